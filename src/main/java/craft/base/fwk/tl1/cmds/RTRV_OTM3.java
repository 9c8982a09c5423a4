/*
 * Defines the RTRV-OTM3 TL1 retrieve command as a static table of parameters and a set of
 * accessors over it. A static block builds one shared CommandInput (an OTM3Aid access identifier
 * from two AidGroups, plus three NO/YES options) and one shared CommandResponse of 86 columns, and
 * every instance and static helper reads those two objects. Send-side helpers turn a send index
 * into an input Param by subtracting the input's index offset, while response helpers use the
 * response index directly as a position in cmdResp.parms. HMI values pass through the Param's
 * TL1enum before they are stored or validated, and enumerated response values can be mapped back
 * the same way. The typed set_, get_, validateInput_ and validateOutput_ members and the index
 * constants at the end use the same positions that the static block gives each Param.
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

/**
 * Silences all PMD rules for the whole class at once, rather than a chosen subset, so no rule
 * reports on any of the long runs of near-identical accessors below.
 */
@SuppressWarnings({"PMD"})
public class RTRV_OTM3 extends TL1_Message_Def  {
    // Shared request definition, built once in the static block. It holds a staging block with the
    // single OTM3Aid definition, whose two AidGroups come from AidDefinitions, then a ParamBlock
    // array whose first entry is null and whose second holds ttiinfo, statsinfo and otmflags at
    // positions 0 to 2. Each of these is an EnumParam limited to NO and YES, and the trailing 3
    // equals the number of those params. Every send-side helper below resolves its Param through
    // this object.
    public static CommandInput cmdInput = null;
    // Shared response definition. Block 0 holds the aid IdentParam, block 1 is null, block 2 holds
    // the attribute columns at positions 1 to 83, and block 3 holds the pst and sst states at 84
    // and 85; the trailing 86 equals resp_parm_count. The position number given to each Param
    // equals the matching *_resp_index constant, and the code indexes cmdResp.parms with those
    // constants.
    public static CommandResponse cmdResp = null;

    static {
        // Define the command input data
        cmdInput = new CommandInput(
    		new StagingBlock(
    		    new AidDef[] { 
    		        new AidDef("OTM3Aid", 
    		                   new AidGroup[] {AidDefinitions.get_OTM3Aid_AidGroup(),
    		                                   AidDefinitions.get_OTM3_100GMOTR_AidGroup()})
    		    }
    		),
    		new ParamBlock[] {
    		    null,
    		    new ParamBlock(
    		        new Param[] {
    		            new EnumParam("ENUM", "ttiinfo", "ttiinfo", "TTIINFO", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[] {
    		             new TL1enumItem("NO", "NO"),
    		             new TL1enumItem("YES", "YES")})),
    		            new EnumParam("ENUM", "statsinfo", "statsinfo", "STATSINFO", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[] {
    		             new TL1enumItem("NO", "NO"),
    		             new TL1enumItem("YES", "YES")})),
    		            new EnumParam("ENUM", "otmflags", "otmflags", "OTMFLAGS", false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[] {
    		             new TL1enumItem("NO", "NO"),
    		             new TL1enumItem("YES", "YES")}))
    		        }
    		    )
    		},
    		3
        );
    
        // Define the command response data.
        cmdResp = new CommandResponse(
            new ParamBlock[] {
                new ParamBlock(
                    new Param[] {
                        new IdentParam("IDENT", "Facility Name", "aid", "null", 
                            true, true, false, false, false, 0, null)
                    }
                ),
                null,
                new ParamBlock(
                    new Param[] {
                        new StringParam("STRING", "Optical System ID", "osid", "OSID",
                            false, true, false, false, false, 1, null,
                            "0", "8", ".*+"),
                        new EnumParam("ENUM", "Tx FEC Format", "otutxfecfrmt", "OTUTXFECFRMT", false, true, false, false, false, 2, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("OFF", "OFF"),
                             new TL1enumItem("RS8", "RS8"),
                             new TL1enumItem("PFEC", "PFEC")})),
                        new EnumParam("ENUM", "Rx FEC Format", "oturxfecfrmt", "OTURXFECFRMT", false, true, false, false, false, 3, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("OFF", "OFF"),
                             new TL1enumItem("RS8", "RS8"),
                             new TL1enumItem("PFEC", "PFEC")})),
                        new EnumParam("ENUM", "oduttiterm", "oduttiterm", "ODUTTITERM", false, false, false, false, false, 4, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("YES", "YES"),
                             new TL1enumItem("NO", "NO")})),
                        new EnumParam("ENUM", "otuterm", "otuterm", "OTUTERM", false, false, false, false, false, 5, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("Y", "Y"),
                             new TL1enumItem("N", "N")})),
                        new StringParam("STRING", "Tx OTU TTI", "otutxtti", "OTUTXTTI",
                            false, false, false, false, false, 6, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "odutxtti", "odutxtti", "ODUTXTTI",
                            false, false, false, false, false, 7, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "Rx Expected OTU TTI", "oturxexptti", "OTURXEXPTTI",
                            false, false, false, false, false, 8, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "odurxexptti", "odurxexptti", "ODURXEXPTTI",
                            false, false, false, false, false, 9, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI",
                            false, false, false, false, false, 10, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI",
                            false, false, false, false, false, 11, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI",
                            false, false, false, false, false, 12, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI",
                            false, false, false, false, false, 13, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI",
                            false, false, false, false, false, 14, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI",
                            false, false, false, false, false, 15, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI",
                            false, false, false, false, false, 16, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI",
                            false, false, false, false, false, 17, null,
                            "-2147483648", "2147483647", ".*+"),
                        new IntParam("INT", "Tx Path Identifier", "txpathid", "TXPATHID",
                            false, false, false, false, false, 18, null,
                            "1", "254"),
                        new StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR",
                            false, true, false, false, false, 19, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxacthighpwr", "ochtxacthighpwr", "OCHTXACTHIGHPWR",
                            false, true, false, false, false, 20, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxactlowpwr", "ochtxactlowpwr", "OCHTXACTLOWPWR",
                            false, true, false, false, false, 21, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxactpwr", "ochtxactpwr", "OCHTXACTPWR",
                            false, true, false, false, false, 22, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxminpwr", "ochtxminpwr", "OCHTXMINPWR",
                            false, true, false, false, false, 23, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxmaxpwr", "ochtxmaxpwr", "OCHTXMAXPWR",
                            false, true, false, false, false, 24, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxacthighpwr", "ochrxacthighpwr", "OCHRXACTHIGHPWR",
                            false, true, false, false, false, 25, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxactlowpwr", "ochrxactlowpwr", "OCHRXACTLOWPWR",
                            false, true, false, false, false, 26, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxactpwr", "ochrxactpwr", "OCHRXACTPWR",
                            false, true, false, false, false, 27, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxminpwr", "ochrxminpwr", "OCHRXMINPWR",
                            false, true, false, false, false, 28, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxmaxpwr", "ochrxmaxpwr", "OCHRXMAXPWR",
                            false, true, false, false, false, 29, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxchactpwr", "ochrxchactpwr", "OCHRXCHACTPWR",
                            false, false, false, false, false, 30, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxchminpwr", "ochrxchminpwr", "OCHRXCHMINPWR",
                            false, false, false, false, false, 31, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxchmaxpwr", "ochrxchmaxpwr", "OCHRXCHMAXPWR",
                            false, false, false, false, false, 32, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "ochpwrbalctlr", "ochpwrbalctlr", "OCHPWRBALCTLR", false, false, false, false, false, 33, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("DISABLED", "DISABLED"),
                             new TL1enumItem("ENABLED", "ENABLED")})),
                        new StringParam("STRING", "ochpwrbaloffset", "ochpwrbaloffset", "OCHPWRBALOFFSET",
                            false, false, false, false, false, 34, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochpwrbalactoffset", "ochpwrbalactoffset", "OCHPWRBALACTOFFSET",
                            false, false, false, false, false, 35, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "Tx Wavelength", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV",
                            false, true, false, false, false, 36, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxwvlngthmin", "ochtxwvlngthmin", "OCHTXWVLNGTHMIN",
                            false, true, false, false, false, 37, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxwvlngthmax", "ochtxwvlngthmax", "OCHTXWVLNGTHMAX",
                            false, true, false, false, false, 38, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxwvlngthspacing", "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING",
                            false, true, false, false, false, 39, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "tuningmode", "tuningmode", "TUNINGMODE", false, false, false, false, false, 40, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("NORMAL", "NORMAL"),
                             new TL1enumItem("ACCELERATED", "ACCELERATED")})),
                        new EnumParam("ENUM", "ochdifferentialencoding", "ochdifferentialencoding", "OCHDIFFERENTIALENCODING", false, false, false, false, false, 41, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("NONE", "NONE"),
                             new TL1enumItem("HARD", "HARD"),
                             new TL1enumItem("SOFT", "SOFT")})),
                        new EnumParam("ENUM", "ochspectraloccupancy", "ochspectraloccupancy", "OCHSPECTRALOCCUPANCY", false, false, false, false, false, 42, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("NONE", "NONE"),
                             new TL1enumItem("NARROW", "NARROW"),
                             new TL1enumItem("WIDE20", "WIDE20"),
                             new TL1enumItem("WIDE25", "WIDE25"),
                             new TL1enumItem("WIDE30", "WIDE30"),
                             new TL1enumItem("WIDE40", "WIDE40"),
                             new TL1enumItem("WIDE50", "WIDE50"),
                             new TL1enumItem("MINSPACE20", "MINSPACE20"),
                             new TL1enumItem("MINSPACE25", "MINSPACE25")})),
                        new IntParam("INT", "ochrxactdisp", "ochrxactdisp", "OCHRXACTDISP",
                            false, true, false, false, false, 43, null,
                            "-9223372036854775808", "9223372036854775807"),
                        new StringParam("STRING", "ochmaxpmd", "ochmaxpmd", "OCHMAXPMD",
                            false, true, false, false, false, 44, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxactpmd", "ochrxactpmd", "OCHRXACTPMD",
                            false, true, false, false, false, 45, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochreachspec", "ochreachspec", "OCHREACHSPEC",
                            false, true, false, false, false, 46, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochestlength", "ochestlength", "OCHESTLENGTH",
                            false, true, false, false, false, 47, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrtd", "ochrtd", "OCHRTD",
                            false, false, false, false, false, 48, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochunilatency", "ochunilatency", "OCHUNILATENCY",
                            false, false, false, false, false, 49, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochrxechotrace", "ochrxechotrace", "OCHRXECHOTRACE",
                            false, true, false, false, false, 50, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxtrace", "ochtxtrace", "OCHTXTRACE",
                            false, true, false, false, false, 51, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochtxassocfarendrx", "ochtxassocfarendrx", "OCHTXASSOCFARENDRX",
                            false, true, false, false, false, 52, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "portmode", "portmode", "PORTMODE", false, true, false, false, false, 53, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("SONET", "SONET"),
                             new TL1enumItem("SDH", "SDH")})),
                        new EnumParam("ENUM", "OTU TTI Fail Mode", "tfmode", "TFMODE", false, true, false, false, false, 54, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("OFF", "OFF"),
                             new TL1enumItem("ALMONLY", "ALMONLY")})),
                        new EnumParam("ENUM", "odutfmode", "odutfmode", "ODUTFMODE", false, true, false, false, false, 55, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("OFF", "OFF"),
                             new TL1enumItem("ALMONLY", "ALMONLY")})),
                        new EnumParam("ENUM", "otutimen", "otutimen", "OTUTIMEN", false, false, false, false, false, 56, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("OPERATOR", "OPERATOR"),
                             new TL1enumItem("SAPI", "SAPI"),
                             new TL1enumItem("DAPI", "DAPI"),
                             new TL1enumItem("SAPI_DAPI", "SAPI_DAPI")})),
                        new EnumParam("ENUM", "odutimen", "odutimen", "ODUTIMEN", false, false, false, false, false, 57, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("OPERATOR", "OPERATOR"),
                             new TL1enumItem("SAPI", "SAPI"),
                             new TL1enumItem("DAPI", "DAPI"),
                             new TL1enumItem("SAPI_DAPI", "SAPI_DAPI")})),
                        new EnumParam("ENUM", "odumonitor", "odumonitor", "ODUMONITOR", false, true, false, false, false, 58, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("NO", "NO"),
                             new TL1enumItem("YES", "YES")})),
                        new EnumParam("ENUM", "otumonitor", "otumonitor", "OTUMONITOR", false, true, false, false, false, 59, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("NO", "NO"),
                             new TL1enumItem("YES", "YES")})),
                        new StringParam("STRING", "prefecsfthlev", "prefecsfthlev", "PREFECSFTHLEV",
                            false, true, false, false, false, 60, null,
                            "-2147483648", "2147483647", ".*+"),
                        new IntParam("INT", "otusdthlev", "otusdthlev", "OTUSDTHLEV",
                            false, false, false, false, false, 61, null,
                            "-9223372036854775808", "9223372036854775807"),
                        new EnumParam("ENUM", "expectedpt", "expectedpt", "EXPECTEDPT", false, false, false, false, false, 62, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("HEX value 0x00-0xFF", "HEX value 0x00-0xFF")})),
                        new EnumParam("ENUM", "transmittedpt", "transmittedpt", "TRANSMITTEDPT", false, false, false, false, false, 63, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("HEX value 0x00-0xFF", "HEX value 0x00-0xFF")})),
                        new StringParam("STRING", "prefecsfthber", "prefecsfthber", "PREFECSFTHBER",
                            false, true, false, false, false, 64, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "prefecsdthlev", "prefecsdthlev", "PREFECSDTHLEV",
                            false, false, false, false, false, 65, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "prefecsdthber", "prefecsdthber", "PREFECSDTHBER",
                            false, false, false, false, false, 66, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "oturate", "oturate", "OTURATE", false, true, false, false, false, 67, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("44G5", "44G5")})),
                        new TimeParam("TIME", "ainstimeleft", "ainstimeleft", "AINSTIMELEFT",
                            false, false, false, false, false, 68, null),
                        new StringParam("STRING", "otmterm", "otmterm", "OTMTERM",
                            false, false, false, false, false, 69, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "otmfltmon", "otmfltmon", "OTMFLTMON",
                            false, false, false, false, false, 70, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "otmprfmon", "otmprfmon", "OTMPRFMON",
                            false, false, false, false, false, 71, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "oduhandoff", "oduhandoff", "ODUHANDOFF", false, false, false, false, false, 72, null,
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
                             new TL1enumItem("4X10G6", "4X10G6")})),
                        new EnumParam("ENUM", "ochlinetype", "ochlinetype", "OCHLINETYPE", false, false, false, false, false, 73, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("COLOURED", "COLOURED"),
                             new TL1enumItem("COLOURLESS", "COLOURLESS"),
                             new TL1enumItem("CONTENTIONLESS", "CONTENTIONLESS")})),
                        new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI",
                            false, false, false, false, false, 74, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "condType", "condType", "CONDTYPE", false, false, false, false, false, 75, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("NONE", "NONE"),
                             new TL1enumItem("OPUK_AIS", "OPUK_AIS"),
                             new TL1enumItem("ODUK_AIS", "ODUK_AIS"),
                             new TL1enumItem("OPUK_CSF", "OPUK_CSF")})),
                        new EnumParam("ENUM", "ochfrr", "ochfrr", "OCHFRR", false, false, false, false, false, 76, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("DISABLED", "DISABLED"),
                             new TL1enumItem("ENABLED", "ENABLED")})),
                        new EnumParam("ENUM", "ochfrrconfig", "ochfrrconfig", "OCHFRRCONFIG", false, false, false, false, false, 77, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("MATCHEDCD", "MATCHEDCD"),
                             new TL1enumItem("DIVERSECD2", "DIVERSECD2")})),
                        new StringParam("STRING", "ochfrrpath1disp", "ochfrrpath1disp", "OCHFRRPATH1DISP",
                            false, false, false, false, false, 78, null,
                            "-2147483648", "2147483647", ".*+"),
                        new StringParam("STRING", "ochfrrpath2disp", "ochfrrpath2disp", "OCHFRRPATH2DISP",
                            false, false, false, false, false, 79, null,
                            "-2147483648", "2147483647", ".*+"),
                        new EnumParam("ENUM", "dmenable", "dmenable", "DMENABLE", false, false, false, false, false, 80, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("YES", "YES"),
                             new TL1enumItem("NO", "NO")})),
                        new StringParam("STRING", "Delay Measurement Count", "dmcount", "DMCOUNT",
                            false, false, false, false, false, 81, null,
                            "-2147483648", "2147483647", ".*+"),
                        new IntParam("INT", "holdoff", "holdoff", "HOLDOFF",
                            false, false, false, false, false, 82, null,
                            "-9223372036854775808", "9223372036854775807"),
                        new IntParam("INT", "holdon", "holdon", "HOLDON",
                            false, false, false, false, false, 83, null,
                            "-9223372036854775808", "9223372036854775807")
                    }
                ),
                new ParamBlock(
                    new Param[] {
                        new EnumParam("ENUM", "Primary State", "pst", "null", true, true, false, false, false, 84, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("IS", "IS"),
                             new TL1enumItem("IS-ANR", "IS-ANR"),
                             new TL1enumItem("OOS-MA", "OOS-MA"),
                             new TL1enumItem("OOS-AU", "OOS-AU"),
                             new TL1enumItem("OOS-AUMA", "OOS-AUMA"),
                             new TL1enumItem("OOS-MAANR", "OOS-MAANR")})),
                        new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 85, null,
                            new TL1enum(new TL1enumItem[] {
                             new TL1enumItem("AINS", "AINS"),
                             new TL1enumItem("MT", "MT"),
                             new TL1enumItem("FLT", "FLT"),
                             new TL1enumItem("SGEO", "SGEO"),
                             new TL1enumItem("LPBK", "LPBK"),
                             new TL1enumItem("DISCD", "DISCD")}))
                    }
                )
            },
            86
        );

        //  Create the empty message instance
        emptyInstance = new RTRV_OTM3();
    }
    
    // The static block above assigns this field even though it comes earlier in the text; static
    // initializers run in textual order. Because this declaration has no initializer, that
    // assignment survives, whereas adding "= null" here would run after the block and leave the
    // field null. The constructor call in the block can use send_parm_count and resp_parm_count
    // that early only because both are compile-time constants.
    public static TL1_Message_Def emptyInstance;
    
    // Hands every caller the same object made in the static block rather than a new one, so any
    // data written into it is seen by every other caller of getEmptyMessage.
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    // Returns the constant 1 for every instance; the result does not depend on the AID or on any
    // of the send values.
    public int getRequiredSecurityLevel() {
        return 1;
    }

    // Returns the blocks of the shared response definition, null entry at index 1 included, so
    // code that walks this array meets that null between the aid block and the attribute block.
    public ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    // The input blocks begin with a null entry at index 0, ahead of the block that holds the three
    // NO/YES options.
    public ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }

    // The names come from the static cmdInput, so two instances with different send values still
    // report the same list.
    public String[] getParmNames() {
        return cmdInput.getParmNames();
    }

    // Returns the shared static response definition itself, so anything a caller changes on it
    // affects every instance of this command.
    public CommandResponse getCommandResponse() {
        return cmdResp;
    }

    // Returns the shared static input definition; the send-index helpers below read the same
    // object.
    public CommandInput getCommandInput() {
        return cmdInput;
    }

    // Turns a send-side index into an input Param by subtracting the offset that cmdInput reports.
    // The send constants run from OTM3Aid_send_index 1 to OTMFLAGS_send_index 4, while
    // cmdInput.parms holds only ttiinfo, statsinfo and otmflags. An index whose difference falls
    // outside the parms array throws ArrayIndexOutOfBoundsException.
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    // Response indexes need no offset: the index is the array position. For example, 53
    // (PORTMODE_resp_index) selects the portmode EnumParam with items SONET and SDH. An index with
    // no entry in parms throws ArrayIndexOutOfBoundsException.
    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        return cmdResp.parms[parmTL1RespIndex];
    }

    // Looks up the response Param by direct position and returns its readableName field as stored;
    // no enumeration or other translation is applied.
    public static String getRespHmiName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }
    
    // Uses the same offset arithmetic as tl1SendIndexToParam, so it accepts and rejects exactly
    // the same send indexes as the validation and conversion helpers below.
    public static String getInputHmiName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }
        
    // Returns the Param's name field for the column, which is the attribute name, not the readable
    // name returned by getRespHmiName.
    public static String getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }
    
    // Send-side counterpart of getRespAttrName, resolved through the offset subtraction in
    // tl1SendIndexToParam.
    public static String getInputAttrName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    // Inverse of tl1SendIndexToParam: it adds the offset back to the position that cmdInput finds
    // for the name, so getInputAttrName(getInAttrIndex(n)) lands on the same Param. Whatever
    // getIndexFor returns for an unknown name is shifted by the same offset.
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    // Adds no offset, in line with tl1RespIndexToParam, so the result can be passed straight to
    // the response helpers and the payload-line getters.
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }
    
    // True for EnumParam and BooleanParam columns. This response definition uses only EnumParam of
    // the two: index 33, ochpwrbalctlr (DISABLED, ENABLED), counts as enumerated, while index 1,
    // the osid StringParam, does not. When the first instanceof test fails, the array lookup runs
    // a second time.
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }
    
    // Returns the enumeration of an EnumParam or BooleanParam and null for any other kind, such as
    // the IntParam txpathid or the TimeParam ainstimeleft. Callers either test isEnumeratedAttr
    // first or check the result for null.
    private static TL1enum getTL1enum(Param parm) {
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e = ((EnumParam)parm).enumerate;
        } else if (parm instanceof BooleanParam) {
            e = ((BooleanParam)parm).enumerate;
        }
        return e;
    }
    
    // Reads the stored TL1 text for the row and column through the inherited getTL1AttrValue. Only
    // when that value is non-null and the column is enumerated is it swapped for the HMI text from
    // the column's TL1enum. Any other value is returned unchanged, so index 18, txpathid, yields
    // its TL1 text.
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        // Checking for null first keeps an absent value away from getHmiValue; the enumeration
        // test follows only when there is text to map.
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            // isEnumeratedAttr has already ruled out other Param kinds here, so getTL1enum returns
            // a non-null enumeration.
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    // Lists every HMI text of an enumerated response column; for example, index 72, oduhandoff,
    // yields its ten items from AUTO to 4X10G6. Any other column, such as index 68, ainstimeleft,
    // throws IllegalArgumentException whose message is just the index number.
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            // The message carries only the index as decimal text, for example "68", so callers
            // that catch the exception get the failing column but not its name.
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }

    // Unlike the response version, this decides by whether getTL1enum returns null rather than by
    // testing the Param type. A send index that resolves to ttiinfo, statsinfo or otmflags, all
    // NO/YES EnumParams, yields those two texts.
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (null != e) {
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }

    // Maps a TL1 value to its HMI text for enumerated response columns and returns it unchanged
    // otherwise. The value reaches getHmiValue without the null test that getHmiAttrValue applies.
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    // Reverse of tl1ValToHmi: HMI text becomes TL1 text through the column's TL1enum, and
    // non-enumerated columns pass the text through. Every TL1enumItem in this file is built from
    // two identical strings, such as ("WIDE25", "WIDE25").
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    // Converts an HMI value for a send-side Param; a Param without an enumeration keeps the HMI
    // text as its TL1 value. validateHmiVal, isValidHmiVal and setSendHmiAttrValue all use this as
    // their shared first step.
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }
    
    // Validation failures come back as TL1ParmValidationException from the Param itself. The send
    // index is passed along with the text, and no HMI conversion is done, so the caller must
    // already hold TL1 text.
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    // Converts before validating, so an HMI value is judged by its TL1 form against the same
    // checks that validateTL1Val applies.
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    // Counterpart of validateTL1Val that throws nothing; the returned String is whatever the
    // Param's isValidTL1Val reports for the text.
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }
    
    // Keeps the same order as validateHmiVal, conversion first and check second, but reports
    // through the return value instead of an exception.
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    // Converts to TL1 before storing, so for enumerated send params the inherited
    // setSendTL1AttrValue receives the TL1 text rather than the HMI text.
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }
    
                    // Writes slot OTM3Aid_send_index + 1, which is 2 and equals
                    // TTIINFO_send_index. A null argument clears the slot; any other object is
                    // stored as its toString() text without validation.
                    public void set_ttiinfo(Object value) {
                        sendData[OTM3Aid_send_index + 1] = (value == null) ? null : value.toString();
                    }
                    // Checks the value against cmdInput.parms[0], the ttiinfo EnumParam (NO, YES).
                    // A null value returns null at once, with no Param check, so null and a
                    // passing value cannot be told apart by the result alone.
                    public static String validateInput_ttiinfo(Object value) {
                        return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
                    }
                
                    // Writes slot OTM3Aid_send_index + 2, which is 3 and equals
                    // STATSINFO_send_index; like set_ttiinfo, it stores toString() text without
                    // checking it.
                    public void set_statsinfo(Object value) {
                        sendData[OTM3Aid_send_index + 2] = (value == null) ? null : value.toString();
                    }
                    // Validates against cmdInput.parms[1], the statsinfo NO/YES enumeration, with
                    // the same null short-cut as validateInput_ttiinfo.
                    public static String validateInput_statsinfo(Object value) {
                        return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
                    }
                
                    // Writes slot OTM3Aid_send_index + 3, which is 4 and equals
                    // OTMFLAGS_send_index, the last slot of the five-slot send array sized by
                    // send_parm_count.
                    public void set_otmflags(Object value) {
                        sendData[OTM3Aid_send_index + 3] = (value == null) ? null : value.toString();
                    }
                    // Validates against cmdInput.parms[2], the otmflags NO/YES enumeration; these
                    // direct positions 0 to 2 carry no send-index offset.
                    public static String validateInput_otmflags(Object value) {
                        return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
                    }
                
    // Returns entry 0 of the chosen payload row as stored, with no conversion; rowIndex selects
    // the row from payloadLines.
    public Object get_aid(int rowIndex) {
        return payloadLines.get(rowIndex)[aid_resp_index];
    }
    // Uses the literal 0 where the other output validators use a named constant; position 0 is the
    // aid IdentParam, and a null value skips the check.
    public static String validateOutput_aid(Object value) {
        return (value == null) ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
    }
    
            // Column 1 is the only StringParam given the bounds "0" and "8". Every other
            // StringParam in the response carries -2147483648 and 2147483647, the int range, and
            // all of them use the Java regex ".*+", a possessive match of any characters other
            // than line terminators.
            public Object get_osid(int rowIndex) {
                return payloadLines.get(rowIndex)[OSID_resp_index];
            }
            public static String validateOutput_osid(Object value) {
                return (value == null) ? null : cmdResp.parms[OSID_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 2 is an EnumParam of OFF, RS8 and PFEC. The getter returns the stored entry
            // unconverted, so a caller that wants HMI text passes it through tl1ValToHmi(2,
            // value).
            public Object get_otutxfecfrmt(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUTXFECFRMT_resp_index];
            }
            public static String validateOutput_otutxfecfrmt(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUTXFECFRMT_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 3 lists the same OFF, RS8 and PFEC items as column 2 but in its own TL1enum
            // instance, so editing one list leaves the other unchanged.
            public Object get_oturxfecfrmt(int rowIndex) {
                return payloadLines.get(rowIndex)[OTURXFECFRMT_resp_index];
            }
            public static String validateOutput_oturxfecfrmt(Object value) {
                return (value == null) ? null : cmdResp.parms[OTURXFECFRMT_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 4 declares its items YES then NO, the reverse of the NO then YES order used
            // by the input options and by odumonitor and otumonitor.
            public Object get_oduttiterm(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUTTITERM_resp_index];
            }
            public static String validateOutput_oduttiterm(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUTTITERM_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 5 accepts the single letters Y and N rather than YES and NO, so the text
            // "YES" is not one of its declared items.
            public Object get_otuterm(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUTERM_resp_index];
            }
            public static String validateOutput_otuterm(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUTERM_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 6 to 9 are StringParams with identical bounds and pattern; this getter
            // differs from its three neighbours only in the index constant it reads.
            public Object get_otutxtti(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUTXTTI_resp_index];
            }
            // The readable name "Tx OTU TTI" is given for this column, while its ODU neighbour at
            // 7 repeats its attribute name as the readable name.
            public static String validateOutput_otutxtti(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUTXTTI_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_odutxtti(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUTXTTI_resp_index];
            }
            // Resolves column 7 through ODUTXTTI_resp_index; reordering the Params in the static
            // block would also require moving this constant.
            public static String validateOutput_odutxtti(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUTXTTI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 8 carries the readable name "Rx Expected OTU TTI" and, like every column from
            // 6 to 17, is a StringParam with its second flag false.
            public Object get_oturxexptti(int rowIndex) {
                return payloadLines.get(rowIndex)[OTURXEXPTTI_resp_index];
            }
            public static String validateOutput_oturxexptti(Object value) {
                return (value == null) ? null : cmdResp.parms[OTURXEXPTTI_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_odurxexptti(int rowIndex) {
                return payloadLines.get(rowIndex)[ODURXEXPTTI_resp_index];
            }
            // Validates column 9 by the text of value.toString(), so a non-String object is
            // checked by its string form, not by its type.
            public static String validateOutput_odurxexptti(Object value) {
                return (value == null) ? null : cmdResp.parms[ODURXEXPTTI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 10 to 17 form four OTU and four ODU SAPI/DAPI pairs, all StringParams with
            // the same int-range bounds and pattern.
            public Object get_otutxsapi(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUTXSAPI_resp_index];
            }
            public static String validateOutput_otutxsapi(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUTXSAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 11 follows otutxsapi at 10; the tx pair comes first and the expected pair
            // follows at 12 and 13.
            public Object get_otutxdapi(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUTXDAPI_resp_index];
            }
            public static String validateOutput_otutxdapi(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUTXDAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_otuexsapi(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUEXSAPI_resp_index];
            }
            // Validates column 12 against the same bounds and pattern as every other string in
            // this run of columns.
            public static String validateOutput_otuexsapi(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUEXSAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 13 closes the OTU group; the ODU group follows at 14 to 17 in the same
            // transmit-then-expected order.
            public Object get_otuexdapi(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUEXDAPI_resp_index];
            }
            public static String validateOutput_otuexdapi(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUEXDAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 14 opens the ODU SAPI/DAPI group, whose Params mirror columns 10 to 13 one
            // for one.
            public Object get_odutxsapi(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUTXSAPI_resp_index];
            }
            public static String validateOutput_odutxsapi(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUTXSAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_odutxdapi(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUTXDAPI_resp_index];
            }
            // Validates column 15 through ODUTXDAPI_resp_index, one above ODUTXSAPI_resp_index.
            public static String validateOutput_odutxdapi(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUTXDAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 16 is the expected ODU SAPI string, read from the row by its fixed position.
            public Object get_oduexsapi(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUEXSAPI_resp_index];
            }
            public static String validateOutput_oduexsapi(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUEXSAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_oduexdapi(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUEXDAPI_resp_index];
            }
            // Validates column 17, the last of the eight SAPI/DAPI strings before txpathid at 18.
            public static String validateOutput_oduexdapi(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUEXDAPI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 18 is the only IntParam with a narrow range, "1" to "254". The other
            // IntParams, at 43, 61, 82 and 83, carry the full long range from -9223372036854775808
            // to 9223372036854775807.
            public Object get_txpathid(int rowIndex) {
                return payloadLines.get(rowIndex)[TXPATHID_resp_index];
            }
            // For column 18, a value such as 255 or 0 lies outside the "1" to "254" bounds that
            // its IntParam carries; the decision itself belongs to the Param's isValidTL1Val.
            public static String validateOutput_txpathid(Object value) {
                return (value == null) ? null : cmdResp.parms[TXPATHID_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 19 to 29 are power readings held as StringParams with the second flag set
            // true, unlike the three channel power columns at 30 to 32.
            public Object get_ochtxpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXPWR_resp_index];
            }
            public static String validateOutput_ochtxpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 20 is one of the transmit power strings from 19 to 24, read without any
            // numeric conversion.
            public Object get_ochtxacthighpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXACTHIGHPWR_resp_index];
            }
            public static String validateOutput_ochtxacthighpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXACTHIGHPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochtxactlowpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXACTLOWPWR_resp_index];
            }
            // Validates column 21 as text, so a power value is accepted or refused by the string
            // checks, not as a number.
            public static String validateOutput_ochtxactlowpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXACTLOWPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 22 sits between the transmit low and minimum power columns at 21 and 23.
            public Object get_ochtxactpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXACTPWR_resp_index];
            }
            public static String validateOutput_ochtxactpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXACTPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochtxminpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXMINPWR_resp_index];
            }
            // Validates column 23 through its StringParam, which has the same int-range bounds as
            // its neighbours.
            public static String validateOutput_ochtxminpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXMINPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 24 is the last transmit power string; the receive power group starts at 25.
            public Object get_ochtxmaxpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXMAXPWR_resp_index];
            }
            public static String validateOutput_ochtxmaxpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXMAXPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 25 to 29 repeat the high, low, actual, minimum and maximum pattern of 20 to
            // 24 for the receive side.
            public Object get_ochrxacthighpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXACTHIGHPWR_resp_index];
            }
            public static String validateOutput_ochrxacthighpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXACTHIGHPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochrxactlowpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXACTLOWPWR_resp_index];
            }
            // Validates column 26 by the text of value.toString(), like every output validator
            // here.
            public static String validateOutput_ochrxactlowpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXACTLOWPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 27 holds the receive actual power string from the row's fixed position.
            public Object get_ochrxactpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXACTPWR_resp_index];
            }
            public static String validateOutput_ochrxactpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXACTPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochrxminpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXMINPWR_resp_index];
            }
            // Validates column 28, the receive minimum power string, against the shared int-range
            // bounds.
            public static String validateOutput_ochrxminpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXMINPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 29 is the last StringParam in this run whose second flag is true.
            public Object get_ochrxmaxpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXMAXPWR_resp_index];
            }
            public static String validateOutput_ochrxmaxpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXMAXPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 30 to 32 are channel power strings with the second flag false, the only
            // difference from the power group before them.
            public Object get_ochrxchactpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXCHACTPWR_resp_index];
            }
            public static String validateOutput_ochrxchactpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXCHACTPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochrxchminpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXCHMINPWR_resp_index];
            }
            // Validates column 31 through OCHRXCHMINPWR_resp_index, between the actual and maximum
            // channel columns.
            public static String validateOutput_ochrxchminpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXCHMINPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 32 ends the channel power group; the power-balance controls follow at 33 to
            // 35.
            public Object get_ochrxchmaxpwr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXCHMAXPWR_resp_index];
            }
            public static String validateOutput_ochrxchmaxpwr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXCHMAXPWR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 33 is an EnumParam of DISABLED and ENABLED; isEnumeratedAttr(33) is true, so
            // tl1ValToHmi and respHmiValToTL1 map it through that list.
            public Object get_ochpwrbalctlr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHPWRBALCTLR_resp_index];
            }
            public static String validateOutput_ochpwrbalctlr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHPWRBALCTLR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 34 is a StringParam, so isEnumeratedAttr(34) is false and both conversion
            // helpers return its text unchanged.
            public Object get_ochpwrbaloffset(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHPWRBALOFFSET_resp_index];
            }
            public static String validateOutput_ochpwrbaloffset(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHPWRBALOFFSET_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochpwrbalactoffset(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHPWRBALACTOFFSET_resp_index];
            }
            // Validates column 35, the power-balance offset string next to the configured offset
            // at 34.
            public static String validateOutput_ochpwrbalactoffset(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHPWRBALACTOFFSET_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 36 to 39 are wavelength strings with the second flag true; column 36 alone
            // has the readable name "Tx Wavelength".
            public Object get_ochtxwvlngthprov(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXWVLNGTHPROV_resp_index];
            }
            public static String validateOutput_ochtxwvlngthprov(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXWVLNGTHPROV_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochtxwvlngthmin(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXWVLNGTHMIN_resp_index];
            }
            // Validates column 37 by its string form; the bounds are the same int range as the
            // other wavelength columns.
            public static String validateOutput_ochtxwvlngthmin(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXWVLNGTHMIN_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 38 pairs with column 37 as the maximum to its minimum.
            public Object get_ochtxwvlngthmax(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXWVLNGTHMAX_resp_index];
            }
            public static String validateOutput_ochtxwvlngthmax(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXWVLNGTHMAX_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 39 closes the wavelength group before the enumerated tuning and encoding
            // columns at 40 to 42.
            public Object get_ochtxwvlngthspacing(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXWVLNGTHSPACING_resp_index];
            }
            public static String validateOutput_ochtxwvlngthspacing(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXWVLNGTHSPACING_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 40 is an EnumParam of NORMAL and ACCELERATED; getAllHmiValues(40) returns
            // that pair.
            public Object get_tuningmode(int rowIndex) {
                return payloadLines.get(rowIndex)[TUNINGMODE_resp_index];
            }
            public static String validateOutput_tuningmode(Object value) {
                return (value == null) ? null : cmdResp.parms[TUNINGMODE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 41 allows NONE, HARD and SOFT, a three-item enumeration separate from the
            // NONE item of column 42.
            public Object get_ochdifferentialencoding(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHDIFFERENTIALENCODING_resp_index];
            }
            public static String validateOutput_ochdifferentialencoding(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHDIFFERENTIALENCODING_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 42 has nine items: NONE, NARROW, five WIDE values from WIDE20 to WIDE50, then
            // MINSPACE20 and MINSPACE25.
            public Object get_ochspectraloccupancy(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHSPECTRALOCCUPANCY_resp_index];
            }
            public static String validateOutput_ochspectraloccupancy(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHSPECTRALOCCUPANCY_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 43 is an IntParam with the full long range and the second flag true, the only
            // wide-range IntParam with that flag set.
            public Object get_ochrxactdisp(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXACTDISP_resp_index];
            }
            public static String validateOutput_ochrxactdisp(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXACTDISP_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochmaxpmd(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHMAXPMD_resp_index];
            }
            // Validates column 44, the first of four StringParams at 44 to 47 whose second flag is
            // true.
            public static String validateOutput_ochmaxpmd(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHMAXPMD_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 45 holds a PMD reading as a string beside the maximum at 44.
            public Object get_ochrxactpmd(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXACTPMD_resp_index];
            }
            public static String validateOutput_ochrxactpmd(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXACTPMD_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochreachspec(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHREACHSPEC_resp_index];
            }
            // Validates column 46 through OCHREACHSPEC_resp_index using the standard int-range
            // string checks.
            public static String validateOutput_ochreachspec(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHREACHSPEC_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 47 is the last of the strings at 44 to 47; the two delay columns at 48 and 49
            // have the second flag false.
            public Object get_ochestlength(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHESTLENGTH_resp_index];
            }
            public static String validateOutput_ochestlength(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHESTLENGTH_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 48 is a StringParam with the second flag false, as is column 49 after it.
            public Object get_ochrtd(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRTD_resp_index];
            }
            public static String validateOutput_ochrtd(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRTD_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochunilatency(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHUNILATENCY_resp_index];
            }
            // Validates column 49 by the text of value.toString() against the common string
            // bounds.
            public static String validateOutput_ochunilatency(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHUNILATENCY_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 50 to 52 return to the second flag true; this getter reads the first of
            // them.
            public Object get_ochrxechotrace(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHRXECHOTRACE_resp_index];
            }
            public static String validateOutput_ochrxechotrace(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHRXECHOTRACE_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochtxtrace(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXTRACE_resp_index];
            }
            // Validates column 51, the transmit trace string between the echo trace at 50 and the
            // far-end association at 52.
            public static String validateOutput_ochtxtrace(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXTRACE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 52 precedes the enumerated portmode at 53 and is a StringParam, so its stored
            // text is never mapped through an enumeration.
            public Object get_ochtxassocfarendrx(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHTXASSOCFARENDRX_resp_index];
            }
            public static String validateOutput_ochtxassocfarendrx(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHTXASSOCFARENDRX_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 53 is an EnumParam of SONET and SDH with the second flag true.
            public Object get_portmode(int rowIndex) {
                return payloadLines.get(rowIndex)[PORTMODE_resp_index];
            }
            public static String validateOutput_portmode(Object value) {
                return (value == null) ? null : cmdResp.parms[PORTMODE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 54, with the readable name "OTU TTI Fail Mode", allows OFF and ALMONLY;
            // column 55 repeats those items in its own TL1enum.
            public Object get_tfmode(int rowIndex) {
                return payloadLines.get(rowIndex)[TFMODE_resp_index];
            }
            public static String validateOutput_tfmode(Object value) {
                return (value == null) ? null : cmdResp.parms[TFMODE_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_odutfmode(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUTFMODE_resp_index];
            }
            // Validates column 55 against its OFF and ALMONLY list; the value's toString() text is
            // what gets compared.
            public static String validateOutput_odutfmode(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUTFMODE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 56 and 57 both allow OPERATOR, SAPI, DAPI and SAPI_DAPI, each through a
            // separate TL1enum instance.
            public Object get_otutimen(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUTIMEN_resp_index];
            }
            public static String validateOutput_otutimen(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUTIMEN_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_odutimen(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUTIMEN_resp_index];
            }
            // Validates column 57, the ODU counterpart of otutimen at 56.
            public static String validateOutput_odutimen(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUTIMEN_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 58 and 59 are NO/YES enumerations with the second flag true, listed NO
            // first.
            public Object get_odumonitor(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUMONITOR_resp_index];
            }
            public static String validateOutput_odumonitor(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUMONITOR_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_otumonitor(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUMONITOR_resp_index];
            }
            // Validates column 59 against its NO and YES items.
            public static String validateOutput_otumonitor(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUMONITOR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 60 is a StringParam with the second flag true, while the neighbouring column
            // 61 is a long-range IntParam.
            public Object get_prefecsfthlev(int rowIndex) {
                return payloadLines.get(rowIndex)[PREFECSFTHLEV_resp_index];
            }
            public static String validateOutput_prefecsfthlev(Object value) {
                return (value == null) ? null : cmdResp.parms[PREFECSFTHLEV_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 61 is read as stored, with no conversion to a number, even though its Param
            // is an IntParam.
            public Object get_otusdthlev(int rowIndex) {
                return payloadLines.get(rowIndex)[OTUSDTHLEV_resp_index];
            }
            public static String validateOutput_otusdthlev(Object value) {
                return (value == null) ? null : cmdResp.parms[OTUSDTHLEV_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 62 has a single enumeration item whose TL1 and HMI texts are both "HEX value
            // 0x00-0xFF", so getAllHmiValues(62) yields that one entry.
            public Object get_expectedpt(int rowIndex) {
                return payloadLines.get(rowIndex)[EXPECTEDPT_resp_index];
            }
            public static String validateOutput_expectedpt(Object value) {
                return (value == null) ? null : cmdResp.parms[EXPECTEDPT_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 63 declares the same single item as column 62, again in its own TL1enum.
            public Object get_transmittedpt(int rowIndex) {
                return payloadLines.get(rowIndex)[TRANSMITTEDPT_resp_index];
            }
            public static String validateOutput_transmittedpt(Object value) {
                return (value == null) ? null : cmdResp.parms[TRANSMITTEDPT_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 64 is a StringParam with the second flag true; columns 65 and 66 after it
            // have the flag false.
            public Object get_prefecsfthber(int rowIndex) {
                return payloadLines.get(rowIndex)[PREFECSFTHBER_resp_index];
            }
            public static String validateOutput_prefecsfthber(Object value) {
                return (value == null) ? null : cmdResp.parms[PREFECSFTHBER_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_prefecsdthlev(int rowIndex) {
                return payloadLines.get(rowIndex)[PREFECSDTHLEV_resp_index];
            }
            // Validates column 65 through PREFECSDTHLEV_resp_index with the common string bounds.
            public static String validateOutput_prefecsdthlev(Object value) {
                return (value == null) ? null : cmdResp.parms[PREFECSDTHLEV_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 66 is the last of the three strings at 64 to 66.
            public Object get_prefecsdthber(int rowIndex) {
                return payloadLines.get(rowIndex)[PREFECSDTHBER_resp_index];
            }
            public static String validateOutput_prefecsdthber(Object value) {
                return (value == null) ? null : cmdResp.parms[PREFECSDTHBER_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 67 is an EnumParam with the single item 44G5 and the second flag true.
            public Object get_oturate(int rowIndex) {
                return payloadLines.get(rowIndex)[OTURATE_resp_index];
            }
            public static String validateOutput_oturate(Object value) {
                return (value == null) ? null : cmdResp.parms[OTURATE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 68 is the only TimeParam in the response, so isEnumeratedAttr(68) is false
            // and getAllHmiValues(68) throws.
            public Object get_ainstimeleft(int rowIndex) {
                return payloadLines.get(rowIndex)[AINSTIMELEFT_resp_index];
            }
            public static String validateOutput_ainstimeleft(Object value) {
                return (value == null) ? null : cmdResp.parms[AINSTIMELEFT_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 69 to 71 are StringParams with the second flag false; this getter reads the
            // first of them.
            public Object get_otmterm(int rowIndex) {
                return payloadLines.get(rowIndex)[OTMTERM_resp_index];
            }
            public static String validateOutput_otmterm(Object value) {
                return (value == null) ? null : cmdResp.parms[OTMTERM_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_otmfltmon(int rowIndex) {
                return payloadLines.get(rowIndex)[OTMFLTMON_resp_index];
            }
            // Validates column 70 by its string form against the shared int-range bounds.
            public static String validateOutput_otmfltmon(Object value) {
                return (value == null) ? null : cmdResp.parms[OTMFLTMON_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 71 closes the three strings before the enumerated oduhandoff at 72.
            public Object get_otmprfmon(int rowIndex) {
                return payloadLines.get(rowIndex)[OTMPRFMON_resp_index];
            }
            public static String validateOutput_otmprfmon(Object value) {
                return (value == null) ? null : cmdResp.parms[OTMPRFMON_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 72 lists ten items: AUTO, ODU3, OC768, ETH40G and 4X10G1 through 4X10G6.
            public Object get_oduhandoff(int rowIndex) {
                return payloadLines.get(rowIndex)[ODUHANDOFF_resp_index];
            }
            public static String validateOutput_oduhandoff(Object value) {
                return (value == null) ? null : cmdResp.parms[ODUHANDOFF_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 73 allows COLOURED, COLOURLESS and CONTENTIONLESS.
            public Object get_ochlinetype(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHLINETYPE_resp_index];
            }
            public static String validateOutput_ochlinetype(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHLINETYPE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 74, with the readable name "Common Language Facility Identifier", is a
            // StringParam with the common int-range bounds.
            public Object get_clfi(int rowIndex) {
                return payloadLines.get(rowIndex)[CLFI_resp_index];
            }
            public static String validateOutput_clfi(Object value) {
                return (value == null) ? null : cmdResp.parms[CLFI_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 75's attribute is spelled condType in mixed case, while the constant and
            // keyword use CONDTYPE; its items are NONE, OPUK_AIS, ODUK_AIS and OPUK_CSF.
            public Object get_condType(int rowIndex) {
                return payloadLines.get(rowIndex)[CONDTYPE_resp_index];
            }
            public static String validateOutput_condType(Object value) {
                return (value == null) ? null : cmdResp.parms[CONDTYPE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 76 allows DISABLED and ENABLED in a TL1enum separate from the one on column
            // 33.
            public Object get_ochfrr(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHFRR_resp_index];
            }
            public static String validateOutput_ochfrr(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHFRR_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 77 allows MATCHEDCD and DIVERSECD2; the two path strings at 78 and 79 follow.
            public Object get_ochfrrconfig(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHFRRCONFIG_resp_index];
            }
            public static String validateOutput_ochfrrconfig(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHFRRCONFIG_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_ochfrrpath1disp(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHFRRPATH1DISP_resp_index];
            }
            // Validates column 78, the first of the two path strings that share the common bounds.
            public static String validateOutput_ochfrrpath1disp(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHFRRPATH1DISP_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 79 is the second path string, read by its fixed position.
            public Object get_ochfrrpath2disp(int rowIndex) {
                return payloadLines.get(rowIndex)[OCHFRRPATH2DISP_resp_index];
            }
            public static String validateOutput_ochfrrpath2disp(Object value) {
                return (value == null) ? null : cmdResp.parms[OCHFRRPATH2DISP_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 80 lists YES before NO, like column 4 and unlike the NO-first lists.
            public Object get_dmenable(int rowIndex) {
                return payloadLines.get(rowIndex)[DMENABLE_resp_index];
            }
            public static String validateOutput_dmenable(Object value) {
                return (value == null) ? null : cmdResp.parms[DMENABLE_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 81, with the readable name "Delay Measurement Count", is held as a
            // StringParam, not an IntParam.
            public Object get_dmcount(int rowIndex) {
                return payloadLines.get(rowIndex)[DMCOUNT_resp_index];
            }
            public static String validateOutput_dmcount(Object value) {
                return (value == null) ? null : cmdResp.parms[DMCOUNT_resp_index].isValidTL1Val(value.toString());
            }
        
            // Columns 82 and 83 are the last attribute columns, both long-range IntParams with
            // every flag false.
            public Object get_holdoff(int rowIndex) {
                return payloadLines.get(rowIndex)[HOLDOFF_resp_index];
            }
            public static String validateOutput_holdoff(Object value) {
                return (value == null) ? null : cmdResp.parms[HOLDOFF_resp_index].isValidTL1Val(value.toString());
            }
        
            public Object get_holdon(int rowIndex) {
                return payloadLines.get(rowIndex)[HOLDON_resp_index];
            }
            // Validates column 83, the final column of the attribute block; the state block
            // follows at 84.
            public static String validateOutput_holdon(Object value) {
                return (value == null) ? null : cmdResp.parms[HOLDON_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 84 heads the last block. It allows IS, IS-ANR, OOS-MA, OOS-AU, OOS-AUMA and
            // OOS-MAANR and has its first two flags true, like the aid column.
            public Object get_pst(int rowIndex) {
                return payloadLines.get(rowIndex)[pst_resp_index];
            }
            public static String validateOutput_pst(Object value) {
                return (value == null) ? null : cmdResp.parms[pst_resp_index].isValidTL1Val(value.toString());
            }
        
            // Column 85 allows AINS, MT, FLT, SGEO, LPBK and DISCD; its first flag is true and its
            // second false, the only column with that pair.
            public Object get_sst(int rowIndex) {
                return payloadLines.get(rowIndex)[sst_resp_index];
            }
            public static String validateOutput_sst(Object value) {
                return (value == null) ? null : cmdResp.parms[sst_resp_index].isValidTL1Val(value.toString());
            }
        
    // Hands the caller's send array to the superclass unchanged, along with resp_parm_count for
    // the response width and the value 100.
    public RTRV_OTM3(String[] sendParms) {
        super(sendParms, resp_parm_count, 100);
    }

    // Starts with a fresh array of send_parm_count, five, null entries; the static block uses this
    // constructor to make emptyInstance.
    public RTRV_OTM3() {
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    // The TL1 verb uses a hyphen where the class name has an underscore.
    @Override
    public String getCommandName() {
        return "RTRV-OTM3";
    }

    // OTM3Aid takes send slot 1, and the three options follow at 2 to 4, which is where
    // set_ttiinfo, set_statsinfo and set_otmflags write by adding 1, 2 and 3 to this constant; no
    // constant here names slot 0.
    public final static int OTM3Aid_send_index = 1;
                public final static int TTIINFO_send_index = 2;
            public final static int STATSINFO_send_index = 3;
            public final static int OTMFLAGS_send_index = 4;
                // Equals one more than the highest send index, 4, and sizes the array that the
                // no-argument constructor allocates.
                public final static int send_parm_count = 5;

    // Each response constant equals the position number passed to its Param in the static block,
    // and the getters index payload rows with these constants.
    public final static int aid_resp_index = 0;
            public final static int OSID_resp_index = 1;
            public final static int OTUTXFECFRMT_resp_index = 2;
            public final static int OTURXFECFRMT_resp_index = 3;
            public final static int ODUTTITERM_resp_index = 4;
            public final static int OTUTERM_resp_index = 5;
            public final static int OTUTXTTI_resp_index = 6;
            public final static int ODUTXTTI_resp_index = 7;
            public final static int OTURXEXPTTI_resp_index = 8;
            public final static int ODURXEXPTTI_resp_index = 9;
            public final static int OTUTXSAPI_resp_index = 10;
            public final static int OTUTXDAPI_resp_index = 11;
            public final static int OTUEXSAPI_resp_index = 12;
            public final static int OTUEXDAPI_resp_index = 13;
            public final static int ODUTXSAPI_resp_index = 14;
            public final static int ODUTXDAPI_resp_index = 15;
            public final static int ODUEXSAPI_resp_index = 16;
            public final static int ODUEXDAPI_resp_index = 17;
            // TXPATHID at 18 marks the only IntParam with a narrow range.
            public final static int TXPATHID_resp_index = 18;
            public final static int OCHTXPWR_resp_index = 19;
            public final static int OCHTXACTHIGHPWR_resp_index = 20;
            public final static int OCHTXACTLOWPWR_resp_index = 21;
            public final static int OCHTXACTPWR_resp_index = 22;
            public final static int OCHTXMINPWR_resp_index = 23;
            public final static int OCHTXMAXPWR_resp_index = 24;
            public final static int OCHRXACTHIGHPWR_resp_index = 25;
            public final static int OCHRXACTLOWPWR_resp_index = 26;
            public final static int OCHRXACTPWR_resp_index = 27;
            public final static int OCHRXMINPWR_resp_index = 28;
            public final static int OCHRXMAXPWR_resp_index = 29;
            public final static int OCHRXCHACTPWR_resp_index = 30;
            public final static int OCHRXCHMINPWR_resp_index = 31;
            public final static int OCHRXCHMAXPWR_resp_index = 32;
            public final static int OCHPWRBALCTLR_resp_index = 33;
            public final static int OCHPWRBALOFFSET_resp_index = 34;
            public final static int OCHPWRBALACTOFFSET_resp_index = 35;
            public final static int OCHTXWVLNGTHPROV_resp_index = 36;
            public final static int OCHTXWVLNGTHMIN_resp_index = 37;
            public final static int OCHTXWVLNGTHMAX_resp_index = 38;
            public final static int OCHTXWVLNGTHSPACING_resp_index = 39;
            public final static int TUNINGMODE_resp_index = 40;
            public final static int OCHDIFFERENTIALENCODING_resp_index = 41;
            public final static int OCHSPECTRALOCCUPANCY_resp_index = 42;
            public final static int OCHRXACTDISP_resp_index = 43;
            public final static int OCHMAXPMD_resp_index = 44;
            public final static int OCHRXACTPMD_resp_index = 45;
            public final static int OCHREACHSPEC_resp_index = 46;
            public final static int OCHESTLENGTH_resp_index = 47;
            public final static int OCHRTD_resp_index = 48;
            public final static int OCHUNILATENCY_resp_index = 49;
            public final static int OCHRXECHOTRACE_resp_index = 50;
            public final static int OCHTXTRACE_resp_index = 51;
            public final static int OCHTXASSOCFARENDRX_resp_index = 52;
            public final static int PORTMODE_resp_index = 53;
            public final static int TFMODE_resp_index = 54;
            public final static int ODUTFMODE_resp_index = 55;
            public final static int OTUTIMEN_resp_index = 56;
            public final static int ODUTIMEN_resp_index = 57;
            public final static int ODUMONITOR_resp_index = 58;
            public final static int OTUMONITOR_resp_index = 59;
            public final static int PREFECSFTHLEV_resp_index = 60;
            public final static int OTUSDTHLEV_resp_index = 61;
            public final static int EXPECTEDPT_resp_index = 62;
            public final static int TRANSMITTEDPT_resp_index = 63;
            public final static int PREFECSFTHBER_resp_index = 64;
            public final static int PREFECSDTHLEV_resp_index = 65;
            public final static int PREFECSDTHBER_resp_index = 66;
            public final static int OTURATE_resp_index = 67;
            // AINSTIMELEFT at 68 marks the only TimeParam column.
            public final static int AINSTIMELEFT_resp_index = 68;
            public final static int OTMTERM_resp_index = 69;
            public final static int OTMFLTMON_resp_index = 70;
            public final static int OTMPRFMON_resp_index = 71;
            public final static int ODUHANDOFF_resp_index = 72;
            public final static int OCHLINETYPE_resp_index = 73;
            public final static int CLFI_resp_index = 74;
            // This constant's spelling differs from the attribute name condType that get_condType
            // and validateOutput_condType serve.
            public final static int CONDTYPE_resp_index = 75;
            public final static int OCHFRR_resp_index = 76;
            public final static int OCHFRRCONFIG_resp_index = 77;
            public final static int OCHFRRPATH1DISP_resp_index = 78;
            public final static int OCHFRRPATH2DISP_resp_index = 79;
            public final static int DMENABLE_resp_index = 80;
            public final static int DMCOUNT_resp_index = 81;
            public final static int HOLDOFF_resp_index = 82;
            public final static int HOLDON_resp_index = 83;
            // pst and sst are the two columns of the last response block, after the attribute
            // columns 1 to 83.
            public final static int pst_resp_index = 84;
            public final static int sst_resp_index = 85;
                // Passed to both constructors and returned by getColumnCount; it equals the 86
                // given to CommandResponse.
                public final static int resp_parm_count = 86;

    // Reports the full width of 86, which covers the aid, pst and sst columns as well as the
    // attribute block.
    public int getColumnCount() {
        return resp_parm_count;
    }

    // Each call makes a new GenericPayloadLine and passes this message to it.
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }

}
