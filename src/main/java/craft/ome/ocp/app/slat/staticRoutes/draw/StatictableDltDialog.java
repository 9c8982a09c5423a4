package craft.ome.ocp.app.slat.staticRoutes.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.staticRoutes.proc.StatictableDltAction;

import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The popup dialog to delete a static route: the route selected in the table (shelf AID, IP
 * address, subnet mask, next hop), shown read-only.
 */
public class StatictableDltDialog extends GenericDialog {

    protected OverGenDraw _drawer;

    private StatictableDltAction statictableDltAction;

    public StatictableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, "Delete ...");
        _drawer = drawer;
    }

    /**
     * Must be called before the dialog is assembled, since OK fires this action.
     */
    public void setAction(StatictableDltAction action) {
        super.setSlatAction(action);
        statictableDltAction = action;
    }

    /**
     * OK is always valid here, because every field is read-only and filled from the table.
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        boolean isValid = (errorToolTipText == null);
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }

    JTextField _aid_component = null;
    JTextField ipaddr_component = null;
    JTextField netmask_component = null;
    JTextField nexthop_component = null;

    public String get_aid_String() {
        // This reads what getData loaded, and throws if the dialog was not assembled.
        return _aid_component.getText();
    }

    public String get_ipaddr() {
        return ipaddr_component.getText();
    }

    public String get_netmask() {
        return netmask_component.getText();
    }

    public String get_nexthop() {
        return nexthop_component.getText();
    }

    public void add_aid_toDialog() {
        _aid_component = new JTextField("", 20);
        add_toDialog("Aid", true, null, _aid_component);
        // The field is disabled after it is added, so the value is shown but cannot be edited.
        _aid_component.setEnabled(false);
    }

    public void add_ipaddr_toDialog() {
        ipaddr_component = new JTextField("", 20);
        add_toDialog("IP Address", true, null, ipaddr_component);
        ipaddr_component.setEnabled(false);
    }

    public void add_netmask_toDialog() {
        netmask_component = new JTextField("", 20);
        add_toDialog("Subnet Mask", true, null, netmask_component);
        netmask_component.setEnabled(false);
    }

    public void add_nexthop_toDialog() {
        nexthop_component = new JTextField("", 20);
        add_toDialog("Next Hop", true, null, nexthop_component);
        nexthop_component.setEnabled(false);
    }

    public void assembleDialog() {
        genericInit();

        add_aid_toDialog();
        add_ipaddr_toDialog();
        add_netmask_toDialog();
        add_nexthop_toDialog();

        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();
        // This enables OK with no tool tip.
        isCheckValidityOK();
    }

    public JPanel getMainPanel() {
        return _mainPanel;
    }

    @Override
    protected void okButton_clicked() {
        edt_pre_Action();
        // setAction must have been called before OK is clicked.
        statictableDltAction.fire();
    }

    public void okButtonClicked_failed() {
        edt_post_failed_Action();
        // The fields keep the route's values and OK stays enabled, so the delete can be retried.
        isCheckValidityOK();
    }

    /**
     * After a successful delete the drawer's table is refreshed, so the route is gone from it.
     */
    public void okButtonClicked_done() {
        edt_post_successful_Action();
        _drawer.refreshButtonClicked();
    }

    /**
     * Fills the fields from the first selected row: the AID is the row's key, the other values are
     * table columns 0 (IP address), 1 (subnet mask) and 2 (next hop). With no selection the fields
     * are emptied.
     */
    public void getData() {
        ElementList elementList = _drawer.staticTable_elemList;
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
        // An empty selection is treated the same as no selection.
        if (selectedRowIndecies != null && selectedRowIndecies.size() < 1) {
            selectedRowIndecies = null;
        }
        int rowIndex = selectedRowIndecies == null ? -1 : selectedRowIndecies.get(0);

        _aid_component.setText(rowIndex >= 0 ? Utils.s(_drawer.get_aid_From_staticTable_at_index(rowIndex)) : "");
        // These are columns 0 to 2 of the element list. The AID is not one of them here.
        ipaddr_component.setText(rowIndex >= 0 ? Utils.s(elementList.getValueAt(rowIndex, 0)) : "");
        netmask_component.setText(rowIndex >= 0 ? Utils.s(elementList.getValueAt(rowIndex, 1)) : "");
        nexthop_component.setText(rowIndex >= 0 ? Utils.s(elementList.getValueAt(rowIndex, 2)) : "");

        isCheckValidityOK();
    }
}
