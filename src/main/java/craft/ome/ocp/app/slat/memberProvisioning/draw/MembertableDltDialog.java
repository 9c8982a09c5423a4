package craft.ome.ocp.app.slat.memberProvisioning.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.memberProvisioning.proc.MembertableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for deleting one member. Its only field, the Aid, is read-only and is filled from the
 * selected table row.
 */
public class MembertableDltDialog extends GenericDialog {
	
	protected OverGenDraw _drawer;
	private MembertableDltAction membertableDltAction; 

	private SlatContainer _slatContainer = null;
	final String errorMandatoryParm = ": mandatory parameter not entered";

	public MembertableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Delete ...");
		_drawer = drawer;
		_slatContainer = slatContainer;
		
	}

	public void setAction(MembertableDltAction action) {
		super.setSlatAction(action);
		membertableDltAction = action;

	}
	
    KeyListener keyListener = new KeyAdapter(){
        public void keyReleased(KeyEvent ke){
            isCheckValidityOK();
        }
    };

    /**
     * Nothing is validated, so OK is always enabled and its tooltip cleared, even when the Aid
     * field is empty.
     */
    protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;
          boolean isValid = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }
    
	String _edt_aid = null;
	JTextField _aid_component = null;

    public String get_aid_String() {
    	String result = _aid_component.getText();
    	return result;
    }

    /**
     * Disabled so the Aid can come only from the selected table row and cannot be typed in.
     */
    public void add_aid_toDialog() {
        _aid_component = new JTextField("", 20);
       	add_toDialog("Aid", true, null, _aid_component);
       	_aid_component.setEnabled(false);
    }

	public void assembleDialog() {

		genericInit();

        /*
         * Second set of components.
         */
        add_aid_toDialog();
        
        /*
         * Assemble the inner panels and the main panel.
         */
        _innerPanels.add(_defaultInnerPanel);

        /*
         * Assemble the panels into the "main" panel, which has its own "OK" button.
         */
        assembleMainPanel();

        isCheckValidityOK();

    } // assemble()

	public JPanel getMainPanel() {
		return _mainPanel;
	}
	
    protected void okButton_clicked() {
        edt_pre_Action();
        membertableDltAction.fire();
    }

    /**
     * Method invoked when the process has failed.
     */
    public void okButtonClicked_failed() {
        edt_post_failed_Action();
        isCheckValidityOK();
    }

    /**
     * Method invoked when the delete process has succeeded.
     */
    public void okButtonClicked_done() {
        edt_post_successful_Action();
		// After a successful delete the member table is refreshed, which also clears the current
		// selection.
		_drawer.refreshButtonClicked(); 	// Now refresh the member table.
    }
    
    /* ==============================================================================
	 * Takes the AID of the selected row of the member table and puts it into
	 *   the dialog.
	 * ============================================================================== */
    public void getData(){
		ElementList elementList = null; // Pointer to the Element List
		ArrayList<Integer> selectedRowIndecies = null;
		int rowIndex = -1; 				// Row index of the Element list
		// ------------------------------------------------------------------
		elementList = _drawer.memberTable_elemList; // Get pointer to Element List
		// Only the first selected row is used. A null or empty selection gives -1 and leaves the
		// field unchanged.
		selectedRowIndecies = elementList.getSelectedRowIndicies(); // Get selected row
		// Safety check
		if (selectedRowIndecies != null) {
			// An empty selection is treated as no selection
			if (selectedRowIndecies.size() < 1) {
				selectedRowIndecies = null;
			}
		}
		
		// Get element index from list
		rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0).intValue();

        if (rowIndex >= 0) {
		_aid_component.setText(_drawer.get_aid_From_memberTable_at_index(rowIndex));
        }

		isCheckValidityOK();
    }
}
