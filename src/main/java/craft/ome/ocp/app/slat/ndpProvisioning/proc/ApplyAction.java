package craft.ome.ocp.app.slat.ndpProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_NDP;
import craft.ome.ocp.app.slat.ndpProvisioning.draw.GenDraw;

import javax.swing.SwingUtilities;

/**
 * Sends ED-NDP with the changed NDP state to the shelf AID shown, and reports the outcome once.
 */
public class ApplyAction extends SlatAction
{
    /**
     * Each prep method asks the view for the values the user edited; a null value means that field
     * was left unchanged.
     */
    protected GenDraw _drawer;

    /**
     * Cleared by a failed or denied send.
     */
    boolean doRefresh = true;
    /**
     * Set by prep_ED_NDP only when the state changed; without it send_ED_NDP sends nothing.
     */
    boolean isParmChanged = false;
    String tl1FailureMessage = null;

    public ApplyAction(GenDraw drawer, Processor processor)
    {
        super(processor);
        _drawer = drawer;
    }

    //-----------------------
    // Emits ED_NDP

    ED_NDP cmd_ED_NDP = null;

    /**
     * Builds ED_NDP for the shelf AID on the screen (it cannot be edited once refreshed), holding
     * the state only when the user changed it. If nothing changed, isParmChanged stays false and
     * the command is not sent.
     */
    protected void prep_ED_NDP()
    {
        // start always sets doRefresh to true first, so this guard only matters for other callers.
        if (!doRefresh)
        {
            return;
        }
        cmd_ED_NDP = new ED_NDP();
        // _lastMessage points at this command even when nothing ends up being sent.
        _lastMessage = cmd_ED_NDP;

        String aid = _drawer.get_edt_aid();
        // A null or empty AID leaves the shelf slot as built, so OverApplyAction can fill it in.
        if (aid != null && aid.length() > 0)
        {
            cmd_ED_NDP.sendData[ED_NDP.SHELF_send_index] = aid;
        }
        String cval = _drawer.get_edt_changed_adminstate();
        if (cval != null)
        {
            isParmChanged = true;
            cmd_ED_NDP.set_adminstate(cval);
        }
    }

    /**
     * A null reply means the send failed; a DENY status means the network element refused the
     * edit, and only DENY supplies a failure comment.
     */
    protected void send_ED_NDP()
    {
        if (!isParmChanged)
        {
            return;
        }
        if (_tl1Session.sendTL1Command(cmd_ED_NDP) == null)
        {
            // Only printed to the console; tl1FailureMessage stays null on this path.
            System.out.println("error sending ED_NDP");
            doRefresh = false;
        }
        else // TL1 message completed; check on the result.
        {
            if (cmd_ED_NDP.getLastStatus().equalsIgnoreCase("DENY"))
            {
                doRefresh = false;
                tl1FailureMessage = cmd_ED_NDP.getLastComment();
            }
        }
    }

    //-----------------------
    // Finish-up ....

    protected void endMessage()
    {
        String EDIT_MESSAGE = "\nSucceeded editing 'NDP Provisioning' attributes";

        _drawer._slatContainer.newCommentWithNewline(EDIT_MESSAGE, EDIT_MESSAGE);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    /**
     * tl1FailureMessage stays null when the send itself failed, so the message then shows "null".
     */
    protected void errorEndMessage()
    {
        String EDIT_MESSAGE = "\nFailed editing 'NDP Provisioning' attributes: " + tl1FailureMessage + "\n";
        _drawer._slatContainer.stepFailureWithNewline(EDIT_MESSAGE, EDIT_MESSAGE, _drawer.getStepIndex());
    }

    //-----------------------

    public void end()
    {
        // end and errorEnd only update the buttons; the step messages have already been written by
        // start.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                _drawer.applyButtonClicked_done();
            }
        });
    }

    public void errorEnd()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                _drawer.applyButtonClicked_failed(null);
            }
        });
    }

    //-----------------------

    public boolean start()
    {
        // The same action instance is reused for every Apply, so all the flags are reset here.
        doRefresh = true;
        isParmChanged = false; // only invoke ED_NDP if the user actually changed the state
        tl1FailureMessage = null;

        prep_ED_NDP();
        send_ED_NDP();

        if (doRefresh)
        {
            endMessage();
        }
        else
        {
            errorEndMessage();
        }
        // The return value decides whether end or errorEnd runs.
        return doRefresh;
    }
}
