package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.util.JRefreshPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The slat wizard in the centre of the NE window: the numbered step list with PREVIOUS and NEXT on
 * the left; on the right the selected step's panel, its button bar (step buttons, Help, refresh
 * area) and the comments area with a status line. Showing a step calls its initializeStep the
 * first time and its refreshButtons every time. While a step's action runs (disableAll until
 * resetAll) the list, PREVIOUS/NEXT and the step buttons are disabled, so the step cannot change.
 * Methods that touch the screen may be called from a step's Processor thread: they are run on the
 * Swing thread (popups that answer wait for the answer).
 */
public class SlatContainer extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color INVALID_FIELD_COLOR = new Color(255, 220, 220);
	/** Client properties of a field marked by validateComponent. */
	private static final String SAVED_BACKGROUND = "SlatContainer.savedBackground";
	/**
	 * The tooltip markField set, so clearing the mark removes it only if nothing has replaced it
	 * since.
	 */
	private static final String MARKED_TOOLTIP = "SlatContainer.markedToolTip";

	private final CraftContainer craftContainer;
	private final JButton previousButton = new JButton("PREVIOUS");
	private final JButton nextButton = new JButton("NEXT");
	private final JPanel stepArea = new JPanel(new BorderLayout());
	private final JPanel buttonBar = new JPanel();
	private final JTextArea infoArea = new JTextArea(6, 40);
	private final JLabel statusLine = new JLabel(" ");
	private final StepCommon stepCommon;
	private final StepList stepList;

	/** The step buttons and refresh areas in the bar, whose enabled state disableAll saves. */
	private final ArrayList<JComponent> barControls = new ArrayList<JComponent>();
	/**
	 * Keyed by identity; holds a control only while busy, and resetAll empties it.
	 */
	private final Map<JComponent, Boolean> savedEnabled = new IdentityHashMap<JComponent, Boolean>();
	/**
	 * Read and written only on the Swing thread.
	 */
	private boolean isBusy = false;
	/**
	 * Folds the selection events of one change into a single showSelectedStep.
	 */
	private boolean isShowPending = false;
	private StepListEntry shownEntry = null;
	/**
	 * Index of shownEntry, used to put the selection back when an entry that is not a step is
	 * picked.
	 */
	private int shownIndex = -1;

	/**
	 * volatile, as steps may set these from their Processor threads.
	 */
	private volatile boolean isSingleShelfIp = false;
	private volatile String spCardType = null;

	/** For MySlatContainer, which declares no constructor; nothing creates one. */
	public SlatContainer() {
		// A container made this way has no step list; methods that use stepList or craftContainer
		// throw NullPointerException.
		craftContainer = null;
		stepCommon = null;
		stepList = null;
	}

	/** The wizard of the NE window: its steps come from the window's slat type. */
	public SlatContainer(CraftContainer craftContainer) {
		this.craftContainer = craftContainer;
		setLayout(new BorderLayout());

		previousButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// PREVIOUS/NEXT are set again after the move; the new step is shown through the
				// list's selection listener.
				stepList.processPrevious();
				updateNavigationButtons();
			}
		});
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stepList.processNext();
				updateNavigationButtons();
			}
		});
		JPanel navigationButtons = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		navigationButtons.add(previousButton);
		navigationButtons.add(nextButton);

		buttonBar.setLayout(new BoxLayout(buttonBar, BoxLayout.X_AXIS));
		buttonBar.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		infoArea.setEditable(false);
		infoArea.setLineWrap(true);
		infoArea.setWrapStyleWord(true);
		JPanel commentsPanel = new JPanel(new BorderLayout());
		commentsPanel.add(new JScrollPane(infoArea), BorderLayout.CENTER);
		statusLine.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		commentsPanel.add(statusLine, BorderLayout.SOUTH);

		JPanel stepPanel = new JPanel(new BorderLayout());
		stepPanel.add(new JScrollPane(stepArea), BorderLayout.CENTER);
		JPanel lowerPanel = new JPanel(new BorderLayout());
		lowerPanel.add(buttonBar, BorderLayout.NORTH);
		lowerPanel.add(commentsPanel, BorderLayout.CENTER);
		stepPanel.add(lowerPanel, BorderLayout.SOUTH);
		add(stepPanel, BorderLayout.CENTER);

		// The StepCommon exists before the step list, which asks it whether steps are blocked.
		stepCommon = createStepCommon();
		stepList = new StepList(craftContainer, this);
		JPanel navigationPanel = new JPanel(new BorderLayout());
		navigationPanel.add(stepList, BorderLayout.CENTER);
		navigationPanel.add(navigationButtons, BorderLayout.SOUTH);
		navigationPanel.setPreferredSize(new Dimension(300, 0));
		add(navigationPanel, BorderLayout.WEST);

		JList list = stepList.getStepJList();
		list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Only the settled selection counts; events while the selection is still moving
				// are skipped.
				if (!e.getValueIsAdjusting()) {
					showSelectedStepLater();
				}
			}
		});
		// StepList's own key handling can leave PREVIOUS/NEXT out of step; they are set again.
		list.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				updateNavigationButtons();
			}
		});
		// Shows the step selected at start, if any.
		showSelectedStepLater();
	}

	/**
	 * The product's StepCommon, named by the StepsData of the slat type and made with
	 * (CraftContainer, SlatContainer); a plain StepCommon when there is none.
	 */
	private StepCommon createStepCommon() {
		// Only the slat type "basic" uses BasicStepsData; any other type, null included, uses
		// CommonStepsData.
		String className = "basic".equals(craftContainer.getSlatType())
				? new BasicStepsData(craftContainer, this).getProductSpecificClassName()
				: new CommonStepsData(craftContainer, this).getProductSpecificClassName();
		try {
			// Needs a public (CraftContainer, SlatContainer) constructor; this container is not
			// finished yet, so the StepCommon must not use stepList, still null here.
			return (StepCommon) Class.forName(className)
					.getConstructor(CraftContainer.class, SlatContainer.class)
					.newInstance(craftContainer, this);
		} catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
			// Every failure ends here: a missing class or constructor, a constructor that throws,
			// or a null class name through NullPointerException.
			System.out.println("SlatContainer: no " + className + " (" + e + "), the plain StepCommon is used");
			return new StepCommon();
		}
	}

	public StepCommon getStepCommon() {
		return stepCommon;
	}

	// ---- Showing the selected step

	/**
	 * Shows the selected step once the selection has settled (StepList may move it back); for the
	 * step already shown, only PREVIOUS/NEXT are set again.
	 */
	private void showSelectedStepLater() {
		// One queued run at a time; the flag clears when it runs, so a later change queues
		// another.
		if (isShowPending) {
			return;
		}
		isShowPending = true;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				isShowPending = false;
				showSelectedStep();
			}
		});
	}

	private void showSelectedStep() {
		JList list = stepList.getStepJList();
		int index = list.getSelectedIndex();
		StepListEntry entry = index < 0 ? null : (StepListEntry) list.getModel().getElementAt(index);
		// Same entry: nothing is rebuilt, so initializeStep and refreshButtons are not called
		// again.
		if (entry == shownEntry) {
			updateNavigationButtons();
			return;
		}
		if (entry == null || entry.getStepObject() == null || entry.getIsStepBlocked()) {
			// The trailing empty entry (or a blocked one) is not a step: back to the step shown.
			if (shownEntry != null && !shownEntry.getIsStepBlocked()) {
				// This fires the selection listener again; the entry then equals shownEntry, so
				// only the buttons are set.
				list.setSelectedIndex(shownIndex);
			}
			return;
		}
		Object step = entry.getStepObject();
		// A step must be both, as it is shown as a component in stepArea.
		if (!(step instanceof SlatInterface) || !(step instanceof Component)) {
			showPopUp("Not a slat step: " + entry.getTextLabel().getText().trim());
			return;
		}
		SlatInterface slatStep = (SlatInterface) step;
		shownEntry = entry;
		shownIndex = index;
		if (!entry.getIsStepInitialized()) {
			// Marked first, so a step whose initialisation fails is not initialised twice.
			entry.setIsStepInitialized(true);
			try {
				slatStep.initializeStep(craftContainer, this);
			} catch (RuntimeException e) {
				e.printStackTrace();
				newCommentWithNewline("\nThe step could not be initialised: " + e, "");
			}
		}
		stepArea.removeAll();
		stepArea.add((Component) step, BorderLayout.CENTER);
		// The old step's bar goes; refreshButtons adds this step's controls through addButton and
		// the like.
		buttonBar.removeAll();
		// Cleared with the bar, so disableAll only touches the shown step's controls.
		barControls.clear();
		try {
			slatStep.refreshButtons();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		revalidate();
		repaint();
		updateNavigationButtons();
	}

	/** PREVIOUS/NEXT as the selected step allows; both stay disabled while busy. */
	private void updateNavigationButtons() {
		// An empty list has nothing to enable; processButtons is not called then.
		if (stepList.getStepJList().getModel().getSize() == 0) {
			return;
		}
		stepList.processButtons();
		// Applied after processButtons, so these false values win over whatever it set.
		if (isBusy) {
			previousButton.setEnabled(false);
			nextButton.setEnabled(false);
		}
	}

	public int getSelectedStepIndex() {
		return stepList.getSelectedStepIndex();
	}

	public JButton getPreviousButton() {
		return previousButton;
	}

	public JButton getNextButton() {
		return nextButton;
	}

	// ---- The step button bar

	public JButton makeButton(String text, ActionListener actionListener) {
		JButton button = new JButton(text);
		button.addActionListener(actionListener);
		return button;
	}

	/** Adds the button after the others; a button already in the bar stays where it is. */
	public void addButton(JButton button) {
		addToBar(button, false);
	}

	/** Adds a glue, then the button (on the right of the bar). */
	public void addGlueAndButton(JButton button) {
		addToBar(button, true);
	}

	/** Adds the step's refresh area (Refresh button and time of the last read). */
	public void addRefreshArea(JRefreshPanel refreshArea) {
		addToBar(refreshArea, false);
	}

	private void addToBar(final JComponent control, final boolean isGlueFirst) {
		if (control == null) {
			return;
		}
		runOnEdt(new Runnable() {
			public void run() {
				// A control already in the bar is left alone, so adding it again adds no second
				// strut.
				if (control.getParent() == buttonBar) {
					return;
				}
				if (isGlueFirst) {
					buttonBar.add(Box.createHorizontalGlue());
				} else if (buttonBar.getComponentCount() > 0) {
					buttonBar.add(Box.createHorizontalStrut(5));
				}
				buttonBar.add(control);
				barControls.add(control);
				// Added while busy: disabled now and restored by resetAll like the others.
				if (isBusy && !savedEnabled.containsKey(control)) {
					savedEnabled.put(control, Boolean.valueOf(control.isEnabled()));
					control.setEnabled(false);
				}
				buttonBar.revalidate();
				buttonBar.repaint();
			}
		});
	}

	public void setLastRefreshTime(TL1_Message_Def message, final JRefreshPanel refreshArea) {
		if (message == null || refreshArea == null) {
			return;
		}
		Date date = message.getDateObject();
		// Without a date in the reply, the local time now is shown.
		final Date refreshedAt = date == null ? new Date() : date;
		runOnEdt(new Runnable() {
			public void run() {
				refreshArea.setDate(refreshedAt);
			}
		});
	}

	// ---- Busy state

	/**
	 * While a step's action runs: disables the step list, PREVIOUS/NEXT and the step's buttons
	 * (saving their state), so the step cannot change. A second call does nothing.
	 */
	public void disableAll() {
		runOnEdt(new Runnable() {
			public void run() {
				// Calls are not counted: one resetAll undoes any number of disableAll calls.
				if (isBusy) {
					return;
				}
				isBusy = true;
				stepList.getStepJList().setEnabled(false);
				previousButton.setEnabled(false);
				nextButton.setEnabled(false);
				for (JComponent control : barControls) {
					// A control already saved keeps its first saved state, which resetAll
					// restores.
					if (!savedEnabled.containsKey(control)) {
						savedEnabled.put(control, Boolean.valueOf(control.isEnabled()));
						control.setEnabled(false);
					}
				}
			}
		});
	}

	/** Undoes disableAll: the list and the buttons are as before; PREVIOUS/NEXT as the step allows. */
	public void resetAll() {
		runOnEdt(new Runnable() {
			public void run() {
				if (!isBusy) {
					return;
				}
				isBusy = false;
				stepList.getStepJList().setEnabled(true);
				// Each control gets back the state it had before disableAll, not simply enabled.
				for (Map.Entry<JComponent, Boolean> saved : savedEnabled.entrySet()) {
					saved.getKey().setEnabled(saved.getValue().booleanValue());
				}
				savedEnabled.clear();
				// PREVIOUS/NEXT are not saved; they are worked out again for the selected step.
				updateNavigationButtons();
			}
		});
	}

	// ---- Comments and status

	public String getHTMLStyle() {
		Font font = infoArea.getFont();
		String family = font == null ? "Dialog" : font.getFamily();
		int size = font == null ? 12 : font.getSize();
		// In the comments area's font; for Dialog at 12 this gives "font-family: Dialog;
		// font-size: 12pt".
		return "<head><style type=\"text/css\">body { font-family: " + family + "; font-size: " + size
				+ "pt; }</style></head>";
	}

	public void clearInfoArea() {
		runOnEdt(new Runnable() {
			public void run() {
				infoArea.setText("");
			}
		});
	}

	/** Appends the text as it is. */
	public void appendComment(final String text) {
		if (text == null) {
			return;
		}
		runOnEdt(new Runnable() {
			public void run() {
				infoArea.append(text);
				// The caret goes to the end so the area scrolls to the newest text.
				infoArea.setCaretPosition(infoArea.getDocument().getLength());
			}
		});
	}

	/**
	 * Adds the comment on a line of its own; the status line shows status unless it is null or
	 * empty.
	 */
	public void newLineComment(String info, String status) {
		addComment(info, status, false);
	}

	/** As newLineComment, and the comment ends the line. */
	public void newCommentWithNewline(String info, String status) {
		addComment(info, status, true);
	}

	private void addComment(final String info, final String status, final boolean isLineEnded) {
		runOnEdt(new Runnable() {
			public void run() {
				if (info != null) {
					String text = infoArea.getText();
					// A line break is added only when the area has text not ending in one and info
					// does not start with one; "a" then "b" gives "a\nb".
					if (text.length() > 0 && !text.endsWith("\n") && !info.startsWith("\n")) {
						infoArea.append("\n");
					}
					infoArea.append(info);
					if (isLineEnded && !info.endsWith("\n")) {
						infoArea.append("\n");
					}
					infoArea.setCaretPosition(infoArea.getDocument().getLength());
				}
				// A null or empty status leaves the status line as it was.
				if (status != null && status.length() > 0) {
					statusLine.setText(status.trim());
				}
			}
		});
	}

	/** Reports a command that was not answered or was denied, in the comments and status line. */
	public void reportMessageFailure(TL1_Message_Def message) {
		if (message == null) {
			return;
		}
		String command = message.getCommandName();
		String completion = message.getLastStatus();
		String text;
		// No status means no reply; without a default message the text is "<command> failed: no
		// response".
		if (completion == null) {
			String reason = message.defaultErrorMessage;
			text = command + " failed: " + (reason == null ? "no response" : reason);
		} else {
			StringBuilder sb = new StringBuilder(command).append(' ').append(completion);
			// Only a DENY with payload adds the first data item as error code, giving "<command>
			// DENY <code> - <comment>".
			if ("DENY".equalsIgnoreCase(completion) && message.getPayloadLineCount() > 0) {
				try {
					Object errorCode = message.getDataAt(0, 0);
					if (errorCode != null) {
						sb.append(' ').append(errorCode);
					}
				} catch (RuntimeException e) {
					// no error code
				}
			}
			String comment = message.getLastComment();
			if (comment == null || comment.trim().length() == 0) {
				comment = message.defaultErrorMessage;
			}
			if (comment != null && comment.trim().length() > 0) {
				sb.append(" - ").append(comment.trim());
			}
			text = sb.toString();
		}
		// The same text goes to the comments and, trimmed, to the status line.
		newCommentWithNewline(text, text);
	}

	// ---- Step marks

	public void stepSuccess(String info) {
		newLineComment(info, info);
		runOnEdt(new Runnable() {
			public void run() {
				// Nothing is marked when no step is selected.
				if (stepList.getSelectedStepIndex() >= 0) {
					stepList.markPassed();
				}
			}
		});
	}

	public void stepSuccessWithNewline(int stepIndex) {
		markStep(stepIndex, true);
	}

	public void stepSuccessWithNewline(String info, int stepIndex) {
		newCommentWithNewline(info, info);
		markStep(stepIndex, true);
	}

	/** Comments the failure and marks the selected step failed. */
	public void stepFailure(String info, String status) {
		newLineComment(info, status);
		runOnEdt(new Runnable() {
			public void run() {
				if (stepList.getSelectedStepIndex() >= 0) {
					stepList.markFailed();
				}
			}
		});
	}

	public void stepFailure(String info, String status, int stepIndex) {
		newLineComment(info, status);
		markStep(stepIndex, false);
	}

	public void stepFailureWithNewline(String info, String status, int stepIndex) {
		newCommentWithNewline(info, status);
		markStep(stepIndex, false);
	}

	private void markStep(final int stepIndex, final boolean isPassed) {
		runOnEdt(new Runnable() {
			public void run() {
				// An index outside the list is ignored.
				if (stepIndex < 0 || stepIndex >= stepList.getStepJList().getModel().getSize()) {
					return;
				}
				if (isPassed) {
					stepList.markPassed(stepIndex);
				} else {
					stepList.markFailed(stepIndex);
				}
			}
		});
	}

	// ---- Blocked steps

	/** Blocks the step with that title (without its number); the tooltip gives the reason. */
	public void blockStep(final String title, final String toolTipText) {
		runOnEdt(new Runnable() {
			public void run() {
				stepList.blockStep(title, toolTipText);
				// Checks the selection again, so PREVIOUS/NEXT follow the new blocking.
				showSelectedStepLater();
			}
		});
	}

	public void unblockStep(final String title) {
		runOnEdt(new Runnable() {
			public void run() {
				stepList.unblockStep(title);
				showSelectedStepLater();
			}
		});
	}

	public void unblockSlatSteps() {
		runOnEdt(new Runnable() {
			public void run() {
				stepList.unblockSlatSteps();
				showSelectedStepLater();
			}
		});
	}

	// ---- Popups

	public void showPopUp(String text) {
		showPopUp(text, "Information");
	}

	public void showPopUp(final String text, final String title) {
		// Waits for the user to close the popup, even when called from a Processor thread.
		callOnEdt(new Runnable() {
			public void run() {
				JOptionPane.showMessageDialog(getPopUpParent(), text, title, JOptionPane.INFORMATION_MESSAGE);
			}
		});
	}

	/** @return true when the user answers OK. */
	public boolean isOkPopUpButton(final String text, final String title) {
		// CLOSED_OPTION by default, so a closed box or an interrupted wait counts as Cancel or No.
		final int[] answer = { JOptionPane.CLOSED_OPTION };
		callOnEdt(new Runnable() {
			public void run() {
				answer[0] = JOptionPane.showConfirmDialog(getPopUpParent(), text, title,
						JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
			}
		});
		return answer[0] == JOptionPane.OK_OPTION;
	}

	/** @return true when the user answers Yes. */
	public boolean isYesNoPopUpButton(final String text, final String title) {
		final int[] answer = { JOptionPane.CLOSED_OPTION };
		callOnEdt(new Runnable() {
			public void run() {
				answer[0] = JOptionPane.showConfirmDialog(getPopUpParent(), text, title,
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			}
		});
		return answer[0] == JOptionPane.YES_OPTION;
	}

	private Component getPopUpParent() {
		return craftContainer.getCurrentParentFrame();
	}

	// ---- Field validation

	/**
	 * Checks a text field: an empty field is refused only when mandatory; a non-empty one is
	 * refused when the validator's result (error) is a message. A disabled field is not checked.
	 * A refused field is coloured and gets the reason as tooltip.
	 *
	 * @param error the validator's result for the field's text: null or "" when valid
	 * @return null when valid, else the reason (for the OK or Apply button's tooltip)
	 */
	public String validateComponent(final JTextField field, String label, String error, boolean isMandatory) {
		if (field == null) {
			return null;
		}
		// Checked on the trimmed text, so blanks alone count as empty.
		String text = field.getText() == null ? "" : field.getText().trim();
		String name = label == null ? "" : label;
		String reason = null;
		if (!field.isEnabled()) {
			// a disabled field is not the user's to fill: not checked
		} else if (text.length() == 0) {
			if (isMandatory) {
				reason = name + ": mandatory field";
			}
		} else if (error != null && error.trim().length() > 0) {
			// The label goes before the error unless the error starts with it; label "Cost" and
			// error "out of range" give "Cost: out of range".
			reason = error.startsWith(name) ? error : name + ": " + error;
		}
		final String fieldReason = reason;
		// Marked on the Swing thread, possibly later; the reason is returned at once.
		runOnEdt(new Runnable() {
			public void run() {
				markField(field, fieldReason);
			}
		});
		return reason;
	}

	private static void markField(JTextField field, String reason) {
		// A saved background is the mark: a second refusal keeps the first saved colour, not the
		// red.
		boolean isMarked = field.getClientProperty(SAVED_BACKGROUND) != null;
		if (reason != null) {
			if (!isMarked) {
				field.putClientProperty(SAVED_BACKGROUND, field.getBackground());
				field.setBackground(INVALID_FIELD_COLOR);
			}
			field.putClientProperty(MARKED_TOOLTIP, reason);
			field.setToolTipText(reason);
		} else if (isMarked) {
			field.setBackground((Color) field.getClientProperty(SAVED_BACKGROUND));
			field.putClientProperty(SAVED_BACKGROUND, null);
			// The tooltip is cleared only if it is still the one set here; a tooltip put there
			// since stays.
			if (field.getClientProperty(MARKED_TOOLTIP) != null
					&& field.getClientProperty(MARKED_TOOLTIP).equals(field.getToolTipText())) {
				field.setToolTipText(null);
			}
			field.putClientProperty(MARKED_TOOLTIP, null);
		}
	}

	// ---- Values shared by the steps

	/** Sets the selected shelf ("SHELF-n") of the NE window's craft. */
	public void setShelfId(String shelfId) {
		craftContainer.craft.setSelectedShelfId(shelfId);
	}

	public void setIsSingleShelfIp(boolean isSingleShelfIp) {
		this.isSingleShelfIp = isSingleShelfIp;
	}

	public boolean getIsSingleShelfIp() {
		return isSingleShelfIp;
	}

	public void setSpCardType(String spCardType) {
		this.spCardType = spCardType;
	}

	// ---- Swing thread

	/** Runs at once on the Swing thread, else queues it there. */
	private static void runOnEdt(Runnable runnable) {
		if (SwingUtilities.isEventDispatchThread()) {
			runnable.run();
		} else {
			// Not waited for: from a Processor thread the change happens after this call returns.
			SwingUtilities.invokeLater(runnable);
		}
	}

	/** Runs on the Swing thread and waits until it is done. */
	private static void callOnEdt(Runnable runnable) {
		if (SwingUtilities.isEventDispatchThread()) {
			runnable.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(runnable);
		} catch (InterruptedException e) {
			// The interrupt flag is kept for the caller; the queued runnable may still run after
			// this returns.
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			// An exception in the runnable is printed, not passed to the caller.
			e.getCause().printStackTrace();
		}
	}
}
