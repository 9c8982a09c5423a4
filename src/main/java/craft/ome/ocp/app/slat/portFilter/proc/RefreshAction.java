/*
 * Retrieves the IP filter list over TL1 and fills a six-column table model for the drawer. start
 * clears the table and sends RTRV_IPFILTER, scoped to the selected shelf unless in NE view. It
 * parses the payload only when the send returned a response that was not denied. end and errorEnd
 * pass the outcome to the drawer on the Swing event thread, and drop it if the drawer's step is no
 * longer selected.
 */
package craft.ome.ocp.app.slat.portFilter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IPFILTER;
import craft.ome.ocp.app.slat.portFilter.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction
{
	private int _selectedShelfNumber = 0;
	private boolean _neView = false;

	private Node _navTreeNode = null;
	private OverGenDraw _drawer ;

	/**
	 * Reset to true by start and set false on a send error or a DENY status. This is the value
	 * start returns.
	 */
	boolean refreshPassed = true;

	RTRV_IPFILTER cmd_RTRV_IPFILTER = null;

	
	protected boolean send_RTRV_IPFILTER()
	{
	    // A fresh command on each send, so parse_RTRV_IPFILTER reads only this retrieval's
	    // payloadLines.
	    cmd_RTRV_IPFILTER = new RTRV_IPFILTER();
	
		// Outside NE view the second send field becomes a shelf-wide aid. Shelf 3, for example,
		// gives "SHELF-3-ALL".
		if (!_neView)
			cmd_RTRV_IPFILTER.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
	
		_lastMessage = cmd_RTRV_IPFILTER;
	
		if (_tl1Session.sendTL1Command(cmd_RTRV_IPFILTER) == null) {  // error on TL1
			System.out.println("error sending RTRV_IPFILTER");
			refreshPassed = false;
			(_drawer._slatContainer).reportMessageFailure(_lastMessage);
		}
		else { // success in TL1.  Lets check if privileged
			if (cmd_RTRV_IPFILTER.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;		
				_drawer._slatContainer.reportMessageFailure(_lastMessage);
			}
		}
	
		return refreshPassed;
	}
		
	/**
	 * The row key is the string form of each payload line's first element. Cells go to columns 0
	 * aid, 1 action, 2 location, 4 and 5 ports, and column 3, protocol, is left unset.
	 */
	protected void parse_RTRV_IPFILTER()
	{
		ArrayList<Object[]> payloadLines =  cmd_RTRV_IPFILTER.payloadLines;
		int payloadLineCount = payloadLines.size();
		if(payloadLineCount >=1)
		{
			
			for(int i=0; i< payloadLineCount;++i)
			{
				Object payloadLine[] = (Object[])payloadLines.get(i);	
				
				Object obj = payloadLine[0];
				String s = (obj == null)?null:obj.toString();
				obj = cmd_RTRV_IPFILTER.get_aid(i);
				portTable.setCell(s, 0, obj);
				obj = cmd_RTRV_IPFILTER.get_location(i);
				portTable.setCell(s, 2, obj);
				obj = cmd_RTRV_IPFILTER.get_action(i);
				portTable.setCell(s, 1, obj);
				obj = cmd_RTRV_IPFILTER.get_deststartport(i);
				portTable.setCell(s, 4, obj);
				obj = cmd_RTRV_IPFILTER.get_destendport(i);
				portTable.setCell(s, 5, obj);
			}
		}
	}

	protected SlatTableModel portTable = null;
	public SlatTableModel get_portTable()
	{
		return portTable;
	}
	
	public RefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(processor);
		_drawer = drawer;
		
		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// NE view is false only for a consolidated NE node that is not also an NE node.
		_neView = !_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode();
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

		ArrayList <SlatTableRow> fixedTableRows = null;
		SlatTableColumn[] columns = new SlatTableColumn[6];
				columns[0] = new SlatTableColumn("AID", "Access Identifier (AID)");
				columns[1] = new SlatTableColumn("action", "Action");
				columns[2] = new SlatTableColumn("location", "Location");
				columns[3] = new SlatTableColumn("protocol", "Protocol");
				columns[4] = new SlatTableColumn("deststartport", "Destination Start Port");
				columns[5] = new SlatTableColumn("destendport", "Destination End Port");
				
		portTable = new SlatTableModel(fixedTableRows, columns);
	}

	@Override
	public void end()
	{
		final Date date = _lastMessage.getDateObject();
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Ignores the result when the user has moved to another step, so a late response
				// does not update a drawer that is not showing.
				if (_drawer._slatContainer.getSelectedStepIndex() != _drawer.getStepIndex()) return;
				_drawer.refreshButtonClicked_done(date);
			}
		});
	}

	@Override
	public void errorEnd()
	{
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (_drawer._slatContainer.getSelectedStepIndex() != _drawer.getStepIndex()) return;
				_drawer.refreshButtonClicked_failed(message);
			}
		});
	}
	public boolean start()
	{
		refreshPassed = true;
		portTable.clearData();
		if(send_RTRV_IPFILTER())parse_RTRV_IPFILTER() ;
		return refreshPassed;
	}
}
