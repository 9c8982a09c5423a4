/*
 * Builds and runs an entry dialog for the colan table, with one AID widget, enum combo boxes whose
 * choices come from the parameter definitions of the ENT_IP, ENT_OSPF_CIRCUIT, ENT_IISIS_CIRCUIT
 * and ENT_IPSTATICRT commands, and free-text fields checked by those commands' validateInput
 * methods. assembleDialog must run first: it creates every widget, and until then each component
 * field is null and each getter and validator quietly returns null. getData then pre-fills the
 * widgets from the first selected row of the drawer's colan table and records each loaded value in
 * an _edt_ snapshot, which the get_changed_ methods compare against so only edited values are
 * reported. Each key release in a text field re-runs isCheckValidityOK, which enables or disables
 * the OK button and puts the first error on its tooltip. Pressing OK fires the action registered
 * through setAction, and the done and failed callbacks either refresh the drawer or re-check the
 * fields.
 */
package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IISIS_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_IP;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.colan.proc.OverColantableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Collects entry parameters from several TL1 commands in one form; the methods come in families
 * per parameter (validate_, get_, get_changed_, add_..._toDialog) that share the paired _edt_ and
 * _component fields declared further down.
 */
public class ColantableEntDialog extends GenericDialog
{
	/**
	 * Owner view: getData reads its colanTable_elemList to pre-fill the form, and
	 * okButtonClicked_done calls its refreshButtonClicked after a successful send.
	 */
	protected OverGenDraw _drawer;
	/**
	 * Action fired by okButton_clicked; stays null until setAction is called, so setAction must
	 * come before the user can press OK.
	 */
	private OverColantableEntAction overColantableEntAction;
	/**
	 * Kept in this class as well as being handed to the superclass, because every validate_ method
	 * calls validateComponent on it.
	 */
	private SlatContainer _slatContainer = null;

	final String errorMandatoryParm = ": mandatory parameter not entered";

	/**
	 * Passes the fixed title "Add ..." to the superclass; no widgets exist yet, so assembleDialog
	 * has to be called before the dialog is usable.
	 */
	public ColantableEntDialog(CraftContainer craftContainer,
			SlatContainer slatContainer, OverGenDraw drawer)
	{
		super(craftContainer, slatContainer, "Add ...");
		_drawer = drawer;
		_slatContainer = slatContainer;
	}
	
	
	/**
	 * Registers the action twice: with the superclass through setSlatAction, and in
	 * overColantableEntAction so okButton_clicked can call fire on it directly.
	 */
	public void setAction(OverColantableEntAction action){
		super.setSlatAction(action);
		overColantableEntAction = action;
	}
	
	/**
	 * Shared by every text field created by the add_ methods; the combo boxes are added with a
	 * null listener, so changing a combo selection does not re-run validation.
	 */
	KeyListener keyListener = new KeyAdapter() {
		// Uses keyReleased rather than keyPressed because by release the typed character is
		// already in the field's document, so the check sees the new text.
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
			}
		};
	
	
	/**
	 * Each validate_ method feeds the field's current text to the matching command's static
	 * validateInput method and passes the outcome, the field and its label to validateComponent,
	 * returning what that call returns; a non-null result is taken by isCheckValidityOK as an
	 * error message.
	 */
	protected String validate_description()
	{
		// Returns null, meaning no error, when the field was never created, so validation can run
		// before or without assembleDialog.
		if(description_component == null) return null;
		// The description text is checked against ENT_IPSTATICRT's rules, not ENT_OSPF_CIRCUIT's,
		// and its last argument is false.
		return _slatContainer.validateComponent(description_component, "description", ENT_IPSTATICRT.validateInput_description(description_component.getText()), false);
	}
	protected String validate_id2()
	{
		if(id2_component == null) return null;
		return _slatContainer.validateComponent(id2_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id2(id2_component.getText()), false);
	}
	protected String validate_areavlink()
	{
		if(areavlink_component == null) return null;
		return _slatContainer.validateComponent(areavlink_component, "Area Virtual Link", ENT_OSPF_CIRCUIT.validateInput_areavlink(areavlink_component.getText()), false);
	}
	protected String validate_retransinvl()
	{
		if(retransinvl_component == null) return null;
		return _slatContainer.validateComponent(retransinvl_component, "Retransmit Interval", ENT_OSPF_CIRCUIT.validateInput_retransinvl(retransinvl_component.getText()), false);
	}
	protected String validate_id1()
	{
		if(id1_component == null) return null;
		return _slatContainer.validateComponent(id1_component, "MD5 Key ID 1", ENT_OSPF_CIRCUIT.validateInput_id1(id1_component.getText()), false);
	}
	protected String validate_netarea()
	{
		if(netarea_component == null) return null;
		// The last argument is true here and for cost, ipaddr, nexthop and netmask, the same five
		// text fields that their add_ methods register with true; all the other validators pass
		// false.
		return _slatContainer.validateComponent(netarea_component, "Network Area", ENT_OSPF_CIRCUIT.validateInput_netarea(netarea_component.getText()), true);
	}
	protected String validate_deadinvl()
	{
		if(deadinvl_component == null) return null;
		return _slatContainer.validateComponent(deadinvl_component, "Dead Interval", ENT_OSPF_CIRCUIT.validateInput_deadinvl(deadinvl_component.getText()), false);
	}
	protected String validate_cktdefmetric()
	{
		if(cktdefmetric_component == null) return null;
		return _slatContainer.validateComponent(cktdefmetric_component, "CIRCUIT METRIC", ENT_IISIS_CIRCUIT.validateInput_cktdefmetric(cktdefmetric_component.getText()), false);
	}
	protected String validate_cost()
	{
		if(cost_component == null) return null;
		// Cost is checked by ENT_IPSTATICRT, while the address fields ipaddr, netmask and defttl
		// use ENT_IP, so one form mixes the rules of several commands.
		return _slatContainer.validateComponent(cost_component, "Cost", ENT_IPSTATICRT.validateInput_cost(cost_component.getText()), true);
	}
	protected String validate_transdelay()
	{
		if(transdelay_component == null) return null;
		return _slatContainer.validateComponent(transdelay_component, "Transmit Delay", ENT_OSPF_CIRCUIT.validateInput_transdelay(transdelay_component.getText()), false);
	}
	protected String validate_priority()
	{
		if(priority_component == null) return null;
		return _slatContainer.validateComponent(priority_component, "Priority", ENT_OSPF_CIRCUIT.validateInput_priority(priority_component.getText()), false);
	}
	protected String validate_helloinvl()
	{
		if(helloinvl_component == null) return null;
		return _slatContainer.validateComponent(helloinvl_component, "Hello Interval", ENT_OSPF_CIRCUIT.validateInput_helloinvl(helloinvl_component.getText()), false);
	}
	protected String validate_ipaddr()
	{
		if(ipaddr_component == null) return null;
		return _slatContainer.validateComponent(ipaddr_component, "IP Address", ENT_IP.validateInput_ipaddr(ipaddr_component.getText()), true);
	}
	protected String validate_areadefcost()
	{
		if(areadefcost_component == null) return null;
		return _slatContainer.validateComponent(areadefcost_component, "Area Default Cost", ENT_OSPF_CIRCUIT.validateInput_areadefcost(areadefcost_component.getText()), false);
	}
	protected String validate_nexthop()
	{
		if(nexthop_component == null) return null;
		return _slatContainer.validateComponent(nexthop_component, "Next Hop", ENT_IPSTATICRT.validateInput_nexthop(nexthop_component.getText()), true);
	}
	protected String validate_key2()
	{
		if(key2_component == null) return null;
		return _slatContainer.validateComponent(key2_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key2(key2_component.getText()), false);
	}
	protected String validate_netmask()
	{
		if(netmask_component == null) return null;
		return _slatContainer.validateComponent(netmask_component, "Subnet Mask", ENT_IP.validateInput_netmask(netmask_component.getText()), true);
	}
	protected String validate_password()
	{
		if(password_component == null) return null;
		return _slatContainer.validateComponent(password_component, "Password", ENT_OSPF_CIRCUIT.validateInput_password(password_component.getText()), false);
	}
	protected String validate_key1()
	{
		if(key1_component == null) return null;
		return _slatContainer.validateComponent(key1_component, "Password", ENT_OSPF_CIRCUIT.validateInput_key1(key1_component.getText()), false);
	}
	protected String validate_defttl()
	{
		if(defttl_component == null) return null;
		return _slatContainer.validateComponent(defttl_component, "Default Time to Live", ENT_IP.validateInput_defttl(defttl_component.getText()), false);
	}
	    
	/**
	 * Runs every validator in a fixed order and keeps only the first message. The calls are not
	 * short-circuited, so validateComponent is still invoked for every field after an error is
	 * found. Example: with cost and ipaddr both invalid, validate_cost runs first and its text
	 * becomes the tooltip; the ipaddr message is computed and dropped.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;
		// The assignment runs before the errorToolTipText == null test, so each validator is
		// called regardless of earlier failures; the null test only decides whether this message
		// replaces the one already kept.
		if((compToolTipText = validate_description()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_id2()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_areavlink()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_retransinvl()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_id1()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_netarea()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_deadinvl()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_cktdefmetric()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_cost()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_transdelay()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_priority()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_helloinvl()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_ipaddr()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_areadefcost()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_nexthop()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_key2()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_netmask()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_password()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_key1()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		if((compToolTipText = validate_defttl()) != null &&  errorToolTipText== null)  {errorToolTipText = compToolTipText;}
		
		// Valid only when no validator returned a message; unset fields count as valid because
		// their validators return null.
		boolean isValid= (errorToolTipText == null);
		// When all fields pass, errorToolTipText is null, and Swing's setToolTipText(null) removes
		// the tooltip instead of leaving a stale error on the button.
		_okButton.setToolTipText(errorToolTipText); 
		_okButton.setEnabled(isValid);
		return isValid;
	}
	

    /**
     * Each parameter has a pair of fields: the _edt_ string holds the value getData loaded from
     * the table row (null when no row was selected or the table cell was null), and the _component
     * widget is null until its add_..._toDialog method runs. The get_changed_ methods compare
     * against the _edt_ value.
     */
    String _edt_aid = null;
    /**
     * Set only by add_aid_toDialog; get_aid_String dereferences it without a null check, so it may
     * only be called after assembleDialog.
     */
    AidWidget _aid_component = null;
    String _edt_passive = null;
    /**
     * Combo boxes carry their enumeration values and are read back through getSelectedItemAsTl1
     * rather than getText.
     */
    Tl1EnumComboBox passive_component = null;
    String _edt_opaque = null;
    Tl1EnumComboBox opaque_component = null;
    String _edt_description = null;
    JTextField description_component = null;
    String _edt_id2 = null;
    JTextField id2_component = null;
    String _edt_areavlink = null;
    JTextField areavlink_component = null;
    String _edt_l2only = null;
    Tl1EnumComboBox l2only_component = null;
    String _edt_retransinvl = null;
    JTextField retransinvl_component = null;
    String _edt_carrier = null;
    Tl1EnumComboBox carrier_component = null;
    String _edt_id1 = null;
    JTextField id1_component = null;
    String _edt_netarea = null;
    JTextField netarea_component = null;
    String _edt_deadinvl = null;
    JTextField deadinvl_component = null;
    String _edt_authtype = null;
    Tl1EnumComboBox authtype_component = null;
    String _edt_cktdefmetric = null;
    JTextField cktdefmetric_component = null;
    String _edt_cost = null;
    JTextField cost_component = null;
    String _edt_transdelay = null;
    JTextField transdelay_component = null;
    String _edt_priority = null;
    JTextField priority_component = null;
    String _edt_helloinvl = null;
    JTextField helloinvl_component = null;
    String _edt_ipaddr = null;
    JTextField ipaddr_component = null;
    String _edt_areadefcost = null;
    JTextField areadefcost_component = null;
    String _edt_nexthop = null;
    JTextField nexthop_component = null;
    String _edt_key2 = null;
    JTextField key2_component = null;
    String _edt_nonrouting = null;
    Tl1EnumComboBox nonrouting_component = null;
    String _edt_netmask = null;
    JTextField netmask_component = null;
    String _edt_area = null;
    Tl1EnumComboBox area_component = null;
    String _edt_hostonly = null;
    Tl1EnumComboBox hostonly_component = null;
    String _edt_password = null;
    JTextField password_component = null;
    String _edt_proxyarp = null;
    Tl1EnumComboBox proxyarp_component = null;
    String _edt_threewayhs = null;
    Tl1EnumComboBox threewayhs_component = null;
    String _edt_key1 = null;
    JTextField key1_component = null;
    String _edt_circuit = null;
    Tl1EnumComboBox circuit_component = null;
    String _edt_npsoverride = null;
    Tl1EnumComboBox npsoverride_component = null;
    String _edt_defttl = null;
    JTextField defttl_component = null;
									
	
	/**
	 * Returns the AID widget's toString form as the target identifier.
	 */
	public String get_aid_String()
	{
		String result;
		result = _aid_component.toString();
		return result;
	}			
	/**
	 * Plain getters return whatever the widget currently shows, whether or not it differs from the
	 * loaded row, or null when the widget was never created.
	 */
	public String get_passive()
	{
		String result = null;
		if(passive_component != null) result = passive_component.getSelectedItemAsTl1();
		return result;
	}			
	/**
	 * The get_changed_ methods return the current value only when it differs from the snapshot
	 * taken by getData, else null. Example: a row loaded with selection "Y" (snapshot "Y"); if the
	 * user leaves it, the result is null, and if the user picks "N", the result is "N". With no
	 * snapshot (null), any non-null selection is returned.
	 */
	public String get_changed_passive()
	{
		String result = null;
		if(passive_component != null) result = passive_component.getSelectedItemAsTl1();
		// result is checked for null before equals is called, so a missing widget or a null
		// selection cannot throw; a null snapshot never equals a non-null value, so the value is
		// passed through.
		if(result != null && result.equals(_edt_passive)) result = null;
		return result;
	} 			
	public String get_opaque()
	{
		String result = null;
		if(opaque_component != null) result = opaque_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_opaque()
	{
		String result = null;
		if(opaque_component != null) result = opaque_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_opaque)) result = null;
		return result;
	} 			
	public String get_description()
	{
		String result = null;
		if(description_component != null) result = description_component.getText();
		return result;
	}			
	/**
	 * For text fields an emptied field yields "" (JTextField.getText returns an empty string, not
	 * null), which differs from a loaded non-empty snapshot and is therefore reported as changed.
	 */
	public String get_changed_description()
	{
		String result = null;
		if(description_component != null) result = description_component.getText();
		if(result != null && result.equals(_edt_description)) result = null;
		return result;
	} 			
	public String get_id2()
	{
		String result = null;
		if(id2_component != null) result = id2_component.getText();
		return result;
	}			
	public String get_changed_id2()
	{
		String result = null;
		if(id2_component != null) result = id2_component.getText();
		if(result != null && result.equals(_edt_id2)) result = null;
		return result;
	} 			
	public String get_areavlink()
	{
		String result = null;
		if(areavlink_component != null) result = areavlink_component.getText();
		return result;
	}			
	public String get_changed_areavlink()
	{
		String result = null;
		if(areavlink_component != null) result = areavlink_component.getText();
		if(result != null && result.equals(_edt_areavlink)) result = null;
		return result;
	} 			
	public String get_l2only()
	{
		String result = null;
		if(l2only_component != null) result = l2only_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_l2only()
	{
		String result = null;
		if(l2only_component != null) result = l2only_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_l2only)) result = null;
		return result;
	} 			
	public String get_retransinvl()
	{
		String result = null;
		if(retransinvl_component != null) result = retransinvl_component.getText();
		return result;
	}			
	public String get_changed_retransinvl()
	{
		String result = null;
		if(retransinvl_component != null) result = retransinvl_component.getText();
		if(result != null && result.equals(_edt_retransinvl)) result = null;
		return result;
	} 			
	public String get_carrier()
	{
		String result = null;
		if(carrier_component != null) result = carrier_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_carrier()
	{
		String result = null;
		if(carrier_component != null) result = carrier_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_carrier)) result = null;
		return result;
	} 			
	public String get_id1()
	{
		String result = null;
		if(id1_component != null) result = id1_component.getText();
		return result;
	}			
	public String get_changed_id1()
	{
		String result = null;
		if(id1_component != null) result = id1_component.getText();
		if(result != null && result.equals(_edt_id1)) result = null;
		return result;
	} 			
	public String get_netarea()
	{
		String result = null;
		if(netarea_component != null) result = netarea_component.getText();
		return result;
	}			
	public String get_changed_netarea()
	{
		String result = null;
		if(netarea_component != null) result = netarea_component.getText();
		if(result != null && result.equals(_edt_netarea)) result = null;
		return result;
	} 			
	public String get_deadinvl()
	{
		String result = null;
		if(deadinvl_component != null) result = deadinvl_component.getText();
		return result;
	}			
	public String get_changed_deadinvl()
	{
		String result = null;
		if(deadinvl_component != null) result = deadinvl_component.getText();
		if(result != null && result.equals(_edt_deadinvl)) result = null;
		return result;
	} 			
	public String get_authtype()
	{
		String result = null;
		if(authtype_component != null) result = authtype_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_authtype()
	{
		String result = null;
		if(authtype_component != null) result = authtype_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_authtype)) result = null;
		return result;
	} 			
	public String get_cktdefmetric()
	{
		String result = null;
		if(cktdefmetric_component != null) result = cktdefmetric_component.getText();
		return result;
	}			
	public String get_changed_cktdefmetric()
	{
		String result = null;
		if(cktdefmetric_component != null) result = cktdefmetric_component.getText();
		if(result != null && result.equals(_edt_cktdefmetric)) result = null;
		return result;
	} 			
	public String get_cost()
	{
		String result = null;
		if(cost_component != null) result = cost_component.getText();
		return result;
	}			
	public String get_changed_cost()
	{
		String result = null;
		if(cost_component != null) result = cost_component.getText();
		if(result != null && result.equals(_edt_cost)) result = null;
		return result;
	} 			
	public String get_transdelay()
	{
		String result = null;
		if(transdelay_component != null) result = transdelay_component.getText();
		return result;
	}			
	public String get_changed_transdelay()
	{
		String result = null;
		if(transdelay_component != null) result = transdelay_component.getText();
		if(result != null && result.equals(_edt_transdelay)) result = null;
		return result;
	} 			
	public String get_priority()
	{
		String result = null;
		if(priority_component != null) result = priority_component.getText();
		return result;
	}			
	public String get_changed_priority()
	{
		String result = null;
		if(priority_component != null) result = priority_component.getText();
		if(result != null && result.equals(_edt_priority)) result = null;
		return result;
	} 			
	public String get_helloinvl()
	{
		String result = null;
		if(helloinvl_component != null) result = helloinvl_component.getText();
		return result;
	}			
	public String get_changed_helloinvl()
	{
		String result = null;
		if(helloinvl_component != null) result = helloinvl_component.getText();
		if(result != null && result.equals(_edt_helloinvl)) result = null;
		return result;
	} 			
	/**
	 * ipaddr is filled by getData from column 1 of the selected table row; its snapshot is what
	 * get_changed_ipaddr compares against.
	 */
	public String get_ipaddr()
	{
		String result = null;
		if(ipaddr_component != null) result = ipaddr_component.getText();
		return result;
	}			
	public String get_changed_ipaddr()
	{
		String result = null;
		if(ipaddr_component != null) result = ipaddr_component.getText();
		if(result != null && result.equals(_edt_ipaddr)) result = null;
		return result;
	} 			
	public String get_areadefcost()
	{
		String result = null;
		if(areadefcost_component != null) result = areadefcost_component.getText();
		return result;
	}			
	public String get_changed_areadefcost()
	{
		String result = null;
		if(areadefcost_component != null) result = areadefcost_component.getText();
		if(result != null && result.equals(_edt_areadefcost)) result = null;
		return result;
	} 			
	public String get_nexthop()
	{
		String result = null;
		if(nexthop_component != null) result = nexthop_component.getText();
		return result;
	}			
	public String get_changed_nexthop()
	{
		String result = null;
		if(nexthop_component != null) result = nexthop_component.getText();
		if(result != null && result.equals(_edt_nexthop)) result = null;
		return result;
	} 			
	public String get_key2()
	{
		String result = null;
		if(key2_component != null) result = key2_component.getText();
		return result;
	}			
	public String get_changed_key2()
	{
		String result = null;
		if(key2_component != null) result = key2_component.getText();
		if(result != null && result.equals(_edt_key2)) result = null;
		return result;
	} 			
	public String get_nonrouting()
	{
		String result = null;
		if(nonrouting_component != null) result = nonrouting_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_nonrouting()
	{
		String result = null;
		if(nonrouting_component != null) result = nonrouting_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_nonrouting)) result = null;
		return result;
	} 			
	public String get_netmask()
	{
		String result = null;
		if(netmask_component != null) result = netmask_component.getText();
		return result;
	}			
	public String get_changed_netmask()
	{
		String result = null;
		if(netmask_component != null) result = netmask_component.getText();
		if(result != null && result.equals(_edt_netmask)) result = null;
		return result;
	} 			
	public String get_area()
	{
		String result = null;
		if(area_component != null) result = area_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_area()
	{
		String result = null;
		if(area_component != null) result = area_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_area)) result = null;
		return result;
	} 			
	public String get_hostonly()
	{
		String result = null;
		if(hostonly_component != null) result = hostonly_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_hostonly()
	{
		String result = null;
		if(hostonly_component != null) result = hostonly_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_hostonly)) result = null;
		return result;
	} 			
	public String get_password()
	{
		String result = null;
		if(password_component != null) result = password_component.getText();
		return result;
	}			
	public String get_changed_password()
	{
		String result = null;
		if(password_component != null) result = password_component.getText();
		if(result != null && result.equals(_edt_password)) result = null;
		return result;
	} 			
	public String get_proxyarp()
	{
		String result = null;
		if(proxyarp_component != null) result = proxyarp_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_proxyarp()
	{
		String result = null;
		if(proxyarp_component != null) result = proxyarp_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_proxyarp)) result = null;
		return result;
	} 			
	public String get_threewayhs()
	{
		String result = null;
		if(threewayhs_component != null) result = threewayhs_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_threewayhs()
	{
		String result = null;
		if(threewayhs_component != null) result = threewayhs_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_threewayhs)) result = null;
		return result;
	} 			
	public String get_key1()
	{
		String result = null;
		if(key1_component != null) result = key1_component.getText();
		return result;
	}			
	public String get_changed_key1()
	{
		String result = null;
		if(key1_component != null) result = key1_component.getText();
		if(result != null && result.equals(_edt_key1)) result = null;
		return result;
	} 			
	public String get_circuit()
	{
		String result = null;
		if(circuit_component != null) result = circuit_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_circuit()
	{
		String result = null;
		if(circuit_component != null) result = circuit_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_circuit)) result = null;
		return result;
	} 			
	public String get_npsoverride()
	{
		String result = null;
		if(npsoverride_component != null) result = npsoverride_component.getSelectedItemAsTl1();
		return result;
	}			
	public String get_changed_npsoverride()
	{
		String result = null;
		if(npsoverride_component != null) result = npsoverride_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_npsoverride)) result = null;
		return result;
	} 			
	public String get_defttl()
	{
		String result = null;
		if(defttl_component != null) result = defttl_component.getText();
		return result;
	}			
	public String get_changed_defttl()
	{
		String result = null;
		if(defttl_component != null) result = defttl_component.getText();
		if(result != null && result.equals(_edt_defttl)) result = null;
		return result;
	} 			
										
	/**
	 * Creates the AID widget from the first AID definition (index 0) of the ENT_IP staging block
	 * and the shelf id held by the superclass, then adds it under the label "Aid" with the flag
	 * set to true and no key listener.
	 */
	public void add_aid_toDialog()
	{	AidDef aidDef = ENT_IP.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
		// The AID widget is built with ENT_IP's definition even though other fields in this form
		// come from other commands; the same widget is then shown with a visible border.
		_aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);
		add_toDialog("Aid", true, null, _aid_component); 
       	_aid_component.setVisibleBorder();
	}
	
	/**
	 * Each enum field takes its choices from a fixed slot of a command's parameter array; the cast
	 * to EnumParam throws ClassCastException if that slot holds another parameter type, so the
	 * indices must match the command definitions.
	 */
	public void add_passive_toDialog() { 
	    passive_component = new Tl1EnumComboBox(((EnumParam)ENT_OSPF_CIRCUIT.cmdInput.parms[14]).enumerate);
  		// The combo box itself, not the Tl1EnumComboBox wrapper, is what gets placed in the
  		// dialog, and no key listener is attached.
  		add_toDialog("Passive", false, null, passive_component.getComboBox());
	}
			
	public void add_opaque_toDialog() { 
	    opaque_component = new Tl1EnumComboBox(((EnumParam)ENT_OSPF_CIRCUIT.cmdInput.parms[13]).enumerate);
  		add_toDialog("Opaque LSA", false, null, opaque_component.getComboBox());
	}
			
	/**
	 * Text fields start empty with 20 columns and share keyListener, so each edit re-validates the
	 * whole form.
	 */
	public void add_description_toDialog() { 
		description_component = new JTextField("", 20);
  		add_toDialog("description", false, keyListener, description_component);
	}
			
	public void add_id2_toDialog() { 
		id2_component = new JTextField("", 20);
  		add_toDialog("MD5 Key ID 1", false, keyListener, id2_component);
	}
			
	public void add_areavlink_toDialog() { 
		areavlink_component = new JTextField("", 20);
  		add_toDialog("Area Virtual Link", false, keyListener, areavlink_component);
	}
			
	public void add_l2only_toDialog() { 
	    l2only_component = new Tl1EnumComboBox(((EnumParam)ENT_IISIS_CIRCUIT.cmdInput.parms[1]).enumerate);
  		add_toDialog("l2only", false, null, l2only_component.getComboBox());
	}
			
	public void add_retransinvl_toDialog() { 
		retransinvl_component = new JTextField("", 20);
  		add_toDialog("Retransmit Interval", false, keyListener, retransinvl_component);
	}
			
	public void add_carrier_toDialog() { 
	    carrier_component = new Tl1EnumComboBox(((EnumParam)ENT_IP.cmdInput.parms[6]).enumerate);
  		add_toDialog("carrier", false, null, carrier_component.getComboBox());
	}
			
	public void add_id1_toDialog() { 
		id1_component = new JTextField("", 20);
  		add_toDialog("MD5 Key ID 1", false, keyListener, id1_component);
	}
			
	public void add_netarea_toDialog() { 
		netarea_component = new JTextField("", 20);
  		// Registered with true, matching the true that validate_netarea passes to
  		// validateComponent; keep the two in step when changing either.
  		add_toDialog("Network Area", true, keyListener, netarea_component);
	}
			
	public void add_deadinvl_toDialog() { 
		deadinvl_component = new JTextField("", 20);
  		add_toDialog("Dead Interval", false, keyListener, deadinvl_component);
	}
			
	public void add_authtype_toDialog() { 
	    authtype_component = new Tl1EnumComboBox(((EnumParam)ENT_OSPF_CIRCUIT.cmdInput.parms[11]).enumerate);
  		add_toDialog("Authentication Type", false, null, authtype_component.getComboBox());
	}
			
	public void add_cktdefmetric_toDialog() { 
		cktdefmetric_component = new JTextField("", 20);
  		add_toDialog("CIRCUIT METRIC", false, keyListener, cktdefmetric_component);
	}
			
	public void add_cost_toDialog() { 
		cost_component = new JTextField("", 20);
  		add_toDialog("Cost", true, keyListener, cost_component);
	}
			
	public void add_transdelay_toDialog() { 
		transdelay_component = new JTextField("", 20);
  		add_toDialog("Transmit Delay", false, keyListener, transdelay_component);
	}
			
	public void add_priority_toDialog() { 
		priority_component = new JTextField("", 20);
  		add_toDialog("Priority", false, keyListener, priority_component);
	}
			
	public void add_helloinvl_toDialog() { 
		helloinvl_component = new JTextField("", 20);
  		add_toDialog("Hello Interval", false, keyListener, helloinvl_component);
	}
			
	public void add_ipaddr_toDialog() { 
		ipaddr_component = new JTextField("", 20);
  		add_toDialog("IP Address", true, keyListener, ipaddr_component);
	}
			
	public void add_areadefcost_toDialog() { 
		areadefcost_component = new JTextField("", 20);
  		add_toDialog("Area Default Cost", false, keyListener, areadefcost_component);
	}
			
	public void add_nexthop_toDialog() { 
		nexthop_component = new JTextField("", 20);
  		add_toDialog("Next Hop", true, keyListener, nexthop_component);
	}
			
	/**
	 * Creates the field, then swaps in a FilterDocument limited to 16 characters before the field
	 * is added.
	 */
	public void add_key2_toDialog() { 
		key2_component = new JTextField("", 20);
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(16);
		// setDocument replaces the field's text model, so any text put in before this call would
		// be lost; installing it here, right after construction, keeps the limit in place before
		// getData writes the loaded value.
		key2_component.setDocument(filterDoc);
  		add_toDialog("Password", false, keyListener, key2_component);
	}
			
	public void add_nonrouting_toDialog() { 
	    nonrouting_component = new Tl1EnumComboBox(((EnumParam)ENT_IP.cmdInput.parms[4]).enumerate);
  		add_toDialog("Non-Routing Mode", false, null, nonrouting_component.getComboBox());
	}
			
	public void add_netmask_toDialog() { 
		netmask_component = new JTextField("", 20);
  		add_toDialog("Subnet Mask", true, keyListener, netmask_component);
	}
			
	public void add_area_toDialog() { 
	    area_component = new Tl1EnumComboBox(((EnumParam)ENT_OSPF_CIRCUIT.cmdInput.parms[8]).enumerate);
  		add_toDialog("Area", false, null, area_component.getComboBox());
	}
			
	public void add_hostonly_toDialog() { 
	    hostonly_component = new Tl1EnumComboBox(((EnumParam)ENT_IP.cmdInput.parms[3]).enumerate);
  		add_toDialog("Host Only Mode", false, null, hostonly_component.getComboBox());
	}
			
	/**
	 * Same pattern as key1 and key2 but with an 8-character limit; text longer than that written
	 * by getData is subject to the document's limit.
	 */
	public void add_password_toDialog() { 
		password_component = new JTextField("", 20);
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(8);
		password_component.setDocument(filterDoc);
  		add_toDialog("Password", false, keyListener, password_component);
	}
			
	public void add_proxyarp_toDialog() { 
	    proxyarp_component = new Tl1EnumComboBox(((EnumParam)ENT_IP.cmdInput.parms[5]).enumerate);
  		add_toDialog("Proxy ARP", false, null, proxyarp_component.getComboBox());
	}
			
	public void add_threewayhs_toDialog() { 
	    threewayhs_component = new Tl1EnumComboBox(((EnumParam)ENT_IISIS_CIRCUIT.cmdInput.parms[2]).enumerate);
  		add_toDialog("threewayhs", false, null, threewayhs_component.getComboBox());
	}
			
	public void add_key1_toDialog() { 
		key1_component = new JTextField("", 20);
		FilterDocument filterDoc = new FilterDocument();
		filterDoc.setMaxChars(16);
		key1_component.setDocument(filterDoc);
  		add_toDialog("Password", false, keyListener, key1_component);
	}
			
	public void add_circuit_toDialog() { 
	    // Circuit is the only combo box registered with true; its choices come from slot 3 of
	    // ENT_IPSTATICRT.
	    circuit_component = new Tl1EnumComboBox(((EnumParam)ENT_IPSTATICRT.cmdInput.parms[3]).enumerate);
  		add_toDialog("Circuit", true, null, circuit_component.getComboBox());
	}
			
	public void add_npsoverride_toDialog() { 
	    npsoverride_component = new Tl1EnumComboBox(((EnumParam)ENT_IISIS_CIRCUIT.cmdInput.parms[3]).enumerate);
  		add_toDialog("npsoverride", false, null, npsoverride_component.getComboBox());
	}
			
	public void add_defttl_toDialog() { 
		defttl_component = new JTextField("", 20);
  		add_toDialog("Default Time to Live", false, keyListener, defttl_component);
	}
									

	/**
	 * Builds the whole form in one fixed order: genericInit first, then every field from the AID
	 * down to defttl, then the panels, then an initial validation. The order of the add_ calls
	 * sets the order of the rows in the dialog.
	 */
	public void assembleDialog()
	{   genericInit();	

		// Every add_ method must run here, because each validator and getter returns null for a
		// field whose widget was never created and so treats it as absent rather than invalid.
		add_aid_toDialog();
		add_passive_toDialog();
		add_opaque_toDialog();
		add_description_toDialog();
		add_id2_toDialog();
		add_areavlink_toDialog();
		add_l2only_toDialog();
		add_retransinvl_toDialog();
		add_carrier_toDialog();
		add_id1_toDialog();
		add_netarea_toDialog();
		add_deadinvl_toDialog();
		add_authtype_toDialog();
		add_cktdefmetric_toDialog();
		add_cost_toDialog();
		add_transdelay_toDialog();
		add_priority_toDialog();
		add_helloinvl_toDialog();
		add_ipaddr_toDialog();
		add_areadefcost_toDialog();
		add_nexthop_toDialog();
		add_key2_toDialog();
		add_nonrouting_toDialog();
		add_netmask_toDialog();
		add_area_toDialog();
		add_hostonly_toDialog();
		add_password_toDialog();
		add_proxyarp_toDialog();
		add_threewayhs_toDialog();
		add_key1_toDialog();
		add_circuit_toDialog();
		add_npsoverride_toDialog();
		add_defttl_toDialog();		
		// Appended after all fields have been added and before assembleMainPanel is called.
		_innerPanels.add(_defaultInnerPanel);

		assembleMainPanel();       
        // Validating once at the end sets the OK button state right away; empty fields that fail
        // their validators leave the button disabled with the first error as tooltip.
        isCheckValidityOK();
     }
  
    /**
     * Returns the superclass panel filled by assembleMainPanel, which runs inside assembleDialog.
     */
    public JPanel getMainPanel()
	{
		return _mainPanel;
	}
	
	/**
	 * Runs edt_pre_Action before fire, so any preparation the superclass does happens before the
	 * action reads the dialog values. Throws NullPointerException if setAction was never called.
	 */
	protected void okButton_clicked()
	{
		edt_pre_Action();
		overColantableEntAction.fire();
	}
    /**
     * Called after a failed send: edt_post_failed_Action runs first, then the fields are
     * re-checked so the OK button state and tooltip match the current input again.
     */
    public void okButtonClicked_failed()
	{
	    edt_post_failed_Action();
	    isCheckValidityOK();
	}
    /**
     * Called after a successful send: edt_post_successful_Action runs, then the drawer's refresh
     * is triggered so its table picks up the new entry.
     */
    public void okButtonClicked_done()
	{
		// override as needed
	    edt_post_successful_Action();
	    _drawer.refreshButtonClicked();
	}
	/**
	 * Reads the first selected row of the drawer's colan table and, for each mapped column, stores
	 * the cell as the _edt_ snapshot and shows it in the widget. The column numbers are fixed: 1
	 * ipaddr, 2 netmask, 3 hostonly, 4 proxyarp, 6 nexthop, 11 netarea, then 12 to 22 in turn for
	 * cost, deadinvl, helloinvl, retransinvl, transdelay, priority, areadefcost, area, authtype,
	 * password and cktdefmetric. Columns 5 and 7 to 10 are not read, and fields without a column
	 * keep their default.
	 */
	public void getData()
	{
		ElementList elementList = _drawer.colanTable_elemList;
		ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
		// An empty selection list is turned into null so it follows the same path as no selection
		// at all.
		if(selectedRowIndecies != null && selectedRowIndecies.size() < 1) {selectedRowIndecies = null;}
		// Only the first selected index is used; with nothing selected rowIndex is -1, and every
		// block below skips the table read, leaving each snapshot null.
		int rowIndex = selectedRowIndecies == null ? -1 : (Integer) selectedRowIndecies.get(0);
		String initString = null;
		if(rowIndex >= 0) {
			// Cell values are converted with toString, and a null cell stays null rather than
			// becoming "null", so its snapshot matches a missing value.
			int columnIndex = 1;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		// The snapshot is stored before the widget is updated and even when the widget is null, so
		// get_changed_ can compare against it either way.
		_edt_ipaddr = initString;
		// Text widgets are filled through Utils.s; the null check lets getData run without error
		// when assembleDialog did not create this field.
		if(ipaddr_component != null)
			ipaddr_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 2;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_netmask = initString;
		if(netmask_component != null)
			netmask_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 3;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		// Combo boxes are set through Utils.setComboBox with the loaded string and a number that
		// differs per field (2 here and for proxyarp, 3 for area and authtype, 29 for circuit);
		// the widget is passed without a null check.
		_edt_hostonly = initString;
		Utils.setComboBox(hostonly_component, initString, 2);
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 4;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_proxyarp = initString;
		Utils.setComboBox(proxyarp_component, initString, 2);
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 6;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		// Column 5 is skipped; next hop comes from column 6.
		_edt_nexthop = initString;
		if(nexthop_component != null)
			nexthop_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 11;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		// Columns 7 to 10 are skipped; the OSPF values start at column 11.
		_edt_netarea = initString;
		if(netarea_component != null)
			netarea_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 12;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_cost = initString;
		if(cost_component != null)
			cost_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 13;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_deadinvl = initString;
		if(deadinvl_component != null)
			deadinvl_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 14;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_helloinvl = initString;
		if(helloinvl_component != null)
			helloinvl_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 15;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_retransinvl = initString;
		if(retransinvl_component != null)
			retransinvl_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 16;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_transdelay = initString;
		if(transdelay_component != null)
			transdelay_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 17;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_priority = initString;
		if(priority_component != null)
			priority_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 18;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_areadefcost = initString;
		if(areadefcost_component != null)
			areadefcost_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 19;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		// Area is loaded into a combo box with 3 as the third argument to setComboBox, unlike the
		// 2 used for the ENT_IP enum fields.
		_edt_area = initString;
		Utils.setComboBox(area_component, initString, 3);
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 20;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_authtype = initString;
		Utils.setComboBox(authtype_component, initString, 3);
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 21;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_password = initString;
		if(password_component != null)
			password_component.setText(Utils.s(initString));
		initString = null;
		if(rowIndex >= 0) {
			int columnIndex = 22;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = initObject == null ? null : initObject.toString();
		}
		_edt_cktdefmetric = initString;
		if(cktdefmetric_component != null)
			cktdefmetric_component.setText(Utils.s(initString));
		// initString is reset to null here and no cell is read before it is used for circuit.
		initString = null;
	
		// With initString null at this point, the circuit snapshot is always null, so
		// get_changed_circuit reports any non-null selection.
		_edt_circuit = initString;
		Utils.setComboBox(circuit_component, initString, 29);
		// Re-validates after loading so the OK button state and tooltip reflect the pre-filled
		// values rather than the state from assembleDialog.
		isCheckValidityOK();
			}
}
