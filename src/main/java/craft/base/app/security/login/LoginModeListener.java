package craft.base.app.security.login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the domain chosen in the login form's domain box (Default, Local, Challenge, Remote).
 */
public class LoginModeListener implements ActionListener {

    private Login login;

    public LoginModeListener(Login login) {
        this.login = login;
    }

    public void actionPerformed(ActionEvent e) {
        // The event is not passed on, so changeLoginMode must find the chosen domain itself.
        login.changeLoginMode();
    }
}
