/*
 * Defines the TL1 command ENT-ETHN as a set of static tables, a CommandInput with one AID
 * definition and five input parameters and an empty CommandResponse, built once when the class
 * initializes. Instance setters store string values into the inherited sendData array at fixed
 * send indices. Static helpers map a send index to its Param in cmdInput to translate HMI text to
 * TL1 text and to validate it. Response-side helpers look up cmdResp the same way. getEmptyMessage
 * returns one shared instance.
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

/* Input parameters for ENT-ETHN are (they may be assigned to respective variables and functions to set them listed to the right):
[2] laserofffarendfail           : laserofffarendfail,   Type: Enum      =>  set_laserofffarendfail(Object value), validateInput_laserofffarendfail(Object value)
[3] mapping                      : mapping,   Type: Enum      =>  set_mapping(Object value), validateInput_mapping(Object value)
[4] clfi                         : Common Language Facility Identifier,   Type: String    =>  set_clfi(Object value), validateInput_clfi(Object value)
[5] pst                          : Primary State,   Type: Enum      =>  set_pst(Object value), validateInput_pst(Object value)
[6] sst                          : Secondary State,   Type: Enum      =>  set_sst(Object value), validateInput_sst(Object value)
 */
public class ENT_ETHN extends TL1_Message_Def {

	/**
	 * Slot 1 is named after the AID definition, and the five parameters take slots 2 to 6 in the
	 * same order as their Param entries in cmdInput.
	 */
	public static final int ETH100GFacility_send_index = 1;  //Input index to properly associate with any transmit parameter

	public static final int LASEROFFFARENDFAIL_send_index = 2;  //Input index to properly associate with any transmit parameter

	public static final int MAPPING_send_index = 3;  //Input index to properly associate with any transmit parameter

	public static final int CLFI_send_index = 4;  //Input index to properly associate with any transmit parameter

	public static final int pst_send_index = 5;  //Input index to properly associate with any transmit parameter

	public static final int sst_send_index = 6;  //Input index to properly associate with any transmit parameter

	/**
	 * Sizes sendData in the no-arg constructor: seven slots, indices 0 to 6, so the largest index,
	 * sst_send_index 6, still fits.
	 */
	public static final int send_parm_count = 7;  //Total number of input parameters (user and non-user selectable)

	/**
	 * Zero because this command defines no response parameters; getColumnCount reports it.
	 */
	public static final int resp_parm_count = 0;  //Total number of response parameters

	/**
	 * Both are assigned in the static block, which runs before any static helper here can execute,
	 * and every instance shares them.
	 */
	public static CommandInput cmdInput = null;
	public static CommandResponse cmdResp = null;

	public static TL1_Message_Def emptyInstance;

	static {
		// The parameter blocks are a leading null, three optional settings and then the two state
		// parameters; the trailing 5 equals the Param count (3 + 2). The integer before each null
		// argument (0 to 4) is the position the validateInput_* methods read, e.g. mapping has 1
		// and validateInput_mapping reads parms[1]. The clfi bounds are the full int range, and as
		// a Java regular expression .*+ matches any text without line breaks.
		cmdInput = new CommandInput(
                new StagingBlock(new AidDef[] {
					new AidDef("ETH100GFacility", new AidGroup[]{AidDefinitions.get_ETH100GFacility_AidGroup(), AidDefinitions.get_ETH40GFacility_AidGroup(), AidDefinitions.get_ETH40G_100GMOTR_AidGroup(), AidDefinitions.get_ETH40G_2p2MUX_AidGroup()})
				}),
                new ParamBlock[] {
                    null,
                    new ParamBlock(new Param[] { 
						new EnumParam("ENUM", "laserofffarendfail", "laserofffarendfail", "LASEROFFFARENDFAIL", false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("ENABLED", "ENABLED"), new TL1enumItem("DISABLED", "DISABLED") }))
						,new EnumParam("ENUM", "mapping", "mapping", "MAPPING", false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("GMP", "GMP"), new TL1enumItem("PROPRIETARY", "PROPRIETARY") }))
						,new StringParam("STRING", "Common Language Facility Identifier", "clfi", "CLFI", false, false, false, false, false, 2, null, "-2147483648", "2147483647", ".*+")
                    }),
                    new ParamBlock(new Param[] { 
						new EnumParam("ENUM", "Primary State", "pst", "null", true, false, false, false, false, 3, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("IS", "IS"), new TL1enumItem("OOS-MA", "OOS-MA") }))
						,new EnumParam("ENUM", "Secondary State", "sst", "null", true, false, true, false, false, 4, null, new TL1enum(new TL1enumItem[] { new TL1enumItem("AINS", "AINS"), new TL1enumItem("AINS-DEA", "AINS-DEA"), new TL1enumItem("MT", "MT") })
                    )})
				}, 5
			);

		// No response blocks and a count of 0, so no response parameters are defined for this
		// command.
		cmdResp = new CommandResponse(new ParamBlock[] {  }, 0);
		// Built after cmdInput and cmdResp are assigned, and handed out by getEmptyMessage instead
		// of a new object each time.
		emptyInstance = new ENT_ETHN();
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
	 * Subtracts the offset CommandInput reports to turn a send index into a position in the flat
	 * parms array; getInAttrIndex adds the same offset to go back.
	 */
	private static Param tl1SendIndexToParam(int parmTL1SendIndex) {
		return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];
	}

	/**
	 * Response indices are used directly, with no offset.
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
	 * Response side only: true for EnumParam or BooleanParam, the two types that carry a TL1enum.
	 */
	public static boolean isEnumeratedAttr(int parmTL1RespIndex) {
		return    (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam)
				  || (tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);
	}

	/**
	 * Returns null for any other Param type, such as the clfi StringParam; the send-side helpers
	 * use that null to skip translation.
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
	 * Maps the raw TL1 value of one line and column to HMI text only when it is non-null and the
	 * column is enumerated; null is returned as is.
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
     * A non-enumerated response column throws IllegalArgumentException with the index as its
     * message.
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
     * Send side: an enum-backed input such as laserofffarendfail returns the HMI texts of its
     * items; the clfi StringParam has no TL1enum, so the call throws with the index as message.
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
	 * Non-enumerated values come back unchanged; unlike getHmiAttrValue, the value is not checked
	 * for null before the enum lookup.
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
	 * clfi text passes through as given, and enum inputs go through TL1enum.getTL1Value; every
	 * item here pairs identical HMI and TL1 text, e.g. OOS-MA with OOS-MA.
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
     * Treats the value as already in TL1 form and passes the send index on to the Param, which
     * raises TL1ParmValidationException when the value is rejected.
     */
    public void validateTL1Val(final int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, attrValue);
	}

	/**
	 * Translates through sendHmiValToTL1 first, so the Param always checks TL1 text.
	 */
	public void validateHmiVal(final int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException {
		Param p = tl1SendIndexToParam(parmTL1SendIndex);
		p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, attrValue));
	}

	/**
	 * Instead of throwing, returns the String that Param.isValidTL1Val produces.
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
	 * Converts before storing, so sendData holds TL1 text rather than HMI text.
	 */
	public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue) {
		setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1(parmTL1SendIndex, hmiValue));
	}

    
    /**
     * Each setter stores value.toString(), or null, at its send index without validating; the
     * paired validateInput_* method has to be called separately to check the value.
     */
    public void set_laserofffarendfail(Object value) {
        sendData[LASEROFFFARENDFAIL_send_index] = value == null ? null : value.toString();	
    }

    /**
     * Validators read cmdInput.parms at fixed positions 0 to 4 instead of going through the send
     * index; a null value returns null without consulting the Param.
     */
    public static String validateInput_laserofffarendfail(Object value) {
        return value == null ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
    }

    public void set_mapping(Object value) {
        sendData[MAPPING_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_mapping(Object value) {
        return value == null ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
    }

    public void set_clfi(Object value) {
        sendData[CLFI_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_clfi(Object value) {
        return value == null ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
    }

    public void set_pst(Object value) {
        sendData[pst_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_pst(Object value) {
        return value == null ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
    }

    public void set_sst(Object value) {
        sendData[sst_send_index] = value == null ? null : value.toString();	
    }

    public static String validateInput_sst(Object value) {
        return value == null ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
    }

	public ENT_ETHN(String[] sendParms) {
        super(sendParms, 0, 100);
	}


	/**
	 * Allocates send_parm_count (7) empty slots; emptyInstance is built this way.
	 */
	public ENT_ETHN() {
        super(new String[send_parm_count], 0, 100);
	}

    public String getCommandName() {
		return "ENT-ETHN";
	}

    public int getColumnCount() {
        return resp_parm_count;
    }

    /**
     * Each payload line is a GenericPayloadLine bound to this message.
     */
    public PayloadLineInterface createPayloadLineContainer() {
        return new GenericPayloadLine(this);
    }
}
