package craft.base.app.slat.fwk;

/**
 * One column of a SlatTableModel: the TL1 parameter it shows (key) and its title (header).
 */
public class SlatTableColumn {

	final String key;
	final String header;

	/**
	 * Nothing is checked here; SlatTableModel shows an empty title for a null column.
	 */
	public SlatTableColumn(String key, String header) {
		this.key = key;
		this.header = header;
	}
}
