/*
 * Creates a DCC port by gathering every dialog value into one PortData and handing it to the
 * shared StepCommonOmeOcp helper; the parent's four TL1 prep/send steps are not run by this
 * start(). The mate aid is derived from the port's slot, a null IP address or net mask becomes an
 * empty string, and a null result from setPortData makes start() return false. errorEnd() only
 * re-enables the dialog, without posting the parent's failure message.
 */
package craft.ome.ocp.app.slat.dccProv.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.util.AIDHelper;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.dccProv.draw.OverDcctableEntDialog;

import javax.swing.SwingUtilities;

public class OverDcctableEntAction extends DcctableEntAction {

    private StepCommonOmeOcp slatComms = null;

    public OverDcctableEntAction(OverDcctableEntDialog dialog, Processor processor) {
        super(dialog, processor);
        slatComms = new StepCommonOmeOcp(_dialog.getCraftContainer(), _dialog.getSlatContainer());
    }

    /**
     * obtains the protection path (the mate slot of the pair).
     *
     * @param aid
     *            aid of port being created for dcc
     */
    private String getProtectionAid(String aid) {
        String type = AIDHelper.extractType(aid);
        int shelf = AIDHelper.extractShelfNumber(aid);
        int slot = AIDHelper.extractSlotNumber(aid);
        int port = AIDHelper.extractPortNumber(aid);

        // Odd slots map up by one and even slots down by one, so slot 1 gives 2 and slot 2 gives
        // 1.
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
        PortData port = new PortData();
        port.aid = _dialog.get_aid_String();
        port.protectionAid = getProtectionAid(port.aid);
        port.dccCarrier = _dialog.get_dccCarrier();
        port.dccProtocol = _dialog.get_protocol();
        port.dccFrameCheckSequence = _dialog.get_fcs_mode();
        port.dccFrameSize = _dialog.get_l2info();
        port.dccRole = _dialog.get_l2side();
        // dccTConnect is filled from get_mate(), not from the get_tconnect() value the parent puts
        // into ENT-LLSDCC.
        port.dccTConnect = _dialog.get_mate();
        port.dccRouteDiversity = _dialog.get_routeDiversity();
        port.isDcc = true;

        String ipAddress = _dialog.get_ipaddr();
        String netMask = _dialog.get_netmask();
        // Only these two fields are turned from null into ""; every other value is passed on
        // exactly as the dialog returns it, null included.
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

        PortData dccPort = slatComms.setPortData(port); 

        // Only a null result counts as failure; the returned PortData itself is not used further.
        if (dccPort == null)
            return false;
        
        // The success message of end(), which the processor calls on true, reads aidString.
        getAidString();

        return true;
    }

}
