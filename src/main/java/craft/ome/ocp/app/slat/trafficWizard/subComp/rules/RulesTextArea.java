package craft.ome.ocp.app.slat.trafficWizard.subComp.rules;

import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;

/**
 * This is the browser window that shows the traffic provisioning rules. It just displays an Html file.
 * No hyperlinks, no functioning Javascript.
 */
public class RulesTextArea extends JEditorPane
{
    private static final long serialVersionUID = 1L;
    private static final String DEFAULT_RULES = "Rules.html";
    public static final String RULES_ERROR = "Error, could not read the specified rules input file";

    public RulesTextArea()
    {
        this(DEFAULT_RULES);
    }

    public RulesTextArea(String fileName)
    {
        setEditable(false);
        setBorder(BorderFactory.createEtchedBorder());
        // The resource is resolved relative to this class's package, so Rules.html must sit beside
        // it.
        URL url = getClass().getResource(fileName);
        // A missing resource or a failed load shows RULES_ERROR instead of throwing from the
        // constructor.
        if(url == null)
        {
            setText(RULES_ERROR);
            return;
        }

        try { setPage(url); }
        catch(IOException e) { setText(RULES_ERROR); }
    }
}
