/*
 * Retrieves GRE entries with an RTRV_GRE TL1 command and loads them into a four-column table model
 * owned by this action. The constructor reads the selected navigation node and shelf number once
 * and builds the empty table. start clears the table, sends the command and parses the reply only
 * when sending succeeded. end and errorEnd queue the outcome for the drawer on the Swing event
 * thread, but only while the drawer's step is still the selected one.
 */
package craft.ome.ocp.app.slat.greProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_GRE;
import craft.ome.ocp.app.slat.greProvisioning.draw.GenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction {

  private GenDraw _drawer;
  private int _selectedShelfNumber = 0;
  private boolean _neView = false;
  private Node _navTreeNode = null;

  /**
   * Success flag that start resets and returns; send_RTRV_GRE clears it on no reply or DENY.
   */
  boolean refreshPassed = true;
  RTRV_GRE cmd_RTRV_GRE =  null;

  protected boolean send_RTRV_GRE () {
    cmd_RTRV_GRE = new RTRV_GRE ();
    // In shelf view the request is limited to one shelf. For example, shelf 2 gives "SHELF-2-ALL",
    // while in NE view slot 1 keeps the command's default.
    if (! _neView)
      cmd_RTRV_GRE.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";

    _lastMessage = cmd_RTRV_GRE;
    // Both a missing reply and a DENY status are reported to the container with the last message,
    // and parsing is skipped.
    if (_tl1Session.sendTL1Command (cmd_RTRV_GRE) == null) {
      System.out.println ("error sending RTRV_GRE");
      refreshPassed = false;
      ((GenDraw) _drawer)._slatContainer.reportMessageFailure (_lastMessage);
    } else {
      if (cmd_RTRV_GRE.getLastStatus ().equalsIgnoreCase ("DENY")) {
        refreshPassed = false;
        ((GenDraw) _drawer)._slatContainer.reportMessageFailure (_lastMessage);
      }
    }
    return refreshPassed;
  }

  /**
   * This method parses the payload lines received by running
   * RTRV_GRE.*/
  protected void parse_RTRV_GRE () {
    // Rows are keyed by the AID string from field 0 of each payload line. This method fills
    // columns 1 to 3 only, and column 0 is written by OverRefreshAction.
    final ArrayList<Object[]> payloadLines = cmd_RTRV_GRE.payloadLines;
    final int payloadLineCount = payloadLines.size();

    if (payloadLineCount >= 1) {
      for (int i = 0; i < payloadLineCount; i++) {
        Object[] payloadLine = payloadLines.get (i);
        // get values for the parameters
        Object aidObj = payloadLine [0];
        String aidString = (aidObj == null) ? null : aidObj.toString ();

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

  /**
   * This is the GRE table for this RTRV_GRE request. */
  protected SlatTableModel greTable = null;

  /**
   * Public constructor. */
  public RefreshAction(final GenDraw drawer,
		       				final Processor processor) {
    super (processor);
    _drawer = drawer;
    _navTreeNode = ((GenDraw) _drawer)._craftContainer.getSelectedTreeNode();
    // NE view holds unless the node is a consolidated NE node that is not itself an NE node. That
    // one case makes the retrieval shelf-scoped.
    _neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
    _selectedShelfNumber = ((GenDraw) _drawer)._craftContainer.craft_2.getSelectedShelfNumber();

    // create the GRE table. This table will be empty until
    // RTRV_GRE is run
    ArrayList<SlatTableRow> fixedTableRows = null;

    // Column positions must match the column indexes used by setCell in the parse methods: 0 for
    // the AID, then destination, IP destination and IP source.
    SlatTableColumn[] columns = new SlatTableColumn[4];

      columns[0] = new SlatTableColumn ("GRE", "AID");
      columns[1] = new SlatTableColumn ("destaddr", "Destination Address");
      columns[2] = new SlatTableColumn ("ipdestaddr", "IP Destination Address");
      columns[3] = new SlatTableColumn ("ipsrcaddr", "IP Source Address");
    greTable = new SlatTableModel (fixedTableRows, columns);
  }

  /**
   * Returns the GRE table. */
  public SlatTableModel get_greTable () {
    return greTable;
  }

  public void end() {
    // The timestamp is read now, before the update is queued, so the drawer shows the time of this
    // retrieval.
    final Date date = _lastMessage.getDateObject();

    SwingUtilities.invokeLater(new Runnable () {
      public void run() {
        // Skips the update when the user has moved to another step, so a late result does not
        // overwrite that step's view.
        if (((GenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
          _drawer.refreshButtonClicked_done(date);
        }
      }
    });
  }

  public void errorEnd() {
    final String message = _lastMessage.defaultErrorMessage;
    SwingUtilities.invokeLater(new Runnable () {
      public void run() {
        if (((GenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
          _drawer.refreshButtonClicked_failed(message);
        }
      }
    });
  }

  public boolean start () {
    refreshPassed = true;

    // clear the GRE table
    greTable.clearData();

    if (send_RTRV_GRE ()) {
      parse_RTRV_GRE ();
    }

    return refreshPassed;
  }
}
