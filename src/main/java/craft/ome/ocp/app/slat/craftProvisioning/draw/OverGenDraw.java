package craft.ome.ocp.app.slat.craftProvisioning.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.RTRV_DHCP;
import craft.base.fwk.util.Tl1EnumComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/*
 * Craft Provisioning Step with the fields related to the DHCP section.
 */

public class OverGenDraw extends GenDraw{
	/**
	 * This flag changes only when the server combo box fires an action. It decides whether the
	 * subnet mask field is enabled.
	 */
	protected boolean _isServerEnabled = false ;
	
	public OverGenDraw(CraftContainer craftContainer,
			SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
	}

	protected String _edt_dhcp_ipaddr = null;
	protected JTextField dhcp_ipaddr_component = null;
	JComboBox server_component = null;

	public String get_edt_dhcp_ipaddr()
	{
		String result = dhcp_ipaddr_component.getText();
		return result;
	}

	/**
	 * Verifies if the data coming from the GUI has changed or not.
	 * If not, it returns null.
	 *
	 */
	public String get_edt_changed_dhcp_ipaddr(){
		String result = dhcp_ipaddr_component.getText();
		if (result != null){
			if ( (result.equalsIgnoreCase("") && _edt_dhcp_ipaddr == null) ||
					(_edt_dhcp_ipaddr != null && result.equals(_edt_dhcp_ipaddr)) ) result = null;
		}
		return result;
	}
	
	public void add_dhcp_ipaddr_toDialog(){
		dhcp_ipaddr_component = new JTextField ("", 20);
		this.add_toDialog("DHCP Server Address", false, keyListener, dhcp_ipaddr_component);
	}

	public void add_server_toDialog(){
		// The parameter index is looked up by name rather than taken as a fixed position in the
		// RTRV_DHCP response.
		int paramIdx = RTRV_DHCP.getRespAttrIndex("server");		
		Tl1EnumComboBox server_tl1 = new Tl1EnumComboBox(((EnumParam )RTRV_DHCP.cmdResp.parms[paramIdx]).enumerate);
		String [] server_state = server_tl1.getComboBoxItems();
		// A plain JComboBox holding the display items is used here, so get_edt_server returns the
		// display string rather than a TL1 value.
		server_component = new JComboBox<String>(server_state);
				
		this.add_toDialog("Server State", false, null, server_component);
        server_component.addActionListener(new ActionListener(){
            public void actionPerformed( ActionEvent ie ){
            	JComboBox cb = (JComboBox) ie.getSource();  
        		 String serverValue = (String) cb.getSelectedItem();
        		// Only the exact item "ENABLED" counts as enabled; any other selection clears the
        		// flag.
        		if(serverValue.equals("ENABLED"))
        			_isServerEnabled = true;
        		else
        			_isServerEnabled = false;
        		isCheckValidityOK();
            }
        });
	}

  /*
   * Overridden the Method since the field value is fixed.
   * Not for the user to modify
   */
	public void add_netmask_toDialog(){
		super.add_netmask_toDialog();
		// This value is shown until the first refresh, which overwrites it with the retrieved
		// subnet mask.
		netmask_component.setText("255.255.255.252");
		netmask_component.setEditable(false);
	}
	
	/*
	 * Returns the server state currently selected in the combo box.
	 */ 
  public String get_edt_server()
  {
	 String result = server_component.getSelectedItem().toString();
    return result;
  }

  protected void edt_post_RefreshAction(){

		/*
		 * ipaddr component
		 */
		_edt_ipaddr = _refreshAction.get_ipaddr();
		ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
		/*
		 * netmask component
		 */
		_edt_netmask = _refreshAction.get_netmask();
		// The retrieved subnet mask replaces the preset text, even though the field is not
		// editable.
		netmask_component.setText(Utils.s(_refreshAction.get_netmask()));
		/*
		 * hostonly component
		 */
		_edt_hostonly = _refreshAction.get_hostonly();
		Utils.setComboBox(hostonly_component.getComboBox(), _refreshAction.get_hostonly(), 2);
		
		/*
		 * Dhcp Server Enabled/Disabled
		 */
		_edt_server = _refreshAction.get_server();
		Utils.setComboBox(server_component, _refreshAction.get_server(), 2);

		/*
		 * Dhcp Server Address component
		 */
		_edt_dhcp_ipaddr = _refreshAction.get_dhcp_ipaddr();
		dhcp_ipaddr_component.setText(Utils.s(_refreshAction.get_dhcp_ipaddr()));
		// The DHCP server address is display-only; disabling it after each refresh stops edits.
		dhcp_ipaddr_component.setEnabled(false);
  }
  
  protected boolean isCheckValidityOK(){
	   // The subnet mask can be changed only while the DHCP server is not enabled, as the
	   // instructions state.
	   if(_isServerEnabled)
          netmask_component.setEnabled(false);
	   else 
		   netmask_component.setEnabled(true);
          
	  return super.isCheckValidityOK();
  }
  
  /*
   * Fires the refresh action.
   */
  public void fireRefreshAction()
  {
	  _refreshAction.fire();
  }
    
  /*
   * Adds the Confirm button after the inherited buttons.
   * @see craft.base.app.slat.fwk.Drawer#refreshButtons()
   */
  
  public void refreshButtons() {
      // The inherited buttons are added and the refresh is fired first; the Confirm button is
      // added last.
      super.refreshButtons();
      _slatContainer.addButton(getConfirmButton());
  }
  
  protected JButton _confirmButton;
  protected SlatAction _confirmAction;

  /**
   * Returns this class's CONFIRM button.
   * 
   * @return The CONFIRM button.
   */
  public JButton getConfirmButton() {
      // The button is created once and reused across calls to refreshButtons.
      if (_confirmButton == null) {
          _confirmButton = new JButton();
          _confirmButton.setText("Confirm Completion");
          _confirmButton.setName("_confirmButton");
          _confirmButton.setBounds(15, 180, 110, 20);
          _confirmButton.addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                  confirmButtonClicked();
              }
          });
      }
      return _confirmButton;
  }

  /**
   * Processes the CONFIRM request.
   */
  public void confirmButtonClicked() {

      // The action set through setConfirmAction is fired here; it must be set before this button
      // is clicked.
      edt_pre_Action("Confirming the 'Craft Access Provisioning' Data");
      // Fire this action ...
      _confirmAction.fire();
  }

  /**
   * Sets the process action for the CONFIRM button.
   */
  public void setConfirmAction (SlatAction confimAction) {
      _confirmAction = confimAction;
  }
}
