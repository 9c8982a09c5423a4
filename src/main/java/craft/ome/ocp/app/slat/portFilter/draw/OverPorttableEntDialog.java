/*
 * Builds the Add dialog with its fields in the order AID, action, location, protocol, destination
 * start port and destination end port, giving both port text fields the dialog's keyListener so
 * validation reruns as the user types.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;

import javax.swing.JTextField;

@SuppressWarnings("all") 

public class OverPorttableEntDialog extends PorttableEntDialog {

	public OverPorttableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
	}

	@Override
	public void assembleDialog() {
		genericInit();

		// dialog created follow the order expected
		add_aid_toDialog();
		add_action_toDialog();
		add_location_toDialog();
		add_proto_toDialog();
		add_deststartport_toDialog();
		add_destendport_toDialog();

		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();

		// Sets the OK button state for the still-empty fields before the dialog is first shown.
		isCheckValidityOK();
	}


	public void add_deststartport_toDialog() {
		deststartport_component = new JTextField("", 20);
		add_toDialog("Destination Start Port", true, keyListener, deststartport_component);
	}

	@Override
	public void add_destendport_toDialog() {
		destendport_component = new JTextField("", 20);
		add_toDialog("Destination End Port", false, keyListener, destendport_component);
	}

}
