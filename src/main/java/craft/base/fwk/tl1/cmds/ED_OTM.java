/*
 * Defines the ED-OTM command message. A static block builds one shared input definition: an AID, a
 * block of 51 typed parameters and a block holding a secondary-state parameter. It also builds an
 * empty response definition, and every instance and static helper reads both. Callers fill the
 * per-instance sendData array through the set_ methods, which store raw values, or through
 * setSendHmiAttrValue, which first maps display text to command text through the parameter's
 * enumeration. Send-index constants, sendData slots and parms positions must stay aligned, because
 * validation finds each parameter by its position.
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
 * Each instance carries its own send values in the sendData array it inherits. The parameter
 * definitions and response definition are static and shared by all instances.
 */
public class ED_OTM extends TL1_Message_Def
{
    /**
     * Built once by the static block below and never rebuilt. Its parms array is what
     * tl1SendIndexToParam and every validateInput_ method index into, so its order fixes the
     * meaning of each position.
     */
    public static CommandInput cmdInput = null;
    /**
     * Response definition with no parameter blocks and a count of 0, matching resp_parm_count. The
     * response-side helpers read its parms directly, with no offset.
     */
    public static CommandResponse cmdResp = null;

    /**
     * Runs once when the class is initialised. Static initialisers run in text order, so this
     * block finishes before emptyInstance further down is constructed and can see cmdInput.
     */
    static
    {
            // The staging block holds one AID definition that combines two AID groups from
            // AidDefinitions. The first ParamBlock slot is null. The second block numbers its
            // parameters 0 to 50 in the same order as the send-index constants. The third holds a
            // null then sst, numbered 51, giving the total of 52 passed at the end. Only sst sets
            // its first flag true. String parameters use the pattern ".*+", which matches any run
            // of characters other than line terminators. Every enumeration item pairs the same
            // string twice, e.g. "RS8" with "RS8".
            cmdInput = new CommandInput(new StagingBlock(new AidDef[]
            {
                new AidDef("OTMAid", new AidGroup[]
                {
                    AidDefinitions.get_OTMAid_AidGroup(),
                    AidDefinitions.get_OTM_OTNFMOTR_AidGroup()
                })
            }), new ParamBlock[]
            {
               null,
               new ParamBlock(new Param[]
               {
                 new StringParam("STRING", "Optical System ID", "osid", "OSID", false, false, false, false, false, 0, null, "0", "8", ".*+")
                ,new EnumParam("ENUM", "otutxfecfrmt", "otutxfecfrmt", "OTUTXFECFRMT", false, false, false, false, false, 1, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OFF", "OFF")
                    ,new TL1enumItem("RS8", "RS8")}))
                ,new EnumParam("ENUM", "oturxfecfrmt", "oturxfecfrmt", "OTURXFECFRMT", false, false, false, false, false, 2, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OFF", "OFF")
                    ,new TL1enumItem("RS8", "RS8")}))
                ,new StringParam("STRING", "otutxtti", "otutxtti", "OTUTXTTI", false, false, false, false, false, 3, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "odutxtti", "odutxtti", "ODUTXTTI", false, false, false, false, false, 4, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "oturxexptti", "oturxexptti", "OTURXEXPTTI", false, false, false, false, false, 5, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "odurxexptti", "odurxexptti", "ODURXEXPTTI", false, false, false, false, false, 6, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI", false, false, false, false, false, 7, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI", false, false, false, false, false, 8, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI", false, false, false, false, false, 9, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI", false, false, false, false, false, 10, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI", false, false, false, false, false, 11, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI", false, false, false, false, false, 12, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI", false, false, false, false, false, 13, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI", false, false, false, false, false, 14, null, "-2147483648", "2147483647", ".*+")
                ,new IntParam("INT", "txpathid", "txpathid", "TXPATHID", false, false, false, false, false, 15, null, "1", "254")
                ,new EnumParam("ENUM", "ochtxmode", "ochtxmode", "OCHTXMODE", false, false, false, false, false, 16, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("MANUAL", "MANUAL")
                    ,new TL1enumItem("AUTOMATIC", "AUTOMATIC")
                    ,new TL1enumItem("CUSTOM1", "CUSTOM1")
                    ,new TL1enumItem("OFF", "OFF")
                    ,new TL1enumItem("OFFSETAUTO", "OFFSETAUTO")
                    ,new TL1enumItem("EXTENDEDMANUAL", "EXTENDEDMANUAL")}))
                ,new IntParam("INT", "ochtxdispprov", "ochtxdispprov", "OCHTXDISPPROV", false, false, false, false, false, 17, null, "-9223372036854775808", "9223372036854775807")
                ,new EnumParam("ENUM", "ochrotation", "ochrotation", "OCHROTATION", false, false, false, false, false, 18, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("DISABLED", "DISABLED")
                    ,new TL1enumItem("ENABLED", "ENABLED")}))
                ,new StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR", false, false, false, false, false, 19, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV", false, false, false, false, false, 20, null, "-2147483648", "2147483647", ".*+")
                ,new EnumParam("ENUM", "ochtxwvlngthspacing", "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING", false, false, false, false, false, 21, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("50", "50")
                    ,new TL1enumItem("FLEXGRID", "FLEXGRID")}))
                ,new EnumParam("ENUM", "ochdifferentialencoding", "ochdifferentialencoding", "OCHDIFFERENTIALENCODING", false, false, false, false, false, 22, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("NONE", "NONE")
                    ,new TL1enumItem("HARD", "HARD")
                    ,new TL1enumItem("SOFT", "SOFT")
                    ,new TL1enumItem("XD", "XD")}))
                ,new EnumParam("ENUM", "odumonitor", "odumonitor", "ODUMONITOR", false, false, false, false, false, 23, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("NO", "NO")
                    ,new TL1enumItem("YES", "YES")}))
                ,new EnumParam("ENUM", "ochspectraloccupancy", "ochspectraloccupancy", "OCHSPECTRALOCCUPANCY", false, false, false, false, false, 24, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("NONE", "NONE")
                    ,new TL1enumItem("NARROW", "NARROW")
                    ,new TL1enumItem("WIDE20", "WIDE20")
                    ,new TL1enumItem("WIDE25", "WIDE25")
                    ,new TL1enumItem("WIDE30", "WIDE30")
                    ,new TL1enumItem("WIDE40", "WIDE40")
                    ,new TL1enumItem("WIDE50", "WIDE50")
                    ,new TL1enumItem("MINSPACE20", "MINSPACE20")
                    ,new TL1enumItem("MINSPACE25", "MINSPACE25")}))
                ,new EnumParam("ENUM", "oduhandoff", "oduhandoff", "ODUHANDOFF", false, false, false, false, false, 25, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("AUTO", "AUTO")
                    ,new TL1enumItem("ODU3", "ODU3")
                    ,new TL1enumItem("OC768", "OC768")
                    ,new TL1enumItem("ETH40G", "ETH40G")
                    ,new TL1enumItem("4X10G1", "4X10G1")
                    ,new TL1enumItem("4X10G2", "4X10G2")
                    ,new TL1enumItem("4X10G3", "4X10G3")
                    ,new TL1enumItem("4X10G4", "4X10G4")
                    ,new TL1enumItem("4X10G5", "4X10G5")
                    ,new TL1enumItem("4X10G6", "4X10G6")
                    ,new TL1enumItem("HALFODUALIGN", "HALFODUALIGN")}))
                ,new EnumParam("ENUM", "tuningmode", "tuningmode", "TUNINGMODE", false, false, false, false, false, 26, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("NORMAL", "NORMAL")
                    ,new TL1enumItem("ACCELERATED", "ACCELERATED")}))
                ,new EnumParam("ENUM", "ochoptimizemode", "ochoptimizemode", "OCHOPTIMIZEMODE", false, false, false, false, false, 27, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OPTIMIZATIONMODE1", "OPTIMIZATIONMODE1")
                    ,new TL1enumItem("OPTIMIZATIONMODE2", "OPTIMIZATIONMODE2")
                    ,new TL1enumItem("OPTIMIZATIONMODE3", "OPTIMIZATIONMODE3")
                    ,new TL1enumItem("OPTIMIZATIONMODE4", "OPTIMIZATIONMODE4")
                    ,new TL1enumItem("OPTIMIZATIONMODE5", "OPTIMIZATIONMODE5")
                    ,new TL1enumItem("OPTIMIZATIONMODE6", "OPTIMIZATIONMODE6")
                    ,new TL1enumItem("OPTIMIZATIONMODE7", "OPTIMIZATIONMODE7")
                    ,new TL1enumItem("OPTIMIZATIONMODE8", "OPTIMIZATIONMODE8")
                    ,new TL1enumItem("OPTIMIZATIONMODE9", "OPTIMIZATIONMODE9")
                    ,new TL1enumItem("OPTIMIZATIONMODE10", "OPTIMIZATIONMODE10")
                    ,new TL1enumItem("OPTIMIZATIONMODE11", "OPTIMIZATIONMODE11")
                    ,new TL1enumItem("OPTIMIZATIONMODE12", "OPTIMIZATIONMODE12")
                    ,new TL1enumItem("OPTIMIZATIONMODE13", "OPTIMIZATIONMODE13")
                    ,new TL1enumItem("OPTIMIZATIONMODE14", "OPTIMIZATIONMODE14")}))
                ,new EnumParam("ENUM", "tfmode", "tfmode", "TFMODE", false, false, false, false, false, 28, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OFF", "OFF")
                    ,new TL1enumItem("ALMONLY", "ALMONLY")
                    ,new TL1enumItem("LINEFAIL", "LINEFAIL")}))
                ,new EnumParam("ENUM", "odutfmode", "odutfmode", "ODUTFMODE", false, false, false, false, false, 29, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OFF", "OFF")
                    ,new TL1enumItem("ALMONLY", "ALMONLY")}))
                ,new EnumParam("ENUM", "otutimen", "otutimen", "OTUTIMEN", false, false, false, false, false, 30, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OPERATOR", "OPERATOR")
                    ,new TL1enumItem("SAPI", "SAPI")
                    ,new TL1enumItem("DAPI", "DAPI")
                    ,new TL1enumItem("SAPI_DAPI", "SAPI_DAPI")}))
                ,new EnumParam("ENUM", "odutimen", "odutimen", "ODUTIMEN", false, false, false, false, false, 31, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("OPERATOR", "OPERATOR")
                    ,new TL1enumItem("SAPI", "SAPI")
                    ,new TL1enumItem("DAPI", "DAPI")
                    ,new TL1enumItem("SAPI_DAPI", "SAPI_DAPI")}))
                ,new EnumParam("ENUM", "ochfrr", "ochfrr", "OCHFRR", false, false, false, false, false, 32, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("DISABLED", "DISABLED")
                    ,new TL1enumItem("ENABLED", "ENABLED")}))
                ,new EnumParam("ENUM", "ochfrrconfig", "ochfrrconfig", "OCHFRRCONFIG", false, false, false, false, false, 33, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("MATCHEDCD", "MATCHEDCD")
                    ,new TL1enumItem("DIVERSECD2", "DIVERSECD2")}))
                ,new StringParam("STRING", "ochfrrpath1disp", "ochfrrpath1disp", "OCHFRRPATH1DISP", false, false, false, false, false, 34, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "ochfrrpath2disp", "ochfrrpath2disp", "OCHFRRPATH2DISP", false, false, false, false, false, 35, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "prefecsfthlev", "prefecsfthlev", "PREFECSFTHLEV", false, false, false, false, false, 36, null, "-2147483648", "2147483647", ".*+")
                ,new StringParam("STRING", "prefecsdthlev", "prefecsdthlev", "PREFECSDTHLEV", false, false, false, false, false, 37, null, "-2147483648", "2147483647", ".*+")
                ,new IntParam("INT", "otusdthlev", "otusdthlev", "OTUSDTHLEV", false, false, false, false, false, 38, null, "-9223372036854775808", "9223372036854775807")
                ,new IntParam("INT", "odusfthlev", "odusfthlev", "ODUSFTHLEV", false, false, false, false, false, 39, null, "-9223372036854775808", "9223372036854775807")
                ,new IntParam("INT", "odusdthlev", "odusdthlev", "ODUSDTHLEV", false, false, false, false, false, 40, null, "-9223372036854775808", "9223372036854775807")
                ,new EnumParam("ENUM", "expectedpt", "expectedpt", "EXPECTEDPT", false, false, false, false, false, 41, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("HEX value 0x00-0xFF", "HEX value 0x00-0xFF")}))
                ,new EnumParam("ENUM", "transmittedpt", "transmittedpt", "TRANSMITTEDPT", false, false, false, false, false, 42, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("HEX value 0x00-0xFF", "HEX value 0x00-0xFF")}))
                ,new EnumParam("ENUM", "force", "force", "FORCE", false, false, false, false, false, 43, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("NO", "NO")
                    ,new TL1enumItem("YES", "YES")}))
                ,new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 44, null, "-2147483648", "2147483647", ".*+")
                ,new EnumParam("ENUM", "dmenable", "dmenable", "DMENABLE", false, false, false, false, false, 45, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("YES", "YES")
                    ,new TL1enumItem("NO", "NO")}))
                ,new StringParam("STRING", "Tx Frequency", "ochtxfreqprov", "OCHTXFREQPROV", false, false, false, false, false, 46, null, "-2147483648", "2147483647", ".*+")
                ,new EnumParam("ENUM", "OCHENMPROV", "OCHENMPROV", "OCHENMPROV", false, false, false, false, false, 47, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("MODE1", "MODE1")
                    ,new TL1enumItem("MODE2", "MODE2")
                    ,new TL1enumItem("AUTO", "AUTO")}))
                ,new EnumParam("ENUM", "ochcarriercenteringmode", "ochcarriercenteringmode", "OCHCARRIERCENTERINGMODE", false, false, false, false, false, 48, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("MODE1", "MODE1")
                    ,new TL1enumItem("MODE2", "MODE2")
                    ,new TL1enumItem("MODE3", "MODE3")}))
                ,new EnumParam("ENUM", "ochccda", "ochccda", "OCHCCDA", false, false, false, false, false, 49, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("ENABLE", "ENABLE")
                    ,new TL1enumItem("DISABLE", "DISABLE")}))
                ,new EnumParam("ENUM", "ochtxb", "ochtxb", "OCHTXB", false, false, false, false, false, 50, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("ON", "ON")
                    ,new TL1enumItem("OFF", "OFF")}))
            }),
            new ParamBlock(new Param[]
            {
              null,
              new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 51, null,
                  new TL1enum(new TL1enumItem[] {
                     new TL1enumItem("AINS", "AINS")
                    ,new TL1enumItem("AINS-DEA", "AINS-DEA")}))
            })}, 52);
            // Zero blocks and a count of zero: ED-OTM defines no response attributes, consistent
            // with resp_parm_count and getColumnCount both being 0.
            cmdResp = new CommandResponse(new ParamBlock[0], 0);
    }



  //attribute ID constants
    public static final int OTMAid_send_index = 1;
    /**
     * Every parameter keeps send index = parms position + 2. For example, OSID 2 maps to parms[0],
     * OCHTXB 52 to parms[50] and sst 53 to parms[51]. The set_ methods write sendData at the send
     * index itself, not at the parms position. OTMAid at 1 has no set_ method in this class.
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
     * The only parameter with narrow integer bounds, 1 to 254. The other IntParam entries span the
     * full long range.
     */
    public static final int TXPATHID_send_index = 17;
    public static final int OCHTXMODE_send_index = 18;
    public static final int OCHTXDISPPROV_send_index = 19;
    public static final int OCHROTATION_send_index = 20;
    public static final int OCHTXPWR_send_index = 21;
    public static final int OCHTXWVLNGTHPROV_send_index = 22;
    public static final int OCHTXWVLNGTHSPACING_send_index = 23;
    public static final int OCHDIFFERENTIALENCODING_send_index = 24;
    public static final int ODUMONITOR_send_index = 25;
    public static final int OCHSPECTRALOCCUPANCY_send_index = 26;
    public static final int ODUHANDOFF_send_index = 27;
    public static final int TUNINGMODE_send_index = 28;
    public static final int OCHOPTIMIZEMODE_send_index = 29;
    public static final int TFMODE_send_index = 30;
    public static final int ODUTFMODE_send_index = 31;
    public static final int OTUTIMEN_send_index = 32;
    public static final int ODUTIMEN_send_index = 33;
    public static final int OCHFRR_send_index = 34;
    public static final int OCHFRRCONFIG_send_index = 35;
    public static final int OCHFRRPATH1DISP_send_index = 36;
    public static final int OCHFRRPATH2DISP_send_index = 37;
    public static final int PREFECSFTHLEV_send_index = 38;
    public static final int PREFECSDTHLEV_send_index = 39;
    public static final int OTUSDTHLEV_send_index = 40;
    public static final int ODUSFTHLEV_send_index = 41;
    public static final int ODUSDTHLEV_send_index = 42;
    public static final int EXPECTEDPT_send_index = 43;
    public static final int TRANSMITTEDPT_send_index = 44;
    public static final int FORCE_send_index = 45;
    public static final int CLFI_send_index = 46;
    public static final int DMENABLE_send_index = 47;
    public static final int OCHTXFREQPROV_send_index = 48;
    public static final int OCHENMPROV_send_index = 49;
    public static final int OCHCARRIERCENTERINGMODE_send_index = 50;
    public static final int OCHCCDA_send_index = 51;
    public static final int OCHTXB_send_index = 52;
    /**
     * Comes from the third parameter block, after its null entry, which is why its parms position
     * is 51 even though it follows OCHTXB.
     */
    public static final int sst_send_index = 53;
    /**
     * Covers send indexes 0 through 53. The no-argument constructor allocates exactly this many
     * entries.
     */
    public static final int send_parm_count = 54;
    public static final int resp_parm_count = 0;


    /**
     * Takes send values already laid out by send index. The same constant 100 goes to the
     * superclass as in the no-argument form.
     */
    public ED_OTM(String[] sendParms)
    {
        super(sendParms, resp_parm_count, 100);
    }

    public ED_OTM()
    {
        // Allocates 54 null entries, one per send index 0 to 53, so each set_ method's slot lies
        // inside the array handed to the superclass.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    public PayloadLineInterface createPayloadLineContainer()
    {
        // Creates a new GenericPayloadLine on each call, bound to this message.
        return new GenericPayloadLine(this);
    }

    public String getCommandName()
    {
        // The TL1 command text, spelled with a hyphen, unlike the class name.
        return "ED-OTM";
    }

    /**
     * Constant level 3, the same for every instance of this command.
     */
    public int getRequiredSecurityLevel() {
      return 3;
    }

    public int getColumnCount()
    {
        // Returns 0, in line with the empty response definition.
        return 0;
    }

    /**
     * Constructed after the static block has run, so cmdInput already exists. getEmptyMessage
     * returns this one shared object on every call rather than a fresh instance.
     */
    public static TL1_Message_Def emptyInstance =  new ED_OTM();
    @Override
    public TL1_Message_Def getEmptyMessage()
    {
        return emptyInstance;
    }

    public ParamBlock[] getResponseBlocks()
    {
        // Delegates to the shared response definition, which was built from zero blocks.
        return cmdResp.getBlocks();
    }

    public ParamBlock[] getInputBlocks()
    {
        // Delegates to the shared input definition, including its leading null block.
        return cmdInput.getBlocks();
    }

    public String[] getParmNames()
    {
        // Names come from the input definition in its own order, not from the send-index
        // constants.
        return cmdInput.getParmNames();
    }

    public CommandResponse getCommandResponse()
    {
        return cmdResp;
    }

    public CommandInput getCommandInput()
    {
        return cmdInput;
    }

    /**
     * Converts a send index to a parms position by subtracting the offset the input definition
     * reports. getInAttrIndex adds the same offset back, so the two undo each other for any
     * attribute the definition knows.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex)
    {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    /**
     * Unlike the send side, response indexes use parms directly with no offset.
     */
    private static Param tl1RespIndexToParam(int parmTL1RespIndex)
    {
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static String getRespHmiName(int parmTL1RespIndex)
    {
        // Returns the readableName field of the response parameter at this index.
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    public static String getInputHmiName(int parmTL1SendIndex)
    {
        // Same lookup as getRespHmiName but on the input side, after the offset conversion.
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    public static String getRespAttrName(int parmTL1RespIndex)
    {
        // Returns the name field rather than readableName.
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    public static String getInputAttrName(int parmTL1SendIndex)
    {
        // Returns the name field of the input parameter located by send index.
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    public static int getInAttrIndex(String attributeName)
    {
        // Adds the offset so the result is a send index usable by the other input helpers. How an
        // unknown name is handled depends on getIndexFor.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName)
    {
        // No offset is added on the response side, mirroring tl1RespIndexToParam.
        return cmdResp.getIndexFor(attributeName);
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex)
    {
        // True only for EnumParam or BooleanParam entries. The input-side helpers instead test
        // getTL1enum for null, which gives the same split.
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
        || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }

    private static TL1enum getTL1enum(Param parm)
    {
        // Starts at null so any parameter type other than the two checked, such as StringParam or
        // IntParam here, yields null. Callers treat null as "pass the value through unchanged".
        TL1enum e = null;
        if(parm instanceof EnumParam)
        {
            e = ((EnumParam)parm).enumerate;
        }
        else if(parm instanceof BooleanParam)
        {
            e = ((BooleanParam)parm).enumerate;
        }
        return e;
    }

    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
    {
        // Reads the stored command-text value for this line from the superclass.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        // The null check means a missing value stays null and is never looked up in the
        // enumeration.
        if(hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
        {
            // Indexes cmdResp.parms directly, the same position tl1RespIndexToParam used for the
            // check above.
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }


    public static String[] getAllHmiValues(int parmTL1RespIndex)
    {
        // Only enumerated response parameters have a fixed choice list. Any other index raises
        // IllegalArgumentException with the index as its message.
        if(isEnumeratedAttr(parmTL1RespIndex))
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        else
        {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex)
    {
        // Send-side counterpart of getAllHmiValues. The parameter is found by send index, and a
        // null table, as for the string and integer parameters, leads to the exception below.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if(e != null)
        {
            // For example, the ochtxb parameter's enumeration holds ON and OFF.
            return e.getAllHmiValues();
        }
        else
        {
            // Carries only the index text, so the caller must know which send index it passed.
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }

    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
    {
        // Non-enumerated response values are returned exactly as given.
        String hmiVal = tl1Value;
        if(isEnumeratedAttr(parmTL1RespIndex))
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // Unlike getHmiAttrValue, there is no null check here, so a null tl1Value is passed
            // straight to getHmiValue.
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
    {

        // Reverse of tl1ValToHmi: display text becomes command text only for enumerated response
        // parameters.
        String tl1Val = hmiValue;
        if(isEnumeratedAttr(parmTL1RespIndex))
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
    {
        // Starts from the display text, so string and integer parameters pass through unchanged.
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Uses the null-or-table result instead of isEnumeratedAttr, because that check reads the
        // response definition and this one must read the input definition.
        TL1enum e = getTL1enum(p);
        if(e != null)
        {
            // The items here pair identical strings, e.g. "AUTOMATIC" with "AUTOMATIC", so both
            // forms of a listed choice are spelled alike.
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Checks command text as given. The send index goes along to the parameter's own check,
        // and a failure surfaces as TL1ParmValidationException.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
    throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Converts display text to command text first, so enumerated input is checked in the form
        // that will be stored and sent.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Non-throwing variant: returns whatever the parameter's isValidTL1Val reports, as a
        // String.
        return p.isValidTL1Val(attrValue);
    }

    public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Same conversion as validateHmiVal, then the non-throwing check.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
    {
        // Stores the converted command text, not the display text. The slot is chosen by the
        // inherited setSendTL1AttrValue from the send index.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }


    /* Attribute Setters & Validators */
    public void set_osid(Object value)
    {
        // Stores value.toString() in slot 2 (OSID_send_index) with no validation. An Integer 5
        // becomes "5", and null clears the slot, so callers validate first if they need to.
        sendData[2] = value == null ? null: value.toString();
    }

    /**
     * Checks against parms[0], which is send index 2 minus 2.
     */
    public static String validateInput_osid(Object value)
    {
        // A null value is not checked and yields null. Bounds "0" and "8" are narrower than the
        // full int range the other string parameters carry.
        return value == null ? null: cmdInput.parms[0].isValidTL1Val(value.toString());
    }
    /**
     * Slot 3, OTUTXFECFRMT_send_index. The value is stored raw, so display-to-command conversion
     * does not happen here.
     */
    public void set_otutxfecfrmt(Object value)
    {
        sendData[3] = value == null ? null: value.toString();
    }

    /**
     * parms[1] is an enumeration of OFF and RS8.
     */
    public static String validateInput_otutxfecfrmt(Object value)
    {
        return value == null ? null: cmdInput.parms[1].isValidTL1Val(value.toString());
    }
    /**
     * Slot 4 holds the receive-direction counterpart of slot 3.
     */
    public void set_oturxfecfrmt(Object value)
    {
        sendData[4] = value == null ? null: value.toString();
    }

    /**
     * parms[2] has the same two choices as parms[1], OFF and RS8.
     */
    public static String validateInput_oturxfecfrmt(Object value)
    {
        return value == null ? null: cmdInput.parms[2].isValidTL1Val(value.toString());
    }
    /**
     * Slot 5; the first of the free-text parameters using the full int bounds.
     */
    public void set_otutxtti(Object value)
    {
        sendData[5] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[3]. A null value skips checking, as in every validateInput_ method here.
     */
    public static String validateInput_otutxtti(Object value)
    {
        return value == null ? null: cmdInput.parms[3].isValidTL1Val(value.toString());
    }
    /**
     * Slot 6, ODUTXTTI_send_index.
     */
    public void set_odutxtti(Object value)
    {
        sendData[6] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[4], a string parameter.
     */
    public static String validateInput_odutxtti(Object value)
    {
        return value == null ? null: cmdInput.parms[4].isValidTL1Val(value.toString());
    }
    /**
     * Slot 7, OTURXEXPTTI_send_index.
     */
    public void set_oturxexptti(Object value)
    {
        sendData[7] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[5], which is 7 minus 2.
     */
    public static String validateInput_oturxexptti(Object value)
    {
        return value == null ? null: cmdInput.parms[5].isValidTL1Val(value.toString());
    }
    /**
     * Slot 8, ODURXEXPTTI_send_index.
     */
    public void set_odurxexptti(Object value)
    {
        sendData[8] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[6].
     */
    public static String validateInput_odurxexptti(Object value)
    {
        return value == null ? null: cmdInput.parms[6].isValidTL1Val(value.toString());
    }
    /**
     * Slot 9. This starts the eight SAPI/DAPI slots, 9 through 16, which occupy parms 7 through
     * 14.
     */
    public void set_otutxsapi(Object value)
    {
        sendData[9] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[7].
     */
    public static String validateInput_otutxsapi(Object value)
    {
        return value == null ? null: cmdInput.parms[7].isValidTL1Val(value.toString());
    }
    /**
     * Slot 10, OTUTXDAPI_send_index.
     */
    public void set_otutxdapi(Object value)
    {
        sendData[10] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[8].
     */
    public static String validateInput_otutxdapi(Object value)
    {
        return value == null ? null: cmdInput.parms[8].isValidTL1Val(value.toString());
    }
    /**
     * Slot 11, OTUEXSAPI_send_index.
     */
    public void set_otuexsapi(Object value)
    {
        sendData[11] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[9].
     */
    public static String validateInput_otuexsapi(Object value)
    {
        return value == null ? null: cmdInput.parms[9].isValidTL1Val(value.toString());
    }
    /**
     * Slot 12, OTUEXDAPI_send_index.
     */
    public void set_otuexdapi(Object value)
    {
        sendData[12] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[10].
     */
    public static String validateInput_otuexdapi(Object value)
    {
        return value == null ? null: cmdInput.parms[10].isValidTL1Val(value.toString());
    }
    /**
     * Slot 13, ODUTXSAPI_send_index.
     */
    public void set_odutxsapi(Object value)
    {
        sendData[13] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[11].
     */
    public static String validateInput_odutxsapi(Object value)
    {
        return value == null ? null: cmdInput.parms[11].isValidTL1Val(value.toString());
    }
    /**
     * Slot 14, ODUTXDAPI_send_index.
     */
    public void set_odutxdapi(Object value)
    {
        sendData[14] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[12].
     */
    public static String validateInput_odutxdapi(Object value)
    {
        return value == null ? null: cmdInput.parms[12].isValidTL1Val(value.toString());
    }
    /**
     * Slot 15, ODUEXSAPI_send_index.
     */
    public void set_oduexsapi(Object value)
    {
        sendData[15] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[13].
     */
    public static String validateInput_oduexsapi(Object value)
    {
        return value == null ? null: cmdInput.parms[13].isValidTL1Val(value.toString());
    }
    /**
     * Slot 16, the last of the SAPI/DAPI group.
     */
    public void set_oduexdapi(Object value)
    {
        sendData[16] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[14].
     */
    public static String validateInput_oduexdapi(Object value)
    {
        return value == null ? null: cmdInput.parms[14].isValidTL1Val(value.toString());
    }
    /**
     * Slot 17. Any Object is accepted; an Integer 300 is stored as "300" without a range check.
     */
    public void set_txpathid(Object value)
    {
        sendData[17] = value == null ? null: value.toString();
    }

    /**
     * parms[15] is the integer parameter bounded 1 to 254, so a value such as 300 is reported here
     * rather than by the setter.
     */
    public static String validateInput_txpathid(Object value)
    {
        return value == null ? null: cmdInput.parms[15].isValidTL1Val(value.toString());
    }
    /**
     * Slot 18, OCHTXMODE_send_index.
     */
    public void set_ochtxmode(Object value)
    {
        sendData[18] = value == null ? null: value.toString();
    }

    /**
     * parms[16] offers six choices: MANUAL, AUTOMATIC, CUSTOM1, OFF, OFFSETAUTO and
     * EXTENDEDMANUAL.
     */
    public static String validateInput_ochtxmode(Object value)
    {
        return value == null ? null: cmdInput.parms[16].isValidTL1Val(value.toString());
    }
    /**
     * Slot 19, OCHTXDISPPROV_send_index.
     */
    public void set_ochtxdispprov(Object value)
    {
        sendData[19] = value == null ? null: value.toString();
    }

    /**
     * parms[17] is an IntParam spanning the full long range.
     */
    public static String validateInput_ochtxdispprov(Object value)
    {
        return value == null ? null: cmdInput.parms[17].isValidTL1Val(value.toString());
    }
    /**
     * Slot 20, OCHROTATION_send_index.
     */
    public void set_ochrotation(Object value)
    {
        sendData[20] = value == null ? null: value.toString();
    }

    /**
     * parms[18] allows DISABLED or ENABLED.
     */
    public static String validateInput_ochrotation(Object value)
    {
        return value == null ? null: cmdInput.parms[18].isValidTL1Val(value.toString());
    }
    /**
     * Slot 21, OCHTXPWR_send_index.
     */
    public void set_ochtxpwr(Object value)
    {
        sendData[21] = value == null ? null: value.toString();
    }

    /**
     * parms[19] is free text with the ".*+" pattern.
     */
    public static String validateInput_ochtxpwr(Object value)
    {
        return value == null ? null: cmdInput.parms[19].isValidTL1Val(value.toString());
    }
    /**
     * Slot 22, OCHTXWVLNGTHPROV_send_index.
     */
    public void set_ochtxwvlngthprov(Object value)
    {
        sendData[22] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[20].
     */
    public static String validateInput_ochtxwvlngthprov(Object value)
    {
        return value == null ? null: cmdInput.parms[20].isValidTL1Val(value.toString());
    }
    /**
     * Slot 23. A numeric 50 passed as an Integer stores "50", which matches an enumeration choice
     * spelled "50".
     */
    public void set_ochtxwvlngthspacing(Object value)
    {
        sendData[23] = value == null ? null: value.toString();
    }

    /**
     * parms[21] allows "50" or FLEXGRID.
     */
    public static String validateInput_ochtxwvlngthspacing(Object value)
    {
        return value == null ? null: cmdInput.parms[21].isValidTL1Val(value.toString());
    }
    /**
     * Slot 24, OCHDIFFERENTIALENCODING_send_index.
     */
    public void set_ochdifferentialencoding(Object value)
    {
        sendData[24] = value == null ? null: value.toString();
    }

    /**
     * parms[22] allows NONE, HARD, SOFT or XD.
     */
    public static String validateInput_ochdifferentialencoding(Object value)
    {
        return value == null ? null: cmdInput.parms[22].isValidTL1Val(value.toString());
    }
    /**
     * Slot 25, ODUMONITOR_send_index.
     */
    public void set_odumonitor(Object value)
    {
        sendData[25] = value == null ? null: value.toString();
    }

    /**
     * parms[23] allows NO or YES.
     */
    public static String validateInput_odumonitor(Object value)
    {
        return value == null ? null: cmdInput.parms[23].isValidTL1Val(value.toString());
    }
    /**
     * Slot 26, OCHSPECTRALOCCUPANCY_send_index.
     */
    public void set_ochspectraloccupancy(Object value)
    {
        sendData[26] = value == null ? null: value.toString();
    }

    /**
     * parms[24] has nine choices, from NONE through MINSPACE25.
     */
    public static String validateInput_ochspectraloccupancy(Object value)
    {
        return value == null ? null: cmdInput.parms[24].isValidTL1Val(value.toString());
    }
    /**
     * Slot 27, ODUHANDOFF_send_index.
     */
    public void set_oduhandoff(Object value)
    {
        sendData[27] = value == null ? null: value.toString();
    }

    /**
     * parms[25] has eleven choices, from AUTO through HALFODUALIGN.
     */
    public static String validateInput_oduhandoff(Object value)
    {
        return value == null ? null: cmdInput.parms[25].isValidTL1Val(value.toString());
    }
    /**
     * Slot 28, TUNINGMODE_send_index.
     */
    public void set_tuningmode(Object value)
    {
        sendData[28] = value == null ? null: value.toString();
    }

    /**
     * parms[26] allows NORMAL or ACCELERATED.
     */
    public static String validateInput_tuningmode(Object value)
    {
        return value == null ? null: cmdInput.parms[26].isValidTL1Val(value.toString());
    }
    /**
     * Slot 29, OCHOPTIMIZEMODE_send_index.
     */
    public void set_ochoptimizemode(Object value)
    {
        sendData[29] = value == null ? null: value.toString();
    }

    /**
     * parms[27] lists OPTIMIZATIONMODE1 through OPTIMIZATIONMODE14.
     */
    public static String validateInput_ochoptimizemode(Object value)
    {
        return value == null ? null: cmdInput.parms[27].isValidTL1Val(value.toString());
    }
    /**
     * Slot 30, TFMODE_send_index.
     */
    public void set_tfmode(Object value)
    {
        sendData[30] = value == null ? null: value.toString();
    }

    /**
     * parms[28] allows OFF, ALMONLY or LINEFAIL.
     */
    public static String validateInput_tfmode(Object value)
    {
        return value == null ? null: cmdInput.parms[28].isValidTL1Val(value.toString());
    }
    /**
     * Slot 31, ODUTFMODE_send_index.
     */
    public void set_odutfmode(Object value)
    {
        sendData[31] = value == null ? null: value.toString();
    }

    /**
     * parms[29] allows only OFF and ALMONLY, one fewer choice than parms[28].
     */
    public static String validateInput_odutfmode(Object value)
    {
        return value == null ? null: cmdInput.parms[29].isValidTL1Val(value.toString());
    }
    /**
     * Slot 32, OTUTIMEN_send_index.
     */
    public void set_otutimen(Object value)
    {
        sendData[32] = value == null ? null: value.toString();
    }

    /**
     * parms[30] allows OPERATOR, SAPI, DAPI or SAPI_DAPI.
     */
    public static String validateInput_otutimen(Object value)
    {
        return value == null ? null: cmdInput.parms[30].isValidTL1Val(value.toString());
    }
    /**
     * Slot 33, ODUTIMEN_send_index.
     */
    public void set_odutimen(Object value)
    {
        sendData[33] = value == null ? null: value.toString();
    }

    /**
     * parms[31] has the same four choices as parms[30].
     */
    public static String validateInput_odutimen(Object value)
    {
        return value == null ? null: cmdInput.parms[31].isValidTL1Val(value.toString());
    }
    /**
     * Slot 34, OCHFRR_send_index.
     */
    public void set_ochfrr(Object value)
    {
        sendData[34] = value == null ? null: value.toString();
    }

    /**
     * parms[32] allows DISABLED or ENABLED.
     */
    public static String validateInput_ochfrr(Object value)
    {
        return value == null ? null: cmdInput.parms[32].isValidTL1Val(value.toString());
    }
    /**
     * Slot 35, OCHFRRCONFIG_send_index.
     */
    public void set_ochfrrconfig(Object value)
    {
        sendData[35] = value == null ? null: value.toString();
    }

    /**
     * parms[33] allows MATCHEDCD or DIVERSECD2.
     */
    public static String validateInput_ochfrrconfig(Object value)
    {
        return value == null ? null: cmdInput.parms[33].isValidTL1Val(value.toString());
    }
    /**
     * Slot 36, OCHFRRPATH1DISP_send_index.
     */
    public void set_ochfrrpath1disp(Object value)
    {
        sendData[36] = value == null ? null: value.toString();
    }

    /**
     * parms[34] is free text.
     */
    public static String validateInput_ochfrrpath1disp(Object value)
    {
        return value == null ? null: cmdInput.parms[34].isValidTL1Val(value.toString());
    }
    /**
     * Slot 37, OCHFRRPATH2DISP_send_index.
     */
    public void set_ochfrrpath2disp(Object value)
    {
        sendData[37] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[35].
     */
    public static String validateInput_ochfrrpath2disp(Object value)
    {
        return value == null ? null: cmdInput.parms[35].isValidTL1Val(value.toString());
    }
    /**
     * Slot 38, PREFECSFTHLEV_send_index.
     */
    public void set_prefecsfthlev(Object value)
    {
        sendData[38] = value == null ? null: value.toString();
    }

    /**
     * parms[36] is a string parameter, not an integer one, unlike the three threshold levels that
     * follow.
     */
    public static String validateInput_prefecsfthlev(Object value)
    {
        return value == null ? null: cmdInput.parms[36].isValidTL1Val(value.toString());
    }
    /**
     * Slot 39, PREFECSDTHLEV_send_index.
     */
    public void set_prefecsdthlev(Object value)
    {
        sendData[39] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[37].
     */
    public static String validateInput_prefecsdthlev(Object value)
    {
        return value == null ? null: cmdInput.parms[37].isValidTL1Val(value.toString());
    }
    /**
     * Slot 40, OTUSDTHLEV_send_index.
     */
    public void set_otusdthlev(Object value)
    {
        sendData[40] = value == null ? null: value.toString();
    }

    /**
     * parms[38] is an IntParam with the full long range.
     */
    public static String validateInput_otusdthlev(Object value)
    {
        return value == null ? null: cmdInput.parms[38].isValidTL1Val(value.toString());
    }
    /**
     * Slot 41, ODUSFTHLEV_send_index.
     */
    public void set_odusfthlev(Object value)
    {
        sendData[41] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[39], an IntParam.
     */
    public static String validateInput_odusfthlev(Object value)
    {
        return value == null ? null: cmdInput.parms[39].isValidTL1Val(value.toString());
    }
    /**
     * Slot 42, ODUSDTHLEV_send_index.
     */
    public void set_odusdthlev(Object value)
    {
        sendData[42] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[40], an IntParam.
     */
    public static String validateInput_odusdthlev(Object value)
    {
        return value == null ? null: cmdInput.parms[40].isValidTL1Val(value.toString());
    }
    /**
     * Slot 43, EXPECTEDPT_send_index.
     */
    public void set_expectedpt(Object value)
    {
        sendData[43] = value == null ? null: value.toString();
    }

    /**
     * parms[41] is an enumeration with a single item.
     */
    public static String validateInput_expectedpt(Object value)
    {
        return value == null ? null: cmdInput.parms[41].isValidTL1Val(value.toString());
    }
    /**
     * Slot 44, TRANSMITTEDPT_send_index.
     */
    public void set_transmittedpt(Object value)
    {
        sendData[44] = value == null ? null: value.toString();
    }

    /**
     * parms[42] has the same single-item enumeration as parms[41].
     */
    public static String validateInput_transmittedpt(Object value)
    {
        return value == null ? null: cmdInput.parms[42].isValidTL1Val(value.toString());
    }
    /**
     * Slot 45, FORCE_send_index.
     */
    public void set_force(Object value)
    {
        sendData[45] = value == null ? null: value.toString();
    }

    /**
     * parms[43] allows NO or YES.
     */
    public static String validateInput_force(Object value)
    {
        return value == null ? null: cmdInput.parms[43].isValidTL1Val(value.toString());
    }
    /**
     * Slot 46, CLFI_send_index.
     */
    public void set_clfi(Object value)
    {
        sendData[46] = value == null ? null: value.toString();
    }

    /**
     * parms[44] is free text with full int bounds.
     */
    public static String validateInput_clfi(Object value)
    {
        return value == null ? null: cmdInput.parms[44].isValidTL1Val(value.toString());
    }
    /**
     * Slot 47, DMENABLE_send_index.
     */
    public void set_dmenable(Object value)
    {
        sendData[47] = value == null ? null: value.toString();
    }

    /**
     * parms[45] lists YES before NO, the reverse of the other yes/no parameters.
     */
    public static String validateInput_dmenable(Object value)
    {
        return value == null ? null: cmdInput.parms[45].isValidTL1Val(value.toString());
    }
    /**
     * Slot 48, OCHTXFREQPROV_send_index.
     */
    public void set_ochtxfreqprov(Object value)
    {
        sendData[48] = value == null ? null: value.toString();
    }

    /**
     * Checks parms[46], a string parameter.
     */
    public static String validateInput_ochtxfreqprov(Object value)
    {
        return value == null ? null: cmdInput.parms[46].isValidTL1Val(value.toString());
    }
    /**
     * Slot 49. This setter alone keeps the upper-case attribute name.
     */
    public void set_OCHENMPROV(Object value)
    {
        sendData[49] = value == null ? null: value.toString();
    }

    /**
     * parms[47] allows MODE1, MODE2 or AUTO.
     */
    public static String validateInput_OCHENMPROV(Object value)
    {
        return value == null ? null: cmdInput.parms[47].isValidTL1Val(value.toString());
    }
    /**
     * Slot 50, OCHCARRIERCENTERINGMODE_send_index.
     */
    public void set_ochcarriercenteringmode(Object value)
    {
        sendData[50] = value == null ? null: value.toString();
    }

    /**
     * parms[48] allows MODE1, MODE2 or MODE3.
     */
    public static String validateInput_ochcarriercenteringmode(Object value)
    {
        return value == null ? null: cmdInput.parms[48].isValidTL1Val(value.toString());
    }
    /**
     * Slot 51, OCHCCDA_send_index.
     */
    public void set_ochccda(Object value)
    {
        sendData[51] = value == null ? null: value.toString();
    }

    /**
     * parms[49] allows ENABLE or DISABLE.
     */
    public static String validateInput_ochccda(Object value)
    {
        return value == null ? null: cmdInput.parms[49].isValidTL1Val(value.toString());
    }
    /**
     * Slot 52, the last entry of the main parameter block.
     */
    public void set_ochtxb(Object value)
    {
        sendData[52] = value == null ? null: value.toString();
    }

    /**
     * parms[50] allows ON or OFF.
     */
    public static String validateInput_ochtxb(Object value)
    {
        return value == null ? null: cmdInput.parms[50].isValidTL1Val(value.toString());
    }
    /**
     * Slot 53, the highest index; it fits because send_parm_count is 54.
     */
    public void set_sst(Object value)
    {
        sendData[53] = value == null ? null: value.toString();
    }

    /**
     * parms[51] comes from the third block and allows AINS or AINS-DEA.
     */
    public static String validateInput_sst(Object value)
    {
        return value == null ? null: cmdInput.parms[51].isValidTL1Val(value.toString());
    }
}
