/*
 * Edits both OTM2 facilities of a linked pair and then creates a 1+1 TPT protection group between
 * them with ENT-FFP-OTM2. start edits the first and then the second sub-dialog through WT_Action
 * in TPT mode, and afterwards builds and sends the FFP command from the linked dialog's settings.
 * The refresh flag carries failures forward, so after a failed edit the later sendEdOtm and
 * prepFFP calls return early. start dereferences linkedEdDialog, so setDialog with a
 * LinkedDualEdDialog must come before it.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.DialogActionI;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;

public class WT_TPTAction extends OverOtmtableEdAction implements DialogActionI {

	protected LinkedDualEdDialog linkedEdDialog;

	protected Processor processor;

	/**
	 * A null value here stops prepFFP from preparing anything. Otherwise prepFFP replaces it with
	 * a new command, so its contents are never read.
	 */
	protected ENT_FFP_OTM2 ffpCommand;

	public WT_TPTAction(Processor processor, ENT_FFP_OTM2 ffpCommand) {

		super(null, processor);
		this.processor = processor;
		this.ffpCommand = ffpCommand;

	}

	@Override
	public boolean start() {

		setDoRefresh(true);
		setTl1FailureMessage(null);
		// Cleared while the edits run and set again just before the FFP command is built.
		setParmChanged(false);

		getAidString();

		sendEdOtm(linkedEdDialog.getFirstDialog());
		sendEdOtm(linkedEdDialog.getSecondDialog());

		setParmChanged(true);
		prepFFP();

		try {
			sendTl1Command(ffpCommand);
		} catch (Exception e) {
			System.out.println("error executing ENT-FFP-OTM2 command");
			e.printStackTrace();
			setDoRefresh(false);
		}

		return isDoRefresh();
	}

	protected void prepFFP() {
		if (!isDoRefresh() || (ffpCommand == null))
			return;

		// A fresh command is built on every run, so fields from an earlier run do not survive.
		ffpCommand = new ENT_FFP_OTM2();

		// Both AIDs use the OTM2 type and port 1, whatever port each sub-dialog names.
		String aid1 = createAidString(linkedEdDialog.getFirstDialog().get_aid_String(), "OTM2", 1);

		String aid2 = createAidString(linkedEdDialog.getSecondDialog().get_aid_String(), "OTM2", 1);

		ffpCommand.sendData[1] = aid1;
		ffpCommand.sendData[2] = aid2;

		ffpCommand.set_ps("1PLUS1TPT");
		// Switching direction, revertive mode and wait-to-restore come from the linked dialog; the
		// remote standard is fixed at G8731.
		ffpCommand.set_psdirn(linkedEdDialog.getPsdirnString());
		ffpCommand.set_rvrtv(linkedEdDialog.getRvrtvString());
		String RD = "OFF";
		String remstandard = "G8731";

		ffpCommand.set_wr(linkedEdDialog.getWrString());
		ffpCommand.set_remstandard(remstandard);

	}

	protected boolean sendEdOtm(OverOtmtableEdDialog dialog) {
		if (!isDoRefresh()) {
			return false;
		}

		String lofef = dialog.get_changed_laserofffarendfail();
		// if LOFEF is changed to DISABLED the facility needs to be sent
		boolean sendFac = false;

		// Only a change to DISABLED sends the facility. WT_Action in TPT mode then writes
		// DISABLED; a null value or any other value skips the facility.
		if ("DISABLED".equals(lofef))
			sendFac = true;
		else
			sendFac = false;

		WT_Action action = new WT_Action(processor, true, sendFac);
		action.setDialog(dialog);

		boolean isSuccess = logicalAndDoRefresh(action.start());
		setTl1FailureMessage(action.getTl1FailureMessage());

		return isSuccess;

	}

	@Override
	public void setDialog(GenericDialog dialog) {
		// Other dialog types are neither stored nor passed to the parent; they are silently
		// ignored.
		if (dialog instanceof LinkedDualEdDialog) {
			linkedEdDialog = (LinkedDualEdDialog) dialog;
			super.setDialog(dialog);
		}
	}

	@Override
	public GenericDialog getDialog() {
		// Returns the linked pair rather than the parent's dialog, so it is null until a
		// LinkedDualEdDialog has been set.
		return linkedEdDialog;
	}

	@Override
	protected void getAidString() {
		// Guarded so that calling it before setDialog leaves aidString and aidHelper unchanged and
		// does not throw.
		if (linkedEdDialog != null) {
			aidString = linkedEdDialog.getFirstDialog().get_aid_String();
			aidHelper = AidHelperFactory.createAidHelper(aidString);

		}
	}

}
