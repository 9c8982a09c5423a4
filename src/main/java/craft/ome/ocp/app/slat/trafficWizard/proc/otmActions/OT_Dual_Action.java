package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_OTM2;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.LinkedDualDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.proc.DialogActionI;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;

/**
 * The OT_Dual_Action class is used to process ENT ot dual dialogs.
 */
public class OT_Dual_Action extends OverOtmtableEntAction implements DialogActionI {
	//
	// Class members
	//
	protected LinkedDualDialog linkedDialog;
	/**
	 * Keeps its own copy of the processor to build the per-card OT_Action children.
	 */
	protected Processor processor;
    protected ENT_FFP_OTM2 ffpCommand;
    protected boolean isTpt;

	//
	// Constructor
	//

	/**
	 * Default constructor
	 * @param processor
	 */
	public OT_Dual_Action( Processor processor ) {
		this( processor, null, null );
	}

	/**
	 * Constructor
	 * @param processor
	 */
	public OT_Dual_Action( Processor processor,  ENT_CRS_OTM2 crsCommand, ENT_FFP_OTM2 ffpCommand ) {
		this(processor, crsCommand, ffpCommand, false);
	}

    /**
     * Constructor
     * @param processor
     */
    public OT_Dual_Action( Processor processor,  ENT_CRS_OTM2 crsCommand, ENT_FFP_OTM2 ffpCommand, boolean isTpt ) {
        super(processor, null);
	    this.processor = processor;
	    this.crsCommand = crsCommand;
        this.ffpCommand = ffpCommand;
        this.isTpt = isTpt;
    }

	/**
	 * Start method
	 * @return
	 */
	@Override
	public boolean start() {

		setDoRefresh(true);
		setTl1FailureMessage( null );
		setParmChanged( false );

		// Get the in use AID string

		getAidString();

		// Send the first overOtm command
        ENT_CRS_OTM2 facCrsCommand = ffpCommand == null ? null : new ENT_CRS_OTM2();

        // An FFP request asks for a facility CRS on the first card. The second card sends its
        // facility command only when isTpt is set.
        sendOtm(linkedDialog.getFirstDialog(), facCrsCommand, true);
        sendOtm(linkedDialog.getSecondDialog(), null, isTpt);

		setParmChanged( true );

		prepCrsCommand();
		// Now send the user entered crs command
		sendTl1Command( crsCommand );

        // Send the ENT-FFP-OTM2 command
        prepFFP();
        // The FFP is sent last, after both facilities and the CRS; a failure at any earlier step
        // skips it.
        sendTl1Command(ffpCommand);

		return isDoRefresh();
	}

    protected void prepFFP()  {
        // check to see if we have exited out with an error
        if( !isDoRefresh() ){
            return;
        }

        if ( ffpCommand != null ) {
            ffpCommand = new ENT_FFP_OTM2();

            // Send the command
            String aid1 = createAidString( linkedDialog.getFirstDialog().get_aid_String(), "OTM2", 1 );
            String aid2 = createAidString( linkedDialog.getSecondDialog().get_aid_String(), "OTM2", 1 );

            ffpCommand.sendData[1] = aid1;
            ffpCommand.sendData[2] = aid2;
            // TPT selects the 1PLUS1TPT protection scheme; otherwise it is plain 1PLUS1.
            if (isTpt) {
                ffpCommand.set_ps("1PLUS1TPT");
            } else {
                ffpCommand.set_ps("1PLUS1");
            }
            ffpCommand.set_psdirn(linkedDialog.getPsdirnString());
            ffpCommand.set_rvrtv(linkedDialog.getRvrtvString());
        }

    }

    /**
     * Override the sendTl1Command so that we do not abort
     * if we have issues.  Instead, clear the refresh flag.
     * @param message
     */
    @Override
    protected void sendTl1Command( TL1_Message_Def message ) {
        // A null message is skipped without error, which is how optional commands are left out.
        if( !isDoRefresh() || message == null )
            return;
        _dialog.newLineComment( "Sending " + message.getCommandName() + " command...", "" );
        // A null reply counts as a send failure; only a DENY status records the device comment as
        // the failure message.
        if( _tl1Session.sendTL1Command( message ) == null )
		{
			// A send failure only goes to the console and leaves the failure message unset.
			System.out.println( "error sending " + message.getCommandName() + " command" );
            setDoRefresh( false );
        }
		else if ( message.getLastStatus().equalsIgnoreCase( "DENY" ))
		{
            setDoRefresh( false );
            setTl1FailureMessage( message.getLastComment() );
        }
    }

	/**
	 * Prepare the ENT-CRS-OTM2 command
	 */
	@Override
	protected void prepCrsCommand()
	{
		// check to see if we have exited out with an error
		if( !isDoRefresh() )
			return;


		// Null means no cross-connect was requested; otherwise the CRS runs OTM2-1 of the first
		// card to OTM2-1 of the second.
		if( crsCommand != null ){

			crsCommand = new ENT_CRS_OTM2();

			// Send the command
			crsCommand.sendData[1] = createAidString( linkedDialog.getFirstDialog().get_aid_String(), "OTM2", 1 );
			crsCommand.sendData[2] = createAidString( linkedDialog.getSecondDialog().get_aid_String(), "OTM2", 1 );
			crsCommand.sendData[3] = cctString;
		}

	}

    /**
     * Send over-otm command for a specified dialog
     * @param dialog
     * @param crsCommand
     * @param sendFacCommand
     * @return
     */
	protected boolean sendOtm(OverOtmtableEntDialog dialog, TL1_Message_Def crsCommand, boolean sendFacCommand) {
            // check to see if we have exited out with an error
            if( !isDoRefresh() ) {
                return false;
            }

            OT_Action action = new OT_Action(processor, crsCommand, sendFacCommand);
            action.setDialog(dialog);
            boolean isSuccess = logicalAndDoRefresh(action.start());
            setTl1FailureMessage( action.getTl1FailureMessage() );
            return isSuccess;
	}


	//
	// DialogActionI Interface
	//

	@Override
	public void setDialog( GenericDialog dialog ) {

		if ( dialog instanceof LinkedDualDialog ){
			linkedDialog = (LinkedDualDialog)dialog;
			// Any other dialog type is ignored, which leaves linkedDialog null and makes start
			// fail when it reads the pair.
			super.setDialog( dialog );
		}
	}

	@Override
	public GenericDialog getDialog() {
		return linkedDialog;
	}

	/**
	 * This method should be overridden within the specific
	 * action implementations in order to obtain the in-use aid
	 * string for TL1 commands.
	 */
	@Override
	protected void getAidString() {
		// grab this string since we'll need to use it for other utils
		if( linkedDialog != null ) {
			aidString = linkedDialog.getFirstDialog().get_aid_String();
            // Unlike the regen action, the helper is left as it was when there is no linked
            // dialog.
            aidHelper = AidHelperFactory.createAidHelper(aidString);
		}
	}

}
