/*
 * Holds one port's comms settings as public fields that steps read and assign directly; no method
 * checks, converts or synchronises them. The text fields carry the port's values, the boolean
 * flags what is enabled, present or to be changed, and refreshButtonArea the panel of the reading
 * step. The copy constructor produces a second object with the same values that can then be edited
 * without altering the first, apart from the shared refresh panel.
 */
package craft.base.app.slat.fwk;

import craft.base.fwk.util.JRefreshPanel;

/**
 * The comms data of one port as the steps read and provision it: IP and LAN, DCC, OSPF and IISIS
 * circuit, default gateway and static route values, and what is to be changed. Text values start
 * as "", the static route as the default route 0.0.0.0/0.0.0.0; a step sets null for a value it
 * does not change.
 */
public class PortData {
	public String aid = "";
	public String ipAddress = "";
	public String netMask = "";
	public String ipCarrier = "";
	public String hostOnly = "";
	public String arpProxy = "";
	public String nonRouting = "";
	public String routingProtocol = "";
	public String dhcpServerState = "";
	public String dccCarrier = "";
	public String dccProtocol = "";
	public String dccRouteDiversity = "";
	public String dccFrameSize = "";
	public String dccRole = "";
	public String dccTConnect = "";
	public String dccFrameCheckSequence = "";
	public String dccProtectScheme = "";
	public String protectionAid = "";
	public String netArea = "";
	public String area = "";
	public String cost = "";
	public String deadInvl = "";
	public String helloInvl = "";
	public String retrInvl = "";
	public String transDelay = "";
	public String priority = "";
	public String areaDefCost = "";
	public String areaVirtLink = "";
	public String authType = "";
	public String password = "";
	public String opaque = "";
	public String ospfCarrier = "";
	public String passive = "";
	public String metric = "";
	public String npsOverride = "";
	public String level2 = "";
	public String iisisCarrier = "";
	public String threeWayHs = "";
	public String defaultGateway = "";
	public String defaultGatewayCost = "";
	public String defaultGatewayNetmask = "0.0.0.0";
	public String staticRouteDestination = "0.0.0.0";
	public String redistributeGateway = "";
	public String redistributeCost = "";

	/**
	 * Every flag starts false, so a new PortData claims no protocol enabled and nothing to disable
	 * or provision.
	 */
	public boolean isOspfEnabled = false;
	public boolean isIisisEnabled = false;
	public boolean isDcc = false;
	public boolean isProtGrpDefined = false;
	public boolean isPortEnabled = false;
	public boolean isBasicSLAT = false;
	public boolean isDhcpProvisioned = false;
	public boolean isToDisableOspf = false;
	public boolean isToDisableIisis = false;
	public boolean isToProvisionLan = false;

	/** The refresh area of the step that reads this port, or null. */
	public JRefreshPanel refreshButtonArea = null;

	/**
	 * Leaves every field at its declared default.
	 */
	public PortData() {
	}

	/** A copy of every value of the given port. */
	public PortData(PortData port) {
		// Assigns field by field, so a field added to the class stays at its default in copies
		// until it is added here too; a null port throws NullPointerException on this first read.
		aid = port.aid;
		ipAddress = port.ipAddress;
		netMask = port.netMask;
		ipCarrier = port.ipCarrier;
		hostOnly = port.hostOnly;
		arpProxy = port.arpProxy;
		nonRouting = port.nonRouting;
		routingProtocol = port.routingProtocol;
		dhcpServerState = port.dhcpServerState;
		dccCarrier = port.dccCarrier;
		dccProtocol = port.dccProtocol;
		dccRouteDiversity = port.dccRouteDiversity;
		dccFrameSize = port.dccFrameSize;
		dccRole = port.dccRole;
		dccTConnect = port.dccTConnect;
		dccFrameCheckSequence = port.dccFrameCheckSequence;
		dccProtectScheme = port.dccProtectScheme;
		protectionAid = port.protectionAid;
		netArea = port.netArea;
		area = port.area;
		cost = port.cost;
		deadInvl = port.deadInvl;
		helloInvl = port.helloInvl;
		retrInvl = port.retrInvl;
		transDelay = port.transDelay;
		priority = port.priority;
		areaDefCost = port.areaDefCost;
		areaVirtLink = port.areaVirtLink;
		authType = port.authType;
		password = port.password;
		opaque = port.opaque;
		ospfCarrier = port.ospfCarrier;
		passive = port.passive;
		metric = port.metric;
		npsOverride = port.npsOverride;
		level2 = port.level2;
		iisisCarrier = port.iisisCarrier;
		threeWayHs = port.threeWayHs;
		defaultGateway = port.defaultGateway;
		defaultGatewayCost = port.defaultGatewayCost;
		defaultGatewayNetmask = port.defaultGatewayNetmask;
		staticRouteDestination = port.staticRouteDestination;
		redistributeGateway = port.redistributeGateway;
		redistributeCost = port.redistributeCost;
		isOspfEnabled = port.isOspfEnabled;
		isIisisEnabled = port.isIisisEnabled;
		isDcc = port.isDcc;
		isProtGrpDefined = port.isProtGrpDefined;
		isPortEnabled = port.isPortEnabled;
		isBasicSLAT = port.isBasicSLAT;
		isDhcpProvisioned = port.isDhcpProvisioned;
		isToDisableOspf = port.isToDisableOspf;
		isToDisableIisis = port.isToDisableIisis;
		isToProvisionLan = port.isToProvisionLan;
		// The refresh panel is shared rather than copied, so a date set through either object
		// shows on the same panel; the shared Strings cannot change, so assigning a field of one
		// object never alters the other.
		refreshButtonArea = port.refreshButtonArea;
	}
}
