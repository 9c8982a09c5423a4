/*
 * Defines the request and response layout of the RTRV-ALMPROFILE-DFLT TL1 command, and converts,
 * validates and reads its values. A static initializer builds one shared CommandInput and one
 * nine-column CommandResponse. The input is a SHELF or ALL target plus the aidtype and prflinfo
 * parameters, and every static helper looks parameters up in these two shared objects. Send
 * indices pass through getParmIndexOffset before they reach the input parms array, while response
 * indices are used as array positions directly. Instances hold send values and parsed payload
 * lines, which the typed setters and get_ accessors address by fixed slot numbers.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

/**
 * RTRV-ALMPROFILE-DFLT command definition.
 * 9 parameters for response.
 *
 */
public class RTRV_ALMPROFILE_DFLT extends TL1_Message_Def {
    /**
     * Shared by every instance and every static helper; it stays null until the static block below
     * assigns it, so nothing may read it earlier during class initialization.
     */
    public static CommandInput cmdInput = null;
    /**
     * Response definition read by the get_ and validateOutput_ helpers; like cmdInput it is null
     * until the static block runs.
     */
    public static CommandResponse cmdResp = null;
    static {
        // The target part has one AID definition with two groups, a single SHELF or all objects.
        // Two parameter blocks follow: aidtype at parms position 0 and prflinfo, a Y/N choice, at
        // position 1. These positions match the integer argument each Param receives and the
        // parms[0] and parms[1] reads in validateInput_aidtype and validateInput_prflinfo.
        cmdInput = new 
 CommandInput(new StagingBlock(new 
 craft.base.fwk.tl1.AidDef[] {
             new 
 craft.base.fwk.tl1.AidDef("SHELF", new 
 craft.base.fwk.tl1.AidGroup[] {
                new 
 craft.base.fwk.tl1.AidGroup(true, "SHELF", "SHELF", new 
 craft.base.fwk.tl1.Aid[] {
                AidDefinitions.get_SHELF_Aid()}),
                new 
 craft.base.fwk.tl1.AidGroup(true, "ALL", "ALL objects", new 
 craft.base.fwk.tl1.Aid[] {
                AidDefinitions.get_ALL_Aid()})
                }),
            }),
         new craft.base.fwk.tl1.ParamBlock[] {
         new craft.base.fwk.tl1.ParamBlock(new 
 craft.base.fwk.tl1.Param[] {
new 
 craft.base.fwk.tl1.EnumParam("ENUM", "aidtype", "aidtype", "null", true, true, false, false, false, 0, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("OPTMON", "OPTMON"),

new craft.base.fwk.tl1.TL1enumItem("VOA", "VOA"),

new craft.base.fwk.tl1.TL1enumItem("AMP", "AMP"),

new craft.base.fwk.tl1.TL1enumItem("DOC", "DOC"),

new craft.base.fwk.tl1.TL1enumItem("ADJ", "ADJ"),

new craft.base.fwk.tl1.TL1enumItem("OSC", "OSC"),

new craft.base.fwk.tl1.TL1enumItem("SECU", "SECU"),

new craft.base.fwk.tl1.TL1enumItem("EQPT", "EQPT"),

new craft.base.fwk.tl1.TL1enumItem("COM", "COM"),

new craft.base.fwk.tl1.TL1enumItem("OC3", "OC3"),

new craft.base.fwk.tl1.TL1enumItem("OC12", "OC12"),

new craft.base.fwk.tl1.TL1enumItem("OC48", "OC48"),

new craft.base.fwk.tl1.TL1enumItem("OC192", "OC192"),

new craft.base.fwk.tl1.TL1enumItem("OC768", "OC768"),

new craft.base.fwk.tl1.TL1enumItem("STS1", "STS1"),

new craft.base.fwk.tl1.TL1enumItem("STS3C", "STS3C"),

new craft.base.fwk.tl1.TL1enumItem("STS12C", "STS12C"),

new craft.base.fwk.tl1.TL1enumItem("STS24C", "STS24C"),

new craft.base.fwk.tl1.TL1enumItem("STS48C", "STS48C"),

new craft.base.fwk.tl1.TL1enumItem("STS192C", "STS192C"),

new craft.base.fwk.tl1.TL1enumItem("VT1", "VT1"),

new craft.base.fwk.tl1.TL1enumItem("VT2", "VT2"),

new craft.base.fwk.tl1.TL1enumItem("ETH", "ETH"),

new craft.base.fwk.tl1.TL1enumItem("WAN", "WAN"),

new craft.base.fwk.tl1.TL1enumItem("E1", "E1"),

new craft.base.fwk.tl1.TL1enumItem("T1", "T1"),

new craft.base.fwk.tl1.TL1enumItem("T3", "T3"),

new craft.base.fwk.tl1.TL1enumItem("EC1", "EC1"),

new craft.base.fwk.tl1.TL1enumItem("STM1E", "STM1E"),

new craft.base.fwk.tl1.TL1enumItem("DSM", "DSM"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("OTM2", "OTM2"),

new craft.base.fwk.tl1.TL1enumItem("OTM3", "OTM3"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("LAG", "LAG"),

new craft.base.fwk.tl1.TL1enumItem("E3", "E3"),

new craft.base.fwk.tl1.TL1enumItem("RPR", "RPR"),

new craft.base.fwk.tl1.TL1enumItem("ETH10G", "ETH10G"),

new craft.base.fwk.tl1.TL1enumItem("ETH100", "ETH100"),

new craft.base.fwk.tl1.TL1enumItem("ETHN", "ETHN"),

new craft.base.fwk.tl1.TL1enumItem("FC", "FC"),

new craft.base.fwk.tl1.TL1enumItem("PTP", "PTP"),

new craft.base.fwk.tl1.TL1enumItem("OTUTTP", "OTUTTP"),

new craft.base.fwk.tl1.TL1enumItem("ETTP", "ETTP"),

new craft.base.fwk.tl1.TL1enumItem("STTP", "STTP"),

new craft.base.fwk.tl1.TL1enumItem("ODUTTP", "ODUTTP"),

new craft.base.fwk.tl1.TL1enumItem("ODUCTP", "ODUCTP"),

new craft.base.fwk.tl1.TL1enumItem("TCM", "TCM"),

new craft.base.fwk.tl1.TL1enumItem("SNC", "SNC"),

new craft.base.fwk.tl1.TL1enumItem("OSRPNODE", "OSRPNODE"),

new craft.base.fwk.tl1.TL1enumItem("OSRPLINK", "OSRPLINK"),

new craft.base.fwk.tl1.TL1enumItem("OSRPLINE", "OSRPLINE"),

new craft.base.fwk.tl1.TL1enumItem("RLS", "RLS"),

new craft.base.fwk.tl1.TL1enumItem("MA", "MA"),

new craft.base.fwk.tl1.TL1enumItem("IDLER", "IDLER"),

new craft.base.fwk.tl1.TL1enumItem("TELEMETRY", "TELEMETRY"),

new craft.base.fwk.tl1.TL1enumItem("RAMAN", "RAMAN"),

new craft.base.fwk.tl1.TL1enumItem("CRSNC", "CRSNC"),

new craft.base.fwk.tl1.TL1enumItem("SLOTSEQ", "SLOTSEQ"),

new craft.base.fwk.tl1.TL1enumItem("TIDSLOTSEQ", "TIDSLOTSEQ")
    }))
    }),
         new craft.base.fwk.tl1.ParamBlock(new 
 craft.base.fwk.tl1.Param[] {
new 
 craft.base.fwk.tl1.EnumParam("BOOLEAN", "prflinfo", "prflinfo", "PRFLINFO", false, false, false, false, false, 1, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("Y", "Y"),

new craft.base.fwk.tl1.TL1enumItem("N", "N")
    }))
    }),
         },2);
        // Four blocks hold the nine response columns: SHELF; aidtype, prflid and prflname;
        // conddescr; then almid, alrmstat, hisev and losev. Each Param's integer position runs 0
        // through 8 and must equal its *_resp_index constant and the column its get_ accessor
        // reads, because all three address the same slot. The string bounds are the int extremes
        // and the almid bounds the long extremes.
        cmdResp = new 
 CommandResponse(new craft.base.fwk.tl1.ParamBlock[] {
         new craft.base.fwk.tl1.ParamBlock(new 
 craft.base.fwk.tl1.Param[] {
new 
 craft.base.fwk.tl1.IdentParam("IDENT", "Shelf", "SHELF", "null", true, true, false, false, false, 0, null)
    }),
         new craft.base.fwk.tl1.ParamBlock(new 
 craft.base.fwk.tl1.Param[] {
new 
 craft.base.fwk.tl1.EnumParam("ENUM", "aidtype", "aidtype", "null", true, true, false, false, false, 1, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("OPTMON", "OPTMON"),

new craft.base.fwk.tl1.TL1enumItem("VOA", "VOA"),

new craft.base.fwk.tl1.TL1enumItem("AMP", "AMP"),

new craft.base.fwk.tl1.TL1enumItem("DOC", "DOC"),

new craft.base.fwk.tl1.TL1enumItem("ADJ", "ADJ"),

new craft.base.fwk.tl1.TL1enumItem("OSC", "OSC"),

new craft.base.fwk.tl1.TL1enumItem("SECU", "SECU"),

new craft.base.fwk.tl1.TL1enumItem("EQPT", "EQPT"),

new craft.base.fwk.tl1.TL1enumItem("COM", "COM"),

new craft.base.fwk.tl1.TL1enumItem("OC3", "OC3"),

new craft.base.fwk.tl1.TL1enumItem("OC12", "OC12"),

new craft.base.fwk.tl1.TL1enumItem("OC48", "OC48"),

new craft.base.fwk.tl1.TL1enumItem("OC192", "OC192"),

new craft.base.fwk.tl1.TL1enumItem("OC768", "OC768"),

new craft.base.fwk.tl1.TL1enumItem("STS1", "STS1"),

new craft.base.fwk.tl1.TL1enumItem("STS3C", "STS3C"),

new craft.base.fwk.tl1.TL1enumItem("STS12C", "STS12C"),

new craft.base.fwk.tl1.TL1enumItem("STS24C", "STS24C"),

new craft.base.fwk.tl1.TL1enumItem("STS48C", "STS48C"),

new craft.base.fwk.tl1.TL1enumItem("STS192C", "STS192C"),

new craft.base.fwk.tl1.TL1enumItem("VT1", "VT1"),

new craft.base.fwk.tl1.TL1enumItem("VT2", "VT2"),

new craft.base.fwk.tl1.TL1enumItem("ETH", "ETH"),

new craft.base.fwk.tl1.TL1enumItem("WAN", "WAN"),

new craft.base.fwk.tl1.TL1enumItem("E1", "E1"),

new craft.base.fwk.tl1.TL1enumItem("T1", "T1"),

new craft.base.fwk.tl1.TL1enumItem("T3", "T3"),

new craft.base.fwk.tl1.TL1enumItem("EC1", "EC1"),

new craft.base.fwk.tl1.TL1enumItem("STM1E", "STM1E"),

new craft.base.fwk.tl1.TL1enumItem("DSM", "DSM"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("OTM2", "OTM2"),

new craft.base.fwk.tl1.TL1enumItem("OTM3", "OTM3"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("OTM", "OTM"),

new craft.base.fwk.tl1.TL1enumItem("LAG", "LAG"),

new craft.base.fwk.tl1.TL1enumItem("E3", "E3"),

new craft.base.fwk.tl1.TL1enumItem("RPR", "RPR"),

new craft.base.fwk.tl1.TL1enumItem("ETH10G", "ETH10G"),

new craft.base.fwk.tl1.TL1enumItem("ETH100", "ETH100"),

new craft.base.fwk.tl1.TL1enumItem("ETHN", "ETHN"),

new craft.base.fwk.tl1.TL1enumItem("FC", "FC"),

new craft.base.fwk.tl1.TL1enumItem("PTP", "PTP"),

new craft.base.fwk.tl1.TL1enumItem("OTUTTP", "OTUTTP"),

new craft.base.fwk.tl1.TL1enumItem("ETTP", "ETTP"),

new craft.base.fwk.tl1.TL1enumItem("STTP", "STTP"),

new craft.base.fwk.tl1.TL1enumItem("ODUTTP", "ODUTTP"),

new craft.base.fwk.tl1.TL1enumItem("ODUCTP", "ODUCTP"),

new craft.base.fwk.tl1.TL1enumItem("TCM", "TCM"),

new craft.base.fwk.tl1.TL1enumItem("SNC", "SNC"),

new craft.base.fwk.tl1.TL1enumItem("OSRPNODE", "OSRPNODE"),

new craft.base.fwk.tl1.TL1enumItem("OSRPLINK", "OSRPLINK"),

new craft.base.fwk.tl1.TL1enumItem("OSRPLINE", "OSRPLINE"),

new craft.base.fwk.tl1.TL1enumItem("RLS", "RLS"),

new craft.base.fwk.tl1.TL1enumItem("MA", "MA"),

new craft.base.fwk.tl1.TL1enumItem("IDLER", "IDLER"),

new craft.base.fwk.tl1.TL1enumItem("TELEMETRY", "TELEMETRY"),

new craft.base.fwk.tl1.TL1enumItem("RAMAN", "RAMAN"),

new craft.base.fwk.tl1.TL1enumItem("CRSNC", "CRSNC"),

new craft.base.fwk.tl1.TL1enumItem("SLOTSEQ", "SLOTSEQ"),

new craft.base.fwk.tl1.TL1enumItem("TIDSLOTSEQ", "TIDSLOTSEQ")
    })), 
new 
 craft.base.fwk.tl1.EnumParam("ENUM", "prflid", "prflid", "null", true, true, false, false, false, 2, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("PROFILE0", "PROFILE0"),

new craft.base.fwk.tl1.TL1enumItem("PROFILE1", "PROFILE1"),

new craft.base.fwk.tl1.TL1enumItem("PROFILE2", "PROFILE2"),

new craft.base.fwk.tl1.TL1enumItem("PROFILE3", "PROFILE3"),

new craft.base.fwk.tl1.TL1enumItem("PROFILE4", "PROFILE4"),

new craft.base.fwk.tl1.TL1enumItem("PROFILE5", "PROFILE5")
    })), 
new 
 craft.base.fwk.tl1.StringParam("STRING", "prflname", "prflname", "null", true, true, false, false, false, 3, null, "-2147483648", "2147483647", ".*+")
    }),
         new craft.base.fwk.tl1.ParamBlock(new 
 craft.base.fwk.tl1.Param[] {
new 
 craft.base.fwk.tl1.StringParam("STRING", "conddescr", "conddescr", "null", true, false, false, false, false, 4, null, "-2147483648", "2147483647", ".*+")
    }),
         new craft.base.fwk.tl1.ParamBlock(new 
 craft.base.fwk.tl1.Param[] {
new 
 craft.base.fwk.tl1.IntParam("INT", "almid", "almid", "ALMID", false, false, false, false, false, 5, null, "-9223372036854775808", "9223372036854775807"), 
new 
 craft.base.fwk.tl1.EnumParam("ENUM", "alrmstat", "alrmstat", "ALRMSTAT", false, false, false, false, false, 6, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("ENABLED", "ENABLED"),

new craft.base.fwk.tl1.TL1enumItem("DISABLED", "DISABLED"),

new craft.base.fwk.tl1.TL1enumItem("NOTMONITORED", "NOTMONITORED")
    })), 
new 
 craft.base.fwk.tl1.EnumParam("ENUM", "hisev", "hisev", "HISEV", false, false, false, false, false, 7, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("CR", "CR"),

new craft.base.fwk.tl1.TL1enumItem("MJ", "MJ"),

new craft.base.fwk.tl1.TL1enumItem("MN", "MN"),

new craft.base.fwk.tl1.TL1enumItem("NA", "NA"),

new craft.base.fwk.tl1.TL1enumItem("NAP", "NAP")
    })), 
new 
 craft.base.fwk.tl1.EnumParam("ENUM", "losev", "losev", "LOSEV", false, false, false, false, false, 8, null, new 
 craft.base.fwk.tl1.TL1enum(new  craft.base.fwk.tl1.TL1enumItem[] {
new craft.base.fwk.tl1.TL1enumItem("CR", "CR"),

new craft.base.fwk.tl1.TL1enumItem("MJ", "MJ"),

new craft.base.fwk.tl1.TL1enumItem("MN", "MN"),

new craft.base.fwk.tl1.TL1enumItem("NA", "NA"),

new craft.base.fwk.tl1.TL1enumItem("NAP", "NAP")
    }))
    }),
         },9);
    }

    /**
     * @see TL1_Message_Def#getEmptyMessage()
     */
    public TL1_Message_Def getEmptyMessage() {
        // Returns the one shared instance built in the later static block rather than a new
        // object, so every caller gets the same object.
        return emptyInstance;
    }

    /**
     * @see TL1_Message_Def#getRequiredSecurityLevel()
     */
    public int getRequiredSecurityLevel() {
        // A constant, identical for every instance of this command.
        return 1;
    }

    /**
     * @see TL1_Message_Def#getResponseBlocks()
     */
    public craft.base.fwk.tl1.ParamBlock[] getResponseBlocks() 
    {
        // Delegates to the shared response definition, so the blocks do not vary between
        // instances.
        return cmdResp.getBlocks();
    }

    /**
     * Request-side counterpart of getResponseBlocks, read from the shared cmdInput.
     */
    public craft.base.fwk.tl1.ParamBlock[] getInputBlocks() 
    {
        return cmdInput.getBlocks();
    }

    /**
     * @see TL1_Message_Def#getParmNames()
     */
    public String[] getParmNames() 
    {
        // Names come from the shared input definition, so they do not depend on values set on this
        // instance.
        return cmdInput.getParmNames();
    }

    /**
     * @see TL1_Message_Def#getCommandResponse()
     */
    public CommandResponse getCommandResponse()
    {
        return cmdResp;
    }

    public CommandInput getCommandInput()
    {
        return cmdInput;
    }
    
    /** Send Param Index for SHELF. */
    public static final int SHELF_send_index = 1;
    
    /** Send Param Index for aidtype. */
    public static final int aidtype_send_index = 2;
    
    /** Send Param Index for prflinfo (PRFLINFO). */
    public static final int PRFLINFO_send_index = 3;
    /** The number of operator settable command line parms. */
    public static final int send_parm_count = 4;

    /** Attribute Index for SHELF. */
    public static final int SHELF_resp_index = 0;
    
    /** Attribute Index for aidtype. */
    public static final int aidtype_resp_index = 1;
    
    /** Attribute Index for prflid (PRFLID). */
    public static final int prflid_resp_index = 2;
    
    /** Attribute Index for prflname (PRFLNAME). */
    public static final int prflname_resp_index = 3;
    
    /** Attribute Index for conddescr (CONDDESCR). */
    public static final int conddescr_resp_index = 4;
    
    /** Attribute Index for almid (ALMID). */
    public static final int ALMID_resp_index = 5;
    
    /** Attribute Index for alrmstat (ALRMSTAT). */
    public static final int ALRMSTAT_resp_index = 6;
    
    /** Attribute Index for hisev (HISEV). */
    public static final int HISEV_resp_index = 7;
    
    /** Attribute Index for losev (LOSEV). */
    public static final int LOSEV_resp_index = 8;
    /** The number of operator readable response parms. */
    public static final int resp_parm_count = 9;

    /** Shared empty instance returned by getEmptyMessage(). */
    public static TL1_Message_Def emptyInstance = null;

    /** Created after the input and response definitions are set up. */
    static {
    	// Java runs static initializers in source order, so this constructor runs only after
    	// cmdInput and cmdResp are assigned; until then emptyInstance and getEmptyMessage give
    	// null.
    	emptyInstance = new RTRV_ALMPROFILE_DFLT();
    }

    /**
     * Maps a send index to a parms position by subtracting the input's offset; aidtype_send_index
     * 2 and the parms[0] read in validateInput_aidtype agree only when that offset is 2. A
     * difference outside the array throws ArrayIndexOutOfBoundsException.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex){
        return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indices are array positions with no offset, so aidtype_resp_index 1 selects
     * parms[1], the aidtype enumeration.
     */
    private static Param tl1RespIndexToParam(int parmTL1RespIndex){
        return cmdResp.parms[parmTL1RespIndex];
    }
    
    /** Get back the readable name for a response Index */
    public static String getRespHmiName(int parmTL1RespIndex)
    {       
        // Reads the Param's readableName field, whereas getRespAttrName reads its name field.
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    /** Get back the readable name for a send Index */
    public static String getInputHmiName(int parmTL1SendIndex)
    {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    /** 
     *  get the tl1 name from the response index 
     */
    public static String getRespAttrName(int parmTL1RespIndex)
    {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }
    
    /**
     * Send-side counterpart of getRespAttrName; the index goes through the same offset subtraction
     * as getInputHmiName.
     */
    public static String getInputAttrName(int parmTL1SendIndex)
    {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    /**
     * Inverse of tl1SendIndexToParam: adds the offset back to the parms position found by
     * getIndexFor, so the result can be passed to the other send-index helpers.
     */
    public static int getInAttrIndex(String attributeName)
    {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

	/**
	 * No offset is added, because response indices already equal parms positions.
	 */
	public static int getRespAttrIndex(String attributeName) 
	{
        return cmdResp.getIndexFor(attributeName);
    }
    
    
    /**
     * is the value an enumerated string 
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex)
    {
        // True for EnumParam and BooleanParam, the same two classes getTL1enum unwraps. Here that
        // covers response indices 1, 2, 6, 7 and 8, while SHELF, prflname, conddescr and almid are
        // not enumerated.
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof craft.base.fwk.tl1.BooleanParam;
    }
    
    /**
     * Get the TL1 enum of the given parameter, or null if it is not enumerated.
     * @param parm 
     */
    private static TL1enum getTL1enum(Param parm){
        // Any other Param type leaves e null; callers either guard with isEnumeratedAttr first or
        // test the result for null.
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e = ((EnumParam)parm).enumerate;
        } else if (parm instanceof craft.base.fwk.tl1.BooleanParam) {
            e = ((craft.base.fwk.tl1.BooleanParam)parm).enumerate;
        }
        return e;
    }

 
    /**
     * Get back the translated value -> TL1toHMI conversion nec.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // Reads the raw value through the inherited getTL1AttrValue, then maps it through the
        // column's enumeration only when a value exists and the column is enumerated. A null or a
        // non-enumerated column such as prflname comes back unchanged.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {            
            // isEnumeratedAttr has just confirmed one of the two classes getTL1enum unwraps, so e
            // is that parameter's enumerate field.
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }    
        
        return hmiVal;
    }

    /**
     * get all hmi values for response Value
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex)
    {
        // Example: index 2 yields the six values PROFILE0 to PROFILE5, while index 3 (prflname, a
        // StringParam) falls through to the exception.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        
        // The message is the bare index, so a failed lookup for prflname carries "3".
        throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));            
    }

    /**
     * get all hmi values for input
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex)
    {
        // Decides by a null enumeration rather than by isEnumeratedAttr; the prflinfo parameter
        // yields Y and N.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        
        if (e != null) {
            return e.getAllHmiValues();
        }
        
        // Same failure convention as getAllHmiValues, with the send index as the message.
        throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));            
    }

    
    /**
     * Converts a raw response value for display; non-enumerated columns return the input
     * unchanged, so tl1ValToHmi(3, "abc") gives "abc". Unlike getHmiAttrValue, this method does
     * not skip a null value before the enumeration lookup.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex,String tl1Value)
    {
        String hmiVal = tl1Value;
        if(isEnumeratedAttr(parmTL1RespIndex)){
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }

        return hmiVal;
    }

    /**
     * Reverse of tl1ValToHmi for response columns, using getTL1Value on the same enumeration;
     * every item in this file pairs identical TL1 and display strings.
     */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
    {
        String tl1Val = hmiValue;
        
        if(isEnumeratedAttr(parmTL1RespIndex)){
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        
        return tl1Val;
    }

    /**
     * Request-side conversion: finds the send parameter through the offset and converts only if
     * the parameter carries an enumeration; otherwise the display value is returned as the TL1
     * value.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
    {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);

        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }

        return tl1Value;
    }

    /**
     * Passes the send index itself, not the parms position, on to the Param along with the raw
     * value; a failed check surfaces as TL1ParmValidationException.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
	throws craft.base.fwk.tl1.TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts the display value to its TL1 form first, so a single Param check serves both forms.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
	throws craft.base.fwk.tl1.TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
        
    /**
     * Non-throwing counterpart of validateTL1Val; returns whatever String the Param's check
     * reports.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }
    
    /**
     * Converts first and then checks, in the same order as validateHmiVal, but without throwing.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }
    
    /**
     * Set the HMI val. isValidHmiVal has to be called to check.
     * @param parmTL1SendIndex
     * @param hmiValue
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex,String hmiValue)
    {
        // Conversion happens before storage, so setSendTL1AttrValue receives the TL1 form of the
        // value.
        setSendTL1AttrValue(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,hmiValue));
    }
    /**
     * Writes slot 2 of sendData, the value of aidtype_send_index. A null clears the slot, any
     * other object is stored as its toString(), and no validation happens here.
     */
    public void set_aidtype(Object value){
        sendData[2] = value == null ? null: value.toString();
    }
    
    /**
     * Reads cmdInput.parms[0], the array position of aidtype, rather than its send index; a null
     * value returns null without any check.
     */
    public static String validateInput_aidtype(Object value){
        return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }
    /**
     * Same pattern as set_aidtype for slot 3, the value of PRFLINFO_send_index.
     */
    public void set_prflinfo(Object value){
        sendData[3] = value == null ? null: value.toString();
    }
    
    /**
     * Checks against parms[1], the prflinfo Y/N enumeration.
     */
    public static String validateInput_prflinfo(Object value){
        return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
    }
    
    /**
     * Each get_ accessor returns column k of the payload line at rowIndex, where k equals that
     * attribute's *_resp_index; the row must already exist in payloadLines.
     */
    public Object get_SHELF(int rowIndex){ 
        return payloadLines.get(rowIndex)[0];
    }
    /**
     * Each validateOutput_ helper checks the toString() of a value against cmdResp.parms at the
     * same column and returns null for a null value.
     */
    public static String validateOutput_SHELF(Object value){
        return value == null ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
    }
    
    public Object get_aidtype(int rowIndex){ 
        return payloadLines.get(rowIndex)[1];
    }
    public static String validateOutput_aidtype(Object value){
        return value == null ? null : cmdResp.parms[1].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 2, checked by validateOutput_prflid against the PROFILE0 to PROFILE5 enumeration.
     */
    public Object get_prflid(int rowIndex){ 
        return payloadLines.get(rowIndex)[2];
    }
    public static String validateOutput_prflid(Object value){
        return value == null ? null : cmdResp.parms[2].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 3 is a StringParam, so no enumeration applies to it.
     */
    public Object get_prflname(int rowIndex){ 
        return payloadLines.get(rowIndex)[3];
    }
    public static String validateOutput_prflname(Object value){
        return value == null ? null : cmdResp.parms[3].isValidTL1Val(value.toString());
    }
    
    public Object get_conddescr(int rowIndex){ 
        return payloadLines.get(rowIndex)[4];
    }
    public static String validateOutput_conddescr(Object value){
        return value == null ? null : cmdResp.parms[4].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 5 is an IntParam whose bounds are the long extremes.
     */
    public Object get_almid(int rowIndex){ 
        return payloadLines.get(rowIndex)[5];
    }
    public static String validateOutput_almid(Object value){
        return value == null ? null : cmdResp.parms[5].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 6, checked against ENABLED, DISABLED and NOTMONITORED.
     */
    public Object get_alrmstat(int rowIndex){ 
        return payloadLines.get(rowIndex)[6];
    }
    public static String validateOutput_alrmstat(Object value){
        return value == null ? null : cmdResp.parms[6].isValidTL1Val(value.toString());
    }
    
    /**
     * Columns 7 and 8, hisev and losev, share the same five-item severity enumeration.
     */
    public Object get_hisev(int rowIndex){ 
        return payloadLines.get(rowIndex)[7];
    }
    public static String validateOutput_hisev(Object value){
        return value == null ? null : cmdResp.parms[7].isValidTL1Val(value.toString());
    }
    
    public Object get_losev(int rowIndex){ 
        return payloadLines.get(rowIndex)[8];
    }
    public static String validateOutput_losev(Object value){
        return value == null ? null : cmdResp.parms[8].isValidTL1Val(value.toString());
    }
    
    /**
     * The 9 matches resp_parm_count and getColumnCount; sendParms is handed to the superclass as
     * given.
     */
    public RTRV_ALMPROFILE_DFLT(String[] sendParms){
        super(sendParms,9,100);
    }
    
    /**
     * Empty command object - create only
     */
    public RTRV_ALMPROFILE_DFLT(){
        // Starts with send_parm_count (4) null slots, enough to cover the highest send index, 3.
        super(new String[send_parm_count],9,100);
    }

    /**
     * Hyphenated TL1 form of the class name, since hyphens are not legal in Java identifiers.
     */
    public String getCommandName(){
        return "RTRV-ALMPROFILE-DFLT";
    }

    /**
     * Equals resp_parm_count; the get_ accessors read columns 0 through 8.
     */
    public int getColumnCount(){
        return 9;
    }    

    /**
     * Each call makes a new GenericPayloadLine bound to this instance.
     */
    public PayloadLineInterface createPayloadLineContainer(){
        return new GenericPayloadLine(this);
    }
}
