package craft.ome.ocp.app.slat.ospfRouter.proc;

import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.ospfRouter.draw.OverGenDraw;

/**
 * Also records whether the shelf has an OSPF router, which decides whether Apply (create) or
 * Delete is offered.
 */
public class OverRefreshAction extends RefreshAction {

	/**
	 * Stays false until a retrieve succeeds with at least one payload line.
	 */
	private boolean isOspfRouterDefined = false;

	public OverRefreshAction(OverGenDraw drawer, Processor processor) {
		super(drawer, processor);
	}

	/**
	 * Any payload line means the router exists; a failed retrieve leaves it undefined.
	 */
	protected boolean send_RTRV_OSPF_ROUTER() {
		// Reset before sending, because parse is skipped when the retrieve fails.
		isOspfRouterDefined = false;
		return super.send_RTRV_OSPF_ROUTER();
	}

	protected void parse_RTRV_OSPF_ROUTER() {
		super.parse_RTRV_OSPF_ROUTER();
		// Runs after the base parse; zero lines means the shelf has no router.
		isOspfRouterDefined = cmd_RTRV_OSPF_ROUTER.getPayloadLineCount() > 0;
	}

	public boolean is_OSPF_Router_Defined() {
		return isOspfRouterDefined;
	}
}
