/*
 * Sends the craft-port edits entered in the drawer to the network element as TL1 edit commands,
 * first the IP settings with ED_IP and then the DHCP server with ED_DHCP, and reports the outcome
 * in the step container. For each command, start calls a prep method that copies only the changed
 * fields into a new command, then a send method that transmits it only when some field changed.
 * The shared doRefresh flag turns false on a send error or a DENY reply; later prep steps then
 * build nothing, and start reports failure. end and errorEnd pass the result to the drawer on the
 * Swing event thread.
 */
package craft.ome.ocp.app.slat.craftProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_DHCP;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.ome.ocp.app.slat.craftProvisioning.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class ApplyAction extends SlatAction {
    protected OverGenDraw _drawer;
    /**
     * Stays true while every command so far was sent and not denied; once false, prep methods
     * build nothing and start reports failure.
     */
    boolean doRefresh = true;
    /**
     * Set by a prep method when at least one field went into its command; the following send
     * method transmits only while it is true.
     */
    boolean isParmChanged = false;
    /**
     * Comment text of a DENY reply, shown by errorEndMessage; it stays null when the failure was a
     * null send response.
     */
    String tl1FailureMessage = null;

    public ApplyAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        this._drawer = drawer;
    }


    ED_IP cmd_ED_IP = null;
    /**
     * A null from a drawer getter means that field is unchanged, and the parameter is left unset.
     * Example: only the netmask was edited, so the command carries just the netmask and
     * isParmChanged becomes true.
     */
    protected void prep_ED_IP() {
        if (doRefresh) {
            cmd_ED_IP = new ED_IP();
            _lastMessage = cmd_ED_IP;
            String changedIpaddr = _drawer.get_edt_changed_ipaddr();
            if (changedIpaddr != null) {
                isParmChanged = true;
                cmd_ED_IP.set_ipaddr(changedIpaddr);
            }
            String changedNetmask = _drawer.get_edt_changed_netmask();
            if (changedNetmask != null) {
                isParmChanged = true;
                cmd_ED_IP.set_netmask(changedNetmask);
            }
            String changedHostonly = _drawer.get_edt_changed_hostonly();
            if (changedHostonly != null) {
                isParmChanged = true;
                cmd_ED_IP.set_hostonly(changedHostonly);
            }
        }
    }

    protected void send_ED_IP() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged) {
            // A null response counts as a send failure; doRefresh goes false but no failure
            // comment is stored.
            if (_tl1Session.sendTL1Command(cmd_ED_IP) == null) {
                System.out.println("error sending ED_IP");
                doRefresh = false;
            } else if (cmd_ED_IP.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_ED_IP.getLastComment();
            }
        }
    }


    ED_DHCP cmd_ED_DHCP = null;
    /**
     * Same pattern as prep_ED_IP, for the DHCP server field only.
     */
    protected void prep_ED_DHCP() {
        if (doRefresh) {
            cmd_ED_DHCP = new ED_DHCP();
            _lastMessage = cmd_ED_DHCP;
            String changedServer = _drawer.get_edt_changed_server();
            if (changedServer != null) {
                isParmChanged = true;
                cmd_ED_DHCP.set_server(changedServer);
            }
        }
    }

    protected void send_ED_DHCP() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged) {
            if (_tl1Session.sendTL1Command(cmd_ED_DHCP) == null) {
                System.out.println("error sending ED_DHCP");
                doRefresh = false;
            } else if (cmd_ED_DHCP.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_ED_DHCP.getLastComment();
            }
        }
    }


    /**
     * Adds the success comment and marks the drawer's step as succeeded.
     */
    protected void endMessage() {
        String editMessage = "\nSucceeded editing 'Craft Access Provisioning' attributes";

        ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(editMessage, editMessage);
        ((OverGenDraw)_drawer)._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    protected void errorEndMessage() {
        // After a null send response tl1FailureMessage is null, so the text ends with "null".
        String editMessage = "\nFailed editing 'Craft Access Provisioning' attributes: " + tl1FailureMessage + "\n";

        ((OverGenDraw)_drawer)._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
    }

    public void end () {
        // The drawer callback is queued with invokeLater so it runs on the Swing event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	_drawer.applyButtonClicked_done();
            }
        });
    }

    public void errorEnd ()  {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	_drawer.applyButtonClicked_failed(null);
            }
        });
    }

    public boolean start() {

        // initialize before editing any of the boxes
        doRefresh = true;
        // Clearing per-run state keeps a failure or message from an earlier click from carrying
        // over into this run.
        isParmChanged = false;
        tl1FailureMessage=null;

        // reset all indicators
        isParmChanged = false;

        // edit IP box
        prep_ED_IP();
        send_ED_IP();

        // reset all indicators
        isParmChanged = false;

        // edit DHCP box
        prep_ED_DHCP();
        // The flag was cleared before the DHCP prep, so ED_DHCP goes out only when its own field
        // changed; if ED_IP failed, prep_ED_DHCP builds nothing and the flag stays false, so
        // nothing is sent.
        send_ED_DHCP();

        if (doRefresh) {
            endMessage();
        } else {
            errorEndMessage();
        }

        // Also true when nothing changed and no command was sent.
        return doRefresh;
    }

}
