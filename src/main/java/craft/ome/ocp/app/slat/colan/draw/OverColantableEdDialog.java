/*
 * Builds and runs a Swing form for editing one selected row of the drawer's table element list. It
 * adds port, default gateway cost, OSPF redistribution, metric, routing protocol and
 * authentication fields to the ones the parent dialog supplies. assembleDialog creates every
 * field, then calls screenDisplay and isCheckValidityOK. getData copies columns 1 to 22 of the
 * selected row into the fields and stores each value as a baseline, so the get_..._changed getters
 * return null for untouched fields. The comms configuration string, fetched in screenDisplay,
 * controls which fields setScreenComponentsDisplay enables and which proxy ARP value it requires.
 * Listeners on proxy ARP and routing protocol rerun isCheckValidityOK on every change.
 */
package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * Creates a GUI to edit a table row
 */
public class OverColantableEdDialog extends ColantableEdDialog {
	/**
	 * Kept from the constructor so the validators can call validateComponent and screenDisplay can
	 * read the single-shelf flag.
	 */
	private SlatContainer _slatContainer = null;
	private StepCommonOmeOcp stepCommon;
	/**
	 * Stays null until screenDisplay runs and is refetched on every call. Null selects the branch
	 * that requires proxy ARP to be OFF "for non-GNE" and disables redistribution and metric.
	 */
	private String commsConfigString;
	/**
	 * Baseline authentication type read from column 20 by getData. get_changed_authtype compares
	 * the current selection against it.
	 */
	String _edt_authtype = null;
    JComboBox authtype_component = null;
    
	
	/**
	 * Only the parent's fields and these helpers are set up here. No component exists until
	 * assembleDialog runs, and every setter and getter below dereferences components directly.
	 */
	public OverColantableEdDialog(CraftContainer craftContainer,  SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
		stepCommon = new StepCommonOmeOcp(craftContainer, slatContainer);
		commsConfigString = null;
		_slatContainer = slatContainer;
	}

	/**
	 * Refreshed by screenDisplay. When true, the routing protocol combo is never re-enabled, even
	 * in the OSPF configurations.
	 */
	private boolean isSingleShelfIp = false;
    private String edt_portEnabled;
    private JComboBox portEnabled_component;
    private String edt_redistributeDefaultGateway;
    private JComboBox redistributeDefaultGateway_component;
    private String edt_rtrv_ipstaticrt_cost;
    private JTextField rtrv_ipstaticrt_cost_component;
    protected String edt_metric = null;
    protected JTextField metric_component = null;
    private String edt_routingProtocol;
    private JComboBox routingProtocol_component;
    /**
     * True only while the routing protocol listener's call to isCheckValidityOK runs. That call
     * then skips setScreenComponentsDisplay, so the combo is not first disabled and re-enabled and
     * no proxy ARP error is produced for that pass.
     */
    private boolean isRoutingProtocolChange = false;
    /**
     * Reacts to every item event, not only selections. A JComboBox change fires a deselect and a
     * select event, so validation runs twice per change.
     */
    ItemListener proxyArpSelectionListener = new ItemListener() {

		@Override
		public void itemStateChanged(ItemEvent ie) {
			isCheckValidityOK();
		}
    };
	   
	
	/**
	 * Offers the Utils.YES_NO choices. getData later selects the row's value.
	 */
	public void add_portenabled_toDialog() {
		portEnabled_component = new JComboBox(Utils.YES_NO);
		add_toDialog("Port Enabled", false, null, portEnabled_component);
	}
	
	public String get_PortEnabled() {
		String result = portEnabled_component.getSelectedItem().toString();
		return result;
	}
	
	/**
	 * Returns null when the current choice equals the loaded baseline. With no baseline it returns
	 * the current choice. Example: loaded "YES" and still "YES" gives null; switched to "NO" gives
	 * "NO".
	 */
	public String get_changed_PortEnabled() {
		String result = get_PortEnabled();
		if (result != null) {
			if (edt_portEnabled != null) {
				if (result.equals(edt_portEnabled)) {
					result = null;
				}
			}
		}
		return result;
	}
	public void add_redistributeDefaultGateway_toDialog() {
		redistributeDefaultGateway_component = new JComboBox(Utils.YES_NO);
		add_toDialog("OSPF Redistribution", false, null, redistributeDefaultGateway_component);
	}
	public void add_routingprotocol_toDialog() {
		routingProtocol_component = new JComboBox(StepCommonOmeOcp.ROUTING_PROTOCOL);
		// Acts only on SELECTED events, so the deselect half of a change is ignored. The flag is
		// set around the validation call and cleared right after, so later validations go through
		// setScreenComponentsDisplay again.
		routingProtocol_component.addItemListener(
				new ItemListener() {
					
					@Override
					public void itemStateChanged(ItemEvent e) {
						if(e.getStateChange() == ItemEvent.SELECTED){
							isRoutingProtocolChange = true;
							isCheckValidityOK();
							isRoutingProtocolChange = false;
						}
						
					}
				});
		add_toDialog("Routing Protocol", false, null, routingProtocol_component);
	}
	public void add_rtrv_ipstaticrt_cost_toDialog() {
		// Starts empty. The nexthop listener and getData enable or disable it to follow the
		// Default Gateway field.
		rtrv_ipstaticrt_cost_component = new JTextField("", 20);
		add_toDialog("Default Gateway Cost", true, keyListener,
				rtrv_ipstaticrt_cost_component);

	}
	public void add_metric_toDialog() {
		metric_component = new JTextField("", 20);
		add_toDialog("OSPF Redistribution Metric", false, keyListener,
				metric_component);
	}
	/**
	 * Returns null when the field was never added. Otherwise it passes the RTRV_IPSTATICRT cost
	 * check result to the container. This is the last check in isCheckValidityOK.
	 */
	protected String validate_rtrv_ipstaticrt_cost_component() {
		if (rtrv_ipstaticrt_cost_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(rtrv_ipstaticrt_cost_component,
				"Default Gateway Cost", RTRV_IPSTATICRT.validateOutput_cost(rtrv_ipstaticrt_cost_component.getText()), true);
	}
    /**
     * Adds the "Circuit Metric - " prefix only to a non-null error. A null result means the field
     * is valid or absent.
     */
    protected String validate_cktdefmetric() {
		if (cktdefmetric_component == null) {
			return null;
		}
		String errReason = _slatContainer.validateComponent(cktdefmetric_component, "Circuit Metric",
				RTRV_IISIS_CIRCUIT.validateOutput_cktdefmetric(cktdefmetric_component.getText()), false);
		if (errReason != null) {
			errReason = "Circuit Metric - " + errReason;
		}
		return errReason;
	}
    /**
     * The nexthop document listener and getData call this, besides validation. A null result is
     * what enables the cost field.
     */
    protected String validate_nexthop() {
		if (nexthop_component == null) {
			return null;
		}
		String errReason = _slatContainer.validateComponent(nexthop_component, "Default Gateway",
				RTRV_IPSTATICRT.validateOutput_nexthop(nexthop_component.getText()), false);
		if (errReason != null) {
			errReason = "Default Gateway - " + errReason;
		}
		return errReason;
	}
	public String get_edt_redistributeDefaultGateway() {
		String result = redistributeDefaultGateway_component.getSelectedItem()
		.toString();
		return result;
  	}
	/**
	 * A null baseline never equals the selection, so an unloaded dialog reports the current choice
	 * as changed.
	 */
	public String get_edt_changed_redistributeDefaultGateway() {
  		String result = redistributeDefaultGateway_component.getSelectedItem()
		.toString();
  		if (result != null) {
  			if (result.equals(edt_redistributeDefaultGateway)) {
  				result = null;
  			}
  		}
  		return result;
  	}
  	public String get_edt_rtrv_ipstaticrt_cost() {
		String result = rtrv_ipstaticrt_cost_component.getText();
		return result;
	}
	/**
	 * Compares raw text. Example: baseline "10" and text "10" give null; text "" gives "", which
	 * reports a cleared cost.
	 */
	public String get_edt_changed_rtrv_ipstaticrt_cost() {
		String result = rtrv_ipstaticrt_cost_component.getText();
		if (result != null) {
			if (result.equals(edt_rtrv_ipstaticrt_cost)) {
				result = null;
			}
		}
		return result;
  	}
  	public String get_edt_routingProtocol() {
		String result = routingProtocol_component.getSelectedItem()
				.toString();
		return result;
	}
	public String get_edt_changed_routingProtocol() {
		String result = routingProtocol_component.getSelectedItem()
				.toString();
		if (result != null) {
  			if (result.equals(edt_routingProtocol)) {
  				result = null;
  			}
  		}
		return result;
  	}

  	public String get_edt_metric() {
		String result = metric_component.getText();
		return result;
	}

	/**
	 * Empty text with no baseline counts as unchanged. Trace: baseline null, text "" gives null.
	 * Baseline "5", text "" gives "", because none of the three conditions holds, so clearing is
	 * reported. Baseline "5", text "5" gives null.
	 */
	public String get_edt_changed_metric() {
		String result = metric_component.getText();
		if (result == null||(result.equalsIgnoreCase("") && edt_metric == null) ||(edt_metric!=null && result.equals(edt_metric))) {
			result = null;
		}
		return result;
	}
	/**
	 * The order matters. The proxy ARP listener can only be attached once that combo exists.
	 * screenDisplay and isCheckValidityOK come last because they touch the redistribution, metric,
	 * routing and OSPF components without null checks.
	 */
	@Override
	public void assembleDialog() {
		genericInit();

		add_aid_toDialog();
		add_ipaddr_toDialog();
		add_netmask_toDialog();

		add_hostonly_toDialog();
		add_proxyarp_toDialog();
		// Proxy ARP legality depends on the comms configuration, so any change must re-run
		// setScreenComponentsDisplay through isCheckValidityOK.
		proxyarp_component.addItemListener(proxyArpSelectionListener);
		add_portenabled_toDialog();
		add_nexthop_toDialog();
		add_rtrv_ipstaticrt_cost_toDialog();
		add_redistributeDefaultGateway_toDialog();
		add_metric_toDialog();

		add_routingprotocol_toDialog();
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
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		screenDisplay();
		isCheckValidityOK();
	}

	/**
	 * Offers exactly the two listed values. getData selects the row's column 20 value among them.
	 */
	public void add_authtype_toDialog() {
		String[] authType_Values = new String[] { "NULL", "SIMPLE" };
		authtype_component = new JComboBox(authType_Values);
		authtype_component.setMaximumSize(new Dimension(150, 150));
		add_toDialog("Authentication Type", false, null, authtype_component);
	}
	
	@Override
	public void add_nexthop_toDialog() {

		// The cost field follows the gateway text. A valid gateway enables and unlocks it. An
		// invalid one disables it only while it is empty, so a cost already typed stays usable.
		nexthop_component = new JTextField("", 20);
		nexthop_component.getDocument().addDocumentListener(
				new DocumentListener() {
					// Holds the last validate_nexthop result; null means the gateway currently
					// validates.
					String nxtHopValid = null;

					// Left empty because attribute changes do not alter the text being validated.
					@Override
					public void changedUpdate(DocumentEvent e) {

					}

					@Override
					public void insertUpdate(DocumentEvent e) {
						nxtHopValid = validate_nexthop();
						if (nxtHopValid == null) {
							rtrv_ipstaticrt_cost_component
									.setEnabled(true);
							rtrv_ipstaticrt_cost_component
									.setEditable(true);
						} else {
							if (rtrv_ipstaticrt_cost_component.getText()
									.equals("")) {
								rtrv_ipstaticrt_cost_component
										.setEnabled(false);

							}
						}
					}

					@Override
					public void removeUpdate(DocumentEvent e) {
						nxtHopValid = validate_nexthop();
						if (nxtHopValid == null) {
							rtrv_ipstaticrt_cost_component
									.setEnabled(true);
							rtrv_ipstaticrt_cost_component
									.setEditable(true);
						} else {
							if (rtrv_ipstaticrt_cost_component.getText()
									.equals("")) {
								rtrv_ipstaticrt_cost_component
										.setEnabled(false);

							}
						}
						// Only removals can leave the gateway empty. When that happens the cost is
						// cleared as well as disabled, so an orphaned cost is discarded.
						if (nexthop_component.getText().equals("")) {
							rtrv_ipstaticrt_cost_component.setText("");
							rtrv_ipstaticrt_cost_component
									.setEnabled(false);
						}
					}
				});
		add_toDialog("Default Gateway", false, keyListener, nexthop_component);
	}
	
	
	
	/**
	 * Returns null when the authentication combo was never added.
	 */
	public String get_authtype() {
		String result = null;
		if (authtype_component != null) {
			result = authtype_component.getSelectedItem().toString();
		}
		return result;
	}
	/**
	 * Returns null both when the combo is absent and when the selection equals the baseline.
	 * Example: baseline "NULL" and selection "SIMPLE" gives "SIMPLE".
	 */
	public String get_changed_authtype() {
		String result = null;
		if (authtype_component != null) {
			result = authtype_component.getSelectedItem().toString();
		}
		if (result != null) {
			if (result.equals(_edt_authtype)) {
				result = null;
			}
		}
		return result;
	}
	/**
	 * Fills every field from the selected row, and each column's value becomes the baseline for
	 * its change getter. With no selection, every baseline is null and each text field gets
	 * Utils.s(null).
	 */
	public void getData() {
		ElementList elementList = _drawer.colanTable_elemList;
		
		// An empty index list is treated like no selection, so both cases lead to index -1.
		ArrayList al = elementList.getSelectedRowIndicies();	
		if (al != null) {
			if (al.size() < 1) {
				al = null;
			}
		}
		// Only the first selected row is edited. Example: selection [3, 5] loads row 3.
		int selectedRowIndex= al==null ? -1 : ((Integer)al.get(0)).intValue();
		
		if (selectedRowIndex >= 0) {
			// The AID comes from the drawer helper rather than a column read. It has no baseline
			// field here.
			_aid_component.setText(_drawer.get_aid_From_colanTable_at_index(selectedRowIndex));
		}
		
		
		String initString = null;
    	if (selectedRowIndex >= 0) {
    		// The column layout is fixed: 1 IP address, 2 netmask, 3 host-only, 4 proxy ARP, 5
    		// port enabled, 6 gateway, 7 gateway cost, 8 redistribution, 9 metric, 10 routing
    		// protocol, 11–19 OSPF fields, 20 auth type, 21 password, 22 circuit metric.
    		int columnIndex = 1;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		_edt_ipaddr = initString;
		if (ipaddr_component != null) {
			ipaddr_component.setText(Utils.s(initString));
		}

		initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 2;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		_edt_netmask = initString;
		if (netmask_component != null) {
			netmask_component.setText(Utils.s(initString));
		}

		initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 3;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		_edt_hostonly = initString;
		Utils.setComboBox(hostonly_component, initString, 2);

		initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 4;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		_edt_proxyarp = initString;
		Utils.setComboBox(proxyarp_component, initString, 2);

		initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 5;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		// This baseline serves both get_changed_PortEnabled and get_edt_changed_portEnabled.
		edt_portEnabled = initString;
		Utils.setComboBox(portEnabled_component, initString, 2);

		initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 6;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		_edt_nexthop = initString;
		if (nexthop_component != null) {
			// Setting the text fires the nexthop document listener, so the cost field's enabled
			// state is recomputed while the dialog loads.
			nexthop_component.setText(Utils.s(initString));
		}

		initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 7;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	edt_rtrv_ipstaticrt_cost = initString;
    	if (rtrv_ipstaticrt_cost_component != null) {
    		rtrv_ipstaticrt_cost_component.setText(Utils.s(initString));
    	}
    	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 8;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	edt_redistributeDefaultGateway = initString;
    	// An empty cell first selects "NO" before the general setComboBox call. The baseline keeps
    	// the empty string.
    	if (initString != null && initString.equals("")) {
			Utils.setComboBox(redistributeDefaultGateway_component, "NO",
					2);
		}
		Utils.setComboBox(redistributeDefaultGateway_component, initString,
				2);
    	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 9;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
		// A null cell stays a null baseline, which makes an empty metric field count as unchanged
		// in get_edt_changed_metric.
		edt_metric= initString;
		if (metric_component != null) {
				metric_component.setText(Utils.s(initString));
		}
    	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 10;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	// This baseline feeds get_edt_changed_routingProtocol. Selecting the row's value here can
    	// fire the routing listener, which revalidates.
    	edt_routingProtocol = initString;
    	Utils.setComboBox(routingProtocol_component, initString, 4);
    	
    	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 11;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	_edt_netarea = initString;
    	if (netarea_component != null) {
    		netarea_component.setText(Utils.s(initString));
    	}
    	

    	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 12;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
       	_edt_cost = initString;
       	if (cost_component != null) {
       		cost_component.setText(Utils.s(initString));
       	}
       
       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 13;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
       	_edt_deadinvl = initString;
       	if (deadinvl_component != null) {
       		deadinvl_component.setText(Utils.s(initString));
       	}

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 14;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
       	_edt_helloinvl = initString;
       	if (helloinvl_component != null) {
       		helloinvl_component.setText(Utils.s(initString));
       	}
       	

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 15;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
       	_edt_retransinvl = initString;
       	if (retransinvl_component != null) {
       		retransinvl_component.setText(Utils.s(initString));
       	}

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 16;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	_edt_transdelay = initString;
       	if (transdelay_component != null) {
       		transdelay_component.setText(Utils.s(initString));
       	}

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 17;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	_edt_priority = initString;
       	if (priority_component != null) {
       		priority_component.setText(Utils.s(initString));
       	}

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 18;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	_edt_areadefcost = initString;
       	if (areadefcost_component != null) {
       		areadefcost_component.setText(Utils.s(initString));
       	}

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 19;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	_edt_area = initString;
       	Utils.setComboBox(area_component, initString, 3);

       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 20;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
    	_edt_authtype = initString;
       	Utils.setComboBox(authtype_component, initString, 2);
       	
       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 21;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
       	_edt_password = initString;
       	if (password_component != null) {
       		password_component.setText(Utils.s(initString));
       	}
       	initString = null;
    	if (selectedRowIndex >= 0) {
    		int columnIndex = 22;
    		Object obj = elementList.getValueAt(selectedRowIndex, columnIndex);
    		initString = obj == null ? null : obj.toString();
    	}
       	_edt_cktdefmetric = initString;
       	if (cktdefmetric_component != null) {
       		cktdefmetric_component.setText(Utils.s(initString));
       	}
 	   // Enforces the listener's rule once more after every field is loaded. The cost field is
 	   // disabled when the gateway is invalid or blank, even if a cost was loaded.
 	   if (validate_nexthop() != null || nexthop_component.getText().equals("")) {
			rtrv_ipstaticrt_cost_component.setEnabled(false);
	   }

		// Refetches the comms configuration before validating, so enablement reflects the current
		// configuration rather than the one seen at assembly.
		screenDisplay();
		isCheckValidityOK();
	}
    /**
     * Enables the OSPF field group for "OSPF" or "OSPF/IISIS" and the circuit metric for "IISIS"
     * or "OSPF/IISIS". A disabled routing combo disables both groups whatever it shows. Host-only
     * is set to OFF and disabled on every call.
     */
    public void setRoutingProtocol(){
    	boolean isOspfEnabled = false;
    	boolean isIisisEnabled = false;
    	if(routingProtocol_component.isEnabled()){
    		if(routingProtocol_component.getSelectedItem().equals("OSPF") || routingProtocol_component.getSelectedItem().equals("OSPF/IISIS")){
    			isOspfEnabled = true;
    		}
    		if(routingProtocol_component.getSelectedItem().equals("IISIS") || routingProtocol_component.getSelectedItem().equals("OSPF/IISIS")){
    			isIisisEnabled = true;
    		}	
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
		cktdefmetric_component.setEnabled(isIisisEnabled);
		hostonly_component.setSelectedItem("OFF");
		hostonly_component.setEnabled(false);
    }
    /**
     * Returns the proxy ARP error for the current configuration, or null. Proxy ARP is enabled
     * only when its value conflicts, so the user can correct it. The required value is OFF for
     * null, OSPF and static; ON for ARP and NAT; private IP is not checked. Example:
     * "REDUNDANT_ARP" with OFF gives "Proxy ARP must be ON in Redundant ARP configuration".
     */
    protected String setScreenComponentsDisplay() {
    	String errorMsg = null;
    	//routing protocol drop down stays disabled unless the comms config allows it
    	routingProtocol_component.setEnabled(false);
    	String off =  "OFF";
    	String on =  "ON";
    	proxyarp_component.setEnabled(false);
    	String proxyArpStr = "Proxy ARP must be ";
    	// Host-only is enabled here, but setRoutingProtocol runs right after in isCheckValidityOK
    	// and sets it back to OFF and disabled.
    	if(commsConfigString == null ){
    		hostonly_component.setEnabled(true);
    		if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
        		errorMsg = proxyArpStr + "OFF for non-GNE";
        		proxyarp_component.setEnabled(true);
        	}
    		redistributeDefaultGateway_component.setEnabled(false);
    		metric_component.setEnabled(false);
    		metric_component.setEditable(false);
    	} else {
	    	hostonly_component.setSelectedItem(off);
	    	hostonly_component.setEnabled(false);
	    	if(commsConfigString.equals("STANDALONE_OSPF")){
	    		if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
	        		errorMsg = proxyArpStr + "OFF in Standalone OSPF configuration";
	        		proxyarp_component.setEnabled(true);//need to enable drop down so that it can be set properly
	        	}
	    		if(!isSingleShelfIp)
	    			routingProtocol_component.setEnabled(true);
	    	} else if(commsConfigString.equals("REDUNDANT_OSPF")){
	    		if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
	        		errorMsg = proxyArpStr + "OFF in Redundant OSPF configuration";
	        		proxyarp_component.setEnabled(true);//need to enable drop down so that it can be set properly
	        	}
	    		if(!isSingleShelfIp)
	    			routingProtocol_component.setEnabled(true);
	    	} else if(commsConfigString.equals("STANDALONE_ARP")){
	    		if (proxyarp_component.getSelectedItemAsTl1().equals(off)) {
	        		errorMsg = proxyArpStr + "ON in Standalone ARP configuration";
	        		proxyarp_component.setEnabled(true);//need to enable drop down so that it can be set properly
	        	}
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("REDUNDANT_ARP")){
	    		if (proxyarp_component.getSelectedItemAsTl1().equals(off)) {
	        		errorMsg = proxyArpStr + "ON in Redundant ARP configuration";
	        		proxyarp_component.setEnabled(true);//need to enable drop down so that it can be set properly
	        	}
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("REDUNDANT_NAT")){
	    		if (proxyarp_component.getSelectedItemAsTl1().equals(off)) {
	        		errorMsg = proxyArpStr + "ON in Redundant NAT configuration";
	        		proxyarp_component.setEnabled(true);//need to enable drop down so that it can be set properly
	        	}
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("STANDALONE_STATIC")){
	    		if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
	        		errorMsg = proxyArpStr + "OFF in Standalone Static configuration";
	        		proxyarp_component.setEnabled(true);//need to enable drop down so that it can be set properly
	        	}
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("STANDALONE_PRIVATEIP")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    		hostonly_component.setEnabled(false);
	    	} else if(commsConfigString.equals("REDUNDANT_PRIVATEIP")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    		hostonly_component.setEnabled(false);
	    	} 
    	}  
    	return errorMsg;
    }
    /**
     * Returns the same results as get_changed_PortEnabled, since equals against a null baseline is
     * false.
     */
    public String get_edt_changed_portEnabled() {
		String result = portEnabled_component.getSelectedItem().toString();
		if (result != null) {
			if (result.equals(edt_portEnabled)) {
				result = null;
			}
		}
		return result;
	}
    public String get_edt_portEnabled() {
		String result = portEnabled_component.getSelectedItem().toString();
		return result;
	}
    /**
     * Reads the configuration and single-shelf flag that setScreenComponentsDisplay later uses.
     * This method only ever enables the routing combo; disabling it happens in
     * setScreenComponentsDisplay. A null configuration also resets redistribution to "NO".
     */
    public void screenDisplay(){
    	String off = "OFF";
    	String on = "ON";
    	commsConfigString = stepCommon.getCommsConfigFromNE();
    	isSingleShelfIp = _slatContainer.getIsSingleShelfIp();
    	if(commsConfigString == null ){	
    		hostonly_component.setEnabled(false);
    		redistributeDefaultGateway_component.setEnabled(false);
    		redistributeDefaultGateway_component.setSelectedItem("NO");
    		metric_component.setEnabled(false);
    		metric_component.setEditable(false);
    	} else {
	    	hostonly_component.setSelectedItem(off);
	    	hostonly_component.setEnabled(false);
	    	if(commsConfigString.equals("STANDALONE_OSPF")){ 
	    		if(!isSingleShelfIp)
	    			routingProtocol_component.setEnabled(true);
	    	} else if(commsConfigString.equals("REDUNDANT_OSPF")){
	    		if(!isSingleShelfIp)
	    			routingProtocol_component.setEnabled(true);
	    	} else if(commsConfigString.equals("STANDALONE_ARP")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("REDUNDANT_ARP")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("REDUNDANT_NAT")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("STANDALONE_STATIC")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    	} else if(commsConfigString.equals("STANDALONE_PRIVATEIP")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    		hostonly_component.setEnabled(false);
	    	} else if(commsConfigString.equals("REDUNDANT_PRIVATEIP")){
	    		redistributeDefaultGateway_component.setEnabled(true);
	    		metric_component.setEnabled(true);
	    		metric_component.setEditable(true);
	    		hostonly_component.setEnabled(false);
	    	} 
    	}
    }
	/**
	 * Runs in this order. Enablement comes first so setRoutingProtocol sees the routing combo's
	 * current enabled state. A proxy ARP error returns false without running the parent checks.
	 * Otherwise the parent's result decides, then the gateway cost check. Example: STANDALONE_OSPF
	 * with proxy ARP ON returns false immediately.
	 */
	@Override
	public boolean isCheckValidityOK() {

		String errorToolTipText = null;
		if(!isRoutingProtocolChange){
			errorToolTipText = setScreenComponentsDisplay();
		}
		setRoutingProtocol();
		if(errorToolTipText == null){	
			if(super.isCheckValidityOK() == false){
				return false;
			}
		
			errorToolTipText = validate_rtrv_ipstaticrt_cost_component();
		}
		// True only when neither the proxy ARP rule nor the cost validator reported a reason,
		// given that the parent check passed.
		boolean isValid = errorToolTipText == null ? true :false;
		return isValid;
	
	}
   	
}
