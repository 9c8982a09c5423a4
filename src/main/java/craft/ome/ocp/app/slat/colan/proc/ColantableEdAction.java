package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.ome.ocp.app.slat.colan.draw.OverColantableEdDialog;

/**
 * Edits a COLAN entry by sending ED-IP with the IP values the dialog reports as changed. The
 * subclass replaces this with one setPortData call; the end and error handling stay here.
 */
public class ColantableEdAction extends SlatAction
{

	protected OverColantableEdDialog _dialog = null;
	protected String aidString = null;

	public ColantableEdAction(OverColantableEdDialog edDialog, Processor processor)
	{
		super(processor);
		_dialog = edDialog;
	}

	/**
	 * Reset by start(); false after a send error or a DENY reply.
	 */
	boolean doRefresh = true;
	/**
	 * Set when the dialog reports at least one changed value; nothing is sent otherwise.
	 */
	boolean isParmChanged = false;
	/**
	 * The comment of the denied command; null after a send error.
	 */
	String tl1FailureMessage = null;

	ED_IP cmd_ED_IP = null;

	protected void prep_ED_IP()
	{
		if(doRefresh)
		{
			// _lastMessage points at ED-IP even when no field changed and nothing is sent.
			_lastMessage = cmd_ED_IP = new ED_IP();
			// sendData[1] carries the target AID, as in the other commands of these steps.
			cmd_ED_IP.sendData[1] = aidString;
			String changedData;

			changedData = _dialog.get_changed_ipaddr();
			// Null and an empty string both count as unchanged; such a field is left out of ED-IP.
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ED_IP.set_ipaddr(changedData);
			}

			changedData = _dialog.get_changed_netmask();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ED_IP.set_netmask(changedData);
			}

			changedData = _dialog.get_changed_hostonly();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ED_IP.set_hostonly(changedData);
			}

			changedData = _dialog.get_changed_proxyarp();
			if ( changedData != null  &&  changedData.length() > 0 )
			{
				isParmChanged = true;
				cmd_ED_IP.set_proxyarp(changedData);
			}
		}
	}

	protected void send_ED_IP()
	{
		if(doRefresh)
		{
			// With no changed field nothing is sent and doRefresh stays true, so the run counts as
			// a success.
			if ( isParmChanged )
			{
				// A null reply means the command was not sent; tl1FailureMessage stays null, so
				// the failure text has no TL1 comment.
				if ( _tl1Session.sendTL1Command(cmd_ED_IP) == null )
				{
					System.out.println("error sending ED_IP");
					doRefresh = false;
				}
				else if (cmd_ED_IP.getLastStatus().equalsIgnoreCase("DENY"))
				{
					doRefresh = false;
					tl1FailureMessage = cmd_ED_IP.getLastComment();
				}
			}
		}
	}

	/**
	 * Runs the dialog callback on the Swing event thread, because this action finishes on the
	 * processor thread.
	 */
	@Override
	public void end()
	{
		// The info area message is posted on the processor thread; only the dialog callback is
		// handed to the Swing thread.
		postMessageToInfoAreaSuccess();

        javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
        	public void run()
        	{
                _dialog.okButtonClicked_done();
        	}
		});
    }

	@Override
	public void errorEnd()
	{
		postMessageToInfoAreaFailure(tl1FailureMessage);

        javax.swing.SwingUtilities.invokeLater(new Runnable()
		{
        	public void run()
        	{
                _dialog.okButtonClicked_failed();
        	}
		});
    }

	protected void preMessageToInfoArea()
	{
		_dialog.getSlatContainer().newLineComment("Editing " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess()
	{
		_dialog.getSlatContainer().newLineComment("Succeeded editing " + aidString,
        		"COLAN Provisioning: Succeeded editing " + aidString);
	}

	/**
	 * A failure reported by setPortData is already in the comments, so only a TL1 comment of
	 * this class's own command is added.
	 */
	protected void postMessageToInfoAreaFailure(String tl1FailureString)
	{
		_dialog.getSlatContainer().stepFailure("Failed editing " + aidString
				+ (tl1FailureString == null ? "" : " - " + tl1FailureString),
        		"COLAN Provisioning: Failed editing " + aidString,
        		_dialog.getStepIndex());
	}

	protected void getAidString()
	{
		aidString = _dialog.get_aid_String();
	}

	/**
	 * Clears the state of an earlier run first, so the action can be fired again.
	 */
	@Override
	public boolean start()
	{
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;

		// The AID is read once per run, so every message of this run names the same entry.
		getAidString();
		preMessageToInfoArea();

		prep_ED_IP();
		send_ED_IP();

		// True also when nothing was sent because no value changed.
		return doRefresh;
	}
}
