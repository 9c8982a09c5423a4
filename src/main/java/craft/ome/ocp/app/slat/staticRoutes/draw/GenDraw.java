package craft.ome.ocp.app.slat.staticRoutes.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.staticRoutes.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Drawer of the Static Routes Provisioning step: the table of the shelf's static IP routes, with
 * Confirm Completion, Add ... and Delete buttons and the refresh area.
 */
public class GenDraw extends Drawer {

	Processor _processor;

	protected ElementList staticTable_elemList = null;

	/**
	 * Returns the AID (the shelf) of a row of the refresh action's table; the index is a row of
	 * staticTable_elemList, which lists the rows in the same order.
	 */
	public String get_aid_From_staticTable_at_index(int index) {
		return _refreshAction.get_staticTable().getAidForRowAtIndex(index);
	}

	protected OverRefreshAction _refreshAction;

	/**
	 * Must be called before assemble, which reads the column names from the refresh action's
	 * table.
	 */
	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	protected JButton _statictableDlt_Button;
	protected StatictableDltDialog statictableDltDialog;
	protected JButton _statictableEnt_Button;
	protected StatictableEntDialog statictableEntDialog;
	JButton _confirmCompletionButton;

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	public void assemble(JPanel panel, Container mainContainer, Color instructionColour, String instructionFont) {

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);

		// Generic setup runs before any panel is added.
		genericInit();

		JPanel instructionPanel = null;
		StringBuffer tempStringBuffer = null;

		tempStringBuffer = new StringBuffer();
		// This is HTML shown in the instruction pane above the table.
		tempStringBuffer.append("    <p> ")
				.append("       <ul style=\"margin-top:0.0pt; margin-bottom:14.0pt\">")
				.append("          <li>Add the static IP routes of the shelf; select a route to delete it.</li>")
				.append("       </ul>").append("    </p>");

		instructionPanel = new JPanel();
		instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
		instructionPanel.add(Utils.getInstructionPane(instructionColour, instructionFont, tempStringBuffer.toString()));
		instructionPanel.add(Box.createHorizontalGlue());
		instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		panel.add(instructionPanel);

		// The table is added straight to the main panel, so the default inner panel is not used.
		_defaultInnerPanel = null;
		staticTable_elemList = new ElementList();
		staticTable_elemList.setColumnNames(_refreshAction.get_staticTable().getColumnNames());
		// The height is set from the row count after each refresh.
		staticTable_elemList.setTableSize(450, 0);
		panel.add(staticTable_elemList);

		// Delete is enabled once a row is selected.
		staticTable_elemList.setOnRowSelect(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// An empty selection, such as after the table is cleared, leaves Delete unchanged.
				if (staticTable_elemList.getSelected().size() > 0) {
					processTableSelection();
				}
			}
		});

		_refreshButtonArea = new JRefreshPanel();
		_refreshButtonArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				e.getActionCommand();
				refreshButtonClicked();
			}
		});
		// Refresh can be used as soon as the screen is assembled.
		_refreshButtonArea.setEnabled(true);
	}

	/**
	 * Requires the Delete button, made by refreshButtons.
	 */
	public void processTableSelection() {
		_statictableDlt_Button.setEnabled(true);
		_statictableDlt_Button.setToolTipText(null);
	}

	/**
	 * Adds the buttons in their left-to-right order, then starts a refresh.
	 */
	public void refreshButtons() {
		_slatContainer.addButton(getConfirmCompletionButton());
		_slatContainer.addButton(get__statictableEnt_Button());
		_slatContainer.addButton(get__statictableDlt_Button());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		// The refresh starts right away, so the table is filled as soon as the buttons appear.
		refreshButtonClicked();
	}

	public JButton get__statictableDlt_Button() {
		// The button is built only once. Later calls return the same instance.
		if (_statictableDlt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Delete");
			tempButton.setName("_statictableDlt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					StatictableDlt_clicked();
				}
			});
			_statictableDlt_Button = tempButton;
		}
		return _statictableDlt_Button;
	}

	public StatictableDltDialog get_StatictableDltDialog() {
		return statictableDltDialog;
	}

	/**
	 * Builds the dialog's components before storing it; its action must already be set.
	 */
	public void set_StatictableDltDialog(StatictableDltDialog dialog) {
		dialog.assembleDialog();
		statictableDltDialog = dialog;
	}

	/**
	 * Loads the selected row into the dialog, then shows it (modal).
	 */
	public void StatictableDlt_clicked() {
		get_StatictableDltDialog().getData();
		get_StatictableDltDialog().setVisible(true);
	}

	public JButton get__statictableEnt_Button() {
		if (_statictableEnt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Add ...");
			tempButton.setName("_statictableEnt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					StatictableEnt_clicked();
				}
			});
			_statictableEnt_Button = tempButton;
		}
		return _statictableEnt_Button;
	}

	public StatictableEntDialog get_StatictableEntDialog() {
		return statictableEntDialog;
	}

	public void set_StatictableEntDialog(StatictableEntDialog dialog) {
		// As with the delete dialog, the action must be set before the dialog is stored here.
		dialog.assembleDialog();
		statictableEntDialog = dialog;
	}

	public void StatictableEnt_clicked() {
		get_StatictableEntDialog().getData();
		get_StatictableEntDialog().setVisible(true);
	}

	protected void refreshButtonClicked() {
		// The pre-action here is paired with a post-action in refreshButtonClicked_done or
		// refreshButtonClicked_failed.
		edt_pre_Action("\nRetrieving 'Static Routes Provisioning' Data");
		edt_pre_RefreshAction();
		_refreshAction.fire();
	}

	/**
	 * This hook does nothing here, and subclasses may override it.
	 */
	protected void edt_pre_RefreshAction() {
	}

	public void refreshButtonClicked_failed(String message) {
		String comment = "\nFailed refreshing the 'Static Routes Provisioning' data.";
		edt_post_Action(comment);
		// The table is refilled on failure too, from whatever the refresh action's table holds.
		edt_post_RefreshAction();
		isCheckValidityOK();
	}

	public void refreshButtonClicked_done(Date date) {
		String comment = "\nSucceeded refreshing the 'Static Routes Provisioning' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		// A null date shows the current time instead.
		_refreshButtonArea.setDate(date == null ? new Date() : date);
		isCheckValidityOK();
	}

	/**
	 * Refills the table from the refresh action; any row selection is lost.
	 */
	protected void edt_post_RefreshAction() {
		ArrayList<ArrayList<Object>> tableData = _refreshAction.get_staticTable().getTableDataForElementList();
		staticTable_elemList.clear();
		staticTable_elemList.populateElementList(tableData, false);
		int rowHeight = staticTable_elemList.table.getRowHeight();
		// For example, 5 rows of 16 pixels give a table 450 wide and 80 high. With no rows the
		// height is 0.
		staticTable_elemList.setTableSize(450, rowHeight * (tableData.size()));
	}

	public JButton getConfirmCompletionButton() {
		if (_confirmCompletionButton == null) {
			_confirmCompletionButton = new JButton();
			_confirmCompletionButton.setText("Confirm Completion");
			_confirmCompletionButton.setName("_confirmCompletionButton");
			_confirmCompletionButton.setBounds(15, 180, 110, 20);
			_confirmCompletionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Confirming marks the step successful and does not check the table.
					_slatContainer.stepSuccessWithNewline("'Static Routes Provisioning' step confirmed.", getStepIndex());
				}
			});
		}
		return _confirmCompletionButton;
	}

	public void refreshScreen() {
	}

	/**
	 * This is always true, because the step itself has no fields to check.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		boolean isValid = (errorToolTipText == null);
		return isValid;
	}
}
