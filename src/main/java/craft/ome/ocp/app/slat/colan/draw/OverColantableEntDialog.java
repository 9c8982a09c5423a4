/*
 * Builds and validates a Swing entry dialog for one COLAN table row. It adds Port Enabled, Default
 * Gateway and its cost, OSPF redistribution and metric, Routing Protocol and Authentication Type
 * fields to the inherited ones, and enables each field according to the comms configuration string
 * read from the NE through the step common object. assembleDialog creates the fields in a fixed
 * order and then runs the first validity check and screenDisplay. getData copies the selected row
 * of the drawer's element list into the fields and keeps each starting value in an _edt_ field, so
 * the changed-value getters return null for untouched values. isCheckValidityOK is the hub that
 * listeners call back into: it re-derives field states, applies the routing protocol choice and
 * sets the OK button's enabled state and tooltip.
 */
package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_RDENTRY;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OverColantableEntDialog extends ColantableEntDialog {

    private SlatContainer _slatContainer = null;

    /**
     * Set by the constructor by casting the container's step common object, so the constructor
     * fails with a ClassCastException if that object is not a StepCommonOmeOcp.
     */
    private StepCommonOmeOcp _stepCommon;
    /**
     * Comms configuration string last read from the NE; it is re-read at the start of every
     * setScreenComponentsDisplay and screenDisplay call, and null is handled as its own branch in
     * both.
     */
    private String _commsConfigString;

    /**
     * Starting Authentication Type value, written by getData from column 20 and compared against
     * in get_changed_authtype.
     */
    String _edt_authtype = null;
    /**
     * Created by add_authtype_toDialog; setRoutingProtocol and initializeDialogParameters
     * dereference it without a null check, so it must exist before any validity check runs.
     */
    JComboBox authtype_component = null;

    public OverColantableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, drawer);
        _slatContainer = slatContainer;
        _stepCommon = (StepCommonOmeOcp) _slatContainer.getStepCommon();
        _commsConfigString = null;
    }

    /**
     * Assigned only in screenDisplay from the container; while true, the OSPF configurations leave
     * the routing protocol combo disabled.
     */
    private boolean _isSingleShelfIp = false;

    private String nonRouting;

    private String _edt_portEnabled;
    private JComboBox portEnabled_component;

    private String _edt_redistributeDefaultGateway;
    private JComboBox redistributeDefaultGateway_component;

    private String _edt_rtrv_ipstaticrt_cost;
    private JTextField rtrv_ipstaticrt_cost_component;

    protected String _edt_metric = null;
    protected JTextField metric_component = null;

    private String _edt_routingProtocol;
    private JComboBox routingProtocol_component;
    /**
     * True only while the routing protocol listener's own call to isCheckValidityOK is in
     * progress; it tells that call to skip re-deriving the screen state.
     */
    private boolean _isRoutingProtocolChange = false;
    /**
     * Proxy ARP error from the last setScreenComponentsDisplay run, kept so a check made during a
     * routing protocol change can reuse it instead of recomputing.
     */
    private String _screenDisplayError = null;
    /**
     * Label passed to the AID panel for 2-slot NEs that are not type-2 shelves; every other NE
     * gets COLAN_ALL_AID.
     */
    private static final String COLAN_2SLOT_SP1_AID = "COLAN (6500 2-Slot SPOTNFMOTR/SPAP)";
    private static final String COLAN_ALL_AID = "COLAN (6500 7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)";

    /**
     * Runs a full validity check on every Proxy ARP item event, deselection as well as selection,
     * so one change in the combo triggers two checks.
     */
    ItemListener proxyArpSelectionListener = new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent ie) {
            isCheckValidityOK();
        }
    };

    // port enabled

    public String get_edt_portEnabled() {
        // Calls toString on the selected item, so this throws if add_portenabled_toDialog has not
        // run yet.
        String result = portEnabled_component.getSelectedItem().toString();
        return result;
    }

    /**
     * Returns the current selection, or null when it equals the starting value, so a caller can
     * send only values that changed.
     */
    public String get_edt_changed_portEnabled() {
        String result = portEnabled_component.getSelectedItem().toString();
        if (result != null && result.equals(_edt_portEnabled)) {
            result = null;
        }
        return result;
    }

    public String get_edt_redistributeDefaultGateway() {
        String result = redistributeDefaultGateway_component.getSelectedItem().toString();
        return result;
    }

    public String get_edt_changed_redistributeDefaultGateway() {
        String result = redistributeDefaultGateway_component.getSelectedItem().toString();
        if (result != null && result.equals(_edt_redistributeDefaultGateway)) {
            result = null;
        }
        return result;
    }

    public String get_edt_rtrv_ipstaticrt_cost() {
        String result = rtrv_ipstaticrt_cost_component.getText();
        return result;
    }

    public String get_edt_changed_rtrv_ipstaticrt_cost() {
        String result = rtrv_ipstaticrt_cost_component.getText();
        if (result != null && result.equals(_edt_rtrv_ipstaticrt_cost)) {
            result = null;
        }
        return result;
    }

    public String get_edt_routingProtocol() {
        String result = routingProtocol_component.getSelectedItem().toString();
        return result;
    }

    public String get_edt_changed_routingProtocol() {
        String result = routingProtocol_component.getSelectedItem().toString();
        if (result != null && result.equals(_edt_routingProtocol)) {
            result = null;
        }
        return result;
    }

    public String get_edt_metric() {
        String result = metric_component.getText();
        return result;
    }

    /**
     * Treats an empty field as unchanged when there was no starting value. For example, baseline
     * null and text "" gives null; baseline "10" and text "10" gives null; baseline null and text
     * "5" gives "5".
     */
    public String get_edt_changed_metric() {
        String result = metric_component.getText();
        if (result != null
                && ((result.equalsIgnoreCase("") && _edt_metric == null) || (_edt_metric != null && result.equals(_edt_metric)))) {
            result = null;
        }
        return result;
    }

    public void add_metric_toDialog() {
        metric_component = new JTextField("", 20);
        // Unlike the redistribution and routing protocol combos, this field is registered with the
        // inherited keyListener.
        add_toDialog("OSPF Redistribution Metric", false, keyListener, metric_component);
    }

    /**
     * Returns null when the metric field was never created; otherwise returns the container's
     * verdict on the text, using the OSPF redistribution entry's output check for the metric.
     */
    protected String validate_metric() {
        // validate input
        if (metric_component == null) {
            return null;
        }
        return _slatContainer.validateComponent(metric_component, "Metric",
                RTRV_OSPF_RDENTRY.validateOutput_metric(metric_component.getText()), false);
    }

    public void add_redistributeDefaultGateway_toDialog() {
        redistributeDefaultGateway_component = new JComboBox<String>(Utils.YES_NO);
        add_toDialog("OSPF Redistribution", false, null, redistributeDefaultGateway_component);
    }

    public void add_routingprotocol_toDialog() {
        // Items come from StepCommonOmeOcp.ROUTING_PROTOCOL; setRoutingProtocol compares the
        // selection with "OSPF", "IISIS" and "OSPF/IISIS", and initializeDialogParameters selects
        // "NONE".
        routingProtocol_component = new JComboBox<String>(StepCommonOmeOcp.ROUTING_PROTOCOL);
        routingProtocol_component.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Only SELECTED events pass, so each protocol change triggers one check. The flag
                // set around the call makes that check reuse the cached Proxy ARP result and only
                // redo the OSPF/ISIS enabling.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    _isRoutingProtocolChange = true;
                    isCheckValidityOK();
                    _isRoutingProtocolChange = false;
                }

            }

        });
        add_toDialog("Routing Protocol", false, null, routingProtocol_component);
    }

    public void add_rtrv_ipstaticrt_cost_toDialog() {
        rtrv_ipstaticrt_cost_component = new JTextField("", 20);
        // This is the only field here added with true as the second add_toDialog argument,
        // matching the true that validate_rtrv_ipstaticrt_cost_component passes to the container.
        add_toDialog("Default Gateway Cost", true, keyListener, rtrv_ipstaticrt_cost_component);
    }

    @Override
    public void add_proxyarp_toDialog() {
        // Proxy ARP choices are the enumeration of the parameter at index 7 of the RTRV_IP
        // response definition, not a fixed list.
        proxyarp_component = new Tl1EnumComboBox(((EnumParam) RTRV_IP.cmdResp.parms[7]).enumerate);
        add_toDialog("Proxy ARP", false, proxyArpSelectionListener, proxyarp_component.getComboBox());
    }

    @Override
    public void add_nexthop_toDialog() {
        nexthop_component = new JTextField("", 20);
        // Keeps the Default Gateway Cost field usable only while the gateway text is valid. The
        // cost field is created right after this one in assembleDialog, so it exists before any
        // typing can fire these callbacks.
        nexthop_component.getDocument().addDocumentListener(new DocumentListener() {
            String nxtHopValid = null;

            @Override
            public void insertUpdate(DocumentEvent e) {
                // With a valid gateway the cost field is enabled and editable. With an invalid
                // gateway it is disabled only if it is empty, so a typed cost stays visible while
                // the gateway is being corrected.
                nxtHopValid = validate_nexthop();
                if (nxtHopValid == null) {
                    rtrv_ipstaticrt_cost_component.setEnabled(true);
                    rtrv_ipstaticrt_cost_component.setEditable(true);
                } else if ((rtrv_ipstaticrt_cost_component.getText()).equals("")) {
                    rtrv_ipstaticrt_cost_component.setEnabled(false);
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                nxtHopValid = validate_nexthop();
                if (nxtHopValid == null) {
                    rtrv_ipstaticrt_cost_component.setEnabled(true);
                    rtrv_ipstaticrt_cost_component.setEditable(true);
                } else if ((rtrv_ipstaticrt_cost_component.getText()).equals("")) {
                    rtrv_ipstaticrt_cost_component.setEnabled(false);
                }

                // Clearing the gateway completely also wipes and disables the cost, even if a cost
                // was entered; a partly deleted gateway keeps the cost value.
                if (nexthop_component.getText().equals("")) {
                    rtrv_ipstaticrt_cost_component.setText("");
                    rtrv_ipstaticrt_cost_component.setEnabled(false);
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                // Empty Implementation
            }

        });

        add_toDialog("Default Gateway", false, keyListener, nexthop_component);
    }

    /**
     * Enables the OSPF and ISIS fields according to the selected routing protocol.
     */
    public void setRoutingProtocol() {
        // Both groups stay disabled unless the combo itself is enabled, so a disabled combo turns
        // all OSPF and ISIS fields off whatever is selected. "OSPF/IISIS" enables both groups, and
        // "NONE" enables neither.
        boolean isOspfEnabled = false;
        boolean isIisisEnabled = false;

        if (routingProtocol_component.isEnabled()) {
            if (routingProtocol_component.getSelectedItem().equals("OSPF")
                    || routingProtocol_component.getSelectedItem().equals("OSPF/IISIS")) {
                isOspfEnabled = true;
            }
            if (routingProtocol_component.getSelectedItem().equals("IISIS")
                    || routingProtocol_component.getSelectedItem().equals("OSPF/IISIS")) {
                isIisisEnabled = true;
            }
        }

        // ospf
        netarea_component.setEnabled(isOspfEnabled);
        cost_component.setEnabled(isOspfEnabled);
        deadinvl_component.setEnabled(isOspfEnabled);
        helloinvl_component.setEnabled(isOspfEnabled);
        retransinvl_component.setEnabled(isOspfEnabled);
        transdelay_component.setEnabled(isOspfEnabled);
        priority_component.setEnabled(isOspfEnabled);
        areadefcost_component.setEnabled(isOspfEnabled);
        area_component.setEnabled(isOspfEnabled);
        authtype_component.setEnabled(isOspfEnabled);
        password_component.setEnabled(isOspfEnabled);

        // Host-only is forced to OFF and disabled on every call, independent of the protocol.
        hostonly_component.setSelectedItem("OFF");
        hostonly_component.setEnabled(false);

        // ISIS
        cktdefmetric_component.setEnabled(isIisisEnabled);
    }

    /**
     * Re-derives field states from the NE comms configuration and returns a Proxy ARP error text,
     * or null. It first disables the routing protocol and Proxy ARP combos, and re-enables Proxy
     * ARP only when its value conflicts with the configuration, so the user can correct it.
     */
    protected String setScreenComponentsDisplay() {

        String errorMsg = null;
        routingProtocol_component.setEnabled(false);

        String off = "OFF";
        String on = "ON";
        nonRouting = off;

        proxyarp_component.setEnabled(false);

        String proxyArpStr = "Proxy ARP must be ";

        // Each call asks the NE layer again, so a configuration change shows up on the next
        // validity check.
        _commsConfigString = _stepCommon.getCommsConfigFromNE();

        // With no configuration, Proxy ARP must be OFF (the error text calls this the non-GNE
        // case), and redistribution and metric are locked.
        if (_commsConfigString == null) {
            hostonly_component.setEnabled(false);
            if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
                errorMsg = proxyArpStr + off + " for non-GNE";
                proxyarp_component.setEnabled(true);
            }
            redistributeDefaultGateway_component.setEnabled(false);
            metric_component.setEnabled(false);
            metric_component.setEditable(false);
        } else {
            hostonly_component.setEnabled(false);
            // The OSPF branches leave redistribution and metric untouched and only re-enable the
            // routing protocol on multi-shelf setups.
            if (_commsConfigString.equals("STANDALONE_OSPF")) {

                if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
                    errorMsg = proxyArpStr + off + " in Standalone OSPF configuration";
                    proxyarp_component.setEnabled(true);
                }

                if (!_isSingleShelfIp) {
                    routingProtocol_component.setEnabled(true);
                }
            } else if (_commsConfigString.equals("REDUNDANT_OSPF")) {

                if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
                    errorMsg = proxyArpStr + off + " in Redundant OSPF configuration";
                    proxyarp_component.setEnabled(true);
                }

                if (!_isSingleShelfIp) {
                    routingProtocol_component.setEnabled(true);
                }
            } else if (_commsConfigString.equals("STANDALONE_ARP")) {

                // The ARP configurations require Proxy ARP ON, the inverse of the OSPF and static
                // rules.
                if (proxyarp_component.getSelectedItemAsTl1().equals(off)) {
                    errorMsg = proxyArpStr + on + " in Standalone ARP configuration";
                    proxyarp_component.setEnabled(true);
                }

                redistributeDefaultGateway_component.setEnabled(true);
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("REDUNDANT_ARP")) {

                if (proxyarp_component.getSelectedItemAsTl1().equals(off)) {
                    errorMsg = proxyArpStr + on + " in Redundant ARP configuration";
                    proxyarp_component.setEnabled(true);
                }

                nonRouting = on;
                redistributeDefaultGateway_component.setEnabled(true);
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("REDUNDANT_NAT")) {

                // The port letter is the text after the last '-' of the AID. An AID ending in "-X"
                // requires Proxy ARP ON, and one ending in "-A" requires OFF; any other letter
                // raises no error. Without a '-', the whole AID is used.
                String aid = get_aid_String();
                String usedPortString = aid.substring(aid.lastIndexOf('-') + 1);
                if (proxyarp_component.getSelectedItemAsTl1().equals(off) && ("X".equals(usedPortString))) {
                    errorMsg = proxyArpStr + on + " in Redundant NAT configuration";
                    proxyarp_component.setEnabled(true);
                } else if (proxyarp_component.getSelectedItemAsTl1().equals(on) && ("A".equals(usedPortString))) {
                    errorMsg = proxyArpStr + off + " in Redundant NAT configuration";
                    proxyarp_component.setEnabled(true);
                }

                nonRouting = on;
                redistributeDefaultGateway_component.setEnabled(true);
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("STANDALONE_STATIC")) {

                if (proxyarp_component.getSelectedItemAsTl1().equals(on)) {
                    errorMsg = proxyArpStr + off + " in Standalone Static configuration";
                    proxyarp_component.setEnabled(true);
                }

                redistributeDefaultGateway_component.setEnabled(true);
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("STANDALONE_PRIVATEIP")) {
                // The private IP configurations have no Proxy ARP rule. Because this runs on every
                // validity check, redistribution is reset to YES each time, overriding any user
                // choice.
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
                hostonly_component.setEnabled(false);
                hostonly_component.setSelectedItem(off);
            } else if (_commsConfigString.equals("REDUNDANT_PRIVATEIP")) {
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
                hostonly_component.setEnabled(false);
                hostonly_component.setSelectedItem(off);
            }
        }
        return errorMsg;
    }

    @Override
    public void assembleDialog() {
        // Fields are added in display order. Default Gateway is added before its cost field
        // because the gateway's document listener drives the cost field's enabled state.
        genericInit();

        add_aid_toDialog();
        add_ipaddr_toDialog();

        add_netmask_toDialog();
        add_hostonly_toDialog();
        add_proxyarp_toDialog();

        add_portenabled_toDialog();
        add_nexthop_toDialog(); // Default Gateway
        add_rtrv_ipstaticrt_cost_toDialog(); // Default Gateway Cost

        add_redistributeDefaultGateway_toDialog(); // OSPF Redistribution
        add_metric_toDialog(); // OSPF Redistribution Metric
        add_routingprotocol_toDialog();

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

        // A 2-slot NE that is not a type-2 shelf gets the narrower AID label, matching the port
        // that getData fixes to "X" for the same case.
        if (_drawer.neType.equals("2-SLOT") && _drawer.isType_2_Shelf == false) {
            _aid_component.fixToAidPanel(COLAN_2SLOT_SP1_AID);
        } else {
            _aid_component.fixToAidPanel(COLAN_ALL_AID);
        }

        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();
        // The first validity check runs before screenDisplay, so it sees the initial
        // _isSingleShelfIp value; screenDisplay then applies the defaults such as redistribution
        // YES.
        isCheckValidityOK();
        screenDisplay();
    }

    @Override
    public void add_authtype_toDialog() {
        // Authentication types are a fixed local list rather than a response enumeration;
        // initializeDialogParameters resets the selection to "NULL".
        String[] authType_Values = { "NULL", "SIMPLE" };
        authtype_component = new JComboBox<String>(authType_Values);
        authtype_component.setMaximumSize(new Dimension(150, 150));
        add_toDialog("Authentication Type", false, null, authtype_component);
    }

    @Override
    public String get_authtype() {
        // Returns null when the combo was never created, which get_changed_authtype then also
        // passes through as null.
        String result = null;
        if (authtype_component != null) {
            result = authtype_component.getSelectedItem().toString();
        }
        return result;
    }

    @Override
    public String get_changed_authtype() {
        String result = null;
        if (authtype_component != null) {
            result = authtype_component.getSelectedItem().toString();
        }
        if (result != null && result.equals(_edt_authtype)) {
            result = null;
        }
        return result;
    }

    public String get_PortEnabled() {
        String result = portEnabled_component.getSelectedItem().toString();
        return result;
    }

    public String get_changed_PortEnabled() {
        String result = get_PortEnabled();
        // Also requires a non-null baseline. When the baseline is null this returns the selection,
        // just as get_edt_changed_portEnabled does.
        if (result != null && _edt_portEnabled != null && result.equals(_edt_portEnabled)) {
            result = null;
        }
        return result;
    }

    public void add_portenabled_toDialog() {
        portEnabled_component = new JComboBox<String>(Utils.YES_NO);
        add_toDialog("Port Enabled", false, null, portEnabled_component);
    }

    @Override
    protected String validate_cktdefmetric() {
        // validate input
        if (cktdefmetric_component == null) {
            return null;
        }
        // Prefixes the container's reason with the field label, so the OK tooltip names the field
        // that failed.
        String errReason = _slatContainer.validateComponent(cktdefmetric_component, "Circuit Metric",
                RTRV_IISIS_CIRCUIT.validateOutput_cktdefmetric(cktdefmetric_component.getText()), false);
        if (errReason != null) {
            errReason = "Circuit Metric - " + errReason;
        }
        return errReason;
    }

    @Override
    protected String validate_nexthop() {
        // validate input
        if (nexthop_component == null) {
            return null;
        }
        String errReason = _slatContainer.validateComponent(nexthop_component, "Default Gateway",
                RTRV_IPSTATICRT.validateOutput_nexthop(nexthop_component.getText()), false);
        if (errReason != null) {
            errReason = "Default Gateway - " + errReason;
        }
        return errReason;
    }

    /**
     * Unlike the other validators, it passes true as the final argument to the container.
     */
    protected String validate_rtrv_ipstaticrt_cost_component() {
        // validate input
        if (rtrv_ipstaticrt_cost_component == null) {
            return null;
        }

        return _slatContainer.validateComponent(rtrv_ipstaticrt_cost_component, "Default Gateway Cost",
                RTRV_IPSTATICRT.validateOutput_cost(rtrv_ipstaticrt_cost_component.getText()), true);
    }

    @Override
    public boolean isCheckValidityOK() {
        String errorToolTipText = null;

        // Field states are re-derived from the comms configuration on every validity check, except
        // during a routing protocol selection. There the flag is set around the call, so only the
        // OSPF/ISIS enabling is redone and the last Proxy ARP result is reused. Without the guard,
        // picking a protocol would re-run
        // setScreenComponentsDisplay, which first disables the routing protocol combo and then
        // re-enables it only for OSPF configurations.
        if (!_isRoutingProtocolChange) {
            _screenDisplayError = setScreenComponentsDisplay();
        }
        errorToolTipText = _screenDisplayError;

        // Must follow setScreenComponentsDisplay, which may have just disabled the routing
        // protocol combo; the OSPF/ISIS enabling depends on that final state.
        setRoutingProtocol();

        if (errorToolTipText == null) { // if no previous error
            // If the inherited check fails, this method returns false at once and does not touch
            // the OK button or tooltip itself.
            if (!super.isCheckValidityOK()) { // check in super class
                return false;
            }
            errorToolTipText = validate_rtrv_ipstaticrt_cost_component();
        }
        boolean isValid = (errorToolTipText == null);
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }

    /**
     * Fills the dialog from the drawer's COLAN element list and records each starting value for
     * change detection. Columns read: 1 IP address, 2 netmask, 4 Proxy ARP, 6 next hop, 11 to 21
     * the OSPF fields and 22 the circuit metric.
     */
    @Override
    public void getData() {
        int rowIndex;
        int columnIndex;
        boolean fixedAid = false;
        Object initObject;
        String initString;

        ElementList elementList = _drawer.colanTable_elemList;

        String _neTypeString = _drawer.neType;
        boolean isType_2_Shelf = _drawer.isType_2_Shelf;

        // The AID port is fixed in three cases. A 2-slot NE that is not a type-2 shelf always uses
        // "X". If the table holds exactly one row, the new entry takes the other port: an existing
        // AID ending "-A" fixes "X". Otherwise the port is left free.
        if (_neTypeString.equals("2-SLOT") && isType_2_Shelf == false) {
            _aid_component.fixComboBoxTo(1, "X");
            fixedAid = true;
        } else {
            if (elementList.getRowCount() == 1) {
                String aid = elementList.getValueAt(0, 0).toString();
                String usedPortString = aid.substring(aid.lastIndexOf('-') + 1);
                if (usedPortString.equals("X")) {
                    // fix to the other (a)
                    _aid_component.fixComboBoxTo(1, "A");
                    fixedAid = true;
                } else if (usedPortString.equals("A")) {
                    // fix to the other (x)
                    _aid_component.fixComboBoxTo(1, "X");
                    fixedAid = true;
                }
            }
        }
        if (!fixedAid) {
            _aid_component.fixComboBoxTo(1, null);
        }

        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
        // An empty selection list is handled like no selection, and only the first selected row is
        // used. A rowIndex of -1 leaves every starting value null, so the fields are filled from
        // null.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }

        rowIndex = (selectedRowIndecies == null ? -1 : (selectedRowIndecies.get(0)));
        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 1;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_ipaddr = initString;
        if (ipaddr_component != null) {
            ipaddr_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 2;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_netmask = initString;
        if (netmask_component != null) {
            netmask_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 4;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_proxyarp = initString;
        // Combo fields are set through Utils.setComboBox instead of setText; Proxy ARP, area and
        // authentication type are handled this way.
        Utils.setComboBox(proxyarp_component, initString, 2);

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 6;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_nexthop = initString;
        if (nexthop_component != null) {
            // Setting the gateway text fires the gateway document listener, which may already
            // enable the cost field before the checks below run.
            nexthop_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 11;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_netarea = initString;
        if (netarea_component != null) {
            netarea_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 12;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_cost = initString;
        if (cost_component != null) {
            cost_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 13;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_deadinvl = initString;
        if (deadinvl_component != null) {
            deadinvl_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 14;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_helloinvl = initString;
        if (helloinvl_component != null) {
            helloinvl_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 15;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_retransinvl = initString;
        if (retransinvl_component != null) {
            retransinvl_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 16;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_transdelay = initString;
        if (transdelay_component != null) {
            transdelay_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 17;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_priority = initString;
        if (priority_component != null) {
            priority_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 18;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_areadefcost = initString;
        if (areadefcost_component != null) {
            areadefcost_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 19;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_area = initString;
        Utils.setComboBox(area_component, initString, 3);

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 20;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_authtype = initString;
        Utils.setComboBox(authtype_component, initString, 2);

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 21;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_password = initString;
        if (password_component != null) {
            password_component.setText(Utils.s(initString));
        }

        initString = null;
        if (rowIndex >= 0) {
            columnIndex = 22;
            initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_cktdefmetric = initString;
        if (cktdefmetric_component != null) {
            cktdefmetric_component.setText(Utils.s(initString));
        }

        // The validity check runs after all fields are filled, so the OK button reflects the
        // loaded row. The gateway test after it disables the cost field when the gateway is
        // invalid or empty, which also covers the case where no document event fired.
        isCheckValidityOK();

        if (validate_nexthop() != null || nexthop_component.getText().equals("")) {
            rtrv_ipstaticrt_cost_component.setEnabled(false);
        }

    }

    /**
     * Resets the address, host-only, port, routing protocol and OSPF fields to their defaults,
     * leaving gateway, cost, redistribution, metric, Proxy ARP and circuit metric as they are.
     * Selecting "NONE" can fire the routing protocol listener before the final check runs.
     */
    public void initializeDialogParameters() {
        ipaddr_component.setText("");
        netmask_component.setText("");
        hostonly_component.setSelectedItem("OFF");
        portEnabled_component.setSelectedItem("NO");
        routingProtocol_component.setSelectedItem("NONE");
        transdelay_component.setText("");
        netarea_component.setText("");
        cost_component.setText("");
        deadinvl_component.setText("");
        helloinvl_component.setText("");
        retransinvl_component.setText("");
        transdelay_component.setText("");
        priority_component.setText("");
        areadefcost_component.setText("");
        area_component.setSelectedItem("OFF");
        authtype_component.setSelectedItem("NULL");
        password_component.setText("");
        isCheckValidityOK();
    }

    /**
     * Applies the initial field defaults for the NE's comms configuration and caches the
     * single-shelf flag that setScreenComponentsDisplay later reads. Unlike that method, it checks
     * nothing about Proxy ARP and never disables the routing protocol combo.
     */
    public void screenDisplay() {

        String off = "OFF";
        String on = "ON";
        nonRouting = off;

        _commsConfigString = _stepCommon.getCommsConfigFromNE();
        _isSingleShelfIp = _slatContainer.getIsSingleShelfIp();

        if (_commsConfigString == null) {
            hostonly_component.setEnabled(false);
            redistributeDefaultGateway_component.setEnabled(false);
            // With no configuration, redistribution is forced to NO and locked, the opposite of
            // the YES default that every known non-OSPF configuration gets below.
            redistributeDefaultGateway_component.setSelectedItem("NO");
            metric_component.setEnabled(false);
            metric_component.setEditable(false);
        } else {
            hostonly_component.setSelectedItem(off);
            hostonly_component.setEnabled(false);

            if (_commsConfigString.equals("STANDALONE_OSPF")) {
                if (!_isSingleShelfIp) {
                    routingProtocol_component.setEnabled(true);
                }
            } else if (_commsConfigString.equals("REDUNDANT_OSPF")) {
                if (!_isSingleShelfIp) {
                    routingProtocol_component.setEnabled(true);
                }
            } else if (_commsConfigString.equals("STANDALONE_ARP")) {
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("REDUNDANT_ARP")) {
                nonRouting = on;
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("REDUNDANT_NAT")) {

                nonRouting = on;
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("STANDALONE_STATIC")) {
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
            } else if (_commsConfigString.equals("STANDALONE_PRIVATEIP")) {
                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
                hostonly_component.setEnabled(false);
                hostonly_component.setSelectedItem(off);
            } else if (_commsConfigString.equals("REDUNDANT_PRIVATEIP")) {

                redistributeDefaultGateway_component.setEnabled(true);
                redistributeDefaultGateway_component.setSelectedItem("YES");
                metric_component.setEnabled(true);
                metric_component.setEditable(true);
                hostonly_component.setEnabled(false);
                hostonly_component.setSelectedItem(off);

            }
        }
        // Runs after every branch, including an unrecognised configuration string, so host-only
        // always ends OFF and disabled.
        hostonly_component.setSelectedItem(off);
        hostonly_component.setEnabled(false);
    }
}
