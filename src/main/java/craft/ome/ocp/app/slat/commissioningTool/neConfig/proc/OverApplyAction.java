package craft.ome.ocp.app.slat.commissioningTool.neConfig.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_AUTOEQUIP;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.ED_SYS;
import craft.base.fwk.tl1.cmds.ENT_SHELF;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.commissioningTool.neConfig.draw.OverGenDraw;

import javax.swing.SwingUtilities;

/**
 * Applies the basic NE Configuration. In create mode: ENT-SHELF (the shelf type gives PRIMARY and
 * TIDC), then through the step common the shelf IP address with the OSPF router (ASBR on for a
 * primary shelf) and the shelf's OSPF circuit in the network area, and for a primary or member
 * shelf the unnumbered ILAN-IN and ILAN-OUT ports with their OSPF circuits. Otherwise: ED-SHELF
 * with the changed fields, then the shelf port again when the shelf IP address (entered only
 * while the NE has none) or the network area changed. ED-SYS then carries the changed advanced
 * parameters, and ED-AUTOEQUIP a changed shelf auto-equipping mode. One success or failure is
 * reported for the whole step.
 */
public class OverApplyAction extends SlatAction {
    protected OverGenDraw _drawer;
    boolean doRefresh = true;
    boolean isParmChanged = false;
    /**
     * Holds the comment of the one DENY of a run: after it, doRefresh is false and no later
     * command is sent. setPortData failures leave it null.
     */
    String tl1FailureMessage = null;

    private StepCommonOmeOcp _slatComms = null;

    public OverApplyAction(OverGenDraw drawer, Processor processor) {
        super(processor);
        this._drawer = drawer;
        _slatComms = (StepCommonOmeOcp) drawer._slatContainer.getStepCommon();
    }

    /**
     * The AID of the shelf being configured: the selected shelf, or while none is selected (as
     * when creating it) the shelf number typed on the screen.
     */
    private String getShelfAid() {
        int shelfId = _drawer._craftContainer.craft_2.getSelectedShelfNumber();
        // 0 means no shelf is selected; the number typed on the screen is used then, so "5" gives
        // "SHELF-5".
        if (shelfId == 0) {
            return "SHELF-" + _drawer.get_edt_SHELF();
        }
        return "SHELF-" + shelfId;
    }

    /**
     * A null reply is a send failure; a DENY keeps the NE's comment for the failure message.
     */
    private void send(TL1_Message_Def cmd, String name) {
        if (_tl1Session.sendTL1Command(cmd) == null) {
            System.out.println("error sending " + name);
            doRefresh = false;
        } else if (cmd.getLastStatus().equalsIgnoreCase("DENY")) {
            doRefresh = false;
            tl1FailureMessage = cmd.getLastComment();
        }
    }


    ENT_SHELF cmd_ENT_SHELF = null;
    /**
     * Fields left empty are not sent, so the NE defaults apply to them. The air filter fields are
     * disabled while creating and are not sent.
     */
    protected void prep_ENT_SHELF() {
        // Not guarded by doRefresh or isParmChanged: in create mode ENT-SHELF is sent even when no
        // field was filled in.
        cmd_ENT_SHELF = new ENT_SHELF();
        _lastMessage = cmd_ENT_SHELF;
        cmd_ENT_SHELF.sendData[1] = getShelfAid();
        String changedParm = _drawer.get_edt_changed_siteid();
        // Null means the field was not filled in, so the NE default applies.
        if (changedParm != null) cmd_ENT_SHELF.set_siteid(changedParm);
        changedParm = _drawer.get_edt_changed_sitename();
        if (changedParm != null) cmd_ENT_SHELF.set_sitename(changedParm);
        changedParm = _drawer.get_edt_changed_location();
        if (changedParm != null) cmd_ENT_SHELF.set_location(changedParm);
        changedParm = _drawer.get_edt_changed_primary();
        if (changedParm != null) cmd_ENT_SHELF.set_primary(changedParm);
        changedParm = _drawer.get_edt_changed_tidc();
        if (changedParm != null) cmd_ENT_SHELF.set_tidc(changedParm);
    }

    protected void send_ENT_SHELF() {
        if (doRefresh) {
            send(cmd_ENT_SHELF, "ENT_SHELF");
        }
    }


    ED_SHELF cmd_ED_SHELF = null;
    protected void prep_ED_SHELF() {
        if (doRefresh) {
            cmd_ED_SHELF = new ED_SHELF();
            _lastMessage = cmd_ED_SHELF;
            cmd_ED_SHELF.sendData[1] = getShelfAid();
            String changedParm = _drawer.get_edt_changed_siteid();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_siteid(changedParm);
            }
            changedParm = _drawer.get_edt_changed_sitename();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_sitename(changedParm);
            }
            changedParm = _drawer.get_edt_changed_location();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SHELF.set_location(changedParm);
            }
            // PRIMARY and TIDC count as changed only while the NE reports none.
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
    /**
     * The screen shows ENABLED/DISABLED for NDP mode and TCA suppression; the NE takes ON/OFF and
     * YES/NO. The other values come in their TL1 form.
     */
    protected void prep_ED_SYS() {
        if (doRefresh) {
            cmd_ED_SYS = new ED_SYS();
            _lastMessage = cmd_ED_SYS;
            cmd_ED_SYS.sendData[1] = getShelfAid();
            String changedParm = _drawer.get_edt_changed_nemode();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_nemode(changedParm);
            }
            changedParm = _drawer.get_edt_changed_ndpmode();
            if (changedParm != null) {
                isParmChanged = true;
                // Compared case-insensitively; any value other than Enabled or Disabled is passed
                // on as it is.
                if (changedParm.equalsIgnoreCase("Enabled")) {
                    changedParm = "ON";
                } else if (changedParm.equalsIgnoreCase("Disabled")) {
                    changedParm = "OFF";
                }
                cmd_ED_SYS.set_ndpmode(changedParm);
            }
            changedParm = _drawer.get_edt_changed_ALMCORR();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_ALMCORR(changedParm);
            }
            changedParm = _drawer.get_edt_changed_shelfsynch();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_shelfsynch(changedParm);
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
            changedParm = _drawer.get_edt_changed_tcaSup();
            if (changedParm != null) {
                isParmChanged = true;
                // Compared case-insensitively; any value other than Enabled or Disabled is passed
                // on as it is.
                if (changedParm.equalsIgnoreCase("Enabled")) {
                    changedParm = "YES";
                } else if (changedParm.equalsIgnoreCase("Disabled")) {
                    changedParm = "NO";
                }
                cmd_ED_SYS.set_tcaSup(changedParm);
            }
            changedParm = _drawer.get_edt_changed_alarminfo();
            if (changedParm != null) {
                isParmChanged = true;
                cmd_ED_SYS.set_alarminfo(changedParm);
            }
        }
    }

    protected void send_ED_SYS() {
        // prevent sending TL1 if no parms were changed
        if (isParmChanged && doRefresh) {
            send(cmd_ED_SYS, "ED_SYS");
        }
    }


    protected void send_ED_AUTOEQUIP() {
        String changedParm = _drawer.get_edt_changed_mode();
        // Sent on its own null check; it does not depend on isParmChanged, so a changed mode alone
        // still sends ED-AUTOEQUIP.
        if (changedParm != null && doRefresh) {
            ED_AUTOEQUIP cmd_ED_AUTOEQUIP = new ED_AUTOEQUIP();
            _lastMessage = cmd_ED_AUTOEQUIP;
            cmd_ED_AUTOEQUIP.sendData[1] = getShelfAid();
            cmd_ED_AUTOEQUIP.set_mode(changedParm);
            send(cmd_ED_AUTOEQUIP, "ED_AUTOEQUIP");
        }
    }


    /**
     * The shelf port through the step common (which reports its own failures): the shelf IP
     * address (entered only while the NE has none), which also creates the OSPF router if there is
     * none (ASBR on for a primary shelf), and the shelf's OSPF circuit in the network area.
     */
    private boolean isShelfPortProvisionedOK() {
        PortData shelfPort = new PortData();
        shelfPort.aid = getShelfAid();
        shelfPort.ipAddress = _drawer.get_edt_ipaddr();
        // The shelf address always takes the all-255 mask, as the ILAN ports do.
        shelfPort.netMask = StepCommonOmeOcp.ALL_255_IP_ADDR;
        shelfPort.routingProtocol = StepCommonOmeOcp.ROUTING_PROTOCOL_OSPF;
        shelfPort.netArea = _drawer.get_edt_netarea();
        shelfPort.isBasicSLAT = true;
        // A null result is a failure that setPortData has already reported.
        return _slatComms.setPortData(shelfPort) != null;
    }

    /**
     * Unless the shelf is standalone, the ILAN-IN and ILAN-OUT ports unnumbered (0.0.0.0) with
     * OSPF circuits in the network area.
     */
    private boolean isIlanPortsProvisionedOK(String shelfType) {
        if (StepCommonOmeOcp.STANDALONE.equals(shelfType)) {
            return true;
        }
        String[] ilanSides = {"IN", "OUT"};
        for (int i = 0; i < ilanSides.length; i++) {
            PortData ilanPort = new PortData();
            // Uses the shelf number kept in the step common; for shelf 2 the AIDs are "ILAN-2-IN"
            // and "ILAN-2-OUT".
            ilanPort.aid = "ILAN-" + _slatComms.getShelfNum() + "-" + ilanSides[i];
            ilanPort.ipAddress = StepCommonOmeOcp.ZERO_IP_ADDR;
            ilanPort.netMask = StepCommonOmeOcp.ALL_255_IP_ADDR;
            ilanPort.routingProtocol = StepCommonOmeOcp.ROUTING_PROTOCOL_OSPF;
            ilanPort.netArea = _drawer.get_edt_netarea();
            ilanPort.isBasicSLAT = true;
            // The first failure stops the loop, so OUT is not provisioned if IN fails.
            if (_slatComms.setPortData(ilanPort) == null) {
                return false;
            }
        }
        return true;
    }


    protected void endMessage() {
        String editMessage = "\nSucceeded editing 'NE Configuration' attributes";

        _drawer._slatContainer.newCommentWithNewline(editMessage, editMessage);
        _drawer._slatContainer.stepSuccessWithNewline(_drawer.getStepIndex());
    }

    protected void errorEndMessage() {
        String editMessage = "\nFailed editing 'NE Configuration' attributes"
                + (tl1FailureMessage == null ? "" : ": " + tl1FailureMessage) + "\n";

        _drawer._slatContainer.stepFailureWithNewline(editMessage, editMessage, _drawer.getStepIndex());
    }

    public void end () {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	_drawer.applyButtonClicked_done();
            }
        });
    }

    public void errorEnd ()  {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	_drawer.applyButtonClicked_failed(null);
            }
        });
    }

    /**
     * Returns true only if no command failed; if no field changed, nothing is sent and success
     * is reported. A shelf entered before a later failure is kept (the drawer then leaves create
     * mode and marks the creation done), so the next apply provisions its communications again
     * instead of entering the shelf twice.
     */
    public boolean start() {

        doRefresh = true;
        isParmChanged = false;
        tl1FailureMessage = null;

        // Read before branching because both create paths need it; the combo box must have a
        // selected item here.
        String shelfType = _drawer.shelfTypeComboBox.getSelectedItem().toString();

        if (_drawer._isCreateMode) {
            // The drawer accepts only a shelf number from 1 to 254 here.
            int shelfNum = Integer.parseInt(_drawer.get_edt_SHELF());
            prep_ENT_SHELF();
            send_ENT_SHELF();
            if (doRefresh) {
                // Stored before the ports are provisioned, so the ILAN AIDs are built with the new
                // shelf number.
                _slatComms.setShelfNum(shelfNum);
                _slatComms.saveShelfConfiguartion(shelfType);
                _drawer._wasEntShelfOK = true;
                String createMessage = "\nSucceeded creating a 'Shelf' entity";
                _drawer._slatContainer.newCommentWithNewline(createMessage, createMessage);
                // Short-circuits: the ILAN ports are not tried once the shelf port fails.
                if (!isShelfPortProvisionedOK() || !isIlanPortsProvisionedOK(shelfType)) doRefresh = false;
            }
        } else if (_drawer.iscreatedone) {
            if (isShelfPortProvisionedOK() && isIlanPortsProvisionedOK(shelfType)) {
                _drawer.iscreatedone = false;
            } else {
                doRefresh = false;
            }
        } else {
            isParmChanged = false;
            prep_ED_SHELF();
            send_ED_SHELF();

            // the shelf IP address can be entered only while the NE has none
            if (doRefresh && ((_drawer.isShelfIpEnabled() && _drawer.get_edt_changed_ipaddr() != null)
                    || _drawer.get_edt_changed_netarea() != null)) {
                if (!isShelfPortProvisionedOK()) doRefresh = false;
            }
        }

        // Reset again so ED-SYS is sent for its own changed fields only, not because ED-SHELF had
        // changes.
        isParmChanged = false;
        // ED-SYS and ED-AUTOEQUIP follow in every mode, including create, but only while no
        // earlier command failed.
        prep_ED_SYS();
        send_ED_SYS();
        send_ED_AUTOEQUIP();

        // The step result is written here on the processor thread; end() and errorEnd() then only
        // update the drawer.
        if (doRefresh) {
            endMessage();
        } else {
            errorEndMessage();
        }

        return doRefresh;
    }

}
