/*
 * Defines the DLT-FLEX TL1 command, which takes a single access identifier, has no parameter
 * blocks and has no response columns. A static initializer builds the shared input and response
 * descriptions, and all instances query them, with the identifier at send index 1. Send indices
 * are shifted by the input's offset to reach parameters. Enumerated values are translated between
 * HMI and TL1 forms, and validation runs on the TL1 form.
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

public class DLT_FLEX extends TL1_Message_Def {
	public static CommandInput  cmdInput = null;
	public static CommandResponse  cmdResp = null;
	public static TL1_Message_Def  emptyInstance;

   static {
	  // One AidDef whose four groups cover the FLEX identifier variants; the parameter block array
	  // is empty.
	  cmdInput = new CommandInput(new StagingBlock(
		new AidDef[] {
			new AidDef("FLEXMOTR.FLEX",new AidGroup[] { AidDefinitions.get_FLEXMOTR_FLEX_AidGroup(),
				AidDefinitions.get_OTNFMOTR_FLEX_AidGroup(),
				AidDefinitions.get_OTSC_FLEX_AidGroup(),
				AidDefinitions.get_FLEX_100GMOTR_AidGroup()
				})
		}), new ParamBlock[] {
			
		}, 0);
	  // Empty response, matching resp_parm_count of 0.
	  cmdResp = new CommandResponse(new ParamBlock[0], 0);
	  // Constructed after cmdInput and cmdResp are assigned, and shared through getEmptyMessage.
	  emptyInstance = new DLT_FLEX();
   }

	
	
	   /**
	    * The identifier is send index 1, so send_parm_count is 2 and the default constructor
	    * allocates two slots.
	    */
	   public static final int FLEXMOTR_FLEX_send_index = 1;
	   public static final int send_parm_count = FLEXMOTR_FLEX_send_index + 1;
	   public static final int resp_parm_count = 0;

	   public TL1_Message_Def getEmptyMessage() {
		  return emptyInstance;
	   }
	   public int getRequiredSecurityLevel() {
		  return 3;
	   }
	   public ParamBlock[] getResponseBlocks() {
		  return cmdResp.getBlocks();
	   }
	   public ParamBlock[] getInputBlocks() {
		  return cmdInput.getBlocks();
	   }

	   public String[] getParmNames() {
		  return cmdInput.getParmNames();
	   }
	   
	   public CommandResponse getCommandResponse() {
		  return cmdResp;
	   }

	   public CommandInput getCommandInput() {
		  return cmdInput;
	   }

	   /**
	    * Subtracts the input's index offset from the send index; getInAttrIndex adds the same
	    * offset, so a name at list position p maps to p plus the offset and back to parms[p].
	    */
	   private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		  return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	   }
	   private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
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
		  return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	   }
	   public static int getRespAttrIndex(String attributeName) {
		  return cmdResp.getIndexFor(attributeName);
	   }

	   /**
	    * Both EnumParam and BooleanParam count as enumerated, since each carries a TL1enum.
	    */
	   public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		  return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
		  || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
	   }
	   
	   /**
	    * Returns null for parameter types without an enumeration; send-side callers test for null,
	    * and response-side callers check isEnumeratedAttr first.
	    */
	   private static TL1enum getTL1enum(Param parm) {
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
	    * Null raw values from the response line are returned unchanged; others are translated only
	    * for enumerated attributes.
	    */
	   public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		  String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		  if (hmiVal != null) {
			 if (isEnumeratedAttr(parmTL1RespIndex)) {
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
			 }
		  }
		  return hmiVal;
	   }
	   
	   /**
	    * Throws IllegalArgumentException with the index as the message when the response parameter
	    * is not enumerated.
	    */
	   public static String[] getAllHmiValues(int parmTL1RespIndex) {
		  if (isEnumeratedAttr(parmTL1RespIndex)) {
			 TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			 return e.getAllHmiValues();
		  }
		  throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	   }
	   /**
	    * Decides by whether an enumeration exists, and otherwise throws with the send index.
	    */
	   public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		  TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		  if (e != null) {
			 return e.getAllHmiValues();
		  }
		  throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	   }

	   public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		  String hmiVal = tl1Value;
		  if (isEnumeratedAttr(parmTL1RespIndex)) {
			 TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			 hmiVal = e.getHmiValue(hmiVal);
		  }
		  return hmiVal;
	   }
	   public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		  String tl1Val = hmiValue;
		  if (isEnumeratedAttr(parmTL1RespIndex)) {
			 TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			 tl1Val = e.getTL1Value(tl1Val);
		  }
		  return tl1Val;
	   }
	   /**
	    * Values for parameters without an enumeration pass through unchanged.
	    */
	   public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		  String tl1Value = hmiValue;
		  Param  p = tl1SendIndexToParam(parmTL1SendIndex);
		  TL1enum e = getTL1enum(p);
		  if (e != null) {
			 tl1Value = e.getTL1Value(hmiValue);
		  }
		  return tl1Value;
	   }

	   public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		  Param  p = tl1SendIndexToParam(parmTL1SendIndex);
		  p.validateTL1Val(parmTL1SendIndex, attrValue);
	   }
	   
	   /**
	    * Validates the TL1 form of the HMI value, so parameters only check TL1 strings.
	    */
	   public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		  Param  p = tl1SendIndexToParam(parmTL1SendIndex);
		  p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	   }
	   
	   public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		  Param  p = tl1SendIndexToParam(parmTL1SendIndex);
		  return p.isValidTL1Val(attrValue);
	   }
	   
	   /**
	    * Reports the result of the TL1-form check as a string instead of throwing.
	    */
	   public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		  Param  p = tl1SendIndexToParam(parmTL1SendIndex);
		  return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	   }
	   
	   /**
	    * Converts before storing so the send data holds the TL1 form.
	    */
	   public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		  setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	   }
	   
	   public DLT_FLEX(String[] sendParms) {
		  super(sendParms, 0, 100);
	   }
	   /**
	    * Allocates send_parm_count (2) slots for the send data.
	    */
	   public DLT_FLEX() {
		  super(new String[send_parm_count], 0, 100);
	   }
	   
	   public String getCommandName() {
		  return "DLT-FLEX";
	   }
	   public int getColumnCount() {
		  return resp_parm_count;
	   }

	   public PayloadLineInterface createPayloadLineContainer() {
		  return new GenericPayloadLine(this);
	   }
	}
