package craft.base.fwk.util;

/**
 * Names of the resources and of the tool itself that the windows show: the logo on the login form
 * and the tool name used in dialog titles.
 */
public class SystemResources {

    /** Tool name shown in dialog titles. */
    private static final String TOOL = "Craft";

    /** Class-path name of the logo at the top of the login form. */
    private static final String LOGO_PATH = "images/loginLogo.gif";

    /**
     * Holds no state; every instance returns the same logo path, and the tool name needs no
     * instance.
     */
    public SystemResources() {
    }

    /**
     * @return the class-path name of the login logo, for Imaging.createImageIcon
     */
    public String getLogoPath() {
        return LOGO_PATH;
    }

    public static String getTool() {
        return TOOL;
    }
}
