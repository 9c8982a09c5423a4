package craft.ome.ocp.app.slat.memberProvisioning.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_MEMBER;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.memberProvisioning.proc.MembertableEntAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for adding a member: Aid, member function, state and IP address. It is prefilled from the
 * selected table row, and the _edt_ fields hold those prefilled values.
 */
public class MembertableEntDialog extends GenericDialog {
	
	protected OverGenDraw _drawer;
	private MembertableEntAction membertableEntAction; 

	private SlatContainer _slatContainer = null;
	final String errorMandatoryParm = ": mandatory parameter not entered";

	public MembertableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Add ...");
		_drawer = drawer;
		_slatContainer = slatContainer;
		
	}

	public void setAction(MembertableEntAction action) {
		super.setSlatAction(action);
		membertableEntAction = action;

	}
	
    KeyListener keyListener = new KeyAdapter(){
        public void keyReleased(KeyEvent ke){
            isCheckValidityOK();
        }
    };
    /**
     * Validates that the 'IP Address' is correct.
     * @return null if correct
     */
    protected String validate_ipaddr(){
        if (ipaddr_component == null) {
            return null;
        }

		// The last argument marks the IP address as mandatory; a non-null return is the error text
		// used as the OK button's tooltip.
		return _slatContainer.validateComponent(ipaddr_component, 
        		"IP Address", 
        		craft.base.fwk.tl1.cmds.ENT_MEMBER.validateInput_ipaddr(ipaddr_component.getText()), 
				true);
    }

    protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;

        // The first error found wins; later checks would not overwrite it.
        if ((compToolTipText = validate_ipaddr()) != null && errorToolTipText == null) {
        	errorToolTipText = compToolTipText;
        }
          boolean isValid = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);

        return isValid;
    }
    
	String _edt_aid = null;
	AidWidget _aid_component = null;

	String _edt_memberfunc = null;
	Tl1EnumComboBox memberfunc_component = null;

	String _edt_state = null;
	Tl1EnumComboBox state_component = null;

	String _edt_ipaddr = null;
	JTextField ipaddr_component = null;

	
    public String get_aid_String() {
    	String result = _aid_component.toString();
    	return result;
    }

    public String get_memberfunc() {
    	String result = null;
    	if (memberfunc_component != null) {
    		result = memberfunc_component.getSelectedItemAsTl1();
    	}
    	return result;
    }

    /**
     * Returns null when the selection still equals the prefilled value, so only a changed value is
     * reported. This is null as well when nothing was prefilled and nothing is selected.
     */
    public String get_changed_memberfunc() {
    	String result = null;
    	if (memberfunc_component != null) {
    		result = memberfunc_component.getSelectedItemAsTl1();
    	}
    	if (result != null) {
        	if (result.equals(_edt_memberfunc)) {
        		result = null;
        	}
    	}
    	return result;
    }

    public String get_state() {
    	String result = null;
    	if (state_component != null) {
    		result = state_component.getSelectedItemAsTl1();
    	}
    	return result;
    }

    public String get_changed_state() {
    	String result = null;
    	if (state_component != null) {
    		result = state_component.getSelectedItemAsTl1();
    	}
    	if (result != null) {
        	if (result.equals(_edt_state)) {
        		result = null;
        	}
    	}
    	return result;
    }

    public String get_ipaddr() {
    	String result = null;
    	if (ipaddr_component != null) {
    		result = ipaddr_component.getText();
    	}
    	return result;
    }

    public String get_changed_ipaddr() {
    	String result = null;
    	if (ipaddr_component != null) {
    		result = ipaddr_component.getText();
    	}
    	if (result != null) {
        	if (result.equals(_edt_ipaddr)) {
        		result = null;
        	}
    	}
    	return result;
    }


    public void add_aid_toDialog() {
        AidDef aidDef = craft.base.fwk.tl1.cmds.ENT_MEMBER.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
        _aid_component = new AidWidget(aidDef, super.getShelfId(), true, false, null);
       	add_toDialog("Aid", true, null, _aid_component);
       	_aid_component.setVisibleBorder();
    }

    public void add_memberfunc_toDialog() {
        // parms[1] and parms[2] are cast to EnumParam; the combo values come from those TL1
        // command parameters.
        memberfunc_component = new Tl1EnumComboBox(((EnumParam)craft.base.fwk.tl1.cmds.ENT_MEMBER.cmdInput.parms[1]).enumerate);
        add_toDialog("Member Function", true, null, memberfunc_component.getComboBox());
    }

    public void add_state_toDialog() {
        state_component = new Tl1EnumComboBox(((EnumParam)craft.base.fwk.tl1.cmds.ENT_MEMBER.cmdInput.parms[2]).enumerate);
       	add_toDialog("Member State", false, null, state_component.getComboBox());
    }
    
    public void add_ipaddr_toDialog() {
        ipaddr_component = new JTextField("", 20);
       	// Only the IP field has the key listener, so validation runs again only as the IP address
       	// is typed.
       	add_toDialog("IP Address", true, keyListener, ipaddr_component);
    }
	

	public void assembleDialog() {

		// Components are added in display order; validation relies on ipaddr_component existing,
		// which it does once this method has run.
		genericInit();

        /*
         * Second set of components.
         */
        add_aid_toDialog();
        add_memberfunc_toDialog();
        add_state_toDialog();
        add_ipaddr_toDialog();
        /*
         * Assemble the inner panels and the main panel.
         */
        _innerPanels.add(_defaultInnerPanel);

        /*
         * Assemble the panels into the "main" panel, which has its own "OK" button.
         */
        assembleMainPanel();

        isCheckValidityOK();

    } // assemble()

	public JPanel getMainPanel() {
		return _mainPanel;
	}
	
    protected void okButton_clicked() {
        edt_pre_Action();
        membertableEntAction.fire();
    }

    /**
     * Method invoked when the process has failed.
     */
    public void okButtonClicked_failed() {
        edt_post_failed_Action();
        isCheckValidityOK();
    }

    /**
     * Method invoked when the add process has succeeded.
     */
    public void okButtonClicked_done() {
        edt_post_successful_Action();
		_drawer.refreshButtonClicked(); 	// Now refresh the member table.
    }
    
    /* ==============================================================================
	 * Takes the data of the selected row of the member table (if any) and
	 *   populates the dialog with it.
	 * ============================================================================== */
    public void getData(){
		int columnIndex; 				// Column number of the field to get
		ElementList elementList = null; // Pointer to the Element List
		ArrayList<Integer> selectedRowIndecies = null;
		int rowIndex = -1; 				// Row index of the Element list
		Object initObject = null; 		// Data object to get from the field
		// ------------------------------------------------------------------
		elementList = _drawer.memberTable_elemList; // Get pointer to Element List
		selectedRowIndecies = elementList.getSelectedRowIndicies(); // Get selected row
		// Safety check
		if (selectedRowIndecies != null) {
			// An empty selection is treated as no selection
			if (selectedRowIndecies.size() < 1) {
				selectedRowIndecies = null;
			}
		}
		
		// Get element index from list
		rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0).intValue();

    // Column 1 of the table holds the IP address and column 2 the member function. The state and
    // Aid fields are never prefilled.
    columnIndex = 1; 					// This Column's Index
    initObject = null; 		// This is a data field to store the value
    if (rowIndex >= 0) {
      initObject = elementList.getValueAt(rowIndex, columnIndex); // In String or a collection Class
    }
    /* CONVERT DATA TO USER READABLE STRING FORMAT
     * Convert to String if it is not */   

    String ipaddr = null; 
    ipaddr = ((initObject == null) ? null : initObject.toString());
    // The prefilled value is kept so get_changed_ipaddr() can tell whether the user edited it;
    // with no selection it is null, and the field shows Utils.s(null).
    _edt_ipaddr = ipaddr; 
    if (ipaddr_component != null) {
      ipaddr_component.setText(Utils.s(ipaddr));
    }

    columnIndex = 2; 					// This Column's Index
    initObject = null; 		// This is a data field to store the value
    if (rowIndex >= 0) {
      initObject = elementList.getValueAt(rowIndex, columnIndex); // In String or a collection Class
    }
    /* CONVERT DATA TO USER READABLE STRING FORMAT
     * Convert to String if it is not */   

    String memberfunc = null; 
    memberfunc = ((initObject == null) ? null : initObject.toString());
    _edt_memberfunc = memberfunc; 
    // ----------- Setup the Combo Box -----------
    // Set the "Combo Box" using the setComboBox() utility,
    // with 3 as the default index.
    Utils.setComboBox(memberfunc_component, memberfunc, 3);
		
		isCheckValidityOK();
    }
}
