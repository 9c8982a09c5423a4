/*
 * A Swing dialog that collects the fields of a static IP route entry and, when OK is pressed,
 * hands them to an OverStatictableEntAction. assembleDialog builds every input, and each key
 * release in a text field revalidates them all. The validation enables or disables the OK button
 * and puts the first error in its tooltip. getData prefills the fields from the first selected row
 * of the drawer's static table and stores those values in the _edt_ fields, so the get_changed_
 * getters return null for values the user left alone. setAction must run before OK is pressed, and
 * the done and failed callbacks run the base class's post steps.
 */
package craft.ome.ocp.app.slat.staticRoutes.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.staticRoutes.proc.OverStatictableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class StatictableEntDialog extends GenericDialog {
    
    /**
     * Supplies the table that getData reads from, and is asked to refresh after a successful
     * entry.
     */
    protected OverGenDraw _drawer;
    /**
     * Stays null until setAction is called; okButton_clicked fires it without a null check.
     */
    private OverStatictableEntAction overStatictableEntAction;
    private SlatContainer _slatContainer = null;
    final String errorMandatoryParm = ": mandatory parameter not entered";

    /**
     * Only stores references and passes the title to the base class; no input exists until
     * assembleDialog runs.
     */
    public StatictableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
        super(craftContainer, slatContainer, "Add ...");
        _drawer = drawer;
        _slatContainer = slatContainer;
    }

    /**
     * Registers the action with the base class and keeps this typed reference so okButton_clicked
     * can call fire().
     */
    public void setAction(OverStatictableEntAction action) {
        super.setSlatAction(action);
        overStatictableEntAction = action;
    }

    /**
     * Attached only to the five text fields, so changes in the aid widget or the combo boxes do
     * not trigger revalidation by themselves.
     */
    KeyListener keyListener = new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    
    /**
     * Each validate_ method returns null while its field has not been built, so isCheckValidityOK
     * is safe to call before assembleDialog. Otherwise it passes the field, its label and the
     * command's input check to validateComponent, and a non-null result is treated as the error
     * text. The last flag is true for the four required fields and false for description, matching
     * what add_toDialog receives for each.
     */
    protected String validate_cost() {
        if (cost_component == null) {return null;}
        return _slatContainer.validateComponent(cost_component, "Cost", ENT_IPSTATICRT.validateInput_cost(cost_component.getText()), true);
    }
    protected String validate_netmask() {
        if (netmask_component == null) {return null;}
        return _slatContainer.validateComponent(netmask_component, "Subnet Mask", ENT_IPSTATICRT.validateInput_netmask(netmask_component.getText()), true);
    }
    protected String validate_nexthop() {
        if (nexthop_component == null) {return null;}
        return _slatContainer.validateComponent(nexthop_component, "Next Hop", ENT_IPSTATICRT.validateInput_nexthop(nexthop_component.getText()), true);
    }
    protected String validate_ipaddr() {
        if (ipaddr_component == null) {return null;}
        return _slatContainer.validateComponent(ipaddr_component, "IP Address", ENT_IPSTATICRT.validateInput_ipaddr(ipaddr_component.getText()), true);
    }
    protected String validate_description() {
        if (description_component == null) {return null;}
        return _slatContainer.validateComponent(description_component, "description", ENT_IPSTATICRT.validateInput_description(description_component.getText()), false);
    }
    /**
     * Calls every validator even after one fails, so each field still goes through
     * validateComponent. Only the first error, in the order cost, netmask, nexthop, ipaddr,
     * description, is kept. For example, if the subnet mask and the IP address are both bad, the
     * tooltip shows the subnet mask message.
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText = null;
        
        if ((compToolTipText = validate_cost()) != null) {
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }
        if ((compToolTipText = validate_netmask()) != null) {
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }
        if ((compToolTipText = validate_nexthop()) != null) {
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }
        if ((compToolTipText = validate_ipaddr()) != null) {
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }
        if ((compToolTipText = validate_description()) != null) {
            if (errorToolTipText == null) {
                errorToolTipText = compToolTipText;
            }
        }
        // When everything is valid the tooltip is set to null, which clears an error shown
        // earlier.
        boolean isValid = (errorToolTipText == null);
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }

    // runtime ent-parm-vars -----------------------
    
    String _edt_aid = null;
    AidWidget _aid_component = null;
    
    /**
     * Each _edt_ value is the baseline that getData loaded for its field. Each *_component stays
     * null until its add_..._toDialog method creates it, which is why the getters check for null.
     */
    String _edt_circuit = null;
    Tl1EnumComboBox circuit_component = null;
    
    String _edt_cost = null;
    JTextField cost_component = null;
    
    String _edt_carrier = null;
    Tl1EnumComboBox carrier_component = null;
    
    String _edt_netmask = null;
    JTextField netmask_component = null;
    
    String _edt_nexthop = null;
    JTextField nexthop_component = null;
    
    String _edt_ipaddr = null;
    JTextField ipaddr_component = null;
    
    String _edt_description = null;
    JTextField description_component = null;

    //getters for TL1 parameters entered by the user
    
    public String get_aid_String() {
        // Has no null guard, so add_aid_toDialog must have run before this is called.
        String result = _aid_component.toString();
        return result;
    }
    
    public String get_circuit() {
        String result = null;
        if ( circuit_component != null) {
            result = circuit_component.getSelectedItemAsTl1();
        }
        return result;
    }

    /**
     * Returns null when the selection equals the baseline. getData always sets _edt_circuit to
     * null, so any non-null selection is reported as changed.
     */
    public String get_changed_circuit() {
        String result = null;
        if ( circuit_component != null) {
            result = circuit_component.getSelectedItemAsTl1();
        }
        if ((result != null) && (result.equals(_edt_circuit))) {
            result = null;
        }
        return result;
    }
    
    public String get_cost() {
        String result = null;
        if ( cost_component != null) {
            result = cost_component.getText();
        }
        return result;
    }

    /**
     * Example: if getData loaded "10" and the field still reads "10", this returns null; if the
     * user typed "20", it returns "20".
     */
    public String get_changed_cost() {
        String result = null;
        if ( cost_component != null) {
            result = cost_component.getText();
        }
        // equals against a null baseline is false, so before getData runs every non-null value
        // counts as changed.
        if ((result != null) && (result.equals(_edt_cost))) {
            result = null;
        }
        return result;
    }
    
    public String get_carrier() {
        String result = null;
        if ( carrier_component != null) {
            result = carrier_component.getSelectedItemAsTl1();
        }
        return result;
    }

    public String get_changed_carrier() {
        String result = null;
        if ( carrier_component != null) {
            result = carrier_component.getSelectedItemAsTl1();
        }
        if ((result != null) && (result.equals(_edt_carrier))) {
            result = null;
        }
        return result;
    }
    
    public String get_netmask() {
        String result = null;
        if ( netmask_component != null) {
            result = netmask_component.getText();
        }
        return result;
    }

    public String get_changed_netmask() {
        String result = null;
        if ( netmask_component != null) {
            result = netmask_component.getText();
        }
        if ((result != null) && (result.equals(_edt_netmask))) {
            result = null;
        }
        return result;
    }
    
    public String get_nexthop() {
        String result = null;
        if ( nexthop_component != null) {
            result = nexthop_component.getText();
        }
        return result;
    }

    public String get_changed_nexthop() {
        String result = null;
        if ( nexthop_component != null) {
            result = nexthop_component.getText();
        }
        if ((result != null) && (result.equals(_edt_nexthop))) {
            result = null;
        }
        return result;
    }
    
    public String get_ipaddr() {
        String result = null;
        if ( ipaddr_component != null) {
            result = ipaddr_component.getText();
        }
        return result;
    }

    public String get_changed_ipaddr() {
        String result = null;
        if ( ipaddr_component != null) {
            result = ipaddr_component.getText();
        }
        if ((result != null) && (result.equals(_edt_ipaddr))) {
            result = null;
        }
        return result;
    }
    
    public String get_description() {
        String result = null;
        if ( description_component != null) {
            result = description_component.getText();
        }
        return result;
    }

    public String get_changed_description() {
        String result = null;
        if ( description_component != null) {
            result = description_component.getText();
        }
        if ((result != null) && (result.equals(_edt_description))) {
            result = null;
        }
        return result;
    }
    
    // -- add compo to GUI -----
    
    public void add_aid_toDialog() {
        // The aid definition is the first one in the staging block of the command's empty
        // instance, and the widget is bound to this dialog's shelf id.
        AidDef aidDef = ENT_IPSTATICRT.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
        _aid_component = new AidWidget(aidDef, super.getShelfId(), true, true, null);

        // No key listener is passed, so editing the aid does not revalidate the form.
        add_toDialog("Aid", true, null, _aid_component);
        _aid_component.setVisibleBorder();
    }
    
    public void add_circuit_toDialog() {
        // The choices come from command parameter index 3, cast to EnumParam. The index must match
        // the command's parameter layout, or the cast fails or the wrong list appears. Carrier
        // uses index 5 in the same way.
        circuit_component = new Tl1EnumComboBox(((EnumParam) ENT_IPSTATICRT.cmdInput.parms[3]).enumerate);
        add_toDialog("Circuit", true, null, circuit_component.getComboBox());
    }
    
    public void add_cost_toDialog() {
        // Starts empty and is 20 columns wide; the shared keyListener revalidates the form on each
        // key release.
        cost_component = new JTextField("", 20);
        add_toDialog("Cost", true, keyListener, cost_component);
    }
    
    public void add_carrier_toDialog() {
        carrier_component = new Tl1EnumComboBox(((EnumParam) ENT_IPSTATICRT.cmdInput.parms[5]).enumerate);
        add_toDialog("carrier", false, null, carrier_component.getComboBox());
    }
    
    public void add_netmask_toDialog() {
        netmask_component = new JTextField("", 20);
        add_toDialog("Subnet Mask", true, keyListener, netmask_component);
    }
    
    public void add_nexthop_toDialog() {
        nexthop_component = new JTextField("", 20);
        add_toDialog("Next Hop", true, keyListener, nexthop_component);
    }
    
    public void add_ipaddr_toDialog() {
        ipaddr_component = new JTextField("", 20);
        add_toDialog("IP Address", true, keyListener, ipaddr_component);
    }
    
    public void add_description_toDialog() {
        description_component = new JTextField("", 20);
        // Gets the listener like the other text fields, although its validator is called with the
        // false flag.
        add_toDialog("description", false, keyListener, description_component);
    }
    
    /**
     * Base initialisation runs before any field is added, and fields are added in the order they
     * appear on screen. Only after that is the default inner panel added and the main panel
     * assembled. The final validation sets the OK button's initial state and tooltip from the
     * empty fields.
     */
    public void assembleDialog() {
        
        genericInit();
        
        add_aid_toDialog();
        
        add_circuit_toDialog();
        
        add_cost_toDialog();
        
        add_carrier_toDialog();
        
        add_netmask_toDialog();
        
        add_nexthop_toDialog();
        
        add_ipaddr_toDialog();
        
        add_description_toDialog();
        
        _innerPanels.add(_defaultInnerPanel);
        assembleMainPanel();
        isCheckValidityOK();
    }
    
    public JPanel getMainPanel() {
        return _mainPanel;
    }

    /**
     * The base pre-action step runs before the action fires; if setAction was never called, this
     * fails with a NullPointerException.
     */
    @Override
    protected void okButton_clicked() {
        edt_pre_Action();
        overStatictableEntAction.fire();
    }

    /**
     * Revalidates after the base failure step so the OK button and tooltip again reflect the
     * fields' current content.
     */
    public void okButtonClicked_failed() {
        edt_post_failed_Action();
        isCheckValidityOK();
    }

    /**
     * After the base success step, the drawer is told to refresh its table.
     */
    public void okButtonClicked_done() {
        edt_post_successful_Action();
        _drawer.refreshButtonClicked();
    }

    //fills the fields from the first selected row of the static route table
    public void getData() {
        
        // Only the first selected row is used, even when several rows are selected.
        ElementList elementList = _drawer.staticTable_elemList;
        
        ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
        // An empty selection is handled like null, so rowIndex becomes -1 and no cell is read.
        if ((selectedRowIndecies == null) || (selectedRowIndecies.size() < 1)) {
            selectedRowIndecies = null;
        }
        int rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0).intValue();
        String initString = null;
        if (rowIndex >= 0) {
            int columnIndex = 0;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        // initString is reused from field to field. With no selection it stays null, so every
        // baseline is null and each text field is given Utils.s(null).
        _edt_ipaddr = initString;
            if (ipaddr_component != null) {
                ipaddr_component.setText(Utils.s(initString));
            }
        // Columns map as 0 to IP address, 1 to subnet mask, 2 to next hop, 3 to cost, 4 to carrier
        // and 6 to description; column 5 is not read.
        if (rowIndex >= 0) {
            int columnIndex = 1;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_netmask = initString;
            if (netmask_component != null) {
                netmask_component.setText(Utils.s(initString));
            }
        if (rowIndex >= 0) {
            int columnIndex = 2;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_nexthop = initString;
            if (nexthop_component != null) {
                nexthop_component.setText(Utils.s(initString));
            }
        if (rowIndex >= 0) {
            int columnIndex = 3;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_cost = initString;
            if (cost_component != null) {
                cost_component.setText(Utils.s(initString));
            }
        if (rowIndex >= 0) {
            int columnIndex = 4;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_carrier = initString;
            // Unlike the text fields, the carrier combo is passed to Utils.setComboBox directly,
            // without a null check here.
            Utils.setComboBox(carrier_component, initString, 5);
        if (rowIndex >= 0) {
            int columnIndex = 6;
            Object initObject = elementList.getValueAt(rowIndex, columnIndex);
            initString = (initObject == null) ? null : initObject.toString();
        }
        _edt_description = initString;
            if (description_component != null) {
                description_component.setText(Utils.s(initString));
            }
            
        // The circuit is reset to null whatever row is selected, so it is never taken from the
        // table.
        initString = null;
        _edt_circuit = initString;
            Utils.setComboBox(circuit_component, initString, 29);
        // Revalidates so the OK button's state matches the values just loaded.
        isCheckValidityOK();
    }

}
