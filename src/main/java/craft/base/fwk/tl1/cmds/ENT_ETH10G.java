/*
 * Defines the TL1 command "ENT-ETH10G" by filling static tables that the inherited message
 * machinery reads. The static initializer builds one shared input description and an empty
 * response description. It describes the AID, drawn from ten AID groups, and 39 input parameters
 * split into a configuration block and a state block. Instance overrides hand those shared tables
 * to the base class. Static helpers convert between send indices, response indices and attribute
 * names, and between HMI and TL1 text, using each parameter's TL1enum for enumerated values. The
 * per-attribute setters store a value's string form in sendData at a fixed send index, and the
 * validateInput_ methods check a value against the Param at a fixed position in cmdInput.parms.
 */
package craft.base.fwk.tl1.cmds;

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
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Every instance shares the static cmdInput and cmdResp, so instances differ only in the send data
 * each one carries.
 */
public class ENT_ETH10G
extends TL1_Message_Def {

	/**
	 * Set once by the static initializer and read by every static helper and instance override; it
	 * is the only source of input Param objects here.
	 */
	public static CommandInput cmdInput = null;
	/**
	 * Built with an empty block array and a count of zero, so this command defines no response
	 * columns.
	 */
	public static CommandResponse cmdResp = null;
	/**
	 * Created last in the static initializer, after cmdInput and cmdResp are assigned, so calls on
	 * it already find both tables in place.
	 */
	public static TL1_Message_Def emptyInstance;

	@Override
	public TL1_Message_Def getEmptyMessage() {
		// Returns the shared instance built at class load rather than creating a new one on each
		// call.
		return emptyInstance;
	}

	@Override
	public int getRequiredSecurityLevel() {
		// A fixed level for this command; it does not depend on the send data.
		return 3;
	}

	@Override
	public ParamBlock[] getResponseBlocks() {
		// Delegates to the shared response description, which was built from an empty block array.
		return cmdResp.getBlocks();
	}

	@Override
	public ParamBlock[] getInputBlocks() {
		// Delegates to the shared input description, whose block array holds null first, then the
		// configuration block, then the state block.
		return cmdInput.getBlocks();
	}

	@Override
	public String[] getParmNames() {
		// The names come from the shared input description, so they are the same for every
		// instance.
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
 	 * Converts a send index into an array position by subtracting the input's index offset.
 	 * getInAttrIndex adds that same offset back, so the two are inverses. The send constants below
 	 * start at 1 for the AID and 2 for the first parameter.
 	 */
 	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

 	/**
 	 * Response indices are used directly as array positions, with no offset, unlike send indices.
 	 */
 	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		return cmdResp.parms[parmTL1RespIndex];
	}

 	/**
 	 * Reads the readable label of the response Param, which is the second constructor argument in
 	 * the definitions, e.g. "Primary State" for pst.
 	 */
 	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

 	/**
 	 * Resolves through the offset lookup, so the argument must be a send index such as
 	 * MTU_send_index, not a position in parms.
 	 */
 	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

 	/**
 	 * Returns the Param's short attribute name rather than its readable label.
 	 */
 	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}

 	/**
 	 * For the clfi input, the readable name is "Common Language Facility Identifier" while this
 	 * returns the short attribute name.
 	 */
 	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}

 	/**
 	 * Looks up the array position for the name, then adds the offset, so the result can be passed
 	 * back to tl1SendIndexToParam and the other send-index methods.
 	 */
 	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

 	/**
 	 * No offset is added, matching tl1RespIndexToParam, which indexes cmdResp.parms directly.
 	 */
 	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

 	/**
 	 * Counts both EnumParam and BooleanParam as enumerated, because getTL1enum can pull a TL1enum
 	 * from either. The Param is looked up twice, once for each instanceof test.
 	 */
 	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
			|| (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
	}

	/**
	 * Returns null for any other Param kind, such as IntParam or StringParam. Callers test for
	 * that null or call isEnumeratedAttr first.
	 */
	private static TL1enum getTL1enum(Param parm) {
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam)parm).enumerate;
		} else if (parm instanceof BooleanParam) {
			e = ((BooleanParam)parm).enumerate;
		}
		return e;
	}

	/**
	 * Builds the display value for one cell of the payload, given by line and response column, on
	 * top of the base class's raw TL1 value.
	 */
	@Override
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		// Fetches the raw TL1 text for that cell from the base class; conversion, if any, happens
		// on this value.
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
 		// A null cell stays null, and the enum lookup is skipped entirely.
 		if (hmiVal != null) {
			// Only enumerated columns are converted; free text and integer columns are returned
			// exactly as stored.
			if (isEnumeratedAttr(parmTL1RespIndex)) {
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
			}
 		}
		return hmiVal;
	}

 	/**
 	 * Lists every display choice of an enumerated response column, for example for a picker.
 	 */
 	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		// Throws for non-enumerated columns, with the index as the message, so the caller can see
		// which column was rejected.
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

 	/**
 	 * The input-side counterpart tests getTL1enum for null instead of calling isEnumeratedAttr,
 	 * but accepts the same two Param kinds.
 	 */
 	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		// Integer and string inputs have no enum. For example, TXCONMDLEVEL_send_index (13)
		// resolves to an IntParam and reaches the throw below.
		if (e != null) {
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

 	/**
 	 * Converts TL1 text to display text for a response column. Text for a non-enumerated column
 	 * comes back unchanged.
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
	 * The reverse of tl1ValToHmi for response columns: the display text is looked up in the
	 * column's TL1enum.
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
 	 * Converts a display value into the TL1 text to send. Every enum item in this command pairs
 	 * identical TL1 and display strings, while non-enum inputs pass through untouched; a rate of
 	 * "500", for example, stays "500".
 	 */
 	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		// Only Params that carry a TL1enum are translated; for the others, hmiValue is returned as
		// given.
		if (e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

 	/**
 	 * Validates text that is already in TL1 form. The Param receives the send index itself, not
 	 * the array position.
 	 */
 	@Override
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Any TL1ParmValidationException from the Param propagates to the caller unchanged.
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}
 
 	/**
 	 * Display input is first converted to TL1 with sendHmiValToTL1, so the Param always checks TL1
 	 * text, whichever form the caller supplied.
 	 */
 	@Override
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The send index is resolved twice, once here and once inside sendHmiValToTL1; both
		// resolve to the same Param.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

 	/**
 	 * Unlike validateTL1Val, this returns the Param's string result instead of throwing.
 	 */
 	@Override
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}

 	/**
 	 * Display text is converted before the check, mirroring validateHmiVal but returning a string
 	 * instead of throwing.
 	 */
 	@Override
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Stores the converted TL1 text through the base class's TL1 setter, so sendData always holds
	 * TL1 text, never display text.
	 */
	@Override
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}

	/**
	 * A null value stores null in the slot. Any other object is stored as its toString() text, so
	 * an Integer 9100 becomes "9100".
	 */
	public void set_laserofffarendfail(Object value) {
		sendData[LASEROFFFARENDFAIL_send_index] = 
			(value == null)? null : value.toString();
	}

	/**
	 * A null value returns null without consulting the Param. parms[0] is reached directly,
	 * without the index offset, even though this attribute's send index is 2.
	 */
	public static String validateInput_laserofffarendfail(Object value) {
		return (value == null)? null : cmdInput.parms[0].isValidTL1Val(value.toString());
	}

	public void set_mtu(Object value) {
		sendData[MTU_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_mtu(Object value) {
		// parms[1] is the mtu EnumParam with nine numeric items, from "174" to "9600".
		return (value == null)? null : cmdInput.parms[1].isValidTL1Val(value.toString());
	}

	public void set_flowctrl(Object value) {
		// Writes to send index 4. The send-index constants run one step ahead of their parms
		// positions, plus the offset base.
		sendData[FLOWCTRL_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_flowctrl(Object value) {
		// parms[2] is the flowctrl enum, which offers NONE, ASYM, PREE and SYM.
		return (value == null)? null : cmdInput.parms[2].isValidTL1Val(value.toString());
	}

	public void set_an(Object value) {
		sendData[AN_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_an(Object value) {
		return (value == null)? null : cmdInput.parms[3].isValidTL1Val(value.toString());
	}

	public void set_pausetx(Object value) {
		sendData[PAUSETX_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_pausetx(Object value) {
		return (value == null)? null : cmdInput.parms[4].isValidTL1Val(value.toString());
	}

	public void set_speed(Object value) {
		sendData[SPEED_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_speed(Object value) {
		// parms[5] is the speed enum, which holds the single item "10G".
		return (value == null)? null : cmdInput.parms[5].isValidTL1Val(value.toString());
	}

	public void set_ethdpx(Object value) {
		sendData[ETHDPX_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_ethdpx(Object value) {
		// parms[6] is the ethdpx enum, which offers FULL, HALF and BOTH.
		return (value == null)? null : cmdInput.parms[6].isValidTL1Val(value.toString());
	}

	public void set_txcon(Object value) {
		sendData[TXCON_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txcon(Object value) {
		return (value == null)? null : cmdInput.parms[7].isValidTL1Val(value.toString());
	}

	public void set_txipg(Object value) {
		sendData[TXIPG_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txipg(Object value) {
		// parms[8] is the txipg enum, with items "11" and "12".
		return (value == null)? null : cmdInput.parms[8].isValidTL1Val(value.toString());
	}

	public void set_txconhb(Object value) {
		sendData[TXCONHB_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txconhb(Object value) {
		return (value == null)? null : cmdInput.parms[9].isValidTL1Val(value.toString());
	}

	public void set_txconhbinterval(Object value) {
		sendData[TXCONHBINTERVAL_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txconhbinterval(Object value) {
		return (value == null)? null : cmdInput.parms[10].isValidTL1Val(value.toString());
	}

	public void set_txconmdlevel(Object value) {
		sendData[TXCONMDLEVEL_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txconmdlevel(Object value) {
		// parms[11] is an IntParam rather than an enum; its bounds are given as the strings "0"
		// and "7".
		return (value == null)? null : cmdInput.parms[11].isValidTL1Val(value.toString());
	}

	public void set_txconntwkfltsig(Object value) {
		// The setter is named txconntwkfltsig, but it writes to TXCONNWFLTSIG_send_index (14),
		// which pairs with parms[12].
		sendData[TXCONNWFLTSIG_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txconntwkfltsig(Object value) {
		// parms[12] is the txconntwkfltsig enum, which offers TLV, EXPLICIT and CFM.
		return (value == null)? null : cmdInput.parms[12].isValidTL1Val(value.toString());
	}

	public void set_eqpt(Object value) {
		sendData[EQPT_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_eqpt(Object value) {
		return (value == null)? null : cmdInput.parms[13].isValidTL1Val(value.toString());
	}

	public void set_pausetxoverride(Object value) {
		sendData[PAUSETXOVERRIDE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_pausetxoverride(Object value) {
		return (value == null)? null : cmdInput.parms[14].isValidTL1Val(value.toString());
	}

	public void set_rxidle(Object value) {
		sendData[RXIDLE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_rxidle(Object value) {
		return (value == null)? null : cmdInput.parms[15].isValidTL1Val(value.toString());
	}

	public void set_iftype(Object value) {
		sendData[IFTYPE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_iftype(Object value) {
		// parms[16] is the iftype enum (UNI or NNI). It is the only configuration Param built with
		// its second boolean flag set to true.
		return (value == null)? null : cmdInput.parms[16].isValidTL1Val(value.toString());
	}

	public void set_dmprf(Object value) {
		sendData[DMPRF_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_dmprf(Object value) {
		// parms[17] offers exactly one enum item, whose TL1 and display text are the same literal
		// string.
		return (value == null)? null : cmdInput.parms[17].isValidTL1Val(value.toString());
	}

	public void set_cfprf(Object value) {
		sendData[CFPRF_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_cfprf(Object value) {
		return (value == null)? null : cmdInput.parms[18].isValidTL1Val(value.toString());
	}

	public void set_schprf(Object value) {
		sendData[SCHPRF_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_schprf(Object value) {
		return (value == null)? null : cmdInput.parms[19].isValidTL1Val(value.toString());
	}

	public void set_policing(Object value) {
		sendData[POLICING_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_policing(Object value) {
		return (value == null)? null : cmdInput.parms[20].isValidTL1Val(value.toString());
	}

	public void set_etype(Object value) {
		sendData[ETYPE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_etype(Object value) {
		// parms[21] is a StringParam with bounds "1" and "4" and the pattern ".*+". As a Java
		// regex, that pattern matches any text without line terminators.
		return (value == null)? null : cmdInput.parms[21].isValidTL1Val(value.toString());
	}

	public void set_latencyopt(Object value) {
		sendData[LATENCYOPT_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_latencyopt(Object value) {
		return (value == null)? null : cmdInput.parms[22].isValidTL1Val(value.toString());
	}

	public void set_ssmtransmit(Object value) {
		sendData[SSMTRANSMIT_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_ssmtransmit(Object value) {
		// parms[23] is the ssmtransmit enum, which offers EEC1, EEC2 and DISABLE.
		return (value == null)? null : cmdInput.parms[23].isValidTL1Val(value.toString());
	}

	public void set_dusoverride(Object value) {
		sendData[DUSOVERRIDE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_dusoverride(Object value) {
		return (value == null)? null : cmdInput.parms[24].isValidTL1Val(value.toString());
	}

	public void set_rxcosprf(Object value) {
		sendData[RXCOSPRF_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_rxcosprf(Object value) {
		return (value == null)? null : cmdInput.parms[25].isValidTL1Val(value.toString());
	}

	public void set_txcosprf(Object value) {
		sendData[TXCOSPRF_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_txcosprf(Object value) {
		return (value == null)? null : cmdInput.parms[26].isValidTL1Val(value.toString());
	}

	public void set_urxcos(Object value) {
		sendData[URXCOS_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_urxcos(Object value) {
		// parms[27] is an IntParam bounded by the strings "0" and "15".
		return (value == null)? null : cmdInput.parms[27].isValidTL1Val(value.toString());
	}

	public void set_qgrp1(Object value) {
		sendData[QGRP1_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_qgrp1(Object value) {
		// parms[28] and parms[29] (qgrp2) carry identical single-item enums, so both accept the
		// same text.
		return (value == null)? null : cmdInput.parms[28].isValidTL1Val(value.toString());
	}

	public void set_qgrp2(Object value) {
		sendData[QGRP2_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_qgrp2(Object value) {
		return (value == null)? null : cmdInput.parms[29].isValidTL1Val(value.toString());
	}

	public void set_portbw(Object value) {
		sendData[PORTBW_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_portbw(Object value) {
		return (value == null)? null : cmdInput.parms[30].isValidTL1Val(value.toString());
	}

	public void set_MAPPING(Object value) {
		sendData[MAPPING_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_MAPPING(Object value) {
		// parms[31] is the MAPPING enum with thirteen items. Its name, label and TL1 keyword are
		// all the uppercase "MAPPING", unlike the other attributes.
		return (value == null)? null : cmdInput.parms[31].isValidTL1Val(value.toString());
	}

	public void set_mode(Object value) {
		sendData[MODE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_mode(Object value) {
		return (value == null)? null : cmdInput.parms[32].isValidTL1Val(value.toString());
	}

	public void set_rate(Object value) {
		sendData[RATE_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_rate(Object value) {
		// parms[33] is an IntParam bounded by "10" and "10000".
		return (value == null)? null : cmdInput.parms[33].isValidTL1Val(value.toString());
	}

	public void set_clfi(Object value) {
		sendData[CLFI_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_clfi(Object value) {
		// parms[34] is a StringParam whose bounds are the full int range, from "-2147483648" to
		// "2147483647", with the same ".*+" pattern as etype.
		return (value == null)? null : cmdInput.parms[34].isValidTL1Val(value.toString());
	}

	public void set_holdoff(Object value) {
		sendData[HOLDOFF_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_holdoff(Object value) {
		// parms[35] is an IntParam bounded by "0" and "1000".
		return (value == null)? null : cmdInput.parms[35].isValidTL1Val(value.toString());
	}

	public void set_ochtxwvlngthprov(Object value) {
		sendData[OCHTXWVLNGTHPROV_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_ochtxwvlngthprov(Object value) {
		return (value == null)? null : cmdInput.parms[36].isValidTL1Val(value.toString());
	}

	public void set_pst(Object value) {
		// pst and sst use lowercase constant names. Their Params sit in the second, state block,
		// not the configuration block.
		sendData[pst_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_pst(Object value) {
		// parms[37] is the Primary State enum, which offers IS and OOS-MA. Its TL1 keyword
		// argument is the literal string "null".
		return (value == null)? null : cmdInput.parms[37].isValidTL1Val(value.toString());
	}

	public void set_sst(Object value) {
		sendData[sst_send_index] = 
			(value == null)? null : value.toString();
	}

	public static String validateInput_sst(Object value) {
		// parms[38] is the Secondary State enum, which offers AINS, AINS-DEA and MT. It is the
		// only Param here built with its third boolean flag set to true.
		return (value == null)? null : cmdInput.parms[38].isValidTL1Val(value.toString());
	}

	/**
	 * Wraps a caller-supplied send array as is, so its length should match send_parm_count for the
	 * fixed send indices to be in range.
	 */
	public ENT_ETH10G(String[] sendParms) {
		super(sendParms, resp_parm_count, 100);
	}

	/**
	 * Allocates a send array of send_parm_count (41) slots, all null, covering slots 0 through 40
	 * used by the constants below.
	 */
	public ENT_ETH10G() {
		super(new String[send_parm_count], resp_parm_count, 100);
	}

	@Override
	public String getCommandName() {
		// The TL1 command verb; it uses hyphens where the class name uses underscores.
		return "ENT-ETH10G";
	}

	@Override
	public int getColumnCount() {
		// Always 0, because no response parameters are defined.
		return resp_parm_count;
	}

	@Override
	public PayloadLineInterface createPayloadLineContainer() {
		// Each call returns a new GenericPayloadLine bound to this message.
		return new GenericPayloadLine(this);
	}
	/**
	 * The AID occupies send index 1. No setter here writes it, and no setter writes index 0.
	 */
	public final static int ETH10G_send_index = 1;
	/**
	 * The first parameter starts at send index 2, while its Param sits at parms[0].
	 */
	public final static int LASEROFFFARENDFAIL_send_index = 2;
	public final static int MTU_send_index = 3;
	public final static int FLOWCTRL_send_index = 4;
	public final static int AN_send_index = 5;
	public final static int PAUSETX_send_index = 6;
	public final static int SPEED_send_index = 7;
	public final static int ETHDPX_send_index = 8;
	public final static int TXCON_send_index = 9;
	public final static int TXIPG_send_index = 10;
	public final static int TXCONHB_send_index = 11;
	public final static int TXCONHBINTERVAL_send_index = 12;
	public final static int TXCONMDLEVEL_send_index = 13;
	public final static int TXCONNWFLTSIG_send_index = 14;
	public final static int EQPT_send_index = 15;
	public final static int PAUSETXOVERRIDE_send_index = 16;
	public final static int RXIDLE_send_index = 17;
	public final static int IFTYPE_send_index = 18;
	public final static int DMPRF_send_index = 19;
	public final static int CFPRF_send_index = 20;
	public final static int SCHPRF_send_index = 21;
	public final static int POLICING_send_index = 22;
	public final static int ETYPE_send_index = 23;
	public final static int LATENCYOPT_send_index = 24;
	public final static int SSMTRANSMIT_send_index = 25;
	public final static int DUSOVERRIDE_send_index = 26;
	public final static int RXCOSPRF_send_index = 27;
	public final static int TXCOSPRF_send_index = 28;
	public final static int URXCOS_send_index = 29;
	public final static int QGRP1_send_index = 30;
	public final static int QGRP2_send_index = 31;
	public final static int PORTBW_send_index = 32;
	public final static int MAPPING_send_index = 33;
	public final static int MODE_send_index = 34;
	public final static int RATE_send_index = 35;
	public final static int CLFI_send_index = 36;
	public final static int HOLDOFF_send_index = 37;
	public final static int OCHTXWVLNGTHPROV_send_index = 38;
	public final static int pst_send_index = 39;
	/**
	 * The last send index, 40, must stay below send_parm_count, or the setters would write outside
	 * sendData.
	 */
	public final static int sst_send_index = 40;

	/**
	 * One more than the highest send index (40), so indices 0 through 40 fit in the default send
	 * array.
	 */
	public final static int send_parm_count = 41;

	/**
	 * Also passed to the super constructor and returned as the column count, keeping both in step
	 * with the empty response.
	 */
	public final static int resp_parm_count = 0;
	
	static {
		// Builds the input description. The AID "ETH10G" accepts ten AidGroups from
		// AidDefinitions. The block array holds null first, then a block of 37 configuration
		// Params (constructor indices 0 to 36), then a block of 2 state Params (37 and 38). The
		// closing 39 equals the total number of Params. Each Param's index argument matches its
		// position as read by the validateInput_ methods, so inserting a Param means renumbering
		// those arguments, the parms[n] lookups and the send constants together.
		cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
			new AidDef("ETH10G", 
					new AidGroup[] {AidDefinitions.get_ETH10G_AidGroup(), 
						AidDefinitions.get_ETH10G_20G_AidGroup(), 
						AidDefinitions.get_ETH40GMUX_AidGroup(), 
						AidDefinitions.get_ETH100GMUX_AidGroup(), 
						AidDefinitions.get_ETH_100GMOTR_AidGroup(), 
						AidDefinitions.get_ETH10G_2p2MUX_AidGroup(), 
						AidDefinitions.get_ETH10GOTSC_AidGroup(), 
						AidDefinitions.get_ETHOTSC_AidGroup(), 
						AidDefinitions.get_ETH10G_L2MOTR_AidGroup(), 
						AidDefinitions.get_ETH10G_FLEXMOTR_AidGroup()})}),
			new ParamBlock[] {
				null
				,new ParamBlock(new Param[] {
					new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLED", "ENABLED"), 
						new TL1enumItem("DISABLED", "DISABLED")}))
					,new EnumParam("ENUM", "mtu", "mtu", "MTU", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("174", "174"), 
						new TL1enumItem("462", "462"), 
						new TL1enumItem("1470", "1470"), 
						new TL1enumItem("1522", "1522"), 
						new TL1enumItem("1600", "1600"), 
						new TL1enumItem("9100", "9100"), 
						new TL1enumItem("9018", "9018"), 
						new TL1enumItem("9216", "9216"), 
						new TL1enumItem("9600", "9600")}))
					,new EnumParam("ENUM", "flowctrl", "flowctrl", "FLOWCTRL", false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("NONE", "NONE"), 
						new TL1enumItem("ASYM", "ASYM"), 
						new TL1enumItem("PREE", "PREE"), 
						new TL1enumItem("SYM", "SYM")}))
					,new EnumParam("ENUM", "an", "an", "AN", false, false, false, false, false, 3, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new EnumParam("ENUM", "pausetx", "pausetx", "PAUSETX", false, false, false, false, false, 4, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new EnumParam("ENUM", "speed", "speed", "SPEED", false, false, false, false, false, 5, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("10G", "10G")}))
					,new EnumParam("ENUM", "ethdpx", "ethdpx", "ETHDPX", false, false, false, false, false, 6, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("FULL", "FULL"), 
						new TL1enumItem("HALF", "HALF"), 
						new TL1enumItem("BOTH", "BOTH")}))
					,new EnumParam("ENUM", "txcon", "txcon", "TXCON", false, false, false, false, false, 7, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new EnumParam("ENUM", "txipg", "txipg", "TXIPG", false, false, false, false, false, 8, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("11", "11"), 
						new TL1enumItem("12", "12")}))
					,new EnumParam("ENUM", "txconhb", "txconhb", "TXCONHB", false, false, false, false, false, 9, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("DISABLE", "DISABLE"), 
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("TXONLY", "TXONLY")}))
					,new EnumParam("ENUM", "txconhbinterval", "txconhbinterval", "TXCONHBINTERVAL", false, false, false, false, false, 10, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("100MSEC", "100MSEC"), 
						new TL1enumItem("1SEC", "1SEC")}))
					,new IntParam("INT", "txconmdlevel", "txconmdlevel", "TXCONMDLEVEL", false, false, false, false, false, 11, null, "0", "7")
					,new EnumParam("ENUM", "txconntwkfltsig", "txconntwkfltsig", "TXCONNWFLTSIG", false, false, false, false, false, 12, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("TLV", "TLV"), 
						new TL1enumItem("EXPLICIT", "EXPLICIT"), 
						new TL1enumItem("CFM", "CFM")}))
					,new EnumParam("ENUM", "eqpt", "eqpt", "EQPT", false, false, false, false, false, 13, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("XGELAN", "XGELAN"), 
						new TL1enumItem("XGEWAN", "XGEWAN")}))
					,new EnumParam("ENUM", "pausetxoverride", "pausetxoverride", "PAUSETXOVERRIDE", false, false, false, false, false, 14, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new EnumParam("ENUM", "rxidle", "rxidle", "RXIDLE", false, false, false, false, false, 15, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("0", "0"), 
						new TL1enumItem("1", "1"), 
						new TL1enumItem("2", "2"), 
						new TL1enumItem("3", "3"), 
						new TL1enumItem("4", "4"), 
						new TL1enumItem("5", "5"), 
						new TL1enumItem("10", "10"), 
						new TL1enumItem("60", "60"), 
						new TL1enumItem("120", "120"), 
						new TL1enumItem("300", "300")}))
					,new EnumParam("ENUM", "iftype", "iftype", "IFTYPE", false, true, false, false, false, 16, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("UNI", "UNI"), 
						new TL1enumItem("NNI", "NNI")}))
					,new EnumParam("ENUM", "dmprf", "dmprf", "DMPRF", false, false, false, false, false, 17, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("DMPRF-[0..254]-[1..30]", "DMPRF-[0..254]-[1..30]")}))
					,new EnumParam("ENUM", "cfprf", "cfprf", "CFPRF", false, false, false, false, false, 18, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("CFPRF-[0..254]-[1..13]", "CFPRF-[0..254]-[1..13]")}))
					,new EnumParam("ENUM", "schprf", "schprf", "SCHPRF", false, false, false, false, false, 19, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("SCHPRF-[0..254]-[0..64]", "SCHPRF-[0..254]-[0..64]")}))
					,new EnumParam("ENUM", "policing", "policing", "POLICING", false, false, false, false, false, 20, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new StringParam("STRING", "etype", "etype", "ETYPE", false, false, false, false, false, 21, null, "1", "4", ".*+")
					,new EnumParam("ENUM", "latencyopt", "latencyopt", "LATENCYOPT", false, false, false, false, false, 22, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("MINIMUM", "MINIMUM"), 
						new TL1enumItem("MEDIUM", "MEDIUM"), 
						new TL1enumItem("MAXIMUM", "MAXIMUM")}))
					,new EnumParam("ENUM", "ssmtransmit", "ssmtransmit", "SSMTRANSMIT", false, false, false, false, false, 23, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("EEC1", "EEC1"), 
						new TL1enumItem("EEC2", "EEC2"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new EnumParam("ENUM", "dusoverride", "dusoverride", "DUSOVERRIDE", false, false, false, false, false, 24, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("ENABLE", "ENABLE"), 
						new TL1enumItem("DISABLE", "DISABLE")}))
					,new EnumParam("ENUM", "rxcosprf", "rxcosprf", "RXCOSPRF", false, false, false, false, false, 25, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("RXCOSPRF-[0..254]-[0..31]", "RXCOSPRF-[0..254]-[0..31]")}))
					,new EnumParam("ENUM", "txcosprf", "txcosprf", "TXCOSPRF", false, false, false, false, false, 26, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("TXCOSPRF-[0..254]-[0..30]", "TXCOSPRF-[0..254]-[0..30]")}))
					,new IntParam("INT", "urxcos", "urxcos", "URXCOS", false, false, false, false, false, 27, null, "0", "15")
					,new EnumParam("ENUM", "qgrp1", "qgrp1", "QGRP1", false, false, false, false, false, 28, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("QGRP-[0..254]-[1..70]", "QGRP-[0..254]-[1..70]")}))
					,new EnumParam("ENUM", "qgrp2", "qgrp2", "QGRP2", false, false, false, false, false, 29, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("QGRP-[0..254]-[1..70]", "QGRP-[0..254]-[1..70]")}))
					,new EnumParam("ENUM", "portbw", "portbw", "PORTBW", false, false, false, false, false, 30, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("BWPRF-[0..254]-[0..200]", "BWPRF-[0..254]-[0..200]")}))
					,new EnumParam("ENUM", "MAPPING", "MAPPING", "MAPPING", false, false, false, false, false, 31, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("PROP237", "PROP237"), 
						new TL1enumItem("PROP238", "PROP238"), 
						new TL1enumItem("GFPMACTR", "GFPMACTR"), 
						new TL1enumItem("GFPSTD", "GFPSTD"), 
						new TL1enumItem("GFPMACTR192", "GFPMACTR192"), 
						new TL1enumItem("GFPSTD192", "GFPSTD192"), 
						new TL1enumItem("GFPMACTR64", "GFPMACTR64"), 
						new TL1enumItem("GFPSTD64", "GFPSTD64"), 
						new TL1enumItem("GFPMACOSTR", "GFPMACOSTR"), 
						new TL1enumItem("GFPMACOSTR192", "GFPMACOSTR192"), 
						new TL1enumItem("GFPMACOSTR64", "GFPMACOSTR64"), 
						new TL1enumItem("NONE", "NONE"), 
						new TL1enumItem("ULL", "ULL")}))
					,new EnumParam("ENUM", "mode", "mode", "MODE", false, false, false, false, false, 32, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("L2", "L2"), 
						new TL1enumItem("EVPL", "EVPL")}))
					,new IntParam("INT", "rate", "rate", "RATE", false, false, false, false, false, 33, null, "10", "10000")
					,new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 34, null, "-2147483648", "2147483647", ".*+")
					,new IntParam("INT", "holdoff", "holdoff", "HOLDOFF", false, false, false, false, false, 35, null, "0", "1000")
					,new StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV", false, false, false, false, false, 36, null, "-2147483648", "2147483647", ".*+")})
					,new ParamBlock(new Param[] {
					new EnumParam("ENUM", "Primary State", "pst", "null", true, false, false, false, false, 37, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("IS", "IS"), 
						new TL1enumItem("OOS-MA", "OOS-MA")}))
					,new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 38, null, new TL1enum(new TL1enumItem[] {
						new TL1enumItem("AINS", "AINS"), 
						new TL1enumItem("AINS-DEA", "AINS-DEA"), 
						new TL1enumItem("MT", "MT")}))})
			}, 39); 
		// The empty ParamBlock array and zero count give this command a response description with
		// no columns at all.
		cmdResp = new CommandResponse(new ParamBlock[] {}, resp_parm_count);

		// Runs after both tables are assigned, so getEmptyMessage returns an instance whose
		// overrides find non-null cmdInput and cmdResp.
		emptyInstance = new ENT_ETH10G();
	}
}
