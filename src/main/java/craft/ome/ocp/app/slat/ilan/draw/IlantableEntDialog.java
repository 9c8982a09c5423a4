package craft.ome.ocp.app.slat.ilan.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.ilan.proc.OverIlantableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The popup Dialog to add an ILAN table entry: the ILAN port AID and its OSPF and IISIS circuit
 * fields. The IP fields, the port state and the routing protocol come from the subclass.
 */
public class IlantableEntDialog extends GenericDialog {

	/**
	 * This drawer's table is refreshed after a successful add.
	 */
	protected OverGenDraw _drawer;

	private OverIlantableEntAction overIlantableEntAction;

	private SlatContainer _slatContainer = null;

	final String errorMandatoryParm = ": mandatory parameter not entered";

	/**
	 * IlantableEntDialog Constructor.
	 * 
	 * @param craftContainer
	 *                CraftContainer instance
	 * @param slatContainer
	 *                SlatContainer instance
	 * @param drawer
	 *                owning drawer
	 */
	public IlantableEntDialog(CraftContainer craftContainer,
			SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Add ...");
		_drawer = drawer;
		_slatContainer = slatContainer;
	}

	/**
	 * The action is kept here as well as in the base class; okButton_clicked fires this copy, so
	 * it must be set before OK can be pressed.
	 */
	public void setAction(OverIlantableEntAction action) {
		super.setSlatAction(action);
		overIlantableEntAction = action;
	}

	/**
	 * Shared by the text fields: every key release re-runs the validity check.
	 */
	KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	// A field never added returns null (no error). A disabled field is not checked by
	// validateComponent, so the OSPF and IISIS fields only count while their protocol is chosen.
	protected String validate_netarea() {
		if (netarea_component == null) return null;
		// The final true marks Network Area as mandatory. Only this field and Cost pass true here,
		// and they are the two added with true in add_toDialog, so keep both flags in step.
		return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
	}

	protected String validate_cost() {
		if (cost_component == null) return null;
		return _slatContainer.validateComponent(cost_component, "Cost", ENT_OSPF_CIRCUIT.validateInput_cost(cost_component.getText()), true);
	}

	protected String validate_deadinvl() {
		if (deadinvl_component == null) return null;
		return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
	}

	protected String validate_helloinvl() {
		if (helloinvl_component == null) return null;
		return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
	}

	protected String validate_retransinvl() {
		if (retransinvl_component == null) return null;
		return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
	}

	protected String validate_transdelay() {
		if (transdelay_component == null) return null;
		return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
	}

	protected String validate_priority() {
		if (priority_component == null) return null;
		return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
	}

	protected String validate_areadefcost() {
		if (areadefcost_component == null) return null;
		return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
	}

	protected String validate_password() {
		if (password_component == null) return null;
		return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
	}

	protected String validate_cktdefmetric() {
		if (cktdefmetric_component == null) return null;
		// Circuit Metric is the only field checked by the IISIS command's rule rather than the
		// OSPF one.
		return _slatContainer.validateComponent(cktdefmetric_component, "Circuit Metric", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
	}

	/**
	 * Runs every validator; the first message becomes the OK button's tooltip and disables it.
	 */
	protected boolean isCheckValidityOK() {
		// The order of these lines decides which message wins. For example, with both Cost and
		// Priority invalid, the tooltip shows Cost's message.
		String errorToolTipText = null;
		String compToolTipText = null;
		// Each validator is called before errorToolTipText is tested, so every field is rechecked
		// on every pass even after an error has been found. Only the first message is kept.
		if ((compToolTipText = validate_netarea()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_cost()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_deadinvl()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_helloinvl()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_retransinvl()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_transdelay()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_priority()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_areadefcost()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_password()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}
		if ((compToolTipText = validate_cktdefmetric()) != null && errorToolTipText == null) {errorToolTipText = compToolTipText;}

		boolean isValid = (errorToolTipText == null);
		// A null text removes the tooltip, so a valid form shows none.
		_okButton.setToolTipText(errorToolTipText);
		_okButton.setEnabled(isValid);
		return isValid;
	}

	AidWidget _aid_component = null;
	/**
	 * This is the authentication type loaded last. While it stays null, any selection counts as
	 * changed.
	 */
	String _edt_authtype = null;
	Tl1EnumComboBox authtype_component = null;
	Tl1EnumComboBox passive_component = null;
	Tl1EnumComboBox opaque_component = null;
	/** Only preset by the subclass's getData; no carrier field is shown for an ILAN port. */
	Tl1EnumComboBox carrier_component = null;
	Tl1EnumComboBox area_component = null;
	JTextField netarea_component = null;
	JTextField cost_component = null;
	JTextField deadinvl_component = null;
	JTextField helloinvl_component = null;
	JTextField retransinvl_component = null;
	JTextField transdelay_component = null;
	JTextField priority_component = null;
	JTextField areadefcost_component = null;
	JTextField password_component = null;
	JTextField cktdefmetric_component = null;

	/** The AID chosen in the AID widget, e.g. "ILAN-1-OUT". */
	public String get_aid_String() {
		// This assumes add_aid_toDialog has run; the widget's text form is the AID.
		return _aid_component.toString();
	}

	public String get_netarea() {
		// Null means the field was never added, which is distinct from a field left blank.
		return netarea_component == null ? null : netarea_component.getText();
	}

	public String get_cost() {
		return cost_component == null ? null : cost_component.getText();
	}

	public String get_deadinvl() {
		return deadinvl_component == null ? null : deadinvl_component.getText();
	}

	public String get_helloinvl() {
		return helloinvl_component == null ? null : helloinvl_component.getText();
	}

	public String get_retransinvl() {
		return retransinvl_component == null ? null : retransinvl_component.getText();
	}

	public String get_transdelay() {
		return transdelay_component == null ? null : transdelay_component.getText();
	}

	public String get_priority() {
		return priority_component == null ? null : priority_component.getText();
	}

	public String get_areadefcost() {
		return areadefcost_component == null ? null : areadefcost_component.getText();
	}

	public String get_password() {
		return password_component == null ? null : password_component.getText();
	}

	public String get_cktdefmetric() {
		return cktdefmetric_component == null ? null : cktdefmetric_component.getText();
	}

	/** The TL1 form of the selection, or null when the field was never added. */
	public String get_area() {
		return area_component == null ? null : area_component.getSelectedItemAsTl1();
	}

	public String get_opaque() {
		return opaque_component == null ? null : opaque_component.getSelectedItemAsTl1();
	}

	public String get_passive() {
		return passive_component == null ? null : passive_component.getSelectedItemAsTl1();
	}

	public String get_authtype() {
		return authtype_component == null ? null : authtype_component.getSelectedItemAsTl1();
	}

	/** Null when the selection equals the value loaded last (or when there is no field). */
	public String get_changed_authtype() {
		String result = get_authtype();
		// The null test on result also covers a missing field. A null _edt_authtype never matches,
		// so the selection is returned unchanged.
		if (result != null && result.equals(_edt_authtype)) result = null;
		return result;
	}

	/**
	 * The AID rule is the ENT-IP one; the subclass locks it to the ILAN form that fits the shelf.
	 */
	public void add_aid_toDialog() {
		AidDef aidDef = ENT_IP.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
		// The shelf id comes from the base dialog and ties the AID choices to that shelf.
		_aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);
		add_toDialog("Aid", true, null, _aid_component);
		_aid_component.setVisibleBorder();
	}

	public void add_netarea_toDialog() {
		// 20 is the visible width in columns, not a length limit; only Password is capped.
		netarea_component = new JTextField("", 20);
		add_toDialog("Network Area", true, keyListener, netarea_component);
	}

	public void add_cost_toDialog() {
		cost_component = new JTextField("", 20);
		add_toDialog("Cost", true, keyListener, cost_component);
	}

	public void add_deadinvl_toDialog() {
		deadinvl_component = new JTextField("", 20);
		add_toDialog("Dead Interval", false, keyListener, deadinvl_component);
	}

	public void add_helloinvl_toDialog() {
		helloinvl_component = new JTextField("", 20);
		add_toDialog("Hello Interval", false, keyListener, helloinvl_component);
	}

	public void add_retransinvl_toDialog() {
		retransinvl_component = new JTextField("", 20);
		add_toDialog("Retransmit Interval", false, keyListener, retransinvl_component);
	}

	public void add_transdelay_toDialog() {
		transdelay_component = new JTextField("", 20);
		add_toDialog("Transmit Delay", false, keyListener, transdelay_component);
	}

	public void add_priority_toDialog() {
		priority_component = new JTextField("", 20);
		add_toDialog("Priority", false, keyListener, priority_component);
	}

	public void add_areadefcost_toDialog() {
		areadefcost_component = new JTextField("", 20);
		add_toDialog("Area Default Cost", false, keyListener, areadefcost_component);
	}

	public void add_area_toDialog() {
		// Index 8 must be this parameter's position in the ENT_OSPF_CIRCUIT input. If that entry
		// is not an EnumParam, the cast throws ClassCastException while the dialog is being built.
		area_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);
		// There is no key listener, so combo selections do not re-run the validity check, and no
		// validator reads them.
		add_toDialog("Area", false, null, area_component.getComboBox());
	}

	public void add_authtype_toDialog() {
		// Index 11, like the other parms lookups, is tied to the command's parameter order.
		authtype_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);
		add_toDialog("Authentication Type", false, null, authtype_component.getComboBox());
	}

	public void add_password_toDialog() {
		password_component = new JTextField("", 20);
		// The document caps the password at 8 characters; it must be set before any text.
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(8);
		password_component.setDocument(filterDoc);
		add_toDialog("Password", false, keyListener, password_component);
	}

	public void add_cktdefmetric_toDialog() {
		cktdefmetric_component = new JTextField("", 20);
		add_toDialog("Circuit Metric", false, keyListener, cktdefmetric_component);
	}

	public void add_opaque_toDialog() {
		opaque_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);
		add_toDialog("Opaque Link State Advertisement", false, null, opaque_component.getComboBox());
	}

	public void add_passive_toDialog() {
		passive_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[14]).enumerate);
		add_toDialog("Passive OSPF Circuit", false, null, passive_component.getComboBox());
	}

	/**
	 * genericInit first, then the fields in display order, then the default panel registered
	 * before assembleMainPanel; the validity check needs the OK button, so it runs last.
	 */
	public void assembleDialog() {
		genericInit();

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

		isCheckValidityOK();
	}

	public JPanel getMainPanel() {
		return _mainPanel;
	}

	/**
	 * Fire runs the action on the step's processor; the outcome comes back through
	 * okButtonClicked_done or okButtonClicked_failed.
	 */
	@Override
	protected void okButton_clicked() {
		// edt_pre_Action runs before fire so that its effect is in place before the action can
		// call back.
		edt_pre_Action();
		overIlantableEntAction.fire();
	}

	/**
	 * The dialog stays open with its buttons enabled again.
	 */
	public void okButtonClicked_failed() {
		edt_post_failed_Action();
		// This runs after edt_post_failed_Action, so the OK button's final state follows the
		// current field contents.
		isCheckValidityOK();
	}

	/**
	 * The dialog closes and the drawer's table is refreshed, so it shows the new entry.
	 */
	public void okButtonClicked_done() {
		edt_post_successful_Action();
		// The refresh comes after the post-success step, once the dialog has finished.
		_drawer.refreshButtonClicked();
	}

	/**
	 * A new entry starts from the fields as they are; the subclass presets them.
	 */
	public void getData() {
		// Re-run so that OK matches whatever values the subclass preset.
		isCheckValidityOK();
	}
}
