package craft.base.fwk.util.hmi.sectionmanager;

import craft.base.fwk.util.hmi.sectioncontainer.SectionHeader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

/**
 * A panel of sections stacked from top to bottom, each a header that collapses or expands the
 * content below it. The height left after the headers is shared among the expanded contents in
 * proportion to their section weights. The sections sit on one inner panel, so the manager also
 * works when a caller sets another layout on it.
 */
public class SectionManager extends JPanel {

    private static final long serialVersionUID = 1L;

    private final SectionHeader[] headers;
    private final Component[] contents;
    private final float[] weights;
    /**
     * The inner panel's layout reads the header, content and weight arrays below, so the sections
     * are laid out only from those arrays and not from the panel's own child list.
     */
    private final JPanel sectionPanel = new JPanel(new SectionLayout());

    /** @param sectionCount the number of sections; an index outside it is ignored */
    public SectionManager(int sectionCount) {
        super(new BorderLayout());
        headers = new SectionHeader[sectionCount];
        contents = new Component[sectionCount];
        weights = new float[sectionCount];
        // Filling CENTER gives the inner panel all of this panel's space, so a layout set later on
        // this panel only places that one child.
        add(sectionPanel, BorderLayout.CENTER);
    }

    /**
     * Puts a section at the index, replacing any earlier one there. The flags are read as: show the
     * bird beak, start expanded, let the user collapse it (the callers pass true for all three).
     */
    public void add(int index, final Component content, String title, boolean showBirdBeak, boolean expanded,
            boolean collapsible) {
        // An index outside the count set in the constructor is dropped without any error.
        if (index < 0 || index >= headers.length) {
            return;
        }
        // The old header and content are taken off the panel first; otherwise they would stay on
        // it as children that the layout never places.
        if (headers[index] != null) {
            sectionPanel.remove(headers[index]);
            sectionPanel.remove(contents[index]);
        }
        final SectionHeader header = new SectionHeader(title, expanded);
        header.setShowBirdBeak(showBirdBeak);
        header.setEnabled(collapsible);
        header.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Content visibility follows the header's selected state, but the layout decides
                // heights from isExpanded, not from visibility.
                content.setVisible(e.getStateChange() == ItemEvent.SELECTED);
                sectionPanel.revalidate();
                sectionPanel.repaint();
            }
        });
        headers[index] = header;
        contents[index] = content;
        content.setVisible(expanded);
        // A weight of 0 counts as unset and becomes 1, so a weight set before add is kept, except
        // an explicit 0.
        if (weights[index] == 0f) {
            weights[index] = 1f;
        }
        sectionPanel.add(header);
        sectionPanel.add(content);
        sectionPanel.revalidate();
    }

    public void setSectionWeight(int index, float weight) {
        if (index >= 0 && index < weights.length) {
            // Negative weights become 0. An expanded section with weight 0 gets a height of 0.
            weights[index] = Math.max(0f, weight);
            sectionPanel.revalidate();
        }
    }

    /** @return the header of the section at the index, or null when there is none. */
    public SectionHeader getSection(int index) {
        return index >= 0 && index < headers.length ? headers[index] : null;
    }

    /** Headers at their preferred height; the rest shared by weight among expanded contents. */
    private class SectionLayout implements LayoutManager {

        /**
         * Both are no-ops because the sections are tracked in the arrays, not through constraints.
         */
        public void addLayoutComponent(String name, Component comp) {
        }

        public void removeLayoutComponent(Component comp) {
        }

        public Dimension preferredLayoutSize(Container parent) {
            Insets insets = parent.getInsets();
            int width = 0;
            int height = 0;
            for (int i = 0; i < headers.length; i++) {
                if (headers[i] != null) {
                    Dimension header = headers[i].getPreferredSize();
                    width = Math.max(width, header.width);
                    height += header.height;
                    if (headers[i].isExpanded()) {
                        Dimension content = contents[i].getPreferredSize();
                        width = Math.max(width, content.width);
                        height += content.height;
                    }
                }
            }
            return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
        }

        public Dimension minimumLayoutSize(Container parent) {
            Insets insets = parent.getInsets();
            int height = 0;
            for (SectionHeader header : headers) {
                if (header != null) {
                    height += header.getPreferredSize().height;
                }
            }
            // The minimum height fits every header even when all sections are collapsed; the
            // minimum width adds nothing beyond the insets.
            return new Dimension(insets.left + insets.right, height + insets.top + insets.bottom);
        }

        public void layoutContainer(Container parent) {
            Insets insets = parent.getInsets();
            int width = parent.getWidth() - insets.left - insets.right;
            int free = parent.getHeight() - insets.top - insets.bottom;
            float totalWeight = 0f;
            for (int i = 0; i < headers.length; i++) {
                if (headers[i] != null) {
                    free -= headers[i].getPreferredSize().height;
                    if (headers[i].isExpanded()) {
                        totalWeight += weights[i];
                    }
                }
            }
            // When the headers alone need more than the panel's height, expanded contents get 0
            // and the lower headers run past the bottom edge.
            free = Math.max(free, 0);
            int y = insets.top;
            for (int i = 0; i < headers.length; i++) {
                if (headers[i] == null) {
                    continue;
                }
                int headerHeight = headers[i].getPreferredSize().height;
                headers[i].setBounds(insets.left, y, width, headerHeight);
                y += headerHeight;
                if (headers[i].isExpanded()) {
                    // Each expanded content gets free * weight / totalWeight, rounded. For
                    // example, 300 px with weights 1 and 2 gives 100 and 200. With 100 px and
                    // three weights of 1 each gets 33, which leaves 1 px unused. If every expanded
                    // weight is 0, each expanded content gets 0.
                    int height = totalWeight > 0f ? Math.round(free * weights[i] / totalWeight) : 0;
                    contents[i].setBounds(insets.left, y, width, height);
                    y += height;
                }
            }
        }
    }
}
