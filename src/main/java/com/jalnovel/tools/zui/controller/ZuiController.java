package com.jalnovel.tools.zui.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jalnovel.tools.zui.controller.ApiFactoryCreator.FactoryType;
import com.jalnovel.tools.zui.controller.module.GenericModuleDelegate;
import com.jalnovel.tools.zui.controller.module.GenericModuleDelegateI;
import com.jalnovel.tools.zui.controller.module.filters.OmniFilter;
import com.jalnovel.tools.zui.controller.widget.ZuiAbstractAction;
import com.jalnovel.tools.zui.data.GroupAttributes;
import com.jalnovel.tools.zui.data.ZuiEvent;
import com.jalnovel.tools.zui.engine.Viewer;
import com.jalnovel.tools.zui.engine.VisualCanvas;
import com.jalnovel.tools.zui.lib.GenericModule;
import com.jalnovel.tools.zui.lib.GenericModuleId;
import com.jalnovel.tools.zui.lib.GroupModuleId;

/**
 * The ZUI's controller: it holds the model (views, modules with their attribute stores, tooltips
 * and popup menu items, groups, listeners, focus module) and the Swing viewer that draws the
 * current view. The APIs it hands out are thin calls on the model methods here; every change
 * repaints the viewer. Not thread-safe: use it on the event dispatch thread. A call naming a
 * module that is not in the ZUI, or a view the ZUI was not built with, throws
 * IllegalArgumentException.
 */
public class ZuiController implements ZuiControllerI {

    /** A module and what the ZUI keeps for it */
    private static class ModuleEntry {
        private final GenericModule module;
        /**
         * Made once per entry, so getDelegate returns the same store until the module is removed;
         * adding the id again gives a fresh, empty store.
         */
        private final GenericModuleDelegateI delegate = new GenericModuleDelegate();
        private String tooltip;
        /**
         * Shared empty list that is never written to: setModuleActions swaps in a new list rather
         * than adding to this one.
         */
        private List<ZuiAbstractAction> actions = Collections.emptyList();

        private ModuleEntry(GenericModule module) {
            this.module = module;
        }
    }

    /** A group's members and attributes */
    private static class GroupEntry {
        /**
         * Holds each member once, in the order first given; group() drops repeated ids before
         * storing.
         */
        private final List<GenericModuleId> members;
        private GroupAttributes attributes = new GroupAttributes();

        private GroupEntry(List<GenericModuleId> members) {
            this.members = members;
        }
    }

    /** The views, in grid order */
    private final List<ViewType> viewTypes;

    /** The view the viewer shows */
    private ViewType currentView;

    /** The modules by id, in the order they were added */
    private final Map<GenericModuleId, ModuleEntry> modules =
            new LinkedHashMap<GenericModuleId, ModuleEntry>();

    /** The groups, in the order they were made */
    private final Map<GroupModuleId, GroupEntry> groups =
            new LinkedHashMap<GroupModuleId, GroupEntry>();

    /** Popup menu items shown everywhere in a view */
    private final Map<ViewType, List<ZuiAbstractAction>> viewActions =
            new LinkedHashMap<ViewType, List<ZuiAbstractAction>>();

    /** Selection listeners */
    private final List<ZuiListenerI> listeners = new ArrayList<ZuiListenerI>();

    /** The module the view is focused on */
    private GenericModuleId focusModuleId;

    /** The Swing viewer */
    private final Viewer viewer;

    /** The APIs */
    private final ZuiEventServicesI zuiEventServices;
    private final ZuiModuleI zuiModule;
    private final ZuiMovementI zuiMovement;
    private final ZuiOverlayI zuiOverlay;
    private final ZuiWidgetI zuiWidget;
    private final ZuiGroupI zuiGroup;

    /**
     * Constructor
     * 
     * @param viewTypes
     *            - the views, at least one; the first is shown until switchView
     */
    ZuiController(List<ViewType> viewTypes) {
        // Copied so later changes to the caller's list neither add nor drop views. An empty list
        // makes get(0) throw; ZuiFactory never passes one.
        this.viewTypes = new ArrayList<ViewType>(viewTypes);
        this.currentView = this.viewTypes.get(0);
        // The canvas gets this controller before the API fields below are assigned, so while it is
        // being built their getters still return null.
        this.viewer = new Viewer(new VisualCanvas(this));
        // Each create method hands back the same instance on every call, so these fields are the
        // only instances of the APIs.
        ApiFactory apiFactory = new ApiFactoryCreator(this).getApiFactory(FactoryType.BASIC_IMPL);
        zuiEventServices = apiFactory.createZuiEventServicesApi();
        zuiModule = apiFactory.createZuiModuleApi();
        zuiMovement = apiFactory.createZuiMovementApi();
        zuiOverlay = apiFactory.createZuiOverlayApi();
        zuiWidget = apiFactory.createZuiWidgetApi();
        zuiGroup = apiFactory.createGroupApi();
    }

    /* ***********************************
     * ZuiControllerI
     *************************************/

    /**
     * {@inheritDoc}
     */
    public ZuiEventServicesI getZuiEventServicesI() {
        return zuiEventServices;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiWidgetI getZuiWidgetI() {
        return zuiWidget;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiModuleI getZuiModuleI() {
        return zuiModule;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiOverlayI getZuiOverlayI() {
        return zuiOverlay;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiGroupI getZuiGroupI() {
        return zuiGroup;
    }

    /**
     * {@inheritDoc}
     */
    public ZuiMovementI getZuiMovementI() {
        return zuiMovement;
    }

    /**
     * {@inheritDoc}
     */
    public Viewer getViewerPanel() {
        return viewer;
    }

    /**
     * {@inheritDoc}
     */
    public void setFocusModuleId(GenericModuleId id) {
        // Not checked against the modules. Any id, or null, is stored as given, and nothing is
        // repainted.
        focusModuleId = id;
    }

    /**
     * {@inheritDoc}
     */
    public GenericModuleId getFocusModuleId() {
        return focusModuleId;
    }

    /**
     * {@inheritDoc}
     */
    public void refreshView() {
        repaint();
    }

    /* ***********************************
     * Views
     *************************************/

    /**
     * @return the view the viewer shows
     */
    public ViewType getCurrentView() {
        return currentView;
    }

    /**
     * Shows a view in its home framing.
     * 
     * @param viewType
     *            - the view
     * @param focusId
     *            - the new focus module, or null to keep the current one
     */
    public void switchView(ViewType viewType, GenericModuleId focusId) {
        // Checked before any state changes, so an unknown view leaves both the current view and
        // the focus module as they were.
        requireView(viewType);
        currentView = viewType;
        if (focusId != null) {
            focusModuleId = focusId;
        }
        // Runs after currentView is set, so the home framing is that of the new view.
        viewer.getInnerCanvas().resetView();
    }

    /* ***********************************
     * Modules
     *************************************/

    /**
     * Adds a module to a view.
     * 
     * @param viewType
     *            - the view; must be the module's own view
     * @param module
     *            - the module; its id must not be in the ZUI yet
     */
    public void addModule(ViewType viewType, GenericModule module) {
        requireView(viewType);
        if (module == null) {
            throw new IllegalArgumentException("Module must not be null");
        }
        // Compared by identity, the only equality ViewType has.
        if (module.getViewType() != viewType) {
            throw new IllegalArgumentException("Module " + module.getId() + " belongs to "
                    + module.getViewType() + ", not " + viewType);
        }
        // A duplicate id throws and leaves the existing entry, with its store, tooltip and items,
        // untouched.
        if (modules.containsKey(module.getId())) {
            throw new IllegalArgumentException("Module " + module.getId() + " is already added");
        }
        modules.put(module.getId(), new ModuleEntry(module));
        repaint();
    }

    /**
     * Removes a module with its attribute store, tooltip, popup menu items and every group it is
     * in.
     * 
     * @param id
     *            - the module's id
     */
    public void removeModule(GenericModuleId id) {
        // A null view means the module may be in any view.
        requireModule(null, id);
        modules.remove(id);
        // Loops over a copy of the keys, because removing from the map while iterating its own key
        // set would throw ConcurrentModificationException. A group holding the module is dropped
        // whole rather than shrunk, so no group ever lists a missing module; its other members
        // stay in the ZUI.
        for (GroupModuleId groupId : new ArrayList<GroupModuleId>(groups.keySet())) {
            if (groups.get(groupId).members.contains(id)) {
                groups.remove(groupId);
            }
        }
        repaint();
    }

    /**
     * @param viewType
     *            - a view
     * @return a new list of the view's modules, in the order they were added
     */
    public List<GenericModule> getModules(ViewType viewType) {
        List<GenericModule> result = new ArrayList<GenericModule>();
        for (ModuleEntry entry : modules.values()) {
            // A view the ZUI was not built with gives an empty list rather than an exception.
            if (entry.module.getViewType() == viewType) {
                result.add(entry.module);
            }
        }
        return result;
    }

    /**
     * @param filter
     *            - which modules to list, not null
     * @return a new list of the ids the filter accepts, in the order the modules were added
     */
    public List<GenericModuleId> getModuleIds(OmniFilter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("Filter must not be null");
        }
        List<GenericModuleId> result = new ArrayList<GenericModuleId>();
        for (GenericModuleId id : modules.keySet()) {
            // The filter sees only the id; the order is the insertion order of the map.
            if (filter.accept(id)) {
                result.add(id);
            }
        }
        return result;
    }

    /**
     * @param id
     *            - a module's id
     * @return the module's attribute store
     */
    public GenericModuleDelegateI getDelegate(GenericModuleId id) {
        return requireModule(null, id).delegate;
    }

    /**
     * Sets a module's hover text.
     * 
     * @param viewType
     *            - the module's view
     * @param id
     *            - the module's id
     * @param text
     *            - the text; null or empty for none
     */
    public void setTooltip(ViewType viewType, GenericModuleId id, String text) {
        // The text is stored as given; getTooltip treats both null and empty text as no tooltip.
        // Nothing is repainted here.
        requireModule(viewType, id).tooltip = text;
    }

    /**
     * @param id
     *            - a module's id
     * @return the module's hover text, or null when it has none or is not in the ZUI
     */
    public String getTooltip(GenericModuleId id) {
        ModuleEntry entry = modules.get(id);
        // An unknown id returns null rather than throwing, unlike the setters.
        if (entry == null || entry.tooltip == null || entry.tooltip.length() == 0) {
            return null;
        }
        return entry.tooltip;
    }

    /* ***********************************
     * Popup menu items
     *************************************/

    /**
     * Adds an item shown in the popup menu everywhere in a view.
     * 
     * @param viewType
     *            - the view
     * @param action
     *            - the item's action, not null
     */
    public void appendViewAction(ViewType viewType, ZuiAbstractAction action) {
        requireView(viewType);
        if (action == null) {
            throw new IllegalArgumentException("Action must not be null");
        }
        // The list is made on the first item of a view. No duplicate check is made: the same
        // action added twice is shown twice.
        List<ZuiAbstractAction> actions = viewActions.get(viewType);
        if (actions == null) {
            actions = new ArrayList<ZuiAbstractAction>();
            viewActions.put(viewType, actions);
        }
        actions.add(action);
    }

    /**
     * @param viewType
     *            - a view
     * @return a new list of the items shown everywhere in the view
     */
    public List<ZuiAbstractAction> getViewActions(ViewType viewType) {
        List<ZuiAbstractAction> actions = viewActions.get(viewType);
        // Always a fresh list, so callers can never change the stored items.
        if (actions == null) {
            return new ArrayList<ZuiAbstractAction>();
        }
        return new ArrayList<ZuiAbstractAction>(actions);
    }

    /**
     * Replaces a module's popup menu items.
     * 
     * @param viewType
     *            - the module's view
     * @param id
     *            - the module's id
     * @param actions
     *            - the new items, none null; none removes them all
     */
    public void setModuleActions(ViewType viewType, GenericModuleId id,
            ZuiAbstractAction... actions) {
        ModuleEntry entry = requireModule(viewType, id);
        // A null array counts as no items. The copy cuts the link to the caller's array, which
        // Arrays.asList alone would keep.
        List<ZuiAbstractAction> list = actions == null ? new ArrayList<ZuiAbstractAction>()
                : new ArrayList<ZuiAbstractAction>(Arrays.asList(actions));
        // Checked before the field is replaced, so a bad call keeps the old items.
        if (list.contains(null)) {
            throw new IllegalArgumentException("Actions must not be null");
        }
        entry.actions = list;
    }

    /**
     * @param id
     *            - a module's id
     * @return a new list of the module's popup menu items; empty when it is not in the ZUI
     */
    public List<ZuiAbstractAction> getModuleActions(GenericModuleId id) {
        ModuleEntry entry = modules.get(id);
        if (entry == null) {
            return new ArrayList<ZuiAbstractAction>();
        }
        return new ArrayList<ZuiAbstractAction>(entry.actions);
    }

    /* ***********************************
     * Groups
     *************************************/

    /**
     * Creates a group with default attributes.
     * 
     * @param viewType
     *            - the members' view
     * @param groupType
     *            - how the group is shown, not null
     * @param ids
     *            - the members, at least one
     * @return the new group's id
     */
    public GroupModuleId group(ViewType viewType, GroupModuleId.GroupType groupType,
            GenericModuleId... ids) {
        // Every id is checked before anything is stored, so a failing id leaves no partial group
        // behind.
        requireView(viewType);
        if (groupType == null) {
            throw new IllegalArgumentException("Group type must not be null");
        }
        if (ids == null || ids.length == 0) {
            throw new IllegalArgumentException("A group needs at least one module");
        }
        List<GenericModuleId> members = new ArrayList<GenericModuleId>();
        for (GenericModuleId id : ids) {
            requireModule(viewType, id);
            // Repeats are kept once, in first-seen order: ids a, b, a give members [a, b].
            if (!members.contains(id)) {
                members.add(id);
            }
        }
        GroupModuleId groupId = new GroupModuleId(viewType, groupType);
        groups.put(groupId, new GroupEntry(members));
        repaint();
        return groupId;
    }

    /**
     * Removes a group if it is still there.
     * 
     * @param groupId
     *            - the group
     */
    public void ungroup(GroupModuleId groupId) {
        // An unknown or already removed group is a no-op and causes no repaint.
        if (groups.remove(groupId) != null) {
            repaint();
        }
    }

    /**
     * @param groupId
     *            - a group in the ZUI
     * @return a copy of its attributes
     */
    public GroupAttributes getGroupAttributes(GroupModuleId groupId) {
        // A copy, so changes take effect only through setGroupAttributes.
        return new GroupAttributes(requireGroup(groupId).attributes);
    }

    /**
     * Applies attributes to a group if it is still there.
     * 
     * @param groupId
     *            - the group
     * @param attributes
     *            - the attributes, copied, not null
     */
    public void setGroupAttributes(GroupModuleId groupId, GroupAttributes attributes) {
        // Checked before the lookup, so null throws even for a group that was removed.
        if (attributes == null) {
            throw new IllegalArgumentException("Attributes must not be null");
        }
        // A missing group, for example one dropped by removeModule, is skipped silently, as in
        // ungroup.
        GroupEntry entry = groups.get(groupId);
        if (entry != null) {
            entry.attributes = new GroupAttributes(attributes);
            repaint();
        }
    }

    /**
     * @param viewType
     *            - a view
     * @return a new list of the view's groups, in the order they were made
     */
    public List<GroupModuleId> getGroupIds(ViewType viewType) {
        List<GroupModuleId> result = new ArrayList<GroupModuleId>();
        for (GroupModuleId groupId : groups.keySet()) {
            if (groupId.getViewType() == viewType) {
                result.add(groupId);
            }
        }
        return result;
    }

    /**
     * @param groupId
     *            - a group in the ZUI
     * @return a new list of its members
     */
    public List<GenericModuleId> getGroupMembers(GroupModuleId groupId) {
        return new ArrayList<GenericModuleId>(requireGroup(groupId).members);
    }

    /* ***********************************
     * Events
     *************************************/

    /**
     * @param listener
     *            - a selection listener, not null
     */
    public void addListener(ZuiListenerI listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener must not be null");
        }
        listeners.add(listener);
    }

    /**
     * Tells every listener that a module was selected.
     * 
     * @param id
     *            - the selected module's id
     */
    public void fireSelection(GenericModuleId id) {
        // Loops over a copy, so a listener that registers another during the callback causes no
        // ConcurrentModificationException; the new one gets only later events. Each listener gets
        // its own event object, and an exception from one stops the rest.
        for (ZuiListenerI listener : new ArrayList<ZuiListenerI>(listeners)) {
            listener.eventOccured(new ZuiEvent(id));
        }
    }

    /* ***********************************
     * Helpers
     *************************************/

    /** Repaints the viewer */
    private void repaint() {
        viewer.getInnerCanvas().repaint();
    }

    /** Throws unless the view is one of the ZUI's views */
    private void requireView(ViewType viewType) {
        // contains uses equals, which for ViewType is identity.
        if (!viewTypes.contains(viewType)) {
            throw new IllegalArgumentException("Unknown view: " + viewType);
        }
    }

    /**
     * @param viewType
     *            - the view the module must belong to, or null for any
     * @return the module's entry; throws when it is not in the ZUI or in another view
     */
    private ModuleEntry requireModule(ViewType viewType, GenericModuleId id) {
        ModuleEntry entry = modules.get(id);
        if (entry == null) {
            throw new IllegalArgumentException("Module " + id + " is not in the ZUI");
        }
        // A null view skips the view check.
        if (viewType != null && entry.module.getViewType() != viewType) {
            throw new IllegalArgumentException("Module " + id + " is not in " + viewType);
        }
        return entry;
    }

    /** @return the group's entry; throws when it is not in the ZUI */
    private GroupEntry requireGroup(GroupModuleId groupId) {
        GroupEntry entry = groups.get(groupId);
        if (entry == null) {
            throw new IllegalArgumentException("Group is not in the ZUI");
        }
        return entry;
    }
}
