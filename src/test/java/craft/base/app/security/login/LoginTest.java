/*
 * Each test drives a complete login through the real Swing windows and dialogs. The fixture's
 * login call starts a flow, dialogs are found by their title and answered, and awaitLoginState
 * waits for the state the flow must reach. Components are found by name, and every read or write
 * of them goes through onEdt so it runs on the event thread. A fresh fixture is started before
 * each test and closed after it, so no login state passes from one test to the next.
 */
package craft.base.app.security.login;

import static craft.base.fwk.CraftFixture.answer;
import static craft.base.fwk.CraftFixture.click;
import static craft.base.fwk.CraftFixture.dialog;
import static craft.base.fwk.CraftFixture.find;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.type;
import static craft.base.fwk.CraftFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import craft.base.fwk.CraftFixture;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.state.STATE;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The login window of a started craft against the stand-in network element: every branch of a
 * login, driven through the window and its dialogs.
 */
public class LoginTest {

    /**
     * Set anew by start before every test and closed by close after it.
     */
    private CraftFixture fixture;

    @Before
    public void start() throws Exception {
        fixture = CraftFixture.start();
    }

    @After
    public void close() {
        fixture.close();
    }

    @Test
    public void wrongPasswordShowsTheNeCommentAndFails() {
        // answer presses ok in the "Login Failed" dialog and returns its message, here the network
        // element's comment for a bad password.
        fixture.login("ADMIN", "WRONG", "Default");
        assertEquals("Login failed: unknown user identifier or wrong password", answer("Login Failed", "ok"));
        fixture.awaitLoginState(STATE.LOGIN_FAILED);
    }

    @Test
    public void clearEmptiesTheForm() {
        // Called with no arguments, login gives the login window itself, so the form can be filled
        // by hand.
        Login login = fixture.login();
        JTextComponent user = find(login, "usernamebox", JTextComponent.class);
        JTextComponent password = find(login, "passwordbox", JTextComponent.class);
        AbstractButton loginButton = find(login, "loginbutton", AbstractButton.class);
        // onEdt needs a value back, hence the null.
        onEdt(() -> {
            type(user, "ADMIN");
            type(password, "ADMIN");
            return null;
        });
        // Filling both fields enables the login button; the start over click must disable it
        // again.
        assertTrue(onEdt(loginButton::isEnabled));

        click(find(login, "startoverbutton", AbstractButton.class));

        // The reset is awaited rather than checked at once, because the click is handled on the
        // event thread.
        waitFor("form cleared", () -> user.getText().isEmpty() && password.getText().isEmpty()
                && !loginButton.isEnabled());
    }

    @Test
    public void challengeShowsTheNonceAndTakesOnlyItsAnswer() {
        // A null password in the "Challenge" mode leads to a challenge dialog titled with the
        // user.
        fixture.login("ADMIN", null, "Challenge");
        respond(dialog("Challenge: ADMIN"), "WRONG");
        assertEquals("Challenge response not accepted", answer("Login Failed", "ok"));
        fixture.awaitLoginState(STATE.LOGIN_FAILED);

        // The same fixture takes a second login after the failed one.
        fixture.login("ADMIN", null, "Challenge");
        JDialog challenge = dialog("Challenge: ADMIN");
        String nonce = onEdt(() -> find(challenge, "challengetext", JTextComponent.class).getText());
        // The nonce must be eight upper-case hex digits, e.g. "1A2B3C4D", whose accepted answer is
        // then "D4C3B2A1"; the nonce is also the assertion's message.
        assertTrue(nonce, nonce.matches("[0-9A-F]{8}"));
        // the stand-in's rule: the answer is the nonce written backwards
        respond(challenge, new StringBuilder(nonce).reverse().toString());
        // Even a correct answer logs in only once the security banner is accepted.
        JDialog banner = dialog("Security Banner");
        click(onEdt(() -> find(banner, "banneracceptbutton", AbstractButton.class)));
        fixture.awaitLoginState(STATE.LOGGED_IN);
        fixture.neWindow();
    }

    @Test
    public void expiredPasswordIsChangedAndTheNewOneWorks() {
        // Answering yes to the expiry warning opens the change dialog for that user.
        fixture.login("EXPIRED", "OLDPASS1", "Default");
        answer("Password Warning", "yes");
        JDialog change = dialog("Change Password: EXPIRED");
        click(onEdt(() -> {
            find(change, "oldpasswordbox", JTextComponent.class).setText("OLDPASS1");
            find(change, "newpasswordbox", JTextComponent.class).setText("NEWPASS2");
            find(change, "confirmpasswordbox", JTextComponent.class).setText("NEWPASS2");
            return find(change, "chgpasswordokbutton", AbstractButton.class);
        }));
        answer("Password Change Successful", "ok");
        // A successful change does not log in: the flow ends in LOGIN_FAILED, and only a new login
        // with NEWPASS2 reaches LOGGED_IN and opens the NE window.
        fixture.awaitLoginState(STATE.LOGIN_FAILED);

        fixture.loginAndAccept("EXPIRED", "NEWPASS2", "Default");
        fixture.awaitLoginState(STATE.LOGGED_IN);
        fixture.neWindow();
    }

    @Test
    public void decliningTheBannerCancelsTheLogin() {
        fixture.login("ADMIN", "ADMIN", "Default");
        JDialog banner = dialog("Security Banner");
        click(onEdt(() -> find(banner, "bannerdeclinebutton", AbstractButton.class)));

        Login login = fixture.login();
        // loginStates keeps every state the flow passed through, so LOGIN_FAILED must appear in it
        // and LOGGED_IN never.
        waitFor("form reset", () -> fixture.loginStates.contains(STATE.LOGIN_FAILED) && !banner.isShowing()
                && find(login, "usernamebox", JTextComponent.class).getText().isEmpty());
        assertFalse(fixture.loginStates.toString(), fixture.loginStates.contains(STATE.LOGGED_IN));
        // No CraftContainer may be showing, i.e. the declined login opened no NE window.
        assertFalse(onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof CraftContainer && w.isShowing()) {
                    return true;
                }
            }
            return false;
        }));
    }

    /**
     * The answer is typed on the event thread and the OK button handed back, so click runs it from
     * the test thread.
     */
    private static void respond(JDialog challenge, String answer) {
        click(onEdt(() -> {
            find(challenge, "challengeresponse", JTextComponent.class).setText(answer);
            return find(challenge, "challengeokbutton", AbstractButton.class);
        }));
    }
}
