/*
 * Defines the TL1 command SET-ALMPROFILE-DFLT as static metadata plus per-instance send data. A
 * static initializer builds the input layout once. That layout is the SHELF target, which may be
 * addressed as SHELF or ALL, followed by two enumerated parameters, aidtype and prflid. The
 * response layout is empty. Instances keep outgoing values in sendData by send index, and the
 * static helpers translate between send indices, parameter positions and HMI versus TL1 spellings,
 * leaving the checks to each Param.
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

public class SET_ALMPROFILE_DFLT extends TL1_Message_Def
{	
	/**
	 * Shared by every instance and by all static helpers, and assigned only in the static block
	 * below, so every lookup depends on class initialization having run.
	 */
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;
	public static TL1_Message_Def emptyInstance;

	public TL1_Message_Def getEmptyMessage(){ return emptyInstance; }
	static
	{		
		// Parameter order inside the block fixes their positions: aidtype becomes parms[0] and
		// prflid parms[1], which the validateInput_ methods index directly.
		cmdInput = new CommandInput(
			new StagingBlock(
				new AidDef[]{
					new AidDef("SHELF",
					//AidGroups:
						new AidGroup[] {
							new AidGroup(true,"SHELF","SHELF",new Aid[]{AidDefinitions.get_SHELF_Aid()}),
							new AidGroup(true,"ALL","ALL objects",new Aid[]{AidDefinitions.get_ALL_Aid()})
							}
					),
		}),
		//ParamBlock
		new ParamBlock[]
		{
			//Parm Block #1
			new ParamBlock(
				new Param[]
				{
					new EnumParam(
						"ENUM","aidtype","aidtype","null",true,true,false,false,false,0,null,new TL1enum( 
new TL1enumItem[]{ 
	new TL1enumItem("OPTMON","OPTMON"),
	new TL1enumItem("VOA","VOA"),
	new TL1enumItem("AMP","AMP"),
	new TL1enumItem("DOC","DOC"),
	new TL1enumItem("ADJ","ADJ"),
	new TL1enumItem("OSC","OSC"),
	new TL1enumItem("SECU","SECU"),
	new TL1enumItem("EQPT","EQPT"),
	new TL1enumItem("COM","COM"),
	new TL1enumItem("OC3","OC3"),
	new TL1enumItem("OC12","OC12"),
	new TL1enumItem("OC48","OC48"),
	new TL1enumItem("OC192","OC192"),
	new TL1enumItem("OC768","OC768"),
	new TL1enumItem("STS1","STS1"),
	new TL1enumItem("STS3C","STS3C"),
	new TL1enumItem("STS12C","STS12C"),
	new TL1enumItem("STS24C","STS24C"),
	new TL1enumItem("STS48C","STS48C"),
	new TL1enumItem("STS192C","STS192C"),
	new TL1enumItem("VT1","VT1"),
	new TL1enumItem("VT2","VT2"),
	new TL1enumItem("ETH","ETH"),
	new TL1enumItem("WAN","WAN"),
	new TL1enumItem("E1","E1"),
	new TL1enumItem("T1","T1"),
	new TL1enumItem("T3","T3"),
	new TL1enumItem("EC1","EC1"),
	new TL1enumItem("STM1E","STM1E"),
	new TL1enumItem("DSM","DSM"),
	new TL1enumItem("OTM","OTM"),
	new TL1enumItem("OTM","OTM"),
	new TL1enumItem("OTM2","OTM2"),
	new TL1enumItem("OTM3","OTM3"),
	new TL1enumItem("OTM","OTM"),
	new TL1enumItem("OTM","OTM"),
	new TL1enumItem("LAG","LAG"),
	new TL1enumItem("E3","E3"),
	new TL1enumItem("RPR","RPR"),
	new TL1enumItem("ETH10G","ETH10G"),
	new TL1enumItem("ETH100","ETH100"),
	new TL1enumItem("ETHN","ETHN"),
	new TL1enumItem("FC","FC"),
	new TL1enumItem("PTP","PTP"),
	new TL1enumItem("OTUTTP","OTUTTP"),
	new TL1enumItem("ETTP","ETTP"),
	new TL1enumItem("STTP","STTP"),
	new TL1enumItem("ODUTTP","ODUTTP"),
	new TL1enumItem("ODUCTP","ODUCTP"),
	new TL1enumItem("TCM","TCM"),
	new TL1enumItem("SNC","SNC"),
	new TL1enumItem("OSRPNODE","OSRPNODE"),
	new TL1enumItem("OSRPLINK","OSRPLINK"),
	new TL1enumItem("OSRPLINE","OSRPLINE"),
	new TL1enumItem("RLS","RLS"),
	new TL1enumItem("MA","MA"),
	new TL1enumItem("IDLER","IDLER"),
	new TL1enumItem("TELEMETRY","TELEMETRY"),
	new TL1enumItem("RAMAN","RAMAN"),
	new TL1enumItem("CRSNC","CRSNC"),
	new TL1enumItem("SLOTSEQ","SLOTSEQ"),
	new TL1enumItem("TIDSLOTSEQ","TIDSLOTSEQ") 
}
)),new EnumParam(
						"ENUM","prflid","prflid","null",true,true,false,false,false,1,null,new TL1enum( 
new TL1enumItem[]{ 
	new TL1enumItem("PROFILE0","PROFILE0"),
	new TL1enumItem("PROFILE1","PROFILE1"),
	new TL1enumItem("PROFILE2","PROFILE2"),
	new TL1enumItem("PROFILE3","PROFILE3"),
	new TL1enumItem("PROFILE4","PROFILE4"),
	new TL1enumItem("PROFILE5","PROFILE5") 
}
))}			)
		},2
	);

	
	//Response block
	cmdResp = new CommandResponse(new ParamBlock[]{},0);
	// Created last so that cmdInput and cmdResp are already assigned when the constructor runs and
	// when getEmptyMessage hands this instance out.
	emptyInstance = new SET_ALMPROFILE_DFLT();
}
			/**
			 * Fixed requirement of 3 for this command; the comparison against a user's level
			 * happens in the caller.
			 */
			public int getRequiredSecurityLevel(){ return 3; }

	public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
	public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
	public String[] getParmNames() { return cmdInput.getParmNames(); }
	public CommandResponse getCommandResponse() { return cmdResp; }
	public CommandInput getCommandInput() { return cmdInput; }
	/**
	 * Send indices count the AID slot ahead of the parameters, so the cmdInput offset is
	 * subtracted to reach the parms array; aidtype, send index 2, must land on parms[0], which
	 * holds only when the offset is 2.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex)
	{
			return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
	}
	private static Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
		return cmdResp.parms[parmTL1RespIndex];
	}
	public static String getRespHmiName(int parmTL1RespIndex){ return tl1RespIndexToParam(parmTL1RespIndex).readableName; }
	public static String getInputHmiName(int parmTL1SendIndex){ return tl1SendIndexToParam(parmTL1SendIndex).readableName; }
	public static String getRespAttrName(int parmTL1RespIndex){ return tl1RespIndexToParam(parmTL1RespIndex).name; }
	public static String getInputAttrName(int parmTL1SendIndex){ return tl1SendIndexToParam(parmTL1SendIndex).name; }
	/**
	 * Inverse of tl1SendIndexToParam: the position found by name is shifted back up by the same
	 * offset, so "prflid" maps to its sendData slot, matching prflid_send_index 3 when the offset
	 * is 2.
	 */
	public static int getInAttrIndex(String attributeName)
	{ 
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset(); 
	}
		/**
		 * Response positions take no offset; the response layout of this command holds no
		 * parameters.
		 */
		public static int getRespAttrIndex(String attributeName)
	{ 
		return cmdResp.getIndexFor(attributeName); 
	}

	//enumerated or boolean 
	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{
			return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
				tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}
	/**
	 * Returns null for any Param that is neither enum nor boolean; callers either test
	 * isEnumeratedAttr first or check the result for null.
	 */
	private static TL1enum getTL1enum(Param parm)
	{
		TL1enum e = null;
		if(parm instanceof EnumParam) e = ((EnumParam)parm).enumerate;
		else if(parm instanceof BooleanParam) e = ((BooleanParam)parm).enumerate;
		return e;
	}

	/**
	 * A null raw value comes back as null without a lookup; only enumerated response attributes
	 * are translated, others are returned as stored.
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
	{
		String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
		if(hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);	
		}
		return hmiVal;
	}
	/**
	 * Throws IllegalArgumentException carrying the index when the response attribute has no
	 * enumeration, rather than returning an empty array.
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex)
	{
		if(isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();			
		}
		else throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}
	/**
	 * Tests the enum itself instead of calling isEnumeratedAttr, because that method inspects
	 * response params, not input ones; send index 3, for example, yields PROFILE0 through
	 * PROFILE5.
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex)
	{
			TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if(e != null)
		{
			return e.getAllHmiValues();			
		}
		else throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
	{
		String hmiVal = tl1Value;
		if(isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);	
		}
		return hmiVal;

	}
	/**
	 * Mirror of tl1ValToHmi for response values; non-enumerated attributes return the input
	 * unchanged.
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
	{
		String tl1Val = hmiValue;
		if(isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);	
		}
		return tl1Val;

	}

	/**
	 * Example: sendHmiValToTL1(2, "AMP") finds the aidtype enum and returns its TL1 spelling,
	 * which here equals the HMI text "AMP"; a parameter without an enum gets the value back as
	 * given.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
	{
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if(e != null)
		{
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

	/**
	 * Reports failure by throwing TL1ParmValidationException, while isValidTL1Val below reports
	 * through its returned String instead.
	 */
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
	{
	
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex,attrValue);
	}
	/**
	 * The HMI text is converted to its TL1 spelling first, so the Param always checks TL1 values.
	 */
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
	}
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
	{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue));
	}

	/**
	 * Same conversion as validateHmiVal, then stored through the base-class setter at the given
	 * send index.
	 */
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
	{
		setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
	}
		/**
		 * Slot of the target AID in sendData, ahead of the two parameter slots.
		 */
		public static final int SHELF_send_index = 1;
	/**
	 * Writes slot 2 directly, the same slot as aidtype_send_index; null clears it, anything else
	 * is stored through toString.
	 */
	public void set_aidtype(Object value){
		sendData[2] = value == null ? null : value.toString();
	}
	/**
	 * A null value returns null without consulting the Param, so null input is not checked here.
	 */
	public static String validateInput_aidtype(Object value)
	{
		return value == null ? null: cmdInput.parms[0].isValidTL1Val(value.toString());
	}
	public static final int aidtype_send_index = 2;
	public void set_prflid(Object value){
		sendData[3] = value == null ? null : value.toString();
	}
	public static String validateInput_prflid(Object value)
	{
		return value == null ? null: cmdInput.parms[1].isValidTL1Val(value.toString());
	}
	public static final int prflid_send_index = 3;
	/**
	 * Sizes sendData: slots up to prflid_send_index 3 need four entries.
	 */
	public static final int send_parm_count = 4;
	public static final int resp_parm_count = 0;

	/**
	 * sendParms goes to the base class as given; its length must cover send_parm_count so that the
	 * fixed slots 1 to 3 exist.
	 */
	public SET_ALMPROFILE_DFLT(String[] sendParms)
	{
		super(sendParms,resp_parm_count,100);
	}
	/**
	 * Starts with all four send slots null.
	 */
	public SET_ALMPROFILE_DFLT()
	{
		super(new String[send_parm_count],resp_parm_count,100);
	}
	public String getCommandName(){ return "SET-ALMPROFILE-DFLT"; }
	
	/**
	 * No response columns, consistent with resp_parm_count 0 and the empty response block.
	 */
	public int getColumnCount(){
		return 0;
	}
    /**
     *  Creates a GenericPayloadLine container for this message.
     *  @return a new GenericPayloadLine bound to this message.
     */
	public PayloadLineInterface createPayloadLineContainer() {
		return new GenericPayloadLine(this);
	}

}
