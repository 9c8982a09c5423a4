/*
 * Fills the interop form for a 100G coherent link. The InteropAction constructor calls
 * setParamValues for the fixed values and getPowerForAid for the default AID. setCircuitPack later
 * stores power, dither and FEC for the real pack. actionPerformed then writes these into the
 * shared widgets, adding overrides for OSIC and 100GOCLD types.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import craft.ome.ocp.app.slat.trafficWizard.proc.OverRefreshAction;
import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.RulesHelper;

import java.awt.event.ActionEvent;

public class Cpl100gAction extends InteropAction {

    private static final long serialVersionUID = 1L;

    public Cpl100gAction(InteropParmHolder parmHolder) {
        super(parmHolder);
    }

    @Override
    protected String getPowerForAid(AidHelperI aid) {
        if (aid != null) {
            // Checks run in order and the first match wins: a 40G type is settled only by the
            // 40GUOCLD test, and a full AID containing both 100GOCLD and OSIC gets -11.0.
            if (aid.getType().startsWith("40G")) {
                if (aid.getFullAid().contains("40GUOCLD"))
                    return "-14.0";
                else
                    return "0.0";
            } else if (aid.getType().endsWith("WT"))
                return "0.0";
            else if (aid.getFullAid().contains("100GOCLD"))
                return "-11.0";
            else if (aid.getFullAid().contains("OSIC"))
                return "-10.0";
        } else {
            System.err
                    .println("Cpl100g.getPowerForAid(): Warning AID is null");
        }
        // Returned for a null AID and for any AID that matches none of the tests above.
        return "1.5";
    }

    protected void setParamValues() {
        // This dither value lasts only until setCircuitPack, which replaces it with the result of
        // getSBSDitherForAid.
        ditherValue = "ON";
        amValue = "OFF";
        modeValue = "ED";
        gccValue = "None";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Power is written first so that the 100GOCLD block below can overwrite it; every widget
        // is left disabled.
        updateComponent(powerTextField, powerValue, false);
        updateComponent(txFecComboBox, txFecValue, false);
        updateComponent(rxFecComboBox, rxFecValue, false);
        updateComponent(txModeComboBox, modeValue, false);
        updateComponent(gccComboBox, gccValue, false);
        if (aid != null && aid.getType().contains("OSIC")) {
            updateComponent(amFormatComboBox, "SC Idler", false);
            updateComponent(sbsComboBox, "ON", false);
        } else {
            updateComponent(amFormatComboBox, amValue, false);
            updateComponent(sbsComboBox, ditherValue, false);
        }
        if (aid != null && aid.getType().endsWith("100GOCLD")) {
            int slot_no = aid.getSlot();
            String aid_string = aid.getType().toString();
            // The override depends on the PEC provisioned in the AID's slot; if neither rule
            // matches, the field keeps powerValue.
            String prov_pec = OverRefreshAction.get_provpec(slot_no);
            if (RulesHelper.is100G_WL3OCLD(aid_string, prov_pec))               
                    updateComponent(powerTextField, "11.0", false);
            else if (RulesHelper.is100G_OCLD(aid_string, prov_pec))
                updateComponent(powerTextField, "-1.0", false);
        }
    }
}
