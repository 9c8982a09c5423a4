/*
 * Defines the ENT-FFP-OTM2 command. A static initializer builds one shared input layout, with two
 * line AID definitions and seven enumerated staging parameters, and an empty response layout.
 * Every instance reads both layouts through the inherited message-definition methods. Callers
 * address inputs by send index, which becomes a position in cmdInput.parms by subtracting the
 * input offset, and address responses by plain position. Values pass between HMI text and TL1 text
 * through each parameter's TL1enum, are checked by the parameter, and are stored in the inherited
 * sendData array.
 */
package craft.base.fwk.tl1.cmds;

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

public class ENT_FFP_OTM2 extends TL1_Message_Def{

	  /**
	   * Shared by every instance; built once in the static block below and read by all index
	   * lookups, validators and block getters.
	   */
	  static public CommandInput cmdInput=null;
	  /**
	   * Holds no parameter blocks and a count of 0, matching resp_parm_count, so this command
	   * declares nothing to read from a response.
	   */
	  static public CommandResponse cmdResp=null;
	  /**
	   * Created at the end of the static block, after both layouts exist, and handed out by
	   * getEmptyMessage.
	   */
	  static public TL1_Message_Def emptyInstance;
	  
	  public TL1_Message_Def getEmptyMessage() {return emptyInstance;}
	  
	  public int getRequiredSecurityLevel() {return 3;}
	  
	  /**
	   * The block and name getters delegate to the shared static layouts, so every instance
	   * reports the same blocks.
	   */
	  public ParamBlock [] getResponseBlocks() {return cmdResp.getBlocks();}
	  public ParamBlock [] getInputBlocks() {return cmdInput.getBlocks();}
	  public String [] getParmNames() {return cmdInput.getParmNames();}
	  public CommandResponse getCommandResponse() {return cmdResp;}
	  public CommandInput getCommandInput() {return cmdInput;}
	  
	  static {
		  // The staging block lists two AID definitions, both named OTM2LineAid with the same two
		  // AID groups, alongside the two AID send slots declared below. The parameter block array
		  // starts with a null entry. The seven staging parameters sit in the second block,
		  // numbered 0 to 6 by their last integer argument, in the same order as send indices 3 to
		  // 9 and the set_ and validateInput_ pairs. RVRTV is typed BOOLEAN yet built as an
		  // EnumParam with Y and N, so the enum lookups below handle it like the others.
		  cmdInput =
			  new CommandInput(
				  new StagingBlock(
					  new AidDef [] {
						  new AidDef(  "OTM2LineAid",
						  			   new AidGroup [] {  AidDefinitions.get_OTM2LineAid_AidGroup(),  AidDefinitions.get_MROOTM2_AidGroup(),  }),
						  new AidDef(  "OTM2LineAid",
						  			   new AidGroup [] {  AidDefinitions.get_OTM2LineAid_AidGroup(),  AidDefinitions.get_MROOTM2_AidGroup(),  }), 		  
				  }),
				  new ParamBlock [] {
					  
					  //staging block parameters
					  null, 
					  new ParamBlock (
						  		new Param [] {						  			
									  
									new EnumParam ("ENUM",   "psdirn","psdirn","PSDIRN",false,false,false,false,false,0,null,
													new TL1enum(
													new TL1enumItem [] {new TL1enumItem("UNI","UNI"), new TL1enumItem("BI","BI")}
													)
												),
									new EnumParam ("ENUM",   "ps","ps","PS",false,false,false,false,false,1,null,
													new TL1enum(
													new TL1enumItem [] {new TL1enumItem("1PLUS1","1PLUS1"), new TL1enumItem("1PLUS1TPT","1PLUS1TPT"),new TL1enumItem("1PLUS1PTPT","1PLUS1PTPT")}
													)
												),
									new EnumParam ("ENUM",   "wr","wr","WR",false,false,false,false,false,2,null,
													new TL1enum(
													new TL1enumItem [] {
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
														new TL1enumItem("60-MIN","60-MIN")
														}
													)
												),
									new EnumParam ("BOOLEAN",   "rvrtv","rvrtv","RVRTV",false,false,false,false,false,3,null,
													new TL1enum(
													new TL1enumItem [] {new TL1enumItem("Y","Y"), new TL1enumItem("N","N")}
													)
												),
									new EnumParam ("ENUM",   "remstandard","remstandard","REMSTANDARD",false,false,false,false,false,4,null,
													new TL1enum(
													new TL1enumItem [] {new TL1enumItem("G8731","G8731")}
													)
												),
									new EnumParam ("ENUM",   "tdg","tdg","TDG",false,false,false,false,false,5,null,
													new TL1enum(
													new TL1enumItem [] {
														new TL1enumItem("0-MSEC","0-MSEC"),
														new TL1enumItem("5-MSEC","5-MSEC"),
														new TL1enumItem("10-MSEC","10-MSEC"),
														new TL1enumItem("15-MSEC","15-MSEC"),
														new TL1enumItem("20-MSEC","20-MSEC"),
														new TL1enumItem("25-MSEC","25-MSEC"),
														new TL1enumItem("30-MSEC","30-MSEC"),
														new TL1enumItem("35-MSEC","35-MSEC"),
														new TL1enumItem("40-MSEC","40-MSEC"),
														new TL1enumItem("45-MSEC","45-MSEC"),
														new TL1enumItem("50-MSEC","50-MSEC"),
														new TL1enumItem("100-MSEC","100-MSEC"),
														new TL1enumItem("200-MSEC","200-MSEC"),
														new TL1enumItem("300-MSEC","300-MSEC"),
														new TL1enumItem("400-MSEC","400-MSEC"),
														new TL1enumItem("500-MSEC","500-MSEC"),
														new TL1enumItem("600-MSEC","600-MSEC"),
														new TL1enumItem("700-MSEC","700-MSEC"),
														new TL1enumItem("800-MSEC","800-MSEC"),
														new TL1enumItem("900-MSEC","900-MSEC"),
														new TL1enumItem("1-SEC","1-SEC"),
														new TL1enumItem("2-SEC","2-SEC"),
														new TL1enumItem("3-SEC","3-SEC"),
														new TL1enumItem("4-SEC","4-SEC"),
														new TL1enumItem("5-SEC","5-SEC"),
														new TL1enumItem("6-SEC","6-SEC"),
														new TL1enumItem("7-SEC","7-SEC"),
														new TL1enumItem("8-SEC","8-SEC"),
														new TL1enumItem("9-SEC","9-SEC"),
														new TL1enumItem("10-SEC","10-SEC"),
														}
													)
												),
									new EnumParam ("ENUM",   "trg","trg","TRG",false,false,false,false,false,6,null,
													new TL1enum(
													new TL1enumItem [] {
														new TL1enumItem("0-MSEC","0-MSEC"),
														new TL1enumItem("5-MSEC","5-MSEC"),
														new TL1enumItem("10-MSEC","10-MSEC"),
														new TL1enumItem("15-MSEC","15-MSEC"),
														new TL1enumItem("20-MSEC","20-MSEC"),
														new TL1enumItem("25-MSEC","25-MSEC"),
														new TL1enumItem("30-MSEC","30-MSEC"),
														new TL1enumItem("35-MSEC","35-MSEC"),
														new TL1enumItem("40-MSEC","40-MSEC"),
														new TL1enumItem("45-MSEC","45-MSEC"),
														new TL1enumItem("50-MSEC","50-MSEC"),
														new TL1enumItem("100-MSEC","100-MSEC"),
														new TL1enumItem("200-MSEC","200-MSEC"),
														new TL1enumItem("300-MSEC","300-MSEC"),
														new TL1enumItem("400-MSEC","400-MSEC"),
														new TL1enumItem("500-MSEC","500-MSEC"),
														new TL1enumItem("600-MSEC","600-MSEC"),
														new TL1enumItem("700-MSEC","700-MSEC"),
														new TL1enumItem("800-MSEC","800-MSEC"),
														new TL1enumItem("900-MSEC","900-MSEC"),
														new TL1enumItem("1-SEC","1-SEC"),
														new TL1enumItem("2-SEC","2-SEC"),
														new TL1enumItem("3-SEC","3-SEC"),
														new TL1enumItem("4-SEC","4-SEC"),
														new TL1enumItem("5-SEC","5-SEC"),
														new TL1enumItem("6-SEC","6-SEC"),
														new TL1enumItem("7-SEC","7-SEC"),
														new TL1enumItem("8-SEC","8-SEC"),
														new TL1enumItem("9-SEC","9-SEC"),
														new TL1enumItem("10-SEC","10-SEC"),
														}
													)
												),
									  
							  }
						  )							  
				  }, 7
			  );		  
		  // Empty block list with count 0: the response helpers below have no parameter defined
		  // here for any index to resolve to.
		  cmdResp = new  CommandResponse(
				  new ParamBlock [] {
					  
					  
					  
					  
				  }, 0
			  );		  
		  
		  
		  
		  // Built last, so the instance is made only after both layouts are assigned. The
		  // constructor uses only compile-time constants, so the int fields declared after this
		  // block are already usable.
		  emptyInstance = new ENT_FFP_OTM2();
	  }
	  
	  /**
	   * Send indices count positions in the sendData array; set_psdirn, for instance, writes
	   * sendData[3], which equals PSDIRN_send_index.
	   */
	  public static final int OTM2LineAid_send_index=1;
	  
	  //staging block parameters
	  public static final int aid_1_send_index=2;
	  
	  
	  
	  /**
	   * PSDIRN through TRG run from 3 to 9 in the same order as staging parameters 0 to 6. The
	   * validateInput_ methods therefore read parms at the send index minus 3;
	   * validateInput_psdirn, for index 3, reads parms[0].
	   */
	  public static final int PSDIRN_send_index=3;
	  public static final int PS_send_index=4;
	  public static final int WR_send_index=5;
	  public static final int RVRTV_send_index=6;
	  public static final int REMSTANDARD_send_index=7;
	  public static final int TDG_send_index=8;
	  public static final int TRG_send_index=9;
	  


	  /**
	   * Sizes the array made by the no-arg constructor, giving slots 0 to 9; the highest slot is
	   * TRG_send_index.
	   */
	  public static final int send_parm_count=10;
	  /**
	   * Passed to the superclass as the response parameter count; it is zero because cmdResp holds
	   * no blocks.
	   */
	  public static final int resp_parm_count=0;
	  
	  /**
	   * Maps a send index to an input parameter by removing the input offset. getInAttrIndex adds
	   * the same offset back, so the two undo each other for names that getIndexFor resolves.
	   */
	  private static Param tl1SendIndexToParam(int parmTL1SendIndex){
		  return cmdInput.parms[(parmTL1SendIndex-cmdInput.getParmIndexOffset())];
	  }
	  
	  /**
	   * Response indices carry no offset and index cmdResp.parms directly.
	   */
	  private static Param tl1RespIndexToParam(int parmTL1RespIndex){
		  return cmdResp.parms[parmTL1RespIndex];
	  }
	  
	  /**
	   * Returns readableName of a response parameter; the AttrName methods below return name
	   * instead.
	   */
	  public static String getRespHmiName(int parmTL1RespIndex){
		  return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	  }
	  
	  /**
	   * Same lookup on the input side, so the argument is a send index such as PS_send_index, not
	   * a position in parms.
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
	  
	  
	  
	  // Returns send index (including offset)
	  public static int getInAttrIndex(String attributeName){
		  // The result is a send index, so it can go straight to tl1SendIndexToParam-based methods
		  // such as validateTL1Val or setSendHmiAttrValue.
		  return cmdInput.getIndexFor(attributeName)+cmdInput.getParmIndexOffset();
	  }
	  // Returns resp index (without offset)
	  public static int getRespAttrIndex(String attributeName){
		  // Counterpart of getInAttrIndex for responses, where no offset is added.
		  return cmdResp.getIndexFor(attributeName);
	  }
	  /**
	   * True for EnumParam or BooleanParam; only these kinds carry a TL1enum for value
	   * translation.
	   */
	  public static boolean isEnumeratedAttr(int parmTL1RespIndex){
		  return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
		  tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam ;
	  }
	  
	  /**
	   * Returns null for any other parameter kind. The send-side callers test the result for null,
	   * while the response-side callers test isEnumeratedAttr first.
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
	   * Reads the stored TL1 value for a response line through the inherited getTL1AttrValue. When
	   * that value is present and enumerated, it is mapped to its HMI form; a null is returned as
	   * null without translation.
	   */
	  public  String getHmiAttrValue(int lineIndex,int parmTL1RespIndex) {
		  String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
		  if(hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)){
			  TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			  hmiVal = e.getHmiValue(hmiVal);
		  }
		  return hmiVal;
	  }
	  
	  /**
	   * Lists the HMI choices of an enumerated response parameter; for any other parameter it
	   * throws IllegalArgumentException with the index as the message.
	   */
	  public static String [] getAllHmiValues(int parmTL1RespIndex) {
		  if(isEnumeratedAttr(parmTL1RespIndex)){
			  TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			  return e.getAllHmiValues();
		  } else
			  throw new IllegalArgumentException (Integer.toString(parmTL1RespIndex));
		  
	  }
	  
	  /**
	   * Send-side twin that tests the enum for null instead of the parameter type. For
	   * PS_send_index (4) it returns the HMI values of the three PS choices. Every staging
	   * parameter here is an EnumParam, so send indices 3 to 9 all have an enum.
	   */
	  public static String [] getAllInHmiValues(int parmTL1SendIndex) {
		  TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		  if(e !=null){
			  return e.getAllHmiValues();
		  } else
			  throw new IllegalArgumentException (Integer.toString(parmTL1SendIndex));
		  
	  }
	  
	  /**
	   * Non-enumerated values are returned unchanged; enumerated ones go through the parameter's
	   * getHmiValue.
	   */
	  public static String tl1ValToHmi(int parmTL1RespIndex,String tl1Value){
		  String hmiVal=tl1Value;
		  if(isEnumeratedAttr(parmTL1RespIndex)){
			  TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			  hmiVal = e.getHmiValue(hmiVal);
		  }
		  return hmiVal;
	  }
	  /**
	   * Reverse direction for responses: enumerated HMI text becomes TL1 text through getTL1Value,
	   * and anything else is returned as given.
	   */
	  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue){
		  String tl1Val=hmiValue;
		  if(isEnumeratedAttr(parmTL1RespIndex)){
			  TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			  tl1Val = e.getTL1Value(tl1Val);
		  }
		  return tl1Val;
	  }
	  /**
	   * Each item in this command's enums is built from two identical strings, so the HMI and TL1
	   * spellings of a listed choice, such as 5-MIN for WR, are the same text.
	   */
	  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue){
		  String tl1Value=hmiValue;
		  Param p = tl1SendIndexToParam(parmTL1SendIndex);
		  TL1enum e = getTL1enum(p);
		  if (e!= null){
			  tl1Value = e.getTL1Value(hmiValue);
		  }
		  return tl1Value;
	  }
	  /**
	   * Passes the send index along with the value to the parameter's own check; a failed check is
	   * reported as TL1ParmValidationException.
	   */
	  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
			  Param p = tl1SendIndexToParam(parmTL1SendIndex);
			  p.validateTL1Val(parmTL1SendIndex,attrValue);
	  }
	  /**
	   * Converts HMI text to TL1 first, so it validates the same string that setSendHmiAttrValue
	   * would store.
	   */
	  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		  Param p = tl1SendIndexToParam(parmTL1SendIndex);
		  p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
	  }
	  /**
	   * Non-throwing form of validateTL1Val; the returned String comes from the parameter's
	   * isValidTL1Val.
	   */
	  public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		  Param p = tl1SendIndexToParam(parmTL1SendIndex);
		  return p.isValidTL1Val(attrValue);
	  }
	  /**
	   * HMI form of isValidTL1Val, translating before the check just as validateHmiVal does.
	   */
	  public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		  Param p = tl1SendIndexToParam(parmTL1SendIndex);
		  return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
	  }
	  /**
	   * Translates, then stores through the inherited setSendTL1AttrValue, so callers pass HMI
	   * text and the slot holds TL1 text.
	   */
	  public void setSendHmiAttrValue(int parmTL1SendIndex,String hmiValue) {
		  setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
	  }
	  
	  
	  /**
	   * Each setter writes one fixed sendData slot, 3 to 9, equal to the matching send index
	   * constant; it stores the value's toString, and null clears the slot.
	   */
	  public void set_psdirn(Object value) {sendData[3] = value==null ? null: value.toString();}
	  /**
	   * Each validateInput_ checks against parms[0] to parms[6] directly, without the send-index
	   * offset; a null value returns null without consulting the parameter.
	   */
	  public static String validateInput_psdirn(Object value) {return (value==null)? null: cmdInput.parms[0].isValidTL1Val(value.toString());}
	  public void set_ps(Object value) {sendData[4] = value==null ? null: value.toString();}
	  public static String validateInput_ps(Object value) {return (value==null)? null: cmdInput.parms[1].isValidTL1Val(value.toString());}
	  public void set_wr(Object value) {sendData[5] = value==null ? null: value.toString();}
	  public static String validateInput_wr(Object value) {return (value==null)? null: cmdInput.parms[2].isValidTL1Val(value.toString());}
	  public void set_rvrtv(Object value) {sendData[6] = value==null ? null: value.toString();}
	  public static String validateInput_rvrtv(Object value) {return (value==null)? null: cmdInput.parms[3].isValidTL1Val(value.toString());}
	  public void set_remstandard(Object value) {sendData[7] = value==null ? null: value.toString();}
	  public static String validateInput_remstandard(Object value) {return (value==null)? null: cmdInput.parms[4].isValidTL1Val(value.toString());}
	  public void set_tdg(Object value) {sendData[8] = value==null ? null: value.toString();}
	  public static String validateInput_tdg(Object value) {return (value==null)? null: cmdInput.parms[5].isValidTL1Val(value.toString());}
	  public void set_trg(Object value) {sendData[9] = value==null ? null: value.toString();}
	  public static String validateInput_trg(Object value) {return (value==null)? null: cmdInput.parms[6].isValidTL1Val(value.toString());}
	  
	  
	  /**
	   * Uses the given array as the send values. set_trg writes index 9, so the array needs at
	   * least send_parm_count (10) slots.
	   */
	  public ENT_FFP_OTM2(String [] sendParms){
	    	super(sendParms,resp_parm_count,100);
	    	
	    }
	  	
	  	  /**
	  	   * Starts with ten null send slots and zero response parameters; emptyInstance is built
	  	   * this way.
	  	   */
	  	  public ENT_FFP_OTM2(){
	    	super(new String [send_parm_count],resp_parm_count,100);
	    }
	  	/**
	  	 * Command verb as sent, with hyphens where the class name has underscores.
	  	 */
	  	public String getCommandName() {return "ENT-FFP-OTM2";}
	    
	    // Number of columns in a single payload paragraph 
	    public int getColumnCount() {return 0;}
	    
	    // Payload Line Factory Method.  Override this method to use your own PayloadLineInterface derivation
	    public PayloadLineInterface createPayloadLineContainer() {return new GenericPayloadLine(this);}


}
