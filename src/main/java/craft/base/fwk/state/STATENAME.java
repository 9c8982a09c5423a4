package craft.base.fwk.state;

/**
 * Names of the states a craft keeps in its state manager.
 */
public enum STATENAME {
    /**
     * LOGIN starts as PRE_LOGIN; the others read null until set.
     */
    LOGIN,
    TL1SESSION,
    UPGRADE
}
