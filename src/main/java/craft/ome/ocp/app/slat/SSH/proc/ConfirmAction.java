/*
 * Confirms the SSH and HTTP Server Provisioning step. start clears the indicators, writes a
 * confirmation comment to the drawer's slat container, marks the step at the drawer's step index
 * as successful, and returns true. end and errorEnd report the outcome back to the drawer through
 * its apply-button callbacks, queued on the Swing event thread.
 */
package craft.ome.ocp.app.slat.SSH.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.SSH.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class ConfirmAction extends SlatAction {
    protected OverGenDraw _drawer;
    boolean doRefresh = true;
    boolean isParmChanged = false;
    String tl1FailureMessage = null;

    public ConfirmAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        this._drawer = drawer;
    }


    protected void endMessage() {
        String editMessage = "\nConfirming 'SSH and HTTP Server Provisioning' attributes";

        ((OverGenDraw)_drawer)._slatContainer.newCommentWithNewline(editMessage, editMessage);
        ((OverGenDraw)_drawer)._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    protected void errorEndMessage() {
        String editMessage = "\nFailed confirming 'SSH and HTTP Server Provisioning' attributes: " + tl1FailureMessage + "\n";

        ((OverGenDraw)_drawer)._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
    }

    public void end () {
        // invokeLater queues the drawer update so its Swing components are touched only on the
        // event thread.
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
     * doRefresh is set to true just below, so start always writes the success message and returns
     * true.
     */
    public boolean start() {

        // reset all indicators
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage=null;

        if (doRefresh) {
            endMessage();
        } else {
            errorEndMessage();
        }

        return doRefresh;
    }

}
