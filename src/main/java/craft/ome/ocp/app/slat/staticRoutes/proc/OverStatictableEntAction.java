package craft.ome.ocp.app.slat.staticRoutes.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.ome.ocp.app.slat.staticRoutes.draw.StatictableEntDialog;

/**
 * The circuit list of the Add dialog offers AID forms whose shelf is a range, e.g.
 * "COLAN-[0..254]-X". This action writes the shelf of the route's AID into it before sending, so
 * "COLAN-[0..254]-X" on SHELF-1 is sent as "COLAN-1-X".
 */
public class OverStatictableEntAction extends StatictableEntAction {

  static final String SHELF_RANGE = "[0..254]";

  public OverStatictableEntAction (final StatictableEntDialog dialog,
                                   final Processor processor) {
    super (dialog, processor);
  }

  protected void prep_ENT_IPSTATICRT () {
    super.prep_ENT_IPSTATICRT ();
    // doRefresh is still true here only when the superclass has just built a new command, so
    // cmd_ENT_IPSTATICRT is the one about to be sent.
    if (doRefresh) {
      String circuit = cmd_ENT_IPSTATICRT.sendData[ENT_IPSTATICRT.CIRCUIT_send_index];
      // e.g. "SHELF-1" gives "1"
      String shelf = aidString == null ? "" : aidString.substring (aidString.lastIndexOf ('-') + 1);
      // With no range in the circuit, or no shelf number (a null AID, or one ending in '-'), the
      // circuit goes out as the dialog gave it.
      if (circuit != null && circuit.contains (SHELF_RANGE) && shelf.length () > 0) {
        cmd_ENT_IPSTATICRT.set_circuit (circuit.replace (SHELF_RANGE, shelf));
      }
    }
  }
}
