/*
 * Defines the TL1 command DLT-FFP-OC12 in the same form as CANC_USER: a static initializer builds
 * a shared input definition and an empty response definition once, and static helpers map send and
 * response indices to Param objects and convert values between HMI and TL1 forms via each Param's
 * TL1enum. The input stages two AID definitions, each listing the same five AID groups, and one
 * parameter block whose only Param is the ps enum with the single value 1PLUS1. Beyond that shared
 * pattern, set_ps writes the ps parameter straight into the send array and validateInput_ps checks
 * a value against it.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1_Message_Def;

public class DLT_FFP_OC12 extends TL1_Message_Def
{
	///// Command Input and Response Blocks
	//
	// AID Blocks
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;

	/**
	 * Runs before the emptyInstance field initializer because static initializers follow textual
	 * order, so the shared definitions exist when that instance is built.
	 */
	static
	{
		// Both AidDef entries have the same name and identical group lists; the ParamBlock array
		// starts with a null entry before the ps block, and a trailing 1 is passed to CommandInput
		// with it.
		cmdInput = new CommandInput(
		new StagingBlock(new AidDef[] {
			new AidDef("OC12", new AidGroup[] {
				AidDefinitions.get_OC12_AidGroup(),
				new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC12_2_Aid() }),
				new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC12_7_Aid() }),
				AidDefinitions.get_SMUXOC12_AidGroup(),
				AidDefinitions.get_MROOC12_AidGroup()
			}),
			new AidDef("OC12", new AidGroup[] {
				AidDefinitions.get_OC12_AidGroup(),
				new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC12_2_Aid() }),
				new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC12_7_Aid() }),
				AidDefinitions.get_SMUXOC12_AidGroup(),
				AidDefinitions.get_MROOC12_AidGroup()
			})
		}),
		
		  new ParamBlock[] {
		  	null,
			new ParamBlock( new craft.base.fwk.tl1.Param[] {
				new craft.base.fwk.tl1.EnumParam("ENUM", "ps", "ps", "PS", false, false, false, false, false, 0,
					null,
					new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[] {
						new craft.base.fwk.tl1.TL1enumItem("1PLUS1", "1PLUS1")
					})),
		})}, 1);

		cmdResp = new CommandResponse(
		new ParamBlock[] {
			// None
		}, 0);
	}

	
	
	//// Empty static instance
	public static TL1_Message_Def emptyInstance = new DLT_FFP_OC12();
	public TL1_Message_Def getEmptyMessage()
	{
		return emptyInstance;
	}

	/**
	 * This command requires security level 3, against the 1 that CANC_USER asks.
	 */
	public int getRequiredSecurityLevel() { return 3; }
	public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
	public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
	public String[] getParmNames() { return cmdInput.getParmNames(); }
	public CommandResponse getCommandResponse() { return cmdResp; }
	public CommandInput getCommandInput() { return cmdInput; }
		
	/**
	 * Send indices 1 and 2 are named for the two AIDs and 3 for ps; with send_parm_count 4 the
	 * default send array holds indices 0 to 3, and set_ps writes index 3 directly.
	 */
	public static final int OC12_send_index     = 1;
	public static final int aid_1_send_index     = 2;
	public static final int PS_send_index     = 3;
		
	public static final int send_parm_count = 4;
	public static final int resp_parm_count = 0;

	
	///////////////////////////////////
	//
	//  HMI <==> TL1 Conversion
	//
	///////////////////////////////////
	/*
	 * Functions below obtain casted Param class for index
	 * To determine if the attribute is enum, or for User/Cmd Validation
	 * 
	 */
	private static craft.base.fwk.tl1.Param tl1SendIndexToParam( int parmTL1SendIndex )
	{
		// Subtracting the input's offset turns a send index into a position in cmdInput.parms;
		// getInAttrIndex adds it back, so a name looked up there round-trips to the same Param
		// here.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	
	
	private static craft.base.fwk.tl1.Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
		return cmdResp.parms[parmTL1RespIndex];
	}

	public static String getRespHmiName(int parmTL1RespIndex)
	{
		return tl1RespIndexToParam( parmTL1RespIndex ).readableName;
	}

	public static String getInputHmiName(int parmTL1SendIndex)
	{
		return tl1SendIndexToParam( parmTL1SendIndex ).readableName;
	}

	public static String getRespAttrName(int parmTL1RespIndex)
	{
		return tl1RespIndexToParam( parmTL1RespIndex ).name;
	}
	
	public static String getInputAttrName(int parmTL1SendIndex)
	{
		return tl1SendIndexToParam( parmTL1SendIndex ).name;
	}
	
	public static int getInAttrIndex( String attributeName)
	{
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	

	public static int getRespAttrIndex( String attributeName)
	{
		// for Command Response, no offset required.
		return cmdResp.getIndexFor(attributeName);
	}


	/**
	 * Looks only at response Params; send-side methods such as sendHmiValToTL1 decide instead by
	 * whether getTL1enum returns an enum.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{
		//  true enum
		if (tl1RespIndexToParam( parmTL1RespIndex ) instanceof craft.base.fwk.tl1.EnumParam)
			return true;
		
		//  Boolean
		if (tl1RespIndexToParam( parmTL1RespIndex ) instanceof craft.base.fwk.tl1.BooleanParam)
			return true;
		
		return false;
	}
	
	/**
	 * Null for Params that are neither EnumParam nor BooleanParam, which callers without an
	 * isEnumeratedAttr check must test.
	 */
	private static craft.base.fwk.tl1.TL1enum getTL1enum(craft.base.fwk.tl1.Param parm)
	{
		craft.base.fwk.tl1.TL1enum e = null;
		
		if (parm instanceof craft.base.fwk.tl1.EnumParam)
			e = ((craft.base.fwk.tl1.EnumParam) parm).enumerate;
			
		else if (parm instanceof craft.base.fwk.tl1.BooleanParam)
			e = ((craft.base.fwk.tl1.BooleanParam) parm).enumerate;
			
		return e;
	}
	

	/**
	 * A null raw value from the inherited getTL1AttrValue returns before any enum lookup; an
	 * enumerated value is replaced by its HMI form.
	 */
	public String getHmiAttrValue( int lineIndex, int parmTL1RespIndex)
	{
		
		//////////
		// get the raw value first
		//////////
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		
		if (hmiVal == null)
		return hmiVal;
		
		//////////
		// is it ENUM? perform the mapping check
		//////////
		if ( isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}

		return hmiVal;
	}


	public static String[] getAllHmiValues (int parmTL1RespIndex)
	{
		
		if ( isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		else throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}
	

	/**
	 * A send Param with no TL1enum makes this throw IllegalArgumentException carrying the index as
	 * text.
	 */
	public static String[] getAllInHmiValues (int parmTL1SendIndex)
	{
		craft.base.fwk.tl1.TL1enum e = getTL1enum( tl1SendIndexToParam(parmTL1SendIndex));
		if ( e != null)
			{
				return e.getAllHmiValues();
			}
		else throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}	
	
	
	
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
	{
		String hmiVal = tl1Value;
		
		// Values of non-enumerated response attributes pass through untouched.
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		
		return hmiVal;
	}

	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
	{
		String tl1Val = hmiValue;
		
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		
		return tl1Val;
	} 


	// for setting input attribute values only
	public static String sendHmiValToTL1 (int parmTL1SendIndex, String hmiValue)
	{
		// The HMI value is kept as is unless the send Param has a TL1enum; for ps the only item
		// pairs 1PLUS1 with 1PLUS1, so both forms are the same string.
		String tl1Value = hmiValue;
		
		craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
		craft.base.fwk.tl1.TL1enum e = getTL1enum( p);
		if ( e != null)
		{
			tl1Value = e.getTL1Value(hmiValue);
		}	
		return tl1Value;
	}

	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException
	{
		craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	
	
	
	/**
	 * Validation runs on the converted TL1 string, the same one setSendHmiAttrValue would store.
	 */
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException
	{
		craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
	/**
	 * Returns whatever String the Param's isValidTL1Val produces, without the send index that
	 * validateTL1Val forwards.
	 */
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
	{
		craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
	{
		craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
	{
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}
	/**
	 * Stores the value's toString at sendData[3], PS_send_index, with no HMI-to-TL1 conversion and
	 * no validation; null stores null.
	 */
	public void set_ps(Object value)
		{
			sendData[3] = value == null ? null : value.toString();
		}

		/**
		 * A null value skips validation and yields null; otherwise its string form is checked by
		 * the Param at position 0 of cmdInput.parms, not looked up through tl1SendIndexToParam.
		 */
		public static String validateInput_ps(Object value)
		{
			return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
		}

	public DLT_FFP_OC12(String[] sendParms)
	{
		super(sendParms, 0, 100);
	}
	
	/**
	 * Builds an empty send array of send_parm_count, 4, entries, big enough for set_ps to write
	 * index 3.
	 */
	public DLT_FFP_OC12()
	{
		super(new String[send_parm_count], 0, 100);
	}
	
	
	/**
	 * Hyphenated TL1 command name; the class name uses underscores in its place.
	 */
	public String getCommandName() { return "DLT-FFP-OC12"; }

	public int getColumnCount() { return 0; }

	public craft.base.fwk.tl1.PayloadLineInterface createPayloadLineContainer() { return new craft.base.fwk.tl1.GenericPayloadLine( this ); } 
	}
