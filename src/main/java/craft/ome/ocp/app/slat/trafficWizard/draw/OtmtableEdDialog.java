/*
 * Builds a Swing edit dialog of text fields and enumerated combo boxes, loads it from the first
 * selected row of the drawer's table, and rechecks the text input on each key release.
 * assembleDialog must run first, because it creates every component; until then each component
 * field is null, and the validators and most getters return null. getData then copies chosen
 * columns of the selected row into the components and keeps each copied value in its _edt_ string
 * as a baseline. isCheckValidityOK runs one validator per editable text field and turns the first
 * error into the OK button's tooltip, disabling the button. Pressing OK fires the action given to
 * setAction, and okButtonClicked_done or okButtonClicked_failed then ends the round trip.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_OTM;
import craft.base.fwk.tl1.cmds.ED_OTM2;
import craft.base.fwk.tl1.cmds.ED_OTM3;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Relies on members it inherits from GenericDialog: genericInit, add_toDialog, assembleMainPanel,
 * _okButton, _innerPanels, _defaultInnerPanel, _mainPanel and the edt_ hooks. The fields further
 * down hold one component and one baseline string per parameter.
 */
public class OtmtableEdDialog extends GenericDialog {	
    /**
     * Supplies the table that getData reads (otmTable_elemList), the aid lookup by row index, and
     * the refresh run after a successful edit. Only the constructor sets it, so it must be
     * non-null before getData or okButtonClicked_done is called.
     */
    protected OverGenDraw _drawer;

	/**
	 * Holds the same container that was passed to the superclass constructor. Every validate_
	 * method calls validateComponent on it with no null check, so the constructor needs a non-null
	 * container.
	 */
	private SlatContainer _slatContainer = null;

	final String errorMandatoryParm = ": mandatory parameter not entered";
	
	/**
	 * Only stores its arguments. No component exists until assembleDialog runs, so the dialog
	 * cannot be shown or loaded before that.
	 */
	public OtmtableEdDialog (CraftContainer craftContainer,
			                     SlatContainer slatContainer,
			                     OverGenDraw drawer) {
		super (craftContainer,slatContainer,"Edit ...");
		_drawer = drawer;
		_slatContainer    = slatContainer;
	}

    /**
     * The action that okButton_clicked fires. It stays null until setAction is called, and
     * pressing OK before then throws a NullPointerException at fire().
     */
    private OverOtmtableEdAction overOtmtableEdAction;
    /**
     * Registers the same instance in two places: with the superclass through setSlatAction, and in
     * the local field that okButton_clicked fires. Call it before the OK button can be pressed.
     */
    public void setAction(OverOtmtableEdAction action) {
    	super.setSlatAction(action);
    	overOtmtableEdAction = action;
    }
    
	/**
	 * Every editable text field is registered with this one listener, so a key release in any of
	 * them reruns the whole validation, not just the check for that field. The combo boxes and the
	 * aid field are registered with null instead.
	 */
	KeyListener keyListener = new KeyAdapter () {
        public void keyReleased(KeyEvent e) {
        	// The boolean result is dropped here, because only the effect on the OK button and its
        	// tooltip matters.
        	isCheckValidityOK();
        }
    };
    
    /**
     * Validate  odusfthlev
     */
    protected String validate_odusfthlev () {
    	// A field that was never added counts as no error, so isCheckValidityOK never lets an
    	// absent component block OK. Otherwise the raw text goes to
    	// ED_OTM2.validateInput_odusfthlev, and validateComponent returns either null (accepted)
    	// or the message isCheckValidityOK shows.
    	if(odusfthlev_component == null) return null;
        // The label given here is the caption this field gets in its add_ method. The last
        // argument is false in every validator of this class.
        return _slatContainer.validateComponent(
    		odusfthlev_component,
    		"odusfthlev",
    		ED_OTM2.validateInput_odusfthlev(odusfthlev_component.getText()),
    		false);
    }
    
    /**
     * Validate  odutxdapi
     */
    protected String validate_odutxdapi () {
    	// Same shape as validate_odusfthlev, but ED_OTM3 does the check. Validation is split
    	// across ED_OTM, ED_OTM2 and ED_OTM3, so a new field's check must come from the class that
    	// declares its validateInput_ method.
    	if(odutxdapi_component == null) return null;
        return _slatContainer.validateComponent(
    		odutxdapi_component,
    		"odutxdapi",
    		ED_OTM3.validateInput_odutxdapi(odutxdapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  rcrxmsglen
     */
    protected String validate_rcrxmsglen () {
    	// getText is passed as is. Nothing is trimmed here, so leading or trailing spaces reach
    	// ED_OTM2.validateInput_rcrxmsglen just as typed.
    	if(rcrxmsglen_component == null) return null;
        return _slatContainer.validateComponent(
    		rcrxmsglen_component,
    		"rcrxmsglen",
    		ED_OTM2.validateInput_rcrxmsglen(rcrxmsglen_component.getText()),
    		false);
    }
    
    /**
     * Validate  clfi
     */
    protected String validate_clfi () {
    	// Uses the spelled-out caption from add_clfi_toDialog rather than the parameter name, so
    	// the label handed to validateComponent matches what the user sees.
    	if(clfi_component == null) return null;
        return _slatContainer.validateComponent(
    		clfi_component,
    		"Common Language Facility Identifier",
    		ED_OTM3.validateInput_clfi(clfi_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochtxfreqprov
     */
    protected String validate_ochtxfreqprov () {
    	// The only validator in this class that calls ED_OTM rather than ED_OTM2 or ED_OTM3. Its
    	// label "Tx Frequency" is also the caption used in add_ochtxfreqprov_toDialog.
    	if(ochtxfreqprov_component == null) return null;
        return _slatContainer.validateComponent(
    		ochtxfreqprov_component,
    		"Tx Frequency",
    		ED_OTM.validateInput_ochtxfreqprov(ochtxfreqprov_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochtxpwr
     */
    protected String validate_ochtxpwr () {
    	// getData loads this field from column 8 and then calls isCheckValidityOK. If the stored
    	// value fails this check, OK stays disabled until the user edits it.
    	if(ochtxpwr_component == null) return null;
        return _slatContainer.validateComponent(
    		ochtxpwr_component,
    		"ochtxpwr",
    		ED_OTM3.validateInput_ochtxpwr(ochtxpwr_component.getText()),
    		false);
    }
    
    /**
     * Validate  otutxdapi
     */
    protected String validate_otutxdapi () {
    	// The null branch is taken only before add_otutxdapi_toDialog has run. assembleDialog
    	// calls every add_ method, so after assembly the text is always checked.
    	if(otutxdapi_component == null) return null;
        return _slatContainer.validateComponent(
    		otutxdapi_component,
    		"otutxdapi",
    		ED_OTM3.validateInput_otutxdapi(otutxdapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  cctxfreq
     */
    protected String validate_cctxfreq () {
    	// Nothing is cached between calls. Each key release checks the text as it stands at that
    	// moment, so the result always matches what is in the field.
    	if(cctxfreq_component == null) return null;
        return _slatContainer.validateComponent(
    		cctxfreq_component,
    		"cctxfreq",
    		ED_OTM2.validateInput_cctxfreq(cctxfreq_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochfrrpath1disp
     */
    protected String validate_ochfrrpath1disp () {
    	// Pairs with validate_ochfrrpath2disp further down. Both go through ED_OTM3, each field
    	// through its own validateInput_ method.
    	if(ochfrrpath1disp_component == null) return null;
        return _slatContainer.validateComponent(
    		ochfrrpath1disp_component,
    		"ochfrrpath1disp",
    		ED_OTM3.validateInput_ochfrrpath1disp(ochfrrpath1disp_component.getText()),
    		false);
    }
    
    /**
     * Validate  encrtcm
     */
    protected String validate_encrtcm () {
    	// An empty field is still passed on to ED_OTM2.validateInput_encrtcm. Whether empty text
    	// is accepted is decided there, not in this dialog.
    	if(encrtcm_component == null) return null;
        return _slatContainer.validateComponent(
    		encrtcm_component,
    		"encrtcm",
    		ED_OTM2.validateInput_encrtcm(encrtcm_component.getText()),
    		false);
    }
    
    /**
     * Validate  oduexsapi
     */
    protected String validate_oduexsapi () {
    	// Runs after a key release in any text field, not only this one, because all the text
    	// fields share keyListener and keyListener reruns every check.
    	if(oduexsapi_component == null) return null;
        return _slatContainer.validateComponent(
    		oduexsapi_component,
    		"oduexsapi",
    		ED_OTM3.validateInput_oduexsapi(oduexsapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  cctxmsglen
     */
    protected String validate_cctxmsglen () {
    	// The component goes to validateComponent together with the result computed from its text,
    	// so that call has both the field and its outcome.
    	if(cctxmsglen_component == null) return null;
        return _slatContainer.validateComponent(
    		cctxmsglen_component,
    		"cctxmsglen",
    		ED_OTM2.validateInput_cctxmsglen(cctxmsglen_component.getText()),
    		false);
    }
    
    /**
     * Validate  rcrxfreq
     */
    protected String validate_rcrxfreq () {
    	// All three rcrx text fields (rcrxmsglen, rcrxfreq and rcrxthresh) are validated by
    	// ED_OTM2.
    	if(rcrxfreq_component == null) return null;
        return _slatContainer.validateComponent(
    		rcrxfreq_component,
    		"rcrxfreq",
    		ED_OTM2.validateInput_rcrxfreq(rcrxfreq_component.getText()),
    		false);
    }
    
    /**
     * Validate  cctxmoddepth
     */
    protected String validate_cctxmoddepth () {
    	// cctxmoddepth, cctxfreq and cctxmsglen are each checked by their own method in ED_OTM2.
    	if(cctxmoddepth_component == null) return null;
        return _slatContainer.validateComponent(
    		cctxmoddepth_component,
    		"cctxmoddepth",
    		ED_OTM2.validateInput_cctxmoddepth(cctxmoddepth_component.getText()),
    		false);
    }
    
    /**
     * Validate  otuexdapi
     */
    protected String validate_otuexdapi () {
    	// The four otu api text fields (otutxdapi, otuexdapi, otutxsapi and otuexsapi) are all
    	// validated by ED_OTM3.
    	if(otuexdapi_component == null) return null;
        return _slatContainer.validateComponent(
    		otuexdapi_component,
    		"otuexdapi",
    		ED_OTM3.validateInput_otuexdapi(otuexdapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  otusdthlev
     */
    protected String validate_otusdthlev () {
    	// Unlike the otu api fields, otusdthlev is checked by ED_OTM2.
    	if(otusdthlev_component == null) return null;
        return _slatContainer.validateComponent(
    		otusdthlev_component,
    		"otusdthlev",
    		ED_OTM2.validateInput_otusdthlev(otusdthlev_component.getText()),
    		false);
    }
    
    /**
     * Validate  oturxexptti
     */
    protected String validate_oturxexptti () {
    	// getData loads this field from column 6. Its counterpart validate_odurxexptti covers
    	// column 18, and both checks go through ED_OTM3.
    	if(oturxexptti_component == null) return null;
        return _slatContainer.validateComponent(
    		oturxexptti_component,
    		"oturxexptti",
    		ED_OTM3.validateInput_oturxexptti(oturxexptti_component.getText()),
    		false);
    }
    
    /**
     * Validate  odutxsapi
     */
    protected String validate_odutxsapi () {
    	// The odu api fields (odutxdapi, oduexsapi, odutxsapi and oduexdapi) are all validated
    	// through ED_OTM3.
    	if(odutxsapi_component == null) return null;
        return _slatContainer.validateComponent(
    		odutxsapi_component,
    		"odutxsapi",
    		ED_OTM3.validateInput_odutxsapi(odutxsapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  rcrxthresh
     */
    protected String validate_rcrxthresh () {
    	// A missing component is reported as no error rather than as a missing value, so a field
    	// left out of the dialog never holds the OK button disabled.
    	if(rcrxthresh_component == null) return null;
        return _slatContainer.validateComponent(
    		rcrxthresh_component,
    		"rcrxthresh",
    		ED_OTM2.validateInput_rcrxthresh(rcrxthresh_component.getText()),
    		false);
    }
    
    /**
     * Validate  otutxsapi
     */
    protected String validate_otutxsapi () {
    	// Its place in isCheckValidityOK decides which message is shown. An error from any earlier
    	// check, such as rcrxthresh, wins over this one.
    	if(otutxsapi_component == null) return null;
        return _slatContainer.validateComponent(
    		otutxsapi_component,
    		"otutxsapi",
    		ED_OTM3.validateInput_otutxsapi(otutxsapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  encrodu1
     */
    protected String validate_encrodu1 () {
    	// encrodu1, encrodu2 and encrtcm follow the same pattern, and all three use ED_OTM2.
    	if(encrodu1_component == null) return null;
        return _slatContainer.validateComponent(
    		encrodu1_component,
    		"encrodu1",
    		ED_OTM2.validateInput_encrodu1(encrodu1_component.getText()),
    		false);
    }
    
    /**
     * Validate  oduexdapi
     */
    protected String validate_oduexdapi () {
    	// Changes nothing here beyond what validateComponent does, so it can be called any number
    	// of times in a row.
    	if(oduexdapi_component == null) return null;
        return _slatContainer.validateComponent(
    		oduexdapi_component,
    		"oduexdapi",
    		ED_OTM3.validateInput_oduexdapi(oduexdapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochpwrbaloffset
     */
    protected String validate_ochpwrbaloffset () {
    	// ED_OTM3.validateInput_ochpwrbaloffset receives the raw text, and any parsing or range
    	// check of the value happens in that method.
    	if(ochpwrbaloffset_component == null) return null;
        return _slatContainer.validateComponent(
    		ochpwrbaloffset_component,
    		"ochpwrbaloffset",
    		ED_OTM3.validateInput_ochpwrbaloffset(ochpwrbaloffset_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochfrrpath2disp
     */
    protected String validate_ochfrrpath2disp () {
    	// Mirrors validate_ochfrrpath1disp for the second field. Both use ED_OTM3, and each uses
    	// its own parameter name as the label.
    	if(ochfrrpath2disp_component == null) return null;
        return _slatContainer.validateComponent(
    		ochfrrpath2disp_component,
    		"ochfrrpath2disp",
    		ED_OTM3.validateInput_ochfrrpath2disp(ochfrrpath2disp_component.getText()),
    		false);
    }
    
    /**
     * Validate  odurxexptti
     */
    protected String validate_odurxexptti () {
    	// getData loads this field from column 18, so opening the dialog on a row checks that
    	// row's value before any key is pressed.
    	if(odurxexptti_component == null) return null;
        return _slatContainer.validateComponent(
    		odurxexptti_component,
    		"odurxexptti",
    		ED_OTM3.validateInput_odurxexptti(odurxexptti_component.getText()),
    		false);
    }
    
    /**
     * Validate  odusdthlev
     */
    protected String validate_odusdthlev () {
    	// The sdthlev fields are split: odusdthlev and otusdthlev use ED_OTM2, while prefecsdthlev
    	// uses ED_OTM3.
    	if(odusdthlev_component == null) return null;
        return _slatContainer.validateComponent(
    		odusdthlev_component,
    		"odusdthlev",
    		ED_OTM2.validateInput_odusdthlev(odusdthlev_component.getText()),
    		false);
    }
    
    /**
     * Validate  encrodu2
     */
    protected String validate_encrodu2 () {
    	// Like encrodu1, it returns null when the field is absent or accepted, and
    	// validateComponent's message otherwise.
    	if(encrodu2_component == null) return null;
        return _slatContainer.validateComponent(
    		encrodu2_component,
    		"encrodu2",
    		ED_OTM2.validateInput_encrodu2(encrodu2_component.getText()),
    		false);
    }
    
    /**
     * Validate  repeatersystemdesc
     */
    protected String validate_repeatersystemdesc () {
    	// repeatersystemdesc is a text field checked by ED_OTM2, while repeatersystemtype is a
    	// combo box with no validator. Only the text field counts toward OK.
    	if(repeatersystemdesc_component == null) return null;
        return _slatContainer.validateComponent(
    		repeatersystemdesc_component,
    		"repeatersystemdesc",
    		ED_OTM2.validateInput_repeatersystemdesc(repeatersystemdesc_component.getText()),
    		false);
    }
    
    /**
     * Validate  osid
     */
    protected String validate_osid () {
    	// The field's text is read back from the FilterDocument installed in add_osid_toDialog.
    	// The label "Optical System ID" matches the caption there.
    	if(osid_component == null) return null;
        return _slatContainer.validateComponent(
    		osid_component,
    		"Optical System ID",
    		ED_OTM3.validateInput_osid(osid_component.getText()),
    		false);
    }
    
    /**
     * Validate  odutxtti
     */
    protected String validate_odutxtti () {
    	// getData loads this field from column 17. validate_otutxtti does the matching check for
    	// column 5, and both use ED_OTM3.
    	if(odutxtti_component == null) return null;
        return _slatContainer.validateComponent(
    		odutxtti_component,
    		"odutxtti",
    		ED_OTM3.validateInput_odutxtti(odutxtti_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochtxwvlngthprov
     */
    protected String validate_ochtxwvlngthprov () {
    	// Loaded by getData from column 3 of the selected row and checked by
    	// ED_OTM3.validateInput_ochtxwvlngthprov.
    	if(ochtxwvlngthprov_component == null) return null;
        return _slatContainer.validateComponent(
    		ochtxwvlngthprov_component,
    		"ochtxwvlngthprov",
    		ED_OTM3.validateInput_ochtxwvlngthprov(ochtxwvlngthprov_component.getText()),
    		false);
    }
    
    /**
     * Validate  otuexsapi
     */
    protected String validate_otuexsapi () {
    	// The last of the four otu api checks. As with the others, the parameter name itself
    	// serves as the label.
    	if(otuexsapi_component == null) return null;
        return _slatContainer.validateComponent(
    		otuexsapi_component,
    		"otuexsapi",
    		ED_OTM3.validateInput_otuexsapi(otuexsapi_component.getText()),
    		false);
    }
    
    /**
     * Validate  ochtxdispprov
     */
    protected String validate_ochtxdispprov () {
    	// The only ochtx text field checked by ED_OTM2. ochtxpwr and ochtxwvlngthprov go through
    	// ED_OTM3, and ochtxfreqprov goes through ED_OTM.
    	if(ochtxdispprov_component == null) return null;
        return _slatContainer.validateComponent(
    		ochtxdispprov_component,
    		"ochtxdispprov",
    		ED_OTM2.validateInput_ochtxdispprov(ochtxdispprov_component.getText()),
    		false);
    }
    
    /**
     * Validate  txpathid
     */
    protected String validate_txpathid () {
    	// getData loads this field from column 4. Editing it changes what get_changed_txpathid
    	// returns and reruns this check on each key release.
    	if(txpathid_component == null) return null;
        return _slatContainer.validateComponent(
    		txpathid_component,
    		"txpathid",
    		ED_OTM3.validateInput_txpathid(txpathid_component.getText()),
    		false);
    }
    
    /**
     * Validate  prefecsfthlev
     */
    protected String validate_prefecsfthlev () {
    	// getData loads prefecsfthlev and prefecsdthlev from columns 15 and 16, and ED_OTM3 checks
    	// both.
    	if(prefecsfthlev_component == null) return null;
        return _slatContainer.validateComponent(
    		prefecsfthlev_component,
    		"prefecsfthlev",
    		ED_OTM3.validateInput_prefecsfthlev(prefecsfthlev_component.getText()),
    		false);
    }
    
    /**
     * Validate  prefecsdthlev
     */
    protected String validate_prefecsdthlev () {
    	// Runs second to last in isCheckValidityOK, so its message appears only when every earlier
    	// check returned null.
    	if(prefecsdthlev_component == null) return null;
        return _slatContainer.validateComponent(
    		prefecsdthlev_component,
    		"prefecsdthlev",
    		ED_OTM3.validateInput_prefecsdthlev(prefecsdthlev_component.getText()),
    		false);
    }
    
    /**
     * Validate  otutxtti
     */
    protected String validate_otutxtti () {
    	// Runs last in isCheckValidityOK, so its message reaches the tooltip only when all 36
    	// earlier checks pass.
    	if(otutxtti_component == null) return null;
        return _slatContainer.validateComponent(
    		otutxtti_component,
    		"otutxtti",
    		ED_OTM3.validateInput_otutxtti(otutxtti_component.getText()),
    		false);
    }
    
    /**
     * Runs every text-field validator in a fixed order and sets the OK button from the outcome. If
     * every check returns null, OK is enabled and has no tooltip; otherwise OK is disabled and
     * shows the first error. The same flag is returned. It is called after assembly, at the end of
     * getData, after a failed OK, and on every key release in a text field.
     */
    protected boolean isCheckValidityOK() {
    	// Holds the first error found, which later errors never replace.
    	String errorToolTipText = null;
    	// Receives each validator's result in turn and is overwritten on every line below.
    	String compToolTipText = null;
    	// Each validator is always called, because the assignment on the left of && runs before
    	// errorToolTipText is tested. The second test only keeps the first message. Example: if
    	// rcrxmsglen and osid both fail, the tooltip shows rcrxmsglen's message, since its check
    	// comes first.
    	if( (compToolTipText = validate_odusfthlev ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_odutxdapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_rcrxmsglen ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_clfi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochtxfreqprov ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochtxpwr ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_otutxdapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_cctxfreq ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochfrrpath1disp ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_encrtcm ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_oduexsapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_cctxmsglen ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_rcrxfreq ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_cctxmoddepth ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_otuexdapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_otusdthlev ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_oturxexptti ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_odutxsapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_rcrxthresh ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_otutxsapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_encrodu1 ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_oduexdapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochpwrbaloffset ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochfrrpath2disp ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_odurxexptti ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_odusdthlev ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_encrodu2 ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_repeatersystemdesc ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_osid ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_odutxtti ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochtxwvlngthprov ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_otuexsapi ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_ochtxdispprov ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_txpathid ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_prefecsfthlev ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_prefecsdthlev ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	if( (compToolTipText = validate_otutxtti ()) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
    	// True exactly when no validator returned a message.
    	boolean isValid = errorToolTipText == null;
    	// When valid, this passes null, which removes an error tooltip left from an earlier check,
    	// since Swing turns off a component's tooltip for null text.
    	_okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }

    /**
     * Components of Dialog
     */
    String _edt_aid         = null;
    /**
     * A read-only field: add_aid_toDialog disables it, and getData writes the selected row's aid
     * into it. get_aid_String reads it with no null check.
     */
    JTextField _aid_component = null;
    
    /**
     * Each parameter has a pair. The _edt_ string is the baseline that get_changed_ compares
     * against; it stays null unless getData assigns it. The component shows and edits the value;
     * it stays null until its add_ method runs.
     */
    String _edt_odusfthlev = null;
    JTextField odusfthlev_component = null;
    
    String _edt_odutxdapi = null;
    JTextField odutxdapi_component = null;
    
    String _edt_rcrxmsglen = null;
    JTextField rcrxmsglen_component = null;
    
    String _edt_repeatersystemtype = null;
    /**
     * Tl1EnumComboBox wraps a combo box. add_toDialog receives the inner box from getComboBox(),
     * and the getters read the selection through getSelectedItemAsTl1.
     */
    Tl1EnumComboBox repeatersystemtype_component = null;
    
    String _edt_clfi = null;
    JTextField clfi_component = null;
    
    String _edt_ochtxfreqprov = null;
    JTextField ochtxfreqprov_component = null;
    
    String _edt_expectedpt = null;
    Tl1EnumComboBox expectedpt_component = null;
    
    String _edt_rcrxbpskbaudrate = null;
    Tl1EnumComboBox rcrxbpskbaudrate_component = null;
    
    String _edt_ochtxchirp = null;
    Tl1EnumComboBox ochtxchirp_component = null;
    
    String _edt_odutfmode = null;
    Tl1EnumComboBox odutfmode_component = null;
    
    String _edt_odumonitor = null;
    Tl1EnumComboBox odumonitor_component = null;
    
    /**
     * Set by getData from column 8 of the selected row.
     */
    String _edt_ochtxpwr = null;
    JTextField ochtxpwr_component = null;
    
    String _edt_otutxdapi = null;
    JTextField otutxdapi_component = null;
    
    String _edt_cctxfreq = null;
    JTextField cctxfreq_component = null;
    
    String _edt_rcrxaskbaudrate = null;
    Tl1EnumComboBox rcrxaskbaudrate_component = null;
    
    String _edt_ochccda = null;
    Tl1EnumComboBox ochccda_component = null;
    
    /**
     * Set by getData from column 19, then used to position tuningmode_component.
     */
    String _edt_tuningmode = null;
    Tl1EnumComboBox tuningmode_component = null;
    
    String _edt_ochfrrpath1disp = null;
    JTextField ochfrrpath1disp_component = null;
    
    String _edt_ochtxtrcont = null;
    Tl1EnumComboBox ochtxtrcont_component = null;
    
    String _edt_ochspectraloccupancy = null;
    Tl1EnumComboBox ochspectraloccupancy_component = null;
    
    String _edt_oduhandoff = null;
    Tl1EnumComboBox oduhandoff_component = null;
    
    String _edt_dmenable = null;
    Tl1EnumComboBox dmenable_component = null;
    
    String _edt_encrtcm = null;
    JTextField encrtcm_component = null;
    
    String _edt_oduexsapi = null;
    JTextField oduexsapi_component = null;
    
    String _edt_ochtxwvlngthspacing = null;
    Tl1EnumComboBox ochtxwvlngthspacing_component = null;
    
    String _edt_rcrxdecodefrmt = null;
    Tl1EnumComboBox rcrxdecodefrmt_component = null;
    
    String _edt_OCHENMPROV = null;
    Tl1EnumComboBox OCHENMPROV_component = null;
    
    String _edt_cctxmsglen = null;
    JTextField cctxmsglen_component = null;
    
    String _edt_transmittedpt = null;
    Tl1EnumComboBox transmittedpt_component = null;
    
    String _edt_otuohnonterm = null;
    Tl1EnumComboBox otuohnonterm_component = null;
    
    String _edt_rcrxfreq = null;
    JTextField rcrxfreq_component = null;
    
    String _edt_cctxmoddepth = null;
    JTextField cctxmoddepth_component = null;
    
    String _edt_otuexdapi = null;
    JTextField otuexdapi_component = null;
    
    String _edt_otusdthlev = null;
    JTextField otusdthlev_component = null;
    
    /**
     * Set by getData from column 6.
     */
    String _edt_oturxexptti = null;
    JTextField oturxexptti_component = null;
    
    String _edt_ochfrr = null;
    Tl1EnumComboBox ochfrr_component = null;
    
    String _edt_otutimen = null;
    Tl1EnumComboBox otutimen_component = null;
    
    String _edt_odutxsapi = null;
    JTextField odutxsapi_component = null;
    
    String _edt_FECSFMonitor = null;
    Tl1EnumComboBox FECSFMonitor_component = null;
    
    String _edt_rcrxthresh = null;
    JTextField rcrxthresh_component = null;
    
    String _edt_otutxsapi = null;
    JTextField otutxsapi_component = null;
    
    String _edt_encrodu1 = null;
    JTextField encrodu1_component = null;
    
    String _edt_oduexdapi = null;
    JTextField oduexdapi_component = null;
    
    String _edt_sst = null;
    Tl1EnumComboBox sst_component = null;
    
    /**
     * Set by getData from column 12 before the combo is set.
     */
    String _edt_ochtxamfrmt = null;
    Tl1EnumComboBox ochtxamfrmt_component = null;
    
    String _edt_ochpwrbaloffset = null;
    JTextField ochpwrbaloffset_component = null;
    
    String _edt_ochfrrpath2disp = null;
    JTextField ochfrrpath2disp_component = null;
    
    /**
     * Set by getData from column 10.
     */
    String _edt_otutxfecfrmt = null;
    Tl1EnumComboBox otutxfecfrmt_component = null;
    
    /**
     * Set by getData from column 18.
     */
    String _edt_odurxexptti = null;
    JTextField odurxexptti_component = null;
    
    String _edt_force = null;
    Tl1EnumComboBox force_component = null;
    
    String _edt_odusdthlev = null;
    JTextField odusdthlev_component = null;
    
    /**
     * Set by getData from column 9.
     */
    String _edt_ochtxsbs = null;
    Tl1EnumComboBox ochtxsbs_component = null;
    
    String _edt_encrodu2 = null;
    JTextField encrodu2_component = null;
    
    String _edt_repeatersystemdesc = null;
    JTextField repeatersystemdesc_component = null;
    
    /**
     * Set by getData from column 13.
     */
    String _edt_ochtxmode = null;
    Tl1EnumComboBox ochtxmode_component = null;
    
    /**
     * Set by getData from column 11.
     */
    String _edt_oturxfecfrmt = null;
    Tl1EnumComboBox oturxfecfrmt_component = null;
    
    /**
     * Set by getData from column 2, the first column it reads after the aid.
     */
    String _edt_osid = null;
    JTextField osid_component = null;
    
    /**
     * Set by getData from column 17.
     */
    String _edt_odutxtti = null;
    JTextField odutxtti_component = null;
    
    String _edt_ochcarriercenteringmode = null;
    Tl1EnumComboBox ochcarriercenteringmode_component = null;
    
    /**
     * Set by getData from column 3.
     */
    String _edt_ochtxwvlngthprov = null;
    JTextField ochtxwvlngthprov_component = null;
    
    String _edt_laserofffarendfail = null;
    Tl1EnumComboBox laserofffarendfail_component = null;
    
    String _edt_rcrxthreshmode = null;
    Tl1EnumComboBox rcrxthreshmode_component = null;
    
    String _edt_cctxencodefrmt = null;
    Tl1EnumComboBox cctxencodefrmt_component = null;
    
    /**
     * Set by getData from column 20, the last column it reads.
     */
    String _edt_ochoptimizemode = null;
    Tl1EnumComboBox ochoptimizemode_component = null;
    
    String _edt_otuexsapi = null;
    JTextField otuexsapi_component = null;
    
    String _edt_ochfrrconfig = null;
    Tl1EnumComboBox ochfrrconfig_component = null;
    
    String _edt_ochtxdispprov = null;
    JTextField ochtxdispprov_component = null;
    
    String _edt_ochtxb = null;
    Tl1EnumComboBox ochtxb_component = null;
    
    /**
     * Set by getData from column 4.
     */
    String _edt_txpathid = null;
    JTextField txpathid_component = null;
    
    String _edt_ochpwrbalctlr = null;
    Tl1EnumComboBox ochpwrbalctlr_component = null;
    
    String _edt_condType = null;
    Tl1EnumComboBox condType_component = null;
    
    /**
     * Set by getData from column 7.
     */
    String _edt_tfmode = null;
    Tl1EnumComboBox tfmode_component = null;
    
    String _edt_ochrotation = null;
    Tl1EnumComboBox ochrotation_component = null;
    
    String _edt_ochdifferentialencoding = null;
    Tl1EnumComboBox ochdifferentialencoding_component = null;
    
    String _edt_cctxaskbaudrate = null;
    Tl1EnumComboBox cctxaskbaudrate_component = null;
    
    String _edt_odutimen = null;
    Tl1EnumComboBox odutimen_component = null;
    
    /**
     * Set by getData from column 15.
     */
    String _edt_prefecsfthlev = null;
    JTextField prefecsfthlev_component = null;
    
    /**
     * Set by getData from column 16.
     */
    String _edt_prefecsdthlev = null;
    JTextField prefecsdthlev_component = null;
    
    /**
     * Set by getData from column 5.
     */
    String _edt_otutxtti = null;
    JTextField otutxtti_component = null;
    
    /**
     * Unlike the other getters, it has no null check, so it throws a NullPointerException if
     * called before add_aid_toDialog. It always returns the full aid, because the aid has no
     * changed variant.
     */
    public String get_aid_String() {
    	String result = _aid_component.getText();
    	return result;
    }
    
    /**
     * Returns the current text, or null if the field was never added. No comparison with the
     * loaded value is made.
     */
    public String get_odusfthlev() {
    	String result = null;
        if(odusfthlev_component != null)
        	result = odusfthlev_component.getText();
        return result;
    }
    
    /**
     * Returns the text only if it differs from _edt_odusfthlev, and null otherwise. Example:
     * baseline "ABC" with text "ABC" gives null, while text "ABD" gives "ABD". String.equals is
     * exact and case-sensitive, and a null baseline never equals non-null text, so with no
     * baseline any text is returned, even an empty one. A null result cannot tell an absent field
     * from an unchanged one.
     */
    public String get_changed_odusfthlev() {
        String result = null;
        if(odusfthlev_component != null)
        	result = odusfthlev_component.getText();
        if(result != null && result.equals(_edt_odusfthlev)) result = null;
        return result;
    }
    
    public String get_odutxdapi() {
    	String result = null;
        if(odutxdapi_component != null)
        	result = odutxdapi_component.getText();
        return result;
    }
    
    public String get_changed_odutxdapi() {
        String result = null;
        if(odutxdapi_component != null)
        	result = odutxdapi_component.getText();
        if(result != null && result.equals(_edt_odutxdapi)) result = null;
        return result;
    }
    
    public String get_rcrxmsglen() {
    	String result = null;
        if(rcrxmsglen_component != null)
        	result = rcrxmsglen_component.getText();
        return result;
    }
    
    public String get_changed_rcrxmsglen() {
        String result = null;
        if(rcrxmsglen_component != null)
        	result = rcrxmsglen_component.getText();
        if(result != null && result.equals(_edt_rcrxmsglen)) result = null;
        return result;
    }
    
    /**
     * Returns the value getSelectedItemAsTl1 gives for the current selection, or null if the combo
     * was never added.
     */
    public String get_repeatersystemtype() {
    	String result = null;
        if(repeatersystemtype_component != null)
        	result = repeatersystemtype_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * For combo boxes the comparison uses the value getSelectedItemAsTl1 gives. While
     * _edt_repeatersystemtype is null, every non-null selection is returned as changed.
     */
    public String get_changed_repeatersystemtype() {
        String result = null;
        if(repeatersystemtype_component != null)
        	result = repeatersystemtype_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_repeatersystemtype)) result = null;
        return result;
    }
    
    /**
     * Null only if add_clfi_toDialog has not run; otherwise it returns the text as typed, even
     * when empty.
     */
    public String get_clfi() {
    	String result = null;
        if(clfi_component != null)
        	result = clfi_component.getText();
        return result;
    }
    
    public String get_changed_clfi() {
        String result = null;
        if(clfi_component != null)
        	result = clfi_component.getText();
        if(result != null && result.equals(_edt_clfi)) result = null;
        return result;
    }
    
    /**
     * Reads the field captioned "Tx Frequency", whose text validate_ochtxfreqprov checks through
     * ED_OTM.
     */
    public String get_ochtxfreqprov() {
    	String result = null;
        if(ochtxfreqprov_component != null)
        	result = ochtxfreqprov_component.getText();
        return result;
    }
    
    /**
     * Follows the same rule as get_changed_odusfthlev: null when the field is absent or its text
     * equals _edt_ochtxfreqprov.
     */
    public String get_changed_ochtxfreqprov() {
        String result = null;
        if(ochtxfreqprov_component != null)
        	result = ochtxfreqprov_component.getText();
        if(result != null && result.equals(_edt_ochtxfreqprov)) result = null;
        return result;
    }
    
    public String get_expectedpt() {
    	String result = null;
        if(expectedpt_component != null)
        	result = expectedpt_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_expectedpt() {
        String result = null;
        if(expectedpt_component != null)
        	result = expectedpt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_expectedpt)) result = null;
        return result;
    }
    
    public String get_rcrxbpskbaudrate() {
    	String result = null;
        if(rcrxbpskbaudrate_component != null)
        	result = rcrxbpskbaudrate_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_rcrxbpskbaudrate() {
        String result = null;
        if(rcrxbpskbaudrate_component != null)
        	result = rcrxbpskbaudrate_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_rcrxbpskbaudrate)) result = null;
        return result;
    }
    
    public String get_ochtxchirp() {
    	String result = null;
        if(ochtxchirp_component != null)
        	result = ochtxchirp_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochtxchirp() {
        String result = null;
        if(ochtxchirp_component != null)
        	result = ochtxchirp_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxchirp)) result = null;
        return result;
    }
    
    public String get_odutfmode() {
    	String result = null;
        if(odutfmode_component != null)
        	result = odutfmode_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_odutfmode() {
        String result = null;
        if(odutfmode_component != null)
        	result = odutfmode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_odutfmode)) result = null;
        return result;
    }
    
    public String get_odumonitor() {
    	String result = null;
        if(odumonitor_component != null)
        	result = odumonitor_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_odumonitor() {
        String result = null;
        if(odumonitor_component != null)
        	result = odumonitor_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_odumonitor)) result = null;
        return result;
    }
    
    /**
     * Returns the text that getData first loaded from column 8, or whatever the user has typed
     * since.
     */
    public String get_ochtxpwr() {
    	String result = null;
        if(ochtxpwr_component != null)
        	result = ochtxpwr_component.getText();
        return result;
    }
    
    /**
     * Compares against the column 8 value that getData recorded. Example: loaded "1" and unchanged
     * gives null, while typing "2" gives "2".
     */
    public String get_changed_ochtxpwr() {
        String result = null;
        if(ochtxpwr_component != null)
        	result = ochtxpwr_component.getText();
        if(result != null && result.equals(_edt_ochtxpwr)) result = null;
        return result;
    }
    
    public String get_otutxdapi() {
    	String result = null;
        if(otutxdapi_component != null)
        	result = otutxdapi_component.getText();
        return result;
    }
    
    public String get_changed_otutxdapi() {
        String result = null;
        if(otutxdapi_component != null)
        	result = otutxdapi_component.getText();
        if(result != null && result.equals(_edt_otutxdapi)) result = null;
        return result;
    }
    
    public String get_cctxfreq() {
    	String result = null;
        if(cctxfreq_component != null)
        	result = cctxfreq_component.getText();
        return result;
    }
    
    public String get_changed_cctxfreq() {
        String result = null;
        if(cctxfreq_component != null)
        	result = cctxfreq_component.getText();
        if(result != null && result.equals(_edt_cctxfreq)) result = null;
        return result;
    }
    
    public String get_rcrxaskbaudrate() {
    	String result = null;
        if(rcrxaskbaudrate_component != null)
        	result = rcrxaskbaudrate_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_rcrxaskbaudrate() {
        String result = null;
        if(rcrxaskbaudrate_component != null)
        	result = rcrxaskbaudrate_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_rcrxaskbaudrate)) result = null;
        return result;
    }
    
    public String get_ochccda() {
    	String result = null;
        if(ochccda_component != null)
        	result = ochccda_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochccda() {
        String result = null;
        if(ochccda_component != null)
        	result = ochccda_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochccda)) result = null;
        return result;
    }
    
    public String get_tuningmode() {
    	String result = null;
        if(tuningmode_component != null)
        	result = tuningmode_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares the selection against the column 19 value. If getData stored a value that
     * Utils.setComboBox could not select, the current selection differs and is reported as
     * changed.
     */
    public String get_changed_tuningmode() {
        String result = null;
        if(tuningmode_component != null)
        	result = tuningmode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_tuningmode)) result = null;
        return result;
    }
    
    public String get_ochfrrpath1disp() {
    	String result = null;
        if(ochfrrpath1disp_component != null)
        	result = ochfrrpath1disp_component.getText();
        return result;
    }
    
    public String get_changed_ochfrrpath1disp() {
        String result = null;
        if(ochfrrpath1disp_component != null)
        	result = ochfrrpath1disp_component.getText();
        if(result != null && result.equals(_edt_ochfrrpath1disp)) result = null;
        return result;
    }
    
    public String get_ochtxtrcont() {
    	String result = null;
        if(ochtxtrcont_component != null)
        	result = ochtxtrcont_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochtxtrcont() {
        String result = null;
        if(ochtxtrcont_component != null)
        	result = ochtxtrcont_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxtrcont)) result = null;
        return result;
    }
    
    public String get_ochspectraloccupancy() {
    	String result = null;
        if(ochspectraloccupancy_component != null)
        	result = ochspectraloccupancy_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochspectraloccupancy() {
        String result = null;
        if(ochspectraloccupancy_component != null)
        	result = ochspectraloccupancy_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochspectraloccupancy)) result = null;
        return result;
    }
    
    public String get_oduhandoff() {
    	String result = null;
        if(oduhandoff_component != null)
        	result = oduhandoff_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_oduhandoff() {
        String result = null;
        if(oduhandoff_component != null)
        	result = oduhandoff_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_oduhandoff)) result = null;
        return result;
    }
    
    public String get_dmenable() {
    	String result = null;
        if(dmenable_component != null)
        	result = dmenable_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_dmenable() {
        String result = null;
        if(dmenable_component != null)
        	result = dmenable_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_dmenable)) result = null;
        return result;
    }
    
    public String get_encrtcm() {
    	String result = null;
        if(encrtcm_component != null)
        	result = encrtcm_component.getText();
        return result;
    }
    
    public String get_changed_encrtcm() {
        String result = null;
        if(encrtcm_component != null)
        	result = encrtcm_component.getText();
        if(result != null && result.equals(_edt_encrtcm)) result = null;
        return result;
    }
    
    public String get_oduexsapi() {
    	String result = null;
        if(oduexsapi_component != null)
        	result = oduexsapi_component.getText();
        return result;
    }
    
    public String get_changed_oduexsapi() {
        String result = null;
        if(oduexsapi_component != null)
        	result = oduexsapi_component.getText();
        if(result != null && result.equals(_edt_oduexsapi)) result = null;
        return result;
    }
    
    public String get_ochtxwvlngthspacing() {
    	String result = null;
        if(ochtxwvlngthspacing_component != null)
        	result = ochtxwvlngthspacing_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochtxwvlngthspacing() {
        String result = null;
        if(ochtxwvlngthspacing_component != null)
        	result = ochtxwvlngthspacing_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxwvlngthspacing)) result = null;
        return result;
    }
    
    public String get_rcrxdecodefrmt() {
    	String result = null;
        if(rcrxdecodefrmt_component != null)
        	result = rcrxdecodefrmt_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_rcrxdecodefrmt() {
        String result = null;
        if(rcrxdecodefrmt_component != null)
        	result = rcrxdecodefrmt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_rcrxdecodefrmt)) result = null;
        return result;
    }
    
    /**
     * The upper-case name is used as it stands for the field, getter and caption alike.
     */
    public String get_OCHENMPROV() {
    	String result = null;
        if(OCHENMPROV_component != null)
        	result = OCHENMPROV_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Null when the OCHENMPROV combo is absent or its TL1 value equals _edt_OCHENMPROV.
     */
    public String get_changed_OCHENMPROV() {
        String result = null;
        if(OCHENMPROV_component != null)
        	result = OCHENMPROV_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_OCHENMPROV)) result = null;
        return result;
    }
    
    public String get_cctxmsglen() {
    	String result = null;
        if(cctxmsglen_component != null)
        	result = cctxmsglen_component.getText();
        return result;
    }
    
    public String get_changed_cctxmsglen() {
        String result = null;
        if(cctxmsglen_component != null)
        	result = cctxmsglen_component.getText();
        if(result != null && result.equals(_edt_cctxmsglen)) result = null;
        return result;
    }
    
    public String get_transmittedpt() {
    	String result = null;
        if(transmittedpt_component != null)
        	result = transmittedpt_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_transmittedpt() {
        String result = null;
        if(transmittedpt_component != null)
        	result = transmittedpt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_transmittedpt)) result = null;
        return result;
    }
    
    public String get_otuohnonterm() {
    	String result = null;
        if(otuohnonterm_component != null)
        	result = otuohnonterm_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_otuohnonterm() {
        String result = null;
        if(otuohnonterm_component != null)
        	result = otuohnonterm_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_otuohnonterm)) result = null;
        return result;
    }
    
    public String get_rcrxfreq() {
    	String result = null;
        if(rcrxfreq_component != null)
        	result = rcrxfreq_component.getText();
        return result;
    }
    
    public String get_changed_rcrxfreq() {
        String result = null;
        if(rcrxfreq_component != null)
        	result = rcrxfreq_component.getText();
        if(result != null && result.equals(_edt_rcrxfreq)) result = null;
        return result;
    }
    
    public String get_cctxmoddepth() {
    	String result = null;
        if(cctxmoddepth_component != null)
        	result = cctxmoddepth_component.getText();
        return result;
    }
    
    public String get_changed_cctxmoddepth() {
        String result = null;
        if(cctxmoddepth_component != null)
        	result = cctxmoddepth_component.getText();
        if(result != null && result.equals(_edt_cctxmoddepth)) result = null;
        return result;
    }
    
    public String get_otuexdapi() {
    	String result = null;
        if(otuexdapi_component != null)
        	result = otuexdapi_component.getText();
        return result;
    }
    
    public String get_changed_otuexdapi() {
        String result = null;
        if(otuexdapi_component != null)
        	result = otuexdapi_component.getText();
        if(result != null && result.equals(_edt_otuexdapi)) result = null;
        return result;
    }
    
    public String get_otusdthlev() {
    	String result = null;
        if(otusdthlev_component != null)
        	result = otusdthlev_component.getText();
        return result;
    }
    
    public String get_changed_otusdthlev() {
        String result = null;
        if(otusdthlev_component != null)
        	result = otusdthlev_component.getText();
        if(result != null && result.equals(_edt_otusdthlev)) result = null;
        return result;
    }
    
    /**
     * Returns the current text, which getData first loaded from column 6.
     */
    public String get_oturxexptti() {
    	String result = null;
        if(oturxexptti_component != null)
        	result = oturxexptti_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 6 value, so retyping the original text exactly gives null again.
     */
    public String get_changed_oturxexptti() {
        String result = null;
        if(oturxexptti_component != null)
        	result = oturxexptti_component.getText();
        if(result != null && result.equals(_edt_oturxexptti)) result = null;
        return result;
    }
    
    public String get_ochfrr() {
    	String result = null;
        if(ochfrr_component != null)
        	result = ochfrr_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochfrr() {
        String result = null;
        if(ochfrr_component != null)
        	result = ochfrr_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochfrr)) result = null;
        return result;
    }
    
    public String get_otutimen() {
    	String result = null;
        if(otutimen_component != null)
        	result = otutimen_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_otutimen() {
        String result = null;
        if(otutimen_component != null)
        	result = otutimen_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_otutimen)) result = null;
        return result;
    }
    
    public String get_odutxsapi() {
    	String result = null;
        if(odutxsapi_component != null)
        	result = odutxsapi_component.getText();
        return result;
    }
    
    public String get_changed_odutxsapi() {
        String result = null;
        if(odutxsapi_component != null)
        	result = odutxsapi_component.getText();
        if(result != null && result.equals(_edt_odutxsapi)) result = null;
        return result;
    }
    
    /**
     * Returns the TL1 value of the selection in the combo built from element 38 of ED_OTM2's
     * parameters.
     */
    public String get_FECSFMonitor() {
    	String result = null;
        if(FECSFMonitor_component != null)
        	result = FECSFMonitor_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_FECSFMonitor() {
        String result = null;
        if(FECSFMonitor_component != null)
        	result = FECSFMonitor_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_FECSFMonitor)) result = null;
        return result;
    }
    
    public String get_rcrxthresh() {
    	String result = null;
        if(rcrxthresh_component != null)
        	result = rcrxthresh_component.getText();
        return result;
    }
    
    public String get_changed_rcrxthresh() {
        String result = null;
        if(rcrxthresh_component != null)
        	result = rcrxthresh_component.getText();
        if(result != null && result.equals(_edt_rcrxthresh)) result = null;
        return result;
    }
    
    public String get_otutxsapi() {
    	String result = null;
        if(otutxsapi_component != null)
        	result = otutxsapi_component.getText();
        return result;
    }
    
    public String get_changed_otutxsapi() {
        String result = null;
        if(otutxsapi_component != null)
        	result = otutxsapi_component.getText();
        if(result != null && result.equals(_edt_otutxsapi)) result = null;
        return result;
    }
    
    public String get_encrodu1() {
    	String result = null;
        if(encrodu1_component != null)
        	result = encrodu1_component.getText();
        return result;
    }
    
    public String get_changed_encrodu1() {
        String result = null;
        if(encrodu1_component != null)
        	result = encrodu1_component.getText();
        if(result != null && result.equals(_edt_encrodu1)) result = null;
        return result;
    }
    
    public String get_oduexdapi() {
    	String result = null;
        if(oduexdapi_component != null)
        	result = oduexdapi_component.getText();
        return result;
    }
    
    public String get_changed_oduexdapi() {
        String result = null;
        if(oduexdapi_component != null)
        	result = oduexdapi_component.getText();
        if(result != null && result.equals(_edt_oduexdapi)) result = null;
        return result;
    }
    
    /**
     * Reads the combo captioned "Secondary State"; the getter keeps the short name sst.
     */
    public String get_sst() {
    	String result = null;
        if(sst_component != null)
        	result = sst_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_sst() {
        String result = null;
        if(sst_component != null)
        	result = sst_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_sst)) result = null;
        return result;
    }
    
    /**
     * Returns the TL1 value of the combo that getData positions from column 12.
     */
    public String get_ochtxamfrmt() {
    	String result = null;
        if(ochtxamfrmt_component != null)
        	result = ochtxamfrmt_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares against the column 12 value. A selection whose TL1 string equals that value counts
     * as unchanged.
     */
    public String get_changed_ochtxamfrmt() {
        String result = null;
        if(ochtxamfrmt_component != null)
        	result = ochtxamfrmt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxamfrmt)) result = null;
        return result;
    }
    
    public String get_ochpwrbaloffset() {
    	String result = null;
        if(ochpwrbaloffset_component != null)
        	result = ochpwrbaloffset_component.getText();
        return result;
    }
    
    public String get_changed_ochpwrbaloffset() {
        String result = null;
        if(ochpwrbaloffset_component != null)
        	result = ochpwrbaloffset_component.getText();
        if(result != null && result.equals(_edt_ochpwrbaloffset)) result = null;
        return result;
    }
    
    public String get_ochfrrpath2disp() {
    	String result = null;
        if(ochfrrpath2disp_component != null)
        	result = ochfrrpath2disp_component.getText();
        return result;
    }
    
    public String get_changed_ochfrrpath2disp() {
        String result = null;
        if(ochfrrpath2disp_component != null)
        	result = ochfrrpath2disp_component.getText();
        if(result != null && result.equals(_edt_ochfrrpath2disp)) result = null;
        return result;
    }
    
    /**
     * Reads the combo captioned "Tx FEC Format".
     */
    public String get_otutxfecfrmt() {
    	String result = null;
        if(otutxfecfrmt_component != null)
        	result = otutxfecfrmt_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares with the column 10 value stored as _edt_otutxfecfrmt.
     */
    public String get_changed_otutxfecfrmt() {
        String result = null;
        if(otutxfecfrmt_component != null)
        	result = otutxfecfrmt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_otutxfecfrmt)) result = null;
        return result;
    }
    
    /**
     * Returns the text first loaded from column 18.
     */
    public String get_odurxexptti() {
    	String result = null;
        if(odurxexptti_component != null)
        	result = odurxexptti_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 18 value. Clearing the field returns "" rather than null, because
     * "" differs from any non-empty baseline.
     */
    public String get_changed_odurxexptti() {
        String result = null;
        if(odurxexptti_component != null)
        	result = odurxexptti_component.getText();
        if(result != null && result.equals(_edt_odurxexptti)) result = null;
        return result;
    }
    
    /**
     * Returns the TL1 value of the combo built from element 30 of ED_OTM3's parameters.
     */
    public String get_force() {
    	String result = null;
        if(force_component != null)
        	result = force_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_force() {
        String result = null;
        if(force_component != null)
        	result = force_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_force)) result = null;
        return result;
    }
    
    public String get_odusdthlev() {
    	String result = null;
        if(odusdthlev_component != null)
        	result = odusdthlev_component.getText();
        return result;
    }
    
    public String get_changed_odusdthlev() {
        String result = null;
        if(odusdthlev_component != null)
        	result = odusdthlev_component.getText();
        if(result != null && result.equals(_edt_odusdthlev)) result = null;
        return result;
    }
    
    /**
     * Returns the TL1 value of the combo built from element 1 of ED_OTM2's parameters.
     */
    public String get_ochtxsbs() {
    	String result = null;
        if(ochtxsbs_component != null)
        	result = ochtxsbs_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares with the column 9 value that getData stored before setting the combo.
     */
    public String get_changed_ochtxsbs() {
        String result = null;
        if(ochtxsbs_component != null)
        	result = ochtxsbs_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxsbs)) result = null;
        return result;
    }
    
    public String get_encrodu2() {
    	String result = null;
        if(encrodu2_component != null)
        	result = encrodu2_component.getText();
        return result;
    }
    
    public String get_changed_encrodu2() {
        String result = null;
        if(encrodu2_component != null)
        	result = encrodu2_component.getText();
        if(result != null && result.equals(_edt_encrodu2)) result = null;
        return result;
    }
    
    public String get_repeatersystemdesc() {
    	String result = null;
        if(repeatersystemdesc_component != null)
        	result = repeatersystemdesc_component.getText();
        return result;
    }
    
    public String get_changed_repeatersystemdesc() {
        String result = null;
        if(repeatersystemdesc_component != null)
        	result = repeatersystemdesc_component.getText();
        if(result != null && result.equals(_edt_repeatersystemdesc)) result = null;
        return result;
    }
    
    /**
     * Returns the TL1 value of the combo that getData sets from column 13.
     */
    public String get_ochtxmode() {
    	String result = null;
        if(ochtxmode_component != null)
        	result = ochtxmode_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares with the column 13 value in _edt_ochtxmode.
     */
    public String get_changed_ochtxmode() {
        String result = null;
        if(ochtxmode_component != null)
        	result = ochtxmode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxmode)) result = null;
        return result;
    }
    
    /**
     * Reads the combo captioned "Rx FEC Format".
     */
    public String get_oturxfecfrmt() {
    	String result = null;
        if(oturxfecfrmt_component != null)
        	result = oturxfecfrmt_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares with the column 11 value in _edt_oturxfecfrmt.
     */
    public String get_changed_oturxfecfrmt() {
        String result = null;
        if(oturxfecfrmt_component != null)
        	result = oturxfecfrmt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_oturxfecfrmt)) result = null;
        return result;
    }
    
    /**
     * Returns text read through the FilterDocument that add_osid_toDialog installed.
     */
    public String get_osid() {
    	String result = null;
        if(osid_component != null)
        	result = osid_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 2 value. If the stored value was longer than the document lets the
     * field hold, the field's text can differ from the baseline without any edit.
     */
    public String get_changed_osid() {
        String result = null;
        if(osid_component != null)
        	result = osid_component.getText();
        if(result != null && result.equals(_edt_osid)) result = null;
        return result;
    }
    
    /**
     * Returns the text first loaded from column 17.
     */
    public String get_odutxtti() {
    	String result = null;
        if(odutxtti_component != null)
        	result = odutxtti_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 17 value in _edt_odutxtti.
     */
    public String get_changed_odutxtti() {
        String result = null;
        if(odutxtti_component != null)
        	result = odutxtti_component.getText();
        if(result != null && result.equals(_edt_odutxtti)) result = null;
        return result;
    }
    
    public String get_ochcarriercenteringmode() {
    	String result = null;
        if(ochcarriercenteringmode_component != null)
        	result = ochcarriercenteringmode_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochcarriercenteringmode() {
        String result = null;
        if(ochcarriercenteringmode_component != null)
        	result = ochcarriercenteringmode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochcarriercenteringmode)) result = null;
        return result;
    }
    
    /**
     * Returns the text first loaded from column 3.
     */
    public String get_ochtxwvlngthprov() {
    	String result = null;
        if(ochtxwvlngthprov_component != null)
        	result = ochtxwvlngthprov_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 3 value. Case matters, so editing only the letter case still counts
     * as a change.
     */
    public String get_changed_ochtxwvlngthprov() {
        String result = null;
        if(ochtxwvlngthprov_component != null)
        	result = ochtxwvlngthprov_component.getText();
        if(result != null && result.equals(_edt_ochtxwvlngthprov)) result = null;
        return result;
    }
    
    public String get_laserofffarendfail() {
    	String result = null;
        if(laserofffarendfail_component != null)
        	result = laserofffarendfail_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_laserofffarendfail() {
        String result = null;
        if(laserofffarendfail_component != null)
        	result = laserofffarendfail_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_laserofffarendfail)) result = null;
        return result;
    }
    
    public String get_rcrxthreshmode() {
    	String result = null;
        if(rcrxthreshmode_component != null)
        	result = rcrxthreshmode_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_rcrxthreshmode() {
        String result = null;
        if(rcrxthreshmode_component != null)
        	result = rcrxthreshmode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_rcrxthreshmode)) result = null;
        return result;
    }
    
    public String get_cctxencodefrmt() {
    	String result = null;
        if(cctxencodefrmt_component != null)
        	result = cctxencodefrmt_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_cctxencodefrmt() {
        String result = null;
        if(cctxencodefrmt_component != null)
        	result = cctxencodefrmt_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_cctxencodefrmt)) result = null;
        return result;
    }
    
    public String get_ochoptimizemode() {
    	String result = null;
        if(ochoptimizemode_component != null)
        	result = ochoptimizemode_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares the selection with the column 20 value that getData stored.
     */
    public String get_changed_ochoptimizemode() {
        String result = null;
        if(ochoptimizemode_component != null)
        	result = ochoptimizemode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochoptimizemode)) result = null;
        return result;
    }
    
    public String get_otuexsapi() {
    	String result = null;
        if(otuexsapi_component != null)
        	result = otuexsapi_component.getText();
        return result;
    }
    
    public String get_changed_otuexsapi() {
        String result = null;
        if(otuexsapi_component != null)
        	result = otuexsapi_component.getText();
        if(result != null && result.equals(_edt_otuexsapi)) result = null;
        return result;
    }
    
    public String get_ochfrrconfig() {
    	String result = null;
        if(ochfrrconfig_component != null)
        	result = ochfrrconfig_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochfrrconfig() {
        String result = null;
        if(ochfrrconfig_component != null)
        	result = ochfrrconfig_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochfrrconfig)) result = null;
        return result;
    }
    
    public String get_ochtxdispprov() {
    	String result = null;
        if(ochtxdispprov_component != null)
        	result = ochtxdispprov_component.getText();
        return result;
    }
    
    public String get_changed_ochtxdispprov() {
        String result = null;
        if(ochtxdispprov_component != null)
        	result = ochtxdispprov_component.getText();
        if(result != null && result.equals(_edt_ochtxdispprov)) result = null;
        return result;
    }
    
    public String get_ochtxb() {
    	String result = null;
        if(ochtxb_component != null)
        	result = ochtxb_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochtxb() {
        String result = null;
        if(ochtxb_component != null)
        	result = ochtxb_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochtxb)) result = null;
        return result;
    }
    
    public String get_txpathid() {
    	String result = null;
        if(txpathid_component != null)
        	result = txpathid_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 4 value in _edt_txpathid.
     */
    public String get_changed_txpathid() {
        String result = null;
        if(txpathid_component != null)
        	result = txpathid_component.getText();
        if(result != null && result.equals(_edt_txpathid)) result = null;
        return result;
    }
    
    public String get_ochpwrbalctlr() {
    	String result = null;
        if(ochpwrbalctlr_component != null)
        	result = ochpwrbalctlr_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochpwrbalctlr() {
        String result = null;
        if(ochpwrbalctlr_component != null)
        	result = ochpwrbalctlr_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochpwrbalctlr)) result = null;
        return result;
    }
    
    /**
     * Returns the TL1 value of the combo built from element 32 of ED_OTM3's parameters.
     */
    public String get_condType() {
    	String result = null;
        if(condType_component != null)
        	result = condType_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_condType() {
        String result = null;
        if(condType_component != null)
        	result = condType_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_condType)) result = null;
        return result;
    }
    
    public String get_tfmode() {
    	String result = null;
        if(tfmode_component != null)
        	result = tfmode_component.getSelectedItemAsTl1();
        return result;
    }
    
    /**
     * Compares the selection with the column 7 value.
     */
    public String get_changed_tfmode() {
        String result = null;
        if(tfmode_component != null)
        	result = tfmode_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_tfmode)) result = null;
        return result;
    }
    
    public String get_ochrotation() {
    	String result = null;
        if(ochrotation_component != null)
        	result = ochrotation_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochrotation() {
        String result = null;
        if(ochrotation_component != null)
        	result = ochrotation_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochrotation)) result = null;
        return result;
    }
    
    public String get_ochdifferentialencoding() {
    	String result = null;
        if(ochdifferentialencoding_component != null)
        	result = ochdifferentialencoding_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_ochdifferentialencoding() {
        String result = null;
        if(ochdifferentialencoding_component != null)
        	result = ochdifferentialencoding_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_ochdifferentialencoding)) result = null;
        return result;
    }
    
    public String get_cctxaskbaudrate() {
    	String result = null;
        if(cctxaskbaudrate_component != null)
        	result = cctxaskbaudrate_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_cctxaskbaudrate() {
        String result = null;
        if(cctxaskbaudrate_component != null)
        	result = cctxaskbaudrate_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_cctxaskbaudrate)) result = null;
        return result;
    }
    
    public String get_odutimen() {
    	String result = null;
        if(odutimen_component != null)
        	result = odutimen_component.getSelectedItemAsTl1();
        return result;
    }
    
    public String get_changed_odutimen() {
        String result = null;
        if(odutimen_component != null)
        	result = odutimen_component.getSelectedItemAsTl1();
        if(result != null && result.equals(_edt_odutimen)) result = null;
        return result;
    }
    
    public String get_prefecsfthlev() {
    	String result = null;
        if(prefecsfthlev_component != null)
        	result = prefecsfthlev_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 15 value in _edt_prefecsfthlev.
     */
    public String get_changed_prefecsfthlev() {
        String result = null;
        if(prefecsfthlev_component != null)
        	result = prefecsfthlev_component.getText();
        if(result != null && result.equals(_edt_prefecsfthlev)) result = null;
        return result;
    }
    
    public String get_prefecsdthlev() {
    	String result = null;
        if(prefecsdthlev_component != null)
        	result = prefecsdthlev_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 16 value in _edt_prefecsdthlev.
     */
    public String get_changed_prefecsdthlev() {
        String result = null;
        if(prefecsdthlev_component != null)
        	result = prefecsdthlev_component.getText();
        if(result != null && result.equals(_edt_prefecsdthlev)) result = null;
        return result;
    }
    
    public String get_otutxtti() {
    	String result = null;
        if(otutxtti_component != null)
        	result = otutxtti_component.getText();
        return result;
    }
    
    /**
     * Compares with the column 5 value in _edt_otutxtti.
     */
    public String get_changed_otutxtti() {
        String result = null;
        if(otutxtti_component != null)
        	result = otutxtti_component.getText();
        if(result != null && result.equals(_edt_otutxtti)) result = null;
        return result;
    }
	
	/**
	 * Creates an empty 20-column field with no key listener, since the aid has no validator. It is
	 * disabled once it has been added, so only getData changes its text.
	 */
	public void add_aid_toDialog () {
		_aid_component    = new JTextField("",20);
		add_toDialog("Aid",true,null,_aid_component);
		_aid_component.setEnabled(false);
	}
	
	/**
	 * Each editable text field is created empty with 20 columns, stored in its field first (where
	 * the validator and getters look for it), and registered with keyListener so typing triggers
	 * isCheckValidityOK.
	 */
	public void add_odusfthlev_toDialog () {
		odusfthlev_component     = new JTextField("",20);
		add_toDialog("odusfthlev",false,keyListener,odusfthlev_component);
	}
	
	public void add_odutxdapi_toDialog () {
		odutxdapi_component     = new JTextField("",20);
		add_toDialog("odutxdapi",false,keyListener,odutxdapi_component);
	}
	
	public void add_rcrxmsglen_toDialog () {
		rcrxmsglen_component     = new JTextField("",20);
		add_toDialog("rcrxmsglen",false,keyListener,rcrxmsglen_component);
	}
	
	/**
	 * The choices come from the enumerate list of element 52 of ED_OTM2.cmdInput.parms, cast to
	 * EnumParam. If that element is not an EnumParam, the cast throws a ClassCastException during
	 * assembleDialog. The combo is registered with a null listener.
	 */
	public void add_repeatersystemtype_toDialog () {
		repeatersystemtype_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[52]).enumerate);
		add_toDialog("repeatersystemtype",false,null,repeatersystemtype_component.getComboBox());
	}
	
	/**
	 * The spelled-out caption here is also the label that validate_clfi passes to
	 * validateComponent.
	 */
	public void add_clfi_toDialog () {
		clfi_component     = new JTextField("",20);
		add_toDialog("Common Language Facility Identifier",false,keyListener,clfi_component);
	}
	
	/**
	 * The caption "Tx Frequency" is shared with validate_ochtxfreqprov.
	 */
	public void add_ochtxfreqprov_toDialog () {
		ochtxfreqprov_component     = new JTextField("",20);
		add_toDialog("Tx Frequency",false,keyListener,ochtxfreqprov_component);
	}
	
	/**
	 * expectedpt takes element 31 of ED_OTM2's parameter array, and transmittedpt takes element
	 * 32. Reordering that array would change the choices these combos offer.
	 */
	public void add_expectedpt_toDialog () {
		expectedpt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[31]).enumerate);
		add_toDialog("expectedpt",false,null,expectedpt_component.getComboBox());
	}
	
	public void add_rcrxbpskbaudrate_toDialog () {
		rcrxbpskbaudrate_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[47]).enumerate);
		add_toDialog("rcrxbpskbaudrate",false,null,rcrxbpskbaudrate_component.getComboBox());
	}
	
	public void add_ochtxchirp_toDialog () {
		ochtxchirp_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[28]).enumerate);
		add_toDialog("ochtxchirp",false,null,ochtxchirp_component.getComboBox());
	}
	
	public void add_odutfmode_toDialog () {
		// Indices belong to their own command class. Element 18, for example, is used for
		// ochtxtrcont from ED_OTM2, for odumonitor from ED_OTM3 and for ochrotation from ED_OTM.
		odutfmode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[20]).enumerate);
		add_toDialog("odutfmode",false,null,odutfmode_component.getComboBox());
	}
	
	public void add_odumonitor_toDialog () {
		odumonitor_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[18]).enumerate);
		add_toDialog("odumonitor",false,null,odumonitor_component.getComboBox());
	}
	
	public void add_ochtxpwr_toDialog () {
		ochtxpwr_component     = new JTextField("",20);
		add_toDialog("ochtxpwr",false,keyListener,ochtxpwr_component);
	}
	
	public void add_otutxdapi_toDialog () {
		otutxdapi_component     = new JTextField("",20);
		add_toDialog("otutxdapi",false,keyListener,otutxdapi_component);
	}
	
	public void add_cctxfreq_toDialog () {
		cctxfreq_component     = new JTextField("",20);
		add_toDialog("cctxfreq",false,keyListener,cctxfreq_component);
	}
	
	public void add_rcrxaskbaudrate_toDialog () {
		rcrxaskbaudrate_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[46]).enumerate);
		add_toDialog("rcrxaskbaudrate",false,null,rcrxaskbaudrate_component.getComboBox());
	}
	
	public void add_ochccda_toDialog () {
		// Takes its choices from ED_OTM rather than ED_OTM2 or ED_OTM3, like ochtxwvlngthspacing,
		// OCHENMPROV, ochcarriercenteringmode, ochoptimizemode, ochtxb and ochrotation.
		ochccda_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[49]).enumerate);
		add_toDialog("ochccda",false,null,ochccda_component.getComboBox());
	}
	
	public void add_tuningmode_toDialog () {
		tuningmode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[25]).enumerate);
		add_toDialog("tuningmode",false,null,tuningmode_component.getComboBox());
	}
	
	public void add_ochfrrpath1disp_toDialog () {
		// Registered with keyListener, so it is one of the fields whose key releases revalidate
		// the whole dialog.
		ochfrrpath1disp_component     = new JTextField("",20);
		add_toDialog("ochfrrpath1disp",false,keyListener,ochfrrpath1disp_component);
	}
	
	public void add_ochtxtrcont_toDialog () {
		ochtxtrcont_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[18]).enumerate);
		add_toDialog("ochtxtrcont",false,null,ochtxtrcont_component.getComboBox());
	}
	
	public void add_ochspectraloccupancy_toDialog () {
		ochspectraloccupancy_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[28]).enumerate);
		add_toDialog("ochspectraloccupancy",false,null,ochspectraloccupancy_component.getComboBox());
	}
	
	public void add_oduhandoff_toDialog () {
		oduhandoff_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[29]).enumerate);
		add_toDialog("oduhandoff",false,null,oduhandoff_component.getComboBox());
	}
	
	public void add_dmenable_toDialog () {
		dmenable_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[37]).enumerate);
		add_toDialog("dmenable",false,null,dmenable_component.getComboBox());
	}
	
	public void add_encrtcm_toDialog () {
		encrtcm_component     = new JTextField("",20);
		add_toDialog("encrtcm",false,keyListener,encrtcm_component);
	}
	
	public void add_oduexsapi_toDialog () {
		oduexsapi_component     = new JTextField("",20);
		add_toDialog("oduexsapi",false,keyListener,oduexsapi_component);
	}
	
	public void add_ochtxwvlngthspacing_toDialog () {
		ochtxwvlngthspacing_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[21]).enumerate);
		add_toDialog("ochtxwvlngthspacing",false,null,ochtxwvlngthspacing_component.getComboBox());
	}
	
	public void add_rcrxdecodefrmt_toDialog () {
		rcrxdecodefrmt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[48]).enumerate);
		add_toDialog("rcrxdecodefrmt",false,null,rcrxdecodefrmt_component.getComboBox());
	}
	
	public void add_OCHENMPROV_toDialog () {
		OCHENMPROV_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[47]).enumerate);
		add_toDialog("OCHENMPROV",false,null,OCHENMPROV_component.getComboBox());
	}
	
	public void add_cctxmsglen_toDialog () {
		cctxmsglen_component     = new JTextField("",20);
		add_toDialog("cctxmsglen",false,keyListener,cctxmsglen_component);
	}
	
	public void add_transmittedpt_toDialog () {
		transmittedpt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[32]).enumerate);
		add_toDialog("transmittedpt",false,null,transmittedpt_component.getComboBox());
	}
	
	public void add_otuohnonterm_toDialog () {
		otuohnonterm_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[57]).enumerate);
		add_toDialog("otuohnonterm",false,null,otuohnonterm_component.getComboBox());
	}
	
	public void add_rcrxfreq_toDialog () {
		rcrxfreq_component     = new JTextField("",20);
		add_toDialog("rcrxfreq",false,keyListener,rcrxfreq_component);
	}
	
	public void add_cctxmoddepth_toDialog () {
		cctxmoddepth_component     = new JTextField("",20);
		add_toDialog("cctxmoddepth",false,keyListener,cctxmoddepth_component);
	}
	
	public void add_otuexdapi_toDialog () {
		otuexdapi_component     = new JTextField("",20);
		add_toDialog("otuexdapi",false,keyListener,otuexdapi_component);
	}
	
	public void add_otusdthlev_toDialog () {
		otusdthlev_component     = new JTextField("",20);
		add_toDialog("otusdthlev",false,keyListener,otusdthlev_component);
	}
	
	public void add_oturxexptti_toDialog () {
		oturxexptti_component     = new JTextField("",20);
		add_toDialog("oturxexptti",false,keyListener,oturxexptti_component);
	}
	
	public void add_ochfrr_toDialog () {
		ochfrr_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[33]).enumerate);
		add_toDialog("ochfrr",false,null,ochfrr_component.getComboBox());
	}
	
	public void add_otutimen_toDialog () {
		otutimen_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[21]).enumerate);
		add_toDialog("otutimen",false,null,otutimen_component.getComboBox());
	}
	
	public void add_odutxsapi_toDialog () {
		odutxsapi_component     = new JTextField("",20);
		add_toDialog("odutxsapi",false,keyListener,odutxsapi_component);
	}
	
	public void add_FECSFMonitor_toDialog () {
		FECSFMonitor_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[38]).enumerate);
		add_toDialog("FECSFMonitor",false,null,FECSFMonitor_component.getComboBox());
	}
	
	public void add_rcrxthresh_toDialog () {
		rcrxthresh_component     = new JTextField("",20);
		add_toDialog("rcrxthresh",false,keyListener,rcrxthresh_component);
	}
	
	public void add_otutxsapi_toDialog () {
		otutxsapi_component     = new JTextField("",20);
		add_toDialog("otutxsapi",false,keyListener,otutxsapi_component);
	}
	
	public void add_encrodu1_toDialog () {
		encrodu1_component     = new JTextField("",20);
		add_toDialog("encrodu1",false,keyListener,encrodu1_component);
	}
	
	public void add_oduexdapi_toDialog () {
		oduexdapi_component     = new JTextField("",20);
		add_toDialog("oduexdapi",false,keyListener,oduexdapi_component);
	}
	
	public void add_sst_toDialog () {
		// The caption "Secondary State" differs from the parameter name that the getter keeps.
		sst_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[38]).enumerate);
		add_toDialog("Secondary State",false,null,sst_component.getComboBox());
	}
	
	public void add_ochtxamfrmt_toDialog () {
		ochtxamfrmt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[2]).enumerate);
		add_toDialog("ochtxamfrmt",false,null,ochtxamfrmt_component.getComboBox());
	}
	
	public void add_ochpwrbaloffset_toDialog () {
		ochpwrbaloffset_component     = new JTextField("",20);
		add_toDialog("ochpwrbaloffset",false,keyListener,ochpwrbaloffset_component);
	}
	
	public void add_ochfrrpath2disp_toDialog () {
		ochfrrpath2disp_component     = new JTextField("",20);
		add_toDialog("ochfrrpath2disp",false,keyListener,ochfrrpath2disp_component);
	}
	
	public void add_otutxfecfrmt_toDialog () {
		// Passes true as the second add_toDialog argument, as do the aid field and the Rx FEC
		// Format combo; every other component passes false.
		otutxfecfrmt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[1]).enumerate);
		add_toDialog("Tx FEC Format",true,null,otutxfecfrmt_component.getComboBox());
	}
	
	public void add_odurxexptti_toDialog () {
		odurxexptti_component     = new JTextField("",20);
		add_toDialog("odurxexptti",false,keyListener,odurxexptti_component);
	}
	
	public void add_force_toDialog () {
		force_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[30]).enumerate);
		add_toDialog("force",false,null,force_component.getComboBox());
	}
	
	public void add_odusdthlev_toDialog () {
		odusdthlev_component     = new JTextField("",20);
		add_toDialog("odusdthlev",false,keyListener,odusdthlev_component);
	}
	
	public void add_ochtxsbs_toDialog () {
		// Both element 1 of ED_OTM2 (here) and element 1 of ED_OTM3 (otutxfecfrmt) are used, each
		// giving its own set of choices.
		ochtxsbs_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[1]).enumerate);
		add_toDialog("ochtxsbs",false,null,ochtxsbs_component.getComboBox());
	}
	
	public void add_encrodu2_toDialog () {
		encrodu2_component     = new JTextField("",20);
		add_toDialog("encrodu2",false,keyListener,encrodu2_component);
	}
	
	public void add_repeatersystemdesc_toDialog () {
		repeatersystemdesc_component     = new JTextField("",20);
		add_toDialog("repeatersystemdesc",false,keyListener,repeatersystemdesc_component);
	}
	
	public void add_ochtxmode_toDialog () {
		ochtxmode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[19]).enumerate);
		add_toDialog("ochtxmode",false,null,ochtxmode_component.getComboBox());
	}
	
	public void add_oturxfecfrmt_toDialog () {
		oturxfecfrmt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[2]).enumerate);
		// Passes true to add_toDialog like the Tx FEC Format combo, and takes element 2 of
		// ED_OTM3.
		add_toDialog("Rx FEC Format",true,null,oturxfecfrmt_component.getComboBox());
	}
	
	public void add_osid_toDialog () {
		osid_component     = new JTextField("",20);
		// The field's default document is replaced with a FilterDocument set up with
		// setMaxChars(8).
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(8);
		// Installed before add_toDialog and before getData writes any text, because setDocument
		// swaps in a new model and drops text held by the old one.
		osid_component.setDocument(filterDoc);
		add_toDialog("Optical System ID",false,keyListener,osid_component);
	}
	
	public void add_odutxtti_toDialog () {
		odutxtti_component     = new JTextField("",20);
		add_toDialog("odutxtti",false,keyListener,odutxtti_component);
	}
	
	public void add_ochcarriercenteringmode_toDialog () {
		ochcarriercenteringmode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[48]).enumerate);
		add_toDialog("ochcarriercenteringmode",false,null,ochcarriercenteringmode_component.getComboBox());
	}
	
	public void add_ochtxwvlngthprov_toDialog () {
		ochtxwvlngthprov_component     = new JTextField("",20);
		add_toDialog("ochtxwvlngthprov",false,keyListener,ochtxwvlngthprov_component);
	}
	
	public void add_laserofffarendfail_toDialog () {
		laserofffarendfail_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[27]).enumerate);
		add_toDialog("laserofffarendfail",false,null,laserofffarendfail_component.getComboBox());
	}
	
	public void add_rcrxthreshmode_toDialog () {
		rcrxthreshmode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[49]).enumerate);
		add_toDialog("rcrxthreshmode",false,null,rcrxthreshmode_component.getComboBox());
	}
	
	public void add_cctxencodefrmt_toDialog () {
		cctxencodefrmt_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[43]).enumerate);
		add_toDialog("cctxencodefrmt",false,null,cctxencodefrmt_component.getComboBox());
	}
	
	public void add_ochoptimizemode_toDialog () {
		ochoptimizemode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[27]).enumerate);
		add_toDialog("ochoptimizemode",false,null,ochoptimizemode_component.getComboBox());
	}
	
	public void add_otuexsapi_toDialog () {
		otuexsapi_component     = new JTextField("",20);
		add_toDialog("otuexsapi",false,keyListener,otuexsapi_component);
	}
	
	public void add_ochfrrconfig_toDialog () {
		ochfrrconfig_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[34]).enumerate);
		add_toDialog("ochfrrconfig",false,null,ochfrrconfig_component.getComboBox());
	}
	
	public void add_ochtxdispprov_toDialog () {
		ochtxdispprov_component     = new JTextField("",20);
		add_toDialog("ochtxdispprov",false,keyListener,ochtxdispprov_component);
	}
	
	public void add_ochtxb_toDialog () {
		ochtxb_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[50]).enumerate);
		add_toDialog("ochtxb",false,null,ochtxb_component.getComboBox());
	}
	
	public void add_txpathid_toDialog () {
		txpathid_component     = new JTextField("",20);
		add_toDialog("txpathid",false,keyListener,txpathid_component);
	}
	
	public void add_ochpwrbalctlr_toDialog () {
		ochpwrbalctlr_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[23]).enumerate);
		add_toDialog("ochpwrbalctlr",false,null,ochpwrbalctlr_component.getComboBox());
	}
	
	public void add_condType_toDialog () {
		condType_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[32]).enumerate);
		add_toDialog("condType",false,null,condType_component.getComboBox());
	}
	
	public void add_tfmode_toDialog () {
		tfmode_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[19]).enumerate);
		add_toDialog("tfmode",false,null,tfmode_component.getComboBox());
	}
	
	public void add_ochrotation_toDialog () {
		ochrotation_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM.cmdInput.parms[18]).enumerate);
		add_toDialog("ochrotation",false,null,ochrotation_component.getComboBox());
	}
	
	public void add_ochdifferentialencoding_toDialog () {
		ochdifferentialencoding_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[33]).enumerate);
		add_toDialog("ochdifferentialencoding",false,null,ochdifferentialencoding_component.getComboBox());
	}
	
	public void add_cctxaskbaudrate_toDialog () {
		cctxaskbaudrate_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM2.cmdInput.parms[42]).enumerate);
		add_toDialog("cctxaskbaudrate",false,null,cctxaskbaudrate_component.getComboBox());
	}
	
	public void add_odutimen_toDialog () {
		odutimen_component =new Tl1EnumComboBox( ((EnumParam)ED_OTM3.cmdInput.parms[22]).enumerate);
		add_toDialog("odutimen",false,null,odutimen_component.getComboBox());
	}
	
	public void add_prefecsfthlev_toDialog () {
		prefecsfthlev_component     = new JTextField("",20);
		add_toDialog("prefecsfthlev",false,keyListener,prefecsfthlev_component);
	}
	
	public void add_prefecsdthlev_toDialog () {
		prefecsdthlev_component     = new JTextField("",20);
		add_toDialog("prefecsdthlev",false,keyListener,prefecsdthlev_component);
	}
	
	public void add_otutxtti_toDialog () {
		otutxtti_component     = new JTextField("",20);
		add_toDialog("otutxtti",false,keyListener,otutxtti_component);
	}
    
	/**
	 * Builds every component in one pass. genericInit runs first, each add_ method then creates
	 * and registers its component, and the panel is assembled before the first validity check. It
	 * must run before getData, because getData writes into these components.
	 */
	public void assembleDialog () {
		genericInit();
		
		// The calls run in a fixed sequence, each registering its component through add_toDialog.
		add_aid_toDialog();
		add_odusfthlev_toDialog();
		add_odutxdapi_toDialog();
		add_rcrxmsglen_toDialog();
		add_repeatersystemtype_toDialog();
		add_clfi_toDialog();
		add_ochtxfreqprov_toDialog();
		add_expectedpt_toDialog();
		add_rcrxbpskbaudrate_toDialog();
		add_ochtxchirp_toDialog();
		add_odutfmode_toDialog();
		add_odumonitor_toDialog();
		add_ochtxpwr_toDialog();
		add_otutxdapi_toDialog();
		add_cctxfreq_toDialog();
		add_rcrxaskbaudrate_toDialog();
		add_ochccda_toDialog();
		add_tuningmode_toDialog();
		add_ochfrrpath1disp_toDialog();
		add_ochtxtrcont_toDialog();
		add_ochspectraloccupancy_toDialog();
		add_oduhandoff_toDialog();
		add_dmenable_toDialog();
		add_encrtcm_toDialog();
		add_oduexsapi_toDialog();
		add_ochtxwvlngthspacing_toDialog();
		add_rcrxdecodefrmt_toDialog();
		add_OCHENMPROV_toDialog();
		add_cctxmsglen_toDialog();
		add_transmittedpt_toDialog();
		add_otuohnonterm_toDialog();
		add_rcrxfreq_toDialog();
		add_cctxmoddepth_toDialog();
		add_otuexdapi_toDialog();
		add_otusdthlev_toDialog();
		add_oturxexptti_toDialog();
		add_ochfrr_toDialog();
		add_otutimen_toDialog();
		add_odutxsapi_toDialog();
		add_FECSFMonitor_toDialog();
		add_rcrxthresh_toDialog();
		add_otutxsapi_toDialog();
		add_encrodu1_toDialog();
		add_oduexdapi_toDialog();
		add_sst_toDialog();
		add_ochtxamfrmt_toDialog();
		add_ochpwrbaloffset_toDialog();
		add_ochfrrpath2disp_toDialog();
		add_otutxfecfrmt_toDialog();
		add_odurxexptti_toDialog();
		add_force_toDialog();
		add_odusdthlev_toDialog();
		add_ochtxsbs_toDialog();
		add_encrodu2_toDialog();
		add_repeatersystemdesc_toDialog();
		add_ochtxmode_toDialog();
		add_oturxfecfrmt_toDialog();
		add_osid_toDialog();
		add_odutxtti_toDialog();
		add_ochcarriercenteringmode_toDialog();
		add_ochtxwvlngthprov_toDialog();
		add_laserofffarendfail_toDialog();
		add_rcrxthreshmode_toDialog();
		add_cctxencodefrmt_toDialog();
		add_ochoptimizemode_toDialog();
		add_otuexsapi_toDialog();
		add_ochfrrconfig_toDialog();
		add_ochtxdispprov_toDialog();
		add_ochtxb_toDialog();
		add_txpathid_toDialog();
		add_ochpwrbalctlr_toDialog();
		add_condType_toDialog();
		add_tfmode_toDialog();
		add_ochrotation_toDialog();
		add_ochdifferentialencoding_toDialog();
		add_cctxaskbaudrate_toDialog();
		add_odutimen_toDialog();
		add_prefecsfthlev_toDialog();
		add_prefecsdthlev_toDialog();
		add_otutxtti_toDialog();

		// Adds the default inner panel to the panel list before assembleMainPanel.
		_innerPanels.add(_defaultInnerPanel);
		
		assembleMainPanel();
		// Sets the OK button's first state while every field is still empty, before any row data
		// is loaded.
		isCheckValidityOK();
	}
	
	/**
	 * Returns the panel that the superclass assembly filled, for embedding elsewhere.
	 */
	public JPanel getMainPanel () {
		return _mainPanel;
	}

    /**
     * Runs the superclass pre-action hook and then fires the action. setAction must have been
     * called before this, or fire() throws a NullPointerException.
     */
    protected void okButton_clicked() {
		edt_pre_Action();
		overOtmtableEdAction.fire();
    }
    
    /**
     * Called when the action reports failure. After the superclass hook, validity is rechecked so
     * the OK button again matches the current fields.
     */
    public void okButtonClicked_failed() {
    	edt_post_failed_Action();
		isCheckValidityOK();
    }
    
    /**
     * Called on success. After the superclass hook, the drawer's table is refreshed so it shows
     * the edited values.
     */
    public void okButtonClicked_done () {
    	edt_post_successful_Action();
        _drawer.refreshButtonClicked();
    }
	
    /**
     * Copies the first selected row of the drawer's table into the dialog, and stores each copied
     * value as the baseline that the get_changed_ methods compare against. It must run after
     * assembleDialog, because the aid field is written without a null check.
     */
    public void getData () {
        // Reads the drawer's table on each call, so the row loaded is whichever one is selected
        // when getData runs.
        ElementList elementList    = _drawer.otmTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies(); 
        // Turns an empty list into null, so the next line only has to handle one no-selection
        // case.
        if(selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
        	selectedRowIndecies = null;
        }
        
        // Only the first selected index is used. Example: a selection of [4, 7] gives rowIndex 4.
        // A null or empty selection gives -1, and every column read below is then skipped.
        int rowIndex    = selectedRowIndecies==null ? -1 : selectedRowIndecies.get(0);
        if(rowIndex >= 0) {
        	// Without a selected row the aid field keeps whatever text it already had.
        	_aid_component.setText(_drawer.get_aid_From_otmTable_at_index(rowIndex));
        }

        String initOsid = null;
        if(rowIndex >= 0) {
            int columnIndex = 2;
            // Any non-null cell value is turned into a string with toString, while a null cell
            // leaves the baseline null.
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOsid   = initObject == null ? null : initObject.toString();
        }
        // The baseline is written whether or not a row was selected. With no selection it becomes
        // null, so any later text in the field counts as changed.
        _edt_osid = initOsid;
        // Text fields are checked for null before setText, and the loaded value passes through
        // Utils.s first.
        if(osid_component!= null) {
            osid_component.setText(craft.base.app.slat.fwk.Utils.s(initOsid));
        }
    	
        String initOchtxwvlngthprov = null;
        if(rowIndex >= 0) {
            int columnIndex = 3;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOchtxwvlngthprov   = initObject == null ? null : initObject.toString();
        }
        _edt_ochtxwvlngthprov = initOchtxwvlngthprov;
        if(ochtxwvlngthprov_component!= null) {
            ochtxwvlngthprov_component.setText(craft.base.app.slat.fwk.Utils.s(initOchtxwvlngthprov));
        }
    	
        String initTxpathid = null;
        if(rowIndex >= 0) {
            int columnIndex = 4;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initTxpathid   = initObject == null ? null : initObject.toString();
        }
        _edt_txpathid = initTxpathid;
        if(txpathid_component!= null) {
            txpathid_component.setText(craft.base.app.slat.fwk.Utils.s(initTxpathid));
        }
    	
        String initOtutxtti = null;
        if(rowIndex >= 0) {
            int columnIndex = 5;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOtutxtti   = initObject == null ? null : initObject.toString();
        }
        _edt_otutxtti = initOtutxtti;
        if(otutxtti_component!= null) {
            otutxtti_component.setText(craft.base.app.slat.fwk.Utils.s(initOtutxtti));
        }
    	
        String initOturxexptti = null;
        if(rowIndex >= 0) {
            int columnIndex = 6;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOturxexptti   = initObject == null ? null : initObject.toString();
        }
        _edt_oturxexptti = initOturxexptti;
        if(oturxexptti_component!= null) {
            oturxexptti_component.setText(craft.base.app.slat.fwk.Utils.s(initOturxexptti));
        }
    	
        String initTfmode = null;
        if(rowIndex >= 0) {
            int columnIndex = 7;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initTfmode   = initObject == null ? null : initObject.toString();
        }
        _edt_tfmode = initTfmode;
        // Combo boxes are set through Utils.setComboBox with the loaded string and a number as the
        // third argument. As with the text fields, the baseline is stored before the component is
        // set.
        craft.base.app.slat.fwk.Utils.setComboBox(tfmode_component,initTfmode,2);
    	
        String initOchtxpwr = null;
        if(rowIndex >= 0) {
            int columnIndex = 8;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOchtxpwr   = initObject == null ? null : initObject.toString();
        }
        _edt_ochtxpwr = initOchtxpwr;
        if(ochtxpwr_component!= null) {
            ochtxpwr_component.setText(craft.base.app.slat.fwk.Utils.s(initOchtxpwr));
        }
    	
        String initOchtxsbs = null;
        if(rowIndex >= 0) {
            int columnIndex = 9;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOchtxsbs   = initObject == null ? null : initObject.toString();
        }
        _edt_ochtxsbs = initOchtxsbs;

        craft.base.app.slat.fwk.Utils.setComboBox(ochtxsbs_component,initOchtxsbs,2);
    	
        String initOtutxfecfrmt = null;
        if(rowIndex >= 0) {
            int columnIndex = 10;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOtutxfecfrmt   = initObject == null ? null : initObject.toString();
        }
        _edt_otutxfecfrmt = initOtutxfecfrmt;

        // The Tx and Rx FEC combos, loaded from columns 10 and 11, pass 6 as the third argument.
        craft.base.app.slat.fwk.Utils.setComboBox(otutxfecfrmt_component,initOtutxfecfrmt,6);
    	
        String initOturxfecfrmt = null;
        if(rowIndex >= 0) {
            int columnIndex = 11;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOturxfecfrmt   = initObject == null ? null : initObject.toString();
        }
        _edt_oturxfecfrmt = initOturxfecfrmt;

        craft.base.app.slat.fwk.Utils.setComboBox(oturxfecfrmt_component,initOturxfecfrmt,6);
    	
        String initOchtxamfrmt = null;
        if(rowIndex >= 0) {
            int columnIndex = 12;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOchtxamfrmt   = initObject == null ? null : initObject.toString();
        }
        _edt_ochtxamfrmt = initOchtxamfrmt;

        craft.base.app.slat.fwk.Utils.setComboBox(ochtxamfrmt_component,initOchtxamfrmt,5);
    	
        String initOchtxmode = null;
        if(rowIndex >= 0) {
            int columnIndex = 13;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOchtxmode   = initObject == null ? null : initObject.toString();
        }
        _edt_ochtxmode = initOchtxmode;

        craft.base.app.slat.fwk.Utils.setComboBox(ochtxmode_component,initOchtxmode,2);
    	
        String initPrefecsfthlev = null;
        if(rowIndex >= 0) {
            // The remaining text fields load from columns 15 to 18 the same way, each storing its
            // baseline before its text.
            int columnIndex = 15;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initPrefecsfthlev   = initObject == null ? null : initObject.toString();
        }
        _edt_prefecsfthlev = initPrefecsfthlev;
        if(prefecsfthlev_component!= null) {
            prefecsfthlev_component.setText(craft.base.app.slat.fwk.Utils.s(initPrefecsfthlev));
        }
    	
        String initPrefecsdthlev = null;
        if(rowIndex >= 0) {
            int columnIndex = 16;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initPrefecsdthlev   = initObject == null ? null : initObject.toString();
        }
        _edt_prefecsdthlev = initPrefecsdthlev;
        if(prefecsdthlev_component!= null) {
            prefecsdthlev_component.setText(craft.base.app.slat.fwk.Utils.s(initPrefecsdthlev));
        }
    	
        String initOdutxtti = null;
        if(rowIndex >= 0) {
            int columnIndex = 17;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOdutxtti   = initObject == null ? null : initObject.toString();
        }
        _edt_odutxtti = initOdutxtti;
        if(odutxtti_component!= null) {
            odutxtti_component.setText(craft.base.app.slat.fwk.Utils.s(initOdutxtti));
        }
    	
        String initOdurxexptti = null;
        if(rowIndex >= 0) {
            int columnIndex = 18;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOdurxexptti   = initObject == null ? null : initObject.toString();
        }
        _edt_odurxexptti = initOdurxexptti;
        if(odurxexptti_component!= null) {
            odurxexptti_component.setText(craft.base.app.slat.fwk.Utils.s(initOdurxexptti));
        }
    	
        String initTuningmode = null;
        if(rowIndex >= 0) {
            int columnIndex = 19;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initTuningmode   = initObject == null ? null : initObject.toString();
        }
        _edt_tuningmode = initTuningmode;

        craft.base.app.slat.fwk.Utils.setComboBox(tuningmode_component,initTuningmode,2);
    	
        String initOchoptimizemode = null;
        if(rowIndex >= 0) {
            int columnIndex = 20;
            Object initObject = elementList.getValueAt(rowIndex,columnIndex);
            initOchoptimizemode   = initObject == null ? null : initObject.toString();
        }
        _edt_ochoptimizemode = initOchoptimizemode;

        // The last value read, column 20, goes to ochoptimizemode_component with 14 as the third
        // argument.
        craft.base.app.slat.fwk.Utils.setComboBox(ochoptimizemode_component,initOchoptimizemode,14);
    	
    	// setText does not generate key events, so keyListener never ran for the loaded values.
    	// This call brings the OK button up to date with them.
    	isCheckValidityOK();
    }

}
