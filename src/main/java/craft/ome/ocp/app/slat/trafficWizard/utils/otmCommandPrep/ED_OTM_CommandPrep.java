/*
 * Adapts an ED_OTM TL1 command to OtmCommandPrepI. It forwards set_osid, set_txpathid,
 * set_ochtxwvlngthprov, the TTI setters, set_ochtxpwr, set_tfmode, the two set_prefec setters and
 * set_force to the wrapped command. Setters marked not implemented or not interested drop their
 * value, while the set_cc and set_rc families and set_repeatersystemdesc throw
 * UnsupportedOperationException. resetCommand swaps in a fresh ED_OTM, leaving any command fetched
 * earlier unchanged, and getAidType reports OTM4.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM;

public class ED_OTM_CommandPrep implements OtmCommandPrepI
{
    /**
     * The command being filled; resetCommand replaces it rather than clearing it.
     */
    private ED_OTM otmCommand;
    
    /**
     * Stored without checks; the protected constructor limits creation to this package and
     * subclasses.
     */
    protected ED_OTM_CommandPrep(ED_OTM otmCommand)
    {
        this.otmCommand = otmCommand;
    }
    
    public TL1_Message_Def getCommand()
    {
        // Returns the live object, so setters called later still change what the caller holds.
        return otmCommand;
    }

    @Override
    public TL1_Message_Def resetCommand()
    {
        // A fresh instance, so a command handed out earlier keeps its values and later setters
        // fill the new one.
        otmCommand = new ED_OTM();
        return otmCommand;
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

    /**
     * Drops the value; the command's field stays as it was and the caller gets no error.
     */
    public void set_ochtxsbs(Object value)
    {
        // Not implemented
    }

    public void set_tfmode(Object value)
    {
        otmCommand.set_tfmode(value);
    }

    public void set_ochtxmode(Object value)
    {
     // Not implemented
    }

    public void set_ochtxamfrmt(Object value)
    {
        // Not implemented
    }

    public void set_oturate(Object value)
    {
        // Not implemented
    }

    public void set_otutxfecfrmt(Object value)
    {
        // Not implemented
    }

    public void set_oturxfecfrmt(Object value)
    {
        // Not implemented
    }

    public void set_pst(Object value)
    {
        // Not implemented
    }

    public void set_ochtxchirp(Object value)
    {
        // Not implemented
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
        // Not interested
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
        // Reports OTM4 for this wrapper; the tag is fixed, not read from the command.
        return "OTM4";
    }
    
    public void set_repeatersystemdesc(Object obj)
    {
        // Throws UnsupportedOperationException rather than dropping the value, so callers must
        // skip all ten of these repeater and cc/rc parameters for this command.
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_cctxfreq(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_cctxmoddepth(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_cctxmsglen(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_cctxaskbaudrate(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_cctxencodefrmt(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_rcrxfreq(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_rcrxmsglen(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_rcrxaskbaudrate(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_rcrxdecodefrmt(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM.");
    }

    public void set_force(Object obj)
    {
        // Forwarded, so force is the only setter after the throwing ones that reaches the command.
        otmCommand.set_force(obj);
    }
}
