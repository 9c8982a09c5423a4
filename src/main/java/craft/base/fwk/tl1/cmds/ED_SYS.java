/*
 * Defines the TL1 command ED-SYS. A static CommandInput, built once in the static initializer,
 * holds 66 typed input parameters for one SHELF target, and the static CommandResponse has no
 * blocks. Every instance shares those descriptors and keeps only its own string values in the
 * inherited sendData array. The set_ methods fill that array, or setSendHmiAttrValue does after
 * mapping display values to TL1 values. Static helpers turn send or response indexes into Params,
 * names and enumeration lists, and the validate methods pass values to the Param at the matching
 * position, where send indexes run two above parms positions.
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
import craft.base.fwk.tl1.TimeParam;

/**
 * Instances carry the values for one command; everything that describes the parameters is static,
 * so all instances share one CommandInput and one CommandResponse.
 */
public class ED_SYS
extends TL1_Message_Def
{
  /**
   * Shared input descriptor, assigned in the static initializer. Static initializers run in
   * textual order, so this null initializer runs first; the static block near the end of the class
   * must stay below this declaration or this null would overwrite its assignment.
   */
  public static CommandInput cmdInput = null;
  /**
   * Response descriptor, built with an empty ParamBlock array, in line with resp_parm_count being
   * 0 and getColumnCount returning 0.
   */
  public static CommandResponse cmdResp = null;
  
  public int getRequiredSecurityLevel()
  {
    // Fixed for this command, whatever parameters are set.
    return 3;
  }
  

  /**
   * Delegates to the shared response descriptor, so every instance returns the same blocks.
   */
  public ParamBlock[] getResponseBlocks()
  {
    return cmdResp.getBlocks();
  }
  
  /**
   * Blocks of the shared input descriptor. The array given to it in the static initializer has a
   * null entry ahead of the one ParamBlock that holds all 66 Params.
   */
  public ParamBlock[] getInputBlocks()
  {
    return cmdInput.getBlocks();
  }
  
  /**
   * Names come from cmdInput and not from this instance's sendData, so they do not depend on which
   * values have been set.
   */
  public String[] getParmNames()
  {
    return cmdInput.getParmNames();
  }
  
  public CommandResponse getCommandResponse()
  {
    return cmdResp;
  }
  
  public CommandInput getCommandInput()
  {
    return cmdInput;
  }
  
  /**
   * Maps a send index to a Param by subtracting the input offset. The set_ and validateInput_
   * methods here put nemode at sendData[2] and parms[0], so the two index schemes agree only when
   * this subtraction takes 2 to 0, and 67 (RVRTTYPEDFLT) to parms[65]. An index that lands below 0
   * or past the last Param throws ArrayIndexOutOfBoundsException from the array access.
   */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex)
  {
    return cmdInput.parms[(parmTL1SendIndex - cmdInput.getParmIndexOffset())];
  }
  
  /**
   * Response indexes are used directly as parms positions, with no offset, unlike send indexes.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex)
  {
    return cmdResp.parms[parmTL1RespIndex];
  }
  
  /**
   * Display name of a response parameter, read from its Param through the index lookup above.
   */
  public static String getRespHmiName(int parmTL1RespIndex)
  {
    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }
  
  /**
   * Display name of an input parameter; the index goes through the send-index offset before the
   * array access.
   */
  public static String getInputHmiName(int parmTL1SendIndex)
  {
    return tl1SendIndexToParam(parmTL1SendIndex).readableName;
  }
  
  /**
   * Attribute name, as opposed to the display name, of a response parameter.
   */
  public static String getRespAttrName(int parmTL1RespIndex)
  {
    return tl1RespIndexToParam(parmTL1RespIndex).name;
  }
  
  /**
   * Attribute name of an input parameter, found through the send-index offset.
   */
  public static String getInputAttrName(int parmTL1SendIndex)
  {
    return tl1SendIndexToParam(parmTL1SendIndex).name;
  }
  
  public static int getInAttrIndex(String attributeName)
  {
    // Inverse of tl1SendIndexToParam: adds the offset back to the position cmdInput reports for
    // the name, so the result can be passed to the set and validate methods. Whatever getIndexFor
    // returns for an unknown name, the offset is still added to it.
    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }
  
  public static int getRespAttrIndex(String attributeName)
  {
    // Returns cmdResp's position unchanged, because response indexes carry no offset.
    return cmdResp.getIndexFor(attributeName);
  }
  
  public static boolean isEnumeratedAttr(int parmTL1RespIndex)
  {
    // Counts BooleanParam as enumerated as well, because both types carry a TL1enum that the
    // mapping methods use. The Param is looked up once for each instanceof test.
    return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) || 
      (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
  }
  
  private static TL1enum getTL1enum(Param parm)
  {
    // Starts as null, so any Param type other than these two, such as IntParam, DecimalParam,
    // StringParam or TimeParam, yields null. Callers treat null as "no mapping applies".
    TL1enum e = null;
    if ((parm instanceof EnumParam)) {
      e = ((EnumParam)parm).enumerate;
    } else if ((parm instanceof BooleanParam)) {
      e = ((BooleanParam)parm).enumerate;
    }
    return e;
  }
  
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
  {
    // Raw TL1 value from the inherited getTL1AttrValue for one payload line and one response
    // parameter. Only a non-null value of an enumerated parameter is mapped; null stays null and
    // other values are returned as read.
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if ((hmiVal != null) && (isEnumeratedAttr(parmTL1RespIndex)))
    {
      // Reads cmdResp.parms directly, which is the same Param that isEnumeratedAttr just tested,
      // so getTL1enum returns a non-null enum here.
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }
  
  public static String[] getAllHmiValues(int parmTL1RespIndex)
  {
    // Only enumerated response parameters have a list of display values. For any other type the
    // method throws IllegalArgumentException whose message is just the index, for example "5".
    if (isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }
  

  public static String[] getAllInHmiValues(int parmTL1SendIndex)
  {
    // Input-side counterpart. It checks for a TL1enum instead of calling isEnumeratedAttr, because
    // that method works on response indexes; this lookup goes through the send-index offset. A
    // TimeParam such as ainstimeout has no TL1enum, so its send index ends up in the exception
    // message.
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }
  

  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
  {
    // Passes the input through unchanged unless the response parameter is enumerated, in which
    // case the TL1enum supplies the display value. Unlike getHmiAttrValue, there is no null check
    // before the enum lookup.
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }
  
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
  {
    // Reverse of tl1ValToHmi: display value to TL1 value for a response parameter; non-enumerated
    // parameters keep the string as given.
    String tl1Val = hmiValue;
    if (isEnumeratedAttr(parmTL1RespIndex))
    {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value(tl1Val);
    }
    return tl1Val;
  }
  
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
  {
    // Starts from the display value, so non-enumerated parameters, for example the IntParam
    // pathsdth, keep the string as given.
    String tl1Value = hmiValue;
    

    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(p);
    // Every TL1enumItem in the static initializer pairs a string with itself, such as ("SONET",
    // "SONET"), so for the listed items the TL1 form and the display form are the same text.
    if (e != null) {
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }
  




  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
  {
    // The Param rejects a value by throwing TL1ParmValidationException. The Param receives the
    // send index, not its own parms position.
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }
  
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Converts display to TL1 first, so the Param always checks the TL1 form; the conversion and
    // the check use the same send index.
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }
  
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Does not throw; it returns whatever string the Param's isValidTL1Val reports for the value.
    return p.isValidTL1Val(attrValue);
  }
  
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
  {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    // Same as isValidTL1Val, but with the display-to-TL1 mapping applied first, so a display value
    // from an enumeration list is checked in its TL1 form.
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }
  
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
  {
    // Converts and stores in one step through the inherited setSendTL1AttrValue, so sendData holds
    // the TL1 form and not the text that was typed.
    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
  }
  






  /**
   * Shared instance, created as the last step of the static initializer. Like cmdInput, its null
   * initializer runs before that block because it appears earlier in the file.
   */
  public static TL1_Message_Def emptyInstance = null;
  
  public TL1_Message_Def getEmptyMessage()
  {
    // Returns the same object on every call rather than a new one.
    return emptyInstance;
  }
  
  public void set_nemode(Object value)
  {
    // Stores the value as text at sendData[2], which equals NEMODE_send_index. Null clears the
    // slot, and any other object goes through toString, so an Integer 3 is stored as "3".
    this.sendData[2] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_nemode(Object value)
  {
    // Checks the value against parms[0], the nemode EnumParam with items SONET, SDH, SDHJ and
    // UNKNOWN. Null is returned without consulting the Param, which is the same shortcut every
    // validateInput_ method takes.
    return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }
  





  public void set_pathswcrit(Object value)
  {
    // Each set_ method writes the sendData position two above the parms position its validator
    // uses: here sendData[3] pairs with parms[1].
    this.sendData[3] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_pathswcrit(Object value)
  {
    // parms[1] is an EnumParam with eight items. Its third boolean flag is true, which it shares
    // only with pthaisinsert, pathpevstat, linepevstat and alarminfo.
    return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }
  





  public void set_pthaisinsert(Object value)
  {
    this.sendData[4] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_pthaisinsert(Object value)
  {
    // parms[2] is an EnumParam of six items, and its third flag is also true.
    return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
  }
  





  public void set_pathsdth(Object value)
  {
    this.sendData[5] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_pathsdth(Object value)
  {
    // parms[3] is an IntParam with bounds "5" and "9", so a non-integer string like "5.5" goes to
    // IntParam's checks rather than to an enumeration lookup.
    return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
  }
  





  public void set_patheberth(Object value)
  {
    this.sendData[6] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_patheberth(Object value)
  {
    // parms[4] is an IntParam with bounds "3" and "5".
    return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
  }
  





  public void set_monitorfan(Object value)
  {
    this.sendData[7] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_monitorfan(Object value)
  {
    // parms[5] is an EnumParam with the two items ENABLED and DISABLED.
    return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
  }
  





  public void set_mincooling(Object value)
  {
    this.sendData[8] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_mincooling(Object value)
  {
    return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
  }
  





  public void set_voaresetreqd(Object value)
  {
    this.sendData[9] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_voaresetreqd(Object value)
  {
    return value == null ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
  }
  





  public void set_autopad(Object value)
  {
    // Writes sendData[10], which equals TARGPAD_send_index. The Param at parms[8] carries
    // "TARGPAD" as its fourth argument, so this parameter goes by autopad here and TARGPAD in the
    // constants.
    this.sendData[10] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autopad(Object value)
  {
    // parms[8] is a StringParam with pattern ".*+", a possessive regex that matches any run of
    // characters other than line terminators. Its bounds are "-2147483648" and "2147483647", the
    // limits of int.
    return value == null ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
  }
  





  public void set_provcurrentinfo(Object value)
  {
    this.sendData[11] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_provcurrentinfo(Object value)
  {
    // parms[9] is an EnumParam of 31 string items. Plain numbers such as "10" and forms such as
    // "3x40" and "1X5_1X5" are all enumeration items, not integers, so a number not in the list,
    // such as "6", is not among them.
    return value == null ? null : cmdInput.parms[9].isValidTL1Val(value.toString());
  }
  





  public void set_ethgfprfi(Object value)
  {
    this.sendData[12] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ethgfprfi(Object value)
  {
    // parms[10] is an EnumParam with four items, including CMFCSF and USERDEF.
    return value == null ? null : cmdInput.parms[10].isValidTL1Val(value.toString());
  }
  





  public void set_ethgfprfiupi(Object value)
  {
    this.sendData[13] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ethgfprfiupi(Object value)
  {
    // parms[11] is an IntParam with bounds "3" and "255".
    return value == null ? null : cmdInput.parms[11].isValidTL1Val(value.toString());
  }
  





  public void set_pathpevstat(Object value)
  {
    this.sendData[14] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_pathpevstat(Object value)
  {
    // parms[12] is an EnumParam with MAN, AUTO and DISABLED, and its third flag is true;
    // linepevstat at parms[13] has the same items and flag.
    return value == null ? null : cmdInput.parms[12].isValidTL1Val(value.toString());
  }
  





  public void set_linepevstat(Object value)
  {
    this.sendData[15] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_linepevstat(Object value)
  {
    return value == null ? null : cmdInput.parms[13].isValidTL1Val(value.toString());
  }
  





  public void set_gcc0mode(Object value)
  {
    this.sendData[16] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_gcc0mode(Object value)
  {
    // parms[14] uses "Auto GCC0 Provisioning" as its second argument, where most Params repeat the
    // attribute name; gcc1mode and ndpmode follow the same pattern.
    return value == null ? null : cmdInput.parms[14].isValidTL1Val(value.toString());
  }
  





  public void set_gcc1mode(Object value)
  {
    this.sendData[17] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_gcc1mode(Object value)
  {
    return value == null ? null : cmdInput.parms[15].isValidTL1Val(value.toString());
  }
  





  public void set_ndpmode(Object value)
  {
    this.sendData[18] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ndpmode(Object value)
  {
    return value == null ? null : cmdInput.parms[16].isValidTL1Val(value.toString());
  }
  





  public void set_laserofffarendfail(Object value)
  {
    this.sendData[19] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_laserofffarendfail(Object value)
  {
    return value == null ? null : cmdInput.parms[17].isValidTL1Val(value.toString());
  }
  





  public void set_almho(Object value)
  {
    this.sendData[20] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_almho(Object value)
  {
    // parms[18] is a DecimalParam with bounds "0.0" and "2.5".
    return value == null ? null : cmdInput.parms[18].isValidTL1Val(value.toString());
  }
  





  public void set_bitsmode(Object value)
  {
    this.sendData[21] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_bitsmode(Object value)
  {
    return value == null ? null : cmdInput.parms[19].isValidTL1Val(value.toString());
  }
  





  public void set_oscmode(Object value)
  {
    this.sendData[22] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_oscmode(Object value)
  {
    return value == null ? null : cmdInput.parms[20].isValidTL1Val(value.toString());
  }
  





  public void set_ALMCORR(Object value)
  {
    // The only setter with an upper-case suffix, matching the Param whose names are all "ALMCORR";
    // it writes sendData[23].
    this.sendData[23] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ALMCORR(Object value)
  {
    return value == null ? null : cmdInput.parms[21].isValidTL1Val(value.toString());
  }
  





  public void set_bayficinao(Object value)
  {
    this.sendData[24] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_bayficinao(Object value)
  {
    return value == null ? null : cmdInput.parms[22].isValidTL1Val(value.toString());
  }
  





  public void set_autosaveskipday(Object value)
  {
    this.sendData[25] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autosaveskipday(Object value)
  {
    return value == null ? null : cmdInput.parms[23].isValidTL1Val(value.toString());
  }
  





  public void set_autortrvlogcol(Object value)
  {
    this.sendData[26] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autortrvlogcol(Object value)
  {
    return value == null ? null : cmdInput.parms[24].isValidTL1Val(value.toString());
  }
  





  public void set_csfmcastmac(Object value)
  {
    this.sendData[27] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_csfmcastmac(Object value)
  {
    // parms[25] is a StringParam with the same ".*+" pattern and int-range bounds as autopad.
    return value == null ? null : cmdInput.parms[25].isValidTL1Val(value.toString());
  }
  





  public void set_ainspm(Object value)
  {
    this.sendData[28] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ainspm(Object value)
  {
    return value == null ? null : cmdInput.parms[26].isValidTL1Val(value.toString());
  }
  





  public void set_ainseqptalmmode(Object value)
  {
    this.sendData[29] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ainseqptalmmode(Object value)
  {
    return value == null ? null : cmdInput.parms[27].isValidTL1Val(value.toString());
  }
  





  public void set_ainseqptdflt(Object value)
  {
    this.sendData[30] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ainseqptdflt(Object value)
  {
    return value == null ? null : cmdInput.parms[28].isValidTL1Val(value.toString());
  }
  





  public void set_ainseqptsupprslotalm(Object value)
  {
    this.sendData[31] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ainseqptsupprslotalm(Object value)
  {
    return value == null ? null : cmdInput.parms[29].isValidTL1Val(value.toString());
  }
  





  public void set_fillermgmt(Object value)
  {
    this.sendData[32] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_fillermgmt(Object value)
  {
    return value == null ? null : cmdInput.parms[30].isValidTL1Val(value.toString());
  }
  





  public void set_ainstimeout(Object value)
  {
    this.sendData[33] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ainstimeout(Object value)
  {
    // parms[31] is a TimeParam. No bounds are passed to it, so the rules for time text come only
    // from TimeParam itself.
    return value == null ? null : cmdInput.parms[31].isValidTL1Val(value.toString());
  }
  





  public void set_ainseqpttimeout(Object value)
  {
    this.sendData[34] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_ainseqpttimeout(Object value)
  {
    // parms[32] is a TimeParam as well, built the same way as ainstimeout.
    return value == null ? null : cmdInput.parms[32].isValidTL1Val(value.toString());
  }
  





  public void set_autosavesched(Object value)
  {
    this.sendData[35] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autosavesched(Object value)
  {
    return value == null ? null : cmdInput.parms[33].isValidTL1Val(value.toString());
  }
  





  public void set_fiberlossdetection(Object value)
  {
    this.sendData[36] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_fiberlossdetection(Object value)
  {
    return value == null ? null : cmdInput.parms[34].isValidTL1Val(value.toString());
  }
  





  public void set_shelfsynch(Object value)
  {
    this.sendData[37] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_shelfsynch(Object value)
  {
    return value == null ? null : cmdInput.parms[35].isValidTL1Val(value.toString());
  }
  





  public void set_majordegradethresh(Object value)
  {
    this.sendData[38] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_majordegradethresh(Object value)
  {
    // parms[36] is a DecimalParam whose bounds are given as "-Infinity" and "Infinity", the text
    // forms Double uses for the infinities, unlike the finite bounds of almho.
    return value == null ? null : cmdInput.parms[36].isValidTL1Val(value.toString());
  }
  





  public void set_minordegradethresh(Object value)
  {
    this.sendData[39] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_minordegradethresh(Object value)
  {
    // parms[37] has the same infinite bounds as majordegradethresh.
    return value == null ? null : cmdInput.parms[37].isValidTL1Val(value.toString());
  }
  





  public void set_state(Object value)
  {
    this.sendData[40] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_state(Object value)
  {
    // parms[38] is an EnumParam with seven items: NORMAL and six values ending in _RECONFIG. Its
    // second argument is "System State".
    return value == null ? null : cmdInput.parms[38].isValidTL1Val(value.toString());
  }
  





  public void set_sncpsigtype(Object value)
  {
    this.sendData[41] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_sncpsigtype(Object value)
  {
    // parms[39] is an EnumParam with items PM and TCM1 to TCM6; asncpsigtype at parms[40] has the
    // identical list.
    return value == null ? null : cmdInput.parms[39].isValidTL1Val(value.toString());
  }
  





  public void set_asncpsigtype(Object value)
  {
    this.sendData[42] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_asncpsigtype(Object value)
  {
    return value == null ? null : cmdInput.parms[40].isValidTL1Val(value.toString());
  }
  





  public void set_otnpathwtr(Object value)
  {
    this.sendData[43] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_otnpathwtr(Object value)
  {
    // parms[41] is an IntParam with bounds "0" and "12", the same as pathwtr at parms[42].
    return value == null ? null : cmdInput.parms[41].isValidTL1Val(value.toString());
  }
  





  public void set_pathwtr(Object value)
  {
    this.sendData[44] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_pathwtr(Object value)
  {
    return value == null ? null : cmdInput.parms[42].isValidTL1Val(value.toString());
  }
  





  public void set_autoroutedef(Object value)
  {
    this.sendData[45] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autoroutedef(Object value)
  {
    return value == null ? null : cmdInput.parms[43].isValidTL1Val(value.toString());
  }
  





  public void set_advEqptMgmt(Object value)
  {
    this.sendData[46] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_advEqptMgmt(Object value)
  {
    // The Param at parms[44] uses the mixed-case name advEqptMgmt, and its constant is
    // ADVEQPTMGMT_send_index, which is 46.
    return value == null ? null : cmdInput.parms[44].isValidTL1Val(value.toString());
  }
  





  public void set_alarminfo(Object value)
  {
    this.sendData[47] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_alarminfo(Object value)
  {
    // parms[45] is an EnumParam of ten items, and its third flag is true.
    return value == null ? null : cmdInput.parms[45].isValidTL1Val(value.toString());
  }
  





  public void set_AmpGainDiscrepancyThreshold(Object value)
  {
    this.sendData[48] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_AmpGainDiscrepancyThreshold(Object value)
  {
    // Despite the threshold-like name, parms[46] is a StringParam with the ".*+" pattern, not a
    // numeric Param.
    return value == null ? null : cmdInput.parms[46].isValidTL1Val(value.toString());
  }
  





  public void set_condoverride(Object value)
  {
    this.sendData[49] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_condoverride(Object value)
  {
    return value == null ? null : cmdInput.parms[47].isValidTL1Val(value.toString());
  }
  





  public void set_docautodellos(Object value)
  {
    this.sendData[50] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_docautodellos(Object value)
  {
    return value == null ? null : cmdInput.parms[48].isValidTL1Val(value.toString());
  }
  





  public void set_tcaSup(Object value)
  {
    // Writes sendData[51], which equals TCASUPPRESSION_send_index. The Param's fourth argument is
    // "TCASUPPRESSION", while the method suffix is tcaSup.
    this.sendData[51] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_tcaSup(Object value)
  {
    return value == null ? null : cmdInput.parms[49].isValidTL1Val(value.toString());
  }
  





  public void set_g8032wtrinfpscalm(Object value)
  {
    this.sendData[52] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_g8032wtrinfpscalm(Object value)
  {
    // parms[50] uses "G8032 PSC Behaviour" as its second argument; its items are STANDING and CLR.
    return value == null ? null : cmdInput.parms[50].isValidTL1Val(value.toString());
  }
  





  public void set_autoprovfac(Object value)
  {
    this.sendData[53] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autoprovfac(Object value)
  {
    return value == null ? null : cmdInput.parms[51].isValidTL1Val(value.toString());
  }
  





  public void set_eth10Gmapping(Object value)
  {
    this.sendData[54] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_eth10Gmapping(Object value)
  {
    return value == null ? null : cmdInput.parms[52].isValidTL1Val(value.toString());
  }
  





  public void set_lfaenable(Object value)
  {
    this.sendData[55] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_lfaenable(Object value)
  {
    return value == null ? null : cmdInput.parms[53].isValidTL1Val(value.toString());
  }
  





  public void set_lfaraisetime(Object value)
  {
    this.sendData[56] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_lfaraisetime(Object value)
  {
    // parms[54] is an IntParam with bounds "30" and "600"; lfacleartime at parms[55] uses the same
    // bounds.
    return value == null ? null : cmdInput.parms[54].isValidTL1Val(value.toString());
  }
  





  public void set_lfacleartime(Object value)
  {
    this.sendData[57] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_lfacleartime(Object value)
  {
    return value == null ? null : cmdInput.parms[55].isValidTL1Val(value.toString());
  }
  





  public void set_lfathreshold(Object value)
  {
    this.sendData[58] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_lfathreshold(Object value)
  {
    // parms[56] is an IntParam with bounds "2" and "10".
    return value == null ? null : cmdInput.parms[56].isValidTL1Val(value.toString());
  }
  





  public void set_gridmode(Object value)
  {
    this.sendData[59] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_gridmode(Object value)
  {
    return value == null ? null : cmdInput.parms[57].isValidTL1Val(value.toString());
  }
  





  public void set_autochcprofileresetthresh(Object value)
  {
    this.sendData[60] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autochcprofileresetthresh(Object value)
  {
    // parms[58] is a DecimalParam with bounds "0.0" and "30.0".
    return value == null ? null : cmdInput.parms[58].isValidTL1Val(value.toString());
  }
  





  public void set_autoconnval(Object value)
  {
    this.sendData[61] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_autoconnval(Object value)
  {
    return value == null ? null : cmdInput.parms[59].isValidTL1Val(value.toString());
  }
  





  public void set_todrhbendflt(Object value)
  {
    this.sendData[62] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_todrhbendflt(Object value)
  {
    return value == null ? null : cmdInput.parms[60].isValidTL1Val(value.toString());
  }
  





  public void set_todrhbprddflt(Object value)
  {
    this.sendData[63] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_todrhbprddflt(Object value)
  {
    return value == null ? null : cmdInput.parms[61].isValidTL1Val(value.toString());
  }
  





  public void set_todrtimedflt(Object value)
  {
    this.sendData[64] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_todrtimedflt(Object value)
  {
    // parms[62] is a TimeParam with no bounds passed, like todrhbprddflt at parms[61].
    return value == null ? null : cmdInput.parms[62].isValidTL1Val(value.toString());
  }
  





  public void set_todrprddflt(Object value)
  {
    this.sendData[65] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_todrprddflt(Object value)
  {
    // parms[63] is an IntParam with bounds "5" and "300".
    return value == null ? null : cmdInput.parms[63].isValidTL1Val(value.toString());
  }
  





  public void set_rvrtvdflt(Object value)
  {
    this.sendData[66] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_rvrtvdflt(Object value)
  {
    return value == null ? null : cmdInput.parms[64].isValidTL1Val(value.toString());
  }
  





  public void set_rvrttypedflt(Object value)
  {
    // Writes sendData[67], the last slot of the 68-element array from the no-argument constructor.
    this.sendData[67] = (value == null ? null : value.toString());
  }
  





  public static String validateInput_rvrttypedflt(Object value)
  {
    // parms[65] is the last Param in the input block; its items are WTR and TODR.
    return value == null ? null : cmdInput.parms[65].isValidTL1Val(value.toString());
  }
  





  /**
   * Send indexes form a chain, each one more than the one before. Inserting a constant shifts
   * every later one, and send_parm_count with it, while the set_ methods and parms lookups use
   * literal numbers that would need to move by hand to stay in step.
   */
  public static final int SHELF_send_index = 1;
  

  /**
   * Evaluates to 2, matching set_nemode's sendData[2] and validateInput_nemode's parms[0].
   */
  public static final int NEMODE_send_index = SHELF_send_index + 1;
  public static final int PATHSWCRIT_send_index = NEMODE_send_index + 1;
  
  public static final int PTHAISINSERT_send_index = PATHSWCRIT_send_index + 1;
  
  public static final int PATHSDTH_send_index = PTHAISINSERT_send_index + 1;
  
  public static final int PATHEBERTH_send_index = PATHSDTH_send_index + 1;
  
  public static final int MONITORFAN_send_index = PATHEBERTH_send_index + 1;
  
  public static final int MINCOOLING_send_index = MONITORFAN_send_index + 1;
  
  public static final int VOARESETREQD_send_index = MINCOOLING_send_index + 1;
  
  /**
   * Evaluates to 10, the slot set_autopad writes.
   */
  public static final int TARGPAD_send_index = VOARESETREQD_send_index + 1;
  
  public static final int PROVCURRENT_send_index = TARGPAD_send_index + 1;
  
  public static final int ETHGFPRFI_send_index = PROVCURRENT_send_index + 1;
  
  public static final int ETHGFPRFIUPI_send_index = ETHGFPRFI_send_index + 1;
  
  public static final int PATHPEVSTAT_send_index = ETHGFPRFIUPI_send_index + 1;
  
  public static final int LINEPEVSTAT_send_index = PATHPEVSTAT_send_index + 1;
  
  public static final int GCC0MODE_send_index = LINEPEVSTAT_send_index + 1;
  
  public static final int GCC1MODE_send_index = GCC0MODE_send_index + 1;
  
  public static final int NDPMODE_send_index = GCC1MODE_send_index + 1;
  
  public static final int LASEROFFFARENDFAIL_send_index = NDPMODE_send_index + 1;
  
  public static final int ALMHO_send_index = LASEROFFFARENDFAIL_send_index + 1;
  
  public static final int BITSMODE_send_index = ALMHO_send_index + 1;
  
  public static final int OSCMODE_send_index = BITSMODE_send_index + 1;
  
  /**
   * Evaluates to 23, which is parms position 21 plus two.
   */
  public static final int ALMCORR_send_index = OSCMODE_send_index + 1;
  
  public static final int BAYFICINAO_send_index = ALMCORR_send_index + 1;
  
  public static final int AUTOSAVESKIPDAY_send_index = BAYFICINAO_send_index + 1;
  
  public static final int AUTORTRVLOGCOL_send_index = AUTOSAVESKIPDAY_send_index + 1;
  
  public static final int CSFMCASTMAC_send_index = AUTORTRVLOGCOL_send_index + 1;
  
  public static final int AINSPM_send_index = CSFMCASTMAC_send_index + 1;
  
  public static final int AINSEQPTALMMODE_send_index = AINSPM_send_index + 1;
  
  public static final int AINSEQPTDFLT_send_index = AINSEQPTALMMODE_send_index + 1;
  
  public static final int AINSEQPTSUPPRSLOTALM_send_index = AINSEQPTDFLT_send_index + 1;
  
  public static final int FILLERMGMT_send_index = AINSEQPTSUPPRSLOTALM_send_index + 1;
  
  public static final int AINSTIMEOUT_send_index = FILLERMGMT_send_index + 1;
  
  public static final int AINSEQPTTIMEOUT_send_index = AINSTIMEOUT_send_index + 1;
  
  public static final int AUTOSAVESCHED_send_index = AINSEQPTTIMEOUT_send_index + 1;
  
  public static final int FIBERLOSSDETECTION_send_index = AUTOSAVESCHED_send_index + 1;
  
  public static final int SHELFSYNCH_send_index = FIBERLOSSDETECTION_send_index + 1;
  
  public static final int MAJORDEGRADETHRESH_send_index = SHELFSYNCH_send_index + 1;
  
  public static final int MINORDEGRADETHRESH_send_index = MAJORDEGRADETHRESH_send_index + 1;
  
  /**
   * Evaluates to 40, the slot set_state writes.
   */
  public static final int STATE_send_index = MINORDEGRADETHRESH_send_index + 1;
  
  public static final int SNCPSIGTYPE_send_index = STATE_send_index + 1;
  
  public static final int ASNCPSIGTYPE_send_index = SNCPSIGTYPE_send_index + 1;
  
  public static final int OTNPATHWTR_send_index = ASNCPSIGTYPE_send_index + 1;
  
  public static final int PATHWTR_send_index = OTNPATHWTR_send_index + 1;
  
  public static final int AUTOROUTEDEF_send_index = PATHWTR_send_index + 1;
  
  public static final int ADVEQPTMGMT_send_index = AUTOROUTEDEF_send_index + 1;
  
  public static final int ALARMINFO_send_index = ADVEQPTMGMT_send_index + 1;
  
  public static final int AMPGAINDISCREPANCYTHRESH_send_index = ALARMINFO_send_index + 1;
  
  public static final int CONDOVERRIDE_send_index = AMPGAINDISCREPANCYTHRESH_send_index + 1;
  
  public static final int DOCAUTODELLOS_send_index = CONDOVERRIDE_send_index + 1;
  
  /**
   * Evaluates to 51, the slot set_tcaSup writes.
   */
  public static final int TCASUPPRESSION_send_index = DOCAUTODELLOS_send_index + 1;
  public static final int G8032WTRINFPSCALM_send_index = TCASUPPRESSION_send_index + 1;
  public static final int AUTOPROVFAC_send_index = G8032WTRINFPSCALM_send_index + 1;
  public static final int ETH10GMAPPING_send_index = AUTOPROVFAC_send_index + 1;
  public static final int LFAENABLE_send_index = ETH10GMAPPING_send_index + 1;
  public static final int LFARAISETIME_send_index = LFAENABLE_send_index + 1;
  public static final int LFACLEARTIME_send_index = LFARAISETIME_send_index + 1;
  public static final int LFATHRESHOLD_send_index = LFACLEARTIME_send_index + 1;
  public static final int GRIDMODE_send_index = LFATHRESHOLD_send_index + 1;
  public static final int AUTOCHCPROFILERESETTHRESH_send_index = GRIDMODE_send_index + 1;
  public static final int AUTOCONNVAL_send_index = AUTOCHCPROFILERESETTHRESH_send_index + 1;
  public static final int TODRHBENDFLT_send_index = AUTOCONNVAL_send_index + 1;
  public static final int TODRHBPRDDFLT_send_index = TODRHBENDFLT_send_index + 1;
  public static final int TODRTIMEDFLT_send_index = TODRHBPRDDFLT_send_index + 1;
  public static final int TODRPRDDFLT_send_index = TODRTIMEDFLT_send_index + 1;
  public static final int RVRTVDFLT_send_index = TODRPRDDFLT_send_index + 1;
  
  /**
   * Evaluates to 67, which is parms position 65 plus two.
   */
  public static final int RVRTTYPEDFLT_send_index = RVRTVDFLT_send_index + 1;
  
  /**
   * Evaluates to 68 and sizes the no-argument constructor's array to positions 0 through 67. No
   * set_ method here writes position 0, and position 1 is SHELF_send_index.
   */
  public static final int send_parm_count = RVRTTYPEDFLT_send_index + 1;
  /**
   * Zero, consistent with the empty ParamBlock array given to cmdResp.
   */
  public static final int resp_parm_count = 0;
  
  public ED_SYS(String[] sendParms)
  {
    // The set_ methods write sendData positions 2 through 67, so values are indexed the same way
    // as the array built by the other constructor.
    super(sendParms, 0, 100);
  }
  
  public ED_SYS()
  {
    // Starts with 68 null values, one for each position 0 through 67, so a fresh instance has
    // nothing set until a setter runs.
    super(new String[send_parm_count], 0, 100);
  }
  
  /**
   * Builds the shared descriptors once, when the class loads: input first, then response, then
   * emptyInstance. The instance is therefore constructed only after both descriptors are assigned.
   */
  static
  {
    // One SHELF AID in the staging block, then a null entry and a single ParamBlock. Each Param
    // gets a type tag, two names, a TL1 keyword, five booleans, its parms position (0 to 65),
    // null, then type-specific data: bounds for IntParam and DecimalParam, bounds plus pattern for
    // StringParam, a TL1enum for EnumParam, nothing for TimeParam. The trailing 66 equals the
    // Param count. A new parameter takes the next position here, a constant before
    // send_parm_count, and set_/validateInput_ methods using position plus two and position.
    cmdInput = new CommandInput(new StagingBlock(new AidDef[] { new AidDef("SHELF", new AidGroup[] {new AidGroup(true, "SHELF", "SHELF", new Aid[] {AidDefinitions.get_SHELF_Aid() }) }) }), new ParamBlock[] {
    





      null, 
      new ParamBlock(new Param[] {new EnumParam("ENUM", "nemode", "nemode", "NEMODE", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH"), new TL1enumItem("SDHJ", "SDHJ"), new TL1enumItem("UNKNOWN", "UNKNOWN") })), 
      new EnumParam("ENUM", "pathswcrit", "pathswcrit", "PATHSWCRIT", false, false, true, false, false, 1, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("TIM", "TIM"), new TL1enumItem("PLM", "PLM"), new TL1enumItem("UNEQ", "UNEQ"), new TL1enumItem("SD", "SD"), new TL1enumItem("EBER", "EBER"), new TL1enumItem("AIS", "AIS"), new TL1enumItem("LOP", "LOP"), new TL1enumItem("ODUSD", "ODUSD") })), 
      new EnumParam("ENUM", "pthaisinsert", "pthaisinsert", "PTHAISINSERT", false, false, true, false, false, 2, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("AIS", "AIS"), new TL1enumItem("LOP", "LOP"), new TL1enumItem("TIM", "TIM"), new TL1enumItem("PLM", "PLM"), new TL1enumItem("UNEQ", "UNEQ"), new TL1enumItem("LOM", "LOM") })), 
      new IntParam("INT", "pathsdth", "pathsdth", "PATHSDTH", false, false, false, false, false, 3, null, "5", "9"), 
      new IntParam("INT", "patheberth", "patheberth", "PATHEBERTH", false, false, false, false, false, 4, null, "3", "5"), 
      new EnumParam("ENUM", "monitorfan", "monitorfan", "MONITORFAN", false, false, false, false, false, 5, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new EnumParam("ENUM", "mincooling", "mincooling", "MINCOOLING", false, false, false, false, false, 6, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("LOWFLOW", "LOWFLOW"), new TL1enumItem("HIGHFLOW", "HIGHFLOW") })), 
      new EnumParam("ENUM", "voaresetreqd", "voaresetreqd", "VOARESETREQD", false, false, false, false, false, 7, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("FALSE", "FALSE"), new TL1enumItem("TRUE", "TRUE") })), 
      new StringParam("STRING", "autopad", "autopad", "TARGPAD", false, false, false, false, false, 8, null, "-2147483648", "2147483647", ".*+"), 
      new EnumParam("ENUM", "provcurrentinfo", "provcurrentinfo", "PROVCURRENT", false, false, false, false, false, 9, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("4", "4"), new TL1enumItem("5", "5"), new TL1enumItem("7", "7"), new TL1enumItem("10", "10"), new TL1enumItem("15", "15"), new TL1enumItem("18", "18"), new TL1enumItem("20", "20"), new TL1enumItem("30", "30"), new TL1enumItem("40", "40"), new TL1enumItem("50", "50"), new TL1enumItem("60", "60"), new TL1enumItem("80", "80"), new TL1enumItem("100", "100"), new TL1enumItem("120", "120"), new TL1enumItem("150", "150"), new TL1enumItem("180", "180"), new TL1enumItem("3x40", "3x40"), new TL1enumItem("3x50", "3x50"), new TL1enumItem("3x60", "3x60"), new TL1enumItem("2x40", "2x40"), new TL1enumItem("2x50", "2x50"), new TL1enumItem("2x60", "2x60"), new TL1enumItem("2x80", "2x80"), new TL1enumItem("2x100", "2x100"), new TL1enumItem("4x40", "4x40"), new TL1enumItem("4x50", "4x50"), new TL1enumItem("4x60", "4x60"), new TL1enumItem("1X5_1X5", "1X5_1X5"), new TL1enumItem("1X5_2X5", "1X5_2X5"), new TL1enumItem("1X5_3X5", "1X5_3X5"), new TL1enumItem("2X5_2X5", "2X5_2X5") })), 
      new EnumParam("ENUM", "ethgfprfi", "ethgfprfi", "ETHGFPRFI", false, false, false, false, false, 10, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED"), new TL1enumItem("CMFCSF", "CMFCSF"), new TL1enumItem("USERDEF", "USERDEF") })), 
      new IntParam("INT", "ethgfprfiupi", "ethgfprfiupi", "ETHGFPRFIUPI", false, false, false, false, false, 11, null, "3", "255"), 
      new EnumParam("ENUM", "pathpevstat", "pathpevstat", "PATHPEVSTAT", false, false, true, false, false, 12, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("MAN", "MAN"), new TL1enumItem("AUTO", "AUTO"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new EnumParam("ENUM", "linepevstat", "linepevstat", "LINEPEVSTAT", false, false, true, false, false, 13, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("MAN", "MAN"), new TL1enumItem("AUTO", "AUTO"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new EnumParam("ENUM", "Auto GCC0 Provisioning", "gcc0mode", "GCC0MODE", false, false, false, false, false, 14, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("DISABLED", "DISABLED"), new TL1enumItem("OSPF", "OSPF"), new TL1enumItem("IISIS", "IISIS") })), 
      new EnumParam("ENUM", "Auto GCC1 Provisioning", "gcc1mode", "GCC1MODE", false, false, false, false, false, 15, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("DISABLED", "DISABLED"), new TL1enumItem("OSPF", "OSPF"), new TL1enumItem("IISIS", "IISIS") })), 
      new EnumParam("ENUM", "Auto NDP Provisioning", "ndpmode", "NDPMODE", false, false, false, false, false, 16, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("OFF", "OFF"), new TL1enumItem("ON", "ON") })), 
      new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false, false, 17, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new DecimalParam("DECIMAL", "almho", "almho", "ALMHO", false, false, false, false, false, 18, null, "0.0", "2.5", null), 
      new EnumParam("ENUM", "bitsmode", "bitsmode", "BITSMODE", false, false, false, false, false, 19, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH"), new TL1enumItem("SDHJ", "SDHJ"), new TL1enumItem("UNKNOWN", "UNKNOWN") })), 
      new EnumParam("ENUM", "oscmode", "oscmode", "OSCMODE", false, false, false, false, false, 20, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("OSPF", "OSPF"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new EnumParam("ENUM", "ALMCORR", "ALMCORR", "ALMCORR", false, false, false, false, false, 21, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("OFF", "OFF"), new TL1enumItem("ON", "ON") })), 
      new EnumParam("ENUM", "bayficinao", "bayficinao", "BAYFICINAO", false, false, false, false, false, 22, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("TRUE", "TRUE"), new TL1enumItem("FALSE", "FALSE") })), 
      new EnumParam("ENUM", "autosaveskipday", "autosaveskipday", "AUTOSAVESKIPDAY", false, false, false, false, false, 23, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("TRUE", "TRUE"), new TL1enumItem("FALSE", "FALSE") })), 
      new EnumParam("ENUM", "autortrvlogcol", "autortrvlogcol", "AUTORTRVLOGCOL", false, false, false, false, false, 24, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("TRUE", "TRUE"), new TL1enumItem("FALSE", "FALSE") })), 
      new StringParam("STRING", "csfmcastmac", "csfmcastmac", "CSFMCASTMAC", false, false, false, false, false, 25, null, "-2147483648", "2147483647", ".*+"), 
      new EnumParam("ENUM", "ainspm", "ainspm", "AINSPM", false, false, false, false, false, 26, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") })), 
      new EnumParam("ENUM", "ainseqptalmmode", "ainseqptalmmode", "AINSEQPTALMMODE", false, false, false, false, false, 27, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("TRAFFICIMP", "TRAFFICIMP"), new TL1enumItem("ALL", "ALL") })), 
      new EnumParam("ENUM", "ainseqptdflt", "ainseqptdflt", "AINSEQPTDFLT", false, false, false, false, false, 28, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") })), 
      new EnumParam("ENUM", "ainseqptsupprslotalm", "ainseqptsupprslotalm", "AINSEQPTSUPPRSLOTALM", false, false, false, false, false, 29, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") })), 
      new EnumParam("ENUM", "fillermgmt", "fillermgmt", "FILLERMGMT", false, false, false, false, false, 30, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new TimeParam("TIME", "ainstimeout", "ainstimeout", "AINSTIMEOUT", false, false, false, false, false, 31, null), 
      new TimeParam("TIME", "ainseqpttimeout", "ainseqpttimeout", "AINSEQPTTIMEOUT", false, false, false, false, false, 32, null), 
      new TimeParam("TIME", "autosavesched", "autosavesched", "AUTOSAVESCHED", false, false, false, false, false, 33, null), 
      new EnumParam("ENUM", "fiberlossdetection", "fiberlossdetection", "FIBERLOSSDETECTION", false, false, false, false, false, 34, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("DISABLED", "DISABLED"), new TL1enumItem("ENABLED", "ENABLED") })), 
      new EnumParam("ENUM", "shelfsynch", "shelfsynch", "SHELFSYNCH", false, false, false, false, false, 35, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })), 
      new DecimalParam("DECIMAL", "majordegradethresh", "majordegradethresh", "MAJORDEGRADETHRESH", false, false, false, false, false, 36, null, "-Infinity", "Infinity", null), 
      new DecimalParam("DECIMAL", "minordegradethresh", "minordegradethresh", "MINORDEGRADETHRESH", false, false, false, false, false, 37, null, "-Infinity", "Infinity", null), 
      new EnumParam("ENUM", "System State", "state", "STATE", false, false, false, false, false, 38, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("NORMAL", "NORMAL"), new TL1enumItem("MRO_RECONFIG", "MRO_RECONFIG"), new TL1enumItem("MANUAL_RECONFIG", "MANUAL_RECONFIG"), new TL1enumItem("TIDCPRI_RECONFIG", "TIDCPRI_RECONFIG"), new TL1enumItem("DOSC2_RECONFIG", "DOSC2_RECONFIG"), new TL1enumItem("SHELFID_RECONFIG", "SHELFID_RECONFIG"), new TL1enumItem("OTS_RECONFIG", "OTS_RECONFIG") })), 
      new EnumParam("ENUM", "sncpsigtype", "sncpsigtype", "SNCPSIGTYPE", false, false, false, false, false, 39, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("PM", "PM"), new TL1enumItem("TCM1", "TCM1"), new TL1enumItem("TCM2", "TCM2"), new TL1enumItem("TCM3", "TCM3"), new TL1enumItem("TCM4", "TCM4"), new TL1enumItem("TCM5", "TCM5"), new TL1enumItem("TCM6", "TCM6") })), 
      new EnumParam("ENUM", "asncpsigtype", "asncpsigtype", "ASNCPSIGTYPE", false, false, false, false, false, 40, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("PM", "PM"), new TL1enumItem("TCM1", "TCM1"), new TL1enumItem("TCM2", "TCM2"), new TL1enumItem("TCM3", "TCM3"), new TL1enumItem("TCM4", "TCM4"), new TL1enumItem("TCM5", "TCM5"), new TL1enumItem("TCM6", "TCM6") })), 
      new IntParam("INT", "otnpathwtr", "otnpathwtr", "OTNPATHWTR", false, false, false, false, false, 41, null, "0", "12"), 
      new IntParam("INT", "pathwtr", "pathwtr", "PATHWTR", false, false, false, false, false, 42, null, "0", "12"), 
      new EnumParam("ENUM", "autoroutedef", "autoroutedef", "AUTOROUTEDEF", false, false, false, false, false, 43, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("DISABLE", "DISABLE"), new TL1enumItem("ENABLE", "ENABLE") })), 
      new EnumParam("ENUM", "advEqptMgmt", "advEqptMgmt", "ADVEQPTMGMT", false, false, false, false, false, 44, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") })), 
      new EnumParam("ENUM", "alarminfo", "alarminfo", "ALARMINFO", false, false, true, false, false, 45, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("DSBL", "DSBL"), new TL1enumItem("CRDTYP", "CRDTYP"), new TL1enumItem("WVLNGTH", "WVLNGTH"), new TL1enumItem("FIC", "FIC"), new TL1enumItem("SBNTNM", "SBNTNM"), new TL1enumItem("PHYSSHLF", "PHYSSHLF"), new TL1enumItem("BYNMBR", "BYNMBR"), new TL1enumItem("LABEL", "LABEL"), new TL1enumItem("CLFI", "CLFI"), new TL1enumItem("NM", "NM") })), 
      new StringParam("STRING", "AmpGainDiscrepancyThreshold", "AmpGainDiscrepancyThreshold", "AMPGAINDISCREPANCYTHRESH", false, false, false, false, false, 46, null, "-2147483648", "2147483647", ".*+"), 
      new EnumParam("ENUM", "condoverride", "condoverride", "CONDOVERRIDE", false, false, false, false, false, 47, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("OFF", "OFF"), new TL1enumItem("SC", "SC"), new TL1enumItem("PROFILE", "PROFILE") })), 
      new EnumParam("ENUM", "docautodellos", "docautodellos", "DOCAUTODELLOS", false, false, false, false, false, 48, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })), 
      new EnumParam("ENUM", "tcaSup", "tcaSup", "TCASUPPRESSION", false, false, false, false, false, 49, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })), 
      new EnumParam("ENUM", "G8032 PSC Behaviour", "g8032wtrinfpscalm", "G8032WTRINFPSCALM", false, false, false, false, false, 50, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("STANDING", "STANDING"), new TL1enumItem("CLR", "CLR") })), 
      new EnumParam("ENUM", "autoprovfac", "autoprovfac", "AUTOPROVFAC", false, false, false, false, false, 51, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("OFF", "OFF"), new TL1enumItem("ON", "ON") })), 
      new EnumParam("ENUM", "eth10Gmapping", "eth10Gmapping", "ETH10GMAPPING", false, false, false, false, false, 52, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("GFPSTD", "GFPSTD"), new TL1enumItem("GFPMACOSTR", "GFPMACOSTR"), new TL1enumItem("PROP237", "PROP237") })), 
      new EnumParam("ENUM", "lfaenable", "lfaenable", "LFAENABLE", false, false, false, false, false, 53, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })), 
      new IntParam("INT", "lfaraisetime", "lfaraisetime", "LFARAISETIME", false, false, false, false, false, 54, null, "30", "600"), 
      new IntParam("INT", "lfacleartime", "lfacleartime", "LFACLEARTIME", false, false, false, false, false, 55, null, "30", "600"), 
      new IntParam("INT", "lfathreshold", "lfathreshold", "LFATHRESHOLD", false, false, false, false, false, 56, null, "2", "10"), 
      new EnumParam("ENUM", "gridmode", "gridmode", "GRIDMODE", false, false, false, false, false, 57, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("FIXEDGRID", "FIXEDGRID"), new TL1enumItem("FLEXIBLEGRID", "FLEXIBLEGRID") })), 
      new DecimalParam("DECIMAL", "autochcprofileresetthresh", "autochcprofileresetthresh", "AUTOCHCPROFILERESETTHRESH", false, false, false, false, false, 58, null, "0.0", "30.0", null), 
      new EnumParam("ENUM", "autoconnval", "autoconnval", "AUTOCONNVAL", false, false, false, false, false, 59, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("OFF", "OFF"), new TL1enumItem("ON", "ON") })), 
      new EnumParam("ENUM", "todrhbendflt", "todrhbendflt", "TODRHBENDFLT", false, false, false, false, false, 60, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })), 
      new TimeParam("TIME", "todrhbprddflt", "todrhbprddflt", "TODRHBPRDDFLT", false, false, false, false, false, 61, null), 
      new TimeParam("TIME", "todrtimedflt", "todrtimedflt", "TODRTIMEDFLT", false, false, false, false, false, 62, null), 
      new IntParam("INT", "todrprddflt", "todrprddflt", "TODRPRDDFLT", false, false, false, false, false, 63, null, "5", "300"), 
      new EnumParam("ENUM", "rvrtvdflt", "rvrtvdflt", "RVRTVDFLT", false, false, false, false, false, 64, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })), 
      new EnumParam("ENUM", "rvrttypedflt", "rvrttypedflt", "RVRTTYPEDFLT", false, false, false, false, false, 65, null, new TL1enum(new TL1enumItem[] {new TL1enumItem("WTR", "WTR"), new TL1enumItem("TODR", "TODR") }))

    }) }, 66);
    


    // Empty response: no blocks, and 0 as the second argument.
    cmdResp = new CommandResponse(new ParamBlock[0], 0);
    
    // Built through the no-argument constructor, so its 68 send values all start as null.
    emptyInstance = new ED_SYS();
  }
  
  public String getCommandName()
  {
    // The command text, the same for every instance.
    return "ED-SYS";
  }
  
  public int getColumnCount()
  {
    // Always 0, matching a response that declares no blocks.
    int i = 0;
    return i;
  }
  
  public craft.base.fwk.tl1.PayloadLineInterface createPayloadLineContainer()
  {
    // Each call creates a new GenericPayloadLine tied to this instance.
    return new GenericPayloadLine(this);
  }
}
