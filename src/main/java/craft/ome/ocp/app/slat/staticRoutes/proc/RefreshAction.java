package craft.ome.ocp.app.slat.staticRoutes.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.ome.ocp.app.slat.staticRoutes.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Retrieves the static IP routes with RTRV-IPSTATICRT into a 7-column table. Several routes share
 * one AID (the shelf), so each row is keyed by the AID and the route (IP address, subnet mask,
 * next hop).
 */
public class RefreshAction extends SlatAction
{
	private OverGenDraw _drawer;
	private int _selectedShelfNumber = 0;
	private boolean _neView = false;
	private Node _navTreeNode = null;

	/**
	 * Stays false once the retrieve fails; it is reset only in start.
	 */
	boolean refreshPassed = true;

	RTRV_IPSTATICRT cmd_RTRV_IPSTATICRT = null;

	protected SlatTableModel staticTable = null;

	public RefreshAction(OverGenDraw drawer, Processor processor)
	{
		super(processor);
		_drawer = drawer;
		_navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
		// True unless the node is a consolidated NE node that is not itself an NE node; only in
		// that case is the retrieve limited to the selected shelf.
		_neView = (!_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode());
		// Read once at construction, so a later shelf selection does not change what this action
		// retrieves.
		_selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

		// Create Table. The column order is the one StatictableEntDialog and StatictableDltDialog
		// read: 0 IP address, 1 subnet mask, 2 next hop, 3 cost, 4 carrier, 5 status, 6 description.
		ArrayList<SlatTableRow> fixedTableRows = null;

		SlatTableColumn[] columns = new SlatTableColumn[7];

		columns[0] = new SlatTableColumn("ipaddr", "IP Address");
		columns[1] = new SlatTableColumn("netmask", "Subnet Mask");
		columns[2] = new SlatTableColumn("nexthop", "Next Hop");
		columns[3] = new SlatTableColumn("cost", "Cost");
		columns[4] = new SlatTableColumn("carrier", "Carrier");
		columns[5] = new SlatTableColumn("status", "Status");
		columns[6] = new SlatTableColumn("description", "Description");

		staticTable = new SlatTableModel(fixedTableRows, columns);
	}

	protected boolean send_RTRV_IPSTATICRT()
	{
		cmd_RTRV_IPSTATICRT = new RTRV_IPSTATICRT();
		// In the NE view sendData[1] keeps whatever RTRV_IPSTATICRT gives it; otherwise the
		// request names the selected shelf, e.g. "SHELF-2".
		if (!_neView)
		{
			cmd_RTRV_IPSTATICRT.sendData[1] = "SHELF-" + _selectedShelfNumber;
		}
		_lastMessage = cmd_RTRV_IPSTATICRT;

		// A null reply counts as a send error. Either failure leaves refreshPassed false, so start
		// skips parsing and the already cleared table stays empty.
		if (_tl1Session.sendTL1Command(cmd_RTRV_IPSTATICRT) == null)
		{
			System.out.println("error sending RTRV_IPSTATICRT");
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}
		else if (cmd_RTRV_IPSTATICRT.getLastStatus().equalsIgnoreCase("DENY"))
		{
			refreshPassed = false;
			_drawer._slatContainer.reportMessageFailure(_lastMessage);
		}
		return refreshPassed;
	}

	/**
	 * One row per payload line, keyed by its AID (the last column of RTRV-IPSTATICRT) and the
	 * route, so two routes of one shelf are two rows.
	 */
	protected void parse_RTRV_IPSTATICRT()
	{
		ArrayList<Object[]> payloadLines = cmd_RTRV_IPSTATICRT.payloadLines;
		int payloadLineCount = payloadLines.size();
		for (int i = 0; i < payloadLineCount; i++)
		{
			Object aidObj = cmd_RTRV_IPSTATICRT.get_aid(i);
			// A missing AID stays null rather than becoming the text "null".
			String aidString = (aidObj == null ? null : aidObj.toString());

			Object ipaddr = cmd_RTRV_IPSTATICRT.get_ipaddr(i);
			Object netmask = cmd_RTRV_IPSTATICRT.get_netmask(i);
			Object nexthop = cmd_RTRV_IPSTATICRT.get_nexthop(i);
			String route = ipaddr + "/" + netmask + "/" + nexthop;

			staticTable.setCell(aidString, 0, ipaddr, route);
			staticTable.setCell(aidString, 1, netmask, route);
			staticTable.setCell(aidString, 2, nexthop, route);
			staticTable.setCell(aidString, 3, cmd_RTRV_IPSTATICRT.get_cost(i), route);
			staticTable.setCell(aidString, 4, cmd_RTRV_IPSTATICRT.get_carrier(i), route);
			staticTable.setCell(aidString, 5, cmd_RTRV_IPSTATICRT.get_status(i), route);
			staticTable.setCell(aidString, 6, cmd_RTRV_IPSTATICRT.get_description(i), route);
		}
	}

	public SlatTableModel get_staticTable()
	{
		return staticTable;
	}

	public void end()
	{
		// Taken before invokeLater, so the runnable uses the time of this retrieve.
		final Date date = _lastMessage.getDateObject();
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// A result for a step the user has left is dropped.
				if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
					_drawer.refreshButtonClicked_done(date);
			}
		});
	}

	public void errorEnd()
	{
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// As in end, a failure for a step the user has left is not shown.
				if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex())
					_drawer.refreshButtonClicked_failed(message);
			}
		});
	}

	/**
	 * Old rows are cleared first, so deleted routes disappear even when the retrieve fails.
	 */
	public boolean start()
	{
		refreshPassed = true;
		staticTable.clearData();

		// Parsing follows only a successful retrieve. On failure start returns false, and the
		// Processor then calls errorEnd instead of end.
		if (send_RTRV_IPSTATICRT())
		{
			parse_RTRV_IPSTATICRT();
		}
		return refreshPassed;
	}
}
