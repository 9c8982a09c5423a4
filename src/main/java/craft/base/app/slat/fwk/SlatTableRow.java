package craft.base.app.slat.fwk;

/**
 * A fixed row of a SlatTableModel: a place at the top of the table for the first entity whose AID
 * starts with keyPrefix (for example "ILAN-1"). A fixed row that no entity takes is not listed.
 */
public class SlatTableRow {

	final String keyPrefix;
	/**
	 * This is a minimum: the row never has fewer cells than the model has columns.
	 */
	final int cellCount;

	public SlatTableRow(String keyPrefix, int cellCount) {
		this.keyPrefix = keyPrefix;
		this.cellCount = cellCount;
	}
}
