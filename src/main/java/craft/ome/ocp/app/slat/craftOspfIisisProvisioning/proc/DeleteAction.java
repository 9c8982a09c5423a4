/*
 * Deletes the OSPF circuit on the selected shelf's craft LAN port and reports the outcome to the
 * form on the Swing event thread. The port AID is fixed when the action is built. start sends the
 * delete through StepCommonOmeOcp, and end or errorEnd pass the result to OverGenDraw.
 */
package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;

import javax.swing.SwingUtilities;

public class DeleteAction extends SlatAction {
    private final OverGenDraw _drawer;
    private StepCommonOmeOcp _slatComms = null;
    private final String _craftAid;


    public DeleteAction(Processor processor,
                        OverGenDraw drawer) {
        super(processor);
        _drawer = drawer;
        _slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
        // The craft port of the shelf selected when the action is built: slot 41 on a 32-slot NE,
        // as OverApplyAction has it, else slot 15, for example "LAN-1-15" on shelf 1.
        _craftAid = "LAN-"+drawer._craftContainer.craft_2.getSelectedShelfNumber()
                +("32-SLOT".equals(_slatComms.getNEType(drawer._craftContainer.getTL1Session())) ? "-41" : "-15");

    }


    public void end()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                _drawer.deleteButtonClicked_done();
            }
        });
    }


    public void errorEnd()
    {
        // The error text is read here, before the invokeLater, and is null when no last message
        // was recorded.
        final String message = (_lastMessage == null) ? null : _lastMessage.defaultErrorMessage;
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                _drawer.deleteButtonClicked_failed(message);
            }
        });
    }

    public boolean start()
    {
        PortData port = new PortData();
        // Only the AID is filled in on the PortData, and start returns whether the delete command
        // succeeded.
        port.aid = _craftAid;
        if(!_slatComms.isSendDltOspfCircuitOK(port))
            return false;

        return true;
    }
}
