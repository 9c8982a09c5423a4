package craft.ome.ocp.app.slat.ndpProvisioning;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.ndpProvisioning.draw.GenDraw;
import craft.ome.ocp.app.slat.ndpProvisioning.proc.OverApplyAction;
import craft.ome.ocp.app.slat.ndpProvisioning.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * The NDP Provisioning slat step. The step has no OverGenDraw, so GenDraw is used directly.
 */
public class Main extends JPanel implements SlatInterface {
	static final long serialVersionUID = 0L;

    private Processor _processor;

    private GenDraw _drawer;

    private OverApplyAction _applyAction;

    private OverRefreshAction _refreshAction;


    /**
     * _drawer is null until initializeStep has run, so this must not be called before it.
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
        // The drawer is built first because both actions take it in their constructors; the
        // setters then link each action back to the drawer.
        _drawer = new GenDraw(craftContainer, slatContainer, _processor);
        // OverRefreshAction reads the selected shelf number in its constructor, so a shelf has to
        // be selected before this step is initialized.
        _refreshAction = new OverRefreshAction(_drawer, _processor);
        _drawer.setRefreshAction(_refreshAction);
        // OverApplyAction falls back to the selected shelf when the refresh found no AID.
        _applyAction = new OverApplyAction(_drawer, _processor);
        _drawer.setApplyAction(_applyAction);

        // The processor is started before the screen is assembled and refreshed, since the first
        // refresh fires an action through it.
        _processor.start();
        _drawer.assemble(this, this, slatContainer.getBackground(),
                slatContainer.getHTMLStyle());
        // Populates the step as soon as its components are in place.
        refreshScreen();
    }

    /**
     * Refreshes the screen of this step.
     */
    public void refreshScreen() {
        _drawer.refreshScreen();
    }

    public void closeDialogs(){

    }
}
