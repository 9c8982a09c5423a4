/*
 * Delete dialog for a NAT entry. It shows the selected entry's aid read-only, plus a DCN port
 * field and a protocol combo. Only the DCN port is validated, using DLT_RP_IPNAT's validator, and
 * the result drives the OK button's tooltip and enabled state. OK fires the delete action; on
 * success the drawer refreshes its table. setAction and assembleDialog must run before getData or
 * OK, since the components and action are null until then.
 */
package craft.ome.ocp.app.slat.reversePort.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.DLT_RP_IPNAT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.reversePort.proc.OverRevporttableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class RevporttableDltDialog extends GenericDialog {
    protected OverGenDraw _drawer;
    private OverRevporttableDltAction overRevporttableDltAction;
    private SlatContainer _slatContainer = null;
    
    final String errorMandatoryParm = ": mandatory parameter not entered";
    
    public RevporttableDltDialog(CraftContainer craftContainer,
                                 SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, "Delete ...");
        _drawer = drawer;
        _slatContainer = slatContainer;
        
    }

    /**
     * Registers the action with GenericDialog and keeps a typed reference for fire.
     */
    public void setAction(OverRevporttableDltAction action) {
        super.setSlatAction(action);
        overRevporttableDltAction = action;
    }

    /**
     * Attached only to the DCN port field, so only typing there rechecks validity.
     */
    KeyListener keyListener = new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };
    
    //==========================================	
    protected String validate_dcnport() {
        // With no DCN port field there is nothing to check, and no error is reported.
        if(dcnport_component == null)
            return null;
        // Returns the container's message for the DCN Port field, or null when the input passes.
        return _slatContainer.validateComponent(dcnport_component, "DCN Port", 
            DLT_RP_IPNAT.validateInput_dcnport(dcnport_component.getText()), true);
    }
    
    //==========================================	
    protected boolean isCheckValidityOK() {
        
        String errorToolTipText = null;
        String compToolTipText = null;
        
        // Uses the same first-error pattern as the Add dialog, with the DCN port as the only
        // check.
        if((compToolTipText = validate_dcnport()) != null) {
            if(errorToolTipText == null)
                errorToolTipText = compToolTipText;
        }
        
        boolean isValid = (errorToolTipText == null);
        
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        
        return isValid;
    }


    //==========================================	
    String _edt_aid = null;
    JTextField _aid_component = null;
    String _edt_dcnport = null;
    JTextField dcnport_component = null;
    String _edt_proto = null;
    Tl1EnumComboBox proto_component = null;

    //==========================================
    
    public String get_aid_String() { String result = _aid_component.getText(); return result; }
    
    //==========================================	
    public String get_dcnport() {
        String result = null;
        if (dcnport_component != null)
            result = dcnport_component.getText();
        return result;
    }
    /**
     * Returns null when the text equals the baseline _edt_dcnport. For example, baseline "20" with
     * text "20" gives null, while text "21" gives "21".
     */
    public String get_changed_dcnport() {
        String result = null;
        if (dcnport_component != null)
            result = dcnport_component.getText();
        if ((result != null) && (result.equals(_edt_dcnport)))
            result = null;
        return result;
    }
    //==========================================	
    public String get_proto() {
        String result = null;
        if (proto_component != null)
            result = proto_component.getSelectedItemAsTl1();
        return result;
    }
    /**
     * Does the same comparison as get_changed_dcnport, using the TL1 form of the selected
     * protocol.
     */
    public String get_changed_proto() {
        String result = null;
        if (proto_component != null)
            result = proto_component.getSelectedItemAsTl1();
        if ((result != null) && (result.equals(_edt_proto)))
            result = null;
        return result;
    }
    //==========================================	

    public void add_aid_toDialog() {
        _aid_component = new JTextField("", 20);
        add_toDialog("Aid", true /* mandatory */, null, _aid_component);
        // Read-only, since getData fills it from the table selection.
        _aid_component.setEnabled(false);
    }
    //==========================================	
    public void add_dcnport_toDialog() {
        dcnport_component = new JTextField("", 20);
        add_toDialog("DCN Port", true /* mandatory */, keyListener, dcnport_component);
    }
    //==========================================	
    public void add_proto_toDialog() {
        // The protocol choices come from the enumeration of the first input parameter of
        // DLT_RP_IPNAT.
        proto_component = new Tl1EnumComboBox(
            ((EnumParam)DLT_RP_IPNAT.cmdInput.parms[0]).enumerate);
        add_toDialog("Protocol", true /* mandatory */, null, proto_component.getComboBox());
    }
    //==========================================	
    
    public void assembleDialog() {
           // The add order sets the field order. The default inner panel must be in _innerPanels
           // before assembleMainPanel runs, and the final check sets the OK button's initial
           // state.
           genericInit();
           
           //---- aid
           add_aid_toDialog();
           
           //---- dcn port
           add_dcnport_toDialog();
           
           //---- protocol
           add_proto_toDialog();
           
           //-------------------------------------
           _innerPanels.add(_defaultInnerPanel);
           assembleMainPanel();
           
           isCheckValidityOK();
       }
    
    //----------------------------------
    
    public JPanel getMainPanel() {
        return _mainPanel;
    }

    //----------------------------------

    protected void okButton_clicked() {
        edt_pre_Action();

        // The outcome comes back through okButtonClicked_done or okButtonClicked_failed.
        overRevporttableDltAction.fire();
    }

    public void okButtonClicked_failed() {
        edt_post_failed_Action();
        isCheckValidityOK();
    }

    public void okButtonClicked_done() {
        edt_post_successful_Action();
        
        // Refreshing the drawer reloads the table, so the deleted row disappears from it.
        _drawer.refreshButtonClicked();
    }


    //----------
    public void getData() {
        // Reads the drawer's table directly to find the current selection.
        ElementList elementList = _drawer.revportTable_elemList;
                
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();

     // no selection means either empty list or NO selection
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            // An empty selection is treated the same as a null one.
            selectedRowIndecies = null;
        }

        // Takes the first selected index, or -1 when there is none; a selection of 3 and 5 gives
        // 3. At -1 the aid field keeps its previous text.
        int rowIndex = (selectedRowIndecies == null ? -1 : selectedRowIndecies.get(0));

        if (rowIndex >= 0) {
            //--  set aid
            _aid_component.setText(_drawer.get_aid_From_revportTable_at_index(rowIndex));
        }
        isCheckValidityOK();                
    }


}
