/*
 * Implements a wait/notify event that threads wait on until it is signalled, pulsed or closed.
 * signal() leaves the state SIGNALLED, pulse() signals and at once falls back to FAILED, reset()
 * clears it, and close() sets ABANDONED for good. After close(), signal, pulse and reset return
 * false and every wait returns ABANDONED. In manual-reset mode waiters are woken with notifyAll
 * and the signal stays set. Otherwise one waiter is notified and, through m_bWaitSetState, that
 * waiter resets the state as it leaves.
 */
package craft.base.fwk.util;

public final class SignalledEvent {
	public static final int FAILED = 0x00;
	public static final int ABANDONED = 0x01;
	public static final int SIGNALLED = 0x02;
	public static final int TIMEDOUT = 0x04;

	private int m_nState = FAILED;
	/**
	 * When true, the next waiter to leave waitForSignal sets the state back to FAILED, consuming
	 * the signal. An event created signalled sets it even in manual-reset mode, so its first
	 * waiter consumes that first signal.
	 */
	private boolean m_bWaitSetState = false;
	private boolean m_bManualReset = false;
	/**
	 * Counts pulse() calls, so that a waiter tells a pulse from a spurious wakeup.
	 */
	private int m_nPulses = 0;
	private String m_strDebug;

	/**
	 * Numbers instances for the tag in log lines; read and advanced under the class lock.
	 */
	private static int gnInstCnt = 1;

	public static boolean logEvents = false;

	public SignalledEvent() {
	  this(Integer.toString(nextInstCnt()), false, false);
	}

	private SignalledEvent(String strDebug) {
	  this(strDebug, false, false);
	}

	public SignalledEvent(String strDebug, boolean bManualReset,
							boolean bInitialize) {
	  this(bManualReset, bInitialize);
	  // Replaces the number the delegated constructor assigned.
	  m_strDebug = strDebug;
	}

	public SignalledEvent(boolean bManualReset, boolean bInitState) {
	  m_bManualReset = bManualReset;
	  m_bWaitSetState = false;
	  if (bInitState) {
		m_bWaitSetState = true;
		state(SIGNALLED);
	  } else {
		state(FAILED);
	  }
	  m_strDebug = Integer.toString(nextInstCnt());
	}

	public synchronized void close() {
	  state(ABANDONED);
	  notifyAll();
	}

	public static void logEvents() {
	  logEvents = !logEvents;
	}

	private synchronized static int nextInstCnt() {
	  int nNextCnt = gnInstCnt++;
	  return nNextCnt;
	}

	/**
	 * Waiters wake only after this method releases the lock, and by then the state is FAILED
	 * again. They recognise the pulse by the changed m_nPulses count instead.
	 */
	public synchronized boolean pulse() {
	  boolean bOk = (state() != ABANDONED);
	  if (bOk) {
		m_bWaitSetState = false;
		state(SIGNALLED);
		m_nPulses++;
		if (m_bManualReset) {
		  if (logEvents) {
			System.out.println("<" + m_strDebug + ">" +
				" pulse()<notifyAll()> " + "\n");
		  }
		  notifyAll();
		} else {
		  if (logEvents) {
			System.out.println("<" + m_strDebug + ">" + " pulse()<notify()> " +
							   "\n");
		  }
		  notify();
		}
		state(FAILED);
	  }

	  return (bOk);
	}

	public synchronized boolean reset() {
	  boolean bOk = (state() != ABANDONED);

	  if (bOk) {
		if (logEvents) {
		  System.out.println("<" + m_strDebug + ">" + " reset()" +
							 "\n");
		}
		m_bWaitSetState = false;
		state(FAILED);
	  }

	  return (bOk);
	}

	/**
	 * Rounds up to a whole millisecond for Object.wait: (5, 1) gives 6, while (5, 0) stays 5.
	 */
	private static long roundNextMillis(long milliseconds, int nanos) throws
		IllegalArgumentException {
	  if (nanos < 0 && nanos > 999999) {
		throw new IllegalArgumentException();
	  }
	  long lNextMillis = milliseconds;
	  if (nanos > 0) {
		lNextMillis += 1;
	  }
	  return lNextMillis;
	}

	public synchronized boolean signal() {
	  boolean bOk = (state() != ABANDONED);
	  if (bOk) {
		m_bWaitSetState = false;
		state(SIGNALLED);
		if (m_bManualReset) {
		  if (logEvents) {
			System.out.println("<" + m_strDebug + ">" +
				" signal()<notifyAll()> " + toString(state()) + "\n");
		  }
		  notifyAll();
		} else {
		  if (logEvents) {
			System.out.println("<" + m_strDebug + ">" + " signal()<notify()> " +
							   toString(state()) +
							   "\n");
		  }
		  // Auto-reset: the single waiter that notify wakes will consume the signal.
		  m_bWaitSetState = true;
		  notify();
		}
	  }
	  return (bOk);
	}

	private int state() {
	  return m_nState;
	}

	private void state(int nState) {
	  m_nState = nState;
	}

	public String toString() {
	  return toString(state());
	}

	private String toString(int nState) {
	  String strState = null;
	  switch (nState) {
		case FAILED:
		  strState = "Failed";
		  break;
		case ABANDONED:
		  strState = "Abandoned";
		  break;
		case SIGNALLED:
		  strState = "Signalled";
		  break;
		case TIMEDOUT:
		  strState = "Timedout";
		  break;
		default:
		  break;
	  }
	  return "SignalledEvent: State->" + strState;
	}

	public synchronized int waitForSignal() throws InterruptedException {
	  int nState = state();
	  if (logEvents) {
		System.out.println("<" + m_strDebug + ">" +
						   " Entering waitForSignal() " + toString(nState) +
						   "\n");
	  }
	  // An event that is already signalled returns without waiting. A wakeup that finds no signal,
	  // no pulse and no close() waits again, such as a spurious one or one whose auto-reset signal
	  // another waiter took first.
	  if (nState != ABANDONED) {
		if (nState != SIGNALLED) {
		  try {
			int nPulses = m_nPulses;
			// The loop ends on a signal, a pulse, or close(), which leaves the state ABANDONED.
			do {
			  wait();
			} while (state() == FAILED && nPulses == m_nPulses);
			nState = SIGNALLED;
		  } catch (IllegalArgumentException oIllArgEx) {
			nState = FAILED;
		  }
		}
		if (state() == ABANDONED) {
		  nState = ABANDONED;
		} else {
		  // Auto-reset signals are consumed here; a manual-reset signal stays until reset().
		  if (m_bWaitSetState) {
			state(FAILED);
		  }
		}
	  }
	  if (logEvents) {
		System.out.println("<" + m_strDebug + ">" +
						   " Leaving waitForSignal() " + toString(nState) +
						   "\n");
	  }
	  return (nState);
	}

	public synchronized int waitForSignal(long lTimeout) throws
		InterruptedException {
	  return (waitForSignal(lTimeout, 0));
	}

	public synchronized int waitForSignal(long lTimeout, int nNanos) throws
		InterruptedException {
	  int nState = state();
	  long lTimeWaiting = 0;
	  if (logEvents) {
		System.out.println("<" + m_strDebug + ">" +
						   " Entering waitForSignal(lTimeout = " +
						   Long.toString(lTimeout) + ",nNanos = " +
						   Integer.toString(nNanos) + ") " +
						   toString(nState) +
						   "\n");
	  }
	  if (nState != ABANDONED) {
		long lRoundedTimeout = roundNextMillis(lTimeout, nNanos);
		// A zero timeout only polls: the result is TIMEDOUT unless the event is already signalled.
		if (lRoundedTimeout == 0) {
		  if (nState != SIGNALLED) {
			nState = TIMEDOUT;
		  }
		} else {
		  if (nState != SIGNALLED) {
			try {
			  long lPreWaitTime = System.nanoTime();
			  int nPulses = m_nPulses;
			  long lDeltaTime = 0;
			  // As in waitForSignal(), a wakeup with no signal, pulse or close() waits out the rest
			  // of the timeout.
			  do {
				// A negative timeout makes wait throw IllegalArgumentException, which ends up as
				// FAILED.
				wait(lRoundedTimeout - lDeltaTime);
				long lPostWaitTime = System.nanoTime();
				// Elapsed time rounded up to whole milliseconds: 1.2 ms gives (1200000 + 999999) /
				// 1000000 = 2, and the next wait is shortened by that amount.
				lDeltaTime = (lPostWaitTime - lPreWaitTime + 999999L) / 1000000L;
			  } while (state() == FAILED && nPulses == m_nPulses && lDeltaTime < lRoundedTimeout);

			  nState = SIGNALLED;
			  // If the state is not SIGNALLED after the loop, a pulse or the deadline ended the
			  // wait; only the deadline makes the result TIMEDOUT.
			  if (state() != SIGNALLED) {
				if (lDeltaTime >= lRoundedTimeout)
				  nState = TIMEDOUT;
			  }
			  lTimeWaiting = lDeltaTime;
			} catch (IllegalArgumentException oIllArgEx) {
			  nState = FAILED;
			}
		  }
		}
		if (state() == ABANDONED) {
		  nState = ABANDONED;
		} else {
		  if (m_bWaitSetState) {
			state(FAILED);
		  }
		}
	  }
	  if (logEvents) {
		System.out.println("<" + m_strDebug + ">" +
						   " Leaving waitForSignal(lTimeout = " +
						   Long.toString(lTimeout) + ",nNanos = " +
						   Integer.toString(nNanos) +
						   ") Time waiting = " + Long.toString(lTimeWaiting) +
						   " msec - " +
						   toString(nState) +
						   "\n");
	  }
	  return (nState);
	}

}
