package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.RTRV_BACKPLANE;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_NETYPE;

import java.util.HashMap;
import java.util.StringTokenizer;

public class StepCommonOmeOcp extends StepCommon{

	public static String STANDALONE = "Standalone";
	private SlatContainer slatContainer = null;
	private TL1Session tl1Session = null;
	private HashMap<String, PortData> portsData = new HashMap<String, PortData>();
	private String dhcpServerState = null;
	private String shelfConfiguration = "";
	private String shelf_Type = null;

	/**
	 * Retrieves and/or updates the data in the PortData object for a specific AID.
	 * 
	 * @param screenPort will have at least the AID set and possibly other values
	 * @return PortData the data for the requested AID which will reflect the current configuration in the NE,
	 *         or null if a step failed
	 */
	public PortData setPortData(PortData screenPort){
        PortData retPort = null;
        int shelfId = getShelfNum();
        boolean isBrandNewIpAddress = false;
        String key = null;
        // The port cache is cleared on every call, so the returned PortData reflects only this
        // retrieval and never stale data from an earlier AID.
        clearAllPorts();
        if (screenPort.isDcc) {
            // A DCC port is keyed by AID plus carrier, so the same AID on different carriers gets
            // separate entries.
            key = getKeyWithDelimiter(screenPort.aid,screenPort.dccCarrier);
        }
        else {
            key = screenPort.aid;
        }
        addPort(key);
        PortData rtrvPort = portsData.get(key);
        rtrvPort.dccCarrier = screenPort.dccCarrier;

        if (screenPort.isDhcpProvisioned) {
            if (!isSendRtrvDhcpOK()) {
                return retPort;
            }
            // ED-DHCP is sent only when the state read from the NE differs from the requested one;
            // dhcpServerState is expected to be set by the retrieval just before.
            if (!dhcpServerState.equals(screenPort.dhcpServerState)) {
                if (!isSendEdDhcpOK(screenPort)) {
                    return retPort;
                }
            }
        }

        // make sure the OSPF router exists when OSPF is requested or the SHELF port is handled
        if (((screenPort.routingProtocol.equals("OSPF")) || (screenPort.routingProtocol.equals("OSPF/ISIS")) || (screenPort.routingProtocol.equals("OSPF/IISIS")) || (screenPort.aid.equals("SHELF-" + shelfId)))) {
            if (!isOspfRouterCreatedOK(screenPort)) {
                return retPort;
            }
        }
        // make sure the IISIS router exists when ISIS or IISIS is requested and it is not enabled yet
        if ((((screenPort.routingProtocol.equals("ISIS")) || (screenPort.routingProtocol.equals("IISIS")) || (screenPort.routingProtocol.equals("OSPF/ISIS")) || (screenPort.routingProtocol.equals("OSPF/IISIS")))) && !getIsIisisRouterEnabled()) {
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
        rtrvPort.isDcc = screenPort.isDcc;

        if (screenPort.isToProvisionLan) {
            if (!isSendRtrvLanOK(screenPort.refreshButtonArea)) {
                return retPort;
            }
            // LAN is deleted only when it is enabled on the NE and disabled on screen, and entered
            // only in the opposite case; matching states send nothing.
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
        
        // RTRV-IP fills rtrvPort with the NE's current values; the compare below depends on this
        // having succeeded.
        if (!isSendRtrvIpOK(null)) {
            return retPort;
        }
        
        adjustEdIpParams(screenPort, rtrvPort);
        updateStaticRouteInfo(rtrvPort);

        // Only a port with no address yet on the NE that is given one here counts as brand new;
        // this flag later goes to setOspfData so a fresh interface can be set up rather than
        // edited.
        if ((rtrvPort.ipAddress.equals("")) && (!screenPort.ipAddress.equals(""))) {
            if (!isSendEntIpOK(screenPort)) {
                return retPort;
            }
            else {
                isBrandNewIpAddress = true;
            }
        }
        else {
            // A field counts as changed only when both the NE value and the screen value are
            // non-empty and they differ, so leaving a screen field empty never triggers ED-IP on
            // its own.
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
                // The OSPF and IISIS circuits are deleted before ED-IP; the flags record which
                // ones were removed so they can be recreated if the edit fails.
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
                // Even when the circuits are recreated, a failed ED-IP still returns null, so the
                // caller always sees this step as failed.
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
                        // A failure here does not stop the step; after the OSPF circuit is
                        // restored, processing goes on because the shelf IP info may still need
                        // updating.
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
                        // As with IISIS above, failure falls through after the IISIS circuit is
                        // restored instead of returning.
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
        // The circuits are retrieved again so the routing decisions below use the state after any
        // IP edit or circuit deletion above.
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
        // The new OSPF circuit is set before the IISIS circuit is deleted, so the port is not left
        // with neither protocol if setOspfData fails.
        if (screenPort.routingProtocol.equals("OSPF")) {
            if (!setOspfData(screenPort,rtrvPort, isBrandNewIpAddress)) {
                return retPort;
            }
            // now delete IISIS, if enabled
            if (rtrvPort.isIisisEnabled) {
                if (!isSendDltIisisCircuitOK(screenPort)) {
                    return retPort;
                }
            }
        }
        
        // Same order as OSPF: the IISIS circuit is set first, and only then is OSPF removed.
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
        // For combined protocols both circuits are provisioned and neither is deleted.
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
            if ((retPort = processDefaultGatewayData(screenPort,rtrvPort)) == null) {
                return retPort;
            }
            String currentcommsConfig = getCommsConfigFromNE();
            // For these comms configurations the gateway is always redistributed; otherwise only
            // basic SLAT with a gateway on a non-standalone shelf redistributes it.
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
            
            // In single-shelf-IP mode, giving a COLAN port its first address moves the shelf IP
            // onto the COLAN IP; the mode is then read back from the NE.
            if (slatContainer.getIsSingleShelfIp() && rtrvPort.ipAddress.equals("") && !screenPort.ipAddress.equals("")) {// used by colan port
                if (!isShelfIpChangedToColanIpOK(screenPort)) {
                    return retPort;
                }
            }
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
        // The entry is read again from the map because the steps above may have refreshed it.
        retPort = portsData.get(key);

        return retPort;
    }
	
	/**
	 * Returns a shelf variant label from the NE type text, or null on timeout, a non-COMPLD reply
	 * or an empty reply. Any type not matching a listed pattern is reported as "14-SLOT".
	 */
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
            // "32-SLOT" is tested before "2-SLOT" because "32-SLOT" also contains "2-SLOT";
            // swapping them would report a 32-slot shelf as 2-slot.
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

	/**
	 * Fills the port's static route fields from RTRV-IPSTATICRT for this shelf. With several
	 * lines, only the last one remains. Failures are reported through stepFailure. The result is
	 * always false and is not used by setPortData.
	 */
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
