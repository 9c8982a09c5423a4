/*
 * Applies the edits made in an OTM traffic-wizard dialog by building and sending up to three TL1
 * edit commands over the inherited TL1 session, in the fixed order ED_OTM3, then ED_OTM2, then
 * ED_OTM. start() resets the shared flags, reads the AID from the dialog and posts an "Editing"
 * line, then runs each prep/send pair in turn. Each prep copies every value the dialog reports as
 * changed (non-null) into a fresh command and raises isParmChanged. Each send transmits only when
 * that flag is raised and no earlier step failed. The doRefresh flag acts as a failure latch: a
 * null reply or a DENY status clears it, which turns every later prep and send into a no-op and
 * becomes start()'s return value; end() and errorEnd() then post the outcome to the container's
 * info area and notify the dialog on the Swing event thread.
 */
package craft.ome.ocp.app.slat.trafficWizard.proc;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ED_OTM;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.base.fwk.tl1.cmds.ED_OTM3;
import craft.ome.ocp.app.slat.trafficWizard.draw.OverOtmtableEdDialog;

import javax.swing.SwingUtilities;

/**
 * The flags, the AID and the three command objects are instance fields reused by every start()
 * call, so two runs in progress at once on one instance would read and overwrite each other's
 * state.
 */
public class OtmtableEdAction extends SlatAction
{
  /**
   * Supplies every changed value, the AID, the info-area container and the step index, and
   * receives the done or failed callback; it is set once in the constructor and never reassigned
   * in this class.
   */
  protected OverOtmtableEdDialog _dialog;
  /**
   * Stays null until getAidString() runs at the top of start(); the message methods concatenate
   * it, so calling them before start() would put the text "null" where the AID belongs.
   */
  protected String aidString;

  /**
   * Only stores references here; no command is built and nothing is sent until start() runs.
   */
  public OtmtableEdAction(OverOtmtableEdDialog dialog, Processor processor)
  {
    super(processor);

    aidString = null;
    _dialog = dialog;
  }

  /**
   * True means no send has failed in the current run. start() sets it to true again on every run,
   * so the initializer matters only if a prep or send is called before start().
   */
  boolean doRefresh = true;
  /**
   * Tracks whether the command built by the latest prep carries at least one parameter. start()
   * clears it before each prep, so it never carries over from one command to the next.
   */
  boolean isParmChanged;
  /**
   * Holds the comment from a denied command for errorEnd(). Only a DENY reply fills it; start()
   * resets it to null, and a null reply from the session leaves it at that value.
   */
  String tl1FailureMessage;

  /**
   * Each field holds the most recent command of its kind. A prep that runs replaces it, and a prep
   * skipped after a failure leaves the object from an earlier run in place. The matching send
   * reads the field, so each send depends on its prep having run first in the same run.
   */
  ED_OTM3 cmd_ED_OTM3;
  ED_OTM2 cmd_ED_OTM2;
  ED_OTM cmd_ED_OTM;

  /**
   * Builds the ED_OTM3 command from the dialog's changed values. It does nothing once an earlier
   * step has cleared doRefresh, and it only raises isParmChanged, never lowers it, so start()
   * clears the flag first.
   */
  protected void prep_ED_OTM3()
  {
    if (doRefresh)
    {
      // A new command is created on every run so values set in a previous run cannot reach this
      // request. The same object is also stored in the inherited _lastMessage field.
      _lastMessage = cmd_ED_OTM3 = new ED_OTM3();

      String osid;

      // The pattern used for every parameter in the three prep methods: a null result from the
      // dialog counts as unchanged and is left out of the command, and a non-null value is copied
      // in and marks the command as worth sending. For example, if the dialog returns null for
      // every getter, isParmChanged stays false and send_ED_OTM3 sends nothing.
      osid = _dialog.get_changed_osid();
      if (osid != null) { isParmChanged = true; cmd_ED_OTM3.set_osid      (osid); }

      String otutxfecfrmt;

      otutxfecfrmt = _dialog.get_changed_otutxfecfrmt();
      if (otutxfecfrmt != null) { isParmChanged = true; cmd_ED_OTM3.set_otutxfecfrmt(otutxfecfrmt); }

      String oturxfecfrmt;

      oturxfecfrmt = _dialog.get_changed_oturxfecfrmt();
      if (oturxfecfrmt != null) { isParmChanged = true; cmd_ED_OTM3.set_oturxfecfrmt(oturxfecfrmt); }

      String otutxtti;

      otutxtti = _dialog.get_changed_otutxtti();
      if (otutxtti != null) { isParmChanged = true; cmd_ED_OTM3.set_otutxtti   (otutxtti); }

      String odutxtti;

      odutxtti = _dialog.get_changed_odutxtti();
      if (odutxtti != null) { isParmChanged = true; cmd_ED_OTM3.set_odutxtti   (odutxtti); }

      String oturxexptti;

      oturxexptti = _dialog.get_changed_oturxexptti();
      if (oturxexptti != null) { isParmChanged = true; cmd_ED_OTM3.set_oturxexptti (oturxexptti); }

      String odurxexptti;

      odurxexptti = _dialog.get_changed_odurxexptti();
      if (odurxexptti != null) { isParmChanged = true; cmd_ED_OTM3.set_odurxexptti (odurxexptti); }

      String otutxsapi;

      otutxsapi = _dialog.get_changed_otutxsapi();
      if (otutxsapi != null) { isParmChanged = true; cmd_ED_OTM3.set_otutxsapi    (otutxsapi); }

      String otutxdapi;

      otutxdapi = _dialog.get_changed_otutxdapi();
      if (otutxdapi != null) { isParmChanged = true; cmd_ED_OTM3.set_otutxdapi    (otutxdapi); }

      String otuexsapi;

      otuexsapi = _dialog.get_changed_otuexsapi();
      if (otuexsapi != null) { isParmChanged = true; cmd_ED_OTM3.set_otuexsapi    (otuexsapi); }

      String otuexdapi;

      otuexdapi = _dialog.get_changed_otuexdapi();
      if (otuexdapi != null) { isParmChanged = true; cmd_ED_OTM3.set_otuexdapi    (otuexdapi); }

      String odutxsapi;

      odutxsapi = _dialog.get_changed_odutxsapi();
      if (odutxsapi != null) { isParmChanged = true; cmd_ED_OTM3.set_odutxsapi    (odutxsapi); }

      String odutxdapi;

      odutxdapi = _dialog.get_changed_odutxdapi();
      if (odutxdapi != null) { isParmChanged = true; cmd_ED_OTM3.set_odutxdapi    (odutxdapi); }

      String oduexsapi;

      oduexsapi = _dialog.get_changed_oduexsapi();
      if (oduexsapi != null) { isParmChanged = true; cmd_ED_OTM3.set_oduexsapi    (oduexsapi); }

      String oduexdapi;

      oduexdapi = _dialog.get_changed_oduexdapi();
      if (oduexdapi != null) { isParmChanged = true; cmd_ED_OTM3.set_oduexdapi    (oduexdapi); }

      String txpathid;

      // The path identifier is also copied into ED_OTM2 and ED_OTM. A change to it therefore makes
      // all three commands carry it, and each one sent while the run is still succeeding repeats
      // the same value.
      txpathid = _dialog.get_changed_txpathid();
      if (txpathid != null) { isParmChanged = true; cmd_ED_OTM3.set_txpathid(txpathid); }

      String ochtxpwr;

      ochtxpwr = _dialog.get_changed_ochtxpwr();
      if (ochtxpwr != null) { isParmChanged = true; cmd_ED_OTM3.set_ochtxpwr(ochtxpwr); }

      String ochtxwvlngthprov;

      ochtxwvlngthprov = _dialog.get_changed_ochtxwvlngthprov();
      if (ochtxwvlngthprov != null) { isParmChanged = true; cmd_ED_OTM3.set_ochtxwvlngthprov(ochtxwvlngthprov); }

      String odumonitor;

      odumonitor = _dialog.get_changed_odumonitor();
      if (odumonitor != null) { isParmChanged = true; cmd_ED_OTM3.set_odumonitor(odumonitor); }

      String tfmode;

      tfmode = _dialog.get_changed_tfmode();
      if (tfmode != null) { isParmChanged = true; cmd_ED_OTM3.set_tfmode(tfmode); }

      String odutfmode;

      odutfmode = _dialog.get_changed_odutfmode();
      if (odutfmode != null) { isParmChanged = true; cmd_ED_OTM3.set_odutfmode(odutfmode); }

      String otutimen;

      otutimen = _dialog.get_changed_otutimen();
      if (otutimen != null) { isParmChanged = true; cmd_ED_OTM3.set_otutimen(otutimen); }

      String odutimen;

      odutimen = _dialog.get_changed_odutimen();
      if (odutimen != null) { isParmChanged = true; cmd_ED_OTM3.set_odutimen(odutimen); }

      String ochpwrbalctlr;

      // Within this class the power-balance controller and offset are set only on ED_OTM3. A
      // change limited to them sends ED_OTM3 alone, because ED_OTM2 and ED_OTM pick up nothing and
      // keep isParmChanged false.
      ochpwrbalctlr = _dialog.get_changed_ochpwrbalctlr();
      if (ochpwrbalctlr != null) { isParmChanged = true; cmd_ED_OTM3.set_ochpwrbalctlr(ochpwrbalctlr); }

      String ochpwrbaloffset;

      ochpwrbaloffset = _dialog.get_changed_ochpwrbaloffset();
      if (ochpwrbaloffset != null) { isParmChanged = true; cmd_ED_OTM3.set_ochpwrbaloffset(ochpwrbaloffset); }

      String tuningmode;

      tuningmode = _dialog.get_changed_tuningmode();
      if (tuningmode != null) { isParmChanged = true; cmd_ED_OTM3.set_tuningmode(tuningmode); }

      String prefecsfthlev;

      prefecsfthlev = _dialog.get_changed_prefecsfthlev();
      if (prefecsfthlev != null) { isParmChanged = true; cmd_ED_OTM3.set_prefecsfthlev(prefecsfthlev); }

      String prefecsdthlev;

      prefecsdthlev = _dialog.get_changed_prefecsdthlev();
      if (prefecsdthlev != null) { isParmChanged = true; cmd_ED_OTM3.set_prefecsdthlev(prefecsdthlev); }

      String ochspectraloccupancy;

      ochspectraloccupancy = _dialog.get_changed_ochspectraloccupancy();
      if (ochspectraloccupancy != null) { isParmChanged = true; cmd_ED_OTM3.set_ochspectraloccupancy(ochspectraloccupancy); }

      String oduhandoff;

      oduhandoff = _dialog.get_changed_oduhandoff();
      if (oduhandoff != null) { isParmChanged = true; cmd_ED_OTM3.set_oduhandoff(oduhandoff); }

      String force;

      force = _dialog.get_changed_force();
      // The force value follows the same null-means-unchanged rule as the others, so it is sent
      // only when the dialog reports it as changed, and then with every command that includes it:
      // ED_OTM3, ED_OTM2 and ED_OTM all read it.
      if (force != null) { isParmChanged = true; cmd_ED_OTM3.set_force(force); }

      String clfi;

      clfi = _dialog.get_changed_clfi();
      if (clfi != null) { isParmChanged = true; cmd_ED_OTM3.set_clfi(clfi); }

      String condType;

      condType = _dialog.get_changed_condType();
      // condType is copied into ED_OTM3 and ED_OTM2 but not into ED_OTM, so a change to it alone
      // never causes the third command to be sent.
      if (condType != null) { isParmChanged = true; cmd_ED_OTM3.set_condType(condType); }

      String ochfrr;

      ochfrr = _dialog.get_changed_ochfrr();
      if (ochfrr != null) { isParmChanged = true; cmd_ED_OTM3.set_ochfrr(ochfrr); }

      String ochfrrconfig;

      ochfrrconfig = _dialog.get_changed_ochfrrconfig();
      if (ochfrrconfig != null) { isParmChanged = true; cmd_ED_OTM3.set_ochfrrconfig(ochfrrconfig); }

      String ochfrrpath1disp;

      ochfrrpath1disp = _dialog.get_changed_ochfrrpath1disp();
      if (ochfrrpath1disp != null) { isParmChanged = true; cmd_ED_OTM3.set_ochfrrpath1disp(ochfrrpath1disp); }

      String ochfrrpath2disp;

      ochfrrpath2disp = _dialog.get_changed_ochfrrpath2disp();
      if (ochfrrpath2disp != null) { isParmChanged = true; cmd_ED_OTM3.set_ochfrrpath2disp(ochfrrpath2disp); }

      String dmenable;

      dmenable = _dialog.get_changed_dmenable();
      if (dmenable != null) { isParmChanged = true; cmd_ED_OTM3.set_dmenable(dmenable); }

      String sst;

      sst = _dialog.get_changed_sst();
      if (sst != null) { isParmChanged = true; cmd_ED_OTM3.set_sst(sst); }

    }
  }

  /**
   * Sends the ED_OTM3 built by prep_ED_OTM3. It is skipped when an earlier step failed or when the
   * command carries no parameters. Any failure here clears doRefresh, which stops the remaining
   * two commands.
   */
  protected void send_ED_OTM3()
  {
    if (doRefresh && isParmChanged)
    {
      // A null reply from the session is treated as a failed send. The console line is the only
      // record of it, and tl1FailureMessage stays as it was.
      if ((_tl1Session.sendTL1Command(cmd_ED_OTM3)) == null)
      {
        System.out.println("error sending ED_OTM3");
        doRefresh = false;
      }
      else
      {
        // The status is compared case-insensitively against DENY. Any other status counts as
        // success, so doRefresh stays true and the next command is prepared.
        if (cmd_ED_OTM3.getLastStatus().equalsIgnoreCase("DENY"))
        {
          doRefresh = false;
          // The comment from the denied reply is kept so errorEnd() can append it to the failure
          // line in the info area.
          tl1FailureMessage = cmd_ED_OTM3.getLastComment();
        }
      }
    }
  }

  /**
   * Builds ED_OTM2 the same way. Its parameter set overlaps ED_OTM3's in the shared identifiers,
   * trail-trace, FEC, mode and threshold values, and adds fields the other two commands never
   * receive.
   */
  protected void prep_ED_OTM2()
  {
    if (doRefresh)
    {
      _lastMessage = cmd_ED_OTM2 = new ED_OTM2();

      String osid;

      // Each getter is called again here rather than reusing ED_OTM3's value, so a shared
      // parameter such as osid is copied separately into every command that accepts it.
      osid = _dialog.get_changed_osid();
      if (osid != null) { isParmChanged = true; cmd_ED_OTM2.set_osid      (osid); }

      String ochtxsbs;

      ochtxsbs = _dialog.get_changed_ochtxsbs();
      // ochtxsbs is read only for ED_OTM2. For example, if it is the only change, ED_OTM3 is not
      // sent, ED_OTM2 is sent with just this parameter, and ED_OTM is not sent.
      if (ochtxsbs != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxsbs      (ochtxsbs); }

      String ochtxamfrmt;

      ochtxamfrmt = _dialog.get_changed_ochtxamfrmt();
      if (ochtxamfrmt != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxamfrmt(ochtxamfrmt); }

      String otutxfecfrmt;

      otutxfecfrmt = _dialog.get_changed_otutxfecfrmt();
      if (otutxfecfrmt != null) { isParmChanged = true; cmd_ED_OTM2.set_otutxfecfrmt(otutxfecfrmt); }

      String oturxfecfrmt;

      oturxfecfrmt = _dialog.get_changed_oturxfecfrmt();
      if (oturxfecfrmt != null) { isParmChanged = true; cmd_ED_OTM2.set_oturxfecfrmt(oturxfecfrmt); }

      String otutxtti;

      otutxtti = _dialog.get_changed_otutxtti();
      if (otutxtti != null) { isParmChanged = true; cmd_ED_OTM2.set_otutxtti   (otutxtti); }

      String odutxtti;

      odutxtti = _dialog.get_changed_odutxtti();
      if (odutxtti != null) { isParmChanged = true; cmd_ED_OTM2.set_odutxtti   (odutxtti); }

      String oturxexptti;

      oturxexptti = _dialog.get_changed_oturxexptti();
      if (oturxexptti != null) { isParmChanged = true; cmd_ED_OTM2.set_oturxexptti (oturxexptti); }

      String odurxexptti;

      odurxexptti = _dialog.get_changed_odurxexptti();
      if (odurxexptti != null) { isParmChanged = true; cmd_ED_OTM2.set_odurxexptti (odurxexptti); }

      String otutxsapi;

      otutxsapi = _dialog.get_changed_otutxsapi();
      if (otutxsapi != null) { isParmChanged = true; cmd_ED_OTM2.set_otutxsapi    (otutxsapi); }

      String otutxdapi;

      otutxdapi = _dialog.get_changed_otutxdapi();
      if (otutxdapi != null) { isParmChanged = true; cmd_ED_OTM2.set_otutxdapi    (otutxdapi); }

      String otuexsapi;

      otuexsapi = _dialog.get_changed_otuexsapi();
      if (otuexsapi != null) { isParmChanged = true; cmd_ED_OTM2.set_otuexsapi    (otuexsapi); }

      String otuexdapi;

      otuexdapi = _dialog.get_changed_otuexdapi();
      if (otuexdapi != null) { isParmChanged = true; cmd_ED_OTM2.set_otuexdapi    (otuexdapi); }

      String odutxsapi;

      odutxsapi = _dialog.get_changed_odutxsapi();
      if (odutxsapi != null) { isParmChanged = true; cmd_ED_OTM2.set_odutxsapi    (odutxsapi); }

      String odutxdapi;

      odutxdapi = _dialog.get_changed_odutxdapi();
      if (odutxdapi != null) { isParmChanged = true; cmd_ED_OTM2.set_odutxdapi    (odutxdapi); }

      String oduexsapi;

      oduexsapi = _dialog.get_changed_oduexsapi();
      if (oduexsapi != null) { isParmChanged = true; cmd_ED_OTM2.set_oduexsapi    (oduexsapi); }

      String oduexdapi;

      oduexdapi = _dialog.get_changed_oduexdapi();
      if (oduexdapi != null) { isParmChanged = true; cmd_ED_OTM2.set_oduexdapi    (oduexdapi); }

      String txpathid;

      txpathid = _dialog.get_changed_txpathid();
      if (txpathid != null) { isParmChanged = true; cmd_ED_OTM2.set_txpathid(txpathid); }

      String ochtxtrcont;

      ochtxtrcont = _dialog.get_changed_ochtxtrcont();
      if (ochtxtrcont != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxtrcont(ochtxtrcont); }

      String ochtxmode;

      ochtxmode = _dialog.get_changed_ochtxmode();
      if (ochtxmode != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxmode(ochtxmode); }

      String ochtxpwr;

      ochtxpwr = _dialog.get_changed_ochtxpwr();
      if (ochtxpwr != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxpwr(ochtxpwr); }

      String ochtxwvlngthprov;

      ochtxwvlngthprov = _dialog.get_changed_ochtxwvlngthprov();
      if (ochtxwvlngthprov != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxwvlngthprov(ochtxwvlngthprov); }

      String ochtxdispprov;

      ochtxdispprov = _dialog.get_changed_ochtxdispprov();
      if (ochtxdispprov != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxdispprov(ochtxdispprov); }

      String tfmode;

      tfmode = _dialog.get_changed_tfmode();
      if (tfmode != null) { isParmChanged = true; cmd_ED_OTM2.set_tfmode(tfmode); }

      String odutfmode;

      odutfmode = _dialog.get_changed_odutfmode();
      if (odutfmode != null) { isParmChanged = true; cmd_ED_OTM2.set_odutfmode(odutfmode); }

      String otutimen;

      otutimen = _dialog.get_changed_otutimen();
      if (otutimen != null) { isParmChanged = true; cmd_ED_OTM2.set_otutimen(otutimen); }

      String odutimen;

      odutimen = _dialog.get_changed_odutimen();
      if (odutimen != null) { isParmChanged = true; cmd_ED_OTM2.set_odutimen(odutimen); }

      String laserofffarendfail;

      laserofffarendfail = _dialog.get_changed_laserofffarendfail();
      if (laserofffarendfail != null) { isParmChanged = true; cmd_ED_OTM2.set_laserofffarendfail(laserofffarendfail); }

      String ochtxchirp;

      ochtxchirp = _dialog.get_changed_ochtxchirp();
      if (ochtxchirp != null) { isParmChanged = true; cmd_ED_OTM2.set_ochtxchirp(ochtxchirp); }

      String prefecsfthlev;

      prefecsfthlev = _dialog.get_changed_prefecsfthlev();
      if (prefecsfthlev != null) { isParmChanged = true; cmd_ED_OTM2.set_prefecsfthlev(prefecsfthlev); }

      String prefecsdthlev;

      prefecsdthlev = _dialog.get_changed_prefecsdthlev();
      if (prefecsdthlev != null) { isParmChanged = true; cmd_ED_OTM2.set_prefecsdthlev(prefecsdthlev); }

      String expectedpt;

      expectedpt = _dialog.get_changed_expectedpt();
      if (expectedpt != null) { isParmChanged = true; cmd_ED_OTM2.set_expectedpt(expectedpt); }

      String transmittedpt;

      transmittedpt = _dialog.get_changed_transmittedpt();
      if (transmittedpt != null) { isParmChanged = true; cmd_ED_OTM2.set_transmittedpt(transmittedpt); }

      String ochdifferentialencoding;

      ochdifferentialencoding = _dialog.get_changed_ochdifferentialencoding();
      if (ochdifferentialencoding != null) { isParmChanged = true; cmd_ED_OTM2.set_ochdifferentialencoding(ochdifferentialencoding); }

      String odumonitor;

      odumonitor = _dialog.get_changed_odumonitor();
      if (odumonitor != null) { isParmChanged = true; cmd_ED_OTM2.set_odumonitor(odumonitor); }

      String otusdthlev;

      otusdthlev = _dialog.get_changed_otusdthlev();
      if (otusdthlev != null) { isParmChanged = true; cmd_ED_OTM2.set_otusdthlev(otusdthlev); }

      String odusfthlev;

      odusfthlev = _dialog.get_changed_odusfthlev();
      if (odusfthlev != null) { isParmChanged = true; cmd_ED_OTM2.set_odusfthlev(odusfthlev); }

      String odusdthlev;

      odusdthlev = _dialog.get_changed_odusdthlev();
      if (odusdthlev != null) { isParmChanged = true; cmd_ED_OTM2.set_odusdthlev(odusdthlev); }

      String FECSFMonitor;

      FECSFMonitor = _dialog.get_changed_FECSFMonitor();
      if (FECSFMonitor != null) { isParmChanged = true; cmd_ED_OTM2.set_FECSFMonitor(FECSFMonitor); }

      String cctxfreq;

      cctxfreq = _dialog.get_changed_cctxfreq();
      // Within this class the cctx and rcrx values, from here through rcrxthresh, go only to
      // ED_OTM2.
      if (cctxfreq != null) { isParmChanged = true; cmd_ED_OTM2.set_cctxfreq(cctxfreq); }

      String cctxmoddepth;

      cctxmoddepth = _dialog.get_changed_cctxmoddepth();
      if (cctxmoddepth != null) { isParmChanged = true; cmd_ED_OTM2.set_cctxmoddepth(cctxmoddepth); }

      String cctxmsglen;

      cctxmsglen = _dialog.get_changed_cctxmsglen();
      if (cctxmsglen != null) { isParmChanged = true; cmd_ED_OTM2.set_cctxmsglen(cctxmsglen); }

      String cctxaskbaudrate;

      cctxaskbaudrate = _dialog.get_changed_cctxaskbaudrate();
      if (cctxaskbaudrate != null) { isParmChanged = true; cmd_ED_OTM2.set_cctxaskbaudrate(cctxaskbaudrate); }

      String cctxencodefrmt;

      cctxencodefrmt = _dialog.get_changed_cctxencodefrmt();
      if (cctxencodefrmt != null) { isParmChanged = true; cmd_ED_OTM2.set_cctxencodefrmt(cctxencodefrmt); }

      String rcrxfreq;

      rcrxfreq = _dialog.get_changed_rcrxfreq();
      if (rcrxfreq != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxfreq(rcrxfreq); }

      String rcrxmsglen;

      rcrxmsglen = _dialog.get_changed_rcrxmsglen();
      if (rcrxmsglen != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxmsglen(rcrxmsglen); }

      String rcrxaskbaudrate;

      rcrxaskbaudrate = _dialog.get_changed_rcrxaskbaudrate();
      if (rcrxaskbaudrate != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxaskbaudrate(rcrxaskbaudrate); }

      String rcrxbpskbaudrate;

      rcrxbpskbaudrate = _dialog.get_changed_rcrxbpskbaudrate();
      if (rcrxbpskbaudrate != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxbpskbaudrate(rcrxbpskbaudrate); }

      String rcrxdecodefrmt;

      rcrxdecodefrmt = _dialog.get_changed_rcrxdecodefrmt();
      if (rcrxdecodefrmt != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxdecodefrmt(rcrxdecodefrmt); }

      String rcrxthreshmode;

      rcrxthreshmode = _dialog.get_changed_rcrxthreshmode();
      if (rcrxthreshmode != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxthreshmode(rcrxthreshmode); }

      String rcrxthresh;

      rcrxthresh = _dialog.get_changed_rcrxthresh();
      if (rcrxthresh != null) { isParmChanged = true; cmd_ED_OTM2.set_rcrxthresh(rcrxthresh); }

      String repeatersystemdesc;

      repeatersystemdesc = _dialog.get_changed_repeatersystemdesc();
      // The repeater system description and type are likewise read only for ED_OTM2.
      if (repeatersystemdesc != null) { isParmChanged = true; cmd_ED_OTM2.set_repeatersystemdesc(repeatersystemdesc); }

      String repeatersystemtype;

      repeatersystemtype = _dialog.get_changed_repeatersystemtype();
      if (repeatersystemtype != null) { isParmChanged = true; cmd_ED_OTM2.set_repeatersystemtype(repeatersystemtype); }

      String force;

      force = _dialog.get_changed_force();
      if (force != null) { isParmChanged = true; cmd_ED_OTM2.set_force(force); }

      String clfi;

      clfi = _dialog.get_changed_clfi();
      if (clfi != null) { isParmChanged = true; cmd_ED_OTM2.set_clfi(clfi); }

      String condType;

      condType = _dialog.get_changed_condType();
      if (condType != null) { isParmChanged = true; cmd_ED_OTM2.set_condType(condType); }

      String dmenable;

      dmenable = _dialog.get_changed_dmenable();
      if (dmenable != null) { isParmChanged = true; cmd_ED_OTM2.set_dmenable(dmenable); }

      String otuohnonterm;

      otuohnonterm = _dialog.get_changed_otuohnonterm();
      if (otuohnonterm != null) { isParmChanged = true; cmd_ED_OTM2.set_otuohnonterm(otuohnonterm); }

      String encrtcm;

      encrtcm = _dialog.get_changed_encrtcm();
      // The encr values for TCM and the two ODU levels are set only on this command, next to
      // otuohnonterm, which is also ED_OTM2-only here.
      if (encrtcm != null) { isParmChanged = true; cmd_ED_OTM2.set_encrtcm(encrtcm); }

      String encrodu1;

      encrodu1 = _dialog.get_changed_encrodu1();
      if (encrodu1 != null) { isParmChanged = true; cmd_ED_OTM2.set_encrodu1(encrodu1); }

      String encrodu2;

      encrodu2 = _dialog.get_changed_encrodu2();
      if (encrodu2 != null) { isParmChanged = true; cmd_ED_OTM2.set_encrodu2(encrodu2); }

      String sst;

      sst = _dialog.get_changed_sst();
      if (sst != null) { isParmChanged = true; cmd_ED_OTM2.set_sst(sst); }

    }
  }

  /**
   * Sends ED_OTM2 under the same rules as send_ED_OTM3. Because ED_OTM3 has already been sent by
   * this point, a DENY here returns false from start() while the ED_OTM3 edit, if it succeeded,
   * has already been sent and is not undone by this class.
   */
  protected void send_ED_OTM2()
  {
    if (doRefresh && isParmChanged)
    {
      // A null reply again clears doRefresh without setting tl1FailureMessage, so the skip of
      // ED_OTM is driven only by the flag.
      if ((_tl1Session.sendTL1Command(cmd_ED_OTM2)) == null)
      {
        System.out.println("error sending ED_OTM2");
        doRefresh = false;
      }
      else
      {
        if (cmd_ED_OTM2.getLastStatus().equalsIgnoreCase("DENY"))
        {
          doRefresh = false;
          tl1FailureMessage = cmd_ED_OTM2.getLastComment();
        }
      }
    }
  }

  /**
   * Builds the last command, ED_OTM. It runs only if both earlier steps left doRefresh true,
   * whether they were sent or skipped for lack of changes.
   */
  protected void prep_ED_OTM()
  {
    if (doRefresh)
    {
      _lastMessage = cmd_ED_OTM = new ED_OTM();

      String osid;

      osid = _dialog.get_changed_osid();
      if (osid != null) { isParmChanged = true; cmd_ED_OTM.set_osid      (osid); }

      String otutxfecfrmt;

      otutxfecfrmt = _dialog.get_changed_otutxfecfrmt();
      if (otutxfecfrmt != null) { isParmChanged = true; cmd_ED_OTM.set_otutxfecfrmt(otutxfecfrmt); }

      String oturxfecfrmt;

      oturxfecfrmt = _dialog.get_changed_oturxfecfrmt();
      if (oturxfecfrmt != null) { isParmChanged = true; cmd_ED_OTM.set_oturxfecfrmt(oturxfecfrmt); }

      String otutxtti;

      otutxtti = _dialog.get_changed_otutxtti();
      if (otutxtti != null) { isParmChanged = true; cmd_ED_OTM.set_otutxtti   (otutxtti); }

      String odutxtti;

      odutxtti = _dialog.get_changed_odutxtti();
      if (odutxtti != null) { isParmChanged = true; cmd_ED_OTM.set_odutxtti   (odutxtti); }

      String oturxexptti;

      oturxexptti = _dialog.get_changed_oturxexptti();
      if (oturxexptti != null) { isParmChanged = true; cmd_ED_OTM.set_oturxexptti (oturxexptti); }

      String odurxexptti;

      odurxexptti = _dialog.get_changed_odurxexptti();
      if (odurxexptti != null) { isParmChanged = true; cmd_ED_OTM.set_odurxexptti (odurxexptti); }

      String otutxsapi;

      otutxsapi = _dialog.get_changed_otutxsapi();
      if (otutxsapi != null) { isParmChanged = true; cmd_ED_OTM.set_otutxsapi    (otutxsapi); }

      String otutxdapi;

      otutxdapi = _dialog.get_changed_otutxdapi();
      if (otutxdapi != null) { isParmChanged = true; cmd_ED_OTM.set_otutxdapi    (otutxdapi); }

      String otuexsapi;

      otuexsapi = _dialog.get_changed_otuexsapi();
      if (otuexsapi != null) { isParmChanged = true; cmd_ED_OTM.set_otuexsapi    (otuexsapi); }

      String otuexdapi;

      otuexdapi = _dialog.get_changed_otuexdapi();
      if (otuexdapi != null) { isParmChanged = true; cmd_ED_OTM.set_otuexdapi    (otuexdapi); }

      String odutxsapi;

      odutxsapi = _dialog.get_changed_odutxsapi();
      if (odutxsapi != null) { isParmChanged = true; cmd_ED_OTM.set_odutxsapi    (odutxsapi); }

      String odutxdapi;

      odutxdapi = _dialog.get_changed_odutxdapi();
      if (odutxdapi != null) { isParmChanged = true; cmd_ED_OTM.set_odutxdapi    (odutxdapi); }

      String oduexsapi;

      oduexsapi = _dialog.get_changed_oduexsapi();
      if (oduexsapi != null) { isParmChanged = true; cmd_ED_OTM.set_oduexsapi    (oduexsapi); }

      String oduexdapi;

      oduexdapi = _dialog.get_changed_oduexdapi();
      if (oduexdapi != null) { isParmChanged = true; cmd_ED_OTM.set_oduexdapi    (oduexdapi); }

      String txpathid;

      txpathid = _dialog.get_changed_txpathid();
      if (txpathid != null) { isParmChanged = true; cmd_ED_OTM.set_txpathid(txpathid); }

      String ochtxmode;

      ochtxmode = _dialog.get_changed_ochtxmode();
      if (ochtxmode != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxmode(ochtxmode); }

      String ochtxdispprov;

      ochtxdispprov = _dialog.get_changed_ochtxdispprov();
      if (ochtxdispprov != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxdispprov(ochtxdispprov); }

      String ochrotation;

      ochrotation = _dialog.get_changed_ochrotation();
      // ochrotation is read only for ED_OTM in this class.
      if (ochrotation != null) { isParmChanged = true; cmd_ED_OTM.set_ochrotation(ochrotation); }

      String ochtxpwr;

      ochtxpwr = _dialog.get_changed_ochtxpwr();
      if (ochtxpwr != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxpwr(ochtxpwr); }

      String ochtxwvlngthprov;

      ochtxwvlngthprov = _dialog.get_changed_ochtxwvlngthprov();
      if (ochtxwvlngthprov != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxwvlngthprov(ochtxwvlngthprov); }

      String ochtxwvlngthspacing;

      ochtxwvlngthspacing = _dialog.get_changed_ochtxwvlngthspacing();
      // Wavelength spacing is another ED_OTM-only field. The provisioned wavelength and transmit
      // power just above it are also copied into the other two commands.
      if (ochtxwvlngthspacing != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxwvlngthspacing(ochtxwvlngthspacing); }

      String ochdifferentialencoding;

      ochdifferentialencoding = _dialog.get_changed_ochdifferentialencoding();
      if (ochdifferentialencoding != null) { isParmChanged = true; cmd_ED_OTM.set_ochdifferentialencoding(ochdifferentialencoding); }

      String odumonitor;

      odumonitor = _dialog.get_changed_odumonitor();
      if (odumonitor != null) { isParmChanged = true; cmd_ED_OTM.set_odumonitor(odumonitor); }

      String ochspectraloccupancy;

      ochspectraloccupancy = _dialog.get_changed_ochspectraloccupancy();
      if (ochspectraloccupancy != null) { isParmChanged = true; cmd_ED_OTM.set_ochspectraloccupancy(ochspectraloccupancy); }

      String oduhandoff;

      oduhandoff = _dialog.get_changed_oduhandoff();
      if (oduhandoff != null) { isParmChanged = true; cmd_ED_OTM.set_oduhandoff(oduhandoff); }

      String tuningmode;

      tuningmode = _dialog.get_changed_tuningmode();
      if (tuningmode != null) { isParmChanged = true; cmd_ED_OTM.set_tuningmode(tuningmode); }

      String ochoptimizemode;

      ochoptimizemode = _dialog.get_changed_ochoptimizemode();
      // The optimize mode is read only here, while tuningmode, set just before it, is shared with
      // ED_OTM3.
      if (ochoptimizemode != null) { isParmChanged = true; cmd_ED_OTM.set_ochoptimizemode(ochoptimizemode); }

      String tfmode;

      tfmode = _dialog.get_changed_tfmode();
      if (tfmode != null) { isParmChanged = true; cmd_ED_OTM.set_tfmode(tfmode); }

      String odutfmode;

      odutfmode = _dialog.get_changed_odutfmode();
      if (odutfmode != null) { isParmChanged = true; cmd_ED_OTM.set_odutfmode(odutfmode); }

      String otutimen;

      otutimen = _dialog.get_changed_otutimen();
      if (otutimen != null) { isParmChanged = true; cmd_ED_OTM.set_otutimen(otutimen); }

      String odutimen;

      odutimen = _dialog.get_changed_odutimen();
      if (odutimen != null) { isParmChanged = true; cmd_ED_OTM.set_odutimen(odutimen); }

      String ochfrr;

      ochfrr = _dialog.get_changed_ochfrr();
      if (ochfrr != null) { isParmChanged = true; cmd_ED_OTM.set_ochfrr(ochfrr); }

      String ochfrrconfig;

      ochfrrconfig = _dialog.get_changed_ochfrrconfig();
      if (ochfrrconfig != null) { isParmChanged = true; cmd_ED_OTM.set_ochfrrconfig(ochfrrconfig); }

      String ochfrrpath1disp;

      ochfrrpath1disp = _dialog.get_changed_ochfrrpath1disp();
      if (ochfrrpath1disp != null) { isParmChanged = true; cmd_ED_OTM.set_ochfrrpath1disp(ochfrrpath1disp); }

      String ochfrrpath2disp;

      ochfrrpath2disp = _dialog.get_changed_ochfrrpath2disp();
      if (ochfrrpath2disp != null) { isParmChanged = true; cmd_ED_OTM.set_ochfrrpath2disp(ochfrrpath2disp); }

      String prefecsfthlev;

      prefecsfthlev = _dialog.get_changed_prefecsfthlev();
      if (prefecsfthlev != null) { isParmChanged = true; cmd_ED_OTM.set_prefecsfthlev(prefecsfthlev); }

      String prefecsdthlev;

      prefecsdthlev = _dialog.get_changed_prefecsdthlev();
      if (prefecsdthlev != null) { isParmChanged = true; cmd_ED_OTM.set_prefecsdthlev(prefecsdthlev); }

      String otusdthlev;

      otusdthlev = _dialog.get_changed_otusdthlev();
      if (otusdthlev != null) { isParmChanged = true; cmd_ED_OTM.set_otusdthlev(otusdthlev); }

      String odusfthlev;

      odusfthlev = _dialog.get_changed_odusfthlev();
      if (odusfthlev != null) { isParmChanged = true; cmd_ED_OTM.set_odusfthlev(odusfthlev); }

      String odusdthlev;

      odusdthlev = _dialog.get_changed_odusdthlev();
      if (odusdthlev != null) { isParmChanged = true; cmd_ED_OTM.set_odusdthlev(odusdthlev); }

      String expectedpt;

      expectedpt = _dialog.get_changed_expectedpt();
      if (expectedpt != null) { isParmChanged = true; cmd_ED_OTM.set_expectedpt(expectedpt); }

      String transmittedpt;

      transmittedpt = _dialog.get_changed_transmittedpt();
      if (transmittedpt != null) { isParmChanged = true; cmd_ED_OTM.set_transmittedpt(transmittedpt); }

      String force;

      force = _dialog.get_changed_force();
      if (force != null) { isParmChanged = true; cmd_ED_OTM.set_force(force); }

      String clfi;

      clfi = _dialog.get_changed_clfi();
      if (clfi != null) { isParmChanged = true; cmd_ED_OTM.set_clfi(clfi); }

      String dmenable;

      dmenable = _dialog.get_changed_dmenable();
      if (dmenable != null) { isParmChanged = true; cmd_ED_OTM.set_dmenable(dmenable); }

      String ochtxfreqprov;

      ochtxfreqprov = _dialog.get_changed_ochtxfreqprov();
      // From here to ochtxb, the frequency, OCHENMPROV, carrier-centering, ochccda and ochtxb
      // values are all read only for ED_OTM.
      if (ochtxfreqprov != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxfreqprov(ochtxfreqprov); }

      String OCHENMPROV;

      OCHENMPROV = _dialog.get_changed_OCHENMPROV();
      if (OCHENMPROV != null) { isParmChanged = true; cmd_ED_OTM.set_OCHENMPROV(OCHENMPROV); }

      String ochcarriercenteringmode;

      ochcarriercenteringmode = _dialog.get_changed_ochcarriercenteringmode();
      if (ochcarriercenteringmode != null) { isParmChanged = true; cmd_ED_OTM.set_ochcarriercenteringmode(ochcarriercenteringmode); }

      String ochccda;

      ochccda = _dialog.get_changed_ochccda();
      if (ochccda != null) { isParmChanged = true; cmd_ED_OTM.set_ochccda(ochccda); }

      String ochtxb;

      ochtxb = _dialog.get_changed_ochtxb();
      if (ochtxb != null) { isParmChanged = true; cmd_ED_OTM.set_ochtxb(ochtxb); }

      String sst;

      sst = _dialog.get_changed_sst();
      if (sst != null) { isParmChanged = true; cmd_ED_OTM.set_sst(sst); }

    }
  }

  /**
   * Sends ED_OTM. Its outcome is the last one that can change doRefresh, so a DENY here still
   * makes start() return false even though the first two edits may already have been applied.
   */
  protected void send_ED_OTM()
  {
    if (doRefresh && isParmChanged)
    {
      if ((_tl1Session.sendTL1Command(cmd_ED_OTM)) == null)
      {
        System.out.println("error sending ED_OTM");
        doRefresh = false;
      }
      else
      {
        // Same case-insensitive DENY test as the other two sends; any other status leaves the run
        // marked successful.
        if (cmd_ED_OTM.getLastStatus().equalsIgnoreCase("DENY"))
        {
          doRefresh = false;
          tl1FailureMessage = cmd_ED_OTM.getLastComment();
        }
      }
    }
  }

  /**
   * Posts the success line first, then queues the dialog's done callback with invokeLater so the
   * dialog is updated on the Swing event thread, whatever thread end() runs on.
   */
  @Override
  public void end()
  {
    postMessageToInfoAreaSuccess();

    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        _dialog.okButtonClicked_done();
      }
    });
  }

  /**
   * Posts the failure line with the stored denial comment, then queues the dialog's failed
   * callback on the Swing event thread. After a null reply the stored comment is still null, so
   * the appended text reads "null".
   */
  @Override
  public void errorEnd()
  {
    postMessageToInfoAreaFailure(tl1FailureMessage);

    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        _dialog.okButtonClicked_failed();
      }
    });
  }

  /**
   * Posts the line that opens an edit. Unlike the success line, it passes null as the second
   * argument to newLineComment.
   */
  protected void preMessageToInfoArea()
  {
    _dialog.getSlatContainer().newLineComment("Editing " + aidString + " ...", null);
  }

  /**
   * Both texts carry the AID read during start(); the second one adds the "OTM Traffic Wizard"
   * prefix.
   */
  protected void postMessageToInfoAreaSuccess()
  {
    _dialog.getSlatContainer().newLineComment("Succeeded editing " + aidString, "OTM Traffic Wizard: Succeeded editing " + aidString);
  }

  /**
   * Reports through stepFailure rather than newLineComment, passing the dialog's current step
   * index along with the short and prefixed texts.
   */
  protected void postMessageToInfoAreaFailure(String tl1FailureString)
  {
    _dialog.getSlatContainer().stepFailure("Failed editing " + aidString + " - " + tl1FailureString, "OTM Traffic Wizard: Failed editing " + aidString, _dialog.getStepIndex());
  }

  /**
   * Must run before any of the message methods so they name the AID being edited instead of null.
   */
  protected void getAidString()
  {
    aidString = _dialog.get_aid_String();
  }

  @Override
  public boolean start()
  {
    // Resets the run state so that a denial or failure from an earlier run cannot block or colour
    // this one.
    doRefresh = true;
    isParmChanged = false;
    tl1FailureMessage = null;

    // The AID is read before the opening message so that message can include it.
    getAidString();
    preMessageToInfoArea();

    // Cleared before every prep so each send decides only on its own command. Without the reset, a
    // change copied only into ED_OTM3 would also cause an empty ED_OTM2 and ED_OTM to be sent.
    isParmChanged = false;
    // The prep must come before its send, because the send reads the command field the prep has
    // just replaced.
    prep_ED_OTM3();
    send_ED_OTM3();

    // For example, if only osid changed, each prep raises the flag again, and all three commands
    // are sent one after another, each carrying just osid, provided none is denied.
    isParmChanged = false;
    prep_ED_OTM2();
    send_ED_OTM2();

    // If either earlier command failed, doRefresh is already false, so this prep and send do
    // nothing and cmd_ED_OTM keeps whatever an earlier run left in it.
    isParmChanged = false;
    prep_ED_OTM();
    send_ED_OTM();

    // True means every command that was needed was sent and none was denied, including the case
    // where the dialog reported no changes and nothing was sent at all; false means a send
    // returned null or was denied.
    return doRefresh;
  }

}
