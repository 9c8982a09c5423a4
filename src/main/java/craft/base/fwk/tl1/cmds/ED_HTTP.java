/*
 * Defines the ED-HTTP command against the SHELF AID with two ON/OFF switches, HTTP and HTTPS, and
 * no response parameters. A static block builds the shared CommandInput and CommandResponse once,
 * and every instance works against them while keeping its own send values. Values arrive either
 * through set_http and set_https, which store text straight into sendData, or through the
 * index-based methods, which turn HMI values into TL1 values through each parameter's TL1enum
 * before storing or validating.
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
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.ParamBlock;
import craft.base.fwk.tl1.PayloadLineInterface;
import craft.base.fwk.tl1.StagingBlock;
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

public class ED_HTTP extends craft.base.fwk.tl1.TL1_Message_Def
{public static CommandInput cmdInput = null;
    public static CommandResponse cmdResp = null;
    public static  TL1_Message_Def emptyInstance;
    
static
{
// The SHELF AID group is built here from AidDefinitions.get_SHELF_Aid() rather than fetched whole;
// the two EnumParams are numbered 0 and 1, the trailing 2 is their count, and each enum item
// repeats the same text, ON or OFF, twice.
cmdInput = new CommandInput(
    new StagingBlock(
        new AidDef[]{
            new AidDef(
              "SHELF", 
              new AidGroup[] {
                  new AidGroup(true, "SHELF","SHELF", new Aid[] {
                  			AidDefinitions.get_SHELF_Aid()})
                          })
        }),
    
    	new  ParamBlock[]
    	{
    		null,
    		new ParamBlock(new  Param[]
    		{
    			new EnumParam("ENUM","HTTP","http", "HTTP",  false, false, false, false, false, 0, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("ON","ON"),new TL1enumItem("OFF","OFF"),})),
    			new EnumParam("ENUM","HTTPS","https", "HTTPS",  false, false, false, false, false, 1, null, new TL1enum(new TL1enumItem[]{new TL1enumItem("ON","ON"),new TL1enumItem("OFF","OFF"),})),
    		}),
    	},
    2);

// Empty response: with resp_parm_count fixed at 0 there are no response columns.
cmdResp = new CommandResponse(
    new ParamBlock[]
         {
        	},
    craft.base.fwk.tl1.cmds.ED_HTTP.resp_parm_count);
emptyInstance = new ED_HTTP();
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
 * Send index minus the input offset gives the parms position; set_http writes sendData[2] while
 * validateInput_http checks parms[0].
 */
static private Param tl1SendIndexToParam(int parmTL1SendIndex) {return cmdInput.parms[parmTL1SendIndex - cmdInput.getParmIndexOffset()];}
  private static Param tl1RespIndexToParam(int parmTL1RespIndex) {return cmdResp.parms[parmTL1RespIndex];}
  static public String getRespHmiName(int parmTL1RespIndex) {return tl1RespIndexToParam(parmTL1RespIndex).readableName;}
  static public String getInputHmiName(int parmTL1SendIndex) {return tl1SendIndexToParam(parmTL1SendIndex).readableName;}
  static public String getRespAttrName(int parmTL1RespIndex) {return tl1RespIndexToParam(parmTL1RespIndex).name;}
  static public String getInputAttrName(int parmTL1SendIndex) {return tl1SendIndexToParam(parmTL1SendIndex).name;}
  /**
   * Adds the offset so the result is usable as a send index.
   */
  static public int getInAttrIndex(String attributeName) {return cmdInput.getIndexFor(attributeName) + cmdInput.getParmIndexOffset();}
  static public int getRespAttrIndex(String attributeName) {return cmdResp.getIndexFor(attributeName);}
  /**
   * Looks only at the response definition, which is empty for this command.
   */
  static public boolean isEnumeratedAttr(int parmTL1RespIndex) {return (tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam);}
  
  /**
   * Null for parameters of any other type and for null entries.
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
		// Skips conversion when the attribute has no value.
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
	  if(isEnumeratedAttr(parmTL1RespIndex))
	  {
		  TL1enum e = getTL1enum(cmdResp.parms[parmTL1RespIndex]);
	  
	  return e.getAllHmiValues();
	  }
	  
	  // The message holds just the index text, for example "0".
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
	  
	  // Reads the input definition, so HTTP and HTTPS at send indexes 2 and 3 return their enum's
	  // HMI values.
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
	// Tests the enum directly, because input parameters cannot be checked with the response-based
	// isEnumeratedAttr.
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
	p.validateTL1Val(parmTL1SendIndex,attrValue);
	return;
}


@Override
public void validateHmiVal(
int parmTL1SendIndex,
String attrValue)throws TL1ParmValidationException
{
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
	// Translates HMI text to TL1 first, so both validators judge the same TL1 form.
	p.validateTL1Val(parmTL1SendIndex,sendHmiValToTL1(parmTL1SendIndex,attrValue));
	return;
}


@Override
public String isValidTL1Val(
int parmTL1SendIndex,
String attrValue)
{
	Param p = tl1SendIndexToParam(parmTL1SendIndex);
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
	// Stores the translated TL1 value through the inherited setter.
	setSendTL1AttrValue(parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex,  hmiValue));
}

/**
 * Direct store with no HMI translation and no validation; null clears the slot.
 */
public void set_http(Object value){sendData[2] = (value == null) ? null : value.toString();}
public static String validateInput_http(Object value)
{
	// Null is accepted without a check; any other value goes to the HTTP Param's TL1 validator.
	return  (value == null) ? null : cmdInput.parms[0].isValidTL1Val(value.toString());
}


public void set_https(Object value){sendData[3] = (value == null) ? null : value.toString();}
public static String validateInput_https(Object value)
{
	return  (value == null) ? null : cmdInput.parms[1].isValidTL1Val(value.toString());
}





/**
 * SHELF occupies index 1, HTTP and HTTPS 2 and 3; send_parm_count, 4, sizes the default send
 * array.
 */
static final public int SHELF_send_index = 1;
static final public int HTTP_send_index = 2;
static final public int HTTPS_send_index = 3;
static final public int send_parm_count = 4;
static final public int resp_parm_count = 0; 

public ED_HTTP(String[] sendParms)
{
	super(sendParms, resp_parm_count,100);
}

public ED_HTTP()
{
	// All four send values start as null.
	super(new String[send_parm_count], resp_parm_count, 100);
}

public String getCommandName(){return "ED-HTTP";}
/**
 * Always 0, since resp_parm_count is the constant 0.
 */
public int getColumnCount() { return resp_parm_count;}
public PayloadLineInterface createPayloadLineContainer()
 {
	return new GenericPayloadLine(this);
 }
}
