/*
 * Refreshes the NE Configuration step by sending TL1 retrieves over the inherited session and
 * copying reply columns into string fields, which the drawer reads through the getters. start
 * sends RTRV-SHELF first. Its parse sets the drawer's _isCreateMode and the SHELF number that
 * RTRV-SYS, RTRV-IP and RTRV-TL1GW are addressed to. Every send stores its command in
 * _lastMessage, so end and errorEnd report the date or error text of the last command sent. They
 * call the drawer on the Swing thread only while this step is still the selected one. One flag,
 * refreshPassed, collects failures across all sends.
 */
package craft.ome.ocp.app.slat.neConfig.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.tl1.cmds.RTRV_TL1GW;
import craft.ome.ocp.app.slat.neConfig.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Reads the shelf (RTRV-SHELF) and, once the shelf exists, its system options (RTRV-SYS), shelf
 * IP address (RTRV-IP) and TL1 gateway roles (RTRV-TL1GW) into fields that the drawer reads
 * after end(). A retrieved shelf ends the drawer's create mode; no shelf puts it back in create
 * mode, where Apply enters the shelf.
 */
public class RefreshAction extends SlatAction {

    /**
     * Source of the container, navigation selection and step index; parse_RTRV_SHELF writes the
     * drawer's _isCreateMode.
     */
    private OverGenDraw _drawer;
    /**
     * Read once at construction; only send_RTRV_SHELF uses it, whereas parse_RTRV_SHELF reads the
     * selection again at parse time.
     */
    private int _selectedShelfNumber = 0;
    /**
     * True for a node that is not a consolidated NE node, or for an NE node. Outside this view,
     * RTRV-SHELF is addressed to one shelf.
     */
    private boolean _neView = false;
    private Node _navTreeNode = null;

	public RefreshAction(OverGenDraw drawer, Processor processor) {

		super(processor);

        _drawer = drawer;
        _navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
        // Example: a non-consolidated node gives true; a consolidated NE node gives true; a
        // consolidated node that is not an NE node gives false.
        _neView = ((_navTreeNode.isConsolidatedNeNode() == false) || (_navTreeNode.isNeNode()));
        _selectedShelfNumber = drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}

	/**
	 * Reset by start. Once any send clears it, each later send still goes out but returns false,
	 * so its parse is skipped.
	 */
	protected boolean refreshPassed = true;

	/**
	 * Each send builds a fresh command, so a parse reads only the reply to the latest send.
	 */
	protected RTRV_SHELF cmd_RTRV_SHELF = null;
	protected RTRV_SYS cmd_RTRV_SYS = null;
	protected RTRV_IP cmd_RTRV_IP = null;
	protected RTRV_TL1GW cmd_RTRV_TL1GW = null;

	// RTRV-SHELF; SHELF holds the shelf number only ("1" for SHELF-1)
	protected String SHELF;
	protected String siteid;
	protected String sitename;
	protected String location;
	protected String baynum;
	protected String fic;
	protected String subnetname;
	protected String om5000_neId;
	protected String om5000_primary_IP;
	protected String primary;
	protected String tidc;
	protected String fltrtimer;
	protected String actfltrtimer;

	// RTRV-SYS
	protected String nemode;
	protected String gcc0mode;
	protected String ndpmode;
	protected String almcorr;
	protected String shelfsynch;
	protected String provcurrentinfo;
	protected String docautodellos;
	protected String autoprovfac;
	protected String fillermgmt;
	protected String tcaSup;
	protected String otnpathwtr;
	protected String lfaenable;
	protected String lfaraisetime;
	protected String lfacleartime;
	protected String lfathreshold;
	protected String eth10Gmapping;

	// RTRV-IP
	protected String ipaddr;

	// RTRV-TL1GW
	protected String gne;
	protected String rne;

	/**
	 * Sends cmd and reports a failure (no reply or DENY) to the container. Returns the overall
	 * flag, so after any earlier failure the parse after it is skipped.
	 */
	private boolean send(TL1_Message_Def cmd, String name) {
        // Stored before sending, so errorEnd reports this command even when it gets no reply.
        _lastMessage = cmd;

        // A null result means no reply. It is logged and reported, and the overall flag is
        // cleared.
        if (_tl1Session.sendTL1Command(cmd) == null) {
            System.out.println("error sending " + name);
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        } else if (cmd.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

        return refreshPassed;
	}

	/**
	 * Null-safe toString; reply columns may be absent, and the fields then stay null.
	 */
	private static String s(Object o) {
		return (o == null ? null : o.toString());
	}

	/**
	 * False while no shelf number is known ("0" and "-1" mean none), so the shelf's other
	 * retrieves are not sent.
	 */
	private boolean isShelfKnown() {
		// Example: SHELF "2" gives true; null (no shelf line matched) or "0" gives false.
		return get_SHELF() != null && !get_SHELF().equals("0") && !get_SHELF().equals("-1");
	}

	protected boolean send_RTRV_SHELF() {
		cmd_RTRV_SHELF = new RTRV_SHELF();
        // Example: outside NE view with shelf 3 selected, the AID becomes "SHELF-3-ALL"; in NE
        // view, sendData[1] keeps the command's default.
        if (_neView == false) cmd_RTRV_SHELF.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		return send(cmd_RTRV_SHELF, "RTRV_SHELF");
	}

	/**
	 * Takes the line of the selected shelf, or the first line while no shelf is selected. A shelf
	 * found ends create mode; none found means the shelf has to be created.
	 */
	protected void parse_RTRV_SHELF() {
		// Cleared first, so a shelf that is not found leaves no values from an earlier refresh.
		SHELF = null;
		siteid = null;
		sitename = null;
		location = null;
		baynum = null;
		fic = null;
		subnetname = null;
		om5000_neId = null;
		om5000_primary_IP = null;
		primary = null;
		tidc = null;
		fltrtimer = null;
		actfltrtimer = null;

		// the shelf selected now (none before this step first found one)
		int selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
		int line = -1;
		int payloadLineCount = cmd_RTRV_SHELF.getPayloadLineCount();
		// The loop ends at the first match because line stops being -1. With no shelf selected
		// (0), the first line with a non-null AID wins.
		for (int i = 0; i < payloadLineCount && line == -1; i++) {
			String aid = s(cmd_RTRV_SHELF.get_SHELF(i));
			if (aid == null) continue;
			// Example: selected shelf 2 matches only the AID "SHELF-2".
			if (selectedShelfNumber == 0 || aid.equals("SHELF-" + selectedShelfNumber)) line = i;
		}

		if (line != -1) {
			String aid = s(cmd_RTRV_SHELF.get_SHELF(line));
			// Keeps the text after the last '-', for example "SHELF-12" becomes "12".
			SHELF = aid.substring(aid.lastIndexOf('-') + 1);
			siteid = s(cmd_RTRV_SHELF.get_siteid(line));
			sitename = s(cmd_RTRV_SHELF.get_sitename(line));
			location = s(cmd_RTRV_SHELF.get_location(line));
			baynum = s(cmd_RTRV_SHELF.get_baynum(line));
			fic = s(cmd_RTRV_SHELF.get_fic(line));
			subnetname = s(cmd_RTRV_SHELF.get_subnetname(line));
			om5000_neId = s(cmd_RTRV_SHELF.get_om5000_neId(line));
			om5000_primary_IP = s(cmd_RTRV_SHELF.get_om5000_primary_IP(line));
			primary = s(cmd_RTRV_SHELF.get_primary(line));
			tidc = s(cmd_RTRV_SHELF.get_tidc(line));
			fltrtimer = s(cmd_RTRV_SHELF.get_fltrtimer(line));
			actfltrtimer = s(cmd_RTRV_SHELF.get_actfltrtimer(line));
		}
		// No matching line, including an empty reply, puts the drawer in create mode. If
		// RTRV-SHELF failed, this parse is skipped and the flag keeps its earlier value for
		// start's check.
		_drawer._isCreateMode = (line == -1);
	}

	protected boolean send_RTRV_SYS() {
		// Only nemode is cleared here; the other RTRV-SYS fields keep their last parsed values
		// until a reply overwrites them.
		nemode = null;
		cmd_RTRV_SYS = new RTRV_SYS();
		// Returning false here skips the parse without clearing refreshPassed, so an unknown shelf
		// is not reported as a failure.
		if (!isShelfKnown()) return false;
		// Example: SHELF "1" addresses the command to "SHELF-1".
		cmd_RTRV_SYS.sendData[1] = "SHELF-" + get_SHELF();
		return send(cmd_RTRV_SYS, "RTRV_SYS");
	}

	protected void parse_RTRV_SYS() {
		// Only the first payload line is read; an empty reply leaves the fields as they were.
		if (cmd_RTRV_SYS.getPayloadLineCount() >= 1) {
			nemode = s(cmd_RTRV_SYS.get_nemode(0));
			gcc0mode = s(cmd_RTRV_SYS.get_gcc0mode(0));
			ndpmode = s(cmd_RTRV_SYS.get_ndpmode(0));
			almcorr = s(cmd_RTRV_SYS.get_ALMCORR(0));
			shelfsynch = s(cmd_RTRV_SYS.get_shelfsynch(0));
			provcurrentinfo = s(cmd_RTRV_SYS.get_provcurrentinfo(0));
			docautodellos = s(cmd_RTRV_SYS.get_docautodellos(0));
			autoprovfac = s(cmd_RTRV_SYS.get_autoprovfac(0));
			fillermgmt = s(cmd_RTRV_SYS.get_fillermgmt(0));
			tcaSup = s(cmd_RTRV_SYS.get_tcaSup(0));
			otnpathwtr = s(cmd_RTRV_SYS.get_otnpathwtr(0));
			lfaenable = s(cmd_RTRV_SYS.get_lfaenable(0));
			lfaraisetime = s(cmd_RTRV_SYS.get_lfaraisetime(0));
			lfacleartime = s(cmd_RTRV_SYS.get_lfacleartime(0));
			lfathreshold = s(cmd_RTRV_SYS.get_lfathreshold(0));
			eth10Gmapping = s(cmd_RTRV_SYS.get_eth10Gmapping(0));
		}
	}

	protected boolean send_RTRV_IP() {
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
        // payloadLines is read directly; column 0 of each line holds the AID.
        ArrayList<Object[]> payloadLines = cmd_RTRV_IP.payloadLines;
        for (int i = 0; i < payloadLines.size(); i++) {
        	String aidString = s(payloadLines.get(i)[0]);
        	// Each line whose AID starts with "SHELF" overwrites ipaddr, so the last such line
        	// sets the value.
        	if (aidString != null && aidString.startsWith("SHELF")) {
        		ipaddr = s(cmd_RTRV_IP.get_ipaddr(i));
        	}
        }
	}

	protected boolean send_RTRV_TL1GW() {
		// Both roles are cleared before the shelf check, so they stay null when no shelf is known.
		gne = null;
		rne = null;
		cmd_RTRV_TL1GW = new RTRV_TL1GW();
		if (!isShelfKnown()) return false;
		cmd_RTRV_TL1GW.sendData[1] = "SHELF-" + get_SHELF();
		return send(cmd_RTRV_TL1GW, "RTRV_TL1GW");
	}

	protected void parse_RTRV_TL1GW() {
		// Roles come from the first payload line only.
		if (cmd_RTRV_TL1GW.getPayloadLineCount() >= 1) {
			gne = s(cmd_RTRV_TL1GW.get_gne(0));
			rne = s(cmd_RTRV_TL1GW.get_rne(0));
		}
	}

	public String get_SHELF() { return SHELF; }
	public String get_siteid() { return siteid; }
	public String get_sitename() { return sitename; }
	public String get_location() { return location; }
	public String get_baynum() { return baynum; }
	public String get_fic() { return fic; }
	public String get_subnetname() { return subnetname; }
	public String get_om5000_neId() { return om5000_neId; }
	public String get_om5000_primary_IP() { return om5000_primary_IP; }
	public String get_primary() { return primary; }
	public String get_tidc() { return tidc; }
	public String get_fltrtimer() { return fltrtimer; }
	public String get_actfltrtimer() { return actfltrtimer; }

	public String get_nemode() { return nemode; }
	public String get_gcc0mode() { return gcc0mode; }
	public String get_ndpmode() { return ndpmode; }
	public String get_ALMCORR() { return almcorr; }
	public String get_shelfsynch() { return shelfsynch; }
	public String get_provcurrentinfo() { return provcurrentinfo; }
	public String get_docautodellos() { return docautodellos; }
	public String get_autoprovfac() { return autoprovfac; }
	public String get_fillermgmt() { return fillermgmt; }
	public String get_tcaSup() { return tcaSup; }
	public String get_otnpathwtr() { return otnpathwtr; }
	public String get_lfaenable() { return lfaenable; }
	public String get_lfaraisetime() { return lfaraisetime; }
	public String get_lfacleartime() { return lfacleartime; }
	public String get_lfathreshold() { return lfathreshold; }
	public String get_eth10Gmapping() { return eth10Gmapping; }

	public String get_ipaddr() { return ipaddr; }

	public String get_gne() { return gne; }
	public String get_rne() { return rne; }

    public void end() {
        // The date is read on the calling thread, before the runnable is queued, so the value is
        // fixed even if _lastMessage changes.
        final Date date = _lastMessage.getDateObject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // A refresh that finishes after the user selected another step does not update
                // this drawer.
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_done(date);
            }
        });
    }

    public void errorEnd() {
        // The error text of the last command sent is captured before the runnable is queued.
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

        // RTRV-SHELF decides create mode and the shelf number, so it has to run before the other
        // three retrieves.
        if (send_RTRV_SHELF()) parse_RTRV_SHELF();

        // In create mode there is no shelf to address, so the system, IP and gateway retrieves are
        // not sent.
        if (!_drawer._isCreateMode) {
        	if (send_RTRV_SYS()) parse_RTRV_SYS();

        	if (send_RTRV_IP()) parse_RTRV_IP();

        	if (send_RTRV_TL1GW()) parse_RTRV_TL1GW();
        }

        // False if any send had no reply or was denied.
        return refreshPassed;
    }
}
