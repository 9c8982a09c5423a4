/*
 * Describes the RTRV-OTM TL1 retrieve command as static tables: its input is one OTMAid plus four
 * YES/NO keywords, and its response has 103 columns (facility aid, 100 payload attributes, then
 * pst and sst). The static block builds cmdInput and cmdResp once, then the shared emptyInstance,
 * and the accessors and conversion helpers below all read those two tables. Send-side helpers
 * reach a Param by subtracting the input offset from a send index, while response-side helpers use
 * the response index directly as both the cmdResp.parms position and the payload row slot. Only
 * EnumParam and BooleanParam values are translated between HMI and TL1 text, through their
 * TL1enum.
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

/**
 * Each instance carries one command's send values (sendData) and parsed response rows
 * (payloadLines) through TL1_Message_Def, but the parameter tables are static and shared by every
 * RTRV_OTM object. So any edit to a Param entry changes behaviour for all instances at once. Such
 * an edit must also keep the positional integers inside the Params, the *_send_index and
 * *_resp_index constants and the hard-coded array slots in the set_/get_/validate methods in step,
 * because nothing in this class cross-checks them.
 */
public class RTRV_OTM extends TL1_Message_Def {

	//staging block stuff:
	public static CommandInput cmdInput;
	//response block stuff:
	public static CommandResponse cmdResp;
	//shared empty instance returned by getEmptyMessage:
	public static TL1_Message_Def emptyInstance;

	static {
		//for the staging block:
		cmdInput = new CommandInput(
				//staging block:
				new StagingBlock(new AidDef[] { new AidDef("OTMAid", new AidGroup[] {AidDefinitions.get_OTMAid_AidGroup()
                         , AidDefinitions.get_OTM_OTNFMOTR_AidGroup() })
				}),
				//send parameter blocks:
				new ParamBlock[] {
						null,
						new ParamBlock(new Param[] {
								new EnumParam    ( "ENUM"  ,  "ttiinfo"                               , "ttiinfo"            , "TTIINFO"              , false ,      false ,      false ,     false ,       false ,                   0 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO"          , "NO"         ) , new TL1enumItem("YES"         , "YES"        )   } ) )              ,
								new EnumParam    ( "ENUM"  ,  "statsinfo"                             , "statsinfo"          , "STATSINFO"            , false ,      false ,      false ,     false ,       false ,                   1 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO"          , "NO"         ) , new TL1enumItem("YES"         , "YES"        )   } ) )              ,
								new EnumParam    ( "ENUM"  ,  "otmflags"                              , "otmflags"           , "OTMFLAGS"             , false ,      false ,      false ,     false ,       false ,                   2 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO"          , "NO"         ) , new TL1enumItem("YES"         , "YES"        )   } ) )              ,
								new EnumParam    ( "ENUM"  ,  "dispscaninfo"                          , "dispscaninfo"       , "DISPSCANINFO"         , false ,      false ,      false ,     false ,       false ,                   3 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("YES"         , "YES"        ) , new TL1enumItem("NO"          , "NO"         )   } ) )              ,

						})
				}, 4 );

		// The response is four blocks in fixed order: facility (aid at position 0), a null event
		// slot, the payload (positions 1 to 100) and state (pst 101, sst 102). The integer just
		// before each Param's trailing null runs without gaps from 0 to 102 and matches the
		// *_resp_index constants, the row slot read by each get_ method and the cmdResp.parms
		// position used by tl1RespIndexToParam. The closing 103 equals resp_parm_count. Inserting
		// an attribute mid-table shifts every later number, constant and hard-coded slot together.
		cmdResp = new CommandResponse(
				//facility block:
				new ParamBlock[] { new ParamBlock( new Param[] {
						new IdentParam   ( "IDENT" ,  "Facility Name"                           , "aid"               , "null"                 , true  ,      true ,      false ,     false ,       false ,                   0 ,      null )
				} ),
				//event block:                      
				null,   
				//payload block:
				new ParamBlock( new Param[] {
						new StringParam  ( "STRING"  ,  "Optical System ID"                      , "osid"               , "OSID"                 , false ,      false ,      false ,     false ,       false ,                   1 ,      null ,                                                                                              "0" ,                                "8" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "Tx FEC Format"                          , "otutxfecfrmt"       , "OTUTXFECFRMT"         , false ,      false ,      false ,     false ,       false ,                   2 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OFF"         , "OFF"        ) , new TL1enumItem("RS8"         , "RS8"        ) , new TL1enumItem("PFEC"        , "PFEC"       ) , new TL1enumItem("QFEC"        , "QFEC"       )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "Rx FEC Format"                          , "oturxfecfrmt"       , "OTURXFECFRMT"         , false ,      false ,      false ,     false ,       false ,                   3 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OFF"         , "OFF"        ) , new TL1enumItem("RS8"         , "RS8"        ) , new TL1enumItem("PFEC"        , "PFEC"       ) , new TL1enumItem("QFEC"        , "QFEC"       )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "oduttiterm"                             , "oduttiterm"         , "ODUTTITERM"           , false ,      false ,      false ,     false ,       false ,                   4 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("YES"         , "YES"        ) , new TL1enumItem("NO"          , "NO"         )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "otuterm"                                , "otuterm"            , "OTUTERM"              , false ,      false ,      false ,     false ,       false ,                   5 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("Y"           , "Y"          ) , new TL1enumItem("N"           , "N"          )   } ) )              ,
						new StringParam  ( "STRING"  ,  "Tx OTU TTI"                             , "otutxtti"           , "OTUTXTTI"             , false ,      false ,      false ,     false ,       false ,                   6 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "odutxtti"                               , "odutxtti"           , "ODUTXTTI"             , false ,      false ,      false ,     false ,       false ,                   7 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "Rx Expected OTU TTI"                    , "oturxexptti"        , "OTURXEXPTTI"          , false ,      false ,      false ,     false ,       false ,                   8 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "odurxexptti"                            , "odurxexptti"        , "ODURXEXPTTI"          , false ,      false ,      false ,     false ,       false ,                   9 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "otutxsapi"                              , "otutxsapi"          , "OTUTXSAPI"            , false ,      false ,      false ,     false ,       false ,                  10 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "otutxdapi"                              , "otutxdapi"          , "OTUTXDAPI"            , false ,      false ,      false ,     false ,       false ,                  11 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "otuexsapi"                              , "otuexsapi"          , "OTUEXSAPI"            , false ,      false ,      false ,     false ,       false ,                  12 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "otuexdapi"                              , "otuexdapi"          , "OTUEXDAPI"            , false ,      false ,      false ,     false ,       false ,                  13 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "odutxsapi"                              , "odutxsapi"          , "ODUTXSAPI"            , false ,      false ,      false ,     false ,       false ,                  14 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "odutxdapi"                              , "odutxdapi"          , "ODUTXDAPI"            , false ,      false ,      false ,     false ,       false ,                  15 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "oduexsapi"                              , "oduexsapi"          , "ODUEXSAPI"            , false ,      false ,      false ,     false ,       false ,                  16 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "oduexdapi"                              , "oduexdapi"          , "ODUEXDAPI"            , false ,      false ,      false ,     false ,       false ,                  17 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new IntParam     ( "INT"   ,  "Tx Path Identifier"                     , "txpathid"           , "TXPATHID"             , false ,      false ,      false ,     false ,       false ,                  18 ,      null ,                                                                                            "1" ,                              "254" ) ,
						new EnumParam    ( "ENUM"  ,  "ochtxmode"                              , "ochtxmode"          , "OCHTXMODE"            , false ,      false ,      false ,     false ,       false ,                  19 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("MANUAL"      , "MANUAL"     ) , new TL1enumItem("AUTOMATIC"   , "AUTOMATIC"  ) , new TL1enumItem("CUSTOM1"     , "CUSTOM1"    ) , new TL1enumItem("OFF"         , "OFF"        ) , new TL1enumItem("OFFSETAUTO"  , "OFFSETAUTO" ) , new TL1enumItem("EXTENDEDMANUAL", "EXTENDEDMANUAL")   } ) )              ,
						new IntParam     ( "INT"   ,  "ochtxdispprov"                          , "ochtxdispprov"      , "OCHTXDISPPROV"        , false ,      false ,      false ,     false ,       false ,                  20 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochtxactdisp"                           , "ochtxactdisp"       , "OCHTXACTDISP"         , false ,      false ,      false ,     false ,       false ,                  21 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochtxdispmin"                           , "ochtxdispmin"       , "OCHTXDISPMIN"         , false ,      false ,      false ,     false ,       false ,                  22 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochtxdispmax"                           , "ochtxdispmax"       , "OCHTXDISPMAX"         , false ,      false ,      false ,     false ,       false ,                  23 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochrxactdisp"                           , "ochrxactdisp"       , "OCHRXACTDISP"         , false ,      false ,      false ,     false ,       false ,                  24 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochtxpredisp"                           , "ochtxpredisp"       , "OCHTXPREDISP"         , false ,      false ,      false ,     false ,       false ,                  25 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochrxpostdisp"                          , "ochrxpostdisp"      , "OCHRXPOSTDISP"        , false ,      false ,      false ,     false ,       false ,                  26 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new EnumParam    ( "ENUM"  ,  "ochrotation"                            , "ochrotation"        , "OCHROTATION"          , false ,      false ,      false ,     false ,       false ,                  27 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("DISABLED"    , "DISABLED"   ) , new TL1enumItem("ENABLED"     , "ENABLED"    )   } ) )              ,
						new StringParam  ( "STRING"  ,  "ochtxpwr"                               , "ochtxpwr"           , "OCHTXPWR"             , false ,      false ,      false ,     false ,       false ,                  28 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxactpwr"                            , "ochtxactpwr"        , "OCHTXACTPWR"          , false ,      false ,      false ,     false ,       false ,                  29 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxminpwr"                            , "ochtxminpwr"        , "OCHTXMINPWR"          , false ,      false ,      false ,     false ,       false ,                  30 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxmaxpwr"                            , "ochtxmaxpwr"        , "OCHTXMAXPWR"          , false ,      false ,      false ,     false ,       false ,                  31 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxactpwr"                            , "ochrxactpwr"        , "OCHRXACTPWR"          , false ,      false ,      false ,     false ,       false ,                  32 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxminpwr"                            , "ochrxminpwr"        , "OCHRXMINPWR"          , false ,      false ,      false ,     false ,       false ,                  33 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochRxmaxpwr"                            , "ochRxmaxpwr"        , "OCHRXMAXPWR"          , false ,      false ,      false ,     false ,       false ,                  34 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxchactpwr"                          , "ochrxchactpwr"      , "OCHRXCHACTPWR"        , false ,      false ,      false ,     false ,       false ,                  35 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxchminpwr"                          , "ochrxchminpwr"      , "OCHRXCHMINPWR"        , false ,      false ,      false ,     false ,       false ,                  36 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxchmaxpwr"                          , "ochrxchmaxpwr"      , "OCHRXCHMAXPWR"        , false ,      false ,      false ,     false ,       false ,                  37 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "Tx Wavelength"                           , "ochtxwvlngthprov"   , "OCHTXWVLNGTHPROV"     , false ,      false ,      false ,     false ,       false ,                  38 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxwvlngthmin"                        , "ochtxwvlngthmin"    , "OCHTXWVLNGTHMIN"      , false ,      false ,      false ,     false ,       false ,                  39 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxwvlngthmax"                        , "ochtxwvlngthmax"    , "OCHTXWVLNGTHMAX"      , false ,      false ,      false ,     false ,       false ,                  40 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "ochtxwvlngthspacing"                    , "ochtxwvlngthspacing", "OCHTXWVLNGTHSPACING"  , false ,      false ,      false ,     false ,       false ,                  41 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("50"          , "50"         ) , new TL1enumItem("FLEXGRID"    , "FLEXGRID"   )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochdifferentialencoding"                , "ochdifferentialencoding", "OCHDIFFERENTIALENCODING", false, false ,      false ,     false ,       false ,                  42 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NONE"        , "NONE"       ) , new TL1enumItem("HARD"        , "HARD"       ) , new TL1enumItem("SOFT"        , "SOFT"       ) , new TL1enumItem("XD"          , "XD"         )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochspectraloccupancy"                   , "ochspectraloccupancy", "OCHSPECTRALOCCUPANCY", false, false ,      false ,     false ,       false ,                  43 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NONE"        , "NONE"       ) , new TL1enumItem("NARROW"      , "NARROW"     ) , new TL1enumItem("WIDE20"      , "WIDE20"     ) , new TL1enumItem("WIDE25"      , "WIDE25"     ) , new TL1enumItem("WIDE30"      , "WIDE30"     ) , new TL1enumItem("WIDE40"      , "WIDE40"     ) , new TL1enumItem("WIDE50"      , "WIDE50"     ) , new TL1enumItem("MINSPACE20"  , "MINSPACE20" ) , new TL1enumItem("MINSPACE25"  , "MINSPACE25" )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "oduhandoff"                             , "oduhandoff"         , "ODUHANDOFF"           , false ,      false ,      false ,     false ,       false ,                  44 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("AUTO"        , "AUTO"       ) , new TL1enumItem("ODU3"        , "ODU3"       ) , new TL1enumItem("OC768"       , "OC768"      ) , new TL1enumItem("ETH40G"      , "ETH40G"     ) , new TL1enumItem("4X10G1"      , "4X10G1"     ) , new TL1enumItem("4X10G2"      , "4X10G2"     ) , new TL1enumItem("4X10G3"      , "4X10G3"     ) , new TL1enumItem("4X10G4"      , "4X10G4"     ) , new TL1enumItem("4X10G5"      , "4X10G5"     ) , new TL1enumItem("4X10G6"      , "4X10G6"     ) , new TL1enumItem("HALFODUALIGN", "HALFODUALIGN")   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "tuningmode"                             , "tuningmode"         , "TUNINGMODE"           , false ,      false ,      false ,     false ,       false ,                  45 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NORMAL"      , "NORMAL"     ) , new TL1enumItem("ACCELERATED" , "ACCELERATED")   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochoptimizemode"                        , "ochoptimizemode"    , "OCHOPTIMIZEMODE"      , false ,      false ,      false ,     false ,       false ,                  46 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OPTIMIZATIONMODE1" , "OPTIMIZATIONMODE1" ) , new TL1enumItem("OPTIMIZATIONMODE2" , "OPTIMIZATIONMODE2" ) , new TL1enumItem("OPTIMIZATIONMODE3" , "OPTIMIZATIONMODE3" ) , new TL1enumItem("OPTIMIZATIONMODE4" , "OPTIMIZATIONMODE4" ) , new TL1enumItem("OPTIMIZATIONMODE5" , "OPTIMIZATIONMODE5" ) , new TL1enumItem("OPTIMIZATIONMODE6" , "OPTIMIZATIONMODE6" ) , new TL1enumItem("OPTIMIZATIONMODE7" , "OPTIMIZATIONMODE7" ) , new TL1enumItem("OPTIMIZATIONMODE8" , "OPTIMIZATIONMODE8" ) , new TL1enumItem("OPTIMIZATIONMODE9" , "OPTIMIZATIONMODE9" ) , new TL1enumItem("OPTIMIZATIONMODE10", "OPTIMIZATIONMODE10") , new TL1enumItem("OPTIMIZATIONMODE11", "OPTIMIZATIONMODE11") , new TL1enumItem("OPTIMIZATIONMODE12", "OPTIMIZATIONMODE12") , new TL1enumItem("OPTIMIZATIONMODE13", "OPTIMIZATIONMODE13") , new TL1enumItem("OPTIMIZATIONMODE14", "OPTIMIZATIONMODE14")   } ) )              ,
						new StringParam  ( "STRING"  ,  "ochmaxpmd"                              , "ochmaxpmd"          , "OCHMAXPMD"            , false ,      false ,      false ,     false ,       false ,                  47 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxactpmd"                            , "ochrxactpmd"        , "OCHRXACTPMD"          , false ,      false ,      false ,     false ,       false ,                  48 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochmaxpdl"                              , "ochmaxpdl"          , "OCHMAXPDL"            , false ,      false ,      false ,     false ,       false ,                  49 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxactpdl"                            , "ochrxactpdl"        , "OCHRXACTPDL"          , false ,      false ,      false ,     false ,       false ,                  50 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochreachspec"                           , "ochreachspec"       , "OCHREACHSPEC"         , false ,      false ,      false ,     false ,       false ,                  51 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochestlength"                           , "ochestlength"       , "OCHESTLENGTH"         , false ,      false ,      false ,     false ,       false ,                  52 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrtd"                                 , "ochrtd"             , "OCHRTD"               , false ,      false ,      false ,     false ,       false ,                  53 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochunilatency"                          , "ochunilatency"      , "OCHUNILATENCY"        , false ,      false ,      false ,     false ,       false ,                  54 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochrxechotrace"                         , "ochrxechotrace"     , "OCHRXECHOTRACE"       , false ,      false ,      false ,     false ,       false ,                  55 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxtrace"                             , "ochtxtrace"         , "OCHTXTRACE"           , false ,      false ,      false ,     false ,       false ,                  56 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxassocfarendrx"                     , "ochtxassocfarendrx" , "OCHTXASSOCFARENDRX"   , false ,      false ,      false ,     false ,       false ,                  57 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "portmode"                               , "portmode"           , "PORTMODE"             , false ,      true ,      false ,     false ,       false ,                  58 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("SONET"       , "SONET"      ) , new TL1enumItem("SDH"         , "SDH"        )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "OTU TTI Fail Mode"                      , "tfmode"             , "TFMODE"               , false ,      false ,      false ,     false ,       false ,                  59 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OFF"         , "OFF"        ) , new TL1enumItem("ALMONLY"     , "ALMONLY"    )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "odutfmode"                              , "odutfmode"          , "ODUTFMODE"            , false ,      false ,      false ,     false ,       false ,                  60 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OFF"         , "OFF"        ) , new TL1enumItem("ALMONLY"     , "ALMONLY"    )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "otutimen"                               , "otutimen"           , "OTUTIMEN"             , false ,      false ,      false ,     false ,       false ,                  61 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OPERATOR"    , "OPERATOR"   ) , new TL1enumItem("SAPI"        , "SAPI"       ) , new TL1enumItem("DAPI"        , "DAPI"       ) , new TL1enumItem("SAPI_DAPI"   , "SAPI_DAPI"  )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "odutimen"                               , "odutimen"           , "ODUTIMEN"             , false ,      false ,      false ,     false ,       false ,                  62 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("OPERATOR"    , "OPERATOR"   ) , new TL1enumItem("SAPI"        , "SAPI"       ) , new TL1enumItem("DAPI"        , "DAPI"       ) , new TL1enumItem("SAPI_DAPI"   , "SAPI_DAPI"  )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochfrr"                                 , "ochfrr"             , "OCHFRR"               , false ,      false ,      false ,     false ,       false ,                  63 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("DISABLED"    , "DISABLED"   ) , new TL1enumItem("ENABLED"     , "ENABLED"    )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochfrrconfig"                           , "ochfrrconfig"       , "OCHFRRCONFIG"         , false ,      false ,      false ,     false ,       false ,                  64 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("MATCHEDCD"   , "MATCHEDCD"  ) , new TL1enumItem("DIVERSECD2"   , "DIVERSECD2"  )   } ) )              ,
						new StringParam  ( "STRING"  ,  "ochfrrpath1disp"                        , "ochfrrpath1disp"    , "OCHFRRPATH1DISP"      , false ,      false ,      false ,     false ,       false ,                  65 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochfrrpath2disp"                        , "ochfrrpath2disp"    , "OCHFRRPATH2DISP"      , false ,      false ,      false ,     false ,       false ,                  66 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "odumonitor"                             , "odumonitor"         , "ODUMONITOR"           , false ,      false ,      false ,     false ,       false ,                  67 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO"          , "NO"         ) , new TL1enumItem("YES"         , "YES"        )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "otumonitor"                             , "otumonitor"         , "OTUMONITOR"           , false ,      false ,      false ,     false ,       false ,                  68 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NO"          , "NO"         ) , new TL1enumItem("YES"         , "YES"        )   } ) )              ,
						new StringParam  ( "STRING"  ,  "prefecsfthlev"                          , "prefecsfthlev"      , "PREFECSFTHLEV"        , false ,      false ,      false ,     false ,       false ,                  69 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "prefecsfthber"                          , "prefecsfthber"      , "PREFECSFTHBER"        , false ,      false ,      false ,     false ,       false ,                  70 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "prefecsdthlev"                          , "prefecsdthlev"      , "PREFECSDTHLEV"        , false ,      false ,      false ,     false ,       false ,                  71 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "prefecsdthber"                          , "prefecsdthber"      , "PREFECSDTHBER"        , false ,      false ,      false ,     false ,       false ,                  72 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new IntParam     ( "INT"   ,  "otusdthlev"                             , "otusdthlev"         , "OTUSDTHLEV"           , false ,      false ,      false ,     false ,       false ,                  73 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "odusfthlev"                             , "odusfthlev"         , "ODUSFTHLEV"           , false ,      false ,      false ,     false ,       false ,                  74 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "odusdthlev"                             , "odusdthlev"         , "ODUSDTHLEV"           , false ,      false ,      false ,     false ,       false ,                  75 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new EnumParam    ( "ENUM"  ,  "oturate"                                , "oturate"            , "OTURATE"              , false ,      true ,      false ,     false ,       false ,                  76 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("1G244"       , "1G244"      ) , new TL1enumItem("2G7"         , "2G7"        ) , new TL1enumItem("5G02"        , "5G02"       ) , new TL1enumItem("112G"        , "112G"       )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "expectedpt"                             , "expectedpt"         , "EXPECTEDPT"           , false ,      false ,      false ,     false ,       false ,                  77 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("HEX value 0x00-0xFF", "HEX value 0x00-0xFF") } ) )                                                                                    ,
						new EnumParam    ( "ENUM"  ,  "transmittedpt"                          , "transmittedpt"      , "TRANSMITTEDPT"        , false ,      false ,      false ,     false ,       false ,                  78 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("HEX value 0x00-0xFF", "HEX value 0x00-0xFF") } ) )                                                                                    ,
						new StringParam  ( "STRING"  ,  "otmterm"                                , "otmterm"            , "OTMTERM"              , false ,      false ,      false ,     false ,       false ,                  79 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "otmfltmon"                              , "otmfltmon"          , "OTMFLTMON"            , false ,      false ,      false ,     false ,       false ,                  80 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "otmprfmon"                              , "otmprfmon"          , "OTMPRFMON"            , false ,      false ,      false ,     false ,       false ,                  81 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "condType"                               , "condType"           , "CONDTYPE"             , false ,      false ,      false ,     false ,       false ,                  82 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("NONE"        , "NONE"       ) , new TL1enumItem("OPUK_AIS"    , "OPUK_AIS"   ) , new TL1enumItem("ODUK_AIS"    , "ODUK_AIS"   ) , new TL1enumItem("OPUK_CSF"     , "OPUK_CSF"   )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochlinetype"                            , "ochlinetype"        , "OCHLINETYPE"          , false ,      false ,      false ,     false ,       false ,                  83 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("COLOURED"    , "COLOURED"   ) , new TL1enumItem("COLOURLESS"  , "COLOURLESS" ) , new TL1enumItem("CONTENTIONLESS", "CONTENTIONLESS")   } ) )              ,
						new StringParam  ( "STRING"  ,  "Common Language Facility Identifier"    , "clfi"               , "CLFI"                 , false ,      false ,      false ,     false ,       false ,                  84 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "dmenable"                               , "dmenable"           , "DMENABLE"             , false ,      false ,      false ,     false ,       false ,                  85 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("YES"         , "YES"        ) , new TL1enumItem("NO"          , "NO"         )   } ) )              ,
						new StringParam  ( "STRING"  ,  "Delay Measurement Count"                , "dmcount"            , "DMCOUNT"              , false ,      false ,      false ,     false ,       false ,                  86 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new IntParam     ( "INT"   ,  "ochtxdispfound"                         , "ochtxdispfound"     , "OCHTXDISPFOUND"       , false ,      false ,      false ,     false ,       false ,                  87 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "ochassocq"                              , "ochassocq"          , "OCHASSOCQ"            , false ,      false ,      false ,     false ,       false ,                  88 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new EnumParam    ( "ENUM"  ,  "scan"                                   , "scan"               , "SCAN"                 , false ,      false ,      false ,     false ,       false ,                  89 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("START"       , "START"      ) , new TL1enumItem("STOP"        , "STOP"       ) , new TL1enumItem("COMPLETE"    , "COMPLETE"   )   } ) )              ,
						new IntParam     ( "INT"   ,  "sfrom"                                  , "sfrom"              , "SFROM"                , false ,      false ,      false ,     false ,       false ,                  90 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "sto"                                    , "sto"                , "STO"                  , false ,      false ,      false ,     false ,       false ,                  91 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "sstep"                                  , "sstep"              , "SSTEP"                , false ,      false ,      false ,     false ,       false ,                  92 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new IntParam     ( "INT"   ,  "sdwell"                                 , "sdwell"             , "SDWELL"               , false ,      false ,      false ,     false ,       false ,                  93 ,      null ,                                                                                  "-9223372036854775808" ,                    "9223372036854775807" ) ,
						new StringParam  ( "STRING"  ,  "Tx Frequency"                            , "ochtxfreqprov"      , "OCHTXFREQPROV"        , false ,      false ,      false ,     false ,       false ,                  94 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxfreqmin"                           , "ochtxfreqmin"       , "OCHTXFREQMIN"         , false ,      false ,      false ,     false ,       false ,                  95 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new StringParam  ( "STRING"  ,  "ochtxfreqmax"                           , "ochtxfreqmax"       , "OCHTXFREQMAX"         , false ,      false ,      false ,     false ,       false ,                  96 ,      null ,                                                                                     "-2147483648" ,                       "2147483647" , ".*+" ) ,
						new EnumParam    ( "ENUM"  ,  "OCHENMPROV"                             , "OCHENMPROV"         , "OCHENMPROV"           , false ,      false ,      false ,     false ,       false ,                  97 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("MODE1"       , "MODE1"      ) , new TL1enumItem("MODE2"       , "MODE2"      ) , new TL1enumItem("AUTO"        , "AUTO"       )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochcarriercenteringmode"                , "ochcarriercenteringmode", "OCHCARRIERCENTERINGMODE",false,  false ,      false ,     false ,       false ,                  98 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("MODE1"       , "MODE1"      ) , new TL1enumItem("MODE2"       , "MODE2"      ) , new TL1enumItem("MODE3"       , "MODE3"      )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochccda"                                , "ochccda"            , "OCHCCDA"              , false ,      false ,      false ,     false ,       false ,                  99 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("ENABLE"      , "ENABLE"     ) , new TL1enumItem("DISABLE"     , "DISABLE"    )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "ochtxb"                                 , "ochtxb"             , "OCHTXB"               , false ,      false ,      false ,     false ,       false ,                 100 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("ON"          , "ON"         ) , new TL1enumItem("OFF"         , "OFF"        )   } ) )               

				}),
				//state block:                      
				new ParamBlock( new Param[] {
						new EnumParam    ( "ENUM"  ,  "Primary State"                          , "pst"                , "null"                 , true  ,      true ,      false ,     false ,       false ,                 101 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("IS"          , "IS"         ) , new TL1enumItem("IS-ANR"      , "IS-ANR"     ) , new TL1enumItem("OOS-MA"      , "OOS-MA"     ) , new TL1enumItem("OOS-AU"      , "OOS-AU"     ) , new TL1enumItem("OOS-AUMA"    , "OOS-AUMA"   ) , new TL1enumItem("OOS-MAANR"   , "OOS-MAANR"  )   } ) )              ,
						new EnumParam    ( "ENUM"  ,  "Secondary State"                        , "sst"                , "null"                 , true  ,      false ,      false ,     false ,       false ,                 102 ,      null ,  new TL1enum( new TL1enumItem[]{ new TL1enumItem("AINS"        , "AINS"       ) , new TL1enumItem("MT"          , "MT"         ) , new TL1enumItem("FLT"         , "FLT"        ) , new TL1enumItem("SGEO"        , "SGEO"       ) , new TL1enumItem("LPBK"        , "LPBK"       ) , new TL1enumItem("DISCD"       , "DISCD"      )   } ) )               
				})
		} , 103 );
		// Created last, after cmdInput and cmdResp are assigned. Anything the base constructor or
		// an overridden accessor reads through those static fields during construction therefore
		// finds them populated; moving this line above either assignment would expose null tables.
		// The no-argument constructor is used, so this shared object starts with a six-slot array
		// of nulls for its send values.
		emptyInstance = new RTRV_OTM();
	}

	/**
	 * Hands every caller the single object built in the static block, not a new one. Send values
	 * set on it, or rows added to it, are seen by every later caller of this method, so
	 * per-request state needs its own instance from one of the constructors.
	 */
	@Override
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}

	/**
	 * A constant 1, independent of any send values or rows, so every RTRV_OTM instance reports the
	 * same level.
	 */
	@Override
	public int getRequiredSecurityLevel() {
		return 1;
	}

	/**
	 * Delegates to the shared cmdResp, which was built from a four-entry array whose event entry
	 * was passed as null.
	 */
	@Override
	public ParamBlock[] getResponseBlocks() {
		return cmdResp.getBlocks();
	}

	/**
	 * Delegates to the shared cmdInput, which was built from a two-entry block array whose first
	 * entry was passed as null and whose second holds the four keyword Params.
	 */
	@Override
	public ParamBlock[] getInputBlocks() {
		return cmdInput.getBlocks();
	}
	/**
	 * The names come from the static cmdInput, so every instance returns the same list regardless
	 * of its own send values.
	 */
	@Override
	public String[] getParmNames() {
		return cmdInput.getParmNames();
	}

	/**
	 * Returns the static table rather than a per-instance copy, so changes made through it reach
	 * every instance.
	 */
	@Override
	public CommandResponse getCommandResponse() {
		return cmdResp;
	}

	/**
	 * Same shared-table rule as getCommandResponse: the object returned is the one every instance
	 * reads.
	 */
	@Override
	public CommandInput getCommandInput() {
		return cmdInput;
	}

	/**
	 * Send indices count the AID slot and the leading sendData positions, while cmdInput.parms
	 * holds only the keyword Params starting at position 0; subtracting getParmIndexOffset bridges
	 * the two numbering schemes. For DISPSCANINFO_send_index 5 the lookup is parms[5 - offset],
	 * while validateInput_dispscaninfo reads parms[3] directly for the same keyword. A send index
	 * smaller than the offset produces a negative array position and an
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indices need no offset: the value is used as-is, from 0 (aid) to 102 (sst). Index
	 * 103 or above, or any negative value, throws ArrayIndexOutOfBoundsException from the array
	 * access.
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		return cmdResp.parms[parmTL1RespIndex];
	}

	/**
	 * Returns the Param's readableName field for a response column; getRespAttrName returns the
	 * separate name field of the same Param.
	 */
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	/**
	 * Takes a send index, not a keyword position, so the offset subtraction in tl1SendIndexToParam
	 * applies before the readableName is read.
	 */
	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

	/**
	 * Returns the Param's name field, as opposed to the readableName returned by getRespHmiName
	 * for the same index.
	 */
	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name;
	}

	/**
	 * Send-side counterpart of getRespAttrName; the argument goes through the offset subtraction
	 * first.
	 */
	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}


	/**
	 * Inverse of tl1SendIndexToParam: getIndexFor yields a zero-based keyword position and the
	 * offset is added back. If getIndexFor reports position 0 for the ttiinfo Param, the result is
	 * 0 plus the offset, which tl1SendIndexToParam turns back into parms[0]. The result is
	 * therefore in send-index space and can be passed to getInputHmiName, validateTL1Val or
	 * setSendHmiAttrValue.
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

	/**
	 * No offset is added, because response positions already equal the *_resp_index constants and
	 * the payload row slots.
	 */
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * EnumParam and BooleanParam are the two types here that carry a TL1enum, and only they get
	 * their values translated by the conversion helpers. Every other type answers false, including
	 * the IdentParam aid and the IntParam txpathid. The argument is a response index; passing a
	 * send index would test an unrelated response column.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam
		|| tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}

	/**
	 * Returns null for any Param that is neither an EnumParam nor a BooleanParam. Response-side
	 * callers avoid that null by asking isEnumeratedAttr first; send-side callers test the result
	 * for null instead.
	 */
	private static TL1enum getTL1enum(Param parm) {
		// Starts as null so that any other Param type falls through both branches and yields null.
		TL1enum e = null;
		if(parm instanceof EnumParam) {            
			e = ((EnumParam) parm).enumerate;
		} else if(parm instanceof BooleanParam) {            
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}
	/**
	 * Reads the raw TL1 text for one row and response column from the base class, then maps it to
	 * HMI text only when the column is enumerated.
	 */
	@Override
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		//note - we do not do data validation at this point:
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		// The null test comes first, so a missing value returns null without reaching the enum
		// lookup, and non-enumerated columns keep their TL1 text unchanged.
		if(hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			// Indexes cmdResp.parms directly, the same lookup tl1RespIndexToParam performs, so the
			// TL1enum found belongs to this very column.
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/**
	 * Lists every HMI value of an enumerated response column. For pst (101) the enum holds six
	 * primary states; for sst (102) it holds six secondary states.
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if(isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		// Non-enumerated columns throw with the index alone as the message, so getAllHmiValues(6)
		// for the StringParam otutxtti throws IllegalArgumentException("6").
		throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

	/**
	 * Send-side listing that tests getTL1enum for null instead of calling isEnumeratedAttr,
	 * because isEnumeratedAttr reads the response table. getAllInHmiValues(TTIINFO_send_index)
	 * returns the values of the NO/YES enum on ttiinfo.
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if(e != null) {
			return e.getAllHmiValues();
		}
		// A send index whose Param has no TL1enum throws with that index as the message, the same
		// shape as the response-side method.
		throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	 * Static form of the translation in getHmiAttrValue, with the value supplied by the caller
	 * instead of read from a row. There is no null test here: for an enumerated column a null
	 * tl1Value is handed to TL1enum.getHmiValue as-is, and for any other column it comes back as
	 * null.
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		String hmiVal = tl1Value;
		if(isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}
	/**
	 * Reverse direction for response columns: HMI text becomes TL1 text through the column's
	 * TL1enum. A non-enumerated column such as ochtxpwr (28) returns its input unchanged, so
	 * "-3.5" stays "-3.5".
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		String tl1Val = hmiValue;
		if(isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}
	/**
	 * Decides by whether the send-side Param has a TL1enum, not by isEnumeratedAttr, which would
	 * index the response table. For TTIINFO_send_index 2, isEnumeratedAttr(2) would examine
	 * otutxfecfrmt in cmdResp rather than ttiinfo.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if(e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		// When the Param has no enum, the HMI text is returned unchanged as the TL1 text.
		return tl1Value;
	}

	/**
	 * Delegates to the Param found through the offset lookup, passing the original send index
	 * along with the raw TL1 text. Any rejection surfaces as a TL1ParmValidationException.
	 */
	@Override
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	/**
	 * Translates the HMI text to TL1 first and then applies the same Param check as
	 * validateTL1Val. Validation always runs against the TL1 spelling, whichever form the caller
	 * supplies.
	 */
	@Override
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException{
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
	/**
	 * Non-throwing form: returns whatever String the Param's isValidTL1Val produces. Unlike
	 * validateTL1Val, the send index is not passed to the Param.
	 */
	@Override
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
	/**
	 * Same HMI-to-TL1 translation as validateHmiVal, but the result is reported as a String
	 * instead of thrown.
	 */
	@Override
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Stores the translated TL1 text through the base class at the same send index. Nothing here
	 * validates the value, so bad input is only caught if validateHmiVal or isValidHmiVal runs
	 * before this call.
	 */
	@Override
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}



	/**
	 * Send-index layout: slot 1 is the OTMAid from the staging block and slots 2 to 5 are the four
	 * keywords in the order they appear in the keyword block. No setter in this class writes slot
	 * 0.
	 */
	public static final int OTMAid_send_index = 1;
	public static final int TTIINFO_send_index = 2;
	public static final int STATSINFO_send_index = 3;
	public static final int OTMFLAGS_send_index = 4;
	public static final int DISPSCANINFO_send_index = 5;
	/**
	 * One past the highest send index (5). The no-argument constructor uses it to size the send
	 * array it passes to the base class.
	 */
	public static final int send_parm_count = 6;

    /**
     * Response-index layout: each constant equals the positional integer inside the matching Param
     * in cmdResp and the row slot its get_ method reads.
     */
    public static final int aid_resp_index = 0;
    /**
     * osid is the first payload column, directly after the facility aid.
     */
    public static final int OSID_resp_index = 1;
    public static final int OTUTXFECFRMT_resp_index = 2;
    public static final int OTURXFECFRMT_resp_index = 3;
    public static final int ODUTTITERM_resp_index = 4;
    public static final int OTUTERM_resp_index = 5;
    public static final int OTUTXTTI_resp_index = 6;
    public static final int ODUTXTTI_resp_index = 7;
    public static final int OTURXEXPTTI_resp_index = 8;
    public static final int ODURXEXPTTI_resp_index = 9;
    public static final int OTUTXSAPI_resp_index = 10;
    public static final int OTUTXDAPI_resp_index = 11;
    public static final int OTUEXSAPI_resp_index = 12;
    public static final int OTUEXDAPI_resp_index = 13;
    public static final int ODUTXSAPI_resp_index = 14;
    public static final int ODUTXDAPI_resp_index = 15;
    public static final int ODUEXSAPI_resp_index = 16;
    public static final int ODUEXDAPI_resp_index = 17;
    public static final int TXPATHID_resp_index = 18;
    public static final int OCHTXMODE_resp_index = 19;
    public static final int OCHTXDISPPROV_resp_index = 20;
    public static final int OCHTXACTDISP_resp_index = 21;
    public static final int OCHTXDISPMIN_resp_index = 22;
    public static final int OCHTXDISPMAX_resp_index = 23;
    public static final int OCHRXACTDISP_resp_index = 24;
    public static final int OCHTXPREDISP_resp_index = 25;
    public static final int OCHRXPOSTDISP_resp_index = 26;
    public static final int OCHROTATION_resp_index = 27;
    public static final int OCHTXPWR_resp_index = 28;
    public static final int OCHTXACTPWR_resp_index = 29;
    public static final int OCHTXMINPWR_resp_index = 30;
    public static final int OCHTXMAXPWR_resp_index = 31;
    public static final int OCHRXACTPWR_resp_index = 32;
    public static final int OCHRXMINPWR_resp_index = 33;
    public static final int OCHRXMAXPWR_resp_index = 34;
    public static final int OCHRXCHACTPWR_resp_index = 35;
    public static final int OCHRXCHMINPWR_resp_index = 36;
    public static final int OCHRXCHMAXPWR_resp_index = 37;
    public static final int OCHTXWVLNGTHPROV_resp_index = 38;
    public static final int OCHTXWVLNGTHMIN_resp_index = 39;
    public static final int OCHTXWVLNGTHMAX_resp_index = 40;
    public static final int OCHTXWVLNGTHSPACING_resp_index = 41;
    public static final int OCHDIFFERENTIALENCODING_resp_index = 42;
    public static final int OCHSPECTRALOCCUPANCY_resp_index = 43;
    public static final int ODUHANDOFF_resp_index = 44;
    public static final int TUNINGMODE_resp_index = 45;
    public static final int OCHOPTIMIZEMODE_resp_index = 46;
    public static final int OCHMAXPMD_resp_index = 47;
    public static final int OCHRXACTPMD_resp_index = 48;
    public static final int OCHMAXPDL_resp_index = 49;
    public static final int OCHRXACTPDL_resp_index = 50;
    public static final int OCHREACHSPEC_resp_index = 51;
    public static final int OCHESTLENGTH_resp_index = 52;
    public static final int OCHRTD_resp_index = 53;
    public static final int OCHUNILATENCY_resp_index = 54;
    public static final int OCHRXECHOTRACE_resp_index = 55;
    public static final int OCHTXTRACE_resp_index = 56;
    public static final int OCHTXASSOCFARENDRX_resp_index = 57;
    /**
     * PORTMODE and OTURATE are the two payload Params built with their second boolean flag set;
     * every other payload entry has both leading flags false.
     */
    public static final int PORTMODE_resp_index = 58;
    public static final int TFMODE_resp_index = 59;
    public static final int ODUTFMODE_resp_index = 60;
    public static final int OTUTIMEN_resp_index = 61;
    public static final int ODUTIMEN_resp_index = 62;
    public static final int OCHFRR_resp_index = 63;
    public static final int OCHFRRCONFIG_resp_index = 64;
    public static final int OCHFRRPATH1DISP_resp_index = 65;
    public static final int OCHFRRPATH2DISP_resp_index = 66;
    public static final int ODUMONITOR_resp_index = 67;
    public static final int OTUMONITOR_resp_index = 68;
    public static final int PREFECSFTHLEV_resp_index = 69;
    public static final int PREFECSFTHBER_resp_index = 70;
    public static final int PREFECSDTHLEV_resp_index = 71;
    public static final int PREFECSDTHBER_resp_index = 72;
    public static final int OTUSDTHLEV_resp_index = 73;
    public static final int ODUSFTHLEV_resp_index = 74;
    public static final int ODUSDTHLEV_resp_index = 75;
    public static final int OTURATE_resp_index = 76;
    public static final int EXPECTEDPT_resp_index = 77;
    public static final int TRANSMITTEDPT_resp_index = 78;
    public static final int OTMTERM_resp_index = 79;
    public static final int OTMFLTMON_resp_index = 80;
    public static final int OTMPRFMON_resp_index = 81;
    public static final int CONDTYPE_resp_index = 82;
    public static final int OCHLINETYPE_resp_index = 83;
    public static final int CLFI_resp_index = 84;
    public static final int DMENABLE_resp_index = 85;
    public static final int DMCOUNT_resp_index = 86;
    public static final int OCHTXDISPFOUND_resp_index = 87;
    public static final int OCHASSOCQ_resp_index = 88;
    public static final int SCAN_resp_index = 89;
    public static final int SFROM_resp_index = 90;
    public static final int STO_resp_index = 91;
    public static final int SSTEP_resp_index = 92;
    public static final int SDWELL_resp_index = 93;
    public static final int OCHTXFREQPROV_resp_index = 94;
    public static final int OCHTXFREQMIN_resp_index = 95;
    public static final int OCHTXFREQMAX_resp_index = 96;
    public static final int OCHENMPROV_resp_index = 97;
    public static final int OCHCARRIERCENTERINGMODE_resp_index = 98;
    public static final int OCHCCDA_resp_index = 99;
    /**
     * OCHTXB (100) is the last payload column; the state block continues the numbering at 101.
     */
    public static final int OCHTXB_resp_index = 100;
    /**
     * pst and sst come from the state block, not the payload, yet share the same row array and
     * numbering.
     */
    public static final int pst_resp_index = 101;
    public static final int sst_resp_index = 102;
    /**
     * 103 is 1 facility column plus 100 payload columns plus 2 state columns. The same value is
     * passed to CommandResponse and the base constructor, and returned by getColumnCount.
     */
    public static final int resp_parm_count = 103;


	/**
	 * Writes sendData[2], the TTIINFO_send_index slot. toString lets any object through and null
	 * clears the slot. No validation runs, so set_ttiinfo(Boolean.TRUE) stores "true", which is
	 * neither of the enum's NO and YES items.
	 */
	public void set_ttiinfo(Object value) {
		sendData[2] = (value == null ? null : value.toString());
	}

	/**
	 * Reads cmdInput.parms[0], the zero-based keyword position, not send index 2. A null value
	 * returns null without consulting the Param.
	 */
	static public String validateInput_ttiinfo(Object value) {
		return (value == null ? null : cmdInput.parms[ 0 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Writes sendData[3] (STATSINFO_send_index). As with ttiinfo, the value is stored unvalidated
	 * and null clears the slot.
	 */
	public void set_statsinfo(Object value) {
		sendData[3] = (value == null ? null : value.toString());
	}

	/**
	 * parms[1] pairs with sendData[3]: the keyword position is two below the send slot, as it is
	 * for each of the four keywords.
	 */
	static public String validateInput_statsinfo(Object value) {
		return (value == null ? null : cmdInput.parms[ 1 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Writes sendData[4] (OTMFLAGS_send_index), unvalidated.
	 */
	public void set_otmflags(Object value) {
		sendData[4] = (value == null ? null : value.toString());
	}

	/**
	 * parms[2] is the otmflags keyword, matching send slot 4.
	 */
	static public String validateInput_otmflags(Object value) {
		return (value == null ? null : cmdInput.parms[ 2 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Writes sendData[5], the highest send slot, so any send array shorter than six entries would
	 * fail here.
	 */
	public void set_dispscaninfo(Object value) {
		sendData[5] = (value == null ? null : value.toString());
	}

	/**
	 * parms[3] is dispscaninfo, whose enum lists YES before NO, unlike the other three keywords.
	 */
	static public String validateInput_dispscaninfo(Object value) {
		return (value == null ? null : cmdInput.parms[ 3 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Returns slot 0 of the chosen row exactly as stored, with no enum translation;
	 * getHmiAttrValue is the translating path. rowIndex picks one parsed line from payloadLines.
	 */
	public Object get_aid(int rowIndex) {
		return payloadLines.get(rowIndex)[0];
	}

	/**
	 * On the response side, the parms position and the row slot are the same number (0 here),
	 * unlike the input side where an offset separates them.
	 */
	static public String validateOutput_aid(Object value) {
		return (value == null ? null : cmdResp.parms[ 0 ].isValidTL1Val(value.toString()));
	}

	/**
	 * osid's StringParam is configured with "0" and "8", where the other StringParams in the
	 * payload carry the 32-bit int limits.
	 */
	public Object get_osid(int rowIndex) {
		return payloadLines.get(rowIndex)[1];
	}

	static public String validateOutput_osid(Object value) {
		return (value == null ? null : cmdResp.parms[ 1 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Slot 2 holds the transmit FEC format; its enum offers OFF, RS8, PFEC and QFEC, and the same
	 * four appear for the receive side in slot 3.
	 */
	public Object get_otutxfecfrmt(int rowIndex) {
		return payloadLines.get(rowIndex)[2];
	}

	static public String validateOutput_otutxfecfrmt(Object value) {
		return (value == null ? null : cmdResp.parms[ 2 ].isValidTL1Val(value.toString()));
	}

	public Object get_oturxfecfrmt(int rowIndex) {
		return payloadLines.get(rowIndex)[3];
	}

	static public String validateOutput_oturxfecfrmt(Object value) {
		return (value == null ? null : cmdResp.parms[ 3 ].isValidTL1Val(value.toString()));
	}

	public Object get_oduttiterm(int rowIndex) {
		return payloadLines.get(rowIndex)[4];
	}

	static public String validateOutput_oduttiterm(Object value) {
		return (value == null ? null : cmdResp.parms[ 4 ].isValidTL1Val(value.toString()));
	}

	/**
	 * otuterm's enum uses the items "Y" and "N", while oduttiterm in slot 4 uses "YES" and "NO",
	 * so the two columns do not share spellings.
	 */
	public Object get_otuterm(int rowIndex) {
		return payloadLines.get(rowIndex)[5];
	}

	static public String validateOutput_otuterm(Object value) {
		return (value == null ? null : cmdResp.parms[ 5 ].isValidTL1Val(value.toString()));
	}

	/**
	 * The TTI, SAPI and DAPI columns from slot 6 to 17 are all StringParams with identical
	 * configuration, so their getters and validators differ only in the slot number.
	 */
	public Object get_otutxtti(int rowIndex) {
		return payloadLines.get(rowIndex)[6];
	}

	static public String validateOutput_otutxtti(Object value) {
		return (value == null ? null : cmdResp.parms[ 6 ].isValidTL1Val(value.toString()));
	}

	public Object get_odutxtti(int rowIndex) {
		return payloadLines.get(rowIndex)[7];
	}

	static public String validateOutput_odutxtti(Object value) {
		return (value == null ? null : cmdResp.parms[ 7 ].isValidTL1Val(value.toString()));
	}

	public Object get_oturxexptti(int rowIndex) {
		return payloadLines.get(rowIndex)[8];
	}

	static public String validateOutput_oturxexptti(Object value) {
		return (value == null ? null : cmdResp.parms[ 8 ].isValidTL1Val(value.toString()));
	}

	public Object get_odurxexptti(int rowIndex) {
		return payloadLines.get(rowIndex)[9];
	}

	static public String validateOutput_odurxexptti(Object value) {
		return (value == null ? null : cmdResp.parms[ 9 ].isValidTL1Val(value.toString()));
	}

	public Object get_otutxsapi(int rowIndex) {
		return payloadLines.get(rowIndex)[10];
	}

	static public String validateOutput_otutxsapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 10 ].isValidTL1Val(value.toString()));
	}

	public Object get_otutxdapi(int rowIndex) {
		return payloadLines.get(rowIndex)[11];
	}

	static public String validateOutput_otutxdapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 11 ].isValidTL1Val(value.toString()));
	}

	public Object get_otuexsapi(int rowIndex) {
		return payloadLines.get(rowIndex)[12];
	}

	static public String validateOutput_otuexsapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 12 ].isValidTL1Val(value.toString()));
	}

	public Object get_otuexdapi(int rowIndex) {
		return payloadLines.get(rowIndex)[13];
	}

	static public String validateOutput_otuexdapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 13 ].isValidTL1Val(value.toString()));
	}

	public Object get_odutxsapi(int rowIndex) {
		return payloadLines.get(rowIndex)[14];
	}

	static public String validateOutput_odutxsapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 14 ].isValidTL1Val(value.toString()));
	}

	public Object get_odutxdapi(int rowIndex) {
		return payloadLines.get(rowIndex)[15];
	}

	static public String validateOutput_odutxdapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 15 ].isValidTL1Val(value.toString()));
	}

	public Object get_oduexsapi(int rowIndex) {
		return payloadLines.get(rowIndex)[16];
	}

	static public String validateOutput_oduexsapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 16 ].isValidTL1Val(value.toString()));
	}

	public Object get_oduexdapi(int rowIndex) {
		return payloadLines.get(rowIndex)[17];
	}

	static public String validateOutput_oduexdapi(Object value) {
		return (value == null ? null : cmdResp.parms[ 17 ].isValidTL1Val(value.toString()));
	}

	/**
	 * txpathid is the one IntParam configured with "1" and "254"; the other IntParams carry the
	 * full 64-bit long limits.
	 */
	public Object get_txpathid(int rowIndex) {
		return payloadLines.get(rowIndex)[18];
	}

	/**
	 * A numeric argument is converted with toString, so Integer.valueOf(300) is checked as "300"
	 * against the Param configured with "1" and "254".
	 */
	static public String validateOutput_txpathid(Object value) {
		return (value == null ? null : cmdResp.parms[ 18 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxmode(int rowIndex) {
		return payloadLines.get(rowIndex)[19];
	}

	static public String validateOutput_ochtxmode(Object value) {
		return (value == null ? null : cmdResp.parms[ 19 ].isValidTL1Val(value.toString()));
	}

	/**
	 * The dispersion columns in slots 20 to 26 are IntParams with long-range limits; the getter
	 * returns the stored Object without parsing it.
	 */
	public Object get_ochtxdispprov(int rowIndex) {
		return payloadLines.get(rowIndex)[20];
	}

	static public String validateOutput_ochtxdispprov(Object value) {
		return (value == null ? null : cmdResp.parms[ 20 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxactdisp(int rowIndex) {
		return payloadLines.get(rowIndex)[21];
	}

	static public String validateOutput_ochtxactdisp(Object value) {
		return (value == null ? null : cmdResp.parms[ 21 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxdispmin(int rowIndex) {
		return payloadLines.get(rowIndex)[22];
	}

	static public String validateOutput_ochtxdispmin(Object value) {
		return (value == null ? null : cmdResp.parms[ 22 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxdispmax(int rowIndex) {
		return payloadLines.get(rowIndex)[23];
	}

	static public String validateOutput_ochtxdispmax(Object value) {
		return (value == null ? null : cmdResp.parms[ 23 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxactdisp(int rowIndex) {
		return payloadLines.get(rowIndex)[24];
	}

	static public String validateOutput_ochrxactdisp(Object value) {
		return (value == null ? null : cmdResp.parms[ 24 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxpredisp(int rowIndex) {
		return payloadLines.get(rowIndex)[25];
	}

	static public String validateOutput_ochtxpredisp(Object value) {
		return (value == null ? null : cmdResp.parms[ 25 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxpostdisp(int rowIndex) {
		return payloadLines.get(rowIndex)[26];
	}

	static public String validateOutput_ochrxpostdisp(Object value) {
		return (value == null ? null : cmdResp.parms[ 26 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrotation(int rowIndex) {
		return payloadLines.get(rowIndex)[27];
	}

	static public String validateOutput_ochrotation(Object value) {
		return (value == null ? null : cmdResp.parms[ 27 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[28];
	}

	static public String validateOutput_ochtxpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 28 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxactpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[29];
	}

	static public String validateOutput_ochtxactpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 29 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxminpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[30];
	}

	static public String validateOutput_ochtxminpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 30 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxmaxpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[31];
	}

	static public String validateOutput_ochtxmaxpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 31 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxactpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[32];
	}

	static public String validateOutput_ochrxactpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 32 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxminpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[33];
	}

	static public String validateOutput_ochrxminpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 33 ].isValidTL1Val(value.toString()));
	}

	/**
	 * The method name keeps the capital R from the Param's name "ochRxmaxpwr", while the keyword
	 * and the constant use OCHRXMAXPWR. Lookups through getRespAttrIndex must use whichever
	 * spelling getIndexFor matches.
	 */
	public Object get_ochRxmaxpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[34];
	}

	static public String validateOutput_ochRxmaxpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 34 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxchactpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[35];
	}

	static public String validateOutput_ochrxchactpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 35 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxchminpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[36];
	}

	static public String validateOutput_ochrxchminpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 36 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxchmaxpwr(int rowIndex) {
		return payloadLines.get(rowIndex)[37];
	}

	static public String validateOutput_ochrxchmaxpwr(Object value) {
		return (value == null ? null : cmdResp.parms[ 37 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxwvlngthprov(int rowIndex) {
		return payloadLines.get(rowIndex)[38];
	}

	static public String validateOutput_ochtxwvlngthprov(Object value) {
		return (value == null ? null : cmdResp.parms[ 38 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxwvlngthmin(int rowIndex) {
		return payloadLines.get(rowIndex)[39];
	}

	static public String validateOutput_ochtxwvlngthmin(Object value) {
		return (value == null ? null : cmdResp.parms[ 39 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxwvlngthmax(int rowIndex) {
		return payloadLines.get(rowIndex)[40];
	}

	static public String validateOutput_ochtxwvlngthmax(Object value) {
		return (value == null ? null : cmdResp.parms[ 40 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxwvlngthspacing(int rowIndex) {
		return payloadLines.get(rowIndex)[41];
	}

	static public String validateOutput_ochtxwvlngthspacing(Object value) {
		return (value == null ? null : cmdResp.parms[ 41 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochdifferentialencoding(int rowIndex) {
		return payloadLines.get(rowIndex)[42];
	}

	static public String validateOutput_ochdifferentialencoding(Object value) {
		return (value == null ? null : cmdResp.parms[ 42 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochspectraloccupancy(int rowIndex) {
		return payloadLines.get(rowIndex)[43];
	}

	static public String validateOutput_ochspectraloccupancy(Object value) {
		return (value == null ? null : cmdResp.parms[ 43 ].isValidTL1Val(value.toString()));
	}

	public Object get_oduhandoff(int rowIndex) {
		return payloadLines.get(rowIndex)[44];
	}

	static public String validateOutput_oduhandoff(Object value) {
		return (value == null ? null : cmdResp.parms[ 44 ].isValidTL1Val(value.toString()));
	}

	public Object get_tuningmode(int rowIndex) {
		return payloadLines.get(rowIndex)[45];
	}

	static public String validateOutput_tuningmode(Object value) {
		return (value == null ? null : cmdResp.parms[ 45 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochoptimizemode(int rowIndex) {
		return payloadLines.get(rowIndex)[46];
	}

	static public String validateOutput_ochoptimizemode(Object value) {
		return (value == null ? null : cmdResp.parms[ 46 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochmaxpmd(int rowIndex) {
		return payloadLines.get(rowIndex)[47];
	}

	static public String validateOutput_ochmaxpmd(Object value) {
		return (value == null ? null : cmdResp.parms[ 47 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxactpmd(int rowIndex) {
		return payloadLines.get(rowIndex)[48];
	}

	static public String validateOutput_ochrxactpmd(Object value) {
		return (value == null ? null : cmdResp.parms[ 48 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochmaxpdl(int rowIndex) {
		return payloadLines.get(rowIndex)[49];
	}

	static public String validateOutput_ochmaxpdl(Object value) {
		return (value == null ? null : cmdResp.parms[ 49 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxactpdl(int rowIndex) {
		return payloadLines.get(rowIndex)[50];
	}

	static public String validateOutput_ochrxactpdl(Object value) {
		return (value == null ? null : cmdResp.parms[ 50 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochreachspec(int rowIndex) {
		return payloadLines.get(rowIndex)[51];
	}

	static public String validateOutput_ochreachspec(Object value) {
		return (value == null ? null : cmdResp.parms[ 51 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochestlength(int rowIndex) {
		return payloadLines.get(rowIndex)[52];
	}

	static public String validateOutput_ochestlength(Object value) {
		return (value == null ? null : cmdResp.parms[ 52 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrtd(int rowIndex) {
		return payloadLines.get(rowIndex)[53];
	}

	static public String validateOutput_ochrtd(Object value) {
		return (value == null ? null : cmdResp.parms[ 53 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochunilatency(int rowIndex) {
		return payloadLines.get(rowIndex)[54];
	}

	static public String validateOutput_ochunilatency(Object value) {
		return (value == null ? null : cmdResp.parms[ 54 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochrxechotrace(int rowIndex) {
		return payloadLines.get(rowIndex)[55];
	}

	static public String validateOutput_ochrxechotrace(Object value) {
		return (value == null ? null : cmdResp.parms[ 55 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxtrace(int rowIndex) {
		return payloadLines.get(rowIndex)[56];
	}

	static public String validateOutput_ochtxtrace(Object value) {
		return (value == null ? null : cmdResp.parms[ 56 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxassocfarendrx(int rowIndex) {
		return payloadLines.get(rowIndex)[57];
	}

	static public String validateOutput_ochtxassocfarendrx(Object value) {
		return (value == null ? null : cmdResp.parms[ 57 ].isValidTL1Val(value.toString()));
	}

	/**
	 * portmode's enum accepts only SONET and SDH.
	 */
	public Object get_portmode(int rowIndex) {
		return payloadLines.get(rowIndex)[58];
	}

	static public String validateOutput_portmode(Object value) {
		return (value == null ? null : cmdResp.parms[ 58 ].isValidTL1Val(value.toString()));
	}

	public Object get_tfmode(int rowIndex) {
		return payloadLines.get(rowIndex)[59];
	}

	static public String validateOutput_tfmode(Object value) {
		return (value == null ? null : cmdResp.parms[ 59 ].isValidTL1Val(value.toString()));
	}

	public Object get_odutfmode(int rowIndex) {
		return payloadLines.get(rowIndex)[60];
	}

	static public String validateOutput_odutfmode(Object value) {
		return (value == null ? null : cmdResp.parms[ 60 ].isValidTL1Val(value.toString()));
	}

	public Object get_otutimen(int rowIndex) {
		return payloadLines.get(rowIndex)[61];
	}

	static public String validateOutput_otutimen(Object value) {
		return (value == null ? null : cmdResp.parms[ 61 ].isValidTL1Val(value.toString()));
	}

	public Object get_odutimen(int rowIndex) {
		return payloadLines.get(rowIndex)[62];
	}

	static public String validateOutput_odutimen(Object value) {
		return (value == null ? null : cmdResp.parms[ 62 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochfrr(int rowIndex) {
		return payloadLines.get(rowIndex)[63];
	}

	static public String validateOutput_ochfrr(Object value) {
		return (value == null ? null : cmdResp.parms[ 63 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochfrrconfig(int rowIndex) {
		return payloadLines.get(rowIndex)[64];
	}

	static public String validateOutput_ochfrrconfig(Object value) {
		return (value == null ? null : cmdResp.parms[ 64 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochfrrpath1disp(int rowIndex) {
		return payloadLines.get(rowIndex)[65];
	}

	static public String validateOutput_ochfrrpath1disp(Object value) {
		return (value == null ? null : cmdResp.parms[ 65 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochfrrpath2disp(int rowIndex) {
		return payloadLines.get(rowIndex)[66];
	}

	static public String validateOutput_ochfrrpath2disp(Object value) {
		return (value == null ? null : cmdResp.parms[ 66 ].isValidTL1Val(value.toString()));
	}

	public Object get_odumonitor(int rowIndex) {
		return payloadLines.get(rowIndex)[67];
	}

	static public String validateOutput_odumonitor(Object value) {
		return (value == null ? null : cmdResp.parms[ 67 ].isValidTL1Val(value.toString()));
	}

	public Object get_otumonitor(int rowIndex) {
		return payloadLines.get(rowIndex)[68];
	}

	static public String validateOutput_otumonitor(Object value) {
		return (value == null ? null : cmdResp.parms[ 68 ].isValidTL1Val(value.toString()));
	}

	public Object get_prefecsfthlev(int rowIndex) {
		return payloadLines.get(rowIndex)[69];
	}

	static public String validateOutput_prefecsfthlev(Object value) {
		return (value == null ? null : cmdResp.parms[ 69 ].isValidTL1Val(value.toString()));
	}

	public Object get_prefecsfthber(int rowIndex) {
		return payloadLines.get(rowIndex)[70];
	}

	static public String validateOutput_prefecsfthber(Object value) {
		return (value == null ? null : cmdResp.parms[ 70 ].isValidTL1Val(value.toString()));
	}

	public Object get_prefecsdthlev(int rowIndex) {
		return payloadLines.get(rowIndex)[71];
	}

	static public String validateOutput_prefecsdthlev(Object value) {
		return (value == null ? null : cmdResp.parms[ 71 ].isValidTL1Val(value.toString()));
	}

	public Object get_prefecsdthber(int rowIndex) {
		return payloadLines.get(rowIndex)[72];
	}

	static public String validateOutput_prefecsdthber(Object value) {
		return (value == null ? null : cmdResp.parms[ 72 ].isValidTL1Val(value.toString()));
	}

	public Object get_otusdthlev(int rowIndex) {
		return payloadLines.get(rowIndex)[73];
	}

	static public String validateOutput_otusdthlev(Object value) {
		return (value == null ? null : cmdResp.parms[ 73 ].isValidTL1Val(value.toString()));
	}

	public Object get_odusfthlev(int rowIndex) {
		return payloadLines.get(rowIndex)[74];
	}

	static public String validateOutput_odusfthlev(Object value) {
		return (value == null ? null : cmdResp.parms[ 74 ].isValidTL1Val(value.toString()));
	}

	public Object get_odusdthlev(int rowIndex) {
		return payloadLines.get(rowIndex)[75];
	}

	static public String validateOutput_odusdthlev(Object value) {
		return (value == null ? null : cmdResp.parms[ 75 ].isValidTL1Val(value.toString()));
	}

	/**
	 * oturate's enum lists four rate items: 1G244, 2G7, 5G02 and 112G.
	 */
	public Object get_oturate(int rowIndex) {
		return payloadLines.get(rowIndex)[76];
	}

	static public String validateOutput_oturate(Object value) {
		return (value == null ? null : cmdResp.parms[ 76 ].isValidTL1Val(value.toString()));
	}

	/**
	 * expectedpt's TL1enum holds a single item whose text is a description rather than a code, and
	 * transmittedpt in slot 78 is built the same way.
	 */
	public Object get_expectedpt(int rowIndex) {
		return payloadLines.get(rowIndex)[77];
	}

	static public String validateOutput_expectedpt(Object value) {
		return (value == null ? null : cmdResp.parms[ 77 ].isValidTL1Val(value.toString()));
	}

	public Object get_transmittedpt(int rowIndex) {
		return payloadLines.get(rowIndex)[78];
	}

	static public String validateOutput_transmittedpt(Object value) {
		return (value == null ? null : cmdResp.parms[ 78 ].isValidTL1Val(value.toString()));
	}

	public Object get_otmterm(int rowIndex) {
		return payloadLines.get(rowIndex)[79];
	}

	static public String validateOutput_otmterm(Object value) {
		return (value == null ? null : cmdResp.parms[ 79 ].isValidTL1Val(value.toString()));
	}

	public Object get_otmfltmon(int rowIndex) {
		return payloadLines.get(rowIndex)[80];
	}

	static public String validateOutput_otmfltmon(Object value) {
		return (value == null ? null : cmdResp.parms[ 80 ].isValidTL1Val(value.toString()));
	}

	public Object get_otmprfmon(int rowIndex) {
		return payloadLines.get(rowIndex)[81];
	}

	static public String validateOutput_otmprfmon(Object value) {
		return (value == null ? null : cmdResp.parms[ 81 ].isValidTL1Val(value.toString()));
	}

	/**
	 * The name keeps the mixed case "condType" from its Param, while the constant is
	 * CONDTYPE_resp_index.
	 */
	public Object get_condType(int rowIndex) {
		return payloadLines.get(rowIndex)[82];
	}

	static public String validateOutput_condType(Object value) {
		return (value == null ? null : cmdResp.parms[ 82 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochlinetype(int rowIndex) {
		return payloadLines.get(rowIndex)[83];
	}

	static public String validateOutput_ochlinetype(Object value) {
		return (value == null ? null : cmdResp.parms[ 83 ].isValidTL1Val(value.toString()));
	}

	public Object get_clfi(int rowIndex) {
		return payloadLines.get(rowIndex)[84];
	}

	static public String validateOutput_clfi(Object value) {
		return (value == null ? null : cmdResp.parms[ 84 ].isValidTL1Val(value.toString()));
	}

	public Object get_dmenable(int rowIndex) {
		return payloadLines.get(rowIndex)[85];
	}

	static public String validateOutput_dmenable(Object value) {
		return (value == null ? null : cmdResp.parms[ 85 ].isValidTL1Val(value.toString()));
	}

	public Object get_dmcount(int rowIndex) {
		return payloadLines.get(rowIndex)[86];
	}

	static public String validateOutput_dmcount(Object value) {
		return (value == null ? null : cmdResp.parms[ 86 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxdispfound(int rowIndex) {
		return payloadLines.get(rowIndex)[87];
	}

	static public String validateOutput_ochtxdispfound(Object value) {
		return (value == null ? null : cmdResp.parms[ 87 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochassocq(int rowIndex) {
		return payloadLines.get(rowIndex)[88];
	}

	static public String validateOutput_ochassocq(Object value) {
		return (value == null ? null : cmdResp.parms[ 88 ].isValidTL1Val(value.toString()));
	}

	/**
	 * The scan group (scan 89, then sfrom, sto, sstep and sdwell up to 93) pairs one enum of
	 * START, STOP and COMPLETE with four long-range IntParams.
	 */
	public Object get_scan(int rowIndex) {
		return payloadLines.get(rowIndex)[89];
	}

	static public String validateOutput_scan(Object value) {
		return (value == null ? null : cmdResp.parms[ 89 ].isValidTL1Val(value.toString()));
	}

	public Object get_sfrom(int rowIndex) {
		return payloadLines.get(rowIndex)[90];
	}

	static public String validateOutput_sfrom(Object value) {
		return (value == null ? null : cmdResp.parms[ 90 ].isValidTL1Val(value.toString()));
	}

	public Object get_sto(int rowIndex) {
		return payloadLines.get(rowIndex)[91];
	}

	static public String validateOutput_sto(Object value) {
		return (value == null ? null : cmdResp.parms[ 91 ].isValidTL1Val(value.toString()));
	}

	public Object get_sstep(int rowIndex) {
		return payloadLines.get(rowIndex)[92];
	}

	static public String validateOutput_sstep(Object value) {
		return (value == null ? null : cmdResp.parms[ 92 ].isValidTL1Val(value.toString()));
	}

	public Object get_sdwell(int rowIndex) {
		return payloadLines.get(rowIndex)[93];
	}

	static public String validateOutput_sdwell(Object value) {
		return (value == null ? null : cmdResp.parms[ 93 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxfreqprov(int rowIndex) {
		return payloadLines.get(rowIndex)[94];
	}

	static public String validateOutput_ochtxfreqprov(Object value) {
		return (value == null ? null : cmdResp.parms[ 94 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxfreqmin(int rowIndex) {
		return payloadLines.get(rowIndex)[95];
	}

	static public String validateOutput_ochtxfreqmin(Object value) {
		return (value == null ? null : cmdResp.parms[ 95 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochtxfreqmax(int rowIndex) {
		return payloadLines.get(rowIndex)[96];
	}

	static public String validateOutput_ochtxfreqmax(Object value) {
		return (value == null ? null : cmdResp.parms[ 96 ].isValidTL1Val(value.toString()));
	}

	/**
	 * This getter is named in upper case because its Param's name is "OCHENMPROV", unlike the
	 * lower-case names of the other columns.
	 */
	public Object get_OCHENMPROV(int rowIndex) {
		return payloadLines.get(rowIndex)[97];
	}

	static public String validateOutput_OCHENMPROV(Object value) {
		return (value == null ? null : cmdResp.parms[ 97 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochcarriercenteringmode(int rowIndex) {
		return payloadLines.get(rowIndex)[98];
	}

	static public String validateOutput_ochcarriercenteringmode(Object value) {
		return (value == null ? null : cmdResp.parms[ 98 ].isValidTL1Val(value.toString()));
	}

	public Object get_ochccda(int rowIndex) {
		return payloadLines.get(rowIndex)[99];
	}

	static public String validateOutput_ochccda(Object value) {
		return (value == null ? null : cmdResp.parms[ 99 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Slot 100 is the last payload column.
	 */
	public Object get_ochtxb(int rowIndex) {
		return payloadLines.get(rowIndex)[100];
	}

	static public String validateOutput_ochtxb(Object value) {
		return (value == null ? null : cmdResp.parms[ 100 ].isValidTL1Val(value.toString()));
	}

	/**
	 * pst sits in the state block at slot 101 and is returned raw; getHmiAttrValue or tl1ValToHmi
	 * translate it through its six-item enum.
	 */
	public Object get_pst(int rowIndex) {
		return payloadLines.get(rowIndex)[101];
	}

	static public String validateOutput_pst(Object value) {
		return (value == null ? null : cmdResp.parms[ 101 ].isValidTL1Val(value.toString()));
	}

	/**
	 * sst at slot 102 is the final column, so rows need resp_parm_count (103) entries for this
	 * read to stay in bounds.
	 */
	public Object get_sst(int rowIndex) {
		return payloadLines.get(rowIndex)[102];
	}

	static public String validateOutput_sst(Object value) {
		return (value == null ? null : cmdResp.parms[ 102 ].isValidTL1Val(value.toString()));
	}

	/**
	 * Passes the caller's send array to the base class together with the response column count.
	 * Its layout follows the *_send_index constants, and the set_ methods write positions up to 5.
	 */
	public RTRV_OTM(String[] sendParms) {
		super(sendParms, resp_parm_count, 100);
	}
	/**
	 * Supplies a fresh array of send_parm_count (6) nulls, so no keyword or AID value is set until
	 * a setter runs; emptyInstance is built through this constructor.
	 */
	public RTRV_OTM() {
		super(new String[send_parm_count], resp_parm_count, 100);
	}
	/**
	 * The wire name uses a hyphen, while the class name uses an underscore because Java
	 * identifiers cannot contain one.
	 */
	@Override
	public String getCommandName() {
		return "RTRV-OTM";
	}

	/**
	 * Equal to resp_parm_count: each row has the aid, 100 payload columns, pst and sst.
	 */
	@Override
	public int getColumnCount() {
		return resp_parm_count;
	}
	/**
	 * Each call returns a new GenericPayloadLine bound to this instance, so containers are never
	 * shared between calls.
	 */
	@Override
	public PayloadLineInterface createPayloadLineContainer() {
		return new GenericPayloadLine(this);
	}    
}
