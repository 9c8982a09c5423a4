package craft.ome.ocp.app.slat.commissioningTool.neConfig.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.RTRV_AUTOEQUIP;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.ome.ocp.app.slat.commissioningTool.neConfig.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Reads the shelf (RTRV-SHELF) and, once the shelf exists, its system options (RTRV-SYS), shelf
 * IP address (RTRV-IP), OSPF network area (RTRV-OSPF-CIRCUIT of the shelf) and auto-equipping
 * mode (RTRV-AUTOEQUIP) into fields that the drawer reads after end(). A retrieved shelf ends the
 * drawer's create mode; no shelf puts it back in create mode, where Apply enters the shelf.
 */
public class RefreshAction extends SlatAction {

    private OverGenDraw _drawer;
    private int _selectedShelfNumber = 0;
    private boolean _neView = false;
    private Node _navTreeNode = null;

	public RefreshAction(OverGenDraw drawer, Processor processor) {

		super(processor);

        _drawer = drawer;
        // The node, the view and the shelf number are captured once here; later selection changes
        // do not reach them.
        _navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
        // A plain node, or the NE node itself, uses the command's own default target; only other
        // consolidated nodes are limited to the selected shelf.
        _neView = ((_navTreeNode.isConsolidatedNeNode() == false) || (_navTreeNode.isNeNode()));
        _selectedShelfNumber = drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}

	/**
	 * Stays false once any command fails; it is reset only in start.
	 */
	protected boolean refreshPassed = true;

	protected RTRV_SHELF cmd_RTRV_SHELF = null;
	protected RTRV_SYS cmd_RTRV_SYS = null;
	protected RTRV_IP cmd_RTRV_IP = null;
	protected RTRV_OSPF_CIRCUIT cmd_RTRV_OSPF_CIRCUIT = null;
	protected RTRV_AUTOEQUIP cmd_RTRV_AUTOEQUIP = null;

	// RTRV-SHELF; SHELF holds the shelf number only ("1" for SHELF-1)
	protected String SHELF;
	protected String siteid;
	protected String sitename;
	protected String location;
	protected String primary;
	protected String tidc;
	protected String fltrtimer;
	protected String actfltrtimer;

	// RTRV-SYS
	protected String nemode;
	protected String ndpmode;
	protected String almcorr;
	protected String shelfsynch;
	protected String alarminfo;
	protected String docautodellos;
	protected String autoprovfac;
	protected String tcaSup;

	// RTRV-IP
	protected String ipaddr;

	// RTRV-OSPF-CIRCUIT
	protected String netarea;

	// RTRV-AUTOEQUIP
	protected String mode;

	/**
	 * Sends cmd and reports a failure (no reply or DENY) to the container. Returns the overall
	 * flag, so after any earlier failure the parse after it is skipped.
	 */
	private boolean send(TL1_Message_Def cmd, String name) {
        _lastMessage = cmd;

        if (_tl1Session.sendTL1Command(cmd) == null) {
            System.out.println("error sending " + name);
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        } else if (cmd.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

        // Returns the overall flag rather than this command's result, so after an earlier failure
        // this returns false even when the command succeeds.
        return refreshPassed;
	}

	private static String s(Object o) {
		// Passes null through, so an absent value stays null instead of becoming "null".
		return (o == null ? null : o.toString());
	}

	/**
	 * False while no shelf number is known ("0" and "-1" mean none), so the shelf's other
	 * retrieves are not sent.
	 */
	private boolean isShelfKnown() {
		return get_SHELF() != null && !get_SHELF().equals("0") && !get_SHELF().equals("-1");
	}

	protected boolean send_RTRV_SHELF() {
		cmd_RTRV_SHELF = new RTRV_SHELF();
        // For example, shelf 3 gives "SHELF-3-ALL".
        if (_neView == false) cmd_RTRV_SHELF.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		return send(cmd_RTRV_SHELF, "RTRV_SHELF");
	}

	/**
	 * Takes the line of the selected shelf, or the first line while no shelf is selected. A shelf
	 * found ends create mode; none found means the shelf has to be created.
	 */
	protected void parse_RTRV_SHELF() {
		SHELF = null;
		siteid = null;
		sitename = null;
		location = null;
		primary = null;
		tidc = null;
		fltrtimer = null;
		actfltrtimer = null;

		// the shelf selected now (none before this step first found one)
		int selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
		int line = -1;
		int payloadLineCount = cmd_RTRV_SHELF.getPayloadLineCount();
		// Stops at the first match; lines without a shelf AID are skipped.
		for (int i = 0; i < payloadLineCount && line == -1; i++) {
			String aid = s(cmd_RTRV_SHELF.get_SHELF(i));
			if (aid == null) continue;
			// While no shelf is selected (0), the first line with a shelf AID is taken.
			if (selectedShelfNumber == 0 || aid.equals("SHELF-" + selectedShelfNumber)) line = i;
		}

		if (line != -1) {
			String aid = s(cmd_RTRV_SHELF.get_SHELF(line));
			// For example, "SHELF-3" gives "3".
			SHELF = aid.substring(aid.lastIndexOf('-') + 1);
			siteid = s(cmd_RTRV_SHELF.get_siteid(line));
			sitename = s(cmd_RTRV_SHELF.get_sitename(line));
			location = s(cmd_RTRV_SHELF.get_location(line));
			primary = s(cmd_RTRV_SHELF.get_primary(line));
			tidc = s(cmd_RTRV_SHELF.get_tidc(line));
			fltrtimer = s(cmd_RTRV_SHELF.get_fltrtimer(line));
			actfltrtimer = s(cmd_RTRV_SHELF.get_actfltrtimer(line));
		}
		_drawer._isCreateMode = (line == -1);
	}

	protected boolean send_RTRV_SYS() {
		cmd_RTRV_SYS = new RTRV_SYS();
		// Returns false without sending and without touching refreshPassed, so a missing shelf is
		// not a failure.
		if (!isShelfKnown()) return false;
		cmd_RTRV_SYS.sendData[1] = "SHELF-" + get_SHELF();
		return send(cmd_RTRV_SYS, "RTRV_SYS");
	}

	protected void parse_RTRV_SYS() {
		// With no payload line the fields keep the values of an earlier run; they are not cleared
		// before the send.
		if (cmd_RTRV_SYS.getPayloadLineCount() >= 1) {
			nemode = s(cmd_RTRV_SYS.get_nemode(0));
			ndpmode = s(cmd_RTRV_SYS.get_ndpmode(0));
			almcorr = s(cmd_RTRV_SYS.get_ALMCORR(0));
			shelfsynch = s(cmd_RTRV_SYS.get_shelfsynch(0));
			alarminfo = s(cmd_RTRV_SYS.get_alarminfo(0));
			docautodellos = s(cmd_RTRV_SYS.get_docautodellos(0));
			autoprovfac = s(cmd_RTRV_SYS.get_autoprovfac(0));
			tcaSup = s(cmd_RTRV_SYS.get_tcaSup(0));
		}
	}

	protected boolean send_RTRV_IP() {
		// Cleared before the send, so a skipped or failed retrieve leaves null.
		ipaddr = null;
		cmd_RTRV_IP = new RTRV_IP();
		if (!isShelfKnown()) return false;
		cmd_RTRV_IP.sendData[1] = "SHELF-" + get_SHELF();
		return send(cmd_RTRV_IP, "RTRV_IP");
	}

	/**
	 * The shelf IP address is the one on the shelf's own AID (SHELF-n).
	 */
	protected void parse_RTRV_IP() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
        for (int i = 0; i < payloadLines.size(); i++) {
        	String aidString = s(payloadLines.get(i)[0]);
        	// If several lines have a shelf AID, the last one wins.
        	if (aidString != null && aidString.startsWith("SHELF")) {
        		ipaddr = s(cmd_RTRV_IP.get_ipaddr(i));
        	}
        }
	}

	/**
	 * The network area is the one of the OSPF circuit on the shelf's own (circuitless) address;
	 * it is cleared first, since the parse keeps it when no such circuit is listed.
	 */
	protected boolean send_RTRV_OSPF_CIRCUIT() {
		netarea = null;
		cmd_RTRV_OSPF_CIRCUIT = new RTRV_OSPF_CIRCUIT();
		if (!isShelfKnown()) return false;
		cmd_RTRV_OSPF_CIRCUIT.sendData[1] = "SHELF-" + get_SHELF();
		return send(cmd_RTRV_OSPF_CIRCUIT, "RTRV_OSPF_CIRCUIT");
	}

	protected void parse_RTRV_OSPF_CIRCUIT() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_CIRCUIT.payloadLines;
        for (int i = 0; i < payloadLines.size(); i++) {
        	String circuitAid = s(cmd_RTRV_OSPF_CIRCUIT.get_circuitaid(i));
        	// If several circuits have a shelf AID, the last one wins.
        	if (circuitAid != null && circuitAid.startsWith("SHELF")) {
        		netarea = s(cmd_RTRV_OSPF_CIRCUIT.get_netarea(i));
        	}
        }
	}

	protected boolean send_RTRV_AUTOEQUIP() {
		mode = null;
		cmd_RTRV_AUTOEQUIP = new RTRV_AUTOEQUIP();
		if (!isShelfKnown()) return false;
		cmd_RTRV_AUTOEQUIP.sendData[1] = "SHELF-" + get_SHELF();
		return send(cmd_RTRV_AUTOEQUIP, "RTRV_AUTOEQUIP");
	}

	protected void parse_RTRV_AUTOEQUIP() {
		if (cmd_RTRV_AUTOEQUIP.getPayloadLineCount() >= 1) {
			mode = s(cmd_RTRV_AUTOEQUIP.get_mode(0));
		}
	}

	public String get_SHELF() { return SHELF; }
	public String get_siteid() { return siteid; }
	public String get_sitename() { return sitename; }
	public String get_location() { return location; }
	public String get_primary() { return primary; }
	public String get_tidc() { return tidc; }
	public String get_fltrtimer() { return fltrtimer; }
	public String get_actfltrtimer() { return actfltrtimer; }

	public String get_nemode() { return nemode; }
	public String get_ndpmode() { return ndpmode; }
	public String get_ALMCORR() { return almcorr; }
	public String get_shelfsynch() { return shelfsynch; }
	public String get_alarminfo() { return alarminfo; }
	public String get_docautodellos() { return docautodellos; }
	public String get_autoprovfac() { return autoprovfac; }
	public String get_tcaSup() { return tcaSup; }

	public String get_ipaddr() { return ipaddr; }

	public String get_netarea() { return netarea; }

	public String get_mode() { return mode; }

    /**
     * _lastMessage is read before the hand-off, so the date comes from the last command sent.
     */
    public void end() {
        final Date date = _lastMessage.getDateObject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The UI is updated only if this step is still the one selected, so a finished
                // refresh does not overwrite another step's view.
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_done(date);
            }
        });
    }

    public void errorEnd() {
        // _lastMessage is the last command sent; the later retrieves still run after a failure.
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_failed(message);
            }
        });
    }

    /**
     * RTRV-SHELF runs first, because it decides create mode and the shelf the other retrieves
     * are sent to.
     */
    public boolean start() {

        // initialize before refreshing any of the boxes
        refreshPassed = true;

        // If RTRV-SHELF fails, the parse is skipped and create mode keeps its value from the
        // previous refresh.
        if (send_RTRV_SHELF()) parse_RTRV_SHELF();

        // In create mode there is no shelf yet, so the other retrieves are not sent.
        if (!_drawer._isCreateMode) {
        	if (send_RTRV_SYS()) parse_RTRV_SYS();

        	if (send_RTRV_IP()) parse_RTRV_IP();

        	if (send_RTRV_OSPF_CIRCUIT()) parse_RTRV_OSPF_CIRCUIT();

        	if (send_RTRV_AUTOEQUIP()) parse_RTRV_AUTOEQUIP();
        }

        return refreshPassed;
    }
}
