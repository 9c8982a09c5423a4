package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM3;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.base.fwk.tl1.cmds.RTRV_EQPT;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

/**
 * This class completes the Processor flow for OTM3 entities.  The two
 * commands that need to be sent are the ED-OTM3 and the ENT-CRS-ODU
 */
public class FortyGXCIF_Action extends OverOtmtableEdAction
{
	protected Processor processor;
	protected CardInfo primaryCard;
	protected RTRV_EQPT rtrvEqpt;
	protected static boolean isFacilityExists;
	
	/**
	 * @param processor
	 *            The processor instance to return control to at the end of the
	 *            tl1 processing
	 */
	public FortyGXCIF_Action(Processor processor)
	{
		this(processor, null);
	}

	/**
	 * @param processor
	 *            The processor instance to return control to at the end of the
	 *            tl1 processing
	 */
	public FortyGXCIF_Action(Processor processor, TL1_Message_Def crsCommand)
	{
		// The dialog is passed as null here and set later through setDialog.
		super(null, processor);

		// create command prep
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM3());

		this.processor = processor;
		this.crsCommand = crsCommand;
	}

	
	@Override
		public boolean start()
	{
		setDoRefresh(true);
		setTl1FailureMessage(null);
		setParmChanged(false);

		getAidString();

		prepOtmCommand();
		sendTl1Command(otmCommandPrep.getCommand());

		prepGccAction();
		sendGcc();

		// Marked as changed before the cross-connect so a later refresh reflects the facility
		// edits already sent.
		setParmChanged(true);

		prepCrsCommand();
		sendTl1Command(crsCommand);

		return isDoRefresh();
	}

	/**
	 * Prepare the message for the specific items on the core GUI for the
	 * single service dialog
	 */
	@Override
	protected void prep_Core()
	{
		super.prep_Core();
		prep_PreFecSD();
		prep_PreFec();
	}

	
	/**
	 * Method prepCrsCommand.
	 * Prepare the command that is specifically for single service dialogs
	 * 
	 */

	protected void prepCrsCommand()
	{
		// A null crsCommand skips the cross-connect even though a new ENT-CRS-ODU is built below,
		// so passing null (the one-argument constructor) means no ENT-CRS-ODU is sent.
		if (!isDoRefresh() || crsCommand == null)
			return;
		
		
		crsCommand = new ENT_CRS_ODU();		
		crsCommand.sendData[1] = createAidString(_dialog.get_aid_String(), "ODU3", 1) + "-1";		
		// The secondary end uses 100 in place of 1 when building the ODU3 AID, unlike
		// FortyG_Action which uses 1 on both ends.
		crsCommand.sendData[2] = createAidString(_dialog.get_secondaryAid_String(), "ODU3", 100) + "-1";			
		crsCommand.sendData[3] = cctString;		
		
	}

	/**
	 * Prepare the Gcc action for the OTM3 facility
	 */
	@Override
	protected void prepGccAction()
	{
		if (!isDoRefresh())
			return;
		gccAction = _dialog.getGccAction();
		gccAction.setAid(createAidString(aidString, "OTM3", 1));
		gccAction.setTL1Session(_tl1Session);
	}
}
