package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.DLT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.app.slat.DefaultGatewayData;

// OSPF, IS-IS and IP static route steps: sending create, retrieve and delete commands
// and mapping the retrieved data onto ports and gateways.
public class StepCommonOmeOcp extends StepCommon
{
	private SlatContainer slatContainer = null;
	private TL1Session tl1Session = null;

    /**
     * This creates an OSPF circuit for the port. It returns true only on a COMPLD reply, and every
     * other outcome is reported through stepFailure.
     */
    public boolean 
    isSendEntOspfCircuitOK(PortData port) 
    {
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
    		// Fields left null or empty are not set in the command, so the command's own default
    		// goes out in that slot.
    		entOspfCircuitCmd.sendData[10] = port.area;
    		// when port.area is STUB, opaque is set to OFF
    		if ( port.area.equals("STUB") ) {
    			// Slot 15 is preset to OFF for STUB areas, and the explicit opaque value set
    			// further down overwrites it when present. Moving that later step above this block
    			// would let STUB always force OFF.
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

    	// A null reply means no response arrived in time. A reply whose status is not COMPLD is a
    	// device rejection, and its comment is added to the detailed message.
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

    /**
     * Always returns true. The return value exists only so the caller can pass it through as the
     * step result.
     */
    private boolean
    processRtrvOspfCircuit(RTRV_OSPF_CIRCUIT rtrvOspfCircuitCmd)
    {
    	boolean rc = true;

    	String key = null;
    	
    	// Every port is marked OSPF-disabled first, so a port missing from this retrieve ends up
    	// disabled and only the listed circuits are re-enabled below.
    	setOspfDisabledOnAllPorts();
    	
        int numOfRetrievedLines = 0; 
        if ((numOfRetrievedLines = rtrvOspfCircuitCmd.getPayloadLineCount()) != 0)
        {
            for (int idx = 0; idx < numOfRetrievedLines; idx++)
            {
                String aid = rtrvOspfCircuitCmd.getDataAt(idx, 3).toString();
                // The retrieve covers the whole shelf, but rows whose AID is on another shelf are
                // skipped so they do not create ports here.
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
                
                // A circuit on the node with no local port entry gets one, so the retrieved values
                // have somewhere to be stored.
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
    	boolean rc = false;

    	RTRV_OSPF_CIRCUIT rtrvOspfCircuitCmd = new RTRV_OSPF_CIRCUIT(); 
    	int shelfId = getShelfNum();
    	// Retrieves every circuit on the current shelf in one command.
    	rtrvOspfCircuitCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";

    	if (tl1Session.sendTL1Command(rtrvOspfCircuitCmd) != null)
    	{
    		if(!rtrvOspfCircuitCmd.getLastStatus().equals("COMPLD"))
    		{
    			String statusStr = "Failed to retrieve OSPF circuits" ;
    			String infoAreaStr = statusStr + " - " + rtrvOspfCircuitCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    			// A rejected retrieve returns at once, so no ports are reset and the refresh time
    			// is not updated. A timeout falls through and still records the refresh time.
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

    /**
     * This deletes the port's OSPF circuit. On success the local enabled flag is cleared, and on
     * failure it is left unchanged.
     */
    public boolean 
    isSendDltOspfCircuitOK(PortData port) 
    {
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
    			// The passed port and the stored entry found by key may be different objects, so
    			// both are marked disabled.
    			port.isOspfEnabled = false;
    			         		
        		// The key here depends only on isDcc, while sending the carrier also needs an
        		// OC/OTM AID. The stored entry is looked up with the AID plus carrier whenever
        		// isDcc is set.
        		if (port.isDcc)
        		{
        			key = getKeyWithDelimiter(port.aid, port.dccCarrier);
        		}
        		else
        		{
        			key = port.aid;
        		}

        		PortData aPort = getPortData(key);
        		aPort.isOspfEnabled = false;

    			rc = true;
    		}
    	} else {
    		String errorStr = "Timed out while deleting OSPF circuit for " + port.aid;
    		slatContainer.stepFailure (errorStr, errorStr);
    	}  
    	
    	return rc;
    }  

    /**
     * This creates an IS-IS circuit carrying only the metric, the NPS override and the DCC
     * carrier. Other retrieved IS-IS fields are not sent.
     */
    public boolean 
    isSendEntIisisCircuitOK(PortData port) 
    {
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

    /**
     * Always returns true. It rebuilds the IS-IS state of shelf ports from the retrieved rows.
     */
    private boolean
    processRtrvIisisCircuit(RTRV_IISIS_CIRCUIT rtrvIisisCircuitCmd)
    {
    	boolean rc = true;
    	
    	String key = null;

    	// Every port is marked IS-IS-disabled first, so only circuits present in this retrieve end
    	// up enabled.
    	setIisisDisabledOnAllPorts();
    	
        int numOfRetrievedLines = 0; 
        if ((numOfRetrievedLines = rtrvIisisCircuitCmd.getPayloadLineCount()) != 0)
        {
            for (int idx = 0; idx < numOfRetrievedLines; idx++)
            {
                String aid = rtrvIisisCircuitCmd.getDataAt(idx, 0).toString();
                // Rows whose AID is on another shelf are skipped so they do not create or change
                // ports here.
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
                // Column 5 is stored here as iisisCarrier and also serves as the key carrier
                // above.
                aPort.iisisCarrier = rtrvIisisCircuitCmd.getDataAt(idx, 5).toString() ;
            }
        }
        
    	return rc;
    }
    
    public boolean 
    isSendRtrvIisisCircuitOK(JRefreshPanel refreshButtonArea) 
    {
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
    			// A rejected retrieve returns at once and leaves ports and refresh time unchanged.
    			// A timeout still records the refresh time.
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

    /**
     * This deletes the port's IS-IS circuit. On success the local enabled flag is cleared, and on
     * failure it is left unchanged.
     */
    public boolean 
    isSendDltIisisCircuitOK(PortData port) 
    {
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
    			// Both the passed port and the stored entry under the same key are marked
    			// IS-IS-disabled.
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
    	boolean rc = false;
    	
    	ENT_IPSTATICRT entIpstaticrtCmd = new ENT_IPSTATICRT(); 
    	int shelfId = getShelfNum();
    	// The route is entered at shelf level ("SHELF-<n>"). All route fields are copied
    	// unconditionally, so null or empty values are sent as they are.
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

    /**
     * Always returns true. It only updates the COLAN port's gateway fields.
     */
    private boolean
    processRtrvIpstaticrt(RTRV_IPSTATICRT rtrvIpstaticrtCmd)
    {
    	boolean rc = true;
  
    	DefaultGatewayData tempGateway = new DefaultGatewayData();

    	int shelfId = getShelfNum();
    	// The default gateway is tracked only on the shelf's COLAN-<shelf>-X port, for example
    	// COLAN-3-X on shelf 3.
    	String circuitAid = "COLAN-" + shelfId + "-X";
    	PortData colanPort = getPortData(circuitAid);

    	// Cleared before scanning, so when no row qualifies as the default gateway the port shows
    	// no gateway and no cost.
    	colanPort.defaultGateway = "";
    	colanPort.defaultGatewayCost = "";

        int numOfRetrievedLines = rtrvIpstaticrtCmd.getPayloadLineCount();
        // One DefaultGatewayData is reused for every row, and each row overwrites all six fields
        // before the check. Only the first matching row is used.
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
    	boolean rc = false;
    	
    	RTRV_IPSTATICRT rtrvIpstaticrtCmd = new RTRV_IPSTATICRT();
    	int shelfId = getShelfNum();
    	rtrvIpstaticrtCmd.sendData[1] = "SHELF-" + shelfId;

    	if (tl1Session.sendTL1Command(rtrvIpstaticrtCmd) != null) {
    		if(!rtrvIpstaticrtCmd.getLastStatus().equals("COMPLD")) {
    			String statusStr = "Failed to retrieve IP static route";
    			String infoAreaStr = statusStr + " - " + rtrvIpstaticrtCmd.getLastComment();
    			slatContainer.stepFailure(infoAreaStr, statusStr); 
    			// A rejected retrieve returns before the refresh time is updated. A timeout falls
    			// through and still records it.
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
    
    /**
     * This returns {nextHop, cost, ipAddress, netMask} for the first row that qualifies as the
     * default gateway on the shelf's COLAN port, or null when there is none.
     */
    private String[]
    processRtrvIpstaticrtCmd(RTRV_IPSTATICRT rtrvIpstaticrtCmd)
    {
    	String gatewayStrings[] = null;
    	
    	DefaultGatewayData tempGateway = new DefaultGatewayData();

    	int shelfId = getShelfNum();
    	String circuitAid = "COLAN-" + shelfId + "-X";

        int numOfRetrievedLines = rtrvIpstaticrtCmd.getPayloadLineCount();
        for (int idx = 0; idx < numOfRetrievedLines; idx++)
        {
            // The IP address comes from get_ipaddr here, while processRtrvIpstaticrt reads column
            // 0.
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
    
    /**
     * This returns null on timeout, on rejection, or when no default gateway is found. Callers
     * cannot tell these cases apart from the return value alone, although failures are also
     * reported through stepFailure. Ports are not updated and the refresh time is not recorded.
     */
    public String[]
    isSendRtrvIpstaticrtOK() 
    {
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

}
