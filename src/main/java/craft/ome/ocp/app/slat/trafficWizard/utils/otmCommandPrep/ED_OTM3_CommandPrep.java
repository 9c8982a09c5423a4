/*
 * Adapts an ED_OTM3 TL1 command to OtmCommandPrepI, forwarding only a subset of the set_ calls to
 * the wrapped command. Setters marked not implemented or not interested drop their value. The
 * set_cc and set_rc families and set_repeatersystemdesc throw UnsupportedOperationException, so
 * callers must avoid them for this type rather than expect them to be ignored. getCommand returns
 * the live command, resetCommand replaces it with a fresh ED_OTM3, and getAidType reports OTM3.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM3;

public class ED_OTM3_CommandPrep implements OtmCommandPrepI
{
    /**
     * The current command; each forwarding setter writes into it until resetCommand swaps it.
     */
    private ED_OTM3 otmCommand;
    
    /**
     * Stored without validation; because the constructor is protected, only this package or
     * subclasses build it.
     */
    protected ED_OTM3_CommandPrep(ED_OTM3 otmCommand)
    {
        this.otmCommand = otmCommand;
    }
    
    public TL1_Message_Def getCommand()
    {
        return otmCommand;
    }

    @Override
    public TL1_Message_Def resetCommand()
    {
        // Replaces rather than clears, so a command fetched earlier through getCommand keeps its
        // values and later setters go to the new one.
        otmCommand = new ED_OTM3();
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
     * Drops the value without any error, unlike the set_cc and set_rc setters below, which throw.
     */
    public void set_ochtxsbs(Object value)
    {
        // Not implemented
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
        // A fixed tag, whatever the command holds.
        return "OTM3";
    }
    
    public void set_repeatersystemdesc(Object obj)
    {
        // Throws instead of ignoring, so a caller passing this parameter for OTM3 fails at once
        // with UnsupportedOperationException; no field of the command is touched.
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_cctxfreq(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_cctxmoddepth(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_cctxmsglen(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_cctxaskbaudrate(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_cctxencodefrmt(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_rcrxfreq(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_rcrxmsglen(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_rcrxaskbaudrate(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_rcrxdecodefrmt(Object obj)
    {
        throw new UnsupportedOperationException("This parameters is not supported for ED-OTM3.");
    }

    public void set_force(Object obj)
    {
        // Forwarded, which makes force the only setter after set_odurxexptti that changes the
        // command.
        otmCommand.set_force(obj);
    }
}
