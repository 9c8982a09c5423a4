/*
 * Edits an OTM2 facility and then, if asked, sets laser-off-far-end-fail on the matching client
 * facility. The constructor installs an ED_OTM2 command prep, and the prepOtmCommand and prep_Core
 * overrides choose which fields it fills. start runs the parent edit first. Only if the refresh
 * flag is still set does it send a facility command: DISABLED when both isTpt and sendFac are
 * true, or ENABLED when only sendFac is true and the dialog's LOFEF choice is "YES".
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_ETH10G;
import craft.base.fwk.tl1.cmds.ED_OC192;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

public class WT_Action extends OverOtmtableEdAction {

	private boolean sendFac = false;

	private boolean isTpt = false;

	public WT_Action(Processor processor) {
		// Defaults are not TPT and do send the facility, so this edits the facility whenever the
		// dialog's LOFEF is "YES".
		this(processor, false, true);
	}

	public WT_Action(Processor processor, boolean isTpt, boolean sendFac) {
		super(null, processor);
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM2());
		this.isTpt = isTpt;
		this.sendFac = sendFac;
	}

	@Override
	protected void prepOtmCommand() {
		// Fills the parent's fields first; transmit mode and AM format are then added on top of
		// them.
		super.prepOtmCommand();
		prep_TxMode();
		prep_AmFormat();
	}

	@Override
	protected void prep_Core() {
		prep_Osid();
		prep_TxPathId();
		prep_Wavelength();
		prep_TxPower();
		prep_SbsDither();
		prep_PreFecSD();
		prep_Force();
		prep_TxOtutti();
		prep_RxOtutti();
		prep_FailMode();
	}

	@Override
	public boolean start() {
		super.start();

		if (isDoRefresh()) {
			try {
				// The TPT branch is tested first, so in TPT mode the dialog's LOFEF choice is
				// never read.
				if (isTpt && sendFac) {
					setParmChanged(true);
					prepFacCommand("DISABLED");
					sendTl1Command(facCommand);
				} else if (sendFac && "YES".equals(_dialog.getLofef())) {
					setParmChanged(true);
					prepFacCommand("ENABLED");
					sendTl1Command(facCommand);
				}
			} catch (Exception ex) {
				System.out.println("error executing WT_Action command");
				ex.printStackTrace();
				setDoRefresh(false);
			}
		}

		return isDoRefresh();
	}

	// Prepare Facility Command with the given laser-off-far-end-fail value

	public void prepFacCommand(String lofefParam) throws InstantiationException, IllegalAccessException {
		// setFacCommand picks the facility command from the dialog; when it leaves none, nothing
		// more is prepared.
		setFacCommand(_dialog);

		if (facCommand == null)
			return;

		// Creates a fresh instance of the same command class, so no earlier field values carry
		// over; the class needs an accessible no-argument constructor.
		facCommand = facCommand.getClass().newInstance();

		// The port passed on is aidHelper's port plus one, so getPort() returning 0 gives 1.
		String facString = createAidString(aidString, facType, (aidHelper.getPort() + 1));

		setCommandSpecificProperties(facCommand, lofefParam);

		facCommand.sendData[1] = facString;
	}

	/**
	 * Only ETH10G, OTM2 and OC192 edit commands receive the value; any other message is left
	 * unchanged.
	 */
	private void setCommandSpecificProperties(TL1_Message_Def message, String lofefParam) {
		if (message instanceof ED_ETH10G) {
			ED_ETH10G ethMessage = (ED_ETH10G) message;
			ethMessage.set_laserofffarendfail(lofefParam);
		} else if (message instanceof ED_OTM2) {
			ED_OTM2 otm2Message = (ED_OTM2) message;
			otm2Message.set_laserofffarendfail(lofefParam);
		} else if (message instanceof ED_OC192) {
			ED_OC192 oc192Message = (ED_OC192) message;
			oc192Message.set_laserofffarendfail(lofefParam);
		}

	}

}
