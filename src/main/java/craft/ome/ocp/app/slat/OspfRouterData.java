package craft.ome.ocp.app.slat;

/**
 * The OSPF router of the shelf as RTRV-OSPF-ROUTER gives it. A null field was not retrieved
 * and is left out when the router is created again.
 */
class OspfRouterData {

	String routerId = null;
	String routerSummarisation = null;
	String asbr = null;

	/**
	 * Back to null, the "not retrieved" state, so none of these values is sent when the router is
	 * created.
	 */
	void clear() {
		routerId = null;
		routerSummarisation = null;
		asbr = null;
	}
}
