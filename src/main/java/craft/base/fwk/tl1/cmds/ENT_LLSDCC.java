/*
 * Defines the ENT-LLSDCC TL1 command. A static initializer builds one shared input definition and
 * one empty response definition, and every instance and static helper reads those shared objects.
 * The input definition holds an AID staging block and seven parameters. Callers either write
 * sendData directly through the set_* methods, or use the index-based helpers. The helpers turn a
 * send index into a Param by subtracting the input's parameter offset, and convert HMI strings to
 * and from TL1 strings through the parameter's enumeration. Validation is handed to each Param.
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
 * Command definition whose input and response layouts are held in static fields, so every
 * ENT_LLSDCC instance and every static helper shares the same CommandInput and CommandResponse
 * objects.
 */
public class ENT_LLSDCC extends TL1_Message_Def {

   /* Send parms, response parms, commandmetadata declarations*/
    public static CommandInput cmdInput = null; 
    /**
     * Response definition. It is built with no parameter blocks, matching resp_parm_count of 0 and
     * getColumnCount of 0.
     */
    public static CommandResponse cmdResp = null; 
    /**
     * Shared template instance returned by getEmptyMessage. It is created at the end of the static
     * block, after both definitions are assigned.
     */
    public static TL1_Message_Def emptyInstance = null; 
    
     
    static{
    // The staging block declares one AID definition labelled "OCn". Its groups are the shared OCn
    // group, then paired 2-slot and 7-slot groups for OC192 and the SMUX OC3, OC12, OC48 and OC192
    // facilities, then the OTM, FTTP, OTUTTP, ODUTTP and ODUCTP groups. The parameter-block array
    // starts with a null entry, and all seven parameters sit in the second block. Their position
    // values run 0 through 6 in array order, and only CARRIER is marked required. Every
    // TL1enumItem pairs identical strings, so HMI-to-TL1 conversion leaves each listed value
    // unchanged. L2INFO is the only IntParam, and the trailing 7 equals the number of parameters
    // declared.
    cmdInput = new CommandInput(/* Send stagingblock. */
                          new StagingBlock(/* StagingBlock AID definitions. */
                                           new AidDef[]{                                           
                                                              new AidDef(/* AID definitions */
                                                                              "OCn",
                                                                              new AidGroup[]{ AidDefinitions.get_OCn_AidGroup(),
                                                                                              new AidGroup(true, "OC192", "OC192 Facility (6500 2-Slot)", new Aid[]{ AidDefinitions.get_OC192_2_Aid()}),
                                                                                              new AidGroup(true, "OC192", "OC192 Facility (6500 7-Slot)", new Aid[]{ AidDefinitions.get_OC192_7_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC3.2", "SMUX OC3 Facility (6500 2-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC3_2_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC3.7", "SMUX OC3 Facility (6500 7-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC3_7_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC12.2", "SMUX OC12 Facility (6500 2-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC12_2_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC12.7", "SMUX OC12 Facility (6500 7-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC12_7_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC48.2", "SMUX OC48 Facility (6500 2-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC48_2_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC48.7", "SMUX OC48 Facility (6500 7-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC48_7_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC192.2", "SMUX OC192 Facility (6500 2-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC192_2_Aid()}),
                                                                                              new AidGroup(true, "SMUXOC192.7", "SMUX OC192 Facility (6500 7-Slot)", new Aid[]{ AidDefinitions.get_SMUXOC192_7_Aid()}),
                                                                                              AidDefinitions.get_OTM1_OTNFMOTR_AidGroup(),
                                                                                              AidDefinitions.get_OTM2Aid_AidGroup(),
                                                                                              AidDefinitions.get_OTM3Aid_AidGroup(),
                                                                                              AidDefinitions.get_OTM4Aid_AidGroup(),
                                                                                              AidDefinitions.get_MROOTM2_AidGroup(),
                                                                                              AidDefinitions.get_FTTP_AidGroup(),
                                                                                              AidDefinitions.get_OTUTTP_AidGroup(),
                                                                                              AidDefinitions.get_ODUTTP_AidGroup(),
                                                                                              AidDefinitions.get_ODUCTP_AidGroup()})}),
                         /* List of ParamBlocks */
                         new ParamBlock[]{
                                           null, 
                                        new ParamBlock( /*paramblock of parameters.*/
                                                         new Param[]{
                                        new EnumParam("ENUM",
                                                       "carrier", /* Param Readable (HMI) Name */
                                                       "carrier",  /* Param Attribute Label */
                                                       "CARRIER",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       true,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       0,     /* position */
                                                       null , /* String[] subParms*/ 
                                                       new craft.base.fwk.tl1.TL1enum(  
                                                       new craft.base.fwk.tl1.TL1enumItem[] {
                                                           new craft.base.fwk.tl1.TL1enumItem("SECTION","SECTION")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("LINE","LINE")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("GCC0","GCC0")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("GCC1","GCC1")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("GCC2","GCC2")  /*New HMI String*/ , /*Old HMI String*/
                                                       } ) ) , 

                                        new EnumParam("ENUM",
                                                       "netdomain", /* Param Readable (HMI) Name */
                                                       "netdomain",  /* Param Attribute Label */
                                                       "NETDOMAIN",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       false,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       1,     /* position */
                                                       null , /* String[] subParms*/ 
                                                       new craft.base.fwk.tl1.TL1enum(  
                                                       new craft.base.fwk.tl1.TL1enumItem[] {
                                                           new craft.base.fwk.tl1.TL1enumItem("MCN","MCN")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("SONETCP","SONETCP")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OTNCP","OTNCP")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("ENCRYP","ENCRYP")  /*New HMI String*/ , /*Old HMI String*/
                                                       } ) ) , 
                                        new EnumParam("ENUM",
                                                       "Protocol", /* Param Readable (HMI) Name */
                                                       "protocol",  /* Param Attribute Label */
                                                       "PROTOCOL",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       false,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       2,     /* position */
                                                       null , /* String[] subParms*/ 
                                                       new craft.base.fwk.tl1.TL1enum(  
                                                       new craft.base.fwk.tl1.TL1enumItem[] {
                                                           new craft.base.fwk.tl1.TL1enumItem("LAPD","LAPD")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("PPP","PPP")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("NDP","NDP")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("TRANSP","TRANSP")  /*New HMI String*/ , /*Old HMI String*/
                                                       } ) ) , 
                                       new IntParam("INT",
                                                       "Frame Size", /* Param Readable (HMI) Name */ 
                                                       "l2info",  /* Param Attribute Label */
                                                       "L2INFO",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       false,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       3,     /* position */
                                                       null, /* String[] subParms*/ 
                                                       "512", "1492" ), 
                                        new EnumParam("ENUM",
                                                       "Role", /* Param Readable (HMI) Name */
                                                       "l2side",  /* Param Attribute Label */
                                                       "L2SIDE",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       false,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       4,     /* position */
                                                       null , /* String[] subParms*/ 
                                                       new craft.base.fwk.tl1.TL1enum(  
                                                       new craft.base.fwk.tl1.TL1enumItem[] {
                                                           new craft.base.fwk.tl1.TL1enumItem("USER","USER")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("NETWORK","NETWORK")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("AUTO","AUTO")  /*New HMI String*/ , /*Old HMI String*/
                                                       } ) ) , 
                                        new EnumParam("ENUM",
                                                       "TConnect", /* Param Readable (HMI) Name */
                                                       "tconnect",  /* Param Attribute Label */
                                                       "TCONNECT",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       false,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       5,     /* position */
                                                       null , /* String[] subParms*/ 
                                                       new craft.base.fwk.tl1.TL1enum(  
                                                       new craft.base.fwk.tl1.TL1enumItem[] {
                                                           new craft.base.fwk.tl1.TL1enumItem("OC3-[0..254]-[1..14]-[1..8]","OC3-[0..254]-[1..14]-[1..8]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OC12-[0..254]-[1..14]-[1..8]","OC12-[0..254]-[1..14]-[1..8]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OC48-[0..254]-[1..14]-[1..8]","OC48-[0..254]-[1..14]-[1..8]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OC192-[0..254]-[1..14]-[1]","OC192-[0..254]-[1..14]-[1]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OC768-[0..254]-[1..14]-[1]","OC768-[0..254]-[1..14]-[1]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OTM1-[0..254]-[1..14]-[1..4]","OTM1-[0..254]-[1..14]-[1..4]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OTM2-[0..254]-[1..14]-[1..4]","OTM2-[0..254]-[1..14]-[1..4]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OTM3-[0..254]-[1..14]-[1,100]","OTM3-[0..254]-[1..14]-[1,100]")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("OTM4-[0..254]-[1..14]-[1,100]","OTM4-[0..254]-[1..14]-[1,100]")  /*New HMI String*/ , /*Old HMI String*/
                                                       } ) ) , 
                                        new EnumParam("ENUM",
                                                       "FCS_MODE", /* Param Readable (HMI) Name */
                                                       "fcs_mode",  /* Param Attribute Label */
                                                       "FCS_MODE",           /* Param TL1Name */
                                                       false, /*virtual*/
                                                       false,/*required*/
                                                       false,/*hasErrorSuppress*/
                                                       false, /*isCompound*/
                                                       false, /* infoDereferenceable */
                                                       6,     /* position */
                                                       null , /* String[] subParms*/ 
                                                       new craft.base.fwk.tl1.TL1enum(  
                                                       new craft.base.fwk.tl1.TL1enumItem[] {
                                                           new craft.base.fwk.tl1.TL1enumItem("16BIT","16BIT")  /*New HMI String*/ , /*Old HMI String*/
                                                           new craft.base.fwk.tl1.TL1enumItem("32BIT","32BIT")  /*New HMI String*/ , /*Old HMI String*/
                                                       } ) ) } ) } , 7) ; 
// The response side gets an empty ParamBlock array and a count of 0, because this command defines
// no response parameters.
cmdResp = new CommandResponse(/*Command Response Definitions*/ new ParamBlock[]{ } , 0); 
// Built last so the template instance only exists once cmdInput and cmdResp have both been
// assigned.
emptyInstance = new ENT_LLSDCC(); 
} 

	/**
	 * Returns the one shared template, not a new object, so callers must not fill its sendData if
	 * others also use it.
	 */
	public TL1_Message_Def getEmptyMessage() { return emptyInstance; }
	public int getRequiredSecurityLevel() { return 3; }
	

    /**
     * These accessors only expose the static definitions. Two ENT_LLSDCC instances return the same
     * blocks and parameter names.
     */
    public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); } 
    public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); } 
    public String[] getParmNames() { return cmdInput.getParmNames(); } 
    public CommandResponse getCommandResponse(){ return cmdResp; } 
    public CommandInput getCommandInput(){ return cmdInput; } 

     /**
      * Send indexes count slots in sendData, where slot 1 is the OCn AID, while cmdInput.parms
      * counts only parameters. The offset bridges the two numberings. For example, set_carrier
      * writes sendData[2] (CARRIER_send_index) while validateInput_carrier reads parms[0], so both
      * point at CARRIER.
      */
     private static Param tl1SendIndexToParam(int parmTL1SendIndex){ 
                return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()]; 
     } 
     /**
      * Response indexes are used directly as parms positions, with no offset, unlike the send
      * side.
      */
     private static Param tl1RespIndexToParam(int parmTL1RespIndex){ 
                return cmdResp.parms[parmTL1RespIndex]; 
     } 
         
         /**
          * Readable name comes from the first string argument given to each Param in the static
          * block, for example "Frame Size" for L2INFO.
          */
         public static String getRespHmiName(int parmTL1RespIndex){
             return tl1RespIndexToParam(parmTL1RespIndex).readableName;
         } 
         
         public static String getInputHmiName(int parmTL1SendIndex){
            return tl1SendIndexToParam(parmTL1SendIndex).readableName;
         } 
         
         /**
          * Attribute name comes from the second string argument of each Param, for example
          * "l2info" for the Frame Size parameter.
          */
         public static String getRespAttrName(int parmTL1RespIndex){
            return tl1RespIndexToParam(parmTL1RespIndex).name;
         } 
         
         public static String getInputAttrName(int parmTL1SendIndex){
            return tl1SendIndexToParam(parmTL1SendIndex).name;
         } 
         
        // By Name of Attribute, index of attribute value in send Message
        public static int getInAttrIndex(String attributeName)  {
            // Inverse of tl1SendIndexToParam. It finds the parameter's position within cmdInput,
            // then adds the offset back so the result is a sendData slot and matches the
            // *_send_index constants.
            return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
        }
        
        // By Name of Attribute, index of attribute value in resp message
        public static int getRespAttrIndex(String attributeName)  {
            // No offset is added, matching tl1RespIndexToParam. The response definition built here
            // has no parameters.
            return cmdResp.getIndexFor(attributeName);
        }
        
        public static boolean isEnumeratedAttr(int parmTL1RespIndex)
        {
            // Treats BooleanParam like EnumParam because both carry an enumerate table that maps
            // HMI strings to TL1 strings. IntParam, as used for L2INFO, is not enumerated.
            return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam) || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
        }
        
        /**
         * Returns null for any parameter that is neither an EnumParam nor a BooleanParam. The
         * callers below rely on that null to pass values through unchanged, or to reject the
         * index.
         */
        private static TL1enum getTL1enum(Param parm)
        {
            TL1enum e = null;
            
            if (parm instanceof EnumParam){
                e = ((EnumParam)parm).enumerate;
            }
            else if (parm instanceof BooleanParam)
            {
                e = ((BooleanParam)parm).enumerate;
            }
            return e;
        }
        
        public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
        {
            // The raw TL1 string comes from the inherited response storage for that payload line.
            // A null value skips translation, so missing attributes stay null and are not passed
            // to the enum lookup.
            String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

            if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
            {
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                hmiVal = e.getHmiValue(hmiVal);
            }

            return hmiVal;
        }
        
        /**
         * Lists every HMI choice for a response attribute. Non-enumerated attributes have no
         * finite choice list, so they are rejected with IllegalArgumentException carrying the
         * index as its message.
         */
        public static String[] getAllHmiValues(int parmTL1RespIndex)
        {
            if (isEnumeratedAttr(parmTL1RespIndex)){
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                return e.getAllHmiValues();
            }
            // Reached for any parameter type other than EnumParam or BooleanParam.
            throw new IllegalArgumentException( Integer.toString(parmTL1RespIndex) );
        }
        
        /**
         * Send-side counterpart of getAllHmiValues. It tests the enumeration for null instead of
         * calling isEnumeratedAttr, because isEnumeratedAttr works on response indexes.
         */
        public static String[] getAllInHmiValues(int parmTL1SendIndex)
        {
            // get TL1Enum assoc. with param
            TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));

            if (e != null)
                return e.getAllHmiValues();

            // Reached for the L2INFO send index 5. L2INFO is an IntParam, so getTL1enum returns
            // null.
            throw new IllegalArgumentException( Integer.toString(parmTL1SendIndex) );
        }
        
        /**
         * Leaves non-enumerated values as given. For enumerated ones, the enum table supplies the
         * HMI form, which for every item in this command is the same text.
         */
        public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
        {
            String hmiVal = tl1Value;
            
             if (isEnumeratedAttr(parmTL1RespIndex)){
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                hmiVal = e.getHmiValue(hmiVal);
            }
             
            return hmiVal;
        }
        
        /**
         * Reverse of tl1ValToHmi on the response side. Non-enumerated attributes return the HMI
         * text unchanged as the TL1 value.
         */
        public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue){
            String tl1Val = hmiValue;

            if (isEnumeratedAttr(parmTL1RespIndex)){
                TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                tl1Val = e.getTL1Value(tl1Val);
            }
            return tl1Val;
        }
        
        /**
         * Converts a user-facing value into the string placed in sendData. For L2INFO (send index
         * 5) no enumeration exists, so for example "1024" passes through unchanged. For enumerated
         * parameters such as PROTOCOL, the table lookup supplies the TL1 string.
         */
        public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue){
            
            String tl1Value = hmiValue;
            
            Param p = tl1SendIndexToParam(parmTL1SendIndex);
            TL1enum e = getTL1enum(p);
                
            if (e != null){
                tl1Value = e.getTL1Value(hmiValue);
            }
            
            return tl1Value;
        }
        
        // throws TL1ParmValidationException if attrValue is not valid
        public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
        {
            // The Param object decides validity. The send index is passed along as given, so any
            // message it builds refers to the sendData slot rather than the parms position.
            Param p = tl1SendIndexToParam(parmTL1SendIndex);
            p.validateTL1Val(parmTL1SendIndex, attrValue);
        }
        
        // throws TL1ParmValidationException if attrValue is not valid
        public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException
        {
            Param p = tl1SendIndexToParam(parmTL1SendIndex);
            // Translates the HMI value to TL1 before validating, so the parameter only ever checks
            // TL1 strings.
            p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
        }
        
        /**
         * Returns whatever String the parameter's isValidTL1Val reports, instead of throwing like
         * validateTL1Val. The send index is not passed to the parameter here.
         */
        public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
        {
            Param p = tl1SendIndexToParam(parmTL1SendIndex);
            return p.isValidTL1Val(attrValue);
        }
        
        public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
        {
            Param p = tl1SendIndexToParam(parmTL1SendIndex);
            // Same conversion as validateHmiVal, applied before the non-throwing check.
            return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
        }
        
        public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
        {
            // Converts first, so sendData only ever receives the TL1 form. The inherited setter
            // then stores it at the given send index.
            setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
        }

    /* Input value set/validate methods */
     
         
                 public void set_carrier(Object value){ this.sendData[2] = value == null ? null : value.toString(); }
                 /**
                  * Each setter writes its value straight into its fixed sendData slot via
                  * toString, with no validation or HMI conversion, and a null value leaves the
                  * slot null. Each validateInput_* method checks the matching parms entry, whose
                  * index is its send index minus 2, and returns null for a null value without
                  * consulting the parameter.
                  */
                 public static String validateInput_carrier(Object value){ return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString()); } 
         
                 public void set_netdomain(Object value){ this.sendData[3] = value == null ? null : value.toString(); }
                 /**
                  * NETDOMAIN occupies sendData[3] and parms[1].
                  */
                 public static String validateInput_netdomain(Object value){ return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString()); } 
         
                 public void set_protocol(Object value){ this.sendData[4] = value == null ? null : value.toString(); }
                 /**
                  * PROTOCOL occupies sendData[4] and parms[2].
                  */
                 public static String validateInput_protocol(Object value){ return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString()); } 
         
                 public void set_l2info(Object value){ this.sendData[5] = value == null ? null : value.toString(); }
                 /**
                  * L2INFO occupies sendData[5] and parms[3]. The value is stringified, so an
                  * Integer such as 512 is stored as "512".
                  */
                 public static String validateInput_l2info(Object value){ return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString()); } 
         
                 public void set_l2side(Object value){ this.sendData[6] = value == null ? null : value.toString(); }
                 /**
                  * L2SIDE occupies sendData[6] and parms[4].
                  */
                 public static String validateInput_l2side(Object value){ return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString()); } 
         
                 public void set_tconnect(Object value){ this.sendData[7] = value == null ? null : value.toString(); }
                 /**
                  * TCONNECT occupies sendData[7] and parms[5]. Its enumeration lists the pattern
                  * strings literally, such as "OC3-[0..254]-[1..14]-[1..8]", as the allowed items.
                  */
                 public static String validateInput_tconnect(Object value){ return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString()); } 
         
                 public void set_fcs_mode(Object value){ this.sendData[8] = value == null ? null : value.toString(); }
                 /**
                  * FCS_MODE occupies sendData[8] and parms[6]. It is the last slot, so sendData
                  * must hold at least nine entries.
                  */
                 public static String validateInput_fcs_mode(Object value){ return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString()); } 
         
         //- - - - - - - - - Indexes of SendBlock Parms within the sendData[] - - - - - - - - - - - - - - -
                 public static final int OCn_send_index = 1;
                 /**
                  * Slot 1 holds the OCn AID, and slots 2 through 8 follow the parameter positions
                  * 0 through 6 in order. No constant here names slot 0.
                  */
                 public static final int CARRIER_send_index = 2;
                 public static final int NETDOMAIN_send_index = 3;
                 public static final int PROTOCOL_send_index = 4;
                 public static final int L2INFO_send_index = 5;
                 public static final int L2SIDE_send_index = 6;
                 public static final int TCONNECT_send_index = 7;
                 public static final int FCS_MODE_send_index = 8;
                 /**
                  * Array length for sendData, one past the highest index 8. The no-argument
                  * constructor uses it to size a fresh array.
                  */
                 public static final int send_parm_count = 9;
                 /**
                  * Zero, matching the empty response definition built in the static block.
                  */
                 public static final int resp_parm_count = 0;

    // Constructors 

         public ENT_LLSDCC(String[] sendParms){
         	// Uses the caller's array as the send data. It should have send_parm_count entries,
         	// because the set_* methods write up to index 8.
         	super(sendParms, resp_parm_count, 100 );
         }

         public ENT_LLSDCC(){
         	// Starts with nine null slots, so every parameter, including the AID, begins unset
         	// until a setter fills it.
         	super(new String[ENT_LLSDCC.send_parm_count], resp_parm_count, 100);
         }

     @Override
     public String getCommandName()
     {
         // The TL1 verb string for this command, including its hyphen, unlike the class name.
         return "ENT-LLSDCC";
     }

     @Override
     public int getColumnCount()
     {
        // No response columns, consistent with the response definition having no parameter blocks.
        return 0;
     }    
     
    /**
     * Creates the generic payload line to display when the response is not able
     * to be mapped to a known response.
     *
     * @return The new generic PayloadLineInterface for this command.
     */
    @Override
    public PayloadLineInterface createPayloadLineContainer() {
        // Used for any response line this command cannot map, since it declares no response
        // parameters of its own.
        return new GenericPayloadLine(this);
    }
}
