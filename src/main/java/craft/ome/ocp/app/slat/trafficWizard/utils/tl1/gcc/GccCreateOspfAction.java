/*
 * Sets up a GCC0 link with an OSPF circuit on the AID given to setAid. It mirrors the IISIS
 * variant with the roles swapped: an existing IISIS circuit on the AID must be confirmed for
 * deletion. Then a PPP DCC and an OSPF circuit are created only where the single retrieval
 * snapshot shows none. Each create command is sent regardless of an earlier DENY, and errorString
 * keeps the last denial comment.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_LLSDCC;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class GccCreateOspfAction extends GccAction implements ConstantsI {

    private static final long serialVersionUID = 1L;

    public GccCreateOspfAction() {
        super("GCC0 (OSPF)");    }

    @Override
    public void actionPerformed(ActionEvent e) {

        errorString = null;

        GCC_WARNING_TEXT = "IISIS Circuit already exists. \nDo you want to delete it and create OSPF Circuit";

        rtrvInfo(fullAidString);

        //IISIS Circuit already exists
        if(hasMatchingAid(fullAidString, rtrvCircuitCommand)) {
            // Ask the user if she wants to go on or cancel
            option = JOptionPane.showConfirmDialog(null, GCC_WARNING_TEXT, GCC_WARNING_TITLE, JOptionPane.YES_NO_OPTION);
            // YES deletes the IISIS circuit and NO stops. A closed dialog matches neither, so
            // creation proceeds without deleting.
            if (option == JOptionPane.YES_OPTION) {
                //Delete old circuit
                sendDLT_IISIS_CIRCUIT(fullAidString);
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
            sendTl1Command(entDccCommand);
        }

        // create OSPF Circuit if it doesn't exist
        if (!hasMatchingAid(fullAidString, rtrvOspfCommand)) {
            ENT_OSPF_CIRCUIT entOspfCircuitCommand = new ENT_OSPF_CIRCUIT();
            entOspfCircuitCommand.sendData[1] = fullAidString;
            entOspfCircuitCommand.set_carrier("GCC0");
            entOspfCircuitCommand.set_netarea("0.0.0.0");
            entOspfCircuitCommand.set_areadefcost(1);
            entOspfCircuitCommand.set_deadinvl(40);
            entOspfCircuitCommand.set_helloinvl(10);
            entOspfCircuitCommand.set_retransinvl(5);
            entOspfCircuitCommand.set_transdelay(1);
            entOspfCircuitCommand.set_priority(1);
            entOspfCircuitCommand.set_area("OFF");
            entOspfCircuitCommand.set_authtype("OFF");
            entOspfCircuitCommand.set_passive("OFF");
            // Cost is chosen by substring, tested in this order. An AID containing "OTM4" gets 12,
            // otherwise one with "OTM3" gets 19, otherwise 75. So a hypothetical "OTM3-1-5-1" is
            // given 19, and one containing both markers gets 12.
            if (fullAidString.indexOf("OTM4") != -1) {
                entOspfCircuitCommand.set_cost(12);
            }
            else if (fullAidString.indexOf("OTM3") != -1) {
                entOspfCircuitCommand.set_cost(19);
            }
            else {
                entOspfCircuitCommand.set_cost(75);
            }
            sendTl1Command(entOspfCircuitCommand);
        }
    }


    /**
     * Exact string match against each snapshot row; fullAidString must be non-null when a table
     * has rows.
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
     * Maps each retrieve type to its AID column (circuitaid for OSPF); unknown types give null and
     * never match.
     */
    private String getAid(TL1_Message_Def message, int rowNum) {
        if (message instanceof RTRV_OSPF_CIRCUIT) {
            return ((RTRV_OSPF_CIRCUIT)message).get_circuitaid(rowNum).toString();
        } else if (message instanceof RTRV_IISIS_CIRCUIT) {
            return ((RTRV_IISIS_CIRCUIT)message).get_aid(rowNum).toString();
        } else if (message instanceof RTRV_LLSDCC) {
            return ((RTRV_LLSDCC)message).get_aid(rowNum).toString();
        }

        return null;
    }

}
