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
 * Definition of the ENT-FLEX command. It takes one AID, which may be a single AID or a range, and
 * 16 positional parameters: 14 attributes followed by the primary and secondary state. It declares
 * no response parameters. All definitions live in static fields shared by every instance; each
 * instance only carries its own sendData values.
 */
public class ENT_FLEX extends TL1_Message_Def {
    /**
     * Built once in the static block below. Every instance and all the static helpers read this
     * one shared definition.
     */
    static public CommandInput cmdInput = null;
    static public CommandResponse cmdResp = null;
    static public TL1_Message_Def emptyInstance;

    /** client code suggestion: use these constants to access parm names */
    static public final int FLEXMOTR_FLEX_send_index = 1;
    /**
     * Send indices start at 2 for parameters because index 1 holds the AID. Each value is 2 more
     * than the parameter's tl1Index, so PROTOCOL (tl1Index 0) is 2 and sst (tl1Index 15) is 17.
     * Keep these constants in step with the tl1Index values in the static block.
     */
    static public final int PROTOCOL_send_index = 2;
    static public final int PRATE_send_index = 3;
    static public final int MAPPING_send_index = 4;
    static public final int LATENCYOPT_send_index = 5;
    static public final int TXCON_send_index = 6;
    static public final int HOLDOFF_send_index = 7;
    static public final int TFMODE_send_index = 8;
    static public final int TRC_send_index = 9;
    static public final int EXPTRC_send_index = 10;
    static public final int CLFI_send_index = 11;
    static public final int INGPOLICE_send_index = 12;
    static public final int CIR_send_index = 13;
    static public final int CBS_send_index = 14;
    static public final int CBSUNITS_send_index = 15;
    static public final int pst_send_index = 16;
    static public final int sst_send_index = 17;

    /**
     * Length of sendData for the no-argument constructor. It must exceed the highest send index,
     * sst_send_index 17, or set_sst writes out of bounds.
     */
    static public final int send_parm_count = 18;
    /**
     * Zero response parameters, which matches the empty block array given to cmdResp and the
     * column count of 0.
     */
    static public final int resp_parm_count = 0;

    /** static init block */
    static {
        // command input
        cmdInput =

            new CommandInput(
                new StagingBlock(
                    new AidDef[] {

                        new AidDef(

                            "FLEXMOTR.FLEX", // stg0 block aid single or range eg. “AID” or “AID2-AID5”

                            new AidGroup[] {

                                AidDefinitions.get_FLEXMOTR_FLEX_AidGroup(),

                                AidDefinitions.get_OTNFMOTR_FLEX_AidGroup(),

                                AidDefinitions.get_OTSC_FLEX_AidGroup(),

                                AidDefinitions.get_FLEX_100GMOTR_AidGroup()

                            }
                        )
                    }
                ),

                new ParamBlock[] {
                    null,

                    new ParamBlock(new craft.base.fwk.tl1.Param[] { // block 0

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "protocol",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "protocol",                       // This is the (short) name of the parameter.
                            "PROTOCOL",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            true,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            0,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("FC100","FC100"),
                                    new TL1enumItem("FICON","FICON"),
                                    new TL1enumItem("FC200","FC200"),
                                    new TL1enumItem("FICONEXPRESS","FICONEXPRESS"),
                                    new TL1enumItem("FC400","FC400"),
                                    new TL1enumItem("FICON4G","FICON4G"),
                                    new TL1enumItem("FC800","FC800"),
                                    new TL1enumItem("FICON8G","FICON8G"),
                                    new TL1enumItem("FC1200","FC1200"),
                                    new TL1enumItem("ISC3P1G","ISC3P1G"),
                                    new TL1enumItem("ISC3P2G","ISC3P2G"),
                                    new TL1enumItem("OC3","OC3"),
                                    new TL1enumItem("OC12","OC12"),
                                    new TL1enumItem("OC48","OC48"),
                                    new TL1enumItem("OC3STE","OC3STE"),
                                    new TL1enumItem("OC12STE","OC12STE"),
                                    new TL1enumItem("OC48STE","OC48STE"),
                                    new TL1enumItem("STM1","STM1"),
                                    new TL1enumItem("STM4","STM4"),
                                    new TL1enumItem("STM16","STM16"),
                                    new TL1enumItem("STM1STE","STM1STE"),
                                    new TL1enumItem("STM4STE","STM4STE"),
                                    new TL1enumItem("STM16STE","STM16STE"),
                                    new TL1enumItem("SRM125G","SRM125G"),
                                    new TL1enumItem("SRM250G","SRM250G"),
                                    new TL1enumItem("ESRM250G","ESRM250G"),
                                    new TL1enumItem("PSIFB2G5","PSIFB2G5"),
                                    new TL1enumItem("PSIFB","PSIFB"),
                                    new TL1enumItem("IB1XSDR","IB1XSDR"),
                                    new TL1enumItem("IB1XDDR","IB1XDDR"),
                                    new TL1enumItem("IB1XQDR","IB1XQDR"),
                                    new TL1enumItem("ISC3P1G","ISC3P1G"),
                                    new TL1enumItem("ISC3P2G","ISC3P2G"),
                                    new TL1enumItem("ESCON","ESCON"),
                                    new TL1enumItem("DVBASI270M","DVBASI270M"),
                                    new TL1enumItem("SDSDI270MTRANSP","SDSDI270MTRANSP"),
                                    new TL1enumItem("HDSDI1483MTRANSP","HDSDI1483MTRANSP"),
                                    new TL1enumItem("HDSDI1485MTRANSP","HDSDI1485MTRANSP"),
                                    new TL1enumItem("3GSDI2967MTRANSP","3GSDI2967MTRANSP"),
                                    new TL1enumItem("3GSDI2970MTRANSP","3GSDI2970MTRANSP"),
                                    new TL1enumItem("CPRI1","CPRI1"),
                                    new TL1enumItem("CPRI2","CPRI2"),
                                    new TL1enumItem("CPRI3","CPRI3"),
                                    new TL1enumItem("CPRI4","CPRI4"),
                                    new TL1enumItem("CPRI5","CPRI5"),
                                    new TL1enumItem("SERF9G8","SERF9G8"),
                                    new TL1enumItem("GEN8B10B","GEN8B10B"),
                                    new TL1enumItem("GENTRANSP","GENTRANSP"),
                                    new TL1enumItem("1000BASEX","1000BASEX"),
                                    new TL1enumItem("1000BASET","1000BASET"),
                                    new TL1enumItem("100BASEX","100BASEX"),
                                    new TL1enumItem("ETH40GLANE","ETH40GLANE")
                                }
                            )
                        ),

                        new StringParam(
                            "STRING",             // attribute type
                            "prate",           // shortName
                            "prate",         // readableName
                            "PRATE", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            1,             // tl1Index
                            null,             // aliasTL1Parms
                            "-2147483648",             // minValue
                            "2147483647",             // maxValue
                            ".*+"             // pattern
                        ),

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "mapping",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "mapping",                       // This is the (short) name of the parameter.
                            "MAPPING",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            false,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            2,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("FLEXCBR","FLEXCBR"),
                                    new TL1enumItem("AMP","AMP"),
                                    new TL1enumItem("BMP","BMP"),
                                    new TL1enumItem("GMP","GMP"),
                                    new TL1enumItem("TTTGMP","TTTGMP"),
                                    new TL1enumItem("LLMP","LLMP"),
                                    new TL1enumItem("ENHCBR","ENHCBR"),
                                    new TL1enumItem("TCODEGFPT","TCODEGFPT")
                                }
                            )
                        ),

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "latencyopt",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "latencyopt",                       // This is the (short) name of the parameter.
                            "LATENCYOPT",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            false,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            3,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("MINIMUM","MINIMUM"),
                                    new TL1enumItem("MEDIUM","MEDIUM"),
                                    new TL1enumItem("MAXIMUM","MAXIMUM")
                                }
                            )
                        ),

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "txcon",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "txcon",                       // This is the (short) name of the parameter.
                            "TXCON",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            false,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            4,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("LOFEF","LOFEF"),
                                    new TL1enumItem("8B10B","8B10B"),
                                    new TL1enumItem("NOS","NOS"),
                                    new TL1enumItem("K30_7","K30_7"),
                                    new TL1enumItem("LF","LF")
                                }
                            )
                        ),

                        new IntParam(
                            "INT",             // attribute type
                            "holdoff",           // shortName
                            "holdoff",         // readableName
                            "HOLDOFF", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            5,             // tl1Index
                            null,             // aliasTL1Parms
                            "0",             // minValue
                            "1000"              // maxValue
                        ),

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "tfmode",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "tfmode",                       // This is the (short) name of the parameter.
                            "TFMODE",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            false,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            6,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("OFF","OFF"),
                                    new TL1enumItem("ALMONLY","ALMONLY"),
                                    new TL1enumItem("LINEFAIL","LINEFAIL")
                                }
                            )
                        ),

                        new StringParam(
                            "STRING",             // attribute type
                            "trc",           // shortName
                            "trc",         // readableName
                            "TRC", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            7,             // tl1Index
                            null,             // aliasTL1Parms
                            "1",             // minValue
                            "48",             // maxValue
                            ".*+"             // pattern
                        ),

                        new StringParam(
                            "STRING",             // attribute type
                            "exptrc",           // shortName
                            "exptrc",         // readableName
                            "EXPTRC", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            8,             // tl1Index
                            null,             // aliasTL1Parms
                            "1",             // minValue
                            "48",             // maxValue
                            ".*+"             // pattern
                        ),

                        new StringParam(
                            "STRING",             // attribute type
                            "Common Language Facility Identifier",           // shortName
                            "clfi",         // readableName
                            "CLFI", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            9,             // tl1Index
                            null,             // aliasTL1Parms
                            "-2147483648",             // minValue
                            "2147483647",             // maxValue
                            ".*+"             // pattern
                        ),

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "ingpolice",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "ingpolice",                       // This is the (short) name of the parameter.
                            "INGPOLICE",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            false,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            10,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("ENABLED","ENABLED"),
                                    new TL1enumItem("DISABLED","DISABLED")
                                }
                            )
                        ),

                        new IntParam(
                            "INT",             // attribute type
                            "cir",           // shortName
                            "cir",         // readableName
                            "CIR", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            11,             // tl1Index
                            null,             // aliasTL1Parms
                            "1",             // minValue
                            "1000000"              // maxValue
                        ),

                        new IntParam(
                            "INT",             // attribute type
                            "cbs",           // shortName
                            "cbs",         // readableName
                            "CBS", // identifier
                            false,             // isSecAttr
                            false,             // isRTRV
                            false,             // isWildcard
                            false,             // isValidate
                            false,             // isRepeatable
                            12,             // tl1Index
                            null,             // aliasTL1Parms
                            "1",             // minValue
                            "131071"              // maxValue
                        ),

                        new EnumParam(
                            "ENUM",                             // text representation of parameter type
                            "cbsunits",                       // Any spaces must be converted to "_" (equivalent to %20).
                            "cbsunits",                       // This is the (short) name of the parameter.
                            "CBSUNITS",                  // This is the attribute property name for this parameter.
                            false,                       // isSecAttr
                            false,                       // isRTRV true if this parameter is supported on RTRV command
                            false,                    // isWildcard true if this parameter supports the “ALL” wildcard
                            false,                               // true if this parameter is validated before sending
                            false,                         // isRepeatable
                            13,                         // tl1Index  integer value of this parameter’s ordered positional place in the parameters list
                            null,                           // const String[] aliasTl1Parms

                            new TL1enum(                                                                  // enumerate
                                new TL1enumItem[] {

                                    new TL1enumItem("BYTE","BYTE"),
                                    new TL1enumItem("KBYTE","KBYTE")
                                }
                            )
                        )

                    }), // 1st parameter block end

                    /** state parameter block */

                    new ParamBlock(new Param[] { // block 1
                        new EnumParam(
                            "ENUM",   // type of parameter
                            "Primary State", // short name of parameter
                            "pst", // readable name of parameter
                            "null", // attribute property name for this parameter
                            true, // indicates if this is a secondary state attribute
                            false, // indicates if parameter is supported on RTRV command
                            false, // indicates if this parameter supports "ALL" wildcard
                            false, // true if this parameter is validated before sending
                            false, // parameter is repeated in response
                            14, // integer value of this parameter's ordered positional place in the parameters list
                            null, // array of name includes for this parameter (for backward compat TL1 users)
                            new TL1enum( //different TL1 values and corresponding HMI values
                                new TL1enumItem[] {
                                    new TL1enumItem("IS", "IS"),
                                    new TL1enumItem("OOS-MA", "OOS-MA")
                                }
                            )
                        ),

                        new EnumParam(
                            "ENUM",   // type of parameter
                            "Secondary State", // short name of parameter
                            "sst", // readable name of parameter
                            "null", // attribute property name for this parameter
                            true, // indicates if this is a secondary state attribute
                            false, // indicates if parameter is supported on RTRV command
                            true, // indicates if this parameter supports "ALL" wildcard
                            false, // true if this parameter is validated before sending
                            false, // parameter is repeated in response
                            15, // integer value of this parameter's ordered positional place in the parameters list
                            null, // array of name includes for this parameter (for backward compat TL1 users)
                            new TL1enum( //different TL1 values and corresponding HMI values
                                new TL1enumItem[] {
                                    new TL1enumItem("AINS", "AINS"),
                                    new TL1enumItem("AINS-DEA", "AINS-DEA"),
                                    new TL1enumItem("MT", "MT")
                                }
                            )
                        )
                    })
                },
                16
            );

        // The response structure is empty, so the response-index helpers below have no parameter
        // to look up for this command.
        cmdResp = new CommandResponse(new ParamBlock[] {}, resp_parm_count);
        // Created last so the shared instance exists only after cmdInput and cmdResp have been
        // assigned. It is handed out by getEmptyMessage, so callers share it rather than getting a
        // fresh copy.
        emptyInstance = new ENT_FLEX();

    } /** end static block */


    /* returns empty TL1_Message_Def instance */
    public TL1_Message_Def getEmptyMessage() {
        // Returns the single shared instance built in the static block. Anything written into its
        // sendData is seen by every caller of this method.
        return emptyInstance;
    }

    /*
    * Get the required security level of the command to be sent.
    * @return an integer representation of the security level
    */
    public int getRequiredSecurityLevel() {
        // Fixed level for this command, and it does not depend on the parameters set.
        return 3;
    }


    /** gets commandResponse structure. */
    public ParamBlock [] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    /** gets commandInput structure. */
    public ParamBlock [] getInputBlocks() {
        // These blocks come from the shared static definition. The entry in front of block 0 is
        // the null placeholder declared in the static block.
        return cmdInput.getBlocks();
    }

    /** get input commandInput parm names. */
    public String [] getParmNames() {
        return cmdInput.getParmNames();
    }

    /** Get resources for this class */
    public CommandResponse getCommandResponse() {
        return cmdResp;
    }

    /** Get resources for this class */
    public CommandInput getCommandInput() {
        return cmdInput;
    }

    /** private convenience method returns Param for the supplied tl1 index. This tl1_index is within the context
    of a TL1_Message_Def instance. This method auto-adjusts for the offset necessary for this to also be used
    for running sendData. */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        // Send indices count the AID as 1 and the first parameter as 2, so the stored offset is
        // subtracted to reach the parms array. An index below the offset, or past the last
        // parameter, ends in ArrayIndexOutOfBoundsException rather than a null result.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static String getRespHmiName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    public static String getInputHmiName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    public static String getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    public static String getInputAttrName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    public static int getInAttrIndex(String attributeName) {
        // The inverse of tl1SendIndexToParam: it adds the same offset back, so the result can be
        // passed straight to the send-index methods and setters.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName) {
        // No offset is applied on the response side; response indices are used as direct positions
        // in cmdResp.parms.
        return cmdResp.getIndexFor(attributeName);
    }


    /** get a boolean indicating if this attribute is enumerated */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
        // BooleanParam is counted as enumerated too, because getTL1enum can translate both types.
        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
               tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
    }

    /**
     * Returns null for any parameter that is neither EnumParam nor BooleanParam. Callers use null
     * to mean "pass the value through untranslated".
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
    *   Get the specified TL1 attribute value for the specified line
    *   and corresponds to the supplied tl1 index and lineIndex. This is
    *   the HMI/display value, rather than the TL1 formatted value.
    *   @param lineIndex Line index
    *   @param parmTL1RespIndex Tl1 index
    *   @return Value corresponding to the supplied tl1 index
    */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        // A null raw value is returned as null without translation. Only enumerated attributes are
        // mapped to their display value.
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /** returns the Hmi values for this enumerated parameter */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        // Unlike tl1ValToHmi, this does not fall back to passing data through. Asking for values
        // of a non-enumerated attribute throws, with the index as the message.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        // Here the check is a null test on the enumeration, which covers both EnumParam and
        // BooleanParam. For example, asking for HOLDOFF_send_index 7 (an IntParam) throws, with
        // "7" as the message.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if (e != null) {
            return e.getAllHmiValues();
        }
        else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }

    /** convert a resp TL1 attr value to the HMI version, if this attr is enumerated */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        // Non-enumerated attributes return the input unchanged, so this is safe to call for every
        // column.
        String hmiVal = tl1Value;
        if (isEnumeratedAttr(parmTL1RespIndex)) {

            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal); // translate
        }
        return hmiVal;
    }

    /** convert a user supplied resp HMI attr val back to TL1 -- if this attr is enumerated */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        // The reverse of tl1ValToHmi on the response side. Values of non-enumerated attributes
        // pass through as given.
        String tl1Val = hmiValue;
        if (isEnumeratedAttr(parmTL1RespIndex)) {

            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val); // translate
        }
        return tl1Val;
    }

    /** convert a user supplied sent HMI attr val back to TL1 -- if this attr is enumerated */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
        // Only enum and boolean parameters are translated; for a string or integer parameter the
        // value is returned as given. For example, a CIR value of "5000" stays "5000".
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue); // translate
        }
        return tl1Value;
    }

    /** client may use this method to validate client input before sending; exception on error */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException  {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Throws TL1ParmValidationException on a bad value. isValidTL1Val below reports the same
        // check as a returned message instead.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /** client may use this method to validate client HMI value before sending; exception on error */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException  {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The HMI value is translated to its TL1 form first, because validation always checks TL1
        // values.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /** client may use this method to validate client input before sending; returns error or null */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns null when the value is acceptable, otherwise an error text. Nothing is thrown.
        return p.isValidTL1Val(attrValue);
    }

    /** client may use this method to validate client HMI value before sending; returns error or null */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Translation happens before validation, just as in validateHmiVal.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /** set the attr HMI value using the send TL1 parm index, if the attribute is enumerated */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Enumerated parameters are stored in TL1 form after translation; all other values are
        // stored unchanged.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }

    /** set the attribute value at its send index.*/
    public void set_protocol(Object value) {
       // A null argument stores null; anything else is stored through toString(). For example,
       // Integer 500 is stored as "500". No validation happens here, so call
       // validateInput_protocol first when the value comes from a user.
       sendData[PROTOCOL_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_protocol(Object value) {
        // The hard-coded 2 maps PROTOCOL_send_index 2 onto parms[0], the parameter declared with
        // tl1Index 0. Every validateInput_ method uses the same 2, so reordering the send index
        // constants or the parameter list breaks all of them together. A null value is reported as
        // no error (null), not as a failure.
        return value == null? null: cmdInput.parms[PROTOCOL_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_prate(Object value) {
       sendData[PRATE_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_prate(Object value) {
        // PRATE maps to parms[1]. It is a string parameter, checked against pattern ".*+".
        return value == null? null: cmdInput.parms[PRATE_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_mapping(Object value) {
       sendData[MAPPING_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_mapping(Object value) {
        return value == null? null: cmdInput.parms[MAPPING_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_latencyopt(Object value) {
       sendData[LATENCYOPT_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_latencyopt(Object value) {
        return value == null? null: cmdInput.parms[LATENCYOPT_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_txcon(Object value) {
       sendData[TXCON_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_txcon(Object value) {
        return value == null? null: cmdInput.parms[TXCON_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_holdoff(Object value) {
       sendData[HOLDOFF_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_holdoff(Object value) {
        // HOLDOFF is an integer parameter limited to 0 through 1000; for example, "1001" returns
        // an error text.
        return value == null? null: cmdInput.parms[HOLDOFF_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_tfmode(Object value) {
       sendData[TFMODE_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_tfmode(Object value) {
        return value == null? null: cmdInput.parms[TFMODE_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_trc(Object value) {
       sendData[TRC_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_trc(Object value) {
        return value == null? null: cmdInput.parms[TRC_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_exptrc(Object value) {
       sendData[EXPTRC_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_exptrc(Object value) {
        return value == null? null: cmdInput.parms[EXPTRC_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_clfi(Object value) {
       sendData[CLFI_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_clfi(Object value) {
        return value == null? null: cmdInput.parms[CLFI_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_ingpolice(Object value) {
       sendData[INGPOLICE_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_ingpolice(Object value) {
        return value == null? null: cmdInput.parms[INGPOLICE_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_cir(Object value) {
       sendData[CIR_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_cir(Object value) {
        // CIR is an integer parameter limited to 1 through 1000000, so 0 is rejected.
        return value == null? null: cmdInput.parms[CIR_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_cbs(Object value) {
       sendData[CBS_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_cbs(Object value) {
        // CBS is an integer parameter limited to 1 through 131071, which is 2^17 - 1.
        return value == null? null: cmdInput.parms[CBS_send_index -2].isValidTL1Val(value.toString());
    }

    /** set the attribute value at its send index.*/
    public void set_cbsunits(Object value) {
       sendData[CBSUNITS_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_cbsunits(Object value) {
        // CBSUNITS takes only BYTE or KBYTE.
        return value == null? null: cmdInput.parms[CBSUNITS_send_index -2].isValidTL1Val(value.toString());
    }


    /** set the attribute value at its send index.*/
    public void set_pst(Object value) {
       sendData[pst_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_pst(Object value) {
        // pst maps to parms[14] and accepts IS or OOS-MA.
        return value == null? null: cmdInput.parms[pst_send_index -2].isValidTL1Val(value.toString());
    }


    /** set the attribute value at its send index.*/
    public void set_sst(Object value) {
       sendData[sst_send_index] = value == null? null: value.toString();
    }

    /** validate the attribute value specified by index. Returns error or null. */
    public static String  validateInput_sst(Object value) {
        // sst maps to parms[15], the last parameter. It is the only parameter here that accepts
        // the ALL wildcard.
        return value == null? null: cmdInput.parms[sst_send_index -2].isValidTL1Val(value.toString());
    }


    /**
     * The caller's array becomes the send data. It needs at least send_parm_count (18) slots, or
     * the setters for higher indices go out of bounds.
     */
    public ENT_FLEX(String [] sendParms) {
        super(sendParms, resp_parm_count, 100);
    }

    public ENT_FLEX() {
        // Starts with all 18 send slots null. The 100 is passed unchanged to the superclass.
        super(new String[send_parm_count], resp_parm_count, 100);
    }


    public String getCommandName() {
        // The command name uses a hyphen, while the class name uses an underscore.
        return "ENT-FLEX";
    }

    public int getColumnCount() {
        // Zero columns, matching resp_parm_count 0.
        return 0;
    }

    public PayloadLineInterface createPayloadLineContainer() {
        // A new container is created on each call; containers are not shared between calls.
        return new GenericPayloadLine(this);
    }

}
