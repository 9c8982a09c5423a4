/*
 * Runs the base refresh for the OSC OSPF step. It clears the table, sends RTRV_OSPF_CIRCUIT
 * (scoped to one shelf outside NE view), and copies each response line into a 13-column table
 * model keyed by AID. refreshPassed carries the outcome from the send to start's return value.
 * Subclasses extend start and override the parse. end and errorEnd pass the result to the drawer
 * on the Swing event thread, but only while that drawer's step is still the selected one.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.oscOspf.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction {

	private OverGenDraw _drawer;

	private int _selectedShelfNumber = 0;

	private boolean _neView = false;

	private Node _navTreeNode = null;

	/**
	 * Reset to true at each start, set false by any failed send, and returned from start.
	 */
	boolean refreshPassed = true;

	// do the send RTRV_OSPF_CIRCUIT
	RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = null;

	protected boolean send_RTRV_OSPF_CIRCUIT() {
		cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();

		// Outside NE view field 1 names one shelf; for example, shelf 2 sends SHELF-2-ALL. In NE
		// view field 1 keeps the command's own default.
		if (!_neView) {
			cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}

		_lastMessage = cmd_RTRV_OSPF_CIRCUIT;

		// A null response means the send failed, and a DENY status in any letter case means the
		// device rejected the command. Either case reports the message and makes the method return
		// false.
		if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
			System.out.println("error sending RTRV_OSPF_CIRCUIT");
			refreshPassed = false;
			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
			refreshPassed = false;
			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		return refreshPassed;
	}

	protected void parse_RTRV_OSPF_CIRCUIT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount < 1) {
			return;
		}
		for (int i = 0; i < payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			// The AID in field 0 becomes the row key. Each getter's value goes to the column whose
			// index matches the columns array in the constructor.
			Object aidObj = payloadLine[0];
			String aidString = aidObj == null ? null : aidObj.toString();
			Object circuitAid = cmd_RTRV_OSPF_CIRCUIT.get_circuitaid(i);
			oscOspfTable.setCell(aidString, 0, circuitAid);
			Object netArea = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
			oscOspfTable.setCell(aidString, 1, netArea);
			Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
			oscOspfTable.setCell(aidString, 2, cost);
			Object authType = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
			oscOspfTable.setCell(aidString, 11, authType);
			Object areaDefCost = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
			oscOspfTable.setCell(aidString, 8, areaDefCost);
			Object deadInvl = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
			oscOspfTable.setCell(aidString, 3, deadInvl);
			Object helloInvl = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
			oscOspfTable.setCell(aidString, 4, helloInvl);
			Object retransInvl = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
			oscOspfTable.setCell(aidString, 5, retransInvl);
			Object transDelay = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
			oscOspfTable.setCell(aidString, 6, transDelay);
			Object priority = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
			oscOspfTable.setCell(aidString, 7, priority);
			Object area = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
			oscOspfTable.setCell(aidString, 10, area);
			Object areaVlink = cmd_RTRV_OSPF_CIRCUIT.get_areavlink(i);
			oscOspfTable.setCell(aidString, 9, areaVlink);
			Object password = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
			oscOspfTable.setCell(aidString, 12, password);

		}
	}

	/**
	 * Declared below its first use but assigned in the constructor, so parse and start always find
	 * it set.
	 */
	protected SlatTableModel oscOspfTable = null;

	public RefreshAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;

		_navTreeNode = ((OverGenDraw) _drawer)._craftContainer.getSelectedTreeNode();
		// NE view holds unless the selected node is a consolidated NE node that is not itself an
		// NE node.
		_neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
		_selectedShelfNumber = ((OverGenDraw) _drawer)._craftContainer.craft_2.getSelectedShelfNumber();

		ArrayList<SlatTableRow> fixedTableRows = null;

		// This order fixes the indexes that parse_RTRV_OSPF_CIRCUIT and its override write to;
		// reordering it means changing both.
		SlatTableColumn[] columns = new SlatTableColumn[13];
		columns[0] = new SlatTableColumn("circuitaid", "Access Identifier (AID)");
		columns[1] = new SlatTableColumn("netarea", "Network Area");
		columns[2] = new SlatTableColumn("cost", "Cost");
		columns[3] = new SlatTableColumn("deadinvl", "Dead Interval");
		columns[4] = new SlatTableColumn("helloinvl", "Hello Interval");
		columns[5] = new SlatTableColumn("retransinvl", "Retransmit Interval");
		columns[6] = new SlatTableColumn("transdelay", "Transmit Delay");
		columns[7] = new SlatTableColumn("priority", "Priority");
		columns[8] = new SlatTableColumn("areadefcost", "Area Default Cost");
		columns[9] = new SlatTableColumn("areavlink", "Area Virtual Link");
		columns[10] = new SlatTableColumn("area", "Area");
		columns[11] = new SlatTableColumn("authtype", "Authentication Type");
		columns[12] = new SlatTableColumn("password", "Password");
		oscOspfTable = new SlatTableModel(fixedTableRows, columns);
	}

	public SlatTableModel get_oscOspfTable() {
		return oscOspfTable;
	}

	public void end() {
		// Send the results to the user
		Date date = _lastMessage.getDateObject();

		// The date is read from the last message on the calling thread. The UI call runs later on
		// the event thread and is dropped if the user has moved to another step.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
					_drawer.refreshButtonClicked_done(date);
				}
			}
		});
	}

	public void errorEnd() {
		// Send the results to the user
		final String message = _lastMessage.defaultErrorMessage;

		// Shows the last message's default error text, under the same selected-step check as end.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) {
					_drawer.refreshButtonClicked_failed(message);
				}
			}
		});
	}

	public boolean start() {
		refreshPassed = true;

		// Cleared before sending, so a failed refresh leaves no rows from the previous run.
		oscOspfTable.clearData();

		if (send_RTRV_OSPF_CIRCUIT()) {
			// Dispatches to a subclass's parse override when there is one, so OverRefreshAction's
			// filtering applies here.
			parse_RTRV_OSPF_CIRCUIT();
		}

		return refreshPassed;
	}
	
}
