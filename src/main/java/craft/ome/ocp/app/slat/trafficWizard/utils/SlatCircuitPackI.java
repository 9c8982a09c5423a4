package craft.ome.ocp.app.slat.trafficWizard.utils;

/**
 * Interface for SLAT Circuit Pack
 * 
 */
public interface SlatCircuitPackI {

	/**
	 * @return the slot from the currently displayed shelf of the traffic wizard.
	 */
	public int getSlot();
	/**
	 * PEC as reported for the hardware; rule checks compare it with exact or suffix matches.
	 */
	public String getPhysicalPec();
	/**
	 * Type token from the AID, the main key for RulesHelper rules.
	 */
	public String getType();
	public String getFullAID();
	public boolean isEmpty();
	public boolean isEditable();
	public boolean isProvisioned();
	public int getShelfId();
	public int getPort();
	public AidHelperI getFullAidAsHelper();
}
