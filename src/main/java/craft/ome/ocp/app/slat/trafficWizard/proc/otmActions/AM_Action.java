/*
 * Sends one ED-OTM2 command for the dialog's AID. start resets the refresh, changed-parameter and
 * failure-message state, reads the AID, posts the info-area message, then builds and sends the
 * command. The command holds the core fields plus FEC and AM format, and start returns the refresh
 * flag.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

public class AM_Action extends OverOtmtableEdAction
{
	public AM_Action(Processor processor)
	{
		super(null, processor);

		// create command prep
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM2());
	}

	@Override
	protected void prep_Core()
	{
		prep_Osid();
		prep_TxPathId();
		prep_Wavelength();
		prep_TxPower();
		prep_SbsDither();
		prep_Force();
		prep_TxOtutti();
		prep_RxOtutti();
		prep_FailMode();
	}
	@Override
	protected void prepOtmCommand()
	{
		super.prepOtmCommand();
		// FEC and AM-format fields are filled after the inherited preparation returns, so they
		// land on the command it prepared.
		prep_Fec();
		prep_AmFormat();
	}
	@Override
	public boolean start()
	{
		setDoRefresh(true);
		setParmChanged(false);
		setTl1FailureMessage(null);

		// Get the AidString
		getAidString();

		// prepare and message info area
		preMessageToInfoArea();

		// Any exception is printed and clears the refresh flag.
		try
		{
			prepOtmCommand();
			sendTl1Command(otmCommandPrep.getCommand());
						
		}
		catch (Exception e)
		{
			System.out.println("error executing OverOtmTableEntAction command");
			e.printStackTrace();
			setDoRefresh(false);
		}
		// False after any exception caught above; otherwise whatever the sends left in the flag.
		return isDoRefresh();
	}	
}
