/*
 * Wraps one ENT_OTM3 TL1 command behind OtmCommandPrepI so a caller can fill it in without knowing
 * its concrete type. Each setter does one of three things: it forwards the value to the wrapped
 * command, it drops the value, or, for the cc/rc group, it throws UnsupportedOperationException.
 * After resetCommand, getCommand and every setter work on a fresh command instance, so a reference
 * taken from getCommand earlier stops receiving values.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_OTM3;

public class ENT_OTM3_CommandPrep implements OtmCommandPrepI {

    /**
     * This is the single command that all forwarding setters write into, and resetCommand replaces
     * it. If the constructor is given null, every forwarding setter throws NullPointerException.
     */
    private ENT_OTM3 otmCommand = null ;

    /**
     * Protected, so outside subclasses only classes in this package, such as
     * OtmCommandPrepFactory, can build it.
     */
    protected ENT_OTM3_CommandPrep( ENT_OTM3 otmCommand) {
        this.otmCommand = otmCommand ;
    }

    @Override
    public TL1_Message_Def getCommand() {
        return otmCommand;
    }
    
    @Override
    public TL1_Message_Def resetCommand() {
        TL1_Message_Def returnCommand = null;
        try {
            // Using getClass() means a subclass instance is recreated as that same subclass.
            // Class.newInstance needs an accessible no-argument constructor. The new object
            // carries none of the values set on the old one.
            otmCommand = (ENT_OTM3) otmCommand.getClass().newInstance();
            returnCommand = otmCommand;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return returnCommand;
    }

    @Override
    public void set_osid(Object value) {
        otmCommand.set_osid(value);
    }

    @Override
    public void set_txpathid(Object value) {
        otmCommand.set_txpathid(value);
    }

    @Override
    public void set_ochtxwvlngthprov(Object value) {
        otmCommand.set_ochtxwvlngthprov(value);
    }

    @Override
    public void set_otutxtti(Object value) {
    	otmCommand.set_otutxtti(value);
    }

    @Override
    public void set_oturxexptti(Object value) {
    	otmCommand.set_oturxexptti(value);
    }

    @Override
    public void set_ochtxpwr(Object value) {
        otmCommand.set_ochtxpwr(value);
    }

    @Override
    public void set_ochtxsbs(Object value) {
        // ignored for this command
    }

    @Override
    public void set_tfmode(Object value) {
        otmCommand.set_tfmode(value);
    }

    /**
     * Neither this method nor set_ochoptimizemode is declared in OtmCommandPrepI, so they are
     * reachable only through the concrete type, and both discard the value.
     */
    public void set_tuningmode(Object value) {}
    public void set_ochoptimizemode(Object value) {
    }
    /**
     * These empty setters accept and discard the value, unlike the cc/rc setters below, which
     * throw.
     */
    @Override
    public void set_ochtxmode(Object value) {
    }

    @Override
    public void set_ochtxamfrmt(Object value) {
    }

    @Override
    public void set_oturate(Object value) {
    }

    @Override
    public void set_otutxfecfrmt(Object value) {
    }

    @Override
    public void set_oturxfecfrmt (Object value) {
    }

    @Override
    public void set_pst(Object value) {
        otmCommand.set_pst(value);
    }

    @Override
    public void set_ochtxchirp(Object value) {
    }

    @Override
    public void set_prefecsfthlev(Object value) {
        otmCommand.set_prefecsfthlev(value);
    }

    @Override
    public void set_prefecsdthlev(Object value) {
        otmCommand.set_prefecsdthlev(value);
    }

    @Override
    public void set_portmode(Object value) {
        otmCommand.set_portmode(value);
    }

    @Override
    public void set_odutxtti(Object value) {
    }

    @Override
    public void set_odurxexptti(Object value) {
    }

    @Override
    public String getAidType() {
        // Fixed AID type for this wrapper; the ENT_OTM wrapper returns OTM4 instead.
        return "OTM3";
    }
    
    /**
     * From here through set_rcrxdecodefrmt every setter throws, so generic code that fills in
     * parameters must skip this group or catch the exception. set_force, by contrast, silently
     * ignores its value.
     */
    @Override
    public void set_repeatersystemdesc(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_cctxfreq(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }

    @Override
    public void set_cctxmoddepth(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_cctxmsglen(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_cctxaskbaudrate(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_cctxencodefrmt(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_rcrxfreq(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }

    @Override
    public void set_rcrxmsglen(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_rcrxaskbaudrate(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }

    @Override
    public void set_rcrxdecodefrmt(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM3.");
    }
    
    @Override
    public void set_force(Object value) {
    }
}
