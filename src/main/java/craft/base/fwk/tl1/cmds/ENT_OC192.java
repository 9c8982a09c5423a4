/*
 * Defines the ENT-OC192 command. A static block builds one shared CommandInput and an empty
 * CommandResponse. The CommandInput holds the OC192 AID groups, an empty slot for the AID,
 * nineteen facility parameters and the pst/sst state pair. Every instance reads those shared
 * definitions and keeps its own send values in the inherited sendData array. Callers name a
 * parameter by its send index, which tl1SendIndexToParam turns into a position in cmdInput.parms,
 * while the static validateInput_ helpers subtract a fixed 2 instead. On the send side, values go
 * from HMI form to TL1 form through the parameter's TL1enum when it has one, and the Param then
 * checks them.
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
 * Each instance carries only the values to send; all definition data is static, so every instance
 * and getEmptyMessage() share it.
 */
public class ENT_OC192 extends TL1_Message_Def {


/**
 * Assigned once in the static initializer and read by every send-side lookup and validator, so
 * replacing it changes the definition for all instances at once.
 */
public static CommandInput cmdInput = null;
/**
 * Built with no blocks and a count of 0, matching resp_parm_count; the response-side helpers index
 * its parms array directly.
 */
public static CommandResponse cmdResp = null;
/**
 * Created last in the static initializer and handed to every caller of getEmptyMessage, so values
 * set on it are seen by all of them.
 */
public static TL1_Message_Def emptyInstance;

/**
 * Send index 1 is the AID. Indexes 2 to 20 follow the nineteen facility parameters in declaration
 * order, and 21 and 22 are pst and sst. A parameter's declared position is its send index minus 2,
 * e.g. FEC 9 maps to position 7, the fec EnumParam.
 */
public static final int OC192_2_send_index = 1;
public static final int SDTH_send_index = 2;
public static final int STFORMAT_send_index = 3;
public static final int STRC_send_index = 4;
public static final int EXPSTRC_send_index = 5;
public static final int STFMODE_send_index = 6;
public static final int ALS_send_index = 7;
public static final int SSBITMDE_send_index = 8;
public static final int FEC_send_index = 9;
public static final int NLS_send_index = 10;
public static final int EBERTH_send_index = 11;
public static final int LASEROFFFARENDFAIL_send_index = 12;
public static final int MAPPING_send_index = 13;
public static final int STE_send_index = 14;
public static final int PORTMODE_send_index = 15;
public static final int DUSOVERRIDE_send_index = 16;
public static final int UNEQMODE_send_index = 17;
public static final int CLFI_send_index = 18;
public static final int OCHTXWVLNGTHPROV_send_index = 19;
public static final int ROUTSIGDISABLED_send_index = 20;
public static final int pst_send_index = 21;
public static final int sst_send_index = 22;
/**
 * Size of the array made by the no-argument constructor: the highest send index, 22, plus one, so
 * index 0 is allocated too.
 */
public static final int send_parm_count = 23;
/**
 * No response parameters; passed to the superclass as the response count and returned by
 * getColumnCount.
 */
public static final int resp_parm_count = 0;
/**
 * Returns the shared static instance rather than a new one, so a caller needing its own send
 * values has to construct ENT_OC192 itself.
 */
public TL1_Message_Def getEmptyMessage(){
return emptyInstance;
} 

static {
// Builds one AidDef named OC192 offering nine AID groups: two built inline for the 2-slot and
// 7-slot variants and seven taken from AidDefinitions. A null first entry in the block list stands
// where the AID sits. Then come a block of facility parameters at positions 0 to 18 and a block
// holding pst and sst at 19 and 20. The final argument, 21, equals the number of declared
// parameters. Each position must equal the send index minus 2 for the validateInput_ helpers to
// find the right Param.
cmdInput = 
          new CommandInput(
            new StagingBlock(
               new AidDef[]{
               new AidDef("OC192", new AidGroup[]{
                    new AidGroup(true,"OC192", "OC192 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_OC192_2_Aid()}),
                  new AidGroup(true,"OC192", "OC192 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_OC192_7_Aid()}),
                  AidDefinitions.get_OC192_AidGroup(),
                  AidDefinitions.get_OC192NGM_AidGroup(),
                  AidDefinitions.get_OC19240GMUX_AidGroup(),
                  AidDefinitions.get_OC192OTSC_AidGroup(),
                  AidDefinitions.get_OC192_100GMOTR_AidGroup(),
                  AidDefinitions.get_MROOC192_AidGroup(),
                  AidDefinitions.get_OC19240GXCIF_AidGroup(),
                  })
               })
            , new ParamBlock[]{
                  null
                  , //AIDs need no output blank line.
            
                  new ParamBlock(
                  new Param[]{
                        new IntParam( "INT" , "sdth" , "sdth", "SDTH" , false , false ,  false , false , false , 0 , null , "5" ,  "9"  )
                      ,  new EnumParam( "ENUM" , "stformat" , "stformat", "STFORMAT" , false , false ,  false , false , false , 1 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("NUM","NUM") , new TL1enumItem("STRING","STRING")})
                      )
                      ,  new StringParam("STRING" , "strc" , "strc","STRC" , false , false ,  false , false , false , 2 , null , "-2147483648" , "2147483647" , ".*+" )
                      ,  new StringParam("STRING" , "expstrc" , "expstrc","EXPSTRC" , false , false ,  false , false , false , 3 , null , "-2147483648" , "2147483647" , ".*+" )
                      ,  new EnumParam( "ENUM" , "stfmode" , "stfmode", "STFMODE" , false , false ,  false , false , false , 4 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("OFF","OFF") , new TL1enumItem("ALMONLY","ALMONLY") , new TL1enumItem("LINEFAIL","LINEFAIL")})
                      )
                      ,  new EnumParam( "ENUM" , "als" , "als", "ALS" , false , false ,  false , false , false , 5 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLED","ENABLED") , new TL1enumItem("DISABLED","DISABLED")})
                      )
                      ,  new EnumParam( "ENUM" , "ssbitmde" , "ssbitmde", "SSBITMDE" , false , false ,  false , false , false , 6 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("SONET","SONET") , new TL1enumItem("SDH","SDH")})
                      )
                      ,  new EnumParam( "ENUM" , "fec" , "fec", "FEC" , false , false ,  false , false , false , 7 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("RS8","RS8") , new TL1enumItem("EFEC","EFEC") , new TL1enumItem("OFF","OFF")})
                      )
                      ,  new EnumParam( "ENUM" , "nls" , "nls", "NLS" , false , false ,  false , false , false , 8 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("ON","ON") , new TL1enumItem("OFF","OFF")})
                      )
                      ,  new IntParam( "INT" , "eberth" , "eberth", "EBERTH" , false , false ,  false , false , false , 9 , null , "3" ,  "5"  )
                      ,  new EnumParam( "ENUM" , "laserofffarendfail" , "laserofffarendfail", "LASEROFFFARENDFAIL" , false , false ,  false , false , false , 10 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLED","ENABLED") , new TL1enumItem("DISABLED","DISABLED")})
                      )
                      ,  new EnumParam( "ENUM" , "mapping" , "mapping", "MAPPING" , false , false ,  false , false , false , 11 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("NONE","NONE") , new TL1enumItem("AMP","AMP") , new TL1enumItem("BMP","BMP")})
                      )
                      ,  new EnumParam( "ENUM" , "ste" , "ste", "STE" , false , false ,  false , false , false , 12 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("YES","YES") , new TL1enumItem("NO","NO")})
                      )
                      ,  new EnumParam( "ENUM" , "portmode" , "portmode", "PORTMODE" , false , false ,  false , false , false , 13 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("SONET","SONET") , new TL1enumItem("SDH","SDH")})
                      )
                      ,  new EnumParam( "ENUM" , "dusoverride" , "dusoverride", "DUSOVERRIDE" , false , false ,  false , false , false , 14 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLED","ENABLED") , new TL1enumItem("DISABLED","DISABLED")})
                      )
                      ,  new EnumParam( "ENUM" , "uneqmode" , "uneqmode", "UNEQMODE" , false , false ,  false , false , false , 15 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("UNKNOWN","UNKNOWN") , new TL1enumItem("STS1","STS1") , new TL1enumItem("VC4","VC4")})
                      )
                      ,  new StringParam("STRING" , "Common Language Facility Identifier" , "clfi","CLFI" , false , false ,  false , false , false , 16 , null , "-2147483648" , "2147483647" , ".*+" )
                      ,  new StringParam("STRING" , "ochtxwvlngthprov" , "ochtxwvlngthprov","OCHTXWVLNGTHPROV" , false , false ,  false , false , false , 17 , null , "-2147483648" , "2147483647" , ".*+" )
                      ,  new EnumParam( "ENUM" , "routsigdisabled" , "routsigdisabled", "ROUTSIGDISABLED" , false , false ,  false , false , false , 18 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO","NO") , new TL1enumItem("YES","YES")})
                      )
                  }),
            
                  new ParamBlock(
                  new Param[]{
                        new EnumParam( "ENUM" , "Primary State" , "pst", "null" , true , false ,  false , false , false , 19 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("IS","IS") , new TL1enumItem("OOS-MA","OOS-MA")})
                      )
                      ,  new EnumParam( "ENUM" , "Secondary State" , "sst", "null" , true , false ,  true , false , false , 20 , null ,
                                       new TL1enum( new TL1enumItem[]{ new TL1enumItem("AINS","AINS") , new TL1enumItem("AINS-DEA","AINS-DEA") , new TL1enumItem("MT","MT")})
                      )
                  })
            }, 21);
// ENT-OC192 defines no response columns, so the response definition is empty with count 0.
cmdResp = new CommandResponse(new ParamBlock[]{}, 0);
// Created after cmdInput and cmdResp are assigned, so the shared instance sees the finished
// definitions from the start.
emptyInstance = new ENT_OC192();
}

@Override
public int getRequiredSecurityLevel(){
// Fixed level for this command, whatever AID or values are set.
return 3;
}
@Override
public ParamBlock[] getResponseBlocks(){
return cmdResp.getBlocks();
}
@Override
public ParamBlock[] getInputBlocks(){
// Delegates to the shared static cmdInput, so every instance gives the same answer; the
// neighbouring getters likewise read only the static definitions.
return cmdInput.getBlocks();
}
@Override
public String[] getParmNames(){
return cmdInput.getParmNames();
}
@Override
public CommandResponse getCommandResponse(){
return cmdResp;
}
@Override
public CommandInput getCommandInput(){
return cmdInput;
}

/**
 * Converts a send index to a parms position by subtracting cmdInput's offset. The validateInput_
 * helpers subtract a fixed 2 instead, so the two agree only while that offset is 2. An index below
 * the offset, such as the AID index 1 with an offset of 2, gives a negative position and the array
 * access throws ArrayIndexOutOfBoundsException.
 */
private static Param tl1SendIndexToParam(int parmTL1SendIndex){
return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
}
/**
 * Response indexes are used as parms positions as they stand, with no offset.
 */
private static Param tl1RespIndexToParam(int parmTL1RespIndex){
return cmdResp.parms[parmTL1RespIndex];
}

public static String getRespHmiName(int parmTL1RespIndex){
return tl1RespIndexToParam(parmTL1RespIndex).readableName;
}
/**
 * Reads readableName, the display name, as opposed to the name field that getInputAttrName
 * returns.
 */
public static String getInputHmiName(int parmTL1SendIndex){
return tl1SendIndexToParam(parmTL1SendIndex).readableName;
}
public static String getRespAttrName(int parmTL1RespIndex){
return tl1RespIndexToParam(parmTL1RespIndex).name;
}

public static String getInputAttrName(int parmTL1SendIndex){
return tl1SendIndexToParam(parmTL1SendIndex).name;
}

/**
 * Inverse of tl1SendIndexToParam: adds the offset back to the list position, so the result can be
 * passed to the send-index methods. What an unknown name yields is decided by
 * CommandInput.getIndexFor.
 */
public static int getInAttrIndex(String attributeName) {
return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
}
/**
 * No offset on the response side, matching tl1RespIndexToParam.
 */
public static int getRespAttrIndex(String attributeName) {
return cmdResp.getIndexFor(attributeName);
}
public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
  // True for EnumParam and BooleanParam, the only two types getTL1enum can draw a TL1enum from.
  return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam  ||  tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
}

/**
 * Returns null for any other Param type, such as the IntParam sdth or the StringParam strc;
 * callers read null as "no value mapping".
 */
private static TL1enum getTL1enum(Param parm){
TL1enum e = null;
if(parm instanceof EnumParam ){
e = ((EnumParam)parm).enumerate;
} else if(parm instanceof BooleanParam){
e = ((BooleanParam)parm).enumerate;
}
return e;
}
public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
   // Fetches the raw value through the inherited getTL1AttrValue; only a non-null value of an
   // enumerated parameter is mapped to its HMI form.
   String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
   if(hmiVal != null  &&  isEnumeratedAttr(parmTL1RespIndex)){
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
   }
  return hmiVal;
}
//ENUM OR BOOL
public static String[] getAllHmiValues(int parmTL1RespIndex) {
  // Only enumerated response parameters have a fixed list; any other index throws
  // IllegalArgumentException whose message is the index.
  if(isEnumeratedAttr(parmTL1RespIndex)){
     TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
     return e.getAllHmiValues();
   }  else {
  throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
   }
}


public static String[] getAllInHmiValues(int parmTL1SendIndex) {
   // Tests the TL1enum directly rather than calling isEnumeratedAttr. It throws
   // IllegalArgumentException, with the send index as message, for IntParam and StringParam
   // entries such as sdth or clfi, and whenever the enumerate field is null.
   TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
   if(e != null){
   return e.getAllHmiValues();
   } else {
  throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
   }
}

public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
   String hmiVal = tl1Value;
   // Non-enumerated values pass through unchanged. Unlike getHmiAttrValue there is no null check
   // before the enum lookup, so the result for a null value is up to TL1enum.getHmiValue.
   if(isEnumeratedAttr(parmTL1RespIndex)){
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal =  e.getHmiValue(hmiVal);
   }
   return hmiVal;
}
/**
 * Reverse of tl1ValToHmi on the response side: enumerated values are mapped back to TL1 form,
 * others are returned as given.
 */
public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
   String tl1Val= hmiValue;
   if(isEnumeratedAttr(parmTL1RespIndex)){
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value(tl1Val);
   }
   return tl1Val;
}
/**
 * Send-side counterpart that keys off getTL1enum's result instead of isEnumeratedAttr. For
 * STFMODE_send_index an HMI value goes through the OFF/ALMONLY/LINEFAIL enum, while for
 * SDTH_send_index the string comes back unchanged.
 */
public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
   String tl1Value = hmiValue;
   Param p = tl1SendIndexToParam(parmTL1SendIndex);
   TL1enum e = getTL1enum(p);
   if(e != null){
      tl1Value =  e.getTL1Value(hmiValue);
   }
   return tl1Value;
}
public void validateTL1Val(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException {
Param p = tl1SendIndexToParam(parmTL1SendIndex);
// Expects the value already in TL1 form; the Param also receives the send index, and a failure
// surfaces as TL1ParmValidationException.
p.validateTL1Val(parmTL1SendIndex,attrValue);
}

public void validateHmiVal(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException {
Param p = tl1SendIndexToParam(parmTL1SendIndex);
   // Converts from HMI form first, so an enum value is checked as its TL1 counterpart.
   p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
}
public String isValidTL1Val(int parmTL1SendIndex, String attrValue){
Param p = tl1SendIndexToParam(parmTL1SendIndex);
// Non-throwing form: returns whatever String Param.isValidTL1Val reports instead of raising an
// exception.
return p.isValidTL1Val(attrValue);
}
public String isValidHmiVal(int parmTL1SendIndex,String attrValue)  {
Param p = tl1SendIndexToParam(parmTL1SendIndex);
   // Applies the same HMI-to-TL1 conversion as validateHmiVal before the non-throwing check.
   return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
}
public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
// Converts to TL1 form and stores it through the inherited setSendTL1AttrValue. No validation
// happens here, so call validateHmiVal or isValidHmiVal first when the value has not been checked.
setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
}

/**
 * The typed setters write straight into sendData at their send index, bypassing
 * setSendTL1AttrValue and any validation. Null clears the slot and anything else is stored via
 * toString(), e.g. Integer 7 becomes "7".
 */
public void set_sdth( Object value ) {  sendData[SDTH_send_index] = (value == null)? null : value.toString();  }
/**
 * Returns null for a null value without consulting the Param. Otherwise it subtracts a fixed 2, so
 * SDTH_send_index 2 reads parms[0], the parameter declared at position 0.
 */
public static String validateInput_sdth(Object value) {   return  ( value == null) ? null : cmdInput.parms[ SDTH_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_stformat( Object value ) {  sendData[STFORMAT_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_stformat(Object value) {   return  ( value == null) ? null : cmdInput.parms[ STFORMAT_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_strc( Object value ) {  sendData[STRC_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_strc(Object value) {   return  ( value == null) ? null : cmdInput.parms[ STRC_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_expstrc( Object value ) {  sendData[EXPSTRC_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_expstrc(Object value) {   return  ( value == null) ? null : cmdInput.parms[ EXPSTRC_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_stfmode( Object value ) {  sendData[STFMODE_send_index] = (value == null)? null : value.toString();  }
/**
 * STFMODE_send_index 6 minus 2 reads parms[4], the stfmode enum with OFF, ALMONLY and LINEFAIL.
 */
public static String validateInput_stfmode(Object value) {   return  ( value == null) ? null : cmdInput.parms[ STFMODE_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_als( Object value ) {  sendData[ALS_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_als(Object value) {   return  ( value == null) ? null : cmdInput.parms[ ALS_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_ssbitmde( Object value ) {  sendData[SSBITMDE_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_ssbitmde(Object value) {   return  ( value == null) ? null : cmdInput.parms[ SSBITMDE_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_fec( Object value ) {  sendData[FEC_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_fec(Object value) {   return  ( value == null) ? null : cmdInput.parms[ FEC_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_nls( Object value ) {  sendData[NLS_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_nls(Object value) {   return  ( value == null) ? null : cmdInput.parms[ NLS_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_eberth( Object value ) {  sendData[EBERTH_send_index] = (value == null)? null : value.toString();  }
/**
 * EBERTH_send_index 11 minus 2 reads parms[9], the eberth IntParam.
 */
public static String validateInput_eberth(Object value) {   return  ( value == null) ? null : cmdInput.parms[ EBERTH_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_laserofffarendfail( Object value ) {  sendData[LASEROFFFARENDFAIL_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_laserofffarendfail(Object value) {   return  ( value == null) ? null : cmdInput.parms[ LASEROFFFARENDFAIL_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_mapping( Object value ) {  sendData[MAPPING_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_mapping(Object value) {   return  ( value == null) ? null : cmdInput.parms[ MAPPING_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_ste( Object value ) {  sendData[STE_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_ste(Object value) {   return  ( value == null) ? null : cmdInput.parms[ STE_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_portmode( Object value ) {  sendData[PORTMODE_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_portmode(Object value) {   return  ( value == null) ? null : cmdInput.parms[ PORTMODE_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_dusoverride( Object value ) {  sendData[DUSOVERRIDE_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_dusoverride(Object value) {   return  ( value == null) ? null : cmdInput.parms[ DUSOVERRIDE_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_uneqmode( Object value ) {  sendData[UNEQMODE_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_uneqmode(Object value) {   return  ( value == null) ? null : cmdInput.parms[ UNEQMODE_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_clfi( Object value ) {  sendData[CLFI_send_index] = (value == null)? null : value.toString();  }
/**
 * CLFI_send_index 18 minus 2 reads parms[16], the StringParam whose readable name is spelled out
 * in full.
 */
public static String validateInput_clfi(Object value) {   return  ( value == null) ? null : cmdInput.parms[ CLFI_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_ochtxwvlngthprov( Object value ) {  sendData[OCHTXWVLNGTHPROV_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_ochtxwvlngthprov(Object value) {   return  ( value == null) ? null : cmdInput.parms[ OCHTXWVLNGTHPROV_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_routsigdisabled( Object value ) {  sendData[ROUTSIGDISABLED_send_index] = (value == null)? null : value.toString();  }
public static String validateInput_routsigdisabled(Object value) {   return  ( value == null) ? null : cmdInput.parms[ ROUTSIGDISABLED_send_index-2  ].isValidTL1Val(value.toString());  }


/**
 * pst and sst belong to the second parameter block, but their values still sit in sendData slots
 * 21 and 22 next to the facility values.
 */
public void set_pst( Object value ) {  sendData[pst_send_index] = (value == null)? null : value.toString();  }
/**
 * pst_send_index 21 minus 2 reads parms[19], the position declared for the pst EnumParam at the
 * head of the state block.
 */
public static String validateInput_pst(Object value) {   return  ( value == null) ? null : cmdInput.parms[ pst_send_index-2  ].isValidTL1Val(value.toString());  }


public void set_sst( Object value ) {  sendData[sst_send_index] = (value == null)? null : value.toString();  }
/**
 * sst_send_index 22 minus 2 reads parms[20], the last declared parameter and the highest position
 * the fixed offset reaches.
 */
public static String validateInput_sst(Object value) {   return  ( value == null) ? null : cmdInput.parms[ sst_send_index-2  ].isValidTL1Val(value.toString());  }


public ENT_OC192(String[] sendParms){
// Passes the caller's send values, the response count 0 and the constant 100 to the superclass.
super(sendParms , resp_parm_count, 100);
}

public ENT_OC192(){
// Starts with 23 null send slots, one for each index from 0 to 22, so unset parameters stay null.
super(new String[send_parm_count], resp_parm_count, 100);
}
@Override
public String getCommandName(){
// The command verb uses a hyphen where the class name has an underscore.
return "ENT-OC192";
}
@Override
public int getColumnCount(){
// Zero, since no response parameters are defined.
return resp_parm_count;
}
@Override
public PayloadLineInterface createPayloadLineContainer() {
  // Each payload line is a GenericPayloadLine bound to this instance.
  return new GenericPayloadLine(this);
}
}
