package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.app.slat.DefaultGatewayData;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared step logic for one NE session: holds a per-step cache of port data keyed by aid (or
 * aid***carrier for DCC ports), refilled from TL1 retrieves before each provisioning decision.
 */
public class StepCommonOmeOcp extends StepCommon {
    
    private CraftContainer craftContainer=null;
	private SlatContainer slatContainer=null;
	private TL1Session tl1Session=null;
	private HashMap<String,PortData> portsData=new HashMap<String,PortData>();
	private boolean isOspfRouterEnabled=false;
	private boolean isIisisRouterEnabled=false;
	OspfRouterData ospfRouterData=new OspfRouterData();
	private String dhcpAddress=null;

	
	public void processUnknownConfig(){

        slatContainer.blockStep("Proxy ARP Provisioning","Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning","Unsupported by the current GNE Configuration");

        slatContainer.unblockStep("Reverse Port NAT Provisioning");
        slatContainer.unblockStep("Dynamic NAT Provisioning");
        commsConfig=null;
    }

    public void clearAllPorts(){
        String[] portAidsArr=getInitialPortAids();
        
        
        portsData.clear();

        for(int idx=0;idx<portAidsArr.length;idx++){
            portsData.put(portAidsArr[idx],new PortData());
            PortData port=(PortData) portsData.get(portAidsArr[idx]);
            port.aid=portAidsArr[idx];
        }
        

    }

    public void clearAllPortData(){
        
        portsData.clear();
       
    }
	
	public void setOspfDisabledOnAllPorts(){
		String[] portAidsArr=getInitialPortAids();
		
		
		for(int idx=0;idx<portAidsArr.length;idx++){
			PortData port=(PortData) portsData.get(portAidsArr[idx]);
			if (port!=null)
				port.isOspfEnabled=false;
		}
	}
	
	public void setIisisDisabledOnAllPorts(){
		String[] portAidsArr=getInitialPortAids();
		
		for(int idx=0;idx<portAidsArr.length;idx++){
			PortData port=(PortData) portsData.get(portAidsArr[idx]);
			if (port!=null)
				port.isIisisEnabled=false;
		}
	}

    public PortData getPortData(String key){
        if(!portsData.containsKey(key))
            return null;

        return ((PortData) portsData.get(key));

    }
	
	public HashMap getAllPortsData(){
        return (portsData);
    }

    /**
     * Rebuilds the port map first, so the result reflects only the initial aids, not retrieved DCC
     * keys.
     */
    public String[] getIlanPortAids(){
        clearAllPorts();
        
        String[] portAids=(String[]) portsData.keySet().toArray(new String[0]);
        int ilanPortIdx=0;
        String[] ilanPortAids;
        
        // A 2-SLOT shelf that is not type 2 exposes one ILAN port (the OUT side); every other
        // shelf returns both ILAN ports.
        String neType=getNEType(tl1Session);
        if("2-SLOT".equals(neType) && (!isType2Shelf(tl1Session)))
        	ilanPortAids=new String[1];
        else
        	ilanPortAids=new String[2];

        if("2-SLOT".equals(neType) && (!isType2Shelf(tl1Session)))
        	ilanPortAids=new String[1];
        else
        	ilanPortAids=new String[2];
        	
        
        // Key order comes from the HashMap, so the order of the two ILAN aids in the result is not
        // fixed.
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

    private PortData getPortIfAidDefinedInPortKey(String aid){
        
        Object[] portKeys=(Object[]) portsData.keySet().toArray();
        for(int idx=0;idx<portKeys.length;idx++){
            if(((String) portKeys[idx]).indexOf(aid)!= -1)
                return ((PortData) portsData.get(((String) portKeys[idx])));
        }
        return (null);
    }

    /**
     * Re-keys the entry stored under a plain aid to an aid***carrier key, keeping the aid field
     * set to the plain aid so both forms map back to the same port.
     */
    private void replaceAidWithDelimiterKey(String aid,String key){
        
        // Only the first exact match is moved; the loop stops at once because removing from the
        // map during iteration would break the iterator.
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

    public String[] getPortAids(){
        Object[] keyObjects=(Object[]) portsData.keySet().toArray();
        String[] keyStrings=new String[keyObjects.length];
        for(int idx=0;idx<keyObjects.length;idx++){
            keyStrings[idx]=(String) keyObjects[idx];
        }
        
        return (keyStrings);
    }

    private String[] getInitialPortAids(){
        int shelfId=getShelfNum();
       
        String[] portAidsArr={"LAN-"+shelfId+"-15",
            "LAN-"+shelfId+"-16","SHELF-"+shelfId,
            "ILAN-"+shelfId+"-IN",
            "ILAN-"+shelfId+"-OUT","COLAN-"+shelfId+"-X","COLAN-"+shelfId+"-A"};
        return (portAidsArr);
    }

    /**
     * Returns a two-slot array; if fewer COLAN keys are in the map the remaining entries stay
     * null, and a third COLAN key would overflow the array.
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
     * Ensures an OSPF router exists before a circuit is set up, using the four combinations of
     * router state and whether the screen port is the shelf IP. The router status is refreshed
     * first so isOspfRouterEnabled is current.
     */
    public boolean isOspfRouterCreatedOK(PortData screenPort){
        boolean isCreated=false;
       
        if(isSendRtrvOspfRouterOK() == false)
            return (false);

        boolean isShelfIpProvisioning=false;
        int shelfId=getShelfNum();
        if(screenPort.aid.equals("SHELF-"+shelfId))
            isShelfIpProvisioning=true;

        // With no router and a non-shelf port, the router id must come from the retrieved shelf
        // IP; an empty shelf IP stops creation with a popup.
        if(isOspfRouterEnabled == false && isShelfIpProvisioning == false){
           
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
     * The flag is reset before the retrieve so that a failed or empty response reports the router
     * as disabled rather than keeping a stale value.
     */
    public boolean getIsOspfRouterEnabled(){
        isOspfRouterEnabled=false;

        isSendRtrvOspfRouterOK();

        return (isOspfRouterEnabled);
    }

    public boolean isIisisRouterCreatedOK(){
        boolean isCreated=isSendEntIisisRouterOK();

        if(isCreated)
            isIisisRouterEnabled=true;

        return (isCreated);
    }

    /**
     * Same reset-then-retrieve pattern as the OSPF router check.
     */
    public boolean getIsIisisRouterEnabled(){
        this.isIisisRouterEnabled=false;

        isSendRtrvIisisRouterOK();

        return (this.isIisisRouterEnabled);
    }

    /**
     * Returns NONE, OSPF, IISIS or OSPF/IISIS from freshly retrieved circuit state, or null when
     * the aid is null or a retrieve fails.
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

        // The aid must be one of the initial port aids, otherwise getPortData returns null here.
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
     * Removes the OSPF circuit only when the port currently holds exactly this IP with OSPF on;
     * any other state counts as success with nothing sent.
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
	 * Order matters: the map is cleared first, then each retrieve fills its part of the same
	 * entries; the first failing retrieve aborts the whole refresh.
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
     * Adds the facility protection retrieves for each OC-n rate on top of the general port
     * refresh.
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
     * Adds a blank entry only if the key is absent, so retrieved data already stored under the key
     * is kept.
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
        return (aid+"***"+carrier);
    }

    /**
     * A key without "***" is returned whole, e.g. "LAN-1-15"; "OC3-1-1***SDCC" yields "OC3-1-1".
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
     * Compares screen values with retrieved ones; carrier and protocol changes count as modified,
     * and for LAPD frame size and role are also compared.
     */
    private boolean isDccDataModified(PortData port,PortData rtrvPort){
        boolean rc=true;

        if(port.dccCarrier.equals(rtrvPort.dccCarrier) && port.dccProtocol.equals(rtrvPort.dccProtocol))
            rc=false;


        // When carrier and protocol already match rc is false, so this LAPD check only runs when
        // one of them differs.
        if(rc == true && port.dccProtocol.equals("LAPD")){
            if(port.dccFrameSize.equals(rtrvPort.dccFrameSize) && port.dccRole.equals(rtrvPort.dccRole))
                rc=false;
        }

        return (rc);
    }

    /**
     * Basic SLAT only edits the area, so only that field is compared; the full screen compares
     * every OSPF circuit parameter.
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

    private boolean isIisisCircuitModified(PortData port,PortData rtrvPort){
        boolean rc=true;

        // Under basic SLAT this always reports a change, so the circuit is always re-sent.
        if(port.isBasicSLAT == false){
            if(port.metric.equals(rtrvPort.metric) && port.iisisCarrier.equals(rtrvPort.iisisCarrier)
                && port.level2.equals(rtrvPort.level2) && port.npsOverride.equals(rtrvPort.npsOverride))
                rc=false;
        }

        return (rc);
    }

	
	public String getDhcpAddress(){
        if(isSendRtrvDhcpOK() == false)
            return (null);

        return (dhcpAddress);
    }

    /**
     * Sets the routing flags before an IP edit: SHELF keeps the NE values, COLAN ties non-routing
     * to host-only, other LAN ports force non-routing OFF. COLAN and SHELF are checked before LAN
     * because "COLAN" also contains "LAN".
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
     * Tears down a port in dependency order: static route, OSPF circuit, OSPF router (shelf only),
     * IISIS circuit, IP, LAN, then the DHCP server state. Each step runs only if the retrieved
     * state shows it exists, and the first failure stops the sequence.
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
        
        // Only COLAN ports carry a default gateway route that must go before the IP is removed.
        if(rtrvPort.aid.indexOf("COLAN")!= -1){
            if(rtrvPort.defaultGateway.equals("") == false)
                if(isSendDltIpstaticrtOK(rtrvPort) == false)
                    return (false);
        }


        
        if(rtrvPort.isOspfEnabled)
            if(isSendDltOspfCircuitOK(port) == false)
                return (false);

       
        int shelfId=getShelfNum();
        // Deleting the shelf IP removes the router id source, so OSC OSPF circuits go first and
        // the router is deleted only after the user confirms.
        if(port.aid.equals("SHELF-"+shelfId)){
           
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

        if(port.isDhcpProvisioned){
            port.dhcpServerState="ENABLED";
            if(isSendEdDhcpOK(port) == false)
                return (false);
        }

        return (true);
    }

    /**
     * The aid***carrier key is added before the retrieve so the LLSDCC response has an entry to
     * fill for this DCC port.
     */
    public boolean isDeleteDccPortOK(PortData port){
        clearAllPorts();

       
        String key=getKeyWithDelimiter(port.aid,port.dccCarrier);
        addPort(key);

        
        if(isSendRtrvLlsdccOK(null) == false)
            return (false);

        // LAPD ports need the protection group state; PPP ports need IP and OSPF data since only
        // PPP can carry an IP address.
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

       
        // The DCC link itself is deleted last, after every protocol layer on top of it is gone.
        if(isSendDltLlsdccOK(port) == false)
            return (false);

        return (true);
    }

    /**
     * Same sequence as isDeleteDccPortOK but leaves the DCC link in place.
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

    public void verifySingleShelfIp(){
       
        slatContainer.setIsSingleShelfIp(getIsSingleShelfIpFromNE());
    }

    /**
     * Maps a configuration and access pair to its handler; any other pair falls back to
     * processUnknownConfig. The two reverse and dynamic NAT steps are unblocked in every case.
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
}
