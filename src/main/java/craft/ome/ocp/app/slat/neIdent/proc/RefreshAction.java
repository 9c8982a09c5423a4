package craft.ome.ocp.app.slat.neIdent.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.nav.Node;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.RTRV_ALM_ALL;
import craft.base.fwk.tl1.cmds.RTRV_CLLI;
import craft.base.fwk.tl1.cmds.RTRV_HDR;
import craft.base.fwk.tl1.cmds.RTRV_INVENTORY;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_NETYPE;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.ome.ocp.app.slat.neIdent.draw.OverGenDraw;

import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Reads the NE identification: NE type and software release (RTRV-NETYPE), NE name (the TID in
 * the RTRV-HDR reply header) and CLLI (RTRV-CLLI). It also sends RTRV-SHELF, RTRV-INVENTORY,
 * RTRV-ALM-ALL and RTRV-IP, whose replies only subclasses read. The drawer reads the values
 * through the getters after end().
 */
public class RefreshAction extends SlatAction {

    private OverGenDraw _drawer;
    private int _selectedShelfNumber = 0;
    private boolean _neView = false;
    /**
     * Protected so subclasses can read the node that was selected when the action was built.
     */
    protected Node _navTreeNode = null;

	public RefreshAction(OverGenDraw drawer, Processor processor) {

		super(processor);

        _drawer = drawer;
        _navTreeNode = _drawer._craftContainer.getSelectedTreeNode();
        // A plain node, or the NE node itself, uses the command's own default target; only other
        // consolidated nodes are limited to the selected shelf.
        _neView = ((_navTreeNode.isConsolidatedNeNode() == false) || (_navTreeNode.isNeNode()));
        // Taken once, at construction. Later shelf selections do not change the AIDs sent.
        _selectedShelfNumber = drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}

	/**
	 * Stays false once any command fails; it is reset only in start.
	 */
	protected boolean refreshPassed = true;

	protected RTRV_NETYPE cmd_RTRV_NETYPE = null;
	protected RTRV_HDR cmd_RTRV_HDR = null;
	protected RTRV_CLLI cmd_RTRV_CLLI = null;
	protected RTRV_SHELF cmd_RTRV_SHELF = null;
	protected RTRV_INVENTORY cmd_RTRV_INVENTORY = null;
	protected RTRV_ALM_ALL cmd_RTRV_ALM_ALL = null;
	protected RTRV_IP cmd_RTRV_IP = null;

	/**
	 * The shelf variant ("14-SLOT", "32-SLOT", ...) that subclasses work out for the inventory
	 * check; not shown on the screen.
	 */
	protected String neType;

	// NE type column of RTRV-NETYPE (COP, OBP, CHA), shown in the NE Type box
	protected String netype;
	protected String swIssue;
	protected String sid;
	protected String clli;

	/**
	 * Sends cmd and reports a failure (no reply or DENY) to the container. Returns the overall
	 * flag, so after any earlier failure the parse after it is skipped.
	 */
	private boolean send(TL1_Message_Def cmd, String name) {
        _lastMessage = cmd;

        // A null reply means nothing came back. A reply that did arrive is checked for DENY,
        // ignoring case.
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

	protected boolean send_RTRV_NETYPE() {
		// Both are cleared before sending, so a failed or empty reply leaves them null.
		netype = null;
		swIssue = null;
		cmd_RTRV_NETYPE = new RTRV_NETYPE();
		return send(cmd_RTRV_NETYPE, "RTRV_NETYPE");
	}

	protected void parse_RTRV_NETYPE() {
		// one positional line: vendor, model, NE type, software issue
		if (cmd_RTRV_NETYPE.getPayloadLineCount() >= 1) {
			// The null check keeps a missing column as null rather than the text "null".
			Object o = cmd_RTRV_NETYPE.get_neType(0); netype = (o == null ? null : o.toString());
			o = cmd_RTRV_NETYPE.get_swIssue(0); swIssue = (o == null ? null : o.toString());
		}
	}

	protected boolean send_RTRV_HDR() {
		sid = null;
		cmd_RTRV_HDR = new RTRV_HDR();
		return send(cmd_RTRV_HDR, "RTRV_HDR");
	}

	/**
	 * The NE name is the source identifier (TID) in the reply header.
	 */
	protected void parse_RTRV_HDR() {
		// Only the first partial response is read. With none, sid stays null.
		if (!cmd_RTRV_HDR.partialResponses.isEmpty()) {
			sid = cmd_RTRV_HDR.partialResponses.get(0).getSid();
		}
	}

	protected boolean send_RTRV_CLLI() {
		clli = null;
		cmd_RTRV_CLLI = new RTRV_CLLI();
		return send(cmd_RTRV_CLLI, "RTRV_CLLI");
	}

	protected void parse_RTRV_CLLI() {
		if (cmd_RTRV_CLLI.getPayloadLineCount() >= 1) {
			Object o = cmd_RTRV_CLLI.get_clli(0); clli = (o == null ? null : o.toString());
		}
	}

	protected boolean send_RTRV_SHELF() {
		cmd_RTRV_SHELF = new RTRV_SHELF();
        // For example, shelf 3 gives "SHELF-3-ALL".
        if (_neView == false) cmd_RTRV_SHELF.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		return send(cmd_RTRV_SHELF, "RTRV_SHELF");
	}

	protected boolean send_RTRV_INVENTORY() {
		cmd_RTRV_INVENTORY = new RTRV_INVENTORY();
        // Same targeting as send_RTRV_SHELF: "SHELF-n-ALL" outside the NE view, the command's own
        // default otherwise.
        if (_neView == false) cmd_RTRV_INVENTORY.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		return send(cmd_RTRV_INVENTORY, "RTRV_INVENTORY");
	}

	/**
	 * The base screen shows nothing from the inventory; subclasses read it.
	 */
	protected void parse_RTRV_INVENTORY() {
	}

	protected boolean send_RTRV_ALM_ALL() {
		cmd_RTRV_ALM_ALL = new RTRV_ALM_ALL();
        // Same shelf targeting as send_RTRV_SHELF.
        if (_neView == false) cmd_RTRV_ALM_ALL.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		return send(cmd_RTRV_ALM_ALL, "RTRV_ALM_ALL");
	}

	/**
	 * The base screen shows nothing from the alarms; subclasses read them.
	 */
	protected void parse_RTRV_ALM_ALL() {
	}

	protected boolean send_RTRV_IP() {
		cmd_RTRV_IP = new RTRV_IP();
        // Same shelf targeting as send_RTRV_SHELF.
        if (_neView == false) cmd_RTRV_IP.sendData[1] = "SHELF-" + _selectedShelfNumber + "-ALL";
		return send(cmd_RTRV_IP, "RTRV_IP");
	}

	/**
	 * The base screen shows nothing from the IP interfaces; subclasses read them.
	 */
	protected void parse_RTRV_IP() {
	}

	/**
	 * @return the NE type (COP, OBP, CHA)
	 */
	public String get_neType() {
		// Returns netype, the NE type column, not the neType field.
		return this.netype;
	}

	/**
	 * @return the software release running on the NE
	 */
	public String get_swIssue() {
		return this.swIssue;
	}

	/**
	 * @return the NE name (TID)
	 */
	public String get_sid() {
		return this.sid;
	}

	/**
	 * @return the CLLI code
	 */
	public String get_clli() {
		return this.clli;
	}

    /**
     * _lastMessage is read before the hand-off, so the date comes from the last command sent.
     */
    public void end() {
        // Read on the calling thread, before the hand-off to the event thread.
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
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_failed(message);
            }
        });
    }

    /**
     * Reads NE type and release, NE name and CLLI; after the first failure no later reply is
     * parsed.
     */
    public boolean start() {

        // initialize before refreshing any of the boxes
        refreshPassed = true;

        // start never calls send_RTRV_SHELF, send_RTRV_INVENTORY, send_RTRV_ALM_ALL or
        // send_RTRV_IP.
        if (send_RTRV_NETYPE()) parse_RTRV_NETYPE();

        // After an earlier failure this is still sent, but its reply is not parsed.
        if (send_RTRV_HDR()) parse_RTRV_HDR();

        if (send_RTRV_CLLI()) parse_RTRV_CLLI();

        return refreshPassed;
    }
}
