/*
 * Loads OSPF and IISIS circuit data over TL1 for the drawer's panels. start() sends
 * RTRV_OSPF_CIRCUIT and, if the send passed, parses it into the protected string fields, then does
 * the same for RTRV_IISIS_CIRCUIT. The drawer reads the results through the getters. Each send
 * clears its own fields first, limits the query to the selected shelf unless in NE view, and on a
 * null or DENY reply reports the failure and clears refreshPassed. end() and errorEnd() pass the
 * outcome to the drawer on the Swing event thread, only if the same step is still shown.
 */
package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Business logic handler for loading data into OSPF and IISIS panels
 * 
 */
public class RefreshAction extends SlatAction {
    /**
     * Owner of the panels, which supplies the containers, the step index and the done and failed
     * callbacks.
     */
    private OverGenDraw _drawer;
    private int _selectedShelfNumber = 0;
    /**
     * When true, the command keeps its own AID instead of being limited to one shelf.
     */
    private boolean _neView = false;
    private Node _navTreeNode = null;
    /**
     * One result flag shared by both sends; start() resets it, and any failure only ever clears
     * it.
     */
    boolean refreshPassed = true;
    /**
     * Recreated by each send, so the parse methods always read the payload of the most recent
     * command.
     */
    RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = null;
    RTRV_IISIS_CIRCUIT cmd_RTRV_IISIS_CIRCUIT = null;
    
    /**
     * Not assigned anywhere in this class, so get_routingprotocol returns null unless a subclass
     * sets it.
     */
    protected String routingprotocol;
    protected String netarea;
    protected String cost;
    protected String deadinvl;
    protected String helloinvl;
    protected String retransinvl;
    protected String transdelay;
    protected String priority;
    protected String areadefcost;
    protected String areavlink;
    protected String area;
    protected String authtype;
    protected String password;
    protected String cktdefmetric;

    protected boolean send_RTRV_OSPF_CIRCUIT() {
        // Cleared before sending so that a failed send, or a reply without LAN rows, leaves nulls
        // rather than the previous refresh's values.
        netarea = null;
        cost = null;
        authtype = null;
        areadefcost = null;
        deadinvl = null;
        helloinvl = null;
        retransinvl = null;
        transdelay = null;
        priority = null;
        area = null;
        areavlink = null;
        password = null;
        cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
        if (!_neView) {
            // sendData[1] carries the AID; for example, shelf 3 gives "SHELF-3-ALL".
            cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
        }
        // Remembered so that reportMessageFailure, end() and errorEnd() all refer to the command
        // sent last.
        _lastMessage = cmd_RTRV_OSPF_CIRCUIT;
        // A null reply from sendTL1Command counts as a send failure.
        if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
            System.out.println("error sending RTRV_OSPF_CIRCUIT");
            refreshPassed = false;
            ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
        }
        else if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
        }
        // Returns the shared flag, so after an OSPF failure the IISIS send also returns false and
        // its parse is skipped even when its own reply was good.
        return refreshPassed;
    }

    protected void parse_RTRV_OSPF_CIRCUIT() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
            for (int i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                // Column 0 holds the AID. Any row whose AID starts with LAN- is used, and later
                // rows overwrite earlier ones.
                Object aidObj = payloadLine[0];
                String aidString = (aidObj == null ? null : aidObj.toString());                    
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
                    if (o == null) {
                        netarea = null;
                    } else {
                        netarea = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
                    if (o == null) {
                        cost = null;
                    } else {
                        cost = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
                    if (o == null) {
                        authtype = null;
                    } else {
                        authtype = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
                    if (o == null) {
                        areadefcost = null;
                    } else {
                        areadefcost = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
                    if (o == null) {
                        deadinvl = null;
                    } else {
                        deadinvl = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
                    if (o == null) {
                        helloinvl = null;
                    } else {
                        helloinvl = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
                    if (o == null) {
                        retransinvl = null;
                    } else {
                        retransinvl = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
                    if (o == null) {
                        transdelay = null;
                    } else {
                        transdelay = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
                    if (o == null) {
                        priority = null;
                    } else {
                        priority = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
                    if (o == null) {
                        area = null;
                    } else {
                        area = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_areavlink(i);
                    if (o == null) {
                        areavlink = null;
                    } else {
                        areavlink = o.toString();
                    }
                }
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
                    if (o == null) {
                        password = null;
                    } else {
                        password = o.toString();
                    }
                }
            }
        }
    }

    protected boolean send_RTRV_IISIS_CIRCUIT() {
        // cktdefmetric is the only IISIS field, so it is the only one cleared here.
        cktdefmetric = null;
        cmd_RTRV_IISIS_CIRCUIT = new RTRV_IISIS_CIRCUIT();
        if (!_neView) {
            cmd_RTRV_IISIS_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
        }
        _lastMessage = cmd_RTRV_IISIS_CIRCUIT;
        if (_tl1Session.sendTL1Command(cmd_RTRV_IISIS_CIRCUIT) == null) {
            System.out.println("error sending RTRV_IISIS_CIRCUIT");
            refreshPassed = false;
            ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
        }
        else if (cmd_RTRV_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
        }
        return refreshPassed;
    }

    protected void parse_RTRV_IISIS_CIRCUIT() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_IISIS_CIRCUIT.payloadLines;
        int payloadLineCount = payloadLines.size();
        if (payloadLineCount >= 1) {
            for (int i = 0; i < payloadLineCount; i++) {
                Object[] payloadLine = payloadLines.get(i);
                Object aidObj = payloadLine[0];
                String aidString = (aidObj == null ? null : aidObj.toString());                    
                // Same rule as the OSPF parse: the last LAN- row wins.
                if (aidString.startsWith("LAN-")) {
                    Object o = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
                    if (o == null) {
                        cktdefmetric = null;
                    } else {
                        cktdefmetric = o.toString();
                    }
                }
            }
        }
    }

    public RefreshAction(OverGenDraw drawer,Processor processor) {
        super(processor);
        this._drawer = drawer;

        // The selected tree node is dereferenced here, so one must be selected when the action is
        // built; it fixes the view mode for this action's lifetime.
        _navTreeNode = ((OverGenDraw) this._drawer)._craftContainer.getSelectedTreeNode();
        // NE view holds unless the node is consolidated and not an NE node itself, so only that
        // case gets the shelf-limited query.
        _neView = (!_navTreeNode.isConsolidatedNeNode()) || _navTreeNode.isNeNode();
        _selectedShelfNumber = ((OverGenDraw) this._drawer)._craftContainer.craft_2.getSelectedShelfNumber();
    }

    public String get_routingprotocol() {
        return routingprotocol;
    }

    public String get_netarea() {
        return netarea;
    }

    public String get_cost() {
        return cost;
    }

    public String get_deadinvl() {
        return deadinvl;
    }

    public String get_helloinvl() {
        return helloinvl;
    }

    public String get_retransinvl() {
        return retransinvl;
    }

    public String get_transdelay() {
        return transdelay;
    }

    public String get_priority() {
        return priority;
    }

    public String get_areadefcost() {
        return areadefcost;
    }

    public String get_areavlink() {
        return areavlink;
    }

    public String get_area() {
        return area;
    }

    public String get_authtype() {
        return authtype;
    }

    public String get_password() {
        return password;
    }

    public String get_cktdefmetric() {
        return cktdefmetric;
    }

    @Override
    public void end() {
        // Read on the calling thread before posting, so the runnable uses the timestamp of the
        // last command sent.
        final Date date = _lastMessage.getDateObject();
        // The drawer update is posted to the Swing event thread because it touches UI components.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // only bother calling this if we are still on same screen
                if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
                    _drawer.refreshButtonClicked_done(date);
                }
            }
        });
    }

    @Override
    public void errorEnd() {
        // Taken from the last command sent, which after start() is the IISIS command, since that
        // send always runs.
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // only bother calling this if we are still on same screen
                if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
                    _drawer.refreshButtonClicked_failed(message);
                }
            }
        });
    }

    @Override
    public boolean start() {
        // Reset so that a failure from an earlier run does not carry into this one.
        this.refreshPassed = true;
        if (send_RTRV_OSPF_CIRCUIT()) {
            parse_RTRV_OSPF_CIRCUIT();
        }
        // The IISIS send runs whatever the OSPF outcome; only its parse depends on refreshPassed.
        if (send_RTRV_IISIS_CIRCUIT()) {
            parse_RTRV_IISIS_CIRCUIT();
        }
        // False if either send failed or was denied.
        return this.refreshPassed;
    }
}
