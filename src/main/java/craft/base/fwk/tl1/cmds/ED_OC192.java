package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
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
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Edit command definition for "ED-OC192". Send values live in a String array indexed by TL1 send
 * index, and the parameter definitions below are indexed from 0, so each parameter's position in
 * the definitions is its send index minus 2 (sdth is parms[0] and sendData[2]).
 */
public class ED_OC192 extends TL1_Message_Def
{
    /**
     * Filled once by the static block below and shared by every instance, so the definitions must
     * not be altered per message.
     */
    static public CommandInput cmdInput = null;
    static public CommandResponse cmdResp = null;

    public TL1_Message_Def getEmptyMessage() { return emptyInstance; }


    /** Define the parameters that are sent to the network element. 
     */
    static {
            // The first block lists the accepted AID forms. Any of these groups may supply the
            // AID, which fills send index 1 (OC192_2_send_index).
            cmdInput = new CommandInput( new StagingBlock( new AidDef[] {
                   new  AidDef( "OC192", new AidGroup[] { 
                                                         new AidGroup( true, "OC192", "OC192 Facility (6500 2-Slot)", 
                                new craft.base.fwk.tl1.Aid[] { AidDefinitions.get_OC192_2_Aid() }),
                                                         new AidGroup( true, "OC192", "OC192 Facility (6500 7-Slot)", 
                                new craft.base.fwk.tl1.Aid[] { AidDefinitions.get_OC192_7_Aid() }),
                                                         AidDefinitions.get_OC192_AidGroup(),
                                                         new AidGroup( true, "SMUXOC192.2", "SMUX OC192 Facility (6500 2-Slot)", 
                                new craft.base.fwk.tl1.Aid[] { AidDefinitions.get_SMUXOC192_2_Aid() }),
                                                         new AidGroup( true, "SMUXOC192.7", "SMUX OC192 Facility (6500 7-Slot)", 
                                new craft.base.fwk.tl1.Aid[] { AidDefinitions.get_SMUXOC192_7_Aid() }),
                                                         AidDefinitions.get_SMUXOC192_AidGroup(),
                                                         AidDefinitions.get_OC192NGM_AidGroup(),
                                                         AidDefinitions.get_OC19240GMUX_AidGroup(),
                                                         AidDefinitions.get_OC192OTSC_AidGroup(), 
                                                         AidDefinitions.get_OC192_100GMOTR_AidGroup(),
                                                         AidDefinitions.get_MROOC192_AidGroup(), 
                                                         AidDefinitions.get_OC19240GXCIF_AidGroup() }
            ) } ), new ParamBlock[] {
             null, new ParamBlock( new Param[] {
                  new IntParam("INT", "sdth", "sdth", "SDTH", false, false, false, false, false, 0, null, "5", "9"), 
                  new EnumParam("ENUM", "stformat", "stformat", "STFORMAT", false, false, false, false, false, 1, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("NUM", "NUM"), new TL1enumItem("STRING", "STRING") }) ), 
                  new StringParam("STRING", "strc", "strc", "STRC", false, false, false, false, false, 2, null, "-2147483648", "2147483647", ".*+"), 
                  new StringParam("STRING", "expstrc", "expstrc", "EXPSTRC", false, false, false, false, false, 3, null, "-2147483648", "2147483647", ".*+"), 
                  new EnumParam("ENUM", "stfmode", "stfmode", "STFMODE", false, false, false, false, false, 4, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("OFF", "OFF"), new TL1enumItem("ALMONLY", "ALMONLY"), new TL1enumItem("LINEFAIL", "LINEFAIL") }) ), 
                  new EnumParam("ENUM", "als", "als", "ALS", false, false, false, false, false, 5, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") }) ), 
                  new EnumParam("ENUM", "ssbitmde", "ssbitmde", "SSBITMDE", false, false, false, false, false, 6, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH") }) ), 
                  new EnumParam("ENUM", "fec", "fec", "FEC", false, false, false, false, false, 7, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("RS8", "RS8"), new TL1enumItem("EFEC", "EFEC"), new TL1enumItem("OFF", "OFF") }) ), 
                  new EnumParam("ENUM", "nls", "nls", "NLS", false, false, false, false, false, 8, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("ON", "ON"), new TL1enumItem("OFF", "OFF") }) ), 
                  new IntParam("INT", "eberth", "eberth", "EBERTH", false, false, false, false, false, 9, null, "3", "5"), 
                  new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false, false, 10, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") }) ), 
                  new EnumParam("ENUM", "portmode", "portmode", "PORTMODE", false, false, false, false, false, 11, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("SONET", "SONET"), new TL1enumItem("SDH", "SDH") }) ), 
                  new EnumParam("ENUM", "dusoverride", "dusoverride", "DUSOVERRIDE", false, false, false, false, false, 12, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") }) ), 
                  new EnumParam("ENUM", "uneqmode", "uneqmode", "UNEQMODE", false, false, false, false, false, 13, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("UNKNOWN", "UNKNOWN"), new TL1enumItem("STS1", "STS1"), new TL1enumItem("VC4", "VC4") }) ), 
                  new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 14, null, "-2147483648", "2147483647", ".*+"), 
                  new EnumParam("ENUM", "routsigdisabled", "routsigdisabled", "ROUTSIGDISABLED", false, false, false, false, false, 15, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO", "NO"), new TL1enumItem("YES", "YES") }) )
             } ), new ParamBlock( new Param[] {
                  null, 
                  new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 16, null, 
                                new TL1enum( new TL1enumItem[]{ new TL1enumItem("AINS", "AINS"), new TL1enumItem("AINS-DEA", "AINS-DEA") }) )
             } ) }, 17 );

            // The response has no blocks and a count of 0, so this command defines no response
            // parameters.
            cmdResp = new CommandResponse( new ParamBlock[0], 0 );
    }

    /**
     * Declared after the static block, so cmdInput and cmdResp are already built when this
     * instance is created. Moving it above the block would construct it before they are set.
     */
    static public TL1_Message_Def emptyInstance = new ED_OC192();

    /**
     * Send indices run from 1 to 18. Each setter writes sendData at this index directly.
     */
    final static public int OC192_2_send_index = 1;
    final static public int SDTH_send_index = 2;
    final static public int STFORMAT_send_index = 3;
    final static public int STRC_send_index = 4;
    final static public int EXPSTRC_send_index = 5;
    final static public int STFMODE_send_index = 6;
    final static public int ALS_send_index = 7;
    final static public int SSBITMDE_send_index = 8;
    final static public int FEC_send_index = 9;
    final static public int NLS_send_index = 10;
    final static public int EBERTH_send_index = 11;
    final static public int LASEROFFFARENDFAIL_send_index = 12;
    final static public int PORTMODE_send_index = 13;
    final static public int DUSOVERRIDE_send_index = 14;
    final static public int UNEQMODE_send_index = 15;
    final static public int CLFI_send_index = 16;
    final static public int ROUTSIGDISABLED_send_index = 17;
    final static public int sst_send_index = 18;


    /**
     * This is one more than the highest send index (18), so it sizes sendData to hold indices 0 to
     * 18.
     */
    final static public int send_parm_count = 19;
    final static public int resp_parm_count = 0;



    /** This command does not change security level based on input params. */
    public int getRequiredSecurityLevel() {return 3;}

    public ParamBlock[] getResponseBlocks() { return cmdResp.getBlocks(); }
    public ParamBlock[] getInputBlocks() { return cmdInput.getBlocks(); }
    public String[] getParmNames() { return cmdInput.getParmNames(); }
    public CommandResponse getCommandResponse() { return cmdResp; }
    public CommandInput getCommandInput() { return cmdInput; }

   /**
    * The send index is converted to a definition position by subtracting the input's index offset.
    * An index below that offset, or past the last parameter, has no definition.
    */
   private static Param tl1SendIndexToParam( int parmTL1SendIndex ) {
      return cmdInput.parms[parmTL1SendIndex-cmdInput.getParmIndexOffset()];
   }
   /**
    * The response index is used without an offset. With no response parameters defined, no index
    * resolves here.
    */
   private static Param tl1RespIndexToParam( int parmTL1RespIndex ) {
      return cmdResp.parms[parmTL1RespIndex];
   }
   public static String getRespHmiName( int parmTL1RespIndex )
                              { return tl1RespIndexToParam( parmTL1RespIndex).readableName; }
   public static String getInputHmiName( int parmTL1SendIndex )
                              { return tl1SendIndexToParam( parmTL1SendIndex).readableName; }
   public static String getRespAttrName( int parmTL1RespIndex )
                              { return tl1RespIndexToParam( parmTL1RespIndex).name; }
   public static String getInputAttrName( int parmTL1SendIndex )
                              { return tl1SendIndexToParam( parmTL1SendIndex).name; }

    /** This method returns the value of the parm TL1 send index for the attribute name
     *  passed into it, as a primitive integer (int). This method is useful when working on the command definitions system to
     *  convert attribute names to send indices. Otherwise, use the set and get methods direcly to work
     *  in terms of attribute names.
     *  @param attributeName The name of the attribute.
     *  @return The index used when sending a command to send this attribute's value to the network element.
    */
    static public int getInAttrIndex( final String attributeName ) {
        // This is the reverse of tl1SendIndexToParam: the definition position plus the offset
        // gives the send index.
        return cmdInput.getIndexFor( attributeName ) +
               cmdInput.getParmIndexOffset();
    }
    static public int getRespAttrIndex( final String attributeName ) {
        return cmdResp.getIndexFor( attributeName );
    }



   /** The Response Parms are declared enumerated if EITHER an enum or a boolean TL1 parm.
   */
   public static boolean isEnumeratedAttr( int parmTL1RespIndex ) {
      // A BooleanParam counts as enumerated too, because it carries a TL1enum just as an EnumParam
      // does.
      return  ( tl1RespIndexToParam( parmTL1RespIndex) instanceof craft.base.fwk.tl1.EnumParam ) ||
              ( tl1RespIndexToParam( parmTL1RespIndex) instanceof craft.base.fwk.tl1.BooleanParam );
   }

   /**
    * The result is null for parameters that are neither enum nor boolean. Callers that do not
    * check isEnumeratedAttr first must test for null.
    */
   private static TL1enum getTL1enum( Param parm ) {
       TL1enum tl1Enum = null;
       if( parm instanceof craft.base.fwk.tl1.EnumParam ) {
           tl1Enum = ((craft.base.fwk.tl1.EnumParam) parm).enumerate;
       }
       else if( parm instanceof craft.base.fwk.tl1.BooleanParam ) {
           tl1Enum = ((craft.base.fwk.tl1.BooleanParam) parm).enumerate;
       }
       return tl1Enum;
   }


   /**
     *   Return the HMI-friendly value of the attribute at the specified index. If the message at this
     * index is NOT an enumerated parm, then the TL1 value is returned, as-is. Otherwise, the HMI value
     *  corresponding to the TL1 value is returned.
     *   If the message at the specified line and index is not a value, null is returned.
     */
    public String getHmiAttrValue( int lineIndex, int parmTL1RespIndex ) {
       // A null TL1 value is returned as null without any enum lookup.
       String hmiVal = getTL1AttrValue( lineIndex, parmTL1RespIndex );
       if( hmiVal != null ) {
          if( isEnumeratedAttr(parmTL1RespIndex) ) {

             TL1enum tl1Enum = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
             hmiVal = tl1Enum.getHmiValue( hmiVal );

          } 
       }
       return hmiVal;
    }

  /** If the HMI value strings of the requested attribute are enumerated (can take one of
     *  a set number of possible values) then return an arrat of the all the possible HMI
     *  string values of that attrily. Else throw an IllegalArgumentException.
     */
    public static String[] getAllHmiValues( int parmTL1RespIndex ) {
       if( isEnumeratedAttr(parmTL1RespIndex) ) {

          TL1enum tl1Enum = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
          return tl1Enum.getAllHmiValues( );
       }
       else {
          // The exception message is only the rejected index.
          throw new IllegalArgumentException( Integer.toString( parmTL1RespIndex) );
       }
    }


    /** If the HMI value strings of the requested attribute are enumerated (can take one of
     *  a set number of possible values) then return an arrat of the all the possible HMI
     *  string values of that attrily. Else throw an IllegalArgumentException.
     */
    public static String[] getAllInHmiValues( int parmTL1SendIndex ) {
        // The null check on the enum, rather than isEnumeratedAttr, is used here because that
        // check works on response indices.
        TL1enum tl1Enum = getTL1enum( tl1SendIndexToParam(parmTL1SendIndex) );
        if( tl1Enum != null ) {
          return tl1Enum.getAllHmiValues( );
        }
        else {
           // This is reached for INT and STRING parameters such as SDTH, STRC or CLFI.
           throw new IllegalArgumentException( Integer.toString( parmTL1SendIndex) );
        }
    }



    /**
     *   Convert from a TL1 value of a parm to the HMI-friendly value.
     */
    public static String tl1ValToHmi( int parmTL1RespIndex, String tl1Value ) {
       // A value that is not enumerated passes through unchanged.
       String hmiVal = tl1Value;
       if( isEnumeratedAttr(parmTL1RespIndex) ) {

          TL1enum tl1Enum = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
          hmiVal = tl1Enum.getHmiValue( hmiVal );

       } 
       return hmiVal;
    }

    /**
     *   Convert from a HMI-formatted value of a received parm to the TL1-friendly value.
     */
    public static String respHmiValToTL1( int parmTL1RespIndex, String hmiValue ) {
       String tl1Val = hmiValue;
       if( isEnumeratedAttr(parmTL1RespIndex) ) {

          TL1enum tl1Enum = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
          tl1Val = tl1Enum.getTL1Value( tl1Val );

       } 
       return tl1Val;
    }

    /**
     *   Convert from a HMI-formatted value of a parm to be sent to the TL1-friendly value.
     */
    public static String sendHmiValToTL1( int parmTL1SendIndex, String hmiValue ) {
       // For non-enumerated parameters the HMI text is sent as-is, so SDTH "7" stays "7".
       String tl1Value = hmiValue;
       Param parm = tl1SendIndexToParam(parmTL1SendIndex);
       TL1enum tl1Enum = getTL1enum( parm );
       if( tl1Enum != null ) {
          tl1Value = tl1Enum.getTL1Value( hmiValue );
       }
       return tl1Value;
    }

  /** Indicate if the input value for this parm is a valid TL1 value.
    * @exception craft.base.fwk.tl1.TL1ParmValidationException If the proposed value is NOT valid.
    */
   public void validateTL1Val( int parmTL1SendIndex, String attrValue )
                             throws craft.base.fwk.tl1.TL1ParmValidationException {

      Param parm = tl1SendIndexToParam(parmTL1SendIndex);


      // The send index is passed along with the value so the parameter's own check can report
      // which field failed.
      parm.validateTL1Val( parmTL1SendIndex, attrValue );
   }


  /** Indicate if the HMI value passed-in is valid when expressed as a TL1 value. This method
  * converts the HMI value to a TL1 value then tests that TL1value for validity.
    * @exception craft.base.fwk.tl1.TL1ParmValidationException If the proposed value is NOT valid.
    */
   public void validateHmiVal( int parmTL1SendIndex, String attrValue)
                             throws craft.base.fwk.tl1.TL1ParmValidationException {
      Param parm = tl1SendIndexToParam(parmTL1SendIndex);
      // The value is converted to TL1 form before it is checked, so an enum's HMI label is
      // validated against its TL1 values.
      parm.validateTL1Val( parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,attrValue) );
   } 



   /** Indicate if the input value for this parm is a valid TL1 value.
    * @return Null if the value is ok, or a String describing the error.
    */
   public String isValidTL1Val( int parmTL1SendIndex, String attrValue )  {

      Param parm = tl1SendIndexToParam(parmTL1SendIndex);

      // This returns null when the value is valid, instead of throwing.
      return parm.isValidTL1Val( attrValue );
   }


   /** Indicate if the HMI value passed-in is valid when expressed as a TL1 value. This method
   * converts the HMI value to a TL1 value then tests that TL1value for validity.
    * @return Null if the value is ok, or a String describing the error.
    */ 
   public String isValidHmiVal( int parmTL1SendIndex, String attrValue )  {
      Param parm = tl1SendIndexToParam(parmTL1SendIndex);
      return parm.isValidTL1Val( sendHmiValToTL1(parmTL1SendIndex,attrValue) );      
   }

    /**
     *   Set the HMI-friendly value for the attribute at the specified index. The value is
     * converted to a TL1 value before it is set for this message.
     * @param parmTL1SendIndex The index of the parm to be set.
     * @param hmiValue The HMI-fromatted value to be set.
     */
   public void setSendHmiAttrValue( int parmTL1SendIndex, String hmiValue ) {
      // Conversion happens before storing, so sendData always holds TL1 form.
      super.setSendTL1AttrValue( parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex,hmiValue) );
   }

    /**
     * A null value clears the slot, and any other object is stored as its toString() text. No
     * validation is done here, so call validateInput_sdth first.
     */
    public void set_sdth( Object value ) {
             sendData[2] =  value == null ? null : value.toString(); 
    }
    /**
     * A null value counts as valid (returns null), which matches the setter treating null as "not
     * sent". parms[0] is SDTH, so a value outside 5 to 9 yields an error string.
     */
    public static String validateInput_sdth( Object value ) {
        return value == null ? null : cmdInput.parms[0].isValidTL1Val( value.toString() );
    }
    public void set_stformat( Object value ) {
             sendData[3] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_stformat( Object value ) {
        return value == null ? null : cmdInput.parms[1].isValidTL1Val( value.toString() );
    }
    public void set_strc( Object value ) {
             sendData[4] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_strc( Object value ) {
        return value == null ? null : cmdInput.parms[2].isValidTL1Val( value.toString() );
    }
    public void set_expstrc( Object value ) {
             sendData[5] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_expstrc( Object value ) {
        return value == null ? null : cmdInput.parms[3].isValidTL1Val( value.toString() );
    }
    public void set_stfmode( Object value ) {
             sendData[6] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_stfmode( Object value ) {
        return value == null ? null : cmdInput.parms[4].isValidTL1Val( value.toString() );
    }
    public void set_als( Object value ) {
             sendData[7] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_als( Object value ) {
        return value == null ? null : cmdInput.parms[5].isValidTL1Val( value.toString() );
    }
    public void set_ssbitmde( Object value ) {
             sendData[8] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_ssbitmde( Object value ) {
        return value == null ? null : cmdInput.parms[6].isValidTL1Val( value.toString() );
    }
    public void set_fec( Object value ) {
             sendData[9] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_fec( Object value ) {
        return value == null ? null : cmdInput.parms[7].isValidTL1Val( value.toString() );
    }
    public void set_nls( Object value ) {
             sendData[10] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_nls( Object value ) {
        return value == null ? null : cmdInput.parms[8].isValidTL1Val( value.toString() );
    }
    public void set_eberth( Object value ) {
             sendData[11] =  value == null ? null : value.toString(); 
    }
    /**
     * parms[9] is EBERTH, so a value outside 3 to 5 yields an error string.
     */
    public static String validateInput_eberth( Object value ) {
        return value == null ? null : cmdInput.parms[9].isValidTL1Val( value.toString() );
    }
    public void set_laserofffarendfail( Object value ) {
             sendData[12] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_laserofffarendfail( Object value ) {
        return value == null ? null : cmdInput.parms[10].isValidTL1Val( value.toString() );
    }
    public void set_portmode( Object value ) {
             sendData[13] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_portmode( Object value ) {
        return value == null ? null : cmdInput.parms[11].isValidTL1Val( value.toString() );
    }
    public void set_dusoverride( Object value ) {
             sendData[14] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_dusoverride( Object value ) {
        return value == null ? null : cmdInput.parms[12].isValidTL1Val( value.toString() );
    }
    public void set_uneqmode( Object value ) {
             sendData[15] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_uneqmode( Object value ) {
        return value == null ? null : cmdInput.parms[13].isValidTL1Val( value.toString() );
    }
    public void set_clfi( Object value ) {
             sendData[16] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_clfi( Object value ) {
        return value == null ? null : cmdInput.parms[14].isValidTL1Val( value.toString() );
    }
    public void set_routsigdisabled( Object value ) {
             sendData[17] =  value == null ? null : value.toString(); 
    }
    public static String validateInput_routsigdisabled( Object value ) {
        return value == null ? null : cmdInput.parms[15].isValidTL1Val( value.toString() );
    }
    /**
     * SST is stored at the last slot, 18, which is why send_parm_count is 19.
     */
    public void set_sst( Object value ) {
             sendData[18] =  value == null ? null : value.toString(); 
    }
    /**
     * parms[16] is SST, the only entry in the last parameter block after its null placeholder.
     */
    public static String validateInput_sst( Object value ) {
        return value == null ? null : cmdInput.parms[16].isValidTL1Val( value.toString() );
    }

    /**
     * The caller's array is used as the send data. It must have at least send_parm_count entries,
     * because the setters write up to index 18.
     */
    public ED_OC192( final String[] sendData ) {
        super( sendData, 0, 100 );
    }
    public ED_OC192() {
        // A fresh message starts with every send value null, meaning nothing is set.
        super( new String[send_parm_count], 0, 100 );
    }
    public String getCommandName() { return "ED-OC192"; }
    public int getColumnCount() { return 0; }
    public PayloadLineInterface createPayloadLineContainer() { return new GenericPayloadLine( this ); }
}
