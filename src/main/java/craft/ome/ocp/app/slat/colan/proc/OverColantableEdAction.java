/*
 * Edits a COLAN port by copying the dialog's current values into a new PortData and handing it to
 * StepCommonOmeOcp.setPortData in a single call, instead of building TL1 commands field by field.
 * The constructor builds that helper from the dialog's craft and slat containers. start then uses
 * the helper twice: isSingleShelfIpOK(false), whose result is ignored, and then setPortData, whose
 * null or non-null result decides the return value.
 */
package craft.ome.ocp.app.slat.colan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.colan.draw.OverColantableEdDialog;

public class OverColantableEdAction extends ColantableEdAction
{
	
	private StepCommonOmeOcp _slatComms = null;
	private OverColantableEdDialog _dialog = null;

	public OverColantableEdAction(OverColantableEdDialog dialog, Processor processor)
	{
		super(dialog, processor);
		_slatComms = new StepCommonOmeOcp(dialog.getCraftContainer(), dialog.getSlatContainer());
		_dialog = dialog;
	}
	
	/**
	 * Every value is passed in full: setPortData compares them with the port it retrieves (a
	 * null value there fails). A null result from setPortData returns false (the processor then
	 * calls errorEnd), success returns true (the processor then calls end).
	 */
	public boolean start()
	{
		PortData _port = new PortData();	
		_port.aid = _dialog.get_aid_String();
		aidString = _dialog.get_aid_String();
		_port.ipAddress = _dialog.get_ipaddr();
		_port.netMask = _dialog.get_netmask();
		_port.hostOnly = _dialog.get_hostonly();
		_port.arpProxy = _dialog.get_proxyarp();	
		// Any value other than NO, in any case, enables the port: "no" gives false, while "YES" or
		// "" gives true.
		_port.isPortEnabled = !_dialog.get_edt_portEnabled().equalsIgnoreCase("NO");
		_port.routingProtocol = _dialog.get_edt_routingProtocol();
		_port.defaultGatewayCost = _dialog.get_edt_rtrv_ipstaticrt_cost();
		// Unlike the enter action, the default gateway and the OSPF and IS-IS fields come from the
		// plain getters, not from the get_changed_ ones.
		_port.defaultGateway = _dialog.get_nexthop();
		_port.redistributeGateway = _dialog.get_edt_redistributeDefaultGateway();
		_port.redistributeCost = _dialog.get_edt_metric();
		_port.netArea = _dialog.get_netarea();
		_port.cost = _dialog.get_cost();
		_port.deadInvl = _dialog.get_deadinvl();
		_port.helloInvl = _dialog.get_helloinvl();
		_port.retrInvl = _dialog.get_retransinvl();
		_port.transDelay = _dialog.get_transdelay();
		_port.priority = _dialog.get_priority();
		_port.areaDefCost = _dialog.get_areadefcost();
		_port.area = _dialog.get_area();
		_port.password = _dialog.get_password();
		_port.authType = _dialog.get_authtype();
		_port.metric = _dialog.get_cktdefmetric();
		_port.isToProvisionLan = true;
		_slatComms.isSingleShelfIpOK(false);
		PortData colanPort = _slatComms.setPortData(_port);
		if (colanPort == null)
			return false;
		return true;
	}

}
