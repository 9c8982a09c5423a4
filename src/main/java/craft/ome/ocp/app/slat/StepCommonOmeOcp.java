package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.app.slat.fwk.StepListEntry;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.RTRV_ACTIVE_USER;

import java.util.HashMap;

import javax.swing.JOptionPane;

/**
 * Common step support for the OME OCP slat: constants, shelf and comms
 * configuration handling, security level checks and single shelf IP
 * validation.
 */
public class StepCommonOmeOcp extends StepCommon {

	private static final long serialVersionUID = 1L;

	public static final String STANDALONE_STATIC = "STANDALONE_STATIC";
	public static final String REDUNDANT_OSPF = "REDUNDANT_OSPF";
	public static final String STANDALONE_OSPF = "STANDALONE_OSPF";
	public static final String REDUNDANT_NAT = "REDUNDANT_NAT";
	public static final String REDUNDANT_ARP = "REDUNDANT_ARP";
	public static final String STANDALONE_ARP = "STANDALONE_ARP";
	public static final String STANDALONE_PRIVATEIP = "STANDALONE_PRIVATEIP";
	
	public static final String REDUNDANT_PRIVATEIP = "REDUNDANT_PRIVATEIP";
	
	public static final String NON_GNE = "NON_GNE";
	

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

	public static final String FIC = "FIC";
	public static final String SBNTNM = "SBNTNM";
	public static final String PHYSSHLF = "PHYSSHLF";
	public static final String BYNMBR = "BYNMBR";
	public static final String LABEL = "LABEL";
	public static final String CLFI = "CLFI";
	public static final String NM = "NM";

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
	 * The DCC list leaves out the combined OSPF/IISIS choice.
	 */
	public static final String[] ROUTING_PROTOCOL = { ROUTING_PROTOCOL_NONE,
			ROUTING_PROTOCOL_OSPF, ROUTING_PROTOCOL_IISIS,
			ROUTING_PROTOCOL_OSPF_IISIS };
	public static final String[] ROUTING_PROTOCOL_DCC = { ROUTING_PROTOCOL_NONE,
		ROUTING_PROTOCOL_OSPF, ROUTING_PROTOCOL_IISIS };

	public static final String ZERO_AREA_VIRTUAL_LINK_MSG = "Area Virtual Link cannot be 0.0.0.0";

	public static String LAN_PORT_IP = "";
		
	private boolean _isRtrvNeStatus = false;
	
	private CraftContainer craftContainer = null;
	
	private SlatContainer slatContainer = null;

	private TL1Session tl1Session = null;

	//ports details
	private HashMap<String, PortData> portsData = new HashMap<String, PortData>();
	
	// Enums
	private enum CommsConfigEnum {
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

	private boolean isOspfRouterEnabled = false;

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

	public int userPrivilege = 0;
	
	
	private static final String unsupportedConfigText = "Unsupported by the current GNE Configuration";

	private String dhcpAddress = null;

	private String dhcpServerState = null;

	private static final int NE_TYPE_RESP_COL_INDEX = 1;

	private static final int NE_TYPE_RESP_ROW_INDEX = 0;
	
	/**
	 * The TL1 session is captured once here, so later commands use the container's session as it
	 * was at construction.
	 */
	public StepCommonOmeOcp(CraftContainer aCraftContainer, SlatContainer aSlatContainer) {
		slatContainer = aSlatContainer;
		craftContainer = aCraftContainer;
		tl1Session = craftContainer.getTL1Session();
		clearAllPorts();
	}
	
	/**
	 * Re-reads the NE state for the selected shelf and derives the shelf role from TID
	 * consolidation and primary status. Shelf 0 means no shelf is selected: the retrievals are
	 * skipped, but the steps are still blocked.
	 */
	@Override
	public void processCommsConfig(){
		int shelfId = craftContainer.craft_2.getSelectedShelfNumber(); 
		// The flag stays set only while the retrievals run and is cleared on the normal path at
		// the end.
		_isRtrvNeStatus = true;
		
		// Cached port data from any earlier shelf is dropped, so no stale addresses survive a
		// shelf change.
		clearAllPorts();
		if(shelfId != 0) {
			isSendRtrvGneOK();
			
			verifySingleShelfIp();
			isSendRtrvInventoryOK();
			isSendRtrvShelfOK();
			if (craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic")) {
			isSendRtrvOspfRouterOK();
			// Consolidation and primary both enabled makes this a primary, unless the OSPF router
			// reports ASBR OFF, which makes it standalone. Any other combination, including a null
			// status, makes it a member.
			if("ENABLE".equals(tidConsolidationStatus)&& "ENABLE".equals(tidPrimaryStatus))
			{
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
			slatContainer.unblockStep("Reverse Port NAT Provisioning");
		}
		if (craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic")) {
			setBlockedSimplifiedSlatSteps();
		} else {
			setBlockedSlatSteps();
		}
		_isRtrvNeStatus = false;
	}
	
	public void setBlockedSlatSteps() {
		int shelfId = getShelfNum();
		// A null status means the shelf data could not be retrieved, so the shelf is treated as
		// unreachable.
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
	
	
	public void setBlockedSimplifiedSlatSteps() {
		int shelfId = getShelfNum();
		if (shelfId != 0) {
			if (tidConsolidationStatus != null && tidPrimaryStatus != null) {
				// With && taking precedence, this reads as DISABLE, or as ENABLE together with
				// primary DISABLE. A consolidation-disabled shelf is therefore also saved as a
				// member here.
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
				// Returns early so no security query goes to an unreachable shelf.
				return;
			}
		}
		if (!isSecurityLevelOK()) {
			slatContainer.blockStep("Security Provisioning",
					"Insufficient security privilege");
			slatContainer.blockStep("SNMP Provisioning",
					"Insufficient security privilege");
		}
	}

	
	/**
	 * Queries the active user on the selected shelf. Returns false on a failed or timed-out
	 * command, and the step is marked as failed in both cases.
	 */
	private boolean isSecurityLevelOK() {
		boolean rc = false;
		RTRV_ACTIVE_USER rtrvActiveUserCmd = new RTRV_ACTIVE_USER();
		rtrvActiveUserCmd.setSendTL1AttrValue(1, craftContainer.craft_2.getSelectedShelfId());
		rtrvActiveUserCmd.setSendTL1AttrValue(3, "Y");

		// A null return from sendTL1Command means no response came back, so this is reported as a
		// timeout, not as a command failure.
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
	 * Sets the userPrivilege field as a side effect. Levels below 4 are refused. A non-numeric
	 * value in the response throws NumberFormatException.
	 */
	private boolean processRtrvActiveUser(RTRV_ACTIVE_USER rtrvActiveUserCmd) {
		String userPrivilegeStr = rtrvActiveUserCmd.getTL1AttrValue(0, 2);
		userPrivilege = Integer.parseInt(userPrivilegeStr);
		if (userPrivilege < 4) {
			return false;
		}

		return true;
	}
	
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
	 * Unlike processRtrvActiveUser, this keeps the level in a local variable, so the userPrivilege
	 * field is left untouched. The threshold here is 3.
	 */
	public boolean processRtrvActiveUserCmd(
			RTRV_ACTIVE_USER rtrvActiveUserCmd) {
		String userPrivilegeStr = rtrvActiveUserCmd.getTL1AttrValue(0, 2);
		int userPrivilege = Integer.parseInt(userPrivilegeStr);
		if (userPrivilege < 3) {
			return false;
		}
		return true;
	}	
	
	/**
	 * Only a shelf_undefined reason is shown while no shelf is selected, and only
	 * comms_configuration once one is. Other reasons give a null tooltip.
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

	private String neMode = "";
	public static final  String DOUBLE_DECKER = "32-SLOT";
	public static final  String SINGLE_DECKER = "14-SLOT";
	public static final  String COMPACT       = "7-SLOT";
	public static final  String TWO_SLOT 	  = "2-SLOT";
	
	public static final String SHELF_6500_7_PACKET_OPTICAL = "6500-7";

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

	public static String STANDALONE = "Standalone";
	public static String PRIMARY = "Primary with Members";
	public static String MEMBER = "Member";
	private String tidPrimaryStatus = null;
	private String tidConsolidationStatus = null;
		
	private String shelfConfiguration = "";
	
	
	private int shelfNumInEntShelf = 0;
	
	public void saveNeMode(String neMode) {
		this.neMode = neMode;
	}
	
	private String shelf_Type = null;
	
	public void saveShelfConfiguartion(String shelfConfiguration) {
		this.shelfConfiguration = shelfConfiguration;
	}
	
	public String getShelfConfiguration() {
		return this.shelfConfiguration;
	}
	
	/**
	 * Sends a new GNE retrieval on every call, not a cached value.
	 */
	public String getCommsConfigFromNE() {
		isSendRtrvGneOK();
		return commsConfig;
	}
	
	public static boolean ampsupport=false;
	
	
	/**
	 * Port data must be refreshed first, since the shelf, COLAN and ILAN values below are read
	 * from the cached port map. Returns false whenever the user cancels or an address change
	 * fails.
	 */
	public boolean isSingleShelfIpOK(boolean isSingleShelfIpScreen) {

		if (!isPortDataRefreshOK(null)) {
			return false;
		}
		
		boolean areIlanPortsUnnumbered = areDefinedIlanPortsUnnumbered();

		int shelfId = getShelfNum();
		String shelfIpAddr = getPortData("SHELF-" + shelfId).ipAddress;
		String colanIpAddr = getPortData("COLAN-" + shelfId + "-X").ipAddress;

		// Outside the Single Shelf IP screen this only checks whether leaving the current state
		// would silently keep Single Shelf IP, and never changes any address.
		if (!isSingleShelfIpScreen) {

			String commsConfig = getCommsConfigFromNE();

			// Single Shelf IP is treated as still active only for the ARP and static standalone
			// configurations, with a non-empty shelf IP equal to the COLAN IP and unnumbered ILAN
			// ports; in that case the step is stopped with a warning.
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
		
		if (!areIlanPortsUnnumbered) {
			String comment = "ILAN port(s) must be unnumbered for Single Shelf IP.\nPlease go to the ILAN Provisioning step.";
			String title = "ILAN port(s) not unnumbered";		
			slatContainer.isOkPopUpButton(comment, title);	
			return false;
		}
		
		String option1 = "COLAN IP address will take the value of Shelf IP address [" + shelfIpAddr + "]";
		String option2 = "Shelf IP address will take the value of COLAN IP address [" + colanIpAddr + "]";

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
				// A cancelled dialog returns null, which leaves both addresses and the Single
				// Shelf IP flag unchanged while still returning true.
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
					slatContainer.setIsSingleShelfIp(true);
				}
			}
		} else if (!shelfIpAddr.equals("") && colanIpAddr.equals("")) {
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
			slatContainer.setIsSingleShelfIp(true);
		}

		return true;
	}

	public boolean areDefinedIlanPortsUnnumbered() {
		
		int shelfId = getShelfNum();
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

}
