/*
 * Checks the traffic wizard's rules against a fixed shelf. A helper builds one CardInfo per slot
 * of ConstantsI.SD_SLOT_ARRAY, filling unlisted slots with EMPTY cards. It then hands that shelf
 * and a chosen ProvisioningMode to the group manager and turns each group into text, so a whole
 * ordered list can be compared at once. Other tests read AIDs through AidHelperFactory and
 * SlatTrafficWizardUtils, check which renderer HMITableC picks and what an empty paste does, and
 * load a wavelength file with a bad line. Each test builds its own objects, and the class keeps no
 * fields.
 */
package craft.ome.ocp.app.slat.trafficWizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.lib.GenericModuleId;

import craft.ome.ocp.app.slat.trafficWizard.groups.CardInfo;
import craft.ome.ocp.app.slat.trafficWizard.groups.GroupI;
import craft.ome.ocp.app.slat.trafficWizard.groups.GroupManagerFactory;
import craft.ome.ocp.app.slat.trafficWizard.subComp.misc.TrafficProvisioningMainI;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ModeModel;
import craft.ome.ocp.app.slat.trafficWizard.subComp.provMode.ProvisioningMode;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperFactory;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.ConstantsI;
import craft.ome.ocp.app.slat.trafficWizard.utils.Pair;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPack;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatTrafficWizardUtils;
import craft.ome.ocp.app.slat.trafficWizard.utils.wavelength.BaseWavelengthMap;
import craft.ome.ocp.app.slat.trafficWizard.utils.wavelength.WavelengthMapI;
import craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP.HMITableC;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * The rules the traffic wizard rests on: which cards group together in each provisioning mode
 * and with which action, how it reads AIDs and wavelength lists, and how its tables paint and paste.
 */
public class TrafficRulesTest {

    /** The shelf of the stand-in's seed, slot by slot, as the card viewer hands it over. */
    private static List<Pair<Integer, CardInfo>> seededShelf() {
        // Only these six slots hold cards. Lookups go by slot number, so the shelf order follows
        // SD_SLOT_ARRAY and not this map.
        Map<Integer, SlatCircuitPack> cards = new LinkedHashMap<Integer, SlatCircuitPack>();
        cards.put(3, new SlatCircuitPack("10G-1-3", "NTK526JA"));
        cards.put(5, new SlatCircuitPack("OTSC-1-5", "NTK530PA"));
        cards.put(7, new SlatCircuitPack("OTSC-1-7", "NTK530ZZ"));
        cards.put(8, new SlatCircuitPack("OTSC-1-8", "NTK530ZZ"));
        cards.put(10, new SlatCircuitPack("10GWT-1-10", "NTK530WZ"));
        cards.put(15, new SlatCircuitPack("SP-1-15", "NTK555CA"));
        ViewType view = new ViewType(TrafficRulesTest.class);
        List<Pair<Integer, CardInfo>> shelf = new ArrayList<Pair<Integer, CardInfo>>();
        // Walking SD_SLOT_ARRAY gives every slot an entry, including empty ones; a slot with no
        // card here becomes "EMPTY-1-" plus its number, with a blank part code.
        for (int slot : ConstantsI.SD_SLOT_ARRAY) {
            SlatCircuitPack card = cards.containsKey(slot) ? cards.get(slot) : new SlatCircuitPack("EMPTY-1-" + slot, "");
            // The module id takes the AID's dash-separated parts, so "OTSC-1-5" gives the array
            // {"OTSC", "1", "5"}.
            shelf.add(new Pair<Integer, CardInfo>(slot,
                    new CardInfo(new GenericModuleId(view, card.getFullAID().split("-")), card)));
        }
        return shelf;
    }

    /** The groups of the seeded 14-slot shelf in the mode: "primary[+secondary] action". */
    private static List<String> groups(ProvisioningMode mode) {
        return groups(mode, seededShelf());
    }

    /**
     * Takes any shelf, so a test can pass a shortened one instead of the seeded default.
     */
    private static List<String> groups(ProvisioningMode mode, List<Pair<Integer, CardInfo>> shelf) {
        ModeModel modeModel = new ModeModel(mode);
        // The proxy answers getModeModel with the mode under test and getNEType with "14-SLOT";
        // every other method called on it returns null.
        TrafficProvisioningMainI main = (TrafficProvisioningMainI) Proxy.newProxyInstance(
                TrafficRulesTest.class.getClassLoader(), new Class<?>[] {TrafficProvisioningMainI.class},
                (proxy, method, args) -> method.getName().equals("getModeModel") ? modeModel
                        : method.getName().equals("getNEType") ? "14-SLOT" : null);
        List<String> described = new ArrayList<String>();
        // createGroupManager is given null, and the returned group order is kept, so the expected
        // lists also check order.
        for (GroupI group : GroupManagerFactory.createGroupManager(null).getGroups(main, shelf)) {
            // A group reads as primary AID, then "+" and the secondary AID when there is one, then
            // the action's simple class name, e.g. "OTSC-1-7+OTSC-1-8 OT_Dual_Action".
            described.add(group.getPrimaryCardInfo().getSlatCircuitPackI().getFullAID()
                    + (group.getSecondaryCardInfo() == null ? ""
                            : "+" + group.getSecondaryCardInfo().getSlatCircuitPackI().getFullAID())
                    + " " + group.getAction().getClass().getSimpleName());
        }
        return described;
    }

    @Test
    public void cardsGroupByMode() {
        // Unprotected mode gives the cards in slots 3, 7, 8 and 10 a group each. The 2x10G card in
        // slot 5 gets one group per port (1 and 3) and one joining both. SP-1-15 and the empty
        // slots get none.
        assertEquals(Arrays.asList(
                "10G-1-3 AM_Action",
                "OTSC-1-5-1 TwoByTenG_Unprotected_OtrAction",
                "OTSC-1-5-3 TwoByTenG_Unprotected_OtrAction",
                "OTSC-1-5-1+OTSC-1-5-3 TwoByTenG_Unprotected_OtrAction",
                "OTSC-1-7 OT_Action",
                "OTSC-1-8 OT_Action",
                "10GWT-1-10 WT_Action"), groups(ProvisioningMode.UNPROTECTED));
        // Regen pairs an odd slot with the next one; the 2x10G card pairs its own ports.
        assertEquals(Arrays.asList(
                "OTSC-1-5-1 TwoByTenG_OtrAction",
                "OTSC-1-5-3 TwoByTenG_OtrAction",
                "OTSC-1-5-1+OTSC-1-5-3 TwoByTenG_OtrAction",
                "OTSC-1-7+OTSC-1-8 OT_Dual_Action"), groups(ProvisioningMode.REGEN));
        // Of the seeded cards, only the 2x10G card's two ports form a protected group.
        assertEquals(Arrays.asList("OTSC-1-5-1+OTSC-1-5-3 TwoByTenG_Otr_ProtectedAction"),
                groups(ProvisioningMode.PROTECTED));
        // Protection trays need two cards of one kind side by side, from an odd slot.
        assertEquals(Arrays.asList(), groups(ProvisioningMode.TPT));
    }

    /**
     * subList(0, 5) ends the shelf at slot 5, so REGEN has no following slot to look at there, yet
     * slot 5 must still give the same three groups as on the full shelf.
     */
    @Test
    public void a2x10GCardInTheLastSlotGetsItsRegenGroupsPerPort() {
        // Slots 1 to 5 only, so the 2x10G card in slot 5 is the last one.
        assertEquals(Arrays.asList(
                "OTSC-1-5-1 TwoByTenG_OtrAction",
                "OTSC-1-5-3 TwoByTenG_OtrAction",
                "OTSC-1-5-1+OTSC-1-5-3 TwoByTenG_OtrAction"),
                groups(ProvisioningMode.REGEN, seededShelf().subList(0, 5)));
    }

    @Test
    public void aidsAreReadAsTypeShelfSlotPort() {
        // A three-part equipment AID has no port, so getPort gives -1. The four-part facility AID
        // below gives port 2, and a single word is refused.
        AidHelperI card = AidHelperFactory.createAidHelper("OTSC-1-7");
        assertEquals("OTSC", card.getType());
        assertEquals(1, card.getShelfId());
        assertEquals(7, card.getSlot());
        assertEquals(-1, card.getPort());
        assertEquals(2, AidHelperFactory.createAidHelper("P10GSEL-1-7-2").getPort());
        assertFalse(AidHelperFactory.isValidAid("SHELF"));

        // Equipment AIDs name no port, facility AIDs do; the slot must exist on the shelf type.
        assertTrue(SlatTrafficWizardUtils.isValidAid("14-SLOT", "OTSC-1-7", true));
        // With the flag set, an AID naming a port is refused; without it, as on the next line, a
        // port AID passes.
        assertFalse(SlatTrafficWizardUtils.isValidAid("14-SLOT", "PXFP-1-5-1", true));
        assertTrue(SlatTrafficWizardUtils.isValidAid("14-SLOT", "OTM2-1-7-1"));
        // Slot limits follow the shelf type: 17 fails on 14-SLOT, 41 passes on 32-SLOT, and 9
        // fails on 7-SLOT.
        assertFalse(SlatTrafficWizardUtils.isValidAid("14-SLOT", "OTSC-1-17", true));
        assertTrue(SlatTrafficWizardUtils.isValidAid("32-SLOT", "OTSC-1-41", true));
        assertFalse(SlatTrafficWizardUtils.isValidAid("7-SLOT", "OTSC-1-9", true));
        // An unknown shelf type throws instead of returning false, and the test checks this exact
        // message.
        try {
            SlatTrafficWizardUtils.isValidAid("6500-7", "OTSC-1-7", true);
            fail("an unsupported shelf type is refused");
        } catch (IllegalArgumentException e) {
            assertEquals("NE is not supported by SLAT", e.getMessage());
        }
    }

    @Test
    public void aColumnOfAnInterfaceTypeIsPaintedWithTheObjectRenderer() {
        // The model reports the interface CharSequence as the class of every column, and the test
        // expects the renderer registered for Object to be used for it.
        HMITableC table = new HMITableC(new DefaultTableModel(new Object[][] {{"x"}}, new Object[] {"A"}) {
            public Class<?> getColumnClass(int column) {
                return CharSequence.class;
            }
        });
        assertEquals(table.getDefaultRenderer(Object.class), table.getCellRenderer(0, 0));
    }

    @Test
    public void pasteWithNothingSelectedChangesNothing() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{"x"}}, new Object[] {"A"});
        // A new table has no selected cell, so the paste must leave "x" in place whatever the
        // clipboard holds.
        new HMITableC(model).getCopyPasteManager().pasteSelectionFromClipBoard();
        assertEquals("x", model.getValueAt(0, 0));
    }

    @Test
    public void aBadWavelengthLineLosesOnlyItself() {
        // The empty anonymous body adds no behaviour; the map is read from the named file, which
        // contains a malformed line.
        WavelengthMapI map = new BaseWavelengthMap("MalformedWavelengths.txt") {};
        // Each part code still yields its one wavelength, so the bad line has not dropped the
        // entries around it.
        assertEquals(Arrays.asList("1531.90"), map.getWavelengthList("NTK589ZZ"));
        assertEquals(Arrays.asList("1532.68"), map.getWavelengthList("NTK530PA"));
    }
}
