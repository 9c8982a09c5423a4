package craft.base.app.slat.fwk;

import craft.base.fwk.tl1.TL1enumItem;
import craft.base.fwk.util.Tl1EnumComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Static helpers of the slat steps: text of a value, combo box selection from a TL1 or display
 * value, the HTML instruction pane and the label/component rows of the step forms and dialogs.
 */
public final class Utils {

	/**
	 * Shared choice lists for combo boxes; both hold the values in TL1 form.
	 */
	public static final String[] YES_NO = { "YES", "NO" };
	public static final String[] ON_OFF = { "ON", "OFF" };

	private Utils() {
	}

	/** @return "" for null, else the value's text (for setText). */
	public static String s(Object o) {
		return o == null ? "" : o.toString();
	}

	/**
	 * Selects the item whose text (display text or TL1 name) equals the value, ignoring case. A null
	 * combo box or value, or a value that matches no item, leaves the selection as it is.
	 *
	 * @param itemCount the number of items the caller put in the combo box
	 */
	public static void setComboBox(JComboBox comboBox, Object value, int itemCount) {
		if (comboBox == null || value == null) {
			return;
		}
		String text = value.toString();
		for (int i = 0; i < comboBox.getItemCount(); i++) {
			Object item = comboBox.getItemAt(i);
			// Null items are skipped, so toString below is never called on null.
			if (item == null) {
				continue;
			}
			// Display text is tried before the TL1 name, both ignoring case; the first matching
			// item wins.
			if (item.toString().equalsIgnoreCase(text)
					|| (item instanceof TL1enumItem && text.equalsIgnoreCase(((TL1enumItem) item).name))) {
				comboBox.setSelectedIndex(i);
				return;
			}
		}
		// A TL1 enumeration box also knows the TL1 names of its display texts.
		if (comboBox instanceof Tl1EnumComboBox) {
			comboBox.setSelectedItem(text);
		}
	}

	/** @return the selected item in its TL1 form, or null when nothing is selected. */
	public static String getSelectedAsTl1(JComboBox comboBox) {
		// Unlike setComboBox, a null combo box is not accepted here.
		if (comboBox instanceof Tl1EnumComboBox) {
			return ((Tl1EnumComboBox) comboBox).getSelectedItemAsTl1();
		}
		Object selected = comboBox.getSelectedItem();
		if (selected instanceof TL1enumItem) {
			return ((TL1enumItem) selected).name;
		}
		return selected == null ? null : selected.toString();
	}

	/**
	 * A read-only HTML pane: htmlStyle goes between &lt;html&gt; and &lt;body&gt;, htmlBody inside
	 * the body.
	 */
	public static JEditorPane getInstructionPane(Color background, String htmlStyle, String htmlBody) {
		// s() turns a null style or body into empty text, so the HTML never holds the word "null".
		JEditorPane pane = new JEditorPane("text/html",
				"<html>" + s(htmlStyle) + "<body>" + s(htmlBody) + "</body></html>");
		pane.setEditable(false);
		pane.setBackground(background);
		pane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		return pane;
	}

	/**
	 * Adds one form row at grid row "row": the right-aligned label with ":", the component, "*"
	 * when mandatory and a glue that takes the spare width. The row is marked used in positionMap,
	 * which grows when the row lies past its end.
	 */
	public static void add_to_panel(Vector positionMap, GridBagConstraints gc, JPanel panel, int row,
			String labelString, boolean mandatory, JComponent component) {
		// setSize pads with nulls, e.g. size 3 and row 5 give size 6 with rows 3 to 5 empty, so
		// get(row) below stays in range.
		if (positionMap.size() <= row) {
			positionMap.setSize(row + 1);
		}
		// A taken row is only warned about; the new label replaces the old one in the map, and
		// both rows' components stay in the panel.
		if (positionMap.get(row) != null) {
			System.out.println("Warning: parm already exist at position: " + row);
		}
		JLabel label = new JLabel(labelString + ":");
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		positionMap.set(row, label);

		// gc is changed in place: it comes back with gridy = row, gridx = 3 and weightx = 1.
		gc.gridy = row;
		gc.gridwidth = 1;
		gc.gridx = 0;
		// Label, component and marker all get weight 0, so only the glue in column 3 takes the
		// spare width.
		gc.weightx = 0;
		panel.add(label, gc);

		gc.gridx = 1;
		panel.add(component, gc);

		gc.gridx = 2;
		// A space, not empty text, keeps the marker column sized on rows that are not mandatory.
		JLabel mandatoryLabel = new JLabel(mandatory ? "*" : " ");
		mandatoryLabel.setHorizontalAlignment(SwingConstants.LEFT);
		panel.add(mandatoryLabel, gc);

		gc.gridx = 3;
		gc.weightx = 1;
		Component glue = Box.createHorizontalGlue();
		panel.add(glue, gc);
	}
}
