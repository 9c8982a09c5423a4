package craft.ome.ocp.app.slat.trafficWizard.modules.graphics;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.engine.Orientation;
import com.jalnovel.tools.zui.engine.Rotation;
import com.jalnovel.tools.zui.engine.visualelements.Rectangle;
import com.jalnovel.tools.zui.engine.visualelements.TextObject;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;
import com.jalnovel.tools.zui.hmi.common.graphics.BasicElementGraphics;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper abstract class that draws a SlatModule.
 * 
 */
public abstract class SlatGraphics extends BasicElementGraphics
{
	public final static Color DEFAULT_GRAPHICS_COLOR = new Color(171, 171, 171);

	public static final int DEFAULT_BORDER_THICKNESS = 2;

	protected float width;

	protected float height;

	/** The size of the text that will be drawn for the card. */
	protected int textSize;

	/**
	 * The label that will be drawn for the card.
	 */
	protected String slotLabel;

	protected Rotation labelRotation;

	/**
	 * The array of slot strings that will be drawn on this card.
	 */
	protected String[] slotStringArray = new String[0]; // By default, return
	// empty array.

	/**
	 * The orientation of the slot string.
	 */
	protected Orientation slotOrientation = Orientation.UNKNOWN;

	/**
	 * Constructor.
	 * 
	 * @param viewType
	 *            View type of the graphics.
	 * @param external
	 *            if the graphics is drawn external.
	 * @param slotLabel
	 *            the label that will be given for the slot.
	 * @param labelRotation
	 *            rotation of the card Label.
	 */
	public SlatGraphics(ViewType viewType, boolean external, String slotLabel,
			Rotation labelRotation)
	{
		super(viewType, external);

		this.slotLabel = slotLabel;
		this.labelRotation = labelRotation;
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
		// These stay 0 until called, so shapes drawn earlier have zero size.
		this.width = width;
		this.height = height;
		this.textSize = textSize;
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
		// A single string is drawn as a one-element array.
		setSlotStringInfo(new String[] { slotString }, slotOrientation);
	}

	/**
	 * Set the SlotStringInfo that will be drawn for this module.
	 * 
	 * @param slotArray
	 *            the slot string that will be drawn.
	 * @param orient
	 *            the orientation of the slot strings.
	 */
	public void setSlotStringInfo(String[] slotArray, Orientation orient)
	{
		// The array is stored as given, not copied, so later changes by the caller show at the
		// next draw. A null array or orientation makes getSlotStringGraphics return an empty list.
		slotStringArray = slotArray;
		slotOrientation = orient;
	}

	/**
	 * Creates the array of slot string that will be drawn.
	 * 
	 * @param x
	 *            base x location.
	 * @param y
	 *            base y location.
	 * @param w
	 *            width.
	 * @param h
	 *            height.
	 * @return the array of slot string that will be drawn.
	 */
	protected List<VisualObject> getSlotStringGraphics(float x, float y, float w, float h)
	{
		List<VisualObject> returnList = new ArrayList<VisualObject>();
		if (slotOrientation == null || slotStringArray == null)
		{
			return returnList;
		}
		else
		{
			if (slotStringArray.length == 0)
			{
				System.out.println("Oh no!");
			}
			
			// Nulls are removed before the cell size is worked out, so only real strings share the
			// space. For example, {"1", null, "2"} splits into 2 cells, not 3.
			String[] cleanSlotStringArray = (String[]) SlatTrafficWizardUtils.cleanArrayOfNulls(slotStringArray, true);

			for (int slotStringIndex = 0; slotStringIndex < cleanSlotStringArray.length; slotStringIndex++)
			{
				float localX = -1;
				float localY = -1;
				float localWidth = -1;
				float localHeight = -1;

				// Get the local rectangle.
				switch (slotOrientation)
				{
					case NORTH:
					case SOUTH:
						// NORTH and SOUTH split the width into equal side-by-side cells. For
						// example, w 40 and 2 strings give cells 20 wide at x and x + 20. EAST and
						// WEST split the height into rows instead, and any other orientation uses
						// the whole rectangle.
						localWidth = w / cleanSlotStringArray.length;
						localHeight = h;
						localX = x + localWidth * slotStringIndex;
						localY = y;
						break;

					case EAST:
					case WEST:
						localWidth = w;
						localHeight = h / cleanSlotStringArray.length;
						localX = x;
						localY = y + localHeight * slotStringIndex;
						break;

					default:
						localWidth = w;
						localHeight = h;
						localX = x;
						localY = y;
						break;
				}

				// Now get the location to place the text.
				float textX = 0f;
				float textY = 0f;

				switch (slotOrientation)
				{
					case NORTH:
						// Worked example: textSize 8, a cell at x 0 that is 20 wide, and "12" give
						// textX = 10 - 3 - 2 = 5. NORTH text sits 10 above the top, and SOUTH text
						// sits textSize + 4 below the bottom.
						textX = localX + localWidth / 2 - (float) (textSize * .375)
								- (float) (textSize * .125 * cleanSlotStringArray[slotStringIndex].length());
						textY = localY - 10;
						break;

					case SOUTH:
						textX = localX + localWidth / 2 - (float) (textSize * .375)
								- (float) (textSize * .125 * cleanSlotStringArray[slotStringIndex].length());
						textY = localY + localHeight + textSize + 4;
						break;

					case EAST:
						// textSize / 2 is integer division, so textSize 9 adds 4. EAST text sits
						// half a textSize right of the cell, and WEST text sits 1.5 textSize left
						// of it.
						textX = localX + localWidth + (float) (textSize * .5);
						textY = localY + localHeight / 2 + textSize / 2;
						break;

					case WEST:
						textX = localX - (float) (textSize * 1.5);
						textY = localY + localHeight / 2 + textSize / 2;
						break;

					default:
						textX = localX;
						textY = localY;
						break;
				}

				TextObject to = getTextObject("", textX, textY,
						cleanSlotStringArray[slotStringIndex], textSize);
				// Slot strings get a text background, unlike the card label.
				to.setTextBackground(true, null, null);
				returnList.add(to);
			}
		}

		return returnList;
	}

	/**
	 * Get the TextObject with the specified attributes.
	 * 
	 * @param id
	 *            the id
	 * @param x
	 *            the x coordinate
	 * @param y
	 *            the y coordinate
	 * @param text
	 *            the text string
	 * @param fontSize
	 *            the fontSize
	 * @return the TextObject
	 */
	protected TextObject getTextObject(String id, float x, float y, String text, int fontSize)
	{
		float localTextScale = 1.0f;
		// With a scale of 1.0 the font size equals fontSize. Position and font both pass through
		// the calculate methods before the object is built.
		TextObject to = new TextObject(id, calculateX(x), calculateY(y), text,
				calculateFont(new Font("Arial", Font.PLAIN, (int) (fontSize * localTextScale))));
		return to;
	}
    
	/**
	 * Creates a rectangle object used to represent graphic items. External
	 * 
	 * @param id
	 *            String representing the id of the Rectangle to be created.
	 * @param left
	 *            float representing the physical x coordinate of the Rectangle.
	 * @param top
	 *            float representing the physical y coordinate of the Rectangle.
	 * @param width
	 *            float representing the physical width of the Rectangle.
	 * @param height
	 *            float representing the physical width of the Rectangle.
	 * @param lineColor
	 *            Color of the rectangle. This can also be null, though it's not
	 *            very interesting to or see in Elan.
	 * @param fillColor
	 *            Color of the fill. null = no fill, non-null = color fill
	 * 
	 * @return The Rectangle object.
	 */
	public Rectangle getRectangle(String id, float left, float top, float width, float height,
			Color lineColor, Color fillColor)
	{
		// The superclass call takes only a fill colour, so the line colour is applied afterwards.
		// Border thickness is always DEFAULT_BORDER_THICKNESS here.
		Rectangle r = super.getRectangle(id, left, top, width, height, 0.3f,
				0, 0, DEFAULT_BORDER_THICKNESS, fillColor);
		r.setLineColor(lineColor);

		return r;
	}
}
