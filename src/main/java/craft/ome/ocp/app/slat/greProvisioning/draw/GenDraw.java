/*
 * Builds and drives a screen step that lists GRE tunnel entries in a table and lets the user
 * refresh, add, delete and confirm the step. assemble lays out an instruction pane and the table,
 * taking the column names from the refresh action's GRE table, and wires row selection so that it
 * enables the Delete button. refreshButtons places the three buttons and the refresh area on the
 * slat container and then starts a refresh. refreshButtonClicked_done and
 * refreshButtonClicked_failed close a refresh and refill the table from the action's data. The
 * refresh action and both dialogs must be set through their setters before assemble runs or a
 * button is clicked.
 */
package craft.ome.ocp.app.slat.greProvisioning.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.greProvisioning.proc.OverRefreshAction;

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

public class GenDraw extends Drawer {

	Processor _processor;

    /**
     * Created in assemble and null before it; the add and delete dialogs read this list directly
     * in getData to find the selected row.
     */
    protected ElementList greTable_elemList = null;
    /**
     * Resolves the aid through the refresh action's GRE table, not through the displayed list, so
     * it relies on a row index in the list naming the same row in that table.
     */
    public String  get_aid_From_greTable_at_index(int theIndex) {return _refreshAction.get_greTable().getAidForRowAtIndex(theIndex);}

    /**
     * Re-runs the validity check after each key is released.
     */
    KeyListener keyListener = new KeyAdapter() {public void  keyReleased(KeyEvent e) {isCheckValidityOK();}};

    protected OverRefreshAction _refreshAction;
	/**
	 * Must be called before assemble, because assemble and every refresh read the GRE table from
	 * this action.
	 */
	public    void setRefreshAction(final OverRefreshAction refreshAction) { _refreshAction = refreshAction; }
    protected JButton           _gretableDlt_Button;
    protected OverGretableDltDialog overGretableDltDialog;
    protected JButton           _gretableEnt_Button;
    protected OverGretableEntDialog overGretableEntDialog;
    JButton                      _confirmCompletionButton;

	public GenDraw(final CraftContainer _windowContainer, SlatContainer	  _slatContainer, Processor _processor) {
		super(_windowContainer, _slatContainer, _processor);
		this._processor = _processor;
	}
		
    /**
     * Stacks the instruction pane and the table from top to bottom; requires the refresh action to
     * be set already.
     */
    public void assemble(  final JPanel         mainPanel 
                          ,final Container      container 
                          ,final Color          _textColor
                          ,final String         _style
	                    ) {
    	
       	mainPanel .setLayout(new BoxLayout(mainPanel , BoxLayout. Y_AXIS));
        mainPanel .setAlignmentY(Component.TOP_ALIGNMENT);

        genericInit();    // --> Drawer
    	JPanel            instructionPanel = null;
        StringBuffer tempStringBuffer  = null;
        
        // The instruction HTML holds an empty bulleted list followed by a line break.
        tempStringBuffer = new StringBuffer(); tempStringBuffer.append(
                 "  <p>")
                .append("       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
                .append("          ")
                .append("       </ul>")
                .append("  </p>")
                .append("")
                .append("<br>");
    
        instructionPanel = new JPanel();
        instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
        instructionPanel.add(Utils.getInstructionPane(_textColor, _style, tempStringBuffer.toString()));   
        // The glue takes the spare width, which keeps the instruction pane at the left edge.
        instructionPanel.add(Box.createHorizontalGlue());
        instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        mainPanel.add(instructionPanel);

        _defaultInnerPanel = null;
        greTable_elemList          = new ElementList();
        greTable_elemList  .setColumnNames (_refreshAction.get_greTable().getColumnNames ()); 
        // Starts with height 0; edt_post_RefreshAction resizes the table to fit its rows after
        // each refresh.
        greTable_elemList  .setTableSize(450, 0);
        mainPanel .add(greTable_elemList);
        // Only a non-empty selection enables Delete; nothing in this listener disables it again
        // when the selection is cleared.
        greTable_elemList  .setOnRowSelect(new ListSelectionListener() {public void valueChanged(ListSelectionEvent e) {
        	if (greTable_elemList.getSelected().size() > 0) 
                processTableSelection();}});
        
        // The refresh area is created here so that refreshButtons, which adds it to the container,
        // has to run after assemble.
        _refreshButtonArea = new JRefreshPanel(); _refreshButtonArea.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {e.getActionCommand(); refreshButtonClicked();}});
        _refreshButtonArea.setEnabled(true);
        
    } // end assemble()

    /**
     * Uses the button field directly, so the Delete button must already have been created by
     * refreshButtons.
     */
    public void processTableSelection() { _gretableDlt_Button .setEnabled(true); _gretableDlt_Button .setToolTipText(null);}
    
    /**
     * Adds Confirm, Add and Delete in that order and then the refresh area. The buttons are built
     * lazily, so repeated calls reuse the same instances. The call ends by clearing the info area
     * and starting a fresh load of the table.
     */
    public void refreshButtons() {
    	            _slatContainer.addButton(getConfirmCompletionButton());
    	            _slatContainer.addButton(get__gretableEnt_Button());
    	            _slatContainer.addButton(get__gretableDlt_Button());
                    _slatContainer.addRefreshArea(_refreshButtonArea);
                    _slatContainer.clearInfoArea();
                    refreshButtonClicked();
    } // end refreshButtons()

    /**
     * Builds the Delete button once on first request; later calls return the same button.
     */
    public JButton get__gretableDlt_Button() {
        if ( _gretableDlt_Button == null ) {
            JButton tempButton = new JButton();
            tempButton.setText("Delete");
            tempButton.setName("_gretableDlt_Button");
            tempButton.setBounds(15, 180, 110, 20);
            tempButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    GretableDlt_clicked();
                }
              }
            ); // end addActionListener(new ActionListener(
            _gretableDlt_Button = tempButton;
        }
        return _gretableDlt_Button;
    }
    public OverGretableDltDialog get_OverGretableDltDialog() { return overGretableDltDialog; }
    /**
     * Assembles the dialog before storing it, so its fields exist by the time GretableDlt_clicked
     * calls getData; the argument must not be null.
     */
    public void                  set_OverGretableDltDialog(OverGretableDltDialog _overGretableDltDialog) { _overGretableDltDialog.assembleDialog(); overGretableDltDialog = _overGretableDltDialog;}
    /**
     * Fills the dialog from the current table selection before showing it; the dialog must have
     * been set with set_OverGretableDltDialog first.
     */
    public void GretableDlt_clicked() {
        get_OverGretableDltDialog().getData();
        get_OverGretableDltDialog().setVisible(true);
    }
    public JButton get__gretableEnt_Button() {
        if ( _gretableEnt_Button == null ) {
            JButton tempButton = new JButton();
            tempButton.setText("Add ...");
            tempButton.setName("_gretableEnt_Button");
            tempButton.setBounds(15, 180, 110, 20);
            tempButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    GretableEnt_clicked();
                }
              }
            ); // end addActionListener(new ActionListener(
            _gretableEnt_Button = tempButton;
        }
        return _gretableEnt_Button;
    }
    public OverGretableEntDialog get_OverGretableEntDialog() { return overGretableEntDialog; }
    /**
     * Assembles the dialog before storing it, so its text fields exist when getData prefills them.
     */
    public void                  set_OverGretableEntDialog(OverGretableEntDialog _overGretableEntDialog) { _overGretableEntDialog.assembleDialog(); overGretableEntDialog = _overGretableEntDialog;}
    public void GretableEnt_clicked() {
        get_OverGretableEntDialog().getData();
        get_OverGretableEntDialog().setVisible(true);
    }

    /**
     * Logs the start of the retrieval, runs the subclass hook and then fires the refresh action.
     * The dialogs also call this after a successful OK, which reloads the table.
     */
    protected void refreshButtonClicked() {
        edt_pre_Action("\nRetrieving 'GRE Tunnel Provisioning' Data");
        edt_pre_RefreshAction();
        _refreshAction.fire();
    } // end refreshButtonClicked()
    /**
     * Empty hook that subclasses can override to act just before the refresh action fires.
     */
    protected void  edt_pre_RefreshAction() { }
    
    /**
     * Even after a failure, the table is rebuilt from whatever the action's GRE table currently
     * holds.
     */
    public void refreshButtonClicked_failed(String errMsg) {
        String  comment = "\nFailed refreshing the 'GRE Tunnel Provisioning' data.";
        edt_post_Action       (comment); 
        edt_post_RefreshAction(); 
        isCheckValidityOK();
    } // end refreshButtonClicked_failed()

    public void refreshButtonClicked_done(Date refreshedAt) {
        String  comment = "\nSucceeded refreshing the 'GRE Tunnel Provisioning' data.";
        edt_post_Action       (comment); 
        edt_post_RefreshAction(); 
        // A null timestamp falls back to the current time.
        _refreshButtonArea.setDate(refreshedAt==null?new Date():refreshedAt); 
        isCheckValidityOK();
    } // end refreshButtonClicked_done()

    /**
     * Clears the list and refills it from the GRE table. The height is the row height times the
     * number of rows: with 16-pixel rows and 3 entries the table becomes 450×48, and with no rows
     * it becomes 450×0.
     */
    protected void  edt_post_RefreshAction() {
           ArrayList<ArrayList<Object>> tableData = _refreshAction.get_greTable().getTableDataForElementList();
           greTable_elemList.clear();
           greTable_elemList.populateElementList(tableData, false);
           int rowHeight = greTable_elemList.table.getRowHeight();       
           greTable_elemList.setTableSize(450, rowHeight * (tableData.size()));
    } // edt_post_RefreshAction()
    
    /**
     * Lazily built; a click reports this step as successful to the slat container using this
     * drawer's step index.
     */
    public JButton getConfirmCompletionButton() {
        if (_confirmCompletionButton == null) {
        	_confirmCompletionButton = new JButton();
        	_confirmCompletionButton.setText("Confirm Completion");
        	_confirmCompletionButton.setName("_confirmCompletionButton");
        	_confirmCompletionButton.setBounds(15, 180, 110, 20);
        	_confirmCompletionButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                 	_slatContainer.stepSuccessWithNewline("'GRE Tunnel Provisioning' step confirmed.", getStepIndex());
                }
              }
            ); // end addActionListener(new ActionListener(
          }
          return _confirmCompletionButton;
        	
    }
    

    public void refreshScreen()  {}

    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText  = null;
        
        boolean isValid      = errorToolTipText == null;
        return  isValid; 
    } // end isCheckValidityOK()        

}  // end public class GenDraw extends Drawer
