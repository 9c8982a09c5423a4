/*
 * Fills the COLAN overview table for the selected shelf from TL1 retrieve replies. Each row is
 * keyed by a port AID string, and each fixed column index holds one field. The parse_ overrides
 * copy reply payloads into the inherited colanTable. They also build up a routing protocol per
 * port in a PortHandProvData, which start() creates before super.start(). After the superclass
 * refresh, start() adds the OSPF cost, the default gateway and the RTRV_LAN enable state, and
 * finally writes protocol and enable values for displayed ports. Column map: 0 AID, 1-4 IP fields,
 * 5 enabled, 6-7 gateway or next hop and cost, 8-9 redistribution, 10 protocol, 11-21 OSPF fields,
 * 22 IISIS metric.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.colan.draw.OverGenDraw;

import java.util.ArrayList;

/**
 * Relies on the inherited command objects, colanTable, _tl1Session and _lastMessage, and overrides
 * the per-command parse hooks.
 */
public class OverRefreshAction extends RefreshAction {

	//The drawer of this view.
	private OverGenDraw _drawer;

	// Helper for the shared comms commands
	private StepCommonOmeOcp _slatComms = null;
	/**
	 * Reset by each setPortEnabled call, and set once any RTRV_LAN AID starts with the shelf
	 * prefix.
	 */
	private boolean _isPortEnabled = false;
	private boolean isColanA = false;
	private boolean isColanX = false;
	private final String _colanAid;
	/**
	 * Reset at the start of each OSPF circuit parse, then set once any circuit AID starts with the
	 * shelf prefix.
	 */
	private boolean _isOspfEnabled = false;
	private boolean _isIisisEnabled = false;
	//the aids that we are interested in
	private String[] _colanPortAids = null;
	//a class to hold the data we are interested in
	private PortHandProvData _portRoutingData = null;
	/**
	 * Overwritten in start(); entry 0 goes to column 6 and entry 1 to column 7.
	 */
	String[] gatewayStrings = new String[2];
	/**
	 * Overwritten in parse_RTRV_OSPF_RDENTRY; entries 0 and 1 go to columns 8 and 9.
	 */
	String[] redistributeStrings = new String[2];

	/**
	 * Creates a new OverRefreshAction.
	 *
	 * @param drawer		the OverGenDraw.
	 * @param processor 	the processor.
	 */
	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);
		_drawer = drawer;

		_slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
		// Aids on this shelf start with this prefix. For example, shelf 3 gives "COLAN-3-", which
		// matches both "COLAN-3-A" and "COLAN-3-X" through startsWith, but not "COLAN-30-A".
		_colanAid = "COLAN-" + drawer._craftContainer.craft_2.getSelectedShelfNumber() + "-";
		// Read once here; isColanPortAid and every PortHandProvData built later use this same
		// array.
		_colanPortAids = _slatComms.getColanPortAids();
	}

	@Override
	protected void parse_RTRV_IP() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				//Build the data for the table row i.
				Object[] payloadLine = payloadLines.get(i);

				// Column 0 of an RTRV_IP line is the AID, and the get_ accessors take the same
				// line index i.
				Object aidObj = payloadLine[0];
				String aidString = (String) (aidObj == null ? null : aidObj.toString());

				// check if this is a port we are interested in
				if (isColanPortAid(aidString)) {
					// Marks the port so that setTable later writes its protocol and enable
					// columns.
					_portRoutingData.setIsDisplayed(aidString);
				} else {
					isColanA = false;
					continue;
				}

				// The row key and the column 0 value are the same AID string.
				colanTable.setCell(aidString, 0, aidString);

				if (aidString.contains("COLAN-X")) {
					isColanX = true;
				} else if (aidString.contains("COLAN-A")) {
					isColanA = true;
				}

				// Columns 1 to 4 take the address, mask, host-only and proxy ARP values of this
				// line.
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

	@Override
	protected void parse_RTRV_OSPF_CIRCUIT() {
		// Cleared first, so a reply with no line for this shelf leaves OSPF reported as off.
		this._isOspfEnabled = false;
		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				//Build the data for the table row i.
				Object[] payloadLine = payloadLines.get(i);
				// Here the AID comes from payload index 3, unlike index 0 in the other parses.
				Object aidObj = payloadLine[3];
				String aidString = (String) (aidObj == null ? null : aidObj.toString());
				if (aidString.startsWith(_colanAid)) {
					_isOspfEnabled = true;
				}

				if (isColanPortAid(aidString)) {
					_portRoutingData.setIsDisplayed(aidString);
					// Merged with the IISIS parse, as there: NONE becomes OSPF, IISIS becomes
					// OSPF/IISIS.
					if ("NONE".equals(_portRoutingData.getRoutingProtocol(aidString))) {
						_portRoutingData.setRoutingProtocol(aidString, "OSPF");
					} else if ("IISIS".equals(_portRoutingData.getRoutingProtocol(aidString))) {
						_portRoutingData.setRoutingProtocol(aidString, "OSPF/IISIS");
					}
					// Columns 11 to 21 take the OSPF circuit fields, so a changed index moves the
					// value into another column.
					Object netarea = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
					colanTable.setCell(aidString, 11, netarea);
					Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
					colanTable.setCell(aidString, 12, cost);
					Object authtype = cmd_RTRV_OSPF_CIRCUIT.get_authtype(i);
					colanTable.setCell(aidString, 20, authtype);
					Object password = cmd_RTRV_OSPF_CIRCUIT.get_password(i);
					colanTable.setCell(aidString, 21, password);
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

					// Until some line in this loop has matched the shelf prefix, the area and auth
					// type just written to columns 19 and 20 are replaced by "OFF". Because the
					// flag is never cleared inside the loop, rows after the first matching line
					// keep their values.
					if (!this._isOspfEnabled) {

						colanTable.setCell(aidString, 19, "OFF");
						colanTable.setCell(aidString, 20, "OFF");
					}

				}
			}
		}
	}

	@Override
	protected void parse_RTRV_IISIS_CIRCUIT() {
		// Cleared first, in the same way as the OSPF flag.
		this._isIisisEnabled = false;
		ArrayList<Object[]> payloadLines = cmd_RTRV_IISIS_CIRCUIT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				//Build the data for the table row i.
				Object[] payloadLine = payloadLines.get(i);
				Object aidObj = payloadLine[0];
				String aidString = (String) (aidObj == null ? null : aidObj.toString());
				if (aidString.startsWith(_colanAid)) {
					_isIisisEnabled = true;
				}
				if (isColanPortAid(aidString)) {
					_portRoutingData.setIsDisplayed(aidString);
					// The protocol is merged with what is already held: NONE becomes IISIS, and
					// OSPF becomes OSPF/IISIS. Any other value is left unchanged.
					if (_portRoutingData.getRoutingProtocol(aidString).equals("NONE")) {
						// The result does not depend on which parse runs first: IISIS then OSPF
						// goes NONE → IISIS → OSPF/IISIS, and OSPF then IISIS goes NONE → OSPF →
						// OSPF/IISIS.
						_portRoutingData.setRoutingProtocol(aidString, "IISIS");
					} else if (_portRoutingData.getRoutingProtocol(aidString).equals("OSPF")) {
						_portRoutingData.setRoutingProtocol(aidString, "OSPF/IISIS");
					}
					// Only ports that also carry this shelf's prefix get column 22.
					if (aidString.startsWith(_colanAid)) {
						// the default metric is only visible on COLAN

						Object cktdefmetric = cmd_RTRV_IISIS_CIRCUIT.get_cktdefmetric(i);
						colanTable.setCell(aidString, 22, cktdefmetric);

					}
				}
			}
		}

	}

	@Override
	protected void parse_RTRV_OSPF_RDENTRY() {

		// A null result from the helper skips the method, so columns 8 and 9 keep their earlier
		// values.
		if ((redistributeStrings = _slatComms.isSendRtrvOspfRdentryOK()) != null) {
			// The RTRV_IP lines, not a route reply, decide which of the shelf's two COLAN rows get
			// the pair. Only an exact AID match is written.
			ArrayList<Object[]> payloadLines_RtrvIP = cmd_RTRV_IP.payloadLines;
			int payloadLineCount_RTRVIP = payloadLines_RtrvIP.size();
			if (payloadLineCount_RTRVIP >= 1) {
				for (int index = 0; index < payloadLineCount_RTRVIP; index++) {
					//Build the data for the table row i.
					Object[] payloadLine = payloadLines_RtrvIP.get(index);

					Object aidObj = payloadLine[0];
					String aidString = (String) (aidObj == null ? null : aidObj.toString());

					int shelfId = _slatComms.getShelfNum();
					// For shelf 3 these are "COLAN-3-X" and "COLAN-3-A".
					String ColanX = ("COLAN-" + shelfId + "-X");
					String ColanA = ("COLAN-" + shelfId + "-A");

					if (aidString != null && aidString.equals(ColanX)) {
						colanTable.setCell(ColanX, 8, redistributeStrings[0]);
						colanTable.setCell(ColanX, 9, redistributeStrings[1]);
					}
					if (aidString != null && aidString.equals(ColanA)) {
						colanTable.setCell(ColanA, 8, redistributeStrings[0]);
						colanTable.setCell(ColanA, 9, redistributeStrings[1]);
					}
				}
			}
		}
	}

	@Override
	protected void parse_RTRV_IPSTATICRT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_IPSTATICRT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if (payloadLineCount >= 1) {
			for (int i = 0; i < payloadLineCount; i++) {
				//Build the data for the table row i.
				Object[] payloadLine = payloadLines.get(i);

				Object aidObj = payloadLine[0];
				String aidString = (String) (aidObj == null ? null : aidObj.toString());
				// Rows are keyed by the route's circuit, not by the AID in payload column 0.
				String circuit = (String) cmd_RTRV_IPSTATICRT.get_circuit(i);
				if (circuit.startsWith(this._colanAid)) {
					cmd_RTRV_IPSTATICRT.get_ipaddr(i);
				}
				if (circuit.startsWith(this._colanAid)) {
					cmd_RTRV_IPSTATICRT.get_netmask(i);
				}
				if (circuit.startsWith(this._colanAid)) {
					String ipAddr = (String) cmd_RTRV_IPSTATICRT.get_ipaddr(i);
					String netMask = (String) cmd_RTRV_IPSTATICRT.get_netmask(i);

					Object nexthop = cmd_RTRV_IPSTATICRT.get_nexthop(i);
					if ((nexthop != null) && (ipAddr.indexOf("0.0.0.0") != -1) &&
							(netMask.indexOf("0.0.0.0") != -1) && (circuit.indexOf(this._colanAid) != -1)) {
						colanTable.setCell(circuit, 6, nexthop);
					} else {
						colanTable.setCell(circuit, 6, null);
					}
				}
				if (circuit.startsWith(this._colanAid)) {
					Object cost = cmd_RTRV_IPSTATICRT.get_cost(i);
					colanTable.setCell(circuit, 7, cost);
				}

			}
		}
	}

	/**
	 * Use a super class's mechanism to refresh this view's data.
	 * This is the central scheduler for the refresh functions.
	 *
	 * @return if the refresh ran successfully.
	 */
	@Override
	public boolean start() {
		// Must come before super.start(), because the parse hooks dereference it.
		_portRoutingData = new PortHandProvData();
		_slatComms.setColanForCommsConfig(true);
		_slatComms.setColanForCommsConfigforA(true);

		// The result only gates the RTRV_LAN step below; the OSPF cost and gateway steps run
		// either way.
		boolean result = super.start();

      // process-step 1 : rtrv-ospf-circuits     
      RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
      // Set before sending so that a failure report names this command.
      _lastMessage = cmd_RTRV_OSPF_CIRCUIT;
      // A null reply or a DENY status is reported through the slat container, and start() carries
      // on with the next step.
      if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
          System.out.println("error sending RTRV_OSPF_CIRCUIT"); 
           ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
      } else if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
          ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
      } else {
          // Only the cost, column 12, is taken from this reply, with the AID at payload index 0.
          ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
          int payloadLineCount = payloadLines.size();
          if (payloadLineCount >= 1) {
              for (int i = 0; i < payloadLineCount; i++) {
                  //Build the data for the table row i.
                  Object[] payloadLine = payloadLines.get(i);
                  Object aidObj = payloadLine[0];
                  String aidString = (String) (aidObj == null ? null : aidObj.toString());
                  if (aidString.startsWith(_colanAid)) {
                      Object cost = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
                      colanTable.setCell(aidString, 12, cost);
                  }
              }
          }
      }  // proc-step 1   


       
      // process - step 2   ...   rtrv-ipstaticrt  
      // Null also when there is no default gateway, which is no failure; isSendRtrvIpstaticrtOK
      // reports a failed retrieve itself.
      if((gatewayStrings = _slatComms.isSendRtrvIpstaticrtOK()) != null) { 
          ArrayList<Object[]> payloadLines = cmd_RTRV_IPSTATICRT.payloadLines;
          int payloadLineCount = payloadLines.size();
          if (payloadLineCount >= 1) {
              for (int i = 0; i < payloadLineCount; i++) {
                  // The row is the route's circuit (a route line starts with its address, not
                  // a port AID); only this shelf's COLAN rows take the default gateway.
                  Object circuitObj = cmd_RTRV_IPSTATICRT.get_circuit(i);
                  String aidString = circuitObj == null ? null : circuitObj.toString();

                  // fill the gateway columns
                  if (aidString != null && aidString.startsWith(_colanAid)) {
                      // The same gateway pair goes to every matching circuit row, overwriting what
                      // parse_RTRV_IPSTATICRT wrote to columns 6 and 7.
                      colanTable.setCell(aidString, 6, gatewayStrings[0]);
                      colanTable.setCell(aidString, 7, gatewayStrings[1]);
                  }
              }
          }
      } // step-2

		if (result) {
			setPortEnabled();
		}
		// Runs last, so columns 10 and 5 reflect the OSPF, IISIS and RTRV_LAN results of this
		// refresh.
		_portRoutingData.setTable(colanTable);

		return result;

	}

	private void setPortEnabled() {
		// Cleared before sending, so a failed or denied RTRV_LAN leaves the port reported as
		// disabled.
		_isPortEnabled = false;
		RTRV_LAN cmd = new RTRV_LAN();
		_lastMessage = cmd;
		if (_tl1Session.sendTL1Command(cmd) == null) {
            ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else if (cmd.getLastStatus().equalsIgnoreCase("DENY")) {
            ((OverGenDraw) _drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			ArrayList<Object[]> payloadLines = cmd.payloadLines;
			int payloadLineCount = payloadLines.size();
			if (payloadLineCount >= 1) {
				for (int i = 0; i < payloadLineCount; i++) {
					//Build the data for the table row i.
					Object[] payloadLine = payloadLines.get(i);

					Object aidObj = payloadLine[0];
					String aidString = (String) (aidObj == null ? null : aidObj.toString());
					// Every LAN AID is marked, but setIsDisplayed ignores AIDs that are not in
					// _colanPortAids.
					_portRoutingData.setIsDisplayed(aidString);
					if (aidString.startsWith(_colanAid)) {
						_isPortEnabled = true;
						// Other ports keep the default "NO" that PortInfo starts with.
						_portRoutingData.setPortEnabled(aidString, "YES");
					}
				}
			}
		}
	}

	/**
	 * Reflects the most recent OSPF circuit parse.
	 */
	public boolean isOspfEnabled() {
		return _isOspfEnabled;
	}

	public boolean isIisisEnabled() {
		return _isIisisEnabled;
	}

	public boolean isPortEnabled() {
		return _isPortEnabled;
	}


	/**
	 * True when anAid is one of the known port aids, exactly.
	 */
	private boolean isColanPortAid(String anAid) {
		// A linear exact match; a null AID gives false, because String.equals(null) is false.
		for (int idx = 0; idx < _colanPortAids.length; idx++) {
			if (_colanPortAids[idx].equals(anAid)) {
				return true;
			}
		}
		return false;
	}

	//Class to hold data we need to establish values for routing protocol
	class PortHandProvData {
		/**
		 * One entry per configured port AID, in the same order as _colanPortAids.
		 */
		PortInfo[] portInfo;
		int aidNumber;

		PortHandProvData() {
			// Reads the outer instance's port AID list, so that list must already be set when this
			// is built.
			aidNumber = _colanPortAids.length;
			portInfo = new PortInfo[aidNumber];
			for (int idx = 0; idx < aidNumber; idx++) {
				portInfo[idx] = new PortInfo(_colanPortAids[idx]);
			}
		}

		void setRoutingProtocol(String anAid, String aRoutingProtocol) {
			for (int idx = 0; idx < aidNumber; idx++) {
				// Every entry with an equal AID is updated; an AID that is not configured changes
				// nothing.
				if (portInfo[idx].aid.equals(anAid)) {
					portInfo[idx].routingProtocol = aRoutingProtocol;
				}
			}
		}

		String getRoutingProtocol(String anAid) {
			for (int idx = 0; idx < aidNumber; idx++) {
				if (portInfo[idx].aid.equals(anAid)) {
					return portInfo[idx].routingProtocol;
				}
			}
			// Null means the AID is not a configured port; callers then get null from the protocol
			// lookup.
			return null;
		}

		void setPortEnabled(String anAid, String aPortEnabled) {
			for (int idx = 0; idx < aidNumber; idx++) {
				if (portInfo[idx].aid.equals(anAid)) {
					portInfo[idx].portEnabled = aPortEnabled;
				}
			}
		}

		String getPortEnabled(String anAid) {
			for (int idx = 0; idx < aidNumber; idx++) {
				if (portInfo[idx].aid.equals(anAid)) {
					return portInfo[idx].portEnabled;
				}
			}
			return null;
		}

		void setIsDisplayed(String anAid) {
			for (int idx = 0; idx < aidNumber; idx++) {
				if (portInfo[idx].aid.equals(anAid)) {
					portInfo[idx].isDisplayed = true;
				}
			}
		}

		void setTable(SlatTableModel colanTable) {
			for (int idx = 0; idx < aidNumber; idx++) {
				// Ports never marked as displayed get no column 10 or column 5 value at all.
				if (portInfo[idx].isDisplayed) {
					colanTable.setCell(portInfo[idx].aid, 10, portInfo[idx].routingProtocol);
					colanTable.setCell(portInfo[idx].aid, 5, portInfo[idx].portEnabled);
				}
			}
		}

		class PortInfo {
			String aid;
			String routingProtocol;
			String portEnabled;
			boolean isDisplayed;

			PortInfo(String aid) {
				this.aid = aid;
				// NONE is the starting point that the OSPF and IISIS parses merge into.
				this.routingProtocol = "NONE";
				this.portEnabled = "NO";
				isDisplayed = false;
			}
		}
	}
}
