/*
 * Adapts an ENT_OTM2 TL1 command to OtmCommandPrepI. Nearly every set_ call, including
 * set_oturate, set_pst, set_portmode and the set_cc and set_rc families, forwards to the wrapped
 * command, while set_tuningmode, set_ochoptimizemode and set_force drop their value. The
 * constructor passes the command to SlatTrafficWizardUtils.validateParameters before keeping it.
 * resetCommand builds a fresh object of the command's runtime class by reflection and returns null
 * if that fails, and getAidType reports OTM2.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;

public class ENT_OTM2_CommandPrep implements OtmCommandPrepI
{
    /**
     * The current command; resetCommand replaces it only when reflection succeeds.
     */
    private ENT_OTM2 otmCommand;
    
    protected ENT_OTM2_CommandPrep(ENT_OTM2 otmCommand)
    {
        // Validation runs before the field is set, so if it throws, no wrapper is built.
        SlatTrafficWizardUtils.validateParameters(otmCommand);
        this.otmCommand = otmCommand;
    }
    
    public TL1_Message_Def getCommand()
    {
        // Returns the live command; after a failed resetCommand this is still the old one.
        return otmCommand;
    }

    @Override
    public TL1_Message_Def resetCommand()
    {
        TL1_Message_Def returnCommand = null;
        
        try
        {
            // Reflection on the runtime class means a subclass of ENT_OTM2 passed to the
            // constructor is reset to a fresh instance of that same subclass; this needs an
            // accessible no-argument constructor.
            otmCommand = otmCommand.getClass().newInstance();
            returnCommand = otmCommand;
        }
        catch (InstantiationException e)
        {
            // On failure the trace is printed, otmCommand keeps the old instance and null is
            // returned, so callers must check the result before using it.
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        
        return returnCommand;
    }

    public void set_osid(Object value)
    {
        otmCommand.set_osid(value);
    }

    public void set_txpathid(Object value)
    {
        otmCommand.set_txpathid(value);
    }

    public void set_ochtxwvlngthprov(Object value)
    {
        otmCommand.set_ochtxwvlngthprov(value);
    }

    public void set_otutxtti(Object value)
    {
        otmCommand.set_otutxtti(value);
    }

    public void set_oturxexptti(Object value)
    {
        otmCommand.set_oturxexptti(value);
    }

    public void set_ochtxpwr(Object value)
    {
        otmCommand.set_ochtxpwr(value);
    }

    public void set_ochtxsbs(Object value)
    {
        otmCommand.set_ochtxsbs(value);
    }

    public void set_tfmode(Object value)
    {
        otmCommand.set_tfmode(value);
    }

    public void set_tuningmode(Object value)
    {
        // Not implemented
    }

    public void set_ochoptimizemode(Object value)
    {
        // Not implemented
    }

    public void set_ochtxmode(Object value)
    {
        otmCommand.set_ochtxmode(value);
    }

    public void set_ochtxamfrmt(Object value)
    {
        otmCommand.set_ochtxamfrmt(value);
    }

    public void set_oturate(Object value)
    {
        otmCommand.set_oturate(value);
    }

    public void set_otutxfecfrmt(Object value)
    {
        otmCommand.set_otutxfecfrmt(value);
    }

    public void set_oturxfecfrmt(Object value)
    {
        otmCommand.set_oturxfecfrmt(value);
    }

    public void set_pst(Object value)
    {
        otmCommand.set_pst(value);
    }

    public void set_ochtxchirp(Object value)
    {
        otmCommand.set_ochtxchirp(value);
    }

    public void set_prefecsfthlev(Object value)
    {
        otmCommand.set_prefecsfthlev(value);
    }

    public void set_prefecsdthlev(Object value)
    {
        otmCommand.set_prefecsdthlev(value);
    }

    public void set_portmode(Object value)
    {
        otmCommand.set_portmode(value);
    }

    public void set_odutxtti(Object value)
    {
        otmCommand.set_odutxtti(value);
    }

    public void set_odurxexptti(Object value)
    {
        otmCommand.set_odurxexptti(value);
    }
    
    public String getAidType()
    {
        // The same OTM2 tag as ED_OTM2_CommandPrep, fixed rather than read from the command.
        return "OTM2";
    }
    
    public void set_repeatersystemdesc(Object obj)
    {
        otmCommand.set_repeatersystemdesc(obj);
    }

    public void set_cctxfreq(Object obj)
    {
        otmCommand.set_cctxfreq(obj);
    }

    public void set_cctxmoddepth(Object obj)
    {
        otmCommand.set_cctxmoddepth(obj);
    }

    public void set_cctxmsglen(Object obj)
    {
        otmCommand.set_cctxmsglen(obj);
    }

    public void set_cctxaskbaudrate(Object obj)
    {
        otmCommand.set_cctxaskbaudrate(obj);
    }

    public void set_cctxencodefrmt(Object obj)
    {
        otmCommand.set_cctxencodefrmt(obj);
    }

    public void set_rcrxfreq(Object obj)
    {
        otmCommand.set_rcrxfreq(obj);
    }

    public void set_rcrxmsglen(Object obj)
    {
        otmCommand.set_rcrxmsglen(obj);
    }

    public void set_rcrxaskbaudrate(Object obj)
    {
        otmCommand.set_rcrxaskbaudrate(obj);
    }

    public void set_rcrxdecodefrmt(Object obj)
    {
        otmCommand.set_rcrxdecodefrmt(obj);
    }

    /**
     * Drops the value, so the command's force field is never set through this wrapper.
     */
    public void set_force(Object obj)
    {
        // Not implemented
    }
}
