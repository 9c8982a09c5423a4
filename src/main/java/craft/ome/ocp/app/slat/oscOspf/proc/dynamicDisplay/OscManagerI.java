/*
 * Contract for a source of OSC slots and free ports on a shelf. It is refreshed from a card
 * retrieval plus an OSPF circuit retrieval, then queried for slots, ports, AID strings, counts and
 * an AID definition.
 */
package craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.tl1.cmds.RTRV_INVENTORY;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;

import java.util.SortedSet;

public interface OscManagerI
{
	SortedSet<Integer> getOscSlots();
	SortedSet<Integer> getAvailablePorts(int slot);
	SortedSet<String> getAllAvailableAids();
	
	void setCurrentSlot(int slot);
	
	void updateOscManager(RTRV_EQPT rtrvEqpt, RTRV_OSPF_CIRCUIT rtrvOspf);
	void updateOscManager(RTRV_INVENTORY rtrvInventory, RTRV_OSPF_CIRCUIT rtrvOspf);
	
	AidDef getAidDef();
	
	boolean hasValidPorts();
	int getValidPortNum();
	int getNumberOfOscSlots();

}
