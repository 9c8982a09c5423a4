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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public class RTRV_FFP_OC192 extends TL1_Message_Def {
  /**
   * Response column indexes; each must equal the position of its param in the response block and
   * its pparmid, from wrkgaid at 0 through rd at 8.
   */
  public static final int wrkgaid_resp_index   = 0; 
  public static final int protaid_resp_index   = 1; 
  public static final int PSDIRN_resp_index   = 2; 
  public static final int PS_resp_index   = 3; 
  public static final int RVRTV_resp_index   = 4; 
  public static final int WR_resp_index   = 5; 
  public static final int WRSPAN_resp_index   = 6; 
  public static final int REMSTANDARD_resp_index   = 7; 
  public static final int RD_resp_index   = 8; 
  /**
   * Number of response columns; it is passed to the constructors and returned by getColumnCount,
   * so it must change together with the response block.
   */
  public static final int resp_parm_count   = 9; 
  /**
   * Send indexes start at 1, not 0; they line up with the two AID definitions in the staging block
   * only after the input offset is subtracted.
   */
  public static final int OC192_send_index  = 1;
  public static final int aid_1_send_index  = 2;
  /**
   * Size of the empty send array made by the no-argument constructor; it counts every send index
   * slot up to aid_1_send_index.
   */
  public static final int send_parm_count  = 3;
  public static CommandInput  cmdInput  = null;
  public static CommandResponse cmdResp = null;
  public static TL1_Message_Def emptyInstance = null;
  static {
      // Every static field here is built once when the class loads, and emptyInstance is created
      // last because its constructor reads resp_parm_count and may read cmdInput and cmdResp.
      cmdInput = new CommandInput(
        new StagingBlock(
                new AidDef[] {
          new AidDef (
          "OC192",
            new AidGroup[] {
              AidDefinitions.get_OC192_AidGroup(),
              AidDefinitions.get_SMUXOC192_AidGroup(),
              new AidGroup(
                           true,
                           "SMUXOC192.2",
                           "SMUX OC192 Facility (6500 2-Slot)",
                           new Aid[] {
                  AidDefinitions.get_SMUXOC192_2_Aid()
                }
              ),
              new AidGroup(
                           true,
                           "SMUXOC192.7",
                           "SMUX OC192 Facility (6500 7-Slot)",
                           new Aid[] {
                  AidDefinitions.get_SMUXOC192_7_Aid()
                }
              ),
              AidDefinitions.get_MROOC192_AidGroup(),
              AidDefinitions.get_OC19240GXCIF_AidGroup(),
              new AidGroup(
                           true,
                           "ALL",
                           "ALL objects",
                           new Aid[] {
                  AidDefinitions.get_ALL_Aid()
                }
              )
            }
          ),
            new AidDef (
          "OC192",
            new AidGroup[] {
              AidDefinitions.get_OC192_AidGroup(),
              AidDefinitions.get_SMUXOC192_AidGroup(),
              new AidGroup(
                           true,
                           "SMUXOC192.2",
                           "SMUX OC192 Facility (6500 2-Slot)",
                           new Aid[] {
                  AidDefinitions.get_SMUXOC192_2_Aid()
                }
              ),
              new AidGroup(
                           true,
                           "SMUXOC192.7",
                           "SMUX OC192 Facility (6500 7-Slot)",
                           new Aid[] {
                  AidDefinitions.get_SMUXOC192_7_Aid()
                }
              ),
              AidDefinitions.get_MROOC192_AidGroup(),
              AidDefinitions.get_OC19240GXCIF_AidGroup(),
              new AidGroup(
                           true,
                           "ALL",
                           "ALL objects",
                           new Aid[] {
                  AidDefinitions.get_ALL_Aid()
                }
              )
            }
          )
          }
        ),
          new ParamBlock[] {
            }
          , 0 );
      
      
      // The response has one identity block holding wrkgaid and protaid, a null entry, and then
      // one block of attributes; the parms are numbered 0 to 8 across both blocks in that order.
      cmdResp = new CommandResponse(
      
        new ParamBlock[] { 
          new  ParamBlock( new Param[]{
          
            // wrkgaid
            new IdentParam("IDENT", // parm class
                                        "wrkgaid", // hminame
                                        "wrkgaid", // pparmname 
                                        "null", // ivaldom 
                                        true, // required
                                        true, // mult_occur
                                        false, // scrn_invis
                                        false, // op_line_only
                                        false, // cal line only
                                        0, // pparmid
                                        null // default value
                    ),
          
            // protaid
            new IdentParam("IDENT", // parm class
                                        "protaid", // hminame
                                        "protaid", // pparmname 
                                        "null", // ivaldom 
                                        true, // required
                                        true, // mult_occur
                                        false, // scrn_invis
                                        false, // op_line_only
                                        false, // cal line only
                                        1, // pparmid
                                        null // default value
                    )
        
        }),
          null
                                    , 
          new  ParamBlock( new Param[]{
            
            // psdirn
            new EnumParam("ENUM", // parm class
                                        "psdirn", // hminame
                                        "psdirn", // pparmname 
                                        "PSDIRN", // ivaldom 
                       false, // required
                       true, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        2, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("UNI", "UNI"), 
            new TL1enumItem("BI", "BI")            }) // TL1enum
                    ),
            
            // ps
            new EnumParam("ENUM", // parm class
                                        "ps", // hminame
                                        "ps", // pparmname 
                                        "PS", // ivaldom 
                       false, // required
                       true, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        3, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("1PLUS1", "1PLUS1"), 
            new TL1enumItem("BLSR_2FR", "BLSR_2FR"), 
            new TL1enumItem("1PLUS1TPT", "1PLUS1TPT"), 
            new TL1enumItem("BLSR_4FR", "BLSR_4FR")            }) // TL1enum
                    ),
            
            // rvrtv
            new EnumParam("BOOLEAN", // parm class
                                        "rvrtv", // hminame
                                        "rvrtv", // pparmname 
                                        "RVRTV", // ivaldom 
                       false, // required
                       true, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        4, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("Y", "Y"), 
            new TL1enumItem("N", "N")            }) // TL1enum
                    ),
            
            // wr
            new EnumParam("ENUM", // parm class
                                        "wr", // hminame
                                        "wr", // pparmname 
                                        "WR", // ivaldom 
                       false, // required
                       true, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        5, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("0-MIN", "0-MIN"), 
           new TL1enumItem("1-MIN", "1-MIN"), 
           new TL1enumItem("2-MIN", "2-MIN"), 
           new TL1enumItem("3-MIN", "3-MIN"), 
           new TL1enumItem("4-MIN", "4-MIN"), 
           new TL1enumItem("5-MIN", "5-MIN"), 
           new TL1enumItem("6-MIN", "6-MIN"), 
           new TL1enumItem("7-MIN", "7-MIN"), 
           new TL1enumItem("8-MIN", "8-MIN"), 
           new TL1enumItem("9-MIN", "9-MIN"), 
           new TL1enumItem("10-MIN", "10-MIN"), 
           new TL1enumItem("11-MIN", "11-MIN"), 
           new TL1enumItem("12-MIN", "12-MIN"), 
           new TL1enumItem("15-MIN", "15-MIN"), 
           new TL1enumItem("30-MIN", "30-MIN"), 
           new TL1enumItem("45-MIN", "45-MIN"), 
           new TL1enumItem("60-MIN", "60-MIN"), 
           new TL1enumItem("INFINITE", "INFINITE"), 
           new TL1enumItem("30-SEC", "30-SEC")            }) // TL1enum
                    ),
            
            // wrspan
            new EnumParam("ENUM", // parm class
                                        "wrspan", // hminame
                                        "wrspan", // pparmname 
                                        "WRSPAN", // ivaldom 
                       false, // required
                       false, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        6, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("0-MIN", "0-MIN"), 
           new TL1enumItem("1-MIN", "1-MIN"), 
           new TL1enumItem("2-MIN", "2-MIN"), 
           new TL1enumItem("3-MIN", "3-MIN"), 
           new TL1enumItem("4-MIN", "4-MIN"), 
           new TL1enumItem("5-MIN", "5-MIN"), 
           new TL1enumItem("6-MIN", "6-MIN"), 
           new TL1enumItem("7-MIN", "7-MIN"), 
           new TL1enumItem("8-MIN", "8-MIN"), 
           new TL1enumItem("9-MIN", "9-MIN"), 
           new TL1enumItem("10-MIN", "10-MIN"), 
           new TL1enumItem("11-MIN", "11-MIN"), 
           new TL1enumItem("12-MIN", "12-MIN"), 
           new TL1enumItem("15-MIN", "15-MIN"), 
           new TL1enumItem("30-MIN", "30-MIN"), 
           new TL1enumItem("45-MIN", "45-MIN"), 
           new TL1enumItem("60-MIN", "60-MIN"), 
           new TL1enumItem("INFINITE", "INFINITE"), 
           new TL1enumItem("30-SEC", "30-SEC")            }) // TL1enum
                    ),
            
            // remstandard
            new EnumParam("ENUM", // parm class
                                        "remstandard", // hminame
                                        "remstandard", // pparmname 
                                        "REMSTANDARD", // ivaldom 
                       false, // required
                       true, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        7, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("G-841", "G-841"), 
            new TL1enumItem("EN300", "EN300"), 
            new TL1enumItem("TR253", "TR253"), 
            new TL1enumItem("GR253", "GR253"), 
            new TL1enumItem("GR1230", "GR1230"), 
            new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"), 
            new TL1enumItem("HERS", "HERS")            }) // TL1enum
                    ),
            
            // rd
            new EnumParam("ENUM", // parm class
                                        "rd", // hminame
                                        "rd", // pparmname 
                                        "RD", // ivaldom 
                       false, // required
                       false, // mult_occur
                       false, // scrn_invis
                       false, // op_line_only
                       false, // cal line only
                        8, // pparmid
                                        null, // default value
                          new TL1enum(
                                                        new TL1enumItem[] {
                          new TL1enumItem("ON", "ON"), 
            new TL1enumItem("OFF", "OFF")            }) // TL1enum
                    )
            
        }) // param block
        }  // PBs
                  , resp_parm_count // parm count
        );
      
      // One shared instance with empty send params; getEmptyMessage hands back this same object
      // every time.
      emptyInstance = new RTRV_FFP_OC192();
  }
                    // getEmptyMessage 
                    public TL1_Message_Def getEmptyMessage() {
                      // Callers all share this instance, so changing its send values changes what
                      // every caller sees.
                      return emptyInstance;
                    } // getEmptyMessage

                    public int getRequiredSecurityLevel() {
                      // Retrieving this command requires security level 1.
                      return 1; 
                    }

      public ParamBlock[] getResponseBlocks() {
        return cmdResp.getBlocks();
      }
      public ParamBlock[] getInputBlocks() {
        return cmdInput.getBlocks();
      }
      public String[] getParmNames() {
        return cmdInput.getParmNames();
      }
      public CommandResponse getCommandResponse() {
        return cmdResp;
      }
      public CommandInput getCommandInput() {
        return cmdInput;
      }
      private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
        // Send indexes are offset by cmdInput.getParmIndexOffset(), so a send index is not a
        // direct array index; with an offset of 1, OC192_send_index 1 maps to parms[0] and
        // aid_1_send_index 2 maps to parms[1].
        return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
      }
      private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
        // Response indexes are used directly with no offset, so the *_resp_index constants must
        // match the order of the response params built in the static block.
        return cmdResp.parms[parmTL1RespIndex];
      }
        /** Method that returns HMI name value for response parm. */
        public static String getRespHmiName(int parmTL1RespIndex) {
          return tl1RespIndexToParam(parmTL1RespIndex).readableName;
        }        
        /** Method that returns HMI name value for input parm. */
        public static String getInputHmiName(int parmTL1SendIndex) {
          return tl1SendIndexToParam(parmTL1SendIndex).readableName;
        }        
        /** Method that returns name value for response parm. */
        public static String getRespAttrName(int parmTL1RespIndex) {
          return tl1RespIndexToParam(parmTL1RespIndex).name;
        }     
        /** Method that returns name value for input parm. */
        public static String getInputAttrName(int parmTL1SendIndex) {
          return tl1SendIndexToParam(parmTL1SendIndex).name;
        }        
        /** Method that returns index value for attribute represented
         * by attributeName. */
        public static int getInAttrIndex(String attributeName) {
          // Adds the offset back so the result is a send index that round-trips through
          // tl1SendIndexToParam; a name that getIndexFor does not find still has the offset added
          // to whatever it returns.
          return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
        }                
        /** Method that returns index value for attribute represented
         * by attributeName. */
        public static int getRespAttrIndex(String attributeName) {
          return cmdResp.getIndexFor(attributeName);
        }                
        /** Method that returns value that indicates if a 
         * given attribute has a pre-defined enumerated set of values
         * associated with it. */
        public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
          // Enumerated means either an EnumParam or a BooleanParam. rvrtv is declared as an
          // EnumParam with the "BOOLEAN" class, so it counts here as an EnumParam.
          return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
               tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
        }          
        /**
         * Returns null for params that are not enumerated, such as the IdentParam AIDs; callers
         * either check for null or call isEnumeratedAttr first.
         */
        private static TL1enum getTL1enum(Param parm) {
          TL1enum e = null;
          if (parm instanceof EnumParam) {
            e = ((EnumParam)parm).enumerate;
          } else if (parm instanceof BooleanParam) {
            e = ((BooleanParam)parm).enumerate;
          }
          return e;
        }          
        /** Method that translates TL1 value to HMI value that can be
         * understood by an out-facing interface.  If the attribute is 
         * not enumerated, then the TL1 value will be returned. */
        public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
          String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
    
          // A null TL1 value is returned as null without any lookup. Enumerated values are mapped
          // to their HMI form, and any other value is returned as it is.
          if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex) ) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
          }
          return hmiVal;
        }
              
        /** Method that returns all unique HMI values for enumerated
         * attributes for the response parm represented by parmTL1RespIndex. 
         * 
         * @throws IllegalArgumentException if +parmTL1RespIndex+ is not bound to
         *         an enumerated attribute. */
        public static String[] getAllHmiValues(int parmTL1RespIndex) {
          // Only enumerated response params have a value list. Passing wrkgaid (0) or protaid (1)
          // throws, with the index as the message.
          if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            return e.getAllHmiValues();
          }
          throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
        }
      
        /** Method that returns all unique HMI values for enumerated
         * send parms for send parm represented by send parm index. 
         * 
         * @throws IllegalArgumentException if +parmTL1SendIndex+ is not bound to
         *         an enumerated attribute. */
        public static String[] getAllInHmiValues(int parmTL1SendIndex) {
          // Send params are checked by testing the enum for null rather than through
          // isEnumeratedAttr, because isEnumeratedAttr works with response indexes.
          TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
          if (e != null) {
            return e.getAllHmiValues();
          }
          throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
        }
                              
        /** Method that translates a given TL1 value for a response parm to 
         * the correct HMI value.  If the attribute is not enumerated, 
         * then the tl1Value value will be returned. */        
        public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
          String hmiVal = tl1Value;
          // No null check is done here, so a null tl1Value reaches getHmiValue whenever the param
          // is enumerated.
          if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
          }
          return hmiVal;
        }
              
        /** Method that translates a given HMI value for a response parm to 
         * the correct TL1 protocol value.  If the attribute is not enumerated, 
         * then the hmiValue value will be returned. */            
        public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
          String tl1Val = hmiValue;
          // This uses the reverse lookup from HMI value to TL1 value; for a param that is not
          // enumerated, the HMI value is returned unchanged.
          if (isEnumeratedAttr(parmTL1RespIndex)) {
            TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
          }
          return tl1Val;
        }      
        /** Method that translates a given HMI value for an input parm to 
         * the correct TL1 protocol value. */            
        public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
          String tl1Value = hmiValue;
          Param p            = tl1SendIndexToParam(parmTL1SendIndex);
          TL1enum e      = getTL1enum(p);
          // Send params that are not enumerated pass the HMI value through as the TL1 value.
          if (e != null) {
            tl1Value = e.getTL1Value(hmiValue);
          }
          return tl1Value;
        }
      
      /** @exception TL1ParmValidationException thrown if the TL1 value
       * fails validation for the send parm. */
      public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The send index, not the array position, is passed on to the param, so any message it
        // builds can name the send index.
        p.validateTL1Val(parmTL1SendIndex, attrValue);
      }
      /** @exception TL1ParmValidationException thrown if the TL1 value
       * converted from the HMI value fails validation for the send parm. */
      public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // The HMI value is converted to TL1 before validation, so checks always run against
        // protocol values.
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
      }
      /** Method that returns null if valid, and the fail message
       * if not valid. */
      public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Returns null when the value is valid, and a failure message when it is not.
        return p.isValidTL1Val(attrValue);
      }
      /** Method that returns null if valid, and the fail message
       * if not valid. */
      public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
        Param p = tl1SendIndexToParam(parmTL1SendIndex);
        // Converts first, like validateHmiVal, but reports a failure as a returned message and
        // does not throw.
        return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
      }
        
      /** Method that sets value for send parm 
       * index represented by parmTL1SendIndex.  The HmiValue will 
       * be converted into a TL1 enumeration value if the 
       * attribute corresponding to parmTL1SendIndex is enumerated.
       * Otherwise, hmiValue will be set directly as the TL1 value
       * for the attribute. */
      public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
        // Stores the TL1 form; for enumerated params the HMI value is translated, and for others
        // it is stored as given.
        setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
      }

      
      public Object get_wrkgaid(int rowIndex) {
        // Column 0 of the row matches wrkgaid_resp_index; the row index must be within
        // payloadLines.
        return payloadLines.get(rowIndex)[0];
      }

      public static String validateOutput_wrkgaid(Object value) {
        // A null value counts as valid and returns null; any other value is validated through its
        // string form against response param 0.
        return (value == null ? null : cmdResp.parms[0].isValidTL1Val(value.toString()));
      }

      
      public Object get_protaid(int rowIndex) {
        return payloadLines.get(rowIndex)[1];
      }

      public static String validateOutput_protaid(Object value) {
        return (value == null ? null : cmdResp.parms[1].isValidTL1Val(value.toString()));
      }

      
      public Object get_psdirn(int rowIndex) {
        return payloadLines.get(rowIndex)[2];
      }

      public static String validateOutput_psdirn(Object value) {
        return (value == null ? null : cmdResp.parms[2].isValidTL1Val(value.toString()));
      }

      
      public Object get_ps(int rowIndex) {
        return payloadLines.get(rowIndex)[3];
      }

      public static String validateOutput_ps(Object value) {
        return (value == null ? null : cmdResp.parms[3].isValidTL1Val(value.toString()));
      }

      
      public Object get_rvrtv(int rowIndex) {
        return payloadLines.get(rowIndex)[4];
      }

      public static String validateOutput_rvrtv(Object value) {
        return (value == null ? null : cmdResp.parms[4].isValidTL1Val(value.toString()));
      }

      
      public Object get_wr(int rowIndex) {
        return payloadLines.get(rowIndex)[5];
      }

      public static String validateOutput_wr(Object value) {
        return (value == null ? null : cmdResp.parms[5].isValidTL1Val(value.toString()));
      }

      
      public Object get_wrspan(int rowIndex) {
        return payloadLines.get(rowIndex)[6];
      }

      public static String validateOutput_wrspan(Object value) {
        return (value == null ? null : cmdResp.parms[6].isValidTL1Val(value.toString()));
      }

      
      public Object get_remstandard(int rowIndex) {
        return payloadLines.get(rowIndex)[7];
      }

      public static String validateOutput_remstandard(Object value) {
        return (value == null ? null : cmdResp.parms[7].isValidTL1Val(value.toString()));
      }

      
      public Object get_rd(int rowIndex) {
        return payloadLines.get(rowIndex)[8];
      }

      public static String validateOutput_rd(Object value) {
        return (value == null ? null : cmdResp.parms[8].isValidTL1Val(value.toString()));
      }

      
    /**
     * Constructs this tl1 message and sets any given send parms.
     * @param sendParms TL1 Input text to pass on to the generic 
     * message
     */
    public RTRV_FFP_OC192(String[] sendParms) {
      // 100 is passed through to the superclass together with the response column count.
      super(sendParms, resp_parm_count, 100);
    }

    // Constructor
    public RTRV_FFP_OC192() {
      // Every send slot starts out null, as the new String array of send_parm_count leaves it.
      super(new String[send_parm_count], resp_parm_count, 100);
    }

    public String getCommandName() {
      // The TL1 verb uses hyphens, while the class name uses underscores.
      return "RTRV-FFP-OC192";
    }

    
    public int getColumnCount() {
      return resp_parm_count;
    }

    /**
     * Each payload line is a GenericPayloadLine bound to this message, and the per-column getters
     * above index into these lines.
     */
    public PayloadLineInterface createPayloadLineContainer() {
      return new GenericPayloadLine(this);
    }
  }
