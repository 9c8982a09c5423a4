package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.PortData;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.DLT_FFP_OC192;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OC192;
import craft.base.fwk.tl1.cmds.RTRV_GNE;
import craft.base.fwk.tl1.cmds.RTRV_INVENTORY;
import craft.base.fwk.tl1.cmds.RTRV_SHELF;
import craft.base.fwk.util.AIDHelper;
import craft.base.fwk.util.AidString;
import craft.base.fwk.util.JRefreshPanel;

import java.util.HashMap;

public class StepCommonOmeOcp extends StepCommon {

    private boolean _isRtrvNeStatus = false;
    private CraftContainer craftContainer = null;
    private SlatContainer slatContainer = null;
    private TL1Session tl1Session = null;
    private HashMap<String, PortData> portsData = new HashMap<String, PortData>();
    private boolean isOspfRouterEnabled = false;

    private String tidPrimaryStatus = null;
    private String tidConsolidationStatus = null;

    private int shelfNumInEntShelf = 0;
    public static boolean ampsupport = false; // whether inventory PECS support Amps.


    private boolean isSendRtrvFfpOc192OK(JRefreshPanel refreshButtonArea) {
        boolean rc = false;

        RTRV_FFP_OC192 rtrvFfpOc192Cmd = new RTRV_FFP_OC192();
        int shelfId = getShelfNum();
        // Asks for every OC192 facility on the current shelf, for example "OC192-2-ALL" for shelf
        // 2.
        rtrvFfpOc192Cmd.sendData[1] = "OC192-" + shelfId + "-ALL";

        if (tl1Session.sendTL1Command(rtrvFfpOc192Cmd) != null) {
            if (rtrvFfpOc192Cmd.getLastStatus().equals("COMPLD") != true) {
                final String statusStr = "Failed to retrieve route diversity for OC192 facility";
                final String infoAreaStr = statusStr + " - "
                        + rtrvFfpOc192Cmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
                return false;
            }

            rc = processRtrvFfpOc192(rtrvFfpOc192Cmd);
        } else {
            final String errorStr = "Timed out while retrieving route diversity for OC192 facilities.";
            slatContainer.stepFailure(errorStr, errorStr);
        }

        if (refreshButtonArea != null) {
            // The refresh time is updated even after a timeout, but not when the status is a
            // failure, because that path returns earlier.
            slatContainer.setLastRefreshTime(rtrvFfpOc192Cmd, refreshButtonArea);
        }

        return rc;
    }

    // Purpose: Delete a protection group
    private boolean isSendDltFfpOc192OK(PortData port) {
        boolean rc = false;
        DLT_FFP_OC192 dltCmd = new DLT_FFP_OC192();

        dltCmd.sendData[1] = port.aid;
        dltCmd.sendData[2] = port.protectionAid;

        if (tl1Session.sendTL1Command(dltCmd) != null) {
            if (dltCmd.getLastStatus().equals("COMPLD") != true) {
                final String statusStr = "Failed to delete protection group for "
                        + port.aid;

                final String infoAreaStr = statusStr + " - "
                        + dltCmd.getLastComment();
                slatContainer.stepFailure(infoAreaStr, statusStr);
            } else {
                // The local flag is cleared only after COMPLD, so isSendDltFfpOCnOK skips this
                // port next time.
                port.isProtGrpDefined = false;
                rc = true;
            }
        } else {
            final String errorStr = "Timed out while deleting protection group for "
                    + port.aid;
            slatContainer.stepFailure(errorStr, errorStr);
        }

        return rc;
    }

    // Purpose: Enter FFP
    private boolean isSendEntFfpOCnOK(PortData port) {
        boolean rc = false;
        final String ocnType = AIDHelper.extractType(port.aid);

        // Only OC3, OC12, OC48 and OC192 are handled. Any other type returns false without sending
        // anything.
        if (ocnType.equals("OC3")) {
            rc = isSendEntFfpOc3OK(port);
        } else if (ocnType.equals("OC12")) {
            rc = isSendEntFfpOc12OK(port);
        } else if (ocnType.equals("OC48")) {
            rc = isSendEntFfpOc48OK(port);
        } else if (ocnType.equals("OC192")) {
            rc = isSendEntFfpOc192OK(port);
        }
        return rc;
    }

    // Purpose: Edit FFP
    private boolean isSendEdFfpOCnOK(PortData screenPort, PortData rtrvPort) {
        boolean rc = false;
        final String ocnType = AIDHelper.extractType(screenPort.aid);

        if (ocnType.equals("OC3")) {
            rc = isSendEdFfpOc3OK(screenPort, rtrvPort);
        } else if (ocnType.equals("OC12")) {
            rc = isSendEdFfpOc12OK(screenPort, rtrvPort);
        } else if (ocnType.equals("OC48")) {
            rc = isSendEdFfpOc48OK(screenPort, rtrvPort);
        } else if (ocnType.equals("OC192")) {
            rc = isSendEdFfpOc192OK(screenPort, rtrvPort);
        }
        return rc;
    }

    // Purpose: Delete FFP
    private boolean isSendDltFfpOCnOK(PortData port) {
        // Protection group is not defined, return success
        if (port.isProtGrpDefined == false) {
            return true;
        }

        boolean rc = false;
        final String ocnType = AIDHelper.extractType(port.aid);

        if (ocnType.equals("OC3")) {
            rc = isSendDltFfpOc3OK(port);
        } else if (ocnType.equals("OC12")) {
            rc = isSendDltFfpOc12OK(port);
        } else if (ocnType.equals("OC48")) {
            rc = isSendDltFfpOc48OK(port);
        } else if (ocnType.equals("OC192")) {
            rc = isSendDltFfpOc192OK(port);
        }
        return rc;
    }

    // Purpose: Retrieve protection group for OCNs.
    private boolean isSendRtrvFfpOCnOK() {
        // Retrieves run in the order OC3, OC12, OC48, OC192 and stop at the first failure, leaving
        // the later types unrefreshed.
        if (isSendRtrvFfpOc3OK(null) == false) {
            return false;
        }
        if (isSendRtrvFfpOc12OK(null) == false) {
            return false;
        }
        if (isSendRtrvFfpOc48OK(null) == false) {
            return false;
        }
        if (isSendRtrvFfpOc192OK(null) == false) {
            return false;
        }

        return true;
    }

    // Purpose: Delete OSPF & IISIS circuit for OC port.
    private boolean isDeleteOspfIisisCircuitsOK(PortData rtrvPort,
                                                PortData screenPort) {
        String key = null;

        // reload the circuit info
        if (isSendRtrvIisisCircuitOK(null) == false) {
            return false;
        }
        if (isSendRtrvOspfCircuitOK(null) == false) {
            return false;
        }

        if (screenPort.isDcc) {
            key = getKeyWithDelimiter(rtrvPort.aid, rtrvPort.dccCarrier);
        } else {
            key = rtrvPort.aid;
        }

        final PortData aPort = getPortData(key);

        // getPortData is dereferenced with no null check, so the key must exist after the reload
        // above. For DCC, the key combines the AID with the DCC carrier.
        if (aPort.isOspfEnabled && isSendDltOspfCircuitOK(screenPort) == false) {
            return false;
        }

        if (aPort.isIisisEnabled && isSendDltIisisCircuitOK(screenPort) == false) {
            return false;
        }
        return true;
    }

    // Purpose: Determines if route diversity need to be provisioned.
    // Return: true to provision route diversity
    private boolean isToProvisionRouteDiversity(PortData screenPort,
                                                PortData rtrvPort) {
        // nothing has changed, return false
        if (rtrvPort.dccRouteDiversity.equals(screenPort.dccRouteDiversity)) {
            return false;
        }

        // PPP with route diversity currently OFF
        if (rtrvPort.dccProtocol.equals("PPP")
                && rtrvPort.dccRouteDiversity.equals("OFF")) {
            return true;
        }

        if (rtrvPort.dccProtectScheme.equals("1PLUS1") != true) {
            // This comment is built but never shown or returned.
            final StringBuffer comment = new StringBuffer();
            comment.append("Route Diversity for ").append(screenPort.aid)
                    .append(" will not be provisioned\n")
                    .append("because protection scheme for ")
                    .append("this port is not 1+1.");
            return false;
        }

        return true;
    }

    /**
     * With an empty payload, the config is treated as unknown. Otherwise, only a first line whose
     * AID is SHELF-n or GNE-n for the current shelf is used. Any other AID passes empty strings to
     * setCommsConfiguration.
     */
    private boolean processRtrvGne(RTRV_GNE rtrvGneCmd) {
        String configuration = "";
        String access = "";

        int numOfLines = rtrvGneCmd.getPayloadLineCount();
        if (numOfLines == 0) {
            processUnknownConfig();
            return true;
        }

        int shelfId = getShelfNum();
        String aid1 = "SHELF-" + shelfId;
        String aid2 = "GNE-" + shelfId;

        String rtrvAid = rtrvGneCmd.getDataAt(0, 0).toString();
        if (rtrvAid.equals(aid1) || rtrvAid.equals(aid2)) {
            configuration = (rtrvGneCmd.getDataAt(0, 1)).toString();
            access = (rtrvGneCmd.getDataAt(0, 2)).toString();
        }
        setCommsConfiguration(configuration, access);
        return true;
    }

    private boolean isSendRtrvGneOK() {
        boolean rc = false;

        RTRV_GNE rtrvGneCmd = new RTRV_GNE();
        int shelfId = getShelfNum();
        rtrvGneCmd.sendData[1] = "SHELF-" + shelfId;

        if (tl1Session.sendTL1Command(rtrvGneCmd) != null) {
            if (rtrvGneCmd.getLastStatus().equals("COMPLD") != true) {
                // During an NE status retrieve, a failure is returned quietly instead of being
                // shown as a step failure.
                if (_isRtrvNeStatus == false) {
                    final String statusStr = "Failed to retrieve GNE configuration ";
                    final String infoAreaStr = statusStr + " - "
                            + rtrvGneCmd.getLastComment();
                    slatContainer.stepFailure(infoAreaStr, statusStr);
                }

                return false;
            }

            rc = processRtrvGne(rtrvGneCmd);
        } else {
            if (_isRtrvNeStatus == false) {
                final String errorStr = "Timed out while retrieving GNE configuration.";
                slatContainer.stepFailure(errorStr, errorStr);
            }
        }

        return rc;
    }

    /**
     * Sets the SP card type and the static ampsupport flag from the inventory payload. It always
     * returns true.
     */
    private boolean processRtrvInventory(RTRV_INVENTORY rtrvCmd) {
        boolean rc = true;

        final int shelfId = getShelfNum();
        final String gmdAidSubStr = "GMD-" + shelfId;
        final String uoscAidSubStr = "UOSC-" + shelfId;
        final String doscAidSubStr = "DOSC-" + shelfId;
        final int numOfRetrievedLines = rtrvCmd.getPayloadLineCount();

        // DOSC is the default. If no line in the payload carries a GMD, UOSC or DOSC AID for this
        // shelf, the type stays DOSC.
        slatContainer.setSpCardType("DOSC");
        // The scan stops at the first GMD/UOSC/DOSC card for this shelf. Lines after it are never
        // checked for the PEC, so ampsupport can stay false even when a later card matches.
        for (int idx = 0; idx < numOfRetrievedLines; idx++) {
            final String cardAid = rtrvCmd.getDataAt(idx, 0).toString();
            if (rtrvCmd.getDataAt(idx, 2) != null) {
                final String pecs = rtrvCmd.getDataAt(idx, 2).toString();
                // ampsupport is static and is only ever set to true here. Once one inventory
                // matches, it stays true for every instance and every later retrieve in this
                // process.
                if (pecs != null && pecs.contains("NTK505EAE5") == true) {
                    ampsupport = true;
                }
            }

            // This is a substring match. "GMD-1" also matches the AID of shelf 10, 11 and so on.
            if (cardAid.indexOf(gmdAidSubStr) != -1) {
                slatContainer.setSpCardType("GMD");
                break;
            } else if (cardAid.indexOf(uoscAidSubStr) != -1) {
                slatContainer.setSpCardType("UOSC");
                break;
            } else if (cardAid.indexOf(doscAidSubStr) != -1) {
                slatContainer.setSpCardType("DOSC");
                break;
            }
        }
        return rc;
    }

    /**
     * Retrieves every inventory line for the current shelf. When _isRtrvNeStatus is set, failures
     * and timeouts return false without reporting a step failure.
     */
    public boolean isSendRtrvInventoryOK() {
        boolean rc = false;

        RTRV_INVENTORY rtrvCmd = new RTRV_INVENTORY();
        int shelfId = getShelfNum();
        rtrvCmd.sendData[1] = "SHELF-" + shelfId + "-ALL";

        if (tl1Session.sendTL1Command(rtrvCmd) != null) {
            // Unlike the other retrieves, this one fails only on a status containing "DENY". Any
            // other status that is not COMPLD still goes on to process the payload.
            if (rtrvCmd.getLastStatus().indexOf("DENY") != -1) {
                if (_isRtrvNeStatus == false) {
                    final String statusStr = "Failed to retrieve inventory";
                    final String infoAreaStr = statusStr + " - "
                            + rtrvCmd.getLastComment();
                    slatContainer.stepFailure(infoAreaStr, statusStr);
                }

                return false;
            }

            rc = processRtrvInventory(rtrvCmd);
        } else {
            if (_isRtrvNeStatus == false) {
                final String errorStr = "Timed out while retrieving inventory.";
                slatContainer.stepFailure(errorStr, errorStr);
            }
        }

        return rc;
    }

    private boolean processRtrvShelf(RTRV_SHELF rtrvCmd) {
        boolean rc = true;
        // Columns 10 and 11 of the first payload line hold the TID primary and consolidation
        // status. With an empty payload, both keep their previous values.
        if (rtrvCmd.getPayloadLineCount() != 0){
            // primary and consolidation status of the TID
            tidPrimaryStatus = rtrvCmd.getDataAt(0, 10).toString();
            tidConsolidationStatus = rtrvCmd.getDataAt(0, 11).toString();

        }
        return rc;
    }

    /**
     * Unlike the GNE and inventory retrieves, a non-COMPLD status falls through and returns false,
     * rather than returning early.
     */
    private boolean isSendRtrvShelfOK() {
        boolean rc = false;
        RTRV_SHELF rtrvCmd = new RTRV_SHELF();
        int shelfId = getShelfNum();
        rtrvCmd.sendData[1] = "SHELF-" + shelfId;

        if (tl1Session.sendTL1Command(rtrvCmd) != null) {
            if (!rtrvCmd.getLastStatus().equals("COMPLD")) {
                if (_isRtrvNeStatus == false) {
                    final String statusStr = "Failed to retrieve shelf info";
                    final String infoAreaStr = statusStr + " - "
                            + rtrvCmd.getLastComment();
                    slatContainer.stepFailure(infoAreaStr, statusStr);
                }
            } else {
                rc = processRtrvShelf(rtrvCmd);
            }
        } else {
            if (_isRtrvNeStatus == false) {
                final String errorStr = "Timed out while retrieving shelf info.";
                slatContainer.stepFailure(errorStr, errorStr);
            }
        }
        return rc;
    }

    private PortData processDefaultGatewayData(PortData screenPort,
                                               PortData rtrvPort) {
        PortData retPort = null;
        // The result is ignored. The call refreshes the static-route data before the comparison
        // below.
        isSendRtrvIpstaticrtOK(null);

        // The gateway is touched only when the address or the cost differs. The old route is
        // deleted before the new one is entered, so a failed enter leaves no default route.
        if (!rtrvPort.defaultGateway.equals(screenPort.defaultGateway)
                || !rtrvPort.defaultGatewayCost.equals(screenPort.defaultGatewayCost)) {
            if (screenPort.defaultGateway.equals("")) {
                slatContainer.showPopUp("Default Gateway not entered. Please retry");
                return retPort;
            }

            if (screenPort.defaultGatewayCost.equals("")) {
                slatContainer.showPopUp("Default Gateway Cost not entered. Please retry");
                return retPort;
            }

            // remove the existing default gateway
            if (rtrvPort.defaultGateway.equals("") != true) {
                if (isSendDltIpstaticrtOK(rtrvPort) == false) {
                    return retPort;
                }
            }

            if (isSendEntIpstaticrtOK(screenPort) == false) {
                return retPort;
            }
        }

        // Returns the refreshed entry for the screen AID on success, and null on any validation or
        // command failure.
        return portsData.get(screenPort.aid);
    }

    private PortData processRedistributeGatewayData(PortData screenPort,
                                                    PortData rtrvPort) {
        PortData retPort = null;
        isSendRtrvOspfRdentryOK(null);

        // For Basic SLAT the redistribution is always processed.
        if (!rtrvPort.redistributeGateway.equals(screenPort.redistributeGateway)
                || !rtrvPort.redistributeCost.equals(screenPort.redistributeCost)
                || craftContainer.craft_2.getSlatType().equalsIgnoreCase("basic")) {
            if (screenPort.redistributeGateway.equals("YES")
                    && screenPort.redistributeCost.equals("")) {
                slatContainer.showPopUp("Redistribution Metric not entered. Please retry");
                return retPort;
            }

            if (isSendRtrvOspfRouterOK() == false) {
                return retPort;
            }

            // create the OSPF router
            if (isOspfRouterEnabled != true) {
                final int shelfId = getShelfNum();
                final String shelfIp = getPortData("SHELF-" + shelfId).ipAddress;

                if (shelfIp.equals("")) {
                    slatContainer.showPopUp("Need to define shelf IP. Please retry.");
                    return retPort;
                }

                if (isSendEntOspfRouterOK(shelfIp) == false) {
                    return retPort;
                }
            }

            // The existing entry is removed before the new one is entered. Turning redistribution
            // from YES to NO only deletes.
            if (rtrvPort.redistributeGateway.equals("YES")) {
                if (isSendDltOspfRdentryOK(rtrvPort) == false) {
                    return retPort;
                }
            }

            if (screenPort.redistributeGateway.equals("YES")) {
                if (isSendEntOspfRdentryOK(screenPort) == false) {
                    return retPort;
                }
            }
        }
        return portsData.get(screenPort.aid);
    }

    private String getOspfCircuitComment() {
        String comment = "The OSPF circuit will be deleted/recreated with new parameter values.\n"
                + "This may cause other management sessions to lose their connection\n"
                + "with the Network Element.\n"
                + "Are you sure that you want to delete/recreate the OSPF circuit?";

        return comment;
    }

    private String getIisisCircuitComment() {
        String comment = "The IISIS circuit will be deleted/recreated with new parameter values.\n"
                + "This may cause other management sessions to lose their connection\n"
                + "with the Network Element.\n"
                + "Are you sure that you want to delete/recreate the IISIS circuit?";

        return comment;
    }

    private String getOspfRouterComment(String ipAddress) {
        String comment = "The OSPF router will be deleted/recreated with new ID - " +
                ipAddress + "\n" + "This may cause other management sessions to lose their connection\n"
                + "with the Network Element.\n"
                + "Are you sure that you want to delete/recreate the "
                + "OSPF router" + "?";

        return comment;
    }

    private String getCommsConfigTitle(String commsConfig) {
        // NON_GNE's title is the default when no enum config matches. If several match, the last
        // one in values() order wins.
        String retCommsConfig = CommsConfigEnum.NON_GNE.configTitle();

        for (CommsConfigEnum aConfig : CommsConfigEnum.values()) {
            if (aConfig.config().equals(commsConfig)) {
                retCommsConfig = aConfig.configTitle();
            }
        }
        return retCommsConfig;
    }

    private boolean isAidShelfNumberSameAsCurrent(String aid) {
        final int shelfId = getShelfNum();
        final AidString aidStr = new AidString(aid);
        // parseInt throws NumberFormatException on a null or non-numeric shelf field, so the null
        // check below never takes effect.
        final Integer shelfIdFromAid = Integer.parseInt(aidStr.getShelfNumber());

        if ((shelfIdFromAid != null) && (shelfId == shelfIdFromAid.intValue())) {
            return true;
        }
        return false;
    }

    /**
     * Anything other than exactly "ON", including "OFF" or an unexpected value, maps to "ON".
     */
    private String getOppositeStatus(String status) {
        String oppositeStatus = null;

        if (status.equals("ON")) {
            oppositeStatus = "OFF";
        } else {
            oppositeStatus = "ON";
        }
        return oppositeStatus;
    }

    private boolean setOspfData(PortData screenPort, PortData rtrvPort, boolean isBrandNewIpAddress) {
        if (screenPort.isToDisableOspf) {
            if (rtrvPort.isOspfEnabled) {
                if (isSendDltOspfCircuitOK(screenPort) == false) {
                    return false;
                }
            }
        } else {
            if (rtrvPort.isOspfEnabled == false) {
                if (isSendEntOspfCircuitOK(screenPort) == false) {
                    return false;
                }
            } else {
                if (isOspfCircuitModified(screenPort, rtrvPort)) {
                    boolean isToDeleteRecreateOspfCircuit = true;

                    // No confirmation popup for Basic SLAT or for a brand new IP address
                    // on the shelf; otherwise the user confirms delete/recreate of the
                    // OSPF circuit.
                    if (screenPort.isBasicSLAT || ((rtrvPort.aid.indexOf("SHELF") != -1) && isBrandNewIpAddress)) {
                        isToDeleteRecreateOspfCircuit = true;
                    } else if (slatContainer.isYesNoPopUpButton(
                            getOspfCircuitComment(),
                            "Loss of OSPF communication on port") == false) {
                        isToDeleteRecreateOspfCircuit = false;
                    }
                    if (isToDeleteRecreateOspfCircuit == true) {
                        // The circuit is deleted before it is re-entered. If the enter fails, the
                        // port is left with no OSPF circuit.
                        if (isSendDltOspfCircuitOK(screenPort) == false) {
                            return false;
                        }

                        if (isSendEntOspfCircuitOK(screenPort) == false) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private boolean setIisisData(PortData screenPort, PortData rtrvPort) {
        if (screenPort.isToDisableIisis) {
            if (rtrvPort.isIisisEnabled == true) {
                if (isSendDltIisisCircuitOK(screenPort) == false) {
                    return false;
                }
            }
        } else {
            if (rtrvPort.isIisisEnabled == false) {
                if (isSendEntIisisCircuitOK(screenPort) == false) {
                    return false;
                }
            } else {
                // Basic SLAT does not delete/recreate a modified IISIS circuit.
                if (!screenPort.isBasicSLAT && isIisisCircuitModified(screenPort, rtrvPort)) {
                    if (slatContainer.isYesNoPopUpButton(getIisisCircuitComment(),
                            "Loss of IISIS communication on port")) {
                        if (isSendDltIisisCircuitOK(screenPort) == false) {
                            return false;
                        }

                        if (isSendEntIisisCircuitOK(screenPort) == false) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Stores the fallback shelf number that getShelfNum uses only when the selected shelf number
     * is 0.
     */
    public void setShelfNum(int shelfNum) {
        shelfNumInEntShelf = shelfNum;
    }

    public int getShelfNum() {
        int shelfNum = craftContainer.craft_2.getSelectedShelfNumber();
        if (shelfNum == 0) {
            shelfNum = shelfNumInEntShelf;
        }
        return shelfNum;
    }

    private boolean isDccGccChangeProcessedOK(PortData rtrvPort,
                                              PortData screenPort) {
        if (isSendRtrvOspfCircuitOK(screenPort.refreshButtonArea) == false) {
            return false;
        }
        if (isSendRtrvIisisCircuitOK(screenPort.refreshButtonArea) == false) {
            return false;
        }

        // delete circuits on the OCN port
        if (isDeleteOspfIisisCircuitsOK(rtrvPort, screenPort) == false) {
            return false;
        }

        // reload the LLSDCC points
        if (isSendRtrvLlsdccOK(null) == false) {
            return false;
        }

        // GCC0 ports always re-enter LLSDCC. DCC ports change protection and LLSDCC only when
        // their DCC data differs.
        if (rtrvPort.isDcc == false) { // GCC0
            // retrieve current protection groups on all OCns
            if (isSendRtrvFfpOCnOK() == false) {
                return false;
            }

            if (isToProvisionRouteDiversity(screenPort, rtrvPort)) {
                if (rtrvPort.isProtGrpDefined) {
                    if (isSendEdFfpOCnOK(screenPort, rtrvPort) == false) {
                        return false;
                    }
                } else {
                    if (isSendEntFfpOCnOK(screenPort) == false) {
                        return false;
                    }
                }
            }

            if (isSendEntLlsdccOK(screenPort) == false) {
                return false;
            }
        } else { // DCC
            if (isDccDataModified(screenPort, rtrvPort) == true) {
                // retrieve current protection groups on all OCns
                if (isSendRtrvFfpOCnOK() == false) {
                    return false;
                }

                if (isToProvisionRouteDiversity(screenPort, rtrvPort)) {
                    if (rtrvPort.isProtGrpDefined) {
                        if (isSendEdFfpOCnOK(screenPort, rtrvPort) == false) {
                            return false;
                        }
                    } else {
                        if (isSendEntFfpOCnOK(screenPort) == false) {
                            return false;
                        }
                    }
                }

                if (isSendEdLlsdccOK(screenPort, rtrvPort) == false) {
                    return false;
                }
            }
        }
        return true;
    }

    private void deleteStaticRouteForColanPort(PortData screenPort) {
        // Acts only on COLAN AIDs. Fields 2 and 3 of the retrieved route become the destination
        // and netmask to delete. A null result means there is no route to remove.
        if (screenPort.aid.indexOf("COLAN") != -1) {
            final String[] gatewayStrings = isSendRtrvIpstaticrtOK();
            if (gatewayStrings != null) {
                screenPort.staticRouteDestination = gatewayStrings[2];
                screenPort.defaultGatewayNetmask = gatewayStrings[3];
                if (isSendDltIpstaticrtOK(screenPort) == false) {
                    return;
                }
            }
        }
    }
}
