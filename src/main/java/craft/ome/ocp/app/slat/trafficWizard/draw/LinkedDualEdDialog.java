/*
 * Builds an edit dialog that shows two OverOtmtableEdDialog instances as paired columns under one
 * set of labels, with a shared block of protection settings below them. assembleDialog creates and
 * assembles both inner dialogs and gives them the same key and item listeners. It then lays out
 * the inner dialogs' components in this dialog's grid, one labelled row per parameter.
 * setLaunchInfo must be called after assembleDialog, because it sets the cards, AIDs and row
 * visibility for the grid that assembleDialog built. Validation, data refresh and the OK check all
 * go through the two inner dialogs, and the first dialog's errors are reported first. In protected
 * mode with an OCLD primary, the second column is bound to a neighbouring OCLD card derived from
 * the passed card, and the passed card is kept as a tertiary card.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.AdvancedComponent;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComboSlaveListener;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComponentGroup;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceCombo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Outer dialog that holds no per-card parameter components of its own, apart from the three
 * protection combos. The paired rows show components owned by firstDialog and secondDialog.
 */
public class LinkedDualEdDialog extends OverOtmtableEdDialog implements ConstantsI {
    
    /**
     * Created in assembleDialog; isCheckValidityOK returns false while either inner dialog is
     * still null.
     */
    protected OverOtmtableEdDialog firstDialog;
    protected OverOtmtableEdDialog secondDialog;
	/**
	 * Query command used only to build the initial equipment manager. okButton_clicked replaces
	 * eqptManager with the refresh action's manager before using it.
	 */
	protected RTRV_EQPT cmd_RTRV_EQPT = new RTRV_EQPT();
	OtmEquipmentManager eqptManager = new OtmEquipmentManager(cmd_RTRV_EQPT);

    private CraftContainer craftContainer;
    private SlatContainer slatContainer;
    private OverGenDraw genDraw;
    private OverRefreshAction refreshAction;
    
    /**
     * The three protection combos are created lazily by their getters, the first time a getter is
     * called.
     */
    protected Tl1EnumComboBox psdirn_component;
    protected Tl1EnumComboBox rvrtv_component;
    protected Tl1EnumComboBox wr_component;
    /**
     * Set only in the protected 40G OCLD branch of prepInnerDialogs, where it holds the AID of the
     * card that was passed as the second card.
     */
    protected AidHelperI aid3;

    protected CardInfo tertiaryCard;
    
    /**
     * Replaced by the data package's inventory map each time createOcldCardInfo runs. Keys are
     * slot numbers.
     */
    private SortedMap<Integer,SlatCircuitPackI> inventoryMap = new TreeMap<Integer,SlatCircuitPackI>();
    
	public LinkedDualEdDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
		
		this.craftContainer = craftContainer;
		this.slatContainer = slatContainer;
		genDraw = drawer;
        // The refresh action is taken from the drawer at construction and is later used to look up
        // inventory for derived OCLD cards.
        refreshAction = drawer._refreshAction;
	}
	
	@Override
	public void assembleDialog() {
        // The rest of this method creates Swing components, so it must run on the event dispatch
        // thread.
        SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
        
        // Clearing both collections lets a re-assembly start from empty collections instead of
        // adding to earlier entries.
        advancedComponentList.clear();
        componentGroupMap.clear();

        // Every key release in either inner dialog re-runs the combined validation, which updates
        // the OK button's state and tooltip.
        KeyListener keyListener = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
            	isCheckValidityOK();
            }
        };

        ItemListener itemListener = new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
                // Only selection events trigger validation, so the deselect event that comes with
                // each change does not cause a second check.
                if(e.getStateChange() == ItemEvent.SELECTED) {
                	isCheckValidityOK();
                }

			}
        };
        
        // Each inner dialog receives the shared listeners before its own assembleDialog runs. Both
        // inner dialogs must be assembled before createParamPanel, because addBasicParmaters reads
        // the component fields they create.
        this.firstDialog = new OverOtmtableEdDialog(this.craftContainer, this.slatContainer, this.genDraw) ;
        this.firstDialog.keyListener = keyListener;
        this.firstDialog.itemListener = itemListener;
        this.firstDialog.assembleDialog();
		this.secondDialog = new OverOtmtableEdDialog(this.craftContainer, this.slatContainer, this.genDraw) ;
		this.secondDialog.keyListener = keyListener;
        this.secondDialog.itemListener = itemListener;
		this.secondDialog.assembleDialog();
		
        genericInit();

		createParamPanel();
		wrapDefaultPanel();
        
        // The parameter panel built above is added as this dialog's only inner panel before
        // assembleMainPanel lays out the window.
        _innerPanels.add(_defaultInnerPanel);
        
        assembleMainPanel();
    }
	
	/**
	 * Toggles the Wait To Restore Period row. It reacts only to the non-SELECTED event, so
	 * evt.getItem() is the item being left. If that item is "N", the row is shown; otherwise it is
	 * hidden.
	 */
	private class RvertiveComboListener implements ItemListener{

		@Override
		public void itemStateChanged(ItemEvent evt) {
			if (evt.getStateChange() != ItemEvent.SELECTED){
			    String getSelectedString = evt.getItem().toString();
			    
                if(getSelectedString.equals("N")) {
                    setComponentGroupVisibility("Wait To Restore Period", true);
                }
                else{
                    setComponentGroupVisibility("Wait To Restore Period", false);
            	}
			}

		}
	}

	@Override
	public void getData() {
		// Each inner dialog loads its own data first. The combined check then sets the OK button
		// from both results.
		firstDialog.getData();
		secondDialog.getData();
        isCheckValidityOK();
	}

    private JPanel createParamPanel() {
        // Builds into the existing default inner panel and does not create a new panel. The grid
        // row of each addition comes from getInsertIndex() at the time of the call, so the order
        // of the calls below sets the row layout.
        JPanel returnPanel = _defaultInnerPanel;
        returnPanel.setLayout(new GridBagLayout());

        addBasicParmaters(returnPanel);
        addProtectionParameters_toDialog();
        // This call must come before the setAdvancedComponents call below, because it is what
        // creates advancedComponent.
        add_advancedSelector_toDialog();
        // Fills advancedComponentList through addParameterArray with advanced set to true, so the
        // list is complete only after this call.
        addAdvancedParameters(returnPanel);
        
        // Once all components have been added...
        this.advancedComponent.setAdvancedComponents(advancedComponentList);
                
        return returnPanel;
    }
    
    private void updateProtectionVisibility(ProvisioningMode provMode) {
        // Rows are shown only for PROTECTED; every other mode hides Switch Mode and Revertive.
        // This method does not change the Wait To Restore Period row.
        final boolean visible = ProvisioningMode.PROTECTED.equals(provMode);

        // Defaults are applied each time the rows are shown, which overwrites any earlier choice.
        // If either string is not in its combo, setSelectedItemByString leaves that combo
        // unchanged.
        if(visible) {
            // default values of protection parameter combo boxes
            String psdirnDefaultString = "BI";
            String rvrtvDefaultString  = "N";
            setSelectedItemByString(getPsdirnCombo(), psdirnDefaultString);
            setSelectedItemByString(getRvrtvCombo(),  rvrtvDefaultString);           
        }

        setComponentGroupVisibility("Switch Mode", visible);
        setComponentGroupVisibility("Revertive", visible);
    }

    
    private void updateTptVisibility(CardInfo cardInfo, ProvisioningMode provMode){
    	final boolean visible;
        // Both conditions are required: TPT mode, and a full AID that contains "WT". For example,
        // TPT with a full AID lacking "WT" takes the else branch and hides both rows.
        if (ProvisioningMode.TPT.equals(provMode) && cardInfo.getSlatCircuitPackI().getFullAID().contains("WT")) {
            visible = true;
            String rvrtvDefaultString = "N"; 
            String psdirnDefaultString = "UNI";
            String wrDefaultString = "5-MIN";
            setSelectedItemByString(getPsdirnCombo(), psdirnDefaultString);
            setSelectedItemByString(getWrCombo(), wrDefaultString);
        } else {
            visible = false;
        }

        setComponentGroupVisibility("Switch Mode", visible);
        setComponentGroupVisibility("Revertive", visible);
        
        RvertiveComboListener re = new RvertiveComboListener();
        // rvrtv_component must already exist here. It is created by getRvrtvCombo during
        // assembleDialog, so this method depends on assembleDialog having run first.
        rvrtv_component.getComboBox().addItemListener(re);
        
    }
    
    private void addProtectionParameters_toDialog() {
    	// Call order sets the row order of the three single-column protection rows.
    	add_psdirn_toDialog();
    	add_rvrtv_toDialog();
    	add_wr_toDialog();
    }
    
    public String getPsdirnString() {
        Object item = getPsdirnCombo().getSelectedItem();
        // Returns null when the combo has no selection. Otherwise it returns the item's string
        // form, which is the same form setSelectedItemByString matches against.
        return item == null ? null : item.toString();
    }
    
    public String getRvrtvString(){
        Object item = getRvrtvCombo().getSelectedItem();
        return item == null ? null : item.toString();
    }
    
public String getWrString(){
        
        Object item = getWrCombo().getSelectedItem();
        return item == null ? null : item.toString();
        
    }
    
public void add_psdirn_toDialog(){
        
        // The row is registered under the label "Switch Mode", which is the key used by
        // setComponentGroupVisibility elsewhere in this class.
        addStretchedComponent(_defaultInnerPanel, "Switch Mode", getPsdirnCombo(), false);
    }

public void add_rvrtv_toDialog(){
    
    addStretchedComponent(_defaultInnerPanel, "Revertive", getRvrtvCombo(), false);
}

public void add_wr_toDialog(){
    
    // The label must match exactly the string used by RvertiveComboListener and
    // updateTptVisibility; otherwise the visibility toggles would not find this row.
    addStretchedComponent(_defaultInnerPanel, "Wait To Restore Period", getWrCombo(), false);
}

    private JComboBox getPsdirnCombo() {
        if(this.psdirn_component == null) {
            final int psdirnIdx = 0;
            // The fixed index selects which parameter of the ENT_FFP_OTM2 input definition
            // supplies the combo's enumeration. The cast assumes that parameter is an EnumParam.
            this.psdirn_component = new Tl1EnumComboBox(((EnumParam)ENT_FFP_OTM2.cmdInput.parms[psdirnIdx]).enumerate);
        }
        return this.psdirn_component.getComboBox();
    }
      private JComboBox getRvrtvCombo() {
        if(this.rvrtv_component == null) {
            // This index and the one in getWrCombo must point at the parameters whose values the
            // strings "N" and "5-MIN" in this class are matched against.
            final int rvrtvIdx = 3;
            this.rvrtv_component = new Tl1EnumComboBox(((EnumParam)ENT_FFP_OTM2.cmdInput.parms[rvrtvIdx]).enumerate);
        }
        return this.rvrtv_component.getComboBox();
    }
    
    private JComboBox getWrCombo() {
        if(this.wr_component == null) {
            final int wrIdx = 2;
            this.wr_component = new Tl1EnumComboBox(((EnumParam)ENT_FFP_OTM2.cmdInput.parms[wrIdx]).enumerate);
        }
        return this.wr_component.getComboBox();
    }
    private void setSelectedItemByString(JComboBox combo, String itemString) {
        // A null combo or null string is a no-op, not an error.
        if(combo == null || itemString == null) { return; }

        final int itemCount = combo.getItemCount();

        // Linear scan by string form. The first matching item is selected. If nothing matches, the
        // current selection stays as it was.
        for(int currentItemIndex = 0; currentItemIndex < itemCount; currentItemIndex++) {
            Object item = combo.getItemAt(currentItemIndex);
            if(item != null && item.toString().equals(itemString)) {
                combo.setSelectedItem(item);
                return;
            }
        }
    }
    
    private void addStretchedComponent(JPanel panel, String labelString, Component comp, boolean mandatory) {
        // Lays out a single component spanning columns 1 and 2, so it lines up under the paired
        // columns that addParameter fills.
        SlatTrafficWizardUtils.validateParameters(panel, labelString, comp);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 10);

        gbc.gridx = 0;
        // The row comes from getInsertIndex() at call time. The label, component and marker below
        // all share that row.
        gbc.gridy = this.getInsertIndex();
        JLabel labelComp = createStandardLabel(labelString, mandatory);
        panel.add(labelComp, gbc);
        
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        panel.add(comp, gbc);
        // The width is reset to 1 so that the marker label in column 3 does not inherit the
        // two-column span.
        gbc.gridwidth = 1;

        gbc.gridx = 3;
        JLabel mandatoryLabel =  new JLabel((mandatory == true ? "*" : ""));
        mandatoryLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel.add(mandatoryLabel, gbc);
        
        // Register the group so it can be looked up by its label
        ComponentGroup componentGroup = new ComponentGroup(labelString, labelComp, comp, mandatoryLabel);
        // The group is registered under its label, so later visibility changes by label affect the
        // label, the combo and the marker together.
        componentGroupMap.put(componentGroup.getLabelString(), componentGroup);
    }
	
	@Override
	public void setLaunchInfo(CardInfo cardInfo, CardInfo cardInfo2, ProvisioningMode provMode) {
		// Order matters. prepInnerDialogs sets primaryCard, aid and aid2, and the AID fixes,
		// interop card types and visibility updates below all read those fields.
		SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
        prepInnerDialogs(cardInfo, cardInfo2, provMode);

        fixAidComponent(firstDialog._aid_component, this.aid);
        fixAidComponent(secondDialog._aid_component, this.aid2);
        setInteropComboCardTypes();
        setHidden(primaryCard);
        
        // TPT mode goes to updateTptVisibility; every other mode goes to
        // updateProtectionVisibility, which shows the protection rows only for PROTECTED.
        if (ProvisioningMode.TPT.equals(provMode)) {
        	updateTptVisibility(primaryCard, provMode);
        }
        else {
            updateProtectionVisibility(provMode);
        }
        
        updateLofefComponentVisibility();
	}
	
	protected void prepInnerDialogs(CardInfo cardInfo, CardInfo cardInfo2, ProvisioningMode provMode) {
		// The arguments are checked before any field is assigned.
		SlatTrafficWizardUtils.validateParameters(cardInfo, cardInfo2, provMode);

		this.primaryCard = cardInfo;
		this.aid = this.primaryCard.getAidHelper();
        this.provMode = provMode;

        // Only a PROTECTED launch whose primary AID type is 40GOCLD or 40GUOCLD takes the OCLD
        // branch. Any other combination uses cardInfo2 directly for the second dialog.
        if(ProvisioningMode.PROTECTED.equals(provMode) && ("40GOCLD".equals(this.aid.getType()) || "40GUOCLD".equals(this.aid.getType()))) {
            // Get the AID of the existing secondary (second normal) card, then assign it to a temp variable...
            AidHelperI localSecondaryAid = cardInfo2.getAidHelper();
            // Create a bogus OCLD card info, and a corresponding bogus AID, to use in the secondary dialog.
           this.aid2 = createOcldAidHelper(localSecondaryAid);
           // The second column is bound to a derived card at slot + 1 on the shelf of cardInfo2,
           // not to cardInfo2 itself. cardInfo2 is kept as the tertiary card.
           this.secondaryCard = createOcldCardInfo(cardInfo2);
           this.aid3 = localSecondaryAid;
           this.tertiaryCard = cardInfo2;

           // The tertiary card is passed to both inner dialogs only when its type is 40GMUX,
           // 40GUMUX or 40GOCI. For any other type, both inner dialogs get null in its place.
           if ("40GMUX".equals(this.aid3.getType()) || "40GUMUX".equals(this.aid3.getType()) || "40GOCI".equals(this.aid3.getType())) {
        	   firstDialog.setLaunchInfo(this.primaryCard, this.tertiaryCard, provMode);
               secondDialog.setLaunchInfo(this.secondaryCard, this.tertiaryCard, provMode);
           }
           else {
               
				firstDialog.setLaunchInfo(this.primaryCard, null, provMode);
				secondDialog.setLaunchInfo(this.secondaryCard, null, provMode);
				
           }
        }

        else {
        	// Outside the OCLD branch, aid3 and tertiaryCard are not assigned here, so they keep
        	// whatever values they held before.
        	this.secondaryCard = cardInfo2;
        	aid2 = this.secondaryCard.getAidHelper();
        	firstDialog.setLaunchInfo(this.primaryCard, null, provMode);
            secondDialog.setLaunchInfo(this.secondaryCard, null, provMode);
        }
	}
	
	/**
	 * If the refresh data package holds no inventory entry at the derived slot, the physical PEC
	 * is left null. The returned CardInfo has a null first argument and
	 * carries only the derived AID and the physical PEC found at that slot.
	 */
	private CardInfo createOcldCardInfo(CardInfo initInfo) {
        // Derives the same AID that prepInnerDialogs stores in aid2, then looks up the slot of
        // that derived AID in the current inventory.
        AidHelperI helper = createOcldAidHelper(initInfo.getAidHelper());
	    RefreshDataPackageI dataPackage = refreshAction.getDataPackage();
	    inventoryMap = dataPackage.getInventoryData();
	    SlatCircuitPackI newCircuitPack = inventoryMap.get(helper.getSlot());
        // A slot with no inventory entry gives a circuit pack with a null physical PEC rather than
        // a failure.
        SlatCircuitPackI circuitPack = new SlatCircuitPack(helper.getFullAid(), newCircuitPack == null ? null : newCircuitPack.getPhysicalPec());
		return new CardInfo(null, circuitPack);
	}
    
    @Override
    protected void hideMultiServicePorts() {
        // Multi-service ports stay visible for 40G MUX tertiary cards
        if(aid3 != null && ("40GMUX".equals(aid3.getType()) || "40GUMUX".equals(aid3.getType())));
        else
        	super.hideMultiServicePorts();
    }
	
	/**
	 * Builds the AID string type-shelf-(slot + 1). The type is 40GUOCLD when the primary card's
	 * full AID contains "40GUOCLD", and 40GOCLD otherwise. Example: shelf 1, slot 3, primary
	 * 40GUOCLD gives "40GUOCLD-1-4".
	 */
	private AidHelperI createOcldAidHelper(AidHelperI ociHelper) {
        final int shelf = ociHelper.getShelfId();
	    final int slot = ociHelper.getSlot();
        final StringBuilder sb = new StringBuilder();

        if(primaryCard.getSlatCircuitPackI().getFullAID().contains("40GUOCLD")){
            sb.append("40GUOCLD").append("-");
        } else {
            sb.append("40GOCLD").append("-");
        }
        
        sb.append(shelf).append("-");
        sb.append(slot + 1);

        return AidHelperFactory.createAidHelper(sb.toString());
    }
    
    public void setInteropComboCardTypes(){
    // Each interop combo receives its own column's card. In the OCLD branch, the second column's
    // card is the derived one.
    firstDialog.getInteropCombo().setCardInfo(this.primaryCard);
    secondDialog.getInteropCombo().setCardInfo(this.secondaryCard);
    }
    
    @Override
    protected void add_advancedSelector_toDialog() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = this.getInsertIndex();
        gbc.fill = GridBagConstraints.BOTH;
        // The advanced selector spans columns 0 to 2 on its own row. It is created as a new
        // AdvancedComponent each time the dialog is assembled.
        gbc.gridwidth = 3;
        this.advancedComponent = new AdvancedComponent(false); 
        _defaultInnerPanel.add(advancedComponent, gbc);
    }
    
    /**
     * Add in the basic parameter components.
     */
    protected void addBasicParmaters(JPanel panel) {
        final OverOtmtableEdDialog fd = this.firstDialog;
        final OverOtmtableEdDialog sd = this.secondDialog;

        // Each row pairs the same-named component from the first and second inner dialogs. Rows
        // whose components are null are skipped by addParameter, so a parameter an inner dialog
        // lacks produces no row.
        ParmHolder[] basicParmArray = {
            new ParmHolder("AID",                                    true,  fd._aid_component,                   sd._aid_component,                        getInsertIndex()),
            
            new ParmHolder("Services",                               false, fd._service_component,              sd._service_component,                     getInsertIndex(), true),
            new ParmHolder("Port 2 Services",                        false, fd._service_component2,             sd._service_component2,                    getInsertIndex(), true),
            new ParmHolder("Port 3 Services",                        false, fd._service_component3,             sd._service_component3,                    getInsertIndex(), true),
            new ParmHolder("Port 4 Services",                        false, fd._service_component4,             sd._service_component4,                    getInsertIndex(), true),
            


            new ParmHolder("Optical Interoperability",               false, fd._interOp_component,              sd._interOp_component,                     getInsertIndex()),
            new ParmHolder("Optical System Identifier",              false, fd.osid_component,                 sd.osid_component,                         getInsertIndex()),
                   
            new ParmHolder("Tx wavelength (nm)",                     false, fd._wavelength_component,           sd._wavelength_component,                  getInsertIndex()),
            
            new ParmHolder("Tx Path Identifier",                     false, fd.txpathid_component,             sd.txpathid_component,                     getInsertIndex()),
            new ParmHolder("Tx OTU TTI",                             false, fd.otutxtti_component,             sd.otutxtti_component,                     getInsertIndex()),
            new ParmHolder("Rx Expected OTU TTI",                    false, fd.oturxexptti_component,          sd.oturxexptti_component,                  getInsertIndex()),
            
            new ParmHolder("Tx ODU TTI",                             false, fd.odutxtti_component,             sd.odutxtti_component,                     getInsertIndex()),
            new ParmHolder("Rx Expected ODU TTI",                    false, fd.odurxexptti_component,          sd.odurxexptti_component,                  getInsertIndex()),
            new ParmHolder("OTU TTI Fail Mode",                      false, fd.tfmode_component,               sd.tfmode_component,                       getInsertIndex()),
            new ParmHolder("Tuning Mode",                            false, fd.tuningmode_component,           sd.tuningmode_component,                   getInsertIndex()),
                    
            new ParmHolder("Performance Optimize Mode",              false, fd.ochoptimizemode_component,       sd.ochoptimizemode_component,              getInsertIndex()),
            new ParmHolder("Pre-FEC Signal Degrade Threshold (dBQ)", false, fd.prefecsdthlev_component,   sd.prefecsdthlev_component,    getInsertIndex()),
            new ParmHolder("Pre-FEC Signal Fail Threshold (dBQ)",    false, fd.prefecsfthlev_component,   sd.prefecsfthlev_component,   getInsertIndex()),
            new ParmHolder("Laser off far end fail mode",            false, fd.laserofffarendfail_component,    sd.laserofffarendfail_component,           getInsertIndex())
        };
        
        addParameterArray(panel, basicParmArray, false);
    }

    /**
     * Add in the advanced parameter components.
     */
    private void addAdvancedParameters(JPanel panel) {
        final OverOtmtableEdDialog fd = this.firstDialog;
        final OverOtmtableEdDialog sd = this.secondDialog;

        ParmHolder[] advancedParmArray = {
            
            new ParmHolder("Tx Power (dBm)", false,    fd.ochtxpwr_component,             sd.ochtxpwr_component,                 getInsertIndex()),
            new ParmHolder("Tx SBS dither",  false,    fd.ochtxsbs_component,             sd.ochtxsbs_component,                 getInsertIndex()),
            new ParmHolder("Tx FEC format",  false,    fd.otutxfecfrmt_component,         sd.otutxfecfrmt_component,             getInsertIndex()),
            new ParmHolder("Rx FEC format",  false,    fd.oturxfecfrmt_component,         sd.oturxfecfrmt_component,             getInsertIndex()),
            new ParmHolder("GCC0",           false,    fd._gccCombo,                      sd._gccCombo,                          getInsertIndex()),
            new ParmHolder("Tx Mode",        false,    fd.ochtxmode_component,            sd.ochtxmode_component,                getInsertIndex()),
            
            new ParmHolder("Tx AM format",   false,    fd.ochtxamfrmt_component,          sd.ochtxamfrmt_component,              getInsertIndex()),
            new ParmHolder("ochtxchirp",     false,    fd.ochtxchirp_component,           sd.ochtxchirp_component,               getInsertIndex()),
            new ParmHolder("ochtxtrcont",    false,    fd.ochtxtrcont_component,          sd.ochtxtrcont_component,              getInsertIndex()),
            new ParmHolder("odutfmode",      false,   fd.odutfmode_component,            sd.odutfmode_component,                getInsertIndex()),
            new ParmHolder("ochtxdispprov",  false,    fd.ochtxdispprov_component,        sd.ochtxdispprov_component,            getInsertIndex())
                    
        };
        // Advanced rows are also added to advancedComponentList, which setAdvancedComponents later
        // hands to the advanced selector.
        addParameterArray(panel, advancedParmArray, true);
    }
    
    // Assume we always need to create a slave connection when this method is called.
    // This method disables the slave component as well.
    protected void createSlaveConnection(Component masterComponent, Component slaveComponent) {
    	
        // The slave is disabled even when the two components are not both combo boxes; in that
        // case no listener is attached.
        slaveComponent.setEnabled(false);
        
        if((masterComponent instanceof JComboBox) && (slaveComponent instanceof JComboBox)) {

            final JComboBox masterCombo = (JComboBox)masterComponent;

            // A ServiceCombo slave additionally receives a direct reference to its master, on top
            // of the listener added below.
            if(slaveComponent instanceof ServiceCombo) {
                ((ServiceCombo)slaveComponent).setMasterCombo(masterCombo);
             }

            // Adds a new listener each time it is called, so calling it twice on the same pair
            // attaches two listeners.
            masterCombo.addItemListener(new ComboSlaveListener(masterCombo, (JComboBox)slaveComponent));
       }
    }
    
    /**
     * After creating a parameter holder array (which maps to the labels, and relevant components), this method is
     * called.
     */
    private void addParameterArray(JPanel panel, ParmHolder[] holderArray, boolean advanced) {
    	// Rows are added in array order, each at the index captured when its holder was built.
    	for(final ParmHolder ch : holderArray) {
        	addParameter(panel, ch.index, ch.label, ch.mandatory, 
        			ch.firstComponent, ch.secondComponent, advanced, ch.isSlaved);
        }
    }
  
    /**
     * Holds a label with its pair of components and row index; comparable by index.
     */
    private static class ParmHolder implements Comparable<ParmHolder> {
        public final String label;
        public final boolean mandatory;

        public final Component firstComponent;
        public final Component secondComponent;
        
        public final int index;
        
        public final boolean isSlaved;
        
        public ParmHolder(String label, boolean mandatory, Tl1EnumComboBox firstComponent, Tl1EnumComboBox secondComponent, int index) {
            // The combo-box overload turns a missing Tl1EnumComboBox into a null component.
            // addParameter then drops that row.
            this(label, mandatory, firstComponent       == null ? null : firstComponent.getComboBox(),
                                   secondComponent      == null ? null : secondComponent.getComboBox(), index);
        }
        
        public ParmHolder(String label, boolean mandatory, Component firstComponent, Component secondComponent, int index) {
        	
        	// Rows built without an explicit slave flag are never slaved.
        	this(label, mandatory, firstComponent, secondComponent, index, false);
        	
        }
        
        public ParmHolder(String label, boolean mandatory, Component firstComponent, Component secondComponent, int index, boolean isSlaved) {
            this.label           = label;
            this.firstComponent  = firstComponent;
            this.secondComponent = secondComponent;
            this.mandatory       = mandatory;
            
            this.index = index;
            this.isSlaved = isSlaved;
        }

        @Override
        public int compareTo(ParmHolder o) {
            // A null argument sorts after this holder. Otherwise holders order by ascending row
            // index.
            if(o == null) { return -1; }
            
            return this.index - o.index;
        }
    }
    
    private void addParameter(JPanel panel, int gridY, String label, boolean mandatory, Component firstComponent, Component secondComponent ,boolean advanced, boolean slave) {
        // If either column or the panel is missing, the whole row is skipped, with no label and no
        // group registration.
        if(panel           == null || 
           firstComponent    == null || 
           secondComponent == null) { return; }
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 10);

        // The columns are filled left to right: label in column 0, first dialog's component in 1,
        // second's in 2, marker in 3.
        int gridX = 0;

        gbc.gridx = gridX++;
        gbc.gridy = gridY;
        JLabel labelComp = createStandardLabel(label, mandatory);
        panel.add(labelComp, gbc);
 
        gbc.gridx = gridX++;
        panel.add(firstComponent, gbc);
 
        gbc.gridx = gridX++;
        panel.add(secondComponent, gbc);
     
        gbc.gridx = gridX++;
        // The asterisk marker is a separate label, so it can be hidden or shown together with the
        // row's group.
        JLabel mandatoryLabel =  new JLabel((mandatory == true ? "*" : ""));
        mandatoryLabel.setHorizontalAlignment(SwingConstants.LEFT);
        panel.add(mandatoryLabel, gbc);
        
        // Register the group so it can be looked up by its label
        
        ComponentGroup componentGroup = new ComponentGroup(label, labelComp, firstComponent, secondComponent, mandatoryLabel);
        // Both columns are registered in one group under the label. Hiding the row by label hides
        // both inner dialogs' components at once.
        componentGroupMap.put(componentGroup.getLabelString(), componentGroup);
        
        if(advanced) {
            this.advancedComponentList.add(componentGroup);
        }
        
        if(slave) {
        	
        	createSlaveConnection(firstComponent, secondComponent);
        }
        
    }

    /**
     * Convenience method for creating a label with a build-in colon (":") and set's the horizontal alignment. 
     * @param labelText The string for this label, if empty string or null, an empty string will be used.
     * @return The label component.
     */
    private JLabel createStandardLabel(String labelText, boolean mandatory) {
        // Null and empty text both produce an empty label with no colon. Any other text gets a
        // trailing colon, so "Revertive" becomes "Revertive:".
        if(labelText == null || labelText.equals("")) { 
            labelText = ""; 
        }
        else {
            StringBuilder sb = new StringBuilder();
            sb.append(labelText).append(":");
            labelText = sb.toString();
        }
    	
        JLabel returnLabel = new JLabel(labelText);
        // Right alignment places the label text next to the components in the columns to its
        // right.
        returnLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        return returnLabel;
    }
    
    public OverOtmtableEdDialog getFirstDialog() {
    	return this.firstDialog;
    }
    
    public OverOtmtableEdDialog getSecondDialog() {
    	return this.secondDialog;
    }
    
    @Override
    protected boolean isCheckValidityOK() {
    	// Before assembleDialog creates both inner dialogs, this returns false and leaves the OK
    	// button untouched.
    	if((firstDialog != null) && (secondDialog != null)) {
    		
    		// The first dialog is checked first, and only its tooltip is shown when it fails. The
    		// second dialog is validated only after the first passes.
    		if( !firstDialog.isCheckValidityOK()) {
    			_okButton.setToolTipText(firstDialog.getErrorToolTipText());
    			_okButton.setEnabled(false);
    			return false;
    		}
    		else if(secondDialog.isCheckValidityOK() == false) {
    			_okButton.setToolTipText(secondDialog.getErrorToolTipText());
    			_okButton.setEnabled(false);
    			return false;
    		}
    		else {
    			// Both dialogs passed, so the error tooltip is cleared and OK is enabled.
    			_okButton.setToolTipText(null);
    			_okButton.setEnabled(true);
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    @Override
    protected void okButton_clicked() {
        SlatCircuitPackI tertiaryCircuitPack = null;
        // Uses the refresh action's current equipment manager, replacing the one built at
        // construction.
        eqptManager = this._drawer._refreshAction.getEqptManager();
        
    	if (tertiaryCard != null)
    	{
    		tertiaryCircuitPack = tertiaryCard.getSlatCircuitPackI();
    	}
    	
    	// The extra check runs only when a tertiary card exists and its physical PEC passes
    	// RulesHelper's 40G OCI test. Otherwise OK goes straight to the superclass.
    	if (null != tertiaryCircuitPack && (RulesHelper.isFortyGOCI_SJpec(tertiaryCircuitPack.getPhysicalPec()))) 
    	{
           // Looks for a circuit pack on port 1 of the tertiary card's slot. If none is found, a
           // warning is shown and the superclass OK handling is skipped, so nothing is submitted.
           SlatCircuitPackI circuitPack = eqptManager.getAidForPort(tertiaryCircuitPack.getFullAidAsHelper().getSlot(), 1);
           
           if (null == circuitPack)           {
                JOptionPane.showConfirmDialog (_jDialog, "No valid services are available, please ensure an appropriate XFP is properly provisioned.", "Warning", JOptionPane.DEFAULT_OPTION);
           } else {
               super.okButton_clicked();
           }
    	} else {
            super.okButton_clicked();
        }
    }
}
