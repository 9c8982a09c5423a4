/*
 * Deletes the selected DCC entry by sending one DLT_IP TL1 command and reports progress in the
 * SLAT container's info area. start resets the per-run flags, posts a starting line, then builds
 * and sends the command. end and errorEnd post the result and hand the dialog callback to the
 * Swing event thread. doRefresh carries success through these steps and is the value start
 * returns.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_IP;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableDltDialog;

import javax.swing.SwingUtilities;

public class DcctableDltAction extends SlatAction {
    /**
     * Filled by getAidString at the start of each run and used in every info-area message.
     */
    protected String                aidString               = null;

    protected OverDcctableDltDialog _dialog;

    public DcctableDltAction(OverDcctableDltDialog dialog, Processor pactn) {
        super(pactn);
        _dialog = dialog;
    }

    /**
     * Per-run state reset by start: doRefresh turns false on a null send result or a DENY reply,
     * isParmChanged records whether the dialog gave a carrier, and tl1FailureMessage holds the
     * DENY comment.
     */
    boolean        doRefresh = true;
    boolean        isParmChanged = false;
    String         tl1FailureMessage = null;
    DLT_IP         cmd_DLT_IP = null;

    protected void prep_DLT_IP() {
        if(doRefresh) {
            // _lastMessage also points at the command being built.
            _lastMessage = cmd_DLT_IP = new DLT_IP();

            String  changedData = _dialog.get_changed_carrier();
            if(changedData != null) {
                isParmChanged = true;
                cmd_DLT_IP.set_carrier(changedData);
            }
        }
    }

    protected void send_DLT_IP() {
        // Nothing is sent when get_changed_carrier returned null, and start still returns true in
        // that case.
        if(doRefresh && isParmChanged) {
            if(_tl1Session.sendTL1Command(cmd_DLT_IP) == null) {
                System.out.println("error sending DLT_IP");
                doRefresh = false;
            }
            else if(cmd_DLT_IP.getLastStatus().equalsIgnoreCase("DENY")) {
                doRefresh = false;
                tl1FailureMessage = cmd_DLT_IP.getLastComment();
            }
        }
    }

    public void end() {
        postMessageToInfoAreaSuccess();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _dialog.okButtonClicked_done();
            }});
    }

    public void errorEnd() {
        // After a null send result this message is still null, so string concatenation shows
        // "null" in the failure text.
        postMessageToInfoAreaFailure(tl1FailureMessage);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _dialog.okButtonClicked_failed();
            }});
    }

    protected void preMessageToInfoArea() {
        _dialog.getSlatContainer().newLineComment("Deleting " + aidString + " ...", null);
    }

    protected void postMessageToInfoAreaSuccess() {
        _dialog.getSlatContainer().newLineComment("Succeeded deleting " + aidString, "DCC/GCC Provisioning: Succeeded deleting " + aidString);
    }

    protected void postMessageToInfoAreaFailure(String tl1FailureString) {
        _dialog.getSlatContainer().stepFailure("Failed deleting " + aidString + " - " + tl1FailureString, "DCC/GCC Provisioning: Failed deleting " + aidString, _dialog.getStepIndex());
    }

    protected void getAidString() { 
        aidString = _dialog.get_aid_String();
    }

    public boolean start() {
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;

        getAidString();
        preMessageToInfoArea();
      
        //-- DLT_IP
        isParmChanged = false;
        // The command is built first and then sent; sending depends on the flags that prep_DLT_IP
        // sets.
        prep_DLT_IP();
        send_DLT_IP();


        return doRefresh;
    }
}
