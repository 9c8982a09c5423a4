/*
 * Deletes one OSC OSPF circuit by sending a single DLT_OSPF_CIRCUIT TL1 command built from the
 * dialog's AID and, when given, its changed carrier. start resets the per-run state, reads the AID
 * for the info-area messages and announces the deletion. It then runs prep_DLT_OSPF_CIRCUIT
 * followed by send_DLT_OSPF_CIRCUIT and returns doRefresh as its success flag. end and errorEnd
 * post the result line and queue the dialog's done or failed callback on the Swing event thread.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableDltDialog;

import javax.swing.SwingUtilities;

public class OscospftableDltAction extends SlatAction {
    protected OverOscospftableDltDialog _dialog = null;
    protected String aidString = null;

    /**
     Constructs a Oscospftable Provisioning Action object which will use the specified
     Action Dialog
     @param dialog the Oscospftable Provisioning dialog
     @param processor the processor
     */
    public OscospftableDltAction( OverOscospftableDltDialog dialog, Processor processor ) {
        super( processor );
        _dialog = dialog;
    }

    //-----------------------------------------------------------------------
    boolean doRefresh = true;
    /**
     * doRefresh is the shared success flag, and prep and send do nothing once it is false.
     * isParmChanged gates the send, and prep sets it true whenever it runs.
     */
    boolean isParmChanged = false;
    /**
     * Holds the device's comment from a DENY reply and stays null if the send itself returned
     * null.
     */
    String tl1FailureMessage = null;
    DLT_OSPF_CIRCUIT cmd_DLT_OSPF_CIRCUIT = null;

    //-----------------------------------------------------------------------
    protected void prep_DLT_OSPF_CIRCUIT() {
        String temp;
        if ( doRefresh ) {
            // The new command is also stored in the inherited _lastMessage, and slot 1 of its send
            // data carries the AID.
            _lastMessage = cmd_DLT_OSPF_CIRCUIT = new DLT_OSPF_CIRCUIT();
            temp = _dialog.get_aid_String();
            isParmChanged = true;
            cmd_DLT_OSPF_CIRCUIT.sendData[ 1 ] = temp;
            // The carrier is added only when the dialog reports a non-null changed value, so an
            // empty string still passes this check.
            temp = _dialog.get_changed_carrier();
            if( temp != null ) {
                isParmChanged = true;
                cmd_DLT_OSPF_CIRCUIT.set_carrier( temp );
            }
        }
    }

    protected void send_DLT_OSPF_CIRCUIT() {
        if ( doRefresh ) {
            if( isParmChanged ) {
                // A null reply from the session counts as a send failure. Otherwise a DENY status,
                // matched case-insensitively, fails the step and keeps the command's last comment
                // for errorEnd.
                if ( _tl1Session.sendTL1Command( cmd_DLT_OSPF_CIRCUIT ) == null ) {
                    System.out.println( "error sending DLT_OSPF_CIRCUIT" );
                    doRefresh = false;
                } else if ( cmd_DLT_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase( "DENY" ) ) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_DLT_OSPF_CIRCUIT.getLastComment();
                }
            }
        }
    }

    //-----------------------------------------------------------------------
    @Override
    public void end() {
        postMessageToInfoAreaSuccess();
        // The dialog callback runs later on the Swing event thread, after the success line has
        // been posted.
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                _dialog.okButtonClicked_done();
            }
        } );
    }

    @Override
    public void errorEnd() {
        postMessageToInfoAreaFailure( tl1FailureMessage );
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                _dialog.okButtonClicked_failed();
            }
        } );
    }

    protected void preMessageToInfoArea() {
        String msg = "Deleting " + aidString + " ...";
        _dialog.getSlatContainer().newLineComment( msg, null );
    }

    protected void postMessageToInfoAreaSuccess() {
        String msg = "Succeeded deleting " + aidString;
        _dialog.getSlatContainer().newLineComment( msg, "OSC OSPF Provisioning: " + msg );
    }

    protected void postMessageToInfoAreaFailure( String tl1FailureString ) {
        String msg = "Failed deleting " + aidString + " - " + tl1FailureString;
        _dialog.getSlatContainer().stepFailure( msg, "OSC OSPF Provisioning: Failed deleting " + aidString, _dialog.getStepIndex() );
    }

    protected void getAidString() {
        aidString = _dialog.get_aid_String();
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean start() {
        // Resets the per-run state so that values from an earlier start do not carry over.
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;
        getAidString();
        preMessageToInfoArea();

        isParmChanged = false;
        prep_DLT_OSPF_CIRCUIT();
        send_DLT_OSPF_CIRCUIT();

        return doRefresh;
    }

}
