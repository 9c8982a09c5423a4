/*
 * Takes the shelf member selected in the drawer out of service with one RMV_MEMBER TL1 command and
 * reports the result. start resets doRefresh and tl1FailureMessage, builds the command from the
 * drawer's selected AID, sends it, and returns false if the send returned nothing or the reply
 * status was DENY. end and errorEnd post success or failure text to the drawer's slat container,
 * then queue the matching drawer callback on the Swing event dispatch thread.
 */
package craft.ome.ocp.app.slat.memberProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.RMV_MEMBER;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class RemoveFromServiceAction extends SlatAction {

    protected OverGenDraw _drawer = null;
    protected String aidString = null;
    /**
     * start sets this to true, and a failed step clears it, so later steps are skipped and start
     * returns false.
     */
    boolean doRefresh = true;
    /**
     * Only a DENY reply's comment fills this; when the send returns null it keeps the null that
     * start set, and that null ends up in the errorEnd text.
     */
    String tl1FailureMessage = null;
    
    /**
     * Constructor.
     */
    public RemoveFromServiceAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        _drawer = drawer;
    }    
    
    RMV_MEMBER cmd_RMV_MEMBER = null;
    protected void prep_RMV_MEMBER() {
        if (doRefresh) {
            _lastMessage = cmd_RMV_MEMBER = new RMV_MEMBER();
            aidString = _drawer.getSelectedAid();
            // The selected AID goes into slot 1 of the command's send data and is also kept for
            // the end and errorEnd messages.
            cmd_RMV_MEMBER.sendData[1] = aidString;
        }
    }
    
    protected void send_RMV_MEMBER() {
        if (doRefresh) {
            if (_tl1Session.sendTL1Command(cmd_RMV_MEMBER) == null) {
                System.out.println("error sending RMV_MEMBER");
                doRefresh = false;
            } else if (cmd_RMV_MEMBER.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_RMV_MEMBER.getLastComment();
            }
        }
    }

    public void end() {
        String comment = "Succeeded removing " + aidString + " from service.";
        String status = "Member Shelf Provisioning: succeeded removing " + aidString + " from service.";
        ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(comment, status);

        // The drawer callback is queued on the Swing event dispatch thread instead of being called
        // from the thread that runs end.
        SwingUtilities.invokeLater(
             new Runnable() {
                 public void run() {
                     _drawer.removeFromServiceButtonClicked_done();
                 }
             });        
    }

    public void errorEnd() {
        String comment = "Failed removing " + aidString + " from service - " + tl1FailureMessage;
        String status = "Member Shelf Provisioning: failed removing " + aidString + " from service.";
        ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(comment, status);
        
        SwingUtilities.invokeLater(
             new Runnable() {
                 public void run() {
                     _drawer.removeFromServiceButtonClicked_failed();
                 }
             });        
    }

    public boolean start() {
        doRefresh = true;
        tl1FailureMessage = null;        
        prep_RMV_MEMBER();
        send_RMV_MEMBER();
        return doRefresh;
    }
}
