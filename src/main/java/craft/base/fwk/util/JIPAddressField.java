package craft.base.fwk.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field for an IPv4 address in dotted form: only digits and dots can be typed (at most 15
 * characters). getIPAddress() gives "0.0.0.0" for a blank field and the address without leading
 * zeros when it is a valid dotted quad.
 */
public class JIPAddressField extends JTextField {

    private static final long serialVersionUID = 1L;

    private static final String BLANK_ADDRESS = "0.0.0.0";
    /**
     * Each part allows up to three digits, so it stays in int range. The 0-255 range is checked
     * separately.
     */
    private static final Pattern IP_ADDRESS = Pattern.compile("([0-9]{1,3})\\.([0-9]{1,3})\\.([0-9]{1,3})\\.([0-9]{1,3})");

    public JIPAddressField() {
        super(12);
        setDocument(new AddressDocument());
    }

    public JIPAddressField(String ipAddress) {
        this();
        setIPAddress(ipAddress);
    }

    /**
     * @param editable false for a field that only shows (or normalises) an address; the address is
     *        parsed the same way either way.
     */
    public JIPAddressField(String ipAddress, boolean editable) {
        this(ipAddress);
        setEditable(editable);
    }

    /** Shows the address; null or blank clears the field. */
    public void setIPAddress(String ipAddress) {
        // The text goes through AddressDocument, so other characters are dropped and the text is
        // cut at 15 characters.
        setText(ipAddress == null ? "" : ipAddress.trim());
    }

    /**
     * @return "0.0.0.0" when the field is blank, the normalised address when it is valid, else the
     *         text as typed. Never null.
     */
    public String getIPAddress() {
        String text = getText().trim();
        if (text.isEmpty()) {
            return BLANK_ADDRESS;
        }
        Matcher matcher = IP_ADDRESS.matcher(text);
        if (!matcher.matches() || !isIPAddressValid()) {
            return text;
        }
        return Integer.parseInt(matcher.group(1)) + "." + Integer.parseInt(matcher.group(2)) + "."
                + Integer.parseInt(matcher.group(3)) + "." + Integer.parseInt(matcher.group(4));
    }

    /** @return true when the field holds a dotted quad with each part 0-255. */
    public boolean isIPAddressValid() {
        Matcher matcher = IP_ADDRESS.matcher(getText().trim());
        if (!matcher.matches()) {
            return false;
        }
        for (int part = 1; part <= 4; part++) {
            if (Integer.parseInt(matcher.group(part)) > 255) {
                return false;
            }
        }
        return true;
    }

    /** Accepts digits and dots only, at most 15 characters; other characters are dropped. */
    private static class AddressDocument extends PlainDocument {

        private static final long serialVersionUID = 1L;

        public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
            if (str == null) {
                return;
            }
            StringBuilder accepted = new StringBuilder();
            for (char c : str.toCharArray()) {
                if ((c == '.' || (c >= '0' && c <= '9')) && getLength() + accepted.length() < 15) {
                    accepted.append(c);
                }
            }
            super.insertString(offset, accepted.toString(), attributes);
        }
    }
}
