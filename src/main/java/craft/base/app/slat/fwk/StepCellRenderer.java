package craft.base.app.slat.fwk;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws a StepListEntry of the step list with its own box: selection colours for the selected
 * step, a dimmed title for a blocked step and a light grey one for a greyed-out step.
 */
class StepCellRenderer implements ListCellRenderer {

	private static final Color BLOCKED_COLOR = Color.GRAY;
	private static final Color NOT_DISPLAYED_COLOR = Color.LIGHT_GRAY;

	StepCellRenderer(SlatContainer slatContainer) {
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		StepListEntry entry = (StepListEntry) value;
		// Each entry returns its own box, so its colours are set again on every call.
		Component box = entry.getLabelBox();
		Color background = list.getBackground();
		Color foreground = list.getForeground();
		// The order sets priority: greyed out wins over blocked, and blocked wins over selected. A
		// blocked or greyed-out step therefore never shows selection colours.
		if (!entry.getIsStepDisplayed()) {
			foreground = NOT_DISPLAYED_COLOR;
		} else if (entry.getIsStepBlocked()) {
			foreground = BLOCKED_COLOR;
		} else if (isSelected) {
			background = list.getSelectionBackground();
			foreground = list.getSelectionForeground();
		}
		box.setBackground(background);
		entry.getTextLabel().setForeground(foreground);
		// The list's font is copied each time, so the title follows font changes on the list.
		entry.getTextLabel().setFont(list.getFont());
		return box;
	}
}
