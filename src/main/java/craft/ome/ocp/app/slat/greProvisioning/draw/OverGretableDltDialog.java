/*
 * Delete dialog that extends the Aid-only delete dialog with read-only Destination, IP Destination
 * and IP Source fields, so the whole row is shown before it is deleted. It declares its own
 * address fields and baselines and replaces add_aid_toDialog, assembleDialog and getData. Its
 * getData takes the aid from column 0 of the selected row instead of the drawer's GRE table
 * lookup. Validity checking, OK handling and firing the delete action are inherited from
 * GretableDltDialog.
 */
package craft.ome.ocp.app.slat.greProvisioning.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.greProvisioning.proc.GretableDltAction;

import java.util.ArrayList;

import javax.swing.JTextField;

public class OverGretableDltDialog extends GretableDltDialog {

	
	
	protected GenDraw                 _drawer;	
    private   GretableDltAction gretableDltAction;
    private   SlatContainer   _slatContainer      = null;
    final     String          errorMandatoryParm = ": mandatory parameter not entered";

	/**
	 * Stores the drawer and container in this class's own fields as well as passing them to the
	 * parent.
	 */
	public OverGretableDltDialog(CraftContainer _windowContainer,	SlatContainer _slatContainer, GenDraw _drawer) {
		super(_windowContainer, _slatContainer, _drawer);
		this._drawer        = _drawer;	
		this._slatContainer = _slatContainer;
	}

    /**
     * Baselines loaded by getData, each paired with the read-only field that displays it.
     */
    String _edt_destaddr              = null;
    JTextField     destaddr_component    = null;
    String _edt_ipsrcaddr              = null;
    JTextField     ipsrcaddr_component    = null;
    String _edt_ipdestaddr              = null;
    JTextField     ipdestaddr_component    = null;

    @Override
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
     * Disabled after it is added, so its value can come only from getData.
     */
    public void add_destaddr_toDialog(){
        destaddr_component = new JTextField ("" , 20);
        add_toDialog(
             "Destination Address"
            ,false //  isMandatory: destaddr_component
            ,keyListener
            ,destaddr_component
        );
        destaddr_component.setEnabled(false);
    } // add_destaddr_toDialog()
    
    /**
     * Disabled like the other address fields; getData fills it from column 2.
     */
    public void add_ipdestaddr_toDialog(){
        ipdestaddr_component = new JTextField ("" , 20);
        add_toDialog(
             "IP Destination Address"
            ,false //  isMandatory: ipdestaddr_component
            ,keyListener
            ,ipdestaddr_component
        );
        ipdestaddr_component.setEnabled(false);
    } // add_ipdestaddr_toDialog()
    
    /**
     * Disabled like the other address fields; getData fills it from column 3.
     */
    public void add_ipsrcaddr_toDialog(){
        ipsrcaddr_component = new JTextField ("" , 20);
        add_toDialog(
             "IP Source Address"
            ,false //  isMandatory: ipsrcaddr_component
            ,keyListener
            ,ipsrcaddr_component
        );
        ipsrcaddr_component.setEnabled(false);
    } // add_ipsrcaddr_toDialog()		
    




    @Override
    public void assembleDialog() {
        genericInit();    // --> GenericDialog

        add_aid_toDialog();
        add_destaddr_toDialog();
        add_ipdestaddr_toDialog();
        add_ipsrcaddr_toDialog();
        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();
        isCheckValidityOK();
    } // end assembleDialog()
    


	@Override
    public void getData() { 
    	ElementList           elementList         = _drawer.greTable_elemList;
        ArrayList<Integer>    selectedRowIndecies = elementList.getSelectedRowIndicies();
              Object          initObject;
              String          initString;

              if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) selectedRowIndecies = null;
              int             rowIndex            = selectedRowIndecies==null?-1:selectedRowIndecies.get(0);
        
        initString = null;
              if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 0); initString = initObject==null?null:initObject.toString();}
              _edt_aid              = initString;
              if (_aid_component != null) _aid_component      .setText(Utils.s(initString));
        initString = null;
              if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 1); initString = initObject==null?null:initObject.toString();}
              _edt_destaddr              = initString;
              if (destaddr_component != null) destaddr_component      .setText(Utils.s(initString));
		// Each column is read on its own, so filling IP source before IP destination changes
		// nothing.
		initString = null;
              if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 3); initString = initObject==null?null:initObject.toString();}
              _edt_ipsrcaddr              = initString;
              if (ipsrcaddr_component != null) ipsrcaddr_component      .setText(Utils.s(initString));
        initString = null;
        		if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 2); initString = initObject==null?null:initObject.toString();}
        		_edt_ipdestaddr              = initString;
        		if (ipdestaddr_component != null) ipdestaddr_component      .setText(Utils.s(initString));
        
        isCheckValidityOK();
    } // end getData()
}
