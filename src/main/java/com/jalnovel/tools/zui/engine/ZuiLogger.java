package com.jalnovel.tools.zui.engine;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging for the ZUI library, through java.util.logging under the logger
 * "com.jalnovel.tools.zui".
 */
public final class ZuiLogger {

    /** The library's logger */
    private static final Logger LOGGER = Logger.getLogger("com.jalnovel.tools.zui");

    private ZuiLogger() { // only static methods, never instantiate
    }

    /**
     * Logs an error the ZUI cannot recover from.
     * 
     * @param message
     *            - text to log
     */
    public static void fatal(String message) {
        // SEVERE is the highest java.util.logging level; whether the message appears depends on
        // the configured handlers.
        LOGGER.log(Level.SEVERE, message);
    }
}
