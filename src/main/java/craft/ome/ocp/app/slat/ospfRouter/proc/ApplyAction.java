/*
 * Builds one ENT-OSPF-ROUTER command each time start runs and sends it over the inherited TL1
 * session. It then writes a success or failure line for the step into the slat container and
 * returns the outcome. The fields doRefresh, isParmChanged and tl1FailureMessage are shared by
 * prep, send and the message methods, and start resets them first. end and errorEnd only queue the
 * drawer's apply-done or apply-failed callback on the Swing event thread.
 */
package craft.ome.ocp.app.slat.ospfRouter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_OSPF_ROUTER;
import craft.ome.ocp.app.slat.ospfRouter.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Creates the OSPF router of the selected shelf with ENT-OSPF-ROUTER::SHELF-n from the entered
 * fields; only fields that differ from the last retrieve are put in the command.
 */
public class ApplyAction extends SlatAction {
    protected OverGenDraw _drawer;
    /**
     * Stays true until a send returns nothing or is denied; it decides between endMessage and
     * errorEndMessage.
     */
    boolean doRefresh = true;
    /**
     * Set by prep when any drawer getter returns a value; send checks it, so with no edits start
     * still logs success and returns true.
     */
    boolean isParmChanged = false;
    /**
     * Either the command's default error text or the device comment from a denied reply; it is
     * appended to the failure line.
     */
    String tl1FailureMessage = null;

    public ApplyAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        this._drawer = drawer;
    }


    /**
     * Replaced by a new command on every prep, so values from an earlier click never leak into the
     * next one.
     */
    ENT_OSPF_ROUTER cmd_ENT_OSPF_ROUTER = null;
    protected void prep_ENT_OSPF_ROUTER() {
        if (doRefresh) {
            cmd_ENT_OSPF_ROUTER = new ENT_OSPF_ROUTER();
            _lastMessage = cmd_ENT_OSPF_ROUTER;
            // The selected shelf is read again on each prep, so shelf 2 gives SHELF-2 even if the
            // shelf changed since the step opened.
            cmd_ENT_OSPF_ROUTER.sendData[1] = "SHELF-" + _drawer._craftContainer.craft_2.getSelectedShelfNumber();
            // A null from the drawer means the field was not edited.
            String changedRouterid = _drawer.get_edt_changed_routerid();
            if (changedRouterid != null) {
                isParmChanged = true;
                cmd_ENT_OSPF_ROUTER.set_routerid(changedRouterid);
            }
            String changedRoutesummarisation = _drawer.get_edt_changed_routesummarisation();
            if (changedRoutesummarisation != null) {
                isParmChanged = true;
                cmd_ENT_OSPF_ROUTER.set_routesummarisation(changedRoutesummarisation);
            }
            String changedAsbr = _drawer.get_edt_changed_asbr();
            if (changedAsbr != null) {
                isParmChanged = true;
                cmd_ENT_OSPF_ROUTER.set_asbr(changedAsbr);
            }
            String changedOpaquefilter = _drawer.get_edt_changed_opaquefilter();
            if (changedOpaquefilter != null) {
                isParmChanged = true;
                cmd_ENT_OSPF_ROUTER.set_opaquefilter(changedOpaquefilter);
            }
            String changedShelfrd = _drawer.get_edt_changed_shelfrd();
            if (changedShelfrd != null) {
                isParmChanged = true;
                cmd_ENT_OSPF_ROUTER.set_shelfrd(changedShelfrd);
            }
        }
    }

    protected void send_ENT_OSPF_ROUTER() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged) {
            // A null reply means no response came back, so the command's default error text is
            // used.
            if (_tl1Session.sendTL1Command(cmd_ENT_OSPF_ROUTER) == null) {
                System.out.println("error sending ENT_OSPF_ROUTER");
                doRefresh = false;
                tl1FailureMessage = cmd_ENT_OSPF_ROUTER.defaultErrorMessage;
            } else if (cmd_ENT_OSPF_ROUTER.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_ENT_OSPF_ROUTER.getLastComment();
            }
        }
    }


    protected void endMessage() {
        String editMessage = "\nSucceeded editing 'OSPF Router Provisioning' attributes";

        // The same text is passed for both message arguments.
        _drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    protected void errorEndMessage() {
        String editMessage = "\nFailed editing 'OSPF Router Provisioning' attributes: " + tl1FailureMessage + "\n";

        _drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
    }

    public void end () {
        // The drawer callback is queued on the Swing event thread rather than run on the calling
        // thread.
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

    /**
     * Returns true unless the command failed; with no field entered nothing is sent.
     */
    public boolean start() {

        // initialize before editing the box
        doRefresh = true;
        // Without this reset, a denial from an earlier click would block this run's prep and mark
        // it failed again.
        isParmChanged = false;
        tl1FailureMessage = null;

        // create the router
        prep_ENT_OSPF_ROUTER();
        send_ENT_OSPF_ROUTER();

        if (doRefresh) {
            endMessage();
        } else {
            errorEndMessage();
        }

        return doRefresh;
    }

}
