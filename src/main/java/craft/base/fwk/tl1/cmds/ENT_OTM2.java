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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;

/**
 * Definition of the ENT-OTM2 command. It has one AID, 59 input parameters and no response blocks.
 * Everything is held in static fields shared by all instances, and each instance carries its own
 * sendData values.
 */
public class ENT_OTM2 extends TL1_Message_Def { 

	/**
	 * Set once by the static initializer below and read by every static helper. If it is
	 * reassigned, the index constants and setters in this class no longer match the parameter
	 * layout.
	 */
	public static CommandInput cmdInput = null;
	
	public static CommandResponse cmdResp = null;
	
	static {
		 // Parameter positions are fixed by the order of this array, not by the "index" arguments.
		 // The setters, the validateInput_* methods and the *_send_index constants all hard-code
		 // positions, so inserting, removing or reordering a parameter means renumbering all of
		 // them together.
		 cmdInput = new CommandInput(new craft.base.fwk.tl1.StagingBlock(
				 // define the list of specifiable AIDs
				 new AidDef[] {
				 // define one AID in this description:
				 new AidDef("OTM2Aid", 	new AidGroup[] {
						AidDefinitions.get_OTM2Aid_AidGroup(), 
						AidDefinitions.get_SMUXOTM2_AidGroup(), 
						AidDefinitions.get_MROOTM2_AidGroup(), 
						AidDefinitions.get_OTM2_100GMOTR_AidGroup()
				 	})}), 			// end of static structure.
				 // define the array of parameter blocks:
						  new craft.base.fwk.tl1.ParamBlock[] {
				// virtual block for AIDs:
						  null,
				// the first parameter block:
				 new craft.base.fwk.tl1.ParamBlock( 
				 // define the list of parameters:
				 new craft.base.fwk.tl1.Param[] {
							new craft.base.fwk.tl1.StringParam("STRING", "Optical System ID", //displayName 
									"osid", //internal name 
									"OSID", // TL1 name / key 
									false, false,false, false,
									false,   // isRolloverAuto  
									0, //index
									null,"0", "8",// min 
									".*+"), //regex
							new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxsbs", 
									 "ochtxsbs", 
									 "OCHTXSBS", false, false,false, false,
										false,   // isRolloverAuto  
										1, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("ON", "ON"),
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxamfrmt", 
									 "ochtxamfrmt", 
									 "OCHTXAMFRMT", false, false,false, false,
										false,   // isRolloverAuto  
										2, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF"),
												 			new craft.base.fwk.tl1.TL1enumItem("AM2IDLER", "AM2IDLER"),
												 			new craft.base.fwk.tl1.TL1enumItem("AM1IDLER", "AM1IDLER"),
												 			new craft.base.fwk.tl1.TL1enumItem("AM2", "AM2"),
												 			new craft.base.fwk.tl1.TL1enumItem("AM1", "AM1")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "otutxfecfrmt", 
									 "otutxfecfrmt", 
									 "OTUTXFECFRMT", false, false,false, false,
										false,   // isRolloverAuto  
										3, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF"),
												 			new craft.base.fwk.tl1.TL1enumItem("PFEC", "PFEC"),
												 			new craft.base.fwk.tl1.TL1enumItem("RS8", "RS8"),
												 			new craft.base.fwk.tl1.TL1enumItem("UFEC", "UFEC"),
												 			new craft.base.fwk.tl1.TL1enumItem("SCFEC", "SCFEC"),
												 			new craft.base.fwk.tl1.TL1enumItem("BCH20", "BCH20")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "oturxfecfrmt", 
									 "oturxfecfrmt", 
									 "OTURXFECFRMT", false, false,false, false,
										false,   // isRolloverAuto  
										4, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF"),
												 			new craft.base.fwk.tl1.TL1enumItem("PFEC", "PFEC"),
												 			new craft.base.fwk.tl1.TL1enumItem("RS8", "RS8"),
												 			new craft.base.fwk.tl1.TL1enumItem("UFEC", "UFEC"),
												 			new craft.base.fwk.tl1.TL1enumItem("SCFEC", "SCFEC"),
												 			new craft.base.fwk.tl1.TL1enumItem("BCH20", "BCH20")})),
							new craft.base.fwk.tl1.StringParam("STRING", "otutxtti", "otutxtti", "OTUTXTTI", false, false,false, false,
									false,   // isRolloverAuto  
									5, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "odutxtti", "odutxtti", "ODUTXTTI", false, false,false, false,
									false,   // isRolloverAuto  
									6, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "oturxexptti", "oturxexptti", "OTURXEXPTTI", false, false,false, false,
									false,   // isRolloverAuto  
									7, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "odurxexptti", "odurxexptti", "ODURXEXPTTI", false, false,false, false,
									false,   // isRolloverAuto  
									8, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI", false, false,false, false,
									false,   // isRolloverAuto  
									9, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI", false, false,false, false,
									false,   // isRolloverAuto  
									10, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI", false, false,false, false,
									false,   // isRolloverAuto  
									11, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI", false, false,false, false,
									false,   // isRolloverAuto  
									12, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI", false, false,false, false,
									false,   // isRolloverAuto  
									13, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI", false, false,false, false,
									false,   // isRolloverAuto  
									14, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI", false, false,false, false,
									false,   // isRolloverAuto  
									15, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI", false, false,false, false,
									false,   // isRolloverAuto  
									16, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.IntParam("INT", "txpathid", //displayName 
									"txpathid", //internal name 
									"TXPATHID", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									17, //index 
									null,"1","254"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxtrcont", 
									 "ochtxtrcont", 
									 "OCHTXTRCONT", false, false,false, false,
										false,   // isRolloverAuto  
										18, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF"),
												 			new craft.base.fwk.tl1.TL1enumItem("ON", "ON")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxmode", 
									 "ochtxmode", 
									 "OCHTXMODE", false, false,false, false,
										false,   // isRolloverAuto  
										19, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("ED", "ED"),
												 			new craft.base.fwk.tl1.TL1enumItem("EP", "EP")})),
							new craft.base.fwk.tl1.StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR", false, false,false, false,
									false,   // isRolloverAuto  
									20, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV", false, false,false, false,
									false,   // isRolloverAuto  
									21, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.IntParam("INT", "ochtxdispprov", //displayName 
									"ochtxdispprov", //internal name 
									"OCHTXDISPPROV", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									22, //index 
									null,"-9223372036854775808","9223372036854775807"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "portmode", 
									 "portmode", 
									 "PORTMODE", false, false,false, false,
										false,   // isRolloverAuto  
										23, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("SONET", "SONET"),
												 			new craft.base.fwk.tl1.TL1enumItem("SDH", "SDH")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "tfmode", 
									 "tfmode", 
									 "TFMODE", false, false,false, false,
										false,   // isRolloverAuto  
										24, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF"),
												 			new craft.base.fwk.tl1.TL1enumItem("ALMONLY", "ALMONLY"),
												 			new craft.base.fwk.tl1.TL1enumItem("LINEFAIL", "LINEFAIL")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "odutfmode", 
									 "odutfmode", 
									 "ODUTFMODE", false, false,false, false,
										false,   // isRolloverAuto  
										25, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OFF", "OFF"),
												 			new craft.base.fwk.tl1.TL1enumItem("ALMONLY", "ALMONLY")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "otutimen", 
									 "otutimen", 
									 "OTUTIMEN", false, false,false, false,
										false,   // isRolloverAuto  
										26, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OPERATOR", "OPERATOR"),
												 			new craft.base.fwk.tl1.TL1enumItem("SAPI", "SAPI"),
												 			new craft.base.fwk.tl1.TL1enumItem("DAPI", "DAPI"),
												 			new craft.base.fwk.tl1.TL1enumItem("SAPI_DAPI", "SAPI_DAPI")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "odutimen", 
									 "odutimen", 
									 "ODUTIMEN", false, false,false, false,
										false,   // isRolloverAuto  
										27, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("OPERATOR", "OPERATOR"),
												 			new craft.base.fwk.tl1.TL1enumItem("SAPI", "SAPI"),
												 			new craft.base.fwk.tl1.TL1enumItem("DAPI", "DAPI"),
												 			new craft.base.fwk.tl1.TL1enumItem("SAPI_DAPI", "SAPI_DAPI")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "laserofffarendfail", 
									 "laserofffarendfail", 
									 "LASEROFFFARENDFAIL", false, false,false, false,
										false,   // isRolloverAuto  
										28, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("ENABLED", "ENABLED"),
												 			new craft.base.fwk.tl1.TL1enumItem("DISABLED", "DISABLED")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxchirp", 
									 "ochtxchirp", 
									 "OCHTXCHIRP", false, false,false, false,
										false,   // isRolloverAuto  
										29, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("POSITIVE", "POSITIVE"),
												 			new craft.base.fwk.tl1.TL1enumItem("NEGATIVE", "NEGATIVE")})),
							new craft.base.fwk.tl1.StringParam("STRING", "prefecsfthlev", "prefecsfthlev", "PREFECSFTHLEV", false, false,false, false,
									false,   // isRolloverAuto  
									30, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "prefecsdthlev", "prefecsdthlev", "PREFECSDTHLEV", false, false,false, false,
									false,   // isRolloverAuto  
									31, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "oturate", 
									 "oturate", 
									 "OTURATE", false, false,false, false,
										false,   // isRolloverAuto  
										32, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("9G95", "9G95"),
												 			new craft.base.fwk.tl1.TL1enumItem("10G709", "10G709"),
												 			new craft.base.fwk.tl1.TL1enumItem("11G05", "11G05"),
												 			new craft.base.fwk.tl1.TL1enumItem("11G09", "11G09"),
												 			new craft.base.fwk.tl1.TL1enumItem("11G27", "11G27")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "ochdifferentialencoding", 
									 "ochdifferentialencoding", 
									 "OCHDIFFERENTIALENCODING", false, false,false, false,
										false,   // isRolloverAuto  
										33, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("NONE", "NONE"),
												 			new craft.base.fwk.tl1.TL1enumItem("HARD", "HARD"),
												 			new craft.base.fwk.tl1.TL1enumItem("SOFT", "SOFT")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "odumonitor", 
									 "odumonitor", 
									 "ODUMONITOR", false, false,false, false,
										false,   // isRolloverAuto  
										34, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("NO", "NO"),
												 			new craft.base.fwk.tl1.TL1enumItem("YES", "YES")})),
							new craft.base.fwk.tl1.IntParam("INT", "otusdthlev", //displayName 
									"otusdthlev", //internal name 
									"OTUSDTHLEV", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									35, //index 
									null,"-9223372036854775808","9223372036854775807"),
							new craft.base.fwk.tl1.IntParam("INT", "odusfthlev", //displayName 
									"odusfthlev", //internal name 
									"ODUSFTHLEV", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									36, //index 
									null,"-9223372036854775808","9223372036854775807"),
							new craft.base.fwk.tl1.IntParam("INT", "odusdthlev", //displayName 
									"odusdthlev", //internal name 
									"ODUSDTHLEV", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									37, //index 
									null,"-9223372036854775808","9223372036854775807"),
							new craft.base.fwk.tl1.StringParam("STRING", "cctxfreq", "cctxfreq", "CCTXFREQ", false, false,false, false,
									false,   // isRolloverAuto  
									38, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "cctxmoddepth", "cctxmoddepth", "CCTXMODDEPTH", false, false,false, false,
									false,   // isRolloverAuto  
									39, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "cctxmsglen", "cctxmsglen", "CCTXMSGLEN", false, false,false, false,
									false,   // isRolloverAuto  
									40, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "cctxaskbaudrate", 
									 "cctxaskbaudrate", 
									 "CCTXASKBAUDRATE", false, false,false, false,
										false,   // isRolloverAuto  
										41, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("333.33", "333.33"),
												 			new craft.base.fwk.tl1.TL1enumItem("1667", "1667"),
												 			new craft.base.fwk.tl1.TL1enumItem("150", "150"),
												 			new craft.base.fwk.tl1.TL1enumItem("1000", "1000")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "cctxencodefrmt", 
									 "cctxencodefrmt", 
									 "CCTXENCODEFRMT", false, false,false, false,
										false,   // isRolloverAuto  
										42, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("NRZ", "NRZ"),
												 			new craft.base.fwk.tl1.TL1enumItem("NRZ2", "NRZ2"),
												 			new craft.base.fwk.tl1.TL1enumItem("3SB1", "3SB1"),
												 			new craft.base.fwk.tl1.TL1enumItem("3SB2", "3SB2")})),
							new craft.base.fwk.tl1.StringParam("STRING", "rcrxfreq", "rcrxfreq", "RCRXFREQ", false, false,false, false,
									false,   // isRolloverAuto  
									43, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "rcrxmsglen", "rcrxmsglen", "RCRXMSGLEN", false, false,false, false,
									false,   // isRolloverAuto  
									44, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxaskbaudrate", 
									 "rcrxaskbaudrate", 
									 "RCRXASKBAUDRATE", false, false,false, false,
										false,   // isRolloverAuto  
										45, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("16.67", "16.67"),
												 			new craft.base.fwk.tl1.TL1enumItem("83.33", "83.33"),
												 			new craft.base.fwk.tl1.TL1enumItem("50", "50")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxdecodefrmt", 
									 "rcrxdecodefrmt", 
									 "RCRXDECODEFRMT", false, false,false, false,
										false,   // isRolloverAuto  
										46, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("NRZ", "NRZ"),
												 			new craft.base.fwk.tl1.TL1enumItem("NRZ2", "NRZ2"),
												 			new craft.base.fwk.tl1.TL1enumItem("3SB1", "3SB1"),
												 			new craft.base.fwk.tl1.TL1enumItem("3SB2", "3SB2")})),
							new craft.base.fwk.tl1.StringParam("STRING", "repeatersystemdesc", "repeatersystemdesc", "REPEATERSYSTEMDESC", false, false,false, false,
									false,   // isRolloverAuto  
									47, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxthreshmode", 
									 "rcrxthreshmode", 
									 "RCRXTHRESHMODE", false, false,false, false,
										false,   // isRolloverAuto  
										48, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("AUTO", "AUTO"),
												 			new craft.base.fwk.tl1.TL1enumItem("MANUAL", "MANUAL")})),
							new craft.base.fwk.tl1.StringParam("STRING", "rcrxthresh", "rcrxthresh", "RCRXTHRESH", false, false,false, false,
									false,   // isRolloverAuto  
									49, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false,false, false,
									false,   // isRolloverAuto  
									50, //index 
									null,
									"-2147483648", "2147483647", ".*+"),
							new craft.base.fwk.tl1.EnumParam("ENUM", "dmenable", 
									 "dmenable", 
									 "DMENABLE", false, false,false, false,
										false,   // isRolloverAuto  
										51, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("YES", "YES"),
												 			new craft.base.fwk.tl1.TL1enumItem("NO", "NO")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "FECSFMonitor", 
									 "FECSFMonitor", 
									 "FECSFMONITOR", false, false,false, false,
										false,   // isRolloverAuto  
										52, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("NO", "NO"),
												 			new craft.base.fwk.tl1.TL1enumItem("YES", "YES")})),
							new craft.base.fwk.tl1.EnumParam("ENUM", "otuohnonterm", 
									 "otuohnonterm", 
									 "OTUOHNONTERM", false, false,false, false,
										false,   // isRolloverAuto  
										53, //index 
										null,
										new craft.base.fwk.tl1.TL1enum(
												new craft.base.fwk.tl1.TL1enumItem[] {
												 			new craft.base.fwk.tl1.TL1enumItem("NONE", "NONE"),
												 			new craft.base.fwk.tl1.TL1enumItem("GCC0", "GCC0")})),
							new craft.base.fwk.tl1.IntParam("INT", "encrtcm", //displayName 
									"encrtcm", //internal name 
									"ENCRTCM", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									54, //index 
									null,"1","6"),
							new craft.base.fwk.tl1.IntParam("INT", "encrodu1", //displayName 
									"encrodu1", //internal name 
									"ENCRODU1", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									55, //index 
									null,"-9223372036854775808","9223372036854775807"),
							new craft.base.fwk.tl1.IntParam("INT", "encrodu2", //displayName 
									"encrodu2", //internal name 
									"ENCRODU2", // TL1 name / key 
									false, false,false, false,
									 false,   // isRolloverAuto  
									56, //index 
									null,"-9223372036854775808","9223372036854775807")
		}), new craft.base.fwk.tl1.ParamBlock(
			new craft.base.fwk.tl1.Param[] {
		// define attributes of one enumeration item:
				 new craft.base.fwk.tl1.EnumParam("ENUM", "pst", 
						 "pst", 
						 "null", true, false,false, false,
									false,   // isRolloverAuto  
						57, //index 
						null,
						 new craft.base.fwk.tl1.TL1enum(
									new craft.base.fwk.tl1.TL1enumItem[] {
									 	new craft.base.fwk.tl1.TL1enumItem("IS", "IS"),
									 	new craft.base.fwk.tl1.TL1enumItem("OOS-MA", "OOS-MA")})),
				 new craft.base.fwk.tl1.EnumParam("ENUM", "Secondary State", //displayName 
						 "sst", //internal name 
						 "null", // TL1 name / key 
						 true, false, true, false,
									false,   // isRolloverAuto  
							58, //index 
							null,
							new craft.base.fwk.tl1.TL1enum(
										new craft.base.fwk.tl1.TL1enumItem[] {
										 	new craft.base.fwk.tl1.TL1enumItem("AINS", "AINS"),
										 	new craft.base.fwk.tl1.TL1enumItem("AINS-DEA", "AINS-DEA"),
										 	new craft.base.fwk.tl1.TL1enumItem("MT", "MT")}))
			})
	}, 
	59); // end of cmdInput assignment.
 
		 // This command returns no response parameters, so the count is 0. It matches
		 // resp_parm_count and getColumnCount.
		 cmdResp = new CommandResponse(new ParamBlock[] { // No Response Blocks
						}, 
				0) ;
 		}

	// ---- interface methods ----------------------------------
	
	@Override
	public TL1_Message_Def getEmptyMessage() {
		// Returns the shared instance built once at class load. It is not a fresh object per call.
		return emptyInstance;
	}
	
	@Override
	public int getRequiredSecurityLevel() {
		// Security level this command requires.
		return 3;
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
	 * Converts a send index, which counts the AID and leading slots, into a position in
	 * cmdInput.parms. It subtracts the offset that getInAttrIndex adds, so the two round-trip.
	 * Passing a constant such as OSID_send_index gives the same Param the matching validateInput_*
	 * method reads directly.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indexes are used as-is, with no offset, unlike send indexes.
	 */
	private static Param tl1RespIndexToParam(int parmTL1RespIndex) {
		return cmdResp.parms[parmTL1RespIndex];
	}
	 	
	public static String getRespHmiName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).readableName; 
	}

	public static String getInputHmiName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}
	
	public static String getRespAttrName(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex).name; 
	}

	public static String getInputAttrName(int parmTL1SendIndex) {
		return tl1SendIndexToParam(parmTL1SendIndex).name;
	}

	
	/**
	 * Inverse of tl1SendIndexToParam: a position in the parameter list plus the offset gives a
	 * send index, in the same numbering as the *_send_index constants.
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}
	
	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}
	
	/**
	 * Both EnumParam and BooleanParam carry an enumeration, so both count as enumerated for
	 * HMI/TL1 value mapping.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam ||
				tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}
	
	/**
	 * Returns null for any parameter type other than EnumParam or BooleanParam. Callers that need
	 * an enumeration must check for that null.
	 */
	private static TL1enum getTL1enum(Param parm) {
		 TL1enum e = null;
		 if(parm instanceof EnumParam) {
			e = ((EnumParam)parm).enumerate;
		 } else if(parm instanceof BooleanParam) {
			e = ((BooleanParam)parm).enumerate;
		 }
		return e;
	}
	
	@Override
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		// A missing value (null) is passed through unchanged rather than mapped.
		String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
		if(hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/** 
	 * Note -- should handle array attributes later. 
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		// Only enumerated response attributes have a fixed value list. Any other index is rejected
		// with the index as the exception message.
		if(isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		} else {
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}
	
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		// Unlike the response-side variant, this tests the enumeration directly for null. Any
		// input parameter that is not an EnumParam or BooleanParam throws
		// IllegalArgumentException.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));  
		if( e != null ) {
				return e.getAllHmiValues();
		} else {
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
		}
	}
	
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		// Non-enumerated values are returned unchanged. Only enumerated ones go through the HMI
		// mapping.
		String hmiVal = tl1Value;
		if(isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		String tl1Val = hmiValue;
		if(isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}

	
	/**
	 * Non-enumerated values pass through unchanged. Enumerated values are translated to their TL1
	 * form, which is the form the Param validators and sendData expect.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if(e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

	 
		@Override
		public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
			Param p = tl1SendIndexToParam(parmTL1SendIndex);
			// The value is expected to be in TL1 form already. Use validateHmiVal for display
			// values.
			p.validateTL1Val(parmTL1SendIndex, attrValue);
		}
		
		@Override
		public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
			Param p = tl1SendIndexToParam(parmTL1SendIndex); 
			// The HMI value is first mapped to TL1, so an enumeration's display text is checked
			// against its TL1 item list, not as raw text.
			p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
		}
		
		@Override
		public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
			Param p = tl1SendIndexToParam(parmTL1SendIndex);
			// Returns the validator's String result rather than throwing. Callers must inspect it.
			return p.isValidTL1Val(attrValue);
		}
		
		@Override
		public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {  
			Param p = tl1SendIndexToParam(parmTL1SendIndex); 
			// Same HMI-to-TL1 mapping as validateHmiVal, but reports through the return value
			// instead of an exception.
			return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
		}
		
		@Override
		public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) { 
			// Stores the TL1 form, so sendData always holds TL1 values whether the caller supplies
			// HMI or TL1 text.
			setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
		}

		// --------- setters (by variable names ) ------------------- 		 

		public void set_osid(Object value) {
			// sendData slot is the parameter's list position plus 2 (here 0 + 2 = 2), matching
			// OSID_send_index. A null argument stores null, and any other object is stored as its
			// toString() text.
			sendData[2] = value == null ? null : value.toString(); }

		public static String validateInput_osid(Object value) {
		// A null value returns null without running the validator. Otherwise the Param's result
		// for the toString() text is returned.
		return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Ch TX State | Java Name:ochtxsbs

		public void set_ochtxsbs(Object value) {
			sendData[3] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxsbs(Object value) {
		return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Ch TX AM Format | Java Name:ochtxamfrmt

		public void set_ochtxamfrmt(Object value) {
			sendData[4] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxamfrmt(Object value) {
		return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Otu TX FEC Format | Java Name:otutxfecfrmt

		public void set_otutxfecfrmt(Object value) {
			sendData[5] = value == null ? null : value.toString(); }

		public static String validateInput_otutxfecfrmt(Object value) {
		return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Otu RX FEC Format | Java Name:oturxfecfrmt

		public void set_oturxfecfrmt(Object value) {
			sendData[6] = value == null ? null : value.toString(); }

		public static String validateInput_oturxfecfrmt(Object value) {
		return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Otu TX TTI | Java Name:otutxtti

		public void set_otutxtti(Object value) {
			sendData[7] = value == null ? null : value.toString(); }

		public static String validateInput_otutxtti(Object value) {
		return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Odu TX TTI | Java Name:odutxtti

		public void set_odutxtti(Object value) {
			sendData[8] = value == null ? null : value.toString(); }

		public static String validateInput_odutxtti(Object value) {
		return value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Otu RX Expected TTI | Java Name:oturxexptti

		public void set_oturxexptti(Object value) {
			sendData[9] = value == null ? null : value.toString(); }

		public static String validateInput_oturxexptti(Object value) {
		return value == null ? null : cmdInput.parms[7].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Odu RX Expected TTI | Java Name:odurxexptti

		public void set_odurxexptti(Object value) {
			sendData[10] = value == null ? null : value.toString(); }

		public static String validateInput_odurxexptti(Object value) {
		return value == null ? null : cmdInput.parms[8].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Otu TX SAPI | Java Name:otutxsapi

		public void set_otutxsapi(Object value) {
			sendData[11] = value == null ? null : value.toString(); }

		public static String validateInput_otutxsapi(Object value) {
		return value == null ? null : cmdInput.parms[9].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Otu TX DAPI | Java Name:otutxdapi

		public void set_otutxdapi(Object value) {
			sendData[12] = value == null ? null : value.toString(); }

		public static String validateInput_otutxdapi(Object value) {
		return value == null ? null : cmdInput.parms[10].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Otu RX Expected SAPI | Java Name:otuexsapi

		public void set_otuexsapi(Object value) {
			sendData[13] = value == null ? null : value.toString(); }

		public static String validateInput_otuexsapi(Object value) {
		return value == null ? null : cmdInput.parms[11].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Otu RX Expected DAPI | Java Name:otuexdapi

		public void set_otuexdapi(Object value) {
			sendData[14] = value == null ? null : value.toString(); }

		public static String validateInput_otuexdapi(Object value) {
		return value == null ? null : cmdInput.parms[12].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Odu TX SAPI | Java Name:odutxsapi

		public void set_odutxsapi(Object value) {
			sendData[15] = value == null ? null : value.toString(); }

		public static String validateInput_odutxsapi(Object value) {
		return value == null ? null : cmdInput.parms[13].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Odu TX DAPI | Java Name:odutxdapi

		public void set_odutxdapi(Object value) {
			sendData[16] = value == null ? null : value.toString(); }

		public static String validateInput_odutxdapi(Object value) {
		return value == null ? null : cmdInput.parms[14].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Odu RX Expected SAPI | Java Name:oduexsapi

		public void set_oduexsapi(Object value) {
			sendData[17] = value == null ? null : value.toString(); }

		public static String validateInput_oduexsapi(Object value) {
		return value == null ? null : cmdInput.parms[15].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Odu RX Expected DAPI | Java Name:oduexdapi

		public void set_oduexdapi(Object value) {
			sendData[18] = value == null ? null : value.toString(); }

		public static String validateInput_oduexdapi(Object value) {
		return value == null ? null : cmdInput.parms[16].isValidTL1Val(value.toString()); }


// Attribute Definition - Integer Type | Name: Number of Tx Path | Java name: txpathid

		public void set_txpathid(Object value) {
			sendData[19] = value == null ? null : value.toString(); }

		public static String validateInput_txpathid(Object value) {
		return value == null ? null : cmdInput.parms[17].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Channel TX Tracking Control | Java Name:ochtxtrcont

		public void set_ochtxtrcont(Object value) {
			sendData[20] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxtrcont(Object value) {
		return value == null ? null : cmdInput.parms[18].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Channel TX Mode | Java Name:ochtxmode

		public void set_ochtxmode(Object value) {
			sendData[21] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxmode(Object value) {
		return value == null ? null : cmdInput.parms[19].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Channel TX Power | Java Name:ochtxpwr

		public void set_ochtxpwr(Object value) {
			sendData[22] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxpwr(Object value) {
		return value == null ? null : cmdInput.parms[20].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Channel TX Wavelength Provisioned | Java Name:ochtxwvlngthprov

		public void set_ochtxwvlngthprov(Object value) {
			sendData[23] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxwvlngthprov(Object value) {
		return value == null ? null : cmdInput.parms[21].isValidTL1Val(value.toString()); }


// Attribute Definition - Integer Type | Name: Channel TX Dispersion Provisioned | Java name: ochtxdispprov

		public void set_ochtxdispprov(Object value) {
			sendData[24] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxdispprov(Object value) {
		return value == null ? null : cmdInput.parms[22].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Port Mode | Java Name:portmode

		public void set_portmode(Object value) {
			sendData[25] = value == null ? null : value.toString(); }

		public static String validateInput_portmode(Object value) {
		return value == null ? null : cmdInput.parms[23].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Trail Failure Mode | Java Name:tfmode

		public void set_tfmode(Object value) {
			sendData[26] = value == null ? null : value.toString(); }

		public static String validateInput_tfmode(Object value) {
		return value == null ? null : cmdInput.parms[24].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: ODU Trail Failure Mode | Java Name:odutfmode

		public void set_odutfmode(Object value) {
			sendData[27] = value == null ? null : value.toString(); }

		public static String validateInput_odutfmode(Object value) {
		return value == null ? null : cmdInput.parms[25].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Otu TIM Enable | Java Name:otutimen

		public void set_otutimen(Object value) {
			sendData[28] = value == null ? null : value.toString(); }

		public static String validateInput_otutimen(Object value) {
		return value == null ? null : cmdInput.parms[26].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Odu TIM Enable | Java Name:odutimen

		public void set_odutimen(Object value) {
			sendData[29] = value == null ? null : value.toString(); }

		public static String validateInput_odutimen(Object value) {
		return value == null ? null : cmdInput.parms[27].isValidTL1Val(value.toString()); }

// Attribute Deifnition - Enumeration Type | Name: Laser Off On Far End Fail | Java Name:laserofffarendfail

		public void set_laserofffarendfail(Object value) {
			sendData[30] = value == null ? null : value.toString(); }

		public static String validateInput_laserofffarendfail(Object value) {
		return value == null ? null : cmdInput.parms[28].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Channel TX Chirp Config | Java Name:ochtxchirp

		public void set_ochtxchirp(Object value) {
			sendData[31] = value == null ? null : value.toString(); }

		public static String validateInput_ochtxchirp(Object value) {
		return value == null ? null : cmdInput.parms[29].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Pre FEC SF Threshold Level | Java Name:prefecsfthlev

		public void set_prefecsfthlev(Object value) {
			sendData[32] = value == null ? null : value.toString(); }

		public static String validateInput_prefecsfthlev(Object value) {
		return value == null ? null : cmdInput.parms[30].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Pre FEC SD Threshold Level | Java Name:prefecsdthlev

		public void set_prefecsdthlev(Object value) {
			sendData[33] = value == null ? null : value.toString(); }

		public static String validateInput_prefecsdthlev(Object value) {
		return value == null ? null : cmdInput.parms[31].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: OTU Rate | Java Name:oturate

		public void set_oturate(Object value) {
			sendData[34] = value == null ? null : value.toString(); }

		public static String validateInput_oturate(Object value) {
		return value == null ? null : cmdInput.parms[32].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Differential Encoding | Java Name:ochdifferentialencoding

		public void set_ochdifferentialencoding(Object value) {
			sendData[35] = value == null ? null : value.toString(); }

		public static String validateInput_ochdifferentialencoding(Object value) {
		return value == null ? null : cmdInput.parms[33].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: ODU monitoring | Java Name:odumonitor

		public void set_odumonitor(Object value) {
			sendData[36] = value == null ? null : value.toString(); }

		public static String validateInput_odumonitor(Object value) {
		return value == null ? null : cmdInput.parms[34].isValidTL1Val(value.toString()); }


// Attribute Definition - Integer Type | Name: Connection Level of SD Threshold | Java name: otusdthlev

		public void set_otusdthlev(Object value) {
			sendData[37] = value == null ? null : value.toString(); }

		public static String validateInput_otusdthlev(Object value) {
		return value == null ? null : cmdInput.parms[35].isValidTL1Val(value.toString()); }


// Attribute Definition - Integer Type | Name: Connection Level of SF Threshold | Java name: odusfthlev

		public void set_odusfthlev(Object value) {
			sendData[38] = value == null ? null : value.toString(); }

		public static String validateInput_odusfthlev(Object value) {
		return value == null ? null : cmdInput.parms[36].isValidTL1Val(value.toString()); }


// Attribute Definition - Integer Type | Name: Connection Level of SD Threshold | Java name: odusdthlev

		public void set_odusdthlev(Object value) {
			sendData[39] = value == null ? null : value.toString(); }

		public static String validateInput_odusdthlev(Object value) {
		return value == null ? null : cmdInput.parms[37].isValidTL1Val(value.toString()); }


// Attribute Deifnition - String Type | Name: Supervisory Channel TX Frequency | Java Name:cctxfreq

		public void set_cctxfreq(Object value) {
			sendData[40] = value == null ? null : value.toString(); }

		public static String validateInput_cctxfreq(Object value) {
		return value == null ? null : cmdInput.parms[38].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Supervisory Channel TX Mod Depth | Java Name:cctxmoddepth

		public void set_cctxmoddepth(Object value) {
			sendData[41] = value == null ? null : value.toString(); }

		public static String validateInput_cctxmoddepth(Object value) {
		return value == null ? null : cmdInput.parms[39].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Supervisory Channel TX Msg Length | Java Name:cctxmsglen

		public void set_cctxmsglen(Object value) {
			sendData[42] = value == null ? null : value.toString(); }

		public static String validateInput_cctxmsglen(Object value) {
		return value == null ? null : cmdInput.parms[40].isValidTL1Val(value.toString()); }

// Attribute Deifnition - Enumeration Type | Name: Supervisory Channel ASK Baud Rate | Java Name:cctxaskbaudrate

		public void set_cctxaskbaudrate(Object value) {
			sendData[43] = value == null ? null : value.toString(); }

		public static String validateInput_cctxaskbaudrate(Object value) {
		return value == null ? null : cmdInput.parms[41].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Supervisory Channel Encode Format | Java Name:cctxencodefrmt

		public void set_cctxencodefrmt(Object value) {
			sendData[44] = value == null ? null : value.toString(); }

		public static String validateInput_cctxencodefrmt(Object value) {
		return value == null ? null : cmdInput.parms[42].isValidTL1Val(value.toString()); }


// Attribute Deifnition - String Type | Name: Supervisory Channel RX Frequency | Java Name:rcrxfreq

		public void set_rcrxfreq(Object value) {
			sendData[45] = value == null ? null : value.toString(); }

		public static String validateInput_rcrxfreq(Object value) {
		return value == null ? null : cmdInput.parms[43].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Supervisory Channel RX Msg Length | Java Name:rcrxmsglen

		public void set_rcrxmsglen(Object value) {
			sendData[46] = value == null ? null : value.toString(); }

		public static String validateInput_rcrxmsglen(Object value) {
		return value == null ? null : cmdInput.parms[44].isValidTL1Val(value.toString()); }

// Attribute Deifnition - Enumeration Type | Name: Supervisory Channel ASK Baud Rate | Java Name:rcrxaskbaudrate

		public void set_rcrxaskbaudrate(Object value) {
			sendData[47] = value == null ? null : value.toString(); }

		public static String validateInput_rcrxaskbaudrate(Object value) {
		return value == null ? null : cmdInput.parms[45].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Supervisory Channel Decode Format | Java Name:rcrxdecodefrmt

		public void set_rcrxdecodefrmt(Object value) {
			sendData[48] = value == null ? null : value.toString(); }

		public static String validateInput_rcrxdecodefrmt(Object value) {
		return value == null ? null : cmdInput.parms[46].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Repeater System ID | Java Name:repeatersystemdesc

		public void set_repeatersystemdesc(Object value) {
			sendData[49] = value == null ? null : value.toString(); }

		public static String validateInput_repeatersystemdesc(Object value) {
		return value == null ? null : cmdInput.parms[47].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Repeater RX Threshold Mode | Java Name:rcrxthreshmode

		public void set_rcrxthreshmode(Object value) {
			sendData[50] = value == null ? null : value.toString(); }

		public static String validateInput_rcrxthreshmode(Object value) {
		return value == null ? null : cmdInput.parms[48].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Repeater Supervisory Channel RX Threshold | Java Name:rcrxthresh

		public void set_rcrxthresh(Object value) {
			sendData[51] = value == null ? null : value.toString(); }

		public static String validateInput_rcrxthresh(Object value) {
		return value == null ? null : cmdInput.parms[49].isValidTL1Val(value.toString()); }

// Attribute Deifnition - String Type | Name: Common Language Facility Identifier | Java Name:clfi

		public void set_clfi(Object value) {
			sendData[52] = value == null ? null : value.toString(); }

		public static String validateInput_clfi(Object value) {
		return value == null ? null : cmdInput.parms[50].isValidTL1Val(value.toString()); }



 // Attribute Deifnition - Enumeration Type | Name: Repeater DM | Java Name:dmenable

		public void set_dmenable(Object value) {
			sendData[53] = value == null ? null : value.toString(); }

		public static String validateInput_dmenable(Object value) {
		return value == null ? null : cmdInput.parms[51].isValidTL1Val(value.toString()); }

// Attribute Deifnition - Enumeration Type | Name: FEC SF Monitor | Java Name:FECSFMonitor

			public void set_FECSFMonitor(Object value) {
				sendData[54] = value == null ? null : value.toString(); }

			public static String validateInput_FECSFMonitor(Object value) {
			return value == null ? null : cmdInput.parms[52].isValidTL1Val(value.toString()); }




// Attribute Deifnition - Enumeration Type | Name: OTUk Operator Identification | Java Name:otuohnonterm

			public void set_otuohnonterm(Object value) {
				sendData[55] = value == null ? null : value.toString(); }

			public static String validateInput_otuohnonterm(Object value) {
			return value == null ? null : cmdInput.parms[53].isValidTL1Val(value.toString()); }




// Attribute Definition - Integer Type | Name: Encryption TCM Level | Java name: encrtcm

			public void set_encrtcm(Object value) {
				sendData[56] = value == null ? null : value.toString(); }

			public static String validateInput_encrtcm(Object value) {
			return value == null ? null : cmdInput.parms[54].isValidTL1Val(value.toString()); }



// Attribute Definition - Integer Type | Name: Encryption Crypto Period | Java name: encrodu1

			public void set_encrodu1(Object value) {
				sendData[57] = value == null ? null : value.toString(); }

			public static String validateInput_encrodu1(Object value) {
			return value == null ? null : cmdInput.parms[55].isValidTL1Val(value.toString()); }




// Attribute Definition - Integer Type | Name: Encryption Valid Period | Java name: encrodu2

			public void set_encrodu2(Object value) {
				sendData[58] = value == null ? null : value.toString(); }

			public static String validateInput_encrodu2(Object value) {
			return value == null ? null : cmdInput.parms[56].isValidTL1Val(value.toString()); }



// Attribute Deifnition - Enumeration Type | Name: pst | Java Name:pst

		public void set_pst(Object value) {
			// Second parameter block. The numbering continues from the first, so list position 57
			// goes to slot 59, matching pst_send_index.
			sendData[59] = value == null ? null : value.toString(); }

		public static String validateInput_pst(Object value) {
		// pst and sst are declared with the literal string "null" as their TL1 key, not a Java
		// null.
		return value == null ? null : cmdInput.parms[57].isValidTL1Val(value.toString()); }


// Attribute Deifnition - Enumeration Type | Name: Secondary State | Java Name:sst

		public void set_sst(Object value) {
			sendData[60] = value == null ? null : value.toString(); }

		public static String validateInput_sst(Object value) {
		return value == null ? null : cmdInput.parms[58].isValidTL1Val(value.toString()); }





		/**
		 * sendParms becomes the backing send data. It should have send_parm_count (61) slots,
		 * because the setters write up to index 60.
		 */
		public ENT_OTM2(String[] sendParms) {
		super(sendParms, 0, 100);
}

	public ENT_OTM2() {
		// 61 slots: slot 0, slot 1 for the AID, and slots 2 to 60 for the 59 parameters.
		super(new String[61], 0, 100);
	}

		/**
		 * Send indexes start at 1 for the AID. Parameter n in the input list has send index n + 2.
		 */
		public static final int OTM2Aid_send_index = 
				 1; // end of attribute OTM2 AID

		public static final int OSID_send_index = 
				 2; // end of attribute Optical System ID

		public static final int OCHTXSBS_send_index = 
				 3; // end of attribute Ch TX State

		public static final int OCHTXAMFRMT_send_index = 
				 4; // end of attribute Ch TX AM Format

		public static final int OTUTXFECFRMT_send_index = 
				 5; // end of attribute Otu TX FEC Format

		public static final int OTURXFECFRMT_send_index = 
				 6; // end of attribute Otu RX FEC Format

		public static final int OTUTXTTI_send_index = 
				 7; // end of attribute Otu TX TTI

		public static final int ODUTXTTI_send_index = 
				 8; // end of attribute Odu TX TTI

		public static final int OTURXEXPTTI_send_index = 
				 9; // end of attribute Otu RX Expected TTI

		public static final int ODURXEXPTTI_send_index = 
				 10; // end of attribute Odu RX Expected TTI

		public static final int OTUTXSAPI_send_index = 
				 11; // end of attribute Otu TX SAPI

		public static final int OTUTXDAPI_send_index = 
				 12; // end of attribute Otu TX DAPI

		public static final int OTUEXSAPI_send_index = 
				 13; // end of attribute Otu RX Expected SAPI

		public static final int OTUEXDAPI_send_index = 
				 14; // end of attribute Otu RX Expected DAPI

		public static final int ODUTXSAPI_send_index = 
				 15; // end of attribute Odu TX SAPI

		public static final int ODUTXDAPI_send_index = 
				 16; // end of attribute Odu TX DAPI

		public static final int ODUEXSAPI_send_index = 
				 17; // end of attribute Odu RX Expected SAPI

		public static final int ODUEXDAPI_send_index = 
				 18; // end of attribute Odu RX Expected DAPI

		public static final int TXPATHID_send_index = 
				 19; // end of attribute Number of Tx Path

		public static final int OCHTXTRCONT_send_index = 
				 20; // end of attribute Channel TX Tracking Control

		public static final int OCHTXMODE_send_index = 
				 21; // end of attribute Channel TX Mode

		public static final int OCHTXPWR_send_index = 
				 22; // end of attribute Channel TX Power

		public static final int OCHTXWVLNGTHPROV_send_index = 
				 23; // end of attribute Channel TX Wavelength Provisioned

		public static final int OCHTXDISPPROV_send_index = 
				 24; // end of attribute Channel TX Dispersion Provisioned

		public static final int PORTMODE_send_index = 
				 25; // end of attribute Port Mode

		public static final int TFMODE_send_index = 
				 26; // end of attribute Trail Failure Mode

		public static final int ODUTFMODE_send_index = 
				 27; // end of attribute ODU Trail Failure Mode

		public static final int OTUTIMEN_send_index = 
				 28; // end of attribute Otu TIM Enable

		public static final int ODUTIMEN_send_index = 
				 29; // end of attribute Odu TIM Enable

		public static final int LASEROFFFARENDFAIL_send_index = 
				 30; // end of attribute Laser Off On Far End Fail

		public static final int OCHTXCHIRP_send_index = 
				 31; // end of attribute Channel TX Chirp Config

		public static final int PREFECSFTHLEV_send_index = 
				 32; // end of attribute Pre FEC SF Threshold Level

		public static final int PREFECSDTHLEV_send_index = 
				 33; // end of attribute Pre FEC SD Threshold Level

		public static final int OTURATE_send_index = 
				 34; // end of attribute OTU Rate

		public static final int OCHDIFFERENTIALENCODING_send_index = 
				 35; // end of attribute Differential Encoding

		public static final int ODUMONITOR_send_index = 
				 36; // end of attribute ODU monitoring

		public static final int OTUSDTHLEV_send_index = 
				 37; // end of attribute Connection Level of SD Threshold

		public static final int ODUSFTHLEV_send_index = 
				 38; // end of attribute Connection Level of SF Threshold

		public static final int ODUSDTHLEV_send_index = 
				 39; // end of attribute Connection Level of SD Threshold

		public static final int CCTXFREQ_send_index = 
				 40; // end of attribute Supervisory Channel TX Frequency

		public static final int CCTXMODDEPTH_send_index = 
				 41; // end of attribute Supervisory Channel TX Mod Depth

		public static final int CCTXMSGLEN_send_index = 
				 42; // end of attribute Supervisory Channel TX Msg Length

		public static final int CCTXASKBAUDRATE_send_index = 
				 43; // end of attribute Supervisory Channel ASK Baud Rate

		public static final int CCTXENCODEFRMT_send_index = 
				 44; // end of attribute Supervisory Channel Encode Format

		public static final int RCRXFREQ_send_index = 
				 45; // end of attribute Supervisory Channel RX Frequency

		public static final int RCRXMSGLEN_send_index = 
				 46; // end of attribute Supervisory Channel RX Msg Length 

		public static final int RCRXASKBAUDRATE_send_index = 
				 47; // end of attribute Supervisory Channel ASK Baud Rate

		public static final int RCRXDECODEFRMT_send_index = 
				 48; // end of attribute Supervisory Channel Decode Format 

		public static final int REPEATERSYSTEMDESC_send_index = 
				 49; // end of attribute Repeater System ID

		public static final int RCRXTHRESHMODE_send_index = 
				 50; // end of attribute Repeater RX Threshold Mode 

		public static final int RCRXTHRESH_send_index = 
				 51; // end of attribute Repeater Supervisory Channel RX Threshold 

		/**
		 * The written-out sums keep the same n + 2 numbering: CLFI is list position 50, giving
		 * send index 52.
		 */
		public static final int CLFI_send_index = 
51+1; // end of attribute Common Language Facility Identifier

		public static final int DMENABLE_send_index =
		52+1; // end of attribute Repeater DM

		public static final int FECSFMONITOR_send_index = 
		53+1;  // end of attribute Forward Error Correction Signal Failure Monitor

		public static final int OTUOHNONTERM_send_index = 
		54+1;  // end of attribute OTUk Operator Identification

		public static final int ENCRTCM_send_index = 
		55+1;  // end of attribute Encryption TCM Level

		public static final int ENCRODU1_send_index = 
		56+1;  // end of attribute Encryption Crypto Period

		public static final int ENCRODU2_send_index = 
		57+1;  // end of attribute Encryption Valid Period

		/**
		 * 59 parameters plus the AID slot and slot 0 equals 61. This must match the array size in
		 * the no-argument constructor.
		 */
		public static final int send_parm_count = 
				 61; // number of send parameters

		/**
		 * The pst and sst indexes come after the first block's 57 parameters: list positions 57
		 * and 58 give send indexes 59 and 60.
		 */
		public static final int pst_send_index =
		  58+1; // end of attribute pst

		public static final int sst_send_index = 
				 59+1; // end of attribute Secondary State
	 
		
		/**
		 * Zero, matching the empty response built in the static initializer.
		 */
		public static final int resp_parm_count =  0;


		@Override
		public PayloadLineInterface createPayloadLineContainer() {
			return new GenericPayloadLine(this);
		}

		@Override
		public int getColumnCount() {
			// No response columns, consistent with resp_parm_count being 0.
			return 0;
		}


	/**
	 * Declared after the static block, so by Java's textual initialization order cmdInput and
	 * cmdResp are already built when this instance is constructed.
	 */
	public static TL1_Message_Def emptyInstance = new ENT_OTM2();

	@Override
	public String getCommandName() {
		// TL1 command verb sent for this definition.
		return "ENT-OTM2";
	}
}
