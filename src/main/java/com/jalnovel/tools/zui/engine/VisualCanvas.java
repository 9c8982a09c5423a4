package com.jalnovel.tools.zui.engine;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import com.jalnovel.tools.zui.controller.ZuiController;
import com.jalnovel.tools.zui.controller.widget.ZuiAbstractAction;
import com.jalnovel.tools.zui.data.GroupAttributes;
import com.jalnovel.tools.zui.engine.visualelements.TextObject;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;
import com.jalnovel.tools.zui.lib.GenericModule;
import com.jalnovel.tools.zui.lib.GenericModuleId;
import com.jalnovel.tools.zui.lib.GroupModuleId;

/**
 * The drawing surface of a ZUI. It draws the controller's current view: the external graphics of
 * every module, then the group outlines. The home framing scales and centres the world so every
 * module and outline fits inside the canvas with a margin, at any canvas size; panning shifts that
 * framing by steps of one screen pixel.
 * <p>
 * With its mouse listeners on (the default), the canvas shows a module's tooltip while the mouse
 * rests on it, tells the controller's listeners when a module is clicked with the left button, and
 * opens the popup menu (the module's items, then the view's items) on the popup trigger. A module
 * is under the mouse when one of its visual objects with a non-empty id covers the point; a module
 * without such objects is hit by any of its objects. Later modules lie on top of earlier ones.
 */
public class VisualCanvas extends JComponent {

    private static final long serialVersionUID = 1L;

    /** Space kept free around the drawing in the home framing, in screen pixels */
    public static final int FIT_MARGIN = 20;

    /** Length of one pan step, in screen pixels */
    public static final int PAN_STEP = 1;

    /** Space between a group outline and its members, in world units */
    private static final float GROUP_GAP = 1f;

    /** The controller whose view is drawn */
    private final ZuiController controller;

    /** Mouse handling: selection and popup menu */
    private final MouseHandler mouseHandler = new MouseHandler();

    /** True while the mouse listeners and the tooltips are on */
    private boolean listening = false;

    /** Horizontal shift of the framing, in screen pixels (positive = drawing moved right) */
    private int panX = 0;

    /** Vertical shift of the framing, in screen pixels (positive = drawing moved down) */
    private int panY = 0;

    /**
     * Constructor
     * 
     * @param controller
     *            - the controller whose current view is drawn
     */
    public VisualCanvas(ZuiController controller) {
        this.controller = controller;
        // Opaque is kept true because paintComponent fills every pixel with the background first.
        setOpaque(true);
        setBackground(GraphicsManager.getColor(GraphicsManager.GraphicConstant.BACKGROUND));
        // This is only the preferred size; the framing is worked out again from the real size on
        // every paint.
        setPreferredSize(new Dimension(400, 150));
        // The listeners are on from the start, and the listening flag makes later add and remove
        // calls do nothing when repeated.
        addExternalListeners();
    }

    /**
     * Turns the mouse on: selection, popup menu and tooltips. Does nothing when it is on.
     */
    public void addExternalListeners() {
        // Swing lets the same mouse listener be added twice, which would fire each click twice;
        // the flag stops that.
        if (listening) {
            return;
        }
        addMouseListener(mouseHandler);
        // Swing calls getToolTipText only after the component is registered with ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(this);
        listening = true;
    }

    /**
     * Turns the mouse off: no selection, popup menu or tooltip. Does nothing when it is off.
     */
    public void removeExternalListeners() {
        if (!listening) {
            return;
        }
        removeMouseListener(mouseHandler);
        ToolTipManager.sharedInstance().unregisterComponent(this);
        listening = false;
    }

    /**
     * Returns to the home framing (no pan).
     */
    public void resetView() {
        panX = 0;
        panY = 0;
        repaint();
    }

    /**
     * Shifts the framing.
     * 
     * @param stepsRight
     *            - steps the drawing moves right (negative = left)
     * @param stepsDown
     *            - steps the drawing moves down (negative = up)
     */
    public void pan(int stepsRight, int stepsDown) {
        // The pan adds up across calls; for example, pan(5, 0) then pan(-2, 0) leaves panX at 3
        // pixels. Very large totals wrap around, as int arithmetic does.
        panX += stepsRight * PAN_STEP;
        panY += stepsDown * PAN_STEP;
        repaint();
    }

    /**
     * @param screenPoint
     *            - a point on the canvas
     * @return the id of the module under the point, or null
     */
    private GenericModuleId getModuleIdAt(Point screenPoint) {
        // The framing is rebuilt from the current graphics the same way paint builds it, so the
        // point is mapped into the world as drawn.
        Map<GenericModuleId, List<VisualObject>> graphics = collectGraphics();
        Point2D worldPoint;
        try {
            // Inverting the paint transform turns the screen point into world units.
            worldPoint = getWorldTransform(graphics).inverseTransform(screenPoint, null);
        } catch (NoninvertibleTransformException e) {
            // A singular transform gives no world point, so nothing counts as hit.
            return null;
        }
        List<GenericModuleId> ids = new ArrayList<GenericModuleId>(graphics.keySet());
        // The list is reversed so that the last added module, which is drawn on top, wins where
        // modules overlap.
        Collections.reverse(ids);
        for (GenericModuleId id : ids) {
            if (hits(graphics.get(id), worldPoint)) {
                return id;
            }
        }
        return null;
    }

    /**
     * Builds the popup menu for a module: its items, a separator, then the view's items. Each
     * menu item carries the module id in the client property ZuiAbstractAction.MODULE_ID_PROPERTY.
     * 
     * @param id
     *            - the module the menu is opened on, or null for empty space
     * @return the menu, or null when it would have no items
     */
    private JPopupMenu createPopupMenu(GenericModuleId id) {
        // A menu opened on empty space gets no module items, but it still gets the view's items.
        List<ZuiAbstractAction> moduleActions = id == null ? new ArrayList<ZuiAbstractAction>()
                : controller.getModuleActions(id);
        List<ZuiAbstractAction> viewActions = controller.getViewActions(controller
                .getCurrentView());
        if (moduleActions.isEmpty() && viewActions.isEmpty()) {
            // Callers treat null as no menu at all.
            return null;
        }
        JPopupMenu menu = new JPopupMenu();
        for (ZuiAbstractAction action : moduleActions) {
            menu.add(createMenuItem(action, id));
        }
        // The separator appears only between two non-empty sections, so the menu never starts or
        // ends with one.
        if (!moduleActions.isEmpty() && !viewActions.isEmpty()) {
            menu.addSeparator();
        }
        for (ZuiAbstractAction action : viewActions) {
            // View items carry the same module id, so view actions also learn which module the
            // menu was opened on.
            menu.add(createMenuItem(action, id));
        }
        return menu;
    }

    /**
     * {@inheritDoc}
     * 
     * @return the tooltip of the module under the mouse, or null
     */
    @Override
    public String getToolTipText(MouseEvent event) {
        GenericModuleId id = getModuleIdAt(event.getPoint());
        // With no module under the mouse, the result is null and Swing shows no tooltip.
        return id == null ? null : controller.getTooltip(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void paintComponent(Graphics g) {
        // Painting uses a copy of the graphics so the transform, stroke and hints set below do not
        // leak to other painting; the copy is disposed in finally.
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.setColor(getBackground());
            // The fill comes before the empty check, which keeps the component opaque even when
            // there are no modules.
            g2.fillRect(0, 0, getWidth(), getHeight());
            Map<GenericModuleId, List<VisualObject>> graphics = collectGraphics();
            if (graphics.isEmpty()) {
                // With no modules, no group outline can have members to enclose either.
                return;
            }
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                    RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            // This is applied before any drawing, so every coordinate below is in world units,
            // stroke widths included.
            g2.transform(getWorldTransform(graphics));
            // Modules are drawn in insertion order, so later modules paint over earlier ones.
            for (List<VisualObject> objects : graphics.values()) {
                for (VisualObject object : objects) {
                    object.paint(g2);
                }
            }
            // Outlines are drawn after all the modules, so they lie on top of every one of them.
            for (GroupModuleId groupId : controller.getGroupIds(controller.getCurrentView())) {
                GroupAttributes attributes = controller.getGroupAttributes(groupId);
                Rectangle2D outline = getGroupOutline(groupId, attributes, graphics);
                if (outline != null) {
                    g2.setColor(attributes.getGroupColor());
                    // The width is in world units, so the outline looks thicker as the scale
                    // grows.
                    g2.setStroke(new BasicStroke(attributes.getLineThickness()));
                    g2.draw(outline);
                }
            }
        } finally {
            g2.dispose();
        }
    }

    /**
     * @return the graphics of every module of the current view, by id, in the order the modules
     *         were added
     */
    private Map<GenericModuleId, List<VisualObject>> collectGraphics() {
        // LinkedHashMap keeps the controller's order, which sets both the paint order and the hit
        // priority.
        Map<GenericModuleId, List<VisualObject>> graphics =
                new LinkedHashMap<GenericModuleId, List<VisualObject>>();
        for (GenericModule module : controller.getModules(controller.getCurrentView())) {
            List<VisualObject> objects = module.getExternalGraphics();
            // A null graphics list becomes an empty one, so the module is still listed but can
            // never be hit or drawn.
            graphics.put(module.getId(), objects == null ? new ArrayList<VisualObject>()
                    : objects);
        }
        return graphics;
    }

    /**
     * @return the transform that fits the drawing into the canvas, shifted by the pan
     */
    private AffineTransform getWorldTransform(Map<GenericModuleId, List<VisualObject>> graphics) {
        Rectangle2D world = null;
        for (List<VisualObject> objects : graphics.values()) {
            // Module bounds always include text objects, whatever the groups' ignore-text setting
            // is.
            world = union(world, bounds(objects, false));
        }
        for (GroupModuleId groupId : controller.getGroupIds(controller.getCurrentView())) {
            GroupAttributes attributes = controller.getGroupAttributes(groupId);
            Rectangle2D outline = getGroupOutline(groupId, attributes, graphics);
            if (outline != null) {
                // The stroke is centred on the outline, so half its width lies outside it; for
                // example, thickness 3 adds 1.5 units on every side.
                double half = attributes.getLineThickness() / 2.0;
                world = union(world, new Rectangle2D.Double(outline.getX() - half, outline.getY()
                        - half, outline.getWidth() + 2 * half, outline.getHeight() + 2 * half));
            }
        }
        AffineTransform transform = new AffineTransform();
        // With nothing to fit, or with no size yet before layout, the identity transform is
        // returned and the pan is not applied either.
        if (world == null || getWidth() <= 0 || getHeight() <= 0) {
            return transform;
        }
        // The margin is taken off both sides; max(1, ...) keeps the scale positive on canvases 40
        // pixels wide or less.
        double availableWidth = Math.max(1, getWidth() - 2 * FIT_MARGIN);
        double availableHeight = Math.max(1, getHeight() - 2 * FIT_MARGIN);
        // One scale for both axes keeps proportions, and max(..., 1) avoids division by zero for
        // flat worlds. For example, a 400x150 canvas and a 100x20 world give min(360/100, 110/20)
        // = 3.6.
        double scale = Math.min(availableWidth / Math.max(world.getWidth(), 1),
                availableHeight / Math.max(world.getHeight(), 1));
        // This centres the scaled world; in the example, with the world at x 0, offsetX = (400 -
        // 360) / 2 = 20.
        double offsetX = (getWidth() - world.getWidth() * scale) / 2 - world.getX() * scale;
        double offsetY = (getHeight() - world.getHeight() * scale) / 2 - world.getY() * scale;
        // Translating before scaling keeps the offsets and the pan in screen pixels while the
        // drawing itself is scaled.
        transform.translate(offsetX + panX, offsetY + panY);
        transform.scale(scale, scale);
        return transform;
    }

    /**
     * @return the line of a group's outline (the stroke is centred on it), or null when the
     *         members have nothing to draw
     */
    private Rectangle2D getGroupOutline(GroupModuleId groupId, GroupAttributes attributes,
            Map<GenericModuleId, List<VisualObject>> graphics) {
        Rectangle2D area = null;
        for (GenericModuleId member : controller.getGroupMembers(groupId)) {
            List<VisualObject> objects = graphics.get(member);
            if (objects != null) {
                // Members without graphics in this view are skipped, so a group with none here
                // gets no outline.
                area = union(area, bounds(objects, attributes.isIgnoreTextInGrouping()));
            }
        }
        if (area == null) {
            return null;
        }
        // Half the stroke plus the gap keeps the stroke's inner edge GROUP_GAP away from the
        // members; for example, thickness 2 grows each side by 2 units.
        double grow = attributes.getLineThickness() / 2.0 + GROUP_GAP;
        return new Rectangle2D.Double(area.getX() - grow, area.getY() - grow, area.getWidth() + 2
                * grow, area.getHeight() + 2 * grow);
    }

    /**
     * @return the union of the objects' bounds, or null when there are none
     */
    private static Rectangle2D bounds(List<VisualObject> objects, boolean ignoreText) {
        Rectangle2D result = null;
        for (VisualObject object : objects) {
            // Text objects are left out only for outlines that ask for it; the framing always
            // passes false.
            if (ignoreText && object instanceof TextObject) {
                continue;
            }
            result = union(result, object.getBounds());
        }
        return result;
    }

    /**
     * @return the union of two rectangles, either of which may be null
     */
    private static Rectangle2D union(Rectangle2D a, Rectangle2D b) {
        if (a == null) {
            // The first rectangle is cloned because add below grows it in place; otherwise a
            // rectangle returned by getBounds would be changed.
            return b == null ? null : (Rectangle2D) b.clone();
        }
        if (b != null) {
            a.add(b);
        }
        return a;
    }

    /**
     * @return true when the module's hit area covers the world point
     */
    private static boolean hits(List<VisualObject> objects, Point2D worldPoint) {
        boolean hasHitArea = false;
        for (VisualObject object : objects) {
            // A non-empty id marks an object as part of the hit area; a null id would throw here.
            if (object.getId().length() > 0) {
                hasHitArea = true;
                if (object.contains(worldPoint)) {
                    return true;
                }
            }
        }
        // Once a module has a hit area, its other objects never count, even where they cover the
        // point.
        if (hasHitArea) {
            return false;
        }
        // A module with no marked objects is hit by any of its objects.
        for (VisualObject object : objects) {
            if (object.contains(worldPoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return a menu item for the action, carrying the module id
     */
    private static JMenuItem createMenuItem(ZuiAbstractAction action, GenericModuleId id) {
        JMenuItem item = new JMenuItem(action);
        // Putting a null value leaves the property unset, and the action reads that as a null
        // module id.
        item.putClientProperty(ZuiAbstractAction.MODULE_ID_PROPERTY, id);
        return item;
    }

    /**
     * Selection on a left click, popup menu on the platform's popup trigger.
     */
    private class MouseHandler extends MouseAdapter {

        /**
         * {@inheritDoc}
         */
        @Override
        public void mousePressed(MouseEvent e) {
            // The trigger is checked on both press and release because platforms differ in which
            // of the two events carries it.
            if (e.isPopupTrigger()) {
                showPopupMenu(e);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showPopupMenu(e);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void mouseClicked(MouseEvent e) {
            // Right-button and trigger clicks do not select, so opening a menu never fires a
            // selection.
            if (!SwingUtilities.isLeftMouseButton(e) || e.isPopupTrigger()) {
                return;
            }
            GenericModuleId id = getModuleIdAt(e.getPoint());
            if (id != null) {
                // Clicks on empty space fire nothing.
                controller.fireSelection(id);
            }
        }

        /**
         * Opens the popup menu for the module under the mouse (or empty space).
         */
        private void showPopupMenu(MouseEvent e) {
            JPopupMenu menu = createPopupMenu(getModuleIdAt(e.getPoint()));
            if (menu != null) {
                // The menu is placed at the mouse position, in canvas coordinates.
                menu.show(VisualCanvas.this, e.getX(), e.getY());
            }
        }
    }
}
