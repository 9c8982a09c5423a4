package craft.ome.app.slat;

/**
 * One IP static route as RTRV-IPSTATICRT lists it; the slat uses it to find the default gateway
 * (destination 0.0.0.0, mask 0.0.0.0) of a circuit.
 */
public class DefaultGatewayData {

	/**
	 * Fields start empty so the getters return null only after a setter is given null.
	 */
	private String ipAddress = "";
	private String netMask = "";
	private String nextHop = "";
	private String circuit = "";
	private String cost = "";
	private String shelfAid = "";

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getNetMask() {
		return netMask;
	}

	public void setNetMask(String netMask) {
		this.netMask = netMask;
	}

	public String getNextHop() {
		return nextHop;
	}

	public void setNextHop(String nextHop) {
		this.nextHop = nextHop;
	}

	public String getCircuit() {
		return circuit;
	}

	public void setCircuit(String circuit) {
		this.circuit = circuit;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getShelfAid() {
		return shelfAid;
	}

	public void setShelfAid(String shelfAid) {
		this.shelfAid = shelfAid;
	}
}
