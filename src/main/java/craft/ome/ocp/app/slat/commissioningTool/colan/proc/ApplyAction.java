package craft.ome.ocp.app.slat.commissioningTool.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.commissioningTool.colan.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Base of the COLAN Provisioning apply: holds the drawer, reports the step's success and hands the
 * outcome back to the drawer on the Swing thread. The subclass's start() provisions the port.
 */
public abstract class ApplyAction extends SlatAction {
    protected OverGenDraw _drawer;

    public ApplyAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        this._drawer = drawer;
    }


    /**
     * The comment starts with a newline so it stands on its own line in the info area.
     */
    protected void endMessage() {
        String editMessage = "\nSucceeded editing 'COLAN Provisioning' attributes";

        _drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    public void end () {
        // end() runs on the processor thread; the drawer is updated only on the Swing event
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	_drawer.applyButtonClicked_done();
            }
        });
    }

    /**
     * The failure itself was already reported by the command that failed.
     */
    public void errorEnd ()  {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	// No message is passed, since the failing command already reported it.
            	_drawer.applyButtonClicked_failed(null);
            }
        });
    }

}
