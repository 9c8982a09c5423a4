/*
 * Draws the fiber type step: a table filled from the RefreshAction's fiber type table, a refresh
 * panel, an Edit button and a Confirm Completion button. Selecting a row enables Edit, which loads
 * that row into the edit dialog and shows it. Each refresh passes through refreshButtonClicked to
 * the RefreshAction, whose outcome comes back through refreshButtonClicked_done or
 * refreshButtonClicked_failed; both refill the table and disable Edit again. setRefreshAction must
 * be called before assemble, and set_OverFibertypetableEdDialog before Edit is clicked.
 */
package craft.ome.ocp.app.slat.fiberType.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.fiberType.proc.RefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GenDraw extends Drawer
{
	Processor _processor;
	/**
	 * Built in assemble and read by the edit dialog's getData to find the selected row.
	 */
	protected ElementList fiberTypeTable_elemList = null;


    /**
     * Reads the AID from the refresh action's table rather than from the displayed list, so it
     * depends on the list rows keeping the same order as that table.
     */
    public String get_aid_From_fiberTypeTable_at_index(int index)
    {
		return _refreshAction.get_fiberTypeTable().getAidForRowAtIndex(index);
    }

    KeyListener keyListener = new KeyAdapter()
    {
        @Override
        public void keyReleased(KeyEvent e)
        {
            isCheckValidityOK();
        }
    };
	    
    protected RefreshAction _refreshAction;
    protected javax.swing.JButton _fibertypetableEd_Button;
	protected OverFibertypetableEdDialog overFibertypetableEdDialog;
	
	public void setRefreshAction(RefreshAction refreshAction)
	{
		_refreshAction = refreshAction;
	}

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor)
	{
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	public void assemble(JPanel panel, Container container, Color background, String htmlStyle)
	{
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);
		genericInit();
		
		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;
		
	    fiberTypeTable_elemList = new ElementList();
	    fiberTypeTable_elemList.setColumnNames(_refreshAction.get_fiberTypeTable().getColumnNames());
	    // The height starts at 0 and is set to fit the rows after each refresh.
	    fiberTypeTable_elemList.setTableSize(450, 0);
		panel.add(fiberTypeTable_elemList);
		fiberTypeTable_elemList.setOnRowSelect
	    (
	    	new ListSelectionListener()
			{
		    	public void valueChanged(ListSelectionEvent event)
		    	{
		    		// Selection events that leave nothing selected do not change the Edit button.
		    		if (fiberTypeTable_elemList.getSelected().size() > 0)
		    		{
		    			processTableSelection();
		    		}
		    	}
			}
	    );
	    
	    _refreshButtonArea = new JRefreshPanel();
	    _refreshButtonArea.addActionListener
		(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent event)
					{
						String actionCommand = event.getActionCommand();						
						refreshButtonClicked();
					}
				}
		);
		_refreshButtonArea.setEnabled(true);	    
	}
	
	public void processTableSelection()
	{
		_fibertypetableEd_Button.setEnabled(true);
		_fibertypetableEd_Button.setToolTipText(null);
	}
	
	/**
	 * Registers both buttons and the refresh area with the container, then starts a refresh so the
	 * table is current whenever the buttons are shown.
	 */
	public void refreshButtons()
    {
		_slatContainer.addButton(getConfirmCompletionButton());
		_slatContainer.addButton(get__fibertypetableEd_Button());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();
    }
	
	/**
	 * Created once and reused afterwards; the button starts disabled, and only a row selection
	 * enables it.
	 */
	public javax.swing.JButton get__fibertypetableEd_Button()
	{
		if (_fibertypetableEd_Button == null)
		{
			javax.swing.JButton tempButton;
			tempButton = new javax.swing.JButton();
			tempButton.setText("Edit ...");
			tempButton.setName("_fibertypetableEd_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.setEnabled(false);
			tempButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent actionEvent)
				{
					FibertypetableEd_clicked();
				}
			});
			_fibertypetableEd_Button = tempButton;
		}
		return _fibertypetableEd_Button;
	}
	
	public OverFibertypetableEdDialog get_OverFibertypetableEdDialog()
	{
		return overFibertypetableEdDialog;
	}
	
	/**
	 * Assembles the dialog's fields here, so getData in FibertypetableEd_clicked finds them
	 * already built.
	 */
	public void set_OverFibertypetableEdDialog(OverFibertypetableEdDialog dialog)
	{
		dialog.assembleDialog();
		overFibertypetableEdDialog = dialog;
	}

	
	public void FibertypetableEd_clicked()
	{
		get_OverFibertypetableEdDialog().getData();
        get_OverFibertypetableEdDialog().setVisible(true);
	}
    
	protected void refreshButtonClicked()
    {
        edt_pre_Action("\nRetrieving 'Fiber Type Provisioning' Data");
        edt_pre_RefreshAction();
        _refreshAction.fire();
    }
    
    protected void edt_pre_RefreshAction()
    {
    }
    public void refreshButtonClicked_failed(String message)
    {
        String comment = "\nFailed refreshing the 'Fiber Type Provisioning' data.";
        edt_post_Action(comment);
        edt_post_RefreshAction();
        isCheckValidityOK();
    }

    public void refreshButtonClicked_done(Date ossRiteDate)
    {
        String comment = "\nSucceeded refreshing the 'Fiber Type Provisioning' data.";
        edt_post_Action(comment);
        edt_post_RefreshAction();
        // Uses the current time when the refresh supplied no date.
        _refreshButtonArea.setDate((ossRiteDate == null) ? new Date() : ossRiteDate);
		isCheckValidityOK();
    }
    
    /**
     * Clears and refills the list and disables Edit, since any earlier selection is gone. The
     * table is then sized to show every row; for example, 5 rows of height 16 give a size of 450
     * by 80.
     */
    protected void edt_post_RefreshAction()
    {
        ArrayList<ArrayList<Object>> tableData = _refreshAction.get_fiberTypeTable().getTableDataForElementList();
        fiberTypeTable_elemList.clear();        
        get__fibertypetableEd_Button().setEnabled(false);
        fiberTypeTable_elemList.populateElementList(tableData, false);
        int rowHeight = fiberTypeTable_elemList.table.getRowHeight();
        fiberTypeTable_elemList.setTableSize(450, rowHeight * tableData.size());
    }
    
    JButton _confirmCompletionButton;
    public JButton getConfirmCompletionButton()
    {
    	if (_confirmCompletionButton == null)
    	{
	    	_confirmCompletionButton = new JButton();
	    	_confirmCompletionButton.setText("Confirm Completion");
	    	_confirmCompletionButton.setName("_confirmCompletionButton");
	    	_confirmCompletionButton.setBounds(15, 180, 110, 20);
	    	_confirmCompletionButton.addActionListener(new java.awt.event.ActionListener()
	    	{
	    		public void actionPerformed(java.awt.event.ActionEvent actionEvent)
	    		{
	    			// Reports the step as successful to the container under this drawer's step
	    			// index, without checking anything first.
	    			_slatContainer.stepSuccessWithNewline("'Fiber Type Provisioning' step confirmed.", getStepIndex());
	    		}
			});
    	}
    	return _confirmCompletionButton;
    }

    public void refreshScreen()
    {
    }

 
    /**
     * The drawer has no input fields of its own to check, so this method always reports valid.
     */
    protected boolean isCheckValidityOK()
    {
        String errorToolTipText = null;
        String compToolTipText = null;
      
		boolean isValid = errorToolTipText == null;
        return isValid;
    }
	

}
