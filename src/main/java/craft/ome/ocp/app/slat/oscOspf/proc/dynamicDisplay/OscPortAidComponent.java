/*
 * Port component of the OSC AID whose allowed values depend on the selected slot. setSlotMap turns
 * each slot's port set into single-value ranges and replaces all earlier entries. getRanges
 * returns the ranges for the slot last passed to setCurrentSlot.
 */
package craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay;

import craft.base.fwk.tl1.AidComponent;
import craft.base.fwk.tl1.AidComponentRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class OscPortAidComponent extends AidComponent {

	private final Map<Integer, AidComponentRange[]>		rangeMap;
	private int															currentSlot;
	
	public OscPortAidComponent() 
	{
		// The 1 to 2 range goes to the superclass, but this class's getRanges does not return it.
		super("port", new AidComponentRange[] {new AidComponentRange(1, 2, 1)});
		
		rangeMap = new HashMap<Integer, AidComponentRange[]>();
	}

	public void setCurrentSlot(int newSlot)
	{
		currentSlot = newSlot;
	}

	public int getCurrentSlot()
	{
		return currentSlot;
	}
	
	public void setSlotMap(Map<Integer, SortedSet<Integer>> slotMap) {
		
		if (slotMap == null)
			return;
		
		// Cleared only after the null check, so a null map keeps the previous ranges.
		rangeMap.clear();
		// This loop variable hides the currentSlot field inside the loop.
		for (Integer currentSlot : slotMap.keySet())
		{
			if (currentSlot == null)
				continue;
				
			SortedSet<Integer> currentSet = slotMap.get(currentSlot);
			List<AidComponentRange>	rangeList = new ArrayList<AidComponentRange>();
			for (Integer currentPort : currentSet)
			{
				if (currentPort == null)
					continue;
				
				// Each port gets its own range, e.g. ports {1,3} become 1..1 and 3..3 instead of
				// one stepped range.
				rangeList.add(new AidComponentRange(currentPort.intValue(), currentPort.intValue(), 1));
			}
			
			AidComponentRange[] rangeArray = rangeList.toArray(new AidComponentRange[rangeList.size()]);
			rangeMap.put(currentSlot, rangeArray);
		}
	}
	
	@Override
	public AidComponentRange[] getRanges() {
	
		AidComponentRange[] returnRange = rangeMap.get(currentSlot);
		if (returnRange != null)
			return returnRange;
		
		// A slot with no entry, including slot 0 before any setCurrentSlot, yields the single
		// range 0..0.
		return new AidComponentRange[] {new AidComponentRange(0, 0, 1)};
	}
}
