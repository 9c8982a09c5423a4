/*
 * Builds and drives the NDP provisioning screen: an HTML instruction pane, a read-only shelf AID
 * text field, an admin-state combo box, and Apply, optional Delete and refresh controls that fire
 * externally supplied actions. assemble must run before refreshButtons, because it creates the
 * fields and the refresh panel that refreshButtons adds and then immediately refreshes. A
 * successful refresh copies the retrieved AID and admin state into the fields and into the _edt_*
 * baseline fields. The get_edt_changed_* getters compare the screen against that baseline, and
 * isCheckValidityOK enables Apply only when the AID passes validation.
 */
package craft.ome.ocp.app.slat.ndpProvisioning.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.RTRV_NDP;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.ndpProvisioning.proc.OverApplyAction;
import craft.ome.ocp.app.slat.ndpProvisioning.proc.OverRefreshAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GenDraw extends Drawer{

    Processor _processor;
    
    /**
     * Baseline AID from the last successful refresh; get_edt_changed_aid compares the text field
     * against it.
     */
    protected String _edt_aid = null;    
    protected JTextField     aid_component = null;
    
    public String get_edt_aid(){
        String result = aid_component.getText();
        return result;
    }
  
    /**
     * Returns null when the field matches the baseline and the current text otherwise. Examples:
     * baseline "X-1" with text "X-1" gives null; text "X-2" gives "X-2"; empty text with a null
     * baseline gives null; empty text with baseline "X-1" gives "". The empty test ignores case,
     * but the baseline match is case-sensitive.
     */
    public String get_edt_changed_aid(){
        String result = aid_component.getText();
        if (result != null && 
           (      (  result.equalsIgnoreCase("") && _edt_aid == null)
               || (_edt_aid != null && result.equals(_edt_aid)))){
            result = null;
        }
        return result;
    }
      
    /**
     * Admin state from the last successful refresh, kept in the TL1 form that
     * get_edt_changed_adminstate compares against.
     */
    protected String _edt_adminstate = null;    
    protected Tl1EnumComboBox adminstate_component = null;
    
    public String get_edt_adminstate(){
        String result = adminstate_component.getSelectedItemAsTl1();
        return result;
    }
  
    /**
     * Uses the same rules as get_edt_changed_aid, applied to the combo's TL1 value: null when it
     * matches the baseline, or when it is empty and no baseline exists. If the combo itself yields
     * null, null is returned.
     */
    public String get_edt_changed_adminstate(){
        String result = adminstate_component.getSelectedItemAsTl1();
        if (result != null && 
           (      (  result.equalsIgnoreCase("") && _edt_adminstate == null)
               || (_edt_adminstate != null && result.equals(_edt_adminstate)))){
            result = null;
        }
        return result;
    }
      
    
    /**
     * Re-runs validation on every key release, so Apply is enabled or disabled as the user types.
     * Only the AID field gets this listener.
     */
    KeyListener keyListener = new KeyAdapter() {
        public void keyReleased(KeyEvent e) {
            isCheckValidityOK();
        }
    };
    
    protected OverRefreshAction _refreshAction;
    protected JButton _applyButton;
    protected OverApplyAction _applyAction;

    protected JButton _deleteButton;
    protected SlatAction _deleteAction;

    /**
     * The refresh, apply and delete actions are set from outside. The refresh action must be
     * present before refreshButtons runs, because that method fires it at once.
     */
    public void setApplyAction(OverApplyAction applyAction){
        _applyAction = applyAction;
    }
    public void setDeleteAction(SlatAction deleteAction){
        _deleteAction = deleteAction;
    }
    
    public void setRefreshAction(OverRefreshAction refreshAction){
        _refreshAction = refreshAction;
    }
    
    public GenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
        super(craftContainer, slatContainer, processor);
        _processor = processor;
    }


    /**
     * The instruction pane goes first and the field grid second. The refresh panel is created and
     * wired here but is added to the container only by refreshButtons.
     */
    public void assemble(                                                                                                                                                   
                         JPanel panel,                                                                                                                                      
                         Container container,                         
                         Color shellMsgColor,                         
                         String shellMsgHtmlStyle  
                        ){                                          
        panel.setLayout(
                new BoxLayout(panel, BoxLayout.Y_AXIS)
            );
        
        panel.setAlignmentY(Component.TOP_ALIGNMENT);    

        genericInit();
       
        JPanel instructionPanel = null;
        StringBuffer tempStringBuffer = null;

        tempStringBuffer = new StringBuffer();
        tempStringBuffer.append("   \t\t<ul>")
                        .append("   \t\t\t<li>NDP is a link layer Neighbor Discovery Protocol and is a proprietary protocol <br> ")
                        .append("   \t\t\t    to discover neighbor nodes, monitor link status, perform link aggregation and <br> ")
                        .append("   \t\t\t    trigger OSPF to start the routing operation.")
                        .append("  \t\t\t</li> ")
                        .append("  \t\t</ul>")
                        .append("   <br>")    // put a lot of space between instructions and fields.
                        ;
        
        instructionPanel = new JPanel();                    
        instructionPanel.setLayout(new BoxLayout(instructionPanel, BoxLayout.X_AXIS));
        instructionPanel.add(
                Utils.getInstructionPane(shellMsgColor, shellMsgHtmlStyle, tempStringBuffer.toString())
            );
        // The glue fills the spare width to the right, so the instruction pane stays pinned to the
        // left.
        instructionPanel.add(Box.createHorizontalGlue()); // push instructions to the left.
                
        instructionPanel.setAlignmentY(Component.TOP_ALIGNMENT);    
        
        panel.add(instructionPanel);

        _defaultInnerPanel = null;
        // A new grid panel is created on each assemble, before the AID and State rows are added,
        // and it is then stacked under the instructions.
        _defaultInnerPanel = new JPanel(new GridBagLayout());

        add_aid_toDialog();
        add_adminstate_toDialog();
        
        _defaultInnerPanel.setAlignmentY(Component.TOP_ALIGNMENT);    
        panel.add(_defaultInnerPanel);        
        
        
        _refreshButtonArea = new JRefreshPanel();
        _refreshButtonArea.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                e.getActionCommand();
                refreshButtonClicked();
                
            }
        });
        
        _refreshButtonArea.setEnabled(true);
    }

    public void add_aid_toDialog(){
        aid_component = new JTextField("", 20);
        add_toDialog("Shelf AID", false, keyListener, aid_component);
    }

    public void add_adminstate_toDialog(){
        // The combo's choices come from the enumeration of the first response parameter of
        // RTRV_NDP, which is cast to EnumParam.
        adminstate_component = new Tl1EnumComboBox
            (
                ((EnumParam) (RTRV_NDP.cmdResp.parms[0])).enumerate
            );
        
   
       // No key listener is passed here, so changing the state does not re-run validation by
       // itself.
       add_toDialog("State", 
                       false, 
                       null, 
                       adminstate_component.getComboBox());

          }

        
    /**
     * Apply is always added, and Delete only when a delete action was set. The info area is
     * cleared and a refresh starts right away, so the screen fills in when it is shown.
     */
    public void refreshButtons(){
        
        _slatContainer.addButton(getApplyButton());
        if (_deleteAction != null) _slatContainer.addButton(getDeleteButton());
        _slatContainer.addRefreshArea(_refreshButtonArea);
                
        _slatContainer.clearInfoArea();  // New Step
        
        refreshButtonClicked();
    }

    protected void refreshButtonClicked(){
        edt_pre_Action("\nRetrieving 'NDP Provisioning' Data");
        edt_pre_RefreshAction();
        _refreshAction.fire();        
    }
    
    protected void edt_pre_RefreshAction(){
    }

    /**
     * The message argument is not used. The same fixed text is reported as both the past and
     * present step failure, and Apply is then re-checked.
     */
    public void refreshButtonClicked_failed(String message){
        String comment = "\nFailed refreshing the 'NDP Provisioning' data.";
        edt_post_Action(comment);
        edt_post_RefreshAction();
        _slatContainer.stepFailure(   comment,    // past
                                        comment,    // present
                                        getStepIndex());
        isCheckValidityOK();
    }

    
    public void refreshButtonClicked_done(Date date){
        String comment = "\nSucceeded refreshing the 'NDP Provisioning' data.";  
        edt_post_Action(comment);
        edt_post_RefreshAction();

        // When the action reports no date, the current time is shown as the refresh time.
        _refreshButtonArea.setDate(date==null?new Date():date);
        isCheckValidityOK();
    }
    
    /**
     * The baseline values are stored together with the visible ones, so right after a refresh both
     * get_edt_changed_* getters report no change. The AID field is then locked, so the retrieved
     * AID cannot be edited.
     */
    protected void edt_post_RefreshAction(){
        _edt_adminstate = _refreshAction.get_adminstate();
        Utils.setComboBox(adminstate_component.getComboBox(), _refreshAction.get_adminstate(), 2);
        _edt_aid = _refreshAction.get_aid();
        aid_component.setText(Utils.s(_refreshAction.get_aid()));
        aid_component.setEnabled(false);
        aid_component.setEditable(false);
    }

    
    public javax.swing.JButton getApplyButton() {
        // The button is created lazily and reused. isCheckValidityOK also calls this, so the
        // button can exist before refreshButtons adds it.
        if (_applyButton == null) {
            _applyButton = new javax.swing.JButton();
            _applyButton.setText("Apply");
            _applyButton.setName("_applyButton");
            _applyButton.setBounds(15, 180, 110, 20);
            _applyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    applyButtonClicked();
                }
            });
        }
        return _applyButton;
    }   
    
    public void applyButtonClicked(){
        edt_pre_Action("Applying the 'NDP Provisioning' Data"); 
        edt_pre_ApplyAction();
        _applyAction.fire();
    }
    
    /**
     * Executed at the edt right before the applyAction.
     */
    public void edt_pre_ApplyAction(){
       // no values to set here. Data is taken from the screen at the doTl1 time.
    }
    
    /**
     * A failed apply only leaves the action mode and re-checks validity. The screen keeps the
     * user's entries and is not refreshed.
     */
    public void applyButtonClicked_failed(String message){
        edt_post_Action(null);
        isCheckValidityOK();
    }

    //Execute at the edt To close the applying mode.
    public void applyButtonClicked_done(){
        // A successful apply triggers a refresh, which reloads the values and the baseline from
        // the device.
        edt_post_Action(null);
        refreshButtonClicked();
    }

    public javax.swing.JButton getDeleteButton() {
        if (_deleteButton == null) {
            _deleteButton = new javax.swing.JButton();
            _deleteButton.setText("Delete");
            _deleteButton.setName("_deleteButton");
            _deleteButton.setBounds(15, 180, 110, 20);
            _deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteButtonClicked();
                }
            });
        }
        return _deleteButton;
    }   
    
    public void deleteButtonClicked(){
        edt_pre_Action("Deleting ..."); 
        edt_pre_DeleteAction();
        _deleteAction.fire();
    }
    
    public void edt_pre_DeleteAction(){
    }

    
    /**
     * A null message means no comment and no step failure are reported. The screen still leaves
     * delete mode and re-checks validity.
     */
    public void deleteButtonClicked_failed(String message){
        String comment = null;
        if (message != null){
            comment = "Failed 'Deleting' - " + message;
        }
        edt_post_Action(comment);
        edt_post_DeleteAction();
        if (comment != null) {
            _slatContainer.stepFailure(   comment,  // past
                                       comment,    // present
                                       getStepIndex());
        }
        isCheckValidityOK();
    }

    
    public void deleteButtonClicked_done(){
        String comment = "Succeeded 'Deleting'";
        edt_post_Action(comment);
        edt_post_DeleteAction();
        refreshButtonClicked();
    }

    protected void edt_post_DeleteAction(){
    }
    
    
    public void refreshScreen()
    {
    }

    protected String validate_aid(){
        // Before assemble creates the field there is nothing to check, so the AID counts as valid.
        if (aid_component == null) return null;
        // RTRV_NDP's AID check supplies the error text, and a non-null result from
        // validateComponent is treated as the error to show.
        return _slatContainer.validateComponent( 
                aid_component, // component
                "Shelf", // label
                RTRV_NDP.validateOutput_aid(aid_component.getText()),  // test for error
                false   // is the component tracking OK ?
            );
    }

    /**
     * Checks the data on the screen and enables the Apply button
     * only when it is valid; otherwise the error becomes its tool tip.
     */
    protected boolean isCheckValidityOK() {
        String errorToolTipText = null;
        String compToolTipText = null;
        
        // The first error found becomes the tool tip. The AID is currently the only field checked,
        // so its result alone decides whether Apply is enabled.
        if ((compToolTipText = validate_aid()) != null){
            if (errorToolTipText == null) errorToolTipText = compToolTipText; 
        }
                             
        boolean isValid = (errorToolTipText == null); 
            
        getApplyButton().setToolTipText(errorToolTipText);
        getApplyButton().setEnabled(isValid);

        return isValid;
    }
}
