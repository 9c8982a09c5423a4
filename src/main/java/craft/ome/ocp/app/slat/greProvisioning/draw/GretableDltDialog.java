/*
 * Dialog for deleting one GRE entry. It shows a read-only Aid field filled from the first selected
 * row of the drawer's table and, on OK, fires the delete action. assembleDialog must run before
 * getData, because getData writes into the field that assembly creates; the drawer's setter runs
 * it. After the action, okButtonClicked_done reloads the drawer's table and okButtonClicked_failed
 * re-runs the validity check.
 */
package craft.ome.ocp.app.slat.greProvisioning.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.greProvisioning.proc.OverGretableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class GretableDltDialog extends GenericDialog {


	protected GenDraw                 _drawer;	
    private   OverGretableDltAction overGretableDltAction;
    private   SlatContainer   _slatContainer      = null;
    final     String          errorMandatoryParm = ": mandatory parameter not entered";

	public GretableDltDialog(CraftContainer _windowContainer,	SlatContainer _slatContainer, GenDraw _drawer) {
		super(_windowContainer, _slatContainer, "Delete ...");
		this._drawer        = _drawer;	
		this._slatContainer = _slatContainer;
	}

    /**
     * Registers the action with the base dialog and keeps a typed reference for okButton_clicked;
     * it must be set before OK is pressed.
     */
    public void  setAction(OverGretableDltAction action) { super.setSlatAction(action); overGretableDltAction = action; }
    
    KeyListener keyListener = new KeyAdapter() {public void  keyReleased(KeyEvent e) {isCheckValidityOK();}};

    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText  = null;
        
            
        boolean isValid      = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled    (isValid         );
        return   isValid; 
    } // end isCheckValidityOK()

    String         _edt_aid          = null;
    JTextField     _aid_component    = null;
    /**
     * Reads the Aid field, which exists only after add_aid_toDialog has run.
     */
    public  String get_aid_String()   {String  result = _aid_component.getText()           ; return result;}

    /**
     * Marked mandatory but disabled, so the user cannot type into it; only getData sets its text.
     */
    public void add_aid_toDialog() {
        _aid_component = new JTextField ("" , 20);
        add_toDialog(
             "Aid"                                      // dataName      
            ,true                                    	// isMandatory     
            ,null                                    	// keyListener       
            ,_aid_component                              // valueComponent   
            );
        _aid_component.setEnabled(false);
    }


    /**
     * Fields are added before assembleMainPanel builds the layout, and the validity check runs
     * last so the OK button starts in the right state.
     */
    public void assembleDialog() {
        genericInit();    // --> GenericDialog

        add_aid_toDialog();
        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();
        isCheckValidityOK();
    } // end assembleDialog()
    

    public JPanel getMainPanel() { return _mainPanel; } 

    @Override
	protected void   okButton_clicked() { edt_pre_Action(); overGretableDltAction.fire(); }
	
	public void okButtonClicked_failed() { edt_post_failed_Action();  isCheckValidityOK(); }
	
	/**
	 * Reloads the drawer's table so that the list matches the result of the delete.
	 */
	public void okButtonClicked_done()   { edt_post_successful_Action(); _drawer.refreshButtonClicked();}
	
    /**
     * Takes the first selected index, so a selection of rows 2 and 5 loads row 2. With no
     * selection the index is -1 and the Aid field keeps its previous text.
     */
    public void getData() { 
    	ElementList           elementList       = _drawer.greTable_elemList;
        ArrayList<Integer>    selectedRowIndecies = elementList.getSelectedRowIndicies();

              // Turns an empty list into null so that the single null test on the next line covers
              // both cases.
              if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) selectedRowIndecies = null;
              int             rowIndex            = selectedRowIndecies==null?-1:selectedRowIndecies.get(0);
        
              if ( rowIndex >= 0) { _aid_component.setText(_drawer.get_aid_From_greTable_at_index(rowIndex));}
        
        isCheckValidityOK();
    } // end getData()
}
