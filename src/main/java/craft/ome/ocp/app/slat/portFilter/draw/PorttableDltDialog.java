package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.DLT_IPFILTER;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.portFilter.proc.OverPorttableDltAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/****************************************************
 * @DO NOT MODIFY THIS FILE 						*
 * Overriden methods for this class should used. 	*
 ****************************************************/
public class PorttableDltDialog extends GenericDialog {

    /**
     * This drawer's table is where getData reads the selected row from.
     */
    protected OverGenDraw _drawer;
    private OverPorttableDltAction overPorttableDltAction;
    private SlatContainer _slatContainer = null;
    //constants
    final String errorMandatoryParm = ": mandatory parameter not entered";

    /**
     * The delete action is not set here; setAction must be called before OK is clicked.
     */
    public PorttableDltDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
            super(craftContainer, slatContainer, "Delete ...");
        _drawer = drawer;
        _slatContainer = slatContainer;
    }

    /**
     * The action is registered with the superclass and also kept here for okButton_clicked.
     */
    public void setAction(OverPorttableDltAction action) {
        super.setSlatAction(action);
        this.overPorttableDltAction = action;
    }

    /////////////////////////////////////////////////
    // validation and calculation for various elements
    /////////////////////////////////////////////////

    // code to support key listener and its 'keyReleased' operation
    KeyListener keyListener = new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    /**
     * The start port is mandatory, so an empty or invalid value blocks OK. It returns null when
     * the field was never built.
     */
    protected String validate_deststartport() {
        if (deststartport_component ==null){
            return null;
        }
        return _slatContainer.validateComponent(
                deststartport_component,
                "Dest Start Port",
                DLT_IPFILTER.validateInput_deststartport(deststartport_component.getText()),
                true);
    }

    /**
     * The end port is optional, so an empty value passes; it returns null when the field was never
     * built.
     */
    protected String validate_destendport() {
	if (destendport_component ==null){
		return null;
	}
        return _slatContainer.validateComponent(
                destendport_component,
                "Dest End Port",
                DLT_IPFILTER.validateInput_destendport(destendport_component.getText()),
                false);
    }

    /////////////////////////////////////////////////
    // ACCESSORS
    /////////////////////////////////////////////////

    /**
     * This method will dertermine if the 'Ok' button on the dialog has to be enabled/disabled
     * basing on the data entered/present for the dialog. If disabled, then the first validation
     * error will be set as its tool tip.<br>
     */
    protected boolean isCheckValidityOK() {
        // Only the first error found becomes the OK tool tip; with no error the tool tip is
        // cleared and OK is enabled.
        String errorToolTipText = null;

        String compToolTipText = null;

        // Validation order here sets which error is reported first.
        if ((compToolTipText = validate_deststartport()) != null) {
            // a validation error for this input
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }

        if ((compToolTipText = validate_destendport()) != null) {
            // a validation error for this input
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }
        boolean isValid = (errorToolTipText == null);

        // direct modifications to the dialog
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }

    /**
     * The _edt_ values are never assigned in this class, so the changed getters return null only
     * when the value equals a null baseline, which is never.
     */
    String _edt_aid = null;
    JTextField _aid_component = null;

    String _edt_proto = null;
    Tl1EnumComboBox proto_component = null;

    String _edt_deststartport = null;
    JTextField deststartport_component = null;

    String _edt_location = null;
    Tl1EnumComboBox location_component = null;

    String _edt_destendport = null;
    JTextField destendport_component = null;

    String _edt_action = null;
    Tl1EnumComboBox action_component = null;

    // getter method for aid
    public String get_aid_String() {
        // Fails with an exception if add_aid_toDialog has not run.
        String result = _aid_component.getText();
        return result;
    }

    // getter method for proto
    public String get_proto() {
        String result = null;
        if (proto_component != null) {
            result = proto_component.getSelectedItemAsTl1();
        }
        return result;
    }

    // getter method for changed proto
    public String get_changed_proto() {
        String result = null;
        if (proto_component != null) {
            result = proto_component.getSelectedItemAsTl1();
        }
        // Returns null when the selection is unchanged from its recorded value.
        if ((result != null) && result.equals(_edt_proto)) {
            result = null;
        }
        return result;
    }

    // getter method for deststartport parm
    public String get_deststartport() {
        String result = null;
        if (deststartport_component != null) {
            result = deststartport_component.getText();
        }
        return result;
    }

    // getter method for changed deststartport
    public String get_changed_deststartport() {
        String result = null;
        if (deststartport_component != null) {
            result = deststartport_component.getText();
        }
        if ((result != null) && result.equals(_edt_deststartport)) {
            result = null;
        }
        return result;
    }

    // getter method for location
    public String get_location() {
        String result = null;
        if (location_component != null) {
            result = location_component.getSelectedItemAsTl1();
        }
        return result;
    }

    // getter method for changed location
    public String get_changed_location() {
        String result = null;
        if (location_component != null) {
            result = location_component.getSelectedItemAsTl1();
        }
        if ((result != null) && result.equals(_edt_location)) {
            result = null;
        }
        return result;
    }

    // getter method for destendport parm
    public String get_destendport() {
        String result = null;
        if (destendport_component != null) {
            result = destendport_component.getText();
        }
        return result;
    }

    // getter method for changed destendport
    public String get_changed_destendport() {
        String result = null;
        if (destendport_component != null) {
            result = destendport_component.getText();
        }
        if ((result != null) && result.equals(_edt_destendport)) {
            result = null;
        }
        return result;
    }

    // getter method for action
    public String get_action() {
        String result = null;
        if (action_component != null) {
            result = action_component.getSelectedItemAsTl1();
        }
        return result;
    }

    // getter method for changed action
    public String get_changed_action() {
        String result = null;
        if (action_component != null) {
            result = action_component.getSelectedItemAsTl1();
        }
        if ((result != null) && result.equals(_edt_action)) {
            result = null;
        }
        return result;
    }

    /////////////////////////////////////////////////
    //  methods to build dialog
    /////////////////////////////////////////////////

    // method to add the aid component to the dialog
    // - this will 'disable' the edit field
    public void add_aid_toDialog() {
        _aid_component = new JTextField("", 20);
        add_toDialog("Aid", true, null, _aid_component);

        // this field does not need to be editable
        _aid_component.setEnabled(false);
    }

    // method to add the proto component to the dialog
    public void add_proto_toDialog() {
        // Indexes into the DLT_IPFILTER parameters: 0 is location, 1 is action, 2 is protocol.
        proto_component = new Tl1EnumComboBox(((EnumParam) DLT_IPFILTER.cmdInput.parms[2]).enumerate);
        add_toDialog("Protocol", true, null, proto_component.getComboBox());
    }

    // method to add the deststartport parm component to the dialog
    public void add_deststartport_toDialog() {
        deststartport_component = new JTextField("", 20);
        add_toDialog("Dest Start Port", true, keyListener, deststartport_component);
    }

    // method to add the location component to the dialog
    public void add_location_toDialog() {
        location_component = new Tl1EnumComboBox(((EnumParam) DLT_IPFILTER.cmdInput.parms[0]).enumerate);
        add_toDialog("Location", true, null, location_component.getComboBox());
    }


    // method to add the destendport parm component to the dialog
    public void add_destendport_toDialog() {
        destendport_component = new JTextField("", 20);
        add_toDialog("Dest End Port", false, keyListener, destendport_component);
    }

    // method to add the action component to the dialog
    public void add_action_toDialog() {
        action_component = new Tl1EnumComboBox(((EnumParam) DLT_IPFILTER.cmdInput.parms[1]).enumerate);
        add_toDialog("Action", true, null, action_component.getComboBox());
    }


    /**
     * genericInit must run first; OK validity is checked only after assembleMainPanel, when
     * _okButton is ready.
     */
    public void assembleDialog() {
        genericInit();

        // dialog created follow the order expected
        add_aid_toDialog();
        add_proto_toDialog();
        add_deststartport_toDialog();
        add_location_toDialog();
        add_destendport_toDialog();
        add_action_toDialog();

        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();

        this.isCheckValidityOK();
    }

    public JPanel getMainPanel() {
        return _mainPanel;
    }

    ////////////////////////////////////////////////////////////
    // DoAction
    ////////////////////////////////////////////////////////////
    protected void okButton_clicked() {
        /////////////////////////////////////////////////////
        //  fire the action to process/act upon this event
        /////////////////////////////////////////////////////

        this.edt_pre_Action();
        // Assumes setAction has been called; the result comes back through okButtonClicked_done or
        // okButtonClicked_failed.
        this.overPorttableDltAction.fire();
    }

    ////////////////////////////////////////////////////////////
    // Action Response Handlers
    ////////////////////////////////////////////////////////////
    public void okButtonClicked_failed() {
        //DLT-IPFILTER failed, refresh 'this' (the dialog only)
        this.edt_post_failed_Action();
        // After a failure only the dialog is checked again; the table is not refreshed.
        this.isCheckValidityOK();
        return;
    }

    /**
     * After success the drawer refreshes its table so the deleted entry drops out of the list.
     */
    public void okButtonClicked_done() {
        //DLT-IPFILTER done, refresh the dialog itself and the drawer that launched 'this' dialog

        //Proceesing specifically to this action
        this.edt_post_successful_Action();

        //Proceesing relevant to the GUI context
        _drawer.refreshButtonClicked();
    }

    //////////////////////////////////////////////
    // Methods to setup dialog for entry
    /////////////////////////////////////////////
    public void getData() {

        // Only the first selected index is used; with no selection the aid keeps its earlier text.
        int selectedRow = -1;
        int selectedRows[] = null;
        ElementList elementList = _drawer.portTable_elemList;
        ArrayList<Integer> row_selected_indices = elementList.getSelectedRowIndicies();
        // select the 1st one
		selectedRows = (row_selected_indices == null) ? null : ((row_selected_indices.size() < 1) ? null :
				new int[] {((Integer)(row_selected_indices.get(0))).intValue()});

        selectedRow = (selectedRows == null) ? -1 : (((Integer)(selectedRows[0])).intValue());
        if (selectedRow>=0){
            // get 'aid' from portTable
            _aid_component.setText(_drawer.get_aid_From_portTable_at_index(selectedRow));
        }
        this.isCheckValidityOK();
    }

}
