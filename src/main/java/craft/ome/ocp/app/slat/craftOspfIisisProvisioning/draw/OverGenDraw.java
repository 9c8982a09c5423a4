/*
 * Builds and runs the Swing form for the craft port's OSPF and IISIS parameters. assemble lays out
 * an instruction pane, a grid of labelled fields and a refresh panel. After a refresh,
 * edt_post_RefreshAction copies each retrieved value into its _edt_ field and widget and selects
 * the routing protocol from the two retrieved flags. setRoutingProtocol then enables the OSPF
 * fields or the circuit metric to match that choice, and isCheckValidityOK decides whether Apply
 * is enabled. Delete results and the confirm button are wired to injected actions, and both delete
 * outcomes end in a refresh.
 */
package craft.ome.ocp.app.slat.craftOspfIisisProvisioning.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class OverGenDraw extends GenDraw {
    private StepCommonOmeOcp _stepCommon;

    public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
        super(craftContainer, slatContainer, processor);
        // The step common object must be a StepCommonOmeOcp, or this cast throws
        // ClassCastException; it is used later for the zero-address check on the virtual link.
        _stepCommon = (StepCommonOmeOcp) slatContainer.getStepCommon();
    }

    @Override
    public void assemble(JPanel instructionsPanel, Container panel, Color backColor, String style) {
        // Stacks the instruction pane and the field grid vertically, top-aligned, in the order
        // they are added below.
        instructionsPanel.setLayout(new BoxLayout(instructionsPanel, BoxLayout.Y_AXIS));
        instructionsPanel.setAlignmentY(Component.TOP_ALIGNMENT);

        genericInit();

        JPanel issuePanel = null;

        // Instruction text panel
        StringBuffer tempStringBuffer = null;
        // Builds the HTML bullet list shown above the fields; the empty appends add nothing to the
        // text.
        tempStringBuffer = new StringBuffer();
        tempStringBuffer.append("");
        tempStringBuffer.append("");
        tempStringBuffer.append("    <ul>");
        tempStringBuffer.append("");
        tempStringBuffer.append("       <li>This step is optional. The data should be filled only if you require Craft Reach<br>");
        tempStringBuffer.append("");
        tempStringBuffer.append("           Through Capability.");
        tempStringBuffer.append("");
        tempStringBuffer.append("       </li>");
        tempStringBuffer.append("");
        tempStringBuffer.append("       <li>Craft OSPF data can only be provisioned if the Craft IP address does not have<br>");
        tempStringBuffer.append("");
        tempStringBuffer.append("           the default value (10.0.0.1).");
        tempStringBuffer.append("");
        tempStringBuffer.append("       </li>");
        tempStringBuffer.append("");
        tempStringBuffer.append("    </ul>");
        tempStringBuffer.append("");
        tempStringBuffer.append("");
        tempStringBuffer.append("");
        tempStringBuffer.append("    <br>");
        tempStringBuffer.append("");
        tempStringBuffer.append("\t");
        issuePanel = new JPanel();
        // A horizontal box with trailing glue keeps the instruction pane at its preferred width on
        // the left.
        issuePanel.setLayout(new BoxLayout(issuePanel, BoxLayout.X_AXIS));
        issuePanel.add(Utils.getInstructionPane(backColor, style, tempStringBuffer.toString()));
        issuePanel.add(Box.createHorizontalGlue());
        issuePanel.setAlignmentY(Component.TOP_ALIGNMENT);
        instructionsPanel.add(issuePanel);

        _defaultInnerPanel = null;
        // A fresh grid panel is built on each assemble, and each add_..._toDialog call appends one
        // row, so the order of these calls is the on-screen row order.
        _defaultInnerPanel = new JPanel(new GridBagLayout());
        add_routingprotocol_toDialog();
        add_netarea_toDialog();
        add_cost_toDialog();
        add_deadinvl_toDialog();
        add_helloinvl_toDialog();
        add_retransinvl_toDialog();
        add_transdelay_toDialog();
        add_priority_toDialog();
        add_areadefcost_toDialog();
        add_areavlink_toDialog();
        add_area_toDialog();
        add_authtype_toDialog();
        add_password_toDialog();
        add_cktdefmetric_toDialog();
        _defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        instructionsPanel.add(_defaultInnerPanel);

        _refreshButtonArea = new JRefreshPanel();
        // Every event from the refresh panel starts a refresh; the action command is not used to
        // tell events apart.
        _refreshButtonArea.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String str = e.getActionCommand();
                refreshButtonClicked();
            }
        });
        _refreshButtonArea.setEnabled(true);
    }

    public void add_authtype_toDialog() {
        // Only these two authentication values can be chosen; the maximum size stops the combo
        // from stretching to fill the grid cell.
        String[] authType_Values = {"NULL", "SIMPLE"};
        authtype_component = new JComboBox(authType_Values);
        authtype_component.setMaximumSize(new Dimension(150, 150));
        add_toDialog("Authentication Type", false, null, authtype_component);
    }

    /**
     * Specify tasks performed after the refresh button is clicked
     */
    @Override
    protected void edt_post_RefreshAction() {
        // Each retrieved value is stored in its _edt_ field and also shown in its widget, with
        // Utils.s converting it to display text.
        _edt_netarea = _refreshAction.get_netarea();
        netarea_component.setText(Utils.s(_refreshAction.get_netarea()));

        _edt_cost = _refreshAction.get_cost();
        cost_component.setText(Utils.s(_refreshAction.get_cost()));

        _edt_authtype = _refreshAction.get_authtype();
        // Combo-box fields are set through Utils.setComboBox instead of setText; the area widget
        // exposes its inner combo through getComboBox.
        Utils.setComboBox(authtype_component, _refreshAction.get_authtype(), 2);

        _edt_areadefcost = _refreshAction.get_areadefcost();
        areadefcost_component.setText(Utils.s(_refreshAction.get_areadefcost()));

        _edt_deadinvl = _refreshAction.get_deadinvl();
        deadinvl_component.setText(Utils.s(_refreshAction.get_deadinvl()));

        _edt_helloinvl = _refreshAction.get_helloinvl();
        helloinvl_component.setText(Utils.s(_refreshAction.get_helloinvl()));

        _edt_retransinvl = _refreshAction.get_retransinvl();
        retransinvl_component.setText(Utils.s(_refreshAction.get_retransinvl()));

        _edt_transdelay = _refreshAction.get_transdelay();
        transdelay_component.setText(Utils.s(_refreshAction.get_transdelay()));

        _edt_priority = _refreshAction.get_priority();
        priority_component.setText(Utils.s(_refreshAction.get_priority()));

        _edt_area = _refreshAction.get_area();
        Utils.setComboBox(area_component.getComboBox(), _refreshAction.get_area(), 3);

        _edt_areavlink = _refreshAction.get_areavlink();
        areavlink_component.setText(Utils.s(_refreshAction.get_areavlink()));

        _edt_password = _refreshAction.get_password();
        password_component.setText(Utils.s(_refreshAction.get_password()));

        _edt_cktdefmetric = _refreshAction.get_cktdefmetric();
        cktdefmetric_component.setText(Utils.s(_refreshAction.get_cktdefmetric()));

        String tooltipText = null;

        boolean enabled = true;
        if ((get_edt_netarea() == null) || (get_edt_netarea().equals(""))) {
            enabled = false;
            tooltipText = "nothing to delete";
        }

        // Maps the two retrieved flags to one combo item: both on gives "OSPF/IISIS", only OSPF
        // gives "OSPF", only IISIS gives "IISIS", and neither gives "NONE".
        if (_refreshAction.isOspfEnabled() && _refreshAction.isIisisEnabled()) {
            RoutingProtocol_component.setSelectedItem("OSPF/IISIS");
        } else if (_refreshAction.isOspfEnabled() && !_refreshAction.isIisisEnabled()) {
            RoutingProtocol_component.setSelectedItem("OSPF");
        } else if (!_refreshAction.isOspfEnabled() && _refreshAction.isIisisEnabled()) {
            RoutingProtocol_component.setSelectedItem("IISIS");
        } else {
            RoutingProtocol_component.setSelectedItem("NONE");
        }
        // Fields are enabled for the chosen protocol first, and the form is validated after that.
        setRoutingProtocol();
        isCheckValidityOK();
    }

    /**
     * Specify tasks performed after the delete button starts executing
     */
    @Override
    protected void edt_post_DeleteAction() {
        // Once a delete has started, the delete button stays enabled and its tooltip is cleared.
        _deleteButton.setEnabled(true);
        _deleteButton.setToolTipText(null);
    }

    /**
     * Specify the delete failure resolution action
     */
    @Override
    public void deleteButtonClicked_failed(String message) {
        // After the base failure handling, a refresh reloads the device values so the form matches
        // what is really provisioned.
        super.deleteButtonClicked_failed(message);
        super.refreshButtonClicked();
    }

    /**
     * Specify success execution action of the delete button
     */
    @Override
    public void deleteButtonClicked_done() {
        super.deleteButtonClicked_done();
        //also refresh the screen to ensure any changes have been applied
        super.refreshButtonClicked();
    }

    @Override
    public void refreshButtons() {
        // The confirm button is added after the base buttons; getConfirmButton returns the same
        // instance on each call, so no second button is created.
        super.refreshButtons();
        _slatContainer.addButton(getConfirmButton());
    }

    /**
     * Specify the refresh button action
     */
    @Override
    public void refreshButtonClicked() {
        super.refreshButtonClicked();
    }

    String _edt_RoutingProtocol = null;
    JComboBox RoutingProtocol_component = null;

    public String get_RoutingProtocol() {
        // This assumes the combo has a selection; a null selected item would throw
        // NullPointerException.
        String result = RoutingProtocol_component.getSelectedItem().toString();
        return result;
    }

    /**
     * Returns null when the selection equals _edt_RoutingProtocol, for example "OSPF" against
     * "OSPF"; when either value is null, the current selection is returned.
     */
    public String get_changed_RoutingProtocol() {
        String result = get_RoutingProtocol();

        if ((result != null) && (_edt_RoutingProtocol != null) && result.equals(_edt_RoutingProtocol)) {
            result = null;
        }
        return result;
    }

    public void setRoutingProtocol() {

        boolean isOspfEnabled = false;
        boolean isIisisEnabled = false;

        // A disabled routing combo leaves both flags false, which disables every parameter field
        // below.
        if (RoutingProtocol_component.isEnabled()) {
            // "OSPF/IISIS" sets both flags, so selecting "IISIS" enables only the circuit metric
            // and selecting "NONE" enables nothing.
            if (RoutingProtocol_component.getSelectedItem().equals("OSPF")
                    || RoutingProtocol_component.getSelectedItem().equals("OSPF/IISIS")) {
                isOspfEnabled = true;
            }

            if (RoutingProtocol_component.getSelectedItem().equals("IISIS")
                    || RoutingProtocol_component.getSelectedItem().equals("OSPF/IISIS")) {
                isIisisEnabled = true;
            }
        }

        // The twelve OSPF fields follow the OSPF flag, and only cktdefmetric follows the IISIS
        // flag.
        netarea_component.setEnabled(isOspfEnabled);
        cost_component.setEnabled(isOspfEnabled);
        deadinvl_component.setEnabled(isOspfEnabled);
        helloinvl_component.setEnabled(isOspfEnabled);
        retransinvl_component.setEnabled(isOspfEnabled);
        transdelay_component.setEnabled(isOspfEnabled);
        priority_component.setEnabled(isOspfEnabled);
        areadefcost_component.setEnabled(isOspfEnabled);
        areavlink_component.setEnabled(isOspfEnabled);
        area_component.setEnabled(isOspfEnabled);
        authtype_component.setEnabled(isOspfEnabled);
        password_component.setEnabled(isOspfEnabled);
        cktdefmetric_component.setEnabled(isIisisEnabled);
    }

    public void add_routingprotocol_toDialog() {
        // The choices come from StepCommonOmeOcp.ROUTING_PROTOCOL; each selection by the user
        // re-enables fields and then re-validates.
        RoutingProtocol_component = new JComboBox(StepCommonOmeOcp.ROUTING_PROTOCOL);
        add_toDialog("Routing Protocol", false, null, RoutingProtocol_component);
        RoutingProtocol_component.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                final JComboBox cb = (JComboBox) ae.getSource();
                setRoutingProtocol();
                isCheckValidityOK();
            }
        });
    }

    public boolean isCheckValidityOK() {

        // When the base validation fails, this returns false without changing the apply button's
        // tooltip or enabled state here.
        if (!super.isCheckValidityOK()) {
            return false;
        }

        String errorToolTipText = null;

        if (errorToolTipText == null) {
            if (_stepCommon.isZeroIPAddress(get_edt_areavlink())) {
                errorToolTipText = "Area Virtual Link cannot be 0.0.0.0";
            }
        }

        final boolean isValid = errorToolTipText == null;

        // A null tooltip clears any earlier error text, and Apply is enabled only when no error
        // was found.
        _applyButton.setToolTipText(errorToolTipText);
        _applyButton.setEnabled(isValid);
        return isValid;
    }

    protected JButton _confirmButton;
    protected SlatAction _confirmAction;

    public JButton getConfirmButton() {
        // The button is created lazily on first use and reused afterwards.
        if (_confirmButton == null) {
            _confirmButton = new JButton();
            _confirmButton.setText("Confirm Completion");
            _confirmButton.setName("_confirmButton");
            // setBounds has an effect only if the parent container uses no layout manager.
            _confirmButton.setBounds(15, 180, 110, 20);
            _confirmButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    confirmButtonClicked();
                }
            });
        }
        return _confirmButton;
    }

    public void confirmButtonClicked() {
        // _confirmAction must already be set through setConfirmAction, or fire() throws
        // NullPointerException.
        edt_pre_Action("Confirming the 'Craft OSPF IISIS Provisioning' Data");
        _confirmAction.fire();
    }

    /**
     * OverApplyAction's constructor calls this and passes in a ConfirmAction bound to this form.
     */
    public void setConfirmAction(SlatAction confimAction) {
        _confirmAction = confimAction;
    }

}
