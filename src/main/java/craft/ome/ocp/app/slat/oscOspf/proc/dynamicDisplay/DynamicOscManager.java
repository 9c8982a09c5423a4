/*
 * Works out which OSC slots and free ports exist on one shelf, using a card retrieval response
 * (equipment or inventory) and an OSPF circuit retrieval response. It exposes the result as sorted
 * sets, AID strings and an AID definition whose slot and port components narrow to those values.
 * updateOscManager validates and stores both responses, then runs process. process clears all
 * state, collects slots holding a 2XOSC, DOSC or UOSC card, and keeps the ports in those slots
 * that no OSC circuit already uses. It then drops slots left with no free port and pushes the
 * result into the slot and port components. The port component only shows a particular slot's
 * ports after setCurrentSlot.
 */
package craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidComponent;
import craft.base.fwk.tl1.AidComponentRange;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.tl1.cmds.RTRV_INVENTORY;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.util.AidString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class DynamicOscManager implements OscManagerI
{
	private RTRV_INVENTORY 					rtrvInventory;
	private RTRV_EQPT							rtrvEqpt;
	private RTRV_OSPF_CIRCUIT					rtrvOspf;
	private int										eqptRows;			//should be the same for either rtrvInventory or rtrvEqpt
	private	int										shelfId;
	private final OscPortAidComponent		portAidComp;
	private final OscSlotAidComponent		slotAidComp;
	
	private static final String				OSC_STRING = "OSC";
	private static final String				DASH = "-";
	public static final String					DENY = "DENY";
	
	private static final String				TWO_X_OSC_STRING = "2XOSC";
	private static final String				DOSC_STRING = "DOSC";
	private static final String				UOSC_STRING = "UOSC";
	private static final String[]				OSC_CARD_ARRAY = {TWO_X_OSC_STRING, DOSC_STRING, UOSC_STRING};

	/**
	 * AIDs of OSPF circuits whose object is OSC; isUsed removes entries whose slot or port is not
	 * numeric.
	 */
	private final List<AidString>			usedPorts = new ArrayList<>();
	private final SortedSet<Integer>		slotSet = new TreeSet<>();
	/**
	 * Slot to free port numbers; a slot key is created only when a first free port is added, which
	 * removeUnavailableSlots relies on.
	 */
	private final Map<Integer, SortedSet<Integer>>	portMap = new HashMap<>();
	/**
	 * One string per free port, e.g. OSC-1-3-2 for shelf 1, slot 3, port 2; its size is the
	 * valid-port count.
	 */
	private final SortedSet<String>		aidSet = new TreeSet<>();
	/**
	 * Counts matching card rows, not distinct slots, and removeUnavailableSlots does not reduce
	 * it.
	 */
	private int									oscSlots;

	public DynamicOscManager(int shelfId)
	{
		this.shelfId = shelfId;
		this.portAidComp = new OscPortAidComponent();
		this.slotAidComp = new OscSlotAidComponent();
	}
	
	/**
	 * Both fields are cleared first so that exactly one is non-null afterwards; getAidString picks
	 * its accessor by checking rtrvEqpt.
	 */
	private void setCardRetrieveCommand(TL1_Message_Def cardRtrvCmd)
	{
		rtrvEqpt = null;
		rtrvInventory = null;
		
		if (cardRtrvCmd instanceof RTRV_EQPT)
			rtrvEqpt = (RTRV_EQPT)cardRtrvCmd;
		else if (cardRtrvCmd instanceof RTRV_INVENTORY)
			rtrvInventory = (RTRV_INVENTORY)cardRtrvCmd;
		else
			throw new IllegalArgumentException("Message must be of type RTRV_INVENTORY or RTRV_EQPT");
	}
	
	/**
	 * Order matters: parseForPorts only looks at slots found by parseForSlots, and
	 * removeUnavailableSlots needs portMap to be complete.
	 */
	private void process()
	{
		initializeDataStructs();

		parseForSlots();
		parseForPorts();
		removeUnavailableSlots();
		updateDynamicPortRange();
	}
	
	private void removeUnavailableSlots()
	{
		// Iterates over a copy because removing from slotSet while iterating it would throw
		// ConcurrentModificationException.
		for (Integer currentSlot : new ArrayList<Integer>(slotSet))
		{
			if (portMap.get(currentSlot) == null)
			{
				slotSet.remove(currentSlot);
			}
		}
	}

	private void updateDynamicPortRange()
	{
		slotAidComp.updateSlotRanges(slotSet);
		portAidComp.setSlotMap(portMap);
	}

	private void initializeDataStructs()
	{
		oscSlots = 0;
		usedPorts.clear();
		slotSet.clear();
		portMap.clear();
		aidSet.clear();
	}

	private void parseForUsedPorts()
	{	
		usedPorts.clear();
		for (int rowIdx = 0; rowIdx < rtrvOspf.getPayloadLineCount(); rowIdx++)
		{
			Object ospfAidObject = rtrvOspf.get_circuitaid(rowIdx);
			if (ospfAidObject != null)
			{
				AidString	currentAid = new AidString(ospfAidObject.toString());
				
				if (OSC_STRING.equals(currentAid.getAidObject()))
					usedPorts.add(currentAid);
			}
		}
	}

	private void parseForSlots()
	{
		for (int rowIdx = 0; rowIdx < eqptRows; rowIdx++)
		{
			AidString aid = getAidString(rowIdx);

			if ((aid != null) && isOscCardMatch(aid.getAidObject()))
			{
				oscSlots++;
				// A non-numeric slot number throws NumberFormatException here; unlike
				// parseForPorts, it is not caught.
				slotSet.add(Integer.parseInt(aid.getSlotNumber()));
			}
		}
	}
	
	private boolean isOscCardMatch(String aidType)
	{
		if (aidType == null)
			return false;
		
		for (String currentOscString : OSC_CARD_ARRAY)
		{
			if (aidType.equals(currentOscString))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Example: slot 3 has rows for ports 1 and 2, and circuit OSC-1-3-1 exists, so portMap becomes
	 * {3:[2]} and aidSet becomes {OSC-1-3-2}.
	 */
	private void parseForPorts()
	{
		parseForUsedPorts();
		for (int rowIdx = 0; rowIdx < eqptRows; rowIdx++)
		{
			AidString aid = getAidString(rowIdx);

			if (aid != null)
			{
				int currentSlot = -1;
				try
				{
					currentSlot = Integer.parseInt(aid.getSlotNumber());
				}
				catch (NumberFormatException ex)
				{
					ex.printStackTrace();
					// Rows with a non-numeric slot are skipped instead of aborting the pass.
					continue;
				}
				
				if (slotSet.contains(currentSlot) && (aid.getPortNumber() != null))
				{
					// The port number is parsed without a catch, so a non-numeric port propagates
					// NumberFormatException.
					int currentPort = Integer.parseInt(aid.getPortNumber());
					if (!isUsed(currentSlot, currentPort))
					{
						addToPortMap(currentSlot, currentPort);
						aidSet.add(createOscAid(currentSlot, currentPort));
					}
				}
			}
		}
	}
	
	private boolean isUsed(int slot, int port)
	{
		// Uses a copy because entries with unparsable numbers are removed from usedPorts inside
		// the loop.
		for (AidString currentAid : new ArrayList<AidString>(usedPorts))
		{
			int currentSlot = -1;
			int currentPort = -1;
			try
			{
				currentSlot = Integer.parseInt(currentAid.getSlotNumber());
				currentPort = Integer.parseInt(currentAid.getPortNumber());
				
				if ((slot == currentSlot) && (port == currentPort))
					return true;
			}
			catch (NumberFormatException ex)
			{
				ex.printStackTrace();
				// Dropping the bad entry means later isUsed calls in the same pass do not parse it
				// again.
				usedPorts.remove(currentAid);
			}		
		}
		
		return false;
	}
	
	private void addToPortMap(int slot, int port)
	{
		SortedSet<Integer> portSet = portMap.get(slot);
		if (portSet == null)
		{
			portSet = new TreeSet<Integer>();
			portMap.put(slot, portSet);
		}
		portSet.add(port);
	}

	/**
	 * Returns null for a missing AID or one that AidString rejects, so callers simply skip that
	 * row.
	 */
	private AidString getAidString(int row)
	{
		Object returnObject = null;
		if (rtrvEqpt != null)
			returnObject = rtrvEqpt.get_EQPT(row);
		else
			returnObject = rtrvInventory.get_aid(row);

		try {
			return returnObject == null ? null : new AidString(returnObject.toString());
		}
		catch (IllegalArgumentException ex)
		{
			return null;
		}
	}
		
	private String createOscAid(int slot, int port)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(OSC_STRING).append(DASH);
		sb.append(shelfId).append(DASH);
		sb.append(slot).append(DASH);
		sb.append(port);
		
		return sb.toString();
	}
	
	@Override
	public SortedSet<Integer> getOscSlots() {
		// Returns a copy, so callers cannot alter the manager's state.
		return new TreeSet<Integer>(slotSet);
	}

	@Override
	public SortedSet<Integer> getAvailablePorts(int slot) {
		
		SortedSet<Integer> portSet = portMap.get(slot);
		SortedSet<Integer> returnSet = portSet == null ? new TreeSet<Integer>() : new TreeSet<Integer>(portSet);
		return returnSet;
	}
	
	@Override
	public SortedSet<String> getAllAvailableAids()
	{
		return new TreeSet<String>(aidSet);
	}

	@Override
	public void setCurrentSlot(int slot) {
		
		// Negative slots are ignored, and the previously selected slot stays in effect.
		if (slot < 0)
			return;
		
		portAidComp.setCurrentSlot(slot);
	}
	
	@Override
	public AidDef getAidDef()
	{
		// A new AidDef is built on each call, but it reuses the same slot and port component
		// instances, so later updates and setCurrentSlot show through.
		AidDef aidDef =  new AidDef("OSC OSPF Circuit", new AidGroup[] {getAidGroup()});
		
		return aidDef;
	}
	
	private AidGroup getAidGroup()
	{
		AidGroup aidGroup = new AidGroup(true, "OSC OSPF Circuit", "OSC", new Aid[] {getAid()});

		return aidGroup;
	}

	private Aid getAid()
	{
		Aid returnAid =  new Aid("OSC OSPF", "OSC", "OSC", true, new AidComponent[] {new AidComponent("shelf", getShelfComponentRange()), slotAidComp, portAidComp});
		
		return returnAid;
	}
	
	private AidComponentRange[] getShelfComponentRange()
	{
		// The shelf is fixed to the single value shelfId.
		return new AidComponentRange[] {new AidComponentRange(shelfId, shelfId, 1)};
	}
	
	@Override
	public void updateOscManager(RTRV_EQPT rtrvEqptCmd, RTRV_OSPF_CIRCUIT rtrvOspfCmd) {

		updateOscManager((TL1_Message_Def)rtrvEqptCmd, rtrvOspfCmd);
	}

	@Override
	public void updateOscManager(RTRV_INVENTORY rtrvInventoryCmd, RTRV_OSPF_CIRCUIT rtrvOspfCmd) {

		updateOscManager((TL1_Message_Def)rtrvInventoryCmd, rtrvOspfCmd);
	}

	private void updateOscManager(TL1_Message_Def rtrvCardCmd, RTRV_OSPF_CIRCUIT rtrvOspfCmd) {

		// Validation runs before any field is assigned, so rejected input leaves the previous
		// state untouched.
		validateCommands(rtrvCardCmd, rtrvOspfCmd);

		setCardRetrieveCommand(rtrvCardCmd);
		rtrvOspf = rtrvOspfCmd;
		
		// The row count comes from the card command; the OSPF command is iterated by its own
		// count.
		eqptRows = rtrvCardCmd.getPayloadLineCount();
		process();
	}
	
	private void validateCommands(TL1_Message_Def rtrvCardCmd, RTRV_OSPF_CIRCUIT rtrvOspfCmd)
	{
		if ((rtrvCardCmd == null) ||
				(rtrvOspfCmd == null))
			throw new IllegalArgumentException("All Tl1 commands must be populated non null values");
		
		// A DENY status on either response means it cannot be parsed, so both are rejected.
		if (DENY.equals(rtrvCardCmd.getLastStatus()) ||
				DENY.equals(rtrvOspfCmd.getLastStatus()))
			throw new IllegalArgumentException("Both TL1 commands must have returned successfully.");
	}

	
	@Override
	public boolean hasValidPorts()
	{
		return aidSet.size() > 0;
	}

	@Override
	public int getValidPortNum()
	{
		return aidSet.size();
	}

	@Override
	public int getNumberOfOscSlots()
	{
		return oscSlots;
	}
}
