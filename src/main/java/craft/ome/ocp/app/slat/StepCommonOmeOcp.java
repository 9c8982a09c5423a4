/*
 * Runs one shelf's communications provisioning through TL1 retrieve, enter, edit and delete
 * commands, mirroring the NE's answers in a map of PortData keyed by port AID, or by AID, "***"
 * and carrier for DCC/GCC points. Retrieval helpers fill that map and some cached fields (OSPF
 * router, comms configuration, TID status, DHCP state). Provisioning and deletion methods compare
 * screen values with the retrieved entries and decide which commands to send. Most entry points
 * reseed the map first, so it reflects only the current sequence. Failures are reported to the
 * step and usually end the sequence with false or null.
 */
package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.app.slat.fwk.StepListEntry;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC12;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC192;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC3;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC48;
import craft.base.fwk.tl1.cmds.DLT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.DLT_IISIS_ROUTER;
import craft.base.fwk.tl1.cmds.DLT_IP;
import craft.base.fwk.tl1.cmds.DLT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.DLT_LAN;
import craft.base.fwk.tl1.cmds.DLT_LLSDCC;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.DLT_OSPF_RDENTRY;
import craft.base.fwk.tl1.cmds.DLT_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.ED_DHCP;
import craft.base.fwk.tl1.cmds.ED_FFP_OC12;
import craft.base.fwk.tl1.cmds.ED_FFP_OC192;
import craft.base.fwk.tl1.cmds.ED_FFP_OC3;
import craft.base.fwk.tl1.cmds.ED_FFP_OC48;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC12;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC192;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC3;
import craft.base.fwk.tl1.cmds.ENT_FFP_OC48;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IISIS_ROUTER;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_LAN;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_RDENTRY;
import craft.base.fwk.tl1.cmds.ENT_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_ACTIVE_USER;
import craft.base.fwk.tl1.cmds.RTRV_BACKPLANE;
import craft.base.fwk.tl1.cmds.RTRV_DHCP;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC12;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC192;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC3;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC48;
import craft.base.fwk.tl1.cmds.RTRV_GNE;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_INVENTORY;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_NETYPE;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_RDENTRY;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.util.AIDHelper;
import craft.base.fwk.util.AidString;
import craft.base.fwk.util.JIPAddressField;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.app.slat.DefaultGatewayData;

import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * Common step support for the OME OCP slat: constants, shelf and comms
 * configuration handling, security level checks and single shelf IP
 * validation.
 */
public class StepCommonOmeOcp extends StepCommon {

	private static final long serialVersionUID = 1L;

	/**
	 * Comms configuration names. setCommsConfiguration turns the configuration and access pair
	 * read by RTRV-GNE into one of these strings in commsConfig. The COLAN consistency checks and
	 * setPortData then compare commsConfig against the same literal values, and CommsConfigEnum
	 * maps each one to its display title.
	 */
	public static final String STANDALONE_STATIC = "STANDALONE_STATIC";
	public static final String REDUNDANT_OSPF = "REDUNDANT_OSPF";
	public static final String STANDALONE_OSPF = "STANDALONE_OSPF";
	public static final String REDUNDANT_NAT = "REDUNDANT_NAT";
	public static final String REDUNDANT_ARP = "REDUNDANT_ARP";
	public static final String STANDALONE_ARP = "STANDALONE_ARP";
	public static final String STANDALONE_PRIVATEIP = "STANDALONE_PRIVATEIP";
	
	public static final String REDUNDANT_PRIVATEIP = "REDUNDANT_PRIVATEIP";
	
	/**
	 * No process method in this class stores this value in commsConfig; an unrecognised GNE answer
	 * leaves it null instead. Its enum entry supplies the title that getCommsConfigTitle falls
	 * back to when nothing matches.
	 */
	public static final String NON_GNE = "NON_GNE";
	

	/**
	 * Routing protocol label and choices. setPortData matches routingProtocol against these
	 * strings and also accepts the spellings ISIS and OSPF/ISIS. getRoutingProtocolForPort returns
	 * one of the four values, based on a port's OSPF and IS-IS circuit flags.
	 */
	public static final String ROUTING_PROTOCOL_LABEL = "Routing Protocol";
	public static final String ROUTING_PROTOCOL_NONE = "NONE";
	public static final String ROUTING_PROTOCOL_OSPF = "OSPF";
	public static final String ROUTING_PROTOCOL_IISIS = "IISIS";
	public static final String ROUTING_PROTOCOL_OSPF_IISIS = "OSPF/IISIS";
	public static final String GCC0_DISABLED = "DISABLED";
	public static final String AIR_FILTER_REPLACEMENT_ALARM_Default = "DISABLE";
	public static final String AIR_FILTER_REPLACEMENT_TIMER_Default = "";

	public static final String GNE_RNE_DEFAULT 	= "DISABLED";
	public static final String DISABLED = "Disabled";

	public static final String CARD_TYPE = "Card Type";
	public static final String WAVELENGTH = "Wavelength";
	/**
	 * Concatenation gives "Card Type & Wavelength", with spaces around the ampersand; the keyword
	 * form CRDTYP_AND_WVLNGTH below has no spaces.
	 */
	public static final String CARDTYPE_AND_WAVELENGTH = CARD_TYPE + " & " + WAVELENGTH;
	public static final String DSBL = "DSBL";
	public static final String CRDTYP = "CRDTYP";
	public static final String WVLNGTH = "WVLNGTH";
	public static final String CRDTYP_AND_WVLNGTH = CRDTYP + "&" + WVLNGTH;
	public static final String FRAME_IDENTIFICATION_CODE = "Frame Identification Code";
	public static final String SUBNET_NAME = "Subnet Name";
	public static final String PHYSICAL_SHELF_ID = "Physical Shelf ID";
	public static final String BAY_NUMBER = "Bay Number";
	public static final String LABEL_TYPE = "Label";
	public static final String CLFI_TYPE = "CLFI";
	public static final String Name = "Name";

	/**
	 * Upper-case keyword forms, listed in the same order as the display labels just above.
	 */
	public static final String FIC = "FIC";
	public static final String SBNTNM = "SBNTNM";
	public static final String PHYSSHLF = "PHYSSHLF";
	public static final String BYNMBR = "BYNMBR";
	public static final String LABEL = "LABEL";
	public static final String CLFI = "CLFI";
	public static final String NM = "NM";

	/**
	 * Service-panel card types. processRtrvInventory passes the same literal strings to
	 * setSpCardType, and DOSC is the value it starts with before scanning.
	 */
	public static final String SP_CARD_GMD = "GMD";
	public static final String SP_CARD_UOSC = "UOSC";
	public static final String SP_CARD_DOSC = "DOSC";

	public static final String FAN_LOWFLOW = "LOWFLOW";
	public static final String FAN_HIGHFLOW = "HIGHFLOW";

	public static final String STATUS_ON = "ON";
	public static final String STATUS_OFF = "OFF";
	public static final String ZERO = "0";
	public static final String EMPTY_STR = "";
	public static final String ZERO_IP_ADDR = "0.0.0.0";
	public static final String ALL_255_IP_ADDR = "255.255.255.255";

	/**
	 * Full routing protocol choice list; the DCC list below drops the combined OSPF/IISIS entry.
	 */
	public static final String[] ROUTING_PROTOCOL = { ROUTING_PROTOCOL_NONE,
			ROUTING_PROTOCOL_OSPF, ROUTING_PROTOCOL_IISIS,
			ROUTING_PROTOCOL_OSPF_IISIS };
	public static final String[] ROUTING_PROTOCOL_DCC = { ROUTING_PROTOCOL_NONE,
		ROUTING_PROTOCOL_OSPF, ROUTING_PROTOCOL_IISIS };

	public static final String ZERO_AREA_VIRTUAL_LINK_MSG = "Area Virtual Link cannot be 0.0.0.0";

	/**
	 * Static and writable, so every instance shares it. processRtrvIp sets it to the address of
	 * LAN-n-15 or LAN-n-41 whenever an IP retrieval lists that port. It keeps the last value
	 * across shelves until another retrieval replaces it.
	 */
	public static String LAN_PORT_IP = "";
		
	/**
	 * True only while processCommsConfig runs. The IP, LAN, GNE, inventory and shelf retrievals
	 * check it and skip their stepFailure reports, so the background status pass raises no error
	 * dialogs. The OSPF router, circuit and DHCP retrievals do not check it and report failures as
	 * usual.
	 */
	private boolean _isRtrvNeStatus = false;
	
	private CraftContainer craftContainer = null;
	
	private SlatContainer slatContainer = null;

	/**
	 * Taken once from the craft container in the constructor, and every TL1 command here goes
	 * through it. A null result from sendTL1Command is treated as a timeout.
	 */
	private TL1Session tl1Session = null;

	//ports details
	private HashMap<String, PortData> portsData = new HashMap<String, PortData>();
	
	// Enums
	private enum CommsConfigEnum {
		/**
		 * Pairs each comms configuration string with the title used in the COLAN inconsistency
		 * prompt. getCommsConfigTitle scans these entries in declaration order, and the Non-GNE
		 * entry doubles as the default title.
		 */
		STANDALONE_STATIC(
				StepCommonOmeOcp.STANDALONE_STATIC, "Standalone Static"), REDUNDANT_OSPF(
				StepCommonOmeOcp.REDUNDANT_OSPF, "Redundant OSPF"), STANDALONE_OSPF(
				StepCommonOmeOcp.STANDALONE_OSPF, "Standalone OSPF"), REDUNDANT_NAT(
				StepCommonOmeOcp.REDUNDANT_NAT, "Redundant NAT"), REDUNDANT_ARP(
				StepCommonOmeOcp.REDUNDANT_ARP, "Redundant ARP"), STANDALONE_ARP(
				StepCommonOmeOcp.STANDALONE_ARP, "Standalone ARP"), 
				STANDALONE_PRIVATEIP(
						StepCommonOmeOcp.STANDALONE_PRIVATEIP, "Standalone PrivateIP"),
						 REDUNDANT_PRIVATEIP(
									StepCommonOmeOcp.REDUNDANT_PRIVATEIP, "Redundant PrivateIP"),
						 NON_GNE(StepCommonOmeOcp.NON_GNE, "Non-GNE");

		private final String config;

		private final String configTitle;

		private CommsConfigEnum(String config, String configTitle) {
			this.config = config;
			this.configTitle = configTitle;
		}

		private String config() {
			return config;
		}

		private String configTitle() {
			return configTitle;
		}
	}

	// OSPF Summary Data
	OspfRouterData ospfRouterData = new OspfRouterData();

	/**
	 * Cached router state. processRtrvOspfRouter sets it from the reply, and a successful
	 * ENT-OSPF-ROUTER sets it true. Deleting the router does not clear it, so callers re-read it
	 * with isSendRtrvOspfRouterOK before deciding.
	 */
	private boolean isOspfRouterEnabled = false;

	/**
	 * IS-IS router state. It is set by processRtrvIisisRouter and by isIisisRouterCreatedOK after
	 * a successful create; getIsIisisRouterEnabled resets it to false before re-reading.
	 */
	private boolean isIisisRouterEnabled = false;

	private static final int MAX_ILAN_PORTS_NUM = 2;

	private static final String OSPF_CIRCUIT_NAME = "OSPF circuit";

	private static final String IISIS_CIRCUIT_NAME = "IISIS circuit";

	private static final String OSPF_ROUTER_NAME = "OSPF router";

	private static final String COMMS_LOSS_WARNING = "\nThis may cause other management sessions to lose their connection\nwith the Network Element.";

	private static final String COMMS_LOSS_QUESTION = "\nAre you sure that you want to delete/recreate the ";

	private static final String OSPF_CIRCUIT_COMMS_LOSS_COMMENT = "The OSPF circuit will be deleted/recreated with new parameter values.";

	private static final String OSPF_CIRCUIT_COMMS_LOSS_TITLE = "Loss of OSPF communication on port";

	private static final String IISIS_CIRCUIT_COMMS_LOSS_COMMENT = "The IISIS circuit will be deleted/recreated with new parameter values.";

	private static final String IISIS_CIRCUIT_COMMS_LOSS_TITLE = "Loss of IISIS communication on port";

	private static final String OSPF_ROUTER_COMMS_LOSS_COMMENT = "The OSPF router will be deleted/recreated with new ID - ";

	private static final String OSPF_ROUTER_COMMS_LOSS_TITLE = "Loss of OSPF communication";

	/**
	 * Privilege level from the last processRtrvActiveUser call, and 0 until one runs.
	 * processRtrvActiveUserCmd parses into a local of the same name and leaves this field as it
	 * was.
	 */
	public int userPrivilege = 0;
	
	
	private static final String unsupportedConfigText = "Unsupported by the current GNE Configuration";

	/**
	 * Address from column 1 of the first RTRV-DHCP line. It is null until a retrieval returns a
	 * line, and a retrieval that returns none leaves it unchanged.
	 */
	private String dhcpAddress = null;

	/**
	 * Server state from column 4 of the same line. setPortData compares it with the requested
	 * state and treats null as different, so ED-DHCP is sent in that case.
	 */
	private String dhcpServerState = null;

	private static final int NE_TYPE_RESP_COL_INDEX = 1;

	private static final int NE_TYPE_RESP_ROW_INDEX = 0;
	
	/**
	 * Stores both containers and takes the TL1 session from the craft container, so that container
	 * must already hold one. clearAllPorts then seeds the map for getShelfNum. At this point that
	 * is the selected shelf or 0, because setShelfNum cannot have been called yet.
	 */
	public StepCommonOmeOcp(CraftContainer aCraftContainer, SlatContainer aSlatContainer) {
		slatContainer = aSlatContainer;
		craftContainer = aCraftContainer;
		tl1Session = craftContainer.getTL1Session();
		clearAllPorts();
	}
	
	/**
	 * Refreshes the NE-derived state for the selected shelf, then decides which wizard steps are
	 * blocked. With shelf 0 no TL1 command is sent and only the blocking logic runs, using
	 * whatever TID status an earlier pass left. The status flag is raised for the whole method, so
	 * the retrievals that honour it stay quiet on failure.
	 */
	@Override
	public void processCommsConfig(){
		// Reads the selection directly rather than through getShelfNum. A shelf number set only
		// through setShelfNum therefore does not trigger the retrievals below.
		int shelfId = craftContainer.craft_2.getSelectedShelfNumber(); 
		_isRtrvNeStatus = true;
		
		// Reseeds the map so the single shelf IP check below reads only this pass's RTRV-IP
		// results.
		clearAllPorts();
		if(shelfId != 0) {
			// The result is not checked. On success, processRtrvGne has already called
			// setCommsConfiguration, which blocks and unblocks the Proxy ARP and NAT steps. On
			// failure, commsConfig keeps its previous value.
			isSendRtrvGneOK();
			
			// Sends RTRV-IP and stores in the slat container whether the shelf, COLAN and ILAN
			// addresses form the single shelf IP pattern. A failed retrieval stores false.
			verifySingleShelfIp();
			isSendRtrvInventoryOK();
			// Fills tidPrimaryStatus and tidConsolidationStatus, which both the basic-slat
			// decision below and the step-blocking methods read. A failed retrieval leaves the
			// values from any earlier pass, or null on the first pass.
			isSendRtrvShelfOK();
			// Only the basic slat derives a shelf configuration here; for other slat types
			// shelfConfiguration is left as set elsewhere.
			if (craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic")) {
			isSendRtrvOspfRouterOK();
			// Calling equals on the literal tolerates null statuses, which take the Member branch.
			// Example: consolidation ENABLE, primary ENABLE and ASBR OFF give Standalone. The same
			// with ASBR ON gives Primary with Members. Primary DISABLE gives Member.
			if("ENABLE".equals(tidConsolidationStatus)&& "ENABLE".equals(tidPrimaryStatus))
			{
				// A null asbr falls through to Primary with Members, as does any value other than
				// OFF in any letter case.
				if(ospfRouterData.asbr != null && ospfRouterData.asbr.equalsIgnoreCase("OFF")){
					saveShelfConfiguartion(StepCommonOmeOcp.STANDALONE);
				}
				else{
					saveShelfConfiguartion(StepCommonOmeOcp.PRIMARY);
				}
			}
			else{
				saveShelfConfiguartion(StepCommonOmeOcp.MEMBER);
			}
			}
			// Unblocked for every selected shelf, whatever the GNE configuration is.
			slatContainer.unblockStep("Reverse Port NAT Provisioning");
		}
		// Blocking runs even when no shelf is selected; each variant handles missing TID status on
		// its own.
		if (craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic")) {
			setBlockedSimplifiedSlatSteps();
		} else {
			setBlockedSlatSteps();
		}
		// Lowered again so later retrievals report their failures to the user.
		_isRtrvNeStatus = false;
	}
	
	/**
	 * Blocking rules for the full slat, based on the TID status from RTRV-SHELF. Either value null
	 * means the shelf could not be read: Member Provisioning is blocked and a popup names the
	 * shelf. Otherwise consolidation DISABLE blocks Member Provisioning, and consolidation ENABLE
	 * with primary DISABLE blocks Date/Time and Member Provisioning. A privilege below 4 from a
	 * fresh RTRV-ACTIVE-USER blocks Security Provisioning.
	 */
	public void setBlockedSlatSteps() {
		int shelfId = getShelfNum();
		if (tidConsolidationStatus != null && tidPrimaryStatus != null) {
			if (tidConsolidationStatus.equals("DISABLE") ) {
				slatContainer.blockStep(
						"Member Provisioning",
						"Unsupported for standalone shelves");
			}			
			if (tidConsolidationStatus.equals("ENABLE")&& tidPrimaryStatus.equals("DISABLE")) {
				slatContainer.blockStep("Date/Time Provisioning",
						"Unsupported for member shelves");
				slatContainer.blockStep("Member Provisioning",
						"Unsupported for member shelves");
			}
			
			// The privilege check sends its own TL1 command and is reached only when the TID
			// status was read.
			if (!isSecurityLevelOK()) {
				slatContainer.blockStep("Security Provisioning",
						"Insufficient security privilege");
			}
						
		} else {
			String title = "Shelf Unavailable";
			String comment = "Unable to retrieve data from shelf " + shelfId;
			slatContainer.blockStep("Member Provisioning",
					"Shelf unreachable");
			slatContainer.showPopUp(comment, title);
		}
	}
	
	
	/**
	 * Blocking rules for the basic slat. With no shelf selected, the TID checks are skipped and
	 * only the privilege check runs. Because && binds tighter than ||, the condition reads:
	 * consolidation DISABLE, or consolidation ENABLE with primary DISABLE. Either way the shelf
	 * becomes Member and the Proxy ARP GNE, Security, COLAN and SNMP steps are blocked. A shelf
	 * with both statuses ENABLE keeps the configuration chosen in processCommsConfig.
	 */
	public void setBlockedSimplifiedSlatSteps() {
		int shelfId = getShelfNum();
		if (shelfId != 0) {
			if (tidConsolidationStatus != null && tidPrimaryStatus != null) {
				if (tidConsolidationStatus.equals("DISABLE")
						|| tidConsolidationStatus.equals("ENABLE")
						&& tidPrimaryStatus.equals("DISABLE")) {
					saveShelfConfiguartion(StepCommonOmeOcp.MEMBER);
					slatContainer.blockStep("Proxy ARP GNE",
							"Unsupported for Member shelves");
					slatContainer.blockStep("Security Provisioning",
							"Unsupported for Member shelves");
					slatContainer.blockStep("COLAN Provisioning",
							"Unsupported for Member shelves");
					slatContainer.blockStep("SNMP Provisioning",
							"Unsupported for Member shelves");
				}
			} else {
				String title = "Shelf Unavailable";
				String comment = "Unable to retrieve data from shelf " + shelfId;
				slatContainer.blockStep("Proxy ARP GNE",
						"Shelf unreachable");
				slatContainer.showPopUp(comment, title);
				// Returning here skips the privilege check, so an unreachable shelf is sent no
				// RTRV-ACTIVE-USER.
				return;
			}
		}
		// Also reached for shelf 0. A privilege below 4, or a failed retrieval, blocks both
		// Security and SNMP Provisioning.
		if (!isSecurityLevelOK()) {
			slatContainer.blockStep("Security Provisioning",
					"Insufficient security privilege");
			slatContainer.blockStep("SNMP Provisioning",
					"Insufficient security privilege");
		}
	}

	
	/**
	 * Returns true only when the current user's privilege is 4 or higher. A timeout and a
	 * non-COMPLD status both report a step failure and return false, so callers block privileged
	 * steps whenever the level cannot be read.
	 */
	private boolean isSecurityLevelOK() {
		boolean rc = false;
		RTRV_ACTIVE_USER rtrvActiveUserCmd = new RTRV_ACTIVE_USER();
		// Slot 1 takes the selected shelf's ID from the container (getSelectedShelfId, not
		// getShelfNum), and slot 3 takes the flag Y.
		rtrvActiveUserCmd.setSendTL1AttrValue(1, craftContainer.craft_2.getSelectedShelfId());
		rtrvActiveUserCmd.setSendTL1AttrValue(3, "Y");

		if (tl1Session.sendTL1Command(rtrvActiveUserCmd) != null) {
			if (!rtrvActiveUserCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to retrieve Security level";
				String infoAreaStr = statusStr + " - "
						+ rtrvActiveUserCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
				rc = false;
			} else {

				rc = processRtrvActiveUser(rtrvActiveUserCmd);

			}
		} else {
			String errorStr = "Timed out while retrieving Security information";
			slatContainer.stepFailure(errorStr, errorStr);
		}

		return rc;
	}

	/**
	 * The privilege is column 2 of the first reply line. Integer.parseInt throws
	 * NumberFormatException for text that is not a number. Example: 3 gives false, while 4 or 5
	 * gives true.
	 */
	private boolean processRtrvActiveUser(RTRV_ACTIVE_USER rtrvActiveUserCmd) {
		String userPrivilegeStr = rtrvActiveUserCmd.getTL1AttrValue(0, 2);
		userPrivilege = Integer.parseInt(userPrivilegeStr);
		if (userPrivilege < 4) {
			return false;
		}

		return true;
	}
	
	/**
	 * Same RTRV-ACTIVE-USER exchange as isSecurityLevelOK but with threshold 3. It returns true
	 * when the level is 3 or higher, and false when it is below 3 or cannot be read.
	 */
	public boolean isSecurityLevelBelowThree() {
		boolean rc = false;
		RTRV_ACTIVE_USER rtrvActiveUserCmd = new RTRV_ACTIVE_USER();
		rtrvActiveUserCmd.setSendTL1AttrValue(1, craftContainer.craft_2.getSelectedShelfId());
		rtrvActiveUserCmd.setSendTL1AttrValue(3, "Y");

		if (tl1Session.sendTL1Command(rtrvActiveUserCmd) != null) {
			if (!rtrvActiveUserCmd.getLastStatus().equals("COMPLD")) {
				String statusStr = "Failed to retrieve Security level";
				String infoAreaStr = statusStr + " - "
						+ rtrvActiveUserCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr);
				rc = false;
			} else {

				rc = processRtrvActiveUserCmd(rtrvActiveUserCmd);

			}
		} else {
			String errorStr = "Timed out while retrieving Security information";
			slatContainer.stepFailure(errorStr, errorStr);
		}

		return rc;
	}
	
	/**
	 * Threshold-3 check on column 2 of the first reply line. Example: 2 gives false and 3 gives
	 * true. A non-numeric value throws NumberFormatException.
	 */
	public boolean processRtrvActiveUserCmd(
			RTRV_ACTIVE_USER rtrvActiveUserCmd) {
		String userPrivilegeStr = rtrvActiveUserCmd.getTL1AttrValue(0, 2);
		// A local variable, so the userPrivilege field keeps its previous value.
		int userPrivilege = Integer.parseInt(userPrivilegeStr);
		if (userPrivilege < 3) {
			return false;
		}
		return true;
	}	
	
	/**
	 * Turns a step's block reason codes into tooltip text, returning null when the step has no
	 * reasons. With no shelf (getShelfNum 0), only shelf_undefined is recognised; otherwise only
	 * comms_configuration. Codes are compared ignoring case, and any other code gives null.
	 */
	@Override
	public String getReasonIfStepBlocked(StepListEntry step) {
		String[] blockReasons = null;
		String toolTipText = null;
		blockReasons = step.getBlockReasons();

		if (blockReasons == null) {
			return null;
		}
		int shelfId = getShelfNum();
		if (shelfId == 0) {
			for (int idx = 0; idx < blockReasons.length; idx++) {
				if (blockReasons[idx].equalsIgnoreCase("shelf_undefined")) {
					toolTipText = "Shelf undefined. See the NE Configuration step.";
				}
			}
		} else {
			for (int idx = 0; idx < blockReasons.length; idx++) {
				if (blockReasons[idx].equalsIgnoreCase("comms_configuration")) {
					toolTipText = "Unsupported by the selected GNE configuration.";
				}
			}
		}
		return toolTipText;
	}	

	/**
	 * NE mode, set by saveNeMode or by a successful isSendRtrvSysOK from column 1 of the first
	 * system line. It is empty until either runs.
	 */
	private String neMode = "";
	/**
	 * Shelf size values. getNEType returns exactly these strings or null, and getIlanPortAids
	 * compares its result with 2-SLOT.
	 */
	public static final  String DOUBLE_DECKER = "32-SLOT";
	public static final  String SINGLE_DECKER = "14-SLOT";
	public static final  String COMPACT       = "7-SLOT";
	public static final  String TWO_SLOT 	  = "2-SLOT";
	
	public static final String SHELF_6500_7_PACKET_OPTICAL = "6500-7";

	/**
	 * LAN slot per shelf size. getInitialPortAids seeds slots 15 and 16 whatever the shelf, and
	 * processRtrvIp records LAN_PORT_IP for slot 15 or 41.
	 */
	public static final int DD_LAN_SLOT = 41;

	public static final int SD_LAN_SLOT = 15;

	public static final int COMPACT_LAN_SLOT = 15;
	
	public static final int TWO_LAN_SLOT = 15;

	public static String HYPHEN_SLOT15 = "-15";

	public static String HYPHEN_SLOT41 = "-41";

	public static String SP_HYPHEN = "SP-";

	public static String SHELF_HYPHEN = "SHELF-";
	
	public static String LAN = "LAN-";

	public static String EQPT = "EQPT";

	public static String SHELF_DATA_MISSING = "SHELF_DATA_MISSING";

	public static String AP = "AP";
	
	public static String EMPTY = "EMPTY";

	public static String FILLER = "FILLER";

	public static String SP = "SP";

	public static String PWR = "PWR";

	public static String MIC = "MIC";

	public static String FAN = "FAN";

	/**
	 * Shelf configuration titles stored through saveShelfConfiguartion. isSendEntOspfRouterOK
	 * compares against PRIMARY and setPortData against STANDALONE, both ignoring case.
	 */
	public static String STANDALONE = "Standalone";
	public static String PRIMARY = "Primary with Members";
	public static String MEMBER = "Member";
	/**
	 * TID status from columns 10 and 11 of the first RTRV-SHELF line. Both are null until a
	 * successful retrieval returns a line. Nothing in this class resets them, so they persist
	 * across shelves until overwritten.
	 */
	private String tidPrimaryStatus = null;
	private String tidConsolidationStatus = null;
		
	/**
	 * Starts empty. isSendEntOspfRouterOK treats that like any non-primary configuration (ASBR
	 * OFF), and setPortData treats it as not standalone.
	 */
	private String shelfConfiguration = "";
	
	
	/**
	 * Fallback shelf number from setShelfNum. getShelfNum uses it only while no shelf is selected.
	 */
	private int shelfNumInEntShelf = 0;
	
	public void saveNeMode(String neMode) {
		this.neMode = neMode;
	}
	
	/**
	 * Backplane type text from the last isType2Shelf call; null when the reply had none.
	 */
	private String shelf_Type = null;
	
	public void saveShelfConfiguartion(String shelfConfiguration) {
		this.shelfConfiguration = shelfConfiguration;
	}
	
	public String getShelfConfiguration() {
		return this.shelfConfiguration;
	}
	
	/**
	 * Re-sends RTRV-GNE on each call, which also re-applies the Proxy ARP and NAT step blocking.
	 * When the retrieval fails, commsConfig keeps its earlier value, so the answer can be stale.
	 * After an empty or unrecognised reply it is null.
	 */
	public String getCommsConfigFromNE() {
		isSendRtrvGneOK();
		return commsConfig;
	}
	
	// whether inventory PECS support Amps.
	public static boolean ampsupport=false;
	
	
	/**
	 * Works in two modes. With isSingleShelfIpScreen false, it returns false with an explanatory
	 * popup while the GNE configuration is Standalone ARP, Redundant ARP or Standalone Static and
	 * the shelf and COLAN-X addresses are equal, non-empty and paired with unnumbered ILAN ports.
	 * With true, it turns single shelf IP on: it first requires unnumbered ILAN ports, then makes
	 * the two addresses equal with the user's choice. A failing port refresh returns false in both
	 * modes.
	 */
	public boolean isSingleShelfIpOK(boolean isSingleShelfIpScreen) {

		// Reseeds and fills the map from LLSDCC, IP, LAN, OSPF and IS-IS retrievals; the address
		// reads below depend on it.
		if (!isPortDataRefreshOK(null)) {
			return false;
		}
		
		boolean areIlanPortsUnnumbered = areDefinedIlanPortsUnnumbered();

		int shelfId = getShelfNum();
		// SHELF-n and COLAN-n-X are among the seeded AIDs, so these lookups return entries even
		// when the NE lists no address.
		String shelfIpAddr = getPortData("SHELF-" + shelfId).ipAddress;
		String colanIpAddr = getPortData("COLAN-" + shelfId + "-X").ipAddress;

		if (!isSingleShelfIpScreen) {

			// Sends RTRV-GNE again, which also refreshes the step blocking.
			String commsConfig = getCommsConfigFromNE();

			if (commsConfig != null
					&& (commsConfig.equals(STANDALONE_ARP)
							|| commsConfig.equals(REDUNDANT_ARP) || commsConfig
								.equals(STANDALONE_STATIC))
					&& !shelfIpAddr.equals("") && shelfIpAddr.equals(colanIpAddr) && areIlanPortsUnnumbered) {
				String comment = "All conditions for Single Shelf IP are still in place.\nSingle Shelf IP will be disabled automatically when the\n"
						+ "Shelf IP or the COLAN IP address is modified, or when a\nnumbered ILAN port is provisioned.";
				slatContainer.showPopUp(comment);
				return false;
			}
			return true;
		}
		
		// ILAN addresses must be unnumbered before any address is changed. The popup's answer is
		// ignored and false is returned either way.
		if (!areIlanPortsUnnumbered) {
			String comment = "ILAN port(s) must be unnumbered for Single Shelf IP.\nPlease go to the ILAN Provisioning step.";
			String title = "ILAN port(s) not unnumbered";		
			slatContainer.isOkPopUpButton(comment, title);	
			return false;
		}
		
		// The dialog options name the address each side would take. The dialog's answer is
		// compared with them by equality below.
		String option1 = "COLAN IP address will take the value of Shelf IP address [" + shelfIpAddr + "]";
		String option2 = "Shelf IP address will take the value of COLAN IP address [" + colanIpAddr + "]";

		// Four cases, by which addresses are set. Both set and different: the user picks a
		// direction. Both set and equal: nothing is sent and the flag is not touched, though true
		// is returned. Only one set: after confirmation it is copied to the other side. Neither
		// set: the flag is turned on without any TL1 command.
		if (!shelfIpAddr.equals("") && !colanIpAddr.equals("")) {

			if (!shelfIpAddr.equals(colanIpAddr)) {	
				
				Object[] possibilities = { option1, option2 };
				String s = (String)JOptionPane.showInputDialog(
									craftContainer.getCurrentParentCraftFrame(),
									"Shelf IP address [" + shelfIpAddr + "]" +
									", COLAN IP address [" + colanIpAddr + "]\n" +
				                    "Please, select the desired action: ",
				                    "Select Single Shelf IP address",
				                    JOptionPane.PLAIN_MESSAGE,
				                    null,
				                    possibilities,
				                    option1);
				// A cancelled dialog returns null, so nothing changes and the method still returns
				// true without setting the flag.
				if ((s != null) && (s.length() > 0)) {
				    if (s.equals(option1)) {
				    	if (!isColanIpChangedToShelfIpOK(null)) {
				    		return false;
				    	}
				    } else if (s.equals(option2)) {
				    	if (!isShelfIpChangedToColanIpOK(null)) {
				    		return false;
				    	}
				    }
					// Reached only after the chosen copy succeeded, since each failure returns
					// above.
					slatContainer.setIsSingleShelfIp(true);
				}
			}
		} else if (!shelfIpAddr.equals("") && colanIpAddr.equals("")) {
			// Only the shelf address is set, so the COLAN port takes it; declining the
			// confirmation returns false.
			String comment = "COLAN IP address undefined for Single Shelf IP.\n" + option1;
			String title = "Define COLAN IP address";
			if (!slatContainer.isOkPopUpButton(comment, title)) {
				return false;
			}
			if (!isColanIpChangedToShelfIpOK(null)) {
				return false;				
			}
			slatContainer.setIsSingleShelfIp(true);
		} else if (shelfIpAddr.equals("") && !colanIpAddr.equals("")) {	
			// Only the COLAN address is set, so the shelf port takes it with a host mask.
			String comment = "Shelf IP address undefined for Single Shelf IP.\n" + option2;
			String title = "Define Shelf IP address";
			if (!slatContainer.isOkPopUpButton(comment, title)) {
				return false;
			}
			if (!isShelfIpChangedToColanIpOK(null)) {
				return false;				
			}
			slatContainer.setIsSingleShelfIp(true);
		} else {
			// Neither address is set, so single shelf IP is marked on without changing the NE.
			slatContainer.setIsSingleShelfIp(true);
		}

		return true;
	}

	public boolean areDefinedIlanPortsUnnumbered() {
		
		int shelfId = getShelfNum();
		// Reads the map as it stands, without a retrieval, so callers refresh it first. Both ILAN
		// AIDs are seeded, so the entries exist.
		PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
		PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");
		
		// Numbered only if a port is neither 0.0.0.0/0.0.0.0 nor 0.0.0.0/255.255.255.255
		if (((!ilanIn.ipAddress.equals(EMPTY_STR)) && ((!ilanIn.ipAddress.equals(ZERO_IP_ADDR)) || (!ilanIn.netMask.equals(ZERO_IP_ADDR)))) ||
			((!ilanOut.ipAddress.equals(EMPTY_STR)) && ((!ilanOut.ipAddress.equals(ZERO_IP_ADDR)) || (!ilanOut.netMask.equals(ZERO_IP_ADDR))))) {
		
			if (((!ilanIn.ipAddress.equals(EMPTY_STR)) && ((!ilanIn.ipAddress.equals(ZERO_IP_ADDR)) || (!ilanIn.netMask.equals(ALL_255_IP_ADDR)))) ||
				((!ilanOut.ipAddress.equals(EMPTY_STR)) && ((!ilanOut.ipAddress.equals(ZERO_IP_ADDR)) || (!ilanOut.netMask.equals(ALL_255_IP_ADDR))))) {
				return false;
			}
		}
		
		return true;
	}



    /**
     * Makes COLAN-n-X carry the shelf address. When a screenPort is given, it supplies the shelf
     * address instead of the stored SHELF entry. Equal addresses return true at once. Otherwise an
     * existing COLAN address is removed through isDeletePortIpOK, which also removes its default
     * route, circuits and LAN entity. The user then enters or confirms a mask, and ENT-IP creates
     * the COLAN address with the shelf address and that mask.
     */
    private boolean isColanIpChangedToShelfIpOK(PortData screenPort) {
        // Get Shelf and COLAN Port values
        int shelfId = getShelfNum();
        PortData shelfPort = null;
        if (screenPort == null) {
            shelfPort = getPortData("SHELF-" + shelfId);
        } else {
            shelfPort = screenPort;
        }
        // The COLAN entry is read before isDeletePortIpOK reseeds the map. This local object
        // therefore keeps its retrieved proxy ARP and host-only values, which ENT-IP sends again.
        PortData colanPort = getPortData("COLAN-" + shelfId + "-X");

        // Check if both IP Addresses are already the same
        if (colanPort.ipAddress.equals(shelfPort.ipAddress)) {
            return true;
        }

        // Delete existing COLAN port IP Address, if required
        if ((!colanPort.ipAddress.equals("")) && (!isDeletePortIpOK(colanPort))) {
            return false;
        }

        // Get the subnet mask for the COLAN port from the user
        String netmask = JOptionPane.showInputDialog(craftContainer.getCurrentParentCraftFrame(),
                "Please enter or confirm the COLAN port subnet mask value\n"
                        + "(0.0.0.0 and 255.255.255.255 are not allowed):", colanPort.netMask);
        if ((netmask != null) && (netmask.length() > 0)) {
            JIPAddressField netMaskField = new JIPAddressField(netmask, false);
            if (netMaskField.isIPAddressValid()) {
                if (netMaskField.getIPAddress().equals("255.255.255.255") == false) {
                    colanPort.netMask = netMaskField.getIPAddress();
                } else {
                    slatContainer.showPopUp("255.255.255.255 is an invalid COLAN port subnet mask.",
                            "Invalid subnet mask");
                    return false;
                }
            } else {
                slatContainer.showPopUp("Invalid COLAN port subnet mask entered.", "Invalid subnet mask");
                return false;
            }
        } else {
            return false;
        }

        // Set new COLAN port IP Address (using the SHELF IP Address)
        colanPort.ipAddress = shelfPort.ipAddress;

        // The new COLAN entry carries the shelf address and the confirmed mask. If ENT-IP fails
        // after an old address was deleted above, the COLAN port is left without an address.
        if (!isSendEntIpOK(colanPort)) {
            return false;
        }
        return true;
    }

    private boolean isShelfIpChangedToColanIpOK(PortData screenPort) {
        // Get Shelf and COLAN Port values
        int shelfId = getShelfNum();
        PortData colanPort = null;
        if (screenPort == null) {
            colanPort = getPortData("COLAN-" + shelfId + "-X");
        } else {
            colanPort = screenPort;
        }
        PortData shelfPort = getPortData("SHELF-" + shelfId);

        // Check if both IP Addresses are already the same
        if (shelfPort.ipAddress.equals(colanPort.ipAddress)) {
            return true;
        }

        // Delete existing SHELF port IP Address, if required
        if ((!shelfPort.ipAddress.equals("")) && (!isDeletePortIpOK(shelfPort))) {
            return false;
        }

        // Set new SHELF port IP Address and Subnet Mask (using COLAN */255.255.255.255)
        shelfPort.ipAddress = colanPort.ipAddress;
        // The shelf entry always takes a host mask, whatever the COLAN mask is.
        shelfPort.netMask = "255.255.255.255";

        if (!isSendEntIpOK(shelfPort)) {
            return false;
        }

        // Need to correct OSPF parameters
        if (!isSendRtrvOspfRouterOK()) {
            // Once the new shelf address exists, the router state is re-read. If no router is
            // present, for instance after isDeletePortIpOK deleted it, one is created with the new
            // shelf address as router ID. An existing router keeps its ID.
            return false;
        }

        if (isOspfRouterEnabled == false) {
            if (!isSendEntOspfRouterOK(shelfPort.ipAddress)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Re-reads the NE and reports whether the single shelf IP pattern holds. The fields RTRV-IP
     * fills are blanked first, so an entry the NE no longer lists reads as empty instead of
     * keeping an older value. The test is the ILAN rule of areDefinedIlanPortsUnnumbered, plus a
     * shelf address that is set and equal to the COLAN-X address. A failed retrieval returns
     * false.
     */
    public boolean getIsSingleShelfIpFromNE() {
    	// RTRV field values
        int shelfId = getShelfNum();
        // These four AIDs come from clearAllPorts seeding, so the map must have been seeded for
        // the current shelf before this call.
        PortData shelf = getPortData("SHELF-" + shelfId);
        PortData colan = getPortData("COLAN-" + shelfId + "-X");
        PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
        PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");

        // Initialize RTRV field values
        shelf.ipAddress = "";
        colan.ipAddress = "";
        ilanIn.ipAddress = "";
        ilanIn.netMask = "";
        ilanOut.ipAddress = "";
        ilanOut.netMask = "";

        // Retrieve IP addresses from the NE
        if (!isSendRtrvIpOK(null)) {
        	return false;
        }

        // Look for single shelf pattern
        if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("0.0.0.0") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
            	         (ilanOut.netMask.equals("0.0.0.0") == true)))) {
        	return true;
        } else if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("255.255.255.255") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
         	         (ilanOut.netMask.equals("255.255.255.255") == true)))) {
        	return true;
        } else {
        	return false;
        }
    }

    /**
     * Re-reads the NE and returns true when the shelf or the COLAN-X address is set. It returns
     * false when both are empty or the retrieval fails. Blanking first means an address removed on
     * the NE is seen as empty.
     */
    public boolean getIsSingleShelfIpCommsDefinedOnNE() {
    	// RTRV field values
    	int shelfId = getShelfNum();
        PortData shelf = getPortData("SHELF-" + shelfId);
        PortData colan = getPortData("COLAN-" + shelfId + "-X");
        PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
        PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");

        // Initialize RTRV field values
        shelf.ipAddress = "";
        colan.ipAddress = "";
        ilanIn.ipAddress = "";
        ilanIn.netMask = "";
        ilanOut.ipAddress = "";
        ilanOut.netMask = "";

        // Retrieve IP addresses from the NE
        if (!isSendRtrvIpOK(null)) {
        	return false;
        }

        // Look for IP addresses
        if ((shelf.ipAddress.equals("") == true) &&
        	   (colan.ipAddress.equals("") == true)) {
            return false;
        } else {
        	return true;
        }
    }

    /**
     * Checks if NE network IPs are set correctly for Single Shelf IP. 
     * This will NOT execute any RTRV requests, it just looks at the returned value.
     * 
     * @return: true means the setting looks OK, false means it doesn't.
     */
    public boolean getIsSingleShelfIpFromNEAtRefresh() {
    	// RTRV field values
        int shelfId = getShelfNum();
        // Applies the same two patterns as getIsSingleShelfIpFromNE to whatever the map holds,
        // without blanking. The answer is therefore only current right after a retrieval such as
        // isPortDataRefreshOK; after a bare clearAllPorts the fields are those of new PortData
        // objects.
        PortData shelf = getPortData("SHELF-" + shelfId);
        PortData colan = getPortData("COLAN-" + shelfId + "-X");
        PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
        PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");

        // Look for single shelf pattern
        if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("0.0.0.0") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
            	         (ilanOut.netMask.equals("0.0.0.0") == true)))) {
        	return true;
        } else if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("255.255.255.255") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
         	         (ilanOut.netMask.equals("255.255.255.255") == true)))) {
        	return true;
        } else {
        	return false;
        }
    }

    /**
     * Returns the SHELF IP address when the single shelf IP methodology is used.
     * 
     * @param isCheckedOnNe - If this is "true", we redo the query to the NE, if not,
     * can use previously retrieved values.
     * @return the SHELF IP address, or null if single shelf IP is not used, the query failed or no address is set.
     */
    public String getShelfIpIfSingleShelfIp (boolean isCheckedOnNe) {
    	// Check if we are using single shelf IP methodology
    	if (slatContainer.getIsSingleShelfIp() == false) {
    		// The container's flag is checked first, so nothing is sent when single shelf IP is
    		// off.
    		return null;
    	}
    	// With isCheckedOnNe false, the address comes from the last RTRV-IP processed into the
    	// map.
    	if(isCheckedOnNe == true) {
	    	// Get IP Addresses from site
	    	if (isSendRtrvIpOK(null) == false) {
	    		return null;
	    	}
    	}

    	// Get SHELF IP Address
    	int shelfId = getShelfNum();
        // A null address and an empty one both give null.
        PortData shelfPort = getPortData("SHELF-" + shelfId);
        if ((shelfPort.ipAddress != null) && (!shelfPort.ipAddress.equals(""))) {
        	return shelfPort.ipAddress;
        } else {
        	return null;
        }
    }

    /**
     * Returns the COLAN IP address when the single shelf IP methodology is used.
     * 
     * @param isCheckedOnNe - If this is "true", we redo the query to the NE, if not,
     * can use previously retrieved values.
     * @return the COLAN IP address, or null if single shelf IP is not used, the query failed or no address is set.
     */
    public String getColanIpIfSingleShelfIp (boolean isCheckedOnNe) {
    	// Check if we are using single shelf IP methodology
    	if (slatContainer.getIsSingleShelfIp() == false) {
    		return null;
    	}
    	if(isCheckedOnNe == true) {
	    	// Get IP Addresses from site
	    	if (isSendRtrvIpOK(null) == false) {
	    		return null;
	    	}
    	}

    	// Get COLAN IP Address
    	int shelfId = getShelfNum();
    	// Same logic as getShelfIpIfSingleShelfIp, applied to the COLAN-n-X entry.
    	PortData colanPort = getPortData("COLAN-" + shelfId + "-X");
        if ((colanPort.ipAddress != null) && (!colanPort.ipAddress.equals(""))) {
        	return colanPort.ipAddress;
        } else {
        	return null;
        }
    }

    /**
     * setCommsConfiguration picks one of the process methods below from the GNE answer. Each sets
     * the Proxy ARP and NAT provisioning steps for one configuration and records the configuration
     * string. The two ARP configurations open Proxy ARP and block NAT, Redundant NAT opens both,
     * and the OSPF, Static and PrivateIP configurations block both.
     */
    public void processStandaloneArp() {
        slatContainer.unblockStep("Proxy ARP Provisioning");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_ARP";
    }

    public void processRedundantArp() {
        slatContainer.unblockStep("Proxy ARP Provisioning");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "REDUNDANT_ARP";
    }

    /**
     * The only configuration that leaves NAT Provisioning unblocked.
     */
    public void processRedundantNat() {
        slatContainer.unblockStep("Proxy ARP Provisioning");
        slatContainer.unblockStep("NAT Provisioning");
        commsConfig = "REDUNDANT_NAT";
    }
    
    public void processStandaloneOspf() {
        slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_OSPF";
    }

    public void processRedundantOspf() {
        slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "REDUNDANT_OSPF";
    }

    public void processStandaloneStatic() {
        slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_STATIC";
    }

    public void processStandalonePrivateIP() {
    	slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_PRIVATEIP";
    }

    public void processRedundantPrivateIP() {
    	slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "REDUNDANT_PRIVATEIP";
    }

    /**
     * Verifies and possibly updates provisioned values of the A COLAN port related to the
     * currently identified {@link #commsConfig}.
     * 
     * @param isRefresh If true, the user is to be presented option to update data inconsistency, otherwise update is done automatically.
     */
    public void setColanForCommsConfigforA(boolean isRefresh) {
        // Get Shelf and COLAN Port values
        isSendRtrvIpOK(null);
        // Checks COLAN-n-A against the configuration re-read from the NE, after refreshing IP
        // data, and works on the live map entry for that port.
        int shelfId = getShelfNum();
        String aid = "COLAN-" + shelfId + "-A";
        PortData colanPortData = getPortData(aid);
        // A copy made before any change, holding the NE's values. The prompt shows it as the
        // current value, and isSendEdIpOK sends only the fields that differ from it.
        PortData rtrvPortData = new PortData(colanPortData);

        // Check if there is an entry
        if (colanPortData.ipAddress.equals("")) {
            // A port without an address is left alone, so nothing is compared or sent.
            return;
        }

        // Each flag records that the matching field of colanPortData was changed to the value the
        // configuration expects.
        boolean isArpProxyInconsistent = false;
        boolean isNonRoutingInconsistent = false;
        boolean isHostOnlyInconsistent = false;
        
        // Get value from RTRV GNE
        isSendRtrvGneOK();

        // Verify proper state
        if (commsConfig != null) {
            // Expected values for the A port. Proxy ARP is OFF for the OSPF, Static and PrivateIP
            // configurations, ON for the two ARP configurations, and left as found for Redundant
            // NAT. Non-routing is ON only for Redundant ARP. Host-only is OFF for every known
            // configuration. Example: Redundant ARP with proxy ARP OFF and non-routing OFF raises
            // both flags, and the working copy becomes ON/ON.
            if (commsConfig.equals("STANDALONE_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("STANDALONE_ARP") == true) {
                // ProxyARP should be ON
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_ARP") == true) {
                // ProxyARP should be ON
                // Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("OFF")) {
                    colanPortData.nonRouting = "ON";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_NAT") == true) {
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
             } else if (commsConfig.equals("STANDALONE_STATIC") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if ((commsConfig.equals("STANDALONE_PRIVATEIP") == true) ||
            		   (commsConfig.equals("REDUNDANT_PRIVATEIP") == true)) {
                // ProxyARP should be OFF
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
                // HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = true;
                }
            } else {
                // A configuration string that none of the branches recognises changes nothing
                // here; the flags are already false.
                isArpProxyInconsistent = false;
                isNonRoutingInconsistent = false;
            }

            // Covers every non-null configuration without PRIVATEIP in its name, including
            // unrecognised ones, which still get host-only forced OFF. The PrivateIP
            // configurations were handled in their own branch.
            if (commsConfig.contains("PRIVATEIP") == false) {
            	// HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = true;
                }
            }
        } else {
            // With no known configuration, proxy ARP is set OFF in the working copy only. No flag
            // is raised, so this change alone leads to no prompt and no edit.
            if (colanPortData.arpProxy.equals("ON")) {
                colanPortData.arpProxy = "OFF";
            } else {
                isArpProxyInconsistent = false;
            }
        }

        // Fix the inconsistencies found
        if ((isArpProxyInconsistent == true) || (isNonRoutingInconsistent == true)
                || (isHostOnlyInconsistent == true)) {
            // With isRefresh true, the user is asked first, with each flagged field listed as
            // retrieved value against expected value, e.g. "Proxy ARP = OFF (should be ON)". With
            // isRefresh false, the change is applied without asking.
            boolean isToApplyData = false;
            if (isRefresh == true) {
                // Ask user to fix data
                String title = "Data Potentially Inconsistent";
                String message = "For the currently defined GNE Configuration ["
                        + getCommsConfigTitle(commsConfig) + "] the\n" + "following COLAN Provisioning parameter(s) "
                        + "might be inconsistent:";
                if (isArpProxyInconsistent == true) {
                	message = message + "\nProxy ARP = " + rtrvPortData.arpProxy + " (should be " + colanPortData.arpProxy + ")";
                }
                if (isNonRoutingInconsistent == true) {
                	message = message + "\nNon Routing = " + rtrvPortData.nonRouting + " (should be " + colanPortData.nonRouting + ")";
                }
                if (isHostOnlyInconsistent == true) {
                	message = message + "\nHost Only = " + rtrvPortData.hostOnly + " (should be " + colanPortData.hostOnly + ")";
                }
                message = message + "\n\n" + "Do you want SAT to fix the inconsistency? (THIS MAY CAUSE A RESTART)";
                // Declining leaves the NE as it is.
                if (slatContainer.isYesNoPopUpButton(message, title)) {
                	isToApplyData = true;
                }
            } else {
                isToApplyData = true;
            }

            // Apply fix
            if (isToApplyData) {
                // Pre-load OSPF and IS-IS information configured on the port
            	isSendRtrvOspfCircuitOK(null);
            	isSendRtrvIisisCircuitOK(null);
                // The circuit retrievals above write into the same map entry that colanPortData
                // refers to, so its OSPF and IS-IS flags are current. Circuits on the port are
                // deleted before ED-IP and recreated afterwards from the parameters just
                // retrieved. The results of these commands are not checked; failures show only
                // through the step failure reports.
                boolean wasOspfCircuitDeleted = false;
                boolean wasIisisCircuitDeleted = false;

                // Delete OSPF circuit
                if (colanPortData.isOspfEnabled) {
                    isSendDltOspfCircuitOK(colanPortData);
                    wasOspfCircuitDeleted = true;
                }

                // Delete IS-IS circuit
                if (colanPortData.isIisisEnabled) {
                    isSendDltIisisCircuitOK(colanPortData);
                    wasIisisCircuitDeleted = true;
                }

                // Edit the COLAN port
                isSendEdIpOK(colanPortData, rtrvPortData);

                // Create new OSPF circuit
                if (wasOspfCircuitDeleted) {
                	isSendEntOspfCircuitOK(colanPortData);
                }

                // Create new IS-IS circuit
                if (wasIisisCircuitDeleted) {
                	isSendEntIisisCircuitOK(colanPortData);
                }
            }
        }
    }

    /**
     * Verifies and possibly updates provisioned values of the X COLAN port related to the
     * currently identified {@link #commsConfig}.
     * 
     * @param isRefresh If true, the user is to be presented option to update data inconsistency, otherwise update is done automatically.
     */
    public void setColanForCommsConfig(boolean isRefresh) {
        // Get Shelf and COLAN Port values
        isSendRtrvIpOK(null);
        int shelfId = getShelfNum();
        String aid = "COLAN-" + shelfId + "-X";
        PortData colanPortData = getPortData(aid);
        // Same sequence as setColanForCommsConfigforA, but for COLAN-n-X. The rules match except
        // for Redundant NAT, where this port also needs proxy ARP ON.
        PortData rtrvPortData = new PortData(colanPortData);

        // Check if there is an entry
        if (colanPortData.ipAddress.equals("")) {
            return;
        }

        boolean isArpProxyInconsistent = false;
        boolean isNonRoutingInconsistent = false;
        boolean isHostOnlyInconsistent = false;
        
        // Get value from RTRV GNE
        isSendRtrvGneOK();

        // Verify proper state
        if (commsConfig != null) {
            if (commsConfig.equals("STANDALONE_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("STANDALONE_ARP") == true) {
                // ProxyARP should be ON
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_ARP") == true) {
                // ProxyARP should be ON
                // Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("OFF")) {
                    colanPortData.nonRouting = "ON";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_NAT") == true) {
            	// ARP Proxy should be on
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
             } else if (commsConfig.equals("STANDALONE_STATIC") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if ((commsConfig.equals("STANDALONE_PRIVATEIP") == true) ||
            		   (commsConfig.equals("REDUNDANT_PRIVATEIP") == true)) {
                // ProxyARP should be OFF
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
                // HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = true;
                }
            } else {
                isArpProxyInconsistent = false;
                isNonRoutingInconsistent = false;
            }

            if (commsConfig.contains("PRIVATEIP") == false) {
            	// HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = true;
                }
            }
        } else {
            // As on the A port, a null configuration changes proxy ARP in the working copy only
            // and raises no flag.
            if (colanPortData.arpProxy.equals("ON")) {
                colanPortData.arpProxy = "OFF";
            } else {
                isArpProxyInconsistent = false;
            }
        }

        // Fix the inconsistencies found
        if ((isArpProxyInconsistent == true) || (isNonRoutingInconsistent == true)
                || (isHostOnlyInconsistent == true)) {
            boolean isToApplyData = false;
            if (isRefresh == true) {
                // Ask user to fix data
                String title = "Data Potentially Inconsistent";
                // This message lists the proxy ARP, non-routing and host-only differences, as the
                // A port version does.
                String message = "For the currently defined GNE Configuration ["
                        + getCommsConfigTitle(commsConfig) + "] the\n" + "following COLAN Provisioning parameter(s) "
                        + "might be inconsistent:";
                if (isArpProxyInconsistent == true) {
                	message = message + "\nProxy ARP = " + rtrvPortData.arpProxy + " (should be " + colanPortData.arpProxy + ")";
                }
                if (isNonRoutingInconsistent == true) {
                	message = message + "\nNon Routing = " + rtrvPortData.nonRouting + " (should be " + colanPortData.nonRouting + ")";
                }
                if (isHostOnlyInconsistent == true) {
                	message = message + "\nHost Only = " + rtrvPortData.hostOnly + " (should be " + colanPortData.hostOnly + ")";
                }
                message = message + "\n\n" + "Do you want SAT to fix the inconsistency? (THIS MAY CAUSE A RESTART)";
                if (slatContainer.isYesNoPopUpButton(message, title)) {
                	isToApplyData = true;
                }
            } else {
                isToApplyData = true;
            }

            // Apply fix
            if (isToApplyData) {
                // Pre-load OSPF and IS-IS information configured on the port
            	isSendRtrvOspfCircuitOK(null);
            	isSendRtrvIisisCircuitOK(null);
                boolean wasOspfCircuitDeleted = false;
                boolean wasIisisCircuitDeleted = false;

                // Delete OSPF circuit
                if (colanPortData.isOspfEnabled) {
                    isSendDltOspfCircuitOK(colanPortData);
                    wasOspfCircuitDeleted = true;
                }

                // Delete IS-IS circuit
                if (colanPortData.isIisisEnabled) {
                    isSendDltIisisCircuitOK(colanPortData);
                    wasIisisCircuitDeleted = true;
                }

                // Edit the COLAN port
                isSendEdIpOK(colanPortData, rtrvPortData);

                // Create new OSPF circuit
                if (wasOspfCircuitDeleted) {
                	isSendEntOspfCircuitOK(colanPortData);
                }

                // Create new IS-IS circuit
                if (wasIisisCircuitDeleted) {
                	isSendEntIisisCircuitOK(colanPortData);
                }
            }
        }
    }



	
	/**
	 * Handles an empty or unrecognised GNE answer. Proxy ARP and NAT Provisioning are both
	 * blocked, the other two NAT steps are opened, and commsConfig becomes null, which
	 * getCommsConfigFromNE then returns.
	 */
	public void processUnknownConfig(){

        slatContainer.blockStep("Proxy ARP Provisioning","Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning","Unsupported by the current GNE Configuration");

        slatContainer.unblockStep("Reverse Port NAT Provisioning");
        slatContainer.unblockStep("Dynamic NAT Provisioning");
        commsConfig=null;
    }

    /**
     * Rebuilds the map with a new PortData, aid set, for each of the seven AIDs from
     * getInitialPortAids. Every entry added by earlier retrievals is dropped, DCC entries
     * included, and references to old entries no longer follow later retrievals. Because the AIDs
     * use getShelfNum, calling this after the shelf changes re-keys the map for the new shelf.
     */
    public void clearAllPorts(){
        String[] portAidsArr=getInitialPortAids();
        
        
        portsData.clear();

        for(int idx=0;idx<portAidsArr.length;idx++){
            portsData.put(portAidsArr[idx],new PortData());
            PortData port=(PortData) portsData.get(portAidsArr[idx]);
            port.aid=portAidsArr[idx];
        }
        

    }

    /**
     * Empties the map without reseeding. Until clearAllPorts runs again, getPortData returns null
     * even for SHELF-n and COLAN-n-X, which many methods here read without a null check.
     */
    public void clearAllPortData(){
        
        portsData.clear();
       
    }
	
	/**
	 * Clears the OSPF flag on the seven fixed AIDs only; DCC entries keyed with a carrier keep
	 * theirs. processRtrvOspfCircuit calls it before marking the ports the NE lists.
	 */
	public void setOspfDisabledOnAllPorts(){
		String[] portAidsArr=getInitialPortAids();
		
		
		for(int idx=0;idx<portAidsArr.length;idx++){
			PortData port=(PortData) portsData.get(portAidsArr[idx]);
			if (port!=null)
				port.isOspfEnabled=false;
		}
	}
	
	/**
	 * IS-IS counterpart, used the same way by processRtrvIisisCircuit.
	 */
	public void setIisisDisabledOnAllPorts(){
		String[] portAidsArr=getInitialPortAids();
		
		for(int idx=0;idx<portAidsArr.length;idx++){
			PortData port=(PortData) portsData.get(portAidsArr[idx]);
			if (port!=null)
				port.isIisisEnabled=false;
		}
	}

    /**
     * Exact key lookup: a DCC point needs its AID***carrier key, and an unknown key gives null.
     */
    public PortData getPortData(String key){
        if(!portsData.containsKey(key))
            return null;

        return ((PortData) portsData.get(key));

    }
	
	/**
	 * Returns the live map, not a copy, so changes made by the caller affect later decisions here.
	 */
	public HashMap getAllPortsData(){
        return (portsData);
    }

    /**
     * Reseeds the map and returns its ILAN keys. On a 2-SLOT NE whose backplane is not Type 2, the
     * array has one element, the OUT port; otherwise it has both IN and OUT, in HashMap order. A
     * failed NE type query (null) counts as not 2-SLOT. Sends RTRV-NETYPE, and on a 2-SLOT NE one
     * RTRV-BACKPLANE for each isType2Shelf call.
     */
    public String[] getIlanPortAids(){
        clearAllPorts();
        
        String[] portAids=(String[]) portsData.keySet().toArray(new String[0]);
        int ilanPortIdx=0;
        String[] ilanPortAids;
        
        String neType=getNEType(tl1Session);
        if("2-SLOT".equals(neType) && (!isType2Shelf(tl1Session)))
        	ilanPortAids=new String[1];
        else
        	ilanPortAids=new String[2];

        if("2-SLOT".equals(neType) && (!isType2Shelf(tl1Session)))
        	ilanPortAids=new String[1];
        else
        	ilanPortAids=new String[2];
        	
        
        for(int idx=0;idx<portAids.length;idx++){
            if(portAids[idx].indexOf("ILAN")!= -1){
            	if("2-SLOT".equals(neType) && (!isType2Shelf(tl1Session))){
            		if(portAids[idx].contains("OUT"))
        				ilanPortAids[ilanPortIdx++]=portAids[idx];
            	}
            		
        		else
            		ilanPortAids[ilanPortIdx++]=portAids[idx];
		
            }
        }

        return (ilanPortAids);
    }

    
    public boolean getIsPortKeyDefined(String key){
        return (portsData.containsKey(key));
    }

    /**
     * Returns the first entry whose key contains the AID anywhere, so a bare AID finds its
     * AID***carrier entry. With several such keys, the one returned depends on HashMap order; with
     * none it is null.
     */
    private PortData getPortIfAidDefinedInPortKey(String aid){
        
        Object[] portKeys=(Object[]) portsData.keySet().toArray();
        for(int idx=0;idx<portKeys.length;idx++){
            if(((String) portKeys[idx]).indexOf(aid)!= -1)
                return ((PortData) portsData.get(((String) portKeys[idx])));
        }
        return (null);
    }

    /**
     * Moves the entry stored under the bare AID to the AID***carrier key. The moved value is a
     * copy made with the PortData copy constructor, and its aid is set back to the bare AID, so
     * the key carries the carrier while aid does not.
     */
    private void replaceAidWithDelimiterKey(String aid,String key){
        
        for(String portKey:portsData.keySet()){
            if(((String) portKey).equals(aid)){
                PortData portWithAid=(PortData) portsData.remove(portKey);
                PortData portWithKey=new PortData(portWithAid);
                portsData.put(key,portWithKey);
                portWithKey.aid=aid;
                // the map was changed, so the iteration cannot go on
                break;
            }
        }
    }

    /**
     * Snapshot of the current keys, DCC keys included; later map changes do not alter the array.
     */
    public String[] getPortAids(){
        Object[] keyObjects=(Object[]) portsData.keySet().toArray();
        String[] keyStrings=new String[keyObjects.length];
        for(int idx=0;idx<keyObjects.length;idx++){
            keyStrings[idx]=(String) keyObjects[idx];
        }
        
        return (keyStrings);
    }

    /**
     * Fixed AIDs seeded for the shelf. Example for shelf 3: LAN-3-15, LAN-3-16, SHELF-3,
     * ILAN-3-IN, ILAN-3-OUT, COLAN-3-X and COLAN-3-A. With shelf 0 the same names carry 0.
     */
    private String[] getInitialPortAids(){
        int shelfId=getShelfNum();
       
        String[] portAidsArr={"LAN-"+shelfId+"-15",
            "LAN-"+shelfId+"-16","SHELF-"+shelfId,
            "ILAN-"+shelfId+"-IN",
            "ILAN-"+shelfId+"-OUT","COLAN-"+shelfId+"-X","COLAN-"+shelfId+"-A"};
        return (portAidsArr);
    }

    /**
     * Collects keys containing COLAN into a two-slot array, in HashMap order. After clearAllPorts
     * those are COLAN-n-X and COLAN-n-A; a slot with no match stays null.
     */
    public String[] getColanPortAids(){
        String[] colanPortAids=new String[2];

        String[] portAids=(String[]) portsData.keySet().toArray(new String[0]);
        int ilanPortIdx=0;

        for(int idx=0;idx<portAids.length;idx++){
            if(portAids[idx].indexOf("COLAN")!= -1){
                colanPortAids[ilanPortIdx++]=portAids[idx];

            }
        }
        return (colanPortAids);
    }

    /**
     * Makes sure an OSPF router exists whose ID suits the port, after re-reading router state.
     * With no router and another port, it creates one from the stored shelf address, or pops up
     * and returns false if none is set. With no router and the SHELF port, it uses the screen
     * address. With a router and another port, it returns true. With a router and the SHELF port,
     * it returns true if the ID equals the new address; otherwise it deletes and recreates after
     * confirmation, and declining returns false.
     */
    public boolean isOspfRouterCreatedOK(PortData screenPort){
        boolean isCreated=false;
       
        if(isSendRtrvOspfRouterOK() == false)
            return (false);

        boolean isShelfIpProvisioning=false;
        int shelfId=getShelfNum();
        if(screenPort.aid.equals("SHELF-"+shelfId))
            isShelfIpProvisioning=true;

        if(isOspfRouterEnabled == false && isShelfIpProvisioning == false){
           
            // Refreshes addresses so the shelf address is the NE's. A failure here returns false,
            // with the error already reported by the retrieval.
            if(isSendRtrvIpOK(null)){
                
                PortData shelfIpPort=(PortData) portsData.get("SHELF-"+shelfId);
                if((shelfIpPort!=null) && (shelfIpPort.ipAddress.equals("") == false)){
                
                    String shelfIpAddress=shelfIpPort.ipAddress;
                    if(isSendEntOspfRouterOK(shelfIpAddress))
                        isCreated=true;
                }
                else{
                    String errorStr="Shelf IP needs to be provisioned first.";
                    slatContainer.showPopUp(errorStr);
                }
            }
        }
        else if(isOspfRouterEnabled == false && isShelfIpProvisioning == true){
            
            if(isSendEntOspfRouterOK(screenPort.ipAddress))
                isCreated=true;
        }
        else if(isOspfRouterEnabled == true && isShelfIpProvisioning == false){
            
            isCreated=true;
        }
        else if(isOspfRouterEnabled == true && isShelfIpProvisioning == true){
            
            if(ospfRouterData.routerId.equals(screenPort.ipAddress) == false){
                
                if(slatContainer.isYesNoPopUpButton(getOspfRouterComment(screenPort.ipAddress),"Loss of OSPF communication")){
                    if(isSendDltOspfRouterOK()){
                        if(isSendEntOspfRouterOK(screenPort.ipAddress))
                            isCreated=true;
                    }
                }
            }
            else{
                
                isCreated=true;
            }
        }

        return (isCreated);
    }

    /**
     * Reset first, so a failed retrieval reports false rather than an older true.
     */
    public boolean getIsOspfRouterEnabled(){
        isOspfRouterEnabled=false;

        isSendRtrvOspfRouterOK();

        return (isOspfRouterEnabled);
    }

    /**
     * Creates the IS-IS router unconditionally and records it as enabled on success. setPortData
     * calls getIsIisisRouterEnabled before calling this.
     */
    public boolean isIisisRouterCreatedOK(){
        boolean isCreated=isSendEntIisisRouterOK();

        if(isCreated)
            isIisisRouterEnabled=true;

        return (isCreated);
    }

    /**
     * Same pattern as getIsOspfRouterEnabled: a failed retrieval reports false.
     */
    public boolean getIsIisisRouterEnabled(){
        this.isIisisRouterEnabled=false;

        isSendRtrvIisisRouterOK();

        return (this.isIisisRouterEnabled);
    }

    /**
     * Reseeds the map, reads OSPF and then IS-IS circuits, and maps the port's two flags to NONE,
     * OSPF, IISIS or OSPF/IISIS. A null AID or a failed retrieval gives null. The AID must be a
     * map key after those retrievals, either seeded or added by a circuit line, because the entry
     * is read without a null check. A DCC point needs its AID***carrier form.
     */
    public String getRoutingProtocolForPort(String aid){
        clearAllPorts();
        
        if(aid == null){
            System.out.println("SlatComms - port aid undefined");
            return (null);
        }

        
        if(isSendRtrvOspfCircuitOK(null) == false)
            return (null);

        
        if(isSendRtrvIisisCircuitOK(null) == false)
            return (null);

        PortData port=getPortData(aid);
        String routingProtocol="NONE";
        if(port.isOspfEnabled && (port.isIisisEnabled == false)){
            routingProtocol="OSPF";
        }
        else if((port.isOspfEnabled == false) && port.isIisisEnabled){
            routingProtocol="IISIS";
        }
        else if(port.isOspfEnabled && port.isIisisEnabled){
            routingProtocol="OSPF/IISIS";
        }

        return (routingProtocol);
    }

    /**
     * Deletes the port's OSPF circuit only when the NE shows the port with exactly ipAddr and an
     * OSPF circuit. In every other case, including an unknown key, nothing is sent and true is
     * returned. A failed retrieval or delete returns false.
     */
    public boolean isSetOspfCircuitForIpAddressOK(String aid,String ipAddr){
        clearAllPorts();
        
        if(aid == null){
            System.out.println("SlatComms - OSPF circuit aid undefined");
            return (false);
        }

        
        if(isSendRtrvIpOK(null) == false)
            return (false);

        
        if(isSendRtrvOspfCircuitOK(null) == false)
            return (false);

        PortData port=getPortData(aid);
        if((port!=null) && (port.ipAddress.equals(ipAddr)) && (port.isOspfEnabled)){
            
            if(isSendDltOspfCircuitOK(port) == false)
                return (false);
        }

        return (true);
    }

    /**
     * IS-IS counterpart of isSetOspfCircuitForIpAddressOK, with the same conditions.
     */
    public boolean isSetIisisCircuitForIpAddressOK(String aid,String ipAddr){
        clearAllPorts();
        
        if(aid == null){
            System.out.println("SlatComms - iISIS circuit aid undefined");
            return (false);
        }

        
        if(isSendRtrvIpOK(null) == false)
            return (false);

        
        if(isSendRtrvIisisCircuitOK(null) == false)
            return (false);

        PortData port=getPortData(aid);
        if((port!=null) && port.ipAddress.equals(ipAddr) && port.isIisisEnabled){
            
            if(isSendDltIisisCircuitOK(port) == false)
                return (false);
        }

        return (true);
    }
	
	

	
	/**
	 * Reseeds the map, then fills it from LLSDCC, IP, LAN, OSPF circuit and IS-IS circuit
	 * retrievals in that order. It stops at the first failure, so later retrievals are not sent.
	 * When a refresh panel is given, each retrieval updates its timestamp.
	 */
	public boolean isPortDataRefreshOK(JRefreshPanel refreshPanel){
        clearAllPorts();
        
        if(isSendRtrvLlsdccOK(refreshPanel) == false)
            return (false);

        if(isSendRtrvIpOK(refreshPanel) == false)
            return (false);

        if(isSendRtrvLanOK(refreshPanel) == false)
            return (false);

        if(isSendRtrvOspfCircuitOK(refreshPanel) == false)
            return (false);

        if(isSendRtrvIisisCircuitOK(refreshPanel) == false)
            return (false);

        return (true);
    }

    /**
     * Adds the protection-group retrievals for OC3, OC12, OC48 and OC192 after the port refresh.
     * Their processing attaches each group to the first key containing the facility AID, so the
     * groups land on the DCC entries the LLSDCC step created.
     */
    public boolean isDccPortDataRefreshOK(JRefreshPanel refreshPanel){
        if(isPortDataRefreshOK(refreshPanel) == false)
            return (false);

        if(isSendRtrvFfpOc3OK(refreshPanel) == false)
            return (false);

        if(isSendRtrvFfpOc12OK(refreshPanel) == false)
            return (false);

        if(isSendRtrvFfpOc48OK(refreshPanel) == false)
            return (false);

        if(isSendRtrvFfpOc192OK(refreshPanel) == false)
            return (false);


        return (true);
    }

    

    /**
     * Adds an entry only for a new key; an existing entry is kept as it is. The new entry's aid is
     * the AID part of the key, e.g. key OC3-1-2***X gives aid OC3-1-2.
     */
    private void addPort(String key){
        if(portsData.containsKey(key) == false){
            portsData.put(key,new PortData());
            PortData port=(PortData) portsData.get(key);
            port.aid=getAidFromKey(key);
        }
    }

    public void deletePort(String key){
        if(portsData.containsKey(key))
            portsData.remove(key);
    }

    // DCC port keys combine the aid and the carrier around a "***" delimiter
    public String getKeyWithDelimiter(String aid,String carrier){
        // Example: AID OC3-1-2 with carrier X gives OC3-1-2***X, and getAidFromKey takes it apart
        // again.
        return (aid+"***"+carrier);
    }

    /**
     * Returns the text before the first "***", or the whole key when there is none.
     */
    public String getAidFromKey(String key){
        String aid=null;

        int delimiterIdx=key.indexOf("***");
        if(delimiterIdx == -1)
            aid=key;
        else
            aid=key.substring(0,delimiterIdx);

        return (aid);
    }

    
    
    public boolean isZeroIPAddress(String ipAddress){
        String addr=new String(ipAddress);
        addr=addr.replaceAll(" ","");

        String zeroAddrRegularExpression="([0]+)\\.([0]+)\\.([0]+)\\.([0]+)";

        Pattern searchP=Pattern.compile(zeroAddrRegularExpression);
        Matcher searchM=searchP.matcher(addr);
        if(searchM.matches())
            return (true);

        return (false);
    }

  
    

    /**
     * A DCC point counts as modified unless its carrier and protocol both equal the retrieved
     * ones. Example: PPP changed to LAPD is modified regardless of frame size, and LAPD to LAPD
     * with a new role is caught by the check below.
     */
    private boolean isDccDataModified(PortData port,PortData rtrvPort){
        boolean rc=true;

        if(port.dccCarrier.equals(rtrvPort.dccCarrier) && port.dccProtocol.equals(rtrvPort.dccProtocol))
            rc=false;


        // With carrier and protocol unchanged, a LAPD entry is still modified by a new frame size
        // or role (the only DCC values the edit dialog lets the user change).
        if(rc == false && port.dccProtocol.equals("LAPD")){
            if(!port.dccFrameSize.equals(rtrvPort.dccFrameSize) || !port.dccRole.equals(rtrvPort.dccRole))
                rc=true;
        }

        return (rc);
    }

    /**
     * Defaults to modified. The basic slat compares only netArea. The full slat needs all fifteen
     * fields equal, proxy ARP among them, to report no change. Example: on the full slat, a change
     * to helloInvl alone reports modified, which leads to delete and recreate of the circuit.
     */
    private boolean isOspfCircuitModified(PortData port,PortData rtrvPort){
        boolean rc=true;

        if(port.isBasicSLAT){
            if(port.netArea.equals(rtrvPort.netArea))
                rc=false;
        }
        else{
            if(port.netArea.equals(rtrvPort.netArea)
                && port.cost.equals(rtrvPort.cost)
                && port.deadInvl.equals(rtrvPort.deadInvl)
                && port.helloInvl.equals(rtrvPort.helloInvl)
                && port.retrInvl.equals(rtrvPort.retrInvl)
                && port.transDelay.equals(rtrvPort.transDelay)
                && port.priority.equals(rtrvPort.priority)
                && port.area.equals(rtrvPort.area)
                && port.areaVirtLink.equals(rtrvPort.areaVirtLink)
                && port.areaDefCost.equals(rtrvPort.areaDefCost)
                && port.ospfCarrier.equals(rtrvPort.ospfCarrier)
                && port.authType.equals(rtrvPort.authType)
                && port.password.equals(rtrvPort.password)
                && port.opaque.equals(rtrvPort.opaque)
                && port.arpProxy.equals(rtrvPort.arpProxy))
                rc=false;
        }
        return (rc);
    }

    /**
     * On the basic slat the result stays true whatever the values, and setIisisData does not ask
     * on the basic slat. The full slat compares metric, carrier, level 2 and NPS override.
     */
    private boolean isIisisCircuitModified(PortData port,PortData rtrvPort){
        boolean rc=true;

        if(port.isBasicSLAT == false){
            if(port.metric.equals(rtrvPort.metric) && port.iisisCarrier.equals(rtrvPort.iisisCarrier)
                && port.level2.equals(rtrvPort.level2) && port.npsOverride.equals(rtrvPort.npsOverride))
                rc=false;
        }

        return (rc);
    }

	
	/**
	 * Null when RTRV-DHCP fails. Otherwise it returns the stored address, which comes from an
	 * earlier retrieval when this one returned no lines.
	 */
	public String getDhcpAddress(){
        if(isSendRtrvDhcpOK() == false)
            return (null);

        return (dhcpAddress);
    }

    /**
     * Copies values into the screen port before ED-IP, which sends only fields that differ from
     * the NE. SHELF keeps the NE's host-only and non-routing, so neither changes. COLAN sets
     * non-routing equal to host-only. Other AIDs containing LAN, ILAN included, force non-routing
     * OFF. Anything else keeps the NE's non-routing. COLAN is tested before LAN because COLAN
     * contains that substring.
     */
    private void adjustEdIpParams(PortData screenPort,PortData rtrvPort){
        if(screenPort.aid.indexOf("SHELF")!= -1){
            screenPort.hostOnly=rtrvPort.hostOnly;
            screenPort.nonRouting=rtrvPort.nonRouting;
        }
        else if(screenPort.aid.indexOf("COLAN")!= -1){
            screenPort.nonRouting=screenPort.hostOnly;
        }
        else if(screenPort.aid.indexOf("LAN")!= -1){
            screenPort.nonRouting="OFF";
        }
        else{
            screenPort.nonRouting=rtrvPort.nonRouting;
        }
    }

    /**
     * Removes everything tied to a port's IP entry, in this order: COLAN default route, OSPF
     * circuit, and for SHELF-n the OSC ports' OSPF circuits and, after confirmation, the OSPF
     * router. Then the IS-IS circuit, the IP address and the LAN entity go, and finally ED-DHCP is
     * sent for a port with DHCP provisioned. Six retrievals refresh the map first. Any failure
     * returns false, and steps already done are not undone. port.aid must be a map key after the
     * retrievals.
     */
    public boolean isDeletePortIpOK(PortData port){
        clearAllPorts();
        
        
        if(isSendRtrvLanOK(null) == false)
            return (false);

        if(isSendRtrvIpOK(null) == false)
            return (false);

        if(isSendRtrvOspfCircuitOK(null) == false)
            return (false);

        if(isSendRtrvIisisCircuitOK(null) == false)
            return (false);

        if(isSendRtrvIpstaticrtOK(null) == false)
            return (false);

        if(isSendRtrvDhcpOK() == false)
            return (false);


        PortData rtrvPort=getPortData(port.aid);
        
        // Only a COLAN port with a retrieved default gateway has its static route deleted.
        if(rtrvPort.aid.indexOf("COLAN")!= -1){
            if(rtrvPort.defaultGateway.equals("") == false)
                if(isSendDltIpstaticrtOK(rtrvPort) == false)
                    return (false);
        }


        
        // Deletes using the caller's port, whose carrier is sent for DCC ports, and clears the
        // flag on both objects.
        if(rtrvPort.isOspfEnabled)
            if(isSendDltOspfCircuitOK(port) == false)
                return (false);

       
        int shelfId=getShelfNum();
        if(port.aid.equals("SHELF-"+shelfId)){
           
            // Every key whose AID contains OSC and has OSPF enabled loses its circuit before the
            // router question below.
            String[] portAids=getPortAids();
            for(int idx=0;idx<portAids.length;idx++){
                PortData aPort=getPortData(portAids[idx]);
                if(aPort.isOspfEnabled && aPort.aid.indexOf("OSC")!= -1){
                    if(isSendDltOspfCircuitOK(aPort) == false)
                        return (false);
                }
            }

           
            if(isSendRtrvOspfRouterOK() == false)
                return (false);

            if(isOspfRouterEnabled){
                String comment="OSPF router will be deleted!";
                String title="Loss of OSPF communication";
                // Declining keeps the router, and the shelf address is still deleted.
                if(slatContainer.isOkPopUpButton(comment,title)){
                    if(isSendDltOspfRouterOK() == false)
                        return (false);
                }
            }
        }

        
        if(rtrvPort.isIisisEnabled)
            if(isSendDltIisisCircuitOK(port) == false)
                return (false);

        
        if(rtrvPort.ipAddress.equals("") == false)
            if(isSendDltIpOK(port) == false)
                return (false);

        if(rtrvPort.isPortEnabled)
            if(isSendDltLanOK(port.aid) == false)
                return (false);

        // Uses the caller's flag, not the NE's, and writes ENABLED into the caller's
        // dhcpServerState before sending ED-DHCP.
        if(port.isDhcpProvisioned){
            port.dhcpServerState="ENABLED";
            if(isSendEdDhcpOK(port) == false)
                return (false);
        }

        return (true);
    }

    /**
     * Deletes a DCC/GCC point. The AID***carrier key is seeded so the retrievals write into it.
     * LAPD points read protection groups and copy isProtGrpDefined back to the caller's port;
     * other protocols read IP and OSPF circuits; both read IS-IS circuits. Then the OSPF and IS-IS
     * circuits, a PPP point's IP address, and finally the LLSDCC entry are deleted, stopping at
     * the first failure.
     */
    public boolean isDeleteDccPortOK(PortData port){
        clearAllPorts();

       
        String key=getKeyWithDelimiter(port.aid,port.dccCarrier);
        addPort(key);

        
        if(isSendRtrvLlsdccOK(null) == false)
            return (false);

        if(port.dccProtocol.equals("LAPD")){
            if(isSendRtrvFfpOCnOK() == false)
                return (false);

            PortData aPort=getPortData(key);
            port.isProtGrpDefined=aPort.isProtGrpDefined;
        }
        else{
            if(isSendRtrvIpOK(null) == false)
                return (false);

            if(isSendRtrvOspfCircuitOK(null) == false)
                return (false);
        }

        if(isSendRtrvIisisCircuitOK(null) == false)
            return (false);

        PortData rtrvPort=getPortData(key);
        
        if(rtrvPort.isOspfEnabled)
            if(isSendDltOspfCircuitOK(port) == false)
                return (false);

        
        if(rtrvPort.isIisisEnabled)
            if(isSendDltIisisCircuitOK(port) == false)
                return (false);

       
        if(port.dccProtocol.equals("PPP")){
            if(rtrvPort.ipAddress.equals("") == false)
                if(isSendDltIpOK(port) == false)
                    return (false);
        }

       
        if(isSendDltLlsdccOK(port) == false)
            return (false);

        return (true);
    }

    /**
     * Same sequence as isDeleteDccPortOK without the final DLT-LLSDCC. The DCC point stays and
     * loses only its circuits and, for PPP, its IP address.
     */
    public boolean isDeleteDccPortIpAddressOK(PortData port){
        clearAllPorts();

       
        String key=getKeyWithDelimiter(port.aid,port.dccCarrier);
        addPort(key);

        
        if(isSendRtrvLlsdccOK(null) == false)
            return (false);

        if(port.dccProtocol.equals("LAPD")){
            if(isSendRtrvFfpOCnOK() == false)
                return (false);

            PortData aPort=getPortData(key);
            port.isProtGrpDefined=aPort.isProtGrpDefined;
        }
        else{
            if(isSendRtrvIpOK(null) == false)
                return (false);

            if(isSendRtrvOspfCircuitOK(null) == false)
                return (false);
        }

        if(isSendRtrvIisisCircuitOK(null) == false)
            return (false);

        PortData rtrvPort=getPortData(key);
       
        if(rtrvPort.isOspfEnabled)
            if(isSendDltOspfCircuitOK(port) == false)
                return (false);

        
        if(rtrvPort.isIisisEnabled)
            if(isSendDltIisisCircuitOK(port) == false)
                return (false);

        
        if(port.dccProtocol.equals("PPP")){
            if(rtrvPort.ipAddress.equals("") == false)
                if(isSendDltIpOK(port) == false)
                    return (false);
        }

        return (true);
    }

    /**
     * One RTRV-IP decides the container's single shelf IP flag; a failed retrieval sets it false.
     */
    public void verifySingleShelfIp(){
       
        slatContainer.setIsSingleShelfIp(getIsSingleShelfIpFromNE());
    }

    /**
     * Maps the GNE pair to a process method, matching case-sensitively. Example: REDUNDANT with
     * NAT calls processRedundantNat, while STANDALONE with NAT, or two empty strings, fall to
     * processUnknownConfig. Reverse Port NAT and Dynamic NAT Provisioning are unblocked afterwards
     * in every case.
     */
    private void setCommsConfiguration(String configuration,String access){
       

        if(configuration.equals("STANDALONE") && access.equals("ARP"))
            processStandaloneArp();
        else if(configuration.equals("REDUNDANT") && access.equals("ARP"))
            processRedundantArp();
        else if(configuration.equals("REDUNDANT") && access.equals("NAT"))
            processRedundantNat();
        else if(configuration.equals("STANDALONE") && access.equals("OSPF"))
            processStandaloneOspf();
        else if(configuration.equals("REDUNDANT") && access.equals("OSPF"))
            processRedundantOspf();
        else if(configuration.equals("STANDALONE") && access.equals("STATIC"))
            processStandaloneStatic();
        else if(configuration.equals("STANDALONE") && access.equals("PRIVATEIP"))
            processStandalonePrivateIP();
        else if(configuration.equals("REDUNDANT") && access.equals("PRIVATEIP"))
            processRedundantPrivateIP();
        else
            processUnknownConfig();

        slatContainer.unblockStep("Reverse Port NAT Provisioning");
        slatContainer.unblockStep("Dynamic NAT Provisioning");
    }

    private boolean isThisDefaultGateway(DefaultGatewayData staticIpRoute,String circuitAid){
        if(staticIpRoute == null)
            return (false);

        if(staticIpRoute.getCircuit().equals(circuitAid) && craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic"))
        	return (true);
        
        if(staticIpRoute.getIpAddress().equals("0.0.0.0") && staticIpRoute.getNetMask().equals("0.0.0.0") &&
        		staticIpRoute.getCircuit().equals(circuitAid))
            return(true);
        else{
            return (false);
        }
    }

	
	


	/**
	 * Sends ENT-IP for the port: always the AID, plus address, mask, proxy ARP and host-only when
	 * non-empty; non-routing is not sent. A DCC port on an OC or OTM facility also sends its
	 * carrier. COMPLD adds a success line to the step; any other status or a timeout reports a
	 * step failure and returns false.
	 */
	public boolean isSendEntIpOK (PortData port)
	{
		boolean rc = false;
		
		ENT_IP entIpCmd = new ENT_IP();
		entIpCmd.sendData[1] = port.aid;
		if (port.ipAddress != null  &&  port.ipAddress.equals("") != true)
			entIpCmd.sendData[2] = port.ipAddress;
		if (port.netMask != null  &&  port.netMask.equals("") != true)
			entIpCmd.sendData[3] = port.netMask;
		if (port.arpProxy != null  &&  port.arpProxy.equals("") != true)
			entIpCmd.sendData[7] = port.arpProxy;
		if (port.hostOnly != null  &&  port.hostOnly.equals("") != true)
			entIpCmd.sendData[5] = port.hostOnly;
		if (port.isDcc  &&  (port.aid.indexOf("OTM") != -1  ||  port.aid.indexOf("OC") != -1))
			entIpCmd.sendData[8] = port.dccCarrier;
		
        if (tl1Session.sendTL1Command(entIpCmd) != null)
		{
            if (entIpCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to create " + port.aid + " IP address";
                final String infoAreaStr = statusStr + " - " + entIpCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
				final String successStr = "Created IP address [" + port.ipAddress + "]" + " for " + port.aid;
				slatContainer.newLineComment(successStr, successStr);
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while creating " + port.aid + " IP address.";
            slatContainer.stepFailure(errorStr, errorStr);
        }
		
		return rc;
	}
	
	
	/**
	 * Reads SHELF-n system parameters and stores column 1 of the first line as neMode. A COMPLD
	 * reply without lines counts as a failure and leaves neMode unchanged.
	 */
	public boolean isSendRtrvSysOK ()
	{
		boolean rc = false;
		
		RTRV_SYS rtrvSysCmd = new RTRV_SYS();
		
		int shelfId = getShelfNum();
		rtrvSysCmd.sendData[1] = "SHELF-" + shelfId;
		
        if (tl1Session.sendTL1Command(rtrvSysCmd) != null)
		{
            if (rtrvSysCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to retrieve system parameters";
                final String infoAreaStr = statusStr + " - " + rtrvSysCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else if (rtrvSysCmd.getPayloadLineCount() != 0)
            {
            	// Set NE mode idx = 1
		    	neMode = rtrvSysCmd.getDataAt(0,1).toString();
		    	
            	rc = true;
            }
            else
            {
				final String statusStr = "Incorrect system parameters";
                final String infoAreaStr = statusStr + " - " + rtrvSysCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while retrieving IP addresses.";
            slatContainer.stepFailure(errorStr, errorStr);
            
        }

		return rc;
	}
	
	
	/**
	 * Sends ED-IP with only the fields whose screen value is non-empty and differs from the
	 * retrieved one. Example: same address and mask but proxy ARP OFF to ON sends only proxy ARP.
	 * When nothing differs, the command still goes out carrying only the AID. The carrier slot is
	 * filled from ipCarrier when it changed, and a DCC port on an OC or OTM facility overwrites it
	 * with its DCC carrier.
	 */
	private boolean isSendEdIpOK (PortData screenPort, PortData rtrvPort)
	{
		boolean rc = false;
		
		ED_IP edIpCmd = new ED_IP();
		edIpCmd.sendData[1] = screenPort.aid;
		if (screenPort.ipAddress != null  &&  screenPort.ipAddress.equals("") != true  &&  screenPort.ipAddress.equals(rtrvPort.ipAddress) != true)
			edIpCmd.sendData[2] = screenPort.ipAddress;
		if (screenPort.netMask != null  &&  screenPort.netMask.equals("") != true  &&  screenPort.netMask.equals(rtrvPort.netMask) != true)
			edIpCmd.sendData[3] = screenPort.netMask;
		if (screenPort.arpProxy != null  &&  screenPort.arpProxy.equals("") != true  &&  screenPort.arpProxy.equals(rtrvPort.arpProxy) != true)
			edIpCmd.sendData[7] = screenPort.arpProxy;
		if (screenPort.hostOnly != null  &&  screenPort.hostOnly.equals("") != true  &&  screenPort.hostOnly.equals(rtrvPort.hostOnly) != true)
			edIpCmd.sendData[5] = screenPort.hostOnly;
		if (screenPort.nonRouting != null  &&  screenPort.nonRouting.equals("") != true  &&  screenPort.nonRouting.equals(rtrvPort.nonRouting) != true)
			edIpCmd.sendData[6] = screenPort.nonRouting;
		if (screenPort.ipCarrier != null  &&  screenPort.ipCarrier .equals("") != true  &&  screenPort.ipCarrier.equals(rtrvPort.ipCarrier) != true)
			edIpCmd.sendData[8] = screenPort.ipCarrier;		
		if (screenPort.isDcc  &&  (screenPort.aid.indexOf("OTM") != -1  ||  screenPort.aid.indexOf("OC") != -1))
			edIpCmd.sendData[8] = screenPort.dccCarrier;
		
        if (tl1Session.sendTL1Command(edIpCmd) != null)
		{
            if (edIpCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to change " + screenPort.aid + " IP address ";
                final String infoAreaStr = statusStr + " - " + edIpCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while changing " + screenPort.aid + " IP address.";
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}
	
	
	/**
	 * Merges each RTRV-IP line of the current shelf into the map, skipping other shelves. OC and
	 * OTM entries are keyed by AID***carrier, with the carrier from column 8; others by AID.
	 * Missing entries are added. Columns 1, 2, 5, 6, 7 and 8 become address, mask, host-only,
	 * non-routing, proxy ARP and IP carrier. Unlisted entries keep their values, so callers reseed
	 * or blank fields first. Always returns true.
	 */
	private boolean processRtrvIp (RTRV_IP rtrvIpCmd)
	{
		boolean rc = true;
		String key = null;
		
		int numOfRetrievedLines;
		if ((numOfRetrievedLines = rtrvIpCmd.getPayloadLineCount()) != 0)
        {
			for (int idx=0; idx < numOfRetrievedLines; idx++)
	        {
				String aid = rtrvIpCmd.getDataAt(idx,0).toString();
				
				if(isAidShelfNumberSameAsCurrent(aid))
				{
					
					if(aid.indexOf("OC") != -1  ||  aid.indexOf("OTM") != -1)
					{
    					String dccCarrier = rtrvIpCmd.getDataAt(idx,8).toString();
    					key = getKeyWithDelimiter(aid, dccCarrier);
    				}
    				else
    				{
    					key = aid;
    				}
    				    				
    				if(getIsPortKeyDefined(key) == false)
    					addPort(key);
    					    				
    				PortData aPort = getPortData(key);
    				
    				aPort.ipAddress = rtrvIpCmd.getDataAt(idx,1).toString();
    				aPort.netMask = rtrvIpCmd.getDataAt(idx,2).toString();
    				aPort.hostOnly = rtrvIpCmd.getDataAt(idx,5).toString();
    				aPort.nonRouting = rtrvIpCmd.getDataAt(idx,6).toString();
    				aPort.arpProxy = rtrvIpCmd.getDataAt(idx,7).toString();
    				aPort.ipCarrier = rtrvIpCmd.getDataAt(idx,8).toString();
					
    				// Save the retrieved ip address of lan port (slot-15/slot-41)
    				if(aid.equals(LAN+craftContainer.craft_2.getSelectedShelfNumber()+HYPHEN_SLOT15)  || aid.equals(LAN+craftContainer.craft_2.getSelectedShelfNumber()+HYPHEN_SLOT41) )
    					LAN_PORT_IP = aPort.ipAddress;
					
				}
			
	        } // for
		    				
        } // if ((numOfRetrievedLines = rtrvIpCmd.getPayloadLineCount()) != 0)
		
		return rc;
	}
	
	
	/**
	 * Retrieves all IP entries of SHELF-n. Failures are reported only outside processCommsConfig's
	 * status pass. When a panel is given, its refresh time is set even after a failure.
	 */
	public boolean isSendRtrvIpOK (JRefreshPanel refreshButtonArea)
	{
		boolean rc = false;
		
		RTRV_IP rtrvIpCmd = new RTRV_IP();
		
		int shelfId = getShelfNum();
		rtrvIpCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";		
			
        if (tl1Session.sendTL1Command(rtrvIpCmd) != null)
		{
            if (rtrvIpCmd.getLastStatus().equals("COMPLD") != true)
            {
				if (! _isRtrvNeStatus)
				{
			        // Failure
					final String statusStr = "Failed to retrieve IP addresses";
			        final String infoAreaStr = statusStr + " - " + rtrvIpCmd.getLastComment();
					slatContainer.stepFailure(infoAreaStr, statusStr);
				}
            }
            else
            {
            	rc = processRtrvIp(rtrvIpCmd);
            }
        }
        else
        {
            if (! _isRtrvNeStatus)
            {
				// TL1 Session Failure
				final String errorStr = "Timed out while retrieving IP addresses.";
	            slatContainer.stepFailure(errorStr, errorStr);
            }
        }
        
        if(refreshButtonArea != null)
            slatContainer.setLastRefreshTime(rtrvIpCmd, refreshButtonArea);
		
		return rc;
	}	
	
	
	/**
	 * Deletes the port's IP entry, adding the carrier for a DCC port on an OC or OTM facility. The
	 * map is not updated.
	 */
	public boolean isSendDltIpOK (PortData port)
	{
		boolean rc = false;
		
		DLT_IP dltIpCmd = new DLT_IP();
		dltIpCmd.sendData[1] = port.aid;
		
		if (port.isDcc  &&  (port.aid.indexOf("OTM") != -1  ||  port.aid.indexOf("OC") != -1))
		{
			dltIpCmd.sendData[2] = port.dccCarrier;
		}
		
		
        if (tl1Session.sendTL1Command(dltIpCmd) != null)
		{
            if (dltIpCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to delete " + port.aid + " IP address ";
                final String infoAreaStr = statusStr + " - " + dltIpCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while deleting " + port.aid + " IP address.";
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}
	
	
	
	/**
	 * Creates the LAN entity for the port's AID; the map is not updated.
	 */
	public boolean isSendEntLanOK (PortData port)
	{
		boolean rc = false;
		
		ENT_LAN entLanCmd = new ENT_LAN();
		entLanCmd.sendData[1] = port.aid;
		
        if (tl1Session.sendTL1Command(entLanCmd) != null)
		{
            if (entLanCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to create LAN for " + port.aid;
                final String infoAreaStr = statusStr + " - " + entLanCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
        	final String errorStr = "Timed out while creating LAN for " + port.aid;
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}
	
	
	/**
	 * Marks each LAN entity of the current shelf as enabled, adding entries as needed. Nothing is
	 * set false here, so a removal shows up only on a freshly seeded map.
	 */
	private boolean processRtrvLan(RTRV_LAN rtrvLanCmd)
	{
		boolean rc = true;
		
		int numOfRetrievedLines;
		if ((numOfRetrievedLines = rtrvLanCmd.getPayloadLineCount()) != 0)
        {
			for (int idx=0; idx < numOfRetrievedLines; idx++)
	        {
				String aid = rtrvLanCmd.getDataAt(idx,0).toString();
				
				if(isAidShelfNumberSameAsCurrent(aid))
				{
					
					if(getIsPortKeyDefined(aid) == false)
						addPort(aid);
					
					PortData aPort = getPortData(aid);
					aPort.isPortEnabled = true;
					
				}
		    }
		}
				
        return rc;	
	}
	
	
	/**
	 * Retrieves the LAN entities of SHELF-n; reporting and refresh time work as in isSendRtrvIpOK.
	 */
	public boolean isSendRtrvLanOK (JRefreshPanel refreshButtonArea)
	{
		boolean rc = false;
		
		RTRV_LAN rtrvLanCmd = new RTRV_LAN();
		
		int shelfId = getShelfNum();
		rtrvLanCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";		
			
        if (tl1Session.sendTL1Command(rtrvLanCmd) != null)
		{
            if (rtrvLanCmd.getLastStatus().equals("COMPLD") != true)
            {
				if (! _isRtrvNeStatus)
				{
			        // Failure
					final String statusStr = "Failed to retrieve LAN data";
			        final String infoAreaStr = statusStr + " - " + rtrvLanCmd.getLastComment();
					slatContainer.stepFailure(infoAreaStr, statusStr);
				}
            }
            else
            {
            	rc = processRtrvLan(rtrvLanCmd);
            }
        }
        else
        {
            if (! _isRtrvNeStatus)
            {
				// TL1 Session Failure
				final String errorStr = "Timed out while retrieving LAN data.";
	            slatContainer.stepFailure(errorStr, errorStr);
            }
        }
        
        if(refreshButtonArea != null)
            slatContainer.setLastRefreshTime(rtrvLanCmd, refreshButtonArea);
		
		return rc;
	}	
	
	
	public boolean isSendDltLanOK (String aidStr)
	{
		boolean rc = false;
		
		DLT_LAN dltLanCmd = new DLT_LAN();
		dltLanCmd.sendData[1] = aidStr;
        if (tl1Session.sendTL1Command(dltLanCmd) != null)
		{
            if (dltLanCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to delete LAN for " + aidStr;
                final String infoAreaStr = statusStr + " - " + dltLanCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
        	final String errorStr = "Timed out while deleting LAN data for " + aidStr;
            slatContainer.stepFailure(errorStr, errorStr);
        }
		
		return rc;
	}
	
	
	/**
	 * Creates the shelf OSPF router. A null address shows a popup and sends nothing, and an empty
	 * address sends only the shelf AID. Otherwise the address becomes the router ID, with
	 * summarisation and ASBR from the last router retrieval. ASBR is then overridden: ON for a
	 * Primary with Members configuration, OFF for any other non-null one. Example: with
	 * shelfConfiguration still empty, ASBR goes out OFF. Success sets isOspfRouterEnabled.
	 */
	public boolean isSendEntOspfRouterOK (String neIpAddress)
	{
		boolean rc = false;
		
		//first check if shelf ip is null, ospf update will not occur.
		if(neIpAddress == null)
		{
			slatContainer.showPopUp("Shelf IP address must be defined first.\n(Please see the Shelf IP Provisioning step)");
			return rc;
		}
		
		ENT_OSPF_ROUTER entOspfRouterCmd = new ENT_OSPF_ROUTER();
		if (neIpAddress.equals("") != true)
		{
			entOspfRouterCmd.sendData[2] = neIpAddress;
			
			if (ospfRouterData.routerSummarisation != null)
				entOspfRouterCmd.sendData[3] = ospfRouterData.routerSummarisation;
			if (ospfRouterData.asbr != null)
				entOspfRouterCmd.sendData[4] = ospfRouterData.asbr;
			
			//check for ASBR option.
			if(shelfConfiguration != null  &&  shelfConfiguration.equalsIgnoreCase(PRIMARY))
				entOspfRouterCmd.sendData[4] = "ON";
			else if (shelfConfiguration != null)
				entOspfRouterCmd.sendData[4] = "OFF";
		}
		
		// Shelf aid identifier
		int shelfId = getShelfNum();
		entOspfRouterCmd.sendData[1] = "SHELF-" + shelfId;

        if (tl1Session.sendTL1Command(entOspfRouterCmd) != null)
		{
            if (entOspfRouterCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to create OSPF router.";
                final String infoAreaStr = statusStr + " - " + entOspfRouterCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	isOspfRouterEnabled = true;
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
        	final String errorStr = "Timed out while creating OSPF router";
            slatContainer.stepFailure(errorStr, errorStr);
        }
		
		return rc;
	}
	
	
	/**
	 * An empty reply marks the router absent but leaves ospfRouterData as it was. Otherwise the
	 * data is cleared and refilled from the first line: router ID, summarisation and the optional
	 * ASBR column. Always returns true.
	 */
	private boolean processRtrvOspfRouter (RTRV_OSPF_ROUTER rtrvOspfRouterCmd)
	{
		// Detect number of retrieved lines
		int numOfLines = rtrvOspfRouterCmd.getPayloadLineCount();

		if (numOfLines == 0)
		{
			isOspfRouterEnabled = false;
		}
		else
		{
			ospfRouterData.clear();

			// Line idx=0 -> "Router ID", "Router Summarisation", "ASBR"
			
			// Parse
			ospfRouterData.routerId = rtrvOspfRouterCmd.getDataAt(0,0).toString();
			ospfRouterData.routerSummarisation = rtrvOspfRouterCmd.getDataAt(0,1).toString();
			
			// Check if ASBR exist (Optional field)
			if(rtrvOspfRouterCmd.getDataAt(0,2) != null)
				ospfRouterData.asbr = rtrvOspfRouterCmd.getDataAt(0,2).toString();
			
			// Save state
			isOspfRouterEnabled = true;
		}
		
		return true;
	}
	
	
	/**
	 * Unlike the IP and LAN retrievals, this one reports failures even during the status pass. A
	 * non-COMPLD status returns false before any state changes.
	 */
	private boolean isSendRtrvOspfRouterOK()
	{
		boolean rc = false;
		
		RTRV_OSPF_ROUTER rtrvOspfRouterCmd = new RTRV_OSPF_ROUTER();
		
		int shelfId = getShelfNum();
		rtrvOspfRouterCmd.sendData[1] = "SHELF-" + shelfId;
		
        if (tl1Session.sendTL1Command(rtrvOspfRouterCmd) != null)
		{
            if (rtrvOspfRouterCmd.getLastStatus().equals("COMPLD") != true)
            {
            	// Failure
				final String statusStr = "Failed to retrieve OSPF router";
                final String infoAreaStr = statusStr + " - " + rtrvOspfRouterCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
                
                return false;
            }
            else
            {
            	rc = processRtrvOspfRouter(rtrvOspfRouterCmd);
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while retrieving OSPF router.";
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}
	
	
	/**
	 * Deletes the shelf OSPF router. isOspfRouterEnabled is not changed here, so callers that need
	 * the state re-read it.
	 */
	private boolean isSendDltOspfRouterOK()
	{
		boolean rc = false;
		
		DLT_OSPF_ROUTER dltOspfRouterCmd = new DLT_OSPF_ROUTER();
		
		int shelfId = getShelfNum();
		dltOspfRouterCmd.sendData[1] = "SHELF-" + shelfId;
		
        if (tl1Session.sendTL1Command(dltOspfRouterCmd) != null)
		{
            if (dltOspfRouterCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to delete OSPF router.";
                final String infoAreaStr = statusStr + " - " + dltOspfRouterCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while deleting OSPF router";
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}
	
	
	/**
	 * Creates the IS-IS router for SHELF-n, sending only the shelf AID. The enabled flag is set by
	 * isIisisRouterCreatedOK.
	 */
	public boolean isSendEntIisisRouterOK ()
	{
		boolean rc = false;
		
		ENT_IISIS_ROUTER entIisisRouterCmd = new ENT_IISIS_ROUTER();
		
		// Shelf aid identifier
		int shelfId = getShelfNum();
		entIisisRouterCmd.sendData[1] = "SHELF-" + shelfId;

        if (tl1Session.sendTL1Command(entIisisRouterCmd) != null)
		{
            if (entIisisRouterCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to create IISIS router.";
                final String infoAreaStr = statusStr + " - " + entIisisRouterCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
        	final String errorStr = "Timed out while creating IISIS router";
            slatContainer.stepFailure(errorStr, errorStr);
        }
		
		return rc;
	}
	
	
	/**
	 * Any reply line means the router exists; nothing else is stored.
	 */
	private boolean processRtrvIisisRouter (RTRV_IISIS_ROUTER rtrvIisisRouterCmd)
	{
		// Detect number of retrieved lines
		int numOfLines = rtrvIisisRouterCmd.getPayloadLineCount();
		
		if (numOfLines == 0)
		{
			isIisisRouterEnabled = false;
		}
		else
		{
			isIisisRouterEnabled = true;
		}
		
		return true;
	}
	
	
	/**
	 * Reports failures even during the status pass. A non-COMPLD status returns false without
	 * touching the flag.
	 */
	private boolean isSendRtrvIisisRouterOK()
	{
		boolean rc = false;
		
		RTRV_IISIS_ROUTER rtrvIisisRouterCmd = new RTRV_IISIS_ROUTER();
		
		int shelfId = getShelfNum();
		rtrvIisisRouterCmd.sendData[1] = "SHELF-" + shelfId;
		
        if (tl1Session.sendTL1Command(rtrvIisisRouterCmd) != null)
		{
            if (rtrvIisisRouterCmd.getLastStatus().equals("COMPLD") != true)
            {
            	// Failure
				final String statusStr = "Failed to retrieve IISIS router";
                final String infoAreaStr = statusStr + " - " + rtrvIisisRouterCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
                
                return false;
            }
            else
            {
            	rc = processRtrvIisisRouter(rtrvIisisRouterCmd);
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while retrieving IISIS router.";
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}
	
	
	/**
	 * Deletes the IS-IS router of SHELF-n and leaves the enabled flag unchanged.
	 */
	private boolean isSendDltIisisRouterOK()
	{
		boolean rc = false;
		
		DLT_IISIS_ROUTER dltIisisRouterCmd = new DLT_IISIS_ROUTER();
		
		int shelfId = getShelfNum();
		dltIisisRouterCmd.sendData[1] = "SHELF-" + shelfId;
		
        if (tl1Session.sendTL1Command(dltIisisRouterCmd) != null)
		{
            if (dltIisisRouterCmd.getLastStatus().equals("COMPLD") != true)
            {
				final String statusStr = "Failed to delete IISIS router.";
                final String infoAreaStr = statusStr + " - " + dltIisisRouterCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            }
            else
            {
            	// Success
            	rc = true;
            }
        }
        else
        {
            // TL1 Session Failure
            final String errorStr = "Timed out while deleting IISIS router";
            slatContainer.stepFailure(errorStr, errorStr);
        }

		return rc;
	}


	// OSPF, IS-IS and IP static route steps: sending create, retrieve and delete commands
	// and mapping the retrieved data onto ports and gateways.

    public boolean 
    isSendEntOspfCircuitOK(PortData port) 
    {
    	// Sends ENT-OSPF-CIRCUIT with each non-empty OSPF parameter in its slot, plus the carrier
    	// for DCC ports on OC or OTM facilities. A STUB area first sets opaque OFF; a non-empty
    	// port.opaque written later replaces that. So STUB with opaque ON sends ON, while STUB
    	// with empty opaque sends OFF. The map is not updated.
    	boolean rc = false;

    	ENT_OSPF_CIRCUIT entOspfCircuitCmd = new ENT_OSPF_CIRCUIT(); 
    	entOspfCircuitCmd.sendData[1] = port.aid;
    	if(port.netArea != null && !(port.netArea.equals("")))
    		entOspfCircuitCmd.sendData[2] = port.netArea; 
    	if(port.cost != null && !(port.cost.equals("")))
    		entOspfCircuitCmd.sendData[3] = port.cost;
    	if(port.deadInvl != null && !(port.deadInvl.equals("")))
    		entOspfCircuitCmd.sendData[5] = port.deadInvl;
    	if(port.helloInvl != null && !(port.helloInvl.equals("")))
    		entOspfCircuitCmd.sendData[6] = port.helloInvl;
    	if(port.retrInvl != null && !(port.retrInvl.equals("")))
    		entOspfCircuitCmd.sendData[7] = port.retrInvl; 
    	if(port.transDelay != null && !(port.transDelay.equals("")))
    		entOspfCircuitCmd.sendData[8] = port.transDelay;
    	if(port.priority != null && !(port.priority.equals("")))
    		entOspfCircuitCmd.sendData[9] = port.priority;
    	if(port.area != null && !(port.area.equals(""))) {
    		entOspfCircuitCmd.sendData[10] = port.area;
    		// when port.area is STUB, opaque is set to OFF
    		if ( port.area.equals("STUB") ) {
    			entOspfCircuitCmd.sendData[15] = "OFF"; // opaque
    		}
    	}
    	if(port.areaDefCost != null && !(port.areaDefCost.equals("")))
    		entOspfCircuitCmd.sendData[4] = port.areaDefCost;
    	if(port.areaVirtLink != null && !(port.areaVirtLink.equals("")))
    		entOspfCircuitCmd.sendData[11] = port.areaVirtLink;
    	if(port.authType != null && !(port.authType.equals("")))
    		entOspfCircuitCmd.sendData[13] = port.authType;
    	if(port.password != null && !(port.password.equals("")))
    		entOspfCircuitCmd.sendData[14] = port.password;
    	// opaque must be set *after* port.area is processed above
    	if(port.opaque != null && !(port.opaque.equals("")))
    		entOspfCircuitCmd.sendData[15] = port.opaque;
    	if(port.passive != null && !(port.passive.equals("")))
    		entOspfCircuitCmd.sendData[16] = port.passive;

    	// DCC carrier is only sent for DCC ports on OTM/OC facilities
    	if (port.isDcc && (port.aid.indexOf("OTM") != -1 || port.aid.indexOf("OC") != -1)) {
    		entOspfCircuitCmd.sendData[12] = port.dccCarrier;
    	}

    	if (tl1Session.sendTL1Command(entOspfCircuitCmd) != null)
    	{
    		if(!entOspfCircuitCmd.getLastStatus().equals("COMPLD"))
    		{
    			String statusStr = "Failed to create OSPF circuit for " + port.aid;
    			String infoAreaStr = statusStr + " - " + entOspfCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    		}
    		else
    		{
    			rc = true;
    		}
    	}
    	else
    	{
    		String errorStr = "Timed out while creating OSPF circuit for " + port.aid;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  
    	
    	return rc;
    }  

    private boolean
    processRtrvOspfCircuit(RTRV_OSPF_CIRCUIT rtrvOspfCircuitCmd)
    {
    	// Clears the OSPF flag on the fixed ports, then marks and fills every port of the current
    	// shelf that the reply lists. The AID is column 3, and OC and OTM ports are keyed with the
    	// carrier from column 15. An unlisted port keeps its old OSPF fields, so only the flag
    	// tells whether a circuit exists. Always returns true.
    	boolean rc = true;

    	String key = null;
    	
    	setOspfDisabledOnAllPorts();
    	
        int numOfRetrievedLines = 0; 
        if ((numOfRetrievedLines = rtrvOspfCircuitCmd.getPayloadLineCount()) != 0)
        {
            for (int idx = 0; idx < numOfRetrievedLines; idx++)
            {
                String aid = rtrvOspfCircuitCmd.getDataAt(idx, 3).toString();
                if (isAidShelfNumberSameAsCurrent(aid) == false) {
               	  continue;
                }
                
                // OC/OTM ports are keyed by aid and DCC carrier
                if (aid.indexOf("OC") != -1 ||  aid.indexOf("OTM") != -1) {
                    String dccCarrier = rtrvOspfCircuitCmd.getDataAt(idx, 15).toString();
                    key = getKeyWithDelimiter(aid, dccCarrier);
                } else {
                	key = aid;
                }
                
                if (getIsPortKeyDefined(key) == false)
                {
                    addPort(key);
                }

                PortData aPort = getPortData(key);
                aPort.isOspfEnabled = true;
                aPort.netArea = rtrvOspfCircuitCmd.getDataAt(idx, 4).toString();
                aPort.cost = rtrvOspfCircuitCmd.getDataAt(idx, 5).toString();
                aPort.deadInvl = rtrvOspfCircuitCmd.getDataAt(idx, 8).toString();
                aPort.helloInvl = rtrvOspfCircuitCmd.getDataAt(idx, 9).toString();
                aPort.retrInvl = rtrvOspfCircuitCmd.getDataAt(idx, 10).toString();
                aPort.transDelay = rtrvOspfCircuitCmd.getDataAt(idx, 11).toString();
                aPort.priority = rtrvOspfCircuitCmd.getDataAt(idx, 12).toString();
                aPort.areaVirtLink = rtrvOspfCircuitCmd.getDataAt(idx, 14).toString();
                aPort.areaDefCost = rtrvOspfCircuitCmd.getDataAt(idx, 7).toString();
                aPort.area = rtrvOspfCircuitCmd.getDataAt(idx, 13).toString();
                aPort.authType = rtrvOspfCircuitCmd.getDataAt(idx, 6).toString();
                aPort.password = rtrvOspfCircuitCmd.getDataAt(idx, 18).toString();
                aPort.opaque = rtrvOspfCircuitCmd.getDataAt(idx, 16).toString();
           }
        }
        
    	return rc;
    }

    public boolean 
    isSendRtrvOspfCircuitOK(JRefreshPanel refreshButtonArea) 
    {
    	// Retrieves all OSPF circuits of SHELF-n. A non-COMPLD status returns false before the
    	// refresh time is set; a timeout still sets it.
    	boolean rc = false;

    	RTRV_OSPF_CIRCUIT rtrvOspfCircuitCmd = new RTRV_OSPF_CIRCUIT(); 
    	int shelfId = getShelfNum();
    	rtrvOspfCircuitCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";

    	if (tl1Session.sendTL1Command(rtrvOspfCircuitCmd) != null)
    	{
    		if(!rtrvOspfCircuitCmd.getLastStatus().equals("COMPLD"))
    		{
    			String statusStr = "Failed to retrieve OSPF circuits" ;
    			String infoAreaStr = statusStr + " - " + rtrvOspfCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    			return false;
    		}
    		else
    		{
    			rc = processRtrvOspfCircuit(rtrvOspfCircuitCmd);
    		}
    	}
    	else
    	{
    		String errorStr = "Timed out while retrieving OSPF circuits" ;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}

		if(refreshButtonArea != null)
			slatContainer.setLastRefreshTime (rtrvOspfCircuitCmd, refreshButtonArea);
		
		return rc;
    }

    public boolean 
    isSendDltOspfCircuitOK(PortData port) 
    {
    	// After COMPLD, the flag is cleared on the caller's port and on the map entry under the
    	// matching key (AID***carrier for any DCC port). Later checks in the same sequence
    	// therefore see the circuit gone without another retrieval.
    	boolean rc = false;

		String key = null;

    	DLT_OSPF_CIRCUIT dltOspfCircuitCmd = new DLT_OSPF_CIRCUIT();
    	dltOspfCircuitCmd.sendData[1] = port.aid;
    	// DCC carrier is only sent for DCC ports on OTM/OC facilities
    	if (port.isDcc && (port.aid.indexOf("OTM") != -1 || port.aid.indexOf("OC") != -1)) { 
    		dltOspfCircuitCmd.sendData[2] = port.dccCarrier;
    	}

    	if (tl1Session.sendTL1Command(dltOspfCircuitCmd) != null) {
    		if(!dltOspfCircuitCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to delete OSPF circuit for " + port.aid;
    			String infoAreaStr = statusStr + " - " + dltOspfCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    		} else {
    			port.isOspfEnabled = false;
    			         		
        		if (port.isDcc)
        		{
        			key = getKeyWithDelimiter(port.aid, port.dccCarrier);
        		}
        		else
        		{
        			key = port.aid;
        		}

        		// A port this helper does not hold (the craft port of slot 41 on a 32-slot shelf)
        		// has no stored entry to mark.
        		PortData aPort = getPortData(key);
        		if (aPort != null)
        			aPort.isOspfEnabled = false;

    			rc = true;
    		}
    	} else {
    		String errorStr = "Timed out while deleting OSPF circuit for " + port.aid;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  
    	
    	return rc;
    }  

    public boolean 
    isSendEntIisisCircuitOK(PortData port) 
    {
    	// Sends the metric, the NPS override and, for DCC ports on OC or OTM facilities, the
    	// carrier. Level 2 and three-way handshake values are not sent.
    	boolean rc = false;

    	ENT_IISIS_CIRCUIT entIisisCircuitCmd = new ENT_IISIS_CIRCUIT(); 
    	entIisisCircuitCmd.sendData[1] = port.aid;

    	if(port.metric != null && !(port.metric.equals("")))
    		entIisisCircuitCmd.sendData[2] = port.metric;

    	if(port.npsOverride != null && !(port.npsOverride.equals("")))
    		entIisisCircuitCmd.sendData[5] = port.npsOverride;

    	// DCC carrier is only sent for DCC ports on OTM/OC facilities
    	if (port.isDcc && (port.aid.indexOf("OTM") != -1 || port.aid.indexOf("OC") != -1)) {
    		entIisisCircuitCmd.sendData[6] = port.dccCarrier;
    	}

    	if (tl1Session.sendTL1Command(entIisisCircuitCmd) != null)
    	{
    		if(!entIisisCircuitCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to create IISIS circuit for " + port.aid ;
    			String infoAreaStr = statusStr + " - " + entIisisCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    		} else {
    			rc = true;
    		}
    	} else {
    		String errorStr = "Timed out while creating IISIS circuit for " + port.aid ;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  
    	
    	return rc;
    }  

    private boolean
    processRtrvIisisCircuit(RTRV_IISIS_CIRCUIT rtrvIisisCircuitCmd)
    {
    	// Same structure as processRtrvOspfCircuit, with the AID in column 0 and the carrier in
    	// column 5, which is also stored as iisisCarrier. Columns 1 to 4 give metric, level 2,
    	// three-way handshake and NPS override.
    	boolean rc = true;
    	
    	String key = null;

    	setIisisDisabledOnAllPorts();
    	
        int numOfRetrievedLines = 0; 
        if ((numOfRetrievedLines = rtrvIisisCircuitCmd.getPayloadLineCount()) != 0)
        {
            for (int idx = 0; idx < numOfRetrievedLines; idx++)
            {
                String aid = rtrvIisisCircuitCmd.getDataAt(idx, 0).toString();
                if (isAidShelfNumberSameAsCurrent(aid) == false) {
               	  continue;
                }
                
                // OC/OTM ports are keyed by aid and DCC carrier
                if (aid.indexOf("OC") != -1 ||  aid.indexOf("OTM") != -1) {
                    String dccCarrier = rtrvIisisCircuitCmd.getDataAt(idx, 5).toString();
                    key = getKeyWithDelimiter(aid, dccCarrier);
                } else {
                	key = aid;
                }
                
                if (getIsPortKeyDefined(key) == false)
                {
                    addPort(key);
                }
                
                PortData aPort = getPortData(key);
                aPort.isIisisEnabled = true;
                aPort.metric = rtrvIisisCircuitCmd.getDataAt(idx, 1).toString() ;
                aPort.level2 = rtrvIisisCircuitCmd.getDataAt(idx, 2).toString() ;
                aPort.threeWayHs = rtrvIisisCircuitCmd.getDataAt(idx, 3).toString() ;
                aPort.npsOverride = rtrvIisisCircuitCmd.getDataAt(idx, 4).toString() ;
                aPort.iisisCarrier = rtrvIisisCircuitCmd.getDataAt(idx, 5).toString() ;
            }
        }
        
    	return rc;
    }
    
    public boolean 
    isSendRtrvIisisCircuitOK(JRefreshPanel refreshButtonArea) 
    {
    	// Retrieves all IS-IS circuits of SHELF-n; failure handling and refresh time work as in
    	// isSendRtrvOspfCircuitOK.
    	boolean rc = false;

    	RTRV_IISIS_CIRCUIT rtrvIisisCircuitCmd = new RTRV_IISIS_CIRCUIT(); 
    	int shelfId = getShelfNum();
    	rtrvIisisCircuitCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";

    	if (tl1Session.sendTL1Command(rtrvIisisCircuitCmd) != null)
    	{
    		if(!rtrvIisisCircuitCmd.getLastStatus().equals("COMPLD"))
    		{
    			String statusStr = "Failed to retrieve IISIS circuits" ;
    			String infoAreaStr = statusStr + " - " + rtrvIisisCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    			return false;
    		}
    		else
    		{
    			rc = processRtrvIisisCircuit(rtrvIisisCircuitCmd);
    		}    		
    	}
    	else
    	{
    		String errorStr = "Timed out while retrieving IISIS circuits" ;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  

		if(refreshButtonArea != null)
			slatContainer.setLastRefreshTime (rtrvIisisCircuitCmd, refreshButtonArea);
		
    	return rc;
    }

    public boolean 
    isSendDltIisisCircuitOK(PortData port) 
    {
    	// Like the OSPF delete, except that the map entry under the matching key is updated
    	// without a null check, so that key must exist.
    	boolean rc = false;

    	DLT_IISIS_CIRCUIT dltIisisCircuitCmd = new DLT_IISIS_CIRCUIT();
    	dltIisisCircuitCmd.sendData[1] = port.aid;
    	// DCC carrier is only sent for DCC ports on OTM/OC facilities
    	if (port.isDcc && (port.aid.indexOf("OTM") != -1 || port.aid.indexOf("OC") != -1)) {
    		dltIisisCircuitCmd.sendData[2] = port.dccCarrier;
    	}
    
    	if (tl1Session.sendTL1Command(dltIisisCircuitCmd) != null) {
    		if(!dltIisisCircuitCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to delete IISIS circuit for " + port.aid;
    			String infoAreaStr = statusStr + " - " + dltIisisCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    		} else {
    			port.isIisisEnabled = false;
    			         		
        		String key = null;
        		if (port.isDcc)
        		{
        			key = getKeyWithDelimiter(port.aid, port.dccCarrier);
        		}
        		else
        		{
        			key = port.aid;
        		}

        		PortData aPort = getPortData(key);
        		aPort.isIisisEnabled = false;

    			rc = true;
    		}
    	} else {
    		String errorStr = "Timed out while deleting IISIS circuit for " + port.aid;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  
    	
    	return rc;
    }  
    
    public boolean 
    isSendEntIpstaticrtOK(PortData port) 
    {
    	// Enters a static route on SHELF-n with destination, netmask, next hop (defaultGateway),
    	// the port AID as circuit, and the cost. Each field is sent as it is, empty ones included.
    	boolean rc = false;
    	
    	ENT_IPSTATICRT entIpstaticrtCmd = new ENT_IPSTATICRT(); 
    	int shelfId = getShelfNum();
    	entIpstaticrtCmd.sendData[1] = "SHELF-" + shelfId;
    	entIpstaticrtCmd.sendData[5] = port.aid;
    	entIpstaticrtCmd.sendData[6] = port.defaultGatewayCost;
    	entIpstaticrtCmd.sendData[2] = port.staticRouteDestination;
    	entIpstaticrtCmd.sendData[3] = port.defaultGatewayNetmask;
    	entIpstaticrtCmd.sendData[4] = port.defaultGateway;

    	if (tl1Session.sendTL1Command(entIpstaticrtCmd) != null) {
    		if(!entIpstaticrtCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to create IP static routes for " + port.aid;
    			String infoAreaStr = statusStr + " - " + entIpstaticrtCmd.getLastComment(); 
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    		} else {
    			rc = true;
    		}
    	} else {
    		String errorStr = "Timed out while creating IP static routes for " + port.aid;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  
    	    	
        return rc;
    }  

    private boolean
    processRtrvIpstaticrt(RTRV_IPSTATICRT rtrvIpstaticrtCmd)
    {
    	// Resets COLAN-n-X's gateway and cost to empty, then takes the next hop and cost from the
    	// first route isThisDefaultGateway accepts; later lines are ignored. One
    	// DefaultGatewayData serves all lines, since a match ends the loop before it is
    	// overwritten. No match leaves both fields empty. Always returns true.
    	boolean rc = true;
  
    	DefaultGatewayData tempGateway = new DefaultGatewayData();

    	int shelfId = getShelfNum();
    	String circuitAid = "COLAN-" + shelfId + "-X";
    	PortData colanPort = getPortData(circuitAid);

    	colanPort.defaultGateway = "";
    	colanPort.defaultGatewayCost = "";

        int numOfRetrievedLines = rtrvIpstaticrtCmd.getPayloadLineCount();
        for (int idx = 0; idx < numOfRetrievedLines; idx++) {
            tempGateway.setIpAddress(rtrvIpstaticrtCmd.getDataAt(idx, 0).toString());
            tempGateway.setNetMask(rtrvIpstaticrtCmd.getDataAt(idx, 1).toString());
        	tempGateway.setNextHop(rtrvIpstaticrtCmd.getDataAt(idx, 2).toString());
        	tempGateway.setCircuit(rtrvIpstaticrtCmd.getDataAt(idx, 3).toString());
        	tempGateway.setCost(rtrvIpstaticrtCmd.getDataAt(idx, 4).toString());
        	tempGateway.setShelfAid(rtrvIpstaticrtCmd.getDataAt(idx, 8).toString());
        	if (isThisDefaultGateway(tempGateway, circuitAid)) {
        		colanPort.defaultGateway = tempGateway.getNextHop();
        		colanPort.defaultGatewayCost = tempGateway.getCost();
        		break;
        	}
        }

    	return rc;
    }
    
    public boolean 
    isSendRtrvIpstaticrtOK(JRefreshPanel refreshButtonArea) 
    {
    	// Retrieves the SHELF-n static routes into the COLAN-X entry; failure handling works as in
    	// the circuit retrievals.
    	boolean rc = false;
    	
    	RTRV_IPSTATICRT rtrvIpstaticrtCmd = new RTRV_IPSTATICRT();
    	int shelfId = getShelfNum();
    	rtrvIpstaticrtCmd.sendData[1] = "SHELF-" + shelfId;

    	if (tl1Session.sendTL1Command(rtrvIpstaticrtCmd) != null) {
    		if(!rtrvIpstaticrtCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to retrieve IP static route";
    			String infoAreaStr = statusStr + " - " + rtrvIpstaticrtCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    			return false;
    		} else {
    			rc = processRtrvIpstaticrt(rtrvIpstaticrtCmd);
    		}
    	} else {
    		String errorStr = "Timed out while retrieving IP static route";
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  

		if(refreshButtonArea != null)
			slatContainer.setLastRefreshTime (rtrvIpstaticrtCmd, refreshButtonArea);
		
        return rc;
    }
    
    private String[]
    processRtrvIpstaticrtCmd(RTRV_IPSTATICRT rtrvIpstaticrtCmd)
    {
    	// Returns {next hop, cost, destination, netmask} for the first default route on COLAN-n-X,
    	// or null when none matches, and leaves the map untouched. The destination comes from
    	// get_ipaddr rather than from column 0.
    	String gatewayStrings[] = null;
    	
    	DefaultGatewayData tempGateway = new DefaultGatewayData();

    	int shelfId = getShelfNum();
    	String circuitAid = "COLAN-" + shelfId + "-X";

        int numOfRetrievedLines = rtrvIpstaticrtCmd.getPayloadLineCount();
        for (int idx = 0; idx < numOfRetrievedLines; idx++)
        {
            tempGateway.setIpAddress(rtrvIpstaticrtCmd.get_ipaddr(idx).toString());
            tempGateway.setNetMask(rtrvIpstaticrtCmd.getDataAt(idx, 1).toString());
        	tempGateway.setNextHop(rtrvIpstaticrtCmd.getDataAt(idx, 2).toString());
        	tempGateway.setCircuit(rtrvIpstaticrtCmd.getDataAt(idx, 3).toString());
        	tempGateway.setCost(rtrvIpstaticrtCmd.getDataAt(idx, 4).toString());
        	tempGateway.setShelfAid(rtrvIpstaticrtCmd.getDataAt(idx, 8).toString());

        	if (isThisDefaultGateway(tempGateway, circuitAid))
        	{
        		gatewayStrings = new String[4];
        		gatewayStrings[0] = tempGateway.getNextHop();
        		gatewayStrings[1] = tempGateway.getCost();
        		gatewayStrings[2] = tempGateway.getIpAddress();
        		gatewayStrings[3] = tempGateway.getNetMask();
        		
        		break;
        	}
        }

    	return gatewayStrings;
    }
    
    public String[]
    isSendRtrvIpstaticrtOK() 
    {
    	// Returns null both on failure and when no default route exists, so callers cannot tell
    	// the two apart; failures are reported to the step.
    	String gatewayStrings[] = null;
    	
    	RTRV_IPSTATICRT rtrvIpstaticrtCmd = new RTRV_IPSTATICRT();
    	int shelfId = getShelfNum();
    	rtrvIpstaticrtCmd.sendData[1] = "SHELF-" + shelfId;

    	if (tl1Session.sendTL1Command(rtrvIpstaticrtCmd) != null) {
    		if(!rtrvIpstaticrtCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to retrieve IP static route";
    			String infoAreaStr = statusStr + " - " + rtrvIpstaticrtCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    		} else {
    			gatewayStrings = processRtrvIpstaticrtCmd(rtrvIpstaticrtCmd);
    		}
    	} else {
    		String errorStr = "Timed out while retrieving IP static route";
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  

        return gatewayStrings;
    }



	/**
	 * Deletes the static route by the port's destination and netmask; the next hop is added only
	 * when the port has one.
	 */
	public boolean isSendDltIpstaticrtOK(PortData port) {
		boolean rc = false;
		DLT_IPSTATICRT dltIpstaticrtCmd = new DLT_IPSTATICRT();
		int shelfId = getShelfNum();
		String shelfAid = "SHELF-" + shelfId;
		dltIpstaticrtCmd.sendData[1] = shelfAid;
		dltIpstaticrtCmd.sendData[2] = port.staticRouteDestination;
		dltIpstaticrtCmd.sendData[3] = port.defaultGatewayNetmask;
		if (port.defaultGateway != null && !port.defaultGateway.equals("")) {
			dltIpstaticrtCmd.sendData[4] = port.defaultGateway;
		}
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

	/**
	 * Enters a redistribution entry for the port's destination, netmask and cost into
	 * STATICRDLIST. It is typed INTERNAL on the full slat and EXTERNAL on the basic slat.
	 */
	public boolean isSendEntOspfRdentryOK(PortData port) {
		boolean rc = false;
		ENT_OSPF_RDENTRY entOspfRdentryCmd = new ENT_OSPF_RDENTRY();
		int shelfId = getShelfNum();
		entOspfRdentryCmd.sendData[1] = "SHELF-" + shelfId;
		entOspfRdentryCmd.sendData[2] = port.staticRouteDestination;
		entOspfRdentryCmd.sendData[3] = port.defaultGatewayNetmask;
		entOspfRdentryCmd.sendData[4] = port.redistributeCost;
		entOspfRdentryCmd.sendData[5] = "INTERNAL";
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

	/**
	 * Exactly one reply line marks COLAN-n-X as redistributing (YES) and copies cost, destination
	 * and netmask from it. Zero lines or several lines give NO and an empty cost. Example: two
	 * lines give NO here but YES in processRtrvOspfRdentryCmd.
	 */
	private boolean processRtrvOspfRdentry(RTRV_OSPF_RDENTRY rtrvOspfRdentryCmd) {
		boolean rc = true;
		int shelfId = getShelfNum();
		String circuitAid = "COLAN-" + shelfId + "-X";
		PortData colanPort = getPortData(circuitAid);
		colanPort.redistributeCost = "";
		int numOfRetrievedLines = rtrvOspfRdentryCmd.getPayloadLineCount();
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

		// Unlike processRtrvOspfRdentry, any positive line count gives YES, with the cost taken
		// from the first line.
		if (numOfRetrievedLines >= 1) {

			gatewayStrings[0] = "YES";

			gatewayStrings[1] = rtrvOspfRdentryCmd.getDataAt(0, 2).toString();

		}

		return gatewayStrings;
	}

	/**
	 * Returns null on failure; otherwise the two-element array from processRtrvOspfRdentryCmd.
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

	/**
	 * Deletes the entry from STATICRDLIST by destination and netmask.
	 */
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

	/**
	 * Sends only the requested server state, in slot 2.
	 */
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
		if (rtrvDhcpCmd.getPayloadLineCount() != 0) { // if 0, no instances
			dhcpAddress = rtrvDhcpCmd.getDataAt(0, 1).toString();
			dhcpServerState = rtrvDhcpCmd.getDataAt(0, 4).toString();
		}
		return rc;
	}

	/**
	 * Retrieves the DHCP data for all of SHELF-n; failures are reported even during the status
	 * pass.
	 */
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

	/**
	 * Creates the DCC/GCC point with AID, carrier, and the protocol and frame check sequence when
	 * non-empty. Frame size and role go out only for LAPD, and T-connect only for TRANSP. Those
	 * checks call equals on dccProtocol, so the protocol must be non-null whenever any of the
	 * three is set.
	 */
	private boolean isSendEntLlsdccOK(PortData port) {
		boolean rc = false;
		ENT_LLSDCC entLlsdccCmd = new ENT_LLSDCC();
		entLlsdccCmd.sendData[1] = port.aid;
		entLlsdccCmd.sendData[2] = port.dccCarrier;
		if (port.dccProtocol != null && !port.dccProtocol.equals("")) {
			entLlsdccCmd.sendData[4] = port.dccProtocol;
		}

		if (port.dccFrameCheckSequence != null && !port.dccFrameCheckSequence.equals("")) {
			entLlsdccCmd.sendData[8] = port.dccFrameCheckSequence;
		}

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

	/**
	 * Edits only the LAPD frame size and role, and only when they differ from the NE; carrier and
	 * protocol are not edited through this command. Both fields must be non-null on the screen
	 * port.
	 */
	private boolean isSendEdLlsdccOK(PortData screenPort, PortData rtrvPort) {
		boolean rc = false;
		ED_LLSDCC edLlsdccCmd = new ED_LLSDCC();

		edLlsdccCmd.sendData[1] = screenPort.aid;
		edLlsdccCmd.sendData[2] = screenPort.dccCarrier;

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

	/**
	 * Builds the AID***carrier key for each line of the current shelf. If the map holds the bare
	 * AID but not the key, that entry moves under the key so data from earlier retrievals follows
	 * it. The entry is marked DCC and gets carrier, protocol (column 3), frame size (5), role (6),
	 * T-connect (8) and frame check sequence (9). Frame size, role and T-connect reset to empty
	 * when absent; the frame check sequence keeps its old value.
	 */
	private boolean processRtrvLlsdcc(RTRV_LLSDCC rtrvLlsdccCmd) {
		boolean rc = true;

		int numOfRetrievedLines;
		if ((numOfRetrievedLines = rtrvLlsdccCmd.getPayloadLineCount()) != 0) {
			for (int idx = 0; idx < numOfRetrievedLines; idx++) {
				// Ports are keyed by AID and carrier.
				
				String aid = rtrvLlsdccCmd.getDataAt(idx, 0).toString();
				String dccCarrier = rtrvLlsdccCmd.getDataAt(idx, 1).toString();
				
				String key = getKeyWithDelimiter(aid,dccCarrier);
				
				if (isAidShelfNumberSameAsCurrent(aid)) {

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
					if (rtrvLlsdccCmd.getDataAt(idx, 9) != null) {
						aPort.dccFrameCheckSequence = rtrvLlsdccCmd.getDataAt(idx, 9).toString();
					}
				}
				
			}
		}
		return rc;
	}

	/**
	 * Retrieves all DCC/GCC points of SHELF-n. A non-COMPLD status returns false before the
	 * refresh time is set.
	 */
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

	/**
	 * Deletes the point identified by AID and carrier; the map is not updated.
	 */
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
		// Creates the OC3 protection group with AID and protection AID, adding route diversity in
		// slot 11 when it is set. The OC12 command uses the same slots; OC48 and OC192 use slot 9.
		boolean rc = false;
		ENT_FFP_OC3 entFfpOc3Cmd = new ENT_FFP_OC3();
		entFfpOc3Cmd.sendData[1] = port.aid;
		entFfpOc3Cmd.sendData[2] = port.protectionAid;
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
		// Edits route diversity only when it is set and changed, in slot 9 here and for OC12, and
		// in slot 8 for OC48 and OC192. With no change, the command carries just the two AIDs.
		boolean rc = false;
		ED_FFP_OC3 edFfpOc3Cmd = new ED_FFP_OC3();
		edFfpOc3Cmd.sendData[1] = screenPort.aid;
		edFfpOc3Cmd.sendData[2] = screenPort.protectionAid;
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


  
  /**
   * The AID column may list several AIDs joined by &, and each is handled separately. A token for
   * the current shelf updates the first entry whose key contains it, so a DCC entry AID***carrier
   * receives it; otherwise a new bare entry is added. Protection AID comes from column 1, scheme
   * from column 3 (empty when absent), and route diversity from column 7 (ON when absent). The
   * entry is marked as having a group.
   */
  private boolean processRtrvFfpOc3(RTRV_FFP_OC3 rtrvFfpOc3Cmd) {    
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc3Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc3Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          while(st.hasMoreTokens()) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            if(isAidShelfNumberSameAsCurrent(workingAid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(workingAid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(workingAid);
                aPort = getPortData(workingAid);
              }
              aPort.protectionAid     = rtrvFfpOc3Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc3Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc3Cmd.getDataAt(idx,3).toString();
              }
              aPort.dccRouteDiversity = "ON"; 
              if(rtrvFfpOc3Cmd.getDataAt(idx,7) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc3Cmd.getDataAt(idx,7).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

  /**
   * Asks for OC3-n-ALL; lines for other shelves are filtered out during processing.
   */
  private boolean isSendRtrvFfpOc3OK(JRefreshPanel refreshButtonArea) {
    boolean rc = false;
    RTRV_FFP_OC3 rtrvFfpOc3Cmd = new RTRV_FFP_OC3();
    int shelfId = getShelfNum();
    rtrvFfpOc3Cmd.sendData[1] = "OC3-"+shelfId+"-ALL"; //OK to use "ALL" as we'll filter out in processing the received payload

    if( tl1Session.sendTL1Command(rtrvFfpOc3Cmd) != null ) {
      if (!rtrvFfpOc3Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr  = "Failed to retrieve route diversity for OC3 facility";
        String infoAreaStr = statusStr + " - " + rtrvFfpOc3Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr, statusStr);
        return false;
      }
      else {
        rc = processRtrvFfpOc3(rtrvFfpOc3Cmd);
      }
    }
    else {//timed out
      String errorStr = "Timed out while retrieving route diversity for OC3 facilities.";
      slatContainer.stepFailure(errorStr, errorStr);
    }
    if (refreshButtonArea != null) {
      slatContainer.setLastRefreshTime(rtrvFfpOc3Cmd, refreshButtonArea);
    }
    return rc;
  }
  
  /**
   * Deletes the group by AID and protection AID and clears isProtGrpDefined on the caller's port
   * only; map entries are not changed.
   */
  private boolean isSendDltFfpOc3OK(PortData port) {
    boolean rc = false;

    DLT_FFP_OC3 dltCmd = new DLT_FFP_OC3();
    dltCmd.sendData[1] = port.aid;
    dltCmd.sendData[2] = port.protectionAid;
    if( tl1Session.sendTL1Command(dltCmd) != null ) {
      if(!dltCmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to delete protection group for "+port.aid;
        String infoAreaStr = statusStr+" - "+dltCmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //DLT success
        port.isProtGrpDefined = false;
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while deleting protection group for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Same as the OC3 create, with route diversity in slot 11.
   */
  private boolean isSendEntFfpOc12OK(PortData port) {
    boolean rc = false;

    ENT_FFP_OC12 entFfpOc12Cmd = new ENT_FFP_OC12();
    entFfpOc12Cmd.sendData[1] = port.aid;
    entFfpOc12Cmd.sendData[2] = port.protectionAid;
    if((port.dccRouteDiversity != null) && (!port.dccRouteDiversity.equals(""))) {
      entFfpOc12Cmd.sendData[11]= port.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(entFfpOc12Cmd) != null ) {
      if(!entFfpOc12Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to set route diversity for "+port.aid;
        String infoAreaStr = statusStr+" - "+entFfpOc12Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ENT FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while setting route diversity for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * Route diversity goes in slot 9, as for OC3.
   */
  private boolean isSendEdFfpOc12OK(PortData screenPort,PortData rtrvPort) {
    boolean rc = false;
    
    ED_FFP_OC12 edFfpOc12Cmd = new ED_FFP_OC12();
    edFfpOc12Cmd.sendData[1] = screenPort.aid;
    edFfpOc12Cmd.sendData[2] = screenPort.protectionAid;
    if( (screenPort.dccRouteDiversity != null) && (!screenPort.dccRouteDiversity.equals("")) &&
        (!screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity))) {
      edFfpOc12Cmd.sendData[9] = screenPort.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(edFfpOc12Cmd) != null ) {
      if(!edFfpOc12Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to modify route diversity for "+screenPort.aid;
        String infoAreaStr = statusStr+" - "+edFfpOc12Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ED FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while modifying route diversity for "+screenPort.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
 }

  /**
   * Identical to the OC3 processing; route diversity again comes from column 7.
   */
  private boolean processRtrvFfpOc12(RTRV_FFP_OC12 rtrvFfpOc12Cmd) {
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc12Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc12Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          while(st.hasMoreTokens()) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            if(isAidShelfNumberSameAsCurrent(workingAid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(workingAid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(workingAid);
                aPort = getPortData(workingAid);
              }
              aPort.protectionAid     = rtrvFfpOc12Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc12Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc12Cmd.getDataAt(idx,3).toString();
              }
              aPort.dccRouteDiversity = "ON"; 
              if(rtrvFfpOc12Cmd.getDataAt(idx,7) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc12Cmd.getDataAt(idx,7).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

  private boolean isSendRtrvFfpOc12OK(JRefreshPanel refreshButtonArea) {
    boolean rc = false;
    RTRV_FFP_OC12 rtrvFfpOc12Cmd = new RTRV_FFP_OC12();
    int shelfId = getShelfNum();
    rtrvFfpOc12Cmd.sendData[1] = "OC12-"+shelfId+"-ALL"; //OK to use "ALL" as we'll filter out in processing the received payload

    if( tl1Session.sendTL1Command(rtrvFfpOc12Cmd) != null ) {
      if (!rtrvFfpOc12Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr  = "Failed to retrieve route diversity for OC12 facility";
        String infoAreaStr = statusStr + " - " + rtrvFfpOc12Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr, statusStr);
        return false;
      }
      else {
        rc = processRtrvFfpOc12(rtrvFfpOc12Cmd);
      }
    }
    else {//timed out
      String errorStr = "Timed out while retrieving route diversity for OC12 facilities.";
      slatContainer.stepFailure(errorStr, errorStr);
    }
    if (refreshButtonArea != null) {
      slatContainer.setLastRefreshTime(rtrvFfpOc12Cmd, refreshButtonArea);
    }
    return rc;
  }
  
  
  private boolean isSendDltFfpOc12OK(PortData port) {
    boolean rc = false;

    DLT_FFP_OC12 dltCmd = new DLT_FFP_OC12();
    dltCmd.sendData[1] = port.aid;
    dltCmd.sendData[2] = port.protectionAid;
    if( tl1Session.sendTL1Command(dltCmd) != null ) {
      if(!dltCmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to delete protection group for "+port.aid;
        String infoAreaStr = statusStr+" - "+dltCmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //DLT success
        port.isProtGrpDefined = false;
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while deleting protection group for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * The OC48 create puts route diversity in slot 9 rather than 11.
   */
  private boolean isSendEntFfpOc48OK(PortData port) {
    boolean rc = false;

    ENT_FFP_OC48 entFfpOc48Cmd = new ENT_FFP_OC48();
    entFfpOc48Cmd.sendData[1] = port.aid;
    entFfpOc48Cmd.sendData[2] = port.protectionAid;
    if((port.dccRouteDiversity != null) && (!port.dccRouteDiversity.equals(""))) {
      entFfpOc48Cmd.sendData[9]= port.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(entFfpOc48Cmd) != null ) {
      if(!entFfpOc48Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to set route diversity for "+port.aid;
        String infoAreaStr = statusStr+" - "+entFfpOc48Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ENT FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while setting route diversity for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * The OC48 edit puts route diversity in slot 8.
   */
  private boolean isSendEdFfpOc48OK(PortData screenPort,PortData rtrvPort) {
    boolean rc = false;
    
    ED_FFP_OC48 edFfpOc48Cmd = new ED_FFP_OC48();
    edFfpOc48Cmd.sendData[1] = screenPort.aid;
    edFfpOc48Cmd.sendData[2] = screenPort.protectionAid;
    if( (screenPort.dccRouteDiversity != null) && (!screenPort.dccRouteDiversity.equals("")) &&
        (!screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity))) {
      edFfpOc48Cmd.sendData[8] = screenPort.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(edFfpOc48Cmd) != null ) {
      if(!edFfpOc48Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to modify route diversity for "+screenPort.aid;
        String infoAreaStr = statusStr+" - "+edFfpOc48Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ED FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while modifying route diversity for "+screenPort.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
 }

  /**
   * Same processing as OC3, except that route diversity comes from column 8.
   */
  private boolean processRtrvFfpOc48(RTRV_FFP_OC48 rtrvFfpOc48Cmd) {
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc48Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc48Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          while(st.hasMoreTokens()) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            if(isAidShelfNumberSameAsCurrent(workingAid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(workingAid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(workingAid);
                aPort = getPortData(workingAid);
              }
              aPort.protectionAid     = rtrvFfpOc48Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc48Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc48Cmd.getDataAt(idx,3).toString();
              }
              aPort.dccRouteDiversity = "ON"; 
              if(rtrvFfpOc48Cmd.getDataAt(idx,8) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc48Cmd.getDataAt(idx,8).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  

  /**
   * Asks for OC48-n-ALL; filtering happens during processing.
   */
  private boolean isSendRtrvFfpOc48OK(JRefreshPanel refreshButtonArea) {
    boolean rc = false;
    RTRV_FFP_OC48 rtrvFfpOc48Cmd = new RTRV_FFP_OC48();
    int shelfId = getShelfNum();
    rtrvFfpOc48Cmd.sendData[1] = "OC48-"+shelfId+"-ALL"; //OK to use "ALL" as we'll filter 
                                                         //out in processing the received payload
    if( tl1Session.sendTL1Command(rtrvFfpOc48Cmd) != null ) {
      if (!rtrvFfpOc48Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr  = "Failed to retrieve route diversity for OC48 facility";
        String infoAreaStr = statusStr + " - " + rtrvFfpOc48Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr, statusStr);
        return false;
      }
      else {
        rc = processRtrvFfpOc48(rtrvFfpOc48Cmd);
      }
    }
    else {//timed out
      String errorStr = "Timed out while retrieving route diversity for OC48 facilities.";
      slatContainer.stepFailure(errorStr, errorStr);
    }
    if (refreshButtonArea != null) {
      slatContainer.setLastRefreshTime(rtrvFfpOc48Cmd, refreshButtonArea);
    }
    return rc;
  }
  
  
  private boolean isSendDltFfpOc48OK(PortData port) {
    boolean rc = false;

    DLT_FFP_OC48 dltCmd = new DLT_FFP_OC48();
    dltCmd.sendData[1] = port.aid;
    dltCmd.sendData[2] = port.protectionAid;
    if( tl1Session.sendTL1Command(dltCmd) != null ) {
      if(!dltCmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to delete protection group for "+port.aid;
        String infoAreaStr = statusStr+" - "+dltCmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //DLT success
        port.isProtGrpDefined = false;
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while deleting protection group for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * The OC192 create uses slot 9 for route diversity, like OC48.
   */
  private boolean isSendEntFfpOc192OK(PortData port) {
    boolean rc = false;

    ENT_FFP_OC192 entFfpOc192Cmd = new ENT_FFP_OC192();
    entFfpOc192Cmd.sendData[1] = port.aid;
    entFfpOc192Cmd.sendData[2] = port.protectionAid;
    if((port.dccRouteDiversity != null) && (!port.dccRouteDiversity.equals(""))) {
      entFfpOc192Cmd.sendData[9]= port.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(entFfpOc192Cmd) != null ) {
      if(!entFfpOc192Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to set route diversity for "+port.aid;
        String infoAreaStr = statusStr+" - "+entFfpOc192Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ENT FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while setting route diversity for "+port.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
  }

  /**
   * The OC192 edit uses slot 8, like OC48.
   */
  private boolean isSendEdFfpOc192OK(PortData screenPort,PortData rtrvPort) {
    boolean rc = false;
    
    ED_FFP_OC192 edFfpOc192Cmd = new ED_FFP_OC192();
    edFfpOc192Cmd.sendData[1] = screenPort.aid;
    edFfpOc192Cmd.sendData[2] = screenPort.protectionAid;
    if( (screenPort.dccRouteDiversity != null) && (!screenPort.dccRouteDiversity.equals("")) &&
        (!screenPort.dccRouteDiversity.equals(rtrvPort.dccRouteDiversity))) {
      edFfpOc192Cmd.sendData[8] = screenPort.dccRouteDiversity;
    }
    if( tl1Session.sendTL1Command(edFfpOc192Cmd) != null ) {
      if(!edFfpOc192Cmd.getLastStatus().equals("COMPLD")) {
        String statusStr   = "Failed to modify route diversity for "+screenPort.aid;
        String infoAreaStr = statusStr+" - "+edFfpOc192Cmd.getLastComment();
        slatContainer.stepFailure(infoAreaStr,statusStr);
      }
      else {  //ED FFP success
        rc = true;
      }
    }
    else {//timed out
      String errorStr = "Timed out while modifying route diversity for "+screenPort.aid;
      slatContainer.stepFailure(errorStr, errorStr);
    }
    return rc;
 }

  /**
   * Same as the OC48 processing, with route diversity from column 8.
   */
  private boolean processRtrvFfpOc192(RTRV_FFP_OC192 rtrvFfpOc192Cmd) {
    boolean rc = true;
    int numOfRetrievedLines;
    
    if( (numOfRetrievedLines=rtrvFfpOc192Cmd.getPayloadLineCount()) != 0) {
      for(int idx=0; idx < numOfRetrievedLines; idx++) {
        String aid = rtrvFfpOc192Cmd.getDataAt(idx,0).toString();
        if(aid != null) {
          StringTokenizer st = new StringTokenizer(aid,"&");
          // Each token is handled in turn until none are left.
          while(st.hasMoreTokens()) {
            String workingAid = st.nextToken();
            if(workingAid.startsWith("'") || workingAid.endsWith("'")) {
              workingAid = workingAid.substring(1, workingAid.length()-2);
            }
            if(isAidShelfNumberSameAsCurrent(workingAid)) {
              PortData aPort = getPortIfAidDefinedInPortKey(workingAid);
              if(aPort == null) {
                //add this aid temporarly, so that we can build a list.
                addPort(workingAid);
                aPort = getPortData(workingAid);
              }
              aPort.protectionAid     = rtrvFfpOc192Cmd.getDataAt(idx,1).toString();
              aPort.dccProtectScheme  = ""; //some may not get dcc protect scheme set.
              if(rtrvFfpOc192Cmd.getDataAt(idx,3) != null) {
                aPort.dccProtectScheme  = rtrvFfpOc192Cmd.getDataAt(idx,3).toString();
              }
              aPort.dccRouteDiversity = "ON"; 
              if(rtrvFfpOc192Cmd.getDataAt(idx,8) != null) {
                aPort.dccRouteDiversity = rtrvFfpOc192Cmd.getDataAt(idx,8).toString();
              }
              aPort.isProtGrpDefined  = true;
            }
          }
        }  
      }
    } 
    return rc;
  }  




    private boolean isSendRtrvFfpOc192OK(JRefreshPanel refreshButtonArea) {
        boolean rc = false;

        RTRV_FFP_OC192 rtrvFfpOc192Cmd = new RTRV_FFP_OC192();
        int shelfId = getShelfNum();
        rtrvFfpOc192Cmd.sendData[1] = "OC192-" + shelfId + "-ALL";

        if (tl1Session.sendTL1Command(rtrvFfpOc192Cmd) != null) {
            if (rtrvFfpOc192Cmd.getLastStatus().equals("COMPLD") != true) {
                final String statusStr = "Failed to retrieve route diversity for OC192 facility";
                final String infoAreaStr = statusStr + " - "
                        + rtrvFfpOc192Cmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
                return false;
            }

            rc = processRtrvFfpOc192(rtrvFfpOc192Cmd);
        } else {
            final String errorStr = "Timed out while retrieving route diversity for OC192 facilities.";
            slatContainer.stepFailure(errorStr, errorStr);
        }

        if (refreshButtonArea != null) {
            slatContainer.setLastRefreshTime(rtrvFfpOc192Cmd, refreshButtonArea);
        }

        return rc;
    }

    // Purpose: Delete a protection group
    private boolean isSendDltFfpOc192OK(PortData port) {
        boolean rc = false;
        DLT_FFP_OC192 dltCmd = new DLT_FFP_OC192();

        dltCmd.sendData[1] = port.aid;
        dltCmd.sendData[2] = port.protectionAid;

        if (tl1Session.sendTL1Command(dltCmd) != null) {
            if (dltCmd.getLastStatus().equals("COMPLD") != true) {
                final String statusStr = "Failed to delete protection group for "
                        + port.aid;

                final String infoAreaStr = statusStr + " - "
                        + dltCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            } else {
                port.isProtGrpDefined = false;
                rc = true;
            }
        } else {
            final String errorStr = "Timed out while deleting protection group for "
                    + port.aid;
            slatContainer.stepFailure(errorStr, errorStr);
        }

        return rc;
    }

    // Purpose: Enter FFP
    private boolean isSendEntFfpOCnOK(PortData port) {
        // Dispatches on the facility type AIDHelper extracts from the AID. Any other type returns
        // false without sending a command or reporting a failure.
        boolean rc = false;
        final String ocnType = AIDHelper.extractType(port.aid);

        if (ocnType.equals("OC3")) {
            rc = isSendEntFfpOc3OK(port);
        } else if (ocnType.equals("OC12")) {
            rc = isSendEntFfpOc12OK(port);
        } else if (ocnType.equals("OC48")) {
            rc = isSendEntFfpOc48OK(port);
        } else if (ocnType.equals("OC192")) {
            rc = isSendEntFfpOc192OK(port);
        }
        return rc;
    }

    // Purpose: Edit FFP
    private boolean isSendEdFfpOCnOK(PortData screenPort, PortData rtrvPort) {
        // Edit dispatch; an unrecognised type likewise returns false without any report.
        boolean rc = false;
        final String ocnType = AIDHelper.extractType(screenPort.aid);

        if (ocnType.equals("OC3")) {
            rc = isSendEdFfpOc3OK(screenPort, rtrvPort);
        } else if (ocnType.equals("OC12")) {
            rc = isSendEdFfpOc12OK(screenPort, rtrvPort);
        } else if (ocnType.equals("OC48")) {
            rc = isSendEdFfpOc48OK(screenPort, rtrvPort);
        } else if (ocnType.equals("OC192")) {
            rc = isSendEdFfpOc192OK(screenPort, rtrvPort);
        }
        return rc;
    }

    // Purpose: Delete FFP
    private boolean isSendDltFfpOCnOK(PortData port) {
        // Protection group is not defined, return success
        if (port.isProtGrpDefined == false) {
            // No group on the port means nothing to delete, which is reported as success.
            return true;
        }

        boolean rc = false;
        final String ocnType = AIDHelper.extractType(port.aid);

        if (ocnType.equals("OC3")) {
            rc = isSendDltFfpOc3OK(port);
        } else if (ocnType.equals("OC12")) {
            rc = isSendDltFfpOc12OK(port);
        } else if (ocnType.equals("OC48")) {
            rc = isSendDltFfpOc48OK(port);
        } else if (ocnType.equals("OC192")) {
            rc = isSendDltFfpOc192OK(port);
        }
        return rc;
    }

    // Purpose: Retrieve protection group for OCNs.
    private boolean isSendRtrvFfpOCnOK() {
        // Runs the four facility retrievals in order and stops at the first failure, leaving the
        // later types unread.
        if (isSendRtrvFfpOc3OK(null) == false) {
            return false;
        }
        if (isSendRtrvFfpOc12OK(null) == false) {
            return false;
        }
        if (isSendRtrvFfpOc48OK(null) == false) {
            return false;
        }
        if (isSendRtrvFfpOc192OK(null) == false) {
            return false;
        }

        return true;
    }

    // Purpose: Delete OSPF & IISIS circuit for OC port.
    private boolean isDeleteOspfIisisCircuitsOK(PortData rtrvPort,
                                                PortData screenPort) {
        // Re-reads circuits, then deletes those present on the port. The key is built from
        // rtrvPort's AID and carrier, but whether the carrier is added follows screenPort.isDcc.
        // The deletes use screenPort. The entry must exist, since it is read without a null check.
        String key = null;

        // reload the circuit info
        if (isSendRtrvIisisCircuitOK(null) == false) {
            return false;
        }
        if (isSendRtrvOspfCircuitOK(null) == false) {
            return false;
        }

        if (screenPort.isDcc) {
            key = getKeyWithDelimiter(rtrvPort.aid, rtrvPort.dccCarrier);
        } else {
            key = rtrvPort.aid;
        }

        final PortData aPort = getPortData(key);

        if (aPort.isOspfEnabled && isSendDltOspfCircuitOK(screenPort) == false) {
            return false;
        }

        if (aPort.isIisisEnabled && isSendDltIisisCircuitOK(screenPort) == false) {
            return false;
        }
        return true;
    }

    // Purpose: Determines if route diversity need to be provisioned.
    // Return: true to provision route diversity
    private boolean isToProvisionRouteDiversity(PortData screenPort,
                                                PortData rtrvPort) {
        // nothing has changed, return false
        if (rtrvPort.dccRouteDiversity.equals(screenPort.dccRouteDiversity)) {
            // Unchanged diversity needs no command.
            return false;
        }

        // PPP with route diversity currently OFF
        if (rtrvPort.dccProtocol.equals("PPP")
                && rtrvPort.dccRouteDiversity.equals("OFF")) {
            // A PPP point whose diversity is currently OFF is always provisioned.
            return true;
        }

        // Otherwise a change is provisioned only for a 1PLUS1 scheme. Example: LAPD, OFF to ON,
        // with an empty scheme gives false.
        if (rtrvPort.dccProtectScheme.equals("1PLUS1") != true) {
            final StringBuffer comment = new StringBuffer();
            comment.append("Route Diversity for ").append(screenPort.aid)
                    .append(" will not be provisioned\n")
                    .append("because protection scheme for ")
                    .append("this port is not 1+1.");
            return false;
        }

        return true;
    }

    /**
     * An empty reply is treated as an unknown configuration. Otherwise only the first line is
     * read, and only when its AID is SHELF-n or GNE-n. Any other AID leaves both strings empty,
     * which setCommsConfiguration also treats as unknown. Always returns true.
     */
    private boolean processRtrvGne(RTRV_GNE rtrvGneCmd) {
        String configuration = "";
        String access = "";

        int numOfLines = rtrvGneCmd.getPayloadLineCount();
        if (numOfLines == 0) {
            processUnknownConfig();
            return true;
        }

        int shelfId = getShelfNum();
        String aid1 = "SHELF-" + shelfId;
        String aid2 = "GNE-" + shelfId;

        String rtrvAid = rtrvGneCmd.getDataAt(0, 0).toString();
        if (rtrvAid.equals(aid1) || rtrvAid.equals(aid2)) {
            configuration = (rtrvGneCmd.getDataAt(0, 1)).toString();
            access = (rtrvGneCmd.getDataAt(0, 2)).toString();
        }
        setCommsConfiguration(configuration, access);
        return true;
    }

    /**
     * A non-COMPLD status returns false before processing, so commsConfig and the step blocking
     * keep their earlier state.
     */
    private boolean isSendRtrvGneOK() {
        boolean rc = false;

        RTRV_GNE rtrvGneCmd = new RTRV_GNE();
        int shelfId = getShelfNum();
        rtrvGneCmd.sendData[1] = "SHELF-" + shelfId;

        if (tl1Session.sendTL1Command(rtrvGneCmd) != null) {
            if (rtrvGneCmd.getLastStatus().equals("COMPLD") != true) {
                if (_isRtrvNeStatus == false) {
                    final String statusStr = "Failed to retrieve GNE configuration ";
                    final String infoAreaStr = statusStr + " - "
                            + rtrvGneCmd.getLastComment();
                    slatContainer.stepFailure(infoAreaStr, statusStr);
                }

                return false;
            }

            rc = processRtrvGne(rtrvGneCmd);
        } else {
            if (_isRtrvNeStatus == false) {
                final String errorStr = "Timed out while retrieving GNE configuration.";
                slatContainer.stepFailure(errorStr, errorStr);
            }
        }

        return rc;
    }

    /**
     * Starts from card type DOSC, then scans lines in order and stops at the first card AID
     * containing GMD-n, UOSC-n or DOSC-n, setting that type. The PEC check runs on each line up to
     * and including that match, so ampsupport reflects only those lines, and nothing here sets it
     * back to false. Always returns true.
     */
    private boolean processRtrvInventory(RTRV_INVENTORY rtrvCmd) {
        boolean rc = true;

        final int shelfId = getShelfNum();
        final String gmdAidSubStr = "GMD-" + shelfId;
        final String uoscAidSubStr = "UOSC-" + shelfId;
        final String doscAidSubStr = "DOSC-" + shelfId;
        final int numOfRetrievedLines = rtrvCmd.getPayloadLineCount();

        slatContainer.setSpCardType("DOSC");
        for (int idx = 0; idx < numOfRetrievedLines; idx++) {
            final String cardAid = rtrvCmd.getDataAt(idx, 0).toString();
            if (rtrvCmd.getDataAt(idx, 2) != null) {
                final String pecs = rtrvCmd.getDataAt(idx, 2).toString();
                if (pecs != null && pecs.contains("NTK505EAE5") == true) {
                    ampsupport = true;
                }
            }

            if (cardAid.indexOf(gmdAidSubStr) != -1) {
                slatContainer.setSpCardType("GMD");
                break;
            } else if (cardAid.indexOf(uoscAidSubStr) != -1) {
                slatContainer.setSpCardType("UOSC");
                break;
            } else if (cardAid.indexOf(doscAidSubStr) != -1) {
                slatContainer.setSpCardType("DOSC");
                break;
            }
        }
        return rc;
    }

    public boolean isSendRtrvInventoryOK() {
        boolean rc = false;

        RTRV_INVENTORY rtrvCmd = new RTRV_INVENTORY();
        int shelfId = getShelfNum();
        rtrvCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";

        if (tl1Session.sendTL1Command(rtrvCmd) != null) {
            // Unlike the other retrievals, only a status containing DENY counts as failure; any
            // other status is processed.
            if (rtrvCmd.getLastStatus().indexOf("DENY") != -1) {
                if (_isRtrvNeStatus == false) {
                    final String statusStr = "Failed to retrieve inventory";
                    final String infoAreaStr = statusStr + " - "
                            + rtrvCmd.getLastComment();
                    slatContainer.stepFailure(infoAreaStr, statusStr);
                }

                return false;
            }

            rc = processRtrvInventory(rtrvCmd);
        } else {
            if (_isRtrvNeStatus == false) {
                final String errorStr = "Timed out while retrieving inventory.";
                slatContainer.stepFailure(errorStr, errorStr);
            }
        }

        return rc;
    }

    /**
     * An empty reply leaves both TID fields as they were. After a failed retrieval this method is
     * not called at all.
     */
    private boolean processRtrvShelf(RTRV_SHELF rtrvCmd) {
        boolean rc = true;
        if (rtrvCmd.getPayloadLineCount() != 0){
            // primary and consolidation status of the TID
            tidPrimaryStatus = rtrvCmd.getDataAt(0, 10).toString();
            tidConsolidationStatus = rtrvCmd.getDataAt(0, 11).toString();

        }
        return rc;
    }

    private boolean isSendRtrvShelfOK() {
        boolean rc = false;
        RTRV_SHELF rtrvCmd = new RTRV_SHELF();
        int shelfId = getShelfNum();
        rtrvCmd.sendData[1] = "SHELF-" + shelfId;

        if (tl1Session.sendTL1Command(rtrvCmd) != null) {
            if (!rtrvCmd.getLastStatus().equals("COMPLD")) {
                if (_isRtrvNeStatus == false) {
                    final String statusStr = "Failed to retrieve shelf info";
                    final String infoAreaStr = statusStr + " - "
                            + rtrvCmd.getLastComment();
                    slatContainer.stepFailure(infoAreaStr, statusStr);
                }
            } else {
                rc = processRtrvShelf(rtrvCmd);
            }
        } else {
            if (_isRtrvNeStatus == false) {
                final String errorStr = "Timed out while retrieving shelf info.";
                slatContainer.stepFailure(errorStr, errorStr);
            }
        }
        return rc;
    }

    /**
     * Changes the default route only when next hop or cost differ between screen and retrieved
     * values. Both screen fields must be non-empty, or a popup asks to retry. The old route is
     * deleted before the new one is entered, so a failed create leaves no route. Returns null on
     * any stop, and otherwise the map entry for screenPort.aid, which setPortData uses as its
     * success signal.
     */
    private PortData processDefaultGatewayData(PortData screenPort,
                                               PortData rtrvPort) {
        PortData retPort = null;
        // Refreshes COLAN-n-X's gateway and cost in the map. When the screen port is COLAN-n-X,
        // that entry is rtrvPort itself, so the comparison uses the NE's current route. The result
        // is not checked.
        isSendRtrvIpstaticrtOK(null);

        if (!rtrvPort.defaultGateway.equals(screenPort.defaultGateway)
                || !rtrvPort.defaultGatewayCost.equals(screenPort.defaultGatewayCost)) {
            if (screenPort.defaultGateway.equals("")) {
                slatContainer.showPopUp("Default Gateway not entered. Please retry");
                return retPort;
            }

            if (screenPort.defaultGatewayCost.equals("")) {
                slatContainer.showPopUp("Default Gateway Cost not entered. Please retry");
                return retPort;
            }

            // remove the existing default gateway
            if (rtrvPort.defaultGateway.equals("") != true) {
                if (isSendDltIpstaticrtOK(rtrvPort) == false) {
                    return retPort;
                }
            }

            if (isSendEntIpstaticrtOK(screenPort) == false) {
                return retPort;
            }
        }

        return portsData.get(screenPort.aid);
    }

    /**
     * Runs when the redistribution flag or cost changed, and always on the basic slat. YES with an
     * empty cost asks to retry. If no OSPF router exists, one is created from SHELF-n's address.
     * An existing entry is deleted, then a new one is entered when the screen says YES, so NO
     * after YES only deletes. Returns null on any stop, and otherwise the map entry for
     * screenPort.aid.
     */
    private PortData processRedistributeGatewayData(PortData screenPort,
                                                    PortData rtrvPort) {
        PortData retPort = null;
        // Refreshes the COLAN-n-X redistribution fields; the result is not checked.
        isSendRtrvOspfRdentryOK(null);

        // For Basic SLAT the redistribution is always processed.
        if (!rtrvPort.redistributeGateway.equals(screenPort.redistributeGateway)
                || !rtrvPort.redistributeCost.equals(screenPort.redistributeCost)
                || craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic")) {
            if (screenPort.redistributeGateway.equals("YES")
                    && screenPort.redistributeCost.equals("")) {
                slatContainer.showPopUp("Redistribution Metric not entered. Please retry");
                return retPort;
            }

            if (isSendRtrvOspfRouterOK() == false) {
                return retPort;
            }

            // create the OSPF router
            if (isOspfRouterEnabled != true) {
                final int shelfId = getShelfNum();
                // The SHELF entry must exist, because its address is read without a null check.
                final String shelfIp = getPortData("SHELF-" + shelfId).ipAddress;

                if (shelfIp.equals("")) {
                    slatContainer.showPopUp("Need to define shelf IP. Please retry.");
                    return retPort;
                }

                if (isSendEntOspfRouterOK(shelfIp) == false) {
                    return retPort;
                }
            }

            if (rtrvPort.redistributeGateway.equals("YES")) {
                if (isSendDltOspfRdentryOK(rtrvPort) == false) {
                    return retPort;
                }
            }

            if (screenPort.redistributeGateway.equals("YES")) {
                if (isSendEntOspfRdentryOK(screenPort) == false) {
                    return retPort;
                }
            }
        }
        return portsData.get(screenPort.aid);
    }

    private String getOspfCircuitComment() {
        String comment = "The OSPF circuit will be deleted/recreated with new parameter values.\n"
                + "This may cause other management sessions to lose their connection\n"
                + "with the Network Element.\n"
                + "Are you sure that you want to delete/recreate the OSPF circuit?";

        return comment;
    }

    private String getIisisCircuitComment() {
        String comment = "The IISIS circuit will be deleted/recreated with new parameter values.\n"
                + "This may cause other management sessions to lose their connection\n"
                + "with the Network Element.\n"
                + "Are you sure that you want to delete/recreate the IISIS circuit?";

        return comment;
    }

    private String getOspfRouterComment(String ipAddress) {
        String comment = "The OSPF router will be deleted/recreated with new ID - " +
                ipAddress + "\n" + "This may cause other management sessions to lose their connection\n"
                + "with the Network Element.\n"
                + "Are you sure that you want to delete/recreate the "
                + "OSPF router" + "?";

        return comment;
    }

    /**
     * Example: REDUNDANT_NAT gives Redundant NAT. Null or an unknown string keeps the starting
     * value, Non-GNE.
     */
    private String getCommsConfigTitle(String commsConfig) {
        String retCommsConfig = CommsConfigEnum.NON_GNE.configTitle();

        for (CommsConfigEnum aConfig : CommsConfigEnum.values()) {
            if (aConfig.config().equals(commsConfig)) {
                retCommsConfig = aConfig.configTitle();
            }
        }
        return retCommsConfig;
    }

    /**
     * Compares the shelf number AidString extracts from the AID with getShelfNum. Integer.parseInt
     * throws NumberFormatException when that part is not numeric, so the AID must carry a shelf
     * number.
     */
    private boolean isAidShelfNumberSameAsCurrent(String aid) {
        final int shelfId = getShelfNum();
        final AidString aidStr = new AidString(aid);
        final Integer shelfIdFromAid = Integer.parseInt(aidStr.getShelfNumber());

        if ((shelfIdFromAid != null) && (shelfId == shelfIdFromAid.intValue())) {
            return true;
        }
        return false;
    }

    /**
     * ON gives OFF; any other value, including OFF and empty, gives ON.
     */
    private String getOppositeStatus(String status) {
        String oppositeStatus = null;

        if (status.equals("ON")) {
            oppositeStatus = "OFF";
        } else {
            oppositeStatus = "ON";
        }
        return oppositeStatus;
    }

    /**
     * With isToDisableOspf set, an existing circuit is deleted. Otherwise a missing circuit is
     * created, and an existing one that isOspfCircuitModified reports as changed is deleted and
     * recreated. The question is skipped on the basic slat and for a SHELF port whose address was
     * just created. Declining keeps the circuit and still returns true; only failed commands
     * return false.
     */
    private boolean setOspfData(PortData screenPort, PortData rtrvPort, boolean isBrandNewIpAddress) {
        if (screenPort.isToDisableOspf) {
            if (rtrvPort.isOspfEnabled) {
                if (isSendDltOspfCircuitOK(screenPort) == false) {
                    return false;
                }
            }
        } else {
            if (rtrvPort.isOspfEnabled == false) {
                if (isSendEntOspfCircuitOK(screenPort) == false) {
                    return false;
                }
            } else {
                if (isOspfCircuitModified(screenPort, rtrvPort)) {
                    boolean isToDeleteRecreateOspfCircuit = true;

                    // No confirmation popup for Basic SLAT or for a brand new IP address
                    // on the shelf; otherwise the user confirms delete/recreate of the
                    // OSPF circuit.
                    if (screenPort.isBasicSLAT || ((rtrvPort.aid.indexOf("SHELF") != -1) && isBrandNewIpAddress)) {
                        isToDeleteRecreateOspfCircuit = true;
                    } else if (slatContainer.isYesNoPopUpButton(
                            getOspfCircuitComment(),
                            "Loss of OSPF communication on port") == false) {
                        isToDeleteRecreateOspfCircuit = false;
                    }
                    if (isToDeleteRecreateOspfCircuit == true) {
                        if (isSendDltOspfCircuitOK(screenPort) == false) {
                            return false;
                        }

                        if (isSendEntOspfCircuitOK(screenPort) == false) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same shape as setOspfData, but for IS-IS. The basic slat never deletes and recreates an
     * existing circuit, and every recreation needs confirmation.
     */
    private boolean setIisisData(PortData screenPort, PortData rtrvPort) {
        if (screenPort.isToDisableIisis) {
            if (rtrvPort.isIisisEnabled == true) {
                if (isSendDltIisisCircuitOK(screenPort) == false) {
                    return false;
                }
            }
        } else {
            if (rtrvPort.isIisisEnabled == false) {
                if (isSendEntIisisCircuitOK(screenPort) == false) {
                    return false;
                }
            } else {
                // Basic SLAT does not delete/recreate a modified IISIS circuit.
                if (!screenPort.isBasicSLAT && isIisisCircuitModified(screenPort, rtrvPort)) {
                    if (slatContainer.isYesNoPopUpButton(getIisisCircuitComment(),
                            "Loss of IISIS communication on port")) {
                        if (isSendDltIisisCircuitOK(screenPort) == false) {
                            return false;
                        }

                        if (isSendEntIisisCircuitOK(screenPort) == false) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public void setShelfNum(int shelfNum) {
        shelfNumInEntShelf = shelfNum;
    }

    /**
     * The selected shelf wins; the value from setShelfNum is used only while no shelf is selected.
     * Example: selection 0 with setShelfNum(5) gives 5, and selection 2 gives 2.
     */
    public int getShelfNum() {
        int shelfNum = craftContainer.craft_2.getSelectedShelfNumber();
        if (shelfNum == 0) {
            shelfNum = shelfNumInEntShelf;
        }
        return shelfNum;
    }

    /**
     * Processes a DCC/GCC change for setPortData. Circuits are re-read and those on the point
     * deleted; then DCC/GCC points are re-read, which marks rtrvPort as DCC when the NE has the
     * point. If it is not marked, route diversity is provisioned when needed and ENT-LLSDCC
     * creates the point. If it is marked, the point is edited only when isDccDataModified reports
     * a change. Deleted circuits are left to setPortData's routing steps.
     */
    private boolean isDccGccChangeProcessedOK(PortData rtrvPort,
                                              PortData screenPort) {
        if (isSendRtrvOspfCircuitOK(screenPort.refreshButtonArea) == false) {
            return false;
        }
        if (isSendRtrvIisisCircuitOK(screenPort.refreshButtonArea) == false) {
            return false;
        }

        // delete circuits on the OCN port
        if (isDeleteOspfIisisCircuitsOK(rtrvPort, screenPort) == false) {
            return false;
        }

        // reload the LLSDCC points
        if (isSendRtrvLlsdccOK(null) == false) {
            return false;
        }

        // rtrvPort not marked DCC after the reload means the NE lacks this point, so it is created
        // here.
        if (rtrvPort.isDcc == false) { // GCC0
            // retrieve current protection groups on all OCns
            if (isSendRtrvFfpOCnOK() == false) {
                return false;
            }

            // Protection groups were just read, so isProtGrpDefined reflects the NE: an existing
            // group is edited, otherwise one is created.
            if (isToProvisionRouteDiversity(screenPort, rtrvPort)) {
                if (rtrvPort.isProtGrpDefined) {
                    if (isSendEdFfpOCnOK(screenPort, rtrvPort) == false) {
                        return false;
                    }
                } else {
                    if (isSendEntFfpOCnOK(screenPort) == false) {
                        return false;
                    }
                }
            }

            if (isSendEntLlsdccOK(screenPort) == false) {
                return false;
            }
        } else { // DCC
            // An existing point with no carrier, protocol or LAPD change gets no TL1 command here.
            if (isDccDataModified(screenPort, rtrvPort) == true) {
                // retrieve current protection groups on all OCns
                if (isSendRtrvFfpOCnOK() == false) {
                    return false;
                }

                if (isToProvisionRouteDiversity(screenPort, rtrvPort)) {
                    if (rtrvPort.isProtGrpDefined) {
                        if (isSendEdFfpOCnOK(screenPort, rtrvPort) == false) {
                            return false;
                        }
                    } else {
                        if (isSendEntFfpOCnOK(screenPort) == false) {
                            return false;
                        }
                    }
                }

                if (isSendEdLlsdccOK(screenPort, rtrvPort) == false) {
                    return false;
                }
            }
        }
        return true;
    }

    private void deleteStaticRouteForColanPort(PortData screenPort) {
        // Acts only on the COLAN port that carries the default gateway (COLAN-n-X, the circuit
        // isSendRtrvIpstaticrtOK looks for). Fields 2 and 3 of the retrieved route become the
        // destination and netmask to delete. A null result means there is no route to remove.
        if (screenPort.aid.equals("COLAN-" + getShelfNum() + "-X")) {
            final String[] gatewayStrings = isSendRtrvIpstaticrtOK();
            if (gatewayStrings != null) {
                screenPort.staticRouteDestination = gatewayStrings[2];
                screenPort.defaultGatewayNetmask = gatewayStrings[3];
                if (isSendDltIpstaticrtOK(screenPort) == false) {
                    return;
                }
            }
        }
    }


	/**
	 * Retrieves and/or updates the data in the PortData object for a specific AID.
	 * 
	 * @param screenPort will have at least the AID set and possibly other values
	 * @return PortData the data for the requested AID which will reflect the current configuration in the NE,
	 *         or null if a step failed
	 */
	public PortData setPortData(PortData screenPort){
        // Main provisioning sequence for one port. In order: DHCP state, OSPF and IS-IS routers,
        // the DCC/GCC point, the LAN entity, the IP entry, and the routing circuits for
        // routingProtocol. COLAN ports then get the default route and redistribution, and COLAN
        // and SHELF ports the single shelf IP sync. Any failed step returns null at once, and
        // commands already sent stay in effect.
        PortData retPort = null;
        int shelfId = getShelfNum();
        boolean isBrandNewIpAddress = false;
        String key = null;
        // Reseeding and then adding the key makes rtrvPort a live map entry that every later
        // retrieval writes into, so comparisons against it see the NE's current values.
        clearAllPorts();
        if (screenPort.isDcc) {
            key = getKeyWithDelimiter(screenPort.aid,screenPort.dccCarrier);
        }
        else {
            key = screenPort.aid;
        }
        addPort(key);
        PortData rtrvPort = portsData.get(key);
        // The carrier is copied so that commands built from rtrvPort address the same DCC point.
        rtrvPort.dccCarrier = screenPort.dccCarrier;

        // DHCP is handled only when the caller asks for it, and a failed read stops the whole
        // sequence.
        if (screenPort.isDhcpProvisioned) {
            if (!isSendRtrvDhcpOK()) {
                return retPort;
            }
            // ED-DHCP is sent only when the state read from the NE differs from the requested one;
            // a state the retrieval did not report also counts as different.
            if (dhcpServerState == null || !dhcpServerState.equals(screenPort.dhcpServerState)) {
                if (!isSendEdDhcpOK(screenPort)) {
                    return retPort;
                }
            }
        }

        // make sure the OSPF router exists when OSPF is requested or the SHELF port is handled
        if (((screenPort.routingProtocol.equals("OSPF")) || (screenPort.routingProtocol.equals("OSPF/ISIS")) || (screenPort.routingProtocol.equals("OSPF/IISIS")) || (screenPort.aid.equals("SHELF-" + shelfId)))) {
            // Requested for OSPF, OSPF/ISIS and OSPF/IISIS, and always for SHELF-n, where the
            // router ID may need to follow the new shelf address.
            if (!isOspfRouterCreatedOK(screenPort)) {
                return retPort;
            }
        }
        // make sure the IISIS router exists when ISIS or IISIS is requested and it is not enabled yet
        if ((((screenPort.routingProtocol.equals("ISIS")) || (screenPort.routingProtocol.equals("IISIS")) || (screenPort.routingProtocol.equals("OSPF/ISIS")) || (screenPort.routingProtocol.equals("OSPF/IISIS")))) && !getIsIisisRouterEnabled()) {
            // The IS-IS router is created only when the re-read shows none.
            if (!isIisisRouterCreatedOK()) {
                return retPort;
            }
        }
        // check if DCC/GCC change can be (been) processed successfully
        if (screenPort.isDcc) {
            if (!isDccGccChangeProcessedOK(rtrvPort, screenPort)) {
                return retPort;
            }
        }
        // Recorded after DCC processing, so later commands built from rtrvPort include the carrier
        // where the DCC test applies.
        rtrvPort.isDcc = screenPort.isDcc;

        // Runs only when requested. It compares the requested enabled state with the NE, then
        // creates or deletes the LAN entity to match.
        if (screenPort.isToProvisionLan) {
            if (!isSendRtrvLanOK(screenPort.refreshButtonArea)) {
                return retPort;
            }
            if (!screenPort.isPortEnabled) {
                if (rtrvPort.isPortEnabled) {
                    if (!isSendDltLanOK(screenPort.aid)) {
                        return retPort;
                    }
                }
            }
            else {
                if (!rtrvPort.isPortEnabled) {
                    if (!isSendEntLanOK(screenPort)) {
                        return retPort;
                    }
                }
            }
        }
        
        // Fills rtrvPort's IP fields, which adjustEdIpParams and the comparisons below depend on.
        if (!isSendRtrvIpOK(null)) {
            return retPort;
        }
        
        // Must follow the retrieval, since for SHELF-n it copies the NE's host-only and
        // non-routing into the screen port.
        adjustEdIpParams(screenPort, rtrvPort);
        // Writes the destination and netmask of the shelf's last listed static route into
        // rtrvPort, which the change test below compares.
        updateStaticRouteInfo(rtrvPort);

        // When the NE has no address and the screen has one, ENT-IP creates it.
        // isBrandNewIpAddress then lets setOspfData skip its confirmation for SHELF-n.
        if ((rtrvPort.ipAddress.equals("")) && (!screenPort.ipAddress.equals(""))) {
            if (!isSendEntIpOK(screenPort)) {
                return retPort;
            }
            else {
                isBrandNewIpAddress = true;
            }
        }
        else {
            if (   (!rtrvPort.ipAddress.equals("") && !screenPort.ipAddress.equals("")                        && !rtrvPort.ipAddress.equals(screenPort.ipAddress))
                || (!rtrvPort.netMask.equals("")   && !screenPort.netMask.equals("")                          && !rtrvPort.netMask.equals(screenPort.netMask))
                || (!rtrvPort.arpProxy.equals("")  && !screenPort.arpProxy.equals("")                         && !rtrvPort.arpProxy.equals(screenPort.arpProxy))
                || (!rtrvPort.hostOnly.equals("")  && !screenPort.hostOnly.equals("")                         && !rtrvPort.hostOnly.equals(screenPort.hostOnly))
                || (!rtrvPort.nonRouting.equals("")  && !screenPort.nonRouting.equals("")                         && !rtrvPort.nonRouting.equals(screenPort.nonRouting))
                || (!rtrvPort.staticRouteDestination.equals("")  && !screenPort.staticRouteDestination.equals("")                         && !rtrvPort.staticRouteDestination.equals(screenPort.staticRouteDestination))
                || (!rtrvPort.defaultGatewayNetmask.equals("")  && !screenPort.defaultGatewayNetmask.equals("")                         && !rtrvPort.defaultGatewayNetmask.equals(screenPort.defaultGatewayNetmask))
                || (!rtrvPort.defaultGateway.equals("")  && !screenPort.defaultGateway.equals("")                         && !rtrvPort.defaultGateway.equals(screenPort.defaultGateway))
                ) {
                // the existing IP address is edited, so don't set isBrandNewIpAddress
                if (!isSendRtrvOspfCircuitOK(null)) {
                    return retPort;
                }
                // Circuits on the port are deleted before ED-IP, and the deletes clear rtrvPort's
                // flags. After a successful edit, the routing section below recreates circuits
                // from the screen values as routingProtocol asks.
                boolean wasOspfCircuitDeleted = false;
                if (rtrvPort.isOspfEnabled) {
                    if (!isSendDltOspfCircuitOK(rtrvPort)) {
                        return retPort;
                    }
                    wasOspfCircuitDeleted = true;
                }
                if (!isSendRtrvIisisCircuitOK(null)) {
                    return retPort;
                }
                boolean wasIisisCircuitDeleted = false;
                if (rtrvPort.isIisisEnabled) {
                    if (!isSendDltIisisCircuitOK(rtrvPort)) {
                        return retPort;
                    }
                    wasIisisCircuitDeleted = true;
                }
                // Need to delete static route if colan port
                deleteStaticRouteForColanPort(rtrvPort);
                // On a failed edit, the deleted circuits are recreated from rtrvPort's retrieved
                // parameters before null is returned.
                if (!isSendEdIpOK(screenPort, rtrvPort)) {
                    // ED-IP failed, but we may need to try to recreate OSPF and/or IISIS
                    if (wasOspfCircuitDeleted) {
                        if (!isSendEntOspfCircuitOK(rtrvPort)) 
                        {
                            return retPort;
                        }
                    }
                    if (wasIisisCircuitDeleted) {
                        if (!isSendEntIisisCircuitOK(rtrvPort)) 
                        {
                            return retPort;
                        }
                    }
                    return retPort;
                }
            }
            else {
                if ((rtrvPort.ipAddress.equals("0.0.0.0")) && (screenPort.ipAddress.equals("0.0.0.0"))) {
                    if (!isSendRtrvOspfCircuitOK(screenPort.refreshButtonArea)) {
                        return retPort;
                    }
                    if (!isSendRtrvIisisCircuitOK(screenPort.refreshButtonArea)) {
                        return retPort;
                    }
                    if ((screenPort.routingProtocol.equals("NONE"))) {
                        if (!isDeleteOspfIisisCircuitsOK(rtrvPort,screenPort)) {
                            return retPort;
                        }
                    }
                    if ((screenPort.routingProtocol.equals("ISIS")) || (screenPort.routingProtocol.equals("IISIS"))) {
                        boolean wasOspfCircuitDeleted = false;
                        if (rtrvPort.isOspfEnabled) {
                            if (!isSendDltOspfCircuitOK(rtrvPort)) {
                                return retPort;
                            }
                            wasOspfCircuitDeleted = true;
                        }
                        if (!setIisisData(screenPort,rtrvPort)) {                                
                            if (wasOspfCircuitDeleted) {
                                if (!isSendEntOspfCircuitOK(rtrvPort)) 
                                {
                                    return retPort;
                                }
                            }
                        }
                        // continue, SHELF IP info may also have changed
                    }
                    if (screenPort.routingProtocol.equals("OSPF")) {
                        boolean wasIisisCircuitDeleted = false;
                        if (rtrvPort.isIisisEnabled) {
                            if (!isSendDltIisisCircuitOK(rtrvPort)) {
                                return retPort;
                            }
                            wasIisisCircuitDeleted = true;
                        }
                        if (!setOspfData(screenPort,rtrvPort,isBrandNewIpAddress)) {                                
                            if (wasIisisCircuitDeleted) {
                                if (!isSendEntIisisCircuitOK(rtrvPort)) {
                                    return retPort;
                                }
                            }
                        }
                        // continue, SHELF IP info may also have changed
                    }
                }
            }
        }
        // Re-reads circuits so rtrvPort's flags reflect every delete and create above.
        if (!isSendRtrvOspfCircuitOK(screenPort.refreshButtonArea)) {
            return retPort;
        }
        if (!isSendRtrvIisisCircuitOK(screenPort.refreshButtonArea)) {
            return retPort;
        }
        // NONE removes both OSPF and IS-IS circuits.
        if ((screenPort.routingProtocol.equals("NONE"))) {
            if (!isDeleteOspfIisisCircuitsOK(rtrvPort,screenPort)) {
                return retPort;
            }
        }
        if (screenPort.routingProtocol.equals("OSPF")) {
            if (!setOspfData(screenPort,rtrvPort, isBrandNewIpAddress)) {
                return retPort;
            }
            // now delete IISIS, if enabled
            if (rtrvPort.isIisisEnabled) {
                // IS-IS is removed only after the OSPF step succeeded.
                if (!isSendDltIisisCircuitOK(screenPort)) {
                    return retPort;
                }
            }
        }
        
        if ((screenPort.routingProtocol.equals("ISIS")) || (screenPort.routingProtocol.equals("IISIS"))) {
            if (!setIisisData(screenPort,rtrvPort)) {
                return retPort;
            }
            // now delete OSPF, if enabled
            if (rtrvPort.isOspfEnabled) {
                if (!isSendDltOspfCircuitOK(screenPort)) {
                    return retPort;
                }
            }
            // continue, SHELF IP info may also have changed
        }
        // The combined choice keeps both circuits, each created or updated as needed.
        if ((screenPort.routingProtocol.equals("OSPF/ISIS")) || (screenPort.routingProtocol.equals("OSPF/IISIS"))) {
            if (!setOspfData(screenPort,rtrvPort, isBrandNewIpAddress)) {
                return retPort;
            }
            // set the IISIS info
            if (!setIisisData(screenPort,rtrvPort)) {
                return retPort;
            }
        }
        // handle the default gateway, if necessary, only applies to COLAN ports
        if (rtrvPort.aid.indexOf("COLAN") != -1) {
            // A null result means the route step stopped; otherwise retPort holds the map entry
            // for the screen AID.
            if ((retPort = processDefaultGatewayData(screenPort,rtrvPort)) == null) {
                return retPort;
            }
            // The configuration is re-read to decide redistribution. The ARP, NAT, Static and
            // PrivateIP configurations always process it. Any other or unknown configuration
            // processes it only on the basic slat, with a default gateway and a shelf not
            // configured as Standalone.
            String currentcommsConfig = getCommsConfigFromNE();
            if (currentcommsConfig != null && 
                    (currentcommsConfig.equals("STANDALONE_ARP")
                       || currentcommsConfig.equals("REDUNDANT_ARP")
                       || currentcommsConfig.equals("REDUNDANT_NAT")
                       || currentcommsConfig.equals("STANDALONE_STATIC")
                       || currentcommsConfig.equals("STANDALONE_PRIVATEIP")
                       || currentcommsConfig.equals("REDUNDANT_PRIVATEIP")
                    ) ){    

                // on the other comms configurations the default gateway is not redistributed here
                if ((retPort = processRedistributeGatewayData(screenPort,rtrvPort)) == null) {
                    return retPort;
                }
                
            // on basic SLAT with a default gateway and a shelf that is not standalone, the default gateway is redistributed
            }else if (screenPort.isBasicSLAT && !screenPort.defaultGateway.equals("") && !shelfConfiguration.equalsIgnoreCase(STANDALONE)){
                if ((retPort = processRedistributeGatewayData(screenPort,rtrvPort)) == null) { 
                    return retPort;
                }
            }
            
            // With single shelf IP on, if this port had no address before, the other side takes
            // the same address. screenPort stands in for the stored entry, since the map was read
            // before ENT-IP and still holds the earlier state.
            if (slatContainer.getIsSingleShelfIp() && rtrvPort.ipAddress.equals("") && !screenPort.ipAddress.equals("")) {// used by colan port
                if (!isShelfIpChangedToColanIpOK(screenPort)) {
                    return retPort;
                }
            }
            // The flag is recomputed from a fresh NE read, so it follows what the NE now holds.
            slatContainer.setIsSingleShelfIp(getIsSingleShelfIpFromNE());
        }
        if (rtrvPort.aid.indexOf("SHELF") != -1) {
            if (slatContainer.getIsSingleShelfIp() && rtrvPort.ipAddress.equals("") && !screenPort.ipAddress.equals("")) {
                if (!isColanIpChangedToShelfIpOK(screenPort)) {
                    return retPort;
                }
            }
            slatContainer.setIsSingleShelfIp(getIsSingleShelfIpFromNE());
        }
        retPort = portsData.get(key);

        return retPort;
    }
	
	public String getNEType(TL1Session tl1Session) {
        // retrieve the NE type to tell the shelf variant
        RTRV_NETYPE rtrvNeTypeCmd = new RTRV_NETYPE();
        if (tl1Session.sendTL1Command(rtrvNeTypeCmd) == null) {
            System.err.println("isDoubleDeckerNE() returned null");
            return null;
        }

        if (rtrvNeTypeCmd.getLastStatus().equals("COMPLD") && rtrvNeTypeCmd.getPayloadLineCount() >= 1) {
            Object respData = rtrvNeTypeCmd.getDataAt(0,1);
            if (respData == null) 
            {
                return null;
            }

            String neType = respData.toString();
            neType = neType.toUpperCase();
            if(neType.contains("32-SLOT")){
            	return "32-SLOT";
            }
            else if(neType.contains("7-SLOT")){
            	return "7-SLOT";
            }
            else if(neType.contains("2-SLOT")){
            	return "2-SLOT";
            }
            else if(neType.contains("6500-7")){
            	return "6500-7";
            }
            else{              
               return "14-SLOT";
            }
        }
        return null;
    }
	/**
	 * Replaces each token of the source string, split at the delimiters "+-*&#47;(),. ",
	 * that equals the old string with the specified replacement string. 
	 * 
	 * @param  sourceString sourceString.
	 * @param  oldString old string for replacement.
	 * @param  newString replacement string.
	 * @return  The string derived from the sourceString obtained by replacing every token equal to <code>oldString</code>
	 * with <code>newString</code>.  
	 * 
	 */
	public static String replaceString(String sourceString, String oldString, String newString){
		StringBuilder result = new StringBuilder(sourceString.length());
		String currentStr = "";
		String delimiters = "+-*/(),. ";
		StringTokenizer st = new StringTokenizer(sourceString, delimiters, true);
		while (st.hasMoreTokens()) {
			currentStr = st.nextToken();
			if (currentStr.equals(oldString)){
				result.append(newString);
			}
			else {
				result.append(currentStr);
			}
		}
		return result.toString();
	}
	/**
	 *  
	 * Determines whether the shelf is a type 2 shelf or not.   
	 * RTRV-BACKPLANE command will be sent to NE in this method to get information about a shelf type. 
	 * 
	 * @param tl1Session Current TL1 session.
	 * @return  true if the shelf is type 2 shelf.
	 * 
	 */
	public boolean isType2Shelf(TL1Session tl1Session){
		RTRV_BACKPLANE cmd_RTRV_BACKPLANE = new RTRV_BACKPLANE();
		if(tl1Session.sendTL1Command(cmd_RTRV_BACKPLANE) == null){
			return false;
		} else if(cmd_RTRV_BACKPLANE.getLastStatus().equals("COMPLD") && cmd_RTRV_BACKPLANE.getPayloadLineCount()>=1){
			Object o = cmd_RTRV_BACKPLANE.get_ctype(0);
			if(o!=null)
		        shelf_Type = o.toString();
			else shelf_Type = null;
			
			return (shelf_Type != null && shelf_Type.contains("Type 2"));
		}
		else return false;
	}

	public boolean updateStaticRouteInfo(PortData rtrvPort) {
		int numOfRetrievedLines;	
		RTRV_IPSTATICRT rtrvIpstaticrtCmd = new RTRV_IPSTATICRT();
		int shelfId = getShelfNum();
		rtrvIpstaticrtCmd.sendData[1] = "SHELF-"+shelfId;
		
		if (tl1Session.sendTL1Command(rtrvIpstaticrtCmd) != null) {		
			if (!rtrvIpstaticrtCmd.getLastStatus().equals("COMPLD")) {	
				String statusStr = "Failed to retrieve IP static route";
				String infoAreaStr = statusStr + " - " + rtrvIpstaticrtCmd.getLastComment();
				slatContainer.stepFailure(infoAreaStr, statusStr); 
			}
			else {
				numOfRetrievedLines = rtrvIpstaticrtCmd.getPayloadLineCount();
				for (int idx=0;idx<numOfRetrievedLines;++idx) {
					rtrvPort.staticRouteDestination = rtrvIpstaticrtCmd.get_ipaddr(idx).toString();
					rtrvPort.defaultGatewayNetmask = rtrvIpstaticrtCmd.getDataAt(idx,1).toString();
				}
			}
		} else {	
			String errorStr = "Timed out while retrieving IP static route";
			slatContainer.stepFailure(errorStr, errorStr); 
		}
		return false;
	}
}
