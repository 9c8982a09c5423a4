/*
 * Defines the RTRV-DHCP TL1 message, which sends only an AID and receives seven columns: the AID,
 * three IP-address fields, a server state and two lease integers. A static initializer builds the
 * shared input and response descriptors once, then the empty instance, and every instance reads
 * those static objects. Static helpers map send and response indices to Param objects and convert
 * enumerated values between TL1 and HMI text. Instance getters read parsed rows from payloadLines
 * by the *_resp_index constants. The server column, an EnumParam, is the enumerated column among
 * the response definitions.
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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public class RTRV_DHCP  extends TL1_Message_Def {
  /**
   * Shared by all instances and assigned once in the static initializer.
   */
  public static CommandInput cmdInput = null;
  public static CommandResponse cmdResp = null;
  /**
   * Assigned after cmdInput and cmdResp, so both descriptors are set when this instance is
   * constructed.
   */
  public static TL1_Message_Def emptyInstance = null;

    
  static {      
    // The AID may come from the ip.LAN group or from an inline SHELFALL group holding a single
    // Aid. The parameter block array is empty, so the command defines no input parameters beyond
    // the AID.
    cmdInput = new CommandInput(  new StagingBlock( new AidDef[]{ 
      new AidDef( "ip.LAN", new AidGroup[] { AidDefinitions.get_ip_LAN_AidGroup(),new AidGroup( true, "SHELFALL", "All components on a shelf", new Aid[]{ AidDefinitions.get_SHELFALL_Aid() }  ) } )
    } ), 
      new ParamBlock[]{}, 0 );
    
    // Columns run aid, ipaddr, netmask, gateway, server, deflease, maxlease. Each Param's position
    // argument (0 to 6) matches the *_resp_index constants, and the total 7 matches
    // resp_parm_count and getColumnCount.
    cmdResp = new CommandResponse( new ParamBlock[]{ 
      new ParamBlock( new Param[]{
        new IdentParam( "IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 0, null ) } ),
      new ParamBlock( new Param[]{
        new IpaddrParam( "IPADDR", "IP Address", "ipaddr", "IPADDR", false, true, false, false, false, 1, null ),
        new IpaddrParam( "IPADDR", "Subnet Mask", "netmask", "NETMASK", false, true, false, false, false, 2, null ),
        new IpaddrParam( "IPADDR", "Gateway", "gateway", "GATEWAY", false, true, false, false, false, 3, null ),
        new EnumParam( "ENUM", "Server State", "server", "SERVER", false, true, false, false, false, 4, null, new TL1enum( new TL1enumItem[]{ new TL1enumItem( "ENABLED", "ENABLED" ), new TL1enumItem( "DISABLED", "DISABLED" ) } ) ),
        new IntParam( "INT", "Default Lease", "deflease", "DEFLEASE", false, true, false, false, false, 5, null, "1", "7200" ),
        new IntParam( "INT", "Maximum Lease", "maxlease", "MAXLEASE", false, true, false, false, false, 6, null, "1", "7200" )
      } ) 
    }, 7 );
 
    emptyInstance = new RTRV_DHCP();
  }

  @Override
  public TL1_Message_Def getEmptyMessage() {
    // Returns the one shared instance built in the static initializer to every caller.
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
   * Send index 1 is the AID; send_parm_count 2 sizes the no-argument constructor's array so that
   * index 1 fits.
   */
  public static final int ip_LAN_send_index = 1; 


  public static final int send_parm_count = 2;

  /**
   * Subtracts the input's parameter offset to turn a send index, which also counts the AID, into a
   * position in cmdInput.parms. getInAttrIndex adds the same offset back.
   */
  private static Param tl1SendIndexToParam( int parmTL1SendIndex ) {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }
  
  /**
   * Response indices address cmdResp.parms directly; for example, SERVER_resp_index 4 gives the
   * server EnumParam.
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
   * True only for EnumParam and BooleanParam, the two kinds getTL1enum can unwrap. Callers that
   * test this first get a non-null enum.
   */
  public static boolean isEnumeratedAttr( int parmTL1RespIndex ) {
    return tl1RespIndexToParam( parmTL1RespIndex )  instanceof EnumParam || tl1RespIndexToParam( parmTL1RespIndex )  instanceof BooleanParam;
  }

  /**
   * Returns null for other kinds, such as the IpaddrParam and IntParam columns.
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

    // A null value passes through. Only enumerated columns are mapped; for example, a server value
    // of ENABLED goes through the TL1enum, whose two items each use one string for both forms.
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

    // Non-enumerated columns, for example ipaddr at index 1, have no value list, so the index
    // becomes the exception message.
    throw new IllegalArgumentException( Integer.toString( parmTL1RespIndex ) );
  }

  public static String[] getAllInHmiValues( int parmTL1SendIndex ) {
    // This tests the unwrapped enum for null instead of calling isEnumeratedAttr, because that
    // method takes response indices.
    TL1enum e = getTL1enum( tl1SendIndexToParam( parmTL1SendIndex ) );
    if( e != null )
      return e.getAllHmiValues();
    throw new IllegalArgumentException( Integer.toString( parmTL1SendIndex ) );
  }

  public static String tl1ValToHmi( int parmTL1RespIndex, String tl1Value ) {
    String hmiVal = tl1Value;
    // Values of non-enumerated columns, such as the lease integers, are returned as given.
    if( isEnumeratedAttr( parmTL1RespIndex ) ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      hmiVal = e.getHmiValue( hmiVal );
    }

    return hmiVal;
  }
  
  public static String respHmiValToTL1( int parmTL1RespIndex, String hmiValue ) {
    String tl1Val = hmiValue;

    // Inverse of tl1ValToHmi: HMI DISABLED for server (index 4) maps back through the same
    // TL1enum, while a gateway string at index 3 is returned unchanged.
    if( isEnumeratedAttr( parmTL1RespIndex ) ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      tl1Val = e.getTL1Value( tl1Val );
    }

    return tl1Val;
  }

  public static String sendHmiValToTL1( int parmTL1SendIndex, String hmiValue ) {
    String tl1Value = hmiValue;
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    // Uses the send Param's own enum, so a send Param without a TL1enum keeps the HMI value.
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
    // The HMI value is converted to TL1 before the Param checks it, so both validate paths test
    // the same TL1 form; a failure surfaces as TL1ParmValidationException.
    p.validateTL1Val( parmTL1SendIndex , sendHmiValToTL1( parmTL1SendIndex, attrValue ) );
  }
  
  @Override public String isValidTL1Val( int parmTL1SendIndex, String attrValue ) {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    return p.isValidTL1Val( attrValue ) ;
  }
  
  @Override public String isValidHmiVal( int parmTL1SendIndex, String attrValue ) {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    // Returns the Param's String result for the converted TL1 form.
    return p.isValidTL1Val( sendHmiValToTL1( parmTL1SendIndex, attrValue ) ) ;
  }

  @Override public void setSendHmiAttrValue( int parmTL1SendIndex, String hmiValue ) {
    // Passes on the TL1 form, so HMI callers and TL1 callers end in the same setter.
    setSendTL1AttrValue( parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex, hmiValue ) );
  }

  public Object get_aid( int rowIndex ) {
    // rowIndex selects a parsed response row, and column 0 of that row holds the AID.
    return payloadLines.get( rowIndex )[aid_resp_index];
  }
  
  public static String validateOutput_aid( Object value ) {
    // Null yields null without consulting the Param; other values are checked in string form by
    // the aid IdentParam.
    return ( value == null ? null : cmdResp.parms[ aid_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_ipaddr( int rowIndex ) {
    // Uses the upper-case IPADDR_resp_index constant (1), not a lower-case name like the getter's.
    return payloadLines.get( rowIndex )[IPADDR_resp_index];
  }
  
  public static String validateOutput_ipaddr( Object value ) {
    return ( value == null ? null : cmdResp.parms[ IPADDR_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_netmask( int rowIndex ) {
    return payloadLines.get( rowIndex )[NETMASK_resp_index];
  }
  
  public static String validateOutput_netmask( Object value ) {
    return ( value == null ? null : cmdResp.parms[ NETMASK_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_gateway( int rowIndex ) {
    return payloadLines.get( rowIndex )[GATEWAY_resp_index];
  }
  
  public static String validateOutput_gateway( Object value ) {
    return ( value == null ? null : cmdResp.parms[ GATEWAY_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_server( int rowIndex ) {
    // Returns the raw TL1 text of column 4; getHmiAttrValue or tl1ValToHmi gives the HMI form.
    return payloadLines.get( rowIndex )[SERVER_resp_index];
  }
  
  public static String validateOutput_server( Object value ) {
    // Checks the value against the server EnumParam at column 4.
    return ( value == null ? null : cmdResp.parms[ SERVER_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_deflease( int rowIndex ) {
    // deflease and maxlease read columns 5 and 6, whose IntParam checks are what the matching
    // validateOutput methods apply.
    return payloadLines.get( rowIndex )[DEFLEASE_resp_index];
  }
  
  public static String validateOutput_deflease( Object value ) {
    return ( value == null ? null : cmdResp.parms[ DEFLEASE_resp_index ].isValidTL1Val( value.toString() ) );
  }

  
  public Object get_maxlease( int rowIndex ) {
    return payloadLines.get( rowIndex )[MAXLEASE_resp_index];
  }
  
  public static String validateOutput_maxlease( Object value ) {
    return ( value == null ? null : cmdResp.parms[ MAXLEASE_resp_index ].isValidTL1Val( value.toString() ) );
  }

  /**
   * Must equal the position argument of the matching response Param in the static initializer.
   */
  public static final int aid_resp_index = 0;

  public static final int IPADDR_resp_index = 1;

  public static final int NETMASK_resp_index = 2;

  public static final int GATEWAY_resp_index = 3;

  public static final int SERVER_resp_index = 4;

  public static final int DEFLEASE_resp_index = 5;

  public static final int MAXLEASE_resp_index = 6;

  /**
   * Matches the seven Params of cmdResp and the column count passed to the superclass.
   */
  public static final int resp_parm_count = 7;

    
  public RTRV_DHCP( String[] sendParms ) {
    // Uses the caller's array as the send data; 7 is the response column count.
    super( sendParms, 7, 100 );
  }
  
  public RTRV_DHCP() {
    // Allocates send_parm_count null slots, enough for send index 1.
    super( new String[send_parm_count], 7, 100 );
  }


  @Override
  public String getCommandName() {
    return "RTRV-DHCP";
  }
  
  @Override
  public int getColumnCount() {
    return 7;
  }

  @Override
  public PayloadLineInterface createPayloadLineContainer() {
    // Each call returns a new GenericPayloadLine bound to this message.
    return new GenericPayloadLine( this );
  }

}
