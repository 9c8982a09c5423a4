package craft.base.app.alarms.banner;

import craft.base.app.alarms.framework.AlarmCounts;
import craft.base.app.alarms.framework.AlarmSeverity;
import craft.base.fwk.event.CraftEvent;
import craft.base.fwk.event.CraftEventListener;
import craft.base.fwk.event.EventType;
import craft.base.fwk.gui.CraftApplication;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.state.CraftState;
import craft.base.fwk.state.STATE;
import craft.base.fwk.util.ComponentToolkit;
import craft.base.fwk.util.CraftDialogs;
import craft.base.fwk.util.ErrorReporting;
import craft.base.fwk.util.JMultiLineToolTip;
import craft.base.fwk.util.SpringUtilities;
import craft.base.fwk.util.ThreadControl;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JToolTip;
import javax.swing.SpringLayout;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/** Standard alarm banner implementation for Craft.
 *
 * It shows the number of alarms for each severity, a communication indicator,
 * a "Silence" button and the command history.
 *
 * @see AlarmCounts
 * @see AlarmSeverity*/
// Within this document, the word "acknowledge" has meaning related to alarms, and so should be used with caution.
public class AlarmBanner extends JPanel
							implements ActionListener, CraftApplication {
	private static final long serialVersionUID = 1L;

	/** The maximum length of history (for the combo box) before older entries are removed.*/
	private static final int MAX_COMMAND_HISTORY_LENGTH = 200;

	/** Marker entry kept as the last item of the history list, indicating that the end
	 * of the history list has been reached.*/
	private static final String END_OF_HISTORY = "----------------------------- End of History -----------------------------";


	/** Standard height used by each of the "edit choosers" on the banner.*/
	private static final int CHOOSER_HEIGHT = 25;

	/** Standard height used by each button on the banner.*/
	private static final int BUTTON_HEIGHT = 25;

	/** Standard height/width used by each square button on the banner.*/
	private static final int SQUARE_BUTTON = BUTTON_HEIGHT;

	/** Standard width used by each small button on the banner.*/
	private static final int BUTTON_WIDTH = 56; // standard button width used by each of the alarm buttons.

	/** Standard border width used by buttons on the banner.*/
	private static final int BORDER_WIDTH = 3;


	/** A copy of the standard background colour of this object. This is computed
	 * at construction using the method getBackground().*/
	private final Color INITIAL_BACKGROUND_COLOUR = getBackground();

	/** A copy of the standard font colour of this object. This is computed
	 * at construction using the method getForeground().*/
	private final Color INITIAL_FONT_COLOUR = getForeground();


	/** A button to show whether communication is present.*/
	private JButton lossOfCommunicationButton = null;

	/** A button to show the critical alarm count, as well as being used
	 * to acknowledge the critical count highlighting.*/
	private SeverityButton criticalButton = null;

	/** A button to show the major alarm count, as well as being used
	 * to acknowledge the major count highlighting.*/
	private SeverityButton majorButton = null;

	/** A button to show the minor alarm count, as well as being used
	 * to acknowledge the minor count highlighting.*/
	private SeverityButton minorButton = null;

	/** A button to show the warning alarm count, as well as being used
	 * to acknowledge the warning count highlighting.*/
	private SeverityButton warningButton = null;

	/** A button to acknowledge all alarm count highlighting.*/
	private JButton silenceButton = null;

	/** The command history.*/
	private JComboBox commandHistory = null;


	/** The content pane for this object.*/
	private CraftContainer myContainer = null;

	/** The listener that allows us to process events on the EventManager.*/
	private MyEventListener myEventListener = null;


	/** Indicates if communications is currently healthy.
	 * When <code>true</code>, communication is present to the
	 * Network Element.
	 * When <code>false</code>, communication is not present to the
	 * Network Element.*/
	private boolean communicationPresent = false;





	/** This is the only constructor. It initializes all variables and constructs the GUI
	 * used by the <code>launch()</code> method.*/
	public AlarmBanner()
	{
		super();

		createAndShowGUI();
	}

	/** Creates and shows the Alarm banner.
	 * This method should be run from the AWT event thread, in real-time, and must not hang.*/
    private void createAndShowGUI()
    {
    	  // SpringLayout needs makeCompactGrid below to place the components; without it they
    	  // would overlap at the origin.
    	  setLayout(new SpringLayout());

    	  add(getLossOfCommunicationButton());
    	  add(getCriticalButton());
    	  add(getMajorButton());
    	  add(getMinorButton());
    	  add(getWarningButton());

    	  add(getSilenceButton());
    	  add(getCommandHistory());

    	  // Now arrange them in a single row.
  	      SpringUtilities.makeCompactGrid(this, 1, getComponentCount(), 5, 5, 5, 5);
    }


	/** Class used for severity buttons (critical, major, minor, warning) that display a
	 * count of the alarms as part of their state.
	 * @invariant severity != null
	 * @invariant (count >= 0)*/
	private class SeverityButton extends JButton
	{
		/** Standard serial version identifier.*/
		private static final long serialVersionUID = 1L;


		/** The severity associated with this button.*/
		private AlarmSeverity severity;

		/** The number of alarms, at the corresponding severity.*/
		private int count;

		/** Creates the button and sets up all associated initial values. The text of
		 * the button is set with the default value ("-- " followed by the severity abbreviation).
		 * @param severity The severity associated with the button. Must not be <code>null</code>.
		 * @param actionCommand The action command associated with this severity button.
		 * @param listener The listener to be executed after the action event occurs.*/
		SeverityButton(AlarmSeverity severity, String actionCommand, ActionListener listener)
		{
			this.severity = severity;
			setActionCommand(actionCommand);
			addActionListener(listener);
			count = 0;
			setText("-- " + this.severity.getAbbreviation());
			// Fixing all four sizes keeps the button width constant as the count text changes.
			setHeightAndWidth(this, BUTTON_HEIGHT, BUTTON_WIDTH);
			setBorder(new EtchedBorder());
		}

		/** The user has acknowledged the button, by pressing on the button
		 * (or pressing the "Silence" button). This means that the background colour
		 * will return to the standard background value of the banner.
		 * If count == 0 at the time of acknowledgement, then the highlighted
		 * border is replaced by the standard border.*/
		private void buttonAcknowledged()
		{
			setBackgroundColour(this, INITIAL_BACKGROUND_COLOUR);
			// The border is reset only when the count is zero, so a non-zero count keeps its
			// coloured border after acknowledgement.
			if (count == 0)
			{
				// This MatteBorder is replaced on the next line by an EtchedBorder, so only the
				// EtchedBorder remains.
				setBorderColour(this, INITIAL_BACKGROUND_COLOUR);
				setBorder(new EtchedBorder());
			}
		}

		/** Adjusts alarm count and updates the display accordingly.
		 * If the adjustment leads to an alarm count < 0, no adjustment is made.
		 * The text of the button will represent the count for this severity.
		 * @param adjustment The value to adjust the alarm count with. Can be < 0 or > 0.*/
		private void adjustAlarmCount(int adjustment)
		{
			// Adjustments that would take the count below zero are ignored as a whole, not
			// clamped. For example, a count of 2 with an adjustment of -3 stays at 2 and the
			// display is left unchanged.
			if (count + adjustment >= 0)
			{
				count += adjustment;
				if (count > 0)
				{
					setText(count + " " + severity.getAbbreviation());
				} else {
					setText("-- " + severity.getAbbreviation());
				}
				// Any accepted adjustment highlights the button, even one that brings the count to
				// zero. The highlight stays until buttonAcknowledged() is called.
				setBackgroundColour(this, severity.getColour());
				setBorderColour(this, severity.getColour());
			}
		}

		/** Explicitly sets the alarm count and updates the display accordingly.
		 * If the count is changing to 0, then border and colour associated with
		 * a non-zero count are not removed.
		 * @param newCount The new alarm count for this severity. Must be >= 0.*/
		private void setAlarmCount(int newCount)
		{
			// Setting the same count again leaves the display untouched, so a repeated value does
			// not re-highlight a button the user has acknowledged.
			if (count != newCount)
			{
				count = newCount;
				if (count > 0)
				{
					setText(count + " " + severity.getAbbreviation());
				} else {
					setText("-- " + severity.getAbbreviation());
				}
				// The centre fill marks a change; the border marks that highlighting has not been
				// reset. Both stay until acknowledged.
				setBackgroundColour(this, severity.getColour());
				setBorderColour(this, severity.getColour());
			}

		}


	}




	/** Class which handles all events that appear on the EventManager associated with the
	 * craft.
	 * <p>The listener is removed from the event manager in <code>destroy()</code>.*/
	private class MyEventListener implements CraftEventListener
	{
		/** Empty constructor.*/
		MyEventListener()
		{

		}


		/** Method listens for state changes.*/
		public void craftEventOccurred(CraftEvent event)
		{
			if (event.getId() == EventType.STATE_CHANGE)
			{
				// The source is assumed to be a CraftState for every STATE_CHANGE event. Any other
				// source type throws ClassCastException here.
				CraftState state = (CraftState) event.getSource();
				switch (state.getName())
				{
					case TL1SESSION:
						if (state.getState() == STATE.LOST_ASSOCIATION)
						{
							setCommunicationPresent(false);
							// The whole banner is disabled on lost association. No code shown here
							// re-enables it, and launch() only restores the communication
							// indicator.
							ComponentToolkit.disable(AlarmBanner.this);

							String tid = myContainer.getTid();
							String message;
							String title;

							// Check to see if the idle session timer requested the disconnection.
							if (myContainer.craft.tl1Session.isSessionIdleTimeout)
							{
								message = "Session closed because of no user activity for " + myContainer.craft.tl1Session.getIdleSessionTimeoutMinutes() + " minutes";
								title = tid + " - Security Timeout";
							} else {
								message = "The Craft lost association with the Network Element.";
								title = tid + " - Loss of Association";
							}
							// The user initiated log-out may be in progress
							if (!myContainer.craft.logoutOccured)
							{
								CraftDialogs.DisplayDelayedWarning(myContainer, title, message);
							}
						}
						break;
					default:
						break;
				}
			}
		}
	}





	/** This method must be invoked to activate the view.
	 * All of the invoked sub-methods ultimately start real-time
	 * activities which must complete quickly (i.e. must not hang).
	 * @param myContainer The associated craft container. Must not be <code>null</code>.
	 * @throws NullPointerException If <code>myContainer</code> is <code>null</code>.
	 * @see #destroy()*/
	public void launch(CraftContainer myContainer)
	{
		this.myContainer = myContainer;

		// Register to receive events from the craft.
		if (myEventListener == null)
		{
			myEventListener = new MyEventListener();
			this.myContainer.craft.eventManager.addMyEventListener(myEventListener);
		}

		// The indicator is marked present on every launch. This also adds "Communication present."
		// to the history, unless the flag is already true.
		setCommunicationPresent(true);
	}

	/** This method must be invoked whenever the parent <code>CraftContainer</code>
	 * is closed, to ensure that the garbage collector can remove the view.
	 * @see #launch(CraftContainer)*/
	public void destroy()
	{
		// Remove the event listener.
		if (myEventListener != null)
		{
			// myContainer must already be set by launch(). If the listener is non-null, launch()
			// has run, so myContainer is non-null here.
			myContainer.craft.eventManager.removeMyEventListener(myEventListener);
			myEventListener = null;
		}
	}








// Getter methods for private components of the banner

	/** Returns the button used to show whether there is loss of communication.*/
	private JButton getLossOfCommunicationButton()
	{
		if (lossOfCommunicationButton == null)
		{
			lossOfCommunicationButton = new JButton();
			setHeightAndWidth(lossOfCommunicationButton, BUTTON_HEIGHT, SQUARE_BUTTON);
			lossOfCommunicationButton.setBorder(new EtchedBorder());
		}
		return lossOfCommunicationButton;
	}

	/** Returns the SeverityButton used to show how many Critical alarms are present.*/
	private SeverityButton getCriticalButton()
	{
		if (criticalButton == null)
		{
			// The banner itself is the listener, and actionPerformed() dispatches on the command
			// string given here.
			criticalButton = new SeverityButton(AlarmSeverity.CRITICAL, "criticalButtonPressed", this);
			// Set some colours.
			criticalButton.setContentAreaFilled(false);
			criticalButton.setOpaque(true);
		}
		return criticalButton;
	}

	/** Returns the SeverityButton used to show how many Major alarms are present.*/
	private SeverityButton getMajorButton()
	{
		if (majorButton == null)
		{
			majorButton = new SeverityButton(AlarmSeverity.MAJOR, "majorButtonPressed", this);
			// Set some colours.
			majorButton.setContentAreaFilled(false);
			majorButton.setOpaque(true);
		}
		return majorButton;
	}

	/** Returns the SeverityButton used to show how many Minor alarms are present.*/
	private SeverityButton getMinorButton()
	{
		if (minorButton == null)
		{
			minorButton = new SeverityButton(AlarmSeverity.MINOR, "minorButtonPressed", this);
			// Set some colours.
			minorButton.setContentAreaFilled(false);
			minorButton.setOpaque(true);
		}
		return minorButton;
	}

	/** Returns the SeverityButton used to show how many Warning alarms are present.*/
	private SeverityButton getWarningButton()
	{
		if (warningButton == null)
		{
			warningButton = new SeverityButton(AlarmSeverity.WARNING, "warningButtonPressed", this);
			// Set some colours.
			warningButton.setContentAreaFilled(false);
			warningButton.setOpaque(true);
		}
		return warningButton;
	}

	/** Returns the button used to allow a user to acknowledge (silence) the highlighting of all alarm counts.*/
	private JButton getSilenceButton()
	{
		if (silenceButton == null)
		{
			silenceButton = new JButton("Silence")
			{
				private static final long serialVersionUID = 1L;

				// The multi-line tool tip is needed because SILENCE_TOOLTIP contains line breaks.
				public JToolTip createToolTip()
				{
					JMultiLineToolTip tooltip = new JMultiLineToolTip();
					return tooltip;
				}
			};

			silenceButton.setActionCommand("silenceButtonPressed");
			silenceButton.addActionListener(this);
			silenceButton.setToolTipText(SILENCE_TOOLTIP);
		}
		return silenceButton;
	}

	/** Returns the JComboBox used to represent the TL1 command history.*/
	private JComboBox getCommandHistory()
	{
		if (commandHistory == null)
		{
			commandHistory = new JComboBox();
			commandHistory.setMaximumSize(new Dimension(800, CHOOSER_HEIGHT));
			commandHistory.setMinimumSize(new Dimension(50, CHOOSER_HEIGHT));
			commandHistory.setPreferredSize(new Dimension(440, CHOOSER_HEIGHT));
			// The end-of-history marker always stays as the last entry.
			commandHistory.insertItemAt(END_OF_HISTORY, commandHistory.getItemCount());
			commandHistory.setSelectedIndex(0);
			commandHistory.addActionListener(new ActionListener()
			{
				// Ignore the user's selection and always show the most recent entry.
				public void actionPerformed(ActionEvent e)
				{
					// Any selection snaps back to index 0, so the box always shows the newest
					// entry and never acts on the user's choice.
					commandHistory.setSelectedIndex(0);
				}
			});
		}
		return commandHistory;
	}


	/** Adjusts the alarm count at the specified severity, by the amount specified, and updates
	 * the display accordingly. If the adjustment leads to an alarm count < 0, no adjustment is made.
	 * @param severity The alarm severity.
	 * @param adjustment The amount to adjust this alarm count by.
	 * @see #setAlarmCount(AlarmSeverity, int)
	 */
	public void adjustAlarmCount(final AlarmSeverity severity, final int adjustment)
	{
		// Severities other than these four are ignored silently.
		if (severity == AlarmSeverity.CRITICAL)
			getCriticalButton().adjustAlarmCount(adjustment);
		else if (severity == AlarmSeverity.MAJOR)
			getMajorButton().adjustAlarmCount(adjustment);
		else if (severity == AlarmSeverity.MINOR)
			getMinorButton().adjustAlarmCount(adjustment);
		else if (severity == AlarmSeverity.WARNING)
			getWarningButton().adjustAlarmCount(adjustment);
	}


	/** Explicitly sets the alarm count at the specified severity, and updates
	 * the display accordingly.
	 * @see #adjustAlarmCount(AlarmSeverity, int)
	 * @param severity The alarm severity.
	 * @param newValue The count to display for this alarm severity.
	 */
	public void setAlarmCount(final AlarmSeverity severity, final int newValue)
	{
		if (severity == AlarmSeverity.CRITICAL)
			getCriticalButton().setAlarmCount(newValue);
		else if (severity == AlarmSeverity.MAJOR)
			getMajorButton().setAlarmCount(newValue);
		else if (severity == AlarmSeverity.MINOR)
			getMinorButton().setAlarmCount(newValue);
		else if (severity == AlarmSeverity.WARNING)
			getWarningButton().setAlarmCount(newValue);
	}



	/** Sets the alarm counts for the severities as matched in the alarm counts object.
	 * @param alarmCounts The alarm counts to use. Must not be <code>null</code>.
	 * @throws NullPointerException If <code>alarmCounts</code> is <code>null</code>.
	 * @see #setAlarmCount(AlarmSeverity, int)*/
	public void setAlarmCounts(AlarmCounts alarmCounts)
	{
		// Each count goes through setAlarmCount(), so only severities whose count changed are
		// re-highlighted.
		setAlarmCount(AlarmSeverity.CRITICAL, alarmCounts.getAlarmCount(AlarmSeverity.CRITICAL));
		setAlarmCount(AlarmSeverity.MAJOR, alarmCounts.getAlarmCount(AlarmSeverity.MAJOR));
		setAlarmCount(AlarmSeverity.MINOR, alarmCounts.getAlarmCount(AlarmSeverity.MINOR));
		setAlarmCount(AlarmSeverity.WARNING, alarmCounts.getAlarmCount(AlarmSeverity.WARNING));
	}





	/** Adds the command to the command history.
	 * The update is done asynchronously, so the return value is always <code>true</code>.*/
	public boolean addCommandHistory(final String command, final boolean inProgress)
	{
		addCommandHistoryTS(command, inProgress);
		return true;
	}

	/** Adds the command to the command history.
     * This call is asynchronous, so the return value does not indicate the status
     * of the operation; <code>false</code> is returned only for a <code>null</code> command.
	 * @ThreadSafe*/
	public boolean addCommandHistoryTS(final String command, final boolean inProgress)
	{
		if (command == null)
		{
			ErrorReporting.display(getClass().getName(), "addCommandHistoryTS", "null command");
			return false;
		}

		// The AWT thread receives its own String instance, taken before the work is queued.
		final String newCommand = new String(command);

		Runnable byAwt =
			new Runnable()
			{
			     public void run()
			     {
			 		addCommandHistoryInternal(newCommand, inProgress);
			     }
			};

		// The history box is changed only on the AWT event thread, so callers on other threads get
		// no result beyond the null check.
		ThreadControl.runWithAwtEventThread(byAwt);
		return true;
	}


    /** Adds the command to the command history.
     * Private method, since it must run on the AWT event thread.
     * @see #addCommandHistory(String, boolean)**/
	private void addCommandHistoryInternal(String command, boolean inProgress)
	{
		try {

			if (command == null)
			{
				ErrorReporting.display(getClass().getName(), "addCommandHistoryInternal", "null command");
				return;
			}

			// Only update the command history if communication is present.
			if (!communicationPresent)
				return;

			JComboBox historyBox = getCommandHistory();
			// The newest command goes to index 0, above older commands and the trailing marker.
			historyBox.insertItemAt(command, 0);
			historyBox.setSelectedIndex(0);
			historyBox.updateUI();
			if (inProgress)
			{
				// User initiated TL1 is in progress. Show user we are working on it.
				setInProgressIndicator(true);
			} else {
				// User initiated TL1 is no longer in progress.
				setInProgressIndicator(false);
			}

			// Now remove all but the first X commands.
			while (historyBox.getItemCount() > (MAX_COMMAND_HISTORY_LENGTH + 1))
			{
				// Index -1 is the end-of-history marker, so -2 is the oldest user command;
				// trimming that slot keeps the marker last. With 200 commands plus the marker,
				// inserting one more gives 202 items, and one removal brings it back to 201.
				historyBox.removeItemAt(historyBox.getItemCount() - 2); // -1 = END_OF_HISTORY, -2 is last user command
			}

		} catch (Throwable t) {
			ErrorReporting.display(getClass().getName(), "addCommandHistoryInternal", t);
		}

	}

	/** Displays an in-progress indication on the associated container, if there is one.
	 * @param inProgress <code>True</code> if a TL1 command is in progress, <code>False</code> otherwise.*/
	private void setInProgressIndicator(boolean inProgress)
	{
		// Before launch(), no container is set and the indicator is skipped.
		if (myContainer != null)
		{
			myContainer.setBusyAll(inProgress);
		}
	}


	/** Displays the loss of communication indicator, if communication is not present,
	 * and records the change in the command history.
	 * This method is run on the AWT event thread.
	 * @param present <code>true</code> when communication is present.*/
	private void setCommunicationPresent(final boolean present)
	{

		Runnable withAwt = new Runnable()
			{
				public void run()
				{
					if (present)
					{
						// This assumes the button was created earlier by
						// getLossOfCommunicationButton(); createAndShowGUI() does that during
						// construction.
						lossOfCommunicationButton.setText(" ");

						setFontColour(lossOfCommunicationButton, INITIAL_FONT_COLOUR);

						setBackgroundColour(lossOfCommunicationButton, INITIAL_BACKGROUND_COLOUR);
						addCommandHistoryInternal("Communication present.", false);
					} else {
						lossOfCommunicationButton.setText("?");

						setFontColour(lossOfCommunicationButton, Color.WHITE);

		 				setBackgroundColour(lossOfCommunicationButton, Color.BLUE);
		 				addCommandHistoryInternal("Loss of communication.", false);
		 			}
					// The flag changes only after the history entry is added. On a loss, "Loss of
					// communication." is still recorded while the flag is true, and later commands
					// are dropped. On restore, "Communication present." is dropped if the flag was
					// false. Moving this line changes which of the two messages appear.
					communicationPresent = present;
				}
			}; //end run


		ThreadControl.runWithAwtEventThread(withAwt);
	}


	static int i = 0;

	/** Tool tip text of the "Silence" button.*/
	private static final String SILENCE_TOOLTIP = "Clears centre highlighting for all alarm counts.\nCentre highlighting shows changes to the counts.\nHighlighted borders show non-zero alarm counts.\nCentre highlighting can be cleared for individual counts \nby clicking on the individual box.";


	/** Handles presses of the severity buttons and of the "Silence" button.*/
	public void actionPerformed(ActionEvent ev)
	{
		String command = ev.getActionCommand();
		// A SeverityButton sends only its own command, so at most one branch runs for any event.
		if (command.equals("criticalButtonPressed"))
		{
			getCriticalButton().buttonAcknowledged();
		}
		if (command.equals("majorButtonPressed"))
		{
			getMajorButton().buttonAcknowledged();
		}
		if (command.equals("minorButtonPressed"))
		{
			getMinorButton().buttonAcknowledged();
		}
		if (command.equals("warningButtonPressed"))
		{
			getWarningButton().buttonAcknowledged();
		}
		if (command.equals("silenceButtonPressed"))
		{
			// Silence applies the same per-button acknowledgement to all four severities, so
			// non-zero borders remain.
			getCriticalButton().buttonAcknowledged();
			getMajorButton().buttonAcknowledged();
			getMinorButton().buttonAcknowledged();
			getWarningButton().buttonAcknowledged();
		}
	}

	/** Fixes the size, preferred, maximum and minimum size of the component.*/
	private static void setHeightAndWidth(Component comp, int height, int width)
	{
		Dimension d = new Dimension(width, height);
		comp.setSize(d);
		comp.setPreferredSize(d);
		comp.setMaximumSize(d);
		comp.setMinimumSize(d);
	}

	/** Sets a solid border of the given colour on the button.*/
	private static void setBorderColour(JButton button, Color colour)
	{
		button.setBorder(new MatteBorder(BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, colour));
	}

	private static void setBackgroundColour(JButton button, Color colour)
	{
		button.setBackground(colour);
	}

	private static void setFontColour(JButton button, Color colour)
	{
		button.setForeground(colour);
	}

}
