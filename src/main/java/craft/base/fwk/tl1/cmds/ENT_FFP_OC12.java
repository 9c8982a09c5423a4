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
 * TL1 command definition for ENT-FFP-OC12. Parameter descriptions live in static CommandInput and
 * CommandResponse objects shared by every instance, while each instance holds only its own send
 * values. The command sends nine enumerated parms after two AID positions and defines no response
 * fields.
 */
public class ENT_FFP_OC12 extends TL1_Message_Def
{
   // <editor-fold defaultstate="collapsed" desc="data">
   // STATIC DATA STARTS...

   // Description of the TL1 command input parms, shared by all instances of this class.  The actual values being
   // sent are held in each instance.
   public static CommandInput cmdInput = null; // correct initialization occurs in static initializer

   // Description of the TL1 command response parms, shared by all instances of this class.  The actual response
   // data is held in each instance.
    public static CommandResponse cmdResp = null; // correct initialization occurs in static initializer
 
   // Empty message instance returned by getEmptyMessage.  Correct initialization occurs later in static initializer.
   public static TL1_Message_Def emptyInstance = null;

   // TL1 send command parm indexes.  These indexes declare the ordering of the parms that the TL1 command expects.
   public static final int OC12_send_index = 1;
   /**
    * Index 0 is not given a constant. The OC12 and aid_1 positions (1 and 2) come before the nine
    * parms. This matches the two AidDefs in the staging block coming ahead of block001.
    */
   public static final int aid_1_send_index = 2;
   public static final int PSDIRN_send_index = 3;
   public static final int PS_send_index = 4;
   public static final int WR_send_index = 5;
   public static final int RVRTV_send_index = 6;
   public static final int REMSTANDARD_send_index = 7;
   public static final int TDG_send_index = 8;
   public static final int TRG_send_index = 9;
   public static final int RVG_send_index = 10;
   public static final int RD_send_index = 11;
   /**
    * The array length covers indexes 0 through 11. Adding a parm means raising this and the block
    * count of 9 passed to CommandInput.
    */
   public static final int send_parm_count = 12;
   /**
    * Zero, matching the empty response block array, so getColumnCount also reports 0.
    */
   public static final int resp_parm_count = 0; // number of response fields (not counting payload lines)
   // STATIC DATA ENDS
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc="getters">

   public TL1_Message_Def getEmptyMessage()
   {
      // Always the single shared instance built in the second static block. Callers share it and
      // must not store send values into it.
      return emptyInstance;
   }

   public int getRequiredSecurityLevel()
   {
      // The caller's security level must reach 3 to issue this command.
      return 3;
   }

   public ParamBlock[] getResponseBlocks()
   {
      return cmdResp.getBlocks();
   }

   public ParamBlock[] getInputBlocks()
   {
      return cmdInput.getBlocks();
   }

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

   // tl1SendIndexToParam converts a "global" send index to a local index and then to an actual parm.
   private static Param tl1SendIndexToParam(int parmTL1SendIndex)
   {
      // Send indexes are global positions in the full send array, including the leading AID slots.
      // cmdInput.parms is indexed from 0 within the parm block, so the offset is subtracted. For
      // the setters' layout to match, PSDIRN (send index 3, block index 0) must map to parms[0].
      // An index below the offset or past the last parm goes outside the array.
      return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
   }

   private static Param tl1RespIndexToParam(int parmTL1RespIndex)
   {
      // Response indexes are already local.
      return cmdResp.parms[parmTL1RespIndex];
   }

   public static String getRespHmiName(int parmTL1RespIndex)
   {
      return tl1RespIndexToParam(parmTL1RespIndex).readableName;
   }

   public static String getInputHmiName(int parmTL1SendIndex)
   {
      return tl1SendIndexToParam(parmTL1SendIndex).readableName;
   }

   public static String getRespAttrName(int parmTL1RespIndex)
   {
      return tl1RespIndexToParam(parmTL1RespIndex).name;
   }

   public static String getInputAttrName(int parmTL1SendIndex)
   {
      return tl1SendIndexToParam(parmTL1SendIndex).name;
   }

   public static int getInAttrIndex(String attributeName)
   {
      // This is the inverse of tl1SendIndexToParam: the block-local index is shifted back up by
      // the same offset. A name that round-trips through getInputAttrName comes back with its
      // original send index.
      return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
   }

   public static int getRespAttrIndex(String attributeName)
   {
      // Response indexes have no offset, unlike input indexes. Mixing a send index into a response
      // lookup reads the wrong parm.
      return cmdResp.getIndexFor(attributeName);
   }

   public static boolean isEnumeratedAttr(int parmTL1RespIndex)
   {
      // BooleanParam counts as enumerated too. RVRTV is built as an EnumParam with the "BOOLEAN"
      // kind, so it is matched by the first test, not the second.
      return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
         tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
   }

   private static TL1enum getTL1enum(Param parm)
   {
      // Stays null for any Param that is neither EnumParam nor BooleanParam. Callers use that null
      // to mean "pass the value through unchanged".
      TL1enum e = null;

      if (parm instanceof EnumParam)
         e = ((EnumParam)parm).enumerate;
      else if (parm instanceof BooleanParam)
         e = ((BooleanParam)parm).enumerate;

      return e;
   }

   public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
   {
      String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
      
      // A null TL1 value is returned as null without mapping, so a missing field never reaches the
      // enum lookup.
      if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
      {
         TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
         // e cannot be null here, because isEnumeratedAttr just confirmed the parm is one of the
         // two enum-bearing types.
         hmiVal = e.getHmiValue(hmiVal);
      }

      return hmiVal;
   }


   public static String[] getAllHmiValues(int parmTL1RespIndex)
   {
      if (isEnumeratedAttr(parmTL1RespIndex))
      {
         TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
         return e.getAllHmiValues();
      }

      // Only enumerated response parms have a fixed value list. Asking for the list of a free-form
      // parm is rejected, and the message carries the offending index.
      throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
   }

   public static String[] getAllInHmiValues(int parmTL1SendIndex)
   {
      TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

      // Every send parm defined in this class is an EnumParam, so any valid send index returns a
      // list. The exception covers only non-enum parms.
      if (e != null)
         return e.getAllHmiValues();

      throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
   }

   public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
   {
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
      String tl1Value = hmiValue;

      Param p = tl1SendIndexToParam(parmTL1SendIndex);

      TL1enum e = getTL1enum(p);
      // Non-enumerated parms keep the HMI text as their TL1 text. In every table here the HMI and
      // TL1 strings are identical (e.g. "1PLUS1" -> "1PLUS1"), so for listed values the mapping
      // changes nothing.
      if (e != null)
         tl1Value = e.getTL1Value(hmiValue);

      return tl1Value;
   }

   public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // The global send index, not the block index, is passed on, so any message the Param builds
      // refers to the same numbering callers use.
      p.validateTL1Val(parmTL1SendIndex, attrValue);
   }

   public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // The HMI value is first mapped to its TL1 form and then checked with the TL1 rules, so both
      // entry points share one set of validation rules.
      p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
   }

   public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);

      return p.isValidTL1Val(attrValue);
   }

   public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);

      // Same conversion-then-check as validateHmiVal, but the result is returned as a String
      // instead of being thrown.
      return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
   }

   public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
   {
      // Stores the TL1 form, so sendData always holds wire values whichever setter is used.
      setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
   }
   // </editor-fold>
   
   // <editor-fold defaultstate="collapsed" desc="setter/getters">
   // Access methods to set the TL1 send Parm attributes.

   // The attribute sends are set based upon static index values defined in the class.  For this command set/get are:
   //SEND/RESPONSE Parm: PSDIRN SET_INDEX: 3 GET_INDEX: -1
   //SEND/RESPONSE Parm: PS SET_INDEX: 4 GET_INDEX: -1
   //SEND/RESPONSE Parm: WR SET_INDEX: 5 GET_INDEX: -1
   //SEND/RESPONSE Parm: RVRTV SET_INDEX: 6 GET_INDEX: -1
   //SEND/RESPONSE Parm: REMSTANDARD SET_INDEX: 7 GET_INDEX: -1
   //SEND/RESPONSE Parm: TDG SET_INDEX: 8 GET_INDEX: -1
   //SEND/RESPONSE Parm: TRG SET_INDEX: 9 GET_INDEX: -1
   //SEND/RESPONSE Parm: RVG SET_INDEX: 10 GET_INDEX: -1
   //SEND/RESPONSE Parm: RD SET_INDEX: 11 GET_INDEX: -1

   public void set_psdirn(Object value)
   {
      // The sendData slot equals PSDIRN_send_index (3), but validation below reads
      // cmdInput.parms[0]. That is the block position given as "index within the parm block" in
      // the static initializer. Every set_/validateInput_ pair here follows the same rule: send
      // index = block index + 3 (RD: slot 11, parms[8]). Moving a parm requires changing both
      // numbers together. A null value stores null, leaving the parm blank.
      sendData[3] = (value == null ? null : value.toString());
   }

   public static String validateInput_psdirn(Object value)
   {
      // A null value returns null at once and is never checked against the enum list. Any other
      // object is validated through its toString() form, the same text set_psdirn would store.
      return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
   }

   public void set_ps(Object value)
   {
      sendData[4] = (value == null ? null : value.toString());
   }

   public static String validateInput_ps(Object value)
   {
      return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
   }

   public void set_wr(Object value)
   {
      sendData[5] = (value == null ? null : value.toString());
   }

   public static String validateInput_wr(Object value)
   {
      return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
   }

   public void set_rvrtv(Object value)
   {
      sendData[6] = (value == null ? null : value.toString());
   }

   public static String validateInput_rvrtv(Object value)
   {
      return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
   }

   public void set_remstandard(Object value)
   {
      sendData[7] = (value == null ? null : value.toString());
   }

   public static String validateInput_remstandard(Object value)
   {
      return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
   }

   public void set_tdg(Object value)
   {
      sendData[8] = (value == null ? null : value.toString());
   }

   public static String validateInput_tdg(Object value)
   {
      return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
   }

   public void set_trg(Object value)
   {
      sendData[9] = (value == null ? null : value.toString());
   }

   public static String validateInput_trg(Object value)
   {
      return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
   }

   public void set_rvg(Object value)
   {
      sendData[10] = (value == null ? null : value.toString());
   }

   public static String validateInput_rvg(Object value)
   {
      return value == null ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
   }

   public void set_rd(Object value)
   {
      sendData[11] = (value == null ? null : value.toString());
   }

   public static String validateInput_rd(Object value)
   {
      return value == null ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
   }


   // Constructor taking the send parm values.
   public ENT_FFP_OC12(String[] sendParms)
   {
      // The response field count (0) is passed to the superclass along with the caller's send
      // array. The array must be at least send_parm_count long, because set_rd writes slot 11.
      super(sendParms, resp_parm_count, 100);
   }

   // NO ARG constructor with all send parms blank:
   public ENT_FFP_OC12()
   {
      // A fresh array of 12 nulls, so every send value, including the AID positions, starts blank.
      this(new String[send_parm_count]); // this calls the other constructor with usable arguments
   }


   public String getCommandName()
   {
      return "ENT-FFP-OC12";
   }

   public int getColumnCount()
   {
      // Reports 0 because the response has no fields besides payload lines.
      return resp_parm_count;
   }

   public PayloadLineInterface createPayloadLineContainer()
   {
      // Payload lines use the generic container, since this command defines no response columns of
      // its own.
      return new GenericPayloadLine(this);
   }
      // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc="static initialaizer block">
   // STATIC INITIALIZER STARTS
   static
   {
     //<editor-fold defaultstate="collapsed" desc="ENT-FFP-OC12 SEND Command Input">
    // <editor-fold defaultstate="collapsed" desc="SEND Parm: PSDIRN ENUM LIST (PSDIRN)">
       EnumParam param002 = new EnumParam(
                "ENUM",
                "psdirn",
                "psdirn",
                "PSDIRN", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                0, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] { new TL1enumItem("UNI", "UNI"),  new TL1enumItem("BI", "BI") }
                )
            );
       // </editor-fold>
     // <editor-fold defaultstate="collapsed" desc="SEND Parm: PS ENUM LIST (PS)">
       EnumParam param003 = new EnumParam(
                "ENUM",
                "ps",
                "ps",
                "PS", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                1, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] { new TL1enumItem("1PLUS1", "1PLUS1") }
                )
            );
       // </editor-fold>

     // <editor-fold defaultstate="collapsed" desc="SEND Parm: WR ENUM LIST (WR)">
       EnumParam param004 = new EnumParam(
                "ENUM",
                "wr",
                "wr",
                "WR", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                2, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] {
                      new TL1enumItem("0-MIN", "0-MIN"),   new TL1enumItem("1-MIN", "1-MIN"),  new TL1enumItem("2-MIN", "2-MIN"),
                      new TL1enumItem("3-MIN", "3-MIN"),   new TL1enumItem("4-MIN", "4-MIN"),  new TL1enumItem("5-MIN", "5-MIN"),
                      new TL1enumItem("6-MIN", "6-MIN"),   new TL1enumItem("7-MIN", "7-MIN"),  new TL1enumItem("8-MIN", "8-MIN"),
                      new TL1enumItem("9-MIN", "9-MIN"),   new TL1enumItem("10-MIN", "10-MIN"), new TL1enumItem("11-MIN", "11-MIN"),
                      new TL1enumItem("12-MIN", "12-MIN"), new TL1enumItem("15-MIN", "15-MIN"), new TL1enumItem("30-MIN", "30-MIN"),
                      new TL1enumItem("45-MIN", "45-MIN"), new TL1enumItem("60-MIN", "60-MIN"), new TL1enumItem("INFINITE", "INFINITE"),
                      new TL1enumItem("30-SEC", "30-SEC")
                   }
                )
            );
       // </editor-fold>

     // <editor-fold defaultstate="collapsed" desc="SEND Parm: RVRTV BOOLEAN LIST (RVRTV)">
       EnumParam param005 = new EnumParam(
                "BOOLEAN",
                "rvrtv",
                "rvrtv",
                "RVRTV", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                3, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] { new TL1enumItem("Y", "Y"),  new TL1enumItem("N", "N") }
                )
            );
       // </editor-fold>

     // <editor-fold defaultstate="collapsed" desc="SEND Parm: REMSTANDARD ENUM LIST (REMSTANDARD)">
       EnumParam param006 = new EnumParam(
                "ENUM",
                "remstandard",
                "remstandard",
                "REMSTANDARD", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                4, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] {
                      new TL1enumItem("G-841", "G-841"), new TL1enumItem("EN300", "EN300"), new TL1enumItem("TR253", "TR253"),
                      new TL1enumItem("GR253", "GR253"), new TL1enumItem("GR1230", "GR1230"), new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"),
                      new TL1enumItem("G783", "G783")
                   }
                )
            );
       // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SEND Parm: TDG ENUM LIST (TDG)">
       EnumParam param007 = new EnumParam(
                "ENUM",
                "tdg",
                "tdg",
                "TDG", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                5, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] {
                      new TL1enumItem("0-MSEC", "0-MSEC"), new TL1enumItem("50-MSEC", "50-MSEC"), new TL1enumItem("100-MSEC", "100-MSEC"),
                      new TL1enumItem("500-MSEC", "500-MSEC"), new TL1enumItem("1-SEC", "1-SEC"), new TL1enumItem("2-SEC", "2-SEC"),
                      new TL1enumItem("3-SEC", "3-SEC"), new TL1enumItem("4-SEC", "4-SEC"), new TL1enumItem("5-SEC", "5-SEC")
                   }
                )
            );
       // </editor-fold>

     // <editor-fold defaultstate="collapsed" desc="SEND Parm: TRG ENUM LIST (TRG)">
       EnumParam param008 = new EnumParam(
                "ENUM",
                "trg",
                "trg",
                "TRG", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                6, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] {
                      new TL1enumItem("50-MSEC", "50-MSEC"), new TL1enumItem("100-MSEC", "100-MSEC"), new TL1enumItem("500-MSEC", "500-MSEC"),
                      new TL1enumItem("1-SEC", "1-SEC"), new TL1enumItem("2-SEC", "2-SEC"), new TL1enumItem("3-SEC", "3-SEC"),
                      new TL1enumItem("4-SEC", "4-SEC"), new TL1enumItem("5-SEC", "5-SEC")
                   }
                )
            );
       // </editor-fold>

     // <editor-fold defaultstate="collapsed" desc="SEND Parm: RVG ENUM LIST (RVG)">
       EnumParam param009 = new EnumParam(
                "ENUM",
                "rvg",
                "rvg",
                "RVG", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                7, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] { new TL1enumItem("500-MSEC", "500-MSEC"), new TL1enumItem("1-SEC", "1-SEC") }
                )
            );
       // </editor-fold>

     // <editor-fold defaultstate="collapsed" desc="SEND Parm: RD ENUM LIST (RD)">
       EnumParam param010 = new EnumParam(
                "ENUM",
                "rd",
                "rd",
                "RD", // tl1MessageName
                false, // isOptional
                false, // isMapCodeOnly
                false, // isMacroExcluded
                false, // isSecondarySubstitution
                false, // isTL1SentAsNull
                8, // index within the parm block
                null, // groupTag
                new TL1enum(
                   new TL1enumItem[] { new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") }
                )
            );
       // </editor-fold>

       // <editor-fold defaultstate="collapsed" desc="ENT-FFP-OC12 SEND Command Parm Blocks">
                ParamBlock block001 = new ParamBlock(
                new Param[] {
                      param002,
                      param003,
                      param004,
                      param005,
                      param006,
                      param007,
                      param008,
                      param009,
                      param010
                }); // parmBlock
// </editor-fold>

cmdInput = new CommandInput(
                new StagingBlock(
                      new AidDef[] {
                     new AidDef(
                        "OC12",
                        new AidGroup[] {
                            AidDefinitions.get_OC12_AidGroup(),
                            new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_2_Aid()}),
                            new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_7_Aid()}),
                            AidDefinitions.get_SMUXOC12_AidGroup(),
                            AidDefinitions.get_MROOC12_AidGroup()
                        }
                        ),
                     new AidDef(
                        "OC12",
                        new AidGroup[] {
                            AidDefinitions.get_OC12_AidGroup(),
                            new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_2_Aid()}),
                            new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new Aid[] {AidDefinitions.get_SMUXOC12_7_Aid()}),
                            AidDefinitions.get_SMUXOC12_AidGroup(),
                            AidDefinitions.get_MROOC12_AidGroup()
                        }
                        )
                      }
                )
                ,
                new ParamBlock[] {
                   null,
                   block001
                }
                , 9) // number of parms in the parm blocks
                
                ;
       // </editor-fold>

       // <editor-fold defaultstate="collapsed" desc="ENT-FFP-OC12 RESPONSE Command Blocks">
       // This command has no response parm blocks.
       ParamBlock[] parmBlock = new ParamBlock[0];
       // </editor-fold>

       // Then create a new CommandResponse instance assembling everything together...
       cmdResp = new CommandResponse(
                parmBlock, resp_parm_count
         );
   }

   // Then initialize the empty instance...
   static
   {
      // Static blocks run in textual order. This block must stay after the one that builds
      // cmdInput and cmdResp, so the empty instance is created only once the shared descriptions
      // it relies on exist.
      emptyInstance = new ENT_FFP_OC12();
   }
   // STATIC INITIALIZER ENDS
   // </editor-fold>
}
