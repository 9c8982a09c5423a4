/*
 * Groups cards by slot for provisioning. Each slot's CardInfo is kept in a map sorted by slot
 * number, and separately the card last marked primary and the card last marked secondary are kept.
 * Adding a pair records its role first, then stores the pair under its slot only if that slot is
 * new. The list getters and toString read the map in ascending slot order. The primary and
 * secondary fields live apart from the map, so removing a slot leaves them as they were.
 */
package craft.ome.ocp.app.slat.trafficWizard.groups;

import com.jalnovel.tools.zui.lib.GenericModuleId;

import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The subClass that knows the up/down card for a slot. Useful in determining
 * the primary secondary card for the Module.
 * 
 */
public class Group implements GroupI
{
	/**
	 * Action used by this Module.
	 */
	private SlatAction action;

	/**
	 * Overall Info of the group Effectively this is the mapping of proper slot
	 * #1 Slot from some perspective with Primary card #2 Slot along with the
	 * Secondary/protect card
	 */
	private SortedMap<Integer, Pair<Integer, CardInfo>> groupMap = new TreeMap<Integer, Pair<Integer, CardInfo>>();

	/**
	 * Last card added with CardType.PRIMARY; stays null until one is added, which makes
	 * getPrimaryAid return null.
	 */
	private CardInfo primaryCard = null;
	
	private CardInfo secondaryCard = null;
	
	/**
	 * In which this group is is viewed.
	 */
	private ProvisioningMode provMode;

	/**
	 * Default constructor.
	 */
	public Group()
	{
		// Leaves the view mode null until setViewMode is called.
		this(null);
	}

	/**
	 * Constructor that accepts the provisioning mode.
	 * 
	 * @param provMode
	 *            the provisioning mode.
	 */
	public Group(ProvisioningMode provMode)
	{
		this.provMode = provMode;
	}

	public boolean addGroupPair(int slot, CardInfo cardInfo , CardType type)
	{
		return addGroupPair(new Pair<Integer, CardInfo>(slot, cardInfo), type);
	}

	public boolean addGroupPair(Pair<Integer, CardInfo> pair, CardType type)
	{
		// A null pair or type changes nothing and returns false. Otherwise the card's role is
		// recorded even when the slot is already present, and true is returned although the first
		// pair stored for that slot is kept; e.g. adding slot 4 as PRIMARY twice keeps the first
		// card in the map but makes the second one primary.
		if (pair != null && type != null)
		{
			setCardInfo(pair.getSecondObject(), type);
			// if the slot does not exist.
			if (!groupMap.containsKey(pair.getFirstObject()))
			{
				groupMap.put(pair.getFirstObject(), pair);
			}
			return true;
		}
		return false;
	}
	
	private void setCardInfo(CardInfo cardInfo, CardType type)
	{
		switch(type)
		{
			case PRIMARY:
				primaryCard = cardInfo;
				break;
			case SECONDARY:
				secondaryCard = cardInfo;
				break;
			// OTHER cards still go into the map but never become primary or secondary.
			default:
				break;
		}
	}

	public boolean removeSlot(int slot)
	{
		return groupMap.remove(slot) != null;
	}

	public List<CardInfo> getCardInfo()
	{
		List<CardInfo> returnList = new ArrayList<CardInfo>();

		for (Pair<Integer, CardInfo> currentPair : groupMap.values())
		{
			returnList.add(currentPair.getSecondObject());
		}
		
		// Copies the values in slot order so callers cannot change the group through the returned
		// list.
		return Collections.unmodifiableList(returnList);
	}

	public List<Integer> getSlots()
	{
		List<Integer> returnList = new ArrayList<Integer>();
		returnList.addAll(groupMap.keySet());
		return Collections.unmodifiableList(returnList);
	}

	public List<Pair<Integer, CardInfo>> getSlotIdPairs()
	{
		List<Pair<Integer, CardInfo>> returnList = new ArrayList<Pair<Integer, CardInfo>>();
		returnList.addAll(groupMap.values());
		return Collections.unmodifiableList(returnList);
	}

	public AidHelperI getPrimaryAid()
	{
		// Null when no primary card was added or its CardInfo has no circuit pack.
		return primaryCard == null ? null : primaryCard.getAidHelper();
	}

	public AidHelperI getSecondaryAid()
	{
		return secondaryCard == null ? null : secondaryCard.getAidHelper();
	}

	@Override
	public String toString()
	{
		// Keys iterate in ascending order, so slots added as 5, 1, 3 give "1-3-5"; an empty group
		// gives an empty string.
		Iterator<Integer> slotIterator = groupMap.keySet().iterator();

		StringBuilder sb = new StringBuilder();

		if (slotIterator.hasNext())
		{
			sb.append(slotIterator.next());
		}

		while (slotIterator.hasNext())
		{
			sb.append("-").append(slotIterator.next());
		}

		return sb.toString();
	}
	
	public boolean contains(GenericModuleId id)
	{
		if (id == null)
		{
			return false;
		}
		else
		{
			for (Pair<Integer, CardInfo> currentPair : groupMap.values())
			{
				if (id.equals(currentPair.getSecondObject().getGenericModuleId()))
				{
					return true;
				}
			}
			return false;
		}
	}

	public void setViewMode(ProvisioningMode provMode)
	{
		this.provMode = provMode;
	}

	public ProvisioningMode getViewMode()
	{
		return this.provMode;
	}

	public SlatAction getAction()
	{
		return action;
	}

	public void setAction(SlatAction action)
	{
		this.action = action;
	}

	public CardInfo getPrimaryCardInfo()
	{
		return primaryCard;
	}

	public CardInfo getSecondaryCardInfo() 
	{
		return secondaryCard;
	}
}
