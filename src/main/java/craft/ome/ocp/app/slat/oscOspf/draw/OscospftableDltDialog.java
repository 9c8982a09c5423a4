/*
 * Dialog that deletes an OSPF circuit. It shows the AID of the selected table row in a field that
 * cannot be edited, plus a carrier choice built from the first parameter of DLT_OSPF_CIRCUIT.
 * setAction must be called before OK is used, and assembleDialog must run before getData, which
 * writes into the AID field. OK fires the delete action; on success the drawer's table is
 * refreshed, and on failure the validity check runs again.
 */
package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.oscOspf.proc.OscospftableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class OscospftableDltDialog extends GenericDialog {

	protected OverGenDraw _drawer;
	private OscospftableDltAction oscospftableDltAction;
	private SlatContainer _slatContainer = null;
	final String errorMandatoryParm  = ": mandatory parameter not entered";
	
	public OscospftableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Delete ...");
		_drawer = drawer;
		_slatContainer = slatContainer;	
	}
	
	public void setAction(OscospftableDltAction action) {
		super.setSlatAction(action);
		oscospftableDltAction = action;
	}
	
	// add this key adapter to the auxillary components
	KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	/**
	 * Sets the OK button's tooltip and enabled state from the validity result.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText	= null;

		boolean isValid = (errorToolTipText == null);
		_okButton.setToolTipText(errorToolTipText);
		_okButton.setEnabled(isValid);
		return isValid;
	}

	String _edt_aid = null;
	JTextField _aid_component = null;
	
	public String get_aid_String() {
		String result = _aid_component.getText();
		return result;
	}

	String _edt_carrier = null;
	Tl1EnumComboBox carrier_component = null;
	
	public String get_carrier() {
		String result = null;
		if (null != carrier_component)
			result = carrier_component.getSelectedItemAsTl1();
		return result;
	}

	/**
	 * Returns the selected carrier only when it differs from _edt_carrier, otherwise null. Without
	 * a combo box the result is also null.
	 */
	public String get_changed_carrier() {
		String result = null;	
		if (null != carrier_component)
			result = carrier_component.getSelectedItemAsTl1();
		if ((null != result) && result.equals(_edt_carrier))
			result = null;
		return result;
	}


	/**
	 * The AID field is marked mandatory but disabled, so its value is set only by getData from the
	 * table selection.
	 */
	public void add_aid_toDialog() {
		_aid_component = new JTextField("", 20);
		add_toDialog("Aid", true, null, _aid_component);
		_aid_component.setEnabled(false);
	}
	
	public void add_carrier_toDialog() {
		// The choices are the enumeration of the command's first input parameter, which is cast to
		// EnumParam.
		carrier_component = new Tl1EnumComboBox(((EnumParam)DLT_OSPF_CIRCUIT.cmdInput.parms[0]).enumerate);
		add_toDialog("carrier", false, null, carrier_component.getComboBox());
	}

	public void assembleDialog() {
		genericInit();
		
		// Fill the JPanel
		add_aid_toDialog();
		add_carrier_toDialog();

		// The default inner panel is added after the fields have been placed in it; the main panel
		// is then assembled and the OK button state is initialized.
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		
		isCheckValidityOK();
	}

	public JPanel getMainPanel() {
		return _mainPanel;
	}

	/**
	 * Results come back through okButtonClicked_done or okButtonClicked_failed.
	 */
	protected void okButton_clicked() {
		edt_pre_Action();
		
		oscospftableDltAction.fire();
	}
	
	public void okButtonClicked_failed() {
		edt_post_failed_Action();
		
		isCheckValidityOK();
	}

	/**
	 * Success reloads the drawer's table so that the deleted row disappears.
	 */
	public void okButtonClicked_done() {
		edt_post_successful_Action();
		
		_drawer.refreshButtonClicked();
	}
	
	/**
	 * Only the first selected row is used. With no selection the AID field is emptied.
	 */
	public void getData() {
		ElementList elementList = _drawer.oscOspfTable_elemList;
		
		ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
		// An empty selection list is treated like null, which gives row -1. For example, a
		// selection of rows 3 and 5 fills in the AID of row 3.
		if ((selectedRowIndecies != null) && (selectedRowIndecies.size() < 1)) {
			selectedRowIndecies = null;
		}
		int rowIndex = selectedRowIndecies == null ?  -1 : selectedRowIndecies.get(0);
		
		_aid_component.setText(rowIndex >= 0 ? _drawer.get_aid_From_oscOspfTable_at_index(rowIndex) : "");
		isCheckValidityOK();
		
	}
	
	
}
