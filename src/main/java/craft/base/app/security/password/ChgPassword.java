/*
 * Builds the change-password form once, lazily, with absolute bounds, and waits in launch until
 * the modal dialog closes. OK and Enter in the confirm field both run changePassword, which checks
 * the three fields locally, sends ED_SECU_USER on the session that launch stored, and reads the
 * reply status as soon as sendTL1Command returns. Only a COMPLD reply sets passwordOutcome and
 * disposes the dialog; every other path leaves the dialog open or closes it with the outcome
 * false, so a caller reads getPasswordOutcome after launch returns.
 */
package craft.base.app.security.password;

import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.ED_SECU_USER;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

/**
 * Modal dialog in which a user changes his own password: old password, new password and its
 * confirmation, sent with ED-SECU-USER (user id, NEWPID, CONFPID, OLDPID) on the given session.
 * The dialog stays open after a refusal so the user can try again; getPasswordOutcome tells
 * whether the NE accepted a change.
 */
public class ChgPassword extends JDialog {

    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
    private JPasswordField oldPasswordField = null;
    private JPasswordField newPasswordField = null;
    private JPasswordField confirmPasswordField = null;
    private JButton okButton = null;
    private JButton cancelButton = null;
    /**
     * Null until launch stores the session; changePassword sends on it, so the dialog must be
     * shown through launch.
     */
    private TL1Session tl1Session = null;
    private String userName;
    private boolean passwordOutcome = false;

    public ChgPassword(Frame owner, String userName) {
        // Modal: setVisible(true) in launch blocks the caller until the dialog is disposed.
        super(owner, "Change Password: " + userName, true);
        setName("chgpassword");
        this.userName = userName;
        initialize();
    }

    private void initialize() {
        // The close box disposes the dialog like Cancel, which ends launch with passwordOutcome
        // still false.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
        setSize(330, 190);
        setLocationRelativeTo(getOwner());
        setContentPane(getJContentPane());
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // Null layout: labels span x 5 to 120 and fields x 127 to 302, inside the 330-pixel
            // width; the buttons at 127 and 217, each 85 wide, end at the fields' right edge.
            jContentPane.setLayout(null);
            jContentPane.setBackground(Color.white);

            // Rows at y 15, 43 and 71 are 28 apart with 20-pixel fields, leaving an 8-pixel gap;
            // each label uses the same y as its field.
            oldPasswordField = createPasswordField("oldpasswordbox", 15);
            newPasswordField = createPasswordField("newpasswordbox", 43);
            confirmPasswordField = createPasswordField("confirmpasswordbox", 71);
            // Enter in the last field is the same as OK.
            confirmPasswordField.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        changePassword();
                    }
                });

            jContentPane.add(createLabel("Old Password:", 15), null);
            jContentPane.add(oldPasswordField, null);
            jContentPane.add(createLabel("New Password:", 43), null);
            jContentPane.add(newPasswordField, null);
            jContentPane.add(createLabel("Confirm Password:", 71), null);
            jContentPane.add(confirmPasswordField, null);
            jContentPane.add(getOkButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    private JLabel createLabel(String text, int y) {
        JLabel label = new JLabel(text);
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        label.setBounds(5, y, 115, 20);
        return label;
    }

    private JPasswordField createPasswordField(String name, int y) {
        JPasswordField field = new JPasswordField();
        field.setName(name);
        field.setEchoChar('*');
        field.setBounds(127, y, 175, 20);
        return field;
    }

    private JButton getOkButton() {
        if (okButton == null) {
            okButton = new JButton("OK");
            okButton.setName("chgpasswordokbutton");
            okButton.setFont(new Font("Dialog", Font.BOLD, 12));
            okButton.setBounds(127, 110, 85, 20);
            okButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        changePassword();
                    }
                });
        }
        return okButton;
    }

    private JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton("Cancel");
            cancelButton.setName("chgpasswordcancelbutton");
            cancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
            cancelButton.setBounds(217, 110, 85, 20);
            cancelButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        dispose();
                    }
                });
        }
        return cancelButton;
    }

    /**
     * Shows the dialog and returns when it has closed (after an accepted change, Cancel or the
     * close box).
     */
    public void launch(TL1Session session, String userName) {
        tl1Session = session;
        this.userName = userName;
        // Reset on every launch, so a reused dialog does not report an earlier accepted change.
        passwordOutcome = false;
        setVisible(true);
    }

    /**
     * @return true when the NE accepted the new password
     */
    public boolean getPasswordOutcome() {
        return passwordOutcome;
    }

    /**
     * Checks the fields, then sends ED-SECU-USER. COMPLD closes the dialog; a refusal shows the
     * NE's comment and clears the fields; no reply leaves the fields as they are.
     */
    private void changePassword() {
        // getPassword returns a char array; Strings are needed for the empty checks, the equals
        // test and the sendData slots.
        String oldPassword = new String(oldPasswordField.getPassword());
        String newPassword = new String(newPasswordField.getPassword());
        String confirmPassword = new String(confirmPasswordField.getPassword());

        // Confirm is not checked for empty here: an empty confirmation with a non-empty new
        // password fails the match test below.
        if (oldPassword.length() == 0 || newPassword.length() == 0) {
            JOptionPane.showMessageDialog(this, "Enter the old and the new password.",
                                          "Change Password", JOptionPane.WARNING_MESSAGE);
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            // Only the new and confirm fields are cleared on a mismatch; the old password is kept
            // for the retry.
            newPasswordField.setText("");
            confirmPasswordField.setText("");
            JOptionPane.showMessageDialog(this, "The new password and its confirmation do not match.",
                                          "Change Password", JOptionPane.WARNING_MESSAGE);
            return;
        }

        ED_SECU_USER change = new ED_SECU_USER();
        // Each value goes into the sendData slot named by ED_SECU_USER's index constant, so the
        // order of these four lines does not matter.
        change.sendData[ED_SECU_USER.uid_send_index] = userName;
        change.sendData[ED_SECU_USER.NEWPID_send_index] = newPassword;
        change.sendData[ED_SECU_USER.CONFPID_send_index] = confirmPassword;
        change.sendData[ED_SECU_USER.OLDPID_send_index] = oldPassword;
        tl1Session.sendTL1Command(change);

        String completion = change.getLastStatus();
        // A null status means no reply came: the command's defaultErrorMessage, else a fixed text,
        // is shown and the fields are left as typed so OK can resend them.
        if (completion == null) {
            String message = change.defaultErrorMessage != null ? change.defaultErrorMessage : "Can't connect to node.";
            JOptionPane.showMessageDialog(this, message, "Password Change Failed", JOptionPane.WARNING_MESSAGE);
        } else if (completion.equals("COMPLD")) {
            passwordOutcome = true;
            dispose();
        } else {
            // Any status other than COMPLD clears all three fields before the NE's comment is
            // shown, so the user types the passwords afresh.
            oldPasswordField.setText("");
            newPasswordField.setText("");
            confirmPasswordField.setText("");
            String message = change.getLastComment();
            if (message == null) {
                message = "Password Change Failed";
            }
            JOptionPane.showMessageDialog(this, message, "Password Change Failed", JOptionPane.WARNING_MESSAGE);
        }
    }
}
