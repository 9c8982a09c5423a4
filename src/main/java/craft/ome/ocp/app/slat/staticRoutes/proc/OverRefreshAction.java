package craft.ome.ocp.app.slat.staticRoutes.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.ome.ocp.app.slat.staticRoutes.draw.OverGenDraw;

/**
 * Overrides RefreshAction to address RTRV-IPSTATICRT to the selected shelf whatever the
 * navigation view, so the table lists that shelf's routes alone.
 */
public class OverRefreshAction extends RefreshAction
{
	/**
	 * This shadows the private _drawer and _selectedShelfNumber in RefreshAction.
	 */
	private OverGenDraw _drawer;
	private int _selectedShelfNumber = 0;

	public OverRefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(drawer, processor);
		_drawer = drawer;
		// Read once here, so this action keeps the shelf selected when it was built; a later shelf
		// choice needs a new action.
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
	}

	protected boolean send_RTRV_IPSTATICRT()
	{
		cmd_RTRV_IPSTATICRT = new RTRV_IPSTATICRT();
		// Set in every view, where RefreshAction sets it only outside the NE view; shelf 2, for
		// example, is sent as "SHELF-2".
		cmd_RTRV_IPSTATICRT.sendData[1] = "SHELF-" + _selectedShelfNumber;
		_lastMessage = cmd_RTRV_IPSTATICRT;

		if (_tl1Session.sendTL1Command(cmd_RTRV_IPSTATICRT) == null)
		{
			System.out.println("error sending RTRV_IPSTATICRT");
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}
		else if (cmd_RTRV_IPSTATICRT.getLastStatus().equalsIgnoreCase("DENY"))
		{
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}
		return refreshPassed;
	}
}
