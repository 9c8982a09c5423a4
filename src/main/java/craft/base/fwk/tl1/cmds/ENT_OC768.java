package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
import craft.base.fwk.tl1.CommandInput;
import craft.base.fwk.tl1.CommandResponse;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.GenericPayloadLine;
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
 * Defines the ENT-OC768 command: one OC768 access identifier, seven optional attribute parameters
 * and a state block carrying pst and sst. All definitions are static and shared by every instance,
 * so each instance only holds its own send values.
 */
public class ENT_OC768
    extends TL1_Message_Def
{

    /**
     * The first parameter block is null, and the declared parameter indexes run 0 to 8 across the
     * two real blocks. The trailing 9 is the parameter count and has to match those nine
     * definitions. cmdInput.parms is indexed by the 0-based definition index, while sendData is
     * indexed by the send index constants further down, which start at 1 because slot 1 holds the
     * OC768 aid.
     */
    public static CommandInput cmdInput =
        new CommandInput(new StagingBlock(new AidDef[]
        {
                new AidDef("OC768", new AidGroup[]
                { AidDefinitions.get_OC768_AidGroup() })
        }),
                // parameter blocks
                new ParamBlock[]
                {
                    null,
                    new ParamBlock(new Param[]
                    {
                            new EnumParam("ENUM","stformat","stformat","STFORMAT",false,
                                    false,false,false,false,0,null,
                                    new TL1enum(new TL1enumItem[]
                                    { new TL1enumItem("NUM","NUM"), 
                                      new TL1enumItem("STRING","STRING"),
                                    })),
                            new StringParam("STRING",
                                    "expstrc",
                                    "expstrc",
                                    "EXPSTRC",false,false,false,false,false,1,
                            		null, "-2147483648", "2147483647", ".*+"),
                            new EnumParam("ENUM","stfmode","stfmode","STFMODE",false,false,false,false,false,2,null,
                                    new TL1enum( new TL1enumItem[]
                                         { 
                                             new TL1enumItem("OFF","OFF"),
                                             new TL1enumItem("ALMONLY","ALMONLY")
                                         })),
                            new EnumParam("ENUM","laserofffarendfail","laserofffarendfail","LASEROFFFARENDFAIL",false,false,false,false,false,3,null,
                                    new TL1enum( new TL1enumItem[]
                                         { 
                                             new TL1enumItem("ENABLED","ENABLED"),
                                             new TL1enumItem("DISABLED","DISABLED")
                                         })),
                            new EnumParam("ENUM","routsigdisabled","routsigdisabled","ROUTSIGDISABLED",false,false,false,false,false,4,null,
                                    new TL1enum( new TL1enumItem[]
                                         { 
                                             new TL1enumItem("NO","NO"),
                                             new TL1enumItem("YES","YES")
                                         })),
                            new EnumParam("ENUM","portmode","portmode","PORTMODE",false,false,false,false,false,5,null,
                                    new TL1enum( new TL1enumItem[]
                                         { 
                                             new TL1enumItem("SONET","SONET"),
                                             new TL1enumItem("SDH","SDH")
                                         })),
                            new StringParam("STRING","Common Language Facility Identifier",
                                    "clfi","CLFI",false,false,false,false,false,6,
                            		null, "-2147483648", "2147483647", ".*+")
                    }),
                    
                    new ParamBlock(new Param[]
                    {
                            new EnumParam("ENUM","Primary State","pst","null",true,false,false,false,false,7,null,
                                  new TL1enum( new TL1enumItem[]
                       	            { new TL1enumItem("IS","IS"), new TL1enumItem("OOS-MA", "OOS-MA"),
                                    }) ),
                            new EnumParam("ENUM", "Secondary State", "sst", "null", true, false,
                                    true, false, false, 8, null, new TL1enum(new TL1enumItem[]
                                    { new TL1enumItem("AINS", "AINS"), 
                                      new TL1enumItem("AINS-DEA", "AINS-DEA"), 
                                      new TL1enumItem("MT", "MT"), })),
                    }) }
                , 9);   // end CommandInput constructor
            
        // Begin output archetype
        public static CommandResponse cmdResp =
	    	new CommandResponse(
	    						// parameter blocks
	    						new ParamBlock[] {  },
	    						0
	        ); 
	    	// end output archetype
        // instance of empty template for method getEmptyMessage:
	    public static TL1_Message_Def emptyInstance = new ENT_OC768();
	    public TL1_Message_Def getEmptyMessage() { return emptyInstance; }
	    
	    /**
	     * returns required security level.
	     * @return int
	     */
	    @Override
		public int getRequiredSecurityLevel() {
	        return 3;
	    }
	    
		/**
		 * Get all response block definitions.
		 * @return ParamBlock[]
		 */
		@Override public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }

		/**
		 * Get all command blocks definition.
		 * @return command payload input blocks
		 */
		@Override public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }

		/**
		 * @return Getter for String[]
		 */
		@Override public String[] getParmNames() { return cmdInput.getParmNames(); }

		/**
		 * @return CommandResponse
		 */
		@Override public CommandResponse getCommandResponse() { return cmdResp; }

		/**
		 * @return CommandInput
		 */
		@Override public CommandInput getCommandInput() { return cmdInput; }

		/**
		 * Translates tl1 input property index to Param definition reference.
		 * @param parmTL1SendIndex    TL1 send index of the property
		 * @return Param
		 * @throws ArrayIndexOutOfBoundsException
		 */	 	
	 	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
	 	    // Converts a send index into a definition position by subtracting the input offset.
	 	    // For stformat, send index 2 becomes parms[2 - offset], so the offset must be 2 for
	 	    // the send index constants to line up with the declared indexes 0..8. An index below
	 	    // the offset, such as the aid at 1, gives a negative position and throws
	 	    // ArrayIndexOutOfBoundsException.
	 	    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	 	}
	 	
		/**
		 * Translates tl1 response property index to Param definitions reference.
		 * @param parmTL1RespIndex    0-based property index
		 * @return Param
		 * @throws ArrayIndexOutOfBoundsException
		 */	 	
	 	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
	 	    // Response indexes are used directly, with no offset. The response archetype has zero
	 	    // blocks and a count of 0, so any index passed here is out of range for this command.
	 	    return cmdResp.parms[parmTL1RespIndex];
	 	}
	    
	    /** returns readable name ('readableName' element) for response at index parmTL1RespIndex.
		 * @return String
	     */
	    public static String getRespHmiName(int parmTL1RespIndex) {
	        return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	    }

	    /** returns readable name ('readableName' element) for input at index parmTL1SendIndex.
		 * @return String
	     */
	    public static String getInputHmiName(int parmTL1SendIndex) {
	        return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	    }
	    
	    /** returns name ('name' element) for response at index parmTL1RespIndex.
		 * @return String
	     */
	    public static String getRespAttrName(int parmTL1RespIndex) {
	        return tl1RespIndexToParam(parmTL1RespIndex).name;
	    }

	    /** returns name ('name' element) for input at index parmTL1SendIndex.
		 * @return String
	     */
	    public static String getInputAttrName(int parmTL1SendIndex) {
	        return tl1SendIndexToParam(parmTL1SendIndex).name;
	    }
	    
	    /** returns input index of attribute with attributeName.
		 * @return int
	     */
	    public static int getInAttrIndex(String attributeName) {
	        // This is the inverse of tl1SendIndexToParam: it adds the offset back so the result is
	        // a send index usable with sendData and the setters.
	        return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset() ;
	    }
	    
	    /** returns response index of attribute with attributeName.
		 * @return int
	     */
	    public static int getRespAttrIndex(String attributeName) {
	        return cmdResp.getIndexFor(attributeName);
	    }
	    
	    /** return true if attribute at parmTL1RespIndex is enumerated, boolean will be mapped
	     * to enumerated true, false.
	     */
	    public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
	        // Boolean parameters count as enumerated because they carry their own TL1enum for the
	        // true/false text. This method looks up the parameter twice, and each lookup can throw
	        // for this command because its response side is empty.
	        return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	    }
	    
	    /** return associated TL1enum object for param; null is param is not enumerated AND is
	     * not boolean (boolean values are mapped to enumerated true, false.
	     */
	    private static TL1enum getTL1enum(Param parm) {
	        // Stays null for every other parameter type, such as the string parameters expstrc and
	        // clfi. Callers that dereference the result must first confirm an enum or boolean
	        // parameter.
	        TL1enum e = null;
	        if (parm instanceof EnumParam)
	            e = ((EnumParam)parm).enumerate;
	        else if (parm instanceof BooleanParam)
	            e = ((BooleanParam)parm).enumerate;
	        return e;
	    }
	    
	    /**
	     * return HMI value for enumerated values; if no enumeration for attribute, return TL1 value
	     * @param lineIndex      response line index
	     * @param parmTL1RespIndex attribute index
	     * @return String HMI value
	     */
	    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
	        String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
			// A null line value is returned unchanged, with no enum lookup. The null check comes
			// first so an absent value never reaches the enum mapping.
			if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
				TL1enum e = getTL1enum(tl1RespIndexToParam(parmTL1RespIndex));
	        	// Non-null here because isEnumeratedAttr has already confirmed an enum or boolean
	        	// parameter.
	        	hmiVal = e.getHmiValue(hmiVal);
			}
	        return hmiVal;
	    }
	    
	    /**
	     * return HMI values for enumerates; all possible HMI values for enumerated value are returned.
	     * Throws IllegalArgumentException if attribute is not enumerated
	     * @param parmTL1RespIndex      attribute index
	     * @return String[] HMI value array
	     */
	    public static String[] getAllHmiValues(int parmTL1RespIndex) {
	       // Only enumerated response attributes have a value list. Any other index throws
	       // IllegalArgumentException carrying the index as its message.
	       if (isEnumeratedAttr(parmTL1RespIndex))
				return getTL1enum(tl1RespIndexToParam(parmTL1RespIndex)).getAllHmiValues();
			else
				throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	    }
	    
	    /**
	     * return HMI values for enumerates; all possible HMI values for enumerated value are returned.
	     * Throws IllegalArgumentException if input attribute is not enumerated
	     * @param parmTL1SendIndex      attribute index
	     * @return String[] HMI value array
	     */
	    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
	       // The input side tests the TL1enum for null instead of calling isEnumeratedAttr, so it
	       // never touches the empty response definitions.
	       TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
	       if (e != null)
	            return e.getAllHmiValues();
			else
				throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	    }

	    
	    /**
	     * max values for returned response attribute values.
	     * @return int
	     */
	    @Override
		public int getColumnCount() { return 0; }
	    
	    /**
	     * Translates tl1 value to hmi value
	     * @param parmTL1RespIndex index of attribute
	     * @param tl1Value TL1 value
	     * @return String
	     */
	    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
	        String hmiVal = tl1Value;
	        // Unlike getHmiAttrValue, this does not guard against null, so a null tl1Value for an
	        // enumerated attribute is passed straight to getHmiValue.
	        if (isEnumeratedAttr(parmTL1RespIndex)) {
	            TL1enum e = getTL1enum(tl1RespIndexToParam(parmTL1RespIndex));
	            hmiVal = e.getHmiValue(hmiVal);
	        }
	        return hmiVal;
	    }
	    
	    /**
	     * Translates hmi value to tl1 value
	     * @param parmTL1RespIndex index of attribute
	     * @param hmiValue HMI value
	     * @return String
	     */
	    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
	        String tl1Val = hmiValue;
	        if (isEnumeratedAttr(parmTL1RespIndex)) {
	            TL1enum e = getTL1enum(tl1RespIndexToParam(parmTL1RespIndex));
	            tl1Val = e.getTL1Value(tl1Val);
	        }
	        return tl1Val;
	    }
	    
	    /**
	     * Translates hmi value to tl1 value for input parms
	     * @param parmTL1SendIndex index of input attribute
	     * @param hmiValue HMI value
	     * @return String
	     */	     
	    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
	        String tl1Value = hmiValue;
	        Param p = tl1SendIndexToParam(parmTL1SendIndex);
	        TL1enum e = getTL1enum(p);
	        // Non-enumerated inputs, such as the strings expstrc and clfi, pass through as typed.
	        if (e != null)
	            tl1Value = e.getTL1Value(hmiValue);
	        return tl1Value;
	    }
	    
	    /** validates tl1 value for input parameter
	     * @param parmTL1SendIndex index of input attribute
	     * @param attrValue value
	     * @throws TL1ParmValidationException
	     */
	    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
	        Param p = tl1SendIndexToParam(parmTL1SendIndex);
	        p.validateTL1Val(parmTL1SendIndex, attrValue);
	    }

	    /**
	     * validates hmi value for input parameter
	     * @param parmTL1SendIndex index of input attribute
	     * @param attrValue value
	     * @throws TL1ParmValidationException
	     */
	     public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
	        Param p = tl1SendIndexToParam(parmTL1SendIndex);
	        // The HMI text is first mapped to its TL1 value, because the parameter definitions
	        // validate only TL1 values. Swapping the order would reject HMI labels that differ
	        // from their TL1 form.
	        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	    }

	     /**
	     * checks tl1 value for input parameter.
	      * @return String validation result
	     * @param parmTL1SendIndex int
	     * @param attrValue String
	     */
	     public String isValidTL1Val(int parmTL1SendIndex, String attrValue){
	       Param p = tl1SendIndexToParam(parmTL1SendIndex); 
	       return p.isValidTL1Val(attrValue);  
	     } 
	     
	     /**
	     * checks hmi value for input parameter.
	     * @param parmTL1SendIndex
	     * @param attrValue
	     * @return String validation result
	     */
	     public String isValidHmiVal(int parmTL1SendIndex, String attrValue){
	       Param p = tl1SendIndexToParam(parmTL1SendIndex);
	       // Maps the value to TL1 first, as validateHmiVal does, but returns the validation
	       // result as a String instead of throwing.
	       return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue)); 
	     }

	     /**
	     * set input parm.
	     * @param parmTL1SendIndex
	     * @param hmiValue
	     */
	     public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
	       // Stores the TL1 form, so sendData never holds HMI text.
	       setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue)); 
	     }

		/**
		 ** Set method for stformat property
		 **/
		public void set_stformat(Object value) {
		   // A null value clears the slot. Any other object is stored through toString without
		   // being validated; validateInput_stformat is the matching check.
		   sendData[STFORMAT_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input stformat against its parameter definition.
		 **/
		public static String validateInput_stformat(Object attributeValue) {
		    // Indexes parms directly by the declared definition index, with no offset. The
		    // constant must stay equal to that parameter's index in cmdInput, which is 0 for
		    // stformat. A null value returns null without calling the validator.
		    return (attributeValue == null) ? null : cmdInput.parms[0].isValidTL1Val(attributeValue.toString());
		}
		/**
		 ** Set method for expstrc property
		 **/
		public void set_expstrc(Object value) {
		   sendData[EXPSTRC_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input expstrc against its parameter definition.
		 **/
		public static String validateInput_expstrc(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[1].isValidTL1Val(attributeValue.toString());
		}
		/**
		 ** Set method for stfmode property
		 **/
		public void set_stfmode(Object value) {
		   sendData[STFMODE_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input stfmode against its parameter definition.
		 **/
		public static String validateInput_stfmode(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[2].isValidTL1Val(attributeValue.toString());
		}
		/**
		 ** Set method for laserofffarendfail property
		 **/
		public void set_laserofffarendfail(Object value) {
		   sendData[LASEROFFFARENDFAIL_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input laserofffarendfail against its parameter definition.
		 **/
		public static String validateInput_laserofffarendfail(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[3].isValidTL1Val(attributeValue.toString());
		}
		/**
		 ** Set method for routsigdisabled property
		 **/
		public void set_routsigdisabled(Object value) {
		   sendData[ROUTSIGDISABLED_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input routsigdisabled against its parameter definition.
		 **/
		public static String validateInput_routsigdisabled(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[4].isValidTL1Val(attributeValue.toString());
		}
		/**
		 ** Set method for portmode property
		 **/
		public void set_portmode(Object value) {
		   sendData[PORTMODE_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input portmode against its parameter definition.
		 **/
		public static String validateInput_portmode(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[5].isValidTL1Val(attributeValue.toString());
		}
		/**
		 ** Set method for clfi property
		 **/
		public void set_clfi(Object value) {
		   sendData[CLFI_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input clfi against its parameter definition.
		 **/
		public static String validateInput_clfi(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[6].isValidTL1Val(attributeValue.toString());
		}

		/**
		 ** Set method for pst property
		 **/
		public void set_pst(Object value) {
		   // pst and sst come from the state block, yet share the same flat sendData array, right
		   // after clfi.
		   sendData[pst_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input pst against its parameter definition.
		 **/
		public static String validateInput_pst(Object attributeValue) {
		    return (attributeValue == null) ? null : cmdInput.parms[7].isValidTL1Val(attributeValue.toString());
		}
		
		/**
		 ** Set method for sst property
		 **/
		public void set_sst(Object value) {
		   sendData[sst_send_index] = (value==null) ? null :  value.toString();
		}
		/**
		 ** Validate input sst against its parameter definition.
		 **/
		public static String validateInput_sst(Object attributeValue) {
		    // sst is the last definition, at index 8. Any parameter added to the definitions must
		    // also shift these literal indexes and the send index constants.
		    return (attributeValue == null) ? null : cmdInput.parms[8].isValidTL1Val(attributeValue.toString());
		}

	    /**
	     * Send slot 1 holds the access identifier and slot 0 is unused by these setters. Each
	     * parameter's constant equals its declared index plus 2, for example clfi at 6 + 2 = 8 and
	     * sst at 8 + 2 = 10.
	     */
	    public static final int OC768_send_index = 1;
	    public static final int STFORMAT_send_index = 2;
	    public static final int EXPSTRC_send_index = 3;
	    public static final int STFMODE_send_index = 4;
	    public static final int LASEROFFFARENDFAIL_send_index = 5;
	    public static final int ROUTSIGDISABLED_send_index = 6;
	    public static final int PORTMODE_send_index = 7;
	    public static final int CLFI_send_index = 8;
    /**
     * The two state parameters continue the same numbering: pst at 7 + 2 = 9 and sst at 8 + 2 =
     * 10.
     */
    public static final int pst_send_index = 9;
    public static final int sst_send_index = 10;
        /**
	 * Number of input parameters to this command.
	 */
    public static final int send_parm_count = 11;
         /**
	 * Number of response block parameters for the command.
	 */
	public static final int resp_parm_count = 0;
	/**
	 * Adopts the caller's array as send data. It must hold at least send_parm_count (11) slots,
	 * because the setters write up to index 10.
	 */
	public ENT_OC768(String[] sendParms){
	    super(sendParms, resp_parm_count, 100); 
	}
    public ENT_OC768()
    {
	    // Starts with all 11 slots null, meaning nothing is set. This is also the constructor used
	    // to build the shared emptyInstance.
	    super(new String[send_parm_count], resp_parm_count, 100);
    }
	/**
	 * Returns name of the command as used in HMI.
	 * @return String command name
	 */
	@Override
	public String getCommandName()  { return "ENT-OC768"; }	

	/**
	 * Each response line is held in a GenericPayloadLine bound to this message.
	 */
	@Override
	public PayloadLineInterface createPayloadLineContainer()
	{
	    return new GenericPayloadLine(this);
	}
}
