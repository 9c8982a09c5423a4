/*
 * Deletes the GRE entry whose AID is selected in the delete dialog, using a DLT_GRE TL1 command.
 * start resets the per-run flags, reads the AID, posts a header line, then builds and sends the
 * command, and its return value reports success. end and errorEnd post the outcome to the
 * container's info area and pass completion back to the dialog on the Swing event thread.
 */
package craft.ome.ocp.app.slat.greProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_GRE;
import craft.ome.ocp.app.slat.greProvisioning.draw.OverGretableDltDialog;

import javax.swing.SwingUtilities;

public class GretableDltAction extends SlatAction {
  
  protected OverGretableDltDialog _dialog;

  protected String aidString = null;

  public GretableDltAction (final OverGretableDltDialog dialog,
                            final Processor processor) {
    super (processor);
    _dialog = dialog;
  }

  /**
   * Serves as the success flag that start returns: it is cleared when sending yields no reply or
   * the reply status is DENY.
   */
  boolean doRefresh = true;
  boolean isParmChanged = false;
  String tl1FailureMessage = null;
  /**
   * Rebuilt on each run by prep_DLT_GRE and also stored in _lastMessage.
   */
  DLT_GRE cmd_DLT_GRE =  null;

  protected void prep_DLT_GRE () {
    if (doRefresh) {
      _lastMessage = cmd_DLT_GRE = new DLT_GRE ();

      String aidString = _dialog.get_aid_String ();
      isParmChanged = true;
      // Slot 1 of the command's send data carries the AID.
      cmd_DLT_GRE.sendData[1] = aidString;
    }
  }

  protected void send_DLT_GRE () {
    if (doRefresh && isParmChanged) {
      // A null result is treated as no response. A reply is judged by a case-insensitive DENY
      // check, and its comment is kept for errorEnd.
      if (_tl1Session.sendTL1Command (cmd_DLT_GRE) == null) {
	System.out.println ("error sending DLT_GRE");
	doRefresh = false;
      } else {
	if (cmd_DLT_GRE.getLastStatus ().equalsIgnoreCase ("DENY")) {
	  doRefresh = false;
	  tl1FailureMessage = cmd_DLT_GRE.getLastComment ();
	}
      }
    }
  }

  public void end() {
    postMessageToInfoAreaSuccess ();
    // Dialog updates are Swing calls, so they are queued onto the event thread rather than made
    // from the action's thread.
    SwingUtilities.invokeLater (new Runnable () {
      public void run () {
        _dialog.okButtonClicked_done ();
      }
    });
  }

  public void errorEnd() {
    postMessageToInfoAreaFailure (tl1FailureMessage);
    SwingUtilities.invokeLater (new Runnable () {
      public void run () {
        _dialog.okButtonClicked_failed ();
      }
    });
  }

  /**
   * This method posts the header message to be printed in _slatContainer in the
   * info area*/
  protected void preMessageToInfoArea () {
    _dialog.getSlatContainer().newLineComment ("Deleting " + aidString + " ...", null);
  }

  /**
   * This method posts the success message to be printed in _slatContainer in the
   * info area*/
  protected void postMessageToInfoAreaSuccess () {
    _dialog.getSlatContainer().newLineComment ("Succeeded deleting " + aidString,
    		                                "GRE Tunnel Provisioning: Succeeded deleting " + aidString);
  }

  /**
   * This method posts the failure message to be printed in _slatContainer container in the
   * info area*/
  protected void postMessageToInfoAreaFailure (final String tl1FailureString) {
    _dialog.getSlatContainer().stepFailure ("Failed deleting " + aidString + " - " + tl1FailureString,
    		                                 "GRE Tunnel Provisioning: Failed deleting " + aidString,
                                            _dialog.getStepIndex());
  }

  protected void getAidString () {
    aidString = _dialog.get_aid_String ();
  }

  /**
   * Flags are reset at the start of each run so that a failure from a previous delete does not
   * carry over.
   */
  public boolean start () {
    doRefresh = true;
    isParmChanged = false;
    tl1FailureMessage = null;
    getAidString ();
    preMessageToInfoArea ();

    // prep_DLT_GRE sets isParmChanged to true whenever doRefresh holds, so the send always goes
    // ahead after a fresh reset.
    isParmChanged = false;
    prep_DLT_GRE ();
    send_DLT_GRE ();

    return doRefresh;
  }
}
