/*
 * Holds two values of independent types with value-based equality and hashing. Null members
 * compare equal to each other and hash to fixed constants.
 */
package craft.ome.ocp.app.slat.trafficWizard.utils;

/**
 * An immutable pair of objects, both stored as final variables.
 */
public final class Pair<N, V>
{
    private static final int DEFAULT_NAME_HASH = 1458;
    private static final int DEFAULT_VALUE_HASH = 1720;

    private final N firstObject;
    private final V secondObject;

    public Pair(N firstObject, V secondObject)
    {
        this.firstObject = firstObject;
        this.secondObject = secondObject;
    }

    public Pair(Pair<N, V> otherPair)
    {
        // Copies references only, so mutable members are shared with the source pair. otherPair
        // must be non-null.
        this.firstObject = otherPair.firstObject;
        this.secondObject = otherPair.secondObject;
    }

    /**
     * Returns a copy of this pair object. Though of course in the case of collections we don't do
     * a deep copy.
     */
    public Pair<N, V> createCopy()
    {
        return new Pair<N, V>(firstObject, secondObject);
    }

    public N getFirstObject()
    {
        return firstObject;
    }

    public V getSecondObject()
    {
        return secondObject;
    }

    public int hashCode()
    {
        int nameHash = (firstObject == null ? DEFAULT_NAME_HASH : firstObject.hashCode());
        int valueHash = (secondObject == null ? DEFAULT_VALUE_HASH : secondObject.hashCode());
        // The sum is symmetric in the two hashes, so Pair(a, b) and Pair(b, a) of the same values
        // hash alike. equals still tells them apart.
        return nameHash + valueHash;
    }

    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }

        // Generic types are not checked at runtime, so any Pair with equal members matches.
        if(!(other instanceof Pair))
        {
            return false;
        }

        Pair otherPair = (Pair)other;
        return safeEquals(firstObject, otherPair.firstObject) && safeEquals(secondObject, otherPair.secondObject);
    }

    private boolean safeEquals(Object o, Object o2)
    {
        if(o == null && o2 == null)
        {
            return true;
        }

        if( (o == null && o2 != null) || (o != null && o2 == null) )
        {
            return false;
        }

        // Example: (null, null) gives true and (null, "x") gives false, while two non-null values
        // defer to o.equals.
        return o.equals(o2);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName() + "[");
        // Gives text such as Pair[a, 1], with null members shown as null.
        sb.append(firstObject).append(", ").append(secondObject).append("]");
        return sb.toString();
    }
}
