/*
 * Defines the ED-OTM2 command for the TL1 framework: a static block builds, once per class load,
 * an input definition (an OTM2Aid drawn from seven AID groups, a block of 61 typed params and a
 * block holding only sst) and an empty response definition, and every instance shares both.
 * Instances carry a sendData array of strings; the typed set_ methods write raw text into fixed
 * slots, while the index-based helpers turn a send index into a Param and hand validation and
 * HMI/TL1 enum conversion to that Param or its TL1enum. Send index N, sendData[N] and
 * cmdInput.parms[N-2] must stay aligned for every parameter.
 */
package craft.base.fwk.tl1.cmds;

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
 * The command-specific metadata is static and the instance methods only return or read it, so each
 * ED_OTM2 object differs from another only in its send data.
 */
public class ED_OTM2 extends TL1_Message_Def  {

	/**
	 * Assigned in the static block below; a static helper called from outside first triggers class
	 * initialization, so the helpers never see the initial null.
	 */
	public static CommandInput cmdInput = null;
	/**
	 * Shared response definition; it is built with no blocks, so the response-side helpers have no
	 * params declared by this command.
	 */
	public static CommandResponse cmdResp = null;
	/**
	 * Template object with every send slot empty; getEmptyMessage hands out this same reference
	 * each time, so values set on it through the set_ methods are seen by every caller that holds
	 * it.
	 */
	public static TL1_Message_Def emptyInstance;

	static {

		// The block array begins with a null entry, then the main block, then the sst block, which
		// itself opens with a null. Each Param gets an explicit position argument, running 0 to 60
		// in the main block and 61 for sst. The trailing 62 equals the count of those params. The
		// set_ and validateInput_ methods and the _send_index constants hard-code these positions.
		// Inserting or removing a param therefore means renumbering the position arguments, the
		// parms[] subscripts, the sendData slots and the constants together.
		cmdInput = new craft.base.fwk.tl1.CommandInput(
				new craft.base.fwk.tl1.StagingBlock(
						new craft.base.fwk.tl1.AidDef [] {
							new craft.base.fwk.tl1.AidDef ("OTM2Aid",
									new craft.base.fwk.tl1.AidGroup [] {
									AidDefinitions.get_OTM2Aid_AidGroup(), AidDefinitions.get_SMUXOTM2_AidGroup(),
									AidDefinitions.get_MROOTM2_AidGroup(), AidDefinitions.get_OTM2_40GXCIF_AidGroup(),
									AidDefinitions.get_OTM2_100GMUX_AidGroup(), AidDefinitions.get_OTM2_2p2MUX_AidGroup(),AidDefinitions.get_OTM2_100GMOTR_AidGroup()  } )
										}),
					new craft.base.fwk.tl1.ParamBlock [] {
								null,
							new craft.base.fwk.tl1.ParamBlock (new craft.base.fwk.tl1.Param[] {
								// TL1 Index: 1
								new craft.base.fwk.tl1.StringParam("STRING", "Optical System ID", "osid", "OSID", false, false, false, false, false, 0, null, "0", "8", ".*+"),
								// TL1 Index: 2
								new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxsbs", "ochtxsbs", "OCHTXSBS", false, false,false, false, false, 1, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
												new craft.base.fwk.tl1.TL1enumItem("ON","ON"),   new craft.base.fwk.tl1.TL1enumItem("OFF","OFF")})),
								// TL1 Index: 3
								new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxamfrmt", "ochtxamfrmt", "OCHTXAMFRMT", false,false, false, false, false, 2, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
													new craft.base.fwk.tl1.TL1enumItem("OFF","OFF"),   new craft.base.fwk.tl1.TL1enumItem("AM2IDLER","AM2IDLER"),
													new craft.base.fwk.tl1.TL1enumItem("AM1IDLER","AM1IDLER"),	 new craft.base.fwk.tl1.TL1enumItem("AM2","AM2"),
													new craft.base.fwk.tl1.TL1enumItem("AM1","AM1" )})),
								// TL1 Index: 4
								new craft.base.fwk.tl1.EnumParam("ENUM", "otutxfecfrmt", "otutxfecfrmt", "OTUTXFECFRMT", false,false, false, false, false, 3, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
												new craft.base.fwk.tl1.TL1enumItem("OFF","OFF"),      new craft.base.fwk.tl1.TL1enumItem("PFEC","PFEC"),
												new craft.base.fwk.tl1.TL1enumItem("RS8","RS8"),    	new craft.base.fwk.tl1.TL1enumItem("UFEC","UFEC"),
												new craft.base.fwk.tl1.TL1enumItem("SCFEC","SCFEC"),    new craft.base.fwk.tl1.TL1enumItem("BCH20","BCH20" )})),
								// TL1 Index: 5
								new craft.base.fwk.tl1.EnumParam("ENUM", "oturxfecfrmt", "oturxfecfrmt", "OTURXFECFRMT", false,false, false, false, false, 4, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
											new craft.base.fwk.tl1.TL1enumItem("OFF","OFF"),      new craft.base.fwk.tl1.TL1enumItem("PFEC","PFEC"),
											new craft.base.fwk.tl1.TL1enumItem("RS8","RS8"),    	new craft.base.fwk.tl1.TL1enumItem("UFEC","UFEC"),
											new craft.base.fwk.tl1.TL1enumItem("SCFEC","SCFEC"),    new craft.base.fwk.tl1.TL1enumItem("BCH20","BCH20" )})),
								// TL1 Index: 6
								new craft.base.fwk.tl1.StringParam("STRING", "otutxtti", "otutxtti", "OTUTXTTI",  false, false, false, false, false, 5, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 7
                                new craft.base.fwk.tl1.StringParam("STRING", "odutxtti", "odutxtti", "ODUTXTTI", false, false, false, false, false, 6, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 8
                                new craft.base.fwk.tl1.StringParam("STRING", "oturxexptti", "oturxexptti", "OTURXEXPTTI", false, false, false, false, false, 7, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 9
                                new craft.base.fwk.tl1.StringParam("STRING", "odurxexptti", "odurxexptti", "ODURXEXPTTI", false, false, false, false, false, 8, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 10
                                new craft.base.fwk.tl1.StringParam("STRING", "otutxsapi", "otutxsapi", "OTUTXSAPI", false, false, false, false, false, 9, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 11
                                new craft.base.fwk.tl1.StringParam("STRING", "otutxdapi", "otutxdapi", "OTUTXDAPI", false, false, false, false, false, 10, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 12
                                new craft.base.fwk.tl1.StringParam("STRING", "otuexsapi", "otuexsapi", "OTUEXSAPI", false, false, false, false, false, 11, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 13
                                new craft.base.fwk.tl1.StringParam("STRING", "otuexdapi", "otuexdapi", "OTUEXDAPI", false, false, false, false, false, 12, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 14
                                new craft.base.fwk.tl1.StringParam("STRING", "odutxsapi", "odutxsapi", "ODUTXSAPI", false, false, false, false, false, 13, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 15
                                new craft.base.fwk.tl1.StringParam("STRING", "odutxdapi", "odutxdapi", "ODUTXDAPI", false, false, false, false, false, 14, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 16
                                new craft.base.fwk.tl1.StringParam("STRING", "oduexsapi", "oduexsapi", "ODUEXSAPI", false, false, false, false, false, 15, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 17
                                new craft.base.fwk.tl1.StringParam("STRING", "oduexdapi", "oduexdapi", "ODUEXDAPI", false, false, false, false, false, 16, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 18
								new craft.base.fwk.tl1.IntParam("INT", "txpathid", "txpathid", "TXPATHID", false,false, false, false, false, 17, null, "1", "254"),
								// TL1 Index: 19
								new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxtrcont", "ochtxtrcont", "OCHTXTRCONT", false, false, false, false, false, 18, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
												new craft.base.fwk.tl1.TL1enumItem("OFF","OFF"),  new craft.base.fwk.tl1.TL1enumItem("ON","ON"),})),
								// TL1 Index: 20
								new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxmode", "ochtxmode", "OCHTXMODE", false, false, false, false, false, 19, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
												new craft.base.fwk.tl1.TL1enumItem("ED","ED"),  new craft.base.fwk.tl1.TL1enumItem("EP","EP"),})),
								// TL1 Index: 21
								new craft.base.fwk.tl1.StringParam("STRING", "ochtxpwr", "ochtxpwr", "OCHTXPWR",  false, false, false, false, false, 20, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 22
                                new craft.base.fwk.tl1.StringParam("STRING", "ochtxwvlngthprov", "ochtxwvlngthprov", "OCHTXWVLNGTHPROV", false, false, false, false, false, 21, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 23
                                new craft.base.fwk.tl1.IntParam("INT", "ochtxdispprov", "ochtxdispprov", "OCHTXDISPPROV", false, false, false, false, false, 22, null, "-9223372036854775808", "9223372036854775807"),
								// TL1 Index: 24
								new craft.base.fwk.tl1.EnumParam("ENUM", "tfmode", "tfmode", "TFMODE", false,false, false, false, false, 23, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
												new craft.base.fwk.tl1.TL1enumItem("OFF","OFF"),   new craft.base.fwk.tl1.TL1enumItem("ALMONLY","ALMONLY"),
												new craft.base.fwk.tl1.TL1enumItem("LINEFAIL","LINEFAIL" )})),
								// TL1 Index: 25
								new craft.base.fwk.tl1.EnumParam("ENUM", "odutfmode", "odutfmode", "ODUTFMODE", false,false, false, false, false, 24, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("OFF","OFF"),   new craft.base.fwk.tl1.TL1enumItem("ALMONLY","ALMONLY" )})),
								// TL1 Index: 26
								new craft.base.fwk.tl1.EnumParam("ENUM", "otutimen", "otutimen", "OTUTIMEN", false,false, false, false, false, 25, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("OPERATOR","OPERATOR"),   new craft.base.fwk.tl1.TL1enumItem("SAPI","SAPI"),
														new craft.base.fwk.tl1.TL1enumItem("DAPI","DAPI"),  new craft.base.fwk.tl1.TL1enumItem("SAPI_DAPI","SAPI_DAPI" )})),
								// TL1 Index: 27
								new craft.base.fwk.tl1.EnumParam("ENUM", "odutimen", "odutimen", "ODUTIMEN", false,false, false, false, false, 26, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("OPERATOR","OPERATOR"),   new craft.base.fwk.tl1.TL1enumItem("SAPI","SAPI"),
														new craft.base.fwk.tl1.TL1enumItem("DAPI","DAPI"),  new craft.base.fwk.tl1.TL1enumItem("SAPI_DAPI","SAPI_DAPI" )})),
								// TL1 Index: 28
								new craft.base.fwk.tl1.EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false,false, false, false, false, 27, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("ENABLED","ENABLED"),   new craft.base.fwk.tl1.TL1enumItem("DISABLED","DISABLED" )})),
										// TL1 Index: 29
								new craft.base.fwk.tl1.EnumParam("ENUM", "ochtxchirp", "ochtxchirp", "OCHTXCHIRP", false,false, false, false, false, 28, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("POSITIVE","POSITIVE"),   new craft.base.fwk.tl1.TL1enumItem("NEGATIVE","NEGATIVE" )})),
								// TL1 Index: 30
                                new craft.base.fwk.tl1.StringParam("STRING", "prefecsfthlev", "prefecsfthlev", "PREFECSFTHLEV", false, false, false, false, false, 29, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 31
                                new craft.base.fwk.tl1.StringParam("STRING", "prefecsdthlev", "prefecsdthlev", "PREFECSDTHLEV", false, false, false, false, false, 30, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 32
                                new craft.base.fwk.tl1.EnumParam("ENUM", "expectedpt", "expectedpt", "EXPECTEDPT", false, false, false, false, false, 31, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {new craft.base.fwk.tl1.TL1enumItem("HEX value 0x00-0xFF","HEX value 0x00-0xFF")})),
								// TL1 Index: 33
                                new craft.base.fwk.tl1.EnumParam("ENUM", "transmittedpt", "transmittedpt", "TRANSMITTEDPT", false, false, false, false, false, 32, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {new craft.base.fwk.tl1.TL1enumItem("HEX value 0x00-0xFF","HEX value 0x00-0xFF")})),
								// TL1 Index: 34
                                new craft.base.fwk.tl1.EnumParam("ENUM", "ochdifferentialencoding", "ochdifferentialencoding","OCHDIFFERENTIALENCODING", false, false, false, false, false, 33,null,new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
									new craft.base.fwk.tl1.TL1enumItem("NONE","NONE"),   new craft.base.fwk.tl1.TL1enumItem("HARD","HARD"),
										new craft.base.fwk.tl1.TL1enumItem("SOFT","SOFT" )})),
								// TL1 Index: 35
								new craft.base.fwk.tl1.EnumParam("ENUM", "odumonitor", "odumonitor", "ODUMONITOR", false,false, false,false, false, 34, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("NO","NO"),   new craft.base.fwk.tl1.TL1enumItem("YES","YES" )})),
								// TL1 Index: 36
                                new craft.base.fwk.tl1.IntParam("INT", "otusdthlev", "otusdthlev", "OTUSDTHLEV", false, false, false, false, false, 35, null, "-9223372036854775808", "9223372036854775807"),
								// TL1 Index: 37
                                new craft.base.fwk.tl1.IntParam("INT", "odusfthlev", "odusfthlev", "ODUSFTHLEV", false, false, false, false, false, 36, null, "-9223372036854775808", "9223372036854775807"),
								// TL1 Index: 38
                                new craft.base.fwk.tl1.IntParam("INT", "odusdthlev", "odusdthlev", "ODUSDTHLEV", false, false, false, false, false, 37, null, "-9223372036854775808", "9223372036854775807"),

								// TL1 Index: 39
								new craft.base.fwk.tl1.EnumParam("ENUM", "FECSFMonitor", "FECSFMonitor", "FECSFMONITOR", false,false, false, false, false, 38, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("NO","NO"),   new craft.base.fwk.tl1.TL1enumItem("YES","YES" )})),
								// TL1 Index: 40
                                new craft.base.fwk.tl1.StringParam("STRING", "cctxfreq", "cctxfreq", "CCTXFREQ", false, false, false, false, false, 39, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 41
                                new craft.base.fwk.tl1.StringParam("STRING", "cctxmoddepth", "cctxmoddepth", "CCTXMODDEPTH", false, false, false, false, false, 40, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 42
                                new craft.base.fwk.tl1.StringParam("STRING", "cctxmsglen", "cctxmsglen", "CCTXMSGLEN", false, false, false, false, false, 41, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 43
								new craft.base.fwk.tl1.EnumParam("ENUM", "cctxaskbaudrate", "cctxaskbaudrate", "CCTXASKBAUDRATE", false,false, false, false, false, 42, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("333.33","333.33"),   new craft.base.fwk.tl1.TL1enumItem("1667","1667"),
														new craft.base.fwk.tl1.TL1enumItem("150","150"),   new craft.base.fwk.tl1.TL1enumItem("1000","1000" )})),
								// TL1 Index: 44
								new craft.base.fwk.tl1.EnumParam("ENUM", "cctxencodefrmt", "cctxencodefrmt", "CCTXENCODEFRMT", false,false, false, false, false, 43, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("NRZ","NRZ"),   new craft.base.fwk.tl1.TL1enumItem("NRZ2","NRZ2"),
														new craft.base.fwk.tl1.TL1enumItem("3SB1","3SB1"),	 new craft.base.fwk.tl1.TL1enumItem("3SB2","3SB2" )})),
								// TL1 Index: 45
                                new craft.base.fwk.tl1.StringParam("STRING", "rcrxfreq", "rcrxfreq", "RCRXFREQ", false, false, false, false, false, 44, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 46
                                new craft.base.fwk.tl1.StringParam("STRING", "rcrxmsglen", "rcrxmsglen", "RCRXMSGLEN", false, false, false, false, false, 45, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 47
								new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxaskbaudrate", "rcrxaskbaudrate", "RCRXASKBAUDRATE", false,false, false, false, false, 46, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("16.67","16.67"),   new craft.base.fwk.tl1.TL1enumItem("83.33","83.33"),
														new craft.base.fwk.tl1.TL1enumItem("50","50" )})),
								// TL1 Index: 48
								new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxbpskbaudrate", "rcrxbpskbaudrate", "RCRXBPSKBAUDRATE", false,false, false, false, false, 47, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("150","150"),   new craft.base.fwk.tl1.TL1enumItem("5","5" )})),
								// TL1 Index: 49
								new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxdecodefrmt", "rcrxdecodefrmt", "RCRXDECODEFRMT", false,false, false, false, false, 48, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("NRZ","NRZ"),   new craft.base.fwk.tl1.TL1enumItem("NRZ2","NRZ2"),
														new craft.base.fwk.tl1.TL1enumItem("3SB1","3SB1"),    new craft.base.fwk.tl1.TL1enumItem("3SB2","3SB2" )})),
								// TL1 Index: 50
								new craft.base.fwk.tl1.EnumParam("ENUM", "rcrxthreshmode", "rcrxthreshmode", "RCRXTHRESHMODE", false,false, false, false, false, 49, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("AUTO","AUTO"),   new craft.base.fwk.tl1.TL1enumItem("MANUAL","MANUAL" )})),
								// TL1 Index: 51
								new craft.base.fwk.tl1.StringParam("STRING", "rcrxthresh", "rcrxthresh", "RCRXTHRESH",  false, false, false, false, false, 50, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 52
                                new craft.base.fwk.tl1.StringParam("STRING", "repeatersystemdesc", "repeatersystemdesc", "REPEATERSYSTEMDESC", false, false, false, false, false, 51, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 53
								new craft.base.fwk.tl1.EnumParam("ENUM", "repeatersystemtype", "repeatersystemtype", "REPEATERSYSTEMTYPE", false,false, false, false, false, 52, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("FAMILY_A","FAMILY_A"),   new craft.base.fwk.tl1.TL1enumItem("FAMILY_B","FAMILY_B"),
														new craft.base.fwk.tl1.TL1enumItem("FAMILY_C","FAMILY_C"),	 new craft.base.fwk.tl1.TL1enumItem("UNKNOWN","UNKNOWN" )})),
								// TL1 Index: 54
								new craft.base.fwk.tl1.EnumParam("ENUM", "force", "force", "FORCE",  false, false, false, false, false, 53, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
														new craft.base.fwk.tl1.TL1enumItem("NO","NO"),   new craft.base.fwk.tl1.TL1enumItem("YES","YES" )})),
								// TL1 Index: 55
								new craft.base.fwk.tl1.StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 54, null, "-2147483648", "2147483647", ".*+"),
								// TL1 Index: 56
								new craft.base.fwk.tl1.EnumParam("ENUM", "condType", "condType", "CONDTYPE",false, false, false, false, false, 55,  null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
									new craft.base.fwk.tl1.TL1enumItem("NONE","NONE"),      new craft.base.fwk.tl1.TL1enumItem("OPUK_AIS","OPUK_AIS"),
									new craft.base.fwk.tl1.TL1enumItem("ODUK_AIS","ODUK_AIS"),       new craft.base.fwk.tl1.TL1enumItem("OPUK_CSF","OPUK_CSF" )})),
								// TL1 Index: 57
								new craft.base.fwk.tl1.EnumParam("ENUM", "dmenable", "dmenable", "DMENABLE", false,false, false, false, false, 56, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
													   new craft.base.fwk.tl1.TL1enumItem("YES","YES"),  new craft.base.fwk.tl1.TL1enumItem("NO","NO"),
													   })),
								// TL1 Index: 58
								new craft.base.fwk.tl1.EnumParam("ENUM", "otuohnonterm", "otuohnonterm", "OTUOHNONTERM", false, false, false, false, false, 57,null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
									   new craft.base.fwk.tl1.TL1enumItem("NONE","NONE"),    		new craft.base.fwk.tl1.TL1enumItem("GCC0","GCC0"),
                                       })),
								// TL1 Index: 59
								new craft.base.fwk.tl1.IntParam("INT", "encrtcm", "encrtcm", "ENCRTCM", false, false, false, false, false, 58, null, "1", "6"),
								// TL1 Index: 60
								new craft.base.fwk.tl1.IntParam("INT", "encrodu1", "encrodu1", "ENCRODU1", false, false, false, false, false, 59, null, "-9223372036854775808", "9223372036854775807"),
								// TL1 Index: 61
								new craft.base.fwk.tl1.IntParam("INT", "encrodu2", "encrodu2", "ENCRODU2", false, false, false, false, false, 60, null, "-9223372036854775808", "9223372036854775807"),


							} ),   new craft.base.fwk.tl1.ParamBlock (new craft.base.fwk.tl1.Param[] {
								null,
								// TL1 Index: 62
								new craft.base.fwk.tl1.EnumParam("ENUM", "Secondary State", "sst", "null", true, false, false, false, false, 61, null, new craft.base.fwk.tl1.TL1enum(new craft.base.fwk.tl1.TL1enumItem [] {
												new craft.base.fwk.tl1.TL1enumItem("AINS","AINS"),   new craft.base.fwk.tl1.TL1enumItem("AINS-DEA","AINS-DEA" )})),
							} )
					 }, 62);


		// An empty block array with a count of 0 matches resp_parm_count, so getColumnCount and
		// this definition agree that ED-OTM2 returns no response columns.
		cmdResp = new craft.base.fwk.tl1.CommandResponse(new craft.base.fwk.tl1.ParamBlock [] {
		}, 0);

		// Built last in the static block, so any instance method called on the template already
		// finds cmdInput and cmdResp assigned.
		emptyInstance = new ED_OTM2();
	}

    /**
     * Returns the shared template from the static block instead of allocating a fresh instance.
     */
    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    public int getRequiredSecurityLevel() {
        // A fixed level of 3 applies to the command as a whole, whatever parameters are set.
        return 3;
    }

    public ParamBlock[] getResponseBlocks(){
    	// Delegates to the shared response definition; with no blocks declared there, this command
    	// exposes none of its own.
    	return cmdResp.getBlocks();
    }

	public ParamBlock[] getInputBlocks(){
		// Returns the blocks of the static input definition, so every instance sees the same
		// objects.
		return cmdInput.getBlocks();
	}

	public String[] getParmNames(){
		// Parameter names come from the shared input definition and are not per-instance.
		return cmdInput.getParmNames();
	}

	public CommandResponse getCommandResponse(){
		// Returns the shared static object itself, so changes made through it affect all
		// instances.
		return cmdResp;
	}

	public CommandInput getCommandInput(){
		// Same shared-reference rule as getCommandResponse, applied to the input side.
		return cmdInput;
	}

	//
	// static convenience methods for getting info about parms, e.g. names,
	// enums and such
	//
	private static Param tl1SendIndexToParam(int parmTL1SendIndex)
	{
	    // Send indexes count from the front of sendData, while parms counts only real params, so
	    // the input offset is subtracted. The setters below pair slot 2 with parms[0] and slot 63
	    // with parms[61], a gap of two. If the offset is 2, OSID_send_index (2) reaches the osid
	    // StringParam. OTM2Aid_send_index (1) would then give -1, and Java throws
	    // ArrayIndexOutOfBoundsException.
	    return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

	private static Param tl1RespIndexToParam(int parmTL1RespIndex)
	{
	    // Response indexes are used as raw array positions, with no offset, unlike the send side.
	    return cmdResp.parms[parmTL1RespIndex];
	}

	public static String getRespHmiName(int parmTL1RespIndex)
	{
	    // Reads the readableName field of the response Param at that position.
	    return tl1RespIndexToParam(parmTL1RespIndex).readableName;
	}

	public static String getInputHmiName(int parmTL1SendIndex)
	{
	    // Same lookup as the response version, but it goes through the send-index translation
	    // first.
	    return tl1SendIndexToParam(parmTL1SendIndex).readableName;
	}

	public static String getRespAttrName(int parmTL1RespIndex)
	{
	    // Returns the Param's name field rather than its readableName.
	    return tl1RespIndexToParam(parmTL1RespIndex).name;
	}

	public static String getInputAttrName(int parmTL1SendIndex)
	{
	    // Send-side counterpart of getRespAttrName, using the offset-adjusted lookup.
	    return tl1SendIndexToParam(parmTL1SendIndex).name;
	}

	public static int getInAttrIndex(String attributeName)
	{
	    // This is the inverse of tl1SendIndexToParam: the position found in the input definition
	    // gets the offset added back. The result can then be passed to the send-index methods or
	    // used as a sendData slot.
	    return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName)
	{
	    // No offset is added, which matches tl1RespIndexToParam using the raw position.
	    return cmdResp.getIndexFor(attributeName);
	}

	// does the running parm at index i represent an attribute that has a limited
	// set of valid string values
	public static boolean isEnumeratedAttr(int parmTL1RespIndex)
	{   // boolean parms count as enumerated too.
	    // BooleanParam counts as enumerated because it also carries an enumerate table, so every
	    // caller that passes this test can ask getTL1enum for a table.
	    return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}

	// get the TL1_enum if the input parm is an enumerate or boolean parm
	// and null otherwise
	private static TL1enum getTL1enum(Param parm)
	{
	    // Starts as null so that IntParam and StringParam inputs fall through both branches and
	    // return null.
	    TL1enum e = null;
	    // Both param types expose a field named enumerate, but it sits on two separate classes, so
	    // each needs its own cast.
	    if (parm instanceof EnumParam)
	    {
		e = ((EnumParam)parm).enumerate;
	    }
	    else if (parm instanceof BooleanParam)
	    {
		e = ((BooleanParam)parm).enumerate;
	    }

	    // A null result tells sendHmiValToTL1 and getAllInHmiValues to treat the param as
	    // free-form.
	    return e;
	}

	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
	{
	    // The raw TL1 text comes from the inherited getTL1AttrValue, addressed by payload line and
	    // response index.
	    String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

	    // The null check comes first so that a missing value is returned as null and never handed
	    // to the enum lookup.
	    if (hmiVal != null &&  isEnumeratedAttr(parmTL1RespIndex))
	    {
		// isEnumeratedAttr has already limited the param to EnumParam or BooleanParam, so
		// getTL1enum takes one of its two branches here.
		TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
		hmiVal = e.getHmiValue(hmiVal);
	    }

	    return hmiVal;
	}

	/**
	 * Response-side list of the allowed display values, built from the param's enum table.
	 */
	public static String [] getAllHmiValues(int parmTL1RespIndex)
	{
	    if (isEnumeratedAttr(parmTL1RespIndex))
	    {
		TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
		return e.getAllHmiValues();
	    }
	    // Non-enumerated params have no fixed value list, so the method throws, using the index as
	    // the message.
	    throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
	}

	public static String [] getAllInHmiValues(int parmTL1SendIndex)
	{
	    // This side tests the returned table rather than the param type, so an enum param whose
	    // table is null also throws. For example, TXPATHID_send_index (19) reaches the IntParam at
	    // parms[17], the table is null, and the method throws with message "19".
	    TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
	    if (e != null)
	    {
		return e.getAllHmiValues();
	    }

	    throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
	}

	/**
	 * Converts a raw TL1 response value into its display form.
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
	{
	    // Non-enumerated values pass through unchanged. Unlike getHmiAttrValue, there is no null
	    // guard before the enum lookup.
	    String hmiVal = tl1Value;
	    if (isEnumeratedAttr(parmTL1RespIndex))
	    {
		TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
		hmiVal = e.getHmiValue(hmiVal);
	    }

	    return hmiVal;
	}

	/**
	 * The reverse of tl1ValToHmi: it turns a display value back into the TL1 form for a response
	 * param.
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex , String hmiValue)
	{
	    String tl1Val = hmiValue;
	    if (isEnumeratedAttr(parmTL1RespIndex))
	    {
		TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
		tl1Val = e.getTL1Value(tl1Val);
	    }

	    return tl1Val;
	}

	/**
	 * Send-side conversion used by the HMI validators and setSendHmiAttrValue.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex , String hmiValue)
	{
	    String tl1Value = hmiValue;
	    // For OCHTXSBS_send_index (3), this resolves to the EnumParam at parms[1], whose items
	    // pair identical text, "ON" with "ON" and "OFF" with "OFF".
	    Param p = tl1SendIndexToParam(parmTL1SendIndex);
	    TL1enum e = getTL1enum(p);
	    // String and Int params have no table, so their text is returned unchanged; osid input
	    // reaches sendData exactly as given.
	    if (e != null)
	    {
		tl1Value = e.getTL1Value(hmiValue);
	    }

	    return tl1Value;
	}

	// the send versions of the "validate" methods all need the TL1 send index
	// variant of the index since they boil down to doing the actual validating
	// within the Param class.
	public void validateTL1Val(int parmTL1SendIndex, String attrValue)
		throws TL1ParmValidationException
	{
	    // Any failure surfaces as the TL1ParmValidationException thrown by Param; nothing is
	    // caught here.
	    Param p = tl1SendIndexToParam(parmTL1SendIndex);
	    // The send index itself, not the parms position, goes to the Param, as the comment above
	    // requires.
	    p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	public void validateHmiVal(int parmTL1SendIndex, String attrValue)
	    throws TL1ParmValidationException
	{
	    // HMI text is converted to its TL1 form first, so the Param always checks the encoded
	    // value that would actually be sent.
	    Param p = tl1SendIndexToParam(parmTL1SendIndex);
	    p.validateTL1Val(parmTL1SendIndex,
			     sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
	{
	    // Reports the outcome through the returned String from Param, declared without the checked
	    // exception that validateTL1Val uses.
	    Param p = tl1SendIndexToParam(parmTL1SendIndex);
	    return p.isValidTL1Val(attrValue);
	}

	public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
	{
	    Param p = tl1SendIndexToParam(parmTL1SendIndex);
	    // Converts with the same step as validateHmiVal before checking, so display values and raw
	    // values get the same rule.
	    return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	// special form of "set" that takes the HMI value and converts it to the
	// TL1 value before setting the send value string.
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
	{
	    // The data saved in sendData should be the actual TL1 to send, which in
	    // many cases is an "encoded" form of the hmi value.  Translate it to its
	    // coded value and save that in sendData.
	    setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}



	// Convenience setters and validators for interacting with the send data.
	public void set_osid(Object value)
	{
	    // Stores text without validating it; call validateInput_osid separately. A null value
	    // clears the slot: set_osid(null) leaves sendData[2] null.
	    sendData[2] = (value == null ? null : value.toString());
	}

	public static String validateInput_osid(Object value)
	{
	    // Static, so it can run before any instance exists. A null value returns null without
	    // consulting the Param at all.
	    return (value == null ? null : cmdInput.parms[ 0 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxsbs(Object value)
	{
	    // The text comes from toString, so Boolean.TRUE would be stored as "true", which is not
	    // the same text as the listed item "ON".
	    sendData[3] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxsbs(Object value)
	{
	    // parms[1] is the ochtxsbs EnumParam with the two items ON and OFF.
	    return (value == null ? null : cmdInput.parms[ 1 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxamfrmt(Object value)
	{
	    // Slot 4 pairs with parms[2], the five-item amplitude-format enum (TL1 Index 3).
	    sendData[4] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxamfrmt(Object value)
	{
	    // Checks against parms[2], whose items run OFF, AM2IDLER, AM1IDLER, AM2 and AM1.
	    return (value == null ? null : cmdInput.parms[ 2 ].isValidTL1Val(value.toString()));
	}

	public void set_otutxfecfrmt(Object value)
	{
	    // Transmit FEC format, slot 5, paired with parms[3].
	    sendData[5] = (value == null ? null : value.toString());
	}

	public static String validateInput_otutxfecfrmt(Object value)
	{
	    // parms[3] and parms[4] list the same six items, OFF, PFEC, RS8, UFEC, SCFEC and BCH20,
	    // one for each direction.
	    return (value == null ? null : cmdInput.parms[ 3 ].isValidTL1Val(value.toString()));
	}

	public void set_oturxfecfrmt(Object value)
	{
	    // Receive FEC format, slot 6; a change to its item list does not carry over to the
	    // transmit list in parms[3].
	    sendData[6] = (value == null ? null : value.toString());
	}

	public static String validateInput_oturxfecfrmt(Object value)
	{
	    // Checks against parms[4], the receive-direction table.
	    return (value == null ? null : cmdInput.parms[ 4 ].isValidTL1Val(value.toString()));
	}

	public void set_otutxtti(Object value)
	{
	    // Slot 7, the first of the free-text trace params (TL1 Index 6).
	    sendData[7] = (value == null ? null : value.toString());
	}

	public static String validateInput_otutxtti(Object value)
	{
	    // parms[5] is a StringParam, so validity is decided entirely by its own checks; no enum
	    // table is involved.
	    return (value == null ? null : cmdInput.parms[ 5 ].isValidTL1Val(value.toString()));
	}

	public void set_odutxtti(Object value)
	{
	    // Slot 8 pairs with parms[6], following the send = parms + 2 rule.
	    sendData[8] = (value == null ? null : value.toString());
	}

	public static String validateInput_odutxtti(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 6 ].isValidTL1Val(value.toString()));
	}

	public void set_oturxexptti(Object value)
	{
	    // Slot 9 pairs with parms[7], the expected-trace StringParam.
	    sendData[9] = (value == null ? null : value.toString());
	}

	public static String validateInput_oturxexptti(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 7 ].isValidTL1Val(value.toString()));
	}

	public void set_odurxexptti(Object value)
	{
	    // Slot 10 pairs with parms[8].
	    sendData[10] = (value == null ? null : value.toString());
	}

	public static String validateInput_odurxexptti(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 8 ].isValidTL1Val(value.toString()));
	}

	public void set_otutxsapi(Object value)
	{
	    // Slots 11 through 18 hold the eight API strings, in the same order as parms[9] through
	    // parms[16].
	    sendData[11] = (value == null ? null : value.toString());
	}

	public static String validateInput_otutxsapi(Object value)
	{
	    // Every API StringParam in parms[9] to parms[16] is built with the same bound strings.
	    return (value == null ? null : cmdInput.parms[ 9 ].isValidTL1Val(value.toString()));
	}

	public void set_otutxdapi(Object value)
	{
	    sendData[12] = (value == null ? null : value.toString());
	}

	public static String validateInput_otutxdapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 10 ].isValidTL1Val(value.toString()));
	}

	public void set_otuexsapi(Object value)
	{
	    sendData[13] = (value == null ? null : value.toString());
	}

	public static String validateInput_otuexsapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 11 ].isValidTL1Val(value.toString()));
	}

	public void set_otuexdapi(Object value)
	{
	    // Slot 14 pairs with parms[12], the last of the four OTU API entries.
	    sendData[14] = (value == null ? null : value.toString());
	}

	public static String validateInput_otuexdapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 12 ].isValidTL1Val(value.toString()));
	}

	public void set_odutxsapi(Object value)
	{
	    sendData[15] = (value == null ? null : value.toString());
	}

	public static String validateInput_odutxsapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 13 ].isValidTL1Val(value.toString()));
	}

	public void set_odutxdapi(Object value)
	{
	    sendData[16] = (value == null ? null : value.toString());
	}

	public static String validateInput_odutxdapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 14 ].isValidTL1Val(value.toString()));
	}

	public void set_oduexsapi(Object value)
	{
	    // Slot 17 pairs with parms[15].
	    sendData[17] = (value == null ? null : value.toString());
	}

	public static String validateInput_oduexsapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 15 ].isValidTL1Val(value.toString()));
	}

	public void set_oduexdapi(Object value)
	{
	    // Slot 18 pairs with parms[16], the last StringParam before the first IntParam.
	    sendData[18] = (value == null ? null : value.toString());
	}

	public static String validateInput_oduexdapi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 16 ].isValidTL1Val(value.toString()));
	}

	public void set_txpathid(Object value)
	{
	    // An Integer 19 is stored as "19". Range checking happens only in the validator.
	    sendData[19] = (value == null ? null : value.toString());
	}

	public static String validateInput_txpathid(Object value)
	{
	    // parms[17] is an IntParam built with bounds "1" and "254", the narrowest numeric range in
	    // the main block apart from encrtcm.
	    return (value == null ? null : cmdInput.parms[ 17 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxtrcont(Object value)
	{
	    // Slot 20 pairs with parms[18], a two-item enum listed OFF then ON.
	    sendData[20] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxtrcont(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 18 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxmode(Object value)
	{
	    // Slot 21 pairs with parms[19], whose items are ED and EP.
	    sendData[21] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxmode(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 19 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxpwr(Object value)
	{
	    // Transmit power is a StringParam (parms[20]), so a numeric argument is kept as whatever
	    // text its toString gives.
	    sendData[22] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxpwr(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 20 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxwvlngthprov(Object value)
	{
	    // Slot 23 pairs with parms[21], another StringParam.
	    sendData[23] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxwvlngthprov(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 21 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxdispprov(Object value)
	{
	    // Long.MAX_VALUE is stored as "9223372036854775807", which is exactly the upper bound
	    // string given to parms[22].
	    sendData[24] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxdispprov(Object value)
	{
	    // parms[22] is an IntParam whose bound strings span the full long range.
	    return (value == null ? null : cmdInput.parms[ 22 ].isValidTL1Val(value.toString()));
	}

	public void set_tfmode(Object value)
	{
	    // Slot 25 pairs with parms[23], whose items are OFF, ALMONLY and LINEFAIL.
	    sendData[25] = (value == null ? null : value.toString());
	}

	public static String validateInput_tfmode(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 23 ].isValidTL1Val(value.toString()));
	}

	public void set_odutfmode(Object value)
	{
	    // Slot 26 pairs with parms[24]. Its table lacks LINEFAIL, so "LINEFAIL" matches an item in
	    // parms[23] but not here.
	    sendData[26] = (value == null ? null : value.toString());
	}

	public static String validateInput_odutfmode(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 24 ].isValidTL1Val(value.toString()));
	}

	public void set_otutimen(Object value)
	{
	    // Slot 27 pairs with parms[25]. Its four items match those of parms[26] but are separate
	    // objects.
	    sendData[27] = (value == null ? null : value.toString());
	}

	public static String validateInput_otutimen(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 25 ].isValidTL1Val(value.toString()));
	}

	public void set_odutimen(Object value)
	{
	    // Slot 28 pairs with parms[26].
	    sendData[28] = (value == null ? null : value.toString());
	}

	public static String validateInput_odutimen(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 26 ].isValidTL1Val(value.toString()));
	}

	public void set_laserofffarendfail(Object value)
	{
	    // Slot 29 pairs with parms[27], whose items are ENABLED and DISABLED, not YES/NO like
	    // several other flags.
	    sendData[29] = (value == null ? null : value.toString());
	}

	public static String validateInput_laserofffarendfail(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 27 ].isValidTL1Val(value.toString()));
	}

	public void set_ochtxchirp(Object value)
	{
	    // Slot 30 pairs with parms[28], whose items are POSITIVE and NEGATIVE.
	    sendData[30] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochtxchirp(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 28 ].isValidTL1Val(value.toString()));
	}

	public void set_prefecsfthlev(Object value)
	{
	    // Slots 31 and 32 hold the two threshold StringParams at parms[29] and parms[30].
	    sendData[31] = (value == null ? null : value.toString());
	}

	public static String validateInput_prefecsfthlev(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 29 ].isValidTL1Val(value.toString()));
	}

	public void set_prefecsdthlev(Object value)
	{
	    sendData[32] = (value == null ? null : value.toString());
	}

	public static String validateInput_prefecsdthlev(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 30 ].isValidTL1Val(value.toString()));
	}

	public void set_expectedpt(Object value)
	{
	    // Slot 33 pairs with parms[31], an EnumParam whose table lists a single item.
	    sendData[33] = (value == null ? null : value.toString());
	}

	public static String validateInput_expectedpt(Object value)
	{
	    // parms[31] and parms[32] each list only the one item "HEX value 0x00-0xFF", with
	    // identical TL1 and HMI text.
	    return (value == null ? null : cmdInput.parms[ 31 ].isValidTL1Val(value.toString()));
	}

	public void set_transmittedpt(Object value)
	{
	    sendData[34] = (value == null ? null : value.toString());
	}

	public static String validateInput_transmittedpt(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 32 ].isValidTL1Val(value.toString()));
	}

	public void set_ochdifferentialencoding(Object value)
	{
	    // Slot 35 pairs with parms[33], whose items are NONE, HARD and SOFT.
	    sendData[35] = (value == null ? null : value.toString());
	}

	public static String validateInput_ochdifferentialencoding(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 33 ].isValidTL1Val(value.toString()));
	}

	public void set_odumonitor(Object value)
	{
	    // Slot 36 pairs with parms[34], a NO/YES flag.
	    sendData[36] = (value == null ? null : value.toString());
	}

	public static String validateInput_odumonitor(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 34 ].isValidTL1Val(value.toString()));
	}

	public void set_otusdthlev(Object value)
	{
	    // Slots 37 to 39 hold three IntParams (parms[35] to parms[37]) bounded by the full long
	    // range.
	    sendData[37] = (value == null ? null : value.toString());
	}

	public static String validateInput_otusdthlev(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 35 ].isValidTL1Val(value.toString()));
	}

	public void set_odusfthlev(Object value)
	{
	    sendData[38] = (value == null ? null : value.toString());
	}

	public static String validateInput_odusfthlev(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 36 ].isValidTL1Val(value.toString()));
	}

	public void set_odusdthlev(Object value)
	{
	    sendData[39] = (value == null ? null : value.toString());
	}

	public static String validateInput_odusdthlev(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 37 ].isValidTL1Val(value.toString()));
	}


	public void set_FECSFMonitor(Object value)
	{
	    // The setter name keeps the mixed case of the Param name FECSFMonitor, while its constant
	    // is FECSFMONITOR_send_index.
	    sendData[40] = (value == null ? null : value.toString());
	}

	public static String validateInput_FECSFMonitor(Object value)
	{
	    // parms[38] is a NO/YES flag.
	    return (value == null ? null : cmdInput.parms[ 38 ].isValidTL1Val(value.toString()));
	}

	public void set_cctxfreq(Object value)
	{
	    // Slots 41 to 43 hold the StringParams parms[39] to parms[41].
	    sendData[41] = (value == null ? null : value.toString());
	}

	public static String validateInput_cctxfreq(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 39 ].isValidTL1Val(value.toString()));
	}

	public void set_cctxmoddepth(Object value)
	{
	    sendData[42] = (value == null ? null : value.toString());
	}

	public static String validateInput_cctxmoddepth(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 40 ].isValidTL1Val(value.toString()));
	}

	public void set_cctxmsglen(Object value)
	{
	    sendData[43] = (value == null ? null : value.toString());
	}

	public static String validateInput_cctxmsglen(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 41 ].isValidTL1Val(value.toString()));
	}

	public void set_cctxaskbaudrate(Object value)
	{
	    // Items are plain strings, so a Double 150.0 is stored as "150.0", which is not the same
	    // text as the listed item "150".
	    sendData[44] = (value == null ? null : value.toString());
	}

	public static String validateInput_cctxaskbaudrate(Object value)
	{
	    // parms[42] lists 333.33, 1667, 150 and 1000 as text.
	    return (value == null ? null : cmdInput.parms[ 42 ].isValidTL1Val(value.toString()));
	}

	public void set_cctxencodefrmt(Object value)
	{
	    // Slot 45 pairs with parms[43], whose items are NRZ, NRZ2, 3SB1 and 3SB2.
	    sendData[45] = (value == null ? null : value.toString());
	}

	public static String validateInput_cctxencodefrmt(Object value)
	{
	    // parms[43] and parms[48] carry equal item lists for the two directions.
	    return (value == null ? null : cmdInput.parms[ 43 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxfreq(Object value)
	{
	    // Slots 46 and 47 hold the StringParams parms[44] and parms[45].
	    sendData[46] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxfreq(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 44 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxmsglen(Object value)
	{
	    sendData[47] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxmsglen(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 45 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxaskbaudrate(Object value)
	{
	    // Slot 48 pairs with parms[46]; "16.67" and "83.33" must be given in exactly that text
	    // form.
	    sendData[48] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxaskbaudrate(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 46 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxbpskbaudrate(Object value)
	{
	    // Slot 49 pairs with parms[47], whose items are 150 and 5.
	    sendData[49] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxbpskbaudrate(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 47 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxdecodefrmt(Object value)
	{
	    // Slot 50 pairs with parms[48].
	    sendData[50] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxdecodefrmt(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 48 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxthreshmode(Object value)
	{
	    // Slot 51 pairs with parms[49], whose items are AUTO and MANUAL.
	    sendData[51] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxthreshmode(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 49 ].isValidTL1Val(value.toString()));
	}

	public void set_rcrxthresh(Object value)
	{
	    // Slot 52 pairs with parms[50]; the threshold is free text here, whatever the mode slot
	    // holds.
	    sendData[52] = (value == null ? null : value.toString());
	}

	public static String validateInput_rcrxthresh(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 50 ].isValidTL1Val(value.toString()));
	}

	public void set_repeatersystemdesc(Object value)
	{
	    // Slot 53 pairs with parms[51], a StringParam.
	    sendData[53] = (value == null ? null : value.toString());
	}

	public static String validateInput_repeatersystemdesc(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 51 ].isValidTL1Val(value.toString()));
	}

	public void set_repeatersystemtype(Object value)
	{
	    // Slot 54 pairs with parms[52], whose items are FAMILY_A, FAMILY_B, FAMILY_C and UNKNOWN.
	    sendData[54] = (value == null ? null : value.toString());
	}

	public static String validateInput_repeatersystemtype(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 52 ].isValidTL1Val(value.toString()));
	}

	public void set_force(Object value)
	{
	    // Slot 55 pairs with parms[53], a NO/YES flag.
	    sendData[55] = (value == null ? null : value.toString());
	}

	public static String validateInput_force(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 53 ].isValidTL1Val(value.toString()));
	}

	public void set_clfi(Object value)
	{
	    // Slot 56 pairs with parms[54], whose readable name is spelled out while its attribute
	    // name is clfi.
	    sendData[56] = (value == null ? null : value.toString());
	}

	public static String validateInput_clfi(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 54 ].isValidTL1Val(value.toString()));
	}

	public void set_condType(Object value)
	{
	    // Slot 57 pairs with parms[55], whose items are NONE, OPUK_AIS, ODUK_AIS and OPUK_CSF.
	    sendData[57] = (value == null ? null : value.toString());
	}

	public static String validateInput_condType(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 55 ].isValidTL1Val(value.toString()));
	}

	public void set_dmenable(Object value)
	{
		// Slot 58 pairs with parms[56], whose table lists YES before NO.
		sendData[58] = (value == null ? null : value.toString());
	}

	public static String validateInput_dmenable(Object value)
	{
	// Same null-skip rule as the other validators, applied to parms[56].
	return (value == null ? null : cmdInput.parms[ 56 ].isValidTL1Val(value.toString()));
	}
	public void set_otuohnonterm(Object value)
	{
	    // Slot 59 pairs with parms[57], whose items are NONE and GCC0.
	    sendData[59] = (value == null ? null : value.toString());
	}

	public static String validateInput_otuohnonterm(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 57 ].isValidTL1Val(value.toString()));
	}

	public void set_encrtcm(Object value)
	{
	    // An Integer 7 is stored as "7" even though parms[58] is built with bounds "1" and "6";
	    // only validateInput_encrtcm consults those bounds.
	    sendData[60] = (value == null ? null : value.toString());
	}

	public static String validateInput_encrtcm(Object value)
	{
	    // parms[58] is the IntParam with bounds "1" to "6".
	    return (value == null ? null : cmdInput.parms[ 58 ].isValidTL1Val(value.toString()));
	}

	public void set_encrodu1(Object value)
	{
	    // Slots 61 and 62 hold the last two IntParams of the main block, parms[59] and parms[60].
	    sendData[61] = (value == null ? null : value.toString());
	}

	public static String validateInput_encrodu1(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 59 ].isValidTL1Val(value.toString()));
	}

	public void set_encrodu2(Object value)
	{
	    // Slot 62 is the last slot that maps into the first param block.
	    sendData[62] = (value == null ? null : value.toString());
	}

	public static String validateInput_encrodu2(Object value)
	{
	    return (value == null ? null : cmdInput.parms[ 60 ].isValidTL1Val(value.toString()));
	}

		public void set_sst(Object value)
		{
			// Slot 63 is the highest slot and the last entry of a send_parm_count-sized array. It
			// pairs with the only real param of the second block.
			sendData[63] = (value == null ? null : value.toString());
		}

		public static String validateInput_sst(Object value)
		{
			// Position 61 is the index passed to the sst EnumParam constructor, whose items are
			// AINS and AINS-DEA.
			return (value == null ? null : cmdInput.parms[ 61 ].isValidTL1Val(value.toString()));
		}



	/**
	 * Each constant equals the sendData slot its setter writes. Slot 0 has no named constant here.
	 */
	public final static int OTM2Aid_send_index = 1;
	/**
	 * Parameter constants start at 2, so constant minus 2 gives the position in cmdInput.parms
	 * used by the validators.
	 */
	public final static int OSID_send_index = 2;
	public final static int OCHTXSBS_send_index = 3;
	public final static int OCHTXAMFRMT_send_index = 4;
	public final static int OTUTXFECFRMT_send_index = 5;
	public final static int OTURXFECFRMT_send_index = 6;
	public final static int OTUTXTTI_send_index = 7;
	public final static int ODUTXTTI_send_index = 8;
	public final static int OTURXEXPTTI_send_index = 9;
	public final static int ODURXEXPTTI_send_index = 10;
	public final static int OTUTXSAPI_send_index = 11;
	public final static int OTUTXDAPI_send_index = 12;
	public final static int OTUEXSAPI_send_index = 13;
	public final static int OTUEXDAPI_send_index = 14;
	public final static int ODUTXSAPI_send_index = 15;
	public final static int ODUTXDAPI_send_index = 16;
	public final static int ODUEXSAPI_send_index = 17;
	public final static int ODUEXDAPI_send_index = 18;
	/**
	 * TXPATHID_send_index (19) minus 2 gives 17, the position of the IntParam bounded 1 to 254.
	 */
	public final static int TXPATHID_send_index = 19;
	public final static int OCHTXTRCONT_send_index = 20;
	public final static int OCHTXMODE_send_index = 21;
	public final static int OCHTXPWR_send_index = 22;
	public final static int OCHTXWVLNGTHPROV_send_index = 23;
	public final static int OCHTXDISPPROV_send_index = 24;
	public final static int TFMODE_send_index = 25;
	public final static int ODUTFMODE_send_index = 26;
	public final static int OTUTIMEN_send_index = 27;
	public final static int ODUTIMEN_send_index = 28;
	public final static int LASEROFFFARENDFAIL_send_index = 29;
	public final static int OCHTXCHIRP_send_index = 30;
	public final static int PREFECSFTHLEV_send_index = 31;
	public final static int PREFECSDTHLEV_send_index = 32;
	public final static int EXPECTEDPT_send_index = 33;
	public final static int TRANSMITTEDPT_send_index = 34;
	public final static int OCHDIFFERENTIALENCODING_send_index = 35;
	public final static int ODUMONITOR_send_index = 36;
	public final static int OTUSDTHLEV_send_index =37;
	public final static int ODUSFTHLEV_send_index =38;
	public final static int ODUSDTHLEV_send_index =39;
	/**
	 * This constant uses upper case, while its setter keeps the Param's mixed-case name.
	 */
	public final static int FECSFMONITOR_send_index =40;
	public final static int CCTXFREQ_send_index =41;
	public final static int CCTXMODDEPTH_send_index =42;
	public final static int CCTXMSGLEN_send_index =43;
	public final static int CCTXASKBAUDRATE_send_index =44;
	public final static int CCTXENCODEFRMT_send_index =45;
	public final static int RCRXFREQ_send_index =46;
	public final static int RCRXMSGLEN_send_index =47;
	public final static int RCRXASKBAUDRATE_send_index =48;
	public final static int RCRXBPSKBAUDRATE_send_index =49;
	public final static int RCRXDECODEFRMT_send_index =50;
	public final static int RCRXTHRESHMODE_send_index =51;
	public final static int RCRXTHRESH_send_index =52;
	public final static int REPEATERSYSTEMDESC_send_index =53;
	public final static int REPEATERSYSTEMTYPE_send_index =54;
	public final static int FORCE_send_index =55;
	public final static int CLFI_send_index = 56;
	public final static int CONDTYPE_send_index = 57;
	public final static int DMENABLE_send_index = 58;
	public final static int OTUOHNONTERM_send_index = 59;
	public final static int ENCRTCM_send_index = 60;
	public final static int ENCRODU1_send_index = 61;
	public final static int ENCRODU2_send_index = 62;
	/**
	 * sst sits at the end of the numbering, after all 61 main-block params.
	 */
	public final static int sst_send_index = 63;


	/**
	 * One more than the highest send index (63), so the no-arg constructor's array has a slot for
	 * every constant.
	 */
	public final static int send_parm_count = 64;
	/**
	 * Zero response params, matching the empty cmdResp and getColumnCount.
	 */
	public final static int resp_parm_count = 0;


	public ED_OTM2(String[] sendParms) {
		// Passes the caller's array where the no-arg constructor builds a fresh send_parm_count
		// array, with the same trailing 100.
		super(sendParms, resp_parm_count, 100);
	}

	public ED_OTM2() {
		// Every one of the 64 entries starts null, so each parameter begins unset until a set_
		// method fills it.
		super(new String[send_parm_count], resp_parm_count, 100);
	}

	/**
	 * The TL1 verb uses a hyphen where the class name uses an underscore, since Java identifiers
	 * cannot contain hyphens.
	 */
	public String getCommandName() { return "ED-OTM2"; }

	public int getColumnCount() {
		// With no response params there are no columns to show.
		return resp_parm_count;
	}


	public PayloadLineInterface createPayloadLineContainer() {
		// Builds a new container tied to this instance on every call.
		return new GenericPayloadLine( this );
	}

}
