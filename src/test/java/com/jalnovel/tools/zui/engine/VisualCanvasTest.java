package com.jalnovel.tools.zui.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.controller.ZuiControllerI;
import com.jalnovel.tools.zui.controller.ZuiFactory;
import com.jalnovel.tools.zui.controller.widget.ZuiAbstractAction;
import com.jalnovel.tools.zui.data.ZuiActionEvent;
import com.jalnovel.tools.zui.engine.visualelements.Rectangle;
import com.jalnovel.tools.zui.engine.visualelements.TextObject;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;
import com.jalnovel.tools.zui.lib.Coordinate;
import com.jalnovel.tools.zui.lib.GenericModule;
import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * The card wizard opens its create/edit dialogs only from the popup menu of the card under the
 * mouse. A shelf laid out at world (10000, 10000) on a 78-unit pitch, shown fitted in a 500x120
 * viewer: the point on each card hits that card, the gap between cards hits none, and the popup
 * menu item runs its action with that card's id.
 */
public class VisualCanvasTest {

    /** A 20x90 card with the module id on its body and a slot number below it */
    private static class Card extends GenericModule {
        Card(ViewType viewType, String aid) {
            super(viewType, aid.split("-"));
        }

        public List<VisualObject> getExternalGraphics() {
            float x = masterCoordinate.getX();
            float y = masterCoordinate.getY();
            List<VisualObject> objects = new ArrayList<VisualObject>();
            objects.add(new Rectangle(getId().getIdString(), x, y, 20, 90, 1, Color.GRAY));
            objects.add(new TextObject("", x, y + 106, getId().getIdSegment(3),
                    new Font("Dialog", Font.PLAIN, 12)));
            return objects;
        }

        public List<VisualObject> getInternalGraphics() {
            return getExternalGraphics();
        }
    }

    @Test
    public void popupMenuOfTheCardUnderThePointCarriesItsId() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ViewType view = new ViewType(VisualCanvasTest.class);
                ZuiFactory factory = new ZuiFactory(1, 1);
                factory.addViewType(view, 0, 0);
                ZuiControllerI zui = factory.createZuiController();
                final List<GenericModuleId> chosen = new ArrayList<GenericModuleId>();
                ZuiAbstractAction create = new ZuiAbstractAction("Create") {
                    private static final long serialVersionUID = 1L;

                    public void zuiActionPerformed(ZuiActionEvent event) {
                        chosen.add(event.getGmId());
                    }
                };
                List<Card> cards = new ArrayList<Card>();
                for (int slot = 1; slot <= 16; slot++) {
                    Card card = new Card(view, "OTR-1-" + slot);
                    card.setCoordinate(new Coordinate(10000 + 78 * (slot - 1), 10000));
                    zui.getZuiModuleI().add(view, card);
                    zui.getZuiWidgetI().setActionMenuItems(view, card.getId(), create);
                    cards.add(card);
                }
                zui.getZuiMovementI().switchView(view, cards.get(8).getId());
                VisualCanvas canvas = ((Viewer) zui.getViewerPanel()).getInnerCanvas();
                canvas.setSize(500, 120);

                for (int index = 0; index < cards.size(); index++) {
                    Card card = cards.get(index);
                    float x = 10000 + 78 * index;
                    Point onCard = toScreen(canvas, x + 10, 10045);
                    GenericModuleId hit = canvas.getModuleIdAt(onCard);
                    assertEquals(card.getId(), hit);
                    assertEquals("OTR", hit.getIdSegment(1));
                    assertEquals("OTR-1-" + hit.getIdSegment(3), hit.getSuffix(1));
                    assertNull(canvas.getModuleIdAt(toScreen(canvas, x + 49, 10045)));

                    JPopupMenu menu = canvas.createPopupMenu(hit);
                    ((JMenuItem) menu.getComponent(0)).doClick();
                    assertEquals(card.getId(), chosen.get(chosen.size() - 1));
                }
                assertEquals(16, chosen.size());
            }
        });
    }

    /** @return the screen point showing the world point */
    private static Point toScreen(VisualCanvas canvas, double x, double y) {
        Point2D screen = canvas.getWorldTransform().transform(new Point2D.Double(x, y), null);
        Point point = new Point((int) Math.round(screen.getX()), (int) Math.round(screen.getY()));
        assertTrue(point.x >= 0 && point.x < 500 && point.y >= 0 && point.y < 120);
        return point;
    }
}
