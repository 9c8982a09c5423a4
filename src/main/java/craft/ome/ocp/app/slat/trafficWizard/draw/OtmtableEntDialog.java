/*
 * Builds a form for entering an OTM table entry. assembleDialog creates an AID widget and, for
 * each parameter, either a text field or a TL1 enum combo box. getData seeds part of the form from
 * the row selected in the drawer's OTM table, and public getters expose the current values. Every
 * text field shares one key listener, so each key release re-runs isCheckValidityOK; that method
 * checks each text field against an ENT_OTM, ENT_OTM2 or ENT_OTM3 input rule and enables OK only
 * when none reports a message. The _edt_ snapshots let the get_changed_ methods return null for
 * untouched values, and OK fires the action registered through setAction.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_OTM;
import craft.base.fwk.tl1.cmds.ENT_OTM2;
import craft.base.fwk.tl1.cmds.ENT_OTM3;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Every widget field starts null and is created only by its own add_..._toDialog method, which is
 * why every getter and validator except get_aid_String tests its widget for null before touching
 * it.
 */
public class OtmtableEntDialog extends GenericDialog {

    ////////////////// data members ///////////////////////
    protected OverGenDraw _drawer;
    /**
     * Action that okButton_clicked fires; it stays null until setAction runs, so setAction has to
     * be called before the user can press OK.
     */
    private OverOtmtableEntAction overOtmtableEntAction;
    /**
     * The same container the superclass receives; kept here because every validate_ method passes
     * its field through validateComponent on it.
     */
    private SlatContainer _slatContainer = null;
    ///////////////////////////////////////////////////////

    public OtmtableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
        // Passes the literal "Add ..." to the superclass together with both containers; no field
        // widgets exist after construction, they appear only when assembleDialog runs.
        super(craftContainer, slatContainer, "Add ...");
        // The drawer supplies otmTable_elemList, which getData reads, and receives
        // refreshButtonClicked after a successful entry.
        _drawer = drawer;
        _slatContainer = slatContainer ;
    }

    /**
     * Registers the action twice: the superclass receives it through setSlatAction, and this class
     * keeps its own typed reference, which okButton_clicked uses to call fire.
     */
    public void setAction(OverOtmtableEntAction action) {
        super.setSlatAction(action);
        overOtmtableEntAction = action;
    }

    /**
     * Attached to every text field and to nothing else; combo boxes and the AID widget are added
     * with a null listener, so only typing in a text field re-validates the form automatically.
     */
    KeyListener keyListener = new KeyAdapter() {
        // keyReleased comes after the typed character has reached the field, so isCheckValidityOK
        // sees the new text; its boolean result is dropped because the method already sets the OK
        // button itself.
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    final String errorMandatoryParm = ": mandatory parameter not entered";

    /**
     * Returns null without checking when the field was never added, and isCheckValidityOK counts
     * null as no error. Otherwise ENT_OTM2's otuexdapi rule runs on the raw text, and that result
     * goes to validateComponent with the field and its display name; validateComponent's return
     * value is what isCheckValidityOK treats as the error message.
     */
    protected String validate_otuexdapi () {
        if (otuexdapi_component == null)
            return null;
        return _slatContainer.validateComponent(otuexdapi_component, "otuexdapi", 
                  ENT_OTM2.validateInput_otuexdapi(otuexdapi_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's odutxsapi rule; the name passed as the second argument is the same label
     * that add_odutxsapi_toDialog shows beside the field.
     */
    protected String validate_odutxsapi () {
        if (odutxsapi_component == null)
            return null;
        return _slatContainer.validateComponent(odutxsapi_component, "odutxsapi", 
                  ENT_OTM2.validateInput_odutxsapi(odutxsapi_component.getText()), false);
    }

    /**
     * Checks rcrxmsglen against ENT_OTM2; getData never writes to this field, so the user's typing
     * alone is validated here.
     */
    protected String validate_rcrxmsglen () {
        if (rcrxmsglen_component == null)
            return null;
        return _slatContainer.validateComponent(rcrxmsglen_component, "rcrxmsglen", 
                  ENT_OTM2.validateInput_rcrxmsglen(rcrxmsglen_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's cctxmsglen rule; a field left empty is still passed to the rule as "" rather
     * than skipped.
     */
    protected String validate_cctxmsglen () {
        if (cctxmsglen_component == null)
            return null;
        return _slatContainer.validateComponent(cctxmsglen_component, "cctxmsglen", 
                  ENT_OTM2.validateInput_cctxmsglen(cctxmsglen_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's oduexdapi rule, following the same null-means-not-added convention as the
     * other validators.
     */
    protected String validate_oduexdapi () {
        if (oduexdapi_component == null)
            return null;
        return _slatContainer.validateComponent(oduexdapi_component, "oduexdapi", 
                  ENT_OTM2.validateInput_oduexdapi(oduexdapi_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's cctxfreq rule; this is a typed text field, not a combo box, so its value is
     * checked only here.
     */
    protected String validate_cctxfreq () {
        if (cctxfreq_component == null)
            return null;
        return _slatContainer.validateComponent(cctxfreq_component, "cctxfreq", 
                  ENT_OTM2.validateInput_cctxfreq(cctxfreq_component.getText()), false);
    }

    /**
     * getData seeds this field from table column 17, so a value loaded from the table is checked
     * by the isCheckValidityOK call at the end of getData.
     */
    protected String validate_odutxtti () {
        if (odutxtti_component == null)
            return null;
        return _slatContainer.validateComponent(odutxtti_component, "odutxtti", 
                  ENT_OTM2.validateInput_odutxtti(odutxtti_component.getText()), false);
    }

    /**
     * The seed value comes from table column 18; ENT_OTM2's odurxexptti rule applies to it like
     * any typed text.
     */
    protected String validate_odurxexptti () {
        if (odurxexptti_component == null)
            return null;
        return _slatContainer.validateComponent(odurxexptti_component, "odurxexptti", 
                  ENT_OTM2.validateInput_odurxexptti(odurxexptti_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's oduexsapi rule; the field is not seeded by getData.
     */
    protected String validate_oduexsapi () {
        if (oduexsapi_component == null)
            return null;
        return _slatContainer.validateComponent(oduexsapi_component, "oduexsapi", 
                  ENT_OTM2.validateInput_oduexsapi(oduexsapi_component.getText()), false);
    }

    /**
     * Draws on ENT_OTM3's rule instead of ENT_OTM2's, so a change to ENT_OTM3's input definition
     * changes what this field accepts.
     */
    protected String validate_ochfrrpath1disp () {
        if (ochfrrpath1disp_component == null)
            return null;
        return _slatContainer.validateComponent(ochfrrpath1disp_component, "ochfrrpath1disp", 
                  ENT_OTM3.validateInput_ochfrrpath1disp(ochfrrpath1disp_component.getText()), false);
    }

    /**
     * Seeded from table column 4 by getData, then checked here against ENT_OTM2's txpathid rule.
     */
    protected String validate_txpathid () {
        if (txpathid_component == null)
            return null;
        return _slatContainer.validateComponent(txpathid_component, "txpathid", 
                  ENT_OTM2.validateInput_txpathid(txpathid_component.getText()), false);
    }

    /**
     * Seeded from table column 16; ENT_OTM2's prefecsdthlev rule decides validity.
     */
    protected String validate_prefecsdthlev () {
        if (prefecsdthlev_component == null)
            return null;
        return _slatContainer.validateComponent(prefecsdthlev_component, "prefecsdthlev", 
                  ENT_OTM2.validateInput_prefecsdthlev(prefecsdthlev_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's otutxsapi rule; the field is not seeded by getData.
     */
    protected String validate_otutxsapi () {
        if (otutxsapi_component == null)
            return null;
        return _slatContainer.validateComponent(otutxsapi_component, "otutxsapi", 
                  ENT_OTM2.validateInput_otutxsapi(otutxsapi_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's odusdthlev rule; compare prefecsdthlev, which is seeded from the table while
     * this one is not.
     */
    protected String validate_odusdthlev () {
        if (odusdthlev_component == null)
            return null;
        return _slatContainer.validateComponent(odusdthlev_component, "odusdthlev", 
                  ENT_OTM2.validateInput_odusdthlev(odusdthlev_component.getText()), false);
    }

    /**
     * Seeded from table column 15 and checked with ENT_OTM2's prefecsfthlev rule.
     */
    protected String validate_prefecsfthlev () {
        if (prefecsfthlev_component == null)
            return null;
        return _slatContainer.validateComponent(prefecsfthlev_component, "prefecsfthlev", 
                  ENT_OTM2.validateInput_prefecsfthlev(prefecsfthlev_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's ochtxdispprov rule; the field is not seeded by getData.
     */
    protected String validate_ochtxdispprov () {
        if (ochtxdispprov_component == null)
            return null;
        return _slatContainer.validateComponent(ochtxdispprov_component, "ochtxdispprov", 
                  ENT_OTM2.validateInput_ochtxdispprov(ochtxdispprov_component.getText()), false);
    }

    /**
     * Seeded from table column 8; ENT_OTM2's ochtxpwr rule applies.
     */
    protected String validate_ochtxpwr () {
        if (ochtxpwr_component == null)
            return null;
        return _slatContainer.validateComponent(ochtxpwr_component, "ochtxpwr", 
                  ENT_OTM2.validateInput_ochtxpwr(ochtxpwr_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's odusfthlev rule; the field is not seeded by getData.
     */
    protected String validate_odusfthlev () {
        if (odusfthlev_component == null)
            return null;
        return _slatContainer.validateComponent(odusfthlev_component, "odusfthlev", 
                  ENT_OTM2.validateInput_odusfthlev(odusfthlev_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's otutxdapi rule; the field is not seeded by getData.
     */
    protected String validate_otutxdapi () {
        if (otutxdapi_component == null)
            return null;
        return _slatContainer.validateComponent(otutxdapi_component, "otutxdapi", 
                  ENT_OTM2.validateInput_otutxdapi(otutxdapi_component.getText()), false);
    }

    /**
     * Reports under "Optical System ID", the label the field is shown with, rather than the
     * parameter name; the text reaching ENT_OTM2's rule has already passed through the
     * FilterDocument set up in add_osid_toDialog.
     */
    protected String validate_osid () {
        if (osid_component == null)
            return null;
        return _slatContainer.validateComponent(osid_component, "Optical System ID", 
                  ENT_OTM2.validateInput_osid(osid_component.getText()), false);
    }

    /**
     * Seeded from table column 6; ENT_OTM2's oturxexptti rule applies.
     */
    protected String validate_oturxexptti () {
        if (oturxexptti_component == null)
            return null;
        return _slatContainer.validateComponent(oturxexptti_component, "oturxexptti", 
                  ENT_OTM2.validateInput_oturxexptti(oturxexptti_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's otusdthlev rule; the field is not seeded by getData.
     */
    protected String validate_otusdthlev () {
        if (otusdthlev_component == null)
            return null;
        return _slatContainer.validateComponent(otusdthlev_component, "otusdthlev", 
                  ENT_OTM2.validateInput_otusdthlev(otusdthlev_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's encrodu2 rule; its sibling encrodu1 is checked later in the chain.
     */
    protected String validate_encrodu2 () {
        if (encrodu2_component == null)
            return null;
        return _slatContainer.validateComponent(encrodu2_component, "encrodu2", 
                  ENT_OTM2.validateInput_encrodu2(encrodu2_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's rcrxfreq rule; the field is not seeded by getData.
     */
    protected String validate_rcrxfreq () {
        if (rcrxfreq_component == null)
            return null;
        return _slatContainer.validateComponent(rcrxfreq_component, "rcrxfreq", 
                  ENT_OTM2.validateInput_rcrxfreq(rcrxfreq_component.getText()), false);
    }

    /**
     * Like the path-1 field, this one relies on ENT_OTM3's rule rather than ENT_OTM2's.
     */
    protected String validate_ochfrrpath2disp () {
        if (ochfrrpath2disp_component == null)
            return null;
        return _slatContainer.validateComponent(ochfrrpath2disp_component, "ochfrrpath2disp", 
                  ENT_OTM3.validateInput_ochfrrpath2disp(ochfrrpath2disp_component.getText()), false);
    }

    /**
     * Seeded from table column 3; ENT_OTM2's ochtxwvlngthprov rule applies.
     */
    protected String validate_ochtxwvlngthprov () {
        if (ochtxwvlngthprov_component == null)
            return null;
        return _slatContainer.validateComponent(ochtxwvlngthprov_component, "ochtxwvlngthprov", 
                  ENT_OTM2.validateInput_ochtxwvlngthprov(ochtxwvlngthprov_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's repeatersystemdesc rule on whatever free text the user enters.
     */
    protected String validate_repeatersystemdesc () {
        if (repeatersystemdesc_component == null)
            return null;
        return _slatContainer.validateComponent(repeatersystemdesc_component, "repeatersystemdesc", 
                  ENT_OTM2.validateInput_repeatersystemdesc(repeatersystemdesc_component.getText()), false);
    }

    /**
     * Uses ENT_OTM3's ochpwrbaloffset rule; the related ochpwrbalctlr combo also takes its choices
     * from ENT_OTM3.
     */
    protected String validate_ochpwrbaloffset () {
        if (ochpwrbaloffset_component == null)
            return null;
        return _slatContainer.validateComponent(ochpwrbaloffset_component, "ochpwrbaloffset", 
                  ENT_OTM3.validateInput_ochpwrbaloffset(ochpwrbaloffset_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's otuexsapi rule; the field is not seeded by getData.
     */
    protected String validate_otuexsapi () {
        if (otuexsapi_component == null)
            return null;
        return _slatContainer.validateComponent(otuexsapi_component, "otuexsapi", 
                  ENT_OTM2.validateInput_otuexsapi(otuexsapi_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's cctxmoddepth rule; the field is not seeded by getData.
     */
    protected String validate_cctxmoddepth () {
        if (cctxmoddepth_component == null)
            return null;
        return _slatContainer.validateComponent(cctxmoddepth_component, "cctxmoddepth", 
                  ENT_OTM2.validateInput_cctxmoddepth(cctxmoddepth_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's encrodu1 rule; the field is not seeded by getData.
     */
    protected String validate_encrodu1 () {
        if (encrodu1_component == null)
            return null;
        return _slatContainer.validateComponent(encrodu1_component, "encrodu1", 
                  ENT_OTM2.validateInput_encrodu1(encrodu1_component.getText()), false);
    }

    /**
     * Reports under "Common Language Facility Identifier", matching the label from
     * add_clfi_toDialog, and checks the text with ENT_OTM2's clfi rule.
     */
    protected String validate_clfi () {
        if (clfi_component == null)
            return null;
        return _slatContainer.validateComponent(clfi_component, "Common Language Facility Identifier", 
                  ENT_OTM2.validateInput_clfi(clfi_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's odutxdapi rule; the field is not seeded by getData.
     */
    protected String validate_odutxdapi () {
        if (odutxdapi_component == null)
            return null;
        return _slatContainer.validateComponent(odutxdapi_component, "odutxdapi", 
                  ENT_OTM2.validateInput_odutxdapi(odutxdapi_component.getText()), false);
    }

    /**
     * Uses ENT_OTM2's rcrxthresh rule; the matching rcrxthreshmode combo is not validated here.
     */
    protected String validate_rcrxthresh () {
        if (rcrxthresh_component == null)
            return null;
        return _slatContainer.validateComponent(rcrxthresh_component, "rcrxthresh", 
                  ENT_OTM2.validateInput_rcrxthresh(rcrxthresh_component.getText()), false);
    }

    /**
     * The only validator that uses ENT_OTM rather than ENT_OTM2 or ENT_OTM3, and it reports under
     * the label "Tx Frequency".
     */
    protected String validate_ochtxfreqprov () {
        if (ochtxfreqprov_component == null)
            return null;
        return _slatContainer.validateComponent(ochtxfreqprov_component, "Tx Frequency", 
                  ENT_OTM.validateInput_ochtxfreqprov(ochtxfreqprov_component.getText()), false);
    }

    /**
     * Seeded from table column 5; ENT_OTM2's otutxtti rule applies.
     */
    protected String validate_otutxtti () {
        if (otutxtti_component == null)
            return null;
        return _slatContainer.validateComponent(otutxtti_component, "otutxtti", 
                  ENT_OTM2.validateInput_otutxtti(otutxtti_component.getText()), false);
    }

    /**
     * Last validator in the isCheckValidityOK chain, so its message reaches the tooltip only when
     * every earlier field passes.
     */
    protected String validate_encrtcm () {
        if (encrtcm_component == null)
            return null;
        return _slatContainer.validateComponent(encrtcm_component, "encrtcm", 
                  ENT_OTM2.validateInput_encrtcm(encrtcm_component.getText()), false);
    }

    /**
     * Recomputes form validity from scratch on every call, with no cached state, so calling it
     * after getData, after a failed action or on each key release always reflects the current
     * text. Only text fields are checked; combo boxes offer fixed choices and are not validated
     * here.
     */
    protected boolean isCheckValidityOK() {
        // Holds the first message found and stays null while every validator returns null.
        String errorToolTipText = null;
        // Receives each validator's result in turn and is overwritten at every step.
        String compToolTipText = null;


        // The assignment runs before the && test, so every validator is called even after an error
        // has been found, while the test on errorToolTipText keeps only the first message.
        // Example: if both odutxsapi and osid fail, the tooltip shows the odutxsapi message
        // because that check comes earlier.
        if ((compToolTipText = validate_otuexdapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_odutxsapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_rcrxmsglen())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_cctxmsglen())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_oduexdapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_cctxfreq())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_odutxtti())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_odurxexptti())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_oduexsapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        // First of the ENT_OTM3-based checks; where it sits in the chain decides whether its
        // message can reach the tooltip.
        if ((compToolTipText = validate_ochfrrpath1disp())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_txpathid())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_prefecsdthlev())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_otutxsapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_odusdthlev())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_prefecsfthlev())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_ochtxdispprov())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_ochtxpwr())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_odusfthlev())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_otutxdapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        // The chain runs in the same order as assembleDialog adds the text fields, so the tooltip
        // always names the earliest failing field in that sequence, here the Optical System ID.
        if ((compToolTipText = validate_osid())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_oturxexptti())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_otusdthlev())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_encrodu2())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_rcrxfreq())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_ochfrrpath2disp())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_ochtxwvlngthprov())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_repeatersystemdesc())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_ochpwrbaloffset())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_otuexsapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_cctxmoddepth())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_encrodu1())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_clfi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_odutxdapi())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_rcrxthresh())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        // The single ENT_OTM-based check; moving it earlier in the chain would let its message
        // hide those of later fields.
        if ((compToolTipText = validate_ochtxfreqprov())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_otutxtti())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;

        if ((compToolTipText = validate_encrtcm())!= null && errorToolTipText == null)
            errorToolTipText = compToolTipText;



        // The form is valid only when no validator produced a message; fields that were never
        // added count as valid because their validators return null.
        boolean isValid = errorToolTipText == null;
        // A null tooltip clears any earlier error text, so the hint disappears as soon as the form
        // becomes valid.
        _okButton.setToolTipText(errorToolTipText);
        // A disabled OK button is what stops okButton_clicked from running on invalid text; the
        // same boolean is returned to the caller.
        _okButton.setEnabled(isValid);
        return isValid;
    }


    //////////////////////// EDIT VARIABLES /////////////////////
    String _edt_aid = null;
    /**
     * Created only in add_aid_toDialog, and get_aid_String reads it with no null check; unlike the
     * other widgets it has no _edt_ snapshot.
     */
    AidWidget _aid_component = null;

    /**
     * Each _edt_ string holds the value its widget was seeded with, and its get_changed_ method
     * compares against it. getData sets only twenty of them, matching table columns 1 to 20; this
     * one is not among them, so it stays null.
     */
    String _edt_otuexdapi = null;
    /**
     * Text widgets hold free text checked by the validate_ methods; Tl1EnumComboBox widgets offer
     * the enumerated values of one command parameter and are not validated.
     */
    JTextField otuexdapi_component = null;

    String _edt_odutxsapi = null;
    JTextField odutxsapi_component = null;

    String _edt_rcrxmsglen = null;
    JTextField rcrxmsglen_component = null;

    String _edt_FECSFMonitor = null;
    /**
     * Combo taking its choices from ENT_OTM2 parameter 52; getData does not seed it.
     */
    Tl1EnumComboBox FECSFMonitor_component = null;

    String _edt_ochpwrbalctlr = null;
    /**
     * Combo whose choices come from ENT_OTM3, not ENT_OTM2.
     */
    Tl1EnumComboBox ochpwrbalctlr_component = null;

    String _edt_odutfmode = null;
    Tl1EnumComboBox odutfmode_component = null;

    String _edt_cctxmsglen = null;
    JTextField cctxmsglen_component = null;

    String _edt_odutimen = null;
    Tl1EnumComboBox odutimen_component = null;

    String _edt_oduexdapi = null;
    JTextField oduexdapi_component = null;

    String _edt_cctxfreq = null;
    JTextField cctxfreq_component = null;

    String _edt_ochfrrconfig = null;
    /**
     * Combo fed by ENT_OTM3 parameter 33; its path values go in the two ochfrrpath disp text
     * fields.
     */
    Tl1EnumComboBox ochfrrconfig_component = null;

    String _edt_tuningmode = null;
    /**
     * Seeded from table column 19 by getData, so get_changed_tuningmode can report a real edit.
     */
    Tl1EnumComboBox tuningmode_component = null;

    String _edt_ochtxchirp = null;
    Tl1EnumComboBox ochtxchirp_component = null;

    String _edt_odutxtti = null;
    JTextField odutxtti_component = null;

    String _edt_portmode = null;
    Tl1EnumComboBox portmode_component = null;

    String _edt_odurxexptti = null;
    JTextField odurxexptti_component = null;

    String _edt_oduexsapi = null;
    JTextField oduexsapi_component = null;

    String _edt_otuohnonterm = null;
    Tl1EnumComboBox otuohnonterm_component = null;

    String _edt_ochtxb = null;
    /**
     * One of the combos filled from ENT_OTM rather than ENT_OTM2.
     */
    Tl1EnumComboBox ochtxb_component = null;

    String _edt_ochfrrpath1disp = null;
    JTextField ochfrrpath1disp_component = null;

    String _edt_ochfrr = null;
    Tl1EnumComboBox ochfrr_component = null;

    String _edt_ochspectraloccupancy = null;
    Tl1EnumComboBox ochspectraloccupancy_component = null;

    String _edt_rcrxaskbaudrate = null;
    Tl1EnumComboBox rcrxaskbaudrate_component = null;

    String _edt_dmenable = null;
    Tl1EnumComboBox dmenable_component = null;

    String _edt_txpathid = null;
    JTextField txpathid_component = null;

    String _edt_prefecsdthlev = null;
    JTextField prefecsdthlev_component = null;

    String _edt_otutxsapi = null;
    JTextField otutxsapi_component = null;

    String _edt_cctxencodefrmt = null;
    Tl1EnumComboBox cctxencodefrmt_component = null;

    String _edt_odusdthlev = null;
    JTextField odusdthlev_component = null;

    String _edt_ochtxmode = null;
    Tl1EnumComboBox ochtxmode_component = null;

    String _edt_prefecsfthlev = null;
    JTextField prefecsfthlev_component = null;

    String _edt_ochtxdispprov = null;
    JTextField ochtxdispprov_component = null;

    String _edt_ochrotation = null;
    /**
     * Combo filled from ENT_OTM parameter 16; getData does not seed it.
     */
    Tl1EnumComboBox ochrotation_component = null;

    String _edt_ochtxpwr = null;
    JTextField ochtxpwr_component = null;

    String _edt_odusfthlev = null;
    JTextField odusfthlev_component = null;

    String _edt_odumonitor = null;
    Tl1EnumComboBox odumonitor_component = null;

    String _edt_rcrxdecodefrmt = null;
    Tl1EnumComboBox rcrxdecodefrmt_component = null;

    String _edt_otutxdapi = null;
    JTextField otutxdapi_component = null;

    String _edt_osid = null;
    /**
     * Displayed as "Optical System ID" and carrying a FilterDocument, unlike the other text
     * fields; seeded from table column 2.
     */
    JTextField osid_component = null;

    String _edt_sst = null;
    /**
     * Displayed as "Secondary State"; getData does not seed it, so get_changed_sst reports any
     * non-null selection.
     */
    Tl1EnumComboBox sst_component = null;

    String _edt_oturxexptti = null;
    JTextField oturxexptti_component = null;

    String _edt_ochtxsbs = null;
    /**
     * Seeded from table column 9, so the combo opens on the value held by the selected table row.
     */
    Tl1EnumComboBox ochtxsbs_component = null;

    String _edt_oduhandoff = null;
    Tl1EnumComboBox oduhandoff_component = null;

    String _edt_oturate = null;
    /**
     * Seeded from table column 14.
     */
    Tl1EnumComboBox oturate_component = null;

    String _edt_otusdthlev = null;
    JTextField otusdthlev_component = null;

    String _edt_encrodu2 = null;
    JTextField encrodu2_component = null;

    String _edt_ochoptimizemode = null;
    Tl1EnumComboBox ochoptimizemode_component = null;

    String _edt_ochtxwvlngthspacing = null;
    Tl1EnumComboBox ochtxwvlngthspacing_component = null;

    String _edt_otutxfecfrmt = null;
    /**
     * Seeded from table column 10; its receive-side counterpart oturxfecfrmt comes from column 11.
     */
    Tl1EnumComboBox otutxfecfrmt_component = null;

    String _edt_rcrxfreq = null;
    JTextField rcrxfreq_component = null;

    String _edt_ochfrrpath2disp = null;
    JTextField ochfrrpath2disp_component = null;

    String _edt_ochtxwvlngthprov = null;
    JTextField ochtxwvlngthprov_component = null;

    String _edt_repeatersystemdesc = null;
    JTextField repeatersystemdesc_component = null;

    String _edt_ochpwrbaloffset = null;
    JTextField ochpwrbaloffset_component = null;

    String _edt_otuexsapi = null;
    JTextField otuexsapi_component = null;

    String _edt_cctxmoddepth = null;
    JTextField cctxmoddepth_component = null;

    String _edt_oturxfecfrmt = null;
    Tl1EnumComboBox oturxfecfrmt_component = null;

    String _edt_tfmode = null;
    Tl1EnumComboBox tfmode_component = null;

    String _edt_pst = null;
    /**
     * Seeded from table column 1, the first column getData reads.
     */
    Tl1EnumComboBox pst_component = null;

    String _edt_cctxaskbaudrate = null;
    Tl1EnumComboBox cctxaskbaudrate_component = null;

    String _edt_encrodu1 = null;
    JTextField encrodu1_component = null;

    String _edt_clfi = null;
    JTextField clfi_component = null;

    String _edt_ochdifferentialencoding = null;
    Tl1EnumComboBox ochdifferentialencoding_component = null;

    String _edt_OCHENMPROV = null;
    Tl1EnumComboBox OCHENMPROV_component = null;

    String _edt_laserofffarendfail = null;
    Tl1EnumComboBox laserofffarendfail_component = null;

    String _edt_odutxdapi = null;
    JTextField odutxdapi_component = null;

    String _edt_rcrxthresh = null;
    JTextField rcrxthresh_component = null;

    String _edt_ochtxtrcont = null;
    Tl1EnumComboBox ochtxtrcont_component = null;

    String _edt_ochtxfreqprov = null;
    /**
     * Displayed as "Tx Frequency"; it is the only text field checked against ENT_OTM.
     */
    JTextField ochtxfreqprov_component = null;

    String _edt_ochtxamfrmt = null;
    Tl1EnumComboBox ochtxamfrmt_component = null;

    String _edt_ochccda = null;
    Tl1EnumComboBox ochccda_component = null;

    String _edt_rcrxthreshmode = null;
    Tl1EnumComboBox rcrxthreshmode_component = null;

    String _edt_otutimen = null;
    Tl1EnumComboBox otutimen_component = null;

    String _edt_ochcarriercenteringmode = null;
    Tl1EnumComboBox ochcarriercenteringmode_component = null;

    String _edt_otutxtti = null;
    JTextField otutxtti_component = null;

    String _edt_encrtcm = null;
    JTextField encrtcm_component = null;

    //////////////////////////////////////////////////////////////

    public String get_aid_String () { 
      // Uses AidWidget's toString as the AID text; it works only after add_aid_toDialog, because
      // _aid_component is null before that and this line would throw NullPointerException.
      String result = _aid_component.toString();
      return result;
    }

    /**
     * Returns the text as typed, or null when the field was never added; an empty field gives ""
     * rather than null.
     */
    public String get_otuexdapi() {
        String result = null;
        if (otuexdapi_component != null)
            result = otuexdapi_component.getText();
        return (result);
    }

    /**
     * Null means unchanged: either no widget exists or the text equals the snapshot. getData does
     * not seed otuexdapi, so _edt_otuexdapi stays null and any text, "" included, is returned.
     * Example with a seed: snapshot "ABC" and text "ABC" give null, while text "ABD" gives "ABD".
     */
    public String get_changed_otuexdapi() {
        String result = null;
        if (otuexdapi_component != null)
            result = otuexdapi_component.getText();
        if (result != null &&
            result.equals(_edt_otuexdapi))
            result = null;
        return (result);
    }
    /**
     * Reads the live text, so it reflects typing even when isCheckValidityOK has not yet run; it
     * does not check validity.
     */
    public String get_odutxsapi() {
        String result = null;
        if (odutxsapi_component != null)
            result = odutxsapi_component.getText();
        return (result);
    }

    /**
     * With no snapshot, equals(null) is false, so this returns the text, "" included, whenever the
     * widget exists.
     */
    public String get_changed_odutxsapi() {
        String result = null;
        if (odutxsapi_component != null)
            result = odutxsapi_component.getText();
        if (result != null &&
            result.equals(_edt_odutxsapi))
            result = null;
        return (result);
    }
    /**
     * A plain read of the rcrxmsglen text; null means only that the field was never added.
     */
    public String get_rcrxmsglen() {
        String result = null;
        if (rcrxmsglen_component != null)
            result = rcrxmsglen_component.getText();
        return (result);
    }

    /**
     * The comparison is String.equals, so it is case- and whitespace-sensitive: "10 " differs from
     * "10".
     */
    public String get_changed_rcrxmsglen() {
        String result = null;
        if (rcrxmsglen_component != null)
            result = rcrxmsglen_component.getText();
        if (result != null &&
            result.equals(_edt_rcrxmsglen))
            result = null;
        return (result);
    }
    /**
     * Enum getters return getSelectedItemAsTl1 of the wrapper, not the combo's displayed item, and
     * that TL1 string is what get_changed_ compares with the snapshot.
     */
    public String get_FECSFMonitor() {
        String result = null;
        if (FECSFMonitor_component != null)
            result = FECSFMonitor_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null when the TL1 value matches the snapshot or when the widget or selection yields null;
     * since this combo is not seeded, any non-null selection is returned.
     */
    public String get_changed_FECSFMonitor() {
        String result = null;
        if (FECSFMonitor_component != null)
            result = FECSFMonitor_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_FECSFMonitor))
            result = null;
        return (result);
    }
    /**
     * Reads the TL1 form of the ochpwrbalctlr selection, whose choices come from ENT_OTM3.
     */
    public String get_ochpwrbalctlr() {
        String result = null;
        if (ochpwrbalctlr_component != null)
            result = ochpwrbalctlr_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Not seeded by getData, so the current selection is reported as changed whenever
     * getSelectedItemAsTl1 gives a non-null value.
     */
    public String get_changed_ochpwrbalctlr() {
        String result = null;
        if (ochpwrbalctlr_component != null)
            result = ochpwrbalctlr_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochpwrbalctlr))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 value of the odutfmode combo, or null before add_odutfmode_toDialog has run.
     */
    public String get_odutfmode() {
        String result = null;
        if (odutfmode_component != null)
            result = odutfmode_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * With _edt_odutfmode never set in this class, only a null selection or a missing widget gives
     * null here.
     */
    public String get_changed_odutfmode() {
        String result = null;
        if (odutfmode_component != null)
            result = odutfmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_odutfmode))
            result = null;
        return (result);
    }
    /**
     * Returns the live cctxmsglen text.
     */
    public String get_cctxmsglen() {
        String result = null;
        if (cctxmsglen_component != null)
            result = cctxmsglen_component.getText();
        return (result);
    }

    /**
     * Any non-null text counts as a change, because getData leaves the cctxmsglen snapshot null.
     */
    public String get_changed_cctxmsglen() {
        String result = null;
        if (cctxmsglen_component != null)
            result = cctxmsglen_component.getText();
        if (result != null &&
            result.equals(_edt_cctxmsglen))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 value of the odutimen selection; the choices come from ENT_OTM2 parameter
     * 27.
     */
    public String get_odutimen() {
        String result = null;
        if (odutimen_component != null)
            result = odutimen_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_odutimen() {
        String result = null;
        if (odutimen_component != null)
            result = odutimen_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_odutimen))
            result = null;
        return (result);
    }
    /**
     * Returns the live oduexdapi text.
     */
    public String get_oduexdapi() {
        String result = null;
        if (oduexdapi_component != null)
            result = oduexdapi_component.getText();
        return (result);
    }

    /**
     * Because the check needs result != null, a missing widget reads as unchanged rather than
     * changed.
     */
    public String get_changed_oduexdapi() {
        String result = null;
        if (oduexdapi_component != null)
            result = oduexdapi_component.getText();
        if (result != null &&
            result.equals(_edt_oduexdapi))
            result = null;
        return (result);
    }
    /**
     * Returns the live cctxfreq text.
     */
    public String get_cctxfreq() {
        String result = null;
        if (cctxfreq_component != null)
            result = cctxfreq_component.getText();
        return (result);
    }

    public String get_changed_cctxfreq() {
        String result = null;
        if (cctxfreq_component != null)
            result = cctxfreq_component.getText();
        if (result != null &&
            result.equals(_edt_cctxfreq))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the ochfrrconfig selection.
     */
    public String get_ochfrrconfig() {
        String result = null;
        if (ochfrrconfig_component != null)
            result = ochfrrconfig_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochfrrconfig() {
        String result = null;
        if (ochfrrconfig_component != null)
            result = ochfrrconfig_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochfrrconfig))
            result = null;
        return (result);
    }
    /**
     * tuningmode is seeded from column 19, so this getter starts out returning the table's value,
     * if setComboBox could select it.
     */
    public String get_tuningmode() {
        String result = null;
        if (tuningmode_component != null)
            result = tuningmode_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Compares against the raw text of table column 19; null is returned only while the TL1 string
     * of the selection equals that cell text exactly.
     */
    public String get_changed_tuningmode() {
        String result = null;
        if (tuningmode_component != null)
            result = tuningmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_tuningmode))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the ochtxchirp selection; this combo is not seeded.
     */
    public String get_ochtxchirp() {
        String result = null;
        if (ochtxchirp_component != null)
            result = ochtxchirp_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochtxchirp() {
        String result = null;
        if (ochtxchirp_component != null)
            result = ochtxchirp_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxchirp))
            result = null;
        return (result);
    }
    /**
     * odutxtti is seeded from column 17, so right after getData this returns the table text, as
     * written into the field by setText.
     */
    public String get_odutxtti() {
        String result = null;
        if (odutxtti_component != null)
            result = odutxtti_component.getText();
        return (result);
    }

    /**
     * Null until the user edits the text away from the column-17 value; retyping the original text
     * makes it null again.
     */
    public String get_changed_odutxtti() {
        String result = null;
        if (odutxtti_component != null)
            result = odutxtti_component.getText();
        if (result != null &&
            result.equals(_edt_odutxtti))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the portmode selection, taken from ENT_OTM2 parameter 23.
     */
    public String get_portmode() {
        String result = null;
        if (portmode_component != null)
            result = portmode_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_portmode() {
        String result = null;
        if (portmode_component != null)
            result = portmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_portmode))
            result = null;
        return (result);
    }
    /**
     * Seeded from column 18; returns the live text.
     */
    public String get_odurxexptti() {
        String result = null;
        if (odurxexptti_component != null)
            result = odurxexptti_component.getText();
        return (result);
    }

    /**
     * Null while the text still equals the column-18 snapshot; any edit, including clearing the
     * field, returns the new text.
     */
    public String get_changed_odurxexptti() {
        String result = null;
        if (odurxexptti_component != null)
            result = odurxexptti_component.getText();
        if (result != null &&
            result.equals(_edt_odurxexptti))
            result = null;
        return (result);
    }
    /**
     * Returns the live oduexsapi text.
     */
    public String get_oduexsapi() {
        String result = null;
        if (oduexsapi_component != null)
            result = oduexsapi_component.getText();
        return (result);
    }

    public String get_changed_oduexsapi() {
        String result = null;
        if (oduexsapi_component != null)
            result = oduexsapi_component.getText();
        if (result != null &&
            result.equals(_edt_oduexsapi))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the otuohnonterm selection.
     */
    public String get_otuohnonterm() {
        String result = null;
        if (otuohnonterm_component != null)
            result = otuohnonterm_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_otuohnonterm() {
        String result = null;
        if (otuohnonterm_component != null)
            result = otuohnonterm_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_otuohnonterm))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the ochtxb selection, whose choices come from ENT_OTM.
     */
    public String get_ochtxb() {
        String result = null;
        if (ochtxb_component != null)
            result = ochtxb_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochtxb() {
        String result = null;
        if (ochtxb_component != null)
            result = ochtxb_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxb))
            result = null;
        return (result);
    }
    /**
     * Returns the live text of the first FRR path field.
     */
    public String get_ochfrrpath1disp() {
        String result = null;
        if (ochfrrpath1disp_component != null)
            result = ochfrrpath1disp_component.getText();
        return (result);
    }

    public String get_changed_ochfrrpath1disp() {
        String result = null;
        if (ochfrrpath1disp_component != null)
            result = ochfrrpath1disp_component.getText();
        if (result != null &&
            result.equals(_edt_ochfrrpath1disp))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the ochfrr selection.
     */
    public String get_ochfrr() {
        String result = null;
        if (ochfrr_component != null)
            result = ochfrr_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochfrr() {
        String result = null;
        if (ochfrr_component != null)
            result = ochfrr_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochfrr))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the ochspectraloccupancy selection, whose choices come from
     * ENT_OTM3.
     */
    public String get_ochspectraloccupancy() {
        String result = null;
        if (ochspectraloccupancy_component != null)
            result = ochspectraloccupancy_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochspectraloccupancy() {
        String result = null;
        if (ochspectraloccupancy_component != null)
            result = ochspectraloccupancy_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochspectraloccupancy))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the rcrxaskbaudrate selection.
     */
    public String get_rcrxaskbaudrate() {
        String result = null;
        if (rcrxaskbaudrate_component != null)
            result = rcrxaskbaudrate_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_rcrxaskbaudrate() {
        String result = null;
        if (rcrxaskbaudrate_component != null)
            result = rcrxaskbaudrate_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_rcrxaskbaudrate))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the dmenable selection.
     */
    public String get_dmenable() {
        String result = null;
        if (dmenable_component != null)
            result = dmenable_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_dmenable() {
        String result = null;
        if (dmenable_component != null)
            result = dmenable_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_dmenable))
            result = null;
        return (result);
    }
    /**
     * txpathid is seeded from column 4; returns the live text.
     */
    public String get_txpathid() {
        String result = null;
        if (txpathid_component != null)
            result = txpathid_component.getText();
        return (result);
    }

    /**
     * Null while the text equals the column-4 snapshot; with no row selected the snapshot is null
     * and any text counts as changed.
     */
    public String get_changed_txpathid() {
        String result = null;
        if (txpathid_component != null)
            result = txpathid_component.getText();
        if (result != null &&
            result.equals(_edt_txpathid))
            result = null;
        return (result);
    }
    /**
     * Seeded from column 16; returns the live text.
     */
    public String get_prefecsdthlev() {
        String result = null;
        if (prefecsdthlev_component != null)
            result = prefecsdthlev_component.getText();
        return (result);
    }

    /**
     * Compared with the column-16 snapshot.
     */
    public String get_changed_prefecsdthlev() {
        String result = null;
        if (prefecsdthlev_component != null)
            result = prefecsdthlev_component.getText();
        if (result != null &&
            result.equals(_edt_prefecsdthlev))
            result = null;
        return (result);
    }
    /**
     * Returns the live otutxsapi text.
     */
    public String get_otutxsapi() {
        String result = null;
        if (otutxsapi_component != null)
            result = otutxsapi_component.getText();
        return (result);
    }

    public String get_changed_otutxsapi() {
        String result = null;
        if (otutxsapi_component != null)
            result = otutxsapi_component.getText();
        if (result != null &&
            result.equals(_edt_otutxsapi))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the cctxencodefrmt selection.
     */
    public String get_cctxencodefrmt() {
        String result = null;
        if (cctxencodefrmt_component != null)
            result = cctxencodefrmt_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_cctxencodefrmt() {
        String result = null;
        if (cctxencodefrmt_component != null)
            result = cctxencodefrmt_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_cctxencodefrmt))
            result = null;
        return (result);
    }
    /**
     * Returns the live odusdthlev text.
     */
    public String get_odusdthlev() {
        String result = null;
        if (odusdthlev_component != null)
            result = odusdthlev_component.getText();
        return (result);
    }

    public String get_changed_odusdthlev() {
        String result = null;
        if (odusdthlev_component != null)
            result = odusdthlev_component.getText();
        if (result != null &&
            result.equals(_edt_odusdthlev))
            result = null;
        return (result);
    }
    /**
     * ochtxmode is seeded from column 13; returns the TL1 form of the selection.
     */
    public String get_ochtxmode() {
        String result = null;
        if (ochtxmode_component != null)
            result = ochtxmode_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection's TL1 string equals the column-13 cell text.
     */
    public String get_changed_ochtxmode() {
        String result = null;
        if (ochtxmode_component != null)
            result = ochtxmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxmode))
            result = null;
        return (result);
    }
    /**
     * Seeded from column 15; returns the live text.
     */
    public String get_prefecsfthlev() {
        String result = null;
        if (prefecsfthlev_component != null)
            result = prefecsfthlev_component.getText();
        return (result);
    }

    /**
     * Compared with the column-15 snapshot.
     */
    public String get_changed_prefecsfthlev() {
        String result = null;
        if (prefecsfthlev_component != null)
            result = prefecsfthlev_component.getText();
        if (result != null &&
            result.equals(_edt_prefecsfthlev))
            result = null;
        return (result);
    }
    /**
     * Returns the live ochtxdispprov text.
     */
    public String get_ochtxdispprov() {
        String result = null;
        if (ochtxdispprov_component != null)
            result = ochtxdispprov_component.getText();
        return (result);
    }

    public String get_changed_ochtxdispprov() {
        String result = null;
        if (ochtxdispprov_component != null)
            result = ochtxdispprov_component.getText();
        if (result != null &&
            result.equals(_edt_ochtxdispprov))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the ochrotation selection.
     */
    public String get_ochrotation() {
        String result = null;
        if (ochrotation_component != null)
            result = ochrotation_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochrotation() {
        String result = null;
        if (ochrotation_component != null)
            result = ochrotation_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochrotation))
            result = null;
        return (result);
    }
    /**
     * Seeded from column 8; returns the live text.
     */
    public String get_ochtxpwr() {
        String result = null;
        if (ochtxpwr_component != null)
            result = ochtxpwr_component.getText();
        return (result);
    }

    /**
     * Null only while the power text still equals the column-8 snapshot.
     */
    public String get_changed_ochtxpwr() {
        String result = null;
        if (ochtxpwr_component != null)
            result = ochtxpwr_component.getText();
        if (result != null &&
            result.equals(_edt_ochtxpwr))
            result = null;
        return (result);
    }
    /**
     * Returns the live odusfthlev text.
     */
    public String get_odusfthlev() {
        String result = null;
        if (odusfthlev_component != null)
            result = odusfthlev_component.getText();
        return (result);
    }

    public String get_changed_odusfthlev() {
        String result = null;
        if (odusfthlev_component != null)
            result = odusfthlev_component.getText();
        if (result != null &&
            result.equals(_edt_odusfthlev))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the odumonitor selection.
     */
    public String get_odumonitor() {
        String result = null;
        if (odumonitor_component != null)
            result = odumonitor_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_odumonitor() {
        String result = null;
        if (odumonitor_component != null)
            result = odumonitor_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_odumonitor))
            result = null;
        return (result);
    }
    /**
     * Returns the TL1 form of the rcrxdecodefrmt selection.
     */
    public String get_rcrxdecodefrmt() {
        String result = null;
        if (rcrxdecodefrmt_component != null)
            result = rcrxdecodefrmt_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_rcrxdecodefrmt() {
        String result = null;
        if (rcrxdecodefrmt_component != null)
            result = rcrxdecodefrmt_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_rcrxdecodefrmt))
            result = null;
        return (result);
    }

    /**
     * Returns the live otutxdapi text.
     */
    public String get_otutxdapi() {
        String result = null;
        if (otutxdapi_component != null)
            result = otutxdapi_component.getText();
        return (result);
    }

    public String get_changed_otutxdapi() {
        String result = null;
        if (otutxdapi_component != null)
            result = otutxdapi_component.getText();
        if (result != null &&
            result.equals(_edt_otutxdapi))
            result = null;
        return (result);
    }

    /**
     * Returns the Optical System ID text as it stands after the FilterDocument has handled the
     * input.
     */
    public String get_osid() {
        String result = null;
        if (osid_component != null)
            result = osid_component.getText();
        return (result);
    }

    /**
     * Null while the text equals the column-2 snapshot.
     */
    public String get_changed_osid() {
        String result = null;
        if (osid_component != null)
            result = osid_component.getText();
        if (result != null &&
            result.equals(_edt_osid))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the Secondary State selection.
     */
    public String get_sst() {
        String result = null;
        if (sst_component != null)
            result = sst_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_sst() {
        String result = null;
        if (sst_component != null)
            result = sst_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_sst))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 6; returns the live text.
     */
    public String get_oturxexptti() {
        String result = null;
        if (oturxexptti_component != null)
            result = oturxexptti_component.getText();
        return (result);
    }

    public String get_changed_oturxexptti() {
        String result = null;
        if (oturxexptti_component != null)
            result = oturxexptti_component.getText();
        if (result != null &&
            result.equals(_edt_oturxexptti))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 9; returns the TL1 form of the selection.
     */
    public String get_ochtxsbs() {
        String result = null;
        if (ochtxsbs_component != null)
            result = ochtxsbs_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection matches the column-9 cell text exactly.
     */
    public String get_changed_ochtxsbs() {
        String result = null;
        if (ochtxsbs_component != null)
            result = ochtxsbs_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxsbs))
            result = null;
        return (result);
    }

    public String get_oduhandoff() {
        String result = null;
        if (oduhandoff_component != null)
            result = oduhandoff_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_oduhandoff() {
        String result = null;
        if (oduhandoff_component != null)
            result = oduhandoff_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_oduhandoff))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 14; returns the TL1 form of the selection.
     */
    public String get_oturate() {
        String result = null;
        if (oturate_component != null)
            result = oturate_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selected rate's TL1 string equals the column-14 text.
     */
    public String get_changed_oturate() {
        String result = null;
        if (oturate_component != null)
            result = oturate_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_oturate))
            result = null;
        return (result);
    }

    /**
     * Returns the live otusdthlev text.
     */
    public String get_otusdthlev() {
        String result = null;
        if (otusdthlev_component != null)
            result = otusdthlev_component.getText();
        return (result);
    }

    public String get_changed_otusdthlev() {
        String result = null;
        if (otusdthlev_component != null)
            result = otusdthlev_component.getText();
        if (result != null &&
            result.equals(_edt_otusdthlev))
            result = null;
        return (result);
    }

    /**
     * Returns the live encrodu2 text.
     */
    public String get_encrodu2() {
        String result = null;
        if (encrodu2_component != null)
            result = encrodu2_component.getText();
        return (result);
    }

    public String get_changed_encrodu2() {
        String result = null;
        if (encrodu2_component != null)
            result = encrodu2_component.getText();
        if (result != null &&
            result.equals(_edt_encrodu2))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 20, the last column getData reads.
     */
    public String get_ochoptimizemode() {
        String result = null;
        if (ochoptimizemode_component != null)
            result = ochoptimizemode_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection matches the column-20 snapshot.
     */
    public String get_changed_ochoptimizemode() {
        String result = null;
        if (ochoptimizemode_component != null)
            result = ochoptimizemode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochoptimizemode))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the ochtxwvlngthspacing selection, whose choices come from ENT_OTM.
     */
    public String get_ochtxwvlngthspacing() {
        String result = null;
        if (ochtxwvlngthspacing_component != null)
            result = ochtxwvlngthspacing_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochtxwvlngthspacing() {
        String result = null;
        if (ochtxwvlngthspacing_component != null)
            result = ochtxwvlngthspacing_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxwvlngthspacing))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 10; returns the TL1 form of the selection.
     */
    public String get_otutxfecfrmt() {
        String result = null;
        if (otutxfecfrmt_component != null)
            result = otutxfecfrmt_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection matches the column-10 snapshot.
     */
    public String get_changed_otutxfecfrmt() {
        String result = null;
        if (otutxfecfrmt_component != null)
            result = otutxfecfrmt_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_otutxfecfrmt))
            result = null;
        return (result);
    }

    /**
     * Returns the live rcrxfreq text.
     */
    public String get_rcrxfreq() {
        String result = null;
        if (rcrxfreq_component != null)
            result = rcrxfreq_component.getText();
        return (result);
    }

    public String get_changed_rcrxfreq() {
        String result = null;
        if (rcrxfreq_component != null)
            result = rcrxfreq_component.getText();
        if (result != null &&
            result.equals(_edt_rcrxfreq))
            result = null;
        return (result);
    }

    /**
     * Returns the live text of the second FRR path field.
     */
    public String get_ochfrrpath2disp() {
        String result = null;
        if (ochfrrpath2disp_component != null)
            result = ochfrrpath2disp_component.getText();
        return (result);
    }

    public String get_changed_ochfrrpath2disp() {
        String result = null;
        if (ochfrrpath2disp_component != null)
            result = ochfrrpath2disp_component.getText();
        if (result != null &&
            result.equals(_edt_ochfrrpath2disp))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 3; returns the live text.
     */
    public String get_ochtxwvlngthprov() {
        String result = null;
        if (ochtxwvlngthprov_component != null)
            result = ochtxwvlngthprov_component.getText();
        return (result);
    }

    /**
     * Null while the text still equals the column-3 snapshot.
     */
    public String get_changed_ochtxwvlngthprov() {
        String result = null;
        if (ochtxwvlngthprov_component != null)
            result = ochtxwvlngthprov_component.getText();
        if (result != null &&
            result.equals(_edt_ochtxwvlngthprov))
            result = null;
        return (result);
    }

    /**
     * Returns the free-text repeatersystemdesc value.
     */
    public String get_repeatersystemdesc() {
        String result = null;
        if (repeatersystemdesc_component != null)
            result = repeatersystemdesc_component.getText();
        return (result);
    }

    public String get_changed_repeatersystemdesc() {
        String result = null;
        if (repeatersystemdesc_component != null)
            result = repeatersystemdesc_component.getText();
        if (result != null &&
            result.equals(_edt_repeatersystemdesc))
            result = null;
        return (result);
    }

    /**
     * Returns the live ochpwrbaloffset text.
     */
    public String get_ochpwrbaloffset() {
        String result = null;
        if (ochpwrbaloffset_component != null)
            result = ochpwrbaloffset_component.getText();
        return (result);
    }

    public String get_changed_ochpwrbaloffset() {
        String result = null;
        if (ochpwrbaloffset_component != null)
            result = ochpwrbaloffset_component.getText();
        if (result != null &&
            result.equals(_edt_ochpwrbaloffset))
            result = null;
        return (result);
    }

    /**
     * Returns the live otuexsapi text.
     */
    public String get_otuexsapi() {
        String result = null;
        if (otuexsapi_component != null)
            result = otuexsapi_component.getText();
        return (result);
    }

    public String get_changed_otuexsapi() {
        String result = null;
        if (otuexsapi_component != null)
            result = otuexsapi_component.getText();
        if (result != null &&
            result.equals(_edt_otuexsapi))
            result = null;
        return (result);
    }

    /**
     * Returns the live cctxmoddepth text.
     */
    public String get_cctxmoddepth() {
        String result = null;
        if (cctxmoddepth_component != null)
            result = cctxmoddepth_component.getText();
        return (result);
    }

    public String get_changed_cctxmoddepth() {
        String result = null;
        if (cctxmoddepth_component != null)
            result = cctxmoddepth_component.getText();
        if (result != null &&
            result.equals(_edt_cctxmoddepth))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 11; returns the TL1 form of the selection.
     */
    public String get_oturxfecfrmt() {
        String result = null;
        if (oturxfecfrmt_component != null)
            result = oturxfecfrmt_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection matches the column-11 snapshot.
     */
    public String get_changed_oturxfecfrmt() {
        String result = null;
        if (oturxfecfrmt_component != null)
            result = oturxfecfrmt_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_oturxfecfrmt))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 7; returns the TL1 form of the selection.
     */
    public String get_tfmode() {
        String result = null;
        if (tfmode_component != null)
            result = tfmode_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection matches the column-7 snapshot.
     */
    public String get_changed_tfmode() {
        String result = null;
        if (tfmode_component != null)
            result = tfmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_tfmode))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 1; returns the TL1 form of the selection.
     */
    public String get_pst() {
        String result = null;
        if (pst_component != null)
            result = pst_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Compares with the raw text of column 1, so it returns null only when the selection's TL1
     * string matches that text exactly, case included.
     */
    public String get_changed_pst() {
        String result = null;
        if (pst_component != null)
            result = pst_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_pst))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the cctxaskbaudrate selection.
     */
    public String get_cctxaskbaudrate() {
        String result = null;
        if (cctxaskbaudrate_component != null)
            result = cctxaskbaudrate_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_cctxaskbaudrate() {
        String result = null;
        if (cctxaskbaudrate_component != null)
            result = cctxaskbaudrate_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_cctxaskbaudrate))
            result = null;
        return (result);
    }

    /**
     * Returns the live encrodu1 text.
     */
    public String get_encrodu1() {
        String result = null;
        if (encrodu1_component != null)
            result = encrodu1_component.getText();
        return (result);
    }

    public String get_changed_encrodu1() {
        String result = null;
        if (encrodu1_component != null)
            result = encrodu1_component.getText();
        if (result != null &&
            result.equals(_edt_encrodu1))
            result = null;
        return (result);
    }

    /**
     * Returns the text of the field labelled "Common Language Facility Identifier".
     */
    public String get_clfi() {
        String result = null;
        if (clfi_component != null)
            result = clfi_component.getText();
        return (result);
    }

    public String get_changed_clfi() {
        String result = null;
        if (clfi_component != null)
            result = clfi_component.getText();
        if (result != null &&
            result.equals(_edt_clfi))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the ochdifferentialencoding selection.
     */
    public String get_ochdifferentialencoding() {
        String result = null;
        if (ochdifferentialencoding_component != null)
            result = ochdifferentialencoding_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochdifferentialencoding() {
        String result = null;
        if (ochdifferentialencoding_component != null)
            result = ochdifferentialencoding_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochdifferentialencoding))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the OCHENMPROV selection, whose choices come from ENT_OTM parameter
     * 44.
     */
    public String get_OCHENMPROV() {
        String result = null;
        if (OCHENMPROV_component != null)
            result = OCHENMPROV_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_OCHENMPROV() {
        String result = null;
        if (OCHENMPROV_component != null)
            result = OCHENMPROV_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_OCHENMPROV))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the laserofffarendfail selection.
     */
    public String get_laserofffarendfail() {
        String result = null;
        if (laserofffarendfail_component != null)
            result = laserofffarendfail_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_laserofffarendfail() {
        String result = null;
        if (laserofffarendfail_component != null)
            result = laserofffarendfail_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_laserofffarendfail))
            result = null;
        return (result);
    }

    /**
     * Returns the live odutxdapi text.
     */
    public String get_odutxdapi() {
        String result = null;
        if (odutxdapi_component != null)
            result = odutxdapi_component.getText();
        return (result);
    }

    public String get_changed_odutxdapi() {
        String result = null;
        if (odutxdapi_component != null)
            result = odutxdapi_component.getText();
        if (result != null &&
            result.equals(_edt_odutxdapi))
            result = null;
        return (result);
    }

    /**
     * Returns the live rcrxthresh text.
     */
    public String get_rcrxthresh() {
        String result = null;
        if (rcrxthresh_component != null)
            result = rcrxthresh_component.getText();
        return (result);
    }

    public String get_changed_rcrxthresh() {
        String result = null;
        if (rcrxthresh_component != null)
            result = rcrxthresh_component.getText();
        if (result != null &&
            result.equals(_edt_rcrxthresh))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the ochtxtrcont selection.
     */
    public String get_ochtxtrcont() {
        String result = null;
        if (ochtxtrcont_component != null)
            result = ochtxtrcont_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochtxtrcont() {
        String result = null;
        if (ochtxtrcont_component != null)
            result = ochtxtrcont_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxtrcont))
            result = null;
        return (result);
    }

    /**
     * Returns the text of the "Tx Frequency" field.
     */
    public String get_ochtxfreqprov() {
        String result = null;
        if (ochtxfreqprov_component != null)
            result = ochtxfreqprov_component.getText();
        return (result);
    }

    public String get_changed_ochtxfreqprov() {
        String result = null;
        if (ochtxfreqprov_component != null)
            result = ochtxfreqprov_component.getText();
        if (result != null &&
            result.equals(_edt_ochtxfreqprov))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 12; returns the TL1 form of the selection.
     */
    public String get_ochtxamfrmt() {
        String result = null;
        if (ochtxamfrmt_component != null)
            result = ochtxamfrmt_component.getSelectedItemAsTl1();
        return (result);
    }

    /**
     * Null while the selection matches the column-12 snapshot.
     */
    public String get_changed_ochtxamfrmt() {
        String result = null;
        if (ochtxamfrmt_component != null)
            result = ochtxamfrmt_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochtxamfrmt))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the ochccda selection, whose choices come from ENT_OTM.
     */
    public String get_ochccda() {
        String result = null;
        if (ochccda_component != null)
            result = ochccda_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochccda() {
        String result = null;
        if (ochccda_component != null)
            result = ochccda_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochccda))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the rcrxthreshmode selection.
     */
    public String get_rcrxthreshmode() {
        String result = null;
        if (rcrxthreshmode_component != null)
            result = rcrxthreshmode_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_rcrxthreshmode() {
        String result = null;
        if (rcrxthreshmode_component != null)
            result = rcrxthreshmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_rcrxthreshmode))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the otutimen selection.
     */
    public String get_otutimen() {
        String result = null;
        if (otutimen_component != null)
            result = otutimen_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_otutimen() {
        String result = null;
        if (otutimen_component != null)
            result = otutimen_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_otutimen))
            result = null;
        return (result);
    }

    /**
     * Returns the TL1 form of the ochcarriercenteringmode selection.
     */
    public String get_ochcarriercenteringmode() {
        String result = null;
        if (ochcarriercenteringmode_component != null)
            result = ochcarriercenteringmode_component.getSelectedItemAsTl1();
        return (result);
    }

    public String get_changed_ochcarriercenteringmode() {
        String result = null;
        if (ochcarriercenteringmode_component != null)
            result = ochcarriercenteringmode_component.getSelectedItemAsTl1();
        if (result != null &&
            result.equals(_edt_ochcarriercenteringmode))
            result = null;
        return (result);
    }

    /**
     * Seeded from column 5; returns the live text.
     */
    public String get_otutxtti() {
        String result = null;
        if (otutxtti_component != null)
            result = otutxtti_component.getText();
        return (result);
    }

    /**
     * Null while the text equals the column-5 snapshot.
     */
    public String get_changed_otutxtti() {
        String result = null;
        if (otutxtti_component != null)
            result = otutxtti_component.getText();
        if (result != null &&
            result.equals(_edt_otutxtti))
            result = null;
        return (result);
    }

    /**
     * Returns the live encrtcm text.
     */
    public String get_encrtcm() {
        String result = null;
        if (encrtcm_component != null)
            result = encrtcm_component.getText();
        return (result);
    }

    public String get_changed_encrtcm() {
        String result = null;
        if (encrtcm_component != null)
            result = encrtcm_component.getText();
        if (result != null &&
            result.equals(_edt_encrtcm))
            result = null;
        return (result);
    }

    public void add_aid_toDialog() { 
      // Takes the first AID definition from the staging block of ENT_OTM2's empty instance, so the
      // widget's AID format follows that command's definition rather than ENT_OTM's or ENT_OTM3's.
      AidDef aidDef = ENT_OTM2.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
      // Passes the superclass's shelf id together with two true flags and a null, as AidWidget's
      // constructor expects.
      _aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);
      // The only add_toDialog call whose second argument is true; every field row passes false.
      add_toDialog("Aid", true, null, _aid_component);
      _aid_component.setVisibleBorder();
    }

    public void add_otuexdapi_toDialog() {
        // The 20 is the column count that sets the preferred width; it does not limit how much
        // text can be typed.
        otuexdapi_component = new JTextField("", 20);
        // Passing keyListener here is what makes typing in this field re-run isCheckValidityOK.
        add_toDialog("otuexdapi", false, keyListener, otuexdapi_component);
    }
    public void add_odutxsapi_toDialog() {
        odutxsapi_component = new JTextField("", 20);
        add_toDialog("odutxsapi", false, keyListener, odutxsapi_component);
    }
    public void add_rcrxmsglen_toDialog() {
        rcrxmsglen_component = new JTextField("", 20);
        add_toDialog("rcrxmsglen", false, keyListener, rcrxmsglen_component);
    }
    public void add_FECSFMonitor_toDialog() {
        // The choices are the enumerate list of ENT_OTM2's parameter at index 52. The cast throws
        // ClassCastException if that slot is not an EnumParam, so the index has to track the
        // command's parameter layout.
        FECSFMonitor_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[52]).enumerate);
        // The inner JComboBox is placed on the dialog, while the Tl1EnumComboBox wrapper stays in
        // the field for getSelectedItemAsTl1 and Utils.setComboBox.
        add_toDialog("FECSFMonitor", false, null, FECSFMonitor_component.getComboBox());
    }
    public void add_ochpwrbalctlr_toDialog() {
        // Built from ENT_OTM3's parameter list, not ENT_OTM2's; the index is counted within
        // ENT_OTM3's parms array.
        ochpwrbalctlr_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM3.cmdInput.parms[24]).enumerate);
        add_toDialog("ochpwrbalctlr", false, null, ochpwrbalctlr_component.getComboBox());
    }
    public void add_odutfmode_toDialog() {
        odutfmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[25]).enumerate);
        add_toDialog("odutfmode", false, null, odutfmode_component.getComboBox());
    }
    public void add_cctxmsglen_toDialog() {
        cctxmsglen_component = new JTextField("", 20);
        add_toDialog("cctxmsglen", false, keyListener, cctxmsglen_component);
    }
    public void add_odutimen_toDialog() {
        odutimen_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[27]).enumerate);
        add_toDialog("odutimen", false, null, odutimen_component.getComboBox());
    }
    public void add_oduexdapi_toDialog() {
        oduexdapi_component = new JTextField("", 20);
        add_toDialog("oduexdapi", false, keyListener, oduexdapi_component);
    }
    public void add_cctxfreq_toDialog() {
        cctxfreq_component = new JTextField("", 20);
        add_toDialog("cctxfreq", false, keyListener, cctxfreq_component);
    }
    public void add_ochfrrconfig_toDialog() {
        // Also drawn from ENT_OTM3, index 33; the same number in ENT_OTM2 feeds the
        // ochdifferentialencoding combo, so each index is meaningful only together with its class.
        ochfrrconfig_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM3.cmdInput.parms[33]).enumerate);
        add_toDialog("ochfrrconfig", false, null, ochfrrconfig_component.getComboBox());
    }
    public void add_tuningmode_toDialog() {
        // ENT_OTM3 index 26; the combo is seeded later by getData from column 19.
        tuningmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM3.cmdInput.parms[26]).enumerate);
        add_toDialog("tuningmode", false, null, tuningmode_component.getComboBox());
    }
    public void add_ochtxchirp_toDialog() {
        ochtxchirp_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[29]).enumerate);
        add_toDialog("ochtxchirp", false, null, ochtxchirp_component.getComboBox());
    }
    public void add_odutxtti_toDialog() {
        odutxtti_component = new JTextField("", 20);
        add_toDialog("odutxtti", false, keyListener, odutxtti_component);
    }
    public void add_portmode_toDialog() {
        portmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[23]).enumerate);
        add_toDialog("portmode", false, null, portmode_component.getComboBox());
    }
    public void add_odurxexptti_toDialog() {
        odurxexptti_component = new JTextField("", 20);
        add_toDialog("odurxexptti", false, keyListener, odurxexptti_component);
    }
    public void add_oduexsapi_toDialog() {
        oduexsapi_component = new JTextField("", 20);
        add_toDialog("oduexsapi", false, keyListener, oduexsapi_component);
    }
    public void add_otuohnonterm_toDialog() {
        otuohnonterm_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[53]).enumerate);
        add_toDialog("otuohnonterm", false, null, otuohnonterm_component.getComboBox());
    }
    public void add_ochtxb_toDialog() {
        // One of the combos taken from ENT_OTM's parameter list, at index 47.
        ochtxb_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[47]).enumerate);
        add_toDialog("ochtxb", false, null, ochtxb_component.getComboBox());
    }
    public void add_ochfrrpath1disp_toDialog() {
        ochfrrpath1disp_component = new JTextField("", 20);
        add_toDialog("ochfrrpath1disp", false, keyListener, ochfrrpath1disp_component);
    }
    public void add_ochfrr_toDialog() {
        // ENT_OTM3 index 32; ENT_OTM2 index 32 is used separately for oturate.
        ochfrr_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM3.cmdInput.parms[32]).enumerate);
        add_toDialog("ochfrr", false, null, ochfrr_component.getComboBox());
    }
    public void add_ochspectraloccupancy_toDialog() {
        // ENT_OTM3 index 29; ENT_OTM2's index 29 feeds ochtxchirp instead.
        ochspectraloccupancy_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM3.cmdInput.parms[29]).enumerate);
        add_toDialog("ochspectraloccupancy", false, null, ochspectraloccupancy_component.getComboBox());
    }
    public void add_rcrxaskbaudrate_toDialog() {
        rcrxaskbaudrate_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[45]).enumerate);
        add_toDialog("rcrxaskbaudrate", false, null, rcrxaskbaudrate_component.getComboBox());
    }
    public void add_dmenable_toDialog() {
        dmenable_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[51]).enumerate);
        add_toDialog("dmenable", false, null, dmenable_component.getComboBox());
    }
    public void add_txpathid_toDialog() {
        txpathid_component = new JTextField("", 20);
        add_toDialog("txpathid", false, keyListener, txpathid_component);
    }
    public void add_prefecsdthlev_toDialog() {
        prefecsdthlev_component = new JTextField("", 20);
        add_toDialog("prefecsdthlev", false, keyListener, prefecsdthlev_component);
    }
    public void add_otutxsapi_toDialog() {
        otutxsapi_component = new JTextField("", 20);
        add_toDialog("otutxsapi", false, keyListener, otutxsapi_component);
    }
    public void add_cctxencodefrmt_toDialog() {
        cctxencodefrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[42]).enumerate);
        add_toDialog("cctxencodefrmt", false, null, cctxencodefrmt_component.getComboBox());
    }
    public void add_odusdthlev_toDialog() {
        odusdthlev_component = new JTextField("", 20);
        add_toDialog("odusdthlev", false, keyListener, odusdthlev_component);
    }
    public void add_ochtxmode_toDialog() {
        // ENT_OTM2 index 19; getData seeds this combo from column 13.
        ochtxmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[19]).enumerate);
        add_toDialog("ochtxmode", false, null, ochtxmode_component.getComboBox());
    }
    public void add_prefecsfthlev_toDialog() {
        prefecsfthlev_component = new JTextField("", 20);
        add_toDialog("prefecsfthlev", false, keyListener, prefecsfthlev_component);
    }
    public void add_ochtxdispprov_toDialog() {
        ochtxdispprov_component = new JTextField("", 20);
        add_toDialog("ochtxdispprov", false, keyListener, ochtxdispprov_component);
    }
    public void add_ochrotation_toDialog() {
        // ENT_OTM index 16.
        ochrotation_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[16]).enumerate);
        add_toDialog("ochrotation", false, null, ochrotation_component.getComboBox());
    }
    public void add_ochtxpwr_toDialog() {
        ochtxpwr_component = new JTextField("", 20);
        add_toDialog("ochtxpwr", false, keyListener, ochtxpwr_component);
    }
    public void add_odusfthlev_toDialog() {
        odusfthlev_component = new JTextField("", 20);
        add_toDialog("odusfthlev", false, keyListener, odusfthlev_component);
    }
    public void add_odumonitor_toDialog() {
        odumonitor_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[34]).enumerate);
        add_toDialog("odumonitor", false, null, odumonitor_component.getComboBox());
    }
    public void add_rcrxdecodefrmt_toDialog() {
        rcrxdecodefrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[46]).enumerate);
        add_toDialog("rcrxdecodefrmt", false, null, rcrxdecodefrmt_component.getComboBox());
    }

    public void add_otutxdapi_toDialog() {
      otutxdapi_component = new JTextField("", 20);
      add_toDialog("otutxdapi", false, keyListener, otutxdapi_component);
    }

    public void add_osid_toDialog() {
      // Created like the other text fields, but its document is replaced before it goes on the
      // dialog.
      osid_component = new JTextField("", 20);
      FilterDocument filterDoc = new FilterDocument();
      // Configures the filter with setMaxChars(8) before it is attached to the field.
      filterDoc.setMaxChars(8);
      // setDocument swaps out the field's original document, so the filter is in place before
      // getData writes the seeded Optical System ID into it.
      osid_component.setDocument(filterDoc);
      // The label differs from the parameter name and matches the name validate_osid reports
      // under.
      add_toDialog("Optical System ID", false, keyListener, osid_component);
    }

    public void add_sst_toDialog () {
      // ENT_OTM2 index 58, shown under the label "Secondary State".
      sst_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[58]).enumerate);
      add_toDialog("Secondary State", false, null, sst_component.getComboBox());
    }

    public void add_oturxexptti_toDialog() {
      oturxexptti_component = new JTextField("", 20);
      add_toDialog("oturxexptti", false, keyListener, oturxexptti_component);
    }

    public void add_ochtxsbs_toDialog() {
      // ENT_OTM2 index 1; getData later seeds this combo from column 9.
      ochtxsbs_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[1]).enumerate);
      add_toDialog("ochtxsbs", false, null, ochtxsbs_component.getComboBox());
    }

    public void add_oduhandoff_toDialog() {
      // ENT_OTM3 index 30.
      oduhandoff_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM3.cmdInput.parms[30]).enumerate);
      add_toDialog("oduhandoff", false, null, oduhandoff_component.getComboBox());
    }

    public void add_oturate_toDialog() {
      // ENT_OTM2 index 32; seeded from column 14.
      oturate_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[32]).enumerate);
      add_toDialog("oturate", false, null, oturate_component.getComboBox());
    }

    public void add_otusdthlev_toDialog() {
      otusdthlev_component = new JTextField("", 20);
      add_toDialog("otusdthlev", false, keyListener, otusdthlev_component);
    }

    public void add_encrodu2_toDialog() {
      encrodu2_component = new JTextField("", 20);
      add_toDialog("encrodu2", false, keyListener, encrodu2_component);
    }

    public void add_ochoptimizemode_toDialog() {
      // ENT_OTM index 25; seeded from column 20.
      ochoptimizemode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[25]).enumerate);
      add_toDialog("ochoptimizemode", false, null, ochoptimizemode_component.getComboBox());
    }

    public void add_ochtxwvlngthspacing_toDialog() {
      // ENT_OTM index 19.
      ochtxwvlngthspacing_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[19]).enumerate);
      add_toDialog("ochtxwvlngthspacing", false, null, ochtxwvlngthspacing_component.getComboBox());
    }

    public void add_otutxfecfrmt_toDialog() {
      // ENT_OTM2 index 3; seeded from column 10.
      otutxfecfrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[3]).enumerate);
      add_toDialog("otutxfecfrmt", false, null, otutxfecfrmt_component.getComboBox());
    }

    public void add_rcrxfreq_toDialog() {
      rcrxfreq_component = new JTextField("", 20);
      add_toDialog("rcrxfreq", false, keyListener, rcrxfreq_component);
    }

    public void add_ochfrrpath2disp_toDialog() {
      ochfrrpath2disp_component = new JTextField("", 20);
      add_toDialog("ochfrrpath2disp", false, keyListener, ochfrrpath2disp_component);
    }

    public void add_ochtxwvlngthprov_toDialog() {
      ochtxwvlngthprov_component = new JTextField("", 20);
      add_toDialog("ochtxwvlngthprov", false, keyListener, ochtxwvlngthprov_component);
    }

    public void add_repeatersystemdesc_toDialog() {
      repeatersystemdesc_component = new JTextField("", 20);
      add_toDialog("repeatersystemdesc", false, keyListener, repeatersystemdesc_component);
    }

    public void add_ochpwrbaloffset_toDialog() {
      ochpwrbaloffset_component = new JTextField("", 20);
      add_toDialog("ochpwrbaloffset", false, keyListener, ochpwrbaloffset_component);
    }

    public void add_otuexsapi_toDialog() {
      otuexsapi_component = new JTextField("", 20);
      add_toDialog("otuexsapi", false, keyListener, otuexsapi_component);
    }

    public void add_cctxmoddepth_toDialog() {
      cctxmoddepth_component = new JTextField("", 20);
      add_toDialog("cctxmoddepth", false, keyListener, cctxmoddepth_component);
    }

    public void add_oturxfecfrmt_toDialog() {
      // ENT_OTM2 index 4; seeded from column 11.
      oturxfecfrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[4]).enumerate);
      add_toDialog("oturxfecfrmt", false, null, oturxfecfrmt_component.getComboBox());
    }

    public void add_tfmode_toDialog() {
      // ENT_OTM2 index 24; seeded from column 7.
      tfmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[24]).enumerate);
      add_toDialog("tfmode", false, null, tfmode_component.getComboBox());
    }

    public void add_pst_toDialog() {
      // ENT_OTM2 index 57; seeded from column 1, the first value getData reads.
      pst_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[57]).enumerate);
      add_toDialog("pst", false, null, pst_component.getComboBox());
    }

    public void add_cctxaskbaudrate_toDialog() {
      cctxaskbaudrate_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[41]).enumerate);
      add_toDialog("cctxaskbaudrate", false, null, cctxaskbaudrate_component.getComboBox());
    }

    public void add_encrodu1_toDialog() {
      encrodu1_component = new JTextField("", 20);
      add_toDialog("encrodu1", false, keyListener, encrodu1_component);
    }

    public void add_clfi_toDialog() {
      clfi_component = new JTextField("", 20);
      // The label must stay in line with the name validate_clfi passes to validateComponent.
      add_toDialog("Common Language Facility Identifier", false, keyListener, clfi_component);
    }

    public void add_ochdifferentialencoding_toDialog() {
      ochdifferentialencoding_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[33]).enumerate);
      add_toDialog("ochdifferentialencoding", false, null, ochdifferentialencoding_component.getComboBox());
    }

    public void add_OCHENMPROV_toDialog() {
      // ENT_OTM index 44.
      OCHENMPROV_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[44]).enumerate);
      add_toDialog("OCHENMPROV", false, null, OCHENMPROV_component.getComboBox());
    }

    public void add_laserofffarendfail_toDialog() {
      laserofffarendfail_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[28]).enumerate);
      add_toDialog("laserofffarendfail", false, null, laserofffarendfail_component.getComboBox());
    }

    public void add_odutxdapi_toDialog() {
      odutxdapi_component = new JTextField("", 20);
      add_toDialog("odutxdapi", false, keyListener, odutxdapi_component);
    }

    public void add_rcrxthresh_toDialog() {
      rcrxthresh_component = new JTextField("", 20);
      add_toDialog("rcrxthresh", false, keyListener, rcrxthresh_component);
    }

    public void add_ochtxtrcont_toDialog() {
      ochtxtrcont_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[18]).enumerate);
      add_toDialog("ochtxtrcont", false, null, ochtxtrcont_component.getComboBox());
    }

    public void add_ochtxfreqprov_toDialog() {
      ochtxfreqprov_component = new JTextField("", 20);
      // Shown as "Tx Frequency", the same name validate_ochtxfreqprov reports under.
      add_toDialog("Tx Frequency", false, keyListener, ochtxfreqprov_component);
    }

    public void add_ochtxamfrmt_toDialog() {
      // ENT_OTM2 index 2; seeded from column 12.
      ochtxamfrmt_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[2]).enumerate);
      add_toDialog("ochtxamfrmt", false, null, ochtxamfrmt_component.getComboBox());
    }

    public void add_ochccda_toDialog() {
      // ENT_OTM index 46.
      ochccda_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[46]).enumerate);
      add_toDialog("ochccda", false, null, ochccda_component.getComboBox());
    }

    public void add_rcrxthreshmode_toDialog() {
      rcrxthreshmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[48]).enumerate);
      add_toDialog("rcrxthreshmode", false, null, rcrxthreshmode_component.getComboBox());
    }

    public void add_otutimen_toDialog() {
      otutimen_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM2.cmdInput.parms[26]).enumerate);
      add_toDialog("otutimen", false, null, otutimen_component.getComboBox());
    }

    public void add_ochcarriercenteringmode_toDialog() {
      // ENT_OTM index 45.
      ochcarriercenteringmode_component = new Tl1EnumComboBox(((EnumParam)ENT_OTM.cmdInput.parms[45]).enumerate);
      add_toDialog("ochcarriercenteringmode", false, null, ochcarriercenteringmode_component.getComboBox());
    }

    public void add_otutxtti_toDialog() {
      otutxtti_component = new JTextField("", 20);
      add_toDialog("otutxtti", false, keyListener, otutxtti_component);
    }

    public void add_encrtcm_toDialog() {
      encrtcm_component = new JTextField("", 20);
      add_toDialog("encrtcm", false, keyListener, encrtcm_component);
    }

    //////////////////////////////////////////////////////////////////

    public void assembleDialog() {
        // Runs the superclass initialisation before any widget is created.
        genericInit();

        // The add calls run in this order, and isCheckValidityOK checks the text fields in the
        // same order, so the tooltip names the earliest failing field as it appears here.
        add_aid_toDialog();
        add_otuexdapi_toDialog();
        add_odutxsapi_toDialog();
        add_rcrxmsglen_toDialog();
        add_FECSFMonitor_toDialog();
        add_ochpwrbalctlr_toDialog();
        add_odutfmode_toDialog();
        add_cctxmsglen_toDialog();
        add_odutimen_toDialog();
        add_oduexdapi_toDialog();
        add_cctxfreq_toDialog();
        add_ochfrrconfig_toDialog();
        add_tuningmode_toDialog();
        add_ochtxchirp_toDialog();
        add_odutxtti_toDialog();
        add_portmode_toDialog();
        add_odurxexptti_toDialog();
        add_oduexsapi_toDialog();
        add_otuohnonterm_toDialog();
        add_ochtxb_toDialog();
        add_ochfrrpath1disp_toDialog();
        add_ochfrr_toDialog();
        add_ochspectraloccupancy_toDialog();
        add_rcrxaskbaudrate_toDialog();
        add_dmenable_toDialog();
        add_txpathid_toDialog();
        add_prefecsdthlev_toDialog();
        add_otutxsapi_toDialog();
        add_cctxencodefrmt_toDialog();
        add_odusdthlev_toDialog();
        add_ochtxmode_toDialog();
        add_prefecsfthlev_toDialog();
        add_ochtxdispprov_toDialog();
        add_ochrotation_toDialog();
        add_ochtxpwr_toDialog();
        add_odusfthlev_toDialog();
        add_odumonitor_toDialog();
        add_rcrxdecodefrmt_toDialog();

        // From here on, the getters and validators of each added field stop returning null for a
        // missing widget.
        add_otutxdapi_toDialog();
        add_osid_toDialog();
        add_sst_toDialog();
        add_oturxexptti_toDialog();
        add_ochtxsbs_toDialog();
        add_oduhandoff_toDialog();
        add_oturate_toDialog();
        add_otusdthlev_toDialog();
        add_encrodu2_toDialog();
        add_ochoptimizemode_toDialog();
        add_ochtxwvlngthspacing_toDialog();
        add_otutxfecfrmt_toDialog();
        add_rcrxfreq_toDialog();

        add_ochfrrpath2disp_toDialog();
        add_ochtxwvlngthprov_toDialog();
        add_repeatersystemdesc_toDialog();
        add_ochpwrbaloffset_toDialog();
        add_otuexsapi_toDialog();
        add_cctxmoddepth_toDialog();
        add_oturxfecfrmt_toDialog();
        add_tfmode_toDialog();
        add_pst_toDialog();
        add_cctxaskbaudrate_toDialog();
        add_encrodu1_toDialog();
        add_clfi_toDialog();
        add_ochdifferentialencoding_toDialog();
        add_OCHENMPROV_toDialog();
        add_laserofffarendfail_toDialog();
        add_odutxdapi_toDialog();
        add_rcrxthresh_toDialog();
        add_ochtxtrcont_toDialog();
        add_ochtxfreqprov_toDialog();
        add_ochtxamfrmt_toDialog();
        add_ochccda_toDialog();
        add_rcrxthreshmode_toDialog();
        add_otutimen_toDialog();
        add_ochcarriercenteringmode_toDialog();
        add_otutxtti_toDialog();
        add_encrtcm_toDialog();

        // Registers the default inner panel in _innerPanels only after every widget has been
        // added, then builds the main panel.
        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();

        //enabling or disabling ok button, depending on the contents of some components
        isCheckValidityOK();
    }


    /**
     * Exposes the superclass's _mainPanel.
     */
    public JPanel getMainPanel() {
        return _mainPanel;
    }

    /**
     * Runs the superclass's pre-edit hook, then fires the action stored by setAction; OK can be
     * pressed only while isCheckValidityOK has left it enabled.
     */
    protected void okButton_clicked() {
        edt_pre_Action();
        overOtmtableEntAction.fire();
    }

    /**
     * Runs the post-failure hook, then checks the form again so the OK button's state and tooltip
     * match the text still in the fields.
     */
    public void okButtonClicked_failed() {
        edt_post_failed_Action();
        isCheckValidityOK();
    }

    /**
     * Runs the post-success hook, then has the drawer run refreshButtonClicked.
     */
    public void okButtonClicked_done() {
        edt_post_successful_Action();
        _drawer.refreshButtonClicked();
    }


    /**
     * Seeds twenty widgets and their _edt_ snapshots from table columns 1 to 20 of the first
     * selected row in the drawer's OTM table. It writes to widgets, so it belongs after
     * assembleDialog, and it ends by re-checking validity because setText and setComboBox do not
     * raise key events.
     */
    public void getData() {

        // The drawer's OTM table list is the only data source; nothing is read from the device
        // here.
        ElementList el = _drawer.otmTable_elemList;
        ArrayList<Integer> selectedRowIndecies = el.getSelectedRowIndicies();
        // An empty selection becomes null, so the next line has a single no-selection case; a null
        // list from getSelectedRowIndicies passes through unchanged.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1)
          selectedRowIndecies = null;
        // Only the first selected row is used. Example: a selection of [3, 5] gives row 3, and no
        // selection gives -1, which skips every table read below.
        int selectedRowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0);
    
        // Declared once and reused. With no row selected it stays null for every column, so all
        // twenty snapshots are null and each seeded widget is set from null.
        String initString = null;

        if (selectedRowIndex >= 0) {
            // Column 1 feeds pst; column 0 is never read.
            int column = 1;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            // The cell's toString becomes the snapshot, and a null cell stays null rather than
            // turning into the text "null".
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        // The snapshot is stored before the widget is set, so get_changed_pst compares with
        // exactly what the table held.
        _edt_pst = initString;
        // Combo seeding is left to Utils.setComboBox with a per-combo number, whereas text fields
        // below are null-checked here before setText.
        Utils.setComboBox(pst_component, initString, 6);

        if (selectedRowIndex >= 0) {
            // Column 2 becomes the Optical System ID, written through the FilterDocument that
            // add_osid_toDialog installed.
            int column = 2;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_osid = initString;
        if (osid_component != null)
            osid_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 3 seeds ochtxwvlngthprov.
            int column = 3;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_ochtxwvlngthprov = initString;
        if (ochtxwvlngthprov_component != null)
            ochtxwvlngthprov_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 4 seeds txpathid.
            int column = 4;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_txpathid = initString;
        if (txpathid_component != null)
            txpathid_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 5 seeds otutxtti.
            int column = 5;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_otutxtti = initString;
        if (otutxtti_component != null)
            otutxtti_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 6 seeds oturxexptti.
            int column = 6;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_oturxexptti = initString;
        if (oturxexptti_component != null)
            oturxexptti_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 7 seeds the tfmode combo.
            int column = 7;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_tfmode = initString;
        Utils.setComboBox(tfmode_component, initString, 2);

        if (selectedRowIndex >= 0) {
            // Column 8 seeds ochtxpwr.
            int column = 8;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_ochtxpwr = initString;
        if (ochtxpwr_component != null)
            ochtxpwr_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 9 seeds the ochtxsbs combo.
            int column = 9;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_ochtxsbs = initString;
        Utils.setComboBox(ochtxsbs_component, initString, 2);

        if (selectedRowIndex >= 0) {
            // Column 10 seeds otutxfecfrmt, and the next column seeds its receive-side
            // counterpart.
            int column = 10;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_otutxfecfrmt = initString;
        Utils.setComboBox(otutxfecfrmt_component, initString, 6);

        if (selectedRowIndex >= 0) {
            // Column 11 seeds oturxfecfrmt.
            int column = 11;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_oturxfecfrmt = initString;
        Utils.setComboBox(oturxfecfrmt_component, initString, 6);

        if (selectedRowIndex >= 0) {
            // Column 12 seeds ochtxamfrmt.
            int column = 12;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_ochtxamfrmt = initString;
        Utils.setComboBox(ochtxamfrmt_component, initString, 5);

        if (selectedRowIndex >= 0) {
            // Column 13 seeds ochtxmode.
            int column = 13;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_ochtxmode = initString;
        Utils.setComboBox(ochtxmode_component, initString, 2);

        if (selectedRowIndex >= 0) {
            // Column 14 seeds oturate.
            int column = 14;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_oturate = initString;
        Utils.setComboBox(oturate_component, initString, 5);

        if (selectedRowIndex >= 0) {
            // Column 15 seeds prefecsfthlev; the SD level comes from the next column.
            int column = 15;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_prefecsfthlev = initString;
        if (prefecsfthlev_component != null)
            prefecsfthlev_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 16 seeds prefecsdthlev.
            int column = 16;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_prefecsdthlev = initString;
        if (prefecsdthlev_component != null)
            prefecsdthlev_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 17 seeds odutxtti.
            int column = 17;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_odutxtti = initString;
        if (odutxtti_component != null)
            odutxtti_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 18 seeds odurxexptti.
            int column = 18;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_odurxexptti = initString;
        if (odurxexptti_component != null)
            odurxexptti_component.setText(Utils.s(initString));

        if (selectedRowIndex >= 0) {
            // Column 19 seeds tuningmode.
            int column = 19;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_tuningmode = initString;
        Utils.setComboBox(tuningmode_component, initString, 2);

        if (selectedRowIndex >= 0) {
            // Column 20 seeds ochoptimizemode, the last column this method reads; the table's
            // column order has to stay in line with these indices.
            int column = 20;
            Object valueAt = el.getValueAt(selectedRowIndex, column);
            initString = (valueAt == null) ? null : valueAt.toString();
        }
        _edt_ochoptimizemode = initString;
        Utils.setComboBox(ochoptimizemode_component, initString, 14);


        // isCheckValidityOK updates the enabled state of _okButton
        isCheckValidityOK();
    }

}
