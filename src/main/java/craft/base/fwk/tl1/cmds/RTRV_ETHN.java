/*
 * Defines the RTRV-ETHN TL1 command as a static CommandInput and a static CommandResponse. The
 * input takes an AID drawn from four facility AID groups plus a statsinfo enum, and the response
 * describes 18 columns running from the AID through primary and secondary state. Instances hold
 * send data and parsed payload lines through the inherited TL1_Message_Def, while the static
 * helpers look up the shared Param objects to translate between indexes, names, and HMI versus TL1
 * values. Send indexes are shifted by the input's parameter offset before indexing the parameter
 * array, but response indexes are used directly. The per-column getters read row cells at the
 * fixed response index constants, so those constants must stay aligned with the param order in
 * cmdResp.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IdentParam;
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
 * Enum and boolean params convert values through their TL1enum, and every other param type passes
 * values through unchanged.
 */
public class RTRV_ETHN extends TL1_Message_Def {

	/**
	 * Assigned once in the first static block and shared by every instance; all static helpers
	 * read these two fields, so they depend on class initialization having finished.
	 */
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;

	static {
		// The staging block carries a single AID definition that accepts any of four AID groups.
		// The first ParamBlock slot is null, and the second holds only statsinfo with the two
		// items NO and YES.
		cmdInput = new CommandInput(new StagingBlock(
				new AidDef[] { new AidDef("ETH100GFacility",
						new AidGroup[] { AidDefinitions
								.get_ETH100GFacility_AidGroup(),
								AidDefinitions
										.get_ETH40GFacility_AidGroup(),
								AidDefinitions
										.get_ETH40G_100GMOTR_AidGroup(),
								AidDefinitions
										.get_ETH40G_2p2MUX_AidGroup() }) }),
				new ParamBlock[] {
						null,
						new ParamBlock(
								new Param[] {
										new EnumParam(
												"ENUM",
												"statsinfo",
												"statsinfo",
												"STATSINFO",
												false,
												false,
												false,
												false,
												false,
												0,
												null,
												new TL1enum(
														new TL1enumItem[] {
																new TL1enumItem(
																		"NO",
																		"NO"),
																new TL1enumItem(
																		"YES",
																		"YES"), })) }) },
				1);
		// Response params are positional: the IDENT block gives index 0, then comes a null block,
		// then a block whose trailing int arguments run from 1 to 15, then pst and sst at 16 and
		// 17, and the final 18 matches resp_parm_count. Each string param has bounds equal to the
		// int range and the pattern .*+, which matches any text.
		cmdResp = new CommandResponse(
				new ParamBlock[] {
						new ParamBlock(
								new Param[] { new IdentParam(
										"IDENT",
										"Access Identifier (AID)",
										"aid",
										"null",
										true,
										true,
										false,
										false,
										false,
										0,
										null) }),
						null,
						new ParamBlock(
								new Param[] {
										new EnumParam(
												"ENUM",
												"laserofffarendfail",
												"laserofffarendfail",
												"LASEROFFFARENDFAIL",
												false,
												true,
												false,
												false,
												false,
												1,
												null,
												new TL1enum(
														new TL1enumItem[] {})),
										new EnumParam(
												"ENUM",
												"mapping",
												"mapping",
												"MAPPING",
												false,
												false,
												false,
												false,
												false,
												2,
												null,
												new TL1enum(
														new TL1enumItem[] { new TL1enumItem(
																"GMP", "GMP") })),
										new StringParam(
												"STRING",
												"ochtxacthighpwr",
												"ochtxacthighpwr",
												"OCHTXACTHIGHPWR",
												false,
												true,
												false,
												false,
												false,
												3,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochtxactlowpwr",
												"ochtxactlowpwr",
												"OCHTXACTLOWPWR",
												false,
												true,
												false,
												false,
												false,
												4,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochtxminpwr",
												"ochtxminpwr",
												"OCHTXMINPWR",
												false,
												true,
												false,
												false,
												false,
												5,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochtxmaxpwr",
												"ochtxmaxpwr",
												"OCHTXMAXPWR",
												false,
												true,
												false,
												false,
												false,
												6,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochrxacthighpwr",
												"ochrxacthighpwr",
												"OCHRXACTHIGHPWR",
												false,
												true,
												false,
												false,
												false,
												7,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochrxactlowpwr",
												"ochrxactlowpwr",
												"OCHRXACTLOWPWR",
												false,
												true,
												false,
												false,
												false,
												8,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochrxminpwr",
												"ochrxminpwr",
												"OCHRXMINPWR",
												false,
												true,
												false,
												false,
												false,
												9,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"ochrxmaxpwr",
												"ochrxmaxpwr",
												"OCHRXMAXPWR",
												false,
												true,
												false,
												false,
												false,
												10,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new StringParam(
												"STRING",
												"Common Language Facility Identifier",
												"clfi",
												"CLFI",
												false,
												false,
												false,
												false,
												false,
												11,
												null,
												"-2147483648",
												"2147483647", ".*+"),
										new EnumParam(
												"ENUM",
												"member1",
												"member1",
												"MEMBER1",
												false,
												false,
												false,
												false,
												false,
												12,
												null,
												new TL1enum(
														new TL1enumItem[] { new TL1enumItem(
																"FLEX-[0..254]-[0..31]-[4,8]",
																"FLEX-[0..254]-[0..31]-[4,8]"), })),
										new EnumParam(
												"ENUM",
												"member2",
												"member2",
												"MEMBER2",
												false,
												false,
												false,
												false,
												false,
												13,
												null,
												new TL1enum(
														new TL1enumItem[] { new TL1enumItem(
																"FLEX-[0..254]-[0..31]-[5,9]",
																"FLEX-[0..254]-[0..31]-[5,9]"), })),
										new EnumParam(
												"ENUM",
												"member3",
												"member3",
												"MEMBER3",
												false,
												false,
												false,
												false,
												false,
												14,
												null,
												new TL1enum(
														new TL1enumItem[] { new TL1enumItem(
																"FLEX-[0..254]-[0..31]-[6,10]",
																"FLEX-[0..254]-[0..31]-[6,10]"), })),
										new EnumParam(
												"ENUM",
												"member4",
												"member4",
												"MEMBER4",
												false,
												false,
												false,
												false,
												false,
												15,
												null,
												new TL1enum(
														new TL1enumItem[] { new TL1enumItem(
																"FLEX-[0..254]-[0..31]-[7,11]",
																"FLEX-[0..254]-[0..31]-[7,11]"), })) }),
						new ParamBlock(
								new Param[] {
										new EnumParam(
												"ENUM",
												"Primary State",
												"pst",
												"null",
												true,
												true,
												false,
												false,
												false,
												16,
												null,
												new TL1enum(
														new TL1enumItem[] {
																new TL1enumItem(
																		"IS",
																		"IS"),
																new TL1enumItem(
																		"IS-ANR",
																		"IS-ANR"),
																new TL1enumItem(
																		"OOS-MA",
																		"OOS-MA"),
																new TL1enumItem(
																		"OOS-AU",
																		"OOS-AU"),
																new TL1enumItem(
																		"OOS-AUMA",
																		"OOS-AUMA"),
																new TL1enumItem(
																		"OOS-MAANR",
																		"OOS-MAANR"), })),
										new EnumParam(
												"ENUM",
												"Secondary State",
												"sst",
												"null",
												true,
												true,
												true,
												false,
												false,
												17,
												null,
												new TL1enum(
														new TL1enumItem[] {
																new TL1enumItem(
																		"AINS",
																		"AINS"),
																new TL1enumItem(
																		"MT",
																		"MT"),
																new TL1enumItem(
																		"FLT",
																		"FLT"),
																new TL1enumItem(
																		"LPBK",
																		"LPBK"),
																new TL1enumItem(
																		"SGEO",
																		"SGEO"),
																new TL1enumItem(
																		"DISCD",
																		"DISCD"), })) }) },
				18);
	}

	/**
	 * Returns the one instance built in the last static block rather than a new object, so all
	 * callers share it.
	 */
	@Override
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}

	@Override
	public int getRequiredSecurityLevel() {
		return 1;
	}

	/**
	 * Both block getters delegate to the static definitions, so every instance reports the same
	 * blocks.
	 */
	@Override
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}

	@Override
	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}

	/**
	 * Names come from the input definition only; response names are reached per index through
	 * getRespAttrName.
	 */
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
	 * Send indexes include the input's parameter offset, so the offset is subtracted to reach the
	 * parms array, and getInAttrIndex adds it back. For example, with an offset of 2, send index 2
	 * reads parms[0]. An index below the offset yields a negative array index and an
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(final int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex
				- cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indexes need no offset and index cmdResp.parms directly, so index 16 reads the pst
	 * param.
	 */
	private static Param tl1RespIndexToParam(final int parmTL1RespIndex) {
		return cmdResp.parms[parmTL1RespIndex];
	}

	public static String getRespHmiName(final int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	public static String getInputHmiName(final int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

	/**
	 * Returns the Param's name field, whereas the two Hmi name getters above return readableName.
	 */
	public static String getRespAttrName(final int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}

	public static String getInputAttrName(final int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}

	/**
	 * Inverse of tl1SendIndexToParam: the position found among the input params plus the offset
	 * gives the send index.
	 */
	public static int getInAttrIndex(final String attributeName) {
		return cmdInput.getIndexFor(attributeName)
				+ cmdInput.getParmIndexOffset();
	}

	/**
	 * Response positions are returned as-is, so the result compares directly with the *_resp_index
	 * constants.
	 */
	public static int getRespAttrIndex(final String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * Enum and boolean params both carry a TL1enum, which the value converters below need. Any
	 * other type, such as the StringParam at index 11, is left unconverted by them.
	 */
	public static boolean isEnumeratedAttr(final int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
				|| tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}

	/**
	 * Returns null for params that are neither EnumParam nor BooleanParam; callers either check
	 * for null or test isEnumeratedAttr first.
	 */
	private static TL1enum getTL1enum(final Param parm) {
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam) parm).enumerate;
		} else if (parm instanceof BooleanParam) {
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}

	/**
	 * Reads the raw TL1 text for a row and column through the inherited getTL1AttrValue and maps
	 * it to its HMI form only for enumerated columns.
	 */
	@Override
	public String getHmiAttrValue(final int lineIndex,
			final int parmTL1RespIndex) {
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		// A missing value stays null instead of being handed to the enum lookup.
		if (hmiVal != null) {
			// The enum is fetched from cmdResp.parms at the same response index, with no offset.
			if (isEnumeratedAttr(parmTL1RespIndex)) {
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
			}
		}
		return hmiVal;
	}

	/**
	 * Lists every HMI value of an enumerated response column, such as the six primary states at
	 * index 16. A non-enumerated column raises IllegalArgumentException with the index as its
	 * message, for example "11" for the clfi column.
	 */
	public static String[] getAllHmiValues(final int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

	/**
	 * Unlike the response variant, this tests the TL1enum for null instead of calling
	 * isEnumeratedAttr, because that helper only looks at response params.
	 */
	public static String[] getAllInHmiValues(final int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) {
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	 * Converts a response value for display without reading any row; non-enumerated columns return
	 * the input exactly as given.
	 */
	public static String tl1ValToHmi(final int parmTL1RespIndex,
			final String tl1Value) {
		String hmiVal = tl1Value;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/**
	 * Reverse of tl1ValToHmi: maps a displayed response value back to its TL1 text, and leaves
	 * non-enumerated columns unchanged.
	 */
	public static String respHmiValToTL1(final int parmTL1RespIndex,
			final String hmiValue) {
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}

	/**
	 * Used by validateHmiVal, isValidHmiVal and setSendHmiAttrValue, so each HMI input becomes TL1
	 * text before it is checked or stored. Params without a TL1enum keep the value as given.
	 */
	public static String sendHmiValToTL1(final int parmTL1SendIndex,
			final String hmiValue) {
		String tl1Value = hmiValue;
		final Param p = tl1SendIndexToParam(parmTL1SendIndex);
		final TL1enum e = getTL1enum(p);
		if (e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

	/**
	 * Finds the input Param for the send index and lets it throw TL1ParmValidationException on a
	 * bad value; the send index itself is passed on as well.
	 */
	@Override
	public void validateTL1Val(final int parmTL1SendIndex,
			final String attrValue) throws TL1ParmValidationException {
		final Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	/**
	 * Converts first, so an HMI value is checked against the same TL1 rules as validateTL1Val.
	 */
	@Override
	public void validateHmiVal(final int parmTL1SendIndex,
			final String attrValue) throws TL1ParmValidationException {
		final Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,
				attrValue));
	}

	/**
	 * Non-throwing counterpart of validateTL1Val: the returned String comes straight from
	 * Param.isValidTL1Val.
	 */
	@Override
	public String isValidTL1Val(final int parmTL1SendIndex,
			final String attrValue) {
		final Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}

	@Override
	public String isValidHmiVal(final int parmTL1SendIndex,
			final String attrValue) {
		final Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Stores the TL1 form, not the HMI text, in the send data through the inherited
	 * setSendTL1AttrValue.
	 */
	@Override
	public void setSendHmiAttrValue(final int parmTL1SendIndex,
			final String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,
				hmiValue));
	}

	/**
	 * Hands the caller's send values and the 18-column response count to the superclass, with the
	 * same 100 as the no-argument form.
	 */
	public RTRV_ETHN( String[] sendParms ) {
		super( sendParms, resp_parm_count, 100 );
	}
	
	/**
	 * Starts with three null send slots, one for each send index from 0 to 2.
	 */
	public RTRV_ETHN() {
		super( new String[send_parm_count], resp_parm_count, 100  );
	}
	
	@Override
	public String getCommandName() {
		return "RTRV-ETHN";
	}
	
	/**
	 * One column for each response param, 18 in all.
	 */
	@Override
	public int getColumnCount() {
		return resp_parm_count;
	}
	
	/**
	 * Each call makes a new GenericPayloadLine tied to this message.
	 */
	@Override
	public PayloadLineInterface createPayloadLineContainer() {
		return new GenericPayloadLine( this );
	}
	
	
	////////////////	[statsinfo]	////////////////////////////

	public static final int STATSINFO_send_index	= 2; // ( ETH100GFacility_send_index + 1 )
	
	/**
	 * No validation happens here; validateInput_statsinfo checks a value separately. A null value
	 * clears the slot.
	 */
	public void set_statsinfo( final Object value ) {
		sendData[ STATSINFO_send_index ] = value == null ? null : value.toString();
	}
	
	/**
	 * Checks against cmdInput.parms[0] directly rather than going through tl1SendIndexToParam, so
	 * it uses the array position, not send index 2. A null value returns null without any check.
	 */
	public static String validateInput_statsinfo( Object value) {
		return value == null ? null : cmdInput.parms[ 0 ].isValidTL1Val( value.toString() ) ;
	}

	////////////////	[aid]	////////////////////////////

	public Object get_aid( final int rowIndex ) {
		// Each payload line is an array indexed by the *_resp_index constants, and rowIndex
		// selects which parsed response line is read.
		return payloadLines.get( rowIndex )[aid_resp_index];
	}

	/**
	 * Checks a response value against its Param without storing it; null returns null and skips
	 * the check. Every validateOutput method below follows this pattern with its own index.
	 */
	public static String validateOutput_aid( Object value) {
		return value == null ? null : cmdResp.parms[ aid_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[laserofffarendfail]	////////////////////////////

	public Object get_laserofffarendfail( final int rowIndex ) {
		return payloadLines.get( rowIndex )[LASEROFFFARENDFAIL_resp_index];
	}

	public static String validateOutput_laserofffarendfail( Object value) {
		return value == null ? null : cmdResp.parms[ LASEROFFFARENDFAIL_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[mapping]	////////////////////////////

	public Object get_mapping( final int rowIndex ) {
		// The raw cell is returned; tl1ValToHmi maps it through the single-item enum for display.
		return payloadLines.get( rowIndex )[MAPPING_resp_index];
	}

	public static String validateOutput_mapping( Object value) {
		return value == null ? null : cmdResp.parms[ MAPPING_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochtxacthighpwr]	////////////////////////////

	public Object get_ochtxacthighpwr( final int rowIndex ) {
		// The power columns are StringParams, so callers get the raw Object, and the value
		// converters leave it unchanged.
		return payloadLines.get( rowIndex )[OCHTXACTHIGHPWR_resp_index];
	}

	public static String validateOutput_ochtxacthighpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHTXACTHIGHPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochtxactlowpwr]	////////////////////////////

	public Object get_ochtxactlowpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHTXACTLOWPWR_resp_index];
	}

	public static String validateOutput_ochtxactlowpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHTXACTLOWPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochtxminpwr]	////////////////////////////

	public Object get_ochtxminpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHTXMINPWR_resp_index];
	}

	public static String validateOutput_ochtxminpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHTXMINPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochtxmaxpwr]	////////////////////////////

	public Object get_ochtxmaxpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHTXMAXPWR_resp_index];
	}

	public static String validateOutput_ochtxmaxpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHTXMAXPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochrxacthighpwr]	////////////////////////////

	public Object get_ochrxacthighpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHRXACTHIGHPWR_resp_index];
	}

	public static String validateOutput_ochrxacthighpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHRXACTHIGHPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochrxactlowpwr]	////////////////////////////

	public Object get_ochrxactlowpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHRXACTLOWPWR_resp_index];
	}

	public static String validateOutput_ochrxactlowpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHRXACTLOWPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochrxminpwr]	////////////////////////////

	public Object get_ochrxminpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHRXMINPWR_resp_index];
	}

	public static String validateOutput_ochrxminpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHRXMINPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[ochrxmaxpwr]	////////////////////////////

	public Object get_ochrxmaxpwr( final int rowIndex ) {
		return payloadLines.get( rowIndex )[OCHRXMAXPWR_resp_index];
	}

	public static String validateOutput_ochrxmaxpwr( Object value) {
		return value == null ? null : cmdResp.parms[ OCHRXMAXPWR_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[clfi]	////////////////////////////

	public Object get_clfi( final int rowIndex ) {
		// clfi is also a StringParam, so getAllHmiValues rejects its index.
		return payloadLines.get( rowIndex )[CLFI_resp_index];
	}

	public static String validateOutput_clfi( Object value) {
		return value == null ? null : cmdResp.parms[ CLFI_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[member1]	////////////////////////////

	public Object get_member1( final int rowIndex ) {
		// Each member column declares a single enum item whose TL1 and HMI strings are identical.
		return payloadLines.get( rowIndex )[MEMBER1_resp_index];
	}

	public static String validateOutput_member1( Object value) {
		return value == null ? null : cmdResp.parms[ MEMBER1_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[member2]	////////////////////////////

	public Object get_member2( final int rowIndex ) {
		return payloadLines.get( rowIndex )[MEMBER2_resp_index];
	}

	public static String validateOutput_member2( Object value) {
		return value == null ? null : cmdResp.parms[ MEMBER2_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[member3]	////////////////////////////

	public Object get_member3( final int rowIndex ) {
		return payloadLines.get( rowIndex )[MEMBER3_resp_index];
	}

	public static String validateOutput_member3( Object value) {
		return value == null ? null : cmdResp.parms[ MEMBER3_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[member4]	////////////////////////////

	public Object get_member4( final int rowIndex ) {
		return payloadLines.get( rowIndex )[MEMBER4_resp_index];
	}

	public static String validateOutput_member4( Object value) {
		return value == null ? null : cmdResp.parms[ MEMBER4_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[pst]	////////////////////////////

	public Object get_pst( final int rowIndex ) {
		// pst is the first param of the last response block, at index 16.
		return payloadLines.get( rowIndex )[pst_resp_index];
	}

	public static String validateOutput_pst( Object value) {
		return value == null ? null : cmdResp.parms[ pst_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	////////////////	[sst]	////////////////////////////

	public Object get_sst( final int rowIndex ) {
		// sst is the last response column, at index 17.
		return payloadLines.get( rowIndex )[sst_resp_index];
	}

	public static String validateOutput_sst( Object value) {
		return value == null ? null : cmdResp.parms[ sst_resp_index ].isValidTL1Val( value.toString() ) ;
	}
	
	/**
	 * Covers send slots 0 to 2; the no-argument constructor sizes its send array with this count.
	 */
	public static final int send_parm_count = 3;
	/**
	 * Must equal the 18 response params built in cmdResp and the count passed to its constructor.
	 */
	public static final int resp_parm_count = 18;
	
	/**
	 * Index 0 is the IDENT param from the first response block.
	 */
	public static final int aid_resp_index			= 0;	

	/**
	 * The AID occupies send slot 1, right before statsinfo at 2.
	 */
	public static final int ETH100GFacility_send_index		= 1;

	/**
	 * Response indexes 1 to 15 follow the order of the params in the third response block.
	 */
	public static final int LASEROFFFARENDFAIL_resp_index	= 1;

	public static final int MAPPING_resp_index	= 2;

	public static final int OCHTXACTHIGHPWR_resp_index	= 3;

	public static final int OCHTXACTLOWPWR_resp_index	= 4;

	public static final int OCHTXMINPWR_resp_index	= 5;

	public static final int OCHTXMAXPWR_resp_index	= 6;

	public static final int OCHRXACTHIGHPWR_resp_index	= 7;

	public static final int OCHRXACTLOWPWR_resp_index	= 8;

	public static final int OCHRXMINPWR_resp_index	= 9;

	public static final int OCHRXMAXPWR_resp_index	= 10;

	public static final int CLFI_resp_index	= 11;

	public static final int MEMBER1_resp_index	= 12;

	public static final int MEMBER2_resp_index	= 13;

	public static final int MEMBER3_resp_index	= 14;

	public static final int MEMBER4_resp_index	= 15;

	/**
	 * pst and sst come from the fourth response block and end the range at 17, one less than
	 * resp_parm_count.
	 */
	public static final int pst_resp_index = 16;
	
	public static final int sst_resp_index = 17;

	/** Shared empty instance returned by getEmptyMessage(). */
	public static TL1_Message_Def emptyInstance;
	
	static {
		// Static blocks run in source order, so this runs after cmdInput and cmdResp are built,
		// and the instance is created once, during class initialization.
		emptyInstance = new RTRV_ETHN();
	}

}
