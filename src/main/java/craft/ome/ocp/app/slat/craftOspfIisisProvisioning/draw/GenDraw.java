/*
 * Builds a form for the OSPF and IISIS circuit parameters, fills it from a refresh action, checks
 * it as the user types, and offers Apply and Delete buttons that fire actions. For each parameter
 * there is a stored _edt_ value from the last retrieval and a Swing field; edt_post_RefreshAction
 * sets both, and the get_edt_ getters read the field. Calls must come in this order: the
 * constructor, then setRefreshAction and setApplyAction, then assemble to create the fields, then
 * refreshButtons to place the buttons and start the first retrieval. Each button runs the same
 * sequence: a start message, a subclass hook, then fire(); a _done or _failed callback then logs
 * the outcome, runs a post hook and re-validates.
 */
package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc.DeleteAction;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc.OverApplyAction;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form of the craft LAN port's OSPF and IISIS circuit parameters with Apply, Delete and the
 * refresh area. The fields use the validators and enumerations of ENT_OSPF_CIRCUIT and
 * ENT_IISIS_CIRCUIT. The delete action (the port's OSPF circuit) is created with the drawer.
 */
public class GenDraw extends Drawer {

	/**
	 * The same processor passed to the base Drawer constructor, also kept in this field.
	 */
	Processor _processor;

	/**
	 * The edt_ TL1 data attributes: the last retrieved value and the field that shows it.
	 */

	protected String _edt_netarea = null;
	/**
	 * Set only by add_netarea_toDialog; like every other _component field, it stays null until
	 * assemble has run.
	 */
	protected JTextField netarea_component = null;
	/**
	 * Reads the field's current text rather than the _edt_ value, so it returns what the user has
	 * typed; if called before assemble creates the field, it throws a NullPointerException.
	 */
	public String get_edt_netarea() {
		String result = netarea_component.getText();
		return result;
	}

	protected String _edt_cost = null;
	protected JTextField cost_component = null;
	public String get_edt_cost() {
		String result = cost_component.getText();
		return result;
	}

	protected String _edt_deadinvl = null;
	protected JTextField deadinvl_component = null;
	public String get_edt_deadinvl() {
		String result = deadinvl_component.getText();
		return result;
	}

	protected String _edt_helloinvl = null;
	protected JTextField helloinvl_component = null;
	public String get_edt_helloinvl() {
		String result = helloinvl_component.getText();
		return result;
	}

	protected String _edt_retransinvl = null;
	protected JTextField retransinvl_component = null;
	public String get_edt_retransinvl() {
		String result = retransinvl_component.getText();
		return result;
	}

	protected String _edt_transdelay = null;
	protected JTextField transdelay_component = null;
	public String get_edt_transdelay() {
		String result = transdelay_component.getText();
		return result;
	}

	protected String _edt_priority = null;
	protected JTextField priority_component = null;
	public String get_edt_priority() {
		String result = priority_component.getText();
		return result;
	}

	protected String _edt_areadefcost = null;
	protected JTextField areadefcost_component = null;
	public String get_edt_areadefcost() {
		String result = areadefcost_component.getText();
		return result;
	}

	protected String _edt_areavlink = null;
	protected JTextField areavlink_component = null;
	public String get_edt_areavlink() {
		String result = areavlink_component.getText();
		return result;
	}

	protected String _edt_area = null;
	protected Tl1EnumComboBox area_component = null;
	public String get_edt_area() {
		// Returns the selection through getSelectedItemAsTl1 instead of reading field text as the
		// text getters do.
		String result = area_component.getSelectedItemAsTl1();
		return result;
	}

	protected String _edt_authtype = null;
	protected JComboBox authtype_component = null;
	public String get_edt_authtype() {
		// Declared as a plain combo box so a subclass may fill it with its own choices.
		String result = Utils.getSelectedAsTl1(authtype_component);
		return result;
	}

	protected String _edt_password = null;
	protected JTextField password_component = null;
	public String get_edt_password() {
		String result = password_component.getText();
		return result;
	}

	protected String _edt_cktdefmetric = null;
	protected JTextField cktdefmetric_component = null;
	public String get_edt_cktdefmetric() {
		String result = cktdefmetric_component.getText();
		return result;
	}

	/**
	 * Each text field gets this listener, so Apply's enabled state and tooltip follow the text as
	 * it is typed. The combo boxes are added without it, and none of them has a validator.
	 */
	KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	/**
	 * The refresh, apply and delete actions and their access buttons
	 */

	protected OverRefreshAction _refreshAction;
	protected JButton _applyButton;
	protected OverApplyAction _applyAction;
	protected JButton _deleteButton;
	protected SlatAction _deleteAction;

	/**
	 * The public mutators.
	 */

	public void setApplyAction(OverApplyAction applyAction) {
		// Must be set before Apply is clicked, because applyButtonClicked fires it without a null
		// check.
		_applyAction = applyAction;
	}

	public void setDeleteAction(SlatAction deleteAction) {
		_deleteAction = deleteAction;
	}

	public void setRefreshAction(OverRefreshAction refreshAction) {
		// Must be set before refreshButtons, which fires it at once. edt_post_RefreshAction also
		// reads every retrieved value from this object.
		_refreshAction = refreshAction;
	}

	/**
	 * Constructor. The delete action, which removes the craft port's OSPF circuit, is created
	 * here, so Delete is offered without the step having to set it.
	 */
	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer,
			Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;
		// Only an OverGenDraw gets a delete action here, because the DeleteAction constructor
		// takes the OverGenDraw. For any other subclass _deleteAction stays null unless
		// setDeleteAction is called, and refreshButtons then leaves the Delete button out.
		if (this instanceof OverGenDraw) {
			setDeleteAction(new DeleteAction(processor, (OverGenDraw) this));
		}
	}

	/**
	 * Assembles the parameter fields and the refresh area in the specified panel.
	 */
	public void assemble(JPanel panel, Container container, Color color,
			String htmlStyle) {

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);

		genericInit();

		// The add_*_toDialog calls fill this panel in order, so the order sets the row order.
		_defaultInnerPanel = null;
		_defaultInnerPanel = new JPanel(new GridBagLayout());

		add_netarea_toDialog();
		add_cost_toDialog();
		add_deadinvl_toDialog();
		add_helloinvl_toDialog();
		add_retransinvl_toDialog();
		add_transdelay_toDialog();
		add_priority_toDialog();
		add_areadefcost_toDialog();
		add_areavlink_toDialog();
		// Area and Authentication Type are combo boxes and have no validate_ method, so
		// isCheckValidityOK never blocks Apply because of them.
		add_area_toDialog();
		add_authtype_toDialog();
		add_password_toDialog();
		add_cktdefmetric_toDialog();

		_defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(_defaultInnerPanel);

		// The refresh area is attached to the container later, in refreshButtons.
		_refreshButtonArea = new JRefreshPanel();
		// A click on the area's refresh control runs the same retrieval that refreshButtons starts
		// at the end.
		_refreshButtonArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refreshButtonClicked();
			}
		});
		_refreshButtonArea.setEnabled(true);
	}

	public void add_netarea_toDialog() {
		netarea_component = new JTextField("", 20);
		// Network Area passes true here, and every other field passes false. This matches the true
		// that validate_netarea passes to validateComponent.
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
		// The choices are the enumeration of ENT_OSPF_CIRCUIT's input parameter at index 8. The
		// cast assumes that this parameter is an EnumParam, and only the inner combo box from
		// getComboBox is placed in the form.
		area_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);
		add_toDialog("Area", false, null, area_component.getComboBox());
	}

	public void add_authtype_toDialog() {
		// The choices come from ENT_OSPF_CIRCUIT's input parameter at index 11. This box is passed
		// to add_toDialog directly, whereas Area goes through getComboBox.
		authtype_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);
		add_toDialog("Authentication Type", false, null, authtype_component);
	}

	public void add_password_toDialog() {
		password_component = new JTextField("", 20);
		FilterDocument filterDoc = new FilterDocument();
		// The FilterDocument with setMaxChars(8) limits the password to 8 characters. It replaces
		// the field's default document, which held only the empty initial text.
		filterDoc.setMaxChars(8);
		password_component.setDocument(filterDoc);
		add_toDialog("Password", false, keyListener, password_component);
	}

	public void add_cktdefmetric_toDialog() {
		cktdefmetric_component = new JTextField("", 20);
		add_toDialog("Circuit Default Metric", false, keyListener, cktdefmetric_component);
	}

	/**
	 * Adds the buttons and the refresh area of this step to the slat container, clears the info
	 * area and fires the refresh action. Delete is shown only when a delete action is set.
	 */
	public void refreshButtons() {
		// getApplyButton returns the same instance on every call, so each call to refreshButtons
		// hands the container the same Apply button.
		_slatContainer.addButton(getApplyButton());
		if (_deleteAction != null)
			_slatContainer.addButton(getDeleteButton());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		// Starts a retrieval right away, so _refreshAction must already be set.
		refreshButtonClicked();
	}

	/**
	 * The REFRESH button
	 */

	protected void refreshButtonClicked() {
		// The start message is logged first, then the subclass hook runs, then the refresh action
		// fires. This order lets the hook change anything before the action runs.
		edt_pre_Action("\nRetrieving 'Craft OSPF/IISIS Provisioning' Data");

		// Perform any operations prior to firing the action.
		edt_pre_RefreshAction();

		_refreshAction.fire();
	}

	/**
	 * Empty hook for subclasses. It runs after the start message and before the refresh action
	 * fires.
	 */
	protected void edt_pre_RefreshAction() {
	}

	public void refreshButtonClicked_failed(String message) {
		String comment = "\nFailed refreshing the 'Craft OSPF/IISIS Provisioning' data.";

		edt_post_Action(comment);

		// The fields are reloaded from the refresh action's getters even on failure, so they show
		// whatever that action holds after the failed retrieval.
		edt_post_RefreshAction();
		// The same text is passed as both message arguments and is tied to this drawer's step
		// index.
		_slatContainer.stepFailure(comment, comment, getStepIndex());

		// Re-validates the reloaded fields so that Apply's state and tooltip match them.
		isCheckValidityOK();
	}

	public void refreshButtonClicked_done(Date date) {
		String comment = "\nSucceeded refreshing the 'Craft OSPF/IISIS Provisioning' data.";

		edt_post_Action(comment);

		edt_post_RefreshAction();

		// A null date falls back to the current time, so after a success the area always shows a
		// timestamp.
		_refreshButtonArea.setDate(date == null ? new Date() : date);
		isCheckValidityOK();
	}

	/*
	 * Each retrieved value is stored before the field is set, because it is the baseline of the
	 * field.
	 */
	protected void edt_post_RefreshAction() {

		// Each getter is called twice, once for the stored value and once for the field, so both
		// come from the same refresh action state.
		_edt_netarea = _refreshAction.get_netarea();
		netarea_component.setText(Utils.s(_refreshAction.get_netarea()));
		_edt_cost = _refreshAction.get_cost();
		cost_component.setText(Utils.s(_refreshAction.get_cost()));
		_edt_deadinvl = _refreshAction.get_deadinvl();
		deadinvl_component.setText(Utils.s(_refreshAction.get_deadinvl()));
		_edt_helloinvl = _refreshAction.get_helloinvl();
		helloinvl_component.setText(Utils.s(_refreshAction.get_helloinvl()));
		_edt_retransinvl = _refreshAction.get_retransinvl();
		retransinvl_component.setText(Utils.s(_refreshAction.get_retransinvl()));
		_edt_transdelay = _refreshAction.get_transdelay();
		transdelay_component.setText(Utils.s(_refreshAction.get_transdelay()));
		_edt_priority = _refreshAction.get_priority();
		priority_component.setText(Utils.s(_refreshAction.get_priority()));
		_edt_areadefcost = _refreshAction.get_areadefcost();
		areadefcost_component.setText(Utils.s(_refreshAction.get_areadefcost()));
		_edt_areavlink = _refreshAction.get_areavlink();
		areavlink_component.setText(Utils.s(_refreshAction.get_areavlink()));
		_edt_area = _refreshAction.get_area();
		// The combo boxes are set through Utils.setComboBox from the retrieved value rather than
		// by setText; the same numeric argument is passed for Area and for Authentication Type.
		Utils.setComboBox(area_component.getComboBox(), _refreshAction.get_area(), 3);
		_edt_authtype = _refreshAction.get_authtype();
		Utils.setComboBox(authtype_component, _refreshAction.get_authtype(), 3);
		_edt_password = _refreshAction.get_password();
		password_component.setText(Utils.s(_refreshAction.get_password()));
		_edt_cktdefmetric = _refreshAction.get_cktdefmetric();
		cktdefmetric_component.setText(Utils.s(_refreshAction.get_cktdefmetric()));
	}

	/**
	 * The APPLY button
	 */

	public JButton getApplyButton() {
		// The button is created once and reused, so its listener is attached only once.
		if (_applyButton == null) {
			_applyButton = new JButton();
			_applyButton.setText("Apply");
			_applyButton.setName("_applyButton");
			_applyButton.setBounds(15, 180, 110, 20);
			_applyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					applyButtonClicked();
				}
			});
		}
		return _applyButton;
	}

	public void applyButtonClicked() {
		// The start message is logged, then the subclass hook runs, then the apply action fires;
		// its result comes back through applyButtonClicked_done or applyButtonClicked_failed.
		edt_pre_Action("Applying the 'Craft OSPF/IISIS Provisioning' Data");

		edt_pre_ApplyAction();

		_applyAction.fire();
	}

	/**
	 * Empty hook for subclasses. It runs just before the apply action fires.
	 */
	public void edt_pre_ApplyAction() {
	}

	public void applyButtonClicked_failed(String message) {
		// No message is passed to edt_post_Action. Re-validation then enables Apply again only if
		// the current field values pass.
		edt_post_Action(null);

		isCheckValidityOK();
	}

	public void applyButtonClicked_done() {
		edt_post_Action(null);
		// A successful apply re-reads the data, so the fields show what the node now holds.
		refreshButtonClicked();
	}

	/**
	 * The DELETE button
	 */

	public JButton getDeleteButton() {
		// Created once and reused, like Apply, so the click listener is attached only once. It
		// uses the same bounds as Apply.
		if (_deleteButton == null) {
			_deleteButton = new JButton();
			_deleteButton.setText("Delete");
			_deleteButton.setName("_deleteButton");
			_deleteButton.setBounds(15, 180, 110, 20);
			_deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteButtonClicked();
				}
			});
		}
		return _deleteButton;
	}

	public void deleteButtonClicked() {
		// The start message is logged, then the hook runs, then the action fires. _deleteAction
		// must be non-null here, which holds whenever refreshButtons has shown this button.
		edt_pre_Action("Deleting ...");

		edt_pre_DeleteAction();

		_deleteAction.fire();
	}

	/**
	 * Empty hook for subclasses. It runs just before the delete action fires.
	 */
	public void edt_pre_DeleteAction() {
	}

	/**
	 * A null message only restores the controls; a message is logged and marks the step failed.
	 */
	public void deleteButtonClicked_failed(String message) {
		String comment = null;
		if (message != null) {
			// For example, the message "timeout" gives "Failed 'Deleting' - timeout", which is
			// logged and passed to stepFailure. A null message leaves comment null, so neither
			// step happens.
			comment = "Failed 'Deleting' - " + message;
		}

		edt_post_Action(comment);

		// The post-delete hook runs on both the failure and the success path.
		edt_post_DeleteAction();

		if (comment != null) {
			_slatContainer.stepFailure(comment, comment, getStepIndex());
		}

		isCheckValidityOK();
	}

	/**
	 * Logs the success; refreshing afterwards is left to the subclass.
	 */
	public void deleteButtonClicked_done() {
		String comment = "Succeeded 'Deleting'";
		edt_post_Action(comment);

		edt_post_DeleteAction();
	}

	/**
	 * Empty hook for subclasses. It runs after each delete outcome, before any re-validation.
	 */
	protected void edt_post_DeleteAction() {
	}

	/**
	 * Empty here; Main's refreshScreen calls through to a drawer's refreshScreen, and subclasses
	 * may override this one.
	 */
	public void refreshScreen() {
	}

	protected String validate_netarea() {
		// Returns null (no error) when the field was never created, so the check is skipped and
		// Apply is not blocked for a field the form does not show.
		if (netarea_component == null)
			return null;
		// The last argument is true only here, matching the true that add_netarea_toDialog passes
		// for Network Area; every other validator passes false.
		return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
	}

	protected String validate_cost() {
		if (cost_component == null)
			return null;
		return _slatContainer.validateComponent(cost_component, "Cost", ENT_OSPF_CIRCUIT.validateInput_cost(cost_component.getText()), false);
	}

	protected String validate_deadinvl() {
		if (deadinvl_component == null)
			return null;
		return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
	}

	protected String validate_helloinvl() {
		if (helloinvl_component == null)
			return null;
		return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
	}

	protected String validate_retransinvl() {
		if (retransinvl_component == null)
			return null;
		return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
	}

	protected String validate_transdelay() {
		if (transdelay_component == null)
			return null;
		return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
	}

	protected String validate_priority() {
		if (priority_component == null)
			return null;
		return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
	}

	protected String validate_areadefcost() {
		if (areadefcost_component == null)
			return null;
		return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
	}

	protected String validate_areavlink() {
		if (areavlink_component == null)
			return null;
		return _slatContainer.validateComponent(areavlink_component, "Area Virtual Link", ENT_OSPF_CIRCUIT.validateInput_areavlink(areavlink_component.getText()), false);
	}

	protected String validate_password() {
		if (password_component == null)
			return null;
		return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
	}

	protected String validate_cktdefmetric() {
		if (cktdefmetric_component == null)
			return null;
		// This field is checked with ENT_IISIS_CIRCUIT's rule, while every other validator uses
		// ENT_OSPF_CIRCUIT's.
		return _slatContainer.validateComponent(cktdefmetric_component, "Circuit Default Metric", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
	}

	/**
	 * Enables Apply only when every field is valid (disabled fields are not checked); the tool tip
	 * says why it is disabled.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;

		// Every validator is called even after an error has been found, but only the first
		// non-null message is kept. For example, if Cost and Priority are both invalid, the
		// tooltip shows Cost's message because Cost is checked first.
		if (((compToolTipText = validate_netarea()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_cost()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_deadinvl()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_helloinvl()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_retransinvl()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_transdelay()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_priority()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_areadefcost()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_areavlink()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_password()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}
		if (((compToolTipText = validate_cktdefmetric()) != null) && (errorToolTipText == null)) {
			errorToolTipText = compToolTipText;
		}

		// When every field passes, the tooltip is set to null, which clears any earlier error
		// text.
		boolean isValid = errorToolTipText == null;
		getApplyButton().setToolTipText(errorToolTipText);
		getApplyButton().setEnabled(isValid);

		return isValid;
	}

}
