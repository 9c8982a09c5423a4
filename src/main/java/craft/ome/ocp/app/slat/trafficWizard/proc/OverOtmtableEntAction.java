/*
 * Sends a chain of TL1 commands built from an OTM dialog. First an OTM command is filled through
 * an OtmCommandPrepI, then an optional facility command, then a cross-connect command, and finally
 * a GCC action is run. start() resets the shared flags and resolves the AID so that it carries the
 * prep's AID type. Each stage then fills its command from dialog values and hands it to
 * sendTl1Command. A send happens only while doRefresh and isParmChanged are both true, and a
 * failed response clears doRefresh, so every later send is skipped.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_CRS_OTM2;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepI;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc.GccAction;

public class OverOtmtableEntAction extends OtmtableEntAction
implements ConstantsI, DialogActionI {

	/**
	 * Built by the factory from the OTM command given to the constructor; it holds the OTM command
	 * that start() sends first.
	 */
	protected OtmCommandPrepI otmCommandPrep;
	/**
	 * Comes from the dialog; prepFacCommand replaces it with a new instance of the same class.
	 */
	protected TL1_Message_Def facCommand;
	protected TL1_Message_Def crsCommand;
	protected GccAction gccAction;
	/**
	 * Name of the first AidDef of the facility command, used as the AID type for the facility and
	 * cross-connect AIDs.
	 */
	protected String facType;
	/**
	 * Placed in data slot 3 of the cross-connect command.
	 */
	protected String cctString = "2WAY";
	/**
	 * When false, start() still reads facCommand and facType from the dialog but sends no facility
	 * command.
	 */
	protected boolean sendFac;
	/**
	 * Parsed from the resolved aidString; its port is the base for the facility, cross-connect and
	 * GCC AIDs.
	 */
	protected AidHelperI aidHelper;
			
	public OverOtmtableEntAction(Processor s, TL1_Message_Def crsCmd) {
		this(null, s, crsCmd);
	}

	public OverOtmtableEntAction(OverOtmtableEntDialog d, Processor s) {
		this(d, s, null);
	}
		
	public OverOtmtableEntAction(OverOtmtableEntDialog d, Processor s, TL1_Message_Def crsCmd) {
		// Defaults the OTM command to a new ENT_OTM2.
		this(d, s, new ENT_OTM2(), crsCmd);
	}

	public OverOtmtableEntAction(Processor s, boolean sendFacilityCommand, TL1_Message_Def crsCmd) {
		this(null, s, new ENT_OTM2(), crsCmd, sendFacilityCommand);
	}

	public OverOtmtableEntAction(OverOtmtableEntDialog d, Processor s, TL1_Message_Def otmCommand,
			TL1_Message_Def crsCmd) {	
		// Defaults to sending the facility command.
		this(d, s, otmCommand, crsCmd, true);
	}

	public OverOtmtableEntAction(OverOtmtableEntDialog d, Processor s, TL1_Message_Def otmCommand,
			TL1_Message_Def crsCmd, boolean sendFacilityCommand) {
	
		super(d,s);
		otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(otmCommand);
		crsCommand = crsCmd;
		sendFac = sendFacilityCommand;
	}

	/**
	 * Each prep method follows this pattern: a null or empty value means the field was left
	 * unchanged, and any other value is copied into the prep and sets isParmChanged, which
	 * sendTl1Command requires before it sends anything.
	 */
	protected void prep_Osid() {
		String newData = _dialog.get_changed_osid();
		if( newData != null && newData.length() > 0 ){
			isParmChanged = true;
			otmCommandPrep.set_osid(newData);
		}
	}
    protected void prep_TxPathId() {
		String newData = _dialog.get_changed_txpathid();
		if( newData != null && newData.length() > 0 ){
			isParmChanged = true;
			otmCommandPrep.set_txpathid(newData);
		}
    }

	protected void prep_Wavelength() {
		String newData = _dialog.get_changed_ochtxwvlngthprov();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_ochtxwvlngthprov(newData);
		}
	}
	protected void prep_TxOtutti() {

		String newData = _dialog.get_changed_otutxtti();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_otutxtti(newData);
		}
	}          
 
	protected void prep_RxOtutti() {
		String newData = _dialog.get_changed_oturxexptti();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_oturxexptti(newData);
		}
	}

	protected void prep_TxPower() {
		String newData = _dialog.get_changed_ochtxpwr();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_ochtxpwr(newData);
		}
	}
	protected void prep_SbsDither() {
		String newData = _dialog.get_changed_ochtxsbs();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_ochtxsbs(newData);
		}
	}
	protected void prep_FailMode() {
		String newData = _dialog.get_changed_tfmode();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_tfmode(newData);
		}
	}

	protected void prep_TxMode() {
		String newData = _dialog.get_changed_ochtxmode();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_ochtxmode(newData);
		}
	}

	protected void prep_AmFormat() {
		String newData = _dialog.get_changed_ochtxamfrmt();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_ochtxamfrmt(newData);
		}
	}

	protected void prep_Rate() {
		// Uses rate index 1.
		this.prep_Rate(1);
	}
	
	protected void prep_Rate(int index) {
		// The index selects which rate the dialog reports.
		String newData = _dialog.get_changed_oturate(index);
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_oturate(newData);
		}
	}

	protected void prep_Fec() {
		this.prep_TxFec();
		this.prep_RxFec();
	}
	
	protected void prep_TxFec() {
		String newData = _dialog.get_changed_otutxfecfrmt();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_otutxfecfrmt(newData);
		}
	}

	protected void prep_RxFec() {
		String newData = _dialog.get_changed_oturxfecfrmt();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_oturxfecfrmt(newData);
		}
	}

	protected void prep_PrimaryState() {
		String newData = _dialog.get_changed_pst();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_pst(newData);
		}
	}
	protected void prep_TxChirp() {
		String newData = _dialog.get_changed_ochtxchirp();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_ochtxchirp(newData);
		}
	}
	protected void prep_PreFec() {
		String newData = _dialog.get_changed_prefecsfthlev();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_prefecsfthlev(newData);
		}
	}

	protected void prep_PortMode() {
		String newData = _dialog.get_changed_portmode();
		if( newData != null && newData.length() > 0) {
			isParmChanged = true;
			otmCommandPrep.set_portmode(newData);
		}
	}

	/**
	 * Rate, FEC, Tx mode, AM format, chirp, pre-FEC and port mode are not set here; only the
	 * fields called below are.
	 */
	protected void prep_Core() {
		prep_Osid();
		prep_TxPathId();
		prep_Wavelength();
		prep_PrimaryState();
		prep_TxPower();
		prep_SbsDither();
		prep_TxOtutti();
		prep_RxOtutti();
		prep_FailMode();
	}
	
	@Override
	protected void prep_ENT_OTM2() {
		// Does nothing once a previous step has cleared doRefresh.
		if( isDoRefresh() ) {
			_lastMessage = 
				cmd_ENT_OTM2 = new ENT_OTM2();
	
			prep_Core();
			//now set the aid from the original command
			cmd_ENT_OTM2.sendData[1] = aidString;
		}
	}

	protected String createAidString(String orig, String newType, int port) {
		return createAidString(orig, newType, -1, port);
	}
	
	/**
	 * Slot or port -1 keeps the value from orig, and any type containing OTM2 is collapsed to
	 * exactly OTM2. Example: if orig parses to shelf 1, slot 3, port 5, then ("OTM2X", -1, 6)
	 * yields "OTM2-1-3-6".
	 */
	protected String createAidString(String orig, String newType, int slot, int port) {
		AidHelperI aid = AidHelperFactory.createAidHelper(orig);
		StringBuilder ret = new StringBuilder();

	
		if( newType.contains("OTM2")) {
			newType = "OTM2";
		}

		ret.append(newType).append("-").append(aid.getShelfId()).append("-");
		ret.append((slot == -1) ? aid.getSlot() : slot).append("-");
		ret.append((port == -1) ? aid.getPort() : port);
		return ret.toString();
	}
	
	@Override
	public boolean start() {
		doRefresh = true;
		isParmChanged = false;
		tl1FailureMessage = null;

		// Must run before the prep steps, because it sets aidHelper, whose port the facility,
		// cross-connect and GCC AIDs are built from.
		getAidString();
		preMessageToInfoArea();
		// Cleared again after the info-area message, so that only the OTM field preps below decide
		// whether anything is sent. If no field changed, none of the commands go out.
		isParmChanged = false;
		
		// Any exception in a stage clears doRefresh, so start() returns false.
		try {
			//create the otm command
			prepOtmCommand();
			sendTl1Command(otmCommandPrep.getCommand());

			//facility command
			if( sendFac ) {
				prepFacCommand();
				sendTl1Command(facCommand);
			} else {
				// The CRS still names the facility, so its type is read from the dialog.
				setFacCommand(_dialog);
			}

			//crs command
			prepCrsCommand();
			sendTl1Command(crsCommand);

			// Runs even when an earlier send was denied.
			prepGccAction();
			
			if( gccAction != null ) {
				gccAction.actionPerformed(null);
			}
		} catch (Exception e) {
			System.out.println("error executing OverOtmTableEntAction command");
			e.printStackTrace();
			setDoRefresh(false);
		}
		
		// True only if no send failed and no exception was thrown.
		return doRefresh;		
	}



	/**
	 * override this to get the type of the otmCommandPrep and swap the type
	 * if necessary
	 */
	@Override
	protected void getAidString() {
       super.getAidString();

	   // The shelf, slot and port are kept; only the type changes to the one the prep's command
	   // uses.
	   this.aidString = swapAidType(otmCommandPrep.getAidType(), this.aidString);
	
       aidHelper = AidHelperFactory.createAidHelper(aidString);
	}

	
	/**
	 * swap out the aid type with newType, keeping the shelf, slot and port
	 * of the original aid
	 */
	private String swapAidType(String newType, String orig) {
		// Unlike createAidString, the port is left out when the parsed port is -1. Example: shelf
		// 1, slot 3, port -1 with type X gives "X-1-3".
		AidHelperI aid = AidHelperFactory.createAidHelper(orig);
		StringBuilder ret = new StringBuilder();

		ret.append(newType).append("-").append(aid.getShelfId()).append("-");
		ret.append(aid.getSlot());
		if( aid.getPort() != -1 ) {
			ret.append("-").append(aid.getPort());
		}
		return ret.toString();
		
	}
	
	/**
	 * The GCC action gets an OTM2 AID on the same port as the resolved AID, along with the current
	 * session.
	 */
	protected void prepGccAction() {
		gccAction = _dialog.getGccAction();
		gccAction.setAid(createAidString(aidString, "OTM2", aidHelper.getPort()));
		gccAction.setTL1Session(_tl1Session);

	}
	
	protected void sendGcc() {
		// Unlike start(), this fires the GCC action only while doRefresh is still true.
		if( isDoRefresh() ) {
			if( gccAction != null ) {
				gccAction.actionPerformed(null);
			} 
		}
	}
	
	protected void prepOtmCommand() {
		try {
			if( isDoRefresh() ) {
				// The reset command is also stored as _lastMessage.
				_lastMessage = otmCommandPrep.resetCommand();
				
				prep_Core();
				//now set the aid from the original command
				otmCommandPrep.getCommand().sendData[1] = aidString;
			}
		} catch( Exception e) {
			// Errors are printed and swallowed, so start() goes on to the send with whatever the
			// command holds.
			e.printStackTrace();
			
		}
	}
	
	protected void prepFacCommand() throws InstantiationException, IllegalAccessException {
		
		// If the dialog yields no facility command, facCommand stays null and sendTl1Command skips
		// it.
		this.setFacCommand(_dialog);

		if( facCommand == null ) {
			return;
		}
		
		// A new instance of the same class gives a clean command instead of reusing the dialog's
		// object.
		facCommand = facCommand.getClass().newInstance();		
		// The facility sits on the next port. Example: resolved port 5 gives a facility AID on
		// port 6.
		String facString = createAidString(aidString, this.facType, this.aidHelper.getPort()+1);
		facCommand.sendData[1] = facString;
		
	}
	
	protected void setFacCommand(OverOtmtableEntDialog dialog) {
			this.setFacCommand(dialog, 1);
	}
	
	protected void setFacCommand(OverOtmtableEntDialog dialog, int index) {
			
		// A null dialog leaves facCommand and facType unchanged.
		if( dialog == null ) {
			return;
		}
				
		facCommand = dialog.getFacilityCommand(index);

		
		if( facCommand != null ) {
			CommandInput input = facCommand.getCommandInput();
			AidDef aid;
			if( input != null ) {
				aid = input.getAidDef_0();
				// facType keeps its previous value when the command has no input or no first
				// AidDef.
				if( aid != null ) {
					facType = aid.getName();
				}
			
			}
		}
	}
	
	protected void prepCrsCommand() throws InstantiationException, IllegalAccessException {
		//make sure we're dealing with the crs command
		if( !( crsCommand instanceof ENT_CRS_OTM2 )) {
			return;
		}
		
		crsCommand = crsCommand.getClass().newInstance();
		
		// Slot 1 holds the facility AID on port+1 and slot 2 the OTM2 AID on the resolved port,
		// for example 6 and 5 when the resolved port is 5.
		String aid1 = createAidString(aidString, this.facType, this.aidHelper.getPort()+1);
		String aid2 = createAidString(aidString, "OTM2", this.aidHelper.getPort());
		
		crsCommand.sendData[1] = aid1;
		crsCommand.sendData[2] = aid2;
		
		crsCommand.sendData[3] = cctString;
		
	}

	protected void sendTl1Command(TL1_Message_Def tl1) {
		// Lets stages whose command was never set pass through silently.
		if( tl1 == null ) {
			return;
		}
		
		if( isDoRefresh() && isParmChanged() ) {
			_dialog.newLineComment("Sending " + tl1.getCommandName() + " command...", "");
			TL1_Message_Def response = sendTL1Command( _tl1Session, tl1 );
			// A null response and a DENY response both stop later sends; only DENY also records
			// the response's last comment as the failure message.
			if (response == null) {
				System.out.println("error sending " + tl1.getCommandName() + " command");
				setDoRefresh(false);
			} else if(response.getLastStatus().equalsIgnoreCase("DENY")) {
				setDoRefresh( false );
				//set the message received from the TL1 Log
				setTl1FailureMessage(response.getLastComment());
			}
		} 
	}

	private TL1_Message_Def sendTL1Command(TL1Session session, TL1_Message_Def cmd) {
		TL1_Message_Def ret = null;

		ret = session.sendTL1Command(cmd);

		return ret;
	}

	private class DummyMessage extends ENT_CRS_OTM2 {
		@Override
		public String getLastStatus() {
			return "COMPLD";
		}		
	}
	
	@Override
	public void setDialog(GenericDialog dialog) {
		// Any other dialog type is rejected, because the prep methods call getters specific to
		// OverOtmtableEntDialog.
		if( !(dialog instanceof OverOtmtableEntDialog) ) {
			throw new IllegalArgumentException("Invalid dialog specified");
		}
		_dialog = (OverOtmtableEntDialog) dialog;
	}
	
	@Override
	public GenericDialog getDialog() {
		return _dialog;
	}

	public boolean isDoRefresh() { return doRefresh; }
	public void setDoRefresh(boolean b ) { doRefresh = b; }
	public boolean logicalAndDoRefresh(boolean b ) { 
		// Once false, it stays false no matter what is passed in.
		doRefresh = doRefresh && b; return doRefresh;
	}
	public String getTl1FailureMessage() { return tl1FailureMessage; }
	public void setTl1FailureMessage(String s) { tl1FailureMessage = s; }
	public boolean isParmChanged() { return isParmChanged; }
	public void setParmChanged(boolean b ) { isParmChanged = b; }
	
	
	@Override
	protected void postMessageToInfoAreaFailure(String tl1Failure) {
		String s = "Failed creating " + aidString;
		
		// The TL1 text is appended only when a failure message was recorded.
		if( tl1Failure != null) {
			s += " - " + tl1Failure;
		} 
		
		// The failure is reported against this dialog's step index in its container.
		_dialog.getSlatContainer().stepFailure(s, "OTM Traffic Wizard: Failed creating " + aidString, 
					_dialog.getStepIndex());
	}	
}
