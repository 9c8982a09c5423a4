/*
 * Creates an OSC OSPF circuit by sending one ENT_OSPF_CIRCUIT TL1 command filled from the creation
 * dialog. start resets the per-run state, reads the AID for the info-area messages and announces
 * the creation. It then runs prep_ENT_OSPF_CIRCUIT and send_ENT_OSPF_CIRCUIT and returns doRefresh
 * as the success flag. A DENY comment from the device is kept in tl1FailureMessage for errorEnd.
 * end and errorEnd post the outcome and queue the dialog's done or failed callback on the Swing
 * event thread.
 */
package craft.ome.ocp.app.slat.oscOspf.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.ome.ocp.app.slat.oscOspf.draw.OverOscospftableEntDialog;

import javax.swing.SwingUtilities;

public class OscospftableEntAction extends SlatAction {
    protected OverOscospftableEntDialog _dialog = null;
    protected String aidString = null;

    /**
     Constructs a Oscospftable Provisioning Action object which will use the specified
     Action Dialog
     @param dialog the Oscospftable Provisioning dialog
     @param processor the processor
     */
    public OscospftableEntAction( OverOscospftableEntDialog dialog, Processor processor ) {
        super( processor );
        _dialog = dialog;
    }

    //-----------------------------------------------------------------------
    boolean doRefresh = true;
    /**
     * Gate read by send_ENT_OSPF_CIRCUIT. prep sets it true as soon as it has the AID, so the
     * command is sent whenever prep ran.
     */
    boolean isParmChanged = false;
    /**
     * Device comment saved from a DENY reply and passed to postMessageToInfoAreaFailure by
     * errorEnd.
     */
    String tl1FailureMessage = null;
    ENT_OSPF_CIRCUIT cmd_ENT_OSPF_CIRCUIT = null;

    //-----------------------------------------------------------------------
    protected void prep_ENT_OSPF_CIRCUIT() {
        String temp;
        if ( doRefresh ) {
            // The command is also stored in the inherited _lastMessage, and slot 1 of its send
            // data holds the AID read again from the dialog.
            _lastMessage = cmd_ENT_OSPF_CIRCUIT = new ENT_OSPF_CIRCUIT();
            temp = _dialog.get_aid_String();
            isParmChanged = true;
            cmd_ENT_OSPF_CIRCUIT.sendData[ 1 ] = temp;
            // netarea only needs to be non-null, so an empty value is still set. Each field after
            // it must be non-null and non-empty, so blank dialog fields are left off the command.
            temp = _dialog.get_netarea();
            if( temp != null ) {
                isParmChanged = true;
                cmd_ENT_OSPF_CIRCUIT.set_netarea( temp );
            }
            // For example, a cost of "" skips set_cost, while "10" is passed to it as text.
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
            // The password and the id and key pairs below are passed through as plain text under
            // the same non-blank rule.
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
                // A null reply counts as a send failure and leaves tl1FailureMessage null. A DENY
                // status, matched case-insensitively, fails the run and keeps the command's last
                // comment.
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
        // The callback is queued so that the dialog update runs on the Swing event thread.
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
        // getAidString fills aidString in start before this runs, so the message names the target
        // circuit.
        String msg = "Creating " + aidString + " ...";
        _dialog.getSlatContainer().newLineComment( msg, null );
    }

    protected void postMessageToInfoAreaSuccess() {
        String msg = "Succeeded creating " + aidString;
        _dialog.getSlatContainer().newLineComment( msg, "OSC OSPF Provisioning: " + msg );
    }

    protected void postMessageToInfoAreaFailure( String tl1FailureString ) {
        String msg = "Failed creating " + aidString + " - " + tl1FailureString;
        // The failure is reported against the dialog's current step index.
        _dialog.getSlatContainer().stepFailure( msg, "OSC OSPF Provisioning: Failed creating " + aidString, _dialog.getStepIndex() );
    }

    protected void getAidString() {
        aidString = _dialog.get_aid_String();
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean start() {
        // Resets the per-run state so that an earlier failure does not carry into this run.
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;
        getAidString();
        preMessageToInfoArea();

        // Cleared again before prep, which sets it true itself.
        isParmChanged = false;
        prep_ENT_OSPF_CIRCUIT();
        send_ENT_OSPF_CIRCUIT();

        return doRefresh;
    }

}
