package craft.base.fwk.tl1;

/**
 * A container for one payload line of a response; the response parser hands it each quoted line.
 */
public interface PayloadLineInterface {

    /** @return the columns of the line (index = Param.position). */
    Object[] getObjectArray();

    /** Parses the text of one payload line (without its outer quotes) into the columns. */
    void parse(String lineText);
}
