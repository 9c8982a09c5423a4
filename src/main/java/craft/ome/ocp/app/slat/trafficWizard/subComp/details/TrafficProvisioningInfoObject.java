/*
 * Pairs one table row's display values with the circuit pack they were built from, so a selected
 * row can be traced back to its pack. The constructor rejects a null row or a null pack, and both
 * references are stored as given.
 */
package craft.ome.ocp.app.slat.trafficWizard.subComp.details;

import craft.ome.ocp.app.slat.trafficWizard.utils.SlatCircuitPackI;

/**
 * Holds a table display row together with the circuit pack it was built from.
 */
public class TrafficProvisioningInfoObject 
{
    protected SlatCircuitPackI circuitPack = null;
    protected Object []displayRow = null;
    
    public TrafficProvisioningInfoObject( Object[] displayRow, SlatCircuitPackI circuitPack )
    {
        validateParameters( displayRow, circuitPack );
        
        this.displayRow = displayRow;
        this.circuitPack = circuitPack;
    }
    
    /**
     * Throws IllegalArgumentException if the varargs array itself is null or if any element is
     * null. A call with no arguments passes.
     */
    protected final void validateParameters( Object... objects )
    {
        if ( objects == null )
            throw new IllegalArgumentException( "Invalid parameter array" );
        
        for ( Object currentObject : objects )
        {
            if ( currentObject == null )
                throw new IllegalArgumentException( "Invalid parameter" );
        }
    }
    
    public Object[] getDisplayRow()
    {
        return displayRow;
    }
    
    public SlatCircuitPackI getCircuitPack()
    {
        return circuitPack;
    }
}
