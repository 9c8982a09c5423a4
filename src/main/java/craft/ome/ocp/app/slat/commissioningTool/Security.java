/*
 * Provides a Swing step panel that provisions shelf security over TL1. It covers the ADMIN and
 * SURVEIL passwords, the password rules, intrusion detection, the CSA state, the alternate scheme
 * and two RADIUS servers. initializeStep builds two tabs and then calls refreshScreen, which sends
 * six retrieve commands and copies their replies into the widgets. Apply builds set commands only
 * for fields that differ from the last retrieved values, sends them in list order through
 * sendTL1Commands, and then retrieves again. Each key release reruns checkValidity, which enables
 * or disables Apply. The CSA check box decides whether the second tab is usable and which commands
 * Apply builds.
 */
package craft.ome.ocp.app.slat.commissioningTool;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.preferences.ApplicationPreferencesI;
import craft.base.fwk.preferences.GeneralPreferenceData;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_SECU_USER;
import craft.base.fwk.tl1.cmds.RTRV_ATTR_CSA;
import craft.base.fwk.tl1.cmds.RTRV_ATTR_REMAUTH;
import craft.base.fwk.tl1.cmds.RTRV_REMAUTH_ALTERNATE;
import craft.base.fwk.tl1.cmds.RTRV_SECU_DFLT;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.SET_ATTR_CSA;
import craft.base.fwk.tl1.cmds.SET_ATTR_REMAUTH;
import craft.base.fwk.tl1.cmds.SET_ATTR_SECUDFLT;
import craft.base.fwk.tl1.cmds.SET_REMAUTH_ALTERNATE;
import craft.base.fwk.util.FilterDocument;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Step panel driven by the SLAT container through the SlatInterface methods. initializeStep must
 * run first, because every other method uses the two containers and the widgets it sets up.
 */
public class Security extends JPanel implements SlatInterface{

	/**
	 * Prototype text for the combo boxes. COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ concatenates to
	 * "WWWWWWWWWW9". All six combos here size themselves to that string's width instead of to
	 * their longest item.
	 */
	private static final  String COMBO_WIDTH_STR  = "WWWWWWWWWW";

	private static final int COMBO_WIDTH_STR_ADJ  = 9;
	/**
	 * Indices into every per-server widget array: 0 is the primary RADIUS server, 1 the secondary.
	 */
	private static final int PRIMARY_RAD_INDEX    = 0;
	private static final int SECOND_RAD_INDEX     = 1;
	private static final String FIELD_DESC_TERMINATOR         = ":";
	private static final String EMPTY_SPACE                   = "     ";
	private static final String EMPTY_STR                     = "";
	private static final String ADMIN_PASSWORD_INFO_STR       = "ADMIN account password";
	private static final String SURVEIL_PASSWORD_INFO_STR     = "SURVEIL account password";
	private static final String SHELF_INFO_STR                = "shelf information";
	private static final String CSA_INFO_STR                  = "Centralized Security Authentication (CSA) information";
	private static final String PRIMARY_RADIUS_INFO_STR       = "Primary RADIUS server attributes";
	private static final String SECONDARY_RADIUS_INFO_STR     = "Secondary RADIUS server attributes";
	private static final String ALTER_AUTH_SCHEME_INFO_STR    = "alternate authentication scheme ";
	private static final String REM_AUTH_RADIUS_DOWN_INFO_STR = "remote authorization method when RADIUS servers are down";
	private static final String DEFAULT_SEC_ATTR_INFO_STR     = "default security attributes";
	private static final String RTRV_STR                      = "Retrieving ";
	private static final String RTRV_FAIL_STR                 = "Failed to retrieve ";
	private static final String CHANGE_STR                    = "Changing ";
	private static final String CHANGE_FAIL_STR               = "Failed to change ";
	private static final String DOT_SPACE_STR                 = ". ";
	/**
	 * The default address and port pair is exempt from checkValidity's rule against identical
	 * primary and secondary servers.
	 */
	private static final String DEFAULT_IP_ADDRESS            = "0.0.0.0";
	private static final String DEFAULT_PORT_NUMBER           = "1812";
	/**
	 * Display texts for intrusion detection. The index order matters: updateOtherStuff and
	 * getSecuDefaultChanges both map 0 to UBIDON, 1 to SBIDON and 2 to IDOFF.
	 */
	private static final String[]  INTRUSION_VALUES           = new String[] {"On-User Based","On-Source Based","Off"};
	private static final String STANDARD = "Standard";
	private static final String COMPLEX = "Complex";
	/**
	 * NE tokens for the password rule. updateOtherStuff turns STD into Standard and CMPLX into
	 * Complex, matching case-insensitively. Any other token leaves the combo's selection
	 * unchanged.
	 */
	private static final String STANDARD_NE_STR = "STD";
	private static final String COMPLEX_NE_STR = "CMPLX";
	private final static String[] PASSWORD_RULES = {STANDARD, COMPLEX};

	/**
	 * Used as the NE value by the change builders when the matching retrieve did not complete. A
	 * field is then sent unless it holds exactly this text.
	 */
	private final String neValueNotAvailable = "NE Value not available";

	/**
	 * Both are set in initializeStep. Refresh, Apply and the builders dereference them, so nothing
	 * else may run before that call.
	 */
	private SlatContainer m_slatContainer                     = null;
	private CraftContainer m_craftContainer                   = null;

	/**
	 * Built once by getCSACheckboxListener and attached to isCsaReqd.
	 */
	private ChangeListener isCsaReqdListener;

    /**
     * The preference service and data come from the craft container. prefData's primary and
     * secondary server maps hold the typed RADIUS values, keyed by SET_ATTR_REMAUTH input names.
     * prefService stores those maps after a SET-ATTR-REMAUTH command completes.
     */
    public ApplicationPreferencesI prefService = null;
    public GeneralPreferenceData prefData = null;

    /**
     * Created in initializeStep before the first refresh, because updateOtherStuff passes it to
     * setLastRefreshTime.
     */
    private JRefreshPanel refreshButtonArea      = null;
    private JButton 	  m_applyButton          = null;
    
    /**
     * Created lazily by getHelpButton. Clicking it packs and shows the help frame built in
     * initializeStep.
     */
    protected JButton m_helpButton = null;

    private JEditorPane   m_instructionPane;
    
    private JPanel        m_userEntryPanel;             // user input area
    
    private JPanel        m_userTablePanel;
    
    /**
     * Holds Standard or Complex. getSecuDefaultChanges compares the selection with the NE's
     * password rule and sends it as parameter 11 when it differs.
     */
    private JComboBox     m_passwordRules;
    
    private JPasswordField       m_adminPasswd;             // ADMIN Password
    private JPasswordField       m_adminPasswdConf;         // Confirm ADMIN Password
    private JPasswordField       m_surveilPasswd;           // SURVEIL Password
    private JPasswordField       m_surveilPasswdConf;       // Confirm SURVEIL Password
    /**
     * "Centralized Authentication Required" box on the Passwords tab. Its ChangeListener calls
     * iscsaEnabled, which copies its state into check and m_authState.
     */
    private JCheckBox isCsaReqd;
    
    private boolean     m_isTidcEnabled;        // Set to 'true' if shelf in TIDC.
    private boolean     m_isTidcPrimary;        // Set to 'true' if selected shelf is the TIDC primary
    private boolean m_isMemberShelf;            // 'true' if shelf is in a TIDC and it's the member shelf
    /**
     * Mirrors isCsaReqd and is updated only by iscsaEnabled. It decides whether tab 1 is enabled,
     * and whether Apply builds the RADIUS and alternate-scheme commands.
     */
    private boolean check;
    
    private JComboBox   radiusServer = null; 
    /**
     * Per-server widget arrays of length two, indexed by PRIMARY_RAD_INDEX and SECOND_RAD_INDEX.
     * createTable fills them, so they stay null until buildUserScreen runs.
     */
    private JComboBox[] m_serverState;
    private JIPAddressField[] m_radiusIp;
    // RADIUS server port numbers
    private JTextField[]      m_radiusPort;
    // RADIUS server shared secrets
    private JTextField[]      m_radiusSecret;
    // RADIUS server shared secrets/Confirm
    private JTextField[]      m_radiusSecretConf;
    // RADIUS server Timeouts
    private JTextField[]      m_radiusTimeout;
    
    /**
     * CSA state combo. It is not added to any panel. Its selection is set from the NE reply and
     * from the check box, and it is read by getCsaChanges and by both Apply-button rules.
     */
    private JComboBox m_authState;
    private JComboBox m_altAuthScheme;
    private JComboBox m_intrusionDetect;
    
    /**
     * Retrieve commands from the latest refresh, used by the builders as the NE's current values.
     * Each refresh replaces all six, even when some of them fail.
     */
    private RTRV_SHELF             m_rtrvShelf;
    private RTRV_ATTR_CSA          m_rtrvAttrCsa;
    private RTRV_ATTR_REMAUTH      m_rtrvAttrRemauthPri;
    private RTRV_ATTR_REMAUTH      m_rtrvAttrRemauthSec;
    private RTRV_REMAUTH_ALTERNATE m_rtrvRemauthAlternate;
    private RTRV_SECU_DFLT         m_rtrvAttrSecudflt;
    
    /**
     * Help window, built once and hidden rather than disposed on close, so the Help button can
     * show it again.
     */
    private JFrame _helpTextFrame = null;
    private JEditorPane _helpTextPane = null;

    /**
     * Tab 0 is Passwords and tab 1 is Centralized Authentication. Tab 1 is enabled only while
     * check is true.
     */
    JTabbedPane tabbedPane = new JTabbedPane();



    /**
     * Attached to the password, secret, IP, port and timeout fields, so every key release reruns
     * checkValidity and updates the Apply button.
     */
    KeyListener keyListener = new KeyAdapter() {
		@Override
        public void keyReleased(KeyEvent e) {
	        checkValidity();
        }
    };
    
    // -------------------- Action Listeners --------------------
    
    // Screen Refresh action

    ActionListener refreshButtonListener = new ActionListener()
    {
    	 // Shows a wait cursor for the whole refresh, which sends all its retrieves before it
    	 // returns.
    	 public void actionPerformed(ActionEvent ae)
        {
            m_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            processRefreshButton();
            m_slatContainer.setCursor(Cursor.getDefaultCursor());
        }
    };
    
    private void processRefreshButton()
    {
        // Emptying both server maps makes populateScreenTable show the NE's values rather than
        // values collected earlier.
        prefData.primaryserverDataMap.clear();
        prefData.secondaryServerDataMap.clear();
        refreshDataFromNe();
        refreshButtonArea.setEnabled(true);
    }

    // ----------------------------------------------------------

    ActionListener applyActionListener = new ActionListener()
    {
    	 public void actionPerformed(ActionEvent ev)
        {
            processApplyButton();
        }
    };

    ItemListener centralizedAuthListener = new ItemListener()
    {
        public void itemStateChanged(ItemEvent e) {
            // A selection change also fires DESELECTED for the old item. Only the SELECTED event
            // is acted on, so each change is handled once.
            if (e.getStateChange() == ItemEvent.SELECTED)
			    processCentralizedAuthSelection();
        }
    };

    ItemListener radiusServerStateListener = new ItemListener()
    {
        public void itemStateChanged(ItemEvent e) {
            // Attached to both RADIUS server-state combos, so a change on either reruns the rule
            // that blocks Apply when CSA is ENABLE and both servers are DISABLE.
            if (e.getStateChange() == ItemEvent.SELECTED)
			    processRadiusServerStateSelection();
        }
    };

    ItemListener radiusServerListener = new ItemListener()
    {
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED)
			    processRadiusServerSelection();
        }
    };

    /**
     * Sends only the changed fields and reports success only when every command sent completed. It
     * then re-retrieves, so the screen shows what the NE now holds. The refresh also runs after a
     * failure or a validation error.
     */
    private void processApplyButton()
    {
        m_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (sendChangedFieldsToNe())
        {
            m_slatContainer.stepSuccess("Successfully provisioned security information");
        }
        // The maps are cleared after sendTL1Commands has already stored them through prefService.
        // The refresh that follows therefore shows the NE's replies.
        prefData.primaryserverDataMap.clear();
        prefData.secondaryServerDataMap.clear();
        refreshDataFromNe();
        m_slatContainer.setCursor(Cursor.getDefaultCursor());
    }

    private JButton getApplyButton()
    {
        // Created on first use, so refreshButtons and initializeStep add the same button instance.
        if (m_applyButton == null)
        {
            m_applyButton = m_slatContainer.makeButton("Apply", applyActionListener);
        }
        return m_applyButton;
    }

    // Implementation of SlatInterface
    public void refreshScreen()
    {
        // Clears the container's info area before retrieving. Unlike the refresh and Apply
        // buttons, this path leaves the server maps as they are.
        m_slatContainer.clearInfoArea();
        refreshDataFromNe();
    }
    
    public void refreshButtons()
    {
        // Re-adds the same Apply, Help and refresh-area instances each time the container rebuilds
        // its button bar.
        m_slatContainer.addButton( getApplyButton() );
        m_slatContainer.addGlueAndButton( getHelpButton() );        
        m_slatContainer.addRefreshArea( refreshButtonArea );
    }
    
    /**
     * The order matters. The containers are stored first, because buildUserScreen and
     * getHelpTextPane use m_slatContainer. The widgets and the refresh panel must exist before
     * refreshScreen fills them.
     */
    public void initializeStep(CraftContainer aCraftContainer, SlatContainer aSlatContainer)
    {
        m_slatContainer = aSlatContainer;
        m_craftContainer = aCraftContainer;
        prefService = m_craftContainer.getPreferences();
        
        prefData =  m_craftContainer.getPreferenceData();
        // Construct the screen in the empty panel

        buildUserScreen();
        
        m_slatContainer.addButton( getApplyButton() );
        
        // Built here once. The later call that fills the frame's content pane returns this same
        // cached pane.
        _helpTextPane = getHelpTextPane();
        
        // Create a frame to display the Help Text Pane
        _helpTextFrame = new JFrame ("Security Provisioning Help");
        // HIDE_ON_CLOSE keeps the frame for reuse, so closeDialogs has nothing to dispose.
        _helpTextFrame.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
        
        Frame currentParentFrame = m_craftContainer.getCurrentParentFrame();
        
        // Position the frame in the center of the parent frame
        _helpTextFrame.setLocationRelativeTo(currentParentFrame);
        
        _helpTextFrame.setLocation (400, 300);
        
        // Get the content pane of the frame and add the Help Text Pane
        _helpTextFrame.getContentPane().add (getHelpTextPane());

        
        // Must exist before refreshScreen, since updateOtherStuff hands it to setLastRefreshTime.
        refreshButtonArea = new JRefreshPanel();                            // define the refresh panel
        refreshButtonArea.addActionListener(refreshButtonListener);
        refreshButtonArea.setEnabled(true);

        // Runs last, so every widget filled by refreshDataFromNe already exists.
        refreshScreen();                                 // fill values from the NE
    }
    
    public JButton getHelpButton()
    {
        // Created once. Its listener packs the frame before showing it, so the frame sizes itself
        // to the help pane.
        if (m_helpButton == null)
        {
            m_helpButton = new JButton();
            m_helpButton.setText("Help");
            m_helpButton.setName("_helpButton");
            m_helpButton.setBounds(15, 180, 110, 20);
            m_helpButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
			    {
			        _helpTextFrame.pack();
			        _helpTextFrame.setVisible (true);
			    }
			});
        }
        return m_helpButton;
    }

    private JEditorPane getHelpTextPane()
    {
        if (_helpTextPane == null)
        {
            // Builds the help HTML once as a bulleted list and caches the pane in _helpTextPane.
            // Later calls return the same pane without rebuilding it.
            StringBuffer tempStringBuffer = new StringBuffer();
            
            // Make this a bulleted list
            tempStringBuffer.append("<ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">");

            // First bullet
            tempStringBuffer.append("<li>");
            tempStringBuffer.append("The following requirements are common between all local password rules: <br>");
            tempStringBuffer.append("1. A password is case sensitive. <br> ");
            tempStringBuffer.append("2. A password is between 8 and 16 characters in length. <br> ");
            tempStringBuffer.append("3. A password is a combination of alphabetic (A to Z, a to z), numeric (0 to 9), and special characters. <br>");
            tempStringBuffer.append("4. Unsupported special characters are ; : & , ? space and all control characters.<br>");
            tempStringBuffer.append("5. The string of characters must not contain the invalid passwords that are defined in the invalid password list.<br>");
            tempStringBuffer.append("6. A password cannot be one of the last five recently used passwords.<br>");
            tempStringBuffer.append("</li>");
            
            tempStringBuffer.append("<li>");
            tempStringBuffer.append("<b>Standard password rules</b> <br>");
            tempStringBuffer.append("The following requirements are specific to standard password rules:<br>");
            tempStringBuffer.append("1. A password must have at least one alphabetic character and at least one numeric or special character.<br>");
            tempStringBuffer.append("2. A password cannot contain the associated user ID.<br>");
            tempStringBuffer.append("</li>");
            
            tempStringBuffer.append("<li>");
            tempStringBuffer.append("<b>Complex password rules</b> <br>");
            tempStringBuffer.append("The following requirements are specific to complex password rules:<br> ");
            tempStringBuffer.append("1. A password must have at least three of the following combinations <br> ");
            tempStringBuffer.append("   a. upper case alphabetic character. <br> ");
            tempStringBuffer.append("   b. lower case alphabetic character. <br>");
            tempStringBuffer.append("   c. numeric character. <br> ");
            tempStringBuffer.append("   d. special character. <br> ");
            tempStringBuffer.append("2. A password cannot contain the associated user ID or a reverse of the associated user ID.<br>");
            tempStringBuffer.append("3. A password cannot contain more than three of the same characters used consecutively.<br>");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("Centralized Authentication can only be enabled if at least one RADIUS server is enabled.");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("Both RADIUS servers can only be disabled if Centralized Authentication is disabled.");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("A default Shared Secret is used if none is provided.");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("Authentication Alternative is only applicable when Centralized Authentication is enabled.");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("SBIDON - Source address Based Intrusion Detection is enabled.");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("UBIDON - User-ID Based Intrusion Detection is enabled. ");
            tempStringBuffer.append("</li>");

            tempStringBuffer.append("<li>");
            tempStringBuffer.append("IDOFF - Intrusion Detection is disabled.");
            tempStringBuffer.append("</li>");
            tempStringBuffer.append("</ul>");
            tempStringBuffer.append("<br>");

            // Utils.getInstructionPane receives the container's background and HTML style, so the
            // help text matches the step's look.
            _helpTextPane = Utils.getInstructionPane(m_slatContainer.getBackground(), 
            									m_slatContainer.getHTMLStyle(),
            									tempStringBuffer.toString());
            _helpTextPane.setEditable(false);
        }
        return _helpTextPane;
    }

     /**
      * Construct the user screen
      */
    private void buildUserScreen()
    {
        // m_instructionPane must exist before createPrimarySecondaryTable, which adds it to tab 1.
        // The Passwords tab gets its own pane from createUserEntryPanel, since a Swing component
        // can have only one parent.
        m_instructionPane = createInstructionPane();
        m_userEntryPanel = createUserEntryPanel();
        m_userTablePanel = createPrimarySecondaryTable();
        
        // Set GridBagLayout as default layout manager
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        
        // Define constraints for laying out objects with GridBagLayout
       
        GridBagConstraints c = new GridBagConstraints();
        // The single GridBag cell holds the tabbed pane; VERTICAL fill lets it stretch only in
        // height.
        c.fill = GridBagConstraints.VERTICAL;

        tabbedPane.setBorder(BorderFactory.createEmptyBorder());
        
        tabbedPane.addTab("Passwords", null, m_userEntryPanel, "Passwords");
        
        tabbedPane.addTab("Centralized Authentication", null, m_userTablePanel, "Centralized Authentication & RADIUS Servers");

        
        	// On the first build check is still false, because the check box has fired no event
        	// yet. Tab 1 therefore starts disabled, and iscsaEnabled enables it later.
        	if(check){
        		tabbedPane.setEnabledAt(1, true);
        	}
        	else {
        		tabbedPane.setEnabledAt(1,false);
        	}

        
        final int TOP_ROW = 0;
        c.gridy = TOP_ROW;
        
        
        add(tabbedPane, c);
        c.gridy = TOP_ROW + 1;
    }

    /**
     * Has nothing to close; the help frame hides itself on close.
     */
    public void closeDialogs()
    {
    }
    
    /**
     * Creates the instruction text
     * @return The instruction text
     */
    private String getInstructionText()
    {
        // Embeds the container's HTML style in the head of the document, so the instruction text
        // uses the step's fonts.
        StringBuffer instrTextBuffer = new StringBuffer()
            .append( "<html>" )
            .append( m_slatContainer.getHTMLStyle() )
            .append( "<body>" )
            .append( "<ul>" )
            .append( "  <!-- style=\"margin-top: 10; margin-bottom: 10; margin-left: 10;\" -->" )
            .append( "  <li>Before doing any provisioning on this screen, please click on the Help button<br>" )
            .append( "      and read carefully the detailed Security Provisioning instructions.</li>" )
            .append( "</ul>" )
            .append( "</body>" )
            .append( "</html>" );
        
        return instrTextBuffer.toString();
    }
    
    /**
     * @return instruction pane
     */
    private JEditorPane createInstructionPane()
    {
        // The pane is typed "text/html", so the markup from getInstructionText is rendered rather
        // than shown as text.
        JEditorPane edPane = new JEditorPane( "text/html", getInstructionText() );
        
        edPane.setBackground(m_slatContainer.getBackground());
        edPane.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
        edPane.setEditable(false);
        edPane.setMinimumSize( new Dimension( 400, 10 ) ); // need this here to
        // give a rough size to the pane
        return edPane;
    }

    private JPasswordField createPasswdField()
    {
        // Used for the account passwords and for the RADIUS secrets. FilterDocument caps the input
        // at 16 characters, the upper length named in the help text. The shared key listener
        // reruns checkValidity on each key release.
        JPasswordField passwordField = new JPasswordField(30);
        FilterDocument filterDoc = new FilterDocument();
        filterDoc.setMaxChars(16);
        passwordField.setDocument(filterDoc);
        passwordField.addKeyListener(keyListener);
        return passwordField;
    }
    
    /**
     * Creates the input panel with user input
     * @return panel with user input components
     */
    private JPanel createUserEntryPanel()
    {
        JPanel uPanel = new JPanel();
        // Set paragraph layout as default layout manager
        uPanel.setLayout( new ParagraphLayout() );

        uPanel.setBorder(BorderFactory.createEmptyBorder());
        
        // -------- Password rules ---------
        uPanel.add( new JLabel( SET_ATTR_SECUDFLT.getInputHmiName( 11 ) + FIELD_DESC_TERMINATOR ), ParagraphLayout.NEW_PARAGRAPH );
        
        m_passwordRules = new JComboBox(PASSWORD_RULES);
        m_passwordRules.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);
        uPanel.add( m_passwordRules);
        
        // -------- ADMIN ---------

        uPanel.add( new JLabel( "<html><b>ADMIN</b></html>" ), ParagraphLayout.NEW_PARAGRAPH );

        // ED_SECU_USER input names 2 and 3 label the new and confirm fields. These are the same
        // parameters getAdminPasswdChanges and getSurveilPasswdChanges fill.
        uPanel.add( new JLabel( ED_SECU_USER.getInputHmiName( 2 ) + FIELD_DESC_TERMINATOR ), ParagraphLayout.NEW_PARAGRAPH );
        
        m_adminPasswd = createPasswdField();
        uPanel.add( m_adminPasswd );

        uPanel.add( new JLabel( ED_SECU_USER.getInputHmiName( 3 ) + FIELD_DESC_TERMINATOR ), ParagraphLayout.NEW_PARAGRAPH );
        
        m_adminPasswdConf = createPasswdField();
        uPanel.add( m_adminPasswdConf );
        
        // -------- SURVEIL ---------
        
        uPanel.add( new JLabel( "<html><b>SURVEIL</b></html>" ), ParagraphLayout.NEW_PARAGRAPH );

        uPanel.add( new JLabel( ED_SECU_USER.getInputHmiName( 2 ) + FIELD_DESC_TERMINATOR ), ParagraphLayout.NEW_PARAGRAPH );
        
        m_surveilPasswd = createPasswdField();
        uPanel.add( m_surveilPasswd );

        uPanel.add( new JLabel( ED_SECU_USER.getInputHmiName( 3 ) + FIELD_DESC_TERMINATOR ), ParagraphLayout.NEW_PARAGRAPH );
        
        m_surveilPasswdConf = createPasswdField();
        uPanel.add( m_surveilPasswdConf );

        // -------Centralized Authentication-------------

        uPanel.add(new JLabel("Centralized Authentication Required:"), ParagraphLayout.NEW_PARAGRAPH);

        // Starts unchecked. updateOtherStuff later sets it from the retrieved CSA state, and that
        // change fires iscsaEnabled.
        isCsaReqd = new JCheckBox("", false);
        isCsaReqd.addChangeListener(getCSACheckboxListener());
        uPanel.add(isCsaReqd);

        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);

        // A second instruction pane for this tab, since m_instructionPane is already placed on the
        // authentication tab.
        uPanel.add( createInstructionPane() );
        
        return uPanel;
    }
    
    /**
     * Header for the table of RADIUS server attributes
     * @param parent Panel to contain the table
     */
    private void createTableHeader(JPanel parent)
    {
        // Pads the header row so the two headings line up over the primary and secondary widget
        // columns that createTable adds below.
        parent.add(new JLabel(EMPTY_STR), ParagraphLayout.NEW_PARAGRAPH);
        parent.add(new JLabel("Primary RADIUS Server"));
        parent.add(new JLabel(""));
        parent.add(new JLabel(""));
        parent.add(new JLabel(""));
        parent.add(new JLabel("       Secondary RADIUS Server"));
    }
    
    /**
     * Table of radius server attributes
     * @param parent Panel to contain the table
     */
    private void createTable(JPanel parent)
    {
        // Each row adds a label, the primary widget, a blank spacer and the secondary widget. The
        // labels use SET_ATTR_REMAUTH input names 5 to 8 and 3 to 4, the same indices
        // getRadiusChanges sends.
        final int RAD_TABLE_SIZE = 2;
        JLabel serverStateLabel = new JLabel(SET_ATTR_REMAUTH.getInputHmiName(5) +FIELD_DESC_TERMINATOR);
        parent.add(serverStateLabel, ParagraphLayout.NEW_PARAGRAPH);
        parent.add(serverStateLabel, ParagraphLayout.NEW_PARAGRAPH);
        
        // Both state combos list SET_ATTR_REMAUTH's input values for parameter 5. getRadiusChanges
        // sends the selection as that parameter.
        m_serverState = new JComboBox[RAD_TABLE_SIZE];
        m_serverState[PRIMARY_RAD_INDEX] =
                        new JComboBox(SET_ATTR_REMAUTH.getAllInHmiValues( 5 ));
        m_serverState[SECOND_RAD_INDEX] =
                        new JComboBox(SET_ATTR_REMAUTH.getAllInHmiValues( 5 ));
        m_serverState[PRIMARY_RAD_INDEX].setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);
        m_serverState[SECOND_RAD_INDEX].setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);
        m_serverState[PRIMARY_RAD_INDEX].addItemListener(radiusServerStateListener);
        m_serverState[SECOND_RAD_INDEX].addItemListener(radiusServerStateListener);

        
        parent.add(m_serverState[PRIMARY_RAD_INDEX]);
        parent.add(new JLabel("    "));
        parent.add(m_serverState[SECOND_RAD_INDEX]);
        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(6) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        
        // IP, port and timeout fields get the shared key listener, so typing reruns the
        // identical-server check in checkValidity.
        m_radiusIp = new JIPAddressField[RAD_TABLE_SIZE];
        m_radiusIp[PRIMARY_RAD_INDEX] = new JIPAddressField();
        parent.add(m_radiusIp[PRIMARY_RAD_INDEX]);
        m_radiusIp[PRIMARY_RAD_INDEX].addKeyListener(keyListener);
        parent.add(new JLabel(EMPTY_STR));
        m_radiusIp[SECOND_RAD_INDEX] = new JIPAddressField();
        parent.add(m_radiusIp[SECOND_RAD_INDEX]);
        m_radiusIp[SECOND_RAD_INDEX].addKeyListener(keyListener);

        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(7) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        
        m_radiusPort = new JTextField[RAD_TABLE_SIZE];
        m_radiusPort[PRIMARY_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusPort[PRIMARY_RAD_INDEX]);
        m_radiusPort[PRIMARY_RAD_INDEX].addKeyListener(keyListener);
        parent.add(new JLabel(EMPTY_STR));
        m_radiusPort[SECOND_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusPort[SECOND_RAD_INDEX]);
        m_radiusPort[SECOND_RAD_INDEX].addKeyListener(keyListener);

        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(3) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        
        // The array holds password fields from createPasswdField. getText() on them returns the
        // typed secret, which checkValidity and getRadiusChanges compare and send.
        m_radiusSecret = new JPasswordField[RAD_TABLE_SIZE];
        m_radiusSecret[PRIMARY_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecret[PRIMARY_RAD_INDEX]);
        parent.add(new JLabel(""));
        m_radiusSecret[SECOND_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecret[SECOND_RAD_INDEX]);

        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(4) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        
        m_radiusSecretConf = new JPasswordField[RAD_TABLE_SIZE];
        m_radiusSecretConf[PRIMARY_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecretConf[PRIMARY_RAD_INDEX]);
        parent.add(new JLabel(""));
        m_radiusSecretConf[SECOND_RAD_INDEX] = createPasswdField();
        parent.add(m_radiusSecretConf[SECOND_RAD_INDEX]);

        parent.add(new JLabel(SET_ATTR_REMAUTH.getInputHmiName(8) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        
        // Timeout fields, compared in getRadiusChanges with retrieved parameter 4 and sent as
        // parameter 8.
        m_radiusTimeout = new JTextField[RAD_TABLE_SIZE];
        m_radiusTimeout[PRIMARY_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusTimeout[PRIMARY_RAD_INDEX]);
        m_radiusTimeout[PRIMARY_RAD_INDEX].addKeyListener(keyListener);
        parent.add(new JLabel(""));
        m_radiusTimeout[SECOND_RAD_INDEX] = new JTextField(15);
        parent.add(m_radiusTimeout[SECOND_RAD_INDEX]);
        m_radiusTimeout[SECOND_RAD_INDEX].addKeyListener(keyListener);
        
    }
    
    /**
     * Creates the panel with a table to enter primary and secondary RADIUS server
     * attributes
     * @return panel with table of RADIUS server information
     */
    private JPanel createPrimarySecondaryTable()
    {
        // Lays out the RADIUS table and then the alternate-scheme and intrusion combos. It creates
        // m_authState but does not place it on the panel.
        JPanel uPanel = new JPanel();
        // Set paragraph layout as default layout manager
        uPanel.setLayout( new ParagraphLayout() );

        uPanel.setBorder(BorderFactory.createEmptyBorder());
        
        // -------- RADIUS server attributes table ---------
        createTableHeader(uPanel);
        createTable(uPanel);
        
        // -------- Centralized authentication state ---------
        
        m_authState =  new JComboBox(SET_ATTR_CSA.getAllInHmiValues(2));
        m_authState.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);

        
        // Reruns processCentralizedAuthSelection whenever iscsaEnabled or updateOtherStuff changes
        // the selection.
        m_authState.addItemListener( centralizedAuthListener );
        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);
        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);
        
        // -------- Authentication scheme when RADIUS is down ---------

        uPanel.add(new JLabel(SET_REMAUTH_ALTERNATE.getInputHmiName(2) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);
        
        // Lists SET_REMAUTH_ALTERNATE parameter 2 values. getAltChanges sends this parameter, and
        // processCentralizedAuthSelection disables the combo when CSA is DISABLE.
        m_altAuthScheme = new JComboBox(SET_REMAUTH_ALTERNATE.getAllInHmiValues(2));
        m_altAuthScheme.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);
        uPanel.add(m_altAuthScheme);

        // -------- Intrusion Detection State ---------

        uPanel.add(new JLabel(SET_ATTR_SECUDFLT.getInputHmiName( 10 ) + FIELD_DESC_TERMINATOR), ParagraphLayout.NEW_PARAGRAPH);

        // Shows display texts, not NE tokens. Both directions of the mapping go through
        // INTRUSION_VALUES indices.
        m_intrusionDetect = new JComboBox(INTRUSION_VALUES);
        m_intrusionDetect.setPrototypeDisplayValue(COMBO_WIDTH_STR + COMBO_WIDTH_STR_ADJ);
        uPanel.add(m_intrusionDetect);

        uPanel.add(new JLabel(EMPTY_SPACE), ParagraphLayout.NEW_PARAGRAPH);

        uPanel.add( m_instructionPane );
        return uPanel;
    }
    
    /**
     * Fill the screen with values from the NE
     */
    private void refreshDataFromNe()
    {
        // Builds fresh retrieve commands and keeps them in fields, because updateScreenInfo and
        // every change builder read their replies later.
        final String retrieveStr = "Retrieving 'Security' data.";
        m_slatContainer.newLineComment(retrieveStr, retrieveStr);
   
        // sending RTRV-SHELF
        m_rtrvShelf = new RTRV_SHELF();
        // RTRV-SHELF and RTRV-SECU-DFLT are both addressed to the shelf selected in the craft
        // container.
        m_rtrvShelf.setSendTL1AttrValue(1, m_craftContainer.craft_2.getSelectedShelfId());

        // sending RTRV-ATTR-CSA
        m_rtrvAttrCsa = new RTRV_ATTR_CSA();

        // sending RTRV-ATTR-REMAUTH for primary
        m_rtrvAttrRemauthPri = new RTRV_ATTR_REMAUTH();
        // Parameter 2 selects which server each REMAUTH retrieve reports on.
        m_rtrvAttrRemauthPri.setSendTL1AttrValue(2, "PRIMARY");

        // sending RTRV-ATTR-REMAUTH for secondary
        m_rtrvAttrRemauthSec = new RTRV_ATTR_REMAUTH();
        m_rtrvAttrRemauthSec.setSendTL1AttrValue(2, "SECONDARY");

        // sending RTRV-REMAUTH-ALTERNATE
        m_rtrvRemauthAlternate = new RTRV_REMAUTH_ALTERNATE();
        
        // sending RTRV-SECU-DFLT
        m_rtrvAttrSecudflt = new RTRV_SECU_DFLT();
        m_rtrvAttrSecudflt.setSendTL1AttrValue(1, m_craftContainer.craft_2.getSelectedShelfId());
        
        // The list order is the send order. A failed retrieve is reported, but the later ones are
        // still sent.
        List<MessageInteraction> msgs = Arrays.asList(
            new MessageInteraction(m_rtrvShelf, SHELF_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
            new MessageInteraction(m_rtrvAttrCsa, CSA_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
            new MessageInteraction(m_rtrvAttrRemauthPri, PRIMARY_RADIUS_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
            new MessageInteraction(m_rtrvAttrRemauthSec, SECONDARY_RADIUS_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
            new MessageInteraction(m_rtrvRemauthAlternate, REM_AUTH_RADIUS_DOWN_INFO_STR, RTRV_STR, RTRV_FAIL_STR),
            new MessageInteraction(m_rtrvAttrSecudflt, DEFAULT_SEC_ATTR_INFO_STR, RTRV_STR, RTRV_FAIL_STR)
        );

        // The widgets are updated only if all six retrieves completed. Otherwise they keep their
        // earlier contents, while the fields already hold the new commands; the builders then use
        // neValueNotAvailable for the failed ones.
        if (sendTL1Commands(msgs))
        {
            updateScreenInfo();
            final String ok = "Succeeded refreshing the '" + "Security" + "' data.";
            m_slatContainer.newLineComment(ok, ok);
        }
        else
        {
            final String retrieveFail = "Failed retrieving security information from NE.";
            m_slatContainer.stepFailure(retrieveFail, retrieveFail);
        }
    }

    private boolean sendTL1Commands(List<MessageInteraction> tl1AndProgress)
    {
        // Stays true only if every non-null command completed. One failure makes the result false,
        // but the loop keeps sending.
        boolean allTL1CompletedOk = true;
        for (MessageInteraction m : tl1AndProgress)
        {
            TL1_Message_Def t = m.getTl1Msg();
            // Builders return null for unchanged fields, so those entries are skipped without
            // anything being sent.
            if (t == null)
                continue;

            // The result is checked right after the call returns, which relies on sendTL1Command
            // finishing before it returns.
            m_craftContainer.getTL1Session().sendTL1Command(t);
            
            // If the command didn't complete, report the error
            if (!t.isCmdCompletedOnNe())
            {
                String failureMsg = m.getUserFailureMsg();
                // With an NE comment, the failure becomes a step failure that includes it, e.g.
                // "Failed to change CSA info - comment". Without a comment, the message is only
                // appended to the comment area.
                if (t.getLastComment() != null)
                {
                    failureMsg += " - " + t.getLastComment();
                    m_slatContainer.stepFailure(failureMsg, failureMsg);
                }
                else
                {
                    m_slatContainer.appendComment("\n" + failureMsg);
                }
                allTL1CompletedOk = false;
            }
            // After each completed SET-ATTR-REMAUTH, both non-empty server maps are stored. This
            // includes the map of the server that command did not address.
            if (t.getCommandName().equalsIgnoreCase("SET-ATTR-REMAUTH") && t.isCmdCompletedOnNe()) {
            	if(!prefData.primaryserverDataMap.isEmpty())
            		prefService.putProperty(prefData.primaryServerData, prefData.primaryserverDataMap);
            	if(!prefData.secondaryServerDataMap.isEmpty())
            		prefService.putProperty(prefData.secondaryServerData, prefData.secondaryServerDataMap);
            }
        }
        return allTL1CompletedOk;
    }

    private void processCentralizedAuthSelection()
    {
        // Ignored while the combo is disabled.
        if (m_authState.isEnabled())
        {
            // The exact text "DISABLE" turns off the alternate scheme and unblocks Apply.
            // getAltChanges then returns null, because the scheme combo is disabled.
            if (m_authState.getSelectedItem().equals("DISABLE"))
            {
                m_altAuthScheme.setEnabled(false);
                // Enable Apply button
                m_applyButton.setEnabled(true);
                m_applyButton.setToolTipText(null);
            }
            else
            {
                m_altAuthScheme.setEnabled(true);
                // Choosing ENABLE with both servers on DISABLE blocks Apply with an explanatory
                // tool tip. Any other combination leaves the button as it was.
                if ((m_serverState[PRIMARY_RAD_INDEX].getSelectedItem().equals("DISABLE")) &&
                        (m_serverState[SECOND_RAD_INDEX].getSelectedItem().equals("DISABLE")))
                {
                    String toolTipText = "Centralized Authentication can only be enabled if at least one RADIUS server is enabled";
                    m_applyButton.setEnabled(false);
                    m_applyButton.setToolTipText(toolTipText);
                }
            }
        }
    }
    
    private void processRadiusServerStateSelection()
    {
        // Make sure combo boxes are enabled before checking the selected option
        if (m_authState.isEnabled() && 
                m_serverState[PRIMARY_RAD_INDEX].isEnabled() &&
                m_serverState[SECOND_RAD_INDEX].isEnabled())
        {
            // Apply is blocked only for CSA ENABLE with both servers DISABLE. Every other
            // combination enables Apply and clears its tool tip.
            if ((m_authState.getSelectedItem().equals("ENABLE")) &&
                    (m_serverState[PRIMARY_RAD_INDEX].getSelectedItem().equals("DISABLE"))&&
                    (m_serverState[SECOND_RAD_INDEX].getSelectedItem().equals("DISABLE")))
            {
                String toolTipText = "Both RADIUS servers can be disabled only if Centralised Authentication is disabled";
                m_applyButton.setEnabled(false);
                m_applyButton.setToolTipText(toolTipText);
            }

            else
            {
                m_applyButton.setEnabled(true);
                m_applyButton.setToolTipText(null);
            }

        }
    }

    private void processRadiusServerSelection()
    {
        updateScreenPrimarySecondaryTable();
    }
    
    /**
     * Fill the screen with values from the NE.
     */
    private void updateScreenInfo()
    {
        // The RADIUS table is filled first, then the single-valued fields and the shelf flags.
        updateScreenPrimarySecondaryTable();
        updateOtherStuff();
    }
    
    private void clearPasswordFields()
    {
        // Run on every refresh. Empty password fields make the password builders return null, so a
        // password is sent only after new text is typed.
        m_adminPasswd.setText("");
        m_adminPasswdConf.setText("");
        m_surveilPasswd.setText("");
        m_surveilPasswdConf.setText("");
    }
    
    private void updateOtherStuff()
    {
        // Setting Password Rules
        Object m_passwordRuleValue = m_rtrvAttrSecudflt.getTL1AttrValue(0,10); 
        if (m_passwordRuleValue != null) {
            if (m_passwordRuleValue.toString().equalsIgnoreCase(STANDARD_NE_STR)) {
                m_passwordRules.setSelectedItem(STANDARD);
            } else if (m_passwordRuleValue.toString().equalsIgnoreCase(COMPLEX_NE_STR)) {
                m_passwordRules.setSelectedItem(COMPLEX);
            }
        }
        
        clearPasswordFields();

        // setSelectedItem on a non-editable JComboBox ignores values that are not in its list, so
        // an unrecognised NE value leaves the previous selection.
        m_authState.setSelectedItem(m_rtrvAttrCsa.getTL1AttrValue(0,1));
        // A change of the check box fires iscsaEnabled, which sets m_authState to ENABLE or
        // DISABLE and enables or disables tab 1 to match. Setting the same state fires nothing.
        if (m_rtrvAttrCsa.getTL1AttrValue(0,1).equalsIgnoreCase("Enable")){
        	isCsaReqd.setSelected(true);
        }
        else{
        	isCsaReqd.setSelected(false);
        }
        
        m_altAuthScheme.setSelectedItem(m_rtrvRemauthAlternate.getTL1AttrValue(0,1));
        
        // First tries the raw token from parameter 9. The mapping below then replaces it with a
        // display text when the token is known.
        m_intrusionDetect.setSelectedItem(m_rtrvAttrSecudflt.getTL1AttrValue(0,9));
        
        Object m_intrusionValue = m_rtrvAttrSecudflt.getTL1AttrValue(0, 9);
        
        // Tokens are mapped case-insensitively: UBIDON gives "On-User Based", SBIDON or ON gives
        // "On-Source Based", and IDOFF or OFF gives "Off".
        if (m_intrusionValue != null) {
            if (m_intrusionValue.toString().equalsIgnoreCase("UBIDON")) {
                m_intrusionDetect.setSelectedItem(INTRUSION_VALUES[0]);
            } else if (m_intrusionValue.toString().equalsIgnoreCase("SBIDON")
                    || m_intrusionValue.toString().equalsIgnoreCase("ON")) {
                m_intrusionDetect.setSelectedItem(INTRUSION_VALUES[1]);
            } else if (m_intrusionValue.toString().equalsIgnoreCase("IDOFF")
                    || m_intrusionValue.toString().equalsIgnoreCase("OFF")) {
                m_intrusionDetect.setSelectedItem(INTRUSION_VALUES[2]);
            }
        }
        
        // Use this method to set the timestamp
        m_slatContainer.setLastRefreshTime(m_rtrvAttrRemauthPri , refreshButtonArea);

        // Determine whether the shelf is a member shelf of a TIDC.
        String tidcEnabled = m_rtrvShelf.getTL1AttrValue(0,11); 
        m_isTidcEnabled = (tidcEnabled.equals("ENABLE"));
        // Get primary status to identify if shelf is member or primary when shelf is in a TIDC.
        String tidcPrimary =  m_rtrvShelf.getTL1AttrValue(0,10);
        m_isTidcPrimary = (tidcPrimary.equals("ENABLE"));
        if (m_isTidcEnabled && !m_isTidcPrimary)
        {
            m_isMemberShelf = true;
        }
        else
        {
            m_isMemberShelf = false;
        }
    }
    


    
    /**
     * Update table of provisioned RADIUS Server attributes.
     */
    private void updateScreenPrimarySecondaryTable()
    {
        // Fills the primary column, then the secondary, each from its map or its retrieve.
        populateScreenTable(PRIMARY_RAD_INDEX);
        populateScreenTable(SECOND_RAD_INDEX);
    }

    private void populateScreenTable(int index) 
    {
        // Index 0 picks the primary map and retrieve; any other index picks the secondary.
        Map<String, String> preferenceValues = (index == 0) ? prefData.primaryserverDataMap : prefData.secondaryServerDataMap;
        
        // A non-empty map holds values collected by getRadiusChanges or stored preferences, and
        // those are shown instead of the NE reply. The refresh and Apply buttons clear the maps
        // first; refreshScreen does not.
        if (!preferenceValues.isEmpty())
        {
            m_serverState[index].setSelectedItem(preferenceValues.get(SET_ATTR_REMAUTH.getInputHmiName(5)));
            m_radiusIp[index].setIPAddress(preferenceValues.get(SET_ATTR_REMAUTH.getInputHmiName(6)));
            m_radiusPort[index].setText(preferenceValues.get(SET_ATTR_REMAUTH.getInputHmiName(7)));
            m_radiusTimeout[index].setText(preferenceValues.get(SET_ATTR_REMAUTH.getInputHmiName(8)));
            // Secrets are never shown and both branches blank them. getRadiusChanges therefore
            // sends a secret only when one is typed again.
            m_radiusSecret[index].setText("");
            m_radiusSecretConf[index].setText("");
        }
        else
        {
            RTRV_ATTR_REMAUTH rtrv = (index == 0) ? m_rtrvAttrRemauthPri : m_rtrvAttrRemauthSec;
            // The state uses the HMI form of parameter 1, to match the combo's HMI items. Address,
            // port and timeout use the TL1 values of parameters 2 to 4.
            m_serverState[index].setSelectedItem(rtrv.getHmiAttrValue(0, 1));
            m_radiusIp[index].setIPAddress(rtrv.getTL1AttrValue(0, 2));
            m_radiusPort[index].setText(rtrv.getTL1AttrValue(0, 3));
            m_radiusTimeout[index].setText(rtrv.getTL1AttrValue(0, 4));
            m_radiusSecret[index].setText("");
            m_radiusSecretConf[index].setText("");
        }
    }
    
    
    private void displayValidationErrorMessage(TL1ParmValidationException e)
    {
        // Shows the exception's message to the user in a popup.
        m_slatContainer.showPopUp(e.getMessage());
        System.out.println("validation error");
    }

    /**
     * Send the TL1 commands for any fields that have changed in the screen
     * @return true if all commands completed successfully, false otherwise
     */
    private boolean sendChangedFieldsToNe()
    {
        // Arrays.asList evaluates every builder before anything is sent. A
        // TL1ParmValidationException from any builder therefore aborts the whole Apply with
        // nothing sent.
        boolean isSuccessful = true;
        List<MessageInteraction> msgs = null;
        
        try
        {
        	// With check set, the RADIUS and alternate-scheme builders also run, and the RADIUS
        	// commands come before the CSA change in send order. Without check, only the defaults,
        	// passwords and CSA are considered.
        	if(check){
        		 msgs = Arrays.asList(
                         new MessageInteraction(getSecuDefaultChanges(), DEFAULT_SEC_ATTR_INFO_STR, CHANGE_STR,   CHANGE_FAIL_STR),
                         new MessageInteraction(getAdminPasswdChanges(), ADMIN_PASSWORD_INFO_STR, CHANGE_STR,   CHANGE_FAIL_STR),
                         new MessageInteraction(getSurveilPasswdChanges(), SURVEIL_PASSWORD_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                         new MessageInteraction(getRadiusChanges(PRIMARY_RAD_INDEX), PRIMARY_RADIUS_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                         new MessageInteraction(getRadiusChanges(SECOND_RAD_INDEX), SECONDARY_RADIUS_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                         new MessageInteraction(getCsaChanges(), CSA_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                         new MessageInteraction(getAltChanges(),  ALTER_AUTH_SCHEME_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR)
                         
                        );	
        	} else{
        		//Do not send getRadiusChanges to Server if check box is not selected
        		msgs = Arrays.asList(
                        new MessageInteraction(getSecuDefaultChanges(), DEFAULT_SEC_ATTR_INFO_STR, CHANGE_STR,   CHANGE_FAIL_STR),
                        new MessageInteraction(getAdminPasswdChanges(), ADMIN_PASSWORD_INFO_STR, CHANGE_STR,   CHANGE_FAIL_STR),
                        new MessageInteraction(getSurveilPasswdChanges(), SURVEIL_PASSWORD_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR),
                        new MessageInteraction(getCsaChanges(), CSA_INFO_STR, CHANGE_STR, CHANGE_FAIL_STR)
                        
                       );	
        		
        	}
            
        	isSuccessful = sendTL1Commands(msgs);
        }
        // Thrown when invalid parms are entered. Log and
        // put a popup window up!
        catch (TL1ParmValidationException e)
        {
        	displayValidationErrorMessage(e);
            isSuccessful = false;
        }

        return isSuccessful;
    }
    
    /**
     * Builds one SET-ATTR-SECUDFLT carrying only the intrusion and rule values that differ from
     * the NE, or returns null when neither does.
     */
    private TL1_Message_Def getSecuDefaultChanges() throws TL1ParmValidationException
    {
        TL1_Message_Def result = null;
       
        String currIntrDetectHmiValue = null;
        if(m_intrusionDetect.getSelectedItem() != null){
        	String currentSelectedValue = m_intrusionDetect.getSelectedItem().toString();
        	// The display values map to the NE values UBIDON, SBIDON and IDOFF. On refresh,
        	// updateOtherStuff maps UBIDON, SBIDON (or ON) and IDOFF (or OFF) back to these display
        	// values.
        	if(currentSelectedValue.equalsIgnoreCase(INTRUSION_VALUES[0])){
        		currIntrDetectHmiValue = "UBIDON";
        	}else if(currentSelectedValue.equalsIgnoreCase(INTRUSION_VALUES[1])){
        		currIntrDetectHmiValue = "SBIDON";
        	}else if(currentSelectedValue.equalsIgnoreCase(INTRUSION_VALUES[2])){
        		currIntrDetectHmiValue = "IDOFF";
        	}
        }
        // Retrieved parameters 9 and 10 are compared, but the values are sent as parameters 10 and
        // 11. When the retrieve failed, both compare against neValueNotAvailable and are sent.
        String neIntrDetectHmiValue = m_rtrvAttrSecudflt.isCmdCompletedOnNe() ? m_rtrvAttrSecudflt.getHmiAttrValue(0, 9)
                : neValueNotAvailable;
                
        String currPwRulesHmiValue = m_passwordRules.getSelectedItem().toString();        
        String nePwRulesHmiValue = m_rtrvAttrSecudflt.isCmdCompletedOnNe() ? m_rtrvAttrSecudflt.getHmiAttrValue(0, 10)
                : neValueNotAvailable;
        
        result =  new SET_ATTR_SECUDFLT();

        boolean tl1CmdHasChanges = false;

        // Each enabled combo whose value differs adds its parameter. For example, retrieved SBIDON
        // with "On-User Based" selected sends UBIDON as parameter 10.
        if      ( m_intrusionDetect.isEnabled() == true &&
                  currIntrDetectHmiValue.equals( neIntrDetectHmiValue ) == false )
        {
            result.setSendValidHmiAttrValue( 10, currIntrDetectHmiValue );
            tl1CmdHasChanges = true;
        }
        
        if      ( m_passwordRules.isEnabled() == true &&
                  currPwRulesHmiValue.equals( nePwRulesHmiValue ) == false )
        {
            result.setSendValidHmiAttrValue( 11, currPwRulesHmiValue );
            tl1CmdHasChanges = true;
        }

        // Don't return a command if there are no changes
        if ( tl1CmdHasChanges == false )
        {
            result = null;
        }

        return result;
    }
    

    /**
     * Returns null when the scheme combo is disabled or its value equals the NE's. Otherwise
     * returns SET-REMAUTH-ALTERNATE with the selection as parameter 2.
     */
    private TL1_Message_Def getAltChanges() throws TL1ParmValidationException
    {
        if (!m_altAuthScheme.isEnabled())
            return null;

        TL1_Message_Def result = null;

        String currentHmiValue = m_altAuthScheme.getSelectedItem().toString();
        String neHmiValue = m_rtrvRemauthAlternate.isCmdCompletedOnNe() ? m_rtrvRemauthAlternate.getHmiAttrValue(0, 1)
                : neValueNotAvailable;
        if (currentHmiValue.equals(neHmiValue))
            return null;
        
        result =  new SET_REMAUTH_ALTERNATE();
        result.setSendValidHmiAttrValue(2, currentHmiValue);
        
        return result;
    }
    
    /**
     * Returns null when m_authState is disabled or matches the retrieved parameter 1. Otherwise
     * returns SET-ATTR-CSA with the selection as parameter 2.
     */
    private TL1_Message_Def getCsaChanges() throws TL1ParmValidationException
    {
        if (!m_authState.isEnabled())
            return null;

        TL1_Message_Def result = null;

        String currentHmiValue = m_authState.getSelectedItem().toString();
        String neHmiValue = m_rtrvAttrCsa.isCmdCompletedOnNe() ? m_rtrvAttrCsa.getHmiAttrValue(0, 1)
                : neValueNotAvailable;
        if (currentHmiValue.equals(neHmiValue))
            return null;
        
        result =  new SET_ATTR_CSA();
        result.setSendValidHmiAttrValue(2, currentHmiValue);
        
        return result;
    }
    
    /**
     * Builds SET-ATTR-REMAUTH for one server with only the changed state, address, port and
     * timeout, plus the secret when typed. As a side effect, it replaces that server's preference
     * map with the column's current values.
     */
    private TL1_Message_Def getRadiusChanges(int priSecIndex) throws TL1ParmValidationException
    {
        if (!m_serverState[priSecIndex].isEnabled())
            return null;

        Map<String,String> serverDataMap = new HashMap<String,String>();
        TL1_Message_Def result = null;
        TL1_Message_Def rtrvAttr = null;
        
        result = new SET_ATTR_REMAUTH();
        
        // Starts with the primary retrieve and selector, and switches both for any other index.
        // Parameter 2 is therefore always set.
        rtrvAttr = m_rtrvAttrRemauthPri;
        result.setSendTL1AttrValue(2, "PRIMARY");
        
        if (priSecIndex != PRIMARY_RAD_INDEX)
        {
            rtrvAttr = m_rtrvAttrRemauthSec;
            result.setSendTL1AttrValue(2, "SECONDARY");
        }
        
        String currentValue = m_serverState[priSecIndex].getSelectedItem().toString();
        String neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getHmiAttrValue(0, 1) : neValueNotAvailable;
        // Each field is compared with its retrieved value and added only when it differs. A failed
        // retrieve makes every field count as changed.
        if (!currentValue.equals(neValue))
        {
            result.setSendHmiAttrValue(5, currentValue);
        }
        // Every field's current value goes into the map whether or not it changed, so the map
        // mirrors the whole column.
        serverDataMap.put(SET_ATTR_REMAUTH.getInputHmiName(5), currentValue);
        
        currentValue = m_radiusIp[priSecIndex].getIPAddress();
        neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getTL1AttrValue(0, 2) : neValueNotAvailable;
        if (!currentValue.equals(neValue))
        {
            result.setSendValidTL1AttrValue(6, currentValue);
        }
        serverDataMap.put(SET_ATTR_REMAUTH.getInputHmiName(6), currentValue);
        
        currentValue = m_radiusPort[priSecIndex].getText();
        neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getTL1AttrValue(0, 3) : neValueNotAvailable;
        if (!currentValue.equals(neValue))
        {
            result.setSendValidTL1AttrValue(7, currentValue);
        }
        serverDataMap.put(SET_ATTR_REMAUTH.getInputHmiName(7), currentValue);
        
        // Secrets don't have a current value on the NE. So, so long as the
        // shared secret field is not empty, send the command.
        if (m_radiusSecret[priSecIndex].getText().length() > 0)
        {
        	result.setSendValidTL1AttrValue(3, m_radiusSecret[priSecIndex].getText());
            // The confirmation goes with the secret as parameter 4, exactly as typed.
            result.setSendValidTL1AttrValue(4, m_radiusSecretConf[priSecIndex].getText());
        }
        
        currentValue = m_radiusTimeout[priSecIndex].getText();
        neValue = rtrvAttr.isCmdCompletedOnNe() ? rtrvAttr.getTL1AttrValue(0, 4) : neValueNotAvailable;
        if (!currentValue.equals(neValue))
        {
            result.setSendValidTL1AttrValue(8, currentValue);
        }
        serverDataMap.put(SET_ATTR_REMAUTH.getInputHmiName(8), currentValue);
        
        
        // The server selector set above is always one parameter. A count of one or less therefore
        // means no field differed, and no command is returned.
        if (result.getSendParmCount() <= 1)
            result = null;

        // The map is replaced even when null is returned, so the dry run in checkValidity also
        // rewrites it.
        if (priSecIndex == PRIMARY_RAD_INDEX) {
        	prefData.primaryserverDataMap.clear();
        	prefData.primaryserverDataMap.putAll(serverDataMap);
        }
        else {
        	prefData.secondaryServerDataMap.clear();
        	prefData.secondaryServerDataMap.putAll(serverDataMap);
        }
        return result;
    }
    
    private TL1_Message_Def getAdminPasswdChanges() throws TL1ParmValidationException
    {
    	// Returns null unless both ADMIN fields are enabled.
    	if((!m_adminPasswd.isEnabled())||(!m_adminPasswdConf.isEnabled()))
            return null;

        TL1_Message_Def result = null;
    	String passWd = new String(m_adminPasswd.getPassword());
        // An empty password means "no change". A confirmation typed without a password is ignored
        // here.
        if (passWd.length() < 1)
            return null;

        result = new ED_SECU_USER();
        // Parameter 1 names the account; parameters 2 and 3 carry the new and confirm passwords.
        result.setSendTL1AttrValue(1, "ADMIN");
        result.setSendValidTL1AttrValue(2, passWd);
        String confPassWd = new String(m_adminPasswdConf.getPassword());
        result.setSendValidTL1AttrValue(3, confPassWd);

        return result;
    }

    private TL1_Message_Def getSurveilPasswdChanges() throws TL1ParmValidationException
    {
        if((!m_surveilPasswd.isEnabled())||(!m_surveilPasswdConf.isEnabled()))
            return null;

        TL1_Message_Def result = null;
        
        String passwd = new String(m_surveilPasswd.getPassword());
        if (passwd.length() < 1)
            return null;
        
        result = new ED_SECU_USER();
        // Same as the ADMIN builder, for the SURVEIL account.
        result.setSendTL1AttrValue(1, "SURVEIL");
        String confPasswd = new String(m_surveilPasswdConf.getPassword());
        result.setSendValidTL1AttrValue(2, passwd);
        result.setSendValidTL1AttrValue(3, confPasswd);
        
        return result;
    }


    /**
     * Pairs one command, which may be null, with the subject text and the action prefixes used in
     * progress and failure messages.
     */
    private class MessageInteraction
    {
        private final TL1_Message_Def _tl1Msg;
        private final String _message;
        private final String _actionMsg;
        private final String _actionFailureMsg;
        
        MessageInteraction(TL1_Message_Def tl1Msg, String message, String actionMsg, String actionFailureMsg)
        {
            _tl1Msg = tl1Msg;
            _message = message;
            _actionMsg = actionMsg;
            _actionFailureMsg = actionFailureMsg;
        }
        
        public TL1_Message_Def getTl1Msg()
        {
            return _tl1Msg;
        }
        
        public String getUserUpdateMsg()
        {
            return _actionMsg + _message + DOT_SPACE_STR;
        }
        
        /**
         * Prefix plus subject, e.g. "Failed to retrieve " + "shelf information" gives "Failed to
         * retrieve shelf information".
         */
        public String getUserFailureMsg()
        {
            return _actionFailureMsg + _message;
        }
    }

    
    
    /**
     * Checks the validity of the entered values. If not valid, disables the
     * Apply button and shows the error message as its tool tip.
     * Called when a key is released in one of the input fields.
     */
    private void checkValidity()
    {
        // Checks run in order, and the first failure sets toolTipText and skips the rest. A null
        // result enables Apply; anything else disables it and becomes its tool tip.
        String toolTipText = null;

        // If both fields are enabled, check that the text in them is the same
        if (m_adminPasswd.isEnabled() && m_adminPasswdConf.isEnabled())
        {
            char[] adminPassword       = m_adminPasswd.getPassword();
            char[] adminPasswordConf   = m_adminPasswdConf.getPassword();
            // The password and its confirmation are compared as char arrays.
            if ( (adminPassword.length != adminPasswordConf.length)
                         || (!Arrays.equals(adminPassword, adminPasswordConf)) )
            {
                toolTipText = "ADMIN: New password doesn't match confirm password";
            }
        }
        
        if ( toolTipText == null )
        {
            if (m_surveilPasswd.isEnabled() && m_surveilPasswdConf.isEnabled())
            {
                char[] surveilPassword     = m_surveilPasswd.getPassword();
                char[] surveilPasswordConf = m_surveilPasswdConf.getPassword();
                if ( (surveilPassword.length != surveilPasswordConf.length)
                             || (!Arrays.equals(surveilPassword, surveilPasswordConf)) )
                {
                    toolTipText = "SURVEIL: New password doesn't match confirm password";
                }
            }
        }
        
        if ( toolTipText == null )
        {
            String primaryRadiusIP = m_radiusIp[PRIMARY_RAD_INDEX].getIPAddress();
            String secondaryRadiusIp = m_radiusIp[SECOND_RAD_INDEX].getIPAddress();
            String primaryRadiusPort = m_radiusPort[PRIMARY_RAD_INDEX].getText();
            String secondaryRadiusPort = m_radiusPort[SECOND_RAD_INDEX].getText();
            
            if ((primaryRadiusIP.equals(secondaryRadiusIp)) &&
                (primaryRadiusPort.equals(secondaryRadiusPort)) &&
                !((primaryRadiusIP.equals(DEFAULT_IP_ADDRESS)) &&
                  (primaryRadiusPort.equals(DEFAULT_PORT_NUMBER))))
            {
                toolTipText = "Primary/Secondary RADIUS Servers: Identical IP addresses and ports";
            }
        }
        
        if ( toolTipText == null )
        {
            String sharedSecret = m_radiusSecret[PRIMARY_RAD_INDEX].getText();
            String sharedSecretConf = m_radiusSecretConf[PRIMARY_RAD_INDEX].getText();
                        
            // An empty secret with an empty confirmation passes; getRadiusChanges then sends no
            // secret.
            if (!sharedSecret.equals(sharedSecretConf))
            {
                toolTipText = "Primary RADIUS Server: Shared Secret and Confirm Shared Secret not same";
            }
        }
        
        if ( toolTipText == null )
        {
            String sharedSecret = m_radiusSecret[SECOND_RAD_INDEX].getText();
            String sharedSecretConf = m_radiusSecretConf[SECOND_RAD_INDEX].getText();
                        
            if (!sharedSecret.equals(sharedSecretConf))
            {
                toolTipText = "Secondary RADIUS Server: Shared Secret and Confirm Shared Secret not same";
            }
        }
        

        // Only try to get the changes if tooltiptext is still null
        if ( toolTipText == null )
        {
            // Dry-runs every builder only to catch TL1ParmValidationException, whose message
            // becomes the tool tip. The commands are discarded, but getRadiusChanges still
            // rewrites both server maps.
            try
            {
            	getSecuDefaultChanges();
                getAdminPasswdChanges();
                getSurveilPasswdChanges();
                getRadiusChanges(PRIMARY_RAD_INDEX);
                getRadiusChanges(SECOND_RAD_INDEX);
                getCsaChanges();
                getAltChanges();
            }
            catch (TL1ParmValidationException e)
            {
                toolTipText = e.getMessage();
            }
        }

        if ( toolTipText != null )
        {
            getApplyButton().setEnabled(false);
        }
        else
        {
            getApplyButton().setEnabled(true);
        }
        getApplyButton().setToolTipText(toolTipText);
    }



	/**
	 * Returns true without acting; sending is done by this panel's own Apply button.
	 */
	public boolean doApplyAction() {
		return true;
	}

	/**
	 * Always returns true; validity is tracked through the Apply button state set by
	 * checkValidity.
	 */
	public boolean getisCheckValidityOK() {
		return true;
	}

	 /**
	  * Exposes the CSA check box so other code can read or set it.
	  */
	 protected JCheckBox getisCsaReqd() {
		return isCsaReqd;
	}
    
	 private ChangeListener getCSACheckboxListener() {
		    // Created once, so every call returns the same listener instance.
		    if (isCsaReqdListener == null) {
		        isCsaReqdListener = new ChangeListener() {
		            // A check box ChangeListener is notified of every button-model change, such as
		            // rollover and press, not only selection. Each call simply reapplies the
		            // current isSelected() state.
		            public void stateChanged(ChangeEvent e) {
		            	iscsaEnabled();
		            }
		        };
		    }
		    return isCsaReqdListener;
		}
	 
	 /**
	  * Copies the check box into check and drives m_authState to ENABLE or DISABLE. The combo's
	  * item listener then reruns processCentralizedAuthSelection.
	  */
	 protected void iscsaEnabled() {
		   check = isCsaReqd.isSelected();
		   if (check) {
			   m_authState.setSelectedItem("ENABLE");
		       tabbedPane.setEnabledAt(1,true);
		   } else  {
			   m_authState.setSelectedItem("DISABLE");
		       tabbedPane.setEnabledAt(1,false);
		       // Unchecking also switches to the Passwords tab, so the now-disabled tab is not
		       // left showing.
		       tabbedPane.setSelectedIndex(0);
		   }
	}
}
