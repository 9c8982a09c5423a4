/*
 * Builds and drives the port filtering provisioning screen: assemble lays out an HTML instruction
 * pane and an ElementList table whose columns come from the refresh action's port table, and
 * refreshButtons places the Confirm Completion, Add and Delete buttons and the refresh area in the
 * slat container, then starts a refresh. A refresh logs a message and fires the refresh action;
 * the _done or _failed callback then logs the outcome, reloads the table from the port table and
 * reruns isCheckValidityOK. Add and Delete open dialogs that must first be handed in through their
 * setters, which assemble them; each click reloads the dialog's data before showing it.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.portFilter.proc.OverRefreshAction;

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

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/****************************************************
 * @DO NOT MODIFY THIS FILE 						*
 * Overriden methods for this class should used. 	*
 ****************************************************/
@SuppressWarnings("all")
public class GenDraw extends Drawer {
	/**
	 * Same processor that is handed to the superclass constructor.
	 */
	Processor _processor;
	//Element List
	protected ElementList portTable_elemList = null;

	// API added to support action/processor
	public String get_aid_From_portTable_at_index(int index) { return _refreshAction.get_portTable().getAidForRowAtIndex(index); }

	// code to support key listener and its 'keyReleased' operation
	KeyListener keyListener = new KeyAdapter() {
		// Re-runs validation on each key release, so button states follow typed input.
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	//member variables handing particular input(s) of 'portTable_elemList'
	protected OverRefreshAction _refreshAction;

	/**
	 * Must be set before assemble, which reads the port table's column names from it, and before
	 * any refresh fires it.
	 */
	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	//member data for Dialog(s) launched by 'portTable_elemList'
	protected JButton _porttableEnt_Button;
	protected OverPorttableEntDialog overPorttableEntDialog;
	protected JButton _porttableDlt_Button;
	protected OverPorttableDltDialog overPorttableDltDialog;

	//button to complete step
	JButton _confirmCompletionButton;

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;

	}

	/**
	 * Requires setRefreshAction first. Stacks the instruction pane above the port table; the
	 * refresh panel is created here but only placed on screen by refreshButtons.
	 */
	public void assemble(javax.swing.JPanel mainScreenPanel,
						 Container mainScreenSpecialHandlingArea,
						 Color agGray,
						 String htmlInstructionStyle) {


		mainScreenPanel.setLayout(new BoxLayout(mainScreenPanel, BoxLayout.Y_AXIS));
		mainScreenPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		genericInit();

		//code for intruction pane

		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;

		tempStringBuffer = new StringBuffer();

		tempStringBuffer.append("   <p>")
				.append("       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
				.append("          <li>The Filter entries can be added only in Standalone Private IP <br>")
				.append("              and Redundant Private IP GNE configuration modes </li>")
				.append("       </ul>")
				.append("    </p>")
				.append("    ")
				.append("    <br>")
				.append("")
				.append("")
				.append("");

		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
		// Utils builds the pane from the grey background, the HTML style and the list text above.
		instructionPanel.add(Utils.getInstructionPane(agGray, htmlInstructionStyle, tempStringBuffer.toString()));
		// The glue takes the spare width, so the instruction pane stays at the left.
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		mainScreenPanel.add(instructionPanel);
		//Inner panels holding inputs to form dialog(s) launched by 'portTable_elemList'
		_defaultInnerPanel = null;
		portTable_elemList = new ElementList();
		portTable_elemList.setColumnNames(_refreshAction.get_portTable().getColumnNames());
		// Width 450, height 0: no rows show until edt_post_RefreshAction sizes the table to its
		// data.
		portTable_elemList.setTableSize(450, 0);
		mainScreenPanel.add(portTable_elemList);
		portTable_elemList.setOnRowSelect(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent arg0) {
				// The listener also fires when the selection is cleared; only a non-empty
				// selection enables Delete, and nothing here disables it again.
				if (portTable_elemList.getSelected().size() > 0) {
					processTableSelection();
				}
			}
		});

		_refreshButtonArea = new JRefreshPanel();
		_refreshButtonArea.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				e.getActionCommand();
				refreshButtonClicked();
			}
		});
		_refreshButtonArea.setEnabled(true);
	}

	public void processTableSelection() {

		// Delete works on the first selected row, so it is enabled only after a selection; the
		// button must already exist through get__porttableDlt_Button.
		_porttableDlt_Button.setEnabled(true);
		_porttableDlt_Button.setToolTipText(null);

	}

	/**
	 * Adds the buttons in display order, then starts a refresh; the Add button is therefore
	 * created before the validity check that follows the refresh touches it.
	 */
	public void refreshButtons() {
		_slatContainer.addButton(getConfirmCompletionButton());
		//add buttons related to 'portTable_elemList'
		_slatContainer.addButton(get__porttableEnt_Button());
		_slatContainer.addButton(get__porttableDlt_Button());
		//add refresh button
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();
	}

	/**
	 * Lazily creates the Add button on the first call and returns the same instance afterwards.
	 */
	public JButton get__porttableEnt_Button() {
		if (_porttableEnt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Add ...");
			tempButton.setName("_porttableEnt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					PorttableEnt_clicked();
				}
			});
			_porttableEnt_Button = tempButton;
		}
		return _porttableEnt_Button;
	}

	public OverPorttableEntDialog get_OverPorttableEntDialog() {
		return this.overPorttableEntDialog;
	}

	public void set_OverPorttableEntDialog(OverPorttableEntDialog dialog) {
		// The dialog is assembled before it is stored, so it is ready to show on the first click.
		dialog.assembleDialog();
		this.overPorttableEntDialog = dialog;
	}

	public void PorttableEnt_clicked() {
		//set the dialog with latest data
		get_OverPorttableEntDialog().getData();
		get_OverPorttableEntDialog().setVisible(true);
	}

	public JButton get__porttableDlt_Button() {
		if (_porttableDlt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Delete");
			tempButton.setName("_porttableDlt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					PorttableDlt_clicked();
				}
			});
			_porttableDlt_Button = tempButton;
		}
		return _porttableDlt_Button;
	}

	public OverPorttableDltDialog get_OverPorttableDltDialog() {
		return this.overPorttableDltDialog;
	}

	public void set_OverPorttableDltDialog(OverPorttableDltDialog dialog) {
		dialog.assembleDialog();
		this.overPorttableDltDialog = dialog;
	}

	public void PorttableDlt_clicked() {
		//set the dialog with latest data
		get_OverPorttableDltDialog().getData();
		get_OverPorttableDltDialog().setVisible(true);
	}


	protected void refreshButtonClicked() {

		// Logs the start message and runs the pre-refresh hook before firing; the _done and
		// _failed methods below handle the outcome.
		edt_pre_Action("\nRetrieving 'Port Filtering Provisioning' Data");
		this.edt_pre_RefreshAction();

		_refreshAction.fire();
	}

	protected void edt_pre_RefreshAction() {
		//overriden if needed
	}

	/**
	 * Failure path: logs the failure, still reloads the table through edt_post_RefreshAction and
	 * re-checks validity; exceptionString is not shown to the user.
	 */
	public void refreshButtonClicked_failed(String exceptionString) {

		String comment = "\nFailed refreshing the 'Port Filtering Provisioning' data.";

		edt_post_Action(comment);
		this.edt_post_RefreshAction();
		this.isCheckValidityOK();

		return;
	}

	public void refreshButtonClicked_done(Date timestamp) {

		String comment = "\nSucceeded refreshing the 'Port Filtering Provisioning' data.";

		//proceesing specific to launching action
		edt_post_Action(comment);
		this.edt_post_RefreshAction();

		//common refresh area processing
		_refreshButtonArea.setDate((timestamp == null) ? new Date() : timestamp);
		this.isCheckValidityOK();
	}

	protected void edt_post_RefreshAction() {
		// Clearing first makes this a full rebuild, so reloaded rows do not add to the old ones.
		ArrayList<ArrayList<Object>> tableData = _refreshAction.get_portTable().getTableDataForElementList();

		portTable_elemList.clear();
		portTable_elemList.populateElementList(tableData, false);


		int rowHeight = portTable_elemList.table.getRowHeight();
		// The height follows the data, e.g. 16 px rows times 5 entries gives 80 px; an empty table
		// gets height 0.
		portTable_elemList.setTableSize(450, rowHeight * tableData.size());

	}

	//method re-sponsible for returning the button to confirm step completion
	public JButton getConfirmCompletionButton() {
		if (_confirmCompletionButton == null) {
			_confirmCompletionButton = new JButton();
			_confirmCompletionButton.setText("Confirm Completion");
			_confirmCompletionButton.setName("_confirmCompletionButton");
			_confirmCompletionButton.setBounds(15, 180, 110, 20);
			_confirmCompletionButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reports this step as successful to the container under the current step
					// index.
					_slatContainer.stepSuccessWithNewline("'Port Filtering Provisioning' step confirmed.", getStepIndex());
				}
			});
		}
		return _confirmCompletionButton;
	}

	//Method does not serve any purpose in this step.
	public void refreshScreen() {
	}

	/**
	 * The base check records no error and so returns true; OverGenDraw overrides it with the rules
	 * for the Add button.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;
		boolean isValid = (errorToolTipText == null);
		return isValid;
	}

}
