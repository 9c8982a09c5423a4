/*
 * Adapts an ED_OTM2 TL1 command to OtmCommandPrepI. Callers fill it through the set_ methods,
 * which forward to the wrapped command, then take it with getCommand. resetCommand swaps in a
 * fresh ED_OTM2, so setters called afterward fill the new one while a reference fetched earlier
 * keeps the old values. set_tuningmode, set_ochoptimizemode, set_oturate, set_pst and set_portmode
 * leave the command unchanged, and getAidType reports OTM2.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ED_OTM2;

public class ED_OTM2_CommandPrep implements OtmCommandPrepI
{
    /**
     * The command being filled; resetCommand replaces it rather than clearing it.
     */
    private ED_OTM2 otmCommand;
    
    /**
     * Takes the caller's command as is, with no checks; the protected constructor limits creation
     * to this package and subclasses.
     */
    protected ED_OTM2_CommandPrep(ED_OTM2 otmCommand)
    {
        this.otmCommand = otmCommand;
    }
    
    public TL1_Message_Def getCommand()
    {
        // Returns the live object, so later setter calls still change what the caller holds.
        return otmCommand;
    }

    @Override
    public TL1_Message_Def resetCommand()
    {
        // A new instance rather than cleared fields, so a command already handed out through
        // getCommand is not altered by later setters.
        otmCommand = new ED_OTM2();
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

    public void set_ochtxsbs(Object value)
    {
        otmCommand.set_ochtxsbs(value);
    }

    public void set_tfmode(Object value)
    {
        otmCommand.set_tfmode(value);
    }

    /**
     * Accepted to satisfy the interface but dropped: the command keeps whatever it held for this
     * field.
     */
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
        // Not implemented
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
        // Not implemented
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
        // A fixed tag for this wrapper, not read from the command's contents.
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

    public void set_force(Object obj)
    {
        otmCommand.set_force(obj);
    }
}
