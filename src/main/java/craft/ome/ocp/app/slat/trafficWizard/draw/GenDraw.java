/*
 * Builds one wizard step's Swing screen: an instruction pane above a table whose rows come from
 * the refresh action's table, plus Confirm Completion, Add and Edit buttons and a refresh area
 * that are handed to the slat container. setRefreshAction must be called before assemble, because
 * assemble reads the column names from that action's table. refreshButtons must follow assemble,
 * because it registers the refresh area created there and then fires a refresh. Both refresh
 * callbacks rebuild the list from the same table object and resize it to fit its rows. The Add and
 * Edit buttons open dialogs that must first be installed through their setters.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;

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

public class GenDraw extends Drawer
{
	Processor _processor;
	protected ElementList otmTable_elemList = null;

	/**
	 * Reads the aid from the refresh action's table rather than from the displayed list; the
	 * indexes agree because edt_post_RefreshAction fills the list from that same table's data.
	 */
	public String get_aid_From_otmTable_at_index(int tableIndex)
	{
		return _refreshAction.get_otmTable().getAidForRowAtIndex(tableIndex);
	}
		
	/**
	 * On every key release in a component it is attached to, this re-runs the validity check and
	 * discards the result.
	 */
	KeyListener keyListener = new KeyAdapter()
	{
   	 public void keyReleased(KeyEvent keyReleased)
    		{
    			isCheckValidityOK();
    		}
     };
 
	
	protected OverRefreshAction _refreshAction;

	protected JButton _otmtableEnt_Button;
	protected OverOtmtableEntDialog overOtmtableEntDialog;

	protected JButton _otmtableEd_Button;
	protected OverOtmtableEdDialog overOtmtableEdDialog;
	

	JButton _confirmCompletionButton;


	public void setRefreshAction(OverRefreshAction refreshAction) {
		_refreshAction = refreshAction;
	}

	
	public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor)
	{
		super(craftContainer, slatContainer, processor);
		_processor = processor;
	}

      


	/**
	 * Expects _refreshAction to be set already; the table starts 450 wide and 0 high and only gets
	 * a real height once edt_post_RefreshAction runs.
	 */
	public void assemble(JPanel genericInnerPanel_noscroll, Container layeredPane_scroller, Color themeColor, String fontStyle)
	{
	
		// Setup y-axis box layout:
		genericInnerPanel_noscroll.setLayout(new BoxLayout(genericInnerPanel_noscroll, BoxLayout.Y_AXIS));
		genericInnerPanel_noscroll.setAlignmentY(Component.TOP_ALIGNMENT);

		genericInit();
		
		
		// Generate the html for this step:
		JPanel _defaultSelfPanel = null;
		StringBuffer bodyStringBuf = null;
		bodyStringBuf = new StringBuffer();
		bodyStringBuf
			.append(						 "  <p>")
			.append(						 "       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
			.append(						 "          ")
		    	.append(						 "       </ul>")
			.append(						 "    </p>")
			.append(						 "")
			.append("<br>");

		_defaultSelfPanel = new JPanel();
		_defaultSelfPanel.setLayout(new BoxLayout(_defaultSelfPanel, BoxLayout.X_AXIS)); 
		// The horizontal glue takes up the spare width, so the instruction pane stays at its
		// preferred size on the left.
		_defaultSelfPanel.add(Utils.getInstructionPane(themeColor, fontStyle, bodyStringBuf.toString()));
		_defaultSelfPanel.add(Box.createHorizontalGlue());
		_defaultSelfPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		genericInnerPanel_noscroll.add( _defaultSelfPanel);


		
		// Initialize the DefaultInnerPanel, in which other elements will be directly placed.
		// These elements, unlike the _defaultSelfPanel, will flush to the right width of the layout area.
		_defaultInnerPanel = null;

		
	otmTable_elemList = new ElementList();
		otmTable_elemList.setColumnNames(_refreshAction.get_otmTable().getColumnNames());
		otmTable_elemList.setTableSize(450, 0); // Width, Height.
		genericInnerPanel_noscroll.add(otmTable_elemList);
		otmTable_elemList.setOnRowSelect(new ListSelectionListener ()
		{
			// This is called when a row is selected. 
	             public void valueChanged (ListSelectionEvent listSelectionEvent)
		     {
			     // Only a non-empty selection enables Edit; an empty one leaves the button state
			     // unchanged.
			     if (otmTable_elemList.getSelected().size() > 0)
 				     processTableSelection();
		      }
		});
		// Created here but only placed on screen by refreshButtons, so the refresh area stays
		// invisible until that call.
		_refreshButtonArea = new JRefreshPanel();
		_refreshButtonArea.addActionListener(new ActionListener()
		{
			 public void actionPerformed(ActionEvent actionEvent)
				{
					String actionCommand = actionEvent.getActionCommand(); 
					refreshButtonClicked();
				}
		});
		_refreshButtonArea.setEnabled(true);
	}

	
	
	/**
	 * The Edit button is created lazily by get__otmtableEd_Button, so a selection made before
	 * refreshButtons has run would find the field still null. Clearing the tooltip drops any hint
	 * that was set on the button.
	 */
	public void processTableSelection()
	{
		_otmtableEd_Button.setEnabled(true);
		_otmtableEd_Button.setToolTipText(null);
	}
	

 



	/**
	 * Must run after assemble, which creates _refreshButtonArea and the table that the automatic
	 * refresh at the end fills; the buttons are added in the order Confirm Completion, Add, Edit.
	 */
	public void refreshButtons()
	{
		/*
		 * Set up the buttons at the bottom of the screen:
		 */
		_slatContainer.addButton(getConfirmCompletionButton()); 
		
		_slatContainer.addButton(get__otmtableEnt_Button());
		_slatContainer.addButton(get__otmtableEd_Button());
			
		
	       _slatContainer.addRefreshArea(_refreshButtonArea);

		_slatContainer.clearInfoArea();


		
		/*
		* Call the Refresh button to auto-load the OTMTable. 
		 */
		refreshButtonClicked();

	}
	
	
	
	/**
	 * Builds the button once; later calls, for example repeated refreshButtons, get the same
	 * instance and the same listener.
	 */
	public JButton get__otmtableEnt_Button()
	{
		if(_otmtableEnt_Button == null)
		{
			JButton tempButton = new JButton();
			tempButton.setText("Add ...");
			tempButton.setName("_otmtableEnt_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					OtmtableEnt_clicked();
				}
			});
			_otmtableEnt_Button = tempButton;
		}
		return _otmtableEnt_Button;
	}

	public OverOtmtableEntDialog get_OverOtmtableEntDialog()
	{
		return overOtmtableEntDialog;
	}
	
	/**
	 * The dialog is assembled before it is stored, so an exception in assembleDialog leaves the
	 * previous dialog in place.
	 */
	public void set_OverOtmtableEntDialog(OverOtmtableEntDialog overOtmtableEntDialog)
	{
		overOtmtableEntDialog.assembleDialog();
		this.overOtmtableEntDialog = overOtmtableEntDialog;
	}

	/**
	 * Loads the data before showing the dialog so it opens with current values; if no dialog was
	 * set, the getter returns null and this call fails.
	 */
	public void OtmtableEnt_clicked()
	{
		get_OverOtmtableEntDialog().getData();
		get_OverOtmtableEntDialog().setVisible(true);
	}

	
	public JButton get__otmtableEd_Button()
	{
		if(_otmtableEd_Button == null)
		{
			JButton tempButton = new JButton();
			tempButton.setText("Edit ...");
			tempButton.setName("_otmtableEd_Button");
			tempButton.setBounds(15, 180, 110, 20);
			tempButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					OtmtableEd_clicked();
				}
			});
			_otmtableEd_Button = tempButton;
		}
		return _otmtableEd_Button;
	}

	public OverOtmtableEdDialog get_OverOtmtableEdDialog()
	{
		return overOtmtableEdDialog;
	}
	
	/**
	 * Assembles the dialog before storing it, as the Add dialog setter does.
	 */
	public void set_OverOtmtableEdDialog(OverOtmtableEdDialog overOtmtableEdDialog)
	{
		overOtmtableEdDialog.assembleDialog();
		this.overOtmtableEdDialog = overOtmtableEdDialog;
	}

	public void OtmtableEd_clicked()
	{
		get_OverOtmtableEdDialog().getData();
		get_OverOtmtableEdDialog().setVisible(true);
	}
	
	
	
	/**
	 * The progress comment and the pre-refresh hook run before fire, so both take effect before
	 * the refresh starts.
	 */
	protected void refreshButtonClicked()
	{
		String comment = "\nRetrieving 'OTM Traffic Wizard' Data";
		edt_pre_Action(comment);
		edt_pre_RefreshAction();

		_refreshAction.fire();
	}
	
	protected void edt_pre_RefreshAction () {
		// define if specific actions are needed pre-refresh.
	}
	
	
	/**
	 * Even on failure the list is rebuilt from whatever the table currently holds; the refresh
	 * date is left unchanged.
	 */
	public void refreshButtonClicked_failed(final String errStr)
	{
		String comment = "\nFailed refreshing the 'OTM Traffic Wizard' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();
		
		isCheckValidityOK();
		return;	
	}

	
	
	public void refreshButtonClicked_done(final Date refreshDate)
	{
		String comment = "\nSucceeded refreshing the 'OTM Traffic Wizard' data.";
		edt_post_Action(comment);
		edt_post_RefreshAction();

		// A null date is replaced with the current time, so the refresh area always shows a
		// timestamp after a success.
		_refreshButtonArea.setDate((refreshDate == null)? new Date() : refreshDate);
		isCheckValidityOK();
		return;	
	}
	
	
	
	protected void edt_post_RefreshAction()
	{
		ArrayList<ArrayList<Object>> tableData = _refreshAction.get_otmTable().getTableDataForElementList();
		otmTable_elemList.clear();
		otmTable_elemList.populateElementList(tableData, false);

		int rowHeight = otmTable_elemList.table.getRowHeight();
		// The height equals row height times row count, for example 16 px × 5 rows = 80 px, so all
		// rows fit; empty data gives a height of 0.
		otmTable_elemList.setTableSize(450, rowHeight * tableData.size()); // Width, Height.
	}
	
	
	
	public JButton getConfirmCompletionButton()
	{
		if(_confirmCompletionButton == null)
		{
			_confirmCompletionButton = new JButton();
			_confirmCompletionButton.setText("Confirm Completion");
			_confirmCompletionButton.setName("_confirmCompletionButton");
			_confirmCompletionButton.setBounds(15, 180, 110, 20);
			_confirmCompletionButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Reports this step as confirmed, using its own step index; pressing the
					// button again reports it again.
					_slatContainer.stepSuccessWithNewline("'OTM Traffic Wizard' step confirmed.", getStepIndex());
				}
			});
		}
		return _confirmCompletionButton;
	}

	
	
	public void refreshScreen() {
		// nothing to do.
	}

	
	
	/**
	 * errorToolTipText is never assigned, so isValid is true in every case.
	 */
	protected boolean isCheckValidityOK() {
		String errorToolTipText = null;
		String compToolTipText = null;
		
		boolean isValid = (errorToolTipText == null);
		return isValid;
	}
	
	

}
