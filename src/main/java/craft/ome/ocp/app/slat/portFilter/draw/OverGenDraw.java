/*
 * Overrides the screen's validity check to decide whether the Add button may be used, from the
 * table's row count and the GNE communications configuration held by the shared step-common
 * object. The check runs after each refresh and on key release.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

@SuppressWarnings("all")
public class OverGenDraw extends GenDraw {
    public SlatContainer _slatContainer = null;
    private StepCommonOmeOcp _stepCommon = null;

    public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer, Processor processor) {
        super(craftContainer, slatContainer, processor);
        _slatContainer = slatContainer;
        // The step-common object is fetched once and cast here; the configuration mode is read
        // from it again on every check.
        _stepCommon = (StepCommonOmeOcp) _slatContainer.getStepCommon();
    }

    /**
     * Needs the Add button and table to exist, which refreshButtons and assemble ensure. Example:
     * 100 rows disables Add whatever the mode; 20 rows in REDUNDANT_PRIVATEIP enables it; 20 rows
     * in any other mode, or with no mode, disables it with the mode tooltip.
     */
    public boolean isCheckValidityOK() {
        boolean isValid = true;
        if (portTable_elemList.getRowCount() == 100) {
            _porttableEnt_Button.setEnabled(false);
            _porttableEnt_Button.setToolTipText("Maximum number of entries has been reached");
            isValid = false;
        }
        if (_stepCommon.getCommsConfigFromNE() != null) {
            // keep 'Add' disabled once the maximum number of entries is reached
            if (isValid && (_stepCommon.getCommsConfigFromNE().equalsIgnoreCase("STANDALONE_PRIVATEIP") || _stepCommon.getCommsConfigFromNE().equalsIgnoreCase("REDUNDANT_PRIVATEIP"))) {
                _porttableEnt_Button.setEnabled(true);
                isValid = true;
            } else if (isValid) {
                _porttableEnt_Button.setEnabled(false);
                _porttableEnt_Button.setToolTipText("The Filter entries can be added only in STANDALONE PRIVATEIP and  REDUNDANT PRIVATEIP GNE configuration modes");
            }

        } else {
            _porttableEnt_Button.setEnabled(false);
            _porttableEnt_Button.setToolTipText("The Filter entries can be added only in STANDALONE PRIVATEIP and  REDUNDANT PRIVATEIP GNE configuration modes");
        }
        return isValid;
    }
}
