package craft.ome.ocp.app.slat.trafficWizard.modules;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.engine.Orientation;
import com.jalnovel.tools.zui.engine.Rotation;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;
import com.jalnovel.tools.zui.lib.GenericModule;

import craft.ome.ocp.app.slat.trafficWizard.modules.graphics.SlatBlankGraphics;
import craft.ome.ocp.app.slat.trafficWizard.modules.graphics.SlatTrafficGraphics;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeModelI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

import java.util.List;

/**
 * Module that draws a circuit pack slot for traffic provisioning.
 * 
 */
public class SlatTrafficModule extends GenericModule implements ConstantsI
{

	public static final int AID_SEGMENT = 1;

	public static final String PROV_GROUP_KEY = "OmeSlatModule_ProvGroup";

	public static final String CIRCUIT_PACK_KEY = "OmeSlatModule_CircuitPack";

	/** The type of card associated with this card */
	private final String aid;

	/** The SlatCircuitPackI. */
	private final SlatCircuitPackI circuitPack;
	
	/** The ModeModelI.*/
	private final ModeModelI modeModel;

	/**
	 * The graphics for a blank slot.
	 */
	private SlatBlankGraphics blankGraphics;

	/**
	 * The graphics for a card.
	 */
	private SlatTrafficGraphics trafficGraphics;

	/**
	 * Constructor.
	 * 
	 * @param viewType
	 *            the View type.
	 * @param idComponents
	 *            the idComponents of the GenericModule.
	 * @param circuitPack
	 *            the circuit pack in this slot.
	 * @param rotation
	 *            rotation of the card label.
	 * @param trafficProvModel
	 *            the mode model.
	 */
	public SlatTrafficModule(ViewType viewType, String[] idComponents, SlatCircuitPackI circuitPack,
			Rotation rotation, ModeModelI trafficProvModel)
	{
		super(viewType, idComponents);
		// circuitPack must be non-null here. Its type string becomes the label drawn by both
		// graphics.
		this.aid = circuitPack.getType();
		this.circuitPack = circuitPack;
		this.modeModel = trafficProvModel;
		// Both graphics are built up front with the same label and rotation. Each draw picks one,
		// so switching between the sunken and card look needs no rebuild.
		blankGraphics = new SlatBlankGraphics(viewType, true, aid, rotation);
		trafficGraphics = new SlatTrafficGraphics(viewType, true, aid, rotation);
	}

	/**
	 * Set the graphics dimensions for external and internal view drawings.
	 * 
	 * @param width
	 *            the new width dimension.
	 * @param height
	 *            the new height dimension.
	 * @param textSize
	 *            the size of the text.
	 */
	public void setGraphicsDimensions(float width, float height, int textSize)
	{
		// Both must get the same size because either may be drawn. Until this is called, width,
		// height and text size are 0.
		blankGraphics.setGraphicsDimensions(width, height, textSize);
		trafficGraphics.setGraphicsDimensions(width, height, textSize);
	}

	/**
	 * Set the SlotStringInfo that will be drawn for this module.
	 * 
	 * @param slotString
	 *            the slot string that will be drawn.
	 * @param slotOrientation
	 *            if the slot is bent, this will tell if the whole circuit pack
	 *            should be drawn turned 90, 180 or 270 degrees. similar to
	 *            shelf east and shelf west.
	 */
	public void setSlotStringInfo(String slotString, Orientation slotOrientation)
	{
		setSlotStringInfo(new String[] { slotString }, slotOrientation);
	}

	/**
	 * Set the SlotStringInfo that will be drawn for this module.
	 * 
	 * @param slotStringArray
	 *            the slot string that will be drawn.
	 * @param slotOrientation
	 *            if the slot is bent, this will tell if the whole circuit pack
	 *            should be drawn turned 90, 180 or 270 degrees. similar to
	 *            shelf east and shelf west.
	 */
	public void setSlotStringInfo(String[] slotStringArray, Orientation slotOrientation)
	{
		// Kept on both graphics for the same reason: whichever is drawn must show the slot
		// strings.
		blankGraphics.setSlotStringInfo(slotStringArray, slotOrientation);
		trafficGraphics.setSlotStringInfo(slotStringArray, slotOrientation);
	}

	/**
	 * Returns if the slot needs to be drawn as sunken i.e., in case the slot is
	 * not provisionable.
	 * 
	 * @return true if the slot needs to be drawn as sunken otherwise false.
	 */
	protected boolean showSunkenGraphics()
	{
		// Checked on every draw, so a change in the mode model shows at the next paint without
		// rebuilding the module.
		return !RulesHelper.isProvisionable(this.modeModel, this.circuitPack);
	}

	@Override
	public List<VisualObject> getExternalGraphics()
	{
		if (showSunkenGraphics())
		{
			// The module's master coordinate is handed over as the parent origin for every shape.
			return blankGraphics.getGraphics(getId().getIdString(),
					this.masterCoordinate.getX(), this.masterCoordinate.getY());
		}
		else
		{
			return trafficGraphics.getGraphics(getId().getIdString(), this.masterCoordinate.getX(),
					this.masterCoordinate.getY());
		}
	}

	@Override
	public List<VisualObject> getInternalGraphics()
	{
		// The internal view draws exactly what the external view draws.
		return getExternalGraphics();
	}
}
