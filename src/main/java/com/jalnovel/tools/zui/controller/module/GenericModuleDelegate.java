package com.jalnovel.tools.zui.controller.module;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribute store of one module, kept in a map.
 */
public class GenericModuleDelegate implements GenericModuleDelegateI {

    /** The attributes */
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    /**
     * {@inheritDoc}
     */
    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    /**
     * {@inheritDoc}
     */
    public void setAttribute(String key, Object value) {
        // Because null removes the key, the map never holds null values, and getAttribute returns
        // null for a removed key just as for a key never set.
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }
}
