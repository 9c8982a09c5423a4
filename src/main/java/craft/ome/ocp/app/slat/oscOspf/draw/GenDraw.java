/*
 * Builds the OSC OSPF step screen: a table whose columns and rows come from the refresh action's
 * OSPF table, plus Add, Edit, Delete and Confirm Completion buttons that are handed to the slat
 * container. setRefreshAction must run before assemble, because assemble reads the column names
 * through _refreshAction. The three dialogs are registered through their setters, which also
 * assemble them. A refresh logs a start message and fires the refresh action; the _done and
 * _failed callbacks log the outcome, reload the table and rerun the validity check. Each button is
 * created lazily on first request and reused after that.
 */
package craft.ome.ocp.app.slat.oscOspf.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.oscOspf.proc.OverRefreshAction;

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

public class GenDraw extends Drawer {

	Processor _processor;

	protected ElementList oscOspfTable_elemList = null;
	/**
	 * Maps a row index of the displayed list to the AID of that row in the refresh action's table;
	 * this relies on the list being filled in the same row order from that table's data.
	 */
	public String get_aid_From_oscOspfTable_at_index(int index) {
		return _refreshAction.get_oscOspfTable().getAidForRowAtIndex(index);
	}

	
	/**
	 * Reruns the validity check after each key release in any component this listener is attached
	 * to.
	 */
	KeyListener keyListener = new KeyAdapter() {
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	protected OverRefreshAction _refreshAction;
	protected JButton _oscospftableDlt_Button;
	protected OverOscospftableDltDialog overOscospftableDltDialog;
	protected JButton _oscospftableEnt_Button;
	protected OverOscospftableEntDialog overOscospftableEntDialog;
	protected JButton _oscospftableEd_Button;
	protected OverOscospftableEdDialog overOscospftableEdDialog;
	
	JButton _confirmCompletionButton;

	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

	public void assemble(JPanel panel, Container container, Color color, String htmlStyle) {
    	panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setAlignmentY(Component.TOP_ALIGNMENT);

    	genericInit();
    	
    	JPanel instructionPanel = null;
    	StringBuffer tempStringBuffer = null;
    	
    	// The column names come from the refresh action's table, so _refreshAction must already be
    	// set. The height starts at 0 and is resized to fit the rows after each refresh.
    	oscOspfTable_elemList = new ElementList();
    	oscOspfTable_elemList.setColumnNames(_refreshAction.get_oscOspfTable().getColumnNames());
    	oscOspfTable_elemList.setTableSize(450, 0); // TODO: improve size
    	panel.add(oscOspfTable_elemList);
    	
    	// When a selection is made on the table...
    	oscOspfTable_elemList.setOnRowSelect(new ListSelectionListener() {
    		public void valueChanged(ListSelectionEvent e) {
    			// Selection events also arrive when the selection becomes empty, for example when
    			// the list is cleared on refresh; only a non-empty selection enables the row
    			// buttons.
    			if (oscOspfTable_elemList.getSelected().size() > 0) {
    				processTableSelection();
    				processTableSelection();
    			}
    		}
    	});
	    
	    // Setup the refresh button, which calls the refreshButtonClicked method
	    _refreshButtonArea = new JRefreshPanel();
	    // Clicking the refresh panel starts a new retrieval through refreshButtonClicked.
	    _refreshButtonArea.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		String cmd = e.getActionCommand();
	    		refreshButtonClicked();
	    	}
	    });
	    _refreshButtonArea.setEnabled(true);
	}



    /**
     * Enables Delete and Edit and clears their tooltips once a row is selected; subclasses may
     * override this to apply per-row rules.
     */
    public void processTableSelection() {
    	_oscospftableDlt_Button.setEnabled(true);
		_oscospftableDlt_Button.setToolTipText(null);
    	_oscospftableEd_Button.setEnabled(true);
		_oscospftableEd_Button.setToolTipText(null);

	}

	/**
	 * Registers Confirm, Add, Edit and Delete in that order, along with the refresh area, and
	 * clears the info area. It then starts a retrieval, so every call reloads the table.
	 */
	public void refreshButtons() {
    	_slatContainer.addButton(this.getConfirmCompletionButton());
    	
    	_slatContainer.addButton(get__oscospftableEnt_Button());
    	_slatContainer.addButton(get__oscospftableEd_Button());
    	_slatContainer.addButton(get__oscospftableDlt_Button());
		_slatContainer.addRefreshArea(_refreshButtonArea);
		_slatContainer.clearInfoArea();
		refreshButtonClicked();
	}

	/**
	 * Built once and reused after that; a click opens the delete dialog filled from the current
	 * selection.
	 */
	public JButton get__oscospftableDlt_Button() {
		if (_oscospftableDlt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Delete");
			tempButton.setName("_oscospftableDlt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OscospftableDlt_clicked();
				}
			});
			_oscospftableDlt_Button = tempButton;
		}
		return _oscospftableDlt_Button;
	}

	public OverOscospftableDltDialog get_OverOscospftableDltDialog() { 
		return overOscospftableDltDialog; 
	}

	/**
	 * The dialog is assembled before it is stored, so its fields already exist when getData is
	 * first called from the click handler.
	 */
	public void set_OverOscospftableDltDialog(OverOscospftableDltDialog dialog) {
		dialog.assembleDialog();
		overOscospftableDltDialog = dialog; 
	}

	/**
	 * getData runs before the dialog is shown so that it displays the row that is selected at the
	 * moment of the click.
	 */
	public void OscospftableDlt_clicked() {
		get_OverOscospftableDltDialog().getData();
		get_OverOscospftableDltDialog().setVisible(true);
	}

	public JButton get__oscospftableEnt_Button() {
		if (_oscospftableEnt_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Add ...");
			tempButton.setName("_oscospftableEnt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OscospftableEnt_clicked();
				}
			});
			_oscospftableEnt_Button = tempButton;
		}
		return _oscospftableEnt_Button;
	}

	public OverOscospftableEntDialog get_OverOscospftableEntDialog() {
		return overOscospftableEntDialog;
	}

	public void set_OverOscospftableEntDialog(OverOscospftableEntDialog dialog) {
		dialog.assembleDialog();
		overOscospftableEntDialog = dialog;
	}

	public void OscospftableEnt_clicked() {
		get_OverOscospftableEntDialog().getData();
		get_OverOscospftableEntDialog().setVisible(true);
	}

	public JButton get__oscospftableEd_Button() {
		if (_oscospftableEd_Button == null) {
			JButton tempButton = new JButton();
			tempButton.setText("Edit ...");
			tempButton.setName("_oscospftableEd_Button");
			tempButton.setBounds(15, 180, 110, 20);
			// Edit starts disabled and only processTableSelection enables it; it is disabled again
			// after every refresh.
			tempButton.setEnabled(false);
			tempButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OscospftableEd_clicked();
				}
			});
			_oscospftableEd_Button = tempButton;
		}
		return _oscospftableEd_Button;
	}

	public OverOscospftableEdDialog get_OverOscospftableEdDialog() {
		return overOscospftableEdDialog;
	}

	public void set_OverOscospftableEdDialog(OverOscospftableEdDialog dialog) {
		dialog.assembleDialog();
		overOscospftableEdDialog = dialog;
	}

	public void OscospftableEd_clicked() {
		get_OverOscospftableEdDialog().getData();
		get_OverOscospftableEdDialog().setVisible(true);
	}


//	Called if the refresh button is clicked on the Choice panel
	protected void refreshButtonClicked() {
		// Writes the start message and runs the pre-refresh hook, which is empty here and can be
		// overridden. The refresh action then fires and retrieves the data in the background.
		edt_pre_Action("\nRetrieving 'OSC OSPF Provisioning' Data");
		edt_pre_RefreshAction();
		
		// The actual retrieval is done by the refresh action in the background
		_refreshAction.fire();
	}
	protected void edt_pre_RefreshAction() {	// Pre refresh processing	
	}

	/**
	 * A failure still reloads the table from whatever the refresh action holds, but it leaves the
	 * refresh date unchanged.
	 */
	public void refreshButtonClicked_failed(String message) {
			// Major Problem
		String comment = "\nFailed refreshing the 'OSC OSPF Provisioning' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		isCheckValidityOK();
	}

	public void refreshButtonClicked_done(Date date) {
		// Successfully completed
		String comment = "\nSucceeded refreshing the 'OSC OSPF Provisioning' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		
		// Set the date on the refresh panel to the value of the date passed in from above.
		_refreshButtonArea.setDate((null == date) ? new Date() : date);
		
		// Verify some component states based on current retrieved network data
		isCheckValidityOK();
	}

	/**
	 * Reloads the list from the refresh action's table. Edit is disabled here because clearing the
	 * list drops the selection. The height is then fitted to the rows: with a row height of 16 and
	 * 5 rows, the table becomes 450 by 80.
	 */
	protected void edt_post_RefreshAction() {
		// Post refresh processing
		ArrayList<ArrayList<Object>> tableData = _refreshAction.get_oscOspfTable().getTableDataForElementList();
    	oscOspfTable_elemList.clear();
    	get__oscospftableEd_Button().setEnabled(false);
    	oscOspfTable_elemList.populateElementList(tableData, false);

		int rowHeight = oscOspfTable_elemList.table.getRowHeight();
		oscOspfTable_elemList.setTableSize(450, rowHeight*tableData.size()); // TODO: improve size
		
	}

	/**
	 * Confirming reports success for this step, using the drawer's step index.
	 */
	public JButton getConfirmCompletionButton() {
		if (_confirmCompletionButton == null) {
			_confirmCompletionButton = new JButton();
			_confirmCompletionButton.setText("Confirm Completion");
			_confirmCompletionButton.setName("_confirmCompletionButton");
			_confirmCompletionButton.setBounds(15, 180, 110, 20);
			_confirmCompletionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					_slatContainer.stepSuccessWithNewline("'OSC OSPF Provisioning' step confirmed.", getStepIndex());
				}
			});
		} 
		return _confirmCompletionButton;
	}

	public void refreshScreen() {
	}

	/**
	 * Called after every refresh and key release; OverGenDraw extends it to update the Add button.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText	= null;

		boolean isValid = (errorToolTipText == null);
		return isValid;
	}
}
