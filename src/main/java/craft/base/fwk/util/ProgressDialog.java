/*
 * Shows a dialog with a progress bar above a wrapped, read-only message, a row of preference
 * controls and a row of option buttons, all stacked in one GridBag column. Every constructor ends
 * in setUp, which builds the components lazily through their getters, adds the options and then
 * sizes the dialog to fit the message. Callers update the dialog through setProgress, setString
 * and the showComplete methods; the Long variants also measure the message again and re-pack. A
 * manual-reset SignalledEvent records whether the window is open, so other threads can wait in
 * waitForVisibility. removeNotify tears everything down and closes that event.
 */
package craft.base.fwk.util;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import javax.swing.BoundedRangeModel;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextPane;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ProgressDialog extends OptionDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * Limits on the content pane's packed size, applied by adjustFinalSize: width at most 450
	 * pixels, height held between 120 and 600.
	 */
	private static final int CONTENT_WIDTH = 450;
	private static final int MIN_CONTENT_HEIGHT = 120;
	private static final int MAX_CONTENT_HEIGHT = 600;

    /**
     * Lets one thread park in block() until another thread calls unblock(). The flag is set inside
     * block(), so an unblock() that runs before block() does not release it. Exceptions from wait,
     * interrupts included, are swallowed and the loop keeps waiting.
     */
    public class BlockingObject {
	  private volatile boolean blockingFlag = false;

	  public final synchronized void block() {
		blockingFlag = true;
		while (blockingFlag)
		  try {wait();} catch (Exception ex) {}
	  }

	  public final boolean isBlocking() {
		return blockingFlag;
	  }

	  public final synchronized void unblock() {
		blockingFlag = false;
		// notify wakes only one thread waiting on this object; any other thread in block() stays
		// parked.
		notify();
	  }
	}
	/**
	 * While false, close(Object) ignores every request; set from supportClose, which is false in
	 * the constructors that don't take it.
	 */
	private boolean closeable = false;
	private JTextPane ivjmessagePane = null;
	private JPanel ivjcontentPane = null;
	private JPanel ivjprefsPanel = null;
	private JPanel ivjcontrolPanel = null;
	private JProgressBar ivjprogressBar = null;
	private JLabel ivjspaceFiller = null;
/**
 * Base width in pixels for the starting dialog size and, plus the message margins, the wrap width
 * used to measure messages.
 */
private static final int panWidth = 400;

	private WindowAdapter windowAdapterProgressDialog;
	/**
	 * Signalled when the window opens and reset when it closes. It uses manual reset, so every
	 * thread in waitForVisibility is released, and it stays signalled while the window is open.
	 */
	private SignalledEvent visibilityEvent = null;
	private BlockingObject blockingObject;
	/**
	 * Defaults: no preference options, no focus option, not closeable, modal.
	 */
	public ProgressDialog(Frame owner, String title, Object message, Object[] options) {
	  this(owner, title, message, options, null);
	}
	public ProgressDialog(Frame owner, String title, Object message, Object[] options, Object focus) {
	  this(owner, title, message, null, options, focus, false, true);
	}
	public ProgressDialog(Frame owner, String title, Object message, Object[] prefOptions, Object[] options, Object focus, boolean supportClose) {
	  this(owner, title, message, prefOptions, options, focus, supportClose, true);
	}
	/**
	 * Non-modal form, so setVisible(true) returns at once instead of blocking the caller.
	 */
	public ProgressDialog(Frame owner, String title, Object message, Object[] options, boolean modal) {
	  this(owner, title, message, null, options, null, false, modal);
	}
	public ProgressDialog(JDialog owner, String title, Object message, Object[] prefOptions, Object[] options, Object focus, boolean supportClose, boolean modal) {
	  super(owner, title, modal);
	   setUp(message, prefOptions, options, focus, supportClose);
	}
	public ProgressDialog(Frame owner, String title, Object message, Object[] prefOptions, Object[] options, Object focus, boolean supportClose, boolean modal) {
	  super(owner, title, modal);
	   setUp(message, prefOptions, options, focus, supportClose);
	}
	/**
	 * initialize installs the content pane before the options are added, and the message is set
	 * last, so the pack in adjustFinalSize measures the complete layout.
	 */
	private void setUp(Object message, Object[] prefOptions, Object[] options, Object focus, boolean supportClose) {
	  this.closeable = supportClose;
	  // Manual reset, not signalled at first.
	  visibilityEvent = new SignalledEvent(true, false);
	  windowAdapterProgressDialog = new WindowAdapter() {
		@Override
		public void windowOpened(WindowEvent event) {
		  if (visibilityEvent != null) visibilityEvent.signal();
		}

		@Override
		public void windowClosed(WindowEvent event) {
		  if (visibilityEvent != null) visibilityEvent.reset();
		}

		// Empty: together with DO_NOTHING_ON_CLOSE from initialize, the title-bar close request
		// does nothing.
		@Override
		public void windowClosing(WindowEvent event) {
		}

	  };
	  this.initialize();
	  // With no options the whole window is disabled, so it takes no input while it shows
	  // progress.
	  if (options == null || options.length == 0) {
		this.setEnabled(false);
	  }
	  this.addOptions(options);
	  this.setDefaultOption(focus);
	  this.addPreferenceOptions(prefOptions);
	  // A null message becomes empty text, which getMessageHeight measures as one row.
	  if (message != null) {
		setMessageLong(message.toString());
	  } else {
		setMessageLong("");
	  }
	}
	@Override
	protected WindowAdapter getWindowAdapter() {
	  // Null once destroy has run.
	  return windowAdapterProgressDialog;
	}
	@Override
	protected void close(Object option) {
	  if (closeable) {
		super.close(option);
	  }
	}
	/**
	 * Runs from removeNotify. Closing the event sets it to ABANDONED, which wakes any thread in
	 * waitForVisibility; the component and helper references are then dropped.
	 */
	private void destroy() {
	  if (visibilityEvent != null) {
		visibilityEvent.close();
	  }

	  ivjprefsPanel = null;
	  ivjmessagePane = null;
	  ivjcontentPane = null;
	  ivjcontrolPanel = null;
	  ivjprogressBar = null;
	  ivjspaceFiller = null;

	  windowAdapterProgressDialog = null;
	  visibilityEvent = null;
	  blockingObject = null;
	}
	/**
	 * Return the contentPane property value.
	 * @return JPanel
	 */
	private JPanel getLocalContentPane() {
	  GridBagConstraints constraintsprogressBar = new GridBagConstraints();
	  GridBagConstraints constraintscontrolPanel = new GridBagConstraints();
	  GridBagConstraints constraintsmessagePane = new GridBagConstraints();
	  GridBagConstraints constraintsprefsPanel = new GridBagConstraints();
	  GridBagConstraints constraintsspaceFiller = new GridBagConstraints();

	  // Built once. The nested getLocalContentPane() calls below return the field assigned just
	  // above, so they do not recurse.
	  if (ivjcontentPane == null) {
		try {
		  ivjcontentPane = new javax.swing.JPanel();
		  ivjcontentPane.setName("contentPane");
		  ivjcontentPane.setLayout(new java.awt.GridBagLayout());
		  // One column. The filler and the progress bar share cell (0,0): the filler fills it and
		  // the bar is anchored to its bottom edge. The message, preferences and controls follow
		  // on rows 1 to 3. Only rows 0 and 1 have vertical weight, so extra height goes to them.
		  constraintsspaceFiller.gridx = 0;
		  constraintsspaceFiller.gridy = 0;
		  constraintsspaceFiller.gridwidth = 1;
		  constraintsspaceFiller.gridheight = 1;
		  constraintsspaceFiller.fill = java.awt.GridBagConstraints.BOTH;
		  constraintsspaceFiller.anchor = java.awt.GridBagConstraints.CENTER;
		  constraintsspaceFiller.weightx = 1.0;
		  constraintsspaceFiller.weighty = 1.0;
		  getLocalContentPane().add(getSpaceFiller(), constraintsspaceFiller);
		  constraintsprogressBar.gridx = 0;
		  constraintsprogressBar.gridy = 0;
		  constraintsprogressBar.gridwidth = 1;
		  constraintsprogressBar.gridheight = 1;
		  constraintsprogressBar.fill = java.awt.GridBagConstraints.HORIZONTAL;
		  constraintsprogressBar.anchor = java.awt.GridBagConstraints.SOUTH;
		  constraintsprogressBar.weightx = 1.0;
		  constraintsprogressBar.weighty = 1.0;
		  constraintsprogressBar.insets = new Insets(10, 10, 10, 10);
		  getLocalContentPane().add(getProgressBar(), constraintsprogressBar);
		  constraintsmessagePane.gridx = 0;
		  constraintsmessagePane.gridy = 1;
		  constraintsmessagePane.gridwidth = 1;
		  constraintsmessagePane.gridheight = 1;
		  constraintsmessagePane.fill = java.awt.GridBagConstraints.BOTH;
		  constraintsmessagePane.anchor = java.awt.GridBagConstraints.WEST;
		  constraintsmessagePane.weightx = 1.0;
		  constraintsmessagePane.weighty = 1.0;
		  constraintsmessagePane.insets = new Insets(0, 10, 10, 10);
		  getLocalContentPane().add(getMessagePane(), constraintsmessagePane);
		  constraintsprefsPanel.gridx = 0;
		  constraintsprefsPanel.gridy = 2;
		  constraintsprefsPanel.gridwidth = 1;
		  constraintsprefsPanel.gridheight = 1;
		  // NONE keeps the preference panel at its preferred size, aligned to the left.
		  constraintsprefsPanel.fill = java.awt.GridBagConstraints.NONE;
		  constraintsprefsPanel.anchor = java.awt.GridBagConstraints.WEST;
		  constraintsprefsPanel.weightx = 1.0;
		  constraintsprefsPanel.weighty = 0.0;
		  constraintsprefsPanel.insets = new Insets(0, 10, 10, 10);
		  getLocalContentPane().add(getPrefsPanel(), constraintsprefsPanel);
		  constraintscontrolPanel.gridx = 0;
		  constraintscontrolPanel.gridy = 3;
		  constraintscontrolPanel.gridwidth = 1;
		  constraintscontrolPanel.gridheight = 1;
		  constraintscontrolPanel.fill = java.awt.GridBagConstraints.HORIZONTAL;
		  constraintscontrolPanel.anchor = java.awt.GridBagConstraints.CENTER;
		  constraintscontrolPanel.weightx = 1.0;
		  constraintscontrolPanel.weighty = 0.0;
		  constraintscontrolPanel.insets = new Insets(0, 10, 10, 10);
		  getLocalContentPane().add(getControlPanel(), constraintscontrolPanel);
		} catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
		}
	  }
	  return ivjcontentPane;
	}
	/**
	 * Return the controlPanel property value.
	 * @return JPanel
	 */
	@Override
	protected JPanel getControlPanel() {
	  if (ivjcontrolPanel == null) {
		try {
		  ivjcontrolPanel = new javax.swing.JPanel();
		  ivjcontrolPanel.setName("controlPanel");
		  // FlowLayout centres the option components in one row.
		  ivjcontrolPanel.setLayout(new FlowLayout());
		} catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
		}
	  }
	  return ivjcontrolPanel;
	}
	/**
	 * Returns a row count, not pixels: the number of rows one line needs when wrapped at width
	 * pixels. Spaces are returned as tokens, so their widths count too. A token that overflows
	 * starts a new row that holds only itself. Example with width 100 and token widths 40, 5, 40,
	 * 5, 40: the running sum reaches 90, the last word takes it to 130, so rows becomes 2 and
	 * lineWidth restarts at 40.
	 */
	private int getLineHeight(String line, int width) {
	  int rows = 1;

	  StringTokenizer words = new StringTokenizer(line, " ", true);
	  String token = "";
	  FontMetrics metrics = getMessagePane().getFontMetrics(getMessagePane().
		  getFont());
	  int lineWidth = 0;
	  while (words.hasMoreTokens()) {
		token = words.nextToken();
		int wordWidth = metrics.stringWidth(token);
		lineWidth += wordWidth;
		if (lineWidth > width) {
		  rows++;
		  lineWidth = wordWidth;
		}
	  }
	  return rows;
	}
	// Estimates the pixel height of the message when wrapped at the given width.
	private int getMessageHeight(String message, int width) {
	  // With delimiters returned, this tokenizer counts the newlines plus the non-empty lines. The
	  // difference plus one is the number of hard rows: "a\n\nb" gives 4 - 2 + 1 = 3. Each line
	  // then adds its extra wrapped rows.
	  StringTokenizer returns = new StringTokenizer(message, "\n", true);
	  StringTokenizer lines = new StringTokenizer(message, "\n", false);
	  int rows = returns.countTokens() - lines.countTokens() + 1;

	  String token = "";
	  FontMetrics metrics = getMessagePane().getFontMetrics(getMessagePane().
		  getFont());
	  while (lines.hasMoreTokens()) {
		token = lines.nextToken();
		rows += (getLineHeight(token, width) - 1);
	  }
	  // Rows times the font's line height gives pixels, e.g. 3 rows at 16 pixels is 48.
	  return rows * metrics.getHeight();
	}
	/**
	 * Return the messagePane property value.
	 * @return JTextPane
	 */
	private JTextPane getMessagePane() {
	  if (ivjmessagePane == null) {
		try {
		  ivjmessagePane = new JTextPane();
		  ivjmessagePane.setName("messagePane");
		  // Transparent, borderless apart from its margin, and read-only, so it reads like a
		  // label. Replacing the paragraph attributes applies the font family to the whole
		  // document.
		  ivjmessagePane.setOpaque(false);
		  ivjmessagePane.setBorder(new BasicBorders.MarginBorder());
		  ivjmessagePane.setEditable(false);

		  SimpleAttributeSet para = new SimpleAttributeSet();
		  StyleConstants.setFontFamily(para, "sansserrif");
		  ivjmessagePane.setParagraphAttributes(para, true);
		} catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
		}
	  }
	  return ivjmessagePane;
	}
	/**
	 * Return the prefsPanel property value.
	 * @return JPanel
	 */
	@Override
	protected JPanel getPrefsPanel() {
	  if (ivjprefsPanel == null) {
		try {
		  ivjprefsPanel = new javax.swing.JPanel();
		  ivjprefsPanel.setName("prefsPanel");
		  ivjprefsPanel.setLayout(new java.awt.GridLayout(1, 1, 0, 0));
		} catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
		}
	  }
	  return ivjprefsPanel;
	}
	/**
	 * Return the JProgressBar property value.
	 * @return JProgressBar
	 */
	private JProgressBar getProgressBar() {
	  if (ivjprogressBar == null) {
		try {
		  ivjprogressBar = new JProgressBar();
		  ivjprogressBar.setName("progressBar");
		  // Height fixed at 21 pixels; the width grows from 50 to fill the row under HORIZONTAL
		  // fill.
		  ivjprogressBar.setPreferredSize(new java.awt.Dimension(50, 21));
		  ivjprogressBar.setMinimumSize(new java.awt.Dimension(50, 21));
		  ivjprogressBar.setMaximumSize(new java.awt.Dimension(32767, 21));
		} catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
		}
	  }
	  return ivjprogressBar;
	}

	private JLabel getSpaceFiller() {
	  if (ivjspaceFiller == null) {
		try {
		  // Empty label whose only job is to take up cell (0,0) behind the progress bar.
		  ivjspaceFiller = new javax.swing.JLabel();
		  ivjspaceFiller.setName("spaceFiller");
		  ivjspaceFiller.setText("");
		} catch (java.lang.Throwable ivjExc) {
		  handleException(ivjExc);
		}
	  }
	  return ivjspaceFiller;
	}
	/**
	 * Prints the stack trace of an exception.
	 * @param exception Throwable
	 */
	private void handleException(Throwable exception) {
	  exception.printStackTrace();
	}
	/**
	 * Initializes the dialog.
	 */
	protected void initialize() {
	  setName("ProgressDialog");
	  // The window's close button is ignored; closing through options is governed by closeable
	  // instead.
	  setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	  // Starting size only; setMessageLong then re-packs the dialog to fit the message.
	  setSize(panWidth, 120);
	  setResizable(false);

	  setContentPane(getLocalContentPane());

	  // Fixes the pane's preferred size at its current computed value, so later setMessage calls
	  // do not resize it; only setMessageLong and setMessageMaxRows set a new size.
	  getMessagePane().setPreferredSize(getMessagePane().getPreferredSize());
	}
	/**
	 * Starts the application.
	 * @param args An array of command-line arguments
	 */
	public static void main(String[] args) {
	  // Demo: builds three dialogs but shows only the one with a preference checkbox. A worker
	  // thread reports 0, 25, 50, 75 and 100 percent one second apart and then exits the JVM. The
	  // dialog is modal, so setVisible blocks main until that exit.
	  JFrame frame = new JFrame("Progress Dialog Test");
	  {
		ProgressDialog nonCancelable, cancelable, preferences;
		nonCancelable = new ProgressDialog(frame, "Progress", "Progress",
										   null);
		cancelable = new ProgressDialog(frame, "Cancelable", "Cancelable", OK);
		JCheckBox aprefsButton2 = new JCheckBox("a selected preference box",
			true);
		preferences = new ProgressDialog(frame, "Prefs", null, new Object[] {
										   aprefsButton2}, Options.OK_CANCEL, Options.ok, true);

		ProgressDialog[] dialogs = new ProgressDialog[] {preferences};
		for (int i = 0; i < dialogs.length; ++i) {
		  // wait(1000) on this object acts only as a one-second sleep, since nothing notifies it.
		  class Progress implements Runnable {
		ProgressDialog dialog;
		public Progress(ProgressDialog myDialog) {
		  dialog = myDialog;
		}
		@Override
		public void run() {
		  for (int i = 0; i < 5; ++i) {
			dialog.showComplete(i * 25);
			synchronized (this) {
			  try {
				wait(1000);
			  } catch (Throwable error) {
			  }
			}
		  }
		  System.exit(0);
		}
		  }
		  Progress runnable = new Progress(dialogs[i]);
		  new Thread(runnable).start();
		  dialogs[i].setVisible(true);
		}
	  }
	  System.exit(0);
	}
	@Override
	public void removeNotify() {
	  // The listener is removed before super.removeNotify. After the window is disposed of, the
	  // panels are emptied and destroy closes the event and drops the references.
	  removeWindowListener(windowAdapterProgressDialog);
	  super.removeNotify();

	  if (getControlPanel() != null) {
		getControlPanel().removeAll();
		getControlPanel().setLayout(null);
	  }

	  if (getLocalContentPane() != null) {
		getLocalContentPane().removeAll();
		getLocalContentPane().setLayout(null);
	  }
	  destroy();
	}
	/**
	 * Sets the text string to be painted over the progress bar
	 * @param textToPlaceInBar java.lang.String
	 */
	public void setString(String textToPlaceInBar) {
	  // Null and "" both clear the text, and the string is painted only when it is non-empty.
	  if (textToPlaceInBar != null) {
		getProgressBar().setString(textToPlaceInBar);
	  } else {
		getProgressBar().setString("");
	  }
	  getProgressBar().setStringPainted(textToPlaceInBar != null &&
									  ! textToPlaceInBar.equals(""));
	}
	@Override
	public void setMessage(String message) {
	  // Sets the text without re-measuring, so the pane keeps its current preferred size.
	  getMessagePane().setText(message);
	}
	public void setMessageLong(String message) {
	  getMessagePane().setText(message);
	  // Wrap width is 400 plus the left and right margins. The height is getMessageHeight at that
	  // width plus the top and bottom margins, and then the whole dialog re-packs.
	  int msgWidth = panWidth + getMessagePane().getMargin().left +
		  getMessagePane().getMargin().right;
	  int msgHeight = getMessageHeight(message, msgWidth) +
		  getMessagePane().getMargin().top + getMessagePane().getMargin().bottom;
	  Dimension size = new Dimension(msgWidth, msgHeight);
	  getMessagePane().setPreferredSize(size);
	  adjustFinalSize();
	}
	protected void adjustFinalSize() {
	  // Clearing the preferred size first makes pack use the layout's natural size instead of an
	  // earlier clamped size.
	  getLocalContentPane().setPreferredSize(null);
	  pack();
	  int finalWidth = getLocalContentPane().getPreferredSize().width;
	  int finalHeight = getLocalContentPane().getPreferredSize().height;
	  // Example: a natural size of 480 by 90 becomes 450 by 120, and 300 by 700 becomes 300 by
	  // 600.
	  if (finalWidth > CONTENT_WIDTH) {
		finalWidth = CONTENT_WIDTH;
	  }
	  if (finalHeight < MIN_CONTENT_HEIGHT) {
		finalHeight = MIN_CONTENT_HEIGHT;
	  } else if (finalHeight > MAX_CONTENT_HEIGHT) {
		finalHeight = MAX_CONTENT_HEIGHT;
	  }
	  getLocalContentPane().setPreferredSize(new Dimension(finalWidth,
		  finalHeight));
	  pack();
	  setResizable(false);
	}
	public void setMessageMaxRows(int nRows) {
	  FontMetrics metrics = getMessagePane().getFontMetrics(getMessagePane().
		  getFont());
	  // Sizes the message area to nRows lines whatever the text, e.g. 4 rows at a 15-pixel line
	  // height gives 60 pixels.
	  int nHeight = nRows * metrics.getHeight();
	  int msgWidth = panWidth + getMessagePane().getMargin().left +
		  getMessagePane().getMargin().right;
	  Dimension cExt = new Dimension(msgWidth, nHeight);
	  getMessagePane().setPreferredSize(cExt);
	  adjustFinalSize();
	}
	/**
	 * Sets the amount of progress
	 * @param percentComplete int
	 */
	public void setProgress(int percentComplete) {
	  // The value is read in the bar's model range, 0 to 100 unless setProgressModel replaced the
	  // model; values outside the range are held at its ends.
	  getProgressBar().setValue(percentComplete);
	}
	public void showComplete(int percentComplete) {
	  setProgress(percentComplete);
	  // The bundle pattern gets the percentage as argument {0}. Going through setMessage, the pane
	  // is not resized.
	  MessageFormat format = bundle.
		  getFormat("ProgressDialog.message");
	  Object[] args = {new Integer(percentComplete)};
	  setMessage(format.format(args));
	}
	public void showComplete(int percentComplete, String addOn) {
	  setProgress(percentComplete);
	  MessageFormat format = bundle.
		  getFormat("ProgressDialog.message");
	  Object[] args = {new Integer(percentComplete)};

	  if (addOn != null) {
		// The extra text follows after a blank line.
		setMessage(format.format(args) + "\n\n" + addOn);
	  } else {
		setMessage(format.format(args));
	  }
	}
	public void showCompleteLong(int percentComplete, String addOn) {
	  // Same text as showComplete(int, String), but through setMessageLong, so the dialog grows or
	  // shrinks to fit within the adjustFinalSize limits.
	  setProgress(percentComplete);
	  MessageFormat format = bundle.
		  getFormat("ProgressDialog.message");
	  Object[] args = {new Integer(percentComplete)};
	  if (addOn != null) {
		setMessageLong(format.format(args) + "\n\n" + addOn);
	  } else {
		setMessageLong(format.format(args));
	  }
	}
	public void setProgressModel(BoundedRangeModel model) {
	  // After this, setProgress values are read in the new model's range.
	  getProgressBar().setModel(model);
	}
	/**
	 * Sets JProgressBar visibility
	 * @param show boolean
	 */
	public void showProgressBar(boolean show) {
	  getProgressBar().setVisible(show);
	  // GridBagLayout skips invisible components, so validate lets the other rows take the bar's
	  // space.
	  validate();
	  repaint();
	}
	/**
	 * Blocks the caller until the window has opened. It returns at once while the window is open
	 * or after removeNotify has closed the event, and an interrupt simply ends the wait.
	 */
	public void waitForVisibility() {
	  try {
		visibilityEvent.waitForSignal();
	  }
	  catch (InterruptedException oIntEx) {
	  }
	}
	public BlockingObject getBlockingObject() {
	  // Created on first use and reused, so every caller blocks and unblocks the same object until
	  // destroy clears it.
	  if (blockingObject == null)
		blockingObject = new BlockingObject();
	  return blockingObject;
	}
  }
