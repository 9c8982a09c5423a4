package com.jalnovel.tools.zui.controller.module.filters;

import com.jalnovel.tools.zui.lib.GenericModuleId;

/**
 * Module filter that gives the same answer for every module: all of them or none.
 */
public class OmniFilter {

    /** The answer for every module */
    private final boolean matchAll;

    /**
     * Constructor
     * 
     * @param matchAll
     *            - true to accept every module, false to accept none
     */
    public OmniFilter(boolean matchAll) {
        this.matchAll = matchAll;
    }

    /**
     * @param id
     *            - a module's id
     * @return true when the module is accepted
     */
    public boolean accept(GenericModuleId id) {
        // The id is never read, so even a null id gets the fixed answer.
        return matchAll;
    }
}
