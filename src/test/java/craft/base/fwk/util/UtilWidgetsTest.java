/*
 * Checks small Swing helpers without showing any window: Tl1EnumComboBox mapping between TL1
 * values and display texts, FilterDocument limits, JIPAddressField, and AID splitting by AidString
 * and AIDHelper.
 */
package craft.base.fwk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The step widgets: combo boxes read and set in TL1 form, text filters, IP address field and AID
 * parsing.
 */
public class UtilWidgetsTest {

    @Test
    public void comboBoxSpeaksTl1() {
        TL1enum states = new TL1enum(new TL1enumItem[] {new TL1enumItem("ENABLED", "Enabled"),
                new TL1enumItem("DISABLED", "Disabled")});
        Tl1EnumComboBox combo = new Tl1EnumComboBox(states);
        assertEquals(Arrays.asList("Enabled", "Disabled"), Arrays.asList(combo.getComboBoxItems()));
        // setSelectedItem takes the TL1 value and shows its display text.
        combo.setSelectedItem("DISABLED");
        assertEquals("Disabled", combo.getSelectedItem());
        assertEquals("DISABLED", combo.getSelectedItemAsTl1());
        // An unknown value leaves the previous selection in place.
        combo.setSelectedItem("no such value");
        assertEquals("DISABLED", combo.getSelectedItemAsTl1());
        // An added item outside the enumeration is returned as itself.
        combo.addItem("-");
        combo.setSelectedItem("-");
        assertEquals("-", combo.getSelectedItemAsTl1());
    }

    @Test
    public void textFieldsFilterWhatIsTyped() {
        JTextField name = new JTextField();
        FilterDocument filter = new FilterDocument();
        filter.setMaxChars(6);
        filter.setSpecialChars(new char[] {' ', ','});
        filter.setSpecialDisAllowed();
        name.setDocument(filter);
        // With blank and comma refused and six characters allowed, "NE 1,ottawa" loses its blank
        // and comma to become "NE1ottawa", then is cut to "NE1ott".
        name.setText("NE 1,ottawa");
        assertEquals("NE1ott", name.getText());

        JIPAddressField ip = new JIPAddressField();
        assertEquals("0.0.0.0", ip.getIPAddress());
        // Leading zeros in an octet are dropped, so "010" reads back as "10".
        ip.setIPAddress("010.0.0.1");
        assertEquals("10.0.0.1", ip.getIPAddress());
        // 256 lies outside the 0 to 255 octet range.
        assertFalse(new JIPAddressField("10.0.0.256", false).isIPAddressValid());
    }

    @Test
    public void aidsAreSplitIntoParts() {
        AidString aid = new AidString("OSC-1-3-2");
        assertEquals("OSC", aid.getAidObject());
        assertEquals("1", aid.getShelfNumber());
        assertEquals("3", aid.getSlotNumber());
        assertEquals("2", aid.getPortNumber());
        // An AID with only type and shelf has no port, and getPortNumber gives null.
        assertNull(new AidString("SHELF-1").getPortNumber());
        try {
            new AidString("SHELF");
            fail("SHELF has no shelf number");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("OC3", AIDHelper.extractType("OC3-1-5-1"));
        assertEquals(5, AIDHelper.extractSlotNumber("OC3-1-5-1"));
        // A three-part AID has no port, so extractPortNumber returns AIDHelper.WILDCARD.
        assertEquals(AIDHelper.WILDCARD, AIDHelper.extractPortNumber("OC3-1-5"));
    }
}
