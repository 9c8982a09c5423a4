package craft.base.app.security.login;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the login window closes the login application (heartbeat and AO thread stopped, then
 * exit or dispose).
 */
public class LoginWindowAdapter extends WindowAdapter {

    private Login login;

    public LoginWindowAdapter(Login login) {
        this.login = login;
    }

    public void windowClosing(WindowEvent e) {
        // Only windowClosing is handled; a window closed by dispose() alone does not close the
        // application.
        login.closeLoginApplication();
    }
}
