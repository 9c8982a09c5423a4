/*
 * Defines the TL1 command ED-FFP-OC3: a static initializer builds one shared input definition (two
 * OC3-family AID definitions and seven enumerated parameters) and an empty response definition.
 * Instances hold outgoing values in sendData slots addressed by the *_send_index constants, filled
 * through the set_ methods or setSendHmiAttrValue. Static helpers map a send index to its Param
 * through getParmIndexOffset, translate between HMI and TL1 text through the parameter's TL1enum,
 * and delegate validation to the Param. Response-side helpers work the same way against cmdResp,
 * whose definition here holds no parameters.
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

public class ED_FFP_OC3 extends TL1_Message_Def {
     /**
      * Static and shared by every instance; it is assigned once in the static block below, before
      * any helper that reads it can run.
      */
     public static CommandInput cmdInput = null;
     public static CommandResponse cmdResp = null;
     /**
      * Built at the end of the static block and handed out by getEmptyMessage; it is one object,
      * so anything set on it is seen by every caller.
      */
     public static TL1_Message_Def emptyInstance;

     /**
      * Slot positions in sendData, not positions in cmdInput.parms; the named set_ and
      * validateInput_ methods pair send index 3 with parms[0] up to send index 9 with parms[6], a
      * gap of three.
      */
     public static final int OC3_send_index = 1;
     public static final int aid_1_send_index = 2;
     public static final int PSDIRN_send_index = 3;
     public static final int WR_send_index = 4;
     public static final int RVRTV_send_index = 5;
     public static final int TDG_send_index = 6;
     public static final int TRG_send_index = 7;
     public static final int RVG_send_index = 8;
     public static final int RD_send_index = 9;

     /**
      * Size of the sendData array made by the no-argument constructor; ten slots cover the highest
      * constant, RD_send_index 9.
      */
     public static final int send_parm_count = 10;
     /**
      * Zero, matching the empty response block list and getColumnCount.
      */
     public static final int resp_parm_count = 0;
     static {
          // The staging block lists two AID definitions with identical group lists, mixing shared
          // groups from AidDefinitions with two SMUX groups built inline. The ParamBlock array
          // starts with a null entry, and the second block holds the seven parameters. Each
          // EnumParam's integer argument runs from 0 to 6 in declaration order, matching the parms
          // index used by its validateInput_ method. RVRTV is tagged "BOOLEAN" but is still an
          // EnumParam, so getTL1enum takes its EnumParam branch. Every TL1enumItem here repeats
          // the same string in both positions.
          cmdInput = new CommandInput(
              new StagingBlock(
                   new AidDef[] {
                                 new AidDef("OC3", new AidGroup[]{
                                                                  AidDefinitions.get_OC3_AidGroup(),
                                                                  new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_2_Aid()}),
                                                                  new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_7_Aid()}),
                                                                  AidDefinitions.get_SMUXOC3_AidGroup(),
                                                                  AidDefinitions.get_MROOC3_AidGroup()
                   }),
                                 new AidDef("OC3", new AidGroup[]{
                                                                  AidDefinitions.get_OC3_AidGroup(),
                                                                  new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (6500 2-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_2_Aid()}),
                                                                  new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (6500 7-Slot)", new Aid[]{AidDefinitions.get_SMUXOC3_7_Aid()}),
                                                                  AidDefinitions.get_SMUXOC3_AidGroup(),
                                                                  AidDefinitions.get_MROOC3_AidGroup()
					  })
                   }),
                   new ParamBlock[]{
                        null,
                        new ParamBlock(new Param[]{
                             new EnumParam("ENUM","psdirn","psdirn","PSDIRN",false,false,false,false,false,0,null,new TL1enum(new TL1enumItem[]{
                                  new TL1enumItem("UNI","UNI"),
                                  new TL1enumItem("BI","BI")
					  }))
			     ,
                             new EnumParam("ENUM","wr","wr","WR",false,false,false,false,false,1,null,new TL1enum(new TL1enumItem[]{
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
					  }))
			     ,
                             new EnumParam("BOOLEAN","rvrtv","rvrtv","RVRTV",false,false,false,false,false,2,null,new TL1enum(new TL1enumItem[]{
                                  new TL1enumItem("Y","Y"),
                                  new TL1enumItem("N","N")
					  }))
			     ,
                             new EnumParam("ENUM","tdg","tdg","TDG",false,false,false,false,false,3,null,new TL1enum(new TL1enumItem[]{
                                  new TL1enumItem("0-MSEC","0-MSEC"),
                                  new TL1enumItem("50-MSEC","50-MSEC"),
                                  new TL1enumItem("100-MSEC","100-MSEC"),
                                  new TL1enumItem("500-MSEC","500-MSEC"),
                                  new TL1enumItem("1-SEC","1-SEC"),
                                  new TL1enumItem("2-SEC","2-SEC"),
                                  new TL1enumItem("3-SEC","3-SEC"),
                                  new TL1enumItem("4-SEC","4-SEC"),
                                  new TL1enumItem("5-SEC","5-SEC")
					  }))
			     ,
                             new EnumParam("ENUM","trg","trg","TRG",false,false,false,false,false,4,null,new TL1enum(new TL1enumItem[]{
                                  new TL1enumItem("50-MSEC","50-MSEC"),
                                  new TL1enumItem("100-MSEC","100-MSEC"),
                                  new TL1enumItem("500-MSEC","500-MSEC"),
                                  new TL1enumItem("1-SEC","1-SEC"),
                                  new TL1enumItem("2-SEC","2-SEC"),
                                  new TL1enumItem("3-SEC","3-SEC"),
                                  new TL1enumItem("4-SEC","4-SEC"),
                                  new TL1enumItem("5-SEC","5-SEC")
					  }))
			     ,
                             new EnumParam("ENUM","rvg","rvg","RVG",false,false,false,false,false,5,null,new TL1enum(new TL1enumItem[]{
                                  new TL1enumItem("500-MSEC","500-MSEC"),
                                  new TL1enumItem("1-SEC","1-SEC")
					  }))
			     ,
                             new EnumParam("ENUM","rd","rd","RD",false,false,false,false,false,6,null,new TL1enum(new TL1enumItem[]{
                                  new TL1enumItem("ON","ON"),
                                  new TL1enumItem("OFF","OFF")
					  }))
		        })
		   },7);
          // Built with no blocks, so no response attributes are declared for this command.
          cmdResp = new CommandResponse(new ParamBlock[]{
	                                                            }, resp_parm_count);
          // Created last, after cmdInput and cmdResp are assigned, so the shared instance never
          // sees those fields unset.
          emptyInstance = new ED_FFP_OC3();
     }
     /**
      * Returns the same shared instance on every call rather than a fresh message.
      */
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
     private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
          // Turns a send index into a parms position by subtracting the offset reported by
          // cmdInput; getInAttrIndex applies the reverse step.
          return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
     }
     private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
          // Response indices are used directly, with no offset applied.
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
      * Inverse of tl1SendIndexToParam: adds the offset back, so the result can be passed to the
      * send-index methods.
      */
     public static int getInAttrIndex(String attributeName) {
          return cmdInput.getIndexFor(attributeName) +  cmdInput.getParmIndexOffset();
     }
     public static int getRespAttrIndex(String attributeName) {
          return cmdResp.getIndexFor(attributeName);
     }
     /**
      * Looks up the response parameter twice, once for each type test; a BooleanParam counts as
      * enumerated just like an EnumParam.
      */
     public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
          return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
	        tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
     }
     /**
      * Returns null for any Param that is neither EnumParam nor BooleanParam; callers use that
      * null to pass values through unchanged or to throw.
      */
     private static TL1enum getTL1enum(Param parm) {
          TL1enum e = null;
          if (parm instanceof EnumParam) {
               e = ((EnumParam)parm).enumerate;
          } else if  (parm instanceof BooleanParam) {
               e = ((BooleanParam)parm).enumerate;
          }
          return e;
     }
     public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex ) {
          // Reads the raw TL1 text for the given payload line and response index; the enum mapping
          // below runs only when a value is present.
          String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
         if (hmiVal!=null && isEnumeratedAttr(parmTL1RespIndex) ) {
               TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
              hmiVal = e.getHmiValue(hmiVal);
              }
         return hmiVal;
     }
     /**
      * Lists the HMI choices of an enumerated response attribute, throwing
      * IllegalArgumentException with the index as its message for any other type.
      */
     public static String[] getAllHmiValues(int parmTL1RespIndex) {
         if (isEnumeratedAttr(parmTL1RespIndex)) {
              TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
             return e.getAllHmiValues();
              }
         else {
             throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
         }
     }
     /**
      * Decides by whether getTL1enum finds an enum rather than by isEnumeratedAttr, and throws
      * with the send index as the message when it finds none.
      */
     public static String[] getAllInHmiValues(int parmTL1SendIndex) {
          TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
         if (e != null)
             return e.getAllHmiValues();
         else {
             throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
         }
     }
     /**
      * Non-enumerated response values are returned unchanged; enumerated ones go through the
      * TL1enum mapping.
      */
     public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
          String hmiVal = tl1Value;
          if (isEnumeratedAttr(parmTL1RespIndex)) {
               TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
               hmiVal  =e.getHmiValue(hmiVal);
          }
         return hmiVal;
     }
     /**
      * Reverse of tl1ValToHmi on the response side, again passing non-enumerated values through
      * untouched.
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
      * For example, sendHmiValToTL1(WR_send_index, "5-MIN") reaches parms[WR_send_index - offset]
      * and maps through its enum, whose item repeats "5-MIN" in both positions.
      */
     public  static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
          String tl1Value = hmiValue;
          Param p = tl1SendIndexToParam(parmTL1SendIndex);
          TL1enum e = getTL1enum(p);
         if (e!=null) {
             tl1Value = e.getTL1Value(hmiValue);
         }
         return tl1Value;
     }

     public void validateTL1Val(int parmTL1SendIndex, String attrValue  )throws TL1ParmValidationException {
          Param p = tl1SendIndexToParam(parmTL1SendIndex);
         // Passes the send index along as well as the value; a failure surfaces as
         // TL1ParmValidationException from the Param.
         p.validateTL1Val(parmTL1SendIndex, attrValue);
     }
     public void validateHmiVal(int parmTL1SendIndex, String attrValue  )throws TL1ParmValidationException {
          Param p = tl1SendIndexToParam(parmTL1SendIndex);
          // Converts the HMI text to TL1 first, so the Param always checks the TL1 form.
          p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
     }

     public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
          Param p = tl1SendIndexToParam(parmTL1SendIndex);
         // Returns whatever String the Param reports instead of throwing; isValidHmiVal below
         // converts HMI text before making the same check.
         return p.isValidTL1Val(attrValue);
     }
     public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
          Param p = tl1SendIndexToParam(parmTL1SendIndex);
         return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
     }
     public void setSendHmiAttrValue(int parmTL1SendIndex,String hmiValue) {
          // Stores the converted TL1 text, not the HMI text, through the inherited setter.
          setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
     }

     /**
      * Stores the value's toString() text, or null when o is null; the other set_ methods below
      * follow the same pattern for their own slot.
      */
     public void set_psdirn(Object o) { sendData[PSDIRN_send_index] = (o == null ? null : o.toString());  }
     /**
      * A null input returns null without consulting the Param; otherwise the result comes from
      * parms[0]. The other validateInput_ methods mirror this for parms[1] to parms[6].
      */
     public static String validateInput_psdirn(Object o) { return (o == null ? null : cmdInput.parms[0].isValidTL1Val(o.toString())); }
     public void set_wr(Object o) { sendData[WR_send_index] = (o == null ? null : o.toString());  }
     public static String validateInput_wr(Object o) { return (o == null ? null : cmdInput.parms[1].isValidTL1Val(o.toString())); }
     public void set_rvrtv(Object o) { sendData[RVRTV_send_index] = (o == null ? null : o.toString());  }
     public static String validateInput_rvrtv(Object o) { return (o == null ? null : cmdInput.parms[2].isValidTL1Val(o.toString())); }
     public void set_tdg(Object o) { sendData[TDG_send_index] = (o == null ? null : o.toString());  }
     public static String validateInput_tdg(Object o) { return (o == null ? null : cmdInput.parms[3].isValidTL1Val(o.toString())); }
     public void set_trg(Object o) { sendData[TRG_send_index] = (o == null ? null : o.toString());  }
     public static String validateInput_trg(Object o) { return (o == null ? null : cmdInput.parms[4].isValidTL1Val(o.toString())); }
     public void set_rvg(Object o) { sendData[RVG_send_index] = (o == null ? null : o.toString());  }
     public static String validateInput_rvg(Object o) { return (o == null ? null : cmdInput.parms[5].isValidTL1Val(o.toString())); }
     public void set_rd(Object o) { sendData[RD_send_index] = (o == null ? null : o.toString());  }
     public static String validateInput_rd(Object o) { return (o == null ? null : cmdInput.parms[6].isValidTL1Val(o.toString())); }


     public ED_FFP_OC3(String[] sendParms) {
          // Passes the caller's array and resp_parm_count to the superclass; the value 100 is
          // forwarded unchanged.
          super(sendParms,resp_parm_count,100);
     }
     public ED_FFP_OC3() {
          // Allocates a fresh array of send_parm_count empty slots for this instance.
          super(new String[send_parm_count],resp_parm_count,100);
     }
     public String getCommandName() {
          return "ED-FFP-OC3";
     }
     public int getColumnCount() {
          // Zero columns, consistent with a response that declares no parameters.
          return 0;
     }
     public PayloadLineInterface createPayloadLineContainer() {
          // Each call makes a new GenericPayloadLine bound to this message.
          return new GenericPayloadLine(this);
     }
}
