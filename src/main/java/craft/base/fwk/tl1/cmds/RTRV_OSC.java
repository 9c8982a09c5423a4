/*
 * Defines the RTRV-OSC retrieve command: which AIDs it accepts as input, the layout of its ten
 * response columns, and how values move between TL1 wire form and HMI display form. A static block
 * builds the shared cmdInput and cmdResp definitions once, then creates emptyInstance, and every
 * instance and static helper reads those shared definitions. Send-side lookups go through
 * tl1SendIndexToParam, which removes the input index offset, while response lookups index
 * cmdResp.parms directly. Enumerated response columns (primary and secondary state) are translated
 * through their TL1enum; every other column passes through unchanged. The per-column getters read
 * rows from the inherited payloadLines list.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.DecimalParam;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IdentParam;
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * One subclass per TL1 command; the static definitions are shared by all instances, while sendData
 * and payloadLines are per instance.
 */
public class RTRV_OSC extends TL1_Message_Def {


//Begin CommandDefinition Impl class definitions
    public static CommandInput cmdInput = null;

    /**
     * Response layout with a flat parms array; a response index such as SDTH_resp_index (7) is
     * used directly as a position in cmdResp.parms, so the constants below must stay in step with
     * the order of the Param declarations.
     */
    public static CommandResponse cmdResp = null;

    /**
     * Shared blank instance handed out by getEmptyMessage; it is assigned at the end of the static
     * block, after both definitions exist.
     */
    public static TL1_Message_Def emptyInstance;

    static {
// The single input AID slot accepts four groups: the OSCandNoneAID and oscaidall groups plus two
// built inline for all objects and all components on a shelf; no further input parameter blocks
// are declared.
cmdInput = new CommandInput(new StagingBlock(new AidDef[]{

new AidDef("OSCandNoneAID", new AidGroup[]{AidDefinitions.get_OSCandNoneAID_AidGroup(), AidDefinitions.get_oscaidall_AidGroup(), 
       new AidGroup(true, "FacALL", "ALL objects", new Aid[]{AidDefinitions.get_FacALL_Aid()}), 
       new AidGroup(true, "shelfAllAid", "All components on a shelf", new Aid[]{AidDefinitions.get_shelfAllAid_Aid()}) }), 

                                               })
                   
                   , new ParamBlock[]{
                                                }
	         , 0);
// Response blocks in column order: the AID (index 0), a null entry, seven measurement and
// threshold values (indices 1 to 7), and the two state enums (8 and 9); the trailing 10 matches
// resp_parm_count and getColumnCount.
cmdResp = new CommandResponse(new ParamBlock[]{
//Parameter block has 1 parms
new ParamBlock(new Param[]{
          new IdentParam("IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, 
       false, 0, null)
 }),
null,
//Parameter block has 7 parms
new ParamBlock(new Param[]{
          
            new DecimalParam("DECIMAL", "OSC Transmit Power", "osctxpow", "OSCTXPOW", false, true, false, false, 
       false, 1, null,"-Infinity","Infinity", null), 

          
            new DecimalParam("DECIMAL", "OSC Tx Wavelength", "osctxwavelength", "OSCTXWAVELENGTH", false, true, false, false, 
       false, 2, null,"-Infinity","Infinity", null), 

          
            new DecimalParam("DECIMAL", "OSC Span Loss", "oscspanloss", "OSCSPANLOSS", false, true, false, false, 
       false, 3, null,"-Infinity","Infinity", null), 

          
            new DecimalParam("DECIMAL", "Rx Path Loss", "rxpathloss", "RXPATHLOSS", false, false, false, false, 
       false, 4, null,"-Infinity","Infinity", null), 

          
            new StringParam("STRING", "Estimated BER", "estber", "OSCESTBER", false, false, false, false, 
       false, 5, null,"-2147483648","2147483647", ".*+"), 

          
            new StringParam("STRING", "OSC Receive Power", "oscreceivepow", "OSCRECEIVEPOW", false, false, false, false, 
       false, 6, null,"-2147483648","2147483647", ".*+"), 

          
            new IntParam("INT", "Signal Degrade Threshold", "sdth", "SDTH", false, false, false, false, 
       false, 7, null,"4","10"), 
 }),
//Parameter block has 2 parms
new ParamBlock(new Param[]{
          
            new EnumParam("ENUM", "Primary State", "pst", "null", true, true, false, false, 
       false, 8, null, 
                                          new TL1enum(
                                            new TL1enumItem[] {

    new TL1enumItem("IS", "IS"),

    new TL1enumItem("IS-ANR", "IS-ANR"),

    new TL1enumItem("OOS-MA", "OOS-MA"),

    new TL1enumItem("OOS-AU", "OOS-AU"),

    new TL1enumItem("OOS-AUMA", "OOS-AUMA"),

    new TL1enumItem("OOS-MAANR", "OOS-MAANR")

                                            })),
          
            new EnumParam("ENUM", "Secondary State", "sst", "null", true, true, true, false, 
       false, 9, null, 
                                          new TL1enum(
                                            new TL1enumItem[] {

    new TL1enumItem("AINS", "AINS"),

    new TL1enumItem("AINS-DEA", "AINS-DEA"),

    new TL1enumItem("BRIDGED", "BRIDGED"),

    new TL1enumItem("SWITCHED", "SWITCHED"),

    new TL1enumItem("ROLL", "ROLL"),

    new TL1enumItem("ACT", "ACT"),

    new TL1enumItem("IDLE", "IDLE"),

    new TL1enumItem("STBYS", "STBYS"),

    new TL1enumItem("WRK", "WRK"),

    new TL1enumItem("ERRANL", "ERRANL"),

    new TL1enumItem("PSI", "PSI"),

    new TL1enumItem("FLT", "FLT"),

    new TL1enumItem("MEA", "MEA"),

    new TL1enumItem("TSTF", "TSTF"),

    new TL1enumItem("UEQ", "UEQ"),

    new TL1enumItem("SGEO", "SGEO"),

    new TL1enumItem("DISCD", "DISCD"),

    new TL1enumItem("LPBK", "LPBK"),

    new TL1enumItem("TS", "TS"),

    new TL1enumItem("FAF", "FAF"),

    new TL1enumItem("STBYH", "STBYH"),

    new TL1enumItem("WRKRX", "WRKRX"),

    new TL1enumItem("WRKTX", "WRKTX"),

    new TL1enumItem("PRTCL", "PRTCL"),

    new TL1enumItem("UAS", "UAS"),

    new TL1enumItem("NOSITE", "NOSITE"),

    new TL1enumItem("NOAM", "NOAM"),

    new TL1enumItem("MON", "MON"),

    new TL1enumItem("MSC", "MSC"),

    new TL1enumItem("PROTECTED", "PROTECTED"),

    new TL1enumItem("MT", "MT"),

    new TL1enumItem("", ""),

    new TL1enumItem("DSBLD", "DSBLD"),

    new TL1enumItem("INHIP", "INHIP"),

    new TL1enumItem("L2DSBLD", "L2DSBLD")

                                            })),
 })
                                               }, 10);

        // Built last so that the definitions above are already in place when this instance exists.
        emptyInstance  = new RTRV_OSC();
    }



    /**
     * Wraps caller-supplied send values as they are; the array is expected to be sized like
     * send_parm_count.
     */
    public RTRV_OSC(String[] sendParms){
        super(sendParms, 10, 100 );
    }

    public RTRV_OSC(){
        // The array is sized by send_parm_count (2); slot 1 is the AID slot and defaults to "ALL",
        // while slot 0 stays null.
        super(new String[2], 10, 100 );    sendData[RTRV_OSC.OSCandNoneAID_send_index]="ALL"; 
    }

    @Override
    public TL1_Message_Def getEmptyMessage(){
        // Returns the one shared static instance, not a new object, so callers must not change it.
        return emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel(){
       // Fixed security level for this command, whatever the instance or its AID.
       return 1;
    }
//End CommandDefinition Impl class definitions



    /** send index of TL1 parm RTRV_OSC.OSCandNoneAID */
    public static final int OSCandNoneAID_send_index = 1;



    //Begin CommandDefinition Impl constant definitions

    public static final int send_parm_count = 2;


    /** return aid parm  index */
    public static final int aid_resp_index = 0;

    /** return osctxpow parm  index */
    public static final int OSCTXPOW_resp_index = 1;

    /** return osctxwavelength parm  index */
    public static final int OSCTXWAVELENGTH_resp_index = 2;

    /** return oscspanloss parm  index */
    public static final int OSCSPANLOSS_resp_index = 3;

    /** return rxpathloss parm  index */
    public static final int RXPATHLOSS_resp_index = 4;

    /** return estber parm  index */
    public static final int OSCESTBER_resp_index = 5;

    /** return oscreceivepow parm  index */
    public static final int OSCRECEIVEPOW_resp_index = 6;

    /** return sdth parm  index */
    public static final int SDTH_resp_index = 7;

    /** return pst parm  index */
    public static final int pst_resp_index = 8;

    /** return sst parm  index */
    public static final int sst_resp_index = 9;


    /**
     * Must equal the number of Params in cmdResp and the value returned by getColumnCount.
     */
    public static final int resp_parm_count = 10;

//End CommandDefinition Impl constant definitions

//Begin method implementations
  
    @Override
    public ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    @Override
    public ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }

    @Override
    public String[] getParmNames() {
        return cmdInput.getParmNames();
    }


    @Override
    public CommandResponse getCommandResponse(){
        return cmdResp;
    }

    @Override
    public CommandInput getCommandInput() {
        return cmdInput;
    }

    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        // Send indices carry an offset (for example, the AID slot is index 1); subtracting
        // getParmIndexOffset turns a send index into a position in cmdInput.parms.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        // No offset here, since response indices start at 0 with the AID column.
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static String getRespHmiName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    public static String getInputHmiName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    public static String getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    public static String getInputAttrName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    public static int getInAttrIndex(String attributeName) {
        // Inverse of tl1SendIndexToParam: adds the offset back so the result can be used as a send
        // index again.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // True only for EnumParam or BooleanParam columns; in this command that means pst (8) and
        // sst (9), and false for indices 0 to 7.
        return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
                (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam) ? true : false);
    }

    /**
     * Returns null for any Param that is neither enum nor boolean, so callers must check for null
     * or test isEnumeratedAttr first.
     */
    private static TL1enum getTL1enum(Param parm) {
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e =((EnumParam)parm).enumerate;
        }
        else if (parm instanceof BooleanParam) {
            e =((BooleanParam)parm).enumerate;
        }
        return e;
    }

    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // Reads the raw TL1 string for the given row and column.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        // A null value (no data in that cell) is returned as null without any lookup.
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // Enumerated columns are mapped to their display text; for example, a pst value
            // "OOS-MA" is translated through the pst TL1enum.
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }
    
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        // Only enumerated columns have a fixed set of display values.
        if (isEnumeratedAttr(parmTL1RespIndex)) {            
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        // Any other column is an error; the exception message is just the index, such as "3" for
        // oscspanloss.
        throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        // Tests the enum directly rather than calling isEnumeratedAttr, which only checks response
        // columns.
        if (e != null) {  
            return e.getAllHmiValues();
        }
        throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }
    
    /**
     * Non-enumerated values, such as the decimal power readings, come back unchanged.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Reverse of tl1ValToHmi for response columns: display text goes back to its TL1 token, and
     * other columns pass through.
     */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    /**
     * Used by the HMI-side validate and set methods below; values of non-enum inputs, such as the
     * AID, pass through unchanged.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        if (e != null) {  
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The Param performs the check and reports a failure by throwing
        // TL1ParmValidationException.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) 
        throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // HMI text is converted to TL1 form first, so the same Param check serves both entry
        // paths.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Unlike validateTL1Val, this reports the result as a String from the Param instead of
        // throwing.
        return p.isValidTL1Val(attrValue);
    }

    @Override
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Same conversion as validateHmiVal, followed by the non-throwing check.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Stores the TL1 form, so sendData always holds wire values even when a caller works with
        // HMI text.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    public Object get_aid(int rowIndex) {	
         // Each payload row is an array indexed by the response constants; a rowIndex outside
         // payloadLines raises the list's index exception.
         return payloadLines.get(rowIndex)[RTRV_OSC.aid_resp_index]; 
    }

    public static String validateOutput_aid(Object value) {
        // A null value skips validation and returns null; any other object is checked by its
        // toString form against the column's Param.
        return value == null ? null : cmdResp.parms[RTRV_OSC.aid_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_osctxpow(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.OSCTXPOW_resp_index]; 
    }

    public static String validateOutput_osctxpow(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.OSCTXPOW_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_osctxwavelength(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.OSCTXWAVELENGTH_resp_index]; 
    }

    public static String validateOutput_osctxwavelength(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.OSCTXWAVELENGTH_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_oscspanloss(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.OSCSPANLOSS_resp_index]; 
    }

    public static String validateOutput_oscspanloss(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.OSCSPANLOSS_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_rxpathloss(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.RXPATHLOSS_resp_index]; 
    }

    public static String validateOutput_rxpathloss(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.RXPATHLOSS_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_estber(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.OSCESTBER_resp_index]; 
    }

    public static String validateOutput_estber(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.OSCESTBER_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_oscreceivepow(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.OSCRECEIVEPOW_resp_index]; 
    }

    public static String validateOutput_oscreceivepow(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.OSCRECEIVEPOW_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_sdth(int rowIndex) {	
         // sdth is defined as an IntParam with bounds "4" to "10", so isValidTL1Val on this column
         // checks against that range.
         return payloadLines.get(rowIndex)[RTRV_OSC.SDTH_resp_index]; 
    }

    public static String validateOutput_sdth(Object value) {
        // Same pattern as the other output checks, applied to the Signal Degrade Threshold column.
        return value == null ? null : cmdResp.parms[RTRV_OSC.SDTH_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_pst(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.pst_resp_index]; 
    }

    public static String validateOutput_pst(Object value) {
        return value == null ? null : cmdResp.parms[RTRV_OSC.pst_resp_index].isValidTL1Val(value.toString());
    }

    public Object get_sst(int rowIndex) {	
         return payloadLines.get(rowIndex)[RTRV_OSC.sst_resp_index]; 
    }

    public static String validateOutput_sst(Object value) {
        // sst is the only enum column declared with its third flag set to true, unlike pst.
        return value == null ? null : cmdResp.parms[RTRV_OSC.sst_resp_index].isValidTL1Val(value.toString());
    }


//End method implementations




//Begin CommandDefinition Impl methods

@Override
    public String getCommandName() {
        // The hyphenated command verb, which differs from the class name that uses an underscore.
        return "RTRV-OSC";
    }



    @Override
    public int getColumnCount() {
        // Kept equal to resp_parm_count and to the count passed to CommandResponse.
        return 10;
    }

//End CommandDefinition Impl methods

    @Override
	public PayloadLineInterface createPayloadLineContainer() {
		// Each call returns a new container bound to this command definition.
		return new GenericPayloadLine(this);
	}
}
