/*
 * Defines the RTRV-OTM2 retrieve command as two static tables: a CommandInput that takes one
 * OTM2Aid, drawn from seven AID groups, plus three NO/YES flags, and a CommandResponse of 92
 * columns split into an AID header, a main attribute block and a primary/secondary state block.
 * Every instance and every static helper reads these shared tables, so the send and response index
 * constants, each Param's index argument and the hard-coded numbers in the get_, set_ and validate
 * methods must stay in step. Input values reach sendData either directly through the set_ methods
 * or through setSendHmiAttrValue, which first maps HMI text to TL1 text with the parameter's
 * TL1enum. Response rows are read from payloadLines by column number and turned back into HMI text
 * the same way. Send indices are shifted by the input table's parameter index offset before they
 * reach cmdInput.parms, while response indices address cmdResp.parms directly.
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
 * Each instance holds its own send values (sendData) and parsed response rows (payloadLines), both
 * inherited, while every parameter definition lives in the static tables below and is shared by
 * all instances and by the static helpers, so a change to a table affects every use of the command
 * at once.
 */
public class RTRV_OTM2 extends TL1_Message_Def
   {

      /**
       * Input definition shared by all instances. The = null initializer runs before the static
       * block below because Java runs static initializers in text order; moving that block above
       * this declaration would let the null assignment erase the table it builds.
       */
      public static CommandInput cmdInput = null;

      /**
       * Response definition shared by all instances and built by the second static block; the same
       * text-order rule applies, so this declaration must stay above that block.
       */
      public static CommandResponse cmdResp = null;

      /**
       * Builds the input side: a staging block holding one AID definition, then a parameter array
       * whose first slot is null and whose second slot holds the three NO/YES flags. The trailing
       * 3 equals the number of Param objects in that array, so adding a flag means raising it
       * along with the send index constants and send_parm_count.
       */
      static
      {
         // The single AidDef accepts an AID from any of seven groups supplied by AidDefinitions.
         // The flag Params take index arguments 0, 1 and 2, their positions in cmdInput.parms as
         // read by validateInput_ttiinfo, validateInput_statsinfo and validateInput_otmflags,
         // while sendData keeps the same flags at send indices 2, 3 and 4. Each flag enum item
         // passes the same text for both of its strings.
         cmdInput = new CommandInput(new StagingBlock(new AidDef[]
         { new AidDef("OTM2Aid", new AidGroup[]
         { AidDefinitions.get_OTM2Aid_AidGroup(),
            AidDefinitions.get_SMUXOTM2_AidGroup(),
            AidDefinitions.get_MROOTM2_AidGroup(),
            AidDefinitions.get_OTM2_40GXCIF_AidGroup(),
            AidDefinitions.get_OTM2_100GMUX_AidGroup(),
            AidDefinitions.get_OTM2_2p2MUX_AidGroup(),
            AidDefinitions.get_OTM2_100GMOTR_AidGroup() }) }),

         new ParamBlock[]
         { null,
            new ParamBlock(new Param[]
            { new EnumParam("ENUM", "ttiinfo", "ttiinfo", "TTIINFO", false,
                  false, false, false, false, 0, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") })),
               new EnumParam("ENUM", "statsinfo", "statsinfo", "STATSINFO",
                  false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") })),
               new EnumParam(
                  "ENUM",
                  "otmflags",
                  "otmflags",
                  "OTMFLAGS",
                  false,
                  false,
                  false,
                  false,
                  false,
                  2,
                  null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") })) }) }, 3);
      }
      /**
       * Builds the response side as four blocks: the AID header (column 0), a null slot, the main
       * attribute block (columns 1 to 89) and the state block (columns 90 and 91). Columns are
       * numbered straight through across the blocks, the null slot adds none, and the trailing 92
       * equals resp_parm_count and getColumnCount.
       */
      static
      {

         // Every Param's index argument here must equal its *_resp_index constant and the column
         // its get_ method reads, because tl1RespIndexToParam addresses cmdResp.parms by that
         // number with no offset. Inserting a column in the middle shifts every later constant,
         // getter and validateOutput_ method, and the count of 92 as well.
         cmdResp = new CommandResponse(new ParamBlock[]
         {

            // Header block holding the facility AID
            new ParamBlock(new Param[]
            {

               new IdentParam("IDENT", "Facility Name", "aid", "null", true,
                  true, false, false, false, 0, null) }),

            null,

            new ParamBlock(new Param[]
            {

               new StringParam("STRING", "Optical System ID", "osid", "OSID",
                  false, true, false, false, false, 1, null, "0", "8", ".*+"),

               new EnumParam("ENUM", "Tx FEC Format", "otutxfecfrmt",
                  "OTUTXFECFRMT", false, true, false, false, false, 2, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("OFF", "OFF"),
                     new TL1enumItem("PFEC", "PFEC"),
                     new TL1enumItem("RS8", "RS8"),
                     new TL1enumItem("UFEC", "UFEC"),
                     new TL1enumItem("SCFEC", "SCFEC"),
                     new TL1enumItem("BCH20", "BCH20") })),

               new EnumParam("ENUM", "Rx FEC Format", "oturxfecfrmt",
                  "OTURXFECFRMT", false, true, false, false, false, 3, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("OFF", "OFF"),
                     new TL1enumItem("PFEC", "PFEC"),
                     new TL1enumItem("RS8", "RS8"),
                     new TL1enumItem("UFEC", "UFEC"),
                     new TL1enumItem("SCFEC", "SCFEC"),
                     new TL1enumItem("BCH20", "BCH20") })),

               new EnumParam("ENUM", "oduttiterm", "oduttiterm", "ODUTTITERM",
                  false, false, false, false, false, 4, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })),

               new StringParam("STRING", "Tx OTU TTI", "otutxtti", "OTUTXTTI",
                  false, false, false, false, false, 5, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "odutxtti", "odutxtti", "ODUTXTTI",
                  false, false, false, false, false, 6, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "Rx Expected OTU TTI", "oturxexptti",
                  "OTURXEXPTTI", false, false, false, false, false, 7, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "odurxexptti", "odurxexptti",
                  "ODURXEXPTTI", false, false, false, false, false, 8, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI",
                  false, false, false, false, false, 9, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI",
                  false, false, false, false, false, 10, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI",
                  false, false, false, false, false, 11, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI",
                  false, false, false, false, false, 12, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI",
                  false, false, false, false, false, 13, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI",
                  false, false, false, false, false, 14, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI",
                  false, false, false, false, false, 15, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI",
                  false, false, false, false, false, 16, null, "-2147483648",
                  "2147483647", ".*+"),

               new IntParam("INT", "Tx Path Identifier", "txpathid",
                  "TXPATHID", false, false, false, false, false, 17, null,
                  "1", "254"),

               new EnumParam("ENUM", "Tx Mode", "ochtxmode", "OCHTXMODE",
                  false, true, false, false, false, 18, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("ED", "ED"), new TL1enumItem("EP", "EP") })),

               new StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR",
                  false, true, false, false, false, 19, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "ochtxactpwr", "ochtxactpwr",
                  "OCHTXACTPWR", false, true, false, false, false, 20, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochtxminpwr", "ochtxminpwr",
                  "OCHTXMINPWR", false, true, false, false, false, 21, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochtxmaxpwr", "ochtxmaxpwr",
                  "OCHTXMAXPWR", false, true, false, false, false, 22, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochrxactpwr", "ochrxactpwr",
                  "OCHRXACTPWR", false, true, false, false, false, 23, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochrxminpwr", "ochrxminpwr",
                  "OCHRXMINPWR", false, true, false, false, false, 24, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochRxmaxpwr", "ochRxmaxpwr",
                  "OCHRXMAXPWR", false, true, false, false, false, 25, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "Tx Wavelength", "ochtxwvlngthprov",
                  "OCHTXWVLNGTHPROV", false, true, false, false, false, 26,
                  null, "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochtxwvlngthmin", "ochtxwvlngthmin",
                  "OCHTXWVLNGTHMIN", false, true, false, false, false, 27,
                  null, "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochtxwvlngthmax", "ochtxwvlngthmax",
                  "OCHTXWVLNGTHMAX", false, true, false, false, false, 28,
                  null, "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochtxwvlngthspacing",
                  "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING", false, true,
                  false, false, false, 29, null, "-2147483648", "2147483647",
                  ".*+"),

               new EnumParam("ENUM", "ochtxtrcont", "ochtxtrcont",
                  "OCHTXTRCONT", false, true, false, false, false, 30, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") })),

               new EnumParam(
                  "ENUM",
                  "ochtxtrcontstate",
                  "ochtxtrcontstate",
                  "OCHTXTRCONTSTATE",
                  false,
                  true,
                  false,
                  false,
                  false,
                  31,
                  null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("TRCONTOFF", "TRCONTOFF"),
                     new TL1enumItem("IDLE", "IDLE"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN"),
                     new TL1enumItem("DISPSCANINPROG", "DISPSCANINPROG"),
                     new TL1enumItem("OOSOPTIMIZATION", "OOSOPTIMIZATION"),
                     new TL1enumItem("ISOPTIMIZATION", "ISOPTIMIZATION"),
                     new TL1enumItem(
                        "ISOPTIMIZATIONHOLDOVER",
                        "ISOPTIMIZATIONHOLDOVER"),
                     new TL1enumItem("SSOPTIMIZATION", "SSOPTIMIZATION") })),

               new IntParam("INT", "ochtxdispprov", "ochtxdispprov",
                  "OCHTXDISPPROV", false, true, false, false, false, 32, null,
                  "-9223372036854775808", "9223372036854775807"),

               new IntParam("INT", "ochtxactdisp", "ochtxactdisp",
                  "OCHTXACTDISP", false, true, false, false, false, 33, null,
                  "-9223372036854775808", "9223372036854775807"),

               new IntParam("INT", "ochtxdispmin", "ochtxdispmin",
                  "OCHTXDISPMIN", false, true, false, false, false, 34, null,
                  "-9223372036854775808", "9223372036854775807"),

               new IntParam("INT", "ochtxdispmax", "ochtxdispmax",
                  "OCHTXDISPMAX", false, true, false, false, false, 35, null,
                  "-9223372036854775808", "9223372036854775807"),

               new IntParam("INT", "ochrxactdisp", "ochrxactdisp",
                  "OCHRXACTDISP", false, true, false, false, false, 36, null,
                  "-9223372036854775808", "9223372036854775807"),

               new StringParam(
                  "STRING",
                  "ochrxechotrace",
                  "ochrxechotrace",
                  "OCHRXECHOTRACE",
                  false,
                  true,
                  false,
                  false,
                  false,
                  37,
                  null,
                  "-2147483648",
                  "2147483647",
                  ".*+"),

               new StringParam("STRING", "ochtxtrace", "ochtxtrace",
                  "OCHTXTRACE", false, true, false, false, false, 38, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "ochtxassocfarendrx",
                  "ochtxassocfarendrx", "OCHTXASSOCFARENDRX", false, true,
                  false, false, false, 39, null, "-2147483648", "2147483647",
                  ".*+"),

               new EnumParam("ENUM", "Tx SBS Dither", "ochtxsbs", "OCHTXSBS",
                  false, true, false, false, false, 40, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") })),

               new EnumParam("ENUM", "Tx AM Format", "ochtxamfrmt",
                  "OCHTXAMFRMT", false, true, false, false, false, 41, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("AM1", "AM1"), new TL1enumItem("AM2", "AM2"),
                     new TL1enumItem("AM1IDLER", "AM1IDLER"),
                     new TL1enumItem("AM2IDLER", "AM2IDLER"),
                     new TL1enumItem("OFF", "OFF") })),

               new EnumParam("ENUM", "portmode", "portmode", "PORTMODE", false,
                  true, false, false, false, 42, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH") })),

               new EnumParam("ENUM", "OTU TTI Fail Mode", "tfmode", "TFMODE",
                  false, true, false, false, false, 43, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("OFF", "OFF"),
                     new TL1enumItem("ALMONLY", "ALMONLY") })),

               new EnumParam("ENUM", "odutfmode", "odutfmode", "ODUTFMODE",
                  false, true, false, false, false, 44, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("OFF", "OFF"),
                     new TL1enumItem("ALMONLY", "ALMONLY") })),

               new EnumParam("ENUM", "otutimen", "otutimen", "OTUTIMEN", false,
                  false, false, false, false, 45, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("OPERATOR", "OPERATOR"),
                     new TL1enumItem("SAPI", "SAPI"),
                     new TL1enumItem("DAPI", "DAPI"),
                     new TL1enumItem("SAPI_DAPI", "SAPI_DAPI") })),

               new EnumParam("ENUM", "odutimen", "odutimen", "ODUTIMEN", false,
                  false, false, false, false, 46, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("OPERATOR", "OPERATOR"),
                     new TL1enumItem("SAPI", "SAPI"),
                     new TL1enumItem("DAPI", "DAPI"),
                     new TL1enumItem("SAPI_DAPI", "SAPI_DAPI") })),

               new EnumParam(
                  "ENUM",
                  "Laser Off Far End Fail",
                  "laserofffarendfail",
                  "LASEROFFFARENDFAIL",
                  false,
                  true,
                  false,
                  false,
                  false,
                  47,
                  null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("ENABLED", "ENABLED"),
                     new TL1enumItem("DISABLED", "DISABLED") })),

               new EnumParam("ENUM", "Chirp Provisioning", "ochtxchirp",
                  "OCHTXCHIRP", false, true, false, false, false, 48, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("POSITIVE", "POSITIVE"),
                     new TL1enumItem("NEGATIVE", "NEGATIVE") })),

               new StringParam("STRING", "prefecsfthlev", "prefecsfthlev",
                  "PREFECSFTHLEV", false, true, false, false, false, 49, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "prefecsfthber", "prefecsfthber",
                  "PREFECSFTHBER", false, true, false, false, false, 50, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "prefecsdthlev", "prefecsdthlev",
                  "PREFECSDTHLEV", false, false, false, false, false, 51,
                  null, "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "prefecsdthber", "prefecsdthber",
                  "PREFECSDTHBER", false, false, false, false, false, 52,
                  null, "-2147483648", "2147483647", ".*+"),

               new EnumParam("ENUM", "oturate", "oturate", "OTURATE", false,
                  true, false, false, false, 53, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("9G95", "9G95"),
                     new TL1enumItem("10G709", "10G709"),
                     new TL1enumItem("11G05", "11G05"),
                     new TL1enumItem("11G09", "11G09"),
                     new TL1enumItem("11G27", "11G27") })),

               new EnumParam(
                  "ENUM",
                  "expectedpt",
                  "expectedpt",
                  "EXPECTEDPT",
                  false,
                  false,
                  false,
                  false,
                  false,
                  54,
                  null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem(
                     "HEX value 0x00-0xFF",
                     "HEX value 0x00-0xFF") })),

               new EnumParam(
                  "ENUM",
                  "transmittedpt",
                  "transmittedpt",
                  "TRANSMITTEDPT",
                  false,
                  false,
                  false,
                  false,
                  false,
                  55,
                  null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem(
                     "HEX value 0x00-0xFF",
                     "HEX value 0x00-0xFF") })),

               new EnumParam("ENUM", "opu2resvd", "opu2resvd", "OPU2RESVD",
                  false, false, false, false, false, 56, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })),

               new EnumParam("ENUM", "ODU Monitor", "odumonitor", "ODUMONITOR",
                  false, false, false, false, false, 57, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") })),

               new IntParam("INT", "otusdthlev", "otusdthlev", "OTUSDTHLEV",
                  false, false, false, false, false, 58, null,
                  "-9223372036854775808", "9223372036854775807"),

               new IntParam("INT", "odusfthlev", "odusfthlev", "ODUSFTHLEV",
                  false, false, false, false, false, 59, null,
                  "-9223372036854775808", "9223372036854775807"),

               new IntParam("INT", "odusdthlev", "odusdthlev", "ODUSDTHLEV",
                  false, false, false, false, false, 60, null,
                  "-9223372036854775808", "9223372036854775807"),

               new TimeParam("TIME", "ainstimeleft", "ainstimeleft",
                  "AINSTIMELEFT", false, false, false, false, false, 61, null),

               new StringParam("STRING", "otmterm", "otmterm", "OTMTERM", false,
                  false, false, false, false, 62, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "otmfltmon", "otmfltmon", "OTMFLTMON",
                  false, false, false, false, false, 63, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "otmprfmon", "otmprfmon", "OTMPRFMON",
                  false, false, false, false, false, 64, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "cctxfreq", "cctxfreq", "CCTXFREQ",
                  false, true, false, false, false, 65, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "cctxmoddepth", "cctxmoddepth",
                  "CCTXMODDEPTH", false, true, false, false, false, 66, null,
                  "-2147483648", "2147483647", ".*+"),

               new StringParam("STRING", "cctxmsglen", "cctxmsglen",
                  "CCTXMSGLEN", false, true, false, false, false, 67, null,
                  "-2147483648", "2147483647", ".*+"),

               new EnumParam("ENUM", "cctxaskbaudrate", "cctxaskbaudrate",
                  "CCTXASKBAUDRATE", false, true, false, false, false, 68,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("333.33", "333.33"),
                     new TL1enumItem("1667", "1667"),
                     new TL1enumItem("150", "150"),
                     new TL1enumItem("1000", "1000"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new EnumParam("ENUM", "cctxencodefrmt", "cctxencodefrmt",
                  "CCTXENCODEFRMT", false, true, false, false, false, 69,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NRZ", "NRZ"),
                     new TL1enumItem("NRZ2", "NRZ2"),
                     new TL1enumItem("3SB1", "3SB1"),
                     new TL1enumItem("3SB2", "3SB2"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new StringParam("STRING", "rcrxfreq", "rcrxfreq", "RCRXFREQ",
                  false, true, false, false, false, 70, null, "-2147483648",
                  "2147483647", ".*+"),

               new StringParam("STRING", "rcrxmsglen", "rcrxmsglen",
                  "RCRXMSGLEN", false, true, false, false, false, 71, null,
                  "-2147483648", "2147483647", ".*+"),

               new EnumParam("ENUM", "rcrxaskbaudrate", "rcrxaskbaudrate",
                  "RCRXASKBAUDRATE", false, true, false, false, false, 72,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("16.67", "16.67"),
                     new TL1enumItem("83.33", "83.33"),
                     new TL1enumItem("50", "50"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new EnumParam("ENUM", "rcrxbpskbaudrate", "rcrxbpskbaudrate",
                  "RCRXBPSKBAUDRATE", false, false, false, false, false, 73,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("150", "150"), new TL1enumItem("5", "5"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new EnumParam("ENUM", "rcrxdecodefrmt", "rcrxdecodefrmt",
                  "RCRXDECODEFRMT", false, true, false, false, false, 74,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NRZ", "NRZ"),
                     new TL1enumItem("NRZ2", "NRZ2"),
                     new TL1enumItem("3SB1", "3SB1"),
                     new TL1enumItem("3SB2", "3SB2"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new EnumParam("ENUM", "rcrxthreshmode", "rcrxthreshmode",
                  "RCRXTHRESHMODE", false, false, false, false, false, 75,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("AUTO", "AUTO"),
                     new TL1enumItem("MANUAL", "MANUAL"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new StringParam("STRING", "rcrxthresh", "rcrxthresh",
                  "RCRXTHRESH", false, false, false, false, false, 76, null,
                  "-2147483648", "2147483647", ".*+"),

               new EnumParam("ENUM", "repeatersystemtype",
                  "repeatersystemtype", "REPEATERSYSTEMTYPE", false, false,
                  false, false, false, 77, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("FAMILY_A", "FAMILY_A"),
                     new TL1enumItem("FAMILY_B", "FAMILY_B"),
                     new TL1enumItem("FAMILY_C", "FAMILY_C"),
                     new TL1enumItem("UNKNOWN", "UNKNOWN") })),

               new StringParam("STRING", "repeatersystemdesc",
                  "repeatersystemdesc", "REPEATERSYSTEMDESC", false, true,
                  false, false, false, 78, null, "-2147483648", "2147483647",
                  ".*+"),

               new StringParam("STRING", "Common Language Facility Identifier",
                  "clfi", "CLFI", false, false, false, false, false, 79, null,
                  "-2147483648", "2147483647", ".*+"),

               new EnumParam("ENUM", "condType", "condType", "CONDTYPE", false,
                  false, false, false, false, 80, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NONE", "NONE"),
                     new TL1enumItem("OPUK_AIS", "OPUK_AIS"),
                     new TL1enumItem("ODUK_AIS", "ODUK_AIS"),
                     new TL1enumItem("OPUK_CSF", "OPUK_CSF") })),

               new EnumParam("ENUM", "dmenable", "dmenable", "DMENABLE", false,
                  false, false, false, false, 81, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("YES", "YES"), new TL1enumItem("NO", "NO") })),

               new StringParam("STRING", "Delay Measurement Count", "dmcount",
                  "DMCOUNT", false, false, false, false, false, 82, null,
                  "-2147483648", "2147483647", ".*+"),

               new EnumParam("ENUM", "FECSF Monitor", "FECSFMonitor",
                  "FECSFMONITOR", false, false, false, false, false, 83, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") })),

               new IntParam("INT", "encrtcm", "encrtcm", "ENCRTCM", false,
                  false, false, false, false, 84, null, "1", "6"),

               new EnumParam("ENUM", "manualtribslots", "manualtribslots",
                  "MANUALTRIBSLOTS", false, false, false, false, false, 85,
                  null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") })),

               new StringParam("STRING", "tsassigned", "tsassigned",
                  "TSASSIGNED", false, false, false, false, false, 86, null,
                  "-2147483648", "2147483647", ".*+"),

               new IntParam("INT", "encrodu1", "encrodu1", "ENCRODU1", false,
                  false, false, false, false, 87, null, "-9223372036854775808",
                  "9223372036854775807"),

               new IntParam("INT", "encrodu2", "encrodu2", "ENCRODU2", false,
                  false, false, false, false, 88, null, "-9223372036854775808",
                  "9223372036854775807"),

               new EnumParam("ENUM", "otuohnonterm", "otuohnonterm",
                  "OTUOHNONTERM", false, false, false, false, false, 89, null,
                  new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("NONE", "NONE"),
                     new TL1enumItem("GCC0", "GCC0") })) }),

            new ParamBlock(new Param[]
            { new EnumParam("ENUM", "Primary State", "pst", "null", true, true,
                  false, false, false, 90, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("IS", "IS"),
                     new TL1enumItem("IS-ANR", "IS-ANR"),
                     new TL1enumItem("OOS-MA", "OOS-MA"),
                     new TL1enumItem("OOS-AU", "OOS-AU"),
                     new TL1enumItem("OOS-AUMA", "OOS-AUMA"),
                     new TL1enumItem("OOS-MAANR", "OOS-MAANR") })),

               new EnumParam("ENUM", "Secondary State", "sst", "null", true,
                  false, false, false, false, 91, null, new TL1enum(new TL1enumItem[]
                  { new TL1enumItem("AINS", "AINS"),
                     new TL1enumItem("MT", "MT"),
                     new TL1enumItem("FLT", "FLT"),
                     new TL1enumItem("SGEO", "SGEO"),
                     new TL1enumItem("LPBK", "LPBK"),
                     new TL1enumItem("DISCD", "DISCD") })) }) }, 92);

      }

      /**
       * Shared template instance returned by getEmptyMessage; it comes from the no-argument
       * constructor, which passes a fresh five-slot String array to the superclass.
       */
      public static TL1_Message_Def emptyInstance = null;

      /**
       * This block follows both table-building blocks, so cmdInput and cmdResp are already set
       * when the template is constructed; placed earlier, it would build the template while both
       * tables were still null.
       */
      static
      {

         emptyInstance = new RTRV_OTM2();
      }

      /**
       * Returns the single shared template rather than a new object, so any change made to it
       * through one caller is seen by every other caller of getEmptyMessage.
       */
      @Override
      public TL1_Message_Def getEmptyMessage()
      {
         return emptyInstance;
      }

      /**
       * Fixed at 1 for this command, whatever AID or flags are sent.
       */
      @Override
      public int getRequiredSecurityLevel()
      {
         return 1;
      }

      /**
       * Delegates to the shared response table, so every instance gets the same blocks, built with
       * a null second slot between the AID header and the main block.
       */
      @Override
      public ParamBlock[] getResponseBlocks()
      {
         return cmdResp.getBlocks();
      }

      /**
       * Delegates to the shared input table, built with a null first slot ahead of the flag block.
       */
      @Override
      public ParamBlock[] getInputBlocks()
      {
         return cmdInput.getBlocks();
      }

      /**
       * Names come from the input table only; the response columns are reached through
       * getRespAttrName instead.
       */
      @Override
      public String[] getParmNames()
      {
         return cmdInput.getParmNames();
      }

      /**
       * Exposes the static response table through an instance method, so code holding only a
       * TL1_Message_Def can reach it.
       */
      @Override
      public CommandResponse getCommandResponse()
      {
         return cmdResp;
      }

      /**
       * Exposes the static input table the same way.
       */
      @Override
      public CommandInput getCommandInput()
      {
         return cmdInput;
      }

      /**
       * Turns a send index into the Param it describes by subtracting the input table's parameter
       * index offset. Send indices count message slots (OTM2Aid_send_index is 1,
       * TTIINFO_send_index is 2), whereas cmdInput.parms starts with the ttiinfo flag at 0. For
       * example, with an offset of 2, STATSINFO_send_index 3 maps to parms[1], the statsinfo flag
       * that validateInput_statsinfo also reads.
       */
      private static Param tl1SendIndexToParam(int parmTL1SendIndex)
      {
         return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
      }

      /**
       * Response indices need no offset: column n of a payload row and cmdResp.parms[n] describe
       * the same attribute, as the *_resp_index constants assume. For example, OTURATE_resp_index
       * 53 picks the oturate EnumParam with its five rate items.
       */
      private static Param tl1RespIndexToParam(int parmTL1RespIndex)
      {
         return cmdResp.parms[parmTL1RespIndex];
      }

      /**
       * Readable name of a response column, read from the Param's readableName field.
       */
      public static String getRespHmiName(int parmTL1RespIndex)
      {
         return tl1RespIndexToParam(parmTL1RespIndex).readableName;
      }

      /**
       * Readable name of an input parameter, reached through the offset-adjusted send index.
       */
      public static String getInputHmiName(int parmTL1SendIndex)
      {
         return tl1SendIndexToParam(parmTL1SendIndex).readableName;
      }

      /**
       * Attribute name of a response column, read from the Param's name field; getRespAttrIndex
       * maps such a name back to its column.
       */
      public static String getRespAttrName(int parmTL1RespIndex)
      {
         return tl1RespIndexToParam(parmTL1RespIndex).name;
      }

      /**
       * Attribute name of an input parameter, reached through the send index.
       */
      public static String getInputAttrName(int parmTL1SendIndex)
      {
         return tl1SendIndexToParam(parmTL1SendIndex).name;
      }

      /**
       * Inverse of tl1SendIndexToParam: the position found in cmdInput is shifted back up by the
       * same offset, so the result is a send index usable with the validators and setters that
       * take parmTL1SendIndex.
       */
      public static int getInAttrIndex(String attributeName)
      {
         return cmdInput.getIndexFor(attributeName)
               + cmdInput.getParmIndexOffset();
      }

      /**
       * The position in cmdResp is the response column itself, so the result can go straight to
       * getHmiAttrValue, tl1ValToHmi or the per-column constants.
       */
      public static int getRespAttrIndex(String attributeName)
      {
         return cmdResp.getIndexFor(attributeName);
      }

      /**
       * True when the column's Param is one of the two types that getTL1enum can read a TL1enum
       * from. Every response-side conversion helper checks this first, so a StringParam, IntParam,
       * TimeParam or IdentParam column passes its text through unchanged.
       */
      public static boolean isEnumeratedAttr(int parmTL1RespIndex)
      {
         return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
               || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
      }

      /**
       * Pulls the enumerate table from the two Param types that carry one; any other Param yields
       * null, which the send-side helpers treat as having no enumeration.
       */
      private static TL1enum getTL1enum(Param parm)
      {
         TL1enum e = null;

         if (parm instanceof EnumParam)
         {

            e = ((EnumParam) parm).enumerate;
         }
         else if (parm instanceof BooleanParam)
         {

            e = ((BooleanParam) parm).enumerate;
         }
         return e;
      }

      /**
       * Reads the raw TL1 text of one cell through the inherited getTL1AttrValue and, for
       * enumerated columns, replaces it with the HMI text from that column's TL1enum.
       */
      @Override
      public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
      {
         String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
         // A null cell is returned as null without touching the enumeration, and non-enumerated
         // columns such as osid or ochtxpwr come back exactly as read.
         if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
         {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
         }
         return hmiVal;
      }

      /**
       * Lists every HMI value of an enumerated response column; for example, column 18 (ochtxmode)
       * yields the HMI forms of its two items, ED and EP.
       */
      public static String[] getAllHmiValues(int parmTL1RespIndex)
      {
         if (isEnumeratedAttr(parmTL1RespIndex))
         {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
         }
         // Non-enumerated columns are refused with the column number as the exception message, so
         // getAllHmiValues(1) for the osid string throws rather than returning an empty array.
         throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
      }

      /**
       * Input-side counterpart, reached through the offset-adjusted send index; it tests the
       * enumeration for null directly instead of calling isEnumeratedAttr, which splits the Params
       * the same way.
       */
      public static String[] getAllInHmiValues(int parmTL1SendIndex)
      {
         TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
         if (e != null)
         {
            return e.getAllHmiValues();
         }
         // A send index whose Param has no enumeration ends here, with the index as the message.
         throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
      }

      /**
       * Converts one TL1 value of a response column to HMI text without reading a payload row, so
       * it also serves values that come from outside this message; non-enumerated columns return
       * the argument itself.
       */
      public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
      {
         String hmiVal = tl1Value;
         if (isEnumeratedAttr(parmTL1RespIndex))
         {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
         }
         return hmiVal;
      }

      /**
       * Reverse of tl1ValToHmi for response columns, using the enumeration's getTL1Value; columns
       * without an enumeration return the input unchanged.
       */
      public static String respHmiValToTL1(int parmTL1RespIndex,
         String hmiValue)
      {
         String tl1Val = hmiValue;
         if (isEnumeratedAttr(parmTL1RespIndex))
         {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
         }
         return tl1Val;
      }

      /**
       * Maps HMI text to TL1 text for an input parameter. All three flags are EnumParams, so a
       * send index that reaches one of them is converted, while a Param without an enumeration
       * keeps the HMI text as given.
       */
      public static String sendHmiValToTL1(int parmTL1SendIndex,
         String hmiValue)
      {
         String tl1Value = hmiValue;
         Param p = tl1SendIndexToParam(parmTL1SendIndex);
         TL1enum e = getTL1enum(p);
         if (e != null)
         {
            tl1Value = e.getTL1Value(hmiValue);
         }
         return tl1Value;
      }

      /**
       * Validates text that is already in TL1 form for one input parameter; failures surface as
       * the TL1ParmValidationException raised by the Param.
       */
      @Override
      public void validateTL1Val(int parmTL1SendIndex, String attrValue)
         throws TL1ParmValidationException
      {
         Param p = tl1SendIndexToParam(parmTL1SendIndex);
         // The send index itself, not the array position, is handed on to the Param's own
         // validateTL1Val.
         p.validateTL1Val(parmTL1SendIndex, attrValue);
      }

      /**
       * Same check for HMI text: the value is converted first with sendHmiValToTL1, so the Param
       * sees TL1 spelling whichever form the caller holds.
       */
      @Override
      public void validateHmiVal(int parmTL1SendIndex, String attrValue)
         throws TL1ParmValidationException
      {
         Param p = tl1SendIndexToParam(parmTL1SendIndex);
         p.validateTL1Val(parmTL1SendIndex,
            sendHmiValToTL1(parmTL1SendIndex, attrValue));
      }

      /**
       * Non-throwing variant: returns the String result of the Param's isValidTL1Val instead of
       * raising an exception.
       */
      @Override
      public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
      {
         Param p = tl1SendIndexToParam(parmTL1SendIndex);
         return p.isValidTL1Val(attrValue);
      }

      /**
       * Converts HMI text to TL1 before the same non-throwing check, mirroring validateHmiVal.
       */
      @Override
      public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
      {
         Param p = tl1SendIndexToParam(parmTL1SendIndex);
         return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
      }

      /**
       * Stores HMI text by converting it to TL1 and handing it to the inherited
       * setSendTL1AttrValue at the same send index, so along this path sendData receives TL1
       * spellings.
       */
      @Override
      public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
      {
         setSendTL1AttrValue(parmTL1SendIndex,
            sendHmiValToTL1(parmTL1SendIndex, hmiValue));
      }

      /**
       * Writes the ttiinfo flag straight into sendData[2], the slot named by TTIINFO_send_index,
       * with no validation or HMI conversion; any object is stored through its toString, and null
       * clears the slot.
       */
      public void set_ttiinfo(Object value)
      {
         sendData[2] = (value == null) ? null : value.toString();
      }

      /**
       * Checks a candidate ttiinfo value against cmdInput.parms[0]; a null value returns null at
       * once without consulting the Param.
       */
      public static String validateInput_ttiinfo(Object value)
      {
         return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value
            .toString());
      }

      /**
       * Same as set_ttiinfo for sendData[3], the STATSINFO_send_index slot.
       */
      public void set_statsinfo(Object value)
      {
         sendData[3] = (value == null) ? null : value.toString();
      }

      /**
       * Checks against cmdInput.parms[1], the statsinfo flag, with the same null short-circuit.
       */
      public static String validateInput_statsinfo(Object value)
      {
         return (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value
            .toString());
      }

      /**
       * Writes sendData[4], the OTMFLAGS_send_index slot and the last of the five slots the
       * no-argument constructor allocates.
       */
      public void set_otmflags(Object value)
      {
         sendData[4] = (value == null) ? null : value.toString();
      }

      /**
       * Checks against cmdInput.parms[2], the last input Param.
       */
      public static String validateInput_otmflags(Object value)
      {
         return (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value
            .toString());
      }

      /**
       * Reads column 0 of the parsed payload row at rowIndex; every get_ method below follows this
       * pattern with a hard-coded column that must equal the matching *_resp_index constant, and
       * returns the stored cell without HMI translation.
       */
      public Object get_aid(int rowIndex)
      {
         return payloadLines.get(rowIndex)[0];
      }

      /**
       * Checks a value against the IdentParam of column 0; like every validateOutput_ method, it
       * converts the value with toString and returns null for a null value without consulting the
       * Param.
       */
      public static String validateOutput_aid(Object value)
      {
         return (value == null) ? null : cmdResp.parms[0].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 1, the osid StringParam, declared with bounds 0 and 8, whereas every other string
       * column carries the full int range.
       */
      public Object get_osid(int rowIndex)
      {
         return payloadLines.get(rowIndex)[1];
      }

      public static String validateOutput_osid(Object value)
      {
         return (value == null) ? null : cmdResp.parms[1].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 2, an enum of six items, OFF, PFEC, RS8, UFEC, SCFEC and BCH20.
       */
      public Object get_otutxfecfrmt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[2];
      }

      public static String validateOutput_otutxfecfrmt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[2].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 3, the receive counterpart of column 2 with the same six items in the same order.
       */
      public Object get_oturxfecfrmt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[3];
      }

      public static String validateOutput_oturxfecfrmt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[3].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 4, an enum whose items are listed YES then NO, the reverse of the order used by the
       * input flags.
       */
      public Object get_oduttiterm(int rowIndex)
      {
         return payloadLines.get(rowIndex)[4];
      }

      public static String validateOutput_oduttiterm(Object value)
      {
         return (value == null) ? null : cmdResp.parms[4].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 5; this string column and the string columns after it declare bounds -2147483648
       * and 2147483647, the full range of a Java int.
       */
      public Object get_otutxtti(int rowIndex)
      {
         return payloadLines.get(rowIndex)[5];
      }

      public static String validateOutput_otutxtti(Object value)
      {
         return (value == null) ? null : cmdResp.parms[5].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 6, a string column like column 5.
       */
      public Object get_odutxtti(int rowIndex)
      {
         return payloadLines.get(rowIndex)[6];
      }

      public static String validateOutput_odutxtti(Object value)
      {
         return (value == null) ? null : cmdResp.parms[6].isValidTL1Val(value
            .toString());
      }

      public Object get_oturxexptti(int rowIndex)
      {
         return payloadLines.get(rowIndex)[7];
      }

      public static String validateOutput_oturxexptti(Object value)
      {
         return (value == null) ? null : cmdResp.parms[7].isValidTL1Val(value
            .toString());
      }

      public Object get_odurxexptti(int rowIndex)
      {
         return payloadLines.get(rowIndex)[8];
      }

      public static String validateOutput_odurxexptti(Object value)
      {
         return (value == null) ? null : cmdResp.parms[8].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 9, first of the eight string columns 9 to 16 that the resp index constants name
       * OTUTXSAPI to ODUEXDAPI.
       */
      public Object get_otutxsapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[9];
      }

      public static String validateOutput_otutxsapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[9].isValidTL1Val(value
            .toString());
      }

      public Object get_otutxdapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[10];
      }

      public static String validateOutput_otutxdapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[10].isValidTL1Val(value
            .toString());
      }

      public Object get_otuexsapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[11];
      }

      public static String validateOutput_otuexsapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[11].isValidTL1Val(value
            .toString());
      }

      public Object get_otuexdapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[12];
      }

      public static String validateOutput_otuexdapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[12].isValidTL1Val(value
            .toString());
      }

      public Object get_odutxsapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[13];
      }

      public static String validateOutput_odutxsapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[13].isValidTL1Val(value
            .toString());
      }

      public Object get_odutxdapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[14];
      }

      public static String validateOutput_odutxdapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[14].isValidTL1Val(value
            .toString());
      }

      public Object get_oduexsapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[15];
      }

      public static String validateOutput_oduexsapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[15].isValidTL1Val(value
            .toString());
      }

      public Object get_oduexdapi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[16];
      }

      public static String validateOutput_oduexdapi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[16].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 17, an IntParam declared with bounds 1 and 254.
       */
      public Object get_txpathid(int rowIndex)
      {
         return payloadLines.get(rowIndex)[17];
      }

      /**
       * For example, validateOutput_txpathid(Integer.valueOf(300)) turns the value into the text
       * 300 and checks it against the Param bounded by 1 and 254.
       */
      public static String validateOutput_txpathid(Object value)
      {
         return (value == null) ? null : cmdResp.parms[17].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 18, the two-item ED/EP enum; getHmiAttrValue translates it, while this getter
       * returns the stored cell untouched.
       */
      public Object get_ochtxmode(int rowIndex)
      {
         return payloadLines.get(rowIndex)[18];
      }

      public static String validateOutput_ochtxmode(Object value)
      {
         return (value == null) ? null : cmdResp.parms[18].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 19, first of seven string columns (19 to 25) that the constants name OCHTXPWR to
       * OCHRXMAXPWR.
       */
      public Object get_ochtxpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[19];
      }

      public static String validateOutput_ochtxpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[19].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxactpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[20];
      }

      public static String validateOutput_ochtxactpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[20].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxminpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[21];
      }

      public static String validateOutput_ochtxminpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[21].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxmaxpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[22];
      }

      public static String validateOutput_ochtxmaxpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[22].isValidTL1Val(value
            .toString());
      }

      public Object get_ochrxactpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[23];
      }

      public static String validateOutput_ochrxactpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[23].isValidTL1Val(value
            .toString());
      }

      public Object get_ochrxminpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[24];
      }

      public static String validateOutput_ochrxminpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[24].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 25; the Param's attribute name is spelled ochRxmaxpwr, unlike its all-lowercase
       * neighbors, while its constant is OCHRXMAXPWR_resp_index.
       */
      public Object get_ochRxmaxpwr(int rowIndex)
      {
         return payloadLines.get(rowIndex)[25];
      }

      public static String validateOutput_ochRxmaxpwr(Object value)
      {
         return (value == null) ? null : cmdResp.parms[25].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 26, first of four string columns (26 to 29) that the constants name
       * OCHTXWVLNGTHPROV to OCHTXWVLNGTHSPACING.
       */
      public Object get_ochtxwvlngthprov(int rowIndex)
      {
         return payloadLines.get(rowIndex)[26];
      }

      public static String validateOutput_ochtxwvlngthprov(Object value)
      {
         return (value == null) ? null : cmdResp.parms[26].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxwvlngthmin(int rowIndex)
      {
         return payloadLines.get(rowIndex)[27];
      }

      public static String validateOutput_ochtxwvlngthmin(Object value)
      {
         return (value == null) ? null : cmdResp.parms[27].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxwvlngthmax(int rowIndex)
      {
         return payloadLines.get(rowIndex)[28];
      }

      public static String validateOutput_ochtxwvlngthmax(Object value)
      {
         return (value == null) ? null : cmdResp.parms[28].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxwvlngthspacing(int rowIndex)
      {
         return payloadLines.get(rowIndex)[29];
      }

      public static String validateOutput_ochtxwvlngthspacing(Object value)
      {
         return (value == null) ? null : cmdResp.parms[29].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 30, an ON/OFF enum.
       */
      public Object get_ochtxtrcont(int rowIndex)
      {
         return payloadLines.get(rowIndex)[30];
      }

      public static String validateOutput_ochtxtrcont(Object value)
      {
         return (value == null) ? null : cmdResp.parms[30].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 31, the largest enumeration in the table with eight items, from TRCONTOFF to
       * SSOPTIMIZATION.
       */
      public Object get_ochtxtrcontstate(int rowIndex)
      {
         return payloadLines.get(rowIndex)[31];
      }

      public static String validateOutput_ochtxtrcontstate(Object value)
      {
         return (value == null) ? null : cmdResp.parms[31].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 32, first of five consecutive IntParams (32 to 36) bounded by the full range of a
       * Java long rather than int.
       */
      public Object get_ochtxdispprov(int rowIndex)
      {
         return payloadLines.get(rowIndex)[32];
      }

      public static String validateOutput_ochtxdispprov(Object value)
      {
         return (value == null) ? null : cmdResp.parms[32].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxactdisp(int rowIndex)
      {
         return payloadLines.get(rowIndex)[33];
      }

      public static String validateOutput_ochtxactdisp(Object value)
      {
         return (value == null) ? null : cmdResp.parms[33].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxdispmin(int rowIndex)
      {
         return payloadLines.get(rowIndex)[34];
      }

      public static String validateOutput_ochtxdispmin(Object value)
      {
         return (value == null) ? null : cmdResp.parms[34].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxdispmax(int rowIndex)
      {
         return payloadLines.get(rowIndex)[35];
      }

      public static String validateOutput_ochtxdispmax(Object value)
      {
         return (value == null) ? null : cmdResp.parms[35].isValidTL1Val(value
            .toString());
      }

      public Object get_ochrxactdisp(int rowIndex)
      {
         return payloadLines.get(rowIndex)[36];
      }

      public static String validateOutput_ochrxactdisp(Object value)
      {
         return (value == null) ? null : cmdResp.parms[36].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 37, a string column following the long-range integer run.
       */
      public Object get_ochrxechotrace(int rowIndex)
      {
         return payloadLines.get(rowIndex)[37];
      }

      public static String validateOutput_ochrxechotrace(Object value)
      {
         return (value == null) ? null : cmdResp.parms[37].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxtrace(int rowIndex)
      {
         return payloadLines.get(rowIndex)[38];
      }

      public static String validateOutput_ochtxtrace(Object value)
      {
         return (value == null) ? null : cmdResp.parms[38].isValidTL1Val(value
            .toString());
      }

      public Object get_ochtxassocfarendrx(int rowIndex)
      {
         return payloadLines.get(rowIndex)[39];
      }

      public static String validateOutput_ochtxassocfarendrx(Object value)
      {
         return (value == null) ? null : cmdResp.parms[39].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 40, an ON/OFF enum like column 30.
       */
      public Object get_ochtxsbs(int rowIndex)
      {
         return payloadLines.get(rowIndex)[40];
      }

      public static String validateOutput_ochtxsbs(Object value)
      {
         return (value == null) ? null : cmdResp.parms[40].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 41, a five-item enum whose last item is OFF.
       */
      public Object get_ochtxamfrmt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[41];
      }

      public static String validateOutput_ochtxamfrmt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[41].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 42, an enum of the two items SONET and SDH.
       */
      public Object get_portmode(int rowIndex)
      {
         return payloadLines.get(rowIndex)[42];
      }

      public static String validateOutput_portmode(Object value)
      {
         return (value == null) ? null : cmdResp.parms[42].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 43, an enum of OFF and ALMONLY; column 44 uses the same two items.
       */
      public Object get_tfmode(int rowIndex)
      {
         return payloadLines.get(rowIndex)[43];
      }

      public static String validateOutput_tfmode(Object value)
      {
         return (value == null) ? null : cmdResp.parms[43].isValidTL1Val(value
            .toString());
      }

      public Object get_odutfmode(int rowIndex)
      {
         return payloadLines.get(rowIndex)[44];
      }

      public static String validateOutput_odutfmode(Object value)
      {
         return (value == null) ? null : cmdResp.parms[44].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 45, a four-item enum OPERATOR, SAPI, DAPI and SAPI_DAPI; column 46 repeats it.
       */
      public Object get_otutimen(int rowIndex)
      {
         return payloadLines.get(rowIndex)[45];
      }

      public static String validateOutput_otutimen(Object value)
      {
         return (value == null) ? null : cmdResp.parms[45].isValidTL1Val(value
            .toString());
      }

      public Object get_odutimen(int rowIndex)
      {
         return payloadLines.get(rowIndex)[46];
      }

      public static String validateOutput_odutimen(Object value)
      {
         return (value == null) ? null : cmdResp.parms[46].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 47, an enum of ENABLED and DISABLED.
       */
      public Object get_laserofffarendfail(int rowIndex)
      {
         return payloadLines.get(rowIndex)[47];
      }

      public static String validateOutput_laserofffarendfail(Object value)
      {
         return (value == null) ? null : cmdResp.parms[47].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 48, an enum of POSITIVE and NEGATIVE.
       */
      public Object get_ochtxchirp(int rowIndex)
      {
         return payloadLines.get(rowIndex)[48];
      }

      public static String validateOutput_ochtxchirp(Object value)
      {
         return (value == null) ? null : cmdResp.parms[48].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 49, first of four string columns (49 to 52).
       */
      public Object get_prefecsfthlev(int rowIndex)
      {
         return payloadLines.get(rowIndex)[49];
      }

      public static String validateOutput_prefecsfthlev(Object value)
      {
         return (value == null) ? null : cmdResp.parms[49].isValidTL1Val(value
            .toString());
      }

      public Object get_prefecsfthber(int rowIndex)
      {
         return payloadLines.get(rowIndex)[50];
      }

      public static String validateOutput_prefecsfthber(Object value)
      {
         return (value == null) ? null : cmdResp.parms[50].isValidTL1Val(value
            .toString());
      }

      public Object get_prefecsdthlev(int rowIndex)
      {
         return payloadLines.get(rowIndex)[51];
      }

      public static String validateOutput_prefecsdthlev(Object value)
      {
         return (value == null) ? null : cmdResp.parms[51].isValidTL1Val(value
            .toString());
      }

      public Object get_prefecsdthber(int rowIndex)
      {
         return payloadLines.get(rowIndex)[52];
      }

      public static String validateOutput_prefecsdthber(Object value)
      {
         return (value == null) ? null : cmdResp.parms[52].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 53, a five-item enum whose item texts are listed from 9G95 to 11G27.
       */
      public Object get_oturate(int rowIndex)
      {
         return payloadLines.get(rowIndex)[53];
      }

      public static String validateOutput_oturate(Object value)
      {
         return (value == null) ? null : cmdResp.parms[53].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 54; its enumeration holds one item only, whose text names a hexadecimal range.
       */
      public Object get_expectedpt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[54];
      }

      public static String validateOutput_expectedpt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[54].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 55, built the same way as column 54 with a single item.
       */
      public Object get_transmittedpt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[55];
      }

      public static String validateOutput_transmittedpt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[55].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 56, a YES/NO enum.
       */
      public Object get_opu2resvd(int rowIndex)
      {
         return payloadLines.get(rowIndex)[56];
      }

      public static String validateOutput_opu2resvd(Object value)
      {
         return (value == null) ? null : cmdResp.parms[56].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 57, a NO/YES enum.
       */
      public Object get_odumonitor(int rowIndex)
      {
         return payloadLines.get(rowIndex)[57];
      }

      public static String validateOutput_odumonitor(Object value)
      {
         return (value == null) ? null : cmdResp.parms[57].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 58, first of three long-range IntParams (58 to 60).
       */
      public Object get_otusdthlev(int rowIndex)
      {
         return payloadLines.get(rowIndex)[58];
      }

      public static String validateOutput_otusdthlev(Object value)
      {
         return (value == null) ? null : cmdResp.parms[58].isValidTL1Val(value
            .toString());
      }

      public Object get_odusfthlev(int rowIndex)
      {
         return payloadLines.get(rowIndex)[59];
      }

      public static String validateOutput_odusfthlev(Object value)
      {
         return (value == null) ? null : cmdResp.parms[59].isValidTL1Val(value
            .toString());
      }

      public Object get_odusdthlev(int rowIndex)
      {
         return payloadLines.get(rowIndex)[60];
      }

      public static String validateOutput_odusdthlev(Object value)
      {
         return (value == null) ? null : cmdResp.parms[60].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 61, the only TimeParam in the response, declared without bounds or pattern
       * arguments.
       */
      public Object get_ainstimeleft(int rowIndex)
      {
         return payloadLines.get(rowIndex)[61];
      }

      public static String validateOutput_ainstimeleft(Object value)
      {
         return (value == null) ? null : cmdResp.parms[61].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 62, first of three string columns (62 to 64).
       */
      public Object get_otmterm(int rowIndex)
      {
         return payloadLines.get(rowIndex)[62];
      }

      public static String validateOutput_otmterm(Object value)
      {
         return (value == null) ? null : cmdResp.parms[62].isValidTL1Val(value
            .toString());
      }

      public Object get_otmfltmon(int rowIndex)
      {
         return payloadLines.get(rowIndex)[63];
      }

      public static String validateOutput_otmfltmon(Object value)
      {
         return (value == null) ? null : cmdResp.parms[63].isValidTL1Val(value
            .toString());
      }

      public Object get_otmprfmon(int rowIndex)
      {
         return payloadLines.get(rowIndex)[64];
      }

      public static String validateOutput_otmprfmon(Object value)
      {
         return (value == null) ? null : cmdResp.parms[64].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 65, first of three string columns (65 to 67) that the constants name CCTXFREQ to
       * CCTXMSGLEN.
       */
      public Object get_cctxfreq(int rowIndex)
      {
         return payloadLines.get(rowIndex)[65];
      }

      public static String validateOutput_cctxfreq(Object value)
      {
         return (value == null) ? null : cmdResp.parms[65].isValidTL1Val(value
            .toString());
      }

      public Object get_cctxmoddepth(int rowIndex)
      {
         return payloadLines.get(rowIndex)[66];
      }

      public static String validateOutput_cctxmoddepth(Object value)
      {
         return (value == null) ? null : cmdResp.parms[66].isValidTL1Val(value
            .toString());
      }

      public Object get_cctxmsglen(int rowIndex)
      {
         return payloadLines.get(rowIndex)[67];
      }

      public static String validateOutput_cctxmsglen(Object value)
      {
         return (value == null) ? null : cmdResp.parms[67].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 68, an EnumParam whose items are numeric strings such as 333.33 and 1667 plus
       * UNKNOWN; isEnumeratedAttr(68) is true, so these values go through the enumeration rather
       * than numeric bounds.
       */
      public Object get_cctxaskbaudrate(int rowIndex)
      {
         return payloadLines.get(rowIndex)[68];
      }

      public static String validateOutput_cctxaskbaudrate(Object value)
      {
         return (value == null) ? null : cmdResp.parms[68].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 69, a five-item enum NRZ, NRZ2, 3SB1, 3SB2 and UNKNOWN, shared in content with
       * column 74.
       */
      public Object get_cctxencodefrmt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[69];
      }

      public static String validateOutput_cctxencodefrmt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[69].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 70, a string column.
       */
      public Object get_rcrxfreq(int rowIndex)
      {
         return payloadLines.get(rowIndex)[70];
      }

      public static String validateOutput_rcrxfreq(Object value)
      {
         return (value == null) ? null : cmdResp.parms[70].isValidTL1Val(value
            .toString());
      }

      public Object get_rcrxmsglen(int rowIndex)
      {
         return payloadLines.get(rowIndex)[71];
      }

      public static String validateOutput_rcrxmsglen(Object value)
      {
         return (value == null) ? null : cmdResp.parms[71].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 72, an enum of 16.67, 83.33, 50 and UNKNOWN.
       */
      public Object get_rcrxaskbaudrate(int rowIndex)
      {
         return payloadLines.get(rowIndex)[72];
      }

      public static String validateOutput_rcrxaskbaudrate(Object value)
      {
         return (value == null) ? null : cmdResp.parms[72].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 73, an enum of 150, 5 and UNKNOWN.
       */
      public Object get_rcrxbpskbaudrate(int rowIndex)
      {
         return payloadLines.get(rowIndex)[73];
      }

      public static String validateOutput_rcrxbpskbaudrate(Object value)
      {
         return (value == null) ? null : cmdResp.parms[73].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 74, the same five items as column 69.
       */
      public Object get_rcrxdecodefrmt(int rowIndex)
      {
         return payloadLines.get(rowIndex)[74];
      }

      public static String validateOutput_rcrxdecodefrmt(Object value)
      {
         return (value == null) ? null : cmdResp.parms[74].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 75, an enum of AUTO, MANUAL and UNKNOWN.
       */
      public Object get_rcrxthreshmode(int rowIndex)
      {
         return payloadLines.get(rowIndex)[75];
      }

      public static String validateOutput_rcrxthreshmode(Object value)
      {
         return (value == null) ? null : cmdResp.parms[75].isValidTL1Val(value
            .toString());
      }

      public Object get_rcrxthresh(int rowIndex)
      {
         return payloadLines.get(rowIndex)[76];
      }

      public static String validateOutput_rcrxthresh(Object value)
      {
         return (value == null) ? null : cmdResp.parms[76].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 77, a four-item enum from FAMILY_A to UNKNOWN.
       */
      public Object get_repeatersystemtype(int rowIndex)
      {
         return payloadLines.get(rowIndex)[77];
      }

      public static String validateOutput_repeatersystemtype(Object value)
      {
         return (value == null) ? null : cmdResp.parms[77].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 78, a string column.
       */
      public Object get_repeatersystemdesc(int rowIndex)
      {
         return payloadLines.get(rowIndex)[78];
      }

      public static String validateOutput_repeatersystemdesc(Object value)
      {
         return (value == null) ? null : cmdResp.parms[78].isValidTL1Val(value
            .toString());
      }

      public Object get_clfi(int rowIndex)
      {
         return payloadLines.get(rowIndex)[79];
      }

      public static String validateOutput_clfi(Object value)
      {
         return (value == null) ? null : cmdResp.parms[79].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 80; the getter keeps the camel-case condType spelling that the Param's names use,
       * while the constant is CONDTYPE_resp_index.
       */
      public Object get_condType(int rowIndex)
      {
         return payloadLines.get(rowIndex)[80];
      }

      public static String validateOutput_condType(Object value)
      {
         return (value == null) ? null : cmdResp.parms[80].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 81, a YES/NO enum.
       */
      public Object get_dmenable(int rowIndex)
      {
         return payloadLines.get(rowIndex)[81];
      }

      public static String validateOutput_dmenable(Object value)
      {
         return (value == null) ? null : cmdResp.parms[81].isValidTL1Val(value
            .toString());
      }

      public Object get_dmcount(int rowIndex)
      {
         return payloadLines.get(rowIndex)[82];
      }

      public static String validateOutput_dmcount(Object value)
      {
         return (value == null) ? null : cmdResp.parms[82].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 83; the getter keeps the mixed-case FECSFMonitor spelling of the Param's attribute
       * name.
       */
      public Object get_FECSFMonitor(int rowIndex)
      {
         return payloadLines.get(rowIndex)[83];
      }

      public static String validateOutput_FECSFMonitor(Object value)
      {
         return (value == null) ? null : cmdResp.parms[83].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 84, an IntParam bounded by 1 and 6.
       */
      public Object get_encrtcm(int rowIndex)
      {
         return payloadLines.get(rowIndex)[84];
      }

      public static String validateOutput_encrtcm(Object value)
      {
         return (value == null) ? null : cmdResp.parms[84].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 85, a NO/YES enum.
       */
      public Object get_manualtribslots(int rowIndex)
      {
         return payloadLines.get(rowIndex)[85];
      }

      public static String validateOutput_manualtribslots(Object value)
      {
         return (value == null) ? null : cmdResp.parms[85].isValidTL1Val(value
            .toString());
      }

      public Object get_tsassigned(int rowIndex)
      {
         return payloadLines.get(rowIndex)[86];
      }

      public static String validateOutput_tsassigned(Object value)
      {
         return (value == null) ? null : cmdResp.parms[86].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 87, a long-range IntParam; column 88 is declared the same way.
       */
      public Object get_encrodu1(int rowIndex)
      {
         return payloadLines.get(rowIndex)[87];
      }

      public static String validateOutput_encrodu1(Object value)
      {
         return (value == null) ? null : cmdResp.parms[87].isValidTL1Val(value
            .toString());
      }

      public Object get_encrodu2(int rowIndex)
      {
         return payloadLines.get(rowIndex)[88];
      }

      public static String validateOutput_encrodu2(Object value)
      {
         return (value == null) ? null : cmdResp.parms[88].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 89, the last column of the main block; column 90 starts the state block.
       */
      public Object get_otuohnonterm(int rowIndex)
      {
         return payloadLines.get(rowIndex)[89];
      }

      /**
       * Checks against an enum of NONE and GCC0; as elsewhere, a null value returns null.
       */
      public static String validateOutput_otuohnonterm(Object value)
      {
         return (value == null) ? null : cmdResp.parms[89].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 90, the primary state, in the final block together with sst; its enumeration has
       * six items, from IS to OOS-MAANR.
       */
      public Object get_pst(int rowIndex)
      {
         return payloadLines.get(rowIndex)[90];
      }

      public static String validateOutput_pst(Object value)
      {
         return (value == null) ? null : cmdResp.parms[90].isValidTL1Val(value
            .toString());
      }

      /**
       * Column 91, the secondary state and the last column; resp_parm_count 92 is one past it.
       */
      public Object get_sst(int rowIndex)
      {
         return payloadLines.get(rowIndex)[91];
      }

      public static String validateOutput_sst(Object value)
      {
         return (value == null) ? null : cmdResp.parms[91].isValidTL1Val(value
            .toString());
      }

      /**
       * Send-slot numbers for the input values: slot 1 holds the AID and slots 2 to 4 the flags
       * that set_ttiinfo, set_statsinfo and set_otmflags write. No constant names slot 0.
       */
      public static final int OTM2Aid_send_index = 1;
      public static final int TTIINFO_send_index = 2;
      public static final int STATSINFO_send_index = 3;
      public static final int OTMFLAGS_send_index = 4;
      /**
       * Size of the send array the no-argument constructor allocates, one more than the highest
       * send index.
       */
      public static final int send_parm_count = 5;

      /**
       * Response column numbers, equal to each Param's index argument and to the column each get_
       * method reads.
       */
      public static final int aid_resp_index = 0;
      public static final int OSID_resp_index = 1;
      public static final int OTUTXFECFRMT_resp_index = 2;
      public static final int OTURXFECFRMT_resp_index = 3;
      public static final int ODUTTITERM_resp_index = 4;
      public static final int OTUTXTTI_resp_index = 5;
      public static final int ODUTXTTI_resp_index = 6;
      public static final int OTURXEXPTTI_resp_index = 7;
      public static final int ODURXEXPTTI_resp_index = 8;
      public static final int OTUTXSAPI_resp_index = 9;
      public static final int OTUTXDAPI_resp_index = 10;
      public static final int OTUEXSAPI_resp_index = 11;
      public static final int OTUEXDAPI_resp_index = 12;
      public static final int ODUTXSAPI_resp_index = 13;
      public static final int ODUTXDAPI_resp_index = 14;
      public static final int ODUEXSAPI_resp_index = 15;
      public static final int ODUEXDAPI_resp_index = 16;
      public static final int TXPATHID_resp_index = 17;
      public static final int OCHTXMODE_resp_index = 18;
      public static final int OCHTXPWR_resp_index = 19;
      public static final int OCHTXACTPWR_resp_index = 20;
      public static final int OCHTXMINPWR_resp_index = 21;
      public static final int OCHTXMAXPWR_resp_index = 22;
      public static final int OCHRXACTPWR_resp_index = 23;
      public static final int OCHRXMINPWR_resp_index = 24;
      public static final int OCHRXMAXPWR_resp_index = 25;
      public static final int OCHTXWVLNGTHPROV_resp_index = 26;
      public static final int OCHTXWVLNGTHMIN_resp_index = 27;
      public static final int OCHTXWVLNGTHMAX_resp_index = 28;
      public static final int OCHTXWVLNGTHSPACING_resp_index = 29;
      public static final int OCHTXTRCONT_resp_index = 30;
      public static final int OCHTXTRCONTSTATE_resp_index = 31;
      public static final int OCHTXDISPPROV_resp_index = 32;
      public static final int OCHTXACTDISP_resp_index = 33;
      public static final int OCHTXDISPMIN_resp_index = 34;
      public static final int OCHTXDISPMAX_resp_index = 35;
      public static final int OCHRXACTDISP_resp_index = 36;
      public static final int OCHRXECHOTRACE_resp_index = 37;
      public static final int OCHTXTRACE_resp_index = 38;
      public static final int OCHTXASSOCFARENDRX_resp_index = 39;
      public static final int OCHTXSBS_resp_index = 40;
      public static final int OCHTXAMFRMT_resp_index = 41;
      public static final int PORTMODE_resp_index = 42;
      public static final int TFMODE_resp_index = 43;
      public static final int ODUTFMODE_resp_index = 44;
      public static final int OTUTIMEN_resp_index = 45;
      public static final int ODUTIMEN_resp_index = 46;
      public static final int LASEROFFFARENDFAIL_resp_index = 47;
      public static final int OCHTXCHIRP_resp_index = 48;
      public static final int PREFECSFTHLEV_resp_index = 49;
      public static final int PREFECSFTHBER_resp_index = 50;
      public static final int PREFECSDTHLEV_resp_index = 51;
      public static final int PREFECSDTHBER_resp_index = 52;
      public static final int OTURATE_resp_index = 53;
      public static final int EXPECTEDPT_resp_index = 54;
      public static final int TRANSMITTEDPT_resp_index = 55;
      public static final int OPU2RESVD_resp_index = 56;
      public static final int ODUMONITOR_resp_index = 57;
      public static final int OTUSDTHLEV_resp_index = 58;
      public static final int ODUSFTHLEV_resp_index = 59;
      public static final int ODUSDTHLEV_resp_index = 60;
      public static final int AINSTIMELEFT_resp_index = 61;
      public static final int OTMTERM_resp_index = 62;
      public static final int OTMFLTMON_resp_index = 63;
      public static final int OTMPRFMON_resp_index = 64;
      public static final int CCTXFREQ_resp_index = 65;
      public static final int CCTXMODDEPTH_resp_index = 66;
      public static final int CCTXMSGLEN_resp_index = 67;
      public static final int CCTXASKBAUDRATE_resp_index = 68;
      public static final int CCTXENCODEFRMT_resp_index = 69;
      public static final int RCRXFREQ_resp_index = 70;
      public static final int RCRXMSGLEN_resp_index = 71;
      public static final int RCRXASKBAUDRATE_resp_index = 72;
      public static final int RCRXBPSKBAUDRATE_resp_index = 73;
      public static final int RCRXDECODEFRMT_resp_index = 74;
      public static final int RCRXTHRESHMODE_resp_index = 75;
      public static final int RCRXTHRESH_resp_index = 76;
      public static final int REPEATERSYSTEMTYPE_resp_index = 77;
      public static final int REPEATERSYSTEMDESC_resp_index = 78;
      public static final int CLFI_resp_index = 79;
      public static final int CONDTYPE_resp_index = 80;
      public static final int DMENABLE_resp_index = 81;
      public static final int DMCOUNT_resp_index = 82;
      public static final int FECSFMONITOR_resp_index = 83;
      public static final int ENCRTCM_resp_index = 84;
      public static final int MANUALTRIBSLOTS_resp_index = 85;
      public static final int TSASSIGNED_resp_index = 86;
      public static final int ENCRODU1_resp_index = 87;
      public static final int ENCRODU2_resp_index = 88;
      public static final int OTUOHNONTERM_resp_index = 89;
      public static final int pst_resp_index = 90;
      public static final int sst_resp_index = 91;
      /**
       * One past sst_resp_index; the same 92 is passed to the CommandResponse, to super by both
       * constructors and returned by getColumnCount, so all of them must change together.
       */
      public static final int resp_parm_count = 92;

      /**
       * Wraps caller-supplied send values; 92 matches resp_parm_count, and the 100 is passed on to
       * the superclass unchanged.
       */
      public RTRV_OTM2(String[] sendParms)
      {
         super(sendParms, 92, 100);
      }

      /**
       * Allocates a fresh array send_parm_count long, every slot null until a setter fills it.
       */
      public RTRV_OTM2()
      {
         super(new String[5], 92, 100);
      }

      /**
       * The command name uses a hyphen where the class name has an underscore.
       */
      @Override
      public String getCommandName()
      {
         return "RTRV-OTM2";
      }

      /**
       * Must stay equal to resp_parm_count, since the get_ methods read columns up to 91.
       */
      @Override
      public int getColumnCount()
      {
         return 92;
      }

      /**
       * Creates a new GenericPayloadLine bound to this message on each call, so separate calls get
       * separate containers.
       */
      @Override
      public PayloadLineInterface createPayloadLineContainer()
      {
         return new GenericPayloadLine(this);
      }

   }
