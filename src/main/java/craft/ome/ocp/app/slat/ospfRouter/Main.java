package craft.ome.ocp.app.slat.ospfRouter;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.SlatInterface;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.ospfRouter.draw.OverGenDraw;
import craft.ome.ocp.app.slat.ospfRouter.proc.DeleteAction;
import craft.ome.ocp.app.slat.ospfRouter.proc.OverApplyAction;
import craft.ome.ocp.app.slat.ospfRouter.proc.OverRefreshAction;

import javax.swing.JPanel;

/**
 * The OSPF Router Provisioning slat step: shows the shelf's OSPF router, creates it when there is
 * none and deletes it.
 */
public class Main extends JPanel implements SlatInterface {
	/**
	 * Fixed serial version; the panel is never expected to be serialized across different builds.
	 */
	static final long serialVersionUID = 0L;

    private Processor _processor;

    private OverGenDraw _drawer;

    private OverApplyAction _applyAction;

    private OverRefreshAction _refreshAction;

    private DeleteAction _deleteAction;


    /**
     * Button state lives in the drawer; the panel only forwards.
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
        _drawer = new OverGenDraw(craftContainer, slatContainer, _processor);
        // The refresh action needs the drawer, so the drawer is built first.
        _refreshAction = new OverRefreshAction(_drawer, _processor);
        _drawer.setRefreshAction(_refreshAction);
        // The apply action installs the confirm action on the drawer.
        _applyAction = new OverApplyAction(_drawer, _processor);
        _drawer.setApplyAction(_applyAction);
        // The drawer shows Delete only when a delete action is set, so it is set before the
        // buttons are first added.
        _deleteAction = new DeleteAction(_drawer, _processor);
        _drawer.setDeleteAction(_deleteAction);

        // Started after all actions are wired and before the first refresh, so the first request
        // has a running processor.
        _processor.start();
        _drawer.assemble(this, this, slatContainer.getBackground(),
                slatContainer.getHTMLStyle());
        // The first refresh reads the router, which decides whether Apply or Delete is offered.
        refreshScreen();
    }

    /**
     * Refreshes the screen of this step.
     */
    public void refreshScreen() {
        _drawer.refreshScreen();
    }

    /**
     * Nothing to close; this step keeps no dialog references.
     */
    public void closeDialogs(){

    }
}
