package craft.ome.ocp.app.slat.ndpProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.RTRV_NDP;
import craft.ome.ocp.app.slat.ndpProvisioning.draw.GenDraw;

/**
 * Overrides RefreshAction to address RTRV-NDP to the selected shelf whatever the navigation view,
 * so the screen shows the NDP state of that shelf alone.
 */
public class OverRefreshAction extends RefreshAction
{
    /**
     * This shadows the private _drawer and _selectedShelfNumber in RefreshAction, which this class
     * cannot reach.
     */
    private GenDraw _drawer;
    /**
     * Read only once, in the constructor; a shelf selected later is not used until a new action is
     * built.
     */
    private int _selectedShelfNumber = 0;

    public OverRefreshAction(GenDraw drawer, Processor processor)
    {
        super(drawer, processor);
        _drawer = drawer;
        // The shelf is taken when this action is built.
        _selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
    }

    protected boolean send_RTRV_NDP()
    {
        // Cleared so that a failed or empty retrieve leaves no values from an earlier refresh.
        aid = null;
        adminstate = null;

        cmd_RTRV_NDP = new RTRV_NDP();
        // Always set, whereas RefreshAction sets it only outside the NE view.
        cmd_RTRV_NDP.sendData[1] = "SHELF-" + _selectedShelfNumber;

        _lastMessage = cmd_RTRV_NDP;
        if (_tl1Session.sendTL1Command(cmd_RTRV_NDP) == null)
        {
            System.out.println("error sending RTRV_NDP");
            refreshPassed = false;
            // The command is reported here, and start then returns false, which leads to errorEnd.
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }
        else // TL1 message completed; check on the result.
        {
            if (cmd_RTRV_NDP.getLastStatus().equalsIgnoreCase("DENY"))
            {
                refreshPassed = false;
                _drawer._slatContainer.reportMessageFailure(_lastMessage);
            }
        }
        return refreshPassed;
    }
}
