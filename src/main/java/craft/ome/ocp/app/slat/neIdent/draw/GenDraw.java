/*
 * Builds and drives the 'NE Identification' step panel: assemble lays out two instruction panes
 * and two grids that hold an NE type combo box and release, NE name and CLLI fields.
 * refreshButtons puts Apply (and Delete, if a delete action was set) into the container and starts
 * a refresh. When the refresh ends, edt_post_RefreshAction copies the retrieved values into the
 * fields and into the _edt_ baselines that the get_edt_changed_ methods compare against.
 * isCheckValidityOK runs on every key release and after each outcome handler, and enables Apply
 * only when every validator passes.
 */
package craft.ome.ocp.app.slat.neIdent.draw;

import craft.base.app.slat.fwk.Drawer;
import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.RTRV_NETYPE;
import craft.base.fwk.tl1.cmds.SET_CLLI;
import craft.base.fwk.tl1.cmds.SET_SID;
import craft.base.fwk.util.FilterDocument;
import craft.base.fwk.util.JRefreshPanel;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.neIdent.proc.OverApplyAction;
import craft.ome.ocp.app.slat.neIdent.proc.OverRefreshAction;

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

public class GenDraw extends Drawer {

  Processor _processor;

  /**
   * Baseline for the NE type, set from _refreshAction on each refresh; it stays null until the
   * first refresh has completed.
   */
  protected String _edt_neType = null;
  
  protected Tl1EnumComboBox neType_component = null;
  
 /**
  * Gets the value of the 'neType' field entered by the user.
  * @return the value of the 'neType' field.
  */
 public String get_edt_neType ()  {
   String result = neType_component.getSelectedItemAsTl1 ();
   return result;
 }
 
 /**
  * Gets the value of the 'neType' field entered by the user,
  * and returns it only if different from _edt_neType (i.e. the
  * value that was there when the dialog was opened).
  * @return the value of the 'neType' field.
  */
 public String get_edt_changed_neType ()  {
   String result = neType_component.getSelectedItemAsTl1 ();
   // Null means unchanged: the field gave null, or it is empty while no baseline exists, or it
   // equals the baseline exactly (case-sensitive). For example, with baseline "ABC", the text
   // "ABC" gives null while "abc" is returned as a change.
   if (    result == null
        || ( result.equalsIgnoreCase ("") && _edt_neType == null )
        || (_edt_neType != null && result.equals (_edt_neType)) )
     result = null;
   return result;
 }
 
 
 protected String _edt_swIssue = null;
 
 protected JTextField swIssue_component = null;
 
/**
 * Gets the value of the 'swIssue' field entered by the user.
 * @return the value of the 'swIssue' field.
 */
public String get_edt_swIssue ()  {
  String result = swIssue_component.getText ();
  return result;
}

/**
 * Gets the value of the 'swIssue' field entered by the user,
 * and returns it only if different from _edt_swIssue (i.e. the
 * value that was there when the dialog was opened).
 * @return the value of the 'swIssue' field.
 */
public String get_edt_changed_swIssue ()  {
  String result = swIssue_component.getText ();
  // With a non-empty baseline, an emptied field is not treated as unchanged and comes back as "",
  // so callers can tell a cleared value from an untouched one.
  if (    result == null
       || ( result.equalsIgnoreCase ("") && _edt_swIssue == null )
       || (_edt_swIssue != null && result.equals (_edt_swIssue)) )
    result = null;
  return result;
}

  protected String _edt_sid = null;
  
  protected JTextField sid_component = null;
  
 /**
  * Gets the value of the 'sid' field entered by the user.
  * @return the value of the 'sid' field.
  */
 public String get_edt_sid ()  {
   String result = sid_component.getText ();
   return result;
 }
 
 /**
  * Gets the value of the 'sid' field entered by the user,
  * and returns it only if different from _edt_sid (i.e. the
  * value that was there when the dialog was opened).
  * @return the value of the 'sid' field.
  */
 public String get_edt_changed_sid ()  {
   String result = sid_component.getText ();
   // Same rule as the other changed getters, applied to the NE name baseline _edt_sid.
   if (    result == null
        || ( result.equalsIgnoreCase ("") && _edt_sid == null )
        || (_edt_sid != null && result.equals (_edt_sid)) )
     result = null;
   return result;
 }
 
  protected String _edt_clli = null;
  
  protected JTextField clli_component = null;
  
 /**
  * Gets the value of the 'clli' field entered by the user.
  * @return the value of the 'clli' field.
  */
 public String get_edt_clli ()  {
   String result = clli_component.getText ();
   return result;
 }
 
 /**
  * Gets the value of the 'clli' field entered by the user,
  * and returns it only if different from _edt_clli (i.e. the
  * value that was there when the dialog was opened).
  * @return the value of the 'clli' field.
  */
 public String get_edt_changed_clli ()  {
   String result = clli_component.getText ();
   // Same rule, applied to the CLLI baseline _edt_clli.
   if (    result == null
        || ( result.equalsIgnoreCase ("") && _edt_clli == null )
        || (_edt_clli != null && result.equals (_edt_clli)) )
     result = null;
   return result;
 }

  /**
   * Shared by the release, NE name and CLLI fields, so every key release re-validates and updates
   * Apply's enabled state and tooltip.
   */
  KeyListener keyListener = new KeyAdapter () {
    public void keyReleased (KeyEvent e) {
       isCheckValidityOK ();
      }};


  /**
   * Both starts the retrieve and afterwards holds the retrieved values that edt_post_RefreshAction
   * reads back.
   */
  protected OverRefreshAction _refreshAction;
    
  protected JButton _applyButton;
  protected OverApplyAction _applyAction;  

  protected JButton _deleteButton;
  protected SlatAction _deleteAction;
  
  /**
   * The apply action has to be set before Apply is clicked, because applyButtonClicked calls fire
   * on it without a null check.
   */
  public void setApplyAction (OverApplyAction applyAction)  {
    _applyAction = applyAction;
  }
  
  /**
   * A non-null delete action is the only thing that makes refreshButtons add the Delete button.
   */
  public void setDeleteAction (SlatAction deleteAction)  {
    _deleteAction = deleteAction;
  }
  
  /**
   * Needed before refreshButtons, which ends by firing this action.
   */
  public void setRefreshAction (OverRefreshAction refreshAction)  {
    _refreshAction = refreshAction;
  }
  
  public GenDraw (craft.base.fwk.gui.CraftContainer craftContainer,
               SlatContainer slatContainer,
               Processor processor)  {
    
    super(craftContainer,slatContainer,processor);
    _processor = processor;
  }

  /**
   * Stacks the parts top to bottom in panel: the heading pane, the NE type/release grid, the
   * guidance pane and the NE name/CLLI grid. color and htmlStyle style both instruction panes.
   */
  public void assemble (JPanel panel, Container container, Color color,
                          String htmlStyle) {  

    panel.setLayout (new BoxLayout (panel, BoxLayout.Y_AXIS));
    panel.setAlignmentY (Component.TOP_ALIGNMENT);
    
    genericInit();
    
    JPanel instructionPanel = null;
    StringBuffer tempStringBuffer = null;
    
    tempStringBuffer = new StringBuffer();
    tempStringBuffer.append("           <p><b>Check NE Type and Current Software Release</b></p>")
                    .append("           <br>");
    
    instructionPanel = new JPanel ();
    instructionPanel.setLayout (new BoxLayout (instructionPanel, BoxLayout.X_AXIS));
    instructionPanel.add (Utils.getInstructionPane (color, htmlStyle, tempStringBuffer.toString ()));
    instructionPanel.add (Box.createHorizontalGlue ());
    instructionPanel.setAlignmentY (Component.TOP_ALIGNMENT);
    panel.add(instructionPanel);
    
    _defaultInnerPanel = null;
    // The add_..._toDialog calls that follow run while this new grid is _defaultInnerPanel, and
    // the grid is added to panel only after them.
    _defaultInnerPanel = new JPanel (new GridBagLayout ());
          
    // The field components exist only after these calls. The getters and edt_post_RefreshAction
    // use them without null checks, so those must not run before assemble.
    add_neType_toDialog ();
    add_swIssue_toDialog ();
    _defaultInnerPanel.setAlignmentY (Component.TOP_ALIGNMENT);
    panel.add(_defaultInnerPanel);
    
    tempStringBuffer = new StringBuffer();
    
    // This guidance lists the same characters that OverGenDraw's NE name filter blocks, and the
    // 20-character limit matches the sid filter.
    tempStringBuffer.append("        <ul> <!-- style=\"margin-top:0.0pt; margin-bottom:0.0pt\" -->")
                    .append("           <li>If an incorrect software release is running, perform a software upgrade <br>")
                    .append("               using Site Manager. After the NE is committed to the right software release, <br>")
                    .append("               launch the SAT tool again.")
                    .append("           </li>")
                    .append("        </ul>")
                    .append("        <hr>")
                    .append("        <!-- p style=\"margin-left: 20; margin-top: 40; margin-bottom: 10; font-size: 12; font-weight: bold\" -->")
                    .append("        <ul>  <!-- style=\"margin-top: 5; margin-left: 38;\" -->")
                    .append("           <li>To change the NE name, enter 1 to 20 alphanumeric characters into the <br>")
                    .append("               NE Name field. The name can include any combination of upper and lower <br>")
                    .append("               case letters, numbers, or special characters. The name cannot include the <br>")
                    .append("               following characters: backslash (\\), space, double-quote (\"), colon (:), <br>")
                    .append("               semicolon (;), ampersand (&amp;), greater than (&gt;), less than (&lt;), or comma (,).</li> ")
                    .append("           <li>Set NE name is inhibited on the NE if there is more than one active user logged <br>")
                    .append("               in on the network element.</li> ")
                    .append("        </ul> <!-- style=\"margin-bottom: 0;\" -->")
                    .append("        ");
    
    instructionPanel = new JPanel ();
    instructionPanel.setLayout (new BoxLayout (instructionPanel, BoxLayout.X_AXIS));
    instructionPanel.add (Utils.getInstructionPane (color, htmlStyle, tempStringBuffer.toString ()));
    instructionPanel.add (Box.createHorizontalGlue ());
    instructionPanel.setAlignmentY (Component.TOP_ALIGNMENT);
    panel.add(instructionPanel);
  
  _defaultInnerPanel = null;
  // A second grid is made so the NE name and CLLI fields sit below the guidance pane rather than
  // in the first grid.
  _defaultInnerPanel = new JPanel (new GridBagLayout ());

  add_sid_toDialog ();
  add_clli_toDialog ();
  _defaultInnerPanel.setAlignmentY (Component.TOP_ALIGNMENT);
  panel.add(_defaultInnerPanel);
  
  // The refresh area is made here, but it is placed in the container only by refreshButtons;
  // clicking it runs the same refresh as the initial one.
  _refreshButtonArea  = new JRefreshPanel ();
    _refreshButtonArea.addActionListener (new ActionListener ()  {
      public void actionPerformed (ActionEvent e)  {
        e.getActionCommand ();
        refreshButtonClicked ();
      }});
    _refreshButtonArea.setEnabled (true);

  }

  public void add_neType_toDialog ()  {
    
    // The choices are the enumeration of a parameter in the RTRV_NETYPE response definition. No
    // key listener is passed, so the NE type takes no part in validation.
    neType_component = new Tl1EnumComboBox (((EnumParam) RTRV_NETYPE.
                        cmdResp.parms[2]).enumerate);
    
    add_toDialog ("NE Type", false, null, neType_component.getComboBox ());
    
  } // add_neType_toDialog ()

  
  public void add_swIssue_toDialog ()  {
    
    // Unlike NE name and CLLI, the release field has no length-limiting document.
    swIssue_component = new JTextField ("", 20);
    add_toDialog ("Release", false, keyListener, swIssue_component);
    
  } // add_swIssue_toDialog ()


  public void add_sid_toDialog ()  {
    
    sid_component = new JTextField ("", 20);
    FilterDocument filterDoc =
        new
        FilterDocument ();
    // The filter document caps the NE name at 20 characters; the 20 passed to the JTextField
    // constructor only sets its display width in columns.
    filterDoc.setMaxChars(20);

    // Replacing the document also drops the empty initial text that the constructor set.
    sid_component.setDocument (filterDoc);
    add_toDialog ("NE Name", true, keyListener, sid_component);
    
  } // add_sid_toDialog ()
  
  public void add_clli_toDialog ()  {
    
    clli_component = new JTextField ("", 20);
    FilterDocument filterDoc =
        new
        FilterDocument ();
    // The CLLI is capped at 11 characters even though the field is 20 columns wide.
    filterDoc.setMaxChars(11);
    clli_component.setDocument (filterDoc);
    add_toDialog ("CLLI", false, keyListener, clli_component);
    
  } // add_clli_toDialog ()
  
  /**
   * Installs this step's controls in the shared container and refreshes at once, so the fields are
   * loaded from the NE each time the step is set up.
   */
  public void refreshButtons () {
    _slatContainer.addButton (getApplyButton ());
    
    if (_deleteAction != null) {
      _slatContainer.addButton (getDeleteButton ());
    }
    _slatContainer.addRefreshArea (_refreshButtonArea);
    // Clears the info area before the refresh so that only this step's messages show.
    _slatContainer.clearInfoArea ();
    refreshButtonClicked ();
  }
  
  /**
   * Starts a retrieve: it logs a message, runs the pre-refresh hook and then fires _refreshAction.
   * refreshButtonClicked_done and refreshButtonClicked_failed are the outcome handlers.
   */
  protected void refreshButtonClicked () {
    
    edt_pre_Action ("\nRetrieving 'NE Identification' Data");
    edt_pre_RefreshAction ();
    _refreshAction.fire ();
    
  } // refreshButtonClicked ()
  
  /**
   * Empty hook that subclasses can override to act just before the refresh fires.
   */
  protected void edt_pre_RefreshAction ()  {
  } // edt_pre_RefreshAction ()
  /**
   * Even on failure, the fields and baselines are reloaded from whatever _refreshAction holds. The
   * step is then marked failed with a fixed comment, and validation re-runs so Apply matches the
   * field contents.
   */
  public void refreshButtonClicked_failed (String message) {
    String comment = "\nFailed refreshing the 'NE Identification' data.";
    edt_post_Action (comment);
    edt_post_RefreshAction ();
    _slatContainer.stepFailure (comment, comment, getStepIndex ());
    isCheckValidityOK ();
  } // refreshButtonClicked_failed ()
  
  public void refreshButtonClicked_done (Date refreshDate) {
    String comment = "\nSucceeded refreshing the 'NE Identification' data.";
    edt_post_Action (comment);
    
    edt_post_RefreshAction ();
    
    // A null date is replaced by the current time, so the refresh area always shows a timestamp.
    _refreshButtonArea.setDate (refreshDate == null? new Date () : refreshDate);
    
    isCheckValidityOK ();
  } // refreshButtonClicked_done ()
  
  /**
   * Each retrieved value goes both into its _edt_ baseline and into its field, so the changed
   * getters start from what was loaded. NE type and release are locked read-only, while NE name
   * and CLLI stay editable.
   */
  protected void edt_post_RefreshAction ()  {
    _edt_neType = _refreshAction.get_neType ();
    Utils.setComboBox (neType_component.getComboBox (),
                       _refreshAction.get_neType (),
                       5);
    neType_component.setEnabled (false);;
    neType_component.setEditable (false);
    
    _edt_swIssue = _refreshAction.get_swIssue ();
    swIssue_component.setText (Utils.s(_refreshAction.get_swIssue ()));
    swIssue_component.setEnabled (false);
    swIssue_component.setEditable (false);
    _edt_sid = _refreshAction.get_sid ();
    sid_component.setText (Utils.s(_refreshAction.get_sid ()));
    _edt_clli = _refreshAction.get_clli ();
    clli_component.setText (Utils.s(_refreshAction.get_clli ()));
  } // edt_post_RefreshAction ()

  
  /**
   * Created on the first call and reused afterwards. isCheckValidityOK also calls this, so the
   * button can exist before refreshButtons adds it.
   */
  public JButton getApplyButton ()  {
    if ( _applyButton == null )  {
      _applyButton = new JButton ();
      _applyButton.setText ("Apply");
      _applyButton.setName ("_applyButton");
      _applyButton.setBounds (15, 180, 110, 20);
      _applyButton.addActionListener (new ActionListener ()  {
        public void actionPerformed (ActionEvent e)  {
          applyButtonClicked ();
        }
      });
    }
    return _applyButton;
  } // getApplyButton ()
  
  
  /**
   * Fires _applyAction after the pre-apply hook; applyButtonClicked_done and
   * applyButtonClicked_failed handle the outcome.
   */
  public void applyButtonClicked () {
    edt_pre_Action ("Applying the 'NE Identification' Data");
    edt_pre_ApplyAction ();
    _applyAction.fire ();
  } // applyButtonClicked ()
  
  public void edt_pre_ApplyAction ()  {
  } // edt_pre_ApplyAction ()
  
  
  /**
   * The fields keep the user's edits and no failure comment is passed; only validation re-runs.
   */
  public void applyButtonClicked_failed (String message) {
    edt_post_Action (null);
    isCheckValidityOK ();
  } // applyButtonClicked_failed ()
  
  /**
   * After a successful apply, a refresh reloads the fields and baselines so they show what the NE
   * now holds.
   */
  public void applyButtonClicked_done () {
    edt_post_Action (null);
    refreshButtonClicked ();
  } // applyButtonClicked_done ()

  
  /**
   * Created once and reused; its listener runs deleteButtonClicked.
   */
  public JButton getDeleteButton () {
    if (_deleteButton == null) {
      _deleteButton = new JButton();
      _deleteButton.setText("Delete");
      _deleteButton.setName("_deleteButton");
      _deleteButton.setBounds(15, 180, 110, 20);
      _deleteButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          deleteButtonClicked ();
        } 
      });
    } 
    return _deleteButton;
  } // getDeleteButton ()
  
  /**
   * Fires _deleteAction with no confirmation step; deleteButtonClicked_done and
   * deleteButtonClicked_failed handle the outcome.
   */
  public void deleteButtonClicked() {
    
    edt_pre_Action("Deleting ...");
    edt_pre_DeleteAction();
    _deleteAction.fire();
  } // deleteButtonClicked ()
  
  public void edt_pre_DeleteAction ()  {
  } // edt_pre_DeleteAction ()
  
  
  /**
   * A null message means no comment and no step failure. Otherwise the message is appended, so
   * "busy" gives "Failed 'Deleting' - busy", and the step is marked failed with that text.
   */
  public void deleteButtonClicked_failed(String message) {
    
    String comment = null;
    if (message != null) {
      comment = "Failed 'Deleting' - " + message;
    }
    edt_post_Action (comment);
    edt_post_DeleteAction();
    if (comment != null) {
      _slatContainer.stepFailure(comment, comment, getStepIndex());
    }
    isCheckValidityOK();
  } // deleteButtonClicked_failed ()
  
  
  /**
   * After a successful delete, a refresh reloads the fields from the NE.
   */
  public void deleteButtonClicked_done() {
    
    String comment = "Succeeded 'Deleting'";
    edt_post_Action(comment);
    edt_post_DeleteAction();
    refreshButtonClicked();
  } // deleteButtonClicked_done ()
  
  protected void edt_post_DeleteAction() {
  } // edt_post_DeleteAction ()
  
  public void refreshScreen () {
  } // refreshScreen ()
  
  //--- Input fields validation -------------------------------
  
  protected String validate_swIssue () {
    // Each validator returns null while its field does not exist yet, so isCheckValidityOK can
    // safely run before assemble. A non-null result is an error text.
    if (swIssue_component == null)  return null;
    // The release is checked with RTRV_NETYPE's output validator rather than a SET command's input
    // validator.
    return _slatContainer.validateComponent
             (swIssue_component, "Software Issue",
              RTRV_NETYPE.validateOutput_swIssue
                (swIssue_component.getText ()),
             false);
  } // validate_swIssue ()
  
  protected String validate_sid () {
    if (sid_component == null)  return null;
    return _slatContainer.validateComponent
             (sid_component, "NE Name",
              SET_SID.validateInput_sid (sid_component.getText ()),
              true);
  } // validate_sid ()
  
  protected String validate_clli () {
    if (clli_component == null)  return null;
    return _slatContainer.validateComponent
             (clli_component, "clli",
              SET_CLLI.validateInput_clli (clli_component.getText ()),
              false);
  } // validate_clli ()
  
  /**
   * All three validators always run, in release, NE name, CLLI order, but only the first error is
   * kept as Apply's tooltip. With a bad NE name and a bad CLLI, for example, the NE name's text is
   * shown. With no errors the tooltip is set to null and Apply is enabled.
   */
  protected boolean isCheckValidityOK () {
    
    String errorToolTipText = null;
    String compToolTipText = null;
    if ((compToolTipText = validate_swIssue ()) != null && errorToolTipText == null) {
      errorToolTipText = compToolTipText;
    }
    if ((compToolTipText = validate_sid ()) != null && errorToolTipText == null) {
      errorToolTipText = compToolTipText;
    }
    if ((compToolTipText = validate_clli ()) != null && errorToolTipText == null) {
      errorToolTipText = compToolTipText;
    }
    boolean isValid = (errorToolTipText == null);
    getApplyButton ().setToolTipText (errorToolTipText);
    getApplyButton ().setEnabled (isValid);
    
    return isValid;
  } // isCheckValidityOK ()
} // class GenDraw
