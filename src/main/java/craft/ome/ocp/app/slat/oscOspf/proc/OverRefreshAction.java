/*
 * Narrows the OSPF circuit refresh to OSC facilities on the selected shelf and adds an equipment
 * retrieval. start runs the parent's refresh first, and the parent's parse call dispatches to the
 * override here. Only if that passes does it send RTRV_EQPT and hand both responses to a lazily
 * created OSC manager. Rows are keyed by the AID in field 3 of each payload line. A row is kept
 * only when that AID's shelf matches the current selection and its object is OSC.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.base.fwk.util.AidString;
import craft.ome.ocp.app.slat.oscOspf.draw.OverGenDraw;
import craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay.DynamicOscManager;
import craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay.OscManagerI;

import java.util.ArrayList;

public class OverRefreshAction extends RefreshAction {
	protected OverGenDraw _drawer;
	protected boolean _neView;
	protected int _selectedShelfNumber;
	protected RTRV_EQPT cmd_RTRV_EQPT;

	protected OscManagerI oscManager;

	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);
		_drawer = drawer;

		// The view and shelf are computed again here the same way as in the parent, because the
		// parent keeps its own copies private.
		Node _navTreeNode = ((OverGenDraw) _drawer)._craftContainer.getSelectedTreeNode();
		_neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
		_selectedShelfNumber = ((OverGenDraw) _drawer)._craftContainer.craft_2.getSelectedShelfNumber();
	}

	public boolean start() {
		boolean pf = super.start();
		// A failed circuit refresh skips the equipment query, so the manager is never updated from
		// this run.
		if (pf == false) {
			return false;
		}
		if (send_RTRV_EQPT()) {
			parse_RTRV_EQPT();
		}
		return refreshPassed;
	}

	/**
	 * @param aid
	 * @return true if the shelf number of the AID matches the selected shelf.
	 */
	private boolean isAidShelfNumberSameAsCurrent(String aid) {
		// Get the currently selected shelf id to compare with the AID's shelf.
		int shelfId = ((OverGenDraw) _drawer)._craftContainer.craft_2.getSelectedShelfNumber();
		// try catch for parsing error of aid
		try {
			// The shelf is read from the container on each call, not from _selectedShelfNumber, so
			// AIDs are compared with the current selection. A non-numeric shelf throws
			// NumberFormatException, a subclass of IllegalArgumentException, and so yields false.
			AidString aidStr = new AidString(aid);
			// Getting shelf number.
			int shelfIdFromAid = Integer.parseInt(aidStr.getShelfNumber());
			if (shelfId != shelfIdFromAid) {
				return false;
			}
		} catch (IllegalArgumentException exc) {
			return false;
		}
		return true;
	}

	protected void parse_RTRV_OSPF_CIRCUIT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount < 1) {
			return;
		}
		for (int i = 0; i < payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			// The override takes the AID from field 3, where the parent uses field 0.
			Object aidObj = payloadLine[3];
			String aidString = aidObj == null ? null : aidObj.toString();
			// Lines for other shelves or for non-OSC facilities leave no row in the table.
			if (!isAidShelfNumberSameAsCurrent(aidString) || !isAidValid(aidString)) {
				continue;
			}
			Object circuitAid = cmd_RTRV_OSPF_CIRCUIT.get_circuitaid(i);
			// Column indexes follow the columns array built in RefreshAction's constructor, for
			// example area default cost in 8 and area in 10.
			oscOspfTable.setCell(aidString, 0, circuitAid);
			Object netArea = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
			oscOspfTable.setCell(aidString, 1, netArea);
			Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
			oscOspfTable.setCell(aidString, 2, cost);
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
			Object authType = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
			oscOspfTable.setCell(aidString, 11, authType);	
			Object password = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
			oscOspfTable.setCell(aidString, 12, password);
		}
	}

	protected boolean send_RTRV_EQPT() {
		cmd_RTRV_EQPT = new RTRV_EQPT();

		if (!_neView) {
			// Outside NE view the query is limited to the chosen shelf; for example, shelf 3 gives
			// SHELF-3-ALL.
			cmd_RTRV_EQPT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		}

		_lastMessage = cmd_RTRV_EQPT;

		// A null response or a DENY status in any letter case marks the refresh failed and reports
		// the message to the container.
		if (_tl1Session.sendTL1Command(cmd_RTRV_EQPT) == null) {
			System.out.println("error sending RTRV_EQPT");
			refreshPassed = false;
			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else if (cmd_RTRV_EQPT.getLastStatus().equalsIgnoreCase("DENY")) {
			refreshPassed = false;
			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		return refreshPassed;
	}

	protected void parse_RTRV_EQPT() {
		// Takes the circuit response from the same run, so it must follow the parent's refresh.
		getOscManager().updateOscManager(cmd_RTRV_EQPT, cmd_RTRV_OSPF_CIRCUIT);
	}

	public OscManagerI getOscManager() {
		if (oscManager == null) {
			// Created once per action and bound to the shelf number read at construction.
			oscManager = new DynamicOscManager(_selectedShelfNumber);
		}
		return oscManager;
	}

	/** Constant string for the Optical Supervisory Channel. */
	public static final String OSC_STRING = "OSC";

	/**
	 * @param aidString
	 * @return true if the AID object is "OSC" (ignoring case), false otherwise.
	 */
	protected boolean isAidValid(String aidString) {
		try {
			// Returns true only for an AID whose object is OSC, ignoring case; an AID that fails
			// to parse gives false.
			AidString helper = new AidString(aidString);
			if (OSC_STRING.equalsIgnoreCase(helper.getAidObject())) {
				return true;
			}
		} catch (IllegalArgumentException ex) {
		}
		return false;
	}
}
