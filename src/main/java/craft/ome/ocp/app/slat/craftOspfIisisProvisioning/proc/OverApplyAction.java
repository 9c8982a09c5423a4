package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.RTRV_IP;
import craft.base.fwk.tl1.cmds.RTRV_LAN;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw.OverGenDraw;

public class OverApplyAction extends ApplyAction {

    private String _craftAid = null;
    private SlatContainer _slatContainer = null;
    private TL1Session _tl1Session = null;
    private String _colanIpAddress = null;
    private boolean _isPortEnabled = false;
    private StepCommonOmeOcp _slatComms = null;
    private OverGenDraw _drawer = null;

    public OverApplyAction(OverGenDraw drawer, Processor processor) {
        super(drawer, processor);
        _drawer = drawer;
        _slatContainer = drawer._slatContainer;
        _drawer.setConfirmAction(new ConfirmAction(drawer, processor));
        StepCommonOmeOcp slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);
        TL1Session tl1Session = drawer._craftContainer.getTL1Session();
        // The slot comes from the NE type: "32-SLOT" gives 41, and "14-SLOT", "7-SLOT" and
        // "2-SLOT" give 15, so shelf 2 on a 14-slot NE yields "LAN-2-15". Any other type leaves
        // the slot at 0, as in "LAN-2-0".
        int lanSlot = 0;
        if ("32-SLOT".equals(slatComms.getNEType(tl1Session))) {
            lanSlot = 41;
        } else if ("14-SLOT".equals(slatComms.getNEType(tl1Session))) {
            lanSlot = 15;
        } else if ("7-SLOT".equals(slatComms.getNEType(tl1Session))) {
            lanSlot = 15;
        } else if ("2-SLOT".equals(slatComms.getNEType(tl1Session))) {
            lanSlot = 15;
        }
        _craftAid = "LAN-" + drawer._craftContainer.craft_2.getSelectedShelfNumber() + "-" + lanSlot;
        _tl1Session = drawer._craftContainer.getTL1Session();
        _slatComms = new StepCommonOmeOcp(drawer._craftContainer, drawer._slatContainer);

    }

    /**
     * Perform the processing for the proc
     *
     * @return true if successful processing OR no change occurred in the step
     */
    public boolean start() {
        // The IP address must be read first, since it sets _colanIpAddress; the LAN query sets
        // _isPortEnabled. Each failed query has already reported a step failure.
        if (!isSendRtrvIpOK()) {
            return false;
        }

        if (!isSendRtrvLanOK()) {
            return false;
        }


        // _colanIpAddress is non-null here because isSendRtrvIpOK returns true only after
        // processRtrvIp has stored it.
        if (!_colanIpAddress.equals("10.0.0.1")) {
            PortData port = new PortData();
            port.aid = _craftAid;
            port.ipAddress = _colanIpAddress;
            port.isPortEnabled = _isPortEnabled;
            // The routing protocol is read straight from the combo, while every other parameter
            // comes from the drawer's edited-value getters.
            port.routingProtocol = _drawer.get_RoutingProtocol();
            port.netArea = _drawer.get_edt_netarea();
            port.cost = _drawer.get_edt_cost();
            port.deadInvl = _drawer.get_edt_deadinvl();
            port.helloInvl = _drawer.get_edt_helloinvl();
            port.retrInvl = _drawer.get_edt_retransinvl();
            port.transDelay = _drawer.get_edt_transdelay();
            port.priority = _drawer.get_edt_priority();
            port.areaDefCost = _drawer.get_edt_areadefcost();
            port.areaVirtLink = _drawer.get_edt_areavlink();
            port.area = _drawer.get_edt_area();
            port.authType = _drawer.get_edt_authtype();
            port.password = _drawer.get_edt_password();
            port.metric = _drawer.get_edt_cktdefmetric();

            PortData craftPort;
            craftPort = _slatComms.setPortData(port);

            // setPortData returns null on failure; the refresh then shows the device's current
            // values, and no success message is written.
            if (craftPort == null) {
                _drawer.refreshButtonClicked();
                return false;
            }

            endMessage();
            return true;
        }

        // With the default address in place, no circuit data is sent; the user is told in a popup,
        // the form is refreshed and the step reports false.
        String title = "Craft IP address is 10.0.0.1";
        String comment = "Craft IP address needs to be changed\nto provision OSPF circuit parameters\n(see Craft Access Provisioning step).";

        _slatContainer.showPopUp(comment, title);
        _drawer.refreshButtonClicked();
        return false;

    }

    private boolean processRtrvIp(RTRV_IP rtrvIpCmd) {
        boolean rc = false;

        // Takes column 1 of the first payload line as the address; with zero lines, it returns
        // false and leaves _colanIpAddress unchanged.
        int numOfRetrievedLines = rtrvIpCmd.getPayloadLineCount();
        if (numOfRetrievedLines != 0) {
            _colanIpAddress = rtrvIpCmd.getDataAt(0, 1).toString();
            rc = true;
        }
        return rc;
    }


    public boolean isSendRtrvIpOK() {
        boolean rc = false;

        String errorStr;
        String statusStr;
        String infoAreaStr;

        RTRV_IP rtrvCmd = new RTRV_IP();
        rtrvCmd.sendData[1] = _craftAid;

        // Slot 1 of sendData carries the port AID. A null reply counts as a timeout, and any
        // status other than "COMPLD" is reported together with the command's comment.
        if (_tl1Session.sendTL1Command(rtrvCmd) != null) {
            if (!rtrvCmd.getLastStatus().equals("COMPLD")) {
                statusStr = "Failed to retrieve IP addresses";
                infoAreaStr = statusStr + " - " + rtrvCmd.getLastComment();
                _slatContainer.stepFailure(infoAreaStr, statusStr);
            } else {
                rc = processRtrvIp(rtrvCmd);
            }
        } else {
            errorStr = "Timed out while retrieving IP addresses.";
            _slatContainer.stepFailure(errorStr, errorStr);
        }

        return rc;
    }

    public boolean isSendRtrvLanOK() {

        boolean rc = false;

        String errorStr;
        String statusStr;
        String infoAreaStr;

        RTRV_LAN rtrvCmd = new RTRV_LAN();
        rtrvCmd.sendData[1] = _craftAid;

        if (_tl1Session.sendTL1Command(rtrvCmd) != null) {
            if (!rtrvCmd.getLastStatus().equals("COMPLD")) {
                statusStr = "Failed to retrieve LAN data";
                infoAreaStr = statusStr + " - " + rtrvCmd.getLastComment();
                _slatContainer.stepFailure(infoAreaStr, statusStr);
            } else {
                int numOfRetrievedLines = rtrvCmd.getPayloadLineCount();
                // The port counts as enabled if any payload line came back; even with zero lines,
                // the query itself still counts as a success.
                _isPortEnabled = numOfRetrievedLines != 0;
                rc = true;
            }
        } else {
            errorStr = "Timed out while retrieving LAN data.";
            _slatContainer.stepFailure(errorStr, errorStr);
        }
        return rc;
    }

}
