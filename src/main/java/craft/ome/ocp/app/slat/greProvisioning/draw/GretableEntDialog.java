/*
 * Dialog for adding a GRE entry: an Aid widget built from the ENT_GRE command's first aid
 * definition, plus three address text fields that are checked on every key release. getData
 * prefills the address fields from columns 1 to 3 of the first selected table row and stores those
 * values as baselines, so the get_changed_ methods can return only the fields the user edited. The
 * OK button is enabled only while all three addresses pass the ENT_GRE input checks. Pressing it
 * fires the add action, and success reloads the drawer's table.
 */
package craft.ome.ocp.app.slat.greProvisioning.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.cmds.ENT_GRE;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.greProvisioning.proc.OverGretableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class GretableEntDialog extends GenericDialog {


	protected GenDraw                 _drawer;	
    private   OverGretableEntAction overGretableEntAction;
    private   SlatContainer   _slatContainer      = null;
    final     String          errorMandatoryParm = ": mandatory parameter not entered";

	public GretableEntDialog(CraftContainer _windowContainer,	SlatContainer _slatContainer, GenDraw _drawer) {
		super(_windowContainer, _slatContainer, "Add ...");
		this._drawer        = _drawer;	
		this._slatContainer = _slatContainer;
	}

    public void  setAction(OverGretableEntAction action) { super.setSlatAction(action); overGretableEntAction = action; }
    
    /**
     * Attached to the three address fields, so each keystroke re-evaluates the OK button.
     */
    KeyListener keyListener = new KeyAdapter() {public void  keyReleased(KeyEvent e) {isCheckValidityOK();}};

    /**
     * Returns null (no error) while the field does not exist yet. Otherwise it hands the field,
     * its label and the ENT_GRE check result to the slat container and returns the error text that
     * comes back.
     */
    protected String validate_destaddr() { if ( destaddr_component          == null ) return null;
           return _slatContainer.validateComponent(destaddr_component         , "Destination Address"
           		                                   ,ENT_GRE.validateInput_destaddr(destaddr_component.getText())
                                                   , false   // WARNING: isMandatory hardcoded to false WARNING
        );
    }
    /**
     * Same pattern as validate_destaddr, applied to the IP destination field.
     */
    protected String validate_ipdestaddr() { if ( ipdestaddr_component          == null ) return null;
           return _slatContainer.validateComponent(ipdestaddr_component         , "IP Destination Address"
           		                                   ,ENT_GRE.validateInput_ipdestaddr(ipdestaddr_component.getText())
                                                   , false   // WARNING: isMandatory hardcoded to false WARNING
        );
    }
    /**
     * Same pattern as validate_destaddr, applied to the IP source field.
     */
    protected String validate_ipsrcaddr() { if ( ipsrcaddr_component          == null ) return null;
           return _slatContainer.validateComponent(ipsrcaddr_component         , "IP Source Address"
           		                                   ,ENT_GRE.validateInput_ipsrcaddr(ipsrcaddr_component.getText())
                                                   , false   // WARNING: isMandatory hardcoded to false WARNING
        );
    }

    /**
     * Runs all three validators so that each field is checked, but keeps only the first error in
     * the order destination, IP destination, IP source. If only the last two fail, the tooltip
     * shows the IP destination message.
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText  = null;
        
        if (( (compToolTipText = validate_destaddr  ()) != null) && (errorToolTipText == null) )  errorToolTipText = compToolTipText;  
        if (( (compToolTipText = validate_ipdestaddr  ()) != null) && (errorToolTipText == null) )  errorToolTipText = compToolTipText;  
        if (( (compToolTipText = validate_ipsrcaddr  ()) != null) && (errorToolTipText == null) )  errorToolTipText = compToolTipText;  
        
        boolean isValid      = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled    (isValid         );
        return   isValid; 
    } // end isCheckValidityOK()

    /**
     * The _edt_ values hold what getData loaded and serve as baselines for the get_changed_
     * methods.
     */
    String         _edt_aid              = null;
    AidWidget      _aid_component        = null;
    String         _edt_destaddr         = null;
    JTextField     destaddr_component    = null;
    String         _edt_ipdestaddr       = null;
    JTextField     ipdestaddr_component  = null;
    String         _edt_ipsrcaddr        = null;
    JTextField     ipsrcaddr_component  = null;
    /**
     * The aid text comes from the widget's toString, not from a text field.
     */
    public  String get_aid_String()   {String  result = _aid_component.toString() ; return result;}
    public  String get_destaddr()        {String  result = null; if ( destaddr_component != null) result = destaddr_component.getText()           ; return result;}
    public  String get_changed_destaddr(){String  result = null; if ( destaddr_component != null) result = destaddr_component.getText()           ;
        	     if (( result != null) && (result.equals(_edt_destaddr)) ) result = null;
             return result;}
    public  String get_ipdestaddr()        {String  result = null; if ( ipdestaddr_component != null) result = ipdestaddr_component.getText()           ; return result;}
    public  String get_changed_ipdestaddr(){String  result = null; if ( ipdestaddr_component != null) result = ipdestaddr_component.getText()           ;
        	     if (( result != null) && (result.equals(_edt_ipdestaddr)) ) result = null;
             return result;}
    public  String get_ipsrcaddr()        {String  result = null; if ( ipsrcaddr_component != null) result = ipsrcaddr_component.getText()           ; return result;}
    public  String get_changed_ipsrcaddr(){String  result = null; if ( ipsrcaddr_component != null) result = ipsrcaddr_component.getText()           ;
        	     if (( result != null) && (result.equals(_edt_ipsrcaddr)) ) result = null;
             return result;}

    public void add_aid_toDialog() {
        // Takes aid definition 0 from the staging block of ENT_GRE's empty instance; the widget is
        // given this dialog's shelf id.
        AidDef aidDef =  ENT_GRE.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
         _aid_component  = new AidWidget( aidDef, super.getShelfId(), true, true, null);
        add_toDialog(
             "Aid"                                      // dataName      
            ,true                                    	// isMandatory     
            ,null                                    	// keyListener       
            ,_aid_component                              // valueComponent   
            );
        _aid_component.setVisibleBorder();
    }


    /**
     * Optional field; the shared key listener triggers validation as the user types.
     */
    public void add_destaddr_toDialog(){
        destaddr_component = new JTextField ("" , 20);
        add_toDialog(
             "Destination Address"
            ,false //  isMandatory: destaddr_component
            ,keyListener
            ,destaddr_component
        );
    } // add_destaddr_toDialog()
    public void add_ipdestaddr_toDialog(){
        ipdestaddr_component = new JTextField ("" , 20);
        add_toDialog(
             "IP Destination Address"
            ,false //  isMandatory: ipdestaddr_component
            ,keyListener
            ,ipdestaddr_component
        );
    } // add_ipdestaddr_toDialog()
    public void add_ipsrcaddr_toDialog(){
        ipsrcaddr_component = new JTextField ("" , 20);
        add_toDialog(
             "IP Source Address"
            ,false //  isMandatory: ipsrcaddr_component
            ,keyListener
            ,ipsrcaddr_component
        );
    } // add_ipsrcaddr_toDialog()	

    /**
     * Adds the four fields before the main panel is built, then validates so the OK button
     * reflects the empty fields from the start.
     */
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
    

    public JPanel getMainPanel() { return _mainPanel; } 

    @Override
	protected void   okButton_clicked() { edt_pre_Action(); overGretableEntAction.fire(); }
	
	/**
	 * Re-runs the check so that the OK button state matches the fields left in place after the
	 * failure.
	 */
	public void okButtonClicked_failed() { edt_post_failed_Action();  isCheckValidityOK(); }
	
	public void okButtonClicked_done()   { edt_post_successful_Action(); _drawer.refreshButtonClicked();}
	
    /**
     * Maps table columns 1, 2 and 3 to destination, IP destination and IP source; the Aid widget
     * is not set from the row. With no selection, each baseline becomes null and each field
     * receives Utils.s(null).
     */
    public void getData() { 
    	ElementList           elementList         = _drawer.greTable_elemList;
        ArrayList<Integer>    selectedRowIndecies = elementList.getSelectedRowIndicies();
              Object          initObject;
              String          initString;

              if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) selectedRowIndecies = null;
              int             rowIndex            = selectedRowIndecies==null?-1:selectedRowIndecies.get(0);
        
        // initString is reset before each column so that a missing row does not carry the previous
        // column's value into the next field.
        initString = null;
              if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 1); initString = initObject==null?null:initObject.toString();}
              _edt_destaddr              = initString;
              if (destaddr_component != null) destaddr_component      .setText(Utils.s(initString));
        initString = null;
              if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 2); initString = initObject==null?null:initObject.toString();}
              _edt_ipdestaddr            = initString;
              if (ipdestaddr_component != null) ipdestaddr_component      .setText(Utils.s(initString));
        initString = null;
        	  if (rowIndex >= 0) {initObject = elementList.getValueAt(rowIndex, 3); initString = initObject==null?null:initObject.toString();}
              _edt_ipsrcaddr            = initString;
              if (ipsrcaddr_component != null) ipsrcaddr_component      .setText(Utils.s(initString));
        
        isCheckValidityOK();
    } // end getData()
}
