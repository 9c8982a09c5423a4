/*
 * Builds the login window for a node connection and runs the TL1 login exchange for it over the
 * shared session. Key listeners on the username and password fields keep the usernameTyped and
 * passwordTyped flags in step with the fields, and those flags enable the Login and Clear buttons.
 * Enter or the Login button calls processLoginRequest, which sends ACT_USER through
 * sendLoginMessage and branches on its completion status: DENY clears the password, PRTL in
 * Challenge mode opens a ChallengeDialog whose reply goes through sendChallenegeResponse, and
 * COMPLD goes on to processBanners, which records LOGGED_IN or LOGIN_FAILED in the shared state
 * manager. cancelLogin sends CANC_USER and then either resets the form or, when the container is
 * hidden, marks the login failed and shuts the session down. The window also listens for craft
 * events and closes itself if the TL1 session loses association before anyone logs in.
 */
package craft.base.app.security.login;

import craft.base.app.security.password.ChgPassword;
import craft.base.app.upgrade.UpgradeState;
import craft.base.fwk.Craft;
import craft.base.fwk.event.CraftEvent;
import craft.base.fwk.event.CraftEventListener;
import craft.base.fwk.event.EventType;
import craft.base.fwk.state.CraftState;
import craft.base.fwk.state.CraftStateManager;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ACT_USER;
import craft.base.fwk.tl1.cmds.CANC_USER;
import craft.base.fwk.tl1.cmds.ENT_CHALLENGE_RESPONSE;
import craft.base.fwk.tl1.cmds.RTRV_CHALLENGE;
import craft.base.fwk.tl1.cmds.RTRV_SW_VER;
import craft.base.fwk.tl1.cmds.RTRV_UPGRD_STATE;
import craft.base.fwk.util.Imaging;
import craft.base.fwk.util.LoadInfo;
import craft.base.fwk.util.SystemResources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Login frame that the constructor also registers with the craft event manager, so it gets
 * state-change events for as long as it stays registered.
 */
public class Login extends JFrame implements CraftEventListener {

    private static final long serialVersionUID = 1L;
    private JPanel jContentPane = null;
    private JTextField usertextField = null;
    private JButton loginButton = null;
    private JButton startOverButton = null;
    private JLabel usernameLabel = null;
    private JPasswordField jPasswordField = null;
    private JLabel passwordLabel = null;
    private JComboBox loginModeBox = null;
    private JLabel domainLabel = null;
    /**
     * resources must be declared before globemark, because field initializers run in textual order
     * and the logo path is read from it.
     */
    private SystemResources resources = new SystemResources();
    private ImageIcon globemark = Imaging.createImageIcon(resources.getLogoPath());
    private JLabel globeLabel = null;
    private JLabel cienaLabel = null;
    private Craft craft;
    private CraftStateManager sManager;
    private TL1Session tl1Session = null;
    /**
     * True while the username field holds at least one character; processUsername and
     * processKeyPress recompute it from the field text.
     */
    private boolean usernameTyped = false;
    /**
     * True while the password field is non-empty, and also forced true in Challenge mode, where no
     * password is sent, so that a username alone can enable Login.
     */
    private boolean passwordTyped = false;
    private JLabel noticeLabel = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    private JLabel jLabel2 = null;

    private static final String PRIMARY_RELEASE_NUMBER   = new String("2");
    private static final String SECONDARY_RELEASE_NUMBER = new String("1");
    
    /**
     * Dialog opened for the latest challenge; it is disposed on a COMPLD response or by
     * cancelLogin, and the reference is kept after disposal, so cancelLogin may dispose it a
     * second time.
     */
    ChallengeDialog challengeDialog;
    
    /**
     * Outcome of sendLoginMessage; CHALLENGE means the login carries on through the challenge
     * dialog, so processLoginRequest neither stores credentials nor sets a login state for it.
     */
    enum LoginState { SUCCESS, FAIL, CHALLENGE };

    public Login(Craft aCraft, TL1Session theSession) {
        super("Authentication");
        setName("craftlogin");

        craft = aCraft;
        // sManager is taken before the frame registers as a listener, because craftEventOccurred
        // reads it.
        sManager = craft.stateManager;
        tl1Session = theSession;

        craft.eventManager.addMyEventListener(this);
        initialize();
    }

    private void initialize() {
        try {
            // The system look and feel is set first; when the OS name lacks "Windows" (for example
            // "Linux", where indexOf returns -1) it is replaced by Metal with the default Metal
            // theme. Any exception is ignored, which leaves whichever look and feel was set last.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            if (System.getProperty("os.name").indexOf("Windows") == -1) {
                String lnfName = UIManager.getSystemLookAndFeelClassName();
                lnfName = "javax.swing.plaf.metal.MetalLookAndFeel";
                MetalLookAndFeel.setCurrentTheme(new DefaultMetalTheme());
                Class lnfClass = Class.forName(lnfName);
                LookAndFeel lnf = (LookAndFeel)(lnfClass.newInstance());
                UIManager.setLookAndFeel(lnf);
            }
        } catch (Exception e) {
        }
        this.setResizable(false);
        // The size is fixed and resizing is off because the content pane uses absolute bounds that
        // do not move with the window.
        setSize(350, 373);
        this.setLocation(400, 300);
        // The title carries the node address taken from the craft, so each login window names the
        // node it connects to.
        this.setTitle("Authentication: " +
                      craft.ipAddress);
        this.addWindowListener(new LoginWindowAdapter(this));
        this.setIconImage(Imaging.getIcon().getImage());
        setContentPane(getJContentPane());
    }

    /**
     * Builds the content pane once and returns the same pane on later calls. Rows are placed by
     * absolute bounds: the logo image at y 0 to 78, domain at 100, username at 125, password at
     * 150, buttons at 179, then the notice and legal text from 225 down to 288.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabel2 = new JLabel();
            jLabel2.setBounds(13, 288, 205, 13);
            jLabel2.setFont(new Font("Arial", Font.BOLD, 10));
            jLabel2.setText("Patent Pending.");
            jLabel1 = new JLabel();
            jLabel1.setBounds(12, 265, 305, 13);
            jLabel1.setFont(new Font("Arial", Font.BOLD, 10));
            jLabel1.setText("Copyright (c) 2014 Example Networks Corp. All rights reserved.");
            jLabel = new JLabel();
            jLabel.setBounds(13, 242, 288, 15);
            jLabel.setFont(new Font("Arial", Font.BOLD, 10));
            jLabel.setText("Unauthorized access or use may lead to prosecution.");
            domainLabel = new JLabel();
            passwordLabel = new JLabel();
            usernameLabel = new JLabel();
            jContentPane = new JPanel();
            // With a null layout every child needs explicit bounds; a component added without
            // setBounds would have zero size and not show.
            jContentPane.setLayout(null);
            usernameLabel.setText("Username:");
            usernameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            usernameLabel.setBounds(18, 126, 83, 17);
            passwordLabel.setText("Password:");
            passwordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            passwordLabel.setBounds(14, 151, 87, 16);
            domainLabel.setText("Domain:");
            domainLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            domainLabel.setBounds(31, 103, 70, 16);
            jContentPane.setBackground(Color.white);
            jContentPane.add(jLabel2, null);
            jContentPane.add(jLabel1, null);
            jContentPane.add(jLabel, null);
            jContentPane.add(getJTextField(), null);
            jContentPane.add(getLoginButton(), null);
            jContentPane.add(getStartOverButton(), null);
            jContentPane.add(usernameLabel, null);
            jContentPane.add(getJPasswordField(), null);
            jContentPane.add(passwordLabel, null);
            jContentPane.add(getLoginModeBox(), null);
            jContentPane.add(domainLabel, null);
            noticeLabel = new JLabel();
            noticeLabel.setBounds(13, 225, 250, 13);
            noticeLabel.setFont(new Font("Arial", Font.BOLD, 10));
            noticeLabel.setText("NOTICE:This is a private computer system.");
            globeLabel = new JLabel(globemark);
            globeLabel.setBounds(0, 0, 395, 78);
            globeLabel.setText("");
            jContentPane.add(globeLabel, null);
            jContentPane.add(globeLabel, null);
            jContentPane.add(noticeLabel, null);
        }
        return jContentPane;
    }

    /**
     * Only updates the flag and leaves the buttons alone; processKeyPress does the same check and
     * then refreshes both buttons.
     */
    private void processUsername() {
        if (usertextField.getText().length() > 0) {
            usernameTyped = true;
        } else {
            usernameTyped = false;
        }
    }

    /**
     * Clear is disabled only when both fields are empty; text in either field enables it.
     */
    private void enableStartOver() {
        if (!usernameTyped && !passwordTyped) {
            startOverButton.setEnabled(false);
        } else {
            startOverButton.setEnabled(true);
        }
    }

    /**
     * Login needs both flags. For example, username "admin" with an empty password leaves Login
     * disabled but Clear enabled, since enableStartOver runs at the end.
     */
    private void enableLogin() {
        if (usernameTyped && passwordTyped) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
        enableStartOver();
    }

    private void processKeyPress() {
        String username = usertextField.getText();
        if (username.length() > 0) {
            usernameTyped = true;
        } else {
            usernameTyped = false;
        }
        enableLogin();
    }

    /**
     * Creates the username field on the first call and returns the same field afterwards.
     */
    private JTextField getJTextField() {
        if (usertextField == null) {
            usertextField = new JTextField();
            usertextField.setName("usernamebox");
            usertextField.setBounds(108, 125, 175, 20);
            usertextField.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        processUsername();
                    }
                });
            usertextField.requestFocus();

            // keyPressed fires before the typed character lands in the field, so keyReleased
            // re-reads the text to get the final contents before acting on Enter.
            usertextField.addKeyListener(
                new KeyListener() {
                    public void keyTyped(KeyEvent ev) {
                        processUsername();
                    }

                    public void keyPressed(KeyEvent ev) {
                        processKeyPress();
                    }

                    public void keyReleased(KeyEvent ev) {
                        processKeyPress();
                        // Enter with a username either moves focus or submits. In mode "Local"
                        // with no password typed, focus moves to the password field; in mode
                        // "Challenge" the request is sent at once, because challenge logins send
                        // no password.
                        if (ev.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER && usernameTyped) {
                            String mode = (String)loginModeBox.getSelectedItem();
                            if (!passwordTyped && !mode.equals("Challenge")) {
                                jPasswordField.requestFocus();
                            } else {
                                processLoginRequest(usertextField.getText(), 
                                                    getPassword(jPasswordField), 
                                                    true, 
                                                    (String)loginModeBox.getSelectedItem());
                            }
                        }
                    }
                });
        }
        return usertextField;
    }

    /**
     * Fills ACT_USER slots by mode: slot 1 is always the name, slot 2 gets the password unless the
     * mode is "Challenge", and slot 3 gets the mode unless it is "Default". For example, "Local"
     * fills all three, "Default" fills slots 1 and 2, and "Challenge" fills slots 1 and 3. The
     * status is read from the command object after sendTL1Command returns.
     */
    private LoginState sendLoginMessage(String name, String password, String domain, boolean containerVisible) {
        // Starts as FAIL, so a null status, DENY, an unhandled PRTL, any other status and a failed
        // challenge fetch all return FAIL.
        LoginState loginOutcome = LoginState.FAIL;
        String completion = null;
        ACT_USER actUser = new ACT_USER();
        actUser.sendData[1] = name;
        if (!domain.equals("Challenge")) {
            actUser.sendData[2] = password;
        }
        if (!domain.equals("Default")) {
            actUser.sendData[3] = domain;
        }
        tl1Session.sendTL1Command(actUser);

        completion = actUser.getLastStatus();
        // A null status is taken to mean that no reply came from the node.
        if (completion == null) {
            JOptionPane.showMessageDialog(this, "Can't connect to node.", "Login Failed", JOptionPane.WARNING_MESSAGE);
        } else if (completion.equals("DENY")) {
            // The password is cleared on DENY so that the next try needs a freshly typed password,
            // except in Challenge mode, where clearPassword keeps the flag set.
            clearPassword();
            String message = actUser.getLastComment();
            if (message != null) {
                JOptionPane.showMessageDialog(this, message, "Login Failed", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "Login Failed", "Login Failed", JOptionPane.WARNING_MESSAGE);
            }
        } else if (completion.equals("PRTL")) {
            String message = actUser.getLastComment();
            if (domain.equals("Challenge")) {
                RTRV_CHALLENGE challenge = new RTRV_CHALLENGE();
                tl1Session.sendTL1Command(challenge);

                completion = challenge.getLastStatus();
                if (completion != null) {
                    if (completion.equals("COMPLD")) {
                        // The challenge text is read from row 0, column 0 of the RTRV_CHALLENGE
                        // response data.
                        String challengeString = challenge.getDataAt(0, 0).toString();
                        challengeDialog = null;
                        challengeDialog = new ChallengeDialog(this, challengeString, name, containerVisible);
                        challengeDialog.addWindowListener(new ChallengeWindowAdapter(this, name));
                        challengeDialog.setVisible(true);
                        // CHALLENGE is returned only when RTRV_CHALLENGE completed; a null or
                        // non-COMPLD status leaves the outcome FAIL.
                        loginOutcome = LoginState.CHALLENGE;
                    }
                }
            } else {    // username password change
                if ("Password has expired. Change it now.".equals(message)) {
                    JOptionPane optionPane = new JOptionPane("Your password has expired.\nWould you like to change it now?",
                            JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
                    JDialog dialog = optionPane.createDialog(this, "Password Warning");
                    dialog.pack();
                    dialog.setVisible(true);

                    int value = JOptionPane.NO_OPTION; // closing the dialog counts as NO
                    Integer optionValue = (Integer) optionPane.getValue();
                    if (optionValue != null) {
                        value = optionValue;
                    }
                    if (value == JOptionPane.YES_OPTION) { // Yes option
                        // The change dialog runs only on Yes, and the re-login notice appears only
                        // when ChgPassword reports success.
                        ChgPassword changer = new ChgPassword(this, name);
                        changer.launch(tl1Session, name);
                        if (changer.getPasswordOutcome() == true) {
                            JOptionPane.showMessageDialog(this, 
                                                          "User will be logged out. Please log back in to re-activate your account",
                                                          "Password Change Successful", JOptionPane.INFORMATION_MESSAGE);
                        }
                    }
                    // Runs on both Yes and No, so the partially opened session is always
                    // cancelled; the method then returns FAIL, and processLoginRequest sets
                    // LOGIN_FAILED on top of what cancelLogin did.
                    cancelLogin(name);
                }
            }
        } else if (completion.equals("COMPLD")) {
            // Success is fixed before the comment is checked, so a password warning never changes
            // the outcome, even when the comment reports an expired password and a password change
            // is launched.
            loginOutcome = LoginState.SUCCESS;
            String message = actUser.getLastComment();
            if (message != null) {
                // Only the first matching phrase is acted on; a comment holding both phrases just
                // gets the expiry warning.
                if (message.contains("Your password will expire")) {
                    JOptionPane optionPane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE);
                    JDialog dialog = optionPane.createDialog(this, "Password Warning");
                    dialog.pack();
                    dialog.setVisible(true);
                } else if (message.contains("Password has expired")) {
                     JOptionPane optionPane = new JOptionPane(message, JOptionPane.INFORMATION_MESSAGE);
                     JDialog dialog = optionPane.createDialog(this, "Password Expired");
                     dialog.pack();
                     dialog.setVisible(true);
                     ChgPassword changer = new ChgPassword(this, name);
                     changer.launch(tl1Session, name);
                }
            }
        }
        return loginOutcome;
    }
    
    /**
     * Asks the NE whether an upgrade is running and records the result in the state manager.
     *
     * @return true if an upgrade is in progress
     */
    private boolean checkIfUpgradeInProgress() {
        boolean upgradeInProgress = false;
        RTRV_UPGRD_STATE rtrvUpgrdState = new RTRV_UPGRD_STATE();
        // The timeout is set on this command only: 20 * 1000 gives 20 000 ms.
        rtrvUpgrdState.messageTimeout = 20 * 1000;    // 20 sec
        TL1_Message_Def outcome = tl1Session.sendTL1Command(rtrvUpgrdState);
        if (outcome != null) {
            if (rtrvUpgrdState.getLastStatus() != null) {
                String completion = rtrvUpgrdState.getLastStatus();
                // The UPGRADE state is written only when a reply arrived with a status other than
                // DENY; a missing reply, null status or DENY leaves the state as it was and
                // returns false.
                if (!completion.equals("DENY")) {
                    UpgradeState upgradeState = UpgradeState.extractUpgradeState(rtrvUpgrdState);
                    if (upgradeState != null && upgradeState.isUpgradeInProgress()) {
                        upgradeInProgress = true;
                        sManager.setStateValue(STATENAME.UPGRADE, STATE.UPGRADE_IN_PROGRESS);
                    } else {
                        sManager.setStateValue(STATENAME.UPGRADE, STATE.UPGRADE_NOT_IN_PROGRESS);
                    }
                }
            }
        }
        return upgradeInProgress;
    }

    /**
     * Compares the NE release number with the given one; passes while an upgrade is in progress.
     *
     * @return true if the versions match or an upgrade is in progress
     */
    private boolean checkNEversion(String compareVersion) {
        // The upgrade check runs first; while an upgrade is in progress the release is not
        // compared and the check passes.
        boolean checkVersion = false;
        String release = null;
        String number = null;

        if (!checkIfUpgradeInProgress()) {
            RTRV_SW_VER version = new RTRV_SW_VER();
            tl1Session.sendTL1Command(version);

            String status = version.getLastStatus();
            if (status != null) {
                if (!version.getLastStatus().equals("DENY")) {
                    // The release text comes from row 0, column 1 of the RTRV_SW_VER data, and
                    // characters 4 and 5 are compared. For example, a release whose characters at
                    // index 4 and 5 are "21" matches compareVersion "21". The string must be at
                    // least six characters long, or substring throws.
                    release = (String)version.getDataAt(0, 1);
                    number = new String(release.substring(4, 6));
                    if (number.equals(compareVersion)) {
                        checkVersion = true;
                    }
                }
            }
        } else {
            checkVersion = true;
        }
        return checkVersion;
    }

    /**
     * userConfirmSecurityBanner
     *
     * @param showBanner whether the security banner is shown
     * @return false if the user declined the banner
     */
    private boolean userConfirmSecurityBanner(boolean showBanner) 
    {
        // Returns false only when the banner is shown and then declined; with showBanner false it
        // returns true without asking.
        if (showBanner) 
        {
            LoginBanner banner = new LoginBanner(this);
            if (!banner.showLoginBanner()) 
            {
                return false;
            }
        }
        return true;
    }

    public void processLoginRequest(String uName, String pWord, boolean containerVisible, String loginMode)
    {
        LoginState loginResult;
        String mode = null;
        // A null mode falls back to the combo box selection, so callers outside the form can let
        // the selection decide.
        if (loginMode == null) {
            mode = (String)loginModeBox.getSelectedItem();
        } else {
            mode = loginMode;
        }
        loginResult = sendLoginMessage(uName, pWord, mode, containerVisible);
        if (LoginState.SUCCESS == loginResult) {
            // Credentials are stored before the banners run, so they are stored even if the banner
            // is then declined and the login cancelled.
            craft.setUserData(uName,pWord);
            processBanners(containerVisible, uName);
        }
        else if (LoginState.FAIL == loginResult) {
            sManager.setStateValue(STATENAME.LOGIN, STATE.LOGIN_FAILED);
        }
        else if (LoginState.CHALLENGE == loginResult) {
            // do nothing
        }
    }

    /**
     * Maps the result of areCraftAndNeLoadsCompatible: 0 returns true at once, 1 warns about a
     * version mismatch, and any other value warns that a version is unknown. Which version is
     * named depends on whether the craft load name is "UNKNOWN".
     */
    private boolean validateVersionDialog() {
        LoadInfo loadInfo = LoadInfo.getInstance();
        printLoadInfoToConsole(loadInfo);

        int loadCompatibleState = loadInfo.areCraftAndNeLoadsCompatible(tl1Session);

        if(loadCompatibleState == 0) { // compatible
        	return true;
        }

        String remainderMsg = "The Craft may not function correctly for all applications.\nWould you like to continue?";
        String warningMsg = null;

        if(loadCompatibleState == 1) { // not compatible
            String notCompatibleMsg = "This craft software version does not match the NE software version.\n";
            warningMsg = notCompatibleMsg + remainderMsg;
        } else {
            String unknownCompatibleMsg;
            if(loadInfo.getCraftLoadName().equals("UNKNOWN")) {
                unknownCompatibleMsg = "This craft software version could not be obtained\n";
            } else {
                unknownCompatibleMsg = "The NE software version could not be obtained, please check alarms\n";
            }

            warningMsg =  unknownCompatibleMsg + remainderMsg;
        }

        JOptionPane optionPane = new JOptionPane(warningMsg, JOptionPane.WARNING_MESSAGE,
                JOptionPane.YES_NO_OPTION);
        JDialog dialog = optionPane.createDialog(this, "Release Warning");
        dialog.pack();
        dialog.setVisible(true);

        // 1 equals JOptionPane.NO_OPTION, and closing the dialog leaves getValue null, so closing
        // it returns false.
        int value = 1; // default to NO
        Integer optionValue = (Integer) optionPane.getValue();
        if(optionValue != null) {
            value = optionValue;
        }
        if (value == JOptionPane.YES_OPTION) {
        	return true;
        } else {
        	return false;
        }
    }

    private void printLoadInfoToConsole(LoadInfo loadInfo) {
    }

    /**
     * Login starts disabled and is enabled only through enableLogin. Enter on the focused button
     * submits only when both flags are set, while a click relies on the enabled state.
     */
    private JButton getLoginButton() {
        if (loginButton == null) {
            loginButton = new JButton();
            loginButton.setEnabled(false);
            loginButton.setText("Login");
            loginButton.setName("loginbutton");
            loginButton.setFont(new Font("Dialog", Font.BOLD, 12));
            loginButton.setBounds(108, 179, 85, 20);
            loginButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) 
                    {
                    	processLoginRequest(usertextField.getText(), 
                                            getPassword(jPasswordField), 
                                            true,
                                            (String)loginModeBox.getSelectedItem());
 
                    }
                });

            loginButton.addKeyListener(
                new KeyListener() {
                    public void keyTyped(KeyEvent ev) {}

                    public void keyPressed(KeyEvent ev) {}

                    public void keyReleased(KeyEvent ev) {
                        if (ev.getKeyCode() ==
                            java.awt.event.KeyEvent.VK_ENTER &&
                            usernameTyped && passwordTyped) 
                        {
                        	processLoginRequest(usertextField.getText(), 
                                    getPassword(jPasswordField), 
                                    true,
                                    (String)loginModeBox.getSelectedItem());
                        }
                    }
                });
        }
        return loginButton;
    }

    /**
     * Clear starts disabled and is enabled by enableStartOver once either field has text.
     */
    private JButton getStartOverButton() {
        if (startOverButton == null) {
            startOverButton = new JButton();
            startOverButton.setName("startoverbutton");
            startOverButton.setEnabled(false);
            startOverButton.setText("Clear");
            startOverButton.setFont(new Font("Dialog", Font.BOLD, 12));
            startOverButton.setBounds(196, 179, 85, 20);
            startOverButton.setPreferredSize(new Dimension(65, 26));
            startOverButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        processStartOver();
                    }
                });
        }
        return startOverButton;
    }

    /**
     * Empties the password field. In Challenge mode the flag stays true, so Login keeps depending
     * on the username alone; in other modes Login is disabled straight away. The Clear button is
     * not touched here.
     */
    protected void clearPassword() 
    {
        String mode = (String)loginModeBox.getSelectedItem();
        jPasswordField.setText(new String());
        if (mode.equals("Challenge"))  // Challenge mode needs no password
        {
            passwordTyped = true;
        } 
        else
        {
            passwordTyped = false;
            loginButton.setEnabled(false);
        }
    }

    /**
     * Resets the form to PRE_LOGIN while keeping the selected mode. changeLoginMode runs last, so
     * both buttons are recomputed from the emptied fields and the current mode.
     */
    protected void processStartOver() {
        sManager.setStateValue(STATENAME.LOGIN, STATE.PRE_LOGIN);
        usertextField.setText(new String());
        startOverButton.setEnabled(false);
        usernameTyped = false;
        clearPassword();
        changeLoginMode();
        usertextField.requestFocus();
        
    }

    private JPasswordField getJPasswordField() {
        if (jPasswordField == null) {
            jPasswordField = new JPasswordField();
            jPasswordField.setName("passwordbox");
            jPasswordField.setEchoChar('*');
            jPasswordField.setBounds(108, 150, 175, 20);
            jPasswordField.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        processPassword();
                    }
                });

            jPasswordField.addKeyListener(
                new KeyListener() {
                    public void keyTyped(KeyEvent ev) {
                        processPassword();
                    }

                    public void keyPressed(KeyEvent ev) {
                        processPwKeyPressed();
                    }

                    public void keyReleased(KeyEvent ev) {
                        processPwKeyPressed();
                        // Enter submits only when both flags are set; in Challenge mode the field
                        // is not editable, so this path does not trigger there.
                        if (ev.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER && passwordTyped && usernameTyped) {
                            processLoginRequest(usertextField.getText(), 
                                                getPassword(jPasswordField),
                                                true, 
                                                (String)loginModeBox.getSelectedItem());
                        }
                    }
                });
        }
        return jPasswordField;
    }

    /**
     * Re-reads the password through getPassword, which returns a String copy and zeroes the char
     * array, then refreshes both buttons.
     */
    protected void processPwKeyPressed() {
        String pword = getPassword(jPasswordField);

        if (pword.length() > 0) {
            passwordTyped = true;
        } else {
            passwordTyped = false;
        }
        enableLogin();
    }

    protected void processPassword() {
    }

    private JComboBox getLoginModeBox() {
        // Mode values are matched elsewhere by exact string: "Challenge" drops the password, and
        // "Default" leaves slot 3 of ACT_USER empty.
        String[] domainStrings = {"Default", "Local", "Challenge", "Remote"};
        if (loginModeBox == null) 
        {
            loginModeBox = new JComboBox(domainStrings);
            loginModeBox.setBounds(108, 100, 175, 20);
        }
        loginModeBox.addActionListener(new LoginModeListener(this));
        return loginModeBox;
    }

    /**
     * Acts only while the container is visible, and only on a TL1SESSION state change to
     * LOST_ASSOCIATION while LOGIN is still PRE_LOGIN. It then warns, using a title built from the
     * tool name, and disposes the frame. Once a login has started or finished, a lost association
     * is ignored here.
     */
    public void craftEventOccurred(CraftEvent event) {
        CraftState state = null;
        StringBuilder builder = new StringBuilder();
        if (craft.isContainerVisible()) {
            if (event.getId() == EventType.STATE_CHANGE) {
                state = (CraftState)event.getSource();
                switch (state.getName()) {

                case TL1SESSION:
                    if (state.getState() == STATE.LOST_ASSOCIATION) {
                        if (sManager.getStateValue(STATENAME.LOGIN) == STATE.PRE_LOGIN) {
                            JOptionPane.showMessageDialog(this, 
                                                          "The login dialog has closed its connection with the NE.\nPlease check the connection and reconnect.", 
                                                          builder.append(SystemResources.getTool()).append(" Login Timeout or Exit").toString(),
                                                          JOptionPane.WARNING_MESSAGE);
                            this.dispose();
                        }
                    }
                    break;

                default: break;
                }
            }
        }
    }
    
    //Change LoginMode according to existing Mode Type
    public void changeLoginMode()
    {
        String mode = (String)loginModeBox.getSelectedItem();
        if (mode.equals("Challenge"))  //Exit Edit Mode
        {
            jPasswordField.setEditable(false);
            passwordTyped = true;
        } 
        else                      // Enter Edit Mode
        {
            jPasswordField.setEditable(true); 
            processPwKeyPressed();
        }
        processKeyPress();
    }

    /**
     * Shows the security banner.
     *
     * @param username
     * @return true if the user accepted the banner
     */
    private boolean validateVersionAndBanner(String username) {
         // Always asks for the banner, so the result is simply whether the user accepted it.
         boolean validate = false;

         if (userConfirmSecurityBanner(true)) {
             validate = true;
         }
         
         return validate;
     }

    /**
     * Puts the response text in slot 2 of ENT_CHALLENGE_RESPONSE. With a null status nothing
     * happens and the challenge dialog stays open.
     */
    public void sendChallenegeResponse(String responseText, String username, boolean containerVisible) {
        String message = null;
        String completion = null;
       
        ENT_CHALLENGE_RESPONSE response = new ENT_CHALLENGE_RESPONSE();
        response.sendData[2] = responseText;
        tl1Session.sendTL1Command(response);

        completion = response.getLastStatus();
        message = response.getLastComment();
        if (completion != null) {
            if (completion.equals("COMPLD")) {    // Challenge COMPLD
                challengeDialog.dispose();
                processBanners(containerVisible, username);
            }
            else {  // challenge failure - login failure
                // cancelLogin runs before LOGIN_FAILED is set, so in the visible case the
                // PRE_LOGIN value set by processStartOver is overwritten and LOGIN_FAILED remains.
                cancelLogin(username);
                if (message == null) {
                    message = new String("Login Failed");
                }
                JOptionPane.showMessageDialog(this, message, "Login Failed", JOptionPane.WARNING_MESSAGE);
                sManager.setStateValue(STATENAME.LOGIN, STATE.LOGIN_FAILED);
            }
        }
    }
    
    /**
     * The banner is shown only when containerVisible is true. When it is declined, cancelLogin
     * decides by its own craft.isContainerVisible() check; if that is true, processStartOver then
     * replaces LOGIN_FAILED with PRE_LOGIN.
     */
    private boolean processBanners(boolean containerVisible, String username) {
        boolean result = false;
        if (containerVisible) {    // Non-embedded: confirm security banner
            if (validateVersionAndBanner(username)) 
            {
            	sManager.setStateValue(STATENAME.LOGIN, STATE.LOGGED_IN);
                result = true;
            } else {
                sManager.setStateValue(STATENAME.LOGIN, STATE.LOGIN_FAILED);
                cancelLogin(username);
            }
        } else {    // embedded: no security banner
            sManager.setStateValue(STATENAME.LOGIN, STATE.LOGGED_IN);
            result = true;
        }
        return result;
    }

    /**
     * Sends CANC_USER with the user name in slot 1; the reply status is not read.
     */
    private void sendCancelCommand(String userName) 
    {
       CANC_USER cancel = new CANC_USER();
       cancel.sendData[1] = userName;
       tl1Session.sendTL1Command(cancel);
    }

    /**
     * Disposes any challenge dialog, then either resets the form for a new attempt or, with the
     * container hidden, records LOGIN_FAILED and closes the application.
     */
    public void cancelLogin(String userName) 
    {
        // log out user and restart login
        sendCancelCommand(userName);
        if(null != challengeDialog) {
            challengeDialog.dispose();
        }
        if (craft.isContainerVisible()) {
            processStartOver();
        } else {
            sManager.setStateValue(STATENAME.LOGIN, STATE.LOGIN_FAILED);
            closeLoginApplication();
        }
    }

    public Craft getCraft() {
        return craft;
    }
 
    /**
     * Cancels the heartbeat and stops the session thread, pauses one second, then either ends the
     * JVM or only disposes this frame, depending on craft.systemExitOnLogout. An interrupted pause
     * is ignored and the close carries on.
     */
    public void closeLoginApplication() {
        tl1Session.cancelHeartbeat();
        tl1Session.stopAoThread();

       try {
          Thread.sleep(1000);
       }
       catch (InterruptedException exception) {
       }
       
       if (craft.systemExitOnLogout == true) {
           System.exit(0);
       }
       else {
         this.dispose();
       }
    }

    /**
     * Returns "" for a null array. Otherwise it copies the characters into a String and overwrites
     * the array with '\0', so the returned String is the only holder this method leaves of the
     * typed password.
     */
    private String getPassword(JPasswordField passwordField) {
        char[] passwordArray = passwordField.getPassword();
        if (passwordArray == null) {
            return "";
        }
        else {
            String newString = new String(passwordArray);

            // clear the password characters from memory
            for (int i = 0; i < passwordArray.length; ++i) {
               passwordArray[i] = '\0';
            }
            return newString;
        }
    }
}
