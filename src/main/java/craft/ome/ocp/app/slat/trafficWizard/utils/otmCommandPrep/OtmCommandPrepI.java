/*
 * Common setter surface over the ED and ENT OTM command types, so one caller can fill in any of
 * them. getCommand returns the command being filled, and resetCommand starts over with a fresh
 * one.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.otmCommandPrep;

import craft.base.fwk.tl1.TL1_Message_Def;

public interface OtmCommandPrepI {
    
    public TL1_Message_Def getCommand () ;
    
    /**
     * In the ENT wrappers shown, this replaces the held command with a new empty instance and
     * returns it, or returns null if that instance cannot be created.
     */
    public TL1_Message_Def resetCommand () ;

    String getAidType() ;

    void set_osid(Object value) ;

    void set_txpathid(Object value) ;

    void set_ochtxwvlngthprov(Object value) ;

    void set_otutxtti(Object value) ;

    void set_oturxexptti(Object value) ;

    void set_ochtxpwr(Object value) ;

    void set_ochtxsbs(Object value) ;

    void set_tfmode(Object value) ;

    void set_ochtxmode(Object value) ;

    void set_ochtxamfrmt(Object value) ;

    void set_oturate(Object value) ;

    void set_otutxfecfrmt(Object value) ;

    void set_oturxfecfrmt(Object value) ;

    void set_pst(Object value) ;

    void set_ochtxchirp(Object value) ;

    void set_prefecsfthlev(Object value) ;

    void set_prefecsdthlev(Object value) ;

    void set_portmode(Object value) ;

    void set_odutxtti(Object value) ;

    void set_odurxexptti(Object value) ;
    
    /**
     * In both ENT wrappers shown, this setter and the cc/rc setters below throw
     * UnsupportedOperationException.
     */
    void set_repeatersystemdesc(Object value) ;

    void set_cctxfreq(Object value);

    void set_cctxmoddepth(Object value);

    void set_cctxmsglen(Object value);

    void set_cctxaskbaudrate(Object value);

    void set_cctxencodefrmt(Object value);

    void set_rcrxfreq(Object value);

    void set_rcrxmsglen(Object value);

    void set_rcrxaskbaudrate(Object value);

    void set_rcrxdecodefrmt(Object value);

    void set_force(Object value) ;
}
