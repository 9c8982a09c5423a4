/*
 * Defines one TL1 retrieve command: the send shape is two ODU access identifiers and the response
 * is an eleven-column table, both built once in static initializers and shared by every instance.
 * Static helpers map a TL1 parameter index to its definition, name and enumerated values, and
 * translate HMI display text to TL1 text and back when the parameter is an EnumParam or
 * BooleanParam. Instance overrides serve the inherited base class: validating or setting a send
 * value first converts HMI text to TL1 form, then hands it to the matching Param. Response rows
 * come from the inherited payloadLines list, and each row array is indexed by the response
 * positions declared in the constants.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

public class RTRV_CRS_ODU extends TL1_Message_Def
{

    // --- 'SEND' Parm index constants ---  
    public static final int ODU_send_index = 1;
    /**
     * Send indices here are not raw array positions, because tl1SendIndexToParam subtracts the
     * input definition's parameter offset before indexing cmdInput.parms.
     */
    public static final int aid_1_send_index = 2;

    /**
     * Sets the length of the String array that the no-argument constructor passes up, so it covers
     * positions 0 through 2 and not just the two AID constants.
     */
    public static final int send_parm_count = 3;
    // --- 'RESPONSE' Parm index constants ---  
    public static final int fromaid_resp_index = 0;
    public static final int toaid_resp_index = 1;
    public static final int cct_resp_index = 2;
    public static final int SWMATE_resp_index = 3;
    public static final int CKTID_resp_index = 4;
    public static final int FROMTSASSIGNMENT_resp_index = 5;
    public static final int FROMTSPROV_resp_index = 6;
    public static final int TOTSASSIGNMENT_resp_index = 7;
    public static final int TOTSPROV_resp_index = 8;
    public static final int SWMATETSASSIGNMENT_resp_index = 9;
    public static final int SWMATETSPROV_resp_index = 10;

    /**
     * Must match the response positions 0 to 10 defined below and the value returned by
     * getColumnCount; the get_ accessors repeat these positions as literals, so reordering a field
     * means changing all three places.
     */
    public static final int resp_parm_count = 11;
    // --- Static SEND parameter definition ---  
    public static CommandInput cmdInput = null;

    /**
     * Declares two AID slots, both named ODU and each accepting either the ODU group or the
     * ODU_OTNFMOTR group, and an empty ParamBlock array, so the send side defines no keyword
     * blocks.
     */
    static
    {
        cmdInput = new CommandInput(
                new StagingBlock(new craft.base.fwk.tl1.AidDef[]
                {
                    new craft.base.fwk.tl1.AidDef("ODU", new craft.base.fwk.tl1.AidGroup[]
                    {
                        AidDefinitions.get_ODU_AidGroup(),
                        AidDefinitions.get_ODU_OTNFMOTR_AidGroup()
                    }),
                    new craft.base.fwk.tl1.AidDef("ODU", new craft.base.fwk.tl1.AidGroup[]
                    {
                        AidDefinitions.get_ODU_AidGroup(),
                        AidDefinitions.get_ODU_OTNFMOTR_AidGroup()
                    })
                }),
                new craft.base.fwk.tl1.ParamBlock[]
                {
                }, 0);
    }
    // --- Static RESPONSE parameter definition ---  
    public static CommandResponse cmdResp = null;

    static
    {
        // Builds three blocks: the fromaid and toaid identity pair, the cct enumeration, and eight
        // fields from swmate to swmatetsprov that carry keyword names where the first two blocks
        // use "null"; the position arguments run without gaps from 0 to 10 across the blocks.
        cmdResp = new CommandResponse(
                // list of all param blocks
                new craft.base.fwk.tl1.ParamBlock[]
                {
                    // param block definition
                    new craft.base.fwk.tl1.ParamBlock(
                            new craft.base.fwk.tl1.Param[]
                            {
                                // param definition
                                new craft.base.fwk.tl1.IdentParam("IDENT", "fromaid", "fromaid", "null", true, true, false, false, false, 0, null),
                                // param definition
                                new craft.base.fwk.tl1.IdentParam("IDENT", "toaid", "toaid", "null", true, true, false, false, false, 1, null)
                            }), // param block definition
                    new craft.base.fwk.tl1.ParamBlock(
                            new craft.base.fwk.tl1.Param[]
                            {
                                // param definition
                                new craft.base.fwk.tl1.EnumParam("ENUM", "cct", "cct", "null", true, false, false, false, false, 2, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
                                {
                                    new craft.base.fwk.tl1.TL1enumItem("2WAY", "2WAY"),
                                    new craft.base.fwk.tl1.TL1enumItem("2WAYPR", "2WAYPR")
                                }))
                            }), // param block definition
                    new craft.base.fwk.tl1.ParamBlock(
                            new craft.base.fwk.tl1.Param[]
                            {
                                // param definition
                                new craft.base.fwk.tl1.IdentParam("IDENT", "swmate", "swmate", "SWMATE", false, false, false, false, false, 3, null),
                                // param definition
                                new craft.base.fwk.tl1.StringParam("STRING", "cktid", "cktid", "CKTID", false, false, false, false, false, 4, null, "-2147483648", "2147483647", ".*+"),
                                // param definition
                                new craft.base.fwk.tl1.StringParam("STRING", "fromtsassignment", "fromtsassignment", "FROMTSASSIGNMENT", false, false, false, false, false, 5, null, "-2147483648", "2147483647", ".*+"),
                                // param definition
                                new craft.base.fwk.tl1.EnumParam("ENUM", "fromtsprov", "fromtsprov", "FROMTSPROV", false, false, false, false, false, 6, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
                                {
                                    new craft.base.fwk.tl1.TL1enumItem("AUTO", "AUTO"),
                                    new craft.base.fwk.tl1.TL1enumItem("MANUAL", "MANUAL")
                                })),
                                // param definition
                                new craft.base.fwk.tl1.StringParam("STRING", "totsassignment", "totsassignment", "TOTSASSIGNMENT", false, false, false, false, false, 7, null, "-2147483648", "2147483647", ".*+"),
                                // param definition
                                new craft.base.fwk.tl1.EnumParam("ENUM", "totsprov", "totsprov", "TOTSPROV", false, false, false, false, false, 8, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
                                {
                                    new craft.base.fwk.tl1.TL1enumItem("AUTO", "AUTO"),
                                    new craft.base.fwk.tl1.TL1enumItem("MANUAL", "MANUAL")
                                })),
                                // param definition
                                new craft.base.fwk.tl1.StringParam("STRING", "swmatetsassignment", "swmatetsassignment", "SWMATETSASSIGNMENT", false, false, false, false, false, 9, null, "-2147483648", "2147483647", ".*+"),
                                // param definition
                                new craft.base.fwk.tl1.EnumParam("ENUM", "swmatetsprov", "swmatetsprov", "SWMATETSPROV", false, false, false, false, false, 10, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem[]
                                {
                                    new craft.base.fwk.tl1.TL1enumItem("AUTO", "AUTO"),
                                    new craft.base.fwk.tl1.TL1enumItem("MANUAL", "MANUAL")
                                }))
                            })
                }, resp_parm_count);
    }
    // Shared empty instance returned by getEmptyMessage()
    public static TL1_Message_Def emptyInstance = new RTRV_CRS_ODU();

    @Override
    public TL1_Message_Def getEmptyMessage()
    {
        // Every call returns the same static object, created after both static blocks have run, so
        // anything a caller stores in it is seen by all other callers.
        return emptyInstance;
    }

    @Override
    public int getRequiredSecurityLevel()
    {
        // Returns a fixed level that is the same for every instance of this command.
        return 1;
    }

    public RTRV_CRS_ODU(String[] sendParms)
    {
        // Keeps the response width at 11 whatever the length of sendParms.
        super(sendParms, resp_parm_count, 100);
    }

    // constructor 
    public RTRV_CRS_ODU()
    {
        // Starts with three null send slots that the setSend methods fill in later.
        super(new String[send_parm_count], resp_parm_count, 100);
    }

    @Override
    public ParamBlock[] getResponseBlocks()
    {
        return cmdResp.getBlocks();
    }

    @Override
    public ParamBlock[] getInputBlocks()
    {
        return cmdInput.getBlocks();
    }

    @Override
    public String[] getParmNames()
    {
        return cmdInput.getParmNames();
    }

    @Override
    public CommandResponse getCommandResponse()
    {
        return cmdResp;
    }

    @Override
    public CommandInput getCommandInput()
    {
        return cmdInput;
    }

    private static craft.base.fwk.tl1.Param tl1SendIndexToParam(int parmTL1SendIndex)
    {
        // Converts a TL1 send index into an array position; getInAttrIndex adds the same offset
        // back, so the two are inverses.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }

    private static craft.base.fwk.tl1.Param tl1RespIndexToParam(int parmTL1RespIndex)
    {
        // Response indices are used as array positions directly, so an index below 0 or past the
        // end of parms throws ArrayIndexOutOfBoundsException.
        return cmdResp.parms[parmTL1RespIndex];
    }

    public static String getRespHmiName(int parmTL1RespIndex)
    {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    public static String getInputHmiName(int parmTL1SendIndex)
    {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    public static String getRespAttrName(int parmTL1RespIndex)
    {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    public static String getInputAttrName(int parmTL1SendIndex)
    {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    public static int getInAttrIndex(String attributeName)
    {
        // Returns a TL1 send index, not an array position, so the result can be passed straight to
        // the send-index methods.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    public static int getRespAttrIndex(String attributeName)
    {
        return cmdResp.getIndexFor(attributeName);
    }

    public static boolean isEnumeratedAttr(int parmTL1RespIndex)
    {
        // In the definitions above cct, fromtsprov, totsprov and swmatetsprov are EnumParams; the
        // other response fields are IdentParam or StringParam and give false.
        return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
                || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
    }

    private static TL1enum getTL1enum(Param parm)
    {
        // Stays null for any other Param type; callers either check isEnumeratedAttr first or test
        // the result for null.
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

    @Override
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
    {
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        // A missing value stays null and is never passed to the enumeration; a non-enumerated
        // value is returned exactly as stored.
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex) == true)
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            // Every enumeration item here lists the same text for both of its values, so "2WAYPR"
            // for cct comes back as "2WAYPR".
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String[] getAllHmiValues(int parmTL1RespIndex)
    {
        if (isEnumeratedAttr(parmTL1RespIndex))
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }

        // For example, swmate is an IdentParam, so passing its index 3 throws with the message
        // "3".
        throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
    }

    public static String[] getAllInHmiValues(int parmTL1SendIndex)
    {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

        // The send side tests for a null enumeration instead of calling isEnumeratedAttr; both
        // routes pick out EnumParam and BooleanParam.
        if (e != null)
        {
            return e.getAllHmiValues();
        }

        throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
    }

    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
    {
        String hmiVal = tl1Value;
        // Non-enumerated fields such as cktid are returned unchanged.
        if (isEnumeratedAttr(parmTL1RespIndex) == true)
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
    {
        String tl1Val = hmiValue;
        // Does the reverse of tl1ValToHmi, with the same rule for choosing which fields to map.
        if (isEnumeratedAttr(parmTL1RespIndex) == true)
        {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
    {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);

        TL1enum e = getTL1enum(p);
        // Only enumerated send parameters are converted; any other value is returned as given.
        if (e != null)
        {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    @Override
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The Param receives the TL1 send index itself, not the array position that was used to
        // find it.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    @Override
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
    {
        // Conversion must come first because Param.validateTL1Val checks TL1 text, and HMI text
        // that differs from the TL1 form would otherwise be judged in the wrong form.
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // convert to TL1 format
        String tl1Val = sendHmiValToTL1(parmTL1SendIndex, attrValue);
        // validate for content
        p.validateTL1Val(parmTL1SendIndex, tl1Val);
    }

    @Override
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns whatever the Param reports rather than throwing, so callers can test a value
        // without handling TL1ParmValidationException.
        return p.isValidTL1Val(attrValue);
    }

    @Override
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
    {
        // Follows the same convert-then-check order as validateHmiVal.
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // convert to TL1 format
        String tl1Value = sendHmiValToTL1(parmTL1SendIndex, attrValue);
        return p.isValidTL1Val(tl1Value);
    }

    /**
     * Stores the TL1 form so that the send array never holds HMI display text; non-enumerated
     * values pass through unchanged.
     */
    @Override
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
    {
        // convert to tl1 format if necessary / send for setting
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
    }
    // Response accessors
    public Object get_fromaid(int rowIndex)
    {
        // Each payload row is an array in response order; the literal 0 must equal
        // fromaid_resp_index, and a rowIndex outside the list makes payloadLines.get throw.
        return payloadLines.get(rowIndex)[0];
    }

    public static String validateOutput_fromaid(Object value)
    {
        // A null value returns null without any check; any other object is validated through its
        // toString form against the response definition at the same position.
        return value == null ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
    }

    public Object get_toaid(int rowIndex)
    {
        // Column 1 matches toaid_resp_index.
        return payloadLines.get(rowIndex)[1];
    }

    public static String validateOutput_toaid(Object value)
    {
        return value == null ? null : cmdResp.parms[1].isValidTL1Val(value.toString());
    }

    public Object get_cct(int rowIndex)
    {
        // Column 2 holds the raw TL1 cct text; getHmiAttrValue gives its display form.
        return payloadLines.get(rowIndex)[2];
    }

    public static String validateOutput_cct(Object value)
    {
        // Checks the text against the 2WAY and 2WAYPR items of the cct enumeration.
        return value == null ? null : cmdResp.parms[2].isValidTL1Val(value.toString());
    }

    public Object get_swmate(int rowIndex)
    {
        // Column 3 matches SWMATE_resp_index.
        return payloadLines.get(rowIndex)[3];
    }

    public static String validateOutput_swmate(Object value)
    {
        return value == null ? null : cmdResp.parms[3].isValidTL1Val(value.toString());
    }

    public Object get_cktid(int rowIndex)
    {
        // Column 4 matches CKTID_resp_index.
        return payloadLines.get(rowIndex)[4];
    }

    public static String validateOutput_cktid(Object value)
    {
        // Given the ".*+" pattern, any text is checked only by the Param's other rules.
        return value == null ? null : cmdResp.parms[4].isValidTL1Val(value.toString());
    }

    public Object get_fromtsassignment(int rowIndex)
    {
        return payloadLines.get(rowIndex)[5];
    }

    public static String validateOutput_fromtsassignment(Object value)
    {
        return value == null ? null : cmdResp.parms[5].isValidTL1Val(value.toString());
    }

    public Object get_fromtsprov(int rowIndex)
    {
        // Column 6 holds raw TL1 text for the AUTO or MANUAL enumeration.
        return payloadLines.get(rowIndex)[6];
    }

    public static String validateOutput_fromtsprov(Object value)
    {
        return value == null ? null : cmdResp.parms[6].isValidTL1Val(value.toString());
    }

    public Object get_totsassignment(int rowIndex)
    {
        // Column 7 matches TOTSASSIGNMENT_resp_index.
        return payloadLines.get(rowIndex)[7];
    }

    public static String validateOutput_totsassignment(Object value)
    {
        return value == null ? null : cmdResp.parms[7].isValidTL1Val(value.toString());
    }

    public Object get_totsprov(int rowIndex)
    {
        // Column 8 matches TOTSPROV_resp_index.
        return payloadLines.get(rowIndex)[8];
    }

    public static String validateOutput_totsprov(Object value)
    {
        return value == null ? null : cmdResp.parms[8].isValidTL1Val(value.toString());
    }

    public Object get_swmatetsassignment(int rowIndex)
    {
        // Column 9 matches SWMATETSASSIGNMENT_resp_index.
        return payloadLines.get(rowIndex)[9];
    }

    public static String validateOutput_swmatetsassignment(Object value)
    {
        return value == null ? null : cmdResp.parms[9].isValidTL1Val(value.toString());
    }

    public Object get_swmatetsprov(int rowIndex)
    {
        // Column 10 is the last position, one below resp_parm_count.
        return payloadLines.get(rowIndex)[10];
    }

    public static String validateOutput_swmatetsprov(Object value)
    {
        return value == null ? null : cmdResp.parms[10].isValidTL1Val(value.toString());
    }

    @Override
    public String getCommandName()
    {
        // The command name uses hyphens where the class name uses underscores.
        return "RTRV-CRS-ODU";
    }

    @Override
    public int getColumnCount()
    {
        // Must stay equal to resp_parm_count so that table width matches the response definition.
        return 11;
    }

    @Override
    public PayloadLineInterface createPayloadLineContainer()
    {
        // Each call creates a new container bound to this message, so callers do not share row
        // storage through it.
        return new GenericPayloadLine(this);
    }
}
