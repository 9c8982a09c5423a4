/*
 * Defines the ENT-EQPT TL1 command: a static block builds one shared input definition and one
 * empty response definition, and the static helpers and instance methods all read these shared
 * objects. The input is an EQPT access identifier that may come from many AID groups, followed by
 * eleven typed parameters in three blocks (pec; the mode, carrier, profile, etype and provisioning
 * settings; then pst and sst). Send-side helpers turn a TL1 send index into a parameter by
 * subtracting the input definition's index offset. They convert HMI display values to TL1 values
 * through the parameter's enumeration, if it has one, before validating or storing. Each instance
 * keeps its outgoing values in the inherited sendData array, filled by the per-attribute setters
 * or by setSendHmiAttrValue.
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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

//--------------------------------------- TL1 COMMAND ---------------------------------------------
//COMMAND: ENT-EQPT
//------------------------------------- END TL1 COMMAND -------------------------------------------

public class ENT_EQPT extends TL1_Message_Def {

  //Declare references for these now.  They will be initialized by the static block.
  public static CommandInput cmdInput = null; 
  /**
   * Response definition shared by all instances; it is built with no parameter blocks, so ENT-EQPT
   * defines no response attributes (see resp_parm_count).
   */
  public static CommandResponse cmdResp = null;
  /**
   * Instance returned by getEmptyMessage; it is created at the end of the static block, after both
   * definitions are assigned.
   */
  public static TL1_Message_Def emptyInstance;
  /**
   * Send index of the access identifier slot; no entry in cmdInput.parms corresponds to it, and no
   * setter in this class writes it.
   */
  public static final int EQPT_send_index = 1; //IDENT
  /**
   * Send indexes from here on pair with parameter definitions two places lower: the setters write
   * sendData at the send index, and the matching validateInput methods use cmdInput.parms at that
   * index minus 2, so pec (2) uses parms[0] and sst (12) uses parms[10].
   */
  public static final int pec_send_index = 2; //IDENT
  public static final int MAPMODE_send_index = 3; //ENUM
  public static final int WANCONFIG_send_index = 4; //ENUM
  public static final int CARRIER1_send_index = 5; //ENUM
  public static final int CARRIER2_send_index = 6; //ENUM
  public static final int EQPTPROFILE_send_index = 7; //ENUM
  public static final int EQPTPROFILE2_send_index = 8; //ENUM
  public static final int ETYPE_send_index = 9; //IDENT
  public static final int PROVMODE_send_index = 10; //ENUM
  /**
   * Primary and secondary state are the only parameters in the third parameter block.
   */
  public static final int pst_send_index = 11; //ENUM
  public static final int sst_send_index = 12; //ENUM
  /**
   * Size of the sendData array made by the no-argument constructor: slots 0 to 12, one past the
   * highest send index (sst at 12).
   */
  public static final int send_parm_count = 13;
  /**
   * Matches the empty response definition built in the static block.
   */
  public static final int resp_parm_count = 0;
 
  static{
	  		// Order matters: cmdInput and cmdResp must both be assigned before emptyInstance is
	  		// built, and all three before any static helper runs. The numbers 0 to 10 passed to
	  		// each Param follow the parameters' order in parms, and pec is the only input
	  		// parameter whose second boolean flag is true.
	  		cmdInput = new CommandInput( 
	  				new StagingBlock(
	  					new AidDef[] 
						{ 
	  					    new AidDef(
	  					        "EQPT", 
	  					        new AidGroup[]
	  					        		{
	  					        			AidDefinitions.get_EQPT_AidGroup(),
	  					        			AidDefinitions.get_EQPT_BROADBAND_AidGroup(),
	  					        			AidDefinitions.get_PHOTEQPT_AidGroup(),
	  					        			AidDefinitions.get_PLUGEQPT_AidGroup(),
	  					        			AidDefinitions.get_SPOTNFMOTRPLUGEQPT_AidGroup(),
	  					        			AidDefinitions.get_EQPT_DS1TM_AidGroup(),
	  					        			AidDefinitions.get_L2SSaid_AidGroup(),
	  					        			AidDefinitions.get_L2SS20Gaid_AidGroup(),
	  					        			AidDefinitions.get_FEEQPT_AidGroup(),
	  					        			AidDefinitions.get_L2RPRAid_AidGroup(),
	  					        			AidDefinitions.get_MXC_AidGroup(),
	  					        			AidDefinitions.get_MROPLUGEQPT_AidGroup(),
	  					        			AidDefinitions.get_SPB_AidGroup(),
	  					        			AidDefinitions.get_OPS_AidGroup(),
	  					        			AidDefinitions.get_OPSPlug_AidGroup(),
	  					        			AidDefinitions.get_PHOTEQPT_AidGroup(),
	  					        			AidDefinitions.get_EQPT_POTS_AidGroup()
	  					        		}
	  					        ) 
	  					    }
	 					) ,
	  		           
				  new ParamBlock[]
		  		   {
		  			new ParamBlock
		  			(
		  				new Param[] //This is an array of parameters.
		  				{ 
		  				    new IdentParam(  "IDENT",
   				    						 "pec",
   				    						 "pec",
   				    						 "null",
   				    						 true,
   				    						 true, 
   				    						 false,
   				    						 false,
   				    						 false,
   				    						 0,
   				    						 null
		  				    				), 
		  					
		  				}
		  			),						 
		  			new ParamBlock(
		  				new Param[] //This is an array of parameters.
		  				{
		  					new EnumParam(  "ENUM",
   				    						"Payload Mapping Mode - FE and 20GL2SS only",
   				    						"mapmode",
   				    						"MAPMODE",
   				    						false,
   				    						false, 
   				    						false,
   				    						false,
   				    						false,
   				    						1,
   				    						null,
   				    						new TL1enum (
   				    								   	 new TL1enumItem[]
   				    								            {
   				    								   		 	new TL1enumItem("AU3_VT15","AU3_VT15"),
   				    								   		 	new TL1enumItem("AU4_VT2","AU4_VT2"),
   				    								   		 	new TL1enumItem("AU3_VT2","AU3_VT2"),
   				    								   		 	new TL1enumItem("AU4_VT15","AU4_VT15")
   				    								            }
   				    								         )
 				    							),
 					 new EnumParam(  "ENUM",
 				    						"WAN Config Mode - 20GL2SS only",
 				    						"wanconfig",
 				    						"WANCONFIG",
 				    						false,
 				    						false, 
 				    						false,
 				    						false,
 				    						false,
 				    						2,
 				    						null,
 				    						new TL1enum (
 				    								   	 new TL1enumItem[]
 				    								            {
 				    								   		 	new TL1enumItem("8HI56LOCAP","8HI56LOCAP"),
 				    								   		 	new TL1enumItem("64MEDCAP","64MEDCAP"),
 				    								   		 	new TL1enumItem("128LOCAP","128LOCAP")
 				    								            }
 				    								         )
					),
					new EnumParam(  "ENUM",
											"Plug IO Carrier 1",
											"CARRIER1",   
											"CARRIER1",  
           									false,  
           									false, 
           									false,  
           									false,
           									false, 	  
           									3,
           									null,
           									new TL1enum ( 
           											new TL1enumItem[] 
           													{
           											 		 	new TL1enumItem("12PORTSFP","12PORTSFP"),
           														new TL1enumItem("NONE","NONE")
           													}
           											)
					),
					new EnumParam(  "ENUM",
											"Plug IO Carrier 2",
											"CARRIER2",   
											"CARRIER2",  
           									false,  
           									false, 
           									false,  
           									false,
           									false, 	  
           									4,
           									null,
           									new TL1enum ( 
           											new TL1enumItem[] 
           													{
           											 		 	new TL1enumItem("12PORTSFP","12PORTSFP"),
           														new TL1enumItem("NONE","NONE"),
           													}
           											)
					),
					new EnumParam(  "ENUM",
            								"Equipment Profile",
            								"EQPTPROFILE",  
            								"EQPTPROFILE", 
            								false, 
            								false,  
            								false,  
            								false,
            								false,	    
            								5,
            								null,
            								new TL1enum ( 
            											new TL1enumItem[]   
            										    		{  
            											   			new TL1enumItem("GFP-T","GFP-T"),	   
            											   			new TL1enumItem("GFP-F","GFP-F"),	   
            											   			new TL1enumItem("HO","HO"),   
            											   			new TL1enumItem("LO","LO"), 
            											   			new TL1enumItem("L2SS_UNKNOWN","L2SS_UNKNOWN"),   
            											   			new TL1enumItem("L2SS_NONPDH","L2SS_NONPDH"),   
            											   			new TL1enumItem("L2SS_PDH","L2SS_PDH"), 
            											   			new TL1enumItem("OC192","OC192"),	   
            											   			new TL1enumItem("OC768","OC768"),   
            											   			new TL1enumItem("INTEROP","INTEROP"),   
            											   			new TL1enumItem("OTNMOTR","OTNMOTR"),	   
            											   			new TL1enumItem("40GNNI","40GNNI"),   
            											   			new TL1enumItem("40GUNI","40GUNI"),   
            											   			new TL1enumItem("4X10G","4X10G"),	   
            											   			new TL1enumItem("10G","10G"),   
            											   			new TL1enumItem("NONE","NONE"),	   
            											   			new TL1enumItem("ETH100G_PROPRIETARY","ETH100G_PROPRIETARY"),   
            											   			new TL1enumItem("ETH100G_GMP","ETH100G_GMP"),
            											   			new TL1enumItem("OTU4","OTU4"),   
            											   			new TL1enumItem("L2STANDARD","L2STANDARD"),	   
            											   			new TL1enumItem("L2EXTENDED","L2EXTENDED"),   
            											   			new TL1enumItem("OTR","OTR"),   
            											   			new TL1enumItem("ULL","ULL"),   
            											   			new TL1enumItem("2XBPSK100G","2XBPSK100G"),   
            											   			new TL1enumItem("DCQPSK100G","DCQPSK100G"),
            											   			new TL1enumItem("16QAM200G","16QAM200G"),
            											   			new TL1enumItem("2X16QAM400G","2X16QAM400G"),   
            											   			new TL1enumItem("QPSK100G","QPSK100G"),   
            											   			new TL1enumItem("ODU3E2","ODU3E2"),
            											   			new TL1enumItem("FIXEDGRID","FIXEDGRID"),
            													new TL1enumItem("FLEXIBLEGRID","FLEXIBLEGRID")
            												}
            								)
					),
					new EnumParam(  "ENUM",
            								"Equipment Profile2",
            								"EQPTPROFILE2",  
            								"EQPTPROFILE2",  
            								false, 
            								false,  
            								false,  
            								false,
            								false,	    
            								6,
            								null,
            								new TL1enum ( 
            											new TL1enumItem[]   
            												{	  
                       		       						    new TL1enumItem("4X10G","4X10G"),   
                       		       						    new TL1enumItem("NONE","NONE"),   
                       		       						    new TL1enumItem("10G","10G"),   
                       		       						    new TL1enumItem("ETH100G_GMP","ETH100G_GMP"),
                       		 								new TL1enumItem("OTU4","OTU4")
            											}
            								)
					), 
					new IdentParam(  "IDENT",
										   "etype",
										   "etype", 
				   						   "ETYPE",
				   						   false,
				   						   false, 
				   						   false,
				   						   false,
				   						   false,
				   						   7,
				   						   null
										), 
					new EnumParam(  
										"ENUM",
										"ProvisioningMode",
										"provmode",  
               							"PROVMODE",  
               							false,  
               							false, 
               							false,  
               							false,
               							false,  	
               							8,
               							null,
               							new TL1enum ( 
               											new TL1enumItem[]   
               											            {  
																		new TL1enumItem("TRNSPNDR","TRNSPNDR"),
               											   				new TL1enumItem("POTS","POTS"),
               											   				new TL1enumItem("PENDING","PENDING")
               											            }
               								)
					)
		  				}
		  			),                                      
               		new ParamBlock
               		        (
               		        	new Param[] //This is an array of parameters.
               		   				{ 
               		                    new EnumParam( "ENUM",
                                                    	    "Primary State",
                                                            "pst",   
                                                            "null",   
                                                            true,  
                                                            false,
                                                            false,  
                                                            false,
                                                            false,	   
                                                            9,
                                                            null,
                                                            new TL1enum
                                                            		(
                                                            			new TL1enumItem[] 
                                                            				{
                                                       		       						new TL1enumItem("IS","In-Service"),
                                                       		       						new TL1enumItem("OOS-MA","Out-of-Service Maintenance")
                                                            				}
                                                            		)
                               		     				), 
                               		     			    new EnumParam( "ENUM",
				                                                   	"Secondary State",
				                                                   	"sst",   
				                                                   	"null",   
				                                                   	true,  
				                                                   	false,
				                                                    false,  
				                                                    false,
				                                                    false,	   
				                                                    10,
				                                                    null,
				                                                    new TL1enum
				                                                    		(
				                                                    			new TL1enumItem[] 
				                                                    				{
				                                               		       						new TL1enumItem("AINS","AINS"),
				                                               		       						new TL1enumItem("AINS-DEA","AINS-DEA")
				                                                    				}
				                                                    		)
				                               		     				) 
               		   				} //Closing bracket for the param array.
               		        ) //Closing paren for ParamBlock constructor.
		  	 }, //Closing bracket for block array.
		  	11
	      );//Closing parenthesis for CommandInput constructor.
	  
	  // An empty block array with count 0 gives the command no response parameters.
	  cmdResp = new CommandResponse(
			  						new ParamBlock[0],
			  						0
			  						);
	  
	  // Built last, so the shared definitions already exist for the one empty instance that
	  // getEmptyMessage hands out.
	  emptyInstance = new ENT_EQPT();
  }//End of Static Block initializer.
  
  //Implement methods required by abstract super class
  
  public TL1_Message_Def getEmptyMessage(){
	  // Returns the same shared instance on every call; callers get no fresh copy.
	  return emptyInstance;
  }
  
  /**
   * Fixed security level required to run ENT-EQPT; it does not vary with the parameters sent.
   */
  public int getRequiredSecurityLevel(){ return 3; }
  
  

  public ParamBlock[] getResponseBlocks(){
      // The blocks come from the shared static definitions, so every instance returns the same
      // response and input blocks.
      return cmdResp.getBlocks();
  }
  
  public ParamBlock[] getInputBlocks(){
      return cmdInput.getBlocks();
  }
  
  public String[] getParmNames(){ //From input only
  	  // Names come only from the input definition, because the response definition has no
  	  // parameters.
  	  return cmdInput.getParmNames();
  }
  
  public CommandResponse getCommandResponse(){
      return cmdResp;
  }
  
  public CommandInput getCommandInput(){
      return cmdInput;
  }
  
  private static Param tl1SendIndexToParam(int parmTL1SendIndex){
      Param ret = null;
      // Converts a TL1 send index to a position in parms by subtracting the definition's index
      // offset; with the pairing the setters use, send index 11 (pst) lands on parms[9].
      ret = cmdInput.parms[ parmTL1SendIndex - cmdInput.getParmIndexOffset() ];
      return ret;
  }
  
  
  private static Param tl1RespIndexToParam(int parmTL1RespIndex){
      Param ret = null;
      // Response indexes are used directly as positions in cmdResp.parms, with no offset applied.
      ret = cmdResp.parms[ parmTL1RespIndex ];
      return ret;
  }
  
  //Defined by superclass.
  public static String getRespHmiName(int parmTL1RespIndex){
      // readableName is the HMI label of the parameter, name its TL1 attribute name; the send-side
      // getters below apply the index offset first.
      return tl1RespIndexToParam(parmTL1RespIndex).readableName;
  }
  
  //Defined by superclass.
  public static String getInputHmiName(int parmTL1SendIndex){
      return tl1SendIndexToParam(parmTL1SendIndex).readableName;
  }
  
  //Defined by superclass.
  public static String getRespAttrName(int parmTL1RespIndex){
      return tl1RespIndexToParam(parmTL1RespIndex).name;
  }
  
  //Defined by superclass.
  public static String getInputAttrName(int parmTL1SendIndex){
      return tl1SendIndexToParam(parmTL1SendIndex).name;
  }
  
  //Defined by superclass.
  public static int getInAttrIndex(String attributeName){
	  // Inverse of tl1SendIndexToParam: the position found in the input definition gets the offset
	  // added back, so the result is a TL1 send index.
	  return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
  }
  
  //Defined by superclass.
  public static int getRespAttrIndex(String attributeName){
	  // Response positions need no offset, so the lookup result is returned as is.
	  return cmdResp.getIndexFor(attributeName);
  }
  
  
  //Defined by superclass.
  public static boolean isEnumeratedAttr(int parmTL1RespIndex){
      // A parameter counts as enumerated if it is an EnumParam or a BooleanParam, the two types
      // getTL1enum can read an enumeration from.
      return ( tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || 
               tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam
              );
      
  }
  
  
  private static TL1enum getTL1enum(Param parm){
          TL1enum e = null;
          
          // Any other Param type, such as the IdentParam used for pec and etype, yields null;
          // callers on the send side use that null to mean "no conversion".
          if (parm instanceof EnumParam)
            e = ((EnumParam)parm).enumerate;
          else if (parm instanceof BooleanParam)
              e = ((BooleanParam)parm).enumerate;
          
          return e;
  }
  
  /**
   * Gets current HMI value for instance attribute with given index.  
   * This is the same as tl1ValToHmi(, ), except the TL1 value comes from the instance data.
   * @param lineIndex
   * @param parmTL1RespIndex
   * @return the HMI value, or null if the attribute has no value
   */
  public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex){
      //Note: a null TL1 attribute value simply means that the attribute was not part of the
      //response data for the given instance.
      String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
      // A null TL1 value is passed back as null, and a value of a non-enumerated attribute is
      // returned unchanged; only enumerated values go through the enumeration.
      if (hmiVal != null && ENT_EQPT.isEnumeratedAttr(parmTL1RespIndex)){
          // Reads the enumeration straight from cmdResp.parms at the response index, the same
          // position isEnumeratedAttr checked.
          TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
          hmiVal = e.getHmiValue(hmiVal);
      }
      
      return hmiVal;
  }
  
  //Defined by superclass.
  public static String[] getAllHmiValues(int parmTL1RespIndex){
      // Only enumerated response attributes have a fixed list of HMI values to return.
      if (ENT_EQPT.isEnumeratedAttr(parmTL1RespIndex)){
          TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
          return e.getAllHmiValues();
      } else {
        // The bad index is the exception message, so callers can see which attribute was asked
        // for.
        throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
      }
  }
  
  public static String[] getAllInHmiValues(int parmTL1SendIndex){
	  // Unlike the response side, this decides by whether an enumeration was found rather than by
	  // the parameter type; pec (2) or etype (9) find none and reach the exception.
	  TL1enum e = getTL1enum( tl1SendIndexToParam(parmTL1SendIndex) );
      if (e != null){
          return e.getAllHmiValues();
      } else {
        // Thrown for identifier parameters, which accept free values and so have no list to offer.
        throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
      }	  
  }
  
  //Defined by superclass.  
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value){
      String hmiVal = tl1Value;
      
      // Non-enumerated values pass through untouched; enumerated ones are mapped to their HMI
      // form.
      if ( ENT_EQPT.isEnumeratedAttr(parmTL1RespIndex) ){
          TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
          hmiVal = e.getHmiValue(hmiVal);
      }
      
      return hmiVal;
  }
  
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue){
      String tl1Val = hmiValue;
          
           // Reverse of tl1ValToHmi: enumerated HMI values are mapped back to TL1 form, others are
           // returned as given.
           if ( ENT_EQPT.isEnumeratedAttr(parmTL1RespIndex) ){
                   TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
                   tl1Val = e.getTL1Value(tl1Val);
           }
          
          return tl1Val;
  }
  
  //Defined by superclass.
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue){
      String tl1Value = hmiValue;
      
      // The parameter is found by send index, so the index offset is applied before the
      // enumeration is read.
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      TL1enum e = getTL1enum(p);
      // With pst (send index 11), an HMI value is looked up in the pst enumeration, whose items
      // pair IS with In-Service and OOS-MA with Out-of-Service Maintenance; for pec or etype there
      // is no enumeration and the value is returned unchanged.
      if (e != null){
          tl1Value = e.getTL1Value(hmiValue); 
      }
      return tl1Value;
  }
  
  //Defined by superclass.
  public void validateTL1Val(int parmTL1SendIndex, 
                             String attrValue
                             ) throws TL1ParmValidationException {
          
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Passes the send index itself, not the parms position, to the parameter's own check, which
      // throws TL1ParmValidationException on a bad value.
      p.validateTL1Val(parmTL1SendIndex, attrValue);
  }
  
  
  //Defined by superclass.
  public void validateHmiVal(int parmTL1SendIndex, 
                             String attrValue
                            ) throws TL1ParmValidationException {
      
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // The HMI value is converted to TL1 form first, so the parameter always checks a TL1 value.
      p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }
  
  //Defined by superclass.
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue){
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Non-throwing form of the check: it returns whatever String the parameter's isValidTL1Val
      // gives instead of raising an exception.
      return p.isValidTL1Val(attrValue);
  }
  
  //Defined by superclass.
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue){
      Param p = tl1SendIndexToParam(parmTL1SendIndex);
      // Same conversion step as validateHmiVal, then the non-throwing check.
      return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
  }
  
  /**
  * Set the attribute value with the given index (that is, set the TL1 
  * value of the parameter).
  *  
  * @param parmTL1SendIndex
  * @param hmiValue
  */

  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
	  // Stores the TL1 form, so enumerated HMI labels are translated before they reach sendData;
	  // the value is not validated here.
	  setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue) );
  }
     
//----------------------------------------------------------------------------------------------------------------------------------    
  
  //IDENT
  public void set_pec(Object value){
   	// Writes the send slot directly; a null argument clears the slot, and any other object is
   	// stored as its toString text without validation.
   	sendData[2] = ( value == null ? null : value.toString() );
  }  
  
  public static String validateInput_pec(Object attrValue){
  	// A null value returns null without reaching the parameter's check; otherwise the text is
  	// checked against parms[0], the pec definition.
  	return (attrValue == null ? null : cmdInput.parms[0].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_mapmode(Object value){
    // Slot 3 is the mapmode send index; the stored text is not checked here against the four
    // mapping-mode values.
    sendData[3] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_mapmode(Object attrValue){
    // Checks against parms[1], the mapping-mode enumeration.
    return (attrValue == null ? null : cmdInput.parms[1].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_wanconfig(Object value){
    // Slot 4 holds the WAN config value.
    sendData[4] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_wanconfig(Object attrValue){
    // Checks against parms[2], the WAN config enumeration of three values.
    return (attrValue == null ? null : cmdInput.parms[2].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_CARRIER1(Object value){
    // Slot 5 holds the first carrier value.
    sendData[5] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_CARRIER1(Object attrValue){
    // Checks against parms[3], whose only values are 12PORTSFP and NONE.
    return (attrValue == null ? null : cmdInput.parms[3].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_CARRIER2(Object value){
    // Slot 6 holds the second carrier value.
    sendData[6] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_CARRIER2(Object attrValue){
    // Checks against parms[4], which offers the same two values as CARRIER1.
    return (attrValue == null ? null : cmdInput.parms[4].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_EQPTPROFILE(Object value){
    // Slot 7 holds the equipment profile.
    sendData[7] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_EQPTPROFILE(Object attrValue){
    // Checks against parms[5], the long equipment-profile enumeration.
    return (attrValue == null ? null : cmdInput.parms[5].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_EQPTPROFILE2(Object value){
    // Slot 8 holds the second equipment profile.
    sendData[8] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_EQPTPROFILE2(Object attrValue){
    // Checks against parms[6], a five-value subset of profile names.
    return (attrValue == null ? null : cmdInput.parms[6].isValidTL1Val(attrValue.toString()) );
  }
  
   //IDENT
  public void set_etype(Object value){
    // Slot 9 holds etype, an identifier parameter with no enumeration.
    sendData[9] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_etype(Object attrValue){
    // Checks against parms[7], the etype IdentParam.
    return (attrValue == null ? null : cmdInput.parms[7].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_provmode(Object value){
    // Slot 10 holds the provisioning mode.
    sendData[10] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_provmode(Object attrValue){
    // Checks against parms[8], whose values are TRNSPNDR, POTS and PENDING.
    return (attrValue == null ? null : cmdInput.parms[8].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_pst(Object value){
    // Slot 11 holds the primary state in TL1 form; an HMI label such as In-Service should go
    // through setSendHmiAttrValue instead.
    sendData[11] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_pst(Object attrValue){
    // Checks against parms[9], the primary-state enumeration.
    return (attrValue == null ? null : cmdInput.parms[9].isValidTL1Val(attrValue.toString()) );
  }
  
   //ENUM
  public void set_sst(Object value){
    // Slot 12, the last slot of the send_parm_count-sized array, holds the secondary state.
    sendData[12] = ( value == null ? null : value.toString() );
  }
  
  public static String validateInput_sst(Object attrValue){
    // Checks against parms[10], the secondary-state enumeration (AINS or AINS-DEA).
    return (attrValue == null ? null : cmdInput.parms[10].isValidTL1Val(attrValue.toString()) );
  }
  
  
  //CONSTRUCTORS
  public ENT_EQPT(String[] sendParms){
      // Uses the caller's array as the send values; the constructor does not check its length
      // against send_parm_count.
      super(sendParms, 0, 100);
  }
  
  //The number of parameters for the command come from the input part of the definition.
  public ENT_EQPT(){
     // Starts with all 13 send slots null, to be filled by the setters.
     super( new String[send_parm_count], 0, 100);
  }
  
  public String getCommandName(){
      // TL1 verb and modifier joined by a hyphen, unlike the class name, which uses an underscore.
      return "ENT-EQPT";
  }
  
  public int getColumnCount(){
    // Returns 0, in line with the command having no response attributes.
    return 0;
  }
  
  public PayloadLineInterface createPayloadLineContainer(){
    // Each call returns a new payload line container bound to this instance.
    return new GenericPayloadLine(this);
  }
  
}  // end of class
