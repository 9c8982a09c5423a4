/*
 * Sends TL1 commands and counts the reply outcomes in a TL1Helper2 instance, which the static
 * methods create and return so the caller can query it. sendCommandsSilent(TL1Session, ...) builds
 * a fresh instance, skips null commands and passes each one to the instance sendCommand. That
 * method adds one to totalSent and to exactly one of the DENY, PRTL and COMPLD counters.
 * sendCommands and sendCommandsIgnoreError wrap that loop with alarm-banner history lines, and
 * sendCommands also shows a failure popup.
 */
package craft.base.fwk.util;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;

/**
 * Class to encapsulate common sendTL1Command activity.
 *
 */
public class TL1Helper2 {

    public static final String ELLIPSIS = " ...";
    public static final String FAILED_ENDING = ELLIPSIS + " failed";
    public static final String DONE_ENDING = ELLIPSIS + " done";
    /**
     * Counter invariant: totalSent equals totalCMPLD + totalPRTL + totalDENY, where totalDENY also
     * counts commands that could not be sent.
     */
    private int totalSent;
    private int totalCMPLD;
    private int totalPRTL;
    private int totalDENY;
    private String lastError;
    /**
     * Set only when a command could not be sent, never for a DENY reply.
     */
    private String lastCommandName;

    /**
     * Package-private, so outside the package instances come only from the static send methods.
     */
    TL1Helper2() {
        reset();
    }

    // use sendCommands when errors are not to be ignored.
    // send to card... on error, a failure popup dialog is shown
    public static TL1Helper2 sendCommands(CraftContainer myContainer, String dialogTitle, String operation, TL1_Message_Def... tl1Commands) {

        // log the commands time stamp
        myContainer.getAlarmBanner().addCommandHistoryTS(formatStart(operation), true);
        TL1Helper2 helper = sendCommandsSilent(myContainer, tl1Commands);

        String errorMessage = helper.getLastError();
        // A null lastError means no command failed.
        if (null != errorMessage) {
            myContainer.getAlarmBanner().addCommandHistoryTS(formatFailure(operation), false);
            //since we are losing the session, and not really to perform a retrieve, then do not pop up this message
            if (!((myContainer.craft_2.stateManager.getStateValue(STATENAME.TL1SESSION) == STATE.LOST_ASSOCIATION)
                    && helper.getLastCommandName() != null
                    && helper.getLastCommandName().startsWith("RTRV")
                    && errorMessage.equals("Command Timed Out (it might still eventually Complete - try the refresh button)"))) {
                // The popup is skipped only when the session state is LOST_ASSOCIATION, the last
                // unsent command name starts with RTRV, and the message is exactly the timeout
                // text.
                CraftDialogs.DisplayFailure(myContainer, dialogTitle, formatFailureWithReason(operation, errorMessage));
            }
        } // show the success on the alarm banner
        else {
            myContainer.getAlarmBanner().addCommandHistoryTS(formatSuccess(operation), false);
        }
        return helper;
    }

    // use this method if the sending of the one or more commands can kick out a failing error messages
    // that can be ignored... in the end, the result is success for the operation
    public static TL1Helper2 sendCommandsIgnoreError(CraftContainer myContainer, String operation, TL1_Message_Def... tl1Commands) {
        // The start and done lines are logged only if at least one reply was COMPLD or PRTL; when
        // every command failed, nothing is logged and no popup appears.
        TL1Helper2 helper = sendCommandsSilent(myContainer, tl1Commands);
        if (helper.atLeastOneSuccessful()) {
            myContainer.getAlarmBanner().addCommandHistoryTS(formatStart(operation), true);
            myContainer.getAlarmBanner().addCommandHistoryTS(formatSuccess(operation), false);
        }
        return helper;
    }

    public static TL1Helper2 sendCommandsSilent(CraftContainer myContainer, TL1_Message_Def... tl1Commands) {
        return sendCommandsSilent(myContainer.getTL1Session(), tl1Commands);

    }

    public static TL1Helper2 sendCommandsSilent(TL1Session tl1Session, TL1_Message_Def... tl1Commands) {
        TL1Helper2 helper = new TL1Helper2();

        for (TL1_Message_Def msg : tl1Commands) {
            if (msg != null) {
                helper.sendCommand(tl1Session, msg);
            }
        }
        return helper;

    }

    public static String formatStart(String operation) {
        return new String(operation + ELLIPSIS);
    }

    public static String formatSuccess(String operation) {
        return new String(operation + DONE_ENDING);
    }

    public static String formatFailure(String operation) {
        return new String(operation + FAILED_ENDING);
    }

    public static String formatFailureWithReason(String operation, String reason) {
        return new String(operation + FAILED_ENDING + ".  Reason: " + reason);
    }

    /**
     * False when any command was denied or could not be sent.
     */
    public boolean allSuccessful() {
        return totalDENY == 0;
    }

    public boolean atLeastOneSuccessful() {
        return totalCMPLD > 0 || totalPRTL > 0;
    }

    /**
     * With no commands sent, this check and the two below are all true, since 0 == 0.
     */
    public boolean allCMPLD() {
        return totalSent == totalCMPLD;
    }

    public boolean allPRTL() {
        return totalSent == totalPRTL;
    }

    public boolean allDENY() {
        return totalSent == totalDENY;
    }

    public String getLastError() {
        return lastError;
    }

    private void reset() {
        totalSent = 0;
        totalCMPLD = 0;
        totalPRTL = 0;
        totalDENY = 0;
        lastError = null;
    }

    private void setCOMPLD() {
        totalCMPLD++;
    }

    private void setPRTL() {
        totalPRTL++;
    }

    private void setFailed(String error) {
        totalDENY++;
        lastError = error;
    }

    private void setLastCommandName(String commandName) {
        lastCommandName = commandName;
    }

    public String getLastCommandName() {
        return lastCommandName;
    }

    /**
     * Any status other than DENY or PRTL counts as COMPLD. Example: replies COMPLD, PRTL, DENY
     * give sent 3 and one of each, so allSuccessful is false and atLeastOneSuccessful is true.
     */
    void sendCommand(TL1Session tl1Session, TL1_Message_Def tl1Command) {
        totalSent++;
        if (tl1Session.sendTL1Command(tl1Command) == null) {
            String errorMessage = tl1Command.defaultErrorMessage == null ? "Could not send request." : tl1Command.defaultErrorMessage;
            setFailed(errorMessage);
            setLastCommandName(tl1Command.getCommandName());
        } else if (tl1Command.getLastStatus().equals("DENY")) {
            setFailed(tl1Command.getLastComment());
        } else if (tl1Command.getLastStatus().equals("PRTL")) {
            setPRTL();
        } else // Success
        {
            setCOMPLD();
        }
    }

    void sendCommand(CraftContainer myContainer, TL1_Message_Def tl1Command) {
        sendCommand(myContainer.getTL1Session(), tl1Command);
    }
}
