package craft.ome.ocp.app.slat.commissioningTool.colan.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.cmds.ED_IP;
import craft.base.fwk.tl1.cmds.ENT_IPSTATICRT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_CIRCUIT;
import craft.base.fwk.tl1.cmds.ENT_OSPF_RDENTRY;
import craft.base.fwk.util.JRefreshPanel;
import craft.ome.ocp.app.slat.commissioningTool.colan.proc.OverApplyAction;
import craft.ome.ocp.app.slat.commissioningTool.colan.proc.OverRefreshAction;

import java.awt.Color;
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

public class GenDraw extends
	craft.base.app.slat.fwk.Drawer
{
 Processor _processor;
/** The edited value of the 'ipaddr' attribute **/
 protected String _edt_ipaddr = null;
/** The graphical component the holds 'ipaddr' **/
 protected javax.swing.JTextField  ipaddr_component = null;
/** The edited value of the 'netmask' attribute **/
 protected String _edt_netmask = null;
/** The graphical component the holds 'netmask' **/
 protected javax.swing.JTextField  netmask_component = null;
/** The edited value of the 'nexthop' attribute **/
 protected String _edt_nexthop = null;
/** The graphical component the holds 'nexthop' **/
 protected javax.swing.JTextField  nexthop_component = null;
/** The edited value of the 'metric' attribute **/
 protected String _edt_metric = null;
/** The graphical component the holds 'metric' **/
 protected javax.swing.JTextField  metric_component = null;
/** The edited value of the 'netarea' attribute **/
 protected String _edt_netarea = null;
/** The graphical component the holds 'netarea' **/
 protected javax.swing.JTextField  netarea_component = null;
/** The edited value of the 'cost' attribute **/
 protected String _edt_cost = null;
/** The graphical component the holds 'cost' **/
 protected javax.swing.JTextField  cost_component = null;
/**
 * Returns the value attached to the GUI Component "ipaddr" that represents the object's attribute ipaddr
 */
 public String get_edt_ipaddr() {
 // Throws a NullPointerException if called before assemble has created the component.
 String result = ipaddr_component.getText();
  return result;
}
 public String get_edt_changed_ipaddr() {
 String result = ipaddr_component.getText();
 if(result!=null){ // Null check
  if(result.equalsIgnoreCase("") && _edt_ipaddr==null) {// String vs null comparison
  result=null;
  }else if(_edt_ipaddr!=null && result.equals(_edt_ipaddr)){// String vs. String comparison
   result = null;
  }
  }
  return result;
  }
/**
 * Returns the value attached to the GUI Component "netmask" that represents the object's attribute netmask
 */
 public String get_edt_netmask() {
 String result = netmask_component.getText();
  return result;
}
 /**
  * Same rule as get_edt_changed_ipaddr, against the refreshed netmask.
  */
 public String get_edt_changed_netmask() {
 String result = netmask_component.getText();
 if(result!=null){ // Null check
  if(result.equalsIgnoreCase("") && _edt_netmask==null) {// String vs null comparison
  result=null;
  }else if(_edt_netmask!=null && result.equals(_edt_netmask)){// String vs. String comparison
   result = null;
  }
  }
  return result;
  }
/**
 * Returns the value attached to the GUI Component "nexthop" that represents the object's attribute nexthop
 */
 public String get_edt_nexthop() {
 String result = nexthop_component.getText();
  return result;
}
 /**
  * Same rule as get_edt_changed_ipaddr, against the refreshed nexthop.
  */
 public String get_edt_changed_nexthop() {
 String result = nexthop_component.getText();
 if(result!=null){ // Null check
  if(result.equalsIgnoreCase("") && _edt_nexthop==null) {// String vs null comparison
  result=null;
  }else if(_edt_nexthop!=null && result.equals(_edt_nexthop)){// String vs. String comparison
   result = null;
  }
  }
  return result;
  }
/**
 * Returns the value attached to the GUI Component "metric" that represents the object's attribute metric
 */
 public String get_edt_metric() {
 String result = metric_component.getText();
  return result;
}
 /**
  * Same rule as get_edt_changed_ipaddr, against the refreshed metric.
  */
 public String get_edt_changed_metric() {
 String result = metric_component.getText();
 if(result!=null){ // Null check
  if(result.equalsIgnoreCase("") && _edt_metric==null) {// String vs null comparison
  result=null;
  }else if(_edt_metric!=null && result.equals(_edt_metric)){// String vs. String comparison
   result = null;
  }
  }
  return result;
  }
/**
 * Returns the value attached to the GUI Component "netarea" that represents the object's attribute netarea
 */
 public String get_edt_netarea() {
 String result = netarea_component.getText();
  return result;
}
 /**
  * Same rule as get_edt_changed_ipaddr, against the refreshed netarea.
  */
 public String get_edt_changed_netarea() {
 String result = netarea_component.getText();
 if(result!=null){ // Null check
  if(result.equalsIgnoreCase("") && _edt_netarea==null) {// String vs null comparison
  result=null;
  }else if(_edt_netarea!=null && result.equals(_edt_netarea)){// String vs. String comparison
   result = null;
  }
  }
  return result;
  }
/**
 * Returns the value attached to the GUI Component "cost" that represents the object's attribute cost
 */
 public String get_edt_cost() {
 String result = cost_component.getText();
  return result;
}
 /**
  * Same rule as get_edt_changed_ipaddr, against the refreshed cost.
  */
 public String get_edt_changed_cost() {
 String result = cost_component.getText();
 if(result!=null){ // Null check
  if(result.equalsIgnoreCase("") && _edt_cost==null) {// String vs null comparison
  result=null;
  }else if(_edt_cost!=null && result.equals(_edt_cost)){// String vs. String comparison
   result = null;
  }
  }
  return result;
  }
 /**
 * Listener that is called whenever the user releases any key,
 * so the input is revalidated after each change
 */
 KeyListener keyListener = new KeyAdapter() {
@Override
public void keyReleased(KeyEvent e) {
 isCheckValidityOK ();
}
 };
/** Associated 'Refresh' Action **/
 protected OverRefreshAction _refreshAction;
/** Associated 'Apply' JButton **/
 protected JButton _applyButton;
/** Associated 'Apply' Action **/
 protected OverApplyAction _applyAction;
/** Associated 'Delete' JButton **/
 protected JButton _deleteButton;
/** Associated 'Delete' Action **/
 protected SlatAction _deleteAction;

  /**
 * Sets the Apply Action
 */
 
 public void setApplyAction(OverApplyAction aApplyAction) {
 _applyAction = aApplyAction;
 }
  public void setDeleteAction(SlatAction aDeleteAction) {
 _deleteAction = aDeleteAction;
 }
  /**
 * Sets the Refresh Action
 */
 public void setRefreshAction(OverRefreshAction aRefreshAction) {
 _refreshAction = aRefreshAction;

 }
 /**
  * Keeps its own reference to the processor alongside the one passed to the base class.
  */
 public GenDraw(CraftContainer cc,SlatContainer sc,Processor processor) {
 super(cc,sc,processor);
 this._processor = processor;
 }
/*
 *
 * Populates a panel with all the GUI components related to the SLaT Application.
 *
 * @param instructionsPanel The JPanel that displays the GUI components related to the SLaT Application.
 *
 * @param c Container
 *
 * @param bg_color color used for the instruction pane
 *
 * @param edge_color HTML style used for the instruction pane
 *
 */
 public void assemble(JPanel instructionsPanel, Container c,
 Color bg_color, String edge_color) {
// Setup the Instructions Panel
 instructionsPanel.setLayout(new BoxLayout(instructionsPanel, BoxLayout.Y_AXIS));
 instructionsPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
 // Runs before any component is built. The add_* calls below depend on what the base class
 // prepares here.
 genericInit();
 // ----- First Row
 JPanel instructionPane = null;
 StringBuffer instruction = null;
 // ----- Generic Instructions (Common)
 instruction = new StringBuffer();
 instruction.
append("    <p>").
append("       <ul style=\"margin-top:0.0pt; margin-bottom:0.0pt\">").
append("          <li>Only COLAN-X will be provisioned in this Step</li>").
append("       </ul>").
append("    </p>")
.append("    ").append("    <br>");
 // -----
 instructionPane = new JPanel();
 instructionPane.setLayout(new BoxLayout(instructionPane,BoxLayout.X_AXIS));
 instructionPane.add(Utils.getInstructionPane(bg_color,edge_color, instruction.toString()));
 instructionPane.add(Box.createHorizontalGlue());
 instructionPane.setAlignmentY(JPanel.TOP_ALIGNMENT);
 instructionsPanel.add(instructionPane);
 // Replaced with a fresh panel on every assemble, so rows from an earlier call are not kept.
 _defaultInnerPanel = null;
 _defaultInnerPanel = new JPanel(new GridBagLayout());
 // add attributes
 add_ipaddr_toDialog();
 add_netmask_toDialog();
 add_portenabled_toDialog();
 add_nexthop_toDialog();
 add_rtrv_ipstaticrt_cost_toDialog();
 add_redistributeDefaultGateway_toDialog();
 add_metric_toDialog();
 add_routingprotocol_toDialog();
 add_netarea_toDialog();
 add_cost_toDialog();
 _defaultInnerPanel.setAlignmentY(JPanel.TOP_ALIGNMENT);
  instructionsPanel.add(_defaultInnerPanel);
 // Only created here. refreshButtons later places this panel, so assemble must run before
 // refreshButtons.
 _refreshButtonArea = new JRefreshPanel();
 _refreshButtonArea.addActionListener(new ActionListener() {
 @Override
public void actionPerformed(ActionEvent arg0) {
 // The command is read but its value is not used.
 arg0.getActionCommand();
 refreshButtonClicked();
 }
 });
 _refreshButtonArea.setEnabled(true);
  }
public void add_ipaddr_toDialog() {
 ipaddr_component = new JTextField("", 20);
 add_toDialog("IP Address", true, keyListener, ipaddr_component);
 }
  public void add_netmask_toDialog() {
 netmask_component = new JTextField("", 20);
 add_toDialog("Subnet Mask", true, keyListener, netmask_component);
 }
  public void add_portenabled_toDialog() {
 // Do nothing
 }
  public void add_nexthop_toDialog() {
 nexthop_component = new JTextField("", 20);
 add_toDialog("Default Gateway", false, keyListener, nexthop_component);
 }
  public void add_rtrv_ipstaticrt_cost_toDialog() {
 // Do nothing
 }
  public void add_redistributeDefaultGateway_toDialog() {
 // Do nothing
 }
  public void add_metric_toDialog() {
    metric_component = new JTextField("", 20);
 add_toDialog("OSPF Redistribution Metric", false, keyListener, metric_component);
 }
  public void add_routingprotocol_toDialog() {
 // Do nothing
 }
  public void add_netarea_toDialog() {
 netarea_component = new JTextField("", 20);
 add_toDialog("Network Area", true, keyListener, netarea_component);
 }
  public void add_cost_toDialog() {
 cost_component = new JTextField("", 20);
 add_toDialog("Cost", false, keyListener, cost_component);
 }
/*
* Displays the Apply, Delete and Refresh controls
*/
 public void refreshButtons() {
 // getApplyButton builds the button lazily, so repeated calls add the same instance.
 _slatContainer.addButton(getApplyButton());
 // Delete is offered only when a delete action was set before this call.
 if (_deleteAction != null)
 _slatContainer.addButton(getDeleteButton());
 _slatContainer.addRefreshArea(_refreshButtonArea);
 _slatContainer.clearInfoArea();
 // Call Refresh Operation
 refreshButtonClicked();
 }
 protected void refreshButtonClicked() {
// Update the status bar
 edt_pre_Action("\nRetrieving 'COLAN Provisioning' Data");
// Pre Processing Task
 edt_pre_RefreshAction();
// Fire the Refresh Operation
 _refreshAction.fire();
 }
 protected void edt_pre_RefreshAction() {
 // Do nothing
 }
/*
*
* Refresh Button has been clicked, the fetching of data has failed.
*/
 public void refreshButtonClicked_failed(String cause) {
 // Post Action to take regardless of the outcome of the Refresh Operation.
 String msg = "\nFailed refreshing the 'COLAN Provisioning' data.";
 edt_post_Action(msg);
 edt_post_RefreshAction();
 // Marks the step failed with the same text as the short and long message.
 _slatContainer.stepFailure(msg, msg, getStepIndex());  
 // Revalidates the fields after the failed refresh so the Apply button state matches their current
 // contents.
 isCheckValidityOK();
 }
/*
*
* Refresh Button has been clicked, the fetching of data has succeeded.
* Displays Data in Associated fields.
*/
 public void refreshButtonClicked_done(Date refreshDate) {
// Post Action to take regardless of the outcome of the Refresh Operation.
 String msg = "\nSucceeded refreshing the 'COLAN Provisioning' data.";
 edt_post_Action(msg);
 edt_post_RefreshAction();
// Sets the Last refresh Date
 _refreshButtonArea.setDate((refreshDate == null) ? new Date(): refreshDate);
 // Revalidates so Apply reflects the freshly loaded values.
 isCheckValidityOK();
 }
  /**
   * Stores each refreshed value twice, once raw in _edt_* as the baseline for the
   * get_edt_changed_* methods and once in the text field through Utils.s. A null baseline with an
   * empty field is treated as unchanged, so Utils.s must keep mapping null to what the field shows
   * as empty.
   */
  protected void edt_post_RefreshAction() {
// Get the results of the Refresh Operation
 _edt_ipaddr = _refreshAction.get_ipaddr();
// Displays the attribute ipaddr
 ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
// Get the results of the Refresh Operation
 _edt_netmask = _refreshAction.get_netmask();
// Displays the attribute netmask
 netmask_component.setText(Utils.s(_refreshAction.get_netmask()));
// Get the results of the Refresh Operation
 _edt_netarea = _refreshAction.get_netarea();
// Displays the attribute netarea
 netarea_component.setText(Utils.s(_refreshAction.get_netarea()));
// Get the results of the Refresh Operation
 _edt_cost = _refreshAction.get_cost();
// Displays the attribute cost
 cost_component.setText(Utils.s(_refreshAction.get_cost()));
 // Repeats the ipaddr and netmask assignments made above. The repeat is idempotent for a given
 // refresh result, so order only matters if a getter on the refresh action has side effects or
 // returns different values per call.
 _edt_ipaddr = _refreshAction.get_ipaddr();
// Displays the attribute ipaddr
 ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
// Get the results of the Refresh Operation
 _edt_netmask = _refreshAction.get_netmask();
// Displays the attribute netmask
 netmask_component.setText(Utils.s(_refreshAction.get_netmask()));
// Get the results of the Refresh Operation
 _edt_metric = _refreshAction.get_metric();
// Displays the attribute metric
 metric_component.setText(Utils.s(_refreshAction.get_metric()));
 // Third pass over ipaddr, netmask and cost. The last assignment wins, so _edt_cost and
 // cost_component end with the value set here. Nexthop is loaded only in this block and metric
 // only in the previous one, so removing a block leaves that field blank and its baseline null.
 _edt_ipaddr = _refreshAction.get_ipaddr();
// Displays the attribute ipaddr
 ipaddr_component.setText(Utils.s(_refreshAction.get_ipaddr()));
// Get the results of the Refresh Operation
 _edt_netmask = _refreshAction.get_netmask();
// Displays the attribute netmask
 netmask_component.setText(Utils.s(_refreshAction.get_netmask()));
// Get the results of the Refresh Operation
 _edt_nexthop = _refreshAction.get_nexthop();
// Displays the attribute nexthop
 nexthop_component.setText(Utils.s(_refreshAction.get_nexthop()));
// Get the results of the Refresh Operation
 _edt_cost = _refreshAction.get_cost();
// Displays the attribute cost
 cost_component.setText(Utils.s(_refreshAction.get_cost()));
 }
/*
* Create or return, and display the Apply Button
*/
 public JButton  getApplyButton() {
 if (_applyButton == null) {
 _applyButton = new JButton();
 _applyButton.setText("Apply");
 _applyButton.setName("_applyButton");
 // The bounds only take effect under a null layout. The delete button uses the same bounds.
 _applyButton.setBounds(15, 180, 110, 20);
 _applyButton.addActionListener(new ActionListener() {
 @Override
public void actionPerformed(ActionEvent e) {
 applyButtonClicked();
 }
 });
 }
 return _applyButton;
 }
 /**
  * Requires setApplyAction to have been called, otherwise fire throws a NullPointerException.
  */
 public void applyButtonClicked() {
// Update the status bar
 edt_pre_Action("Applying the 'COLAN Provisioning' Data");
// Pre Processing Task
 edt_pre_ApplyAction();
// Fire the Apply Operation
 _applyAction.fire();
 }
/*
* A pre-processing task that happens after clicking the Apply Button
*/
 public void edt_pre_ApplyAction() {
// Do nothing
 }
/*
*
* Apply Button has been clicked, the apply task has failed.
*/
 public void applyButtonClicked_failed(String cause) {
// Post Action to take regardless of the outcome of the Apply Operation.
 edt_post_Action(null);
// Fields are not reloaded after a failed apply, so the user's edits stay for another attempt.
isCheckValidityOK();
 }
/*
*
* Apply Button has been clicked, the apply task has succeeded.
*/
 public void applyButtonClicked_done() {
// Post Action to take regardless of the outcome of the Apply Operation.
 edt_post_Action(null);
// Refresh
 refreshButtonClicked();
 }
/*
* Create or return, and display the Delete Button
*/
 public JButton  getDeleteButton() {
 if (_deleteButton == null) {
 _deleteButton = new JButton();
 _deleteButton.setText("Delete");
 _deleteButton.setName("_deleteButton");
 _deleteButton.setBounds(15, 180, 110, 20);
 _deleteButton.addActionListener(new ActionListener() {
 @Override
public void actionPerformed(ActionEvent e) {
 deleteButtonClicked();
 }
 });
 }
 return _deleteButton;
 }
 /**
  * Requires setDeleteAction to have been called. The button itself is only shown when the action
  * was set, see refreshButtons.
  */
 public void deleteButtonClicked() {
// Update the status bar
 edt_pre_Action("Deleting ...");
// Pre Processing Task
 edt_pre_DeleteAction();
// Fire the Delete Operation
 _deleteAction.fire();
 }
/*
* A pre-processing task that happens before firing the Delete Button
*/
 public void edt_pre_DeleteAction() {
// Do nothing
 }
/*
*
* Delete Button has been clicked, the delete task has failed.
*/
 public void deleteButtonClicked_failed(String cause) {
 // With no cause, no message is posted and the step is not marked failed.
 String msg = null;
 if (cause != null)
 msg = "Failed 'Deleting' - " + cause;
// Post Action to take regardless of the outcome of the Delete Operation.
 edt_post_Action(msg);
 edt_post_DeleteAction();
 // stepFailure is called only when a cause was given.
 if(msg!=null)
  _slatContainer.stepFailure(msg, msg, getStepIndex());
 isCheckValidityOK();
 }
/*
*
* Delete Button has been clicked, the Delete task has succeeded.
*/
 public void deleteButtonClicked_done() {
 String msg = "Succeeded 'Deleting'";
// Post Action to take regardless of the outcome of the Delete Operation.
 edt_post_Action(msg);
// Post Processing Task
 edt_post_DeleteAction();
// Refresh
 refreshButtonClicked();
 }
/*
 * A post-processing task that happens after a Delete Operation
 */
 
 protected void edt_post_DeleteAction() {
 // Do nothing
 }
 public void refreshScreen() {

 }
  protected String validate_ipaddr() {
 if (this.ipaddr_component == null)
 return null;
 // The last argument of validateComponent matches the mandatory flag passed to add_toDialog for
 // this field: true for IP Address, Subnet Mask and Network Area, false for the others.
 return
 _slatContainer.validateComponent(this.ipaddr_component,
 "IP Address",
 ED_IP.validateInput_ipaddr(this.ipaddr_component.getText()),true);
 }
  protected String validate_netmask() {
 if (this.netmask_component == null)
 return null;
 return
 _slatContainer.validateComponent(this.netmask_component,
 "Subnet Mask",
 ED_IP.validateInput_netmask(this.netmask_component.getText()),true);
 }
  protected String validate_nexthop() {
 if (this.nexthop_component == null)
 return null;
 return
 _slatContainer.validateComponent(this.nexthop_component,
 "Next Hop",
 ENT_IPSTATICRT.validateInput_nexthop(this.nexthop_component.getText()),false);
 }
  protected String validate_metric() {
 if (this.metric_component == null)
 return null;
 return
 _slatContainer.validateComponent(this.metric_component,
 "Metric",
 ENT_OSPF_RDENTRY.validateInput_metric(this.metric_component.getText()),false);
 }
  protected String validate_netarea() {
 if (this.netarea_component == null)
 return null;
 return
 _slatContainer.validateComponent(this.netarea_component,
 "Network Area",
 ENT_OSPF_CIRCUIT.validateInput_netarea(this.netarea_component.getText()),true);
 }
  protected String validate_cost() {
 if (this.cost_component == null)
 return null;
 return
 _slatContainer.validateComponent(this.cost_component,
 "Cost",
 ENT_OSPF_CIRCUIT.validateInput_cost(this.cost_component.getText()),false);
 }
 /**
  * Runs every validator, even after the first failure, so each component still gets its own
  * validateComponent call. The Apply tooltip keeps the message of the first failing field, in
  * on-screen order. Apply is enabled only when all validators return null, and a null component
  * counts as valid.
  */
 protected boolean isCheckValidityOK () {
 String toolTipText = null,temp_toolTipText=null;
 temp_toolTipText = validate_ipaddr();
 // Keeps the first message found and ignores later ones.
 if (null != temp_toolTipText && toolTipText == null)
 toolTipText = temp_toolTipText;
 temp_toolTipText = validate_netmask();
 if (null != temp_toolTipText && toolTipText == null)
 toolTipText = temp_toolTipText;
 temp_toolTipText = validate_nexthop();
 if (null != temp_toolTipText && toolTipText == null)
 toolTipText = temp_toolTipText;
 temp_toolTipText = validate_metric();
 if (null != temp_toolTipText && toolTipText == null)
 toolTipText = temp_toolTipText;
 temp_toolTipText = validate_netarea();
 if (null != temp_toolTipText && toolTipText == null)
 toolTipText = temp_toolTipText;
 temp_toolTipText = validate_cost();
 if (null != temp_toolTipText && toolTipText == null)
 toolTipText = temp_toolTipText;
 boolean isValid = (toolTipText == null);
 getApplyButton().setToolTipText(toolTipText);
 getApplyButton().setEnabled(isValid);
 return isValid;
 }
}
