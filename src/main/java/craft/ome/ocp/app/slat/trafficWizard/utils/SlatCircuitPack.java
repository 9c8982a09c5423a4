package craft.ome.ocp.app.slat.trafficWizard.utils;

/**
 * Circuit pack described by a full AID and a PEC; slot, port, shelf and type all come from the AID
 * helper.
 */
public class SlatCircuitPack implements SlatCircuitPackI, ConstantsI {

	protected AidHelperI aidHelper;
	protected String pec;
	protected boolean isEditable;
	protected boolean isProvisioned;

	public SlatCircuitPack(String fullAid, String pec) {
		this(fullAid, pec, false, false);
	}

	/**
	 * Constructs a new SlatCircuitPack object.
	 *
	 * @param fullAid  the full AID of the circuit pack
	 * @param pec      the PEC of the circuit pack
	 * @param isEditable true if the circuit pack is editable, false otherwise
	 * @param isProvisioned true if the circuit pack is provisioned, false otherwise
	 */
	public SlatCircuitPack(final String fullAid, final String pec, final boolean isEditable, final boolean isProvisioned) {
		// The AID is parsed once here; later getters read the helper without reparsing.
		this.aidHelper = AidHelperFactory.createAidHelper(fullAid);
		this.pec = pec;
		this.isEditable = isEditable;
		this.isProvisioned = isProvisioned;		
	}

	@Override
	public int getSlot() {
		return aidHelper.getSlot();
	}

	@Override
	public String getPhysicalPec() {
		return pec;
	}

	@Override
	public String getType() {
		return aidHelper.getType();
	}

	@Override
	public String getFullAID() {
		return aidHelper.getFullAid();
	}
	
	@Override
	public boolean isEmpty() {
		// A pack whose AID type is "EMPTY" reports empty; the PEC is not consulted.
		return "EMPTY".equals(aidHelper.getType());
	}
	
	@Override
	public String toString() {
		// Equals getFullAID(), so two packs with the same AID print alike whatever their PEC.
		return aidHelper.getFullAid();
	}

	@Override
	public boolean isEditable() {
		return isEditable;
	}

	@Override
	public boolean isProvisioned() {
		return isProvisioned;
	}

	@Override
	public int getShelfId() {
		return aidHelper.getShelfId();
	}

	@Override
	public int getPort() {
		return aidHelper.getPort();
	}

	@Override
	public AidHelperI getFullAidAsHelper() {
		return aidHelper;
	}

}
