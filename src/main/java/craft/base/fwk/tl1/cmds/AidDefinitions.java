package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidComponent;
import craft.base.fwk.tl1.AidComponentRange;
import craft.base.fwk.tl1.AidGroup;

/**
 * Shared AID definitions of the TL1 command classes. Every getter builds a new object, named
 * after its group key with '.' replaced by '_' ("SMUXOC3.2" gives get_SMUXOC3_2_Aid).
 * <p>
 * An AID reads PREFIX-shelf-slot-port, one field per component. Shelves run 1-36. Slot ranges
 * follow the shelf type: 1-2 (2-slot), 1-8 (7-slot), 1-14 (14-slot) and 1-18, 21-28, 31-38
 * (32-slot). A group without a shelf type in its key uses the 32-slot ranges, which include the
 * others. A fixed AID such as ALL has no components; its prefix is the whole text.
 */
public class AidDefinitions {

	/**
	 * Each array holds (from, to) pairs, turned into step-1 ranges by ranges().
	 */
	private static final int[] SLOTS_2 = {1, 2};
	/**
	 * A 7-slot shelf uses slot numbers 1-8.
	 */
	private static final int[] SLOTS_7 = {1, 8};
	private static final int[] SLOTS_14 = {1, 14};
	/**
	 * Three ranges: slots 19-20 and 29-30 are not valid.
	 */
	private static final int[] SLOTS_32 = {1, 18, 21, 28, 31, 38};
	/** Shelf processor slots: 15 and 16 on 14-slot shelves, 41 on 32-slot shelves. */
	private static final int[] SLOTS_SP = {15, 16, 41, 41};
	/** Slot-level equipment in any slot, the shelf processor slots included. */
	private static final int[] SLOTS_ALL = {1, 18, 21, 28, 31, 38, 41, 41};

	/**
	 * These suffixes are appended to readable names to mark the shelf type.
	 */
	private static final String SLOT_2 = " (6500 2-Slot)";
	private static final String SLOT_7 = " (6500 7-Slot)";

	private static final String COLAN_2SLOT = "COLAN (6500 2-Slot SPOTNFMOTR/SPAP)";
	private static final String COLAN_ALL = "COLAN (6500 7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)";
	private static final String ILAN_2SLOT = "ILAN (6500 2-Slot SPOTNFMOTR/SPAP)";
	private static final String ILAN_ALL = "ILAN (6500 7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)";

	// ---------------------------------------------------------------- construction helpers

	/** Ranges from (from, to) pairs, step 1. */
	private static AidComponentRange[] ranges(int... bounds) {
		// An odd count drops the last value silently: (1, 18, 21) gives only the range 1-18.
		AidComponentRange[] result = new AidComponentRange[bounds.length / 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = new AidComponentRange(bounds[2 * i], bounds[2 * i + 1], 1);
		}
		return result;
	}

	/** (from, to) as an int array, for the helpers that take a port range array. */
	private static int[] bounds(int from, int to) {
		return new int[] {from, to};
	}

	private static AidComponent comp(String name, int... bounds) {
		return new AidComponent(name, ranges(bounds));
	}

	/** A component whose values are fixed words (X/A, IN/OUT, IP/OSI, ALL). */
	private static AidComponent text(String name, String... values) {
		// All the words go into one range, so any of them is a valid value for the component.
		return new AidComponent(name, new AidComponentRange[] {new AidComponentRange(values)});
	}

	private static AidComponent shelf() {
		// Every shelf-based AID shares this 1-36 shelf range.
		return comp("shelf", 1, 36);
	}

	private static Aid aid(String readableName, String prefix, AidComponent... comps) {
		// Components follow the prefix in argument order, giving the field order PREFIX-c1-c2-...
		return new Aid(readableName, prefix, prefix, true, comps);
	}

	/** A fixed AID text without components. */
	private static Aid fixed(String readableName, String text) {
		// With no components, the text must match as a whole.
		return aid(readableName, text);
	}

	/** PREFIX-shelf */
	private static Aid shelfAid(String readableName, String prefix) {
		return aid(readableName, prefix, shelf());
	}

	/** PREFIX-shelf-ALL */
	private static Aid shelfAllAid(String readableName, String prefix) {
		// The shelf is followed by the literal word ALL, as in SHELF-1-ALL.
		return aid(readableName, prefix, shelf(), text("all", "ALL"));
	}

	/** PREFIX-shelf-slot (circuit packs) */
	private static Aid card(String readableName, String prefix, int[] slots) {
		return aid(readableName, prefix, shelf(), comp("slot", slots));
	}

	/** PREFIX-shelf-slot-port (facilities and pluggables) */
	private static Aid fac(String readableName, String prefix, int[] slots, int... ports) {
		return aid(readableName, prefix, shelf(), comp("slot", slots), comp("port", ports));
	}

	/** PREFIX-shelf-slot-port-n (entities below a port) */
	private static Aid sub(String readableName, String prefix, int[] slots, int[] ports, String name, int... bounds) {
		return aid(readableName, prefix, shelf(), comp("slot", slots), comp("port", ports), comp(name, bounds));
	}

	private static AidGroup group(String key, String description, Aid... aids) {
		return new AidGroup(true, key, description, aids);
	}

	/** A group of one facility AID on 14/32-slot shelves; description and readable name alike. */
	private static AidGroup facGroup(String key, String description, String prefix, int... ports) {
		// The readable name equals the description and the slots are the 32-slot ranges, which
		// cover the smaller shelves too.
		return group(key, description, fac(description, prefix, SLOTS_32, ports));
	}

	/** The group description, followed by the prefix when the group has several AIDs. */
	private static String readable(String description, String[] prefixes, int i) {
		// With one prefix this is the description alone; with several, for example "Photonic
		// Circuit Pack (2XOSC)".
		return prefixes.length == 1 ? description : description + " (" + prefixes[i] + ")";
	}

	/** A group of circuit packs, one AID per card prefix. */
	private static AidGroup cardGroup(String key, String description, int[] slots, String... prefixes) {
		// The AIDs keep the order of the prefixes.
		Aid[] aids = new Aid[prefixes.length];
		for (int i = 0; i < prefixes.length; i++) {
			aids[i] = card(readable(description, prefixes, i), prefixes[i], slots);
		}
		return group(key, description, aids);
	}

	/** A group of pluggables (PREFIX-shelf-slot-port), one AID per prefix. */
	private static AidGroup plugGroup(String key, String description, int[] slots, int[] ports, String... prefixes) {
		Aid[] aids = new Aid[prefixes.length];
		for (int i = 0; i < prefixes.length; i++) {
			aids[i] = fac(readable(description, prefixes, i), prefixes[i], slots, ports);
		}
		return group(key, description, aids);
	}

	// ---------------------------------------------------------------- fixed texts, shelves, users

	/** ALL */
	public static Aid get_ALL_Aid() { return fixed("ALL objects", "ALL"); }

	/** ALL */
	public static Aid get_FacALL_Aid() { return fixed("ALL objects", "ALL"); }

	/** SHELF-n */
	public static Aid get_SHELF_Aid() { return shelfAid("SHELF", "SHELF"); }

	/** SHELF-n */
	public static Aid get_ipcommsaid_SHELF_Aid() { return shelfAid("SHELF", "SHELF"); }

	/** SHELF-n-ALL */
	public static Aid get_SHELFALL_Aid() { return shelfAllAid("All components on a shelf", "SHELF"); }

	/** SHELF-n-ALL */
	public static Aid get_shelfAllAid_Aid() { return shelfAllAid("All components on a shelf", "SHELF"); }

	/**
	 * A user identifier. User IDs are free text, which components cannot express, so this is the
	 * fixed text of the default user, ADMIN; callers set the user ID themselves.
	 */
	public static Aid get_uid_Aid() { return fixed("User Identification", "ADMIN"); }

	/** SNMPDEST-n-k: trap destination k of shelf n. */
	public static Aid get_SNMPDest_Aid() { return aid("SNMP TRAP Destination", "SNMPDEST", shelf(), comp("destination", 1, 10)); }

	/** CONTROL-n: the control plane interface of shelf n. */
	public static Aid get_ip_cpCONTROL_Aid() { return shelfAid("Control Plane Group", "CONTROL"); }

	/** CONT-n-k: external control contact k of shelf n. */
	public static Aid get_CONT_Aid() { return aid("External Control Contact", "CONT", shelf(), comp("contact", 1, 4)); }

	// ---------------------------------------------------------------- LAN, COLAN, ILAN, GRE, OSPF circuits

	private static Aid colan2Slot() { return aid(COLAN_2SLOT, "COLAN", shelf(), text("port", "X")); }

	/**
	 * On every other shelf type the COLAN port may be X or A.
	 */
	private static Aid colanAll() { return aid(COLAN_ALL, "COLAN", shelf(), text("port", "X", "A")); }

	/**
	 * The 2-slot ILAN AID accepts only OUT.
	 */
	private static Aid ilan2Slot() { return aid(ILAN_2SLOT, "ILAN", shelf(), text("port", "OUT")); }

	private static Aid ilanAll() { return aid(ILAN_ALL, "ILAN", shelf(), text("port", "IN", "OUT")); }

	/** LAN-n-15, LAN-n-16, LAN-n-41: the shelf processor LAN (craft) port. */
	public static AidGroup get_ip_LAN_AidGroup() {
		// The slot is limited to shelf processor slots 15, 16 and 41 for every shelf type, so
		// LAN-n-41 is also accepted for a 14-slot shelf.
		return group("ip.LAN", "LAN Interface", aid("LAN Interface", "LAN", shelf(), comp("slot", SLOTS_SP)));
	}

	/** COLAN-n-X/A and ILAN-n-IN/OUT. */
	public static AidGroup get_LANPORTS_AidGroup() {
		// Only the general AIDs are included here, without separate 2-slot variants.
		return group("LANPORTS", "LAN Ports", colanAll(), ilanAll());
	}

	/**
	 * COLAN-n-X/A and ILAN-n-IN/OUT, with the 2-slot variants (COLAN-n-X, ILAN-n-OUT) as separate
	 * AIDs whose readable names are the panel labels the COLAN and ILAN dialogs select.
	 */
	public static AidGroup get_circuitaid_AidGroup() {
		// The 2-slot AIDs share prefixes with the general ones: COLAN-1-X fits both the first and
		// the second AID, and only the readable names tell them apart.
		return group("circuitaid", "Circuit", colan2Slot(), colanAll(), ilan2Slot(), ilanAll());
	}

	/** GRE-n-IP-k, GRE-n-OSI-k (k 1-4) */
	public static Aid get_GRE_Aid() {
		// The field order is GRE-shelf-type-tunnel, for example GRE-1-IP-3 or GRE-2-OSI-4.
		return aid("GRE Tunnel", "GRE", shelf(), text("type", "IP", "OSI"), comp("tunnel", 1, 4));
	}

	// ---------------------------------------------------------------- OSC and adjacencies

	/** OSC-n-s-p */
	public static AidGroup get_oscaid_AidGroup() { return facGroup("oscaid", "OSC Facility", "OSC", 1, 2); }

	/** OSC-n-s-p */
	public static AidGroup get_OSCandNoneAID_AidGroup() { return facGroup("OSCandNoneAID", "OSC Facility", "OSC", 1, 2); }

	/** OSC-n-ALL */
	public static AidGroup get_oscaidall_AidGroup() {
		// This is OSC-n-ALL with no slot or port field.
		return group("oscaidall", "All OSC facilities on a shelf", shelfAllAid("All OSC facilities on a shelf", "OSC"));
	}

	/** ADJ-n-s-p */
	public static AidGroup get_adjln_AidGroup() { return facGroup("adjln", "Line Adjacency", "ADJ", 1, 16); }

	/** ADJ-n-ALL */
	public static AidGroup get_adjlnall_AidGroup() {
		return group("adjlnall", "All line adjacencies on a shelf", shelfAllAid("All line adjacencies on a shelf", "ADJ"));
	}

	// ---------------------------------------------------------------- equipment

	/** TYPE-n-s for transponder, mux and switch circuit packs. */
	public static AidGroup get_EQPT_AidGroup() {
		// There are 18 prefixes, all on the 32-slot ranges; each readable name is "Circuit Pack
		// (PREFIX)".
		return cardGroup("EQPT", "Circuit Pack", SLOTS_32, "OTR", "WT", "SMUX", "OTSC", "NGM", "2G5MOTR", "L2MOTR",
				"FLEXMOTR", "OTNFMOTR", "40GOCLD", "40GUOCLD", "40GOCI", "40GMUX", "40GUMUX", "40GXCIF", "100GOCLD",
				"100GOCI", "100GMUX");
	}

	/** OC3-n-s, OC12-n-s, OC48-n-s, OC192-n-s */
	public static AidGroup get_EQPT_BROADBAND_AidGroup() {
		return cardGroup("EQPT.BROADBAND", "Broadband Circuit Pack", SLOTS_32, "OC3", "OC12", "OC48", "OC192");
	}

	/** 155ME-n-s */
	public static AidGroup get_EQPT_155ME_AidGroup() { return cardGroup("EQPT.155ME", "155M Ethernet Circuit Pack", SLOTS_32, "155ME"); }

	/** POTS-n-s */
	public static AidGroup get_EQPT_POTS_AidGroup() { return cardGroup("EQPT.POTS", "POTS Circuit Pack", SLOTS_32, "POTS"); }

	/** 2XOSC-n-s, DOSC-n-s, UOSC-n-s, CMD4-n-s, GMD-n-s */
	public static AidGroup get_PHOTEQPT_AidGroup() {
		return cardGroup("PHOTEQPT", "Photonic Circuit Pack", SLOTS_32, "2XOSC", "DOSC", "UOSC", "CMD4", "GMD");
	}

	/** SP-n-15, SP-n-16, SP-n-41 */
	public static AidGroup get_SP_AidGroup() { return cardGroup("SP", "Shelf Processor", SLOTS_SP, "SP"); }

	/** SPB-n-s */
	public static AidGroup get_SPB_AidGroup() { return cardGroup("SPB", "Shelf Processor Backplane", SLOTS_SP, "SPB"); }

	/** MXC-n-s */
	public static AidGroup get_MXC_AidGroup() { return cardGroup("MXC", "MXC Circuit Pack", SLOTS_32, "MXC"); }

	/** L2SS-n-s */
	public static AidGroup get_L2SSaid_AidGroup() { return cardGroup("L2SSaid", "L2SS Circuit Pack", SLOTS_32, "L2SS"); }

	/** 20GL2SS-n-s */
	public static AidGroup get_L2SS20Gaid_AidGroup() { return cardGroup("L2SS20Gaid", "20G L2SS Circuit Pack", SLOTS_32, "20GL2SS"); }

	/** RPR-n-s */
	public static AidGroup get_L2RPRAid_AidGroup() { return cardGroup("L2RPRAid", "L2 RPR Circuit Pack", SLOTS_32, "RPR"); }

	/** OPS-n-s */
	public static AidGroup get_OPS_AidGroup() { return cardGroup("OPS", "OPS Circuit Pack", SLOTS_32, "OPS"); }

	/** FAN-n-s, PWR-n-s, AP-n-s, FILLER-n-s */
	public static AidGroup get_FEEQPT_AidGroup() {
		// Fixed equipment takes slots 1-60 on any shelf, beyond the 32-slot ranges.
		return cardGroup("FEEQPT", "Fixed Equipment", bounds(1, 60), "FAN", "PWR", "AP", "FILLER");
	}

	/** SFP-n-s-p, XFP-n-s-p, CFP-n-s-p */
	public static AidGroup get_PLUGEQPT_AidGroup() {
		// The three prefixes share slots and ports 1-16; readable names are "Pluggable (SFP)" and
		// so on.
		return plugGroup("PLUGEQPT", "Pluggable", SLOTS_32, bounds(1, 16), "SFP", "XFP", "CFP");
	}

	/** SFP-n-s-p on the 2-slot shelf processor with OTN flex MOTR */
	public static AidGroup get_SPOTNFMOTRPLUGEQPT_AidGroup() {
		// This uses 2-slot shelf slots with ports 1-8. With one prefix, the readable name has no
		// suffix.
		return plugGroup("SPOTNFMOTRPLUGEQPT", "Pluggable (SPOTNFMOTR)", SLOTS_2, bounds(1, 8), "SFP");
	}

	/** SFP-n-s-p, XFP-n-s-p on MRO circuit packs */
	public static AidGroup get_MROPLUGEQPT_AidGroup() {
		return plugGroup("MROPLUGEQPT", "Pluggable (MRO)", SLOTS_32, bounds(1, 4), "SFP", "XFP");
	}

	/** OPS-n-s-p */
	public static AidGroup get_OPSPlug_AidGroup() {
		return plugGroup("OPSPlug", "OPS Pluggable", SLOTS_32, bounds(1, 4), "OPS");
	}

	/** DS1TM-n-s-p-k: DS1 termination module k of the DSM on OC3 port n-s-p. */
	public static AidGroup get_EQPT_DS1TM_AidGroup() {
		// There are five fields, DS1TM-shelf-slot-port-module with module 1-8, for example
		// DS1TM-1-3-2-5.
		return group("EQPT.DS1TM", "DS1 DSM Circuit Pack",
				sub("DS1 DSM Circuit Pack", "DS1TM", SLOTS_32, bounds(1, 16), "module", 1, 8));
	}

	/** DS1TM-n-s-p-ALL */
	public static Aid get_EQPT_DS1TMALL_Aid() {
		// The fifth field is the literal ALL instead of a module number; this returns a single
		// Aid, not a group.
		return aid("DS1 DSM Circuit pack ALL AID", "DS1TM", shelf(), comp("slot", SLOTS_32), comp("port", 1, 16), text("all", "ALL"));
	}

	// ---------------------------------------------------------------- inventory, DSM

	/** SLOT-n-s */
	public static AidGroup get_SLOTALL_AidGroup() {
		// SLOTS_ALL adds slot 41 to the 32-slot ranges; slots 15 and 16 are already inside 1-18.
		return group("SLOTALL", "Slot", card("Slot", "SLOT", SLOTS_ALL));
	}

	/** DSM-n-s-p: the DSM on OC3 port n-s-p. */
	public static AidGroup get_SLOT_DSM_AidGroup() {
		return group("SLOT.DSM", "DSM", fac("DSM", "DSM", SLOTS_32, 1, 16));
	}

	/** OC3-n-s-p-k: OC3 port k of the DSM on OC3 port n-s-p. */
	public static AidGroup get_DSM_OC3_AidGroup() {
		// This is the DSM's own OC3 port 1-2, below OC3 port n-s-p, giving five fields.
		return group("DSM.OC3", "DSM OC3 Facility", sub("DSM OC3 Facility", "OC3", SLOTS_32, bounds(1, 16), "dsmport", 1, 2));
	}

	/** CONT-n-s-p-k: control contact k of the DSM on OC3 port n-s-p. */
	public static AidGroup get_DSM_CONT_AidGroup() {
		return group("DSM.CONT", "DSM External Control Contact",
				sub("DSM External Control Contact", "CONT", SLOTS_32, bounds(1, 16), "contact", 1, 4));
	}

	// ---------------------------------------------------------------- SONET facilities

	/** OC3-n-s-p */
	public static AidGroup get_OC3_AidGroup() { return facGroup("OC3", "OC3 Facility", "OC3", 1, 16); }

	/** OC12-n-s-p */
	public static AidGroup get_OC12_AidGroup() { return facGroup("OC12", "OC12 Facility", "OC12", 1, 16); }

	/** OC48-n-s-p */
	public static AidGroup get_OC48_AidGroup() { return facGroup("OC48", "OC48 Facility", "OC48", 1, 16); }

	/** OC192-n-s-p */
	public static AidGroup get_OC192_AidGroup() { return facGroup("OC192", "OC192 Facility", "OC192", 1, 2); }

	/** OC768-n-s-1 */
	public static AidGroup get_OC768_AidGroup() { return facGroup("OC768", "OC768 Facility", "OC768", 1, 1); }

	/** OC48-n-s-p */
	public static AidGroup get_OC48_OTNFMOTR_AidGroup() { return facGroup("OC48.OTNFMOTR", "OC48 Facility (OTN Flex MOTR)", "OC48", 1, 8); }

	/** OC192-n-s-p */
	public static AidGroup get_OC19240GMUX_AidGroup() { return facGroup("OC19240GMUX", "OC192 Facility (40G MUX)", "OC192", 1, 4); }

	/** OC192-n-s-p */
	public static AidGroup get_OC19240GXCIF_AidGroup() { return facGroup("OC19240GXCIF", "OC192 Facility (40G XCIF)", "OC192", 1, 4); }

	/** OC192-n-s-p */
	public static AidGroup get_OC192NGM_AidGroup() { return facGroup("OC192NGM", "OC192 Facility (NGM)", "OC192", 1, 2); }

	/** OC192-n-s-p */
	public static AidGroup get_OC192OTSC_AidGroup() { return facGroup("OC192OTSC", "OC192 Facility (OTSC)", "OC192", 1, 4); }

	/** OC192-n-s-p */
	public static AidGroup get_OC192_100GMOTR_AidGroup() { return facGroup("OC192.100GMOTR", "OC192 Facility (100G MOTR)", "OC192", 1, 10); }

	/** OC192-n-s-p, slot 1-2 */
	public static Aid get_OC192_2_Aid() { return fac("OC192 Facility" + SLOT_2, "OC192", SLOTS_2, 1, 2); }

	/** OC192-n-s-p, slot 1-8 */
	public static Aid get_OC192_7_Aid() { return fac("OC192 Facility" + SLOT_7, "OC192", SLOTS_7, 1, 2); }

	/** OC192-n-s-p on a 4x10G OTR, slot 1-2 */
	public static Aid get_OC192_4OTSC_2_Aid() { return fac("OC192 facility for 4x10G OTR" + SLOT_2, "OC192", SLOTS_2, 1, 8); }

	/** OC192-n-s-p on a 4x10G OTR, slot 1-8 */
	public static Aid get_OC192_4OTSC_7_Aid() { return fac("OC192 facility for 4x10G OTR" + SLOT_7, "OC192", SLOTS_7, 1, 8); }

	/** OC192-n-s-p on a 4x10G OTR, slot 1-14 */
	public static Aid get_OC192_4OTSC_14_Aid() { return fac("OC192 facility for 4x10G OTR (6500 14-Slot)", "OC192", SLOTS_14, 1, 8); }

	/** OC192-n-s-p on a 4x10G OTR, slot 1-18, 21-28, 31-38 */
	public static Aid get_OC192_4OTSC_32_Aid() { return fac("OC192 facility for 4x10G OTR (6500 32-Slot)", "OC192", SLOTS_32, 1, 8); }

	/** OC3-n-s-p */
	public static AidGroup get_SMUXOC3_AidGroup() { return facGroup("SMUXOC3", "SMUX OC3 Facility", "OC3", 1, 16); }

	/** OC12-n-s-p */
	public static AidGroup get_SMUXOC12_AidGroup() { return facGroup("SMUXOC12", "SMUX OC12 Facility", "OC12", 1, 16); }

	/** OC48-n-s-p */
	public static AidGroup get_SMUXOC48_AidGroup() { return facGroup("SMUXOC48", "SMUX OC48 Facility", "OC48", 1, 16); }

	/** OC192-n-s-p */
	public static AidGroup get_SMUXOC192_AidGroup() { return facGroup("SMUXOC192", "SMUX OC192 Facility", "OC192", 1, 2); }

	/** OC3-n-s-p, slot 1-2 */
	public static Aid get_SMUXOC3_2_Aid() { return fac("SMUX OC3 Facility" + SLOT_2, "OC3", SLOTS_2, 1, 16); }

	/** OC3-n-s-p, slot 1-8 */
	public static Aid get_SMUXOC3_7_Aid() { return fac("SMUX OC3 Facility" + SLOT_7, "OC3", SLOTS_7, 1, 16); }

	/** OC12-n-s-p, slot 1-2 */
	public static Aid get_SMUXOC12_2_Aid() { return fac("SMUX OC12 Facility" + SLOT_2, "OC12", SLOTS_2, 1, 16); }

	/** OC12-n-s-p, slot 1-8 */
	public static Aid get_SMUXOC12_7_Aid() { return fac("SMUX OC12 Facility" + SLOT_7, "OC12", SLOTS_7, 1, 16); }

	/** OC48-n-s-p, slot 1-2 */
	public static Aid get_SMUXOC48_2_Aid() { return fac("SMUX OC48 Facility" + SLOT_2, "OC48", SLOTS_2, 1, 16); }

	/** OC48-n-s-p, slot 1-8 */
	public static Aid get_SMUXOC48_7_Aid() { return fac("SMUX OC48 Facility" + SLOT_7, "OC48", SLOTS_7, 1, 16); }

	/** OC192-n-s-p, slot 1-2 */
	public static Aid get_SMUXOC192_2_Aid() { return fac("SMUX OC192 Facility" + SLOT_2, "OC192", SLOTS_2, 1, 2); }

	/** OC192-n-s-p, slot 1-8 */
	public static Aid get_SMUXOC192_7_Aid() { return fac("SMUX OC192 Facility" + SLOT_7, "OC192", SLOTS_7, 1, 2); }

	/** OC3-n-s-p */
	public static AidGroup get_MROOC3_AidGroup() { return facGroup("MROOC3", "MRO OC3 Facility", "OC3", 1, 4); }

	/** OC12-n-s-p */
	public static AidGroup get_MROOC12_AidGroup() { return facGroup("MROOC12", "MRO OC12 Facility", "OC12", 1, 4); }

	/** OC48-n-s-p */
	public static AidGroup get_MROOC48_AidGroup() { return facGroup("MROOC48", "MRO OC48 Facility", "OC48", 1, 4); }

	/** OC192-n-s-p */
	public static AidGroup get_MROOC192_AidGroup() { return facGroup("MROOC192", "MRO OC192 Facility", "OC192", 1, 4); }

	/** OC48-n-s-p, OC192-n-s-p: working side of a protection pair */
	public static AidGroup get_WRKGDEFS_AidGroup() {
		// Each AID has its own port range: OC48 uses ports 1-16, OC192 ports 1-2.
		return group("WRKGDEFS", "Working Facility",
				fac("OC48 Working Facility", "OC48", SLOTS_32, 1, 16), fac("OC192 Working Facility", "OC192", SLOTS_32, 1, 2));
	}

	/** OC48-n-s-p, OC192-n-s-p: protection side of a protection pair */
	public static AidGroup get_PROTDEFS_AidGroup() {
		// The port ranges are the same as in WRKGDEFS.
		return group("PROTDEFS", "Protection Facility",
				fac("OC48 Protection Facility", "OC48", SLOTS_32, 1, 16), fac("OC192 Protection Facility", "OC192", SLOTS_32, 1, 2));
	}

	/** OC3-n-s-p, OC12-n-s-p, OC48-n-s-p, OC192-n-s-p: the SONET facilities carrying DCC */
	public static AidGroup get_OCn_AidGroup() {
		// OC3, OC12 and OC48 use ports 1-16; OC192 uses only 1-2.
		return group("OCn", "OCn Facility",
				fac("OC3 Facility", "OC3", SLOTS_32, 1, 16), fac("OC12 Facility", "OC12", SLOTS_32, 1, 16),
				fac("OC48 Facility", "OC48", SLOTS_32, 1, 16), fac("OC192 Facility", "OC192", SLOTS_32, 1, 2));
	}

	// ---------------------------------------------------------------- Ethernet, Fibre Channel, FLEX

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH10G_AidGroup() { return facGroup("ETH10G", "10GE Facility", "ETH10G", 1, 2); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH10G_20G_AidGroup() { return facGroup("ETH10G.20G", "10GE Facility (20G)", "ETH10G", 1, 4); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH40GMUX_AidGroup() { return facGroup("ETH40GMUX", "10GE Facility (40G MUX)", "ETH10G", 1, 4); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH100GMUX_AidGroup() { return facGroup("ETH100GMUX", "10GE Facility (100G MUX)", "ETH10G", 1, 10); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH_100GMOTR_AidGroup() { return facGroup("ETH.100GMOTR", "10GE Facility (100G MOTR)", "ETH10G", 1, 10); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH10G_2p2MUX_AidGroup() { return facGroup("ETH10G.2p2MUX", "10GE Facility (2+2 MUX)", "ETH10G", 1, 4); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH10GOTSC_AidGroup() { return facGroup("ETH10GOTSC", "10GE Facility (OTSC)", "ETH10G", 1, 4); }

	/** ETH-n-s-p */
	public static AidGroup get_ETHOTSC_AidGroup() { return facGroup("ETHOTSC", "GE Facility (OTSC)", "ETH", 1, 16); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH10G_L2MOTR_AidGroup() { return facGroup("ETH10G.L2MOTR", "10GE Facility (L2 MOTR)", "ETH10G", 1, 4); }

	/** ETH10G-n-s-p */
	public static AidGroup get_ETH10G_FLEXMOTR_AidGroup() { return facGroup("ETH10G.FLEXMOTR", "10GE Facility (FLEX MOTR)", "ETH10G", 1, 4); }

	/** ETH100G-n-s-1 */
	public static AidGroup get_ETH100GFacility_AidGroup() { return facGroup("ETH100GFacility", "100GE Facility", "ETH100G", 1, 1); }

	/** ETH40G-n-s-1 */
	public static AidGroup get_ETH40GFacility_AidGroup() { return facGroup("ETH40GFacility", "40GE Facility", "ETH40G", 1, 1); }

	/** ETH40G-n-s-p */
	public static AidGroup get_ETH40G_100GMOTR_AidGroup() { return facGroup("ETH40G.100GMOTR", "40GE Facility (100G MOTR)", "ETH40G", 1, 2); }

	/** ETH40G-n-s-p */
	public static AidGroup get_ETH40G_2p2MUX_AidGroup() { return facGroup("ETH40G.2p2MUX", "40GE Facility (2+2 MUX)", "ETH40G", 1, 2); }

	/** FC1200-n-s-p */
	public static AidGroup get_FC1200_AidGroup() { return facGroup("FC1200", "FC1200 Facility", "FC1200", 1, 2); }

	/** FC100-n-s-p, FC200-n-s-p, FC400-n-s-p, FC800-n-s-p */
	public static AidGroup get_SMUX_FC_AidGroup() {
		// There are four prefixes with the same slots and ports; readable names are "SMUX Fibre
		// Channel Facility (FC100)" and so on.
		return plugGroup("SMUX.FC", "SMUX Fibre Channel Facility", SLOTS_32, bounds(1, 16), "FC100", "FC200", "FC400", "FC800");
	}

	/** FLEX-n-s-p */
	public static AidGroup get_FLEXMOTR_FLEX_AidGroup() { return facGroup("FLEXMOTR.FLEX", "FLEX Facility (FLEX MOTR)", "FLEX", 1, 10); }

	/** FLEX-n-s-p */
	public static AidGroup get_OTNFMOTR_FLEX_AidGroup() { return facGroup("OTNFMOTR.FLEX", "FLEX Facility (OTN Flex MOTR)", "FLEX", 1, 8); }

	/** FLEX-n-s-p */
	public static AidGroup get_OTSC_FLEX_AidGroup() { return facGroup("OTSC.FLEX", "FLEX Facility (OTSC)", "FLEX", 1, 16); }

	/** FLEX-n-s-p */
	public static AidGroup get_FLEX_100GMOTR_AidGroup() { return facGroup("FLEX.100GMOTR", "FLEX Facility (100G MOTR)", "FLEX", 1, 10); }

	// ---------------------------------------------------------------- OTN facilities and termination points

	/** OTM1-n-s-p, OTM4-n-s-1/100 */
	public static AidGroup get_OTMAid_AidGroup() {
		// OTM4 accepts only port 1 or 100, as two single-value ranges: OTM4-1-3-100 fits,
		// OTM4-1-3-2 does not.
		return group("OTMAid", "OTM Facility",
				fac("OTM1 Facility", "OTM1", SLOTS_32, 1, 8), fac("OTM4 Facility", "OTM4", SLOTS_32, 1, 1, 100, 100));
	}

	/** OTM1-n-s-p */
	public static AidGroup get_OTM_OTNFMOTR_AidGroup() { return facGroup("OTM.OTNFMOTR", "OTM Facility (OTN Flex MOTR)", "OTM1", 1, 8); }

	/** OTM1-n-s-p */
	public static AidGroup get_OTM1_OTNFMOTR_AidGroup() { return facGroup("OTM1.OTNFMOTR", "OTM1 Facility (OTN Flex MOTR)", "OTM1", 1, 8); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2Aid_AidGroup() { return facGroup("OTM2Aid", "OTM2 Facility", "OTM2", 1, 8); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2LineAid_AidGroup() { return facGroup("OTM2LineAid", "OTM2 Line Facility", "OTM2", 1, 8); }

	/** OTM2-n-s-p */
	public static AidGroup get_SMUXOTM2_AidGroup() { return facGroup("SMUXOTM2", "SMUX OTM2 Facility", "OTM2", 1, 2); }

	/** OTM2-n-s-p */
	public static AidGroup get_MROOTM2_AidGroup() { return facGroup("MROOTM2", "MRO OTM2 Facility", "OTM2", 1, 4); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_100GMOTR_AidGroup() { return facGroup("OTM2.100GMOTR", "OTM2 Facility (100G MOTR)", "OTM2", 1, 10); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_100GMUX_AidGroup() { return facGroup("OTM2.100GMUX", "OTM2 Facility (100G MUX)", "OTM2", 1, 10); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_10GELWT_AidGroup() { return facGroup("OTM2.10GELWT", "OTM2 Facility (10GE L WT)", "OTM2", 1, 2); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_10GOTNWT_AidGroup() { return facGroup("OTM2.10GOTNWT", "OTM2 Facility (10G OTN WT)", "OTM2", 1, 2); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_10GOTR_AidGroup() { return facGroup("OTM2.10GOTR", "OTM2 Facility (10G OTR)", "OTM2", 1, 2); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_10GOTSC_AidGroup() { return facGroup("OTM2.10GOTSC", "OTM2 Facility (10G OTSC)", "OTM2", 1, 2); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_10GWT_AidGroup() { return facGroup("OTM2.10GWT", "OTM2 Facility (10G WT)", "OTM2", 1, 2); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_2G5MOTR_AidGroup() { return facGroup("OTM2.2G5MOTR", "OTM2 Facility (2.5G MOTR)", "OTM2", 1, 10); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_2p2MUX_AidGroup() { return facGroup("OTM2.2p2MUX", "OTM2 Facility (2+2 MUX)", "OTM2", 1, 4); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_40GMUX_AidGroup() { return facGroup("OTM2.40GMUX", "OTM2 Facility (40G MUX)", "OTM2", 1, 4); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_40GXCIF_AidGroup() { return facGroup("OTM2.40GXCIF", "OTM2 Facility (40G XCIF)", "OTM2", 1, 4); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_FLEXMOTR_AidGroup() { return facGroup("OTM2.FLEXMOTR", "OTM2 Facility (FLEX MOTR)", "OTM2", 1, 4); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_L2MOTR_AidGroup() { return facGroup("OTM2.L2MOTR", "OTM2 Facility (L2 MOTR)", "OTM2", 1, 4); }

	/** OTM2-n-s-p */
	public static AidGroup get_OTM2_OTSC_AidGroup() { return facGroup("OTM2.OTSC", "OTM2 Facility (OTSC)", "OTM2", 1, 4); }

	/** OTM3-n-s-1/100 */
	public static AidGroup get_OTM3Aid_AidGroup() { return facGroup("OTM3Aid", "OTM3 Facility", "OTM3", 1, 1, 100, 100); }

	/** OTM3-n-s-1 */
	public static AidGroup get_OTM3LineAid_AidGroup() { return facGroup("OTM3LineAid", "OTM3 Line Facility", "OTM3", 1, 1); }

	/** OTM3-n-s-p */
	public static AidGroup get_OTM3_100GMOTR_AidGroup() { return facGroup("OTM3.100GMOTR", "OTM3 Facility (100G MOTR)", "OTM3", 1, 2); }

	/** OTM3-n-s-1 */
	public static AidGroup get_OTM3_40GOCI_AidGroup() { return facGroup("OTM3.40GOCI", "OTM3 Facility (40G OCI)", "OTM3", 1, 1); }

	/** OTM3-n-s-1 */
	public static AidGroup get_OCLDOTM3Aid_AidGroup() { return facGroup("OCLDOTM3Aid", "OTM3 Facility (40G OCLD)", "OTM3", 1, 1); }

	/** OTM4-n-s-1/100 */
	public static AidGroup get_OTM4Aid_AidGroup() { return facGroup("OTM4Aid", "OTM4 Facility", "OTM4", 1, 1, 100, 100); }

	/** ODU2-n-s-p-k, ODU3-n-s-p-k, ODU4-n-s-p-k */
	public static AidGroup get_ODU_AidGroup() {
		// The port and ODU ranges differ by type: ODU2 takes ports 1-10 with ODU 1-4, while ODU3
		// and ODU4 take ports 1-2 with ODU 1 only.
		return group("ODU", "ODU",
				sub("ODU2", "ODU2", SLOTS_32, bounds(1, 10), "odu", 1, 4),
				sub("ODU3", "ODU3", SLOTS_32, bounds(1, 2), "odu", 1, 1),
				sub("ODU4", "ODU4", SLOTS_32, bounds(1, 2), "odu", 1, 1));
	}

	/** ODU3-n-s-p-1 */
	public static AidGroup get_ODU3_AidGroup() {
		return group("ODU3", "ODU3", sub("ODU3", "ODU3", SLOTS_32, bounds(1, 2), "odu", 1, 1));
	}

	/** ODU4-n-s-p-1 */
	public static AidGroup get_ODU4_AidGroup() {
		return group("ODU4", "ODU4", sub("ODU4", "ODU4", SLOTS_32, bounds(1, 2), "odu", 1, 1));
	}

	/** ODU0-n-s-p-k, ODU1-n-s-p-k */
	public static AidGroup get_ODU_OTNFMOTR_AidGroup() {
		// ODU0 takes ODU numbers 1-8 and ODU1 takes 1-4, both on ports 1-8.
		return group("ODU.OTNFMOTR", "ODU (OTN Flex MOTR)",
				sub("ODU0 (OTN Flex MOTR)", "ODU0", SLOTS_32, bounds(1, 8), "odu", 1, 8),
				sub("ODU1 (OTN Flex MOTR)", "ODU1", SLOTS_32, bounds(1, 8), "odu", 1, 4));
	}

	/** OTUTTP-n-s-p */
	public static AidGroup get_OTUTTP_AidGroup() { return facGroup("OTUTTP", "OTU Trail Termination Point", "OTUTTP", 1, 16); }

	/** ODUTTP-n-s-p */
	public static AidGroup get_ODUTTP_AidGroup() { return facGroup("ODUTTP", "ODU Trail Termination Point", "ODUTTP", 1, 16); }

	/** ODUCTP-n-s-p */
	public static AidGroup get_ODUCTP_AidGroup() { return facGroup("ODUCTP", "ODU Connection Termination Point", "ODUCTP", 1, 16); }

	/** FTTP-n-s-p */
	public static AidGroup get_FTTP_AidGroup() { return facGroup("FTTP", "Facility Trail Termination Point", "FTTP", 1, 16); }

	// ---------------------------------------------------------------- AIDs of the commands added later
	// New getters: get_IPFILTER_Aid (IPFILTER-n-k), get_RP_IPNAT_Aid (IPNAT-n-k).
	// Shapes also covered above: SHELF-n / SHELF-n-ALL (get_SHELF_Aid, get_SHELFALL_Aid,
	// get_ipcommsaid_SHELF_Aid for member shelves), users (get_uid_Aid), LAN-n-15/16/41
	// (get_ip_LAN_AidGroup), COLAN-n-X/A and ILAN-n-IN/OUT (get_circuitaid_AidGroup,
	// get_LANPORTS_AidGroup), GRE-n-IP-k / GRE-n-OSI-k (get_GRE_Aid), SP-n-15/16/41
	// (get_SP_AidGroup), OC/OTM facilities (get_OCn_AidGroup and the OTM groups).

	/** IPFILTER-n-k: IP filter entry k of shelf n. */
	public static Aid get_IPFILTER_Aid() { return aid("IP Filter Entry", "IPFILTER", shelf(), comp("entry", 1, 100)); }

	/** IPNAT-n-k: reverse-port NAT entry k of shelf n. */
	public static Aid get_RP_IPNAT_Aid() { return aid("Reverse Port NAT Entry", "IPNAT", shelf(), comp("entry", 1, 512)); }
}
