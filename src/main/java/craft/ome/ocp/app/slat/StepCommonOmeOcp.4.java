package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.DLT_IISIS_ROUTER;
import craft.base.fwk.tl1.cmds.DLT_IP;
import craft.base.fwk.tl1.cmds.DLT_LAN;
import craft.base.fwk.tl1.cmds.DLT_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ENT_IISIS_ROUTER;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_LAN;
import craft.base.fwk.tl1.cmds.ENT_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_ROUTER;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.util.JRefreshPanel;

/**
 * Shared helpers for the SLAT steps: each one sends a single TL1 command and reports a denial or a
 * timeout through slatContainer.stepFailure.
 */
public class StepCommonOmeOcp extends StepCommon
{   
	/**
	 * This is static, so it is shared by every instance. processRtrvIp overwrites it with the last
	 * matching LAN-<shelf>-15 or LAN-<shelf>-41 address it sees.
	 */
	public static String LAN_PORT_IP = "";
	public static String HYPHEN_SLOT15 = "-15";
	public static String HYPHEN_SLOT41 = "-41";
	public static String LAN = "LAN-";
	public static String PRIMARY = "Primary with Members";
	
	/**
	 * When this is true, the retrieve methods return false without calling stepFailure, so the
	 * failure is not reported.
	 */
	private boolean _isRtrvNeStatus = false;
	
	private CraftContainer craftContainer = null;
	private SlatContainer slatContainer = null;
	private TL1Session tl1Session = null;
	
	private boolean isOspfRouterEnabled = false;
	private boolean isIisisRouterEnabled = false;
	
	OspfRouterData ospfRouterData = new OspfRouterData();
	
	private String neMode = "";
	
	private String shelfConfiguration = "";
	
	


	/**
	 * Sends ENT-IP for one port and returns true only on COMPLD. A null or empty field leaves its
	 * sendData slot unset, so that parameter is left out of the command.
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
		// The carrier is sent only for DCC ports whose aid contains "OTM" or "OC". The match is by
		// substring, so any aid containing "OC" qualifies.
		if (port.isDcc  &&  (port.aid.indexOf("OTM") != -1  ||  port.aid.indexOf("OC") != -1))
			entIpCmd.sendData[8] = port.dccCarrier;
		
        // A null reply is treated as a session timeout. Any status other than COMPLD is treated as
        // a denial.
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
				// Of the send methods, only a successful ENT-IP writes a confirmation line.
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
	 * Reads the system parameters for this shelf and stores the NE mode. A COMPLD reply with no
	 * payload lines still counts as a failure.
	 */
	public boolean isSendRtrvSysOK ()
	{
		boolean rc = false;
		
		RTRV_SYS rtrvSysCmd = new RTRV_SYS();
		
		int shelfId = getShelfNum();
		// For example, shelf 1 gives the aid "SHELF-1".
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
	 * Sends ED-IP built from the values on screen. rtrvPort is used only in the equality checks on
	 * each field.
	 */
	private boolean isSendEdIpOK (PortData screenPort, PortData rtrvPort)
	{
		boolean rc = false;
		
		ED_IP edIpCmd = new ED_IP();
		edIpCmd.sendData[1] = screenPort.aid;
		if (screenPort.ipAddress != null  &&  screenPort.ipAddress.equals("") != true  &&  screenPort.ipAddress.equals(rtrvPort) != true)
			edIpCmd.sendData[2] = screenPort.ipAddress;
		if (screenPort.netMask != null  &&  screenPort.netMask.equals("") != true  &&  screenPort.netMask.equals(rtrvPort) != true)
			edIpCmd.sendData[3] = screenPort.netMask;
		if (screenPort.arpProxy != null  &&  screenPort.arpProxy.equals("") != true  &&  screenPort.arpProxy.equals(rtrvPort) != true)
			edIpCmd.sendData[7] = screenPort.arpProxy;
		if (screenPort.hostOnly != null  &&  screenPort.hostOnly.equals("") != true  &&  screenPort.hostOnly.equals(rtrvPort) != true)
			edIpCmd.sendData[5] = screenPort.hostOnly;
		if (screenPort.nonRouting != null  &&  screenPort.nonRouting.equals("") != true  &&  screenPort.nonRouting.equals(rtrvPort) != true)
			edIpCmd.sendData[6] = screenPort.nonRouting;
		if (screenPort.ipCarrier != null  &&  screenPort.ipCarrier .equals("") != true  &&  screenPort.ipCarrier.equals(rtrvPort) != true)
			edIpCmd.sendData[8] = screenPort.ipCarrier;		
		// This runs after the ipCarrier assignment. For DCC ports on OTM/OC aids, the dccCarrier
		// therefore overwrites slot 8. If the two statements were swapped, ipCarrier would win
		// instead.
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
	 * Copies each RTRV-IP row that belongs to the current shelf into the port table, creating
	 * entries as needed. Rows for other shelves are skipped. This method always returns true.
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
					
					// OC/OTM facilities can carry more than one IP interface, one per carrier. The
					// key joins the aid and the column-8 carrier so that each carrier gets its own
					// PortData. Any other aid is keyed by the aid alone.
					if(aid.indexOf("OC") != -1  ||  aid.indexOf("OTM") != -1)
					{
    					String dccCarrier = rtrvIpCmd.getDataAt(idx,8).toString();
    					key = getKeyWithDelimiter(aid, dccCarrier);
    				}
    				else
    				{
    					key = aid;
    				}
    				    				
    				// If a port is retrieved again, its existing entry is reused, and all six IP
    				// fields are overwritten from the reply.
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
	 * Retrieves all IP interfaces on this shelf, for example "SHELF-1-ALL" for shelf 1. It returns
	 * false on a denial or a timeout, and reports the failure only when _isRtrvNeStatus is false.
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
        
        // The refresh time is recorded whether or not the command succeeded.
        if(refreshButtonArea != null)
            slatContainer.setLastRefreshTime(rtrvIpCmd, refreshButtonArea);
		
		return rc;
	}	
	
	
	/**
	 * Sends DLT-IP. As with ENT-IP, the carrier is added only for DCC ports on OTM/OC aids, so
	 * that the right carrier interface is removed.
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
	 * Sends ENT-LAN for the port aid and returns true only on COMPLD.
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
	 * Marks every LAN on the current shelf that is in the reply as enabled. Ports that are missing
	 * from the reply are never set back to disabled, so an earlier true value stays. This method
	 * always returns true.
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
	 * This has the same retrieve, suppress and refresh-time rules as isSendRtrvIpOK, but applied
	 * to LAN data.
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
	
	
	/**
	 * Sends DLT-LAN for the given aid and returns true only on COMPLD.
	 */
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
	 * Creates the OSPF router on this shelf. A null address shows a popup and returns false
	 * without sending anything. An empty address sends only the shelf aid.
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
			
			// These values come from the last successful OSPF retrieve. Null fields are left out
			// of the command.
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
		// The shelf aid is set on every path, including an empty address.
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
	 * Only the first payload line is parsed. No lines means the router is absent. The method
	 * always returns true.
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
			// The data is cleared before parsing, so an ASBR value from an earlier retrieve cannot
			// survive when the optional field is missing.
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
	 * Returns false on a denial or a timeout, and in both cases isOspfRouterEnabled keeps its
	 * previous value. Unlike the IP and LAN retrieves, failures here are always reported.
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
	 * Sends DLT-OSPF-ROUTER for this shelf. Neither isOspfRouterEnabled nor ospfRouterData is
	 * changed here.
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
	 * Sends ENT-IISIS-ROUTER with only the shelf aid. On success, isIisisRouterEnabled is not set;
	 * only processRtrvIisisRouter changes it.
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
	 * Presence of the router is judged only by whether the reply has any lines. No fields are
	 * parsed.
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
	 * This follows the same rules as isSendRtrvOspfRouterOK: failures are always reported, and the
	 * enabled flag is unchanged on failure.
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
	 * Sends DLT-IISIS-ROUTER for this shelf. isIisisRouterEnabled is not cleared here.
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

}
