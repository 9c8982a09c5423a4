package craft.base.fwk.util;

/**
 * Reports internal errors (not user errors) on the standard error stream, naming the class and
 * method that found them. No dialog is shown.
 */
public class ErrorReporting {

    public static void display(String className, String method, String message) {
        System.err.println(className + "." + method + ": " + message);
    }

    /**
     * Prints the report followed by the stack trace of the throwable.
     */
    public static void display(String className, String method, Throwable t) {
        // A null throwable prints "null" and no stack trace.
        System.err.println(className + "." + method + ": " + t);
        if (t != null) {
            t.printStackTrace();
        }
    }
}
