package craft.ome.ocp.app.slat.portFilter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatTableColumn;
import craft.base.app.slat.fwk.SlatTableModel;
import craft.base.app.slat.fwk.SlatTableRow;
import craft.base.fwk.tl1.cmds.RTRV_IPFILTER;
import craft.ome.ocp.app.slat.portFilter.draw.OverGenDraw;

import java.util.ArrayList;

/**
 * Refresh of the IP filter table in the column order the delete dialog reads
 * (OverPorttableDltDialog: 1 protocol, 2 action, 3 location, 4 destination start port), with the
 * protocol filled in as well.
 */
public class OverRefreshAction extends RefreshAction {

	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);

		ArrayList<SlatTableRow> fixedTableRows = null;
		// Six columns; the column numbers passed to setCell below must follow this order.
		SlatTableColumn[] columns = new SlatTableColumn[6];
		columns[0] = new SlatTableColumn("AID", "Access Identifier (AID)");
		columns[1] = new SlatTableColumn("protocol", "Protocol");
		columns[2] = new SlatTableColumn("action", "Action");
		columns[3] = new SlatTableColumn("location", "Location");
		columns[4] = new SlatTableColumn("deststartport", "Destination Start Port");
		columns[5] = new SlatTableColumn("destendport", "Destination End Port");
		// Set after the base constructor, so this model is the one the refresh fills.
		portTable = new SlatTableModel(fixedTableRows, columns);
	}

	/**
	 * Each payload line becomes one row keyed by its AID.
	 */
	@Override
	protected void parse_RTRV_IPFILTER() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_IPFILTER.payloadLines;
		int payloadLineCount = payloadLines.size();
		for (int i = 0; i < payloadLineCount; ++i) {
			Object payloadLine[] = payloadLines.get(i);

			// The first payload field is the row key; a null field stays null.
			Object obj = payloadLine[0];
			String s = (obj == null) ? null : obj.toString();
			portTable.setCell(s, 0, cmd_RTRV_IPFILTER.get_aid(i));
			// The protocol is read from the raw line at PROTO_resp_index.
			portTable.setCell(s, 1, payloadLine[RTRV_IPFILTER.PROTO_resp_index]);
			portTable.setCell(s, 2, cmd_RTRV_IPFILTER.get_action(i));
			portTable.setCell(s, 3, cmd_RTRV_IPFILTER.get_location(i));
			portTable.setCell(s, 4, cmd_RTRV_IPFILTER.get_deststartport(i));
			portTable.setCell(s, 5, cmd_RTRV_IPFILTER.get_destendport(i));
		}
	}
}
