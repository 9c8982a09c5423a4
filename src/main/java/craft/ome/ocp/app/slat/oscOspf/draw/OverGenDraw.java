/*
 * Adds rules on top of the drawer's defaults. The Add button is enabled only when the OSC manager
 * reports valid ports, and its tooltip explains why it is disabled. Edit is disabled for rows that
 * use MD5 authentication.
 */
package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.oscOspf.proc.dynamicDisplay.OscManagerI;

import java.util.ArrayList;

import javax.swing.JButton;

public class OverGenDraw extends GenDraw {

	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
	}
	

	public boolean isCheckValidityOK() {
		boolean isValid = super.isCheckValidityOK();
		
		// The tooltip checks run in order: zero OSC slots gives the "No OSC cards" text whether or
		// not ports are valid, then the port limit text applies, and otherwise the tooltip is
		// empty.
		boolean validPorts = getOscManager().hasValidPorts();
		
		JButton addButton = get__oscospftableEnt_Button();
		addButton.setEnabled(validPorts);
		
		if (getOscManager().getNumberOfOscSlots() == 0) {
			addButton.setToolTipText("No OSC cards found on the shelf");
		} else if (!validPorts) {
			addButton.setToolTipText("Maximum number of OSC ports already created");
		} else {
			addButton.setToolTipText("");
		}
		
		return isValid;
	}
	

	public OscManagerI getOscManager(){
		return _refreshAction.getOscManager();
	}

	
    public void processTableSelection() {
    	_oscospftableDlt_Button.setEnabled(true);
		_oscospftableDlt_Button.setToolTipText(null);
		
		// Delete is always enabled on selection, while Edit depends on the auth type of the first
		// selected row.
		if(get_authType_From_oscOspfTable_at_index()) {// if authTYpe==MD5
			_oscospftableEd_Button.setEnabled(false);
			_oscospftableEd_Button.setToolTipText("Editing OSPF with MD5 Authentication not Supported ");

		}
		else {
			_oscospftableEd_Button.setEnabled(true);
	    	_oscospftableEd_Button.setToolTipText(null);

		}

    
	}
	
	// true if the selected row uses MD5 authentication
	public boolean get_authType_From_oscOspfTable_at_index() {
		ArrayList<Integer> selectedRowIndecies = oscOspfTable_elemList.getSelectedRowIndicies();
		String initString = null;
		if ((selectedRowIndecies != null) && (selectedRowIndecies.size() < 1)) {
			selectedRowIndecies = null;
		}
		int rowIndex = selectedRowIndecies == null ?  -1 : selectedRowIndecies.get(0);
		
		// The auth type is read from column 11 of the first selected row and compared without
		// regard to case; no selection or a null cell gives false.
		if (rowIndex >= 0) {
			int columnIndex = 11;
			Object initObject = oscOspfTable_elemList.getValueAt(rowIndex, columnIndex);
			initString = (initObject == null) ? null : initObject.toString();
		}
		return (initString != null) && (initString.equalsIgnoreCase("MD5"));
	}


}
