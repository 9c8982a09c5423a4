package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Confirm step. Like ApplyAction it sends nothing and always marks the step successful. Its end
 * and errorEnd reuse the drawer's apply callbacks.
 */
public class ConfirmAction extends SlatAction {

    protected OverGenDraw _drawer;
    boolean doRefresh = true;
    boolean isParmChanged = false;
    String tl1FailureMessage = null;

    public ConfirmAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        _drawer = drawer;
    }

    /**
     * Compute the ending message (denote the end of the proc)
     */
    protected void endMessage() {
        String editMessage;
        editMessage = "\nConfirming 'Craft Ospf IISIS Provisioning' attributes";
        _drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    /**
     * Compute the error ending message (denote the failed end of the proc)
     */
    protected void errorEndMessage() {
        String editMessage;
        editMessage = "\nFailed confirming 'Craft Ospf IISIS Provisioning' attributes: "
                + tl1FailureMessage + "\n";
        _drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage,
                _drawer.getStepIndex());
    }

    /**
     * The drawer's apply-done handler is reused for confirm completion, posted to the Swing event
     * thread.
     */
    public void end() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _drawer.applyButtonClicked_done();
            }
        });
    }

    /**
     * Specify the processing to be completed upon execution failure
     */
    @Override
    public void errorEnd() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _drawer.applyButtonClicked_failed(null);
            }
        });
    }

    /**
     * Perform the processing for the proc
     *
     * @return true if successful processing OR no change occurred in the step
     */
    public boolean start() {
        // doRefresh stays true, so errorEndMessage is never reached from here.
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;

        if (doRefresh) {
            endMessage();
        } else {
            errorEndMessage();
        }
        return doRefresh;
    }
}
