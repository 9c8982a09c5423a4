/*
 * Defines the RTRV-CRS-OTM2 TL1 message. A static initializer builds one shared input descriptor,
 * with two AID positions and an enumerated cct parameter, and one response descriptor, with
 * fromaid, toaid and cct columns. Every instance reads those same static objects. Static helpers
 * map send or response indices to Param objects, then convert values between TL1 and HMI text
 * through the Param's TL1enum when it has one. Instance methods store outgoing values in sendData
 * and read parsed rows from payloadLines by the *_resp_index constants, which must match the
 * position arguments given to the response Params.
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

public class RTRV_CRS_OTM2  extends TL1_Message_Def {
  /**
   * Shared by all instances and assigned once in the static initializer.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  /**
   * Assigned last in the static initializer, after cmdInput and cmdResp, so both descriptors are
   * set when the instance is built.
   */
  public static TL1_Message_Def emptyInstance = null;

    
  static {      
    // Both AID positions carry the same name and the same nine groups and correspond to send
    // indices 1 and 2. cct is the only input parameter, which is why validateInput_cct reads it at
    // parms[0].
    cmdInput = new CommandInput(  new StagingBlock( new AidDef[]{ 
      new AidDef( "OTM2.10GWT", new AidGroup[] { AidDefinitions.get_OTM2_10GWT_AidGroup(),AidDefinitions.get_OTM2_10GELWT_AidGroup(),AidDefinitions.get_OTM2_10GOTNWT_AidGroup(),AidDefinitions.get_OTM2_10GOTR_AidGroup(),AidDefinitions.get_OTM2_10GOTSC_AidGroup(),AidDefinitions.get_OTM2_40GMUX_AidGroup(),AidDefinitions.get_OTM2_OTSC_AidGroup(),AidDefinitions.get_OTM2_L2MOTR_AidGroup(),AidDefinitions.get_OTM2_FLEXMOTR_AidGroup() } ),
      new AidDef( "OTM2.10GWT", new AidGroup[] { AidDefinitions.get_OTM2_10GWT_AidGroup(),AidDefinitions.get_OTM2_10GELWT_AidGroup(),AidDefinitions.get_OTM2_10GOTNWT_AidGroup(),AidDefinitions.get_OTM2_10GOTR_AidGroup(),AidDefinitions.get_OTM2_10GOTSC_AidGroup(),AidDefinitions.get_OTM2_40GMUX_AidGroup(),AidDefinitions.get_OTM2_OTSC_AidGroup(),AidDefinitions.get_OTM2_L2MOTR_AidGroup(),AidDefinitions.get_OTM2_FLEXMOTR_AidGroup() } )
    } ), new ParamBlock[]{ new ParamBlock( new Param[]{
      new EnumParam( "ENUM", "cct", "cct", "null", true, false, false, false, false, 0, null, new TL1enum( new TL1enumItem[]{ new TL1enumItem( "1WAY", "1WAY" ), new TL1enumItem( "2WAY", "2WAY" ) } ) )
    } ) }, 1 );
    
    // Response columns are fromaid, toaid and cct in that order. Each Param's position argument
    // (0, 1, 2) matches the *_resp_index constants, and the total 3 matches resp_parm_count and
    // getColumnCount.
    cmdResp = new CommandResponse( new ParamBlock[]{ 
      new ParamBlock( new Param[]{
        new IdentParam( "IDENT", "fromaid", "fromaid", "null", true, true, false, false, false, 0, null ),
        new IdentParam( "IDENT", "toaid", "toaid", "null", true, true, false, false, false, 1, null )
      } ),
      new ParamBlock( new Param[]{
        new EnumParam( "ENUM", "cct", "cct", "null", true, false, false, false, false, 2, null, new TL1enum( new TL1enumItem[]{ new TL1enumItem( "1WAY", "1WAY" ), new TL1enumItem( "2WAY", "2WAY" ) } ) )
      } )
    }, 3 );
 
    emptyInstance = new RTRV_CRS_OTM2();
  }

  @Override
  public TL1_Message_Def getEmptyMessage() {
    // Every caller gets the same shared instance built in the static initializer, not a new
    // message.
    return emptyInstance;
  }


  @Override
  public int getRequiredSecurityLevel() {
    return 1;
  }


@Override
public ParamBlock[] getResponseBlocks() {
  return cmdResp.getBlocks();
}


@Override
public ParamBlock[] getInputBlocks() {
  return cmdInput.getBlocks();
}


@Override
public String[] getParmNames() {
  return cmdInput.getParmNames();
}


@Override
public CommandResponse getCommandResponse() {
  return cmdResp;
}


@Override
public CommandInput getCommandInput() {
  return cmdInput;
}
  
  
  /**
   * Send indices start at 1 with the first AID. cct at 3 is the last slot of the four-entry array
   * (send_parm_count) that the no-argument constructor allocates.
   */
  public static final int OTM2_10GWT_send_index = 1; 
  public static final int aid_1_send_index = 2; 
  public static final int cct_send_index = 3; 


  public static final int send_parm_count = 4;

  /**
   * A send index also counts the AID positions, so the input's parameter offset is subtracted to
   * land on the right entry of cmdInput.parms. getInAttrIndex adds the same offset back.
   */
  private static Param tl1SendIndexToParam( int parmTL1SendIndex ) {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }
  
  /**
   * Response indices address cmdResp.parms directly with no offset; for example, cct_resp_index 2
   * gives the cct EnumParam.
   */
  private static Param tl1RespIndexToParam( int parmTL1RespIndex ) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  public static String getRespHmiName( int parmTL1RespIndex ) {
    return tl1RespIndexToParam( parmTL1RespIndex ).readableName;
  }

  public static String getInputHmiName( int parmTL1SendIndex ) {
    return tl1SendIndexToParam( parmTL1SendIndex ).readableName;
  }

  public static String getRespAttrName( int parmTL1RespIndex ) {
    return tl1RespIndexToParam( parmTL1RespIndex ).name;
  }

  public static String getInputAttrName( int parmTL1SendIndex ) {
    return tl1SendIndexToParam( parmTL1SendIndex ).name;
  }

  public static int getInAttrIndex( String attributeName ) {
    return cmdInput.getIndexFor( attributeName ) + cmdInput.getParmIndexOffset();
  }

  public static int getRespAttrIndex( String attributeName ) {
    return cmdResp.getIndexFor( attributeName );
  }

  /**
   * True only for EnumParam and BooleanParam, the two kinds getTL1enum can extract an enum from.
   * Callers that check this first therefore get a non-null TL1enum.
   */
  public static boolean isEnumeratedAttr( int parmTL1RespIndex ) {
    return tl1RespIndexToParam( parmTL1RespIndex )  instanceof EnumParam || tl1RespIndexToParam( parmTL1RespIndex )  instanceof BooleanParam;
  }

  /**
   * Returns null for any other Param kind, such as the IdentParam columns fromaid and toaid.
   */
  private static TL1enum getTL1enum( Param parm ) {
    TL1enum e = null;
    if( parm instanceof EnumParam )
      e = (( EnumParam )parm).enumerate;
    else if( parm instanceof BooleanParam )
      e = (( BooleanParam )parm).enumerate;

    return e;
  }

  @Override
  public String getHmiAttrValue( int lineIndex, int parmTL1RespIndex ) {
    String hmiVal = getTL1AttrValue( lineIndex, parmTL1RespIndex );

    // A null value passes through unchanged. Each cct item is built with the same string twice, so
    // a value such as 2WAY is looked up in the enum and comes back in its HMI form.
    if( hmiVal != null ) {
      if( isEnumeratedAttr( parmTL1RespIndex ) ) {
        TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
        hmiVal = e.getHmiValue( hmiVal );
      }
    }

    return hmiVal;
  }

  public static String[] getAllHmiValues( int parmTL1RespIndex ) {
    if( isEnumeratedAttr( parmTL1RespIndex ) ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      return e.getAllHmiValues();
    }

    // Non-enumerated columns such as fromaid (index 0) have no value list, so the offending index
    // becomes the exception message.
    throw new IllegalArgumentException( Integer.toString( parmTL1RespIndex ) );
  }

  public static String[] getAllInHmiValues( int parmTL1SendIndex ) {
    // This checks the extracted enum for null rather than calling isEnumeratedAttr, because that
    // check takes response indices, not send indices.
    TL1enum e = getTL1enum( tl1SendIndexToParam( parmTL1SendIndex ) );
    if( e != null )
      return e.getAllHmiValues();
    throw new IllegalArgumentException( Integer.toString( parmTL1SendIndex ) );
  }

  public static String tl1ValToHmi( int parmTL1RespIndex, String tl1Value ) {
    String hmiVal = tl1Value;
    // Non-enumerated columns return the input unchanged; enumerated ones map TL1 text to HMI text,
    // the reverse of respHmiValToTL1.
    if( isEnumeratedAttr( parmTL1RespIndex ) ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      hmiVal = e.getHmiValue( hmiVal );
    }

    return hmiVal;
  }
  
  public static String respHmiValToTL1( int parmTL1RespIndex, String hmiValue ) {
    String tl1Val = hmiValue;

    if( isEnumeratedAttr( parmTL1RespIndex ) ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      tl1Val = e.getTL1Value( tl1Val );
    }

    return tl1Val;
  }

  public static String sendHmiValToTL1( int parmTL1SendIndex, String hmiValue ) {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    // Uses the send Param's own enum, so a send parameter without a TL1enum keeps the HMI value as
    // given.
    TL1enum e = getTL1enum( p );
    if( e != null )
      tl1Value = e.getTL1Value( hmiValue );
    return tl1Value;
  }
  
  @Override public void validateTL1Val( int parmTL1SendIndex, String attrValue ) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    p.validateTL1Val( parmTL1SendIndex , attrValue );
  }
  
  @Override public void validateHmiVal( int parmTL1SendIndex, String attrValue ) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    // Converts the HMI value to TL1 first, so both validate paths check the same TL1 form; a
    // failure surfaces as TL1ParmValidationException from the Param.
    p.validateTL1Val( parmTL1SendIndex , sendHmiValToTL1( parmTL1SendIndex, attrValue ) );
  }
  
  @Override public String isValidTL1Val( int parmTL1SendIndex, String attrValue ) {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    return p.isValidTL1Val( attrValue ) ;
  }
  
  @Override public String isValidHmiVal( int parmTL1SendIndex, String attrValue ) {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    // Returns the Param's String result for the TL1 form produced by the same HMI-to-TL1
    // conversion.
    return p.isValidTL1Val( sendHmiValToTL1( parmTL1SendIndex, attrValue ) ) ;
  }

  @Override public void setSendHmiAttrValue( int parmTL1SendIndex, String hmiValue ) {
    // Passes on the TL1 form, so HMI callers and TL1 callers end in the same setter.
    setSendTL1AttrValue( parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex, hmiValue ) );
  }

  public void set_cct( Object value ) {
    // Writes slot 3 of sendData directly, without validation. Null stays null, and any other
    // object is stored as its toString text.
    sendData[cct_send_index] = ( value == null ? null : value.toString() );
  }

  public static String validateInput_cct( Object value ) {
    // Null input yields null without calling the Param; otherwise the cct Param checks the value's
    // string form.
    return ( value == null ? null : cmdInput.parms[ 0 ].isValidTL1Val( value.toString() ) );
  }

  public Object get_fromaid( int rowIndex ) {
    // rowIndex selects a parsed response row, and each row is an array indexed by the *_resp_index
    // constants.
    return payloadLines.get( rowIndex )[fromaid_resp_index];
  }
  
  public static String validateOutput_fromaid( Object value ) {
    // Null yields null; other values are checked in string form by the fromaid IdentParam.
    return ( value == null ? null : cmdResp.parms[ fromaid_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_toaid( int rowIndex ) {
    return payloadLines.get( rowIndex )[toaid_resp_index];
  }
  
  public static String validateOutput_toaid( Object value ) {
    return ( value == null ? null : cmdResp.parms[ toaid_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_cct( int rowIndex ) {
    return payloadLines.get( rowIndex )[cct_resp_index];
  }
  
  public static String validateOutput_cct( Object value ) {
    return ( value == null ? null : cmdResp.parms[ cct_resp_index ].isValidTL1Val( value.toString() ) );
  }

  /**
   * Must equal the position argument passed to the matching response Param in the static
   * initializer.
   */
  public static final int fromaid_resp_index = 0;

  public static final int toaid_resp_index = 1;

  public static final int cct_resp_index = 2;

  public static final int resp_parm_count = 3;

    
  public RTRV_CRS_OTM2( String[] sendParms ) {
    // Uses the caller's array as the send data; 3 is the response column count.
    super( sendParms, 3, 100 );
  }
  
  public RTRV_CRS_OTM2() {
    // Allocates send_parm_count null slots, enough for send indices 1 to 3.
    super( new String[send_parm_count], 3, 100 );
  }


  @Override
  public String getCommandName() {
    return "RTRV-CRS-OTM2";
  }
  
  @Override
  public int getColumnCount() {
    return 3;
  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each call returns a new GenericPayloadLine bound to this message.
    return new GenericPayloadLine( this );
  }

}
