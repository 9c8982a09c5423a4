package craft.ome.ocp.app.slat.trafficWizard.groups;

import com.jalnovel.tools.zui.lib.GenericModuleId;

import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;

import java.util.List;

/**
 * This is the interface that will have to be implemented by any group that wants
 * to get performed the provisioning transactions through SLAT Viewer ZUI app.
 *   
 */
public interface GroupI
{   
    /**
     * Enums describing the various provisioning types.
     */
    public enum ProvType
    {
        /** Protection Wavelength Terminator. */
        TYPE_WT,        
        /** Through Optical Supervisory Channel card. */
        TYPE_OTSC_OTR,
        /** Protection Through 40G Optical Transponder card. */
        TYPE_40GOTR,
        /** Protection 1+1 card type. */
        TYPE_40G1PLUS1,
        /** 40G special regenerator card type. */
        TYPE_40GREGEN,
        /** Sub-multiplexer card type. */
        TYPE_SMUX,
        /** Protection Optical Amplifier. */
        TYPE_AM;
    }

    /**
     * Card type in the group.
     */
    public enum CardType
    {
        /** Primary i.e., service card. */
        PRIMARY,
        /** Secondary i.e., protection card. */
        SECONDARY,
        /** Other card type if any. */
        OTHER;
	}
    
    /**
     * Sets the provisioning mode of this group.
     * @param provMode the provisioning mode.
     */
    void setViewMode(ProvisioningMode provMode);

    /**
     * Gets the provisioning mode of this group.
     * @return provisioning mode.
     */
    ProvisioningMode getViewMode();
    
	/**
	 * Adds a pair of slot, cardType to this protectionGroup.
	 * 
	 * @param slot
	 *            The slot to be added.
	 * @param cardInfo
	 *            CardInfo object.
	 * @param type
	 *            if the card being added is primary/secondary.
	 * 
	 * @return true if successful, false otherwise.
	 */
	boolean addGroupPair(int slot, CardInfo cardInfo,CardType type);

	/**
	 * 
	 * Adds a pair of slot, slotInfo to this protectionGroup.
	 * 
	 * @param slotInfoPair
	 *            Pair with slot and SlotInfo.
	 * @param type
	 *            if the card being added is primary/secondary.
	 * 
	 * @return true if successful, false otherwise.
	 */

	boolean addGroupPair(Pair<Integer, CardInfo> slotInfoPair,CardType type);
    
    /**
     * Removes the slot specified.
     * 
     * @param slot
     *            The slot to be removed.
     * @return true if slot exists in protection group.
     */
    boolean removeSlot(int slot);

	/**
	 * Returns the Collection of cards in this protection group. The return type
	 * will be an Unmodifiable Collection.
	 * 
	 * @return a Collection of CardInfo's
	 */
	List<CardInfo> getCardInfo();

    /**
     * Returns the slots in this group.
     * @return returns The slots in this group.
     */
    List<Integer> getSlots();

    /**
     * Returns the Pair(Slot, SlotInfo) arranged in slot order.
     * 
     * @return A list of pair(Slot,SlotInfo) arranged in slot order.
     */
    List<Pair<Integer,CardInfo>> getSlotIdPairs();   
    
    /**
     * Returns true if the protection Group contains the GenericModuleId.
     * 
     * @param id
     *            The GenericMouleId to search for.
     * @return a boolean if the contains the ID, false if the id is null.
     */
    boolean contains(GenericModuleId id);

    /**
     * Returns the primary card aid.
     * @return the primary card aid.
     */
    AidHelperI getPrimaryAid();

    /**
     * Returns the secondary card aid.
     * @return the secondary card aid.
     */
    AidHelperI getSecondaryAid();

    /**
     * toString implementation.
     * 
     * @return the slotString of this protection group in slot order.
     */
    public String toString();

    /**
     * Retrieves the action involved in this group whenever the group is
     * formed.Useful in determining the label of MOL in slat card info.
     * @return the action to be performed on this group.
     */
    SlatAction getAction();

    /**
     * Sets the action to be performed after the group is formed.
     * @param action the action to be performed on the group.
     */
    void setAction(SlatAction action);
    
    /**
     * Returns the primary card info.
     * @return the primary card info.
     */
    CardInfo getPrimaryCardInfo();
    
    /**
     * Returns the secondary card info.
     * @return the secondary card info.
     */
    CardInfo getSecondaryCardInfo();
}
