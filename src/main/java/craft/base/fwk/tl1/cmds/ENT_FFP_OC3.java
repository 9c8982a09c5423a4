/*
 * Defines the TL1 command ENT-FFP-OC3 as a message definition. A static initializer builds one
 * shared CommandInput, holding the OC3 AID choices and nine enumerated send parameters, and one
 * CommandResponse with no blocks; every instance reads these shared statics. Send fields are
 * addressed by TL1 send indices 1 to 11. tl1SendIndexToParam turns an index into a position in
 * cmdInput.parms by subtracting the input's parameter index offset, while the per-field setters
 * write straight into the inherited sendData array at those indices. Values move between HMI text
 * and TL1 text through a parameter's TL1enum when it has one and pass through unchanged otherwise,
 * and validation is delegated to the Param objects.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

public class ENT_FFP_OC3
    extends TL1_Message_Def
{
	/**
	 * Shared by every instance and set only in the static initializer. All send-side lookups and
	 * the per-field validators read from it, so it must exist before any of them run.
	 */
	public static CommandInput cmdInput = null;
	/**
	 * Built with no parameter blocks, so this command's response carries no columns.
	 */
	public static CommandResponse cmdResp = null;
	/**
	 * Returned by getEmptyMessage; it is assigned as the last step of the static initializer.
	 */
	public static TL1_Message_Def emptyInstance = null;


	public TL1_Message_Def getEmptyMessage()
	{
		return emptyInstance;
	}



	public int getRequiredSecurityLevel()
	{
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



	/**
	 * TL1 send positions of the command's fields. They index sendData directly and reach
	 * cmdInput.parms only through tl1SendIndexToParam; position 0 has no constant here.
	 */
	public static final int OC3_send_index = 1;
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
	 * Length of a fresh sendData array: indices 0 through 11, so RD_send_index (11) is the last
	 * slot.
	 */
	public static final int send_parm_count = 12;
	/**
	 * Matches the empty response definition; getColumnCount returns it.
	 */
	public static final int resp_parm_count = 0;



	/**
	 * Converts a TL1 send index to an array position by subtracting the input's offset. An index
	 * below the offset, or past the last defined param, causes an ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex)
	{
		return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
	}



	/**
	 * Response indices are used as array positions as they are, with no offset, unlike the send
	 * side.
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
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



	/**
	 * Inverse of tl1SendIndexToParam: if getIndexFor returns position i, the result is i plus the
	 * offset, and passing that result back to tl1SendIndexToParam yields parms[i].
	 */
	public static int getInAttrIndex(String attributeName)
	{
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}



	public static int getRespAttrIndex(String attributeName)
	{
		return cmdResp.getIndexFor(attributeName);
	}



	/**
	 * Counts both EnumParam and BooleanParam as enumerated, which are the only two kinds
	 * getTL1enum can take a TL1enum from.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{
		return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
		    || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
	}



	/**
	 * Returns null for any other Param type. Send-side callers test for that null, while
	 * response-side callers check isEnumeratedAttr first.
	 */
	private static TL1enum getTL1enum(Param parm)
	{
		TL1enum e = null;
		if (parm instanceof EnumParam)
		{
			e = ((EnumParam)parm).enumerate;
		}
		else if (parm instanceof BooleanParam)
		{
			e = ((BooleanParam)parm).enumerate;
		}

		return e;
	}



	/**
	 * Reads the stored TL1 text through the inherited getTL1AttrValue and, for an enumerated
	 * parameter, replaces it with the enum's HMI text. A null value is returned as null without
	 * consulting the enum.
	 */
	public String getHmiAttrValue(int lineIndex,
	                              int parmTL1RespIndex)
	{
		String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);

		if (hmiVal != null)
		{
			if (isEnumeratedAttr(parmTL1RespIndex))
			{
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
			}
		}

		return hmiVal;
	}
    // get all attribute String values (convert to HMI values for enums).
    public static String[] getAllHmiValues(int parmTL1RespIndex)
    {
        // Only enumerated parameters have a fixed value list; any other index is rejected with the
        // index as the exception message.
        if (isEnumeratedAttr(parmTL1RespIndex))
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        else
        {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }


	/**
	 * Unlike the response version, this decides by whether getTL1enum found an enum rather than by
	 * calling isEnumeratedAttr, and it throws IllegalArgumentException carrying the send index
	 * when no enum was found.
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex)
	{
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

		if (e != null)
		{
			return e.getAllHmiValues();
		}
		else
		{
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
       }
    }
   /**
    * Non-enumerated values pass through unchanged; enumerated ones are mapped through the response
    * param's TL1enum.
    */
   public static String tl1ValToHmi(int parmTL1RespIndex,String tl1Value)
   {
       String hmiVal = tl1Value;
       if (isEnumeratedAttr(parmTL1RespIndex))
       {
           TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
           hmiVal = e.getHmiValue(hmiVal);
       }
       return hmiVal;
   }


   /**
    * Reverse of tl1ValToHmi for the response side: HMI text becomes TL1 text only when the param
    * has an enum.
    */
   public static String respHmiValToTL1(int parmTL1RespIndex,String hmiValue)
   {
       String tl1Val = hmiValue;
       if (isEnumeratedAttr(parmTL1RespIndex))
       {
           TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
           tl1Val = e.getTL1Value(tl1Val);
       }
       return tl1Val;
   }



	/**
	 * Maps HMI text to TL1 text through the send param's enum when there is one. For
	 * PSDIRN_send_index the text goes through the enum holding UNI and BI, while a param without
	 * an enum returns hmiValue as given.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex,
	                                     String hmiValue)
	{
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);

		if (e != null)
		{
			tl1Value = e.getTL1Value(hmiValue);
		}

		return tl1Value;
	}



	/**
	 * Passes both the send index and the raw value to the Param, which reports failure by throwing
	 * TL1ParmValidationException.
	 */
	public void validateTL1Val(int parmTL1SendIndex,
	                           String attrValue)
		throws TL1ParmValidationException
	{
       Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex,attrValue);
	}


	/**
	 * Converts from HMI text with sendHmiValToTL1 first, so the Param always checks TL1 text.
	 */
	public void validateHmiVal(int parmTL1SendIndex,
	                           String attrValue)
		throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
	}



	/**
	 * Returns whatever string the Param's check produces and does not throw.
	 */
	public String isValidTL1Val(int parmTL1SendIndex,
	                            String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}


	/**
	 * Runs the same check as isValidTL1Val, but only after the HMI-to-TL1 conversion.
	 */
	public String isValidHmiVal(int parmTL1SendIndex,
	                            String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
	}
   /**
    * Converts HMI text to TL1 text before storing it through the inherited setSendTL1AttrValue, so
    * sendData holds TL1 text.
    */
   public void setSendHmiAttrValue(int parmTL1SendIndex,String hmiValue)
   {
       setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
   }

	//------ 2 (PSDIRN) ------//
    public void set_psdirn(Object s_psdirn)
	{
        // A null argument clears the slot, and any other object is stored as its toString text
        // without validation. Every setter below follows the same pattern.
        sendData[PSDIRN_send_index] =  s_psdirn ==  null ? null : s_psdirn.toString();
	}


    public static String validateInput_psdirn(Object s_psdirn)
	{
		// Checks against parms[0], which the static block defines as psdirn at position 0. The
		// validators below use positions 1 through 8 in definition order, and a null argument
		// returns null without any check.
		return s_psdirn == null ? null : cmdInput.parms[0].isValidTL1Val(s_psdirn.toString());
	}


	//------ 3 (PS) ------//
    public void set_ps(Object s_ps)
	{
        sendData[PS_send_index] =  s_ps ==  null ? null : s_ps.toString();
	}


    public static String validateInput_ps(Object s_ps)
	{
		return s_ps == null ? null : cmdInput.parms[1].isValidTL1Val(s_ps.toString());
	}


	//------ 4 (WR) ------//
    public void set_wr(Object s_wr)
	{
        sendData[WR_send_index] =  s_wr ==  null ? null : s_wr.toString();
	}


    public static String validateInput_wr(Object s_wr)
	{
		return s_wr == null ? null : cmdInput.parms[2].isValidTL1Val(s_wr.toString());
	}


	//------ 5 (RVRTV) ------//
    public void set_rvrtv(Object s_rvrtv)
	{
        sendData[RVRTV_send_index] =  s_rvrtv ==  null ? null : s_rvrtv.toString();
	}


    public static String validateInput_rvrtv(Object s_rvrtv)
	{
		return s_rvrtv == null ? null : cmdInput.parms[3].isValidTL1Val(s_rvrtv.toString());
	}


	//------ 6 (REMSTANDARD) ------//
    public void set_remstandard(Object s_remstandard)
	{
        sendData[REMSTANDARD_send_index] =  s_remstandard ==  null ? null : s_remstandard.toString();
	}


    public static String validateInput_remstandard(Object s_remstandard)
	{
		return s_remstandard == null ? null : cmdInput.parms[4].isValidTL1Val(s_remstandard.toString());
	}


	//------ 7 (TDG) ------//
    public void set_tdg(Object s_tdg)
	{
        sendData[TDG_send_index] =  s_tdg ==  null ? null : s_tdg.toString();
	}


    public static String validateInput_tdg(Object s_tdg)
	{
		return s_tdg == null ? null : cmdInput.parms[5].isValidTL1Val(s_tdg.toString());
	}


	//------ 8 (TRG) ------//
    public void set_trg(Object s_trg)
	{
        sendData[TRG_send_index] =  s_trg ==  null ? null : s_trg.toString();
	}


    public static String validateInput_trg(Object s_trg)
	{
		return s_trg == null ? null : cmdInput.parms[6].isValidTL1Val(s_trg.toString());
	}


	//------ 9 (RVG) ------//
    public void set_rvg(Object s_rvg)
	{
        sendData[RVG_send_index] =  s_rvg ==  null ? null : s_rvg.toString();
	}


    public static String validateInput_rvg(Object s_rvg)
	{
		return s_rvg == null ? null : cmdInput.parms[7].isValidTL1Val(s_rvg.toString());
	}


	//------ 10 (RD) ------//
    public void set_rd(Object s_rd)
	{
        sendData[RD_send_index] =  s_rd ==  null ? null : s_rd.toString();
	}


    public static String validateInput_rd(Object s_rd)
	{
		// Uses parms[8], the last of the nine params, whose enum holds ON and OFF.
		return s_rd == null ? null : cmdInput.parms[8].isValidTL1Val(s_rd.toString());
	}




	//------ Constructors ------//
	public ENT_FFP_OC3(String[] sendParms)
	{
		// Passes the given send values to the superclass together with the fixed arguments 0 and
		// 100, which the no-argument constructor also uses.
		super(sendParms, 0, 100);
	}

	public ENT_FFP_OC3()
	{
		// Starts with send_parm_count slots, all null until a setter fills them.
		super(new String[send_parm_count], 0, 100);
	}

	public String getCommandName()
	{
		// The TL1 verb text uses hyphens, while the class name uses underscores.
		return "ENT-FFP-OC3";
	}



	public int getColumnCount()
	{
		return resp_parm_count;
	}



	public PayloadLineInterface createPayloadLineContainer()
	{
		// Each payload line is a GenericPayloadLine bound to this message instance.
		return new GenericPayloadLine(this);
	}



	/**
	 * Builds both static definitions once, when the class loads. The input holds a staging block
	 * of two AidDef entries named OC3, each offering the same five AID groups. It also holds a
	 * block array whose first slot is null and whose second slot holds the nine EnumParams, and
	 * the call ends with the value 9. rvrtv is declared as an EnumParam with a Y/N enum, so
	 * isEnumeratedAttr and getTL1enum take the EnumParam branch for it.
	 */
	static
	{
		// ******* SEND BLOCK DEFINITIONS *******//
		cmdInput = new craft.base.fwk.tl1.CommandInput(
		new craft.base.fwk.tl1.StagingBlock(new craft.base.fwk.tl1.AidDef[]
		{
		new craft.base.fwk.tl1.AidDef("OC3", new craft.base.fwk.tl1.AidGroup[]
		{		
		craft.base.fwk.tl1.cmds.AidDefinitions.get_OC3_AidGroup(),		
		new craft.base.fwk.tl1.AidGroup(true, "SMUXOC3.2","SMUX OC3 Facility (6500 2-Slot)", new craft.base.fwk.tl1.Aid[]{craft.base.fwk.tl1.cmds.AidDefinitions.get_SMUXOC3_2_Aid()}),		
		new craft.base.fwk.tl1.AidGroup(true, "SMUXOC3.7","SMUX OC3 Facility (6500 7-Slot)", new craft.base.fwk.tl1.Aid[]{craft.base.fwk.tl1.cmds.AidDefinitions.get_SMUXOC3_7_Aid()}),		
		craft.base.fwk.tl1.cmds.AidDefinitions.get_SMUXOC3_AidGroup(),		
		craft.base.fwk.tl1.cmds.AidDefinitions.get_MROOC3_AidGroup()
		})
		,
		new craft.base.fwk.tl1.AidDef("OC3", new craft.base.fwk.tl1.AidGroup[]
		{		
		craft.base.fwk.tl1.cmds.AidDefinitions.get_OC3_AidGroup(),		
		new craft.base.fwk.tl1.AidGroup(true, "SMUXOC3.2","SMUX OC3 Facility (6500 2-Slot)", new craft.base.fwk.tl1.Aid[]{craft.base.fwk.tl1.cmds.AidDefinitions.get_SMUXOC3_2_Aid()}),		
		new craft.base.fwk.tl1.AidGroup(true, "SMUXOC3.7","SMUX OC3 Facility (6500 7-Slot)", new craft.base.fwk.tl1.Aid[]{craft.base.fwk.tl1.cmds.AidDefinitions.get_SMUXOC3_7_Aid()}),		
		craft.base.fwk.tl1.cmds.AidDefinitions.get_SMUXOC3_AidGroup(),		
		craft.base.fwk.tl1.cmds.AidDefinitions.get_MROOC3_AidGroup()
		})
		})
		, new craft.base.fwk.tl1.ParamBlock[]
		{
		null,
		new craft.base.fwk.tl1.ParamBlock(new craft.base.fwk.tl1.Param[]
		{
		new craft.base.fwk.tl1.EnumParam("ENUM","psdirn","psdirn","PSDIRN",false,false,false,false,false,0,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("UNI","UNI")
		,
		new craft.base.fwk.tl1.TL1enumItem("BI","BI")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","ps","ps","PS",false,false,false,false,false,1,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("1PLUS1","1PLUS1")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","wr","wr","WR",false,false,false,false,false,2,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("0-MIN","0-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("1-MIN","1-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("2-MIN","2-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("3-MIN","3-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("4-MIN","4-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("5-MIN","5-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("6-MIN","6-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("7-MIN","7-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("8-MIN","8-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("9-MIN","9-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("10-MIN","10-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("11-MIN","11-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("12-MIN","12-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("15-MIN","15-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("30-MIN","30-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("45-MIN","45-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("60-MIN","60-MIN")
		,
		new craft.base.fwk.tl1.TL1enumItem("INFINITE","INFINITE")
		,
		new craft.base.fwk.tl1.TL1enumItem("30-SEC","30-SEC")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("BOOLEAN","rvrtv","rvrtv","RVRTV",false,false,false,false,false,3,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("Y","Y")
		,
		new craft.base.fwk.tl1.TL1enumItem("N","N")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","remstandard","remstandard","REMSTANDARD",false,false,false,false,false,4,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("G-841","G-841")
		,
		new craft.base.fwk.tl1.TL1enumItem("EN300","EN300")
		,
		new craft.base.fwk.tl1.TL1enumItem("TR253","TR253")
		,
		new craft.base.fwk.tl1.TL1enumItem("GR253","GR253")
		,
		new craft.base.fwk.tl1.TL1enumItem("GR1230","GR1230")
		,
		new craft.base.fwk.tl1.TL1enumItem("GR1230ISSUE2","GR1230ISSUE2")
		,
		new craft.base.fwk.tl1.TL1enumItem("G783","G783")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","tdg","tdg","TDG",false,false,false,false,false,5,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("0-MSEC","0-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("50-MSEC","50-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("100-MSEC","100-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("500-MSEC","500-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("1-SEC","1-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("2-SEC","2-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("3-SEC","3-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("4-SEC","4-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("5-SEC","5-SEC")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","trg","trg","TRG",false,false,false,false,false,6,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("50-MSEC","50-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("100-MSEC","100-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("500-MSEC","500-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("1-SEC","1-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("2-SEC","2-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("3-SEC","3-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("4-SEC","4-SEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("5-SEC","5-SEC")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","rvg","rvg","RVG",false,false,false,false,false,7,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("500-MSEC","500-MSEC")
		,
		new craft.base.fwk.tl1.TL1enumItem("1-SEC","1-SEC")
		})
		)
		,
		new craft.base.fwk.tl1.EnumParam("ENUM","rd","rd","RD",false,false,false,false,false,8,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
		{
		new craft.base.fwk.tl1.TL1enumItem("ON","ON")
		,
		new craft.base.fwk.tl1.TL1enumItem("OFF","OFF")
		})
		)
		})
		}
		,
		9);

        //------ RESPONSE ------//
        cmdResp = new craft.base.fwk.tl1.CommandResponse(new craft.base.fwk.tl1.ParamBlock[]
		{
		}
		,
		0);
		// Created only after cmdInput and cmdResp are assigned, so both are already set when this
		// instance is built.
		emptyInstance = new ENT_FFP_OC3();

   }



}
