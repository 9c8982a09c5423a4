package craft.base.app.slat.fwk;

import craft.base.fwk.util.Imaging;

import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One row of the step list: the step's mark (pass, fail or empty) and numbered title in a box that
 * the list shows, the step object (its panel) and its state: blocked (with the reason as the box's
 * tooltip), greyed out, initialised. A step is blocked from the start when the slat's StepCommon
 * gives a reason for it.
 */
public class StepListEntry {

	/**
	 * This is shared by every entry and loaded once, when the class loads; each entry starts with
	 * the empty mark.
	 */
	private static final ImageIcon emptyMarkIcon = Imaging.createImageIcon("images/emptyMark.gif");

	private final String[] blockReasons;
	private final Object stepObject;
	private final JLabel imageLabel;
	private final JLabel textLabel;
	private final JPanel labelBox;
	/**
	 * It is package-visible, so it can also be set without setIsStepBlocked.
	 */
	boolean isStepBlocked = false;
	private boolean isStepDisplayed = true;
	private boolean isStepInitialized = false;
	private String currentToolTipText = null;

	StepListEntry(StepList stepList, String title, String[] blockReasons, Object stepObject) {
		// This assignment must stay before the StepCommon call below, which reads getBlockReasons
		// from this half-built entry.
		this.blockReasons = blockReasons;
		this.stepObject = stepObject;
		imageLabel = new JLabel(emptyMarkIcon);
		textLabel = new JLabel(title);
		// Left alignment with 3 px horizontal and 1 px vertical gaps keeps the mark and title
		// close together.
		labelBox = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
		labelBox.add(imageLabel);
		labelBox.add(textLabel);
		// The trailing entry (no step object) is never blocked.
		if (stepObject != null) {
			String reason = stepList.getSlatContainer().getStepCommon().getReasonIfStepBlocked(this);
			isStepBlocked = reason != null;
			// A null reason leaves the box without a tooltip.
			labelBox.setToolTipText(reason);
		}
	}

	public String[] getBlockReasons() {
		return blockReasons;
	}

	Object getStepObject() {
		return stepObject;
	}

	boolean getIsStepBlocked() {
		return isStepBlocked;
	}

	void setIsStepBlocked(boolean isStepBlocked) {
		this.isStepBlocked = isStepBlocked;
	}

	boolean getIsStepDisplayed() {
		return isStepDisplayed;
	}

	/** False greys the step out. */
	void setIsStepDisplayed(boolean isStepDisplayed) {
		this.isStepDisplayed = isStepDisplayed;
	}

	boolean getIsStepInitialized() {
		return isStepInitialized;
	}

	void setIsStepInitialized(boolean isStepInitialized) {
		this.isStepInitialized = isStepInitialized;
	}

	/** The tooltip kept while the step is greyed out. */
	String getCurrentToolTipText() {
		return currentToolTipText;
	}

	void setCurrentToolTipText(String currentToolTipText) {
		this.currentToolTipText = currentToolTipText;
	}

	JComponent getLabelBox() {
		return labelBox;
	}

	JLabel getTextLabel() {
		return textLabel;
	}

	JLabel getImageLabel() {
		return imageLabel;
	}
}
