package craft.base.fwk.nav;

/**
 * A node of the NE navigation tree. Refresh actions use it to choose between NE view (commands
 * keep their default AID) and shelf view (commands go to SHELF-n-ALL).
 */
public class Node {

    private final boolean neNode;
    private final boolean consolidatedNeNode;

    /**
     * CraftContainer makes (true, false): NE view, where commands keep their default AID.
     */
    public Node(boolean neNode, boolean consolidatedNeNode) {
        this.neNode = neNode;
        this.consolidatedNeNode = consolidatedNeNode;
    }

    public boolean isNeNode() {
        return neNode;
    }

    public boolean isConsolidatedNeNode() {
        return consolidatedNeNode;
    }
}
