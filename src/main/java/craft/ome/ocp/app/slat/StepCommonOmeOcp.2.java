package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.JIPAddressField;

import javax.swing.JOptionPane;

/**
 * Drives the communications setup steps for an OCP shelf. It keeps the SHELF and COLAN port
 * addresses in step for the single shelf IP layout. It also records the chosen GNE configuration
 * in commsConfig and makes the COLAN ports match it.
 */
public class StepCommonOmeOcp extends StepCommon {
    private CraftContainer craftContainer = null;
    private SlatContainer slatContainer = null;
    private boolean isOspfRouterEnabled = false;

    /**
     * Copies the SHELF address onto the COLAN X port. screenPort, when given, replaces the SHELF
     * port as the source, so values typed on screen can be used before they are stored. Returns
     * true at once if both addresses already match, and false if any step fails or the user
     * cancels.
     */
    private boolean isColanIpChangedToShelfIpOK(PortData screenPort) {
        // Get Shelf and COLAN Port values
        int shelfId = getShelfNum();
        PortData shelfPort = null;
        if (screenPort == null) {
            shelfPort = getPortData("SHELF-" + shelfId);
        } else {
            shelfPort = screenPort;
        }
        PortData colanPort = getPortData("COLAN-" + shelfId + "-X");

        // Check if both IP Addresses are already the same
        if (colanPort.ipAddress.equals(shelfPort.ipAddress)) {
            return true;
        }

        // Delete existing COLAN port IP Address, if required
        if ((!colanPort.ipAddress.equals("")) && (!isDeletePortIpOK(colanPort))) {
            return false;
        }

        // Get the subnet mask for the COLAN port from the user
        String netmask = JOptionPane.showInputDialog(craftContainer.getCurrentParentCraftFrame(),
                "Please enter or confirm the COLAN port subnet mask value\n"
                        + "(0.0.0.0 and 255.255.255.255 are not allowed):", colanPort.netMask);
        // A null result means the dialog was cancelled, and an empty string means nothing was
        // entered. Both abort with false and send nothing.
        if ((netmask != null) && (netmask.length() > 0)) {
            JIPAddressField netMaskField = new JIPAddressField(netmask, false);
            if (netMaskField.isIPAddressValid()) {
                if (netMaskField.getIPAddress().equals("255.255.255.255") == false) {
                    colanPort.netMask = netMaskField.getIPAddress();
                } else {
                    slatContainer.showPopUp("255.255.255.255 is an invalid COLAN port subnet mask.",
                            "Invalid subnet mask");
                    return false;
                }
            } else {
                slatContainer.showPopUp("Invalid COLAN port subnet mask entered.", "Invalid subnet mask");
                return false;
            }
        } else {
            return false;
        }

        // Set new COLAN port IP Address (using the SHELF IP Address)
        colanPort.ipAddress = shelfPort.ipAddress;

        // The mask checked above and the copied address go out together in one enter request.
        if (!isSendEntIpOK(colanPort)) {
            return false;
        }
        return true;
    }

    /**
     * Works the other way round: the COLAN X address, or screenPort if given, is copied onto the
     * SHELF port. The SHELF port always gets a host mask. The OSPF router is then retrieved, and
     * if it is not enabled it is entered with the new SHELF address as its id.
     */
    private boolean isShelfIpChangedToColanIpOK(PortData screenPort) {
        // Get Shelf and COLAN Port values
        int shelfId = getShelfNum();
        PortData colanPort = null;
        if (screenPort == null) {
            colanPort = getPortData("COLAN-" + shelfId + "-X");
        } else {
            colanPort = screenPort;
        }
        PortData shelfPort = getPortData("SHELF-" + shelfId);

        // Check if both IP Addresses are already the same
        if (shelfPort.ipAddress.equals(colanPort.ipAddress)) {
            return true;
        }

        // Delete existing SHELF port IP Address, if required
        if ((!shelfPort.ipAddress.equals("")) && (!isDeletePortIpOK(shelfPort))) {
            return false;
        }

        // Set new SHELF port IP Address and Subnet Mask (using COLAN */255.255.255.255)
        shelfPort.ipAddress = colanPort.ipAddress;
        shelfPort.netMask = "255.255.255.255";

        if (!isSendEntIpOK(shelfPort)) {
            return false;
        }

        // Need to correct OSPF parameters
        if (!isSendRtrvOspfRouterOK()) {
            return false;
        }

        // The router is only entered when it is not already enabled, so an existing router
        // configuration is left alone.
        if (isOspfRouterEnabled == false) {
            if (!isSendEntOspfRouterOK(shelfPort.ipAddress)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Queries the NE and reports whether its ports follow the single shelf IP pattern. The cached
     * addresses and masks are cleared first, so a port that the retrieve does not report stays
     * empty instead of keeping an old value. A failed retrieve returns false.
     */
    public boolean getIsSingleShelfIpFromNE() {
    	// RTRV field values
        int shelfId = getShelfNum();
        PortData shelf = getPortData("SHELF-" + shelfId);
        PortData colan = getPortData("COLAN-" + shelfId + "-X");
        PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
        PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");

        // Initialize RTRV field values
        shelf.ipAddress = "";
        colan.ipAddress = "";
        ilanIn.ipAddress = "";
        ilanIn.netMask = "";
        ilanOut.ipAddress = "";
        ilanOut.netMask = "";

        // Retrieve IP addresses from the NE
        if (!isSendRtrvIpOK(null)) {
        	return false;
        }

        // Look for single shelf pattern
        if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("0.0.0.0") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
            	         (ilanOut.netMask.equals("0.0.0.0") == true)))) {
        	return true;
        } else if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("255.255.255.255") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
         	         (ilanOut.netMask.equals("255.255.255.255") == true)))) {
        	return true;
        } else {
        	return false;
        }
    }

    /**
     * Queries the NE, clearing the cached values first as above. It returns true if either the
     * SHELF or the COLAN X port reports an address. It returns false only when both are empty or
     * the retrieve fails.
     */
    public boolean getIsSingleShelfIpCommsDefinedOnNE() {
    	// RTRV field values
    	int shelfId = getShelfNum();
        PortData shelf = getPortData("SHELF-" + shelfId);
        PortData colan = getPortData("COLAN-" + shelfId + "-X");
        PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
        PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");

        // Initialize RTRV field values
        shelf.ipAddress = "";
        colan.ipAddress = "";
        ilanIn.ipAddress = "";
        ilanIn.netMask = "";
        ilanOut.ipAddress = "";
        ilanOut.netMask = "";

        // Retrieve IP addresses from the NE
        if (!isSendRtrvIpOK(null)) {
        	return false;
        }

        // Look for IP addresses
        if ((shelf.ipAddress.equals("") == true) &&
        	   (colan.ipAddress.equals("") == true)) {
            return false;
        } else {
        	return true;
        }
    }

    /**
     * Checks if NE network IPs are set correctly for Single Shelf IP. 
     * This will NOT execute any RTRV requests, it just looks at the returned value.
     * 
     * @return: true means the setting looks OK, false means it doesn't.
     */
    public boolean getIsSingleShelfIpFromNEAtRefresh() {
    	// RTRV field values
        int shelfId = getShelfNum();
        // This uses whatever is cached from the last retrieve, so the result may be stale or come
        // from values that were never loaded.
        PortData shelf = getPortData("SHELF-" + shelfId);
        PortData colan = getPortData("COLAN-" + shelfId + "-X");
        PortData ilanIn = getPortData("ILAN-" + shelfId + "-IN");
        PortData ilanOut = getPortData("ILAN-" + shelfId + "-OUT");

        // Look for single shelf pattern
        if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("0.0.0.0") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
            	         (ilanOut.netMask.equals("0.0.0.0") == true)))) {
        	return true;
        } else if((shelf.ipAddress.equals("") == false) &&
        		(shelf.ipAddress.equals(colan.ipAddress) == true) &&
        	    ((ilanIn.ipAddress.equals("") == true) ||
        	     ((ilanIn.ipAddress.equals("0.0.0.0") == true) &&
        	      (ilanIn.netMask.equals("255.255.255.255") == true))) &&
        	    ((ilanOut.ipAddress.equals("") == true) ||
        	    		((ilanOut.ipAddress.equals("0.0.0.0") == true) &&
         	         (ilanOut.netMask.equals("255.255.255.255") == true)))) {
        	return true;
        } else {
        	return false;
        }
    }

    /**
     * Returns the SHELF IP address when the single shelf IP methodology is used.
     * 
     * @param isCheckedOnNe - If this is "true", we redo the query to the NE, if not,
     * can use previously retrieved values.
     * @return the SHELF IP address, or null if single shelf IP is not used, the query failed or no address is set.
     */
    public String getShelfIpIfSingleShelfIp (boolean isCheckedOnNe) {
    	// Check if we are using single shelf IP methodology
    	if (slatContainer.getIsSingleShelfIp() == false) {
    		return null;
    	}
    	if(isCheckedOnNe == true) {
	    	// Get IP Addresses from site
	    	if (isSendRtrvIpOK(null) == false) {
	    		return null;
	    	}
    	}

    	// Get SHELF IP Address
    	int shelfId = getShelfNum();
        PortData shelfPort = getPortData("SHELF-" + shelfId);
        // A null or empty address is treated as "not set" and both give null.
        if ((shelfPort.ipAddress != null) && (!shelfPort.ipAddress.equals(""))) {
        	return shelfPort.ipAddress;
        } else {
        	return null;
        }
    }

    /**
     * Returns the COLAN IP address when the single shelf IP methodology is used.
     * 
     * @param isCheckedOnNe - If this is "true", we redo the query to the NE, if not,
     * can use previously retrieved values.
     * @return the COLAN IP address, or null if single shelf IP is not used, the query failed or no address is set.
     */
    public String getColanIpIfSingleShelfIp (boolean isCheckedOnNe) {
    	// Check if we are using single shelf IP methodology
    	if (slatContainer.getIsSingleShelfIp() == false) {
    		return null;
    	}
    	if(isCheckedOnNe == true) {
	    	// Get IP Addresses from site
	    	if (isSendRtrvIpOK(null) == false) {
	    		return null;
	    	}
    	}

    	// Get COLAN IP Address
    	int shelfId = getShelfNum();
    	PortData colanPort = getPortData("COLAN-" + shelfId + "-X");
        // A null or empty address is treated as "not set" and both give null.
        if ((colanPort.ipAddress != null) && (!colanPort.ipAddress.equals(""))) {
        	return colanPort.ipAddress;
        } else {
        	return null;
        }
    }

    /**
     * Each process method blocks or unblocks the provisioning steps that fit one GNE
     * configuration. It also stores the key that setColanForCommsConfig and
     * setColanForCommsConfigforA check. These keys must match the strings tested there exactly.
     */
    public void processStandaloneArp() {
        slatContainer.unblockStep("Proxy ARP Provisioning");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_ARP";
    }

    public void processRedundantArp() {
        slatContainer.unblockStep("Proxy ARP Provisioning");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "REDUNDANT_ARP";
    }

    /**
     * NAT is the only configuration that leaves both Proxy ARP and NAT provisioning open.
     */
    public void processRedundantNat() {
        slatContainer.unblockStep("Proxy ARP Provisioning");
        slatContainer.unblockStep("NAT Provisioning");
        commsConfig = "REDUNDANT_NAT";
    }
    
    public void processStandaloneOspf() {
        slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_OSPF";
    }

    public void processRedundantOspf() {
        slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "REDUNDANT_OSPF";
    }

    public void processStandaloneStatic() {
        slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_STATIC";
    }

    /**
     * Both private IP keys contain "PRIVATEIP". The COLAN methods test for that substring, so a
     * new key containing it would also skip the host-only rule that applies to the other
     * configurations.
     */
    public void processStandalonePrivateIP() {
    	slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "STANDALONE_PRIVATEIP";
    }

    public void processRedundantPrivateIP() {
    	slatContainer.blockStep("Proxy ARP Provisioning",
                "Unsupported by the current GNE Configuration");
        slatContainer.blockStep("NAT Provisioning",
                "Unsupported by the current GNE Configuration");
        commsConfig = "REDUNDANT_PRIVATEIP";
    }

    /**
     * Verifies and possibly updates provisioned values of the A COLAN port related to the
     * currently identified {@link #commsConfig}.
     * 
     * @param isRefresh If true, the user is to be presented option to update data inconsistency, otherwise update is done automatically.
     */
    public void setColanForCommsConfigforA(boolean isRefresh) {
        // Get Shelf and COLAN Port values
        isSendRtrvIpOK(null);
        int shelfId = getShelfNum();
        String aid = "COLAN-" + shelfId + "-A";
        PortData colanPortData = getPortData(aid);
        // This snapshot of the retrieved values is taken before any of the corrections below. The
        // prompt shows it as the current value, and it is passed alongside the corrected data in
        // the edit request.
        PortData rtrvPortData = new PortData(colanPortData);

        // Check if there is an entry
        if (colanPortData.ipAddress.equals("")) {
            return;
        }

        boolean isArpProxyInconsistent = false;
        boolean isNonRoutingInconsistent = false;
        boolean isHostOnlyInconsistent = false;
        
        // Get value from RTRV GNE
        isSendRtrvGneOK();

        // Verify proper state
        if (commsConfig != null) {
            if (commsConfig.equals("STANDALONE_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("STANDALONE_ARP") == true) {
                // ProxyARP should be ON
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_ARP") == true) {
                // ProxyARP should be ON
                // Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("OFF")) {
                    colanPortData.nonRouting = "ON";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_NAT") == true) {
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
             } else if (commsConfig.equals("STANDALONE_STATIC") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if ((commsConfig.equals("STANDALONE_PRIVATEIP") == true) ||
            		   (commsConfig.equals("REDUNDANT_PRIVATEIP") == true)) {
                // ProxyARP should be OFF
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
                // HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = false;
                }
            } else {
                isArpProxyInconsistent = false;
                isNonRoutingInconsistent = false;
            }

            if (commsConfig.contains("PRIVATEIP") == false) {
            	// HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = false;
                }
            }
        } else {
            if (colanPortData.arpProxy.equals("ON")) {
                colanPortData.arpProxy = "OFF";
            } else {
                isArpProxyInconsistent = false;
            }
        }

        // Fix the inconsistencies found
        if ((isArpProxyInconsistent == true) || (isNonRoutingInconsistent == true)
                || (isHostOnlyInconsistent == true)) {
            boolean isToApplyData = false;
            // During a refresh the user is asked first, because the edit may restart the port.
            // Otherwise the fix is applied without asking.
            if (isRefresh == true) {
                // Ask user to fix data
                String title = "Data Potentially Inconsistent";
                String message = "For the currently defined GNE Configuration ["
                        + getCommsConfigTitle(commsConfig) + "] the\n" + "following COLAN Provisioning parameter(s) "
                        + "might be inconsistent:";
                if (isArpProxyInconsistent == true) {
                	message = message + "\nProxy ARP = " + rtrvPortData.arpProxy + " (should be " + colanPortData.arpProxy + ")";
                }
                if (isNonRoutingInconsistent == true) {
                	message = message + "\nNon Routing = " + rtrvPortData.nonRouting + " (should be " + colanPortData.nonRouting + ")";
                }
                if (isHostOnlyInconsistent == true) {
                	message = message + "\nHost Only = " + rtrvPortData.hostOnly + " (should be " + colanPortData.hostOnly + ")";
                }
                message = message + "\n\n" + "Do you want SAT to fix the inconsistency? (THIS MAY CAUSE A RESTART)";
                if (slatContainer.isYesNoPopUpButton(message, title)) {
                	isToApplyData = true;
                }
            } else {
                isToApplyData = true;
            }

            // Apply fix
            if (isToApplyData) {
                // Pre-load OSPF and IS-IS information configured on the port
            	isSendRtrvOspfCircuitOK(null);
            	isSendRtrvIisisCircuitOK(null);
                boolean wasOspfCircuitDeleted = false;
                boolean wasIisisCircuitDeleted = false;

                // Delete OSPF circuit
                if (colanPortData.isOspfEnabled) {
                    isSendDltOspfCircuitOK(colanPortData);
                    wasOspfCircuitDeleted = true;
                }

                // Delete IS-IS circuit
                if (colanPortData.isIisisEnabled) {
                    isSendDltIisisCircuitOK(colanPortData);
                    wasIisisCircuitDeleted = true;
                }

                // Edit the COLAN port
                isSendEdIpOK(colanPortData, rtrvPortData);

                // Create new OSPF circuit
                if (wasOspfCircuitDeleted) {
                	isSendEntOspfCircuitOK(colanPortData);
                }

                // Create new IS-IS circuit
                if (wasIisisCircuitDeleted) {
                	isSendEntIisisCircuitOK(colanPortData);
                }
            }
        }
    }

    /**
     * Verifies and possibly updates provisioned values of the X COLAN port related to the
     * currently identified {@link #commsConfig}.
     * 
     * @param isRefresh If true, the user is to be presented option to update data inconsistency, otherwise update is done automatically.
     */
    public void setColanForCommsConfig(boolean isRefresh) {
        // Get Shelf and COLAN Port values
        isSendRtrvIpOK(null);
        int shelfId = getShelfNum();
        String aid = "COLAN-" + shelfId + "-X";
        PortData colanPortData = getPortData(aid);
        // This snapshot of the retrieved values is taken before any of the corrections below. The
        // prompt shows it as the current value, and it is passed alongside the corrected data in
        // the edit request.
        PortData rtrvPortData = new PortData(colanPortData);

        // Check if there is an entry
        if (colanPortData.ipAddress.equals("")) {
            return;
        }

        boolean isArpProxyInconsistent = false;
        boolean isNonRoutingInconsistent = false;
        boolean isHostOnlyInconsistent = false;
        
        // Get value from RTRV GNE
        isSendRtrvGneOK();

        // Verify proper state
        if (commsConfig != null) {
            if (commsConfig.equals("STANDALONE_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_OSPF") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("STANDALONE_ARP") == true) {
                // ProxyARP should be ON
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_ARP") == true) {
                // ProxyARP should be ON
                // Non-Routing
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("OFF")) {
                    colanPortData.nonRouting = "ON";
                    isNonRoutingInconsistent = true;
                }
            } else if (commsConfig.equals("REDUNDANT_NAT") == true) {
            	// ARP Proxy should be on
                if (colanPortData.arpProxy.equals("OFF")) {
                    colanPortData.arpProxy = "ON";
                    isArpProxyInconsistent = true;
                }
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
             } else if (commsConfig.equals("STANDALONE_STATIC") == true) {
                // ProxyARP should be OFF
                // NOT Non-Routing
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
            } else if ((commsConfig.equals("STANDALONE_PRIVATEIP") == true) ||
            		   (commsConfig.equals("REDUNDANT_PRIVATEIP") == true)) {
                // ProxyARP should be OFF
                if (colanPortData.arpProxy.equals("ON")) {
                    colanPortData.arpProxy = "OFF";
                    isArpProxyInconsistent = true;
                }
                // NOT Non-Routing
                if (colanPortData.nonRouting.equals("ON")) {
                    colanPortData.nonRouting = "OFF";
                    isNonRoutingInconsistent = true;
                }
                // HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = false;
                }
            } else {
                isArpProxyInconsistent = false;
                isNonRoutingInconsistent = false;
            }

            if (commsConfig.contains("PRIVATEIP") == false) {
            	// HostOnly should be OFF
                if (colanPortData.hostOnly.equals("ON")) {
                   	colanPortData.hostOnly = "OFF";
                    isHostOnlyInconsistent = false;
                }
            }
        } else {
            if (colanPortData.arpProxy.equals("ON")) {
                colanPortData.arpProxy = "OFF";
            } else {
                isArpProxyInconsistent = false;
            }
        }

        // Fix the inconsistencies found
        if ((isArpProxyInconsistent == true) || (isNonRoutingInconsistent == true)
                || (isHostOnlyInconsistent == true)) {
            boolean isToApplyData = false;
            if (isRefresh == true) {
                // Ask user to fix data
                String title = "Data Potentially Inconsistent";
                // This message lists only the proxy ARP and non-routing differences. Unlike the A
                // port version, it has no host-only line.
                String message = "For the currently defined GNE Configuration ["
                        + getCommsConfigTitle(commsConfig) + "] the\n" + "following COLAN Provisioning parameter(s) "
                        + "might be inconsistent:";
                if (isArpProxyInconsistent == true) {
                	message = message + "\nProxy ARP = " + rtrvPortData.arpProxy + " (should be " + colanPortData.arpProxy + ")";
                }
                if (isNonRoutingInconsistent == true) {
                	message = message + "\nNon Routing = " + rtrvPortData.nonRouting + " (should be " + colanPortData.nonRouting + ")";
                }
                message = message + "\n\n" + "Do you want SAT to fix the inconsistency? (THIS MAY CAUSE A RESTART)";
                if (slatContainer.isYesNoPopUpButton(message, title)) {
                	isToApplyData = true;
                }
            } else {
                isToApplyData = true;
            }

            // Apply fix
            if (isToApplyData) {
                // Pre-load OSPF and IS-IS information configured on the port
            	isSendRtrvOspfCircuitOK(null);
            	isSendRtrvIisisCircuitOK(null);
                boolean wasOspfCircuitDeleted = false;
                boolean wasIisisCircuitDeleted = false;

                // Delete OSPF circuit
                if (colanPortData.isOspfEnabled) {
                    isSendDltOspfCircuitOK(colanPortData);
                    wasOspfCircuitDeleted = true;
                }

                // Delete IS-IS circuit
                if (colanPortData.isIisisEnabled) {
                    isSendDltIisisCircuitOK(colanPortData);
                    wasIisisCircuitDeleted = true;
                }

                // Edit the COLAN port
                isSendEdIpOK(colanPortData, rtrvPortData);

                // Create new OSPF circuit
                if (wasOspfCircuitDeleted) {
                	isSendEntOspfCircuitOK(colanPortData);
                }

                // Create new IS-IS circuit
                if (wasIisisCircuitDeleted) {
                	isSendEntIisisCircuitOK(colanPortData);
                }
            }
        }
    }

}
