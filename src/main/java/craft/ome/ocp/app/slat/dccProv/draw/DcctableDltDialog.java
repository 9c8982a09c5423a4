/*
 * Dialog for deleting a DCC/GCC entry. It shows the address of the row selected in the drawer's
 * table in a read-only text field, plus a carrier choice taken from the first parameter of the
 * DLT_IP command. The drawer calls assembleDialog once when the dialog is attached, and calls
 * getData each time its Delete button is pressed. OK posts the pre-action status and fires the
 * delete action; the _done and _failed callbacks post the outcome, and success also makes the
 * drawer refresh its table.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.DLT_IP;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.dccProv.proc.OverDcctableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class DcctableDltDialog extends GenericDialog {

	/**
	 * Shared with the other dialogs: it supplies the selected row and receives the refresh after a
	 * successful delete.
	 */
	protected OverGenDraw _drawer;

	private OverDcctableDltAction overDcctableDltAction;

	private SlatContainer _slatContainer = null;
	final String errorMandatoryParm = ": mandatory parameter not entered";

	/**
	 * Registers the action with the base dialog and keeps it for okButton_clicked, which fires it.
	 */
	public void setAction(OverDcctableDltAction action) {
		super.setSlatAction(action);
		overDcctableDltAction = action;
	}

	public DcctableDltDialog(CraftContainer craftContainer,
			SlatContainer slatContainer, OverGenDraw theDrawer) {
		super(craftContainer, slatContainer, "Delete ...");
		_drawer = theDrawer;
		_slatContainer = slatContainer; // keep used slatContainer
	}

	KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	/**
	 * Sets the OK button's enabled state and tooltip from one error text; with no error the
	 * tooltip is cleared and OK is enabled. Called from assembleDialog, getData, a failed delete
	 * and key releases.
	 */
	protected boolean isCheckValidityOK() {
		boolean isValid;

		String errorToolTipText = null;
		String compToolTipText = null;
		if (errorToolTipText != null) {
			_okButton.setToolTipText(errorToolTipText);
			isValid = false;
		} else {
			_okButton.setToolTipText(null);
			isValid = true;
		}
		_okButton.setEnabled(isValid);
		return isValid;
	}

	///////////////////////////////////
	// components with their getters
	///////////////////////////////////
	
	String _edt_aid = null;
	JTextField _aid_component = null;
	/**
	 * Reads the field directly, so add_aid_toDialog must have run first.
	 */
	public String get_aid_String() {
		String result = _aid_component.getText();
		return result;
	}
	
	String _edt_carrier = null;
	Tl1EnumComboBox carrier_component = null;

	/**
	 * Returns null when the combo box was never built, and otherwise the current selection in its
	 * TL1 form.
	 */
	public String get_carrier() {
		String result = null;
		if (carrier_component != null){
			result = carrier_component.getSelectedItemAsTl1();
		}
		return result;
	}

	/**
	 * Works like get_carrier but also returns null when the selection equals _edt_carrier, so only
	 * a changed value is passed on.
	 */
	public String get_changed_carrier() {
		String result = null;
		if (carrier_component != null){
			result = carrier_component.getSelectedItemAsTl1();
		}
		if (result != null && result.equals(_edt_carrier)) {
			result = null;
		}
		return result;
	}

	public void add_aid_toDialog() {
		// The field is disabled, so its address can only come from the table selection in getData.
		_aid_component = new JTextField("", 20);
		add_toDialog("Aid", true, null, _aid_component);
		_aid_component.setEnabled(false);
	}

	public void add_carrier_toDialog() {
		// The choices come from the enumeration of the first DLT_IP input parameter, cast to
		// EnumParam.
		carrier_component = new Tl1EnumComboBox(((EnumParam) DLT_IP.cmdInput.parms[0]).enumerate);
		add_toDialog("carrier", false, null, carrier_component.getComboBox());
	}

	///////////////////////////////////////
	// finally assemble the dialog window
	///////////////////////////////////////
	public void assembleDialog() {
		// The components are added before the default inner panel is registered and the main panel
		// assembled, and validity is checked last so OK starts in a consistent state.
		genericInit();
		add_aid_toDialog();
		add_carrier_toDialog();
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		isCheckValidityOK();
	}

	public JPanel getMainPanel() {
		return _mainPanel;
	}

	public void okButtonClicked_failed() {
		edt_post_failed_Action();
		isCheckValidityOK();
	}

	public void okButtonClicked_done() {
		edt_post_successful_Action();
		// A successful delete triggers a full table refresh through the drawer.
		_drawer.refreshButtonClicked();
	}

	///////////////////////////////////////
	// getData and setting data
	///////////////////////////////////////
	public void getData() {
		// Only the first selected row counts: with rows 4 and 7 selected, rowIndex is 4 and row
		// 4's address fills the field. An empty selection list becomes null, so rowIndex is -1 and
		// the field keeps its previous text.
		ElementList temp_ElementList = _drawer.dccTable_elemList;
		ArrayList<Integer> selectedRowIndecies = temp_ElementList.getSelectedRowIndicies();
		if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {	
			selectedRowIndecies = null;
		}
		int rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0);
		if (rowIndex >= 0) {
			this._aid_component.setText(_drawer.get_aid_From_dccTable_at_index(rowIndex));
		}
		isCheckValidityOK();
	} // getData

	protected void okButton_clicked() {
		// Posts the pre-action status before the delete action is fired.
		edt_pre_Action();
		overDcctableDltAction.fire();
	}
}
