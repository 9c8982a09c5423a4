package craft.base.app.slat.fwk;

import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;

/**
 * Base of the step actions. fire() queues the action on its step's Processor; start() then runs on
 * the processor thread and sends its TL1 commands through _tl1Session, keeping the command last
 * sent in _lastMessage for end(), errorEnd() and the failure report.
 */
public abstract class SlatAction implements SlatActionInterface {

	private final Processor _processor;
	protected TL1Session _tl1Session;
	protected TL1_Message_Def _lastMessage = null;

	public SlatAction(Processor processor) {
		_processor = processor;
		// A null processor leaves _tl1Session null, and fire() then throws NullPointerException.
		_tl1Session = processor == null ? null : processor.getTL1Session();
	}

	/** Queues this action on the processor; it runs later on the processor thread. */
	public void fire() {
		// Not run here: even when fired from the processor thread, the action waits behind those
		// queued before it.
		_processor.putAction(this);
	}

	public abstract boolean start();

	public abstract void end();

	public abstract void errorEnd();
}
