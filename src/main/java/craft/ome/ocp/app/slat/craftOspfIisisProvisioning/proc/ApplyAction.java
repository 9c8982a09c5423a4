package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Base apply step. start always reports success and writes the success message without sending
 * anything. Subclasses override start to do the real work.
 */
public class ApplyAction extends SlatAction {

    protected OverGenDraw _drawer;
    boolean doRefresh = true;
    boolean isParmChanged = false;
    String tl1FailureMessage = null;

    public ApplyAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        _drawer = drawer;
    }

    /**
     * Compute the ending message (denote the end of the proc)
     */
    protected void endMessage() {
        String editMessage;
        editMessage = "\nSucceeded editing 'Craft OSPF/IISIS Provisioning' attributes";
        _drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    /**
     * Compute the error ending message (denote the failed end of the proc)
     */
    protected void errorEndMessage() {
        String editMessage;
        editMessage = "\nFailed editing 'Craft OSPF/IISIS Provisioning' attributes: " + tl1FailureMessage + "\n";
        _drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
    }

    /**
     * Completion callbacks are queued onto the Swing event thread, because the action itself may
     * run off it.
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
        // These flags are reset on every run. Nothing changes doRefresh afterwards, so the success
        // branch is always taken.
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
