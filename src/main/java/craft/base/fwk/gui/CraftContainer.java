package craft.base.fwk.gui;

import craft.base.app.alarms.banner.AlarmBanner;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.Craft;
import craft.base.fwk.nav.Node;
import craft.base.fwk.preferences.ApplicationPreferences;
import craft.base.fwk.preferences.ApplicationPreferencesI;
import craft.base.fwk.preferences.GeneralPreferenceData;
import craft.base.fwk.tl1.TL1Session;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * The window of one network element: titled with the TID, the alarm banner at the top and the
 * work area in the centre. It launches the applications it hosts and destroys them when it is
 * disposed. Steps reach the craft through {@code craft_2} (the banner through {@code craft}; both
 * are the same object) and the TL1 session through getTL1Session().
 */
public class CraftContainer extends JFrame {

    private static final long serialVersionUID = 1L;

    public final Craft craft;
    public final Craft craft_2;

    private final String tid;
    private final AlarmBanner alarmBanner;
    private final ArrayList<CraftApplication> applications = new ArrayList<CraftApplication>();
    /** Without a navigation tree the whole NE is selected: NE view. */
    private final Node selectedTreeNode = new Node(true, false);
    private final ApplicationPreferencesI preferences = new ApplicationPreferences();
    /**
     * Declared after preferences, so the store exists when this reads from it in its constructor.
     */
    private final GeneralPreferenceData preferenceData = new GeneralPreferenceData(preferences);

    public CraftContainer(Craft craft, String tid) {
        super(tid);
        this.craft = craft;
        this.craft_2 = craft;
        this.tid = tid;
        // Closing does nothing by itself; the window listener that Craft adds decides what happens
        // (logout).
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());

        // Assigned before the SlatContainer below receives this, so getAlarmBanner already returns
        // the banner then.
        alarmBanner = new AlarmBanner();
        getContentPane().add(alarmBanner, BorderLayout.NORTH);
        // The wizard (SlatContainer) goes in the centre.
        getContentPane().add(new SlatContainer(this), BorderLayout.CENTER);

        // The banner is launched only after the wizard is in the window.
        launchApplication(alarmBanner);
    }

    private void launchApplication(CraftApplication application) {
        // Recorded before launch so dispose destroys it.
        applications.add(application);
        application.launch(this);
    }

    /**
     * Destroys the hosted applications, then closes the window.
     */
    public void dispose() {
        // Destroyed in launch order; an exception from destroy leaves the later applications and
        // the window undisposed.
        for (CraftApplication application : applications) {
            application.destroy();
        }
        // Cleared so a second dispose destroys nothing twice.
        applications.clear();
        super.dispose();
    }

    public TL1Session getTL1Session() {
        // Reads the craft's field on every call, so it always gives the current session.
        return craft.tl1Session;
    }

    public Node getSelectedTreeNode() {
        return selectedTreeNode;
    }

    public AlarmBanner getAlarmBanner() {
        return alarmBanner;
    }

    public void addStatusMessage(String msg, boolean inProgress) {
        alarmBanner.addCommandHistoryTS(msg, inProgress);
    }

    /** Owner of modal dialogs and help frames. */
    public Frame getCurrentParentFrame() {
        return this;
    }

    /** Parent of option panes. */
    public Frame getCurrentParentCraftFrame() {
        return this;
    }

    public String getSlatType() {
        return craft.getSlatType();
    }

    public ApplicationPreferencesI getPreferences() {
        return preferences;
    }

    public GeneralPreferenceData getPreferenceData() {
        return preferenceData;
    }

    public String getTid() {
        return tid;
    }

    /** Wait cursor over the whole window while a user command runs. */
    public void setBusyAll(boolean busy) {
        Cursor cursor = Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR);
        setCursor(cursor);
        // Also set on the root pane, which covers the content area.
        getRootPane().setCursor(cursor);
    }
}
