/*
 * Static helpers send TL1_Message_Def commands through a TL1Session and turn each reply status
 * into a pass or fail result, history lines on the status area or alarm banner, and sometimes a
 * failure popup through CraftDialogs. When sendTL1Command returns null, the command counts as not
 * sent and its defaultErrorMessage, or "Could not send request.", is used. Otherwise getLastStatus
 * and getLastComment are read from the command object after the call. The variants differ in which
 * statuses count as failure (anything but COMPLD, anything but COMPLD or PRTL, or only DENY), in
 * whether they report to the user, and in what they return.
 */
package craft.base.fwk.util;

import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;

/**
 * Class to encapsulate common sendTL1Command activity.
 *
 */
public class TL1Helper {

    /**
     * Building block for the history texts: operation "Save" gives "Save ...", "Save ... done" and
     * "Save ... failed".
     */
    public static final String ELLIPSIS = " ...";
    public static final String FAILED_ENDING = ELLIPSIS + " failed";
    public static final String DONE_ENDING = ELLIPSIS + " done";

    // Succeeds on COMPLD or PRTL; anything else shows a failure popup.
    public static boolean sendCommand(CraftContainer myContainer, String dialogTitle, String operation, TL1_Message_Def tl1Command) {

        // update the command time stamp
        myContainer.getAlarmBanner().addCommandHistoryTS(formatStart(operation), true);

        boolean succeeded = false;

        // An empty errorMessage means no reason is appended to the popup text.
        String errorMessage = "";
        // The send has to happen before getLastStatus is read, because the status is taken from
        // the command object after the call.
        if (myContainer.getTL1Session().sendTL1Command(tl1Command) == null) {
            errorMessage = tl1Command.defaultErrorMessage == null ? "Could not send request." : tl1Command.defaultErrorMessage;
        } else if (tl1Command.getLastStatus().equals("COMPLD") || tl1Command.getLastStatus().equals("PRTL")) {
            // Success
            succeeded = true;

        } else {
            // The comment may be null or empty, and the check below then leaves the reason out of
            // the popup.
            errorMessage = tl1Command.getLastComment();
        }


        // update the command history indicator
        if (succeeded) {
            myContainer.addStatusMessage(formatSuccess(operation), false);
        } else {
            // Example: operation "Save" and comment "Busy" give "Save ... failed" in the status
            // area and "Save ... failed.  Reason: Busy" in the popup.
            String statusAreaMessage = formatFailure(operation);
            String popupMessage = statusAreaMessage;
            if (errorMessage != null && !errorMessage.equals("")) {
                popupMessage = formatFailureWithReason(operation, errorMessage);
            }
            myContainer.addStatusMessage(statusAreaMessage, false);
            CraftDialogs.DisplayFailure(myContainer, dialogTitle, popupMessage);

        }

        return succeeded;

    }

    /**
     * Every non-null command is sent, even after an earlier one fails, and errorMessage keeps the
     * comment of the last reply that was not COMPLD. Only an unsent command or a DENY makes the
     * result false; a PRTL that carries a comment still shows the popup but returns true.
     */
    public static boolean sendCommands(CraftContainer myContainer, String dialogTitle, String operation, TL1_Message_Def... tl1Commands) {


        myContainer.addStatusMessage(formatStart(operation), true);

        boolean failed = false;

        String errorMessage = "";
        for (TL1_Message_Def msg : tl1Commands) {
            if (msg != null) {
                if (myContainer.getTL1Session().sendTL1Command(msg) == null) {
                    failed = true;
                    errorMessage = msg.defaultErrorMessage == null ? "Could not send request." : msg.defaultErrorMessage;
                } else {

                    // PRTL is not COMPLD, so it takes this branch, and its comment becomes the
                    // error text.
                    if (!msg.getLastStatus().equals("COMPLD")) {

                        if (msg.getLastStatus().equalsIgnoreCase("DENY")) {
                            failed = true;
                        }

                        errorMessage = msg.getLastComment();
                    }
                }

            }
        }

        // An empty comment on a non-COMPLD, non-DENY reply leaves errorMessage empty, so that reply
        // counts as success with no popup.
        if (failed || !errorMessage.equals("")) {
            myContainer.addStatusMessage(formatFailure(operation), false);
            CraftDialogs.DisplayFailure(myContainer, dialogTitle, formatFailureWithReason(operation, errorMessage));

            // A non-DENY error leaves through here to the success line below. Example: PRTL with
            // comment "partial" followed by COMPLD gives a failure line, a popup, then "op ...
            // done" and true.
            if (failed) {
                return false;
            }
        }

        myContainer.addStatusMessage(formatSuccess(operation), false);
        return true;
    }

    /**
     * Returns null only when every reply is COMPLD; otherwise it returns the error text of the
     * last failing command. PRTL counts as failure here, unlike in the TL1Session overload below.
     */
    public static String sendCommandsReturnError(CraftContainer myContainer, TL1_Message_Def... tl1Commands) {

        boolean failed = false;
        String errorMessage = "";
        for (TL1_Message_Def msg : tl1Commands) {

            if (myContainer.getTL1Session().sendTL1Command(msg) == null) {
                failed = true;
                errorMessage = msg.defaultErrorMessage == null ? "Could not send request." : msg.defaultErrorMessage;
            } else if (!msg.getLastStatus().equals("COMPLD")) {
                failed = true;
                errorMessage = msg.getLastComment();
            }
        }

        if (failed) {
            return errorMessage;
        } else {
            return null;
        }

    }

    /**
     * Same as the container overload, except that PRTL replies count as success.
     */
    public static String sendCommandsReturnError(TL1Session tl1Session, TL1_Message_Def... tl1Commands) {

        boolean failed = false;
        String errorMessage = "";
        for (TL1_Message_Def msg : tl1Commands) {

            if (tl1Session.sendTL1Command(msg) == null) {
                failed = true;
                errorMessage = msg.defaultErrorMessage != null ? msg.defaultErrorMessage : "Could not send request.";
            } else if (msg.getLastStatus().equals("COMPLD") || msg.getLastStatus().equals("PRTL")) {
                // Success
            } else {
                failed = true;
                errorMessage = msg.getLastComment();
            }
        }

        if (failed) {
            return errorMessage;
        } else {
            return null;
        }

    }

    // Fails if any command cannot be sent or returns DENY; other errors are ignored.
    public static boolean sendCommandsIgnoreErrors(CraftContainer myContainer, String operation, TL1_Message_Def... tl1Commands) {

        // No popup is shown. On failure nothing is logged; on success the start and done lines are
        // written to the alarm banner together, after all commands have run.
        boolean failed = false;

        for (TL1_Message_Def msg : tl1Commands) {
            if (myContainer.getTL1Session().sendTL1Command(msg) == null) {
                failed = true;

            } else if (msg.getLastStatus().equalsIgnoreCase("DENY")) {
                failed = true;
            }
        }

        if (failed) {
            return false;
        } else {

            CraftContainer status = myContainer;

            status.getAlarmBanner().addCommandHistoryTS(formatStart(operation), true);

            status.getAlarmBanner().addCommandHistoryTS(formatSuccess(operation), false);

            return true;
        }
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
     * Nothing is shown to the user. The result is false only for an unsent command or an exact
     * "DENY" status, and an empty argument list gives true.
     */
    public static boolean sendCommandsSilent(CraftContainer myContainer, TL1_Message_Def... tl1Commands) {
        boolean failed = false;

        for (TL1_Message_Def msg : tl1Commands) {
            if (myContainer.getTL1Session().sendTL1Command(msg) == null) {
                failed = true;

            } else if (msg.getLastStatus().equals("DENY")) {
                failed = true;
            }
        }

        if (failed) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Same rule as the container overload, applied to the given session directly.
     */
    public static boolean sendCommandsSilent(TL1Session tl1Session, TL1_Message_Def... tl1Commands) {
        boolean failed = false;

        for (TL1_Message_Def msg : tl1Commands) {
            if (tl1Session.sendTL1Command(msg) == null) {
                failed = true;

            } else if (msg.getLastStatus().equals("DENY")) {
                failed = true;
            }
        }

        if (failed) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns "" when the reply is COMPLD. For any other status it returns the reply comment,
     * which is also printed to stderr, or the not-sent message when sending failed.
     */
    public static String sendCommandReturnError(CraftContainer myContainer, String operation, TL1_Message_Def tl1Command) {
        String errorMsg = "";
        boolean failed = false;

        myContainer.getAlarmBanner().addCommandHistoryTS(formatStart(operation), true);

        if (myContainer.getTL1Session().sendTL1Command(tl1Command) == null) {
            errorMsg = tl1Command.defaultErrorMessage != null ? tl1Command.defaultErrorMessage : "Could not send request.";
        } else if (!tl1Command.getLastStatus().equals("COMPLD")) {
            errorMsg = tl1Command.getLastComment();
            System.err.println(errorMsg);

            if (tl1Command.getLastStatus().equalsIgnoreCase("DENY")) {
                failed = true;
            }
        }


        // A PRTL or other non-COMPLD reply with an empty comment still takes the success path; a
        // failure only adds a status-area line and shows no popup.
        if (!errorMsg.equals("")) {
            myContainer.addStatusMessage(formatFailure(operation), false);
        } else {
            myContainer.getAlarmBanner().addCommandHistoryTS(formatSuccess(operation), false);
        }

        return errorMsg;
    }
}
