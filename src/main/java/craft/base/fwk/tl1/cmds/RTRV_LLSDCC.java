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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * RTRV-LLSDCC command.
 */
public class RTRV_LLSDCC extends TL1_Message_Def {


/**
 * Input layout: one AID definition followed by the carrier and protocol blocks, with parameter
 * index offset 2. That offset has to match CARRIER_send_index 2 and PROTOCOL_send_index 3 below,
 * which are each parms position plus 2.
 */
static public CommandInput cmdInput = 
    new CommandInput(
        new StagingBlock(
            new AidDef[] { 
    new AidDef("OCn", new AidGroup[] { AidDefinitions.get_OCn_AidGroup(), 
    new AidGroup(true, "OC192" , "OC192 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_OC192_2_Aid() }),
    new AidGroup(true, "OC192" , "OC192 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_OC192_7_Aid() }),
    new AidGroup(true, "SMUXOC3.2" , "SMUX OC3 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC3_2_Aid() }),
    new AidGroup(true, "SMUXOC3.7" , "SMUX OC3 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC3_7_Aid() }),
    new AidGroup(true, "SMUXOC12.2" , "SMUX OC12 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC12_2_Aid() }),
    new AidGroup(true, "SMUXOC12.7" , "SMUX OC12 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC12_7_Aid() }),
    new AidGroup(true, "SMUXOC48.2" , "SMUX OC48 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_2_Aid() }),
    new AidGroup(true, "SMUXOC48.7" , "SMUX OC48 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC48_7_Aid() }),
    new AidGroup(true, "SMUXOC192.2" , "SMUX OC192 Facility (6500 2-Slot)", new Aid[] { AidDefinitions.get_SMUXOC192_2_Aid() }),
    new AidGroup(true, "SMUXOC192.7" , "SMUX OC192 Facility (6500 7-Slot)", new Aid[] { AidDefinitions.get_SMUXOC192_7_Aid() }), AidDefinitions.get_OTM1_OTNFMOTR_AidGroup(), AidDefinitions.get_OTM2Aid_AidGroup(), AidDefinitions.get_OTM3Aid_AidGroup(), AidDefinitions.get_OTM4Aid_AidGroup(),
    new AidGroup(true, "SHELFALL" , "All components on a shelf", new Aid[] { AidDefinitions.get_SHELFALL_Aid() }), AidDefinitions.get_MROOTM2_AidGroup(), AidDefinitions.get_FTTP_AidGroup(), AidDefinitions.get_OTUTTP_AidGroup(),
    AidDefinitions.get_ODUTTP_AidGroup(), AidDefinitions.get_ODUCTP_AidGroup()})}),
        new ParamBlock[] {
            null, // END_OF_ITEMIZED_AID_LIST

            new ParamBlock(
                new Param[] {
            new EnumParam("ENUM" , "carrier" , "carrier" , "CARRIER", false,
       false, false,false, false, 0, null, new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("SECTION","SECTION"),
                     new TL1enumItem("LINE","LINE"),
                     new TL1enumItem("GCC0","GCC0"),
                     new TL1enumItem("GCC1","GCC1"),
                     new TL1enumItem("GCC2","GCC2")
                 })),
            new EnumParam("ENUM" , "Protocol" , "protocol" , "PROTOCOL"
                  , false,
       false, false,false, false, 1, null, new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("LAPD","LAPD"),
                     new TL1enumItem("PPP","PPP"),
                     new TL1enumItem("NDP","NDP"),
                     new TL1enumItem("TRANSP","TRANSP")
                 }))

            }),

                        }
                            ,2  );


    /**
     * Response layout: the aid block, then the null end-of-AID marker, then nine fields numbered 1
     * to 9. These numbers must match the *_resp_index constants, and the trailing 10 must match
     * resp_parm_count.
     */
    static public CommandResponse cmdResp =
    new CommandResponse(
    new ParamBlock[] { 
            new ParamBlock(
            new Param[] {   
            new IdentParam( "IDENT" , "Access Identifier (AID)" , 
                      "aid" , "null", true, true, false, false, false, 0, null)}),

                        null, // END_OF_ITEMIZED_AID_LIST

                        new ParamBlock( 
            new Param[] {   
            new EnumParam("ENUM" , "carrier" , "carrier" , "CARRIER", false,
        true, false, false, false, 1, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("SECTION","SECTION"),
                     new TL1enumItem("LINE","LINE"),
                     new TL1enumItem("GCC0","GCC0"),
                     new TL1enumItem("GCC1","GCC1"),
                     new TL1enumItem("GCC2","GCC2")
                 })),

            new EnumParam("ENUM" , "oper_carrier" , "oper_carrier" , "OPER_CARRIER", false,
        true, false, false, false, 2, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("SECTION","SECTION"),
                     new TL1enumItem("LINE","LINE"),
                     new TL1enumItem("DISCONNECTED","DISCONNECTED"),
                     new TL1enumItem("GCC0","GCC0"),
                     new TL1enumItem("GCC1","GCC1")
                 })),

            new EnumParam("ENUM" , "Protocol" , "protocol" , "PROTOCOL"
                  , false,
        true, false, false, false, 3, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("LAPD","LAPD"),
                     new TL1enumItem("PPP","PPP"),
                     new TL1enumItem("NDP","NDP"),
                     new TL1enumItem("TRANSP","TRANSP")
                 })),

            new EnumParam("ENUM" , "netdomain" , "netdomain" , "NETDOMAIN"
                  , false,
        false, false, false, false, 4, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("MCN","MCN"),
                     new TL1enumItem("SONETCP","SONETCP"),
                     new TL1enumItem("OTNCP","OTNCP"),
                     new TL1enumItem("ENCRYP","ENCRYP")
                 })),

            new IntParam( "INT" , "Frame Size" , 
                      "l2info" , "L2INFO", false, 
        false, false, false, false, 5, null,
                      "512", "1492"),

            new EnumParam("ENUM" , "Role" , "l2side" , "L2SIDE"
                  , false,
        false, false, false, false, 6, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("USER","USER"),
                     new TL1enumItem("NETWORK","NETWORK"),
                     new TL1enumItem("AUTO","AUTO")
                 })),

            new EnumParam("ENUM" , "Role" , "oper_l2side" , "OPER_L2SIDE"
                  , false,
        false, false, false, false, 7, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("USER","USER"),
                     new TL1enumItem("NETWORK","NETWORK"),
                     new TL1enumItem("DISCONNECTED","DISCONNECTED")
                 })),

            new IdentParam( "IDENT" , "TConnect" , 
                      "tconnect" , "TCONNECT", false, 
        false, false, false, false, 8, null),

            new EnumParam("ENUM" , "FCS_MODE" , "fcs_mode" , "FCS_MODE"
                  , false,
        false, false, false, false, 9, null,
        new TL1enum(
                 new TL1enumItem[] {
                     new TL1enumItem("16BIT","16BIT"),
                     new TL1enumItem("32BIT","32BIT")
                 }))
        }) 
                            },10 );

    /**
     * This one shared default instance is what getEmptyMessage returns.
     */
    static public TL1_Message_Def emptyInstance = new RTRV_LLSDCC();


    public TL1_Message_Def getEmptyMessage() { return emptyInstance; }

    public int getRequiredSecurityLevel() { return 1; }

    public ParamBlock[] getResponseBlocks()  { return cmdResp.getBlocks(); }
    public ParamBlock[] getInputBlocks()  { return cmdInput.getBlocks(); }
    
    public String[] getParmNames() { return cmdInput.getParmNames(); }

    public CommandResponse getCommandResponse()  { return cmdResp; }
    public CommandInput getCommandInput() { return cmdInput; }
        

    private static Param tl1SendIndexToParam(int parmTL1SendIndex)
    {
        // Send indexes count the AID as well as the parameters, so they run ahead of positions in
        // cmdInput.parms by the input's parm index offset. With an offset of 2, CARRIER_send_index
        // 2 reads parms[0] and PROTOCOL_send_index 3 reads parms[1]; an index below the offset
        // throws ArrayIndexOutOfBoundsException.
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
    }


    private static Param tl1RespIndexToParam(int parmTL1RespIndex)
    {
        // Response indexes are used as given, with no offset: aid_resp_index 0 reads parms[0] and
        // FCS_MODE_resp_index 9 reads parms[9]. Any number outside 0 to 9 throws
        // ArrayIndexOutOfBoundsException.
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
        // This adds the offset back so that the result is a send index, the same kind that
        // tl1SendIndexToParam takes. A name lookup and tl1SendIndexToParam should therefore reach
        // the same Param.
        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
    }
    

    public static int getRespAttrIndex(String attributeName)
    {
        return cmdResp.getIndexFor(attributeName);
    }


    public static boolean isEnumeratedAttr(int parmTL1RespIndex) 
    {
        // Both enum and boolean params carry a TL1enum, so either kind counts as enumerated here.
        // getTL1enum depends on that to return non-null whenever this is true.
        return ((tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
            || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam));
        
    }

    private static TL1enum getTL1enum(Param parm)
    {
        // Only EnumParam and BooleanParam carry an enumerate table. Every other Param kind, such
        // as IdentParam or IntParam, gets null.
        TL1enum e = null;
        if (parm instanceof EnumParam) {
            e = ((EnumParam) parm).enumerate;
        } else if (parm instanceof BooleanParam) {
            e = ((BooleanParam) parm).enumerate;
        }

        return e;
    }


    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
    {       
        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

        // A null raw value is returned as null and never passed to the enum lookup. A value that
        // is not enumerated passes through unchanged.
        if ((hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);    
            hmiVal = e.getHmiValue(hmiVal); 
        }

        return hmiVal;  
    }  

    
    public static String[] getAllHmiValues(int parmTL1RespIndex) 
    { 
        // An index that is not enumerated throws IllegalArgumentException whose message is the
        // index itself, rather than returning an empty array.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        } 
    }  


    public static String[] getAllInHmiValues(int parmTL1SendIndex) 
    {    
        // The enum check is done here by a null test on the table instead of isEnumeratedAttr,
        // because isEnumeratedAttr only looks at response indexes.
        TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
        
        if (e != null) {
            return e.getAllHmiValues();
        } else {
            throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        } 
    }    

    

    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
    { 
        String hmiVal = tl1Value;

        // Values that are not enumerated, such as l2info or tconnect, come back as given. This
        // includes null.
        if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);         
        }

        return hmiVal;            
    }



    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
    {   
        String tl1Val = hmiValue;

        if (isEnumeratedAttr(parmTL1RespIndex)) {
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
        // Free-form input has no table and is sent unchanged; only carrier and protocol values are
        // mapped.
        if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);       
        }  
                
        return tl1Value;            
    }

    
    
    public void validateTL1Val(int parmTL1SendIndex, String attrValue)
        throws TL1ParmValidationException
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);         
        p.validateTL1Val(parmTL1SendIndex, attrValue); 
    }
     

    public void validateHmiVal(int parmTL1SendIndex, String attrValue)
        throws TL1ParmValidationException    
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);         
        // The HMI value is turned into its TL1 form first, because the Param only knows how to
        // check TL1 values.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));        
    }
      


    
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);         
        return p.isValidTL1Val(attrValue); 
    }
    
    
    
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);         
        // Returns the Param's error message, or null when the value converted to TL1 is accepted.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));        
    }


    
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) 
    { 
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue)); 
    }   


 

    /**
     * Set value of an input parameter: carrier 
     *@param value 
    carrier   desc: Valid values are SECTION, LINE, GCC0, GCC1, and GCC2.
    carrier TL1 type: ENUM
     */
    public void set_carrier(Object value) 
    {

        // A null clears the slot, so the parameter is left out. Any other object is stored as its
        // toString() form.
        sendData[CARRIER_send_index] = (value == null) ? null : value.toString();
    }

    /**
     * Validate the value of an input parameter: input.carrier(ENUM)
     *@param value String  
    carrier   desc: Valid values are SECTION, LINE, GCC0, GCC1, and GCC2.
    carrier TL1 type: ENUM
    @return error message if invalid, else null
     */
    public static String validateInput_carrier(Object value)
    {

        // Null means the parameter is not given, so it counts as valid. parms[0] here is the
        // carrier param, which is send index 2.
        return ((value == null) ? null : 
            cmdInput.parms[0].isValidTL1Val(value.toString()));
    }    

    /**
     * Set value of an input parameter: Protocol 
     *@param value 
    Protocol   desc: Valid values are LAPD, PPP, NDP, and TRANSP.
    Protocol TL1 type: ENUM
     */
    public void set_protocol(Object value) 
    {

        sendData[PROTOCOL_send_index] = (value == null) ? null : value.toString();
    }

    /**
     * Validate the value of an input parameter: input.Protocol(ENUM)
     *@param value String  
    Protocol   desc: Valid values are LAPD, PPP, NDP, and TRANSP.
    Protocol TL1 type: ENUM
    @return error message if invalid, else null
     */
    public static String validateInput_protocol(Object value)
    {

        // parms[1] is the protocol param, which is send index 3.
        return ((value == null) ? null : 
            cmdInput.parms[1].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.aid(IDENT)
     *@param rowIndex the index of a data row for which you want the data.
    @return value 
     */
    public Object get_aid(int rowIndex)
    {

        // Each payload line is an Object[] with columns in *_resp_index order. rowIndex must be
        // less than the number of lines received.
        return ((Object[])payloadLines.get(rowIndex))[aid_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.aid(IDENT)
     *@param value String  
    @return error message if invalid, else null
     */
    public static String validateOutput_aid(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[0].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.carrier(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are SECTION, LINE, GCC0, GCC1, and GCC2.
     */
    public Object get_carrier(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[CARRIER_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.carrier(ENUM)
     *@param value String  
    Valid values are SECTION, LINE, GCC0, GCC1, and GCC2.
    @return error message if invalid, else null
     */
    public static String validateOutput_carrier(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[1].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.oper_carrier(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are SECTION, LINE, DISCONNECTED, GCC0, and GCC1
     */
    public Object get_oper_carrier(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[OPER_CARRIER_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.oper_carrier(ENUM)
     *@param value String  
    Valid values are SECTION, LINE, DISCONNECTED, GCC0, and GCC1
    @return error message if invalid, else null
     */
    public static String validateOutput_oper_carrier(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[2].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.protocol(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are LAPD, PPP, NDP, and TRANSP.
     */
    public Object get_protocol(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[PROTOCOL_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.protocol(ENUM)
     *@param value String  
    Valid values are LAPD, PPP, NDP, and TRANSP.
    @return error message if invalid, else null
     */
    public static String validateOutput_protocol(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[3].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.netdomain(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are MCN, SONETCP, OTNCP, and ENCRYP.
     */
    public Object get_netdomain(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[NETDOMAIN_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.netdomain(ENUM)
     *@param value String  
    Valid values are MCN, SONETCP, OTNCP, and ENCRYP.
    @return error message if invalid, else null
     */
    public static String validateOutput_netdomain(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[4].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.l2info(INT)
     *@param rowIndex the index of a data row for which you want the data.
    Frame Size  512 MIN  1492 MAX
    @return value  512 MIN  1492 MAX
     */
    public Object get_l2info(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[L2INFO_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.l2info(INT)
     *@param value String  
    Frame Size  512 MIN  1492 MAX
    @return error message if invalid, else null
     */
    public static String validateOutput_l2info(Object value)
    {

        // The bounds 512 and 1492 are checked by the IntParam built in cmdResp, not here.
        return ((value == null) ? null : 
            cmdResp.parms[5].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.l2side(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are USER, NETWORK, and AUTO.
     */
    public Object get_l2side(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[L2SIDE_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.l2side(ENUM)
     *@param value String  
    Valid values are USER, NETWORK, and AUTO.
    @return error message if invalid, else null
     */
    public static String validateOutput_l2side(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[6].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.oper_l2side(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are USER, NETWORK, and DISCONNECTED.
     */
    public Object get_oper_l2side(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[OPER_L2SIDE_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.oper_l2side(ENUM)
     *@param value String  
    Valid values are USER, NETWORK, and DISCONNECTED.
    @return error message if invalid, else null
     */
    public static String validateOutput_oper_l2side(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[7].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.tconnect(IDENT)
     *@param rowIndex the index of a data row for which you want the data.
    @return value 
     */
    public Object get_tconnect(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[TCONNECT_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.tconnect(IDENT)
     *@param value String  
    @return error message if invalid, else null
     */
    public static String validateOutput_tconnect(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[8].isValidTL1Val(value.toString()));
    }    

    /**
     * Get value of an output parameter: response.fcs_mode(ENUM)
     *@param rowIndex the index of a data row for which you want the data.
    @return value  Valid values are 16BIT and 32BIT.
     */
    public Object get_fcs_mode(int rowIndex)
    {

        return ((Object[])payloadLines.get(rowIndex))[FCS_MODE_resp_index];
    }

    /**
     * Validate the value of an output parameter: response.fcs_mode(ENUM)
     *@param value String  
    Valid values are 16BIT and 32BIT.
    @return error message if invalid, else null
     */
    public static String validateOutput_fcs_mode(Object value)
    {

        return ((value == null) ? null : 
            cmdResp.parms[9].isValidTL1Val(value.toString()));
    }    
    /** define indexes into the array used as input to TL1_Message_Def constructor. */

    /** Index of aid; used for RESPONSE primary fields*/
    static final public int aid_resp_index = 0;

    /** Index of carrier; used for RESPONSE primary fields*/
    static final public int CARRIER_resp_index = 1;

    /** Index of oper_carrier; used for RESPONSE primary fields*/
    static final public int OPER_CARRIER_resp_index = 2;

    /** Index of protocol; used for RESPONSE primary fields*/
    static final public int PROTOCOL_resp_index = 3;

    /** Index of netdomain; used for RESPONSE primary fields*/
    static final public int NETDOMAIN_resp_index = 4;

    /** Index of l2info; used for RESPONSE primary fields*/
    static final public int L2INFO_resp_index = 5;

    /** Index of l2side; used for RESPONSE primary fields*/
    static final public int L2SIDE_resp_index = 6;

    /** Index of oper_l2side; used for RESPONSE primary fields*/
    static final public int OPER_L2SIDE_resp_index = 7;

    /** Index of tconnect; used for RESPONSE primary fields*/
    static final public int TCONNECT_resp_index = 8;

    /** Index of fcs_mode; used for RESPONSE primary fields*/
    static final public int FCS_MODE_resp_index = 9;
    /** Count of RESPONSE primary fields. */
    static final public int resp_parm_count = 10;

    /** Index of the OCn AID; used for INPUT/SEND command parms */
    static final public int OCn_send_index = 1;

    /** Index of carrier; used for INPUT/SEND command parms */
    static final public int CARRIER_send_index = 2;

    /** Index of protocol; used for INPUT/SEND command parms */
    static final public int PROTOCOL_send_index = 3;
 
   /** Count of INPUT/SEND command parms. */
    static final public int send_parm_count = 4;


    public RTRV_LLSDCC(String[] sendParms)
    {
        // resp_parm_count sets the width of each response row. 100 is handed to the superclass
        // unchanged.
        super(sendParms, resp_parm_count, 100);
    }    

    /** Default constructor: Builds a "default" instance; returned by getEmptyMessage()*/
    public  RTRV_LLSDCC()
    {
        // The empty send array holds send_parm_count (4) slots, one for each send index 0 to 3.
        // All start as null until set.
        super(new String[send_parm_count], 
            resp_parm_count, 100);
    }

    /** @return the TL1 command name. */
    public String getCommandName()
    {
        return "RTRV-LLSDCC";
    }

    public int getColumnCount()
    {
       return resp_parm_count;
    }

    public PayloadLineInterface createPayloadLineContainer()
    {
        // Payload lines are built generically from this message definition, so the column order
        // follows cmdResp.
        return new GenericPayloadLine(this);
    }
}
