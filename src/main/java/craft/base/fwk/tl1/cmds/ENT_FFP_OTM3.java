/*
 * Defines the ENT-FFP-OTM3 TL1 command as static metadata: a staging block with two AidDef entries
 * named OTM3LineAid, seven enumerated input parameters, and an empty response definition. The
 * static initializer builds cmdInput and cmdResp once and then creates the shared empty instance,
 * and every lookup, conversion and validation method reads those shared definitions. Callers
 * address a parameter either by send index, which is mapped to a cmdInput.parms position by
 * subtracting getParmIndexOffset, or by response index, which is used directly on cmdResp.parms.
 * Values move between HMI text and TL1 text through each parameter's TL1enum, and the set_*
 * methods write into the inherited sendData slots that the send index constants name.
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
import craft.base.fwk.tl1.TL1ParmValidationException;
import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.TL1enum;
import craft.base.fwk.tl1.TL1enumItem;

/**
 * Each instance carries the send values for one ENT-FFP-OTM3 command, while the parameter
 * definitions live in static fields that all instances share.
 */
public class ENT_FFP_OTM3 extends TL1_Message_Def
{
	/**
	 * Input definition: two OTM3LineAid AIDs followed by seven enumerated parameters at parms
	 * positions 0 to 6. Every instance shares it, and all input lookups and validations read from
	 * it.
	 */
	public static CommandInput cmdInput = null;
	/**
	 * Response definition. It is built with no parameter blocks and a count of 0, which matches
	 * resp_parm_count.
	 */
	public static CommandResponse cmdResp = null;
    /**
     * Shared blank instance returned by getEmptyMessage. It is assigned only after cmdInput and
     * cmdResp have been built.
     */
    public static TL1_Message_Def emptyInstance;
    
    static
    {
        // The staging block lists two AidDef entries, both named OTM3LineAid and both using the
        // same AidGroup from AidDefinitions. The two AIDs come before the parameters, just as send
        // indices 1 and 2 come before PSDIRN at 3. The first ParamBlock slot is null and the
        // second holds the seven parameters. The last number given to each EnumParam, 0 to 6,
        // matches the parms position that its validateInput_* method reads. The trailing 7 equals
        // that parameter count.
        cmdInput = new CommandInput(
                                    new StagingBlock( new AidDef[] { 
                                                                     new AidDef( "OTM3LineAid", new AidGroup[] { AidDefinitions.get_OTM3LineAid_AidGroup() } ),
                                                                     new AidDef( "OTM3LineAid", new AidGroup[] { AidDefinitions.get_OTM3LineAid_AidGroup() } ),
                                                                   }
                                                    ),
                                    new ParamBlock[]{
                                                      null ,
                                                      new ParamBlock( new Param[] {
                                                                                   new EnumParam("ENUM", "psdirn", "psdirn", "PSDIRN",  false,  false,  false,  false,  
                                                                                                  false,  0,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
                                                                                                                                    new TL1enumItem("UNI", "UNI"),
                                                                                                                                    new TL1enumItem("BI", "BI"),
                                                                                                                                } ) ),
                                                                                   new EnumParam("ENUM", "ps", "ps", "PS",  false,  false,  false,  false,  
                                                                                                  false,  1,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
                                                                                                                                    new TL1enumItem("1PLUS1", "1PLUS1"),
                                                                                                                                    new TL1enumItem("1PLUS1PTPT", "1PLUS1PTPT"),
                                                                                                                                } ) ),
                                                                                   new EnumParam("ENUM", "wr", "wr", "WR",  false,  false,  false,  false,  
                                                                                                  false,  2,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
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
                                                                                                                                } ) ),
                                                                                   new EnumParam("BOOLEAN", "rvrtv", "rvrtv", "RVRTV",  false,  false,  false,  false,  
                                                                                                  false,  3,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
                                                                                                                                    new TL1enumItem("Y", "Y"),
                                                                                                                                    new TL1enumItem("N", "N"),
                                                                                                                                } ) ),
                                                                                   new EnumParam("ENUM", "remstandard", "remstandard", "REMSTANDARD",  false,  false,  false,  false,  
                                                                                                  false,  4,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
                                                                                                                                    new TL1enumItem("G8731", "G8731"),
                                                                                                                                } ) ),
                                                                                   new EnumParam("ENUM", "tdg", "tdg", "TDG",  false,  false,  false,  false,  
                                                                                                  false,  5,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
                                                                                                                                    new TL1enumItem("0-MSEC", "0-MSEC"),
                                                                                                                                    new TL1enumItem("5-MSEC", "5-MSEC"),
                                                                                                                                    new TL1enumItem("10-MSEC", "10-MSEC"),
                                                                                                                                    new TL1enumItem("15-MSEC", "15-MSEC"),
                                                                                                                                    new TL1enumItem("20-MSEC", "20-MSEC"),
                                                                                                                                    new TL1enumItem("25-MSEC", "25-MSEC"),
                                                                                                                                    new TL1enumItem("30-MSEC", "30-MSEC"),
                                                                                                                                    new TL1enumItem("35-MSEC", "35-MSEC"),
                                                                                                                                    new TL1enumItem("40-MSEC", "40-MSEC"),
                                                                                                                                    new TL1enumItem("45-MSEC", "45-MSEC"),
                                                                                                                                    new TL1enumItem("50-MSEC", "50-MSEC"),
                                                                                                                                    new TL1enumItem("100-MSEC", "100-MSEC"),
                                                                                                                                    new TL1enumItem("200-MSEC", "200-MSEC"),
                                                                                                                                    new TL1enumItem("300-MSEC", "300-MSEC"),
                                                                                                                                    new TL1enumItem("400-MSEC", "400-MSEC"),
                                                                                                                                    new TL1enumItem("500-MSEC", "500-MSEC"),
                                                                                                                                    new TL1enumItem("600-MSEC", "600-MSEC"),
                                                                                                                                    new TL1enumItem("700-MSEC", "700-MSEC"),
                                                                                                                                    new TL1enumItem("800-MSEC", "800-MSEC"),
                                                                                                                                    new TL1enumItem("900-MSEC", "900-MSEC"),
                                                                                                                                    new TL1enumItem("1-SEC", "1-SEC"),
                                                                                                                                    new TL1enumItem("2-SEC", "2-SEC"),
                                                                                                                                    new TL1enumItem("3-SEC", "3-SEC"),
                                                                                                                                    new TL1enumItem("4-SEC", "4-SEC"),
                                                                                                                                    new TL1enumItem("5-SEC", "5-SEC"),
                                                                                                                                    new TL1enumItem("6-SEC", "6-SEC"),
                                                                                                                                    new TL1enumItem("7-SEC", "7-SEC"),
                                                                                                                                    new TL1enumItem("8-SEC", "8-SEC"),
                                                                                                                                    new TL1enumItem("9-SEC", "9-SEC"),
                                                                                                                                    new TL1enumItem("10-SEC", "10-SEC"),
                                                                                                                                } ) ),
                                                                                   new EnumParam("ENUM", "trg", "trg", "TRG",  false,  false,  false,  false,  
                                                                                                  false,  6,  null, 
                                                                                                  new TL1enum( new TL1enumItem[] { 
                                                                                                                                    new TL1enumItem("0-MSEC", "0-MSEC"),
                                                                                                                                    new TL1enumItem("5-MSEC", "5-MSEC"),
                                                                                                                                    new TL1enumItem("10-MSEC", "10-MSEC"),
                                                                                                                                    new TL1enumItem("15-MSEC", "15-MSEC"),
                                                                                                                                    new TL1enumItem("20-MSEC", "20-MSEC"),
                                                                                                                                    new TL1enumItem("25-MSEC", "25-MSEC"),
                                                                                                                                    new TL1enumItem("30-MSEC", "30-MSEC"),
                                                                                                                                    new TL1enumItem("35-MSEC", "35-MSEC"),
                                                                                                                                    new TL1enumItem("40-MSEC", "40-MSEC"),
                                                                                                                                    new TL1enumItem("45-MSEC", "45-MSEC"),
                                                                                                                                    new TL1enumItem("50-MSEC", "50-MSEC"),
                                                                                                                                    new TL1enumItem("100-MSEC", "100-MSEC"),
                                                                                                                                    new TL1enumItem("200-MSEC", "200-MSEC"),
                                                                                                                                    new TL1enumItem("300-MSEC", "300-MSEC"),
                                                                                                                                    new TL1enumItem("400-MSEC", "400-MSEC"),
                                                                                                                                    new TL1enumItem("500-MSEC", "500-MSEC"),
                                                                                                                                    new TL1enumItem("600-MSEC", "600-MSEC"),
                                                                                                                                    new TL1enumItem("700-MSEC", "700-MSEC"),
                                                                                                                                    new TL1enumItem("800-MSEC", "800-MSEC"),
                                                                                                                                    new TL1enumItem("900-MSEC", "900-MSEC"),
                                                                                                                                    new TL1enumItem("1-SEC", "1-SEC"),
                                                                                                                                    new TL1enumItem("2-SEC", "2-SEC"),
                                                                                                                                    new TL1enumItem("3-SEC", "3-SEC"),
                                                                                                                                    new TL1enumItem("4-SEC", "4-SEC"),
                                                                                                                                    new TL1enumItem("5-SEC", "5-SEC"),
                                                                                                                                    new TL1enumItem("6-SEC", "6-SEC"),
                                                                                                                                    new TL1enumItem("7-SEC", "7-SEC"),
                                                                                                                                    new TL1enumItem("8-SEC", "8-SEC"),
                                                                                                                                    new TL1enumItem("9-SEC", "9-SEC"),
                                                                                                                                    new TL1enumItem("10-SEC", "10-SEC"),
                                                                                                                                } ) ),
                                                                                } ),
                                                     }, 7 );
        // Built with no blocks and a count of 0, in step with resp_parm_count and with the 0 that
        // getColumnCount reports.
        cmdResp = new CommandResponse(
                                      new ParamBlock[]{
                                                       }, 0 );
        // Created last, after both definitions exist. The no-argument constructor gives it
        // send_parm_count null slots.
        emptyInstance = new ENT_FFP_OTM3();
        
    }
		
	/**
	 * Every call returns the same shared object, so values written on it through the set_* methods
	 * are seen by every other caller of getEmptyMessage.
	 */
	public TL1_Message_Def getEmptyMessage() 
	{
		return ENT_FFP_OTM3.emptyInstance;
	}
	
	/**
	 * Fixed at level 3 for this command, whatever parameter values are set.
	 */
	public int getRequiredSecurityLevel() {
		return 3;
	}

	/* (non-Javadoc)
	 * @see craft.base.fwk.tl1.TL1_Message_Def#getResponseBlocks()
	 */
	public ParamBlock[] getResponseBlocks()
	{
		return ENT_FFP_OTM3.cmdResp.getBlocks();
	}
        
	/**
	 * Delegates to the shared cmdInput, so every instance reports the same input blocks.
	 */
	public ParamBlock[] getInputBlocks() 
	{
		return ENT_FFP_OTM3.cmdInput.getBlocks();
	}
	
	/**
	 * Names come from the shared cmdInput, so they are the same for every instance and do not
	 * depend on any values that have been set.
	 */
	public String[] getParmNames() 
	{
		return ENT_FFP_OTM3.cmdInput.getParmNames();
	}
	
	public CommandResponse getCommandResponse() 
	{
		return ENT_FFP_OTM3.cmdResp;
	}

	public CommandInput getCommandInput() 
	{
		return ENT_FFP_OTM3.cmdInput;
	}

    
    /**
     * Turns a send index, which counts the AIDs ahead of the parameters, into a cmdInput.parms
     * position by subtracting getParmIndexOffset. validateInput_psdirn reads parms[0] while
     * PSDIRN_send_index is 3, so the two paths reach the same parameter only when that offset is
     * 3. Any index below the offset gives a negative array position.
     */
    private static Param tl1SendIndexToParam(int parmTL1SendIndex)
    {
        return ENT_FFP_OTM3.cmdInput.parms[ parmTL1SendIndex - ENT_FFP_OTM3.cmdInput.getParmIndexOffset() ];
    }
    
    /**
     * Response indices are used as they are on cmdResp.parms, with no offset, unlike the send
     * side.
     */
    private static Param tl1RespIndexToParam(int parmTL1RespIndex)
    {
       return ENT_FFP_OTM3.cmdResp.parms[ parmTL1RespIndex ];
    }

    
	/**
	 * Reads readableName from the response parameter at that index, found without any offset.
	 */
	public static String getRespHmiName(int parmTL1RespIndex )
	{
		return( tl1RespIndexToParam(parmTL1RespIndex).readableName );
	}

	/**
	 * Send-side counterpart of getRespHmiName. It maps the send index through the offset before
	 * reading readableName.
	 */
	public static String getInputHmiName(int parmTL1SendIndex )
	{
		return( tl1SendIndexToParam(parmTL1SendIndex).readableName );
	}

	
	/**
	 * Same lookup as getRespHmiName, but returns the Param's name field instead of readableName.
	 */
	public static String getRespAttrName(int parmTL1RespIndex )
	{
		return( tl1RespIndexToParam(parmTL1RespIndex).name );
	}

	/**
	 * Returns the name field of the input parameter, after the same offset mapping that
	 * getInputHmiName uses.
	 */
	public static String getInputAttrName(int parmTL1SendIndex )
	{
		return( tl1SendIndexToParam(parmTL1SendIndex).name );
	}


	/**
	 * Inverse of tl1SendIndexToParam: it finds the attribute's position in cmdInput and adds the
	 * offset back. For example, if getIndexFor returns 1 for ps and the offset is 3, the result is
	 * 4, which equals PS_send_index.
	 */
	public static int getInAttrIndex(String attributeName)
	{
		return( ENT_FFP_OTM3.cmdInput.getIndexFor(attributeName) + ENT_FFP_OTM3.cmdInput.getParmIndexOffset() );
	}

	/**
	 * No offset is added, matching tl1RespIndexToParam, so the result can be passed straight to
	 * the response-side methods.
	 */
	public static int getRespAttrIndex(String attributeName)
	{
		return( ENT_FFP_OTM3.cmdResp.getIndexFor(attributeName) );
	}


    /**
     * True for EnumParam or BooleanParam, the same two kinds that getTL1enum handles. A true
     * result therefore means getTL1enum takes one of its two branches rather than falling through
     * to null. The parameter is looked up once for each instanceof test.
     */
    public static boolean isEnumeratedAttr(int parmTL1RespIndex)
    {
        return( tl1RespIndexToParam(parmTL1RespIndex) instanceof EnumParam || tl1RespIndexToParam(parmTL1RespIndex) instanceof BooleanParam );
    }

    
    /**
     * Reads the enumerate field from either kind of parameter. Any other Param subclass leaves e
     * null. getAllInHmiValues and sendHmiValToTL1 test for that null directly instead of calling
     * isEnumeratedAttr.
     */
    private static TL1enum getTL1enum(Param parm)
    {
       TL1enum e = null;

       if (parm instanceof EnumParam)
       {
          EnumParam eParam = (EnumParam)parm;
          e = eParam.enumerate;
       }
       else if (parm instanceof BooleanParam)
       {
          BooleanParam boolParam = (BooleanParam)parm;
          e = boolParam.enumerate;
       }
       return e;
    }
    
    /**
     * Gets the raw TL1 text for one line and column from the inherited getTL1AttrValue. For an
     * enumerated column, it then swaps that text for the HMI text from the parameter's TL1enum.
     */
    public String getHmiAttrValue(int lineIndex, int parmTL1RespIndex)
    {
       String hmiVal = getTL1AttrValue(lineIndex, parmTL1RespIndex);

       // The null test comes first, so a missing value is returned as null without reaching
       // getHmiValue. Non-enumerated columns are returned unchanged.
       if ( (hmiVal != null) && ENT_FFP_OTM3.isEnumeratedAttr(parmTL1RespIndex) )
       {
          TL1enum e = getTL1enum( ENT_FFP_OTM3.cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
       }

       return hmiVal;

    }

    /**
     * Lists every HMI choice for an enumerated response column. For any other column it throws
     * IllegalArgumentException, with the index as its message, for example "5".
     */
    public static String[] getAllHmiValues(int parmTL1RespIndex)
    {
       if ( ENT_FFP_OTM3.isEnumeratedAttr(parmTL1RespIndex) )
       {
          TL1enum e = getTL1enum( ENT_FFP_OTM3.cmdResp.parms[parmTL1RespIndex]);
          return( e.getAllHmiValues() );
       }
       else
       {
          throw new IllegalArgumentException( Integer.toString(parmTL1RespIndex) );
       }
    }


    /**
     * Input-side version of getAllHmiValues. It checks the enum for null instead of calling
     * isEnumeratedAttr, because isEnumeratedAttr reads response indices, not send indices. With
     * the offset mapping 3 to parms[0], PSDIRN_send_index would yield the UNI and BI choices.
     */
    public static String[] getAllInHmiValues( int parmTL1SendIndex )
    {
       TL1enum e = getTL1enum( tl1SendIndexToParam( parmTL1SendIndex ) );
       if ( e != null )
       {
          return( e.getAllHmiValues() );
       }
       else
       {
          // Reached only when the mapped parameter has no enum. The send index becomes the
          // exception message.
          throw new IllegalArgumentException( Integer.toString(parmTL1SendIndex) );
       }
    }

    /**
     * Converts one TL1 value for a response column into HMI form. Non-enumerated columns pass
     * through unchanged, so the caller gets back the same string it passed in.
     */
    public static String tl1ValToHmi(int parmTL1RespIndex, String tl1Value)
    {
       String hmiVal = tl1Value;
       
       if ( ENT_FFP_OTM3.isEnumeratedAttr(parmTL1RespIndex))
       {
          TL1enum e = getTL1enum( ENT_FFP_OTM3.cmdResp.parms[parmTL1RespIndex]);
            hmiVal = e.getHmiValue(hmiVal);
       }
       return hmiVal;
    }

    /**
     * Reverse of tl1ValToHmi for response columns. Enumerated columns map the HMI text back
     * through getTL1Value, and any other column returns the input as it is.
     */
    public static String respHmiValToTL1(int parmTL1RespIndex, String hmiValue)
    {
       String tl1Val = hmiValue;
       
       if ( ENT_FFP_OTM3.isEnumeratedAttr(parmTL1RespIndex) )
       {
          TL1enum e = getTL1enum( ENT_FFP_OTM3.cmdResp.parms[parmTL1RespIndex]);
            tl1Val = e.getTL1Value(tl1Val);
       }
       
       return tl1Val;
    }

    /**
     * Maps an HMI value for an input parameter to TL1 text. Each item in this command pairs a
     * string with itself, so a listed value such as 5-MIN for WR comes back as 5-MIN. A parameter
     * without an enum returns hmiValue unchanged.
     */
    public static String sendHmiValToTL1(int parmTL1SendIndex, String hmiValue)
    {
       String tl1Value = hmiValue;
       
       Param p = tl1SendIndexToParam( parmTL1SendIndex );
        
       TL1enum e = getTL1enum( p );
       if ( e != null )
       {
           tl1Value = e.getTL1Value(hmiValue);
       }
       return tl1Value;
    }
    
    /**
     * Looks up the input parameter and lets it validate the value, reporting a failure as
     * TL1ParmValidationException. The send index itself, not the parms position, is what gets
     * passed on to the Param.
     */
    public void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException 
    {
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        p.validateTL1Val(parmTL1SendIndex, attrValue);
    }    

    /**
     * Same as validateTL1Val, except the HMI value is first converted with sendHmiValToTL1, so
     * validation runs on the TL1 form.
     */
    public void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException 
    {
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        p.validateTL1Val(parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex, attrValue));
    }    
    
    /**
     * Checks without throwing: it returns whatever String the Param's isValidTL1Val reports for
     * the raw TL1 value.
     */
    public String isValidTL1Val(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        return( p.isValidTL1Val( attrValue ) );
    }
    
    /**
     * HMI variant of isValidTL1Val. Like validateHmiVal, it converts through sendHmiValToTL1
     * before checking.
     */
    public String isValidHmiVal(int parmTL1SendIndex, String attrValue)
    {
        Param p = tl1SendIndexToParam( parmTL1SendIndex );
        return( p.isValidTL1Val( sendHmiValToTL1( parmTL1SendIndex, attrValue)));
    }
    
    /**
     * Stores the converted TL1 form, not the HMI text, through the inherited setSendTL1AttrValue.
     */
    public void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue)
    {
        setSendTL1AttrValue( parmTL1SendIndex, sendHmiValToTL1( parmTL1SendIndex,  hmiValue )); 
    }

	/**
	 * Send slots 1 and 2 belong to the two AIDs, and parameters start at 3. No constant here names
	 * slot 0.
	 */
	public static final int OTM3LineAid_send_index = 1;
	public static final int aid_1_send_index = 2;
	/**
	 * Each parameter's send index is its parms position plus 3. For example, PSDIRN is send index
	 * 3 and parms[0], and TRG is send index 9 and parms[6].
	 */
	public static final int PSDIRN_send_index = 3;
	/**
	 * Writes the value's toString() into its sendData slot, and null sets the slot to null. Each
	 * of the other set_* methods follows this pattern for its own slot.
	 */
	public void set_psdirn(Object value) 
	{
        sendData[PSDIRN_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * Validates against parms[0] directly, without the offset mapping. A null input returns null
	 * without any check. The other validateInput_* methods do the same for parms[1] to parms[6].
	 */
	public static String validateInput_psdirn(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[0].
            isValidTL1Val(value.toString());
	}

	public static final int PS_send_index = 4;
	public void set_ps(Object value) 
	{
        sendData[PS_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * PS lists 1PLUS1 and 1PLUS1PTPT, and parms[1]'s isValidTL1Val judges any text given.
	 */
	public static String validateInput_ps(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[1].
            isValidTL1Val(value.toString());
	}

	public static final int WR_send_index = 5;
	public void set_wr(Object value) 
	{
        sendData[WR_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * The WR list has 16 entries: 1-MIN to 12-MIN, then 15, 30, 45 and 60 minutes.
	 */
	public static String validateInput_wr(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[2].
            isValidTL1Val(value.toString());
	}

	public static final int RVRTV_send_index = 6;
	public void set_rvrtv(Object value) 
	{
        sendData[RVRTV_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * RVRTV is declared with the type string BOOLEAN but built as an EnumParam over Y and N, so
	 * getTL1enum reads it through the EnumParam branch.
	 */
	public static String validateInput_rvrtv(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[3].
            isValidTL1Val(value.toString());
	}

	public static final int REMSTANDARD_send_index = 7;
	public void set_remstandard(Object value) 
	{
        sendData[REMSTANDARD_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * REMSTANDARD lists only G8731, so its enum offers a single value.
	 */
	public static String validateInput_remstandard(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[4].
            isValidTL1Val(value.toString());
	}

	public static final int TDG_send_index = 8;
	public void set_tdg(Object value) 
	{
        sendData[TDG_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * TDG offers 30 steps: 0 to 50 MSEC in steps of 5, then 100 to 900 MSEC in steps of 100, then
	 * 1 to 10 SEC.
	 */
	public static String validateInput_tdg(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[5].
            isValidTL1Val(value.toString());
	}

	public static final int TRG_send_index = 9;
	public void set_trg(Object value) 
	{
        sendData[TRG_send_index] = (value == null) ? null : value.toString();
	}
	
	/**
	 * TRG has the same 30 steps as TDG, held in its own separately built TL1enum.
	 */
	public static String validateInput_trg(Object value) {
        return (value == null) ? null : ENT_FFP_OTM3.cmdInput.parms[6].
            isValidTL1Val(value.toString());
	}

	/**
	 * Covers slots 0 through 9, so TRG_send_index 9 is the highest slot that a set_* method
	 * writes.
	 */
	public static final int send_parm_count = 10;
	/**
	 * Zero, matching the empty response definition. getColumnCount returns this value.
	 */
	public static final int resp_parm_count = 0;

	/**
	 * The TL1 command name, written with hyphens where the class name has underscores.
	 */
	public String getCommandName()
	{
		return "ENT-FFP-OTM3";
	}
	
	/**
	 * Always 0 here, because the command defines no response parameters.
	 */
	public int getColumnCount() {
		return ENT_FFP_OTM3.resp_parm_count;
	}

	/**
	 * Passes the caller's send array to the superclass, together with the zero response count and
	 * the same 100 that the no-argument constructor uses.
	 */
	public ENT_FFP_OTM3( String[] sendParms ) 
    {
		super( sendParms, ENT_FFP_OTM3.resp_parm_count, 100 );
    }    
    
	/**
	 * Starts with send_parm_count null slots, the form used to build emptyInstance.
	 */
	public ENT_FFP_OTM3( ) 
    {
		super( new String[ENT_FFP_OTM3.send_parm_count] , 
			ENT_FFP_OTM3.resp_parm_count, 100 );
    }    

    /**
     * Each call returns a new GenericPayloadLine bound to this message.
     */
    public PayloadLineInterface createPayloadLineContainer( ) { return new GenericPayloadLine(this); }
}
