/*
 * Edits an OSC OSPF circuit by deleting it with DLT_OSPF_CIRCUIT and then re-creating it with
 * ENT_OSPF_CIRCUIT carrying the values from the edit dialog. start resets the shared state, reads
 * the AID for messages and announces the edit. It then runs the delete prep and send followed by
 * the enter prep and send, forcing isParmChanged true before each pair. doRefresh is the shared
 * success flag: a failed delete leaves it false, so the enter steps do nothing and start returns
 * false. A DENY comment from whichever command failed lands in tl1FailureMessage for errorEnd, and
 * end and errorEnd post the result and queue the dialog's callback on the Swing event thread.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableEdDialog;

import javax.swing.SwingUtilities;

public class OscospftableEdAction extends SlatAction {
    protected OverOscospftableEdDialog _dialog = null;
    protected String aidString = null;

    /**
     Constructs a Oscospftable Provisioning Action object which will use the specified
     Action Dialog
     @param dialog the Oscospftable Provisioning dialog
     @param processor the processor
     */
    public OscospftableEdAction( OverOscospftableEdDialog dialog, Processor processor ) {
        super( processor );
        _dialog = dialog;
    }

    //-----------------------------------------------------------------------
    boolean doRefresh = true;
    /**
     * Gate checked by both send methods. start sets it true before each prep, so both commands are
     * sent while doRefresh holds.
     */
    boolean isParmChanged = false;
    String tl1FailureMessage = null;
    /**
     * Each command object is rebuilt by its prep method on every start and read back by the
     * matching send method for status and comment.
     */
    DLT_OSPF_CIRCUIT cmd_DLT_OSPF_CIRCUIT = null;
    ENT_OSPF_CIRCUIT cmd_ENT_OSPF_CIRCUIT = null;

    //-----------------------------------------------------------------------
    protected void prep_DLT_OSPF_CIRCUIT() {
        String temp;
        if ( doRefresh ) {
            // Slot 1 of the delete command's send data carries the AID, read again from the dialog
            // rather than from aidString.
            _lastMessage = cmd_DLT_OSPF_CIRCUIT = new DLT_OSPF_CIRCUIT();
            temp = _dialog.get_aid_String();
            cmd_DLT_OSPF_CIRCUIT.sendData[ 1 ] = temp;
            // The changed carrier is added whenever it is non-null, even if it is empty.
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
                // A null reply from the session is a send failure with no comment. A DENY status,
                // compared case-insensitively, fails the step and keeps the command's last
                // comment.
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
    protected void prep_ENT_OSPF_CIRCUIT() {
        String temp;
        if ( doRefresh ) {
            // This runs only if the delete did not fail. The new command also replaces the delete
            // command in the inherited _lastMessage.
            _lastMessage = cmd_ENT_OSPF_CIRCUIT = new ENT_OSPF_CIRCUIT();
            temp = _dialog.get_aid_String();
            cmd_ENT_OSPF_CIRCUIT.sendData[ 1 ] = temp;
            // netarea is copied whenever it is non-null, including an empty string. Every later
            // field is copied only when it is non-null and non-empty, so a blank dialog field
            // leaves that parameter off the command.
            temp = _dialog.get_netarea();
            if( temp != null ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_netarea( temp );
            }
            // For example, an empty cost leaves set_cost uncalled, while a cost of "10" is set on
            // the command as text.
            temp = _dialog.get_cost();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_cost( temp );
            }
            temp = _dialog.get_areadefcost();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_areadefcost( temp );
            }
            temp = _dialog.get_deadinvl();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_deadinvl( temp );
            }
            temp = _dialog.get_helloinvl();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_helloinvl( temp );
            }
            temp = _dialog.get_retransinvl();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_retransinvl( temp );
            }
            temp = _dialog.get_transdelay();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_transdelay( temp );
            }
            temp = _dialog.get_priority();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_priority( temp );
            }
            temp = _dialog.get_area();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_area( temp );
            }
            temp = _dialog.get_areavlink();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_areavlink( temp );
            }
            // This uses the dialog's plain carrier value, not the changed carrier used by the
            // delete command.
            temp = _dialog.get_carrier();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_carrier( temp );
            }
            temp = _dialog.get_authtype();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_authtype( temp );
            }
            temp = _dialog.get_password();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_password( temp );
            }
            temp = _dialog.get_opaque();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_opaque( temp );
            }
            temp = _dialog.get_passive();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_passive( temp );
            }
            temp = _dialog.get_id1();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_id1( temp );
            }
            temp = _dialog.get_key1();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_key1( temp );
            }
            temp = _dialog.get_id2();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_id2( temp );
            }
            temp = _dialog.get_key2();
            if( ( temp != null ) && ( temp.length() > 0 ) ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_key2( temp );
            }
        }
    }

    protected void send_ENT_OSPF_CIRCUIT() {
        if ( doRefresh ) {
            if( isParmChanged ) {
                // Same outcome rules as the delete send: a null reply or a DENY status clears
                // doRefresh, and only DENY records a comment.
                if ( _tl1Session.sendTL1Command( cmd_ENT_OSPF_CIRCUIT ) == null ) {
                    System.out.println( "error sending ENT_OSPF_CIRCUIT" );
                    doRefresh = false;
                } else if ( cmd_ENT_OSPF_CIRCUIT.getLastStatus().equalsIgnoreCase( "DENY" ) ) {
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_OSPF_CIRCUIT.getLastComment();
                }
            }
        }
    }

    //-----------------------------------------------------------------------
    @Override
    public void end() {
        postMessageToInfoAreaSuccess();
        // Posts the success line first, then queues the dialog's done callback on the Swing event
        // thread.
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                _dialog.okButtonClicked_done();
            }
        } );
    }

    @Override
    public void errorEnd() {
        // Passes along the comment saved from a DENY reply, if there was one.
        postMessageToInfoAreaFailure( tl1FailureMessage );
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                _dialog.okButtonClicked_failed();
            }
        } );
    }

    protected void preMessageToInfoArea() {
        String msg = "Editing " + aidString + " ...";
        _dialog.getSlatContainer().newLineComment( msg, null );
    }

    protected void postMessageToInfoAreaSuccess() {
        String msg = "Succeeded editing " + aidString;
        _dialog.getSlatContainer().newLineComment( msg, "OSC OSPF Provisioning: " + msg );
    }

    protected void postMessageToInfoAreaFailure( String tl1FailureString ) {
        String msg = "Failed editing " + aidString + " - " + tl1FailureString;
        // The failure is reported against the dialog's current step index.
        _dialog.getSlatContainer().stepFailure( msg, "OSC OSPF Provisioning: Failed editing " + aidString, _dialog.getStepIndex() );
    }

    protected void getAidString() {
        aidString = _dialog.get_aid_String();
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean start() {
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;
        getAidString();
        preMessageToInfoArea();

        // Forcing the gate true makes the delete go out whether or not the dialog has a changed
        // carrier.
        isParmChanged = true;
        prep_DLT_OSPF_CIRCUIT();
        send_DLT_OSPF_CIRCUIT();

        // Set again before the enter step, where it only matters if the delete left doRefresh
        // true.
        isParmChanged = true;
        prep_ENT_OSPF_CIRCUIT();
        send_ENT_OSPF_CIRCUIT();

        return doRefresh;
    }

}
