package com.jalnovel.tools.zui.data;

/**
 * Result of a ZUI API call such as init().
 */
public class ZuiStatus {

    /** Status codes */
    public static enum StatusType {
        /** The operation completed */
        OPERATION_SUCCESSFUL;
    }

    /** The status code */
    private final StatusType message;

    /**
     * Constructor
     * 
     * @param message
     *            - the status code
     */
    public ZuiStatus(StatusType message) {
        // There is a single status code, so every ZuiStatus means success; a null code is not
        // rejected.
        this.message = message;
    }

    /**
     * @return the status code
     */
    public StatusType getMessage() {
        return message;
    }
}
