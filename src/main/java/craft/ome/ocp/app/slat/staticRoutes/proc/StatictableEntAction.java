package craft.ome.ocp.app.slat.staticRoutes.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.ome.ocp.app.slat.staticRoutes.draw.StatictableEntDialog;

import javax.swing.SwingUtilities;

/**
 * Creates a static route from the dialog fields by sending ENT-IPSTATICRT.
 */
public class StatictableEntAction extends SlatAction {

  protected StatictableEntDialog _dialog;

  protected String aidString = null;

  public StatictableEntAction (final StatictableEntDialog dialog,
                               final Processor processor) {
    super (processor);
    _dialog = dialog;
  }

  /**
   * Per-run state, reset in start. doRefresh false means the create failed, and it is also what
   * start returns.
   */
  boolean doRefresh = true;
  boolean isParmChanged = false;
  String tl1FailureMessage = null;
  /**
   * Null until prep runs. OverStatictableEntAction edits it after prep and before send.
   */
  ENT_IPSTATICRT cmd_ENT_IPSTATICRT = null;

  /**
   * Only non-empty fields are copied into the command; null or "" leaves that parameter unset.
   */
  protected void prep_ENT_IPSTATICRT () {
    if (doRefresh) {
      _lastMessage = cmd_ENT_IPSTATICRT = new ENT_IPSTATICRT ();

      isParmChanged = true;
      // Read from the dialog directly. start fills aidString from the same getter just before
      // this.
      cmd_ENT_IPSTATICRT.sendData[ENT_IPSTATICRT.ipcommsaid_SHELF_send_index] = _dialog.get_aid_String ();

      String changedData = _dialog.get_ipaddr ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_ipaddr (changedData);
      }
      changedData = _dialog.get_netmask ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_netmask (changedData);
      }
      changedData = _dialog.get_nexthop ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_nexthop (changedData);
      }
      // The circuit may still hold a shelf range such as "COLAN-[0..254]-X";
      // OverStatictableEntAction replaces the range after this copy.
      changedData = _dialog.get_circuit ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_circuit (changedData);
      }
      changedData = _dialog.get_cost ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_cost (changedData);
      }
      changedData = _dialog.get_carrier ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_carrier (changedData);
      }
      changedData = _dialog.get_description ();
      if ((changedData != null) && (changedData.length () > 0)) {
        cmd_ENT_IPSTATICRT.set_description (changedData);
      }
    }
  }

  /**
   * A null reply counts as a send error; a "DENY" status keeps the network element's comment for
   * errorEnd.
   */
  protected void send_ENT_IPSTATICRT () {
    if (doRefresh && isParmChanged) {
      if (_tl1Session.sendTL1Command (cmd_ENT_IPSTATICRT) == null) {
        System.out.println ("error sending ENT_IPSTATICRT");
        doRefresh = false;
      } else {
        if (cmd_ENT_IPSTATICRT.getLastStatus ().equalsIgnoreCase ("DENY")) {
          doRefresh = false;
          tl1FailureMessage = cmd_ENT_IPSTATICRT.getLastComment ();
        }
      }
    }
  }

  public void end() {
    // The message is posted on the calling thread; only the dialog callback goes to the Swing
    // event thread.
    postMessageToInfoAreaSuccess ();
    SwingUtilities.invokeLater (new Runnable () {
      public void run () {
        _dialog.okButtonClicked_done ();
      }
    });
  }

  public void errorEnd() {
    // tl1FailureMessage is the DENY comment, or null after a send error.
    postMessageToInfoAreaFailure (tl1FailureMessage);
    SwingUtilities.invokeLater (new Runnable () {
      public void run () {
        _dialog.okButtonClicked_failed ();
      }
    });
  }

  /**
   * The route as the messages name it, e.g. "203.0.113.0/255.255.255.0 via 192.0.2.254 on SHELF-1".
   */
  protected String getRouteString () {
    return _dialog.get_ipaddr () + "/" + _dialog.get_netmask () + " via " + _dialog.get_nexthop ()
        + " on " + aidString;
  }

  /**
   * This method posts the header message to be printed in _slatContainer in the
   * info area*/
  protected void preMessageToInfoArea () {
    _dialog.getSlatContainer().newLineComment ("Creating static route " + getRouteString () + " ...", null);
  }

  /**
   * This method posts the success message to be printed in _slatContainer in the
   * info area*/
  protected void postMessageToInfoAreaSuccess () {
    _dialog.getSlatContainer().newLineComment ("Succeeded creating static route " + getRouteString (),
                                            "Static Routes Provisioning: Succeeded creating static route " + getRouteString ());
  }

  /**
   * This method posts the failure message to be printed in _slatContainer container in the
   * info area*/
  protected void postMessageToInfoAreaFailure (final String tl1FailureString) {
    _dialog.getSlatContainer().stepFailure ("Failed creating static route " + getRouteString () + " - " + tl1FailureString,
                                             "Static Routes Provisioning: Failed creating static route " + getRouteString (),
                                             _dialog.getStepIndex());
  }

  protected void getAidString () {
    aidString = _dialog.get_aid_String ();
  }

  /**
   * Resets the per-run state so a reused action does not carry the previous failure; returns
   * false when sending failed or was denied.
   */
  public boolean start () {
    doRefresh = true;
    isParmChanged = false;
    tl1FailureMessage = null;
    // Must come before preMessageToInfoArea, whose route text uses aidString; otherwise the
    // message would end in "on null".
    getAidString ();
    preMessageToInfoArea ();

    // prep must run before send: send does nothing unless prep set isParmChanged.
    prep_ENT_IPSTATICRT ();
    send_ENT_IPSTATICRT ();

    return doRefresh;
  }
}
