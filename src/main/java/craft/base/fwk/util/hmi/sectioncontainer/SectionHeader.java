package craft.base.fwk.util.hmi.sectioncontainer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The header of a collapsible section: a title, optionally after a triangle ("bird beak") that
 * points right when collapsed and down when expanded. Clicking it (while enabled) toggles the
 * state; every change of state is sent to the item listeners (SELECTED = expanded), which show or
 * hide what the section holds.
 */
public class SectionHeader extends JPanel implements ItemSelectable {

    private static final long serialVersionUID = 1L;

    private final JLabel titleLabel;
    private final Icon birdBeak = new BirdBeakIcon();
    private boolean expanded;

    /**
     * @param title the text of the header
     * @param expanded whether the section starts expanded
     */
    public SectionHeader(String title, boolean expanded) {
        super(new BorderLayout());
        // The starting state is not reported; listeners hear only later changes and should read
        // isExpanded() first.
        this.expanded = expanded;
        titleLabel = new JLabel(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        add(titleLabel, BorderLayout.CENTER);
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY),
                BorderFactory.createEmptyBorder(2, 2, 2, 2)));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Being disabled blocks only clicks; setExpanded still changes the state.
                if (isEnabled()) {
                    setExpanded(!isExpanded());
                }
            }
        });
    }

    public void setShowBirdBeak(boolean show) {
        titleLabel.setIcon(show ? birdBeak : null);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Changes the state; a change is reported to the item listeners. */
    public void setExpanded(boolean expand) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        // The beak reads expanded when it is painted, so a repaint is needed to turn it.
        repaint();
        // The item of the event is the title text.
        ItemEvent event = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, titleLabel.getText(),
                expand ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
        // getListeners returns a copy, so a listener may remove itself while it is being told.
        for (ItemListener listener : listenerList.getListeners(ItemListener.class)) {
            listener.itemStateChanged(event);
        }
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The beak takes its colour from the label it is painted on, so the label must be disabled
        // too for the beak to turn grey.
        titleLabel.setEnabled(enabled);
    }

    public void addItemListener(ItemListener listener) {
        listenerList.add(ItemListener.class, listener);
    }

    public void removeItemListener(ItemListener listener) {
        listenerList.remove(ItemListener.class, listener);
    }

    /** @return the title when expanded, else null. */
    public Object[] getSelectedObjects() {
        // ItemSelectable expects null, not an empty array, when nothing is selected.
        return expanded ? new Object[] {titleLabel.getText()} : null;
    }

    /** Triangle pointing right when collapsed and down when expanded. */
    private class BirdBeakIcon implements Icon {
        public int getIconWidth() {
            return 12;
        }

        public int getIconHeight() {
            return 12;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(c.isEnabled() ? Color.DARK_GRAY : Color.GRAY);
            if (expanded) {
                // Points down, with the base across the top of the 12 by 12 box and the tip at the
                // bottom centre.
                g.fillPolygon(new int[] {x + 1, x + 11, x + 6}, new int[] {y + 3, y + 3, y + 9}, 3);
            } else {
                // Points right, with the base on the left and the tip at the middle of the right
                // side.
                g.fillPolygon(new int[] {x + 3, x + 9, x + 3}, new int[] {y + 1, y + 6, y + 11}, 3);
            }
        }
    }
}
