/*
 * Builds a two-column entry dialog that edits one parameter set for two cards side by side. It
 * creates two child OverOtmtableEntDialog instances and places their widgets into rows of its own
 * grid, one column per card. assembleDialog must run first, on the event dispatch thread, to
 * create the children, wire shared listeners and lay out the rows. setLaunchInfo then hands each
 * child its card, fills the combos and shows or hides the protection, switch-mode and wavelength
 * rows according to the provisioning mode and the card AID. Rows are registered by label in
 * componentGroupMap so visibility can later be toggled by label, and the OK button follows the
 * combined validity of both children.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.AdvancedComponent;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComboSlaveListener;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComponentGroup;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceCombo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds two child dialogs and presents them as one. Most methods dereference the children, so they
 * must not be called before assembleDialog has created them.
 */
public class LinkedDualDialog extends OverOtmtableEntDialog implements ConstantsI
{
  /**
   * The left-column dialog, bound to the primary card in setLaunchInfo. It stays null until
   * assembleDialog runs, and isCheckValidityOK returns false while it is null.
   */
  protected OverOtmtableEntDialog firstDialog;
  protected OverOtmtableEntDialog secondDialog;
  private CraftContainer craftContainer;
  private SlatContainer slatContainer;

  /**
   * Drawer passed unchanged to both child dialogs so that each builds its widgets against the same
   * drawing context.
   */
  private OverGenDraw genDraw;

  /**
   * Keeps its own copies of the containers and the drawer because assembleDialog needs them again
   * to construct the two children.
   */
  public LinkedDualDialog (CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer)
  {
    super (craftContainer, slatContainer, drawer);
    this.craftContainer = craftContainer;
    this.slatContainer = slatContainer;
    this.genDraw = drawer;
  }

  /**
   * Builds the children, then lays out this dialog's grid from their widgets. The children have to
   * be assembled first because createParamPanel takes their components by field reference, and a
   * child component that is still null causes its row to be skipped.
   */
  @Override
  public void assembleDialog ()
  {
    SlatTrafficWizardUtils.throwExceptionIfOutsideEDT ();
    // Emptying these collections first means a repeated assembly does not keep rows or advanced
    // groups left over from an earlier build.
    advancedComponentList.clear ();
    componentGroupMap.clear ();
    // A single listener instance is shared by both children, so a key release in either child's
    // fields re-runs the combined check of this dialog rather than the child's own check.
    KeyListener keyListener = new KeyAdapter ()
    {
      @Override
      public void keyReleased (KeyEvent e)
      {
        isCheckValidityOK ();
      }
    };
    // Reacts only to SELECTED events. A combo change fires both a deselect and a select event, and
    // acting on just one of them avoids validating twice per change.
    ItemListener itemListener = new ItemListener ()
    {
      @Override
      public void itemStateChanged (ItemEvent e)
      {
        if (e.getStateChange () == ItemEvent.SELECTED)
        {
          isCheckValidityOK ();
        }
      }
    };
    // The listeners are assigned before each child's assembleDialog call, presumably so the child
    // can attach them to its widgets while it builds them.
    this.firstDialog = new OverOtmtableEntDialog (craftContainer, slatContainer, genDraw);
    this.firstDialog.keyListener = keyListener;
    this.firstDialog.itemListener = itemListener;
    this.firstDialog.assembleDialog ();
    this.secondDialog = new OverOtmtableEntDialog (craftContainer, slatContainer, genDraw);
    this.secondDialog.keyListener = keyListener;
    this.secondDialog.itemListener = itemListener;
    this.secondDialog.assembleDialog ();

    // createParamPanel fills _defaultInnerPanel, which is then wrapped and registered in
    // _innerPanels before assembleMainPanel runs.
    genericInit ();
    this.createParamPanel ();
    wrapDefaultPanel ();
    _innerPanels.add (_defaultInnerPanel);
    assembleMainPanel ();
  }

  /**
   * Each child reads its own values first. The combined check runs only afterwards, so the OK
   * button reflects both sides' new data.
   */
  @Override
  public void getData ()
  {
    this.firstDialog.getData ();
    this.secondDialog.getData ();
    // refresh the OK button state with the new values
    isCheckValidityOK ();
  }

  /**
   * Order matters here. Basic and protection rows go first, then the advanced selector row, then
   * the advanced rows. add_advancedSelector_toDialog creates advancedComponent, which must exist
   * before setAdvancedComponents receives the groups collected by addAdvancedParameters.
   */
  private JPanel createParamPanel ()
  {
    JPanel returnPanel = _defaultInnerPanel;
    returnPanel.setLayout (new GridBagLayout ());

    // Only rows built through addParameter with advanced true are added to advancedComponentList.
    // The protection rows come from addStretchedComponent and are therefore never part of the
    // advanced set.
    addBasicParmaters (returnPanel);
    addProtectionParameters_toDialog ();

    // now add the 'advanced' feature
    add_advancedSelector_toDialog ();
    addAdvancedParameters (returnPanel);

    advancedComponent.setAdvancedComponents (advancedComponentList);

    return returnPanel;
  }

  /**
   * The Revertive row is shown only in PROTECTED or TPT mode. Entering either mode also resets
   * switch mode to BI and revertive to N, overwriting whatever the user chose before.
   */
  private void updateProtectionVisibility (ProvisioningMode provMode)
  {
    boolean visible = ProvisioningMode.PROTECTED.equals (provMode) || ProvisioningMode.TPT.equals (provMode);
    if (visible)
    {
      String psdirnDefaultString = "BI";
      String rvrtvDefaultString = "N";

      setSelectedItemByString (getPsdirnCombo (), psdirnDefaultString);
      setSelectedItemByString (getRvrtvCombo (), rvrtvDefaultString);
    }
    // The group is looked up by label, so this string must match the label passed in
    // add_rvrtv_toDialog exactly.
    setComponentGroupVisibility ("Revertive", visible);
  }

  /**
   * Enables or disables the OSID and Tx path identifier widgets of both children together, then
   * delegates the switch-mode row. cardInfo is dereferenced only when the mode is one of the four
   * listed, or later by updateSwitchModeVisibility for TPT and PROTECTED.
   */
  private void updatetptVisibility (OverOtmtableEntDialog first, OverOtmtableEntDialog second, CardInfo cardInfo, ProvisioningMode provMode)
  {
    boolean visible = ProvisioningMode.TPT.equals (provMode) || ProvisioningMode.REGEN.equals (provMode) || ProvisioningMode.UNPROTECTED.equals (provMode)
            || ProvisioningMode.PROTECTED.equals (provMode);
    // With either child missing, the enable state is left untouched, but the switch-mode update
    // below still runs.
    if (first != null && second != null)
    {
      // For a card whose full AID starts with OTSC in one of the four modes, both fields are
      // disabled. In every other case, including other modes, they are enabled. For example, a TPT
      // launch on an OTSC AID disables them, while the same card launched in any other mode
      // enables them.
      if (visible && (cardInfo.getSlatCircuitPackI ().getFullAID ().startsWith ("OTSC")))
      {
        visible = false;
        first.osid_component.setEnabled (visible);
        second.osid_component.setEnabled (visible);
        first.txpathid_component.setEnabled (visible);
        second.txpathid_component.setEnabled (visible);
      }
      else
      {
        visible = true;
        first.osid_component.setEnabled (visible);
        second.osid_component.setEnabled (visible);
        first.txpathid_component.setEnabled (visible);
        second.txpathid_component.setEnabled (visible);
      }
    }
    updateSwitchModeVisibility (cardInfo, provMode);
  }

  /**
   * Uses indexOf rather than startsWith, so any AID containing OTSC qualifies here, which is wider
   * than the check in updatetptVisibility.
   */
  private void updateSwitchModeVisibility (CardInfo cardInfo, ProvisioningMode provMode)
  {
    boolean visible = ProvisioningMode.TPT.equals (provMode) || ProvisioningMode.PROTECTED.equals (provMode);
    // For TPT or PROTECTED on such a card, the Switch Mode row is shown, the wait-to-restore row
    // is hidden, wait-to-restore is preset to 5-MIN and revertive is forced to N. In all other
    // cases only the Switch Mode row is hidden.
    if (visible && (cardInfo.getSlatCircuitPackI ().getFullAID ().indexOf ("OTSC") != -1))
    {
      setComponentGroupVisibility ("Switch Mode", true);
      setComponentGroupVisibility ("Wait To Restore Period", false);
      // rvrtv must be set to N
      setSelectedItemByString (getWrCombo (), "5-MIN");
      setSelectedItemByString (getRvrtvCombo (), "N");
      // A new listener instance is attached on every launch that reaches this branch.
      ItemListener re = new RvertiveComboListener ();
      rvrtv_component.getComboBox ().addItemListener (re);
    }
    else
    {
      setComponentGroupVisibility ("Switch Mode", false);
    }
  }

  /**
   * Toggles the wait-to-restore row from revertive combo events, using the item in the event
   * rather than the combo's current selection.
   */
  private class RvertiveComboListener implements ItemListener
  {
    @Override
    public void itemStateChanged (ItemEvent evt)
    {
      // Acts only on non-SELECTED events, which means on the item that is losing the selection.
      // Moving from N to Y fires a deselect for N, so the row is shown. Moving from Y to N fires a
      // deselect for Y, so the row is hidden.
      if (evt.getStateChange () != ItemEvent.SELECTED)
      {
        final String getSelectedString;
        getSelectedString = evt.getItem ().toString ();
        if (getSelectedString.equals ("N"))
        {
          setComponentGroupVisibility ("Wait To Restore Period", true);
        }
        else
        {
          setComponentGroupVisibility ("Wait To Restore Period", false);
        }
      }
    }
  }

  /**
   * These three rows span both columns with a single combo each, so the protection settings are
   * shared and not set per card.
   */
  private void addProtectionParameters_toDialog ()
  {
    add_psdirn_toDialog ();
    this.add_rvrtv_toDialog ();
    this.add_wr_toDialog ();
  }

  /**
   * The three protection combos are created lazily by their getters. Always go through the getter,
   * because the field is null until the first call.
   */
  protected Tl1EnumComboBox psdirn_component;

  protected Tl1EnumComboBox rvrtv_component;

  protected Tl1EnumComboBox wr_component;

  /**
   * Returns the displayed text of the selection, or null when nothing is selected.
   */
  public String getPsdirnString ()
  {
    Object item = this.getPsdirnCombo ().getSelectedItem ();
    return (item == null) ? null : item.toString ();
  }

  public String getRvrtvString ()
  {
    Object item = this.getRvrtvCombo ().getSelectedItem ();
    return (item == null) ? null : item.toString ();
  }

  public void add_psdirn_toDialog ()
  {
    this.addStretchedComponent (_defaultInnerPanel, "Switch Mode", this.getPsdirnCombo (), false);
  }

  public void add_rvrtv_toDialog ()
  {
    this.addStretchedComponent (_defaultInnerPanel, "Revertive", this.getRvrtvCombo (), false);
  }

  /**
   * Builds the combo from the enumeration at index 0 of the ENT_FFP_OTM2 input parameters on first
   * use. A parameter at that index that is not an EnumParam would throw a ClassCastException.
   */
  private JComboBox getPsdirnCombo ()
  {
    final int psdirnIdx = 0;
    if (this.psdirn_component == null)
    {
      this.psdirn_component = new Tl1EnumComboBox (((EnumParam)ENT_FFP_OTM2.cmdInput.parms[psdirnIdx]).enumerate);
    }
    return this.psdirn_component.getComboBox ();
  }

  public String getWrString ()
  {
    Object item = this.getWrCombo ().getSelectedItem ();
    return (item == null) ? null : item.toString ();
  }

  /**
   * Same lazy pattern as getPsdirnCombo, but reading index 3 of the command's parameter list.
   */
  private JComboBox getRvrtvCombo ()
  {
    final int rvrtvIdx = 3;
    if (this.rvrtv_component == null)
    {
      this.rvrtv_component = new Tl1EnumComboBox (((EnumParam)ENT_FFP_OTM2.cmdInput.parms[rvrtvIdx]).enumerate);
    }
    return this.rvrtv_component.getComboBox ();
  }

  /**
   * Same lazy pattern, reading index 2. This getter is public, so callers outside this dialog can
   * obtain the combo.
   */
  public JComboBox getWrCombo ()
  {
    final int wrIdx = 2;
    if (this.wr_component == null)
    {
      this.wr_component = new Tl1EnumComboBox (((EnumParam)ENT_FFP_OTM2.cmdInput.parms[wrIdx]).enumerate);
    }
    return this.wr_component.getComboBox ();
  }

  public void add_wr_toDialog ()
  {
    this.addStretchedComponent (_defaultInnerPanel, "Wait To Restore Period", this.getWrCombo (), false);
  }

  /**
   * Selects the first item whose toString equals the given text. If there is no match, or the
   * combo or the text is null, the current selection is left unchanged.
   */
  private void setSelectedItemByString (JComboBox combo, String itemString)
  {
    if (combo != null && itemString != null)
    {
      int itemCount = combo.getItemCount ();
      for (int currentItemIndex = 0; currentItemIndex < itemCount; ++currentItemIndex)
      {
        Object item = combo.getItemAt (currentItemIndex);
        if (item != null && item.toString ().equals (itemString))
        {
          combo.setSelectedItem (item);
          return;
        }
      }
    }
  }

  /**
   * Lays out one full-width row: the label in column 0, the component spanning columns 1 and 2 in
   * place of the two per-card components, and the mandatory marker in column 3. This keeps the row
   * aligned with the paired rows.
   */
  private void addStretchedComponent (JPanel panel, String labelString, Component comp, boolean mandatory)
  {
    SlatTrafficWizardUtils.validateParameters (panel, labelString, comp);
    GridBagConstraints gbc = new GridBagConstraints ();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets (0, 0, 0, 10);
    gbc.gridx = 0;
    // The row index comes from getInsertIndex at call time, so these rows land wherever the insert
    // position stands when they are added.
    gbc.gridy = getInsertIndex ();
    // label
    JLabel labelComp = createStandardLabel (labelString, mandatory);
    panel.add (labelComp, gbc);
    gbc.gridx++;
    gbc.gridwidth = 2;
    panel.add (comp, gbc);
    gbc.gridwidth = 1;
    gbc.gridx += 2;
    JLabel mandatoryLabel = new JLabel ((mandatory ? "*" : ""));
    mandatoryLabel.setHorizontalAlignment (SwingConstants.LEFT);
    panel.add (mandatoryLabel, gbc);
    // insert this to be reflected elsewhere.
    ComponentGroup componentGroup = new ComponentGroup (labelString, labelComp, comp, mandatoryLabel);
    // A plain put replaces any group already stored under this label, whereas addParameter keeps
    // the first group registered for a label.
    componentGroupMap.put (componentGroup.getLabelString (), componentGroup);
  }

  /**
   * Must be called on the event dispatch thread after assembleDialog. cardInfo must be non-null
   * because its AID helper is read right away, while cardInfo2 may be null, which leaves aid2
   * null.
   */
  @Override
  public void setLaunchInfo (CardInfo cardInfo, CardInfo cardInfo2, ProvisioningMode provMode)
  {
    SlatTrafficWizardUtils.throwExceptionIfOutsideEDT ();
    // store the cardInfo in this class
    this.primaryCard = cardInfo;
    this.secondaryCard = cardInfo2;
    this.aid = cardInfo.getAidHelper ();
    this.aid2 = cardInfo2 == null ? null : cardInfo2.getAidHelper ();
    this.provMode = provMode;
    // set the tptgroupselection
    firstDialog.setTPTgroupselection (this.getTPTgroupselection ());
    secondDialog.setTPTgroupselection (this.getTPTgroupselection ());
    // set the launch info per standard
    firstDialog.setLaunchInfo (primaryCard, null, provMode);
    secondDialog.setLaunchInfo (secondaryCard, null, provMode);
    // set the aid
    fixAidComponent (this.firstDialog._aidText_component, this.aid);
    fixAidComponent (this.secondDialog._aidText_component, this.aid2);
    // this will populate the cardTypes correctly
    this.setInteropComboCardTypes ();
    // now populate the first and second service combos
    populateServiceCombo (firstDialog._service_component, secondDialog._service_component, firstDialog.port3ServiceComponent,
            secondDialog.port3ServiceComponent);
    // The visibility updates run after the combos are populated. updatetptVisibility runs after
    // updateProtectionVisibility, so on an OTSC card its switch-mode handling sets revertive to N
    // last.
    setHidden (primaryCard);
    updateProtectionVisibility (provMode);
    updatetptVisibility (firstDialog, secondDialog, this.primaryCard, provMode);
    updateWavelengthComponentVisibility ();
  }

  /**
   * Decides visibility only for 2x10G MRO primary cards. For any other card the Tx wavelength row
   * keeps whatever visibility it already has.
   */
  private void updateWavelengthComponentVisibility ()
  {
    // only 2x10G MRO cards decide the Tx wavelength visibility here
    if (RulesHelper.is2x10GMRO (primaryCard.getSlatCircuitPackI ()))
    {
      OtmEquipmentManager eqptManager = this._drawer.getEquipmentManager ();
      // The circuit pack is looked up from the slot and port of the primary AID only. The
      // secondary card has no effect on this row.
      SlatCircuitPackI circuitPack = eqptManager.getAidForPort (aid.getSlot (), aid.getPort ());
      // if we can't get it, it's null and we'll hide it
      if (circuitPack == null)
      {
        setComponentGroupVisibility ("Tx wavelength (nm)", false);
        return;
      }
      // display it only for an NTK589 pluggable
      String pec = circuitPack.getPhysicalPec ();
      if (pec != null && pec.contains ("NTK589"))
      {
        setComponentGroupVisibility ("Tx wavelength (nm)", true);
      }
      else
      {
        setComponentGroupVisibility ("Tx wavelength (nm)", false);
      }
    }
  }

  /**
   * The second card may be null when setLaunchInfo received no secondary card, and it is passed to
   * the interop combo as is.
   */
  public void setInteropComboCardTypes ()
  {
    // the first dialog gets the primaryCard
    this.firstDialog.getInteropCombo ().setCardInfo (this.primaryCard);
    // the second dialog gets the second card
    this.secondDialog.getInteropCombo ().setCardInfo (this.secondaryCard);
  }

  /**
   * Creates a fresh AdvancedComponent spanning three columns in the next insert row. It replaces
   * any previous instance, so it must be created before setAdvancedComponents is called in
   * createParamPanel.
   */
  @Override
  protected void add_advancedSelector_toDialog ()
  {
    GridBagConstraints gbc = new GridBagConstraints ();
    gbc.gridx = 0;
    gbc.gridy = getInsertIndex ();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = 3;
    this.advancedComponent = new AdvancedComponent (false);
    _defaultInnerPanel.add (advancedComponent, gbc);
  }

  /**
   * Each ParmHolder pairs the same field of both children into one row. Grid rows are taken from
   * getInsertIndex while the array is built, in array order. Only the Services row is slaved, so
   * its right-hand combo follows the left one.
   */
  protected void addBasicParmaters (JPanel panel)
  {
    OverOtmtableEntDialog fd = this.firstDialog;
    OverOtmtableEntDialog sd = this.secondDialog;
    // pair the components of both dialogs row by row
    ParmHolder[] basicParmArray = new ParmHolder[]
    {
            new ParmHolder ("AID", true, fd._aidText_component, sd._aidText_component, getInsertIndex ()),
            new ParmHolder ("Services", false, fd._service_component, sd._service_component, getInsertIndex (), true),
            new ParmHolder ("Port 3 Services", false, fd.port3ServiceComponent, sd.port3ServiceComponent, getInsertIndex (), false),
            new ParmHolder ("Optical Interoperability", false, fd._interOp_component, sd._interOp_component, getInsertIndex ()),
            new ParmHolder ("Optical System Identifier", false, fd.osid_component, sd.osid_component, getInsertIndex ()),
            new ParmHolder ("Tx wavelength (nm)", false, fd._wavelength_component, sd._wavelength_component, getInsertIndex ()),
            new ParmHolder ("Client Tx wavelength (nm)", false, fd._client_wavelength_component, sd._client_wavelength_component, getInsertIndex ()),
            new ParmHolder ("Port3 Tx wavelength (nm)", false, fd._port3_wavelength_component, sd._port3_wavelength_component, getInsertIndex ()),
            new ParmHolder ("Client Port3 Tx wavelength (nm)", false, fd._client_port3_wavelength_component, sd._client_port3_wavelength_component,
                    getInsertIndex ()),
            new ParmHolder ("Tx Path Identifier", false, fd.txpathid_component, sd.txpathid_component, getInsertIndex ()),
            new ParmHolder ("Tx OTU TTI", false, fd.otutxtti_component, sd.otutxtti_component, getInsertIndex ()),
            new ParmHolder ("Rx Expected OTU TTI", false, fd.oturxexptti_component, sd.oturxexptti_component, getInsertIndex ()),
            new ParmHolder ("OTU TTI Fail Mode", false, fd.tfmode_component, sd.tfmode_component, getInsertIndex ()) };
    // Rows whose components are null in either child are skipped inside addParameter, so the panel
    // shows only the fields both children actually built.
    addParameterArray (panel, basicParmArray, false /* not advanced */);
  }

  /**
   * Same pairing scheme as the basic rows. Every group created here is also added to
   * advancedComponentList, so the advanced selector can show or hide it.
   */
  private void addAdvancedParameters (JPanel panel)
  {
    OverOtmtableEntDialog fd = this.firstDialog;
    OverOtmtableEntDialog sd = this.secondDialog;
    ParmHolder[] advancedParmArray = new ParmHolder[]
    {
            new ParmHolder ("Tx Power (dBm)", false, fd.ochtxpwr_component, sd.ochtxpwr_component, getInsertIndex ()),
            new ParmHolder ("Tx SBS dither", false, fd.ochtxsbs_component, sd.ochtxsbs_component, getInsertIndex ()),
            new ParmHolder ("Tx FEC format", false, fd.otutxfecfrmt_component, sd.otutxfecfrmt_component, getInsertIndex ()),
            new ParmHolder ("Rx FEC format", false, fd.oturxfecfrmt_component, sd.oturxfecfrmt_component, getInsertIndex ()),
            new ParmHolder ("GCC0", false, fd._gccCombo, sd._gccCombo, getInsertIndex ()),
            new ParmHolder ("Tx Mode", false, fd.ochtxmode_component, sd.ochtxmode_component, getInsertIndex ()),
            new ParmHolder ("Tx AM format", false, fd.ochtxamfrmt_component, sd.ochtxamfrmt_component, getInsertIndex ()),
            new ParmHolder ("Laser off far end fail mode", false, fd.laserofffarendfail_component, sd.laserofffarendfail_component, getInsertIndex ()),
            new ParmHolder ("Port mode", false, fd.portmode_component, sd.portmode_component, getInsertIndex ()),
            new ParmHolder ("odurxexptti", false, fd.odurxexptti_component, sd.odurxexptti_component, getInsertIndex ()),
            new ParmHolder ("ochtxchirp", false, fd.ochtxchirp_component, sd.ochtxchirp_component, getInsertIndex ()),
            new ParmHolder ("ochtxtrcont", false, fd.ochtxtrcont_component, sd.ochtxtrcont_component, getInsertIndex ()),
            new ParmHolder ("odutfmode", false, fd.odutfmode_component, sd.odutfmode_component, getInsertIndex ()),
            new ParmHolder ("odutxtti", false, fd.odutxtti_component, sd.odutxtti_component, getInsertIndex ()),
            new ParmHolder ("prefecsfthlev", false, fd.prefecsfthlev_component, sd.prefecsfthlev_component, getInsertIndex ()),
            new ParmHolder ("ochtxdispprov", false, fd.ochtxdispprov_component, sd.ochtxdispprov_component, getInsertIndex ()) };
    addParameterArray (panel, advancedParmArray, true /* yes to advanced */);
  }

  /**
   * The slave component is always disabled, even when no listener can be attached. A ServiceCombo
   * slave additionally receives a reference to its master combo.
   */
  protected void createSlaveConnection (Component masterComponent, Component slaveComponent)
  {
    slaveComponent.setEnabled (false);
    if ((masterComponent instanceof JComboBox) && (slaveComponent instanceof JComboBox))
    {
      JComboBox masterCombo = (JComboBox)masterComponent;
      if (slaveComponent instanceof ServiceCombo)
      {
        ((ServiceCombo)slaveComponent).setMasterCombo (masterCombo);
      }
      // The listener is attached to the master, so later changes in the left-hand combo propagate
      // to the right-hand one.
      masterCombo.addItemListener (new ComboSlaveListener (masterCombo, (JComboBox)slaveComponent));
    }
  }

  /**
   * Adds the rows one by one in array order, using the grid row stored in each holder.
   */
  private void addParameterArray (JPanel panel, ParmHolder[] holderArray, boolean advanced)
  {
    for (ParmHolder ch : holderArray)
    {
      addParameter (panel, ch.index, ch.label, ch.mandatory, ch.firstComponent, ch.secondComponent, advanced, ch.isSlaved);
    }
  }

  /**
   * Immutable description of one paired row. Ordering compares by row index, lower rows first.
   */
  private static class ParmHolder implements Comparable<ParmHolder>
  {
    public final String label;
    public final boolean mandatory;
    public final Component firstComponent;
    public final Component secondComponent;
    public final int index;
    public final boolean isSlaved;

    /**
     * Unwraps each Tl1EnumComboBox to its inner JComboBox, passing null through so that
     * addParameter can skip the row.
     */
    public ParmHolder (String label, boolean mandatory, Tl1EnumComboBox firstComponent, Tl1EnumComboBox secondComponent, int index)
    {// hold up some delegating constructors
      this (label, mandatory, (firstComponent == null ? null : firstComponent.getComboBox ()), (secondComponent == null ? null
              : secondComponent.getComboBox ()), index);
    }

    public ParmHolder (String label, boolean mandatory, Component firstComponent, Component secondComponent, int index)
    {
      this (label, mandatory, firstComponent, secondComponent, index, false);
    }

    public ParmHolder (String label, boolean mandatory, Component firstComponent, Component secondComponent, int index, boolean isSlaved)
    {
      this.label = label;
      this.firstComponent = firstComponent;
      this.secondComponent = secondComponent;
      this.mandatory = mandatory;
      this.index = index;
      this.isSlaved = isSlaved;
    }

    @Override
    public int compareTo (ParmHolder o)
    {
      // A null argument returns -1, so this holder is treated as less than null.
      if (o == null)
      {
        return -1;
      }
      return this.index - o.index;
    }
  }

  /**
   * Lays out one paired row in four columns: label, first component, second component and
   * mandatory marker. It then registers the group and, when requested, marks it advanced or slaves
   * the second component.
   */
  private void addParameter (JPanel panel, int gridY, String label, boolean mandatory, final Component firstComponent, Component secondComponent,
          boolean advanced, boolean slave)
  {
    // A row with any missing piece is silently left out, and it is not registered either, so
    // visibility calls for its label will find no group.
    if (panel == null || firstComponent == null || secondComponent == null)
    {
      return;
    }
    GridBagConstraints gbc = new GridBagConstraints ();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets (0, 0, 0, 10);

    int gridX = 0;
    gbc.gridx = gridX++;
    gbc.gridy = gridY;
    JLabel labelComp = createStandardLabel (label, mandatory);
    // label
    panel.add (labelComp, gbc);
    // primary component
    gbc.gridx = gridX++;
    panel.add (firstComponent, gbc);
    // secondary component
    gbc.gridx = gridX++;
    panel.add (secondComponent, gbc);
    // mandatory notification
    gbc.gridx = gridX++;
    JLabel mandatoryLabel = new JLabel ((mandatory ? "*" : ""));
    mandatoryLabel.setHorizontalAlignment (SwingConstants.LEFT);
    panel.add (mandatoryLabel, gbc);

    ComponentGroup componentGroup = new ComponentGroup (label, labelComp, firstComponent, secondComponent, mandatoryLabel);
    // If two rows share a label, the first one registered stays in the map, and the second can
    // only be reached through advancedComponentList.
    if (!componentGroupMap.containsKey (componentGroup.getLabelString ()))
    {
      componentGroupMap.put (componentGroup.getLabelString (), componentGroup);
    }
    if (advanced)
    {
      advancedComponentList.add (componentGroup);
    }
    // Slaving happens after both components are on the panel, and only for rows built with
    // isSlaved true.
    if (slave)
    {
      this.createSlaveConnection (firstComponent, secondComponent);
    }
  }

  /**
   * Adds a colon to any non-empty text, so "AID" becomes "AID:". The label is right-aligned so it
   * sits next to its component. Null or empty text gives an empty label without a colon.
   */
  private JLabel createStandardLabel (String labelText, boolean mandatory)
  {
    if (labelText == null || labelText.equals (""))
    {
      labelText = "";
    }
    else
    {// append a colon to the label text
      StringBuilder sb = new StringBuilder ();
      sb.append (labelText).append (":");
      labelText = sb.toString ();
    }
    JLabel returnLabel = new JLabel (labelText);
    returnLabel.setHorizontalAlignment (SwingConstants.RIGHT);
    return returnLabel;
  }

  public OverOtmtableEntDialog getFirstDialog ()
  {
    return this.firstDialog;
  }

  public OverOtmtableEntDialog getSecondDialog ()
  {
    return this.secondDialog;
  }

  /**
   * Besides returning the result, this method sets the OK button's enabled state and tooltip. The
   * listeners and getData call it for exactly that effect.
   */
  @Override
  protected boolean isCheckValidityOK ()
  {// in linked dual we have primary AND secondary dialogs, and they both need to be ok for us to
   // be OK.
    if (this.firstDialog == null || this.secondDialog == null)
    {
      return false;
    }
    // if the first dialog is invalid without a wavelength error, fail; a wavelength error
    // alone is left to the combined wavelength check below
    if (!this.firstDialog.isCheckValidityOK () && this.firstDialog.validate_ochtxwvlngthprov () == null)
    {// show the tooltip and disable the button, return false
      // The child's own error tooltip is shown, because this failure did not come from the
      // wavelength check.
      this._okButton.setToolTipText (this.firstDialog.getErrorToolTipText ());
      this._okButton.setEnabled (false);
      return false;
    }
    if (!this.secondDialog.isCheckValidityOK () && this.secondDialog.validate_ochtxwvlngthprov () == null)
    {// same logic as above, but in the second dialog.
      this._okButton.setToolTipText (this.secondDialog.getErrorToolTipText ());
      this._okButton.setEnabled (false);
      return false;
    }
    // check the combined wavelength validity of both dialogs
    String wavelengthError = null;
    // Reached only when each child is either valid or failing only on wavelength. For example, if
    // the first child lacks valid wavelengths and the second is valid, the combined check returns
    // null and OK is enabled.
    if ((wavelengthError = validate_ochtxwvlngthprov ()) != null)
    {
      this._okButton.setToolTipText (wavelengthError);
      this._okButton.setEnabled (false);
      return false;
    }
    else
    {// clear the tooltip and enable the button, return true
      this._okButton.setToolTipText (null);
      this._okButton.setEnabled (true);
      return true;
    }
  }

  /**
   * Merges the two children's wavelength errors into one. A message reporting no valid wavelengths
   * is tolerated on one side when the other side has no error.
   */
  @Override
  protected String validate_ochtxwvlngthprov ()
  {
    String firstString = this.firstDialog.validate_ochtxwvlngthprov ();
    String secondString = this.secondDialog.validate_ochtxwvlngthprov ();
    // When both sides report the same non-null message, including the no-valid-wavelengths message
    // on both, that message is returned and the check fails.
    if (SlatTrafficWizardUtils.safeEquals (firstString, secondString))
    {// if the two strings are either both null or equal, then we return one (String).
      return firstString;
    }
    else
    {// the strings differ, so they're either not equal or one is null.
      @SuppressWarnings("hiding")
      final String NO_VALID_WAVELENGTHS = "No valid wavelengths available, please ensure an appropriate XFP is properly provisioned.";
      // With the first side valid and the second lacking wavelengths, null is returned and the
      // pair passes. The mirrored case follows below.
      if (firstString == null && NO_VALID_WAVELENGTHS.equals (secondString))
      {// only one side lacks wavelengths, which is accepted
        return null;
      }
      else if (secondString == null && NO_VALID_WAVELENGTHS.equals (firstString))
      {// only one side lacks wavelengths, which is accepted
        return null;
      }
      else
      {// return the non-null string; if both are non-null, pick the first one
        // Any other mismatch fails. A single error of another kind is returned as is, and two
        // different errors give the first one.
        return firstString != null ? firstString : secondString;
      }
    }
  }
}
