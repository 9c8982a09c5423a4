package craft.base.fwk.util;

import java.awt.Component;
import java.awt.Container;

/**
 * Helpers that act on a component tree.
 */
public class ComponentToolkit {

    /**
     * Disables the component and, recursively, every component it contains.
     */
    public static void disable(Component component) {
        if (component == null) {
            return;
        }
        // Null is skipped. The recursion depth follows the depth of the component tree.
        component.setEnabled(false);
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                disable(child);
            }
        }
    }
}
