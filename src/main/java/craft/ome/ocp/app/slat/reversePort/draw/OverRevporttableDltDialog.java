package craft.ome.ocp.app.slat.reversePort.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;

import java.util.ArrayList;

/**
 * Delete dialog of the reverse port NAT table. The DCN port and protocol of the selected row are
 * filled in from the table and shown for reference only.
 */
public class OverRevporttableDltDialog extends RevporttableDltDialog {

	/**
	 * Column indexes into the reverse port NAT table; column 0 holds the aid.
	 */
	public final int PROTOCOL = 1;
	public final int DCN_PORT = 2;

	/**
	 * The drawer must already hold its element list before getData runs, because getData reads the
	 * table through it.
	 */
	public OverRevporttableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
	}

	@Override
	public void assembleDialog() {
		super.assembleDialog();

		// shown for reference only
		dcnport_component.setEnabled(false);
		proto_component.setEnabled(false);
	}

	/**
	 * Loads the aid, protocol and DCN port of the first selected row; with no selection the aid
	 * is emptied and the other fields are left as they are.
	 */
	@Override
	public void getData() {
		ElementList elementList = _drawer.revportTable_elemList;
		ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
		// Only the first selected row is used. A null or empty selection gives -1, which skips the
		// loads below.
		int rowIndex = (selectedRowIndecies == null || selectedRowIndecies.size() < 1) ? -1 : selectedRowIndecies.get(0);

		if (rowIndex >= 0) {
			_aid_component.setText(_drawer.get_aid_From_revportTable_at_index(rowIndex));

			Object obj = elementList.getValueAt(rowIndex, PROTOCOL);
			// A null cell stays null rather than becoming text, so the combo box is set from null.
			_edt_proto = (obj == null) ? null : obj.toString();
			Utils.setComboBox(proto_component, _edt_proto, 2);

			obj = elementList.getValueAt(rowIndex, DCN_PORT);
			_edt_dcnport = (obj == null) ? null : obj.toString();
			dcnport_component.setText(Utils.s(_edt_dcnport));
		} else {
			_aid_component.setText("");
		}
		// This runs after the fields are loaded, so the check sees the new values.
		isCheckValidityOK();
	}
}
