/*
 * Defines the ED-FFP-OC12 command. A static initializer builds one input definition, shared by all
 * instances, holding the OC12 AID choices and seven enumerated settings, plus a response
 * definition with no parameters. Values reach the inherited sendData array in two ways: the set_
 * methods write a value's string at a fixed send index, and setSendHmiAttrValue first maps a
 * displayed value to its TL1 form through the parameter's enumeration. The validate and isValid
 * methods find the Param by send index and hand the checking to it, turning HMI text into TL1
 * first where needed.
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

public class ED_FFP_OC12 extends TL1_Message_Def {
  
  /**
   * Shared by every instance and by the static helpers. It is assigned in the static block, so it
   * is null only until class initialization finishes.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  /**
   * Built last in the static block, after cmdInput and cmdResp are assigned, and handed out by
   * getEmptyMessage.
   */
  public static TL1_Message_Def emptyInstance;
  /**
   * Send indexes are positions in sendData. The set_ methods write at these positions, and index 0
   * has no named constant in this class.
   */
  public static final int OC12_send_index = 1;
  public static final int aid_1_send_index = 2;
  public static final int PSDIRN_send_index = 3;
  public static final int WR_send_index = 4;
  public static final int RVRTV_send_index = 5;
  public static final int TDG_send_index = 6;
  public static final int TRG_send_index = 7;
  public static final int RVG_send_index = 8;
  public static final int RD_send_index = 9;

  /**
   * Sizes the sendData array made by the no-argument constructor, giving indexes 0 to 9, so
   * RD_send_index (9) is the last slot.
   */
  public static final int send_parm_count = 10;
  /**
   * The response carries no parameters, which matches the empty cmdResp and the zero returned by
   * getColumnCount.
   */
  public static final int resp_parm_count = 0;

  static {
    // The staging block lists two AidDefs with the same name and identical group lists. The first
    // ParamBlock is null and the second holds seven parameters numbered 0 to 6, and the trailing 7
    // matches that count. Every enumeration here uses the same text for its HMI and TL1 values.
    cmdInput = new CommandInput(
    new StagingBlock(
    new AidDef[] {
      new AidDef("OC12", new AidGroup[] {
      AidDefinitions.get_OC12_AidGroup(),
      new AidGroup(true,"SMUXOC12.2","SMUX OC12 Facility (6500 2-Slot)",
         new Aid[] { AidDefinitions.get_SMUXOC12_2_Aid() }),
      new AidGroup(true,"SMUXOC12.7","SMUX OC12 Facility (6500 7-Slot)",
         new Aid[] { AidDefinitions.get_SMUXOC12_7_Aid() }),
      AidDefinitions.get_SMUXOC12_AidGroup(),
      AidDefinitions.get_MROOC12_AidGroup() 
      }),
      new AidDef("OC12", new AidGroup[] {
      AidDefinitions.get_OC12_AidGroup(),
      new AidGroup(true,"SMUXOC12.2","SMUX OC12 Facility (6500 2-Slot)",
         new Aid[] { AidDefinitions.get_SMUXOC12_2_Aid() }),
      new AidGroup(true,"SMUXOC12.7","SMUX OC12 Facility (6500 7-Slot)",
         new Aid[] { AidDefinitions.get_SMUXOC12_7_Aid() }),
      AidDefinitions.get_SMUXOC12_AidGroup(),
      AidDefinitions.get_MROOC12_AidGroup() 
      })
    }), 
  new ParamBlock[] {
    null
  ,
    new ParamBlock(
    new Param[] {
      new EnumParam("ENUM","psdirn","psdirn","PSDIRN",false,false,
            false,
            false,
            false,0,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("UNI","UNI"),
      new TL1enumItem("BI","BI")
    })
    )
    ,
      new EnumParam("ENUM","wr","wr","WR",false,false,
            false,
            false,
            false,1,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("0-MIN","0-MIN"),
      new TL1enumItem("1-MIN","1-MIN"),
      new TL1enumItem("2-MIN","2-MIN"),
      new TL1enumItem("3-MIN","3-MIN"),
      new TL1enumItem("4-MIN","4-MIN"),
      new TL1enumItem("5-MIN","5-MIN"),
      new TL1enumItem("6-MIN","6-MIN"),
      new TL1enumItem("7-MIN","7-MIN"),
      new TL1enumItem("8-MIN","8-MIN"),
      new TL1enumItem("9-MIN","9-MIN"),
      new TL1enumItem("10-MIN","10-MIN"),
      new TL1enumItem("11-MIN","11-MIN"),
      new TL1enumItem("12-MIN","12-MIN"),
      new TL1enumItem("15-MIN","15-MIN"),
      new TL1enumItem("30-MIN","30-MIN"),
      new TL1enumItem("45-MIN","45-MIN"),
      new TL1enumItem("60-MIN","60-MIN"),
      new TL1enumItem("INFINITE","INFINITE"),
      new TL1enumItem("30-SEC","30-SEC")
    })
    )
    ,
      new EnumParam("BOOLEAN","rvrtv","rvrtv","RVRTV",false,false,
            false,
            false,
            false,2,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("Y","Y"),
      new TL1enumItem("N","N")
    })
    )
    ,
      new EnumParam("ENUM","tdg","tdg","TDG",false,false,
            false,
            false,
            false,3,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("0-MSEC","0-MSEC"),
      new TL1enumItem("50-MSEC","50-MSEC"),
      new TL1enumItem("100-MSEC","100-MSEC"),
      new TL1enumItem("500-MSEC","500-MSEC"),
      new TL1enumItem("1-SEC","1-SEC"),
      new TL1enumItem("2-SEC","2-SEC"),
      new TL1enumItem("3-SEC","3-SEC"),
      new TL1enumItem("4-SEC","4-SEC"),
      new TL1enumItem("5-SEC","5-SEC")
    })
    )
    ,
      new EnumParam("ENUM","trg","trg","TRG",false,false,
            false,
            false,
            false,4,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("50-MSEC","50-MSEC"),
      new TL1enumItem("100-MSEC","100-MSEC"),
      new TL1enumItem("500-MSEC","500-MSEC"),
      new TL1enumItem("1-SEC","1-SEC"),
      new TL1enumItem("2-SEC","2-SEC"),
      new TL1enumItem("3-SEC","3-SEC"),
      new TL1enumItem("4-SEC","4-SEC"),
      new TL1enumItem("5-SEC","5-SEC")
    })
    )
    ,
      new EnumParam("ENUM","rvg","rvg","RVG",false,false,
            false,
            false,
            false,5,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("500-MSEC","500-MSEC"),
      new TL1enumItem("1-SEC","1-SEC")
    })
    )
    ,
      new EnumParam("ENUM","rd","rd","RD",false,false,
            false,
            false,
            false,6,
    null,
    new TL1enum( 
    new TL1enumItem[] {
      new TL1enumItem("ON","ON"),
      new TL1enumItem("OFF","OFF")
    })
    )

    })
    }, 7
  );

  // An empty block array, so response-side lookups have no parameters to describe.
  cmdResp = new CommandResponse( 
    new ParamBlock[] {
      
    }, resp_parm_count);

	// Created only after both definitions above exist.
	emptyInstance = new ED_FFP_OC12();
  }

  public  TL1_Message_Def getEmptyMessage( ){
    return emptyInstance;
  }
  
  /**
   * Fixed security level for this command, whatever the parameter values are.
   */
  public int getRequiredSecurityLevel() {
	return 3;	  
  }
  
  public  ParamBlock[] getResponseBlocks(){return cmdResp.getBlocks();}

  public  ParamBlock[] getInputBlocks(){return cmdInput.getBlocks();}

  public  String[] getParmNames(){return cmdInput.getParmNames();}

  public CommandResponse getCommandResponse() {
    return cmdResp;
  }
  
  public CommandInput getCommandInput() {
  	return cmdInput;
  }
  
  /**
   * Turns a send index into a position in cmdInput.parms by subtracting the offset reported by
   * cmdInput. getInAttrIndex adds the same offset, so the two methods undo each other.
   */
  private static Param tl1SendIndexToParam(int parmTL1SendIndex){
    return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
  }
  
  /**
   * Response indexes are used as they are, with no offset.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex){
    return cmdResp.parms[parmTL1RespIndex];
  }
  
  public static String getRespHmiName(int parmTL1RespIndex){
    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }
  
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
   * Adds the offset back so that the result is a send index, usable with the set methods and with
   * tl1SendIndexToParam.
   */
  public static int getInAttrIndex(String attributeName){
    return (cmdInput.getIndexFor(attributeName)+ cmdInput.getParmIndexOffset());
  }
  
  public static int getRespAttrIndex(String attributeName){
    return cmdResp.getIndexFor(attributeName);
  }
  
  /**
   * True for EnumParam or BooleanParam. The lookup is repeated for the second test.
   */
  public static boolean isEnumeratedAttr(int parmTL1RespIndex){
    return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) ||
      (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
  }
  
  /**
   * Returns null for any other Param type, and callers read null as "no value mapping". rvrtv is
   * declared with type "BOOLEAN" but is built as an EnumParam, so it takes the first branch.
   */
  private static TL1enum getTL1enum(Param parm){
    TL1enum e = null;
    if (parm instanceof EnumParam) {
      e = ((EnumParam)parm).enumerate;
    }
    else if (parm instanceof BooleanParam) {
      e = ((BooleanParam)parm).enumerate;
    }
    return e;
  }
  
  /**
   * Reads the raw value through the inherited getTL1AttrValue. A null value comes back unchanged,
   * and only enumerated parameters get translated.
   */
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex){
    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    if (hmiVal != null &&
        isEnumeratedAttr(parmTL1RespIndex)){
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }
  
  /**
   * Throws IllegalArgumentException with the index as its message when the parameter is not
   * enumerated, while tl1ValToHmi passes such values through.
   */
  public static String[] getAllHmiValues(int parmTL1RespIndex){
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }
  
  /**
   * Decides by whether an enumeration exists, not by isEnumeratedAttr, and throws with the index
   * as its message when there is none.
   */
  public static String[] getAllInHmiValues(int parmTL1SendIndex){
    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
    if (e != null) {      
      return e.getAllHmiValues();
    }
    else{
    	throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }
  }
  
  /**
   * Values of parameters that are not enumerated come back unchanged.
   */
  public static String tl1ValToHmi(int parmTL1RespIndex,
                                   String tl1Value) {
    String hmiVal = tl1Value;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      hmiVal = e.getHmiValue(hmiVal);
    }
    return hmiVal;
  }
  
  /**
   * The reverse mapping, from HMI text to TL1 text, for response parameters.
   */
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue){
    String tl1Val = hmiValue;
    if (isEnumeratedAttr(parmTL1RespIndex)) {
      TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
      tl1Val = e.getTL1Value(tl1Val);
    }
    return tl1Val;
  }
  
  /**
   * Non-enum parameters pass the value through. For the enums in this file the HMI and TL1 texts
   * are identical, so, for example, "5-MIN" for WR (send index 4) comes back as "5-MIN".
   */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue){
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    TL1enum e = getTL1enum(p);
    if (e!=null){
      tl1Value = e.getTL1Value(hmiValue);
    }
    return tl1Value;
  }
  
  /**
   * Passes the send index and the raw value to the Param, which decides whether
   * TL1ParmValidationException is thrown.
   */
  public void validateTL1Val(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException{
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }
  
  /**
   * Converts first, so HMI text is checked in its TL1 form.
   */
  public void validateHmiVal(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,attrValue) );
  }
  
  /**
   * Returns the Param's String result without interpreting it.
   */
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue){
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(attrValue);
  }
  
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue){
    Param p = tl1SendIndexToParam(parmTL1SendIndex);
    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
  }
  
  /**
   * Converts to TL1 form and then stores the value through the inherited setSendTL1AttrValue.
   */
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
    setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
  }
  
	/**
	 * Stores the value's toString at send index 3, and null clears the slot. No check is done
	 * here; validateInput_psdirn is the separate check.
	 */
	public void set_psdirn(Object value){	sendData[PSDIRN_send_index] = value == null ? null : value.toString();	}
	
	/**
	 * A null value returns null without any check. Otherwise it reads parms[0] directly, the
	 * position given to psdirn in the static block, instead of going through the send-index
	 * offset.
	 */
	public static String validateInput_psdirn(Object value){
	  return (value==null) ? null: cmdInput.parms[0].isValidTL1Val(value.toString());
	}
	
	/**
	 * Same pattern as set_psdirn, writing at send index 4.
	 */
	public void set_wr(Object value){	sendData[WR_send_index] = value == null ? null : value.toString();	}
	
	/**
	 * parms[1] is the position given to wr in the static block.
	 */
	public static String validateInput_wr(Object value){
	  return (value==null) ? null: cmdInput.parms[1].isValidTL1Val(value.toString());
	}
	
	/**
	 * rvrtv accepts the enumerated texts Y and N, stored at send index 5.
	 */
	public void set_rvrtv(Object value){	sendData[RVRTV_send_index] = value == null ? null : value.toString();	}
	
	public static String validateInput_rvrtv(Object value){
	  return (value==null) ? null: cmdInput.parms[2].isValidTL1Val(value.toString());
	}
	
	public void set_tdg(Object value){	sendData[TDG_send_index] = value == null ? null : value.toString();	}
	
	public static String validateInput_tdg(Object value){
	  return (value==null) ? null: cmdInput.parms[3].isValidTL1Val(value.toString());
	}
	
	public void set_trg(Object value){	sendData[TRG_send_index] = value == null ? null : value.toString();	}
	
	public static String validateInput_trg(Object value){
	  return (value==null) ? null: cmdInput.parms[4].isValidTL1Val(value.toString());
	}
	
	public void set_rvg(Object value){	sendData[RVG_send_index] = value == null ? null : value.toString();	}
	
	public static String validateInput_rvg(Object value){
	  return (value==null) ? null: cmdInput.parms[5].isValidTL1Val(value.toString());
	}
	
	public void set_rd(Object value){	sendData[RD_send_index] = value == null ? null : value.toString();	}
	
	/**
	 * parms[6] is the position given to rd, the last of the seven parameters.
	 */
	public static String validateInput_rd(Object value){
	  return (value==null) ? null: cmdInput.parms[6].isValidTL1Val(value.toString());
	}
	

  /**
   * Zero columns, in line with the response having no parameters.
   */
  public  int getColumnCount() { return 0; }
  
  /**
   * Each call returns a new GenericPayloadLine bound to this message.
   */
  public PayloadLineInterface createPayloadLineContainer(){
	  return new GenericPayloadLine(this);
  }




  /**
   * Uses the caller's array as send data, so its length should allow indexes up to RD_send_index
   * (9).
   */
  public ED_FFP_OC12( String[] sendParms) {super(sendParms, resp_parm_count, 100);}
  /**
   * Allocates an empty 10-slot send array for the superclass.
   */
  public ED_FFP_OC12() {
    super(new String[send_parm_count], resp_parm_count, 100);
  }
  /**
   * The TL1 command name uses hyphens, while the class name uses underscores.
   */
  public String getCommandName(){return "ED-FFP-OC12";}

}
