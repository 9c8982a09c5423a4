package craft.ome.ocp.app.slat.trafficWizard.modules.graphics;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.engine.GraphicsManager;
import com.jalnovel.tools.zui.engine.Rotation;
import com.jalnovel.tools.zui.engine.visualelements.TextObject;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;

import java.util.ArrayList;

/**
 * Helper class that draws a SlatModule in traffic provisioning mode.
 * 
 */
public class SlatTrafficGraphics extends SlatGraphics
{
	/**
	 * Constructor.
	 * 
	 * @param viewType
	 *            View type of the graphics.
	 * @param external
	 *            if the graphics is drawn external.
	 * @param slotLabel
	 *            The label that will be drawn for the card.
	 * @param labelRotation
	 *            rotation of the card Label.
	 */
	public SlatTrafficGraphics(ViewType viewType, boolean external, String slotLabel,
			Rotation labelRotation)
	{
		super(viewType, external, slotLabel, labelRotation);
	}

	@Override
	public ArrayList<VisualObject> getGraphics(String id, float superX, float superY)
	{
		minX = 0.5f;
		minY = 0f;
		parentX = superX;
		parentY = superY;

		float left = 0.5f;
		float top = 0;

		float fontOffsetX = 62;
		float fontOffsetY = 5;
		float lineThickness = 1;
		int baseFontSize = 14;

		ArrayList<VisualObject> visualObjects = new ArrayList<VisualObject>();

		// This calls the inherited overload with line thickness, offsets and base font size, not
		// SlatGraphics' two-colour version, so lineColor is not set here.
		visualObjects.add(getRectangle(id, left, top, width, height, lineThickness, fontOffsetX,
				fontOffsetY, baseFontSize, DEFAULT_GRAPHICS_COLOR));

		// A raised border marks a provisionable card, against the lowered border of the blank
		// slot.
		visualObjects.addAll(getRaisedBorder(left, top, width + .5f, height + .5f,
						GraphicsManager.getColor(GraphicsManager.GraphicConstant.BACKGROUND), 2));
		
		if (slotLabel != null)
		{
			// Get the label in here.
			int fontSize = Math.max(textSize, 1); // Don't make it smaller than
														// 1.

			float textStart = left + fontSize;
			float offsetFraction = .3125f; // offset per character as a
													// fraction of fontSize.
			float textOffsetPerCharacter = (fontSize * offsetFraction);

			float textOffset = -(slotLabel.length() * textOffsetPerCharacter);
			// Worked example: fontSize 10 and a 3-character label give textX = 10.5 - 9.375 =
			// 1.125. At width 21 or more, textX becomes 19.125.
			int doubleWidthOffset = width >= 21 ? 18 : 0;
			float textX = textStart + textOffset + doubleWidthOffset;

			TextObject to = getTextObject("", textX, top + height / 2, slotLabel, fontSize);
			// Here the label is always at mid-height; any non-null rotation is applied, including
			// Rotation.NONE.
			if (labelRotation != null)
			{
				to.rotate(labelRotation.getTheta());
			}
			
			to.setTextBackground(false, null, null);
			visualObjects.add(to);
		}

		visualObjects.addAll(getSlotStringGraphics(left, top, width, height));


		return visualObjects;
	}

}
