/*
 * Defines the ED-OTM3 command: a static table of 39 input parameters for one OTM3 access
 * identifier, an empty response definition, and helpers that map between send indexes, parameter
 * objects, HMI text and TL1 text. The static block builds the shared definitions cmdInput and
 * cmdResp once, when the class loads, and then builds the shared emptyInstance. Every instance
 * reads those same definitions. The values to be sent live in each instance's inherited sendData
 * array. A caller picks a send index constant, may check a value through validateInput_*, isValid*
 * or validate*, and stores it with a set_* method or with setSendHmiAttrValue, which converts HMI
 * text to TL1 text first. Send index constants sit two above the fixed cmdInput.parms positions
 * that the validateInput_* methods read, and the response side declares no parameters.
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
 * Each instance holds one set of send values in the inherited sendData array. The parameter
 * definitions and most lookup helpers are static, so they can be used without an instance.
 * Instance methods such as getHmiAttrValue and the set_* methods combine those shared definitions
 * with the instance's own data.
 */
public class ED_OTM3 extends TL1_Message_Def {

    /**
     * Input definition shared by every instance. It holds a staging block for the access
     * identifier, followed by the parameter blocks. tl1SendIndexToParam, getInAttrIndex,
     * getParmNames and every validateInput_* method read through it. It is assigned only in the
     * static block, before emptyInstance is built.
     */
    public static CommandInput cmdInput = null;
    /**
     * Response definition shared by every instance. It is built with an empty block array and a
     * count of zero. Every response-index helper below, such as getRespHmiName, isEnumeratedAttr
     * or tl1ValToHmi, looks up its parms array directly, with no offset.
     */
    public static CommandResponse cmdResp = null;
    /**
     * The single instance made at the end of the static block. getEmptyMessage returns this same
     * object on every call, so any send value written into it through a setter is seen by every
     * caller that holds it.
     */
    public static TL1_Message_Def emptyInstance;

    /** ED_OTM3 Command Parmeter Index Values **/
    public static final int OTM3Aid_send_index                    = 1;
    /**
     * Send indexes run from 2 for OSID up to 40 for sst. Each is exactly two above the
     * cmdInput.parms position that its validateInput_* method reads: OSID 2 maps to parms[0],
     * DMENABLE 39 to parms[37] and sst 40 to parms[38]. The AID has index 1, and no setter in this
     * class writes that slot. OSID is the only StringParam whose two bound strings are "0" and "8"
     * instead of the int range limits.
     */
    public static final int OSID_send_index                      = 2;
    /**
     * OTUTXFECFRMT here and OTURXFECFRMT on the next line are enums with the two values OFF and
     * RS8, at parms[1] and parms[2]. They are the only parameters in the table that pass true as
     * their second boolean flag. Both give a descriptive readable string, "Tx FEC Format" or "Rx
     * FEC Format", instead of repeating the lowercase name.
     */
    public static final int OTUTXFECFRMT_send_index               = 3;
    public static final int OTURXFECFRMT_send_index               = 4;
    /**
     * Indexes 5 to 16, OTUTXTTI through ODUEXDAPI, are twelve StringParams that differ only in
     * their names and positions 3 to 14. Each passes "-2147483648" and "2147483647", the limits of
     * a Java int, as its bound strings. Each also passes the pattern .*+, which matches any run of
     * characters other than line terminators.
     */
    public static final int OTUTXTTI_send_index                   = 5;
    public static final int ODUTXTTI_send_index                   = 6;
    public static final int OTURXEXPTTI_send_index                = 7;
    public static final int ODURXEXPTTI_send_index                = 8;
    public static final int OTUTXSAPI_send_index                  = 9;
    public static final int OTUTXDAPI_send_index                  = 10;
    public static final int OTUEXSAPI_send_index                  = 11;
    public static final int OTUEXDAPI_send_index                  = 12;
    public static final int ODUTXSAPI_send_index                  = 13;
    public static final int ODUTXDAPI_send_index                  = 14;
    public static final int ODUEXSAPI_send_index                  = 15;
    public static final int ODUEXDAPI_send_index                  = 16;
    /**
     * TXPATHID is the only IntParam in the table, at parms[15]. Where most StringParams pass the
     * full int limits as their bound strings, it passes "1" and "254".
     */
    public static final int TXPATHID_send_index                   = 17;
    /**
     * OCHTXPWR and OCHTXWVLNGTHPROV on the next line are StringParams, not IntParams. A value
     * given for them is kept as text and checked by StringParam with the full int limit strings
     * and the .*+ pattern.
     */
    public static final int OCHTXPWR_send_index                   = 18;
    public static final int OCHTXWVLNGTHPROV_send_index           = 19;
    /**
     * ODUMONITOR is an enum at parms[18] with the values NO and YES, listed in that order. Each
     * TL1enumItem pairs the same string on both sides.
     */
    public static final int ODUMONITOR_send_index                 = 20;
    /**
     * TFMODE at parms[19] lists OFF, ALMONLY and LINEFAIL. ODUTFMODE on the next line, at
     * parms[20], lists only OFF and ALMONLY, so LINEFAIL is an item of the first enum but not of
     * the second.
     */
    public static final int TFMODE_send_index                     = 21;
    public static final int ODUTFMODE_send_index                  = 22;
    /**
     * OTUTIMEN and ODUTIMEN on the next line, at parms[21] and parms[22], use the same four-item
     * list: OPERATOR, SAPI, DAPI and SAPI_DAPI.
     */
    public static final int OTUTIMEN_send_index                   = 23;
    public static final int ODUTIMEN_send_index                   = 24;
    /**
     * OCHPWRBALCTLR at parms[23] is a DISABLED/ENABLED enum. The offset on the next line,
     * OCHPWRBALOFFSET at parms[24], is a StringParam with the int limit strings.
     */
    public static final int OCHPWRBALCTLR_send_index              = 25;
    public static final int OCHPWRBALOFFSET_send_index            = 26;
    /**
     * TUNINGMODE at parms[25] offers NORMAL and ACCELERATED.
     */
    public static final int TUNINGMODE_send_index                 = 27;
    /**
     * PREFECSFTHLEV here and PREFECSDTHLEV on the next line, at parms[26] and parms[27], are both
     * StringParams built with the same int limit strings and the .*+ pattern.
     */
    public static final int PREFECSFTHLEV_send_index              = 28;
    public static final int PREFECSDTHLEV_send_index              = 29;
    /**
     * OCHSPECTRALOCCUPANCY at parms[28] has nine values: NONE, NARROW, five WIDE sizes from 20 to
     * 50, and two MINSPACE sizes, 20 and 25.
     */
    public static final int OCHSPECTRALOCCUPANCY_send_index       = 30;
    /**
     * ODUHANDOFF at parms[29] has ten values: AUTO, ODU3, OC768, ETH40G and the six items 4X10G1
     * to 4X10G6. It is the largest enum in the table.
     */
    public static final int ODUHANDOFF_send_index                 = 31;
    /**
     * FORCE at parms[30] is a NO/YES enum, with its items in the same order as ODUMONITOR.
     */
    public static final int FORCE_send_index                      = 32;
    /**
     * CLFI at parms[31] is a StringParam whose readable string spells out "Common Language
     * Facility Identifier". Only OSID, the two FEC formats, CLFI and sst give descriptive readable
     * text. Every other parameter repeats its lowercase name there.
     */
    public static final int CLFI_send_index                       = 33;
    /**
     * CONDTYPE at parms[32] lists NONE, OPUK_AIS, ODUK_AIS and OPUK_CSF. Its lowercase name keeps
     * the mixed case "condType", and the setter set_condType and the validator
     * validateInput_condType follow that spelling.
     */
    public static final int CONDTYPE_send_index                   = 34;
    /**
     * OCHFRR at parms[33] is a DISABLED/ENABLED enum. OCHFRRCONFIG on the next line, at parms[34],
     * chooses between MATCHEDCD and DIVERSECD2.
     */
    public static final int OCHFRR_send_index                     = 35;
    public static final int OCHFRRCONFIG_send_index               = 36;
    /**
     * OCHFRRPATH1DISP here and OCHFRRPATH2DISP on the next line, at parms[35] and parms[36], are
     * StringParams with the int limit strings.
     */
    public static final int OCHFRRPATH1DISP_send_index            = 37;
    public static final int OCHFRRPATH2DISP_send_index            = 38;
    /**
     * DMENABLE at parms[37] lists YES before NO, the reverse of the ODUMONITOR and FORCE item
     * order. Any caller that relies on the order of values returned by getAllInHmiValues sees this
     * difference.
     */
    public static final int DMENABLE_send_index                   = 39;

    /**
     * sst is defined in its own third ParamBlock, after a null entry. Its position argument is 38,
     * the parms index validateInput_sst reads, one past DMENABLE's 37. Its enum values are AINS
     * and AINS-DEA. It is the only parameter whose first boolean flag is true.
     */
    public static final int sst_send_index                        = 40;
    /**
     * Length of sendData for an instance built by the no-argument constructor: 41 slots, indexes 0
     * to 40. sst_send_index 40 is the last slot a setter writes. Adding a parameter after sst
     * needs this count raised along with the new index constant.
     */
    public static final int send_parm_count                       = 41;
    /**
     * Zero response parameters. This matches the empty block array given to cmdResp and the zero
     * returned by getColumnCount.
     */
    public static final int resp_parm_count                       = 0;


    static {
        // Builds the input definition. The staging block holds the single OTM3Aid access
        // identifier, built with two AidGroups from AidDefinitions. Three parameter-block entries
        // follow: the first is null, the second holds the 38 parameters from OSID to DMENABLE, and
        // the third holds a null entry followed by sst. Each Param's position argument runs from 0
        // to 38 and matches the parms index its validateInput_* method uses, and the trailing 39
        // equals that count. Inserting or reordering a parameter means renumbering these
        // positions, the send index constants and the hard-coded parms indexes together.
        cmdInput = new CommandInput(
                        new StagingBlock(
                                        new AidDef[] {
                                            new AidDef("OTM3Aid",
                                                        new AidGroup[] {
                                                                        AidDefinitions
                                                                                        .get_OTM3Aid_AidGroup(),
                                                                        AidDefinitions
                                                                                        .get_OTM3_100GMOTR_AidGroup() })
                                        }),
                        new ParamBlock[] {
                            null,
                            new ParamBlock(
                                            new Param[] {
                                                new StringParam("STRING",
                                                                "Optical System ID",
                                                                "osid",
                                                                "OSID", false,
                                                                false, false, false,
                                                                false, 0,
                                                                null, "0", "8",
                                                                ".*+"),
                                                new EnumParam("ENUM",
                                                                "Tx FEC Format",
                                                                "otutxfecfrmt",
                                                                "OTUTXFECFRMT",
                                                                false, true,
                                                                false, false,
                                                                false, 1,
                                                                null,
                                                                new TL1enum(
                                                                                new TL1enumItem[] {
                                                                                                    new TL1enumItem("OFF", "OFF"),
                                                                                                    new TL1enumItem("RS8", "RS8") })),
                                                new EnumParam("ENUM",
                                                                "Rx FEC Format",
                                                                "oturxfecfrmt",
                                                                "OTURXFECFRMT",
                                                                false, true,
                                                                false, false,
                                                                false, 2,
                                                                null,
                                                                new TL1enum(
                                                                                new TL1enumItem[] {
                                                                                                    new TL1enumItem("OFF", "OFF"),
                                                                                                    new TL1enumItem("RS8", "RS8") })),
                                                new StringParam("STRING",
                                                                "otutxtti",
                                                                "otutxtti",
                                                                "OTUTXTTI",
                                                                false, false,
                                                                false, false,
                                                                false, 3,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "odutxtti",
                                                                "odutxtti",
                                                                "ODUTXTTI",
                                                                false, false,
                                                                false, false,
                                                                false, 4,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "oturxexptti",
                                                                "oturxexptti",
                                                                "OTURXEXPTTI",
                                                                false, false,
                                                                false, false,
                                                                false, 5,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "odurxexptti",
                                                                "odurxexptti",
                                                                "ODURXEXPTTI",
                                                                false, false,
                                                                false, false,
                                                                false, 6,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "otutxsapi",
                                                                "otutxsapi",
                                                                "OTUTXSAPI",
                                                                false, false,
                                                                false, false,
                                                                false, 7,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "otutxdapi",
                                                                "otutxdapi",
                                                                "OTUTXDAPI",
                                                                false, false,
                                                                false, false,
                                                                false, 8,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "otuexsapi",
                                                                "otuexsapi",
                                                                "OTUEXSAPI",
                                                                false, false,
                                                                false, false,
                                                                false, 9,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "otuexdapi",
                                                                "otuexdapi",
                                                                "OTUEXDAPI",
                                                                false, false,
                                                                false, false,
                                                                false, 10,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                                "odutxsapi",
                                                                "odutxsapi",
                                                                "ODUTXSAPI",
                                                                false, false,
                                                                false, false,
                                                                false, 11,
                                                                null,
                                                                "-2147483648",
                                                                "2147483647",
                                                                ".*+"),
                                                new StringParam("STRING",
                                                        "odutxdapi",
                                                        "odutxdapi",
                                                        "ODUTXDAPI",
                                                        false, false,
                                                        false, false,
                                                        false, 12,
                                                        null,
                                                        "-2147483648",
                                                        "2147483647",
                                                        ".*+"),
                                                new StringParam("STRING",
                                                        "oduexsapi",
                                                        "oduexsapi",
                                                        "ODUEXSAPI",
                                                        false, false,
                                                        false, false,
                                                        false, 13,
                                                        null,
                                                        "-2147483648",
                                                        "2147483647",
                                                        ".*+"),
                                                new StringParam("STRING",
                                                        "oduexdapi",
                                                        "oduexdapi",
                                                        "ODUEXDAPI",
                                                        false, false,
                                                        false, false,
                                                        false, 14,
                                                        null,
                                                        "-2147483648",
                                                        "2147483647",
                                                        ".*+"),
                                                new IntParam("INT",
                                                       "txpathid",
                                                       "txpathid",
                                                       "TXPATHID", false, false,
                                                       false, false, false, 15,
                                                       null, "1", "254"),

                                                       new StringParam("STRING",
                                                               "ochtxpwr",
                                                               "ochtxpwr",
                                                               "OCHTXPWR",
                                                               false, false,
                                                               false, false,
                                                               false, 16,
                                                               null,
                                                               "-2147483648",
                                                               "2147483647",
                                                               ".*+"),

                                                       new StringParam("STRING",
                                                               "ochtxwvlngthprov",
                                                               "ochtxwvlngthprov",
                                                               "OCHTXWVLNGTHPROV",
                                                               false, false,
                                                               false, false,
                                                               false, 17,
                                                               null,
                                                               "-2147483648",
                                                               "2147483647",
                                                               ".*+"),
                                                       new EnumParam("ENUM",
                                                               "odumonitor",
                                                               "odumonitor",
                                                               "ODUMONITOR",
                                                               false, false,
                                                               false, false,
                                                               false, 18,
                                                               null,
                                                               new TL1enum(
                                                                               new TL1enumItem[] {
                                                                                                   new TL1enumItem("NO", "NO"),
                                                                                                   new TL1enumItem("YES", "YES") })),

                                               new EnumParam("ENUM",
                                                      "tfmode",
                                                      "tfmode",
                                                      "TFMODE",
                                                      false, false,
                                                      false, false,
                                                      false, 19,
                                                      null,
                                                      new TL1enum(
                                                                      new TL1enumItem[] {
                                                                                          new TL1enumItem("OFF", "OFF"),
                                                                                          new TL1enumItem("ALMONLY", "ALMONLY"),
                                                                                          new TL1enumItem("LINEFAIL", "LINEFAIL") })),

                                               new EnumParam("ENUM",
                                                      "odutfmode",
                                                      "odutfmode",
                                                      "ODUTFMODE",
                                                      false, false,
                                                      false, false,
                                                      false, 20,
                                                      null,
                                                      new TL1enum(
                                                                      new TL1enumItem[] {
                                                                                          new TL1enumItem("OFF", "OFF"),
                                                                                          new TL1enumItem("ALMONLY", "ALMONLY")})),

                                               new EnumParam("ENUM",
                                                      "otutimen",
                                                      "otutimen",
                                                      "OTUTIMEN",
                                                      false, false,
                                                      false, false,
                                                      false, 21,
                                                      null,
                                                      new TL1enum(
                                                                      new TL1enumItem[] {
                                                                                          new TL1enumItem("OPERATOR", "OPERATOR"),
                                                                                          new TL1enumItem("SAPI", "SAPI"),
                                                                                          new TL1enumItem("DAPI", "DAPI"),
                                                                                          new TL1enumItem("SAPI_DAPI", "SAPI_DAPI") })),

                                                new EnumParam("ENUM",
                                                       "odutimen",
                                                       "odutimen",
                                                       "ODUTIMEN",
                                                       false, false,
                                                       false, false,
                                                       false, 22,
                                                       null,
                                                       new TL1enum(
                                                                       new TL1enumItem[] {
                                                                                           new TL1enumItem("OPERATOR", "OPERATOR"),
                                                                                           new TL1enumItem("SAPI", "SAPI"),
                                                                                           new TL1enumItem("DAPI", "DAPI"),
                                                                                           new TL1enumItem("SAPI_DAPI", "SAPI_DAPI") })),

                                               new EnumParam("ENUM",
                                                      "ochpwrbalctlr",
                                                      "ochpwrbalctlr",
                                                      "OCHPWRBALCTLR",
                                                      false, false,
                                                      false, false,
                                                      false, 23,
                                                      null,
                                                      new TL1enum(
                                                                      new TL1enumItem[] {
                                                                                          new TL1enumItem("DISABLED", "DISABLED"),
                                                                                          new TL1enumItem("ENABLED", "ENABLED") })),

                                               new StringParam("STRING",
                                                      "ochpwrbaloffset",
                                                      "ochpwrbaloffset",
                                                      "OCHPWRBALOFFSET",
                                                      false, false,
                                                      false, false,
                                                      false, 24,
                                                      null,
                                                      "-2147483648",
                                                      "2147483647",
                                                      ".*+"),

                                               new EnumParam("ENUM",
                                                      "tuningmode",
                                                      "tuningmode",
                                                      "TUNINGMODE",
                                                      false, false,
                                                      false, false,
                                                      false, 25,
                                                      null,
                                                      new TL1enum(
                                                                      new TL1enumItem[] {
                                                                                          new TL1enumItem("NORMAL", "NORMAL"),
                                                                                          new TL1enumItem("ACCELERATED", "ACCELERATED") })),

                                               new StringParam("STRING",
                                                      "prefecsfthlev",
                                                      "prefecsfthlev",
                                                      "PREFECSFTHLEV",
                                                      false, false,
                                                      false, false,
                                                      false, 26,
                                                      null,
                                                      "-2147483648",
                                                      "2147483647",
                                                      ".*+"),

                                               new StringParam("STRING",
                                                      "prefecsdthlev",
                                                      "prefecsdthlev",
                                                      "PREFECSDTHLEV",
                                                      false, false,
                                                      false, false,
                                                      false, 27,
                                                      null,
                                                      "-2147483648",
                                                      "2147483647",
                                                      ".*+"),

                                               new EnumParam("ENUM",
                                                       "ochspectraloccupancy",
                                                       "ochspectraloccupancy",
                                                       "OCHSPECTRALOCCUPANCY",
                                                       false, false,
                                                       false, false,
                                                       false, 28,
                                                       null,
                                                       new TL1enum(
                                                                       new TL1enumItem[] {
                                                                                           new TL1enumItem("NONE", "NONE"),
                                                                                           new TL1enumItem("NARROW", "NARROW"),
                                                                                           new TL1enumItem("WIDE20", "WIDE20"),
                                                                                           new TL1enumItem("WIDE25", "WIDE25"),
                                                                                           new TL1enumItem("WIDE30", "WIDE30"),
                                                                                           new TL1enumItem("WIDE40", "WIDE40"),
                                                                                           new TL1enumItem("WIDE50", "WIDE50"),
                                                                                           new TL1enumItem("MINSPACE20", "MINSPACE20"),
                                                                                           new TL1enumItem("MINSPACE25", "MINSPACE25") })),
                                                new EnumParam("ENUM",
                                                        "oduhandoff",
                                                        "oduhandoff",
                                                        "ODUHANDOFF",
                                                                     false, false,
                                                                     false, false,
                                                                     false, 29,
                                                                     null,
                                                                     new TL1enum(
                                                                                 new TL1enumItem[] {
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

                                                 new EnumParam("ENUM",
                                                        "force",
                                                        "force",
                                                        "FORCE",
                                                        false, false,
                                                        false, false,
                                                        false, 30,
                                                        null,
                                                        new TL1enum(
                                                                        new TL1enumItem[] {
                                                                                            new TL1enumItem("NO", "NO"),
                                                                                            new TL1enumItem("YES", "YES")})),

                                               new StringParam("STRING",
                                                      "Common Language Facility Identifier",
                                                      "clfi",
                                                      "CLFI",
                                                      false, false,
                                                      false, false,
                                                      false, 31,
                                                      null,
                                                      "-2147483648",
                                                      "2147483647",
                                                      ".*+"),

                                              new EnumParam("ENUM",
                                                      "condType",
                                                      "condType",
                                                      "CONDTYPE",
                                                                    false, false,
                                                                    false, false,
                                                                    false, 32,
                                                                    null,
                                                                    new TL1enum(
                                                                                new TL1enumItem[] {
                                                                                        new TL1enumItem("NONE", "NONE"),
                                                                                        new TL1enumItem("OPUK_AIS", "OPUK_AIS"),
                                                                                        new TL1enumItem("ODUK_AIS", "ODUK_AIS"),
                                                                                        new TL1enumItem("OPUK_CSF", "OPUK_CSF") })),


                                            new EnumParam("ENUM",
                                                  "ochfrr",
                                                  "ochfrr",
                                                  "OCHFRR",
                                                               false, false,
                                                               false, false,
                                                               false, 33,
                                                               null,
                                                               new TL1enum(
                                                                           new TL1enumItem[] {
                                                                                   new TL1enumItem("DISABLED", "DISABLED"),
                                                                                   new TL1enumItem("ENABLED", "ENABLED") })),

                                          new EnumParam("ENUM",
                                                 "ochfrrconfig",
                                                 "ochfrrconfig",
                                                 "OCHFRRCONFIG",
                                                 false, false,
                                                 false, false,
                                                 false, 34,
                                                 null,
                                                 new TL1enum(
                                                             new TL1enumItem[] {
                                                                     new TL1enumItem("MATCHEDCD", "MATCHEDCD"),
                                                                     new TL1enumItem("DIVERSECD2", "DIVERSECD2") })),

                                            new StringParam("STRING",
                                                  "ochfrrpath1disp",
                                                  "ochfrrpath1disp",
                                                  "OCHFRRPATH1DISP",
                                                  false, false,
                                                  false, false,
                                                  false, 35,
                                                  null,
                                                  "-2147483648",
                                                  "2147483647",
                                                  ".*+"),

                                          new StringParam("STRING",
                                                  "ochfrrpath2disp",
                                                  "ochfrrpath2disp",
                                                  "OCHFRRPATH2DISP",
                                                  false, false,
                                                  false, false,
                                                  false, 36,
                                                  null,
                                                  "-2147483648",
                                                  "2147483647",
                                                  ".*+"),

                                      new EnumParam("ENUM",
                                                    "dmenable",
                                                    "dmenable",
                                                    "DMENABLE",
                                                     false, false,
                                                     false, false,
                                                     false, 37,
                                                     null,
                                                     new TL1enum(
                                                                 new TL1enumItem[] {
                                                                         new TL1enumItem("YES", "YES"),
                                                                         new TL1enumItem("NO", "NO") }))}),
                            new ParamBlock(
                                            new Param[] {
                                                    null,
                                                new EnumParam("ENUM",
                                                        "Secondary State",
                                                        "sst",
                                                        "null",
                                                        true, false,
                                                        false, false,
                                                        false, 38,
                                                        null,
                                                        new TL1enum(
                                                                        new TL1enumItem[] {
                                                                                            new TL1enumItem("AINS", "AINS"),
                                                                                            new TL1enumItem("AINS-DEA", "AINS-DEA") }))}) },
                        39);

        // The response definition gets no blocks, so the response-index helpers have no parameter
        // declared by this class to resolve.
        cmdResp = new CommandResponse(new ParamBlock[] {}, resp_parm_count);

        // Built last, after cmdInput and cmdResp are assigned. It uses the no-argument
        // constructor, so its sendData starts as 41 null entries.
        emptyInstance = new ED_OTM3();
    }


    /**
     * Returns the shared static instance, not a new one. Code that needs its own send values
     * should construct an ED_OTM3 rather than write into this object.
     */
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    /**
     * The constant 3 applies to every ED-OTM3 request, whichever parameters are set.
     */
    public int getRequiredSecurityLevel() {
        return 3;
    }

    /**
     * Returns the blocks of the response definition. For this command that array was built empty
     * in the static block.
     */
    public ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    /**
     * Returns the input blocks from cmdInput: the null first entry, the main parameter block and
     * the block holding sst.
     */
    public ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }

    /**
     * Names come from the shared input definition, so every instance returns the same list.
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
     * Turns a send index into a cmdInput.parms position by subtracting the input's offset. With an
     * offset of 2, which matches the fixed positions the validateInput_* methods use,
     * OSID_send_index 2 gives parms[0] and sst_send_index 40 gives parms[38]. Under that offset,
     * the AID index 1 would give -1, and indexing an array with -1 throws
     * ArrayIndexOutOfBoundsException, so only parameter indexes belong here.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex
                - cmdInput.getParmIndexOffset()];
    }

    /**
     * Response indexes are used as array positions directly, with no offset, unlike the send side.
     */
    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        return cmdResp.parms[parmTL1RespIndex];
    }

    /**
     * Reads the readableName of the response parameter at this index, found through
     * tl1RespIndexToParam.
     */
    public static String getRespHmiName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    /**
     * Reads the readableName of the input parameter at this send index, after the offset mapping
     * in tl1SendIndexToParam.
     */
    public static String getInputHmiName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    /**
     * Reads the name field of the response parameter found by tl1RespIndexToParam.
     */
    public static String getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    /**
     * Reads the name field of the input parameter at this send index, found through the same
     * offset mapping.
     */
    public static String getInputAttrName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    /**
     * Reverses tl1SendIndexToParam: it takes the parms position that cmdInput reports for the name
     * and adds the offset back. For example, a position of 0 with an offset of 2 yields 2, which
     * is OSID_send_index, so the result can be used with the send index constants and the set_*
     * slots.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName)
               + cmdInput.getParmIndexOffset();
    }

    /**
     * Returns the position in the response definition with no offset added, matching how
     * tl1RespIndexToParam indexes cmdResp.parms.
     */
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }


    // ****************************************************************
    // utility functions for TL1 -> HMI mapping of attribute values
    // ****************************************************************
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // True for EnumParam and BooleanParam, the two types that carry a TL1enum. Any other Param
        // type, such as StringParam or IntParam, gives false. The parameter is looked up twice,
        // once for each instanceof test.
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
                || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }

    /**
     * Pulls the enumerate table out of an EnumParam or a BooleanParam and returns null for every
     * other type. sendHmiValToTL1 and getAllInHmiValues test for that null. The response-side
     * callers check isEnumeratedAttr first, so they only reach here with one of the two
     * enum-carrying types.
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
     * Fetches the raw TL1 value for the given payload line and response index through the
     * inherited getTL1AttrValue. When the parameter carries an enum, it translates that value to
     * HMI text. Non-enum values come back exactly as received.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

        // A missing value stays null and is returned without consulting the enum table.
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }

        return hmiVal;
    }

    /**
     * Lists every HMI value of an enumerated response parameter. For any other type it throws
     * IllegalArgumentException whose message is just the index as text, for example "5" for index
     * 5.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer
                    .toString(parmTL1RespIndex));
        }
    }

    /**
     * Send-side counterpart of getAllHmiValues. It decides by whether getTL1enum finds a table,
     * not by isEnumeratedAttr. For FORCE_send_index 32 it returns the NO and YES entries. For
     * OSID_send_index 2, a StringParam, it throws IllegalArgumentException with the message "2".
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

        if (e != null) {
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer
                    .toString(parmTL1SendIndex));
        }
    }

    /**
     * Translates a TL1 value received for a response parameter into HMI text when the parameter
     * carries an enum. Otherwise it returns the argument unchanged. The value is handed to the
     * enum table as it is, without a null test first.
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
     * Reverse of tl1ValToHmi. An enumerated response parameter has its HMI text looked up as a TL1
     * value, and any other parameter passes the text through untouched.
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
     * Converts HMI text for a send parameter to TL1 text through the parameter's enum table, when
     * it has one. Each TL1enumItem in this class pairs a string with itself, so a listed value
     * such as "RS8" for OTUTXFECFRMT maps to the same text either way. A non-enum value, such as
     * "17" for TXPATHID, is returned unchanged.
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

    // ****************************************************************
    // validation of values
    // ****************************************************************
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        // Leaves validation to the Param found through the offset mapping, passing the send index
        // along with the value. A TL1ParmValidationException from the Param propagates to the
        // caller unchanged.
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
            throws TL1ParmValidationException {
        // Converts HMI text to TL1 text with sendHmiValToTL1 before validating, so enum values are
        // checked in their TL1 form, the same form the setters store.
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,
                attrValue));
    }

    /**
     * Non-throwing form of validateTL1Val. It returns whatever String the Param's isValidTL1Val
     * produces for the value.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        return p.isValidTL1Val(attrValue);
    }

    /**
     * Same as isValidTL1Val, except that HMI text is first converted to TL1 text through
     * sendHmiValToTL1.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    // ****************************************************************
    // set send values
    // ****************************************************************
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Converts first and then stores through the inherited setSendTL1AttrValue. This is the
        // only setter here that translates HMI text. The set_* methods below store the given
        // object's text as it is.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(
                parmTL1SendIndex, hmiValue));
    }

    /**
     * Stores the argument's toString() result in slot 2 of sendData, and null clears the slot. No
     * validation happens here, so call validateInput_osid first if the value needs checking.
     */
    public void set_osid(Object o) {
        sendData[OSID_send_index] = (o == null ? null : o.toString());
    }

    /**
     * A null argument returns null without consulting the parameter. Otherwise the text is checked
     * against parms[0], read directly rather than through tl1SendIndexToParam.
     */
    public static String validateInput_osid(Object o) {
        return (o == null ? null : cmdInput.parms[0].isValidTL1Val(o.toString()));
    }

    /**
     * Stores TL1 text as given. An HMI value would have to go through setSendHmiAttrValue to be
     * converted first, although for OFF and RS8 the two forms are the same text.
     */
    public void set_otutxfecfrmt(Object o) {
        sendData[OTUTXFECFRMT_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[1]: send index 3 minus 2. This is the OFF/RS8 enum for the transmit FEC
     * format.
     */
    public static String validateInput_otutxfecfrmt(Object o) {
        return (o == null ? null : cmdInput.parms[1].isValidTL1Val(o.toString()));
    }

    public void set_oturxfecfrmt(Object o) {
        sendData[OTURXFECFRMT_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[2], the receive FEC enum: send index 4 minus 2.
     */
    public static String validateInput_oturxfecfrmt(Object o) {
        return (o == null ? null : cmdInput.parms[2].isValidTL1Val(o.toString()));
    }

    public void set_otutxtti(Object o) {
        sendData[OTUTXTTI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[3], the OTUTXTTI StringParam: send index 5 minus 2.
     */
    public static String validateInput_otutxtti(Object o) {
        return (o == null ? null : cmdInput.parms[3].isValidTL1Val(o.toString()));
    }

    public void set_odutxtti(Object o) {
        sendData[ODUTXTTI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[4], the ODUTXTTI StringParam.
     */
    public static String validateInput_odutxtti(Object o) {
        return (o == null ? null : cmdInput.parms[4].isValidTL1Val(o.toString()));
    }

    public void set_oturxexptti(Object o) {
        sendData[OTURXEXPTTI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[5] for send index 7.
     */
    public static String validateInput_oturxexptti(Object o) {
        return (o == null ? null : cmdInput.parms[5].isValidTL1Val(o.toString()));
    }

    public void set_odurxexptti(Object o) {
        sendData[ODURXEXPTTI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[6] for send index 8.
     */
    public static String validateInput_odurxexptti(Object o) {
        return (o == null ? null : cmdInput.parms[6].isValidTL1Val(o.toString()));
    }

    public void set_otutxsapi(Object o) {
        sendData[OTUTXSAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[7], the OTUTXSAPI StringParam at send index 9.
     */
    public static String validateInput_otutxsapi(Object o) {
        return (o == null ? null : cmdInput.parms[7].isValidTL1Val(o.toString()));
    }

    public void set_otutxdapi(Object o) {
        sendData[OTUTXDAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[8] for send index 10.
     */
    public static String validateInput_otutxdapi(Object o) {
        return (o == null ? null : cmdInput.parms[8].isValidTL1Val(o.toString()));
    }

    public void set_otuexsapi(Object o) {
        sendData[OTUEXSAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[9] for send index 11.
     */
    public static String validateInput_otuexsapi(Object o) {
        return (o == null ? null : cmdInput.parms[9].isValidTL1Val(o.toString()));
    }

    public void set_otuexdapi(Object o) {
        sendData[OTUEXDAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[10] for send index 12.
     */
    public static String validateInput_otuexdapi(Object o) {
        return (o == null ? null : cmdInput.parms[10].isValidTL1Val(o.toString()));
    }

    public void set_odutxsapi(Object o) {
        sendData[ODUTXSAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[11] for send index 13.
     */
    public static String validateInput_odutxsapi(Object o) {
        return (o == null ? null : cmdInput.parms[11].isValidTL1Val(o.toString()));
    }

    public void set_odutxdapi(Object o) {
        sendData[ODUTXDAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[12] for send index 14.
     */
    public static String validateInput_odutxdapi(Object o) {
        return (o == null ? null : cmdInput.parms[12].isValidTL1Val(o.toString()));
    }

    public void set_oduexsapi(Object o) {
        sendData[ODUEXSAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[13] for send index 15.
     */
    public static String validateInput_oduexsapi(Object o) {
        return (o == null ? null : cmdInput.parms[13].isValidTL1Val(o.toString()));
    }

    public void set_oduexdapi(Object o) {
        sendData[ODUEXDAPI_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[14] for send index 16, the last of the twelve identically built
     * StringParams.
     */
    public static String validateInput_oduexdapi(Object o) {
        return (o == null ? null : cmdInput.parms[14].isValidTL1Val(o.toString()));
    }

    /**
     * Any object is stored through toString(), so an Integer 17 lands in slot 17 as the text "17".
     */
    public void set_txpathid(Object o) {
        sendData[TXPATHID_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[15], the IntParam whose bound strings are "1" and "254".
     */
    public static String validateInput_txpathid(Object o) {
        return (o == null ? null : cmdInput.parms[15].isValidTL1Val(o.toString()));
    }

    public void set_ochtxpwr(Object o) {
        sendData[OCHTXPWR_send_index] = (o == null ? null : o.toString());
    }

    /**
     * Checks against parms[16], the OCHTXPWR StringParam at send index 18.
     */
    public static String validateInput_ochtxpwr(Object o) {
        return (o == null ? null : cmdInput.parms[16].isValidTL1Val(o.toString()));
    }

    public void set_ochtxwvlngthprov(Object o) {
        sendData[OCHTXWVLNGTHPROV_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[17] for send index 19.
     */
    public static String validateInput_ochtxwvlngthprov(Object o) {
        return (o == null ? null : cmdInput.parms[17].isValidTL1Val(o.toString()));
    }

    public void set_odumonitor(Object o) {
        sendData[ODUMONITOR_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[18], the NO/YES enum at send index 20.
     */
    public static String validateInput_odumonitor(Object o) {
        return (o == null ? null : cmdInput.parms[18].isValidTL1Val(o.toString()));
    }

    public void set_tfmode(Object o) {
        sendData[TFMODE_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[19], the TFMODE enum that includes LINEFAIL.
     */
    public static String validateInput_tfmode(Object o) {
        return (o == null ? null : cmdInput.parms[19].isValidTL1Val(o.toString()));
    }

    public void set_odutfmode(Object o) {
        sendData[ODUTFMODE_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[20], the ODUTFMODE enum with only OFF and ALMONLY.
     */
    public static String validateInput_odutfmode(Object o) {
        return (o == null ? null : cmdInput.parms[20].isValidTL1Val(o.toString()));
    }

    public void set_otutimen(Object o) {
        sendData[OTUTIMEN_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[21], the four-item OTUTIMEN enum.
     */
    public static String validateInput_otutimen(Object o) {
        return (o == null ? null : cmdInput.parms[21].isValidTL1Val(o.toString()));
    }

    public void set_odutimen(Object o) {
        sendData[ODUTIMEN_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[22], which uses the same four items as parms[21].
     */
    public static String validateInput_odutimen(Object o) {
        return (o == null ? null : cmdInput.parms[22].isValidTL1Val(o.toString()));
    }

    public void set_ochpwrbalctlr(Object o) {
        sendData[OCHPWRBALCTLR_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[23], the DISABLED/ENABLED controller enum at send index 25.
     */
    public static String validateInput_ochpwrbalctlr(Object o) {
        return (o == null ? null : cmdInput.parms[23].isValidTL1Val(o.toString()));
    }

    public void set_ochpwrbaloffset(Object o) {
        sendData[OCHPWRBALOFFSET_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[24] for send index 26.
     */
    public static String validateInput_ochpwrbaloffset(Object o) {
        return (o == null ? null : cmdInput.parms[24].isValidTL1Val(o.toString()));
    }

    public void set_tuningmode(Object o) {
        sendData[TUNINGMODE_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[25], the NORMAL/ACCELERATED enum.
     */
    public static String validateInput_tuningmode(Object o) {
        return (o == null ? null : cmdInput.parms[25].isValidTL1Val(o.toString()));
    }

    public void set_prefecsfthlev(Object o) {
        sendData[PREFECSFTHLEV_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[26] for send index 28.
     */
    public static String validateInput_prefecsfthlev(Object o) {
        return (o == null ? null : cmdInput.parms[26].isValidTL1Val(o.toString()));
    }

    public void set_prefecsdthlev(Object o) {
        sendData[PREFECSDTHLEV_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[27] for send index 29.
     */
    public static String validateInput_prefecsdthlev(Object o) {
        return (o == null ? null : cmdInput.parms[27].isValidTL1Val(o.toString()));
    }

    public void set_ochspectraloccupancy(Object o) {
        sendData[OCHSPECTRALOCCUPANCY_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[28], the nine-item spectral occupancy enum.
     */
    public static String validateInput_ochspectraloccupancy(Object o) {
        return (o == null ? null : cmdInput.parms[28].isValidTL1Val(o.toString()));
    }

    public void set_oduhandoff(Object o) {
        sendData[ODUHANDOFF_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[29], the ten-item handoff enum at send index 31.
     */
    public static String validateInput_oduhandoff(Object o) {
        return (o == null ? null : cmdInput.parms[29].isValidTL1Val(o.toString()));
    }

    public void set_force(Object o) {
        sendData[FORCE_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[30], the NO/YES enum at send index 32.
     */
    public static String validateInput_force(Object o) {
        return (o == null ? null : cmdInput.parms[30].isValidTL1Val(o.toString()));
    }

    public void set_clfi(Object o) {
        sendData[CLFI_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[31], the CLFI StringParam at send index 33.
     */
    public static String validateInput_clfi(Object o) {
        return (o == null ? null : cmdInput.parms[31].isValidTL1Val(o.toString()));
    }

    /**
     * The method name keeps the mixed-case spelling condType used for the parameter's lowercase
     * name. It writes slot 34.
     */
    public void set_condType(Object o) {
        sendData[CONDTYPE_send_index] = (o == null ? null : o
                .toString());
    }

    /**
     * Checks against parms[32], the four-item condition type enum.
     */
    public static String validateInput_condType(Object o) {
        return (o == null ? null : cmdInput.parms[32].isValidTL1Val(o.toString()));
    }

    public void set_ochfrr(Object o) {
        sendData[OCHFRR_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[33] for send index 35.
     */
    public static String validateInput_ochfrr(Object o) {
        return (o == null ? null : cmdInput.parms[33].isValidTL1Val(o.toString()));
    }

    public void set_ochfrrconfig(Object o) {
        sendData[OCHFRRCONFIG_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[34], the MATCHEDCD/DIVERSECD2 enum.
     */
    public static String validateInput_ochfrrconfig(Object o) {
        return (o == null ? null : cmdInput.parms[34].isValidTL1Val(o.toString()));
    }

    public void set_ochfrrpath1disp(Object o) {
        sendData[OCHFRRPATH1DISP_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[35] for send index 37.
     */
    public static String validateInput_ochfrrpath1disp(Object o) {
        return (o == null ? null : cmdInput.parms[35].isValidTL1Val(o.toString()));
    }

    public void set_ochfrrpath2disp(Object o) {
        sendData[OCHFRRPATH2DISP_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[36] for send index 38.
     */
    public static String validateInput_ochfrrpath2disp(Object o) {
        return (o == null ? null : cmdInput.parms[36].isValidTL1Val(o.toString()));
    }

    public void set_dmenable(Object o) {
        sendData[DMENABLE_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[37], the YES/NO enum at send index 39.
     */
    public static String validateInput_dmenable(Object o) {
        return (o == null ? null : cmdInput.parms[37].isValidTL1Val(o.toString()));
    }

    /**
     * Writes slot 40, the last index of a 41-slot sendData array. This slot belongs to the
     * secondary state defined in the separate third block.
     */
    public void set_sst(Object o) {
        sendData[sst_send_index] = (o == null ? null : o.toString());

    }

    /**
     * Checks against parms[38], whose enum accepts AINS and AINS-DEA.
     */
    public static String validateInput_sst(Object o) {
        return (o == null ? null : cmdInput.parms[38].isValidTL1Val(o.toString()));
    }

    /**
     * Hands a caller-supplied array of send values to the superclass, with the same response count
     * of zero and the same third argument, 100, as the no-argument constructor.
     */
    public ED_OTM3(String[] sendParms) {
        super(sendParms, ED_OTM3.resp_parm_count, 100);
    }

    /**
     * Starts with 41 null send values, one for each index from 0 to sst_send_index 40, so every
     * set_* method has a slot to write.
     */
    public ED_OTM3() {
        super(new String[ED_OTM3.send_parm_count],
              ED_OTM3.resp_parm_count, 100);
    }

    /**
     * The command name uses a hyphen, while the class name uses an underscore.
     */
    public String getCommandName() {
        return "ED-OTM3";
    }

    /**
     * Zero columns, consistent with a response definition that declares no parameters.
     */
    public int getColumnCount() {
        return 0;
    }

    /**
     * Each call creates a new GenericPayloadLine bound to this instance, so the payload line reads
     * this object's definitions and values.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
