/*
 * Extends the NE identification panel with a confirmed Delete Shelf flow and a Confirm Completion
 * button, and adds character filters to the NE name and CLLI fields. The constructor installs a
 * DeleteAction, so the base refreshButtons creates the Delete button before its refresh fires.
 * After each refresh, edt_post_RefreshAction enables Delete Shelf only when sp_IsTheOnlyCard is
 * true and shelfDataMissingAlarmExists is false; in that same case, check_DLT_SHELF_Conditions
 * shows an informational dialog. setConfirmAction must be called before Confirm Completion is
 * clicked, because confirmButtonClicked fires the stored action without a null check.
 */
package craft.ome.ocp.app.slat.neIdent.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatAction;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.Utils;
import craft.base.fwk.util.FilterDocument;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.neIdent.proc.DeleteAction;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OverGenDraw extends GenDraw {

  protected JButton _confirmButton;
  protected SlatAction _confirmAction;
  
  public OverGenDraw (craft.base.fwk.gui.CraftContainer craftContainer,
      SlatContainer slatContainer,
      Processor processor)  {
    super(craftContainer,slatContainer,processor);
    // With a delete action set, the base refreshButtons calls getDeleteButton, so _deleteButton
    // exists when edt_post_RefreshAction uses it.
    setDeleteAction(new DeleteAction(this, processor));
  }
  public void assemble(JPanel panel, Container container, Color color,
          String htmlStyle) {
    super.assemble(panel, container, color, htmlStyle);
  }
  
  /**
   * The base call adds Apply, Delete and the refresh area and fires the refresh; Confirm
   * Completion is added afterwards.
   */
  public void refreshButtons () {
    super.refreshButtons();
    _slatContainer.addButton(getConfirmButton());
    _slatContainer.addButton(getDeleteButton());
  }
  /**
   * Overrides the base builder so the single shared _deleteButton is labelled "Delete Shelf".
   */
  public JButton getDeleteButton () {
    if (_deleteButton == null) {
      _deleteButton = new JButton();
      _deleteButton.setText("Delete Shelf");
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
   * Deletes only if the user answers Yes, since 0 is JOptionPane.YES_OPTION; No or closing the
   * dialog does nothing. Unlike the base version, edt_pre_DeleteAction is not called.
   */
  public void deleteButtonClicked() {

    int rc = JOptionPane.showConfirmDialog(_craftContainer, "Are you sure you want to delete shelf?", "Warning", JOptionPane.YES_NO_OPTION);
    if (rc == 0) {
      edt_pre_Action("Deleting provisioned data on the Shelf ");
      _deleteAction.fire();
    }
  } // deleteButtonClicked ()
  
  /**
   * Unlike the base version, no refresh follows, so the fields and Delete Shelf state stay as they
   * were until the next refresh.
   */
  public void deleteButtonClicked_done() {
    
    String comment = "Succeeded 'Deleting' provisioned data on the shelf.";
    edt_post_Action(comment);
    edt_post_DeleteAction(); 
  } // deleteButtonClicked_done ()
  
  public JButton getConfirmButton () {
    if (_confirmButton == null) {
      _confirmButton = new JButton();
      _confirmButton.setText("Confirm Completion");
      _confirmButton.setName("_confirmButton");
      _confirmButton.setBounds(15, 180, 110, 20);
      _confirmButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          confirmButtonClicked ();
        } 
      });
    } 
    return _confirmButton;
  } // getConfirmButton ()
  
  public void confirmButtonClicked() {
    edt_pre_Action("Confirming the 'NE Identification' Data");
    _confirmAction.fire();
  }
  
  public void setConfirmAction (SlatAction confimAction)  {
    _confirmAction = confimAction;
  }

  public void add_sid_toDialog ()  {

    sid_component = new JTextField ("", 20);
    FilterDocument filterDoc =
        new FilterDocument ();
    filterDoc.setMaxChars(20);

    // These are the characters that the guidance text says an NE name cannot contain; the filter
    // is switched to disallow the listed set.
    char [] keys = {'\\', ' ', '"', ':', ';', '&', '>', '<', ','};
    filterDoc.setSpecialChars (keys);
    filterDoc.setSpecialDisAllowed ();

    sid_component.setDocument (filterDoc);
    add_toDialog ("NE Name", true, keyListener, sid_component);

  } // add_sid_toDialog ()

  public void add_clli_toDialog ()  {

    clli_component = new JTextField ("", 20);
    FilterDocument filterDoc = new FilterDocument ();
    filterDoc.setMaxChars(11);

    // Punctuation and space are listed, so the up to 11 CLLI characters are limited to characters
    // outside this set, such as letters and digits.
    char [] keys = {'`', '!', '~', '@', '#', '$', '%', '^', '&', '*',
        '(', ')', '-', '_', '=', '+', '[', '{', ']', '}', ';', ':',
        '"', ',', '<', '.', '>', '/', '\\', ' ', '?', '|', '\''};
    filterDoc.setSpecialChars (keys);
    filterDoc.setSpecialDisAllowed ();
    clli_component.setDocument (filterDoc);
    add_toDialog ("CLLI", false, keyListener, clli_component);

  } // add_clli_toDialog ()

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
    // Delete Shelf is enabled only in this one case; otherwise a tooltip gives the reason. If both
    // conditions fail, the alarm message is set last and is the one shown.
    if (_refreshAction.sp_IsTheOnlyCard && !_refreshAction.shelfDataMissingAlarmExists) {
      _deleteButton.setEnabled(true);
    } else {        
      _deleteButton.setEnabled(false);
      if (!_refreshAction.sp_IsTheOnlyCard) {
        _deleteButton.setToolTipText("Remove all pre-provisioned photonic cards and any physical cards present on the shelf other than SP(on slot 15 or 41)to perform delete shelf (or) there is no data on the shelf to delete");
      }
      if (_refreshAction.shelfDataMissingAlarmExists) {
        _deleteButton.setToolTipText("There is no provisioned data present on the shelf to delete.");
      }
    }
    // Runs after the button state is set, so any dialog appears with Delete Shelf already enabled
    // or disabled.
    check_DLT_SHELF_Conditions();   
  } // edt_post_RefreshAction ()

  public void check_DLT_SHELF_Conditions() {
    // A dialog is shown only under the same condition that enables Delete Shelf, and the dialog is
    // modal, so the refresh handler waits for the user.
    if (_refreshAction.sp_IsTheOnlyCard && !_refreshAction.shelfDataMissingAlarmExists) {
      // The message depends on whether StepCommonOmeOcp.LAN_PORT_IP equals this fixed literal.
      if(StepCommonOmeOcp.LAN_PORT_IP.equals("10.0.0.1")){
        JOptionPane.showConfirmDialog(_craftContainer, "Provisioned Data has been detected on the shelf. \nIf you want to clear the data, click on Delete Shelf button \nelse continue provisioning.", "Warning", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
      }else{
        JOptionPane.showConfirmDialog(_craftContainer, "It appears you are connecting again after setting the craft IP." +
                "If this is the case please click on OK button\n" +
                "and proceed to step 29.0 i.e.Craft OOSPF/IISIS Provisioning to continue.\n" +
                "If you are not connecting after setting the craft IP then it looks like there is some partial provisioning already "+" \n"+
                "present on the shelf.It is recommended to clear the shelf provisioning and start again. \n" +
                "To clear the shelf provisioning data click on Delete Shelf button.", "Warning", JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
      }
    }
  }
}
