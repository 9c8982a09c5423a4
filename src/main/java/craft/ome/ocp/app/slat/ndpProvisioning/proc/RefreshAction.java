package craft.ome.ocp.app.slat.ndpProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_NDP;
import craft.ome.ocp.app.slat.ndpProvisioning.draw.GenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Reads the NDP shelf AID and administrative state with RTRV-NDP and keeps them in fields that the
 * drawer reads after end().
 */
public class RefreshAction extends SlatAction
{
    private GenDraw _drawer;
    /**
     * Read once, in the constructor, like _neView.
     */
    private int _selectedShelfNumber = 0;
    private boolean _neView = false;
    private Node _navTreeNode = null;

    /**
     * Stays false once the retrieve fails; it is reset only in start.
     */
    boolean refreshPassed = true;

    public RefreshAction(GenDraw drawer, Processor processor)
    {
        super(processor);
        _drawer = drawer;
        // The selected tree node must not be null when this action is built.
        _navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
        // A shelf AID is added only for a consolidated node that is not itself an NE node; in
        // every other case the command keeps its default address.
        _neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
        _selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
    }

    //-----------------------
    // Emits RTRV_NDP

    RTRV_NDP cmd_RTRV_NDP = null;

    protected boolean send_RTRV_NDP()
    {
        // clear the previous values
        aid = null;
        adminstate = null;

        // A fresh command on each run, so payloadLines holds only this reply.
        cmd_RTRV_NDP = new RTRV_NDP();
        if (!_neView)
        {
            cmd_RTRV_NDP.sendData[1] = "SHELF-" + _selectedShelfNumber;
        }
        _lastMessage = cmd_RTRV_NDP;
        if (_tl1Session.sendTL1Command(cmd_RTRV_NDP) == null)
        {
            System.out.println("error sending RTRV_NDP");
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }
        else // TL1 message completed; check on the result.
        {
            if (cmd_RTRV_NDP.getLastStatus().equalsIgnoreCase("DENY"))
            {
                // A send failure and a DENY are both reported through the same failure call.
                refreshPassed = false;
                _drawer._slatContainer.reportMessageFailure(_lastMessage);
            }
        }
        return refreshPassed;
    }

    /**
     * Extract the returned values of interest. The AID is the last column of RTRV-NDP, not the
     * first; with several lines the last one wins.
     */
    protected void parse_RTRV_NDP()
    {
        ArrayList<Object[]> payloadLines = cmd_RTRV_NDP.payloadLines;
        int payloadLineCount = payloadLines.size();
        // With no lines, aid and adminstate stay null, since send_RTRV_NDP cleared them.
        if (payloadLineCount < 1)
        {
            return;
        }
        for (int i = 0; i < payloadLineCount; i++)
        {
            aid = cmd_RTRV_NDP.getTL1AttrValue(i, RTRV_NDP.aid_resp_index);
            adminstate = cmd_RTRV_NDP.getTL1AttrValue(i, RTRV_NDP.ADMINSTATE_resp_index);
        }
    }

    public String get_aid()
    {
        // Null until a retrieve returns at least one line.
        return aid;
    }

    public String get_adminstate()
    {
        return adminstate;
    }

    protected String aid;
    protected String adminstate;

    /**
     * The date is taken before hopping to the UI thread, so the Runnable uses this refresh's
     * message.
     */
    public void end()
    {
        final Date date = _lastMessage.getDateObject();
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // A result for a step the user has left is dropped.
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
                    _drawer.refreshButtonClicked_done(date);
            }
        });
    }

    public void errorEnd()
    {
        // Taken before hopping to the UI thread, so the Runnable shows this refresh's error.
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
                    _drawer.refreshButtonClicked_failed(message);
            }
        });
    }

    public boolean start()
    {
        // Reset on each run, because a failure leaves it false.
        refreshPassed = true;
        // The reply is parsed only after a successful send, because a failed one has no payload to
        // read.
        if (send_RTRV_NDP())
        {
            parse_RTRV_NDP();
        }
        return refreshPassed;
    }
}
