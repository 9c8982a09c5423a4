/*
 * A dialog for adding an ILAN table entry: it puts IP address, netmask, host-only, port-enabled
 * and routing-protocol fields ahead of the inherited OSPF and circuit fields. assembleDialog
 * builds every field, picks the AID panel from the NE type, then resets defaults and validates.
 * The selected routing protocol decides which OSPF or IISIS fields are editable, and
 * setRoutingProtocol reapplies this on every validity check. Validation runs the local checks
 * first, then the superclass checks, and shows the result on the OK button's tooltip and enabled
 * state. Each get_changed_* method returns null when the value equals its stored _edt_* baseline.
 */
package craft.ome.ocp.app.slat.ilan.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OverIlantableEntDialog extends IlantableEntDialog
{
	
	/**
	 * Kept so the local validators can call validateComponent.
	 */
	private SlatContainer _slatContainer = null;
	private StepCommonOmeOcp _stepCommon = null;
	/**
	 * Baseline for get_changed_authtype; while it is null, any selection counts as changed.
	 */
	String _edt_authtype = null;
	/**
	 * Stays null until add_authtype_toDialog runs, which is why the authtype getters check it.
	 */
	JComboBox authtype_component = null;
	 
	public OverIlantableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer)
	{
		super(craftContainer, slatContainer, drawer);
		_slatContainer = slatContainer;	
		// The cast assumes the container's step-common object is a StepCommonOmeOcp; any other
		// type throws ClassCastException here.
		_stepCommon = (StepCommonOmeOcp) _slatContainer.getStepCommon();
	}
	

	// for IPADDR input
    String _edt_IPADDR = null;
	JTextField IPADDR_component = null;
	/**
	 * Only valid after add_IPADDR_toDialog has created the field; before that the component is
	 * null.
	 */
	public String get_IPADDR()
	{
		String result = IPADDR_component.getText();
		return result;
	}
	/**
	 * Returns null when the text still equals _edt_IPADDR, so only edited values come back; with a
	 * null baseline the text is always returned.
	 */
	public String get_changed_IPADDR()
	{
		String result = IPADDR_component.getText();
		if ((result != null) && result.equals(_edt_IPADDR))
			result = null;
		return result;
	}
	/**
	 * The label comes from ENT_IP input name 2, and the key listener is attached separately, so
	 * typing reaches the inherited keyListener.
	 */
	public void add_IPADDR_toDialog(JPanel fieldPanel, int parmPosition)
	{
		IPADDR_component = new JTextField("", 20);
		add_toDialog(fieldPanel, parmPosition, ENT_IP.getInputHmiName(2), true, IPADDR_component);
		IPADDR_component.addKeyListener(keyListener);
	}
	
	
	// for CKTDEFMETRIC input
	@Override
	public void add_cktdefmetric_toDialog()
	{
		cktdefmetric_component = new JTextField("", 20);
		// Unlike the IP fields, the key listener is passed to add_toDialog instead of being
		// attached afterwards.
		add_toDialog("Circuit Metric", false, keyListener, cktdefmetric_component);
	}
	
	@Override
	public void add_opaque_toDialog() {
		// Options come from parameter 13 of the ENT_OSPF_CIRCUIT input, cast to EnumParam, so that
		// index must stay on an enumerated parameter; a null listener means changes here do not
		// reach keyListener.
		opaque_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);
		add_toDialog("Opaque Link State Advertisement", false, null, opaque_component.getComboBox()); 
	}
	
		

	// for NETMASK input
    String _edt_NETMASK = null;
	JTextField NETMASK_component = null;
	public String get_NETMASK()
	{
		String result = NETMASK_component.getText();
		return result;
	}
	/**
	 * Same unchanged-returns-null rule as get_changed_IPADDR, against _edt_NETMASK.
	 */
	public String get_changed_NETMASK()
	{
		String result = NETMASK_component.getText();
		if ((result != null) && result.equals(_edt_NETMASK))
			result = null;
		return result;
	}
	public void add_NETMASK_toDialog(JPanel fieldPanel, int parmPosition)
	{
		NETMASK_component = new JTextField("", 20);
		add_toDialog(fieldPanel, parmPosition, ENT_IP.getInputHmiName(3), true, NETMASK_component);
		NETMASK_component.addKeyListener(keyListener);
	}
	
	
	// for HOSTONLY input
    String _edt_HOSTONLY = null;
	JComboBox HOSTONLY_component = null; 
	
	/**
	 * The combo holds Utils.ON_OFF, and the selected item is returned as its string.
	 */
	public String get_HOSTONLY() 
	{
		String result = HOSTONLY_component.getSelectedItem().toString();
		return result;
	}
	
	/**
	 * Because equals(null) is false, a null _edt_HOSTONLY makes every selection count as changed,
	 * as in get_changed_PortEnabled.
	 */
	public String get_changed_HOSTONLY()
	{
		String result = HOSTONLY_component.getSelectedItem().toString();
		if ((result != null) && result.equals(_edt_HOSTONLY))
			result = null;
		return result;
	}
	
	public void add_HOSTONLY_toDialog(JPanel fieldPanel, int parmPosition)
	{	
		HOSTONLY_component = new JComboBox<String>(Utils.ON_OFF);
		add_toDialog(fieldPanel, parmPosition, ENT_IP.getInputHmiName(5), false, HOSTONLY_component);
	}
	
	
	// for PortEnabled input
    String _edt_PortEnabled = null;
	JComboBox PortEnabled_component = null; 
	String PortEnabled_component_label = "Port Enabled";
	
	public String get_PortEnabled() 
	{
		String result = PortEnabled_component.getSelectedItem().toString();
		return result;
	}
	
	public String get_changed_PortEnabled()
	{
		// Reuses get_PortEnabled; the extra null test on the baseline gives the same outcome as
		// the plain equals check.
		String result = get_PortEnabled();
		if ((result != null) && (_edt_PortEnabled != null) && (result.equals(_edt_PortEnabled)))
			result = null;
		return result;
	}
	
	public void add_PortEnabled_toDialog(JPanel fieldPanel, int parmPosition)
	{	
		// Offers Utils.YES_NO under a fixed label instead of an ENT_IP input name.
		PortEnabled_component = new JComboBox<String>(Utils.YES_NO);
		add_toDialog(fieldPanel, parmPosition, PortEnabled_component_label, false, PortEnabled_component);
	}
	
	
	// for RoutingProtocol input
    String _edt_RoutingProtocol = null;
	JComboBox RoutingProtocol_component = null; 
	
	public String get_RoutingProtocol() 
	{
		String result = RoutingProtocol_component.getSelectedItem().toString();
		return result;
	}
	
	public String get_changed_RoutingProtocol() 
	{
		String result = get_RoutingProtocol();
		if ((result != null) && (_edt_RoutingProtocol != null) && result.equals(_edt_RoutingProtocol))
			result = null;
		return result;
	}
	
	public void add_RoutingProtocol_toDialog(JPanel fieldPanel, int parmPosition)
	{	
		RoutingProtocol_component = new JComboBox<String>(StepCommonOmeOcp.ROUTING_PROTOCOL);
		add_toDialog(fieldPanel, parmPosition, "Routing Protocol", false, RoutingProtocol_component);
		// Only SELECTED events are handled, because a change also fires DESELECTED for the old
		// item; this keeps it to one refresh per change.
		RoutingProtocol_component.addItemListener
		(
			new ItemListener() 
			{
				@Override
				public void itemStateChanged(ItemEvent e)
				{
					if (e.getStateChange() == ItemEvent.SELECTED)
					{
						// Enables the protocol's fields first; isCheckValidityOK then repeats this
						// call before it validates.
						setRoutingProtocol();
						isCheckValidityOK();
					}
				}
			}
		);
	}
	
	
	/**
	 * Fixes the AID port, then loads default values. A 2-SLOT NE that is not a type-2 shelf is
	 * always fixed to OUT. Otherwise, with exactly one existing row, the port is fixed to the
	 * opposite of that row's suffix: for example an AID ending "-IN" fixes OUT. With zero rows,
	 * two or more rows, or another suffix, the port is left free.
	 */
	@Override
	public void getData()
	{
		ElementList elementList = _drawer.ilanTable_elemList;
		boolean fixedAid = false;
		String _neTypeString = _drawer.neType;
		boolean isType_2_Shelf = _drawer.isType_2_Shelf;
		if (_neTypeString.equals("2-SLOT") && !isType_2_Shelf) 
		{
			_aid_component.fixComboBoxTo(1, "OUT");
			fixedAid = true;
		}
		else if (elementList.getRowCount() == 1)
		{
			// the single existing entry fixes the other port
			String aid = elementList.getValueAt(0, 0).toString();
			// lastIndexOf returns -1 when there is no '-', so the whole AID is compared and
			// neither branch matches.
			String usedPortString = aid.substring(aid.lastIndexOf('-') + 1);
			if (usedPortString.equals("IN"))
			{
				_aid_component.fixComboBoxTo(1, "OUT");
				fixedAid = true;
			}
			else if (usedPortString.equals("OUT"))
			{
				_aid_component.fixComboBoxTo(1, "IN");
				fixedAid = true;
			}
		}
		// Passing null releases any fixing from an earlier call.
		if (!fixedAid)
			_aid_component.fixComboBoxTo(1, null);
		
		String initString = "";
		
		IPADDR_component.setText(initString);
		NETMASK_component.setText(initString);
		Utils.setComboBox(HOSTONLY_component, "OFF", 2);
		Utils.setComboBox(PortEnabled_component, "NO", 2);
		Utils.setComboBox(RoutingProtocol_component, "NONE", 4);

		netarea_component.setText(Utils.s(initString));	
		cost_component.setText(Utils.s("10"));
		deadinvl_component.setText(Utils.s("40"));
		helloinvl_component.setText(Utils.s("10"));
		retransinvl_component.setText(Utils.s("5"));
		transdelay_component.setText(Utils.s("1"));
		priority_component.setText(Utils.s("1"));
		areadefcost_component.setText(Utils.s("1"));
		Utils.setComboBox(area_component, "OFF", 3);
		Utils.setComboBox(authtype_component, "NULL", 2);
		password_component.setText(Utils.s(initString));
		
		cktdefmetric_component.setText(Utils.s(initString));
		Utils.setComboBox(carrier_component, "SECTION", 4); 
		Utils.setComboBox(opaque_component, "ON", 2); 
		Utils.setComboBox(passive_component, "OFF", 2);
		
		
	}
	
	
	/**
	 * Order matters: genericInit runs before any field is built, and the first five fields take
	 * positions 1 to 5 through nextPosition++. The panel is added before assembleMainPanel, and
	 * initializeDialogParameters comes last because it touches every component and would hit null
	 * fields if it ran earlier.
	 */
	@Override
	public void assembleDialog()
	{		
		genericInit();
		
		int nextPosition = 1;
		
		add_IPADDR_toDialog(_defaultInnerPanel, nextPosition++);
		add_NETMASK_toDialog(_defaultInnerPanel, nextPosition++);
		add_HOSTONLY_toDialog(_defaultInnerPanel, nextPosition++);
		add_PortEnabled_toDialog(_defaultInnerPanel, nextPosition++);
		add_RoutingProtocol_toDialog(_defaultInnerPanel, nextPosition++);
		
		add_aid_toDialog();
		add_netarea_toDialog();
		add_cost_toDialog();
		add_deadinvl_toDialog();
		add_helloinvl_toDialog();
		add_retransinvl_toDialog();
		add_transdelay_toDialog(); 
		add_priority_toDialog();
		add_areadefcost_toDialog();
		add_area_toDialog();
		add_authtype_toDialog();
		add_password_toDialog();
		add_cktdefmetric_toDialog();
		add_opaque_toDialog();
		add_passive_toDialog();

		_innerPanels.add(_defaultInnerPanel);
		
		assembleMainPanel();
		
		// The same NE-type test as in getData chooses which AID panel is offered.
		if (_drawer.neType.equals("2-SLOT") && !_drawer.isType_2_Shelf)
			_aid_component.fixToAidPanel(ILAN_2SLOT_SP1_AID);
		else
			_aid_component.fixToAidPanel(ILAN_ALL_AID);
		
		initializeDialogParameters();
		isCheckValidityOK();
	}
	
	private static final String ILAN_2SLOT_SP1_AID = "ILAN (6500 2-Slot SPOTNFMOTR/SPAP)";
	private static final String ILAN_ALL_AID = "ILAN (6500 7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)";
	
	@Override
	public void add_authtype_toDialog()
	{
		// Only these two authentication types are offered.
		String[] authType_Values = {"NULL", "SIMPLE"};
		authtype_component = new JComboBox<String>(authType_Values);
		authtype_component.setMaximumSize(new Dimension(150,150));
		add_toDialog("Authentication Type", false, null, authtype_component);
	}
	
		
	@Override
	public String get_authtype()
	{
		// Returns null when the combo has not been built yet.
		String result = null;
		if (authtype_component != null)
			result = authtype_component.getSelectedItem().toString();
		return result;
	}
	
	
	@Override
	public String get_changed_authtype()
	{
		// Returns null when the combo is missing or the selection equals _edt_authtype.
		String result = null;
		if (authtype_component != null)
			result = authtype_component.getSelectedItem().toString();
		if ((result != null) && result.equals(_edt_authtype)) 
			result = null;
		return result;
	}
	
		
	/**
	 * Sets the dialog's starting values. Routing protocol NONE means the validity check at the end
	 * disables all OSPF and IISIS fields. Host-only is forced to OFF and disabled, and the circuit
	 * metric starts at 4 here, while getData leaves it empty.
	 */
	public void initializeDialogParameters()
	{  
		IPADDR_component.setText("");
		NETMASK_component.setText("");
		HOSTONLY_component.setSelectedItem("OFF");
		PortEnabled_component.setSelectedItem("NO");
		RoutingProtocol_component.setSelectedItem("NONE");
		
	    netarea_component.setText("");
	    cost_component.setText("10");
	    deadinvl_component.setText("40");
	    helloinvl_component.setText("10");
	    retransinvl_component.setText("5");
	    transdelay_component.setText("1");
	    priority_component.setText("1");
	    areadefcost_component.setText("1");
	    area_component.setSelectedItem("OFF");
	    authtype_component.setSelectedItem("OFF");
	    password_component.setText("");
	    HOSTONLY_component.setSelectedItem("OFF");
	    HOSTONLY_component.setEnabled(false);
	    
	    Utils.setComboBox(opaque_component, "ON", 2); 
		Utils.setComboBox(passive_component, "OFF", 2);
		cktdefmetric_component.setText("4");
		
		isCheckValidityOK();
	}
	
	// enables the OSPF or IISIS fields according to the selected routing protocol
	private void setRoutingProtocol()
	{
		boolean isOspfEnabled = false;
		boolean isIisisEnabled  = false;
		
		if (RoutingProtocol_component.isEnabled())
		{
			if (RoutingProtocol_component.getSelectedItem().equals("OSPF") ||
					RoutingProtocol_component.getSelectedItem().equals("OSPF/IISIS"))
				isOspfEnabled = true;
			if (RoutingProtocol_component.getSelectedItem().equals("IISIS") ||
					RoutingProtocol_component.getSelectedItem().equals("OSPF/IISIS"))
				isIisisEnabled  = true;
		}
		
		netarea_component.setEnabled(isOspfEnabled);
		cost_component.setEnabled(isOspfEnabled);
		deadinvl_component.setEnabled(isOspfEnabled);
		helloinvl_component.setEnabled(isOspfEnabled);
		retransinvl_component.setEnabled(isOspfEnabled);
		transdelay_component.setEnabled(isOspfEnabled);
		priority_component.setEnabled(isOspfEnabled);
		areadefcost_component.setEnabled(isOspfEnabled);
		area_component.setEnabled(isOspfEnabled);
		authtype_component.setEnabled(isOspfEnabled);
	    password_component.setEnabled(isOspfEnabled);
	    opaque_component.setEnabled(isOspfEnabled);
	    passive_component.setEnabled(isOspfEnabled);
	    
	    cktdefmetric_component.setEnabled(isIisisEnabled);
	}
	
	
	@Override
	public boolean isCheckValidityOK()
	{
		// Field enabling is refreshed first, so validation sees the current protocol's state.
		setRoutingProtocol();
		
		// The checks short-circuit: when the local checks fail, the superclass checks do not run.
		if (!isCheckLocalValidityOK())
			return false;
		
		if (!super.isCheckValidityOK())
			return false;

		return true;
	}
	
	
	protected String validate_IPADDR()
	{
		if (IPADDR_component == null)
			return null;
		
		// Returns null when the value is valid; otherwise the message is used as error tooltip
		// text. The trailing true marks the check as optional.
		return _slatContainer.validateComponent(IPADDR_component, ENT_IP.getInputHmiName(2), ENT_IP.validateInput_ipaddr(IPADDR_component.getText()), true);  // last field is optional check
	}
	
	
	protected String validate_NETMASK()
	{
		if (NETMASK_component == null)
			return null;
		
		return _slatContainer.validateComponent(NETMASK_component,ENT_IP.getInputHmiName(3), ENT_IP.validateInput_netmask(NETMASK_component.getText()), true);  // last field is optional check
	}
	

	@Override
	protected String validate_password()
	{
		if (password_component == null)
			return null;
		
		// An empty password is accepted without validation; only non-empty text is checked, with
		// the optional flag set to false.
		if (password_component.getText().equals(""))
			return null;
	
		
		return _slatContainer.validateComponent(password_component, "Password" , ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);  // last field is optional check
	}
	
	// validate Local Input values
		private boolean isCheckLocalValidityOK()
		{
			String compToolTipText =  null;
			String errorToolTipText =  null;
			
			// check IPADDR_component
			if ((compToolTipText = validate_IPADDR()) != null)
			{
				// Only the first error is kept, so an IP address error hides a netmask error.
				if (errorToolTipText == null)
					errorToolTipText = compToolTipText;
			}
			
			// check NETMASK_component
			if ((compToolTipText = validate_NETMASK()) != null)
			{
				if (errorToolTipText == null)
					errorToolTipText = compToolTipText;
			}
			
			String address = IPADDR_component.getText();
			String netmask = NETMASK_component.getText();
			Object routing = RoutingProtocol_component.getSelectedItem();
			
			if (_stepCommon.isZeroIPAddress(address) &&
					(_stepCommon.isZeroIPAddress(netmask) || netmask.equals("255.255.255.255")) &&
					routing.equals("OSPF/IISIS"))
				errorToolTipText = "Cannot set both, OSPF and IISIS, on unnumbered ILAN port";
					
			boolean isValid = (errorToolTipText == null);
			
			// A null tooltip clears any old message once the input is valid.
			_okButton.setToolTipText(errorToolTipText);
			_okButton.setEnabled(isValid);
			
			return isValid;
		}	
}
