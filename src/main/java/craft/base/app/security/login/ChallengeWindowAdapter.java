package craft.base.app.security.login;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the challenge dialog (window close or its Cancel button) cancels the login: CANC-USER
 * and a fresh form. Only windowClosing acts; Login disposes the dialog itself, and acting on
 * windowClosed would cancel a second time.
 */
public class ChallengeWindowAdapter extends WindowAdapter {

    private Login login;
    private String userName;

    public ChallengeWindowAdapter(Login login, String userName) {
        this.login = login;
        this.userName = userName;
    }

    public void windowClosing(WindowEvent e) {
        // Called before DISPOSE_ON_CLOSE disposes the dialog; the user name is the one given when
        // this adapter was made.
        login.cancelLogin(userName);
    }
}
