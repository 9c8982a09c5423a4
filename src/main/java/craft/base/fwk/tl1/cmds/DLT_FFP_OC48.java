/*
 * Defines the DLT-FFP-OC48 TL1 command. A static initializer builds one shared input description,
 * with two OC48 access identifiers and an enumerated PS parameter, and an empty response
 * description. Every instance answers queries from those shared objects. Callers address
 * parameters by TL1 send index: 1 and 2 for the two identifiers, 3 for PS. tl1SendIndexToParam
 * subtracts the input's index offset to reach the parameter array, and getInAttrIndex adds it
 * back. Values are translated between HMI and TL1 forms through the parameter's enumeration when
 * it has one, and validation runs on the TL1 form.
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

public class DLT_FFP_OC48 extends TL1_Message_Def {
	/**
	 * Shared by all instances and assigned once in the static block below, so instance methods
	 * rely on class initialization having finished.
	 */
	public static CommandInput  cmdInput = null;
	public static CommandResponse  cmdResp = null;
	public static TL1_Message_Def  emptyInstance;

   static {
	  // The two AidDef entries have the same group lists except the last group, which is WRKGDEFS
	  // in the first and PROTDEFS in the second. The parameter block array holds null first, then
	  // a block with the single PS enumeration, whose three items each pass the same string twice.
	  cmdInput = new CommandInput(new StagingBlock(
		new AidDef[] {
			new AidDef("OC48", new AidGroup[] { AidDefinitions.get_OC48_AidGroup(),
				new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_2_Aid() }),
				new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_7_Aid() }),
				AidDefinitions.get_SMUXOC48_AidGroup(),
				AidDefinitions.get_MROOC48_AidGroup(),
				AidDefinitions.get_WRKGDEFS_AidGroup()
				}),
			new AidDef("OC48", new AidGroup[] { AidDefinitions.get_OC48_AidGroup(),
				new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_2_Aid() }),
				new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_7_Aid() }),
				AidDefinitions.get_SMUXOC48_AidGroup(),
				AidDefinitions.get_MROOC48_AidGroup(),
				AidDefinitions.get_PROTDEFS_AidGroup()
				})
		}), new ParamBlock[] {
			null,
			new ParamBlock(
				new Param[] {
					new EnumParam("ENUM","ps","ps", "PS", false, false, false, false, false, 0, null, new TL1enum(
						new TL1enumItem[] {
							new TL1enumItem   ("1PLUS1", "1PLUS1"),
							new TL1enumItem ("BLSR_2FR", "BLSR_2FR"),
							new TL1enumItem ("BLSR_4FR", "BLSR_4FR")}))
				})
		}, 1);
	  // No response parameters: the empty block array agrees with resp_parm_count of 0, so
	  // getColumnCount reports zero columns.
	  cmdResp = new CommandResponse(new ParamBlock[0], 0);
	  // Built last, after cmdInput and cmdResp are set, and returned by getEmptyMessage for every
	  // instance.
	  emptyInstance = new DLT_FFP_OC48();
   }

	
	
	   /**
	    * Send indices count from 1: OC48 is 1, aid_1 is 2 and PS is 3, so send_parm_count is 4 and
	    * the default constructor allocates four slots.
	    */
	   public static final int OC48_send_index = 1;
	   public static final int aid_1_send_index = OC48_send_index + 1;
	   public static final int PS_send_index = aid_1_send_index + 1;
	   public static final int send_parm_count = PS_send_index + 1;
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
	    * Send indices are shifted by the input's parameter index offset; for send index 3 and an
	    * offset of k, the parameter read is parms[3 - k].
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
	   /**
	    * Inverse of tl1SendIndexToParam: a name at position p in the parameter list yields p plus
	    * the offset, which maps back to parms[p].
	    */
	   public static int getInAttrIndex(String attributeName) {
		  return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	   }
	   public static int getRespAttrIndex(String attributeName) {
		  return cmdResp.getIndexFor(attributeName);
	   }

	   /**
	    * Boolean parameters count as enumerated because both kinds carry a TL1enum used for value
	    * translation.
	    */
	   public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		  return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
		  || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
	   }
	   
	   /**
	    * Returns null for any other parameter type; send-side callers test for that, while
	    * response-side callers check isEnumeratedAttr first.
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
	    * Reads the raw TL1 value from the given response line; a null value is returned as is, and
	    * only enumerated attributes are translated.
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
	    * Throws IllegalArgumentException carrying the index when the response parameter has no
	    * enumeration.
	    */
	   public static String[] getAllHmiValues(int parmTL1RespIndex) {
		  if (isEnumeratedAttr(parmTL1RespIndex)) {
			 TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			 return e.getAllHmiValues();
		  }
		  throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	   }
	   /**
	    * Decides by whether getTL1enum finds an enumeration, and otherwise throws with the send
	    * index as the message.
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
	    * HMI strings for non-enumerated send parameters stay unchanged; enumerated ones, such as
	    * PS at index 3, are mapped through their TL1enum.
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
	    * Converts the HMI value to TL1 form first, so the parameter only checks TL1 strings;
	    * failures surface as TL1ParmValidationException.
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
	    * Same conversion as validateHmiVal, but the outcome is returned as the string from
	    * isValidTL1Val instead of thrown.
	    */
	   public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		  Param  p = tl1SendIndexToParam(parmTL1SendIndex);
		  return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	   }
	   
	   /**
	    * Stores the TL1 form through the inherited setter, so this path never puts HMI strings
	    * into the send data.
	    */
	   public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		  setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	   }
	   
	   /**
	    * Writes slot 3, which equals PS_send_index, directly and without HMI conversion; null
	    * clears the slot, and anything else is stored as its toString.
	    */
	   public void set_ps(Object value) {
		  this.sendData[3] = value == null ? null : value.toString();
	   }
	   /**
	    * A null value yields null without consulting the parameter; otherwise the string form is
	    * checked by the first entry of cmdInput.parms.
	    */
	   public static String validateInput_ps(Object value) {
		  return  value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
	   }
	   public DLT_FFP_OC48(String[] sendParms) {
		  super(sendParms, 0, 100);
	   }
	   /**
	    * Allocates send_parm_count (4) empty slots for the send data.
	    */
	   public DLT_FFP_OC48() {
		  super(new String[send_parm_count], 0, 100);
	   }
	   
	   public String getCommandName() {
		  return "DLT-FFP-OC48";
	   }
	   public int getColumnCount() {
		  return resp_parm_count;
	   }

	   public PayloadLineInterface createPayloadLineContainer() {
		  return new GenericPayloadLine(this);
	   }
	}
