/*
 * Edits the selected row of the drawer's DCC table, replacing several base-class inputs with combo
 * boxes and text fields. assembleDialog lays out a fixed sequence of fields. getData then fills
 * Carrier, Protocol, Route Diversity, Routing Protocol and Opaque LSA from the row. It also stores
 * those values in _edt_ fields, so the matching get_changed_ methods return null when the user
 * leaves a value as loaded. The routing protocol combo's listener enables the OSPF or IS-IS field
 * groups. processProtocolSelection sets layer-2 defaults for LAPD, PPP and TRANSP. Every path ends
 * in isCheckValidityOK, which adds an area-virtual-link rule and a subnet-mask rule to the base
 * check, then sets the OK button's enabled state and tooltip.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class OverDcctableEdDialog extends DcctableEdDialog {
  
	
	/**
	 * Held as OverGenDraw so getData can reach dccTable_elemList on the drawer.
	 */
	protected OverGenDraw _drawer;
	
	private StepCommonOmeOcp _stepCommon = null;// used for IP address validation

	private static final String subnetMaskError = "Subnet Mask value not entered";// shown when an IP address has no subnet mask
	
	private static final String emptyString ="";


	
	public OverDcctableEdDialog(CraftContainer craftContainer, SlatContainer slatContainer,OverGenDraw drawer) {
		
		super(craftContainer, slatContainer,drawer);
		_drawer = drawer;
		// The cast throws ClassCastException if the container's step common is not a
		// StepCommonOmeOcp; isCheckValidityOK depends on it for isZeroIPAddress.
		_stepCommon = (StepCommonOmeOcp)slatContainer.getStepCommon();

		
	}

	//#### Authentication Type input ####
    String _edt_authtype = null;
    JComboBox authtype_component = null;
    
	@Override
	public String get_authtype() {
        String result = null;
        if (authtype_component != null) {
            // The combo is built from a non-empty fixed array, so Swing preselects its first item
            // and getSelectedItem is not null here.
            result = (String) authtype_component.getSelectedItem().toString();
        }       
        return result;
	}

	@Override
	public String get_changed_authtype()
	{
		String result = null;
		if (authtype_component != null)//if combo box is available
		{
			result = authtype_component.getSelectedItem().toString();//get content of combo box
		}
        
		if(result != null && result.equals(_edt_authtype))//if result not null and result is same as what is already in dccProvision table
		{
			result = null;
		}
			
		
		return result;
		
	}

	@Override
	public void add_authtype_toDialog() 
	{
		// The choices are a fixed pair here, not read from a TL1 command definition as Carrier and
		// Protocol are.
		String[] authType_Values = {"NULL", "SIMPLE"}; 
 	  	
 	  	authtype_component = new JComboBox<String>(authType_Values);
 	  	authtype_component.setMaximumSize(new Dimension(150,150));
 	  	add_toDialog("Authentication Type",false,null,authtype_component);
 	}
	
	
	//#### Carrier  input ####
    String _edt_dccCarrier = null;
    JComboBox dccCarrier_component = null;
	
	public String get_dccCarrier() {
        String result = null;
        if (dccCarrier_component != null) {
            result = (String) dccCarrier_component.getSelectedItem().toString();
        }       
        return result;
	}

    public String get_changed_dccCarrier() {
        String result = null;
        if (dccCarrier_component != null) {
            result = (String) dccCarrier_component.getSelectedItem().toString();
        }
        // getData stores the row's carrier in _edt_dccCarrier; if the combo still shows that value
        // this returns null, meaning there is no change to send, and otherwise it returns the new
        // choice.
        if ((result != null) && result.equals(_edt_dccCarrier)) {
            result = null;
        }
        return result;
    }

    public void add_dccCarrier_toDialog() {
        // The index into cmdInput.parms is the attribute's index minus the parameter offset. The
        // item list therefore follows the carrier enum in the ENT_LLSDCC definition.
        int paramIdx = ENT_LLSDCC.getInAttrIndex("carrier")
                - ENT_LLSDCC.cmdInput.getParmIndexOffset();
        Tl1EnumComboBox dccCarrier_component_tl1 = new Tl1EnumComboBox(
                ((EnumParam) ENT_LLSDCC.cmdInput.parms[paramIdx]).enumerate);
        String[] carriers = dccCarrier_component_tl1.getComboBoxItems();
        dccCarrier_component = new JComboBox<String>(carriers);

        add_toDialog("Carrier", true, null, dccCarrier_component);
    }


    //#### Role input ####
	
	@Override
	public void add_l2side_toDialog() 
    {
        // The Role choices come from ED_LLSDCC's l2side enum, while Carrier and Protocol use
        // ENT_LLSDCC.
        int paramIdx = ED_LLSDCC.getInAttrIndex("l2side")
                - ED_LLSDCC.cmdInput.getParmIndexOffset();
        l2side_component = new Tl1EnumComboBox(
                ((EnumParam) ED_LLSDCC.cmdInput.parms[paramIdx]).enumerate);

        add_toDialog("Role", false, null, l2side_component.getComboBox());
    }
	
	//#### Frame Size input ####
	@Override
	public void add_l2info_toDialog() {
        // Frame Size is free text; processProtocolSelection fills it with 1304 for LAPD or 1500
        // for PPP.
        l2info_component = new JTextField("", 20);
        add_toDialog("Frame Size", false, keyListener, l2info_component);
    }

	//#### Route Diversity input ####
    String _edt_routeDiversity = null;
    JComboBox routeDiversity_component = null;
	
	public String get_routeDiversity() {
        String result = null;
        if (routeDiversity_component != null) {
            // The items are the Strings of routeDiversityStr, so a plain cast is enough and the
            // empty choice comes back as "".
            result = (String) routeDiversity_component.getSelectedItem();
        }
        return result;
    }

    public String get_changed_routeDiversity() {
        String result = null;
        if (routeDiversity_component != null) {
            result = (String) routeDiversity_component.getSelectedItem();
        }
        if ((result != null) && result.equals(_edt_routeDiversity)) {
            result = null;
        }
        return result;
    }

    public void add_routeDiversity_toDialog() {
        // The empty entry is what processProtocolSelection selects when the AID contains "OTM".
        String[] routeDiversityStr = { "ON", "OFF", "" };
        routeDiversity_component = new JComboBox<String>(routeDiversityStr);
        add_toDialog("Route Diversity", false, null, routeDiversity_component);
    }

    //#### Routing Protocol input ####
    String _edt_routingProtocol = null;
    JComboBox routingProtocol_component = null;
	
    public String get_routingProtocol() {
        // There is no null guard, so calling this before add_routingProtocol_toDialog throws
        // NullPointerException; getData calls get_protocol the same way.
        String result = (String) routingProtocol_component.getSelectedItem()
                .toString();
        return result;
    }  
    
    public String get_changed_routingProtocol() {
        String result = get_routingProtocol();
        // When no stored value exists (no row loaded), the current selection is always returned as
        // a change.
        if (result != null && _edt_routingProtocol != null) {
        	if (result.equals(_edt_routingProtocol)){
        		result = null;
        	}
        }
        return result;
    }
    
   	public void add_routingProtocol_toDialog() 
    {
   		// Items come from StepCommonOmeOcp.ROUTING_PROTOCOL_DCC. processRouterSelection acts on
   		// "NONE", "OSPF", "IISIS" and "OSPF/IISIS"; any other item changes no enabled state but
   		// still reruns the validity check.
   		routingProtocol_component = new JComboBox<String>(StepCommonOmeOcp.ROUTING_PROTOCOL_DCC);
  		add_toDialog("Routing Protocol",false,null,routingProtocol_component);

   	  	// The listener keeps the OSPF and IS-IS field groups in step with the selected routing
   	  	// protocol. It can also fire when code sets the selection, such as the
   	  	// setSelectedItem("IISIS") in processProtocolSelection.
   	  	routingProtocol_component.addActionListener(new ActionListener() 
   	    {
   	    	  public void actionPerformed(ActionEvent ie)
   	          {
   	        	  JComboBox cb = (JComboBox)ie.getSource();
   	        	  String protocol = (String) cb.getSelectedItem();
   	        	  processRouterSelection(protocol);  
   	        	  
   	          }      
   	    });
    }
 	
	//#### Circuit Metric input ####
	@Override
	public void add_cktdefmetric_toDialog()
	{
		cktdefmetric_component = new JTextField("", 20);
        add_toDialog("Circuit Metric", false, keyListener, cktdefmetric_component);	
	}
	

	//#### NPS Override input ####
	String _edt_npsoverride_cb = null;
    JComboBox npsoverride_component_cb = null;
	
    
	@Override
	public String get_npsoverride() 
	{
		// No null guard: calls before add_npsoverride_toDialog fail.
		String result = (String) npsoverride_component_cb.getSelectedItem().toString();
        return result;
		 
	}

	@Override
	public String get_changed_npsoverride() 
	{
		String result = get_npsoverride();
        if ((result != null) && _edt_npsoverride_cb != null) {
        	if (result.equals(_edt_npsoverride_cb)){
        		result = null;
        	}
        }
        return result;
	}

	@Override
	public void add_npsoverride_toDialog() 
	{
        int paramIdx = ENT_IISIS_CIRCUIT.getInAttrIndex("npsoverride")
                - ENT_IISIS_CIRCUIT.cmdInput.getParmIndexOffset();
        
        // The Tl1EnumComboBox only supplies the enum strings from ENT_IISIS_CIRCUIT. The getters
        // and setEnabledIISIS work on npsoverride_component_cb instead.
        npsoverride_component = new Tl1EnumComboBox(
                ((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[paramIdx]).enumerate);
        
        // the TL1 enum values are shown in a plain combo box
        String[] npsOverrideValues = npsoverride_component.getComboBoxItems();
 	  	
        npsoverride_component_cb = new JComboBox<String>(npsOverrideValues);
        add_toDialog("NPS Override", false, null, npsoverride_component_cb);	
	}

    //#### Protocol input ####
    String _edt_protocol = null;
    Tl1EnumComboBox protocol_component = null;

    public String get_protocol() {
        String result = (String) protocol_component.getComboBox()
                .getSelectedItem().toString();
        return result;
    }

    public String get_changed_protocol() {
        String result = get_protocol();
        if (result != null && _edt_protocol != null) {
            if (result.equals(_edt_protocol)) {
                result = null;
            }
        }
        return result;
    }

    public void add_protocol_toDialog() {
        int paramIdx = ENT_LLSDCC.getInAttrIndex("protocol")
                - ENT_LLSDCC.cmdInput.getParmIndexOffset();
        // Choices follow ENT_LLSDCC's protocol enum; getData reads this combo to decide whether
        // Frame Size and Role stay enabled.
        protocol_component = new Tl1EnumComboBox(
                ((EnumParam) ENT_LLSDCC.cmdInput.parms[paramIdx]).enumerate);

        add_toDialog("Protocol", false, null, protocol_component
                .getComboBox());

    }
    
    
    
	//#### Assemble input ####
	
	@Override
	public void assembleDialog() 
	{
		
		// The add calls set the field order on screen. All components must exist before getData,
		// processRouterSelection or processProtocolSelection run, because those dereference them
		// without null checks.
		genericInit();
        add_aid_toDialog();// AID
        add_dccCarrier_toDialog();// Carrier
        add_protocol_toDialog();// Protocol
        add_l2info_toDialog();// Frame Size
        add_l2side_toDialog();// Role 
        add_routeDiversity_toDialog();// Route Diversity
        add_ipaddr_toDialog();// IP Address 
        add_netmask_toDialog();// Net Mask
        add_routingProtocol_toDialog();// Routing Protocol
        
        add_netarea_toDialog();// Net Area
        add_cost_toDialog();// Cost 
        add_deadinvl_toDialog();// Dead Interval        
        add_helloinvl_toDialog();// Hello Interval
        add_retransinvl_toDialog();// Re-transmit Interval 
        add_transdelay_toDialog();// Transmit Delay
        
        add_priority_toDialog();// Priority
        add_areadefcost_toDialog();// Area Metric
        add_areavlink_toDialog();// Area Virtual Link        
        add_area_toDialog();// Area        

        add_authtype_toDialog();// Authentication Type
        add_password_toDialog();// Authentication Password
        add_cktdefmetric_toDialog();// Circuit Metric
        add_npsoverride_toDialog();// NPS Override
        add_opaque_toDialog();// Opaque LSA
 
        
        // The default inner panel is registered only after every field is added, and before
        // assembleMainPanel builds from _innerPanels.
        _innerPanels.add(_defaultInnerPanel); 

        assembleMainPanel();
        isCheckValidityOK();
        
	}
	
    @Override
    public void getData()
    {
		// The base getData runs first; the blocks below then set the inputs this class declares or
		// replaces, from the same first selected row.
		super.getData();

        ElementList elementList = _drawer.dccTable_elemList;
        ArrayList<Integer>  selectedRowIndecies = elementList.getSelectedRowIndicies();
        // As in the delete dialog, an empty selection counts as none, and only the first selected
        // index is used.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }
        
        int row_idx = (selectedRowIndecies == null) ? -1: selectedRowIndecies.get(0);
        
        // set fields with column values  
        String initString = null;
        Object initObject = null;
        int columnIndex;

        // #### Carrier  input ####
        if (row_idx >= 0) {
        	columnIndex = 1; // Carrier
        	initObject = elementList.getValueAt(row_idx, columnIndex); 
            initString = (initObject == null) ? null: initObject.toString();
        }
        
        _edt_dccCarrier = initString;
        Utils.setComboBox(dccCarrier_component, initString, 5);   
        
        
        // #### Protocol input ####
        if (row_idx >= 0) {
        	columnIndex = 2; // Protocol
        	initObject = elementList.getValueAt(row_idx, columnIndex); 
            initString = (initObject == null) ? null: initObject.toString();
        }      
        
        _edt_protocol = initString;
        Utils.setComboBox(protocol_component, initString, 3); 
        
        // #### Route Diversity input ####
        if (row_idx >= 0) {
        	columnIndex = 7; // Route Diversity
        	initObject =  elementList.getValueAt(row_idx, columnIndex);
            initString = (initObject == null) ? null: initObject.toString();
        }
        
        _edt_routeDiversity = initString;
        Utils.setComboBox(routeDiversity_component, initString, 3); 
        
        // #### Routing Protocol input ####
        if (row_idx >= 0) {
        	columnIndex = 10; // Routing Protocol
        	initObject =  elementList.getValueAt(row_idx, columnIndex);
            initString = (initObject == null) ? null: initObject.toString();
        }
        
        _edt_routingProtocol = initString;
        Utils.setComboBox(routingProtocol_component, initString, 4); 
	
        // Only PPP disables Frame Size and Role here, and any other protocol re-enables them.
        // Unlike processProtocolSelection, this does not change the Frame Size text or the Role
        // selection.
        if (get_protocol().equals("PPP")) //If Protocol is PPP, dim L2 Info and L2 Side
        {
        	l2info_component.setEnabled(false);
        	l2side_component.setEnabled(false);
        }
        else
        {
        	l2info_component.setEnabled(true);
        	l2side_component.setEnabled(true);
        }
        
        // #### OSPF Opaque LSA input ####
        
        if (row_idx >= 0) {
        	columnIndex = 25; // OSPF Opaque LSA
        	initObject =  elementList.getValueAt(row_idx, columnIndex);
            initString = (initObject == null) ? null: initObject.toString();
        }
        
        // _edt_opaque and opaque_component are not declared in this class; column 25 feeds them as
        // it does the snapshot in the delete dialog.
        _edt_opaque = initString;
        Utils.setComboBox(opaque_component, initString, 2);
        
    }  
    
    
  
    /**
     * Maps the routing protocol to field groups: NONE disables both, OSPF enables only OSPF, IISIS
     * only IS-IS, and OSPF/IISIS both. A null protocol throws NullPointerException. The closing
     * validity check refreshes the OK button after fields change state.
     */
    public void processRouterSelection(String protocol)
    {
    	if(protocol.equals("NONE"))
        {
        	setEnabledOSPF(false);
        	setEnabledIISIS(false);
        }
        else if(protocol.equals("OSPF"))
        {
        	setEnabledOSPF(true);
        	setEnabledIISIS(false);
        }
        else if(protocol.equals("IISIS"))
        {
        	setEnabledOSPF(false);
        	setEnabledIISIS(true);
        }
        else if(protocol.equals("OSPF/IISIS"))
        {
        	setEnabledOSPF(true);
        	setEnabledIISIS(true);
        } 
    	isCheckValidityOK();
    }
    
    
    /**
     * Set to "false" OSPF routing protocol enabled fields, or set to "true".
     * 
     * @param isEnabled
     */
    private void setEnabledOSPF(boolean isEnabled)
    {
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
    
    /**
     * IS-IS group: Circuit Metric and the NPS Override combo.
     */
    private void setEnabledIISIS(boolean isEnabled)
    {
    	cktdefmetric_component.setEnabled(isEnabled);
    	npsoverride_component_cb.setEnabled(isEnabled);
    	
    }
    
    /**
     * LAPD sets Frame Size to 1304, locks Routing Protocol to IISIS and NPS Override to OSIONLY,
     * and disables IP Address and Net Mask. PPP sets 1500, Role AUTO and Route Diversity ON, and
     * reopens Routing Protocol. NPS Override is re-enabled only if IISIS is still selected. TRANSP
     * only disables Frame Size.
     */
    public void processProtocolSelection(String protocol)
    {
    	if(protocol.equals("LAPD"))
        {
        	l2info_component.setText("1304");
        	l2info_component.setEnabled(true);
        	l2side_component.setEnabled(true);
        	routeDiversity_component.setEnabled(true);
        	
        	routingProtocol_component.setEnabled(false);
        	// Selecting IISIS after disabling the combo still changes its value, which can reach
        	// processRouterSelection through the listener.
        	routingProtocol_component.setSelectedItem("IISIS");
        	
        	npsoverride_component_cb.setEnabled(false);
        	npsoverride_component_cb.setSelectedItem("OSIONLY");
        	
        	ipaddr_component.setEnabled(false);
        	netmask_component.setEnabled(false);
        }
        else if(protocol.equals("PPP"))
        {
        	l2info_component.setText("1500");
        	l2info_component.setEnabled(false);
        	
        	l2side_component.setSelectedItem("AUTO");
        	l2side_component.setEnabled(false);
        	
        	routeDiversity_component.setEnabled(false);
        	routeDiversity_component.setSelectedItem("ON");
        	
        	routingProtocol_component.setEnabled(true);
        	if(routingProtocol_component.getSelectedItem().equals("IISIS"))
        	{
        		npsoverride_component_cb.setEnabled(true);
        	}
        }
        else if(protocol.equals("TRANSP"))
        {
        	l2info_component.setEnabled(false);
        }
    	
    	// This runs after every branch. For example, with PPP and an AID containing "OTM", the ON
    	// set above is replaced by the empty choice.
    	if(_aid_component.getText().indexOf("OTM") != -1)
        {
        	routeDiversity_component.setSelectedItem("");
        }
    	isCheckValidityOK();
    }
   
    @SuppressWarnings("unused")
	@Override
    protected boolean isCheckValidityOK() 
	{ 	

        // The base rules are checked first; if they fail this returns false at once, and the rules
        // below are not evaluated.
        if(!super.isCheckValidityOK())
        {
        	return false;
        }
        
		String errorToolTipText = null;
		
        // A zero address in Area Virtual Link is rejected through the step common's
        // isZeroIPAddress helper.
        if (errorToolTipText == null && _stepCommon.isZeroIPAddress(get_areavlink())) {
            errorToolTipText = "Area Virtual Link cannot be 0.0.0.0";
        }
 
        // an entered IP address needs a subnet mask
        if((get_ipaddr()!=null) && (!(emptyString.equals(get_ipaddr()))))// checks to see the situation where IP Address is entered
        {
        	// Runs only when a non-empty IP address is entered. Because it is assigned after the
        	// virtual-link check, its message wins when both rules fail.
        	if(get_netmask().equals(""))
        	{
        		errorToolTipText = subnetMaskError;
        	}

        }

		// A null message clears the tooltip and enables OK; any message disables OK and shows the
		// reason on hover.
		boolean isValid = (errorToolTipText == null);
		_okButton.setToolTipText(errorToolTipText);
		_okButton.setEnabled(isValid);
        
		return isValid;
	}

   
}
