/*
 * Gathers into one interface the fixed values that Traffic Wizard code uses in place of literals:
 * slot limits and lists of usable or valid start slots for each shelf layout and card family,
 * card, group and rate tokens, PEC codes, provisioning defaults, and label, title and error text.
 * Since the interface declares no methods, every member is implicitly public, static and final,
 * and is reached by implementing ConstantsI or by qualifying with its name. Equal String literals
 * here are one interned object, so the several fields holding "OFF" are interchangeable. The
 * arrays are final references only, so a write to an element would be seen by every reader.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

/**
 * ConstantsI.java - Defines general constants within the Traffic Wizard
 * application.
 * 
 */

public interface ConstantsI {

	// Physical slot locations

	public static final int MIN_SLOT = 1;
	/**
	 * SINGLE_DECKER_MAX_SLOT equals the last entry of SD_AUTO_EQUIP_SLOT_ARRAY (90), not of
	 * SD_SLOT_ARRAY, which ends at 16. Each *_MAX_SLOT below matches the last entry of its
	 * auto-equip or Type 2 list in the same way, for example 27 for TWOSLOT_AUTO_EQUIP_SLOT_ARRAY
	 * and 62 for DD_AUTO_EQUIP_SLOT_ARRAY.
	 */
	public static final int SINGLE_DECKER_MAX_SLOT = 90;
	public static final int TWOSLOT_MAX_SLOT = 27;
	public static final int TWOSLOT_TYPE_2_MAX_SLOT = 90;
	/**
	 * COMPACT_MAX_SLOT and SHELF_6500_7_PKT_OPT_MAX_SLOT share the value 86, because both
	 * auto-equip lists stop at 86. The Type 2 compact and two-slot lists run on to 90.
	 */
	public static final int COMPACT_MAX_SLOT = 86;
	public static final int COMPACT_TYPE_2_MAX_SLOT = 90;
	public static final int SHELF_6500_7_PKT_OPT_MAX_SLOT = 86;
	public static final int DOUBLE_DECKER_MAX_SLOT = 62;
	/**
	 * Each *_MID_SLOT value lies inside the low run of its layout's base slot list: 9 within
	 * single-decker 1 to 16, 10 within double-decker 1 to 18, 5 within compact 1 to 7, and 2
	 * within two-slot {1, 2, 15}.
	 */
	public static final int SINGLE_DECKER_MID_SLOT = 9;
	public static final int DOUBLE_DECKER_MID_SLOT = 10;
	public static final int COMPACT_MID_SLOT = 5;
	public static final int TWO_MID_SLOT = 2;

	/**
	 * Lists the 36 double-decker slots in this order rather than ascending: 41 sits between 18 and
	 * 21 and 42 comes last. Code that walks the array by index sees that order, and
	 * Arrays.binarySearch, which needs sorted input, cannot be relied on for it. Every entry also
	 * appears in DD_AUTO_EQUIP_SLOT_ARRAY.
	 */
	public static final int DD_SLOT_ARRAY[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12, 13, 14, 15, 16, 17, 18, 41, 21, 22, 23, 24, 25, 26, 27, 28,
			31, 32, 33, 34, 35, 36, 37, 38, 42 };
	/**
	 * Ascending superset of DD_SLOT_ARRAY with 48 entries: the same 36 slots plus 51 through 62,
	 * ending at DOUBLE_DECKER_MAX_SLOT.
	 */
	public static final int DD_AUTO_EQUIP_SLOT_ARRAY[] = { 1, 2, 3, 4, 5, 6,
			7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 21, 22, 23, 24, 25,
			26, 27, 28, 31, 32, 33, 34, 35, 36, 37, 38, 41, 42, 51, 52, 53, 54,
			55, 56, 57, 58, 59, 60, 61, 62 };
	/**
	 * Single-decker slots 1 to 16 in ascending order. SD_AUTO_EQUIP_SLOT_ARRAY repeats them and
	 * adds 83 through 90, for 24 entries ending at SINGLE_DECKER_MAX_SLOT.
	 */
	public static final int SD_SLOT_ARRAY[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12, 13, 14, 15, 16 };
	public static final int SD_AUTO_EQUIP_SLOT_ARRAY[] = { 1, 2, 3, 4, 5, 6, 7, 8,
			9, 10, 11, 12, 13, 14, 15, 16, 83, 84, 85, 86, 87, 88, 89, 90 };
	/**
	 * The compact lists grow in steps. The base list is 1 to 7 plus 15 (8 entries). The auto-equip
	 * list adds 83 to 86 (12 entries, ending at COMPACT_MAX_SLOT). The Type 2 list adds 83 to 90
	 * (16 entries, ending at COMPACT_TYPE_2_MAX_SLOT).
	 */
	public static final int COMPACT_SLOT_ARRAY[] = { 1, 2, 3, 4, 5, 6, 7, 15 };
	public static final int COMPACT_AUTO_EQUIP_SLOT_ARRAY[] = { 1, 2, 3, 4, 5,
			6, 7, 15, 83, 84, 85, 86 };
	public static final int COMPACT_SLOT_Type_2_ARRAY[] = { 1, 2, 3, 4, 5, 6,
			7, 15, 83, 84, 85, 86, 87, 88, 89, 90 };
	/**
	 * The two-slot lists follow the same pattern on {1, 2, 15}. The auto-equip list adds 25, 26
	 * and 27 up to TWOSLOT_MAX_SLOT, and the Type 2 list adds 83 to 90 up to
	 * TWOSLOT_TYPE_2_MAX_SLOT.
	 */
	public static final int TWOSLOT_SLOT_ARRAY[] = { 1, 2, 15 };
	public static final int TWOSLOT_AUTO_EQUIP_SLOT_ARRAY[] = { 1, 2, 15, 25,
			26, 27 };
	public static final int TWOSLOT_SLOT_Type_2_ARRAY[] = { 1, 2, 15, 83, 84,
			85, 86, 87, 88, 89, 90 };
	/**
	 * Its 14 slots are 1 to 8, 15, 16 and 83 to 86, ending at SHELF_6500_7_PKT_OPT_MAX_SLOT.
	 * Unlike the compact auto-equip list, it includes 8 and 16.
	 */
	public static final int SHELF_6500_7_PKT_OPT_AUTO_EQUIP_SLOT_ARRAY[] = {
			1, 2, 3, 4, 5, 6, 7, 8, 15, 16, 83, 84, 85, 86 };

	// Protected configurations

	// PEC GROUP - 40GMUX ,40GOCLD , 40GOCI
	public static final int VALID_PROTECTION_SD_SLOT_ARRAY[] = { 1, 4, 9, 12 };
	/**
	 * Each protection list is built from pairs three slots apart, here (1,4), (13,16), (21,24) and
	 * (33,36). The single-decker list uses (1,4) and (9,12), and the compact list uses the first
	 * pair only.
	 */
	public static final int VALID_PROTECTION_DD_SLOT_ARRAY[] =
		 { 1, 4, 13, 16, 21, 24, 33, 36 };
	public static final int VALID_PROTECTION_COMPACT_SLOT_ARRAY[] = { 1, 4 };

	// 40GUOCLD
	public static final int VALID_PROTECTION_SD_SLOT_ARRAY_40GUOCLD[] = {
		 2, 5, 10, 13 };
	/**
	 * The 40GUOCLD protection lists are the general lists with every slot raised by one, so
	 * double-decker 13 becomes 14 and single-decker 9 becomes 10. The pair spacing of three still
	 * holds.
	 */
	public static final int VALID_PROTECTION_DD_SLOT_ARRAY_40GUOCLD[] = {
			 2, 5, 14, 17, 22, 25, 34, 37 };
	public static final int VALID_PROTECTION_COMPACT_SLOT_ARRAY_40GUOCLD[] = {
			 2, 5 };

	/**
	 * None of the start slots listed as invalid for a 40G pair appears in the general or the
	 * 40GUOCLD protection list of the same layout. For example, single-decker 6 and 8 are absent
	 * from both {1, 4, 9, 12} and {2, 5, 10, 13}.
	 */
	public static final int INVALID_START_PAIR_SD_SLOT_ARRAY_40G[] = { 6, 8 };
	public static final int INVALID_START_PAIR_DD_SLOT_ARRAY_40G[] = { 8, 10,
			28 };

	/**
	 * The 40GOCLD XCIFULH lists hold only odd slots. The single-decker list is 1, 3, 5 and 9, 11,
	 * 13. The double-decker list is four runs of four odd slots, starting at 1, 11, 21 and 31.
	 */
	public static final int VALID_XCIFULH_SD_SLOT_ARRAY_40GOCLD[] = { 1,  3,
				5, 9, 11, 13 };
	public static final int VALID_XCIFULH_DD_SLOT_ARRAY_40GOCLD[] =
		 { 1, 3,	 5, 7, 11, 13, 15, 17, 21, 23, 25, 27, 31, 33, 35,	 37};

	/**
	 * Within each half of the single-decker shelf, the 40GUOCLD and 40GXCIF XCIFULH lists sit
	 * three slots apart: 4 against 1 and 12 against 9. The 40GXCIF list {1, 9} also equals the
	 * single-decker 100GMUX and 40GMUX point-to-point lists.
	 */
	public static final int VALID_XCIFULH_SD_SLOT_ARRAY_40GUOCLD[] =
		 {4, 12 };
	public static final int VALID_XCIFULH_SD_SLOT_ARRAY_40GXCIF[] =
		 {1, 9 };

	/**
	 * The double-decker XCIFULH pair keeps the same offset of three (4/1, 16/13, 24/21, 36/33).
	 * The 40GXCIF list equals the double-decker MUX point-to-point lists {1, 13, 21, 33}.
	 */
	public static final int VALID_XCIFULH_DD_SLOT_ARRAY_40GUOCLD[] =
		 {4, 16, 24, 36};	
	public static final int VALID_XCIFULH_DD_SLOT_ARRAY_40GXCIF[] =
		 {1, 13, 21,	 33};

	/** Valid start slots for 100GOCLD, unprotected
	 */
	public static final int VALID_COMPACT_START_SLOTS_100GOCLD_UNPROTECTED[] =
		 {2, 5};
	/** Valid start slots for 100GMUX, unprotected
	 **/
	public static final int VALID_COMPACT_START_SLOTS_100GMUX_UNPROTECTED[] =
		 {1, 4};
	/**
	 * The single-decker 100GOCLD unprotected start slots {4, 12} also appear in
	 * VALID_SD_START_SLOTS_100GWL3_REGEN_OCLD and VALID_XCIFULH_SD_SLOT_ARRAY_40GUOCLD. Each
	 * initializer creates its own array, so editing one leaves the others unchanged.
	 */
	public static final int VALID_SD_START_SLOTS_100GOCLD_UNPROTECTED[] =
		 { 4, 12 };
	/**
	 * Holds the same values as VALID_PROTECTION_SD_SLOT_ARRAY_40GUOCLD, while
	 * VALID_SD_START_SLOTS_100GMUX_UNPROTECTED equals VALID_PROTECTION_SD_SLOT_ARRAY. The compact
	 * 100GOCLD {2, 5} and 100GMUX {1, 4} lists above likewise match the compact 40GUOCLD and
	 * general protection lists.
	 */
	public static final int VALID_SD_START_SLOTS_100GOCLD_10x10GMUX_UNPROTECTED[] =
		 { 2, 5 ,10, 13 };
	public static final int VALID_SD_START_SLOTS_100GMUX_UNPROTECTED[] =
		 { 1, 4, 9, 12 };
	/**
	 * This list is VALID_DD_START_SLOTS_100GMUX_UNPROTECTED with every slot raised by one, entry
	 * for entry: 1 becomes 2, 2 becomes 3, 4 becomes 5, and so on to 36 becoming 37. Both arrays
	 * therefore have 14 entries in matching order.
	 */
	public static final int VALID_DD_START_SLOTS_100GOCLD_UNPROTECTED[] =
		 { 2, 3, 5, 7, 13, 14, 17, 22, 23, 25, 27, 33, 34, 37 };
	public static final int VALID_DD_START_SLOTS_100GMUX_UNPROTECTED[] =
		 { 1, 2, 4, 6, 12, 13, 16, 21, 22, 24, 26, 32, 33, 36 };
	/**
	 * Each of these two lists repeats its first half eight slots higher: 2, 4 then 10, 12 for
	 * 100GOCLD TZ, and 1, 6 then 9, 14 for 100GMUX BZ. This is the same eight-slot step seen in
	 * the single-decker protection list.
	 */
	public static final int VALID_SD_START_SLOTS_100GOCLD_TZ_UNPROTECTED[] =
		 {2, 4, 10,12};
	public static final int VALID_SD_START_SLOTS_100GMUX_BZ_UNPROTECTED[] =
		 {1, 6, 9, 14};

	/** Valid start slots for OTR Compact shelf PEC 100GOCLD */
	public static final int VALID_COMPACT_START_SLOTS_100GOCLD_OTR[] =
		 {2, 3, 5};
	/** Valid start slots for OTR Single Decker shelf PEC 100GOCLD */
	public static final int VALID_SD_START_SLOTS_100GOCLD_OTR[] =
		 {5, 11};
	/** Valid start slots for OTR Double Decker shelf PEC 100GOCLD */
	public static final int VALID_DD_START_SLOTS_100GOCLD_OTR[] =
		 {3, 7, 13, 17, 23, 27, 33, 37};
	/** Valid start slots for OTR Compact shelf PEC 100GOCI */
	public static final int VALID_COMPACT_START_SLOTS_100GOCI_OTR[] =
		 {1, 3, 4};
	/** Valid start slots for OTR Single Decker shelf PEC 100GOCI */
	public static final int VALID_SD_START_SLOTS_100GOCI_OTR[] =
		 {1, 3, 4, 9, 12};
	/** Valid start slots for OTR Double Decker shelf PEC 100GOCI */
	public static final int VALID_DD_START_SLOTS_100GOCI_OTR[] =
		 {1, 4, 5, 11, 13, 15, 16, 21, 24, 25, 31, 33, 35, 36};

	/** Valid start slots for Compact shelf regen PEC */
	public static final int VALID_COMPACT_START_SLOTS_REGEN[] =
		 {1};
	/** Valid start slots for Single Decker shelf regen PEC */
	public static final int VALID_SD_START_SLOTS_REGEN[] =
		 {3,9};
	/** Valid start slots for Double Decker shelf regen PEC */
	public static final int VALID_DD_START_SLOTS_REGEN[] =
		 {1,5,11,15,21,25,31,35};
	
	/** Valid start slots for 100GOCLD with WL3, unprotected
	 */
	public static final int VALID_COMPACT_START_SLOTS_100GOCLD_WL3_UNPROTECTED[] =
		 {1, 4, 5,	 6};
		 /** Valid start slots for 100GMUX and 100GOCI with WL3, unprotected
		  **/
	public static final int VALID_COMPACT_START_SLOTS_100GMUX_UNPROTECTED_WL3[] =
		 {2, 3,	 6};
	/**
	 * The compact WL3 lists overlap only in part: 100GOCI {3, 4} shares 3 with the 100GMUX list
	 * {2, 3, 6} and 4 with the 100GOCLD list {1, 4, 5, 6}.
	 */
	public static final int VALID_COMPACT_START_SLOTS_100GOCI_UNPROTECTED_WL3[] =
		 {3, 4};
	public static final int VALID_SD_START_SLOTS_100GOCLD_WL3_UNPROTECTED[] =
		 {1, 4, 5, 6, 9,	 10,	 11,	 14};
	public static final int VALID_SD_START_SLOTS_100GMUX_UNPROTECTED_WL3[] =
		 { 3,	 9, 13};
	public static final int VALID_SD_START_SLOTS_100GOCI_UNPROTECTED_WL3[] =
		 { 3,	 4,	 9, 12, 13};
	/**
	 * Its 18 entries repeat every 20 slots: 1, 3, 4, 5, 8 recur as 21, 23, 24, 25, 28, and 11, 14,
	 * 15, 18 recur as 31, 34, 35, 38.
	 */
	public static final int VALID_DD_START_SLOTS_100GOCLD_WL3_UNPROTECTED[] =
		 { 1, 3,	 4,	 5,	 8,	 11,	 14, 15,	 18,	 21,	 23, 24,  25, 28, 31, 34,
		 35,	 38};
	/**
	 * Four groups of four, each ten slots above the last: {2, 3, 6, 7}, {12, 13, 16, 17}, {22, 23,
	 * 26, 27} and {32, 33, 36, 37}.
	 */
	public static final int VALID_DD_START_SLOTS_100GMUX_UNPROTECTED_WL3[] =
		 { 2, 3,	 6,	 7,	 12,	 13,	 16, 17,	 22,	 23,	 26, 27,  32, 33, 36, 37 };
	/**
	 * Repeats every 20 slots: 3, 6, 7 recur as 23, 26, 27, and 13, 14, 17 recur as 33, 34, 37.
	 */
	public static final int VALID_DD_START_SLOTS_100GOCI_UNPROTECTED_WL3[] =
		 { 3,	6,	7,	13,	14,	17,	23,	26,	27,	33,	34,	37 };

	/** Valid start slots for 100G WL3 regen
	 */	
	public static final int VALID_COMPACT_START_SLOTS_100GWL3_REGEN[] =
		 {1, 3, 5};	 
	/**
	 * Holds the same values as VALID_XCIFULH_SD_SLOT_ARRAY_40GOCLD, {1, 3, 5, 9, 11, 13}, with the
	 * second half eight above the first.
	 */
	public static final int VALID_SD_START_SLOTS_100GWL3_REGEN[] =
		 {1, 3, 5, 9, 11, 13};
	/**
	 * Its 20 entries repeat every 20 slots: 1, 3, 5, 7, 8 recur as 21, 23, 25, 27, 28, and 11, 13,
	 * 15, 16, 17 recur as 31, 33, 35, 36, 37.
	 */
	public static final int VALID_DD_START_SLOTS_100GWL3_REGEN[] =
		 {1, 3, 5, 7, 8, 11,	 13, 15, 16, 17, 21, 23, 25, 27, 28, 31, 33, 35,	 36, 37};

	public static final int VALID_COMPACT_START_SLOTS_100GWL3_REGEN_OCLD[] =
		 {4};		 
	public static final int VALID_SD_START_SLOTS_100GWL3_REGEN_OCLD[] =
		 {4, 12};
	/**
	 * Two pairs 20 slots apart: 6 with 26, and 14 with 34.
	 */
	public static final int VALID_DD_START_SLOTS_100GWL3_REGEN_OCLD[] =
		 {6, 14, 26, 34};
	
	/** Valid start slots for 100G Point to Point configurations
	 */	
	public static final int VALID_COMPACT_START_SLOTS_100GMUX_PTPT[] =
		 {1};	 
	/**
	 * The 100G and 40G MUX point-to-point lists hold identical values per layout: {1}, {1, 9} and
	 * {1, 13, 21, 33}. The matching OCLD lists are these values plus one: {2}, {2, 10} and {2, 14,
	 * 22, 34}.
	 */
	public static final int VALID_SD_START_SLOTS_100GMUX_PTPT[] =
		 {1, 9};
	public static final int VALID_DD_START_SLOTS_100GMUX_PTPT[] =
		 {1, 13, 21, 33};
	public static final int VALID_COMPACT_START_SLOTS_100GOCLD_PTPT[] =
		 {2};
	public static final int VALID_SD_START_SLOTS_100GOCLD_PTPT[] =
		 {2, 10};
	public static final int VALID_DD_START_SLOTS_100GOCLD_PTPT[] =
		 {2, 14, 22, 34};			 
	
	/** Valid start slots for 40GMUX Point to Point configurations
	 */	
	public static final int VALID_COMPACT_START_SLOTS_40GMUX_PTPT[] =
		 {1};	 
	public static final int VALID_SD_START_SLOTS_40GMUX_PTPT[] =
		 {1, 9};
	public static final int VALID_DD_START_SLOTS_40GMUX_PTPT[] =
		 {1, 13, 21, 33};
		 
	/** Valid start slots for 40GOCLD Point to Point configurations */
	public static final int VALID_COMPACT_START_SLOTS_40GOCLD_PTPT[] =
		 {2};	
	/**
	 * Same values as the single-decker 100GOCLD point-to-point list, yet a separate array, so the
	 * 40G and 100G rules can differ without touching each other.
	 */
	public static final int VALID_SD_START_SLOTS_40GOCLD_PTPT[] =
		 {2, 10};
	public static final int VALID_DD_START_SLOTS_40GOCLD_PTPT[] =
		 {2, 14, 22, 34};
		 
	/**
	 * The text of OFF is also held by RD, PASSWORDAUTH_DEFAULT, AREA_DEFAULT and PASSIVE_DEFAULT,
	 * so an equals test against any of them matches the same value.
	 */
	public static final String ON = "ON";
	public static final String OFF = "OFF";
	public static final String YES = "YES";
	public static final String NO = "NO";

	/**
	 * RS8FEC holds "RS8", without the FEC suffix its name carries, so text compared against it
	 * must be "RS8".
	 */
	public static final String SCFEC = "SCFEC";
	public static final String PFEC = "PFEC";
	public static final String UFEC = "UFEC";
	/**
	 * AM1 and AM2 hold the same text as CARD_AM1 and CARD_AM2, so a String comparison cannot tell
	 * this token from the card token of the same name.
	 */
	public static final String AM1 = "AM1";
	public static final String AM2 = "AM2";
	public static final String NA = "";
	public static final String ED = "ED";
	public static final String EP = "EP";
	public static final String RS8FEC = "RS8";
	
	public static final String AM2IDLER = "AM2IDLER";
	public static final String AM1IDLER = "AM1IDLER";

	// Group Traffic Types.
	public static final String GROUP_WT = "WT";
	/**
	 * Group tokens are upper-case text and compared as exact strings. GROUP_10GOTSC differs from
	 * GROUP_OTSC only by its "10G" prefix, so they differ under equals but not under endsWith.
	 */
	public static final String GROUP_OTR = "OTR";
	
	public static final String GROUP_OTSC = "OTSC";
	
	public static final String GROUP_10GOTSC = "10GOTSC";
	
	public static final String GROUP_AM = "AM";
	
	public static final String GROUP_40G = "40G";
	
	public static final String GROUP_100G = "100G";

	// WT New Card Types
	public static final String CARD_10G = "10G";
	
	public static final String CARD_10GWT = "10GWT";
	
	public static final String CARD_10GELWT = "10GELWT";
	
	public static final String CARD_10GOTNWT = "10GOTNWT";		

	// OTR Card Types
	public static final String CARD_40GOCLD = "40GOCLD";

	public static final String CARD_40GUOCLD = "40GUOCLD";

	public static final String CARD_40GOCI = "40GOCI";
	
	public static final String CARD_40GMUX = "40GMUX";
	
	public static final String CARD_40GUMUX = "40GUMUX";
	
	public static final String CARD_40GXCIF = "40GXCIF";

	public static final String CARD_100GOCLD = "100GOCLD";

	public static final String CARD_100GMUX = "100GMUX";

	public static final String CARD_100GOCI = "100GOCI";	
	
	// Other Card Types	
	public static final String CARD_SMUX = "SMUX";

	public static final String CARD_2G5MOTR = "2G5MOTR";
	
	public static final String CARD_L2MOTR = "L2MOTR";
	
	public static final String CARD_AM1 = "AM1";
	public static final String CARD_AM2 = "AM2";

	/**
	 * CARD_EMPTY is a card token like the others, so an empty slot is represented by this text
	 * rather than by null.
	 */
	public static final String CARD_EMPTY = "EMPTY";

	public static final String CARD_SP = "SP";
	
	public static final String CARD_OTNFMOTR = "OTNFMOTR";	

	public static final String CARD_SPOTNFMOTR = "SPOTNFMOTR";

	public static final String CARD_MRO = "MRO";

	public static final String CARD_OSIC = "OSIC";			

	/**
	 * IDLER is mixed case, unlike the upper-case tokens AM1IDLER and AM2IDLER. String.equals is
	 * case-sensitive, so "Idler" does not match "IDLER".
	 */
	public static final String IDLER = "Idler";

	public static final String SC_IDLER = "SC Idler";

	// Valid PEC codes.
	public static final String PEC_AM1 = "NTK526JA";

	public static final String PEC_AM2 = "NTK527JA";
	public static final String PEC_AM3 = "NTK527JZ";

	public static final String PEC_2X10GOTR = "NTK530PA";

	public static final String PEC_2X10GOTR2 = "NTK530PM";

	public static final String PEC_2X10GOTR3 = "NTK530PG";

	public static final String PEC_40GGOTR = "NTK539PP";

	public static final String PEC_40GGOTR1 = "NTK539PQ";

	public static final String PEC_40GGOTR2 = "NTK539PR";

	public static final String PEC_40GGOTR3 = "NTK539PS";

	public static final String PEC_40GGOTR4 = "NTK539PT";

	public static final String PEC_40GGOTR6 = "NTK539PU";
	
	/**
	 * PEC_40GGOTR5 holds an NTK525 code outside the NTK539P run and is declared after
	 * PEC_40GGOTR6, so the digits in these field names do not follow declaration order.
	 */
	public static final String PEC_40GGOTR5 = "NTK525CF";	

	/**
	 * PEC_100GOTR1 to PEC_100GOTR5 hold the same codes as PEC1_100GOCLD_TA to PEC5_100GOCLD_TE
	 * below. PEC_100GOTR7 to PEC_100GOTR16 repeat the OCLD codes UB, UC, UD, UE, UH, UX, WB, WC,
	 * WD and WH. Because equal literals are one interned String, either field matches the same
	 * card.
	 */
	public static final String PEC_100GOTR1 = "NTK539TA";

	public static final String PEC_100GOTR2 = "NTK539TB";

	public static final String PEC_100GOTR3 = "NTK539TC";

	public static final String PEC_100GOTR4 = "NTK539TD";

	public static final String PEC_100GOTR5 = "NTK539TE";

	public static final String PEC_100GOTR6 = "NTK525TZ";
	
	public static final String PEC_100GOTR7 = "NTK539UB";

	public static final String PEC_100GOTR8 = "NTK539UC";

	public static final String PEC_100GOTR9 = "NTK539UD";

	public static final String PEC_100GOTR10 = "NTK539UE";
	
	public static final String PEC_100GOTR11 = "NTK539UH";
	
	public static final String PEC_100GOTR12 = "NTK539UX";
	
	public static final String PEC_100GOTR13 = "NTK539WB";
	
	public static final String PEC_100GOTR14 = "NTK539WC";
	
	public static final String PEC_100GOTR15 = "NTK539WD";	
	
	public static final String PEC_100GOTR16 = "NTK539WH";

	/**
	 * PEC_100GOTR17 to PEC_100GOTR22 use the BH, BB, BE, AH, AB and AE suffixes, and none of them
	 * is among the PEC*_100GOCLD values.
	 */
	public static final String PEC_100GOTR17 = "NTK539BH";

	public static final String PEC_100GOTR18 = "NTK539BB";

	public static final String PEC_100GOTR19 = "NTK539BE";

	public static final String PEC_100GOTR20 = "NTK539AH";

	public static final String PEC_100GOTR21 = "NTK539AB";

	public static final String PEC_100GOTR22 = "NTK539AE";	
	
	// Valid PECs for P10GSOEL
	
	public static final String PEC_P10GSOEL1 = "NTTP84AA";
	
	/**
	 * PEC_P10GSOEL2 repeats P10GSOEL1_TYPE2. PEC_P10GSOEL3 repeats P10GSOEL2_TYPE1, which is also
	 * P10GSOEL38_TYPE3. PEC_P10GSOEL1 appears in none of the Type lists.
	 */
	public static final String PEC_P10GSOEL2 = "NTTP84BA";
	
	public static final String PEC_P10GSOEL3 = "NTTP86BA";	
	
	public static final String PEC_10G = "NTK526JB";	

	/**
	 * PEC_100GOTR_BA, _BZ and _BB equal the 10x10GMUX PECs below, and PEC_100GOCI_AC equals
	 * PEC3_100GOCI_AC. PEC_100GOTR_BX has no 10x10GMUX counterpart.
	 */
	public static final String PEC_100GOTR_BA = "NTK529BA";
	
	public static final String PEC_100GOTR_BZ = "NTK529BZ";
	
	public static final String PEC_100GOTR_BX = "NTK529BX";	
	
	public static final String PEC_100GOTR_BB = "NTK529BB";	
	
	public static final String PEC_100GOCI_AC = "NTK529AC";	
	
	public static final String PEC_40GOCI_SJ = "NTK529SJ";	
	
	public static final String PEC_40GOCI_SD = "NTK529SD";

	public static final String PEC_40GOCI_SA = "NTK529SA";	

	// Valid PECs for PCFP
	public static final String PEC_PCFP1 = "NTTA11AA";

	public static final String PEC_PCFP2 = "NTTA11BA";

	public static final String PEC_PCFP3 = "NTTA12BA";

	public static final String PEC_PCFP4 = "NTTA13EE";

	// Line Rates
	public static final String LR_ETH = "ETH";
	public static final String LR_OTM = "OTM";
	public static final String LR_STM = "STM";

	// P10GSOEL
	public static final String P10GSOEL_1 = "TYPE1";
	
	public static final String P10GSOEL_2 = "TYPE2";
	
	// Supported PECs for P10GSOEL Type1 Cards
	
	public static final String P10GSOEL1_TYPE1 = "NTTP81KA";

	/**
	 * Of the eighteen Type 1 codes, only this one goes into P10GSOEL_TYPE1_PEC_ARRAY. All eighteen
	 * also reappear as P10GSOEL28_TYPE3 through P10GSOEL45_TYPE3.
	 */
	public static final String P10GSOEL2_TYPE1 = "NTTP86BA";
	
	public static final String P10GSOEL3_TYPE1 = "NTTP84GA";	
	
	public static final String P10GSOEL4_TYPE1 = "NTTP84GB";	
	
	public static final String P10GSOEL5_TYPE1 = "NTTP84GC";

	public static final String P10GSOEL6_TYPE1 = "NTTP84GD";

	public static final String P10GSOEL7_TYPE1 = "NTTP84GE";

	public static final String P10GSOEL8_TYPE1 = "NTTP84GF";

	public static final String P10GSOEL9_TYPE1 = "NTTP84GG";

	public static final String P10GSOEL10_TYPE1 = "NTTP84GH";

	public static final String P10GSOEL11_TYPE1 = "NTTP84HA";

	public static final String P10GSOEL12_TYPE1 = "NTTP84HB";

	public static final String P10GSOEL13_TYPE1 = "NTTP84HC";

	public static final String P10GSOEL14_TYPE1 = "NTTP84HD";

	public static final String P10GSOEL15_TYPE1 = "NTTP84HE";

	public static final String P10GSOEL16_TYPE1 = "NTTP84HF";

	public static final String P10GSOEL17_TYPE1 = "NTTP84HG";

	public static final String P10GSOEL18_TYPE1 = "NTTP84HH";
	
	// Supported PECs for P10GSOEL Type2 Cards
	
	public static final String P10GSOEL1_TYPE2 = "NTTP84BA";		
	
	// Supported PECs for P10GSOEL Type3 Cards
	
	public static final String P10GSOEL1_TYPE3 = "NTTP83BA";

	public static final String P10GSOEL2_TYPE3 = "NTK587AA";

	public static final String P10GSOEL3_TYPE3 = "NTK587AC";

	public static final String P10GSOEL4_TYPE3 = "NTK587AG";

	public static final String P10GSOEL5_TYPE3 = "NTK587AJ";

	public static final String P10GSOEL6_TYPE3 = "NTK587AL";
	
	public static final String P10GSOEL7_TYPE3 = "NTK587AN";	
		
	public static final String P10GSOEL8_TYPE3 = "NTK587AQ";	
	
	public static final String P10GSOEL9_TYPE3 = "NTK587AS";
	
	public static final String P10GSOEL10_TYPE3 = "NTK587AU";
	
	public static final String P10GSOEL11_TYPE3 = "NTK587AW";

	public static final String P10GSOEL12_TYPE3 = "NTK587AY";	

	public static final String P10GSOEL13_TYPE3 = "NTK587BA";

	public static final String P10GSOEL14_TYPE3 = "NTK587BC";

	public static final String P10GSOEL15_TYPE3 = "NTK587BE";

	public static final String P10GSOEL16_TYPE3 = "NTK587BG";

	public static final String P10GSOEL17_TYPE3 = "NTK587BJ";

	public static final String P10GSOEL18_TYPE3 = "NTK587BL";
	
	public static final String P10GSOEL19_TYPE3 = "NTK587BN";

	public static final String P10GSOEL20_TYPE3 = "NTK587BQ";	

	public static final String P10GSOEL21_TYPE3 = "NTK587BS";

	public static final String P10GSOEL22_TYPE3 = "NTK587BU";

	public static final String P10GSOEL23_TYPE3 = "NTK587BW";

	public static final String P10GSOEL24_TYPE3 = "NTK587BY";

	public static final String P10GSOEL25_TYPE3 = "NTK587CA";
	
	public static final String P10GSOEL26_TYPE3 = "NTK587CC";	

	public static final String P10GSOEL27_TYPE3 = "NTK587CE";		
		
	/**
	 * P10GSOEL28_TYPE3 to P10GSOEL45_TYPE3 repeat the Type 1 codes. P10GSOEL46_TYPE3 and
	 * P10GSOEL47_TYPE3 repeat the values of P10GSOEL28_TYPE3 and P10GSOEL29_TYPE3.
	 * P10GSOEL_TYPE3_PEC_ARRAY therefore has 47 entries but 45 distinct codes: a membership scan
	 * finds every code, but the length does not count distinct codes.
	 */
	public static final String P10GSOEL28_TYPE3 = "NTTP84GH";	
	
	public static final String P10GSOEL29_TYPE3 = "NTTP84HA";	
	
	public static final String P10GSOEL30_TYPE3 = "NTTP84HB";

	public static final String P10GSOEL31_TYPE3 = "NTTP84HC";

	public static final String P10GSOEL32_TYPE3 = "NTTP84HD";

	public static final String P10GSOEL33_TYPE3 = "NTTP84HE";

	public static final String P10GSOEL34_TYPE3 = "NTTP84HF";

	public static final String P10GSOEL35_TYPE3 = "NTTP84HG";

	public static final String P10GSOEL36_TYPE3 = "NTTP84HH";

	public static final String P10GSOEL37_TYPE3 = "NTTP81KA";

	public static final String P10GSOEL38_TYPE3 = "NTTP86BA";

	public static final String P10GSOEL39_TYPE3 = "NTTP84GA";

	public static final String P10GSOEL40_TYPE3 = "NTTP84GB";

	public static final String P10GSOEL41_TYPE3 = "NTTP84GC";
	
	public static final String P10GSOEL42_TYPE3 = "NTTP84GD";	

	public static final String P10GSOEL43_TYPE3 = "NTTP84GE";		
		
	public static final String P10GSOEL44_TYPE3 = "NTTP84GF";	
	
	public static final String P10GSOEL45_TYPE3 = "NTTP84GG";	
	
	public static final String P10GSOEL46_TYPE3 = "NTTP84GH";

	public static final String P10GSOEL47_TYPE3 = "NTTP84HA";		
	
	// Supported PECs for OTR 40G_OCLD TYPE1
	
	public static final String PEC1_40GOCLD_RA = "NTK539RA";

	public static final String PEC2_40GOCLD_RB = "NTK539RB";

	public static final String PEC3_40GOCLD_RC = "NTK539RC";

	public static final String PEC4_40GOCLD_RD = "NTK539RD";

	public static final String PEC5_40GOCLD_RE = "NTK539RE";

	public static final String PEC6_40GOCLD_RF = "NTK539RF";
	
	// Supported PECs for OTR 100G_OCLD TYPE1
	
	public static final String PEC1_100GOCLD_TA = "NTK539TA";

	public static final String PEC2_100GOCLD_TB = "NTK539TB";

	public static final String PEC3_100GOCLD_TC = "NTK539TC";

	public static final String PEC4_100GOCLD_TD = "NTK539TD";

	public static final String PEC5_100GOCLD_TE = "NTK539TE";

	public static final String PEC6_100GOCLD_TZ = "NTK539TZ";
	
	public static final String PEC7_100GOCLD_UH = "NTK539UH";	
	
	public static final String PEC8_100GOCLD_UB = "NTK539UB";
	
	public static final String PEC9_100GOCLD_UC = "NTK539UC";	
	
	public static final String PEC10_100GOCLD_UD = "NTK539UD";	
	
	public static final String PEC11_100GOCLD_UE = "NTK539UE";
	
	public static final String PEC12_100GOCLD_WB = "NTK539WB";
	
	public static final String PEC13_100GOCLD_WC = "NTK539WC";
	
	public static final String PEC14_100GOCLD_WD = "NTK539WD";	
	
	public static final String PEC15_100GOCLD_UX = "NTK539UX";
	
	public static final String PEC16_100GOCLD_UY = "NTK539UY";
	
	public static final String PEC17_100GOCLD_US = "NTK539US";	
	
	public static final String PEC18_100GOCLD_UA = "NTK539UA";
	
	public static final String PEC19_100GOCLD_WH = "NTK539WH";		
	
	// Supported PECs for 10x10GMUX
	
	public static final String PEC1_10x10GMUX_BA = "NTK529BA";

	public static final String PEC2_10x10GMUX_BB = "NTK529BB";

	public static final String PEC3_10x10GMUX_BZ = "NTK529BZ";
	
	// Supported PECs for 100G_OCI
	
	public static final String PEC1_100GOCI_AA = "NTK529AA";

	public static final String PEC2_100GOCI_AB = "NTK529AB";

	public static final String PEC3_100GOCI_AC = "NTK529AC";		
	
	// Supported PECs for MRO
	
	public static final String PEC_2x10GMRO1 = "NTK521CA";
	
	public static final String PEC_2x10GMRO2 = "NTK521DA";
	
	public static final String PEC_OSIC = "NTK528XA";	
	public static final String PEC_SMUX_XFP = "NTK535FA";

	// XFP Groups
	public static final String XFP_P10G_GROUP = "P10G";

	public static final String XFP_P10GEL = "P10GEL";
	
	public static final String XFP_P10GSEL = "P10GSEL";	
	
	public static final String XFP_P10GSOEL = "P10GSOEL";		

	public static final String XFP_PXFP = "PXFP";

	public static final String XFP_PSFP = "PSFP";
	

	public static final String XFP_PCFP = "PCFP";

	// MULTI-RATE REVERTING PEC STUFF
	public static final String XFP_PXFP_NTK583AA = "NTK583AA";

     /**
      * This value is six characters, shorter than the eight-character PEC codes elsewhere. It is
      * not in MULTIRATE_PEC_ARRAY, which holds only XFP_PXFP_NTK583AA.
      */
     public static final String XFP_PXFP_NTK589 = "NTK589";

	// Info Label Data...
	public static final String EMPTY_STRING = "";

	public static final String SPACE = " ";
	
	/**
	 * Carries a space on each side, so "1" + SPACE_TO_SPACE + "4" reads "1 to 4" with no further
	 * padding.
	 */
	public static final String SPACE_TO_SPACE = " to ";	

	/**
	 * NO_VALUE_STR and DASH hold the same "-" text, so a shown dash cannot tell which of the two
	 * produced it.
	 */
	public static final String NO_VALUE_STR = "-";

	public static final String DASH = "-";
	
	public static final String HLINK = "%HLINK";
	
	public static final String rvrtvDefaultString = "N";
	
	public static final String wrDefaultString = "5-MIN";
	
	/**
	 * A size can never be negative, so -1 cannot be confused with a real count, including zero,
	 * when stored in an int.
	 */
	public static final int INVALID_SIZE = -1;
	
	public static final String RD = "OFF";

	// Add OTR Client Parms...
	public static final String remstandard = "G8731";

	// Client Layer 1 Parms...
	public static final String ENABLED = "ENABLED";

	public static final String DISABLED = "DISABLED";

	public static final String LR_STM64 = "OC192/STM64";

	public static final String LR_FLEX = "FLEX";

	public static final String LR_STM64c = "STM64c to OTU2";

	public static final String LR_STS192c = "STS192c to OTU2";

	public static final String LR_ETH10G = "10GE";

	public static final String LR_ETH40G = "40GE";

	public static final String LR_OTU107G = "10.7G OTU2";

	public static final String LR_OTU1105G = "11.05G OTU2";

	public static final String LR_OTU1109G = "11.09G OTU2";

	public static final String LR_OTU1127G = "11.27G OTU2";

	/**
	 * LR_FC1200, LR_FC800, LR_IB1XDDR and LR_PSIFB hold the same text as FC1200, FC800, IB1XDDR
	 * and PSIFB below, while the other LR_ rates here hold display text such as "10.7G OTU2".
	 */
	public static final String LR_FC1200 = "FC1200";

	public static final String LR_FC800 = "FC800";

	public static final String LR_IB1XDDR = "IB1XDDR";

	public static final String LR_PSIFB = "PSIFB";

	public static final String LR_IB1XQDR = "IB1XQDR";

	public static final String LR_STM256 = "OC768/STM256";

	public static final String LR_OTM340G = "40G OTM3";

	public static final String LR_NGM = "NGM";

	/**
	 * LR_NONE holds the same "None" text as NONE and GCC_DELETE.
	 */
	public static final String LR_NONE = "None";

	// Client Layer 2 Parms...
	public static final String PROP238 = "PROP238";

	public static final String PROP237 = "PROP237";

	public static final String GFPSTD192 = "GFPSTD192";

	public static final String GFPMACTR192 = "GFPMACTR192";

	public static final String GFPMACTR64 = "GFPMACTR64";

	public static final String GFPSTD64 = "GFPSTD64";

	public static final String GFPSTD = "GFPSTD";

	public static final String GFPMACTR = "GFPMACTR";

	public static final String GFPMACOSTR = "GFPMACOSTR";

	/**
	 * The value has a space after the slash, so a match against it must include that space
	 * exactly.
	 */
	public static final String Preamble_MAC_Transparent = "Preamble/ MAC Transparent";

	public static final String Standard_MAC_Transparent = "Standard MAC Transparent";

	public static final String CPL_50G_STRING = "6500 Photonic layer / CPL (50GHz Mux)";
	
	public static final String CPL_100G_STRING = "6500 Photonic layer / CPL (100GHz Mux)";	

	public static final String _1600G_STRING = "1600G";
	
	public static final String MOR_STRING ="MOR +";
	
	public static final String OTNWT_STRING= "OME OTNWT (NGM) Client";

	public static final String OTHER_STRING = "Other";

	/**
	 * ONE_PLUS_ONE is a prefix of both ONE_PLUS_ONE_TPT and ONE_PLUS_ONE_PTPT, so
	 * startsWith(ONE_PLUS_ONE) is true for all three, while equals tells them apart.
	 */
	public static final String ONE_PLUS_ONE_TPT = "1PLUS1TPT";
	
	public static final String ONE_PLUS_ONE = "1PLUS1";	
	
	public static final String ONE_PLUS_ONE_PTPT = "1PLUS1PTPT";

	public static final String ETH10G = "ETH10G";

	public static final String OC192 = "OC192";

	public static final String FC1200 = "FC1200";

	public static final String FC800 = "FC800";

	public static final String IB1XDDR = "IB1XDDR";

	public static final String PSIFB = "PSIFB";

	public static final String Mapping_GFPT = "TCODEGFPT";

	public static final String Mapping_CBR = "ENHCBR";

	public static final String Txcon_LF = "LF";

	public static final String Txcon_NOS = "NOS";

	// Controller Label Data...
	public static final String SERVICES_LABEL_STRING = "Services";
	
	public static final String PORT2_SERVICES_LABEL_STRING = "Port 2 Services";
	
	public static final String PORT3_SERVICES_LABEL_STRING = "Port 3 Services";
	
	public static final String PORT4_SERVICES_LABEL_STRING = "Port 4 Services";
	
	public static final String PORT5_SERVICES_LABEL_STRING = "Port 5 Services";
	
	public static final String PORT6_SERVICES_LABEL_STRING = "Port 6 Services";
	
	public static final String PORT7_SERVICES_LABEL_STRING = "Port 7 Services";
	
	public static final String PORT8_SERVICES_LABEL_STRING = "Port 8 Services";
	
	public static final String PORT9_SERVICES_LABEL_STRING = "Port 9 Services";
	
	public static final String PORT10_SERVICES_LABEL_STRING = "Port 10 Services";	

	public static final String INTEROP_LABEL_STRING = "Optical Interoperability";

	public static final String PST_LABEL_STRING = "Primary State";

	public static final String OSID_LABEL_STRING = "Optical System Identifier";

	public static final String WAVELENGTH_LABEL_STRING = "Tx wavelength (nm)";
	
	public static final String CLIENT_WAVELENGTH_LABEL_STRING = "Client Tx wavelength (nm)";
	
	public static final String PORT3_WAVELENGTH_LABEL_STRING = "Port3 Tx wavelength (nm)";	
	
	public static final String CLIENT2_WAVELENGTH_LABEL_STRING = "Client2 Tx wavelength (nm)";
	
	public static final String CLIENT3_WAVELENGTH_LABEL_STRING = "Client3 Tx wavelength (nm)";
	
	public static final String CLIENT4_WAVELENGTH_LABEL_STRING = "Client4 Tx wavelength (nm)";	
	
	public static final String CLIENT5_WAVELENGTH_LABEL_STRING = "Client5 Tx wavelength (nm)";
	
	public static final String CLIENT6_WAVELENGTH_LABEL_STRING = "Client6 Tx wavelength (nm)";	
	
	public static final String CLIENT7_WAVELENGTH_LABEL_STRING = "Client7 Tx wavelength (nm)";	
	
	public static final String CLIENT8_WAVELENGTH_LABEL_STRING = "Client8 Tx wavelength (nm)";
	
	public static final String CLIENT9_WAVELENGTH_LABEL_STRING = "Client9 Tx wavelength (nm)";
	
	public static final String CLIENT10_WAVELENGTH_LABEL_STRING = "Client10 Tx wavelength (nm)";	

	public static final String CLIENTPORT3_WAVELENGTH_LABEL_STRING = "Client Port3 Tx wavelength (nm)";	

	public static final String TX_PATH_LABEL_STRING = "Tx Path Identifier";

	public static final String TXTTI_LABEL_STRING = "Tx OTU TTI";

	public static final String RXTTI_LABEL_STRING = "Rx Expected OTU TTI";

	public static final String FAIL_MODE_LABEL_STRING = "OTU TTI Fail Mode";

	public static final String TX_POWER_LABEL_STRING = "Tx Power (dBm)";

	public static final String SBS_DITHER_LABEL_STRING = "Tx SBS dither";

	public static final String TX_MODE_LABEL_STRING = "Tx Mode";

	public static final String AM_FORMAT_LABEL_STRING = "Tx AM format";

	/**
	 * GCC_LABEL_STRING holds the same "GCC0" text as GCC_GCC0, so label and value compare equal.
	 */
	public static final String GCC_LABEL_STRING = "GCC0";

	public static final String TX_FEC_LABEL_STRING = "Tx FEC format";

	public static final String RX_FEC_LABEL_STRING = "Rx FEC format";

	public static final String TXTTI_ODU_LABEL_STRING = "Tx ODU TTI";

	public static final String RXTTI_ODU_LABEL_STRING = "Rx Expected ODU TTI";

	/**
	 * Begins with a space, as does RX_SUB_CARRIER_FREQUENCY_LABEL_STRING, and that space is part
	 * of the value wherever it is shown or compared.
	 */
	public static final String TX_SUB_CARRIER_FREQUENCY_LABEL_STRING = " Tx Sub-carrier Frequency";

	public static final String TX_MODULATION_DEPTH_LABEL_STRING = "Tx Modulation Depth";

	public static final String TX_ASK_BAUD_RATE_LABEL_STRING = "Tx ASK Baud Rate";

	public static final String TX_MESSAGE_LENGTH_LABEL_STRING = "Tx Message Length";

	public static final String TX_ENCODING_FORMAT_LABEL_STRING = "Tx Encoding Format";

	public static final String RX_SUB_CARRIER_FREQUENCY_LABEL_STRING = " Rx Sub-carrier Frequency";

	public static final String RX_MESSAGE_LENGTH_LABEL_STRING = "Rx Message Length";
	
	public static final String RX_DECODING_FORMAT_LABEL_STRING = "Rx Decoding Format";

	public static final String RX_ASK_BAUD_RATE_LABEL_STRING = "Rx ASK Baud Rate";
	
	public static final String REPEATER_SYSTEM_LABEL_STRING = "Repeater System Name";
	
	public static final String REPEATER_TYPE_LABEL_STRING = "Genration Type";

	public static final String NONE = "None";

	public static final String GENERATION1 = "Generation1";

	public static final String GENERATION2 = "Generation2";	
	
	public static final String GENERATION3 = "Generation3";
	
	public static final String GENERATION4 = "Generation4";
	
	/**
	 * Index 0 is NONE and index n, for n from 1 to 4, is "Generation" followed by n, so an array
	 * position equals the generation number. The elements can be reassigned through this shared
	 * reference.
	 */
	public static final String REPEATER_TYPE_OPTIONS[] = new String[] {NONE,GENERATION1,GENERATION2,GENERATION3,GENERATION4};

	// Multi_Rate Reverting PEC Array
	public static final String MULTIRATE_PEC_ARRAY[] = { XFP_PXFP_NTK583AA };

	//P10GSOEL Type1 PEC Array
	public static final String P10GSOEL_TYPE1_PEC_ARRAY[] = { P10GSOEL2_TYPE1 };
	
	//P10GSOEL Type2 PEC Array
	public static final String P10GSOEL_TYPE2_PEC_ARRAY[] = { P10GSOEL1_TYPE2 };
	
	//P10GSOEL Type3 PEC Array
	public static final String P10GSOEL_TYPE3_PEC_ARRAY[] = { P10GSOEL1_TYPE3,	 P10GSOEL2_TYPE3,	 P10GSOEL3_TYPE3,	 P10GSOEL4_TYPE3,	 P10GSOEL5_TYPE3,	 P10GSOEL6_TYPE3,	 	 P10GSOEL7_TYPE3,	 P10GSOEL8_TYPE3,	 P10GSOEL9_TYPE3,
			 P10GSOEL10_TYPE3,	 P10GSOEL11_TYPE3,	 P10GSOEL12_TYPE3,	 P10GSOEL13_TYPE3,	 P10GSOEL14_TYPE3,	 P10GSOEL15_TYPE3,	 P10GSOEL16_TYPE3,	 P10GSOEL17_TYPE3,	 P10GSOEL18_TYPE3,
			 P10GSOEL19_TYPE3,	 P10GSOEL20_TYPE3,	 P10GSOEL21_TYPE3,	 P10GSOEL22_TYPE3,	 P10GSOEL23_TYPE3,	 P10GSOEL24_TYPE3,	 P10GSOEL25_TYPE3,	 P10GSOEL26_TYPE3,	 P10GSOEL27_TYPE3,
			 P10GSOEL28_TYPE3,	 P10GSOEL29_TYPE3,	 P10GSOEL30_TYPE3,	 P10GSOEL31_TYPE3,	 P10GSOEL32_TYPE3,	 P10GSOEL33_TYPE3,	 P10GSOEL34_TYPE3,	 P10GSOEL35_TYPE3,	 P10GSOEL36_TYPE3,
			 P10GSOEL37_TYPE3,	 P10GSOEL38_TYPE3,	 P10GSOEL39_TYPE3,	 P10GSOEL40_TYPE3,	 P10GSOEL41_TYPE3,	 P10GSOEL42_TYPE3,	 P10GSOEL43_TYPE3,	 P10GSOEL44_TYPE3,	 P10GSOEL45_TYPE3,
			 P10GSOEL46_TYPE3,	 P10GSOEL47_TYPE3 };

	// Pre_FEC Degrade threshold & fail threshold strings

	
	public static final String PRE_FEC_SIGNAL_DIGRADE_THRESHOLD_STRING = "Pre-FEC Signal Degrade Threshold (dBQ)";
	
	public static final String PRE_FEC_SIGNAL_FAIL_THRESHOLD_STRING = "Pre-FEC Signal Fail Threshold (dBQ)";

	// Unprotected OTTI failure mode
	public static final String LOFEF_UNPROTECTED_LABEL_STRING = "Regen with TPT (LOFEF enabled)";
	
	//LOFEF
	public static final String LOFEF_LABEL_STRING = "Laser off far end fail mode";
	
	public static final String TUNING_MODE_STRING = "Tuning Mode";	

	public static final String PERFORMANCE_OPTIMIZE_MODE_STRING = "Performance Optimize Mode";	

	public static final String SWITCH_LABEL_STRING = "Switch Mode";

	public static final String REVERTIVE_LABEL_STRING = "Revertive";	
	
	public static final String WR_LABEL_STRING = "Wait To Restore Period";	
	
	public static final String TX_PATH_ID_DEFAULT = "0";
	
	/**
	 * Power limits and defaults are decimal strings, so numeric use needs parsing; for example,
	 * Double.parseDouble(TX_PWR_MIN) gives -10.0. TX_PWR_DEFAULT holds the same text as
	 * TX_PWR_MIN, and TX_PWR_MID and TX_PWR_40G both hold "0.0".
	 */
	public static final String TX_PWR_MIN = "-10.0";

	public static final String TX_PWR_MAX = "1.5";
	
	public static final String TX_PWR_MID = "0.0";

	public static final String TX_PWR_40G = "0.0";	
	
	/**
	 * The per-card defaults are not bounded by TX_PWR_MIN and TX_PWR_MAX. TX_PWR_100GOCLD (-11.0)
	 * and TX_PWR_40GUOCLD (-14.0) lie below -10.0, and TX_PWR_100GOCLD_WL3_OMECPL (11.0) lies
	 * above 1.5.
	 */
	public static final String TX_PWR_100GOCLD = "-11.0";
	
	public static final String TX_PWR_40GUOCLD = "-14.0";	
	
	public static final String TX_PWR_100GOCLD_OMECPL = "-1.0";	
	
	public static final String TX_PWR_100GOCLD_WL3_OMECPL = "11.0";		
	
	public static final String TX_PWR_OSIC = "-7.0";
	
	public static final String TX_PWR_DEFAULT = "-10.0";
	
	// Execute Button 
	public static final String PROV_MODE_STRING = "Provisioning Mode";

	public static final String PROV_RULES_STRING = "Provisioning Rules";

	public static final String DETAILS_STRING = "Details Section";
	
	public static final String CARD_STRING = "Card Viewer";	

	// Channel Rates
	public static final String RATE_9G95 = "9G95";	
	
	public static final String RATE_10G709 = "10G709";

	public static final String RATE_11G05 = "11G05";

	public static final String RATE_11G09 = "11G09";

	public static final String RATE_11G27 = "11G27";
	
	/**
	 * Both variants begin with RATE_10G709's text, so startsWith("10G709") matches all three
	 * rates, while equals tells them apart.
	 */
	public static final String RATE_10G709_KEEP = "10G709_KEEP";

	public static final String RATE_10G709_ORDERED = "10G709_ORDERED";	
	
	/**
	 * GCC_CREATE and GCC_CREATE_OSPF start with the same "GCC0" text as GCC_GCC0 and differ only
	 * in the protocol name in parentheses.
	 */
	public static final String GCC_CREATE = "GCC0 (IISIS)";
	
	public static final String GCC_CREATE_OSPF = "GCC0 (OSPF)";	

	public static final String GCC_DELETE = "None";

	public static final String GCC_GCC0 = "GCC0";

	public static final String GCC_GCC1 = "GCC1";	
	
	public static final String GCC_PROTOCOL = "PPP";

	public static final String NETAREA_DEFAULT = "0.0.0.0";

	public static final int AREADEFCOST_DEFAULT = 1;

	/**
	 * The default costs fall as the OTM number rises: 75 for OTM2, 19 for OTM3 and 12 for OTM4.
	 */
	public static final int DEFAULT_COST_OTM2 = 75;
	
	public static final int DEFAULT_COST_OTM3 = 19;	

	public static final int DEFAULT_COST_OTM4 = 12;
	
	/**
	 * DEADINVL_DEFAULT is four times HELLO_DEFAULT, 40 against 10.
	 */
	public static final int DEADINVL_DEFAULT = 40;

	public static final int HELLO_DEFAULT = 10;

	public static final int RETRANS_DEFAULT = 5;

	public static final int TRANSDELAY_DEFAULT = 1;

	public static final int PRIORITY_DEFAULT = 1;	
	
	public static final String PASSWORDAUTH_DEFAULT = "OFF";

	public static final String AREA_DEFAULT = "OFF";

	public static final String PASSIVE_DEFAULT = "OFF";
	
	// Crossconnect Types
	
	public static final String CCT_2WAY = "2WAY";

	public static final String CCT_1WAY = "1WAY";
	
	// Crossconnect Rates
	
	public static final String CRS_ODU2 = "ODU2";
	
	public static final String CRS_ODU3 = "ODU3";
	

	public static final String CRS_ODU4 = "ODU4";
	
	// Line Rates...
	
	public static final String OTM2 = "OTM2";
	
	public static final String OTM3 = "OTM3";
	
	public static final String OTM4 = "OTM4";
	
	// FailMode

	public static final String FAILMODE_LINE_FAIL = "LINEFAIL";
	
	// Title...
	public static final String CONFIRM_TITLE = "Confirmation";

	// Confirming Message...
	public static final String CONFIRM_STRING = "Execute Provisioning Operation?";

	// Warning Message...
	public static final String Warning_TITLE = "Warning";

	// Protected/ Unprotected mode
	public static final String UNPROTECTED = "Unprotected Mode";
	

	// Transponder Info Label Data...
	public static final String ZERO_WVLNGTH_ERROR = "A nonzero wavelength is required to provision traffic";

	// Transponder Info Label Data...
	public static final String ZERO_CLIENT_WVLNGTH_ERROR = "A nonzero client wavelength is required to provision traffic";

	/**
	 * NO_VALID_SERVICES_ERROR, NON_NUMERIC_PWR_ERROR and NO_WVLNGTH_ERROR end with a period, while
	 * ZERO_WVLNGTH_ERROR, ZERO_CLIENT_WVLNGTH_ERROR and LOFEF_ENABLED_ERROR do not. Text appended
	 * after the latter needs its own punctuation.
	 */
	public static final String NO_VALID_SERVICES_ERROR = "No valid services are available, please ensure an appropriate XFP is properly provisioned.";

	public static final String NON_NUMERIC_PWR_ERROR = "A numeric value is required for the Tx Power field.";

	public static final String NO_WVLNGTH_ERROR = "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";

	public static final String LOFEF_ENABLED_ERROR = "LOFEF must be disabled to create 1+1 TPT";

}
// End of ConstantsI class
