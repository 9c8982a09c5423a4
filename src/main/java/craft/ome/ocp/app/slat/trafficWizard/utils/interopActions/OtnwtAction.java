/*
 * Fixes this action's interop defaults: power -10.0 and FEC OFF whatever the aid or circuit pack,
 * plus dither ON, AM2, an empty mode and GCC None.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;
import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

public class OtnwtAction extends InteropAction
{   
    private static final long serialVersionUID = 1L;
    
    public OtnwtAction(InteropParmHolder parms)
    {
        super(parms);
    }
    
    @Override
    protected String getPowerForAid(AidHelperI aid)
    {
        // A null aid is only logged; the fixed power is still returned.
        if (aid == null)
            System.err.println("OtnwtAction.getPowerForAid(): Warning AID is null");

        return "-10.0";
    }

    @Override
    protected void setParamValues()
    {
        ditherValue = "ON";
        amValue = "AM2";
        modeValue = "";
        gccValue = "None";
    }

    @Override
    protected String getFecForAid(SlatCircuitPackI circuitPack)
    {
        return "OFF";
    }
}
