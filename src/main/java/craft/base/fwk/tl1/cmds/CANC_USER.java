/*
 * Defines the TL1 command CANC-USER: a static initializer builds one input definition, whose
 * staging block holds a single uid AID definition and no parameter blocks, and an empty response
 * definition, both held in static fields shared by every instance. Static helpers turn send and
 * response indices into Param objects, read their names, and map values between HMI and TL1 forms
 * through the Param's TL1enum when it has one. Instance methods put that mapping in front of the
 * inherited storage, getTL1AttrValue and setSendTL1AttrValue, and in front of each Param's own
 * validation.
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

public class CANC_USER extends TL1_Message_Def
{
	///// Command Input and Response Blocks
	//
	// AID Blocks
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;

	/**
	 * Static initializers run in textual order, so this block sets cmdInput and cmdResp before the
	 * emptyInstance field below constructs its object; keep it above that field.
	 */
	static
	{
		cmdInput = new CommandInput(
		new StagingBlock(new AidDef[] {
			new AidDef("uid", new AidGroup[] {
				new AidGroup(true, "uid", "User Identification", new Aid[] { AidDefinitions.get_uid_Aid() })
			})
		}),
		
		  new ParamBlock[] {}, 0);

		cmdResp = new CommandResponse(
		new ParamBlock[] {
			// None
		}, 0);
	}

	
	
	//// Empty static instance
	public static TL1_Message_Def emptyInstance = new CANC_USER();
	/**
	 * Returns the one shared instance created at class load rather than a new object on each call.
	 */
	public TL1_Message_Def getEmptyMessage()
	{
		return emptyInstance;
	}

	public int getRequiredSecurityLevel() { return 1; }
	public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
	public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
	public String[] getParmNames() { return cmdInput.getParmNames(); }
	public CommandResponse getCommandResponse() { return cmdResp; }
	public CommandInput getCommandInput() { return cmdInput; }
		
	/**
	 * Send index of the uid AID; send_parm_count of 2 makes the default constructor's array cover
	 * indices 0 and 1, so index 1 fits.
	 */
	public static final int uid_send_index     = 1;
		
	public static final int send_parm_count = 2;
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
		// Send indices carry the input's parameter offset, so it is subtracted to reach a position
		// in cmdInput.parms; getInAttrIndex adds the same offset, making the two inverse: with
		// offset k, position p becomes index p+k and maps back to p.
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	
	
	private static craft.base.fwk.tl1.Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
		// Response indices address cmdResp.parms directly, with no offset, matching
		// getRespAttrIndex.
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
	 * Tests only the response Param at the given index; a BooleanParam counts as enumerated as
	 * well as an EnumParam, since getTL1enum reads a TL1enum from both.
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
	 * Returns null for any Param that is neither EnumParam nor BooleanParam; the send-side callers
	 * test for that null, while the response-side callers first check isEnumeratedAttr.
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
	 * Reads the raw TL1 string for a response line through the inherited getTL1AttrValue; a null
	 * value is returned at once, so it never reaches the enum mapping.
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


	/**
	 * Lists every HMI value of an enumerated response attribute; any other index raises
	 * IllegalArgumentException whose message is the index as text.
	 */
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
	 * Send-side counterpart: it decides by whether getTL1enum found an enum, not by
	 * isEnumeratedAttr, and throws IllegalArgumentException with the index otherwise.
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
		
		if (isEnumeratedAttr(parmTL1RespIndex))
		{
			craft.base.fwk.tl1.TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		
		return hmiVal;
	}

	/**
	 * Reverse of tl1ValToHmi for response attributes; non-enumerated values pass through
	 * unchanged.
	 */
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
		// Starts from the HMI value so that a Param without a TL1enum keeps the value as given.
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
	 * Converts the HMI value to TL1 form first, so the Param validates the same string
	 * setSendHmiAttrValue would store.
	 */
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws craft.base.fwk.tl1.TL1ParmValidationException
	{
		craft.base.fwk.tl1.Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	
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
	
	public CANC_USER(String[] sendParms)
	{
		super(sendParms, 0, 100);
	}
	
	/**
	 * Allocates an empty send array of send_parm_count entries; the other constructor takes its
	 * array from the caller.
	 */
	public CANC_USER()
	{
		super(new String[send_parm_count], 0, 100);
	}
	
	
	public String getCommandName() { return "CANC-USER"; }

	/**
	 * Zero columns, in line with a response definition that has no parameter blocks.
	 */
	public int getColumnCount() { return 0; }

	public craft.base.fwk.tl1.PayloadLineInterface createPayloadLineContainer() { return new craft.base.fwk.tl1.GenericPayloadLine( this ); } 
	}
