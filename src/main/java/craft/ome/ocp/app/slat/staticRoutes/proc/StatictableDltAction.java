/*
 * Deleting one route runs as a single Processor action. start resets the per-run flags, reads the
 * shelf AID, posts a header line, then builds and sends the command, and returns whether the send
 * passed. end or errorEnd then posts the outcome to the info area and tells the dialog on the
 * Swing event thread. doRefresh carries the result from step to step, and tl1FailureMessage is
 * filled only by a DENY reply.
 */
package craft.ome.ocp.app.slat.staticRoutes.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_IPSTATICRT;
import craft.ome.ocp.app.slat.staticRoutes.draw.StatictableDltDialog;

import javax.swing.SwingUtilities;

/**
 * Deletes the static route shown in the delete dialog by sending DLT-IPSTATICRT (shelf AID, IP
 * address, subnet mask, next hop).
 */
public class StatictableDltAction extends SlatAction {

  /**
   * Every route field and the AID come from this dialog. Each message reads its getters again, so
   * the texts show the dialog's values at that moment.
   */
  protected StatictableDltDialog _dialog;

  /**
   * Read from the dialog at each start; the shelf parameter and every message use this copy.
   */
  protected String aidString = null;

  public StatictableDltAction (final StatictableDltDialog dialog,
                               final Processor processor) {
    super (processor);
    _dialog = dialog;
  }

  /**
   * The run's success flag: start sets it true, a null or DENY reply turns it false, and start
   * returns it.
   */
  boolean doRefresh = true;
  /**
   * Set only once prep has built the command, so send does nothing when prep was skipped.
   */
  boolean isParmChanged = false;
  /**
   * Cleared at each start and set only from the comment of a DENY reply.
   */
  String tl1FailureMessage = null;
  DLT_IPSTATICRT cmd_DLT_IPSTATICRT = null;

  /**
   * A new command is built on every run and also becomes _lastMessage. Unlike the create action,
   * none of the three route keys is checked for empty, so the dialog's values are sent as they
   * stand.
   */
  protected void prep_DLT_IPSTATICRT () {
    if (doRefresh) {
      _lastMessage = cmd_DLT_IPSTATICRT = new DLT_IPSTATICRT ();

      isParmChanged = true;
      cmd_DLT_IPSTATICRT.sendData[DLT_IPSTATICRT.ipcommsaid_SHELF_send_index] = aidString;
      cmd_DLT_IPSTATICRT.set_ipaddr (_dialog.get_ipaddr ());
      cmd_DLT_IPSTATICRT.set_netmask (_dialog.get_netmask ());
      cmd_DLT_IPSTATICRT.set_nexthop (_dialog.get_nexthop ());
    }
  }

  /**
   * Any status other than DENY on a non-null reply leaves doRefresh true and counts as deleted.
   */
  protected void send_DLT_IPSTATICRT () {
    if (doRefresh && isParmChanged) {
      if (_tl1Session.sendTL1Command (cmd_DLT_IPSTATICRT) == null) {
        System.out.println ("error sending DLT_IPSTATICRT");
        doRefresh = false;
      } else {
        if (cmd_DLT_IPSTATICRT.getLastStatus ().equalsIgnoreCase ("DENY")) {
          doRefresh = false;
          tl1FailureMessage = cmd_DLT_IPSTATICRT.getLastComment ();
        }
      }
    }
  }

  /**
   * The success line is posted on the calling thread; the dialog is told afterwards on the event
   * thread.
   */
  public void end() {
    postMessageToInfoAreaSuccess ();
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

  protected String getRouteString () {
    return _dialog.get_ipaddr () + "/" + _dialog.get_netmask () + " via " + _dialog.get_nexthop ()
        + " on " + aidString;
  }

  protected void preMessageToInfoArea () {
    _dialog.getSlatContainer().newLineComment ("Deleting static route " + getRouteString () + " ...", null);
  }

  protected void postMessageToInfoAreaSuccess () {
    _dialog.getSlatContainer().newLineComment ("Succeeded deleting static route " + getRouteString (),
                                            "Static Routes Provisioning: Succeeded deleting static route " + getRouteString ());
  }

  /**
   * stepFailure is given the dialog's step index, so the failure is tied to that wizard step.
   */
  protected void postMessageToInfoAreaFailure (final String tl1FailureString) {
    _dialog.getSlatContainer().stepFailure ("Failed deleting static route " + getRouteString () + " - " + tl1FailureString,
                                             "Static Routes Provisioning: Failed deleting static route " + getRouteString (),
                                             _dialog.getStepIndex());
  }

  protected void getAidString () {
    aidString = _dialog.get_aid_String ();
  }

  /**
   * The resets come first so a reused action does not keep the last run's failure; the AID is read
   * before the header line, which names it.
   */
  public boolean start () {
    doRefresh = true;
    isParmChanged = false;
    tl1FailureMessage = null;
    getAidString ();
    preMessageToInfoArea ();

    prep_DLT_IPSTATICRT ();
    send_DLT_IPSTATICRT ();

    return doRefresh;
  }
}
