/*
 * Builds and runs a modal Swing dialog for editing an OTM facility. It lays out labelled parameter
 * rows, fills the service, wavelength, interoperability and laser-off-far-end-fail choices from
 * the selected card or card pair, and copies current values in from the selected OTM table row.
 * Validation decides whether the OK button is enabled. The calls must come in order:
 * assembleDialog creates every component and row, then setLaunchInfo binds the primary card, the
 * optional secondary card and the provisioning mode, then getData loads the row, and
 * setVisible(true) shows the dialog. Each row is registered in componentGroupMap under its exact
 * label, and later methods show, hide or relabel rows by that string. Several get_changed_*
 * methods return null when the current value equals the loaded one, so only edits are reported.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.base.fwk.tl1.cmds.ED_OTM3;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;
import craft.ome.ocp.app.slat.trafficWizard.services.ServiceManager;
import craft.ome.ocp.app.slat.trafficWizard.services.ServicesManagerI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.Cpl100gAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.Cpl50gAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.InteropAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.InteropParmHolder;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.MorAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.OtherAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions.OtnwtAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.interopActions._1600gAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.paramControl.ParameterControlListFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.paramControl.ParameterControlListI;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc.GccAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc.GccCreateAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc.GccCreateOspfAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc.GccDeleteAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.AdvancedComponent;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComponentGroup;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.InteropCombo;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceCombo;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.WavelengthCombo;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Extends the OTM table edit dialog with card-aware behaviour. Most fields here are filled in two
 * phases: components during assembleDialog, and card, mode and AID state during setLaunchInfo.
 * Calling setLaunchInfo before assembleDialog would dereference service and wavelength combos that
 * do not exist yet.
 */
public class OverOtmtableEdDialog extends OtmtableEdDialog implements ConstantsI {

    protected InteropParmHolder interopParms;
    /**
     * Created lazily by getAdvancedComponent and handed the list of rows added after the advanced
     * selector, so it can expand or collapse them as one group.
     */
    protected AdvancedComponent advancedComponent;
    /**
     * Rows collected while addToAdvanced is true. The list is cleared at the start of each
     * assembleDialog, so repeated assembly does not keep rows from earlier panels.
     */
    protected final List<Component> advancedComponentList = new ArrayList<Component>();
    /**
     * Set only by add_advancedSelector_toDialog, so every row that add_to_panel adds after the
     * selector goes into the advanced list, and every row before it stays in the main section.
     */
    protected boolean addToAdvanced = false;
    /**
     * AID helper of the primary card, set in setLaunchInfo. Its slot drives equipment lookups and
     * its shelf, slot and type build the selection AID in getData.
     */
    protected AidHelperI aid;
    /**
     * AID helper of the secondary card, or null when there is no secondary card. Its type is
     * passed to the service manager and its full AID is returned by get_secondaryAid_String.
     */
    protected AidHelperI aid2;
    protected CardInfo primaryCard;
    protected CardInfo secondaryCard;
    protected ProvisioningMode provMode;
    protected RTRV_EQPT cmd_RTRV_EQPT = new RTRV_EQPT();
    /**
     * Starts out wrapping a fresh RTRV_EQPT, but okButton_clicked replaces it with the refresh
     * action's manager before each use. Some methods shadow it with a local taken from the drawer
     * instead.
     */
    OtmEquipmentManager eqptManager = new OtmEquipmentManager(cmd_RTRV_EQPT);

    //Services
    ServiceCombo _service_component;
    ServiceCombo _service_component2 = null;
    ServiceCombo _service_component3 = null;
    ServiceCombo _service_component4 = null;
    ServiceCombo _service_component5 = null;
    ServiceCombo _service_component6 = null;
    ServiceCombo _service_component7 = null;
    ServiceCombo _service_component8 = null;
    ServiceCombo _service_component9 = null;
    ServiceCombo _service_component10 = null;
	/**
	 * Maps port numbers 1 to 10 to the service combos. It is the only path getService,
	 * getFacilityCommand and get_changed_oturate use, so a port with no entry yields null.
	 */
	Map<Integer,JComboBox> serviceComboMap = new HashMap<Integer,JComboBox>();

    //Interop
    InteropCombo _interOp_component;
    /**
     * Value loaded from column 30 of the selected row. get_changed_ochoptimizemode compares
     * against it so that an unchanged selection reports null.
     */
    String _edt_ochoptimizemode = null;
    Tl1EnumComboBox ochoptimizemode_component = null;    
    
    //GCC
    JComboBox _gccCombo;

    //wavelength
    WavelengthCombo _wavelength_component;

    //REPEATER TYPE
    JComboBox repeater_type_component;

    /**
     * Options offered when the LOFEF row is relabelled for a 10GELWT card in unprotected mode.
     */
    private String[] LOFEF_UNPROTECTED_PARAM_ARRAY = { "YES", "NO" };
    /**
     * Options offered for the LOFEF row in TPT mode. updateLofefComponent swaps between this list
     * and the YES/NO list on each launch.
     */
    private String[] LOFEF_PARAM_ARRAY = { "ENABLED", "DISABLED" };
    
    /**
     * Row registry keyed by label text. Visibility, relabelling and hidden-parameter handling all
     * look rows up here. A label passed to add_toDialog must therefore match, character for
     * character, the strings used in those lookups, including leading spaces.
     */
    protected final Map<String,ComponentGroup> componentGroupMap = new HashMap<String,ComponentGroup>();
    /**
     * Supplies, per circuit pack, the labels of rows that setHidden must hide. It is final and is
     * assigned once in the constructor.
     */
    protected final ParameterControlListI parameterControlList;
    
    private static final String DEFAULT_OTM_PORT_STRING = "-1";
    /**
     * Port used whenever no port is given: selection AID, service and facility lookups, equipment
     * lookups by slot, and the suffix appended to a portless AID.
     */
    private static final int DEFAULT_OTM_PORT = 1;
    
	protected RTRV_EQPT rtrvEqpt;

    // Re-validates the dialog whenever a new item is selected
    ItemListener itemListener = new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
            // A combo selection change fires a DESELECTED event and then a SELECTED event.
            // Reacting only to SELECTED runs validation once per change.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                isCheckValidityOK();
            }
        }
    };

    public OverOtmtableEdDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, drawer);
        // The hidden-parameter rules come from the factory rather than from this dialog, so
        // setHidden works per circuit pack without knowing the rules itself.
        parameterControlList = ParameterControlListFactory.createParameterControlList();
    }

    /**
     * Runs the superclass checks first and returns at the first failure. If those pass, the
     * services check runs, and the LOFEF check runs only when services are valid. The first
     * message found becomes the OK button tooltip. A null message clears the tooltip and enables
     * the button, so the button state always reflects the last validation.
     */
    protected boolean isCheckValidityOK() {
        if (!super.isCheckValidityOK()) {
            return false;
        }

        String errorToolTipText = validate_services();

        if (errorToolTipText == null) {
            errorToolTipText = validate_laserofffarendfail();
        }

        boolean isValid = errorToolTipText == null;

        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }

    /**
     * Passes as soon as any of the ten combos exists and holds at least one item. Before
     * assembleDialog all ten are null, so the message is returned. After a launch where stripping
     * removed every service on every port, it is also returned.
     */
    protected String validate_services() {
        ServiceCombo[] comboArray = { _service_component, _service_component2,
                _service_component3, _service_component4, _service_component5,
                _service_component6, _service_component7, _service_component8,
                _service_component9, _service_component10 };

        // Hidden port 2 to 10 combos still count here, so a mux card whose services are only on
        // later ports can still pass.
        for (ServiceCombo currentCombo : comboArray) {
            if (currentCombo != null && currentCombo.getItemCount() > 0) {
                return null;
            }
        }

        return "No valid services are available, please ensure an appropriate XFP is properly provisioned.";
    }

    /**
     * Applies only in TPT mode on a card whose full AID contains "WT". For any other mode or card
     * it returns null without touching primaryCard. In that case it first requires a selected
     * service on port 1, and then rejects a LOFEF selection of ENABLED.
     */
    private String validate_laserofffarendfail() {
        if (ProvisioningMode.TPT.equals(provMode) && primaryCard.getAidHelper().getFullAid().contains("WT")) {
            if (getService() == null) {
                return "No valid services are available, please ensure an appropriate XFP is properly provisioned.";
            }

            if ("ENABLED".equals(get_laserofffarendfail())) {
                return "LOFEF must be disabled to create 1+1 TPT";
            }
        }
        return null;
    }

    @Override
    public void assembleDialog() {
        // The superclass prepares the panel state first. The three resets that follow make a
        // second call to assembleDialog start from empty row lists and with rows going to the main
        // section.
        genericInit();
        advancedComponentList.clear();
        componentGroupMap.clear();
        addToAdvanced = false;

        // The call order from here to the advanced selector fixes the order of the main-section
        // rows. Every add_* call registers its row in componentGroupMap through add_to_panel.
        add_aid_toDialog();
        add_serviceCombo_toDialog();

        // Must follow add_serviceCombo_toDialog, which clears serviceComboMap before adding port
        // 1. Ports 2 to 10 are only added to the map here.
        add_multiServiceCombo();
        add_interopCombo_toDialog();
        add_osid_toDialog();
        add_ochtxwvlngthprov_toDialog();
        add_txpathid_toDialog();
        add_otutxtti_toDialog();
        add_oturxexptti_toDialog();
        add_tfmode_toDialog();

        add_odutxtti_toDialog();
        add_odurxexptti_toDialog();
        add_laserofffarendfail_toDialog();
        add_prefecsdthlev_toDialog();

        add_prefecsfthlev_toDialog();

        // Added before the advanced selector, so the OSIC repeater and sub-carrier rows appear in
        // the main section rather than the collapsible one.
        add_osic_card_parameters();

        // From this call onward addToAdvanced is true, so the power, SBS, FEC, GCC, Tx mode and AM
        // format rows below are collected into the advanced list.
        add_advancedSelector_toDialog();

        add_ochtxpwr_toDialog();
        add_ochtxsbs_toDialog();
        add_otutxfecfrmt_toDialog();
        add_oturxfecfrmt_toDialog();
        add_gccCombo_toDialog();
        add_ochtxmode_toDialog();
        add_ochtxamfrmt_toDialog();

        // Hands over the collected rows only after every advanced row exists. Rows added later
        // would not be managed by the advanced component.
        advancedComponent.setAdvancedComponents(advancedComponentList);

        // Wrapping replaces _defaultInnerPanel with an outer panel holding a scroll pane, so it
        // has to come after every row has been added to the inner panel.
        wrapDefaultPanel();
        _innerPanels.add(_defaultInnerPanel);
        // Needs the interop, power, SBS, FEC, Tx mode, AM format and GCC components created above,
        // because the parameter holder captures them directly.
        setInteropActions();
        assembleMainPanel();

        // Sets the initial OK button state and tooltip before any card is bound.
        isCheckValidityOK();
    }

    /**
     * Adds the repeater type row first. Its listener writes defaults into the sub-carrier fields
     * that the remaining calls create. The construction of the combo selects its first option
     * before the listener is attached, so no defaults are written during assembly.
     */
    protected void add_osic_card_parameters() {
        add_repeatertype_toDialog();
        add_repeatersystemdesc_toDialog();
        add_cctxfreq_toDialog();
        add_cctxaskbaudrate_toDialog();
        add_cctxencodefrmt_toDialog();
        add_cctxmoddepth_toDialog();
        add_cctxmsglen_toDialog();
        add_rcrxdecodefrmt_toDialog();
        add_rcrxfreq_toDialog();
        add_rcrxmsglen_toDialog();
        add_rcrxaskbaudrate_toDialog();

    }

    @Override
    protected void add_toDialog(JPanel fieldPanel, int parmPosition, String labelString, boolean mandatory, JComponent component) {
        // Sends every row through add_to_panel with the shared constraints object and the default
        // panel's position vector. Position bookkeeping and registration in componentGroupMap
        // therefore happen for every row.
        add_to_panel(_defaultInnerPanelMap, gc, fieldPanel, parmPosition, labelString, mandatory, component);
    }

    /**
     * Lays one row into a four-column grid at gridy equal to parmPosition. Column 0 holds the
     * label, column 1 the component, column 2 a "*" for mandatory rows, and column 3 glue. A
     * position that is already taken only prints a warning. The row is still added into the same
     * grid row.
     */
    protected void add_to_panel(Vector positionVector, GridBagConstraints gc, JPanel fieldPanel,
        int parmPosition, String labelString, boolean mandatory, JComponent component) {

        // Vector.get throws when parmPosition is at or beyond the vector's size, so the position
        // vector must already be large enough. getInsertIndex grows it when it runs out.
        if (positionVector.get(parmPosition) != null) {
            System.out.println("Warning: parm already exist at position: " + parmPosition);
        }

        // Mark the position as taken
        positionVector.set(parmPosition, positionVector);

        JLabel label = new JLabel(labelString + ":");
        label.setHorizontalAlignment(JLabel.RIGHT);
        gc.gridx = 0;
        gc.gridy = parmPosition;
        // A label weight of zero keeps the label column at its preferred width. Only the glue in
        // column 3 receives extra horizontal space.
        gc.weightx = 0;
        gc.gridwidth = 1;
        fieldPanel.add(label, gc);

        gc.gridx = 1;
        fieldPanel.add(component, gc);

        gc.gridx = 2;
        JLabel optionalFlagLabel = new JLabel(mandatory ? "*" : " ");
        optionalFlagLabel.setHorizontalAlignment(JLabel.LEFT);
        fieldPanel.add(optionalFlagLabel, gc);

		// set glue as last component
        gc.gridx = 3;
        // With weight 1.0 the glue absorbs all extra width, which keeps the label, component and
        // flag packed to the left when the dialog is wider than the rows.
        gc.weightx = 1.0;
		Component glue = Box.createHorizontalGlue();
        fieldPanel.add(glue, gc);

        ComponentGroup cg = new ComponentGroup(labelString, label, optionalFlagLabel, component, glue);
        // Keyed by the label text. A second row with the same label replaces the first in the map,
        // and only the newest one can then be shown, hidden or relabelled.
        componentGroupMap.put(cg.getLabelString(), cg);

        // Rows after the advanced selector are also listed for the advanced component. The whole
        // ComponentGroup is added so that label, flag and glue toggle together.
        if (addToAdvanced) {
            advancedComponentList.add(cg);
        }
    }
    
    /**
     * Binds the dialog to a card or card pair and mode, then rebuilds every card-dependent choice.
     * The AID fields are set first because the wavelength, service and LOFEF steps read aid and
     * aid2. Slots and ports are assigned before the combos are populated. Visibility is settled
     * last, because setHidden first shows every row.
     */
    public void setLaunchInfo(CardInfo cardInfo, CardInfo cardInfo2, ProvisioningMode provMode) {
		// Calls the event-dispatch-thread check before touching any Swing component.
		SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();

        primaryCard = cardInfo;
        secondaryCard = cardInfo2;

        aid = cardInfo.getAidHelper();
        // With no secondary card aid2 is null. populateServiceCombo then passes a null secondary
        // type, and get_secondaryAid_String returns null.
        aid2 = cardInfo2 == null ? null : cardInfo2.getAidHelper();

        this.provMode = provMode;

        // Shows the primary AID read-only. When the AID has no port, the default port is appended.
        fixAidComponent(_aid_component, aid);
        setWavelengthInfo();
        // Assigns each service combo its slot and port and resets slavery. populateServiceCombo
        // reads these values to strip the service list per port, so this call must come first.
        setServiceComponentInfo(primaryCard,secondaryCard, provMode);
        populateServiceCombo(_service_component, _service_component2,
                _service_component3, _service_component4, _service_component5,
                _service_component6, _service_component7, _service_component8,
            _service_component9, _service_component10);
        // Gives every interop action the primary circuit pack. The actions exist because
        // setInteropActions ran in assembleDialog.
        setActionCard(primaryCard);
        
    	getInteropCombo().setCardInfo(primaryCard);

    	// setHidden makes every row visible and then hides the card's hidden rows. The LOFEF and
    	// wavelength visibility updates below must follow it, or it would undo them.
    	setHidden(primaryCard);

    	updateLofefComponentVisibility();

    	// Options and enabled state for LOFEF are rebuilt only for cards whose full AID contains
    	// "WT". Other cards keep the component as it was.
    	if (primaryCard.getAidHelper().getFullAid().contains("WT")) {
    		updateLofefComponent();
    	}

    	updateWavelengthComponentVisibility();
    }

    /**
     * Acts only for MOTR cards. It checks the equipment at the default port in the card's slot. A
     * physical PEC containing "NTK589", or equal to exactly "NTK583AA", shows the Tx wavelength
     * row. No equipment, a null PEC or any other PEC hides it. For non-MOTR cards the row keeps
     * whatever visibility setHidden gave it.
     */
    protected void updateWavelengthComponentVisibility() {
    	if (RulesHelper.isMOTRCard(primaryCard.getSlatCircuitPackI())) {
            // Uses the drawer's equipment manager, not the eqptManager field.
            OtmEquipmentManager eqptManager = _drawer.getEquipmentManager(); 
            SlatCircuitPackI circuitPack = eqptManager.getAidForPort(aid.getSlot(), DEFAULT_OTM_PORT);    

    	        if (circuitPack == null){
    	            setComponentGroupVisibility("Tx wavelength (nm)", false);  
    	        }else{
    	            String pec = circuitPack.getPhysicalPec();
    	            
                    if(pec != null && pec.contains("NTK589")){
                        setComponentGroupVisibility("Tx wavelength (nm)", true);
                    }else if (pec != null &&  pec.equals("NTK583AA")) {
                        setComponentGroupVisibility("Tx wavelength (nm)", true);
                    }else{ 
                        setComponentGroupVisibility("Tx wavelength (nm)", false);

                    } 
    	        }
    	        
    	    }
    }
    
    
    /**
     * The override arrays are applied in sequence, so a later matching check replaces an earlier
     * one. The 100G double-wide test has an else branch, which gives every card not handled above
     * (2x10 OTR, MOTR, 40G OCLD) a 100G list unless one of the last three checks replaces it.
     */
    protected void setWavelengthInfo(){
        // Every launch resets the AM format selection to AM2 before any wavelength list is chosen.
        // The wavelength combo listens to the AM format combo, so it is notified of this change as
        // well.
        setAmComponent("AM2");
        
    	// Clearing the override first means that a card for which no later branch sets a list does
    	// not keep the previous launch's list. One example is a 2x10 OTR card whose equipment
    	// reports no wavelengths.
    	_wavelength_component.setOverrideArray(null);

    	if(RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI()) || RulesHelper.isMOTRCard(primaryCard.getSlatCircuitPackI()) ){
            OtmEquipmentManager eqptManager = _drawer.getEquipmentManager();
            // Without an equipment manager the method returns here, so the 40G, 100G, 10G and SMUX
            // overrides below are skipped too, and the override stays null.
            if(eqptManager == null){
                System.err.println("OverOtmtableEdDialog.setWavelengthInfo(): Invalid null values." );
                return;
            }

            List<String> wavelengthList = new ArrayList<String>();
            
            // Only a MOTR card with an existing wavelength combo takes the port 1 equipment path.
            // 2x10 OTR cards, and a MOTR card without a combo, fall to the else branch and use the
            // AID's own port.
            if(RulesHelper.isMOTRCard(primaryCard.getSlatCircuitPackI()) && _wavelength_component != null){
                SlatCircuitPackI circuitPack = eqptManager.getAidForPort(aid.getSlot(), DEFAULT_OTM_PORT);    

                if(circuitPack != null){
                    String pec = circuitPack.getPhysicalPec();
                    
                    // The equipment-reported list wins whenever it is non-empty. Only an empty
                    // list falls back to the full wavelength array.
                    if(pec.contains("NTK589")){
                        wavelengthList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), DEFAULT_OTM_PORT));
                        
                        if(wavelengthList.size() <= 0){
                            _wavelength_component.setOverrideArray(WavelengthCombo.allWavelengths);
                        }else{
                            String[] newArray = wavelengthList.toArray(new String[wavelengthList.size()]);
                            _wavelength_component.setOverrideArray(newArray);
                        }

                    }else if (pec.equals("NTK583AA") ) {
                        wavelengthList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), DEFAULT_OTM_PORT));                       
                        if(wavelengthList.size() <= 0){
                            _wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                        }else{
                            String[] newArray = wavelengthList.toArray(new String[wavelengthList.size()]);
                            _wavelength_component.setOverrideArray(newArray);
                        }

                    } else{ 
                            // Any other PEC empties the combo. updateWavelengthComponentVisibility
                            // hides the row in that case, and validate_ochtxwvlngthprov only
                            // checks the item count while the combo is visible.
                            _wavelength_component.removeAllItems();
                        
                    }           
                }
            }else{                   
                // Non-MOTR cards query by the AID's own slot and port. An empty result leaves the
                // override at null.
                wavelengthList = eqptManager.getWavelengthList(aid.getSlot(), aid.getPort());
                
                if (wavelengthList.size() != 0) {
                    String[] newArray = wavelengthList.toArray(new String[wavelengthList.size()]);
                    _wavelength_component.setOverrideArray(newArray);
    			}        
            }
    	}
    	// The L-band test comes before the general 40G OCLD test, so an L-band card gets the
    	// L-band list. Among the remaining 40G OCLD cards, colourless ones get their own list.
    	if (RulesHelper.is40G_OCLD_LbandCard(primaryCard.getSlatCircuitPackI())) { 
            _wavelength_component.setOverrideArray(WavelengthCombo.lbandWavelengths);
    	} else if (RulesHelper.is40G_OCLD_Card(primaryCard.getSlatCircuitPackI())) {  
            if(RulesHelper.is40G_OCLD_Colourlesscard(primaryCard.getSlatCircuitPackI())){
                    _wavelength_component.setOverrideArray(WavelengthCombo.colourless_OCLDWavelengths);
            }else {
                    _wavelength_component.setOverrideArray(WavelengthCombo.OCLDWavelengths);
            }
        }
    	// The double-width test uses the full AID and physical PEC; when it is false the
    	// single-wide list is applied unless an earlier branch above already chose a list.
    	if (RulesHelper.is100GOCLD_DoubleWidth(primaryCard.getSlatCircuitPackI().getFullAID(), 
        		primaryCard.getSlatCircuitPackI().getPhysicalPec())) { 				// double wide
        	_wavelength_component.setOverrideArray(WavelengthCombo.oneHundredG_OCLDWavelengths);
        } else if (!RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI())
                && !RulesHelper.isMOTRCard(primaryCard.getSlatCircuitPackI())
                && !RulesHelper.is40G_OCLD_LbandCard(primaryCard.getSlatCircuitPackI())
                && !RulesHelper.is40G_OCLD_Card(primaryCard.getSlatCircuitPackI())) { 
        	_wavelength_component.setOverrideArray(WavelengthCombo.oneHundredG_WL3OCLDWavelengths);    // single wide
        }
    	
		// The three checks from here on run after the 100G selection, so a match replaces whatever
		// list was chosen above. The AID test looks for the substring "40GUOCLD" rather than
		// calling a RulesHelper check.
		if (RulesHelper.is10GLBandTunable_Card(primaryCard.getSlatCircuitPackI())) {
			_wavelength_component.setOverrideArray(WavelengthCombo.tenG_Wavelengths);
		}    	
		 if (primaryCard.getSlatCircuitPackI().getFullAID().contains("40GUOCLD")) {
	        _wavelength_component.setOverrideArray(WavelengthCombo.fortyG_UOCLDWavelengths);
	 }
        // An SMUX XFP card gets the fixed list only when hasXFP finds the matching PEC at port 1.
        // Otherwise the earlier choice stands.
        if(RulesHelper.isSMUX_XFP(primaryCard.getSlatCircuitPackI()) ){   
        	if ( hasXFP()) { 
				_wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
			}
        }
    }
    
    /**
     * Any exception from setting the combo is caught and printed, so a missing or unmatched AM
     * format does not stop the rest of setWavelengthInfo.
     */
    private void setAmComponent(String value) {
        try{
            Utils.setComboBox(ochtxamfrmt_component, value, 3);
        }catch(Exception ex){
            System.out.println("Could not set AM Format: " + ex.getMessage());
        }
    }
	
    /**
     * Gives each service combo the slot and port whose services it offers, chosen by card type.
     * The branch order matters: the 2x10 OTR test runs before the type-suffix tests. A card whose
     * type ends in OTSC or OTR uses port 2 and keeps slavery. A card ending in WT uses port 2 with
     * slavery off. When the secondary card is a mux, its ports are spread over the combos. Any
     * other case leaves every combo at slot and port -1.
     */
    protected void setServiceComponentInfo(CardInfo primaryCard, CardInfo secondaryCard, ProvisioningMode provMode) {

        // Validates the card, mode, circuit pack and pack type before any combo is touched.
        SlatTrafficWizardUtils.validateParameters(primaryCard, provMode, primaryCard.getSlatCircuitPackI(), primaryCard.getSlatCircuitPackI().getType());

        // Clears all ten combos first, so assignments from a previous launch on another card do
        // not carry over into this one.
        resetServiceComponentSlotAndPort();

        AidHelperI primaryAidHelper = primaryCard.getSlatCircuitPackI().getFullAidAsHelper();
        AidHelperI secondaryAidHelper = secondaryCard == null ? null : secondaryCard.getSlatCircuitPackI().getFullAidAsHelper();

        // The type comes from the circuit pack's full AID, which can differ from the CardInfo AID
        // helper used elsewhere in this dialog.
        String primaryType = primaryAidHelper.getType();

        if (RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI())) {
            _service_component.disableSlavery();
            _service_component.setEnabled(true);
            // The service port is one above the card AID's port. For example, an AID on port 1
            // makes the combo offer port 2 services.
            _service_component.setSlotAndPort(primaryAidHelper.getSlot(), primaryAidHelper.getPort() + 1);
        } else if (primaryType.endsWith("OTSC") || primaryType.endsWith("OTR")) {
            _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 2);
        } else if (primaryType.endsWith("WT")) {
            _service_component.disableSlavery();
            _service_component.setEnabled(true);
            _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 2);
        } else if (secondaryAidHelper != null &&
                ("40GMUX".equals(secondaryAidHelper.getType()) || "40GUMUX".equals(secondaryAidHelper.getType()))) {

            // The four combos map one-to-one to ports 1 to 4 of the mux slot, and combos 5 to 10
            // stay at -1. Slavery is turned off only in TPT mode, so in other modes slaved combos
            // copy their master's values in populateServiceCombo.
            int secondarySlot = secondaryAidHelper.getSlot();

            _service_component.setSlotAndPort(secondarySlot, 1);
            _service_component2.setSlotAndPort(secondarySlot, 2);
            _service_component3.setSlotAndPort(secondarySlot, 3);
            _service_component4.setSlotAndPort(secondarySlot, 4);

            if (ProvisioningMode.TPT.equals(provMode)) {
                _service_component.disableSlavery();
                _service_component.setEnabled(true);
                _service_component2.disableSlavery();
                _service_component2.setEnabled(true);
                _service_component3.disableSlavery();
                _service_component3.setEnabled(true);
                _service_component4.disableSlavery();
                _service_component4.setEnabled(true);

            }
        } else if (secondaryAidHelper != null && "100GMUX".equals(secondaryAidHelper.getType())) {
            // A 100G mux spreads ports 1 to 10 of its slot across all ten combos, with slavery off
            // on each, so every port is populated independently.
            int secondarySlot = secondaryAidHelper.getSlot();

            _service_component.disableSlavery();
            _service_component.setEnabled(true);
            _service_component.setSlotAndPort(secondarySlot, 1);
            _service_component2.disableSlavery();
            _service_component2.setEnabled(true);
            _service_component2.setSlotAndPort(secondarySlot, 2);
            _service_component3.disableSlavery();
            _service_component3.setEnabled(true);
            _service_component3.setSlotAndPort(secondarySlot, 3);
            _service_component4.disableSlavery();
            _service_component4.setEnabled(true);
            _service_component4.setSlotAndPort(secondarySlot, 4);
            
            _service_component5.disableSlavery();
            _service_component5.setEnabled(true);
            _service_component5.setSlotAndPort(secondarySlot, 5);
            
            _service_component6.disableSlavery();
            _service_component6.setEnabled(true);
            _service_component6.setSlotAndPort(secondarySlot, 6);
            
            _service_component7.disableSlavery();
            _service_component7.setEnabled(true);
            _service_component7.setSlotAndPort(secondarySlot, 7);
            
            _service_component8.disableSlavery();
            _service_component8.setEnabled(true);
            _service_component8.setSlotAndPort(secondarySlot, 8);
            
            _service_component9.disableSlavery();
            _service_component9.setEnabled(true);
            _service_component9.setSlotAndPort(secondarySlot, 9);
            
            _service_component10.disableSlavery();
            _service_component10.setEnabled(true);
            _service_component10.setSlotAndPort(secondarySlot, 10);
        }
        
    }
    
    /**
     * Puts all ten combos into a neutral state before setServiceComponentInfo assigns new ports:
     * slot and port -1, slavery reset, and enabled. populateServiceCombo only ever disables
     * combos, so this is where they become enabled again.
     */
    private void resetServiceComponentSlotAndPort() {
        int invalid = -1;
        _service_component.setSlotAndPort(invalid, invalid);
        _service_component2.setSlotAndPort(invalid, invalid);
        _service_component3.setSlotAndPort(invalid, invalid);
        _service_component4.setSlotAndPort(invalid, invalid);
        _service_component5.setSlotAndPort(invalid, invalid);
        _service_component6.setSlotAndPort(invalid, invalid);
        _service_component7.setSlotAndPort(invalid, invalid);
        _service_component8.setSlotAndPort(invalid, invalid);
        _service_component9.setSlotAndPort(invalid, invalid);
        _service_component10.setSlotAndPort(invalid, invalid);

        _service_component.resetSlavery();
        _service_component2.resetSlavery();
        _service_component3.resetSlavery();
        _service_component4.resetSlavery();
        _service_component5.resetSlavery();
        _service_component6.resetSlavery();
        _service_component7.resetSlavery();
        _service_component8.resetSlavery();
        _service_component9.resetSlavery();
        _service_component10.resetSlavery();

        _service_component.setEnabled(true);
        _service_component2.setEnabled(true);
        _service_component3.setEnabled(true);
        _service_component4.setEnabled(true);
        _service_component5.setEnabled(true);
        _service_component6.setEnabled(true);
        _service_component7.setEnabled(true);
        _service_component8.setEnabled(true);
        _service_component9.setEnabled(true);
        _service_component10.setEnabled(true);
    }

    /**
     * Visibility is rebuilt from scratch on each launch: every row is shown, then the pack's
     * hidden labels are hidden. The advanced component is told to ignore the same labels. Hidden
     * labels that match no row are skipped.
     */
    protected void setHidden(CardInfo cardInfo) {

        showAllParameters();

        String[] hiddenParameters = parameterControlList.getHiddenParameters(cardInfo.getSlatCircuitPackI());

        for (String currentHiddenParamLabel : hiddenParameters) {
            ComponentGroup cg = componentGroupMap.get(currentHiddenParamLabel);

            if (cg != null) {
                cg.setVisible(false);
            }
        }
		getAdvancedComponent().setIgnoreStrings(hiddenParameters);
		
		// Rows for ports 2 to 10 are hidden for every card. Their combos are still populated, and
		// validate_services still counts them.
		hideMultiServicePorts();

        // Runs after every hide and ignore-list change, so the advanced section reflects the final
        // state.
        getAdvancedComponent().updateVisibility();
    }

    /**
     * Shows the LOFEF row in two cases: unprotected mode with a primary type of exactly "10GELWT",
     * or TPT mode with "WT" anywhere in the full AID. In every other case the row is hidden.
     */
    protected void updateLofefComponentVisibility() {
        boolean is0GELWTAndUnprotected = ProvisioningMode.UNPROTECTED.equals(provMode) && primaryCard.getAidHelper().getType().equals("10GELWT");
        boolean isWTAndTPT = ProvisioningMode.TPT.equals(provMode) && primaryCard.getAidHelper().getFullAid().contains("WT");
        
        if (is0GELWTAndUnprotected || isWTAndTPT) {
            setComponentGroupVisibility("Laser off far end fail mode", true);
        } else {
            setComponentGroupVisibility("Laser off far end fail mode", false);
        }
    }

    /**
     * Rebuilds the LOFEF options for one of two cases; any other mode leaves the component as it
     * was. In unprotected mode on a 10GELWT card, the row becomes a YES/NO question about
     * regeneration. In TPT mode it shows ENABLED/DISABLED seeded from the node's current LOFEF
     * value.
     */
    private void updateLofefComponent() {
        boolean isUnprotected = ProvisioningMode.UNPROTECTED.equals(provMode);
        boolean isTpt = ProvisioningMode.TPT.equals(provMode);
        boolean is10GELWT = primaryCard.getAidHelper().getType().equals("10GELWT");
        boolean is10GWT = primaryCard.getAidHelper().getType().equals("10GWT");
        boolean is10GOTNWT = primaryCard.getAidHelper().getType().equals("10GOTNWT");
        
        if (is10GELWT && isUnprotected) {
            ComponentGroup componentGroup = componentGroupMap.get("Laser off far end fail mode");
            if (componentGroup == null) {
                return;
            }

            // Only the group's displayed label changes. The map key stays "Laser off far end fail
            // mode", so later lookups by that string still find this row.
            componentGroup.setLabelString("Regen with TPT (LOFEF enabled)");
            laserofffarendfail_component.getComboBox().removeAllItems();

            for(String lofefParam : LOFEF_UNPROTECTED_PARAM_ARRAY){
                laserofffarendfail_component.addItem(lofefParam);
            }

            String lofef = getLofefData();
            // A current value of DISABLED lets the user choose and preselects YES. ENABLED locks
            // the combo on NO with an explanatory tooltip. No service or an unknown value also
            // locks it on NO, with the services message as tooltip.
            if ("DISABLED".equals(lofef)) {
                laserofffarendfail_component.setEnabled(true);
                laserofffarendfail_component.setSelectedItem("YES");
                laserofffarendfail_component.getComboBox().setToolTipText(null);
            } else if ("ENABLED".equals(lofef)) {
                laserofffarendfail_component.setEnabled(false);
                laserofffarendfail_component.setSelectedItem("NO");
                laserofffarendfail_component.getComboBox().setToolTipText("LOFEF is already enabled");
            } else {
                laserofffarendfail_component.setEnabled(false);
                laserofffarendfail_component.setSelectedItem("NO");
                laserofffarendfail_component.getComboBox().setToolTipText("No valid services are available, please ensure an appropriate XFP is properly provisioned.");
            }
        } else if (isTpt) {
            ComponentGroup componentGroup = componentGroupMap.get("Laser off far end fail mode");
            if (componentGroup == null) {
                return;
            }

            // Restores the standard label, since an earlier unprotected launch on a 10GELWT card
            // may have relabelled this row.
            componentGroup.setLabelString("Laser off far end fail mode");
            laserofffarendfail_component.getComboBox().removeAllItems();

            for(String lofefParam : LOFEF_PARAM_ARRAY){
                laserofffarendfail_component.getComboBox().addItem(lofefParam);
            }

            String lofef = getLofefData();
            // With no service there is no facility to read, so the combo is locked on DISABLED.
            if(lofef == null){
                laserofffarendfail_component.setSelectedItem("DISABLED");
                laserofffarendfail_component.setEnabled(false);
            }else{
                // LOFEF is read-only for 10GWT, 10GELWT and 10GOTNWT cards. Other WT types in TPT
                // mode may edit it.
                if (is10GWT || is10GELWT || is10GOTNWT) {
                    laserofffarendfail_component.setEnabled(false);
                } else {
                    laserofffarendfail_component.setEnabled(true);
                }

                // Records the node's value as the loaded baseline. A value other than DISABLED or
                // ENABLED leaves the previous baseline in place.
                if("DISABLED".equals(lofef)){
                        _edt_laserofffarendfail = "DISABLED";
                }else if("ENABLED".equals(lofef)){
                        _edt_laserofffarendfail = "ENABLED";
                }

                Utils.setComboBox(laserofffarendfail_component, _edt_laserofffarendfail, 2);
            }
        }
    }

    /**
     * Reads the node's current LOFEF for the facility behind the port 1 service. The facility
     * prefix follows the service's facility type: ETH gives ETH10G, STM gives OC192 and OTM gives
     * OTM2. Returns null when no service is selected or the refresh action has no value.
     */
    private String getLofefData(){
        Service service = getService();
        if(service == null){
            return null;
        }

        Service.FacilityType facType = service.getFacilityType();

        String facility = null;

        if(facType.equals(Service.FacilityType.ETH)){
            facility = "ETH10G";
        } else if(facType.equals(Service.FacilityType.STM)){
            facility = "OC192";
        } else if(facType.equals(Service.FacilityType.OTM)){
            facility = "OTM2";
        }

        AidHelperI aidHelper = primaryCard.getAidHelper();
        int slot = aidHelper.getSlot();
        int shelfId = aidHelper.getShelfId();
        // The port is fixed at 2, which matches the service port assigned to WT cards in
        // setServiceComponentInfo. For example, an ETH service on shelf 1, slot 3 builds the AID
        // "ETH10G-1-3-2".
        int port = 2;
        StringBuffer aid = new StringBuffer();
        aid.append(facility).append("-").append(shelfId).append("-");
        aid.append(slot).append("-").append(port);

        Object lofef = _drawer._refreshAction.get_laserofffarendfail(aid.toString());
        if(lofef!=null) {
            return lofef.toString();
        } else {
            return null;
        }
    }
	
	/**
	 * These labels must match the ones in add_multiServiceCombo. A label that matches no row is
	 * skipped.
	 */
	protected void hideMultiServicePorts() {
		String[] serviceCompStringArray = { "Port 2 Services", "Port 3 Services", "Port 4 Services",
											"Port 5 Services", "Port 6 Services", "Port 7 Services",
											"Port 8 Services", "Port 9 Services", "Port 10 Services" };
		for (String currentString : serviceCompStringArray) {
			ComponentGroup cg = componentGroupMap.get(currentString);
			if (cg != null) {
				cg.setVisible(false);
			}
		}
    }

    /**
     * Resets every registered row, including relabelled and advanced ones, to visible before
     * setHidden applies the current card's rules.
     */
    protected void showAllParameters() {
        for(ComponentGroup cg: componentGroupMap.values()){
            cg.setVisible(true);
        }
    }

    /**
     * Hands the circuit pack to each InteropAction in the interop combo. Actions of other types
     * are skipped.
     */
    public void setActionCard(CardInfo cardInfo) {
        SlatCircuitPackI circuitPack = cardInfo.getSlatCircuitPackI();

        for (Action currentAction : _interOp_component.getActions()) {
            if (currentAction instanceof InteropAction) {

                ((InteropAction)currentAction).setCircuitPack(circuitPack);
            }
        }
    }

    /**
     * Builds the candidate services once from the primary pack, the mode and the secondary type,
     * then fills each combo. A slaved combo copies its master unless slavery is disabled. Every
     * other combo narrows the candidates by the XFP at its slot and port, then by FLEX facility
     * rules, then by 40G OCI rules. The 40G OCI step runs only when both circuit packs exist. Each
     * step filters the previous step's result.
     */
    protected void populateServiceCombo(ServiceCombo... lineRateCompArray) {
        ServicesManagerI lineRateManager = new ServiceManager();

        String aid2Type = aid2 == null ? null : aid2.getType();

        Service[] rates = lineRateManager.getServices(primaryCard.getSlatCircuitPackI(), provMode, aid2Type);
        
        for (ServiceCombo currentComp : lineRateCompArray) {
            if (currentComp != null) {
                if (currentComp.isSlaved() && !currentComp.isSlaveryDisabled()) {
                    currentComp.populateFromMasterValues();
                } else {
                    int serviceSlot = currentComp.getSlot();
                    int servicePort = currentComp.getPort();
                    
                    Service[] strippedRates = RulesHelper.getStrippedRatesForXfp(serviceSlot, servicePort, 
                    															 rates, _drawer._refreshAction.getEqptManager());
                    
                    SlatCircuitPackI primaryCktPack = null;
                    SlatCircuitPackI secondaryCktPack = null;

                    if (primaryCard != null) {
                        primaryCktPack = primaryCard.getSlatCircuitPackI();
                    }

                    if (secondaryCard != null) {
                        secondaryCktPack = secondaryCard.getSlatCircuitPackI();
                    }

                    strippedRates = RulesHelper.getStrippedRatesForFLEXFac(primaryCktPack, secondaryCktPack, 
                                                                           serviceSlot, servicePort, 
                                                                           strippedRates, _drawer._refreshAction.getEqptManager());

                    if(primaryCktPack != null && secondaryCktPack != null) {
                        strippedRates = RulesHelper.getStrippedRatesFor40GOCIFac(primaryCktPack, secondaryCktPack,
                                                                             serviceSlot, servicePort,
                                                                             strippedRates, _drawer._refreshAction.getEqptManager());
                    }
                    // The combo's items are replaced in full, so nothing from a previous launch
                    // remains.
                    currentComp.removeAllItems();


                    for (Service currentRate : strippedRates) {
                        currentComp.addItem(currentRate);
                    }

                    // A combo with one item or none is disabled because there is nothing to
                    // choose. Nothing here re-enables it; resetServiceComponentSlotAndPort does
                    // that on the next launch.
                    if (currentComp.getItemCount() < 2) {
                        currentComp.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Shows the AID text read-only. When the helper reports port -1, "-1" is appended, which names
     * the default port 1. A null field or helper leaves the field untouched.
     */
    protected void fixAidComponent(JTextField textField, AidHelperI id) {
        if (textField == null || id == null) {
            return;
        }

        String aidText = id.getFullAid();
        if (id.getPort() == -1) {
            aidText += "-" + DEFAULT_OTM_PORT;
        }
        textField.setText(aidText);
        textField.setEnabled(false);
    }

    /**
     * Clearing the map here means a second assembly starts with only port 1. This call must run
     * before add_multiServiceCombo, which only adds ports 2 to 10.
     */
    public void add_serviceCombo_toDialog() {
        _service_component = new ServiceCombo();

        add_toDialog("Services", false, itemListener, _service_component);
        serviceComboMap.clear();
		serviceComboMap.put(1,_service_component);
    }

    /**
     * Creates the combos for ports 2 to 10 as rows and registers them in serviceComboMap under
     * their port numbers. The row labels must match hideMultiServicePorts.
     */
    public void add_multiServiceCombo() {
        _service_component2 = new ServiceCombo();
        _service_component3 = new ServiceCombo();
        _service_component4 = new ServiceCombo();
        _service_component5 = new ServiceCombo();
        _service_component6 = new ServiceCombo();
        _service_component7 = new ServiceCombo();
        _service_component8 = new ServiceCombo();
        _service_component9 = new ServiceCombo();
        _service_component10 = new ServiceCombo();

        add_toDialog("Port 2 Services", false, itemListener, _service_component2);
        add_toDialog("Port 3 Services", false, itemListener, _service_component3);
        add_toDialog("Port 4 Services", false, itemListener, _service_component4);
        add_toDialog("Port 5 Services", false, itemListener, _service_component5);
        add_toDialog("Port 6 Services", false, itemListener, _service_component6);
        add_toDialog("Port 7 Services", false, itemListener, _service_component7);
        add_toDialog("Port 8 Services", false, itemListener, _service_component8);
        add_toDialog("Port 9 Services", false, itemListener, _service_component9);
        add_toDialog("Port 10 Services", false, itemListener, _service_component10);
        
        // Map ports to combo boxes
        serviceComboMap.put(2,_service_component2);
        serviceComboMap.put(3,_service_component3);
        serviceComboMap.put(4,_service_component4);
        serviceComboMap.put(5,_service_component5);
        serviceComboMap.put(6,_service_component6);
        serviceComboMap.put(7,_service_component7);
        serviceComboMap.put(8,_service_component8);
        serviceComboMap.put(9,_service_component9);
        serviceComboMap.put(10,_service_component10);
    }

    public void add_interopCombo_toDialog() {
        // Registered with no item listener. The combo's own interop listener is switched on later,
        // in setInteropActions.
        add_toDialog("Optical Interoperability", false, null, getInteropCombo());
    }

    /**
     * Lazily created, so setActionCard, setInteropActions and updateSelectedInterop all share one
     * instance regardless of which runs first.
     */
    public InteropCombo getInteropCombo() {
        if (_interOp_component == null) {
            _interOp_component = new InteropCombo();
        }

        return _interOp_component;
    }

    @Override
    public void add_ochtxwvlngthprov_toDialog() {
        // The label "Tx wavelength (nm)" is also the key that updateWavelengthComponentVisibility
        // uses, so the two must stay identical.
        add_toDialog("Tx wavelength (nm)", false, itemListener, getWavelengthCombo());
    }

    protected WavelengthCombo getWavelengthCombo() {
        if (_wavelength_component == null) {
            _wavelength_component = new WavelengthCombo();
        }

        return _wavelength_component;
    }

    @Override
    public void add_ochtxamfrmt_toDialog() {
        // Options come from the enumeration of parameter 2 in ED_OTM2's input definition.
        ochtxamfrmt_component = new Tl1EnumComboBox(
            ((EnumParam)ED_OTM2.cmdInput.parms[2]).enumerate);
        add_toDialog("Tx AM format", false, null, ochtxamfrmt_component.getComboBox());
        // The wavelength combo listens to AM format changes, so a change of AM format, including
        // the AM2 reset at launch, reaches it.
        ochtxamfrmt_component.getComboBox().addItemListener(getWavelengthCombo());
    }

    /**
     * Checks the wavelength only while its combo is visible. An empty visible combo fails. A null
     * selection passes. The selection "0.00" passes only for a colourless 40G OCLD pack, checked
     * by type and physical PEC. Without a primary card, type and PEC are passed as null.
     */
    @Override
    protected String validate_ochtxwvlngthprov() { 
        String card = null;
        String physical_pec = null;
        if (_wavelength_component != null && _wavelength_component.isVisible()) { 
            if (_wavelength_component.getItemCount() == 0) { 
                return "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";	
            }
            String wavelength = get_ochtxwvlngthprov();
            if (primaryCard != null) { 
                card = primaryCard.getSlatCircuitPackI().getType();
                physical_pec = primaryCard.getSlatCircuitPackI().getPhysicalPec();
            }
            if (wavelength == null) {
                return null;
            } else if (wavelength.equals("0.00")) { 
                if (RulesHelper.is40G_OCLD_Colourlesscard(card, physical_pec)) {
                    return null;
                } else {
                    return "A nonzero wavelength is required to provision traffic";
                }
            }
        }
    	return null;
    }

    /**
     * Exposes the message from the last validation, since isCheckValidityOK stores it as the OK
     * button tooltip.
     */
    public String getErrorToolTipText(){
        return _okButton.getToolTipText();
    }

    public void add_gccCombo_toDialog() {
        add_toDialog("GCC0", false, null, getGccCombo());
    }

    protected JComboBox getGccCombo() {
        if(_gccCombo == null) {
            // The combo holds the GCC action objects themselves, not strings. getGccAction casts
            // the selected item back to GccAction.
            _gccCombo = new JComboBox(new Object[]{new GccCreateAction(), new GccCreateOspfAction(), new GccDeleteAction()});
        }
        return _gccCombo;
    }

	@Override
    public void add_prefecsdthlev_toDialog() {
        // A fresh field is created on each assembly, so any previous value is lost until getData
        // reloads column 16.
        prefecsdthlev_component = new JTextField("", 20);
        add_toDialog("Pre-FEC Signal Degrade Threshold (dBQ)", false, keyListener, prefecsdthlev_component);
    }  

    /**
     * Places the advanced component across all four grid columns at the next free row. It then
     * switches addToAdvanced on, so every row added afterwards goes into the advanced list.
     */
    protected void add_advancedSelector_toDialog() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // The row is taken by advancing _nextPotentialInsertIndex, not by marking the position
        // vector.
        gbc.gridy = getInsertIndex();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 4;
        _defaultInnerPanel.add(getAdvancedComponent(), gbc);
        addToAdvanced = true;
    }

    protected AdvancedComponent getAdvancedComponent() {

        if (advancedComponent == null) {
            advancedComponent = new AdvancedComponent(false);
        }

        return advancedComponent;
    }

    /**
     * Returns the first unmarked position at or after _nextPotentialInsertIndex, and advances the
     * index past it. When the search passes the end, the vector is grown to the index plus 11
     * entries. For example, size 5 with the next index at 5 grows to 16, and slot 5 is returned if
     * empty.
     */
    public int getInsertIndex() {
		boolean gotIndex = false;
        int mapMaxIndex = _defaultInnerPanelMap.size() - 1;
        int mapSizeIncrement = 10;

		// Allow for search until available slot found
        do {
			// Increase the vector size
			// Adds size needed so can insert if original size used up
			// Allows for adding extra values to vector
            if (mapMaxIndex < _nextPotentialInsertIndex) {
				// Set to next addition size
                mapMaxIndex = _nextPotentialInsertIndex + mapSizeIncrement;
				// Set the size of the vector
                _defaultInnerPanelMap.setSize(mapMaxIndex + 1);
            }

			// Once vector size properly set, then search for value
            while (_nextPotentialInsertIndex <= mapMaxIndex) {
                if (_defaultInnerPanelMap.get(_nextPotentialInsertIndex) == null) {
                    gotIndex = true;
                    break;
                }

                _nextPotentialInsertIndex++;
            }
        } while (!gotIndex);

        // The post-increment makes the next call start one slot further on, so the same index is
        // not returned twice even though it is never marked.
        return _nextPotentialInsertIndex++;
    }

    protected void setInteropActions() {
        // Bundles the interop combo and the advanced-section components so every action changes
        // the same widgets. The components must already exist at this point.
        InteropParmHolder parms = new InteropParmHolder(_interOp_component,
                ochtxpwr_component, ochtxsbs_component.getComboBox(), ochtxamfrmt_component.getComboBox(),
                otutxfecfrmt_component.getComboBox(), oturxfecfrmt_component.getComboBox(),
                ochtxmode_component.getComboBox(), getGccCombo());

        HashMap<String, Action> actionMap = new HashMap<String,Action>();

        // Clearing before adding keeps a second assembly from duplicating actions.
        _interOp_component.clearAllActions();

        actionMap.put("6500 Photonic layer / CPL (50GHz Mux)", new Cpl50gAction(parms));
        actionMap.put("6500 Photonic layer / CPL (100GHz Mux)", new Cpl100gAction(parms));
        actionMap.put("1600G", new _1600gAction(parms));
        actionMap.put("MOR +", new MorAction(parms));
        actionMap.put("OME OTNWT (NGM) Client", new OtnwtAction(parms));
		// The "Other" key must stay as it is, because updateSelectedInterop falls back to it by
		// name.
		actionMap.put("Other", new OtherAction(parms));

        _interOp_component.addActionMap(actionMap);

		// Cycle the selection before the interop listener is activated
		_interOp_component.setSelectedIndex(1);
		// Selecting index 1 needs at least two entries; six are added above.
		_interOp_component.setSelectedIndex(0);
		
		_interOp_component.activateInteropListener();
    }

    // Wraps the default panel in a scroll pane
    protected void wrapDefaultPanel() {
        // Validating before wrapping computes the inner layout at its final size. After
        // reassignment, _defaultInnerPanel refers to the outer panel holding the scroll pane, not
        // to the rows.
        _defaultInnerPanel.validate();
        JScrollPane scrollPane = new JScrollPane(_defaultInnerPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        _defaultInnerPanel = new JPanel();
        _defaultInnerPanel.add(scrollPane);
    }

    /**
     * Asks for confirmation before the superclass provisions. For a primary pack with a 40G OCI SJ
     * PEC, or failing that a secondary pack with one, it first checks for equipment at port 1 of
     * that pack's slot. If none is present in unprotected mode, a warning is shown instead and
     * nothing is provisioned. Only OK in the confirmation calls the superclass.
     */
    @Override
    protected void okButton_clicked() {

        SlatCircuitPackI primaryCircuitPack = null;
        SlatCircuitPackI secondaryCircuitPack = null;

        // The refresh action's equipment manager replaces the field before the lookup, so
        // equipment data is current at click time.
        eqptManager = _drawer._refreshAction.getEqptManager();
        SlatCircuitPackI circuitPack = null;
            
        if (primaryCard != null) {
            primaryCircuitPack = primaryCard.getSlatCircuitPackI();
        }

        if (secondaryCard != null) {
            secondaryCircuitPack = secondaryCard.getSlatCircuitPackI();
        }
	
        if(primaryCircuitPack !=null && RulesHelper.isFortyGOCI_SJpec(primaryCircuitPack.getPhysicalPec())){
            circuitPack = eqptManager.getAidForPort(primaryCircuitPack.getFullAidAsHelper().getSlot(), DEFAULT_OTM_PORT);
            // The mode is matched by its text, so this test holds only when provMode.toString()
            // returns exactly "Unprotected Mode".
            if(circuitPack == null && "Unprotected Mode".equals(provMode.toString())){
                    JOptionPane.showConfirmDialog(_jDialog, "No valid services are available, please ensure an appropriate XFP is properly provisioned.",
                                                        "Warning", JOptionPane.DEFAULT_OPTION);
            }else{
                int result = JOptionPane.showConfirmDialog(_jDialog, "Execute Provisioning Operation?",
                                                           "Confirmation", JOptionPane.OK_CANCEL_OPTION);

                if (result == JOptionPane.OK_OPTION) {
                     super.okButton_clicked();
                }				
            }
        }else if(secondaryCircuitPack !=null && RulesHelper.isFortyGOCI_SJpec(secondaryCircuitPack.getPhysicalPec())){
            circuitPack = eqptManager.getAidForPort(secondaryCircuitPack.getFullAidAsHelper().getSlot(), DEFAULT_OTM_PORT);
            if(circuitPack == null && "Unprotected Mode".equals(provMode.toString())){
                    JOptionPane.showConfirmDialog(_jDialog, "No valid services are available, please ensure an appropriate XFP is properly provisioned.",
                                                    "Warning", JOptionPane.DEFAULT_OPTION);
            }else{
                int result = JOptionPane.showConfirmDialog(_jDialog, "Execute Provisioning Operation?",
                                                           "Confirmation", JOptionPane.OK_CANCEL_OPTION);

                if (result == JOptionPane.OK_OPTION) {
                    super.okButton_clicked();
                }
            }		
        }else{
			
            int result = JOptionPane.showConfirmDialog(_jDialog, "Execute Provisioning Operation?",
                                                       "Confirmation", JOptionPane.OK_CANCEL_OPTION);
                if (result == JOptionPane.OK_OPTION) {
                    super.okButton_clicked();
                }	
        }

        // Runs after warning, cancel or provisioning alike, so the advanced section is disabled
        // whatever the outcome.
        advancedComponent.setEnabled(false);
    }

    /**
     * Showing builds a new modal JDialog each time around the main panel. The later setLocation
     * call fixes the position at 400,300, replacing the relative placement. Being modal,
     * setVisible(true) blocks until the dialog is hidden. Hiding resets the cursor, hides the
     * window and drops the reference.
     */
    @Override
    public void setVisible(boolean isVisible) {
        if (isVisible) {
            Frame currentParentFrame = _craftContainer.getCurrentParentCraftFrame();
            _jDialog = new JDialog(currentParentFrame, true) {
                private static final long serialVersionUID = 1L;
                // Window events are not passed to the default handler. A close from the title bar
                // instead runs the cancel listener, so it follows the same path as the Cancel
                // button.
                protected void processWindowEvent(WindowEvent e) {
                    if(e.getID() == WindowEvent.WINDOW_CLOSING){
                        getCancelButtonActionListener().actionPerformed(null);
                    }
                }
            };
            _jDialog.setTitle("Provisioning Dialog");
            _jDialog.setResizable(false);
            _jDialog.setLocationRelativeTo(currentParentFrame);
            _jDialog.setLocation(400, 300);
            _jDialog.add(_mainPanel);
            _jDialog.pack();
            _jDialog.setVisible(true);
        } else if (_jDialog != null) {
            _jDialog.setCursor(Cursor.getDefaultCursor());
            _jDialog.setVisible(false);
            _jDialog = null;
        } else {
            System.out.println("oops?");
        }
    }

    @Override
    protected ActionListener getCancelButtonActionListener() {
        // Created once and reused. The window-close path calls it with a null event, which it does
        // not read.
        if (_cancelButtonAtionListener == null) {
            _cancelButtonAtionListener = new ActionListener() {
                public void actionPerformed(ActionEvent ae) {

                    // Collapsing the advanced section means the next time the dialog is shown, it
                    // opens with that section closed.
                    if (advancedComponent != null) {
                        advancedComponent.setExpanded(false);
                    }

                    // Hides the dialog and drops the reference, so the next setVisible(true)
                    // builds a new JDialog.
                    _jDialog.setVisible(false);
                    _jDialog = null;
                }
            };
        }

        return _cancelButtonAtionListener;
    }

    /**
     * Forwards the comment pair to the slat container reached through the drawer cast to
     * OverGenDraw.
     */
    public void newLineComment(String comment, String statusComment) {
        ((OverGenDraw)_drawer)._slatContainer.newLineComment(comment, statusComment);
    }

    public void add_txpathid_toDialog() {
        // A fresh field is created on each assembly. getData fills it from column 4.
        txpathid_component = new JTextField("", 20);
        add_toDialog("Tx Path Identifier", false, keyListener, txpathid_component);
    }

    /**
     * Selects the table row for this card's port 1 selection AID, then copies columns 2 to 30 of
     * the first selected row into the matching components. Column 14 is not read. Each value is
     * also stored in its _edt_ field as the loaded baseline for change detection. With no selected
     * row every baseline is null. The method ends by applying the repeater defaults, validating,
     * and choosing the interop entry that matches the loaded values.
     */
    public void getData() {
        String selectionAid = createSelectionAid(aid, DEFAULT_OTM_PORT);

        // The drawer's selection is set from the AID built here, and the code below relies on the
        // table's selection after this call.
        _drawer.updateSelectedRow(selectionAid);

        ElementList elementList = _drawer.otmTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();

        // An empty selection is treated as no selection, so rowIndex becomes -1 and every loaded
        // value stays null.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }

        int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies.get(0);

        String initString = null;

        if (rowIndex >= 0) {
            // The column numbers are fixed positions in the OTM table. A change to the table's
            // column order must be mirrored in each index here.
            int columnIndex = 2;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = initObject == null ? null : initObject.toString();
        }

        _edt_osid = initString;

        if (osid_component != null) {
            osid_component.setText(Utils.s(initString));
        }

        String initString1 = null;

        if (rowIndex >= 0) {
            int columnIndex = 3;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString1 = initObject == null ? null : initObject.toString();
        }

        _edt_ochtxwvlngthprov = initString1;

        if (_wavelength_component != null) {
            _wavelength_component.setSelectedItem(Utils.s(initString1));
        }

        String initString2 = null;

        if (rowIndex >= 0) {
            int columnIndex = 4;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString2 = initObject == null ? null : initObject.toString();
        }

        _edt_txpathid = initString2;

        if (txpathid_component != null) {
            txpathid_component.setText(Utils.s(initString2));
        }

        String initString3 = null;

        if (rowIndex >= 0) {
            int columnIndex = 5;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString3 = initObject == null ? null : initObject.toString();
        }

        _edt_otutxtti = initString3;

        if (otutxtti_component != null) {
            otutxtti_component.setText(Utils.s(initString3));
        }

        String initString4 = null;

        if (rowIndex >= 0) {
            int columnIndex = 6;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString4 = initObject == null ? null : initObject.toString();
        }

        _edt_oturxexptti = initString4;

        if (oturxexptti_component != null) {
            oturxexptti_component.setText(Utils.s(initString4));
        }

        String initString5 = null;

        if (rowIndex >= 0) {
            int columnIndex = 7;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString5 = initObject == null ? null : initObject.toString();
        }

        _edt_tfmode = initString5;
        Utils.setComboBox(tfmode_component, initString5, 2);

        String initString6 = null;

        if (rowIndex >= 0) {
            int columnIndex = 8;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString6 = initObject == null ? null : initObject.toString();
        }

        _edt_ochtxpwr = initString6;

        if (ochtxpwr_component != null) {
            ochtxpwr_component.setText(Utils.s(initString6));
        }

        String initString7 = null;

        if (rowIndex >= 0) {
            int columnIndex = 9;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString7 = initObject == null ? null : initObject.toString();
        }

        _edt_ochtxsbs = initString7;
        Utils.setComboBox(ochtxsbs_component, initString7, 2);

        String initString8 = null;

        if (rowIndex >= 0) {
            int columnIndex = 10;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString8 = initObject == null ? null : initObject.toString();
        }

        _edt_otutxfecfrmt = initString8;
        Utils.setComboBox(otutxfecfrmt_component, initString8, 10);

        String initString9 = null;

        if (rowIndex >= 0) {
            int columnIndex = 11;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString9 = initObject == null ? null : initObject.toString();
        }

        _edt_oturxfecfrmt = initString9;
        Utils.setComboBox(oturxfecfrmt_component, initString9, 11);

        String initString10 = null;

        if (rowIndex >= 0) {
            int columnIndex = 12;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString10 = initObject == null ? null : initObject.toString();
        }

        _edt_ochtxamfrmt = initString10;
        Utils.setComboBox(ochtxamfrmt_component, initString10, 3);

        String initString11 = null;

        if (rowIndex >= 0) {
            int columnIndex = 13;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString11 = initObject == null ? null : initObject.toString();
        }

        _edt_ochtxmode = initString11;
        Utils.setComboBox(ochtxmode_component, initString11, 2);

        String initString12 = null;

        if (rowIndex >= 0) {
            int columnIndex = 15;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString12 = initObject == null ? null : initObject.toString();
        }

        _edt_prefecsfthlev = initString12;
        prefecsfthlev_component.setText(Utils.s(initString12));

        String initString13 = null;

        if (rowIndex >= 0) {
            int columnIndex = 16;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString13 = initObject == null ? null : initObject.toString();
        }

        _edt_prefecsdthlev = initString13;
        prefecsdthlev_component.setText(Utils.s(initString13));

        String initString14 = null;

        if (rowIndex >= 0) {
            int columnIndex = 17;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString14 = initObject == null ? null : initObject.toString();
        }

        _edt_odutxtti = initString14;
        odutxtti_component.setText(Utils.s(initString14));

        String initString15 = null;

        if (rowIndex >= 0) {
            int columnIndex = 18;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString15 = initObject == null ? null : initObject.toString();
        }

        _edt_odurxexptti = initString15;
        odurxexptti_component.setText(Utils.s(initString15));

        String initString16 = null;

        if (rowIndex >= 0) {
            int columnIndex = 19;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString16 = initObject == null ? null : initObject.toString();
        }

        _edt_repeatersystemdesc = initString16;
        repeatersystemdesc_component.setText(Utils.s(initString16));

        String initString17 = null;

        if (rowIndex >= 0) {
            int columnIndex = 20;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString17 = initObject == null ? null : initObject.toString();
        }

        _edt_cctxfreq = initString17;
        cctxfreq_component.setText(Utils.s(initString17));

        String initString18 = null;

        if (rowIndex >= 0) {
            int columnIndex = 21;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString18 = initObject == null ? null : initObject.toString();
        }

        _edt_cctxmsglen = initString18;
        cctxmsglen_component.setText(Utils.s(initString18));

        String initString19 = null;

        if (rowIndex >= 0) {
            int columnIndex = 22;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString19 = initObject == null ? null : initObject.toString();
        }

        _edt_cctxmoddepth = initString19;
        cctxmoddepth_component.setText(Utils.s(initString19));

        String initString20 = null;

        if (rowIndex >= 0) {
            int columnIndex = 23;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString20 = initObject == null ? null : initObject.toString();
        }

        _edt_cctxencodefrmt = initString20;
        Utils.setComboBox(cctxencodefrmt_component, initString20, 2);

        String initString21 = null;

        if (rowIndex >= 0) {
            int columnIndex = 24;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString21 = initObject == null ? null : initObject.toString();
        }

        _edt_cctxaskbaudrate = initString21;
        Utils.setComboBox(cctxaskbaudrate_component, initString21, 2);

        String initString22 = null;

        if (rowIndex >= 0) {
            int columnIndex = 25;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString22 = initObject == null ? null : initObject.toString();
        }

        _edt_rcrxfreq = initString22;
        rcrxfreq_component.setText(Utils.s(initString22));

        String initString23 = null;

        if (rowIndex >= 0) {
            int columnIndex = 26;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString23 = initObject == null ? null : initObject.toString();
        }

        _edt_rcrxmsglen = initString23;
        rcrxmsglen_component.setText(Utils.s(initString23));

        String initString24 = null;

        if (rowIndex >= 0) {
            int columnIndex = 27;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString24 = initObject == null ? null : initObject.toString();
        }

        _edt_rcrxdecodefrmt = initString24;
        Utils.setComboBox(rcrxdecodefrmt_component, initString24, 2);

        String initString25 = null;

        if (rowIndex >= 0) {
            int columnIndex = 28;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString25 = initObject == null ? null : initObject.toString();
        }

        _edt_rcrxaskbaudrate = initString25;
        Utils.setComboBox(rcrxaskbaudrate_component, initString25, 2);

        String initString26 = null;

        if (rowIndex >= 0) {
            int columnIndex = 29;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString26 = initObject == null ? null : initObject.toString();
        }

        _edt_tuningmode = initString26;
        Utils.setComboBox(tuningmode_component, initString26, 2);

        String initString27 = null;

        if (rowIndex >= 0) {
            int columnIndex = 30;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString27 = initObject == null ? null : initObject.toString();
        }

        _edt_ochoptimizemode = initString27;
        Utils.setComboBox(ochoptimizemode_component, initString27, 2);
   
        //OSIC card parameters
        if(repeater_type_component != null){
            // Forcing "Generation1" writes the default sub-carrier values, so the OSIC fields end
            // with those defaults rather than the values loaded from columns 20 to 28 above.
            Utils.setComboBox(repeater_type_component, "Generation1", 5);
        }

        // Applies the defaults directly as well. If the combo already showed Generation1, no item
        // event fired and the listener did not run.
        if( "Generation1".equals(repeater_type_component.getSelectedItem())){
            setGeneration1Defaults();
        }

        // Runs after every field is loaded, so the OK state and tooltip match the loaded row.
        isCheckValidityOK();
        // Called last because the interop actions judge a match from the combos just loaded.
        updateSelectedInterop();
    }

    /**
     * Selects the first action, in the map's iteration order, that reports a match with the
     * current field values. If no action matches, it selects "Other". A HashMap's iteration order
     * is unspecified, so when several actions match, which one wins is not fixed.
     */
    protected void updateSelectedInterop() {
        Map<String, Action> actionMap = getInteropCombo().getInternalActionMap();

        for (String currentKey : actionMap.keySet()) {
            Action currentAction = actionMap.get(currentKey);

            if (currentAction instanceof InteropAction) {
                if (((InteropAction) currentAction).isMatchingAction()) {
                    SlatTrafficWizardUtils.setSelectedItemByString(getInteropCombo(), currentKey);
                    return;
                }
            }
        }
        SlatTrafficWizardUtils.setSelectedItemByString(getInteropCombo(), "Other");
    }

    /**
     * Chooses the OTM level from the start of the type: "100G" gives OTM4, "40G" gives OTM3, and
     * anything else gives OTM2. It appends shelf, slot and port. For example, a 40G type on shelf
     * 1, slot 5, port 1 gives "OTM3-1-5-1". A null helper returns null.
     */
    protected String createSelectionAid(AidHelperI helper, int port) {

        if (helper == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        String type;

        if (helper.getType().startsWith("100G")){
            type="OTM4";
        } else if (helper.getType().startsWith("40G")){
            type="OTM3";
        } else {
            type= "OTM2";
        }
        sb.append(type).append("-").append(helper.getShelfId()).append("-");

        sb.append(helper.getSlot()).append("-").append(port);

        return sb.toString();
    }

    @Override
    public String get_ochtxwvlngthprov() { 
        // Returns the selection's text, or null when there is no combo or no selection.
        // validate_ochtxwvlngthprov treats null as acceptable.
        String result = null;

        if (_wavelength_component != null) {
            Object selectedObject = _wavelength_component.getSelectedItem();

            if (selectedObject != null) {
                result = selectedObject.toString();
            }
        }

        return result;
    }

    public String get_secondaryAid_String() {
        return aid2 != null ? aid2.getFullAid() : null;
    }

    public TL1_Message_Def getFacilityCommand() {
        return getFacilityCommand(DEFAULT_OTM_PORT);
    }

    /**
     * The command comes from the Service selected on that port's combo. A port missing from
     * serviceComboMap, or a combo without a Service selected, yields null.
     */
    public TL1_Message_Def getFacilityCommand(int port) {
        TL1_Message_Def returnCommand = null;

        Service service = getService(port);

        if (service != null) {
            returnCommand = service.getFacilityCommand();
        }

        return returnCommand;
    }

    public String get_changed_oturate() {
        return get_changed_oturate(DEFAULT_OTM_PORT);
    }

    /**
     * Returns the rate of the Service selected for the port. Unlike the other get_changed_*
     * methods, it does not compare against a loaded value.
     */
    public String get_changed_oturate(int port) {
        JComboBox serviceCombo = getServiceCombo(port);
        String result = null;

        if (serviceCombo != null) {
            Object serviceObject = serviceCombo.getSelectedItem();
            if (serviceObject instanceof Service) {
				result = ((Service)serviceObject).getRate();
            }
        }

        return result;
    }

    /**
     * After assembly the map holds ports 1 to 10 only, so any other port returns null.
     */
    private JComboBox getServiceCombo(int port) {
        return serviceComboMap.get(port);
    }

    public Service getService() {
        return getService(DEFAULT_OTM_PORT);
    }

    /**
     * The instanceof test also covers an empty combo, whose selection is null, so callers get null
     * rather than a cast failure.
     */
    public Service getService(int port) {
        JComboBox serviceCombo = getServiceCombo(port);

        if (serviceCombo != null){
            Object serviceObject = serviceCombo.getSelectedItem();
            if (serviceObject instanceof Service) {
                return (Service)serviceObject;
            }
        }

        return null;
    }

    public GccAction getGccAction(){
        return (GccAction)(((JComboBox)getGccCombo()).getSelectedItem());
    }

    /**
     * Returns the selected option's text. This is YES/NO or ENABLED/DISABLED depending on which
     * list updateLofefComponent last loaded, or the parameter's own enumeration if it never ran.
     */
    public String getLofef(){
        if(laserofffarendfail_component != null){
            return laserofffarendfail_component.getComboBox().getSelectedItem().toString();
        }

        return null;
    }

    public String get_changed_ochtxmode() {
        // A null baseline means no value was loaded from the row, and then no change is reported
        // at all. Otherwise the superclass comparison decides.
        if(_edt_ochtxmode == null){
            return null;
        }
        return super.get_changed_ochtxmode();
    }

    public String get_changed_ochtxsbs() {
        if(_edt_ochtxsbs == null){
            return null;
        }
        return super.get_changed_ochtxsbs();
    }

    public String get_changed_otutxfecfrmt() {
        if(_edt_otutxfecfrmt == null){
            return null;
        }
        return super.get_changed_otutxfecfrmt();
    }

    public String get_changed_oturxfecfrmt() {
        if(_edt_oturxfecfrmt == null){
            return null;
        }
        return super.get_changed_oturxfecfrmt();
    }

    /**
     * Compares the selected AM format with the value loaded from column 12. An equal value, or no
     * selection, reports null; otherwise the selection's text is returned.
     */
    public String get_changed_ochtxamfrmt() {
        Object result = null;
        if(ochtxamfrmt_component != null){
            result = ochtxamfrmt_component.getComboBox().getSelectedItem();
        }

        if(result != null && result.equals(_edt_ochtxamfrmt)){
            return null;
        }

        return result==null?null:result.toString();
    }

    /**
     * Creates TTI text field
     */
	@Override
    public void add_odutxtti_toDialog() {
        // The ODU TTI fields are recreated on each assembly and reloaded by getData from columns
        // 17 and 18.
        odutxtti_component = new JTextField("", 20);
        add_toDialog("Tx ODU TTI", false, keyListener, odutxtti_component);
    }
    
	@Override
    public void add_odurxexptti_toDialog() {
        odurxexptti_component = new JTextField("", 20);
        add_toDialog("Rx Expected ODU TTI", false, keyListener, odurxexptti_component);
    }
    
	@Override
    public void add_ochtxmode_toDialog() {
        // Options come from the enumeration of parameter 19 in ENT_OTM2's input definition, the
        // same index add_ochtxchirp_toDialog uses.
        ochtxmode_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[19]).enumerate);
        add_toDialog("Tx Mode", false, null, ochtxmode_component.getComboBox());
    }
    
	@Override
    public void add_ochtxpwr_toDialog() {
        // Free text. validate_ochtxpwr later requires a changed value to parse as a double.
        ochtxpwr_component = new JTextField("", 20);
        add_toDialog("Tx Power (dBm)", false, keyListener, ochtxpwr_component);
    }
    
	@Override
    public void add_otutxfecfrmt_toDialog() {
        // Tx and Rx FEC formats use parameters 3 and 4 of ENT_OTM2, so their option lists can
        // differ.
        otutxfecfrmt_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[3]).enumerate);
        add_toDialog("Tx FEC format", false, null, otutxfecfrmt_component.getComboBox());
    }

    @Override
    public void add_otutxtti_toDialog() {
        otutxtti_component = new JTextField("", 20);
        add_toDialog("Tx OTU TTI", false, keyListener, otutxtti_component);
    }

    @Override
    public void add_osid_toDialog() {
        osid_component = new JTextField("", 20);
        add_toDialog("Optical System Identifier", false, keyListener, osid_component);
    }

    @Override
    public void add_odutfmode_toDialog() {
        // Options come from the enumeration of parameter 17 in ENT_OTM2's input definition.
        odutfmode_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[17]).enumerate);
        add_toDialog("odutfmode", false, null, odutfmode_component.getComboBox());
    }

	@Override
    public void add_ochtxdispprov_toDialog() {
        ochtxdispprov_component = new JTextField("", 20);
        add_toDialog("ochtxdispprov", false, keyListener, ochtxdispprov_component);
    }

	@Override
    public void add_laserofffarendfail_toDialog() {
        // The label here is the key that updateLofefComponentVisibility and updateLofefComponent
        // use. The initial options come from parameter 28 of ENT_OTM2, and updateLofefComponent
        // replaces them per launch.
        laserofffarendfail_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[28]).enumerate);
        add_toDialog("Laser off far end fail mode", false, itemListener, laserofffarendfail_component.getComboBox());
    }

	@Override
    public void add_ochtxsbs_toDialog() {
        // Options come from the enumeration of parameter 1 in ENT_OTM2's input definition.
        ochtxsbs_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[1]).enumerate);
        add_toDialog("Tx SBS dither", false, null, ochtxsbs_component.getComboBox());
    }

	@Override
    public void add_ochtxchirp_toDialog() {
        ochtxchirp_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[19]).enumerate);
        add_toDialog("ochtxchirp", false, null, ochtxchirp_component.getComboBox());
    }

	@Override
    public void add_tfmode_toDialog() {
        // Options come from the enumeration of parameter 24 in ENT_OTM2's input definition.
        // getData selects the loaded value from column 7.
        tfmode_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[24]).enumerate);
        add_toDialog("OTU TTI Fail Mode", false, null, tfmode_component.getComboBox());
    }

	@Override
    public void add_tuningmode_toDialog() {
        // Options come from parameter 10 of ED_OTM3, unlike most combos here, which read ENT_OTM2
        // or ED_OTM2.
        tuningmode_component = new Tl1EnumComboBox(
            ((EnumParam)ED_OTM3.cmdInput.parms[10]).enumerate);
        add_toDialog("Tuning Mode", false, null, tuningmode_component.getComboBox());
    }

	@Override
    public String get_changed_ochoptimizemode() {
        String result = null;

        if (ochoptimizemode_component != null){
            result = ochoptimizemode_component.getSelectedItemAsTl1();
        }

        // The comparison is with the TL1 form of the selection, so the loaded value from column 30
        // has to be in that form for an unchanged selection to be recognised.
        if(result != null && result.equals(_edt_ochoptimizemode)){
            result = null;
        }

        return result;
    }

	@Override
    public void add_prefecsfthlev_toDialog() {
        prefecsfthlev_component = new JTextField("", 20);
        add_toDialog("Pre-FEC Signal Fail Threshold (dBQ)", false, keyListener, prefecsfthlev_component);
    }

	@Override
    public void add_oturxexptti_toDialog() {
        oturxexptti_component = new JTextField("", 20);
        add_toDialog("Rx Expected OTU TTI", false, keyListener, oturxexptti_component);
    }
    
	@Override
    public void add_oturxfecfrmt_toDialog() {
        oturxfecfrmt_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[4]).enumerate);
        add_toDialog("Rx FEC format", false, null, oturxfecfrmt_component.getComboBox());
    }

	@Override
    public void add_ochtxtrcont_toDialog() {
        ochtxtrcont_component = new Tl1EnumComboBox(
            ((EnumParam)ENT_OTM2.cmdInput.parms[10]).enumerate);
        add_toDialog("ochtxtrcont", false, null, ochtxtrcont_component.getComboBox());
    }

    public void add_repeatertype_toDialog() {
        // The label "Genration Type" is also this row's key in componentGroupMap, so lookups must
        // use that exact spelling.
        repeater_type_component = new JComboBox(REPEATER_TYPE_OPTIONS);

        RepeaterTypeListener repeaterTypeListener = new RepeaterTypeListener();
        add_toDialog("Genration Type", false, repeaterTypeListener, repeater_type_component);
    }

    /**
     * Reacts only to a newly selected item, and only when that item is "Generation1". Choosing any
     * other repeater type leaves the sub-carrier fields as they are.
     */
    private class RepeaterTypeListener implements ItemListener {
        public void itemStateChanged(ItemEvent evt) {
            if( evt.getStateChange() != ItemEvent.SELECTED ){
                return;
            }

            if( "Generation1".equals(evt.getItem().toString()) ){
                setGeneration1Defaults();
            }
        }
    }

    /**
     * Writes one fixed set of Tx and Rx sub-carrier values. Each combo value is selected only if
     * it is present in that combo's enumerated options. All nine components must exist, so this
     * must not run before add_osic_card_parameters has created them.
     */
    private void setGeneration1Defaults(){
        cctxfreq_component.setText("150.0");
        Utils.setComboBox(cctxaskbaudrate_component, "333.33", 2);
        Utils.setComboBox(cctxencodefrmt_component, "3SB1", 2);
        cctxmsglen_component.setText("16");
        cctxmoddepth_component.setText("50");
        rcrxfreq_component.setText("12.5");
        Utils.setComboBox(rcrxaskbaudrate_component, "16.67", 2);
        Utils.setComboBox(rcrxdecodefrmt_component, "3SB1", 2);
        rcrxmsglen_component.setText("28");
    }

	/**
	 * Initiate components 
	 */
	@Override
    public void add_repeatersystemdesc_toDialog() {
        // Free-text name reloaded from column 19 by getData.
        repeatersystemdesc_component = new JTextField("", 20);
        add_toDialog("Repeater System Name", false, keyListener, repeatersystemdesc_component);
    }

    @Override
    public void add_cctxfreq_toDialog() {
        cctxfreq_component = new JTextField("", 20);
        // The label keeps its leading space, which also becomes its key in componentGroupMap.
        add_toDialog(" Tx Sub-carrier Frequency", false, keyListener, cctxfreq_component);
    }

    @Override
    public void add_cctxaskbaudrate_toDialog() {
        // Options come from parameter 42 of ED_OTM2. setGeneration1Defaults selects "333.33" from
        // this list.
        cctxaskbaudrate_component = new Tl1EnumComboBox(
            ((EnumParam)ED_OTM2.cmdInput.parms[42]).enumerate);
        add_toDialog("Tx ASK Baud Rate", false, null, cctxaskbaudrate_component.getComboBox());
    }

    @Override
    public void add_cctxencodefrmt_toDialog() {
        // Options come from parameter 43 of ED_OTM2. setGeneration1Defaults selects "3SB1".
        cctxencodefrmt_component = new Tl1EnumComboBox(
            ((EnumParam)ED_OTM2.cmdInput.parms[43]).enumerate);
        add_toDialog("Tx Encoding Format", false, null, cctxencodefrmt_component.getComboBox());
    }

    @Override
    public void add_cctxmoddepth_toDialog() {
        cctxmoddepth_component = new JTextField("", 20);
        add_toDialog("Tx Modulation Depth", false, keyListener, cctxmoddepth_component);
    }

    @Override
    public void add_cctxmsglen_toDialog() {
        cctxmsglen_component = new JTextField("", 20);
        add_toDialog("Tx Message Length", false, keyListener, cctxmsglen_component);
    }

    @Override
    public void add_rcrxdecodefrmt_toDialog() {
        // Options come from parameter 48 of ED_OTM2. setGeneration1Defaults selects "3SB1" here
        // too.
        rcrxdecodefrmt_component = new Tl1EnumComboBox(
            ((EnumParam)ED_OTM2.cmdInput.parms[48]).enumerate);
        add_toDialog("Rx Decoding Format", false, null, rcrxdecodefrmt_component.getComboBox());
    }

    @Override
    public void add_rcrxfreq_toDialog() {
        rcrxfreq_component = new JTextField("", 20);
        add_toDialog(" Rx Sub-carrier Frequency", false, keyListener, rcrxfreq_component);
    }

    @Override          
    public void add_rcrxmsglen_toDialog() {            
        rcrxmsglen_component = new JTextField("", 20);            
        add_toDialog("Rx Message Length", false, keyListener, rcrxmsglen_component);        
    }    
    
    @Override     
    public void add_rcrxaskbaudrate_toDialog() {        
        // Options come from parameter 46 of ED_OTM2. setGeneration1Defaults selects "16.67".
        rcrxaskbaudrate_component = new Tl1EnumComboBox(            
        ((EnumParam)ED_OTM2.cmdInput.parms[46]).enumerate);
        add_toDialog("Rx ASK Baud Rate", false, null, rcrxaskbaudrate_component.getComboBox());     
    }
	
    /**
     * Reports the selected wavelength only when it differs from the value loaded from column 3.
     * Without a combo, or with no selection, it returns null.
     */
    public String get_changed_ochtxwvlngthprov() {
        String result = null;

        if(_wavelength_component != null){
            result = get_ochtxwvlngthprov();
        }

        if(result != null && result.equals(_edt_ochtxwvlngthprov)){
            result = null;
        }

        return result;
    }

    /**
     * A label that matches no registered row is ignored, so a mistyped label fails silently
     * instead of throwing.
     */
    protected void setComponentGroupVisibility(String labelString, boolean visible) {
        ComponentGroup cg = componentGroupMap.get(labelString);

        if (cg != null) {
            cg.setVisible(visible);
        }
    }

    /**
     * The superclass check runs first and its message wins. A changed, non-empty power must parse
     * as a double: "-2.5" passes, "abc" fails. An unchanged or empty value passes.
     */
    @Override
    protected String validate_ochtxpwr() {
        String superString = super.validate_ochtxpwr();
        
        if (superString != null) {
            return superString;
        }

        String changedPower = get_changed_ochtxpwr();

        if (changedPower != null && !changedPower.equals("")) {
            try {
                Double.parseDouble(changedPower);
                return null;
            } catch (NumberFormatException ex) {
                return "A numeric value is required for the Tx Power field.";
            }
        }

        return null;
    }

    /**
     * True only when the equipment manager finds a pack at port 1 of the primary card's slot whose
     * physical PEC is exactly "NTK583AA". No manager, no pack or any other PEC gives false.
     */
    protected boolean hasXFP() {
        boolean hasPXFP_NTK583AA = false;
        
        OtmEquipmentManager eqptManager = _drawer.getEquipmentManager(); 
		
        if (eqptManager != null) {
            SlatCircuitPackI circuitPack = eqptManager.getAidForPort(aid.getSlot(), DEFAULT_OTM_PORT); 
           
            if (circuitPack != null) {            
                String pec = circuitPack.getPhysicalPec();   
                if ( pec.equals("NTK583AA") ) {
                    hasPXFP_NTK583AA = true;
                } else { 
                	hasPXFP_NTK583AA = false;
                }
            }
        }        	
		
        return hasPXFP_NTK583AA;
    }
	
}
