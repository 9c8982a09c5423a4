package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.Aid;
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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Message definition for the ENT-FFP-OC192 command. The command and response layouts are built
 * once in static fields and shared by every instance; per-instance state is only the send and
 * response buffers held by the base class.
 */
public class ENT_FFP_OC192 extends TL1_Message_Def {

	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;
	public static TL1_Message_Def emptyInstance = null;

		
	static {
		// The staging block holds two AID positions, matching OC192_send_index (1) and
		// aid_1_send_index (2). The first position accepts working facilities (WRKGDEFS) and the
		// second accepts protection facilities (PROTDEFS), plus the 4x10G OTR groups. The last
		// argument, 7, equals the number of parameters in the second block. The null first block
		// is a placeholder, so the real parameters are in block 1.
		cmdInput = new CommandInput(new StagingBlock(new AidDef[] {
				new AidDef("OC192", new AidGroup[]
				{
					AidDefinitions.get_OC192_AidGroup(), 
					new AidGroup(true, "OC192", "OC192 Facility (6500 2-Slot)", new Aid[]
					{
						AidDefinitions.get_OC192_2_Aid()
					}), 
					new AidGroup(true, "OC192", "OC192 Facility (6500 7-Slot)", new Aid[]
					{
						AidDefinitions.get_OC192_7_Aid()
					}), 
					AidDefinitions.get_SMUXOC192_AidGroup(), 
					new AidGroup(true, "SMUXOC192.2", "SMUX OC192 Facility (6500 2-Slot)", new Aid[]
					{
						AidDefinitions.get_SMUXOC192_2_Aid()
					}), 
					new AidGroup(true, "SMUXOC192.7", "SMUX OC192 Facility (6500 7-Slot)", new Aid[]
					{
						AidDefinitions.get_SMUXOC192_7_Aid()
					}), 
					AidDefinitions.get_MROOC192_AidGroup(), 
					AidDefinitions.get_OC19240GXCIF_AidGroup(), 
					AidDefinitions.get_WRKGDEFS_AidGroup()
				}),
				new AidDef("OC192", new AidGroup[]
				{
					AidDefinitions.get_OC192_AidGroup(), 
					new AidGroup(true, "OC192", "OC192 Facility (6500 2-Slot)", new Aid[]
					{
						AidDefinitions.get_OC192_2_Aid()
					}), 
					new AidGroup(true, "OC192", "OC192 Facility (6500 7-Slot)", new Aid[]
					{
						AidDefinitions.get_OC192_7_Aid()
					}), 
					AidDefinitions.get_SMUXOC192_AidGroup(), 
					new AidGroup(true, "SMUXOC192.2", "SMUX OC192 Facility (6500 2-Slot)", new Aid[]
					{
						AidDefinitions.get_SMUXOC192_2_Aid()
					}), 
					new AidGroup(true, "SMUXOC192.7", "SMUX OC192 Facility (6500 7-Slot)", new Aid[]
					{
						AidDefinitions.get_SMUXOC192_7_Aid()
					}), 
					AidDefinitions.get_MROOC192_AidGroup(), 
					AidDefinitions.get_OC19240GXCIF_AidGroup(), 
					AidDefinitions.get_PROTDEFS_AidGroup(),
					new AidGroup(true, "OC192.4OTSC.2", "OC192 facility for 4x10G OTR (6500 2-Slot)", new Aid []
				    {
						AidDefinitions.get_OC192_4OTSC_2_Aid()
					}),
					new AidGroup(true, "OC192.4OTSC.7", "OC192 facility for 4x10G OTR (6500 7-Slot)", new Aid []
					{
						AidDefinitions.get_OC192_4OTSC_7_Aid()
					}),
					new AidGroup(true, "OC192.4OTSC.14", "OC192 facility for 4x10G OTR (6500 14-Slot)", new Aid []
					{
						AidDefinitions.get_OC192_4OTSC_14_Aid()
					}),
					new AidGroup(true, "OC192.4OTSC.32", "OC192 facility for 4x10G OTR (6500 32-Slot)", new Aid []
					{
						AidDefinitions.get_OC192_4OTSC_32_Aid()
					})
				})
			}), new ParamBlock[] {
				null,
				new ParamBlock(new Param[] {
						new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[] {
								new TL1enumItem("UNI", "UNI"),
								new TL1enumItem("BI", "BI")
						})),
						new EnumParam("ENUM", "ps", "ps", "PS", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[] {
								new TL1enumItem("1PLUS1", "1PLUS1"),
								new TL1enumItem("BLSR_2FR", "BLSR_2FR"),
								new TL1enumItem("1PLUS1TPT", "1PLUS1TPT"),
								new TL1enumItem("BLSR_4FR", "BLSR_4FR"),
								new TL1enumItem("1PLUS1PTPT", "1PLUS1PTPT")
						})),
						new EnumParam("ENUM", "wr", "wr", "WR", false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[] {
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
								new TL1enumItem("30-SEC", "30-SEC")
						})),
						new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV", false, false, false, false, false, 3, null, new TL1enum(new TL1enumItem[] {
								new TL1enumItem("Y", "Y"),
								new TL1enumItem("N", "N")
						})),
						new EnumParam("ENUM", "wrspan", "wrspan", "WRSPAN", false, false, false, false, false, 4, null, new TL1enum(new TL1enumItem[] {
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
								new TL1enumItem("30-SEC", "30-SEC")
						})),
						new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD", false, false, false, false, false, 5, null, new TL1enum(new TL1enumItem[] {
								new TL1enumItem("G-841", "G-841"),
								new TL1enumItem("EN300", "EN300"),
								new TL1enumItem("TR253", "TR253"),
								new TL1enumItem("GR253", "GR253"),
								new TL1enumItem("GR1230", "GR1230"),
								new TL1enumItem("GR1230ISSUE2", "GR1230ISSUE2"),
								new TL1enumItem("HERS", "HERS")
						})),
						new EnumParam("ENUM", "rd", "rd", "RD", false, false, false, false, false, 6, null, new TL1enum(new TL1enumItem[] {
								new TL1enumItem("ON", "ON"),
								new TL1enumItem("OFF", "OFF")
						}))
				})
			}, 7);
	
		// This command has no response parameters, so resp_parm_count is 0 and the response-index
		// helpers below have nothing valid to address.
		cmdResp = new CommandResponse(new ParamBlock[] {
		}, 0);
	
		// This must be created last. The constructor and getEmptyMessage rely on cmdInput and
		// cmdResp already being assigned in this static block.
		emptyInstance = new ENT_FFP_OC192();
	}
	
	@Override
	public TL1_Message_Def getEmptyMessage() {
		return emptyInstance;
	}
	@Override
	public int getRequiredSecurityLevel() {
		// Callers must hold security level 3 or higher to issue this command.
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
	 * Send indexes count from the start of sendData, which begins with the AID slots, while
	 * cmdInput.parms holds only the named parameters. The offset converts between the two. For
	 * example, with an offset of 3, PSDIRN_send_index 3 maps to parms[0]. An index below the
	 * offset throws ArrayIndexOutOfBoundsException.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}
	
	/**
	 * Response indexes are used directly with no offset. Because cmdResp has no parameters here,
	 * any index throws ArrayIndexOutOfBoundsException.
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
	 * This is the inverse of tl1SendIndexToParam. It returns a send index, not a position in
	 * parms.
	 */
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName)
				+ cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}


	/**
	 * This checks the response definition only. For send parameters, use getTL1enum on the send
	 * parameter, as getAllInHmiValues does.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam 
				|| tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam;
	}

	/**
	 * Returns null for parameter types without an enumeration. Callers either test for null or
	 * guard the call with isEnumeratedAttr.
	 */
	private static TL1enum getTL1enum(Param parm){
		TL1enum e = null;
		if(parm instanceof EnumParam){
			e = ((EnumParam) parm).enumerate;
		}else if (parm instanceof BooleanParam){
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}
	
	/**
	 * Method accepts a TL1 parameter index, and attempts to retrieve a String value
	 * from the base class.  If the found TL1 value is of the enumerated or boolean type,
	 * then we map a TL1 value to the equivalent HMI string, and return this value instead.
	 * If a null TL1 value is returned by the base class, then no further
	 * processing is done, and null value is returned.  If the parameter type
	 * is neither enumerated or boolean, then the TL1 value found by the base class
	 * is used unchanged.  If a matching HM value is not found, the matching TL1 value
	 * is returned unchanged.
	 * @param lineIndex
	 * @param parmTL1RespIndex
	 * @return
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		String hmiVal;

		hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		// The null check skips mapping for an absent value, so getHmiValue is never handed null
		// here.
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
				TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
				hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	/**
	 * Method to return all possible HMI values for a given parameter.
	 * If the parameter is not of the ENUM or BOOLEAN type, then an
	 * IllegalArgumentException is thrown.
	 * @param parmTL1RespIndex
	 * @return
	 */
	public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		}
		else {
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}

	/**
	 * Method to return all possible HMI values for a given parameter.
	 * If the parameter is not of the ENUM or BOOLEAN type, then an
	 * IllegalArgumentException is thrown.
	 * @param parmTL1SendIndex
	 * @return
	 */
	public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		// This decides using the enumeration itself rather than isEnumeratedAttr, because that
		// method only looks at response parameters.
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) {
			return e.getAllHmiValues();
		}
		else {
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
		}
	}

	/**
	 * Maps an ENUM or BOOLEAN type response parameter value from TL1
	 * to HMI form using the embedded enumeration.  If no match is found
	 * the tl1Value is returned unchanged.
	 * @return
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value){
		String hmiVal = tl1Value;

		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
			return hmiVal;
		}
		return hmiVal;
	}

	/**
	 * Maps an ENUM or BOOLEAN type response parameter value from HMI
	 * to TL1 form using the embedded enumeration.  If no match is found
	 * the hmiValue is returned unchanged.
	 * @return
	 */
	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue){
		String tl1Val = hmiValue;
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
			return tl1Val;
		}
		return tl1Val;
	}
	
	/**
	 * Maps an ENUM or BOOLEAN type send parameter value from HMI
	 * to TL1 form using the embedded enumeration.  If no match is found
	 * the hmiValue is returned unchanged.
	 * @param parmTL1SendIndex
	 * @param hmiValue
	 * @return
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue){
		// A non-enumerated parameter, or an input with no matching enumeration entry, passes
		// through unchanged. Validation of the result is left to the caller.
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if(e != null){
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}

	/**
	 * This method validates the input value formatting for a given send parameter
	 * index.  The value provided is expected to be in the TL1 format.  If it is
	 * not, or is otherwise not valid formatting for the parameter, a TL1ParmValidationException
	 * is thrown.
	 * @param parmTL1SendIndex
	 * @param attrValue
	 * @throws TL1ParmValidationException
	 */
	public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The parameter receives the send index, not the parms position, presumably so error
		// messages can refer to it.
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	/**
	 * This method validates the input value formatting for a given send parameter
	 * index.  The value provided is expected to be in the HMI format.  If it is
	 * not, or is otherwise not valid formatting for the parameter, a TL1ParmValidationException
	 * is thrown.
	 * @param parmTL1SendIndex
	 * @param attrValue
	 * @throws TL1ParmValidationException
	 */
	public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// The HMI value is converted to TL1 form first, so both validate methods apply the same
		// TL1 rules. A value with no HMI mapping is validated as given.
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * This method is similar to the validateTL1Val() method, however no exception is
	 * thrown.  Null is returned on success, otherwise a String is returned describing
	 * the validation error.
	 * @param parmTL1SendIndex
	 * @param attrValue
	 * @return
	 */
	public String isValidTL1Val(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}

	/**
	 * This method is similar to the validateHmiVal() method, however no exception is
	 * thrown.  Null is returned on success, otherwise a String is returned describing
	 * the validation error.
	 * @param parmTL1SendIndex
	 * @param attrValue
	 * @return
	 */
	public String isValidHmiVal(int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		// Returns null when the value is valid, otherwise a message. The conversion matches
		// validateHmiVal.
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}
		

	/**
	 * Method to set an attribute value, given a send index and attrValue.
	 * The attribute value is expected to be in the HMI format for
	 * enumerated types, so we convert to the respective TL1 value for
	 * storage in the message send buffer.
	 * @param parmTL1SendIndex
	 * @param hmiValue
	 */
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		// The value is stored without validation. Call validateHmiVal or isValidHmiVal first if it
		// must be checked.
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}	


	/**
	 * The sendData slots used by these setters equal the *_send_index constants below. Each slot
	 * must equal its parms position plus the index offset, so the setters, the validators and the
	 * constants have to be changed together. A null value clears the slot.
	 */
	public void set_psdirn(Object value) {
		this.sendData[3] = (value == null ? null : value.toString());
	}

	/**
	 * A null value returns null, which reads as valid, so a missing optional parameter passes.
	 * parms[0] is the psdirn entry at send index 3.
	 */
	public static String validateInput_psdirn(Object value) {
		return (value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString()));
	}

	public void set_ps(Object value) {
		this.sendData[4] = (value == null ? null : value.toString());
	}

	public static String validateInput_ps(Object value) {
		return (value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString()));
	}

	public void set_wr(Object value) {
		this.sendData[5] = (value == null ? null : value.toString());
	}

	public static String validateInput_wr(Object value) {
		return (value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString()));
	}

	public void set_rvrtv(Object value) {
		this.sendData[6] = (value == null ? null : value.toString());
	}

	public static String validateInput_rvrtv(Object value) {
		return (value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString()));
	}

	public void set_wrspan(Object value) {
		this.sendData[7] = (value == null ? null : value.toString());
	}

	public static String validateInput_wrspan(Object value) {
		return (value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString()));
	}

	public void set_remstandard(Object value) {
		this.sendData[8] = (value == null ? null : value.toString());
	}

	public static String validateInput_remstandard(Object value) {
		return (value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString()));
	}

	public void set_rd(Object value) {
		this.sendData[9] = (value == null ? null : value.toString());
	}

	public static String validateInput_rd(Object value) {
		return (value == null ? null : cmdInput.parms[6].isValidTL1Val(value.toString()));
	}


	/**
	 * Slots 1 and 2 hold the working and protection AIDs. Index 0 is reserved by the base layout
	 * and is not addressed here.
	 */
	public static final int OC192_send_index = 1;
	public static final int aid_1_send_index = 2;
	public static final int PSDIRN_send_index = 3;
	public static final int PS_send_index = 4;
	public static final int WR_send_index = 5;
	public static final int RVRTV_send_index = 6;
	public static final int WRSPAN_send_index = 7;
	public static final int REMSTANDARD_send_index = 8;
	public static final int RD_send_index = 9;
		
	/**
	 * The count is one more than the highest send index (9), so sendData can hold slot 9.
	 */
	public static final int send_parm_count = 10;
	public static final int resp_parm_count = 0;

	public ENT_FFP_OC192(String[] sendParms) {
		// The passed array is used as the send buffer. It needs at least send_parm_count (10)
		// entries, or the setters will throw when they write to slots up to 9.
		super(sendParms, resp_parm_count, 100);
	}

	public ENT_FFP_OC192() {
		super(new String[send_parm_count], resp_parm_count, 100);
	}

	public String getCommandName() {
		return "ENT-FFP-OC192";
	}

	public int getColumnCount() {
		// Returns 0 because the response defines no columns.
		return 0;
	}

	@Override
	public PayloadLineInterface createPayloadLineContainer() {
		return new GenericPayloadLine(this);
	}

}
