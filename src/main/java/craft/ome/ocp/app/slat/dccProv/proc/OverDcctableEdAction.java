package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.util.AIDHelper;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableEdDialog;

import javax.swing.SwingUtilities;

public class OverDcctableEdAction extends DcctableEdAction {

    private StepCommonOmeOcp slatComms = null;

    public OverDcctableEdAction(OverDcctableEdDialog dialog, Processor processor) {
        super(dialog, processor);
        // Uses the dialog's containers after super() has stored the dialog in _dialog.
        slatComms = new StepCommonOmeOcp(_dialog.getCraftContainer(), _dialog.getSlatContainer());
    }

    /**
     * obtains the protection path (the mate slot of the pair).
     *
     * @param aid
     *            aid of port being edited for dcc
     */
    private String getProtectionAid(String aid) {
        // Mate slot: an odd slot maps to the next slot up and an even slot to the one below, e.g.
        // 5 to 6 and 6 to 5.
        String type = AIDHelper.extractType(aid);
        int shelf = AIDHelper.extractShelfNumber(aid);
        int slot = AIDHelper.extractSlotNumber(aid);
        int port = AIDHelper.extractPortNumber(aid);

        if (slot % 2 != 0)
            slot++;
        else
            slot--;

        return type + "-" + shelf + "-" + slot + "-" + port;
    }

    /**
     * overriden to only re-enable the dialog.
     */
    public void errorEnd() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _dialog.okButtonClicked_failed();
            }
        });
    }

    //////////////////////////
    //
    //  overrid methods
    //
    //////////////////////////
    public boolean start() {
        // Builds a new PortData from the dialog fields and hands it to setPortData; a null result
        // means the edit did not go through.
        PortData port = new PortData();
        port.aid = _dialog.get_aid_String();
        port.protectionAid = getProtectionAid(port.aid);
        port.dccCarrier = _dialog.get_dccCarrier();
        port.dccProtocol = _dialog.get_protocol();
        port.dccFrameSize = _dialog.get_l2info();
        port.dccRole = _dialog.get_l2side();
        port.dccRouteDiversity = _dialog.get_routeDiversity();
        port.isDcc = true;

        String ipAddress = _dialog.get_ipaddr();
        String netMask = _dialog.get_netmask();
        // Null ipaddr and netmask become empty strings so the equals("") test below can never
        // throw.
        port.ipAddress = ipAddress == null ? "" : ipAddress;
        port.netMask = netMask == null ? "" : netMask;

        port.routingProtocol = _dialog.get_routingProtocol();
        port.netArea = _dialog.get_netarea();
        port.cost = _dialog.get_cost();
        port.deadInvl = _dialog.get_deadinvl();
        port.helloInvl = _dialog.get_helloinvl();
        port.retrInvl = _dialog.get_retransinvl();
        port.transDelay = _dialog.get_transdelay();
        port.priority = _dialog.get_priority();
        port.areaDefCost = _dialog.get_areadefcost();
        port.areaVirtLink = _dialog.get_areavlink();
        port.area = _dialog.get_area();
        port.authType = _dialog.get_authtype();
        port.password = _dialog.get_password();
        port.opaque = _dialog.get_opaque();
        port.metric = _dialog.get_cktdefmetric();
        port.npsOverride = _dialog.get_npsoverride();

        // the ip address was changed to empty: check whether the existing ip address may be removed
        if ((_dialog.get_changed_ipaddr() != null) && (port.ipAddress.equals(""))
                && !slatComms.isDeleteDccPortIpAddressOK(port))
            return false;
        
        PortData dccPort = slatComms.setPortData(port); 

        if (dccPort == null)
            return false;
        
        // The success message of end(), which the processor calls on true, reads aidString; on a
        // null result start() just returns false and sends no message of its own.
        getAidString();

        return true;
    }

}
