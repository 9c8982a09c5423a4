/*
 * Draws the DCC/GCC provisioning screen and drives its buttons. assemble adds an HTML instruction
 * pane and a table whose columns come from the refresh action. refreshButtons places the Confirm
 * Completion, Add, Edit and Delete buttons and the refresh area in the slat container, and each of
 * those three dialog buttons loads data into its dialog before showing it. A refresh posts a
 * status message and fires the refresh action; the _done and _failed handlers post the result and
 * reload the table from the refresh action's data. setRefreshAction must be called before
 * assemble, and each dialog setter before its button is pressed, because those paths dereference
 * the stored references.
 */
package craft.ome.ocp.app.slat.dccProv.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.dccProv.proc.OverRefreshAction;

import java.awt.Color;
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

public class GenDraw extends Drawer {

	// object references
	Processor _processor;
	/**
	 * Created in assemble and null before that; the delete dialog reads it to find the selected
	 * row.
	 */
	protected ElementList dccTable_elemList = null;

	/**
	 * Looks the address up in the refresh action's table data, so the index must be a row of the
	 * table as last populated.
	 */
	public String get_aid_From_dccTable_at_index(int index) {
		return _refreshAction.get_dccTable().getAidForRowAtIndex(index);
	}

	// other object resources
	KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	protected OverRefreshAction _refreshAction;
	/**
	 * Set by the step's initializer before assemble, which reads the column names through it.
	 */
	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor)	{

		super(craftContainer, slatContainer, processor);

		_processor = processor;
	}

	public void assemble(JPanel screenPanel, Container container, Color backGroundColor,
			String htmlFontStyle) {
		// Stacks the instruction pane and the table vertically, aligned to the top.
		screenPanel.setLayout(new BoxLayout(screenPanel, BoxLayout.Y_AXIS));
		screenPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		
		// initial generic Panel
		genericInit();

		JPanel tempJPanel = null;
		StringBuffer text = null;

		// add instruction panel--------------------------------------------- starts here

		text = new StringBuffer(); 

		// Builds one HTML paragraph holding a bullet list; the <br> tags force line breaks inside
		// the longer items.
		text.append("    <p> ").append("       <ul style=\"margin-top:0.0pt; margin-bottom:14.0pt\">").append("          <li>"

						// instructions part

				+ "Route Diversity for a DCC port is set to ON by default for PPP , LAPD and <br>")
				.append("\t          Transparent protocol.</li>")

				.append("\t      <li>RD can be set to OFF on a card with 1+1 protection scheme,if the DCC port is using<br> ")
				.append("\t          LAPD protocol.</li>")

				.append("\t      <li>Route Diversity for GCC port is always ON for the PPP Protocol.</li> ")

				.append("          <li>The OTM2 facility must be created on the 10G OTR and 10G OTSC circuit packs before<br>")
				
				.append("              attempting to create the GCC on the OTM2 facility.</li>        ")

				// end instructions part

				.append("       </ul>").append("    </p>");

		tempJPanel = new JPanel();
		tempJPanel.setLayout(new BoxLayout(tempJPanel, BoxLayout.X_AXIS));
		tempJPanel.add(Utils.getInstructionPane(backGroundColor,
				htmlFontStyle, text.toString()));
		// Horizontal glue keeps the instruction pane at the left edge.
		tempJPanel.add(Box.createHorizontalGlue());
		tempJPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
		screenPanel.add(tempJPanel);

		//--------------------------------------------- ends here

		_defaultInnerPanel = null;		// define default inner panel here

		// Table--------------------------------------------- starts here        

		dccTable_elemList = new ElementList();

		// Columns are fixed here from the refresh action; later refreshes only replace the rows.
		dccTable_elemList.setColumnNames(_refreshAction.get_dccTable().getColumnNames());

		// The table starts with zero height, and edt_post_RefreshAction resizes it to fit its
		// rows.
		dccTable_elemList.setTableSize(450, 0);
		screenPanel.add(dccTable_elemList);

		// Edit and Delete are enabled once a row is selected; only a refresh disables Edit again.
		dccTable_elemList.setOnRowSelect(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {

				// enable the row-dependent buttons once a row is selected
				if (dccTable_elemList.getSelected().size() > 0) {

					processTableSelection();
					processTableSelection();
				}
			}					
		});
		// Table ---------------------------------------------  ends here        

		// refreshButton
		_refreshButtonArea = new JRefreshPanel();
		// The refresh area is built here but only placed in the container by refreshButtons.
		_refreshButtonArea.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				e.getActionCommand();
				refreshButtonClicked();
			}
		});
		_refreshButtonArea.setEnabled(true);
	}

	/**
	 * Enables Delete and Edit and clears their tooltips.
	 */
	public void processTableSelection(){

		_dcctableDlt_Button.setEnabled(true);
		_dcctableDlt_Button.setToolTipText(null);

		_dcctableEd_Button.setEnabled(true);
		_dcctableEd_Button.setToolTipText(null);

	}

	// defining the _dcctableEnt_Button button
	protected JButton _dcctableEnt_Button;
	protected OverDcctableEntDialog overDcctableEntDialog;

	// defining the _dcctableDlt_Button button
	protected JButton _dcctableDlt_Button;
	protected OverDcctableDltDialog overDcctableDltDialog;

	// defining the _dcctableEd_Button button
	protected JButton _dcctableEd_Button;
	protected OverDcctableEdDialog overDcctableEdDialog;

	/**
	 * Adds the buttons in this order on each call. The getters build each button once and return
	 * the same one afterwards, so repeated calls reuse the buttons and their listeners. The call
	 * ends by firing a refresh.
	 */
	public void refreshButtons() {
		_slatContainer.addButton(getConfirmCompletionButton());
		// _dcctableEnt_Button
		_slatContainer.addButton(get__dcctableEnt_Button());
		// _dcctableEd_Button
		_slatContainer.addButton(get__dcctableEd_Button());
		// _dcctableDlt_Button
		_slatContainer.addButton(get__dcctableDlt_Button());				
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked(); 			// invokes refresh action
	}

	public void refreshScreen() {
	}

	// _dcctableEnt_Button     
	public JButton get__dcctableEnt_Button() {
		// The first call builds and caches the button with its listener, and later calls return
		// the cached button.
		if (_dcctableEnt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Add ...");
			tempButton.setName("_dcctableEnt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent
						actionEvent) {
					DcctableEnt_clicked();
				}
			});
			_dcctableEnt_Button = tempButton;
		}		
		return _dcctableEnt_Button;
	}  

	public OverDcctableEntDialog get_OverDcctableEntDialog() {
		return overDcctableEntDialog;
	}	

	/**
	 * The dialog is assembled before it is stored, so its components exist by the time
	 * DcctableEnt_clicked calls getData.
	 */
	public void set_OverDcctableEntDialog(OverDcctableEntDialog dialog) {
		dialog.assembleDialog();
		overDcctableEntDialog = dialog;
	}

	/**
	 * Loads the current data into the dialog before showing it; the dialog must already have been
	 * set through the setter.
	 */
	public void DcctableEnt_clicked() {
		get_OverDcctableEntDialog().getData();
		get_OverDcctableEntDialog().setVisible(true);
	} 

	// _dcctableDlt_Button	
	public JButton get__dcctableDlt_Button() {
		if (_dcctableDlt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Delete");
			tempButton.setName("_dcctableDlt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent
						actionEvent) {
					DcctableDlt_clicked();
				}
			});
			_dcctableDlt_Button = tempButton;
		}		
		return _dcctableDlt_Button;
	}  

	public OverDcctableDltDialog get_OverDcctableDltDialog() {
		return overDcctableDltDialog;
	}	

	public void set_OverDcctableDltDialog(OverDcctableDltDialog dialog) {
		dialog.assembleDialog();
		overDcctableDltDialog = dialog;
	}

	public void DcctableDlt_clicked() {
		get_OverDcctableDltDialog().getData();
		get_OverDcctableDltDialog().setVisible(true);
	} 

	// _dcctableEd_Button	
	public JButton get__dcctableEd_Button() {
		if (_dcctableEd_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Edit ...");
			tempButton.setName("_dcctableEd_Button");
			tempButton.setBounds(15, 180, 110, 20);
			// Edit starts disabled until a table row is selected, while Add and Delete are created
			// enabled.
			tempButton.setEnabled(false);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent
						actionEvent) {
					DcctableEd_clicked();
				}
			});
			_dcctableEd_Button = tempButton;
		}		
		return _dcctableEd_Button;
	}  

	public OverDcctableEdDialog get_OverDcctableEdDialog() {
		return overDcctableEdDialog;
	}	

	public void set_OverDcctableEdDialog(OverDcctableEdDialog dialog) {
		dialog.assembleDialog();
		overDcctableEdDialog = dialog;
	}

	public void DcctableEd_clicked() {
		get_OverDcctableEdDialog().getData();
		get_OverDcctableEdDialog().setVisible(true);
	} 

	/**
	 * Posts the retrieving message, runs the pre-refresh hook (empty here, for subclasses), then
	 * fires the refresh action.
	 */
	protected void refreshButtonClicked() {
		edt_pre_Action("\nRetrieving 'DCC/GCC Provisioning' Data");
		edt_pre_RefreshAction();
		_refreshAction.fire();
	}

	protected void edt_pre_RefreshAction() {}

	protected boolean isCheckValidityOK() {
		boolean isValid;

		String errorToolTipText = null;
		String compToolTipText = null;

		isValid = (errorToolTipText == null) ? true : false;

		return isValid;
	}

	/**
	 * Posts a failure message, then reloads the table from the refresh action's current data, just
	 * as on success.
	 */
	public void refreshButtonClicked_failed(String p_failedReason) {
		String comment = "\nFailed refreshing the 'DCC/GCC Provisioning' data."; 
		edt_post_Action(comment);
		edt_post_RefreshAction();
		isCheckValidityOK();
	}

	public void refreshButtonClicked_done(Date p_refreshTime) {
		String comment = 
			"\nSucceeded refreshing the 'DCC/GCC Provisioning' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		// When no refresh time is given, the current time is shown instead.
		_refreshButtonArea.setDate(p_refreshTime == null ? new Date() : 
			p_refreshTime);
		isCheckValidityOK();
	}

	protected void edt_post_RefreshAction(){ 

		// Runs after a refresh both on success and on failure.
		ArrayList<ArrayList<Object>> tableData = 
			_refreshAction.get_dccTable().
			getTableDataForElementList();

		// The list is cleared and Edit disabled before the new rows go in, so Edit cannot stay
		// active for a row from the old data.
		dccTable_elemList.clear();      
		get__dcctableEd_Button().setEnabled(false);
		dccTable_elemList.populateElementList(tableData, false);

		int rowHeight = dccTable_elemList.table.getRowHeight();

		int size = tableData.size(); 
		// The height fits all rows: with a row height of 16 and 5 rows, the table is sized 450 by
		// 80.
		dccTable_elemList.setTableSize(450, rowHeight * size);

	} 

	//////////////////////////////////////
	// CONFIRM COMPLETION BUTTON
	//////////////////////////////////////
	JButton _confirmCompletionButton;
	/**
	 * Created once; pressing it marks the step as successful in the slat container, using this
	 * step's index.
	 */
	public JButton getConfirmCompletionButton() {
		if (_confirmCompletionButton == null) {
			_confirmCompletionButton = new JButton();
			_confirmCompletionButton.setText("Confirm Completion");
			_confirmCompletionButton.setName("_confirmCompletionButton");
			_confirmCompletionButton.setBounds(15, 180, 110, 20);

			_confirmCompletionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent actionEvent) {
					_slatContainer
					.stepSuccessWithNewline("'DCC/GCC Provisioning' step confirmed.", getStepIndex());
				}
			});
		}
		return _confirmCompletionButton;
	}
}
