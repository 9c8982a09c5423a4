package craft.base.fwk.tl1;

/**
 * Thrown when a value is not valid for a TL1 parameter. The message starts with the readable name
 * of the parameter and is meant to be shown to the user.
 */
public class TL1ParmValidationException extends Exception {

    /**
     * Exception is Serializable; a fixed id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

    public TL1ParmValidationException(String message) {
        super(message);
    }
}
