package com.jalnovel.tools.zui.controller.module;

/**
 * A module's attribute store: any object under a string key, kept as long as the module is in the
 * ZUI.
 */
public interface GenericModuleDelegateI {

    /**
     * @param key
     *            - the key
     * @return the object stored under the key, or null
     */
    Object getAttribute(String key);

    /**
     * Stores an object under a key, replacing the one stored before.
     * 
     * @param key
     *            - the key
     * @param value
     *            - the object; null removes the key
     */
    void setAttribute(String key, Object value);
}
