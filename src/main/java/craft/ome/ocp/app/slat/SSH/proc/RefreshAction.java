/*
 * Reads the SSH, Telnet and HTTP server settings back from the network element with three TL1
 * retrieve commands and keeps the results in string fields for the drawer. start sends the
 * retrieves in the order SSH, Telnet, HTTP. Each send addresses its command to the selected shelf
 * unless the node is an NE view, and folds its success into refreshPassed; the SSH and HTTP sends
 * clear their fields first. Each parse runs only while refreshPassed is still true. end and
 * errorEnd pass the outcome to the drawer on the Swing event thread, but only if the drawer's step
 * is still selected.
 */
package craft.ome.ocp.app.slat.SSH.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_HTTP;
import craft.base.fwk.tl1.cmds.RTRV_SSH;
import craft.base.fwk.tl1.cmds.RTRV_TELNET;
import craft.ome.ocp.app.slat.SSH.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * This class can be overridden to implement alternate behavior.
 * 
 *
 */
public class RefreshAction extends SlatAction
{
    private OverGenDraw _drawer;
	private int _selectedShelfNumber = 0;
	private boolean _neView = false;
	private Node _navTreeNode = null;

    /**
     * Cumulative: any failed or denied retrieve leaves it false until the next start, and every
     * send returns its current value.
     */
    boolean refreshPassed = true;

	public RefreshAction(OverGenDraw drawer, Processor processor)
    {
        super(processor);
        _drawer = drawer;
        _navTreeNode = ((OverGenDraw)_drawer)._craftContainer.getSelectedTreeNode();
        // True unless the selected node is a consolidated NE node that is not itself an NE node;
        // only when it is false are the retrieves addressed to SHELF-n.
        _neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();

        // The shelf number is captured once here, so a later shelf selection does not change where
        // this instance's retrieves go.
        _selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
    }

	//-----------------------
	// Emits RTRV_SSH

	RTRV_SSH cmd_RTRV_SSH = null;
    protected boolean send_RTRV_SSH()
	{
		// clear the previous values
		maxsessions = null;
	    idletimeout = null;
	    server = null;

		cmd_RTRV_SSH = new RTRV_SSH();
		// Setting sendData[1] to SHELF-n addresses the command to one shelf; in an NE view the
		// command's default address is kept.
		if ( !_neView)
		{
			cmd_RTRV_SSH.sendData[1] = "SHELF-" + _selectedShelfNumber;
		}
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
	/**
	 * Extract the returned values of interest.
	 */
	protected void parse_RTRV_SSH()
	{
		ArrayList<Object[]> payloadLines = cmd_RTRV_SSH.payloadLines;
		int payloadLineCount = payloadLines.size();
		// An empty reply leaves the fields at the nulls set by send_RTRV_SSH.
		if (payloadLineCount < 1)
		{
			return;
		}

		// Each line overwrites all three fields, so only the last payload line's values survive,
		// and a null value stays null. Example: two lines with maxsessions 4 and then 6 leave
		// maxsessions at 6.
		for (int i=0; i<payloadLineCount; i++)
		{
			Object[] payloadLine = payloadLines.get(i); // extract the payload line (a row's values in the form of array)
			Object objTemp = payloadLine[0]; // extract the first value (the AID)
			String strTemp = (objTemp == null ? null : objTemp.toString());
			objTemp = cmd_RTRV_SSH.get_maxsessions(i);
			maxsessions = (objTemp == null ? null : objTemp.toString());
			objTemp = cmd_RTRV_SSH.get_idletimeout(i);
    		idletimeout = (objTemp == null ? null : objTemp.toString());
			objTemp = cmd_RTRV_SSH.get_server(i);
			server = (objTemp == null ? null : objTemp.toString());
		}
	}


	//-----------------------
	// Emits RTRV_TELNET

	RTRV_TELNET cmd_RTRV_TELNET = null;
	protected boolean send_RTRV_TELNET()
    {
		cmd_RTRV_TELNET = new RTRV_TELNET();
		if ( !_neView)
		{
			cmd_RTRV_TELNET.sendData[1] = "SHELF-" + _selectedShelfNumber;
		}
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
	 * Reads the returned Telnet values without keeping them.
	 */
	protected void parse_RTRV_TELNET()
	{
		ArrayList<Object[]> payloadLines = cmd_RTRV_TELNET.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount < 1)
		{
			return;
		}
		// The values are read and discarded, and nothing here clears or sets maxtelnetsessions, so
		// it stays null unless a subclass's parse assigns it.
		for (int i=0; i<payloadLineCount; i++)
		{
			Object[] payloadLine = payloadLines.get(i); // extract the payload line (a row's values in the form of array)
			Object objTemp = payloadLine[0]; // extract the first value (the AID)
			String strTemp = (objTemp == null ? null : objTemp.toString());
			objTemp = cmd_RTRV_TELNET.get_maxsessions(i);
			objTemp = cmd_RTRV_TELNET.get_idletimeout(i);
			objTemp = cmd_RTRV_TELNET.get_server(i);
		}
	}


	//-----------------------
	// Emits RTRV_HTTP

	RTRV_HTTP cmd_RTRV_HTTP = null;

	protected boolean send_RTRV_HTTP()
	{
		// clear the previous values
		http = null;
		https = null;

		cmd_RTRV_HTTP = new RTRV_HTTP();
		if ( !_neView)
		{
			cmd_RTRV_HTTP.sendData[1] = "SHELF-" + _selectedShelfNumber;
		}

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
	/**
	 * Extract the returned HTTP and HTTPS values.
	 */
	protected void parse_RTRV_HTTP()
	{
		ArrayList<Object[]> payloadLines = cmd_RTRV_HTTP.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount < 1)
		{
			return;
		}
		for (int i=0; i<payloadLineCount; i++)
		{
			Object[] payloadLine = payloadLines.get(i); // extract the payload line (a row's values in the form of array)
			Object objTemp = payloadLine[0]; // extract the first value (the AID)
			String strTemp = (objTemp == null ? null : objTemp.toString());

			objTemp = cmd_RTRV_HTTP.get_http(i);
			http = (objTemp == null ? null : objTemp.toString());
			objTemp = cmd_RTRV_HTTP.get_https(i);
    		https = (objTemp == null ? null : objTemp.toString());
		}
	}

	/**
	 * The getters return what the last start parsed. server, maxsessions, idletimeout, http and
	 * https are null after a failed, skipped or empty retrieve.
	 */
	public String get_server()
	{
		return server;
	}

	public String get_maxsessions()
	{
		return maxsessions;
	}

	public String get_idletimeout()
	{
		return idletimeout;
	}

	public String get_maxtelnetsessions() {
	    return maxtelnetsessions;
	}

	public String get_http()
	{
		return http;
	}

	public String get_https()
	{
		return https;
	}

	protected String server;
	protected String maxsessions;
	protected String idletimeout;
	protected String maxtelnetsessions;
	protected String http;
	protected String https;



    public void end()
    {
        // Run in the UI Thread ...
        Date date = _lastMessage.getDateObject();
        // _lastMessage is the last command sent, which after start is always RTRV_HTTP; its date
        // is read before the hand-off to the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The drawer is updated only if the user still has this step selected; otherwise
                // the result is dropped.
                if (((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
                    _drawer.refreshButtonClicked_done(date);
            }
        });
    }

    public void errorEnd()
    {
        // The error text is the default error message of that same last command, read before the
        // hand-off.
        final String message = _lastMessage.defaultErrorMessage;

        // Run in the UI Thread ...
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                if (((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
                    _drawer.refreshButtonClicked_failed(message);
            }
        });
    }


	public boolean start()
	{
        refreshPassed = true;
        // Example: if RTRV_SSH is denied, refreshPassed turns false. RTRV_TELNET and RTRV_HTTP are
        // still sent, but their parses are skipped even when they succeed, which leaves http and
        // https null.
        if (send_RTRV_SSH())
        {
			parse_RTRV_SSH();
        }
		if (send_RTRV_TELNET())
		{
			parse_RTRV_TELNET();
		}
		if (send_RTRV_HTTP())
        {
			parse_RTRV_HTTP();
        }
		return refreshPassed;
	}
}
