package craft.base.fwk.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base of the dialogs that show a message, optional preference components and one button per
 * option; pressing a button calls close(option). A subclass lays out the panels in its own
 * initialize(), which it calls itself once its fields are set (the constructor here does not).
 * The window listener from getWindowAdapter() is registered while the dialog has a peer.
 */
public abstract class OptionDialog extends JDialog {
    private static final long serialVersionUID = 1L;

    /** The texts of these dialogs (OptionDialog.properties beside this class). */
    protected static final Bundle bundle = new Bundle(ResourceBundle.getBundle("craft.base.fwk.util.OptionDialog"));

    /** A single OK option (the same object as Options.ok). */
    public static final Object[] OK = {bundle.getString("OptionDialog.ok")};

    /**
     * The usual option sets; options are shown as their text.
     */
    public static class Options {
        public static final Object ok = bundle.getString("OptionDialog.ok");
        public static final Object[] OK_CANCEL = {ok, bundle.getString("OptionDialog.cancel")};
    }

    /**
     * Formats the texts of the resource bundle.
     */
    public static class Bundle {
        private final ResourceBundle resources;

        Bundle(ResourceBundle resources) {
            this.resources = resources;
        }

        /** The text of the key as a pattern, e.g. "{0}% complete". */
        public MessageFormat getFormat(String key) {
            return new MessageFormat(resources.getString(key));
        }

        String getString(String key) {
            return resources.getString(key);
        }
    }

    private final Map<Object, JButton> optionButtons = new HashMap<Object, JButton>();
    private WindowAdapter registeredAdapter = null;

    public OptionDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public OptionDialog(JDialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    /** The listener of this dialog's window events; may be null. */
    protected abstract WindowAdapter getWindowAdapter();

    /** The panel that holds the option buttons. */
    protected abstract JPanel getControlPanel();

    /** The panel that holds the preference components. */
    protected abstract JPanel getPrefsPanel();

    public abstract void setMessage(String message);

    /** Builds the dialog's content; called by the subclass. */
    protected abstract void initialize();

    /**
     * Adds one button per option to the control panel, labelled with the option's text; null adds
     * nothing.
     */
    public void addOptions(Object[] options) {
        if (options == null) {
            return;
        }
        for (final Object option : options) {
            JButton button = new JButton(String.valueOf(option));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    close(option);
                }
            });
            // Options are keyed by equals: an option given twice gets two buttons, but only the
            // later one can become the default.
            optionButtons.put(option, button);
            getControlPanel().add(button);
        }
    }

    /**
     * Makes the option's button the one that Enter presses; null or an unknown option leaves no
     * default button.
     */
    public void setDefaultOption(Object option) {
        JButton button = option == null ? null : optionButtons.get(option);
        getRootPane().setDefaultButton(button);
    }

    /**
     * Adds the preference components (e.g. check boxes) to the preferences panel; other objects
     * are shown as their text. Null adds nothing.
     */
    public void addPreferenceOptions(Object[] preferences) {
        if (preferences == null) {
            return;
        }
        for (Object preference : preferences) {
            if (preference instanceof Component) {
                getPrefsPanel().add((Component) preference);
            } else {
                getPrefsPanel().add(new JLabel(String.valueOf(preference)));
            }
        }
    }

    /**
     * Called when an option button is pressed: hides and disposes the dialog.
     */
    protected void close(Object option) {
        // The option is not used here; a subclass that needs it overrides close and keeps it
        // before calling this.
        setVisible(false);
        dispose();
    }

    @Override
    public void addNotify() {
        super.addNotify();
        // The adapter may differ from one peer to the next; it is compared by identity so the same
        // one is never added twice.
        WindowAdapter adapter = getWindowAdapter();
        if (adapter != registeredAdapter) {
            // AWT ignores null when adding or removing a listener, so a null adapter on either
            // side needs no check.
            removeWindowListener(registeredAdapter);
            addWindowListener(adapter);
            registeredAdapter = adapter;
        }
    }

    @Override
    public void removeNotify() {
        removeWindowListener(registeredAdapter);
        // Reset so the next addNotify registers the adapter again, even if it is the same object.
        registeredAdapter = null;
        super.removeNotify();
    }
}
