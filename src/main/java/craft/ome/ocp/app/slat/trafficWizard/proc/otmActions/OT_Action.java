package craft.ome.ocp.app.slat.trafficWizard.proc.otmActions;

import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.services.Service;

/**
 * The OT_Action class is used to process ENT
 * over-otm OT dialog.
 *
 */
public class OT_Action extends OverOtmtableEntAction {

    protected boolean sendFacCommand;

    public OT_Action(Processor processor) {
	    this( processor, new ENT_CRS_OTM2() );
    }

    public OT_Action(Processor processor, TL1_Message_Def crsCommand) {
	    // Unless told otherwise, the facility command is also sent.
	    this( processor, crsCommand, true );
    }

    public OT_Action(Processor processor, TL1_Message_Def crsCommand, boolean sendFacCommand) {
        super(processor, crsCommand);
        this.sendFacCommand = sendFacCommand;
    }

    /**
     * This form sets sendFacCommand from sendFac.
     */
    public OT_Action(Processor processor, boolean sendFac, TL1_Message_Def crsCommand) {
        super(processor, sendFac, crsCommand);
        this.sendFacCommand = sendFac;
    }

	@Override
	protected void prepOtmCommand()
	{
        super.prepOtmCommand();
		prep_AmFormat();
        prep_Fec();
        prep_Rate();

	}

    @Override
    protected void prep_Core() {

	    prep_Osid();
	    prep_TxPathId();
	    prep_Wavelength();

        prep_TxPower();
        prep_SbsDither();
        prep_TxOtutti();
        prep_RxOtutti();
        prep_FailMode();

    }

    @Override
    protected void prepFacCommand() throws InstantiationException, IllegalAccessException {
        // When it is false, the facility command is cleared so that nothing is sent for this step;
        // its type is still read for the CRS.
        if (sendFacCommand)
            super.prepFacCommand();
        else {
            setFacCommand(_dialog);
            facCommand = null;
        }
    }

	@Override
	protected void prepCrsCommand() throws InstantiationException, IllegalAccessException
	{
		// check to see if we have exited out with an error
		if (!isDoRefresh())
			return;

		// Any other CRS type, including null, is left unchanged.
		if ((crsCommand instanceof ENT_CRS_OTM2)) {

            Service service = _dialog.getService();
            if(service == null){
                // We don't know what service we are running, so just default to OTM2
                super.prepCrsCommand();
            }
            else if(Service.SERVICE_ETH_107G_OTU2_ADD.equals(service )){
                // A new instance of the same class replaces the old one, so no fields carry over
                // from an earlier send.
                crsCommand = (TL1_Message_Def) crsCommand.getClass().newInstance();

                // Send the command
			    crsCommand.sendData[1] = createAidString( aidString, facType, 2 );
			    crsCommand.sendData[2] = createAidString( aidString, "OTM2", 1 );
			    // For the ADD service the one-way CRS runs from facility 2 to OTM2-1; the DROP
			    // branch uses the opposite direction.
			    crsCommand.sendData[3] = "1WAY";
            }
            else if(Service.SERVICE_ETH_107G_OTU2_DROP.equals(service )){

                crsCommand = (TL1_Message_Def) crsCommand.getClass().newInstance();

                // Send the command
                crsCommand.sendData[1] = createAidString( aidString, "OTM2", 1 );
		        crsCommand.sendData[2] = createAidString( aidString, facType, 2 );
		        crsCommand.sendData[3] = "1WAY";
            }
            else{
                super.prepCrsCommand();
            }
		}

	}






}
