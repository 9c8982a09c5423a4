/*
 * Creates a member shelf by sending an ENT_MEMBER TL1 command built from the entry dialog, and
 * reports the outcome in the info area. start resets the flags, reads the AID, posts a "Creating"
 * line, prepares and sends the command, and returns doRefresh. doRefresh is false if sending
 * returns null or the reply status is DENY. end and errorEnd post the matching text and queue the
 * dialog's okButtonClicked_done or okButtonClicked_failed on the Swing event thread.
 */
package craft.ome.ocp.app.slat.memberProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_MEMBER;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverMembertableEntDialog;

import javax.swing.SwingUtilities;

public class MembertableEntAction extends SlatAction {

	protected OverMembertableEntDialog _dialog;
	
	protected String aidString = null;
	
	public MembertableEntAction(OverMembertableEntDialog dialog, Processor processor) 
	{
		super(processor);
		_dialog = dialog;
	}
	
	boolean doRefresh = true;
	boolean isParmChanged = false;
	String tl1FailureMessage = null; 

	
	ENT_MEMBER cmd_ENT_MEMBER = null;
	protected void prep_ENT_MEMBER ()
	{
		if (doRefresh)
		{
			// The command is also stored as _lastMessage for the framework.
			_lastMessage = cmd_ENT_MEMBER = new ENT_MEMBER();
			
			String aidString = _dialog.get_aid_String();
			
			isParmChanged = true;
			// Slot 1 of sendData carries the AID, which is always set; the fields below are
			// optional.
			cmd_ENT_MEMBER.sendData[1] = aidString;
			
			String changedIpaddr = _dialog.get_ipaddr();
			// A null IP address leaves the parameter unset.
			if (changedIpaddr != null)
			{
				isParmChanged = true;
				cmd_ENT_MEMBER.set_ipaddr(changedIpaddr);
			}
			
			String changedMemberfunc = _dialog.get_memberfunc();
			if (changedMemberfunc != null)
			{
				isParmChanged = true;
				cmd_ENT_MEMBER.set_memberfunc(changedMemberfunc);
			}
			
			String changedState = _dialog.get_state();
			// State must be both non-null and non-empty to be sent; IP address and member function
			// are skipped only when null.
			if (changedState!=null && changedState.length()>0)
			{
				isParmChanged = true;
				cmd_ENT_MEMBER.set_state(changedState);
			}
		}
	}

  protected void send_ENT_MEMBER()
  {
    if (doRefresh)
    {
      if (isParmChanged)
      {	 
        
        // A null return counts as a send failure and leaves tl1FailureMessage null.
        if (_tl1Session.sendTL1Command(cmd_ENT_MEMBER) == null)
        {
          System.out.println("error sending ENT_MEMBER");
          doRefresh = false;
        }
        else if (cmd_ENT_MEMBER.getLastStatus().equalsIgnoreCase("DENY"))
        {
          doRefresh = false;
          tl1FailureMessage = cmd_ENT_MEMBER.getLastComment();
        }
      } // something to actually change
    }
  }

  public void end()
  {
    postMessageToInfoAreaSuccess(); 	

    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
    	_dialog.okButtonClicked_done();
      }
    });
  }
  
  public void errorEnd()
  {
	// If no reply was received, the failure text ends with " - null".
	postMessageToInfoAreaFailure(tl1FailureMessage);
		
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
    	_dialog.okButtonClicked_failed();
      }
    });
  }
 
  protected void preMessageToInfoArea()
  {
    _dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...", null);
  }
  
  protected void postMessageToInfoAreaSuccess()
  {
	  _dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString, 
			                             	      "Member Shelf Provisioning: Succeeded creating " + aidString);
  }  
  
  protected void postMessageToInfoAreaFailure(String tl1FailureString)
  {
	  _dialog.getSlatContainer().stepFailure	("Failed creating " + aidString + " - " + tl1FailureString,
	      "Member Shelf Provisioning: Failed creating " + aidString,_dialog.getStepIndex());  
  }
  
  protected void getAidString() {
	  
	  aidString = _dialog.get_aid_String();	  
  }
  

  public boolean start()
  {	  
    // All flags are reset per run, so the same instance can be started again.
    doRefresh = true;	  
    isParmChanged = false;
	tl1FailureMessage = null;
	  
	getAidString(); 

	preMessageToInfoArea();
	
    isParmChanged = false;
    
    prep_ENT_MEMBER ();
    send_ENT_MEMBER ();  
    
    return doRefresh;
  }

  
	
}
