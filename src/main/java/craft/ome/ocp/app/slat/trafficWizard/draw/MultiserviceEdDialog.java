/*
 * Builds a traffic-provisioning edit dialog that adds rows for service selection and up to ten
 * client Tx wavelength combos, one per mux port, on top of the inherited aid and advanced
 * parameter rows. assembleDialog creates every row through add_to_panel, which records each row in
 * componentGroupMap under its label and also in the service or advanced list, depending on the
 * addToService and addToAdvanced flags at that moment. setLaunchInfo must run on the EDT after
 * assembleDialog, because it fills the combos created there with per-port wavelength lists from
 * the drawer's equipment manager and then hides rows by label. Each SELECTED item event on a row
 * registered with itemListener reruns isCheckValidityOK, which pairs each port's service combo
 * with its wavelength combo and sets the OK button's tooltip and enabled state.
 */
package craft.ome.ocp.app.slat.trafficWizard.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.OtmEquipmentManager;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.paramControl.ParameterControlListFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.paramControl.ParameterControlListI;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ComponentGroup;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceCombo;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.ServiceProvisioningComponent;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.WavelengthCombo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MultiserviceEdDialog extends OverOtmtableEdDialog implements ConstantsI{
	/**
	 * Created on first call to getServiceComponent, which add_serviceSelector_toDialog makes
	 * during assembleDialog; okButton_clicked uses this field directly, so the dialog must have
	 * been assembled first.
	 */
	protected ServiceProvisioningComponent serviceProvisioningComponent; // lazy init
    protected final List<Component> serviceProvisioningComponentList = new ArrayList<Component>();
    /**
     * Set true by add_serviceSelector_toDialog and false at the end of
     * add_multiClientWavelengthCombo, so every row added between those two calls also goes into
     * serviceProvisioningComponentList.
     */
    protected boolean addToService = false;
    
    /**
     * Port number to client wavelength combo, filled with keys 1 to 10 by
     * add_multiClientWavelengthCombo; the keys line up with those of serviceComboMap so validation
     * can pair the two combos of each port.
     */
    Map<Integer, JComboBox> client_WavelengthComboMap = new HashMap<Integer, JComboBox>();
    
    WavelengthCombo _client_wavelength_component;
    WavelengthCombo _client2_wavelength_component;
    WavelengthCombo _client3_wavelength_component;
    WavelengthCombo _client4_wavelength_component;
    
    WavelengthCombo _client5_wavelength_component;
    WavelengthCombo _client6_wavelength_component;
    WavelengthCombo _client7_wavelength_component;
    WavelengthCombo _client8_wavelength_component;
    
    WavelengthCombo _client9_wavelength_component;
    WavelengthCombo _client10_wavelength_component;

    /** Maps the labels to the component groups. */
    protected final Map<String, ComponentGroup> componentGroupMap = new HashMap<String, ComponentGroup>();
    
    /**
     * Stores information about the hidden parameters for each card type. This allows Slat to hide
     * advanced and service provisioning parameters for unsupported cards.
     */
    protected final ParameterControlListI parameterControlList;

	public MultiserviceEdDialog(CraftContainer craftContainer,
			SlatContainer slatContainer, OverGenDraw drawer) {
		super (craftContainer, slatContainer, drawer);
		
		// Built once per dialog and queried by setHidden for the labels to hide on each card type.
		parameterControlList = ParameterControlListFactory.createParameterControlList();	
	}
	
	   /**
     * Checks the validity of the editable parameters.
     * 
     * @return boolean true if all edits are valid.
     */
    @Override	
    protected boolean isCheckValidityOK() {
        // if super fails, then don't do any thing else.
        if (!super.isCheckValidityOK()) {
            // Returns before the tooltip and OK state are touched, leaving whatever the superclass
            // set.
            return false;
        }
                                        
        String compToolTipText = null;
        
        // Null means every port passed; otherwise it holds the message from the last port found
        // with a zero wavelength.
        compToolTipText = validate_clientwavelength();
        
        
        // Check app spefic edits, and customize component tooltip
        //
        _okButton.setToolTipText(compToolTipText);
                 
        // set ok button state...
        //
        boolean isValid = compToolTipText == null;
        // For example, a port whose service is not "None" and whose wavelength combo shows "0.00"
        // with at least two items yields the message, so the button is disabled and the message is
        // shown as its tooltip.
        _okButton.setEnabled(isValid);

        return (isValid);
    }
    
    @Override
    protected void okButton_clicked() {
    	super.okButton_clicked();
        // Collapses the service panel once the superclass has handled OK.
        serviceProvisioningComponent.setExpanded(false);
    }
    
    /**
     * Walks the ports 1 to serviceComboMap.size() and updates the enabled state of each client
     * wavelength combo. A "None" service disables the port's wavelength combo. A chosen service
     * with two or more wavelength items enables it, and a selection of "0.00" records the error
     * message. The loop does not stop at the first failing port, so every port's combo state is
     * refreshed and only the message is shared.
     */
    protected String validate_clientwavelength() {
        // All conditions must evaluate to the following message
        String compTooltip = null;

        int portno = 0;
        do {	
        	portno++;
        	// This break is the only exit from the do/while(true); portno starts at 0 and is
        	// incremented first, so with four service combos ports 1 to 4 are checked and the loop
        	// ends when portno reaches 5.
        	if (portno>serviceComboMap.size())
        	    break;
            ServiceCombo currentServicecombo = (ServiceCombo) serviceComboMap.get(portno);
            WavelengthCombo currentClientWavelengthcombo = (WavelengthCombo) client_WavelengthComboMap.get(portno); 
            
            // A port key missing from serviceComboMap is skipped here.
            if(currentServicecombo != null) {
            	if( currentServicecombo.getSelectedItem().toString().equals("None")) {
            		currentClientWavelengthcombo.setEnabled(false);
            		// Within a do/while, continue jumps to the always-true condition, so the loop
            		// carries on at the next port.
            		continue;
            	} else {
            		// A combo with fewer than two items is left in whatever state
            		// setClientWavelengthinfo gave it, such as empty and disabled for a port
            		// without a circuit pack.
            		if (currentClientWavelengthcombo.getItemCount()>=2) {
            		    // "0.00" counts as no wavelength chosen; the combo stays enabled so the
            		    // user can correct it.
            		    if(currentClientWavelengthcombo.getSelectedItem().toString().equals("0.00")) {
                		    currentClientWavelengthcombo.setEnabled(true);
                		    compTooltip = "A nonzero client wavelength is required to provision traffic";
                		    continue;		
                	    } else {
                		    currentClientWavelengthcombo.setEnabled(true);
                	    }	
            		}
            	}
            }	
        } while(true);
        return compTooltip;
    }
    
    @Override
    public void assembleDialog() {
        // Order matters here: the lists and flags are reset before any row is added, and
        // add_serviceSelector_toDialog turns addToService on. It stays on through the service and
        // client wavelength rows until add_multiClientWavelengthCombo turns it off, and only then
        // is the finished list handed to the service panel.
        genericInit();

        // remove components from advanced panel list
        advancedComponentList.clear();

        // remove components from service provision panel list
        serviceProvisioningComponentList.clear();

        // Map of label to group of components to update
        // visibility when the aid changes.
        componentGroupMap.clear();
        // Starts with addToAdvanced off so the base rows are not collected into the advanced list.
        addToAdvanced = false;

        // This class declares its own itemListener field, which hides the inherited one; copying
        // it into the superclass field means code that reads the inherited field gets this
        // dialog's validating listener.
        super.itemListener = itemListener;

        // Create components
        
        add_aid_toDialog();
        add_interopCombo_toDialog();
        add_osid_toDialog();
        add_ochtxwvlngthprov_toDialog();
        add_txpathid_toDialog();
        add_otutxtti_toDialog();
        add_oturxexptti_toDialog();
        add_tfmode_toDialog();
        add_odutxtti_toDialog();
        add_odurxexptti_toDialog();
        add_laserofffarendfail_toDialog();
        add_prefecsdthlev_toDialog();
        add_prefecsfthlev_toDialog();
        add_osic_card_parameters();
        add_serviceSelector_toDialog();
        add_serviceCombo_toDialog();
        add_multiServiceCombo();
        //make multiple client wavelength
        add_multiClientWavelengthCombo();
        // Must follow every add_ call of the service section, since the list is handed over as
        // built at this point.
        serviceProvisioningComponent.setServiceComponents(serviceProvisioningComponentList);        

        // Create components for the "Advanced" panel. The advancedComponentList variable
        // is populated in each add_() method
        //
        add_advancedSelector_toDialog();        
        add_ochtxpwr_toDialog();           
        add_ochtxsbs_toDialog();          
        add_otutxfecfrmt_toDialog();       
        add_oturxfecfrmt_toDialog();
        add_gccCombo_toDialog();
        add_ochtxmode_toDialog();
        add_ochtxamfrmt_toDialog();
        advancedComponent.setAdvancedComponents(advancedComponentList);
                                                
        wrapDefaultPanel();
        // A list of all 'default' panel objects. When traffic disposition clicked
        // the 'default' panel objects are hidden and the disposition panel is shown.
        _innerPanels.add(_defaultInnerPanel);

        // setup listeners...
        setInteropActions();
                                                
        // Add panel to tabbed pane...
        assembleMainPanel();

        // Set ok and help button states.
        isCheckValidityOK();
    }

    @Override
    protected void add_toDialog(JPanel fieldPanel, int parmPosition,
            String labelString, boolean mandatory, JComponent component) {
        // Every row added this way goes to the default inner panel, sharing the gc constraints
        // object and _defaultInnerPanelMap for position bookkeeping.
        add_to_panel(_defaultInnerPanelMap, gc, fieldPanel, parmPosition, labelString, mandatory, component);
    }

    /**
     * Adds a label and component to panel Populates componentGroupMap field
     */
    @Override
    protected void add_to_panel(Vector positionVector, GridBagConstraints gc,
            JPanel fieldPanel, int parmPosition, String labelString,
            boolean mandatory, JComponent component) {
        // The position vector marks which grid rows are taken; a taken row only prints a warning
        // and the new row is still added on top of it. Vector.get throws when parmPosition is not
        // below the vector's size, so the vector must already be sized to cover every position.
        if (positionVector.get(parmPosition) != null) {
            System.out.println("Warning: parm already exist at position: " + parmPosition);
        }
        // Any non-null value marks the slot as used; the vector itself serves as that marker.
        positionVector.set(parmPosition, positionVector);

        JLabel label = new JLabel(labelString+":");
        label.setHorizontalAlignment(SwingConstants.RIGHT);

        // Each row has four columns: the right-aligned label, the component, a "*" marker for
        // mandatory rows, and glue. weightx is reset to 0.0 here because gc is shared and the
        // previous call left it at 1.0.
        gc.gridx = 0;
        gc.gridy = parmPosition;
        gc.weightx = 0.0;
        gc.gridwidth = 1;
        fieldPanel.add(label, gc);

        gc.gridx = 1;
        fieldPanel.add(component, gc);

        gc.gridx = 2;
        JLabel optionalFlagLabel = new JLabel(mandatory ? "*" : " ");
        optionalFlagLabel.setHorizontalAlignment(SwingConstants.LEFT);
        fieldPanel.add(optionalFlagLabel, gc);

        gc.gridx = 3;
        // Only the glue column takes spare width, which keeps the first three columns at their
        // preferred sizes.
        gc.weightx = 1.0;
        Component glue = Box.createHorizontalGlue();
        fieldPanel.add(glue, gc);

        // Add to component group collection
        ComponentGroup cg = new ComponentGroup(labelString, label, optionalFlagLabel, component, glue);
                                
        // Keyed by label, so a second row with the same label replaces the earlier group in the
        // map; hiding by label then affects only the newer row.
        componentGroupMap.put(cg.getLabelString(), cg);

        // The two flags are independent, so a row can join both lists when both are set.
        if (addToService) {
            serviceProvisioningComponentList.add(cg);
        }
        if (addToAdvanced) {
            advancedComponentList.add(cg);
        }

    }

    @Override
    public void setLaunchInfo(CardInfo cardInfo, CardInfo cardInfo2,
            ProvisioningMode provMode) {
    	// Throws unless called on the Swing event thread, as all the combo updates below require.
    	SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();

        primaryCard = cardInfo;
        secondaryCard = cardInfo2;
        // aid and aid2 must be set before setClientWavelengthinfo and
        // updateClientWavelengthcomponentVisibility, which read aid2.
        aid = cardInfo.getAidHelper();
        // aid2 stays null when there is no secondary card, which sends
        // updateClientWavelengthcomponentVisibility to its hide-all branch.
        aid2 = cardInfo2 == null ? null: cardInfo2.getAidHelper();
        this.provMode = provMode;
        fixAidComponent(_aid_component, aid);

        setWavelengthInfo();
        setClientWavelengthinfo();
        
        // Set info for 'hidden' parameter logic.
        setServiceComponentInfo(primaryCard, secondaryCard, provMode);

        populateServiceCombo(_service_component, _service_component2, _service_component3, 
        		_service_component4, _service_component5, _service_component6,_service_component7, 
        		_service_component8, _service_component9, _service_component10);
        
        setActionCard(primaryCard);
        getInteropCombo().setCardInfo(primaryCard);        
        // setHidden shows all parameters again before hiding, so the client wavelength visibility
        // pass must come after it or its hiding would be undone.
        setHidden(primaryCard);
        
        updateWavelengthComponentVisibility();
        updateClientWavelengthcomponentVisibility();
    }
    
    /**
     * Only hides rows and never shows them, so it relies on setHidden having shown everything
     * first. For a 40GMUX or 40GUMUX secondary aid, rows Client5 to Client10 are hidden and the
     * first four stay; for 100GMUX nothing is hidden. For any other type, or no secondary aid, all
     * ten rows are hidden. The mux branches rerun validation to refresh the enabled states and
     * discard the returned message.
     */
    protected void updateClientWavelengthcomponentVisibility() {
        if(aid2 != null && (aid2.getType().equals("40GMUX") || aid2.getType().equals("40GUMUX") )) {
			validate_clientwavelength();
            // These labels must match exactly the ones given in add_multiClientWavelengthCombo, or
            // the lookup returns null and the row stays visible.
            String[] clientWavelengthStringArray = { 
            	
              // Generic mux parms
            
              "Client5 Tx wavelength (nm)",
              "Client6 Tx wavelength (nm)",
              "Client7 Tx wavelength (nm)",
              "Client8 Tx wavelength (nm)",
            
              "Client9 Tx wavelength (nm)",
              "Client10 Tx wavelength (nm)"
            };

            for (String currentString : clientWavelengthStringArray) {
                ComponentGroup cg = componentGroupMap.get(currentString);
                if (cg != null) {
                    // set initial visibility
                    cg.setVisible(false);
                }
            }
            // Skips the hide-all pass below.
            return;
        } else if(aid2 != null && aid2.getType().equals("100GMUX") ) {
            validate_clientwavelength();
            return;
        }    
        
        // Create array of all 'hidable' parms
        String[] clientWavelengthStringArray = {

                // Generic mux parms
                "Client Tx wavelength (nm)",
                "Client2 Tx wavelength (nm)",
                "Client3 Tx wavelength (nm)",
                "Client4 Tx wavelength (nm)",
                
                "Client5 Tx wavelength (nm)",
                "Client6 Tx wavelength (nm)",
                "Client7 Tx wavelength (nm)",
                "Client8 Tx wavelength (nm)",
                
                "Client9 Tx wavelength (nm)",
                "Client10 Tx wavelength (nm)"

        };

        for (String currentString : clientWavelengthStringArray) {
            ComponentGroup cg = componentGroupMap.get(currentString);
            if (cg != null) {
                // set initial visibility
                cg.setVisible(false);
            }
        }
            
    }
    
    /**
     * Loads the wavelength choices of each client port of the secondary card: four ports for a 40G
     * mux, ten for a 100G mux, none otherwise. For each port it looks up the circuit pack at
     * aid2's slot and that port. With no circuit pack the combo is emptied and disabled. Otherwise
     * its physical PEC chooses the list: the equipment manager's list when it is non-empty, and
     * for the two PEC cases below a fixed WavelengthCombo array when it is empty.
     */
    protected void setClientWavelengthinfo() {
    	OtmEquipmentManager eqptManager = _drawer.getEquipmentManager();
    	
    	List<String> client1_wavelengthList = new ArrayList<String>();
        List<String> client2_wavelengthList = new ArrayList<String>();
        List<String> client3_wavelengthList = new ArrayList<String>();
        List<String> client4_wavelengthList = new ArrayList<String>();
        
        List<String> client5_wavelengthList = new ArrayList<String>();
        List<String> client6_wavelengthList = new ArrayList<String>();
        List<String> client7_wavelengthList = new ArrayList<String>();
        List<String> client8_wavelengthList = new ArrayList<String>();
        
        List<String> client9_wavelengthList = new ArrayList<String>();
        List<String> client10_wavelengthList = new ArrayList<String>();
         
        ArrayList<List<String>> client_wavelengthListArray = new ArrayList<List<String>>();
        
        int port_no =0;
        String pec =null;
        SlatCircuitPackI circuitPack = null;
        ServiceCombo currentServicecombo = null;
        WavelengthCombo currentClientWavelengthcombo = null; 
        
        // The ten list objects only set how many ports the loop visits, since the loop variable is
        // replaced before it is read; aid2.getSlot() is reached only in these two mux cases.
        if(secondaryCard != null && RulesHelper.is40G_MuxCard(secondaryCard.getSlatCircuitPackI())
        		) {
        	client_wavelengthListArray.add(client1_wavelengthList);
            client_wavelengthListArray.add(client2_wavelengthList);
            client_wavelengthListArray.add(client3_wavelengthList);
            client_wavelengthListArray.add(client4_wavelengthList);
        } else if(secondaryCard != null && 
        		RulesHelper.is100G_MuxCard(secondaryCard.getSlatCircuitPackI())
        		) {
        	client_wavelengthListArray.add(client1_wavelengthList);
            client_wavelengthListArray.add(client2_wavelengthList);
            client_wavelengthListArray.add(client3_wavelengthList);
            client_wavelengthListArray.add(client4_wavelengthList);
            
            client_wavelengthListArray.add(client5_wavelengthList);
            client_wavelengthListArray.add(client6_wavelengthList);
            client_wavelengthListArray.add(client7_wavelengthList);
            client_wavelengthListArray.add(client8_wavelengthList);
            
            client_wavelengthListArray.add(client9_wavelengthList);
            client_wavelengthListArray.add(client10_wavelengthList);
        }
        
        for(List<String> client_wavelengthList : client_wavelengthListArray) {
        	// Ports are 1-based, matching the keys of both combo maps.
        	port_no++;
        	circuitPack =  eqptManager.getAidForPort(aid2.getSlot(), port_no);
        	currentClientWavelengthcombo = (WavelengthCombo) client_WavelengthComboMap.get(port_no);
        	currentServicecombo = (ServiceCombo) serviceComboMap.get(port_no);
        	
        	// In TPT mode each visited combo is freed and enabled first; the branches below can
        	// still disable it.
        	if (ProvisioningMode.TPT.equals(provMode)) {
        		currentClientWavelengthcombo.disableSlavery();
        		currentClientWavelengthcombo.setEnabled(true);
        	}
            
            if(circuitPack != null) {
            	
  
                pec = circuitPack.getPhysicalPec();
                
                if(pec.contains("NTK589")){
                
            	    // Copied so the combo gets its own array and not the manager's list.
            	    client_wavelengthList = new ArrayList<String>(eqptManager.getWavelengthList(aid2.getSlot(), port_no));
            	    if(client_wavelengthList.size() <= 0){
            		    // With no known wavelengths the full list is offered, and a port whose
            		    // service is "None" is disabled.
            		    currentClientWavelengthcombo.setOverrideArray(WavelengthCombo.allWavelengths);
            		    if(currentServicecombo.getSelectedItem().equals("None"))
            		        currentClientWavelengthcombo.setEnabled(false);
            		    continue;
            	    }
            	    else{
            		    String[] newArray =  client_wavelengthList.toArray(new String[client_wavelengthList.size()]);
            		    currentClientWavelengthcombo.setOverrideArray(newArray);
            	    }
                }
                else if(pec.equals("NTK583AA")) {
                	client_wavelengthList = new ArrayList<String>(eqptManager.getWavelengthList(aid2.getSlot(), port_no));
                	if(client_wavelengthList.size() <= 0) {
                		// An empty list falls back to the fixed array for this PEC instead of
                		// leaving the combo empty.
                		currentClientWavelengthcombo.setOverrideArray(WavelengthCombo.PXFP_NTK583AA_Wavelengths);                	
                	}else {
                		String[] newArray =  client_wavelengthList.toArray(new String[client_wavelengthList.size()]);
                		currentClientWavelengthcombo.setOverrideArray(newArray);
                	}
                } else {
                	// For any other PEC the manager's list is used as is, so an empty list leaves
                	// the combo with no items.
                	client_wavelengthList = new ArrayList<String>(eqptManager.getWavelengthList(aid2.getSlot(), port_no));
                	String[] newArray =  client_wavelengthList.toArray(new String[client_wavelengthList.size()]);
                	currentClientWavelengthcombo.setOverrideArray(newArray);
                }
            } else {
            	// An empty combo has fewer than two items, so validation leaves it disabled.
            	currentClientWavelengthcombo.removeAllItems();
            	currentClientWavelengthcombo.setEnabled(false);
            }
        }	
    }
    
    // Sets the visibility for the advanced and service components based on the specified parameter list.
    @Override
    protected void setHidden(CardInfo cardInfo) {
        // Show all
        showAllParameters();

        // Set hidden
        String[] hiddenParameters = parameterControlList.getHiddenParameters(cardInfo.getSlatCircuitPackI());
        // Labels without a row in componentGroupMap are ignored.
        for (String currentHiddenParamLabel : hiddenParameters) {
            ComponentGroup cg = componentGroupMap.get(currentHiddenParamLabel);
            if (cg != null) {
                cg.setVisible(false);
            }
        }

        // advanced
        getAdvancedComponent().setIgnoreStrings(hiddenParameters);
        // Runs after the ignore strings are set on the advanced panel and before its visibility
        // refresh.
        hideMultiServicePorts();
        getAdvancedComponent().updateVisibility();

        // service
        getServiceComponent().setIgnoreStrings(hiddenParameters);
        getServiceComponent().updateVisibility();
    }
    
    
    /**
     * Creates the ten client wavelength combos, adds them as rows with the labels that
     * updateClientWavelengthcomponentVisibility looks up, and maps them to ports 1 to 10. Since
     * addToService is still on from add_serviceSelector_toDialog, these rows join the service
     * list. All start disabled; validation or TPT mode in setClientWavelengthinfo enables them
     * later.
     */
    public void add_multiClientWavelengthCombo () {
        _client_wavelength_component = new WavelengthCombo();
        _client2_wavelength_component = new WavelengthCombo();
        _client3_wavelength_component = new WavelengthCombo();
        _client4_wavelength_component = new WavelengthCombo();
        
        _client5_wavelength_component = new WavelengthCombo();
        _client6_wavelength_component = new WavelengthCombo();
        _client7_wavelength_component = new WavelengthCombo();
        _client8_wavelength_component = new WavelengthCombo();
        
        _client9_wavelength_component = new WavelengthCombo();
        _client10_wavelength_component = new WavelengthCombo();
        
        
        
        add_toDialog("Client Tx wavelength (nm)", false, itemListener, _client_wavelength_component );
        add_toDialog("Client2 Tx wavelength (nm)", false, itemListener, _client2_wavelength_component );
        add_toDialog("Client3 Tx wavelength (nm)", false, itemListener, _client3_wavelength_component );
        add_toDialog("Client4 Tx wavelength (nm)", false, itemListener, _client4_wavelength_component );
        
        add_toDialog("Client5 Tx wavelength (nm)", false, itemListener, _client5_wavelength_component );
        add_toDialog("Client6 Tx wavelength (nm)", false, itemListener, _client6_wavelength_component );
        add_toDialog("Client7 Tx wavelength (nm)", false, itemListener, _client7_wavelength_component );
        add_toDialog("Client8 Tx wavelength (nm)", false, itemListener, _client8_wavelength_component );
        
        add_toDialog("Client9 Tx wavelength (nm)", false, itemListener, _client9_wavelength_component );
        add_toDialog("Client10 Tx wavelength (nm)", false, itemListener, _client10_wavelength_component );

        
        // Cleared first so a second assembly maps only the newly created combos.
        client_WavelengthComboMap.clear();
        client_WavelengthComboMap.put(1, _client_wavelength_component);
        client_WavelengthComboMap.put(2, _client2_wavelength_component);
        client_WavelengthComboMap.put(3, _client3_wavelength_component);
        client_WavelengthComboMap.put(4, _client4_wavelength_component);
        
        client_WavelengthComboMap.put(5, _client5_wavelength_component);
        client_WavelengthComboMap.put(6, _client6_wavelength_component);
        client_WavelengthComboMap.put(7, _client7_wavelength_component);
        client_WavelengthComboMap.put(8, _client8_wavelength_component);
        
        client_WavelengthComboMap.put(9, _client9_wavelength_component);
        client_WavelengthComboMap.put(10, _client10_wavelength_component);
        
        _client_wavelength_component.setEnabled(false);
        _client2_wavelength_component.setEnabled(false);
        _client3_wavelength_component.setEnabled(false);
        _client4_wavelength_component.setEnabled(false);
        
        _client5_wavelength_component.setEnabled(false);
        _client6_wavelength_component.setEnabled(false);
        _client7_wavelength_component.setEnabled(false);
        _client8_wavelength_component.setEnabled(false);
        
        _client9_wavelength_component.setEnabled(false);
        _client10_wavelength_component.setEnabled(false);

        
        // Ends the service section, so rows added later in assembleDialog stay out of the service
        // list.
        addToService = false;
    }
    
    protected void add_serviceSelector_toDialog() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // Takes the next free row, and gridwidth 4 spans all four columns used by add_to_panel.
        gbc.gridy = getInsertIndex();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 4;
        _defaultInnerPanel.add(getServiceComponent(), gbc);
        // From here on add_to_panel also adds rows to serviceProvisioningComponentList.
        addToService = true;
    }

    // Lazy init
    protected ServiceProvisioningComponent getServiceComponent() {
        if (serviceProvisioningComponent == null) {
            serviceProvisioningComponent = new ServiceProvisioningComponent(false);
        }
        return serviceProvisioningComponent;
    }
    
    /**
     * Sets the abstract class field _cancelButtonAtionListener
     * - close advanced panel
     *
     * @return ActionListener instance
     */
    @Override
    protected ActionListener getCancelButtonActionListener() {
        // Built once and reused; it collapses both panels when they exist and hides the dialog.
        // Dropping the _jDialog reference means a later open needs a new dialog.
        if (_cancelButtonAtionListener == null) {
            _cancelButtonAtionListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    if (advancedComponent != null) {
                        advancedComponent.setExpanded(false);
                    }
                    if (serviceProvisioningComponent != null) {
                        serviceProvisioningComponent.setExpanded(false);
                    }
                    _jDialog.setVisible(false);
                    _jDialog = null;
                }
            };
        }
        return _cancelButtonAtionListener;
    }
    
    /**
     * Returns the selected wavelength text of the given port, or null when no combo is mapped to
     * that port number, such as 0 or 11.
     */
    public String get_changed_clientWL(int port) {
        JComboBox clientWLCombo = getClientWLCombo(port);
        String result = null;
        if (clientWLCombo != null) {
            result = clientWLCombo.getSelectedItem().toString();
        }
        return result;
    }
    
    private JComboBox getClientWLCombo(int port) {
        return client_WavelengthComboMap.get(port);
    }
    
    /**
     * Set when the instance is created, before the constructor body runs, so it exists when
     * assembleDialog copies it into the superclass field.
     */
    ItemListener itemListener = new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
            // only check validity on 'selected' event to prevent duplication.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                isCheckValidityOK();
            }
        }
    };

}
