/*
 * Replaces the parent's create flow with a start method that builds ENT_GRE directly in fixed
 * send-data slots. It returns true only when the reply status is exactly "COMPLD"; on failure it
 * leaves the reason in tl1FailureMessage for errorEnd to report.
 */
package craft.ome.ocp.app.slat.greProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_GRE;
import craft.ome.ocp.app.slat.greProvisioning.draw.OverGretableEntDialog;

public class OverGretableEntAction extends GretableEntAction {

  public OverGretableEntAction (final OverGretableEntDialog dialog,
                                final Processor processor) {
    super (dialog, processor);
  }

  public boolean start () {
    boolean rc = false;

    ENT_GRE entGreCmd = new ENT_GRE ();
    // Unlike the parent's start, no header message is posted before sending.
    aidString = _dialog.get_aid_String ();
    entGreCmd.sendData[1] = aidString;
    // Slots 2, 3 and 4 hold the destination, IP destination and IP source addresses. Each is
    // filled only when its field is non-empty and enabled for the selected AID kind, so text left
    // in a disabled field is never sent.
    if (_dialog.get_destaddr ().length () > 0 && !_dialog.get_destaddr ().equals ("") && _dialog.isDestaddrEnabled ()) {
      entGreCmd.sendData[2] = _dialog.get_destaddr ();
    }
    if (_dialog.get_ipdestaddr ().length () > 0 && !_dialog.get_ipdestaddr ().equals ("") && _dialog.isIpdestaddrEnabled ()) {
      entGreCmd.sendData[3] = _dialog.get_ipdestaddr ();
    }      
    if (_dialog.get_ipsrcaddr ().length () > 0 && !_dialog.get_ipsrcaddr ().equals ("") && _dialog.isIpsrcaddrEnabled ()) {
      entGreCmd.sendData[4] = _dialog.get_ipsrcaddr ();
    }
    if (_tl1Session.sendTL1Command (entGreCmd) != null) {
      if (! entGreCmd.getLastStatus ().equals ("COMPLD")) {
        tl1FailureMessage = entGreCmd.getLastComment ();
      } else {
        rc = true;
      }
    } else {
      // A null reply is recorded as a timeout message carrying the AID.
      tl1FailureMessage = "timed out while creating GRE entry " + _dialog.get_aid_String ();
    }

    return rc;
  }
}
