/*
 * Builds a Swing dialog that gathers the inputs of an ENT_OSPF_CIRCUIT command: an AID widget,
 * text fields checked by the command's validateInput_ methods, and combo boxes filled from its
 * enumerated parameters. assembleDialog creates each component through its add_ method, builds the
 * panel and runs a first check; getData then clears the text fields and resets the AID. Every key
 * release in a text field reruns isCheckValidityOK, which enables OK only when all validators
 * pass. OK calls edt_pre_Action and fires the action given to setAction; okButtonClicked_done
 * refreshes the drawer, while okButtonClicked_failed rechecks the fields.
 */
package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.oscOspf.proc.OverOscospftableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Dialog for adding an OSPF circuit on an OSC port. Its fields are the parameters of
 * ENT_OSPF_CIRCUIT, whose validators and enumerations they use; the AID is chosen in an AID widget.
 */
public class OscospftableEntDialog extends GenericDialog {

	/**
	 * Drawer whose table is refreshed through refreshButtonClicked after a successful add.
	 */
	protected OverGenDraw _drawer;
	/**
	 * Action fired by OK. It stays null until setAction is called, so setAction must run before
	 * the user can press OK.
	 */
	private OverOscospftableEntAction overOscospftableEntAction;
	/**
	 * Kept so that each validate_ method can hand its field and message label to
	 * validateComponent.
	 */
	private SlatContainer _slatContainer = null;

	/**
	 * The title is fixed to "Add ...". No component is created here, so the getters and validators
	 * see null fields until assembleDialog or the add methods run.
	 */
	public OscospftableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Add ...");
		_drawer = drawer;
		_slatContainer = slatContainer;
	}

	/**
	 * Stores the action both in the base class through setSlatAction and in a local field, because
	 * okButton_clicked fires the local reference.
	 */
	public void setAction(OverOscospftableEntAction action) {
		super.setSlatAction(action);
		overOscospftableEntAction = action;
	}

	// add this key adapter to the auxillary components
	KeyListener keyListener = new KeyAdapter() {
		// Rechecks every field on each key release, so OK's state and tooltip follow the text as
		// it is typed. Only text fields get this listener; the combo boxes and the AID are added
		// with null.
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	/* begin validate methods */

	protected String validate_netarea() {
		// A field that was not added to the dialog counts as valid.
		if (netarea_component == null) {
			return null;
		}
		// Each validate_ method passes validateComponent its field, the label used in messages and
		// the command's verdict on the current text; null counts as a pass. true as the last
		// argument appears only here, and Network Area is also the only text field added with true
		// as add_toDialog's second argument.
		return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
	}

	protected String validate_cost() {
		// A field that was not added to the dialog counts as valid.
		if (cost_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(cost_component, "Cost", ENT_OSPF_CIRCUIT.validateInput_cost(cost_component.getText()), false);
	}

	protected String validate_deadinvl() {
		// A field that was not added to the dialog counts as valid.
		if (deadinvl_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
	}

	protected String validate_helloinvl() {
		// A field that was not added to the dialog counts as valid.
		if (helloinvl_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
	}

	protected String validate_retransinvl() {
		// A field that was not added to the dialog counts as valid.
		if (retransinvl_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
	}

	protected String validate_transdelay() {
		// A field that was not added to the dialog counts as valid.
		if (transdelay_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
	}

	protected String validate_priority() {
		// A field that was not added to the dialog counts as valid.
		if (priority_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
	}

	protected String validate_areadefcost() {
		// A field that was not added to the dialog counts as valid.
		if (areadefcost_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
	}

	protected String validate_areavlink() {
		// A field that was not added to the dialog counts as valid.
		if (areavlink_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(areavlink_component, "Area Virtual Link", ENT_OSPF_CIRCUIT.validateInput_areavlink(areavlink_component.getText()), false);
	}

	protected String validate_password() {
		// A field that was not added to the dialog counts as valid.
		if (password_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
	}

	protected String validate_id1() {
		// A field that was not added to the dialog counts as valid.
		if (id1_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(id1_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id1(id1_component.getText()), false);
	}

	protected String validate_key1() {
		// A field that was not added to the dialog counts as valid.
		if (key1_component == null) {
			return null;
		}
		// The error label for this field is Password, the same label used for the password field
		// and for key2.
		return _slatContainer.validateComponent(key1_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key1(key1_component.getText()), false);
	}

	protected String validate_id2() {
		// A field that was not added to the dialog counts as valid.
		if (id2_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(id2_component, "MD5 Key ID 2", ENT_OSPF_CIRCUIT.validateInput_id2(id2_component.getText()), false);
	}

	protected String validate_key2() {
		// A field that was not added to the dialog counts as valid.
		if (key2_component == null) {
			return null;
		}
		return _slatContainer.validateComponent(key2_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key2(key2_component.getText()), false);
	}

	/* end validate methods */

	/**
	 * Every text field is validated; the first error found becomes the tooltip of OK, which stays
	 * disabled until all fields pass.
	 */
	protected boolean isCheckValidityOK() {
		// errorToolTipText keeps only the first failure, while compToolTipText is overwritten by
		// each validator in turn.
		String errorToolTipText = null;
		String compToolTipText	= null;

		// The assignment runs before errorToolTipText is tested, so every validator is called even
		// after an earlier one has failed; only the first message is kept. Example: if Cost and
		// Priority both fail, the tooltip shows the Cost message, because validate_cost comes
		// earlier in this chain.
		if ((compToolTipText = validate_netarea()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_cost()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_deadinvl()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_helloinvl()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_retransinvl()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_transdelay()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_priority()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_areadefcost()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_areavlink()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_password()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_id1()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_key1()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_id2()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}
		if ((compToolTipText = validate_key2()) != null && errorToolTipText == null) {
			errorToolTipText = compToolTipText;
		}

		// With no failures the tooltip is set to null, which clears any earlier error text, and OK
		// is enabled.
		boolean isValid = (errorToolTipText == null);
		_okButton.setToolTipText(errorToolTipText);
		_okButton.setEnabled(isValid);
		return isValid;
	}

	/**
	 * Created only by add_aid_toDialog. get_aid_String and getData use it without a null check, so
	 * that method must run before either is called.
	 */
	AidWidget _aid_component = null;

	public String get_aid_String() {
		// The AID sent with the command is whatever the widget's toString yields.
		String result = _aid_component.toString();
		return result;
	}

	JTextField netarea_component = null;

	/**
	 * Each text getter returns null when its field was never added, and otherwise the raw text,
	 * which may be empty.
	 */
	public String get_netarea() {
		String result = null;
		if (netarea_component != null) {
			result = netarea_component.getText();
		}
		return result;
	}

	JTextField cost_component = null;

	public String get_cost() {
		String result = null;
		if (cost_component != null) {
			result = cost_component.getText();
		}
		return result;
	}

	JTextField deadinvl_component = null;

	public String get_deadinvl() {
		String result = null;
		if (deadinvl_component != null) {
			result = deadinvl_component.getText();
		}
		return result;
	}

	JTextField helloinvl_component = null;

	public String get_helloinvl() {
		String result = null;
		if (helloinvl_component != null) {
			result = helloinvl_component.getText();
		}
		return result;
	}

	JTextField retransinvl_component = null;

	public String get_retransinvl() {
		String result = null;
		if (retransinvl_component != null) {
			result = retransinvl_component.getText();
		}
		return result;
	}

	JTextField transdelay_component = null;

	public String get_transdelay() {
		String result = null;
		if (transdelay_component != null) {
			result = transdelay_component.getText();
		}
		return result;
	}

	JTextField priority_component = null;

	public String get_priority() {
		String result = null;
		if (priority_component != null) {
			result = priority_component.getText();
		}
		return result;
	}

	JTextField areadefcost_component = null;

	public String get_areadefcost() {
		String result = null;
		if (areadefcost_component != null) {
			result = areadefcost_component.getText();
		}
		return result;
	}

	JTextField areavlink_component = null;

	public String get_areavlink() {
		String result = null;
		if (areavlink_component != null) {
			result = areavlink_component.getText();
		}
		return result;
	}

	Tl1EnumComboBox area_component = null;

	/**
	 * Combo getters return the selection converted by getSelectedItemAsTl1, or null when the box
	 * was not added.
	 */
	public String get_area() {
		String result = null;
		if (area_component != null) {
			result = area_component.getSelectedItemAsTl1();
		}
		return result;
	}

	Tl1EnumComboBox carrier_component = null;

	public String get_carrier() {
		String result = null;
		if (carrier_component != null) {
			result = carrier_component.getSelectedItemAsTl1();
		}
		return result;
	}

	/**
	 * Baseline for get_changed_authtype. No code here assigns it, so while it stays null any
	 * non-null selection compares unequal and is returned as changed.
	 */
	String _edt_authtype = null;
	Tl1EnumComboBox authtype_component = null;

	public String get_authtype() {
		String result = null;
		if (authtype_component != null) {
			result = authtype_component.getSelectedItemAsTl1();
		}
		return result;
	}

	/**
	 * Returns null when the box was not added or its selection equals the value getData loaded.
	 */
	public String get_changed_authtype() {
		String result = null;
		if (authtype_component != null) {
			result = authtype_component.getSelectedItemAsTl1();
		}
		// Example: if the baseline holds some value and the box still shows that same value, the
		// result becomes null, meaning unchanged; a different selection is returned as is.
		if ((result != null) && result.equals(_edt_authtype)) {
			result = null;
		}
		return result;
	}

	JTextField password_component = null;

	public String get_password() {
		String result = null;
		if (password_component != null) {
			result = password_component.getText();
		}
		return result;
	}

	Tl1EnumComboBox opaque_component = null;

	public String get_opaque() {
		String result = null;
		if (opaque_component != null) {
			result = opaque_component.getSelectedItemAsTl1();
		}
		return result;
	}

	Tl1EnumComboBox passive_component = null;

	public String get_passive() {
		String result = null;
		if (passive_component != null) {
			result = passive_component.getSelectedItemAsTl1();
		}
		return result;
	}

	JTextField id1_component = null;

	public String get_id1() {
		String result = null;
		if (id1_component != null) {
			result = id1_component.getText();
		}
		return result;
	}

	JTextField key1_component = null;

	public String get_key1() {
		String result = null;
		if (key1_component != null) {
			result = key1_component.getText();
		}
		return result;
	}

	JTextField id2_component = null;

	public String get_id2() {
		String result = null;
		if (id2_component != null) {
			result = id2_component.getText();
		}
		return result;
	}

	JTextField key2_component = null;

	public String get_key2() {
		String result = null;
		if (key2_component != null) {
			result = key2_component.getText();
		}
		return result;
	}

	/* begin component add methods */

	public void add_aid_toDialog() {
		// The AID widget is built from the first AID definition of the ENT_OSPF_CIRCUIT command.
		AidDef aidDef = ENT_OSPF_CIRCUIT.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
		// The shelf id from the base dialog is passed to the widget together with the command's
		// AID definition.
		_aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);
		// The AID is added with true as the second argument, like Network Area, and with no
		// listener, because isCheckValidityOK does not check it.
		add_toDialog("Aid", true, null, _aid_component);
		_aid_component.setVisibleBorder();
	}

	public void add_netarea_toDialog() {
		// Text fields start empty and 20 columns wide; getData clears them again each time it
		// runs.
		netarea_component = new JTextField("", 20);
		add_toDialog("Network Area", true, keyListener, netarea_component);
	}

	public void add_cost_toDialog() {
		cost_component = new JTextField("", 20);
		add_toDialog("Cost", false, keyListener, cost_component);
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

	public void add_areavlink_toDialog() {
		areavlink_component = new JTextField("", 20);
		add_toDialog("Area Virtual Link", false, keyListener, areavlink_component);
	}

	public void add_area_toDialog() {
		// The enumeration comes from parameter slot 8 of the command input. The cast throws
		// ClassCastException if that slot is not an EnumParam, so these indices must follow the
		// command's parameter order; carrier, authentication type, opaque and passive use slots
		// 10, 11, 13 and 14 the same way.
		area_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);
		// Combo boxes get no key listener and no validator, so changing a selection does not rerun
		// isCheckValidityOK.
		add_toDialog("Area", false, null, area_component.getComboBox());
	}

	public void add_carrier_toDialog() {
		carrier_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[10]).enumerate);
		add_toDialog("carrier", false, null, carrier_component.getComboBox());
	}

	public void add_authtype_toDialog() {
		authtype_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);
		add_toDialog("Authentication Type", false, null, authtype_component.getComboBox());
	}

	public void add_password_toDialog() {
		password_component = new JTextField("", 20);
		// A FilterDocument capped at 8 characters replaces the field's default document; the text
		// is still also checked by validateInput_password.
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(8);
		password_component.setDocument(filterDoc);
		add_toDialog("Password", false, keyListener, password_component);
	}

	public void add_opaque_toDialog() {
		opaque_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);
		add_toDialog("Opaque LSA", false, null, opaque_component.getComboBox());
	}

	public void add_passive_toDialog() {
		passive_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[14]).enumerate);
		add_toDialog("Passive", false, null, passive_component.getComboBox());
	}

	public void add_id1_toDialog() {
		id1_component = new JTextField("", 20);
		add_toDialog("MD5 Key ID 1", false, keyListener, id1_component);
	}

	public void add_key1_toDialog() {
		key1_component = new JTextField("", 20);
		// Key fields use the same kind of document with a cap of 16 characters, twice the password
		// cap.
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(16);
		key1_component.setDocument(filterDoc);
		add_toDialog("Password", false, keyListener, key1_component);
	}

	public void add_id2_toDialog() {
		id2_component = new JTextField("", 20);
		add_toDialog("MD5 Key ID 2", false, keyListener, id2_component);
	}

	public void add_key2_toDialog() {
		key2_component = new JTextField("", 20);
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(16);
		key2_component.setDocument(filterDoc);
		add_toDialog("Password", false, keyListener, key2_component);
	}

	/* end component add methods */

	public void assembleDialog() {
		// genericInit is called before any add method, and assembleMainPanel only after all
		// components have been added.
		genericInit();

		// Fill the JPanel
		add_aid_toDialog();
		add_netarea_toDialog();
		add_cost_toDialog();
		add_deadinvl_toDialog();
		add_helloinvl_toDialog();
		add_retransinvl_toDialog();
		add_transdelay_toDialog();
		add_priority_toDialog();
		add_areadefcost_toDialog();
		add_areavlink_toDialog();
		add_area_toDialog();
		add_carrier_toDialog();
		add_authtype_toDialog();
		add_password_toDialog();
		add_opaque_toDialog();
		add_passive_toDialog();
		add_id1_toDialog();
		add_key1_toDialog();
		add_id2_toDialog();
		add_key2_toDialog();

		// The default inner panel is put into _innerPanels before assembleMainPanel is called.
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();

		// A first check sets OK's enabled state and tooltip from the still empty fields before the
		// user types anything.
		isCheckValidityOK();
	}

	protected void okButton_clicked() {
		// edt_pre_Action runs before the action is fired; fire is called on the reference stored
		// by setAction.
		edt_pre_Action();

		overOscospftableEntAction.fire();
	}

	public void okButtonClicked_failed() {
		edt_post_failed_Action();

		// The check reruns after edt_post_failed_Action so OK and its tooltip reflect the current
		// field contents.
		isCheckValidityOK();
	}

	public void okButtonClicked_done() {
		// edt_post_successful_Action runs before the drawer refresh below.
		edt_post_successful_Action();

		// A successful add triggers a new table retrieval on the drawer.
		_drawer.refreshButtonClicked();
	}

	/**
	 * A new circuit starts from empty fields and the first AID the widget offers.
	 */
	public void getData() {
		// Only fields that were added are cleared. The combo boxes are not touched here and keep
		// their previous selection.
		if (netarea_component != null) {
			netarea_component.setText("");
		}
		if (cost_component != null) {
			cost_component.setText("");
		}
		if (deadinvl_component != null) {
			deadinvl_component.setText("");
		}
		if (helloinvl_component != null) {
			helloinvl_component.setText("");
		}
		if (retransinvl_component != null) {
			retransinvl_component.setText("");
		}
		if (transdelay_component != null) {
			transdelay_component.setText("");
		}
		if (priority_component != null) {
			priority_component.setText("");
		}
		if (areadefcost_component != null) {
			areadefcost_component.setText("");
		}
		if (areavlink_component != null) {
			areavlink_component.setText("");
		}
		if (password_component != null) {
			password_component.setText("");
		}
		if (id1_component != null) {
			id1_component.setText("");
		}
		if (key1_component != null) {
			key1_component.setText("");
		}
		if (id2_component != null) {
			id2_component.setText("");
		}
		if (key2_component != null) {
			key2_component.setText("");
		}
		// reset is called without a null check, so getData needs add_aid_toDialog to have run
		// first.
		_aid_component.reset();
		// setText fires no key events, so keyListener never sees these changes; this explicit
		// check brings OK's state and tooltip in line with the cleared fields.
		isCheckValidityOK();
	}

}
