/*
 * Variant of RefreshAction that builds its own table model with the same eight columns, sends
 * RTRV_MEMBER without setting an AID, and also writes each reply's AID into column 0. start, end
 * and errorEnd are inherited: start clears this model, calls this send, and parses only if the
 * send passed. The view mode is worked out here as in the base class, but it does not change what
 * is sent.
 */
package craft.ome.ocp.app.slat.memberProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_MEMBER;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverGenDraw;

import java.util.ArrayList;

public class OverRefreshAction extends RefreshAction
{
	/**
	 * A private copy of the drawer, because the base class field is private.
	 */
	private OverGenDraw _drawer;
	
	private boolean _neView = false;
	private Node _navTreeNode = null;
	
	public OverRefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(drawer, processor);
		
		// Create Table
		ArrayList<SlatTableRow> fixedTableRows  = null; 

		SlatTableColumn[] columns = new SlatTableColumn[8];

		columns[0] = new SlatTableColumn("ipcommsaid.SHELF",       "Aid"); 
		columns[1] = new SlatTableColumn("ipaddr",            "IP Address");
		columns[2] = new SlatTableColumn("memberfunc",          "Member Function");
		columns[3] = new SlatTableColumn("shlfmodel",             "Shelf Model");
		columns[4]  = new SlatTableColumn("netype",            "Actual Shelf Model");
		columns[5]  = new SlatTableColumn("swver",               "Software Release");
		columns[6]  = new SlatTableColumn("pst",                  "Primary State");
		columns[7]  = new SlatTableColumn("sst",                  "Secondary State");

		// Replaces the model the base constructor already built, so get_memberTable returns this
		// one.
		memberTable        = new SlatTableModel(fixedTableRows, columns);
		
		_drawer = drawer;
		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// True unless the selected node is a consolidated NE node that is not itself an NE node.
		_neView = (!_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode());  

		
		
	}
	protected boolean send_RTRV_MEMBER()
	{
		// A new command is made for each refresh, and it is sent with sendData as constructed.
		cmd_RTRV_MEMBER = new RTRV_MEMBER();
		
		if (!_neView)
		{
		}
		
		_lastMessage = cmd_RTRV_MEMBER;
		
		if ( _tl1Session.sendTL1Command(cmd_RTRV_MEMBER) == null)
		{ 
			System.out.println("error sending RTRV_MEMBER");
			// refreshPassed is the inherited flag that start resets to true before each refresh.
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		else if (cmd_RTRV_MEMBER.getLastStatus().equalsIgnoreCase("DENY"))
		{
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		}
		
		return refreshPassed;
	}
	
	protected void parse_RTRV_MEMBER()
	 {

    ArrayList<Object[]> payloadLines = cmd_RTRV_MEMBER.payloadLines;

    int payloadLineCount = payloadLines.size();
    
    // When there are zero payload lines the table stays empty, as start has already cleared it.
    if (payloadLineCount >= 1)
    {
      String aidString = null;
      Object aidObj = null;

      Object[] payloadLine;
      
      for(int i=0; i<payloadLineCount; i++)
      {
        payloadLine = payloadLines.get(i);
        aidObj =  payloadLine[0];
        // A null AID is passed on as a null row key.
        aidString = aidObj == null ? null : aidObj.toString();
        
        cmd_RTRV_MEMBER.get_ipaddr(i);
        // Unlike the base parse, the AID is also written into column 0. For example, a line with
        // AID "SHELF-2" fills the row keyed "SHELF-2" with "SHELF-2" as its Aid, then columns 1 to
        // 7 from the same reply index.
        memberTable.setCell(aidString, 0, aidString);
        Object ipaddr = cmd_RTRV_MEMBER.get_ipaddr(i);
        memberTable.setCell(aidString, 1, ipaddr);
        Object memberfunc = cmd_RTRV_MEMBER.get_memberfunc(i);
        memberTable.setCell(aidString, 2, memberfunc);
        Object shlfmodel = cmd_RTRV_MEMBER.get_shlfmodel(i);
        memberTable.setCell(aidString, 3, shlfmodel);
        Object netype = cmd_RTRV_MEMBER.get_netype(i);
        memberTable.setCell(aidString, 4, netype);
        Object swver = cmd_RTRV_MEMBER.get_swver(i);
        memberTable.setCell(aidString, 5, swver);
        Object pst = cmd_RTRV_MEMBER.get_pst(i);
        memberTable.setCell(aidString, 6, pst);
        Object sst = cmd_RTRV_MEMBER.get_sst(i);
        memberTable.setCell(aidString, 7, sst);
      }
    }
	}
}
