/*
 * Deletes one member shelf by sending a DLT_MEMBER TL1 command for the AID chosen in the delete
 * dialog, and reports the outcome in the container's info area. start resets the per-run flags,
 * reads the AID, posts a "Deleting" line, then prepares and sends the command. It returns
 * doRefresh, which becomes false when the send returns null or the reply status is DENY. end and
 * errorEnd post the success or failure text and queue the dialog's okButtonClicked_done or
 * okButtonClicked_failed on the Swing event thread.
 */
package craft.ome.ocp.app.slat.memberProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_MEMBER;
import craft.ome.ocp.app.slat.memberProvisioning.draw.MembertableDltDialog;

import javax.swing.SwingUtilities;

public class MembertableDltAction extends SlatAction {

	protected MembertableDltDialog _dialog;
	
	protected String aidString = null;
	
	public MembertableDltAction(MembertableDltDialog dialog, Processor processor) 
	{
		super(processor);
		_dialog = dialog;
	}
	
	/**
	 * doRefresh gates both prep and send; it is set false once sending fails or is denied.
	 */
	boolean doRefresh = true;
	boolean isParmChanged = false;
	/**
	 * Holds the reply comment from a DENY response; it stays null when the send returned null.
	 */
	String tl1FailureMessage = null; 

	
	DLT_MEMBER cmd_DLT_MEMBER = null;
	protected void prep_DLT_MEMBER ()
	{
		if (doRefresh)
		{
			// The command is also stored as _lastMessage for the framework.
			_lastMessage = cmd_DLT_MEMBER = new DLT_MEMBER();
			
			String aidString = _dialog.get_aid_String();
			
			// Always true once prep runs, so the send step always sends the command.
			isParmChanged = true;
			// Slot 1 of sendData carries the AID.
			cmd_DLT_MEMBER.sendData[1] = aidString;
		}
	}

  protected void send_DLT_MEMBER()
  {
    if (doRefresh)
    {
      if (isParmChanged)
      {	 
        
        // A null return is treated as a send failure.
        if (_tl1Session.sendTL1Command(cmd_DLT_MEMBER) == null)
        {
          System.out.println("error sending DLT_MEMBER");
          doRefresh = false;
        }
        else 
        {
			// DENY is compared ignoring case, and its comment is kept for errorEnd.
			if (cmd_DLT_MEMBER.getLastStatus().equalsIgnoreCase("DENY"))
			{
				doRefresh = false;
				tl1FailureMessage = cmd_DLT_MEMBER.getLastComment();
			}

        }
      } // something to actually change
    }
  }

  public void end()
  {
    postMessageToInfoAreaSuccess(); 	

    // The dialog callback is queued on the Swing event thread with invokeLater.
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
	// When the send returned null, tl1FailureMessage is still null and the text ends with " -
	// null".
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
    _dialog.getSlatContainer().newLineComment("Deleting " + aidString + " ...", null);
  }
  
  protected void postMessageToInfoAreaSuccess()
  {
	  _dialog.getSlatContainer().newLineComment("Succeeded deleting " + aidString, 
			                             	      "Member Shelf Provisioning: Succeeded deleting " + aidString);
  }  
  
  protected void postMessageToInfoAreaFailure(String tl1FailureString)
  {
	  _dialog.getSlatContainer().stepFailure	("Failed deleting " + aidString + " - " + tl1FailureString,
	      "Member Shelf Provisioning: Failed deleting " + aidString,_dialog.getStepIndex());  
  }
  
  protected void getAidString() {
	  
	  aidString = _dialog.get_aid_String();	  
  }
  

  public boolean start()
  {	  
    // All flags are reset at the start of each run, so one instance can be fired repeatedly.
    doRefresh = true;	  
    isParmChanged = false;
	tl1FailureMessage = null;
	  
	getAidString(); 

	preMessageToInfoArea();
	
    isParmChanged = false;
    
    prep_DLT_MEMBER ();
    send_DLT_MEMBER ();  
    
    return doRefresh;
  }

  
	
}
