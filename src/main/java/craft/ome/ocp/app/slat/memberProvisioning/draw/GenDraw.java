package craft.ome.ocp.app.slat.memberProvisioning.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.memberProvisioning.proc.OverRefreshAction;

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

/**
 * Draws the member table, the Add, Delete and Confirm Completion buttons, and the refresh area.
 * After every refresh it rebuilds the table from the refresh action's data.
 */
public class GenDraw extends Drawer {

	Processor _processor;

	protected ElementList memberTable_elemList = null;
	
	/**
	 * The index is a row of the member table as currently shown, so it stays valid only until the
	 * next repopulation.
	 */
	public String get_aid_From_memberTable_at_index(int index) {
		return _refreshAction.get_memberTable().getAidForRowAtIndex(index);
	}
	
    KeyListener keyListener = new KeyAdapter(){
        public void keyReleased(KeyEvent ke){
            isCheckValidityOK();
        }
    };
    
	protected OverRefreshAction _refreshAction;
	protected JButton _membertableDlt_Button;
	protected MembertableDltDialog membertableDltDialog;
	protected JButton _membertableEnt_Button;
	protected OverMembertableEntDialog overMembertableEntDialog;

	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		// genericInit() is not called here; assemble() calls it.
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	/*
	 * Lays out the member table and the refresh area.
	 */
	public void assemble(JPanel mainPanel, Container labelPanel, Color backgroundColor, String htmlStyle) {
		
		// Defines the main panel as a vertical BoxLayout, aligned to the top.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		
		// genericInit() runs here rather than in the constructor, so the base drawer state is
		// ready only once assemble() has been called.
		genericInit();

		JPanel instructionPanel = null;
		
		StringBuffer tempStringBuffer = null;
			
		memberTable_elemList = new ElementList();
		
		// Create an ElementList of the members in the member table to show the user.
		memberTable_elemList.setColumnNames(_refreshAction.get_memberTable().getColumnNames());
		// The height starts at 0 and is set again after each refresh, when the number of rows is
		// known.
		memberTable_elemList.setTableSize(450, 0);
		
		mainPanel.add(memberTable_elemList);
		
		memberTable_elemList.setOnRowSelect(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent ev) {
				// Clearing the selection also fires this listener; the empty case is ignored, so
				// the Delete button is never disabled here again.
				if ((memberTable_elemList.getSelected()).size() > 0) {
					processTableSelection();
				}
			}
		});
		
		// Refresh area; its button triggers a refresh of the member table.
		_refreshButtonArea = new JRefreshPanel();	
		_refreshButtonArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				String label = ev.getActionCommand();
				refreshButtonClicked();
			}
		});
		
		_refreshButtonArea.setEnabled(true);
	} // assemble

	public void processTableSelection() {
	    // Enable the delete button
		_membertableDlt_Button.setEnabled(true);
	    _membertableDlt_Button.setToolTipText(null);
	}
	/**
	 * Puts the step's buttons and refresh area into the container in a fixed order, then starts a
	 * refresh straight away so the table is filled when the step is shown.
	 */
	public void refreshButtons() {
		_slatContainer.addButton(getConfirmCompletionButton());
		_slatContainer.addButton(get__membertableEnt_Button());
		_slatContainer.addButton(get__membertableDlt_Button());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();
    }
	
    public JButton get__membertableDlt_Button() {
    	if (_membertableDlt_Button == null) {
    		// Built lazily and cached, so every call hands back the same button and the same
    		// single listener.
    		JButton tempButton = new JButton();
    		tempButton.setText("Delete");
    		tempButton.setName("_membertableDlt_Button");
    		tempButton.setBounds(15, 180, 110, 20);
    		tempButton.addActionListener(new ActionListener(){
    			public void actionPerformed(ActionEvent ev){
    				MembertableDlt_clicked();
    			}
    		});
    		
    		_membertableDlt_Button = tempButton;
    	}
	    
	    return _membertableDlt_Button;
    }
    
    public MembertableDltDialog get_MembertableDltDialog(){
    	return membertableDltDialog;
    }
	
    /**
     * Builds the dialog's components before storing it, so the dialog is complete before either
     * button can open it.
     */
    public void set_MembertableDltDialog(MembertableDltDialog dialog) {
    	dialog.assembleDialog();
    	membertableDltDialog = dialog;
    }
    
    /* ==============================================================================
	 * Method invoked when the Delete button is clicked
	 *   This method will open the delete dialog for the selected member table entry
	 * ============================================================================== */
    public void MembertableDlt_clicked() {
    	// get Data
		get_MembertableDltDialog().getData();
		
		// Show the dialog
		get_MembertableDltDialog().setVisible(true);
	} // MembertableDlt_clicked
    
    /*
     * This is the "Add ..." button.
     */
    public JButton get__membertableEnt_Button() {
    	if (_membertableEnt_Button == null) {
    		JButton tempButton = new JButton();
    		tempButton.setText("Add ...");
    		tempButton.setName("_membertableEnt_Button");
    		tempButton.setBounds(15, 180, 110, 20);
    		tempButton.addActionListener(new ActionListener(){
    			public void actionPerformed(ActionEvent ev){
    				MembertableEnt_clicked();
    			}
    		});
    		
    		_membertableEnt_Button = tempButton;
    	}
	    
	    return _membertableEnt_Button;
    }
    
    public OverMembertableEntDialog get_OverMembertableEntDialog(){
    	return overMembertableEntDialog;
    }
	
    public void set_OverMembertableEntDialog(OverMembertableEntDialog dialog) {
    	dialog.assembleDialog();
    	overMembertableEntDialog = dialog;
    }
    
    /* ==============================================================================
	 * Method invoked when the Add button is clicked
	 *   This method will open the add dialog, prefilled from the selected
	 *     member table entry if any
	 * ============================================================================== */
    public void MembertableEnt_clicked() {
    	// get Data
		get_OverMembertableEntDialog().getData();
		
		// Show the dialog
		get_OverMembertableEntDialog().setVisible(true);
	} // MembertableEnt_clicked

	/*
	 * Invoked in response to pressing the Refresh button or after a successful dialog action.
	 */
	protected void refreshButtonClicked() {
		// The leading newline separates this message from earlier ones in the shared output area.
		String comment = "\nRetrieving 'Member Shelf Provisioning' Data";
		edt_pre_Action(comment);
		edt_pre_RefreshAction();
		
		_refreshAction.fire();		// Do the action.
	}
	/*
	 * Recommended override for derivations of this class, to insert extra code
	 * right at the start of refreshButtonClicked().
	 */
	protected void edt_pre_RefreshAction() {
		// Rely on derivations to override
	}
	/**
	 * Method invoked when the refresh process has failed.
	 */
	public void refreshButtonClicked_failed(String errorMessage) {
		String comment = "\nFailed refreshing the 'Member Shelf Provisioning' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();

		isCheckValidityOK();
	}
	/**
	 * Method invoked when the refresh process has succeeded.
	 */
	public void refreshButtonClicked_done(Date refreshDate) {
		String comment = "\nSucceeded refreshing the 'Member Shelf Provisioning' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		// A null date falls back to the current time, so the refresh panel always shows a
		// timestamp.
		_refreshButtonArea.setDate((refreshDate == null) ? new Date() : refreshDate);

		isCheckValidityOK();
	}

	/**
	 * Called after a refresh has finished; repopulates the member table
	 * from the refresh action's data.
	 */
	protected void edt_post_RefreshAction() {
		// Clears and refills the table, then sizes it to exactly rowHeight times the row count;
		// for example 16 px times 5 rows gives 80 px, and an empty result gives a height of 0.
		ArrayList<ArrayList<Object>> tableData = _refreshAction.get_memberTable().getTableDataForElementList();
		memberTable_elemList.clear();
		memberTable_elemList.populateElementList(tableData, false);
		// Get the row height.
		int rowHeight = memberTable_elemList.table.getRowHeight();
		memberTable_elemList.setTableSize(450,  rowHeight * tableData.size());
	}

	JButton _confirmCompletionButton;
	public JButton getConfirmCompletionButton() {
		if (_confirmCompletionButton == null) {
			_confirmCompletionButton = new JButton();
			_confirmCompletionButton.setText("Confirm Completion");
			_confirmCompletionButton.setName("_confirmCompletionButton");
			_confirmCompletionButton.setBounds(15, 180, 110, 20);
			_confirmCompletionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					_slatContainer.stepSuccessWithNewline("'Member Shelf Provisioning' step confirmed.",
							getStepIndex());
				}
			});

		}

		return _confirmCompletionButton;
	}

	public void refreshScreen() {
		// No refreshing under this step
	}

	/*
	 * Returns true if all form inputs are OK, and returns false otherwise.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;

    	boolean isValid = errorToolTipText == null;

        return isValid;
    }

}
