/*
 * Sets up a GCC0 link with an IISIS circuit on the AID given to setAid. It takes one snapshot of
 * the shelf tables and decides every step from that snapshot; nothing is re-read after deletions
 * or creations. An existing OSPF circuit on the AID must be confirmed for deletion first. Then a
 * PPP DCC and an IISIS circuit are created only where the snapshot shows none.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class GccCreateAction extends GccAction implements ConstantsI {

    private static final long serialVersionUID = 1L;

    public GccCreateAction() {
        super("GCC0 (IISIS)");    }

    @Override
    public void actionPerformed(ActionEvent e) {

        errorString = null;

        GCC_WARNING_TEXT = "OSPF Circuit already exists. \nDo you want to delete it and create IISIS Circuit?";

        // Fills rtrvDccCommand, rtrvCircuitCommand and rtrvOspfCommand, which the checks below
        // scan.
        rtrvInfo(fullAidString);

        //OSPF Circuit already exists
        if(hasMatchingAid(fullAidString, rtrvOspfCommand)) {
            // Ask the user if she wants to go on or cancel
            option = JOptionPane.showConfirmDialog(null, GCC_WARNING_TEXT, GCC_WARNING_TITLE, JOptionPane.YES_NO_OPTION);
            // Closing the dialog gives neither YES nor NO, so no deletion is sent and creation
            // still goes ahead.
            if (option == JOptionPane.YES_OPTION) {
                //Delete old circuit
                sendDLT_OSPF_CIRCUIT(fullAidString);
            }
            // User said NO - exit
            if (option == JOptionPane.NO_OPTION) {
                return;
            }
        }

        // create DCC if it doesn't exist
        if (!hasMatchingAid(fullAidString, rtrvDccCommand)) {
            ENT_LLSDCC entDccCommand = new ENT_LLSDCC();
            entDccCommand.sendData[1] = fullAidString;
            entDccCommand.set_carrier("GCC0");
            entDccCommand.set_protocol("PPP");
            // errorString is not checked before the circuit step, so the circuit command is sent
            // even if this one was denied.
            sendTl1Command(entDccCommand);
        }

        // create Circuit if it doesn't exist
        if (!hasMatchingAid(fullAidString, rtrvCircuitCommand)) {
            ENT_IISIS_CIRCUIT entCircuitCommand = new ENT_IISIS_CIRCUIT();
            entCircuitCommand.sendData[1] = fullAidString;
            entCircuitCommand.set_carrier("GCC0");
            entCircuitCommand.set_threewayhs("OFF");
            entCircuitCommand.set_l2only("OFF");
            entCircuitCommand.set_npsoverride("OFF");
            entCircuitCommand.set_cktdefmetric("5");
            sendTl1Command(entCircuitCommand);
        }
    }

    /**
     * Linear scan of the snapshot rows using exact, case-sensitive equality. The aid must be
     * non-null whenever the table has rows.
     */
    private boolean hasMatchingAid(String aid, TL1_Message_Def message) {
        String temp;
        for (int j = 0; j < message.getPayloadLineCount(); j++) {
            temp = getAid(message, j);
            if (aid.equals(temp)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the three retrieve types are recognised; any other message yields null, which never
     * matches.
     */
    private String getAid(TL1_Message_Def message, int rowNum) {
        if (message instanceof RTRV_IISIS_CIRCUIT) {
            return ((RTRV_IISIS_CIRCUIT)message).get_aid(rowNum).toString();
        } else if (message instanceof RTRV_OSPF_CIRCUIT) {
            return ((RTRV_OSPF_CIRCUIT)message).get_circuitaid(rowNum).toString();
        } else if (message instanceof RTRV_LLSDCC) {
            return ((RTRV_LLSDCC)message).get_aid(rowNum).toString();
        }

        return null;
    }


}
