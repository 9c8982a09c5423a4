/*
 * Sends the user's edits of the SSH, Telnet and HTTP server settings to the network element as TL1
 * edit commands, then reports the result on the drawer's step. start runs three prep/send pairs in
 * a fixed order: SSH, then Telnet, then HTTP. Each prep copies only the fields the drawer reports
 * as changed into a new command, and each send transmits that command only if some field was
 * copied. The flags doRefresh, isParmChanged and tl1FailureMessage are shared by all pairs, so a
 * failure in one pair stops the pairs after it. end and errorEnd hand the drawer's restore calls
 * to the Swing event thread.
 */
package craft.ome.ocp.app.slat.SSH.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_HTTP;
import craft.base.fwk.tl1.cmds.ED_SSH;
import craft.base.fwk.tl1.cmds.ED_TELNET;
import craft.ome.ocp.app.slat.SSH.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * This class can be overridden to implement alternate behavior.
 * 
 *
 */
public class ApplyAction extends SlatAction
{
	protected OverGenDraw _drawer;

	/**
	 * Cleared by a send that gets no reply or a DENY; once it is false, every later prep returns
	 * early and start reports failure.
	 */
	boolean doRefresh = true;
	/**
	 * Set by a prep when at least one drawer field is non-null. start resets it before each pair,
	 * so one command's changes never cause the next command to be sent.
	 */
	boolean isParmChanged = false;
	/**
	 * Holds the comment from the last DENY reply for the failure text; a send that gets no reply
	 * leaves it unchanged.
	 */
	String tl1FailureMessage = null;

	public ApplyAction(OverGenDraw drawer, Processor processor)
	{
		super(processor);
		_drawer = drawer;
	}

	//-----------------------
	// Emits ED_SSH

	ED_SSH cmd_ED_SSH = null;
	protected void prep_ED_SSH()
	{
		if (!doRefresh)
		{
			return;
		}
		cmd_ED_SSH = new ED_SSH();
		_lastMessage = cmd_ED_SSH;

		// A null from a get_edt_changed_ getter means the field was not edited and is left out of
		// the command; any non-null value is copied and marks the command for sending.
		String cval = _drawer.get_edt_changed_maxsessions();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_SSH.set_maxsessions(cval);
		}
		cval = _drawer.get_edt_changed_idletimeout();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_SSH.set_idletimeout(cval);
		}
		cval = _drawer.get_edt_changed_server();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_SSH.set_server(cval);
		}
	}
	protected void send_ED_SSH()
	{
		if (!isParmChanged)
		{
			return;
		}
		// A null return means no reply was obtained, so only doRefresh is cleared.
		if (_tl1Session.sendTL1Command(cmd_ED_SSH) == null)
		{
			System.out.println("error sending ED_SSH");
			doRefresh = false;
		}
		else // TL1 message completed; check on the result.
		{
			// A completed reply with status DENY also counts as failure, and the reply's comment
			// is kept for errorEndMessage.
			if (cmd_ED_SSH.getLastStatus().equalsIgnoreCase("DENY"))
			{
				doRefresh = false;
				tl1FailureMessage = cmd_ED_SSH.getLastComment();
			}
		}
	}

	//-----------------------
	// Emits ED_TELNET

	ED_TELNET cmd_ED_TELNET = null;
	protected void prep_ED_TELNET()
	{
		if (!doRefresh)
		{
			return;
		}
		cmd_ED_TELNET = new ED_TELNET();
		_lastMessage = cmd_ED_TELNET;

		// The Telnet command takes the same three edited values as the SSH command.
		String cval = _drawer.get_edt_changed_maxsessions();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_TELNET.set_maxsessions(cval);
		}
		cval = _drawer.get_edt_changed_idletimeout();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_TELNET.set_idletimeout(cval);
		}
		cval = _drawer.get_edt_changed_server();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_TELNET.set_server(cval);
		}
	}
	protected void send_ED_TELNET()
	{
		if (!isParmChanged)
		{
			return;
		}
		if (_tl1Session.sendTL1Command(cmd_ED_TELNET) == null)
		{
			System.out.println("error sending ED_TELNET");
			doRefresh = false;
		}
		else // TL1 message completed; check on the result.
		{
			if (cmd_ED_TELNET.getLastStatus().equalsIgnoreCase("DENY"))
			{
				doRefresh = false;
				tl1FailureMessage = cmd_ED_TELNET.getLastComment();
			}
		}
	}

	//-----------------------
	// Emits ED_HTTP

	ED_HTTP cmd_ED_HTTP = null;

	protected void prep_ED_HTTP()
	{
		if (!doRefresh)
		{
			return;
		}
		cmd_ED_HTTP = new ED_HTTP();
		_lastMessage = cmd_ED_HTTP;

		String cval = _drawer.get_edt_changed_http();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_HTTP.set_http(cval);
		}
		cval = _drawer.get_edt_changed_https();
		if (cval != null)
		{
			isParmChanged = true;
			cmd_ED_HTTP.set_https(cval);
		}
	}
	protected void send_ED_HTTP()
	{
		if (!isParmChanged)
		{
			return;
		}
		if (_tl1Session.sendTL1Command(cmd_ED_HTTP) == null)
		{
			System.out.println("error sending ED_HTTP");
			doRefresh = false;
		}
		else // TL1 message completed; check on the result.
		{
			if (cmd_ED_HTTP.getLastStatus().equalsIgnoreCase("DENY"))
			{
				doRefresh = false;
				tl1FailureMessage = cmd_ED_HTTP.getLastComment();
			}
		}
	}

	//-----------------------
	// Finish-up ....

	protected void endMessage()
	{
	    // Writes the success text as a comment in the slat container and marks this drawer's step
	    // as succeeded.
	    String EDIT_MESSAGE = "\nSucceeded editing 'SSH and HTTP Server Provisioning' attributes";

		((OverGenDraw) _drawer)._slatContainer.newCommentWithNewline(EDIT_MESSAGE, EDIT_MESSAGE);
		((OverGenDraw) _drawer)._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
	}

	protected void errorEndMessage()
	{
		// The failure text includes tl1FailureMessage, and the step is marked as failed with the
		// same text.
		String EDIT_MESSAGE = "\nFailed editing 'SSH and HTTP Server Provisioning' attributes: " + tl1FailureMessage + "\n";
		((OverGenDraw) _drawer)._slatContainer.stepFailureWithNewline(EDIT_MESSAGE, EDIT_MESSAGE, _drawer.getStepIndex());
	}

	//-----------------------

	/*
	 * Restores the GUI once the apply has completed successfully.
	 */
	public void end()
	{
		// Run in the UI Thread ...
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Restore the GUI display:
				_drawer.applyButtonClicked_done();
			}
		});
	}


    public void errorEnd()
    {
        // Run in the UI Thread ...
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Restore the GUI display when the operation fails:
                _drawer.applyButtonClicked_failed(null);
            }
        });
    }

	//-----------------------

	/*
	 * Sends the edit commands for the changed attributes and reports the outcome.
	 */
	public boolean start()
	{
		// Resetting all three flags makes each apply independent of the one before it.
		doRefresh = true;
		isParmChanged = false; // only invoke ED_SSH if the user actually changed one of the attributes
		tl1FailureMessage  = null;

		isParmChanged = false;
		prep_ED_SSH();
		send_ED_SSH();

		// Example: if ED_SSH is denied, doRefresh becomes false, so prep_ED_TELNET returns without
		// building a command. send_ED_TELNET then returns because isParmChanged was just reset,
		// and the same happens for HTTP.
		isParmChanged = false;
		prep_ED_TELNET();
		send_ED_TELNET();

        isParmChanged = false;
		prep_ED_HTTP();
		send_ED_HTTP();

		if (doRefresh)
		{
			endMessage();
		}
		else
		{
		    errorEndMessage();
        }
		// True only if no command failed or was denied, which includes the case where nothing
		// changed and nothing was sent.
		return doRefresh;
	}
}
