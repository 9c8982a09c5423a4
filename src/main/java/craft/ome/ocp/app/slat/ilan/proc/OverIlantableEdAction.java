/*
 * Fills one PortData from the Edit dialog and passes it to StepCommonOmeOcp.setPortData; start
 * returns true only when that call gives back a non-null PortData. start must run first, because
 * it stores aidString, which every info-area message quotes. end and errorEnd post the outcome to
 * the slat container, then let the dialog finish or fail its OK action on the Swing event thread.
 */
package craft.ome.ocp.app.slat.ilan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.ilan.draw.OverIlantableEdDialog;

import javax.swing.SwingUtilities;

/**
 * Edits an ILAN entry through one setPortData call built from the Edit dialog: setPortData compares
 * the dialog's values with the port on the NE and sends only what differs (LAN, ED-IP, OSPF and
 * IISIS circuits).
 */
public class OverIlantableEdAction extends SlatAction {

	protected OverIlantableEdDialog _dialog = null;

	/**
	 * Built once in the constructor from the dialog's craft and slat containers, and reused on
	 * every start.
	 */
	private StepCommonOmeOcp _slatComms = null;

	protected String aidString = null;

	public OverIlantableEdAction(OverIlantableEdDialog dialog, Processor processor) {
		super(processor);
		_dialog = dialog;
		_slatComms = new StepCommonOmeOcp(_dialog.getCraftContainer(), _dialog.getSlatContainer());
	}

	/**
	 * Every value is passed in full (not only the changed ones): setPortData compares them with
	 * the values it retrieves.
	 */
	public boolean start() {
		aidString = _dialog.get_aid_String();
		// Runs after aidString is read, because the message quotes it.
		preMessageToInfoArea();

		PortData _port = new PortData();
		_port.aid = aidString;
		_port.ipAddress = _dialog.get_ipaddr();
		_port.netMask = _dialog.get_netmask();
		_port.hostOnly = _dialog.get_hostonly();
		_port.isToProvisionLan = true;
		// equalsIgnoreCase makes YES, yes and Yes all enable the port; any other text disables it.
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
		// A null PortData means setPortData did not complete; the returned object itself is not
		// kept.
		return ilanPort != null;
	}

	@Override
	public void end() {
		postMessageToInfoAreaSuccess();
		// The success comment is posted on the calling thread; only the dialog update moves to the
		// event-dispatch thread.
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
		_dialog.getSlatContainer().newLineComment("Editing " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded editing " + aidString,
				"ILAN Provisioning: Succeeded editing " + aidString);
	}

	protected void postMessageToInfoAreaFailure() {
		// stepFailure also receives the dialog's step index, so the failure is marked on that
		// step.
		_dialog.getSlatContainer().stepFailure("Failed editing " + aidString,
				"ILAN Provisioning: Failed editing " + aidString, _dialog.getStepIndex());
	}
}
