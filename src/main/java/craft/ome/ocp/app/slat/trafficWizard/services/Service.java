/*
 * Describes one selectable traffic service. Each service holds a display string, a rate token, the
 * TL1 command that creates or edits its client facility, a facility category derived from that
 * command's class, and an optional protocol. The constructors chain down to the five-argument
 * form. Along the way they join "prefix from to suffix" into the display string, keep only the
 * first word of the rate, and classify the command. The static constants list the predefined
 * services: those holding ED_ commands edit facilities, those holding ENT_ commands create them,
 * and a null command means no facility. Each constant keeps one command object and returns that
 * same object from every getFacilityCommand call.
 */
package craft.ome.ocp.app.slat.trafficWizard.services;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_ETH10G;
import craft.base.fwk.tl1.cmds.ED_OC192;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.base.fwk.tl1.cmds.ENT_ETH10G;
import craft.base.fwk.tl1.cmds.ENT_ETHN;
import craft.base.fwk.tl1.cmds.ENT_FC;
import craft.base.fwk.tl1.cmds.ENT_FLEX;
import craft.base.fwk.tl1.cmds.ENT_OC192;
import craft.base.fwk.tl1.cmds.ENT_OC768;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.ENT_OTM3;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;

public class Service implements ConstantsI {

	/**
	 * Display text, never null; both toString and getServiceString return it.
	 */
	private String fullString;
	/**
	 * First space-separated word of the rate passed in, for example "10.7G" from "10.7G OTU2";
	 * null when no rate was given.
	 */
	private String rate;
	private TL1_Message_Def facilityCommand;
	private FacilityType facilityType;
	private String protocol;

	/**
	 * NONE marks a null command, and UNKNOWN marks a command class that deriveFacilityType does
	 * not list.
	 */
	public static enum FacilityType {
		ETH, STM, OTM, FC, FLEX, NONE, UNKNOWN
	}

	/**
	 * Display string " OC192/STM64 to 10.7G OTU2 NGM": the empty prefix still adds a leading
	 * space. The rate "10G709" is passed explicitly, and ED_OC192 gives the type STM.
	 */
	public static final Service SERVICE_STM64_107G_OTU2_NGM = new Service("OC192/STM64", "10.7G OTU2", "NGM",
			"10G709", new ED_OC192());
	/**
	 * With no rate argument the rate is taken from the to text, so "11.09G OTU2" becomes "11.09G";
	 * ED_ETH10G gives the type ETH.
	 */
	public static final Service SERVICE_ETH_1109G_OTU2_NGM = new Service("10GE", "11.09G OTU2", "NGM", new ED_ETH10G());
	public static final Service SERVICE_OTU_OTU_NGM = new Service("10.7G OTU2", "10.7G OTU2", "NGM", new ED_OTM2());

	/**
	 * An empty suffix leaves a trailing space: " OC192/STM64 to 10.7G OTU2 ".
	 */
	public static final Service SERVICE_STM64_107G_OTU2 = new Service("OC192/STM64", "10.7G OTU2", "", "10G709",
			new ENT_OC192());
	public static final Service SERVICE_ETH_107G_OTU2 = new Service("10GE", "10.7G OTU2", "(GFP) ADD/DROP",
			"10G709", new ENT_ETH10G());
	public static final Service SERVICE_ETH_107G_OTU2_ADD = new Service("10GE", "10.7G OTU2", "(GFP) UNI ADD",
			"10G709", new ENT_ETH10G());
	public static final Service SERVICE_ETH_107G_OTU2_DROP = new Service("10GE", "10.7G OTU2", "(GFP) UNI DROP",
			"10G709", new ENT_ETH10G());

	public static final Service SERVICE_ETH_107G_OTU2_WAN = new Service("10GE", "10.7G OTU2", "GFP (WAN)",
			"10G709", new ENT_ETH10G());
	public static final Service SERVICE_ETH_107G_OTU2_WAN_PREAMBLE = new Service("10GE", "10.7G OTU2",
			"GFP (WAN Preamble = Keep)", "10G709_KEEP", new ENT_ETH10G());
	public static final Service SERVICE_ETH_107G_OTU2_WAN_ORDEREDSET = new Service("10GE", "10.7G OTU2",
			"(Preamble/ordered set MAC Transparent)", "10G709_ORDERED", new ENT_ETH10G());

	public static final Service SERVICE_ETH_107G_GFP_OPU2_7 = new Service("10GE", "10.7G OTU2",
			"(Preamble/ MAC Transparent)", "10G709", new ENT_ETH10G());

	public static final Service SERVICE_ETH_107G_GFP_STM64c_OPU2 = new Service("10GE", "STM64c to OTU2",
			"(Standard MAC Transparent)", "10G709", new ENT_ETH10G());

	public static final Service SERVICE_ETH_107G_GFP_STS192c_OPU2 = new Service("10GE", "STS192c to OTU2",
			"(Standard MAC Transparent)", "10G709", new ENT_ETH10G());
	public static final Service SERVICE_ETH_107G_GFP_STS192c_OPU27 = new Service("10GE", "STS192c to OTU2",
			"(Preamble/ MAC Transparent)", "10G709", new ENT_ETH10G());
	public static final Service SERVICE_ETH_107G_GFP_STM64c_OPU27 = new Service("10GE", "STM64c to OTU2",
			"(Preamble/ MAC Transparent)", "10G709", new ENT_ETH10G());

	public static final Service SERVICE_ETH_1105G_OTU2 = new Service("10GE", "11.05G OTU2", "(proportional wrap)",
			"11G05", new ENT_ETH10G());
	public static final Service SERVICE_ETH_1109G_OTU2 = new Service("10GE", "11.09G OTU2", "(proportional wrap)",
			"11G09", new ENT_ETH10G());
	public static final Service SERVICE_FC1200_1127G_OTU2 = new Service("FC1200", "11.27G OTU2", "(proportional wrap)",
			"11G27", new ENT_FC());

	public static final Service SERVICE_OTU_107G_OTU2 = new Service("10.7G OTU2", "10.7G OTU2", "",
			"10G709", new ENT_OTM2());

	public static final Service SERVICE_OTU_1105G_OTU2 = new Service("11.05G OTU2", "11.05G OTU2", "",
			"11G05", new ENT_OTM2());
	public static final Service SERVICE_OTU_1109G_OTU2 = new Service("11.09G OTU2", "11.09G OTU2", "",
			"11G09", new ENT_OTM2());
	public static final Service SERVICE_OTU_1127G_OTU2 = new Service("11.27G OTU2", "11.27G OTU2", "",
			"11G27", new ENT_OTM2());

	/**
	 * An empty from skips " to ", giving " 10.7G OTU2 "; the null command gives the type NONE.
	 */
	public static final Service SERVICE_OTU_107G = new Service("", "10.7G OTU2", "", "10G709", null);
	public static final Service SERVICE_OTU_1105G = new Service("", "11.05G OTU2", "", "11G05", null);
	public static final Service SERVICE_OTU_1109G = new Service("", "11.09G OTU2", "", "11G09", null);
	public static final Service SERVICE_OTU_1127G = new Service("", "11.27G OTU2", "", "11G27", null);

	/**
	 * Rate taken from the to text, "40G OTM3", so it is "40G".
	 */
	public static final Service SERVICE_STM256_40G_OTM3 = new Service("OC768/STM256", "40G OTM3", "", new ENT_OC768());
	/**
	 * The null command makes this type NONE even though it shares its from and to with the
	 * constant above.
	 */
	public static final Service SERVICE_STM256_40G_OTM3_PROTECTED = new Service("OC768/STM256", "40G OTM3", "NGM",
			null);
	public static final Service SERVICE_40G_OTM3 = new Service("40G OTM3", "40G OTM3", "", new ENT_OTM3());
	public static final Service SERVICE_ETH40G = new Service("40GE", "40G OTM3", "", "10G709",
			new ENT_ETHN());

	/**
	 * The display string is built here and goes to the protocol-taking constructor: " FLEX to
	 * 10.7G OTU2 FC800", rate "10G709", type FLEX, protocol "FC800".
	 */
	public static final Service SERVICE_FLEX_107G_OTU2 = new Service(concatenate("", "FLEX", "10.7G OTU2", "FC800"),
			"10G709", new ENT_FLEX(), "FC800");

	public static final Service SERVICE_PSIFB_1109G_OTU2 = new Service(concatenate("", "FLEX", "11.09G OTU2", "PSIFB"),
			"11G09", new ENT_FLEX(), "PSIFB");

	public static final Service SERVICE_IB1XDDR_1109G_OTU2 = new Service(
			concatenate("", "FLEX", "11.09G OTU2", "IB1XDDR"), "11G09", new ENT_FLEX(),
			"IB1XDDR");
	
	public static final Service SERVICE_IB1XQDR_1109G_OTU2 = new Service(
			concatenate("", "FLEX", "11.09G OTU2", "IB1XQDR"), "11G09", new ENT_FLEX(),
			"IB1XQDR");

	public static final Service SERVICE_FLEX_1109G_OTU2 = new Service(
			concatenate("", "FLEX", "11.09G OTU2", "FC1200"), "11G09", new ENT_FLEX(), "FC1200");

	/**
	 * Display string "None", null rate and type NONE; this is the only constant with a null rate.
	 */
	public static final Service SERVICE_NO_OP = new Service("None", null, null);

	public Service(String from, String to, String suffix, TL1_Message_Def facilityCommand) {
		this(from, to, suffix, to, facilityCommand);
	}

	public Service(String from, String to, String suffix, String rate, TL1_Message_Def facilityCommand) {
		this("", from, to, suffix, rate, facilityCommand);
	}

	/**
	 * Every shorter constructor reaches this one, and after it the protocol-taking one, so all
	 * services are built the same way.
	 */
	public Service(String prefix, String from, String to, String suffix, String rate,
			TL1_Message_Def facilityCommand) {
		this(concatenate(prefix, from, to, suffix), rate, facilityCommand);
	}

	public Service(String fullString, String rate, TL1_Message_Def facilityCommand) {
		this(fullString, rate, facilityCommand, null);
	}

	public Service(String fullString, String rate, TL1_Message_Def facilityCommand, String protocol) {
		// A null display string throws; the other arguments may be null.
		if (fullString == null) {
			throw new IllegalArgumentException("Full String cannot be null");
		} else {
			this.fullString = fullString;
		}
		if (rate != null) {
			// split with a single space keeps the first word: "10G709" stays whole, while "" or a
			// leading space yields "".
			String[] splitString = rate.split(" ");
			this.rate = splitString[0];
		} else {
			this.rate = null;
		}
		this.facilityCommand = facilityCommand;
		// Derived once from the command given at construction; no setter changes the command
		// later.
		facilityType = deriveFacilityType(facilityCommand);
		this.protocol = protocol;
	}

	private FacilityType deriveFacilityType(TL1_Message_Def facilityCommand) {
		if (facilityCommand == null) {
			return FacilityType.NONE;
		} else if (facilityCommand instanceof ENT_OC192 || facilityCommand instanceof ENT_OC768 || facilityCommand instanceof ED_OC192) {
			return FacilityType.STM;
		} else if (facilityCommand instanceof ENT_ETH10G || facilityCommand instanceof ENT_ETHN || facilityCommand instanceof ED_ETH10G) {
			return FacilityType.ETH;
		} else if (facilityCommand instanceof ENT_OTM2 || facilityCommand instanceof ENT_OTM3 || facilityCommand instanceof ED_OTM2) {
			return FacilityType.OTM;
		} else if (facilityCommand instanceof ENT_FC) {
			return FacilityType.FC;
		} else if (facilityCommand instanceof ENT_FLEX) {
			return FacilityType.FLEX;
		} else {
			return FacilityType.UNKNOWN;
		}
	}

	private static String concatenate(String prefix, String from, String to, String suffix) {
		// Null parts become empty, so the result never contains the word "null".
		if (prefix == null) {
			prefix = "";
		}
		if (from == null) {
			from = "";
		}
		if (to == null) {
			to = "";
		}
		if (suffix == null) {
			suffix = "";
		}
		StringBuilder sb = new StringBuilder();
		// The prefix is always followed by a space, even when it is empty.
		sb.append(prefix).append(" ");
		if (from != null && !from.equals("")) {
			sb.append(from).append(" to ");
		}
		sb.append(to).append(" ").append(suffix);
		return sb.toString();
	}

	public String getRate() {
		return this.rate;
	}

	@Override
	public String toString() {
		return this.fullString;
	}

	public String getServiceString() {
		return this.fullString;
	}

	public TL1_Message_Def getFacilityCommand() {
		return this.facilityCommand;
	}

	public FacilityType getFacilityType() {
		return this.facilityType;
	}

	public String getProtocol() {
		return protocol;
	}

	/**
	 * Protocol is the only mutable field. On a shared static constant, a change is seen by every
	 * user of that constant.
	 */
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

}
