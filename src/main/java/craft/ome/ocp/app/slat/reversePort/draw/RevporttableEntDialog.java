/*
 * Builds the add dialog for a reverse port NAT entry and checks its input while it is typed.
 * assembleDialog creates the five fields in order and then runs isCheckValidityOK, which passes
 * the three text fields through the ENT_RP_IPNAT validators and sets the OK button's enabled state
 * and tool tip; key releases in those fields rerun the check. OK runs edt_pre_Action and fires the
 * action given to setAction, which must be set first. The action later calls back
 * okButtonClicked_done, which refreshes the drawer's table, or okButtonClicked_failed, which
 * revalidates.
 */
package craft.ome.ocp.app.slat.reversePort.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_RP_IPNAT;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.reversePort.proc.OverRevporttableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Add dialog of the reverse port NAT table: the entry AID, protocol, DCN port, RNE IP address and
 * RNE port of an ENT_RP_IPNAT entry. The OK button is enabled only while the fields pass
 * validation.
 */
public class RevporttableEntDialog extends GenericDialog {

	/**
	 * The drawer whose table is refreshed after a successful add.
	 */
	protected OverGenDraw _drawer;
	/**
	 * Stays null until setAction runs; okButton_clicked fires it.
	 */
	private OverRevporttableEntAction overRevporttableEntAction;

	/**
	 * Kept because each validator hands its field to this container's validateComponent.
	 */
	private SlatContainer _slatContainer = null;

	public RevporttableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Add ...");
		this._drawer = drawer;
		_slatContainer = slatContainer;
	}

	public void setAction(OverRevporttableEntAction action) {
		// Registered with GenericDialog as its action and also kept under its own type, so fire
		// can be called on it.
		super.setSlatAction(action);
		this.overRevporttableEntAction = action;
	}

	/**
	 * Revalidates on each key release so the OK button and its tool tip follow the typed text.
	 */
	KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	/**
	 * Each validator returns null when the field is valid or not built, otherwise the error
	 * text; all three fields are mandatory.
	 */
	protected String validate_dcnport() {
		if (dcnport_component == null) return null;
		// The raw text goes through ENT_RP_IPNAT's own check for this field, and validateComponent
		// turns that result, with the label, into the returned message.
		return _slatContainer.validateComponent(dcnport_component, "DCN Port", ENT_RP_IPNAT.validateInput_dcnport(dcnport_component.getText()), true);
	}

	protected String validate_rneip() {
		if (rneip_component == null) return null;
		return _slatContainer.validateComponent(rneip_component, "RNE IP Address", ENT_RP_IPNAT.validateInput_rneip(rneip_component.getText()), true);
	}

	protected String validate_rneport() {
		if (rneport_component == null) return null;
		return _slatContainer.validateComponent(rneport_component, "RNE Port", ENT_RP_IPNAT.validateInput_rneport(rneport_component.getText()), true);
	}

	/**
	 * The first failing field's message becomes the OK button's tool tip.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;

		// All three validators run even after one fails, but errorToolTipText is only set while it
		// is still null; with a bad DCN port and a bad RNE port, the tool tip shows the DCN port
		// message.
		if ((compToolTipText = validate_dcnport()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
		if ((compToolTipText = validate_rneip()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
		if ((compToolTipText = validate_rneport()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;

		boolean isValid = (errorToolTipText == null);
		// A null tool tip clears any earlier message once every field passes.
		_okButton.setToolTipText(errorToolTipText);
		_okButton.setEnabled(isValid);

		return isValid;
	}

	String _edt_aid = null;
	/**
	 * Each component stays null until its add_*_toDialog method runs, and the getters below return
	 * null for a field that was not built.
	 */
	AidWidget _aid_component = null;
	String _edt_proto = null;
	Tl1EnumComboBox proto_component = null;
	String _edt_dcnport = null;
	JTextField dcnport_component = null;
	String _edt_rneip = null;
	JTextField rneip_component = null;
	String _edt_rneport = null;
	JTextField rneport_component = null;

	public String get_aid_String() {
		// Unlike the other getters this one has no null check, so add_aid_toDialog must have run;
		// the AID is the widget's toString text.
		String result = _aid_component.toString();
		return result;
	}

	public String get_proto() {
		String result = null;
		// Returns the selection in its TL1 form rather than its display text.
		if (proto_component != null) result = proto_component.getSelectedItemAsTl1();
		return result;
	}

	public String get_dcnport() {
		String result = null;
		if (dcnport_component != null) result = dcnport_component.getText();
		return result;
	}

	public String get_rneip() {
		String result = null;
		if (rneip_component != null) result = rneip_component.getText();
		return result;
	}

	public String get_rneport() {
		String result = null;
		if (rneport_component != null) result = rneport_component.getText();
		return result;
	}

	public void add_aid_toDialog() {
		// The widget is built from the first AID definition in ENT_RP_IPNAT's staging block, for
		// the dialog's shelf.
		AidDef aidDef = ENT_RP_IPNAT.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
		_aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);
		add_toDialog("Aid", true, null, _aid_component);
		_aid_component.setVisibleBorder();
	}

	public void add_proto_toDialog() {
		// The choices are the enumeration of ENT_RP_IPNAT's first input parameter, cast to
		// EnumParam.
		proto_component = new Tl1EnumComboBox(((EnumParam) ENT_RP_IPNAT.cmdInput.parms[0]).enumerate);
		add_toDialog("Protocol", true, null, proto_component.getComboBox());
	}

	public void add_dcnport_toDialog() {
		dcnport_component = new JTextField("", 20);
		// Only the three text fields get keyListener; the AID and protocol fields have no key
		// listener.
		add_toDialog("DCN Port", true, keyListener, dcnport_component);
	}

	public void add_rneip_toDialog() {
		rneip_component = new JTextField("", 20);
		add_toDialog("RNE IP Address", true, keyListener, rneip_component);
	}

	public void add_rneport_toDialog() {
		rneport_component = new JTextField("", 20);
		add_toDialog("RNE Port", true, keyListener, rneport_component);
	}

	/**
	 * Every field is added before the validity check, which reads them.
	 */
	public void assembleDialog() {
		genericInit();

		add_aid_toDialog();
		add_proto_toDialog();
		add_dcnport_toDialog();
		add_rneip_toDialog();
		add_rneport_toDialog();

		// The default inner panel is listed before assembleMainPanel builds the main panel.
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();

		isCheckValidityOK();
	}

	protected void okButton_clicked() {
		// edt_pre_Action runs before the action fires; OverRevporttableEntAction reports back
		// through okButtonClicked_done or okButtonClicked_failed on the Swing event thread.
		edt_pre_Action();
		overRevporttableEntAction.fire();
	}

	public void okButtonClicked_failed() {
		edt_post_failed_Action();
		// Revalidating sets the OK button and its tool tip again from the current field values.
		isCheckValidityOK();
	}

	public void okButtonClicked_done() {
		edt_post_successful_Action();
		// The refresh reloads the table, so the new entry shows in it.
		_drawer.refreshButtonClicked();
	}
}
