/*
 * Defines the RTRV-INVENTORY command as shared static definitions. One input definition accepts a
 * SLOTALL address drawn from four address groups. One response definition describes data lines of
 * sixteen columns, from the address in column 0 to dsmconn in column 15. Instances hold the sent
 * strings and the returned payload lines, while static helpers map column indexes to param
 * definitions and convert between TL1 and HMI text. Only params backed by a TL1enum (EnumParam or
 * BooleanParam) are translated, and all other values pass through unchanged. Per-column getters
 * read one cell of a stored line, and the matching validateOutput methods check a value against
 * that column's definition.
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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public class RTRV_INVENTORY extends TL1_Message_Def {

    /**
     * Built once in the static block and shared by every instance; all send-index lookups go
     * through it.
     */
    public static CommandInput  cmdInput            = null;
    /**
     * Shared response definition; its parms are addressed directly by the *_resp_index constants,
     * which equal the parm index given to each param below.
     */
    public static CommandResponse cmdResp           = null;
    /**
     * Prototype returned by getEmptyMessage, built with the no-argument constructor.
     */
    public static TL1_Message_Def emptyInstance;

    static {
        // The input side has a single address definition named SLOTALL whose groups accept
        // slot-level addresses, the DSM slot addresses, a whole shelf or ALL, and no parameter
        // blocks follow it.
        cmdInput = new CommandInput(/* input stagingblocks */
                new StagingBlock
                    (new AidDef[]
                        { new AidDef( "SLOTALL",
                                      new AidGroup[]
                                           { AidDefinitions.get_SLOTALL_AidGroup(),
                                             AidDefinitions.get_SLOT_DSM_AidGroup(),
                                             new AidGroup( true, "SHELFALL",
                                                              "All components on a shelf",
                                               new Aid[]{ AidDefinitions.get_SHELFALL_Aid()}),
                                             new AidGroup(true, "ALL",
                                                              "ALL objects",
                                               new Aid[]{ AidDefinitions.get_ALL_Aid()})
                                           }
                                    )
                        }
                    ),
                // input param blocks
                new ParamBlock[] {
                },
                0 // no data offset for inputs
            );

        // Block 1 is left null, and block 2 lists its params out of index order (snmpindex, index
        // 5, comes second), so the *_resp_index constants match the parm index argument, not the
        // position in the array. Both temperatures accept the full long range and snmpindex the
        // range 0 to 4294967295; the string params take bounds spanning the full int range and the
        // pattern .*+, which matches any line of text.
        cmdResp = new CommandResponse(
                new ParamBlock[]
                { /* Param Block 0 */  new ParamBlock(
                        new Param[]{
                        new IdentParam( "IDENT", "Equipment Name", "aid"          , "null",                      true,   true, false, false, false, /* parm index */ 0,  null )
                }),

                /* Param Block 1 */
                   null,

                /* Param Block 2 */  new ParamBlock(
                        new Param[]{
                            new StringParam("STRING", "Card Type",                   "ctype",      "CTYPE",                 false, true, false, false, false, /* parm index */ 1,  null, "-2147483648" , "2147483647", ".*+"  ),
                            new IntParam(   "INT",    "SNMP Index",                  "snmpindex",  "SNMPINDEX",             false, false, false, false, false, /* parm index */ 5,  null, "0" , "4294967295" ),
                            new IdentParam( "IDENT",  "Product Equipment Code",      "pec",        "PEC",                   false, true,  false, false, false, /* parm index */ 2,  null ),
                            new StringParam("STRING", "Release",                     "rel",        "REL",                   false, true, false, false, false, /* parm index */  3,  null, "-2147483648" , "2147483647", ".*+"  ),
                            new IdentParam( "IDENT",  "Common Identifier",           "clei",       "CLEI",                  false, true,  false, false, false, /* parm index */  4,  null ),
                            new IdentParam( "IDENT",  "Serial number",               "ser",        "SER",                   false, true,  false, false, false, /* parm index */  6,  null ),
                            new IdentParam( "IDENT",  "Manufacturing Date",          "mdat",       "MDAT",                  false, true,  false, false, false, /* parm index */  7,  null ),
                            new IdentParam( "IDENT",  "Width",                       "width",      "WIDTH",                 false, false,  false, false, false, /* parm index */ 8,  null ),
                            new IdentParam( "IDENT",  "AGE (YY-DDD-HH-MM)",          "age",        "AGE",                   false, true,  false, false, false, /* parm index */  9,  null ),
                            new IdentParam( "IDENT",  "On Since (YY-DDD-HH-MM)",     "onsc",       "ONSC",                  false, true,   false, false, false, /* parm index */ 10,  null ),
                            new IntParam(   "INT",    "Current Temperature",         "tcur",       "TCUR",                  false, false,  false, false, false, /* parm index */ 11,  null, "-9223372036854775808" , "9223372036854775807" ),
                            new IntParam(   "INT",    "Average Temperature",         "tavg",       "TAVG",                  false, false,  false, false, false, /* parm index */ 12,  null, "-9223372036854775808" , "9223372036854775807" ),
                            new StringParam("STRING", "Slot Type",                   "stype",      "STYPE",                 false, false, false, false, false, /* parm index */ 13,  null, "-2147483648" , "2147483647", ".*+"  ),
                            new IdentParam( "IDENT",  "dsmmate",                     "dsmmate",    "DSMMATE",               false, false,  false, false, false,  /* parm index */ 14,  null ),
                            new EnumParam(  "ENUM",   "dsmconn",                     "dsmconn",    "DSMCONN",               false, false,  false, false, false,  /* parm index */ 15,  null,
                                new TL1enum(new TL1enumItem[]{
                                    new TL1enumItem( "D", "D" ),
                                    new TL1enumItem( "I", "I" )
                                })
                    )}) },
                5 /* with aid offset of 5*/ );
        // Created last so that cmdInput and cmdResp are already assigned when the prototype is
        // built and handed out.
        emptyInstance = new RTRV_INVENTORY();
        }

    /**
     * Returns the same shared prototype on every call rather than a new message.
     */
    public TL1_Message_Def getEmptyMessage(){
        return emptyInstance;
    }


    public RTRV_INVENTORY()
    {
        // The two empty input slots match send_parm_count, and 16 matches resp_parm_count and
        // getColumnCount.
        super( new String[2] , 16, 100);
    }

    /**
     * Wraps strings already gathered by the caller and passes on the same 16 and 100 arguments as
     * the empty constructor.
     */
    public RTRV_INVENTORY( String[] inputStrings )
    {
        super( inputStrings, 16, 100 );
    }

    /**
     * Fixed level 1 for this command regardless of the address sent.
     */
    public int getRequiredSecurityLevel()
    {
        return 1;
    }

    public ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
    }

    public ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
    }

    /**
     * Names come from the input definition only; response names are reached one column at a time
     * through getRespAttrName.
     */
    public String[] getParmNames(){ return cmdInput.getParmNames();}

    public CommandResponse getCommandResponse() {
        return cmdResp;
    }

    public CommandInput getCommandInput() {
        return cmdInput;
    }

    /**
     * Uses a hyphen, which the class name cannot contain.
     */
    public String getCommandName() {
        return "RTRV-INVENTORY";
    }

    /**
     * SLOTALL is send index 1, an external index; tl1SendIndexToParam subtracts the input offset
     * before indexing cmdInput.parms.
     */
    public static final int    SLOTALL_send_index  = 1;
    /**
     * Counts both send slots, which is the length of the array the no-argument constructor passes
     * up.
     */
    public static final int             send_parm_count     = 2;
    /**
     * Response columns 0 to 15 follow the parm index values in the cmdResp declarations, so a new
     * response field needs a constant, a matching parm index and updated counts together.
     */
    public static final int             aid_resp_index     = 0;
    public static final int             CTYPE_resp_index   = 1;
    public static final int             PEC_resp_index   = 2;
    public static final int             REL_resp_index   = 3;
    public static final int             CLEI_resp_index   = 4;
    public static final int             SNMPINDEX_resp_index   = 5;
    public static final int             SER_resp_index   = 6;
    public static final int             MDAT_resp_index   = 7;
    public static final int             WIDTH_resp_index   = 8;
    public static final int             AGE_resp_index   = 9;
    public static final int             ONSC_resp_index   = 10;
    public static final int             TCUR_resp_index   = 11;
    public static final int             TAVG_resp_index   = 12;
    public static final int             STYPE_resp_index  = 13;
    public static final int             DSMMATE_resp_index = 14;
    public static final int             DSMCONN_resp_index = 15;
    /**
     * Must stay equal to getColumnCount and to the 16 passed to super.
     */
    public static final int             resp_parm_count     =  16;
    public int getColumnCount(){ return 16;}

    /**
     * Returns a new GenericPayloadLine bound to this message on each call.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }

    /**
     * Converts an external send index to an array position: with an offset of k, send index k+i
     * reads cmdInput.parms[i]. An index below the offset gives a negative position and an
     * ArrayIndexOutOfBoundsException.
     */
    private static Param tl1SendIndexToParam( int parmTL1SendIndex ) {
        return cmdInput.parms[ parmTL1SendIndex- cmdInput.getParmIndexOffset() ];
    }

    /**
     * No offset is applied on the response side, so column 15 reads cmdResp.parms[15] directly.
     */
    private static Param tl1RespIndexToParam( int parmTL1RespIndex ) {
        return cmdResp.parms[parmTL1RespIndex ];
    }
    public static String getRespHmiName( int parmTL1RespIndex ) {
        return tl1RespIndexToParam( parmTL1RespIndex ).readableName;
    }
    public static String getInputHmiName( int parmTL1SendIndex ) {
        return tl1SendIndexToParam( parmTL1SendIndex ).readableName;
    }

    public static String getRespAttrName(int parmTL1RespIndex){
        return tl1RespIndexToParam( parmTL1RespIndex ).name;
    }
    public static String getInputAttrName(int parmTL1SendIndex){
        return tl1SendIndexToParam( parmTL1SendIndex ).name;
    }

    /**
     * Inverse of tl1SendIndexToParam: the position found by getIndexFor is shifted up by the same
     * offset, so passing the result back to the send-index helpers reaches the same param.
     */
    public static int getInAttrIndex(String attributeName) {
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }

    /**
     * No offset here, since response columns and parm positions coincide.
     */
    public static int getRespAttrIndex(String attributeName) {
        return cmdResp.getIndexFor(attributeName); }

    /**
     * In this response only column 15 (dsmconn, an EnumParam) returns true; no column is a
     * BooleanParam.
     */
    public static boolean isEnumeratedAttr( int parmTL1RespIndex ) {
        return( tl1RespIndexToParam( parmTL1RespIndex ) instanceof EnumParam ||
                tl1RespIndexToParam( parmTL1RespIndex ) instanceof BooleanParam
              );
    }
    /**
     * Returns null for any other param type; callers either test for null or have already ruled
     * that case out with isEnumeratedAttr.
     */
    private static TL1enum getTL1enum( Param parm ) {
        TL1enum e = null;
        if ( parm instanceof EnumParam ) {
            e = ((EnumParam)parm).enumerate;
        } else if ( parm instanceof BooleanParam ) {
            e = ((BooleanParam)parm).enumerate;
        }
        return e;
    }
    /**
     * Reads the raw cell through getTL1AttrValue and maps it only for enumerated columns,
     * returning a null cell as null without touching the enum. For dsmconn the items pair "D" with
     * "D" and "I" with "I", so the text comes back unchanged.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
        if ( hmiVal != null  &&  isEnumeratedAttr( parmTL1RespIndex ) ) {
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue( hmiVal );
        }
        return hmiVal;
    }

    /**
     * Only valid for enumerated columns; for example column 11 (tcur) throws
     * IllegalArgumentException with message "11".
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
        if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        }
        throw new IllegalArgumentException( Integer.toString(  parmTL1RespIndex ));
    }

    /**
     * Tests the enum directly rather than calling isEnumeratedAttr, because that check reads
     * response params, not input params.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        if ( e !=null ) {
            return e.getAllHmiValues();
        }
        throw new IllegalArgumentException( Integer.toString(  parmTL1SendIndex ));
    }

    /**
     * Non-enumerated columns return tl1Value as given, and enumerated columns map it through the
     * column's TL1enum.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
        String hmiVal = tl1Value;
        if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
        }
        return hmiVal;
    }

    /**
     * Reverse of tl1ValToHmi for response columns, using getTL1Value instead of getHmiValue.
     */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
        String tl1Val = hmiValue;
        if ( isEnumeratedAttr( parmTL1RespIndex ) ) {
            TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value ( tl1Val );
        }
        return tl1Val;
    }

    /**
     * Input-side conversion: any input param that is neither an EnumParam nor a BooleanParam keeps
     * the HMI text as its TL1 value.
     */
    public static String sendHmiValToTL1( int parmTL1SendIndex, String hmiValue) {
        String tl1Value = hmiValue;
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        TL1enum e = getTL1enum(p);
        if ( e != null ) {
            tl1Value = e.getTL1Value( hmiValue );
        }
        return tl1Value;
    }

    /**
     * The param receives the external send index, not the array position, together with the raw
     * TL1 text, and reports failure by throwing TL1ParmValidationException.
     */
    public void validateTL1Val( int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }

    /**
     * Converts HMI text to TL1 first, so an enumerated input is validated in its TL1 form.
     */
    public void validateHmiVal( int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Non-throwing counterpart of validateTL1Val that returns whatever String the param's
     * isValidTL1Val produces.
     */
    public String isValidTL1Val( int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(attrValue);
    }

    /**
     * Same check as isValidTL1Val, applied after the HMI-to-TL1 conversion done by
     * sendHmiValToTL1.
     */
    public String isValidHmiVal( int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
    }

    /**
     * Stores the converted value through setSendTL1AttrValue, so callers can pass display text for
     * enumerated inputs.
     */
    public void setSendHmiAttrValue(int parmTL1Index, String value) {
        setSendTL1AttrValue(parmTL1Index, sendHmiValToTL1(parmTL1Index, value));
    }



    // individual attribute getters and output validators for this class
    public Object get_aid(int rowIndex) {
        // Each stored payload line is an array indexed by response column: rowIndex picks the line
        // and aid_resp_index the column.
        return payloadLines.get(rowIndex)[ aid_resp_index ];
    }
    /**
     * A null value returns null without consulting the param; otherwise the value's toString is
     * checked against column 0, the same column as aid_resp_index.
     */
    public static String validateOutput_aid( Object value ) {
        return ( value == null ?  null :
           cmdResp.parms[0].isValidTL1Val( value.toString() ));
    }


    public Object get_ctype(int rowIndex) {
        return payloadLines.get(rowIndex)[ CTYPE_resp_index ];
    }
    public static String validateOutput_ctype( Object value ) {
        return ( value == null ?  null :
           cmdResp.parms[CTYPE_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_pec(int rowIndex) {
        return payloadLines.get(rowIndex)[ PEC_resp_index ];
    }
    public static String validateOutput_pec( Object value ) {
        return ( value == null ?  null :
           cmdResp.parms[PEC_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_rel(int rowIndex){
        return payloadLines.get(rowIndex)[REL_resp_index  ];
    }
    public static String validateOutput_rel( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[REL_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_clei(int rowIndex){
        return payloadLines.get(rowIndex)[CLEI_resp_index  ];
    }
    public static String validateOutput_clei( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[CLEI_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_snmpindex(int rowIndex){
        return payloadLines.get(rowIndex)[SNMPINDEX_resp_index ];
    }
    /**
     * The value is checked as text, so a numeric cell is converted with toString before the 0 to
     * 4294967295 bounds apply.
     */
    public static String validateOutput_snmpindex( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[SNMPINDEX_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_ser(int rowIndex){
        return payloadLines.get(rowIndex)[SER_resp_index ];
    }
    public static String validateOutput_ser( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[SER_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_mdat(int rowIndex){
        return payloadLines.get(rowIndex)[MDAT_resp_index ];
    }
    public static String validateOutput_mdat( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[MDAT_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_width(int rowIndex){
        return payloadLines.get(rowIndex)[WIDTH_resp_index ];
    }
    public static String validateOutput_width( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[WIDTH_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_age(int rowIndex){
        return payloadLines.get(rowIndex)[AGE_resp_index ];
    }
    public static String validateOutput_age( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[AGE_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_onsc(int rowIndex){
        return payloadLines.get(rowIndex)[ONSC_resp_index ];
    }
    public static String validateOutput_onsc( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[ONSC_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_tcur(int rowIndex){
        return payloadLines.get(rowIndex)[TCUR_resp_index ];
    }
    /**
     * Like every output check, a null value skips the param and returns null.
     */
    public static String validateOutput_tcur( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[TCUR_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_tavg(int rowIndex){
        return payloadLines.get(rowIndex)[TAVG_resp_index ];
    }
    public static String validateOutput_tavg( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[TAVG_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_stype(int rowIndex){
        return payloadLines.get(rowIndex)[STYPE_resp_index ];
    }
    public static String validateOutput_stype( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[STYPE_resp_index].isValidTL1Val( value.toString() ));
    }

    public Object get_dsmmate(int rowIndex){
        return payloadLines.get(rowIndex)[DSMMATE_resp_index ];
    }
    public static String validateOutput_dsmmate( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[DSMMATE_resp_index].isValidTL1Val( value.toString() ));
    }

     /**
      * Returns the raw TL1 cell; getHmiAttrValue with DSMCONN_resp_index gives the mapped text.
      */
     public Object get_dsmconn(int rowIndex){
        return payloadLines.get(rowIndex)[DSMCONN_resp_index ];
    }
    /**
     * dsmconn is the only output checked against an EnumParam, whose items are D and I.
     */
    public static String validateOutput_dsmconn( Object value ){
        return ( value == null ?  null :
           cmdResp.parms[DSMCONN_resp_index].isValidTL1Val( value.toString() ));
    }


}
