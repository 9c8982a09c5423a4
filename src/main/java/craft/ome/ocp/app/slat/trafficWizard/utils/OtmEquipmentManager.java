package craft.ome.ocp.app.slat.trafficWizard.utils;

import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.utils.wavelength.WavelengthMapFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.wavelength.WavelengthMapI;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Does the grunt work of processing the rtrv-eqpt command and aggregating data
 * for slat. The overall idea is to store the provisionable equipment and the
 * selected port if applicable.
 */
public class OtmEquipmentManager
{
	private final Map<Integer, SlatCircuitPackI> slotMap;
	private final Map<Integer, SortedSet<SlatCircuitPackI>> portMap;
	private final WavelengthMapI wavelengthMap;

	/**
	 * Orders entries by shelf, then slot, then port. Entries that compare equal are treated as
	 * duplicates by the TreeSet, so a second entry with the same shelf, slot and port is dropped.
	 */
	private final Comparator<SlatCircuitPackI> comparator = new Comparator<SlatCircuitPackI>()
	{
		public int compare(SlatCircuitPackI o1, SlatCircuitPackI o2)
		{
			// Null entries sort after all non-null ones.
			if (o2 == null)
			{
				return -1;
			}
			if (o1 == null)
			{
				return 1;
			}

			Integer firstShelf = new Integer(o1.getShelfId());
			Integer secondShelf = new Integer(o2.getShelfId());

			int shelfCompare = firstShelf.compareTo(secondShelf);
			if (shelfCompare != 0)
			{
				return shelfCompare;
			}

			Integer firstSlot = new Integer(o1.getSlot());
			Integer secondSlot = new Integer(o2.getSlot());

			int slotCompare = firstSlot.compareTo(secondSlot);
			if (slotCompare != 0)
			{
				return slotCompare;
			}

			Integer firstPort = new Integer(o1.getPort());
			Integer secondPort = new Integer(o2.getPort());
			return firstPort.compareTo(secondPort);
		}
	};

	/**
	 * Default constructor. Instantiates the storage maps and processes the command.
	 */
	public OtmEquipmentManager(RTRV_EQPT rtrvEqptCmd)
	{
		slotMap = new HashMap<Integer, SlatCircuitPackI>();
		portMap = new HashMap<Integer, SortedSet<SlatCircuitPackI>>();
		SlatTrafficWizardUtils.validateParameters(rtrvEqptCmd);
		wavelengthMap = WavelengthMapFactory.createWavelengthMap();

		// The use of a try here will make debugging a little hard if there's a problem, but then
		// having runtime exceptions in SLAT isn't fantastic anyhow.
		try
		{
			// Slots must be processed first, because port processing keeps only ports whose slot
			// is already in slotMap.
			processRtrvEqptCmdForSlots(rtrvEqptCmd);
			processRtrvEqptCmdForPorts(rtrvEqptCmd);
		}
		catch (Exception ex)
		{
			System.out.println("Problem parsing rtrvEqpt command: " + ex.getMessage());
		}
	}

	/**
	 * Does the grunt work of processing the slot data of the rtrv-eqpt command.
	 * 
	 * @param rtrvEqptCmd
	 */
	private void processRtrvEqptCmdForSlots(RTRV_EQPT rtrvEqptCmd)
	{
		slotMap.clear();
		int payloadCount = rtrvEqptCmd.getPayloadLineCount();

		for (int rowIdx = 0; rowIdx < payloadCount; rowIdx++)
		{
			SlatCircuitPackI circuitPack = createSlatCircuitPack(rowIdx, rtrvEqptCmd, false);

			if (circuitPack != null)
			{
				if (RulesHelper.isProvisionable(circuitPack))
				{
					// Slot is the only key, so a later provisionable card in the same slot number,
					// for example on another shelf, replaces an earlier one.
					slotMap.put(circuitPack.getSlot(), circuitPack);
				}
			}
		}
	}

	/**
	 * Does the grunt work of processing the port data of the rtrv-eqpt command.
	 * 
	 * @param rtrvEqptCmd
	 */
	private void processRtrvEqptCmdForPorts(RTRV_EQPT rtrvEqptCmd)
	{
		portMap.clear();
		int payloadCount = rtrvEqptCmd.getPayloadLineCount();

		for (int rowIdx = 0; rowIdx < payloadCount; rowIdx++)
		{
			SlatCircuitPackI slatCircuitPack = createSlatCircuitPack(rowIdx, rtrvEqptCmd, true);
			// The card-level AIDs are included here too, and they sort among the ports by their
			// port value.
			if (slatCircuitPack != null && slotMap.containsKey(slatCircuitPack.getSlot()))
			{
				addToPortMap(slatCircuitPack);
			}
		}
	}

	private void addToPortMap(SlatCircuitPackI portHelper)
	{
		if (portHelper == null)
		{
			return;
		}

		int slot = portHelper.getSlot();
		SortedSet<SlatCircuitPackI> portSet = portMap.get(slot);
		if (portSet == null)
		{
			portSet = new TreeSet<SlatCircuitPackI>(comparator);
			portMap.put(slot, portSet);
		}

		portSet.add(portHelper);
	}

	private SlatCircuitPackI createSlatCircuitPack(int rowIdx, RTRV_EQPT rtrvEqptCmd, boolean includePorts)
	{
		Object aidObject = rtrvEqptCmd.get_EQPT(rowIdx);
		Object pecObject = rtrvEqptCmd.get_provpec(rowIdx);
		// A row without an AID or without a provisioned PEC is skipped.
		if ((aidObject == null) || (aidObject.toString() == null) || (pecObject == null) || (pecObject.toString() == null))
		{
			return null;
		}

		String aidString = aidObject.toString();
		if (!AidHelperFactory.isValidAid(aidString))
		{
			return null;
		}
		AidHelperI helper = AidHelperFactory.createAidHelper(aidString);
		if (!includePorts)
		{
			// If we are looking for circuit packs, and this is a port, do
			// nothing.
			if (helper.getPort() != AidHelperI.INVALID)
			{
				return null;
			}
		}
		return new SlatCircuitPack(aidObject.toString(), pecObject.toString());
	}

	/**
	 * Return the models equipment for the specified slot.
	 * 
	 * @param slot Physical slot value for which you want equipment data.
	 * @return A class that has pertinent data about this slot. May be null.
	 */
	public SlatCircuitPackI getCircuitPack(int slot)
	{
		return slotMap.get(slot);
	}

	/**
	 * Returns a sorted set of slat ports (specific port data not yet entered
	 * though) for a given slot.
	 * 
	 * @param slot Physical slot value of interest.
	 * @return A modifiable set of sorted slat port data entries.
	 */
	public SortedSet<SlatCircuitPackI> getPortSet(int slot)
	{
		SortedSet<SlatCircuitPackI> returnSet = portMap.get(slot);
		if (returnSet == null)
		{
			// A fresh set is returned for an unknown slot, so changes to it are not stored.
			return new TreeSet<SlatCircuitPackI>();
		}

		return returnSet;
	}

	/**
	 * Returns the circuit pack info for the specified slot/port pair.
	 * 
	 * @param slot Physical slot of interest for the card
	 * @param port Port number of the port of interest.
	 * @return The card/slot info requested. This may be null if port processing was not done.
	 */
	public SlatCircuitPackI getAidForPort(int slot, int port)
	{
		SortedSet<SlatCircuitPackI> helperSet = portMap.get(slot);
		if (helperSet == null)
		{
			return null;
		}

		// This is a linear scan that returns the first match in sorted order. Across shelves that
		// is the lowest shelf.
		for (SlatCircuitPackI helper : helperSet)
		{
			if (helper.getPort() == port)
			{
				return helper;
			}
		}

		return null;
	}

	/**
	 * Returns an empty list when the slot and port have no known entry. Otherwise the list comes
	 * from the entry's physical PEC.
	 */
	public List<String> getWavelengthList(int slot, int port)
	{
		SlatCircuitPackI circuitPack = getAidForPort(slot, port);
		if (circuitPack != null)
		{
			return wavelengthMap.getWavelengthList(circuitPack.getPhysicalPec());
		}

		return new ArrayList<String>();
	}
}
