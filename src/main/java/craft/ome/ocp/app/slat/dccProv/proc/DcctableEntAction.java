/*
 * Creates a DCC entry on the network element by sending up to four TL1 commands in a fixed order:
 * ENT-IP, ENT-LLSDCC, ENT-OSPF-CIRCUIT and ENT-IISIS-CIRCUIT, each built from the values currently
 * in the dialog. start() resets the shared state and reads the aid for the info messages. It then
 * runs each prep/send pair: the prep copies the dialog fields that have a value into a fresh
 * command and raises isParmChanged, and the send transmits that command only when a field was set.
 * The doRefresh flag is shared by all steps: a send error or a DENY response clears it, every
 * remaining step is then skipped, and start() returns false. end() and errorEnd() post a success
 * or failure line to the container's info area and then re-enable the dialog on the Swing event
 * thread.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableEntDialog;

import javax.swing.SwingUtilities;

public class DcctableEntAction extends SlatAction {
    /**
     * Source of every parameter and of the aid, and target of the OK-completion callbacks; set
     * once in the constructor.
     */
    protected OverDcctableEntDialog _dialog = null;
    // string built from the aid to be used in the info message area
    protected String aidString = null;

    public DcctableEntAction(OverDcctableEntDialog dialog, Processor processor) {
        super(processor);
        _dialog = dialog;
    }

    //////////////////////////
    //
    //  internal use data
    //
    //////////////////////////
    boolean doRefresh = true;
    /**
     * Set by a prep method when at least one dialog value was copied into its command, and read by
     * the matching send method, which skips a command that carries no parameters. start() clears
     * it before each pair so that one command's values don't make the next command count as
     * changed.
     */
    boolean isParmChanged = false;
    /**
     * Holds the comment of a DENY response. It stays null when the send itself fails
     * (sendTL1Command returning null), and errorEnd passes it to the failure message in either
     * case.
     */
    String tl1FailureMessage = null;
    //////////////////////////
    //
    //  TL1Commands
    //
    //////////////////////////
    ENT_IP cmd_ENT_IP = null;
    /**
     * Each command field holds the instance built by the latest prep call, so a send must follow
     * its own prep within the same start() run. After transmission, the send reads getLastStatus
     * and getLastComment from this same object.
     */
    ENT_LLSDCC cmd_ENT_LLSDCC = null;
    ENT_OSPF_CIRCUIT cmd_ENT_OSPF_CIRCUIT = null;
    ENT_IISIS_CIRCUIT cmd_ENT_IISIS_CIRCUIT = null;


    //////////////////////////
    //
    //  protected methods
    //
    //////////////////////////
    protected void prep_ENT_IP () {
        // If an earlier step already failed, no command is built and the field keeps its older
        // instance; the paired send is guarded by the same flag, so that instance is not sent.
        if (doRefresh) {
            // A new command on every run keeps values set during a previous start() out of this
            // one; the inherited _lastMessage is pointed at the same object.
            _lastMessage = cmd_ENT_IP = new ENT_IP ();
            //------------------------------------------------
            // ENT-IP
            //------------------------------------------------
            String ipaddr = _dialog.get_ipaddr ();
            // ipaddr, and netmask below, need only be non-null, so an empty string still marks the
            // command as changed and is set. The other fields here also require non-zero length.
            // Example: ipaddr "" with every other field empty still sends ENT-IP.
            if (ipaddr != null){
                isParmChanged = true;
                cmd_ENT_IP.set_ipaddr (ipaddr);
            }
            String netmask = _dialog.get_netmask ();
            if (netmask != null){
                isParmChanged = true;
                cmd_ENT_IP.set_netmask (netmask);
            }
            String defttl = _dialog.get_defttl ();
            if (defttl != null
                && defttl.length () > 0){
                isParmChanged = true;
                cmd_ENT_IP.set_defttl (defttl);
            }
            String hostonly = _dialog.get_hostonly ();
            if (hostonly != null
                && hostonly.length () > 0){
                isParmChanged = true;
                cmd_ENT_IP.set_hostonly (hostonly);
            }
            String nonrouting = _dialog.get_nonrouting ();
            if (nonrouting != null
                && nonrouting.length () > 0){
                isParmChanged = true;
                cmd_ENT_IP.set_nonrouting (nonrouting);
            }
            String proxyarp = _dialog.get_proxyarp ();
            if (proxyarp != null
                && proxyarp.length () > 0){
                isParmChanged = true;
                cmd_ENT_IP.set_proxyarp (proxyarp);
            }
            // carrier comes from the same dialog getter in all four prep methods, so one dialog
            // value reaches every command.
            String carrier = _dialog.get_carrier ();
            if (carrier != null
                && carrier.length () > 0){
                isParmChanged = true;
                cmd_ENT_IP.set_carrier (carrier);
            }
        }
    }

    /**
     * Sends only when no earlier step failed and prep_ENT_IP set at least one field. A null return
     * from sendTL1Command counts as a send failure. Otherwise the response status is compared to
     * DENY ignoring case, and a denial records the switch comment. Either failure clears
     * doRefresh, so the later prep and send calls do nothing and start() returns false.
     */
    protected void send_ENT_IP () {
        if (doRefresh
            && isParmChanged) {
            if(_tl1Session.sendTL1Command (cmd_ENT_IP) == null){
                // The send error goes only to standard output; tl1FailureMessage is left
                // untouched, so the info-area failure text carries no switch comment in this case.
                System.out.println ("error sending ENT_IP");
                doRefresh = false;
            }
            else {
                //------------------------------------------------
                // test responses 
                //     'status == DENY'
                //------------------------------------------------
                if (cmd_ENT_IP.getLastStatus ().equalsIgnoreCase ("DENY")) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_IP.getLastComment ();
                }
            }
        }
    }

    protected void prep_ENT_LLSDCC () {
        if (doRefresh) {
            _lastMessage = cmd_ENT_LLSDCC = new ENT_LLSDCC ();
            //------------------------------------------------
            // ENT-LLSDCC
            //------------------------------------------------
            String carrier = _dialog.get_carrier ();
            // Here carrier needs only to be non-null, unlike in the other three commands, where an
            // empty carrier is left off. The remaining six LLSDCC fields need non-empty text.
            if (carrier != null){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_carrier (carrier);
            }
            String netdomain = _dialog.get_netdomain ();
            if (netdomain != null
                && netdomain.length () > 0){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_netdomain (netdomain);
            }
            String protocol = _dialog.get_protocol ();
            if (protocol != null
                && protocol.length () > 0){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_protocol (protocol);
            }
            String l2info = _dialog.get_l2info ();
            if (l2info != null
                && l2info.length () > 0){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_l2info (l2info);
            }
            String l2side = _dialog.get_l2side ();
            if (l2side != null
                && l2side.length () > 0){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_l2side (l2side);
            }
            String tconnect = _dialog.get_tconnect ();
            if (tconnect != null
                && tconnect.length () > 0){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_tconnect (tconnect);
            }
            String fcs_mode = _dialog.get_fcs_mode ();
            if (fcs_mode != null
                && fcs_mode.length () > 0){
                isParmChanged = true;
                cmd_ENT_LLSDCC.set_fcs_mode (fcs_mode);
            }
        }
    }

    /**
     * Uses the same send-and-check pattern as send_ENT_IP. Example: if ENT-IP was accepted but
     * this command is denied, ENT-OSPF-CIRCUIT and ENT-IISIS-CIRCUIT are neither built nor sent,
     * and start() returns false with the denial comment ready for errorEnd.
     */
    protected void send_ENT_LLSDCC () {
        if (doRefresh
            && isParmChanged) {
            if(_tl1Session.sendTL1Command (cmd_ENT_LLSDCC) == null){
                System.out.println ("error sending ENT_LLSDCC");
                doRefresh = false;
            }
            else {
                //------------------------------------------------
                // test responses 
                //     'status == DENY'
                //------------------------------------------------
                if (cmd_ENT_LLSDCC.getLastStatus ().equalsIgnoreCase ("DENY")) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_LLSDCC.getLastComment ();
                }
            }
        }
    }

    protected void prep_ENT_OSPF_CIRCUIT () {
        if (doRefresh) {
            _lastMessage = cmd_ENT_OSPF_CIRCUIT = new ENT_OSPF_CIRCUIT ();
            //------------------------------------------------
            // ENT-OSPF-CIRCUIT
            //------------------------------------------------
            String netarea = _dialog.get_netarea ();
            // netarea needs only to be non-null; each of the other eighteen OSPF fields needs
            // non-empty text before it is copied.
            if (netarea != null){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_netarea (netarea);
            }
            String cost = _dialog.get_cost ();
            if (cost != null
                && cost.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_cost (cost);
            }
            String areadefcost = _dialog.get_areadefcost ();
            if (areadefcost != null
                && areadefcost.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_areadefcost (areadefcost);
            }
            String deadinvl = _dialog.get_deadinvl ();
            if (deadinvl != null
                && deadinvl.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_deadinvl (deadinvl);
            }
            String helloinvl = _dialog.get_helloinvl ();
            if (helloinvl != null
                && helloinvl.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_helloinvl (helloinvl);
            }
            String retransinvl = _dialog.get_retransinvl ();
            if (retransinvl != null
                && retransinvl.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_retransinvl (retransinvl);
            }
            String transdelay = _dialog.get_transdelay ();
            if (transdelay != null
                && transdelay.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_transdelay (transdelay);
            }
            String priority = _dialog.get_priority ();
            if (priority != null
                && priority.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_priority (priority);
            }
            String area = _dialog.get_area ();
            if (area != null
                && area.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_area (area);
            }
            String areavlink = _dialog.get_areavlink ();
            if (areavlink != null
                && areavlink.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_areavlink (areavlink);
            }
            String carrier = _dialog.get_carrier ();
            if (carrier != null
                && carrier.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_carrier (carrier);
            }
            String authtype = _dialog.get_authtype ();
            if (authtype != null
                && authtype.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_authtype (authtype);
            }
            // Authentication values (the password and the id/key pairs below) follow the same
            // rule, so an empty field is left off the command rather than sent blank.
            String password = _dialog.get_password ();
            if (password != null
                && password.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_password (password);
            }
            String opaque = _dialog.get_opaque ();
            if (opaque != null
                && opaque.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_opaque (opaque);
            }
            String passive = _dialog.get_passive ();
            if (passive != null
                && passive.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_passive (passive);
            }
            String id1 = _dialog.get_id1 ();
            if (id1 != null
                && id1.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_id1 (id1);
            }
            String key1 = _dialog.get_key1 ();
            if (key1 != null
                && key1.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_key1 (key1);
            }
            String id2 = _dialog.get_id2 ();
            if (id2 != null
                && id2.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_id2 (id2);
            }
            String key2 = _dialog.get_key2 ();
            if (key2 != null
                && key2.length () > 0){
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_key2 (key2);
            }
        }
    }

    /**
     * A DENY here leaves only ENT-IISIS-CIRCUIT skipped, since it is the one step that follows.
     */
    protected void send_ENT_OSPF_CIRCUIT () {
        if (doRefresh
            && isParmChanged) {
            if(_tl1Session.sendTL1Command (cmd_ENT_OSPF_CIRCUIT) == null){
                System.out.println ("error sending ENT_OSPF_CIRCUIT");
                doRefresh = false;
            }
            else {
                //------------------------------------------------
                // test responses 
                //     'status == DENY'
                //------------------------------------------------
                if (cmd_ENT_OSPF_CIRCUIT.getLastStatus ().equalsIgnoreCase ("DENY")) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_OSPF_CIRCUIT.getLastComment ();
                }
            }
        }
    }

    protected void prep_ENT_IISIS_CIRCUIT () {
        if (doRefresh) {
            _lastMessage = cmd_ENT_IISIS_CIRCUIT = new ENT_IISIS_CIRCUIT ();
            //------------------------------------------------
            // ENT-IISIS-CIRCUIT
            //------------------------------------------------
            String cktdefmetric = _dialog.get_cktdefmetric ();
            // All five IISIS fields, carrier included, need non-empty text. If the dialog leaves
            // them all empty, isParmChanged stays false, the command is not sent, and start() can
            // still return true.
            if (cktdefmetric != null
                && cktdefmetric.length () > 0){
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_cktdefmetric (cktdefmetric);
            }
            String l2only = _dialog.get_l2only ();
            if (l2only != null
                && l2only.length () > 0){
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_l2only (l2only);
            }
            String threewayhs = _dialog.get_threewayhs ();
            if (threewayhs != null
                && threewayhs.length () > 0){
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_threewayhs (threewayhs);
            }
            String npsoverride = _dialog.get_npsoverride ();
            if (npsoverride != null
                && npsoverride.length () > 0){
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_npsoverride (npsoverride);
            }
            String carrier = _dialog.get_carrier ();
            if (carrier != null
                && carrier.length () > 0){
                isParmChanged = true;
                cmd_ENT_IISIS_CIRCUIT.set_carrier (carrier);
            }
        }
    }

    /**
     * Last step in the chain; whatever doRefresh holds after it is the value start() returns.
     */
    protected void send_ENT_IISIS_CIRCUIT () {
        if (doRefresh
            && isParmChanged) {
            if(_tl1Session.sendTL1Command (cmd_ENT_IISIS_CIRCUIT) == null){
                System.out.println ("error sending ENT_IISIS_CIRCUIT");
                doRefresh = false;
            }
            else {
                //------------------------------------------------
                // test responses 
                //     'status == DENY'
                //------------------------------------------------
                if (cmd_ENT_IISIS_CIRCUIT.getLastStatus ().equalsIgnoreCase ("DENY")) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_IISIS_CIRCUIT.getLastComment ();
                }
            }
        }
    }

    /**
     * successful completion of the action but overrideable in order to
     * do some action
     */
    public void end () {
        // inform user that the step was successfully completed
        postMessageToInfoAreaSuccess();

        //------------------------------------------------
        // enable the dialog for the next port selection
        //------------------------------------------------
        SwingUtilities.invokeLater (new Runnable () {
            public void run () {
                // invokeLater queues the call on the Swing event dispatch thread, so it runs after
                // end() returns rather than during it.
                _dialog.okButtonClicked_done ();
            }
        });
    }

    /**
     * either the action encountered an error or the user canceled
     * the action.  
     */
    public void errorEnd () {
        // inform user that the step was not successfully completed
        postMessageToInfoAreaFailure(tl1FailureMessage);

        //------------------------------------------------
        // enable the dialog for further action by user
        //------------------------------------------------
        SwingUtilities.invokeLater (new Runnable () {
            public void run () {
                // Queued on the Swing event dispatch thread in the same way as the success
                // callback, after the failure message has been posted.
                _dialog.okButtonClicked_failed ();
            }
        });
    }

    /**
     * writes necessary message to the info area
     */
    protected void preMessageToInfoArea() {
        // Reads aidString, so getAidString must run first; start() calls the two in that order.
        _dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...", null);

    }

    /**
     * writes necessary message to the info area
     */
    protected void postMessageToInfoAreaSuccess() {
        // Uses the aidString read at the start of the run, so the message names the aid the
        // commands were built for even if the dialog changes afterwards.
        _dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString, "DCC/GCC Provisioning: Succeeded creating " + aidString);
    }

    /**
     * writes information about the failure to info area
     * 
     * @param tl1FailureString 
     *               tl1 failure message given from the switch
     */
    protected void postMessageToInfoAreaFailure(String tl1FailureString) {
        //------------------------------------------------
        // send a failure acknowlegement
        //------------------------------------------------
        _dialog.getSlatContainer().stepFailure("Failed creating " + aidString + " - " + tl1FailureString, "DCC/GCC Provisioning: Failed creating " + aidString, _dialog.getStepIndex());
    }

    /**
     * Extracts the dcc aid from the dialog and sets the local string variable "aidString".
     */
    protected void getAidString() {
        // Read once per start(); the pre-message, success message and failure message all use this
        // value.
        aidString = _dialog.get_aid_String();
    }

    //////////////////////////
    //
    //  overrid methods
    //
    //////////////////////////
    public boolean start () {
        boolean rtrnValue = true;

        // Reset on every run because the same action object can be started again. Without the
        // reset, a false doRefresh left by an earlier run would skip every command, and an old
        // failure comment could be shown again.
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;

        // The aid has to be read before the pre-message that prints it.
        getAidString();
        preMessageToInfoArea();

        //------------------------------------------------
        // ENT-IP
        //------------------------------------------------
        isParmChanged = false;
        // Each pair clears isParmChanged first, so only that command's own fields decide whether
        // it is sent. The order is fixed, and a failure at any step stops all later steps.
        prep_ENT_IP ();
        send_ENT_IP ();
        //------------------------------------------------
        // ENT-LLSDCC
        //------------------------------------------------
        isParmChanged = false;
        prep_ENT_LLSDCC ();
        send_ENT_LLSDCC ();
        //------------------------------------------------
        // ENT-OSPF-CIRCUIT
        //------------------------------------------------
        isParmChanged = false;
        prep_ENT_OSPF_CIRCUIT ();
        send_ENT_OSPF_CIRCUIT ();
        //------------------------------------------------
        // ENT-IISIS-CIRCUIT
        //------------------------------------------------
        isParmChanged = false;
        prep_ENT_IISIS_CIRCUIT ();
        send_ENT_IISIS_CIRCUIT ();

        // True only if no send errored and no response was DENY; a command skipped for having no
        // parameters does not count as a failure.
        rtrnValue = doRefresh;

        return rtrnValue;
    }
}
