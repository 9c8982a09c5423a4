/*
 * Replaces the dialog's checks for target span loss, span loss margin and minimum span loss with a
 * plain float parse. These checks return their message directly instead of passing it through the
 * container's validateComponent, and bundle ID keeps the inherited check.
 */
package craft.ome.ocp.app.slat.fiberType.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;

public class OverFibertypetableEdDialog extends FibertypetableEdDialog
{
	
	public OverFibertypetableEdDialog(CraftContainer craftContainer, SlatContainer slatContainer, GenDraw drawer)
	{
		super(craftContainer, slatContainer, drawer);
	}
	
	
	/**
	 * Because the bounds are the float infinities, only parsing can fail: "2.5" and "-3" pass,
	 * while "" or "abc" throw NumberFormatException and produce the error message.
	 */
	protected String validate_spanlossmargin()
    {
    	if (spanlossmargin_component == null) return null;
		String value = spanlossmargin_component.getText();
		String errMsg = null;
		
		boolean isAFloat = true;
		boolean isInRange = false;
		
    	float min = Float.NEGATIVE_INFINITY;
    	float max = Float.POSITIVE_INFINITY;
    	float floatValue;

		try
		{
			floatValue = Float.parseFloat(value);
			// NaN fails both comparisons, so "NaN" parses but is still reported as out of range,
			// while "Infinity" is accepted.
			isInRange = (floatValue >= min) && (floatValue <= max);
		}
		catch (NumberFormatException e)
		{
			isAFloat = false;
		}
		
		if (!isAFloat || !isInRange)
		{
			errMsg = "Span Loss Margin is not a floating point number between: " + min + " and: " + max;
		}

		return errMsg;
    }

	
	/**
	 * Uses the same parse check as validate_spanlossmargin, with its own message.
	 */
	protected String validate_targspanloss()
    {
    	if (targspanloss_component == null) return null;
		String value = targspanloss_component.getText();
		String errMsg = null;
		
		boolean isAFloat = true;
		boolean isInRange = false;
		
    	float min = Float.NEGATIVE_INFINITY;
    	float max = Float.POSITIVE_INFINITY;
    	float floatValue;

		try
		{
			floatValue = Float.parseFloat(value);
			isInRange = (floatValue >= min) && (floatValue <= max);
		}
		catch (NumberFormatException e)
		{
			isAFloat = false;
		}
		
		if (!isAFloat || !isInRange)
		{
			errMsg = "Target Span Loss is not a floating point number between: " + min + " and: " + max;
		}

		return errMsg;
    }

	
	/**
	 * Uses the same parse check as validate_spanlossmargin, with its own message.
	 */
	protected String validate_minspanloss()
    {
    	if (minspanloss_component == null) return null;
		String value = minspanloss_component.getText();
		String errMsg = null;
		
		boolean isAFloat = true;
		boolean isInRange = false;
		
    	float min = Float.NEGATIVE_INFINITY;
    	float max = Float.POSITIVE_INFINITY;
    	float floatValue;

		try
		{
			floatValue = Float.parseFloat(value);
			isInRange = (floatValue >= min) && (floatValue <= max);
		}
		catch (NumberFormatException e)
		{
			isAFloat = false;
		}
		
		if (!isAFloat || !isInRange)
		{
			errMsg = "Minimum Span Loss is not a floating point number between: " + min + " and: " + max;
		}

		return errMsg;
    }
	
}
