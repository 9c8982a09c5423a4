/*
 * Loads the adjacency-line settings of the selected shelf, or of the whole node, into a
 * five-column table model through one RTRV_ADJ_LINE query. The constructor fixes the view mode,
 * shelf number and table layout from the current selection. start then clears the table, sends the
 * query and, only when it succeeds, copies each returned line into the row keyed by its AID. end
 * and errorEnd pass the reply date or default error text to the drawer on the Swing event thread.
 */
package craft.ome.ocp.app.slat.fiberType.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_ADJ_LINE;
import craft.ome.ocp.app.slat.fiberType.draw.GenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction {
	private GenDraw _drawer;
	private int _selectedShelfNumber = 0;

	/**
	 * True for a node-level view, in which case the query is sent without a shelf target.
	 */
	private boolean _neView = false;
	private Node _navTreeNode = null;

	boolean refreshPassed = true;

	RTRV_ADJ_LINE cmd_RTRV_ADJ_LINE = null;

	protected boolean send_RTRV_ADJ_LINE() {

		cmd_RTRV_ADJ_LINE = new RTRV_ADJ_LINE();

		// For example, shelf 3 outside the node view targets "SHELF-3-ALL".
		if (!_neView)
			cmd_RTRV_ADJ_LINE.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";

		_lastMessage = cmd_RTRV_ADJ_LINE;

		// A null reply and a DENY status both clear refreshPassed and report the message through
		// the slat container. Nothing here sets refreshPassed back to true, so start resets it
		// before each run.
		if (_tl1Session.sendTL1Command(cmd_RTRV_ADJ_LINE) == null) {
			System.out.println("error sending RTRV_ADJ_LINE");
			this.refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		} else if (cmd_RTRV_ADJ_LINE.getLastStatus().equalsIgnoreCase("DENY")) {
			this.refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}

		return this.refreshPassed;
	}

	protected void parse_RTRV_ADJ_LINE() {

		ArrayList<Object[]> payloadLines = cmd_RTRV_ADJ_LINE.payloadLines;
		int payloadLineCount = payloadLines.size();
		// An empty payload leaves the just-cleared table empty.
		if (payloadLineCount >= 1) {

			for (int i = 0; i < payloadLineCount; i++) {

				Object[] payloadLine = payloadLines.get(i);

				// line AID
				Object aidObj = payloadLine[0];
				String aidString = (aidObj == null) ? null : aidObj.toString();

				// fiber type
				Object fiberType = cmd_RTRV_ADJ_LINE.get_fibertype(i);
				// Cell indices follow the column array built in the constructor: 1 fiber type, 2
				// minimum, 3 margin, 4 target span loss. The row key is the AID, which is null
				// when the payload's first field is null.
				fiberTypeTable.setCell(aidString, 1, fiberType);

				// span loss target
				Object targSpanLoss = cmd_RTRV_ADJ_LINE.get_targspanloss(i);
				fiberTypeTable.setCell(aidString, 4, targSpanLoss);

				// span loss min
				Object minSpanLoss = cmd_RTRV_ADJ_LINE.get_minspanloss(i);
				fiberTypeTable.setCell(aidString, 2, minSpanLoss);

				// span loss margin
				Object spanLossMargin = cmd_RTRV_ADJ_LINE.get_spanlossmargin(i);
				fiberTypeTable.setCell(aidString, 3, spanLossMargin);
			}
		}
	}

	protected SlatTableModel fiberTypeTable = null;

	public RefreshAction(GenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;

		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();

		// This is false only for a consolidated NE node that is not itself an NE node.
		_neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();

		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

		ArrayList<SlatTableRow> fixedTableRows = new ArrayList<SlatTableRow>(2);
		// Both seeded rows carry the same label, "ADJ-" plus the shelf number (shelf 2 gives
		// "ADJ-2"), with five cells each.
		fixedTableRows.add(new SlatTableRow("ADJ-" + _drawer._craftContainer.craft_2.getSelectedShelfNumber() + "",
				5));
		fixedTableRows.add(new SlatTableRow("ADJ-" + _drawer._craftContainer.craft_2.getSelectedShelfNumber() + "",
				5));

		SlatTableColumn[] columns = new SlatTableColumn[5];

		columns[0] = new SlatTableColumn("adjln", "AID");
		columns[1] = new SlatTableColumn("fibertype", "Fiber Type");
		columns[2] = new SlatTableColumn("minspanloss", "Minimum Span Loss");
		columns[3] = new SlatTableColumn("spanlossmargin", "Span Loss Margin");
		columns[4] = new SlatTableColumn("targspanloss", "Target Span Loss");

		fiberTypeTable = new SlatTableModel(fixedTableRows, columns);

	}

	public SlatTableModel get_fiberTypeTable() {
		return fiberTypeTable;
	}

	/**
	 * This method will be called when the action has completed successfully.
	 */
	public void end() {
		// The date is read before queuing. The Runnable updates the drawer only if its step is
		// still selected, so a refresh that finishes after the user moves to another step is
		// dropped.
		final Date date = _lastMessage.getDateObject();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
					_drawer.refreshButtonClicked_done(date);
				}
			}
		});
	}

	/**
	 * This method will be called if the action has completed with an error.
	 */
	public void errorEnd() {
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
					_drawer.refreshButtonClicked_failed(message);
				}
			}
		});
	}

	public boolean start() {

		// re-initialize first
		refreshPassed = true;
		fiberTypeTable.clearData();

		if (send_RTRV_ADJ_LINE()) {
			parse_RTRV_ADJ_LINE();
		}

		return refreshPassed;
	}

}
