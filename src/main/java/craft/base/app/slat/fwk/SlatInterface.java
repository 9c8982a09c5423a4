package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;

/**
 * Implemented by every step panel of the slat. The SlatContainer calls initializeStep once, the
 * first time the step is shown, and refreshButtons each time it is shown.
 */
public interface SlatInterface {

	/** Builds the step (processor, drawer, actions, dialogs) and its screen; called once. */
	void initializeStep(CraftContainer craftContainer, SlatContainer slatContainer);

	/** Adds the step's buttons and refresh area to the container and starts a retrieval. */
	void refreshButtons();

	/** Refreshes the displayed part of the step when the selected NE or shelf changes. */
	void refreshScreen();

	/** Closes the step's open dialogs. */
	void closeDialogs();
}
