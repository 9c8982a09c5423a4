package craft.base.fwk.gui;

/**
 * A view hosted by a CraftContainer. The container calls launch when it shows the view and
 * destroy when it closes.
 */
public interface CraftApplication {

    /**
     * The container calls launch once when it adds the view, and destroy once when it is disposed.
     */
    void launch(CraftContainer container);

    void destroy();
}
