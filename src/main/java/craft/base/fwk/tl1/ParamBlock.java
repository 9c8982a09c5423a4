package craft.base.fwk.tl1;

/**
 * One ':'-separated block of a TL1 command or response line, holding its parameters in wire
 * order.
 */
public class ParamBlock {

    public Param[] params;

    public ParamBlock(Param[] params) {
        // A null array becomes an empty one, so params is never null.
        this.params = params == null ? new Param[0] : params;
    }
}
