/*
 * Defines the SET-ALMPROFILE-ATTR TL1 command: a static block builds one shared CommandInput (a
 * SHELF or ALL target plus six parameters) and an empty CommandResponse, and every instance and
 * static helper reads these shared descriptions. HMI values reach TL1 form through
 * sendHmiValToTL1, which swaps labels through the parameter's TL1enum and passes other values
 * through unchanged, before they are validated or stored. Send indices become positions in
 * cmdInput.parms by subtracting the input's parameter index offset. The typed set_ methods instead
 * write straight into sendData slots 2 to 7, and the validateInput_ methods read parms 0 to 5.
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
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Each instance holds one command's send values; the parameter layout lives in static fields
 * shared by all instances.
 */
public class SET_ALMPROFILE_ATTR extends TL1_Message_Def {
	/**
	 * Built once in the static block; every send-side lookup and validation goes through it, so it
	 * must be set before any helper is called.
	 */
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;
	/**
	 * Shared prototype returned by getEmptyMessage; created last in the static block.
	 */
	public static TL1_Message_Def emptyInstance = null;
	/**
	 * TL1 positions in the send array; slot 0 is not named here, and the set_ methods write to the
	 * same numbers (aidtype to 2, losev to 7).
	 */
	public static final int SHELF_send_index = 1; 
	public static final int aidtype_send_index = 2; 
	public static final int prflid_send_index = 3; 
	public static final int ALMID_send_index = 4; 
	public static final int ALRMSTAT_send_index = 5; 
	public static final int HISEV_send_index = 6; 
	public static final int LOSEV_send_index = 7; 
	/**
	 * Size of the sendData array made by the no-argument constructor: slots 0 to 7, covering the
	 * highest send index 7.
	 */
	public static final int send_parm_count = 8;
	/**
	 * The command returns no data columns, so the response has no parameter blocks and
	 * getColumnCount reports 0.
	 */
	public static final int resp_parm_count = 0;
	static {
		// The AID may come from either the SHELF group or the ALL group; the trailing 6 equals the
		// number of Params across both blocks. The almid range is the full Java long range, and
		// hisev and losev share the same CR/MJ/MN/NA list.
		cmdInput = new CommandInput(
			new StagingBlock(	
				new AidDef[]{
					new AidDef("SHELF",
						new AidGroup[] {
							new AidGroup(true,  "SHELF", "SHELF", 
										new Aid[] {AidDefinitions.get_SHELF_Aid()}),
							new AidGroup(true,  "ALL", "ALL objects", 
										new Aid[] {AidDefinitions.get_ALL_Aid()})
						})
				}
			),
			new ParamBlock[] {
				new ParamBlock(
					new Param[] {
						new EnumParam("ENUM", "aidtype", "aidtype", 
							"null",  true, true, false, false, false, 0, null,
							new TL1enum(
								new TL1enumItem[] { new TL1enumItem("OPTMON", "OPTMON"), new TL1enumItem("VOA", "VOA"), new TL1enumItem("AMP", "AMP"), new TL1enumItem("DOC", "DOC"), new TL1enumItem("ADJ", "ADJ"), new TL1enumItem("OSC", "OSC"), new TL1enumItem("SECU", "SECU"), new TL1enumItem("EQPT", "EQPT"), new TL1enumItem("COM", "COM"), new TL1enumItem("OC3", "OC3"), new TL1enumItem("OC12", "OC12"), new TL1enumItem("OC48", "OC48"), new TL1enumItem("OC192", "OC192"), new TL1enumItem("OC768", "OC768"), new TL1enumItem("STS1", "STS1"), new TL1enumItem("STS3C", "STS3C"), new TL1enumItem("STS12C", "STS12C"), new TL1enumItem("STS24C", "STS24C"), new TL1enumItem("STS48C", "STS48C"), new TL1enumItem("STS192C", "STS192C"), new TL1enumItem("VT1", "VT1"), new TL1enumItem("VT2", "VT2"), new TL1enumItem("ETH", "ETH"), new TL1enumItem("WAN", "WAN"), new TL1enumItem("E1", "E1"), new TL1enumItem("T1", "T1"), new TL1enumItem("T3", "T3"), new TL1enumItem("EC1", "EC1"), new TL1enumItem("STM1E", "STM1E"), new TL1enumItem("DSM", "DSM"), new TL1enumItem("OTM", "OTM"), new TL1enumItem("OTM", "OTM"), new TL1enumItem("OTM2", "OTM2"), new TL1enumItem("OTM3", "OTM3"), new TL1enumItem("OTM", "OTM"), new TL1enumItem("OTM", "OTM"), new TL1enumItem("LAG", "LAG"), new TL1enumItem("E3", "E3"), new TL1enumItem("RPR", "RPR"), new TL1enumItem("ETH10G", "ETH10G"), new TL1enumItem("ETH100", "ETH100"), new TL1enumItem("ETHN", "ETHN"), new TL1enumItem("FC", "FC"), new TL1enumItem("PTP", "PTP"), new TL1enumItem("OTUTTP", "OTUTTP"), new TL1enumItem("ETTP", "ETTP"), new TL1enumItem("STTP", "STTP"), new TL1enumItem("ODUTTP", "ODUTTP"), new TL1enumItem("ODUCTP", "ODUCTP"), new TL1enumItem("TCM", "TCM"), new TL1enumItem("SNC", "SNC"), new TL1enumItem("OSRPNODE", "OSRPNODE"), new TL1enumItem("OSRPLINK", "OSRPLINK"), new TL1enumItem("OSRPLINE", "OSRPLINE"), new TL1enumItem("RLS", "RLS"), new TL1enumItem("MA", "MA"), new TL1enumItem("IDLER", "IDLER"), new TL1enumItem("TELEMETRY", "TELEMETRY"), new TL1enumItem("RAMAN", "RAMAN"), new TL1enumItem("CRSNC", "CRSNC"), new TL1enumItem("SLOTSEQ", "SLOTSEQ"), new TL1enumItem("TIDSLOTSEQ", "TIDSLOTSEQ") }
							)),
						new EnumParam("ENUM", "prflid", "prflid", 
							"null",  true, true, false, false, false, 1, null,
							new TL1enum(
								new TL1enumItem[] { new TL1enumItem("PROFILE3", "PROFILE3"), new TL1enumItem("PROFILE4", "PROFILE4"), new TL1enumItem("PROFILE5", "PROFILE5") }
							))
					}
				),
				new ParamBlock(
					new Param[] {
						new IntParam("INT", "almid", "almid", 
							"ALMID",  false, true, false, false, false, 2, null,
							 "-9223372036854775808",  "9223372036854775807"),
						new EnumParam("ENUM", "alrmstat", "alrmstat", 
							"ALRMSTAT",  false, false, false, false, false, 3, null,
							new TL1enum(
								new TL1enumItem[] { new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") }
							)),
						new EnumParam("ENUM", "hisev", "hisev", 
							"HISEV",  false, false, false, false, false, 4, null,
							new TL1enum(
								new TL1enumItem[] { new TL1enumItem("CR", "CR"), new TL1enumItem("MJ", "MJ"), new TL1enumItem("MN", "MN"), new TL1enumItem("NA", "NA") }
							)),
						new EnumParam("ENUM", "losev", "losev", 
							"LOSEV",  false, false, false, false, false, 5, null,
							new TL1enum(
								new TL1enumItem[] { new TL1enumItem("CR", "CR"), new TL1enumItem("MJ", "MJ"), new TL1enumItem("MN", "MN"), new TL1enumItem("NA", "NA") }
							))
					}
				)
			}, 
			6
		);
		// No response blocks are declared, which matches resp_parm_count.
		cmdResp = new CommandResponse(
			new ParamBlock[] {
			},
			resp_parm_count
		);
		// Created after cmdInput and cmdResp, so both are already set whenever the shared instance
		// exists.
		emptyInstance = new SET_ALMPROFILE_ATTR();
	}
	@Override
	public TL1_Message_Def getEmptyMessage()	{
		return emptyInstance;
	}
	@Override
	public int getRequiredSecurityLevel() {
		return 3; 
	}
	@Override
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}
	@Override
	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}
	@Override
	public String[] getParmNames() {
		return cmdInput.getParmNames();
	}
	@Override
	public CommandResponse getCommandResponse() {
		return cmdResp;
	}
	@Override
	public CommandInput getCommandInput() {
		return cmdInput;
	}
	/**
	 * Subtracts the input's index offset so that TL1 send numbering maps onto the zero-based parms
	 * array; every send-side validator and converter below relies on this mapping.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	/**
	 * Response indices are used directly, with no offset.
	 */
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
	 * Inverse of tl1SendIndexToParam: adds the offset back, so the result is a TL1 send index
	 * rather than an array position.
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}
	/**
	 * Boolean parameters count as enumerated because they also carry a TL1enum, used for label
	 * conversion.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) 
						|| (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
	}
	/**
	 * Returns null for any parameter that is neither EnumParam nor BooleanParam, such as the
	 * IntParam almid; callers use that null to skip conversion or to reject the index.
	 */
	private static TL1enum getTL1enum(Param parm) {
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam) parm).enumerate;
		} else if (parm instanceof BooleanParam) {
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}
	/**
	 * A null TL1 value is returned as null without enum lookup; for enumerated columns the stored
	 * TL1 token is replaced by its HMI label.
	 */
	@Override
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if (hmiVal != null 
				&& isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	/**
	 * Only enumerated response columns have a fixed value list; any other index raises
	 * IllegalArgumentException carrying the index.
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex) ) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		} else {
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}
	/**
	 * Decides on the enum's presence rather than on the parameter type, so a send index for almid
	 * throws IllegalArgumentException with that index in the message.
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) {
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}
	/**
	 * Non-enumerated values pass through unchanged; unlike getHmiAttrValue this does no null check
	 * before the enum lookup.
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	/**
	 * Reverse of tl1ValToHmi for response columns: HMI label back to TL1 token.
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
	 * Core HMI-to-TL1 step for input. For example, hisev given as an HMI label becomes its TL1
	 * token, while an almid such as "42" is returned as is.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null) { 
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}
	/**
	 * Validates a value already in TL1 form; the send index is passed on to the parameter's own
	 * check.
	 */
	@Override
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
	/**
	 * Converts from HMI to TL1 first, so enumerated labels are checked against the TL1 tokens.
	 */
	@Override
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	/**
	 * Non-throwing form of validateTL1Val; the result comes from the parameter's isValidTL1Val.
	 */
	@Override
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	/**
	 * Same conversion as validateHmiVal, followed by the non-throwing check.
	 */
	@Override
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	/**
	 * Stores the TL1 form, so sendData never holds HMI labels set through this path.
	 */
	@Override
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}
 	/**
 	 * Writes directly to send slot 2 without conversion or validation; null clears the slot, and
 	 * any other object is stored as its toString.
 	 */
 	public void set_aidtype(Object value) { sendData[2] = (value==null) ? null : value.toString(); }
 	/**
 	 * Static check that uses parms[0] directly rather than a send index; a null value yields null
 	 * without consulting the parameter.
 	 */
 	public static String validateInput_aidtype(Object value) { return (value==null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString()); }
 	public void set_prflid(Object value) { sendData[3] = (value==null) ? null : value.toString(); }
 	public static String validateInput_prflid(Object value) { return (value==null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString()); }
 	public void set_almid(Object value) { sendData[4] = (value==null) ? null : value.toString(); }
 	public static String validateInput_almid(Object value) { return (value==null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString()); }
 	public void set_alrmstat(Object value) { sendData[5] = (value==null) ? null : value.toString(); }
 	public static String validateInput_alrmstat(Object value) { return (value==null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString()); }
 	public void set_hisev(Object value) { sendData[6] = (value==null) ? null : value.toString(); }
 	public static String validateInput_hisev(Object value) { return (value==null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString()); }
 	public void set_losev(Object value) { sendData[7] = (value==null) ? null : value.toString(); }
 	public static String validateInput_losev(Object value) { return (value==null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString()); }

	/**
	 * The caller supplies the send array, which should cover indices up to 7 for the set_ methods
	 * to work.
	 */
	public SET_ALMPROFILE_ATTR(String sendParms[]) {
		super(sendParms, resp_parm_count, 100);
	}
	/**
	 * Starts with 8 null send slots, enough for indices 0 to 7.
	 */
	public SET_ALMPROFILE_ATTR() {
		super(new String[send_parm_count], resp_parm_count, 100);
	}
	/**
	 * Hyphenated TL1 verb that corresponds to this class name.
	 */
	@Override
	public String getCommandName() {
		return "SET-ALMPROFILE-ATTR";
	}
	/**
	 * Zero columns, matching the empty response definition.
	 */
	@Override
	public int getColumnCount() {
		return resp_parm_count;
	}
    /**
     * Payload lines use the generic container bound to this instance.
     */
    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
