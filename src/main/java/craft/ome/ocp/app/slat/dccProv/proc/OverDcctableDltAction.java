/*
 * Handles deleting a DCC port through the shared StepCommonOmeOcp helper instead of sending TL1
 * directly. start() takes the port selected in the dialog, fills in its mate aid and DCC flag, and
 * calls deletePort only when the helper reports that the delete is allowed. The dialog's refresh
 * action runs whether or not the delete happened, and errorEnd() only re-enables the dialog.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.util.AIDHelper;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableDltDialog;

import javax.swing.SwingUtilities;

/**
 * delete DCC action custom for the OMEOCP
 */
public class OverDcctableDltAction extends DcctableDltAction {

    private StepCommonOmeOcp slatComms = null;

    public OverDcctableDltAction(OverDcctableDltDialog dialog, Processor processor) {
        super(dialog, processor);
        slatComms = new StepCommonOmeOcp(dialog.getCraftContainer(), dialog.getSlatContainer());
    }

    /**
     * obtains the protection path (the mate slot of the pair)
     *
     * @param aid
     *            aid of port being delete for dcc
     */
    private String getProtectionAid(String aid) {
        String type = AIDHelper.extractType(aid);
        int shelf = AIDHelper.extractShelfNumber(aid);
        int slot = AIDHelper.extractSlotNumber(aid);
        int port = AIDHelper.extractPortNumber(aid);

        // Pairs slots by parity: an odd slot maps to the next slot and an even slot to the
        // previous one, so slot 3 gives 4 and slot 4 gives 3. Type, shelf and port are kept
        // unchanged.
        if (slot % 2 != 0)
            slot++;
        else
            slot--;

        return type + "-" + shelf + "-" + slot + "-" + port;
    }



    /**
     * overriden to only re-enable the dialog
     */
    public void errorEnd() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _dialog.okButtonClicked_failed();
            }
        });
    }

    //////////////////////////
    //
    //  overrid methods
    //
    //////////////////////////
    public boolean start() {
        boolean rtrnValue = false;

        PortData port = _dialog.getSelectedPort();
        port.protectionAid = getProtectionAid(port.aid);
        port.isDcc = true;

        getAidString();
        if (slatComms.isDeleteDccPortOK(port)) {
            String key = slatComms.getKeyWithDelimiter(port.aid, port.dccCarrier);
            slatComms.deletePort(key);
            rtrnValue = true;
        }

        // Runs after either outcome; its return value is not used, and start() reports only
        // whether the delete was allowed.
        _dialog.getRefreshAction().isRefreshOK();

        return rtrnValue;
    }

}
