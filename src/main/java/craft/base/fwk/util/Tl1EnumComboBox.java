package craft.base.fwk.util;

import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

import javax.swing.JComboBox;

/**
 * A combo box listing the values of a TL1 enumeration by their display text. The selection is read
 * back in its TL1 form (getSelectedItemAsTl1) and can be set from either form. Items added later
 * (a TL1enumItem or any text) are listed the same way; text that is not in the enumeration is
 * returned unchanged.
 */
public class Tl1EnumComboBox extends JComboBox<Object> {

    private static final long serialVersionUID = 1L;

    private final TL1enum tl1Enum;

    public Tl1EnumComboBox(TL1enum tl1Enum) {
        // Assigned before the items are added, because addItem is overridden and is called from
        // here.
        this.tl1Enum = tl1Enum;
        if (tl1Enum != null) {
            for (TL1enumItem item : tl1Enum.options) {
                addItem(item);
            }
        }
    }

    /** The combo box itself, for callers that lay it out or change its items. */
    public JComboBox<Object> getComboBox() {
        return this;
    }

    /** Lists a TL1enumItem by its display text; any other item is listed as it is. */
    @Override
    public void addItem(Object item) {
        if (item instanceof TL1enumItem) {
            // Only the display text is stored, so getItemAt and getSelectedItem return Strings,
            // never the TL1enumItem.
            item = ((TL1enumItem) item).hmiName;
        }
        if (item != null) {
            super.addItem(item);
        }
    }

    /**
     * Selects the item whose display text or TL1 name equals the value, ignoring case. A value
     * that matches no item leaves the selection as it is (unless the box is editable).
     */
    @Override
    public void setSelectedItem(Object value) {
        // An exact match is kept as it is; the case-insensitive search runs only when no item
        // equals the value.
        if (value != null && indexOf(value) < 0) {
            int index = indexOfText(value.toString());
            if (index >= 0) {
                // Replaced by the listed text so that the model selects an item it holds.
                value = getItemAt(index);
            }
        }
        super.setSelectedItem(value);
    }

    private int indexOf(Object value) {
        for (int i = 0; i < getItemCount(); i++) {
            if (value.equals(getItemAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the first item whose display text or TL1 name equals the text, ignoring case. */
    private int indexOfText(String text) {
        for (int i = 0; i < getItemCount(); i++) {
            String itemText = String.valueOf(getItemAt(i));
            if (itemText.equalsIgnoreCase(text) || toTl1(itemText).equalsIgnoreCase(text)) {
                return i;
            }
        }
        return -1;
    }

    /** @return the TL1 name of the selected item, or null when nothing is selected. */
    public String getSelectedItemAsTl1() {
        Object selected = getSelectedItem();
        // The selection is display text; it is turned into the TL1 name each time it is read.
        return selected == null ? null : toTl1(selected.toString());
    }

    /** @return the display texts of the items, in order. */
    public String[] getComboBoxItems() {
        String[] items = new String[getItemCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(getItemAt(i));
        }
        return items;
    }

    private String toTl1(String hmiText) {
        // Without an enumeration, the display text serves as its own TL1 name.
        return tl1Enum == null ? hmiText : tl1Enum.getTL1Value(hmiText);
    }
}
