/*
 * Edits an OTM facility from dialog input. start() first rewrites the AID, then builds an ED_OTM2
 * command through an OtmCommandPrepI and sends it over the TL1 session, and finally runs the
 * dialog's GCC action on the same shelf and slot at port 1. Each prep_ method copies one changed
 * dialog value into the command prep and sets isParmChanged; prep_Core picks the set that start
 * uses. Superclass fields carry the outcome from step to step: doRefresh is cleared by any failure
 * and gates the later steps, isParmChanged decides whether the edit goes out at all, and
 * tl1FailureMessage keeps the comment of a DENY reply. The rewritten AID is also stored in a
 * static field shared by all instances, and the failure message reads it.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.Processor;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.base.fwk.tl1.cmds.ENT_CRS_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.draw.MultiserviceEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep.OtmCommandPrepI;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.gcc.GccAction;

public class OverOtmtableEdAction extends OtmtableEdAction implements ConstantsI, DialogActionI {
   /**
    * Created in the constructor around an ED_OTM2 command; prepOtmCommand resets it and the prep_
    * methods fill it before start sends getCommand().
    */
   protected OtmCommandPrepI otmCommandPrep;

   protected TL1_Message_Def crsCommand;

   /**
    * Set by setFacCommand from the dialog's facility command for a port, and overwritten even when
    * the dialog returns null.
    */
   protected TL1_Message_Def facCommand;

   /**
    * Name of the first aid definition of facCommand's input; setFacCommand keeps the earlier value
    * when any link in that chain is null.
    */
   protected String facType;

   /**
    * Taken from the dialog by prepGccAction and run by sendGcc only while doRefresh is still true.
    */
   protected GccAction gccAction;

   protected String cctString = "2WAY";

   /**
    * Rebuilt from the rewritten aidString on every getAidString call.
    */
   protected AidHelperI aidHelper;

   protected MultiserviceEdDialog _multiserviceEdDialog;

   /**
    * Static, so it is shared by every instance: the last getAidString call of any instance decides
    * which AID postMessageToInfoAreaFailure names.
    */
   protected static String currentAidString;

   /**
    * Port used in the GCC AID and by the one-argument setFacCommand.
    */
   public static final int DEFAULT_OTM_PORT = 1;

   public OverOtmtableEdAction(OverOtmtableEdDialog dialog, Processor processor) {
      super(dialog, processor);
      otmCommandPrep = OtmCommandPrepFactory.createOtmCommandPrep(new ED_OTM2());
   }

   protected void prep_Osid(){
      String changedData = _dialog.get_changed_osid();
      // A null or empty value counts as unchanged, so nothing is set and isParmChanged keeps its
      // value.
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_osid(changedData);
      }
   }

   protected void prep_TxPathId(){
      String changedData = _dialog.get_changed_txpathid();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_txpathid(changedData);
      }
   }

   protected void prep_Wavelength(){
      String changedData = _dialog.get_changed_ochtxwvlngthprov();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_ochtxwvlngthprov(changedData);
      }
   }

   protected void prep_TxOtutti(){
      String changedData = _dialog.get_changed_otutxtti();
      // Only null is skipped here. An empty trace string still counts as a change and is passed
      // on, unlike the fields that also require a non-empty value.
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_otutxtti(changedData);
      }
   }

   protected void prep_RxOtutti(){
      String changedData = _dialog.get_changed_oturxexptti();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_oturxexptti(changedData);
      }
   }

   protected void prep_TxOdutti(){
      String changedData = _dialog.get_changed_odutxtti();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_odutxtti(changedData);
      }
   }

   protected void prep_RxOdutti(){
      String changedData = _dialog.get_changed_odurxexptti();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_odurxexptti(changedData);
      }
   }

   protected void prep_TxPower(){
      String changedData = _dialog.get_changed_ochtxpwr();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_ochtxpwr(changedData);
      }
   }

   protected void prep_SbsDither(){
      String changedData = _dialog.get_changed_ochtxsbs();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_ochtxsbs(changedData);
      }
   }

   protected void prep_FailMode(){
      String changedData = _dialog.get_changed_tfmode();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_tfmode(changedData);
      }
   }

   protected void prep_TxMode(){
      String changedData = _dialog.get_changed_ochtxmode();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_ochtxmode(changedData);
      }
   }

   protected void prep_AmFormat(){
      String changedData = _dialog.get_changed_ochtxamfrmt();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_ochtxamfrmt(changedData);
      }
   }

   protected void prep_Fec(){
      // Transmit FEC is handled before receive FEC, and each marks isParmChanged on its own.
      prep_TxFec();
      prep_RxFec();
   }

   protected void prep_TxFec(){
      String changedData = _dialog.get_changed_otutxfecfrmt();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_otutxfecfrmt(changedData);
      }
   }

   protected void prep_RxFec(){
      String changedData = _dialog.get_changed_oturxfecfrmt();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_oturxfecfrmt(changedData);
      }
   }

   protected void prep_TxChirp(){
      String changedData = _dialog.get_changed_ochtxchirp();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_ochtxchirp(changedData);
      }
   }

   protected void prep_PreFec(){
      String changedData = _dialog.get_changed_prefecsfthlev();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_prefecsfthlev(changedData);
      }
   }

   protected void prep_PreFecSD(){
      String changedData = _dialog.get_changed_prefecsdthlev();
      if (changedData!=null && changedData.length()>0){
         isParmChanged = true;
         otmCommandPrep.set_prefecsdthlev(changedData);
      }
   }

   protected void prep_RepeaterSystemDesc(){
      String changedData = _dialog.get_changed_repeatersystemdesc();
      // Same null-only test as the trace fields, so an empty description is sent as a change.
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_repeatersystemdesc(changedData);
      }
   }

   protected void prep_CctxFreq(){
      String changedData = _dialog.get_changed_cctxfreq();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_cctxfreq(changedData);
      }
   }

   protected void prep_CctxModDepth(){
      String changedData = _dialog.get_changed_cctxmoddepth();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_cctxmoddepth(changedData);
      }
   }

   protected void prep_CctxMsgLen(){
      String changedData = _dialog.get_changed_cctxmsglen();
      if (changedData!=null){
         isParmChanged = true;
         // new Integer throws NumberFormatException for a non-numeric value, and by then
         // isParmChanged has already been set.
         Integer changedDataInt = new Integer(changedData);
         otmCommandPrep.set_cctxmsglen(changedDataInt);
      }
   }

   protected void prep_CctxAskBaudRate(){
      String changedData = _dialog.get_changed_cctxaskbaudrate();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_cctxaskbaudrate(changedData);
      }
   }

   protected void prep_CctxEncodeFrmt(){
      String changedData = _dialog.get_changed_cctxencodefrmt();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_cctxencodefrmt(changedData);
      }
   }

   protected void prep_RcrxFreq(){
      String changedData = _dialog.get_changed_rcrxfreq();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_rcrxfreq(changedData);
      }
   }

   protected void prep_RcrxMsgLen(){
      String changedData = _dialog.get_changed_rcrxmsglen();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_rcrxmsglen(changedData);
      }
   }

   protected void prep_RcrxAskBaudRate(){
      String changedData = _dialog.get_changed_rcrxaskbaudrate();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_rcrxaskbaudrate(changedData);
      }
   }

   protected void prep_RcrxDecodeFrmt(){
      String changedData = _dialog.get_changed_rcrxdecodefrmt();
      if (changedData!=null){
         isParmChanged = true;
         otmCommandPrep.set_rcrxdecodefrmt(changedData);
      }
   }

   protected void prep_Force() {
      // Does not set isParmChanged, so force alone never causes the edit to be sent; it goes out
      // only together with a changed field.
      otmCommandPrep.set_force("YES");
   }

   protected void prep_Core() {
      // Fields whose dialog value is absent are simply not set on the prep during this run.
      prep_Osid();
      prep_TxPathId();
      prep_Wavelength();
      prep_TxOtutti();
      prep_RxOtutti();
      prep_TxPower();
      prep_SbsDither();
      prep_FailMode();
      prep_Force();
   }

   /**
    * Creation a formatted Aid String
    *
    * @param initAidString   The original Aid String used for extracting shelf id and slot
    * @param typeString      The type used for the new Aid String
    * @param port            The port used for the new Aid String
    * @return the New Aid string.
    */
   protected String createAidString(String initAidString, String typeString, int port) {
      // A slot of -1 tells the four-argument form to keep the slot parsed from initAidString.
      return createAidString(initAidString, typeString, -1, port);
   }

   /**
    * Creation a formatted Aid String
    *
    * @param initAidString   The original Aid String used for extracting shelf id and slot
    * @param typeString      The type used for the new Aid String
    * @param slot            The slot used for the new Aid String, -1 to use the one from the passed in Aid string
    * @param port            The port used for the new Aid String
    * @return the New Aid string.
    */
   protected String createAidString(String initAidString, String typeString, int slot, int port) {
      AidHelperI helper = AidHelperFactory.createAidHelper(initAidString);
      StringBuilder sb = new StringBuilder();

      // Map the aid definition name to the TL1 aid type
      if (typeString != null && typeString.equals("OTM2Aid")) {
         typeString = "OTM2";
      }

      // Example: if the helper reports shelf 1 and slot 5, then typeString "OTM2Aid", slot -1 and
      // port 1 give "OTM2-1-5-1". A null typeString appends the text "null". Because -1 is the
      // sentinel, slot -1 itself can never be requested.
      sb.append(typeString).append("-").append(helper.getShelfId()).append("-");
      sb.append(slot == -1 ? helper.getSlot() : slot).append("-").append(port);

      return sb.toString();
   }

   public boolean start() {
      // Reset on every run so that a failure or change from an earlier run does not carry over
      // into this one.
      doRefresh = true;
      isParmChanged = false;
      tl1FailureMessage = null;

      // Must run first, because prepOtmCommand and prepGccAction both read the aidString that it
      // rewrites.
      getAidString();
      preMessageToInfoArea();

      // Any exception skips the remaining steps and clears the refresh flag, so false is returned.
      try {
         prepOtmCommand();

         // If no field changed, no command is sent and doRefresh stays true, so the GCC step still
         // runs.
         sendTl1Command(otmCommandPrep.getCommand());
         prepGccAction();
         // Skipped when the edit was denied or got no response, because sendTl1Command has cleared
         // doRefresh.
         sendGcc();

      } catch (Exception e) {
         System.out.println("error executing OverOtmTableEntAction command");
         e.printStackTrace();
         setDoRefresh(false);
      }
      return doRefresh;
   }

   protected void prepOtmCommand() {
      try {
         // start has just set doRefresh to true, so this guard only skips when the flag was
         // cleared before this call.
         if (isDoRefresh()) {
            // The value returned by resetCommand is kept in _lastMessage.
            _lastMessage = otmCommandPrep.resetCommand();
            prep_Core();
            // Element 1 of sendData receives the AID that getAidString rewrote with the prep's aid
            // type.
            otmCommandPrep.getCommand().sendData[1] = aidString;
         }
      } catch (Exception e) {
         // Exceptions are printed and swallowed without clearing doRefresh, so start still goes on
         // to the send step.
         e.printStackTrace();
      }
   }

   /**
    * Send TL1 Command to the system
    *
    * @param message the TL1 command to send
    */
   protected void sendTl1Command(TL1_Message_Def message) {
      if (message == null) {
         return;
      }

      // Both flags are required: after an earlier failure, or when no field changed, no TL1
      // command is sent.
      if (isDoRefresh() && isParmChanged()) {
         _dialog.newLineComment("Sending " + message.getCommandName() + " command...", "");

         TL1_Message_Def response = sendTL1Command(_tl1Session, message);
         // A null response fails without a message, while a DENY also keeps the reply's comment
         // for the failure report. Any other status leaves doRefresh true.
         if (response == null) {
            System.out.println("error sending " + message.getCommandName() + " command");
            setDoRefresh(false);
         } else if (response.getLastStatus().equalsIgnoreCase("DENY")) {
            setDoRefresh(false);
            this.setTl1FailureMessage(response.getLastComment());
         }
      }
   }

   private TL1_Message_Def sendTL1Command(TL1Session session, TL1_Message_Def message) {
      return session.sendTL1Command(message);
   }

   /**
    * getLastStatus always reports COMPLD, which sendTl1Command treats as success because only a
    * null response or DENY count as failures.
    */
   private class DummyMessage extends ENT_CRS_OTM2 {
      public String getLastStatus() {
         return "COMPLD";
      }
   }

   /**
    * Set a dialog for this SlatActionInterface
    *
    * @param dialog dialog to set.
    */
   public void setDialog(GenericDialog dialog) {
      // A null dialog fails both instanceof tests and is rejected as well.
      if(!(dialog instanceof OverOtmtableEdDialog) &&!(dialog instanceof MultiserviceEdDialog)){
         throw new IllegalArgumentException("Invalid dialog specified");
      }
      if (dialog instanceof OverOtmtableEdDialog) {
         _dialog = (OverOtmtableEdDialog)dialog;
      } else if (dialog instanceof MultiserviceEdDialog) {
         _dialog = (MultiserviceEdDialog)dialog;

      }
   }

   /**
    * Gets the Aid String using the aid type of the command prep
    */
   protected void getAidString() {
      super.getAidString();

      // Replace the aid type with the one expected by the command prep
      aidString = swapAidType(otmCommandPrep.getAidType(), aidString);
      aidHelper = AidHelperFactory.createAidHelper(aidString);

      currentAidString = aidString;
   }

   /**
    * Example: newType "OTM2", shelf 1, slot 3 and port -1 give "OTM2-1-3"; with port 2 the result
    * is "OTM2-1-3-2".
    */
   private String swapAidType(String newType, String initAid) {
      AidHelperI helper = AidHelperFactory.createAidHelper(initAid);

      StringBuilder sb = new StringBuilder();
      sb.append(newType).append("-").append(helper.getShelfId()).append("-");
      sb.append(helper.getSlot());
      if (helper.getPort() != -1) {
         sb.append("-").append(helper.getPort());
      }

      return sb.toString();
   }

   /**
    * Get the dialog for this SlatActionInterface
    *
    * @return the dialog for this SlatActionInterface.
    */
   public GenericDialog getDialog() {
      return _dialog;
   }

   public boolean isDoRefresh() {
      return doRefresh;
   }

   public void setDoRefresh(boolean doRefresh) {
      this.doRefresh = doRefresh;
   }

   public boolean logicalAndDoRefresh(boolean newVal) {
      // Non-short-circuit AND: true & false gives false, and once false, doRefresh stays false
      // until start resets it.
      doRefresh = (doRefresh & newVal);
      return doRefresh;
   }

   public boolean isParmChanged() {
      return isParmChanged;
   }

   public void setParmChanged(boolean parmChanged) {
      isParmChanged = parmChanged;
   }

   public String getTl1FailureMessage() {
      return tl1FailureMessage;
   }

   public void setTl1FailureMessage(String tl1FailureMessage) {
      this.tl1FailureMessage = tl1FailureMessage;
   }

   protected void setFacCommand(OverOtmtableEdDialog dialog) {
      setFacCommand(dialog, DEFAULT_OTM_PORT);
   }

   protected void setFacCommand(OverOtmtableEdDialog dialog, int port) {
      if (dialog == null) {
         return;
      }
      // facCommand is assigned even when the dialog returns null, so an earlier command is lost.
      facCommand = dialog.getFacilityCommand(port);
      if (facCommand == null) {
         return;
      }

      CommandInput commandInput = facCommand.getCommandInput();
      if (commandInput == null) {
         return;
      }

      AidDef aidDef = commandInput.getAidDef_0();
      if (aidDef == null) {
         return;
      }

      facType = aidDef.getName();
   }

   /**
    * Prepare an GCC Action.
    */
   protected void prepGccAction() {
      // Without a dialog, gccAction keeps whatever it held before, and sendGcc may still run it.
      if (_dialog == null) {
         return;
      }

      // If getGccAction returns null, the next line throws; start catches that and returns false.
      gccAction = _dialog.getGccAction();
      // The GCC AID reuses aidString's shelf and slot with the fixed OTM port, for example
      // "OTM2-1-5-1" for shelf 1 and slot 5.
      gccAction.setAid(createAidString(aidString, "OTM2", DEFAULT_OTM_PORT));
      gccAction.setTL1Session(_tl1Session);
   }

   protected void sendGcc() {
      if (isDoRefresh() && gccAction != null) {
         // The action is run with a null event.
         gccAction.actionPerformed(null);
      }
   }

   protected void postMessageToInfoAreaFailure(String tl1FailureString) {
      // The comment uses the shared static AID and the text uses this instance's aidString, so the
      // two differ if another instance has called getAidString since this one did.
      String commentString = "Failed editing " + currentAidString;
      if (tl1FailureString != null) {
         commentString = commentString + " - " + tl1FailureString;
      }

      String textString = "OTM Traffic Wizard: Failed editing " + this.aidString;
      _dialog.getSlatContainer().stepFailure(commentString, textString, _dialog.getStepIndex());
   }
}
