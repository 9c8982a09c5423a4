package craft.ome.ocp.app.slat.neIdent;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.neIdent.draw.OverGenDraw;
import craft.ome.ocp.app.slat.neIdent.proc.OverApplyAction;
import craft.ome.ocp.app.slat.neIdent.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * The NE Identification slat step: shows NE type and software release, edits the NE name (SID)
 * and CLLI, and deletes the provisioned data of a shelf.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0L;

    private Processor _processor;

    private OverGenDraw _drawer;

    private OverApplyAction _applyAction;

    private OverRefreshAction _refreshAction;


    /**
     * Delegates to the drawer, which owns the buttons.
     */
    public void refreshButtons() {
    	_drawer.refreshButtons();
    }

    /**
     * Initializes an instance of slat step.
     */
    public void initializeStep(CraftContainer craftContainer,
			SlatContainer slatContainer) {

        // create the components of this step (processor, drawer and actions)
        _processor = new Processor(craftContainer.getTL1Session());
        // The drawer installs the Delete Shelf action itself; the apply action installs the
        // confirm action on the drawer.
        _drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
        // The refresh action takes the drawer, so the drawer must exist first.
        _refreshAction = new OverRefreshAction(_drawer, _processor);
        _drawer.setRefreshAction(_refreshAction);
        _applyAction = new OverApplyAction(_drawer, _processor);
        _drawer.setApplyAction(_applyAction);

        // The processor is started before the screen is assembled and first refreshed.
        _processor.start();
        _drawer.assemble(this, this, slatContainer.getBackground(),
                slatContainer.getHTMLStyle());
        // Runs last, after both actions are set on the drawer and the panel is assembled.
        refreshScreen();
    }

    /**
     * Refreshes the screen of this step.
     */
    public void refreshScreen() {
        _drawer.refreshScreen();
    }

    /**
     * Does nothing for this step.
     */
    public void closeDialogs(){

    }
}
