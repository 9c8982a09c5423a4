/*
 * Provides the dialog for entering a GRE entry: an AID picker plus destination, IP destination and
 * IP source address fields. Choosing an AID whose text contains "OSI" enables only the destination
 * address, while any other AID enables only the two IP fields. Each AID selection and each call to
 * assembleDialog or getData re-runs isCheckValidityOK. That check enables the OK button only when
 * every enabled field passes its check and the AID is not already a row in the drawer's GRE table.
 * assembleDialog must run before the listener fires, since it records the starting AID in
 * _lastAid.
 */
package craft.ome.ocp.app.slat.greProvisioning.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.cmds.ENT_GRE;
import craft.base.fwk.util.ElementList;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JTextField;

public class OverGretableEntDialog extends GretableEntDialog {

	private SlatContainer _slatContainer = null;

  public OverGretableEntDialog (final CraftContainer craftContainer,
  		                          final SlatContainer slatContainer,
  		                          final GenDraw drawer) {
    super (craftContainer, slatContainer, drawer);
    _slatContainer = slatContainer; 
  }


  /**
   * Holds the AID whose kind, OSI or not, the field enable states currently match, so the listener
   * can tell when a new selection crosses that boundary.
   */
  private String _lastAid = null;
  /**
   * Passed to the AidWidget in add_aid_toDialog and reacts only to SELECTED events. Validation
   * runs on every selection, even when no field is toggled.
   */
  ItemListener aidChangeListener = new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        if (_aid_component == null) 
          return;
        String aid = _aid_component.toString ();
        // True only when exactly one of the old and new AIDs contains "OSI". For example, moving
        // from an AID containing "OSI" to one without it disables the destination address and
        // enables both IP fields, while moving between two non-OSI AIDs changes nothing.
        if (((_lastAid.indexOf ("OSI") != -1) && (aid.indexOf ("OSI") == -1)) ||
	    ((_lastAid.indexOf ("OSI") == -1) && (aid.indexOf ("OSI") != -1))) {
	  // OSI AIDs use the destination address, IP AIDs the IP addresses
	  if (aid.indexOf ("OSI") != -1) {
	    destaddr_component.setEnabled (true);
	    ipdestaddr_component.setEnabled (false);
	    ipsrcaddr_component.setEnabled (false);
	  } else {
	    destaddr_component.setEnabled (false);
	    ipdestaddr_component.setEnabled (true);
	    ipsrcaddr_component.setEnabled (true);
	  }

	  // Updated only when a toggle happens, which is enough because same-kind changes never need a
	  // toggle.
	  _lastAid = aid;
	}

        isCheckValidityOK ();
      }
    }
  };

  public void add_destaddr_toDialog () {
    destaddr_component = new JTextField ("", 20);
    add_toDialog ("Destination Address", true, keyListener,
	          destaddr_component);
    // Starts disabled because the IP fields start enabled, which is the state for a non-OSI AID.
    destaddr_component.setEnabled (false);
  }

  public void add_ipdestaddr_toDialog () {
    ipdestaddr_component = new JTextField ("", 20);
    add_toDialog ("IP Destination Address", true, keyListener,
	          ipdestaddr_component);
  }

  public void add_ipsrcaddr_toDialog () {
    ipsrcaddr_component = new JTextField ("", 20);
    add_toDialog ("IP Source Address", true, keyListener,
	          ipsrcaddr_component);
  }

  public void add_aid_toDialog () {
    AidDef aidDef = ENT_GRE.emptyInstance.getCommandInput().getStagingBlock().getAidDef (0);
    _aid_component = new AidWidget(aidDef, super.getShelfId(),
                                   true, true,
                                   aidChangeListener);

    // No key listener is given because AID changes arrive through aidChangeListener.
    add_toDialog ("Aid", true, null, _aid_component);

    _aid_component.setVisibleBorder ();
  }

  /**
   * Builds the AID widget before the address fields, then records the starting AID so the first
   * selection change compares against it. The closing validity check sets the initial OK button
   * state.
   */
  public void assembleDialog () {
    genericInit ();
    add_aid_toDialog ();
    add_destaddr_toDialog ();
    add_ipdestaddr_toDialog ();
    add_ipsrcaddr_toDialog ();
    _innerPanels.add (_defaultInnerPanel);
    assembleMainPanel ();

    _lastAid = get_aid_String ();
    isCheckValidityOK();
  }

  /**
   * Returns null when the field is valid or disabled; otherwise returns the error text produced by
   * the container for this field.
   */
  public String validate_ipdestaddr () {
    // A field disabled for the chosen AID kind (IP or OSI) is not sent, so it is not checked.
    if (ipdestaddr_component == null || !ipdestaddr_component.isEnabled ())
      return null;

    return _slatContainer.validateComponent (ipdestaddr_component, "IP Destination Address",
                                             ENT_GRE.validateInput_ipdestaddr (ipdestaddr_component.getText ()), true);
  }

  public String validate_destaddr () {
    // A field disabled for the chosen AID kind (IP or OSI) is not sent, so it is not checked.
    if (destaddr_component == null || !destaddr_component.isEnabled ())
      return null;

    return _slatContainer.validateComponent (destaddr_component, "Destination Address",
                                             ENT_GRE.validateInput_destaddr (destaddr_component.getText ()), true);
  }

  public String validate_ipsrcaddr () {
    // A field disabled for the chosen AID kind (IP or OSI) is not sent, so it is not checked.
    if (ipsrcaddr_component == null || !ipsrcaddr_component.isEnabled ())
      return null;

    return _slatContainer.validateComponent (ipsrcaddr_component, "IP Source Address",
                                             ENT_GRE.validateInput_ipsrcaddr (ipsrcaddr_component.getText ()), true);
  }

  /**
   * Checks the fields in the order IP destination, destination, IP source, and keeps the first
   * error found. A duplicate AID then replaces any field error. The result becomes the OK button
   * tooltip, and a null tooltip clears it.
   */
  public boolean isCheckValidityOK () {
    String errorToolTipText = null;

    String compToolTipText = null;
    if (((compToolTipText = validate_ipdestaddr ()) != null) &&
	     (errorToolTipText == null)) 
      errorToolTipText = compToolTipText;
    if (((compToolTipText = validate_destaddr ()) != null) &&
	     (errorToolTipText == null)) 
      errorToolTipText = compToolTipText;
    if (((compToolTipText = validate_ipsrcaddr ()) != null) &&
	     (errorToolTipText == null)) 
      errorToolTipText = compToolTipText;

    if (_drawer.greTable_elemList != null) {
      ElementList elementList = _drawer.greTable_elemList;
      String aid = get_aid_String ();
      int idx = 0;
      int rowCount = elementList.getRowCount (); 
      // With an empty table the loop runs zero times and the field checks alone decide. Any exact
      // string match with an existing row's AID blocks OK.
      for (idx = 0; idx < rowCount; idx++) {
	String anAid = _drawer.get_aid_From_greTable_at_index (idx); 
	if (aid.equals (anAid)) {
	  errorToolTipText = "Selected AID already defined";
	  break;
	}
      }
    }

    boolean isValid = (errorToolTipText == null);
    _okButton.setToolTipText (errorToolTipText);
    _okButton.setEnabled (isValid);
    return isValid;
  }

  /**
   * Resets the dialog for a new entry: clears all three fields, deselects the table and fixes
   * combo positions 1 and 2 to "IP" and "1". It then recomputes the OK state for the cleared
   * fields.
   */
  public void getData () {
    destaddr_component.setText ("");
    ipdestaddr_component.setText ("");
    ipsrcaddr_component.setText ("");

    _drawer.greTable_elemList.selectNone();
    _aid_component.fixComboBoxTo (1, "IP", true);
    _aid_component.fixComboBoxTo (2, "1", true);
    isCheckValidityOK ();
  }

  /**
   * Read by OverGretableEntAction so that only fields enabled for the current AID kind are put
   * into the command.
   */
  public boolean isDestaddrEnabled () {
    return destaddr_component.isEnabled ();
  }

  public boolean isIpdestaddrEnabled () {
    return ipdestaddr_component.isEnabled ();
  }

  public boolean isIpsrcaddrEnabled () {
    return ipsrcaddr_component.isEnabled ();
  }
}
