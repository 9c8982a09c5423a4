/*
 * Turns the NE Configuration screen's edits into TL1 commands. Every command is addressed through
 * getShelfAid and filled only from the drawer's get_edt_changed_* values, where null means the
 * field was left alone. The prep/send pairs share three fields: doRefresh, which a failed send
 * clears to stop every later command; isParmChanged, which start resets before each command so
 * that each send depends only on its own fields; and tl1FailureMessage. start writes the success
 * or failure comments itself, while end and errorEnd only hand the outcome to the drawer on the
 * Swing event thread.
 */
package craft.ome.ocp.app.slat.neConfig.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.ED_SYS;
import craft.base.fwk.tl1.cmds.ED_TL1GW;
import craft.base.fwk.tl1.cmds.ENT_SHELF;
import craft.ome.ocp.app.slat.neConfig.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Sends the changed NE Configuration fields: ENT-SHELF in create mode or ED-SHELF otherwise, then
 * ED-SYS and ED-TL1GW, and reports one success or failure for the whole step. Each command is
 * built only while no earlier one failed, and sent only if one of its fields changed (ENT-SHELF
 * is always sent).
 */
public class ApplyAction extends SlatAction {
    /**
     * Supplies the changed field values, the create-mode flag, the typed shelf number and the slat
     * container used for reporting.
     */
    protected OverGenDraw _drawer;
    /**
     * Stays true until a send gets no reply or a DENY, and only start sets it back to true.
     */
    boolean doRefresh = true;
    /**
     * Set by the ED prep methods when any field of their command changed; the ENT-SHELF prep
     * leaves it alone.
     */
    boolean isParmChanged = false;
    /**
     * Holds the NE's comment from a DENY reply only; after a send with no reply it stays null, and
     * errorEndMessage concatenates it as null.
     */
    String tl1FailureMessage = null;

    public ApplyAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        this._drawer = drawer;
    }

    /**
     * The AID of the shelf being configured: the selected shelf, or while none is selected (as
     * when creating it) the shelf number typed on the screen.
     */
    private String getShelfAid() {
        // Read again on every call, so each command built within one start uses the selection
        // current at that moment; 0 means no shelf is selected.
        int shelfId = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
        // Example: with shelf 3 selected the AID is SHELF-3; with none selected and 5 typed in the
        // shelf field it is SHELF-5.
        if (shelfId == 0) {
            return "SHELF-" + _drawer.get_edt_SHELF();
        }
        return "SHELF-" + shelfId;
    }

    /**
     * A null reply is a send failure; a DENY keeps the NE's comment for the failure message.
     */
    private void send(TL1_Message_Def cmd, String name) {
        // All four commands go through here, so a missing reply and a DENY are handled alike; any
        // other status leaves doRefresh true.
        if (_tl1Session.sendTL1Command(cmd) == null) {
            System.out.println("error sending " + name);
            doRefresh = false;
        } else if (cmd.getLastStatus().equalsIgnoreCase("DENY")) {
            doRefresh = false;
            // Every send_ method checks doRefresh first, so at most one DENY comment is recorded
            // per start.
            tl1FailureMessage = cmd.getLastComment();
        }
    }


    ENT_SHELF cmd_ENT_SHELF = null;
    /**
     * Always builds the command (subclasses set its AID afterwards); the fields are filled only
     * while no earlier command failed. Fields left as loaded are not sent, so the NE defaults
     * apply to them.
     */
    protected void prep_ENT_SHELF() {
        cmd_ENT_SHELF = new ENT_SHELF();
        // Each prep points _lastMessage at its command. ED-SYS and ED-TL1GW are built only while
        // doRefresh holds, so after a failure _lastMessage still refers to the command that
        // failed.
        _lastMessage = cmd_ENT_SHELF;
        cmd_ENT_SHELF.sendData[1] = getShelfAid();
        if (doRefresh) {
            // ENT-SHELF also takes the site ID, the site name and the two om5000 values, none of
            // which ED-SHELF sets here.
            String changedParm = _drawer.get_edt_changed_siteid();
            if (changedParm != null) cmd_ENT_SHELF.set_siteid(changedParm);
            changedParm = _drawer.get_edt_changed_sitename();
            if (changedParm != null) cmd_ENT_SHELF.set_sitename(changedParm);
            changedParm = _drawer.get_edt_changed_location();
            if (changedParm != null) cmd_ENT_SHELF.set_location(changedParm);
            changedParm = _drawer.get_edt_changed_baynum();
            if (changedParm != null) cmd_ENT_SHELF.set_baynum(changedParm);
            changedParm = _drawer.get_edt_changed_fic();
            if (changedParm != null) cmd_ENT_SHELF.set_fic(changedParm);
            changedParm = _drawer.get_edt_changed_subnetname();
            if (changedParm != null) cmd_ENT_SHELF.set_subnetname(changedParm);
            changedParm = _drawer.get_edt_changed_om5000_neId();
            if (changedParm != null) cmd_ENT_SHELF.set_om5000_neId(changedParm);
            changedParm = _drawer.get_edt_changed_om5000_primary_IP();
            if (changedParm != null) cmd_ENT_SHELF.set_om5000_primary_IP(changedParm);
            changedParm = _drawer.get_edt_changed_primary();
            if (changedParm != null) cmd_ENT_SHELF.set_primary(changedParm);
            changedParm = _drawer.get_edt_changed_tidc();
            if (changedParm != null) cmd_ENT_SHELF.set_tidc(changedParm);
        }
    }

    protected void send_ENT_SHELF() {
        // This is the first send in start, so doRefresh is true here and ENT-SHELF goes out even
        // when no field changed, carrying only its AID.
        if (doRefresh) {
            send(cmd_ENT_SHELF, "ENT_SHELF");
        }
    }


    ED_SHELF cmd_ED_SHELF = null;
    /**
     * Always builds the command (subclasses set its AID and more fields afterwards). A changed
     * TID consolidation or primary setting restarts the shelf.
     */
    protected void prep_ED_SHELF() {
        cmd_ED_SHELF = new ED_SHELF();
        _lastMessage = cmd_ED_SHELF;
        cmd_ED_SHELF.sendData[1] = getShelfAid();
        if (doRefresh) {
            String changedParm = _drawer.get_edt_changed_location();
            if (changedParm != null) {
                // A single changed field is enough to send the whole command; the two filter
                // timers below exist only on ED-SHELF.
                isParmChanged = true;
                cmd_ED_SHELF.set_location(changedParm);
            }
            changedParm = _drawer.get_edt_changed_baynum();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_baynum(changedParm);
            }
            changedParm = _drawer.get_edt_changed_fic();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_fic(changedParm);
            }
            changedParm = _drawer.get_edt_changed_subnetname();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_subnetname(changedParm);
            }
            changedParm = _drawer.get_edt_changed_primary();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_primary(changedParm);
            }
            changedParm = _drawer.get_edt_changed_tidc();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_tidc(changedParm);
            }
            changedParm = _drawer.get_edt_changed_actfltrtimer();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_actfltrtimer(changedParm);
            }
            changedParm = _drawer.get_edt_changed_fltrtimer();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_fltrtimer(changedParm);
            }
        }
    }

    protected void send_ED_SHELF() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged && doRefresh) {
            send(cmd_ED_SHELF, "ED_SHELF");
        }
    }


    ED_SYS cmd_ED_SYS = null;
    protected void prep_ED_SYS() {
        // Skipped after a failed shelf command, so cmd_ED_SYS keeps the previous start's command
        // or null; send_ED_SYS never sends it, because doRefresh is false.
        if (doRefresh) {
            cmd_ED_SYS = new ED_SYS();
            _lastMessage = cmd_ED_SYS;
            cmd_ED_SYS.sendData[1] = getShelfAid();
            String changedParm = _drawer.get_edt_changed_nemode();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_nemode(changedParm);
            }
            changedParm = _drawer.get_edt_changed_gcc0mode();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_gcc0mode(changedParm);
            }
            changedParm = _drawer.get_edt_changed_shelfsynch();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_shelfsynch(changedParm);
            }
            changedParm = _drawer.get_edt_changed_provcurrentinfo();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_provcurrentinfo(changedParm);
            }
            changedParm = _drawer.get_edt_changed_docautodellos();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_docautodellos(changedParm);
            }
            changedParm = _drawer.get_edt_changed_autoprovfac();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_autoprovfac(changedParm);
            }
            changedParm = _drawer.get_edt_changed_fillermgmt();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_fillermgmt(changedParm);
            }
            changedParm = _drawer.get_edt_changed_otnpathwtr();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_otnpathwtr(changedParm);
            }
            changedParm = _drawer.get_edt_changed_lfathreshold();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_lfathreshold(changedParm);
            }
            changedParm = _drawer.get_edt_changed_lfaraisetime();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_lfaraisetime(changedParm);
            }
            changedParm = _drawer.get_edt_changed_lfacleartime();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_lfacleartime(changedParm);
            }
        }
    }

    protected void send_ED_SYS() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged && doRefresh) {
            send(cmd_ED_SYS, "ED_SYS");
        }
    }


    ED_TL1GW cmd_ED_TL1GW = null;
    protected void prep_ED_TL1GW() {
        if (doRefresh) {
            cmd_ED_TL1GW = new ED_TL1GW();
            _lastMessage = cmd_ED_TL1GW;
            cmd_ED_TL1GW.sendData[1] = getShelfAid();
            String changedParm = _drawer.get_edt_changed_gne();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_TL1GW.set_gne(changedParm);
            }
            changedParm = _drawer.get_edt_changed_rne();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_TL1GW.set_rne(changedParm);
            }
        }
    }

    protected void send_ED_TL1GW() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged && doRefresh) {
            send(cmd_ED_TL1GW, "ED_TL1GW");
        }
    }


    protected void endMessage() {
        String editMessage = "\nSucceeded editing 'NE Configuration' attributes";

        // stepSuccessWithNewline marks this screen's step index as succeeded after the comment is
        // written.
        _drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    protected void errorEndMessage() {
        String editMessage = "\nFailed editing 'NE Configuration' attributes: " + tl1FailureMessage + "\n";

        _drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
    }

    public void end () {
        // start has already posted the comments; this only lets the drawer finish Apply on the
        // event-dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	_drawer.applyButtonClicked_done();
            }
        });
    }

    public void errorEnd ()  {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	// Null is passed because errorEndMessage has already written the failure text.
            	_drawer.applyButtonClicked_failed(null);
            }
        });
    }

    /**
     * Returns true only if no command failed; if no field changed, nothing is sent and success
     * is reported.
     */
    public boolean start() {

        // All three flags are reset so that nothing from a previous Apply carries over.
        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;

        // Create mode sends ENT-SHELF instead of ED-SHELF; both modes then go on to ED-SYS and
        // ED-TL1GW.
        if (_drawer._isCreateMode) {
            prep_ENT_SHELF();
            send_ENT_SHELF();
        } else {
            isParmChanged = false;
            prep_ED_SHELF();
            send_ED_SHELF();
        }

        // Reset so ED-SYS is sent only for its own fields; for example, if only the location
        // changed, ED-SHELF is sent and ED-SYS and ED-TL1GW are skipped.
        isParmChanged = false;
        prep_ED_SYS();
        send_ED_SYS();

        isParmChanged = false;
        prep_ED_TL1GW();
        send_ED_TL1GW();

        // Exactly one of the two messages is posted per Apply, on the thread running start.
        if (doRefresh) {
            endMessage();
        } else {
            errorEndMessage();
        }

        // False once any send got no reply or a DENY; true otherwise, including when nothing was
        // sent.
        return doRefresh;
    }

}
