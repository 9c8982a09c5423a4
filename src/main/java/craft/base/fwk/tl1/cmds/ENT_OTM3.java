/*
 * Defines the TL1 command ENT-OTM3. One static CommandInput lists its AID and 39 input parameters,
 * an empty CommandResponse defines no response attributes, and a shared empty instance is built
 * from both. Static helpers turn a TL1 send index into a Param, map values between HMI and TL1
 * spelling through each parameter's TL1enum, and validate input, while instance setters write into
 * the inherited sendData array. Send indexes run two ahead of positions in cmdInput.parms, so
 * OSID_send_index 2 names parms[0] and sendData[2], and pst at send index 39 names parms[37]. All
 * static state is built in the class initializer, which runs before any caller can use the class.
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
 * Each instance carries one command's send values in its inherited sendData array, while the
 * static members hold parameter metadata that every instance shares.
 */
public class ENT_OTM3 extends TL1_Message_Def {
	
/**
 * Assigned once in the static block. tl1SendIndexToParam, getInAttrIndex and every validateInput_
 * method read its parms array.
 */
public static CommandInput cmdInput = null;
/**
 * Built with zero parameter blocks and a count of 0, matching resp_parm_count. The response-index
 * helpers below still index straight into its parms.
 */
public static CommandResponse cmdResp = null;
/**
 * Returned by getEmptyMessage. It is created last in the static block, so cmdInput and cmdResp are
 * already assigned when its constructor runs.
 */
public static TL1_Message_Def emptyInstance = null;

/**
 * Send index 1 is the AID. No setter in this class writes sendData[0] or sendData[1].
 */
public static final int OCLDOTM3Aid_send_index = 1;
/**
 * From here on, each send index is the parameter's position in cmdInput.parms plus two, so OSID 2
 * is parms[0] and DMENABLE 38 is parms[36].
 */
public static final int OSID_send_index = 2;
public static final int OTUTXFECFRMT_send_index = 3;
public static final int OTURXFECFRMT_send_index = 4;
public static final int OTUTXTTI_send_index = 5;
public static final int ODUTXTTI_send_index = 6;
public static final int OTURXEXPTTI_send_index = 7;
public static final int ODURXEXPTTI_send_index = 8;
public static final int OTUTXSAPI_send_index = 9;
public static final int OTUTXDAPI_send_index = 10;
public static final int OTUEXSAPI_send_index = 11;
public static final int OTUEXDAPI_send_index = 12;
public static final int ODUTXSAPI_send_index = 13;
public static final int ODUTXDAPI_send_index = 14;
public static final int ODUEXSAPI_send_index = 15;
public static final int ODUEXDAPI_send_index = 16;
/**
 * TXPATHID is the only IntParam in the input, at parms[15].
 */
public static final int TXPATHID_send_index = 17;
public static final int OCHTXPWR_send_index = 18;
public static final int OCHTXWVLNGTHPROV_send_index = 19;
public static final int ODUMONITOR_send_index = 20;
public static final int PORTMODE_send_index = 21;
public static final int TFMODE_send_index = 22;
public static final int ODUTFMODE_send_index = 23;
public static final int OTUTIMEN_send_index = 24;
public static final int ODUTIMEN_send_index = 25;
public static final int OCHPWRBALCTLR_send_index = 26;
public static final int OCHPWRBALOFFSET_send_index = 27;
public static final int TUNINGMODE_send_index = 28;
public static final int PREFECSFTHLEV_send_index = 29;
public static final int PREFECSDTHLEV_send_index = 30;
/**
 * Points at the enum with nine spectral choices, parms[29].
 */
public static final int OCHSPECTRALOCCUPANCY_send_index = 31;
/**
 * Points at the enum with ten handoff choices, parms[30].
 */
public static final int ODUHANDOFF_send_index = 32;
public static final int CLFI_send_index = 33;
public static final int OCHFRR_send_index = 34;
public static final int OCHFRRCONFIG_send_index = 35;
public static final int OCHFRRPATH1DISP_send_index = 36;
public static final int OCHFRRPATH2DISP_send_index = 37;
public static final int DMENABLE_send_index = 38;
/**
 * pst and sst are the only members of the second ParamBlock, at parms positions 37 and 38.
 */
public static final int pst_send_index = 39;
public static final int sst_send_index = 40;

/**
 * Size of sendData, covering send indexes 0 through 40. The no-argument constructor's String[41]
 * and the 39 passed to CommandInput must change together with this value.
 */
public static final int send_parm_count = 41;
/**
 * Agrees with the zero-block CommandResponse built in the static block.
 */
public static final int resp_parm_count = 0;

static {
// The AID accepts values from either of two AidGroups held in the StagingBlock. The ParamBlock
// array starts with a null slot, then one block of 37 configuration parameters and one block of
// the two state parameters, and the final 39 equals 37 plus 2. Each Param's integer argument is
// its position in parms, which the validateInput_ methods hard-code. Reordering entries here
// therefore means renumbering those methods, the set_ methods and the _send_index constants. Every
// enum item pairs two identical strings, so HMI and TL1 spellings of these values are the same.
cmdInput = new CommandInput(
	new StagingBlock(new AidDef[] {
		new AidDef(
			"OCLDOTM3Aid",
			new AidGroup[] {
				AidDefinitions.get_OCLDOTM3Aid_AidGroup(),
				AidDefinitions.get_OTM3_40GOCI_AidGroup()
			}
		)
	}),
	new ParamBlock[] {
		null, 
		new ParamBlock(
		new Param[] {
			new StringParam("STRING", "Optical System ID", "osid", "OSID", false, false, false, false, false, 0, null, "0", "8", ".*+"), 
			new EnumParam("ENUM", "Tx FEC Format", "otutxfecfrmt", "OTUTXFECFRMT", false, true, false, false, false, 1, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("OFF", "OFF"), 
					new TL1enumItem("RS8", "RS8") })), 
			new EnumParam("ENUM", "Rx FEC Format", "oturxfecfrmt", "OTURXFECFRMT", false, true, false, false, false, 2, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("OFF", "OFF"), 
					new TL1enumItem("RS8", "RS8") })), 
			new StringParam("STRING", "otutxtti", "otutxtti", "OTUTXTTI", false, false, false, false, false, 3, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "odutxtti", "odutxtti", "ODUTXTTI", false, false, false, false, false, 4, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "oturxexptti", "oturxexptti", "OTURXEXPTTI", false, false, false, false, false, 5, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "odurxexptti", "odurxexptti", "ODURXEXPTTI", false, false, false, false, false, 6, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI", false, false, false, false, false, 7, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI", false, false, false, false, false, 8, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI", false, false, false, false, false, 9, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI", false, false, false, false, false, 10, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI", false, false, false, false, false, 11, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI", false, false, false, false, false, 12, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI", false, false, false, false, false, 13, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI", false, false, false, false, false, 14, null, "-2147483648", "2147483647", ".*+"), 
			new IntParam("INT", "txpathid", "txpathid", "TXPATHID", false, false, false, false, false, 15, null, "1", "254"), 
			new StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR", false, false, false, false, false, 16, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV", false, false, false, false, false, 17, null, "-2147483648", "2147483647", ".*+"), 
			new EnumParam("ENUM", "odumonitor", "odumonitor", "ODUMONITOR", false, false, false, false, false, 18, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("NO", "NO"), 
					new TL1enumItem("YES", "YES") })), 
			new EnumParam("ENUM", "portmode", "portmode", "PORTMODE", false, false, false, false, false, 19, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("SONET", "SONET"), 
					new TL1enumItem("SDH", "SDH") })), 
			new EnumParam("ENUM", "tfmode", "tfmode", "TFMODE", false, false, false, false, false, 20, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("OFF", "OFF"), 
					new TL1enumItem("ALMONLY", "ALMONLY"), 
					new TL1enumItem("LINEFAIL", "LINEFAIL") })), 
			new EnumParam("ENUM", "odutfmode", "odutfmode", "ODUTFMODE", false, false, false, false, false, 21, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("OFF", "OFF"), 
					new TL1enumItem("ALMONLY", "ALMONLY") })), 
			new EnumParam("ENUM", "otutimen", "otutimen", "OTUTIMEN", false, false, false, false, false, 22, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("OPERATOR", "OPERATOR"), 
					new TL1enumItem("SAPI", "SAPI"), 
					new TL1enumItem("DAPI", "DAPI"), 
					new TL1enumItem("SAPI_DAPI", "SAPI_DAPI") })), 
			new EnumParam("ENUM", "odutimen", "odutimen", "ODUTIMEN", false, false, false, false, false, 23, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("OPERATOR", "OPERATOR"), 
					new TL1enumItem("SAPI", "SAPI"), 
					new TL1enumItem("DAPI", "DAPI"), 
					new TL1enumItem("SAPI_DAPI", "SAPI_DAPI") })), 
			new EnumParam("ENUM", "ochpwrbalctlr", "ochpwrbalctlr", "OCHPWRBALCTLR", false, false, false, false, false, 24, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("DISABLED", "DISABLED"), 
					new TL1enumItem("ENABLED", "ENABLED") })), 
			new StringParam("STRING", "ochpwrbaloffset", "ochpwrbaloffset", "OCHPWRBALOFFSET", false, false, false, false, false, 25, null, "-2147483648", "2147483647", ".*+"), 
			new EnumParam("ENUM", "tuningmode", "tuningmode", "TUNINGMODE", false, false, false, false, false, 26, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("NORMAL", "NORMAL"), 
					new TL1enumItem("ACCELERATED", "ACCELERATED") })), 
			new StringParam("STRING", "prefecsfthlev", "prefecsfthlev", "PREFECSFTHLEV", false, false, false, false, false, 27, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "prefecsdthlev", "prefecsdthlev", "PREFECSDTHLEV", false, false, false, false, false, 28, null, "-2147483648", "2147483647", ".*+"), 
			new EnumParam("ENUM", "ochspectraloccupancy", "ochspectraloccupancy", "OCHSPECTRALOCCUPANCY", false, false, false, false, false, 29, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("NONE", "NONE"), 
					new TL1enumItem("NARROW", "NARROW"), 
					new TL1enumItem("WIDE20", "WIDE20"), 
					new TL1enumItem("WIDE25", "WIDE25"), 
					new TL1enumItem("WIDE30", "WIDE30"), 
					new TL1enumItem("WIDE40", "WIDE40"), 
					new TL1enumItem("WIDE50", "WIDE50"), 
					new TL1enumItem("MINSPACE20", "MINSPACE20"), 
					new TL1enumItem("MINSPACE25", "MINSPACE25") })), 
			new EnumParam("ENUM", "oduhandoff", "oduhandoff", "ODUHANDOFF", false, false, false, false, false, 30, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("AUTO", "AUTO"), 
					new TL1enumItem("ODU3", "ODU3"), 
					new TL1enumItem("OC768", "OC768"), 
					new TL1enumItem("ETH40G", "ETH40G"), 
					new TL1enumItem("4X10G1", "4X10G1"), 
					new TL1enumItem("4X10G2", "4X10G2"), 
					new TL1enumItem("4X10G3", "4X10G3"), 
					new TL1enumItem("4X10G4", "4X10G4"), 
					new TL1enumItem("4X10G5", "4X10G5"), 
					new TL1enumItem("4X10G6", "4X10G6") })), 
			new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 31, null, "-2147483648", "2147483647", ".*+"), 
			new EnumParam("ENUM", "ochfrr", "ochfrr", "OCHFRR", false, false, false, false, false, 32, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("DISABLED", "DISABLED"), 
					new TL1enumItem("ENABLED", "ENABLED") })), 
			new EnumParam("ENUM", "ochfrrconfig", "ochfrrconfig", "OCHFRRCONFIG", false, false, false, false, false, 33, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("MATCHEDCD", "MATCHEDCD"), 
					new TL1enumItem("DIVERSECD2", "DIVERSECD2") })), 
			new StringParam("STRING", "ochfrrpath1disp", "ochfrrpath1disp", "OCHFRRPATH1DISP", false, false, false, false, false, 34, null, "-2147483648", "2147483647", ".*+"), 
			new StringParam("STRING", "ochfrrpath2disp", "ochfrrpath2disp", "OCHFRRPATH2DISP", false, false, false, false, false, 35, null, "-2147483648", "2147483647", ".*+"), 
			new EnumParam("ENUM", "dmenable", "dmenable", "DMENABLE", false, false, false, false, false, 36, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("YES", "YES"), 
					new TL1enumItem("NO", "NO") })) 
		}
	), 
		new ParamBlock(
		new Param[] {
			new EnumParam("ENUM", "pst", "pst", "null", true, false, false, false, false, 37, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("IS", "IS"), 
					new TL1enumItem("OOS-MA", "OOS-MA") })), 
			new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 38, null, 
				new TL1enum(new TL1enumItem[] { 
					new TL1enumItem("AINS", "AINS"), 
					new TL1enumItem("AINS-DEA", "AINS-DEA"), 
					new TL1enumItem("MT", "MT") })) 
		}
	) 
	},39);

// Zero blocks and zero parameters, and getColumnCount below likewise reports 0.
cmdResp = new CommandResponse(new ParamBlock[0] ,0);

// Must stay after both assignments above, because static initializers run top to bottom.
emptyInstance = new ENT_OTM3();
}

/**
 * Every call returns the same object built in the static block, not a fresh message.
 */
public TL1_Message_Def getEmptyMessage() {
	return emptyInstance;
}

/**
 * Fixed at 3 for ENT-OTM3, whatever parameters are sent.
 */
public int getRequiredSecurityLevel() {
	return 3;
}


/**
 * These instance accessors expose the static metadata, so code holding any ENT_OTM3 object reaches
 * the command's blocks, names and definitions.
 */
public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }

public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }

public String[] getParmNames() { return cmdInput.getParmNames(); }

public CommandResponse getCommandResponse() { return cmdResp; }

public CommandInput getCommandInput() { return cmdInput; }


/**
 * Subtracts the input's parameter offset to reach the Param. getInAttrIndex adds the same offset
 * back, so the two are inverses. An index that lands outside parms throws
 * ArrayIndexOutOfBoundsException.
 */
private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
	return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()]; }

/**
 * Response indexes take no offset and go straight into cmdResp.parms.
 */
private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
	return cmdResp.parms[parmTL1RespIndex]; }

/**
 * Both Hmi-name lookups return the Param's readableName, while the AttrName lookups below return
 * its name field.
 */
public static String getRespHmiName(int parmTL1RespIndex) {
	return tl1RespIndexToParam(parmTL1RespIndex).readableName; }

public static String getInputHmiName(int parmTL1SendIndex) {
	return tl1SendIndexToParam(parmTL1SendIndex).readableName; }

public static String getRespAttrName(int parmTL1RespIndex) {
	return tl1RespIndexToParam(parmTL1RespIndex).name; }

public static String getInputAttrName(int parmTL1SendIndex) {
	return tl1SendIndexToParam(parmTL1SendIndex).name; }

/**
 * Adds the offset to the position that getIndexFor finds, giving a send index usable with
 * tl1SendIndexToParam and the set_ numbering.
 */
public static int getInAttrIndex(String attributeName) {
	return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset(); }

/**
 * No offset here, so the result indexes cmdResp.parms directly.
 */
public static int getRespAttrIndex(String attributeName) {
	return cmdResp.getIndexFor(attributeName); }

/**
 * BooleanParam counts as enumerated because it carries a TL1enum too, and getTL1enum reads from
 * both types. The Param is looked up twice, once per instanceof test.
 */
public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
	return ( ( tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ) 
			|| ( tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam ) ); }

/**
 * Returns null for any other Param type. getAllInHmiValues and sendHmiValToTL1 test for that null,
 * while the response-side callers check isEnumeratedAttr first.
 */
private static TL1enum getTL1enum(Param parm) {
	TL1enum e = null;
	if ( parm instanceof EnumParam ) {
		e = ((EnumParam)parm).enumerate;
	}
	else if ( parm instanceof BooleanParam ) {
		e = ((BooleanParam)parm).enumerate;
	}
	return e; }


/**
 * Reads the raw TL1 value of one payload line through the inherited getTL1AttrValue, then maps
 * enumerated values to their HMI spelling.
 */
public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {

	String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

	// A null value skips the mapping and is returned as null.
	if ( hmiVal != null ) {
		if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
			// isEnumeratedAttr has passed, so getTL1enum returns a TL1enum here rather than null.
			TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
			hmiVal = e.getHmiValue( hmiVal );
		}
	}
	return hmiVal; }

/**
 * Lists the HMI choices of a response attribute.
 */
public static String[] getAllHmiValues(int parmTL1RespIndex) {
	if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
		TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
		return e.getAllHmiValues();
	}
	else {
		// Non-enumerated attributes have no choice list, so the index itself becomes the exception
		// message.
		throw new IllegalArgumentException( Integer.toString(parmTL1RespIndex) );
	} }

/**
 * Send-side twin of getAllHmiValues, but it tests the TL1enum for null instead of calling
 * isEnumeratedAttr. For TFMODE_send_index 22 it reaches parms[20] and returns the HMI values of
 * its three items. For OSID it throws, since a StringParam has no enum.
 */
public static String[] getAllInHmiValues(int parmTL1SendIndex) {
	TL1enum e = getTL1enum( tl1SendIndexToParam(parmTL1SendIndex));

	if ( e != null )  {
		return e.getAllHmiValues();
	}
	else {
		throw new IllegalArgumentException( Integer.toString(parmTL1SendIndex) );
	} }

//return input value normalized to enumeration 'HMI value'
public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {

	String hmiVal = tl1Value;

	// Non-enumerated attributes keep the value exactly as passed, null included.
	if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
		TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
		hmiVal = e.getHmiValue( hmiVal );
	}

	return hmiVal; }

//return input 'HMI value' normalized to corresponding enumerated TL1 value
public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {

	String tl1Val = hmiValue;

	// Same pass-through rule as tl1ValToHmi, run in the opposite direction with getTL1Value.
	if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
		TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
		tl1Val = e.getTL1Value( tl1Val );
	}

	return tl1Val; }

//return input 'HMI value' normalized to corresponding enumerated TL1 value
public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {

	// Starts from the HMI value, so StringParam and IntParam entries return it unchanged.
	String tl1Value = hmiValue;

	Param p = tl1SendIndexToParam(parmTL1SendIndex);

	TL1enum e = getTL1enum(p);

	// Only EnumParam and BooleanParam entries are converted. For example, send index 22 reaches
	// the tfmode enum, and "ALMONLY" comes back as "ALMONLY" because its item pairs the same
	// string twice.
	if ( e != null ) {
		tl1Value = e.getTL1Value(hmiValue);
	}
	return tl1Value; }


/**
 * Lets the Param throw TL1ParmValidationException when the value fails. The send index is passed
 * along with the value.
 */
public void validateTL1Val(int parmTL1SendIndex, String attrValue)
												throws TL1ParmValidationException {

	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	p.validateTL1Val(parmTL1SendIndex, attrValue);
}

public void validateHmiVal(int parmTL1SendIndex, String attrValue)
												throws TL1ParmValidationException {

	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// Converts to TL1 spelling before validating, so the Param always checks the TL1 form.
	p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
}

/**
 * Returns the String from the Param's check instead of throwing. A null value is handed to the
 * Param, unlike the validateInput_ methods, which return null without consulting it.
 */
public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {

	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	return p.isValidTL1Val(attrValue);
}

public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {

	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// Same check as isValidTL1Val, applied after HMI-to-TL1 conversion.
	return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
}


/**
 * Stores the TL1 spelling through the inherited setSendTL1AttrValue, so this path never writes an
 * HMI spelling into the message.
 */
public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {

	setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
}


/**
 * Each set_ method stores value.toString(), or null for null, at its send index in sendData. No
 * validation happens at this point and is left to the matching validateInput_ method.
 */
public void set_osid(Object value) {
	sendData[2] = (value == null) ? null : value.toString();
}

/**
 * Each validateInput_ method checks parms at the send index minus two, so osid uses parms[0] for
 * sendData[2]. A null value returns null before any check runs.
 */
public static String validateInput_osid(Object value) {
	return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
}
/**
 * The FEC format setters accept any object, and only validateInput_otutxfecfrmt compares the text
 * with OFF and RS8.
 */
public void set_otutxfecfrmt(Object value) {
	sendData[3] = (value == null) ? null : value.toString();
}

public static String validateInput_otutxfecfrmt(Object value) {
	return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
}
public void set_oturxfecfrmt(Object value) {
	sendData[4] = (value == null) ? null : value.toString();
}

public static String validateInput_oturxfecfrmt(Object value) {
	return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
}
public void set_otutxtti(Object value) {
	sendData[5] = (value == null) ? null : value.toString();
}

public static String validateInput_otutxtti(Object value) {
	return (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
}
public void set_odutxtti(Object value) {
	sendData[6] = (value == null) ? null : value.toString();
}

public static String validateInput_odutxtti(Object value) {
	return (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
}
public void set_oturxexptti(Object value) {
	sendData[7] = (value == null) ? null : value.toString();
}

public static String validateInput_oturxexptti(Object value) {
	return (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
}
public void set_odurxexptti(Object value) {
	sendData[8] = (value == null) ? null : value.toString();
}

public static String validateInput_odurxexptti(Object value) {
	return (value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
}
public void set_otutxsapi(Object value) {
	sendData[9] = (value == null) ? null : value.toString();
}

public static String validateInput_otutxsapi(Object value) {
	return (value == null) ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
}
public void set_otutxdapi(Object value) {
	sendData[10] = (value == null) ? null : value.toString();
}

public static String validateInput_otutxdapi(Object value) {
	return (value == null) ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
}
public void set_otuexsapi(Object value) {
	sendData[11] = (value == null) ? null : value.toString();
}

public static String validateInput_otuexsapi(Object value) {
	return (value == null) ? null : cmdInput.parms[9].isValidTL1Val(value.toString());
}
public void set_otuexdapi(Object value) {
	sendData[12] = (value == null) ? null : value.toString();
}

public static String validateInput_otuexdapi(Object value) {
	return (value == null) ? null : cmdInput.parms[10].isValidTL1Val(value.toString());
}
public void set_odutxsapi(Object value) {
	sendData[13] = (value == null) ? null : value.toString();
}

public static String validateInput_odutxsapi(Object value) {
	return (value == null) ? null : cmdInput.parms[11].isValidTL1Val(value.toString());
}
public void set_odutxdapi(Object value) {
	sendData[14] = (value == null) ? null : value.toString();
}

public static String validateInput_odutxdapi(Object value) {
	return (value == null) ? null : cmdInput.parms[12].isValidTL1Val(value.toString());
}
public void set_oduexsapi(Object value) {
	sendData[15] = (value == null) ? null : value.toString();
}

public static String validateInput_oduexsapi(Object value) {
	return (value == null) ? null : cmdInput.parms[13].isValidTL1Val(value.toString());
}
public void set_oduexdapi(Object value) {
	sendData[16] = (value == null) ? null : value.toString();
}

public static String validateInput_oduexdapi(Object value) {
	return (value == null) ? null : cmdInput.parms[14].isValidTL1Val(value.toString());
}
/**
 * An Integer 7 is stored as the string "7". The IntParam at parms[15] only sees it through
 * validateInput_txpathid.
 */
public void set_txpathid(Object value) {
	sendData[17] = (value == null) ? null : value.toString();
}

/**
 * Uses parms[15], two below TXPATHID_send_index 17.
 */
public static String validateInput_txpathid(Object value) {
	return (value == null) ? null : cmdInput.parms[15].isValidTL1Val(value.toString());
}
public void set_ochtxpwr(Object value) {
	sendData[18] = (value == null) ? null : value.toString();
}

public static String validateInput_ochtxpwr(Object value) {
	return (value == null) ? null : cmdInput.parms[16].isValidTL1Val(value.toString());
}
public void set_ochtxwvlngthprov(Object value) {
	sendData[19] = (value == null) ? null : value.toString();
}

public static String validateInput_ochtxwvlngthprov(Object value) {
	return (value == null) ? null : cmdInput.parms[17].isValidTL1Val(value.toString());
}
public void set_odumonitor(Object value) {
	sendData[20] = (value == null) ? null : value.toString();
}

public static String validateInput_odumonitor(Object value) {
	return (value == null) ? null : cmdInput.parms[18].isValidTL1Val(value.toString());
}
public void set_portmode(Object value) {
	sendData[21] = (value == null) ? null : value.toString();
}

public static String validateInput_portmode(Object value) {
	return (value == null) ? null : cmdInput.parms[19].isValidTL1Val(value.toString());
}
public void set_tfmode(Object value) {
	sendData[22] = (value == null) ? null : value.toString();
}

public static String validateInput_tfmode(Object value) {
	return (value == null) ? null : cmdInput.parms[20].isValidTL1Val(value.toString());
}
public void set_odutfmode(Object value) {
	sendData[23] = (value == null) ? null : value.toString();
}

public static String validateInput_odutfmode(Object value) {
	return (value == null) ? null : cmdInput.parms[21].isValidTL1Val(value.toString());
}
/**
 * OTUTIMEN and ODUTIMEN share the same four choices but are separate Params at parms[22] and
 * parms[23].
 */
public void set_otutimen(Object value) {
	sendData[24] = (value == null) ? null : value.toString();
}

public static String validateInput_otutimen(Object value) {
	return (value == null) ? null : cmdInput.parms[22].isValidTL1Val(value.toString());
}
public void set_odutimen(Object value) {
	sendData[25] = (value == null) ? null : value.toString();
}

public static String validateInput_odutimen(Object value) {
	return (value == null) ? null : cmdInput.parms[23].isValidTL1Val(value.toString());
}
public void set_ochpwrbalctlr(Object value) {
	sendData[26] = (value == null) ? null : value.toString();
}

public static String validateInput_ochpwrbalctlr(Object value) {
	return (value == null) ? null : cmdInput.parms[24].isValidTL1Val(value.toString());
}
public void set_ochpwrbaloffset(Object value) {
	sendData[27] = (value == null) ? null : value.toString();
}

public static String validateInput_ochpwrbaloffset(Object value) {
	return (value == null) ? null : cmdInput.parms[25].isValidTL1Val(value.toString());
}
public void set_tuningmode(Object value) {
	sendData[28] = (value == null) ? null : value.toString();
}

public static String validateInput_tuningmode(Object value) {
	return (value == null) ? null : cmdInput.parms[26].isValidTL1Val(value.toString());
}
public void set_prefecsfthlev(Object value) {
	sendData[29] = (value == null) ? null : value.toString();
}

public static String validateInput_prefecsfthlev(Object value) {
	return (value == null) ? null : cmdInput.parms[27].isValidTL1Val(value.toString());
}
public void set_prefecsdthlev(Object value) {
	sendData[30] = (value == null) ? null : value.toString();
}

public static String validateInput_prefecsdthlev(Object value) {
	return (value == null) ? null : cmdInput.parms[28].isValidTL1Val(value.toString());
}
/**
 * Stored as text, and validateInput_ochspectraloccupancy checks it against the nine items at
 * parms[29].
 */
public void set_ochspectraloccupancy(Object value) {
	sendData[31] = (value == null) ? null : value.toString();
}

public static String validateInput_ochspectraloccupancy(Object value) {
	return (value == null) ? null : cmdInput.parms[29].isValidTL1Val(value.toString());
}
/**
 * The ten handoff choices live at parms[30], two below the send index 32 written here.
 */
public void set_oduhandoff(Object value) {
	sendData[32] = (value == null) ? null : value.toString();
}

public static String validateInput_oduhandoff(Object value) {
	return (value == null) ? null : cmdInput.parms[30].isValidTL1Val(value.toString());
}
public void set_clfi(Object value) {
	sendData[33] = (value == null) ? null : value.toString();
}

public static String validateInput_clfi(Object value) {
	return (value == null) ? null : cmdInput.parms[31].isValidTL1Val(value.toString());
}
public void set_ochfrr(Object value) {
	sendData[34] = (value == null) ? null : value.toString();
}

public static String validateInput_ochfrr(Object value) {
	return (value == null) ? null : cmdInput.parms[32].isValidTL1Val(value.toString());
}
public void set_ochfrrconfig(Object value) {
	sendData[35] = (value == null) ? null : value.toString();
}

public static String validateInput_ochfrrconfig(Object value) {
	return (value == null) ? null : cmdInput.parms[33].isValidTL1Val(value.toString());
}
public void set_ochfrrpath1disp(Object value) {
	sendData[36] = (value == null) ? null : value.toString();
}

public static String validateInput_ochfrrpath1disp(Object value) {
	return (value == null) ? null : cmdInput.parms[34].isValidTL1Val(value.toString());
}
public void set_ochfrrpath2disp(Object value) {
	sendData[37] = (value == null) ? null : value.toString();
}

public static String validateInput_ochfrrpath2disp(Object value) {
	return (value == null) ? null : cmdInput.parms[35].isValidTL1Val(value.toString());
}
public void set_dmenable(Object value) {
	sendData[38] = (value == null) ? null : value.toString();
}

public static String validateInput_dmenable(Object value) {
	return (value == null) ? null : cmdInput.parms[36].isValidTL1Val(value.toString());
}
/**
 * First slot of the state block. It writes sendData[39], and its Param sits in the second
 * ParamBlock at parms[37].
 */
public void set_pst(Object value) {
	sendData[39] = (value == null) ? null : value.toString();
}

public static String validateInput_pst(Object value) {
	return (value == null) ? null : cmdInput.parms[37].isValidTL1Val(value.toString());
}
/**
 * sst is the last send slot, 40, which is why sendData is sized by send_parm_count 41.
 */
public void set_sst(Object value) {
	sendData[40] = (value == null) ? null : value.toString();
}

/**
 * Uses parms[38], the last input parameter and the upper end of the 39 counted by CommandInput.
 */
public static String validateInput_sst(Object value) {
	return (value == null) ? null : cmdInput.parms[38].isValidTL1Val(value.toString());
}
	
/**
 * Hands the given send values to the superclass. The set_ methods then write indexes 2 through 40
 * of sendData.
 */
public ENT_OTM3(String[] sendParms) {
		super(sendParms, 0, 100);
}

/**
 * Starts with 41 null send values, one per send index from 0 to 40.
 */
public ENT_OTM3() {
	super(new String[41], 0, 100);
}

/**
 * The command name as sent, hyphenated where the class name has an underscore.
 */
public String getCommandName() {
	return "ENT-OTM3";
}

/**
 * Zero columns, matching the empty response definition.
 */
public int getColumnCount() {
	return 0;
}

/**
 * Each call builds a new GenericPayloadLine bound to this message.
 */
public PayloadLineInterface createPayloadLineContainer() {
	return new GenericPayloadLine(this);
}
	
}
