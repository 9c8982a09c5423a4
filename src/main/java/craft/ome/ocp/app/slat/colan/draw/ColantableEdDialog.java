/*
 * Builds an edit form for one row of the drawer's colan table, fills it from the selected row,
 * checks the typed values and passes them to an action when OK is pressed. assembleDialog has to
 * run first because it creates every input widget; until then each component field is null, so the
 * validators and getters return null, and getData throws on the AID field when a row is selected.
 * getData then copies cells of the selected row into the widgets and into the matching _edt_
 * fields, and the get_changed_ methods compare against those fields so that only edited values
 * come back non-null. Each key release in a text field reruns isCheckValidityOK, which enables or
 * disables the OK button and sets its tooltip to the first error found. okButton_clicked fires the
 * action given to setAction, and the done and failed callbacks either refresh the drawer or check
 * the form again.
 */
package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.DLT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.colan.proc.OverColantableEdAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Relies on inherited members (genericInit, add_toDialog, assembleMainPanel, _okButton,
 * _innerPanels, _defaultInnerPanel, _mainPanel) that are not declared here. Most inputs are held
 * as a pair of fields: a widget and the value that getData loaded for it.
 */
public class ColantableEdDialog extends GenericDialog {
    /**
     * Supplies the table rows and the AID that getData reads, and receives refreshButtonClicked
     * after a successful edit.
     */
    protected OverGenDraw _drawer;
    /**
     * Kept as the concrete action type so okButton_clicked can call fire on it. It is null until
     * setAction is called.
     */
    private OverColantableEdAction overColantableEdAction;
    /**
     * Every validate_ method uses this to check its widget and to produce the message for that
     * widget.
     */
    private SlatContainer _slatContainer = null;
    final String errorMandatoryParm = ": mandatory parameter not entered";

    /**
     * Only stores the drawer and the container. No widgets exist yet, so assembleDialog must run
     * before getData or any getter that reads the AID.
     */
    public ColantableEdDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, "Edit ...");

        _drawer = (OverGenDraw) drawer;
        _slatContainer = slatContainer;
    }

    /**
     * Registers the action with the superclass through setSlatAction and also keeps the typed
     * reference that okButton_clicked uses. If this is never called, pressing OK throws a
     * NullPointerException at fire.
     */
    public void setAction(OverColantableEdAction action) {
        super.setSlatAction(action);
        overColantableEdAction = action;
    }


    /**
     * Re-validates the input on every key release
     */
    KeyListener keyListener = new KeyAdapter() {
        // Checks the whole form, not only the edited field, so the OK button state always reflects
        // every text field. Only text fields are given this listener, so a change in a combo box
        // does not trigger a check.
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };


    /**
     * Returns null when the widget was never created. Otherwise it passes the widget, its label
     * and the command-level check of its current text to validateComponent and returns that
     * result, which isCheckValidityOK treats as an error message when it is non-null.
     */
    protected String validate_netmask() {

        if (netmask_component == null) return null;

        return _slatContainer.validateComponent(netmask_component, "Subnet Mask", ED_IP.validateInput_netmask(netmask_component.getText()), false);
    }

    /**
     * The checks come from different command classes: ED_IP for netmask, ipaddr and defttl;
     * ENT_IISIS_CIRCUIT for cktdefmetric; ENT_IPSTATICRT for cost and description; DLT_IPSTATICRT
     * for nexthop; ENT_OSPF_CIRCUIT for the rest. Changing the rules for a field means changing
     * that command's validateInput_ method.
     */
    protected String validate_key1() {

        if (key1_component == null) return null;

        return _slatContainer.validateComponent(key1_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key1(key1_component.getText()), false);
    }

    protected String validate_key2() {

        if (key2_component == null) return null;

        return _slatContainer.validateComponent(key2_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key2(key2_component.getText()), false);
    }

    protected String validate_deadinvl() {

        if (deadinvl_component == null) return null;

        return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
    }

    protected String validate_areavlink() {

        if (areavlink_component == null) return null;

        return _slatContainer.validateComponent(areavlink_component, "Area Virtual Link", ENT_OSPF_CIRCUIT.validateInput_areavlink(areavlink_component.getText()), false);
    }

    protected String validate_nexthop() {

        if (nexthop_component == null) return null;

        // The last argument here is false, as it is for every validator except cost and netarea.
        return _slatContainer.validateComponent(nexthop_component, "Next Hop", DLT_IPSTATICRT.validateInput_nexthop(nexthop_component.getText()), false);
    }

    protected String validate_ipaddr() {

        if (ipaddr_component == null) return null;

        return _slatContainer.validateComponent(ipaddr_component, "IP Address", ED_IP.validateInput_ipaddr(ipaddr_component.getText()), false);
    }

    protected String validate_areadefcost() {

        if (areadefcost_component == null) return null;

        return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
    }

    protected String validate_priority() {

        if (priority_component == null) return null;

        return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
    }

    protected String validate_cktdefmetric() {

        if (cktdefmetric_component == null) return null;

        // The label passed here is in capitals and matches the label used in
        // add_cktdefmetric_toDialog.
        return _slatContainer.validateComponent(cktdefmetric_component, "CIRCUIT METRIC", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
    }

    protected String validate_cost() {

        if (cost_component == null) return null;

        // Cost passes true as the last argument, which is the same flag value its add_toDialog
        // call uses. Network area is the only other validator that does this.
        return _slatContainer.validateComponent(cost_component, "Cost", ENT_IPSTATICRT.validateInput_cost(cost_component.getText()), true);
    }

    protected String validate_id1() {

        if (id1_component == null) return null;

        return _slatContainer.validateComponent(id1_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id1(id1_component.getText()), false);
    }

    protected String validate_password() {

        if (password_component == null) return null;

        return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
    }

    protected String validate_transdelay() {

        if (transdelay_component == null) return null;

        return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
    }

    protected String validate_id2() {

        if (id2_component == null) return null;

        return _slatContainer.validateComponent(id2_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id2(id2_component.getText()), false);
    }

    protected String validate_retransinvl() {

        if (retransinvl_component == null) return null;

        return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
    }

    protected String validate_netarea() {

        if (netarea_component == null) return null;

        // Like cost, this passes true to validateComponent, and its widget is also added to the
        // form with true.
        return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
    }

    protected String validate_description() {

        if (description_component == null) return null;

        return _slatContainer.validateComponent(description_component, "description", ENT_IPSTATICRT.validateInput_description(description_component.getText()), false);
    }

    protected String validate_helloinvl() {

        if (helloinvl_component == null) return null;

        return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
    }

    protected String validate_defttl() {

        if (defttl_component == null) return null;

        // Returns null before assembleDialog has run, so an early isCheckValidityOK sees no errors
        // from this field.
        return _slatContainer.validateComponent(defttl_component, "Default Time to Live", ED_IP.validateInput_defttl(defttl_component.getText()), false);
    }


    /**
     * Calls all twenty validators every time, because each assignment sits in the first operand of
     * its && and so runs before errorToolTipText is tested. Only the first non-null message is
     * kept. For example, if netmask passes but key2 and cost both fail, the tooltip shows the key2
     * message while the cost widget is still passed to validateComponent.
     */
    protected boolean isCheckValidityOK() {
        boolean isValid = true;

        String errorToolTipText = null;
        String compToolTipText = null;

        // The order of these checks decides which message is shown when several fields fail.
        // Reordering them changes the tooltip text but not whether OK is enabled.
        if ((compToolTipText = validate_netmask()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_key1()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_key2()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_deadinvl()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_areavlink()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_nexthop()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_ipaddr()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_areadefcost()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_priority()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_cktdefmetric()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_cost()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_id1()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_password()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_transdelay()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_id2()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_retransinvl()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_netarea()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_description()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_helloinvl()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_defttl()) != null && errorToolTipText == null)
            errorToolTipText = compToolTipText;


        // A null tooltip marks the form valid, and passing it to setToolTipText also removes any
        // earlier error text from the OK button.
        isValid = errorToolTipText == null;

        // The tooltip is the only place the error message appears here, so the user can see why OK
        // is disabled.
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }


    /*
     * Edit Aid
     */
    String _edt_aid = null;
    JTextField _aid_component = null;


    /**
     * Each _edt_ string holds the value that getData loaded for the matching widget, or null, and
     * its get_changed_ method compares against it. getData fills only ipaddr, netmask, hostonly,
     * proxyarp, nexthop, netarea, cost, deadinvl, helloinvl, retransinvl, transdelay, priority,
     * areadefcost, area, authtype, password and cktdefmetric. The others stay null, so their
     * get_changed_ returns the current text or selection whenever the widget exists.
     */
    String _edt_netmask = null;
    JTextField netmask_component = null;
    String _edt_authtype = null;
    /**
     * The combo box fields wrap a Swing combo, which getComboBox supplies when the box is added to
     * the form. Their values are read through getSelectedItemAsTl1.
     */
    Tl1EnumComboBox authtype_component = null;
    String _edt_key1 = null;
    JTextField key1_component = null;
    String _edt_key2 = null;
    JTextField key2_component = null;
    String _edt_deadinvl = null;
    JTextField deadinvl_component = null;
    String _edt_npsoverride = null;
    Tl1EnumComboBox npsoverride_component = null;
    String _edt_areavlink = null;
    JTextField areavlink_component = null;
    String _edt_nexthop = null;
    JTextField nexthop_component = null;
    String _edt_passive = null;
    Tl1EnumComboBox passive_component = null;
    String _edt_ipaddr = null;
    JTextField ipaddr_component = null;
    String _edt_carrier = null;
    Tl1EnumComboBox carrier_component = null;
    String _edt_areadefcost = null;
    JTextField areadefcost_component = null;
    String _edt_priority = null;
    JTextField priority_component = null;
    String _edt_cktdefmetric = null;
    JTextField cktdefmetric_component = null;
    String _edt_cost = null;
    JTextField cost_component = null;
    String _edt_area = null;
    Tl1EnumComboBox area_component = null;
    String _edt_l2only = null;
    Tl1EnumComboBox l2only_component = null;
    String _edt_id1 = null;
    JTextField id1_component = null;
    String _edt_password = null;
    JTextField password_component = null;
    String _edt_hostonly = null;
    Tl1EnumComboBox hostonly_component = null;
    String _edt_circuit = null;
    Tl1EnumComboBox circuit_component = null;
    String _edt_transdelay = null;
    JTextField transdelay_component = null;
    String _edt_threewayhs = null;
    Tl1EnumComboBox threewayhs_component = null;
    String _edt_id2 = null;
    JTextField id2_component = null;
    String _edt_proxyarp = null;
    Tl1EnumComboBox proxyarp_component = null;
    String _edt_retransinvl = null;
    JTextField retransinvl_component = null;
    String _edt_opaque = null;
    Tl1EnumComboBox opaque_component = null;
    String _edt_netarea = null;
    JTextField netarea_component = null;
    String _edt_description = null;
    JTextField description_component = null;
    String _edt_helloinvl = null;
    JTextField helloinvl_component = null;
    String _edt_nonrouting = null;
    Tl1EnumComboBox nonrouting_component = null;
    String _edt_defttl = null;
    JTextField defttl_component = null;

    /**
     * Has no null check, unlike the other getters, so it throws a NullPointerException if called
     * before add_aid_toDialog has created the field.
     */
    public String get_aid_String() {
        String result = null;

        result = _aid_component.getText();

        return result;
    }


    /**
     * Returns the raw text even when it is unchanged. It returns null only when the widget was
     * never created.
     */
    public String get_netmask() {
        String result = null;

        if (netmask_component != null) {
            result = netmask_component.getText();
        }

        return result;
    }

    /**
     * Returns the text only if it differs from the value getData loaded. Example: with "10" loaded
     * and still "10", the result is null; after an edit to "12", the result is "12". When nothing
     * was loaded, _edt_netmask is null and equals always returns false, so any text comes back.
     */
    public String get_changed_netmask() {
        String result = null;

        if (netmask_component != null)
            result = netmask_component.getText();

        if (result != null && result.equals(_edt_netmask))
            result = null;

        return result;
    }


    /**
     * Reads the selection through getSelectedItemAsTl1 and not the displayed item. It returns null
     * if the combo was never created.
     */
    public String get_authtype() {
        String result = null;

        if (authtype_component != null) {
            result = authtype_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Uses the same change test as the text fields but on the combo's selection. String.equals is
     * exact, so an untouched box reads as unchanged only if the loaded table value has exactly the
     * form that getSelectedItemAsTl1 returns.
     */
    public String get_changed_authtype() {
        String result = null;

        if (authtype_component != null)
            result = authtype_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_authtype))
            result = null;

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
     * getData does not load key1, so _edt_key1 stays null and any text in the widget counts as
     * changed.
     */
    public String get_changed_key1() {
        String result = null;

        if (key1_component != null)
            result = key1_component.getText();

        if (result != null && result.equals(_edt_key1))
            result = null;

        return result;
    }


    public String get_key2() {
        String result = null;

        if (key2_component != null) {
            result = key2_component.getText();
        }

        return result;
    }

    public String get_changed_key2() {
        String result = null;

        if (key2_component != null)
            result = key2_component.getText();

        if (result != null && result.equals(_edt_key2))
            result = null;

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
     * Dead interval is loaded from table column 13, so an untouched field returns null here.
     */
    public String get_changed_deadinvl() {
        String result = null;

        if (deadinvl_component != null)
            result = deadinvl_component.getText();

        if (result != null && result.equals(_edt_deadinvl))
            result = null;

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
     * npsoverride is not loaded by getData, so any selection counts as changed.
     */
    public String get_changed_npsoverride() {
        String result = null;

        if (npsoverride_component != null)
            result = npsoverride_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_npsoverride))
            result = null;

        return result;
    }


    public String get_areavlink() {
        String result = null;

        if (areavlink_component != null) {
            result = areavlink_component.getText();
        }

        return result;
    }

    public String get_changed_areavlink() {
        String result = null;

        if (areavlink_component != null)
            result = areavlink_component.getText();

        if (result != null && result.equals(_edt_areavlink))
            result = null;

        return result;
    }


    public String get_nexthop() {
        String result = null;

        if (nexthop_component != null) {
            result = nexthop_component.getText();
        }

        return result;
    }

    public String get_changed_nexthop() {
        String result = null;

        if (nexthop_component != null)
            result = nexthop_component.getText();

        if (result != null && result.equals(_edt_nexthop))
            result = null;

        return result;
    }


    public String get_passive() {
        String result = null;

        if (passive_component != null) {
            result = passive_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_passive() {
        String result = null;

        if (passive_component != null)
            result = passive_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_passive))
            result = null;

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
     * IP address is loaded from column 1, which is the first column getData reads.
     */
    public String get_changed_ipaddr() {
        String result = null;

        if (ipaddr_component != null)
            result = ipaddr_component.getText();

        if (result != null && result.equals(_edt_ipaddr))
            result = null;

        return result;
    }


    public String get_carrier() {
        String result = null;

        if (carrier_component != null) {
            result = carrier_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_carrier() {
        String result = null;

        if (carrier_component != null)
            result = carrier_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_carrier))
            result = null;

        return result;
    }


    public String get_areadefcost() {
        String result = null;

        if (areadefcost_component != null) {
            result = areadefcost_component.getText();
        }

        return result;
    }

    public String get_changed_areadefcost() {
        String result = null;

        if (areadefcost_component != null)
            result = areadefcost_component.getText();

        if (result != null && result.equals(_edt_areadefcost))
            result = null;

        return result;
    }


    public String get_priority() {
        String result = null;

        if (priority_component != null) {
            result = priority_component.getText();
        }

        return result;
    }

    public String get_changed_priority() {
        String result = null;

        if (priority_component != null)
            result = priority_component.getText();

        if (result != null && result.equals(_edt_priority))
            result = null;

        return result;
    }


    public String get_cktdefmetric() {
        String result = null;

        if (cktdefmetric_component != null) {
            result = cktdefmetric_component.getText();
        }

        return result;
    }

    public String get_changed_cktdefmetric() {
        String result = null;

        if (cktdefmetric_component != null)
            result = cktdefmetric_component.getText();

        if (result != null && result.equals(_edt_cktdefmetric))
            result = null;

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
     * Cost is loaded from column 12. Only an edited value is returned, even though the field is
     * added as a required input.
     */
    public String get_changed_cost() {
        String result = null;

        if (cost_component != null)
            result = cost_component.getText();

        if (result != null && result.equals(_edt_cost))
            result = null;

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
     * Area is loaded from column 19 through Utils.setComboBox, so whether the box reads as
     * unchanged depends on the selection matching the loaded string exactly.
     */
    public String get_changed_area() {
        String result = null;

        if (area_component != null)
            result = area_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_area))
            result = null;

        return result;
    }


    public String get_l2only() {
        String result = null;

        if (l2only_component != null) {
            result = l2only_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_l2only() {
        String result = null;

        if (l2only_component != null)
            result = l2only_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_l2only))
            result = null;

        return result;
    }


    public String get_id1() {
        String result = null;

        if (id1_component != null) {
            result = id1_component.getText();
        }

        return result;
    }

    public String get_changed_id1() {
        String result = null;

        if (id1_component != null)
            result = id1_component.getText();

        if (result != null && result.equals(_edt_id1))
            result = null;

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
     * Password is loaded from column 21 and compared as plain text like the other text fields.
     */
    public String get_changed_password() {
        String result = null;

        if (password_component != null)
            result = password_component.getText();

        if (result != null && result.equals(_edt_password))
            result = null;

        return result;
    }


    public String get_hostonly() {
        String result = null;

        if (hostonly_component != null) {
            result = hostonly_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_hostonly() {
        String result = null;

        if (hostonly_component != null)
            result = hostonly_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_hostonly))
            result = null;

        return result;
    }


    public String get_circuit() {
        String result = null;

        if (circuit_component != null) {
            result = circuit_component.getSelectedItemAsTl1();
        }

        return result;
    }

    /**
     * Circuit is not loaded by getData, so its current selection is always returned when the box
     * exists.
     */
    public String get_changed_circuit() {
        String result = null;

        if (circuit_component != null)
            result = circuit_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_circuit))
            result = null;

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

        if (transdelay_component != null)
            result = transdelay_component.getText();

        if (result != null && result.equals(_edt_transdelay))
            result = null;

        return result;
    }


    public String get_threewayhs() {
        String result = null;

        if (threewayhs_component != null) {
            result = threewayhs_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_threewayhs() {
        String result = null;

        if (threewayhs_component != null)
            result = threewayhs_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_threewayhs))
            result = null;

        return result;
    }


    public String get_id2() {
        String result = null;

        if (id2_component != null) {
            result = id2_component.getText();
        }

        return result;
    }

    public String get_changed_id2() {
        String result = null;

        if (id2_component != null)
            result = id2_component.getText();

        if (result != null && result.equals(_edt_id2))
            result = null;

        return result;
    }


    public String get_proxyarp() {
        String result = null;

        if (proxyarp_component != null) {
            result = proxyarp_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_proxyarp() {
        String result = null;

        if (proxyarp_component != null)
            result = proxyarp_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_proxyarp))
            result = null;

        return result;
    }


    public String get_retransinvl() {
        String result = null;

        if (retransinvl_component != null) {
            result = retransinvl_component.getText();
        }

        return result;
    }

    public String get_changed_retransinvl() {
        String result = null;

        if (retransinvl_component != null)
            result = retransinvl_component.getText();

        if (result != null && result.equals(_edt_retransinvl))
            result = null;

        return result;
    }


    public String get_opaque() {
        String result = null;

        if (opaque_component != null) {
            result = opaque_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_opaque() {
        String result = null;

        if (opaque_component != null)
            result = opaque_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_opaque))
            result = null;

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
     * Network area is loaded from column 11.
     */
    public String get_changed_netarea() {
        String result = null;

        if (netarea_component != null)
            result = netarea_component.getText();

        if (result != null && result.equals(_edt_netarea))
            result = null;

        return result;
    }


    public String get_description() {
        String result = null;

        if (description_component != null) {
            result = description_component.getText();
        }

        return result;
    }

    public String get_changed_description() {
        String result = null;

        if (description_component != null)
            result = description_component.getText();

        if (result != null && result.equals(_edt_description))
            result = null;

        return result;
    }


    public String get_helloinvl() {
        String result = null;

        if (helloinvl_component != null) {
            result = helloinvl_component.getText();
        }

        return result;
    }

    public String get_changed_helloinvl() {
        String result = null;

        if (helloinvl_component != null)
            result = helloinvl_component.getText();

        if (result != null && result.equals(_edt_helloinvl))
            result = null;

        return result;
    }


    public String get_nonrouting() {
        String result = null;

        if (nonrouting_component != null) {
            result = nonrouting_component.getSelectedItemAsTl1();
        }

        return result;
    }

    public String get_changed_nonrouting() {
        String result = null;

        if (nonrouting_component != null)
            result = nonrouting_component.getSelectedItemAsTl1();

        if (result != null && result.equals(_edt_nonrouting))
            result = null;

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
     * Default time to live is not loaded by getData, so any text in the widget is returned as
     * changed.
     */
    public String get_changed_defttl() {
        String result = null;

        if (defttl_component != null)
            result = defttl_component.getText();

        if (result != null && result.equals(_edt_defttl))
            result = null;

        return result;
    }


    /**
     * Creates the AID field, which is disabled after it is added so the user cannot edit it.
     * getData fills it from the drawer, and it gets no key listener and no validator.
     */
    public void add_aid_toDialog() {
        _aid_component = new JTextField("", 20);
        add_toDialog("Aid", true, null, _aid_component);

        _aid_component.setEnabled(false);
    }


    /**
     * Text fields receive the shared keyListener so that each key release checks the whole form
     * again. Combo boxes are added with a null listener.
     */
    public void add_netmask_toDialog() {
        netmask_component = new JTextField("", 20);
        add_toDialog("Subnet Mask", false, keyListener, netmask_component);
    }


    public void add_authtype_toDialog() {
        // Builds the choices from the enumerate list of parameter 11 in the input definition of
        // ENT_OSPF_CIRCUIT. The cast throws a ClassCastException if that slot is not an EnumParam,
        // so these indices depend on the command's parameter order.
        authtype_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);
        add_toDialog("Authentication Type", false, null, authtype_component.getComboBox());
    }


    public void add_key1_toDialog() {
        key1_component = new JTextField("", 20);

        // Replaces the field's default document with a FilterDocument configured by
        // setMaxChars(16). setDocument swaps the text model, so this is done before any text is
        // set; text held in the old document would not carry over.
        FilterDocument filterDoc = new FilterDocument();
        filterDoc.setMaxChars(16);

        key1_component.setDocument(filterDoc);

        add_toDialog("Password", false, keyListener, key1_component);
    }


    /**
     * Uses the same setup as key1 but with its own FilterDocument, because a document holds the
     * text and cannot be shared between two fields.
     */
    public void add_key2_toDialog() {
        key2_component = new JTextField("", 20);

        FilterDocument filterDoc = new FilterDocument();
        filterDoc.setMaxChars(16);

        key2_component.setDocument(filterDoc);

        add_toDialog("Password", false, keyListener, key2_component);
    }


    public void add_deadinvl_toDialog() {
        deadinvl_component = new JTextField("", 20);
        add_toDialog("Dead Interval", false, keyListener, deadinvl_component);
    }


    public void add_npsoverride_toDialog() {
        // This box takes its choices from ENT_IISIS_CIRCUIT, as l2only and threewayhs do, using
        // parameters 3, 1 and 2.
        npsoverride_component = new Tl1EnumComboBox(((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[3]).enumerate);
        add_toDialog("npsoverride", false, null, npsoverride_component.getComboBox());
    }


    public void add_areavlink_toDialog() {
        areavlink_component = new JTextField("", 20);
        add_toDialog("Area Virtual Link", false, keyListener, areavlink_component);
    }


    public void add_nexthop_toDialog() {
        nexthop_component = new JTextField("", 20);
        add_toDialog("Next Hop", false, keyListener, nexthop_component);
    }


    public void add_passive_toDialog() {
        passive_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[14]).enumerate);
        // Passive uses parameter 14 of ENT_OSPF_CIRCUIT; area and opaque use parameters 8 and 13
        // of the same command.
        add_toDialog("Passive", false, null, passive_component.getComboBox());
    }


    public void add_ipaddr_toDialog() {
        ipaddr_component = new JTextField("", 20);
        add_toDialog("IP Address", false, keyListener, ipaddr_component);
    }


    public void add_carrier_toDialog() {
        // Carrier, host-only, non-routing and proxy ARP take their choices from ED_IP parameters
        // 6, 3, 4 and 5.
        carrier_component = new Tl1EnumComboBox(((EnumParam) ED_IP.cmdInput.parms[6]).enumerate);
        add_toDialog("carrier", false, null, carrier_component.getComboBox());
    }


    public void add_areadefcost_toDialog() {
        areadefcost_component = new JTextField("", 20);
        add_toDialog("Area Default Cost", false, keyListener, areadefcost_component);
    }


    public void add_priority_toDialog() {
        priority_component = new JTextField("", 20);
        add_toDialog("Priority", false, keyListener, priority_component);
    }


    public void add_cktdefmetric_toDialog() {
        cktdefmetric_component = new JTextField("", 20);
        add_toDialog("CIRCUIT METRIC", false, keyListener, cktdefmetric_component);
    }


    public void add_cost_toDialog() {
        cost_component = new JTextField("", 20);
        // The AID, Cost, Circuit and Network Area are the only fields added with true as the
        // second argument.
        add_toDialog("Cost", true, keyListener, cost_component);
    }


    public void add_area_toDialog() {
        area_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);
        add_toDialog("Area", false, null, area_component.getComboBox());
    }


    public void add_l2only_toDialog() {
        l2only_component = new Tl1EnumComboBox(((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[1]).enumerate);
        add_toDialog("l2only", false, null, l2only_component.getComboBox());
    }


    public void add_id1_toDialog() {
        id1_component = new JTextField("", 20);
        add_toDialog("MD5 Key ID 1", false, keyListener, id1_component);
    }


    public void add_password_toDialog() {
        password_component = new JTextField("", 20);

        FilterDocument filterDoc = new FilterDocument();
        // The password field is set with setMaxChars(8), not the 16 used for key1 and key2.
        filterDoc.setMaxChars(8);

        password_component.setDocument(filterDoc);

        add_toDialog("Password", false, keyListener, password_component);
    }


    public void add_hostonly_toDialog() {
        hostonly_component = new Tl1EnumComboBox(((EnumParam) ED_IP.cmdInput.parms[3]).enumerate);
        add_toDialog("Host Only Mode", false, null, hostonly_component.getComboBox());
    }


    public void add_circuit_toDialog() {
        // As a combo box, Circuit has no validate_ method and no key listener, although it is
        // added with true.
        circuit_component = new Tl1EnumComboBox(((EnumParam) ENT_IPSTATICRT.cmdInput.parms[3]).enumerate);
        add_toDialog("Circuit", true, null, circuit_component.getComboBox());
    }


    public void add_transdelay_toDialog() {
        transdelay_component = new JTextField("", 20);
        add_toDialog("Transmit Delay", false, keyListener, transdelay_component);
    }


    public void add_threewayhs_toDialog() {
        threewayhs_component = new Tl1EnumComboBox(((EnumParam) ENT_IISIS_CIRCUIT.cmdInput.parms[2]).enumerate);
        add_toDialog("threewayhs", false, null, threewayhs_component.getComboBox());
    }


    public void add_id2_toDialog() {
        id2_component = new JTextField("", 20);
        add_toDialog("MD5 Key ID 1", false, keyListener, id2_component);
    }


    public void add_proxyarp_toDialog() {
        proxyarp_component = new Tl1EnumComboBox(((EnumParam) ED_IP.cmdInput.parms[5]).enumerate);
        add_toDialog("Proxy ARP", false, null, proxyarp_component.getComboBox());
    }


    public void add_retransinvl_toDialog() {
        retransinvl_component = new JTextField("", 20);
        add_toDialog("Retransmit Interval", false, keyListener, retransinvl_component);
    }


    public void add_opaque_toDialog() {
        opaque_component = new Tl1EnumComboBox(((EnumParam) ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);
        add_toDialog("Opaque LSA", false, null, opaque_component.getComboBox());
    }


    public void add_netarea_toDialog() {
        netarea_component = new JTextField("", 20);
        // Network area uses the same true flag both here and in validate_netarea.
        add_toDialog("Network Area", true, keyListener, netarea_component);
    }


    public void add_description_toDialog() {
        description_component = new JTextField("", 20);
        add_toDialog("description", false, keyListener, description_component);
    }


    public void add_helloinvl_toDialog() {
        helloinvl_component = new JTextField("", 20);
        add_toDialog("Hello Interval", false, keyListener, helloinvl_component);
    }


    public void add_nonrouting_toDialog() {
        nonrouting_component = new Tl1EnumComboBox(((EnumParam) ED_IP.cmdInput.parms[4]).enumerate);
        add_toDialog("Non-Routing Mode", false, null, nonrouting_component.getComboBox());
    }


    public void add_defttl_toDialog() {
        defttl_component = new JTextField("", 20);
        add_toDialog("Default Time to Live", false, keyListener, defttl_component);
    }


    /**
     * The order matters. genericInit runs before any widget is added, and the widgets are added in
     * this sequence. The default inner panel is registered before assembleMainPanel builds the
     * layout, and the final check sets the OK button's first enabled state and tooltip from the
     * empty fields.
     */
    public void assembleDialog() {
        genericInit();

        // The AID is added first, and it is the only field that getData fills from the drawer and
        // not from a table column.
        add_aid_toDialog();

        add_netmask_toDialog();
        add_authtype_toDialog();
        add_key1_toDialog();
        add_key2_toDialog();
        add_deadinvl_toDialog();
        add_npsoverride_toDialog();
        add_areavlink_toDialog();
        add_nexthop_toDialog();
        add_passive_toDialog();
        add_ipaddr_toDialog();

        add_carrier_toDialog();

        add_areadefcost_toDialog();
        add_priority_toDialog();
        add_cktdefmetric_toDialog();
        add_cost_toDialog();
        add_area_toDialog();

        add_l2only_toDialog();
        add_id1_toDialog();
        add_password_toDialog();
        add_hostonly_toDialog();

        add_circuit_toDialog();
        add_transdelay_toDialog();

        add_threewayhs_toDialog();
        add_id2_toDialog();
        add_proxyarp_toDialog();
        add_retransinvl_toDialog();
        add_opaque_toDialog();
        add_netarea_toDialog();
        add_description_toDialog();
        add_helloinvl_toDialog();
        add_nonrouting_toDialog();
        add_defttl_toDialog();

        // Without this registration, the panel holding the widgets added above would not be part
        // of what assembleMainPanel builds from _innerPanels.
        _innerPanels.add(_defaultInnerPanel);

        assembleMainPanel();

        // Sets the OK button state right away, before any key release or call to getData.
        isCheckValidityOK();
    }

    /**
     * Returns the inherited _mainPanel as it stands, so it reflects the form only after
     * assembleDialog has run.
     */
    public JPanel getMainPanel() {

        return _mainPanel;
    }

    /**
     * Important: process ok button clicked
     */
    protected void okButton_clicked() {

        // Runs the inherited pre-action step and then hands control to the action. No result is
        // handled here; the done and failed methods below carry the follow-up steps.
        edt_pre_Action();

        overColantableEdAction.fire();

    }

    /**
     * Code executed if process failed
     */
    public void okButtonClicked_failed() {

        // After the failure step, this checks the form again so the OK button's enabled state and
        // tooltip match the fields as they now stand.
        edt_post_failed_Action();

        isCheckValidityOK();
    }

    /**
     * Code executed if process successful
     */
    public void okButtonClicked_done() {

        // On success the form's own follow-up runs first, and then the drawer is asked to refresh
        // through refreshButtonClicked.
        edt_post_successful_Action();

        _drawer.refreshButtonClicked();
    }


    /**
     * Fills the fields from the first selected table row and remembers
     * the original values for change detection.
     */
    public void getData() {
        // Only the first selected row is used, even when several rows are selected.
        ElementList elementList = _drawer.colanTable_elemList;
        ArrayList<Integer> listIndices = elementList.getSelectedRowIndicies();

        // An empty selection is treated like a null list, so both lead to listIndex -1.
        if (listIndices != null && listIndices.size() < 1)
            listIndices = null;

        // With -1, every cell lookup below is skipped, each loaded _edt_ value stays null and each
        // text field receives Utils.s(null).
        int listIndex = (listIndices == null ? -1 : listIndices.get(0));


        /*
         * AID must be getting from the DRAWER
         */
        if (listIndex >= 0)
            _aid_component.setText(_drawer.get_aid_From_colanTable_at_index(listIndex));


        // The blocks below read these columns: 1 ipaddr, 2 netmask, 3 hostonly, 4 proxyarp, 6
        // nexthop, 11 netarea, 12 cost, 13 deadinvl, 14 helloinvl, 15 retransinvl, 16 transdelay,
        // 17 priority, 18 areadefcost, 19 area, 20 authtype, 21 password, 22 cktdefmetric. Columns
        // 5 and 7 to 10 are not read, and these indices must match the column order of
        // colanTable_elemList.
        int colIndx = 0;

        String initString = null;

        colIndx = 1;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            // A null cell stays null and does not become the text "null", so to the get_changed_
            // methods a null cell looks the same as no selected row.
            initString = (initObject == null) ? null : initObject.toString();
        }

        // The original value is stored before the widget is set, so get_changed_ compares against
        // the table value and not against whatever Utils.s produced for the widget.
        _edt_ipaddr = initString;
        if (ipaddr_component != null) {
            ipaddr_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 2;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_netmask = initString;
        if (netmask_component != null) {
            netmask_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 3;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_hostonly = initString;
        // Combo boxes are set through Utils.setComboBox with the loaded string and a number that
        // varies by field: 2 for hostonly and proxyarp, 3 for area and authtype.
        Utils.setComboBox(hostonly_component, initString, 2);

        initString = null;

        colIndx = 4;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_proxyarp = initString;
        Utils.setComboBox(proxyarp_component, initString, 2);

        initString = null;

        colIndx = 6;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_nexthop = initString;
        if (nexthop_component != null) {
            nexthop_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 11;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_netarea = initString;
        if (netarea_component != null) {
            netarea_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 12;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        // Cost comes from column 12 and, like the other text fields, is stored unchanged in
        // _edt_cost before it is shown.
        _edt_cost = initString;
        if (cost_component != null) {
            cost_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 13;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_deadinvl = initString;
        if (deadinvl_component != null) {
            deadinvl_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 14;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_helloinvl = initString;
        if (helloinvl_component != null) {
            helloinvl_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 15;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_retransinvl = initString;
        if (retransinvl_component != null) {
            retransinvl_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 16;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_transdelay = initString;
        if (transdelay_component != null) {
            transdelay_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 17;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_priority = initString;
        if (priority_component != null) {
            priority_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 18;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_areadefcost = initString;
        if (areadefcost_component != null) {
            areadefcost_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 19;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_area = initString;
        // Area comes from column 19 and is passed to Utils.setComboBox with 3, as authtype is.
        Utils.setComboBox(area_component, initString, 3);

        initString = null;

        colIndx = 20;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_authtype = initString;
        Utils.setComboBox(authtype_component, initString, 3);

        initString = null;

        colIndx = 21;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        // Password comes from column 21. Its widget holds a FilterDocument set with
        // setMaxChars(8), which governs the text the field ends up showing.
        _edt_password = initString;
        if (password_component != null) {
            password_component.setText(Utils.s(initString));
        }


        initString = null;

        colIndx = 22;
        if (listIndex >= 0) {
            Object initObject = elementList.getValueAt(listIndex, colIndx);
            initString = (initObject == null) ? null : initObject.toString();
        }

        _edt_cktdefmetric = initString;
        if (cktdefmetric_component != null) {
            cktdefmetric_component.setText(Utils.s(initString));
        }


        // Checks the form after loading, so the OK button reflects the filled-in values and not
        // the empty form that assembleDialog checked.
        isCheckValidityOK();
    }
}
