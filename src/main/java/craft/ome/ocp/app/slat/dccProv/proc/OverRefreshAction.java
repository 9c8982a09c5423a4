/*
 * Refreshes a 26-column DCC table of optical ports shown by a Swing drawer. The constructor lays
 * out the table's columns and builds a StepCommonOmeOcp helper from the drawer's containers. start
 * runs isRefreshOK, which reloads port data through that helper, clears the table and writes one
 * row per OC3/OC12/OC48/OC192/OTM2/OTM3/OTM4 port that has a DCC carrier. parse_RTRV_OSPF_CIRCUIT
 * writes OSPF circuit values from a retrieve command's payload into rows keyed by AID. end and
 * errorEnd hand completion or failure back to the drawer on the Swing event thread.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.dccProv.draw.OverGenDraw;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class OverRefreshAction extends RefreshAction {
	/**
	 * Kept as the concrete OverGenDraw so the refresh-button area and the done/failed callbacks
	 * can be reached; the same drawer is also handed to the superclass.
	 */
	private OverGenDraw _drawer;
	/**
	 * Holds the node's port data; it is created once in the constructor and reused for every
	 * refresh, which is why isRefreshOK clears it first.
	 */
	private StepCommonOmeOcp _slatComms = null;
	
	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);
		// The table model must exist before anything writes cells, so it is built straight after
		// the superclass constructor.
		prepareDccTable();
		_drawer = drawer;
		_slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
	}

	@Override
	protected void parse_RTRV_OSPF_CIRCUIT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i ++) {
				Object[] payloadLine = payloadLines.get(i);
				
				// Each payload line is an Object array whose element 3 holds the AID; that AID
				// string is the row key, and a null element gives a null key.
				Object aidObj = payloadLine[3];
				String aidString = aidObj == null ? null : aidObj.toString();
				
				// Values are read from the command by row index i, not from payloadLine, and each
				// one goes to the fixed column index given in its setCell call.
				Object netArea = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
				dccTable.setCell(aidString, 10, netArea);
				
				Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
				dccTable.setCell(aidString, 11, cost);
				
				Object authType = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
				dccTable.setCell(aidString, 20, authType);
				
				Object areaDefCost = cmd_RTRV_OSPF_CIRCUIT.get_areadefcost(i);
				dccTable.setCell(aidString, 17, areaDefCost);
				
				Object deadInvl = cmd_RTRV_OSPF_CIRCUIT.get_deadinvl(i);
				dccTable.setCell(aidString, 12, deadInvl);
				
				Object helloInvl = cmd_RTRV_OSPF_CIRCUIT.get_helloinvl(i);
				dccTable.setCell(aidString, 13, helloInvl);
				
				Object retransInvl = cmd_RTRV_OSPF_CIRCUIT.get_retransinvl(i);
				dccTable.setCell(aidString, 14, retransInvl);
				
				Object transDelay = cmd_RTRV_OSPF_CIRCUIT.get_transdelay(i);
				dccTable.setCell(aidString, 15, transDelay);
				
				Object priority = cmd_RTRV_OSPF_CIRCUIT.get_priority(i);
				dccTable.setCell(aidString, 16, priority);
				
				Object area = cmd_RTRV_OSPF_CIRCUIT.get_area(i);
				dccTable.setCell(aidString, 19, area);
				
				Object areaVirtLink = cmd_RTRV_OSPF_CIRCUIT.get_areavlink(i);
				dccTable.setCell(aidString, 18, areaVirtLink);
				
				Object carrier = cmd_RTRV_OSPF_CIRCUIT.get_carrier(i);
				dccTable.setCell(aidString, 1, carrier);
				
				Object opaque = cmd_RTRV_OSPF_CIRCUIT.get_opaque(i);
				dccTable.setCell(aidString, 24, opaque);
				
				Object password = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
				dccTable.setCell(aidString, 21, password);
			}
		}
	}
	
	public boolean isRefreshOK() {
		// Port data from an earlier refresh is dropped before the new fetch.
		_slatComms.clearAllPortData();
		// On a failed fetch the method returns before clearData, so the table keeps the rows from
		// the previous refresh.
		if (!_slatComms.isDccPortDataRefreshOK(_drawer.getRefreshButtonArea())) {
			return false;
		}
		dccTable.clearData();
		String[] portAids = _slatComms.getPortAids();
		for (int idx = 0; idx < portAids.length; idx ++) {
			// Substring match on the AID: for example OC48-1-2-1 is kept, while an AID containing
			// none of the seven tags is skipped. Any AID containing OC3 passes, including longer
			// tags that begin with it.
			if (portAids[idx].indexOf("OC3") != -1 || portAids[idx].indexOf("OC12") != -1 ||
				portAids[idx].indexOf("OC48") != -1 || portAids[idx].indexOf("OC192") != -1 ||
				portAids[idx].indexOf("OTM2") != -1 || portAids[idx].indexOf("OTM3") != -1 ||
				portAids[idx].indexOf("OTM4") != -1) {
				PortData pd = _slatComms.getPortData(portAids[idx]);
				refreshDccPortData(pd);
			}
		}
		return true;
	}
	
	private void refreshDccPortData(PortData port) {
		// Ports without a DCC carrier produce no row; null and empty carriers are treated the
		// same.
		if (port.dccCarrier == null || port.dccCarrier.equals("")) {
			return;
		}
		
		// Two flags give four labels: both set gives OSPF/IISIS, only OSPF gives OSPF, only IISIS
		// gives IISIS, and neither gives NONE. The label is stored back on the PortData object
		// itself before it is written to column 10.
		if (port.isOspfEnabled && port.isIisisEnabled) {
			port.routingProtocol = "OSPF/IISIS";
		} else if (port.isOspfEnabled && !port.isIisisEnabled) {
			port.routingProtocol = "OSPF";
		} else if (!port.isOspfEnabled && port.isIisisEnabled) {
			port.routingProtocol = "IISIS";
		} else {
			port.routingProtocol = "NONE";
		}

		// Column indexes 0 to 25 follow the order laid out in prepareDccTable, and the carrier is
		// passed as the extra argument of every cell in the row.
		dccTable.setCell(port.aid, 0, port.aid, port.dccCarrier);
		dccTable.setCell(port.aid, 1, port.dccCarrier, port.dccCarrier);
		dccTable.setCell(port.aid, 2, port.dccProtocol, port.dccCarrier);
		dccTable.setCell(port.aid, 3, port.dccFrameCheckSequence, port.dccCarrier);
		dccTable.setCell(port.aid, 4, port.dccFrameSize, port.dccCarrier);
		dccTable.setCell(port.aid, 5, port.dccRole, port.dccCarrier);
		dccTable.setCell(port.aid, 6, port.dccTConnect, port.dccCarrier);
		dccTable.setCell(port.aid, 7, port.dccRouteDiversity, port.dccCarrier);
		dccTable.setCell(port.aid, 8, port.ipAddress, port.dccCarrier);
		dccTable.setCell(port.aid, 9, port.netMask, port.dccCarrier);
		dccTable.setCell(port.aid, 10, port.routingProtocol, port.dccCarrier);
		dccTable.setCell(port.aid, 11, port.netArea, port.dccCarrier);
		dccTable.setCell(port.aid, 12, port.cost, port.dccCarrier);
		dccTable.setCell(port.aid, 13, port.deadInvl, port.dccCarrier);
		dccTable.setCell(port.aid, 14, port.helloInvl, port.dccCarrier);
		dccTable.setCell(port.aid, 15, port.retrInvl, port.dccCarrier);
		dccTable.setCell(port.aid, 16, port.transDelay, port.dccCarrier);
		dccTable.setCell(port.aid, 17, port.priority, port.dccCarrier);
		dccTable.setCell(port.aid, 18, port.areaDefCost, port.dccCarrier);
		dccTable.setCell(port.aid, 19, port.areaVirtLink, port.dccCarrier);
		dccTable.setCell(port.aid, 20, port.area, port.dccCarrier);
		dccTable.setCell(port.aid, 21, port.authType, port.dccCarrier);
		dccTable.setCell(port.aid, 22, port.password, port.dccCarrier);
		dccTable.setCell(port.aid, 23, port.metric, port.dccCarrier);
		dccTable.setCell(port.aid, 24, port.npsOverride, port.dccCarrier);
		dccTable.setCell(port.aid, 25, port.opaque, port.dccCarrier);
	}

	@Override
	public void end() {
        // Swing components should only be touched on the event dispatch thread, so the drawer
        // callback is queued there instead of running on the calling thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
		    		_drawer.refreshButtonClicked_done(null);
            }
        });
	}

	@Override
	public void errorEnd() {
		// The failure itself was already reported by StepCommonOmeOcp; the drawer still has to
		// leave the busy state that refreshButtonClicked entered.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
		    		_drawer.refreshButtonClicked_failed(null);
            }
        });
	}
	
	@Override
	public boolean start() {
		// start's result is isRefreshOK's, so a failed port-data fetch yields false before any
		// table row is written.
		return isRefreshOK();
	}
	
	private void prepareDccTable() {
		// The model is given no fixed row list (null).
		ArrayList<SlatTableRow> fixedTableRows = null;
		// 26 columns, indexes 0 to 25; the highest index any setCell call in this class uses is
		// 25, so adding or reordering columns must be matched in refreshDccPortData and
		// parse_RTRV_OSPF_CIRCUIT.
		SlatTableColumn[] columns = new SlatTableColumn[26];
		columns[0] = new SlatTableColumn("AID", "Access Identifier (AID)");
		columns[1] = new SlatTableColumn("carrier", "Carrier");
		columns[2] = new SlatTableColumn("protocol", "Protocol");
		columns[3] = new SlatTableColumn("fcs_mode", "Frame Check Sequence ");
		columns[4] = new SlatTableColumn("l2info", "Frame Size");
		columns[5] = new SlatTableColumn("l2side", "Role");
		columns[6] = new SlatTableColumn("tconnect", "Mate");
		columns[7] = new SlatTableColumn("routediversity", "Route Diversity");
		columns[8] = new SlatTableColumn("ipaddr", "IP Address");
		columns[9] = new SlatTableColumn("netmask", "Subnet Mask");
		columns[10] = new SlatTableColumn("routingprotocol", "Routing Protocol");
		columns[11] = new SlatTableColumn("netarea", "Network Area");
		columns[12] = new SlatTableColumn("cost", "Cost");
		columns[13] = new SlatTableColumn("deadinvl", "Dead Interval");
		columns[14] = new SlatTableColumn("helloinvl", "Hello Interval");
		columns[15] = new SlatTableColumn("retransinvl", "Retransmit Interval");
		columns[16] = new SlatTableColumn("transdelay", "Transmit Delay");
		columns[17] = new SlatTableColumn("priority", "Priority");
		columns[18] = new SlatTableColumn("areadefcost", "Area Default Cost");
		columns[19] = new SlatTableColumn("areavlink", "Area Virtual Link");
		columns[20] = new SlatTableColumn("area", "Area");
		columns[21] = new SlatTableColumn("authtype", "Password Authentication");
		columns[22] = new SlatTableColumn("password", "Password");
		columns[23] = new SlatTableColumn("cktdefmetric", "Circuit Metric");
		columns[24] = new SlatTableColumn("npsoverride", "NPS Override");
		columns[25] = new SlatTableColumn("opaque", "Opaque Link State Advertisement");
		dccTable = new SlatTableModel(fixedTableRows, columns);
	}
}
