/*
 * Reads the reverse port NAT entries from the network element into a table model that the drawer
 * displays. start clears the model and sends RTRV_RP_IPNAT over the TL1 session; when the send got
 * a reply whose status was not DENY, it copies each payload line into a row. end or errorEnd then
 * passes the outcome to the drawer on the Swing event thread. The view mode and the shelf number
 * are read only once, in the constructor, from the tree node selected at that moment.
 */
package craft.ome.ocp.app.slat.reversePort.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_RP_IPNAT;
import craft.ome.ocp.app.slat.reversePort.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Retrieves the reverse port NAT entries by RTRV_RP_IPNAT and fills a five-column table keyed by
 * AID: AID, protocol, DCN port, RNE IP address, RNE port (OverRevporttableDltDialog reads columns
 * 1 and 2).
 */
public class OverRefreshAction extends SlatAction {
	private int _selectedShelfNumber = 0;
	private boolean _neView = false;

	private Node _navTreeNode = null;
	private OverGenDraw _drawer;

	/**
	 * Reset to true by each start and set to false by a send that got no reply or was denied.
	 */
	boolean refreshPassed = true;

	/**
	 * Kept after sending so that parse reads the reply of this same command.
	 */
	RTRV_RP_IPNAT cmd_RTRV_RP_IPNAT = null;

	protected boolean send_RTRV_RP_IPNAT() {
		cmd_RTRV_RP_IPNAT = new RTRV_RP_IPNAT();

		// Outside NE view the AID is narrowed to every entry on the selected shelf.
		if (!_neView)
			cmd_RTRV_RP_IPNAT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";

		// _lastMessage is what end and errorEnd read for the date or the error text, and what a
		// failure report names.
		_lastMessage = cmd_RTRV_RP_IPNAT;

		// A null reply counts as a failed send; the status check that follows compares DENY
		// ignoring case.
		if (_tl1Session.sendTL1Command(cmd_RTRV_RP_IPNAT) == null) {
			System.out.println("error sending RTRV_RP_IPNAT");
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		} else if (cmd_RTRV_RP_IPNAT.getLastStatus().equalsIgnoreCase("DENY")) {
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}

		return refreshPassed;
	}

	protected void parse_RTRV_RP_IPNAT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_RP_IPNAT.payloadLines;
		int payloadLineCount = payloadLines.size();
		// Each payload line's first value, as text, is the row key, and the same index i reads
		// that line's fields from the command.
		for (int i = 0; i < payloadLineCount; ++i) {
			Object payloadLine[] = payloadLines.get(i);

			Object obj = payloadLine[0];
			String s = (obj == null) ? null : obj.toString();
			// setCell is given the row key, the column and the value; the column order matches the
			// one built in the constructor.
			revportTable.setCell(s, 0, cmd_RTRV_RP_IPNAT.get_aid(i));
			revportTable.setCell(s, 1, cmd_RTRV_RP_IPNAT.get_proto(i));
			revportTable.setCell(s, 2, cmd_RTRV_RP_IPNAT.get_dcnport(i));
			revportTable.setCell(s, 3, cmd_RTRV_RP_IPNAT.get_rneip(i));
			revportTable.setCell(s, 4, cmd_RTRV_RP_IPNAT.get_rneport(i));
		}
	}

	protected SlatTableModel revportTable = null;

	public SlatTableModel get_revportTable() {
		return revportTable;
	}

	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;

		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// NE view holds unless the node is a consolidated NE node that is not itself an NE node;
		// in that case the retrieval is narrowed to a single shelf.
		_neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

		ArrayList<SlatTableRow> fixedTableRows = null;
		SlatTableColumn[] columns = new SlatTableColumn[5];
		columns[0] = new SlatTableColumn("AID", "Access Identifier (AID)");
		columns[1] = new SlatTableColumn("proto", "Protocol");
		columns[2] = new SlatTableColumn("dcnport", "DCN Port");
		columns[3] = new SlatTableColumn("rneip", "RNE IP Address");
		columns[4] = new SlatTableColumn("rneport", "RNE Port");
		// The model is built with a null list of fixed rows.
		revportTable = new SlatTableModel(fixedTableRows, columns);
	}

	@Override
	public void end() {
		// The date is read before invokeLater and captured as a final value for the runnable.
		final Date date = _lastMessage.getDateObject();
		// The drawer is updated on the Swing event thread, and only if its step is still shown.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (_drawer._slatContainer.getSelectedStepIndex() != _drawer.getStepIndex()) return;
				_drawer.refreshButtonClicked_done(date);
			}
		});
	}

	@Override
	public void errorEnd() {
		// The error text is captured the same way, before the runnable is queued.
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (_drawer._slatContainer.getSelectedStepIndex() != _drawer.getStepIndex()) return;
				_drawer.refreshButtonClicked_failed(message);
			}
		});
	}

	/**
	 * The table is cleared first, so a failed retrieval leaves it empty rather than stale.
	 */
	public boolean start() {
		refreshPassed = true;
		revportTable.clearData();
		// Parsing runs only after a successful send, so a failure returns false with the table
		// already empty.
		if (send_RTRV_RP_IPNAT()) parse_RTRV_RP_IPNAT();
		return refreshPassed;
	}
}
