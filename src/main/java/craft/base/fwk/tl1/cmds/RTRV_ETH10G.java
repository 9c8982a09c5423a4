/*
 * Defines the RTRV-ETH10G retrieval command as a message definition whose shape is static and
 * whose values belong to each instance. The static initializer builds cmdInput, with an AID plus
 * one statsinfo option, and cmdResp, a 65-column response layout; every static helper reads one of
 * these two. Callers address parameters by integer index. Send indices are shifted by the input's
 * parameter offset before they reach cmdInput.parms, while response indices map straight onto
 * cmdResp.parms and onto the columns of each payload row. Values exist as TL1 text and HMI text,
 * and the helpers translate between the two only through the TL1enum attached to EnumParam or
 * BooleanParam parameters, leaving all other values untouched.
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
 * Each instance carries one command's send values and response rows in state inherited from
 * TL1_Message_Def, while the parameter descriptions are static and shared. Any change to cmdInput
 * or cmdResp therefore affects every instance of this command at once.
 */
public class RTRV_ETH10G extends TL1_Message_Def 
{

    // COMMAND INPUT FIELDS
    
    public static CommandInput cmdInput = null;  
    // COMMAND RESPONSE FIELDS
    
    public static CommandResponse cmdResp = null;

    /**
     * Shared template instance, assigned as the last step of the static initializer after cmdInput
     * and cmdResp exist. It stays null until class initialization has finished.
     */
    public static TL1_Message_Def emptyInstance = null;
    /**
     * Returns the same static object on every call rather than a new one, so send data written
     * into it through any caller is visible to every other caller that obtains it.
     */
    public TL1_Message_Def getEmptyMessage()
    {
        return emptyInstance;
    }

    /**
     * The level is a fixed 1 for every instance of this command; comparing it with a user's level
     * is left to the caller.
     */
    public int getRequiredSecurityLevel()
    {
        return 1;
    }

    /**
     * Delegates to the shared response description. That description was built from four blocks,
     * the second of which is null, so callers walking the blocks should allow for a null entry if
     * getBlocks hands back the array as given.
     */
    public ParamBlock[] getResponseBlocks()
    {
        return cmdResp.getBlocks();
    }

    /**
     * The input description was built with a null first block followed by the block that holds
     * statsinfo; as with the response, callers should allow for a null entry in what comes back.
     */
    public ParamBlock[] getInputBlocks()
    {
        return cmdInput.getBlocks();
    }

    /**
     * Names come from the shared input description, not from this instance's send data, so the
     * answer is the same for every message of this type.
     */
    public String[] getParmNames()
    {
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
     * Turns a send index into a position in cmdInput.parms by subtracting the input's parameter
     * offset. ETH10G_send_index is 1 and STATSINFO_send_index is 2, so which Param a send index
     * reaches depends on that offset. An index below the offset gives a negative position and an
     * ArrayIndexOutOfBoundsException. getInAttrIndex applies the reverse shift.
     */
    private static  Param tl1SendIndexToParam( int parmTL1SendIndex )
    {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }
    
    /**
     * Response indices are used without any shift: index n is both the position in cmdResp.parms
     * and column n of every payload row, for example 8 for mtu and 64 for sst. An index outside
     * the array throws ArrayIndexOutOfBoundsException rather than returning null.
     */
    private static  Param tl1RespIndexToParam( int parmTL1RespIndex )
    {
        return cmdResp.parms[parmTL1RespIndex];
    }
    
    /**
     * Returns the readable name stored on the response Param at that column, in contrast to
     * getRespAttrName, which returns the Param's name field.
     */
    public static String getRespHmiName( int parmTL1RespIndex )
    {
        return tl1RespIndexToParam( parmTL1RespIndex ).readableName;
    }
    
    /**
     * Same lookup as getRespHmiName but on the input side, so the send index goes through the
     * offset shift first.
     */
    public static String getInputHmiName( int parmTL1SendIndex )
    {
        return tl1SendIndexToParam( parmTL1SendIndex ).readableName;
    }

    /**
     * Returns the Param's name field. For the response this is the lower-case spelling used in the
     * accessor names, such as mtu or txconntwkfltsig.
     */
    public static String getRespAttrName( int parmTL1RespIndex )
    {
        return tl1RespIndexToParam( parmTL1RespIndex ).name;
    }
    
    /**
     * Input counterpart of getRespAttrName; the send index is shifted by the parameter offset
     * before the lookup.
     */
    public static String getInputAttrName( int parmTL1SendIndex )
    {
        return tl1SendIndexToParam( parmTL1SendIndex ).name;
    }
    
    /**
     * Adds the parameter offset to the position found by name, giving a send index that
     * tl1SendIndexToParam maps back to the same Param, so getInputAttrName(getInAttrIndex(n))
     * yields n. Whatever getIndexFor returns for an unknown name is shifted as well, so any
     * sentinel it uses arrives offset by the same amount.
     */
    public static int getInAttrIndex( String attributeName )
    {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
        
    /**
     * No offset is applied here, so a found index lines up with the _resp_index constants and with
     * payload-row columns.
     */
    public static int getRespAttrIndex( String attributeName )
    {
        return cmdResp.getIndexFor(attributeName);
    }
        

    /**
     * Counts both EnumParam and BooleanParam as enumerated. It fetches the Param twice and throws
     * on a bad index instead of returning false. With the response built below, mtu at 8 gives
     * true, while ochtxactpwr at 2 (a StringParam), aid at 0 (an IdentParam) and txconmdlevel at
     * 18 (an IntParam) give false.
     */
    public static boolean isEnumeratedAttr( int parmTL1RespIndex )
    {
        return (  (tl1RespIndexToParam( parmTL1RespIndex ) instanceof EnumParam)
               || (tl1RespIndexToParam( parmTL1RespIndex ) instanceof BooleanParam) );
    }
    
    /**
     * Reads the enumerate field from either enumerated Param type and returns null for any other
     * type. Response-side callers guard with isEnumeratedAttr, and input-side callers test for
     * null; both tests cover the same two classes, so the paths agree on what counts as
     * enumerated.
     */
    private static TL1enum getTL1enum( Param parm )
    {
        TL1enum e = null;
        if (parm instanceof EnumParam )
            e = ((EnumParam)parm).enumerate;
        else if (parm instanceof BooleanParam )
            e = ((BooleanParam)parm).enumerate;
        
        return e;
    }

    /**
     * Reads the stored TL1 text for a row and column through the inherited getTL1AttrValue. A null
     * value skips translation and is returned as null. An enumerated column goes through
     * getHmiValue, so a flowctrl cell at column 9 holding SYM is passed through the flowctrl
     * TL1enum. Every TL1enumItem in this file is built with two identical strings.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
    {
        String hmiVal = getTL1AttrValue( lineIndex, parmTL1RespIndex);
        if ( (hmiVal != null) && isEnumeratedAttr( parmTL1RespIndex ) )
        {   
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
            hmiVal = e.getHmiValue(hmiVal);
        }
        
        return hmiVal;
    }        
    
    /**
     * Lists the HMI spellings of an enumerated response column. Any other column throws
     * IllegalArgumentException whose message is the index itself: a call for column 2
     * (ochtxactpwr) throws with the message 2. Column 13 (speed) has a one-item enum holding 10G.
     */
    public static String[] getAllHmiValues( int parmTL1RespIndex )
    {
        if (isEnumeratedAttr( parmTL1RespIndex ) )
        {   
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
            return e.getAllHmiValues();
        }
        else
        {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }
    
    /**
     * Input-side variant that tests getTL1enum for null instead of calling isEnumeratedAttr. A
     * send index that reaches the statsinfo Param yields its NO and YES items. Any other Param
     * type throws IllegalArgumentException carrying the unshifted send index as its message.
     */
    public static String[] getAllInHmiValues( int parmTL1SendIndex )
    {
        TL1enum e = getTL1enum( tl1SendIndexToParam( parmTL1SendIndex ) );
        if ( e != null )
        {
            return e.getAllHmiValues();
        }
        else
        {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }
    
    /**
     * Translates one arbitrary TL1 value rather than a stored cell. Unlike getHmiAttrValue it has
     * no null guard, so for an enumerated column a null value is passed to getHmiValue as it
     * stands. Non-enumerated columns return the input unchanged, for example any text given for
     * column 41 (cbrbwremain).
     */
    public static String tl1ValToHmi( int parmTL1RespIndex, String tl1Value )
    {
        String hmiVal = tl1Value;
        if (isEnumeratedAttr( parmTL1RespIndex ) )
        {   
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Inverse of tl1ValToHmi: enumerated response columns go through getTL1Value, and all other
     * columns return the HMI text unchanged.
     */
    public static String respHmiValToTL1( int parmTL1RespIndex, String hmiValue )
    {   
        String tl1Val = hmiValue;
        if (isEnumeratedAttr( parmTL1RespIndex ) )
        {   
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
            tl1Val = e.getTL1Value(tl1Val);
        }
        return tl1Val;
    }

    /**
     * Central HMI-to-TL1 step for send parameters. validateHmiVal, isValidHmiVal and
     * setSendHmiAttrValue all pass through it before doing their own work. When the Param has no
     * TL1enum, the HMI text is returned unchanged.
     */
    public static String sendHmiValToTL1( int parmTL1SendIndex, String hmiValue )
    {   
        String tl1Value = hmiValue;

        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum( p );
        if (e != null) 
        {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    /**
     * Hands the unshifted send index and the raw value to the Param. The Param's validateTL1Val
     * decides what fails and throws TL1ParmValidationException on failure.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts to TL1 text first, so the Param validates whatever getTL1Value produced for the HMI
     * text, not the text the caller supplied.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex, attrValue));
    }

    /**
     * Non-throwing form of validateTL1Val. The String result comes straight from the Param's
     * isValidTL1Val, with the same meaning it has in the validateInput_ and validateOutput_
     * methods.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        return p.isValidTL1Val(attrValue);
    }

    /**
     * Same conversion as validateHmiVal followed by the non-throwing check; no exception comes
     * from this method itself.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        return p.isValidTL1Val(sendHmiValToTL1( parmTL1SendIndex, attrValue));
    }

    /**
     * Stores the converted text through the inherited setSendTL1AttrValue under the caller's send
     * index. set_statsinfo, by contrast, writes its slot directly with no conversion.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
    {
        setSendTL1AttrValue( parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex, hmiValue ) );
    }

// SEND DATA FIELD ACCESSORS
    static public final int ETH10G_send_index = 1;
    /**
     * This is the send-data slot that set_statsinfo writes by literal position 2; keep the two in
     * step if the layout changes.
     */
    static public final int STATSINFO_send_index = 2;
    /**
     * Matches the size of the array created by the no-arg constructor, so a message built that way
     * has slots 0 to 2.
     */
    static public final int send_parm_count = 3;

    /**
     * Stores value.toString() in slot 2 without enum translation or validation, and null clears
     * the slot. A Boolean.TRUE would be stored as true, which is not among the NO and YES items,
     * so check the value with validateInput_statsinfo first if needed.
     */
    public void set_statsinfo(Object value)
    {
        sendData[2] = (value==null) ? null : value.toString();
    }
    
    /**
     * Checks against cmdInput.parms[0] directly, without the offset that tl1SendIndexToParam
     * applies. A null value returns null without any check; any other value is tested through its
     * toString form.
     */
    public static String validateInput_statsinfo( Object value)
    {
        return (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }
    
    
// RESPONSE DATA FIELD ACCESSORS
    
    static public final int aid_resp_index = 0;
    
    
    /**
     * Response rows live in the inherited payloadLines list, and each row is indexed by the
     * _resp_index constants, aid being column 0 in response block one. An out-of-range rowIndex
     * throws from the list's get, and the cell comes back as Object for the caller to cast.
     */
    public Object get_aid(int rowIndex)
    {
        return payloadLines.get(rowIndex)[0];
    }
    
    /**
     * Static, so a candidate value can be checked against a column's Param without a message
     * instance. Null returns null without a check, and other values are tested through toString.
     * Every validateOutput_ method below follows this pattern with its own column index.
     */
    public static String validateOutput_aid( Object value)
    {
        return (value == null) ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 1 opens response block three. It is an EnumParam with ENABLED and DISABLED. The
     * integer given to each response Param in the static initializer equals its _resp_index
     * constant, so inserting a field means renumbering both together.
     */
    static public final int LASEROFFFARENDFAIL_resp_index = 1;
    
    
    public Object get_laserofffarendfail(int rowIndex)
    {
        return payloadLines.get(rowIndex)[1];
    }
    
    public static String validateOutput_laserofffarendfail( Object value)
    {
        return (value == null) ? null : cmdResp.parms[1].isValidTL1Val(value.toString());
    }
    
    /**
     * A StringParam, so it is not enumerated, and both tl1ValToHmi and respHmiValToTL1 return its
     * text unchanged. Columns 2 through 7 are built with the same StringParam arguments apart from
     * their names and positions.
     */
    static public final int OCHTXACTPWR_resp_index = 2;
    
    
    public Object get_ochtxactpwr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[2];
    }
    
    public static String validateOutput_ochtxactpwr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[2].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 3, a StringParam set up exactly like column 2.
     */
    static public final int OCHTXMINPWR_resp_index = 3;
    
    
    public Object get_ochtxminpwr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[3];
    }
    
    public static String validateOutput_ochtxminpwr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[3].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 4, a StringParam set up exactly like column 2.
     */
    static public final int OCHTXMAXPWR_resp_index = 4;
    
    
    public Object get_ochtxmaxpwr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[4];
    }
    
    public static String validateOutput_ochtxmaxpwr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[4].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 5 is the first of three receive-side StringParams, built like the transmit ones at 2
     * to 4.
     */
    static public final int OCHRXACTPWR_resp_index = 5;
    
    
    public Object get_ochrxactpwr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[5];
    }
    
    public static String validateOutput_ochrxactpwr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[5].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 6, a StringParam like column 5.
     */
    static public final int OCHRXMINPWR_resp_index = 6;
    
    
    public Object get_ochrxminpwr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[6];
    }
    
    public static String validateOutput_ochrxminpwr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[6].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 7, the last of the six StringParams that start block three.
     */
    static public final int OCHRXMAXPWR_resp_index = 7;
    
    
    public Object get_ochrxmaxpwr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[7];
    }
    
    public static String validateOutput_ochrxmaxpwr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[7].isValidTL1Val(value.toString());
    }
    
    /**
     * An EnumParam with nine fixed text items, 174 through 9600. Because the column is enumerated,
     * getAllHmiValues(8) returns its item list instead of throwing.
     */
    static public final int MTU_resp_index = 8;
    
    
    public Object get_mtu(int rowIndex)
    {
        return payloadLines.get(rowIndex)[8];
    }
    
    /**
     * For example, an Integer 1522 becomes the text 1522 before it is checked against the MTU
     * Param.
     */
    public static String validateOutput_mtu( Object value)
    {
        return (value == null) ? null : cmdResp.parms[8].isValidTL1Val(value.toString());
    }
    
    /**
     * Four items: NONE, ASYM, PREE and SYM. ADVFLOWCTRL at 30 uses a different list, without PREE
     * and with UNKNOWN, so a value that fits one column need not fit the other.
     */
    static public final int FLOWCTRL_resp_index = 9;
    
    
    public Object get_flowctrl(int rowIndex)
    {
        return payloadLines.get(rowIndex)[9];
    }
    
    public static String validateOutput_flowctrl( Object value)
    {
        return (value == null) ? null : cmdResp.parms[9].isValidTL1Val(value.toString());
    }
    
    /**
     * ENABLE and DISABLE. Column 1 spells its items ENABLED and DISABLED, so the two spellings are
     * not interchangeable between columns.
     */
    static public final int AN_resp_index = 10;
    
    
    public Object get_an(int rowIndex)
    {
        return payloadLines.get(rowIndex)[10];
    }
    
    public static String validateOutput_an( Object value)
    {
        return (value == null) ? null : cmdResp.parms[10].isValidTL1Val(value.toString());
    }
    
    /**
     * Four items: INPROGRESS, COMPLETED, DISABLED and UNKNOWN.
     */
    static public final int ANSTATUS_resp_index = 11;
    
    
    public Object get_anstatus(int rowIndex)
    {
        return payloadLines.get(rowIndex)[11];
    }
    
    public static String validateOutput_anstatus( Object value)
    {
        return (value == null) ? null : cmdResp.parms[11].isValidTL1Val(value.toString());
    }
    
    /**
     * FULL, HALF and BOTH. ANETHDPX at 24 and ADVETHDPX at 28 add UNKNOWN to the same three.
     */
    static public final int ETHDPX_resp_index = 12;
    
    
    public Object get_ethdpx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[12];
    }
    
    public static String validateOutput_ethdpx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[12].isValidTL1Val(value.toString());
    }
    
    /**
     * A single item, 10G, so this column accepts exactly one enumerated value.
     */
    static public final int SPEED_resp_index = 13;
    
    
    public Object get_speed(int rowIndex)
    {
        return payloadLines.get(rowIndex)[13];
    }
    
    public static String validateOutput_speed( Object value)
    {
        return (value == null) ? null : cmdResp.parms[13].isValidTL1Val(value.toString());
    }
    
    /**
     * ENABLE and DISABLE, the same pair as column 10.
     */
    static public final int TXCON_resp_index = 14;
    
    
    public Object get_txcon(int rowIndex)
    {
        return payloadLines.get(rowIndex)[14];
    }
    
    public static String validateOutput_txcon( Object value)
    {
        return (value == null) ? null : cmdResp.parms[14].isValidTL1Val(value.toString());
    }
    
    /**
     * Held as an EnumParam with the text items 11 and 12 rather than as an IntParam, so
     * isEnumeratedAttr reports true for it.
     */
    static public final int TXIPG_resp_index = 15;
    
    
    public Object get_txipg(int rowIndex)
    {
        return payloadLines.get(rowIndex)[15];
    }
    
    public static String validateOutput_txipg( Object value)
    {
        return (value == null) ? null : cmdResp.parms[15].isValidTL1Val(value.toString());
    }
    
    /**
     * Three items: DISABLE, ENABLE and TXONLY.
     */
    static public final int TXCONHB_resp_index = 16;
    
    
    public Object get_txconhb(int rowIndex)
    {
        return payloadLines.get(rowIndex)[16];
    }
    
    public static String validateOutput_txconhb( Object value)
    {
        return (value == null) ? null : cmdResp.parms[16].isValidTL1Val(value.toString());
    }
    
    /**
     * Two items, 100MSEC and 1SEC. Their array ends with a trailing comma, which Java array
     * initializers accept without adding an element.
     */
    static public final int TXCONHBINTERVAL_resp_index = 17;
    
    
    public Object get_txconhbinterval(int rowIndex)
    {
        return payloadLines.get(rowIndex)[17];
    }
    
    public static String validateOutput_txconhbinterval( Object value)
    {
        return (value == null) ? null : cmdResp.parms[17].isValidTL1Val(value.toString());
    }
    
    /**
     * The only IntParam in this stretch, built with the strings 0 and 7; since it is not
     * enumerated, getAllHmiValues(18) throws.
     */
    static public final int TXCONMDLEVEL_resp_index = 18;
    
    
    public Object get_txconmdlevel(int rowIndex)
    {
        return payloadLines.get(rowIndex)[18];
    }
    
    public static String validateOutput_txconmdlevel( Object value)
    {
        return (value == null) ? null : cmdResp.parms[18].isValidTL1Val(value.toString());
    }
    
    /**
     * The constant and the TL1 name read TXCONNWFLTSIG, while the Param name and the accessors
     * read txconntwkfltsig. Using this constant avoids depending on which spelling getIndexFor
     * matches. Items: TLV, EXPLICIT and CFM.
     */
    static public final int TXCONNWFLTSIG_resp_index = 19;
    
    
    /**
     * The method name follows the Param name txconntwkfltsig, not the constant's spelling, so
     * search for both when tracing this column.
     */
    public Object get_txconntwkfltsig(int rowIndex)
    {
        return payloadLines.get(rowIndex)[19];
    }
    
    public static String validateOutput_txconntwkfltsig( Object value)
    {
        return (value == null) ? null : cmdResp.parms[19].isValidTL1Val(value.toString());
    }
    
    /**
     * Columns 20 through 23 each use an identical ENABLE and DISABLE enum.
     */
    static public final int PAUSETX_resp_index = 20;
    
    
    public Object get_pausetx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[20];
    }
    
    public static String validateOutput_pausetx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[20].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 21, ENABLE and DISABLE like column 20.
     */
    static public final int PAUSERX_resp_index = 21;
    
    
    public Object get_pauserx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[21];
    }
    
    public static String validateOutput_pauserx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[21].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 22, ENABLE and DISABLE like column 20.
     */
    static public final int PAUSERXOVERRIDE_resp_index = 22;
    
    
    public Object get_pauserxoverride(int rowIndex)
    {
        return payloadLines.get(rowIndex)[22];
    }
    
    public static String validateOutput_pauserxoverride( Object value)
    {
        return (value == null) ? null : cmdResp.parms[22].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 23, the last of the four ENABLE and DISABLE columns.
     */
    static public final int PAUSETXOVERRIDE_resp_index = 23;
    
    
    public Object get_pausetxoverride(int rowIndex)
    {
        return payloadLines.get(rowIndex)[23];
    }
    
    public static String validateOutput_pausetxoverride( Object value)
    {
        return (value == null) ? null : cmdResp.parms[23].isValidTL1Val(value.toString());
    }
    
    /**
     * FULL, HALF, BOTH and UNKNOWN, the ETHDPX items plus UNKNOWN.
     */
    static public final int ANETHDPX_resp_index = 24;
    
    
    public Object get_anethdpx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[24];
    }
    
    public static String validateOutput_anethdpx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[24].isValidTL1Val(value.toString());
    }
    
    /**
     * 10G and UNKNOWN, one more item than SPEED at 13.
     */
    static public final int ANSPEED_resp_index = 25;
    
    
    public Object get_anspeed(int rowIndex)
    {
        return payloadLines.get(rowIndex)[25];
    }
    
    public static String validateOutput_anspeed( Object value)
    {
        return (value == null) ? null : cmdResp.parms[25].isValidTL1Val(value.toString());
    }
    
    /**
     * ENABLE, DISABLE and UNKNOWN; ANPAUSERX at 27 has the same list.
     */
    static public final int ANPAUSETX_resp_index = 26;
    
    
    public Object get_anpausetx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[26];
    }
    
    public static String validateOutput_anpausetx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[26].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 27, the same three items as column 26.
     */
    static public final int ANPAUSERX_resp_index = 27;
    
    
    public Object get_anpauserx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[27];
    }
    
    public static String validateOutput_anpauserx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[27].isValidTL1Val(value.toString());
    }
    
    /**
     * FULL, HALF, BOTH and UNKNOWN, identical to column 24.
     */
    static public final int ADVETHDPX_resp_index = 28;
    
    
    public Object get_advethdpx(int rowIndex)
    {
        return payloadLines.get(rowIndex)[28];
    }
    
    public static String validateOutput_advethdpx( Object value)
    {
        return (value == null) ? null : cmdResp.parms[28].isValidTL1Val(value.toString());
    }
    
    /**
     * 10G and UNKNOWN, identical to column 25.
     */
    static public final int ADVSPEED_resp_index = 29;
    
    
    public Object get_advspeed(int rowIndex)
    {
        return payloadLines.get(rowIndex)[29];
    }
    
    public static String validateOutput_advspeed( Object value)
    {
        return (value == null) ? null : cmdResp.parms[29].isValidTL1Val(value.toString());
    }
    
    /**
     * NONE, ASYM, SYM and UNKNOWN; unlike FLOWCTRL at 9 there is no PREE.
     */
    static public final int ADVFLOWCTRL_resp_index = 30;
    
    
    public Object get_advflowctrl(int rowIndex)
    {
        return payloadLines.get(rowIndex)[30];
    }
    
    public static String validateOutput_advflowctrl( Object value)
    {
        return (value == null) ? null : cmdResp.parms[30].isValidTL1Val(value.toString());
    }
    
    /**
     * ENABLE and DISABLE.
     */
    static public final int PASSCTRL_resp_index = 31;
    
    
    public Object get_passctrl(int rowIndex)
    {
        return payloadLines.get(rowIndex)[31];
    }
    
    public static String validateOutput_passctrl( Object value)
    {
        return (value == null) ? null : cmdResp.parms[31].isValidTL1Val(value.toString());
    }
    
    /**
     * An IdentParam like aid at column 0, so it is not enumerated and its text passes through the
     * HMI conversions unchanged.
     */
    static public final int PHYSADDR_resp_index = 32;
    
    
    public Object get_physaddr(int rowIndex)
    {
        return payloadLines.get(rowIndex)[32];
    }
    
    public static String validateOutput_physaddr( Object value)
    {
        return (value == null) ? null : cmdResp.parms[32].isValidTL1Val(value.toString());
    }
    
    /**
     * Two items, XGELAN and XGEWAN.
     */
    static public final int EQPT_resp_index = 33;
    
    
    public Object get_eqpt(int rowIndex)
    {
        return payloadLines.get(rowIndex)[33];
    }
    
    public static String validateOutput_eqpt( Object value)
    {
        return (value == null) ? null : cmdResp.parms[33].isValidTL1Val(value.toString());
    }
    
    /**
     * Ten fixed text items: 0 through 5, then 10, 60, 120 and 300. A number between those, such as
     * 7, is not among the items.
     */
    static public final int RXIDLE_resp_index = 34;
    
    
    public Object get_rxidle(int rowIndex)
    {
        return payloadLines.get(rowIndex)[34];
    }
    
    public static String validateOutput_rxidle( Object value)
    {
        return (value == null) ? null : cmdResp.parms[34].isValidTL1Val(value.toString());
    }
    
    /**
     * UNI and NNI.
     */
    static public final int IFTYPE_resp_index = 35;
    
    
    public Object get_iftype(int rowIndex)
    {
        return payloadLines.get(rowIndex)[35];
    }
    
    public static String validateOutput_iftype( Object value)
    {
        return (value == null) ? null : cmdResp.parms[35].isValidTL1Val(value.toString());
    }
    
    /**
     * ENABLE and DISABLE.
     */
    static public final int POLICING_resp_index = 36;
    
    
    public Object get_policing(int rowIndex)
    {
        return payloadLines.get(rowIndex)[36];
    }
    
    public static String validateOutput_policing( Object value)
    {
        return (value == null) ? null : cmdResp.parms[36].isValidTL1Val(value.toString());
    }
    
    /**
     * A StringParam built with the strings 1 and 4 where the other StringParams carry the wide
     * pair used at columns 2 to 7.
     */
    static public final int ETYPE_resp_index = 37;
    
    
    public Object get_etype(int rowIndex)
    {
        return payloadLines.get(rowIndex)[37];
    }
    
    public static String validateOutput_etype( Object value)
    {
        return (value == null) ? null : cmdResp.parms[37].isValidTL1Val(value.toString());
    }
    
    /**
     * MINIMUM, MEDIUM and MAXIMUM.
     */
    static public final int LATENCYOPT_resp_index = 38;
    
    
    public Object get_latencyopt(int rowIndex)
    {
        return payloadLines.get(rowIndex)[38];
    }
    
    public static String validateOutput_latencyopt( Object value)
    {
        return (value == null) ? null : cmdResp.parms[38].isValidTL1Val(value.toString());
    }
    
    /**
     * EEC1, EEC2 and DISABLE.
     */
    static public final int SSMTRANSMIT_resp_index = 39;
    
    
    public Object get_ssmtransmit(int rowIndex)
    {
        return payloadLines.get(rowIndex)[39];
    }
    
    public static String validateOutput_ssmtransmit( Object value)
    {
        return (value == null) ? null : cmdResp.parms[39].isValidTL1Val(value.toString());
    }
    
    /**
     * ENABLE and DISABLE.
     */
    static public final int DUSOVERRIDE_resp_index = 40;
    
    
    public Object get_dusoverride(int rowIndex)
    {
        return payloadLines.get(rowIndex)[40];
    }
    
    public static String validateOutput_dusoverride( Object value)
    {
        return (value == null) ? null : cmdResp.parms[40].isValidTL1Val(value.toString());
    }
    
    /**
     * A StringParam built like the power columns, so it is not enumerated.
     */
    static public final int CBRBWREMAIN_resp_index = 41;
    
    
    public Object get_cbrbwremain(int rowIndex)
    {
        return payloadLines.get(rowIndex)[41];
    }
    
    public static String validateOutput_cbrbwremain( Object value)
    {
        return (value == null) ? null : cmdResp.parms[41].isValidTL1Val(value.toString());
    }
    
    /**
     * An EnumParam with a single item whose two identical strings form a bracketed template text.
     * Columns 43 to 47 and 49 to 51 have the same shape; isEnumeratedAttr reports true for all of
     * them.
     */
    static public final int DMPRF_resp_index = 42;
    
    
    public Object get_dmprf(int rowIndex)
    {
        return payloadLines.get(rowIndex)[42];
    }
    
    public static String validateOutput_dmprf( Object value)
    {
        return (value == null) ? null : cmdResp.parms[42].isValidTL1Val(value.toString());
    }
    
    /**
     * A single template item beginning CFPRF.
     */
    static public final int CFPRF_resp_index = 43;
    
    
    public Object get_cfprf(int rowIndex)
    {
        return payloadLines.get(rowIndex)[43];
    }
    
    public static String validateOutput_cfprf( Object value)
    {
        return (value == null) ? null : cmdResp.parms[43].isValidTL1Val(value.toString());
    }
    
    /**
     * A single template item beginning SCHPRF.
     */
    static public final int SCHPRF_resp_index = 44;
    
    
    public Object get_schprf(int rowIndex)
    {
        return payloadLines.get(rowIndex)[44];
    }
    
    public static String validateOutput_schprf( Object value)
    {
        return (value == null) ? null : cmdResp.parms[44].isValidTL1Val(value.toString());
    }
    
    /**
     * A single template item beginning LAG, whose brackets include a comma-separated list.
     */
    static public final int LAGID_resp_index = 45;
    
    
    public Object get_lagid(int rowIndex)
    {
        return payloadLines.get(rowIndex)[45];
    }
    
    public static String validateOutput_lagid( Object value)
    {
        return (value == null) ? null : cmdResp.parms[45].isValidTL1Val(value.toString());
    }
    
    /**
     * A single template item beginning RXCOSPRF.
     */
    static public final int RXCOSPRF_resp_index = 46;
    
    
    public Object get_rxcosprf(int rowIndex)
    {
        return payloadLines.get(rowIndex)[46];
    }
    
    public static String validateOutput_rxcosprf( Object value)
    {
        return (value == null) ? null : cmdResp.parms[46].isValidTL1Val(value.toString());
    }
    
    /**
     * A single template item beginning TXCOSPRF.
     */
    static public final int TXCOSPRF_resp_index = 47;
    
    
    public Object get_txcosprf(int rowIndex)
    {
        return payloadLines.get(rowIndex)[47];
    }
    
    public static String validateOutput_txcosprf( Object value)
    {
        return (value == null) ? null : cmdResp.parms[47].isValidTL1Val(value.toString());
    }
    
    /**
     * An IntParam built with the strings 0 and 15, so it is not enumerated.
     */
    static public final int URXCOS_resp_index = 48;
    
    
    public Object get_urxcos(int rowIndex)
    {
        return payloadLines.get(rowIndex)[48];
    }
    
    public static String validateOutput_urxcos( Object value)
    {
        return (value == null) ? null : cmdResp.parms[48].isValidTL1Val(value.toString());
    }
    
    /**
     * QGRP1 and QGRP2 at 50 carry the same single template item, so one value fits either column.
     */
    static public final int QGRP1_resp_index = 49;
    
    
    public Object get_qgrp1(int rowIndex)
    {
        return payloadLines.get(rowIndex)[49];
    }
    
    public static String validateOutput_qgrp1( Object value)
    {
        return (value == null) ? null : cmdResp.parms[49].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 50, the same item as column 49.
     */
    static public final int QGRP2_resp_index = 50;
    
    
    public Object get_qgrp2(int rowIndex)
    {
        return payloadLines.get(rowIndex)[50];
    }
    
    public static String validateOutput_qgrp2( Object value)
    {
        return (value == null) ? null : cmdResp.parms[50].isValidTL1Val(value.toString());
    }
    
    /**
     * The single template item begins with BWPRF, not with the column's own name.
     */
    static public final int PORTBW_resp_index = 51;
    
    
    public Object get_portbw(int rowIndex)
    {
        return payloadLines.get(rowIndex)[51];
    }
    
    public static String validateOutput_portbw( Object value)
    {
        return (value == null) ? null : cmdResp.parms[51].isValidTL1Val(value.toString());
    }
    
    /**
     * Thirteen items, from PROP237 to ULL. The accessor names keep the upper-case MAPPING used for
     * the Param name.
     */
    static public final int MAPPING_resp_index = 52;
    
    
    /**
     * Upper-case accessor matching the Param name MAPPING; callers must use this exact spelling.
     */
    public Object get_MAPPING(int rowIndex)
    {
        return payloadLines.get(rowIndex)[52];
    }
    
    public static String validateOutput_MAPPING( Object value)
    {
        return (value == null) ? null : cmdResp.parms[52].isValidTL1Val(value.toString());
    }
    
    /**
     * Two items, N and Y.
     */
    static public final int TMGREF_resp_index = 53;
    
    
    public Object get_tmgref(int rowIndex)
    {
        return payloadLines.get(rowIndex)[53];
    }
    
    public static String validateOutput_tmgref( Object value)
    {
        return (value == null) ? null : cmdResp.parms[53].isValidTL1Val(value.toString());
    }
    
    /**
     * An IntParam built with the strings 10 and 10000.
     */
    static public final int RATE_resp_index = 54;
    
    
    public Object get_rate(int rowIndex)
    {
        return payloadLines.get(rowIndex)[54];
    }
    
    public static String validateOutput_rate( Object value)
    {
        return (value == null) ? null : cmdResp.parms[54].isValidTL1Val(value.toString());
    }
    
    /**
     * Two items, L2 and EVPL.
     */
    static public final int MODE_resp_index = 55;
    
    
    public Object get_mode(int rowIndex)
    {
        return payloadLines.get(rowIndex)[55];
    }
    
    public static String validateOutput_mode( Object value)
    {
        return (value == null) ? null : cmdResp.parms[55].isValidTL1Val(value.toString());
    }
    
    /**
     * The only TimeParam in the response; it is not enumerated, so its text passes the conversions
     * unchanged.
     */
    static public final int AINSTIMELEFT_resp_index = 56;
    
    
    public Object get_ainstimeleft(int rowIndex)
    {
        return payloadLines.get(rowIndex)[56];
    }
    
    public static String validateOutput_ainstimeleft( Object value)
    {
        return (value == null) ? null : cmdResp.parms[56].isValidTL1Val(value.toString());
    }
    
    /**
     * A StringParam whose first name string is spelled out in words, while its name field is clfi.
     */
    static public final int CLFI_resp_index = 57;
    
    
    public Object get_clfi(int rowIndex)
    {
        return payloadLines.get(rowIndex)[57];
    }
    
    public static String validateOutput_clfi( Object value)
    {
        return (value == null) ? null : cmdResp.parms[57].isValidTL1Val(value.toString());
    }
    
    /**
     * An IntParam built with the strings 0 and 1000.
     */
    static public final int HOLDOFF_resp_index = 58;
    
    
    public Object get_holdoff(int rowIndex)
    {
        return payloadLines.get(rowIndex)[58];
    }
    
    public static String validateOutput_holdoff( Object value)
    {
        return (value == null) ? null : cmdResp.parms[58].isValidTL1Val(value.toString());
    }
    
    /**
     * Columns 59 to 62 are StringParams built like the power columns. Column 62 is the last entry
     * of block three, whose Param array ends with a trailing comma.
     */
    static public final int OCHTXWVLNGTHPROV_resp_index = 59;
    
    
    public Object get_ochtxwvlngthprov(int rowIndex)
    {
        return payloadLines.get(rowIndex)[59];
    }
    
    public static String validateOutput_ochtxwvlngthprov( Object value)
    {
        return (value == null) ? null : cmdResp.parms[59].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 60, a StringParam like column 59.
     */
    static public final int OCHTXWVLNGTHMIN_resp_index = 60;
    
    
    public Object get_ochtxwvlngthmin(int rowIndex)
    {
        return payloadLines.get(rowIndex)[60];
    }
    
    public static String validateOutput_ochtxwvlngthmin( Object value)
    {
        return (value == null) ? null : cmdResp.parms[60].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 61, a StringParam like column 59.
     */
    static public final int OCHTXWVLNGTHMAX_resp_index = 61;
    
    
    public Object get_ochtxwvlngthmax(int rowIndex)
    {
        return payloadLines.get(rowIndex)[61];
    }
    
    public static String validateOutput_ochtxwvlngthmax( Object value)
    {
        return (value == null) ? null : cmdResp.parms[61].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 62 closes response block three.
     */
    static public final int OCHTXWVLNGTHSPACING_resp_index = 62;
    
    
    public Object get_ochtxwvlngthspacing(int rowIndex)
    {
        return payloadLines.get(rowIndex)[62];
    }
    
    public static String validateOutput_ochtxwvlngthspacing( Object value)
    {
        return (value == null) ? null : cmdResp.parms[62].isValidTL1Val(value.toString());
    }
    
    /**
     * Column 63 opens response block four. It is an EnumParam with six items from IS to OOS-MAANR,
     * and its TL1 name argument is the four-letter string null, not a null reference.
     */
    static public final int pst_resp_index = 63;
    
    
    public Object get_pst(int rowIndex)
    {
        return payloadLines.get(rowIndex)[63];
    }
    
    public static String validateOutput_pst( Object value)
    {
        return (value == null) ? null : cmdResp.parms[63].isValidTL1Val(value.toString());
    }
    
    /**
     * The last column, with six items from AINS to DISCD. Its third boolean flag is true, unlike
     * on pst.
     */
    static public final int sst_resp_index = 64;
    
    
    public Object get_sst(int rowIndex)
    {
        return payloadLines.get(rowIndex)[64];
    }
    
    public static String validateOutput_sst( Object value)
    {
        return (value == null) ? null : cmdResp.parms[64].isValidTL1Val(value.toString());
    }
    
    /**
     * One more than the highest response index, 64. It matches the 65 passed to super, returned by
     * getColumnCount and given to CommandResponse, so all four must change together.
     */
    static public final int resp_parm_count = 65;
    

    /**
     * Uses the caller's array as the send data for this message; 65 is the response column count.
     */
    public RTRV_ETH10G( String[] sendParms )
    {
        super( sendParms, 65, 100 );
    }

    /**
     * Creates a fresh send array of send_parm_count slots, all null until set.
     */
    public RTRV_ETH10G()
    {
        super( new String[3], 65, 100 );
    }

    /**
     * The command name uses a hyphen where the class name uses an underscore.
     */
    public String getCommandName()
    {
        return "RTRV-ETH10G";
    }

    /**
     * Returns the literal 65 rather than resp_parm_count, so the two have to be kept equal by
     * hand.
     */
    public int getColumnCount() 
    { 
        return 65; 
    }


    /////////////////////////////////////////////////////
    
    static 
    {
        // The input accepts one AID definition named ETH10G with ten AID groups from
        // AidDefinitions. Its ParamBlock array holds a null first block and then a block with the
        // single statsinfo EnumParam, whose items are NO and YES. The trailing 1 is passed to
        // CommandInput without further use in this class.
        cmdInput = new CommandInput( new StagingBlock(new AidDef[] {
                    new AidDef("ETH10G", new AidGroup[] {AidDefinitions.get_ETH10G_AidGroup()
                                                        ,AidDefinitions.get_ETH10G_20G_AidGroup()
                                                        ,AidDefinitions.get_ETH10GOTSC_AidGroup()
                                                        ,AidDefinitions.get_ETH40GMUX_AidGroup()
                                                        ,AidDefinitions.get_ETH100GMUX_AidGroup()
                                                        ,AidDefinitions.get_ETH_100GMOTR_AidGroup()
                                                        ,AidDefinitions.get_ETH10G_2p2MUX_AidGroup()
                                                        ,AidDefinitions.get_ETHOTSC_AidGroup()
                                                        ,AidDefinitions.get_ETH10G_L2MOTR_AidGroup()
                                                        ,AidDefinitions.get_ETH10G_FLEXMOTR_AidGroup()
                                                        })
                }),
                new ParamBlock[]{
                     null,
                     new ParamBlock(new Param[] {
                          new EnumParam("ENUM", "statsinfo", "statsinfo", "STATSINFO"
                                    ,false ,false, false, false, false, 0, null,
                                  new TL1enum(new TL1enumItem[] {new TL1enumItem("NO", "NO"),
                                                                 new TL1enumItem("YES","YES")   }))
                          })
                    } , 1 );
        
        
        // The response blocks are aid (column 0), a null block, the data fields (columns 1 to 62)
        // and pst and sst (columns 63 and 64); the closing 65 is the column count. Inside block
        // three each Param's integer argument equals its _resp_index constant.
        cmdResp = new CommandResponse(
                new ParamBlock[] { // BLOCK 1
                                   new ParamBlock( new Param[] {
                                          new IdentParam("IDENT", "Access Identifier (AID)", "aid"
                                              , "null", true, true, false, false, false, 0, null)})
                                          
               , // BLOCK TWO
               null
               
                , // BLOCK THREE
                new ParamBlock( new Param[] {
                		
                		new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL"
                			    ,false ,true, false, false, false, 1, null,
                			    new TL1enum(new TL1enumItem[] {
        		            		new TL1enumItem("ENABLED", "ENABLED"),
        		            		new TL1enumItem("DISABLED", "DISABLED")                                     
        		            }))
                    ,
                    
                    new StringParam("STRING", "ochtxactpwr", "ochtxactpwr", "OCHTXACTPWR"
                      ,false ,true, false, false, false, 2, null, "-2147483648","2147483647", ".*+")
                      
                        ,
                        
                        new StringParam("STRING", "ochtxminpwr", "ochtxminpwr", "OCHTXMINPWR"
                          ,false ,true, false, false, false, 3, null, "-2147483648","2147483647", ".*+")
                          
                            ,
                            
                            new StringParam("STRING", "ochtxmaxpwr", "ochtxmaxpwr", "OCHTXMAXPWR"
                              ,false ,true, false, false, false, 4, null, "-2147483648","2147483647", ".*+")
                              
                                ,
                                
                                new StringParam("STRING", "ochrxactpwr", "ochrxactpwr", "OCHRXACTPWR"
                                  ,false ,true, false, false, false, 5, null, "-2147483648","2147483647", ".*+")
                                  
                                    ,
                                    
                                    new StringParam("STRING", "ochrxminpwr", "ochrxminpwr", "OCHRXMINPWR"
                                      ,false ,true, false, false, false, 6, null, "-2147483648","2147483647", ".*+")
                                      
                                        ,
                                        
                                        new StringParam("STRING", "ochrxmaxpwr", "ochrxmaxpwr", "OCHRXMAXPWR"
                                          ,false ,true, false, false, false, 7, null, "-2147483648","2147483647", ".*+")
                                          
                                            ,
                                     new EnumParam("ENUM", "mtu", "mtu", "MTU"
                                            ,false ,true, false, false, false, 8, null,
                                             new TL1enum(new TL1enumItem[] {
                                                                            new TL1enumItem("174", "174"),
                                                                            new TL1enumItem("462", "462"),
                                                                            new TL1enumItem("1470", "1470"),
                                                                            new TL1enumItem("1522", "1522"),
                                                                            new TL1enumItem("1600", "1600"),
                                                                            new TL1enumItem("9100", "9100"),
                                                                            new TL1enumItem("9018", "9018"),
                                                                            new TL1enumItem("9216", "9216"),
                                                                            new TL1enumItem("9600", "9600")
                                                   }))
                                                   
                                  ,
                                  new EnumParam("ENUM", "flowctrl", "flowctrl", "FLOWCTRL"
                                          ,false ,true, false, false, false, 9, null,
                                           new TL1enum(new TL1enumItem[] {
                                                                          new TL1enumItem("NONE", "NONE"),
                                                                          new TL1enumItem("ASYM", "ASYM"),
                                                                          new TL1enumItem("PREE", "PREE"),
                                                                          new TL1enumItem("SYM", "SYM")
                                                 }))      
                                    
                                    
                     ,
                     new EnumParam("ENUM", "an", "an", "AN"
                            ,false ,false, false, false, false, 10, null,
                             new TL1enum(new TL1enumItem[] {
                                                            new TL1enumItem("ENABLE", "ENABLE"),
                                                            new TL1enumItem("DISABLE", "DISABLE")
                                   }))
                       ,
                       new EnumParam("ENUM", "anstatus", "anstatus", "ANSTATUS"
                              ,false ,false, false, false, false, 11, null,
                               new TL1enum(new TL1enumItem[] {
                                                              new TL1enumItem("INPROGRESS", "INPROGRESS"),
                                                              new TL1enumItem("COMPLETED", "COMPLETED"),
                                                              new TL1enumItem("DISABLED", "DISABLED"),
                                                              new TL1enumItem("UNKNOWN", "UNKNOWN")
                                     }))
                         ,
                         new EnumParam("ENUM", "ethdpx", "ethdpx", "ETHDPX"
                                ,false ,false, false, false, false, 12, null,
                                 new TL1enum(new TL1enumItem[] {
                                                                new TL1enumItem("FULL", "FULL"),
                                                                new TL1enumItem("HALF", "HALF"),
                                                                new TL1enumItem("BOTH", "BOTH")
                                       }))
                           ,
                           new EnumParam("ENUM", "speed", "speed", "SPEED"
                                  ,false ,false, false, false, false, 13, null,
                                   new TL1enum(new TL1enumItem[] {
                                                                  new TL1enumItem("10G", "10G")
                                         }))
                             ,
                             new EnumParam("ENUM", "txcon", "txcon", "TXCON"
                                    ,false ,false, false, false, false, 14, null,
                                     new TL1enum(new TL1enumItem[] {
                                                                    new TL1enumItem("ENABLE", "ENABLE"),
                                                                    new TL1enumItem("DISABLE", "DISABLE")
                                           }))
                               ,
                               new EnumParam("ENUM", "txipg", "txipg", "TXIPG"
                                      ,false ,false, false, false, false, 15, null,
                                       new TL1enum(new TL1enumItem[] {
                                                                      new TL1enumItem("11", "11"),
                                                                      new TL1enumItem("12", "12")
                                             }))
                                 ,
								 new EnumParam("ENUM", "txconhb", "txconhb", "TXCONHB"
                                        ,false ,false, false, false, false, 16, null,
                                         new TL1enum(new TL1enumItem[] {
                                                                        new TL1enumItem("DISABLE", "DISABLE"),
                                                                        new TL1enumItem("ENABLE", "ENABLE"),
                                                                        new TL1enumItem("TXONLY", "TXONLY")
                                               }))
                                   ,
                                   new EnumParam("ENUM", "txconhbinterval", "txconhbinterval", "TXCONHBINTERVAL"
                                          ,false ,false, false, false, false, 17, null,
                                           new TL1enum(new TL1enumItem[] {
                                                                          new TL1enumItem("100MSEC", "100MSEC"),
                                                                          new TL1enumItem("1SEC", "1SEC"),
                                                 }))
                                   ,
                                   new IntParam("INT", "txconmdlevel", "txconmdlevel", "TXCONMDLEVEL"
                                          ,false ,false, false, false, false, 18, null, "0", "7")
                                                   ,
								   new EnumParam("ENUM", "txconntwkfltsig", "txconntwkfltsig", "TXCONNWFLTSIG"
                                          ,false ,false, false, false, false, 19, null,
                                           new TL1enum(new TL1enumItem[] {
                                                                          new TL1enumItem("TLV", "TLV"),
                                                                          new TL1enumItem("EXPLICIT", "EXPLICIT"),
					  										  				new TL1enumItem("CFM", "CFM")
                                                 
                                                 } ))
													 ,
								 new EnumParam("ENUM", "pausetx", "pausetx", "PAUSETX"
                                  ,false ,false, false, false, false, 20, null,
                                   new TL1enum(new TL1enumItem[] {
                                                                  new TL1enumItem("ENABLE", "ENABLE"),
                                                                  new TL1enumItem("DISABLE", "DISABLE")
                                         }))
                                   ,
								   new EnumParam("ENUM", "pauserx", "pauserx", "PAUSERX"
                                  ,false ,false, false, false, false, 21, null,
                                   new TL1enum(new TL1enumItem[] {
                                                                  new TL1enumItem("ENABLE", "ENABLE"),
                                                                  new TL1enumItem("DISABLE", "DISABLE")
                                         }))
                                   ,
								   new EnumParam("ENUM", "pauserxoverride", "pauserxoverride", "PAUSERXOVERRIDE"
                                  ,false ,false, false, false, false, 22, null,
                                   new TL1enum(new TL1enumItem[] {
                                                                  new TL1enumItem("ENABLE", "ENABLE"),
                                                                  new TL1enumItem("DISABLE", "DISABLE")
                                         }))
                                   ,
								   new EnumParam("ENUM", "pausetxoverride", "pausetxoverride", "PAUSETXOVERRIDE"
                                  ,false ,false, false, false, false, 23, null,
                                   new TL1enum(new TL1enumItem[] {
                                                                  new TL1enumItem("ENABLE", "ENABLE"),
                                                                  new TL1enumItem("DISABLE", "DISABLE")
                                         }))
                                   ,
                                   new EnumParam("ENUM", "anethdpx", "anethdpx", "ANETHDPX"
                                          ,false ,false, false, false, false, 24, null,
                                           new TL1enum(new TL1enumItem[] {
                                                                          new TL1enumItem("FULL", "FULL"),
                                                                          new TL1enumItem("HALF", "HALF"),
                                                                          new TL1enumItem("BOTH","BOTH"),
																		  new TL1enumItem("UNKNOWN", "UNKNOWN")
                                                 }))
                                   ,
                                  new EnumParam("ENUM", "anspeed", "anspeed", "ANSPEED"
                                   ,false ,false, false, false, false, 25, null,
                                    new TL1enum(new TL1enumItem[] {
                                                                   new TL1enumItem("10G", "10G"),
                                                                   new TL1enumItem("UNKNOWN", "UNKNOWN")
                                          }))
                                    ,
                                    new EnumParam("ENUM", "anpausetx", "anpausetx", "ANPAUSETX"
                                     ,false ,false, false, false, false, 26, null,
                                      new TL1enum(new TL1enumItem[] {
                                                                     new TL1enumItem("ENABLE", "ENABLE"),
                                                                     new TL1enumItem("DISABLE", "DISABLE"),
                                                                     new TL1enumItem("UNKNOWN", "UNKNOWN")
                                            }))
                                      ,
                                      new EnumParam("ENUM", "anpauserx", "anpauserx", "ANPAUSERX"
                                       ,false ,false, false, false, false, 27, null,
                                        new TL1enum(new TL1enumItem[] {
                                                                     new TL1enumItem("ENABLE", "ENABLE"),
                                                                     new TL1enumItem("DISABLE", "DISABLE"),
                                                                     new TL1enumItem("UNKNOWN", "UNKNOWN")
                                              }))                                       
                                       ,
                                       new EnumParam("ENUM", "advethdpx", "advethdpx", "ADVETHDPX"
                                        ,false ,false, false, false, false, 28, null,
                                         new TL1enum(new TL1enumItem[] {
                                                                        new TL1enumItem("FULL", "FULL"),
                                                                        new TL1enumItem("HALF", "HALF"),
                                                                        new TL1enumItem("BOTH", "BOTH"),
                                                                        new TL1enumItem("UNKNOWN", "UNKNOWN")
                                               }))                                       
                                        ,
                                        new EnumParam("ENUM", "advspeed", "advspeed", "ADVSPEED"
                                         ,false ,false, false, false, false, 29, null,
                                          new TL1enum(new TL1enumItem[] {
                                                                         new TL1enumItem("10G", "10G"),
                                                                         new TL1enumItem("UNKNOWN", "UNKNOWN")
                                                }))                                       
                                         ,
                                         new EnumParam("ENUM", "advflowctrl", "advflowctrl", "ADVFLOWCTRL"
                                          ,false ,false, false, false, false, 30, null,
                                           new TL1enum(new TL1enumItem[] {
                                                                          new TL1enumItem("NONE", "NONE"),
                                                                          new TL1enumItem("ASYM", "ASYM"),
                                                                          new TL1enumItem("SYM", "SYM"),
                                                                          new TL1enumItem("UNKNOWN", "UNKNOWN")
                                                 }))                                       
                                          ,
                                          new EnumParam("ENUM", "passctrl", "passctrl", "PASSCTRL"
                                           ,false ,false, false, false, false, 31, null,
                                            new TL1enum(new TL1enumItem[] {
                                                                           new TL1enumItem("ENABLE", "ENABLE"),
                                                                           new TL1enumItem("DISABLE", "DISABLE")
                                                  }))                                       
                                           ,
                                           new IdentParam("IDENT", "physaddr", "physaddr", "PHYSADDR"
                                            ,false ,false, false, false, false, 32, null)
                                            
                                            ,
                                            new EnumParam("ENUM", "eqpt", "eqpt", "EQPT"
                                             ,false ,false, false, false, false, 33, null,
                                              new TL1enum(new TL1enumItem[] {
                                                                             new TL1enumItem("XGELAN", "XGELAN"),
                                                                             new TL1enumItem("XGEWAN", "XGEWAN")
                                                    }))  
                                              ,
                                              new EnumParam("ENUM", "rxidle", "rxidle", "RXIDLE"
                                               ,false ,false, false, false, false, 34, null,
                                                new TL1enum(new TL1enumItem[] {
                                                                               new TL1enumItem("0", "0"),
                                                                               new TL1enumItem("1", "1"),
                                                                               new TL1enumItem("2", "2"),
                                                                               new TL1enumItem("3", "3"),
                                                                               new TL1enumItem("4", "4"),
                                                                               new TL1enumItem("5", "5"),
                                                                               new TL1enumItem("10", "10"),
                                                                               new TL1enumItem("60", "60"),
                                                                               new TL1enumItem("120", "120"),
                                                                               new TL1enumItem("300", "300")
                                                           }) )
                                                ,
                                                new EnumParam("ENUM", "iftype", "iftype", "IFTYPE"
                                                 ,false ,true, false, false, false, 35, null,
                                                  new TL1enum(new TL1enumItem[] {
                                                                                 new TL1enumItem("UNI", "UNI"),
                                                                                 new TL1enumItem("NNI", "NNI")
                                                         }))  
                                                   ,
                                                   new EnumParam("ENUM", "policing", "policing", "POLICING"
                                                    ,false ,true, false, false, false, 36, null,
                                                     new TL1enum(new TL1enumItem[] {
                                                                                    new TL1enumItem("ENABLE", "ENABLE"),
                                                                                    new TL1enumItem("DISABLE", "DISABLE")
                                                            }))  
                                                      ,
                                                      new StringParam("STRING", "etype", "etype", "ETYPE"
                                      ,false ,true, false, false, false, 37, null, "1","4", ".*+")
                                                       ,
                                                        new EnumParam("ENUM", "latencyopt", "latencyopt", "LATENCYOPT"
                                                         ,false ,false, false, false, false, 38, null,
                                                          new TL1enum(new TL1enumItem[] {
                                                                                         new TL1enumItem("MINIMUM", "MINIMUM"),
                                                                                         new TL1enumItem("MEDIUM", "MEDIUM"),
                                                                                         new TL1enumItem("MAXIMUM", "MAXIMUM")
                                                                 }))  
                                                           ,
														   new EnumParam("ENUM", "ssmtransmit", "ssmtransmit", "SSMTRANSMIT"
                                                          ,false ,false, false, false, false, 39, null,
                                                           new TL1enum(new TL1enumItem[] {
                                                                                          new TL1enumItem("EEC1", "EEC1"),
                                                                                          new TL1enumItem("EEC2", "EEC2"),
														  						  	      new TL1enumItem("DISABLE", "DISABLE")
                                                                  }))  
                                                            ,
														    new EnumParam("ENUM", "dusoverride", "dusoverride", "DUSOVERRIDE"
                                                     ,false ,false, false, false, false, 40, null,
                                                     	new TL1enum(new TL1enumItem[] {
                                                                         new TL1enumItem("ENABLE", "ENABLE"),
                                                                         new TL1enumItem("DISABLE", "DISABLE")
                                                 }))                                       
														,
                                                           new StringParam("STRING", "cbrbwremain", "cbrbwremain", "CBRBWREMAIN"
                                                         	,false ,false, false, false, false, 41, null, "-2147483648","2147483647", ".*+")
															,
														   new EnumParam("ENUM", "dmprf", "dmprf", "DMPRF"
                                                             ,false ,false, false, false, false, 42, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                             new TL1enumItem("DMPRF-[0..254]-[1..30]", "DMPRF-[0..254]-[1..30]")
                                                                     }))  
                                                               ,
														        new EnumParam("ENUM", "cfprf", "cfprf", "CFPRF"
                                                                 ,false ,true, false, false, false, 43, null,
                                                                  new TL1enum(new TL1enumItem[] {
                                                                                new TL1enumItem("CFPRF-[0..254]-[1..13]", "CFPRF-[0..254]-[1..13]")
		  																
                                                                         }))  
                                                                   ,
												        	 	
														   new EnumParam("ENUM", "schprf", "schprf", "SCHPRF"
                                                             ,false ,false, false, false, false, 44, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                             new TL1enumItem("SCHPRF-[0..254]-[0..64]", "SCHPRF-[0..254]-[0..64]")
                                                                     }))  
                                                               ,
														   new EnumParam("ENUM", "lagid", "lagid", "LAGID"
                                                             ,false ,false, false, false, false, 45, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                new TL1enumItem("LAG-[0..254]-[1..14]-[401..412,501..504]", "LAG-[0..254]-[1..14]-[401..412,501..504]")
	  																
                                                                     }))  
                                                               ,
														   new EnumParam("ENUM", "rxcosprf", "rxcosprf", "RXCOSPRF"
                                                              ,false ,false, false, false, false, 46, null,
                                                               new TL1enum(new TL1enumItem[] {
                                                                                           new TL1enumItem("RXCOSPRF-[0..254]-[0..31]", "RXCOSPRF-[0..254]-[0..31]")
	  														 			  
                                                                  }))  
                                                            ,
				
														   new EnumParam("ENUM", "txcosprf", "txcosprf", "TXCOSPRF"
                                                             ,false ,false, false, false, false, 47, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                            new TL1enumItem("TXCOSPRF-[0..254]-[0..30]", "TXCOSPRF-[0..254]-[0..30]")
	  																
                                                                    }))  
                                                              ,
                                                       
                                                         new IntParam("INT", "urxcos", "urxcos", "URXCOS"
                                                         ,false ,false, false, false, false, 48, null, "0", "15")
														 ,

														    new EnumParam("ENUM", "qgrp1", "qgrp1", "QGRP1"
                                                             ,false ,false, false, false, false, 49, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                             new TL1enumItem("QGRP-[0..254]-[1..70]", "QGRP-[0..254]-[1..70]")
                                                                     }))  
                                                               ,

														   new EnumParam("ENUM", "qgrp2", "qgrp2", "QGRP2"
                                                             ,false ,false, false, false, false, 50, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                           new TL1enumItem("QGRP-[0..254]-[1..70]", "QGRP-[0..254]-[1..70]")
	  																						
                                                                  }))  
                                                            ,
															
														  new EnumParam("ENUM", "portbw", "portbw", "PORTBW"
                                                             ,false ,false, false, false, false, 51, null,
                                                              new TL1enum(new TL1enumItem[] {
                                                                                            new TL1enumItem("BWPRF-[0..254]-[0..200]", "BWPRF-[0..254]-[0..200]")
	  																
                                                                    }))  
                                                              ,
														  new EnumParam("ENUM", "MAPPING", "MAPPING", "MAPPING"
                                                            ,false ,false, false, false, false, 52, null,
                                                             new TL1enum(new TL1enumItem[] {
                                                                                 new TL1enumItem("PROP237", "PROP237"),
                                                                                 new TL1enumItem("PROP238", "PROP238"),
                                                                                 new TL1enumItem("GFPMACTR", "GFPMACTR"),
                                                                                 new TL1enumItem("GFPSTD", "GFPSTD"),
                                                                                 new TL1enumItem("GFPMACTR192", "GFPMACTR192"),
                                                                                 new TL1enumItem("GFPSTD192", "GFPSTD192"),
																				 new TL1enumItem("GFPMACTR64", "GFPMACTR64"),
                                                                                 new TL1enumItem("GFPSTD64", "GFPSTD64"),
																			     new TL1enumItem("GFPMACOSTR", "GFPMACOSTR"),
                                                                                 new TL1enumItem("GFPMACOSTR192", "GFPMACOSTR192"),
                                                                                 new TL1enumItem("GFPMACOSTR64", "GFPMACOSTR64"),
                                                                                 new TL1enumItem("NONE", "NONE"),
                                                                                 new TL1enumItem("ULL","ULL")	  																					
                                                                   }))  
                                                             ,
														  new EnumParam("ENUM", "tmgref", "tmgref", "TMGREF"
                                                           ,false ,false, false, false, false, 53, null,
                                                            new TL1enum(new TL1enumItem[] {
                                                                                        new TL1enumItem("N", "N"),
                                                                                        new TL1enumItem("Y", "Y")	  																
                                                                  }))  
                                                            ,
                                              
														   new IntParam("INT", "rate", "rate", "RATE"
                                                         ,false ,false, false, false, false, 54, null, "10", "10000")
															,
														  new EnumParam("ENUM", "mode", "mode", "MODE"
                                                          ,false ,false, false, false, false, 55, null,
                                                           new TL1enum(new TL1enumItem[] {
                                                                                        new TL1enumItem("L2", "L2"),
                                                                                        new TL1enumItem("EVPL", "EVPL")	  															 																	
                                                                   }))  
                                                         ,
													    new TimeParam("TIME", "ainstimeleft", "ainstimeleft", "AINSTIMELEFT"
                                                              ,false ,false, false, false, false, 56, null)
															,
														 new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI"
                                                            ,false ,false, false, false, false, 57, null, "-2147483648","2147483647", ".*+")
														    ,
														  new IntParam("INT", "holdoff", "holdoff", "HOLDOFF"
                                                            ,false ,false, false, false, false, 58, null, "0", "1000")
														   ,
														   new StringParam("STRING", "Tx Wavelength", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV"
                                                            ,false ,false, false, false, false, 59, null, "-2147483648","2147483647", ".*+")
															,
														   new StringParam("STRING", "ochtxwvlngthmin", "ochtxwvlngthmin", "OCHTXWVLNGTHMIN"
                                                                  ,false ,false, false, false, false, 60, null, "-2147483648","2147483647", ".*+")
                                                                    ,
														  new StringParam("STRING", "ochtxwvlngthmax", "ochtxwvlngthmax", "OCHTXWVLNGTHMAX"
                                                                  ,false ,false, false, false, false, 61, null, "-2147483648","2147483647", ".*+")
                                                                    ,
														  new StringParam("STRING", "ochtxwvlngthspacing", "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING"
                                                                  ,false ,false, false, false, false, 62, null, "-2147483648","2147483647", ".*+")
																  
                		,
                		}),
                		  
               new ParamBlock( new Param[] {
                   new EnumParam("ENUM", "Primary State", "pst", "null"
                       ,true, true, false, false, false, 63, null, 
                       new TL1enum(new TL1enumItem[] {new TL1enumItem("IS", "IS"),
                                                      new TL1enumItem("IS-ANR", "IS-ANR"),
                                                      new TL1enumItem("OOS-MA", "OOS-MA"),
                                                      new TL1enumItem("OOS-AU", "OOS-AU"),
                                                      new TL1enumItem("OOS-AUMA", "OOS-AUMA"),
                                                      new TL1enumItem("OOS-MAANR", "OOS-MAANR")
                                                      }) )
                                                       ,
                   new EnumParam("ENUM", "Secondary State", "sst", "null"
                       ,true, true, true, false, false, 64, null, 
                       new TL1enum(new TL1enumItem[] {new TL1enumItem("AINS", "AINS"),
                                                      new TL1enumItem("MT", "MT"),
                                                      new TL1enumItem("FLT", "FLT"),
                                                      new TL1enumItem("LPBK", "LPBK"),
                                                      new TL1enumItem("SGEO", "SGEO"),
                                                      new TL1enumItem("DISCD", "DISCD")
                                                      }) )
               
                                    })
                                   
                }          
                , 65);
        
        // Created last, so cmdInput and cmdResp already exist when the no-arg constructor runs.
        // Any outside call to a static method first triggers this initialization, so callers never
        // see the fields null.
        emptyInstance = new RTRV_ETH10G();
    }

    /**
     * Each call builds a new GenericPayloadLine tied to this message; nothing is cached, so every
     * call returns a distinct container.
     */
    public PayloadLineInterface createPayloadLineContainer()
    {
        GenericPayloadLine payloadData = new GenericPayloadLine(this);
        return payloadData;
    }

}
