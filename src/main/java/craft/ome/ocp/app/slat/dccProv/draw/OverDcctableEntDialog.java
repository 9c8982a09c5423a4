/*
 * Builds a Swing entry dialog for one DCC table row, in which the chosen AID decides the Carrier
 * and Protocol lists and the chosen layer-2 and routing protocols decide which other fields can be
 * edited. assembleDialog adds every field, putting the AID widget first because the Carrier and
 * Protocol builders read its text. It then selects starting values so that the selection listeners
 * set the first enable states. Four listeners keep the form consistent: the AID, Protocol, Routing
 * Protocol and Carrier listeners. The fields _lastAid and _isAidChanged carry state between them,
 * and their paths lead to isCheckValidityOK, which sets the OK button's enablement and error
 * tooltip.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Replaces most field builders, getters and validators of DcctableEntDialog. Most combo boxes here
 * are plain JComboBox fields declared next to their getters, and each get_changed_ getter compares
 * the current value with a matching _edt_ field.
 */
public class OverDcctableEntDialog extends DcctableEntDialog
{
    /**
     * Obtained once in the constructor and handed to the AidWidget built in add_aid_toDialog.
     */
    private AidDef _aidDef = null;

    /**
     * Holds the AID text as it was at the last OTM/non-OTM switch. assembleDialog sets it, and the
     * AID listener reads it and updates it only when the AID crosses that boundary.
     */
    private String _lastAid = null;
    /**
     * This is false only while the AID listener rebuilds the Carrier items. During that time, a
     * Carrier change does not trigger revalidation.
     */
    private boolean _isAidChanged = true;

    /**
     * Kept so that the validators can call validateComponent, and so the constructor can reach the
     * step-common object.
     */
    private SlatContainer _slatContainer = null;
    /**
     * Supplies the zero-address test for Area Virtual Link in isCheckValidityOK.
     */
    private StepCommonOmeOcp _stepCommon = null;
    /**
     * Tooltip shown when an IP address is entered but the enabled Subnet Mask field is empty.
     */
    private static final String subnetMaskError = "Subnet Mask value not entered";
    /**
     * Tooltip shown while the Mate field is enabled and empty. This check can replace an earlier
     * message.
     */
    private static final String MATE_ERROR = "Mate value not entered";
    private static final String DASH = "-";
    private static final String EMPTY_STR = "";

    /**
     * Default OSPF costs used by setDefaultOSPFRoutingCost when the AID text contains OTM2, OTM3
     * or OTM4 and the routing protocol is exactly OSPF.
     */
    public static final String DEFAULT_COST_OTM2 = "75";
    public static final String DEFAULT_COST_OTM3 = "19";
    public static final String DEFAULT_COST_OTM4 = "12";




    public OverDcctableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer)
    {
    	super(craftContainer, slatContainer, drawer);
    	
        _slatContainer = slatContainer;
        // The cast throws ClassCastException if the container's step-common object is not a
        // StepCommonOmeOcp.
        _stepCommon = (StepCommonOmeOcp)_slatContainer.getStepCommon();

        // The static field is assigned before getAidDef is called, and each new dialog overwrites
        // it for all users of DccAidDef.
        DccAidDef.craftContainer = craftContainer;
        _aidDef = DccAidDef.getAidDef(_stepCommon);
    }

    ////////////////// NETMASK /////////////////////
    @Override
	public void add_netmask_toDialog()
    {
        // Twenty columns wide and empty at first. The shared keyListener is attached so typing
        // reaches the superclass's key handling.
        netmask_component = new JTextField("", 20);
        add_toDialog("Subnet Mask", false, keyListener, netmask_component);
    } 
    
    @Override
	protected String validate_netmask()
    {
        // A null return means the field was never added to this dialog.
        if (netmask_component == null)
        {
            return null;
        }

        // The input check from ENT_IP is passed to validateComponent together with the field and
        // its label.
        return _slatContainer.validateComponent(netmask_component, "Subnet Mask", ENT_IP.validateInput_netmask(netmask_component.getText()), false);
    }
    

    ////////////////// IPADDR /////////////////////   
    @Override
	public void add_ipaddr_toDialog()
    {     
        ipaddr_component = new JTextField("", 20);
        add_toDialog("IP Address", false, keyListener, ipaddr_component);
    } 

    @Override
	protected String validate_ipaddr()
    {
        if (ipaddr_component == null)
        {
            return null;
        }

        return _slatContainer.validateComponent(ipaddr_component, "IP Address", ENT_IP.validateInput_ipaddr(ipaddr_component.getText()), false);
    }

    
    ////////////////// DCC AID /////////////////////       
    @Override
	public void add_aid_toDialog()
    {
        // The AID widget is given aidChangeListener, so each AID selection runs the OTM/non-OTM
        // switch logic below.
        _aid_component = new AidWidget(_aidDef, super.getShelfId(), true, true, aidChangeListener);
        add_toDialog("Aid", true, null, _aid_component);
        _aid_component.setVisibleBorder();
    }


    ////////////////// Circuit Metric /////////////////////  
    @Override
	protected String validate_cktdefmetric()
    {
        // A null return means the field was never added to this dialog.
        if (cktdefmetric_component == null)
        {
            return null;
        }
        
        return _slatContainer.validateComponent(cktdefmetric_component, "Metric", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
    }


    ////////////////// Frame Size /////////////////////
    @Override
	protected String validate_l2info()
    {
        if (l2info_component == null)
        {
            return null;
        }

        // Checked with the l2info rule of ENT_LLSDCC.
        return _slatContainer.validateComponent(l2info_component, "Frame Size", ENT_LLSDCC.validateInput_l2info(l2info_component.getText()), false);
    }

    protected String validate_mate()
    {
        if (mate_component == null)
        {
            return null;
        }

        // The Mate field is checked with the tconnect rule of ENT_LLSDCC and reported under the
        // label Connect.
        return _slatContainer.validateComponent(mate_component, "Connect", ENT_LLSDCC.validateInput_tconnect(mate_component.getText()), false);
    }


    ////////////////// Carrier /////////////////////
    String _edt_dccCarrier = null;
    /**
     * Filled from CARRIERS_OCn_ARRAY or CARRIERS_OTM_ARRAY, depending on the AID text. The AID
     * listener refills it when the AID crosses between OTM and non-OTM.
     */
    JComboBox dccCarrier_component = null;

    /**
     * Returns the selected item's text, or null when the Carrier combo was never created.
     */
    public String get_dccCarrier()
    {
        String result = null;

        if(dccCarrier_component != null)
        {
            result = dccCarrier_component.getSelectedItem().toString();
        }

        return result;
    }

    /**
     * Returns null when the selection equals _edt_dccCarrier. For example, GCC1 selected with
     * _edt_dccCarrier GCC1 gives null. While _edt_dccCarrier is null, any selection is returned.
     */
    public String get_changed_dccCarrier()
    {
        String result = null;

        if(dccCarrier_component != null)
        {
            result = dccCarrier_component.getSelectedItem().toString();
        }

        if((result != null) && result.equals(_edt_dccCarrier) )
        {
            result = null;
        }

        return result;
    }

    /**
     * These two lists are used both when the combo is built and when the AID listener refills it.
     */
    private static final String[] CARRIERS_OTM_ARRAY = {"GCC0", "GCC1"};
    private static final String[] CARRIERS_OCn_ARRAY = {"SECTION", "LINE"};
    
    public void add_dccCarrier_toDialog()
    {
        // Must run after add_aid_toDialog, because it reads the AID widget's text. "OC" is tested
        // before "OTM", so an AID text that contains both substrings gets SECTION and LINE.
        String aid = _aid_component.toString();
        if (aid.indexOf("OC") != -1)
        {
            dccCarrier_component = new JComboBox(CARRIERS_OCn_ARRAY);
        }
        else if (aid.indexOf("OTM") != -1)
        {
            dccCarrier_component = new JComboBox(CARRIERS_OTM_ARRAY);
        }
        add_toDialog("Carrier", true, null, dccCarrier_component);
        // JComboBox fires action events on programmatic changes too, including the removeAllItems
        // and addItem calls made by the AID listener.
        dccCarrier_component.addActionListener(new ActionListener()
            {
                @Override
				public void actionPerformed( ActionEvent ae )
                {
                    // Revalidation is skipped only while the AID listener rebuilds the Carrier
                    // items. The AID/Carrier duplicate check in isCheckValidityOK depends on it.
                    if (_isAidChanged) { isCheckValidityOK(); }
                }
            });
    }


    ////////////////// Role /////////////////////
    JComboBox l2side_component = null;

    @Override
    public void add_l2side_toDialog()
    {
        // Turns the attribute's index into a position in the parms array by subtracting the
        // command's parameter offset.
        int paramIdx = ENT_LLSDCC.getInAttrIndex("l2side") - ENT_LLSDCC.cmdInput.getParmIndexOffset();
        Tl1EnumComboBox l2side_tl1 = new Tl1EnumComboBox(((EnumParam)ENT_LLSDCC.cmdInput.parms[paramIdx]).enumerate);
        String []l2side = l2side_tl1.getComboBoxItems();
        // The Tl1EnumComboBox only supplies the item strings. The plain JComboBox built from them
        // is the one shown and read.
        l2side_component = new JComboBox(l2side);

        add_toDialog("Role", false, null, l2side_component);
    }

    ////////////////// Mate /////////////////////
    String edt_mate = null;
    JTextField mate_component = null;

    public void add_mate_toDialog()
    {
        // Added with its label flagged true, like Aid and Carrier. It starts disabled after
        // assembleDialog, because PPP is selected then, and only TRANSP enables it.
        mate_component = new JTextField("", 20);
        add_toDialog("Mate", true, keyListener, mate_component);
    }
    

    ////////////////// Frame Size /////////////////////
    @Override
	public void add_l2info_toDialog()
    {
        l2info_component = new JTextField("", 20);
        add_toDialog("Frame Size", false, keyListener, l2info_component);
    }

    ////////////////// Frame Check Sequence /////////////////////
    @Override
	public void add_fcs_mode_toDialog()
    {
        // Unlike Role and NPS Override, this parameter is looked up by the fixed position 6 in
        // parms, so it depends on the command's parameter order.
        fcs_mode_component = new Tl1EnumComboBox(((EnumParam)ENT_LLSDCC.cmdInput.parms[6]).enumerate);

        add_toDialog("Frame Check Sequence", false, null, fcs_mode_component.getComboBox());
    }

    
    ////////////////// Route Diversity /////////////////////
    String _edt_routeDiversity = null;
    JComboBox routeDiversity_component = null;

    public String get_routeDiversity()
    {
        String result = null;

        if(routeDiversity_component != null)
        {
            // Cast to String, which holds because the combo only ever receives the String array
            // built in add_routeDiversity_toDialog.
            result = (String)routeDiversity_component.getSelectedItem();
        }

        return result;
    }

    public String get_changed_routeDiversity()
    {
        String result = null;

        if(routeDiversity_component != null)
        {
            // Returns null when the current selection equals _edt_routeDiversity, the same rule as
            // the other get_changed_ getters.
            result = (String)routeDiversity_component.getSelectedItem();
        }

        if((result != null) && result.equals(_edt_routeDiversity) )
        {
            result = null;
        }

        return result;
    }

    public void add_routeDiversity_toDialog()
    {
        // The empty third item is what the AID listener selects when the AID switches to an OTM
        // one.
        String []routeDiversityStr  = {"ON", "OFF", ""};
        routeDiversity_component = new JComboBox(routeDiversityStr);
        add_toDialog("Route Diversity", false, null, routeDiversity_component);
    }
        
    
    ////////////////// Routing Protocol /////////////////////
    String _edt_routingProtocol = null;
    JComboBox routingProtocol_component = null;

    public String get_routingProtocol()
    {
        // No null check is made here, so add_routingProtocol_toDialog must have run first.
        String result = routingProtocol_component.getSelectedItem().toString();
        return result;
    }

    public String get_changed_routingProtocol()
    {
        String result = get_routingProtocol();

        // The value is reported as unchanged only when both values are non-null and equal. With
        // _edt_routingProtocol null, the current selection is always returned.
        if((result != null) && (_edt_routingProtocol != null) && result.equals(_edt_routingProtocol) )
        {
            result = null;
        }

        return result;
    }

    public void add_routingProtocol_toDialog()
    {
        routingProtocol_component = new JComboBox(StepCommonOmeOcp.ROUTING_PROTOCOL_DCC);
        add_toDialog("Routing Protocol", false, null, routingProtocol_component);
        // Every selection event is forwarded, including the setSelectedItem calls in
        // assembleDialog and processProtocolSelection. So forcing IISIS or NONE there also re-runs
        // processRouterSelection.
        routingProtocol_component.addActionListener( new ActionListener()
            {
                @Override
				public void  actionPerformed( ActionEvent ie )
                {
                    JComboBox cb = (JComboBox)ie.getSource();
                    String protocol = (String)cb.getSelectedItem();

                    processRouterSelection(protocol);
                }
            });

    }

    
    ////////////////// Circuit Metric /////////////////////
    @Override
	public void add_cktdefmetric_toDialog()
    {
        // Starts empty. It is enabled only while the routing protocol is IISIS or OSPF/IISIS.
        cktdefmetric_component = new JTextField("", 20);
        add_toDialog("Circuit Metric", false, keyListener, cktdefmetric_component);
    }

    
    ////////////////// NPS Override /////////////////////
    String _edt_npsoverride_cb = null;
    JComboBox npsoverride_component_cb = null;

    @Override
	public String get_npsoverride()
    {
        // Reads the displayed JComboBox, not the Tl1EnumComboBox that only provided its item
        // strings.
        String result = npsoverride_component_cb.getSelectedItem().toString();
        return result;
    }

    @Override
	public String get_changed_npsoverride()
    {
        String result = get_npsoverride();

        // The value is reported as unchanged only when both values are non-null and equal to each
        // other.
        if((result != null) && (_edt_npsoverride_cb != null) && result.equals(_edt_npsoverride_cb) )
        {
            result = null;
        }

        return result;
    }


    
    ////////////////// Frame Size /////////////////////
    @Override
	public String get_l2info()
    {
        String result = null;

        if(l2info_component != null)
        {
            // Returns the Frame Size text as typed, or null when the field was never added.
            result = l2info_component.getText();
        }

        return result;
    }

    @Override
	public String get_changed_l2info()
    {
        String result = null;

        if(l2info_component != null)
        {
            result = l2info_component.getText();
        }

        // Returns null when the text matches _edt_l2info from the superclass, so only an edited
        // frame size is reported.
        if((result != null) && result.equals(_edt_l2info) )
        {
            result = null;
        }

        return result;
    }


    @Override
	public void add_npsoverride_toDialog()
    {
        // Uses the same index-minus-offset lookup as the Role field, this time against the
        // ENT_IISIS_CIRCUIT parameters.
        int paramIdx = ENT_IISIS_CIRCUIT.getInAttrIndex("npsoverride") - ENT_IISIS_CIRCUIT.cmdInput.getParmIndexOffset();
        npsoverride_component = new Tl1EnumComboBox(((EnumParam)ENT_IISIS_CIRCUIT.cmdInput.parms[paramIdx]).enumerate);
        String[] npsOverrideValues = npsoverride_component.getComboBoxItems();
        this.npsoverride_component_cb = new JComboBox(npsOverrideValues);

        add_toDialog("NPS Override", false, null, npsoverride_component_cb);
    }


    ////////////////// Protocol /////////////////////
    String _edt_protocol_cb = null;
    JComboBox protocol_component_cb = null;

    @Override
	public String get_protocol()
    {
        // No null check is made here, so add_protocol_toDialog must have built the combo first.
        String result = protocol_component_cb.getSelectedItem().toString();
        return result;
    }

    @Override
	public String get_changed_protocol()
    {
        String result = get_protocol();

        if((result != null) && (_edt_protocol_cb != null) && result.equals(_edt_protocol_cb) )
        {
            result = null;
        }

        return result;
    }

    
    ////////////////// Frame Check Sequence /////////////////////
    @Override
	public String get_fcs_mode()
    {
        String result = null;

        // Returns null while the FCS combo is disabled, so a disabled value is not reported.
        // get_changed_fcs_mode below does not check the enabled state.
        if((fcs_mode_component != null) && fcs_mode_component.isEnabled() )
        {
            result = fcs_mode_component.getSelectedItemAsTl1();
        }

        return result;
    }

    @Override
	public String get_changed_fcs_mode()
    {
        String result = null;

        if(fcs_mode_component != null)
        {
            // The value is taken in its TL1 form, so it is compared against _edt_fcs_mode in that
            // same form.
            result = fcs_mode_component.getSelectedItemAsTl1();
        }

        if((result != null) && result.equals(_edt_fcs_mode) )
        {
            result = null;
        }

        return result;
    }

    public String get_mate()
    {
        String result = null;

        if(mate_component != null)
        {
            // Returns the Mate text, or null when the field was never created.
            result = mate_component.getText();
        }

        return result;
    }

    public String get_changed_mate()
    {
        String result = null;

        if(mate_component != null)
        {
            result = mate_component.getText();
        }

        // Returns null when the Mate text equals edt_mate. While edt_mate is null, any text,
        // including an empty string, is returned.
        if((result != null) && result.equals(edt_mate) )
        {
            result = null;
        }

        return result;
    }


    // only used for Protocol
    private static final String[] PROTOCOLS_OCn_ARRAY = {"LAPD", "TRANSP", "PPP"};
    /**
     * The OTM list leaves out TRANSP, so an OTM AID never reaches the TRANSP branch that enables
     * Mate and FCS.
     */
    private static final String[] PROTOCOLS_OTM_ARRAY = {"LAPD", "PPP"};

    @Override
	public void add_protocol_toDialog()
    {
        // The list is chosen by AID text, the same way as for Carrier. The listener is attached
        // only after the combo is built, so the combo's initial first item triggers nothing.
        String aid = _aid_component.toString();
        if (aid.indexOf("OC") != -1)
        {
            protocol_component_cb = new JComboBox(PROTOCOLS_OCn_ARRAY);
        }
        else if (aid.indexOf("OTM") != -1)
        {
            protocol_component_cb = new JComboBox(PROTOCOLS_OTM_ARRAY);
        }
        add_toDialog("Protocol", false, null, protocol_component_cb);
        protocol_component_cb.addActionListener(protocolSelectionListener);
    }



    @Override
	public void assembleDialog()
    {
        // The AID widget is added first because the Carrier and Protocol builders read its text.
        // All fields must exist before the default selections below, because those selections run
        // listeners that touch nearly every component.
        genericInit();
        add_aid_toDialog();
        add_dccCarrier_toDialog();

        add_protocol_toDialog();
        add_fcs_mode_toDialog();
        add_l2info_toDialog();
        add_l2side_toDialog();
        add_mate_toDialog();
        add_routeDiversity_toDialog();

        add_ipaddr_toDialog();
        add_netmask_toDialog();
        add_routingProtocol_toDialog();
        add_netarea_toDialog();
        add_cost_toDialog();
        add_deadinvl_toDialog();
        add_helloinvl_toDialog();
        add_retransinvl_toDialog();
        add_transdelay_toDialog();
        add_priority_toDialog();
        add_areadefcost_toDialog();
        add_areavlink_toDialog();
        add_area_toDialog();
        add_authtype_toDialog();
        add_password_toDialog();
        add_cktdefmetric_toDialog();
        add_npsoverride_toDialog();
        add_opaque_toDialog();

        _innerPanels.add(_defaultInnerPanel);

        assembleMainPanel();

        // Recorded before the defaults are selected, so the AID listener has a starting value to
        // compare against.
        this._lastAid = get_aid_String();

        // set init data.
        routingProtocol_component.setSelectedItem("NONE");
        // Selecting PPP runs processProtocolSelection. That sets Frame Size to 1500, Role to AUTO
        // and Route Diversity to ON, all disabled, and enables IP Address and Subnet Mask with
        // Mate and FCS disabled.
        protocol_component_cb.setSelectedItem("PPP");

        l2info_component.setText("1500");
        l2side_component.setSelectedItem("AUTO");

        // Runs a final check so the OK button and its tooltip match the starting values.
        isCheckValidityOK();
    }


    ////////////////// Authentication Type /////////////////////
    @Override
    public void add_authtype_toDialog()
    {
        String[] authType_Values = { "NULL", "SIMPLE" } ;
        authtype_component = new JComboBox (authType_Values);
        // The maximum size keeps this combo from stretching in the layout.
        authtype_component.setMaximumSize(new Dimension(150,150));
        add_toDialog("Authentication Type", false, null, authtype_component);
    }

    JComboBox authtype_component = null;
    String _edt_authtype = null;

    @Override
    public String get_authtype()
    {
        String result = null;

        if(authtype_component != null)
        {
            // Returns the selected type, NULL or SIMPLE, as text, or null when the combo was never
            // created.
            result = authtype_component.getSelectedItem().toString();
        }

        return result;
    }

    @Override
	public String get_changed_authtype()
    {
        String result = null;

        if(authtype_component != null)
        {
            result = authtype_component.getSelectedItem().toString();
        }

        // Returns null when the selection equals _edt_authtype.
        if((result != null) && result.equals(_edt_authtype) )
        {
            result = null;
        }

        return result;
    }
    
   
    
    ////////////////// PRIVATE /////////////////////
    private void processRouterSelection(String protocol)
    {
        // Each of the four known values sets both field groups. Any other value leaves the enable
        // states as they were, but still resets Cost and revalidates.
        if (protocol.equals("NONE"))
        {
            this.setEnabledOSPF(false);
            this.setEnabledIISIS(false);
        }
        else if (protocol.equals("OSPF"))
        {
            this.setEnabledOSPF(true);
            this.setEnabledIISIS(false);
        }
        else if (protocol.equals("IISIS"))
        {
            this.setEnabledOSPF(false);
            this.setEnabledIISIS(true);
        }
        else if (protocol.equals("OSPF/IISIS"))
        {
            this.setEnabledOSPF(true);
            this.setEnabledIISIS(true);
        }
        

        // Runs after every routing choice. For example, OSPF/IISIS enables both groups but clears
        // Cost, because only an exact OSPF selection gets a default.
        this.setDefaultOSPFRoutingCost();
        isCheckValidityOK();
    }
    

    private void setDefaultOSPFRoutingCost()
    {
        Object protocolObj = routingProtocol_component.getSelectedItem();
        // A null selection is treated like any non-OSPF value.
        String protocol = (protocolObj == null)?  null:protocolObj.toString();

        if (!"OSPF".equals(protocol))
        {
            // For any routing protocol other than exactly OSPF, Cost is emptied.
            cost_component.setText("");
            return;
        }
        
        String aid = _aid_component.toString();

        // The AID text is searched in the order OTM2, OTM3, OTM4. For example, OSPF with an AID
        // containing OTM3 gives 19, and an OC AID gives an empty Cost. Any cost typed earlier is
        // overwritten.
        if (aid.indexOf("OTM2") != -1)
        {
            cost_component.setText( DEFAULT_COST_OTM2 );
        }
        else if (aid.indexOf("OTM3") != -1)
        {
            cost_component.setText( DEFAULT_COST_OTM3 );
        }
        else if (aid.indexOf("OTM4") != -1)
        {
            cost_component.setText( DEFAULT_COST_OTM4 );
        }
        else
        {
            cost_component.setText("");
        }
    }

    private void setEnabledOSPF(boolean isEnabled)
    {
        // Only the enabled state of these thirteen OSPF fields changes here; their values stay as
        // they are.
        netarea_component.setEnabled(isEnabled);
        cost_component.setEnabled(isEnabled);
        deadinvl_component.setEnabled(isEnabled);
        helloinvl_component.setEnabled(isEnabled);
        retransinvl_component.setEnabled(isEnabled);
        transdelay_component.setEnabled(isEnabled);
        priority_component.setEnabled(isEnabled);
        areadefcost_component.setEnabled(isEnabled);
        areavlink_component.setEnabled(isEnabled);
        area_component.setEnabled(isEnabled);
        authtype_component.setEnabled(isEnabled);
        password_component.setEnabled(isEnabled);
        opaque_component.setEnabled(isEnabled);
    }

    private void setEnabledIISIS(boolean isEnabled)
    {
        // These two fields make up the IISIS group.
        cktdefmetric_component.setEnabled(isEnabled);
        npsoverride_component_cb.setEnabled(isEnabled);
    }
    
    

    private void processProtocolSelection(String protocol)
    {
        // For LAPD, Frame Size is set to 1304 and stays editable. Role and Route Diversity are
        // enabled.
        if (protocol.equals("LAPD"))
        {
            l2info_component.setText("1304");
            l2info_component.setEnabled(true);

            l2side_component.setEnabled(true);

            routeDiversity_component.setEnabled(true);

            routingProtocol_component.setEnabled(false);
            // Forcing IISIS runs the routing listener, which enables the IISIS fields. The next
            // lines then disable NPS Override and set it to OSIONLY, so their order decides the
            // final state.
            routingProtocol_component.setSelectedItem("IISIS");
            
            npsoverride_component_cb.setEnabled(false);
            npsoverride_component_cb.setSelectedItem("OSIONLY");

            ipaddr_component.setEnabled(false);
            netmask_component.setEnabled(false);

            mate_component.setEnabled(false);

            fcs_mode_component.setEnabled(false);
        }
        else if (protocol.equals("PPP"))
        {
            l2info_component.setText("1500");
            l2info_component.setEnabled(false);

            l2side_component.setSelectedItem("AUTO");
            l2side_component.setEnabled(false);

            routeDiversity_component.setEnabled(false);
            routeDiversity_component.setSelectedItem("ON");

            // For PPP, the routing selection is kept rather than reset.
            routingProtocol_component.setEnabled(true);

            // NPS Override is enabled only when IISIS is already selected, because
            // processRouterSelection does not run in this branch.
            if (routingProtocol_component.getSelectedItem().equals("IISIS"))
            {
               npsoverride_component_cb.setEnabled(true); 
            }

            ipaddr_component.setEnabled(true);
            netmask_component.setEnabled(true);

            mate_component.setEnabled(false);

            fcs_mode_component.setEnabled(false);
        }
        else if (protocol.equals("TRANSP"))
        {
            l2info_component.setText("1500");
            l2info_component.setEnabled(false);

            l2side_component.setSelectedItem("AUTO");
            l2side_component.setEnabled(false);

            routeDiversity_component.setEnabled(false);
            routeDiversity_component.setSelectedItem("ON");

            // Selecting NONE runs the routing listener, which disables both the OSPF and IISIS
            // groups. The routing combo is then locked.
            routingProtocol_component.setSelectedItem("NONE");
            routingProtocol_component.setEnabled(false);

            ipaddr_component.setEnabled(false);
            netmask_component.setEnabled(false);

            // Enabling Mate while it is empty makes isCheckValidityOK report MATE_ERROR until a
            // value is typed.
            mate_component.setEnabled(true);

            fcs_mode_component.setEnabled(true);
            // The FCS items are rebuilt from the command's enumeration. This drops any dash item
            // that getData added.
            fcs_mode_component.getComboBox().removeAllItems();
            TL1enum tl1Enum = ((EnumParam)ENT_LLSDCC.cmdInput.parms[6]).enumerate;
            for (TL1enumItem item : tl1Enum.options)
            {
                fcs_mode_component.addItem(item);
            }
            Utils.setComboBox(fcs_mode_component, "16BIT", 2);

            //TODO any default for mate ?
        }
        
        // Runs for every protocol value, including unknown ones that change nothing above.
        isCheckValidityOK();
    }
    
    
    
    @Override
	protected boolean isCheckValidityOK()
    {
        // When the superclass check fails, this method returns at once and leaves the OK button
        // and tooltip for the superclass to handle.
        if (!super.isCheckValidityOK()) { return false; }

        String errorToolTipText = null;

        // The checks run in order, and only the first error found is kept. The Mate check is the
        // one exception.
        if ((errorToolTipText == null) && _stepCommon.isZeroIPAddress(get_areavlink()))
        {
            errorToolTipText = "Area Virtual Link cannot be 0.0.0.0";
        }
        // Each table row's AID and carrier are compared with the current ones. For example, a row
        // with the same AID and carrier GCC0 while GCC0 is selected blocks OK. get_dccCarrier must
        // return non-null here.
        if ((errorToolTipText == null) && _drawer.dccTable_elemList != null)
        {
            ElementList elementList = _drawer.dccTable_elemList;
            String aid = get_aid_String();
            String dccCarr = get_dccCarrier();

            for (int idx = 0; idx < elementList.getRowCount(); idx++)
            {
                String anAid = _drawer.get_aid_From_dccTable_at_index(idx);
                String aCarr = _drawer.getCarrier(idx);
                if (aid.equals(anAid) && dccCarr.equals(aCarr))
                {
                    errorToolTipText = "Selected AID and Carrier already defined";
                    break;
                }
            }
        }
        // the subnet mask is only required while its component is enabled
        if ((errorToolTipText == null) && get_ipaddr() != null && !"".equals(get_ipaddr()) && get_netmask().equals("")
                && netmask_component.isEnabled())
        {
            errorToolTipText = subnetMaskError;
        }

        // This check is not guarded by errorToolTipText == null, so it replaces any earlier
        // message.
        if (mate_component.isEnabled() && "".equals(get_mate()))
        {
            errorToolTipText = MATE_ERROR;
        }

        // now set okButton enablement from the errorString
        // set the tooltip as well.
        boolean isValid = (errorToolTipText == null);
        // A null text clears the tooltip once the form is valid.
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }
    

    /**
     * Held in a field because the constructor-time AID widget needs it. Swing sends DESELECTED and
     * then SELECTED for a change, and only SELECTED is handled.
     */
    ItemListener aidChangeListener = new ItemListener()
    // register listener with AID component
    {
        @Override
		public void itemStateChanged(ItemEvent e)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                if (_aid_component == null) { return; }

                String aid = _aid_component.toString();

                // The lists are rebuilt only when the AID crosses between OTM and non-OTM text.
                // Moving between two OC AIDs, or between two OTM AIDs, skips straight to the cost
                // and validity updates.
                if ((_lastAid.indexOf("OTM") != -1 && aid.indexOf("OTM") == -1) ||
                    (_lastAid.indexOf("OTM") == -1 && aid.indexOf("OTM") != -1)   )
                {
                    // While this is false, the Carrier listener skips validation during
                    // removeAllItems and addItem, when the Carrier selection can be empty.
                    _isAidChanged = false;
                    if (aid.indexOf("OTM") != -1)
                    {
                        // The Protocol listener is detached during the rebuild so that the empty
                        // and intermediate selections do not reach processProtocolSelection. It is
                        // reattached before PPP is selected, so PPP processing does run.
                        protocol_component_cb.removeActionListener(protocolSelectionListener);

                        protocol_component_cb.removeAllItems();
                        for (int itemIdx = 0; itemIdx < PROTOCOLS_OTM_ARRAY.length; itemIdx++)
                        {
                            protocol_component_cb.addItem(PROTOCOLS_OTM_ARRAY[itemIdx]);
                        }
                        protocol_component_cb.addActionListener(protocolSelectionListener);
                        protocol_component_cb.setSelectedItem("PPP");
                        protocol_component_cb.setEnabled(true);

                        // These lines run after PPP processing and override the AUTO and ON values
                        // it set, leaving Role and Route Diversity blank and disabled for OTM.
                        l2side_component.setSelectedItem(" ");
                        l2side_component.setEnabled(false);

                        routeDiversity_component.setSelectedItem("");
                        routeDiversity_component.setEnabled(false);

                        dccCarrier_component.removeAllItems();
                        for (int itemIdx = 0; itemIdx < CARRIERS_OTM_ARRAY.length; itemIdx++)
                        {
                            dccCarrier_component.addItem(CARRIERS_OTM_ARRAY[itemIdx]);
                        }
                    }
                    else
                    {
                        protocol_component_cb.removeActionListener(protocolSelectionListener);

                        protocol_component_cb.removeAllItems();
                        for (int itemIdx = 0; itemIdx < PROTOCOLS_OCn_ARRAY.length; itemIdx++)
                        {
                            protocol_component_cb.addItem(PROTOCOLS_OCn_ARRAY[itemIdx]);
                        }
                        protocol_component_cb.addActionListener(protocolSelectionListener);
                        protocol_component_cb.setSelectedItem("PPP");
                        protocol_component_cb.setEnabled(true);

                        l2info_component.setText("1500");

                        // PPP processing just disabled Role and Route Diversity, so these lines
                        // re-enable them with their OCn defaults.
                        l2side_component.setSelectedItem("AUTO");
                        l2side_component.setEnabled(true);

                        routeDiversity_component.setSelectedItem("ON");
                        routeDiversity_component.setEnabled(true);

                        dccCarrier_component.removeAllItems();
                        for (int itemIdx = 0; itemIdx < OverDcctableEntDialog.CARRIERS_OCn_ARRAY.length; itemIdx++)
                        {
                            dccCarrier_component.addItem(OverDcctableEntDialog.CARRIERS_OCn_ARRAY[itemIdx]);
                        }
                    }

                    _isAidChanged = true;

                    // Updated only on a boundary crossing, so it records which side, OTM or
                    // non-OTM, the lists were last built for.
                    _lastAid = aid;
                }
                
                // Runs for every selected AID, so an OTM2, OTM3 or OTM4 change updates the OSPF
                // default cost even without a rebuild.
                setDefaultOSPFRoutingCost();
                isCheckValidityOK();
            }
        }
    };

    /**
     * Kept in a field so the AID listener can remove and re-add this same instance while it
     * refills the Protocol list.
     */
    ActionListener protocolSelectionListener = new ActionListener()
    {
        @Override
		public void actionPerformed( ActionEvent ae )
        {
            JComboBox cb = (JComboBox)ae.getSource();
            String protocol = (String)cb.getSelectedItem();
            processProtocolSelection(protocol);
        }
    };
    
    
    ///////   extended support for data load. ////////
    @Override
	public void getData()
    {
        // The AID widget is pinned to OC3 Facility, with its second and third selectors set to 1.
        _aid_component.fixToAidPanel("OC3 Facility", true);
        _aid_component.fixComboBoxTo(1, "1", true);
        _aid_component.fixComboBoxTo(2, "1", true);

        
        ElementList elementList = _drawer.dccTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();

        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1)
        {
            selectedRowIndecies = null;
        }

        int rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0).intValue();

    	String initString = "";

        // now set components to default values for default dialog
        Utils.setComboBox(carrier_component, "SECTION", 5);
        Utils.setComboBox(protocol_component_cb, "PPP", 3);
        // A dash item is appended to the FCS combo so it can be selected as the default here.
        this.fcs_mode_component.addItem(DASH);
        Utils.setComboBox(fcs_mode_component, DASH, 1);

        // From here on, each field is reset to the defaults used for a new entry.
        l2info_component.setText(Utils.s("1500"));
        Utils.setComboBox(l2side_component, "AUTO", 3);

        mate_component.setText(Utils.s(initString));

        ipaddr_component.setText(Utils.s(initString));

        netmask_component.setText(Utils.s(initString));

        Utils.setComboBox(routingProtocol_component, "NONE", 3);

        netarea_component.setText(Utils.s(initString));

        cost_component.setText(Utils.s(initString));

        deadinvl_component.setText(Utils.s(initString));

        helloinvl_component.setText(Utils.s(initString));

        retransinvl_component.setText(Utils.s(initString));

        transdelay_component.setText(Utils.s(initString));
        
        priority_component.setText(Utils.s(initString));

        areadefcost_component.setText(Utils.s(initString));
        areavlink_component.setText(Utils.s(initString));

        Utils.setComboBox(area_component, "OFF", 3);
        Utils.setComboBox(authtype_component, "NULL", 2);
        password_component.setText(Utils.s(initString));

        cktdefmetric_component.setText(Utils.s(initString));

        Utils.setComboBox(npsoverride_component_cb, "DUAL", 4);
        Utils.setComboBox(opaque_component, "ON", 2);
        
        // Revalidates so the OK button reflects the reset values.
        isCheckValidityOK();
    }
  
    
}
