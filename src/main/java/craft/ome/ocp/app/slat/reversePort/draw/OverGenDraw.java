/*
 * Adds the Add-button rules to GenDraw. The check runs after every refresh and on key releases.
 * Add is disabled when the table holds exactly 512 rows. Otherwise it is enabled only when the
 * NE's comms config is STANDALONE_PRIVATEIP or REDUNDANT_PRIVATEIP, compared case-insensitively,
 * and the step-common object read at construction supplies that config.
 */
package craft.ome.ocp.app.slat.reversePort.draw;

import craft.base.app.slat.fwk.Processor;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

public class OverGenDraw extends GenDraw {
    /**
     * Its own field, set to the same container passed to super.
     */
    public SlatContainer _slatContainer = null;
    private StepCommonOmeOcp _stepCommon = null;

    public OverGenDraw(CraftContainer craftContainer,
                       SlatContainer slatContainer, 
                       Processor processor) {
        super(craftContainer, slatContainer, processor);
        _slatContainer = slatContainer;
        _stepCommon = (StepCommonOmeOcp)_slatContainer.getStepCommon();
    }
    
    //====================================================
    
    //----------------------------------------------------

    public boolean isCheckValidityOK() {
        // Uses _revporttableEnt_Button directly, so get__revporttableEnt_Button must already have
        // created it.
        boolean isValid = true;
        
        // Exactly 512 rows disables Add, also in the private IP modes.
        if((revportTable_elemList.getRowCount()) == 512) {
            _revporttableEnt_Button.setEnabled(false);
            _revporttableEnt_Button.setToolTipText("Maximum number of entries has been reached");
            isValid = false;
        } 

      //---- only enable _revporttableEnt_Button if config_mode is STANDALONE_PRIVATEIP or REDUNDANT_PRIVATEIP.
        if (isValid && _stepCommon.getCommsConfigFromNE() != null &&
            (_stepCommon.getCommsConfigFromNE().equalsIgnoreCase("STANDALONE_PRIVATEIP") ||
               _stepCommon.getCommsConfigFromNE().equalsIgnoreCase("REDUNDANT_PRIVATEIP"))) {
                _revporttableEnt_Button.setEnabled(true);
                isValid = true;
        } else if (isValid) {
            // Also reached when the NE reports no config at all (null).
            _revporttableEnt_Button.setEnabled(false);
            _revporttableEnt_Button.setToolTipText(
                "The Reverse Port NAT entries can be added only in STANDALONE PRIVATEIP and  REDUNDANT PRIVATEIP GNE configuration modes");
        }
        
        return isValid;
    }

}
