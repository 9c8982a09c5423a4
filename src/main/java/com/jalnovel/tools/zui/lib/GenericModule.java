package com.jalnovel.tools.zui.lib;

import java.util.List;

import com.jalnovel.tools.zui.controller.ViewType;
import com.jalnovel.tools.zui.engine.visualelements.VisualObject;

/**
 * Base of every module the ZUI shows. A module has a fixed id, belongs to one view, sits at a
 * world coordinate and hands the viewer the visual objects to draw each time it paints, so a
 * module whose state changes only needs a repaint.
 */
public abstract class GenericModule {

    /** World position of the module; the graphics are drawn relative to it */
    protected Coordinate masterCoordinate = new Coordinate(0, 0);

    /** The view the module belongs to */
    private final ViewType viewType;

    /** The id, built once */
    private final GenericModuleId id;

    /**
     * Constructor
     * 
     * @param viewType
     *            - view the module belongs to
     * @param idComponents
     *            - id components (segments 1.. of the id)
     */
    public GenericModule(ViewType viewType, String[] idComponents) {
        this.viewType = viewType;
        // Building the id here rejects a null view type or null components at construction.
        this.id = new GenericModuleId(viewType, idComponents);
    }

    /**
     * @return the module id; the same instance on every call
     */
    public GenericModuleId getId() {
        return id;
    }

    /**
     * @return the view the module belongs to
     */
    public ViewType getViewType() {
        return viewType;
    }

    /**
     * Moves the module.
     * 
     * @param coordinate
     *            - new world position, not null
     */
    public void setCoordinate(Coordinate coordinate) {
        // This class starts masterCoordinate at the origin and only ever replaces it with a
        // non-null value.
        if (coordinate == null) {
            throw new IllegalArgumentException("Coordinate must not be null");
        }
        masterCoordinate = coordinate;
    }

    /**
     * @return the objects drawn for the module in the normal (outside) view, in world
     *         coordinates. Objects with a non-empty id are the module's hit area.
     */
    public abstract List<VisualObject> getExternalGraphics();

    /**
     * @return the objects drawn for the module when the view is zoomed into it, in world
     *         coordinates
     */
    public abstract List<VisualObject> getInternalGraphics();
}
