/*
 * Creates a COLAN port by packing the dialog's values into a PortData and passing it to
 * StepCommonOmeOcp.setPortData, instead of using the superclass's four separate TL1 enter
 * commands. When setPortData returns null, start attempts a delete through isSendRtrvLanOK and
 * isSendDltLanOK and then returns false. The subclass also replaces the success message that the
 * inherited end posts.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.colan.draw.OverColantableEntDialog;

public class OverColantableEntAction extends ColantableEntAction
{

	/**
	 * Hides the superclass field of the same name; the constructor passes the same dialog to both,
	 * so the inherited info-area and end methods still reach it.
	 */
	protected OverColantableEntDialog _dialog = null;
	
	private StepCommonOmeOcp _slatComms = null; 

	public OverColantableEntAction(OverColantableEntDialog _dialog, Processor processor)
	{
		super(_dialog, processor);
		this._dialog = _dialog;
		_slatComms = new StepCommonOmeOcp(this._dialog.getCraftContainer(), this._dialog.getSlatContainer());
	}

    /**
     * Enters the LAN as well when Port Enabled is YES. Returns false when setPortData returns
     * null (the processor then calls errorEnd), true on success (the processor then calls end).
     */
    public boolean start()
	{
		PortData _port = new PortData();
		aidString = _dialog.get_aid_String();
		_port.aid = aidString;
		_port.ipAddress = _dialog.get_ipaddr();
		_port.netMask = _dialog.get_netmask();
		_port.hostOnly = _dialog.get_hostonly();
		_port.arpProxy = _dialog.get_proxyarp();	
		// Any value other than NO, in any case, enables the port: "no" gives false, while "YES" or
		// "" gives true.
		_port.isPortEnabled = !_dialog.get_edt_portEnabled().equalsIgnoreCase("NO");
		_port.routingProtocol = _dialog.get_edt_routingProtocol();
		_port.defaultGatewayCost = _dialog.get_edt_rtrv_ipstaticrt_cost();
		// From here on, the gateway and the OSPF and IS-IS fields use the get_changed_ getters,
		// while the IP and port settings above use the plain ones.
		_port.defaultGateway = _dialog.get_changed_nexthop();
		_port.redistributeGateway = _dialog.get_edt_redistributeDefaultGateway();
		_port.redistributeCost = _dialog.get_edt_metric();
		_port.netArea = _dialog.get_changed_netarea();
		_port.cost = _dialog.get_changed_cost();
		_port.deadInvl = _dialog.get_changed_deadinvl();
		_port.helloInvl = _dialog.get_changed_helloinvl();
		_port.retrInvl = _dialog.get_changed_retransinvl();
		_port.transDelay = _dialog.get_changed_transdelay();
		_port.priority = _dialog.get_changed_priority();
		_port.areaDefCost = _dialog.get_changed_areadefcost();
		_port.area = _dialog.get_changed_area();
		_port.password = _dialog.get_changed_password();
		_port.authType = _dialog.get_changed_authtype();
		_port.metric = _dialog.get_changed_cktdefmetric();
		_port.isToProvisionLan = true;
		_slatComms.isSingleShelfIpOK(false);
		PortData colanPort = _slatComms.setPortData(_port);
		if (colanPort == null)
		{
			// Roll back the partially created port
			if (_slatComms.isSendRtrvLanOK(null))
				_slatComms.isSendDltLanOK(_port.aid);
			return false;
		}
		return true;
	}
    
    /**
     * Widens the superclass's protected method to public. The text starts with a newline, is
     * posted through newCommentWithNewline rather than newLineComment, and reads the AID from the
     * dialog again instead of from aidString.
     */
    public void postMessageToInfoAreaSuccess()
	{
		_dialog.getSlatContainer().newCommentWithNewline("\nSucceeded creating " + _dialog.get_aid_String() ,
        		"COLAN Provisioning: Succeeded creating " + _dialog.get_aid_String());
	}
	

}
