/*
 * Base Swing action for GCC0 link setup. Subclasses reset errorString, call rtrvInfo to snapshot
 * the shelf's DCC, IISIS circuit and OSPF circuit tables, then send create or delete commands
 * through sendTl1Command. All commands share the errorString field, which holds the comment of the
 * last DENY response and makes isSuccessful false. setAid and setTL1Session must be called before
 * the action fires: a null session makes sendTl1Command throw. Progress lines go to the attached
 * dialog when it is one of the two supported dialog types.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.DLT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.RTRV_LLSDCC;
import craft.base.fwk.tl1.cmds.RTRV_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;

import javax.swing.AbstractAction;

public abstract class GccAction extends AbstractAction implements ConstantsI {

    private static final long serialVersionUID = 1L;
    /**
     * Null means no DENY has been seen since the subclass last cleared it; it is never cleared
     * here.
     */
    protected String errorString;
    protected String fullAidString;
    protected RTRV_IISIS_CIRCUIT rtrvCircuitCommand;
    protected RTRV_OSPF_CIRCUIT rtrvOspfCommand;
    protected RTRV_LLSDCC rtrvDccCommand;
    protected TL1Session _tl1Session;
    protected GenericDialog _dialog;
    /**
     * Set by each subclass before prompting; option keeps the user's last answer from that prompt.
     */
    public String GCC_WARNING_TEXT;
    public int option;

    public static final String GCC_WARNING_TITLE = "Warning";

    public GccAction(String actionString) {
        super(actionString);
    }

    public void setAid(String aidText) {
        fullAidString = aidText;
    }

    public boolean isSuccessful() {
        return errorString == null;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setTL1Session(TL1Session tl1Session) {
        _tl1Session = tl1Session;
    }

    public void setDialog(GenericDialog dialog) {
        _dialog = dialog;
    }

    /**
     * Retrieves the three tables for the whole shelf in a fixed order: DCC, IISIS circuit, then
     * OSPF circuit. It stops at the first DENY, so later command objects exist but hold no payload
     * rows. Subclasses scan these retained objects afterwards.
     */
    protected void rtrvInfo(String fullAidString) {

        if (errorString != null) {
            return;
        }

        // Get the circuit table
        rtrvCircuitCommand = new RTRV_IISIS_CIRCUIT();

        // Get the DCC table
        rtrvDccCommand = new RTRV_LLSDCC();

        rtrvOspfCommand = new RTRV_OSPF_CIRCUIT();

        // Create the shelf aid string
        String shelfAidString = createShelfAidString(fullAidString);

        // Send RTRV_LLSDCC command
        rtrvDccCommand.sendData[1] = shelfAidString;
        rtrvDccCommand.set_carrier("GCC0");
        // A DENY here sets errorString, and the check below skips the circuit retrievals.
        sendTl1Command(rtrvDccCommand);

        if (errorString != null) {
            return;
        }

        // Send RTRV_IISIS_CIRCUIT command
        rtrvCircuitCommand.sendData[1] = shelfAidString;
        rtrvCircuitCommand.set_carrier("GCC0");
        sendTl1Command(rtrvCircuitCommand);

        if (errorString != null) {
            return;
        }

        // Send RTRV_OSPF_CIRCUIT command
        rtrvOspfCommand.sendData[1] = shelfAidString;
        rtrvOspfCommand.set_carrier("GCC0");
        sendTl1Command(rtrvOspfCommand);

    }

    /**
     * Widens a single AID to the whole shelf, so one retrieval returns every entry. If the helper
     * reports shelf 1, the result is "SHELF-1-ALL".
     */
    private String createShelfAidString(String fullAidString) {

        AidHelperI aidHelper = AidHelperFactory.createAidHelper(fullAidString);

        StringBuilder sb = new StringBuilder();
        sb.append("SHELF").append("-").append(aidHelper.getShelfId());
        sb.append("-").append("ALL");

        return sb.toString();
    }

    /**
     * A null message is ignored, and a null session throws. When the session returns null, the
     * failure is only printed and errorString stays unchanged.
     */
    protected void sendTl1Command(TL1_Message_Def message) {

        if (message == null) {
            return;
        }

        if (_tl1Session == null) {
            throw new IllegalArgumentException("Cannot send tl1 command with null session");
        }

        newLineComment("Sending " + message.getCommandName() + " command", "");

        if (_tl1Session.sendTL1Command(message) == null) {
            System.out.println("error sending " + message.getCommandName() + " command");
        } else {
            // Only a DENY status records an error, compared ignoring case; any other status leaves
            // errorString as it was.
            if (message.getLastStatus().equalsIgnoreCase("DENY")) {
                errorString = message.getLastComment();
            }
        }
    }

    @Override
    public String toString() {

        // AbstractAction stores the constructor label under the "Name" key, so this returns that
        // label, or an empty string when none is set.
        Object name = getValue("Name");
        return name == null ? "" : name.toString();
    }


    /*
        Used to send status messages to the 'status window' to keep the user informed of what is going on.
     */
    protected void newLineComment(String comment, String statusComment) {

        // Messages are dropped silently for any other dialog type or a null dialog.
        if (_dialog instanceof OverOtmtableEdDialog) {
            ((OverOtmtableEdDialog) _dialog).newLineComment(comment, statusComment);
        } else if (_dialog instanceof OverOtmtableEntDialog) {
            ((OverOtmtableEntDialog) _dialog).newLineComment(comment, statusComment);
        }
    }


    /**
     * The AID goes in sendData slot 1, as in every command here; callers check errorString
     * afterwards.
     */
    protected void sendDLT_IISIS_CIRCUIT(String fullAidString) {
        //Delete IISIS Circuit
        DLT_IISIS_CIRCUIT deleteCircuitCommand = new DLT_IISIS_CIRCUIT();
        deleteCircuitCommand.sendData[1] = fullAidString;
        deleteCircuitCommand.set_carrier("GCC0");
        sendTl1Command(deleteCircuitCommand);
        // If an error occurred, no point to go on
        if (errorString != null) {
            return;
        }
    }

    protected void sendDLT_OSPF_CIRCUIT(String fullAidString) {
        DLT_OSPF_CIRCUIT deleteCircuitCommand = new DLT_OSPF_CIRCUIT();
        deleteCircuitCommand.sendData[1] = fullAidString;
        deleteCircuitCommand.set_carrier("GCC0");
        sendTl1Command(deleteCircuitCommand);
        // If an error occurred, no point to go on
        if (errorString != null) {
            return;
        }
    }

}
