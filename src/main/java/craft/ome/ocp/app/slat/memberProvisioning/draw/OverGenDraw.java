/*
 * Adds "Remove From Service" and "Restore To Service" buttons to the member shelf table view and
 * enables them from the Primary State of the selected row, together with the inherited delete
 * button. A click shows the wait cursor and fires the matching action, which is built once in the
 * constructor; removal first asks the user to confirm. The _done and _failed methods restore the
 * default cursor, then either refresh the view or re-check validity. Both buttons are created
 * lazily by their getters, so refreshButtons, edt_pre_RefreshAction and processTableSelection all
 * work on the same two instances.
 */
package craft.ome.ocp.app.slat.memberProvisioning.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.memberProvisioning.proc.RemoveFromServiceAction;
import craft.ome.ocp.app.slat.memberProvisioning.proc.RestoreToServiceAction;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;

public class OverGenDraw extends GenDraw {


	private RestoreToServiceAction restoreAction = null;
	private RemoveFromServiceAction removeAction = null;
	
	 protected JButton _removeFromService_Button;
   protected JButton _restoreToService_Button;
	
	public CraftContainer _craftContainer = null;
	
	public OverGenDraw(CraftContainer aCraftContainer,
			               SlatContainer slatContainer, Processor processor) {
		
		super(aCraftContainer, slatContainer, processor);
		slatContainer.resetAll();
		_craftContainer = aCraftContainer;
		
		// Both actions are created once, with this drawer, and reused on every click.
		restoreAction = new RestoreToServiceAction(this, processor);
		removeAction = new RemoveFromServiceAction(this, processor);
	}
	
  @Override
  public void refreshButtons() {
  	super.refreshButtons();
  	 // The getters create each button only on first use, so every refresh adds the same two
  	 // instances.
  	 _slatContainer.addButton(get_removeFromService_Button());
     _slatContainer.addButton(get_restoreToService_Button());
  }
	
  @Override
  protected void edt_pre_RefreshAction() {
  	
  	// No row is selected before a refresh, so both buttons start disabled and show this hint until
  	// processTableSelection runs.
  	String toolTipText = "Select an entry from the table to perform this action";
  	
    get_removeFromService_Button().setEnabled(false);
    get_restoreToService_Button().setEnabled(false);
    
    get_removeFromService_Button().setToolTipText(toolTipText);
    get_restoreToService_Button().setToolTipText(toolTipText);
  }
  
  @Override
  public void processTableSelection() {
    
  	// At least one row must be selected, because only row 0 is read. Column 6 is Primary State and
  	// column 0 is Aid in the table built by RefreshAction.
  	ArrayList<ArrayList<Object>> selectedRow = memberTable_elemList.getSelected();
		
  	String primaryState = selectedRow.get(0).get(6).toString();
  	String selectedShelf = selectedRow.get(0).get(0).toString();
  	int shelfNumber = _craftContainer.craft_2.getSelectedShelfNumber();
  	// Example: with shelf 3 selected, primaryShelfId is "SHELF-3", and a row whose Aid equals it
  	// is the primary shelf, which is never offered for removal.
  	String primaryShelfId = "SHELF-"+shelfNumber;
   
  	// The state is matched by substring and the IS test runs first. "IS-NR" takes this branch,
  	// "OOS-MA" takes the next one, and "OOS-AU" falls through to the last one.
  	if (primaryState.indexOf("IS")!=-1) { // Already in-service

  		if (selectedShelf.equals(primaryShelfId)) {
  			get_removeFromService_Button().setEnabled(false);
  			get_removeFromService_Button().setToolTipText("Primary Shelf cannot be removed from service");
  		} else {
  			get_removeFromService_Button().setEnabled(true);
  			get_removeFromService_Button().setToolTipText(null);
  		}	  	
      
  	    get_restoreToService_Button().setEnabled(false);
  	    get_restoreToService_Button().setToolTipText("Member shelf already in service");
  	    
        // The inherited delete button is turned on only for a shelf that is out of service with
        // MA.
        get__membertableDlt_Button().setEnabled(false);
        get__membertableDlt_Button().setToolTipText("Put member shelf out of service first");
        
  	} else if ((primaryState.indexOf("OOS")!=-1) && (primaryState.indexOf("MA")!=-1)) { // Already out of service
      
  		get_removeFromService_Button().setEnabled(false);
  	    get_removeFromService_Button().setToolTipText("Member shelf already out of service");
  	    
  	    get_restoreToService_Button().setEnabled(true);
  	    get_restoreToService_Button().setToolTipText(null);
  	    
        get__membertableDlt_Button().setEnabled(true);
        get__membertableDlt_Button().setToolTipText(null);
        
	} else  { // Any other state: shelf can only be removed from service
	  
	    get_removeFromService_Button().setEnabled(true);
	    get_removeFromService_Button().setToolTipText(null);
	    
	    get_restoreToService_Button().setEnabled(false);
	    get_restoreToService_Button().setToolTipText("Put member shelf out of service");
	    
        get__membertableDlt_Button().setEnabled(false);
        get__membertableDlt_Button().setToolTipText("Put member shelf out of service");
        
    }
  }
  
  /**
   * Returns the Aid (column 0) of the first selected row and needs a row to be selected.
   */
  public String getSelectedAid(){
  	
  	ArrayList<ArrayList<Object>> selectedRow = memberTable_elemList.getSelected();
	
	return selectedRow.get(0).get(0).toString();
  }
	
	public void restoreToServiceButton_clicked()
	{ 
		// The wait cursor stays until restoreToServiceButtonClicked_done or _failed resets it.
		_slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		restoreAction.fire();
	}
	
	public void restoreToServiceButtonClicked_failed() {
		
	    _slatContainer.setCursor(Cursor.getDefaultCursor());
		// On failure the table is not refreshed; isCheckValidityOK is called instead and its
		// result is not used.
		isCheckValidityOK();
		
	}
	public void restoreToServiceButtonClicked_done()
	{
	    _slatContainer.setCursor(Cursor.getDefaultCursor());
	    refreshButtonClicked();
	}
	
	public void removeFromServiceButton_clicked()
	{
  	    String popUpText = "By performing this action the selected Shelf shall be made Out Of Service.";
 	    String popUpTitle = "Removing from service";
 	    
	    // The action fires, and the cursor changes, only if the user confirms; cancelling leaves
	    // everything unchanged.
	    if (_slatContainer.isOkPopUpButton(popUpText,popUpTitle)) 
	    {
		    _slatContainer.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		    removeAction.fire();
	    }
	}
	
	public void removeFromServiceButtonClicked_failed() {
		
	    _slatContainer.setCursor(Cursor.getDefaultCursor());
		isCheckValidityOK();
		
	}
	
	public void removeFromServiceButtonClicked_done()
	{
	    _slatContainer.setCursor(Cursor.getDefaultCursor());
	    refreshButtonClicked();
	}
	
	private JButton get_removeFromService_Button()
	{
	    if (_removeFromService_Button == null)
	    {
	      JButton tempButton = new JButton();
	      tempButton.setText("Remove From Service");
	      tempButton.setName("_removeFromService_Button");
	      // Both buttons are given the same bounds and margins.
	      tempButton.setBounds(15, 180, 110, 20);
	      tempButton.setMargin(new Insets(2, 8, 2, 8));
	      tempButton.addActionListener(new ActionListener()
	      {
	        public void actionPerformed(ActionEvent e)
	        {
	            removeFromServiceButton_clicked();
	        }
	      });
	      _removeFromService_Button = tempButton;
	    }
	    return _removeFromService_Button;
	  }
	
	private JButton get_restoreToService_Button()
	{
	    if (_restoreToService_Button == null)
	    {
	      JButton tempButton = new JButton();
	      tempButton.setText("Restore To Service");
	      tempButton.setName("_restoreToService_Button");
	      tempButton.setBounds(15, 180, 110, 20);
	      tempButton.setMargin(new Insets(2, 8, 2, 8));
	      tempButton.addActionListener(new ActionListener()
	      {
	        public void actionPerformed(ActionEvent e)
	        {
	            restoreToServiceButton_clicked();
	        }
	      });
	      _restoreToService_Button = tempButton;
	    }
	    return _restoreToService_Button;
	  }
}
