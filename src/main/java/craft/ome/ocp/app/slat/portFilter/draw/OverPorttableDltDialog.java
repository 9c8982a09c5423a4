package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.DLT_IPFILTER;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;

import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * The delete dialog shows the selected row's fields for reference only. Its protocol, action and
 * location come from the table row, not from the combo boxes.
 */
@SuppressWarnings("all") 
public class OverPorttableDltDialog extends PorttableDltDialog {

	// constants to hold column values

	public final int PORTOCOL = 1;
	/**
	 * These are column indexes into the port table; column 0 holds the aid.
	 */
	public final int ACTION = 2;
	public final int LOCATION = 3;
	public final int DEST_START_PORT = 4;
	public final int DEST_END_PORT = 5;


	// fields
	public String protocol = null;
    public String location = null;
    public String action = null;

	/**
	 * Call assembleDialog before getData, because getData writes into the components that
	 * assembleDialog creates.
	 */
	public OverPorttableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
	}

	@Override
	public void add_proto_toDialog() {
		// Parameter index 2 of DLT_IPFILTER holds the protocol enumeration, matching the base
		// class.
		proto_component = new Tl1EnumComboBox(((EnumParam) DLT_IPFILTER.cmdInput.parms[2]).enumerate);
		add_toDialog("Protocol", false, null, proto_component.getComboBox());

		// shown for reference only
		proto_component.setEnabled(false);
	}

	@Override
	public void assembleDialog() {
		// Builds the fields in order aid, action, location, protocol and start port, with no
		// end-port field. Because of that, validate_destendport returns null.
		genericInit();

		// dialog created follow the order expected
		add_aid_toDialog();
		add_action_toDialog();
		add_location_toDialog();
		add_proto_toDialog();
		add_deststartport_toDialog();

		// action and location are shown for reference only
		action_component.setEnabled(false);
		location_component.setEnabled(false);

		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		isCheckValidityOK();
	}

	/**
	 * Returns the value taken from the table row, or null before getData has found a selection.
	 */
	@Override
	public String get_changed_proto() {
		String result = null;
		if (protocol != null) {
			result = protocol;
		}
		return result;
	}

	@Override
	public String get_changed_location() {
		String result = null;
		if (location != null) {
			result = location;
		}
		return result;
	}

	@Override
	public String get_changed_action() {
		String result = null;
		if (action != null) {
			result = action;
		}
		return result;
	}


	@Override
	public void add_deststartport_toDialog() {
		// The start port still gets a key listener, but the field is disabled, so only getData
		// changes its text.
		deststartport_component = new JTextField("", 20);
		add_toDialog("Destination Start Port", true, keyListener, deststartport_component);

		// shown for reference only
		deststartport_component.setEnabled(false);
	}

	// Get Data from the selected Row
	@Override
	public void getData() {

		// Only the first selected row is used; with no selection the AID is emptied and the other
		// fields are left unchanged.
		int selectedRow = -1;
		int selectedRows[] = null;
		ElementList elementList = _drawer.portTable_elemList;
		ArrayList<Integer> row_selected_indices = elementList.getSelectedRowIndicies();
		// select the 1st one
		selectedRows = (row_selected_indices == null) ? null : ((row_selected_indices.size() < 1) ? null : 
		           new int[] {((Integer)(row_selected_indices.get(0))).intValue()});
		   
		selectedRow = (selectedRows == null) ? -1 : (((Integer)(selectedRows[0])).intValue());
		if (selectedRow>=0){

			// get 'aid' from portTable
			_aid_component.setText(elementList.getValueAt(selectedRow, 0).toString());

			// get 'protocol' string from protTable
			this.protocol = elementList.getValueAt(selectedRow, PORTOCOL).toString();
			((JTextField)this.deststartport_component).setText(elementList.getValueAt(selectedRow, DEST_START_PORT).toString());
			// All values are read with toString, so a null cell in the selected row throws.
			this.action = elementList.getValueAt(selectedRow, ACTION).toString();
			this.location = elementList.getValueAt(selectedRow, LOCATION).toString();
		} else {
			_aid_component.setText("");
		}
		isCheckValidityOK();
	}

}
