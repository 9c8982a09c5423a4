/*
 * Retrieves member shelves with the RTRV_MEMBER TL1 command and loads each reply line into an
 * eight-column table model keyed by AID. start clears the table, sends the command, parses only if
 * the send passed, and returns refreshPassed. end and errorEnd pass the date or the error message
 * to the drawer on the Swing event thread, but only if the container's selected step is still the
 * drawer's step. The view mode and shelf number are fixed at construction from the selected
 * navigation node and shelf.
 */
package craft.ome.ocp.app.slat.memberProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_MEMBER;
import craft.ome.ocp.app.slat.memberProvisioning.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction
{
	private OverGenDraw _drawer;
	/**
	 * Read once in the constructor, so a later change of the selected shelf needs a new action.
	 */
	private int _selectedShelfNumber = 0;
	
	private boolean _neView = false;
	private Node _navTreeNode = null;
	
	/**
	 * Set false when sending fails or is denied, and reset by start.
	 */
	boolean refreshPassed = true;
	RTRV_MEMBER cmd_RTRV_MEMBER = null;
	
	protected boolean send_RTRV_MEMBER()
	{
		cmd_RTRV_MEMBER = new RTRV_MEMBER();
		
		// Outside the NE view the query is limited to one shelf; for example, shelf 4 gives
		// "SHELF-4-ALL". In the NE view sendData is left as constructed.
		if (!_neView)
		{
			cmd_RTRV_MEMBER.sendData[1] = "SHELF-"+_selectedShelfNumber + "-ALL";
		}
		
		_lastMessage = cmd_RTRV_MEMBER;
		
		// A null return and a DENY status are both reported through the container with the failed
		// command.
		if (_tl1Session.sendTL1Command(cmd_RTRV_MEMBER) == null)
		{
			System.out.println("error sending RTRV_MEMBER");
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
    
    // Lines are handled in reply order, and index i is used both for the payload line and for the
    // get_ accessors, so they must stay aligned.
    if (payloadLineCount >= 1)
    {
      String aidString = null;
      Object aidObj = null;

      Object[] payloadLine;
      
      for(int i=0; i<payloadLineCount; i++)
      {
        payloadLine = payloadLines.get(i);
        aidObj =  payloadLine[0];
        // The first field of each payload line is the AID and serves as the row key; a null AID is
        // passed on as null.
        aidString = aidObj == null ? null : aidObj.toString();
        
        // Only columns 1 to 7 are written here; column 0 (Aid) is never set by this parse.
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
	
	/**
	 * Protected so a subclass can replace the model built in the constructor.
	 */
	protected SlatTableModel memberTable = null;
	
	public RefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(processor);
		
		_drawer = drawer;
		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// Example: a consolidated node that is not an NE node gives false, so send_RTRV_MEMBER
		// scopes the query to the selected shelf.
		_neView = (!_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode());  
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

		// Create Table
		ArrayList<SlatTableRow> fixedTableRows  = null; 

		// Column order matters: OverGenDraw reads column 0 as the Aid and column 6 as the Primary
		// State of a selected row.
		SlatTableColumn[] columns = new SlatTableColumn[8];

		columns[0] = new SlatTableColumn("ipcommsaid.SHELF",       "Aid"); 
		columns[1] = new SlatTableColumn("ipaddr",            "IP Address");
		columns[2] = new SlatTableColumn("memberfunc",          "Member Function");
		columns[3] = new SlatTableColumn("shlfmodel",             "Shelf Model");
		columns[4]  = new SlatTableColumn("netype",            "Actual Shelf Model");
		columns[5]  = new SlatTableColumn("swver",               "Software Release");
		columns[6]  = new SlatTableColumn("pst",                  "Primary State");
		columns[7]  = new SlatTableColumn("sst",                  "Secondary State");

		memberTable        = new SlatTableModel(fixedTableRows, columns);
	}

	public SlatTableModel get_memberTable()
	{
		return memberTable;
	}
	
	public void end()
  {
		// The reply date is read now, before the callback is queued on the event thread.
		final Date date = _lastMessage.getDateObject();
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // The result is applied only if the user is still on this drawer's step, so a late reply
        // does not update a view that is no longer selected.
        if (((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() ==  _drawer.getStepIndex())
          _drawer.refreshButtonClicked_done(date);
      }
    });
  }
	
	public void errorEnd()
	{  
		// The message is captured before queuing, so the callback uses the failing command's text.
		final String message = _lastMessage.defaultErrorMessage;
		
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() ==  _drawer.getStepIndex())
          _drawer.refreshButtonClicked_failed(message);
      }
    });
  } 
	
	public boolean start()
	{
    refreshPassed = true;
		// The table is cleared before sending, so a failed or denied refresh leaves it empty.
		memberTable.clearData();
		
    if (send_RTRV_MEMBER())
    {
      parse_RTRV_MEMBER();
    }

    return refreshPassed;
	}
	
	
}
