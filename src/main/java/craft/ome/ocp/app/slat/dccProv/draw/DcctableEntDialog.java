/*
 * Builds a Swing dialog for entering a DCC table entry. It holds an AID selector plus text fields
 * and enum combo boxes, and their choices and input checks come from the ENT_IP, ENT_LLSDCC,
 * ENT_OSPF_CIRCUIT and ENT_IISIS_CIRCUIT command definitions. assembleDialog creates the widgets,
 * then getData fills them from the first selected row of the drawer's DCC table and records each
 * loaded value as a baseline. A shared key listener re-runs validation after each keystroke, which
 * enables or disables OK and sets its tooltip. Pressing OK runs the superclass pre-action hook and
 * fires the OverDcctableEntAction given to setAction. Callers read values through plain getters,
 * or through get_changed_ variants that return null when a field still equals its baseline.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.dccProv.proc.OverDcctableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Extends GenericDialog, which supplies _okButton, _innerPanels, _defaultInnerPanel, _mainPanel,
 * add_toDialog, genericInit and the edt_ hooks used below; this class adds the DCC-specific
 * widgets, their validation and the loading from the selected table row.
 */
public class DcctableEntDialog extends GenericDialog {

    /**
     * Source of the rows read by getData through dccTable_elemList, and the object whose
     * refreshButtonClicked runs after a successful OK; set once in the constructor.
     */
    protected OverGenDraw                       _drawer;

    /**
     * Typed reference to the action passed to setAction; okButton_clicked calls fire() on it, so
     * setAction must run before the user can press OK, or the click throws NullPointerException.
     */
    private OverDcctableEntAction overDcctableEntAction;

    /**
     * Every validate_ method routes its check through this container's validateComponent, so it
     * must be non-null before the first key release or the first isCheckValidityOK call.
     */
    private SlatContainer _slatContainer = null;

    final String errorMandatoryParm = ": mandatory parameter not entered";

    public DcctableEntDialog(final CraftContainer craft_container, final SlatContainer slatContainer, OverGenDraw drawer) {
        // The superclass receives both containers and the fixed title; no field widgets exist yet,
        // as they are created later by assembleDialog.
        super(craft_container, slatContainer, "Add ...");
        _drawer = drawer;
        _slatContainer = slatContainer;
    }

    public void setAction(OverDcctableEntAction action) {
        // Registers the action with the superclass and also keeps the typed copy that fire() is
        // called on, so both stay pointed at the same action.
        super.setSlatAction(action);
        overDcctableEntAction = action;
    }

    /**
     * One listener instance is shared by every text field; combo boxes are added with a null
     * listener, so only typing in a text field triggers revalidation through it.
     */
    KeyListener keyListener = new KeyAdapter() {

        @Override
        public void keyReleased(KeyEvent e) {
            // Runs on key release, when the field text already includes the typed character; the
            // boolean result is dropped because the method updates the OK button itself.
            isCheckValidityOK();
        }
    };

    /* begin validate methods */

    protected String validate_transdelay() {

        // Each validator returns null when its field was never created, so isCheckValidityOK is
        // safe to call before or without any given add_ method; a non-null result counts as an
        // error there.
        if (transdelay_component == null) {
            return null;
        }

        // Checks the raw text with the transmit delay rule of ENT_OSPF_CIRCUIT; the final false
        // treats the field as optional, matching the false passed in add_transdelay_toDialog.
        return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
    }

    protected String validate_priority() {

        if (priority_component == null) {
            return null;
        }

        // Checked with the priority rule of ENT_OSPF_CIRCUIT and optional, like most text fields
        // in this dialog.
        return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
    }

    protected String validate_deadinvl() {

        if (deadinvl_component == null) {
            return null;
        }

        // Dead interval text goes through ENT_OSPF_CIRCUIT's deadinvl rule; optional.
        return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
    }

    protected String validate_areadefcost() {

        if (areadefcost_component == null) {
            return null;
        }

        // Area default cost uses the OSPF circuit command's areadefcost rule; optional.
        return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
    }

    protected String validate_password() {

        if (password_component == null) {
            return null;
        }

        // Checked by the OSPF password rule; separately, add_password_toDialog configures the
        // field's document for at most 8 characters.
        return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
    }

    protected String validate_areavlink() {

        if (areavlink_component == null) {
            return null;
        }

        // Area virtual link text is checked with the areavlink rule of ENT_OSPF_CIRCUIT; optional.
        return _slatContainer.validateComponent(areavlink_component, "Area Virtual Link", ENT_OSPF_CIRCUIT.validateInput_areavlink(areavlink_component.getText()), false);
    }

    protected String validate_netarea() {

        if (netarea_component == null) {
            return null;
        }

        // true is passed here only for Network Area, Subnet Mask and IP Address, the same three
        // text fields added with the mandatory flag in their add_ methods, so the two flags should
        // be changed together.
        return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
    }

    protected String validate_cost() {

        if (cost_component == null) {
            return null;
        }

        // Cost is checked with the ENT_OSPF_CIRCUIT cost rule; optional.
        return _slatContainer.validateComponent(cost_component, "Cost", ENT_OSPF_CIRCUIT.validateInput_cost(cost_component.getText()), false);
    }

    protected String validate_netmask() {

        if (netmask_component == null) {
            return null;
        }

        // Uses the ENT_IP netmask rule rather than an OSPF one, and is mandatory like IP Address.
        return _slatContainer.validateComponent(netmask_component, "Subnet Mask", ENT_IP.validateInput_netmask(netmask_component.getText()), true);
    }

    protected String validate_key2() {

        if (key2_component == null) {
            return null;
        }

        // Checked with the key2 rule of ENT_OSPF_CIRCUIT; its message uses the label Password, the
        // same label as key1 and password.
        return _slatContainer.validateComponent(key2_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key2(key2_component.getText()), false);
    }

    protected String validate_id2() {

        if (id2_component == null) {
            return null;
        }

        // Checked with the id2 rule of ENT_OSPF_CIRCUIT; optional.
        return _slatContainer.validateComponent(id2_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id2(id2_component.getText()), false);
    }

    protected String validate_cktdefmetric() {

        if (cktdefmetric_component == null) {
            return null;
        }

        // The only validator backed by ENT_IISIS_CIRCUIT; the other ENT_IISIS_CIRCUIT parameters
        // in this dialog are combo boxes, which are never validated.
        return _slatContainer.validateComponent(cktdefmetric_component, "CIRCUIT METRIC", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
    }

    protected String validate_id1() {

        if (id1_component == null) {
            return null;
        }

        // Checked with the id1 rule of ENT_OSPF_CIRCUIT; optional.
        return _slatContainer.validateComponent(id1_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id1(id1_component.getText()), false);
    }

    protected String validate_retransinvl() {

        if (retransinvl_component == null) {
            return null;
        }

        // Retransmit interval uses the retransinvl rule of ENT_OSPF_CIRCUIT; optional.
        return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
    }

    protected String validate_helloinvl() {

        if (helloinvl_component == null) {
            return null;
        }

        // Hello interval uses the helloinvl rule of ENT_OSPF_CIRCUIT; optional.
        return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
    }

    protected String validate_l2info() {

        if (l2info_component == null) {
            return null;
        }

        // The only validator backed by ENT_LLSDCC; the other ENT_LLSDCC parameters here (protocol,
        // netdomain, l2side, tconnect, fcs_mode) are combo boxes.
        return _slatContainer.validateComponent(l2info_component, "Frame Size", ENT_LLSDCC.validateInput_l2info(l2info_component.getText()), false);
    }

    protected String validate_defttl() {

        if (defttl_component == null) {
            return null;
        }

        // Uses the ENT_IP defttl rule; this field is never loaded by getData, so it starts with
        // whatever text it was created with.
        return _slatContainer.validateComponent(defttl_component, "Default Time to Live", ENT_IP.validateInput_defttl(defttl_component.getText()), false);
    }

    protected String validate_key1() {

        if (key1_component == null) {
            return null;
        }

        // Checked with the key1 rule of ENT_OSPF_CIRCUIT and reported under the label Password.
        return _slatContainer.validateComponent(key1_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key1(key1_component.getText()), false);
    }

    protected String validate_ipaddr() {

        if (ipaddr_component == null) {
            return null;
        }

        // Mandatory; ENT_IP's ipaddr rule decides whether the text is acceptable.
        return _slatContainer.validateComponent(ipaddr_component, "IP Address", ENT_IP.validateInput_ipaddr(ipaddr_component.getText()), true);
    }

    /* end validate methods */

    protected boolean isCheckValidityOK() {

        // Holds the first error message met in the fixed order below; stays null while every check
        // passes.
        String errorToolTipText = null;
        // Scratch slot overwritten by each validate_ call in turn.
        String compToolTipText = null;

        /*
         * every field is validated; the first error found becomes the tooltip.
         */
        if ((compToolTipText = validate_transdelay()) != null && errorToolTipText == null) {
            // The validator call sits left of the && so it always runs, letting every validator
            // process its own component even after an earlier field has failed; only the message
            // capture is guarded.
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_priority()) != null && errorToolTipText == null) {
            // The order of these blocks decides which message wins: with both Priority and IP
            // Address invalid, the tooltip shows Priority's text because it is checked first.
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_deadinvl()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_areadefcost()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_password()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_areavlink()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_netarea()) != null && errorToolTipText == null) {
            // Network Area is the first mandatory field checked, so its error outranks those of
            // Subnet Mask and IP Address.
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_cost()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_netmask()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_key2()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_id2()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_cktdefmetric()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_id1()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_retransinvl()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_helloinvl()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_l2info()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_defttl()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_key1()) != null && errorToolTipText == null) {
            errorToolTipText = compToolTipText;
        }

        if ((compToolTipText = validate_ipaddr()) != null && errorToolTipText == null) {
            // IP Address is checked last, so its message appears only when every other text field
            // passes.
            errorToolTipText = compToolTipText;
        }

        // Only text fields take part; combo-box selections and the AID widget never make the
        // dialog invalid here.
        boolean isValid = (errorToolTipText == null);

        // A null tooltip turns the hint off once everything is valid, so an old error text does
        // not remain on the button.
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        // Callers such as okButtonClicked_failed and getData ignore the result and rely on the
        // button state it sets.
        return isValid;
    }

    /**
     * Each _edt_ field holds the value getData loaded from the selected row and serves as the
     * baseline for the matching get_changed_ method; each _component field stays null until its
     * add_ method runs.
     */
    String _edt_aid = null;

    /**
     * Created only by add_aid_toDialog; get_aid_String has no null check, so it must not be called
     * before that.
     */
    AidWidget _aid_component = null;

    String _edt_protocol = null;

    Tl1EnumComboBox protocol_component = null;

    String _edt_transdelay = null;

    JTextField transdelay_component = null;

    String _edt_priority = null;

    JTextField priority_component = null;

    String _edt_npsoverride = null;

    Tl1EnumComboBox npsoverride_component = null;

    String _edt_netdomain = null;

    Tl1EnumComboBox netdomain_component = null;

    String _edt_deadinvl = null;

    JTextField deadinvl_component = null;

    String _edt_areadefcost = null;

    JTextField areadefcost_component = null;

    String _edt_password = null;

    JTextField password_component = null;

    String _edt_areavlink = null;

    JTextField areavlink_component = null;

    String _edt_area = null;

    Tl1EnumComboBox area_component = null;

    String _edt_netarea = null;

    JTextField netarea_component = null;

    String _edt_cost = null;

    JTextField cost_component = null;

    String _edt_threewayhs = null;

    Tl1EnumComboBox threewayhs_component = null;

    String _edt_netmask = null;

    JTextField netmask_component = null;

    /**
     * Never assigned within this class, like the baselines for id1, id2, key1, defttl and several
     * combo boxes, because getData does not load those columns.
     */
    String _edt_key2 = null;

    JTextField key2_component = null;

    String _edt_carrier = null;

    Tl1EnumComboBox carrier_component = null;

    String _edt_id2 = null;

    JTextField id2_component = null;

    String _edt_cktdefmetric = null;

    JTextField cktdefmetric_component = null;

    String _edt_id1 = null;

    JTextField id1_component = null;

    String _edt_authtype = null;

    Tl1EnumComboBox authtype_component = null;

    String _edt_hostonly = null;

    Tl1EnumComboBox hostonly_component = null;

    String _edt_proxyarp = null;

    Tl1EnumComboBox proxyarp_component = null;

    String _edt_retransinvl = null;

    JTextField retransinvl_component = null;

    String _edt_l2side = null;

    Tl1EnumComboBox l2side_component = null;

    String _edt_helloinvl = null;

    JTextField helloinvl_component = null;

    String _edt_opaque = null;

    Tl1EnumComboBox opaque_component = null;

    String _edt_l2info = null;

    JTextField l2info_component = null;

    String _edt_passive = null;

    Tl1EnumComboBox passive_component = null;

    String _edt_defttl = null;

    JTextField defttl_component = null;

    String _edt_tconnect = null;

    Tl1EnumComboBox tconnect_component = null;

    String _edt_fcs_mode = null;

    Tl1EnumComboBox fcs_mode_component = null;

    String _edt_key1 = null;

    JTextField key1_component = null;

    String _edt_nonrouting = null;

    Tl1EnumComboBox nonrouting_component = null;

    String _edt_ipaddr = null;

    JTextField ipaddr_component = null;

    String _edt_l2only = null;

    Tl1EnumComboBox l2only_component = null;

    public String get_aid_String() {
        // Relies on the widget's toString for the AID text; throws NullPointerException if the AID
        // widget was never added.
        String result = _aid_component.toString();
        return result;
    }

    /**
     * Plain getters return the current value whether or not it changed; null means the widget was
     * never added, so callers can skip that parameter.
     */
    public String get_protocol() {

        String result = null;

        if (protocol_component != null) {
            result = protocol_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Returns null both when the combo is missing and when the selection equals the value getData
     * loaded; example: baseline X with X still selected gives null, while switching to Y returns
     * Y.
     */
    public String get_changed_protocol() {

        String result = null;

        if (protocol_component != null) {
            result = protocol_component.getSelectedItemAsTl1();
        }

        // A null baseline, from no selected row or a null table cell, never equals a non-null
        // result, so any present value then counts as changed.
        if (result != null && result.equals(_edt_protocol)) {
            result = null;
        }

        return result;
    }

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

        // The comparison is exact text equality: baseline 10 with text 10 gives null, but 010 or
        // 10 followed by a space is returned as a change.
        if (result != null && result.equals(_edt_transdelay)) {
            result = null;
        }

        return result;
    }

    public String get_priority() {

        String result = null;

        if (priority_component != null) {
            result = priority_component.getText();
        }

        return result;
    }

    /**
     * Baseline comes from column 16 of the selected row.
     */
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

    public String get_npsoverride() {

        String result = null;

        if (npsoverride_component != null) {
            result = npsoverride_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Baseline is column 23 of the selected row, read as the cell's toString.
     */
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

    public String get_netdomain() {

        String result = null;

        if (netdomain_component != null) {
            result = netdomain_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * _edt_netdomain is not set by getData, so when the combo exists its non-null selection is
     * always reported as changed.
     */
    public String get_changed_netdomain() {

        String result = null;

        if (netdomain_component != null) {
            result = netdomain_component.getSelectedItemAsTl1();
        }

        if (result != null && result.equals(_edt_netdomain)) {
            result = null;
        }

        return result;
    }

    public String get_deadinvl() {

        String result = null;

        if (deadinvl_component != null) {
            result = deadinvl_component.getText();
        }

        return result;
    }

    /**
     * Compared against the value from column 12.
     */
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

    public String get_areadefcost() {

        String result = null;

        if (areadefcost_component != null) {
            result = areadefcost_component.getText();
        }

        return result;
    }

    /**
     * Compared against the value from column 17.
     */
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

    public String get_password() {

        String result = null;

        if (password_component != null) {
            result = password_component.getText();
        }

        return result;
    }

    /**
     * Compared against column 21 of the selected row.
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

    public String get_areavlink() {

        String result = null;

        if (areavlink_component != null) {
            result = areavlink_component.getText();
        }

        return result;
    }

    /**
     * Compared against column 18 of the selected row.
     */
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

    public String get_area() {

        String result = null;

        if (area_component != null) {
            result = area_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Baseline is the column 19 value; an unchanged area selection returns null.
     */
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

    public String get_netarea() {

        String result = null;

        if (netarea_component != null) {
            result = netarea_component.getText();
        }

        return result;
    }

    /**
     * Compared with column 10; a mandatory field, so an unchanged value still has to pass
     * validation before OK is enabled.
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

    public String get_cost() {

        String result = null;

        if (cost_component != null) {
            result = cost_component.getText();
        }

        return result;
    }

    /**
     * Compared with the column 11 value of the selected row.
     */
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

    public String get_threewayhs() {

        String result = null;

        if (threewayhs_component != null) {
            result = threewayhs_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * No baseline is loaded for this combo, so any non-null selection is returned.
     */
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

    public String get_netmask() {

        String result = null;

        if (netmask_component != null) {
            result = netmask_component.getText();
        }

        return result;
    }

    /**
     * Compared with the column 8 value.
     */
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

    public String get_key2() {

        String result = null;

        if (key2_component != null) {
            result = key2_component.getText();
        }

        return result;
    }

    /**
     * With no baseline loaded, this returns the field text whenever the field exists, including an
     * empty string.
     */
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

    public String get_carrier() {

        String result = null;

        if (carrier_component != null) {
            result = carrier_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Baseline comes from column 1, the first column getData reads.
     */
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

    public String get_id2() {

        String result = null;

        if (id2_component != null) {
            result = id2_component.getText();
        }

        return result;
    }

    /**
     * No baseline is loaded, so the text is returned whenever the field exists.
     */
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

    public String get_cktdefmetric() {

        String result = null;

        if (cktdefmetric_component != null) {
            result = cktdefmetric_component.getText();
        }

        return result;
    }

    /**
     * Compared against the column 22 value.
     */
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

    public String get_id1() {

        String result = null;

        if (id1_component != null) {
            result = id1_component.getText();
        }

        return result;
    }

    /**
     * No baseline is loaded for id1, so any text, even empty, is reported.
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

    public String get_authtype() {

        String result = null;

        if (authtype_component != null) {
            result = authtype_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Compared against column 20 of the selected row.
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

    public String get_hostonly() {

        String result = null;

        if (hostonly_component != null) {
            result = hostonly_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * No baseline is loaded for this combo, so a non-null selection always counts as a change.
     */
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

    public String get_proxyarp() {

        String result = null;

        if (proxyarp_component != null) {
            result = proxyarp_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Without a loaded baseline, any non-null selection is returned.
     */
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

    public String get_retransinvl() {

        String result = null;

        if (retransinvl_component != null) {
            result = retransinvl_component.getText();
        }

        return result;
    }

    /**
     * Compared with the column 14 value.
     */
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

    public String get_l2side() {

        String result = null;

        if (l2side_component != null) {
            result = l2side_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Compared with the column 5 value.
     */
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

    public String get_helloinvl() {

        String result = null;

        if (helloinvl_component != null) {
            result = helloinvl_component.getText();
        }

        return result;
    }

    /**
     * Compared with the column 13 value.
     */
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

    public String get_opaque() {

        String result = null;

        if (opaque_component != null) {
            result = opaque_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Baseline is column 24, the last column getData reads.
     */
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

    public String get_l2info() {

        String result = null;

        if (l2info_component != null) {
            result = l2info_component.getText();
        }

        return result;
    }

    /**
     * Compared with the column 4 value.
     */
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

    public String get_passive() {

        String result = null;

        if (passive_component != null) {
            result = passive_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * No baseline is loaded, so any non-null selection is returned.
     */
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

    public String get_defttl() {

        String result = null;

        if (defttl_component != null) {
            result = defttl_component.getText();
        }

        return result;
    }

    /**
     * No baseline is loaded for defttl, so its text is always reported when the field exists.
     */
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

    public String get_tconnect() {

        String result = null;

        if (tconnect_component != null) {
            result = tconnect_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Without a loaded baseline, a non-null selection always counts as changed.
     */
    public String get_changed_tconnect() {

        String result = null;

        if (tconnect_component != null) {
            result = tconnect_component.getSelectedItemAsTl1();
        }

        if (result != null && result.equals(_edt_tconnect)) {
            result = null;
        }

        return result;
    }

    public String get_fcs_mode() {

        String result = null;

        if (fcs_mode_component != null) {
            result = fcs_mode_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Compared with the column 3 value.
     */
    public String get_changed_fcs_mode() {

        String result = null;

        if (fcs_mode_component != null) {
            result = fcs_mode_component.getSelectedItemAsTl1();
        }

        if (result != null && result.equals(_edt_fcs_mode)) {
            result = null;
        }

        return result;
    }

    public String get_key1() {

        String result = null;

        if (key1_component != null) {
            result = key1_component.getText();
        }

        return result;
    }

    /**
     * No baseline is loaded, so the text is returned whenever the field exists.
     */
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

    public String get_nonrouting() {

        String result = null;

        if (nonrouting_component != null) {
            result = nonrouting_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Without a loaded baseline, any non-null selection is returned.
     */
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

    public String get_ipaddr() {

        String result = null;

        if (ipaddr_component != null) {
            result = ipaddr_component.getText();
        }

        return result;
    }

    /**
     * Compared with column 7; a change in IP Address is detected by exact text comparison like
     * every other field.
     */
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

    public String get_l2only() {

        String result = null;

        if (l2only_component != null) {
            result = l2only_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * No baseline is loaded for this combo, so a non-null selection is always returned.
     */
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

    /* begin component add methods */

    public void add_aid_toDialog() {

        // Takes the first AID definition from ENT_IP's staging block, so the AID widget follows
        // ENT_IP's definition while other fields come from other commands.
        AidDef aidDef = ENT_IP.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);

        // The shelf id comes from the superclass, so the widget is tied to the shelf the dialog
        // was opened for.
        _aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);

        // Added with the mandatory flag but no key listener, so AID edits do not rerun
        // isCheckValidityOK.
        add_toDialog("Aid", true, null, _aid_component);

        _aid_component.setVisibleBorder();
    }

    public void add_protocol_toDialog() {

        // The index picks ENT_LLSDCC's protocol enumeration by position; if that slot is not an
        // EnumParam, the cast throws ClassCastException while the dialog is being built.
        protocol_component = new Tl1EnumComboBox(((EnumParam) ENT_LLSDCC.cmdInput.parms[2]).enumerate);

        // The inner Swing combo box goes on the panel, while the Tl1EnumComboBox wrapper stays in
        // protocol_component for getters and getData.
        add_toDialog("Protocol", false, null, protocol_component.getComboBox());
    }

    public void add_transdelay_toDialog() {

        // 20 is the preferred width in columns, not a limit on how many characters can be typed.
        transdelay_component = new JTextField("", 20);

        // Attaching the shared keyListener is what makes this field revalidate on every key
        // release.
        add_toDialog("Transmit Delay", false, keyListener, transdelay_component);
    }

    public void add_priority_toDialog() {

        priority_component = new JTextField("", 20);

        add_toDialog("Priority", false, keyListener, priority_component);
    }

    public void add_npsoverride_toDialog() {

        // Position 3 of ENT_IISIS_CIRCUIT's parameter list supplies this enumeration.
        npsoverride_component = new Tl1EnumComboBox(((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[3]).enumerate);

        add_toDialog("npsoverride", false, null, npsoverride_component.getComboBox());
    }

    public void add_netdomain_toDialog() {

        // Position 1 of ENT_LLSDCC's parameters supplies the choices.
        netdomain_component = new Tl1EnumComboBox(((EnumParam) ENT_LLSDCC.cmdInput.parms[1]).enumerate);

        add_toDialog("netdomain", false, null, netdomain_component.getComboBox());
    }

    public void add_deadinvl_toDialog() {

        deadinvl_component = new JTextField("", 20);

        add_toDialog("Dead Interval", false, keyListener, deadinvl_component);
    }

    public void add_areadefcost_toDialog() {

        areadefcost_component = new JTextField("", 20);

        add_toDialog("Area Default Cost", false, keyListener, areadefcost_component);
    }

    public void add_password_toDialog() {

        password_component = new JTextField("", 20);

        // The FilterDocument replaces the field's original document, so any document settings must
        // be made on this one before it is installed.
        FilterDocument filterDoc = new FilterDocument();
        // Password entry is configured for 8 characters, while key1 and key2 below use 16.
        filterDoc.setMaxChars(8);
        password_component.setDocument(filterDoc);

        add_toDialog("Password", false, keyListener, password_component);
    }

    public void add_areavlink_toDialog() {

        areavlink_component = new JTextField("", 20);

        add_toDialog("Area Virtual Link", false, keyListener, areavlink_component);
    }

    public void add_area_toDialog() {

        // Position 8 of ENT_OSPF_CIRCUIT's parameters supplies the area choices.
        area_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);

        add_toDialog("Area", false, null, area_component.getComboBox());
    }

    public void add_netarea_toDialog() {

        netarea_component = new JTextField("", 20);

        // true marks Network Area as mandatory, matching the true passed in validate_netarea.
        add_toDialog("Network Area", true, keyListener, netarea_component);
    }

    public void add_cost_toDialog() {

        cost_component = new JTextField("", 20);

        add_toDialog("Cost", false, keyListener, cost_component);
    }

    public void add_threewayhs_toDialog() {

        // Position 2 of ENT_IISIS_CIRCUIT's parameters supplies the choices.
        threewayhs_component = new Tl1EnumComboBox(((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[2]).enumerate);

        add_toDialog("threewayhs", false, null, threewayhs_component.getComboBox());
    }

    public void add_netmask_toDialog() {

        netmask_component = new JTextField("", 20);

        // Mandatory, the same as in validate_netmask.
        add_toDialog("Subnet Mask", true, keyListener, netmask_component);
    }

    public void add_key2_toDialog() {

        key2_component = new JTextField("", 20);

        FilterDocument filterDoc = new FilterDocument();
        // Configured for 16 characters, the same limit as key1.
        filterDoc.setMaxChars(16);
        key2_component.setDocument(filterDoc);

        add_toDialog("Password", false, keyListener, key2_component);
    }

    public void add_carrier_toDialog() {

        // Position 6 of ENT_IP's parameters supplies the carrier choices.
        carrier_component = new Tl1EnumComboBox(((EnumParam) ENT_IP.cmdInput.parms[6]).enumerate);

        add_toDialog("carrier", false, null, carrier_component.getComboBox());
    }

    public void add_id2_toDialog() {

        id2_component = new JTextField("", 20);

        add_toDialog("MD5 Key ID 1", false, keyListener, id2_component);
    }

    public void add_cktdefmetric_toDialog() {

        cktdefmetric_component = new JTextField("", 20);

        add_toDialog("CIRCUIT METRIC", false, keyListener, cktdefmetric_component);
    }

    public void add_id1_toDialog() {

        id1_component = new JTextField("", 20);

        add_toDialog("MD5 Key ID 1", false, keyListener, id1_component);
    }

    public void add_authtype_toDialog() {

        // Position 11 of ENT_OSPF_CIRCUIT's parameters supplies the authentication types.
        authtype_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);

        add_toDialog("Authentication Type", false, null, authtype_component.getComboBox());
    }

    public void add_hostonly_toDialog() {

        // Positions 3, 4 and 5 of ENT_IP's parameters feed the host-only, non-routing and proxy
        // ARP combos.
        hostonly_component = new Tl1EnumComboBox(((EnumParam) ENT_IP.cmdInput.parms[3]).enumerate);

        add_toDialog("Host Only Mode", false, null, hostonly_component.getComboBox());
    }

    public void add_proxyarp_toDialog() {

        proxyarp_component = new Tl1EnumComboBox(((EnumParam) ENT_IP.cmdInput.parms[5]).enumerate);

        add_toDialog("Proxy ARP", false, null, proxyarp_component.getComboBox());
    }

    public void add_retransinvl_toDialog() {

        retransinvl_component = new JTextField("", 20);

        add_toDialog("Retransmit Interval", false, keyListener, retransinvl_component);
    }

    public void add_l2side_toDialog() {

        // Position 4 of ENT_LLSDCC's parameters, shown under the label Role.
        l2side_component = new Tl1EnumComboBox(((EnumParam) ENT_LLSDCC.cmdInput.parms[4]).enumerate);

        add_toDialog("Role", false, null, l2side_component.getComboBox());
    }

    public void add_helloinvl_toDialog() {

        helloinvl_component = new JTextField("", 20);

        add_toDialog("Hello Interval", false, keyListener, helloinvl_component);
    }

    public void add_opaque_toDialog() {

        // Positions 13 and 14 of ENT_OSPF_CIRCUIT's parameters feed the opaque and passive combos.
        opaque_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);

        add_toDialog("Opaque LSA", false, null, opaque_component.getComboBox());
    }

    public void add_l2info_toDialog() {

        l2info_component = new JTextField("", 20);

        add_toDialog("Frame Size", false, keyListener, l2info_component);
    }

    public void add_passive_toDialog() {

        passive_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[14]).enumerate);

        add_toDialog("Passive", false, null, passive_component.getComboBox());
    }

    public void add_defttl_toDialog() {

        defttl_component = new JTextField("", 20);

        add_toDialog("Default Time to Live", false, keyListener, defttl_component);
    }

    public void add_tconnect_toDialog() {

        // Positions 5 and 6 of ENT_LLSDCC's parameters feed the tconnect and fcs_mode combos.
        tconnect_component = new Tl1EnumComboBox(((EnumParam) ENT_LLSDCC.cmdInput.parms[5]).enumerate);

        add_toDialog("TConnect", false, null, tconnect_component.getComboBox());
    }

    public void add_fcs_mode_toDialog() {

        fcs_mode_component = new Tl1EnumComboBox(((EnumParam) ENT_LLSDCC.cmdInput.parms[6]).enumerate);

        add_toDialog("FCS_MODE", false, null, fcs_mode_component.getComboBox());
    }

    public void add_key1_toDialog() {

        key1_component = new JTextField("", 20);

        FilterDocument filterDoc = new FilterDocument();
        filterDoc.setMaxChars(16);
        key1_component.setDocument(filterDoc);

        add_toDialog("Password", false, keyListener, key1_component);
    }

    public void add_nonrouting_toDialog() {

        nonrouting_component = new Tl1EnumComboBox(((EnumParam) ENT_IP.cmdInput.parms[4]).enumerate);

        add_toDialog("Non-Routing Mode", false, null, nonrouting_component.getComboBox());
    }

    public void add_ipaddr_toDialog() {

        ipaddr_component = new JTextField("", 20);

        // IP Address is the last mandatory text field added, matching the true in validate_ipaddr.
        add_toDialog("IP Address", true, keyListener, ipaddr_component);
    }

    public void add_l2only_toDialog() {

        // Position 1 of ENT_IISIS_CIRCUIT's parameters supplies the l2only choices.
        l2only_component = new Tl1EnumComboBox(((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[1]).enumerate);

        add_toDialog("l2only", false, null, l2only_component.getComboBox());
    }

    /* end component add methods */

    /* begin assemble dialog */

    public void assembleDialog() {

        // genericInit runs before any add_ call; the calls after it fix the order in which
        // add_toDialog receives the fields.
        genericInit();

        // After this sequence every component field is non-null, which getData and the validators
        // count on to do real work.
        add_aid_toDialog();

        add_protocol_toDialog();

        add_transdelay_toDialog();

        add_priority_toDialog();

        add_npsoverride_toDialog();

        add_netdomain_toDialog();

        add_deadinvl_toDialog();

        add_areadefcost_toDialog();

        add_password_toDialog();

        add_areavlink_toDialog();

        add_area_toDialog();

        add_netarea_toDialog();

        add_cost_toDialog();

        add_threewayhs_toDialog();

        add_netmask_toDialog();

        add_key2_toDialog();

        add_carrier_toDialog();

        add_id2_toDialog();

        add_cktdefmetric_toDialog();

        add_id1_toDialog();

        add_authtype_toDialog();

        add_hostonly_toDialog();

        add_proxyarp_toDialog();

        add_retransinvl_toDialog();

        add_l2side_toDialog();

        add_helloinvl_toDialog();

        add_opaque_toDialog();

        add_l2info_toDialog();

        add_passive_toDialog();

        add_defttl_toDialog();

        add_tconnect_toDialog();

        add_fcs_mode_toDialog();

        add_key1_toDialog();

        add_nonrouting_toDialog();

        add_ipaddr_toDialog();

        add_l2only_toDialog();

        // The default inner panel is registered only after every field is in it; assembleMainPanel
        // then builds _mainPanel from _innerPanels.
        _innerPanels.add(_defaultInnerPanel);

        assembleMainPanel();

        // Sets the OK button's initial enabled state and tooltip from the empty fields before the
        // user types anything.
        isCheckValidityOK();
    }

    /* end assemble dialog */

    public JPanel getMainPanel() {
        // Meaningful only after assembleDialog has run assembleMainPanel.
        return (_mainPanel);
    }

    /* ===== begin okButton callback stuff */

    @Override
    protected void okButton_clicked() {
        // The superclass pre-action hook runs before the action fires.
        edt_pre_Action();
        // Throws NullPointerException if setAction was never called.
        overDcctableEntAction.fire();
    }

    public void okButtonClicked_failed() {

        // Runs the superclass failure hook, then recomputes the OK state.
        edt_post_failed_Action();

        // Revalidating restores the OK button's enabled state and tooltip from the text now in the
        // fields.
        isCheckValidityOK();
    }

    public void okButtonClicked_done() {

        edt_post_successful_Action();

        // After the success hook, the drawer is asked to refresh its table view.
        _drawer.refreshButtonClicked();
    }

    /* ===== end okButton callback stuff */

    /* begin initializing dialog stuff */

    public void getData() {

        // Only the first selected row is used; the AID widget and 13 other fields are never filled
        // here and keep their baselines null.
        ElementList elementList = _drawer.dccTable_elemList;

        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();

        // An empty selection becomes null, so both a null and an empty list lead to rowIndex -1.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }

        // Example: selected rows [4, 9] give rowIndex 4; no selection gives -1, and every block
        // below then leaves its value null.
        int rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0);

        String initString = null;
        Object initObject = null;

        /* column indices are fixed positions in the DCC table */
        if (rowIndex >= 0) {

            int columnIndex = 1;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            // A null cell stays null instead of failing on toString.
            initString = (initObject == null) ? null : initObject.toString();
        }

        // The baseline is recorded from the raw table value before the widget is set, so
        // get_changed_carrier compares with the cell text, not with whatever the combo ends up
        // showing.
        _edt_carrier = initString;

        // The number passed with each combo box differs per field and is handed to
        // Utils.setComboBox unchanged.
        Utils.setComboBox(carrier_component, initString, 5);

        // Resetting before the next column keeps each block's value independent of the one before
        // it.
        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 2;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_protocol = initString;

        Utils.setComboBox(protocol_component, initString, 4);

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 3;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_fcs_mode = initString;

        Utils.setComboBox(fcs_mode_component, initString, 2);

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 4;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_l2info = initString;

        // Text fields are null-checked before setText; combo boxes are passed to Utils.setComboBox
        // without a check here.
        if (l2info_component != null) {
            l2info_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 5;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_l2side = initString;

        Utils.setComboBox(l2side_component, initString, 3);

        initString = null;

        if (rowIndex >= 0) {

            // Columns 6 and 9 are skipped; no field in this dialog loads from them.
            int columnIndex = 7;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_ipaddr = initString;

        if (ipaddr_component != null) {
            ipaddr_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 8;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_netmask = initString;

        if (netmask_component != null) {
            netmask_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 10;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_netarea = initString;

        if (netarea_component != null) {
            netarea_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 11;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_cost = initString;

        if (cost_component != null) {
            cost_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 12;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_deadinvl = initString;

        if (deadinvl_component != null) {
            deadinvl_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 13;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_helloinvl = initString;

        if (helloinvl_component != null) {
            helloinvl_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 14;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_retransinvl = initString;

        if (retransinvl_component != null) {
            retransinvl_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 15;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_transdelay = initString;

        if (transdelay_component != null) {
            transdelay_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 16;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_priority = initString;

        if (priority_component != null) {
            priority_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 17;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_areadefcost = initString;

        if (areadefcost_component != null) {
            areadefcost_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 18;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_areavlink = initString;

        if (areavlink_component != null) {
            areavlink_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 19;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_area = initString;

        // Area and authtype are both set with the same extra argument, 3, as l2side.
        Utils.setComboBox(area_component, initString, 3);

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 20;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_authtype = initString;

        Utils.setComboBox(authtype_component, initString, 3);

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 21;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_password = initString;

        if (password_component != null) {
            password_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 22;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_cktdefmetric = initString;

        if (cktdefmetric_component != null) {
            cktdefmetric_component.setText(Utils.s(initString));
        }

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 23;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_npsoverride = initString;

        // npsoverride is set with the same extra argument, 5, as carrier.
        Utils.setComboBox(npsoverride_component, initString, 5);

        initString = null;

        if (rowIndex >= 0) {

            int columnIndex = 24;

            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_opaque = initString;

        Utils.setComboBox(opaque_component, initString, 2);

        // Revalidates after loading so the OK button and tooltip reflect the row's values rather
        // than the state left by assembleDialog.
        isCheckValidityOK();
    }

    /* end initializing dialog stuff */

}
