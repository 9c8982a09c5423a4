/*
 * Builds a two-column edit dialog that pairs two inner MultiserviceEdDialog instances, one per
 * card, and lays each parameter out as a row with the first card's widget in column 1 and the
 * second card's widget in column 2. assembleDialog creates and assembles both inner dialogs and
 * gives them shared listeners that re-run validation, then builds the rows from their component
 * fields. setLaunchInfo derives the companion OCLD and MUX AIDs from the primary card type and
 * shifted slot numbers, hands each inner dialog its cards, and shows or hides the protection rows
 * by provisioning mode. This class's validation enables OK only when both inner dialogs pass.
 * assembleDialog must run before setLaunchInfo, since setLaunchInfo uses the inner dialogs and
 * combos that assembleDialog creates.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_FFP_OTM2;
import craft.base.fwk.util.Tl1EnumComboBox;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComboSlaveListener;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComponentGroup;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceCombo;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceProvisioningComponent;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.WavelengthCombo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MultiServiceDualEdDialog extends MultiserviceEdDialog implements ConstantsI{

	/**
	 * Supply the widgets for the left (first) and right (second) columns; both are recreated on
	 * each assembleDialog call and receive their cards in prepInnerDialogs.
	 */
	protected MultiserviceEdDialog firstDialog;
	protected MultiserviceEdDialog secondDialog;
	
	/**
	 * Kept so assembleDialog can build the inner dialogs with the same containers and drawer this
	 * dialog was given.
	 */
	private CraftContainer craftContainer;
	private SlatContainer slatContainer;
	private OverGenDraw genDraw;
	/**
	 * Source of the refreshed inventory that createOcldCardInfo and createMuxCardInfo read slot
	 * data from.
	 */
	private OverRefreshAction refreshAction;
	
	/**
	 * Each is created lazily by its matching get...Combo method and backs one protection row;
	 * rvrtv_component must exist before updateTptVisibility adds its listener.
	 */
	protected Tl1EnumComboBox psdirn_component;
	protected Tl1EnumComboBox rvrtv_component;
	protected Tl1EnumComboBox wr_component;
	
	/**
	 * aid3 and tertiaryCard hold the second card as passed to setLaunchInfo, and aid4 and
	 * quaternaryCard hold the MUX card derived from it; aid3 stays null until a branch of
	 * prepInnerDialogs sets it, which hideMultiServicePorts tests for.
	 */
	protected AidHelperI aid3;
	protected AidHelperI aid4;
	
	protected CardInfo tertiaryCard;
	protected CardInfo quaternaryCard;
	
	
	public MultiServiceDualEdDialog(CraftContainer craftContainer,SlatContainer slatContainer, OverGenDraw drawer) 
	{
		super(craftContainer, slatContainer, drawer);
	
		this.craftContainer=craftContainer;
		this.slatContainer=slatContainer;
		this.genDraw=drawer;
		this.refreshAction=drawer._refreshAction;
	}

	/**
	 * Replaced by the refreshed inventory map, keyed by slot number, each time an OCLD or MUX card
	 * info is built.
	 */
	private SortedMap<Integer, SlatCircuitPackI> inventoryMap=new TreeMap<Integer, SlatCircuitPackI>();
		


	@Override
	public void assembleDialog()
	{
		SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
		
		// This call is here to assure that both components have their
		// respective component lists cleared before the inner panels are
		// assembled.
		advancedComponentList.clear();
		serviceProvisioningComponentList.clear();
		componentGroupMap.clear();

		// Both listeners are shared by the two inner dialogs and call this class's
		// isCheckValidityOK, so a key release or a new selection in either column re-validates
		// both columns and updates the OK button.
		KeyListener keyListener = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				isCheckValidityOK();
			}
		};

		ItemListener itemListener = new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Deselect events are ignored, so a combo selection change triggers validation
				// once instead of twice.
				if(e.getStateChange() == ItemEvent.SELECTED) {
					isCheckValidityOK();
				}
			}
		};
		
		// Each inner dialog is assembled before createParamPanel because the row builders read its
		// component fields; any component still null at that point makes addParameter drop the row
		// from both columns.
		firstDialog= new MultiserviceEdDialog(craftContainer, slatContainer, genDraw);
		
		((MultiserviceEdDialog)firstDialog).keyListener = keyListener;
		((MultiserviceEdDialog)firstDialog).itemListener = itemListener;
		
		
		((MultiserviceEdDialog)firstDialog).assembleDialog();
		
		secondDialog =  new MultiserviceEdDialog(craftContainer, slatContainer, genDraw);
		
		((MultiserviceEdDialog)secondDialog).keyListener = keyListener;
		((MultiserviceEdDialog)secondDialog).itemListener = itemListener;
		
		
		((MultiserviceEdDialog)secondDialog).assembleDialog();
		
		// _defaultInnerPanel receives all the rows, is then wrapped and added to _innerPanels, and
		// only after that is the main panel assembled.
		genericInit();
		createParamPanel();
		wrapDefaultPanel();
		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
	}
	
	/**
	 * Shows the "Wait To Restore Period" row when the item being deselected is "N" and hides it
	 * for any other deselected item; SELECTED events are skipped. For example, changing from "N"
	 * to "Y" delivers a deselect of "N", so the row is shown.
	 */
	private class RvertiveComboListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent evt) {
			if(evt.getStateChange() != ItemEvent.SELECTED) {
				String getSelectedString = evt.getItem().toString();
				if(getSelectedString.equals("N")) {
					setComponentGroupVisibility("Wait To Restore Period", true);
				} else {
					setComponentGroupVisibility("Wait To Restore Period", false);
				}
			}
		}
	}
	
	
	@Override
	public void getData()
	{
		
		// Both columns load their data first, so the validation that follows sees the loaded
		// values and sets the OK button from them.
		firstDialog.getData();
		secondDialog.getData();
		isCheckValidityOK();
		
	}



	private JPanel createParamPanel()
	{
		
		// Rows are appended in this order: basic pairs, the three protection rows, the service
		// selector, the paired service rows, then the advanced selector and the advanced pairs.
		// The service and advanced lists filled by addParameter are handed over only after their
		// rows exist.
		JPanel returnPanel = _defaultInnerPanel;
		returnPanel.setLayout(new GridBagLayout());
		
		addBasicParmaters(returnPanel);
		addProtectionParameters_toDialog();
		add_serviceSelector_toDialog();
		addServiceParameters(returnPanel);
		serviceProvisioningComponent.setServiceComponents(serviceProvisioningComponentList);
	
		add_advancedSelector_toDialog();
		addAdvancedParameters(returnPanel);
		advancedComponent.setAdvancedComponents(advancedComponentList);


		return returnPanel;

	}

	
	private void updateProtectionVisibility(ProvisioningMode provMode)
	{
		String psdirnDefaultString;
		String rvrtvDefaultString;
		// PROTECTED mode shows "Switch Mode" and "Revertive" and presets them to BI and N; any
		// other mode hides both rows and leaves their selections as they are. The "Wait To Restore
		// Period" row is not changed here.
		boolean visible = ProvisioningMode.PROTECTED.equals(provMode);
		if (visible)
		{
			psdirnDefaultString = "BI";
			rvrtvDefaultString = "N"; 
			setSelectedItemByString(getPsdirnCombo(), "BI"); 
			setSelectedItemByString(getRvrtvCombo(), "N"); 
		} 

		setComponentGroupVisibility("Switch Mode", visible);
		setComponentGroupVisibility("Revertive", visible);
	}
	
	private void updateTptVisibility(CardInfo cardInfo, ProvisioningMode provMode)
	{
		String psdirnDefaultString;
		String wrDefaultString;
		// The rows appear only for TPT mode on a card whose full AID contains "WT"; in that case
		// "Switch Mode" is preset to UNI and "Wait To Restore Period" to 5-MIN. Otherwise both
		// rows are hidden.
		boolean visible = ProvisioningMode.TPT.equals(provMode) && cardInfo.getSlatCircuitPackI().getFullAID().contains("WT");
		if (visible)
		{
			visible=true; 
			psdirnDefaultString = "UNI";
			wrDefaultString = "5-MIN"; 
			setSelectedItemByString(getPsdirnCombo(), "UNI"); 
			setSelectedItemByString(getWrCombo(), "5-MIN"); 
		} 

		else
		{
			visible=false;
		}

		setComponentGroupVisibility("Switch Mode", visible);
		setComponentGroupVisibility("Revertive", visible);
		// Requires rvrtv_component, which add_rvrtv_toDialog creates during assembleDialog; before
		// that, this line would throw a NullPointerException.
		RvertiveComboListener re=new RvertiveComboListener();
		rvrtv_component.getComboBox().addItemListener(re);
		
	}
	
	
	private void addProtectionParameters_toDialog()
	{
		// Each row is registered under its label, which is the key setComponentGroupVisibility
		// later uses to show or hide it.
		add_psdirn_toDialog();
		add_rvrtv_toDialog();
		add_wr_toDialog();
	}

	public String getPsdirnString()
	{
		// Returns the selected value's text, or null when nothing is selected; the two getters
		// below follow the same rule.
		final Object item = getPsdirnCombo().getSelectedItem();
		return (item == null) ? null : item.toString();
	}

	public String getRvrtvString()
	{
		final Object item = getRvrtvCombo().getSelectedItem();
		return (item == null) ? null : item.toString();
	}
	
	public String getWrString()
	{
		final Object item = getWrCombo().getSelectedItem();
		return (item == null) ? null : item.toString();
	}

	
	public void add_psdirn_toDialog()
	{
		// The single combo spans both card columns rather than having one widget per column.
		addStretchedComponent(_defaultInnerPanel, "Switch Mode", getPsdirnCombo(), false);
	}

	public void add_rvrtv_toDialog()
	{
		addStretchedComponent(_defaultInnerPanel, "Revertive", getRvrtvCombo(), false);
	}

	public void add_wr_toDialog()
	{
		addStretchedComponent(_defaultInnerPanel, "Wait To Restore Period", getWrCombo(), false);
	}

	private JComboBox getPsdirnCombo()
	{
		// Built once from the enumeration of parameter 0 of the ENT_FFP_OTM2 command input and
		// then reused; the revertive and wait-to-restore combos below use parameters 3 and 2 the
		// same way.
		if (psdirn_component == null)
		{
			int psdirnIdx = 0;
			psdirn_component = new Tl1EnumComboBox(((EnumParam) ENT_FFP_OTM2.cmdInput.parms[psdirnIdx]).enumerate);
		}
		return psdirn_component.getComboBox();
	}
	

	private JComboBox getRvrtvCombo()
	{
		if (rvrtv_component == null)
		{
			int rvrtvIdx2 = 3;
			rvrtv_component = new Tl1EnumComboBox(((EnumParam) ENT_FFP_OTM2.cmdInput.parms[rvrtvIdx2]).enumerate);
		}
		return rvrtv_component.getComboBox();
	}

	private JComboBox getWrCombo()
	{
		if (wr_component == null)
		{
			int wrIdx = 2;
			wr_component = new Tl1EnumComboBox(((EnumParam) ENT_FFP_OTM2.cmdInput.parms[wrIdx]).enumerate);
		}
		return wr_component.getComboBox();
	}
	
	private void setSelectedItemByString(JComboBox combo, String itemString)
	{
		if ((combo == null) || (itemString == null))
		{
			return;
		}

		// Selects the first item whose toString equals itemString; with no match, or with a null
		// combo or string, the selection is left unchanged.
		int itemCount = combo.getItemCount();
		for (int currentItemIndex = 0; currentItemIndex < itemCount; ++currentItemIndex)
		{
			final Object item = combo.getItemAt(currentItemIndex);
			if ((item != null) && item.toString().equals(itemString))
			{
				combo.setSelectedItem(item);
				return;
			}
		}
	}
	
	private void addStretchedComponent(JPanel panel, String labelString, Component comp, boolean mandatory)
	{
		SlatTrafficWizardUtils.validateParameters(panel, labelString, comp);

		// Places the label in column 0, the component across columns 1 and 2, and the mandatory
		// marker in column 3, all on the row from getInsertIndex. The group is registered under
		// its label, so a second row with the same label replaces the first in componentGroupMap.
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 0, 0, 10);

		gbc.gridx = 0;
		gbc.gridy = getInsertIndex();
		JLabel labelComp = createStandardLabel(labelString, mandatory);
		panel.add(labelComp, gbc);

		gbc.gridx = 1;
		gbc.gridwidth = 2;
		panel.add(comp, gbc);

		gbc.gridwidth = 1;
		gbc.gridx = 3;
		JLabel mandatoryLabel = new JLabel((mandatory)? "*" : "");
		mandatoryLabel.setHorizontalAlignment(JLabel.LEFT);
		panel.add(mandatoryLabel, gbc);

		final ComponentGroup componentGroup = new ComponentGroup(labelString, labelComp, comp, mandatoryLabel);
		componentGroupMap.put(componentGroup.getLabelString(), componentGroup);
	}



	@Override
	public void setLaunchInfo(CardInfo cardInfo, CardInfo cardInfo2, ProvisioningMode provMode) 
	{
		// Order matters: prepInnerDialogs sets aid, aid2, primaryCard and secondaryCard, which the
		// AID fix-up and interop calls read next. TPT mode uses the WT check, and every other mode
		// uses the PROTECTED check.
		SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();

		prepInnerDialogs(cardInfo, cardInfo2, provMode); 
		fixAidComponent(firstDialog._aid_component, aid); 
		fixAidComponent(secondDialog._aid_component, aid2); 
		setInteropComboCardTypes();	
		setHidden(primaryCard);	
		
		
		if (ProvisioningMode.TPT.equals(provMode))
		{
			updateTptVisibility(primaryCard, provMode);
		}
		else
		{
		updateProtectionVisibility(provMode);
		} 
		updateLofefComponentVisibility();		
	
	}
	
	protected void prepInnerDialogs(CardInfo cardInfo, CardInfo cardInfo2,
			ProvisioningMode provMode) 
	{
		SlatTrafficWizardUtils.validateParameters( cardInfo, cardInfo2, provMode);
		// primaryCard is set before any helper is derived, because createOcldAidHelper and
		// createMuxAidHelper pick their prefix and slot offset from its full AID.
		this.primaryCard = cardInfo;
		this.aid = primaryCard.getAidHelper();
		this.provMode = provMode;


		// On a PROTECTED launch with a 40GOCLD or 40GUOCLD primary, the second column is the OCLD
		// one slot above cardInfo2, and both inner dialogs get cardInfo2 as their companion card.
		// Example: cardInfo2 at shelf 1 slot 3 with a 40GOCLD primary gives aid2 "40GOCLD-1-4".
		if(ProvisioningMode.PROTECTED.equals(provMode) && (("40GOCLD".equals(aid.getType())) || ("40GUOCLD".equals(aid.getType())))) 
		{
			
			
			AidHelperI localSecondaryAid = cardInfo2.getAidHelper();
			this.aid2= createOcldAidHelper(localSecondaryAid);
			this.secondaryCard=createOcldCardInfo(cardInfo2);
			this.aid3=localSecondaryAid;
			this.tertiaryCard=cardInfo2;
			
			firstDialog.setLaunchInfo(primaryCard, tertiaryCard, provMode);
			secondDialog.setLaunchInfo(secondaryCard, tertiaryCard, provMode);
			
		}
		
		// On a TPT launch with a 40GOCLD primary, a MUX two slots above cardInfo2 and an OCLD one
		// slot above that MUX are derived. Example: cardInfo2 at shelf 1 slot 2 gives aid4
		// "40GMUX-1-4" and aid2 "40GOCLD-1-5". The inner dialogs get launch info only when both
		// aid3 and aid4 are 40GMUX.
		if(ProvisioningMode.TPT.equals(provMode) && ("40GOCLD".equals(aid.getType())))
		{
			AidHelperI localSecondaryAid = cardInfo2.getAidHelper();
			this.aid3=localSecondaryAid;
			this.tertiaryCard=cardInfo2;
			this.aid4=createMuxAidHelper(localSecondaryAid);
			this.quaternaryCard=createMuxCardInfo(cardInfo2);
			this.aid2=createOcldAidHelper(this.aid4);
			this.secondaryCard=createOcldCardInfo(this.quaternaryCard);
			
			if("40GMUX".equals(aid3.getType()) && "40GMUX".equals(aid4.getType()))
			{
				firstDialog.setLaunchInfo(primaryCard, tertiaryCard, provMode);
				secondDialog.setLaunchInfo(secondaryCard, quaternaryCard, provMode);
				
			}
		}
			
			
			
		else if("100GOCLD".equals(aid.getType()))
		{
			AidHelperI localSecondaryAid = cardInfo2.getAidHelper();
			this.aid2= createOcldAidHelper(localSecondaryAid);
			this.secondaryCard=createOcldCardInfo(cardInfo2);
			this.aid3=localSecondaryAid;
			this.tertiaryCard=cardInfo2;
			this.quaternaryCard=createMuxCardInfo(cardInfo2);
			
			if("100GMUX".equals(aid3.getType()))
			{
			firstDialog.setLaunchInfo(primaryCard, tertiaryCard, provMode);
			secondDialog.setLaunchInfo(secondaryCard, quaternaryCard, provMode);
				
			}	
		}
		
	}

	/**
	 * The physical PEC is looked up in the refreshed inventory by the derived slot. If the
	 * inventory has no entry for that slot, the physical PEC is left null. This
	 * call also replaces inventoryMap with the refreshed inventory map.
	 */
	private CardInfo createOcldCardInfo(CardInfo initInfo)
	{
		// The slot comes from createOcldAidHelper, so primaryCard must already be set; for
		// example, a 100G primary and an input card at slot 2 look up inventory slot 6.
		AidHelperI helper = createOcldAidHelper(initInfo.getAidHelper());
		RefreshDataPackageI dataPackage =refreshAction.getDataPackage();
		inventoryMap = dataPackage.getInventoryData();
		SlatCircuitPackI newCircuitPack = inventoryMap.get(helper.getSlot());
		SlatCircuitPackI circuitPack = new SlatCircuitPack(helper.getFullAid(), newCircuitPack == null ? null : newCircuitPack.getPhysicalPec());
		return new CardInfo(null, circuitPack);
		
	}
	
	/**
	 * Works like createOcldCardInfo but with the MUX AID (two slots up for 40G, three for 100G).
	 * getPhysicalPec is called directly on the lookup result, so the refreshed inventory must hold
	 * an entry at the derived slot.
	 */
	private CardInfo createMuxCardInfo(CardInfo initInfo)
	{
		AidHelperI helper = createMuxAidHelper(initInfo.getAidHelper());
		RefreshDataPackageI dataPackage =refreshAction.getDataPackage();
		inventoryMap = dataPackage.getInventoryData();
		SlatCircuitPackI newCircuitPack = inventoryMap.get(helper.getSlot());
		SlatCircuitPackI circuitPack = new SlatCircuitPack(helper.getFullAid(), newCircuitPack.getPhysicalPec());
		return new CardInfo(null, circuitPack);
		
	}
	
	@Override
	protected void hideMultiServicePorts()
	{
		// When the second card is 40GMUX or 40GUMUX, the inherited hideMultiServicePorts is
		// skipped; when aid3 is null or of another type, it runs as usual.
		if(aid3 != null)
		{
			if(("40GMUX".equals(aid3.getType())) || ("40GUMUX".equals(aid3.getType())))
			{
				return;
			}
		}
		
		super.hideMultiServicePorts();
	}
	
	private AidHelperI createOcldAidHelper(AidHelperI ocldHelper)
	{
		// Builds "<type>-<shelf>-<slot>" from ocldHelper's shelf and a slot shifted by the primary
		// card's family: 40G adds 1 and 100G adds 4. The type is 40GUOCLD if the primary full AID
		// contains it, otherwise 40GOCLD or 100GOCLD. Example: shelf 2 slot 3 with a 100G primary
		// gives "100GOCLD-2-7". A primary matching neither prefix yields "2-0".
		int shelf = ocldHelper.getShelfId();
		int slot = ocldHelper.getSlot();
		int add_slotno=0;
		StringBuilder sb = new StringBuilder();
		if(primaryCard.getSlatCircuitPackI().getFullAID().startsWith("40G"))
		{
			if(primaryCard.getSlatCircuitPackI().getFullAID().contains("40GUOCLD"))
			{
				sb.append("40GUOCLD").append("-");
				
			}
			else
			{
				sb.append("40GOCLD").append("-");
				
			}
			add_slotno=slot+1;
			}
		else if(primaryCard.getSlatCircuitPackI().getFullAID().startsWith("100G"))
		{
			sb.append("100GOCLD").append("-");
			add_slotno=slot+4;
		}
		sb.append(shelf).append("-");
		
		sb.append(add_slotno);
	
		return AidHelperFactory.createAidHelper(sb.toString());
	}
	
	private AidHelperI createMuxAidHelper(AidHelperI muxHelper)
	{
		// Follows the same pattern for the MUX: 40G adds 2 and uses 40GMUX, while 100G adds 3 and
		// uses 100GMUX. Example: shelf 1 slot 3 with a 40G primary gives "40GMUX-1-5".
		int shelf = muxHelper.getShelfId();
		int add_slotno=0;
		int slot = muxHelper.getSlot();
		StringBuilder sb = new StringBuilder();
		if(primaryCard.getSlatCircuitPackI().getFullAID().startsWith("40G"))
		{
			sb.append("40GMUX").append("-");
			add_slotno=slot+2;
			}
		else if(primaryCard.getSlatCircuitPackI().getFullAID().startsWith("100G"))
		{
			sb.append("100GMUX").append("-");
			add_slotno=slot+3;
			
		}
		sb.append(shelf).append("-");
		
		sb.append(add_slotno);
	
		return AidHelperFactory.createAidHelper(sb.toString());
	}
	
	public void setInteropComboCardTypes()
	{
		// Each column's interop combo is tied to its own card, so prepInnerDialogs must have set
		// secondaryCard first.
		firstDialog.getInteropCombo().setCardInfo(primaryCard);
		secondDialog.getInteropCombo().setCardInfo(secondaryCard);
	}
	
	@Override
	protected void add_serviceSelector_toDialog()
	{
		// Define constraints for the Add Service component
		final GridBagConstraints gbc = new GridBagConstraints();
		// The selector spans all four grid columns (label, both card widgets, marker) on the next
		// insert row.
		gbc.gridx = 0;
		gbc.gridy = getInsertIndex();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = 4;

		_defaultInnerPanel.add(getServiceComponent(), gbc);
		addToService = true;
	}

	@Override
	protected ServiceProvisioningComponent getServiceComponent()
	{
		// Created once and reused. createParamPanel then reads the field directly, which works
		// only because add_serviceSelector_toDialog has already called this method.
		if(serviceProvisioningComponent == null) {
			serviceProvisioningComponent = new ServiceProvisioningComponent(false);
		}
		return serviceProvisioningComponent;
	}

	protected void addBasicParmaters(JPanel panel) 
	{
		// Each row pairs the same field of both inner dialogs, and ParmHolder's Tl1EnumComboBox
		// constructor unwraps the combo boxes. "AID" is the only mandatory row here, so it alone
		// gets the asterisk marker.
		final MultiserviceEdDialog fd = firstDialog;
		final MultiserviceEdDialog sd = secondDialog;

	
		
		final ParmHolder[] basicParmArray = {
			new ParmHolder("AID", true, fd._aid_component, sd._aid_component, getInsertIndex()),
			new ParmHolder("Optical Interoperability", false, fd._interOp_component, sd._interOp_component, getInsertIndex()),
			new ParmHolder("Optical System Identifier", false, fd.osid_component, sd.osid_component, getInsertIndex()),
			new ParmHolder("Tx wavelength (nm)", false, fd._wavelength_component, sd._wavelength_component, getInsertIndex()),
			new ParmHolder("Tx Path Identifier", false, fd.txpathid_component, sd.txpathid_component, getInsertIndex()),
			new ParmHolder("Tx OTU TTI", false, fd.otutxtti_component, sd.otutxtti_component, getInsertIndex()),
			new ParmHolder("Rx Expected OTU TTI", false, fd.oturxexptti_component, sd.oturxexptti_component, getInsertIndex()),
			new ParmHolder("Tx ODU TTI", false, fd.odutxtti_component, sd.odutxtti_component, getInsertIndex()),
			new ParmHolder("Rx Expected ODU TTI", false, fd.odurxexptti_component, sd.odurxexptti_component, getInsertIndex()),
			new ParmHolder("OTU TTI Fail Mode", false, fd.tfmode_component, sd.tfmode_component, getInsertIndex()),
			new ParmHolder("Pre-FEC Signal Degrade Threshold (dBQ)", false, fd.prefecsdthlev_component, sd.prefecsdthlev_component, getInsertIndex()),
			new ParmHolder("Pre-FEC Signal Fail Threshold (dBQ)", false, fd.prefecsfthlev_component, sd.prefecsfthlev_component, getInsertIndex()),
			new ParmHolder("Laser off far end fail mode", false, fd.laserofffarendfail_component, sd.laserofffarendfail_component, getInsertIndex()),

		};
	
		addParameterArray(panel, basicParmArray, false);
	}
	
	private void addAdvancedParameters(JPanel panel)
	{
		OverOtmtableEdDialog fd = firstDialog;
		OverOtmtableEdDialog sd = secondDialog;

		// Because these rows are added with advanced set to true, addParameter also records them
		// in advancedComponentList, which createParamPanel then hands to advancedComponent.
		ParmHolder[] advancedParmArray = {
				new ParmHolder("Tx Power (dBm)", false,fd.ochtxpwr_component, sd.ochtxpwr_component, getInsertIndex()),
				new ParmHolder("Tx SBS dither", false, fd.ochtxsbs_component, sd.ochtxsbs_component, getInsertIndex()),
				new ParmHolder("Tx FEC format", false, fd.otutxfecfrmt_component, sd.otutxfecfrmt_component, getInsertIndex()),
				new ParmHolder("Rx FEC format", false, fd.oturxfecfrmt_component, sd.oturxfecfrmt_component, getInsertIndex()),
				new ParmHolder("GCC0", false, fd._gccCombo, sd._gccCombo, getInsertIndex()),
				new ParmHolder("Tx Mode", false, fd.ochtxmode_component, sd.ochtxmode_component, getInsertIndex()) ,
				new ParmHolder("Tx AM format", false, fd.ochtxamfrmt_component, sd.ochtxamfrmt_component, getInsertIndex()) ,
				new ParmHolder("ochtxchirp", false, fd.ochtxchirp_component, sd.ochtxchirp_component, getInsertIndex()) ,
				new ParmHolder("ochtxtrcont", false, fd.ochtxtrcont_component, sd.ochtxtrcont_component, getInsertIndex()) ,
				new ParmHolder("odutfmode", false, fd.odutfmode_component, sd.odutfmode_component, getInsertIndex()) ,
				new ParmHolder("ochtxdispprov", false, fd.ochtxdispprov_component, sd.ochtxdispprov_component, getInsertIndex()) 
		};

			addParameterArray(panel, advancedParmArray, true);
	}
	

	protected void addServiceParameters(JPanel panel) 
	{
		MultiserviceEdDialog fd = firstDialog;
		MultiserviceEdDialog sd = secondDialog;
	
		

		// Every service row is flagged as slaved, so addParameter links each second-column widget
		// to its first-column widget and records the row in serviceProvisioningComponentList.
		final ParmHolder[] serviceParmArray = {
			new ParmHolder("Services", false, fd._service_component, sd._service_component, getInsertIndex(),true),
			new ParmHolder("Port 2 Services", false, fd._service_component2, sd._service_component2, getInsertIndex(), true),
			new ParmHolder("Port 3 Services", false, fd._service_component3, sd._service_component3, getInsertIndex(), true),
			new ParmHolder("Port 4 Services", false, fd._service_component4, sd._service_component4, getInsertIndex(), true),
			new ParmHolder("Port 5 Services", false, fd._service_component5, sd._service_component5, getInsertIndex(), true),
			new ParmHolder("Port 6 Services", false, fd._service_component6, sd._service_component6, getInsertIndex(), true),
			new ParmHolder("Port 7 Services", false, fd._service_component7, sd._service_component7, getInsertIndex(), true),
			new ParmHolder("Port 8 Services", false, fd._service_component8, sd._service_component8, getInsertIndex(), true),
			new ParmHolder("Port 9 Services", false, fd._service_component9, sd._service_component9, getInsertIndex(), true),
			new ParmHolder("Port 10 Services", false, fd._service_component10, sd._service_component10, getInsertIndex(), true),
			new ParmHolder("Client Tx wavelength (nm)", false, fd._client_wavelength_component, sd._client_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client2 Tx wavelength (nm)", false, fd._client2_wavelength_component, sd._client2_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client3 Tx wavelength (nm)", false, fd._client3_wavelength_component, sd._client3_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client4 Tx wavelength (nm)", false, fd._client4_wavelength_component, sd._client4_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client5 Tx wavelength (nm)", false, fd._client5_wavelength_component, sd._client5_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client6 Tx wavelength (nm)", false, fd._client6_wavelength_component, sd._client6_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client7 Tx wavelength (nm)", false, fd._client7_wavelength_component, sd._client7_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client8 Tx wavelength (nm)", false, fd._client8_wavelength_component, sd._client8_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client9 Tx wavelength (nm)", false, fd._client9_wavelength_component, sd._client9_wavelength_component, getInsertIndex(), true),
			new ParmHolder("Client10 Tx wavelength (nm)", false, fd._client10_wavelength_component, sd._client10_wavelength_component, getInsertIndex(), true),

		};
	
		addParameterArray(panel, serviceParmArray, false);
	}

	protected void createSlaveConnection(Component masterComponent, Component slaveComponent)
	{
		// The second column's widget is disabled and, for combo pairs, follows the first combo
		// through ComboSlaveListener; ServiceCombo and WavelengthCombo slaves are also told their
		// master combo. Pairs that are not combos are only disabled.
		slaveComponent.setEnabled(false);

		if((masterComponent instanceof JComboBox) && (slaveComponent instanceof JComboBox)) {
			final JComboBox masterCombo = (JComboBox)masterComponent;
			if(slaveComponent instanceof ServiceCombo) {
				((ServiceCombo)slaveComponent).setMasterCombo(masterCombo);
			}
			masterCombo.addItemListener(new ComboSlaveListener(masterCombo, (JComboBox)slaveComponent));

			if(slaveComponent instanceof WavelengthCombo) {
				((WavelengthCombo)slaveComponent).setMasterCombo(masterCombo);
			}
			masterCombo.addItemListener(new ComboSlaveListener(masterCombo, (JComboBox)slaveComponent));
		}
	}

	private void addParameterArray(JPanel panel, ParmHolder[] holderArray, boolean advanced)
	{
		// Rows are added in array order, each at its holder's stored index as the grid row.
		for(ParmHolder ch : holderArray) {
			addParameter(panel, ch.index, ch.label, ch.mandatory, ch.firstComponent, ch.secondComponent, advanced, ch.isSlaved);
		}
	}

	/**
	 * Carries one row's label, the widget from each inner dialog, its grid row and whether the
	 * second widget is slaved; holders compare by grid row.
	 */
	private static class ParmHolder implements Comparable<ParmHolder>
	{
		public final String label;
		public final boolean mandatory;
		public final Component firstComponent;
		public final Component secondComponent;
		public final int index;
		public final boolean isSlaved;

		public ParmHolder(String label, boolean mandatory, Tl1EnumComboBox firstComponent, Tl1EnumComboBox secondComponent, int index)
		{
			// A null Tl1EnumComboBox becomes a null component, which makes addParameter skip the
			// row.
			this(label, mandatory, (firstComponent == null)? null : firstComponent.getComboBox(),
						(secondComponent == null)? null : secondComponent.getComboBox(), index);
		}

		public ParmHolder(String label, boolean mandatory, Component firstComponent, Component secondComponent, int index)
		{
			this(label, mandatory, firstComponent, secondComponent, index, false);
		}

		public ParmHolder(String label, boolean mandatory, Component firstComponent, Component secondComponent, int index, boolean isSlaved)
		{
			this.label = label;
			this.firstComponent = firstComponent;
			this.secondComponent = secondComponent;
			this.mandatory = mandatory;
			this.index = index;
			this.isSlaved = isSlaved;
		}

		@Override
		public int compareTo(ParmHolder o)
		{
			// Orders holders by ascending index and places this holder before a null one.
			if(o == null) {
				return -1;
			} else {
				return index - o.index;
			}
		}
	}

	private void addParameter(JPanel panel, int gridY, String label, boolean mandatory, 
			Component firstComponent, Component secondComponent, boolean advanced, boolean slave)
	{
		// A row is added only when both columns have a component, so a widget that one inner
		// dialog lacks removes the row for both.
		if((panel == null) || (firstComponent == null) || (secondComponent == null)) {
			return;
		}

		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 0, 0, 10);

		// Columns advance from 0 to 3: label, first card's widget, second card's widget, then the
		// mandatory marker.
		int gridX = 0;

		gbc.gridx = gridX++;
		gbc.gridy = gridY;

		JLabel labelComp = createStandardLabel(label, mandatory);
		panel.add(labelComp, gbc);

		gbc.gridx = gridX++;
		panel.add(firstComponent, gbc);

		gbc.gridx = gridX++;
		panel.add(secondComponent, gbc);

		gbc.gridx = gridX++;
		JLabel mandatoryLabel = new JLabel((mandatory)? "*" : "");
		mandatoryLabel.setHorizontalAlignment(JLabel.LEFT);
		panel.add(mandatoryLabel, gbc);

		// Keyed by label, so a visibility call by label affects the label, both widgets and the
		// marker together; a repeated label replaces the earlier entry.
		final ComponentGroup componentGroup = new ComponentGroup(label, labelComp, firstComponent, secondComponent, mandatoryLabel);
		componentGroupMap.put(componentGroup.getLabelString(), componentGroup);

		if(advanced) {
			advancedComponentList.add(componentGroup);
		}
		if(slave) {
			createSlaveConnection(firstComponent, secondComponent);
			serviceProvisioningComponentList.add(componentGroup);
		}
	}

	private JLabel createStandardLabel(String labelText, boolean mandatory)
	{
		// Non-empty text gets a trailing colon, so "AID" becomes "AID:"; null or empty text gives
		// a blank label.
		if((labelText!=null) && !(labelText.equals("")))
		{
			StringBuilder sb = new StringBuilder();
			sb.append(labelText).append(":");
			labelText = sb.toString();
		} 
		else
		{
			labelText = "";
		}

		JLabel returnLabel = new JLabel(labelText);
		returnLabel.setHorizontalAlignment(JLabel.RIGHT);
		return returnLabel;
	}
	
	public MultiserviceEdDialog getFirstDialog()
	{
		return firstDialog;
	}
	
	public MultiserviceEdDialog getSecondDialog()
	{
		return secondDialog;
	}

	@Override
	protected boolean isCheckValidityOK()
	{
		// Before assembleDialog has created both inner dialogs, this returns false without
		// touching the OK button.
		if((firstDialog == null) || (secondDialog == null)){
			return false;
		}

		// The first column is checked first, so its error tooltip is the one shown when both
		// columns are invalid.
		if(!firstDialog.isCheckValidityOK()) {
			_okButton.setToolTipText(firstDialog.getErrorToolTipText());
			_okButton.setEnabled(false);
			return false;
		}

		if(!secondDialog.isCheckValidityOK()) {
			_okButton.setToolTipText(secondDialog.getErrorToolTipText());
			_okButton.setEnabled(false);
			return false;
		}

		// Both columns passed, so the tooltip is cleared and OK is enabled.
		_okButton.setToolTipText(null);
		_okButton.setEnabled(true);
		return true;
	}
}
