package craft.base.app.slat.fwk;

import craft.base.fwk.tl1.TL1Session;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The worker thread of one step. Actions are queued with putAction (from the Swing thread or from
 * an action that is running) and run one at a time in the order queued: start(), then end() when
 * start() returned true, else errorEnd(). It is a daemon thread, since nothing stops it.
 */
public class Processor extends Thread {

	/**
	 * Touched only in nextProcessorNumber, which is synchronized, so thread names stay unique:
	 * Processor-1, Processor-2 and so on.
	 */
	private static int processorCount = 0;

	private final TL1Session tl1Session;
	private final LinkedBlockingQueue<SlatActionInterface> actions = new LinkedBlockingQueue<SlatActionInterface>();

	public Processor(TL1Session tl1Session) {
		super("Processor-" + nextProcessorNumber());
		this.tl1Session = tl1Session;
		setDaemon(true);
	}

	private static synchronized int nextProcessorNumber() {
		return ++processorCount;
	}

	TL1Session getTL1Session() {
		return tl1Session;
	}

	/**
	 * Queues the action and returns at once; the action never runs inside this call, even when it
	 * is made on the processor thread.
	 */
	public void putAction(SlatActionInterface action) {
		if (action != null) {
			actions.add(action);
		}
	}

	public void run() {
		while (true) {
			SlatActionInterface action;
			try {
				// take() blocks while the queue is empty; an interrupt ends the thread, and
				// actions still queued never run.
				action = actions.take();
			} catch (InterruptedException e) {
				return;
			}
			process(action);
		}
	}

	/**
	 * An exception thrown by start() counts as a failure; one thrown by end() or errorEnd() is
	 * printed, and the processor goes on with the next action.
	 */
	private static void process(SlatActionInterface action) {
		boolean isOK;
		try {
			isOK = action.start();
		} catch (RuntimeException | Error e) {
			e.printStackTrace();
			isOK = false;
		}
		try {
			if (isOK) {
				action.end();
			} else {
				action.errorEnd();
			}
		} catch (RuntimeException | Error e) {
			e.printStackTrace();
		}
	}
}
