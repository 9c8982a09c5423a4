package craft.base.fwk.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Lays components out as paragraphs: a component added with NEW_PARAGRAPH starts a new row in the
 * left column (the labels, as wide as the widest of them); components added without a constraint
 * follow on the same row, to the right. Every component gets its preferred size and is centred
 * vertically in its row. Hidden components take no space.
 */
public class ParagraphLayout implements LayoutManager2 {

    public static final Integer NEW_PARAGRAPH = Integer.valueOf(1);

    private static final int HGAP = 5;
    private static final int VGAP = 5;

    /**
     * Components marked as row starts; re-adding a component without NEW_PARAGRAPH, or removing
     * it, clears the mark.
     */
    private final Set<Component> paragraphStarts = new HashSet<Component>();

    public void addLayoutComponent(Component comp, Object constraints) {
        if (NEW_PARAGRAPH.equals(constraints)) {
            paragraphStarts.add(comp);
        } else {
            paragraphStarts.remove(comp);
        }
    }

    public void addLayoutComponent(String name, Component comp) {
        paragraphStarts.remove(comp);
    }

    public void removeLayoutComponent(Component comp) {
        paragraphStarts.remove(comp);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return layout(parent, false);
    }

    public Dimension minimumLayoutSize(Container parent) {
        // Minimum equals preferred, because this layout never shrinks components.
        return layout(parent, false);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }

    public void layoutContainer(Container parent) {
        layout(parent, true);
    }

    /** Splits the visible components into rows; each row starts with its label. */
    private ArrayList<ArrayList<Component>> rows(Container parent) {
        ArrayList<ArrayList<Component>> rows = new ArrayList<ArrayList<Component>>();
        ArrayList<Component> row = null;
        for (Component comp : parent.getComponents()) {
            // Components before the first row start still open a row. A hidden row start still
            // opens its row, so the row's first visible component takes the label column.
            if (row == null || paragraphStarts.contains(comp)) {
                row = new ArrayList<Component>();
                rows.add(row);
            }
            if (comp.isVisible()) {
                row.add(comp);
            }
        }
        return rows;
    }

    /** Places the components when place is true; returns the size the layout needs. */
    private Dimension layout(Container parent, boolean place) {
        // The tree lock keeps the child list steady while sizes are measured and placed.
        synchronized (parent.getTreeLock()) {
            ArrayList<ArrayList<Component>> rows = rows(parent);
            int labelWidth = 0;
            for (ArrayList<Component> row : rows) {
                if (!row.isEmpty()) {
                    labelWidth = Math.max(labelWidth, row.get(0).getPreferredSize().width);
                }
            }
            Insets insets = parent.getInsets();
            int width = 0;
            int y = insets.top;
            for (ArrayList<Component> row : rows) {
                if (row.isEmpty()) {
                    continue;
                }
                int height = 0;
                for (Component comp : row) {
                    height = Math.max(height, comp.getPreferredSize().height);
                }
                int x = insets.left;
                for (int i = 0; i < row.size(); i++) {
                    Dimension size = row.get(i).getPreferredSize();
                    if (place) {
                        // Centred: a 20-high component in a 30-high row sits 5 below the row top.
                        row.get(i).setBounds(x, y + (height - size.height) / 2, size.width, size.height);
                    }
                    // Every label slot is labelWidth wide, so fields line up: labels 40 and 60
                    // wide put every field at left + 65.
                    x += (i == 0 ? labelWidth : size.width) + HGAP;
                }
                width = Math.max(width, x - HGAP);
                y += height + VGAP;
            }
            // Drops the VGAP added after the last row, unless no row was laid out; two 20-high
            // rows give 45 plus insets.
            return new Dimension(width + insets.right, (y == insets.top ? y : y - VGAP) + insets.bottom);
        }
    }
}
