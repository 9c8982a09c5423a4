package craft.base.fwk.util;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field document that limits what can be typed: at most maxChars characters and, after
 * setSpecialDisAllowed(), none of the special characters. Characters that are refused are dropped
 * (with a beep); the rest of the inserted text is kept, up to the limit.
 */
public class FilterDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    private int maxChars = Integer.MAX_VALUE;
    private char[] specialChars = new char[0];
    private boolean specialDisAllowed = false;

    public void setMaxChars(int maxChars) {
        this.maxChars = maxChars;
    }

    public void setSpecialChars(char[] specialChars) {
        // Copied, so later changes to the caller's array have no effect.
        this.specialChars = specialChars == null ? new char[0] : specialChars.clone();
    }

    /** From now on the special characters are refused. */
    public void setSpecialDisAllowed() {
        // Once set, there is no way to allow the special characters again.
        specialDisAllowed = true;
    }

    public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
        if (str == null) {
            return;
        }
        StringBuilder accepted = new StringBuilder();
        for (char c : str.toCharArray()) {
            // The limit counts the document length plus the characters accepted so far, and
            // refused characters do not count. With maxChars 5, length 3 and "abcd" typed, only
            // "ab" is kept.
            if (getLength() + accepted.length() < maxChars && !(specialDisAllowed && isSpecial(c))) {
                accepted.append(c);
            }
        }
        // One beep per insert, however many characters were dropped.
        if (accepted.length() < str.length()) {
            Toolkit.getDefaultToolkit().beep();
        }
        // Nothing is inserted when every character was refused.
        if (accepted.length() > 0) {
            super.insertString(offset, accepted.toString(), attributes);
        }
    }

    private boolean isSpecial(char c) {
        for (char special : specialChars) {
            if (special == c) {
                return true;
            }
        }
        return false;
    }
}
