package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.colan.proc.OverColantableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The popup Dialog to delete a COLAN table entry: it shows the AID of the selected row.
 */
public class ColantableDltDialog extends GenericDialog {

    protected OverGenDraw _drawer;

    private OverColantableDltAction overColantableDltAction;

    private SlatContainer _slatContainer = null;

    final String errorMandatoryParm = ": mandatory parameter not entered";

    /**
     * ColantableDltDialog Constructor.
     * 
     * @param craftContainer
     *                CraftContainer instance
     * @param slatContainer
     *                SlatContainer instance
     * @param drawer
     *                owning drawer
     */
    public ColantableDltDialog(CraftContainer craftContainer,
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
    public void setAction(OverColantableDltAction action) {
        // The action goes both to the base class and to a field here, because okButton_clicked
        // fires it through the field.
        super.setSlatAction(action);
        overColantableDltAction = action;
    }

    /**
     * Re-runs the check on each key release. This dialog attaches it to no field itself.
     */
    KeyListener keyListener = new KeyAdapter() {
        @Override
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    /**
     * Nothing here can be wrong, so this only enables OK and clears its tooltip.
     * 
     * @return true if validation succeeds
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;

        boolean isValid = (errorToolTipText == null);

        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }

    /**
     * Null until add_aid_toDialog runs, so get_aid_String and getData need assembleDialog first.
     */
    JTextField _aid_component = null;

    /**
     * Returns the AID shown. It is empty when getData found no selected row.
     */
    public String get_aid_String() {
        String result = _aid_component.getText();
        return result;
    }

    // The static route values of the base delete action (address, mask, next hop). This dialog
    // shows no such field, so none of them is ever changed.
    public String get_changed_ipaddr() {
        return null;
    }

    public String get_changed_netmask() {
        return null;
    }

    public String get_changed_nexthop() {
        return null;
    }

    public void add_aid_toDialog() {

        _aid_component = new JTextField("", 20);

        add_toDialog("Aid", true, null, _aid_component);

        // Read-only: the AID always comes from the selected table row in getData.
        _aid_component.setEnabled(false);
    }

    /**
     * genericInit creates _defaultInnerPanel, the aid field is added to it, the panel is
     * registered, and only then is the main panel assembled.
     */
    public void assembleDialog() {

        genericInit();

        add_aid_toDialog();

        _innerPanels.add(_defaultInnerPanel);

        assembleMainPanel();

        // Uses _okButton, which exists only after assembleMainPanel.
        isCheckValidityOK();
    }

    public JPanel getMainPanel() {
        return _mainPanel;
    }

    /**
     * Fire runs asynchronously; the outcome arrives through okButtonClicked_done or
     * okButtonClicked_failed.
     */
    @Override
    protected void okButton_clicked() {

        // The pre-action hook runs before fire, so it is in place before the action can report
        // back.
        edt_pre_Action();

        overColantableDltAction.fire();
    }

    public void okButtonClicked_failed() {

        // After a failure, validation runs again to restore the OK button's enabled state and
        // tooltip.
        edt_post_failed_Action();

        isCheckValidityOK();
    }

    /**
     * After a successful delete the drawer's table is refreshed, so it no longer shows the entry.
     */
    public void okButtonClicked_done() {

        // The drawer's refresh runs after the post-success hook.
        edt_post_successful_Action();

        _drawer.refreshButtonClicked();
    }

    /**
     * Loads the AID of the first selected row; with no selection the field is emptied.
     */
    public void getData() {

        ElementList elementList = _drawer.colanTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
        // An empty selection list is handled the same way as a null one.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }
        // Only the first selected index is used. For example, a selection of [3, 1] loads row 3.
        int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies.get(0);
        _aid_component.setText(rowIndex >= 0 ? _drawer.get_aid_From_colanTable_at_index(rowIndex) : "");

        isCheckValidityOK();
    }
}
