package craft.base.fwk.tl1;

/**
 * Static input definition of a command: the AID slots (staging block) and the parameter blocks.
 * The parameter of position p is sent at send index p + getParmIndexOffset().
 */
public class CommandInput {

    private final StagingBlock stagingBlock;
    private final ParamBlock[] blocks;
    /** The input parameters, indexed by Param.position. */
    public Param[] parms;

    public CommandInput(StagingBlock stagingBlock, ParamBlock[] blocks, int parmCount) {
        this.stagingBlock = stagingBlock;
        this.blocks = blocks == null ? new ParamBlock[0] : blocks;
        this.parms = indexByPosition(this.blocks);
    }

    /**
     * @return the block params indexed by position, sized from the largest position (the count
     *         given by the command class is not trusted for this).
     */
    static Param[] indexByPosition(ParamBlock[] blocks) {
        // First pass sizes the array from the largest position, e.g. positions 0, 2 and 5 give
        // length 6 with nulls at 1, 3 and 4; negative positions are left out.
        int used = 0;
        for (ParamBlock block : blocks) {
            if (block != null) {
                for (Param p : block.params) {
                    if (p != null && p.position >= 0) {
                        used = Math.max(used, p.position + 1);
                    }
                }
            }
        }
        Param[] byPosition = new Param[used];
        for (ParamBlock block : blocks) {
            if (block != null) {
                for (Param p : block.params) {
                    if (p != null && p.position >= 0) {
                        // Second pass fills it; with a duplicate position the later block or param
                        // wins.
                        byPosition[p.position] = p;
                    }
                }
            }
        }
        return byPosition;
    }

    /** @return 1 + the number of AID slots (at least one slot, even without a staging block). */
    public int getParmIndexOffset() {
        int aidSlots = stagingBlock == null ? 0 : stagingBlock.getAidDefCount();
        // E.g. no staging block or no slots gives 2, three slots give 4.
        return 1 + Math.max(1, aidSlots);
    }

    public String[] getParmNames() {
        String[] names = new String[parms.length];
        for (int i = 0; i < parms.length; i++) {
            // Gaps in the positions give null names.
            names[i] = parms[i] == null ? null : parms[i].name;
        }
        return names;
    }

    public ParamBlock[] getBlocks() {
        return blocks;
    }

    /** @return the index in parms of the param with this attribute name, or -1. */
    public int getIndexFor(String attributeName) {
        return indexOf(parms, attributeName);
    }

    static int indexOf(Param[] parms, String attributeName) {
        for (int i = 0; i < parms.length; i++) {
            // Exact, case-sensitive match; the first wins, and a null name never matches.
            if (parms[i] != null && parms[i].name != null && parms[i].name.equals(attributeName)) {
                return i;
            }
        }
        return -1;
    }

    public StagingBlock getStagingBlock() {
        return stagingBlock;
    }

    /** @return the AidDef of the first AID slot, or null when there is none. */
    public AidDef getAidDef_0() {
        return stagingBlock == null ? null : stagingBlock.getAidDef(0);
    }
}
