package craft.ome.ocp.app.slat.ndpProvisioning.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_NDP;
import craft.ome.ocp.app.slat.ndpProvisioning.draw.GenDraw;

/**
 * Overrides ApplyAction so that ED-NDP goes to the selected shelf when the screen shows no shelf
 * AID (the refresh found no NDP entry).
 */
public class OverApplyAction extends ApplyAction
{
    public OverApplyAction(GenDraw drawer, Processor processor)
    {
        super(drawer, processor);
    }

    protected void prep_ED_NDP()
    {
        super.prep_ED_NDP();
        // The doRefresh check is needed because super returns without building a new command when
        // doRefresh is false. In that case cmd_ED_NDP is null or left over from an earlier run.
        if (doRefresh && cmd_ED_NDP.sendData[ED_NDP.SHELF_send_index] == null)
        {
            // Read at send time, like the other steps that address the selected shelf.
            cmd_ED_NDP.sendData[ED_NDP.SHELF_send_index] = "SHELF-"
                    + _drawer._craftContainer.craft_2.getSelectedShelfNumber();
        }
    }
}
