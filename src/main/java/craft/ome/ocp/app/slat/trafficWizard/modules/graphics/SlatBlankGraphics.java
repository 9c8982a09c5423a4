package craft.ome.ocp.app.slat.trafficWizard.modules.graphics;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.engine.GraphicsManager;
import com.jalnovel.tools.zui.engine.Rotation;
import com.jalnovel.tools.zui.engine.visualelements.TextObject;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;

import java.util.ArrayList;

/**
 * Draws a slot that is not provisionable: a grey rectangle with a lowered border instead of the
 * raised one used for cards.
 */
public class SlatBlankGraphics extends SlatGraphics
{

	/**
	 * Constructor.
	 * 
	 * @param viewType
	 *            View type of the graphics.
	 * @param external
	 *            if the graphics is drawn external.
	 * @param cardLabel
	 *            The label that will be drawn for the card.
	 * @param rotate
	 *            rotation of the card Label.
	 */
	public SlatBlankGraphics(ViewType viewType, boolean external, String cardLabel,
			Rotation rotate)
	{
		super(viewType, external, cardLabel, rotate);
	}

	@Override
	public ArrayList<VisualObject> getGraphics(String id, float superX, float superY)
	{
		// The origin fields are set first on every call, before any shape is created.
		minX = 0.5f;
		minY = 0f;
		parentX = superX;
		parentY = superY;

		float left = 0.5f;
		float top = 0;

		ArrayList<VisualObject> visualObjects = new ArrayList<VisualObject>();

		visualObjects.add(getRectangle(id, left, top, width, height, DEFAULT_GRAPHICS_COLOR,
				DEFAULT_GRAPHICS_COLOR));

		visualObjects.addAll(getLoweredBorder(left, top, width + 5, height + .5f, GraphicsManager
				.getColor(GraphicsManager.GraphicConstant.BACKGROUND), 2));

		TextObject to;

		if (slotLabel != null)
		{
			if (labelRotation != null && !Rotation.NONE.equals(labelRotation))
			{
				// Worked example: fontSize 12 and a 4-character label give 3.75 per character, so
				// the offset is -15 and textX = 0.5 + 12 - 15 = -2.5. Longer labels start further
				// left.
				int fontSize = Math.max(textSize, 1); // Don't make it smaller
				// than 1.

				float textStart = left + fontSize;
				float offsetFraction = .3125f; // offset per character as a
				// fraction of fontSize.
				float textOffsetPerCharacter = (fontSize * offsetFraction);

				float textOffset = -(slotLabel.length() * textOffsetPerCharacter);

				float textX = textStart + textOffset;
				to = getTextObject("", textX, top + height / 2, slotLabel, fontSize);

				to.rotate(labelRotation.getTheta());

			}
			else
			{
				// An unrotated label sits 5 right of the left edge and 15 above the bottom, using
				// textSize without the clamp to 1.
				to = getTextObject("", left + 5, top + height - 15, slotLabel, textSize);
			}
			// No text background, so the grey rectangle shows behind the label.
			to.setTextBackground(false, null, null);
			visualObjects.add(to);
		}

		visualObjects.addAll(getSlotStringGraphics(left, top, width, height));

		return visualObjects;
	}

}
