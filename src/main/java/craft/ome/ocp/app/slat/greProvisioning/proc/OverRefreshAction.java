/*
 * Retrieves GRE entries like its parent but also writes each row's AID into column 0 of the table.
 */
package craft.ome.ocp.app.slat.greProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.greProvisioning.draw.GenDraw;

import java.util.ArrayList;

public class OverRefreshAction extends RefreshAction {
  public OverRefreshAction (final GenDraw drawer,
                            final Processor processor) {
    super (drawer, processor);
  }

  /**
   * This method parses the payload lines received by running
   * RTRV_GRE.*/
  protected void parse_RTRV_GRE () {
    // Each payload line becomes one table row keyed by its AID string. Payload line i also indexes
    // the per-line address getters.
    final ArrayList<Object[]> payloadLines = cmd_RTRV_GRE.payloadLines;
    final int payloadLineCount = payloadLines.size();

    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get (i);
        // get values for the parameters
        Object aidObj = payloadLine [0];
        String aidString = (aidObj == null) ? null : aidObj.toString ();

        // Column 0 holds the AID object itself, and the other three columns hold the destination,
        // IP destination and IP source addresses.
        greTable.setCell (aidString, 0, aidObj);

        Object o;
	o = cmd_RTRV_GRE.get_destaddr (i);
        greTable.setCell (aidString, 1, o);

	o = cmd_RTRV_GRE.get_ipdestaddr (i);
        greTable.setCell (aidString, 2, o);

	o = cmd_RTRV_GRE.get_ipsrcaddr (i);
        greTable.setCell (aidString, 3, o);
      } // end of for (int i = 0; i < payloadLineCount; i++)
    }
  }
}
