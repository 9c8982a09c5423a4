package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.DynamicAidWidget;
import craft.base.fwk.util.AidString;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventListener;

import javax.swing.JComboBox;

/**
 * Entry dialog for a new OSC OSPF row. The fields start reset and the AID widget tells the OSC
 * manager which slot is selected.
 */
public class OverOscospftableEntDialog extends OscospftableEntDialog {

	
	
	/**
	 * Listener on the AID widget that updates the current slot of the OSC manager
	 */
	private final EventListener eventListener;
	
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
	public OverOscospftableEntDialog(CraftContainer container,
			SlatContainer slatContainer, OverGenDraw drawer) 
	{
		super(container,slatContainer,drawer);
		_stepCommon = (StepCommonOmeOcp)slatContainer.getStepCommon();
		
		// The listener and add_aid_toDialog both dereference _drawer, so a missing drawer is
		// rejected here instead of failing later.
		if(_drawer == null){
			throw new IllegalArgumentException("Drawer must be defined");
		}
		
		// The listener has to exist before assembleDialog, because add_aid_toDialog passes it to
		// the AID widget.
		this.eventListener = new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only selections are handled. Swing also fires DESELECTED for the item being
				// replaced, and that would set the slot twice.
				if(e.getStateChange() == ItemEvent.SELECTED) {
					_drawer.getOscManager().setCurrentSlot(getCurrentSlot());
				}
			}

			private int getCurrentSlot(){
				if(_aid_component == null){
					return -1;
				}
				try {
					// The slot is parsed from the widget's toString text. Any parse failure gives
					// -1, which is also passed to setCurrentSlot.
					AidString aid = new AidString(_aid_component.toString());
					return Integer.parseInt(aid.getSlotNumber());
				} catch (Exception ex) {
					ex.printStackTrace();
					return -1;
				}
			}
		};
	}

	/**
	 * Assemble the Dialog<br>
	 */
	@Override
	public void assembleDialog() 
	{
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

		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		// This must come after assembleMainPanel, because it reconfigures the AID widget that is
		// already laid out.
		this._aid_component.fixToAidPanel("OSC Port");
	}
	
	
	
	
    /** ====================================================================================
     * Generates the component dedicated to Authentication Type field
     * ====================================================================================
     */
	@Override
	public void add_authtype_toDialog()
	{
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
	 * Reset data in component fields
	 */
	@Override
	public void getData() 
	{

		// Reset OSC OSPF Net Area
		netarea_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Cost
		cost_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Dead interval
		deadinvl_component.setText(Utils.s(""));
		

		// Reset OSC OSPF Hello interval
		helloinvl_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Retransmit Interval
		retransinvl_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Transmit latency delay 
		transdelay_component.setText(Utils.s(""));


		
		
		// Reset OSC OSPF Priority
		priority_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Area default cost
		areadefcost_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Area virtual link
		areavlink_component.setText(Utils.s(""));
		
		
		// Reset OSC OSPF Area
		int lcl_delimiteEndIndex = 3; // end index passed to Utils.setComboBox
		// For a new entry the area defaults to "OFF".
		Utils.setComboBox(area_component, "OFF", lcl_delimiteEndIndex);
		
		
		// Reset OSC OSPF Authentication type
		Utils.setComboBox(authtype_component, "NULL", 2);

		
		// Reset Password field
		password_component.setText(Utils.s(""));
		// The AID is reset as well, unlike in the edit dialog, where it is only set when a row is
		// selected.
		_aid_component.reset();
		isCheckValidityOK();
	}


	/**
	 * Generates the component dedicated to AID field<br>
	 */
	@Override
	public void add_aid_toDialog()
	{

		AidDef lcl_aidDef = _drawer.getOscManager().getAidDef();

		// The AID definition comes from the OSC manager, so the selectable AIDs follow that
		// manager and the shelf.
		_aid_component = new DynamicAidWidget(
				lcl_aidDef, 
				super.getShelfId(), 
				true, true, eventListener);

		add_toDialog("Aid", true, null, _aid_component);
		_aid_component.setVisibleBorder();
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

		if(lcl_errMessage == null){
			// An all-zero virtual link address disables OK. The tooltip then shows the reason.
			if(_stepCommon.isZeroIPAddress(lcl_areavlink)){
				lcl_errMessage = "Area Virtual Link cannot be 0.0.0.0";
			}
		}

				
		lcl_result = (lcl_errMessage == null);

		_okButton.setToolTipText(lcl_errMessage);
		_okButton.setEnabled(lcl_result); 

		return lcl_result;
	}


	
}
