/*
 * Specialises the OSPF router step with four changes: Delete asks for confirmation in a popup
 * before firing, a Confirm button is placed ahead of Apply and fires its own injected action, and
 * button enablement depends on whether the refresh action reports an OSPF router as defined. With
 * a defined router, Apply is disabled and Confirm and Delete are enabled. With none, a router ID
 * that passes validation enables Apply and disables Delete.
 */
package craft.ome.ocp.app.slat.ospfRouter.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;

import javax.swing.JButton;

public class OverGenDraw extends GenDraw {
	
	public OverGenDraw(CraftContainer craftContainer,
			SlatContainer slatContainer,
			Processor processor) {
		super(craftContainer, slatContainer, processor);
    _processor = processor;
	}
	
	public boolean is_ospf_cancel = false;
	
	// Delete redefinition
	
	
	
	public void deleteButtonClicked(){
		String popUpText = "By performing this action all the existing OSPF circuit information will be interrupted.";
		String popUpTitle= "Deleting OSPF Router";
		// If the popup is not accepted, nothing is fired and only is_ospf_cancel is set;
		// deleteButtonClicked_done then omits the success message.
		if (!_slatContainer.isOkPopUpButton(popUpText, popUpTitle)) {
			is_ospf_cancel  = true;
		} else {
			
			String comment = "Deleting ...";
			
			edt_pre_Action(comment);
			edt_pre_DeleteAction();
			
			_deleteAction.fire();
		}
	}
	
	
	public void deleteButtonClicked_done() {
		
		String comment = null;
		
		// While is_ospf_cancel is true, edt_post_Action receives null instead of the success text.
		// The refresh still runs.
		if(!is_ospf_cancel) {
			comment = "Succeeded 'Deleting'";
		}
		
		edt_post_Action(comment);
		edt_post_DeleteAction();
		
		refreshButtonClicked();
	}    
	
	// end Delete redefinition
	
	// Button zone redefinition
	public void refreshButtons() {
		_slatContainer.addButton(getConfirmButton());
		_slatContainer.addButton(getApplyButton());
		if ( _deleteAction != null ) _slatContainer.addButton(getDeleteButton());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();    
	}
	// end Button zone redefinition
	
	
	
	
	
	protected JButton _confirmButton;
	protected SlatAction _confirmAction;
	
	
	
	
	
	public JButton getConfirmButton() {
		if (_confirmButton == null) {
			_confirmButton = new javax.swing.JButton();
			_confirmButton.setText("Confirm");
			_confirmButton.setName("_confirmButton");
			_confirmButton.setBounds(15, 180, 110, 20);
			_confirmButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					confirmButtonClicked();
				}
			});
		}
		return _confirmButton;
	}
	
	
	
	/**
	 * _confirmAction must be set through setConfirmAction first. Unlike apply and delete, no hook
	 * runs before the fire.
	 */
	public void confirmButtonClicked(){
		
		String comment = "Confirming the 'OSPF Router Provisioning' Data";
		edt_pre_Action(comment);
		
		_confirmAction.fire();
	}
	
	
	public void setConfirmAction(SlatAction confimAction) {
		_confirmAction = confimAction;
	}
	
	
	
	
	
	protected boolean isCheckValidityOK() {
		
		// The superclass first sets Apply from router ID validation, and the branches below then
		// override it according to router state. With no router and empty text, toolTipText is set
		// but no button is touched, so the superclass result stands. The method returns true in
		// every branch.
		super.isCheckValidityOK();
		String toolTipText          = null;
		String errorToolTipText     = null;
		String compToolTipText      = null;
		if(!_refreshAction.is_OSPF_Router_Defined()) {
			if (routerid_component.getText().equals(""))
			{
				
				toolTipText = "Router ID is a mandatory field and must contain data";
			}
					else if ( (compToolTipText = validate_routerid ()) != null && errorToolTipText == null ) {
						errorToolTipText = compToolTipText;
						boolean isValid = (errorToolTipText == null);
						getApplyButton().setToolTipText(errorToolTipText);
						getApplyButton().setEnabled(isValid);
					}
					else {
						toolTipText = "OSPF Router not created ";
						getApplyButton().setToolTipText(null);
						getApplyButton().setEnabled(true);
						getDeleteButton().setToolTipText(toolTipText);
						getDeleteButton().setEnabled(false);
					}
		}
		else { 
			// With a router defined, Apply stays locked, so the ID can change only by deleting the
			// router and adding it again, as the instruction text states.
			getApplyButton().setToolTipText("OSPF Router must be deleted first");
			getApplyButton().setEnabled(false);  
			getConfirmButton().setEnabled(true);
			getDeleteButton().setToolTipText(null);
			getDeleteButton().setEnabled(true); 
		}
		
		return true;
	}
}
