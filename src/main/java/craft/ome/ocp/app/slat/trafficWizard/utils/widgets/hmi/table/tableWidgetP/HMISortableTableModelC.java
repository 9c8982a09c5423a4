package craft.ome.ocp.app.slat.trafficWizard.utils.widgets.hmi.table.tableWidgetP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * A TableModel that stores sorting directives and implements the row
 * reordering needed to sort a table. Insert, update and delete events from the
 * wrapped model are translated so that the sorted view stays consistent. When
 * an HMITableC is attached, this model registers itself as its sort handler.
 */
public class HMISortableTableModelC extends LayeredTableModelC implements SortHandlerI {

    /***
     * Used to map a View Index to a Model Index during getValueAt, setValueAt,
     * etc.
     */
    private int[] IndexMapper;

    /***
     * Used to map a Model Index to a View Index.
     */
    private int[] ReverseIndexMapper;

    /***
     * Since the mapping arrays can often be larger than the numbers of records,
     * the IndexMapperSize is remembered.
     */
    private int IndexMapperSize;

    /***
     * Arrays are loaded by this amount after a resize is done. This makes the
     * assumption that data will grow approximately linearly across the table.
     */
    private float LoadFactor;

    /***
     * The list of sorting criteria used for this model.
     */
    private Vector SortingColumns;

    /***
     * The sort directions supported by the sort() utility algorithms.
     */
    protected static final int NOT_SORTED = -1;
    protected static final int ASCENDING = 0;
    protected static final int DESCENDING = 1;

    /***
     * Sorting is limited to 5 levels.
     */
    protected static final int MAX_PRIORITY = 5;

    /***
     * This directive singleton is used for columns that are not sorted.
     */
    protected static final Directive EMPTY_DIRECTIVE = new Directive(NOT_SORTED, NOT_SORTED);

    /***
     * The listener list for this model.
     */
    private EventListenerList SortCriteriaListeners;

    public HMISortableTableModelC(TableModel wrappedTableModel) {
        super(wrappedTableModel);
        IndexMapper = null; // do not allocate this until you actually need to sort this model.
        ReverseIndexMapper = null; // keep the mem alloc and resize to a minimal amount if not being sorted
        IndexMapperSize = 0;
        LoadFactor = 1.2F;
        SortingColumns = new Vector();
        SortCriteriaListeners = new EventListenerList();
    }

    @Override
    public void associateTableWithModel(JTable associatedTable) {
        super.associateTableWithModel(associatedTable);
        // Only an HMITableC can host this model as its sort handler. The header is repainted so
        // that sort indicators appear.
        if (getAssociatedTable() instanceof HMITableC) {
            ((HMITableC) associatedTable).setSortHandler(this);
            associatedTable.getTableHeader().repaint();
        }
    }

    @Override
    public void unassociateTableWithModel() { // called to disassociate this model from the associated table
        JTable associatedTable = getAssociatedTable();
        // The handler is detached before the base class drops the table reference. Otherwise
        // getAssociatedTable would already be null here.
        if (associatedTable instanceof HMITableC) {
            ((HMITableC) associatedTable).setSortHandler(null);
            associatedTable.getTableHeader().repaint();
        }
        super.unassociateTableWithModel();
    }

    @Override
    public int convertRowIndexToModel(int viewIndex) {
        // A negative index, such as -1 for "no row", is returned unchanged, as is any index while
        // unsorted.
        if (viewIndex < 0 || IndexMapper == null) {
            return viewIndex; // not sorted, use what the caller passed in.
        }
        return IndexMapper[ viewIndex];
    }

    @Override
    public int convertRowIndexToView(int modelIndex) {
        if (modelIndex < 0 || ReverseIndexMapper == null) {
            return modelIndex;
        }
        return ReverseIndexMapper[ modelIndex];
    }

    /***
     * Support for event firing.
     */
    @Override
    public void addSortCriteriaListener(SortCriteriaListener l) {
        SortCriteriaListeners.add(SortCriteriaListener.class, l);
    }

    /***
     * Support for event firing.
     */
    @Override
    public void removeSortCriteriaListener(SortCriteriaListener l) {
        SortCriteriaListeners.remove(SortCriteriaListener.class, l);
    }

    @Override
    public void tableChanged(TableModelEvent event) {
        // While unsorted, the event is forwarded with its own indexes, since the view and model
        // indexes are the same.
        if (SortingColumns.size() == 0) {
            /***
             * Sorting is off. Do not pay the time and memory costs until sorting becomes enabled.
             */
            markCurrentSortingInvalid();
            fireTableChanged( new TableModelEvent( this, event.getFirstRow(), event.getLastRow(), event.getColumn(), event.getType()));
            return;
        }

        // A HEADER_ROW event means the columns may have changed, so existing directives could name
        // wrong columns. They are cleared and listeners are notified.
        if (event.getFirstRow() == TableModelEvent.HEADER_ROW) {
            /***
             * The table structure changed; drop the sorting criteria.
             */
            clearSortingCriteria();
            fireTableChanged( new TableModelEvent( this, event.getFirstRow(), event.getLastRow(), event.getColumn(), event.getType()));
            return;
        }

        if (event.getType() == TableModelEvent.INSERT) {
            insert(event);
            // View positions of inserted rows are scattered, so they are sorted first. Events are
            // then fired from lowest to highest, so each final index is valid once the lower
            // rows have been inserted.
            int[] insertViewIndexes = new int[event.getLastRow() - event.getFirstRow() + 1]; // need to sort the indexes or else they arent valid after 1st pass
            int j = 0;

            /***
             * Get the mapping values.
             */
            for (int i = event.getFirstRow(); i <= event.getLastRow(); ++i, ++j) {
                insertViewIndexes[j] = convertRowIndexToView(i);
            }

            Arrays.sort( insertViewIndexes);

            /***
             * Signal an insert event for each inserted view index, lowest first.
             */
            for (int i = 0; i < insertViewIndexes.length; ++i) {
                fireTableChanged( new TableModelEvent( this, insertViewIndexes[i], insertViewIndexes[i], event.getColumn(), event.getType()));
            }
            return;
        }

        if (event.getType() == TableModelEvent.DELETE) {
            /***
             * The arrays must be adjusted before any events are fired, so that listeners
             * reacting to the events see a consistent index mapping.
             */
            int[] deletedViewIndexes = new int[event.getLastRow() - event.getFirstRow() + 1];
            int j = 0;
            for (int i = event.getFirstRow(); i <= event.getLastRow(); ++i, ++j) {
                deletedViewIndexes[j] = convertRowIndexToView(i);     // a row is being deleted
            }
            Arrays.sort( deletedViewIndexes);

            /***
             * Adjust the mapping arrays based on the model's delete event.
             */
            delete(event, deletedViewIndexes);

            /***
             * For each deleted index, signal the proper event.
             */
            for (int i = deletedViewIndexes.length-1; i >= 0; --i) {
                fireTableChanged( new TableModelEvent( this, deletedViewIndexes[i], deletedViewIndexes[i], event.getColumn(), event.getType()));
            }
            return;
        }

        /***
         * If the updated column is not one of the sorting columns, the order cannot
         * change and the update can be passed through directly.
         */
        int column = event.getColumn();
        // An update confined to an unsorted column cannot change the order. The rows keep their
        // view positions and only need translating.
        if (column != TableModelEvent.ALL_COLUMNS && getSortingDirection(column) == NOT_SORTED) {
            /***
             * For each updated index, signal the proper event.
             */
            for (int i = event.getFirstRow(); i <= event.getLastRow(); ++i) {
                fireTableChanged( new TableModelEvent( this, convertRowIndexToView(i), convertRowIndexToView(i), column, event.getType()));
            }
            return;
        }

        // A last row of Integer.MAX_VALUE means every row may have changed, so the whole table is
        // resorted.
        if (event.getLastRow() == Integer.MAX_VALUE) {
            sort();
            fireTableDataChanged();
            return;
        }

        if (event.getFirstRow() == event.getLastRow()) {
            /***
             * Single row update: only reposition that row.
             */
            updateOne(event.getFirstRow(), event.getColumn());
            return;
        }

        captureSelectionAndSort();
    }

    /**
     * Returns exactly -1, 0 or 1, never another magnitude, because compareRows, insert,
     * binarySearch and updateOne test results with "== -1" and "== 1". Any new branch must
     * normalise its result the same way.
     */
    protected int compareRowsByColumn(int row1, int row2, int column) {
        Class type = getColumnClass(column);
        Object o1 = getValueAtModelIndex( row1, column);
        Object o2 = getValueAtModelIndex( row2, column);

        // treat null values as < any non-null value
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return -1;
        } else if (o2 == null) {
            return 1;
        }

        if (type == String.class) {
            String s1 = (String) o1;
            String s2 = (String) o2;
            // The string comparison ignores case, so "abc" and "ABC" compare equal. Such rows fall
            // through to the next sorting directive.
            int result = s1.compareToIgnoreCase(s2);
            if (result < 0) {
                return -1;
            } else if (result > 0) {
                return 1;
            } else {
                return 0;
            }
        } else if (Comparable.class.isAssignableFrom(type)) {
            // Comparable is tested before Number, so a Number type that is also Comparable is
            // ordered by its own compareTo. signum reduces that result to -1, 0 or 1.
            return Integer.signum(( (Comparable) o1).compareTo(o2));
        } else if (Number.class.isAssignableFrom(type)) {
            Number n1 = (Number) o1;
            double d1 = n1.doubleValue();
            Number n2 = (Number) o2;
            double d2 = n2.doubleValue();
            if (d1 < d2) {
                return -1;
            } else if (d1 > d2) {
                return 1;
            } else {
                return 0;
            }
        } else if (type == Boolean.class) {
            Boolean bool1 = (Boolean) o1;
            Boolean bool2 = (Boolean) o2;
            if (bool1.equals(bool2)) {
                return 0;
            } else if (bool1.booleanValue()) {
                return 1;
            } else {
                return -1;
            }
        } else {
            // Any other type is ordered by its toString text, again ignoring case.
            String s1 = o1.toString();
            String s2 = o2.toString();
            int result = s1.compareToIgnoreCase(s2);
            if (result < 0) {
                return -1;
            } else if (result > 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /***
     * Compare two rows of <code> Model </code> data according to the sorting criteria,
     * applying each directive in priority order.
     * All indexes are in context of the Model.
     */
    private int compareRows(int row1, int row2) {
        // Directives are applied in priority order, from index 0 upward. A later column is
        // consulted only when every earlier column ties. DESCENDING only negates the result, so
        // nulls then come last.
        for (int level = 0; level < SortingColumns.size(); level++) {
            Directive currentDirective = (Directive) SortingColumns.elementAt(level);
            int result = compareRowsByColumn(row1, row2, currentDirective.column);
            if (result != 0) {
                return (currentDirective.direction == ASCENDING) ? result : -result;
            }
        }
        return 0;
    }

    /***
     * Orders model indexes by the current sorting criteria.
     */
    private class IndexComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareRows(((Integer) o1).intValue(), ((Integer) o2).intValue());
        }
    }
    ;

    /***
     * This method can be overridden to change sorting algorithms. The
     * algorithms must sort model indexes according to the sort specification
     * stored in <code> SortingColumns </code>. The <code> IndexMapper </code>
     * array should be sorted and modified by reference.
     */
    protected void sortAlgorithm() {
        nlognsort();
    }

    /***
     * Sorts the index mapping with the collections sort.
     */
    private void nlognsort() {
        ArrayList indexList = new ArrayList(IndexMapperSize); // presize the array list
        for (int i = 0; i < IndexMapperSize; ++i) {
            indexList.add(new Integer( IndexMapper[i]));
        }
        // Collections.sort is stable, and IndexMapper starts as the identity. Rows that tie on
        // every directive therefore keep their model order.
        Collections.sort(indexList, new IndexComparator());
        for (int row = 0; row < IndexMapperSize; ++row) {
            IndexMapper[row] = ((Integer) indexList.get(row)).intValue();
        }
    }

    /***
     * Creates an index mapping from the List of SortCriteria and simply invokes
     * the most efficient sort algorithm or <code> ( sortAlgorithm) </code>.
     */
    private void sort() {
        // The mapping is rebuilt from scratch over every current model row, which discards any
        // incremental state.
        final int rowCount = getRowCount();

        /***
         * Make certain you have room to map each index
         */
        ensureCapacity(rowCount);
        IndexMapperSize = rowCount;

        /***
         * Initialize to the identity transform
         */
        for (int row = 0; row < rowCount; ++row) {
            IndexMapper[row] = row;
        }

        sortAlgorithm();
        // ReverseIndexMapper is only valid after IndexMapper is final, so it must be rebuilt last.
        rebuildReverseIndexMapper();
    }

    /***
     * If a change to the table data is significant enough that it can't be
     * minimized, the model has to be resorted and any selected rows must be
     * remembered.
     */
    private void captureSelectionAndSort() {
        // The selection must be read before fireTableDataChanged, which makes the table clear its
        // selection. restoreSelection then reapplies it in the new order.
        int[] SelectedRowIndexes = getSelectedRows();     // these indexes are in terms of model indexing as a table has not necessarily registered the event(s) that caused this update yet
        int[] SelectedColumnIndexes = getSelectedColumns();

        // With no directives the arrays are dropped. The convert methods then pass indexes through
        // unchanged.
        if (SortingColumns.size() == 0) {
            IndexMapper = null;
            ReverseIndexMapper = null;
            IndexMapperSize = 0;
        } else {
            sort();
        }
        fireTableDataChanged();

        /***
         * The model has updated its view so the selection must be rebuilt.
         */
        restoreSelection(SelectedRowIndexes, SelectedColumnIndexes);
    }

    /***
     * Returns the directive for the column, or EMPTY_DIRECTIVE if it is not sorted.
     */
    private Directive getSortingDirective(int column) {
        for (int i = 0; i < SortingColumns.size(); i++) {
            Directive directive = (Directive) SortingColumns.get(i);
            if (directive.column == column) {
                return directive;
            }
        }
        return EMPTY_DIRECTIVE;
    }

    /***
     * The sort direction of the column, or NOT_SORTED.
     */
    @Override
    public int getSortingDirection(int column) {
        return getSortingDirective(column).direction;
    }

    /***
     * The priority of the column among the sorting directives, or NOT_SORTED.
     */
    @Override
    public int getSortingPriority(int column) {
        for (int i = 0; i < SortingColumns.size(); i++) {
            if (((Directive) SortingColumns.get(i)).column == column) {
                return i;
            }
        }
        return NOT_SORTED;
    }

    /***
     * Sets the sort direction of the column; NOT_SORTED removes its directive.
     */
    @Override
    public void setSortingDirection(int column, int direction) {
        Directive directive = getSortingDirective(column);
        // EMPTY_DIRECTIVE is a shared singleton and is recognised by identity. Removing and
        // re-adding moves a column that was already sorted to the lowest priority.
        if (directive != EMPTY_DIRECTIVE) {
            SortingColumns.remove(directive);
        }
        // Once MAX_PRIORITY (5) directives exist, a new column is silently not added. Listeners
        // are still notified and the model is still resorted.
        if (direction != NOT_SORTED && SortingColumns.size() < MAX_PRIORITY) {
            SortingColumns.add(new Directive(column, direction));
        }
        sortingCriteriaChanged();
    }

    /***
     * Drops the index mapping arrays so row indexes are passed through unchanged.
     */
    private void markCurrentSortingInvalid() {
        /***
         * Set these to null while there is no sorting directives
         */
        IndexMapper = null;
        ReverseIndexMapper = null;

        /***
         * Just in case this value is tested.
         */
        IndexMapperSize = 0;
    }

    /***
     * Removes all of the current sorting directives.
     */
    @Override
    public void clearSortingCriteria() {
        SortingColumns.clear();
        sortingCriteriaChanged();
    }

    /***
     * This is really the number of columns but an attribute makes it more
     * clear.
     */
    @Override
    public int getAttributeCount() {
        return getColumnCount();
    }

    /***
     * Sort the data and adjust the table's selection.
     */
    private void sortingCriteriaChanged() {
        captureSelectionAndSort();

        if (getAssociatedTable() != null) {
            getAssociatedTable().getTableHeader().repaint();
        }

        // Guaranteed to return a non-null array.
        // Notify the listeners that are interested in this event.
        SortCriteriaEvent event = new SortCriteriaEvent(this);
        EventListener[] listeners = SortCriteriaListeners.getListeners( SortCriteriaListener.class);
        for (int i = 0; i < listeners.length; i++) {
            ( (SortCriteriaListener) listeners[i]).sortCriteriaChanged(event);
        }
    }

    /***
     * Add records efficiently to <code> IndexMapper </code> and <code>
     * ReverseIndexMapper </code>.
     */
    private void insert(TableModelEvent tableEvent) {
        /***
         * need to move over everything whose value in IndexMapper is >= event.getFirstRow().
         * In many instances, this will be a block of size event.getLastRow() - event.getFirstRow() + 1.
         */
        int recordsAdded = tableEvent.getLastRow() - tableEvent.getFirstRow() + 1;
        // Makes room for the new rows before any shifting. Existing entries stay at their
        // positions.
        ensureCapacity(IndexMapperSize + recordsAdded);

        /***
         * Shift existing model indexes at or after the insertion point.
         */
        if (tableEvent.getFirstRow() < IndexMapperSize) {
            for (int viewRow = 0; viewRow < IndexMapperSize; ++viewRow) {
                if (IndexMapper[viewRow] >= tableEvent.getFirstRow()) {
                    IndexMapper[viewRow] += recordsAdded;
                }
            }
        }

        /***
         * Perform a binary search for the correct location for insertion. Only
         * need to check the endpoints in order to maintain sorted array.
         */
        for (int modelRow = tableEvent.getFirstRow(); modelRow <= tableEvent.getLastRow(); ++modelRow) {
            if (IndexMapperSize == 0) {
                IndexMapper[0] = 0;
                IndexMapperSize = 1;
            } else {
                int insertionPoint;
                // A new row goes before the first row only if it is strictly smaller. Rows equal
                // to the last row are appended after it. Ties therefore land after existing equal
                // rows.
                if (compareRows( modelRow, IndexMapper[0]) == -1) {
                    insertionPoint = 0;
                } else if (compareRows( modelRow, IndexMapper[IndexMapperSize - 1]) != -1) {
                    insertionPoint = IndexMapperSize;
                } else {
                    // Reached only when the row is not less than IndexMapper[0] and is less than
                    // the last entry. This satisfies the precondition of binarySearch.
                    insertionPoint = binarySearch(0, IndexMapperSize - 1, modelRow); // firstViewRow is inclusive
                }

                /***
                 * Add to the correct location in the index mapping array.
                 */
                System.arraycopy(IndexMapper, insertionPoint, IndexMapper, insertionPoint + 1, IndexMapperSize - insertionPoint);
                IndexMapper[insertionPoint] = modelRow;
                ++IndexMapperSize;
            }
        }
        // Rebuilt once after all rows are placed, rather than per row.
        rebuildReverseIndexMapper();
    }

    /***
     * Used for insertion point locations. Looks within range
     * <code> (lowerViewRow, upperViewRow] </code>
     */
    private int binarySearch(int lowerViewRow, int upperViewRow, int modelRow) {
        int gap = upperViewRow - lowerViewRow;
        /***
         * Check the ends of the staircase.
         */
        if (gap == 0 || gap == 1) {
            return upperViewRow;
        }

        int newIndex = lowerViewRow + gap / 2;
        if (compareRows( modelRow, IndexMapper[newIndex]) == -1) {
            return binarySearch(lowerViewRow, newIndex, modelRow);
        } else {
            return binarySearch(newIndex, upperViewRow, modelRow);
        }
    }

    /***
     * remove records efficiently from <code> IndexMapper </code> and <code>
     * ReverseIndexMapper </code>.
     */
    private void delete(TableModelEvent tableEvent, int[] deletedViewIndexes) {
        int recordsDeleted = deletedViewIndexes.length;

        /***
         * First get rid of the records and decrement the size. Go from highest to lowest index.
         */
        for (int i = deletedViewIndexes.length - 1; i >= 0; --i) {
            int deletedViewIndex = deletedViewIndexes[i];
            int numMoved = IndexMapperSize - deletedViewIndex - 1;
            if (numMoved > 0) {
                System.arraycopy(IndexMapper, deletedViewIndex + 1, IndexMapper, deletedViewIndex, numMoved);
            }
            --IndexMapperSize;
        }
        /***
         * Shift the remaining model indexes after the deleted block down.
         */
        for (int viewRow = 0; viewRow < IndexMapperSize; ++viewRow) {
            if (IndexMapper[viewRow] >= tableEvent.getFirstRow()) {
                IndexMapper[viewRow] -= recordsDeleted;
            }
        }
        rebuildReverseIndexMapper();
    }

    /***
     * Repositions a single updated row, keeps its selection state, and
     * only fires update events if the row stays in place.
     */
    private void updateOne(int modelIndex, int columnIndex) {
        int viewIndex = convertRowIndexToView(modelIndex);

        /***
         * Compare only with the neighbours; if the row is still in order,
         * merely signal a cell/row update.
         */
        int lowerCompare = 0;
        int upperCompare = 0;
        // The first and last view rows have only one neighbour, so the missing side counts as in
        // order (0).
        if (viewIndex != 0) {
            lowerCompare = compareRows( modelIndex, IndexMapper[viewIndex - 1]);
        }
        if (viewIndex != IndexMapperSize - 1) {
            upperCompare = compareRows( modelIndex, IndexMapper[viewIndex + 1]);
        }

        // The row may stay put as long as it is not below its upper neighbour and not above its
        // lower neighbour. Equal neighbours also count as in order.
        if (lowerCompare != -1 && upperCompare != 1) {
            if (columnIndex == TableModelEvent.ALL_COLUMNS) {
                this.fireTableRowsUpdated(viewIndex, viewIndex);
            } else {
                this.fireTableCellUpdated(viewIndex, columnIndex);
            }
            return;
        }

        boolean selected = false;
        if (getAssociatedTable() != null) {
            selected = getAssociatedTable().isRowSelected(viewIndex);
        }

        /***
         * Delete first.
         */
        int numMoved = IndexMapperSize - viewIndex - 1;
        if (numMoved > 0) {
            System.arraycopy(IndexMapper, viewIndex + 1, IndexMapper, viewIndex, numMoved);
        }
        --IndexMapperSize;
        this.fireTableRowsDeleted(viewIndex, viewIndex);

        /***
         * Now reinsert. Perform a binary search for the correct location for insertion. Only
         * need to check the endpoints in order to maintain sorted array.
         */
        int insertionPoint;
        // After the removal the remaining entries are still sorted, so the same endpoint checks
        // and binarySearch precondition as in insert apply.
        if (compareRows( modelIndex, IndexMapper[0]) == -1) {
            insertionPoint = 0;
        } else if (compareRows( modelIndex, IndexMapper[IndexMapperSize - 1]) != -1) {
            insertionPoint = IndexMapperSize;
        } else {
            insertionPoint = binarySearch(0, IndexMapperSize - 1, modelIndex); // firstViewRow is inclusive
        }

        System.arraycopy(IndexMapper, insertionPoint, IndexMapper, insertionPoint + 1, IndexMapperSize - insertionPoint);
        IndexMapper[insertionPoint] = modelIndex;
        ++IndexMapperSize;
        rebuildReverseIndexMapper();
        this.fireTableRowsInserted(insertionPoint, insertionPoint);

        /***
         * Reselect in the view if it was selected and lost the selection, or
         * vice versa.
         */
        if (getAssociatedTable() != null) {
            boolean newSelected = getAssociatedTable().isRowSelected(insertionPoint);
            if (selected && !newSelected) {
                getAssociatedTable().addRowSelectionInterval(insertionPoint, insertionPoint);
            } else if (!selected && newSelected) {
                getAssociatedTable().removeRowSelectionInterval(insertionPoint, insertionPoint);
            }
        }
    }

    /***
     * This method must be housed in one place in order to use simple structures
     * (ie an array of integers) to map indexes. This call is safe as long as
     * the model's row count remains unaffected.
     */
    private void rebuildReverseIndexMapper() {
        for (int viewRow = 0; viewRow < IndexMapperSize; viewRow++) {
            int modelRow = IndexMapper[viewRow];
            ReverseIndexMapper[modelRow] = viewRow;
        }
    }

    /***
     * Adjusts the sizes of the IndexMapper arrays if needed.
     *
     * @param newRowCount The rowcount of the model that this object is wrapping
     */
    private void ensureCapacity(int newRowCount) {
        if (IndexMapper == null) {
            // On first use both arrays get the same scaled size. Later growth keeps them equal,
            // which rebuildReverseIndexMapper depends on.
            IndexMapper = new int[(int) (newRowCount * LoadFactor)];
            ReverseIndexMapper = new int[(int) (newRowCount * LoadFactor)];
            return;
        }

        if (IndexMapper.length < newRowCount) {
            int[] tempArray = new int[(int) (newRowCount * LoadFactor)];
            System.arraycopy(IndexMapper, 0, tempArray, 0, IndexMapper.length);
            IndexMapper = tempArray;
            /***
             * changing the IndexMapper's size means you must also resize the ReverseArray
             */
            tempArray = new int[(int) (newRowCount * LoadFactor)];
            System.arraycopy(ReverseIndexMapper, 0, tempArray, 0, ReverseIndexMapper.length);
            ReverseIndexMapper = tempArray;
        }
    }

    /***
     * Struct-like class holding a sorted column and its direction.
     */
    protected static class Directive {

        private int column;
        private int direction;

        public Directive(int column, int direction) {
            this.column = column;
            this.direction = direction;
        }
    }
    ;
}
