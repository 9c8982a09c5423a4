package craft.base.app.security.login;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The security notice shown after a successful login. The user must accept it to go on; Decline
 * or closing the notice makes Login cancel the session.
 */
public class LoginBanner {

    private static final String NOTICE =
        "NOTICE: This is a private computer system.\n\n" +
        "Unauthorized access or use may lead to prosecution.\n" +
        "All activity on this system may be monitored and recorded.\n\n" +
        "Accept to continue, or Decline to log out.";

    private Login owner;
    private boolean accepted = false;

    public LoginBanner(Login owner) {
        this.owner = owner;
    }

    /**
     * Shows the notice as a modal dialog and waits for the user.
     *
     * @return true when the user pressed Accept; false for Decline or a closed dialog
     */
    public boolean showLoginBanner() {
        // Reset on every call, so showing the banner again never returns an earlier Accept.
        accepted = false;
        final JDialog dialog = new JDialog(owner, "Security Banner", true);
        dialog.setName("loginbanner");
        // Closing the box disposes the dialog without touching accepted, which then stays false.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        JTextArea text = new JTextArea(NOTICE);
        text.setEditable(false);
        text.setFont(new Font("Arial", Font.BOLD, 12));
        text.setBackground(Color.white);
        text.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));

        JButton acceptButton = new JButton("Accept");
        acceptButton.setName("banneracceptbutton");
        acceptButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    // Set before dispose(), because dispose() lets setVisible(true) return and
                    // accepted is read right after.
                    accepted = true;
                    dialog.dispose();
                }
            });
        JButton declineButton = new JButton("Decline");
        declineButton.setName("bannerdeclinebutton");
        declineButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    accepted = false;
                    dialog.dispose();
                }
            });

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(acceptButton);
        buttons.add(declineButton);

        dialog.getContentPane().setLayout(new BorderLayout());
        dialog.getContentPane().add(text, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack() sizes the dialog to the notice and buttons; it comes before setLocationRelativeTo
        // so the centring uses the real size.
        dialog.pack();
        dialog.setResizable(false);
        dialog.setLocationRelativeTo(owner);
        // Blocks until the dialog is disposed, because it is modal.
        dialog.setVisible(true);
        return accepted;
    }
}
