/*
 * Defines the TL1 command ENT-FC as static tables, a CommandInput with one AID definition and six
 * input parameters and an empty CommandResponse, built once when the class initializes. Instance
 * setters put string values into the inherited sendData array at fixed send indices. Static
 * helpers turn a send index into its Param in cmdInput to convert HMI text to TL1 text and
 * validate it. Response-side helpers consult cmdResp, which holds no parameters here.
 * getEmptyMessage returns one shared instance.
 */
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
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.StringParam;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/* Input parameters for ENT-FC are (they may be assigned to respective variables and functions to set them listed to the right):
[2] service                      : service,   Type: Enum      =>  set_service(Object value), validateInput_service(Object value)
[3] laserofffarendfail           : laserofffarendfail,   Type: Enum      =>  set_laserofffarendfail(Object value), validateInput_laserofffarendfail(Object value)
[4] mtu                          : mtu,   Type: Enum      =>  set_mtu(Object value), validateInput_mtu(Object value)
[5] clfi                         : Common Language Facility Identifier,   Type: String    =>  set_clfi(Object value), validateInput_clfi(Object value)
[6] pst                          : Primary State,   Type: Enum      =>  set_pst(Object value), validateInput_pst(Object value)
[7] sst                          : Secondary State,   Type: Enum      =>  set_sst(Object value), validateInput_sst(Object value)
 */
public class ENT_FC extends TL1_Message_Def {

	/**
	 * Slot 1 is named after the AID definition, and the six parameters use slots 2 to 7 in the
	 * same order as their Param entries in cmdInput.
	 */
	public static final int FC1200_send_index = 1;  //Input index to properly associate with any transmit parameter

	public static final int SERVICE_send_index = 2;  //Input index to properly associate with any transmit parameter

	public static final int LASEROFFFARENDFAIL_send_index = 3;  //Input index to properly associate with any transmit parameter

	public static final int MTU_send_index = 4;  //Input index to properly associate with any transmit parameter

	public static final int CLFI_send_index = 5;  //Input index to properly associate with any transmit parameter

	public static final int pst_send_index = 6;  //Input index to properly associate with any transmit parameter

	public static final int sst_send_index = 7;  //Input index to properly associate with any transmit parameter

	/**
	 * Sizes sendData in the no-arg constructor: eight slots, indices 0 to 7, so sst_send_index 7
	 * is the last valid slot.
	 */
	public static final int send_parm_count = 8;  //Total number of input parameters (user and non-user selectable)

	/**
	 * Zero because ENT-FC defines no response parameters; getColumnCount returns it.
	 */
	public static final int resp_parm_count = 0;  //Total number of response parameters

	/**
	 * Both are set in the static block, which runs before any static helper here, and every
	 * instance shares them.
	 */
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;

	public static TL1_Message_Def emptyInstance;

	static {
		// The AID definition lists two groups from AidDefinitions. The blocks are a leading null,
		// four settings and the two state parameters, and the trailing 6 equals the Param count (4
		// + 2). The integer before each null argument (0 to 5) is the position the validateInput_*
		// methods read, e.g. mtu has 2 and validateInput_mtu reads parms[2]. mtu accepts only its
		// nine listed sizes as enum items. The clfi bounds span the full int range, and as a Java
		// regular expression .*+ matches any single-line text.
		cmdInput = new CommandInput(
                new StagingBlock(new AidDef[] {
					new AidDef("FC1200", new AidGroup[]{AidDefinitions.get_FC1200_AidGroup(), AidDefinitions.get_SMUX_FC_AidGroup()})
				}),
                new ParamBlock[] {
                    null,
                    new ParamBlock(new Param[] { 
						new EnumParam("ENUM", "service", "service", "SERVICE", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("FICON", "FICON"), new TL1enumItem("FC", "FC") }))
						,new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") }))
						,new EnumParam("ENUM", "mtu", "mtu", "MTU", false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("174", "174"), new TL1enumItem("462", "462"), new TL1enumItem("1470", "1470"), new TL1enumItem("1522", "1522"), new TL1enumItem("1600", "1600"), new TL1enumItem("9100", "9100"), new TL1enumItem("9018", "9018"), new TL1enumItem("9216", "9216"), new TL1enumItem("9600", "9600") }))
						,new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 3, null, "-2147483648", "2147483647", ".*+")
                    }),
                    new ParamBlock(new Param[] { 
						new EnumParam("ENUM", "Primary State", "pst", "null", true, false, false, false, false, 4, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("IS", "IS"), new TL1enumItem("OOS-MA", "OOS-MA") }))
						,new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 5, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("AINS", "AINS"), new TL1enumItem("AINS-DEA", "AINS-DEA"), new TL1enumItem("MT", "MT") })
                    )})
				}, 6
			);

		// An empty block array and a count of 0 define no response parameters.
		cmdResp = new CommandResponse(new ParamBlock[] {  }, 0);
		// Assigned after cmdInput and cmdResp exist, and returned by getEmptyMessage rather than
		// allocating a new message per call.
		emptyInstance = new ENT_FC();
	}



    public TL1_Message_Def getEmptyMessage() {
        return emptyInstance;
    }

    public int getRequiredSecurityLevel() {
		return 3;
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

	/**
	 * Subtracts the offset from CommandInput to reach a position in the flat parms array;
	 * getInAttrIndex adds it back, so the two are inverses.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indices need no offset.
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
    
	public static int getInAttrIndex(String attributeName) {
		return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();
	}

	public static int getRespAttrIndex(String attributeName) {
		return cmdResp.getIndexFor(attributeName);
	}

	/**
	 * Response side only: true when the Param is an EnumParam or BooleanParam, the types holding a
	 * TL1enum.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return    (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
				  || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
	}

	/**
	 * Any other Param type, such as the clfi StringParam, yields null, and the send-side helpers
	 * read that null as "no translation".
	 */
	private static TL1enum getTL1enum(Param parm) {
		TL1enum e = null;
		if (parm instanceof EnumParam) {
			e = ((EnumParam) parm).enumerate;
		} else if (parm instanceof BooleanParam) {
			e = ((BooleanParam) parm).enumerate;
		}
		return e;
	}

	/**
	 * Fetches the raw TL1 value for one line and column, then swaps in the HMI text only if the
	 * value is non-null and the column is enumerated.
	 */
	public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex) {
		String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);
		if (hmiVal != null && isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

    /**
     * Throws IllegalArgumentException with the index as message when the response column is not
     * enumerated.
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex) {
		if (isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			return e.getAllHmiValues();
		} else {
			throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
		}
	}

    /**
     * Send side: service returns the HMI texts of its FICON and FC items and mtu those of its nine
     * sizes, while clfi has no TL1enum and throws with the index as message.
     */
    public static String[] getAllInHmiValues(int parmTL1SendIndex) {
		TL1enum e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
		if (e != null) {
			return e.getAllHmiValues();
		} else {
			throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
		}
		
	}

	/**
	 * Plain values are returned unchanged; there is no null check before the enum lookup, unlike
	 * getHmiAttrValue.
	 */
	public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value) {
		String hmiVal = tl1Value;
		if ( isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			hmiVal = e.getHmiValue(hmiVal);
		}
		return hmiVal;
	}

	public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue) {
		String tl1Val = hmiValue;

		if ( isEnumeratedAttr(parmTL1RespIndex)) {
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			tl1Val = e.getTL1Value(tl1Val);
		}
		return tl1Val;
	}

	/**
	 * Strings for clfi are returned as given; enum inputs are mapped by TL1enum.getTL1Value, and
	 * each item here has the same HMI and TL1 text, e.g. 9216 maps to 9216.
	 */
	public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue) {
		String tl1Value = hmiValue;
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		TL1enum e = getTL1enum(p);
		if (e != null) {
			tl1Value = e.getTL1Value(hmiValue);
		}
		return tl1Value;
	}  

    /**
     * Expects TL1 text and forwards the send index to the Param, which throws
     * TL1ParmValidationException when the value fails.
     */
    public void validateTL1Val(final int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	/**
	 * Runs the HMI value through sendHmiValToTL1 first, so the Param only ever sees TL1 text.
	 */
	public void validateHmiVal(final int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Non-throwing counterpart that returns the String from Param.isValidTL1Val.
	 */
	public String isValidTL1Val(final int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(attrValue);
	}
    
    public String isValidHmiVal(final int parmTL1SendIndex, String attrValue) {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		return p.isValidTL1Val(sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Translation happens before storing, so sendData keeps TL1 text.
	 */
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}

    
    /**
     * Setters put value.toString(), or null, at the matching send index with no validation;
     * checking needs a separate call to the paired validateInput_* method.
     */
    public void set_service(Object value) {
        sendData[SERVICE_send_index] = value == null ? null : value.toString();	
    }

    /**
     * Validators use fixed parms positions 0 to 5, not the send index; a null value returns null
     * and the Param is not consulted.
     */
    public static String validateInput_service(Object value) {
        return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public void set_laserofffarendfail(Object value) {
        sendData[LASEROFFFARENDFAIL_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_laserofffarendfail(Object value) {
        return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
    }

    public void set_mtu(Object value) {
        sendData[MTU_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_mtu(Object value) {
        return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
    }

    public void set_clfi(Object value) {
        sendData[CLFI_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_clfi(Object value) {
        return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
    }

    public void set_pst(Object value) {
        sendData[pst_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_pst(Object value) {
        return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
    }

    public void set_sst(Object value) {
        sendData[sst_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_sst(Object value) {
        return value == null ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
    }

	public ENT_FC(String[] sendParms) {
        super(sendParms, 0, 100);
	}


	/**
	 * Allocates send_parm_count (8) empty slots; the static block builds emptyInstance with this
	 * constructor.
	 */
	public ENT_FC() {
        super(new String[send_parm_count], 0, 100);
	}

    public String getCommandName() {
		return "ENT-FC";
	}

    public int getColumnCount() {
        return resp_parm_count;
    }

    /**
     * Payload lines are GenericPayloadLine objects tied to this message.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
