package craft.ome.ocp.app.slat.ilan.proc;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.ilan.draw.OverIlantableDltDialog;

import javax.swing.SwingUtilities;

/**
 * Deletes an ILAN entry through StepCommonOmeOcp.isDeletePortIpOK: the port's OSPF and IISIS
 * circuits, its IP address and its LAN, each only when the NE has it.
 */
public class OverIlantableDltAction extends SlatAction {

	protected OverIlantableDltDialog _dialog = null;

	private StepCommonOmeOcp _slatComms = null;

	/**
	 * Captured in start and reused by every info-area message, so all of them name the same AID
	 * even if the dialog changes.
	 */
	protected String aidString = null;

	public OverIlantableDltAction(OverIlantableDltDialog dialog, Processor processor) {
		super(processor);
		_dialog = dialog;
		_slatComms = new StepCommonOmeOcp(_dialog.getCraftContainer(), _dialog.getSlatContainer());
	}

	/**
	 * The delete dialog only offers the AID, so the port is built from it alone.
	 */
	public boolean start() {
		aidString = _dialog.get_aid_String();
		preMessageToInfoArea();

		// Only aid is set; every other PortData field keeps its default.
		PortData _port = new PortData();
		_port.aid = aidString;
		return _slatComms.isDeletePortIpOK(_port);
	}

	@Override
	public void end() {
		postMessageToInfoAreaSuccess();
		// end may run off the Swing event thread. invokeLater moves the dialog callback onto that
		// thread, after the success message has been posted.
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
		_dialog.getSlatContainer().newLineComment("Deleting " + aidString + " ...", null);
	}

	protected void postMessageToInfoAreaSuccess() {
		_dialog.getSlatContainer().newLineComment("Succeeded deleting " + aidString,
				"ILAN Provisioning: Succeeded deleting " + aidString);
	}

	protected void postMessageToInfoAreaFailure() {
		_dialog.getSlatContainer().stepFailure("Failed deleting " + aidString,
				"ILAN Provisioning: Failed deleting " + aidString, _dialog.getStepIndex());
	}
}
