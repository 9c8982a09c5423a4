package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;

/**
 * The popup Dialog to delete a COLAN table entry, giving the delete action the port to remove.
 */
public class OverColantableDltDialog extends ColantableDltDialog {

    /**
     * OverColantableDltDialog Constructor.
     * 
     * @param craftContainer
     *                CraftContainer instance
     * @param slatContainer
     *                SlatContainer instance
     * @param drawer
     *                owning drawer
     */
    public OverColantableDltDialog(CraftContainer craftContainer,
            SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, drawer);
    }

    /**
     * The port of the AID shown; isDeletePortIpOK retrieves everything else from the NE.
     */
    public PortData getport() {
        // Only aid is filled in; every other PortData field keeps its default.
        PortData port = new PortData();
        port.aid = get_aid_String();
        return port;
    }

    @Override
    public void okButtonClicked_done() {

        // The base class's completion handling runs first, then the Add dialog is reset through
        // _drawer.
        super.okButtonClicked_done();
        // The entries the Add dialog may create have changed, so its fields start over (as in the
        // ILAN step); the Add dialog must already be set.
        _drawer.overColantableEntDialog.initializeDialogParameters();
    }
}
