package craft.ome.ocp.app.slat.SSH.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.RTRV_HTTP;
import craft.base.fwk.tl1.cmds.RTRV_SSH;
import craft.base.fwk.tl1.cmds.RTRV_TELNET;
import craft.ome.ocp.app.slat.SSH.draw.OverGenDraw;

import java.util.ArrayList;

/**
 * This class overrides RefreshAction to address the retrieve commands to the selected shelf
 * and to read the maximum number of Telnet sessions.
 * 
 *
 */
public class OverRefreshAction extends RefreshAction
{
    /**
     * This shadows the private _drawer and _selectedShelfNumber in RefreshAction, which this class
     * cannot reach.
     */
    private OverGenDraw _drawer;
    private int _selectedShelfNumber = 0;

	public OverRefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(drawer, processor);
		_drawer = drawer;

        // The shelf is taken when this action is built, so a later change of shelf is not seen by
        // this action.
        _selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();    
	}
	
	//-----------------------
	// Emits RTRV_SSH

	protected boolean send_RTRV_SSH()
	{
	    // Unlike the base class, every retrieve here is sent to the selected shelf, whatever the
	    // navigation view.
	    maxsessions = null;
	    idletimeout = null;
	    server = null;
	    
		cmd_RTRV_SSH = new RTRV_SSH();
		cmd_RTRV_SSH.sendData[1] = "SHELF-" + _selectedShelfNumber;
				
		_lastMessage = cmd_RTRV_SSH;
		if (_tl1Session.sendTL1Command(cmd_RTRV_SSH) == null)
		{
			System.out.println("error sending RTRV_SSH");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else // TL1 message completed; check on the result.
		{
			if (cmd_RTRV_SSH.getLastStatus().equalsIgnoreCase("DENY"))
			{
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	protected boolean send_RTRV_HTTP()
	{
		http = null;
		https = null;

		cmd_RTRV_HTTP = new RTRV_HTTP();
		cmd_RTRV_HTTP.sendData[1] = "SHELF-" + _selectedShelfNumber;
				
		_lastMessage = cmd_RTRV_HTTP;
		if (_tl1Session.sendTL1Command(cmd_RTRV_HTTP) == null)
		{
			System.out.println("error sending RTRV_HTTP");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else // TL1 message completed; check on the result.
		{
			if (cmd_RTRV_HTTP.getLastStatus().equalsIgnoreCase("DENY"))
			{
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	protected boolean send_RTRV_TELNET()
	{
	    cmd_RTRV_TELNET = new RTRV_TELNET();
		cmd_RTRV_TELNET.sendData[1] = "SHELF-" + _selectedShelfNumber;
				
		_lastMessage = cmd_RTRV_TELNET;
		if (_tl1Session.sendTL1Command(cmd_RTRV_TELNET) == null)
		{
			System.out.println("error sending RTRV_TELNET");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else // TL1 message completed; check on the result.
		{
			if (cmd_RTRV_TELNET.getLastStatus().equalsIgnoreCase("DENY"))
			{
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
		return refreshPassed;
	}

	/**
	 * Extract the maximum number of Telnet sessions.
	 */
	protected void parse_RTRV_TELNET()
	{
		// Only the last payload line is kept. An empty reply leaves the earlier value in place,
		// and a line with a null maxsessions is skipped.
		ArrayList<Object[]> payloadLines = cmd_RTRV_TELNET.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount < 1) 
		{
			return;
		}

		for (int i=0; i<payloadLineCount; i++) 
		{
			Object[] payloadLine = payloadLines.get(i);
			Object objTemp = payloadLine[0];
			String strTemp = (objTemp == null ? null : objTemp.toString()); 		
			if (cmd_RTRV_TELNET.get_maxsessions(i) != null)
			{
				maxtelnetsessions = cmd_RTRV_TELNET.get_maxsessions(i).toString();
			}
		}
	}
}
