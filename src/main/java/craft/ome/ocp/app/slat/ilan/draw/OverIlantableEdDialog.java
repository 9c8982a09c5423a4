package craft.ome.ocp.app.slat.ilan.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The ILAN dialog for OME that adds the "Port Enabled" and "Routing Protocol" components
 * 
 */
public class OverIlantableEdDialog extends IlantableEdDialog {

	private StepCommonOmeOcp _stepCommon = null;
	private SlatContainer _slatContainer = null;
	
	private final int PORT_ENABLED_COLUMN = 4;
	private final int ROUTING_PROTOCOL_COLUMN = 5;
	
	/**
	 * Construct a dialog
	 * 
	 * @param craftContainer    The CRAFT container
	 * @param slatContainer     The SLAT container
	 * @param traceTblDrawer    The drawer
	 */
	public OverIlantableEdDialog(CraftContainer craftContainer,
			SlatContainer slatContainer,
			OverGenDraw traceTblDrawer) {
		super(craftContainer, slatContainer, traceTblDrawer);
		this._slatContainer = slatContainer;
		this._stepCommon = (StepCommonOmeOcp)this._slatContainer.getStepCommon();
	}

	private String   _edt_PortEnabled  = null;
	private JComboBox PortEnabled_component  = null;
	String   _edt_authtype  = null;
	JComboBox authtype_component  = null;


	/** 
	 * @return The current value of the PortEnabled field
	 */
	public String get_PortEnabled() {
	    // Throws if nothing is selected; the combo box is filled from Utils.YES_NO, so a selection
	    // is normally present once it has been added.
	    String result = PortEnabled_component.getSelectedItem().toString();
	    return result;
	}


	/**
	 * Get the value of the PortEnabled parameter if it was modified in the dialog.
	 * 
	 * @return Value of PortEnabled or null if not changed
	 */
	public String get_changed_PortEnabled() {
		String result = this.get_PortEnabled();
		// A null original value (no row selected or an empty cell) makes any current selection
		// count as changed.
		if ((result != null)
				&& (this._edt_PortEnabled != null)
				&& (result.equals(this._edt_PortEnabled))) {
			result = null;
		}
		return result;
	}

	/**
	 * Add the ComboBox to the existing target panel. 
	 * 
	 * @param targetPanel   The target panel
	 * @param parmPosition  Parameter position used to look up the column header
	 */
	public void add_PortEnabled_toDialog(JPanel targetPanel, int parmPosition) {
		this.PortEnabled_component = new JComboBox(Utils.YES_NO);
		this.add_toDialog(targetPanel,
				          parmPosition,
				          "Port Enabled",
				          false,
				          this.PortEnabled_component);

	}
	
	@Override
	public void add_cktdefmetric_toDialog() {
		this.cktdefmetric_component = new JTextField("", 20);

		this.add_toDialog("Circuit Metric", false, keyListener, this.cktdefmetric_component);

	}
	
	@Override
	public void add_opaque_toDialog() {
	   	// The enumeration for the opaque choices is read from parameter 13 of the ENT_OSPF_CIRCUIT
	   	// command input and cast to EnumParam; a different parameter type there fails with a
	   	// ClassCastException.
	   	EnumParam parm = (EnumParam)ENT_OSPF_CIRCUIT.cmdInput.parms[13];
	   	this.opaque_component = new Tl1EnumComboBox(parm.enumerate);

	    this.add_toDialog("Opaque Link State Advertisement", false, null, this.opaque_component.getComboBox());

	}
	
	String   _edt_RoutingProtocol  = null;
	JComboBox RoutingProtocol_component  = null;


	/** 
	 * @return The current value of the RoutingProtocol field
	 */
	public String get_RoutingProtocol() {
	    String result = RoutingProtocol_component.getSelectedItem().toString();
	    return result;
	}


	/**
	 * Get the value of the RoutingProtocol parameter if it was modified in the dialog.
	 * 
	 * @return Value of RoutingProtocol or null if not changed
	 */
	public String get_changed_RoutingProtocol() {
		String result = this.get_RoutingProtocol();
		if ((result != null)
				&& (this._edt_RoutingProtocol != null)
				&& (result.equals(this._edt_RoutingProtocol))) {
			result = null;
		}
		return result;
	}

	/**
	 * Add the ComboBox to the existing target panel.
	 * 
	 * @param targetPanel   The target panel
	 * @param parmPosition  Parameter position used to look up the column header
	 */
	public void add_RoutingProtocol_toDialog(JPanel targetPanel, int parmPosition) {
		this.RoutingProtocol_component = new JComboBox(StepCommonOmeOcp.ROUTING_PROTOCOL);
		this.add_toDialog(targetPanel,
				          parmPosition,
				          "Routing Protocol",
				          false,
				          this.RoutingProtocol_component);

		// The listener fires only on SELECTED, so a deselect followed by a select re-runs the
		// enabling and validity check once per change.
		this.RoutingProtocol_component.addItemListener(new ItemListener() {
			
			/**
			 * Invoked when an item has been selected or deselected by the user.
			 * 
			 * Enable/disable the relevant components and re-check validity
			 */
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					OverIlantableEdDialog.this.setRoutingProtocol();
					OverIlantableEdDialog.this.isCheckValidityOK();
				} // item selected
			}
		}); // ItemListener
		
	}

		
	/**
	 * Complete data retrieval from table before call this method.
	 */
	@Override
	public void getData() {

		// ----------------------------------------
		// Call the 'base class' method
		//
		super.getData();


		// ----------------------------------------
		// Get the ILAN table
		//
		ElementList table = this._drawer.ilanTable_elemList;


		// ----------------------------------------
		// Get the table row index
		//
		ArrayList<Integer> rowIndices = table.getSelectedRowIndicies();
		// An empty selection is treated the same as no selection, leaving rowIndex at -1 so every
		// field below is loaded with null.
		if (rowIndices != null) {
			if (rowIndices.size() < 1) {
				rowIndices = null;
			}
		}
		int rowIndex = -1;
		if (rowIndices != null) {
			// Only the first selected row is edited when several are selected.
			rowIndex = rowIndices.get(0).intValue();
		}



		// ----------------------------------------
		// Get the current value of the PortEnabled parameter
		// 
		Object initObj = null;
		String initStr  = null;
		if (rowIndex >= 0) {
			// The column number doubles as the parameter position used when the combo box was
			// added, so both must change together.
			initObj = table.getValueAt(rowIndex, this.PORT_ENABLED_COLUMN);
			if (initObj != null) {
				initStr = initObj.toString();
			}
		}

		// Save a copy of the current value for later comparison
		this._edt_PortEnabled = initStr;

		// Set the new value in the dialog
		if (this.PortEnabled_component != null) {
			// The saved original keeps the raw table value while the combo box gets Utils.s of it,
			// so the two may differ in form.
			this.PortEnabled_component.setSelectedItem(Utils.s(initStr));
		}

		// ----------------------------------------
		// Get the current value of the authentication parameter
		// 
		initObj = null;
		initStr  = null;
		if (rowIndex >= 0) {
			// Column 15 of the table is read for the authentication type, which has no named
			// constant like the other two columns.
			int parmPosition = 15;
			initObj = table.getValueAt(rowIndex, parmPosition);
			if (initObj != null) {
				initStr = initObj.toString();
			}
		}

		// Save a copy of the current value for later comparison
		this._edt_authtype = initStr;

		// Set the new value in the dialog
		Utils.setComboBox(this.authtype_component, initStr, 2);


		// ----------------------------------------
		// Get the current value of the RoutingProtocol parameter
		// 
		initObj = null;
		initStr  = null;
		if (rowIndex >= 0) {
			initObj = table.getValueAt(rowIndex, this.ROUTING_PROTOCOL_COLUMN);
			if (initObj != null) {
				initStr = initObj.toString();
			}
		}

		// Save a copy of the current value for later comparison
		this._edt_RoutingProtocol = initStr;

		// Set the new value in the dialog
		if (this.RoutingProtocol_component != null) {
			this.RoutingProtocol_component.setSelectedItem(Utils.s(initStr));
			// Setting the selection may already fire the item listener; this call also covers the
			// case where the value did not change and no event was raised.
			this.setRoutingProtocol();
		}


	} // getData


	/**
	 * Assemble the GUI
	 */
	@Override
	public void assembleDialog() {

		// ---------------------------------------------
		// Do the 'common' stuff
		//
		this.genericInit();


		// ---------------------------------------------
		// Add the components
		//
		this.add_aid_toDialog();
		this.add_ipaddr_toDialog();
		this.add_netmask_toDialog();
		this.add_hostonly_toDialog();
		// These two combo boxes are added to the default inner panel with their column number as
		// parameter position, unlike the other fields.
		this.add_PortEnabled_toDialog(this._defaultInnerPanel, this.PORT_ENABLED_COLUMN);
		this.add_RoutingProtocol_toDialog(this._defaultInnerPanel, this.ROUTING_PROTOCOL_COLUMN);
		this.add_netarea_toDialog();
		this.add_cost_toDialog();
		this.add_deadinvl_toDialog();
		this.add_helloinvl_toDialog();
		this.add_retransinvl_toDialog();
		this.add_transdelay_toDialog();
		this.add_priority_toDialog();
		this.add_areadefcost_toDialog();
		this.add_area_toDialog();
		this.add_authtype_toDialog();
		this.add_password_toDialog();
		this.add_cktdefmetric_toDialog();
		this.add_opaque_toDialog();
		this.add_passive_toDialog();


		// ---------------------------------------------
		// Create the panel to hold all the sub-panels
		//
		this._innerPanels.add(this._defaultInnerPanel);
		this.assembleMainPanel();
		// Runs after every component exists, since it enables or disables fields created in the
		// calls above.
		this.setRoutingProtocol();
		// The host-only field is always shown read only in this dialog.
		this.hostonly_component.setEnabled(false);

	}
	

	
	@Override
	public void add_authtype_toDialog() {

		String[] authType_Values = {
				"NULL", 
				"SIMPLE"};
		this.authtype_component = new JComboBox(authType_Values);
		this.authtype_component.setMaximumSize(new Dimension(150,150));
		this.add_toDialog("Authentication Type", false, null, this.authtype_component);

	}		

	@Override
	public String get_authtype() {
	    String result = null;
	    if (this.authtype_component != null) {
	    	result = this.authtype_component.getSelectedItem().toString();
	    }
	    return result;
	}

	@Override
	public String get_changed_authtype() {
		String result = null;
		if (this.authtype_component != null) {
	    	result = this.authtype_component.getSelectedItem().toString();
	    }
		// Unlike the other changed getters, this compares even when the saved value is null, so a
		// null original always reports the current selection as changed.
		if ((result != null)
				&& (result.equals(this._edt_authtype))) {
			result = null;
		}
		return result;
	}

	
	@Override
	public boolean isCheckValidityOK() {
		
		// ----------------------------------------
		// First, 'squirt' the routing protocol
		//
		this.setRoutingProtocol();
		
		
		// ----------------------------------------
		// Call the super class
		//
		if (false == super.isCheckValidityOK()) {
			return false;
		}
		
		// ----------------------------------------
		// Next, validate the local fields
		//
		if (false == this.isCheckLocalValidityOK()) {
			return false;
		}
		
		// ----------------------------------------
		// OK, all good
		return true;
	}
	

	/** 
	 * Check the validity of the components and 
	 * enable or disable the OK button accordingly
	 * 
	 * @return True if the fields are valid
	 */
	private boolean isCheckLocalValidityOK() {
		String errorToolTipText = null;

		// ----------------------------------------------------------
		// Can't set _both_ OSPF/IISIS to unnumbered port
		//
		{
			
			String ipAddr  = this.ipaddr_component.getText();
			String subnet  = this.netmask_component.getText();
			Object routingProtocol = this.RoutingProtocol_component.getSelectedItem();
			
			// An address of all zeros with a zero or all-ones mask marks the port as unnumbered;
			// only the combined "OSPF/IISIS" choice is rejected there, so "OSPF" or "IISIS" alone
			// still passes.
			if (this._stepCommon.isZeroIPAddress(ipAddr)
					&& (   this._stepCommon.isZeroIPAddress(subnet)
					    || subnet.equals("255.255.255.255"))
					&& routingProtocol.equals("OSPF/IISIS")) {
				errorToolTipText = "Cannot set both, OSPF and IISIS, on unnumbered ILAN port";
			}
			
		}
		

		// ----------------------------------------------------------
		// Set the OK button enabled depending on whether there are error messages
		//
		boolean isValid = (errorToolTipText == null);

		// A null tooltip clears any earlier error message from the OK button.
		this._okButton.setToolTipText(errorToolTipText);
		this._okButton.setEnabled(isValid);

		return isValid;
	}
	
	
	/**
	 * Enable the OSPF and IISIS components depending on the RoutingProtocol
	 */
	private void setRoutingProtocol() {
		
		boolean isOspfEnabled = false;
		boolean isIisisEnabled = false;
		// When the protocol combo box is disabled both flags stay false, so every OSPF field and
		// the circuit metric are disabled whatever is selected.
		if (this.RoutingProtocol_component.isEnabled()) {
			// "OSPF/IISIS" turns on both groups; any value other than these three disables both
			// groups.
			if (this.RoutingProtocol_component.getSelectedItem().equals("OSPF")
					|| this.RoutingProtocol_component.getSelectedItem().equals("OSPF/IISIS")) {
				isOspfEnabled = true;
			}
			if (this.RoutingProtocol_component.getSelectedItem().equals("IISIS")
					|| this.RoutingProtocol_component.getSelectedItem().equals("OSPF/IISIS")) {
				isIisisEnabled = true;
			}
		}
		
		this.netarea_component.setEnabled(isOspfEnabled);
		this.cost_component.setEnabled(isOspfEnabled);
		this.deadinvl_component.setEnabled(isOspfEnabled);
		this.helloinvl_component.setEnabled(isOspfEnabled);
		this.retransinvl_component.setEnabled(isOspfEnabled);
		this.transdelay_component.setEnabled(isOspfEnabled);
		this.priority_component.setEnabled(isOspfEnabled);
		this.areadefcost_component.setEnabled(isOspfEnabled);
		this.area_component.setEnabled(isOspfEnabled);
		this.authtype_component.setEnabled(isOspfEnabled);
		this.password_component.setEnabled(isOspfEnabled);
		this.opaque_component.setEnabled(isOspfEnabled);
		this.passive_component.setEnabled(isOspfEnabled);
		
		// The circuit metric is the only field tied to IISIS; every other field above follows
		// OSPF.
		this.cktdefmetric_component.setEnabled(isIisisEnabled);
	}
	
	/**
	 * Overrides the Validate routine in IlantableEdDialog.
	 * 
	 * @return null if there is no password component or the password is blank,
	 *         else the result of validating the password
	 */
	@Override
	protected String validate_password() {
		if (this.password_component == null) {
			return null;
		}
		
		// ----------------------------------------
		// Ignore null (empty) password input
		//
		if (this.password_component.getText().equals("")) {
			return null;
		}
		// ----------------------------------------
		// Not an empty string so validate that the string is OK to go
		//
		return 
			this._slatContainer.validateComponent(
					this.password_component,
					"Password",
					ENT_OSPF_CIRCUIT.validateInput_password(this.password_component.getText()),
					false);
	}


}
