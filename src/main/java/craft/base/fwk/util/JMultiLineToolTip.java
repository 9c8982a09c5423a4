package craft.base.fwk.util;

import javax.swing.JToolTip;

/**
 * Tool tip that shows each "\n" of its text as a line break (the text is shown as HTML).
 */
public class JMultiLineToolTip extends JToolTip {

    private static final long serialVersionUID = 1L;

    public JMultiLineToolTip() {
        super();
    }

    @Override
    public void setTipText(String tipText) {
        // Text that already starts with "<html>" is passed on unchanged, so callers can supply
        // their own markup. Null clears the tip.
        if (tipText == null || tipText.startsWith("<html>")) {
            super.setTipText(tipText);
            return;
        }
        StringBuilder html = new StringBuilder("<html>");
        for (char c : tipText.toCharArray()) {
            switch (c) {
            // Markup characters are escaped, so "a<b\nc" becomes "<html>a&lt;b<br>c</html>" and
            // shows "<" literally.
            case '\n': html.append("<br>"); break;
            case '<': html.append("&lt;"); break;
            case '>': html.append("&gt;"); break;
            case '&': html.append("&amp;"); break;
            default: html.append(c); break;
            }
        }
        html.append("</html>");
        super.setTipText(html.toString());
    }
}
