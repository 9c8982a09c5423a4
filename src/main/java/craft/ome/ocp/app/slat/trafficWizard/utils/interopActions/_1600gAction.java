/*
 * Supplies fixed interop defaults: power -10.0 for any aid, dither ON, AM2, mode EP and GCC0
 * (IISIS).
 */
package craft.ome.ocp.app.slat.trafficWizard.utils.interopActions;

import craft.ome.ocp.app.slat.trafficWizard.utils.AidHelperI;

public class _1600gAction extends InteropAction
{   
    private static final long serialVersionUID = 1L;

    public _1600gAction(InteropParmHolder parms)
    {
        super(parms);
    }

    @Override
    protected String getPowerForAid(AidHelperI aid)
    {
        // A null aid is only logged; -10.0 is returned regardless.
        if (aid == null)
            System.err.println("_1600.getPowerForAid(): Warning AID is null");

        return "-10.0";
    }

    @Override
    protected void setParamValues()
    {
        ditherValue = "ON";
        amValue = "AM2";
        modeValue = "EP";
        gccValue = "GCC0 (IISIS)";
    }
}
