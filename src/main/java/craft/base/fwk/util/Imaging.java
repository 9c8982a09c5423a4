package craft.base.fwk.util;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads images from the class path (for example "images/passMark.gif" under src/main/resources).
 * A missing image gives null from createImageIcon; getIcon always gives an icon.
 */
public class Imaging {

    /** Class-path name of the window icon. */
    private static final String ICON_PATH = "images/craftIcon.gif";

    private static ImageIcon icon = null;

    /**
     * @param path class-path name of the image, e.g. "images/passMark.gif"
     * @return the image, or null when there is no such resource
     */
    public static ImageIcon createImageIcon(String path) {
        if (path == null) {
            return null;
        }
        // The path is resolved by the class loader, so it takes no leading slash.
        URL url = Imaging.class.getClassLoader().getResource(path);
        if (url == null) {
            ErrorReporting.display(Imaging.class.getName(), "createImageIcon", "Couldn't find file: " + path);
            return null;
        }
        return new ImageIcon(url);
    }

    /**
     * Returns the window icon; when its image is missing, a blank 16x16 icon, never null.
     */
    public static synchronized ImageIcon getIcon() {
        // Loaded once and then cached. The method is synchronized so that only one load happens.
        if (icon == null) {
            icon = createImageIcon(ICON_PATH);
            if (icon == null) {
                // A new ARGB image is all zero and so fully transparent.
                icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
            }
        }
        return icon;
    }
}
