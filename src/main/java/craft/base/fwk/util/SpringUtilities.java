package craft.base.fwk.util;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Layout helper for containers that use SpringLayout.
 */
public class SpringUtilities {

    /**
     * Arranges the first rows * cols children of parent in a grid, row by row. Each column is as
     * wide as its widest child and each row as high as its highest child. The parent's size
     * follows the grid.
     *
     * @param parent container whose layout is a SpringLayout
     * @param initialX left margin
     * @param initialY top margin
     * @param xPad gap between columns and right margin
     * @param yPad gap between rows and bottom margin
     */
    public static void makeCompactGrid(Container parent, int rows, int cols,
                                       int initialX, int initialY, int xPad, int yPad) {
        // Any layout but a SpringLayout is reported, and the container is left unchanged.
        if (!(parent.getLayout() instanceof SpringLayout)) {
            ErrorReporting.display(SpringUtilities.class.getName(), "makeCompactGrid",
                    "The container must use SpringLayout.");
            return;
        }
        SpringLayout layout = (SpringLayout) parent.getLayout();

        Spring x = Spring.constant(initialX);
        for (int c = 0; c < cols; c++) {
            Spring width = Spring.constant(0);
            for (int r = 0; r < rows; r++) {
                // Requires rows * cols to be at most the child count, or getComponent throws;
                // children after the first rows * cols are not placed.
                width = Spring.max(width, getConstraints(layout, parent, r, c, cols).getWidth());
            }
            for (int r = 0; r < rows; r++) {
                SpringLayout.Constraints constraints = getConstraints(layout, parent, r, c, cols);
                constraints.setX(x);
                constraints.setWidth(width);
            }
            // Each column moves x on by its width plus xPad: initialX 5, widths 40 and 60 and xPad
            // 5 put the columns at 5 and 50 and the east edge at 115.
            x = Spring.sum(x, Spring.sum(width, Spring.constant(xPad)));
        }

        Spring y = Spring.constant(initialY);
        for (int r = 0; r < rows; r++) {
            Spring height = Spring.constant(0);
            for (int c = 0; c < cols; c++) {
                height = Spring.max(height, getConstraints(layout, parent, r, c, cols).getHeight());
            }
            for (int c = 0; c < cols; c++) {
                SpringLayout.Constraints constraints = getConstraints(layout, parent, r, c, cols);
                constraints.setY(y);
                constraints.setHeight(height);
            }
            y = Spring.sum(y, Spring.sum(height, Spring.constant(yPad)));
        }

        SpringLayout.Constraints parentConstraints = layout.getConstraints(parent);
        // x and y end after a trailing xPad and yPad, which become the right and bottom margins.
        parentConstraints.setConstraint(SpringLayout.SOUTH, y);
        parentConstraints.setConstraint(SpringLayout.EAST, x);
    }

    private static SpringLayout.Constraints getConstraints(SpringLayout layout, Container parent,
                                                           int row, int col, int cols) {
        Component c = parent.getComponent(row * cols + col);
        return layout.getConstraints(c);
    }
}
