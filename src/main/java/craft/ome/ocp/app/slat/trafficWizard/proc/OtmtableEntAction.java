/*
 * Turns the values entered in an OTM traffic wizard dialog into up to three TL1 commands,
 * ENT_OTM2, ENT_OTM3 and ENT_OTM, and sends them in that order through the inherited TL1 session.
 * start() drives the run: it reads the AID text and posts a "Creating" line. Then, for each
 * command, it clears isParmChanged, calls the prep method that copies every non-empty dialog value
 * into a fresh command, and calls the send method, which sends only if something was copied and no
 * earlier step failed. The doRefresh flag is shared by all steps: a null send result or a DENY
 * status clears it, which stops every later prep and send and becomes start()'s return value.
 * end() and errorEnd() post the outcome to the dialog's container and give the dialog its done or
 * failed callback on the Swing event thread.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_OTM;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.ENT_OTM3;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEntDialog;

import javax.swing.SwingUtilities;

/**
 * Holds the dialog it reads from and the per-run state that the prep, send and message methods
 * share. start() resets that state at the beginning of each run, so no flag or failure text from
 * an earlier run feeds into the checks of the next one.
 */
public class OtmtableEntAction extends SlatAction {

    /**
     * Source of every parameter value and of the AID text, and the target of the success or
     * failure callbacks and of the info-area messages.
     */
    protected OverOtmtableEntDialog _dialog;    

    /**
     * AID text read from the dialog by getAidString(). It stays null until start() calls that
     * method, and all three info-area messages build their text from it.
     */
    protected String    aidString         = null;

    public OtmtableEntAction(OverOtmtableEntDialog dialog, Processor processor) {
        super(processor);
        _dialog         = dialog;
    }
    
    /**
     * Shared success flag: true means no send has failed yet. Each prep and send method checks it
     * first, so once one command is rejected or not sent, the remaining commands are neither built
     * nor sent. start() returns its final value.
     */
    boolean     doRefresh       = true;
    /**
     * Set by a prep method when at least one dialog value was copied into its command, and the
     * matching send method sends only when it is true. start() clears it before each prep, so a
     * value copied for one command cannot cause the next command to be sent with no values of its
     * own.
     */
    boolean     isParmChanged   = false;
 
    /**
     * Comment text of the command that came back with a DENY status, handed to the failure message
     * by errorEnd(). It is only set on DENY, so after a send that returned null it is still null.
     */
    String      tl1FailureMessage    = null;


    /**
     * Most recently built command of each kind. Each prep method replaces its slot with a new
     * instance, and the matching send method sends that instance.
     */
    ENT_OTM2                   cmd_ENT_OTM2;
    ENT_OTM3                   cmd_ENT_OTM3;
    ENT_OTM                    cmd_ENT_OTM;
    
    {
        // The three slots start empty and are first filled when their prep method runs with
        // doRefresh true.
        cmd_ENT_OTM2 = null;
        cmd_ENT_OTM3 = null;
        cmd_ENT_OTM = null;
    }

 
    /**
     * Builds a new ENT_OTM2 from the dialog, copying each value that is non-null and non-empty and
     * leaving the rest unset. Any copy sets isParmChanged, which decides whether send_ENT_OTM2()
     * sends. Values go through as the dialog returns them, so a single space counts as a value and
     * is sent. Example: if only the clfi field holds text, the command carries just clfi and
     * isParmChanged becomes true.
     */
    protected void prep_ENT_OTM2() {
        // Skipped when an earlier step failed, leaving cmd_ENT_OTM2 as it was. send_ENT_OTM2()
        // then does nothing either, because it checks the same flag.
        if (doRefresh){
            // A fresh command for each run, so no value from a previous run is carried over. The
            // same instance is also stored in the inherited _lastMessage.
            _lastMessage = cmd_ENT_OTM2 = new ENT_OTM2();

            // osid is also read for ENT_OTM3 and ENT_OTM. Filling a shared field like this marks
            // all three commands as changed and leads to three sends, unless one of them fails
            // first.
            String changedData = _dialog.get_osid();
            // A null or zero-length value means the field was left empty: the command field stays
            // unset and isParmChanged keeps its value. Every block below uses this same test.
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_osid(changedData);
            }
            
            // ochtxsbs and ochtxamfrmt are read only for this command. A dialog in which only such
            // fields are filled causes ENT_OTM2 alone to be sent, while the other two prep methods
            // build commands with no values that are then skipped.
            changedData = _dialog.get_ochtxsbs();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxsbs(changedData);
            }
           
            changedData = _dialog.get_ochtxamfrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxamfrmt(changedData);
            }
            
            changedData = _dialog.get_otutxfecfrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otutxfecfrmt(changedData);
            }
           
            changedData = _dialog.get_oturxfecfrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_oturxfecfrmt(changedData);
            }
           
            changedData = _dialog.get_otutxtti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otutxtti(changedData);
            }
           
            // odutxtti and, below, odurxexptti go to ENT_OTM2 and ENT_OTM3 but are not read by
            // prep_ENT_OTM().
            changedData = _dialog.get_odutxtti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odutxtti(changedData);
            }
           
            changedData = _dialog.get_oturxexptti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_oturxexptti(changedData);
            }
           
            changedData = _dialog.get_odurxexptti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odurxexptti(changedData);
            }
           
            // The eight sapi and dapi values from here through oduexdapi, and txpathid after them,
            // are read by all three prep methods.
            changedData = _dialog.get_otutxsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otutxsapi(changedData);
            }
            
            changedData = _dialog.get_otutxdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otutxdapi(changedData);
            }
            
            changedData = _dialog.get_otuexsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otuexsapi(changedData);
            }
            
            changedData = _dialog.get_otuexdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otuexdapi(changedData);
            }
            
            changedData = _dialog.get_odutxsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odutxsapi(changedData);
            }
            
            changedData = _dialog.get_odutxdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odutxdapi(changedData);
            }
            
            changedData = _dialog.get_oduexsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_oduexsapi(changedData);
            }
            
            changedData = _dialog.get_oduexdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_oduexdapi(changedData);
            }
                 
            changedData = _dialog.get_txpathid();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_txpathid(changedData);
            }
            
            // ochtxtrcont is read only here. ochtxmode and ochtxdispprov just below are shared
            // with ENT_OTM but not with ENT_OTM3.
            changedData = _dialog.get_ochtxtrcont();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxtrcont(changedData);
            }
            
            changedData = _dialog.get_ochtxmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxmode(changedData);
            }
            
            // ochtxpwr and ochtxwvlngthprov are read for all three commands.
            changedData = _dialog.get_ochtxpwr();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxpwr(changedData);
            }
            
            changedData = _dialog.get_ochtxwvlngthprov();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxwvlngthprov(changedData);
            }
            
            changedData = _dialog.get_ochtxdispprov();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxdispprov(changedData);
            }
            
            // portmode, tfmode, odutfmode, otutimen and odutimen are read for all three commands,
            // in this same order each time.
            changedData = _dialog.get_portmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_portmode(changedData);
            }
            
            changedData = _dialog.get_tfmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_tfmode(changedData);
            }
            
            changedData = _dialog.get_odutfmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odutfmode(changedData);
            }
            
            changedData = _dialog.get_otutimen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otutimen(changedData);
            }
            
            changedData = _dialog.get_odutimen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odutimen(changedData);
            }
            
            // laserofffarendfail and ochtxchirp are read only for ENT_OTM2.
            changedData = _dialog.get_laserofffarendfail();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_laserofffarendfail(changedData);
            }
            
            changedData = _dialog.get_ochtxchirp();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochtxchirp(changedData);
            }
            
            // The two prefec thresholds are read by all three prep methods.
            changedData = _dialog.get_prefecsfthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_prefecsfthlev(changedData);
            }
            
            changedData = _dialog.get_prefecsdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_prefecsdthlev(changedData);
            }
            
            // oturate and ochdifferentialencoding are shared with ENT_OTM. So are the otusdthlev,
            // odusfthlev and odusdthlev thresholds further down, while ENT_OTM3 reads only the two
            // prefec thresholds.
            changedData = _dialog.get_oturate();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_oturate(changedData);
            }
            
            changedData = _dialog.get_ochdifferentialencoding();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_ochdifferentialencoding(changedData);
            }
            
            // odumonitor is read for all three commands.
            changedData = _dialog.get_odumonitor();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odumonitor(changedData);
            }
            
            changedData = _dialog.get_otusdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otusdthlev(changedData);
            }
            
            changedData = _dialog.get_odusfthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odusfthlev(changedData);
            }
            
            changedData = _dialog.get_odusdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_odusdthlev(changedData);
            }
            
            // From here through rcrxthresh, the cctx and rcrx values and repeatersystemdesc are
            // read only for ENT_OTM2.
            changedData = _dialog.get_cctxfreq();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_cctxfreq(changedData);
            }
            
            changedData = _dialog.get_cctxmoddepth();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_cctxmoddepth(changedData);
            }
            
            changedData = _dialog.get_cctxmsglen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_cctxmsglen(changedData);
            } 
            
            changedData = _dialog.get_cctxaskbaudrate();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_cctxaskbaudrate(changedData);
            }  
              
            changedData = _dialog.get_cctxencodefrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_cctxencodefrmt(changedData);
            }  
              
            changedData = _dialog.get_rcrxfreq();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_rcrxfreq(changedData);
            }  
              
            changedData = _dialog.get_rcrxmsglen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_rcrxmsglen(changedData);
            }  
              
            changedData = _dialog.get_rcrxaskbaudrate();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_rcrxaskbaudrate(changedData);
            }  
              
            changedData = _dialog.get_rcrxdecodefrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_rcrxdecodefrmt(changedData);
            }  
              
            changedData = _dialog.get_repeatersystemdesc();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_repeatersystemdesc(changedData);
            }  
              
            changedData = _dialog.get_rcrxthreshmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_rcrxthreshmode(changedData);
            }  
              
            changedData = _dialog.get_rcrxthresh();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_rcrxthresh(changedData);
            }  
              
            // clfi and dmenable are read by all three prep methods.
            changedData = _dialog.get_clfi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_clfi(changedData);
            }  
              
            changedData = _dialog.get_dmenable();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_dmenable(changedData);
            }  
              
            // FECSFMonitor, otuohnonterm and the three encr values are read only for this command.
            changedData = _dialog.get_FECSFMonitor();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_FECSFMonitor(changedData);
            }  
              
            changedData = _dialog.get_otuohnonterm();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_otuohnonterm(changedData);
            }  
              
            changedData = _dialog.get_encrtcm();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_encrtcm(changedData);
            }  
              
            changedData = _dialog.get_encrodu1();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_encrodu1(changedData);
            }  
              
            changedData = _dialog.get_encrodu2();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_encrodu2(changedData);
            }  
              
            // pst and sst are the last values copied into each of the three commands.
            changedData = _dialog.get_pst();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_pst(changedData);
            }
              
            changedData = _dialog.get_sst();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM2.set_sst(changedData);
            }
           
        }
    }
    /**
     * Sends the command built by prep_ENT_OTM2() when no earlier step failed and at least one
     * value was copied. A null result from the session counts as a failed send, and a DENY status
     * counts as a rejection whose comment becomes the failure message. Both clear doRefresh, so
     * the later commands are skipped. Any other status counts as success and leaves doRefresh
     * true.
     */
    protected void send_ENT_OTM2() {
        // With nothing copied, the command is not sent and doRefresh is left unchanged, so an
        // ENT_OTM2 with no values never fails the run.
        if (doRefresh && isParmChanged){
            // A null return is treated as the send error; the command's status is not read in that
            // case.
            if (_tl1Session.sendTL1Command(cmd_ENT_OTM2) == null ){
                // got an error from Slat.
                System.out.println("error sending ENT_OTM2");
                doRefresh = false;
            }
            else {
                // Compared without regard to case, so deny or Deny also count as a rejection.
                if (cmd_ENT_OTM2.getLastStatus().equalsIgnoreCase("DENY")){
               
                    doRefresh = false;
                    // Kept for errorEnd(), which appends it to the failure line in the info area.
                    tl1FailureMessage = cmd_ENT_OTM2.getLastComment();
                }
            }
        }
    }

    /**
     * Builds a new ENT_OTM3 in the same way as prep_ENT_OTM2(): each non-null, non-empty dialog
     * value is copied and sets isParmChanged. It reads its own mix of shared and command-only
     * values, so the fields the user filled decide whether this command is sent. Example: with
     * only ochpwrbalctlr filled, ENT_OTM2 and ENT_OTM get no values and are skipped, and ENT_OTM3
     * is the only command sent.
     */
    protected void prep_ENT_OTM3() {
        if (doRefresh){
            // Replaces the previous ENT_OTM3 and makes it the inherited _lastMessage, so
            // _lastMessage always points to the command built most recently.
            _lastMessage = cmd_ENT_OTM3 = new ENT_OTM3();

            // osid is read again from the dialog rather than taken from ENT_OTM2, so this command
            // gets whatever the dialog returns at this point.
            String changedData = _dialog.get_osid();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_osid(changedData);
            }
            
            changedData = _dialog.get_otutxfecfrmt();
            // The otutxfecfrmt field needs a non-null, non-empty value here, like the other fields.
            // An empty string leaves it unset and does not mark the command as changed.
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otutxfecfrmt(changedData);
            }
           
            changedData = _dialog.get_oturxfecfrmt();
            // oturxfecfrmt follows the same rule: a non-empty value is required, so an
            // empty string is not passed to the command.
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_oturxfecfrmt(changedData);
            }
           
            changedData = _dialog.get_otutxtti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otutxtti(changedData);
            }
           
            changedData = _dialog.get_odutxtti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odutxtti(changedData);
            }
           
            changedData = _dialog.get_oturxexptti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_oturxexptti(changedData);
            }
           
            changedData = _dialog.get_odurxexptti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odurxexptti(changedData);
            }
           
            changedData = _dialog.get_otutxsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otutxsapi(changedData);
            }
            
            changedData = _dialog.get_otutxdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otutxdapi(changedData);
            }
            
            changedData = _dialog.get_otuexsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otuexsapi(changedData);
            }
            
            changedData = _dialog.get_otuexdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otuexdapi(changedData);
            }
            
            changedData = _dialog.get_odutxsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odutxsapi(changedData);
            }
            
            changedData = _dialog.get_odutxdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odutxdapi(changedData);
            }
            
            changedData = _dialog.get_oduexsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_oduexsapi(changedData);
            }
            
            changedData = _dialog.get_oduexdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_oduexdapi(changedData);
            }
                 
            changedData = _dialog.get_txpathid();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_txpathid(changedData);
            }
            
            // ENT_OTM3 has no ochtxmode or ochtxdispprov step, so after txpathid it goes straight
            // to ochtxpwr.
            changedData = _dialog.get_ochtxpwr();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochtxpwr(changedData);
            }
            
            changedData = _dialog.get_ochtxwvlngthprov();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochtxwvlngthprov(changedData);
            }
            
            changedData = _dialog.get_odumonitor();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odumonitor(changedData);
            }
            
            changedData = _dialog.get_portmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_portmode(changedData);
            }
            
            changedData = _dialog.get_tfmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_tfmode(changedData);
            }
            
            changedData = _dialog.get_odutfmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odutfmode(changedData);
            }
            
            changedData = _dialog.get_otutimen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_otutimen(changedData);
            }
            
            changedData = _dialog.get_odutimen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_odutimen(changedData);
            }
            
            // ochpwrbalctlr and ochpwrbaloffset are read only for ENT_OTM3.
            changedData = _dialog.get_ochpwrbalctlr();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochpwrbalctlr(changedData);
            }
            
            changedData = _dialog.get_ochpwrbaloffset();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochpwrbaloffset(changedData);
            }
            
            // tuningmode, ochspectraloccupancy and oduhandoff are shared with ENT_OTM only.
            changedData = _dialog.get_tuningmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_tuningmode(changedData);
            }
            
            changedData = _dialog.get_prefecsfthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_prefecsfthlev(changedData);
            }
            
            changedData = _dialog.get_prefecsdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_prefecsdthlev(changedData);
            }
            
            changedData = _dialog.get_ochspectraloccupancy();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochspectraloccupancy(changedData);
            }
            
            changedData = _dialog.get_oduhandoff();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_oduhandoff(changedData);
            }
            
            changedData = _dialog.get_clfi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_clfi(changedData);
            }  
              
            // The four ochfrr values are shared with ENT_OTM; ENT_OTM2 reads none of them.
            changedData = _dialog.get_ochfrr();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochfrr(changedData);
            }  
              
            changedData = _dialog.get_ochfrrconfig();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochfrrconfig(changedData);
            }  
              
            changedData = _dialog.get_ochfrrpath1disp();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochfrrpath1disp(changedData);
            }  
              
            changedData = _dialog.get_ochfrrpath2disp();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_ochfrrpath2disp(changedData);
            }  
              
            changedData = _dialog.get_dmenable();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_dmenable(changedData);
            }  
              
            changedData = _dialog.get_pst();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_pst(changedData);
            }
              
            changedData = _dialog.get_sst();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM3.set_sst(changedData);
            }
           
        }
    }
    /**
     * Same checks as send_ENT_OTM2(), applied to cmd_ENT_OTM3. It sends only when ENT_OTM2 was
     * either not sent or accepted, because a failure there has already cleared doRefresh.
     */
    protected void send_ENT_OTM3() {
        // A rejected or unsent ENT_OTM2 has already cleared doRefresh, so this command is skipped
        // in that case even if it has values.
        if (doRefresh && isParmChanged){
            if (_tl1Session.sendTL1Command(cmd_ENT_OTM3) == null ){
                // got an error from Slat.
                System.out.println("error sending ENT_OTM3");
                doRefresh = false;
            }
            else {
                // A DENY here ends the run after ENT_OTM2 may already have been accepted; nothing
                // in this class undoes the earlier command.
                if (cmd_ENT_OTM3.getLastStatus().equalsIgnoreCase("DENY")){
               
                    doRefresh = false;
                    // Becomes the failure text that errorEnd() reports.
                    tl1FailureMessage = cmd_ENT_OTM3.getLastComment();
                }
            }
        }
    }

    /**
     * Builds the last command, ENT_OTM, from the dialog with the same non-empty test as the other
     * two prep methods. Besides the shared values, it reads several that neither other command
     * reads, from ochrotation and ochtxwvlngthspacing through ochtxb. It builds anything only when
     * neither earlier send failed.
     */
    protected void prep_ENT_OTM() {
        if (doRefresh){
            // Stored as _lastMessage after the two earlier commands, so on a run with no failure
            // this is the command _lastMessage holds at the end.
            _lastMessage = cmd_ENT_OTM = new ENT_OTM();

            String changedData = _dialog.get_osid();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_osid(changedData);
            }
            
            changedData = _dialog.get_otutxfecfrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otutxfecfrmt(changedData);
            }
           
            changedData = _dialog.get_oturxfecfrmt();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_oturxfecfrmt(changedData);
            }
           
            // Only the OTU trail trace values are read here; prep_ENT_OTM() has no odutxtti or
            // odurxexptti step.
            changedData = _dialog.get_otutxtti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otutxtti(changedData);
            }
           
            changedData = _dialog.get_oturxexptti();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_oturxexptti(changedData);
            }
           
            changedData = _dialog.get_otutxsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otutxsapi(changedData);
            }
            
            changedData = _dialog.get_otutxdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otutxdapi(changedData);
            }
            
            changedData = _dialog.get_otuexsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otuexsapi(changedData);
            }
            
            changedData = _dialog.get_otuexdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otuexdapi(changedData);
            }
            
            changedData = _dialog.get_odutxsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odutxsapi(changedData);
            }
            
            changedData = _dialog.get_odutxdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odutxdapi(changedData);
            }
            
            changedData = _dialog.get_oduexsapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_oduexsapi(changedData);
            }
            
            changedData = _dialog.get_oduexdapi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_oduexdapi(changedData);
            }
                 
            changedData = _dialog.get_txpathid();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_txpathid(changedData);
            }
            
            // ochtxmode and ochtxdispprov are shared with ENT_OTM2.
            changedData = _dialog.get_ochtxmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxmode(changedData);
            }
            
            changedData = _dialog.get_ochtxdispprov();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxdispprov(changedData);
            }    
            
            // ochrotation is read only for ENT_OTM.
            changedData = _dialog.get_ochrotation();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochrotation(changedData);
            }  
              
            changedData = _dialog.get_ochtxpwr();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxpwr(changedData);
            }
            
            changedData = _dialog.get_ochtxwvlngthprov();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxwvlngthprov(changedData);
            }      
            
            // ochtxwvlngthspacing is read only here.
            changedData = _dialog.get_ochtxwvlngthspacing();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxwvlngthspacing(changedData);
            }
            
            changedData = _dialog.get_ochdifferentialencoding();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochdifferentialencoding(changedData);
            }
            
            changedData = _dialog.get_odumonitor();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odumonitor(changedData);
            }
            
            changedData = _dialog.get_ochspectraloccupancy();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochspectraloccupancy(changedData);
            }
            
            changedData = _dialog.get_oduhandoff();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_oduhandoff(changedData);
            }
            
            changedData = _dialog.get_tuningmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_tuningmode(changedData);
            }
            
            // ochoptimizemode is another value that only ENT_OTM reads.
            changedData = _dialog.get_ochoptimizemode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochoptimizemode(changedData);
            }  
              
            changedData = _dialog.get_portmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_portmode(changedData);
            }
            
            changedData = _dialog.get_tfmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_tfmode(changedData);
            }
            
            changedData = _dialog.get_odutfmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odutfmode(changedData);
            }
            
            changedData = _dialog.get_otutimen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otutimen(changedData);
            }
            
            changedData = _dialog.get_odutimen();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odutimen(changedData);
            }
            
            changedData = _dialog.get_ochfrr();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochfrr(changedData);
            }  
              
            changedData = _dialog.get_ochfrrconfig();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochfrrconfig(changedData);
            }  
              
            changedData = _dialog.get_ochfrrpath1disp();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochfrrpath1disp(changedData);
            }  
              
            changedData = _dialog.get_ochfrrpath2disp();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochfrrpath2disp(changedData);
            }  
              
            changedData = _dialog.get_prefecsfthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_prefecsfthlev(changedData);
            }
            
            changedData = _dialog.get_prefecsdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_prefecsdthlev(changedData);
            }
            
            // These three thresholds are shared with ENT_OTM2 but not with ENT_OTM3.
            changedData = _dialog.get_otusdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_otusdthlev(changedData);
            }
            
            changedData = _dialog.get_odusfthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odusfthlev(changedData);
            }
            
            changedData = _dialog.get_odusdthlev();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_odusdthlev(changedData);
            }
            
            changedData = _dialog.get_clfi();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_clfi(changedData);
            }  
              
            changedData = _dialog.get_oturate();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_oturate(changedData);
            }  
              
            changedData = _dialog.get_dmenable();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_dmenable(changedData);
            }  
              
            // From ochtxfreqprov through ochtxb, each value is read only for ENT_OTM.
            changedData = _dialog.get_ochtxfreqprov();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxfreqprov(changedData);
            }  
              
            changedData = _dialog.get_OCHENMPROV();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_OCHENMPROV(changedData);
            }  
              
            changedData = _dialog.get_ochcarriercenteringmode();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochcarriercenteringmode(changedData);
            }  
              
            changedData = _dialog.get_ochccda();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochccda(changedData);
            }  
              
            changedData = _dialog.get_ochtxb();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_ochtxb(changedData);
            }  
              
            changedData = _dialog.get_pst();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_pst(changedData);
            }
              
            changedData = _dialog.get_sst();
            if (changedData != null && changedData.length()>0) {
                isParmChanged = true;
                cmd_ENT_OTM.set_sst(changedData);
            }
           
        }
    }
    /**
     * Last send of a run, with the same null and DENY handling as the other two. When both earlier
     * steps succeeded or were skipped, its outcome alone decides start()'s return value.
     */
    protected void send_ENT_OTM() {
        if (doRefresh && isParmChanged){
            if (_tl1Session.sendTL1Command(cmd_ENT_OTM) == null ){
                // got an error from Slat.
                System.out.println("error sending ENT_OTM");
                doRefresh = false;
            }
            else {
                if (cmd_ENT_OTM.getLastStatus().equalsIgnoreCase("DENY")){
               
                    doRefresh = false;
                    tl1FailureMessage = cmd_ENT_OTM.getLastComment();
                }
            }
        }
    }

    /**
     * Success path: posts the success line, then queues okButtonClicked_done() on the Swing event
     * dispatch thread through invokeLater, so the dialog is updated on Swing's component thread
     * whichever thread calls end(). The info-area line is written before the callback is queued.
     */
    @Override
    public void end() {
        postMessageToInfoAreaSuccess();
        // invokeLater returns at once; the callback runs later, after end() has returned.
        SwingUtilities.invokeLater(new Runnable(){
            @Override
            public void run(){
                _dialog.okButtonClicked_done();
            }
        });
    }

    /**
     * Failure path: posts the failure line with tl1FailureMessage, then queues
     * okButtonClicked_failed() on the Swing event dispatch thread. When the failure was a null
     * send result rather than a DENY, the message passed on is null.
     */
    @Override
    public void errorEnd() {
        // Uses the comment kept by the send method that saw the DENY; during a run, only such a
        // send sets it.
        postMessageToInfoAreaFailure(tl1FailureMessage);
        SwingUtilities.invokeLater(new Runnable(){
            @Override
            public void run(){
                _dialog.okButtonClicked_failed();
            }
        });
    }

    /**
     * Posts the starting line before any command is built. It needs aidString, so start() calls
     * getAidString() first.
     */
    protected void preMessageToInfoArea()
    {
        _dialog.getSlatContainer().newLineComment("Creating " + aidString + " ...",null);
    }
    /**
     * Both texts name the same aidString read at the start of the run, so the success line matches
     * the earlier "Creating" line.
     */
    protected void postMessageToInfoAreaSuccess()
    {
        _dialog.getSlatContainer().newLineComment("Succeeded creating " + aidString, "OTM Traffic Wizard: Succeeded creating " + aidString);
    }
    /**
     * The first text appends the TL1 comment after a dash. Example: with aidString X and comment
     * Y, it reads "Failed creating X - Y". The dialog's current step index is passed along with
     * both texts.
     */
    protected void postMessageToInfoAreaFailure(String tl1FailureString)
    {
        _dialog.getSlatContainer().stepFailure("Failed creating " + aidString + " - " + tl1FailureString,"OTM Traffic Wizard: Failed creating " + aidString, _dialog.getStepIndex());
    }
    /**
     * Reads the AID from the dialog into aidString. start() calls it once per run before any
     * message is posted, so all three messages name the same AID.
     */
    protected void getAidString() {
        aidString = _dialog.get_aid_String();
    }

    /**
     * Runs the three commands in the fixed order ENT_OTM2, ENT_OTM3, ENT_OTM, each as a prep then
     * send pair. Returns true when no send returned null or DENY, including a run where no command
     * had values and nothing was sent. Returns false as soon as one fails, with the later steps
     * skipped.
     */
    @Override
    public boolean start(){

        // initialize for processing.
        doRefresh = true;
        // Cleared here and again before each prep; the repeated resets tie each send decision to
        // its own prep.
        isParmChanged = false;
        // Cleared so a DENY comment from a previous run is not reported for this one.
        tl1FailureMessage = null;

        // The AID must be read before the starting line is posted, because that line includes it.
        getAidString();
        preMessageToInfoArea();

        isParmChanged = false;
        // ENT_OTM2 goes first; if it fails, both later prep calls return without building a
        // command.
        prep_ENT_OTM2();
        send_ENT_OTM2();

        // Without this reset, values copied for ENT_OTM2 would make send_ENT_OTM3() send an
        // ENT_OTM3 even if none of its own fields were filled.
        isParmChanged = false;
        prep_ENT_OTM3();
        send_ENT_OTM3();

        // Same reset before the last command, so ENT_OTM is sent only for values that
        // prep_ENT_OTM() itself copied.
        isParmChanged = false;
        prep_ENT_OTM();
        send_ENT_OTM();

        // True only if every send that happened was accepted. False means one command failed and
        // the commands after it were not attempted.
        return doRefresh;
    }
 
}
