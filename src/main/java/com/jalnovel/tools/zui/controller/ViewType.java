package com.jalnovel.tools.zui.controller;

/**
 * Key of one view of the ZUI. Every per-view call, module and graphics names its view by this
 * key. Two keys are equal only when they are the same object.
 */
public class ViewType {

    /** Class the view was made for; its name names the view */
    private final Class<?> viewClass;

    /**
     * Constructor
     * 
     * @param viewClass
     *            - class the view is made for, not null
     */
    public ViewType(Class<?> viewClass) {
        // A null class would fail only later, in getName, so it is rejected at once.
        if (viewClass == null) {
            throw new IllegalArgumentException("View class must not be null");
        }
        this.viewClass = viewClass;
    }

    /**
     * @return the view's name (the full name of its class); segment 0 of its modules' ids
     */
    public String getName() {
        // Two ViewType objects made for the same class share this name but are still different
        // keys.
        return viewClass.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "ViewType[" + getName() + "]";
    }
}
