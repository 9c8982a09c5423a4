package craft.base.app.slat.fwk;

/**
 * Descriptor of one slat step as the StepsData lists give it: its sub-index ("0" starts a new
 * step number), its title, the class of its panel and the reasons that can block it.
 */
public class StepXmlData {

	String stepSubIndex;
	String stepTitle;
	String stepClass;
	String[] blockReasons;

	/**
	 * The values are stored as given, with no checks; the sub-index stays a string.
	 */
	public StepXmlData(String stepSubIndex, String stepTitle, String stepClass, String[] blockReasons) {
		this.stepSubIndex = stepSubIndex;
		this.stepTitle = stepTitle;
		this.stepClass = stepClass;
		this.blockReasons = blockReasons;
	}
}
