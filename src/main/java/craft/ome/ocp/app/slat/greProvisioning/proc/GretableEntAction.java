/*
 * Creates a GRE entry from the enter dialog using an ENT_GRE TL1 command. start resets the per-run
 * flags, reads the AID, and posts a header line. It then calls prep_ENT_GRE, which builds the
 * command from the AID and any non-empty address fields, and send_ENT_GRE, which sends it and
 * records failure. start returns the success flag. end and errorEnd report the outcome in the info
 * area and notify the dialog on the Swing event thread.
 */
package craft.ome.ocp.app.slat.greProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_GRE;
import craft.ome.ocp.app.slat.greProvisioning.draw.OverGretableEntDialog;

import javax.swing.SwingUtilities;

public class GretableEntAction extends SlatAction {
  
  protected OverGretableEntDialog _dialog;

  protected String aidString = null;

  public GretableEntAction (final OverGretableEntDialog dialog,
                            final Processor processor) {
    super (processor);
    _dialog = dialog;
  }

  /**
   * Doubles as the success flag: it is set at start and cleared when sending yields no reply or a
   * DENY status.
   */
  boolean doRefresh = true;
  boolean isParmChanged = false;
  String tl1FailureMessage = null;
  ENT_GRE cmd_ENT_GRE =  null;

  protected void prep_ENT_GRE () {
    if (doRefresh) {
      _lastMessage = cmd_ENT_GRE = new ENT_GRE ();

      String aidString = _dialog.get_aid_String ();
      isParmChanged = true;
      // Setting the AID already marks the command as changed, so the send happens even when every
      // address field is empty.
      cmd_ENT_GRE.sendData[1] = aidString;

      // A null or empty value is skipped, so only filled-in addresses go through the command's
      // setters. This includes fields the dialog has disabled.
      String changedData = _dialog.get_destaddr ();
      if ((changedData != null) &&
	  (changedData.length () > 0)){
	isParmChanged = true;
	cmd_ENT_GRE.set_destaddr (changedData);
      }

      changedData = _dialog.get_ipdestaddr ();
      if ((changedData != null) &&
	  (changedData.length () > 0)){
	isParmChanged = true;
	cmd_ENT_GRE.set_ipdestaddr (changedData);
      }

      changedData = _dialog.get_ipsrcaddr ();
      if ((changedData != null) &&
	  (changedData.length () > 0)){
	isParmChanged = true;
	cmd_ENT_GRE.set_ipsrcaddr (changedData);
      }
    }
  }

  protected void send_ENT_GRE () {
    if (doRefresh && isParmChanged) {
      // A null result means no response. Otherwise only a case-insensitive DENY counts as failure,
      // and its comment is stored for errorEnd.
      if (_tl1Session.sendTL1Command (cmd_ENT_GRE) == null) {
	System.out.println ("error sending ENT_GRE");
	doRefresh = false;
      } else {
	if (cmd_ENT_GRE.getLastStatus ().equalsIgnoreCase ("DENY")) {
	  doRefresh = false;
	  tl1FailureMessage = cmd_ENT_GRE.getLastComment ();
	}
      }
    }
  }

  public void end() {
    postMessageToInfoAreaSuccess ();
    // The dialog is notified through invokeLater because it is a Swing component.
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
    _dialog.getSlatContainer().newLineComment ("Creating " + aidString + " ...", null);
  }

  /**
   * This method posts the success message to be printed in _slatContainer in the
   * info area*/
  protected void postMessageToInfoAreaSuccess () {
    _dialog.getSlatContainer().newLineComment ("Succeeded creating " + aidString,
    		                                "GRE Tunnel Provisioning: Succeeded creating " + aidString);
  }

  /**
   * This method posts the failure message to be printed in _slatContainer container in the
   * info area*/
  protected void postMessageToInfoAreaFailure (final String tl1FailureString) {
    _dialog.getSlatContainer().stepFailure ("Failed creating " + aidString + " - " + tl1FailureString,
    		                                 "GRE Tunnel Provisioning: Failed creating " + aidString,
                                            _dialog.getStepIndex());
  }

  protected void getAidString () {
    aidString = _dialog.get_aid_String ();
  }

  /**
   * Resetting here keeps an earlier run's failure message and flags from affecting this one.
   */
  public boolean start () {
    doRefresh = true;
    isParmChanged = false;
    tl1FailureMessage = null;
    getAidString ();
    preMessageToInfoArea ();

    isParmChanged = false;
    prep_ENT_GRE ();
    send_ENT_GRE ();

    return doRefresh;
  }
}
