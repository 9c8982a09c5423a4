/*
 * Edits one row of a DCC table held by an OverGenDraw drawer, using a form of text fields and TL1
 * enum combo boxes. assembleDialog builds every field. getData then copies the drawer's selected
 * row into the fields and stores each loaded value in a matching _edt_ baseline. Each key release
 * in a text field reruns isCheckValidityOK, which enables OK only while every validator returns
 * null. Pressing OK fires the OverDcctableEdAction given to setAction; the get_ and get_changed_
 * accessors expose current and altered values, and okButtonClicked_done and okButtonClicked_failed
 * are the two completion paths. setAction and assembleDialog must run before getData or OK.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.dccProv.proc.OverDcctableEdAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Keeps three parallel pieces per parameter: a component created by its add_ method, an _edt_
 * baseline set by getData, and getters that read the component. If a parameter's add_ method was
 * not called, its component stays null, so its validator and both getters return null instead of
 * failing.
 */
public class DcctableEdDialog extends GenericDialog {
    /**
     * Supplies the table rows read in getData (dccTable_elemList and the AID lookup) and the
     * refresh handler called after a successful edit.
     */
    protected OverGenDraw _drawer;
    /**
     * Null until setAction runs. okButton_clicked calls fire() on it without a check, so the
     * action has to be set before the OK button can be pressed.
     */
    private OverDcctableEdAction overDcctableEdAction;


    /**
     * Kept alongside the base class reference so each validate_ method can call validateComponent
     * directly on it.
     */
    private SlatContainer _slatContainer = null;

    /**
     * Passes a fixed "Edit ..." title to the base dialog and creates no components yet.
     * assembleDialog has to run before get_aid_String or getData, because both dereference fields
     * built there.
     */
    public DcctableEdDialog (CraftContainer craftContainer, SlatContainer slatContainer,
                            OverGenDraw drawer) {
        super (craftContainer, slatContainer, "Edit ...");
        _drawer = drawer;
        _slatContainer = slatContainer;
    }

    /**
     * Registers the action with the base dialog through setSlatAction and also keeps it with its
     * own type, so okButton_clicked can call fire() on it.
     */
    public void setAction(OverDcctableEdAction action) {
    	super.setSlatAction(action);
        overDcctableEdAction = action;
    }

    /**
     * Shared by every editable text field. keyReleased is used because by then the typed character
     * is already in the field's document, so validation sees the new text. The AID field and all
     * combo boxes are added without this listener, so a selection change does not rerun
     * validation.
     */
    KeyListener keyListener = new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
            // The boolean result is dropped here; on each keystroke only the OK button's enabled
            // state and tooltip matter.
            isCheckValidityOK();
        }
    };

    final String errorMandatoryParm = ": mandatory parameter not entered";

    /**
     * Each validate_ method has this shape: it returns null when its field was never built,
     * otherwise the message from validateComponent. validateComponent receives the field, its
     * label and the command's own check of the current text. isCheckValidityOK treats null as
     * valid and any other string as an error to show on the OK button.
     */
    protected String  validate_id1() {
        if (id1_component == null) {return null;}
        return _slatContainer.validateComponent(id1_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id1(id1_component.getText()), false);
    }

    /**
     * Frame size is checked against ED_LLSDCC input rules rather than the OSPF circuit rules most
     * other fields use.
     */
    protected String  validate_l2info() {
        if (l2info_component == null) {return null;}
        return _slatContainer.validateComponent(l2info_component, "Frame Size", ED_LLSDCC.validateInput_l2info(l2info_component.getText()), false);
    }

    /**
     * The password check uses the text as typed, which the field's FilterDocument has already
     * capped at 8 characters.
     */
    protected String  validate_password() {
        if (password_component == null) {return null;}
        return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
    }

    /**
     * key2 and key1 share the OSPF circuit command's checks but each has its own validateInput
     * method.
     */
    protected String  validate_key2() {
        if (key2_component == null) {return null;}
        return _slatContainer.validateComponent(key2_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key2(key2_component.getText()), false);
    }

    protected String  validate_retransinvl() {
        if (retransinvl_component == null) {return null;}
        return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
    }

    protected String  validate_transdelay() {
        if (transdelay_component == null) {return null;}
        return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
    }

    protected String  validate_netarea() {
        if (netarea_component == null) {return null;}
        // The last argument is true only here, matching netarea being the only editable text field
        // that add_netarea_toDialog adds with the mandatory flag set.
        return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
    }

    /**
     * The circuit metric uses ENT_IISIS_CIRCUIT, the only validator taken from the IS-IS circuit
     * command.
     */
    protected String  validate_cktdefmetric() {
        if (cktdefmetric_component == null) {return null;}
        return _slatContainer.validateComponent(cktdefmetric_component, "CIRCUIT METRIC", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
    }

    protected String  validate_areadefcost() {
        if (areadefcost_component == null) {return null;}
        return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
    }

    protected String  validate_helloinvl() {
        if (helloinvl_component == null) {return null;}
        return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
    }

    protected String  validate_areavlink() {
        if (areavlink_component == null) {return null;}
        return _slatContainer.validateComponent(areavlink_component, "Area Virtual Link", ENT_OSPF_CIRCUIT.validateInput_areavlink(areavlink_component.getText()), false);
    }

    /**
     * Subnet mask, IP address and default time to live are the three fields checked with ED_IP
     * rules.
     */
    protected String  validate_netmask() {
        if (netmask_component == null) {return null;}
        return _slatContainer.validateComponent(netmask_component, "Subnet Mask", ED_IP.validateInput_netmask(netmask_component.getText()), false);
    }

    protected String  validate_cost() {
        if (cost_component == null) {return null;}
        return _slatContainer.validateComponent(cost_component, "Cost", ENT_OSPF_CIRCUIT.validateInput_cost(cost_component.getText()), false);
    }

    protected String  validate_id2() {
        if (id2_component == null) {return null;}
        return _slatContainer.validateComponent(id2_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id2(id2_component.getText()), false);
    }

    protected String  validate_priority() {
        if (priority_component == null) {return null;}
        return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
    }

    protected String  validate_deadinvl() {
        if (deadinvl_component == null) {return null;}
        return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
    }

    protected String  validate_ipaddr() {
        if (ipaddr_component == null) {return null;}
        return _slatContainer.validateComponent(ipaddr_component, "IP Address", ED_IP.validateInput_ipaddr(ipaddr_component.getText()), false);
    }

    protected String  validate_key1() {
        if (key1_component == null) {return null;}
        return _slatContainer.validateComponent(key1_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key1(key1_component.getText()), false);
    }

    protected String  validate_defttl() {
        if (defttl_component == null) {return null;}
        return _slatContainer.validateComponent(defttl_component, "Default Time to Live", ED_IP.validateInput_defttl(defttl_component.getText()), false);
    }


	/**
	 * Runs all nineteen validators on every call, in a fixed order, and keeps only the first
	 * message. Each validator runs even after an earlier one has failed, so every field still gets
	 * its validateComponent call. Example: if retransinvl and cost both fail, the tooltip shows
	 * the retransinvl message because it is checked first. Combo boxes and the AID field are not
	 * validated. Callers are the key listener, the end of assembleDialog and getData, and the
	 * failed-OK path.
	 */
	protected boolean isCheckValidityOK() {
        String errorToolTipText = null;	String compToolTipText = null;
        // The assignment sits in the left operand of &&, so the validator always runs before the
        // errorToolTipText == null test; that test only decides whether this message replaces an
        // earlier one.
        if ((compToolTipText = validate_id1())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_l2info())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_password())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_key2())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_retransinvl())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_transdelay())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_netarea())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_cktdefmetric())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_areadefcost())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_helloinvl())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_areavlink())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_netmask())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_cost())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_id2())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_priority())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_deadinvl())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_ipaddr())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_key1())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }
        if ((compToolTipText = validate_defttl())        != null && errorToolTipText == null) { errorToolTipText = compToolTipText; }

        // The form counts as valid exactly when no validator returned a message.
        boolean isValid = (errorToolTipText == null) ? true : false;

        // When the form is valid this passes null, which removes any earlier error tooltip from
        // the button. The enabled flag comes from the same check, so the tooltip and the button
        // state always agree.
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }

    // add _component variables and features
    //==========================================================

    String _edt_aid = null;
    /**
     * Built by add_aid_toDialog and filled only by getData from the drawer. get_aid_String reads
     * it without a null check, so it must not be called before assembleDialog. There is no
     * baseline or changed-only variant: the AID is always returned in full.
     */
    JTextField _aid_component = null;
    public String get_aid_String() {
        String result = _aid_component.getText();
        return result;
    }
    /**
     * Baseline for this field: the text getData loaded, or null when no row was selected or the
     * field is not loaded; get_changed_id1 compares against it.
     */
    String _edt_id1 = null;
    JTextField id1_component = null;
    /**
     * Returns the current text, or null only when the field was never built; an empty field gives
     * "" rather than null.
     */
    public String get_id1() {
        String result = null;
        if (id1_component != null) {
            result = id1_component.getText();
        }
        return result;
    }
    /**
     * Returns the text only when it differs from the baseline, otherwise null. Example: with
     * baseline "3", text "3" gives null and text "4" gives "4". A null baseline never equals a
     * non-null string, so any text, even "", comes back as changed.
     */
    public String get_changed_id1() {
        String result = null;
        if (id1_component != null) {
            result = id1_component.getText();
        }
        if (result != null && result.equals(_edt_id1)) {
            result = null;
        }
        return result;
    }
    String _edt_l2info = null;
    JTextField l2info_component = null;
    public String get_l2info() {
        String result = null;
        if (l2info_component != null) {
            result = l2info_component.getText();
        }
        return result;
    }
    public String get_changed_l2info() {
        String result = null;
        if (l2info_component != null) {
            result = l2info_component.getText();
        }
        if (result != null && result.equals(_edt_l2info)) {
            result = null;
        }
        return result;
    }
    /**
     * Each combo's baseline holds the raw table cell string, while get_changed_ compares it with
     * getSelectedItemAsTl1. An untouched selection therefore returns null only when the table cell
     * holds exactly the same text.
     */
    String _edt_authtype = null;
    craft.base.fwk.util.Tl1EnumComboBox authtype_component = null;
    public String get_authtype() {
        String result = null;
        if (authtype_component != null) {
            result = authtype_component.getSelectedItemAsTl1();
        }
        return result;
    }
    /**
     * Same changed-only rule as the text fields, but the current value is read through
     * getSelectedItemAsTl1, and null is returned when the combo was never built.
     */
    public String get_changed_authtype() {
        String result = null;
        if (authtype_component != null) {
            result = authtype_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_authtype)) {
            result = null;
        }
        return result;
    }
    /**
     * getData gives proxyarp no baseline, so get_changed_proxyarp returns whatever
     * getSelectedItemAsTl1 yields, unless that itself is null.
     */
    String _edt_proxyarp = null;
    craft.base.fwk.util.Tl1EnumComboBox proxyarp_component = null;
    public String get_proxyarp() {
        String result = null;
        if (proxyarp_component != null) {
            result = proxyarp_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_proxyarp() {
        String result = null;
        if (proxyarp_component != null) {
            result = proxyarp_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_proxyarp)) {
            result = null;
        }
        return result;
    }
    /**
     * The password field is capped at 8 characters by its document; its baseline comes from table
     * column 22.
     */
    String _edt_password = null;
    JTextField password_component = null;
    public String get_password() {
        String result = null;
        if (password_component != null) {
            result = password_component.getText();
        }
        return result;
    }
    /**
     * Re-entering the password exactly as loaded from the row returns null, so an unchanged
     * password is reported as no change.
     */
    public String get_changed_password() {
        String result = null;
        if (password_component != null) {
            result = password_component.getText();
        }
        if (result != null && result.equals(_edt_password)) {
            result = null;
        }
        return result;
    }
    /**
     * The key2 field is capped at 16 characters, twice the password limit.
     */
    String _edt_key2 = null;
    JTextField key2_component = null;
    public String get_key2() {
        String result = null;
        if (key2_component != null) {
            result = key2_component.getText();
        }
        return result;
    }
    public String get_changed_key2() {
        String result = null;
        if (key2_component != null) {
            result = key2_component.getText();
        }
        if (result != null && result.equals(_edt_key2)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from table column 15.
     */
    String _edt_retransinvl = null;
    JTextField retransinvl_component = null;
    public String get_retransinvl() {
        String result = null;
        if (retransinvl_component != null) {
            result = retransinvl_component.getText();
        }
        return result;
    }
    public String get_changed_retransinvl() {
        String result = null;
        if (retransinvl_component != null) {
            result = retransinvl_component.getText();
        }
        if (result != null && result.equals(_edt_retransinvl)) {
            result = null;
        }
        return result;
    }
    /**
     * The role combo's baseline comes from column 5, and its list from parameter 2 of ED_LLSDCC.
     */
    String _edt_l2side = null;
    craft.base.fwk.util.Tl1EnumComboBox l2side_component = null;
    public String get_l2side() {
        String result = null;
        if (l2side_component != null) {
            result = l2side_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_l2side() {
        String result = null;
        if (l2side_component != null) {
            result = l2side_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_l2side)) {
            result = null;
        }
        return result;
    }
    /**
     * Listed from ED_IP parameter 4 but given no baseline, so get_changed_nonrouting reports any
     * non-null selection.
     */
    String _edt_nonrouting = null;
    craft.base.fwk.util.Tl1EnumComboBox nonrouting_component = null;
    public String get_nonrouting() {
        String result = null;
        if (nonrouting_component != null) {
            result = nonrouting_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_nonrouting() {
        String result = null;
        if (nonrouting_component != null) {
            result = nonrouting_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_nonrouting)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 25, the last column getData reads.
     */
    String _edt_opaque = null;
    craft.base.fwk.util.Tl1EnumComboBox opaque_component = null;
    public String get_opaque() {
        String result = null;
        if (opaque_component != null) {
            result = opaque_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_opaque() {
        String result = null;
        if (opaque_component != null) {
            result = opaque_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_opaque)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 16.
     */
    String _edt_transdelay = null;
    JTextField transdelay_component = null;
    public String get_transdelay() {
        String result = null;
        if (transdelay_component != null) {
            result = transdelay_component.getText();
        }
        return result;
    }
    public String get_changed_transdelay() {
        String result = null;
        if (transdelay_component != null) {
            result = transdelay_component.getText();
        }
        if (result != null && result.equals(_edt_transdelay)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 11; this is the only text field flagged mandatory.
     */
    String _edt_netarea = null;
    JTextField netarea_component = null;
    public String get_netarea() {
        String result = null;
        if (netarea_component != null) {
            result = netarea_component.getText();
        }
        return result;
    }
    /**
     * An empty field compared with a loaded non-empty baseline returns "", so the caller sees a
     * change to empty rather than no change.
     */
    public String get_changed_netarea() {
        String result = null;
        if (netarea_component != null) {
            result = netarea_component.getText();
        }
        if (result != null && result.equals(_edt_netarea)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 23.
     */
    String _edt_cktdefmetric = null;
    JTextField cktdefmetric_component = null;
    public String get_cktdefmetric() {
        String result = null;
        if (cktdefmetric_component != null) {
            result = cktdefmetric_component.getText();
        }
        return result;
    }
    public String get_changed_cktdefmetric() {
        String result = null;
        if (cktdefmetric_component != null) {
            result = cktdefmetric_component.getText();
        }
        if (result != null && result.equals(_edt_cktdefmetric)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 18.
     */
    String _edt_areadefcost = null;
    JTextField areadefcost_component = null;
    public String get_areadefcost() {
        String result = null;
        if (areadefcost_component != null) {
            result = areadefcost_component.getText();
        }
        return result;
    }
    public String get_changed_areadefcost() {
        String result = null;
        if (areadefcost_component != null) {
            result = areadefcost_component.getText();
        }
        if (result != null && result.equals(_edt_areadefcost)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 14.
     */
    String _edt_helloinvl = null;
    JTextField helloinvl_component = null;
    public String get_helloinvl() {
        String result = null;
        if (helloinvl_component != null) {
            result = helloinvl_component.getText();
        }
        return result;
    }
    public String get_changed_helloinvl() {
        String result = null;
        if (helloinvl_component != null) {
            result = helloinvl_component.getText();
        }
        if (result != null && result.equals(_edt_helloinvl)) {
            result = null;
        }
        return result;
    }
    /**
     * The area combo's baseline comes from column 20, and its list from ENT_OSPF_CIRCUIT parameter
     * 8.
     */
    String _edt_area = null;
    craft.base.fwk.util.Tl1EnumComboBox area_component = null;
    public String get_area() {
        String result = null;
        if (area_component != null) {
            result = area_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_area() {
        String result = null;
        if (area_component != null) {
            result = area_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_area)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 19.
     */
    String _edt_areavlink = null;
    JTextField areavlink_component = null;
    public String get_areavlink() {
        String result = null;
        if (areavlink_component != null) {
            result = areavlink_component.getText();
        }
        return result;
    }
    public String get_changed_areavlink() {
        String result = null;
        if (areavlink_component != null) {
            result = areavlink_component.getText();
        }
        if (result != null && result.equals(_edt_areavlink)) {
            result = null;
        }
        return result;
    }
    /**
     * The baseline comes from column 24, and the list from ENT_IISIS_CIRCUIT parameter 3.
     */
    String _edt_npsoverride = null;
    craft.base.fwk.util.Tl1EnumComboBox npsoverride_component = null;
    public String get_npsoverride() {
        String result = null;
        if (npsoverride_component != null) {
            result = npsoverride_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_npsoverride() {
        String result = null;
        if (npsoverride_component != null) {
            result = npsoverride_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_npsoverride)) {
            result = null;
        }
        return result;
    }
    /**
     * Listed from ENT_IISIS_CIRCUIT parameter 1 and given no baseline by getData.
     */
    String _edt_l2only = null;
    craft.base.fwk.util.Tl1EnumComboBox l2only_component = null;
    public String get_l2only() {
        String result = null;
        if (l2only_component != null) {
            result = l2only_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_l2only() {
        String result = null;
        if (l2only_component != null) {
            result = l2only_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_l2only)) {
            result = null;
        }
        return result;
    }
    /**
     * Listed from ED_IP parameter 3 and given no baseline by getData.
     */
    String _edt_hostonly = null;
    craft.base.fwk.util.Tl1EnumComboBox hostonly_component = null;
    public String get_hostonly() {
        String result = null;
        if (hostonly_component != null) {
            result = hostonly_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_hostonly() {
        String result = null;
        if (hostonly_component != null) {
            result = hostonly_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_hostonly)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 9.
     */
    String _edt_netmask = null;
    JTextField netmask_component = null;
    public String get_netmask() {
        String result = null;
        if (netmask_component != null) {
            result = netmask_component.getText();
        }
        return result;
    }
    public String get_changed_netmask() {
        String result = null;
        if (netmask_component != null) {
            result = netmask_component.getText();
        }
        if (result != null && result.equals(_edt_netmask)) {
            result = null;
        }
        return result;
    }
    /**
     * Listed from ENT_OSPF_CIRCUIT parameter 14 and given no baseline by getData.
     */
    String _edt_passive = null;
    craft.base.fwk.util.Tl1EnumComboBox passive_component = null;
    public String get_passive() {
        String result = null;
        if (passive_component != null) {
            result = passive_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_passive() {
        String result = null;
        if (passive_component != null) {
            result = passive_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_passive)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 12.
     */
    String _edt_cost = null;
    JTextField cost_component = null;
    public String get_cost() {
        String result = null;
        if (cost_component != null) {
            result = cost_component.getText();
        }
        return result;
    }
    public String get_changed_cost() {
        String result = null;
        if (cost_component != null) {
            result = cost_component.getText();
        }
        if (result != null && result.equals(_edt_cost)) {
            result = null;
        }
        return result;
    }
    /**
     * Listed from ENT_IISIS_CIRCUIT parameter 2 and given no baseline by getData.
     */
    String _edt_threewayhs = null;
    craft.base.fwk.util.Tl1EnumComboBox threewayhs_component = null;
    public String get_threewayhs() {
        String result = null;
        if (threewayhs_component != null) {
            result = threewayhs_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_threewayhs() {
        String result = null;
        if (threewayhs_component != null) {
            result = threewayhs_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_threewayhs)) {
            result = null;
        }
        return result;
    }
    /**
     * No baseline is loaded, so any text typed here is reported by get_changed_id2.
     */
    String _edt_id2 = null;
    JTextField id2_component = null;
    public String get_id2() {
        String result = null;
        if (id2_component != null) {
            result = id2_component.getText();
        }
        return result;
    }
    public String get_changed_id2() {
        String result = null;
        if (id2_component != null) {
            result = id2_component.getText();
        }
        if (result != null && result.equals(_edt_id2)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 17.
     */
    String _edt_priority = null;
    JTextField priority_component = null;
    public String get_priority() {
        String result = null;
        if (priority_component != null) {
            result = priority_component.getText();
        }
        return result;
    }
    public String get_changed_priority() {
        String result = null;
        if (priority_component != null) {
            result = priority_component.getText();
        }
        if (result != null && result.equals(_edt_priority)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 13.
     */
    String _edt_deadinvl = null;
    JTextField deadinvl_component = null;
    public String get_deadinvl() {
        String result = null;
        if (deadinvl_component != null) {
            result = deadinvl_component.getText();
        }
        return result;
    }
    public String get_changed_deadinvl() {
        String result = null;
        if (deadinvl_component != null) {
            result = deadinvl_component.getText();
        }
        if (result != null && result.equals(_edt_deadinvl)) {
            result = null;
        }
        return result;
    }
    /**
     * Baseline loaded from column 8.
     */
    String _edt_ipaddr = null;
    JTextField ipaddr_component = null;
    public String get_ipaddr() {
        String result = null;
        if (ipaddr_component != null) {
            result = ipaddr_component.getText();
        }
        return result;
    }
    public String get_changed_ipaddr() {
        String result = null;
        if (ipaddr_component != null) {
            result = ipaddr_component.getText();
        }
        if (result != null && result.equals(_edt_ipaddr)) {
            result = null;
        }
        return result;
    }
    /**
     * The key1 field is capped at 16 characters and gets no baseline from getData.
     */
    String _edt_key1 = null;
    JTextField key1_component = null;
    public String get_key1() {
        String result = null;
        if (key1_component != null) {
            result = key1_component.getText();
        }
        return result;
    }
    public String get_changed_key1() {
        String result = null;
        if (key1_component != null) {
            result = key1_component.getText();
        }
        if (result != null && result.equals(_edt_key1)) {
            result = null;
        }
        return result;
    }
    /**
     * Validated with ED_IP rules but gets no baseline from getData.
     */
    String _edt_defttl = null;
    JTextField defttl_component = null;
    public String get_defttl() {
        String result = null;
        if (defttl_component != null) {
            result = defttl_component.getText();
        }
        return result;
    }
    public String get_changed_defttl() {
        String result = null;
        if (defttl_component != null) {
            result = defttl_component.getText();
        }
        if (result != null && result.equals(_edt_defttl)) {
            result = null;
        }
        return result;
    }
    /**
     * The carrier combo is the first value getData loads, from column 1; its list comes from ED_IP
     * parameter 6.
     */
    String _edt_carrier = null;
    craft.base.fwk.util.Tl1EnumComboBox carrier_component = null;
    public String get_carrier() {
        String result = null;
        if (carrier_component != null) {
            result = carrier_component.getSelectedItemAsTl1();
        }
        return result;
    }
    public String get_changed_carrier() {
        String result = null;
        if (carrier_component != null) {
            result = carrier_component.getSelectedItemAsTl1();
        }
        if (result != null && result.equals(_edt_carrier)) {
            result = null;
        }
        return result;
    }


    // add _toDialog functions
    //==========================================================
    public void add_aid_toDialog() {
        // The AID field is added as mandatory with no key listener and then disabled, so the user
        // sees it but cannot edit it; its text comes only from getData.
        _aid_component = new JTextField("", 20);
        add_toDialog("Aid", /*mandatoryFlag*/true, null, _aid_component);
        _aid_component.setEnabled(false);
    }
    public void add_id1_toDialog() {
        // Text fields start empty at 20 columns wide and share keyListener, so each keystroke
        // revalidates the whole form.
        id1_component = new JTextField("", 20);
        add_toDialog("MD5 Key ID 1", /*mandatoryFlag*/false, keyListener, id1_component);
    }
    public void add_l2info_toDialog() {
        l2info_component = new JTextField("", 20);
        add_toDialog("Frame Size", /*mandatoryFlag*/false, keyListener, l2info_component);
    }
    public void add_authtype_toDialog() {
        // The choices come from parameter 11 of ENT_OSPF_CIRCUIT's input definition. The cast
        // assumes that slot holds an EnumParam, so the index must follow that command's parameter
        // order. Every combo is built this way: ED_IP 3 to 6, ED_LLSDCC 2, ENT_IISIS_CIRCUIT 1 to
        // 3, ENT_OSPF_CIRCUIT 8, 11, 13 and 14.
        authtype_component = new Tl1EnumComboBox (((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);
        // The Swing combo returned by getComboBox is what gets added, while the wrapper stays in
        // authtype_component for getSelectedItemAsTl1 and Utils.setComboBox.
        add_toDialog("Authentication Type", /*mandatoryFlag*/false, null, authtype_component.getComboBox());
    }
    public void add_proxyarp_toDialog() {
        proxyarp_component = new Tl1EnumComboBox (((EnumParam) ED_IP.cmdInput.parms[5]).enumerate);
        add_toDialog("Proxy ARP", /*mandatoryFlag*/false, null, proxyarp_component.getComboBox());
    }
    public void add_password_toDialog() {
        password_component = new JTextField("", 20);
        // A FilterDocument capped at 8 characters replaces the default document before the field
        // is added, so typing stops at 8 characters. key1 and key2 use the same setup with a cap
        // of 16.
        FilterDocument filterDoc = new FilterDocument();
	    filterDoc.setMaxChars(8);
        password_component.setDocument(filterDoc);
        add_toDialog("Password", /*mandatoryFlag*/false, keyListener, password_component);
    }
    public void add_key2_toDialog() {
        key2_component = new JTextField("", 20);
        FilterDocument filterDoc = new FilterDocument();
	    filterDoc.setMaxChars(16);
        key2_component.setDocument(filterDoc);
        add_toDialog("Password", /*mandatoryFlag*/false, keyListener, key2_component);
    }
    public void add_retransinvl_toDialog() {
        retransinvl_component = new JTextField("", 20);
        add_toDialog("Retransmit Interval", /*mandatoryFlag*/false, keyListener, retransinvl_component);
    }
    public void add_l2side_toDialog() {
        l2side_component = new Tl1EnumComboBox (((EnumParam) ED_LLSDCC.cmdInput.parms[2]).enumerate);
        add_toDialog("Role", /*mandatoryFlag*/false, null, l2side_component.getComboBox());
    }
    public void add_nonrouting_toDialog() {
        nonrouting_component = new Tl1EnumComboBox (((EnumParam) ED_IP.cmdInput.parms[4]).enumerate);
        add_toDialog("Non-Routing Mode", /*mandatoryFlag*/false, null, nonrouting_component.getComboBox());
    }
    public void add_opaque_toDialog() {
        opaque_component = new Tl1EnumComboBox (((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);
        add_toDialog("Opaque LSA", /*mandatoryFlag*/false, null, opaque_component.getComboBox());
    }
    public void add_transdelay_toDialog() {
        transdelay_component = new JTextField("", 20);
        add_toDialog("Transmit Delay", /*mandatoryFlag*/false, keyListener, transdelay_component);
    }
    public void add_netarea_toDialog() {
        netarea_component = new JTextField("", 20);
        // netarea is the one editable field added as mandatory, which matches the true flag passed
        // in validate_netarea.
        add_toDialog("Network Area", /*mandatoryFlag*/true, keyListener, netarea_component);
    }
    public void add_cktdefmetric_toDialog() {
        cktdefmetric_component = new JTextField("", 20);
        add_toDialog("CIRCUIT METRIC", /*mandatoryFlag*/false, keyListener, cktdefmetric_component);
    }
    public void add_areadefcost_toDialog() {
        areadefcost_component = new JTextField("", 20);
        add_toDialog("Area Default Cost", /*mandatoryFlag*/false, keyListener, areadefcost_component);
    }
    public void add_helloinvl_toDialog() {
        helloinvl_component = new JTextField("", 20);
        add_toDialog("Hello Interval", /*mandatoryFlag*/false, keyListener, helloinvl_component);
    }
    public void add_area_toDialog() {
        area_component = new Tl1EnumComboBox (((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);
        add_toDialog("Area", /*mandatoryFlag*/false, null, area_component.getComboBox());
    }
    public void add_areavlink_toDialog() {
        areavlink_component = new JTextField("", 20);
        add_toDialog("Area Virtual Link", /*mandatoryFlag*/false, keyListener, areavlink_component);
    }
    public void add_npsoverride_toDialog() {
        // npsoverride, l2only and threewayhs draw their lists from the IS-IS circuit command
        // rather than the OSPF one.
        npsoverride_component = new Tl1EnumComboBox (((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[3]).enumerate);
        add_toDialog("npsoverride", /*mandatoryFlag*/false, null, npsoverride_component.getComboBox());
    }
    public void add_l2only_toDialog() {
        l2only_component = new Tl1EnumComboBox (((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[1]).enumerate);
        add_toDialog("l2only", /*mandatoryFlag*/false, null, l2only_component.getComboBox());
    }
    public void add_hostonly_toDialog() {
        hostonly_component = new Tl1EnumComboBox (((EnumParam) ED_IP.cmdInput.parms[3]).enumerate);
        add_toDialog("Host Only Mode", /*mandatoryFlag*/false, null, hostonly_component.getComboBox());
    }
    public void add_netmask_toDialog() {
        netmask_component = new JTextField("", 20);
        add_toDialog("Subnet Mask", /*mandatoryFlag*/false, keyListener, netmask_component);
    }
    public void add_passive_toDialog() {
        passive_component = new Tl1EnumComboBox (((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[14]).enumerate);
        add_toDialog("Passive", /*mandatoryFlag*/false, null, passive_component.getComboBox());
    }
    public void add_cost_toDialog() {
        cost_component = new JTextField("", 20);
        add_toDialog("Cost", /*mandatoryFlag*/false, keyListener, cost_component);
    }
    public void add_threewayhs_toDialog() {
        threewayhs_component = new Tl1EnumComboBox (((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[2]).enumerate);
        add_toDialog("threewayhs", /*mandatoryFlag*/false, null, threewayhs_component.getComboBox());
    }
    public void add_id2_toDialog() {
        id2_component = new JTextField("", 20);
        add_toDialog("MD5 Key ID 1", /*mandatoryFlag*/false, keyListener, id2_component);
    }
    public void add_priority_toDialog() {
        priority_component = new JTextField("", 20);
        add_toDialog("Priority", /*mandatoryFlag*/false, keyListener, priority_component);
    }
    public void add_deadinvl_toDialog() {
        deadinvl_component = new JTextField("", 20);
        add_toDialog("Dead Interval", /*mandatoryFlag*/false, keyListener, deadinvl_component);
    }
    public void add_ipaddr_toDialog() {
        ipaddr_component = new JTextField("", 20);
        add_toDialog("IP Address", /*mandatoryFlag*/false, keyListener, ipaddr_component);
    }
    public void add_key1_toDialog() {
        key1_component = new JTextField("", 20);
        FilterDocument filterDoc = new FilterDocument();
	    filterDoc.setMaxChars(16);
        key1_component.setDocument(filterDoc);
        add_toDialog("Password", /*mandatoryFlag*/false, keyListener, key1_component);
    }
    public void add_defttl_toDialog() {
        defttl_component = new JTextField("", 20);
        add_toDialog("Default Time to Live", /*mandatoryFlag*/false, keyListener, defttl_component);
    }
    public void add_carrier_toDialog() {
        // The carrier combo is the last field added, but getData loads it first.
        carrier_component = new Tl1EnumComboBox (((EnumParam) ED_IP.cmdInput.parms[6]).enumerate);
        add_toDialog("carrier", /*mandatoryFlag*/false, null, carrier_component.getComboBox());
    }


    /**
     * Builds the whole form in a fixed order. genericInit prepares the base dialog before any
     * add_toDialog call, and the add_ calls then hand the fields over one by one. Next the default
     * inner panel is registered, and assembleMainPanel runs last. This must happen before getData,
     * which writes into the components created here.
     */
    public void assembleDialog() {
        genericInit();
        
        add_aid_toDialog();
        add_id1_toDialog();
        add_l2info_toDialog();
        add_authtype_toDialog();
        add_proxyarp_toDialog();
        add_password_toDialog();
        add_key2_toDialog();
        add_retransinvl_toDialog();
        add_l2side_toDialog();
        add_nonrouting_toDialog();
        add_opaque_toDialog();
        add_transdelay_toDialog();
        add_netarea_toDialog();
        add_cktdefmetric_toDialog();
        add_areadefcost_toDialog();
        add_helloinvl_toDialog();
        add_area_toDialog();
        add_areavlink_toDialog();
        add_npsoverride_toDialog();
        add_l2only_toDialog();
        add_hostonly_toDialog();
        add_netmask_toDialog();
        add_passive_toDialog();
        add_cost_toDialog();
        add_threewayhs_toDialog();
        add_id2_toDialog();
        add_priority_toDialog();
        add_deadinvl_toDialog();
        add_ipaddr_toDialog();
        add_key1_toDialog();
        add_defttl_toDialog();
        add_carrier_toDialog();

        // The default inner panel joins _innerPanels after every field has been added and before
        // assembleMainPanel, so it is in place when the main panel is put together.
        _innerPanels.add(_defaultInnerPanel);

        assembleMainPanel();
        
        // Sets the OK button's initial enabled state and tooltip for the still-empty form.
        isCheckValidityOK();
    }

    public JPanel getMainPanel() {
        return _mainPanel;
    }


    /**
     * OK hook from the base dialog: edt_pre_Action runs first, so whatever it does is complete
     * before the action fires. Requires setAction.
     */
    protected void okButton_clicked ( ) {
        edt_pre_Action();
        overDcctableEdAction.fire();
    }

    /**
     * Failure path: after edt_post_failed_Action the validity check runs again, so the OK button
     * and tooltip match the fields as they now stand.
     */
    public void okButtonClicked_failed () {
        edt_post_failed_Action();
        isCheckValidityOK();
    }

    /**
     * Success path: after edt_post_successful_Action the drawer's refreshButtonClicked runs so its
     * view is refreshed after the edit.
     */
    public void okButtonClicked_done () {
        edt_post_successful_Action();
        _drawer.refreshButtonClicked();
    }


    /**
     * Loads the first selected row of the drawer's DCC table into the form. Each loaded field
     * takes three steps: read the cell at the row and a fixed column as a string, store it as the
     * _edt_ baseline, then push it into the component. With no selection rowIndex is -1, every
     * cell read is skipped, and every loaded baseline becomes null.
     */
    public void getData() {
        ElementList elementList = _drawer.dccTable_elemList;
	    // The returned list may be null or empty; both cases end up as rowIndex -1 below.
	    ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
	    // an empty selection counts as no selection
	    if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) { selectedRowIndecies = null; }
    	// Only the first selected index is used. Example: a selection of [4, 7] edits row 4, while
    	// an empty list, turned into null above, gives -1.
    	int rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0);
        // The AID is only set when a row is selected, so with no selection the field keeps its
        // previous text. It comes from the drawer's own lookup rather than from a column.
        if (rowIndex >= 0) { 
            _aid_component.setText(_drawer.get_aid_From_dccTable_at_index(rowIndex)); 
        }

        String carrierValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 1;
            // Cells are read by fixed column number, so these indexes must follow the table's
            // layout: 1 carrier, 4 l2info, 5 l2side, 8 ipaddr, 9 netmask, 11 netarea, 12 to 19
            // cost, deadinvl, helloinvl, retransinvl, transdelay, priority, areadefcost,
            // areavlink, then 20 to 25 area, authtype, password, cktdefmetric, npsoverride,
            // opaque.
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            // A null cell stays null instead of going through toString, so its baseline is null
            // and any later non-null value for that field counts as changed.
            carrierValue = (initObject == null) ? null : (initObject.toString());
        }
        // The baseline is stored before the combo is set, and it is the raw cell string, not the
        // output of getSelectedItemAsTl1.
        _edt_carrier = carrierValue;
        // The final argument is specific to each combo (5 for carrier and npsoverride, 3 for
        // l2side, area and authtype, 2 for opaque) and must stay paired with its field.
        Utils.setComboBox(carrier_component, carrierValue, 5);

        // Columns 2, 3, 6, 7 and 10 are not read here. id1, id2, key1, key2, proxyarp, nonrouting,
        // hostonly, l2only, threewayhs, passive and defttl are never loaded, so their baselines
        // stay null and they keep whatever they last held.
        String l2infoValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 4;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            l2infoValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_l2info = l2infoValue;
	    // Guarded so that a form built without this field still records the baseline; the value
	    // passes through Utils.s before setText.
	    if (l2info_component != null) l2info_component.setText(Utils.s(l2infoValue));

        String l2sideValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 5;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            l2sideValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_l2side = l2sideValue;
        // The role baseline is the raw column 5 string, compared later with the combo's
        // getSelectedItemAsTl1 value.
        Utils.setComboBox(l2side_component, l2sideValue, 3);

        String ipaddrValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 8;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            ipaddrValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_ipaddr = ipaddrValue;
	    if (ipaddr_component != null) ipaddr_component.setText(Utils.s(ipaddrValue));

        String netmaskValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 9;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            netmaskValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_netmask = netmaskValue;
	    if (netmask_component != null) netmask_component.setText(Utils.s(netmaskValue));

        String netareaValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 11;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            netareaValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_netarea = netareaValue;
	    // netarea is the only mandatory text field, so the text loaded here decides most directly
	    // whether the closing validity check enables OK.
	    if (netarea_component != null) netarea_component.setText(Utils.s(netareaValue));

        String costValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 12;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            costValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_cost = costValue;
	    if (cost_component != null) cost_component.setText(Utils.s(costValue));

        String deadinvlValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 13;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            deadinvlValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_deadinvl = deadinvlValue;
	    if (deadinvl_component != null) deadinvl_component.setText(Utils.s(deadinvlValue));

        String helloinvlValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 14;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            helloinvlValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_helloinvl = helloinvlValue;
	    if (helloinvl_component != null) helloinvl_component.setText(Utils.s(helloinvlValue));

        String retransinvlValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 15;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            retransinvlValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_retransinvl = retransinvlValue;
	    if (retransinvl_component != null) retransinvl_component.setText(Utils.s(retransinvlValue));

        String transdelayValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 16;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            transdelayValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_transdelay = transdelayValue;
	    if (transdelay_component != null) transdelay_component.setText(Utils.s(transdelayValue));

        String priorityValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 17;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            priorityValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_priority = priorityValue;
	    if (priority_component != null) priority_component.setText(Utils.s(priorityValue));

        String areadefcostValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 18;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            areadefcostValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_areadefcost = areadefcostValue;
	    if (areadefcost_component != null) areadefcost_component.setText(Utils.s(areadefcostValue));

        String areavlinkValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 19;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            areavlinkValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_areavlink = areavlinkValue;
	    if (areavlink_component != null) areavlink_component.setText(Utils.s(areavlinkValue));

        String areaValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 20;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            areaValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_area = areaValue;
        // The area, authtype, npsoverride and opaque combos below follow the same pattern as
        // carrier and l2side: raw cell as baseline, then Utils.setComboBox.
        Utils.setComboBox(area_component, areaValue, 3);

        String authtypeValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 21;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            authtypeValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_authtype = authtypeValue;
        Utils.setComboBox(authtype_component, authtypeValue, 3);

        String passwordValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 22;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            passwordValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_password = passwordValue;
	    // The row's password text goes into the field whose document is capped at 8 characters,
	    // while the baseline keeps the cell value as read.
	    if (password_component != null) password_component.setText(Utils.s(passwordValue));

        String cktdefmetricValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 23;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            cktdefmetricValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_cktdefmetric = cktdefmetricValue;
	    if (cktdefmetric_component != null) cktdefmetric_component.setText(Utils.s(cktdefmetricValue));

        String npsoverrideValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 24;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            npsoverrideValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_npsoverride = npsoverrideValue;
        // npsoverride uses the same final argument, 5, as carrier.
        Utils.setComboBox(npsoverride_component, npsoverrideValue, 5);

        String opaqueValue = null;
        if (rowIndex >= 0) {
            int columnIndex = 25;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            opaqueValue = (initObject == null) ? null : (initObject.toString());
        }
        _edt_opaque = opaqueValue;
        // opaque is the only combo set with 2 as the final argument.
        Utils.setComboBox(opaque_component, opaqueValue, 2);


        // setText and setComboBox produce no key events, so the key listener never saw these
        // values. This call brings the OK button and its tooltip up to date with the loaded row.
        isCheckValidityOK();
    }

}
