/*
 * Gives TL1 managers a shared way to turn AID values from command rows into slot numbers recorded
 * in maps. An AID that AidHelperFactory rejects is cut down to its first four dash-separated parts
 * and checked again, and is dropped if still invalid. The slot of a valid AID is stored with the
 * value true, so the maps only ever mark slots as present.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

import java.util.Map;

public abstract class AbstractTl1Manager
{
    protected void processAidObjectForSlot(Object aidObject, Map<Integer, Boolean> slotMap, Map<Integer, Boolean> oduMap)
    {
        if( (aidObject == null) || (slotMap == null) )
        {
            return;
        }

        String aidString = aidObject.toString();
        if(!AidHelperFactory.isValidAid(aidString))
        {
            aidString = morphAidString(aidString);
            if(!AidHelperFactory.isValidAid(aidString))
            {
                return;
            }
        }

        AidHelperI helper = AidHelperFactory.createAidHelper(aidString);
        // getSlot yields -1 when the slot cannot be parsed, and that key is then recorded like any
        // other.
        int slot = helper.getSlot();
        if(
        aidString.startsWith("ODU2") ||
        aidString.startsWith("ODU3") ||
        aidString.startsWith("ODU4")
        )
        {
        	// oduMap must be non-null whenever the AID starts with ODU2, ODU3 or ODU4.
        	oduMap.put(slot, true);
        }
        
        slotMap.put(slot, true);
    }

    protected void processAidObjectForSlot(Object aidObject, Map<Integer, Boolean> slotMap)
    {
        if( (aidObject == null) || (slotMap == null) )
        {
            return;
        }

        String aidString = aidObject.toString();
        if(!AidHelperFactory.isValidAid(aidString))
        {
            aidString = morphAidString(aidString);
            if(!AidHelperFactory.isValidAid(aidString))
            {
                return;
            }
        }

        AidHelperI helper = AidHelperFactory.createAidHelper(aidString);
        int slot = helper.getSlot();
        slotMap.put(slot, true);
    }

    /**
     * Keeps at most the first four dash-separated parts of the given AID.
     */
    protected String morphAidString(String initAid)
    {
        if(initAid == null)
        {
            return initAid;
        }

        // Example: "A-1-2-3-4-5" splits into six parts, and the first four are joined back as
        // "A-1-2-3". A shorter AID keeps its parts, though trailing dashes are lost by split.
        String[] aidArray = initAid.split("-");
        int count = Math.min(aidArray.length, 4);
        StringBuilder sb = new StringBuilder();
        for(int index = 0; index < count; index++)
        {
            sb.append(aidArray[index]).append("-");
        }
        if(sb.length() > 0)
        {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }
}
