package craft.base.app.slat.fwk;

/**
 * A job that a Processor runs on its own thread: start() does the work (TL1 commands) and reports
 * success; the processor then calls end() after a success and errorEnd() after a failure. end() and
 * errorEnd() hand their results to the Swing thread themselves.
 */
public interface SlatActionInterface {

	/**
	 * Runs on the processor thread; false, or a thrown exception, leads to errorEnd() instead of
	 * end().
	 */
	boolean start();

	void end();

	void errorEnd();
}
