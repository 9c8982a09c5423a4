/*
 * Provisions the craft LAN port of the selected shelf in one request through
 * StepCommonOmeOcp.setPortData, in place of the separate ED_IP and ED_DHCP commands that
 * ApplyAction sends. The constructor derives the port AID from the shelf type and number and
 * installs a ConfirmAction on the drawer. start fills a PortData from the drawer's current values
 * and adds any existing OSPF circuit settings read with RTRV-OSPF-CIRCUIT. When the IP address or
 * netmask changed, it asks the user to confirm before sending the port data.
 */
package craft.ome.ocp.app.slat.craftProvisioning.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.craftProvisioning.draw.OverGenDraw;

public class OverApplyAction extends ApplyAction {
	
    private StepCommonOmeOcp slatComms = null;	
    private SlatContainer slatContainer = null;
    private PortData aPort = null;
    private TL1Session tl1Session = null;
    /**
     * Fixed at construction; for example shelf 2 on a 32-SLOT shelf gives "LAN-2-41".
     */
    private final String craftAid;

    public OverApplyAction(OverGenDraw drawer, Processor processor) {
        super(drawer, processor);
		slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
		slatContainer = drawer._slatContainer;
		tl1Session = drawer._craftContainer.getTL1Session();
		
        this._drawer.setConfirmAction(new ConfirmAction(drawer, processor));
		// the craft LAN port slot depends on the shelf type
		int lanSlot = 0;
		if ("32-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 41;
		} else if ("14-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 15;
		} else if ("7-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 15;
		} else if ("2-SLOT".equals(slatComms.getNEType(tl1Session))) {
			lanSlot = 15;
		}
        craftAid=  "LAN-" + drawer._craftContainer.craft_2.getSelectedShelfNumber() + "-" + lanSlot;
    }

    public boolean start() {      
    	// A new PortData each run keeps values from a previous apply from leaking in.
    	aPort = new PortData();
        aPort.aid = craftAid;
        aPort.ipAddress = _drawer.get_edt_ipaddr();
        aPort.netMask = _drawer.get_edt_netmask();
        aPort.hostOnly = _drawer.get_edt_hostonly();
        aPort.dhcpServerState = _drawer.get_edt_server();
        // Routing is off, and the port is enabled and DHCP-provisioned whatever the drawer shows.
        aPort.nonRouting = "OFF";
        aPort.isPortEnabled = true;
        aPort.isDhcpProvisioned = true;
        // get_edt_ipaddr must not return null here, since equals is called on it.
        if (aPort.ipAddress.equals("10.0.0.1")) {
        	aPort.isToDisableOspf = true;        	
        }
        // The result does not stop the apply; on failure a step failure is already reported and
        // aPort's OSPF fields stay unset.
        isSendRtrvOspfCircuitOK();
        
        // The changed-value getters return null for untouched fields, so the warning appears only
        // when the address or netmask was edited.
        if ((_drawer.get_edt_changed_ipaddr() != null)
        	|| 
        	(_drawer.get_edt_changed_netmask() != null)) {
            String popUpText = "This request changes the Craft IP Address. \nIf you are connected to the Craft port,\nit will cause a loss of association.";
            String popUpTitle = "Craft Port IP Address Change";
            if (!slatContainer.isOkPopUpButton(popUpText, popUpTitle)) {
                // Cancelling returns true without sending anything, so a cancel is not reported as
                // a failure.
                return true;
            }
        }
                
        // provision the craft port
        PortData craftPort = slatComms.setPortData(aPort);
        if ( craftPort == null) {
        	// A null result triggers a refresh so the drawer shows the values the device still
        	// holds.
        	_drawer.fireRefreshAction();
        	return false;
        }
        endMessage();
        return true;
    }  
    
    /**
     * Starts with routing protocol NONE; when at least one circuit line came back, it copies the
     * first line's values from fixed columns into aPort. It always returns true.
     */
    private boolean processRtrvOspfCircuit(RTRV_OSPF_CIRCUIT rtrvOspfCircuitCmd) {
        boolean rc = true;
        aPort.routingProtocol = "NONE";
 
        int numOfRetrievedLines = rtrvOspfCircuitCmd.getPayloadLineCount();
        
        if (numOfRetrievedLines!=0) {
            aPort.isOspfEnabled = true;
            aPort.routingProtocol = "OSPF";
            aPort.netArea = rtrvOspfCircuitCmd.getDataAt(0, 4).toString();
            aPort.cost = rtrvOspfCircuitCmd.getDataAt(0, 5).toString();
            aPort.deadInvl = rtrvOspfCircuitCmd.getDataAt(0, 8).toString();
            aPort.helloInvl = rtrvOspfCircuitCmd.getDataAt(0, 9).toString();
            aPort.retrInvl = rtrvOspfCircuitCmd.getDataAt(0, 10).toString();
            aPort.transDelay = rtrvOspfCircuitCmd.getDataAt(0, 11).toString();
            aPort.priority = rtrvOspfCircuitCmd.getDataAt(0, 12).toString();
            aPort.areaDefCost = rtrvOspfCircuitCmd.getDataAt(0, 7).toString();
            aPort.areaVirtLink = rtrvOspfCircuitCmd.getDataAt(0, 14).toString();
            aPort.area = rtrvOspfCircuitCmd.getDataAt(0, 13).toString();
        }
        return rc;
    }
    
    /**
     * The AID parameter of the retrieve is set to craftAid. The method returns true only for a
     * COMPLD reply; a null response or any other status reports a step failure and returns false.
     */
    public boolean isSendRtrvOspfCircuitOK() {
        boolean rc = false;
        RTRV_OSPF_CIRCUIT rtrvOspfCircuitCmd = new RTRV_OSPF_CIRCUIT();
        rtrvOspfCircuitCmd.sendData[1] = craftAid;

        if (tl1Session.sendTL1Command(rtrvOspfCircuitCmd) != null) {
            if (!rtrvOspfCircuitCmd.getLastStatus().equals("COMPLD")) {
                String statusStr=("Failed to retrieve OSPF circuits");
                String infoAreaStr = statusStr + " - " + rtrvOspfCircuitCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
                rc = false;
            } else {
                rc = processRtrvOspfCircuit(rtrvOspfCircuitCmd);                
            }	
        } else {
            String errorStr = "Timed out while retrieving OSPF circuits";
            slatContainer.stepFailure(errorStr, errorStr);
            rc= false;
        }
        
        return rc;
    }
}
