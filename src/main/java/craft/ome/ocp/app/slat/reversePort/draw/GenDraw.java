/*
 * Builds the Swing panel for the Reverse Port NAT provisioning step. It stacks an instruction pane
 * over a table of entries and supplies Confirm Completion, Add, Delete and refresh controls. A
 * refresh click runs the pre-action hooks and fires the refresh action. refreshButtonClicked_done
 * and refreshButtonClicked_failed reload the table from that action's revport table and re-run the
 * validity check. The refresh action is read without null checks, so setRefreshAction must come
 * before assemble. The dialogs are also used without checks, so their setters must run before the
 * Add and Delete buttons are clicked.
 */
package craft.ome.ocp.app.slat.reversePort.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.reversePort.proc.OverRefreshAction;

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
    
    protected ElementList revportTable_elemList = null;
    /**
     * Looks the aid up by row index in the refresh action's table model. The ElementList is filled
     * from that same model, so the index must be a row index into it.
     */
    public String get_aid_From_revportTable_at_index(int index) {
        return _refreshAction.get_revportTable().getAidForRowAtIndex(index);
    }
    
    /**
     * Re-runs the validity check on each key release; on an OverGenDraw instance the overriding
     * isCheckValidityOK is the one that runs.
     */
    KeyListener keyListener = new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };

    
    /**
     * Read without null checks by assemble, refreshButtonClicked and edt_post_RefreshAction.
     */
    protected OverRefreshAction _refreshAction;
    public void setRefreshAction(OverRefreshAction refreshAction) {
        _refreshAction = refreshAction;
    }

    protected JButton _revporttableEnt_Button;
    protected OverRevporttableEntDialog overRevporttableEntDialog;

    protected JButton _revporttableDlt_Button;
    protected OverRevporttableDltDialog overRevporttableDltDialog;


    public GenDraw(CraftContainer craftContainer,
            SlatContainer slatContainer, 
            Processor processor) {
        super(craftContainer, slatContainer, processor);
        _processor = processor;
    }

    /**
     * Lays the parts out top to bottom: instruction pane, then the entry table. The refresh area
     * is created here but only handed to the slat container in refreshButtons.
     */
    public void assemble(JPanel panel, Container container,
            Color color, String htmlStyle)  {
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setAlignmentY(Component.TOP_ALIGNMENT);

        genericInit();
        
        JPanel instructionPanel = null;
        
        //-------------------------------
        StringBuffer tempStringBuffer = null;

        tempStringBuffer = new StringBuffer();
        // HTML instruction text, rendered by Utils.getInstructionPane in the given color and
        // style.
        tempStringBuffer.append("\t <p>")
        .append("       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">")
        .append("          <li>The Reverse Port NAT entries can be added only in Standalone Private IP <br>")
        .append("              and Redundant Private IP GNE configuration modes </li>")
        .append("       </ul>")
        .append("    </p>")
       .append("    ")
        .append("    <br>");

        instructionPanel = new JPanel();
        instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
        instructionPanel.add(Utils.getInstructionPane(color, htmlStyle,
                                                      tempStringBuffer.toString()));
        // The glue takes the spare width, so the instruction pane stays at the left.
        instructionPanel.add(Box.createHorizontalGlue());
        instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        panel.add(instructionPanel);
        //-------------------------------

        _defaultInnerPanel = null;

      //----------------------   RevporttableTable

        revportTable_elemList = new ElementList();
        // Column names come from the refresh action's table, which is why the refresh action must
        // be set first.
        revportTable_elemList.setColumnNames(_refreshAction.get_revportTable().getColumnNames());
        // Starts with zero height; edt_post_RefreshAction resizes it to fit the rows after each
        // refresh.
        revportTable_elemList.setTableSize(450, 0);
        panel.add(revportTable_elemList);
        revportTable_elemList.setOnRowSelect(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The listener can also fire when the selection is emptied, so only a non-empty
                // selection enables Delete.
                if (revportTable_elemList.getSelected().size() > 0) {
                    processTableSelection();
                }
            }
        });
        
        //-------------------------------

        _refreshButtonArea = new JRefreshPanel();
        _refreshButtonArea.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) { 
                e.getActionCommand();
                refreshButtonClicked();
            } 
        } ); 
        _refreshButtonArea.setEnabled(true);
    }

    //=======================================================================
    // Enable the delete button once a row is selected.
    public void processTableSelection() {

        // Depends on the Delete button already existing; get__revporttableDlt_Button creates it
        // when refreshButtons runs. A null tooltip removes any earlier explanation.
        _revporttableDlt_Button.setEnabled(true);
        _revporttableDlt_Button.setToolTipText(null);

    }
    //-----------------------------------------------------------------------

    public void refreshButtons() {
        // Registers the buttons in the order Confirm Completion, Add, Delete, then the refresh
        // area. It then starts a refresh, so the table reloads each time the buttons are rebuilt.
        _slatContainer.addButton(getConfirmCompletionButton());
        _slatContainer.addButton(get__revporttableEnt_Button());
        _slatContainer.addButton(get__revporttableDlt_Button());
        _slatContainer.addRefreshArea(_refreshButtonArea);
        _slatContainer.clearInfoArea();
        refreshButtonClicked();
    }
    
    //=======================================================================

    public JButton get__revporttableEnt_Button() {
        // Created once and cached, so repeated refreshButtons calls add the same button and attach
        // its listener only once.
        if (_revporttableEnt_Button == null) {
            final JButton tempButton = new JButton();
            tempButton.setText("Add ...");
            tempButton.setName("_revporttableEnt_Button");
            tempButton.setBounds(15, 180, 110, 20); // (xPos, yPos, width, height)
            tempButton.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) { 
                    RevporttableEnt_clicked();
                } 
            } ); 
            
            _revporttableEnt_Button = tempButton;
        }
        return _revporttableEnt_Button;
    }
    
    public OverRevporttableEntDialog get_OverRevporttableEntDialog() {
        return overRevporttableEntDialog;
    }
    /**
     * Assembles the dialog before storing it, so its components exist when getData runs on the
     * first click.
     */
    public void set_OverRevporttableEntDialog(OverRevporttableEntDialog dialog) {
        dialog.assembleDialog();
        overRevporttableEntDialog = dialog;
    }
    /**
     * getData resets or loads the fields before the dialog is shown.
     */
    public void RevporttableEnt_clicked() {
        get_OverRevporttableEntDialog().getData();
        get_OverRevporttableEntDialog().setVisible(true);
    }

    //=======================================================================

    public JButton get__revporttableDlt_Button() {
        if (_revporttableDlt_Button == null) {
            final JButton tempButton = new JButton();
            tempButton.setText("Delete");
            tempButton.setName("_revporttableDlt_Button");
            tempButton.setBounds(15, 180, 110, 20); // (xPos, yPos, width, height)
            tempButton.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) { 
                    RevporttableDlt_clicked();
                } 
            } ); 
            
            _revporttableDlt_Button = tempButton;
        }
        return _revporttableDlt_Button;
    }
    
    public OverRevporttableDltDialog get_OverRevporttableDltDialog() {
        return overRevporttableDltDialog;
    }
    
    public void set_OverRevporttableDltDialog(OverRevporttableDltDialog dialog) {
        dialog.assembleDialog();
        overRevporttableDltDialog = dialog;
    }

    /**
     * getData copies the aid of the selected row into the dialog before it is shown.
     */
    public void RevporttableDlt_clicked() {
        get_OverRevporttableDltDialog().getData();
        get_OverRevporttableDltDialog().setVisible(true);
    }


    //=======================================================================

    /**
     * Refresh button handling.
     */
    //-----------------------------------------------------------------------

    protected void refreshButtonClicked() {
        String comment = "\nRetrieving 'Reverse Port NAT Provisioning' Data";
        // edt_pre_RefreshAction is an empty hook that subclasses can override; fire then starts
        // the retrieval.
        edt_pre_Action(comment);
        edt_pre_RefreshAction();
        _refreshAction.fire();
    }

    protected void edt_pre_RefreshAction() {
    }
    
    /**
     * Even on failure the post hooks run, so the table is rebuilt from whatever the action
     * currently holds.
     */
    public void refreshButtonClicked_failed(String failureReason) {
        String comment = "\nFailed refreshing the 'Reverse Port NAT Provisioning' data.";
        edt_post_Action(comment);
        edt_post_RefreshAction();
        isCheckValidityOK();
    }

    public void refreshButtonClicked_done(Date date) {
        String comment = "\nSucceeded refreshing the 'Reverse Port NAT Provisioning' data.";
        edt_post_Action(comment);
        edt_post_RefreshAction();
        // A null date falls back to the current time for the refresh stamp.
        _refreshButtonArea.setDate(date != null ? date : new Date());
        isCheckValidityOK();
    }

    /**
     * Clears the list, refills it, then sizes it to row height times row count. For example, a row
     * height of 16 and 5 rows gives 450 by 80, and an empty table gives a height of 0.
     */
    protected void edt_post_RefreshAction() {
        ArrayList<ArrayList<Object>> tableData = 
            _refreshAction.get_revportTable().getTableDataForElementList();

        revportTable_elemList.clear();
        revportTable_elemList.populateElementList(tableData, false);
        
        int rowHeight = revportTable_elemList.table.getRowHeight();
        revportTable_elemList.setTableSize(450, rowHeight * tableData.size());
    }

    //-----------------------------------------------------------------------

    JButton _confirmCompletionButton = null;
    public JButton getConfirmCompletionButton() {
        if (_confirmCompletionButton == null) {
            _confirmCompletionButton = new JButton();
            _confirmCompletionButton.setText("Confirm Completion");
            _confirmCompletionButton.setName("_confirmCompletionButton");
            _confirmCompletionButton.setBounds(15, 180, 110, 20); // (xPos, yPos, width, height)
            _confirmCompletionButton.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) { 
                    // Reports the step as successful under this drawer's step index.
                    _slatContainer.stepSuccessWithNewline("'Reverse Port NAT Provisioning' step confirmed.", getStepIndex());
                } 
            } ); 
        }
        return _confirmCompletionButton;
    }

    //-----------------------------------------------------------------------

    public void refreshScreen() {
    }

    //-----------------------------------------------------------------------

    protected boolean isCheckValidityOK() {
        // Base version runs no checks and always returns true; OverGenDraw overrides it with the
        // Add-button rules.
        String errorToolTipText = null;
        String compToolTipText = null;

        boolean isValid = (errorToolTipText == null);
        return isValid;
    }

}
