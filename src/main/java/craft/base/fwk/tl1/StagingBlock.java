package craft.base.fwk.tl1;

/**
 * The AID part of a command: one AidDef per AID slot (slot 1, and slot 2 for commands with two
 * AIDs).
 */
public class StagingBlock {

    private final AidDef[] aidDefs;

    public StagingBlock(AidDef[] aidDefs) {
        // A null array becomes empty, so the count is then 0.
        this.aidDefs = aidDefs == null ? new AidDef[0] : aidDefs;
    }

    /** @return the AidDef of AID slot i (0 based), or null when there is none. */
    public AidDef getAidDef(int i) {
        // An out-of-range slot gives null rather than an exception.
        return (i >= 0 && i < aidDefs.length) ? aidDefs[i] : null;
    }

    public int getAidDefCount() {
        return aidDefs.length;
    }
}
