package craft.ome.ocp.app.slat.trafficWizard.utils;

import craft.base.fwk.tl1.cmds.RTRV_FFP_OTM2;
import craft.base.fwk.tl1.cmds.RTRV_FFP_OTM3;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements SLAT activity to deal with various protection stuff.
 * Currently this handles OTM3 and OTM2 fixed form protection.
 */
public class ProtectionManager extends AbstractTl1Manager
{
    /**
     * Keyed by slot. A present key means the slot is a working or protection member of an FFP
     * group.
     */
    private final Map<Integer, Boolean> ffpMap;

    /**
     * Default constructor. Makes an instance of the map, and processes the protection commands.
     */
    public ProtectionManager(RTRV_FFP_OTM3 rtrvFfpOtm3Cmd, RTRV_FFP_OTM2 rtrvFfpOtm2Cmd)
    {
        ffpMap = new HashMap<Integer, Boolean>();

        SlatTrafficWizardUtils.validateParameters(rtrvFfpOtm3Cmd, rtrvFfpOtm2Cmd);
        processRtrvFfpOtm3Cmd(rtrvFfpOtm3Cmd, rtrvFfpOtm2Cmd);
    }

    /**
     * Reads both the OTM3 and the OTM2 groups. Either command may be null and is then skipped.
     */
    private void processRtrvFfpOtm3Cmd(RTRV_FFP_OTM3 rtrvFfpOtm3Cmd, RTRV_FFP_OTM2 rtrvFfpOtm2Cmd)
    {
        if(rtrvFfpOtm3Cmd != null)
        {
            int payloadCount = rtrvFfpOtm3Cmd.getPayloadLineCount();
            for(int rowIdx = 0; rowIdx < payloadCount; rowIdx++)
            {
                processAidObjectForSlot(rtrvFfpOtm3Cmd.get_wrkgaid(rowIdx), ffpMap);
                processAidObjectForSlot(rtrvFfpOtm3Cmd.get_protaid(rowIdx), ffpMap);
            }
        }
        
        // This is an early return only for OTM2. The OTM3 rows have already been recorded.
        if(rtrvFfpOtm2Cmd==null){
        	return;	
        }
        
        int payloadCount = rtrvFfpOtm2Cmd.getPayloadLineCount();
        for(int rowIdx = 0; rowIdx < payloadCount; rowIdx++)
        {
            processAidObjectForSlot(rtrvFfpOtm2Cmd.get_wrkgaid(rowIdx), ffpMap);
            processAidObjectForSlot(rtrvFfpOtm2Cmd.get_protaid(rowIdx), ffpMap);
        }
    }

    /**
     * Returns whether or not the given slot is part of a fixed form protection group
     */
    public boolean hasFfp(int slot)
    {
        // A slot seen in neither command reports false.
        Boolean returnVal = ffpMap.get(slot);
        if(returnVal == null)
        {
            return false;
        }

        return returnVal;
    }
}
