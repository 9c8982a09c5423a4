package craft.base.app.security.login;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Modal dialog of a Challenge-domain login: shows the challenge the NE gave (RTRV-CHALLENGE) and
 * takes the user's response, which OK hands to Login.sendChallenegeResponse (ENT-CHALLENGE-
 * RESPONSE). Login disposes the dialog when the NE accepts or rejects the response. Cancel
 * closes the dialog like the window's close box, so the window listener Login adds cancels the
 * login.
 */
public class ChallengeDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
    private JTextField challengeField = null;
    private JTextField responseField = null;
    private JButton okButton = null;
    private JButton cancelButton = null;
    private Login owner;
    private String challengeText;
    private String userName;
    private boolean containerVisible;

    public ChallengeDialog(Login owner, String challengeText, String userName, boolean containerVisible) {
        // Modal, so whoever calls setVisible(true) is blocked until the dialog is disposed by
        // Login or closed.
        super(owner, "Challenge: " + userName, true);
        setName("challengedialog");
        this.owner = owner;
        this.challengeText = challengeText;
        this.userName = userName;
        this.containerVisible = containerVisible;
        initialize();
    }

    private void initialize() {
        // On close, windowClosing still fires first, so the listener Login adds cancels the login;
        // the dispose follows it.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);
        setSize(360, 165);
        // The size is set before this, because the centring on the login window uses it.
        setLocationRelativeTo(owner);
        setContentPane(getJContentPane());
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // Absolute layout: the bounds below place every control and fit the fixed 360 by 165
            // size.
            jContentPane.setLayout(null);
            jContentPane.setBackground(Color.white);

            JLabel challengeLabel = new JLabel("Challenge:");
            challengeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            challengeLabel.setBounds(10, 15, 80, 20);
            JLabel responseLabel = new JLabel("Response:");
            responseLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            responseLabel.setBounds(10, 45, 80, 20);

            challengeField = new JTextField(challengeText);
            challengeField.setName("challengetext");
            // Selectable, so the challenge can be copied into whatever computes the response.
            challengeField.setEditable(false);
            challengeField.setBounds(97, 15, 235, 20);

            responseField = new JTextField();
            responseField.setName("challengeresponse");
            responseField.setBounds(97, 45, 235, 20);
            responseField.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        sendResponse();
                    }
                });

            jContentPane.add(challengeLabel, null);
            jContentPane.add(challengeField, null);
            jContentPane.add(responseLabel, null);
            jContentPane.add(responseField, null);
            jContentPane.add(getOkButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    private JButton getOkButton() {
        if (okButton == null) {
            okButton = new JButton("OK");
            okButton.setName("challengeokbutton");
            okButton.setFont(new Font("Dialog", Font.BOLD, 12));
            okButton.setBounds(97, 85, 85, 20);
            okButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        sendResponse();
                    }
                });
        }
        return okButton;
    }

    private JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton("Cancel");
            cancelButton.setName("challengecancelbutton");
            cancelButton.setFont(new Font("Dialog", Font.BOLD, 12));
            cancelButton.setBounds(187, 85, 85, 20);
            cancelButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        // Posted to the dialog instead of calling dispose(), so the window
                        // listener gets windowClosing and cancels the login; DISPOSE_ON_CLOSE then
                        // disposes the dialog.
                        dispatchEvent(new WindowEvent(ChallengeDialog.this, WindowEvent.WINDOW_CLOSING));
                    }
                });
        }
        return cancelButton;
    }

    /**
     * Login decides what follows: on COMPLD it disposes this dialog and shows the banner, on any
     * other reply it cancels the login; with no reply the dialog stays open.
     */
    private void sendResponse() {
        // The response goes as typed, untrimmed and possibly empty; containerVisible is handed
        // back to Login unchanged.
        owner.sendChallenegeResponse(responseField.getText(), userName, containerVisible);
    }
}
