package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.DLT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.DLT_LLSDCC;
import craft.base.fwk.tl1.cmds.DLT_OSPF_RDENTRY;
import craft.base.fwk.tl1.cmds.ED_DHCP;
import craft.base.fwk.tl1.cmds.ED_FFP_OC3;
import craft.base.fwk.tl1.cmds.ED_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC3;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_OSPF_RDENTRY;
import craft.base.fwk.tl1.cmds.RTRV_DHCP;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_RDENTRY;
import craft.base.fwk.util.JRefreshPanel;

public class StepCommonOmeOcp extends StepCommon {

	private SlatContainer slatContainer = null;

	private TL1Session tl1Session = null;

	private boolean isOspfRouterEnabled = false;
	private String dhcpAddress = null;
	private String dhcpServerState = null;

	public boolean isSendDltIpstaticrtOK(PortData port) {
		boolean rc = false;
		DLT_IPSTATICRT dltIpstaticrtCmd = new DLT_IPSTATICRT();
		int shelfId = getShelfNum();
		String shelfAid = "SHELF-" + shelfId;
		dltIpstaticrtCmd.sendData[1] = shelfAid;
		dltIpstaticrtCmd.sendData[2] = port.staticRouteDestination;
		dltIpstaticrtCmd.sendData[3] = port.defaultGatewayNetmask;
		// The gateway is added only when present, so an empty gateway deletes by destination and
		// netmask alone.
		if (port.defaultGateway != null && !port.defaultGateway.equals("")) {
			dltIpstaticrtCmd.sendData[4] = port.defaultGateway;
		}
		// A null reply means the session timed out; a reply whose status is not COMPLD is a node
		// rejection. Both call stepFailure and return false.
		if (tl1Session.sendTL1Command(dltIpstaticrtCmd) != null) {
			if (!dltIpstaticrtCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to delete IP static route for " + port.aid;
				String infoAreaStr = statusStr + " - " + dltIpstaticrtCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while deleting IP static route for " + port.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	public boolean isSendEntOspfRdentryOK(PortData port) {
		boolean rc = false;
		ENT_OSPF_RDENTRY entOspfRdentryCmd = new ENT_OSPF_RDENTRY();
		int shelfId = getShelfNum();
		entOspfRdentryCmd.sendData[1] = "SHELF-" + shelfId;
		entOspfRdentryCmd.sendData[2] = port.staticRouteDestination;
		entOspfRdentryCmd.sendData[3] = port.defaultGatewayNetmask;
		entOspfRdentryCmd.sendData[4] = port.redistributeCost;
		entOspfRdentryCmd.sendData[5] = "INTERNAL";
		// Basic SLAT uses EXTERNAL redistribution; every other run uses INTERNAL.
		if (port.isBasicSLAT) {
			entOspfRdentryCmd.sendData[5] = "EXTERNAL";
		}
		entOspfRdentryCmd.sendData[6] = "STATICRDLIST";
		if (tl1Session.sendTL1Command(entOspfRdentryCmd) != null) {
			if (!entOspfRdentryCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to create OSPF redistribution entry for " + port.aid;
				String infoAreaStr = statusStr + " - " + entOspfRdentryCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while creating OSPF redistribution entry for " + port.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	private boolean processRtrvOspfRdentry(RTRV_OSPF_RDENTRY rtrvOspfRdentryCmd) {
		boolean rc = true;
		int shelfId = getShelfNum();
		// The redistribution data is stored on the shelf's COLAN-X port, which must already exist
		// or the next line throws.
		String circuitAid = "COLAN-" + shelfId + "-X";
		PortData colanPort = getPortData(circuitAid);
		// Cost is cleared before the line count is checked, so a "NO" result never carries a stale
		// cost.
		colanPort.redistributeCost = "";
		int numOfRetrievedLines = rtrvOspfRdentryCmd.getPayloadLineCount();
		// Only exactly one line is treated as a gateway entry; zero or several lines both report
		// "NO" and leave destination and netmask as they were.
		if (numOfRetrievedLines != 1) {
			// No entry (or an invalid number of entries) so assume no gateway
			colanPort.redistributeGateway = "NO";
		} else {
			colanPort.redistributeGateway = "YES";
			colanPort.redistributeCost = rtrvOspfRdentryCmd.getDataAt(0, 2).toString();
			colanPort.staticRouteDestination = rtrvOspfRdentryCmd.getDataAt(0, 0).toString();
			colanPort.defaultGatewayNetmask = rtrvOspfRdentryCmd.getDataAt(0, 1).toString();
		}
		return rc;
	}

	public boolean isSendRtrvOspfRdentryOK(JRefreshPanel refreshButtonArea) {
		boolean rc = false;
		RTRV_OSPF_RDENTRY rtrvOspfRdentryCmd = new RTRV_OSPF_RDENTRY();
		int shelfId = getShelfNum();
		rtrvOspfRdentryCmd.sendData[1] = "SHELF-" + shelfId;
		if (tl1Session.sendTL1Command(rtrvOspfRdentryCmd) != null) {
			if (!rtrvOspfRdentryCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to retrieve OSPF redistribution entry";
				String infoAreaStr = statusStr + " - " + rtrvOspfRdentryCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
				// Returns before the refresh time is recorded, so a failed retrieval leaves the
				// panel's last refresh time unchanged; a timeout still records it.
				return false;
			} else {
				rc = processRtrvOspfRdentry(rtrvOspfRdentryCmd);
			}
		} else {
			String errorStr = "Timed out while retrieving OSPF redistribution entry";
			slatContainer.stepFailure(errorStr, errorStr);
		}
		if (refreshButtonArea != null) {
			slatContainer.setLastRefreshTime(rtrvOspfRdentryCmd, refreshButtonArea);
		}
		return rc;
	}

	// Returns { "YES"/"NO" for a redistribution gateway, its cost }.
	private String[] processRtrvOspfRdentryCmd(RTRV_OSPF_RDENTRY rtrvOspfRdentryCmd) {

		String[] gatewayStrings = new String[2];

		gatewayStrings[0] = "NO";
		gatewayStrings[1] = "";
		int numOfRetrievedLines = rtrvOspfRdentryCmd.getPayloadLineCount();

		// Unlike processRtrvOspfRdentry, any line count of one or more counts as a gateway, and
		// only the first line's cost is taken.
		if (numOfRetrievedLines >= 1) {

			gatewayStrings[0] = "YES";

			gatewayStrings[1] = rtrvOspfRdentryCmd.getDataAt(0, 2).toString();

		}

		return gatewayStrings;
	}

	/**
	 * Returns null when the command fails or times out, otherwise a two-element array from
	 * processRtrvOspfRdentryCmd; callers must check for null before indexing.
	 */
	public String[] isSendRtrvOspfRdentryOK() {

		String[] gatewayStrings = null;

		RTRV_OSPF_RDENTRY rtrvOspfRdentryCmd = new RTRV_OSPF_RDENTRY();
		int shelfId = getShelfNum();
		rtrvOspfRdentryCmd.sendData[1] = "SHELF-" + shelfId;
		if (tl1Session.sendTL1Command(rtrvOspfRdentryCmd) != null) {
			if (!rtrvOspfRdentryCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to retrieve OSPF redistribution entry";
				String infoAreaStr = statusStr + " - " + rtrvOspfRdentryCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
				return gatewayStrings;
			} else {
				gatewayStrings = processRtrvOspfRdentryCmd(rtrvOspfRdentryCmd);
			}
		} else {
			String errorStr = "Timed out while retrieving OSPF redistribution entry";
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return gatewayStrings;
	}

	public boolean isSendDltOspfRdentryOK(PortData port) {
		boolean rc = false;
		DLT_OSPF_RDENTRY dltOspfRdentryCmd = new DLT_OSPF_RDENTRY();
		int shelfId = getShelfNum();
		String shelfAid = "SHELF-" + shelfId;
		dltOspfRdentryCmd.sendData[1] = shelfAid;
		dltOspfRdentryCmd.sendData[2] = port.staticRouteDestination;
		dltOspfRdentryCmd.sendData[3] = port.defaultGatewayNetmask;
		dltOspfRdentryCmd.sendData[4] = "STATICRDLIST";
		if (tl1Session.sendTL1Command(dltOspfRdentryCmd) != null) {
			if (!dltOspfRdentryCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to delete OSPF redistribution entry for " + port.aid;
				String infoAreaStr = statusStr + " - " + dltOspfRdentryCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while deleting OSPF redistribution entry for " + port.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	public boolean isSendEdDhcpOK(PortData port) {
		boolean rc = false;
		ED_DHCP edDhcpCmd = new ED_DHCP();
		edDhcpCmd.sendData[2] = port.dhcpServerState;
		if (tl1Session.sendTL1Command(edDhcpCmd) != null) {
			if (!edDhcpCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to edit DHCP server.";
				String infoAreaStr = statusStr + " - " + edDhcpCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				// The flag is set on any successful DHCP edit, whatever server state was sent.
				isOspfRouterEnabled = true;
				rc = true;
			}
		} else {
			String errorStr = "Timed out while editing DHCP server";
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	// Stores the DHCP address and server state of the first retrieved line.
	private boolean processRtrvDhcp(RTRV_DHCP rtrvDhcpCmd) {
		boolean rc = true;
		// With no lines, dhcpAddress and dhcpServerState keep their previous values, which stay
		// null if never set.
		if (rtrvDhcpCmd.getPayloadLineCount() != 0) { // if 0, no instances
			// Column 1 holds the address and column 4 the server state; both come only from the
			// first line even though the AID asks for all entries.
			dhcpAddress = rtrvDhcpCmd.getDataAt(0, 1).toString();
			dhcpServerState = rtrvDhcpCmd.getDataAt(0, 4).toString();
		}
		return rc;
	}

	public boolean isSendRtrvDhcpOK() {
		boolean rc = false;
		RTRV_DHCP rtrvDhcpCmd = new RTRV_DHCP();
		int shelfId = getShelfNum();
		rtrvDhcpCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";
		if (tl1Session.sendTL1Command(rtrvDhcpCmd) != null) {
			if (!rtrvDhcpCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to retrieve DHCP IP addresses";
				String infoAreaStr = statusStr + " - " + rtrvDhcpCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = processRtrvDhcp(rtrvDhcpCmd);
			}
		} else {
			String errorStr = "Timed out while retrieving DHCP IP addresses.";
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	private boolean isSendEntLlsdccOK(PortData port) {
		boolean rc = false;
		ENT_LLSDCC entLlsdccCmd = new ENT_LLSDCC();
		entLlsdccCmd.sendData[1] = port.aid;
		entLlsdccCmd.sendData[2] = port.dccCarrier;
		// Empty or null optional fields are left out of the command, so the node keeps its own
		// setting for them.
		if (port.dccProtocol != null && !port.dccProtocol.equals("")) {
			entLlsdccCmd.sendData[4] = port.dccProtocol;
		}

		if (port.dccFrameCheckSequence != null && !port.dccFrameCheckSequence.equals("")) {
			entLlsdccCmd.sendData[8] = port.dccFrameCheckSequence;
		}

		// Frame size and role are sent only for LAPD, and the connect value only for TRANSP; these
		// checks call equals on dccProtocol, so it must be non-null whenever any of these fields
		// is set.
		if (port.dccFrameSize != null && port.dccProtocol.equals("LAPD")) {
			entLlsdccCmd.sendData[5] = port.dccFrameSize;
		}
		if (port.dccRole != null && port.dccProtocol.equals("LAPD")) {
			entLlsdccCmd.sendData[6] = port.dccRole;
		}
		if (port.dccTConnect != null && port.dccProtocol.equals("TRANSP")) {
			entLlsdccCmd.sendData[7] = port.dccTConnect;
		}
		if (tl1Session.sendTL1Command(entLlsdccCmd) != null) {
			if (!entLlsdccCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to create DCC/GCC entry " + port.aid;
				String infoAreaStr = statusStr + " - " + entLlsdccCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while creating DCC/GCC entry " + port.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	private boolean isSendEdLlsdccOK(PortData screenPort, PortData rtrvPort) {
		boolean rc = false;
		ED_LLSDCC edLlsdccCmd = new ED_LLSDCC();

		edLlsdccCmd.sendData[1] = screenPort.aid;
		edLlsdccCmd.sendData[2] = screenPort.dccCarrier;

		// Only fields that differ from the retrieved port are sent, and only for LAPD; both ports
		// must have non-null frame size, role and protocol or this throws.
		if (!screenPort.dccFrameSize.equals(rtrvPort.dccFrameSize) && screenPort.dccProtocol.equals("LAPD")) {
			edLlsdccCmd.sendData[3] = screenPort.dccFrameSize;
		}
		if (!screenPort.dccRole.equals(rtrvPort.dccRole) && screenPort.dccProtocol.equals("LAPD")) {
			edLlsdccCmd.sendData[4] = screenPort.dccRole;
		}
		if (tl1Session.sendTL1Command(edLlsdccCmd) != null) {
			if (!edLlsdccCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to modify DCC/GCC entry " + screenPort.aid;
				String infoAreaStr = statusStr + " - " + edLlsdccCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while modifying DCC/GCC entry " + screenPort.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	private boolean processRtrvLlsdcc(RTRV_LLSDCC rtrvLlsdccCmd) {
		boolean rc = true;

		int numOfRetrievedLines;
		// Each retrieved line is one DCC/GCC entry; only those on the current shelf are stored,
		// and an empty payload leaves all ports untouched.
		if ((numOfRetrievedLines = rtrvLlsdccCmd.getPayloadLineCount()) != 0) {
			for (int idx = 0; idx < numOfRetrievedLines; idx++) {
				// Ports are keyed by AID and carrier.
				
				String aid = rtrvLlsdccCmd.getDataAt(idx, 0).toString();
				String dccCarrier = rtrvLlsdccCmd.getDataAt(idx, 1).toString();
				
				String key = getKeyWithDelimiter(aid,dccCarrier);
				
				if (isAidShelfNumberSameAsCurrent(aid)) {

					// A port first registered under its bare AID is re-keyed to AID plus carrier,
					// so a later entry with the same AID and another carrier gets its own port
					// instead of overwriting the first.
					if( getPortData(aid) != null && getPortData(key) == null) {
						replaceAidWithDelimiterKey(aid,key);
					}
										
					if( ! getIsPortKeyDefined(key) ) {
						addPort(key);
					}
                    // Note: There may be more than one port at this location.  If so, 
					// fetch the appropriate port data.
					PortData aPort = getPortData(key);
					
					aPort.isDcc = true;
					aPort.dccCarrier = dccCarrier;
					
					aPort.dccProtocol = rtrvLlsdccCmd.getDataAt(idx, 3).toString();
					// Optional fields are reset to empty before reading, so a value from an
					// earlier retrieval never survives when the new line leaves that column null.
					aPort.dccFrameSize = "";
					aPort.dccRole = "";
					aPort.dccTConnect = "";
					if (rtrvLlsdccCmd.getDataAt(idx, 5) != null) {
						aPort.dccFrameSize = rtrvLlsdccCmd.getDataAt(idx, 5).toString();
					}
					if (rtrvLlsdccCmd.getDataAt(idx, 6) != null) {
						aPort.dccRole = rtrvLlsdccCmd.getDataAt(idx, 6).toString();
					}
					if (rtrvLlsdccCmd.getDataAt(idx, 8) != null) {
						aPort.dccTConnect = rtrvLlsdccCmd.getDataAt(idx, 8).toString();
					}
					// Unlike the other optional fields, the frame check sequence is not reset
					// first, so a null column keeps whatever value the port already held.
					if (rtrvLlsdccCmd.getDataAt(idx, 9) != null) {
						aPort.dccFrameCheckSequence = rtrvLlsdccCmd.getDataAt(idx, 9).toString();
					}
				}
				
			}
		}
		return rc;
	}

	private boolean isSendRtrvLlsdccOK(JRefreshPanel refreshButtonArea) {
		boolean rc = false;
		RTRV_LLSDCC rtrvLlsdccCmd = new RTRV_LLSDCC();
		int shelfId = getShelfNum();
		rtrvLlsdccCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";
		if (tl1Session.sendTL1Command(rtrvLlsdccCmd) != null) {
			if (!rtrvLlsdccCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to retrieve DCC/GCC entry ";
				String infoAreaStr = statusStr + " - " + rtrvLlsdccCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
				// As with the OSPF retrieval, a failed status skips the refresh-time update while
				// a timeout does not.
				return false;
			} else {
				rc = processRtrvLlsdcc(rtrvLlsdccCmd);
			}
		} else {
			String errorStr = "Timed out while retrieving DCC/GCC entries.";
			slatContainer.stepFailure(errorStr, errorStr);
		}
		if (refreshButtonArea != null) {
			slatContainer.setLastRefreshTime(rtrvLlsdccCmd, refreshButtonArea);
		}
		return rc;
	}

	private boolean isSendDltLlsdccOK(PortData port) {
		boolean rc = false;
		DLT_LLSDCC dltLLSDCCCmd = new DLT_LLSDCC();
		dltLLSDCCCmd.sendData[1] = port.aid;
		dltLLSDCCCmd.sendData[2] = port.dccCarrier;
		if (tl1Session.sendTL1Command(dltLLSDCCCmd) != null) {
			if (!dltLLSDCCCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to delete DCC/GCC entry for " + port.aid;
				String infoAreaStr = statusStr + " - " + dltLLSDCCCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while deleting DCC/GCC entry for " + port.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	////////////////////////////////////////////////////////////////////////////
	// ENT-FFP-OC3
	//
	private boolean isSendEntFfpOc3OK(PortData port) {
		boolean rc = false;
		ENT_FFP_OC3 entFfpOc3Cmd = new ENT_FFP_OC3();
		entFfpOc3Cmd.sendData[1] = port.aid;
		entFfpOc3Cmd.sendData[2] = port.protectionAid;
		// Route diversity goes in slot 11 here but slot 9 in the edit command, since the two
		// commands lay out their parameters differently.
		if (port.dccRouteDiversity != null && !port.dccRouteDiversity.equals("")) {
			entFfpOc3Cmd.sendData[11] = port.dccRouteDiversity;
		}
		if (tl1Session.sendTL1Command(entFfpOc3Cmd) != null) {
			if (!entFfpOc3Cmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to set route diversity for " + port.aid;
				String infoAreaStr = statusStr + " - " + entFfpOc3Cmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while setting route diversity for " + port.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

	////////////////////////////////////////////////////////////////////////////
	// ED-FFP-OC3
	//
	private boolean isSendEdFfpOc3OK(PortData screenPort, PortData rtrvPort) {
		boolean rc = false;
		ED_FFP_OC3 edFfpOc3Cmd = new ED_FFP_OC3();
		edFfpOc3Cmd.sendData[1] = screenPort.aid;
		edFfpOc3Cmd.sendData[2] = screenPort.protectionAid;
		// Route diversity is sent only when it is set and differs from the retrieved value;
		// otherwise the edit goes out with just the AID and protection AID.
		if (screenPort.dccRouteDiversity != null && !screenPort.dccRouteDiversity.equals("")
				&& !screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity)) {
			edFfpOc3Cmd.sendData[9] = screenPort.dccRouteDiversity;
		}
		if (tl1Session.sendTL1Command(edFfpOc3Cmd) != null) {
			if (!edFfpOc3Cmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to modify route diversity for " + screenPort.aid;
				String infoAreaStr = statusStr + " - " + edFfpOc3Cmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
			} else {
				rc = true;
			}
		} else {
			String errorStr = "Timed out while modifying route diversity for " + screenPort.aid;
			slatContainer.stepFailure(errorStr, errorStr);
		}
		return rc;
	}

}
