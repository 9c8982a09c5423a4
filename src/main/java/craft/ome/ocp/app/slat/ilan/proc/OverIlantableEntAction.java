package craft.ome.ocp.app.slat.ilan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.ilan.draw.OverIlantableEntDialog;

import javax.swing.SwingUtilities;

/**
 * Creates an ILAN entry through one setPortData call built from the Add dialog: the LAN port (when
 * Port Enabled is YES), the IP address and the OSPF and/or IISIS circuit of the routing protocol.
 */
public class OverIlantableEntAction extends SlatAction {

	protected OverIlantableEntDialog _dialog = null;

	private StepCommonOmeOcp _slatComms = null;

	protected String aidString = null;

	public OverIlantableEntAction(OverIlantableEntDialog dialog, Processor processor) {
		super(processor);
		_dialog = dialog;
		_slatComms = new StepCommonOmeOcp(_dialog.getCraftContainer(), _dialog.getSlatContainer());
	}

	/**
	 * setPortData reports the command that failed in the comments itself; a null result ends in
	 * errorEnd.
	 */
	public boolean start() {
		// Kept in a field so the start, success and failure messages all name the same entry.
		aidString = _dialog.get_aid_String();
		preMessageToInfoArea();

		PortData _port = new PortData();
		_port.aid = aidString;
		_port.ipAddress = _dialog.get_IPADDR();
		_port.netMask = _dialog.get_NETMASK();
		_port.hostOnly = _dialog.get_HOSTONLY();
		// The LAN is entered or deleted to match Port Enabled.
		_port.isToProvisionLan = true;
		// Any value other than YES, in any letter case, means the LAN is not enabled; a null from
		// the dialog would throw here.
		_port.isPortEnabled = _dialog.get_PortEnabled().equalsIgnoreCase("YES");
		_port.routingProtocol = _dialog.get_RoutingProtocol();
		_port.netArea = _dialog.get_netarea();
		_port.cost = _dialog.get_cost();
		_port.deadInvl = _dialog.get_deadinvl();
		_port.helloInvl = _dialog.get_helloinvl();
		_port.retrInvl = _dialog.get_retransinvl();
		_port.transDelay = _dialog.get_transdelay();
		_port.priority = _dialog.get_priority();
		_port.areaDefCost = _dialog.get_areadefcost();
		_port.area = _dialog.get_area();
		_port.authType = _dialog.get_authtype();
		_port.password = _dialog.get_password();
		_port.opaque = _dialog.get_opaque();
		_port.passive = _dialog.get_passive();
		_port.metric = _dialog.get_cktdefmetric();

		PortData ilanPort = _slatComms.setPortData(_port);
		// A null result makes start return false, which leads to errorEnd rather than end.
		return ilanPort != null;
	}

	@Override
	public void end() {
		postMessageToInfoAreaSuccess();
		// The dialog is updated on the Swing event thread; the info-area message is written first,
		// from the calling thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_dialog.okButtonClicked_done();
			}
		});
	}

	@Override
	public void errorEnd() {
		postMessageToInfoAreaFailure();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				_dialog.okButtonClicked_failed();
			}
		});
	}

	protected void preMessageToInfoArea() {
		_dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString,
				"ILAN Provisioning: Succeeded creating " + aidString);
	}

	protected void postMessageToInfoAreaFailure() {
		// The step index marks this step as failed in the slat container.
		_dialog.getSlatContainer().stepFailure("Failed creating " + aidString,
				"ILAN Provisioning: Failed creating " + aidString, _dialog.getStepIndex());
	}
}
