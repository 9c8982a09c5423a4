package com.jalnovel.tools.zui.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a ZUI: the views are placed on a grid of rows by columns, then createZuiController builds
 * the controller and its Swing viewer. The viewer shows one view at a time, starting with the
 * view in the first occupied cell (row by row).
 */
public class ZuiFactory {

    /** Number of rows of the grid */
    private final int rows;

    /** Number of columns of the grid */
    private final int columns;

    /** The view placed in each cell, row by row; null when empty */
    private final ViewType[] cells;

    /**
     * Constructor
     * 
     * @param rows
     *            - number of rows, at least 1
     * @param columns
     *            - number of columns, at least 1
     */
    public ZuiFactory(int rows, int columns) {
        if (rows < 1 || columns < 1) {
            throw new IllegalArgumentException("The grid needs at least one row and one column");
        }
        this.rows = rows;
        this.columns = columns;
        // Cells are stored row by row; cell (r, c) is at index r * columns + c.
        this.cells = new ViewType[rows * columns];
    }

    /**
     * Places a view in a cell of the grid.
     * 
     * @param viewType
     *            - the view, not null, not placed yet
     * @param row
     *            - row, from 0
     * @param column
     *            - column, from 0
     */
    public void addViewType(ViewType viewType, int row, int column) {
        if (viewType == null) {
            throw new IllegalArgumentException("View type must not be null");
        }
        if (row < 0 || row >= rows || column < 0 || column >= columns) {
            throw new IllegalArgumentException("Cell (" + row + ", " + column
                    + ") is outside the " + rows + "x" + columns + " grid");
        }
        // The whole grid is searched first, so a view can be placed only once, even in a free
        // cell.
        for (ViewType placed : cells) {
            if (placed == viewType) {
                throw new IllegalArgumentException(viewType + " is already placed");
            }
        }
        // In a 2x3 grid, cell (1, 2) is index 1 * 3 + 2 = 5.
        int index = row * columns + column;
        if (cells[index] != null) {
            throw new IllegalArgumentException("Cell (" + row + ", " + column + ") is taken");
        }
        cells[index] = viewType;
    }

    /**
     * Builds a new controller, with its viewer, for the views placed so far.
     * 
     * @return the controller
     */
    public ZuiControllerI createZuiController() {
        List<ViewType> viewTypes = new ArrayList<ViewType>();
        // The row-by-row scan sets the view order, and the first one found is shown first: with
        // views at (1, 0) and (0, 2), the one at (0, 2) comes first.
        for (ViewType viewType : cells) {
            if (viewType != null) {
                viewTypes.add(viewType);
            }
        }
        if (viewTypes.isEmpty()) {
            throw new IllegalStateException("No view type was added");
        }
        // Every call builds a new controller, so views placed later appear only in controllers
        // built after them.
        return new ZuiController(viewTypes);
    }
}
