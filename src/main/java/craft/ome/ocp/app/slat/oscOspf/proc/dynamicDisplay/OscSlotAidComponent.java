/*
 * Slot component of the OSC AID. It defaults to slots 1 through 14 until updateSlotRanges supplies
 * the actual OSC slots as single-value ranges.
 */
package craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay;

import craft.base.fwk.tl1.AidComponent;
import craft.base.fwk.tl1.AidComponentRange;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

public class OscSlotAidComponent extends AidComponent {

	private AidComponentRange[]		dynamicRanges;

	public OscSlotAidComponent() {

		super("slot", new AidComponentRange[] {new AidComponentRange(1, 14, 1)});	
	}

	/**
	 * An empty set produces an empty array, not null, so getRanges then returns no ranges instead
	 * of the default.
	 */
	public void updateSlotRanges(SortedSet<Integer> slotSet)
	{
		List<AidComponentRange>	rangeList = new ArrayList<AidComponentRange>();

		for (Integer currentSlot : slotSet)
		{
			if (currentSlot == null)
				continue;

			int slotInt = currentSlot;
			rangeList.add(new AidComponentRange(slotInt, slotInt, 1));
	}
		
		dynamicRanges = rangeList.toArray(new AidComponentRange[rangeList.size()]);
	}
	
	@Override
	public AidComponentRange[] getRanges()
	{
		// dynamicRanges is null only before the first updateSlotRanges call.
		if (dynamicRanges == null)
			return super.getRanges();
		
		return dynamicRanges;
	}
}
