package craft.ome.ocp.app.slat.colan.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.colan.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Drawer of the COLAN provisioning step: the COLAN table filled by the refresh action, and the
 * Add, Edit and Delete buttons that open the step's dialogs.
 * 
 * 
 */
public class GenDraw extends Drawer {

	Processor _processor;

	/**
	 * Null until assemble runs. The dialogs' getData methods read the selection from it.
	 */
	protected ElementList colanTable_elemList = null;

	/**
	 * Returns the aid of a row in the refresh action's COLAN table. The index is a view row index
	 * of colanTable_elemList, so the two must list rows in the same order.
	 */
	public String get_aid_From_colanTable_at_index(int index) {
		// The index passes straight to the refresh action's table with no range check.
		return _refreshAction.get_colanTable().getAidForRowAtIndex(index);
	}
	
	/**
	 * Re-runs the validity check on each key release. Nothing in this class registers it on a
	 * component.
	 */
	KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};
	

	protected OverRefreshAction _refreshAction;

	/**
	 * Must be called before assemble, refreshButtons or any refresh. Each of these dereferences
	 * _refreshAction without a null check.
	 */
	public void setRefreshAction(OverRefreshAction refreshAction) {
		this._refreshAction = refreshAction;
	}


	protected JButton _colantableDlt_Button;
	protected OverColantableDltDialog overColantableDltDialog;
	protected JButton _colantableEnt_Button;
	protected OverColantableEntDialog overColantableEntDialog;
	protected JButton _colantableEd_Button;
	protected OverColantableEdDialog overColantableEdDialog;

	/**
	 * GenDraw Constructor.
	 * 
	 * @param slatContainer
	 * @param craftContainer
	 * @param processor
	 */
	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer,
			Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	/**
	 * Assemble the main panel for the COLAN provisioning step.
	 */
	@SuppressWarnings("serial")
	public void assemble(JPanel panel, Container mainContainer,
			Color instructionColour, String instructionFont) {

		// Stacks the instruction pane and the COLAN table vertically, with both aligned to the top.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);

		// Sets up the base drawer state before any panels are added.
		genericInit();

		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;

		// Set the instruction panel
		tempStringBuffer = new StringBuffer();
		tempStringBuffer.append("    <p> ")
				.append("       <ul style=\"margin-top:0.0pt; margin-bottom:14.0pt\">")
				.append("          <li>At most two COLAN entries can be created (COLAN X and COLAN A); on a 2-slot NE only<br>")
				.append("              COLAN X can be provisioned.</li>")
				.append("          <li>Editing a COLAN entry that uses MD5 authentication is not supported.</li>")
				.append("       </ul>").append("    </p>");

		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel,
				BoxLayout.X_AXIS));
		instructionPanel.add(Utils.getInstructionPane(instructionColour,
				instructionFont, tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(instructionPanel);

		// The table is added straight to the main panel, so the default inner panel is not used
		// here.
		_defaultInnerPanel = null;
		colanTable_elemList = new ElementList();
		// Column names come from the refresh action's table, so the displayed columns always match
		// the data passed to populateElementList.
		colanTable_elemList.setColumnNames(_refreshAction.get_colanTable().getColumnNames());
		// The height starts at 0 and is set from the row count in edt_post_RefreshAction after
		// each refresh.
		colanTable_elemList.setTableSize(450, 0);
		panel.add(colanTable_elemList);

		// Edit and Delete are enabled only when at least one row is selected. An event that leaves
		// nothing selected does not disable them again.
		colanTable_elemList.setOnRowSelect(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// With nothing selected, Edit keeps its current state. Only a refresh disables it
				// again.
				if (colanTable_elemList.getSelected().size() > 0) {
					processTableSelection();
				}
			}

		});

		// refresh button area
        _refreshButtonArea = new JRefreshPanel();

        // The action command is read but not used. Any refresh-area action triggers the same full
        // refresh.
        _refreshButtonArea
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        String action = e.getActionCommand();
                        refreshButtonClicked();
                    }
                });

        // The refresh area is stored here but shown only when refreshButtons adds it to the slat
        // container.
        _refreshButtonArea.setEnabled(true);

	}
	
	/**
	 * Requires that all three buttons were already created by their getters, normally through
	 * refreshButtons. Otherwise it throws a NullPointerException.
	 */
	public void processTableSelection() {

	        _colantableDlt_Button.setEnabled(true);
	        _colantableDlt_Button.setToolTipText(null);
	        _colantableEd_Button.setEnabled(true);
	        _colantableEd_Button.setToolTipText(null);
	}

	/**
	 * Refresh all button area.
	 */
	public void refreshButtons() {

		 // Adding the buttons in this order fixes their left-to-right order in the slat container.
		 // Calling the getters here also creates the buttons that processTableSelection uses.
		 _slatContainer.addButton(getConfirmCompletionButton());
		 // Add is created enabled and Edit is created disabled. Delete is created enabled, so with
		 // no row selected its dialog shows an empty AID.
		 _slatContainer.addButton(get__colantableEnt_Button());
		 _slatContainer.addButton(get__colantableEd_Button());
		 _slatContainer.addButton(get__colantableDlt_Button());
		
		_slatContainer.addRefreshArea(_refreshButtonArea);

		_slatContainer.clearInfoArea();
        // Clears the info area, then triggers a refresh so the table shows current data whenever
        // the step's buttons are shown.
        refreshButtonClicked();

	}
	
	/**
	 * Get the colantableDlt_Button button.
	 * 
	 * @return JButton
	 */
	@SuppressWarnings("serial")
	public JButton get__colantableDlt_Button() {
		// The button is created once and reused, so repeated refreshButtons calls add the same
		// instance.
		if (_colantableDlt_Button == null) {
			JButton tempButton = new JButton();

			tempButton.setText("Delete");
			tempButton.setName("_colantableDlt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					ColantableDlt_clicked();
				}
			});

			_colantableDlt_Button = tempButton;
		}
		return _colantableDlt_Button;
	}
	

	/* Delete dialog popup */

	public OverColantableDltDialog get_OverColantableDltDialog() {
		return overColantableDltDialog;
	}

	/**
	 * Builds the dialog's components before storing it. The getData call in ColantableDlt_clicked
	 * depends on those components existing.
	 */
	public void set_OverColantableDltDialog(OverColantableDltDialog dialog) {
		// assembleDialog runs before the dialog is stored, so the dialog is fully built whenever
		// the getter returns it.
		dialog.assembleDialog();
		overColantableDltDialog = dialog;
	}

	/**
	 * Loads the selected row into the dialog before showing it. Throws a NullPointerException if
	 * no dialog has been set.
	 */
	public void ColantableDlt_clicked() {
		get_OverColantableDltDialog().getData();
		get_OverColantableDltDialog().setVisible(true);
	}
	
	/**
	 * Get the colan Ent button.
	 * 
	 * @return JButton
	 */
	public JButton get__colantableEnt_Button() {
		if (_colantableEnt_Button == null) {
			JButton tempButton = new JButton();

			tempButton.setText("Add ...");

			tempButton.setName("_colantableEnt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					ColantableEnt_clicked();
				}

				
			});

			_colantableEnt_Button = tempButton;
		}
		return _colantableEnt_Button;
	}
	

	/* Add dialog popup */

	public OverColantableEntDialog get_OverColantableEntDialog() {
		return overColantableEntDialog;
	}

	public void set_OverColantableEntDialog(OverColantableEntDialog dialog) {
		// Same rule as for the Delete dialog: the dialog is built before it is stored.
		dialog.assembleDialog();
		overColantableEntDialog = dialog;
	}

	public void ColantableEnt_clicked() {
		// getData fills the dialog before it is shown, so it opens with current values.
		get_OverColantableEntDialog().getData();
		get_OverColantableEntDialog().setVisible(true);
	}
	
  
  public JButton get__colantableEd_Button() {
		if (_colantableEd_Button == null) {
			JButton tempButton = new JButton();

			tempButton.setText("Edit ...");
			tempButton.setName("_colantableEd_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.setEnabled(false);
			tempButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					ColantableEd_clicked();
				}

				

			});

			_colantableEd_Button = tempButton;
		}
		return _colantableEd_Button;
	}
	

	/* Edit dialog popup */

	public OverColantableEdDialog get_OverColantableEdDialog() {
		return overColantableEdDialog;
	}

	public void set_OverColantableEdDialog(OverColantableEdDialog dialog) {
		// Same rule as for the Delete dialog: the dialog is built before it is stored.
		dialog.assembleDialog();
		overColantableEdDialog = dialog;
	}

	public void ColantableEd_clicked() {
		// Throws a NullPointerException if no Edit dialog has been set.
		get_OverColantableEdDialog().getData();
		get_OverColantableEdDialog().setVisible(true);
	}
	  
	/**
	 * Default implementation of event handler when refresh button is clicked
	 */
    protected void refreshButtonClicked() {

           // Logs the start of retrieval, runs the pre-refresh hook, then fires. The hook must run
           // before fire so it can clear old data first.
           edt_pre_Action("\nRetrieving 'COLAN Provisioning' Data");
    	
           edt_pre_RefreshAction();

           // Completion is reported back through refreshButtonClicked_done or
           // refreshButtonClicked_failed.
           _refreshAction.fire();
    }

    /*
     * 
     * Allow overridden class to do processing before _refreshAction.fire Ex: may
     * want to clear all data currently shown as result of previous refresh
     * operation
     */
    protected void edt_pre_RefreshAction() {
             /* nothing to do */
    }


    /**
     * Default implementation of event handler when refresh button Action fails
     */
    public void refreshButtonClicked_failed(String message) {
            // A failure still rebuilds the table, but the refresh date shown is left as it was.
            String comment ="\nFailed refreshing the 'COLAN Provisioning' data.";

            // On failure the table is still rebuilt from whatever the refresh action currently
            // holds.
            edt_post_Action(comment);
            edt_post_RefreshAction();

            isCheckValidityOK();
    }

    /**
     * Default implementation of event handler when refresh button Action
     * succeeded
     */
    public void refreshButtonClicked_done(Date date) {
            String comment ="\nSucceeded refreshing the 'COLAN Provisioning' data.";

            edt_post_Action(comment);
            
            edt_post_RefreshAction();

            // If the action gives no timestamp, the current time is used.
            _refreshButtonArea.setDate(date == null ? new Date() : date);

            isCheckValidityOK();
    }

    /**
     * Allow overridden class to do any post processing upon successful retrieval
     * of data Ex. May want to display all the data retrieved
     */
    protected void edt_post_RefreshAction() {

            // The table is cleared and refilled on every refresh, so any row selection is lost.
            ArrayList<ArrayList<Object>> tableData = _refreshAction.get_colanTable().getTableDataForElementList();
            // Set all the data to display

     		
            colanTable_elemList.clear();
            // Edit is disabled because the clear drops the selection. Delete keeps its current
            // state.
            get__colantableEd_Button().setEnabled(false);
            colanTable_elemList.populateElementList(tableData, false);
            int rowHeight  = colanTable_elemList.table.getRowHeight();
            // The table height equals rows times rowHeight. For example, 2 rows at 16 px give a
            // height of 32. An empty result gives 0.
            colanTable_elemList.setTableSize(450, rowHeight * (tableData.size()));
    }

    JButton _confirmCompletionButton;

    public JButton getConfirmCompletionButton() {
            // Created once on first use. Later calls return the same button with its single
            // listener.
            if (_confirmCompletionButton == null) {
                    _confirmCompletionButton = new JButton();
                    _confirmCompletionButton.setText("Confirm Completion");
                    _confirmCompletionButton.setName("_confirmCompletionButton");
                    _confirmCompletionButton.setBounds(15, 180, 110, 20);
                    _confirmCompletionButton.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent e) {
                                    // Marks this step as successful using the step index.
                                    _slatContainer.stepSuccessWithNewline("'COLAN Provisioning' step confirmed.", getStepIndex());
                            }

                    });

            }
            return _confirmCompletionButton;
    }
    
	/**
	 * This is empty because data loads through refreshButtons, which fires a refresh each time the
	 * buttons are shown.
	 */
	public void refreshScreen() {

	}


	/**
	 * Check to make sure all required components have the appropriate information.
	 * 
	 * @return boolean True if all components are okay to proceed.
	 */

	protected boolean isCheckValidityOK() {

		// to be used to display component specific error or warning tool tip
		// text
		String errorToolTipText = null;
		String compToolTipText = null;

		// This always yields true, because errorToolTipText is never set in this method.
		boolean isValid = (errorToolTipText == null);

		return isValid;

	}

}
