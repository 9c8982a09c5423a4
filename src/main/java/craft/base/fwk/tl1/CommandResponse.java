package craft.base.fwk.tl1;

/**
 * Static response definition of a command: the blocks of one payload line. The parameter of
 * position p is column p of a parsed payload line.
 */
public class CommandResponse {

    private final ParamBlock[] blocks;
    /** The response parameters, indexed by Param.position (= column). */
    public Param[] parms;

    /**
     * @param count the column count given by the command class; it does not always match the
     *              params, so parms is sized from the largest position instead.
     */
    public CommandResponse(ParamBlock[] blocks, int count) {
        this.blocks = blocks == null ? new ParamBlock[0] : blocks;
        // Same position indexing as the input side, so gaps are null and duplicates keep the last
        // param.
        this.parms = CommandInput.indexByPosition(this.blocks);
    }

    public ParamBlock[] getBlocks() {
        return blocks;
    }

    /** @return the column of the param with this attribute name, or -1. */
    public int getIndexFor(String attributeName) {
        // Exact, case-sensitive name; the first match wins.
        return CommandInput.indexOf(parms, attributeName);
    }
}
