/*
 * Replaces the parent's delete flow with a single start method that builds and sends DLT_GRE
 * inline. It counts the run as successful only when the reply status is exactly "COMPLD", and
 * posts the failure message to the info area itself.
 */
package craft.ome.ocp.app.slat.greProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.DLT_GRE;
import craft.ome.ocp.app.slat.greProvisioning.draw.OverGretableDltDialog;

public class OverGretableDltAction extends GretableDltAction {

  public OverGretableDltAction (final OverGretableDltDialog dialog,
                                final Processor processor) {
    super (dialog, processor);
  }

  public boolean start () {
    boolean rc = false;

    aidString = _dialog.get_aid_String ();
    preMessageToInfoArea ();

    DLT_GRE dltGreCmd = new DLT_GRE ();
    dltGreCmd.sendData[1] = aidString;
    if (_tl1Session.sendTL1Command (dltGreCmd) != null) {
      // This test is case-sensitive and accepts only "COMPLD", unlike the parent's DENY-only test.
      // Any other status reports the command's comment.
      if (! dltGreCmd.getLastStatus ().equals ("COMPLD")) {
        String statusStr = "Failed to delete GRE entry " + aidString;
        String infoAreaStr = statusStr + " - " + dltGreCmd.getLastComment ();
        postMessageToInfoAreaFailure (infoAreaStr);
      } else {
        rc = true;
      }
    } else {
      // A null reply is reported as a timeout.
      String errorStr = "Timed out while deleting GRE entry " + aidString;
      postMessageToInfoAreaFailure (errorStr);
    }

    return rc;
  }
}
