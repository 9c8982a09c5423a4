/*
 * Defines the ED-FLEX command: a static block builds one shared CommandInput (the FLEXMOTR.FLEX
 * AID plus eleven input parameters) and an empty CommandResponse, and every instance reads those
 * shared definitions while keeping its own send values. Callers fill a message either through the
 * typed set_ methods, which store text straight into inherited sendData slots, or through the
 * index-based methods, which first turn HMI values into TL1 values through each parameter's
 * TL1enum. Validation is handed to the Param found for a send index, after the same translation
 * for HMI input. Send indexes run 1 to 12, and the response side holds no parameters.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.BooleanParam;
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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public class ED_FLEX extends craft.base.fwk.tl1.TL1_Message_Def
{public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    /**
     * A ready-made instance with every send value unset, returned by getEmptyMessage.
     */
    public static  TL1_Message_Def emptyInstance;
    
static
{
// The staging block names the single AID form FLEXMOTR.FLEX, backed by four AID groups from
// AidDefinitions. The ParamBlock array opens with a null entry, and the second block has a null
// before sst. The integer after the five boolean flags numbers each Param 0 to 10, matching the
// parms index each validateInput_ method reads, and the trailing 11 equals that count. Every
// StringParam uses the pattern ".*+", which matches any text without line breaks; trc and exptrc
// pass the limits "1" and "48", and holdoff's bounds are 0 and 1000.
cmdInput = new CommandInput(
    new StagingBlock(
        new AidDef[]{
            new AidDef(
              "FLEXMOTR.FLEX", 
              new AidGroup[] {
                  AidDefinitions.get_FLEXMOTR_FLEX_AidGroup(),
                  AidDefinitions.get_OTNFMOTR_FLEX_AidGroup(),
                  AidDefinitions.get_OTSC_FLEX_AidGroup(),
                  AidDefinitions.get_FLEX_100GMOTR_AidGroup()
                          })
        }),
    
    	new  ParamBlock[]
    	{
    		null,
    		new ParamBlock(new  Param[]
    		{
    			new StringParam("STRING","prate","prate", "PRATE", false, false, false, false, false, 0, null,  "-2147483648", "2147483647", ".*+"),
    			new EnumParam("ENUM","mapping","mapping", "MAPPING",  false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("FLEXCBR","FLEXCBR"),new TL1enumItem("AMP","AMP"),new TL1enumItem("BMP","BMP"),new TL1enumItem("GMP","GMP"),new TL1enumItem("TTTGMP","TTTGMP"),new TL1enumItem("LLMP","LLMP"),new TL1enumItem("ENHCBR","ENHCBR"),new TL1enumItem("TCODEGFPT","TCODEGFPT"),})),
    			new EnumParam("ENUM","latencyopt","latencyopt", "LATENCYOPT",  false, false, false, false, false, 2, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("MINIMUM","MINIMUM"),new TL1enumItem("MEDIUM","MEDIUM"),new TL1enumItem("MAXIMUM","MAXIMUM"),})),
    			new EnumParam("ENUM","txcon","txcon", "TXCON",  false, false, false, false, false, 3, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("LOFEF","LOFEF"),new TL1enumItem("8B10B","8B10B"),new TL1enumItem("NOS","NOS"),new TL1enumItem("K30_7","K30_7"),new TL1enumItem("LF","LF"),})),
    			new IntParam("INT","holdoff","holdoff", "HOLDOFF",  false, false, false, false, false, 4, null,  "0", "1000"),
    			new EnumParam("ENUM","tfmode","tfmode", "TFMODE",  false, false, false, false, false, 5, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("OFF","OFF"),new TL1enumItem("ALMONLY","ALMONLY"),new TL1enumItem("LINEFAIL","LINEFAIL"),})),
    			new StringParam("STRING","trc","trc", "TRC", false, false, false, false, false, 6, null,  "1", "48", ".*+"),
    			new EnumParam("ENUM","defrag","defrag", "DEFRAG",  false, false, false, false, false, 7, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("YES","YES"),new TL1enumItem("NO","NO"),})),
    			new StringParam("STRING","exptrc","exptrc", "EXPTRC", false, false, false, false, false, 8, null,  "1", "48", ".*+"),
    			new StringParam("STRING","Common Language Facility Identifier","clfi", "CLFI", false, false, false, false, false, 9, null,  "-2147483648", "2147483647", ".*+"),
    		}),
    		new ParamBlock(new  Param[]
    		{
    			null,
    			new EnumParam("ENUM","Secondary State","sst", "null",  true, false, false, false, false, 10, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("AINS","AINS"),new TL1enumItem("AINS-DEA","AINS-DEA"),})),
    		}),
    	},
    11);

// No response blocks and resp_parm_count 0, so ED-FLEX defines no response columns;
// resp_parm_count can be read here before its declaration because it is a compile-time constant.
cmdResp = new CommandResponse(
    new ParamBlock[]
         {
        	},
    craft.base.fwk.tl1.cmds.ED_FLEX.resp_parm_count);
// Created after cmdInput and cmdResp are assigned, so the shared instance exists only once both
// definitions do.
emptyInstance = new ED_FLEX();
}
public TL1_Message_Def getEmptyMessage()
{
	return emptyInstance;
}
public int getRequiredSecurityLevel() {return 3;}
  public ParamBlock[] getResponseBlocks() {return cmdResp.getBlocks();}
  public ParamBlock[] getInputBlocks() {return cmdInput.getBlocks();}
  public String[] getParmNames() {return cmdInput.getParmNames();}
  public CommandResponse getCommandResponse() {return cmdResp;}
  public CommandInput getCommandInput() {return cmdInput;}
/**
 * Turns a send index into a parms position by subtracting the input's index offset; the set_ and
 * validateInput_ pairs below link sendData[2] with parms[0] and so on up to sendData[12] with
 * parms[10].
 */
static private Param tl1SendIndexToParam(int parmTL1SendIndex) {return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];}
  /**
   * Response indexes are used as parms positions directly, with no offset, unlike send indexes.
   */
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {return cmdResp.parms[parmTL1RespIndex];}
  static public String getRespHmiName(int parmTL1RespIndex) {return tl1RespIndexToParam(parmTL1RespIndex).readableName;}
  static public String getInputHmiName(int parmTL1SendIndex) {return tl1SendIndexToParam(parmTL1SendIndex).readableName;}
  static public String getRespAttrName(int parmTL1RespIndex) {return tl1RespIndexToParam(parmTL1RespIndex).name;}
  static public String getInputAttrName(int parmTL1SendIndex) {return tl1SendIndexToParam(parmTL1SendIndex).name;}
  /**
   * Inverse of tl1SendIndexToParam: adds the offset back so the result can be passed to the
   * send-index methods here.
   */
  static public int getInAttrIndex(String attributeName) {return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();}
  static public int getRespAttrIndex(String attributeName) {return cmdResp.getIndexFor(attributeName);}
  /**
   * Only EnumParam and BooleanParam count as enumerated, the same two types getTL1enum reads a
   * TL1enum from.
   */
  static public boolean isEnumeratedAttr(int parmTL1RespIndex) {return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);}
  
  /**
   * Returns null for any other Param type and for a null entry, since instanceof is false for
   * null.
   */
  static private TL1enum getTL1enum(Param parm)
  {
	TL1enum e = null;
	if(parm instanceof EnumParam)
		e = ((EnumParam)parm).enumerate;
	else
	if(parm instanceof BooleanParam)
		e = ((BooleanParam)parm).enumerate;
		
	return e;
  }
  public  String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
{
	String hmiVal = getTL1AttrValue(lineIndex,parmTL1RespIndex);
		// A null value skips the lookup, so a missing attribute comes back as null rather than
		// going through the enum.
		if(hmiVal != null && isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			
			hmiVal = e.getHmiValue(hmiVal);
		}
	
	return hmiVal;
}
  /**
   * gets an array containing all of the possible HMI values for a response parameter. 
   * Works only for parameters that have enumerated values.
   * @throws IllegalArgumentException if passed a non-enumerated response parameter.
   */
  static public String[] getAllHmiValues(int parmTL1RespIndex)
  {
	  // Enumeration is checked on the response definition; the exception message carries only the
	  // index, for example "4".
	  if(isEnumeratedAttr(parmTL1RespIndex))
	  {
		  TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
	  
	  return e.getAllHmiValues();
	  }
	  
	  throw new IllegalArgumentException(Integer.toString(parmTL1RespIndex));
  }
  
  /**
   * gets an array containing all of the possible HMI values for an input parameter. 
   * Works only for parameters that have enumerated values.
   * @throws IllegalArgumentException if passed a non-enumerated input parameter.
   */
  static public String[] getAllInHmiValues(int parmTL1SendIndex)
  {
	  TL1enum e;
	  
	  // Unlike getAllHmiValues, this tests the TL1enum itself, so it also throws for a Param whose
	  // enum field is null.
	  e = getTL1enum(tl1SendIndexToParam(parmTL1SendIndex));
	  
	  if(e != null)
		  return e.getAllHmiValues();

	  throw new IllegalArgumentException(Integer.toString(parmTL1SendIndex));
  }
  
  /**
   *  if the parameter is enumerated, returns value as the HMI equivalent. Otherwise just returns passed-in value.
   */
  static public String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
 {
	String hmiVal = tl1Value;
		// Non-enumerated parameters return tl1Value unchanged, null included.
		if(isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			
			hmiVal = e.getHmiValue(hmiVal);
		}
	
	return hmiVal;
  }
  
  /**
   *  if the parameter is enumerated, returns hmiValue as the tl1 equivalent. Otherwise just returns passed-in value.
   */
  static public String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
{
	String tl1Val = hmiValue;
		// Reverse of tl1ValToHmi for response parameters: the enum maps HMI text back to its TL1
		// form.
		if(isEnumeratedAttr(parmTL1RespIndex))
		{
			TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
			
			tl1Val = e.getTL1Value(tl1Val);
		}
	
	return tl1Val;
}
  
  /**
   *  if the parameter is enumerated, returns hmiValue as the tl1 equivalent. Otherwise just returns passed-in value.
   */
  static public String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
{
	String tl1Value = hmiValue;
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// Decides on the enum being present rather than on isEnumeratedAttr, because this works on
	// input parameters and isEnumeratedAttr looks only at the response definition.
	TL1enum e = getTL1enum(p); 
		if(e != null)
		{
			tl1Value = e.getTL1Value( hmiValue);
		}
	
	return tl1Value;
}

@Override
public void validateTL1Val(
int parmTL1SendIndex,
String attrValue)throws TL1ParmValidationException
{
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// Any TL1ParmValidationException from the Param reaches the caller unchanged.
	p.validateTL1Val(parmTL1SendIndex,attrValue);
	return;
}


@Override
public void validateHmiVal(
int parmTL1SendIndex,
String attrValue)throws TL1ParmValidationException
{
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// HMI input is first translated to TL1, so the Param always checks the TL1 form;
	// non-enumerated text is checked as given.
	p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
	return;
}


@Override
public String isValidTL1Val(
int parmTL1SendIndex,
String attrValue)
{
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// Returns the Param's verdict as a String instead of throwing.
	return p.isValidTL1Val(attrValue);
}


@Override
public String isValidHmiVal(
int parmTL1SendIndex,
String attrValue)
{
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	return p.isValidTL1Val( sendHmiValToTL1(parmTL1SendIndex,attrValue));
}


@Override
public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
{
	// Stores the translated TL1 form through the inherited setter, so this path puts TL1 text in
	// the send values.
	setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex,  hmiValue));
}

/**
 * The typed setters bypass translation and validation: they put value.toString() straight into a
 * fixed sendData slot, or null to clear it.
 */
public void set_prate(Object value){sendData[2] = (value == null) ? null : value.toString();}
/**
 * A null value yields null without consulting the Param; otherwise the value's text goes to the
 * TL1 validator of parms[0], the parameter stored in slot 2.
 */
public static String validateInput_prate(Object value)
{
	return  (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
}


public void set_mapping(Object value){sendData[3] = (value == null) ? null : value.toString();}
public static String validateInput_mapping(Object value)
{
	return  (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
}


public void set_latencyopt(Object value){sendData[4] = (value == null) ? null : value.toString();}
public static String validateInput_latencyopt(Object value)
{
	return  (value == null) ? null : cmdInput.parms[2].isValidTL1Val(value.toString());
}


public void set_txcon(Object value){sendData[5] = (value == null) ? null : value.toString();}
public static String validateInput_txcon(Object value)
{
	return  (value == null) ? null : cmdInput.parms[3].isValidTL1Val(value.toString());
}


public void set_holdoff(Object value){sendData[6] = (value == null) ? null : value.toString();}
public static String validateInput_holdoff(Object value)
{
	return  (value == null) ? null : cmdInput.parms[4].isValidTL1Val(value.toString());
}


public void set_tfmode(Object value){sendData[7] = (value == null) ? null : value.toString();}
public static String validateInput_tfmode(Object value)
{
	return  (value == null) ? null : cmdInput.parms[5].isValidTL1Val(value.toString());
}


public void set_trc(Object value){sendData[8] = (value == null) ? null : value.toString();}
public static String validateInput_trc(Object value)
{
	return  (value == null) ? null : cmdInput.parms[6].isValidTL1Val(value.toString());
}


public void set_defrag(Object value){sendData[9] = (value == null) ? null : value.toString();}
public static String validateInput_defrag(Object value)
{
	return  (value == null) ? null : cmdInput.parms[7].isValidTL1Val(value.toString());
}


public void set_exptrc(Object value){sendData[10] = (value == null) ? null : value.toString();}
public static String validateInput_exptrc(Object value)
{
	return  (value == null) ? null : cmdInput.parms[8].isValidTL1Val(value.toString());
}


public void set_clfi(Object value){sendData[11] = (value == null) ? null : value.toString();}
public static String validateInput_clfi(Object value)
{
	return  (value == null) ? null : cmdInput.parms[9].isValidTL1Val(value.toString());
}


/**
 * sst is the last slot, 12, and is checked against parms[10], the entry from the second
 * ParamBlock.
 */
public void set_sst(Object value){sendData[12] = (value == null) ? null : value.toString();}
public static String validateInput_sst(Object value)
{
	return  (value == null) ? null : cmdInput.parms[10].isValidTL1Val(value.toString());
}





/**
 * Send indexes: 1 is named after the AID, 2 to 11 follow the first ParamBlock's order and 12 is
 * sst; send_parm_count, 13, sizes the send array in the no-argument constructor.
 */
static final public int FLEXMOTR_FLEX_send_index = 1;
static final public int PRATE_send_index = 2;
static final public int MAPPING_send_index = 3;
static final public int LATENCYOPT_send_index = 4;
static final public int TXCON_send_index = 5;
static final public int HOLDOFF_send_index = 6;
static final public int TFMODE_send_index = 7;
static final public int TRC_send_index = 8;
static final public int DEFRAG_send_index = 9;
static final public int EXPTRC_send_index = 10;
static final public int CLFI_send_index = 11;
static final public int sst_send_index = 12;
static final public int send_parm_count = 13;
/**
 * Zero response parameters, matching the empty response block list.
 */
static final public int resp_parm_count = 0; 

public ED_FLEX(String[] sendParms)
{
	super(sendParms, resp_parm_count,100);
}

public ED_FLEX()
{
	// Starts with 13 null send values.
	super(new String[send_parm_count], resp_parm_count, 100);
}

public String getCommandName(){return "ED-FLEX";}
/**
 * Column count equals the response parameter count, so ED-FLEX reports 0 columns.
 */
public int getColumnCount() { return resp_parm_count;}
public PayloadLineInterface createPayloadLineContainer()
 {
	// Each payload line is a GenericPayloadLine bound to this message.
	return new GenericPayloadLine(this);
 }
}
