package craft.ome.ocp.app.slat.ilan.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.ilan.proc.OverIlantableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The popup Dialog to delete an ILAN table entry.
 * 
 * 
 */

public class IlantableDltDialog extends GenericDialog {

    protected OverGenDraw _drawer;

    private OverIlantableDltAction overIlantableDltAction;

    private SlatContainer _slatContainer = null;
    
    final String errorMandatoryParm = ": mandatory parameter not entered";


    /**
     * IlantableDltDialog Constructor.
     * 
     * @param craftContainer
     *                CraftContainer instance
     * @param slatContainer
     *                SlatContainer instance
     * @param drawer
     *                owning drawer
     */
    public IlantableDltDialog(CraftContainer craftContainer,
            SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, "Delete ...");
        _drawer = drawer;
        _slatContainer = slatContainer;
    }

    /**
     * Call to set SlatAction for this dialog instance.
     * 
     * @param action
     *                SlatAction
     */
    public void setAction(OverIlantableDltAction action) {
        super.setSlatAction(action);
        overIlantableDltAction = action;
    }

    KeyListener keyListener = new KeyAdapter() {
        @Override
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    /**
     * general use method to verify validity of inputs
     * 
     * @return true if validation succeeds
     */
    protected boolean isCheckValidityOK() {

        // to be used to display component specific error or warning tool tip
        // text
        String errorToolTipText = null;
        String compToolTipText = null;

        boolean isValid = (errorToolTipText == null);

        // Check OK Button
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

    public void add_aid_toDialog() {

        _aid_component = new JTextField("", 20);

        add_toDialog("Aid", true, null, _aid_component);
        
        // The aid field is read-only. Its value always comes from the selected table row in
        // getData.
        _aid_component.setEnabled(false);

    }

    /**
     * Order matters. genericInit creates _defaultInnerPanel, the aid field is added to it, the
     * panel is registered, and only then is the main panel assembled.
     */
    public void assembleDialog() {

        // get defaults for the dialog
        genericInit();

        add_aid_toDialog();

        _innerPanels.add(_defaultInnerPanel);
        
        assembleMainPanel();
        
        // Runs last because it uses _okButton, which exists only after assembleMainPanel.
        isCheckValidityOK();
    }
    
    public JPanel getMainPanel() {
        return _mainPanel;
    }


    /**
     * Action to take when Ok button is clicked
     */
    @Override
    protected void okButton_clicked() {

        edt_pre_Action();

        // Fire runs asynchronously. The outcome arrives through okButtonClicked_done or
        // okButtonClicked_failed.
        overIlantableDltAction.fire();
    }

    /**
     * Default implementation when action fails
     */
    public void okButtonClicked_failed() {

        edt_post_failed_Action();

        isCheckValidityOK();
    }

    /**
     * Default implementation when action completes successfully
     */
    public void okButtonClicked_done() {

        edt_post_successful_Action();

         // After a successful delete, the drawer's table is refreshed so it no longer shows the
         // removed entry.
         _drawer.refreshButtonClicked();
    }

    /**
     * Update the data on the dialog with the data set by refresh action
     */
    public void getData() {

    	ElementList elementList = _drawer.ilanTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
        // An empty selection is treated like null, so rowIndex becomes -1.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }
        // Only the first selected row is used.
        int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies
                .get(0);
        // With no selection the aid field is emptied.
        _aid_component.setText(rowIndex >= 0 ? _drawer.get_aid_From_ilanTable_at_index(rowIndex) : "");

        isCheckValidityOK();
    }
}
