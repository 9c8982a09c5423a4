/*
 * Builds the dialog for adding a port filter entry: assembleDialog lays out an aid widget, two
 * port text fields and three enum combo boxes whose choices come from ENT_IPFILTER's parameter
 * definitions. Key releases in the port fields re-run validation, which enables OK when both port
 * validators return null and shows the first error as its tooltip. getData preloads the fields
 * from the row selected in the drawer's port table and records those values, so the get_changed_
 * methods return null for unchanged fields. OK fires the attached action, whose done or failed
 * callback either refreshes the drawer or revalidates.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IPFILTER;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.portFilter.proc.OverPorttableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class PorttableEntDialog extends GenericDialog
{		
	protected OverGenDraw _drawer ;
	/**
	 * Null until setAction is called, and okButton_clicked dereferences it, so setAction must run
	 * before OK can be clicked.
	 */
	private OverPorttableEntAction overPorttableEntAction;

	private SlatContainer _slatContainer = null;

	final String errorMandatoryParm = ": mandatory parameter not entered";
		
	public PorttableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer)
	{
		super(craftContainer, slatContainer, "Add ...");
		this._drawer = drawer;
		_slatContainer = slatContainer;

	}
	/**
	 * Registers the action with the base dialog and also keeps the typed reference needed for
	 * fire().
	 */
	public void setAction(OverPorttableEntAction action)
	{
		super.setSlatAction(action);
		this.overPorttableEntAction = action;
	}
		
	/**
	 * Attached only to the two port fields, so the OK button state follows typing there; the combo
	 * boxes never trigger revalidation.
	 */
	KeyListener keyListener  = new KeyAdapter()
	{
		public void keyReleased(KeyEvent e)
		{
			isCheckValidityOK();
		}
	};
	
	/**
	 * Returns null while the field is not built yet. The last argument to validateComponent
	 * matches the required flag this field gets in add_toDialog: true here, false for the end
	 * port.
	 */
	protected String validate_deststartport()
	{
		if(deststartport_component == null) return null;
		return _slatContainer.validateComponent(deststartport_component, "Dest Start Port",  ENT_IPFILTER.validateInput_deststartport(deststartport_component.getText()), true);
	}

	protected String validate_destendport()
	{
		if(destendport_component == null) return null;
		return _slatContainer.validateComponent(destendport_component, "Dest End Port",  ENT_IPFILTER.validateInput_destendport(destendport_component.getText()), false);
	}

	/**
	 * Both validators run on every call, but only the first message is kept. If both ports are
	 * invalid, the tooltip shows the start port's message. A null tooltip clears any earlier
	 * error.
	 */
	protected boolean isCheckValidityOK()
	{
		String errorToolTipText = null;
		String compToolTipText = null;

		if( (compToolTipText = validate_deststartport() ) != null && errorToolTipText == null) errorToolTipText = compToolTipText;
		if( (compToolTipText = validate_destendport() ) != null && errorToolTipText == null) errorToolTipText = compToolTipText;

		boolean isValid = (errorToolTipText == null);			
		_okButton.setToolTipText(errorToolTipText);
		_okButton.setEnabled(isValid);
		
		return isValid;
	}

	/**
	 * Each _edt_ value is the baseline loaded by getData, and each component stays null until its
	 * add_ method runs.
	 */
	String  _edt_aid = null;
	  AidWidget   _aid_component = null;
	String  _edt_deststartport = null;
	  JTextField   deststartport_component = null;
	String  _edt_proto = null;
	  Tl1EnumComboBox   proto_component = null;
	String  _edt_destendport = null;
	  JTextField   destendport_component = null;
	String  _edt_location = null;
	  Tl1EnumComboBox   location_component = null;
	String  _edt_action = null;
	  Tl1EnumComboBox   action_component = null;
		
	/**
	 * Unlike the other getters, this has no null check, so add_aid_toDialog must have run first.
	 */
	public String get_aid_String()
	{
		String result = _aid_component.toString();
		return result;
	}
	public String get_deststartport()
	{
		String result = null;
		if(deststartport_component != null) result = deststartport_component.getText();
		return result;
	}
	/**
	 * Returns the text only when it differs from the loaded baseline. With baseline "80", the text
	 * "80" gives null and "81" gives "81". With a null baseline (no row selected), any text, even
	 * "", is returned.
	 */
	public String get_changed_deststartport()
	{
		String result = null;
		if(deststartport_component != null) result = deststartport_component.getText();
		if(result != null && result.equals(_edt_deststartport)) result = null;
		return result;
	}
	public String get_proto()
	{
		String result = null;
		if(proto_component != null) result = proto_component.getSelectedItemAsTl1();
		return result;
	}
	/**
	 * getData always sets _edt_proto to null, so after getData any non-null selection counts as
	 * changed.
	 */
	public String get_changed_proto()
	{
		String result = null;
		if(proto_component != null) result = proto_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_proto)) result = null;
		return result;
	}
	public String get_destendport()
	{
		String result = null;
		if(destendport_component != null) result = destendport_component.getText();
		return result;
	}
	public String get_changed_destendport()
	{
		String result = null;
		if(destendport_component != null) result = destendport_component.getText();
		if(result != null && result.equals(_edt_destendport)) result = null;
		return result;
	}
	public String get_location()
	{
		String result = null;
		if(location_component != null) result = location_component.getSelectedItemAsTl1();
		return result;
	}
	public String get_changed_location()
	{
		String result = null;
		if(location_component != null) result = location_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_location)) result = null;
		return result;
	}
	public String get_action()
	{
		String result = null;
		if(action_component != null) result = action_component.getSelectedItemAsTl1();
		return result;
	}
	public String get_changed_action()
	{
		String result = null;
		if(action_component != null) result = action_component.getSelectedItemAsTl1();
		if(result != null && result.equals(_edt_action)) result = null;
		return result;
	}
		
	public void add_aid_toDialog()
	{
		// The aid definition is the first one in ENT_IPFILTER's staging block, and the widget is
		// bound to the base dialog's shelf id.
		AidDef aidDef = ENT_IPFILTER.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
		_aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);
		add_toDialog("Aid", true, null,  _aid_component);
		_aid_component.setVisibleBorder();
	}
	public void add_deststartport_toDialog()
	{
		deststartport_component = new JTextField("", 20);
		add_toDialog("Dest Start Port", true, keyListener,  deststartport_component);
	}
	public void add_proto_toDialog()
	{
		// The parms index picks the enum parameter that supplies the choices: 2 here, 0 for
		// location and 1 for action. The cast throws if that entry is not an EnumParam.
		proto_component = new Tl1EnumComboBox(((EnumParam)ENT_IPFILTER.cmdInput.parms[2]).enumerate);
		add_toDialog("Protocol", true, null, proto_component.getComboBox());
	}
	public void add_destendport_toDialog()
	{
		destendport_component = new JTextField("", 20);
		add_toDialog("Dest End Port", false, keyListener,  destendport_component);
	}
	public void add_location_toDialog()
	{
		location_component = new Tl1EnumComboBox(((EnumParam)ENT_IPFILTER.cmdInput.parms[0]).enumerate);
		add_toDialog("Location", true, null, location_component.getComboBox());
	}
	public void add_action_toDialog()
	{
		action_component = new Tl1EnumComboBox(((EnumParam)ENT_IPFILTER.cmdInput.parms[1]).enumerate);
		add_toDialog("Action", true, null, action_component.getComboBox());
	}
	/**
	 * genericInit runs before the add_ calls. The closing validity check runs only after both port
	 * fields exist, so the OK button starts in the state that matches the empty fields.
	 */
	public void assembleDialog() {
		genericInit();
		
		add_aid_toDialog();
		  		add_deststartport_toDialog();
				  add_proto_toDialog();
				  add_destendport_toDialog();
						  add_location_toDialog();
						  add_action_toDialog();
		
		_innerPanels.add(_defaultInnerPanel);
		
		assembleMainPanel();
		
		isCheckValidityOK();
	}
	public JPanel getMainPanel(){return _mainPanel;}

	protected void okButton_clicked()
	{
		// The outcome of fire() arrives later through okButtonClicked_done or
		// okButtonClicked_failed.
		edt_pre_Action();
		overPorttableEntAction.fire();
	}
	
	public void okButtonClicked_failed()
	{
		edt_post_failed_Action();
		// Revalidates after the failure hook, so the OK button and tooltip again match the current
		// field contents.
		isCheckValidityOK();
	}
	public void okButtonClicked_done()
	{
		edt_post_successful_Action();
		_drawer.refreshButtonClicked();
	}
	
	/**
	 * Load the dialog fields with the values of the row selected in the
	 * drawer's port table (_drawer.portTable_elemList); the second argument
	 * of getValueAt(row_idx, col_idx) is the table column of each field.
	 */
	public void getData()
	{
		final ElementList element_list = _drawer.portTable_elemList;
		ArrayList<Integer> indecies;
		String val = null;
		Object obj;

		// Get selected row index
		indecies=element_list.getSelectedRowIndicies();
	
		// No row selected: leave the fields empty
		if(indecies != null && indecies.size()<1) indecies=null;

		// Row index value to use data
		int row_idx = (indecies==null)?-1:indecies.get(0);

		// Get field data value

		// 0
		if (row_idx >= 0)
		{
			// Only the first selected row is read, and row_idx is -1 when nothing is selected.
			// Column numbers follow RefreshAction's table: 1 action, 2 location, 4 dest start
			// port, 5 dest end port. Column 3, protocol, is never read.
			obj = ( (ElementList) element_list ).getValueAt(row_idx, 1);
			val = (obj == null) ? null : obj.toString();
		}
		else
			val = null;

		// The baseline is stored with the same value put into the component, so an untouched field
		// reads back as unchanged.
		_edt_action = val;

		Utils.setComboBox(action_component, val, 2);
		// 1
		if (row_idx >= 0)
		{
			obj = ( (ElementList) element_list ).getValueAt(row_idx, 2);
			val = (obj == null) ? null : obj.toString();
		}
		else
			val = null;

		_edt_location = val;

		Utils.setComboBox(location_component, val, 2);
		// 2
		if (row_idx >= 0)
		{
			obj = ( (ElementList) element_list ).getValueAt(row_idx, 4);
			val = (obj == null) ? null : obj.toString();
		}
		else
			val = null;

		_edt_deststartport = val;

		if( deststartport_component != null ) deststartport_component.setText(Utils.s(val));
		// 3
		if (row_idx >= 0)
		{
			obj = ( (ElementList) element_list ).getValueAt(row_idx, 5);
			val = (obj == null) ? null : obj.toString();
		}
		else
			val = null;

		_edt_destendport = val;

		if( destendport_component != null ) destendport_component.setText(Utils.s(val));
		// 4
		val = null;

		// Protocol is not loaded from the row: its baseline and combo box are reset from null
		// whatever row is selected.
		_edt_proto = val;

		Utils.setComboBox(proto_component, val, 2);

		// Check data is valid and enable OK button. 
		isCheckValidityOK();
	}  // getData
}
