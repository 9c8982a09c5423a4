/*
 * Defines the TL1 command SET-ALMPROFILE-NAME: a SHELF or ALL AID, two enumerated inputs (aidtype,
 * prflid), one string input (prflname) and a response with no parameters. A static block builds
 * one shared CommandInput and CommandResponse, which all instances and every static helper read.
 * Send-side helpers turn a send index into its Param by subtracting the input's parameter offset.
 * They then map HMI text to TL1 text through that Param's enum before validating it or storing it
 * in sendData. Response-side helpers index the response params directly, with no offset.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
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
 * Tl1Message definition for SET-ALMPROFILE-NAME
 */

public class SET_ALMPROFILE_NAME extends TL1_Message_Def {
  /**
   * Java runs static initializers in textual order, so these null initializers must stay above the
   * static block; placed after it, they would reset the built definitions to null.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  static {
    // Each param's integer argument (0, 1, 2) matches the parms slot that its validateInput_
    // method reads, and the trailing 3 equals the number of params in the block.
    cmdInput =
new CommandInput(
new StagingBlock(
new AidDef[]{
new AidDef("SHELF" ,new AidGroup[]{
new AidGroup(true ,"SHELF" ,"SHELF" ,new Aid[]{AidDefinitions.get_SHELF_Aid ()})
,new AidGroup(true ,"ALL" ,"ALL objects" ,new Aid[]{AidDefinitions.get_ALL_Aid ()})
})
}),
new ParamBlock[]{
new ParamBlock(
new Param[]{
new EnumParam ("ENUM" ,"aidtype" ,"aidtype" ,"null",true ,true ,false ,false ,false ,0 ,null ,
new TL1enum(new TL1enumItem[]{
new TL1enumItem("OPTMON" ,"OPTMON") ,new TL1enumItem("VOA" ,"VOA")
,new TL1enumItem("AMP" ,"AMP") ,new TL1enumItem("DOC" ,"DOC") ,new TL1enumItem("ADJ" ,"ADJ")
,new TL1enumItem("OSC" ,"OSC") ,new TL1enumItem("SECU" ,"SECU") ,new TL1enumItem("EQPT" ,"EQPT")
,new TL1enumItem("COM" ,"COM") ,new TL1enumItem("OC3" ,"OC3") ,new TL1enumItem("OC12" ,"OC12")
,new TL1enumItem("OC48" ,"OC48") ,new TL1enumItem("OC192" ,"OC192") ,new TL1enumItem("OC768" ,"OC768")
,new TL1enumItem("STS1" ,"STS1") ,new TL1enumItem("STS3C" ,"STS3C") ,new TL1enumItem("STS12C" ,"STS12C")
,new TL1enumItem("STS24C" ,"STS24C") ,new TL1enumItem("STS48C" ,"STS48C")
,new TL1enumItem("STS192C" ,"STS192C") ,new TL1enumItem("VT1" ,"VT1") ,new TL1enumItem("VT2" ,"VT2")
,new TL1enumItem("ETH" ,"ETH") ,new TL1enumItem("WAN" ,"WAN") ,new TL1enumItem("E1" ,"E1")
,new TL1enumItem("T1" ,"T1") ,new TL1enumItem("T3" ,"T3") ,new TL1enumItem("EC1" ,"EC1")
,new TL1enumItem("STM1E" ,"STM1E") ,new TL1enumItem("DSM" ,"DSM") ,new TL1enumItem("OTM" ,"OTM")
,new TL1enumItem("OTM" ,"OTM") ,new TL1enumItem("OTM2" ,"OTM2") ,new TL1enumItem("OTM3" ,"OTM3")
,new TL1enumItem("OTM" ,"OTM") ,new TL1enumItem("OTM" ,"OTM") ,new TL1enumItem("LAG" ,"LAG")
,new TL1enumItem("E3" ,"E3") ,new TL1enumItem("RPR" ,"RPR") ,new TL1enumItem("ETH10G" ,"ETH10G")
,new TL1enumItem("ETH100" ,"ETH100") ,new TL1enumItem("ETHN" ,"ETHN") ,new TL1enumItem("FC" ,"FC")
,new TL1enumItem("PTP" ,"PTP") ,new TL1enumItem("OTUTTP" ,"OTUTTP") ,new TL1enumItem("ETTP" ,"ETTP")
,new TL1enumItem("STTP" ,"STTP") ,new TL1enumItem("ODUTTP" ,"ODUTTP")
,new TL1enumItem("ODUCTP" ,"ODUCTP") ,new TL1enumItem("TCM" ,"TCM") ,new TL1enumItem("SNC" ,"SNC")
,new TL1enumItem("OSRPNODE" ,"OSRPNODE") ,new TL1enumItem("OSRPLINK" ,"OSRPLINK")
,new TL1enumItem("OSRPLINE" ,"OSRPLINE") ,new TL1enumItem("RLS" ,"RLS") ,new TL1enumItem("MA" ,"MA")
,new TL1enumItem("IDLER" ,"IDLER") ,new TL1enumItem("TELEMETRY" ,"TELEMETRY")
,new TL1enumItem("RAMAN" ,"RAMAN") ,new TL1enumItem("CRSNC" ,"CRSNC")
,new TL1enumItem("SLOTSEQ" ,"SLOTSEQ") ,new TL1enumItem("TIDSLOTSEQ" ,"TIDSLOTSEQ")
}))
,new EnumParam ("ENUM" ,"prflid" ,"prflid" ,"null",true ,true ,false ,false ,false ,1 ,null ,
new TL1enum(new TL1enumItem[]{
new TL1enumItem("PROFILE3" ,"PROFILE3")
,new TL1enumItem("PROFILE4" ,"PROFILE4") ,new TL1enumItem("PROFILE5" ,"PROFILE5")
}))
,new StringParam ("STRING" ,"prflname" ,"prflname" ,"null",true ,true ,false ,false ,false ,2 ,null ,"-2147483648" ,"2147483647" ,".*+" )
})
} ,3) ;
    // The response has no param blocks and a count of 0, which is why resp_parm_count, and so
    // getColumnCount, are 0.
    cmdResp  =
new CommandResponse(
new ParamBlock[0] ,0) ;


  };
  /**
   * Send indexes put the SHELF AID at 1 and the inputs after it, so aidtype is send index 2 while
   * it sits at cmdInput.parms[0]; send_parm_count 5 sizes the default sendData array.
   */
  public static final int SHELF_send_index = 1;
  public static final int aidtype_send_index = 2;
  public static final int prflid_send_index = 3;
  public static final int prflname_send_index = 4;
  public static final int send_parm_count = 5;
  public static final int resp_parm_count = 0;
  /**
   * Declared after the static block, so cmdInput and cmdResp are already built when this shared
   * template instance is constructed.
   */
  public static TL1_Message_Def emptyInstance = new SET_ALMPROFILE_NAME();
  public TL1_Message_Def getEmptyMessage() { return emptyInstance;}
  public int getRequiredSecurityLevel(){return 3;}
  public ParamBlock[] getResponseBlocks(){return cmdResp.getBlocks();}
  public ParamBlock[] getInputBlocks(){return cmdInput.getBlocks();}
  public String[] getParmNames() { return cmdInput.getParmNames(); }
  public CommandResponse getCommandResponse(){return cmdResp;}
  public CommandInput getCommandInput(){return cmdInput;}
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
  // Get the index of the specified input attribute
  public static int getInAttrIndex(String attributeName){
    // Adds the same offset that tl1SendIndexToParam subtracts, so a position in parms becomes a
    // send index and the two calls are inverses.
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }
  // Get the index of the specified response attribute
  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }
private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
  // A send index below the offset gives a negative array index and throws
  // ArrayIndexOutOfBoundsException.
  return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
}
private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
  // Response indexes are used as raw positions in cmdResp.parms, with no offset, unlike send
  // indexes.
  return cmdResp.parms[parmTL1RespIndex];
}
public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
  // BooleanParam counts as enumerated because it also carries a TL1enum, which getTL1enum reads.
  return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
    tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
}
private static TL1enum getTL1enum(Param parm) {
  // Stays null for any other Param type; callers either test for null or check isEnumeratedAttr
  // first.
  TL1enum e = null;
  if(parm instanceof EnumParam) {
    e = ((EnumParam)parm).enumerate;
  }
  else if(parm instanceof BooleanParam) {
    e = ((BooleanParam)parm).enumerate;
  }
  return e;
}

public String getHmiAttrValue(int lineIndex , int parmTL1RespIndex) {
  String hmiVal = getTL1AttrValue(lineIndex , parmTL1RespIndex);
  // The null check leaves an absent value as null instead of passing it to the enum lookup.
  if(hmiVal!=null && isEnumeratedAttr(parmTL1RespIndex)) {
    TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
    hmiVal = e.getHmiValue(hmiVal);
  }
  return hmiVal;
}
public static String[] getAllHmiValues(int parmTL1RespIndex) {
  if (isEnumeratedAttr(parmTL1RespIndex)) {
    TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
    return e.getAllHmiValues();
  }
  // A non-enumerated response param has no fixed value list, so the index is reported in an
  // IllegalArgumentException.
  throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
}
public static String[] getAllInHmiValues(int parmTL1SendIndex) {
  // For prflname (send index 4, a StringParam) no enum is found and the call throws; aidtype and
  // prflid return their item lists.
  TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
      if(e != null) {
        return e.getAllHmiValues();
      }
  throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
}
public static String tl1ValToHmi(int parmTL1RespIndex , String tl1Value) {
  String hmiVal = tl1Value;
  // Non-enumerated values pass through unchanged.
  if(isEnumeratedAttr(parmTL1RespIndex)) {
    TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
    hmiVal = e.getHmiValue(hmiVal);
  }
  return hmiVal;
}
public static String respHmiValToTL1(int parmTL1RespIndex , String hmiValue) {
  String tl1Val = hmiValue;
  if(isEnumeratedAttr(parmTL1RespIndex)) {
    TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
    tl1Val = e.getTL1Value(tl1Val);
  }
  return tl1Val;
}
public static String sendHmiValToTL1(int parmTL1SendIndex , String hmiValue) {
  String tl1Value = hmiValue;
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  TL1enum e = getTL1enum(p);
  // Only enum-backed params are converted: prflid "PROFILE3" maps to "PROFILE3", because every
  // item here uses the same text for both forms, while prflname text passes through untouched.
  if(e != null){
    tl1Value = e.getTL1Value(hmiValue);
  }
  return tl1Value;
}
public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException{
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  // Signals failure by throwing TL1ParmValidationException rather than returning a result.
  p.validateTL1Val(parmTL1SendIndex ,attrValue);
}
public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException{
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  // The HMI text is converted first, so the check always runs against the TL1 form that would be
  // sent.
  p.validateTL1Val(parmTL1SendIndex ,sendHmiValToTL1(parmTL1SendIndex ,attrValue));
}
public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  // Returns the Param's result string instead of throwing, for callers that want a check without
  // exception handling.
  return p.isValidTL1Val(attrValue);
}
public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex ,attrValue));
}
public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
  // Converts first, then stores through the inherited setSendTL1AttrValue, so sendData only ever
  // holds TL1 text.
  setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
}
///////////////////////////////////////////////////////////////////
// public data setters and validators
public void set_aidtype(Object value) {
  // A null value stays null; anything else is stored by toString at send slot 2.
  sendData[aidtype_send_index] = (value == null? null : value.toString());
}
/**
 * Static and tied to parms[0] (aidtype), so input can be checked without an instance; a null value
 * returns null without any check.
 */
public static String validateInput_aidtype(Object value) { return (value == null? null:cmdInput.parms[0].isValidTL1Val(value.toString()));  }
public void set_prflid(Object value) {
  sendData[prflid_send_index] = (value == null? null : value.toString());
}
public static String validateInput_prflid(Object value) { return (value == null? null:cmdInput.parms[1].isValidTL1Val(value.toString()));  }
public void set_prflname(Object value) {
  sendData[prflname_send_index] = (value == null? null : value.toString());
}
public static String validateInput_prflname(Object value) { return (value == null? null:cmdInput.parms[2].isValidTL1Val(value.toString()));  }
public SET_ALMPROFILE_NAME(String[] sendParms){
  super(sendParms ,0 ,100);
}
public SET_ALMPROFILE_NAME(){
  // The array length 5 matches send_parm_count, giving a slot for every send index up to prflname
  // at 4.
  super(new String[5] ,0 ,100);
}
public String getCommandName(){return "SET-ALMPROFILE-NAME";}
public int getColumnCount(){return resp_parm_count;}
public PayloadLineInterface createPayloadLineContainer(){
    return new GenericPayloadLine(this);
}
}
