package craft.base.app.slat.fwk;

/**
 * One step as StepList collects it: the numbered title, the block reasons and the step object
 * (the panel). The empty-title entry without a step object ends the list.
 */
class StepInfo {

	private final String stepTitle;
	private final String[] blockReasons;
	private final Object stepObject;

	/**
	 * The reasons array is stored as given, not copied.
	 */
	StepInfo(String stepTitle, String[] blockReasons, Object stepObject) {
		this.stepTitle = stepTitle;
		this.blockReasons = blockReasons;
		this.stepObject = stepObject;
	}

	/**
	 * The form without a step object, used for the empty-title entry that ends the list.
	 */
	StepInfo(String stepTitle, String[] blockReasons) {
		this(stepTitle, blockReasons, null);
	}

	String getStepTitle() {
		return stepTitle;
	}

	String[] getBlockReasons() {
		return blockReasons;
	}

	Object getStepObject() {
		return stepObject;
	}
}
