/*
 * Edits one row of the fiber type table through fields for the AID, fiber type, target span loss,
 * bundle ID, span loss margin and minimum span loss. assembleDialog builds the fields once, and
 * getData then copies the selected table row into them, keeping each loaded value in an _edt_
 * field. Each key release re-runs the validators, which set the OK button's tooltip and enabled
 * state. On OK the attached FibertypetableEdAction fires; the get_changed_ getters return only
 * values that differ from the loaded ones, and a successful result refreshes the drawer's table.
 */
package craft.ome.ocp.app.slat.fiberType.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ED_ADJ_LINE;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.fiberType.proc.FibertypetableEdAction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class FibertypetableEdDialog extends GenericDialog
{
	protected GenDraw _drawer;
	
	private SlatContainer _slatContainer = null;
	final String errorMandatoryParm = ": mandatory parameter not entered";
	
	public FibertypetableEdDialog(CraftContainer craftContainer, SlatContainer slatContainer, GenDraw drawer)
    {
		super(craftContainer, slatContainer, "Edit ...");
		_drawer = drawer;
		_slatContainer = slatContainer;
    }
	
	/**
	 * Call this before OK is pressed, because okButton_clicked fires the stored action; the
	 * generic dialog is given the same action.
	 */
	public void setAction(FibertypetableEdAction slatAction)
	{
		super.setSlatAction(slatAction);
		fibertypetableEdAction = slatAction;
	}
	

	
	private FibertypetableEdAction fibertypetableEdAction;
	
	/**
	 * Shared by the four text fields that are added with a listener; the AID field and the fiber
	 * type combo box get none.
	 */
	KeyListener keyListener = new KeyAdapter()
    {
        @Override
        public void keyReleased(KeyEvent e)
        {
            isCheckValidityOK();
        }
    };
	
	/**
	 * Each validator returns null when its field has not been built or the input passes, and
	 * otherwise returns the container's message for the field's ED_ADJ_LINE check; the subclass
	 * replaces three of them.
	 */
	protected String validate_targspanloss()
    {
    	if (targspanloss_component == null) return null;
		return _slatContainer.validateComponent(targspanloss_component, "Target Span Loss", ED_ADJ_LINE.validateInput_targspanloss(targspanloss_component.getText()), false);
    }

    protected String validate_bundleid()
    {
    	if (bundleid_component == null) return null;
		return _slatContainer.validateComponent(bundleid_component, "Bundle ID", ED_ADJ_LINE.validateInput_bundleid(bundleid_component.getText()), false);
    }

    protected String validate_spanlossmargin()
    {
    	if (spanlossmargin_component == null) return null;
		return _slatContainer.validateComponent(spanlossmargin_component, "Span Loss Margin", ED_ADJ_LINE.validateInput_spanlossmargin(spanlossmargin_component.getText()), false);
    }

    protected String validate_minspanloss()
    {
    	if (minspanloss_component == null) return null;
		return _slatContainer.validateComponent(minspanloss_component, "Minimum Span Loss", ED_ADJ_LINE.validateInput_minspanloss(minspanloss_component.getText()), false);
    }

	
	
	/**
	 * Runs all four validators and keeps the first non-null message, in the order target span
	 * loss, bundle ID, span loss margin, minimum span loss; for example, if both bundle ID and
	 * minimum span loss fail, only the bundle ID message reaches the tooltip. Every validator
	 * still runs after a failure. OK is enabled only when none fails, and the tooltip is then
	 * cleared to null.
	 */
	protected boolean isCheckValidityOK()
    {
        String errorToolTipText = null;
        String compToolTipText = null;
        
        if ((compToolTipText = validate_targspanloss()) != null && errorToolTipText == null)
        {
            errorToolTipText = compToolTipText;
        }
        if ((compToolTipText = validate_bundleid()) != null && errorToolTipText == null)
        {
            errorToolTipText = compToolTipText;
        }
        if ((compToolTipText = validate_spanlossmargin()) != null && errorToolTipText == null)
        {
            errorToolTipText = compToolTipText;
        }
        if ((compToolTipText = validate_minspanloss()) != null && errorToolTipText == null)
        {
            errorToolTipText = compToolTipText;
        }
	      
		boolean isValid = errorToolTipText == null;
        _okButton.setToolTipText(errorToolTipText);
        _okButton.setEnabled(isValid);
        return isValid;
    }	
	
	 /**
	  * Each _edt_ field holds the value getData loaded from the table, which the matching
	  * get_changed_ getter compares with the current input; each _component field stays null until
	  * its add_ method runs.
	  */
	 String _edt_aid = null;
    JTextField _aid_component = null;
    String _edt_fibertype = null;
    Tl1EnumComboBox fibertype_component = null;
    String _edt_targspanloss = null;
    JTextField targspanloss_component = null;
    String _edt_bundleid = null;
    JTextField bundleid_component = null;
    String _edt_spanlossmargin = null;
    JTextField spanlossmargin_component = null;
    String _edt_minspanloss = null;
    JTextField minspanloss_component = null;

    /**
     * Unlike the other getters this one has no null check, so add_aid_toDialog must have run
     * first.
     */
    public String get_aid_String()
    {
		String result = _aid_component.getText();
		return result;		
    }

    public String get_fibertype()
     {
        String result = null;
        if (fibertype_component != null)
		{
            result = fibertype_component.getSelectedItemAsTl1();
		}
		return result;
	}
    
    /**
     * Returns null both when the combo box is missing and when its TL1 value equals the value
     * loaded from the table, so null here means absent or unchanged.
     */
    public String get_changed_fibertype()
    {
        String result = null;
        if (fibertype_component != null)
		{
            result = fibertype_component.getSelectedItemAsTl1();
		}
		if (result != null && result.equals(_edt_fibertype))
		{
			result = null;
		}
		return result;
	}

    public String get_targspanloss()
    {
        String result = null;
        if (targspanloss_component != null)
		{
            result = targspanloss_component.getText();
		}
		return result;
	}
    
    /**
     * Follows the same rule as get_changed_fibertype: text equal to the loaded value, such as an
     * unchanged "18.0", comes back as null.
     */
    public String get_changed_targspanloss()
    {
        String result = null;
        if (targspanloss_component != null)
		{
            result = targspanloss_component.getText();
		}
		if (result != null && result.equals(_edt_targspanloss))
		{
			result = null;
		}
		return result;
	}

    public String get_bundleid()
    {
        String result = null;
        if (bundleid_component != null)
		{
            result = bundleid_component.getText();
		}
		return result;
	}
    
    public String get_changed_bundleid()
    {
        String result = null;
        if (bundleid_component != null)
		{
            result = bundleid_component.getText();
		}
		// getData() never loads _edt_bundleid (the table has no bundle column), so it stays null;
		// an empty field then counts as unchanged, or every edit would clear the bundle ID.
		if (result != null && (result.equals(_edt_bundleid) || (result.equals("") && _edt_bundleid == null)))
		{
			result = null;
		}
		return result;
	}

    public String get_spanlossmargin()
    {
        String result = null;
        if (spanlossmargin_component != null)
		{
            result = spanlossmargin_component.getText();
		}
		return result;
	}
    
    public String get_changed_spanlossmargin()
    {
        String result = null;
        if (spanlossmargin_component != null)
		{
            result = spanlossmargin_component.getText();
		}
		if (result != null && result.equals(_edt_spanlossmargin))
		{
			result = null;
		}
		return result;
	}

    public String get_minspanloss()
    {
        String result = null;
        if (minspanloss_component != null)
		{
            result = minspanloss_component.getText();
		}
		return result;
	}
    
    public String get_changed_minspanloss()
    {
        String result = null;
        if (minspanloss_component != null)
		{
            result = minspanloss_component.getText();
		}
		if (result != null && result.equals(_edt_minspanloss))
		{
			result = null;
		}
		return result;
	}


    /**
     * The AID field is shown but disabled, so its value can only come from the selected row.
     */
    public void add_aid_toDialog()
	{
        _aid_component = new JTextField("", 20);
    	add_toDialog("Aid", true, null, _aid_component);
    	_aid_component.setEnabled(false);
	}  

    
    public void add_fibertype_toDialog()
     {
    	// The choices come from the enumeration of the first parameter of the ED_ADJ_LINE command
    	// input, and getSelectedItemAsTl1 returns the selection in its TL1 form.
    	fibertype_component = new Tl1EnumComboBox(((EnumParam)ED_ADJ_LINE.cmdInput.parms[0]).enumerate);
		add_toDialog("Fiber Type", false, null, fibertype_component.getComboBox());
	}
    
    
    public void add_targspanloss_toDialog()
	{
        targspanloss_component = new JTextField("", 20);
    	add_toDialog("Target Span Loss", false, keyListener, targspanloss_component);
    }

    
    public void add_bundleid_toDialog()
	{
        bundleid_component = new JTextField("", 20);
    	add_toDialog("Bundle ID", false, keyListener, bundleid_component);
    }

    
    public void add_spanlossmargin_toDialog()
	{
        spanlossmargin_component = new JTextField("", 20);
    	add_toDialog("Span Loss Margin", false, keyListener, spanlossmargin_component);
    }

    
    public void add_minspanloss_toDialog()
	{
        minspanloss_component = new JTextField("", 20);
    	add_toDialog("Minimum Span Loss", false, keyListener, minspanloss_component);
    }


    
    /**
     * The add_ calls fix the order of the fields on screen, and the final isCheckValidityOK sets
     * the OK button's first state from the still-empty fields.
     */
    public void assembleDialog()
	{
		genericInit();
        
		add_aid_toDialog();
		add_fibertype_toDialog();
        add_targspanloss_toDialog();
        add_bundleid_toDialog();
        add_spanlossmargin_toDialog();
        add_minspanloss_toDialog();
				
        _innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
        
		isCheckValidityOK();
    }

	public JPanel getMainPanel()
    {
        return _mainPanel;
    }

	/**
	 * Runs the generic pre-action and then fires the edit action. okButtonClicked_failed re-runs
	 * validation, while okButtonClicked_done reloads the table through the drawer.
	 */
	@Override
	protected void okButton_clicked()
    {
        edt_pre_Action();
        fibertypetableEdAction.fire();
    }
    
	public void okButtonClicked_failed()
    {
        edt_post_failed_Action();
    	isCheckValidityOK();
    }
    
    public void okButtonClicked_done()
    {
        edt_post_successful_Action();
    	_drawer.refreshButtonClicked();
    }



	/**
	 * Loads only the first selected row. With no selection rowIndex is -1, the AID text is left as
	 * it was and every _edt_ value becomes null. Columns are read by fixed position (1 fiber type,
	 * 2 minimum span loss, 3 span loss margin, 4 target span loss), so any change to the table's
	 * column order must be mirrored here.
	 */
	public void getData()
	{
		ElementList elementList = _drawer.fiberTypeTable_elemList;
		ArrayList<Integer> selectedRowIndecies = elementList.getSelectedRowIndicies();
		// An empty selection list is treated the same as no selection.
		if (selectedRowIndecies != null && selectedRowIndecies.size() < 1)
		{
			selectedRowIndecies = null;
		}
		
		int rowIndex = (selectedRowIndecies == null) ? -1 : selectedRowIndecies.get(0).intValue();
		
		if (rowIndex >= 0)
		{
			_aid_component.setText(_drawer.get_aid_From_fiberTypeTable_at_index(rowIndex));
		}
		
		String initString = null;
		if (rowIndex >= 0)
		{
			int columnIndex = 1;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString = (initObject == null) ? null : initObject.toString();
		}
		// The loaded value is stored as well as shown, so get_changed_fibertype compares the input
		// against what the table displayed.
		_edt_fibertype = initString;
		Utils.setComboBox(fibertype_component, initString, 16);
		
		String initString1 = null;
		if (rowIndex >= 0)
		{
			int columnIndex = 2;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString1 = (initObject == null) ? null : initObject.toString();
		}
		_edt_minspanloss = initString1;
		if (minspanloss_component != null)
		minspanloss_component.setText(Utils.s(initString1));
		
		String initString2 = null;
		if (rowIndex >= 0)
		{
			int columnIndex = 3;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString2 = (initObject == null) ? null : initObject.toString();
		}
		_edt_spanlossmargin = initString2;
		if (spanlossmargin_component != null)
		spanlossmargin_component.setText(Utils.s(initString2));
		
		String initString3 = null;
		if (rowIndex >= 0)
		{
			int columnIndex = 4;
			Object initObject = elementList.getValueAt(rowIndex, columnIndex);
			initString3 = (initObject == null) ? null : initObject.toString();
		}
		_edt_targspanloss = initString3;
		if (targspanloss_component != null)
		targspanloss_component.setText(Utils.s(initString3));
		
		// Validation runs last so that the OK button reflects the values just loaded.
		isCheckValidityOK();
	}





}
