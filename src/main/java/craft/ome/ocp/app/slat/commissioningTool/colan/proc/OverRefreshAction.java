/*
 * Reads the selected shelf's COLAN settings from the network element for the drawer. start turns
 * on COLAN handling in its StepCommonOmeOcp, runs the inherited refresh, then queries OSPF
 * circuits for net area and cost. If the inherited refresh succeeded, it also queries LAN ports to
 * set the enabled flag. The parse_ overrides fill address, netmask, redistribution, static route,
 * next hop and route cost for the selected shelf, and the drawer reads the added values through
 * the getters.
 */
package craft.ome.ocp.app.slat.commissioningTool.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.commissioningTool.colan.draw.OverGenDraw;

import java.util.ArrayList;

/**
 * Override refresh action as we now need to refresh other elements as well
 */
public class OverRefreshAction extends RefreshAction
{
	private OverGenDraw _drawer;
	private StepCommonOmeOcp slatComms = null;
	
	private boolean _isPortEnabled = false;
	private String staticRouteDestination = null;
	/**
	 * Captured at construction; all AID matches use it, while parse_RTRV_IPSTATICRT reads the
	 * shelf number again.
	 */
	private int _selectedShelfNumber = 0;
	private String gatewaySubnetMask = null;
    
	public OverRefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(drawer, processor);
		_drawer = drawer;		
		// This action works through its own StepCommonOmeOcp instance built here.
		slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
		_selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
	}
	
	public boolean start()
	{
		slatComms.setColanForCommsConfig(true);
		boolean toReturn = super.start();
		
		Object tmp = null;
		// cost is cleared first, so a failed or denied query or no matching line leaves it null;
		// netarea is not reset here.
		this.cost = null;		
		
		RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
		_lastMessage = cmd_RTRV_OSPF_CIRCUIT;
		
		// A null reply or a DENY status is reported but does not affect the return value, which
		// comes from the inherited start.
		if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null)
		{
			System.out.println( "error sending RTRV_OSPF_CIRCUIT" );
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else
		{
			if (cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY"))
			{
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
			else
			{
				Object payloadLineItem =  null;
				Object[] payloadLine = null;
				String aid= null;
				
				ArrayList<Object[]> lines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
				int howManyLines = lines.size();
				
				if (howManyLines >= 1)
				{
					// Only lines of the selected shelf are used, and the last matching line wins. A
					// null AID in column 3 throws.
					for(int lineCount = 0; lineCount < howManyLines ; lineCount++)
					{
						 payloadLine = lines.get(lineCount);
						 payloadLineItem = payloadLine[3];
						 aid = (payloadLineItem  == null ? null : payloadLineItem.toString());
						 // Example for shelf 1: "SHELF-1" and "COLAN-1-X" match, "COLAN-12-X" does
						 // not because of the trailing dash, and "SHELF-12" fails the whole-string
						 // compare. Both tests match the same rows, so net area and cost come from
						 // the same line.
						 if (aid.equalsIgnoreCase("SHELF-"+ _selectedShelfNumber) || aid.startsWith("COLAN-"+ _selectedShelfNumber+"-"))
						 {
							tmp = cmd_RTRV_OSPF_CIRCUIT.get_netarea(lineCount);
							if (tmp == null) netarea = null;
							else netarea = tmp.toString();
						 }
						 
						 if (aid.startsWith("COLAN-"+ _selectedShelfNumber+"-") || aid.equalsIgnoreCase("SHELF-"+ _selectedShelfNumber))
						 {
							tmp = cmd_RTRV_OSPF_CIRCUIT.get_cost(lineCount);
							if (tmp == null) cost = null;
							else cost = tmp.toString();
						 }
						 
					}
				}
			}
		}
		
		// Without a successful refresh, _isPortEnabled keeps its previous value, initially false.
		if(toReturn)
			setPortEnabled();
		
		return toReturn;
	}
	
	public String get_StaticRouteDestination(){
		return staticRouteDestination;
	}
	
	public String get_GatewaySubnetMask(){
		return gatewaySubnetMask;
	}

	/**
	 * Over-ride of method in RefreshAction
	 */
	protected void parse_RTRV_IP()
	{
		Object payloadLineItem =  null;
		Object[] payloadLine = null;
		String aid= null;
		Object tmp = null;
		int aidLoop = 0;
		
		ArrayList<Object[]> lines = cmd_RTRV_IP.payloadLines;
		int howManyLines = lines.size();
		
		if (howManyLines >= 1)
		{
			for(int lineCount = 0; lineCount < howManyLines ; lineCount++)
			{
				 payloadLine = lines.get(lineCount);
				 // aidLoop stays 0, so the AID is read from the first column.
				 payloadLineItem = payloadLine[aidLoop];
				 aid = (payloadLineItem  == null ? null : payloadLineItem.toString());
				 // ipaddr is overwritten by each matching row until the break, so a SHELF row
				 // before the breaking COLAN row loses and one after it is never read. Any COLAN
				 // row of the shelf, even one without a netmask, stops the drawer's apply-complete
				 // dialog.
				 if (aid.startsWith("COLAN-"+ _selectedShelfNumber+"-") || aid.equalsIgnoreCase("SHELF-"+ _selectedShelfNumber))
				 {
					tmp = cmd_RTRV_IP.get_ipaddr(lineCount);
					if (tmp == null) ipaddr = null;
					else ipaddr = tmp.toString();
				 }
				 
				 // This prefix has a trailing dash, so only ports of the selected shelf match.
				 // Stopping at the first non-null netmask keeps that line's address as the result.
				 if (aid.startsWith("COLAN-"+ _selectedShelfNumber+"-"))
				 {
					 ((OverGenDraw)_drawer).setShowWarning(false);
					 tmp = cmd_RTRV_IP.get_netmask(lineCount);
					 if (tmp == null) netmask = null;
					 else
					 {
						 netmask = tmp.toString();
						 break;
					 }
				 }
				 
			}
		}
	}

	/**
	 * Over-ride of method in RefreshAction
	 */
	protected void parse_RTRV_OSPF_RDENTRY()
	{
		ArrayList<Object[]> lines = cmd_RTRV_OSPF_RDENTRY.payloadLines;
		int howManyLines = lines.size();
		
		// "NO" when there are no entries; any entry gives "YES", with the metric from column 2 of
		// the first row, whichever shelf or port it belongs to.
		redistributeDefaultGateway = "NO";
		
		if (howManyLines >= 1)
		{
			redistributeDefaultGateway = "YES";
			metric = cmd_RTRV_OSPF_RDENTRY.getDataAt(0, 2).toString();
		}
	}
	
	protected void parse_RTRV_IPSTATICRT()
	{
		Object payloadLineItem =  null;
		Object[] payloadLine = null;
		String aid= null;
		String circuit = null;
		Object tmp = null;
		
		// Both are reset, so no route on the COLAN-X circuit leaves them null, while nexthop and
		// the route cost keep earlier values.
		staticRouteDestination = null;
		gatewaySubnetMask = null;
		
		ArrayList<Object[]> lines = cmd_RTRV_IPSTATICRT.payloadLines;
		int howManyLines = lines.size();
		
		if (howManyLines >= 1)
		{
			int nmsShelf = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
			
			// Example: shelf 3 gives "COLAN-3-X"; the circuit is compared ignoring case, and the
			// last matching route wins.
			String assignedPort = "COLAN-"  + nmsShelf + "-" + "X";
							
			for(int lineCount = 0; lineCount < howManyLines ; lineCount++)
			{
				 payloadLine = lines.get(lineCount);
				 payloadLineItem = payloadLine[0];
				 aid = (payloadLineItem  == null ? null : payloadLineItem.toString());
				 
				 payloadLineItem = cmd_RTRV_IPSTATICRT.get_circuit(lineCount);
				 circuit = (payloadLineItem  == null ? null : payloadLineItem.toString());
				 
				 if (payloadLineItem != null && circuit.equalsIgnoreCase(assignedPort))
				 {
					tmp = cmd_RTRV_IPSTATICRT.get_ipaddr(lineCount);
					if (tmp == null) staticRouteDestination = null;
					else staticRouteDestination = tmp.toString();
					
					tmp = cmd_RTRV_IPSTATICRT.get_netmask(lineCount);
					if (tmp == null) gatewaySubnetMask = "255.0.0.0";
					else gatewaySubnetMask = tmp.toString();
					
				    tmp = cmd_RTRV_IPSTATICRT.get_nexthop(lineCount);
					if (tmp == null) nexthop = null;
					else nexthop = tmp.toString();
					
					tmp = cmd_RTRV_IPSTATICRT.get_cost(lineCount);
					if (tmp == null) rtrv_ipstaticrt_cost = null;
					else rtrv_ipstaticrt_cost = tmp.toString();
				 }
			}
		}
	}	
	
	private void setPortEnabled()
	{
		// Reset first, so a failed or denied query reports the port as disabled.
		_isPortEnabled = false;
		
		RTRV_LAN cmd = new RTRV_LAN();
		_lastMessage = cmd;
		
		if (_tl1Session.sendTL1Command(cmd) == null) ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		else if (cmd.getLastStatus().equalsIgnoreCase("DENY")) ((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		else
		{
			Object[] row =  null;
			Object rowData =  null;
			String port = null;
			

			ArrayList<Object[]> lines = cmd.payloadLines;
			int howManyLines = lines.size();
			
			if (howManyLines >= 1)
			{
				for(int lineCount = 0; lineCount < howManyLines ; lineCount++)
				{
					 row = lines.get(lineCount);
					 
					 rowData = row[0];
					 port = ((rowData == null) ? null : rowData.toString());
					 
					 //a COLAN port of the selected shelf counts as enabled
					 if (port.startsWith("COLAN-" + _selectedShelfNumber + "-"))
					 {
						 _isPortEnabled = true;
					 }
				}
			}
		}
	}
	
	public boolean isPortEnabled() {
		return _isPortEnabled;
	}	
	

	
}
