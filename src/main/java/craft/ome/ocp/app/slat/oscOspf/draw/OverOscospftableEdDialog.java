package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComboBox;

/**
 * Edit dialog for one OSC OSPF table row. It fills the fields from the first selected row of the
 * drawer's element list and replaces the authentication type field with a two-value combo box.
 */
public class OverOscospftableEdDialog extends OscospftableEdDialog{
	
	/** the step common helper of the slat */
	private StepCommonOmeOcp _stepCommon = null;

	/**
	 * Authentication type value loaded into the dialog
	 */
	String _edt_authtype = null;

	/**
	 * Combo box of the authentication type; its value is read as a plain String,
	 * the same way as the other components
	 */
	JComboBox authtype_component = null;

	
	/**
	 * Main constructor
	 * @param container
	 *        the parentComponent of this dialog
	 * @param slatContainer
	 *        the slatContainer of the Slat
	 * @param drawer
	 *        drawer of the slat
	 */
	public OverOscospftableEdDialog(CraftContainer container,
			SlatContainer slatContainer, OverGenDraw drawer) 
	{
		super(container,slatContainer,drawer);
		
		// The cast assumes this slat's step common is a StepCommonOmeOcp; any other type throws
		// ClassCastException here, while the dialog is being built.
		_stepCommon = (StepCommonOmeOcp)slatContainer.getStepCommon();
	}

	/**
	 * Assemble the Dialog<br>
	 */
	@Override
	public void assembleDialog() 
	{
		// The order of these calls sets the order of the fields on the dialog, and genericInit
		// runs first, before any field is added.
		genericInit();
		add_aid_toDialog();		
		add_netarea_toDialog();
		add_cost_toDialog();
		add_deadinvl_toDialog();
		add_helloinvl_toDialog();
		add_retransinvl_toDialog();
		add_transdelay_toDialog();
		add_priority_toDialog();
		add_areadefcost_toDialog();
		add_areavlink_toDialog();
		add_area_toDialog();
		add_authtype_toDialog();
		add_password_toDialog();
		
		// The default inner panel is added only after every field is on it, and assembleMainPanel
		// then lays out the collected panels.
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
	
	
	}
	
	
    /** ====================================================================================
     * Generates the component dedicated to Authentication Type field
     * ====================================================================================
     */
	@Override
	public void add_authtype_toDialog()
	{
		// The combo offers only these two values. A loaded value outside this list is handed to
		// Utils.setComboBox and is not added as a choice.
		String[] authType_values = { "NULL",  "SIMPLE"};
		authtype_component = new JComboBox<String>(authType_values);
		authtype_component.setMaximumSize(new Dimension(150 , 150));
		add_toDialog("Authentication Type", false, null,authtype_component);
	}
	
	
	
	/**
	 * This method get authtype value on its component value
	 * 
	 * @return Authtype value on Current Edited dialog
	 */
	@Override
	public String get_authtype(){
		String lcl_res = null;
		
		if(authtype_component != null){
			// getSelectedItem can return null if the combo has no selection, and toString would
			// then throw. With a fixed non-empty list one item is selected by default.
			lcl_res = authtype_component.getSelectedItem().toString();
		}
		return lcl_res;
	}
	
	/**
	 * This method get authtype value on its component value if it differs from the loaded one
	 * 
	 * @return changed Authtype value, or null if unchanged
	 */
	@Override
	public String get_changed_authtype(){
		
		String lcl_res = null;
		
		
		// While the component is not yet built, the result stays null, which callers read as "no
		// change".
		if(authtype_component != null)
		{
			lcl_res = authtype_component.getSelectedItem().toString();

		}
		
		// check if the value has been changed.
		if((lcl_res != null) && lcl_res.equals(_edt_authtype)){
			lcl_res = null;
		}
			
		
		return lcl_res;
	}

	
	
	
	
	/**
	 * Set data in component field 
	 */
	@Override
	public void getData() 
	{
		ElementList lcl_elemList = _drawer.oscOspfTable_elemList;
		ArrayList<Integer> lcl_selectedRowIndex = lcl_elemList.getSelectedRowIndicies();
		
		// An empty selection is treated like no selection, so later steps test only for a negative
		// row index.
		if((lcl_selectedRowIndex != null) && lcl_selectedRowIndex.size() < 1){
			lcl_selectedRowIndex = null;
		}


		// Only the first selected row is used. A multi-row selection edits the first one.
		int lcl_rowIndex = (lcl_selectedRowIndex == null)?-1:lcl_selectedRowIndex.get(0);



		// Set aid value
		if(lcl_rowIndex >= 0)
		{
			// With no selected row the AID field keeps its previous text, unlike the other fields,
			// which are cleared.
			_aid_component.setText(_drawer.get_aid_From_oscOspfTable_at_index (lcl_rowIndex));
		}

		// Populate OSC OSPF Net Area
		String lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			// Column indexes 1 to 12 follow the table's column order. Inserting or reordering a
			// table column shifts every index below.
			int lcl_colIndex = 1;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		// The _edt_ values record what was loaded, and the get_changed_ methods compare against
		// them. They have to be set even when the component is absent.
		_edt_netarea = lcl_str;
		if(netarea_component != null) 
		{
			netarea_component.setText(Utils.s(lcl_str));
		}

		
		
		// Populate OSC OSPF Cost
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 2;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_cost = lcl_str;
		if(cost_component != null) 
		{
			cost_component.setText(Utils.s(lcl_str));
		}
		
		
		// Populate OSC OSPF Dead interval
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 3;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_deadinvl = lcl_str;
		if(deadinvl_component != null) 
		{
			deadinvl_component.setText(Utils.s(lcl_str));
		}
		

		// Populate OSC OSPF Hello interval
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 4;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_helloinvl = lcl_str;
		if(helloinvl_component != null) 
		{
			helloinvl_component.setText(Utils.s(lcl_str));
		}
		
		
		// Populate OSC OSPF Retransmit Interval
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 5;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_retransinvl = lcl_str;
		if(retransinvl_component != null) 
		{
			retransinvl_component.setText(Utils.s(lcl_str));
		}
		
		
		// Populate OSC OSPF Transmit latency delay 
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 6;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_transdelay = lcl_str;
		if(transdelay_component != null) 
		{
			transdelay_component.setText(Utils.s(lcl_str));
		}

		
		
		// Populate OSC OSPF Priority
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 7;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_priority = lcl_str;
		if(priority_component != null) 
		{
			priority_component.setText(Utils.s(lcl_str));
		}


		
		
		// Populate OSC OSPF Area default cost
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 8;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_areadefcost = lcl_str;
		if(areadefcost_component != null) 
		{
			areadefcost_component.setText(Utils.s(lcl_str));
		}
		
		
		// Populate OSC OSPF Area virtual link
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 9;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_areavlink = lcl_str;
		if(areavlink_component != null) 
		{
			areavlink_component.setText(Utils.s(lcl_str));
		}
		
		
		// Populate OSC OSPF Area
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 10;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_area = lcl_str;
		
		// The same end index 3 is reused for the authentication type combo below.
		int lcl_delimiteEndIndex = 3; // end index passed to Utils.setComboBox
		Utils.setComboBox(area_component, lcl_str, lcl_delimiteEndIndex);
		
		
		// Populate OSC OSPF Authentication type
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 11;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		// The loaded text is stored before the combo is set, so a value the combo cannot select
		// still counts as the original for change detection.
		_edt_authtype = lcl_str;

		Utils.setComboBox(authtype_component, lcl_str, lcl_delimiteEndIndex);
		
		
		
		// Populate Password field
		lcl_str = null;
		if(lcl_rowIndex >= 0)
		{
			int lcl_colIndex = 12;
			Object lcl_obj 	= lcl_elemList.getValueAt(lcl_rowIndex, lcl_colIndex);
			lcl_str = (lcl_obj == null)? null:lcl_obj.toString();
		}
		_edt_password = lcl_str;
		if(password_component != null) 
		{
			password_component.setText(Utils.s(lcl_str));
		}
		
		
		// This runs last so the OK button state reflects the freshly loaded values.
		isCheckValidityOK();
	}

	

	/**
	 * This method check if the values are correct<br>
	 * If not it change the buttons and its tooltip message
	 * 
	 * 
	 * @return TRUE if all values are valid, FALSE otherwise <br>
	 */
	@Override
	protected boolean isCheckValidityOK()
	{
		// The inherited checks run first. When one fails, its tooltip and button state stay as
		// they are and this method does not overwrite them.
		if(!super.isCheckValidityOK()){
			 return false;
		 }

		boolean lcl_result;
		String 	lcl_errMessage;

		String lcl_areavlink = get_areavlink();

		lcl_errMessage = null;

		// Written as a chain on the error message so that more checks can be added in sequence
		// without overwriting an earlier error.
		if(lcl_errMessage == null){
			if(_stepCommon.isZeroIPAddress(lcl_areavlink)){
				lcl_errMessage = "Area Virtual Link cannot be 0.0.0.0";
			}
		}

				
		lcl_result = (lcl_errMessage == null);

		// A null tooltip clears any earlier error message once the values become valid.
		_okButton.setToolTipText(lcl_errMessage);
		_okButton.setEnabled(lcl_result); 

		return lcl_result;
	}


	
	
}
