/*
 * Defines the TL1 command SET-ATTR-CONT: the AID is a CONT contact or a member of the DSM CONT
 * group that AidDefinitions supplies, the single input is the enumerated conttype, and the
 * response has no parameters. A static block builds the shared CommandInput and CommandResponse
 * once. Send-side helpers find a Param by subtracting the input's parameter offset from a send
 * index, then convert HMI text to TL1 text through the Param's enum before validating it or
 * storing it. Response helpers index cmdResp.parms directly.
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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Tl1Message definition for SET-ATTR-CONT
 */

public class SET_ATTR_CONT extends TL1_Message_Def {
  /**
   * These null initializers must come before the static block, because Java runs static
   * initializers in textual order and a later one would wipe the built definitions.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  static {
    // conttype's integer 0 matches the parms[0] read by validateInput_conttype, and the trailing 1
    // equals the param count.
    cmdInput =
new CommandInput(
new StagingBlock(
new AidDef[]{
new AidDef("CONT" ,new AidGroup[]{
new AidGroup(true ,"CONT" ,"External Control Contact" ,new Aid[]{AidDefinitions.get_CONT_Aid ()})
,AidDefinitions.get_DSM_CONT_AidGroup ()
})
}),
new ParamBlock[]{
new ParamBlock(
new Param[]{
new EnumParam ("ENUM" ,"conttype" ,"conttype" ,"null",true ,false ,false ,false ,false ,0 ,null ,
new TL1enum(new TL1enumItem[]{
new TL1enumItem("AIRCOND" ,"AIRCOND")
,new TL1enumItem("ENGINE" ,"ENGINE") ,new TL1enumItem("FAN" ,"FAN") ,new TL1enumItem("GEN" ,"GEN")
,new TL1enumItem("HEAT" ,"HEAT") ,new TL1enumItem("LIGHT" ,"LIGHT") ,new TL1enumItem("MISC" ,"MISC")
,new TL1enumItem("SPKLR" ,"SPKLR")
}))
})
} ,1) ;
    // An empty response block list with count 0 is the source of resp_parm_count 0 and
    // getColumnCount 0.
    cmdResp  =
new CommandResponse(
new ParamBlock[0] ,0) ;


  };
  /**
   * CONT is send index 1 and conttype is 2, while conttype is cmdInput.parms[0]; send_parm_count 3
   * sizes the default sendData.
   */
  public static final int CONT_send_index = 1;
  public static final int conttype_send_index = 2;
  public static final int send_parm_count = 3;
  public static final int resp_parm_count = 0;
  /**
   * Created after the static block, so the shared definitions already exist when this template
   * instance is built.
   */
  public static TL1_Message_Def emptyInstance = new SET_ATTR_CONT();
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
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }
  // Get the index of the specified response attribute
  public static int getRespAttrIndex(String attributeName) {
    return cmdResp.getIndexFor(attributeName);
  }
private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
  // An index smaller than the offset goes negative and throws ArrayIndexOutOfBoundsException.
  return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
}
private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
  return cmdResp.parms[parmTL1RespIndex];
}
/**
 * BooleanParam is included because it carries a TL1enum just as EnumParam does.
 */
public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
  return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
    tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
}
private static TL1enum getTL1enum(Param parm) {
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
  // A missing value is returned as null, skipping the enum lookup.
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
  // Any response param without an enum is rejected, and the message holds the index.
  throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
}
public static String[] getAllInHmiValues(int parmTL1SendIndex) {
  // For send index 2 this returns the eight conttype names; an index whose Param has no enum
  // throws instead.
  TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
      if(e != null) {
        return e.getAllHmiValues();
      }
  throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
}
public static String tl1ValToHmi(int parmTL1RespIndex , String tl1Value) {
  String hmiVal = tl1Value;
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
  // conttype items use identical HMI and TL1 text, so "FAN" converts to "FAN"; non-enum params
  // pass through.
  if(e != null){
    tl1Value = e.getTL1Value(hmiValue);
  }
  return tl1Value;
}
public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException{
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  p.validateTL1Val(parmTL1SendIndex ,attrValue);
}
public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException{
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  // Validation is done on the converted TL1 text, not on the raw HMI input.
  p.validateTL1Val(parmTL1SendIndex ,sendHmiValToTL1(parmTL1SendIndex ,attrValue));
}
public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  return p.isValidTL1Val(attrValue);
}
public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
  Param p = tl1SendIndexToParam(parmTL1SendIndex);
  // Reports the result as a string rather than throwing.
  return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex ,attrValue));
}
public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
  setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
}
///////////////////////////////////////////////////////////////////
// public data setters and validators
public void set_conttype(Object value) {
  // A null value clears send slot 2; other values are stored by toString.
  sendData[conttype_send_index] = (value == null? null : value.toString());
}
/**
 * Returns null for null input without consulting parms[0].
 */
public static String validateInput_conttype(Object value) { return (value == null? null:cmdInput.parms[0].isValidTL1Val(value.toString()));  }
public SET_ATTR_CONT(String[] sendParms){
  super(sendParms ,0 ,100);
}
public SET_ATTR_CONT(){
  // The length 3 matches send_parm_count.
  super(new String[3] ,0 ,100);
}
public String getCommandName(){return "SET-ATTR-CONT";}
public int getColumnCount(){return resp_parm_count;}
public PayloadLineInterface createPayloadLineContainer(){
    return new GenericPayloadLine(this);
}
}
