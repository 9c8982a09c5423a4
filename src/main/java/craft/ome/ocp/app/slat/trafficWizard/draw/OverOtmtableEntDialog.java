/*
 * A modal Swing dialog for provisioning an optical transport port: it lays out labelled parameter
 * rows, prefills them from the row selected in the drawer's table, and enables OK only when the
 * entries pass validation. assembleDialog builds every row through add_to_panel, which records
 * each row as a ComponentGroup keyed by its label so later code can hide or show rows by label
 * text; rows added after the advanced selector are collected into the advanced section.
 * setLaunchInfo runs after assembly and does several things in order: it stores the primary card
 * and an optional secondary card, fills four wavelength combos from equipment data, gives the
 * service combos a slot and port and fills them, and then hides rows by card type and provisioning
 * mode. getData copies table columns into the _edt_ baseline fields, and the get_changed_ methods
 * return a value only when the user's selection differs from that baseline.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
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
import javax.swing.SwingConstants;

/**
 * Most behaviour depends on the card and provisioning mode held in primaryCard, secondaryCard and
 * provMode, and on the TPT group string in selection, so setTPTgroupselection and setLaunchInfo
 * must run before validation gives meaningful results.
 */
public class OverOtmtableEntDialog extends OtmtableEntDialog implements ConstantsI {

    protected InteropParmHolder interopParms;
    /**
     * Created lazily by getAdvancedComponent; assembleDialog later dereferences this field
     * directly, so it relies on add_advancedSelector_toDialog having created it first.
     */
    protected AdvancedComponent advancedComponent;
    /**
     * Holds the rows added while addToAdvanced is true. It is cleared at the start of each
     * assembleDialog and handed to the advanced component once all rows exist.
     */
    protected final List<Component> advancedComponentList = new ArrayList<Component>();
    /**
     * Turned on by add_advancedSelector_toDialog, so every row that add_to_panel creates
     * afterwards also goes into advancedComponentList.
     */
    protected boolean addToAdvanced = false;
    /**
     * Taken from the primary card in setLaunchInfo. Its slot and port select which equipment ports
     * the wavelength lists are read from.
     */
    protected AidHelperI aid;
    /**
     * Null when there is no secondary card. Otherwise its type is passed to the service manager
     * and its full AID is exposed by get_secondaryAid_String.
     */
    protected AidHelperI aid2;
    protected CardInfo primaryCard;
    protected CardInfo secondaryCard;
    /**
     * Chooses between the TPT, PROTECTED and default branches in the wavelength, service and
     * visibility logic.
     */
    protected ProvisioningMode provMode;

    /**
     * The service combo for port 1, also stored under DEFAULT_OTM_PORT in serviceComboMap.
     */
    ServiceCombo _service_component;
    /**
     * Stored under key 3 in serviceComboMap. resetServiceComponentSlotAndPort uses it without a
     * null check, so add_multiServiceCombo must have run before setLaunchInfo.
     */
    ServiceCombo port3ServiceComponent = null;
    /**
     * Maps port numbers (1 and 3) to their service combo. getService, getFacilityCommand and
     * get_changed_oturate read it, and an unmapped port makes them return null.
     */
    Map<Integer, ServiceCombo> serviceComboMap = new HashMap<Integer, ServiceCombo>();
    public static final int DEFAULT_OTM_PORT = 1;
    InteropCombo _interOp_component;
    /**
     * Created lazily by getGccCombo, so add_gccCombo_toDialog, setInteropActions and getGccAction
     * all share one combo.
     */
    JComboBox _gccCombo;
    /**
     * Four wavelength combos: line and client for the first port pair, and line and client for the
     * port 3/4 pair. setWavelengthInfo fills all four, and isCheckValidityOK validates a subset
     * chosen by mode.
     */
    WavelengthCombo _wavelength_component;
    WavelengthCombo _client_wavelength_component;
    WavelengthCombo _port3_wavelength_component;
    WavelengthCombo _client_port3_wavelength_component;
    /**
     * Baselines compared by the get_changed_ wavelength methods; a selection equal to its baseline
     * is reported as no change.
     */
    String _port3_edt_ochtxwvlngthprov = null;
    String _edt_client_ochtxwvlngthprov = null;
    JTextField _aidText_component;
    /**
     * Keyed by the exact label text passed to add_toDialog. setHidden and
     * setComponentGroupVisibility look rows up by these strings, so renaming a label without
     * updating those calls stops the row from being hidden or shown.
     */
    protected final Map<String, ComponentGroup> componentGroupMap = new HashMap<String, ComponentGroup>();
    /**
     * Supplies, per circuit pack, the row labels that setHidden hides.
     */
    protected final ParameterControlListI parameterControlList;
    /**
     * Appended to the AID text by fixAidComponent when the helper reports port -1.
     */
    private static final String OTM_PORT = "-1";
    /**
     * The TPT group string. It must split on "-" into exactly three fields, and the third field
     * ("1", "3" or "ALL") picks the ports; for example "a-b-ALL" provisions both port pairs.
     */
    public String selection = null;

    
    /**
     * The parameter control list is built after the superclass constructor returns, so it is
     * available from the first setLaunchInfo call onward.
     */
    public OverOtmtableEntDialog(final CraftContainer craftContainer, final SlatContainer slatContainer, final OverGenDraw
            drawer) {
        super(craftContainer, slatContainer, drawer);
        parameterControlList = ParameterControlListFactory.createParameterControlList();
    }

    /**
     * Order matters: aid must be set before fixAidComponent and setWavelengthInfo read it, and
     * setServiceComponentInfo must give the combo its slot and port before populateServiceCombo
     * filters by them. setHidden runs last so visibility reflects the final mode. cardInfo must be
     * non-null; cardInfo2 may be null. Only the port-1 service combo is populated here.
     */
    public void setLaunchInfo(final CardInfo cardInfo, final CardInfo cardInfo2, final ProvisioningMode provMode){
        this.primaryCard = cardInfo;
        this.secondaryCard = cardInfo2;
        this.aid = primaryCard.getAidHelper();
        aid2 = secondaryCard == null ? null : secondaryCard.getAidHelper();
        this.provMode = provMode;
        fixAidComponent(_aidText_component, aid);
        setWavelengthInfo();
        setServiceComponentInfo(primaryCard, secondaryCard, provMode);
        populateServiceCombo(_service_component);
        setActionCard(primaryCard);
        getInteropCombo().setCardInfo(primaryCard);
        setHidden(primaryCard);
    }

    /**
     * Empty hook; it does nothing at this level.
     */
    protected void setPort3ServiceComponentVisibility(){

    }

    /**
     * Rebuilds the choices of all four wavelength combos. Each combo's override list is reset
     * first. Equipment-reported wavelength lists and physical PEC strings are then used for 2x10
     * OTR and 2x10G MRO cards, and fixed lists are used for OCLD-type cards. An empty result
     * leaves the combo with no items, which validation then reports.
     */
    protected void setWavelengthInfo(){
        int client_port=0;
        boolean TPT_ALL= false;
        String pec_line = "";
        String pec_client= "";
        SlatCircuitPackI circuitPack_port1or3 = null;
        SlatCircuitPackI circuitPack_port2or4 = null;
        SlatCircuitPackI circuitPack_port1 = null;
        SlatCircuitPackI circuitPack_port2 = null;
        SlatCircuitPackI circuitPack_port3 = null;
        SlatCircuitPackI circuitPack_port4 = null;
        // Every combo is reset so that overrides from a previous launch of the dialog do not carry
        // over; the wavelength type follows the currently selected AM format.
        _wavelength_component.setWavelengthType(getWavelengthType());
        _wavelength_component.setOverrideArray(null);
        _client_wavelength_component.setWavelengthType(getWavelengthType());
        _client_wavelength_component.setOverrideArray(null);
        _port3_wavelength_component.setWavelengthType(getWavelengthType());
        _port3_wavelength_component.setOverrideArray(null);
        _client_port3_wavelength_component.setWavelengthType(getWavelengthType());
        _client_port3_wavelength_component.setOverrideArray(null);
        // Only these two card families get equipment-derived lists. Every other card goes straight
        // to the fixed OCLD lists at the end of the method.
        if (RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI()) || RulesHelper.is2x10GMRO(primaryCard.getSlatCircuitPackI())) {
            OtmEquipmentManager eqptManager = _drawer._refreshAction.getEqptManager();
            // Returning here also skips the OCLD checks at the end, leaving all four combos with
            // their reset state.
            if (eqptManager == null) {
                System.err.println("OverOtmtableEntDialog.setWavelengthInfo(): Invalid null values.");
                return;
            }
            List<String> waveList = new ArrayList<String>();
            List<String> waveList_port3 = new ArrayList<String>();
            List<String> client_waveList = new ArrayList<String>();
            List<String> client_waveList_port3 = new ArrayList<String>();
            if(RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI())){

                if (provMode.equals(ProvisioningMode.TPT)) {
                    // The third dash-separated field picks the ports. For example "a-b-3" reads
                    // the line list from port 3 and the client list from port 4, and "a-b-ALL"
                    // reads all four ports. Any other three-field value uses ports 1 and 2. A
                    // value without three fields throws.
                    String[] newgrp = getTPTgroupselection().split("-");
                    if (newgrp == null || newgrp.length != 3) {
                        throw new IllegalArgumentException("Invalid group selection.");
                    }
                    if (newgrp[2].equals("3")) {//=== port 3 and 4 is group 
                        waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), 3));
                        client_port=4;
                        client_waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), client_port));
                    } else if (newgrp[2].equals("ALL")) { // == all ports
                        waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), 1));
                        client_waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), 2));
                        waveList_port3 = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), 3));
                        client_waveList_port3 = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), 4));
                        // In the ALL case client_port stays 0, so the single-pair lookups below
                        // use port 0 for the client side.
                        TPT_ALL = true;
                    } else {//==== port 1 and 2 is group
                        waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), 1));
                        client_port=2;
                        client_waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), client_port));
                    }
                }
                else {
                    // Outside TPT the line port is the AID's own port. The client port is 2 when
                    // that port is 1 and 4 for any other port; for example AID port 3 gives client
                    // port 4.
                    waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), aid.getPort()));
                    int port_1_or_port_3=aid.getPort();
                    if (port_1_or_port_3 == 1){ //=== if primary is port 1, secondary port is 2
                        client_port=2;
                    } else { //=== if primary is port 3, secondary port is 4
                        client_port=4;
                    }
                    client_waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), client_port));
                }
                // These two packs only act as the gate below: the whole list-building block is
                // skipped when neither a line pack nor a client pack is found.
                SlatCircuitPackI circuitPack=eqptManager.getAidForPort(aid.getSlot(), aid.getPort());
                SlatCircuitPackI circuitPack_client=eqptManager.getAidForPort(aid.getSlot(), client_port);

                // The ALL case needs the packs of all four ports, because the port 3/4 pair is
                // handled separately after the first pair.
                if (provMode.equals(ProvisioningMode.TPT) && TPT_ALL) {//=== if mode is TPT and group selection is 'ALL', also need to get port-3/4 card's PEC to determine the wavelength
                    circuitPack_port1 = eqptManager.getAidForPort(aid.getSlot(), 1);
                    circuitPack_port2 = eqptManager.getAidForPort(aid.getSlot(), 2);
                    circuitPack_port3 = eqptManager.getAidForPort(aid.getSlot(), 3);
                    circuitPack_port4 = eqptManager.getAidForPort(aid.getSlot(), 4);
                } else {
                    circuitPack_port1or3 = eqptManager.getAidForPort(aid.getSlot(), aid.getPort());
                    circuitPack_port2or4 = eqptManager.getAidForPort(aid.getSlot(), client_port);
                }

                if (circuitPack != null || circuitPack_client != null) {

                    if (provMode.equals(ProvisioningMode.TPT) && TPT_ALL) {//=== if mode is TPT and group selection is 'ALL', also need to get port-3/4 card's PEC to determine the wavelength
                        // A missing pack yields an empty PEC string, so the equals comparisons
                        // below never see null.
                        pec_line = circuitPack_port1 == null ? "" : circuitPack_port1.getPhysicalPec();
                        pec_client = circuitPack_port2 == null ? "" : circuitPack_port2.getPhysicalPec();

                    } else {
                        if (circuitPack_port1or3 != null) {
                            pec_line = circuitPack_port1or3.getPhysicalPec();
                        }
                        if (circuitPack_port2or4 != null) {
                            pec_client = circuitPack_port2or4.getPhysicalPec();
                        }
                    }

                    // When no list is reported for either side, the line combo falls back to a
                    // fixed list only for one specific line PEC; any other PEC empties both
                    // combos.
                    if (waveList.size() == 0 && client_waveList.size() == 0) //=== neither line nor client port reports a wavelength list
                    {
                        if (pec_line.equals("NTK583AA"))//=== display the wavelength only in provisioning screen if the modules are NTK583AA
                        {
                            _wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                            if (client_waveList.size() == 0)//=== for L1BS mode provisioning, don't display the wavelength
                            {
                                boolean found = true;
                                // The client combo gets the same fixed list only when the client
                                // PEC both appears in MULTIRATE_PEC_ARRAY and equals that specific
                                // PEC. Otherwise found stays true, and the client combo is emptied
                                // and disabled.
                                for (String multirate_pec : MULTIRATE_PEC_ARRAY) {
                                    if (pec_client.equals(multirate_pec) && pec_client.equals("NTK583AA")) {
                                        _client_wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                                        found = false;
                                        break;
                                    }
                                }

                                if (found) {
                                    _client_wavelength_component.removeAllItems();
                                    _client_wavelength_component.setEnabled(false);
                                }
                            } else {
                                String[] new_client_Array = client_waveList.toArray(new String[client_waveList.size()]);
                                _client_wavelength_component.setOverrideArray(new_client_Array);
                            }
                        } else {
                            _wavelength_component.removeAllItems();
                            _client_wavelength_component.removeAllItems();
                        }
                    } else {
                        // A reported line list takes priority here. The client side follows the
                        // same PEC rule when its own list is empty, and uses its reported list
                        // otherwise.
                        String[] newArray = waveList.toArray(new String[waveList.size()]);
                        _wavelength_component.setOverrideArray(newArray);
                        if (client_waveList.size() == 0) //=== for L1BS mode provisioning, don't display the wavelength
                        {
                            boolean found = true;
                            for (String multirate_pec : MULTIRATE_PEC_ARRAY) {
                                if (pec_client.equals(multirate_pec) && pec_client.equals("NTK583AA")) {
                                    _client_wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                                    found = false;
                                    break;
                                }
                            }

                            if (found) {
                                _client_wavelength_component.removeAllItems();
                                _client_wavelength_component.setEnabled(false);
                            }
                        } else {
                            String[] new_client_Array = client_waveList.toArray(new String[client_waveList.size()]);
                            _client_wavelength_component.setOverrideArray(new_client_Array);

                            // Even with a reported line list, a matching line PEC replaces it with
                            // the fixed list whenever the client list is non-empty.
                            if (pec_line.equals("NTK583AA"))//=== display the wavelength only in provisioning screen if the modules are NTK583AA
                            {
                                _wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                            }
                        }
                    }
                    // Repeats the same rules for the port 3/4 pair using those ports' PECs. Here a
                    // reported port 3 list takes priority over the PEC fallback.
                    if (provMode.equals(ProvisioningMode.TPT) && TPT_ALL) {
                        pec_line = circuitPack_port3 == null ? "" : circuitPack_port3.getPhysicalPec();
                        pec_client = circuitPack_port4 == null ? "" : circuitPack_port4.getPhysicalPec();
                        if (waveList_port3.size() != 0) {
                            String[] newArray = waveList_port3.toArray(new String[waveList_port3.size()]);
                            _port3_wavelength_component.setOverrideArray(newArray);
                            if (client_waveList_port3.size() == 0) {
                                boolean found = true;
                                for (String multirate_pec : MULTIRATE_PEC_ARRAY) {
                                    if (pec_client.equals(multirate_pec) && pec_client.equals("NTK583AA")) {
                                        _client_port3_wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                                        found = false;
                                        break;
                                    }
                                }

                                if (found) {
                                    _client_port3_wavelength_component.removeAllItems();
                                    _client_port3_wavelength_component.setEnabled(false);
                                }
                            } else {
                                String[] new_client_Array = client_waveList_port3.toArray(new String[client_waveList_port3.size()]);
                                _client_port3_wavelength_component.setOverrideArray(new_client_Array);
                            }
                        } else if (pec_line.equals("NTK583AA"))//=== display the wavelength only in provisioning screen if the modules are NTK583AA
                        {
                            _port3_wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                            if (client_waveList_port3.size() == 0)//=== for L1BS mode provisioning, don't display the wavelength
                            {
                                boolean found = true;
                                for (String multirate_pec : MULTIRATE_PEC_ARRAY) {
                                    if (pec_client.equals(multirate_pec) && pec_client.equals("NTK583AA")) {
                                        _client_port3_wavelength_component.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);
                                        found = false;
                                        break;
                                    }
                                }

                                if (found) {
                                    _client_port3_wavelength_component.removeAllItems();
                                    _client_port3_wavelength_component.setEnabled(false);
                                }
                            } else {
                                String[] new_client_Array = client_waveList_port3.toArray(new String[client_waveList_port3.size()]);
                                _client_port3_wavelength_component.setOverrideArray(new_client_Array);
                            }
                        } else {
                            _port3_wavelength_component.removeAllItems();
                            _client_port3_wavelength_component.removeAllItems();
                        }
                        TPT_ALL = false;
                    }
                }
            }

            // For MRO cards only the AID's own port matters. With no pack the line combo is
            // emptied and the method returns, skipping the OCLD checks below.
            if(RulesHelper.is2x10GMRO(primaryCard.getSlatCircuitPackI()) && (_wavelength_component != null)){
                SlatCircuitPackI circuitPack = eqptManager.getAidForPort(aid.getSlot(), aid.getPort());
                if (circuitPack == null) {
                    _wavelength_component.removeAllItems();
                    return;
                }
                String pec = circuitPack.getPhysicalPec();
                // A PEC containing the tested prefix uses the reported list. An empty report is
                // treated as a programmable module and offered every wavelength; any other PEC
                // gets no choices.
                if (pec.contains("NTK589")) //=== display the wavelength only in provisioning screen if the modules are NTK589XX
                {
                    waveList = new ArrayList<String>(eqptManager.getWavelengthList(aid.getSlot(), aid.getPort()));
                    if (waveList.size() <= 0) //=== if wavelength list is empty,it will be programmable wavelength card.
                    {
                        _wavelength_component.setOverrideArray(WavelengthCombo.allWavelengths);
                    } else {
                        String[] newArray = waveList.toArray(new String[waveList.size()]);
                        _wavelength_component.setOverrideArray(newArray);
                    }
                } else {
                    _wavelength_component.removeAllItems();
                }
            }
        }

        // Because of the else-if, at most one of these two fixed lists is applied, and the L-band
        // test is evaluated first.
        if (RulesHelper.is40G_OCLD_LbandCard(primaryCard.getSlatCircuitPackI())) {
                _wavelength_component.setOverrideArray(WavelengthCombo.lbandWavelengths);
        } else if (RulesHelper.is40G_OCLD_Card(primaryCard.getSlatCircuitPackI())) {
                _wavelength_component.setOverrideArray(WavelengthCombo.OCLDWavelengths);
        }
        
        // The second test is a separate if, not an else-if, so both substrings are checked; when
        // both match, the later override is the one that remains.
        if (primaryCard.getSlatCircuitPackI().getFullAID().contains("100GOCLD")){
            _wavelength_component.setOverrideArray(WavelengthCombo.oneHundredG_OCLDWavelengths);
        } if (primaryCard.getSlatCircuitPackI().getFullAID().contains("40GUOCLD")){
            _wavelength_component.setOverrideArray(WavelengthCombo.fortyG_UOCLDWavelengths);
        }
    }

    /**
     * Returns false only when the selected AM format is exactly "AM1". A null format also yields
     * true.
     */
    protected boolean getWavelengthType(){
        String wavelengthFormat = get_ochtxamfrmt();
        if (wavelengthFormat != null) {
            return ! "AM1".equals(wavelengthFormat);
        }
        return true;
    }

    /**
     * showAllParameters runs first so that rows hidden on an earlier launch reappear. The card's
     * hidden labels are then applied and passed to the advanced section. The mode rules run last,
     * so they can re-show rows the list hid or hide extra rows.
     */
    protected void setHidden(final CardInfo cardInfo){
        showAllParameters();
        final String[] hiddenParameters = parameterControlList.getHiddenParameters(cardInfo.getSlatCircuitPackI());
        for (String currentHiddenParamLabel : hiddenParameters) {
            setComponentGroupVisibility(currentHiddenParamLabel, false);
        }
        getAdvancedComponent().setIgnoreStrings(hiddenParameters);
        getAdvancedComponent().updateVisibility();

        // Port 3 rows show only for TPT on a 2x10 OTR card with group ALL. PROTECTED on that card
        // also hides the service and client wavelength rows. Every other case hides the port 3
        // rows.
        if (ProvisioningMode.TPT.equals(provMode) && RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI()) && ifTPTforbothpair()) {
            setComponentGroupVisibility("Port 3 Services", true);
            setComponentGroupVisibility("Port3 Tx wavelength (nm)", true);
            setComponentGroupVisibility("Client Port3 Tx wavelength (nm)", true);
        } else if (ProvisioningMode.PROTECTED.equals(provMode) && RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI())){
            setComponentGroupVisibility("Services", false);
            setComponentGroupVisibility("Port 3 Services", false);
            setComponentGroupVisibility("Port3 Tx wavelength (nm)", false);
            setComponentGroupVisibility("Client Tx wavelength (nm)", false);
            setComponentGroupVisibility("Client Port3 Tx wavelength (nm)", false);
        } else {
            setComponentGroupVisibility("Port 3 Services", false);
            setComponentGroupVisibility("Port3 Tx wavelength (nm)", false);
            setComponentGroupVisibility("Client Port3 Tx wavelength (nm)", false);
        }

      // The optical system identifier and Tx path identifier fields are disabled for 2x10 OTR
      // cards and enabled for all others; fields that were not built are skipped.
      if (RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI())){//=== osid and txpathid is disabled for 2x10OTR card
           if (osid_component != null){
            osid_component.setEnabled(false);
           }
           if (txpathid_component != null){
            txpathid_component.setEnabled(false);
           }
       } else {
    	   if (osid_component != null){
               osid_component.setEnabled(true);
              }
              if (txpathid_component != null){
               txpathid_component.setEnabled(true);
              }
       }
    }
    
    /**
     * An unknown label is ignored silently, so a mismatch between the label here and the one
     * passed to add_toDialog changes nothing.
     */
    protected void setComponentGroupVisibility(String labelString, boolean visible){
        ComponentGroup cg = componentGroupMap.get(labelString);
        if (cg != null) {
            cg.setVisible(visible);
        }
    }

    /**
     * Shows all parameters. Some may have been hidden in a previous dialog
     * launch.
     */
    protected void showAllParameters(){
        for (ComponentGroup cg : componentGroupMap.values()) {
            cg.setVisible(true);
        }
    }

    /**
     * Gives each InteropAction in the interop combo the card's circuit pack so the actions work
     * against the right card. Actions of other types are skipped, and the actions exist only after
     * setInteropActions has run in assembleDialog.
     */
    public void setActionCard(final CardInfo cardInfo){
        final SlatCircuitPackI circuitPack = cardInfo.getSlatCircuitPackI();

        for (final Action currentAction : _interOp_component.getActions()) {
            if (currentAction instanceof InteropAction){
                ((InteropAction)currentAction).setCircuitPack(circuitPack);
            }
        }
    }

    /**
     * Fetches one service list for the primary pack, mode and secondary type, then filters it per
     * combo. The filters remove rates the XFP at the combo's slot and port cannot carry, then
     * rates excluded for the FLEX facility. In TPT mode an odd slot is also filtered by the XFP at
     * the next slot. For example slot 3, port 2 is checked against slot 4, port 2 as well.
     */
    protected void populateServiceCombo(final ServiceCombo ... lineRateCompArray){
        final ServicesManagerI lineRateManager = new ServiceManager();
        final String aid2Type = aid2 == null ? null : aid2.getType();
        final Service[] rates = lineRateManager.getServices(primaryCard.getSlatCircuitPackI(), provMode, aid2Type);
        Service[] strippedRates;
        for (final ServiceCombo currentComp : lineRateCompArray) {
            if (currentComp != null) {
                // Slaved combos copy their values from their master instead of being filtered,
                // unless slavery has been disabled.
                if (!currentComp.isSlaved() || currentComp.isSlaveryDisabled()) {
                    final int serviceSlot = currentComp.getSlot();
                    final int servicePort = currentComp.getPort();
                    strippedRates = RulesHelper.getStrippedRatesForXfp(serviceSlot, servicePort, rates,
                            _drawer._refreshAction.getEqptManager());

                    SlatCircuitPackI primaryCktPack = null;
                    SlatCircuitPackI secondaryCktPack = null;
                    if (primaryCard != null) {
                        primaryCktPack = primaryCard.getSlatCircuitPackI();
                    }
                    if (secondaryCard != null) {
                        secondaryCktPack = secondaryCard.getSlatCircuitPackI();
                    }
                    strippedRates = RulesHelper.getStrippedRatesForFLEXFac(primaryCktPack, secondaryCktPack, serviceSlot,
                            servicePort, strippedRates, _drawer._refreshAction.getEqptManager());

                    if (ProvisioningMode.TPT.equals(provMode)) {
                        if (serviceSlot % 2 == 1) {
                            strippedRates = RulesHelper.getStrippedRatesForXfp(serviceSlot + 1, servicePort, strippedRates, _drawer._refreshAction.getEqptManager());
                        }
                    }

                    currentComp.removeAllItems();
                    for (final Service currentRate : strippedRates) {
                        currentComp.addItem(currentRate);
                    }
                    // With one choice the combo is locked to it; with none it stays empty, and
                    // validate_services then blocks OK.
                    if (currentComp.getItemCount() < 2) {
                        currentComp.setEnabled(false);
                    }
                } else {
                    currentComp.populateFromMasterValues();
                }
            }
        }
    }

    /**
     * Validates the launch parameters, clears both service combos to slot and port -1, then
     * chooses the slot and port the port-1 service combo filters on. On 2x10 OTR cards: TPT group
     * "1" uses port 2, group "3" uses port 4, and ALL uses port 2 plus port 4 for the port 3
     * combo. PROTECTED uses port 1, and the default is the AID port plus one (port 3 gives 4).
     */
    private void setServiceComponentInfo(final CardInfo primaryCard, final CardInfo secondaryCard, final
            ProvisioningMode provMode) {
        SlatTrafficWizardUtils.validateParameters(primaryCard, provMode, primaryCard.getSlatCircuitPackI(), primaryCard
                .getSlatCircuitPackI().getType());

        resetServiceComponentSlotAndPort();

        final AidHelperI primaryAidHelper = primaryCard.getSlatCircuitPackI().getFullAidAsHelper();
        final AidHelperI secondaryAidHelper = secondaryCard == null ? null : secondaryCard.getSlatCircuitPackI()
                .getFullAidAsHelper();

        final String primaryType = primaryAidHelper.getType();
        if (RulesHelper.is2x10OtrCard(primaryCard.getSlatCircuitPackI())){
            _service_component.disableSlavery();
            _service_component.setEnabled(true);
            if (provMode.equals(ProvisioningMode.TPT)) {
                 String[] newgrp = getTPTgroupselection().split("-");
                if (newgrp == null || newgrp.length != 3) {
                    throw new IllegalArgumentException("Invalid group selection.");
                }

                if (newgrp[2].equals("1")) {
                    _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 2);
                }
                else if (newgrp[2].equals("3")) {
                    _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 4);
                } else {

                    _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 2);
                    port3ServiceComponent.setSlotAndPort(primaryAidHelper.getSlot(), 4);
                }
            }
            else if (provMode.equals(ProvisioningMode.PROTECTED)) {

                 _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 1);
             }
             else {
                 _service_component.setSlotAndPort(primaryAidHelper.getSlot(), primaryAidHelper.getPort() + 1);
             }
        } else if (RulesHelper.is2x10GMRO(primaryCard.getSlatCircuitPackI())){
            _service_component.disableSlavery();
            _service_component.setEnabled(true);
            _service_component.setSlotAndPort(primaryAidHelper.getSlot(), primaryAidHelper.getPort());
        } else if (!primaryType.endsWith("OTSC") && !primaryType.endsWith("OTR")) {
            if (secondaryAidHelper != null && ("40GMUX".equals(secondaryAidHelper.getType()) || "40GUMUX".equals(secondaryAidHelper.getType()))) {
                final int secondarySlot = secondaryAidHelper.getSlot();
                _service_component.setSlotAndPort(secondarySlot, DEFAULT_OTM_PORT);
            }

        } else {
            // Types ending in OTSC or OTR use port 2 of their own slot.
            _service_component.setSlotAndPort(primaryAidHelper.getSlot(), 2);
        }
    }



    /**
     * Returns both service combos to a neutral state before a new launch: slot and port -1, slave
     * links reset, and both combos enabled. Both combos must already exist.
     */
    private void resetServiceComponentSlotAndPort(){
        final int invalid = -1;
        _service_component.setSlotAndPort(invalid, invalid);
        port3ServiceComponent.setSlotAndPort(invalid, invalid);
        port3ServiceComponent.resetSlavery();
        port3ServiceComponent.resetSlavery();
        _service_component.setEnabled(true);
        port3ServiceComponent.setEnabled(true);
    }

    /**
     * Uses port 1. The result is null when no Service is selected.
     */
    public TL1_Message_Def getFacilityCommand(){
        return getFacilityCommand(1);
    }

    /**
     * Returns null when the port has no combo or its selection is not a Service.
     */
    public TL1_Message_Def getFacilityCommand(final int port) {
        TL1_Message_Def returnCommand = null;
        final Service service = getService(port);
        if (service != null) {
            returnCommand = service.getFacilityCommand();
        }
        return returnCommand;
    }

    public Service getService(){
        return getService(DEFAULT_OTM_PORT);
    }

    /**
     * Looks the port up in serviceComboMap (1 or 3) and returns the selection only if it is a
     * Service; anything else gives null.
     */
    public Service getService(final int port) {
        final JComboBox serviceCombo = getServiceCombo(port);
        if (serviceCombo != null) {
            final Object serviceObject = serviceCombo.getSelectedItem();
            if (serviceObject instanceof Service) {
                return (Service) serviceObject;
            }
        }
        return null;
    }

    private JComboBox getServiceCombo(final int port){
        return serviceComboMap.get(port);
    }

    @Override
    public String get_changed_oturate(){
        return get_changed_oturate(1);
    }

    /**
     * Reads the rate of the selected Service and compares it with _edt_oturate, the line-rate
     * baseline that getData reads from column 15. The same baseline is used for every port. The
     * result is null when nothing is selected or the rate is unchanged.
     */
    public String get_changed_oturate(final int port) {
        final JComboBox serviceCombo = getServiceCombo(port);
        String result = null;
        if (serviceCombo != null) {
            final Object serviceObject = serviceCombo.getSelectedItem();
            if (serviceObject instanceof Service) {
                result = ((Service) serviceObject).getRate();
            }
        }
        if (result != null && result.equals(_edt_oturate)) {
            result = null; // no change was made
        }
        return result;
    }

    /**
     * Shows the AID read-only. For example, a helper whose port is -1 displays its full AID
     * followed by the OTM_PORT suffix. A null widget or helper makes this a no-op.
     */
    protected void fixAidComponent(final JTextField widget, final AidHelperI id) {
        if (widget == null || id == null) {
            return;
        }
        String aidText = id.getFullAid();
        if (id.getPort() == -1) {
            aidText += OTM_PORT;
        }
        widget.setText(aidText);
        widget.setEnabled(false);

    }

    /**
     * The field starts disabled and empty; fixAidComponent fills it during setLaunchInfo.
     */
    @Override
    public void add_aid_toDialog() {
        _aidText_component=new JTextField();
        add_toDialog("Aid", true, null, _aidText_component);
        _aidText_component.setEnabled(false);
    }

    /**
     * Places the advanced section at the next free row, spanning all four layout columns. Setting
     * addToAdvanced afterwards makes every later row part of that section.
     */
    protected void add_advancedSelector_toDialog() {
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = getInsertIndex();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 4;

        _defaultInnerPanel.add(getAdvancedComponent(), gbc);

        addToAdvanced = true;
    }

    /**
     * Lazily created, so the first call in assembleDialog and every later caller share one
     * instance.
     */
    protected AdvancedComponent getAdvancedComponent(){
        if (advancedComponent == null) {
            advancedComponent = new AdvancedComponent(false);
        }
        return advancedComponent;
    }

    /**
     * Scans _defaultInnerPanelMap from _nextPotentialInsertIndex for the first null slot. When the
     * scan passes the end, the Vector grows to 10 slots past the index, and the padding is null.
     * Example: size 5 with next index 7 gives mapMaxIndex 17 and size 18; slot 7 is null, so 7 is
     * returned and the next index becomes 8.
     */
    public int getInsertIndex(){
        boolean gotIndex = false;
        int mapMaxIndex = _defaultInnerPanelMap.size() - 1;
        final int mapSizeIncrement = 10;
        do {
            if (mapMaxIndex < _nextPotentialInsertIndex) {
                mapMaxIndex = _nextPotentialInsertIndex + mapSizeIncrement;
                _defaultInnerPanelMap.setSize(mapMaxIndex + 1);
            }
            while (_nextPotentialInsertIndex <= mapMaxIndex) {
                if (_defaultInnerPanelMap.get(_nextPotentialInsertIndex) == null) {
                    gotIndex = true;
                    break;
                }

                _nextPotentialInsertIndex++;
            }
        } while (!gotIndex);
        return _nextPotentialInsertIndex++;
    }

    /**
     * Clearing the map here lets a rebuilt dialog replace the previous port-1 combo.
     * add_multiServiceCombo must come after this call, or its port 3 entry would be wiped.
     */
    public void add_serviceCombo_toDialog() {
        _service_component=new ServiceCombo();
        add_toDialog("Services", false, null, _service_component);
        serviceComboMap.clear();
        serviceComboMap.put(DEFAULT_OTM_PORT, _service_component);
    }

    /**
     * Registers the port 3 combo under key 3 so getService(3) and get_changed_oturate(3) can find
     * it.
     */
    public void add_multiServiceCombo() {
        port3ServiceComponent = new ServiceCombo();
        add_toDialog("Port 3 Services", false, null, port3ServiceComponent);
        serviceComboMap.put(3, port3ServiceComponent);
    }

    public void add_interopCombo_toDialog(){
         add_toDialog("Optical Interoperability", false, null, getInteropCombo());
    }

    public InteropCombo getInteropCombo(){
        if (_interOp_component == null) {
            _interOp_component = new InteropCombo();
        }
        return _interOp_component;
    }

    public void add_gccCombo_toDialog(){
        add_toDialog("GCC0", false, null, getGccCombo());
    }

    /**
     * The combo's items are the three GCC action objects themselves, so getGccAction can cast the
     * selection directly.
     */
    protected JComboBox getGccCombo(){
        if (_gccCombo == null) {
            _gccCombo = new JComboBox(new Object[] { new GccCreateAction(), new GccCreateOspfAction(),
                    new GccDeleteAction() });
        }
        return _gccCombo;
    }

    /**
     * All four wavelength rows share itemListener, so choosing a wavelength re-runs validation.
     */
    @Override
    public void add_ochtxwvlngthprov_toDialog() {
        _wavelength_component=new WavelengthCombo();
        add_toDialog("Tx wavelength (nm)", false, itemListener, _wavelength_component);
    }

    public void add_client_ochtxwvlngthprov_toDialog() {
        _client_wavelength_component=new WavelengthCombo();
        add_toDialog("Client Tx wavelength (nm)", false, itemListener, _client_wavelength_component);
    }

    public void add_ochtxwvlngthprov_port3_toDialog() {
        _port3_wavelength_component=new WavelengthCombo();
        add_toDialog("Port3 Tx wavelength (nm)", false, itemListener, _port3_wavelength_component);
    }

    public void add_client_ochtxwvlngthprov_port3_toDialog() {
        _client_port3_wavelength_component=new WavelengthCombo();
        add_toDialog("Client Port3 Tx wavelength (nm)", false, itemListener, _client_port3_wavelength_component);
    }

    /**
     * The enumeration comes from input parameter 2 of the ENT_OTM2 command. The line wavelength
     * combo is registered as a listener so it sees AM format changes. assembleDialog therefore
     * builds _wavelength_component before this row.
     */
    @Override
    public void add_ochtxamfrmt_toDialog() {
        ochtxamfrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[2]).enumerate);
        add_toDialog("Tx AM format", false, null, ochtxamfrmt_component.getComboBox());
        ochtxamfrmt_component.getComboBox().addItemListener(_wavelength_component);
    }

    /**
     * Reacts only to SELECTED events, so each change of selection triggers one validation rather
     * than one per deselect and select.
     */
    ItemListener itemListener=new ItemListener(){

        @Override
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                  isCheckValidityOK();
            }

        }};

    @Override
    protected String validate_ochtxwvlngthprov(){
        if ((_wavelength_component == null) || !_wavelength_component.isVisible()) {
            return null;
        }
        if (_wavelength_component.getItemCount() == 0 && !_aidText_component.getText().startsWith("OTSC")) {
            return "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";
        }
        final String wavelength = get_ochtxwvlngthprov();
        if (wavelength == null) {
            return "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";
        }
        if (wavelength.equals("0.00")) {
            return "A nonzero wavelength is required to provision traffic";
        }

        return null;
    }

     /**
      * Same checks as the line wavelength, except that no selection is accepted here rather than
      * reported as an error.
      */
     protected String validate_client_ochtxwvlngthprov() {
        if ((_client_wavelength_component == null) || !_client_wavelength_component.isVisible()) {
            return null;
        }

        if (_client_wavelength_component.getItemCount() == 0 && !_aidText_component.getText().startsWith("OTSC")) {
            return "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";
        }
        final String wavelength = get_client_ochtxwvlngthprov();
        if (wavelength == null) {
            return null;
        }
        if (wavelength.equals("0.00")) {
            return "A nonzero wavelength is required to provision traffic";
        }

        return null;
    }

     /**
      * Port 3 line wavelength check; like the client check, a null selection passes.
      */
     protected String validate_ochtxwvlngthprov_port3(){
        if ((_port3_wavelength_component == null) || !_port3_wavelength_component.isVisible()) {
            return null;
        }
        if (_port3_wavelength_component.getItemCount() == 0 && !_aidText_component.getText().startsWith("OTSC")) {
            return "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";
        }
        final String wavelength = get_ochtxwvlngthprov_port3();
        if (wavelength == null) {
            return null;
        }
        if (wavelength.equals("0.00")) {
            return "A nonzero wavelength is required to provision traffic";
        }

        return null;
    }

    /**
     * Port 3 client wavelength check with the same rules: hidden or absent passes, an empty list
     * fails unless the AID starts with "OTSC", and "0.00" fails.
     */
    protected String validate_client_ochtxwvlngthprov_port3() {
        if ((_client_port3_wavelength_component == null) || !_client_port3_wavelength_component.isVisible()) {
            return null;
        }
        if (_client_port3_wavelength_component.getItemCount() == 0 && !_aidText_component.getText().startsWith("OTSC")) {
            return "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";
        }
        final String wavelength = get_client_ochtxwvlngthprov_port3();

        if (wavelength == null) {
            return null;
        }
        if (wavelength.equals("0.00")) {
            return "A nonzero wavelength is required to provision traffic";
        }

        return null;
    }

    /**
     * Casts the selection; the combo holds only GCC actions.
     */
    public GccAction getGccAction(){
        return (GccAction) getGccCombo().getSelectedItem();
    }

    /**
     * Returns the selected line wavelength, or null when nothing is selected or the selection
     * equals the baseline getData read from column 3.
     */
    @Override
    public String get_changed_ochtxwvlngthprov() {
        String result = null;
        if (_wavelength_component != null) {
            result = get_ochtxwvlngthprov();
        }

        if (result != null && result.equals(_edt_ochtxwvlngthprov)) {
            result = null; // no change was made
        }
        return result;
    }

    /**
     * Same as the line wavelength but for the client combo, compared with the baseline from column
     * 4.
     */
    public String get_changed_clientochtxwvlngthprov() {
        String result = null;
        if (_client_wavelength_component != null) {
            result = get_client_ochtxwvlngthprov();
        }

        if (result != null && result.equals(_edt_client_ochtxwvlngthprov)) {
            result = null; // no change was made
        }
        return result;
    }

    /**
     * Port 3 variant, compared with _port3_edt_ochtxwvlngthprov.
     */
    public String get_changed_ochtxwvlngthprov_port3() {
        String result = null;
        if (_port3_wavelength_component != null) {
            result = get_ochtxwvlngthprov_port3();
        }

        if (result != null && result.equals(_port3_edt_ochtxwvlngthprov)) {
            result = null; // no change was made
        }
        return result;
    }

    public String get_changed_clientochtxwvlngthprov_port3() {
        String result = null;
        if (_client_port3_wavelength_component != null) {
            result = get_client_ochtxwvlngthprov_port3();
        }

        if (result != null && result.equals(_client_port3_wavelength_component)) {
            result = null; // no change was made
        }
        return result;
    }

    @Override
    public void setVisible(final boolean isVisible) {
        if (isVisible) {
            final Frame currentParentFrame = _craftContainer.getCurrentParentCraftFrame();
            _jDialog = new JDialog(currentParentFrame, true) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void processWindowEvent(final WindowEvent e) {
                    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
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
    protected boolean isCheckValidityOK() {
        if (!super.isCheckValidityOK()) {
            return false;
        }
        String errorToolTipText = validate_services();

        String compToolTipText = null;

        boolean isValid = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        if (!isValid) {
            return isValid;
        }

        if (ProvisioningMode.TPT.equals(provMode) && ifTPTforbothpair()) {

            if ((compToolTipText = validate_client_ochtxwvlngthprov()) != null && errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
            if ((compToolTipText = validate_ochtxwvlngthprov_port3()) != null && errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
            if ((compToolTipText = validate_client_ochtxwvlngthprov_port3()) != null && errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        } else {
            if ((compToolTipText = validate_ochtxwvlngthprov()) != null && errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
            if ((compToolTipText = validate_client_ochtxwvlngthprov()) != null && errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }

        isValid = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }

    /**
     * Requires each relevant service combo to exist and hold at least one item. The port 3 combo
     * is checked only in TPT with group ALL.
     */
    protected String validate_services(){
        ServiceCombo[] comboArray = null;
        if (ProvisioningMode.TPT.equals(provMode) && ifTPTforbothpair()) {
            comboArray = new ServiceCombo[] { _service_component, port3ServiceComponent };
        } else {
            comboArray = new ServiceCombo[] { _service_component };
        }
        for (final ServiceCombo currentCombo : comboArray) {
            if (currentCombo == null) {
                return "No valid services are available, please ensure an appropriate XFP is properly provisioned.";
            }
            if (currentCombo.getItemCount() < 1) {
                return "No valid services are available, please ensure an appropriate XFP is properly provisioned.";
            }
        }
        return null;
    }

    @Override
    public void assembleDialog(){
        genericInit();
        advancedComponentList.clear();
        componentGroupMap.clear();
        addToAdvanced = false;
        add_aid_toDialog();
        add_serviceCombo_toDialog();
        add_multiServiceCombo();
        add_interopCombo_toDialog();
        add_pst_toDialog();
        add_osid_toDialog();
        add_ochtxwvlngthprov_toDialog();
        add_client_ochtxwvlngthprov_toDialog();
        add_ochtxwvlngthprov_port3_toDialog();
        add_client_ochtxwvlngthprov_port3_toDialog();
        add_txpathid_toDialog();
        add_otutxtti_toDialog();
        add_oturxexptti_toDialog();
        add_tfmode_toDialog();
        add_advancedSelector_toDialog();
        add_ochtxpwr_toDialog();
        add_ochtxsbs_toDialog();
        add_otutxfecfrmt_toDialog();
        add_oturxfecfrmt_toDialog();
        add_gccCombo_toDialog();

        add_ochtxmode_toDialog();
        add_ochtxamfrmt_toDialog();

        advancedComponent.setAdvancedComponents(advancedComponentList);

        wrapDefaultPanel();
        _innerPanels.add(_defaultInnerPanel);

        setInteropActions();

        assembleMainPanel();
        isCheckValidityOK();
    }


    @Override
     public void add_txpathid_toDialog(){
        txpathid_component=new JTextField("", 20);
        add_toDialog("Tx Path Identifier", false, keyListener, txpathid_component);
     }

     @Override
     public void add_pst_toDialog(){
        pst_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[57]).enumerate);
        add_toDialog("Primary State", false, null, pst_component.getComboBox());
     }

     @Override
     protected void add_toDialog(final JPanel fieldPanel, final int parmPosition, final String labelString, final boolean
             mandatory, final JComponent component){
        add_to_panel(_defaultInnerPanelMap, gc, fieldPanel, parmPosition, labelString, mandatory, component);
     }

     /**
      * Lays out one row in four columns: a right-aligned label, the component, a "*" marker for
      * mandatory rows, and glue with weight 1 that takes the spare width. An occupied position
      * only prints a warning and is overwritten. The slot is then set non-null so getInsertIndex
      * skips it. A repeated label replaces the earlier ComponentGroup in the map.
      */
     protected void add_to_panel(final Vector positionVector, final GridBagConstraints gc, final JPanel fieldPanel, final
             int parmPosition, final String labelString, final boolean
             mandatory, final JComponent component){
        JLabel label;
        if(positionVector.get(parmPosition)!=null){
            System.out.println("Warning: parm already exist at position: "+parmPosition);
        }
        // Any non-null value marks the position as taken for getInsertIndex.
        positionVector.set(parmPosition,positionVector);
        label = new JLabel(labelString+":");
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        gc.gridx=0;
        gc.gridy=parmPosition;
        gc.weightx=0;
        gc.gridwidth=1;
        fieldPanel.add(label,gc);

        gc.gridx=1;
        fieldPanel.add(component,gc);

        gc.gridx=2;
        final JLabel optionalFlagLabel = new JLabel(mandatory ? "*" : " ");
        optionalFlagLabel.setHorizontalAlignment(SwingConstants.LEFT);

        fieldPanel.add(optionalFlagLabel,gc);

        gc.gridx=3;
        gc.weightx=1;
        final Component glue = Box.createHorizontalGlue();
        fieldPanel.add(glue,gc);

        final ComponentGroup componentGroup = new ComponentGroup(labelString, label, optionalFlagLabel, component, glue);
        componentGroupMap.put(componentGroup.getLabelString(), componentGroup);
        // Rows created after the advanced selector also join the advanced section's list.
        if (addToAdvanced) {
            advancedComponentList.add(componentGroup);
        }
     }

     /**
      * Puts the built panel into a scroll pane with a permanent vertical bar. It then replaces
      * _defaultInnerPanel with a new panel that holds only that scroll pane, which assembleDialog
      * adds to _innerPanels.
      */
     protected void wrapDefaultPanel(){
        _defaultInnerPanel.validate();
        final JScrollPane scrollPane = new JScrollPane(_defaultInnerPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        _defaultInnerPanel=new JPanel();
        _defaultInnerPanel.add(scrollPane);
     }

    /**
     * Bundles the interop combo with the power, SBS, AM format, FEC, Tx mode and GCC controls that
     * the actions set. It maps each interop label to its action, replaces any earlier actions,
     * starts the combo's listener, and then forces a selection change.
     */
    private void setInteropActions(){
        final InteropParmHolder parms = new InteropParmHolder(_interOp_component, ochtxpwr_component,
                ochtxsbs_component.getComboBox(), ochtxamfrmt_component.getComboBox(),
                otutxfecfrmt_component.getComboBox(), oturxfecfrmt_component.getComboBox(),
                ochtxmode_component.getComboBox(), getGccCombo());

        final HashMap<String, Action> actionMap = new HashMap<String, Action>();

        _interOp_component.clearAllActions();
        actionMap.put("6500 Photonic layer / CPL (50GHz Mux)", new Cpl50gAction(parms));
        actionMap.put("6500 Photonic layer / CPL (100GHz Mux)", new Cpl100gAction(parms));
        actionMap.put("1600G", new _1600gAction(parms));
        actionMap.put("MOR +", new MorAction(parms));
        actionMap.put("OME OTNWT (NGM) Client", new OtnwtAction(parms));
        actionMap.put("Other", new OtherAction(parms));

        _interOp_component.addActionMap(actionMap);

        _interOp_component.activateInteropListener();
        jiggleInterop();
    }

     /**
      * Points the drawer at the OTM row for this card's port 1, then copies columns 1 to 15 of the
      * first selected row into the widgets and the _edt_ baselines. Column 1 is the primary state,
      * 3 the Tx wavelength and 15 the line rate. With no selected row every value becomes null.
      */
     @Override
     public void getData(){
        final String selectionAid = createSelectionAid(aid, DEFAULT_OTM_PORT);
        _drawer.updateSelectedRow(selectionAid);

        final ElementList elementList = _drawer.otmTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
        // An empty selection list is treated like no selection, giving rowIndex -1 and null values
        // throughout.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }
        // Only the first selected row is used.
        final int rowIndex = selectedRowIndecies == null ? -1 : ((Integer) selectedRowIndecies.get(0)).intValue();
        Object initObject;
        String initString=null;
        if (rowIndex >= 0) {
            initObject=elementList.getValueAt(rowIndex, 1);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_pst=initString;
        Utils.setComboBox(pst_component, initString, 6);

        //=========================osid=================================
        initString=null;
        if (rowIndex >= 0) {
            initObject=elementList.getValueAt(rowIndex, 2);
            initString=(initObject==null) ? null : initObject.toString();
        }

        _edt_osid=initString;
        if (osid_component != null) {
            osid_component.setText(Utils.s(initString));
        }

        //=========================tx wavelength (nm)=================================

        initString=null;
        if (rowIndex>=0) {
            initObject = elementList.getValueAt(rowIndex, 3);
            initString = (initObject==null) ? null : initObject.toString();
        }

        // This baseline is what get_changed_ochtxwvlngthprov compares against.
        _edt_ochtxwvlngthprov=initString;
        if (_wavelength_component != null) {
            _wavelength_component.setSelectedItem(Utils.s(initString));
        }

        //=========================client tx waveglenth=================================
        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 4);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_client_ochtxwvlngthprov=initString;
        if (_client_wavelength_component != null) {
            _client_wavelength_component.setSelectedItem(Utils.s(initString));
        }

        //=========================txpathid=================================
        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 5);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_txpathid=initString;
        if (txpathid_component != null) {
            txpathid_component.setText(Utils.s(initString));
        }
        //=========================Tx OTU TTI=========================
        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 6);
            initString=(initObject==null) ? null : initObject.toString();
        }

        _edt_otutxtti=initString;
        if (otutxtti_component != null) {
           otutxtti_component.setText(Utils.s(initString));
        }

        //=========================Rx Expected OTU TTI=========================
        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 7);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_oturxexptti=initString;
        if (oturxexptti_component != null) {
           oturxexptti_component.setText(Utils.s(initString));
        }

        //=========================OTU TTI Fail Mode========================
        initString=null;

        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 8);
            initString= (initObject==null) ? null : initObject.toString();
        }

        _edt_tfmode=initString;
        Utils.setComboBox(tfmode_component, initString, 2);

        //=========================Tx Power ===============================
        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 9);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_ochtxpwr=initString;
        if (ochtxpwr_component != null) {
           ochtxpwr_component.setText(Utils.s(initString));
        }

        //=========================Tx SBS dither=========================
       initString = null;
       if (rowIndex >= 0)
       {
           initObject = elementList.getValueAt(rowIndex, 10);
           initString=(initObject==null) ? null : initObject.toString();
       }
       _edt_ochtxsbs = initString;
       Utils.setComboBox(ochtxsbs_component, initString, 2);

        //=========================Tx FEC format=========================

        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 11);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_otutxfecfrmt=initString;
        Utils.setComboBox(otutxfecfrmt_component, initString, 5);

        //========================Rx FEC format=========================
        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 12);
            initString=(initObject==null) ? null : initObject.toString();
        }
        _edt_oturxfecfrmt=initString;
        Utils.setComboBox(oturxfecfrmt_component, initString, 5);

        //======================Tx AM format======================
       initString = null;
       if (rowIndex>=0)
       {
           initObject = elementList.getValueAt(rowIndex, 13);
           initString=(initObject==null) ? null :initObject.toString();
       }
       _edt_ochtxamfrmt = initString;
       Utils.setComboBox(ochtxamfrmt_component, initString, 3);

       //==================================Tx Mode=======================
        initString = null;
        if (rowIndex>=0)
        {
            initObject = elementList.getValueAt(rowIndex, 14);
            initString=(initObject==null) ? null :initObject.toString();
        }
        _edt_ochtxmode = initString;
        Utils.setComboBox(ochtxmode_component, initString, 2);

        //======================Line Rate=========================

        initString=null;
        if (rowIndex>=0) {
            initObject=elementList.getValueAt(rowIndex, 15);
            initString=(initObject==null) ? null : initObject.toString();
        }
        // Baseline for get_changed_oturate; the rate combo is then set from it.
        _edt_oturate = initString;

        Utils.setComboBox(oturate_component, initString, 5);

        // call isCheckValidityOK after setting these values
        isCheckValidityOK();
        // Runs after validation so the interop choice reflects the values just loaded.
        updateSelectedInterop();
     }

    /**
     * Selects the label of the first action that reports a match with the current settings.
     * HashMap iteration order is unspecified, so if several actions match, the one chosen is not
     * fixed. When none matches, a selection change is forced instead.
     */
    protected void updateSelectedInterop(){
        final Map<String, Action> actionMap = getInteropCombo().getInternalActionMap();
        for (String currentKey : actionMap.keySet()) {
            final Action currentAction = actionMap.get(currentKey);
            if (currentAction instanceof InteropAction) {
                if (((InteropAction) currentAction).isMatchingAction()) {
                    SlatTrafficWizardUtils.setSelectedItemByString(getInteropCombo(), currentKey);
                    return;
                }
            }
        }
        jiggleInterop();
    }

     /**
      * Builds TYPE-shelf-slot-port, where the type is OTM4 for helper types starting with "100G",
      * OTM3 for "40G", and OTM2 otherwise. Example: a "40G..." helper on shelf 1, slot 5, port 1
      * gives "OTM3-1-5-1". A null helper gives null.
      */
     protected String createSelectionAid(final AidHelperI helper, final int port) {
        if (helper == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();

        final String type;
        if (helper.getType().startsWith("100G")) {
            type = "OTM4";
        } else if (helper.getType().startsWith("40G")) {
            type = "OTM3";
        } else {
            type = "OTM2";
        }
        sb.append(type).append("-").append(helper.getShelfId()).append("-");
        sb.append(helper.getSlot()).append("-").append(port);

        return sb.toString();
    }



    /**
     * Selects index 1 and then index 0, so the combo ends on its first entry and fires a change
     * even if that entry was already selected. With one item or none it does nothing.
     */
    private void jiggleInterop(){
        if (_interOp_component == null) {
            return;
        }

        final int itemCount = _interOp_component.getItemCount();
        if (itemCount > 1) {
            _interOp_component.setSelectedIndex(1);
        }
        else {
            return;
        }
        _interOp_component.setSelectedIndex(0);
    }

    @Override
    protected ActionListener getCancelButtonActionListener() {
        if (_cancelButtonAtionListener == null) {
            _cancelButtonAtionListener = new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent ae) {
                    if (advancedComponent != null) {
                        advancedComponent.setExpanded(false);
                    }
                    _jDialog.setVisible(false);
                    _jDialog = null;
                }
            };
        }
        return _cancelButtonAtionListener;
    }

    /**
     * Returns the selection's string form, or null when the combo is absent or nothing is
     * selected.
     */
    @Override
    public String get_ochtxwvlngthprov() {
        String result = null;
        if (_wavelength_component != null) {
            final Object item = _wavelength_component.getSelectedItem();
            result = item == null ? null : item.toString();
        }
        return result;
    }

    /**
     * Client wavelength selection as a string, or null.
     */
    public String get_client_ochtxwvlngthprov() {
        String result = null;
        if (_client_wavelength_component != null) {
            final Object item = _client_wavelength_component.getSelectedItem();
            result = item == null ? null : item.toString();
        }
        return result;
    }

    /**
     * Port 3 line wavelength selection as a string, or null.
     */
    public String get_ochtxwvlngthprov_port3() {
        String result = null;
        if (_port3_wavelength_component != null) {
            final Object item = _port3_wavelength_component.getSelectedItem();
            result = item == null ? null : item.toString();
        }
        return result;
    }

    /**
     * Port 3 client wavelength selection as a string, or null.
     */
    public String get_client_ochtxwvlngthprov_port3() {
        String result = null;
        if (_client_port3_wavelength_component != null) {
            final Object item = _client_port3_wavelength_component.getSelectedItem();
            result = item == null ? null : item.toString();
        }
        return result;
    }

     @Override
     public String get_changed_otutxfecfrmt(){
        Object result = null;
        if(otutxfecfrmt_component!=null){
            result=otutxfecfrmt_component.getComboBox().getSelectedItem();
        }
        if(result!=null && !result.equals(_edt_otutxfecfrmt)){
            return result.toString();
        }
        return null;
    }

     @Override
    public String get_changed_oturxfecfrmt(){
        Object result=null;
        if(oturxfecfrmt_component!=null){
            result=oturxfecfrmt_component.getComboBox().getSelectedItem();
        }
        if(result!=null && !result.equals(_edt_oturxfecfrmt)){
            return result.toString();
        }
        return null;
    }

    /**
     * The current validation error, or null when the form is valid.
     */
    public String getErrorToolTipText(){
        return _okButton.getToolTipText();
    }

    @Override
    protected void okButton_clicked(){
        final int result = JOptionPane.showConfirmDialog(_jDialog, "Execute Provisioning Operation?", "Confirmation",
                JOptionPane.OK_CANCEL_OPTION);
        if (result == JOptionPane.OK_OPTION) {
            super.okButton_clicked();
        } // else leave dialog open
    }

    /**
     * Forwards to the slat container reached through the drawer, which must be an OverGenDraw.
     */
    public void newLineComment(final String comment, final String statusComment){
        ((OverGenDraw) _drawer)._slatContainer.newLineComment(comment, statusComment);
    }

    /**
     * Null when there is no secondary card.
     */
    public String get_secondaryAid_String(){
        return aid2 != null ? aid2.getFullAid() : null;
    }


    @Override
    public void add_odutxtti_toDialog() {
        odutxtti_component=new JTextField("",20);
        add_toDialog("odutxtti", false, keyListener, odutxtti_component);
    }

    @Override
    public void add_odurxexptti_toDialog() {
        odurxexptti_component=new JTextField("",20);
        add_toDialog("odurxexptti", false, keyListener, odurxexptti_component);
    }

    @Override
    public void add_ochtxmode_toDialog() {
        // The enumeration comes from input parameter 19 of the ENT_OTM2 command.
        ochtxmode_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[19]).enumerate);
        add_toDialog("Tx Mode", false, null, ochtxmode_component.getComboBox());
    }

    @Override
    public void add_ochtxpwr_toDialog() {
        ochtxpwr_component=new JTextField("", 20);
        add_toDialog("Tx Power (dBm)", false, keyListener, ochtxpwr_component);
    }

    @Override
    public void add_otutxfecfrmt_toDialog() {
        // Tx FEC choices come from input parameter 3, and the Rx FEC row below uses parameter 4.
        otutxfecfrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[3]).enumerate);
        add_toDialog("Tx FEC format", false, null, otutxfecfrmt_component.getComboBox());
    }

    @Override
    public void add_otutxtti_toDialog() {
        otutxtti_component=new JTextField("", 20);
        add_toDialog("Tx OTU TTI", false, keyListener, otutxtti_component);
    }

    @Override
    public void add_osid_toDialog(){
        osid_component=new JTextField("", 20);
        add_toDialog("Optical System Identifier", false, keyListener, osid_component);
    }

    @Override
    public void add_odutfmode_toDialog(){
        odutfmode_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[17]).enumerate);
        add_toDialog("odutfmode", false, null, odutfmode_component.getComboBox());
    }

    @Override
    public void add_ochtxdispprov_toDialog(){
        ochtxdispprov_component=new JTextField("", 20);
        add_toDialog("ochtxdispprov", false, keyListener, ochtxdispprov_component);
    }

    @Override
    public void add_laserofffarendfail_toDialog(){
        laserofffarendfail_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[18]).enumerate);
        add_toDialog("laserofffarendfail", false, null, laserofffarendfail_component.getComboBox());
    }

    @Override
    public void add_ochtxsbs_toDialog(){
       ochtxsbs_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[1]).enumerate);
        add_toDialog("Tx SBS dither", false, null, ochtxsbs_component.getComboBox());
    }

    @Override
     public void add_oturate_toDialog(){
        oturate_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[21]).enumerate);
        add_toDialog("oturate", false, null, oturate_component.getComboBox());
     }

    @Override
    public void add_ochtxchirp_toDialog(){
        ochtxchirp_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[19]).enumerate);
        add_toDialog("ochtxchirp", false, null, ochtxchirp_component.getComboBox());
    }

     @Override
     public void add_tfmode_toDialog(){
         tfmode_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[24]).enumerate);
         add_toDialog("OTU TTI Fail Mode", false, null, tfmode_component.getComboBox());
         removeItem(tfmode_component, "LINEFAIL");
     }

     /**
      * Removes the first item whose text equals itemString. A null argument or a missing item
      * leaves the combo unchanged.
      */
     private void removeItem(final Tl1EnumComboBox enumCombo, final String itemString){
        if (enumCombo == null || itemString == null) {
            return;
        }
        final JComboBox jCombo = enumCombo.getComboBox();
        final int idx = getItemIndexFromString(jCombo, itemString);
        if (idx != -1) {
            jCombo.removeItemAt(idx);
        }
     }


     /**
      * Compares each item's toString with itemString and skips null items; returns -1 when nothing
      * matches.
      */
     private int getItemIndexFromString(final JComboBox combo, final String itemString){
        if (combo == null || itemString == null) {
            return -1;
        }
        final int itemCount = combo.getItemCount();
        for (int idx = 0; idx < itemCount; idx++) {
            final Object currentItem = combo.getItemAt(idx);
            if (currentItem != null && currentItem.toString().equals(itemString)) {
                return idx;
            }
        }
        return -1;
     }

     @Override
     public void add_prefecsfthlev_toDialog(){
        prefecsfthlev_component=new JTextField("", 20);
        add_toDialog("prefecsfthlev", false, keyListener, prefecsfthlev_component);
     }

     @Override
     public void add_oturxexptti_toDialog(){
        oturxexptti_component=new JTextField("", 20);
        add_toDialog("Rx Expected OTU TTI", false, keyListener, oturxexptti_component);
     }

     @Override
     public void add_oturxfecfrmt_toDialog(){
        oturxfecfrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[4]).enumerate);
        add_toDialog("Rx FEC format", false, null, oturxfecfrmt_component.getComboBox());
     }

     @Override
    public void add_ochtxtrcont_toDialog(){
        ochtxtrcont_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[10]).enumerate);
        add_toDialog("ochtxtrcont", false, null, ochtxtrcont_component.getComboBox());
    }

    @Override
    public void add_portmode_toDialog(){
        portmode_component=new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[15]).enumerate);
        add_toDialog("Port Mode", false, null, portmode_component.getComboBox());
    }

    @Override
    public String get_aid_String(){
        if (_aidText_component != null) {
            return _aidText_component.getText();
        }
        return null;
    }

    @Override
    protected String validate_ochtxpwr() {
        final String superString = super.validate_ochtxpwr();
        if (superString != null) {
            return superString;
        }
        final String changedPower = get_changed_ochtxpwr();
        if (changedPower != null && !changedPower.equals("")) {
            try {
                Double.parseDouble(changedPower);
            } catch (final NumberFormatException ex) {
                return "A numeric value is required for the Tx Power field.";
            }
        }
        return null;
    }
    
    /**
     * True only when the group string splits into exactly three fields and the third is "ALL", for
     * example "a-b-ALL". This is the test that switches validation and visibility to both port
     * pairs.
     */
    private boolean ifTPTforbothpair(){
        boolean valid=false;
        String[] newgrp = getTPTgroupselection().split("-");
        if (newgrp.length==3 && newgrp[2].equals("ALL")){
            valid=true;
        }
        return valid;
    }

    public String getTPTgroupselection() {
        return selection;
    }

    /**
     * Must be set before setLaunchInfo in TPT mode, because the wavelength and service setup split
     * this string.
     */
    public void setTPTgroupselection(final String tptselection) {
        selection = tptselection;
    }
}
