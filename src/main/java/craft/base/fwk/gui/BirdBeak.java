package craft.base.fwk.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A collapsible section: a header with a triangle ("bird beak") and a text, above the component it
 * shows or hides. Clicking the header toggles the component. It starts expanded.
 */
public class BirdBeak extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel header = new JLabel();
    private Component component = null;
    /**
     * Starts expanded; the icon and any later component follow this flag.
     */
    private boolean expanded = true;

    public BirdBeak() {
        super(new BorderLayout());
        header.setIcon(new BeakIcon());
        header.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        header.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A click anywhere on the header label, text or icon, toggles the section.
                setExpanded(!expanded);
            }
        });
        add(header, BorderLayout.NORTH);
    }

    public void setText(String text) {
        header.setText(text);
    }

    /**
     * The component becomes the content of this section, replacing any earlier one.
     */
    public void setComponent(Component newComponent) {
        if (component != null) {
            // CENTER holds one component, so the old one is removed before the new one is added.
            remove(component);
        }
        component = newComponent;
        if (component != null) {
            add(component, BorderLayout.CENTER);
            // A component set while collapsed stays hidden until the header is clicked.
            component.setVisible(expanded);
        }
        // Needed after add or remove so the panel lays out its new content.
        revalidate();
        repaint();
    }

    public void collapse() {
        setExpanded(false);
    }

    /**
     * Without a component only the flag and the icon change.
     */
    private void setExpanded(boolean expand) {
        expanded = expand;
        if (component != null) {
            component.setVisible(expanded);
        }
        revalidate();
        // The repaint redraws the icon pointing the new way.
        repaint();
    }

    /** Triangle pointing right when collapsed and down when expanded. */
    private class BeakIcon implements Icon {
        public int getIconWidth() {
            return 12;
        }

        public int getIconHeight() {
            return 12;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(Color.DARK_GRAY);
            if (expanded) {
                // Within the 12 by 12 icon: down-pointing (1,3)(11,3)(6,9); right-pointing
                // (3,1)(9,6)(3,11).
                g.fillPolygon(new int[] {x + 1, x + 11, x + 6}, new int[] {y + 3, y + 3, y + 9}, 3);
            } else {
                g.fillPolygon(new int[] {x + 3, x + 9, x + 3}, new int[] {y + 1, y + 6, y + 11}, 3);
            }
        }
    }
}
