package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_RADIUS_ACCOUNTING;
import craft.base.fwk.tl1.cmds.ED_RADIUS_PROXY;
import craft.base.fwk.tl1.cmds.ED_SECU_USER;
import craft.base.fwk.tl1.cmds.RTRV_ATTR_CSA;
import craft.base.fwk.tl1.cmds.RTRV_ATTR_REMACCT;
import craft.base.fwk.tl1.cmds.RTRV_ATTR_REMAUTH;
import craft.base.fwk.tl1.cmds.RTRV_RADIUS_ACCOUNTING;
import craft.base.fwk.tl1.cmds.RTRV_RADIUS_PROXY;
import craft.base.fwk.tl1.cmds.RTRV_REMAUTH_ALTERNATE;
import craft.base.fwk.tl1.cmds.RTRV_SECU_DFLT;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.SET_ATTR_CSA;
import craft.base.fwk.tl1.cmds.SET_ATTR_REMACCT;
import craft.base.fwk.tl1.cmds.SET_ATTR_REMAUTH;
import craft.base.fwk.tl1.cmds.SET_ATTR_SECUDFLT;
import craft.base.fwk.tl1.cmds.SET_REMAUTH_ALTERNATE;
import craft.base.fwk.util.JIPAddressField;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.ParagraphLayout;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Security extends JPanel implements SlatInterface {
    /**
     * Constants
     */
    private static final String COMBO_WIDTH_STR = "WWWWWWWWWW";      // used to set combo width to string passed in
    private static final int COMBO_WIDTH_STR_ADJ = 9;                // increase combo width by this number

    private static final int PRIMARY_RAD_INDEX = 0;                  // array index for primary radius info
    private static final int SECOND_RAD_INDEX = 1;                   // array index for secondary radius info

    private static final String FIELD_DESC_TERMINATOR = ":";         // label ":" terminator
    private static final String EMPTY_SPACE = "     ";                // like label with no field next to it
    private static final String EMPTY_STR = "";                      // empty string
    private static final String ADMIN_PASSWORD_INFO_STR = "ADMIN account password";
    private static final String SURVEIL_PASSWORD_INFO_STR = "SURVEIL account password";
    private static final String SHELF_INFO_STR = "shelf information";
    private static final String CSA_INFO_STR = "Centralized Security Authentication (CSA) information";
    private static final String PRIMARY_RADIUS_INFO_STR = "Primary RADIUS server attributes";
    private static final String SECONDARY_RADIUS_INFO_STR = "Secondary RADIUS server attributes";
    private static final String ALTER_AUTH_SCHEME_INFO_STR = "alternate authentication scheme ";
    private static final String REM_AUTH_RADIUS_DOWN_INFO_STR = "remote authorization method when RADIUS servers are down";
    private static final String DEFAULT_SEC_ATTR_INFO_STR = "default security attributes";
    private static final String RADIUS_PROXY_INFO_STR = "RADIUS Proxy server attributes";
    private static final String RADIUS_PROXY_SERVER_STATE = "Server Status";
    private static final String SHARED_SECRET_LABEL = "Shared Secret";
    private static final String CONFIRMED_SHARED_SECRET_LABEL = "Confirmed Shared Secret";
    private static final String RADIUS_ACC_STATE_INFO_STR = "RADIUS Accounting state info";

    private static final String ACCOUNTING_STR = "ACCOUNTING";
    private static final String AUTHENTICATION_STR = "AUTHENTICATION";
    private static final String RTRV_STR = "Retrieving ";             // text for retrieving an object
    private static final String RTRV_FAIL_STR = "Failed to retrieve "; // text describing an object the user failed to access
    private static final String CHANGE_STR = "Changing ";             // text for setting an object
    private static final String CHANGE_FAIL_STR = "Failed to change ";// text describing an object the user failed to set
    private static final String DOT_SPACE_STR = ". ";                 // used to join two strings together
    private static final String DEFAULT_IP_ADDRESS = "0.0.0.0";
    private static final String DEFAULT_PORT_NUMBER = "1812";
    private static final String neValueNotAvailable = "NE Value not available";

    /**
     * Delcarations
     */
    private SlatContainer m_slatContainer = null;                    // parent container
    private CraftContainer m_craftContainer = null;                  // 'craft' maint screen
    private JRefreshPanel refreshButtonArea = null;                  // refresh button
    private JButton m_applyButton = null;                            // Apply button
    protected JButton m_helpButton = null;                           // Help button
    protected JButton m_confirmButton = null;                        // Confirm button

    private JEditorPane m_instructionPane;                           // Top pane of step screen
    private JPanel m_userEntryPanel;                                 // Holds fields that allow user to do provisioning

    // The following represent the 'userEntryPanel' items...
    private JComboBox m_passwordRules;                               // assign password rules
    private JPasswordField m_adminPasswd;                            // 1st 'ADMIN' password
    private JPasswordField m_adminPasswdConf;                        // Confirming 'ADMIN' password (must be same as above)
    private JPasswordField m_surveilPasswd;                          // 1st 'SURVEIL' password
    private JPasswordField m_surveilPasswdConf;                      // Confirming 'SURVEIL' password (must be same as above)

    private boolean m_isTidcEnabled;                                  // true if TIDC is enabled on the shelf
    private boolean m_isTidcPrimary;                                  // true if this is the TIDC primary shelf
    private boolean m_isMemberShelf;                                  // Is this shelf on OCP a member shelf (TIDC enabled but not primary)

    private JComboBox[] m_serverState;                               // array[] determine if server info is entered
    private JIPAddressField[] m_radiusIp;                            // array[] assign IP address of server
    private JTextField[] m_radiusPort;                               // array[] assign port # of server
    private JTextField[] m_radiusSecret;                             // array[] assign password of server
    private JTextField[] m_radiusSecretConf;                         // array[] confirming password of server
    // (must be same as above)
    private JTextField[] m_radiusTimeout;                            // array[] assign timeout period

    private JComboBox m_authState;                                   // enabled or disabled 'RADIUS authentication' (to CSA)
    private JComboBox m_altAuthScheme;                               // alternate authentication scheme to attempt if both
    // RADIUS servers fail
    private JComboBox m_intrusionDetect;                             // enable or diable Intrusion Detection

    private JComboBox radiusproxystatus;                                    //Server Status for Radius Proxy server
    private JComboBox radiusAccountingState = null;
    private JComboBox radiusServer = null;                           //Selects AUTHENTICATION or ACCOUNTING
    private JComboBox radiusProxy_server = null;                        //Selects AUTHENTICATION or ACCOUNTING
    private JPasswordField radiusProxySecret;                        //Shared secret for radius Proxy Server
    private JPasswordField radiusProxySecretConf;                    //Confirming shared secret for radius Proxy Server

    private RTRV_SHELF m_rtrvShelf;                                  // data from 'RTRV-SHELF' cmd
    private RTRV_ATTR_CSA m_rtrvAttrCsa;                             // data from 'RTRV-ATTR-CSA' cmd
    private RTRV_ATTR_REMAUTH m_rtrvAttrRemauthPri;                  // data from a 'RTRV-ATTR-REMAUTH' cmd for PRIMARY server
    private RTRV_ATTR_REMAUTH m_rtrvAttrRemauthSec;                  // data from a 'RTRV-ATTR-REMAUTH' cmd for SECONDARY server
    private RTRV_REMAUTH_ALTERNATE m_rtrvRemauthAlternate;           // data from a 'RTRV-REMAUTH-ALTERNATE' cmd
    private RTRV_SECU_DFLT m_rtrvAttrSecudflt;                       // data from a 'RTRV-SECU-DFLT' cmd
    private RTRV_RADIUS_PROXY rtrvRadiusProxy_Auth;                   //data from a "RTRV-RADIUS-PROXY" cmd, AUTHENTICATION
    private RTRV_RADIUS_PROXY rtrvRadiusProxy_Acc;                    //data from a "RTRV-RADIUS-PROXY" cmd ACCOUNTING
    private RTRV_ATTR_REMACCT m_rtrvAttrRemacctPri;                  // data from a 'RTRV-ATTR-REM-ACCT' cmd for PRIMARY server
    private RTRV_ATTR_REMACCT m_rtrvAttrRemacctSec;                  // data from a 'RTRV-ATTR-REM-ACCT' cmd for SECONDARY server
    private RTRV_RADIUS_ACCOUNTING m_rtrvRadiusaccState;              //query Radius accounting state

    private JFrame _helpTextFrame = null;                            // Help Text Display panel
    private JEditorPane _helpTextPane = null;                        // holds help text information

    /**
     * KeyListner
     */
    KeyListener keyListener = new KeyAdapter() {                     // action for 'key pressed' on alpha field (passwords)
        public void keyReleased(KeyEvent e) {
            checkValidity();
        }
    };

    /**
     * Action Listeners
     */
    ActionListener refreshButtonListener = new ActionListener() {    // Refresh button's action listener
        public void actionPerformed(ActionEvent ae) {
            // The wait cursor is set and reset around a synchronous call. If that call throws, the
            // cursor is not restored.
            m_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            processRefreshButton();
            m_slatContainer.setCursor(Cursor.getDefaultCursor());
        }
    };

    private void processRefreshButton() {
        // The refresh panel is re-enabled whatever the retrieval result was.
        refreshDataFromNe();
        refreshButtonArea.setEnabled(true);
    }

    ActionListener applyActionListener = new ActionListener() {      // Apply button's action listener
        public void actionPerformed(ActionEvent ev) {
            processApplyButton();
        }
    };

    ActionListener confirmActionListener = new ActionListener() {    // Confirm button's action listener
        public void actionPerformed(ActionEvent ev) {
            processConfirmButton();
        }
    };

    ItemListener centralizedAuthListener = new ItemListener() {      // Combo Box's 'item listener' for centralized authorization
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED)
                processCentralizedAuthSelection();
        }
    };

    ItemListener radiusServerStateListener = new ItemListener() {    // Combo Box's 'item listener' for Radius Server state
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED)
                processRadiusServerStateSelection();
        }
    };

    ItemListener radiusServerListener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                processRadiusServerSelection();
            }
        }
    };


    ItemListener radiusProxyServerListener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                processRtrvRadiusProxyCommand((radiusProxy_server.getSelectedItem()).toString());
            }

        }

    };

    /*******************************************************************
     * Process APPLY button - when user selects 'Apply' button
     *******************************************************************/
    private void processApplyButton() {
        m_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Send changes to NE and if successful display a user pop-up
        if (sendChangedFieldsToNe()) {
            m_slatContainer.stepSuccess("Successfully provisioned security information");
        }

        // A refresh always follows Apply, even after a failure, so the screen shows what the NE
        // actually holds and the password fields are cleared.
        refreshDataFromNe();    // Send all RTRV commands again
        m_slatContainer.setCursor(Cursor.getDefaultCursor());
    }

    /*******************************************************************
     * Process CONFIRM button - when user selects 'Confirm' button
     *******************************************************************/
    private void processConfirmButton() {
        m_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        m_slatContainer.stepSuccess("Successfully Confirming security information");
        m_slatContainer.setCursor(Cursor.getDefaultCursor());
    }

    /*******************************************************************
     * Builds 'Apply' button (if null)
     *******************************************************************/
    private JButton getApplyButton() {
        if (m_applyButton == null) {
            m_applyButton = m_slatContainer.makeButton("Apply", applyActionListener);
        }

        return m_applyButton;
    }

    /*******************************************************************
     * Builds 'Confirm' button (if null)
     *******************************************************************/
    private JButton getConfirmButton() {
        if (m_confirmButton == null) {
            m_confirmButton = m_slatContainer.makeButton("Confirm Completion", confirmActionListener);
        }

        return m_confirmButton;
    }

    /**
     * (Called externally)
     * Refreshes screen data
     */
    public void refreshScreen() {
        m_slatContainer.clearInfoArea();
        refreshDataFromNe();
    }

    /**
     * (Called externally)
     * Creates/draws the buttons for this panel
     */
    public void refreshButtons() {
        // refreshButtons re-adds the same cached button instances each time, so their listeners
        // and enabled state are kept.
        m_slatContainer.addButton(getApplyButton());
        m_slatContainer.addButton(getConfirmButton());
        m_slatContainer.addGlueAndButton(getHelpButton());
        m_slatContainer.addRefreshArea(refreshButtonArea);

    }

    /*******************************************************************
     * Initializes this step: builds the screen, buttons and help frame
     *******************************************************************/
    public void initializeStep(CraftContainer aCraftContainer, SlatContainer aSlatContainer) {
        m_slatContainer = aSlatContainer;        // set the slat container
        m_craftContainer = aCraftContainer;      // gets system 'craft' screen
        buildUserScreen();            // builds all the 'panels' for the GUI
        m_slatContainer.addButton(getApplyButton());
        m_slatContainer.addButton(getConfirmButton());
        // The pane is built here, and getHelpTextPane returns this cached instance when it is
        // added at 306.
        _helpTextPane = getHelpTextPane();
        _helpTextFrame = new JFrame("Security Provisioning Help");
        _helpTextFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        Frame currentParentFrame = m_craftContainer.getCurrentParentFrame();

        _helpTextFrame.setLocationRelativeTo(currentParentFrame);
        // The fixed position overrides the relative placement set on the line above.
        _helpTextFrame.setLocation(400, 300);
        _helpTextFrame.getContentPane().add(getHelpTextPane());

        refreshButtonArea = new JRefreshPanel();
        refreshButtonArea.addActionListener(refreshButtonListener);
        refreshButtonArea.setEnabled(true);

        // The screen loads NE data on initialization, which needs the refresh panel built first
        // because updateOtherStuff stamps the refresh time onto it.
        refreshScreen();
    }

    /*******************************************************************
     * Returns reference to "Help" button instance of this page
     *******************************************************************/
    public JButton getHelpButton() {

        if (m_helpButton == null) {
            m_helpButton = new JButton();
            m_helpButton.setText("Help");
            m_helpButton.setName("_helpButton");
            m_helpButton.setBounds(15, 180, 110, 20);
            m_helpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    _helpTextFrame.pack();
                    _helpTextFrame.setVisible(true);
                }
            });


        }
        return m_helpButton;
    }

    private JEditorPane getHelpTextPane() {
        if (_helpTextPane == null) {
            StringBuffer tempStringBuffer = new StringBuffer();
            tempStringBuffer.append("<ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
                    .append("<li>")
                    .append("On a member shelf, only Intrusion Detection Status is provisionable.")
                    .append("</li>")

                    .append("<li>")
                    .append("Standard password rules require that new passwords be 8-10 characters in length. <br>")
                    .append("Complex password rules enforce the same length validation, and enforce that new <br> ")
                    .append("passwords must contain 3 of the following: uppercase, lowercase, special, and <br> ")
                    .append("numeric characters.")
                    .append("</li>")

                    .append("<li>")
                    .append("Password is case sensitive. Unsupported special characters are ; : & , ? space and <br>")
                    .append("all control characters. ")
                    .append("</li>")

                    .append("<li>")
                    .append("Password cannot be one of the last five recently used passwords.")
                    .append("</li>")

                    .append("<li>")
                    .append("Centralized Authentication can only be enabled if at least one RADIUS server is enabled.")
                    .append("</li>")

                    .append("<li>")
                    .append("Both RADIUS servers can only be disabled if Centralized Authentication is disabled.")
                    .append("</li>")

                    .append("<li>")
                    .append("A default Shared Secret is used if none is provided.")
                    .append("</li>")

                    .append("<li>")
                    .append("Authentication Alternative is only applicable when Centralized Authentication is enabled.")
                    .append("</li>")

                    .append("<li>")
                    .append("SBIDON - Source address Based Intrusion Detection is enabled .")
                    .append("</li>")

                    .append("<li>")
                    .append("UBIDON - User-ID Based Intrusion Detection is enabled. ")
                    .append("</li>")

                    .append("<li>")
                    .append("IDOFF - Intrusion Detection is disabled.")
                    .append("</li>")

                    .append("</ul>")
                    .append("<br>");


            _helpTextPane = Utils.getInstructionPane(m_slatContainer.getBackground(),
                    m_slatContainer.getHTMLStyle(),
                    tempStringBuffer.toString());
            _helpTextPane.setEditable(false);
        }
        return _helpTextPane;
    }

    private void buildUserScreen() {
        m_instructionPane = createInstructionPane();
        m_userEntryPanel = createUserEntryPanel();

    /* Put the swing components on the panel... */
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.VERTICAL;

        final int TOP_ROW = 0;
        final int LEFTMOST_COLUMN = 0;

        c.gridx = LEFTMOST_COLUMN;
        c.gridy = TOP_ROW;
        add(m_instructionPane, c);

        c.gridy = TOP_ROW + 1;
        add(m_userEntryPanel, c);

        // ******************************************************************
    }


    /**
     * (Called externally)
     * Required, but not applicable to this screen, since no 'dialog box' present.
     */
    public void closeDialogs() {
    }

    /*******************************************************************
     * Instruction panel
     *******************************************************************/
    private String getInstructionText() {
        StringBuffer instrTextBuffer =
                new StringBuffer()
                        .append("<html>")
                        .append(m_slatContainer.getHTMLStyle())
                        .append("<body>")
                        .append("<ul>")
                        .append("  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 36;\" -->")
                        .append("  <li>Before doing any provisioning on this screen, please click on the Help button" +
                                "<br>")
                        .append("      and read carefully the detailed Security Provisioning " +
                                "instructions.</li>")
                        .append("</ul>")
                        .append("</body>")
                        .append("</html>");


        return instrTextBuffer.toString();
    }

    private JEditorPane createInstructionPane() {
        JEditorPane edPane = new JEditorPane("text/html", getInstructionText());
        edPane.setBackground(m_slatContainer.getBackground());
        edPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        edPane.setEditable(false);
        edPane.setMinimumSize(new Dimension(400, 10));
        return edPane;
    }

    /**
     * Every password field gets the key listener, so each keystroke re-runs checkValidity and
     * updates the Apply state.
     */
    private JPasswordField createPasswdField() {
        JPasswordField passwordField = new JPasswordField(15);
        passwordField.addKeyListener(keyListener);
        return passwordField;
    }

    /*******************************************************************
     * Password Fields panel
     *******************************************************************/
    private JPanel createUserEntryPanel() {
        JPanel uPanel = new JPanel();
        uPanel.setLayout(new ParagraphLayout());

        uPanel.add(new JLabel(SET_ATTR_SECUDFLT.getInputHmiName(11) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_passwordRules = new JComboBox(SET_ATTR_SECUDFLT.getAllInHmiValues(11));
        // The prototype is "WWWWWWWWWW" followed by "9" (string + int concatenation), giving an
        // 11-character prototype that sets the combo width.
        m_passwordRules.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        uPanel.add(m_passwordRules);

        // ******************************************************************
        // ********************** ADMIN Entry Box ***************************
        // ******************************************************************
        uPanel.add(new JLabel("<html><b>" + "ADMIN" + "</b></html>"), ParagraphLayout.NEW_PARAGRAPH);

        uPanel.add(new JLabel(ED_SECU_USER.getInputHmiName(2) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_adminPasswd = createPasswdField();
        uPanel.add(m_adminPasswd);

        uPanel.add(new JLabel(ED_SECU_USER.getInputHmiName(3) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_adminPasswdConf = createPasswdField();
        uPanel.add(m_adminPasswdConf);

        // ******************************************************************
        // ********************** SURVEIL Entry Box ***************************
        // ******************************************************************
        uPanel.add(new JLabel("<html><b>" + "SURVEIL" + "</b></html>"), ParagraphLayout.NEW_PARAGRAPH);
        uPanel.add(new JLabel(ED_SECU_USER.getInputHmiName(2) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_surveilPasswd = createPasswdField();
        uPanel.add(m_surveilPasswd);

        uPanel.add(new JLabel(ED_SECU_USER.getInputHmiName(3) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_surveilPasswdConf = createPasswdField();
        uPanel.add(m_surveilPasswdConf);

        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);
		
		/*
         * RADIUS server selection
		 */
        JLabel serverLabel = new JLabel("Radius Server" + FIELD_DESC_TERMINATOR);
        uPanel.add(serverLabel, ParagraphLayout.NEW_PARAGRAPH);

        radiusServer = new JComboBox(ED_RADIUS_PROXY.getAllInHmiValues(2));
        radiusServer.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        radiusServer.addItemListener(radiusServerListener);
        uPanel.add(radiusServer);

        // ******************************************************************
        // ********************** Primary Secondary Radius Server Table Entry Box ***************************
        // ******************************************************************

        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);

        createPrimarySecondaryTable(uPanel);

        // ******************************************************************
        // ********************** Radius Server Radius Accounting State Entry Box ***************************
        // ******************************************************************
        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);
        uPanel.add(new JLabel("Radius Accounting State" + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);

        radiusAccountingState = new JComboBox(ED_RADIUS_ACCOUNTING.getAllInHmiValues(2));
        radiusAccountingState.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        // Accounting state starts disabled and is enabled only by
        // processRadiusServerStateSelection.
        radiusAccountingState.setEnabled(false);
        uPanel.add(radiusAccountingState);

        // ******************************************************************
        // ********************** CSA SETTINGS Entry Box ***************************
        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);

        uPanel.add(new JLabel(SET_ATTR_CSA.getInputHmiName(2) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_authState = new JComboBox(SET_ATTR_CSA.getAllInHmiValues(2));
        m_authState.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        // Listeners are attached before the first refresh, so filling the fields programmatically
        // fires the same handlers a user selection would.
        m_authState.addItemListener(centralizedAuthListener);
        uPanel.add(m_authState);

        uPanel.add(new JLabel(SET_REMAUTH_ALTERNATE.getInputHmiName(2) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_altAuthScheme = new JComboBox(SET_REMAUTH_ALTERNATE.getAllInHmiValues(2));
        m_altAuthScheme.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        uPanel.add(m_altAuthScheme);

        // ******************************************************************
        // *************** INTRUSION DETECTION Entry Box ********************
        uPanel.add(new JLabel(SET_ATTR_SECUDFLT.getInputHmiName(10) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_intrusionDetect = new JComboBox(SET_ATTR_SECUDFLT.getAllInHmiValues(10));
        m_intrusionDetect.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        uPanel.add(m_intrusionDetect);


        //Radius Proxy Server Information(Server,server Status,shared secret)
        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);

        uPanel.add(new JLabel("<html><b>" + "RADIUS Proxy Server" + "</b></html>"), ParagraphLayout.NEW_PARAGRAPH);

        uPanel.add(new JLabel("Radius Proxy Server" + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        radiusProxy_server = new JComboBox(ED_RADIUS_PROXY.getAllInHmiValues(2));
        radiusProxy_server.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        radiusProxy_server.addItemListener(radiusProxyServerListener);
        uPanel.add(radiusProxy_server);

        uPanel.add(new JLabel(RADIUS_PROXY_SERVER_STATE + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        radiusproxystatus = new JComboBox(ED_RADIUS_PROXY.getAllInHmiValues(5));
        radiusproxystatus.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        uPanel.add(radiusproxystatus);

        uPanel.add(new JLabel(SHARED_SECRET_LABEL + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        radiusProxySecret = createPasswdField();
        uPanel.add(radiusProxySecret);

        uPanel.add(new JLabel(CONFIRMED_SHARED_SECRET_LABEL + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        radiusProxySecretConf = createPasswdField();
        uPanel.add(radiusProxySecretConf);


        return uPanel;
    }

    private void createTableHeader(final JPanel parent) {
        parent.add(new JLabel(""), ParagraphLayout.NEW_PARAGRAPH);
        parent.add(new JLabel("Primary RADIUS Server"));
        parent.add(new JLabel(""));
        parent.add(new JLabel("       Secondary RADIUS Server"));
    }

    private void createTable(final JPanel parent) {
        // There are two columns: index 0 is primary and index 1 is secondary, matching
        // PRIMARY_RAD_INDEX and SECOND_RAD_INDEX.
        final int RAD_TABLE_SIZE = 2;

        final JLabel serverStateLabel = new JLabel(SET_ATTR_REMAUTH.getInputHmiName(5) + FIELD_DESC_TERMINATOR);
        parent.add(serverStateLabel, ParagraphLayout.NEW_PARAGRAPH);
        parent.add(serverStateLabel, ParagraphLayout.NEW_PARAGRAPH);
// server state
        m_serverState = new JComboBox[RAD_TABLE_SIZE];
        m_serverState[PRIMARY_RAD_INDEX] = new JComboBox(SET_ATTR_REMAUTH.getAllInHmiValues(5));
        m_serverState[SECOND_RAD_INDEX] = new JComboBox(SET_ATTR_REMAUTH.getAllInHmiValues(5));
        m_serverState[PRIMARY_RAD_INDEX].setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the width
        m_serverState[SECOND_RAD_INDEX].setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);  // increase the
        // width
        m_serverState[PRIMARY_RAD_INDEX].addItemListener(radiusServerStateListener);
        m_serverState[SECOND_RAD_INDEX].addItemListener(radiusServerStateListener);
        parent.add(m_serverState[PRIMARY_RAD_INDEX]);
        // Each row is label, primary field, spacer label, secondary field, so the columns line up
        // under the header from createTableHeader.
        parent.add(new JLabel(""));
        parent.add(m_serverState[SECOND_RAD_INDEX]);
// IP address
        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(6) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_radiusIp = new JIPAddressField[RAD_TABLE_SIZE];
        m_radiusIp[PRIMARY_RAD_INDEX] = new JIPAddressField();
        parent.add(m_radiusIp[PRIMARY_RAD_INDEX]);
        m_radiusIp[PRIMARY_RAD_INDEX].addKeyListener(keyListener);
        parent.add(new JLabel(""));
        m_radiusIp[SECOND_RAD_INDEX] = new JIPAddressField();
        parent.add(m_radiusIp[SECOND_RAD_INDEX]);
        m_radiusIp[SECOND_RAD_INDEX].addKeyListener(keyListener);
// port number
        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(7) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_radiusPort = new JTextField[RAD_TABLE_SIZE];
        m_radiusPort[PRIMARY_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusPort[PRIMARY_RAD_INDEX]);
        m_radiusPort[PRIMARY_RAD_INDEX].addKeyListener(keyListener);
        parent.add(new JLabel(""));
        m_radiusPort[SECOND_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusPort[SECOND_RAD_INDEX]);
        m_radiusPort[SECOND_RAD_INDEX].addKeyListener(keyListener);
// shared secret
        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(3) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        // Arrays declared as JTextField hold JPasswordField elements, so the secrets are masked
        // while getText is still usable.
        m_radiusSecret = new JPasswordField[RAD_TABLE_SIZE];
        m_radiusSecret[PRIMARY_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecret[PRIMARY_RAD_INDEX]);
        parent.add(new JLabel(""));
        m_radiusSecret[SECOND_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecret[SECOND_RAD_INDEX]);
// confirm shared secret
        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(4) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_radiusSecretConf = new JPasswordField[RAD_TABLE_SIZE];
        m_radiusSecretConf[PRIMARY_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecretConf[PRIMARY_RAD_INDEX]);
        parent.add(new JLabel(""));
        m_radiusSecretConf[SECOND_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecretConf[SECOND_RAD_INDEX]);
// timeout
        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(8) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        m_radiusTimeout = new JTextField[RAD_TABLE_SIZE];
        m_radiusTimeout[PRIMARY_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusTimeout[PRIMARY_RAD_INDEX]);
        m_radiusTimeout[PRIMARY_RAD_INDEX].addKeyListener(keyListener);
        parent.add(new JLabel(""));
        m_radiusTimeout[SECOND_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusTimeout[SECOND_RAD_INDEX]);
        m_radiusTimeout[SECOND_RAD_INDEX].addKeyListener(keyListener);
    }

    private void createPrimarySecondaryTable(final JPanel parent) {
        createTableHeader(parent);
        createTable(parent);
    }

    /*******************************************************************
     * Retrieve all security data from the NE and refresh the screen
     *******************************************************************/
    private void refreshDataFromNe() {
        String retrieveStr = RTRV_STR + "'Security' data.";              // will be displayed as the 'action' msg

        m_slatContainer.newLineComment(retrieveStr, retrieveStr);
        m_rtrvShelf = new RTRV_SHELF();
        m_rtrvShelf.setSendTL1AttrValue(1, m_craftContainer.craft_2.getSelectedShelfId());

        m_rtrvAttrCsa = new RTRV_ATTR_CSA();

        m_rtrvAttrRemauthPri = new RTRV_ATTR_REMAUTH();
        m_rtrvAttrRemauthPri.setSendTL1AttrValue(2, "PRIMARY");

        m_rtrvAttrRemauthSec = new RTRV_ATTR_REMAUTH();
        m_rtrvAttrRemauthSec.setSendTL1AttrValue(2, "SECONDARY");

        m_rtrvRadiusaccState = new RTRV_RADIUS_ACCOUNTING();
        // Attribute 2 is set to N for the accounting state query and again for both proxy queries.
        m_rtrvRadiusaccState.setSendTL1AttrValue(2, "N");

        m_rtrvAttrRemacctPri = new RTRV_ATTR_REMACCT();
        m_rtrvAttrRemacctPri.setSendTL1AttrValue(2, "PRIMARY");


        m_rtrvAttrRemacctSec = new RTRV_ATTR_REMACCT();
        m_rtrvAttrRemacctSec.setSendTL1AttrValue(2, "SECONDARY");

        m_rtrvRemauthAlternate = new RTRV_REMAUTH_ALTERNATE();

        m_rtrvAttrSecudflt = new RTRV_SECU_DFLT();
        m_rtrvAttrSecudflt.setSendTL1AttrValue(1, m_craftContainer.craft_2.getSelectedShelfId());

        rtrvRadiusProxy_Auth = new RTRV_RADIUS_PROXY();
        rtrvRadiusProxy_Auth.setSendTL1AttrValue(2, "AUTHENTICATION");
        rtrvRadiusProxy_Auth.setSendTL1AttrValue(3, "N");


        rtrvRadiusProxy_Acc = new RTRV_RADIUS_PROXY();
        rtrvRadiusProxy_Acc.setSendTL1AttrValue(2, "ACCOUNTING");
        rtrvRadiusProxy_Acc.setSendTL1AttrValue(3, "N");

        // The commands run in this list order. RTRV-SHELF comes first, but every retrieval is
        // attempted regardless.
        List<MessageInteraction> msgs = Arrays.asList(
                new MessageInteraction(m_rtrvShelf, SHELF_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvAttrCsa, CSA_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvRadiusaccState, RADIUS_ACC_STATE_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvAttrRemauthPri, PRIMARY_RADIUS_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvAttrRemauthSec, SECONDARY_RADIUS_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvAttrRemacctPri, PRIMARY_RADIUS_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvAttrRemacctSec, SECONDARY_RADIUS_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvRemauthAlternate, REM_AUTH_RADIUS_DOWN_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(m_rtrvAttrSecudflt, DEFAULT_SEC_ATTR_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(rtrvRadiusProxy_Auth, RADIUS_PROXY_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
                new MessageInteraction(rtrvRadiusProxy_Acc, RADIUS_PROXY_INFO_STR, RTRV_STR, RTRV_FAIL_STR));

        // SEND TL1 commands to NE for each 'msg' to be sent...
        if (sendTL1Commands(msgs)) {
            updateScreenInfo();

            String ok = "Succeeded refreshing the 'Security' data.";
            m_slatContainer.newLineComment(ok, ok);
        } else {
            String retrieveFail = "Failed retrieving security information from NE.";
            m_slatContainer.stepFailure(retrieveFail, retrieveFail);
        }
    }


    /**
     * Send TL1 message to the NE and validate it was completed.
     */
    private boolean sendTL1Commands(List<MessageInteraction> tl1AndProgress) {
        // Every message is attempted even after a failure, so one rejected command does not stop
        // later ones. The result is true only if all sent commands completed.
        boolean allTL1CompletedOk = true;
        for (MessageInteraction m : tl1AndProgress) {
            TL1_Message_Def t = m.getTl1Msg();
            // A null message means "no change", and the builders return it to skip a command.
            if (t == null) {
                continue;
            }

            m_craftContainer.getTL1Session().sendTL1Command(t);
            if (!t.isCmdCompletedOnNe()) {
                String failureMsg = m.getUserFailureMsg();
                // With an NE comment the failure is raised as a step failure that includes the
                // comment. Without one it is only appended to the info area.
                if (t.getLastComment() != null) {
                    failureMsg += " - " + t.getLastComment();
                    m_slatContainer.stepFailure(failureMsg, failureMsg);
                } else {
                    m_slatContainer.appendComment("\n" + failureMsg);
                }
                allTL1CompletedOk = false;
            }
        }
        return allTL1CompletedOk;
    }


    /**
     * Process centralized authentication selection - enables the alternate scheme
     * and checks that at least one RADIUS server is enabled
     */
    private void processCentralizedAuthSelection() {
        // A disabled auth state means a member shelf or construction time, so the Apply rules are
        // not touched.
        if (m_authState.isEnabled()) {
            // we have user provisionable screen
            if (m_authState.getSelectedItem().equals("DISABLE")) {
                // disable alternate scheme
                m_altAuthScheme.setEnabled(false);
                m_applyButton.setEnabled(true);
                m_applyButton.setToolTipText(null);

            } else {
                m_altAuthScheme.setEnabled(true);
                // Apply is only blocked here, never re-enabled. It stays blocked until another
                // handler, such as the server state handler or checkValidity, clears it.
                if (m_serverState[PRIMARY_RAD_INDEX].getSelectedItem().equals("DISABLE")
                        && m_serverState[SECOND_RAD_INDEX].getSelectedItem().equals("DISABLE")) {
                    String toolTipText = "Centralized Authentication can only be enabled if at least one RADIUS server is enabled";
                    m_applyButton.setEnabled(false);
                    m_applyButton.setToolTipText(toolTipText);
                }
            }
        }
    }

    /**
     * Process RADIUS server 'STATE' selection - checks whether changes can be applied
     * and whether the accounting state can be edited
     */
    private void processRadiusServerStateSelection() {
        // Apply is judged only when all three combos are editable, so a member shelf never gets
        // its Apply state changed here.
        if (m_authState.isEnabled() && m_serverState[PRIMARY_RAD_INDEX].isEnabled() && m_serverState[SECOND_RAD_INDEX].isEnabled()) {
            if (m_authState.getSelectedItem().equals("ENABLE")
                    && m_serverState[PRIMARY_RAD_INDEX].getSelectedItem().equals("DISABLE")
                    && m_serverState[SECOND_RAD_INDEX].getSelectedItem().equals("DISABLE")) {
                String toolTipText = "Both RADIUS servers can be disabled only if Centralised Authentication is disabled";
                m_applyButton.setEnabled(false);
                m_applyButton.setToolTipText(toolTipText);

            } else {
                m_applyButton.setEnabled(true);
                m_applyButton.setToolTipText(null);
            }
        }

        // Accounting state is editable only while the table shows ACCOUNTING servers and at least
        // one of them is ENABLE. In every other case it is disabled.
        if (radiusServer.getSelectedItem().equals(ACCOUNTING_STR)) {
            if (m_serverState[PRIMARY_RAD_INDEX].getSelectedItem().toString().equalsIgnoreCase("ENABLE") || m_serverState[SECOND_RAD_INDEX].getSelectedItem().toString().equalsIgnoreCase("ENABLE")) {
                radiusAccountingState.setEnabled(true);
            } else {
                radiusAccountingState.setEnabled(false);
            }
        } else {
            radiusAccountingState.setEnabled(false);
        }
    }


    private void processRadiusServerSelection() {
        updateScreenPrimarySecondaryTable();
    }

    /**
     * Copy 'data' returned from TL1 commands into the screen field values
     */
    private void updateScreenInfo() {
        // The order matters: the table and proxy data are loaded first, then updateOtherStuff
        // computes m_isMemberShelf, and enableDisableFields uses it last. Reordering would apply
        // the previous refresh's member flag.
        updateScreenPrimarySecondaryTable();
        updateRadiusProxyinfo();
        updateOtherStuff();
        enableDisableFields(m_isMemberShelf);
    }

    private void enableDisableFields(boolean isMemberShelf) {
        m_passwordRules.setEnabled(!isMemberShelf);
        m_adminPasswd.setEnabled(!isMemberShelf);
        m_adminPasswdConf.setEnabled(!isMemberShelf);
        m_surveilPasswd.setEnabled(!isMemberShelf);
        m_surveilPasswdConf.setEnabled(!isMemberShelf);
        m_serverState[PRIMARY_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusIp[PRIMARY_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusPort[PRIMARY_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusSecret[PRIMARY_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusSecretConf[PRIMARY_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusTimeout[PRIMARY_RAD_INDEX].setEnabled(!isMemberShelf);
        m_serverState[SECOND_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusIp[SECOND_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusPort[SECOND_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusSecret[SECOND_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusSecretConf[SECOND_RAD_INDEX].setEnabled(!isMemberShelf);
        m_radiusTimeout[SECOND_RAD_INDEX].setEnabled(!isMemberShelf);
        m_authState.setEnabled(!isMemberShelf);
        m_altAuthScheme.setEnabled(!isMemberShelf);
        radiusProxySecret.setEnabled(!isMemberShelf);
        radiusProxySecretConf.setEnabled(!isMemberShelf);

        // This repeats the rule from processCentralizedAuthSelection, because the setSelectedItem
        // at 889 fired while the auth state might still have been disabled and the rule was
        // skipped.
        if (m_authState.isEnabled()) {
            if (m_authState.getSelectedItem().equals("DISABLE")) {
                // disable alternate scheme
                m_altAuthScheme.setEnabled(false);
            } else {
                m_altAuthScheme.setEnabled(true);
            }
        }

        // Intrusion Detection is always available
        m_intrusionDetect.setEnabled(true);
        // *****************************************************************
    }

    private void clearPasswordFields() {
        m_adminPasswd.setText(EMPTY_STR);
        m_adminPasswdConf.setText(EMPTY_STR);
        m_surveilPasswd.setText(EMPTY_STR);
        m_surveilPasswdConf.setText(EMPTY_STR);
        radiusProxySecret.setText(EMPTY_STR);
        radiusProxySecretConf.setText(EMPTY_STR);

    }

    private void updateOtherStuff() {
        // USE 0 AS PARAMETER NUMBER, WHICH IS THE FIRST INSTANCE OF DATA
        // The combo holds the HMI values ("Standard", "Complex"), not the TL1 ones (STD, CMPLX).
        m_passwordRules.setSelectedItem(m_rtrvAttrSecudflt.getHmiAttrValue(0, 10));

        // Clear password fields for ADMIN, SURVEIL and RADIUS proxy
        clearPasswordFields();

        radiusAccountingState.setSelectedItem(m_rtrvRadiusaccState.getTL1AttrValue(0, 1));

        m_authState.setSelectedItem(m_rtrvAttrCsa.getTL1AttrValue(0, 1));

        m_altAuthScheme.setSelectedItem(m_rtrvRemauthAlternate.getTL1AttrValue(0, 1));

        m_intrusionDetect.setSelectedItem(m_rtrvAttrSecudflt.getTL1AttrValue(0, 9));

        // The primary REMAUTH retrieval supplies the timestamp shown as the last refresh time.
        m_slatContainer.setLastRefreshTime(m_rtrvAttrRemauthPri, refreshButtonArea);

        // Attribute 11 of the first RTRV-SHELF instance holds the TIDC enable flag, and attribute
        // 10 holds the primary flag. The equals calls expect non-null values, which are present
        // when the retrieval succeeded.
        String tidcEnabled = m_rtrvShelf.getTL1AttrValue(0, 11);        // USE 0 AS PARAMETER NUMBER, WHICH IS THE FIRST INSTANCE OF DATA
        m_isTidcEnabled = tidcEnabled.equals("ENABLE");

        String tidcPrimary = m_rtrvShelf.getTL1AttrValue(0, 10);        // USE 0 AS PARAMETER NUMBER, WHICH IS THE FIRST INSTANCE OF DATA
        m_isTidcPrimary = tidcPrimary.equals("ENABLE");

        // A member shelf is TIDC-enabled but not TIDC-primary. Example: enabled=ENABLE with
        // primary=DISABLE gives true; enabled=DISABLE gives false whatever the primary value is.
        if (m_isTidcEnabled && (!m_isTidcPrimary)) {
            m_isMemberShelf = true;
        } else {
            m_isMemberShelf = false;
        }
    }

    private void updateScreenPrimarySecondaryTable() {
        populateScreenTable(PRIMARY_RAD_INDEX);
        populateScreenTable(SECOND_RAD_INDEX);
    }

    private void populateScreenTable(final int index) {
        // The table shows either the authentication or the accounting data for both rows,
        // depending on the Radius Server combo. The same choice drives which command
        // getRadiusChanges builds.
        if (radiusServer.getSelectedItem().equals(AUTHENTICATION_STR)) {
            RTRV_ATTR_REMAUTH rtrv = index == PRIMARY_RAD_INDEX ? m_rtrvAttrRemauthPri : m_rtrvAttrRemauthSec;
            // The state uses the HMI form because the combo items are HMI values, while IP, port
            // and timeout use the raw TL1 values.
            m_serverState[index].setSelectedItem(rtrv.getHmiAttrValue(0, 1));
            m_radiusIp[index].setIPAddress(rtrv.getTL1AttrValue(0, 2));
            m_radiusPort[index].setText(rtrv.getTL1AttrValue(0, 3));
            m_radiusTimeout[index].setText(rtrv.getTL1AttrValue(0, 4));
            // blank out shared secret fields
            m_radiusSecret[index].setText(EMPTY_STR);
            m_radiusSecretConf[index].setText(EMPTY_STR);
        } else {
            RTRV_ATTR_REMACCT rtrv = index == PRIMARY_RAD_INDEX ? m_rtrvAttrRemacctPri : m_rtrvAttrRemacctSec;
            m_serverState[index].setSelectedItem(rtrv.getHmiAttrValue(0, 1));
            m_radiusIp[index].setIPAddress(rtrv.getTL1AttrValue(0, 2));
            m_radiusPort[index].setText(rtrv.getTL1AttrValue(0, 3));
            m_radiusTimeout[index].setText(rtrv.getTL1AttrValue(0, 4));
            // blank out shared secret fields
            m_radiusSecret[index].setText(EMPTY_STR);
            m_radiusSecretConf[index].setText(EMPTY_STR);
        }
    }

    /**
     * Validation error occurred, display it to the user in a pop-up message
     */
    private void displayValidationErrorMessage(TL1ParmValidationException e) {
        m_slatContainer.showPopUp(e.getMessage());
        System.out.println("validation error");
    }

    private boolean sendChangedFieldsToNe() {
        boolean isSuccessful = true;

        // Only send messages to NE if the data has in fact changed
        List<MessageInteraction> msgs = null;
        try {
            // All builders run before anything is sent, so a validation error in any one of them
            // cancels the whole Apply and nothing is transmitted.
            msgs = Arrays.asList(
                    new MessageInteraction(getSecuDefaultChanges(), DEFAULT_SEC_ATTR_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getAdminPasswdChanges(), ADMIN_PASSWORD_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getSurveilPasswdChanges(), SURVEIL_PASSWORD_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getRadiusChanges(PRIMARY_RAD_INDEX), PRIMARY_RADIUS_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getRadiusChanges(SECOND_RAD_INDEX), SECONDARY_RADIUS_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getRadiusAccStateChanges(), RADIUS_ACC_STATE_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getCsaChanges(), CSA_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getAltChanges(), ALTER_AUTH_SCHEME_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                    new MessageInteraction(getRadiusProxyChanges(), RADIUS_PROXY_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR));

            // SEND TL1 commands to NE for each 'msg' to be sent...
            isSuccessful = sendTL1Commands(msgs);

        } catch (TL1ParmValidationException e) {
            displayValidationErrorMessage(e);
            isSuccessful = false;
        }
        return isSuccessful;
    }

    /*******************************************************************
     * Intrusion Detection (and Password rules) message creation
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getSecuDefaultChanges() throws TL1ParmValidationException {
        TL1_Message_Def result = null;

        String currIntrDetectHmiValue = m_intrusionDetect.getSelectedItem().toString();
        // If the retrieval failed, the sentinel makes the current selection count as a change.
        String neIntrDetectHmiValue = m_rtrvAttrSecudflt.isCmdCompletedOnNe() ?
                m_rtrvAttrSecudflt.getHmiAttrValue(0, 9) :
                neValueNotAvailable;

        String currPwRulesHmiValue = m_passwordRules.getSelectedItem().toString();
        String nePwRulesHmiValue = m_rtrvAttrSecudflt.isCmdCompletedOnNe() ?
                m_rtrvAttrSecudflt.getHmiAttrValue(0, 10) :
                neValueNotAvailable;

        result = new SET_ATTR_SECUDFLT();
        boolean tl1CmdHasChanges = false;

        // Intrusion Detection is compared even on a member shelf, because enableDisableFields
        // always enables it.
        if (m_intrusionDetect.isEnabled() && !currIntrDetectHmiValue.equals(neIntrDetectHmiValue)) {
            result.setSendValidHmiAttrValue(10, currIntrDetectHmiValue);  // New Intrusion Detection Value
            tl1CmdHasChanges = true;
        }
        if (m_passwordRules.isEnabled() && !currPwRulesHmiValue.equals(nePwRulesHmiValue)) {
            result.setSendValidHmiAttrValue(11, currPwRulesHmiValue);  // New password rules value
            tl1CmdHasChanges = true;
        }

        // Both attributes share one SET-ATTR-SECUDFLT. It is sent only if at least one of them is
        // enabled and differs from the NE value.
        if (!tl1CmdHasChanges) {
            result = null;   // nothing changed in this TL1 command
        }

        return result;
    }

    /*******************************************************************
     * SET-REMAUTH-ALTERNATE message creation
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getAltChanges() throws TL1ParmValidationException {

        // The alternate scheme is disabled whenever Centralized Authentication is DISABLE or the
        // shelf is a member shelf, and nothing is sent in either case.
        if (!m_altAuthScheme.isEnabled()) {
            // no changes to be performed - since Centralized Authorization is disabled
            return null;
        }

        TL1_Message_Def result = null;
        String currentHmiValue = m_altAuthScheme.getSelectedItem().toString();
        String neHmiValue = m_rtrvRemauthAlternate.isCmdCompletedOnNe() ?
                m_rtrvRemauthAlternate.getHmiAttrValue(0, 1) :
                neValueNotAvailable;

        // An unchanged selection gives null, so Apply sends no redundant SET-REMAUTH-ALTERNATE.
        if (currentHmiValue.equals(neHmiValue)) {
            // They are the same, return null to avoid processing changes
            return null;
        }

        // value has changed, a command will need to be issued...
        result = new SET_REMAUTH_ALTERNATE();
        result.setSendValidHmiAttrValue(2, currentHmiValue);

        return result;
    }


    /*******************************************************************
     * ED-RADIUS-PROXY message creation
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getRadiusProxyChanges() throws TL1ParmValidationException {
        TL1_Message_Def result = null;
        String passwd = null;
        String currentValue = null;
        String neValue = null;
        String confPasswd = null;
        RTRV_RADIUS_PROXY rtrvAttr = null;

        // check for alterability
        if (radiusproxystatus.isEnabled()) {
            //Check for Empty password
            passwd = new String(radiusProxySecret.getPassword());

            // Now set the fields in a new command
            result = new ED_RADIUS_PROXY();
            result.setSendTL1AttrValue(2, radiusProxy_server.getSelectedItem().toString());

            // get correct data from NE
            rtrvAttr = radiusProxy_server.getSelectedItem().equals(AUTHENTICATION_STR) ? rtrvRadiusProxy_Auth : rtrvRadiusProxy_Acc;

            // see if data has changed
            currentValue = radiusProxy_server.getSelectedItem().toString();
            neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getHmiAttrValue(0, 1) : neValueNotAvailable;
            if (!currentValue.equals(neValue)) {
                result.setSendHmiAttrValue(2, currentValue);
            }


            // see if data has changed
            currentValue = radiusproxystatus.getSelectedItem().toString();
            neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getHmiAttrValue(0, 2) : neValueNotAvailable;
            if (!currentValue.equals(neValue)) {
                result.setSendHmiAttrValue(5, currentValue);
            }


            // Send password fields to NE if they are entered
            confPasswd = new String(radiusProxySecretConf.getPassword());
            // The secret and its confirmation are sent together once a secret is entered, and the
            // validating setter can throw from here.
            if (passwd.length() > 0) {
                result.setSendValidTL1AttrValue(3, passwd);
                result.setSendValidTL1AttrValue(4, confPasswd);
            }

            // Only the server selector is present: nothing has changed
            if (result.getSendParmCount() <= 1) {
                result = null;
            }
        }

        return result;
    }

    /*******************************************************************
     * ED-RADIUS-ACCOUNTING message creation
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getRadiusAccStateChanges() throws TL1ParmValidationException {
        TL1_Message_Def result = null;
        String currentValue = null;
        String neValue = null;

        RTRV_RADIUS_ACCOUNTING rtrvAttr = m_rtrvRadiusaccState;

        // see if data has changed
        currentValue = radiusAccountingState.getSelectedItem().toString();
        // This has no enabled check, unlike the other builders, so a differing accounting state is
        // sent even while its combo is disabled.
        neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getHmiAttrValue(0, 1) : neValueNotAvailable;
        if (!currentValue.equals(neValue)) {
            result = new ED_RADIUS_ACCOUNTING();
            result.setSendHmiAttrValue(2, currentValue);
        }

        return result;
    }

    /*******************************************************************
     * SET-ATTR-CSA message creation
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getCsaChanges() throws TL1ParmValidationException {

        // The auth state is disabled only on a member shelf, where CSA is not provisionable.
        if (!m_authState.isEnabled()) {
            return null;
        }

        TL1_Message_Def result = null;
        String currentHmiValue = m_authState.getSelectedItem().toString();
        String neHmiValue = m_rtrvAttrCsa.isCmdCompletedOnNe() ?
                m_rtrvAttrCsa.getHmiAttrValue(0, 1) :
                neValueNotAvailable;

        if (currentHmiValue.equals(neHmiValue)) {
            // They are the same, return null to avoid processing changes
            return null;
        }

        // value has changed, a command will need to be issued...
        result = new SET_ATTR_CSA();
        result.setSendValidHmiAttrValue(2, currentHmiValue);
        return result;
    }


    /*******************************************************************
     * SET-REMAUTH or SET-REMACCT message creation
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getRadiusChanges(final int priSecIndex) throws TL1ParmValidationException {

        // check for alterability
        if (!m_serverState[priSecIndex].isEnabled()) {
            return null;
        }

        TL1_Message_Def result = null;
        TL1_Message_Def rtrvAttr = null;
        String currentValue;
        String neValue;
        String currentServer;

        currentServer = (radiusServer.getSelectedItem()).toString();
        // The Radius Server combo picks the command type: AUTHENTICATION gives SET-ATTR-REMAUTH,
        // and any other item gives SET-ATTR-REMACCT. That combo must not change between a refresh
        // and Apply without the table being repopulated, or the fields would be compared with the
        // other server type's data.
        result = (currentServer.equals(AUTHENTICATION_STR)) ? new SET_ATTR_REMAUTH() : new SET_ATTR_REMACCT();
        // The baseline defaults to the primary retrieval and is swapped at 1162 for the secondary
        // row. A call with a secondary index therefore never compares against primary data.
        rtrvAttr = (currentServer.equals(AUTHENTICATION_STR)) ? m_rtrvAttrRemauthPri : m_rtrvAttrRemacctPri;

        // The selector defaults to PRIMARY and is overwritten below for the secondary row, so both
        // the command and the retrieved data it is compared with always name the same server.
        result.setSendTL1AttrValue(2, "PRIMARY");

        if (priSecIndex != PRIMARY_RAD_INDEX) {
            rtrvAttr = (currentServer.equals(AUTHENTICATION_STR)) ? m_rtrvAttrRemauthSec : m_rtrvAttrRemacctSec;
            result.setSendTL1AttrValue(2, "SECONDARY");
        }
        // see if data has changed
        currentValue = m_serverState[priSecIndex].getSelectedItem().toString();
        // If the retrieval did not complete, the baseline becomes a sentinel text that no field
        // value equals. Every field then counts as changed and is resent.
        neValue = rtrvAttr.isCmdCompletedOnNe() ?
                rtrvAttr.getHmiAttrValue(0, 1) :
                neValueNotAvailable;
        if (!currentValue.equals(neValue)) {
            result.setSendHmiAttrValue(5, currentValue);
        }

        // see if data has changed
        currentValue = m_radiusIp[priSecIndex].getIPAddress();
        neValue = rtrvAttr.isCmdCompletedOnNe() ?
                rtrvAttr.getTL1AttrValue(0, 2) :
                neValueNotAvailable;
        if (!currentValue.equals(neValue)) {
            result.setSendValidTL1AttrValue(6, currentValue);
        }

        // see if data has changed
        currentValue = m_radiusPort[priSecIndex].getText();
        neValue = rtrvAttr.isCmdCompletedOnNe() ?
                rtrvAttr.getTL1AttrValue(0, 3) :
                neValueNotAvailable;
        if (!currentValue.equals(neValue)) {
            result.setSendValidTL1AttrValue(7, currentValue);
        }

        // if password not empty, it has changed - don't do any comparisons as we will always send it to NE
        if (m_radiusSecret[priSecIndex].getText().length() > 0) {
            //Must send both passwords and the TL1 processor will see if they're the same
            // Both must be present, if any are
            result.setSendValidTL1AttrValue(3, m_radiusSecret[priSecIndex].getText());
            result.setSendValidTL1AttrValue(4, m_radiusSecretConf[priSecIndex].getText());
        }

        // see if data has changed
        currentValue = m_radiusTimeout[priSecIndex].getText();
        neValue = rtrvAttr.isCmdCompletedOnNe() ?
                rtrvAttr.getTL1AttrValue(0, 4) :
                neValueNotAvailable;
        if (!currentValue.equals(neValue)) {
            result.setSendValidTL1AttrValue(8, currentValue);
        }

        // With no field changed, the only send parameter is the PRIMARY or SECONDARY selector set
        // at 1159, so a count of 1 or less means there is nothing to send and the method returns
        // null.
        if (result.getSendParmCount() <= 1) {
            // Only the NTYP parameter is present...
            // means that nothing has changed, deal with this case here
            result = null;
        }

        return result;
    }

    /*******************************************************************
     * ED-SECU-USER message creation (ADMIN)
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getAdminPasswdChanges() throws TL1ParmValidationException {
        String passWd;

        if (!m_adminPasswd.isEnabled() || !m_adminPasswdConf.isEnabled()) {
            return null;
        }

        TL1_Message_Def result = null;
        passWd = new String(m_adminPasswd.getPassword());
        if (passWd.length() < 1) return null;
        result = new ED_SECU_USER();
        result.setSendTL1AttrValue(1, "ADMIN");
        result.setSendValidTL1AttrValue(2, passWd);
        String confPassWd = new String(m_adminPasswdConf.getPassword());
        result.setSendValidTL1AttrValue(3, confPassWd);
        return result;
    }

    /*******************************************************************
     * ED-SECU-USER message creation (SURVEIL)
     * Returns null if no changes needed. Value is value to be sent to NE
     *******************************************************************/
    private TL1_Message_Def getSurveilPasswdChanges() throws TL1ParmValidationException {

        String passwd;
        if (!m_surveilPasswd.isEnabled() || !m_surveilPasswdConf.isEnabled()) {
            return null;
        }

        TL1_Message_Def result = null;
        passwd = new String(m_surveilPasswd.getPassword());
        if (passwd.length() < 1) return null;
        result = new ED_SECU_USER();
        result.setSendTL1AttrValue(1, "SURVEIL");
        String confPasswd = new String(m_surveilPasswdConf.getPassword());
        result.setSendValidTL1AttrValue(2, passwd);
        result.setSendValidTL1AttrValue(3, confPasswd);
        return result;
    }

    /*******************************************************************
     * Verify that password information matches (password and conf. password)
     *******************************************************************/
    private void checkValidity() {
        String toolTipText = null;

        // checks for ADMIN and Confirm ADMIN passwords, if disabled, will be ok
        if (m_adminPasswd.isEnabled() && m_adminPasswdConf.isEnabled()) {
            char adminPassword[] = m_adminPasswd.getPassword();
            char adminPasswordConf[] = m_adminPasswdConf.getPassword();
            // The checks run in a fixed order, and only the first failure is reported. Later
            // checks are skipped once a tooltip text is set.
            if ((adminPassword.length != adminPasswordConf.length) ||
                    (!Arrays.equals(adminPassword, adminPasswordConf))) {
                toolTipText = "ADMIN: New password doesn't match confirm password";
            }
        }

        // checks for Radius Password Mismatch

        if (toolTipText == null) {
            if (radiusProxySecret.isEnabled() && radiusProxySecretConf.isEnabled()) {
                char radiusPassword[] = radiusProxySecret.getPassword();
                char radiusPasswordConf[] = radiusProxySecretConf.getPassword();
                if ((radiusPassword.length != radiusPasswordConf.length) ||
                        (!Arrays.equals(radiusPassword, radiusPasswordConf))) {
                    toolTipText = "RADIUS: New password doesn't match confirm password";
                }
            }
        }

        // checks for SURVEIL and Confirm SURVEIL passwords, if disabled, will be ok
        if (toolTipText == null) {
            if (m_surveilPasswd.isEnabled() && m_surveilPasswdConf.isEnabled()) {
                char surveilPassword[] = m_surveilPasswd.getPassword();
                char surveilPasswordConf[] = m_surveilPasswdConf.getPassword();
                if ((surveilPassword.length != surveilPasswordConf.length) ||
                        (!Arrays.equals(surveilPassword, surveilPasswordConf))) {
                    toolTipText = "SURVEIL: New password doesn't match confirm password";
                }
            }
        }

        // checks for IP address and port number for primary/secondary RADIUS servers - NOT SAME
        if (toolTipText == null) {
            String primaryRadiusIP = m_radiusIp[PRIMARY_RAD_INDEX].getIPAddress();
            String secondaryRadiusIp = m_radiusIp[SECOND_RAD_INDEX].getIPAddress();
            String primaryRadiusPort = m_radiusPort[PRIMARY_RAD_INDEX].getText();
            String secondaryRadiusPort = m_radiusPort[SECOND_RAD_INDEX].getText();

            if (primaryRadiusIP.equals(secondaryRadiusIp) && primaryRadiusPort.equals(secondaryRadiusPort) &&
                    (!(primaryRadiusIP.equals(DEFAULT_IP_ADDRESS) && primaryRadiusPort.equals(DEFAULT_PORT_NUMBER)))) {
                toolTipText = "Primary/Secondary RADIUS Servers: Identical IP addresses and ports";
            }
        }

        // Primary RADIUS server, shared secret AND confirm shared secret NOT SAME
        if (toolTipText == null) {
            String sharedSecret = m_radiusSecret[PRIMARY_RAD_INDEX].getText();
            String sharedSecretConf = m_radiusSecretConf[PRIMARY_RAD_INDEX].getText();
            if (!sharedSecret.equals(sharedSecretConf)) {
                toolTipText = "Primary RADIUS Server: Shared Secret and Confirm Shared Secret not same";
            }
        }

        // Secondary RADIUS server, shared secret AND confirm shared secret NOT SAME
        if (toolTipText == null) {
            String sharedSecret = m_radiusSecret[SECOND_RAD_INDEX].getText();
            String sharedSecretConf = m_radiusSecretConf[SECOND_RAD_INDEX].getText();
            if (!sharedSecret.equals(sharedSecretConf)) {
                toolTipText = "Secondary RADIUS Server: Shared Secret and Confirm Shared Secret not same";
            }
        }

        // Each builder is called only to run its parameter validation, and the messages are thrown
        // away. The first TL1ParmValidationException text becomes the Apply tooltip and blocks
        // Apply.
        if (toolTipText == null) {
            // verify send data is 'well formed'
            try {
                getSecuDefaultChanges();
                getAdminPasswdChanges();
                getSurveilPasswdChanges();
                getRadiusChanges(PRIMARY_RAD_INDEX);
                getRadiusChanges(SECOND_RAD_INDEX);
                getCsaChanges();
                getAltChanges();
                getRadiusProxyChanges();
            } catch (TL1ParmValidationException e) {
                toolTipText = e.getMessage();
            }
        }

        // A null tooltip both re-enables Apply and clears any earlier message.
        if (toolTipText != null) {
            // We have a problem getting data to Apply, stop user from applying changes
            getApplyButton().setEnabled(false);
        } else {
            getApplyButton().setEnabled(true);
        }
        getApplyButton().setToolTipText(toolTipText);
    }

    private void updateRadiusProxyinfo() {

        // ACCOUNTING is loaded first and AUTHENTICATION last, so after a refresh the proxy combo
        // shows AUTHENTICATION and its status. Setting the combo also fires
        // radiusProxyServerListener, which repeats the same load.
        processRtrvRadiusProxyCommand(ACCOUNTING_STR);
        processRtrvRadiusProxyCommand(AUTHENTICATION_STR);
    }

    protected void processRtrvRadiusProxyCommand(String authAccStr) {

        // This selection change re-enters this method through radiusProxyServerListener with the
        // same value. The status ends up the same either way.
        radiusProxy_server.setSelectedItem(authAccStr);
        RTRV_RADIUS_PROXY rtrv = (authAccStr.equals(AUTHENTICATION_STR)) ? rtrvRadiusProxy_Auth : rtrvRadiusProxy_Acc;
        // The status is read from the retrieval at 1368. If that retrieval failed, whatever the
        // command object holds is shown.
        radiusproxystatus.setSelectedItem(rtrv.getHmiAttrValue(0, 2));
    }

    /**
     * This class correlates a TL1 message to the messages to be displayed
     * to the user.  Use this because we build a list of ALL tl1 commands to be sent
     * to the NE and then repeat the status back to the user.
     */
    private class MessageInteraction {

        private final TL1_Message_Def _tl1Msg;
        private final String _message;
        private final String _actionMsg;
        private final String _actionFailureMsg;

        MessageInteraction(TL1_Message_Def tl1Msg, String message, String actionMsg, String actionFailureMsg) {
            _tl1Msg = tl1Msg;
            _message = message;
            _actionMsg = actionMsg;
            _actionFailureMsg = actionFailureMsg;
        }

        public TL1_Message_Def getTl1Msg() {
            return _tl1Msg;
        }

        /**
         * Produces action + object + ". ", for example "Changing ADMIN account password. ".
         */
        public String getUserUpdateMsg() {
            return _actionMsg + _message + DOT_SPACE_STR;
        }

        /**
         * For example "Failed to retrieve shelf information". sendTL1Commands appends " - " and
         * the NE comment when one is present.
         */
        public String getUserFailureMsg() {
            return _actionFailureMsg + _message;
        }
    }
}
