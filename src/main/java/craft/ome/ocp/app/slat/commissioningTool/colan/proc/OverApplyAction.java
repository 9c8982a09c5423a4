/*
 * Provisions the selected shelf's COLAN-X port from the drawer's values. start fills a PortData
 * with the entered address, mask, gateway, net area, static route and gateway mask, plus fixed
 * redistribution, ARP proxy and cost settings, and passes it to setPortData. A null result makes
 * start return false; otherwise endMessage runs and it returns true.
 */
package craft.ome.ocp.app.slat.commissioningTool.colan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.commissioningTool.colan.draw.OverGenDraw;

/**
 * Extends the Generic Apply Action and overrides start()
 * to provision the COLAN-X port of the selected shelf.
 */
public class OverApplyAction extends ApplyAction
{
  	private StepCommonOmeOcp slatComms = null;	
  	private final String colanAid;
  	
	public OverApplyAction(OverGenDraw drawer, Processor processor)
	{
		super(drawer, processor);
		 slatComms = (StepCommonOmeOcp) drawer._slatContainer.getStepCommon();
		 // Fixed at construction; with shelf 2 selected the AID is "COLAN-2-X", and a later shelf
		 // change does not alter it.
		 colanAid = "COLAN-"+ drawer._craftContainer.craft_2.getSelectedShelfNumber() +"-X";
	}

	//	we should set the next hop value
	public boolean start()
	{
		//saving the Routing Protocol value
	    PortData port = new PortData();
	    
	    port.aid = colanAid;
	    
	    port.redistributeGateway = "YES";
	    port.redistributeCost = "1000";

	    port.ipAddress = _drawer.get_edt_ipaddr();
	    port.netMask = _drawer.get_edt_netmask();
	    port.isPortEnabled = true;
	    // The routing protocol is looked up by AID, so aid must be set first.
	    port.routingProtocol =  slatComms.getRoutingProtocolForPort(port.aid);
	    
	    port.arpProxy = "ON";
	    port.defaultGatewayCost = "2";
	    port.defaultGateway = _drawer.get_edt_nexthop();
	    port.netArea = _drawer.get_edt_netarea();
	    
	    port.isBasicSLAT = true;
	    // These getters return the raw field text, so the static route and mask are sent whether
	    // or not they changed.
	    port.staticRouteDestination =  _drawer.get_edt_staticRoute();
	    port.defaultGatewayNetmask = _drawer.get_edt_GatewaySubnetMask();
	    
		port.opaque = "";
		port.area = "";
		port.authType = "";
		
	    port.isToDisableOspf = true;
	    
	    PortData colanPort = slatComms.setPortData(port);
		
		if(colanPort==null)
			return false;
		
		endMessage();
		return true;
	}
	
}
