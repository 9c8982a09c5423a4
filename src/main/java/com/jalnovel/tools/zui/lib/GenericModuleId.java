package com.jalnovel.tools.zui.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jalnovel.tools.zui.controller.ViewType;

/**
 * Identifier of a module. It is made of segments: segment 0 is the name of the module's view, the
 * segments from 1 on are the id components the module was built with (for an AID split on "-", its
 * parts in order). Two ids are equal when their segments are equal, so an id can be rebuilt and
 * used as a map key. Immutable.
 */
public class GenericModuleId {

    /** Separator used between segments in the id string and in suffixes */
    private static final String SEPARATOR = "-";

    /** The segments, view name first */
    private final List<String> segments;

    /**
     * Constructor
     * 
     * @param viewType
     *            - view the module belongs to; its name becomes segment 0
     * @param idComponents
     *            - the remaining segments, in order
     */
    public GenericModuleId(ViewType viewType, String[] idComponents) {
        // Null checks run first, so a bad id fails at construction rather than later, when it is
        // used as a map key.
        if (viewType == null || idComponents == null) {
            throw new IllegalArgumentException("View type and id components must not be null");
        }
        List<String> list = new ArrayList<String>(idComponents.length + 1);
        list.add(viewType.getName());
        for (String component : idComponents) {
            if (component == null) {
                throw new IllegalArgumentException("Id components must not be null");
            }
            list.add(component);
        }
        // The list is local and wrapped unmodifiable, so the segments, equals and hashCode never
        // change after construction.
        segments = Collections.unmodifiableList(list);
    }

    /**
     * @return every segment joined with "-", view name first
     */
    public String getIdString() {
        return getSuffix(0);
    }

    /**
     * Returns one segment. Segment 0 is the view name, segment 1 the first id component.
     * 
     * @param index
     *            - segment index
     * @return the segment
     * @throws IndexOutOfBoundsException
     *             when the id has no such segment
     */
    public String getIdSegment(int index) {
        return segments.get(index);
    }

    /**
     * Returns the segments from the given index to the end, joined with "-". getSuffix(1) gives
     * the id components as the module was built from them (for an AID, the whole AID).
     * 
     * @param fromIndex
     *            - index of the first segment to keep
     * @return the joined segments
     * @throws IndexOutOfBoundsException
     *             when the index is negative or past the last segment
     */
    public String getSuffix(int fromIndex) {
        // Segment 0 always exists, so getSuffix(0) never throws. An id built with no components
        // throws for getSuffix(1).
        if (fromIndex < 0 || fromIndex >= segments.size()) {
            throw new IndexOutOfBoundsException("No segment " + fromIndex + " in " + segments);
        }
        StringBuilder sb = new StringBuilder();
        for (int index = fromIndex; index < segments.size(); index++) {
            // Joining loses segment boundaries: components {"a-b"} and {"a","b"} give the same
            // string, while equals still tells them apart.
            if (index > fromIndex) {
                sb.append(SEPARATOR);
            }
            sb.append(segments.get(index));
        }
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericModuleId)) {
            return false;
        }
        // The view name is segment 0, so the same components in two views make different ids.
        return segments.equals(((GenericModuleId) other).segments);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return getIdString();
    }
}
