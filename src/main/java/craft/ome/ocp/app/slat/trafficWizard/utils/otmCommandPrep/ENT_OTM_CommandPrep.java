/*
 * Adapts one ENT_OTM command to OtmCommandPrepI in the same way as the ENT_OTM3 wrapper. Supported
 * parameters pass straight to the wrapped command, some are discarded, and the cc/rc group throws
 * UnsupportedOperationException. resetCommand replaces the wrapped command with a new, empty one
 * that later setters and getCommand use.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;
import craft.base.fwk.tl1.cmds.ENT_OTM;

public class ENT_OTM_CommandPrep implements OtmCommandPrepI {

    /**
     * This field holds the only state of the wrapper and is reassigned by resetCommand. If the
     * constructor receives null, the forwarding setters fail with NullPointerException.
     */
    private ENT_OTM otmCommand = null ;

    /**
     * Protected, so the factory in this package can create instances while unrelated callers
     * outside it cannot.
     */
    protected ENT_OTM_CommandPrep( ENT_OTM otmCommand) {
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
            // The runtime class is reflected, so a subclass of ENT_OTM stays that subclass. The
            // fresh object starts with none of the previously set values.
            otmCommand = (ENT_OTM) otmCommand.getClass().newInstance();
            returnCommand = otmCommand;
        } catch (InstantiationException e) {
            // On failure the trace is printed, null is returned, and otmCommand is left pointing
            // at the old, already filled command.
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

    public void set_tuningmode(Object value) {
    	
    }

    public void set_ochoptimizemode(Object value) {
    	
    }

    /**
     * Empty body: the value is accepted and dropped without error, in contrast to the cc/rc
     * setters, which throw.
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
        // Returns OTM4 as the AID type, whereas the ENT_OTM3 wrapper returns OTM3.
        return "OTM4";
    }
    
    /**
     * Every setter from here to set_rcrxdecodefrmt throws UnsupportedOperationException, so
     * callers must leave this group out for this command. The final set_force just ignores its
     * value.
     */
    @Override
    public void set_repeatersystemdesc(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }
    
    @Override
    public void set_cctxfreq(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }

    @Override
    public void set_cctxmoddepth(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }
    
    @Override
    public void set_cctxmsglen(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }
    
    @Override
    public void set_cctxaskbaudrate(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }
    
    @Override
    public void set_cctxencodefrmt(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }
    
    @Override
    public void set_rcrxfreq(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }

    @Override
    public void set_rcrxmsglen(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }
    
    @Override
    public void set_rcrxaskbaudrate(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }

    @Override
    public void set_rcrxdecodefrmt(Object value) {
        throw new UnsupportedOperationException("This parameters is not supported for ENT-OTM.");
    }

    @Override
    public void set_force(Object value) {}
}
