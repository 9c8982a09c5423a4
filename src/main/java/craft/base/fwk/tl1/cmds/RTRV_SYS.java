/*
 * Defines the TL1 command RTRV-SYS as a message definition: its input is a single aid that names a
 * SHELF or the FacALL group, and its response rows carry 83 columns, with the aid at column 0 and
 * 82 system attributes at columns 1 to 82. A static block builds one shared input definition and
 * one shared response definition. The static helpers use these to map send and response indexes to
 * Param objects, attribute names and readable names, and to convert enumerated values between TL1
 * and HMI text. The per-column get_ methods read rows from the inherited payloadLines, and the
 * validateOutput_ methods check a value against the Param at the same column. The empty instance
 * is created last in the static block, after both definitions exist.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.DecimalParam;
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

public class RTRV_SYS extends TL1_Message_Def {

	/**
	 * Shared by every instance and by every static helper below. It is assigned once in the static
	 * block, but the field is public and not final, so replacing it would change how all instances
	 * map send indexes and check input.
	 */
	public static CommandInput cmdInput = null;

	/**
	 * Holds the response definition whose parms array is indexed directly by the _resp_index
	 * constants. Every get_/validateOutput_ pair and every response conversion helper reads from
	 * this one object.
	 */
	public static CommandResponse cmdResp = null;

	/**
	 * Created with the no-argument constructor at the end of the static block and returned by
	 * getEmptyMessage, so every caller of that method gets this same object.
	 */
	public static TL1_Message_Def emptyInstance;

	// Start of Constant Declaration For Input parms
	public static final int SHELF_send_index = 1;

	/**
	 * Sizes the send array that the no-argument constructor allocates, giving slots 0 and 1, with
	 * SHELF_send_index naming slot 1. tl1SendIndexToParam turns such an index into a parms
	 * position by subtracting cmdInput.getParmIndexOffset().
	 */
	public static final int send_parm_count = 2;

	// Start of Constant Declaration For Response parms
	public static final int aid_resp_index = 0;

	/**
	 * Each _resp_index value equals the integer argument given to the matching Param in the static
	 * block; NEMODE, for example, is built with 1. The get_ and validateOutput_ methods hard-code
	 * the same numbers, so adding or moving a column means changing the constant, the Param index,
	 * both methods and resp_parm_count together.
	 */
	public static final int NEMODE_resp_index = 1;

	/**
	 * Built as an IntParam whose range strings are 0 and 100. ETHEERTH, FCEERTH and the four WAN
	 * thresholds share that range.
	 */
	public static final int ETHSDTH_resp_index = 2;

	public static final int ETHEERTH_resp_index = 3;

	/**
	 * The only threshold in this run whose upper range string is 65535 rather than 100.
	 */
	public static final int FCSDTH_resp_index = 4;

	public static final int FCEERTH_resp_index = 5;

	public static final int WANFRSDTH_resp_index = 6;

	public static final int WANFREERTH_resp_index = 7;

	public static final int WANTRSDTH_resp_index = 8;

	public static final int WANTREERTH_resp_index = 9;

	/**
	 * An EnumParam with the items MAN, AUTO and DISABLED. This column, PATHSWCRIT, PTHAISINSERT,
	 * PATHPEVSTAT and ALARMINFO are the only response Params built with their third boolean
	 * argument set to true.
	 */
	public static final int LINEPEVSTAT_resp_index = 10;

	/**
	 * An IntParam whose range strings are 5 and 9. The next column, PATHEBERTH, is narrower, at 3
	 * to 5.
	 */
	public static final int PATHSDTH_resp_index = 11;

	public static final int PATHEBERTH_resp_index = 12;

	/**
	 * An EnumParam with eight items, TIM through ODUSD. PTHAISINSERT reuses TIM, PLM, UNEQ, AIS
	 * and LOP but adds LOM, and it has no SD, EBER or ODUSD.
	 */
	public static final int PATHSWCRIT_resp_index = 13;

	public static final int PTHAISINSERT_resp_index = 14;

	public static final int PATHPEVSTAT_resp_index = 15;

	/**
	 * An EnumParam with ENABLED and DISABLED. The two cooling columns after it share their own
	 * pair of items, LOWFLOW and HIGHFLOW.
	 */
	public static final int MONITORFAN_resp_index = 16;

	public static final int MINCOOLING_resp_index = 17;

	public static final int ACTUALCOOLING_resp_index = 18;

	/**
	 * Built as an EnumParam with the items FALSE and TRUE, not as a BooleanParam.
	 * isEnumeratedAttr(19) therefore matches through its EnumParam test.
	 */
	public static final int VOARESETREQD_resp_index = 19;

	/**
	 * Its column is read by get_autopad and validateOutput_autopad. The accessor names follow the
	 * Param's second constructor argument (autopad), while the constants follow the fourth
	 * (TARGPAD). The column is a StringParam with the pattern .*+ and bound strings equal to
	 * Integer.MIN_VALUE and Integer.MAX_VALUE.
	 */
	public static final int TARGPAD_resp_index = 20;

	/**
	 * An EnumParam with 31 text items: 16 plain numbers from 4 to 180, plus compound forms such as
	 * 3x40 and 1X5_2X5. Because these are enum items rather than an IntParam range,
	 * getAllHmiValues(21) returns the list. The accessor is named get_provcurrentinfo.
	 */
	public static final int PROVCURRENT_resp_index = 21;

	/**
	 * An EnumParam with 12 items, declared out of numeric order: 40, 60, 180, 10 and so on. Its
	 * list includes 240, which the PROVCURRENT list above does not have.
	 */
	public static final int EQPTCURRENT_resp_index = 22;

	/**
	 * An IntParam with range strings 0 to 8700, read through get_actualpower because its second
	 * constructor argument is actualpower.
	 */
	public static final int ESTIMATEDPOWER_resp_index = 23;

	/**
	 * Each of the four zone columns is an IntParam with range strings 0 to 3000.
	 */
	public static final int ZONE1POWER_resp_index = 24;

	public static final int ZONE2POWER_resp_index = 25;

	public static final int ZONE3POWER_resp_index = 26;

	public static final int ZONE4POWER_resp_index = 27;

	/**
	 * An EnumParam with ENABLED, DISABLED, CMFCSF and USERDEF. The column after it, ETHGFPRFIUPI,
	 * is an IntParam from 3 to 255.
	 */
	public static final int ETHGFPRFI_resp_index = 28;

	public static final int ETHGFPRFIUPI_resp_index = 29;

	/**
	 * A DecimalParam with range strings 0.0 to 2.5 and a trailing null argument.
	 */
	public static final int ALMHO_resp_index = 30;

	/**
	 * A StringParam, not an enum, so the conversion helpers return its text unchanged and
	 * getAllHmiValues(31) throws.
	 */
	public static final int BITSMODE_resp_index = 31;

	/**
	 * GCC0MODE and GCC1MODE carry the same three items, DISABLED, OSPF and IISIS. Their
	 * readable-name arguments are Auto GCC0 Provisioning and Auto GCC1 Provisioning.
	 */
	public static final int GCC0MODE_resp_index = 32;

	public static final int GCC1MODE_resp_index = 33;

	public static final int NDPMODE_resp_index = 34;

	public static final int LASEROFFFARENDFAIL_resp_index = 35;

	public static final int UNISUPPORTED_resp_index = 36;

	public static final int OSCMODE_resp_index = 37;

	/**
	 * Its accessors keep the upper-case spelling get_ALMCORR because the Param's second
	 * constructor argument is ALMCORR itself.
	 */
	public static final int ALMCORR_resp_index = 38;

	public static final int BAYFICINAO_resp_index = 39;

	public static final int AUTOSAVESKIPDAY_resp_index = 40;

	public static final int AUTORTRVLOGCOL_resp_index = 41;

	public static final int AINSPM_resp_index = 42;

	public static final int AINSEQPTALMMODE_resp_index = 43;

	public static final int AINSEQPTDFLT_resp_index = 44;

	/**
	 * A StringParam with the same open pattern and int-limit bound strings as TARGPAD.
	 */
	public static final int CSFMCASTMAC_resp_index = 45;

	public static final int FILLERMGMT_resp_index = 46;

	/**
	 * AINSTIMEOUT, AINSEQPTTIMEOUT and AUTOSAVESCHED are TimeParams, which are built with no range
	 * or pattern arguments after the index and the null.
	 */
	public static final int AINSTIMEOUT_resp_index = 47;

	public static final int AINSEQPTTIMEOUT_resp_index = 48;

	public static final int AUTOSAVESCHED_resp_index = 49;

	public static final int FIBERLOSSDETECTION_resp_index = 50;

	public static final int AINSEQPTSUPPRSLOTALM_resp_index = 51;

	public static final int SHELFSYNCH_resp_index = 52;

	/**
	 * This DecimalParam and MINORDEGRADETHRESH take -Infinity and Infinity as bound strings. These
	 * are the spellings that Double.parseDouble reads as the two infinities.
	 */
	public static final int MAJORDEGRADETHRESH_resp_index = 53;

	public static final int MINORDEGRADETHRESH_resp_index = 54;

	/**
	 * An EnumParam with seven items: NORMAL and six that end in _RECONFIG.
	 */
	public static final int STATE_resp_index = 55;

	/**
	 * SNCPSIGTYPE and ASNCPSIGTYPE share the items PM and TCM1 through TCM6.
	 */
	public static final int SNCPSIGTYPE_resp_index = 56;

	public static final int ASNCPSIGTYPE_resp_index = 57;

	/**
	 * OTNPATHWTR and PATHWTR are IntParams with range strings 0 to 12.
	 */
	public static final int OTNPATHWTR_resp_index = 58;

	public static final int PATHWTR_resp_index = 59;

	/**
	 * Its items are spelled DISABLE and ENABLE, not the DISABLED and ENABLED used by most other
	 * on/off columns here.
	 */
	public static final int AUTOROUTEDEF_resp_index = 60;

	public static final int ADVEQPTMGMT_resp_index = 61;

	/**
	 * An EnumParam with ten items, from DSBL to NM, and the third boolean argument set to true.
	 */
	public static final int ALARMINFO_resp_index = 62;

	/**
	 * A StringParam whose accessors are named get_AmpGainDiscrepancyThreshold and
	 * validateOutput_AmpGainDiscrepancyThreshold, taken from its second constructor argument.
	 */
	public static final int AMPGAINDISCREPANCYTHRESH_resp_index = 63;

	/**
	 * An EnumParam with three items: OFF, SC and PROFILE.
	 */
	public static final int CONDOVERRIDE_resp_index = 64;

	public static final int DOCAUTODELLOS_resp_index = 65;

	/**
	 * Read through get_tcaSup and validateOutput_tcaSup because the Param's second constructor
	 * argument is tcaSup.
	 */
	public static final int TCASUPPRESSION_resp_index = 66;

	public static final int G8032WTRINFPSCALM_resp_index = 67;

	public static final int AUTOPROVFAC_resp_index = 68;

	/**
	 * An EnumParam with three items: GFPSTD, GFPMACOSTR and PROP237.
	 */
	public static final int ETH10GMAPPING_resp_index = 69;

	/**
	 * The LFA group: LFAENABLE is YES/NO, the raise and clear times are IntParams from 30 to 600,
	 * and LFATHRESHOLD runs from 2 to 10.
	 */
	public static final int LFAENABLE_resp_index = 70;

	public static final int LFARAISETIME_resp_index = 71;

	public static final int LFACLEARTIME_resp_index = 72;

	public static final int LFATHRESHOLD_resp_index = 73;

	public static final int GRIDMODE_resp_index = 74;

	/**
	 * A DecimalParam with range strings 0.0 to 30.0.
	 */
	public static final int AUTOCHCPROFILERESETTHRESH_resp_index = 75;

	public static final int AUTOCONNVAL_resp_index = 76;

	/**
	 * The defaults group through RVRTTYPEDFLT mixes types. TODRHBENDFLT and RVRTVDFLT are YES/NO
	 * enums, TODRHBPRDDFLT and TODRTIMEDFLT are TimeParams, TODRPRDDFLT is an IntParam from 5 to
	 * 300, and RVRTTYPEDFLT has the items WTR and TODR.
	 */
	public static final int TODRHBENDFLT_resp_index = 77;

	public static final int TODRHBPRDDFLT_resp_index = 78;

	public static final int TODRTIMEDFLT_resp_index = 79;

	public static final int TODRPRDDFLT_resp_index = 80;

	public static final int RVRTVDFLT_resp_index = 81;

	public static final int RVRTTYPEDFLT_resp_index = 82;

	/**
	 * Equals the last column index, 82, plus one. It sizes the response side in both constructors,
	 * is returned by getColumnCount and matches the final 83 passed to CommandResponse.
	 */
	public static final int resp_parm_count = 83;

	static {
		// The input has an empty ParamBlock array, so its only content is the aid: one AidDef
		// named SHELF that offers two AidGroups, the SHELF aid and the FacALL aid labelled ALL
		// objects. Each group holds a single Aid taken from AidDefinitions.
		cmdInput = new CommandInput(new StagingBlock(
				new AidDef[] { new AidDef("SHELF", new AidGroup[] {
						new AidGroup(true, "SHELF", "SHELF", new Aid[] { AidDefinitions.get_SHELF_Aid(), }),
						new AidGroup(true, "FacALL", "ALL objects", new Aid[] { AidDefinitions.get_FacALL_Aid(), }), }), }),
				new ParamBlock[] {}, 0);
		// The response array has three entries: a block holding only the aid IdentParam at index
		// 0, a null entry, and one block of 82 attribute Params indexed 1 to 82 in the order of
		// the _resp_index constants. Each Param gets a type tag, two name strings, a TL1 keyword,
		// five booleans, its index and null, then type-specific limits. IntParam and DecimalParam
		// get min and max strings, StringParam gets int-limit bounds and the pattern .*+,
		// EnumParam gets its TL1enum, and TimeParam gets nothing more. Every TL1enumItem here is
		// built from two equal strings.
		cmdResp = new CommandResponse(
				new ParamBlock[] { new ParamBlock(new Param[] { new IdentParam("IDENT", "aid", "aid", "null", true,
						true, false, false, false, 0, null), }),

						null,

						new ParamBlock(
								new Param[] {
										new EnumParam("ENUM", "NE Mode", "nemode", "NEMODE", false, true, false, false,
												false, 1,
												null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH"),
														new TL1enumItem("SDHJ", "SDHJ"),
														new TL1enumItem("UNKNOWN", "UNKNOWN"), })),

										new IntParam("INT", "ethsdth", "ethsdth", "ETHSDTH", false, true, false, false,
												false, 2, null, "0", "100"),

										new IntParam("INT", "etheerth", "etheerth", "ETHEERTH", false, true, false,
												false, false, 3, null, "0", "100"),

										new IntParam("INT", "fcsdth", "fcsdth", "FCSDTH", false, true, false, false,
												false, 4, null, "0", "65535"),

										new IntParam("INT", "fceerth", "fceerth", "FCEERTH", false, true, false, false,
												false, 5, null, "0", "100"),

										new IntParam("INT", "wanfrsdth", "wanfrsdth", "WANFRSDTH", false, true, false,
												false, false, 6, null, "0", "100"),

										new IntParam("INT", "wanfreerth", "wanfreerth", "WANFREERTH", false, true,
												false, false, false, 7, null, "0", "100"),

										new IntParam("INT", "wantrsdth", "wantrsdth", "WANTRSDTH", false, true, false,
												false, false, 8, null, "0", "100"),

										new IntParam("INT", "wantreerth", "wantreerth", "WANTREERTH", false, true,
												false, false, false, 9, null, "0", "100"),

										new EnumParam("ENUM", "linepevstat", "linepevstat", "LINEPEVSTAT", false, true,
												true, false, false, 10, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("MAN", "MAN"), new TL1enumItem("AUTO", "AUTO"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new IntParam("INT", "pathsdth", "pathsdth", "PATHSDTH", false, true, false,
												false, false, 11, null, "5", "9"),

										new IntParam("INT", "patheberth", "patheberth", "PATHEBERTH", false, true,
												false, false, false, 12, null, "3", "5"),

										new EnumParam("ENUM", "pathswcrit", "pathswcrit", "PATHSWCRIT", false, true,
												true, false, false, 13, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("TIM", "TIM"), new TL1enumItem("PLM", "PLM"),
														new TL1enumItem("UNEQ", "UNEQ"),
														new TL1enumItem("SD", "SD"), new TL1enumItem("EBER", "EBER"),
														new TL1enumItem("AIS", "AIS"), new TL1enumItem("LOP", "LOP"),
														new TL1enumItem("ODUSD", "ODUSD"), })),

										new EnumParam("ENUM", "pthaisinsert", "pthaisinsert", "PTHAISINSERT", false,
												true, true, false, false, 14, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("TIM", "TIM"), new TL1enumItem("PLM", "PLM"),
														new TL1enumItem("UNEQ", "UNEQ"),
														new TL1enumItem("AIS", "AIS"), new TL1enumItem("LOP", "LOP"),
														new TL1enumItem("LOM", "LOM"), })),

										new EnumParam("ENUM", "pathpevstat", "pathpevstat", "PATHPEVSTAT", false, true,
												true, false, false, 15, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("MAN", "MAN"), new TL1enumItem("AUTO", "AUTO"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new EnumParam("ENUM", "monitorfan", "monitorfan", "MONITORFAN", false, true,
												false, false, false, 16, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("ENABLED", "ENABLED"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new EnumParam("ENUM", "mincooling", "mincooling", "MINCOOLING", false, true,
												false, false, false, 17, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("LOWFLOW", "LOWFLOW"),
														new TL1enumItem("HIGHFLOW", "HIGHFLOW"), })),

										new EnumParam("ENUM", "actualcooling", "actualcooling", "ACTUALCOOLING", false,
												true, false, false, false, 18, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("LOWFLOW", "LOWFLOW"),
														new TL1enumItem("HIGHFLOW", "HIGHFLOW"), })),

										new EnumParam("ENUM", "voaresetreqd", "voaresetreqd", "VOARESETREQD", false,
												false, false, false, false, 19, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("FALSE", "FALSE"),
														new TL1enumItem("TRUE", "TRUE"), })),

										new StringParam("STRING", "autopad", "autopad", "TARGPAD", false, false, false,
												false, false, 20, null, "-2147483648", "2147483647", ".*+"),

										new EnumParam("ENUM", "provcurrentinfo", "provcurrentinfo", "PROVCURRENT",
												false, true, false, false, false, 21, null,
												new TL1enum(new TL1enumItem[] {

														new TL1enumItem("4", "4"),

														new TL1enumItem("5", "5"),

														new TL1enumItem("7", "7"),

														new TL1enumItem("10", "10"),

														new TL1enumItem("15", "15"),

														new TL1enumItem("18", "18"),

														new TL1enumItem("20", "20"),

														new TL1enumItem("30", "30"),

														new TL1enumItem("40", "40"),

														new TL1enumItem("50", "50"),

														new TL1enumItem("60", "60"),

														new TL1enumItem("80", "80"),

														new TL1enumItem("100", "100"),

														new TL1enumItem("120", "120"),

														new TL1enumItem("150", "150"),

														new TL1enumItem("180", "180"),

														new TL1enumItem("3x40", "3x40"),

														new TL1enumItem("3x50", "3x50"),

														new TL1enumItem("3x60", "3x60"),

														new TL1enumItem("2x40", "2x40"),

														new TL1enumItem("2x50", "2x50"),

														new TL1enumItem("2x60", "2x60"),

														new TL1enumItem("2x80", "2x80"),

														new TL1enumItem("2x100", "2x100"),

														new TL1enumItem("4x40", "4x40"),

														new TL1enumItem("4x50", "4x50"),

														new TL1enumItem("4x60", "4x60"),

														new TL1enumItem("1X5_1X5", "1X5_1X5"),

														new TL1enumItem("1X5_2X5", "1X5_2X5"),

														new TL1enumItem("1X5_3X5", "1X5_3X5"),

														new TL1enumItem("2X5_2X5", "2X5_2X5"), })),

										new EnumParam("ENUM", "eqptcurrent", "eqptcurrent", "EQPTCURRENT", false, true,
												false, false, false, 22, null, new TL1enum(new TL1enumItem[] {

														new TL1enumItem("40", "40"),

														new TL1enumItem("60", "60"),

														new TL1enumItem("180", "180"),

														new TL1enumItem("10", "10"),

														new TL1enumItem("4", "4"),

														new TL1enumItem("5", "5"),

														new TL1enumItem("18", "18"),

														new TL1enumItem("100", "100"),

														new TL1enumItem("240", "240"),

														new TL1enumItem("20", "20"),

														new TL1enumItem("50", "50"),

														new TL1enumItem("15", "15"), })),

										new IntParam("INT", "actualpower", "actualpower", "ESTIMATEDPOWER", false,
												true, false, false, false, 23, null, "0", "8700"),

										new IntParam("INT", "zone1power", "zone1power", "ZONE1POWER", false, false,
												false, false, false, 24, null, "0", "3000"),

										new IntParam("INT", "zone2power", "zone2power", "ZONE2POWER", false, false,
												false, false, false, 25, null, "0", "3000"),

										new IntParam("INT", "zone3power", "zone3power", "ZONE3POWER", false, false,
												false, false, false, 26, null, "0", "3000"),

										new IntParam("INT", "zone4power", "zone4power", "ZONE4POWER", false, false,
												false, false, false, 27, null, "0", "3000"),

										new EnumParam("ENUM", "ethgfprfi", "ethgfprfi", "ETHGFPRFI", false, true, false,
												false, false, 28, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("ENABLED", "ENABLED"),
														new TL1enumItem("DISABLED", "DISABLED"),
														new TL1enumItem("CMFCSF", "CMFCSF"),
														new TL1enumItem("USERDEF", "USERDEF"), })),

										new IntParam("INT", "ethgfprfiupi", "ethgfprfiupi", "ETHGFPRFIUPI", false,
												true, false, false, false, 29, null, "3", "255"),

										new DecimalParam("DECIMAL", "almho", "almho", "ALMHO", false, true, false, false,
												false, 30, null, "0.0", "2.5", null),

										new StringParam("STRING", "bitsmode", "bitsmode", "BITSMODE", false, true,
												false, false, false, 31, null, "-2147483648", "2147483647", ".*+"),

										new EnumParam("ENUM", "Auto GCC0 Provisioning", "gcc0mode", "GCC0MODE", false,
												true, false, false, false, 32, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("DISABLED", "DISABLED"),
														new TL1enumItem("OSPF", "OSPF"), new TL1enumItem("IISIS",
																"IISIS"), })),

										new EnumParam("ENUM", "Auto GCC1 Provisioning", "gcc1mode", "GCC1MODE", false,
												true, false, false, false, 33, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("DISABLED", "DISABLED"),
														new TL1enumItem("OSPF", "OSPF"), new TL1enumItem("IISIS",
																"IISIS"), })),

										new EnumParam("ENUM", "Auto NDP Provisioning", "ndpmode", "NDPMODE", false,
												true, false, false, false, 34, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("OFF", "OFF"),
														new TL1enumItem("ON", "ON") })),

										new EnumParam("ENUM", "Laser Off Far End Fail", "laserofffarendfail",
												"LASEROFFFARENDFAIL", false, true, false, false, false, 35, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("ENABLED", "ENABLED"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new EnumParam("ENUM", "unisupported", "unisupported", "UNISUPPORTED", false,
												true, false, false, false, 36, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("YES", "YES"),
														new TL1enumItem("NO", "NO") })),

										new EnumParam("ENUM", "oscmode", "oscmode", "OSCMODE", false, true, false, false,
												false, 37, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("OSPF", "OSPF"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new EnumParam("ENUM", "ALMCORR", "ALMCORR", "ALMCORR", false, true, false, false,
												false, 38, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("OFF", "OFF"), new TL1enumItem("ON", "ON") })),

										new EnumParam("ENUM", "bayficinao", "bayficinao", "BAYFICINAO", false, true,
												false, false, false, 39, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("TRUE", "TRUE"), new TL1enumItem("FALSE", "FALSE"), })),

										new EnumParam("ENUM", "autosaveskipday", "autosaveskipday", "AUTOSAVESKIPDAY",
												false, true, false, false, false, 40, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("TRUE", "TRUE"),
														new TL1enumItem("FALSE", "FALSE"), })),

										new EnumParam("ENUM", "autortrvlogcol", "autortrvlogcol", "AUTORTRVLOGCOL",
												false, true, false, false, false, 41, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("TRUE", "TRUE"),
														new TL1enumItem("FALSE", "FALSE"), })),

										new EnumParam("ENUM", "ainspm", "ainspm", "AINSPM", false, true, false, false,
												false, 42, null, new TL1enum(
														new TL1enumItem[] { new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF"), })),

										new EnumParam("ENUM", "ainseqptalmmode", "ainseqptalmmode", "AINSEQPTALMMODE",
												false, true, false, false, false, 43, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("TRAFFICIMP",
														"TRAFFICIMP"), new TL1enumItem("ALL", "ALL"), })),

										new EnumParam("ENUM", "ainseqptdflt", "ainseqptdflt", "AINSEQPTDFLT", false,
												true, false, false, false, 44, null, new TL1enum(
														new TL1enumItem[] { new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF"), })),

										new StringParam("STRING", "csfmcastmac", "csfmcastmac", "CSFMCASTMAC", false,
												true, false, false, false, 45, null, "-2147483648", "2147483647", ".*+"),

										new EnumParam("ENUM", "fillermgmt", "fillermgmt", "FILLERMGMT", false, true,
												false, false, false, 46, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("ENABLED", "ENABLED"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new TimeParam("TIME", "ainstimeout", "ainstimeout", "AINSTIMEOUT", false, true,
												false, false, false, 47, null),

										new TimeParam("TIME", "ainseqpttimeout", "ainseqpttimeout", "AINSEQPTTIMEOUT",
												false, true, false, false, false, 48, null),

										new TimeParam("TIME", "autosavesched", "autosavesched", "AUTOSAVESCHED", false,
												false, false, false, false, 49, null),

										new EnumParam("ENUM", "fiberlossdetection", "fiberlossdetection",
												"FIBERLOSSDETECTION", false, true, false, false, false, 50, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("DISABLED", "DISABLED"),
														new TL1enumItem("ENABLED", "ENABLED"), })),

										new EnumParam("ENUM", "ainseqptsupprslotalm", "ainseqptsupprslotalm",
												"AINSEQPTSUPPRSLOTALM", false, false, false, false, false, 51, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("ON", "ON"),
														new TL1enumItem("OFF", "OFF"), })),

										new EnumParam("ENUM", "shelfsynch", "shelfsynch", "SHELFSYNCH", false, false,
												false, false, false, 52, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("YES", "YES"),
														new TL1enumItem("NO", "NO"), })),

										new DecimalParam("DECIMAL", "majordegradethresh", "majordegradethresh",
												"MAJORDEGRADETHRESH", false, false, false, false, false, 53, null,
												"-Infinity", "Infinity", null),

										new DecimalParam("DECIMAL", "minordegradethresh", "minordegradethresh",
												"MINORDEGRADETHRESH", false, false, false, false, false, 54, null,
												"-Infinity", "Infinity", null),

										new EnumParam("ENUM", "System State", "state", "STATE", false, false, false,
												false, false, 55, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("NORMAL", "NORMAL"),
														new TL1enumItem("MRO_RECONFIG", "MRO_RECONFIG"),
														new TL1enumItem("MANUAL_RECONFIG", "MANUAL_RECONFIG"),
														new TL1enumItem("TIDCPRI_RECONFIG", "TIDCPRI_RECONFIG"),
														new TL1enumItem("DOSC2_RECONFIG", "DOSC2_RECONFIG"),
														new TL1enumItem("SHELFID_RECONFIG", "SHELFID_RECONFIG"),
														new TL1enumItem("OTS_RECONFIG", "OTS_RECONFIG"), })),

										new EnumParam("ENUM", "sncpsigtype", "sncpsigtype", "SNCPSIGTYPE", false, false,
												false, false, false, 56, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("PM", "PM"),
														new TL1enumItem("TCM1", "TCM1"), new TL1enumItem("TCM2", "TCM2"),
														new TL1enumItem("TCM3", "TCM3"), new TL1enumItem("TCM4", "TCM4"),
														new TL1enumItem("TCM5", "TCM5"), new TL1enumItem("TCM6", "TCM6"), })),

										new EnumParam("ENUM", "asncpsigtype", "asncpsigtype", "ASNCPSIGTYPE", false,
												false, false, false, false, 57, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("PM", "PM"),
														new TL1enumItem("TCM1", "TCM1"), new TL1enumItem("TCM2", "TCM2"),
														new TL1enumItem("TCM3", "TCM3"), new TL1enumItem("TCM4", "TCM4"),
														new TL1enumItem("TCM5", "TCM5"), new TL1enumItem("TCM6", "TCM6"), })),

										new IntParam("INT", "otnpathwtr", "otnpathwtr", "OTNPATHWTR", false, true,
												false, false, false, 58, null, "0", "12"),

										new IntParam("INT", "pathwtr", "pathwtr", "PATHWTR", false, true, false, false,
												false, 59, null, "0", "12"),

										new EnumParam("ENUM", "autoroutedef", "autoroutedef", "AUTOROUTEDEF", false,
												false, false, false, false, 60, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("DISABLE", "DISABLE"),
														new TL1enumItem("ENABLE", "ENABLE") })),

										new EnumParam("ENUM", "advEqptMgmt", "advEqptMgmt", "ADVEQPTMGMT", false, true,
												false, false, false, 61, null, new TL1enum(new TL1enumItem[] {
														new TL1enumItem("ENABLED", "ENABLED"),
														new TL1enumItem("DISABLED", "DISABLED"), })),

										new EnumParam("ENUM", "alarminfo", "alarminfo", "ALARMINFO", false, true, true,
												false, false, 62, null, new TL1enum(new TL1enumItem[] {

														new TL1enumItem("DSBL", "DSBL"),

														new TL1enumItem("CRDTYP", "CRDTYP"),

														new TL1enumItem("WVLNGTH", "WVLNGTH"),

														new TL1enumItem("FIC", "FIC"),

														new TL1enumItem("SBNTNM", "SBNTNM"),

														new TL1enumItem("PHYSSHLF", "PHYSSHLF"),

														new TL1enumItem("BYNMBR", "BYNMBR"),

														new TL1enumItem("LABEL", "LABEL"),

														new TL1enumItem("CLFI", "CLFI"),

														new TL1enumItem("NM", "NM"), })),

										new StringParam("STRING", "AmpGainDiscrepancyThreshold",
												"AmpGainDiscrepancyThreshold", "AMPGAINDISCREPANCYTHRESH", false, false,
												false, false, false, 63, null, "-2147483648", "2147483647", ".*+"),

										new EnumParam("ENUM", "condoverride", "condoverride", "CONDOVERRIDE", false,
												false, false, false, false, 64, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("OFF", "OFF"),
														new TL1enumItem("SC", "SC"), new TL1enumItem("PROFILE",
																"PROFILE"), })),

										new EnumParam("ENUM", "docautodellos", "docautodellos", "DOCAUTODELLOS", false,
												false, false, false, false, 65, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("YES", "YES"),
														new TL1enumItem("NO", "NO") })),

										new EnumParam("ENUM", "tcaSup", "tcaSup", "TCASUPPRESSION", false, false, false,
												false, false, 66, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("YES", "YES"),
														new TL1enumItem("NO", "NO") })),

										new EnumParam("ENUM", "g8032wtrinfpscalm", "g8032wtrinfpscalm",
												"G8032WTRINFPSCALM", false, false, false, false, false, 67, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("STANDING", "STANDING"),
														new TL1enumItem("CLR", "CLR") })),

										new EnumParam("ENUM", "autoprovfac", "autoprovfac", "AUTOPROVFAC", false, false,
												false, false, false, 68, null, new TL1enum(
														new TL1enumItem[] { new TL1enumItem("OFF", "OFF"), new TL1enumItem("ON", "ON") })),

										new EnumParam("ENUM", "eth10Gmapping", "eth10Gmapping", "ETH10GMAPPING", false,
												true, false, false, false, 69, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("GFPSTD", "GFPSTD"),
														new TL1enumItem("GFPMACOSTR", "GFPMACOSTR"),
														new TL1enumItem("PROP237", "PROP237"), })),

										new EnumParam("ENUM", "lfaenable", "lfaenable", "LFAENABLE", false, true, false,
												false, false, 70, null, new TL1enum(
														new TL1enumItem[] { new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })),

										new IntParam("INT", "lfaraisetime", "lfaraisetime", "LFARAISETIME", false, true,
												false, false, false, 71, null, "30", "600"),

										new IntParam("INT", "lfacleartime", "lfacleartime", "LFACLEARTIME", false, true,
												false, false, false, 72, null, "30", "600"),

										new IntParam("INT", "lfathreshold", "lfathreshold", "LFATHRESHOLD", false, true,
												false, false, false, 73, null, "2", "10"),

										new EnumParam("ENUM", "gridmode", "gridmode", "GRIDMODE", false, true, false,
												false, false, 74, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("FIXEDGRID", "FIXEDGRID"),
														new TL1enumItem("FLEXIBLEGRID", "FLEXIBLEGRID") })),

										new DecimalParam("DECIMAL", "autochcprofileresetthresh",
												"autochcprofileresetthresh", "AUTOCHCPROFILERESETTHRESH", false, true,
												false, false, false, 75, null, "0.0", "30.0", null),

										new EnumParam("ENUM", "autoconnval", "autoconnval", "AUTOCONNVAL", false, false,
												false, false, false, 76, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("OFF", "OFF"),
														new TL1enumItem("ON", "ON") })),

										new EnumParam("ENUM", "todrhbendflt", "todrhbendflt", "TODRHBENDFLT", false,
												true, false, false, false, 77, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("YES", "YES"),
														new TL1enumItem("NO", "NO") })),

										new TimeParam("TIME", "todrhbprddflt", "todrhbprddflt", "TODRHBPRDDFLT", false,
												true, false, false, false, 78, null),

										new TimeParam("TIME", "todrtimedflt", "todrtimedflt", "TODRTIMEDFLT", false,
												true, false, false, false, 79, null),

										new IntParam("INT", "todrprddflt", "todrprddflt", "TODRPRDDFLT", false, true,
												false, false, false, 80, null, "5", "300"),

										new EnumParam("ENUM", "rvrtvdflt", "rvrtvdflt", "RVRTVDFLT", false, true, false,
												false, false, 81, null, new TL1enum(
														new TL1enumItem[] { new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })),

										new EnumParam("ENUM", "rvrttypedflt", "rvrttypedflt", "RVRTTYPEDFLT", false,
												true, false, false, false, 82, null,
												new TL1enum(new TL1enumItem[] { new TL1enumItem("WTR", "WTR"),
														new TL1enumItem("TODR", "TODR") })), }),

				},

				83);

		// Runs last, so cmdInput and cmdResp are already set before the shared instance exists.
		// That instance gets a two-slot send array of nulls and is sized for 83 response columns.
		emptyInstance = new RTRV_SYS();
	}

	/**
	 * Returns the single static instance whatever object it is called on, so any state a caller
	 * changes on it is seen by every other caller.
	 */
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}

	/**
	 * Fixed at 1 for this command; it does not depend on the aid or on anything held by the
	 * instance.
	 */
	public int getRequiredSecurityLevel() {
		return 1;
	}

	/**
	 * Both block getters read the shared static definitions, not anything held per instance, so
	 * every RTRV_SYS object reports the same blocks.
	 */
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}

	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}

	/**
	 * Names come from the shared input definition, which has no parameter blocks, only the SHELF
	 * aid definition.
	 */
	public String[] getParmNames() {
		return cmdInput.getParmNames();
	}

	public CommandResponse getCommandResponse() {
		return cmdResp;
	}

	public CommandInput getCommandInput() {
		return cmdInput;
	}

	/**
	 * Converts a TL1 send index into a parms position by subtracting the input offset. For an
	 * offset o, send index 1 reads parms[1 - o]. getInAttrIndex adds the same o, so the two
	 * methods undo each other. A result outside parms throws ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indexes need no offset: the value is used directly as the parms position. For
	 * example, 20 reads the TARGPAD StringParam. An index outside parms throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		return cmdResp.parms[parmTL1RespIndex];
	}

	/**
	 * Returns the Param's readableName field. getRespAttrName returns its name field for the same
	 * position.
	 */
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	/**
	 * Goes through the offset mapping of tl1SendIndexToParam, so callers pass send indexes such as
	 * SHELF_send_index, not raw parms positions.
	 */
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
	 * Looks the name up in the input definition, then adds the offset back. If getIndexFor gives
	 * i, the result is i + o, and tl1SendIndexToParam then reads parms[i] again.
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

	/**
	 * No offset is added, so the result can be passed straight to the response helpers and matches
	 * the column used by the get_ methods.
	 */
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * Calls tl1RespIndexToParam twice on the same position. Only EnumParam and BooleanParam count
	 * as enumerated, and the response definitions built here include no BooleanParam.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
				|| (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
	}

	/**
	 * Returns null for every other Param type, such as IntParam, StringParam, DecimalParam,
	 * TimeParam or the aid IdentParam. Callers guard against this with isEnumeratedAttr or with a
	 * null test.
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
	 * Reads the raw TL1 text for one row and column through the inherited getTL1AttrValue. A null
	 * value, or a column that is not enumerated, is returned as read; only enumerated columns go
	 * through the TL1enum lookup.
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if ((hmiVal != null) && (isEnumeratedAttr(parmTL1RespIndex))) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/**
	 * Enumerated columns return their TL1enum's full HMI list. Any other column throws with the
	 * index as the message: getAllHmiValues(1) returns the four NEMODE items, while
	 * getAllHmiValues(2), an IntParam, throws IllegalArgumentException("2").
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

	/**
	 * Uses a null test on getTL1enum instead of isEnumeratedAttr, which gives the same result for
	 * EnumParam and BooleanParam. The index passes through the send offset mapping first.
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

		if (e != null) {
			return e.getAllHmiValues();
		}
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	 * Non-enumerated columns pass the text through unchanged. Unlike getHmiAttrValue, it does not
	 * test tl1Value for null before the enum lookup.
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
	 * Does the reverse lookup of tl1ValToHmi on response columns. Text for a non-enumerated column
	 * is returned unchanged.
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
	 * Send-side counterpart of respHmiValToTL1. It maps the index through the input offset and
	 * converts only when the Param carries a TL1enum.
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
	 * Passes the send index itself, not the parms position, on to the Param. Any failure comes
	 * back as TL1ParmValidationException.
	 */
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);

	}

	/**
	 * Converts the HMI text to its TL1 form before validating, so an enumerated value is checked
	 * in the spelling that would be sent.
	 */
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Returns whatever String the Param's isValidTL1Val produces, and throws nothing.
	 */
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}

	/**
	 * Same as isValidTL1Val, except that the text is first converted from HMI to TL1 through
	 * sendHmiValToTL1.
	 */
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Converts first, then stores the result through the inherited setSendTL1AttrValue, so the
	 * stored value is always the TL1 spelling.
	 */
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}

	// Start of Output Accessor/Converter/Validator Method Definition
	// For Response Parameter aid

	public Object get_aid(int rowIndex) {
		// Returns the raw object at column 0 of the given row. Every get_ method below reads the
		// column whose number matches its _resp_index constant.
		return payloadLines.get(rowIndex)[0];
	}

	public static String validateOutput_aid(Object value) {
		// A null value returns null without consulting the Param. Otherwise the value's toString()
		// is checked by the Param at the same column. Each validateOutput_ method below follows
		// this pattern.
		return (value == null) ? null : cmdResp.parms[0].isValidTL1Val(value.toString());

	}

	// For Response Parameter NEMODE

	public Object get_nemode(int rowIndex) {
		return payloadLines.get(rowIndex)[1];
	}

	public static String validateOutput_nemode(Object value) {
		return (value == null) ? null : cmdResp.parms[1].isValidTL1Val(value.toString());

	}

	// For Response Parameter ETHSDTH

	public Object get_ethsdth(int rowIndex) {
		return payloadLines.get(rowIndex)[2];
	}

	public static String validateOutput_ethsdth(Object value) {
		return (value == null) ? null : cmdResp.parms[2].isValidTL1Val(value.toString());

	}

	// For Response Parameter ETHEERTH

	public Object get_etheerth(int rowIndex) {
		return payloadLines.get(rowIndex)[3];
	}

	public static String validateOutput_etheerth(Object value) {
		return (value == null) ? null : cmdResp.parms[3].isValidTL1Val(value.toString());

	}

	// For Response Parameter FCSDTH

	public Object get_fcsdth(int rowIndex) {
		return payloadLines.get(rowIndex)[4];
	}

	public static String validateOutput_fcsdth(Object value) {
		return (value == null) ? null : cmdResp.parms[4].isValidTL1Val(value.toString());

	}

	// For Response Parameter FCEERTH

	public Object get_fceerth(int rowIndex) {
		return payloadLines.get(rowIndex)[5];
	}

	public static String validateOutput_fceerth(Object value) {
		return (value == null) ? null : cmdResp.parms[5].isValidTL1Val(value.toString());

	}

	// For Response Parameter WANFRSDTH

	public Object get_wanfrsdth(int rowIndex) {
		return payloadLines.get(rowIndex)[6];
	}

	public static String validateOutput_wanfrsdth(Object value) {
		return (value == null) ? null : cmdResp.parms[6].isValidTL1Val(value.toString());

	}

	// For Response Parameter WANFREERTH

	public Object get_wanfreerth(int rowIndex) {
		return payloadLines.get(rowIndex)[7];
	}

	public static String validateOutput_wanfreerth(Object value) {
		return (value == null) ? null : cmdResp.parms[7].isValidTL1Val(value.toString());

	}

	// For Response Parameter WANTRSDTH

	public Object get_wantrsdth(int rowIndex) {
		return payloadLines.get(rowIndex)[8];
	}

	public static String validateOutput_wantrsdth(Object value) {
		return (value == null) ? null : cmdResp.parms[8].isValidTL1Val(value.toString());

	}

	// For Response Parameter WANTREERTH

	public Object get_wantreerth(int rowIndex) {
		return payloadLines.get(rowIndex)[9];
	}

	public static String validateOutput_wantreerth(Object value) {
		return (value == null) ? null : cmdResp.parms[9].isValidTL1Val(value.toString());

	}

	// For Response Parameter LINEPEVSTAT

	public Object get_linepevstat(int rowIndex) {
		return payloadLines.get(rowIndex)[10];
	}

	public static String validateOutput_linepevstat(Object value) {
		return (value == null) ? null : cmdResp.parms[10].isValidTL1Val(value.toString());

	}

	// For Response Parameter PATHSDTH

	public Object get_pathsdth(int rowIndex) {
		return payloadLines.get(rowIndex)[11];
	}

	public static String validateOutput_pathsdth(Object value) {
		return (value == null) ? null : cmdResp.parms[11].isValidTL1Val(value.toString());

	}

	// For Response Parameter PATHEBERTH

	public Object get_patheberth(int rowIndex) {
		return payloadLines.get(rowIndex)[12];
	}

	public static String validateOutput_patheberth(Object value) {
		return (value == null) ? null : cmdResp.parms[12].isValidTL1Val(value.toString());

	}

	// For Response Parameter PATHSWCRIT

	public Object get_pathswcrit(int rowIndex) {
		return payloadLines.get(rowIndex)[13];
	}

	public static String validateOutput_pathswcrit(Object value) {
		return (value == null) ? null : cmdResp.parms[13].isValidTL1Val(value.toString());

	}

	// For Response Parameter PTHAISINSERT

	public Object get_pthaisinsert(int rowIndex) {
		return payloadLines.get(rowIndex)[14];
	}

	public static String validateOutput_pthaisinsert(Object value) {
		return (value == null) ? null : cmdResp.parms[14].isValidTL1Val(value.toString());

	}

	// For Response Parameter PATHPEVSTAT

	public Object get_pathpevstat(int rowIndex) {
		return payloadLines.get(rowIndex)[15];
	}

	public static String validateOutput_pathpevstat(Object value) {
		return (value == null) ? null : cmdResp.parms[15].isValidTL1Val(value.toString());

	}

	// For Response Parameter MONITORFAN

	public Object get_monitorfan(int rowIndex) {
		return payloadLines.get(rowIndex)[16];
	}

	public static String validateOutput_monitorfan(Object value) {
		return (value == null) ? null : cmdResp.parms[16].isValidTL1Val(value.toString());

	}

	// For Response Parameter MINCOOLING

	public Object get_mincooling(int rowIndex) {
		return payloadLines.get(rowIndex)[17];
	}

	public static String validateOutput_mincooling(Object value) {
		return (value == null) ? null : cmdResp.parms[17].isValidTL1Val(value.toString());

	}

	// For Response Parameter ACTUALCOOLING

	public Object get_actualcooling(int rowIndex) {
		return payloadLines.get(rowIndex)[18];
	}

	public static String validateOutput_actualcooling(Object value) {
		return (value == null) ? null : cmdResp.parms[18].isValidTL1Val(value.toString());

	}

	// For Response Parameter VOARESETREQD

	public Object get_voaresetreqd(int rowIndex) {
		return payloadLines.get(rowIndex)[19];
	}

	public static String validateOutput_voaresetreqd(Object value) {
		return (value == null) ? null : cmdResp.parms[19].isValidTL1Val(value.toString());

	}

	// For Response Parameter TARGPAD

	public Object get_autopad(int rowIndex) {
		// Reads column 20, which is TARGPAD, even though the method is named after autopad.
		return payloadLines.get(rowIndex)[20];
	}

	public static String validateOutput_autopad(Object value) {
		return (value == null) ? null : cmdResp.parms[20].isValidTL1Val(value.toString());

	}

	// For Response Parameter PROVCURRENT

	public Object get_provcurrentinfo(int rowIndex) {
		// Column 21 is PROVCURRENT, so the text here is one of its 31 enum items as received, not
		// converted to HMI form.
		return payloadLines.get(rowIndex)[21];
	}

	public static String validateOutput_provcurrentinfo(Object value) {
		return (value == null) ? null : cmdResp.parms[21].isValidTL1Val(value.toString());

	}

	// For Response Parameter EQPTCURRENT

	public Object get_eqptcurrent(int rowIndex) {
		return payloadLines.get(rowIndex)[22];
	}

	public static String validateOutput_eqptcurrent(Object value) {
		return (value == null) ? null : cmdResp.parms[22].isValidTL1Val(value.toString());

	}

	// For Response Parameter ESTIMATEDPOWER

	public Object get_actualpower(int rowIndex) {
		// Reads column 23, which is ESTIMATEDPOWER.
		return payloadLines.get(rowIndex)[23];
	}

	public static String validateOutput_actualpower(Object value) {
		return (value == null) ? null : cmdResp.parms[23].isValidTL1Val(value.toString());

	}

	// For Response Parameter ZONE1POWER

	public Object get_zone1power(int rowIndex) {
		return payloadLines.get(rowIndex)[24];
	}

	public static String validateOutput_zone1power(Object value) {
		return (value == null) ? null : cmdResp.parms[24].isValidTL1Val(value.toString());

	}

	// For Response Parameter ZONE2POWER

	public Object get_zone2power(int rowIndex) {
		return payloadLines.get(rowIndex)[25];
	}

	public static String validateOutput_zone2power(Object value) {
		return (value == null) ? null : cmdResp.parms[25].isValidTL1Val(value.toString());

	}

	// For Response Parameter ZONE3POWER

	public Object get_zone3power(int rowIndex) {
		return payloadLines.get(rowIndex)[26];
	}

	public static String validateOutput_zone3power(Object value) {
		return (value == null) ? null : cmdResp.parms[26].isValidTL1Val(value.toString());

	}

	// For Response Parameter ZONE4POWER

	public Object get_zone4power(int rowIndex) {
		return payloadLines.get(rowIndex)[27];
	}

	public static String validateOutput_zone4power(Object value) {
		return (value == null) ? null : cmdResp.parms[27].isValidTL1Val(value.toString());

	}

	// For Response Parameter ETHGFPRFI

	public Object get_ethgfprfi(int rowIndex) {
		return payloadLines.get(rowIndex)[28];
	}

	public static String validateOutput_ethgfprfi(Object value) {
		return (value == null) ? null : cmdResp.parms[28].isValidTL1Val(value.toString());

	}

	// For Response Parameter ETHGFPRFIUPI

	public Object get_ethgfprfiupi(int rowIndex) {
		return payloadLines.get(rowIndex)[29];
	}

	public static String validateOutput_ethgfprfiupi(Object value) {
		return (value == null) ? null : cmdResp.parms[29].isValidTL1Val(value.toString());

	}

	// For Response Parameter ALMHO

	public Object get_almho(int rowIndex) {
		return payloadLines.get(rowIndex)[30];
	}

	public static String validateOutput_almho(Object value) {
		return (value == null) ? null : cmdResp.parms[30].isValidTL1Val(value.toString());

	}

	// For Response Parameter BITSMODE

	public Object get_bitsmode(int rowIndex) {
		// BITSMODE is a StringParam, so this value is returned as received, with no enum mapping
		// available through tl1ValToHmi.
		return payloadLines.get(rowIndex)[31];
	}

	public static String validateOutput_bitsmode(Object value) {
		return (value == null) ? null : cmdResp.parms[31].isValidTL1Val(value.toString());

	}

	// For Response Parameter GCC0MODE

	public Object get_gcc0mode(int rowIndex) {
		return payloadLines.get(rowIndex)[32];
	}

	public static String validateOutput_gcc0mode(Object value) {
		return (value == null) ? null : cmdResp.parms[32].isValidTL1Val(value.toString());

	}

	// For Response Parameter GCC1MODE

	public Object get_gcc1mode(int rowIndex) {
		return payloadLines.get(rowIndex)[33];
	}

	public static String validateOutput_gcc1mode(Object value) {
		return (value == null) ? null : cmdResp.parms[33].isValidTL1Val(value.toString());

	}

	// For Response Parameter NDPMODE

	public Object get_ndpmode(int rowIndex) {
		return payloadLines.get(rowIndex)[34];
	}

	public static String validateOutput_ndpmode(Object value) {
		return (value == null) ? null : cmdResp.parms[34].isValidTL1Val(value.toString());

	}

	// For Response Parameter LASEROFFFARENDFAIL

	public Object get_laserofffarendfail(int rowIndex) {
		return payloadLines.get(rowIndex)[35];
	}

	public static String validateOutput_laserofffarendfail(Object value) {
		return (value == null) ? null : cmdResp.parms[35].isValidTL1Val(value.toString());

	}

	// For Response Parameter UNISUPPORTED

	public Object get_unisupported(int rowIndex) {
		return payloadLines.get(rowIndex)[36];
	}

	public static String validateOutput_unisupported(Object value) {
		return (value == null) ? null : cmdResp.parms[36].isValidTL1Val(value.toString());

	}

	// For Response Parameter OSCMODE

	public Object get_oscmode(int rowIndex) {
		return payloadLines.get(rowIndex)[37];
	}

	public static String validateOutput_oscmode(Object value) {
		return (value == null) ? null : cmdResp.parms[37].isValidTL1Val(value.toString());

	}

	// For Response Parameter ALMCORR

	public Object get_ALMCORR(int rowIndex) {
		// Reads column 38, ALMCORR, with the accessor name kept in upper case.
		return payloadLines.get(rowIndex)[38];
	}

	public static String validateOutput_ALMCORR(Object value) {
		return (value == null) ? null : cmdResp.parms[38].isValidTL1Val(value.toString());

	}

	// For Response Parameter BAYFICINAO

	public Object get_bayficinao(int rowIndex) {
		return payloadLines.get(rowIndex)[39];
	}

	public static String validateOutput_bayficinao(Object value) {
		return (value == null) ? null : cmdResp.parms[39].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTOSAVESKIPDAY

	public Object get_autosaveskipday(int rowIndex) {
		return payloadLines.get(rowIndex)[40];
	}

	public static String validateOutput_autosaveskipday(Object value) {
		return (value == null) ? null : cmdResp.parms[40].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTORTRVLOGCOL

	public Object get_autortrvlogcol(int rowIndex) {
		return payloadLines.get(rowIndex)[41];
	}

	public static String validateOutput_autortrvlogcol(Object value) {
		return (value == null) ? null : cmdResp.parms[41].isValidTL1Val(value.toString());

	}

	// For Response Parameter AINSPM

	public Object get_ainspm(int rowIndex) {
		return payloadLines.get(rowIndex)[42];
	}

	public static String validateOutput_ainspm(Object value) {
		return (value == null) ? null : cmdResp.parms[42].isValidTL1Val(value.toString());

	}

	// For Response Parameter AINSEQPTALMMODE

	public Object get_ainseqptalmmode(int rowIndex) {
		return payloadLines.get(rowIndex)[43];
	}

	public static String validateOutput_ainseqptalmmode(Object value) {
		return (value == null) ? null : cmdResp.parms[43].isValidTL1Val(value.toString());

	}

	// For Response Parameter AINSEQPTDFLT

	public Object get_ainseqptdflt(int rowIndex) {
		return payloadLines.get(rowIndex)[44];
	}

	public static String validateOutput_ainseqptdflt(Object value) {
		return (value == null) ? null : cmdResp.parms[44].isValidTL1Val(value.toString());

	}

	// For Response Parameter CSFMCASTMAC

	public Object get_csfmcastmac(int rowIndex) {
		return payloadLines.get(rowIndex)[45];
	}

	public static String validateOutput_csfmcastmac(Object value) {
		return (value == null) ? null : cmdResp.parms[45].isValidTL1Val(value.toString());

	}

	// For Response Parameter FILLERMGMT

	public Object get_fillermgmt(int rowIndex) {
		return payloadLines.get(rowIndex)[46];
	}

	public static String validateOutput_fillermgmt(Object value) {
		return (value == null) ? null : cmdResp.parms[46].isValidTL1Val(value.toString());

	}

	// For Response Parameter AINSTIMEOUT

	public Object get_ainstimeout(int rowIndex) {
		return payloadLines.get(rowIndex)[47];
	}

	public static String validateOutput_ainstimeout(Object value) {
		return (value == null) ? null : cmdResp.parms[47].isValidTL1Val(value.toString());

	}

	// For Response Parameter AINSEQPTTIMEOUT

	public Object get_ainseqpttimeout(int rowIndex) {
		return payloadLines.get(rowIndex)[48];
	}

	public static String validateOutput_ainseqpttimeout(Object value) {
		return (value == null) ? null : cmdResp.parms[48].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTOSAVESCHED

	public Object get_autosavesched(int rowIndex) {
		return payloadLines.get(rowIndex)[49];
	}

	public static String validateOutput_autosavesched(Object value) {
		return (value == null) ? null : cmdResp.parms[49].isValidTL1Val(value.toString());

	}

	// For Response Parameter FIBERLOSSDETECTION

	public Object get_fiberlossdetection(int rowIndex) {
		return payloadLines.get(rowIndex)[50];
	}

	public static String validateOutput_fiberlossdetection(Object value) {
		return (value == null) ? null : cmdResp.parms[50].isValidTL1Val(value.toString());

	}

	// For Response Parameter AINSEQPTSUPPRSLOTALM

	public Object get_ainseqptsupprslotalm(int rowIndex) {
		return payloadLines.get(rowIndex)[51];
	}

	public static String validateOutput_ainseqptsupprslotalm(Object value) {
		return (value == null) ? null : cmdResp.parms[51].isValidTL1Val(value.toString());

	}

	// For Response Parameter SHELFSYNCH

	public Object get_shelfsynch(int rowIndex) {
		return payloadLines.get(rowIndex)[52];
	}

	public static String validateOutput_shelfsynch(Object value) {
		return (value == null) ? null : cmdResp.parms[52].isValidTL1Val(value.toString());

	}

	// For Response Parameter MAJORDEGRADETHRESH

	public Object get_majordegradethresh(int rowIndex) {
		return payloadLines.get(rowIndex)[53];
	}

	public static String validateOutput_majordegradethresh(Object value) {
		return (value == null) ? null : cmdResp.parms[53].isValidTL1Val(value.toString());

	}

	// For Response Parameter MINORDEGRADETHRESH

	public Object get_minordegradethresh(int rowIndex) {
		return payloadLines.get(rowIndex)[54];
	}

	public static String validateOutput_minordegradethresh(Object value) {
		return (value == null) ? null : cmdResp.parms[54].isValidTL1Val(value.toString());

	}

	// For Response Parameter STATE

	public Object get_state(int rowIndex) {
		return payloadLines.get(rowIndex)[55];
	}

	public static String validateOutput_state(Object value) {
		return (value == null) ? null : cmdResp.parms[55].isValidTL1Val(value.toString());

	}

	// For Response Parameter SNCPSIGTYPE

	public Object get_sncpsigtype(int rowIndex) {
		return payloadLines.get(rowIndex)[56];
	}

	public static String validateOutput_sncpsigtype(Object value) {
		return (value == null) ? null : cmdResp.parms[56].isValidTL1Val(value.toString());

	}

	// For Response Parameter ASNCPSIGTYPE

	public Object get_asncpsigtype(int rowIndex) {
		return payloadLines.get(rowIndex)[57];
	}

	public static String validateOutput_asncpsigtype(Object value) {
		return (value == null) ? null : cmdResp.parms[57].isValidTL1Val(value.toString());

	}

	// For Response Parameter OTNPATHWTR

	public Object get_otnpathwtr(int rowIndex) {
		return payloadLines.get(rowIndex)[58];
	}

	public static String validateOutput_otnpathwtr(Object value) {
		return (value == null) ? null : cmdResp.parms[58].isValidTL1Val(value.toString());

	}

	// For Response Parameter PATHWTR

	public Object get_pathwtr(int rowIndex) {
		return payloadLines.get(rowIndex)[59];
	}

	public static String validateOutput_pathwtr(Object value) {
		return (value == null) ? null : cmdResp.parms[59].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTOROUTEDEF

	public Object get_autoroutedef(int rowIndex) {
		return payloadLines.get(rowIndex)[60];
	}

	public static String validateOutput_autoroutedef(Object value) {
		return (value == null) ? null : cmdResp.parms[60].isValidTL1Val(value.toString());

	}

	// For Response Parameter ADVEQPTMGMT

	public Object get_advEqptMgmt(int rowIndex) {
		return payloadLines.get(rowIndex)[61];
	}

	public static String validateOutput_advEqptMgmt(Object value) {
		return (value == null) ? null : cmdResp.parms[61].isValidTL1Val(value.toString());

	}

	// For Response Parameter ALARMINFO

	public Object get_alarminfo(int rowIndex) {
		return payloadLines.get(rowIndex)[62];
	}

	public static String validateOutput_alarminfo(Object value) {
		return (value == null) ? null : cmdResp.parms[62].isValidTL1Val(value.toString());

	}

	// For Response Parameter AMPGAINDISCREPANCYTHRESH

	public Object get_AmpGainDiscrepancyThreshold(int rowIndex) {
		return payloadLines.get(rowIndex)[63];
	}

	public static String validateOutput_AmpGainDiscrepancyThreshold(Object value) {
		return (value == null) ? null : cmdResp.parms[63].isValidTL1Val(value.toString());

	}

	// For Response Parameter CONDOVERRIDE

	public Object get_condoverride(int rowIndex) {
		return payloadLines.get(rowIndex)[64];
	}

	public static String validateOutput_condoverride(Object value) {
		return (value == null) ? null : cmdResp.parms[64].isValidTL1Val(value.toString());

	}

	// For Response Parameter DOCAUTODELLOS

	public Object get_docautodellos(int rowIndex) {
		return payloadLines.get(rowIndex)[65];
	}

	public static String validateOutput_docautodellos(Object value) {
		return (value == null) ? null : cmdResp.parms[65].isValidTL1Val(value.toString());

	}

	// For Response Parameter TCASUPPRESSION

	public Object get_tcaSup(int rowIndex) {
		// Reads column 66, TCASUPPRESSION.
		return payloadLines.get(rowIndex)[66];
	}

	public static String validateOutput_tcaSup(Object value) {
		return (value == null) ? null : cmdResp.parms[66].isValidTL1Val(value.toString());

	}

	// For Response Parameter G8032WTRINFPSCALM

	public Object get_g8032wtrinfpscalm(int rowIndex) {
		return payloadLines.get(rowIndex)[67];
	}

	public static String validateOutput_g8032wtrinfpscalm(Object value) {
		return (value == null) ? null : cmdResp.parms[67].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTOPROVFAC

	public Object get_autoprovfac(int rowIndex) {
		return payloadLines.get(rowIndex)[68];
	}

	public static String validateOutput_autoprovfac(Object value) {
		return (value == null) ? null : cmdResp.parms[68].isValidTL1Val(value.toString());

	}

	// For Response Parameter ETH10GMAPPING

	public Object get_eth10Gmapping(int rowIndex) {
		return payloadLines.get(rowIndex)[69];
	}

	public static String validateOutput_eth10Gmapping(Object value) {
		return (value == null) ? null : cmdResp.parms[69].isValidTL1Val(value.toString());

	}

	// For Response Parameter LFAENABLE

	public Object get_lfaenable(int rowIndex) {
		return payloadLines.get(rowIndex)[70];
	}

	public static String validateOutput_lfaenable(Object value) {
		return (value == null) ? null : cmdResp.parms[70].isValidTL1Val(value.toString());

	}

	// For Response Parameter LFARAISETIME

	public Object get_lfaraisetime(int rowIndex) {
		return payloadLines.get(rowIndex)[71];
	}

	public static String validateOutput_lfaraisetime(Object value) {
		return (value == null) ? null : cmdResp.parms[71].isValidTL1Val(value.toString());

	}

	// For Response Parameter LFACLEARTIME

	public Object get_lfacleartime(int rowIndex) {
		return payloadLines.get(rowIndex)[72];
	}

	public static String validateOutput_lfacleartime(Object value) {
		return (value == null) ? null : cmdResp.parms[72].isValidTL1Val(value.toString());

	}

	// For Response Parameter LFATHRESHOLD

	public Object get_lfathreshold(int rowIndex) {
		return payloadLines.get(rowIndex)[73];
	}

	public static String validateOutput_lfathreshold(Object value) {
		return (value == null) ? null : cmdResp.parms[73].isValidTL1Val(value.toString());

	}

	// For Response Parameter GRIDMODE

	public Object get_gridmode(int rowIndex) {
		return payloadLines.get(rowIndex)[74];
	}

	public static String validateOutput_gridmode(Object value) {
		return (value == null) ? null : cmdResp.parms[74].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTOCHCPROFILERESETTHRESH

	public Object get_autochcprofileresetthresh(int rowIndex) {
		return payloadLines.get(rowIndex)[75];
	}

	public static String validateOutput_autochcprofileresetthresh(Object value) {
		return (value == null) ? null : cmdResp.parms[75].isValidTL1Val(value.toString());

	}

	// For Response Parameter AUTOCONNVAL

	public Object get_autoconnval(int rowIndex) {
		return payloadLines.get(rowIndex)[76];
	}

	public static String validateOutput_autoconnval(Object value) {
		return (value == null) ? null : cmdResp.parms[76].isValidTL1Val(value.toString());

	}

	// For Response Parameter TODRHBENDFLT

	public Object get_todrhbendflt(int rowIndex) {
		return payloadLines.get(rowIndex)[77];
	}

	public static String validateOutput_todrhbendflt(Object value) {
		return (value == null) ? null : cmdResp.parms[77].isValidTL1Val(value.toString());

	}

	// For Response Parameter TODRHBPRDDFLT

	public Object get_todrhbprddflt(int rowIndex) {
		return payloadLines.get(rowIndex)[78];
	}

	public static String validateOutput_todrhbprddflt(Object value) {
		return (value == null) ? null : cmdResp.parms[78].isValidTL1Val(value.toString());

	}

	// For Response Parameter TODRTIMEDFLT

	public Object get_todrtimedflt(int rowIndex) {
		return payloadLines.get(rowIndex)[79];
	}

	public static String validateOutput_todrtimedflt(Object value) {
		return (value == null) ? null : cmdResp.parms[79].isValidTL1Val(value.toString());

	}

	// For Response Parameter TODRPRDDFLT

	public Object get_todrprddflt(int rowIndex) {
		return payloadLines.get(rowIndex)[80];
	}

	public static String validateOutput_todrprddflt(Object value) {
		return (value == null) ? null : cmdResp.parms[80].isValidTL1Val(value.toString());

	}

	// For Response Parameter RVRTVDFLT

	public Object get_rvrtvdflt(int rowIndex) {
		return payloadLines.get(rowIndex)[81];
	}

	public static String validateOutput_rvrtvdflt(Object value) {
		return (value == null) ? null : cmdResp.parms[81].isValidTL1Val(value.toString());

	}

	// For Response Parameter RVRTTYPEDFLT

	public Object get_rvrttypedflt(int rowIndex) {
		// Reads column 82, the last column. Its index plus one gives resp_parm_count.
		return payloadLines.get(rowIndex)[82];
	}

	public static String validateOutput_rvrttypedflt(Object value) {
		return (value == null) ? null : cmdResp.parms[82].isValidTL1Val(value.toString());

	}

	// End of Output Accessor/Converter/Validator Method Definition

	public RTRV_SYS(String[] sendParms) {
		// The caller supplies the send values, and the response side is sized to resp_parm_count.
		// The final argument 100 is passed on to the superclass as is.
		super(sendParms, resp_parm_count, 100);
	}

	public RTRV_SYS() {
		// Starts with a send array of send_parm_count nulls, so the SHELF slot is empty until a
		// value is set.
		super(new String[send_parm_count], resp_parm_count, 100);
	}

	public String getCommandName() {
		// Returns the wire name with a hyphen; the class uses an underscore because a hyphen is
		// not legal in a Java identifier.
		return "RTRV-SYS";
	}

	public int getColumnCount() {
		// Returns 83: the aid column plus 82 attributes.
		return resp_parm_count;
	}

	public PayloadLineInterface createPayloadLineContainer() {
		// Returns a new GenericPayloadLine bound to this message on each call.
		return new GenericPayloadLine(this);

	}
}
