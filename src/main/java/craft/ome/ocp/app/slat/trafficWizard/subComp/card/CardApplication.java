package craft.ome.ocp.app.slat.trafficWizard.subComp.card;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiControllerI;
import com.jalnovel.tools.zui.controller.ZuiFactory;
import com.jalnovel.tools.zui.controller.ZuiGroupI;
import com.jalnovel.tools.zui.controller.ZuiModuleI;
import com.jalnovel.tools.zui.controller.ZuiOverlayI;
import com.jalnovel.tools.zui.controller.ZuiWidgetI;
import com.jalnovel.tools.zui.controller.module.GenericModuleDelegateI;
import com.jalnovel.tools.zui.controller.module.filters.OmniFilter;
import com.jalnovel.tools.zui.controller.widget.ZuiAbstractAction;
import com.jalnovel.tools.zui.data.GroupAttributes;
import com.jalnovel.tools.zui.data.ToolTipUpdateMessage;
import com.jalnovel.tools.zui.data.ZuiActionEvent;
import com.jalnovel.tools.zui.engine.Orientation;
import com.jalnovel.tools.zui.engine.Rotation;
import com.jalnovel.tools.zui.engine.Viewer;
import com.jalnovel.tools.zui.engine.VisualCanvas;
import com.jalnovel.tools.zui.lib.Coordinate;
import com.jalnovel.tools.zui.lib.GenericModuleId;
import com.jalnovel.tools.zui.lib.GroupModuleId;

import craft.base.app.slat.fwk.SlatAction;
import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.groups.GroupI;
import craft.ome.ocp.app.slat.trafficWizard.modules.SlatTrafficModule;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEdAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.OverOtmtableEntAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_OtrAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_Otr_TPTAction;
import craft.ome.ocp.app.slat.trafficWizard.proc.otmActions.TwoByTenG_Unprotected_OtrAction;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.ZuiSelectionController;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeListener;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.tl1.RefreshDataPackageI;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;

public class CardApplication implements ConstantsI {

    private ViewType cardView;
    private ZuiControllerI zuiController;
    private TrafficProvisioningMainI main;

    /** Flag to help determine the state of the ZUI view.
     * It must not be set until the ZUI functionality has
     * been setup to prevent exceptions on the uninitialized view. */
    private boolean isViewSet = false;

    private static final Color OPEN_COLOR = Color.WHITE;
    private static final Color EDITABLE_COLOR = Color.GREEN.darker();
    private static final Color PROVISIONED_COLOR = EDITABLE_COLOR.darker();

    // Texts used for tooltips
    public static final String EDITABLE_TEXT = "Editable Configuration";
    public static final String PROVIS_TEXT = "Unprovisioned Configuration";
    public static final String PROVISIONED_FINISHED_TEXT =
            "Provisioned Configuration";
    public static final String INVALID_TEXT =
            "Invalid Provisioning Configuration";



    /**
     * The create provisioning action
     */
    protected ProvisioningAction entAction;

    /**
     * The edit provisioning action
     */
    protected ProvisioningAction edAction;

    /**
     * The reset view state action
     */
    protected final ResetViewAction resetViewAction;



    public CardApplication(TrafficProvisioningMainI main) {
        // This replaces the PopupFactory shared by the whole JVM, not just for this view. It
        // affects every Swing popup shown afterward.
        PopupFactory.setSharedInstance(new MyPopupFactory());
        this.main = main;
        cardView = new ViewType(this.getClass());
        ZuiFactory zuiFactory = new ZuiFactory(1, 1);
        zuiFactory.addViewType(cardView, 0, 0);
        zuiController = zuiFactory.createZuiController();
        zuiController
                .getZuiEventServicesI()
                .register(new ZuiSelectionController(this.main));

        // A reset pans 16 steps left after resetting the view, so the shelf starts shifted.
        resetViewAction = new ResetViewAction(zuiController, 16);
        zuiController
                .getZuiWidgetI()
                .appendActionMenuItem(cardView, resetViewAction);

        // Update the Provisioning Actions with the syntax to use from the modes
        String modeString = this.main.getModeModel()
                .getViewMode()
                .getShortString();
        entAction = new ProvisioningAction("Create", modeString);
        edAction = new ProvisioningAction("Edit", modeString);

        // Listen to changes in mode to update the syntax
        this.main.addModeListener(new ModeListener() {
            public void modeChanged(ProvisioningMode oldMode, ProvisioningMode newMode) {
                entAction.setModeString(newMode.getShortString());
                edAction.setModeString(newMode.getShortString());
            }
        });
    }

    public JPanel getViewPanel() {
        return zuiController.getViewerPanel();
    }

    /**
     * This method will return the GenericModuleId of the
     * card in the center of the shelf so the calling application
     * can work with this card by default if there is nothing more specific
     * for it to do. The ZUI of this application will also automatically
     * focus on this card after this method is executed to provide an initial
     * focus.
     *
     * @param dataPackage the inventory data of the shelf
     * @return the id of the module in the center of the shelf
     */
    public GenericModuleId refreshModules(RefreshDataPackageI dataPackage) {


        // Check that we are running on the EDT.
        SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();

        // Any modules from an earlier refresh are removed first, so calling this again rebuilds
        // the shelf instead of adding to it.
        removeAllModules();

        ZuiModuleI zuiModule = zuiController.getZuiModuleI();
        Map<Integer, SlatCircuitPackI> circuitPackMap = dataPackage
                .getInventoryData();

        // The layout starts at a large positive origin. The view is later moved to the module
        // focused at the center slot, not to this origin.
        int startX = 10000;
        int startY = 10000;
        int moduleWidth = 20;
        int moduleHeight = 90;
        int cardSpacing = 58;
        double textScaleFactor = .60d;
        int scaledCardSpacing = 12;

        // Determine the ID of the module in the center of the shelf
        GenericModuleId centerId = null;
        int midSlot = 9;

        // Slot array of the shelf type
        int[] slotArray = null;

        // flag to be used for 32 slot chassis
        boolean isExceed = false;

        int slotPosition = 0;

        // Only the four shelf types listed here are supported. Any other NE type throws before any
        // module is built.
        if ("32-SLOT".equals(main.getNEType())) {
            slotArray = DD_SLOT_ARRAY;
            midSlot = 10;
        } else if ("14-SLOT".equals(main.getNEType())) {
            slotArray = SD_SLOT_ARRAY;
            midSlot = 9;
        } else if ("7-SLOT".equals(main.getNEType())) {
            slotArray = COMPACT_SLOT_ARRAY;
            midSlot = 5;
        } else if ("2-SLOT".equals(main.getNEType())) {
            slotArray = TWOSLOT_SLOT_ARRAY;
            midSlot = 2;
        } else {
            throw new IllegalArgumentException("NE is not supported by SLAT");
        }

        List<Pair<Integer, GenericModuleId>> gmIdList = new ArrayList<Pair<Integer, GenericModuleId>>();
        String shelfIdString = Integer.toString(dataPackage.getShelfId());
        // flag to be used to make double wide module
        boolean isDoubleWidth = false;
        // Walks the shelf's slots in layout order. A double-width card fills its own slot and the
        // next one, so the next array entry is skipped but still moves the drawing position one
        // place.
        for (int currentSlot : slotArray) {
            if (isDoubleWidth) {
                isDoubleWidth = false;
                slotPosition++;
                continue;
            }

            String currentSlotString = Integer.toString(currentSlot);
            SlatCircuitPackI circuitPack = circuitPackMap.get(currentSlot);

            // A slot with no inventory still gets a module, using a made-up AID of the form
            // EMPTY-<shelf>-<slot>. This keeps every slot drawn and selectable.
            if (circuitPack == null) {
                String fullAidString = createEmptyAid(shelfIdString,
                        currentSlotString);
                circuitPack = new SlatCircuitPack(fullAidString, "");
            }

            // need to calculate height and slot positions
            if ("32-SLOT".equals(main.getNEType())) {
                // On a 32-slot shelf, slots past the 19th position start a second row. The row
                // counter goes back to 0 and startY moves down by one module height plus 200.
                // isExceed keeps this from happening twice.
                if (!isExceed && slotPosition >= 19) {
                    slotPosition = 0;
                    startY = startY + moduleHeight + 200;
                    isExceed = true;
                }
                moduleHeight = 90;
                // On the first row of a 32-slot shelf, slots 9 and 10 are drawn at 90 * 2 + 27 =
                // 207 high. moduleHeight is reset to 90 before this test, so the taller size never
                // carries over to later slots.
                if (!isExceed
                        && (currentSlot == 9 || currentSlot == 10)) {
                    moduleHeight *= 2;
                    moduleHeight += 27;
                }
                // On the second row of a 32-slot shelf, position 8 is moved to 10, leaving a
                // two-slot gap in that row.
                if (isExceed && slotPosition == 8) {
                    slotPosition = slotPosition + 2;
                }
            }

            // Code needed for double wide modules. These fit two slots.
            String Card_Pec = circuitPack.getPhysicalPec();
            // A card is drawn double-width when its AID has 40GUOCLD, or 100GOCI with a PEC other
            // than NTK529AC, or 100GOCLD with a PEC outside the six NTK539 codes. For 100GOCLD,
            // RulesHelper makes the final call below.
            if ((circuitPack.getFullAID().contains("100GOCLD")
                    &&
                    !("NTK539BH".equals(Card_Pec) || "NTK539BB".equals(Card_Pec) || "NTK539BE".equals(Card_Pec)
                            || "NTK539AH".equals(Card_Pec) || "NTK539AB".equals(Card_Pec) || "NTK539AE".equals(Card_Pec)))
                    || circuitPack.getFullAID().contains("40GUOCLD") || (circuitPack.getFullAID().contains("100GOCI") &&
                            !("NTK529AC".equals(Card_Pec)))) {
                isDoubleWidth = true;
                // For a 100GOCLD card the result of the PEC test above is replaced by
                // RulesHelper.is100GOCLD_DoubleWidth, so that helper decides whether the card
                // takes two slots.
                if (circuitPack.getFullAID().contains("100GOCLD")) {
                    String fullAid = circuitPack.getFullAID();
                    String Card_100GWL3_OCLD_Pec = circuitPack.getPhysicalPec();
                    if (RulesHelper.is100GOCLD_DoubleWidth(fullAid, Card_100GWL3_OCLD_Pec)) {
                        isDoubleWidth = true;
                    } else {
                        isDoubleWidth = false;
                    }

                }

            }
            // We got the circuit pack. Make a module out of this
            // circuit pack's AID.
            SlatTrafficModule psm = getShelfModule(circuitPack);

            // A double-width card is 20 * 2.6 = 52 wide, not 40. Its position still advances by
            // only one step here, and the skipped next slot adds the second step.
            psm.setGraphicsDimensions(isDoubleWidth ? moduleWidth * 2.6f
                    : moduleWidth, moduleHeight, scaledCardSpacing);

            if (!isDoubleWidth) {
                psm.setSlotStringInfo(currentSlotString, Orientation.SOUTH);
            } else {
                int nextSlot = currentSlot + 1;
                psm.setSlotStringInfo(
                        new String[] {
                                currentSlotString, Integer.toString(nextSlot) },
                        Orientation.SOUTH);

            }

            // Set the position for the module. Overall height will change.
            Coordinate coordinate = new Coordinate(startX
                    + moduleWidth * slotPosition
                    + cardSpacing * slotPosition, startY);
            psm.setCoordinate(coordinate);

            // incrementor
            slotPosition++;

            // Determine the center ID
            if (currentSlot == midSlot) {
                centerId = psm.getId();
            }

            // Add the new ID for the current card
            zuiModule.add(cardView, psm);

            // Default to invalid and update later
            String toolTipText = INVALID_TEXT;
            zuiController
                    .getZuiOverlayI()
                    .setTooltip(cardView, psm.getId(),
                            new ToolTipUpdateMessage(toolTipText));

            // Add the circuit pack information to the delegate
            addCircuitPack(circuitPack, psm.getId());

            // Make the Pair for future group manipulations
            gmIdList.add(new Pair<Integer, GenericModuleId>(currentSlot, psm
                    .getId()));
        }

        // Now that we have cards and everything is putting themselves where
        // they need to be, let's figure out if they need to be modified in
        // color
        // or any actions added or removed. Actions will come from the
        // provisioner group manager.
        List<Pair<Integer, CardInfo>> cardList = createCardList(zuiController,
                gmIdList);
        List<GroupI> provGroups = main.getGroupManager().getGroups(main,
                cardList);

        // Groups will be fixed here. Actions will be added.
        setupGroups(provGroups);

        // Groups are embedded into the provisioning delegates
        embedProvGroups(provGroups, cardList);

        // This is a 'safety net' to strip out the actions that should not be
        // here
        // because they were not picked up by the group manager.
        stripInvalidActions(cardList);

        // Save the starting ID for later
        zuiController.setFocusModuleId(centerId);

        return centerId;

    }

    /**
     * We will allow all groups that are either all editable, completely not
     * provisioned, or all provisioned and not editable.
     * Things that are usually invalid are mixed configurations of ed & prov
     * cards
     *
     */
    private void stripInvalidProvisioningGroups(List<GroupI> provGroups) {
        if (provGroups == null) {
            return;
        }
        // Removing from provGroups inside this loop is only safe if cleanListOfNulls returns a
        // separate list.
        for (GroupI currentGroup : SlatTrafficWizardUtils.cleanListOfNulls(
                provGroups, true)) {
            CardInfo[] cardInfoArray = (CardInfo[]) currentGroup.getCardInfo().toArray(
                    new CardInfo[0]);
            GenericModuleId[] ids = convertToIdArray(cardInfoArray);

            if (!allEditable(ids) && !noneProvisioned(ids)
                    && !allProvisionedAndNotEditable(ids)) {
                // We have an invalid Group State. Remove the group.
                // (This will allow any single modules NOT
                // part of an invalid group to be recognized as
                // provisioned/ed/prov
                // and to have the proper action set upon them.
                provGroups.remove(currentGroup);
                updateToolTipsToInvalid(ids);
            }
        }
    }

    /**
     * Given a list of ID's, create the list of CardInfo that aggregates the
     * information as needed
     *
     * @param zui
     * @param cardList
     * @return
     */
    private List<Pair<Integer, CardInfo>> createCardList(ZuiControllerI zui,
            List<Pair<Integer, GenericModuleId>> cardList) {
        if (zui == null || cardList == null) {
            new IllegalArgumentException("Paramaters must not be null")
                    .printStackTrace();
            return new ArrayList<Pair<Integer, CardInfo>>();
        }

        ZuiModuleI zuiModuleI = zui.getZuiModuleI();
        List<Pair<Integer, CardInfo>> newList = new ArrayList<Pair<Integer, CardInfo>>();
        for (Pair<Integer, GenericModuleId> currentPair : cardList) {
            GenericModuleDelegateI delegate = zuiModuleI
                    .getDelegate(currentPair.getSecondObject());
            SlatCircuitPackI circuitPack = (SlatCircuitPackI) delegate
                    .getAttribute("OmeSlatModule_CircuitPack");
            newList.add(new Pair<Integer, CardInfo>(
                    currentPair.getFirstObject(), new CardInfo(currentPair
                            .getSecondObject(), circuitPack)));
        }
        return newList;
    }

    /**
     * Strip the action menu items from modules that are not in any group.
     */
    private void stripInvalidActions(List<Pair<Integer, CardInfo>> infoList) {
        if (infoList == null) {
            return;
        }
        for (Pair<Integer, CardInfo> currentPair : infoList) {
            if (currentPair == null
                    || currentPair.getSecondObject() == null
                    || currentPair.getSecondObject().getGenericModuleId() == null) {
                continue;
            }
            GenericModuleId currentId = currentPair.getSecondObject()
                    .getGenericModuleId();
            GenericModuleDelegateI delegate = zuiController.getZuiModuleI()
                    .getDelegate(currentId);
            @SuppressWarnings("unchecked")
            List<GroupI> groupList = (List<GroupI>) delegate
                    .getAttribute("OmeSlatModule_ProvGroup");
            if (groupList == null || groupList.size() < 1) {
                // The actions of this module must be removed.
                zuiController
                        .getZuiWidgetI()
                        .removeAllActionMenuItems(cardView, currentId);
            }
        }
    }

    private String createEmptyAid(String shelfString, String slotString) {
        StringBuilder sb = new StringBuilder();
        sb.append("EMPTY").append("-").append(shelfString).append("-");
        sb.append(slotString);
        return sb.toString();
    }

    /**
     * Store the circuit pack in the delegate of the module.
     *
     * @param slatCircuitPack
     * @param id
     */
    private void addCircuitPack(SlatCircuitPackI slatCircuitPack,
            GenericModuleId id) {
        ZuiModuleI zuiModule = zuiController.getZuiModuleI();
        GenericModuleDelegateI delegate = zuiModule.getDelegate(id);
        delegate.setAttribute("OmeSlatModule_CircuitPack", slatCircuitPack);
    }

    /**
     * Store in the delegate of each card the list of groups that contain it.
     *
     */
    private void embedProvGroups(List<GroupI> provGroups,
            List<Pair<Integer, CardInfo>> cardList) {
        ZuiModuleI zuiModuleI = zuiController.getZuiModuleI();
        for (Pair<Integer, CardInfo> currentPair : cardList) {
            GenericModuleId currentId = currentPair.getSecondObject()
                    .getGenericModuleId();
            List<GroupI> groupList = new ArrayList<GroupI>();
            for (GroupI currentGroup : provGroups) {
                if (currentGroup.contains(currentId)) {
                    groupList.add(currentGroup);
                }
            }
            GenericModuleDelegateI delegate = zuiModuleI
                    .getDelegate(currentId);
            delegate.setAttribute("OmeSlatModule_ProvGroup", groupList);
        }
    }

    /**
     * Attempt to provide a simple set of groups that are of known
     * configurations. Also catch invalid groupings where things are defined as
     * open, but have a real card installed.
     *
     */
    private void setupGroups(List<GroupI> provGroups) {

        stripInvalidProvisioningGroups(provGroups);

        int groupThickness = 4;

        ZuiGroupI zuiGroupI = zuiController.getZuiGroupI();
        for (Object currentGroupObject : SlatTrafficWizardUtils
                .cleanListOfNulls(provGroups, true)) {
            GroupI currentGroup = (GroupI) currentGroupObject;
            CardInfo[] cardInfoArray = (CardInfo[]) currentGroup.getCardInfo().toArray(
                    new CardInfo[0]);
            GenericModuleId[] ids = convertToIdArray(cardInfoArray);

            GroupModuleId groupId = zuiGroupI.group(cardView,
                    GroupModuleId.GroupType.OUTLINE, ids);
            GroupAttributes attributes = zuiGroupI
                    .getGroupAttributes(groupId);
            attributes.setIgnoreTextInGrouping(true);
            if (allProvisionedAndNotEditable(ids)) {
                attributes.setGroupColor(PROVISIONED_COLOR);
                updateToolTipsToProvisioned(ids);
            } else if (allEditable(ids)) {
                attributes.setGroupColor(EDITABLE_COLOR);
                updateToolTipsToEditable(ids);
            } else if (noneProvisioned(ids)) {
                attributes.setGroupColor(OPEN_COLOR);
                updateToolTipsToUnProvisioned(ids);
            } else {
                System.err
                        .println("CardApplication.setupGroups(): Invalid Group Config");
                zuiGroupI.ungroup(groupId);
                updateToolTipsToInvalid(ids);
                provGroups.remove(currentGroupObject);
            }
            attributes.setLineThickness(groupThickness);
            zuiGroupI.setGroupAttributes(groupId, attributes);
        }
    }

    private GenericModuleId[] convertToIdArray(CardInfo[] infoArray) {
        if (infoArray == null) {
            return null;
        }
        GenericModuleId[] idArray = new GenericModuleId[infoArray.length];
        for (int currentIndex = 0; currentIndex < idArray.length; currentIndex++) {
            idArray[currentIndex] = infoArray[currentIndex]
                    .getGenericModuleId();
        }
        return idArray;
    }

    /**
     * Editable groups get the Edit action, and unprovisioned groups get the Create action.
     * setActionMenuItems sets the menu for each card in the group.
     */
    private void updateToolTipsToEditable(GenericModuleId[] ids) {
        if (ids == null) {
            return;
        }
        ZuiOverlayI overlayI = zuiController.getZuiOverlayI();
        ZuiWidgetI zuiWidgetI = zuiController.getZuiWidgetI();
        ids = SlatTrafficWizardUtils.cleanArrayOfNulls(ids, true);
        for (GenericModuleId currentId : ids) {
            overlayI.setTooltip(cardView, currentId,
                    new ToolTipUpdateMessage(EDITABLE_TEXT));
            zuiWidgetI.setActionMenuItems(cardView, currentId, edAction);
        }
    }

    private void updateToolTipsToInvalid(GenericModuleId[] ids) {
        if (ids == null) {
            return;
        }
        ZuiOverlayI overlayI = zuiController.getZuiOverlayI();
        ids = SlatTrafficWizardUtils.cleanArrayOfNulls(ids, true);
        for (GenericModuleId currentId : ids) {
            overlayI.setTooltip(cardView, currentId,
                    new ToolTipUpdateMessage(INVALID_TEXT));
        }
    }

    private void updateToolTipsToProvisioned(GenericModuleId[] ids) {
        if (ids == null) {
            return;
        }
        ZuiOverlayI overlayI = zuiController.getZuiOverlayI();
        ids = SlatTrafficWizardUtils.cleanArrayOfNulls(ids, true);
        for (GenericModuleId currentId : ids) {
            overlayI.setTooltip(cardView, currentId,
                    new ToolTipUpdateMessage(PROVISIONED_FINISHED_TEXT));
        }
    }

    private void updateToolTipsToUnProvisioned(GenericModuleId[] ids) {
        if (ids == null) {
            return;
        }
        ZuiOverlayI overlayI = zuiController.getZuiOverlayI();
        ZuiWidgetI zuiWidgetI = zuiController.getZuiWidgetI();
        ids = SlatTrafficWizardUtils.cleanArrayOfNulls(ids, true);
        for (GenericModuleId currentId : ids) {
            overlayI.setTooltip(cardView, currentId,
                    new ToolTipUpdateMessage(PROVIS_TEXT));
            zuiWidgetI.setActionMenuItems(cardView, currentId, entAction);
        }
    }

    public String doNothingImportant(String initString) {
        if (initString == null) {
            return null;
        }
        char[] initArray = initString.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int index = initArray.length - 1; index >= 0; index--) {
            sb.append(initArray[index]);
        }
        return sb.toString();
    }

    /**
     * 100GMUX and 100GOCI cards are not checked here. A 100GMUX card only sets a flag: true when
     * unprovisioned, false when provisioned.
     */
    private boolean allProvisionedAndNotEditable(GenericModuleId[] ids) {
        ZuiModuleI zuiModule = zuiController.getZuiModuleI();
        // Set while an unprovisioned 100GMUX card has been seen
        boolean isEditable = false;
        for (GenericModuleId currentId : ids) {
            GenericModuleDelegateI delegate = zuiModule.getDelegate(currentId);
            SlatCircuitPackI circuitPack = (SlatCircuitPackI) delegate
                    .getAttribute("OmeSlatModule_CircuitPack");
            if (circuitPack.getFullAID().startsWith("100GMUX")
                    || circuitPack.getFullAID().startsWith("100GOCI")) {
                if (circuitPack.isProvisioned()
                        && circuitPack.getFullAID().startsWith("100GMUX")) {
                    isEditable = false;
                } else if (!circuitPack.isProvisioned()
                        && circuitPack.getFullAID().startsWith("100GMUX")) {
                    isEditable = true;

                }

                continue;
            }
            if (!circuitPack.isProvisioned() || circuitPack.isEditable()) {
                return false;
            }
            // This cannot be reached with the flag set. The check just above already returns for
            // any card that is not provisioned or is editable.
            if (isEditable && circuitPack.isProvisioned()
                    && !circuitPack.isEditable()) {
                isEditable = false;
                return false;
            }
        }
        return true;
    }

    /**
     * This returns false as soon as any card is provisioned or has an AID starting with OTNFMOTR.
     */
    private boolean noneProvisioned(GenericModuleId[] ids) {
        ZuiModuleI zuiModule = zuiController.getZuiModuleI();
        for (GenericModuleId currentId : ids) {
            GenericModuleDelegateI delegate = zuiModule.getDelegate(currentId);
            SlatCircuitPackI circuitPack = (SlatCircuitPackI) delegate
                    .getAttribute("OmeSlatModule_CircuitPack");
            if (circuitPack.isProvisioned()) {
                return false;
            }
            // A group with an OTNFMOTR card never counts as unprovisioned
            if (circuitPack.getFullAID().startsWith("OTNFMOTR")) {

                return false;
            }
        }
        return true;
    }

    /**
     *
     * @param ids
     * @return true if all of the ids passed in are all marked as editable.
     */
    private boolean allEditable(GenericModuleId[] ids) {
        ZuiModuleI zuiModule = zuiController.getZuiModuleI();
        for (GenericModuleId currentId : ids) {
            GenericModuleDelegateI delegate = zuiModule.getDelegate(currentId);
            SlatCircuitPackI circuitPack = (SlatCircuitPackI) delegate
                    .getAttribute("OmeSlatModule_CircuitPack");
            if (!circuitPack.isEditable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes every module, because OmniFilter(true) matches them all.
     */
    private void removeAllModules() {
        ZuiModuleI zuiModuleI = zuiController.getZuiModuleI();
        List<GenericModuleId> idList = zuiModuleI
                .getGenericModuleIds(new OmniFilter(true));
        for (GenericModuleId currentId : idList) {
            zuiModuleI.remove(currentId);
        }

    }

    /**
     * Get the module to use in the ZUI shelf.
     *
     * @param cp
     *            The circuit pack of the slot.
     * @return The SlatTrafficModule for graphical representation
     */
    private SlatTrafficModule getShelfModule(SlatCircuitPackI cp) {
        if (cp == null) {
            return null;
        }

        // The module is built from the AID split on "-". For example, EMPTY-1-5 gives three parts.
        String[] idArray = cp.getFullAID().split("-");
        SlatTrafficModule psm = new SlatTrafficModule(cardView, idArray, cp,
                Rotation.CLOCKWISE_270, main.getModeModel());
        return psm;
    }

    private class ResetViewAction extends ZuiAbstractAction {

        private static final long serialVersionUID = 1L;

        private ZuiControllerI zui;

        /**
         * The default amount of pan steps when this action performs its reset
         * view action.
         */
        private static final int DEFAULT_PAN_STEPS = 0;

        /**
         * The amount of steps to pan once the view has been reset.
         */
        private int panSteps;

        /**
         * Default constructor.
         *
         * @param zuiControllerI
         *            The zui to perform the action on.
         */
        public ResetViewAction(ZuiControllerI zuiControllerI) {
            this(zuiControllerI, DEFAULT_PAN_STEPS);
        }

        /**
         * Constructor which allows for the pan steps, once the view has been
         * reset, to be set.
         *
         * @param zuiControllerI
         *            The zui to perform the action on.
         * @param panSteps
         *            The amount of pan steps to perform once we reset the view.
         */
        public ResetViewAction(ZuiControllerI zuiControllerI, int panSteps) {
            super("Reset View Action");
            this.zui = zuiControllerI;
            this.panSteps = panSteps;
        }

        /**
         * Used to modify the pan steps.
         *
         * @param panSteps
         *            The new amount of steps to pan.
         */
        public void setPanSteps(final int panSteps) {
            this.panSteps = panSteps;
        }

        /**
         * {@inheritDoc}
         */
        public void zuiActionPerformed(final ZuiActionEvent event) {
            zui.getZuiMovementI().resetView();
            zui.getZuiMovementI().panLeft(panSteps);
            zui.refreshView();
        }
    }

    private static class MyPopupFactory extends PopupFactory {

        /**
         * {@inheritDoc}
         */
        @Override
        public Popup getPopup(
                final Component owner, final Component contents,
                final int x, final int y) throws IllegalArgumentException {
            return new MyPopup(owner, contents, x, y);
        }
    }

    private static class MyPopup extends Popup {
        public MyPopup(
                final Component owner, final Component contents,
                final int x, final int y) {
            super(owner, contents, x, y);
        }
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        // This demo passes a null main. The constructor calls main.getModeModel(), so it cannot
        // complete with null.
        CardApplication cardApp = new CardApplication(null);
        JPanel holderPanel = new JPanel();
        holderPanel.add(cardApp.getViewPanel());
        holderPanel.setBackground(Color.BLUE);
        frame.add(holderPanel);
        frame.setSize(500, 500);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    /**
     * The first call switches to the card view and focuses the module chosen by refreshModules.
     * Later calls only redraw. isViewSet is set before switching so this branch runs only once.
     */
    public void refreshView() {
        if (zuiController == null || resetViewAction == null) {
            return;
        }
        if (isViewSet == false) {
            isViewSet = true;
            zuiController.getZuiMovementI().switchView(cardView,
                    zuiController.getFocusModuleId());
            resetViewAction.zuiActionPerformed(null);
        } else {
            zuiController.refreshView();
        }
    }

    /**
     * The provisioning action. (Create/Edit
     * Action)
     * 
     */
    private class ProvisioningAction extends ZuiAbstractAction {

        private static final long serialVersionUID = 1L;

        private static final String OTM_TRAFFIC = "OTM Traffic";

        /** Selected unprotected or TPT group **/
        private String unprotectedOrTPTGrp = null;


        /** Action (Create/Edit) **/
        private String actionString;

        /** Mode string **/
        private String modeString;

        /**
         * Constructor
         * 
         * @param actionString
         * @param modeString
         */
        public ProvisioningAction(String actionString, String modeString) {
            super(actionString + " " + modeString + " " + OTM_TRAFFIC);
            this.actionString = actionString;
            this.modeString = modeString;
        }

        /**
         * Sets the action string
         * 
         * @param actionString
         */
        public void setActionString(String actionString) {
            this.actionString = actionString;
            updateTitle();
        }

        /**
         * Sets the mode
         * 
         * @param modeString
         */
        public void setModeString(String modeString) {
            this.modeString = modeString;
            updateTitle();
        }

        /** Updates the name for the menu item */
        private void updateTitle() {
            StringBuilder sb = new StringBuilder();
            sb.append(actionString).append(" ");
            sb.append(modeString).append(" ");
            sb.append(OTM_TRAFFIC);
            putValue("Name", sb.toString());
        }

        /**
         * Must run on the EDT. If the clicked module has no stored groups, or the user cancels the
         * choice, nothing happens.
         */
        public void zuiActionPerformed(ZuiActionEvent event) {
            SlatTrafficWizardUtils.throwExceptionIfOutsideEDT();
            GenericModuleDelegateI delegate = zuiController.getZuiModuleI().getDelegate(event.getGmId());
            @SuppressWarnings("unchecked")
            List<GroupI> groupList = (List<GroupI>) delegate.getAttribute("OmeSlatModule_ProvGroup");
            if (groupList == null) {
                return;
            }
            GroupI group = getGroup(groupList);
            if (group == null) {
                // Bad group or user cancelled selection in dialog
                return;
            }
            launchDialog(group.getPrimaryCardInfo(), group.getSecondaryCardInfo(), group.getAction());
        }

        /**
         * Launches the dialog matching the given action
         * 
         * @param primaryCardInfo
         * @param secondaryCardInfo
         * @param slatAction
         */
        protected void launchDialog(final CardInfo primaryCardInfo, CardInfo secondaryCardInfo, SlatAction slatAction) {
            // Only the Create dialog receives the saved group or port selection.
            String selectedtptpair = getUnprotectedOrTPTGroup();

            if (slatAction instanceof OverOtmtableEntAction) {
                main.setgroupselection(selectedtptpair);
                main.launchOTMEntDialog(primaryCardInfo, secondaryCardInfo, (OverOtmtableEntAction) slatAction);
            } else if (slatAction instanceof OverOtmtableEdAction) {
                main.launchOTMEdDialog(primaryCardInfo, secondaryCardInfo, (OverOtmtableEdAction) slatAction);
            }
        }

        /**
         * return the action group
         * 
         * @param groupList
         * @return
         */
        private GroupI getGroup(List<GroupI> groupList) {
            if (groupList == null || groupList.size() == 0) {
                return null;
            }
            // With a single group there is no prompt, and that group's text becomes the saved
            // selection.
            if (groupList.size() == 1) {
                unprotectedOrTPTGrp = groupList.get(0).toString();
                setUnprotectedOrTPTGroup(unprotectedOrTPTGrp);
                return groupList.get(0);
            }
            // Multiple groups. Get user selection
            Object[] groupArray = groupList.toArray();
            Object selectedValue;
            if (groupList.size() > 1) {
                SlatAction action = groupList.get(0).getAction();
                // For these three actions there are exactly three choices, marked -1, -3 and -ALL.
                // They map in order to the first three groups, so the list must hold at least
                // three groups.
                if (action instanceof TwoByTenG_Otr_TPTAction
                        || action instanceof TwoByTenG_Unprotected_OtrAction
                        || action instanceof TwoByTenG_OtrAction) {
                    //need extra group selection to choose protection for TPT/10G-OTR cards
                    String item1 = groupList.get(0).toString() + "-1";
                    String item2 = groupList.get(1).toString() + "-3";
                    String item3 = groupList.get(2).toString() + "-ALL";
                    String[] groupStr = new String[] { item1, item2, item3 };
                    Object[] group = groupStr;
                    String title = null;
                    String message = null;

                    if (action instanceof TwoByTenG_Otr_TPTAction) {
                        message = "Select TPT Port Pairs on Port 1, 3 or both ";
                        title = "Slots: ";
                    } else {
                        message = "Select Port 1, 3 or both";
                        title = "Ports: ";
                    }

                    selectedValue = JOptionPane.showInputDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE,
                            null, group, group[0]);
                    // If the dialog is cancelled, selectedValue is null and the method returns
                    // null. The saved selection is left as it was.
                    if (selectedValue != null) {
                        if (selectedValue.equals(group[0])) {
                            unprotectedOrTPTGrp = selectedValue.toString();
                            setUnprotectedOrTPTGroup(unprotectedOrTPTGrp);
                            selectedValue = groupArray[0];

                        } else if (selectedValue.equals(group[1])) {
                            unprotectedOrTPTGrp = selectedValue.toString();
                            setUnprotectedOrTPTGroup(unprotectedOrTPTGrp);
                            selectedValue = groupArray[1];
                        } else {

                            unprotectedOrTPTGrp = selectedValue.toString();
                            setUnprotectedOrTPTGroup(unprotectedOrTPTGrp);
                            selectedValue = groupArray[2];
                        }
                    }
                    return (GroupI) selectedValue;
                }

            }
            // For any other action the user chooses directly from the group objects, and the saved
            // selection is not updated.
            selectedValue = JOptionPane.showInputDialog(null, "Please select card grouping: ", "Slots: ",
                    JOptionPane.INFORMATION_MESSAGE, null, groupArray, groupArray[0]);
            return (GroupI) selectedValue;
        }

        public String getUnprotectedOrTPTGroup() {
            return unprotectedOrTPTGrp;
        }

        public void setUnprotectedOrTPTGroup(String groupPair) {
            unprotectedOrTPTGrp = groupPair;
        }

    }

    /**
     * Turns the mouse capabilities for the zui canvas on or off.
     * 
     * @param enabled
     *            If set to true, the canvas mouse is enabled. Disabled
     *            otherwise.
     */
    public void setCanvasMouseEnabled(final boolean enabled) {
        if (zuiController == null) {
            return;
        }
        // Mouse switching only works when the viewer panel is a Viewer with an inner canvas.
        // Otherwise nothing happens.
        Object viewerPanel = zuiController.getViewerPanel();
        if (viewerPanel instanceof Viewer == false) {
            return;
        }
        VisualCanvas vc = ((Viewer) viewerPanel).getInnerCanvas();
        if (vc != null) {
            if (enabled) {
                vc.addExternalListeners();
            } else {
                vc.removeExternalListeners();
            }
        }
    }

}
