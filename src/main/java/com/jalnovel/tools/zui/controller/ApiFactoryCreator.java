/*
 * Builds bundles of seven ZUI API objects that all act on one ZuiController. getApiFactory picks
 * between a basic bundle, whose objects take the controller directly, and a safe bundle, which
 * first builds a basic bundle and wraps each of its objects. Each bundle creates its objects in
 * its constructor, then calls init() on every one and logs a fatal message if any does not report
 * success. The create methods then hand back those same stored objects on every call.
 */
package com.jalnovel.tools.zui.controller;

import com.jalnovel.tools.zui.controller.alarm.SafeZuiAlarmImpl;
import com.jalnovel.tools.zui.controller.alarm.ZuiAlarmImpl;
import com.jalnovel.tools.zui.controller.event.SafeZuiEventServicesImpl;
import com.jalnovel.tools.zui.controller.event.ZuiEventServicesImpl;
import com.jalnovel.tools.zui.controller.group.SafeZuiGroupImpl;
import com.jalnovel.tools.zui.controller.group.ZuiGroupImpl;
import com.jalnovel.tools.zui.controller.module.SafeZuiModuleImpl;
import com.jalnovel.tools.zui.controller.module.ZuiModuleImpl;
import com.jalnovel.tools.zui.controller.movement.SafeZuiMovementImpl;
import com.jalnovel.tools.zui.controller.movement.ZuiMovementImpl;
import com.jalnovel.tools.zui.controller.overlay.SafeZuiOverlayImpl;
import com.jalnovel.tools.zui.controller.overlay.ZuiOverlayImpl;
import com.jalnovel.tools.zui.controller.widget.SafeZuiWidgetImpl;
import com.jalnovel.tools.zui.controller.widget.ZuiWidgetImpl;
import com.jalnovel.tools.zui.data.ZuiStatus;
import com.jalnovel.tools.zui.engine.ZuiLogger;

/**
 * Class that creates a group of API instances. These APIs have access to the
 * ZuiController singleton.
 */
class ApiFactoryCreator {

    /** The ZuiController's singleton reference */
    private ZuiController controller;

    /**
     * Constructor
     * 
     * @param controller
     *            - reference to ZuiController
     */
    public ApiFactoryCreator(ZuiController controller) {
        // The controller is kept for the lifetime of this creator and passed to every
        // BasicApiFactory it builds, including the one each SafeApiFactory builds internally, so
        // all APIs from one creator act on the same controller.
        this.controller = controller;
    }

    /**
     * Create a series of interfaces
     * 
     * @param type
     *            - return implementation
     * @return ApiFactory
     */
    public ApiFactory getApiFactory(FactoryType type) {
        // Each call builds a fresh factory with fresh API objects and nothing is cached, so two
        // calls with BASIC_IMPL yield two independent sets. A null type makes the enum switch
        // throw NullPointerException before any case is tried.
        switch (type) {
        case BASIC_IMPL:
            return new BasicApiFactory(controller);
        case SAFE_IMPL:
            // A safe factory constructs and initializes a basic factory of its own, so requesting
            // SAFE_IMPL runs the basic init pass before the safe one.
            return new SafeApiFactory(controller);
        default:
            // Only reachable if a constant is added to FactoryType without a matching case here.
            throw new IllegalArgumentException("Unknown Factory type");
        }
    }

    /** Inner class types */
    public static enum FactoryType {
        BASIC_IMPL, SAFE_IMPL;
    };

    /**
     * Implementation of a group of ZUI APIs
     */
    private class BasicApiFactory implements ApiFactory {

        /**
         * Fields are final and set once in the constructor; the create methods below return these
         * objects rather than building new ones.
         */
        private final ZuiEventServicesI zuiEventServices;
        private final ZuiAlarmI zuiAlarm;
        private final ZuiModuleI zuiModule;
        private final ZuiMovementI zuiMovement;
        private final ZuiOverlayI zuiOverlay;
        private final ZuiWidgetI zuiWidget;
        private final ZuiGroupI zuiGroup;

        /**
         * Constructor - initialize all ZUI API implementations
         * 
         * @param controller
         *            - reference to the ZuiController singleton
         */
        public BasicApiFactory(ZuiController controller) {
            // Each implementation receives the controller directly; this construction order
            // matches the init order below.
            zuiEventServices = new ZuiEventServicesImpl(controller);
            zuiAlarm = new ZuiAlarmImpl(controller);
            zuiModule = new ZuiModuleImpl(controller);
            zuiMovement = new ZuiMovementImpl(controller);
            zuiOverlay = new ZuiOverlayImpl(controller);
            zuiWidget = new ZuiWidgetImpl(controller);
            zuiGroup = new ZuiGroupImpl(controller);
            // init runs last in the constructor, after all seven fields are assigned, so every
            // init() call has a non-null target.
            init();
        }

        /**
         * Initialize the current instances
         */
        private void init() {
            // The non-short-circuit & makes Java evaluate every operand left to right, so each
            // API's init() is called even if an earlier one fails; with && a failure would skip
            // the rest. The leading true is only a starting operand for the chain. Example: if the
            // alarm init fails, module through group still initialize and the whole expression is
            // false.
            if (!(true
                    & isSuccessful(zuiEventServices.init())
                    & isSuccessful(zuiAlarm.init())
                    & isSuccessful(zuiModule.init())
                    & isSuccessful(zuiMovement.init())
                    & isSuccessful(zuiOverlay.init())
                    & isSuccessful(zuiWidget.init())
                    & isSuccessful(zuiGroup.init()))) {
                // Failure is only reported through the logger; nothing here rejects the factory,
                // so what follows a failed init depends on what ZuiLogger.fatal does.
                ZuiLogger.fatal("Unable to initialize one or more ZuiInterfaces");
            }
        }

        /**
         * {@inheritDoc}
         */
        public ZuiEventServicesI createZuiEventServicesApi() {
            // Despite the create prefix, repeated calls return the same instance built in the
            // constructor.
            return zuiEventServices;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiAlarmI createZuiAlarmApi() {
            return zuiAlarm;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiModuleI createZuiModuleApi() {
            return zuiModule;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiMovementI createZuiMovementApi() {
            return zuiMovement;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiOverlayI createZuiOverlayApi() {
            return zuiOverlay;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiWidgetI createZuiWidgetApi() {
            return zuiWidget;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiGroupI createGroupApi() {
            return zuiGroup;
        }

    }

    /**
     * Implementation of a group of ZUI APIs
     */
    private class SafeApiFactory implements ApiFactory {

        private final ZuiEventServicesI zuiEventServices;
        private final ZuiAlarmI zuiAlarm;
        private final ZuiModuleI zuiModule;
        private final ZuiMovementI zuiMovement;
        private final ZuiOverlayI zuiOverlay;
        private final ZuiWidgetI zuiWidget;
        private final ZuiGroupI zuiGroup;

        /**
         * Constructor - initialize all ZUI API implementations
         * 
         * @param controller
         *            - reference to the ZuiController singleton
         */
        public SafeApiFactory(ZuiController controller) {

            // Get the real handles here
            ApiFactory apiFactory = getApiFactory(FactoryType.BASIC_IMPL);

            // create the inhibited APIs
            zuiEventServices = new SafeZuiEventServicesImpl(
                    apiFactory.createZuiEventServicesApi());
            // Each safe wrapper takes the matching object from the inner basic factory rather than
            // the controller; the inner factory itself is not stored, only its objects inside
            // these wrappers.
            zuiAlarm = new SafeZuiAlarmImpl(apiFactory.createZuiAlarmApi());
            zuiModule = new SafeZuiModuleImpl(apiFactory.createZuiModuleApi());
            zuiMovement = new SafeZuiMovementImpl(apiFactory.createZuiMovementApi());
            zuiOverlay = new SafeZuiOverlayImpl(apiFactory.createZuiOverlayApi());
            zuiWidget = new SafeZuiWidgetImpl(apiFactory.createZuiWidgetApi());
            zuiGroup = new SafeZuiGroupImpl(apiFactory.createGroupApi());
            // Here init() is called on the wrappers; the wrapped basic objects were already
            // initialized when the inner factory was built.
            init();
        }

        /**
         * Initialize the current instances
         */
        private void init() {
            // Same evaluate-every-operand check as the basic factory, applied to the wrappers.
            if (!(true
                    & isSuccessful(zuiEventServices.init())
                    & isSuccessful(zuiAlarm.init())
                    & isSuccessful(zuiModule.init())
                    & isSuccessful(zuiMovement.init())
                    & isSuccessful(zuiOverlay.init())
                    & isSuccessful(zuiWidget.init())
                    & isSuccessful(zuiGroup.init()))) {
                ZuiLogger.fatal("Unable to initialize one or more ZuiInterfaces");
            }
        }

        /**
         * {@inheritDoc}
         */
        public ZuiEventServicesI createZuiEventServicesApi() {
            // Callers of a safe factory only get the wrappers, never the basic objects underneath.
            return zuiEventServices;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiAlarmI createZuiAlarmApi() {
            return zuiAlarm;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiModuleI createZuiModuleApi() {
            return zuiModule;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiMovementI createZuiMovementApi() {
            return zuiMovement;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiOverlayI createZuiOverlayApi() {
            return zuiOverlay;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiWidgetI createZuiWidgetApi() {
            return zuiWidget;
        }

        /**
         * {@inheritDoc}
         */
        public ZuiGroupI createGroupApi() {
            return zuiGroup;
        }

    }

    /**
     * Helper method to determine if an operation was successful
     * 
     * @param status
     *            - ZuiStatus
     * @return boolean
     */
    private boolean isSuccessful(ZuiStatus status) {
        // A null status counts as failure, so an init() that returns null is treated like one that
        // reports an error; any message other than OPERATION_SUCCESSFUL also gives false.
        if (status != null && status.getMessage().equals(ZuiStatus.StatusType.OPERATION_SUCCESSFUL)) {
            return true;
        }
        return false;
    }
}
