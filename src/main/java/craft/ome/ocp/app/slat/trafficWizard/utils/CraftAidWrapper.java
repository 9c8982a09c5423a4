/*
 * Adapts the framework's AidString parser to AidHelperI and keeps the original AID text alongside
 * it. The numeric getters parse the parser's text fields and return -1 instead of failing.
 * Equality and hashing rest on the full AID string alone.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

import craft.base.fwk.util.AidString;

/**
 * Wrapper class to convert CRAFT's AidString functionality to our interface.
 */
public class CraftAidWrapper implements AidHelperI
{
    private static final int INVALID = -1;
    private AidString aidString;
    private String fullAid;

    /*package*/ CraftAidWrapper(String fullAid)
    {
        if(fullAid == null)
        {
            // Null is rejected here so that AidHelperFactory.isValidAid reports it as invalid.
            throw new IllegalArgumentException();
        }

        this.fullAid = fullAid;
        this.aidString = new AidString(fullAid);
    }

    public String getType()
    {
        return aidString.getAidObject();
    }

    public int getShelfId()
    {
        try
        {
            // Only a NumberFormatException is turned into -1 here, whereas getSlot and getPort map
            // any runtime exception to -1.
            return Integer.parseInt(aidString.getShelfNumber());
        }
        catch(NumberFormatException ex)
        {
            return INVALID;
        }
    }

    public int getSlot()
    {
        try
        {
            return Integer.parseInt(aidString.getSlotNumber());
        }
        catch(RuntimeException ex)
        {
            return INVALID;
        }
    }

    public int getPort()
    {
        try
        {
            return Integer.parseInt(aidString.getPortNumber());
        }
        catch(RuntimeException ex)
        {
            return INVALID;
        }
    }

    public String getFullAid()
    {
        return fullAid;
    }

    public String toString()
    {
        return getFullAid();
    }

    public boolean equals(Object other)
    {
        if(!(other instanceof AidHelperI))
        {
            return false;
        }

        AidHelperI otherHelper = (AidHelperI)other;
        // Any AidHelperI with the same full AID text is equal, matching hashCode, which hashes
        // that same text.
        return SlatTrafficWizardUtils.safeEquals(getFullAid(), otherHelper.getFullAid());
    }

    public int hashCode()
    {
        if(fullAid == null)
        {
            return DEFAULT_HASHCODE;
        }

        return fullAid.hashCode();
    }
}
