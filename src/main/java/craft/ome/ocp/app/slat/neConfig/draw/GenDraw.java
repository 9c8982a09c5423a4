/*
 * Builds and drives a Swing edit panel for node shelf and system settings. assemble creates one
 * text field or enumerated combo box per setting. A refresh then loads the current values from the
 * refresh action into both the widgets and matching _edt_ baseline fields. The get_edt_changed_
 * getters compare each widget with its baseline, so only edited values come back non-null. Text
 * fields revalidate on each key release through isCheckValidityOK, which enables Apply only when
 * every text-field validator passes. Apply and Delete fire their configured actions, and their
 * success callbacks start a new refresh; assemble and the action setters must run before any
 * button is used.
 */
package craft.ome.ocp.app.slat.neConfig.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ED_SHELF;
import craft.base.fwk.tl1.cmds.ED_SYS;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.tl1.cmds.RTRV_SYS;
import craft.base.fwk.tl1.cmds.RTRV_TL1GW;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.neConfig.proc.OverApplyAction;
import craft.ome.ocp.app.slat.neConfig.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Class for rendering the components for a specific node.
 */
public class GenDraw
    extends Drawer
{

    /**
     * Assigned in the constructor from the same processor that is handed to the superclass.
     */
    Processor _processor;

    /**
     * Each setting has a pair of fields. The _edt_ field holds the value last read from the
     * refresh action and is the baseline for change detection. The _component field is created by
     * the matching add_*_toDialog method, so it stays null until assemble runs.
     */
    protected String _edt_SHELF = null;
    protected JTextField SHELF_component = null;

    /**
     * Returns the raw text whether or not it differs from the baseline. It throws
     * NullPointerException if called before assemble has created the field.
     */
    public String get_edt_SHELF() {
        String result = SHELF_component.getText();
        return result;
    }

    /**
     * Returns null when the text matches the baseline, and the current text otherwise. Example:
     * baseline "1" with text "1" gives null, and text "2" gives "2". Baseline null with an empty
     * field gives null. Baseline "1" with the field cleared gives "", so clearing a retrieved
     * value is reported as a change.
     */
    public String get_edt_changed_SHELF() {
        String result = SHELF_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            // The first clause treats an empty field as unchanged only when nothing was retrieved.
            // The second clause compares with equals, so a change of letter case alone, such as
            // "abc" against "ABC", counts as an edit even though the empty test ignores case.
            if (((result.equalsIgnoreCase("")) && (_edt_SHELF == null))
                    || ((_edt_SHELF != null) && (result.equals(_edt_SHELF)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Shelf IP address text field. Together with the shelf number, it is one of the two settings
     * whose validator passes mandatory true, here through ED_IP.validateInput_ipaddr.
     */
    protected String _edt_ipaddr = null;
    protected JTextField ipaddr_component = null;

    public String get_edt_ipaddr() {
        String result = ipaddr_component.getText();
        return result;
    }

    /**
     * Same baseline rule as the shelf number. A field left exactly as last loaded by
     * edt_post_RefreshAction yields null, so a caller building an edit command can skip it.
     */
    public String get_edt_changed_ipaddr() {
        String result = ipaddr_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_ipaddr == null))
                    || ((_edt_ipaddr != null) && (result.equals(_edt_ipaddr)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Optional text setting, validated through ED_SHELF.validateInput_om5000_neId with mandatory
     * false.
     */
    protected String _edt_om5000_neId = null;
    protected JTextField om5000_neId_component = null;

    public String get_edt_om5000_neId() {
        String result = om5000_neId_component.getText();
        return result;
    }

    /**
     * A baseline of null with any non-empty text, for example "7", returns "7", because the first
     * clause needs the field to be empty.
     */
    public String get_edt_changed_om5000_neId() {
        String result = om5000_neId_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_om5000_neId == null))
                    || ((_edt_om5000_neId != null) && (result.equals(_edt_om5000_neId)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Optional text setting, checked by ED_SHELF.validateInput_om5000_primary_IP on every key
     * release through the shared key listener.
     */
    protected String _edt_om5000_primary_IP = null;
    protected JTextField om5000_primary_IP_component = null;

    public String get_edt_om5000_primary_IP() {
        String result = om5000_primary_IP_component.getText();
        return result;
    }

    public String get_edt_changed_om5000_primary_IP() {
        String result = om5000_primary_IP_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_om5000_primary_IP == null))
                    || ((_edt_om5000_primary_IP != null) && (result.equals(_edt_om5000_primary_IP)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Site ID text field, optional, validated through ED_SHELF.validateInput_siteid.
     */
    protected String _edt_siteid = null;
    protected JTextField siteid_component = null;

    public String get_edt_siteid() {
        String result = siteid_component.getText();
        return result;
    }

    public String get_edt_changed_siteid() {
        String result = siteid_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_siteid == null))
                    || ((_edt_siteid != null) && (result.equals(_edt_siteid)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Site name text field, optional, validated through ED_SHELF.validateInput_sitename.
     */
    protected String _edt_sitename = null;
    protected JTextField sitename_component = null;

    public String get_edt_sitename() {
        String result = sitename_component.getText();
        return result;
    }

    /**
     * Trailing spaces are not trimmed, so a retrieved "North" against a field reading "North " is
     * reported as changed and returns "North ".
     */
    public String get_edt_changed_sitename() {
        String result = sitename_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_sitename == null))
                    || ((_edt_sitename != null) && (result.equals(_edt_sitename)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Location text field, optional, validated through ED_SHELF.validateInput_location.
     */
    protected String _edt_location = null;
    protected JTextField location_component = null;

    public String get_edt_location() {
        String result = location_component.getText();
        return result;
    }

    public String get_edt_changed_location() {
        String result = location_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_location == null))
                    || ((_edt_location != null) && (result.equals(_edt_location)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo-box settings hold the TL1 form of the selected item. Their options come from an
     * EnumParam of a retrieve-command response. None of them has a validator or the key listener,
     * so changing a selection does not re-run isCheckValidityOK.
     */
    protected String _edt_tidc = null;
    protected Tl1EnumComboBox tidc_component = null;

    public String get_edt_tidc() {
        // Returns the selection converted by Tl1EnumComboBox into TL1 form, which is the form
        // compared against the retrieved baseline.
        String result = tidc_component.getSelectedItemAsTl1();
        return result;
    }

    /**
     * Compares the TL1 form of the selection with the baseline. If the combo reports null, this
     * method also returns null, the same result as no change.
     */
    public String get_edt_changed_tidc() {
        String result = tidc_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_tidc == null))
                    || ((_edt_tidc != null) && (result.equals(_edt_tidc)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SHELF response, as for tidc.
     */
    protected String _edt_primary = null;
    protected Tl1EnumComboBox primary_component = null;

    public String get_edt_primary() {
        String result = primary_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_primary() {
        String result = primary_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_primary == null))
                    || ((_edt_primary != null) && (result.equals(_edt_primary)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response. It is loaded in edt_post_RefreshAction
     * with its own numeric argument to Utils.setComboBox.
     */
    protected String _edt_nemode = null;
    protected Tl1EnumComboBox nemode_component = null;

    public String get_edt_nemode() {
        String result = nemode_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_nemode() {
        String result = nemode_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_nemode == null))
                    || ((_edt_nemode != null) && (result.equals(_edt_nemode)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_gcc0mode = null;
    protected Tl1EnumComboBox gcc0mode_component = null;

    public String get_edt_gcc0mode() {
        String result = gcc0mode_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_gcc0mode() {
        String result = gcc0mode_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_gcc0mode == null))
                    || ((_edt_gcc0mode != null) && (result.equals(_edt_gcc0mode)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_ndpmode = null;
    protected Tl1EnumComboBox ndpmode_component = null;

    public String get_edt_ndpmode() {
        String result = ndpmode_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_ndpmode() {
        String result = ndpmode_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_ndpmode == null))
                    || ((_edt_ndpmode != null) && (result.equals(_edt_ndpmode)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response. Its upper-case name is kept as is in
     * every member tied to it.
     */
    protected String _edt_ALMCORR = null;
    protected Tl1EnumComboBox ALMCORR_component = null;

    public String get_edt_ALMCORR() {
        String result = ALMCORR_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_ALMCORR() {
        String result = ALMCORR_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_ALMCORR == null))
                    || ((_edt_ALMCORR != null) && (result.equals(_edt_ALMCORR)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Bay number text field, optional, validated through ED_SHELF.validateInput_baynum.
     */
    protected String _edt_baynum = null;
    protected JTextField baynum_component = null;

    public String get_edt_baynum() {
        String result = baynum_component.getText();
        return result;
    }

    public String get_edt_changed_baynum() {
        String result = baynum_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_baynum == null))
                    || ((_edt_baynum != null) && (result.equals(_edt_baynum)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Frame identification code text field, optional, validated through
     * ED_SHELF.validateInput_fic.
     */
    protected String _edt_fic = null;
    protected JTextField fic_component = null;

    public String get_edt_fic() {
        String result = fic_component.getText();
        return result;
    }

    public String get_edt_changed_fic() {
        String result = fic_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_fic == null))
                    || ((_edt_fic != null) && (result.equals(_edt_fic)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Subnet name text field, optional, validated through ED_SHELF.validateInput_subnetname.
     */
    protected String _edt_subnetname = null;
    protected JTextField subnetname_component = null;

    public String get_edt_subnetname() {
        String result = subnetname_component.getText();
        return result;
    }

    public String get_edt_changed_subnetname() {
        String result = subnetname_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_subnetname == null))
                    || ((_edt_subnetname != null) && (result.equals(_edt_subnetname)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_shelfsynch = null;
    protected Tl1EnumComboBox shelfsynch_component = null;

    public String get_edt_shelfsynch() {
        String result = shelfsynch_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_shelfsynch() {
        String result = shelfsynch_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_shelfsynch == null))
                    || ((_edt_shelfsynch != null) && (result.equals(_edt_shelfsynch)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SHELF response. It is paired on screen with the
     * filter-timer text field that follows it.
     */
    protected String _edt_actfltrtimer = null;
    protected Tl1EnumComboBox actfltrtimer_component = null;

    public String get_edt_actfltrtimer() {
        String result = actfltrtimer_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_actfltrtimer() {
        String result = actfltrtimer_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_actfltrtimer == null))
                    || ((_edt_actfltrtimer != null) && (result.equals(_edt_actfltrtimer)))) {
                result = null;
            }
        }
        return result;
    }
    /**
     * Filter timer in days, entered as free text. Nothing in this class parses the number, so any
     * range check rests with ED_SHELF.validateInput_fltrtimer.
     */
    protected String _edt_fltrtimer = null;
    protected JTextField fltrtimer_component = null;

    public String get_edt_fltrtimer() {
        String result = fltrtimer_component.getText();
        return result;
    }

    public String get_edt_changed_fltrtimer() {
        String result = fltrtimer_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_fltrtimer == null))
                    || ((_edt_fltrtimer != null) && (result.equals(_edt_fltrtimer)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * The gne and rne combos are the only settings whose options come from the RTRV_TL1GW
     * response.
     */
    protected String _edt_gne = null;
    protected Tl1EnumComboBox gne_component = null;

    public String get_edt_gne() {
        String result = gne_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_gne() {
        String result = gne_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_gne == null))
                    || ((_edt_gne != null) && (result.equals(_edt_gne)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_TL1GW response.
     */
    protected String _edt_rne = null;
    protected Tl1EnumComboBox rne_component = null;

    public String get_edt_rne() {
        String result = rne_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_rne() {
        String result = rne_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_rne == null))
                    || ((_edt_rne != null) && (result.equals(_edt_rne)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response, although its label describes a current
     * value in amps.
     */
    protected String _edt_provcurrentinfo = null;
    protected Tl1EnumComboBox provcurrentinfo_component = null;

    public String get_edt_provcurrentinfo() {
        String result = provcurrentinfo_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_provcurrentinfo() {
        String result = provcurrentinfo_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_provcurrentinfo == null))
                    || ((_edt_provcurrentinfo != null) && (result.equals(_edt_provcurrentinfo)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_docautodellos = null;
    protected Tl1EnumComboBox docautodellos_component = null;

    public String get_edt_docautodellos() {
        String result = docautodellos_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_docautodellos() {
        String result = docautodellos_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_docautodellos == null))
                    || ((_edt_docautodellos != null) && (result.equals(_edt_docautodellos)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_autoprovfac = null;
    protected Tl1EnumComboBox autoprovfac_component = null;

    public String get_edt_autoprovfac() {
        String result = autoprovfac_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_autoprovfac() {
        String result = autoprovfac_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_autoprovfac == null))
                    || ((_edt_autoprovfac != null) && (result.equals(_edt_autoprovfac)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_fillermgmt = null;
    protected Tl1EnumComboBox fillermgmt_component = null;

    public String get_edt_fillermgmt() {
        String result = fillermgmt_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_fillermgmt() {
        String result = fillermgmt_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_fillermgmt == null))
                    || ((_edt_fillermgmt != null) && (result.equals(_edt_fillermgmt)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_tcaSup = null;
    protected Tl1EnumComboBox tcaSup_component = null;

    public String get_edt_tcaSup() {
        String result = tcaSup_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_tcaSup() {
        String result = tcaSup_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_tcaSup == null))
                    || ((_edt_tcaSup != null) && (result.equals(_edt_tcaSup)))) {
                result = null;
            }
        }
        return result;
    }
    
    /**
     * Text setting, optional, validated through ED_SYS.validateInput_otnpathwtr rather than an
     * ED_SHELF check.
     */
    protected String _edt_otnpathwtr = null;
    protected JTextField otnpathwtr_component = null;

    public String get_edt_otnpathwtr() {
        String result = otnpathwtr_component.getText();
        return result;
    }

    public String get_edt_changed_otnpathwtr() {
        String result = otnpathwtr_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_otnpathwtr == null))
                    || ((_edt_otnpathwtr != null) && (result.equals(_edt_otnpathwtr)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Combo whose options come from the RTRV_SYS response. It sits on screen ahead of the three
     * text fields that share the lfa prefix.
     */
    protected String _edt_lfaenable = null;
    protected Tl1EnumComboBox lfaenable_component = null;

    public String get_edt_lfaenable() {
        String result = lfaenable_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_lfaenable() {
        String result = lfaenable_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_lfaenable == null))
                    || ((_edt_lfaenable != null) && (result.equals(_edt_lfaenable)))) {
                result = null;
            }
        }
        return result;
    }
    
    /**
     * Raise time as free text. The 30-600 range appears only in the label, so enforcing it rests
     * with ED_SYS.validateInput_lfaraisetime.
     */
    protected String _edt_lfaraisetime = null;
    protected JTextField lfaraisetime_component = null;

    public String get_edt_lfaraisetime() {
        String result = lfaraisetime_component.getText();
        return result;
    }

    public String get_edt_changed_lfaraisetime() {
        String result = lfaraisetime_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_lfaraisetime == null))
                    || ((_edt_lfaraisetime != null) && (result.equals(_edt_lfaraisetime)))) {
                result = null;
            }
        }
        return result;
    }
    
    /**
     * Clear time as free text, with the same label-only range as the raise time. Its check is
     * ED_SYS.validateInput_lfacleartime.
     */
    protected String _edt_lfacleartime = null;
    protected JTextField lfacleartime_component = null;

    public String get_edt_lfacleartime() {
        String result = lfacleartime_component.getText();
        return result;
    }

    public String get_edt_changed_lfacleartime() {
        String result = lfacleartime_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_lfacleartime == null))
                    || ((_edt_lfacleartime != null) && (result.equals(_edt_lfacleartime)))) {
                result = null;
            }
        }
        return result;
    }
    
    /**
     * Threshold as free text, optional, validated through ED_SYS.validateInput_lfathreshold.
     */
    protected String _edt_lfathreshold = null;
    protected JTextField lfathreshold_component = null;

    public String get_edt_lfathreshold() {
        String result = lfathreshold_component.getText();
        return result;
    }

    public String get_edt_changed_lfathreshold() {
        String result = lfathreshold_component.getText();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_lfathreshold == null))
                    || ((_edt_lfathreshold != null) && (result.equals(_edt_lfathreshold)))) {
                result = null;
            }
        }
        return result;
    }
    
    /**
     * Combo whose options come from the RTRV_SYS response.
     */
    protected String _edt_eth10Gmapping = null;
    protected Tl1EnumComboBox eth10Gmapping_component = null;

    public String get_edt_eth10Gmapping() {
        String result = eth10Gmapping_component.getSelectedItemAsTl1();
        return result;
    }

    public String get_edt_changed_eth10Gmapping() {
        String result = eth10Gmapping_component.getSelectedItemAsTl1();
        //return null if there is no change from the original
        if ((result != null)) {
            if (((result.equalsIgnoreCase("")) && (_edt_eth10Gmapping == null))
                    || ((_edt_eth10Gmapping != null) && (result.equals(_edt_eth10Gmapping)))) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Shared by every text field passed to add_toDialog. As an instance field it exists from
     * construction onward, and each key release runs the full validation pass and updates the
     * Apply button.
     */
    KeyListener keyListener = new KeyAdapter() {

        //revalidate the fields on every key release
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    //All the Action fields
    protected OverRefreshAction _refreshAction;
    /**
     * Created lazily by getApplyButton. isCheckValidityOK also goes through that getter, so
     * validation can create the button before refreshButtons adds it to the container.
     */
    protected JButton _applyButton;
    /**
     * Must be set through setApplyAction before Apply is clicked, because applyButtonClicked calls
     * fire on it without a null check.
     */
    protected OverApplyAction _applyAction;
    protected JButton _deleteButton;
    /**
     * When this stays null, refreshButtons adds no Delete button, so deleteButtonClicked cannot be
     * reached through the UI.
     */
    protected SlatAction _deleteAction;

    /**
     * Public and true by default. When it is false, each refresh disables and locks the
     * shelf-number field. Nothing in this class re-enables that field if the flag is later set
     * back to true.
     */
    public boolean _isCreateMode = true;

    //Setter methods for Actions
    public void setApplyAction(OverApplyAction applyAction) {
        this._applyAction = applyAction;
    }

    public void setDeleteAction(SlatAction deleteAction) {
        this._deleteAction = deleteAction;
    }

    public void setRefreshAction(OverRefreshAction refreshAction) {
        this._refreshAction = refreshAction;
    }

    public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {

        super(craftContainer, slatContainer, processor);
        // The superclass receives the containers and the processor; only the processor is also
        // kept here.
        this._processor = processor;
    }

    public void assemble(javax.swing.JPanel panel, java.awt.Container aCompositeDialogFStatementContainer, Color instructionAreaColor, String labelfonts) {

        // The outer panel stacks its children vertically: the instruction row, then the inner
        // field grid, in that order.
        panel.setLayout(new javax.swing.BoxLayout(panel, javax.swing.BoxLayout.Y_AXIS));
        panel.setAlignmentY(Component.TOP_ALIGNMENT);

        // Runs before any widget is created, so whatever it prepares is in place when the add
        // methods run.
        genericInit();

        //
        // Add an instruction pane describing this edit container.
        //
        javax.swing.JPanel instructionPanel = null;
        StringBuffer tempStringBuffer = null;
        tempStringBuffer = new StringBuffer();

        // The instruction text consists of an empty string followed by a line break, so the pane
        // carries no descriptive wording.
        tempStringBuffer.append("").append("<br>");

        instructionPanel = new javax.swing.JPanel();
        instructionPanel.setLayout(new javax.swing.BoxLayout(instructionPanel, javax.swing.BoxLayout.X_AXIS));
        instructionPanel.add(Utils.getInstructionPane(instructionAreaColor, labelfonts, tempStringBuffer.toString()));
        instructionPanel.add(javax.swing.Box.createHorizontalGlue());
        instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);

        panel.add(instructionPanel);
        // A new inner panel is made on every call. Calling assemble again builds fresh components,
        // and the component fields then refer to the newest set.
        _defaultInnerPanel = null;
        _defaultInnerPanel = new javax.swing.JPanel(new java.awt.GridBagLayout());

        //
        // add all the fields of this command to the default inner panel.
        //
        add_SHELF_toDialog();
        add_ipaddr_toDialog();
        add_om5000_neId_toDialog();
        add_om5000_primary_IP_toDialog();
        add_siteid_toDialog();
        add_sitename_toDialog();
        add_location_toDialog();
        add_tidc_toDialog();
        add_primary_toDialog();
        add_nemode_toDialog();
        add_gcc0mode_toDialog();
        add_ndpmode_toDialog();
        add_ALMCORR_toDialog();
        add_baynum_toDialog();
        add_fic_toDialog();
        add_subnetname_toDialog();
        add_shelfsynch_toDialog();
        add_actfltrtimer_toDialog();
        add_fltrtimer_toDialog();
        add_gne_toDialog();
        add_rne_toDialog();
        add_provcurrentinfo_toDialog();
        add_docautodellos_toDialog();
        add_autoprovfac_toDialog();
        add_fillermgmt_toDialog();
        add_tcaSup_toDialog();
        add_otnpathwtr_toDialog();
        add_lfaenable_toDialog();
        add_lfaraisetime_toDialog();
        add_lfacleartime_toDialog();
        add_lfathreshold_toDialog();
        add_eth10Gmapping_toDialog();
        //
        //tell the default inner panel to be added to the main composite dialog
        _defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        panel.add(_defaultInnerPanel);

        //
        // create the refresh area of the dialog
        _refreshButtonArea = new JRefreshPanel();
        _refreshButtonArea.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent action) {
                action.getActionCommand();
                // Clicking the refresh panel follows the same path as the initial load, including
                // the status message and the hook.
                refreshButtonClicked();
            }
        });
        _refreshButtonArea.setEnabled(true);
    }

    /**
     * Text fields start empty and 20 columns wide, with the shared key listener. The boolean
     * passed to add_toDialog is true only for the shelf number and the shelf IP address, matching
     * the two validators that pass mandatory true.
     */
    public void add_SHELF_toDialog() {
        SHELF_component = new JTextField("", 20);
        add_toDialog("Shelf Number", true, keyListener, SHELF_component);
    }

    public void add_ipaddr_toDialog() {
        ipaddr_component = new JTextField("", 20);
        add_toDialog("Shelf IP Address", true, keyListener, ipaddr_component);
    }

    public void add_om5000_neId_toDialog() {
        om5000_neId_component = new JTextField("", 20);
        // Optional field, so false is passed to add_toDialog, as it is for every setting except
        // the first two.
        add_toDialog("OM5000 NE ID", false, keyListener, om5000_neId_component);
    }

    public void add_om5000_primary_IP_toDialog() {
        om5000_primary_IP_component = new JTextField("", 20);
        add_toDialog("OM5000 Primary IP address", false, keyListener, om5000_primary_IP_component);
    }

    public void add_siteid_toDialog() {
        siteid_component = new JTextField("", 20);
        add_toDialog("Site ID", false, keyListener, siteid_component);
    }

    public void add_sitename_toDialog() {
        sitename_component = new JTextField("", 20);
        add_toDialog("Site Name", false, keyListener, sitename_component);
    }

    public void add_location_toDialog() {
        location_component = new JTextField("", 20);
        add_toDialog("Location", false, keyListener, location_component);
    }

    public void add_tidc_toDialog() {
        // The options are the enumerate list of the RTRV_SHELF response parameter at index 11. The
        // cast throws ClassCastException during assembly if that parameter is not an EnumParam.
        // Combos pass null instead of the key listener.
        tidc_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[11]).enumerate);
        add_toDialog("TID Consolidation", false, null, tidc_component.getComboBox());
    }

    public void add_primary_toDialog() {
        primary_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[10]).enumerate);
        add_toDialog("TID Consolidation Primary", false, null, primary_component.getComboBox());
    }

    public void add_nemode_toDialog() {
        // Options come from the RTRV_SYS response parameter at index 1, under the same cast
        // assumption as the other combos.
        nemode_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[1]).enumerate);
        add_toDialog("NE Mode", false, null, nemode_component.getComboBox());
    }

    public void add_gcc0mode_toDialog() {
        gcc0mode_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[32]).enumerate);
        add_toDialog("GCC0 Mode", false, null, gcc0mode_component.getComboBox());
    }

    public void add_ndpmode_toDialog() {
        ndpmode_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[34]).enumerate);
        add_toDialog("NDP Mode", false, null, ndpmode_component.getComboBox());
    }

    public void add_ALMCORR_toDialog() {
        ALMCORR_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[38]).enumerate);
        add_toDialog("Alarm Correlation", false, null, ALMCORR_component.getComboBox());
    }

    public void add_baynum_toDialog() {
        baynum_component = new JTextField("", 20);
        add_toDialog("Bay number", false, keyListener, baynum_component);
    }

    public void add_fic_toDialog() {
        fic_component = new JTextField("", 20);
        add_toDialog("Frame identification code", false, keyListener, fic_component);
    }

    public void add_subnetname_toDialog() {
        subnetname_component = new JTextField("", 20);
        add_toDialog("Subnet name", false, keyListener, subnetname_component);
    }

    public void add_shelfsynch_toDialog() {
        // Options come from the RTRV_SYS response parameter at index 52.
        shelfsynch_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[52]).enumerate);
        add_toDialog("Shelf Synch", false, null, shelfsynch_component.getComboBox());
    }

    public void add_actfltrtimer_toDialog() {
        // Options come from the RTRV_SHELF response, so this combo shares a source command with
        // tidc and primary.
        actfltrtimer_component = new Tl1EnumComboBox(((EnumParam) RTRV_SHELF.cmdResp.parms[13]).enumerate);
        add_toDialog("Air Filter Replacement Alarm", false, null, actfltrtimer_component.getComboBox());
    }

    public void add_fltrtimer_toDialog() {
        fltrtimer_component = new JTextField("", 20);
        add_toDialog("Air Filter Replacement Timer (in Days)", false, keyListener, fltrtimer_component);
    }

    public void add_gne_toDialog() {
        // Options come from the RTRV_TL1GW response, unlike most combos, which read RTRV_SYS.
        gne_component = new Tl1EnumComboBox(((EnumParam) RTRV_TL1GW.cmdResp.parms[1]).enumerate);
        add_toDialog("TL1 Gateway GNE", false, null, gne_component.getComboBox());
    }

    public void add_rne_toDialog() {
        rne_component = new Tl1EnumComboBox(((EnumParam) RTRV_TL1GW.cmdResp.parms[2]).enumerate);
        add_toDialog("TL1 Gateway RNE", false, null, rne_component.getComboBox());
    }

    public void add_provcurrentinfo_toDialog() {
        provcurrentinfo_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[21]).enumerate);
        add_toDialog("Provisioned Shelf Current(in Amps)", false, null, provcurrentinfo_component.getComboBox());
    }

    public void add_docautodellos_toDialog() {
        docautodellos_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[65]).enumerate);
        add_toDialog("Auto Delete on LOS", false, null, docautodellos_component.getComboBox());
    }

    public void add_autoprovfac_toDialog() {
        autoprovfac_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[68]).enumerate);
        add_toDialog("Auto Facility Provisioning", false, null, autoprovfac_component.getComboBox());
    }
    
    public void add_fillermgmt_toDialog() {
        fillermgmt_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[46]).enumerate);
        add_toDialog("Filler Card Missing Alarm", false, null, fillermgmt_component.getComboBox());
    }
    
    public void add_tcaSup_toDialog() {
        tcaSup_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[66]).enumerate);
        add_toDialog("TCA Suppression", false, null, tcaSup_component.getComboBox());
    }    
    
    public void add_otnpathwtr_toDialog() {
        otnpathwtr_component = new JTextField("", 20);
        add_toDialog("OTN Path Wait To Restore Time(in Mins)", false, keyListener, otnpathwtr_component);
    }    
    
    public void add_lfaenable_toDialog() {
        lfaenable_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[70]).enumerate);
        add_toDialog("Line Flapping Alarm", false, null, lfaenable_component.getComboBox());
    }
    
    public void add_lfaraisetime_toDialog() {
        lfaraisetime_component = new JTextField("", 20);
        add_toDialog("Line Flapping Alarm Raise Time(30-600 Secs)", false, keyListener, lfaraisetime_component);
    }
    
    public void add_lfacleartime_toDialog() {
        lfacleartime_component = new JTextField("", 20);
        add_toDialog("Line Flapping Alarm Clear Time(30-600 Secs)", false, keyListener, lfacleartime_component);
    }
    
    public void add_lfathreshold_toDialog() {
        lfathreshold_component = new JTextField("", 20);
        add_toDialog("Line Flapping Alarm Threshold", false, keyListener, lfathreshold_component);
    }
    
    public void add_eth10Gmapping_toDialog() {
        // Options come from the RTRV_SYS response parameter at index 69.
        eth10Gmapping_component = new Tl1EnumComboBox(((EnumParam) RTRV_SYS.cmdResp.parms[69]).enumerate);
        add_toDialog("ETH 10G Mapping", false, null, eth10Gmapping_component.getComboBox());
    }
    
    

    /**
     *
     * Here we handle the buttons to be added to the dialog
     */
    public void refreshButtons() {
        // Adds Apply first, then Delete when a delete action is set, then the refresh area. It
        // finishes by starting a retrieval, so each call also reloads every widget and resets
        // every baseline.
        _slatContainer.addButton(getApplyButton()); //apply button
        if (_deleteAction != null) {
            _slatContainer.addButton(getDeleteButton());
        } //delete button
        _slatContainer.addRefreshArea(_refreshButtonArea); //refresh area
        // Clearing the info area before the retrieval starts removes earlier messages before the
        // new status text appears.
        _slatContainer.clearInfoArea(); //wipe away the text in the info panel if it exists.
        refreshButtonClicked(); //retrieve the current data
    }

// refresh button on the dialog was clicked or a diagram pop-up menu item was selected.
    protected void refreshButtonClicked() {
        // The status message is posted before the action fires, so it shows even if the refresh
        // fails. _refreshAction must have been set through setRefreshAction, or fire throws
        // NullPointerException.
        edt_pre_Action("\nRetrieving 'NE Configuration' Data");

        edt_pre_RefreshAction(); // inform container so housekeeping can take place
        // Only starts the refresh. Values reach the widgets through edt_post_RefreshAction, which
        // runs from refreshButtonClicked_done and refreshButtonClicked_failed.
        _refreshAction.fire(); // call the Refresh action
    }

// override this method to support common inter-container communications
    protected void edt_pre_RefreshAction() {
    // put your code here
    }

//Called back when the refresh has failed
    public void refreshButtonClicked_failed(String comment) {
        comment = "\nFailed refreshing the 'NE Configuration' data.";

        edt_post_Action(comment); // inform container so housekeeping can take place
        // edt_post_RefreshAction also runs on failure, so widgets and baselines are reloaded from
        // whatever the refresh action then returns.
        edt_post_RefreshAction(); // inform super class so it can perform house keeping
        // The same message is passed as both texts of stepFailure, together with this panel's step
        // index.
        _slatContainer.stepFailure(comment, comment, getStepIndex());
        // Revalidating after the reload keeps the Apply button's enabled state and tooltip in step
        // with the text now in the fields.
        isCheckValidityOK();
    }

//Called back when the refresh has succeeded
    public void refreshButtonClicked_done(java.util.Date responseTimestamp) {
        String comment = "\nSucceeded refreshing the 'NE Configuration' data.";

        edt_post_Action(comment); // inform container so housekeeping can take place
        edt_post_RefreshAction(); // inform super class so it can perform house keeping
        // A null timestamp is replaced with the current time, so the refresh panel always gets a
        // date to show.
        _refreshButtonArea.setDate((responseTimestamp == null) ? new java.util.Date() : responseTimestamp);
        isCheckValidityOK();
    }

//Load the retrieved values into the components
    protected void edt_post_RefreshAction() {
        //Import SHELF attribute
        _edt_SHELF = _refreshAction.get_SHELF();
        // For each setting, the raw value is stored as the baseline and the widget is then filled
        // from the same getter. This lets the get_edt_changed_ getters report only edits made
        // after this point. Text widgets are filled through Utils.s and combos through
        // Utils.setComboBox.
        SHELF_component.setText(Utils.s(_refreshAction.get_SHELF()));
        //Import siteid attribute
        _edt_siteid = _refreshAction.get_siteid();
        siteid_component.setText(Utils.s(_refreshAction.get_siteid()));
        //Import sitename attribute
        _edt_sitename = _refreshAction.get_sitename();
        sitename_component.setText(Utils.s(_refreshAction.get_sitename()));
        //Import fic attribute
        _edt_fic = _refreshAction.get_fic();
        fic_component.setText(Utils.s(_refreshAction.get_fic()));
        //Import baynum attribute
        _edt_baynum = _refreshAction.get_baynum();
        baynum_component.setText(Utils.s(_refreshAction.get_baynum()));
        //Import location attribute
        _edt_location = _refreshAction.get_location();
        location_component.setText(Utils.s(_refreshAction.get_location()));
        //Import subnetname attribute
        _edt_subnetname = _refreshAction.get_subnetname();
        subnetname_component.setText(Utils.s(_refreshAction.get_subnetname()));
        //Import om5000_neId attribute
        _edt_om5000_neId = _refreshAction.get_om5000_neId();
        om5000_neId_component.setText(Utils.s(_refreshAction.get_om5000_neId()));
        //Import om5000_primary_IP attribute
        _edt_om5000_primary_IP = _refreshAction.get_om5000_primary_IP();
        om5000_primary_IP_component.setText(Utils.s(_refreshAction.get_om5000_primary_IP()));
        //Import _edt_primary attribute
        _edt_primary = _refreshAction.get_primary();
        // The numeric argument to Utils.setComboBox differs between settings. If these lines are
        // reordered, keep each number with its own combo.
        Utils.setComboBox(primary_component.getComboBox(), _refreshAction.get_primary(), 2);
        //Import _edt_tidc attribute
        _edt_tidc = _refreshAction.get_tidc();
        Utils.setComboBox(tidc_component.getComboBox(), _refreshAction.get_tidc(), 2);
        //Import _edt_actfltrtimer attribute
        _edt_actfltrtimer = _refreshAction.get_actfltrtimer();
        Utils.setComboBox(actfltrtimer_component.getComboBox(), _refreshAction.get_actfltrtimer(), 2);
        //Import _edt_fltrtimer attribute
        _edt_fltrtimer = _refreshAction.get_fltrtimer();
        fltrtimer_component.setText(Utils.s(_refreshAction.get_fltrtimer()));


        // This check runs after the shelf text has been set, so the retrieved shelf number stays
        // visible in the locked field.
        if (!_isCreateMode) { // the shelf number can't be edited outside create mode
            SHELF_component.setEnabled(false);
            SHELF_component.setEditable(false);
        }
        //Import _edt_nemode attribute
        _edt_nemode = _refreshAction.get_nemode();
        Utils.setComboBox(nemode_component.getComboBox(), _refreshAction.get_nemode(), 4);
        //Import _edt_provcurrentinfo attribute
        _edt_provcurrentinfo = _refreshAction.get_provcurrentinfo();
        // This combo uses a larger numeric argument than the others. It is passed through as
        // given.
        Utils.setComboBox(provcurrentinfo_component.getComboBox(), _refreshAction.get_provcurrentinfo(), 31);
        //Import _edt_gcc0mode attribute
        _edt_gcc0mode = _refreshAction.get_gcc0mode();
        Utils.setComboBox(gcc0mode_component.getComboBox(), _refreshAction.get_gcc0mode(), 3);
        //Import _edt_ndpmode attribute
        _edt_ndpmode = _refreshAction.get_ndpmode();
        Utils.setComboBox(ndpmode_component.getComboBox(), _refreshAction.get_ndpmode(), 2);
        //Import _edt_ALMCORR attribute
        _edt_ALMCORR = _refreshAction.get_ALMCORR();
        Utils.setComboBox(ALMCORR_component.getComboBox(), _refreshAction.get_ALMCORR(), 2);
        _edt_fillermgmt = _refreshAction.get_fillermgmt();
        Utils.setComboBox(fillermgmt_component.getComboBox(), _refreshAction.get_fillermgmt(), 2);
        //Import _edt_shelfsynch attribute
        _edt_shelfsynch = _refreshAction.get_shelfsynch();
        Utils.setComboBox(shelfsynch_component.getComboBox(), _refreshAction.get_shelfsynch(), 2);
        _edt_otnpathwtr = _refreshAction.get_otnpathwtr();
        otnpathwtr_component.setText(Utils.s(_refreshAction.get_otnpathwtr()));
        _edt_docautodellos = _refreshAction.get_docautodellos();
        Utils.setComboBox(docautodellos_component.getComboBox(), _refreshAction.get_docautodellos(), 2);
        _edt_tcaSup = _refreshAction.get_tcaSup();
        Utils.setComboBox(tcaSup_component.getComboBox(), _refreshAction.get_tcaSup(), 2);
        _edt_autoprovfac = _refreshAction.get_autoprovfac();
        Utils.setComboBox(autoprovfac_component.getComboBox(), _refreshAction.get_autoprovfac(), 2);
        _edt_eth10Gmapping = _refreshAction.get_eth10Gmapping();
        Utils.setComboBox(eth10Gmapping_component.getComboBox(), _refreshAction.get_eth10Gmapping(), 3);
        _edt_lfaenable = _refreshAction.get_lfaenable();
        Utils.setComboBox(lfaenable_component.getComboBox(), _refreshAction.get_lfaenable(), 2);
        _edt_lfaraisetime = _refreshAction.get_lfaraisetime();
        lfaraisetime_component.setText(Utils.s(_refreshAction.get_lfaraisetime()));
        _edt_lfacleartime = _refreshAction.get_lfacleartime();
        lfacleartime_component.setText(Utils.s(_refreshAction.get_lfacleartime()));
        _edt_lfathreshold = _refreshAction.get_lfathreshold();
        lfathreshold_component.setText(Utils.s(_refreshAction.get_lfathreshold()));        
        if (!_isCreateMode) { // Use this step to take some actions
        }
        //Import _edt_ipaddr attribute
        _edt_ipaddr = _refreshAction.get_ipaddr();
        ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));


        if (!_isCreateMode) { // Use this step to take some actions
        }
        //Import _edt_gne attribute
        _edt_gne = _refreshAction.get_gne();
        // The gateway combos are loaded last, after the IP address.
        Utils.setComboBox(gne_component.getComboBox(), _refreshAction.get_gne(), 2);
        //Import _edt_rne attribute
        _edt_rne = _refreshAction.get_rne();
        Utils.setComboBox(rne_component.getComboBox(), _refreshAction.get_rne(), 2);

        if (!_isCreateMode) { // Use this step to take some actions
        }
    }

    /**
     * This method initializes _applyButton
     *
     * @return javax.swing.JButton
     */
    public JButton getApplyButton() {
        // Lazily creates a single button. Later calls return the same instance, so the tooltip and
        // enabled state set by isCheckValidityOK land on the button the container shows. The fixed
        // bounds take effect only where the parent uses no layout manager.
        if (_applyButton == null) {
            _applyButton = new JButton();
            _applyButton.setText("Apply");
            _applyButton.setName("_applyButton");
            _applyButton.setBounds(15, 180, 110, 20);
            _applyButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Each click goes through applyButtonClicked, whose action is fired without
                    // first re-running validation.
                    applyButtonClicked();
                }
            });
        }
        return _applyButton;
    }

    //apply button was clicked
    public void applyButtonClicked() {
        // The status message is posted first, then the hook runs, then the apply action fires.
        edt_pre_Action("Applying the 'NE Configuration' Data");

        edt_pre_ApplyAction(); // inform container so housekeeping can take place
        // _applyAction must have been set through setApplyAction, or this throws
        // NullPointerException.
        _applyAction.fire(); // call the Apply action
    }

// override this method to support common inter-container communications
    public void edt_pre_ApplyAction() {
    // put your code here
    }

//Called back when the apply has failed
    public void applyButtonClicked_failed(String comment) {
        // No refresh follows a failed apply, so the user's edits and the old baselines both stay.
        // The edits can then be corrected and applied again.
        edt_post_Action(null);
        // put your code here
        isCheckValidityOK();
    }

//Called back when the apply has succeeded
    public void applyButtonClicked_done() {
        edt_post_Action(null); // inform container
        // Re-reading after a successful apply resets the baselines to the newly retrieved values,
        // so the applied edits are no longer reported as changes.
        refreshButtonClicked(); // call the Refresh action

    }

    /**
     * This method initializes _deleteButton
     *
     * @return javax.swing.JButton
     */
    public JButton getDeleteButton() {
        // Same lazy single-instance pattern and bounds as the Apply button. refreshButtons adds it
        // only when a delete action is set.
        if (_deleteButton == null) {
            _deleteButton = new JButton();
            _deleteButton.setText("Delete");
            _deleteButton.setName("_deleteButton");
            _deleteButton.setBounds(15, 180, 110, 20);
            _deleteButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    deleteButtonClicked();
                }
            });
        }
        return _deleteButton;
    }

//delete button was clicked
    public void deleteButtonClicked() {
        edt_pre_Action("Deleting ...");

        edt_pre_DeleteAction(); // inform container so housekeeping can take place
        // _deleteAction must be set through setDeleteAction. refreshButtons uses the same null
        // test to decide whether to show the button.
        _deleteAction.fire(); // call the Delete action
    }

// override this method to support common inter-container communications
    public void edt_pre_DeleteAction() {
    // put your code here
    }

//Called back when the delete has failed
    public void deleteButtonClicked_failed(String comment) {
        String comment2 = null;
        // Example: the comment "timeout" becomes "Failed 'Deleting' - timeout". A null comment
        // leaves comment2 null, so no step failure is recorded below.
        if (comment != null) {
            comment2 = "Failed 'Deleting' - " + comment;
        }
        edt_post_Action(comment2);

        // The post-delete hook runs on failure as well as on success.
        edt_post_DeleteAction();
        if (comment2 != null) {
            _slatContainer.stepFailure(comment2, comment2, getStepIndex());
        }

        // Unlike a failed refresh, a failed delete does not reload the widgets; it only
        // revalidates what they currently hold.
        isCheckValidityOK();
    }

//Called back when the delete has succeeded
    public void deleteButtonClicked_done() {
        String comment = "Succeeded 'Deleting'";

        edt_post_Action(comment); // inform container
        edt_post_DeleteAction(); // inform container
        
        // Refreshing after the delete reloads every widget and baseline from the refresh action's
        // latest result.
        refreshButtonClicked(); // call the Refresh action
    }

// override this method to act after a delete
    protected void edt_post_DeleteAction() {
    // put your code here
    }

//Subclasses may override this to refresh the screen.
    public void refreshScreen() {
    }



//Validation methods for the text fields.
    protected String validate_SHELF(){
       // Returns null, which counts as valid, when the component has not been created yet, so
       // validation before assemble passes. Otherwise validateComponent gets the widget, a display
       // label, the command-level check result and the mandatory flag. The shelf number is checked
       // against RTRV_SHELF.validateOutput_SHELF, the retrieve command's output check, while the
       // other fields use input checks of ED_ commands.
       if (SHELF_component == null) { return null; }

       return _slatContainer.validateComponent(SHELF_component,"Access Identifier (AID)" , RTRV_SHELF.validateOutput_SHELF(
                                                                                            SHELF_component.getText()),
                                                           /*mandatory*/ true);
    }

    protected String validate_ipaddr(){
       if (ipaddr_component == null) { return null; }

       // Checked through ED_IP rather than ED_SHELF, with mandatory true.
       return _slatContainer.validateComponent(ipaddr_component,"IP Address" , ED_IP.validateInput_ipaddr(
                                                                                            ipaddr_component.getText()),
                                                           /*mandatory*/ true);
    }

    protected String validate_om5000_neId(){
       if (om5000_neId_component == null) { return null; }

       // From here on every validator passes mandatory false. The shelf-level fields are checked
       // through ED_SHELF.
       return _slatContainer.validateComponent(om5000_neId_component,"OM5000 NE ID" , ED_SHELF.validateInput_om5000_neId(
                                                                                            om5000_neId_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_om5000_primary_IP(){
       if (om5000_primary_IP_component == null) { return null; }

       return _slatContainer.validateComponent(om5000_primary_IP_component,"OM5000 Primary IP Address" , ED_SHELF.validateInput_om5000_primary_IP(
                                                                                            om5000_primary_IP_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_siteid(){
       if (siteid_component == null) { return null; }

       return _slatContainer.validateComponent(siteid_component,"Site ID" , ED_SHELF.validateInput_siteid(
                                                                                            siteid_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_sitename(){
       if (sitename_component == null) { return null; }

       return _slatContainer.validateComponent(sitename_component,"Site Name" , ED_SHELF.validateInput_sitename(
                                                                                            sitename_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_location(){
       if (location_component == null) { return null; }

       return _slatContainer.validateComponent(location_component,"Location" , ED_SHELF.validateInput_location(
                                                                                            location_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_baynum(){
       if (baynum_component == null) { return null; }

       return _slatContainer.validateComponent(baynum_component,"Bay Number" , ED_SHELF.validateInput_baynum(
                                                                                            baynum_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_fic(){
       if (fic_component == null) { return null; }

       return _slatContainer.validateComponent(fic_component,"Frame Identification Code" , ED_SHELF.validateInput_fic(
                                                                                            fic_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_subnetname(){
       if (subnetname_component == null) { return null; }

       return _slatContainer.validateComponent(subnetname_component,"Subnet Name" , ED_SHELF.validateInput_subnetname(
                                                                                            subnetname_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_fltrtimer(){
       if (fltrtimer_component == null) { return null; }

       // The display label here is "Filter Timer", which differs from the on-screen label of this
       // field.
       return _slatContainer.validateComponent(fltrtimer_component,"Filter Timer" , ED_SHELF.validateInput_fltrtimer(
                                                                                            fltrtimer_component.getText()),
                                                           /*mandatory*/ false);
    }

    protected String validate_otnpathwtr(){
       if (otnpathwtr_component == null) { return null; }

       // The remaining validators use ED_SYS checks and pass the raw setting name as the display
       // label.
       return _slatContainer.validateComponent(otnpathwtr_component,"otnpathwtr" , ED_SYS.validateInput_otnpathwtr(
                                                                                            otnpathwtr_component.getText()),
                                                           /*mandatory*/ false);
    }    
    
    protected String validate_lfaraisetime(){
       if (lfaraisetime_component == null) { return null; }

       return _slatContainer.validateComponent(lfaraisetime_component,"lfaraisetime" , ED_SYS.validateInput_lfaraisetime(
                                                                                            lfaraisetime_component.getText()),
                                                           /*mandatory*/ false);
    }
    
    protected String validate_lfacleartime(){
       if (lfacleartime_component == null) { return null; }

       return _slatContainer.validateComponent(lfacleartime_component,"lfacleartime" , ED_SYS.validateInput_lfacleartime(
                                                                                            lfacleartime_component.getText()),
                                                           /*mandatory*/ false);
    }
    
    protected String validate_lfathreshold(){
       if (lfathreshold_component == null) { return null; }

       return _slatContainer.validateComponent(lfathreshold_component,"lfathreshold" , ED_SYS.validateInput_lfathreshold(
                                                                                            lfathreshold_component.getText()),
                                                           /*mandatory*/ false);
    }




//Validates all fields and enables the Apply button only if all of them are valid.
    protected boolean isCheckValidityOK(){

        // Holds the first error found. It stays null when every validator passes, and that null
        // becomes the button's tooltip.
        String errorToolTipText = null; //if this has some value then it is invalid.
        //Note: the tip shows the first validation error only

        String err = null; //temp

        //validate the fields
       if ( (err = validate_SHELF() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       // The assignment sits before the && test, so every validator runs on every pass, even after
       // an error has been found, and only the first non-null message is kept. Example: if the
       // shelf number passes but the IP address and site ID both fail, the tooltip shows the IP
       // address message because that check comes first.
       if ( (err = validate_ipaddr() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_om5000_neId() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_om5000_primary_IP() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_siteid() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_sitename() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_location() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_baynum() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_fic() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_subnetname() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_fltrtimer() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_otnpathwtr() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_lfaraisetime() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_lfacleartime() ) != null && errorToolTipText == null){ errorToolTipText = err;}
       if ( (err = validate_lfathreshold() ) != null && errorToolTipText == null){ errorToolTipText = err;}

        // Only text fields are checked, so combo selections never disable Apply.
        boolean isOK = errorToolTipText == null;

        //set the toolTip to the button
        getApplyButton().setToolTipText(errorToolTipText);
        //set the Apply button
        getApplyButton().setEnabled(isOK);
        // Setting a null tooltip through Swing turns the tooltip off. A valid form therefore shows
        // none, and an invalid one shows the first error on the disabled button.
        return isOK;
    }
}
