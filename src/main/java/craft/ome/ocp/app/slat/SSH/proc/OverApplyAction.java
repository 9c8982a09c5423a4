/*
 * Changes the apply so the SSH and Telnet session limits are set together: Telnet gets whatever
 * remains of MAX_SYSTEM_SESSIONS after the edited SSH value. start compares the new SSH limit with
 * the original one and with the Telnet limit shown. It then sends whichever limit shrinks before
 * the one that grows. The HTTP edit follows and is addressed to the shelf selected when it is
 * sent.
 */
package craft.ome.ocp.app.slat.SSH.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_HTTP;
import craft.base.fwk.tl1.cmds.ED_TELNET;
import craft.ome.ocp.app.slat.SSH.draw.OverGenDraw;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

/**
 * This class overrides ApplyAction to send ED-TELNET TL1 command. 
 * 
 *
 */
public class OverApplyAction extends ApplyAction
{
    private StepCommonOmeOcp stepCommonOmeOcp;
    private boolean isMaxSessionNumExceeded = false;
    
	public OverApplyAction(OverGenDraw drawer, Processor processor)
	{
		super(drawer, processor);
		stepCommonOmeOcp = new StepCommonOmeOcp(drawer._craftContainer, 
												drawer._slatContainer);
		_drawer.setConfirmAction(new ConfirmAction(drawer, processor));
	}

	//-----------------------
	// Emits ED_TELNET
	protected void prep_ED_TELNET()
	{
		// Telnet is edited only when the SSH session limit changed or the two limits add up to
		// more than MAX_SYSTEM_SESSIONS. Idle timeout and server are never copied to the Telnet
		// command here.
		if (_drawer.get_edt_changed_maxsessions() == null && !isMaxSessionNumExceeded)
		{
		    return;
		}
		// get_edt_maxsessions must hold a decimal integer, since parseInt throws
		// NumberFormatException otherwise; this parse runs before the doRefresh check.
		int sshSessionNum = Integer.parseInt(_drawer.get_edt_maxsessions());
		// SSH and Telnet share a total of 18 sessions
		int telnetSessionNum = _drawer.MAX_SYSTEM_SESSIONS - sshSessionNum;
		if (!doRefresh)
		{
			return;
		}
		cmd_ED_TELNET = new ED_TELNET();
		_lastMessage = cmd_ED_TELNET;
		isParmChanged = true;
		cmd_ED_TELNET.set_maxsessions(telnetSessionNum);				
	}
	
	//-----------------------
	// Emits ED_HTTP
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
	
	public boolean start()
	{
		doRefresh = true;
		isParmChanged = false; // only invoke ED_SSH if the user actually changed one of the attributes
		tl1FailureMessage  = null;

		isParmChanged = false;
		isMaxSessionNumExceeded = false;
		
		int sshNewSessionNum = Integer.parseInt(_drawer.get_edt_maxsessions());
		int sshOldSessionNum = Integer.parseInt(_drawer.get_original_maxsessions());
		int telnetSessionNum = Integer.parseInt(_drawer.get_edt_maxtelnetsessions());
		// Example with a limit of 18: SSH is edited from 8 to 12 with Telnet at 10, giving 22, so
		// the limit is exceeded. Since 12 > 8, the next branch sends ED_TELNET with 6 before
		// ED_SSH with 12.
		if( (sshNewSessionNum + telnetSessionNum) > _drawer.MAX_SYSTEM_SESSIONS) {
		    isMaxSessionNumExceeded = true;
		}
		// When the SSH limit is unchanged but the total is too high, only Telnet is cut down to
		// the remainder.
		if (isMaxSessionNumExceeded && sshNewSessionNum == sshOldSessionNum) {
			prep_ED_TELNET();
			send_ED_TELNET();
		} else if (sshNewSessionNum > sshOldSessionNum) {
			prep_ED_TELNET();
			send_ED_TELNET();
			isParmChanged = false;
			prep_ED_SSH();
			send_ED_SSH();
		} else {
			// Reached when SSH shrinks, or stays the same within the limit. SSH goes first, and
			// prep_ED_TELNET then returns early unless the SSH limit changed.
			prep_ED_SSH();
			send_ED_SSH();

			isParmChanged = false;
			prep_ED_TELNET();
			send_ED_TELNET();		
		}		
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
		return doRefresh;
	}
	
	protected void send_ED_HTTP()
	{
	    // After a failed ED_SSH or ED_TELNET, prep_ED_HTTP built no new command: cmd_ED_HTTP is
	    // null (first apply) or the previous apply's command, and neither may be sent.
	    if (!doRefresh)
	    {
	        return;
	    }
	    // The shelf is read at send time, not at construction, and is written into the command's
	    // address field even when nothing will be sent.
	    int _selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
	        
	    cmd_ED_HTTP.sendData[1] = "SHELF-" + _selectedShelfNumber;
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
	
}
