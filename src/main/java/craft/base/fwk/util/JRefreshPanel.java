package craft.base.fwk.util;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The refresh area of a step: a Refresh button and the time the step's data was last read from
 * the network element. The button's actions go to the listeners added here.
 */
public class JRefreshPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JButton refreshButton = new JButton("Refresh");
    private final JLabel dateLabel = new JLabel("Last refreshed: never");

    public JRefreshPanel() {
        super(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        // The action command lets a shared listener tell the Refresh action apart.
        refreshButton.setActionCommand("Refresh");
        add(dateLabel);
        add(refreshButton);
    }

    public void addActionListener(ActionListener listener) {
        refreshButton.addActionListener(listener);
    }

    /** Enables or disables the panel and its Refresh button. */
    public void setEnabled(boolean enabled) {
        // Disabling a panel does not disable its children, so the button is set explicitly.
        super.setEnabled(enabled);
        refreshButton.setEnabled(enabled);
    }

    /** Shows the time of the last read; null shows that nothing was read. */
    public void setDate(Date date) {
        // The time is shown in the local time zone. A new formatter is created on each call.
        String text = date == null ? "never" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        dateLabel.setText("Last refreshed: " + text);
    }
}
