/*
 * Puts the shelf member selected in the drawer back into service with one RST_MEMBER TL1 command
 * and reports the result. start clears the doRefresh and tl1FailureMessage state, prepares the
 * command with the drawer's selected AID, sends it, and returns false when the send yields null or
 * the reply status is DENY. end and errorEnd write success or failure text to the drawer's slat
 * container and queue the matching drawer callback on the Swing event dispatch thread.
 */
package craft.ome.ocp.app.slat.memberProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.RST_MEMBER;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class RestoreToServiceAction extends SlatAction {

    protected OverGenDraw _drawer = null;
    protected String aidString = null;
    /**
     * start sets this to true again, and a failed step clears it. prep and send then do nothing,
     * and start returns false.
     */
    boolean doRefresh = true;
    /**
     * This is set only from the comment of a DENY reply. After a null send result it stays null,
     * as start left it.
     */
    String tl1FailureMessage = null;
    
    /**
     * Constructor.
     */
    public RestoreToServiceAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        _drawer = drawer;
    }    
    
    RST_MEMBER cmd_RST_MEMBER = null;
    protected void prep_RST_MEMBER() {
        if (doRefresh) {
            _lastMessage = cmd_RST_MEMBER = new RST_MEMBER();
            aidString = _drawer.getSelectedAid();
            // The AID taken from the drawer is stored in slot 1 of the send data and reused in the
            // outcome messages.
            cmd_RST_MEMBER.sendData[1] = aidString;
        }
    }
    
    protected void send_RST_MEMBER() {
        if (doRefresh) {
            if (_tl1Session.sendTL1Command(cmd_RST_MEMBER) == null) {
                System.out.println("error sending RST_MEMBER");
                doRefresh = false;
            } else if (cmd_RST_MEMBER.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_RST_MEMBER.getLastComment();
            }
        }
    }

    public void end() {
        String comment = "Succeeded restoring " + aidString + " to service.";
        String status = "Member Shelf Provisioning: succeeded restoring " + aidString + " to service.";
        ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(comment, status);

        // The drawer's done callback runs later on the Swing event dispatch thread, not on the
        // thread that called end.
        SwingUtilities.invokeLater(
             new Runnable() {
                 public void run() {
                     _drawer.restoreToServiceButtonClicked_done();
                 }
             });        
    }

    public void errorEnd() {
        String comment = "Failed restoring " + aidString + " to service - " + tl1FailureMessage;
        String status = "Member Shelf Provisioning: failed restoring " + aidString + " to service.";
        ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(comment, status);
        
        SwingUtilities.invokeLater(
             new Runnable() {
                 public void run() {
                     _drawer.restoreToServiceButtonClicked_failed();
                 }
             });        
    }

    public boolean start() {
        doRefresh = true;
        tl1FailureMessage = null;        
        prep_RST_MEMBER();
        send_RST_MEMBER();
        return doRefresh;
    }
}
