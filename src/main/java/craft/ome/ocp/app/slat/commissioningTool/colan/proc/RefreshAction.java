/*
 * Refreshes a shelf's or network element's COLAN settings by sending five TL1 retrieve commands in
 * a fixed order over the inherited TL1 session, keeping chosen fields from response rows in string
 * fields that getters expose. start() resets the shared refreshPassed flag, then pairs each send_
 * method with its parse_ method. Each send_ method builds its command, targets the selected shelf
 * unless in NE view, records it as _lastMessage and returns the shared flag. A parse_ method runs
 * only while that flag is still true. end() and errorEnd() then pass _lastMessage's date or error
 * text to the drawer on the Swing event thread.
 */
package craft.ome.ocp.app.slat.commissioningTool.colan.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_IPSTATICRT;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_RDENTRY;
import craft.ome.ocp.app.slat.commissioningTool.colan.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

public class RefreshAction extends SlatAction {

	private OverGenDraw _drawer;
	private int _selectedShelfNumber = 0;
	private boolean _neView = false;
	private Node _navTreeNode = null;

	/**
	 * Shared by all five sends: once any command fails it stays false until the next start(), so
	 * every later send returns false and its parse is skipped, even though the command itself is
	 * still sent.
	 */
	boolean refreshPassed = true;

	/**
	 * Kept in fields so each parse_ method reads the payloadLines of the command its matching
	 * send_ method just sent.
	 */
	RTRV_IP cmd_RTRV_IP = null;
	RTRV_LAN cmd_RTRV_LAN = null;
	RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = null;
	RTRV_OSPF_RDENTRY cmd_RTRV_OSPF_RDENTRY = null;
	RTRV_IPSTATICRT cmd_RTRV_IPSTATICRT = null;

	/**
	 * Filled in by the parse_ methods from the latest refresh and read back through the get_
	 * methods below.
	 */
	protected String ipaddr;
	protected String netmask;
	protected String portenabled;
	protected String nexthop;
	protected String rtrv_ipstaticrt_cost; // (There is another "cost" variable below)
	protected String redistributeDefaultGateway;
	protected String metric;
	protected String routingprotocol;
	protected String netarea;
	protected String cost;

	/**
	 * Clears ipaddr and netmask first, so a failed or empty reply leaves them null rather than
	 * holding the previous refresh's values. Outside NE view the target becomes, for shelf 3,
	 * "SHELF-3-ALL". A null reply and a DENY status are both treated as failure and reported to
	 * the slat container.
	 */
	protected boolean send_RTRV_IP() {
		ipaddr = null;
		netmask = null;
		cmd_RTRV_IP = new RTRV_IP();
		if(!_neView) cmd_RTRV_IP.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		_lastMessage = cmd_RTRV_IP;
		if(_tl1Session.sendTL1Command(cmd_RTRV_IP) == null) {
			System.out.println("error sending RTRV_IP");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if(cmd_RTRV_IP.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		// Returns the shared flag, not this command's own outcome, so it is false here if any
		// earlier command in the same start() failed.
		return refreshPassed;
	}

	/**
	 * Scans every row; for each row whose AID starts with "COLAN-", it copies the ipaddr and
	 * netmask at that row's index, so with several COLAN rows the last one wins.
	 */
	protected void parse_RTRV_IP() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
		int payloadLineCount = payloadLines.size();
		if(payloadLineCount < 1) return;
		for(int i=0; i<payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			Object aidObj = payloadLine[0]; String aidString = aidObj==null ? null : aidObj.toString();

			if(aidString.startsWith("COLAN-")) {
				Object o = cmd_RTRV_IP.get_ipaddr(i);
				if(o==null) ipaddr = null;
				else ipaddr = o.toString();
			}
			if(aidString.startsWith("COLAN-")) {
				Object o = cmd_RTRV_IP.get_netmask(i);
				if(o==null) netmask = null;
				else netmask = o.toString();
			}
		}
	}

	/**
	 * Same targeting and failure handling as send_RTRV_IP, but it clears no fields first.
	 */
	protected boolean send_RTRV_LAN() {
		cmd_RTRV_LAN = new RTRV_LAN();
		if(!_neView) cmd_RTRV_LAN.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		_lastMessage = cmd_RTRV_LAN;
		if(_tl1Session.sendTL1Command(cmd_RTRV_LAN) == null) {
			System.out.println("error sending RTRV_LAN");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if(cmd_RTRV_LAN.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	protected void parse_RTRV_LAN() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_LAN.payloadLines;
		int payloadLineCount = payloadLines.size();
		if(payloadLineCount < 1) return;
		for(int i=0; i<payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			Object aidObj = payloadLine[0]; String aidString = aidObj==null ? null : aidObj.toString();

		}
	}

	/**
	 * Clears netarea and cost before sending, so a failed or empty reply leaves them null.
	 */
	protected boolean send_RTRV_OSPF_CIRCUIT() {
		netarea = null;
		cost = null;
		cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
		if(!_neView) cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		_lastMessage = cmd_RTRV_OSPF_CIRCUIT;
		if(_tl1Session.sendTL1Command(cmd_RTRV_OSPF_CIRCUIT) == null) {
			System.out.println("error sending RTRV_OSPF_CIRCUIT");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if(cmd_RTRV_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * netarea and cost come from COLAN rows only; the last matching row decides both values.
	 */
	protected void parse_RTRV_OSPF_CIRCUIT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if(payloadLineCount < 1) return;
		for(int i=0; i<payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			Object aidObj = payloadLine[0]; String aidString = aidObj==null ? null : aidObj.toString();

			if(aidString.startsWith("COLAN-")) {
				Object o = cmd_RTRV_OSPF_CIRCUIT.get_netarea(i);
				if(o==null) netarea = null;
				else netarea = o.toString();
			}
			if(aidString.startsWith("COLAN-")) {
				Object o = cmd_RTRV_OSPF_CIRCUIT.get_cost(i);
				if(o==null) cost = null;
				else cost = o.toString();
			}
		}
	}

	/**
	 * Unlike the first three commands, the shelf target has no "-ALL" suffix: shelf 3 gives
	 * "SHELF-3".
	 */
	protected boolean send_RTRV_OSPF_RDENTRY() {
		metric = null;
		cmd_RTRV_OSPF_RDENTRY = new RTRV_OSPF_RDENTRY();
		if(!_neView) cmd_RTRV_OSPF_RDENTRY.sendData[1] = "SHELF-" + _selectedShelfNumber;
		_lastMessage = cmd_RTRV_OSPF_RDENTRY;
		if(_tl1Session.sendTL1Command(cmd_RTRV_OSPF_RDENTRY) == null) {
			System.out.println("error sending RTRV_OSPF_RDENTRY");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if(cmd_RTRV_OSPF_RDENTRY.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * Unlike the other parsers, metric is read from every row whatever its AID, so after the loop
	 * it holds the last row's metric.
	 */
	protected void parse_RTRV_OSPF_RDENTRY() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_RDENTRY.payloadLines;
		int payloadLineCount = payloadLines.size();
		if(payloadLineCount < 1) return;
		for(int i=0; i<payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			Object aidObj = payloadLine[0]; String aidString = aidObj==null ? null : aidObj.toString();

			if(aidString.startsWith("COLAN-")) {
				cmd_RTRV_OSPF_RDENTRY.get_ipaddr(i);
			}
			if(aidString.startsWith("COLAN-")) {
				cmd_RTRV_OSPF_RDENTRY.get_netmask(i);
			}
			{
				Object o = cmd_RTRV_OSPF_RDENTRY.get_metric(i);
				if(o==null) metric = null;
				else metric = o.toString();
			}
		}
	}

	/**
	 * Also targets "SHELF-n" without "-ALL"; it clears nexthop so a failure leaves it null.
	 */
	protected boolean send_RTRV_IPSTATICRT() {
		nexthop = null;
		cmd_RTRV_IPSTATICRT = new RTRV_IPSTATICRT();
		if(!_neView) cmd_RTRV_IPSTATICRT.sendData[1] = "SHELF-" + _selectedShelfNumber;
		_lastMessage = cmd_RTRV_IPSTATICRT;
		if(_tl1Session.sendTL1Command(cmd_RTRV_IPSTATICRT) == null) {
			System.out.println("error sending RTRV_IPSTATICRT");
			refreshPassed = false;
			((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
		} else {
			if(cmd_RTRV_IPSTATICRT.getLastStatus().equalsIgnoreCase("DENY")) {
				refreshPassed = false;
				((OverGenDraw)_drawer)._slatContainer.reportMessageFailure(_lastMessage);
			}
		}

		return refreshPassed;
	}

	/**
	 * nexthop ends as the value from the last row whose AID starts with "COLAN-".
	 */
	protected void parse_RTRV_IPSTATICRT() {
		ArrayList<Object[]> payloadLines = cmd_RTRV_IPSTATICRT.payloadLines;
		int payloadLineCount = payloadLines.size();
		if(payloadLineCount < 1) return;
		for(int i=0; i<payloadLineCount; i++) {
			Object[] payloadLine = payloadLines.get(i);
			Object aidObj = payloadLine[0]; String aidString = aidObj==null ? null : aidObj.toString();

			if(aidString.startsWith("COLAN-")) {
				cmd_RTRV_IPSTATICRT.get_ipaddr(i);
			}
			if(aidString.startsWith("COLAN-")) {
				cmd_RTRV_IPSTATICRT.get_netmask(i);
			}
			if(aidString.startsWith("COLAN-")) {
				Object o = cmd_RTRV_IPSTATICRT.get_nexthop(i);
				if(o==null) nexthop = null;
				else nexthop = o.toString();
			}
			if(aidString.startsWith("COLAN-")) {
				cmd_RTRV_IPSTATICRT.get_cost(i);
			}
		}
	}

	/**
	 * Reads the selected tree node and shelf number once, at construction, so a selection change
	 * made later does not alter what this action queries.
	 */
	public RefreshAction(OverGenDraw drawer, Processor processor) {
		super(processor);
		_drawer = drawer;
		_navTreeNode = ((OverGenDraw)_drawer)._craftContainer.getSelectedTreeNode();
		// NE view is false only for a node that is consolidated and not an NE node; in that one
		// case every command is scoped to the selected shelf, and in every other case sendData[1]
		// is left as the command built it.
		_neView = (!_navTreeNode.isConsolidatedNeNode() || _navTreeNode.isNeNode())? true : false;
		_selectedShelfNumber = ((OverGenDraw)_drawer)._craftContainer.craft_2.getSelectedShelfNumber();
	}

	public String get_ipaddr() {
		return ipaddr;
	}

	public String get_netmask() {
		return netmask;
	}

	public String get_portenabled() {
		return portenabled;
	}

	public String get_nexthop() {
		return nexthop;
	}

	public String get_rtrv_ipstaticrt_cost() {
		return rtrv_ipstaticrt_cost;
	}

	public String get_redistributeDefaultGateway() {
		return redistributeDefaultGateway;
	}

	public String get_metric() {
		return metric;
	}

	public String get_routingprotocol() {
		return routingprotocol;
	}

	public String get_netarea() {
		return netarea;
	}

	public String get_cost() {
		return cost;
	}

	/**
	 * Takes the date on the calling thread before posting; after a full start() _lastMessage is
	 * the RTRV_IPSTATICRT command, so that is the date shown.
	 */
	public void end() {
		final Date date = _lastMessage.getDateObject();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// only update the drawer while its step is the selected one
				if(((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == (_drawer).getStepIndex()){
					(_drawer).refreshButtonClicked_done(date);
				}
			}
		});
	}

	/**
	 * The message comes from _lastMessage, which is the last command sent rather than necessarily
	 * the one that failed, since every send runs even after a failure.
	 */
	public void errorEnd() {
		final String message = _lastMessage.defaultErrorMessage;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// only update the drawer while its step is the selected one
				if(((OverGenDraw)_drawer)._slatContainer.getSelectedStepIndex() == (_drawer).getStepIndex()){
					(_drawer).refreshButtonClicked_failed(message);
				}
			}
		});
	}

	/**
	 * Resetting the flag first matters because the send methods only ever set it to false; without
	 * the reset, one failed refresh would make every later refresh skip all parsing.
	 */
	public boolean start() {
		refreshPassed = true;

		// Fixed order: IP, LAN, OSPF circuit, OSPF redistribution entry, then static routes; the
		// result is true only if all five succeed.
		if(send_RTRV_IP()) { parse_RTRV_IP(); }
		if(send_RTRV_LAN()) { parse_RTRV_LAN(); }
		if(send_RTRV_OSPF_CIRCUIT()) { parse_RTRV_OSPF_CIRCUIT(); }
		if(send_RTRV_OSPF_RDENTRY()) { parse_RTRV_OSPF_RDENTRY(); }
		if(send_RTRV_IPSTATICRT()) { parse_RTRV_IPSTATICRT(); }

		return refreshPassed;
	}
}
