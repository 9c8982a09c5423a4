package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc;

import craft.base.fwk.tl1.cmds.DLT_LLSDCC;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;

import java.awt.event.ActionEvent;

public class GccDeleteAction extends GccAction implements ConstantsI {

    private static final long serialVersionUID = 1L;

    public GccDeleteAction() {
        // "None" is the menu label for removing all GCC0 setup from the AID.
        super("None");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        errorString = null;

        // Order matters: both routing circuits are removed before the DCC they run over.
        rtrvInfo(fullAidString);

        if (errorString != null) {
            return;
        }

        // Delete the Circuit at the specified AID
        for (int j = 0; j < rtrvCircuitCommand.getPayloadLineCount(); j++) {
            String temp = rtrvCircuitCommand.get_aid(j).toString();
            if (temp.equals(fullAidString)) {
                //Delete IISIS Circuit
                sendDLT_IISIS_CIRCUIT(fullAidString);
                // If an error occurred, no point to go on
                if (errorString != null) {
                    return;
                }
            }
        }

        // Delete the OSPF Circuit at the specified AID
        for (int i = 0; i < rtrvOspfCommand.getPayloadLineCount(); i++) {
            String temp = rtrvOspfCommand.get_circuitaid(i).toString();
            if (temp.equals(fullAidString)) {
                //Delete OSPF Circuit
                sendDLT_OSPF_CIRCUIT(fullAidString);
                // If an error occurred, no point to go on
                if (errorString != null) {
                    return;
                }
            }
        }

        // Delete the DCC at the specified AID
        for (int k = 0; k < rtrvDccCommand.getPayloadLineCount(); k++) {
            String temp = rtrvDccCommand.get_aid(k).toString();
            if (temp.equals(fullAidString)) {
                // Send the command to delete the DCC
                DLT_LLSDCC deleteDccCommand = new DLT_LLSDCC();
                deleteDccCommand.sendData[1] = fullAidString;
                deleteDccCommand.set_carrier("GCC0");
                sendTl1Command(deleteDccCommand);
                if (errorString != null) {
                    return;
                }
            }
        }
    }

}
