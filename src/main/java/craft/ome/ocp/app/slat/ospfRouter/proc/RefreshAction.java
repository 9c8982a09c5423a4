package craft.ome.ocp.app.slat.ospfRouter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_ROUTER;
import craft.ome.ocp.app.slat.ospfRouter.draw.OverGenDraw;

import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Reads the OSPF router of the selected shelf (RTRV-OSPF-ROUTER::SHELF-n) and keeps its values in
 * fields that the drawer reads after end().
 */
public class RefreshAction extends SlatAction {

    private OverGenDraw _drawer;
    /**
     * Taken at construction and read again at each start, so a shelf change between refreshes is
     * picked up.
     */
    private int _selectedShelfNumber = 0;

	public RefreshAction(OverGenDraw drawer, Processor processor) {

		super(processor);

        _drawer = drawer;
        _selectedShelfNumber = drawer._craftContainer.craft_2.getSelectedShelfNumber();

	}

	/**
	 * Stays false once the command fails; it is reset only in start.
	 */
	boolean refreshPassed = true;

    /**
     * Replaced on every send; parse reads the reply of the latest one.
     */
    RTRV_OSPF_ROUTER cmd_RTRV_OSPF_ROUTER = null;

	/**
	 * Values from the last retrieve; null when the shelf has no router or the reply leaves a field
	 * out.
	 */
	protected String routerid;
	protected String routesummarisation;
	protected String asbr;
	protected String opaquefilter;
	protected String shelfrd;

    protected boolean send_RTRV_OSPF_ROUTER () {

		// set null values, so a shelf without router shows empty fields
    	routerid = null;
    	routesummarisation = null;
    	asbr = null;
    	opaquefilter = null;
    	shelfrd = null;

        cmd_RTRV_OSPF_ROUTER = new RTRV_OSPF_ROUTER();

        // The router belongs to one shelf, for example "SHELF-1".
        cmd_RTRV_OSPF_ROUTER.sendData[1] = "SHELF-" + _selectedShelfNumber;

        // Set before sending, so reportMessageFailure, end and errorEnd all read this command.
        _lastMessage = cmd_RTRV_OSPF_ROUTER;

        // A null reply or a "DENY" status, in any letter case, marks the refresh failed and
        // reports it. Any other status passes.
        if (_tl1Session.sendTL1Command(cmd_RTRV_OSPF_ROUTER) == null) {
            System.out.println("error sending RTRV_OSPF_ROUTER");
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        } else if (cmd_RTRV_OSPF_ROUTER.getLastStatus().equalsIgnoreCase("DENY")) {
            refreshPassed = false;
            _drawer._slatContainer.reportMessageFailure(_lastMessage);
        }

        return refreshPassed;
    }

	/**
	 * A shelf has at most one router; with several lines the last one wins.
	 */
	protected void parse_RTRV_OSPF_ROUTER() {
        ArrayList<Object[]> payloadLines = cmd_RTRV_OSPF_ROUTER.payloadLines;
        int payloadLineCount = payloadLines.size();
        for (int i = 0; i < payloadLineCount; i++) {
            // A null cell stays null instead of being turned into text, which would throw.
            Object o = cmd_RTRV_OSPF_ROUTER.get_routerid(i); if (o == null) routerid = null; else routerid = o.toString();
            o = cmd_RTRV_OSPF_ROUTER.get_routesummarisation(i); if (o == null) routesummarisation = null; else routesummarisation = o.toString();
            o = cmd_RTRV_OSPF_ROUTER.get_asbr(i); if (o == null) asbr = null; else asbr = o.toString();
            o = cmd_RTRV_OSPF_ROUTER.get_opaquefilter(i); if (o == null) opaquefilter = null; else opaquefilter = o.toString();
            o = cmd_RTRV_OSPF_ROUTER.get_shelfrd(i); if (o == null) shelfrd = null; else shelfrd = o.toString();
        }
    }

	public String get_routerid() {
		return this.routerid;
	}

	public String get_routesummarisation() {
		return this.routesummarisation;
	}

	public String get_asbr() {
		return this.asbr;
	}

	public String get_opaquefilter() {
		return this.opaquefilter;
	}

	public String get_shelfrd() {
		return this.shelfrd;
	}

    /**
     * _lastMessage is read before the hand-off, so the date comes from the command sent.
     */
    public void end() {
        final Date date = _lastMessage.getDateObject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // only bother calling this if we are still on same screen
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_done(date);
            }
        });
    }

    public void errorEnd() {
        // Taken before the hand-off, because a later send replaces _lastMessage.
        final String message = _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Skipped when another step has been selected meanwhile.
                if (_drawer._slatContainer.getSelectedStepIndex() == _drawer.getStepIndex()) _drawer.refreshButtonClicked_failed(message);
            }
        });
    }

    public boolean start() {

        // initialize before refreshing the box
        refreshPassed = true;
        // The shelf is read again here, so each refresh targets the shelf selected at that moment.
        _selectedShelfNumber = _drawer._craftContainer.craft_2.getSelectedShelfNumber();

        // refresh RTRV-OSPF-ROUTER box
        if (send_RTRV_OSPF_ROUTER()) parse_RTRV_OSPF_ROUTER();

        return refreshPassed;
    }
}
