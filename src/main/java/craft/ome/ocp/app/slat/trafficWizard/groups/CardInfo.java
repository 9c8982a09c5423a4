package craft.ome.ocp.app.slat.trafficWizard.groups;

import com.jalnovel.tools.zui.lib.GenericModuleId;

import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

/**
 * Struct like class that aggregates a GenericModuleId and the
 * SlatCircuitPackI object that goes with it.
 * 
 */
public class CardInfo
{

	/**
	 * The generic module id.
	 */
	private GenericModuleId genericModuleId;

	/**
	 * SlatCircuitpack interface.
	 */
	private SlatCircuitPackI slatCircuitPackI;

	/**
	 * Constructor.
	 * 
	 * @param genericModuleId
	 *            Generic module id
	 * @param circuitPack
	 *            SlatCircuitPackI object
	 */
	public CardInfo(GenericModuleId genericModuleId, SlatCircuitPackI circuitPack)
	{
		// Both references are stored as given with no null check; getAidHelper handles a null
		// circuit pack.
		this.genericModuleId = genericModuleId;
		slatCircuitPackI = circuitPack;
	}

	/**
	 * Gets the generic module id.
	 * 
	 * @return the generic module id.
	 */
	public GenericModuleId getGenericModuleId()
	{
		return genericModuleId;
	}

	/**
	 * Sets the generic module id.
	 * 
	 * @param genericModuleId
	 *            generic module id to set.
	 */
	public void setGenericModuleId(GenericModuleId genericModuleId)
	{
		this.genericModuleId = genericModuleId;
	}

	/**
	 * Gets the SlatCircuitPackI object.
	 * 
	 * @return SlatCircuitPackI object.
	 */
	public SlatCircuitPackI getSlatCircuitPackI()
	{
		return slatCircuitPackI;
	}

	/**
	 * Sets the SlatCircuitPackI object.
	 * 
	 * @param slatCircuitPackI
	 *            object to set.
	 */
	public void setSlatCircuitPackI(SlatCircuitPackI slatCircuitPackI)
	{
		this.slatCircuitPackI = slatCircuitPackI;
	}
	
	/**
	 * Returns the {@link AidHelperI} object.
	 * 
	 * @return the full AID as an {@link AidHelperI} object, or null if there is
	 *         no circuit pack.
	 */
	public AidHelperI getAidHelper()
	{
		// With no circuit pack this returns null instead of throwing, and Group's getPrimaryAid
		// and getSecondaryAid pass that null on.
		if (slatCircuitPackI != null)
		{
			return slatCircuitPackI.getFullAidAsHelper();
		}
		else
		{
			return null;
		}
	}

}
