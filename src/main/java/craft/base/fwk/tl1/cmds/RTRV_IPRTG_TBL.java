/*
 * Defines one TL1 retrieval message, named RTRV-IPRTG-TBL, whose input is a SHELF access
 * identifier and whose response rows each carry ten route columns: address, mask, next hop, owner,
 * tunnel, cost, external cost, circuit, aid and carrier. A static initializer builds the shared
 * input and response definitions once per class load, and every instance and static helper reads
 * these same objects. Row getters read cells from the inherited payload lines by column index.
 * Static helpers map indexes to parameter definitions and convert between TL1 wire values and HMI
 * display values for enumerated columns. Validation and HMI setters first turn HMI text into TL1
 * text, then hand off to the matching parameter definition.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
import craft.base.fwk.tl1.IdentParam;
import craft.base.fwk.tl1.IntParam;
import craft.base.fwk.tl1.IpaddrParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public 
class 
RTRV_IPRTG_TBL 
extends 
TL1_Message_Def {

    /**
     * Starts with a send array of send_parm_count (two) null slots, to be filled through the
     * setters; the static block uses this form to build emptyInstance.
     */
    public RTRV_IPRTG_TBL() {
        super(new String[send_parm_count],resp_parm_count,100);
    }

    /**
     * Keeps the caller's send array as given; its length is not checked against send_parm_count
     * here.
     */
    public RTRV_IPRTG_TBL(String[] sendParms) {
        super(sendParms,resp_parm_count,100);
    }
    
    /**
     * Each getter returns the raw stored cell at a fixed column of row rowIndex, with no HMI
     * conversion; for example get_cost(0) reads column 5 of the first payload line. The paired
     * static validateOutput_ method returns null for a null value and otherwise returns what that
     * column's Param check gives for the value's string form.
     */
    public Object get_ipaddr(int rowIndex) { return payloadLines.get(rowIndex)[IPADDR_resp_index]; }
    static public String validateOutput_ipaddr(Object value) { return value == null ? null : cmdResp.parms[IPADDR_resp_index].isValidTL1Val(value.toString());}

    public Object get_netmask(int rowIndex) { return payloadLines.get(rowIndex)[NETMASK_resp_index]; }
    static public String validateOutput_netmask(Object value) { return value == null ? null : cmdResp.parms[NETMASK_resp_index].isValidTL1Val(value.toString());}

    public Object get_nexthop(int rowIndex) { return payloadLines.get(rowIndex)[NEXTHOP_resp_index]; }
    static public String validateOutput_nexthop(Object value) { return value == null ? null : cmdResp.parms[NEXTHOP_resp_index].isValidTL1Val(value.toString());}

    public Object get_owner(int rowIndex) { return payloadLines.get(rowIndex)[OWNER_resp_index]; }
    static public String validateOutput_owner(Object value) { return value == null ? null : cmdResp.parms[OWNER_resp_index].isValidTL1Val(value.toString());}

    public Object get_tunnel(int rowIndex) { return payloadLines.get(rowIndex)[TUNNEL_resp_index]; }
    static public String validateOutput_tunnel(Object value) { return value == null ? null : cmdResp.parms[TUNNEL_resp_index].isValidTL1Val(value.toString());}

    public Object get_cost(int rowIndex) { return payloadLines.get(rowIndex)[COST_resp_index]; }
    static public String validateOutput_cost(Object value) { return value == null ? null : cmdResp.parms[COST_resp_index].isValidTL1Val(value.toString());}

    public Object get_extcost(int rowIndex) { return payloadLines.get(rowIndex)[EXTCOST_resp_index]; }
    static public String validateOutput_extcost(Object value) { return value == null ? null : cmdResp.parms[EXTCOST_resp_index].isValidTL1Val(value.toString());}

    public Object get_circuit(int rowIndex) { return payloadLines.get(rowIndex)[CIRCUIT_resp_index]; }
    static public String validateOutput_circuit(Object value) { return value == null ? null : cmdResp.parms[CIRCUIT_resp_index].isValidTL1Val(value.toString());}

    /**
     * The aid column, index 8, is defined in the IDENT block of the response rather than the
     * payload block, yet it is read from the same per-row array as the payload columns.
     */
    public Object get_aid(int rowIndex) { return payloadLines.get(rowIndex)[aid_resp_index]; }
    static public String validateOutput_aid(Object value) { return value == null ? null : cmdResp.parms[aid_resp_index].isValidTL1Val(value.toString());}

    public Object get_carrier(int rowIndex) { return payloadLines.get(rowIndex)[CARRIER_resp_index]; }
    static public String validateOutput_carrier(Object value) { return value == null ? null : cmdResp.parms[CARRIER_resp_index].isValidTL1Val(value.toString());}


    /**
     * Send index 1 holds the SHELF aid; send_parm_count of 2 sizes the array that the no-argument
     * constructor allocates, and nothing in this class names slot 0.
     */
    public static final int SHELF_send_index = 1;
    public static final int send_parm_count = 2;

    /**
     * These constants serve both as positions in each payload line array and as positions in
     * cmdResp.parms, so they must stay in step with the integer position argument given to each
     * response Param in the static block.
     */
    public static final int IPADDR_resp_index = 0;
    public static final int NETMASK_resp_index = 1;
    public static final int NEXTHOP_resp_index = 2;
    public static final int OWNER_resp_index = 3;
    public static final int TUNNEL_resp_index = 4;
    public static final int COST_resp_index = 5;
    public static final int EXTCOST_resp_index = 6;
    public static final int CIRCUIT_resp_index = 7;
    public static final int aid_resp_index = 8;
    public static final int CARRIER_resp_index = 9;
    /**
     * Derived from the last index, so 9 + 1 = 10 columns; the constructors and getColumnCount rely
     * on it, and a column added after CARRIER would need this line changed.
     */
    public static final int resp_parm_count = CARRIER_resp_index + 1;

    /**
     * Public, static and assigned in the static block, so all instances share one input and one
     * response definition; reassigning either changes the behaviour of every instance and every
     * static helper.
     */
    public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    /**
     * Shared prototype returned by getEmptyMessage, built at the end of the static block after
     * both definitions are assigned.
     */
    public static TL1_Message_Def emptyInstance;

    static{
        // The input definition holds one SHELF aid group taken from AidDefinitions, an empty
        // parameter block array, and 0 as its last argument.
        cmdInput = new CommandInput(
                new StagingBlock(
                    new AidDef[]{
                        new craft.base.fwk.tl1.AidDef(
                            "SHELF",
                            new AidGroup[]{
                                new craft.base.fwk.tl1.AidGroup(
                                    true,
                                    "SHELF",
                                    "SHELF",
                                    new Aid[]{AidDefinitions.get_SHELF_Aid()}
                                )
                            }
                        )
                    }
                ),
                new ParamBlock[] { },
                0
        );
        // The response has three block slots: the IDENT block holding aid at position 8, a null
        // slot, and the payload block; the last argument names aid_resp_index as the aid column.
        // In the payload block each Param's integer argument matches its _resp_index constant, and
        // 8 is skipped there because aid already takes it. Cost and External Cost differ only in
        // their first limit string, "1" against "0".
        cmdResp = new CommandResponse(
            new ParamBlock[]{
                new ParamBlock(new Param[]{
                    new IdentParam(
                        "IDENT",
                        "aid", // HMI name
                        "aid",
                        "null",
                        true,
                        true,
                        false,
                        false,
                        false,
                        8,
                        null
                        )

                }),
                null,

                // payload block
                new ParamBlock(new Param[]{
                    new IpaddrParam(
                        "IPADDR",
                        "IP Address", // HMI name
                        "ipaddr",
                        "IPADDR",
                        false,
                        true,
                        false,
                        false,
                        false,
                        0,
                        null),
                    new IpaddrParam(
                        "IPADDR",
                        "Net Mask", // HMI name
                        "netmask",
                        "NETMASK",
                        false,
                        true,
                        false,
                        false,
                        false,
                        1,
                        null),
                    new IpaddrParam(
                        "IPADDR",
                        "Next Hop", // HMI name
                        "nexthop",
                        "NEXTHOP",
                        false,
                        true,
                        false,
                        false,
                        false,
                        2,
                        null),
                    new EnumParam(
                        "ENUM",
                        "Owner", // HMI name
                        "owner",
                        "OWNER",
                        false,
                        true,
                        false,
                        false,
                        false,
                        3,
                        null,
                        new TL1enum( new TL1enumItem[] {
                                new TL1enumItem("LOCAL", "LOCAL"),
                                new TL1enumItem("STATIC", "STATIC"),
                                new TL1enumItem("OSPF", "OSPF"),
                                new TL1enumItem("ISIS", "ISIS")
                            } )
                        ),
                    new StringParam(
                        "STRING",
                        "Tunnel", // HMI name
                        "tunnel",
                        "TUNNEL",
                        false,
                        false,
                        false,
                        false,
                        false,
                        4,
                        null,"0","60",".*+"),
                    new IntParam(
                        "INT",
                        "Cost", // HMI name
                        "cost",
                        "COST",
                        false,
                        true,
                        false,
                        false,
                        false,
                        5,
                        null,
                        "1","65535"),
                    new IntParam(
                        "INT",
                        "External Cost", // HMI name
                        "extcost",
                        "EXTCOST",
                        false,
                        true,
                        false,
                        false,
                        false,
                        6,
                        null,
                        "0","65535"),
                    new IdentParam(
                        "IDENT",
                        "Circuit", // HMI name
                        "circuit",
                        "CIRCUIT",
                        false,
                        true,
                        false,
                        false,
                        false,
                        7,
                        null
                        ),
                    new EnumParam(
                        "ENUM",
                        "carrier", // HMI name
                        "carrier",
                        "CARRIER",
                        false,
                        true,
                        false,
                        false,
                        false,
                        9,
                        null,
                        new TL1enum( new TL1enumItem[] {
                                    new TL1enumItem("SECTION", "SECTION"),
                                    new TL1enumItem("LINE", "LINE"),
                                    new TL1enumItem("GCC0", "GCC0"),
                                    new TL1enumItem("GCC1", "GCC1"),
                                    new TL1enumItem("GCC2", "GCC2")
                            } )
                        )

                })

            },
            aid_resp_index
        );

        // Created last, so the shared definitions are already in place when the prototype is
        // built.
        emptyInstance = new RTRV_IPRTG_TBL();
    }

    /**
     * Each payload row is held in a GenericPayloadLine bound to this message instance.
     */
    @Override
    public 
    PayloadLineInterface 
    createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }

    /**
     * Returns the shared prototype rather than a new object, so any change made through it is seen
     * by every caller.
     */
    @Override 
    public 
    TL1_Message_Def 
    getEmptyMessage() {
        return emptyInstance;
    }

    /**
     * Ten, one per response column including aid.
     */
    @Override 
    public 
    int 
    getColumnCount() {
        return resp_parm_count;
    }

    @Override
    public
    String
    getCommandName() {
        return "RTRV-IPRTG-TBL";
    }

    /**
     * A fixed level of 1 for this command, the same for every instance.
     */
    @Override
    public 
    int 
    getRequiredSecurityLevel(){
        return 1;
    }

    /**
     * Comes from the shared static response definition, so every instance reports the same blocks.
     */
    @Override
    public
    ParamBlock[]
    getResponseBlocks() {
        return cmdResp.getBlocks();
    }
    
    /**
     * Comes from the shared static input definition, so every instance reports the same blocks.
     */
    @Override
    public
    ParamBlock[]
    getInputBlocks() {
        return cmdInput.getBlocks();
    }
    
    @Override
    public 
    String[] 
    getParmNames() {
        return cmdInput.getParmNames();
    }


    @Override
    public 
    CommandResponse
    getCommandResponse() {
        return cmdResp;
    }

    @Override
    public 
    CommandInput
    getCommandInput() {
        return cmdInput;
    }

    /**
     * Send indexes are shifted down by the input's parameter index offset before parms is indexed;
     * getInAttrIndex adds the same offset back, so the two match only while both use one offset.
     */
    static private 
    Param 
    tl1SendIndexToParam(int parmTL1SendIndex) {
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset() ];
    }

    /**
     * Response indexes need no shift: the _resp_index constants are used directly as positions in
     * cmdResp.parms.
     */
    static private 
    Param 
    tl1RespIndexToParam(int parmTL1RespIndex) {
        return cmdResp.parms[parmTL1RespIndex];
    }
    
    

    static public 
    String 
    getRespHmiName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
    }

    static public 
    String 
    getInputHmiName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
    }

    static public 
    String 
    getRespAttrName(int parmTL1RespIndex) {
        return tl1RespIndexToParam(parmTL1RespIndex).name;
    }

    static public 
    String
    getInputAttrName(int parmTL1SendIndex) {
        return tl1SendIndexToParam(parmTL1SendIndex).name;
    }

    /**
     * Adds the input offset back so that the result can be passed to the send-index helpers in
     * this class.
     */
    static public 
    int  
    getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    /**
     * No offset is applied, matching tl1RespIndexToParam.
     */
    static public
    int
    getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName);
    }

    /**
     * Among the columns defined in the static block, only OWNER (3) and CARRIER (9) are EnumParam
     * and none is a BooleanParam, so this is true for those two indexes and false for the other
     * eight.
     */
    static public
    boolean
    isEnumeratedAttr(int parmTL1RespIndex) {
        return ( tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || 
                 tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam );
    }


    /**
     * Returns null for any Param that is neither EnumParam nor BooleanParam; callers either test
     * isEnumeratedAttr first or check for null before using the result.
     */
    static private TL1enum getTL1enum(Param parm) {
        TL1enum e = null;
        if (parm instanceof EnumParam) e = ((EnumParam)parm).enumerate;
        else if (parm instanceof BooleanParam) e = ((BooleanParam)parm).enumerate;
        return e;
    }

    /**
     * Starts from the stored TL1 text via the inherited getTL1AttrValue; a null cell stays null
     * and skips conversion, and only enumerated columns are translated. For example, an OWNER cell
     * of "OSPF" goes through the four-item enum, whose items pair each string with itself.
     */
    @Override
    public
    String
    getHmiAttrValue(int lineIndex,int parmTL1RespIndex) {
        String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
        if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)){
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Lists the HMI choices of an enumerated response column; for any other column it throws
     * IllegalArgumentException with the index as its message, so getAllHmiValues(COST_resp_index)
     * fails with "5".
     */
    static public 
    String[] 
    getAllHmiValues(int parmTL1RespIndex) {
        if ( isEnumeratedAttr(parmTL1RespIndex) ) {
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] ); // no array bounds check
            return e.getAllHmiValues();
        }
        else {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
    }


    /**
     * Unlike the response variant, this decides by whether the input Param carries an enum,
     * returning its HMI choices or throwing IllegalArgumentException with the send index as the
     * message.
     */
    static public 
    String[] 
    getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum( tl1SendIndexToParam(parmTL1SendIndex) ); 
        if ( e != null ) {
            return e.getAllHmiValues();
        }
        else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
    }



    /**
     * Non-enumerated columns pass through unchanged, so tl1ValToHmi(COST_resp_index, "10") returns
     * "10"; enumerated ones are looked up in the column's enum.
     */
    static public 
    String 
    tl1ValToHmi(int parmTL1RespIndex,String tl1Value){
        String hmiVal = tl1Value;
        if ( isEnumeratedAttr(parmTL1RespIndex) ) {
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] ); // no array bounds check
            hmiVal = e.getHmiValue(hmiVal);
        } 
        return hmiVal;
    }

    /**
     * Reverse of tl1ValToHmi for response columns; for CARRIER an HMI value such as "GCC1" maps
     * back through the same five-item enum, and any non-enumerated column returns its input as is.
     */
    static public 
    String 
    respHmiValToTL1(int parmTL1RespIndex,String hmiValue){
        String tl1Val = hmiValue;
        if ( isEnumeratedAttr(parmTL1RespIndex) ){
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
            tl1Val = e.getTL1Value(tl1Val);
        } 
        return tl1Val;
    }

    /**
     * Input-side conversion: only a send Param with an enum translates the text, and any other
     * parameter's HMI text is used as TL1 text unchanged.
     */
    static public 
    String 
    sendHmiValToTL1(int parmTL1SendIndex,String hmiValue){
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        TL1enum e = getTL1enum(p);
        if ( e != null ) {
            tl1Value = e.getTL1Value(hmiValue);
        }
        return tl1Value;
    }

    /**
     * Passes the send index along with the value to the parameter definition; a rejected value
     * surfaces as TL1ParmValidationException.
     */
    @Override
    public 
    void
    validateTL1Val(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts HMI text to TL1 before validating, so the Param checks the wire form;
     * validateTL1Val given the same HMI text would skip that conversion.
     */
    @Override
    public 
    void
    validateHmiVal(int parmTL1SendIndex,String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,attrValue) );
    }

    /**
     * Returns the Param's String result instead of throwing, for callers that need a check without
     * an exception.
     */
    @Override
    public
    String
    isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }

    /**
     * The same check as isValidTL1Val, run after HMI-to-TL1 conversion.
     */
    @Override
    public
    String
    isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex,attrValue) );
    }


    /**
     * Stores the converted text through the inherited setSendTL1AttrValue, so values set here are
     * held in TL1 form whatever HMI spelling the caller used.
     */
    @Override
    public
    void
    setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,hmiValue) );
    }
    

}
