/*
 * Reads cross-connect retrieval results for OTM2 and ODU connections and records which slots take
 * part in any cross-connect. It also records, per ODU rate, which slots carry ODU2, ODU3 or ODU4
 * connections. The constructor fills every map by processing the OTM2 result first and then the
 * ODU results. hasCct then answers queries from these maps.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

import craft.base.fwk.tl1.cmds.RTRV_CRS_ODU;
import craft.base.fwk.tl1.cmds.RTRV_CRS_OTM2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class processes the RTRV-CRS-OTM2, RTRV-CRS-ODU2, RTRV-CRS-ODU3 and RTRV-CRS-ODU4 commands.
 */
public class CrossConnectManager extends AbstractTl1Manager
{
    private final Map<Integer, Boolean> crossConnectMap;
    /**
     * Points at whichever per-rate map the current ODU command fills. It starts as a separate map
     * that no query reads.
     */
    private Map<Integer, Boolean> tempodu_Map;
    private Map<Integer, Boolean> odu2_Map;
    private Map<Integer, Boolean> odu3_Map;
    private Map<Integer, Boolean> odu4_Map;

    public CrossConnectManager(RTRV_CRS_OTM2 rtrvOtm2Cmd, RTRV_CRS_ODU rtrvOdu3Cmd, RTRV_CRS_ODU rtrvOdu2Cmd, RTRV_CRS_ODU rtrvOdu4Cmd)
    {
        this.tempodu_Map = new HashMap<Integer, Boolean>();
        this.odu2_Map = new HashMap<Integer, Boolean>();
        this.odu3_Map = new HashMap<Integer, Boolean>();
        this.odu4_Map = new HashMap<Integer, Boolean>();
        this.crossConnectMap = new HashMap<Integer, Boolean>();

        SlatTrafficWizardUtils.validateParameters(rtrvOdu2Cmd, rtrvOdu3Cmd, rtrvOdu2Cmd);
        processOtm2Command(rtrvOtm2Cmd);
        processOduCommand(rtrvOdu3Cmd);
        processOduCommand(rtrvOdu2Cmd);
        processOduCommand(rtrvOdu4Cmd);
    }

    private void processOtm2Command(RTRV_CRS_OTM2 rtrvOtm2Cmd)
    {
        int count = rtrvOtm2Cmd.getPayloadLineCount();

        for(int rowIdx = 0; rowIdx < count; rowIdx++)
        {
            processAidObjectForSlot(rtrvOtm2Cmd.get_fromaid(rowIdx), crossConnectMap);
            processAidObjectForSlot(rtrvOtm2Cmd.get_toaid(rowIdx), crossConnectMap);
        }
    }

    private void processOduCommand(RTRV_CRS_ODU rtrvOduCmd)
    {
        int count = rtrvOduCmd.getPayloadLineCount();
        if(count < 1)
        {
            return;
        }
        ArrayList<Object[]> payloadLines = rtrvOduCmd.payloadLines;
        Object[] payloadLine = payloadLines.get(0);
       
        // The first AID tells which ODU rate this command reports
        Object aidObj = payloadLine[0];
        String aidString = (aidObj == null ? null : aidObj.toString());
        // If the first AID starts with none of these prefixes, the map chosen by the previous ODU
        // command stays in use.
        if(aidString != null)
        {
            if(aidString.startsWith("ODU2")) 
            {
            	tempodu_Map = odu2_Map;
            } else if (aidString.startsWith("ODU3")){
            	tempodu_Map = odu3_Map;
            } else if (aidString.startsWith("ODU4")){
            	tempodu_Map = odu4_Map;
            }
        }

        for(int rowIdx = 0; rowIdx < count; rowIdx++)
        {
            // Every valid AID marks crossConnectMap. It is also added to the chosen rate map, but
            // only if the AID itself starts with ODU2, ODU3 or ODU4.
            processAidObjectForSlot(rtrvOduCmd.get_fromaid(rowIdx), crossConnectMap, tempodu_Map);
            processAidObjectForSlot(rtrvOduCmd.get_toaid(rowIdx), crossConnectMap, tempodu_Map);
        }
    }

    public boolean hasCct(int slot, String type)
    {
        // type must be non-null. For 40GMUX and 40GOCI packs the slot counts only if it has an
        // ODU3 entry, so ODU2 entries alone or ODU4 entries do not count. Other types count any
        // cross-connect on the slot.
        if(type.startsWith("40GMUX") || type.startsWith("40GOCI")){
        	Boolean returnVal = crossConnectMap.get(slot);
        	Boolean returnVal_odu2 = odu2_Map.get(slot);
        	Boolean returnVal_odu3 = odu3_Map.get(slot);
        	if(returnVal_odu3==null && returnVal_odu2==null){
        		return false;
           }else if (returnVal_odu3==null && returnVal_odu2 != null)
        	{
        		return false;
        	}
        	else 
        	{
        		// An ODU3 entry is always added together with a crossConnectMap entry for the same
        		// slot, so this value is true here.
        		return returnVal;
        	}
        }
        else{
        	Boolean returnVal = crossConnectMap.get(slot);
        	 if (returnVal == null)
 	        {
 	            return false;
 	        }
 	        return returnVal;
        }
    }

}
