/*
 * Defines the RTRV-FLEX command for this TL1 framework as two static definitions built once in the
 * static initializer and shared by every instance. The input definition is one AID slot that
 * accepts four FLEX-related AID groups, plus two optional NO/YES enum parameters. The response
 * definition has 23 columns. Callers address input parameters by send index and response columns
 * by response index. Send indices are shifted by the input's parameter offset before they reach
 * the Param array, while response indices index it directly. HMI and TL1 values are translated
 * through a parameter's enumeration where it has one and pass through unchanged where it does not.
 * Each instance holds its outgoing values in the inherited sendData and its parsed response rows
 * in the inherited payloadLines.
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
import craft.base.fwk.tl1.TimeParam;

/**
 * Each instance is one request and its response rows. All lookups consult the static definitions,
 * so none of them work until the static initializer has run.
 */
public class RTRV_FLEX extends TL1_Message_Def {

  /**
   * Length of the send array the no-argument constructor allocates. Slots 1 to 3 are named by the
   * constants below; slot 0 has no constant here.
   */
  public static final int send_parm_count = 4 ;
  /**
   * Send slot for the AID, which the staging block checks against its four AID groups.
   */
  public static final int FLEXMOTR_FLEX_send_index = 1 ;
  /**
   * Send slot written by set_statsinfo. Through tl1SendIndexToParam it reaches the first Param of
   * the input block.
   */
  public static final int STATSINFO_send_index = 2 ;
  /**
   * Send slot written by set_trcinfo. It reaches the second Param of the input block.
   */
  public static final int TRCINFO_send_index = 3 ;
  /**
   * Response column count. The same value is passed to both superclass constructors and returned
   * by getColumnCount, and it matches the 23 given to the CommandResponse.
   */
  public static final int resp_parm_count = 23 ;
  /**
   * Response indices 0 to 22 serve as the position in cmdResp.parms and as the row element read by
   * the matching get_ accessor. For example, PROTOCOL is parms[1] and row element [1].
   */
  public static final int aid_resp_index = 0 ;
  public static final int PROTOCOL_resp_index = 1 ;
  public static final int PRATE_resp_index = 2 ;
  public static final int MAPPING_resp_index = 3 ;
  public static final int LATENCYOPT_resp_index = 4 ;
  public static final int TXCON_resp_index = 5 ;
  public static final int HOLDOFF_resp_index = 6 ;
  public static final int TFMODE_resp_index = 7 ;
  public static final int MAPPEDRATE_resp_index = 8 ;
  public static final int TRC_resp_index = 9 ;
  public static final int EXPTRC_resp_index = 10 ;
  public static final int DEFRAGHIT_resp_index = 11 ;
  public static final int OCHTXACTPWR_resp_index = 12 ;
  public static final int OCHTXMINPWR_resp_index = 13 ;
  public static final int OCHTXMAXPWR_resp_index = 14 ;
  public static final int OCHRXACTPWR_resp_index = 15 ;
  public static final int OCHRXMINPWR_resp_index = 16 ;
  public static final int OCHRXMAXPWR_resp_index = 17 ;
  public static final int AINSTIMELEFT_resp_index = 18 ;
  public static final int CLFI_resp_index = 19 ;
  public static final int PRIME_resp_index = 20 ;
  public static final int pst_resp_index = 21 ;
  public static final int sst_resp_index = 22 ;
  /**
   * Shared input definition. It is null until the static initializer assigns it.
   */
  public static CommandInput cmdInput = null ;
  /**
   * Shared response definition, assigned in the static initializer just after cmdInput.
   */
  public static CommandResponse cmdResp = null ;
  /**
   * The object getEmptyMessage hands out. It is created last in the static initializer.
   */
  public static TL1_Message_Def emptyInstance = null ;

  static {
    // The staging block holds a single AidDef that accepts four AID groups. The ParamBlock array
    // has a null first slot and a second slot holding STATSINFO and TRCINFO, each limited to NO or
    // YES. The trailing 2 is passed to CommandInput. set_statsinfo writes send slot 2 while
    // validateInput_statsinfo checks parms[0], and through tl1SendIndexToParam these agree only
    // when getParmIndexOffset returns 2.
    cmdInput = new CommandInput( new StagingBlock( new AidDef[] {
        new AidDef( "FLEXMOTR.FLEX", new AidGroup[] {
            AidDefinitions.get_FLEXMOTR_FLEX_AidGroup(),
            AidDefinitions.get_OTNFMOTR_FLEX_AidGroup(),
            AidDefinitions.get_OTSC_FLEX_AidGroup(),
            AidDefinitions.get_FLEX_100GMOTR_AidGroup()
        } )
            } ) , new ParamBlock[] { null, 
        new ParamBlock( new Param[] {
        new EnumParam(  "ENUM", "statsinfo", "statsinfo", "STATSINFO", false, false, false, false, false, 0,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "NO", "NO" ), 
                            new TL1enumItem( "YES", "YES" ) 
                        } ) 
        ),
        new EnumParam(  "ENUM", "trcinfo", "trcinfo", "TRCINFO", false, false, false, false, false, 1,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "NO", "NO" ), 
                            new TL1enumItem( "YES", "YES" ) 
                        } ) 
        )
         } ) }
         , 2 ) ;

    // Four response blocks: the AID alone, a null slot, the twenty attribute parameters numbered 1
    // to 20, and the primary and secondary state enums numbered 21 and 22. Each Param's integer
    // argument matches its *_resp_index constant, and the code reads cmdResp.parms[i] for response
    // index i. Reordering or inserting a Param therefore means renumbering the constants and the
    // hard-coded indices in every get_ and validateOutput_ method. The closing 23 is the same
    // count as resp_parm_count.
    cmdResp = new CommandResponse( new ParamBlock[] { 
new ParamBlock( new Param[] {
         new IdentParam( "IDENT", "Access Identifier (AID)", "aid", "null", true, true, false, false, false, 0, null )
        } ), 
                 null, 
new ParamBlock( new Param[] {
         new EnumParam(  "ENUM", "protocol", "protocol", "PROTOCOL", false, true, false, false, false, 1,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "FC100", "FC100" ),
                            new TL1enumItem( "FICON", "FICON" ),
                            new TL1enumItem( "FC200", "FC200" ),
                            new TL1enumItem( "FICONEXPRESS", "FICONEXPRESS" ),
                            new TL1enumItem( "FC400", "FC400" ),
                            new TL1enumItem( "FICON4G", "FICON4G" ),
                            new TL1enumItem( "FC800", "FC800" ),
                            new TL1enumItem( "FICON8G", "FICON8G" ),
                            new TL1enumItem( "FC1200", "FC1200" ),
                            new TL1enumItem( "ISC3P1G", "ISC3P1G" ),
                            new TL1enumItem( "ISC3P2G", "ISC3P2G" ),
                            new TL1enumItem( "OC3", "OC3" ),
                            new TL1enumItem( "OC12", "OC12" ),
                            new TL1enumItem( "OC48", "OC48" ),
                            new TL1enumItem( "OC3STE", "OC3STE" ),
                            new TL1enumItem( "OC12STE", "OC12STE" ),
                            new TL1enumItem( "OC48STE", "OC48STE" ),
                            new TL1enumItem( "STM1", "STM1" ),
                            new TL1enumItem( "STM4", "STM4" ),
                            new TL1enumItem( "STM16", "STM16" ),
                            new TL1enumItem( "STM1STE", "STM1STE" ),
                            new TL1enumItem( "STM4STE", "STM4STE" ),
                            new TL1enumItem( "STM16STE", "STM16STE" ),
                            new TL1enumItem( "SRM125G", "SRM125G" ),
                            new TL1enumItem( "SRM250G", "SRM250G" ),
                            new TL1enumItem( "ESRM250G", "ESRM250G" ),
                            new TL1enumItem( "PSIFB2G5", "PSIFB2G5" ),
                            new TL1enumItem( "PSIFB", "PSIFB" ),
                            new TL1enumItem( "IB1XSDR", "IB1XSDR" ),
                            new TL1enumItem( "IB1XDDR", "IB1XDDR" ),
                            new TL1enumItem( "IB1XQDR", "IB1XQDR" ),
                            new TL1enumItem( "ISC3P1G", "ISC3P1G" ),
                            new TL1enumItem( "ISC3P2G", "ISC3P2G" ),
                            new TL1enumItem( "ESCON", "ESCON" ),
                            new TL1enumItem( "DVBASI270M", "DVBASI270M" ),
                            new TL1enumItem( "SDSDI270MTRANSP", "SDSDI270MTRANSP" ),
                            new TL1enumItem( "HDSDI1483MTRANSP", "HDSDI1483MTRANSP" ),
                            new TL1enumItem( "HDSDI1485MTRANSP", "HDSDI1485MTRANSP" ),
                            new TL1enumItem( "3GSDI2967MTRANSP", "3GSDI2967MTRANSP" ),
                            new TL1enumItem( "3GSDI2970MTRANSP", "3GSDI2970MTRANSP" ),
                            new TL1enumItem( "CPRI1", "CPRI1" ),
                            new TL1enumItem( "CPRI2", "CPRI2" ),
                            new TL1enumItem( "CPRI3", "CPRI3" ),
                            new TL1enumItem( "CPRI4", "CPRI4" ),
                            new TL1enumItem( "CPRI5", "CPRI5" ),
                            new TL1enumItem( "SERF9G8", "SERF9G8" ),
                            new TL1enumItem( "GEN8B10B", "GEN8B10B" ),
                            new TL1enumItem( "GENTRANSP", "GENTRANSP" ),
                            new TL1enumItem( "1000BASEX", "1000BASEX" ),
                            new TL1enumItem( "1000BASET", "1000BASET" ),
                            new TL1enumItem( "100BASEX", "100BASEX" ),
                            new TL1enumItem( "ETH40GLANE", "ETH40GLANE" )
                        } ) 
        ),
        new StringParam( "STRING", "prate", "prate", "PRATE", false, false, false, false, false, 2, null, "-2147483648", "2147483647", ".*+" ),
        new EnumParam(  "ENUM", "mapping", "mapping", "MAPPING", false, false, false, false, false, 3,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "FLEXCBR", "FLEXCBR" ), 
                            new TL1enumItem( "AMP", "AMP" ), 
                            new TL1enumItem( "BMP", "BMP" ), 
                            new TL1enumItem( "GMP", "GMP" ), 
                            new TL1enumItem( "TTTGMP", "TTTGMP" ), 
                            new TL1enumItem( "LLMP", "LLMP" ), 
                            new TL1enumItem( "ENHCBR", "ENHCBR" ), 
                            new TL1enumItem( "TCODEGFPT", "TCODEGFPT" ) 
                        } ) 
        ),
        new EnumParam(  "ENUM", "latencyopt", "latencyopt", "LATENCYOPT", false, false, false, false, false, 4,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "MINIMUM", "MINIMUM" ), 
                            new TL1enumItem( "MEDIUM", "MEDIUM" ), 
                            new TL1enumItem( "MAXIMUM", "MAXIMUM" ) 
                        } ) 
        ),
        new EnumParam(  "ENUM", "txcon", "txcon", "TXCON", false, false, false, false, false, 5,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "LOFEF", "LOFEF" ),
                            new TL1enumItem( "8B10B", "8B10B" ),
                            new TL1enumItem( "NOS", "NOS" ),
                            new TL1enumItem( "K30_7", "K30_7" ),
                            new TL1enumItem( "LF", "LF" )
                        } ) 
        ),
        new IntParam( "INT", "holdoff", "holdoff", "HOLDOFF", false, false, false, false, false, 6, null, "0", "1000" ),
        new EnumParam(  "ENUM", "tfmode", "tfmode", "TFMODE", false, false, false, false, false, 7,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "OFF", "OFF" ), 
                            new TL1enumItem( "ALMONLY", "ALMONLY" ), 
                            new TL1enumItem( "LINEFAIL", "LINEFAIL" ) 
                        } ) 
        ),
        new IntParam( "INT", "mappedrate", "mappedrate", "MAPPEDRATE", false, false, false, false, false, 8, null, "-9223372036854775808", "9223372036854775807" ),
        new StringParam( "STRING", "trc", "trc", "TRC", false, false, false, false, false, 9, null, "1", "48", ".*+" ),
        new StringParam( "STRING", "exptrc", "exptrc", "EXPTRC", false, false, false, false, false, 10, null, "1", "48", ".*+" ),
        new EnumParam(  "ENUM", "defraghit", "defraghit", "DEFRAGHIT", false, false, false, false, false, 11,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "YES", "YES" ), 
                            new TL1enumItem( "NO", "NO" ) 
                        } ) 
        ),
        new StringParam( "STRING", "ochtxactpwr", "ochtxactpwr", "OCHTXACTPWR", false, true, false, false, false, 12, null, "-2147483648", "2147483647", ".*+" ),
        new StringParam( "STRING", "ochtxminpwr", "ochtxminpwr", "OCHTXMINPWR", false, true, false, false, false, 13, null, "-2147483648", "2147483647", ".*+" ),
        new StringParam( "STRING", "ochtxmaxpwr", "ochtxmaxpwr", "OCHTXMAXPWR", false, true, false, false, false, 14, null, "-2147483648", "2147483647", ".*+" ),
        new StringParam( "STRING", "ochrxactpwr", "ochrxactpwr", "OCHRXACTPWR", false, true, false, false, false, 15, null, "-2147483648", "2147483647", ".*+" ),
        new StringParam( "STRING", "ochrxminpwr", "ochrxminpwr", "OCHRXMINPWR", false, true, false, false, false, 16, null, "-2147483648", "2147483647", ".*+" ),
        new StringParam( "STRING", "ochrxmaxpwr", "ochrxmaxpwr", "OCHRXMAXPWR", false, true, false, false, false, 17, null, "-2147483648", "2147483647", ".*+" ),
        new TimeParam( "TIME", "ainstimeleft", "ainstimeleft", "AINSTIMELEFT", false, false, false, false, false, 18, null),
        new StringParam( "STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 19, null, "-2147483648", "2147483647", ".*+" ),
        new EnumParam(  "ENUM", "prime", "prime", "PRIME", false, false, false, false, false, 20,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "ETH40G-[0..254]-[0..31]-[104,108]", "ETH40G-[0..254]-[0..31]-[104,108]" )
                        } ) 
        )
        } ),
new ParamBlock( new Param[] {
         new EnumParam(  "ENUM", "Primary State", "pst", "null", true, true, false, false, false, 21,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "IS", "IS"),
                            new TL1enumItem( "IS-ANR", "IS-ANR"),
                            new TL1enumItem( "OOS-MA", "OOS-MA"),
                            new TL1enumItem( "OOS-AU", "OOS-AU"),
                            new TL1enumItem( "OOS-AUMA", "OOS-AUMA"),
                            new TL1enumItem( "OOS-MAANR", "OOS-MAANR")
                        } ) 
        ),
         new EnumParam(  "ENUM", "Secondary State", "sst", "null", true, true, true, false, false, 22,
                        null,  new TL1enum( new TL1enumItem[] {
                            new TL1enumItem( "AINS", "AINS"),
                            new TL1enumItem( "MT", "MT"),
                            new TL1enumItem( "FLT", "FLT"),
                            new TL1enumItem( "LPBK", "LPBK"),
                            new TL1enumItem( "SGEO", "SGEO"),
                            new TL1enumItem( "DISCD", "DISCD")
                        } ) 
         )
        } )
     }, 23 ) ;
        // Built only after cmdInput and cmdResp are assigned, so both shared definitions exist
        // when the constructor and anything it calls run.
        emptyInstance = new RTRV_FLEX() ;
}



  /**
   * Returns the one shared instance rather than a new object. Any change a caller makes to it is
   * seen by every other caller of this method.
   */
  @Override
  public TL1_Message_Def getEmptyMessage() {
    return emptyInstance ;
  }

  /**
   * Fixed at 1 for this command. Nothing in this class compares against it.
   */
  @Override
  public int getRequiredSecurityLevel(){
      return 1 ;
  } 

  /**
   * Comes straight from the shared definition, so every instance sees the same blocks.
   */
  @Override
  public ParamBlock[] getResponseBlocks() {
    return cmdResp.getBlocks();
  }

  /**
   * Same for the input side: the blocks come from the single static cmdInput.
   */
  @Override
  public ParamBlock[] getInputBlocks() {
    return  cmdInput.getBlocks();
  }

  /**
   * Only input parameter names come from here. Response attribute names are reached one at a time
   * through getRespAttrName.
   */
  @Override
  public String[] getParmNames() {
    return cmdInput.getParmNames();
  }

  /**
   * Hands out the static definition object itself, shared across instances.
   */
  @Override
  public CommandResponse getCommandResponse(){
          return cmdResp ;
  }

  @Override
  public CommandInput getCommandInput(){
          return cmdInput ;
  }

  /**
   * Subtracts the input offset from the send index. With an offset of 2, STATSINFO_send_index (2)
   * lands on parms[0] and TRCINFO_send_index (3) on parms[1]. An index below the offset, such as
   * the AID slot, yields a negative subscript and an ArrayIndexOutOfBoundsException.
   */
  private static Param tl1SendIndexToParam( int parmTL1SendIndex ) {
    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
  }

  /**
   * No shift is needed: response index i is parms[i] for i from 0 to 22. Any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  private static Param tl1RespIndexToParam( int parmTL1RespIndex ) {
    return cmdResp.parms[parmTL1RespIndex];
  }

  /*
   * Following methods return attribute and value info.
   */
  public static String getRespHmiName(int parmTL1RespIndex ) {
    // Display name of a response column, taken from its Param's readableName field.
    return tl1RespIndexToParam( parmTL1RespIndex ).readableName;
  }

  /**
   * Same lookup for an input parameter, after the offset shift.
   */
  public static String getInputHmiName(int parmTL1SendIndex ) {
    return tl1SendIndexToParam( parmTL1SendIndex ).readableName;
  }

  /**
   * Uses the Param's name field, as opposed to the readableName that getRespHmiName returns.
   */
  public static String getRespAttrName(int parmTL1RespIndex ) {
    return tl1RespIndexToParam(parmTL1RespIndex).name;
  }

  /**
   * Input counterpart of getRespAttrName, going through the offset shift.
   */
  public static String getInputAttrName(int parmTL1SendIndex ) {
    return tl1SendIndexToParam(parmTL1SendIndex).name;
  }

  /**
   * Inverse of tl1SendIndexToParam. It takes the position the input definition reports for the
   * name and adds the offset back, so the result can be passed to the send-index methods.
   */
  public static int getInAttrIndex( String attributeName ){
          return cmdInput.getIndexFor( attributeName ) + cmdInput.getParmIndexOffset() ;
  }

  /**
   * No offset is added, matching the direct indexing in tl1RespIndexToParam.
   */
  public static int getRespAttrIndex( String attributeName ){
          return cmdResp.getIndexFor( attributeName ) ;
  }

  /**
   * True for EnumParam and BooleanParam columns, the two kinds getTL1enum can unwrap. Here every
   * ENUM column, such as PROTOCOL or PST, gives true. STRING, INT, TIME and IDENT columns, such as
   * PRATE, HOLDOFF, AINSTIMELEFT or AID, give false.
   */
  public static boolean isEnumeratedAttr( int parmTL1RespIndex ) {
    return  (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
            || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam) ;
  }

  /**
   * Returns null for every other Param type. Each caller either tests the result for null or
   * checks isEnumeratedAttr first, so the null is never dereferenced.
   */
  private static TL1enum getTL1enum( Param parm ){
    TL1enum e = null;
    if (parm instanceof EnumParam) {
      e = ((EnumParam) parm).enumerate;
    } else if (parm instanceof BooleanParam) {
      e = ((BooleanParam) parm).enumerate;
    }
    return e;
  }

  /**
   * Reads the raw TL1 value for the given row and column through the inherited getTL1AttrValue,
   * then maps enumerated columns to their HMI form. Null values and non-enumerated columns come
   * back unchanged.
   */
  @Override
  public String getHmiAttrValue( int lineIndex, int parmTL1RespIndex) {
    String  hmiVal = getTL1AttrValue( lineIndex, parmTL1RespIndex ) ;
    if( (hmiVal != null) && isEnumeratedAttr(parmTL1RespIndex ) ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      hmiVal = e.getHmiValue( hmiVal ) ;
    }
    return hmiVal ;
  }

  /**
   * Lists every HMI value of an enumerated response column, such as the six primary states of PST.
   * A non-enumerated column throws IllegalArgumentException whose message is the index.
   */
  public static String[] getAllHmiValues(int parmTL1RespIndex ) {
    if(isEnumeratedAttr(parmTL1RespIndex )  ) {
      TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException( Integer.toString( parmTL1RespIndex ));
  }

  /**
   * Tests the unwrapped enum for null instead of calling isEnumeratedAttr, because that helper
   * only understands response indices. STATSINFO and TRCINFO both yield NO and YES.
   */
  public static String[] getAllInHmiValues(int parmTL1SendIndex ) {
    TL1enum e = getTL1enum( tl1SendIndexToParam( parmTL1SendIndex ) );
    if( e != null ) {
      return e.getAllHmiValues();
    }
    throw new IllegalArgumentException( Integer.toString( parmTL1SendIndex ) );
  }

  /**
   * Converts one TL1 value to its HMI form for enumerated response columns and returns the input
   * untouched for all others.
   */
  public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value){
     String hmiVal = tl1Value ;
     if(isEnumeratedAttr(parmTL1RespIndex )  ) {
        TL1enum e = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
        hmiVal = e.getHmiValue( hmiVal ) ;
     }
     return hmiVal ;
  }

  /**
   * Reverse of tl1ValToHmi for response columns. Non-enumerated columns such as CLFI return the
   * given text as is.
   */
  public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue ) {
    String tl1Val = hmiValue ;
    if( isEnumeratedAttr( parmTL1RespIndex ) ){
       TL1enum enumParam = getTL1enum( cmdResp.parms[parmTL1RespIndex] );
       tl1Val = enumParam.getTL1Value( tl1Val );
    }
    return tl1Val ;
  }

  /**
   * Send-side conversion shared by validateHmiVal, isValidHmiVal and setSendHmiAttrValue. A
   * parameter without an enum passes its value through unchanged.
   */
  public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue){
     String tl1Value = hmiValue;
     Param p = tl1SendIndexToParam( parmTL1SendIndex );
     TL1enum e = getTL1enum( p );
     if( e != null ){
            tl1Value = e.getTL1Value( hmiValue );
     }
     return tl1Value ;
  }

  /**
   * Delegates to the Param, passing the send index along with the value. Any
   * TL1ParmValidationException comes from the Param.
   */
  @Override
  public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    p.validateTL1Val(parmTL1SendIndex, attrValue);
  }

  /**
   * Converts from HMI to TL1 first, so the Param always validates the TL1 form.
   */
  @Override
  public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue) );
  }

  /**
   * Returns whatever string the Param's isValidTL1Val reports. No exception is raised at this
   * level.
   */
  @Override
  public String isValidTL1Val(int parmTL1SendIndex, String attrValue){
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    return p.isValidTL1Val(attrValue);
  }

  /**
   * Converts before checking, in the same order as validateHmiVal.
   */
  @Override
  public String isValidHmiVal(int parmTL1SendIndex, String attrValue){
    Param p = tl1SendIndexToParam( parmTL1SendIndex );
    return p.isValidTL1Val( sendHmiValToTL1(parmTL1SendIndex, attrValue) );
  }

  /**
   * Stores the TL1 form through the inherited setter, so the send data receives the converted
   * value rather than the HMI text.
   */
  @Override
  public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue){
    this.setSendTL1AttrValue( parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex, hmiValue) );
  }

  /*
   * access the attributes for the message
   */
  public void set_statsinfo( Object value ) {
    // Writes send slot 2 (STATSINFO_send_index) directly. A null clears the slot; any other object
    // is stored as its toString() without validation.
    this.sendData[2] = ( value == null ) ? null : value.toString();
  }

  public static String validateInput_statsinfo( Object value ) {
    // Checks parms[0], the Param that send slot 2 maps to. A null value skips the check and
    // returns null.
    return ( value == null ) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
  }

  public void set_trcinfo( Object value ) {
    // Writes send slot 3 (TRCINFO_send_index), with the same null and toString handling as
    // set_statsinfo.
    this.sendData[3] = ( value == null ) ? null : value.toString();
  }

  public static String validateInput_trcinfo( Object value ) {
    // Checks parms[1], the Param that send slot 3 maps to.
    return ( value == null ) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
  }


  /**
   * rowIndex selects one parsed response row from payloadLines. Each row is an array indexed by
   * response index, so column 0 is the AID.
   */
  public Object get_aid( int rowIndex ) {
        return payloadLines.get(rowIndex)[0];
  }
        /**
         * Each validateOutput_ method checks a value against the response Param at the same index
         * its get_ partner reads. A null value returns null without a check.
         */
        public static String validateOutput_aid( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[0].isValidTL1Val(value.toString());
  }
  public Object get_protocol( int rowIndex ) {
        return payloadLines.get(rowIndex)[1];
  }
        public static String validateOutput_protocol( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[1].isValidTL1Val(value.toString());
  }
  public Object get_prate( int rowIndex ) {
        return payloadLines.get(rowIndex)[2];
  }
        public static String validateOutput_prate( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[2].isValidTL1Val(value.toString());
  }
  public Object get_mapping( int rowIndex ) {
        return payloadLines.get(rowIndex)[3];
  }
        public static String validateOutput_mapping( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[3].isValidTL1Val(value.toString());
  }
  public Object get_latencyopt( int rowIndex ) {
        return payloadLines.get(rowIndex)[4];
  }
        public static String validateOutput_latencyopt( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[4].isValidTL1Val(value.toString());
  }
  public Object get_txcon( int rowIndex ) {
        return payloadLines.get(rowIndex)[5];
  }
        public static String validateOutput_txcon( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[5].isValidTL1Val(value.toString());
  }
  /**
   * HOLDOFF is an INT column defined with the limits "0" and "1000". The accessor returns the
   * stored object without conversion.
   */
  public Object get_holdoff( int rowIndex ) {
        return payloadLines.get(rowIndex)[6];
  }
        public static String validateOutput_holdoff( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[6].isValidTL1Val(value.toString());
  }
  public Object get_tfmode( int rowIndex ) {
        return payloadLines.get(rowIndex)[7];
  }
        public static String validateOutput_tfmode( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[7].isValidTL1Val(value.toString());
  }
  /**
   * MAPPEDRATE is defined with limits spanning the full range of a Java long.
   */
  public Object get_mappedrate( int rowIndex ) {
        return payloadLines.get(rowIndex)[8];
  }
        public static String validateOutput_mappedrate( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[8].isValidTL1Val(value.toString());
  }
  /**
   * TRC and EXPTRC are STRING columns defined with the limits "1" and "48".
   */
  public Object get_trc( int rowIndex ) {
        return payloadLines.get(rowIndex)[9];
  }
        public static String validateOutput_trc( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[9].isValidTL1Val(value.toString());
  }
  public Object get_exptrc( int rowIndex ) {
        return payloadLines.get(rowIndex)[10];
  }
        public static String validateOutput_exptrc( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[10].isValidTL1Val(value.toString());
  }
  public Object get_defraghit( int rowIndex ) {
        return payloadLines.get(rowIndex)[11];
  }
        public static String validateOutput_defraghit( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[11].isValidTL1Val(value.toString());
  }
  /**
   * Columns 12 to 17 hold the six OCH power readings, all defined as STRING columns.
   */
  public Object get_ochtxactpwr( int rowIndex ) {
        return payloadLines.get(rowIndex)[12];
  }
        public static String validateOutput_ochtxactpwr( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[12].isValidTL1Val(value.toString());
  }
  public Object get_ochtxminpwr( int rowIndex ) {
        return payloadLines.get(rowIndex)[13];
  }
        public static String validateOutput_ochtxminpwr( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[13].isValidTL1Val(value.toString());
  }
  public Object get_ochtxmaxpwr( int rowIndex ) {
        return payloadLines.get(rowIndex)[14];
  }
        public static String validateOutput_ochtxmaxpwr( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[14].isValidTL1Val(value.toString());
  }
  public Object get_ochrxactpwr( int rowIndex ) {
        return payloadLines.get(rowIndex)[15];
  }
        public static String validateOutput_ochrxactpwr( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[15].isValidTL1Val(value.toString());
  }
  public Object get_ochrxminpwr( int rowIndex ) {
        return payloadLines.get(rowIndex)[16];
  }
        public static String validateOutput_ochrxminpwr( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[16].isValidTL1Val(value.toString());
  }
  public Object get_ochrxmaxpwr( int rowIndex ) {
        return payloadLines.get(rowIndex)[17];
  }
        public static String validateOutput_ochrxmaxpwr( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[17].isValidTL1Val(value.toString());
  }
  /**
   * AINSTIMELEFT is the only TIME column in the response definition.
   */
  public Object get_ainstimeleft( int rowIndex ) {
        return payloadLines.get(rowIndex)[18];
  }
        public static String validateOutput_ainstimeleft( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[18].isValidTL1Val(value.toString());
  }
  public Object get_clfi( int rowIndex ) {
        return payloadLines.get(rowIndex)[19];
  }
        public static String validateOutput_clfi( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[19].isValidTL1Val(value.toString());
  }
  public Object get_prime( int rowIndex ) {
        return payloadLines.get(rowIndex)[20];
  }
        public static String validateOutput_prime( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[20].isValidTL1Val(value.toString());
  }
  /**
   * PST and SST are the two columns of the last response block, at indices 21 and 22.
   */
  public Object get_pst( int rowIndex ) {
        return payloadLines.get(rowIndex)[21];
  }
        public static String validateOutput_pst( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[21].isValidTL1Val(value.toString());
  }
  public Object get_sst( int rowIndex ) {
        return payloadLines.get(rowIndex)[22];
  }
        public static String validateOutput_sst( Object value ) {
    return ( value == null ) ? null : cmdResp.parms[22].isValidTL1Val(value.toString());
  }
  /**
   * Wraps a send array supplied by the caller. The 100 passed here is the same value the
   * no-argument constructor passes.
   */
  public RTRV_FLEX( String[] sendParms ){
          super( sendParms, resp_parm_count, 100 ) ;
  } 
  /**
   * Starts with send_parm_count (four) send slots, all null.
   */
  public RTRV_FLEX(){
          super( new String[send_parm_count], resp_parm_count, 100 ) ;
  } 
  /**
   * The command verb uses a hyphen where the class name has an underscore.
   */
  @Override
  public String getCommandName(){ return "RTRV-FLEX"; }
  /**
   * Reports the same 23 columns as resp_parm_count.
   */
  @Override
  public int getColumnCount(){ return resp_parm_count; }

  /**
   * Each call returns a new GenericPayloadLine tied to this message.
   */
  @Override
  public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine( this );
  }

}
