/*
 * Fixes the container's selected step index at 0, whatever step is shown.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

import craft.base.app.slat.fwk.SlatContainer;

public class MySlatContainer extends SlatContainer
{
    private static final long serialVersionUID = 1L;

    @Override
    public int getSelectedStepIndex()
    {
        return 0;
    }
}
