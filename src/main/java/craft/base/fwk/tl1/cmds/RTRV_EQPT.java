/*
 * Describes the TL1 RTRV-EQPT command. A static initializer builds cmdInput and cmdResp. cmdInput
 * lists the AID groups the EQPT target accepts, plus an optional FLTRECINFO YES/NO input. cmdResp
 * lists the 30 response columns. Static helpers translate between send or response index,
 * attribute name, readable name and, for EnumParam or BooleanParam columns, TL1 and HMI values.
 * Send indices pass through cmdInput's parm index offset, while response indices address
 * cmdResp.parms directly. Instances hold the per-request sendData and parsed payloadLines
 * inherited from TL1_Message_Def, and the get_/validateOutput_ pairs read or check one response
 * column.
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
import craft.base.fwk.tl1.IdentParam;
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
 * Holds no per-class instance state of its own; every instance method works on the base class's
 * sendData and payloadLines, using the shared static cmdInput and cmdResp tables as the
 * definitions.
 */
public class RTRV_EQPT extends TL1_Message_Def
{

   // RTRV-EQPT - Retrieve EQUIPMENT


   public static CommandInput cmdInput = null;
   /**
    * The "= null" initializers appear above the static block, so Java runs them first and the
    * block's assignments survive; moving these declarations below the block would reset both
    * tables to null after they are built.
    */
   public static CommandResponse cmdResp = null;
   /**
    * Shared prototype returned by getEmptyMessage, created once when the class is initialized.
    */
   public static TL1_Message_Def emptyInstance;

   static
   {
      // The staging block has a single AidDef named EQPT whose groups are the accepted target
      // forms; ALL, SHELFALL and EQPT.DS1TMALL are wrapped inline as one-Aid groups, the rest come
      // from AidDefinitions. The input ParamBlock array has a null first slot and then a block
      // holding only the FLTRECINFO enum (NO or YES).
      cmdInput = new CommandInput(
              new StagingBlock( new AidDef[]
               {
                  new AidDef
                  (
                      "EQPT",
                      new AidGroup[]
                      {
                          AidDefinitions.get_EQPT_AidGroup(),
                          AidDefinitions.get_L2RPRAid_AidGroup(),
                          new AidGroup(true, "ALL", "ALL objects", new Aid[]{AidDefinitions.get_ALL_Aid()}),
                          AidDefinitions.get_EQPT_BROADBAND_AidGroup(),
                          AidDefinitions.get_PHOTEQPT_AidGroup(),
                          AidDefinitions.get_SP_AidGroup(),
                          AidDefinitions.get_PLUGEQPT_AidGroup(),
                          AidDefinitions.get_SPOTNFMOTRPLUGEQPT_AidGroup(),
                          new AidGroup(true, "SHELFALL", "All components on a shelf", new Aid[]{AidDefinitions.get_SHELFALL_Aid()}),
                          AidDefinitions.get_EQPT_DS1TM_AidGroup(),
                          new AidGroup(true, "EQPT.DS1TMALL", "DS1 DSM Circuit pack ALL AID", new Aid[]{AidDefinitions.get_EQPT_DS1TMALL_Aid()}),
                          AidDefinitions.get_L2SSaid_AidGroup(),
                          AidDefinitions.get_L2SS20Gaid_AidGroup(),
                          AidDefinitions.get_EQPT_155ME_AidGroup(),
                          AidDefinitions.get_FEEQPT_AidGroup(),
                          AidDefinitions.get_L2RPRAid_AidGroup(),
                          AidDefinitions.get_MXC_AidGroup(),
                          AidDefinitions.get_MROPLUGEQPT_AidGroup(),
                          AidDefinitions.get_OPS_AidGroup(),
                          AidDefinitions.get_OPSPlug_AidGroup(),
                          AidDefinitions.get_EQPT_POTS_AidGroup()
                      }
                  )
               }),
              new ParamBlock[] {
                  null,
                  new ParamBlock( new Param[] { new EnumParam( "ENUM", "Flight Recorder information", "fltrecinfo", "FLTRECINFO", false, false,false,false,false, 0, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("NO","NO"), new TL1enumItem("YES","YES") }) )})},
              1);


      // Four response slots: the EQPT identifier, a null slot, a block of 27 attributes, and the
      // pst/sst state block, 30 params in all, matching resp_parm_count. The integer after the
      // five booleans in each param equals its *_resp_index constant, not its position in the
      // block. For example, snmpindex is second in its block but carries 6, which is
      // SNMPINDEX_resp_index; pst sits in the last block with 5 and sst with 29.
      cmdResp = new CommandResponse(
         new ParamBlock[]
         {
            new ParamBlock( new Param[] { new IdentParam( "IDENT", "Equipment", "EQPT", "null", true, true, false, false ,false, 0, null )}),
            null,
            new ParamBlock( new Param[] { new StringParam( "STRING", "Card Type", "ctype", "CTYPE", false, true, false, false ,false, 1, null, Integer.MIN_VALUE+"", Integer.MAX_VALUE+"", ".*+" ), 
            									 new IntParam( "INT", "SNMP Index", "snmpindex", "SNMPINDEX", false, false, false, false ,false, 6, null, "0", "4294967295" ),  
            									 new IdentParam( "IDENT", "Product Equipment Code", "pec", "PEC", false, false, false, false ,false, 2, null ), 
              								 new StringParam( "STRING", "Release", "rel", "REL", false, false, false, false ,false, 3, null, Integer.MIN_VALUE+"", Integer.MAX_VALUE+"", ".*+" ), 
            									 new IdentParam( "IDENT", "Common Identifier", "clei", "CLEI", false, false, false, false ,false, 7, null ),  
            									 new IdentParam( "IDENT", "Serial number", "ser", "SER", false, false, false, false ,false, 4, null ), 
            									 new IdentParam( "IDENT", "Manufacturing Date (YYYY-WW)", "mdat", "MDAT", false, false, false, false ,false, 8, null ), 
            									 new IdentParam( "IDENT", "Width", "width", "WIDTH", false, false, false, false ,false, 9, null ),  
            									 new IdentParam( "IDENT", "Age (YY-DDD-HH-MM)", "age", "AGE", false, false, false, false, false, 10, null ), 
            									 new IdentParam( "IDENT", "On Since (YY-DDD-HH-MM)", "onsc", "ONSC", false, false, false, false, false, 11, null ), 
            									 new IntParam( "INT", "Current Temperature", "tcur", "TCUR", false, false, false, false ,false, 12, null, Long.MIN_VALUE+"", Long.MAX_VALUE+"" ), 
            									 new IntParam( "INT", "Average Temperature", "tavg", "TAVG", false, false, false, false ,false, 13, null, Long.MIN_VALUE+"", Long.MAX_VALUE+"" ),
            									 new IdentParam( "IDENT", "Provisioned Product Equipment Code", "provpec", "PROVPEC", false, true, false, false ,false, 14, null ),
            									 new EnumParam( "ENUM", "Payload Mapping Mode - FE and 20GL2SS only", "mapmode", "MAPMODE", false, false, false, false,false, 15, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("AU3_VT15", "AU3_VT15"), new TL1enumItem("AU4_VT2", "AU4_VT2"), new TL1enumItem("AU3_VT2", "AU3_VT2"), new TL1enumItem("AU4_VT15", "AU4_VT15") })),
            									 new EnumParam( "ENUM", "WAN Config Mode - 20GL2SS only", "wanconfig", "WANCONFIG", false, false, false, false,false, 16, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("8HI56LOCAP", "8HI56LOCAP"), new TL1enumItem("64MEDCAP", "64MEDCAP"), new TL1enumItem("128LOCAP", "128LOCAP") })),
            									 new IdentParam( "IDENT", "Timing Group ID", "tmgid", "TMGID", false, false, false, false ,false, 17, null ),
            									 new EnumParam( "ENUM", "Plug IO Carrier 1", "CARRIER1", "CARRIER1", false, false, false, false,false, 18, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("12PORTSFP", "12PORTSFP"), new TL1enumItem("NONE", "NONE") })),           
                               new EnumParam( "ENUM", "Plug IO Carrier 2", "CARRIER2", "CARRIER2", false, false, false, false,false, 19, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("12PORTSFP", "12PORTSFP"), new TL1enumItem("NONE", "NONE") })),           
                               new IdentParam( "IDENT", "dsmmate", "dsmmate", "DSMMATE", false, false, false, false ,false, 20, null ),
                               new EnumParam( "ENUM", "dsmconn", "dsmconn", "DSMCONN", false, false, false, false,false, 21, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("D", "D"), new TL1enumItem("I", "I") })),           
                               new StringParam( "STRING", "site", "site", "SITE", false, false, false, false ,false, 22, null, "1", "40", ".*+" ),          
                               new IdentParam( "IDENT", "Equipment Group AID", "eqptgrp", "EQPTGRP", false, false, false, false ,false, 23, null ),      
                               new EnumParam( "ENUM", "Equipment Profile", "EQPTPROFILE", "EQPTPROFILE", false, false, false, false,false, 24, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("GFP-T", "GFP-T"), new TL1enumItem("GFP-F", "GFP-F"), new TL1enumItem("HO", "HO"), new TL1enumItem("LO", "LO"), new TL1enumItem("L2SS_UNKNOWN", "L2SS_UNKNOWN"), new TL1enumItem("L2SS_NONPDH", "L2SS_NONPDH"), new TL1enumItem("L2SS_PDH", "L2SS_PDH"), new TL1enumItem("OC192", "OC192"), new TL1enumItem("OC768", "OC768"), new TL1enumItem("INTEROP", "INTEROP"), new TL1enumItem("OTNMOTR", "OTNMOTR"), new TL1enumItem("40GNNI", "40GNNI"), new TL1enumItem("40GUNI", "40GUNI"), new TL1enumItem("4X10G", "4X10G"), new TL1enumItem("10G", "10G"), new TL1enumItem("NONE", "NONE"), new TL1enumItem("ETH100G_PROPRIETARY", "ETH100G_PROPRIETARY"), new TL1enumItem("ETH100G_GMP", "ETH100G_GMP"), new TL1enumItem("OTU4", "OTU4"), new TL1enumItem("L2STANDARD", "L2STANDARD"), new TL1enumItem("L2EXTENDED", "L2EXTENDED"), new TL1enumItem("OTR", "OTR"), new TL1enumItem("ULL", "ULL") , new TL1enumItem("2XBPSK100G", "2XBPSK100G"), new TL1enumItem("DCQPSK100G", "DCQPSK100G") , new TL1enumItem("16QAM200G", "16QAM200G"), new TL1enumItem("2X16QAM400G", "2X16QAM400G") , new TL1enumItem("QPSK100G", "QPSK100G") , new TL1enumItem("ODU3E2", "ODU3E2"), new TL1enumItem("FIXEDGRID", "FIXEDGRID"), new TL1enumItem("FLEXIBLEGRID", "FLEXIBLEGRID")})), 
                               new EnumParam( "ENUM", "Equipment Profile 2", "EQPTPROFILE2", "EQPTPROFILE2", false, false, false, false,false, 25, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("STS3C", "STS3C"), new TL1enumItem("STS1/STS3C", "STS1/STS3C"), new TL1enumItem("PRIME", "PRIME"), new TL1enumItem("MEMBER2", "MEMBER2"), new TL1enumItem("40GUNI", "40GUNI"), new TL1enumItem("4X10G", "4X10G"), new TL1enumItem("NONE", "NONE") })), 
                               new IdentParam( "IDENT", "etype", "etype", "ETYPE", false, false, false, false ,false, 26, null ),
        
                               new EnumParam( "ENUM", "ProvisioningMode", "provmode", "PROVMODE", false, false, false, false,false, 27, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("TRNSPNDR", "TRNSPNDR"), new TL1enumItem("POTS", "POTS"), new TL1enumItem("PENDING", "PENDING") })),        
                               new TimeParam( "TIME", "ainstimeleft", "ainstimeleft", "AINSTIMELEFT", false, false, false, false ,false, 28, null )
               }),
            new ParamBlock( new Param[] { new EnumParam( "ENUM", "Primary State", "pst", "null", true, true, false, false ,false, 5, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("IS", "In-Service"), new TL1enumItem("IS-ANR", "In-Service - Abnormal"), new TL1enumItem("OOS-MA", "Out-of-Service Maintenance"),  new TL1enumItem("OOS-AU", "Out-of-service autonomous"),  new TL1enumItem("OOS-AUMA", "Out-of-service autonomous management"), new TL1enumItem("OOS-MAANR", "Out-of-service maintenance - abnormal") })),  
                                          new EnumParam( "ENUM", "Secondary State", "sst", "null", true, true, true, false ,false, 29, null, new TL1enum( new TL1enumItem[] { new TL1enumItem("ACT", "Active"), new TL1enumItem("AINS", "Auto In-Service"), new TL1enumItem("IDLE", "Idle"), new TL1enumItem("SGEO", "Supporting entity outage"), new TL1enumItem("PSI", "Protection switch inhibited"), new TL1enumItem("FLT", "Fault" ), new TL1enumItem("MEA", "Mismatched"), new TL1enumItem("STBYH", "Hot Standby"), new TL1enumItem("TS", "Test"), new TL1enumItem("UEQ", "Unequipped"), new TL1enumItem("WRK", "Working"), new TL1enumItem("WRKSYNC", "Working Clock"), new TL1enumItem("WRKTRAF", "Working Traffic"), new TL1enumItem("FAF", "Facility Failure") })) })
            },
            6);

      // send_parm_count and resp_parm_count are compile-time constants, so the constructor can use
      // them here even though they are declared further down. The instance is built only after
      // both tables are assigned.
      emptyInstance = new RTRV_EQPT();
   }
   
   public TL1_Message_Def getEmptyMessage()
   {
   	// Always the same shared instance; callers that change its sendData change it for every later
   	// caller.
   	return emptyInstance;
   }

   public int getRequiredSecurityLevel()
   {
      // Fixed level for this command; it does not depend on the AID or on any parameter.
      return 1;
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
      // Names come from cmdInput only; response attribute names are reached through
      // getRespAttrName or getRespAttrIndex.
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

   private static Param tl1SendIndexToParam(int parmTL1SendIndex)
   {
      // Converts a TL1 send position into an index into cmdInput.parms by subtracting
      // getParmIndexOffset(); getInAttrIndex adds the same offset, so the two are inverses. An
      // index below the offset gives a negative array index and throws
      // ArrayIndexOutOfBoundsException.
      return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
   }

   private static Param tl1RespIndexToParam(int parmTL1RespIndex)
   {
      // Response positions need no offset: index n is cmdResp.parms[n], the same numbering as the
      // *_resp_index constants and the payloadLines row arrays.
      return cmdResp.parms[parmTL1RespIndex];
   }

   public static String getRespHmiName(int parmTL1RespIndex)
   {               //parmTL1RespIndex is the response parm number.
      // Returns the param's readableName, in contrast with getRespAttrName, which returns its
      // name.
      return tl1RespIndexToParam(parmTL1RespIndex).readableName;
   }

   public static String getInputHmiName(int parmTL1SendIndex)
   {               //parmTL1SendIndex is the send parm number.
      return tl1SendIndexToParam(parmTL1SendIndex).readableName;
   }

   public static String getRespAttrName(int parmTL1RespIndex)
   {               //parmTL1RespIndex is the response parm number.
      return tl1RespIndexToParam(parmTL1RespIndex).name;
   }

   public static String getInputAttrName(int parmTL1SendIndex)
   {               //parmTL1SendIndex is the send parm number.
      return tl1SendIndexToParam(parmTL1SendIndex).name;
   }

   public static int getInAttrIndex(String attributeName)
   {
   	// Adds the offset back, so the result can be passed to the send-index methods. For example,
   	// tl1SendIndexToParam(getInAttrIndex(a)) returns the param cmdInput.getIndexFor(a) points at.
   	return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
   }
   
   public static int getRespAttrIndex(String attributeName)
   {
   	// No offset here, so the result is directly usable with get_ accessors and the response-index
   	// methods.
   	return cmdResp.getIndexFor(attributeName);
   }
   
   public static boolean isEnumeratedAttr(int parmTL1RespIndex)
   {               //parmTL1RespIndex is the response parm number.
      // True for EnumParam and BooleanParam columns, the only two kinds for which getTL1enum
      // yields a table; every value-mapping helper below relies on this check before dereferencing
      // that table.
      return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
             || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
   }

   private static TL1enum getTL1enum(Param parm)
   {
      // Stays null for any other Param subclass; the callers either test for null or call
      // isEnumeratedAttr beforehand.
      TL1enum e = null;
      if (parm instanceof EnumParam)
      {
          e = ((EnumParam) parm).enumerate;
      }
      else if (parm instanceof BooleanParam)
      {
          e = ((BooleanParam) parm).enumerate;
      }
      return e;
   }

   public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
   {
      // Reads the raw TL1 text for that row and column through the inherited getTL1AttrValue.
      String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
      // A null value is returned unchanged without touching the enum table, and non-enumerated
      // columns are passed through as-is.
      if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
      {
         TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
         hmiVal = e.getHmiValue(hmiVal);
      }
      return hmiVal;
   }

   public static String[] getAllHmiValues(int parmTL1RespIndex)
   {
      // Only enumerated response columns have a fixed value list; any other index is rejected with
      // an IllegalArgumentException whose message is the index itself.
      if (isEnumeratedAttr(parmTL1RespIndex))
      {
         TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
         return e.getAllHmiValues();
      }
      throw (new IllegalArgumentException( Integer.toString(parmTL1RespIndex)));
   }

   public static String[] getAllInHmiValues(int parmTL1SendIndex)
   {
      // The send side tests the enum table for null instead of calling isEnumeratedAttr, which
      // only covers response params, and throws the same IllegalArgumentException when there is
      // none.
      TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
      if (e != null)
         return e.getAllHmiValues();
      
      throw (new IllegalArgumentException( Integer.toString(parmTL1SendIndex)));
   }

   public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
   {
      // Non-enumerated columns return tl1Value unchanged, so free-text or numeric columns
      // round-trip without mapping.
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
      // The inverse of tl1ValToHmi: enumerated response columns map an HMI value back to its TL1
      // form, and other columns return the input unchanged.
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
      // Looks the param up by send index, so the offset applied in tl1SendIndexToParam also
      // governs which enum table is used.
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      TL1enum e = getTL1enum(p);

      // Without an enum table the HMI value is sent verbatim as the TL1 value.
      if (e != null)
         tl1Value = e.getTL1Value(hmiValue);
      
      return tl1Value;
   }

   public void validateTL1Val(int parmTL1SendIndex, String attrValue)  throws TL1ParmValidationException
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Passes the TL1 send index, not the array position, on to the param's own validation, which
      // signals failure by throwing TL1ParmValidationException.
      p.validateTL1Val(parmTL1SendIndex, attrValue);
   }

   public void validateHmiVal(int parmTL1SendIndex, String attrValue)  throws TL1ParmValidationException
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Maps the HMI value to TL1 first, so HMI labels of enumerated inputs are checked in their
      // TL1 form.
      p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
   }

   public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Non-throwing variant: returns whatever String the param's isValidTL1Val reports for the
      // value.
      return p.isValidTL1Val(attrValue);
   }
   
   public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
   {
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Same HMI-to-TL1 mapping as validateHmiVal, but reports through the returned String instead
      // of an exception.
      return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
   }

   public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
   {
      // Converts first so sendData always holds the TL1 form, whether callers supply HMI or TL1
      // text.
      setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
   }

  public void set_fltrecinfo(Object value)
  {
    // EQPT_send_index + 1 equals FLTRECINFO_send_index (2). A null value clears the slot, and any
    // other object is stored as its toString() text.
    sendData[EQPT_send_index+1] = (value == null ? null : value.toString());
  }
  public static String validateInput_fltrecinfo(Object value)
  {
      // Uses cmdInput.parms[0] directly; tl1SendIndexToParam(FLTRECINFO_send_index) reaches the
      // same entry only when getParmIndexOffset() returns 2. A null value returns null without
      // calling the param.
      return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }
  public Object get_EQPT(int rowIndex)
  {
    // Each payloadLines entry is one parsed response row, an array indexed by the *_resp_index
    // constants; rowIndex must be within the list's size.
    return payloadLines.get(rowIndex)[EQPT_resp_index];
  }
  public static String validateOutput_EQPT(Object value)
  {
    // Checks a candidate value against the column definition alone, with no row needed; null
    // short-circuits to null, and the same pattern is repeated for every column below.
    return value == null ? null : cmdResp.parms[ EQPT_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_ctype(int rowIndex)
  {
    return payloadLines.get(rowIndex)[CTYPE_resp_index];
  }
  public static String validateOutput_ctype(Object value)
  {
    return value == null ? null : cmdResp.parms[ CTYPE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_pec(int rowIndex)
  {
    return payloadLines.get(rowIndex)[PEC_resp_index];
  }
  public static String validateOutput_pec(Object value)
  {
    return value == null ? null : cmdResp.parms[ PEC_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_rel(int rowIndex)
  {
    return payloadLines.get(rowIndex)[REL_resp_index];
  }
  public static String validateOutput_rel(Object value)
  {
    return value == null ? null : cmdResp.parms[ REL_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_ser(int rowIndex)
  {
    return payloadLines.get(rowIndex)[SER_resp_index];
  }
  public static String validateOutput_ser(Object value)
  {
    return value == null ? null : cmdResp.parms[ SER_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_pst(int rowIndex)
  {
    // pst is defined in the last response block, yet its index 5 sits between SER and SNMPINDEX in
    // the row array.
    return payloadLines.get(rowIndex)[pst_resp_index];
  }
  public static String validateOutput_pst(Object value)
  {
    return value == null ? null : cmdResp.parms[ pst_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_snmpindex(int rowIndex)
  {
    // Returns the stored row object as-is; any range check against 0 to 4294967295 happens only
    // through validateOutput_snmpindex.
    return payloadLines.get(rowIndex)[SNMPINDEX_resp_index];
  }
  public static String validateOutput_snmpindex(Object value)
  {
    return value == null ? null : cmdResp.parms[ SNMPINDEX_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_clei(int rowIndex)
  {
    return payloadLines.get(rowIndex)[CLEI_resp_index];
  }
  public static String validateOutput_clei(Object value)
  {
    return value == null ? null : cmdResp.parms[ CLEI_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_mdat(int rowIndex)
  {
    return payloadLines.get(rowIndex)[MDAT_resp_index];
  }
  public static String validateOutput_mdat(Object value)
  {
    return value == null ? null : cmdResp.parms[ MDAT_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_width(int rowIndex)
  {
    return payloadLines.get(rowIndex)[WIDTH_resp_index];
  }
  public static String validateOutput_width(Object value)
  {
    return value == null ? null : cmdResp.parms[ WIDTH_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_age(int rowIndex)
  {
    return payloadLines.get(rowIndex)[AGE_resp_index];
  }
  public static String validateOutput_age(Object value)
  {
    return value == null ? null : cmdResp.parms[ AGE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_onsc(int rowIndex)
  {
    return payloadLines.get(rowIndex)[ONSC_resp_index];
  }
  public static String validateOutput_onsc(Object value)
  {
    return value == null ? null : cmdResp.parms[ ONSC_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_tcur(int rowIndex)
  {
    // Temperatures are kept as whatever object the row holds; the Long bounds from the definition
    // apply only when validateOutput_tcur is called.
    return payloadLines.get(rowIndex)[TCUR_resp_index];
  }
  public static String validateOutput_tcur(Object value)
  {
    return value == null ? null : cmdResp.parms[ TCUR_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_tavg(int rowIndex)
  {
    return payloadLines.get(rowIndex)[TAVG_resp_index];
  }
  public static String validateOutput_tavg(Object value)
  {
    return value == null ? null : cmdResp.parms[ TAVG_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_provpec(int rowIndex)
  {
    return payloadLines.get(rowIndex)[PROVPEC_resp_index];
  }
  public static String validateOutput_provpec(Object value)
  {
    return value == null ? null : cmdResp.parms[ PROVPEC_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_mapmode(int rowIndex)
  {
    return payloadLines.get(rowIndex)[MAPMODE_resp_index];
  }
  public static String validateOutput_mapmode(Object value)
  {
    return value == null ? null : cmdResp.parms[ MAPMODE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_wanconfig(int rowIndex)
  {
    return payloadLines.get(rowIndex)[WANCONFIG_resp_index];
  }
  public static String validateOutput_wanconfig(Object value)
  {
    return value == null ? null : cmdResp.parms[ WANCONFIG_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_tmgid(int rowIndex)
  {
    return payloadLines.get(rowIndex)[TMGID_resp_index];
  }
  public static String validateOutput_tmgid(Object value)
  {
    return value == null ? null : cmdResp.parms[ TMGID_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_CARRIER1(int rowIndex)
  {
    // CARRIER1 and CARRIER2 share the same two-item enum, NONE or 12PORTSFP.
    return payloadLines.get(rowIndex)[CARRIER1_resp_index];
  }
  public static String validateOutput_CARRIER1(Object value)
  {
    return value == null ? null : cmdResp.parms[ CARRIER1_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_CARRIER2(int rowIndex)
  {
    return payloadLines.get(rowIndex)[CARRIER2_resp_index];
  }
  public static String validateOutput_CARRIER2(Object value)
  {
    return value == null ? null : cmdResp.parms[ CARRIER2_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_dsmmate(int rowIndex)
  {
    return payloadLines.get(rowIndex)[DSMMATE_resp_index];
  }
  public static String validateOutput_dsmmate(Object value)
  {
    return value == null ? null : cmdResp.parms[ DSMMATE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_dsmconn(int rowIndex)
  {
    return payloadLines.get(rowIndex)[DSMCONN_resp_index];
  }
  public static String validateOutput_dsmconn(Object value)
  {
    return value == null ? null : cmdResp.parms[ DSMCONN_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_site(int rowIndex)
  {
    return payloadLines.get(rowIndex)[SITE_resp_index];
  }
  public static String validateOutput_site(Object value)
  {
    // The site definition carries the bounds "1" and "40" and the pattern ".*+", which are what
    // this check applies.
    return value == null ? null : cmdResp.parms[ SITE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_eqptgrp(int rowIndex)
  {
    return payloadLines.get(rowIndex)[EQPTGRP_resp_index];
  }
  public static String validateOutput_eqptgrp(Object value)
  {
    return value == null ? null : cmdResp.parms[ EQPTGRP_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_EQPTPROFILE(int rowIndex)
  {
    return payloadLines.get(rowIndex)[EQPTPROFILE_resp_index];
  }
  public static String validateOutput_EQPTPROFILE(Object value)
  {
    // EQPTPROFILE has the largest enum of the command, so values not in its item list are the ones
    // this check reports.
    return value == null ? null : cmdResp.parms[ EQPTPROFILE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_EQPTPROFILE2(int rowIndex)
  {
    return payloadLines.get(rowIndex)[EQPTPROFILE2_resp_index];
  }
  public static String validateOutput_EQPTPROFILE2(Object value)
  {
    return value == null ? null : cmdResp.parms[ EQPTPROFILE2_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_etype(int rowIndex)
  {
    return payloadLines.get(rowIndex)[ETYPE_resp_index];
  }
  public static String validateOutput_etype(Object value)
  {
    return value == null ? null : cmdResp.parms[ ETYPE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_provmode(int rowIndex)
  {
    return payloadLines.get(rowIndex)[PROVMODE_resp_index];
  }
  public static String validateOutput_provmode(Object value)
  {
    return value == null ? null : cmdResp.parms[ PROVMODE_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_ainstimeleft(int rowIndex)
  {
    // Column 28 is the only TimeParam in the response.
    return payloadLines.get(rowIndex)[AINSTIMELEFT_resp_index];
  }
  public static String validateOutput_ainstimeleft(Object value)
  {
    return value == null ? null : cmdResp.parms[ AINSTIMELEFT_resp_index] . isValidTL1Val(value.toString());
  }
  public Object get_sst(int rowIndex)
  {
    // sst is the last column, index 29, one below resp_parm_count.
    return payloadLines.get(rowIndex)[sst_resp_index];
  }
  public static String validateOutput_sst(Object value)
  {
    return value == null ? null : cmdResp.parms[ sst_resp_index] . isValidTL1Val(value.toString());
  }


   public RTRV_EQPT(String[] sendParms)
   {   
      // Uses the caller's array as the send data, so it should be at least send_parm_count (3)
      // long for set_fltrecinfo and the EQPT slot to be addressable.
      super ( sendParms, resp_parm_count, 100 );
   }

   public RTRV_EQPT( )
   {   
      // Builds a fresh send array of send_parm_count (3) slots, all initially null.
      super ( new String [ send_parm_count ], resp_parm_count, 100 );
      // Defaults the target AID to ALL. Slot 0 and the FLTRECINFO slot stay null, so no
      // flight-recorder option is sent unless set_fltrecinfo is called.
      sendData[EQPT_send_index] = "ALL";
   }

   public String getCommandName()
   {
      // Uses hyphens, the TL1 command verb form, unlike the underscored class name.
      return "RTRV-EQPT";
   }


   // Returns the number of columns on the panel.
   public int getColumnCount()
   {
      // resp_parm_count is 30, one column per response param.
      return resp_parm_count;
   }


   // Send Parms
  public static final int EQPT_send_index = 1;
  /**
   * Send positions start at 1 and each later one is the previous plus one. Inserting a constant
   * shifts every one after it, and send_parm_count with it.
   */
  public static final int FLTRECINFO_send_index = EQPT_send_index + 1;

  /**
   * 3: one more than the highest send position, used as the send array length.
   */
  public static final int send_parm_count = FLTRECINFO_send_index + 1;

   // Response Params
  public static final int EQPT_resp_index = 0;
  /**
   * Response constants are chained by +1 from EQPT at 0, giving CTYPE 1, PEC 2, REL 3, SER 4 and
   * pst 5. The order must match the integers carried by the params in cmdResp and the row array
   * layout.
   */
  public static final int CTYPE_resp_index = EQPT_resp_index + 1;
  public static final int PEC_resp_index = CTYPE_resp_index + 1;
  public static final int REL_resp_index = PEC_resp_index + 1;
  public static final int SER_resp_index = REL_resp_index + 1;
  public static final int pst_resp_index = SER_resp_index + 1;
  public static final int SNMPINDEX_resp_index = pst_resp_index + 1;
  public static final int CLEI_resp_index = SNMPINDEX_resp_index + 1;
  public static final int MDAT_resp_index = CLEI_resp_index + 1;
  public static final int WIDTH_resp_index = MDAT_resp_index + 1;
  public static final int AGE_resp_index = WIDTH_resp_index + 1;
  public static final int ONSC_resp_index = AGE_resp_index + 1;
  public static final int TCUR_resp_index = ONSC_resp_index + 1;
  public static final int TAVG_resp_index = TCUR_resp_index + 1;
  public static final int PROVPEC_resp_index = TAVG_resp_index + 1;
  public static final int MAPMODE_resp_index = PROVPEC_resp_index + 1;
  public static final int WANCONFIG_resp_index = MAPMODE_resp_index + 1;
  public static final int TMGID_resp_index = WANCONFIG_resp_index + 1;
  public static final int CARRIER1_resp_index = TMGID_resp_index + 1;
  public static final int CARRIER2_resp_index = CARRIER1_resp_index + 1;
  public static final int DSMMATE_resp_index = CARRIER2_resp_index + 1;
  public static final int DSMCONN_resp_index = DSMMATE_resp_index + 1;
  public static final int SITE_resp_index = DSMCONN_resp_index + 1;
  public static final int EQPTGRP_resp_index = SITE_resp_index + 1;
  public static final int EQPTPROFILE_resp_index = EQPTGRP_resp_index + 1;
  public static final int EQPTPROFILE2_resp_index = EQPTPROFILE_resp_index + 1;
  public static final int ETYPE_resp_index = EQPTPROFILE2_resp_index + 1;
  public static final int PROVMODE_resp_index = ETYPE_resp_index + 1;
  public static final int AINSTIMELEFT_resp_index = PROVMODE_resp_index + 1;
  /**
   * 29: the final response position; any column added after sst must also update resp_parm_count's
   * base.
   */
  public static final int sst_resp_index = AINSTIMELEFT_resp_index + 1;

  /**
   * 30, equal to the number of params defined in cmdResp, and used as the row width passed to the
   * base constructor and as the column count.
   */
  public static final int resp_parm_count = sst_resp_index + 1;

  @Override
  public PayloadLineInterface createPayloadLineContainer()
  {
  		// Returns a new container on each call, bound to this message so it can use this command's
  		// response definitions.
  		return new GenericPayloadLine(this);
  }


}
