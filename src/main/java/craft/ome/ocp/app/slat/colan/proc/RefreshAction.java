/*
 * Refreshes a 23-column COLAN table by sending six TL1 retrieval commands in turn and copying
 * fields from each response's payload lines into table cells keyed by each line's AID. start
 * clears the table, then pairs each send_ method with its parse_ method. The send stores the
 * command in a field and in _lastMessage, and the parse reads that field's payload. All sends
 * share the refreshPassed flag, which start resets to true and any failed or denied send clears.
 * end and errorEnd then post the outcome to the drawer on the Swing event thread, using whatever
 * _lastMessage holds at that moment.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_RDENTRY;
import craft.ome.ocp.app.slat.colan.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Retrieves the COLAN settings with a series of TL1 commands and fills the
 * COLAN table with the responses.
 */

public class RefreshAction extends SlatAction {
	
	/**
	 * Drawer that owns this action; it gives access to the containers used for failure reports,
	 * for the selected tree node and shelf, and for the step-index checks in end and errorEnd.
	 */
	private OverGenDraw _drawer;
	/**
	 * Shelf number read once at construction; outside NE view it builds shelf-scoped AIDs, e.g.
	 * shelf 3 gives SHELF-3-ALL.
	 */
	private int _selectedShelfNumber = 0;
	/**
	 * When true, the send methods leave sendData[1] as each command sets it; when false, they
	 * narrow each request to the selected shelf.
	 */
	private boolean _neView = false;
	private Node _navTreeNode = null;
	/**
	 * Shared result for one start run. It is reset to true at the start, cleared by any failed or
	 * denied send, and not set back to true within the run. From the first failure onward every
	 * send returns false and the remaining parsers are skipped, although their commands are still
	 * sent.
	 */
	boolean refreshPassed = true;

	// rtrv_ip
    RTRV_IP cmd_RTRV_IP = null;

    /**
     * Builds a fresh command, sends it on the TL1 session, and reports failure to the slat
     * container when the send returns null or the status is DENY (compared ignoring case). It
     * returns the shared refreshPassed flag, not only this command's own result.
     */
    protected boolean send_RTRV_IP() {
    	cmd_RTRV_IP = new RTRV_IP();
        // Outside NE view the second send field becomes the shelf AID, e.g. shelf 2 gives
        // SHELF-2-ALL.
        if (!_neView)
        	cmd_RTRV_IP.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
    	
    	// Recorded before sending, so the failure report and a later end or errorEnd refer to this
    	// command.
    	_lastMessage = cmd_RTRV_IP;
		
    	// A null result from the session counts as a send failure.
    	if (_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
    		System.out.println("error sending RTRV_IP");
    		refreshPassed = false;
    		((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
    	} else {
    		// A response that came back with status DENY also counts as a failure, the same as a
    		// send error.
    		if (cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY")) {
    			refreshPassed = false;
    			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
    		}
    	}
    	return refreshPassed;
    }
 	/**
 	 * For each payload line, writes ipaddr, netmask, hostonly and proxyarp into columns 1 to 4 of
 	 * the row for that line's AID. Payload line i and getter index i refer to the same response
 	 * line.
 	 */
 	protected void parse_RTRV_IP() {
 		ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
 		int payloadLineCount = payloadLines.size();
 		// An empty payload leaves the table unchanged.
 		if (payloadLineCount >= 1) {
 			for (int i=0 ; i<payloadLineCount ; i++) {
 				Object[] payloadLine = payloadLines.get(i);
 				Object aidObj = payloadLine[0];
 				// A null first field gives a null row key, which is passed to setCell as is.
 				String aidString = aidObj == null ? null : aidObj.toString();
 				Object ipaddr = cmd_RTRV_IP.get_ipaddr(i);
 				colanTable.setCell(aidString, 1, ipaddr);
 				Object netmask = cmd_RTRV_IP.get_netmask(i);
 				colanTable.setCell(aidString, 2, netmask);
 				Object hostonly = cmd_RTRV_IP.get_hostonly(i);
 				colanTable.setCell(aidString, 3, hostonly);
 				Object proxyarp = cmd_RTRV_IP.get_proxyarp(i);
 				colanTable.setCell(aidString, 4, proxyarp);
 			}
 		}
 	}
	
    // rtrv_lan
    RTRV_LAN cmd_RTRV_LAN = null;

 	/**
 	 * Same send pattern as send_RTRV_IP, using the RTRV_LAN command and the same SHELF-n-ALL
 	 * scoping.
 	 */
 	protected boolean send_RTRV_LAN() {
 		cmd_RTRV_LAN = new RTRV_LAN();
     	if (!_neView)
     		cmd_RTRV_LAN.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
     	
     	_lastMessage = cmd_RTRV_LAN;
 		
     	if (_tl1Session.sendTL1Command(cmd_RTRV_LAN) == null) {
     		System.out.println("error sending RTRV_LAN");
     		refreshPassed = false;
     		((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     	} else {
     		if (cmd_RTRV_LAN.getLastStatus().equalsIgnoreCase("DENY")) {
     			refreshPassed = false;
     			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     		}
     	}
		return refreshPassed;
    }
 	protected void parse_RTRV_LAN() {
 		ArrayList<Object[]> payloadLines = cmd_RTRV_LAN.payloadLines;
 		int payloadLineCount = payloadLines.size();
 		if (payloadLineCount >= 1) {
 			for (int i=0 ; i<payloadLineCount ; i++) {
 				Object[] payloadLine = payloadLines.get(i);
 				Object aidObj = payloadLine[0];
 				String aidString = aidObj == null ? null : aidObj.toString();
 			}
 		}
 	}
	
 	// rtrv_ospf_ckt
 	RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = null;

 	/**
 	 * Same send pattern as send_RTRV_IP, using the OSPF circuit command.
 	 */
 	protected boolean send_RTRV_OSPF_CIRCUIT() {
 		cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
     	if (!_neView)
     		cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
     	
     	_lastMessage = cmd_RTRV_OSPF_CIRCUIT;
 		
     	if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
     		System.out.println("error sending RTRV_OSPF_CIRCUIT");
     		refreshPassed = false;
     		((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     	} else {
     		if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
     			refreshPassed = false;
     			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     		}
     	}
		return refreshPassed;
    }
 	/**
 	 * Maps eleven OSPF circuit fields per AID onto columns 11 through 21. The column order differs
 	 * from the getter order (authtype goes to 20, areadefcost to 18), so match each index against
 	 * the headers built in the constructor.
 	 */
 	protected void parse_RTRV_OSPF_CIRCUIT() {
 		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
 		int payloadLineCount = payloadLines.size();
 		if (payloadLineCount >= 1) {
 			for (int i=0 ; i<payloadLineCount ; i++) {
 				Object[] payloadLine = payloadLines.get(i);
 				Object aidObj = payloadLine[0];
 				String aidString = aidObj == null ? null : aidObj.toString();
 				Object netarea = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
 				// Column 12 holds the OSPF circuit cost. The static-route cost from
 				// parse_RTRV_IPSTATICRT goes to column 7.
 				colanTable.setCell(aidString, 11, netarea);
 				Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
 				colanTable.setCell(aidString, 12, cost);
 				Object authtype = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
 				colanTable.setCell(aidString, 20, authtype);
 				Object areadefcost = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
 				colanTable.setCell(aidString, 18, areadefcost);
 				Object deadinvl = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
 				colanTable.setCell(aidString, 13, deadinvl);
 				Object helloinvl = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
 				colanTable.setCell(aidString, 14, helloinvl);
 				Object retransinvl = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
 				colanTable.setCell(aidString, 15, retransinvl);
 				Object transdelay = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
 				colanTable.setCell(aidString, 16, transdelay);
 				Object priority = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
 				colanTable.setCell(aidString, 17, priority);
 				Object area = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
 				colanTable.setCell(aidString, 19, area);
 				Object password = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
 				colanTable.setCell(aidString, 21, password);
 			}
 		}
 	}
	
	// rtrv_iisis_ckt
 	RTRV_IISIS_CIRCUIT cmd_RTRV_IISIS_CIRCUIT = null;

 	/**
 	 * Same send pattern as send_RTRV_IP, using the IISIS circuit command.
 	 */
 	protected boolean send_RTRV_IISIS_CIRCUIT() {
 		cmd_RTRV_IISIS_CIRCUIT = new RTRV_IISIS_CIRCUIT();
     	if (!_neView)
     		cmd_RTRV_IISIS_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
     	
     	_lastMessage = cmd_RTRV_IISIS_CIRCUIT;
 		
     	if (_tl1Session.sendTL1Command(cmd_RTRV_IISIS_CIRCUIT) == null) {
     		System.out.println("error sending RTRV_IISIS_CIRCUIT");
     		refreshPassed = false;
     		((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     	} else {
     		if (cmd_RTRV_IISIS_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
     			refreshPassed = false;
     			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     		}
     	}
		return refreshPassed;
    }
 	/**
 	 * Writes the AID reported by the IISIS response into column 0 and the circuit default metric
 	 * into column 22.
 	 */
 	protected void parse_RTRV_IISIS_CIRCUIT() {
 		ArrayList<Object[]> payloadLines = cmd_RTRV_IISIS_CIRCUIT.payloadLines;
 		int payloadLineCount = payloadLines.size();
 		if (payloadLineCount >= 1) {
 			for (int i=0 ; i<payloadLineCount ; i++) {
 				Object[] payloadLine = payloadLines.get(i);
 				Object aidObj = payloadLine[0];
 				String aidString = aidObj == null ? null : aidObj.toString();
 				// The value from get_aid is stored as cell content, separately from aidString,
 				// which only selects the row.
 				Object aid = cmd_RTRV_IISIS_CIRCUIT.get_aid(i);
 				colanTable.setCell(aidString, 0, aid);
 				Object cktdefmetric = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
 				colanTable.setCell(aidString, 22, cktdefmetric);
 			}
 		}
 	}
	
	// rtrv_ipstaticrt
 	RTRV_IPSTATICRT cmd_RTRV_IPSTATICRT = null;

 	protected boolean send_RTRV_IPSTATICRT() {
 		cmd_RTRV_IPSTATICRT = new RTRV_IPSTATICRT();
     	// Unlike the first four commands, the static route and RDENTRY requests use the bare shelf
     	// AID, e.g. SHELF-2 without the -ALL suffix.
     	if (!_neView)
     		cmd_RTRV_IPSTATICRT.sendData[1] = "SHELF-" + _selectedShelfNumber;
     	
     	_lastMessage = cmd_RTRV_IPSTATICRT;
 		
     	if (_tl1Session.sendTL1Command(cmd_RTRV_IPSTATICRT) == null) {
     		System.out.println("error sending RTRV_IPSTATICRT");
     		refreshPassed = false;
     		((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     	} else {
     		if (cmd_RTRV_IPSTATICRT.getLastStatus().equalsIgnoreCase("DENY")) {
     			refreshPassed = false;
     			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     		}
     	}
		return refreshPassed;
    }
 	/**
 	 * Runs after the IP and IISIS parsers, so its ipaddr, netmask and AID values win over
 	 * theirs for a shared AID.
 	 */
 	protected void parse_RTRV_IPSTATICRT() {
 		ArrayList<Object[]> payloadLines = cmd_RTRV_IPSTATICRT.payloadLines;
 		int payloadLineCount = payloadLines.size();
 		if (payloadLineCount >= 1) {
 			for (int i=0 ; i<payloadLineCount ; i++) {
 				Object[] payloadLine = payloadLines.get(i);
 				Object aidObj = payloadLine[0];
 				String aidString = aidObj == null ? null : aidObj.toString();
 				Object ipaddr = cmd_RTRV_IPSTATICRT.get_ipaddr(i);
 				colanTable.setCell(aidString, 1, ipaddr);
 				Object netmask = cmd_RTRV_IPSTATICRT.get_netmask(i);
 				colanTable.setCell(aidString, 2, netmask);
 				Object nexthop = cmd_RTRV_IPSTATICRT.get_nexthop(i);
 				colanTable.setCell(aidString, 6, nexthop);
 				Object cost = cmd_RTRV_IPSTATICRT.get_cost(i);
 				colanTable.setCell(aidString, 7, cost);
 				Object aid = cmd_RTRV_IPSTATICRT.get_aid(i);
 				colanTable.setCell(aidString, 0, aid);
 			}
 		}
 	}
	
	// rtrv_ospf_redistentry
 	RTRV_OSPF_RDENTRY cmd_RTRV_OSPF_RDENTRY = null;

 	/**
 	 * Same send pattern as send_RTRV_IP, also scoped with the bare SHELF-n AID outside NE view.
 	 */
 	protected boolean send_RTRV_OSPF_RDENTRY() {
 		cmd_RTRV_OSPF_RDENTRY = new RTRV_OSPF_RDENTRY();
     	if (!_neView)
     		cmd_RTRV_OSPF_RDENTRY.sendData[1] = "SHELF-" + _selectedShelfNumber;
     	
     	_lastMessage = cmd_RTRV_OSPF_RDENTRY;
 		
     	if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_RDENTRY) == null) {
     		System.out.println("error sending RTRV_OSPF_RDENTRY");
     		refreshPassed = false;
     		((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     	} else {
     		if (cmd_RTRV_OSPF_RDENTRY.getLastStatus().equalsIgnoreCase("DENY")) {
     			refreshPassed = false;
     			((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
     		}
     	}
		return refreshPassed;
    }
 	/**
 	 * Runs last in start, so it has the final word on columns 1 and 2 for any AID it shares. Its
 	 * metric goes to the redistribution metric column 9.
 	 */
 	protected void parse_RTRV_OSPF_RDENTRY() {
 		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_RDENTRY.payloadLines;
 		int payloadLineCount = payloadLines.size();
 		if (payloadLineCount >= 1) {
 			for (int i=0 ; i<payloadLineCount ; i++) {
 				Object[] payloadLine = payloadLines.get(i);
 				Object aidObj = payloadLine[0];
 				String aidString = aidObj == null ? null : aidObj.toString();
 				Object ipaddr = cmd_RTRV_OSPF_RDENTRY.get_ipaddr(i);
 				colanTable.setCell(aidString, 1, ipaddr);
 				Object netmask = cmd_RTRV_OSPF_RDENTRY.get_netmask(i);
 				colanTable.setCell(aidString, 2, netmask);
 				Object metric = cmd_RTRV_OSPF_RDENTRY.get_metric(i);
 				colanTable.setCell(aidString, 9, metric);

			}
 		}
 	}
	
	

 	/**
 	 * Model shown by the drawer. It is created once in the constructor and cleared at the start of
 	 * each run, so get_colanTable returns the same instance across refreshes.
 	 */
 	protected  SlatTableModel colanTable = null;

	/**
	 * Reads the selected tree node and shelf number only here, so a later change of selection does
	 * not alter this action's requests. The table is given two fixed rows labelled COLAN- plus the
	 * shelf number, each built with 23, and a 23-entry column array.
	 */
	public RefreshAction(OverGenDraw drawer,
			   Processor processor) {
		super( processor);
		this._drawer = drawer;
		
		_navTreeNode = ((OverGenDraw) _drawer)._craftContainer.getSelectedTreeNode();
		// NE view is chosen when the node is not a consolidated NE node, or when it is an NE node.
		// Only a consolidated node that is not an NE node gives false, which scopes requests to
		// the selected shelf.
		this._neView =(!(_navTreeNode.isConsolidatedNeNode())||(_navTreeNode.isNeNode()));
		_selectedShelfNumber = ((OverGenDraw) _drawer )._craftContainer.craft_2.getSelectedShelfNumber();
		ArrayList<SlatTableRow> fixedTableRows = new ArrayList<SlatTableRow>(2);
		fixedTableRows.add(new SlatTableRow("COLAN-" + ((OverGenDraw) _drawer)._craftContainer.craft_2.getSelectedShelfNumber() + "", 23));	
		fixedTableRows.add(new SlatTableRow("COLAN-" + ((OverGenDraw) _drawer)._craftContainer.craft_2.getSelectedShelfNumber() + "", 23));
		
		// The array length must cover every index the parsers write (the highest is 22) and
		// matches the 23 given to each fixed row.
		SlatTableColumn[] columns = new SlatTableColumn[23];
		columns[0] = new SlatTableColumn("AID", "Access Identifier (AID)");
		columns[1] = new SlatTableColumn("ipaddr", "IP Address");
		columns[2] = new SlatTableColumn("netmask", "Subnet Mask");
		columns[3] = new SlatTableColumn("hostonly", "Host Only Mode");
		columns[4] = new SlatTableColumn("proxyarp", "Proxy ARP");
		columns[5] = new SlatTableColumn("portenabled", "Port Enabled");
		columns[6] = new SlatTableColumn("nexthop", "Default Gateway");
		columns[7] = new SlatTableColumn("rtrv_ipstaticrt_cost", "Default Gateway Cost");
		columns[8] = new SlatTableColumn("redistributeDefaultGateway", "OSPF Redistribution");
		columns[9] = new SlatTableColumn("metric", "OSPF Redistribution Metric");
		columns[10] = new SlatTableColumn("routingprotocol", "Routing Protocol");
		columns[11] = new SlatTableColumn("netarea", "Network Area");
		columns[12] = new SlatTableColumn("cost", "Cost");
		columns[13] = new SlatTableColumn("deadinvl", "Dead Interval");
		columns[14] = new SlatTableColumn("helloinvl", "Hello Interval");
		columns[15] = new SlatTableColumn("retransinvl", "Retransmit Interval");
		columns[16] = new SlatTableColumn("transdelay", "Transmit Delay");
		columns[17] = new SlatTableColumn("priority", "Priority");
		columns[18] = new SlatTableColumn("areadefcost", "Area Default Cost");
		columns[19] = new SlatTableColumn("area", "Area");
		columns[20] = new SlatTableColumn("authtype", "Authentication Type");
		columns[21] = new SlatTableColumn("password", "Password");
		columns[22] = new SlatTableColumn("cktdefmetric", "Circuit Metric");
		
		colanTable = new SlatTableModel(fixedTableRows, columns);

	}
	
	  public SlatTableModel get_colanTable() {
		    return colanTable;
	  }

	

	 
	/**
	 * Called after a successful run. It captures the date of _lastMessage on the calling thread
	 * and hands the screen update to the Swing event thread. Because start sends all six commands
	 * even after a failure, a full run leaves the RDENTRY command in _lastMessage, so the date
	 * shown is that command's.
	 */
	public void end() {
		final Date date = _lastMessage.getDateObject();
		SwingUtilities.invokeLater(new Runnable() { public void run() {
			// only update the screen while it still shows this action's step
			if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
		        _drawer.refreshButtonClicked_done( date);
		}});
	}

	  

	/**
	 * Same hand-off for a failed run. The message is the defaultErrorMessage of _lastMessage,
	 * which after a full start is the last command sent, not necessarily the one that failed or
	 * was denied.
	 */
	public void errorEnd() {
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable() { public void run() {
			// only update the screen while it still shows this action's step
			if (((OverGenDraw) _drawer)._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
				_drawer.refreshButtonClicked_failed(message);
		}});
	}



	/**
	 * Runs the six retrievals in a fixed order and returns false if any of them failed or was
	 * denied. The order matters because later parsers overwrite cells written by earlier ones:
	 * IPSTATICRT and then RDENTRY rewrite columns 1 and 2 after RTRV_IP, and IPSTATICRT rewrites
	 * column 0 after IISIS_CIRCUIT.
	 */
	public boolean start() {

		// Reset so a failure from an earlier run does not carry over into this one.
		refreshPassed = true;
		
		// Cleared before any send, so a failed run keeps only the cells from parsers that ran
		// before the first failure.
		colanTable.clearData();
		
		// Each send runs even after an earlier failure, but its parser runs only while
		// refreshPassed is still true.
		if (send_RTRV_IP())
			parse_RTRV_IP();
		if (send_RTRV_LAN())
			parse_RTRV_LAN();
		if (send_RTRV_OSPF_CIRCUIT())
			parse_RTRV_OSPF_CIRCUIT();
		if (send_RTRV_IISIS_CIRCUIT())
			parse_RTRV_IISIS_CIRCUIT();		
		if (send_RTRV_IPSTATICRT())
			parse_RTRV_IPSTATICRT();
		if (send_RTRV_OSPF_RDENTRY())
			parse_RTRV_OSPF_RDENTRY();
		
		// False if any of the six sends failed or was denied.
		return refreshPassed;
	}
	
}
