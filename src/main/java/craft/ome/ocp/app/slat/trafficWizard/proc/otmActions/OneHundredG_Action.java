package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM;
import craft.base.fwk.tl1.cmds.ENT_CRS_ODU;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;

/**
 * The OneHundredG_Action class is used to process ED ot dialog
 * to provision 100GigE circuit pack.
 *
 */
public class OneHundredG_Action extends OverOtmtableEdAction
{

    /**
     * This shadows any inherited processor field, so only this copy is set here.
     */
    protected Processor processor;

    public OneHundredG_Action( Processor processor )
	{
		this(processor, null);
    }

    public OneHundredG_Action( Processor processor, TL1_Message_Def crsCommand )
	{
		super( null, processor );
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep( new ED_OTM() ) ;
        this.processor = processor;
        this.crsCommand = crsCommand;

    }

    @Override
    public boolean start() {

	    setDoRefresh( true );
	    setTl1FailureMessage( null );

	    setParmChanged( false );

	    // Get the in use AID string
	    getAidString();

	    // Create the ED-OTM command and execute
	    prepOtmCommand();
	    sendTl1Command( otmCommandPrep.getCommand() );

        // Create the ENT-GCC4 command and execute
        prepGccAction();
        // GCC is sent before parmChanged is raised, while the CRS is sent after.
        sendGcc();

	    // Changing parmChanged flag at the end of OTM provisioning.
	    setParmChanged( true );

	    // Send the CRS command
        prepCrsCommand();
        sendTl1Command( crsCommand );

	    return isDoRefresh();
    }

	/**
	 * Prepare the option specific ot core parameters,
	 * adding the preFecSD and preFec parameters
	 */
	@Override
	protected void prep_Core()
	{
		super.prep_Core();
		prep_PreFecSD();
        prep_PreFec();
	}


	protected void prepCrsCommand()
	{
		// check to see if we have exited out with an error
		if( !isDoRefresh() )
			return;

		// Null means no cross-connect; otherwise both ends use ODU4-1-1, one from the primary AID
		// and one from the secondary AID.
		if( crsCommand != null ){

            crsCommand = new ENT_CRS_ODU();

			// Send the command
			crsCommand.sendData[1] = createAidString( _dialog.get_aid_String(), "ODU4", 1 ) + "-1";
			crsCommand.sendData[2] = createAidString( _dialog.get_secondaryAid_String(), "ODU4", 1 ) + "-1";
			crsCommand.sendData[3] = cctString;
		}

	}

    /**
	 * Prepare the ENT-GCC4 command
	 */
	@Override
	protected void prepGccAction() {

		// check to see if we have exited out with an error
		if( !isDoRefresh() ) {
			return;
        }

		// The GCC action comes from the dialog. It is given the AID and the session before use,
		// and a null action would fail here.
		gccAction = _dialog.getGccAction();

		gccAction.setAid( createAidString( aidString, "OTM4", 1 ) );
		gccAction.setTL1Session( _tl1Session );

	}

}
