package craft.base.app.slat.fwk;

import static craft.base.fwk.CraftFixture.find;
import static craft.base.fwk.CraftFixture.onEdt;
import static craft.base.fwk.CraftFixture.waitFor;

import craft.base.fwk.CraftFixture;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1_Message_Def;

import ne.NeStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * The wizard as a user meets it: the stand-in, Craft started on it, login, the NE window and its
 * SlatContainer. Steps are selected in the step list by title; the helpers wait for a step's
 * action to end (the step list enabled again and a comment seen) and send retrieves through the
 * logged-in session.
 */
public final class SlatFixture {

    public final CraftFixture craft;
    public final CraftContainer window;
    public final SlatContainer slat;

    private SlatFixture(CraftFixture craft) {
        this.craft = craft;
        // Matched by identity with this fixture's craft, so windows of other crafts in the same
        // JVM are passed over.
        window = waitFor("NE window", () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof CraftContainer && w.isShowing() && ((CraftContainer) w).craft == craft.craft) {
                    return (CraftContainer) w;
                }
            }
            return null;
        });
        slat = onEdt(() -> find(window, null, SlatContainer.class));
        // Returns only once the refresh of the first step shown has ended, so callers start from
        // an idle step list.
        awaitComment("Succeeded refreshing");
    }

    /** Stand-in, craft (slat type advanced), login and NE window with its first step refreshed. */
    public static SlatFixture start() throws IOException {
        return start("advanced");
    }

    /** Stand-in, craft of this slat type (basic, advanced), login and NE window with its first step refreshed. */
    public static SlatFixture start(String slatType) throws IOException {
        CraftFixture craft = CraftFixture.start(slatType);
        try {
            craft.loginAndAccept("ADMIN", "ADMIN", "Default");
            return new SlatFixture(craft);
        } catch (RuntimeException | Error e) {
            craft.close();
            throw e;
        }
    }

    /** Closes everything: dialogs, login, stand-in. */
    public void close() {
        craft.close();
    }

    // ------------------------------------------------------------------ the step list

    public JList list() {
        return onEdt(this::stepJList);
    }

    private JList stepJList() {
        return find(slat, null, StepList.class).getStepJList();
    }

    /** The titles of the steps in the list, without their numbers (which are checked to run 1.0, 2.0, ...). */
    public List<String> titles() {
        return onEdt(() -> {
            List<String> titles = new ArrayList<String>();
            JList list = stepJList();
            for (int i = 0; i < list.getModel().getSize(); i++) {
                StepListEntry entry = (StepListEntry) list.getModel().getElementAt(i);
                // Entries without a step object are skipped and not counted, so the third counted
                // step must read "3.0 " even if headers come between.
                if (entry.getStepObject() != null) {
                    String label = entry.getTextLabel().getText();
                    if (!label.startsWith((titles.size() + 1) + ".0 ")) {
                        throw new AssertionError("step " + (titles.size() + 1) + " numbered " + label);
                    }
                    // The title is the text after the first space: "2.0 NE Configuration" gives
                    // "NE Configuration".
                    titles.add(label.substring(label.indexOf(' ') + 1));
                }
            }
            return titles;
        });
    }

    /** Index in the list of the step with this title (after its number). */
    public int indexOf(String title) {
        return onEdt(() -> {
            JList list = stepJList();
            // Unlike titles(), every entry counts here, so the result is a list index rather than
            // a step number.
            for (int i = 0; i < list.getModel().getSize(); i++) {
                String label = ((StepListEntry) list.getModel().getElementAt(i)).getTextLabel().getText();
                if (label.substring(label.indexOf(' ') + 1).equals(title)) {
                    return i;
                }
            }
            throw new AssertionError("no step " + title);
        });
    }

    public StepListEntry entry(String title) {
        int index = indexOf(title);
        return onEdt(() -> (StepListEntry) stepJList().getModel().getElementAt(index));
    }

    /** The panel of the step shown. */
    public Component shownStep() {
        return onEdt(this::shownStepOnEdt);
    }

    private Component shownStepOnEdt() {
        JList list = stepJList();
        return (Component) ((StepListEntry) list.getSelectedValue()).getStepObject();
    }

    /** NE Configuration shown and refreshed: the shelf is set and the steps unblocked. */
    public void setShelf() {
        select("NE Configuration");
        int index = indexOf("DCC/GCC Provisioning");
        // The index is taken once; only the blocked flag of that entry is polled.
        waitFor("steps unblocked", () -> !((StepListEntry) stepJList().getModel().getElementAt(index)).getIsStepBlocked());
    }

    /**
     * Selects the step as a click in the list does and waits until it is shown and its first
     * refresh (started by showing it) has ended.
     */
    public <T extends Component> T select(String title) {
        int index = indexOf(title);
        // When the step is already selected and showing, nothing is reselected and no refresh
        // comment is awaited.
        if (onEdt(() -> stepJList().getSelectedIndex() != index || !shownStepOnEdt().isShowing())) {
            // Cleared first, so the awaited "Succeeded refreshing" comes from this selection and
            // not an earlier one.
            clearComments();
            onEdt(() -> {
                stepJList().setSelectedIndex(index);
                return null;
            });
            waitFor(title + " shown", () -> shownStepOnEdt().isShowing());
            awaitComment("Succeeded refreshing");
        }
        // Unchecked: a wrong T shows up as a ClassCastException at the caller's assignment.
        @SuppressWarnings("unchecked")
        T step = (T) shownStep();
        return step;
    }

    // ------------------------------------------------------------------ the step's screen

    /** A button of the shown step's bar or screen (or of the navigation) by its text. */
    public AbstractButton button(String text) {
        return button(slat, text);
    }

    public static AbstractButton button(Container root, String text) {
        return onEdt(() -> {
            for (AbstractButton b : all(root, AbstractButton.class)) {
                // Only showing buttons count, because hidden steps may hold buttons with the same
                // text.
                if (text.equals(b.getText()) && b.isShowing()) {
                    return b;
                }
            }
            throw new AssertionError("no button " + text);
        });
    }

    /** Clicks the bar's Refresh and waits until the refresh has ended. */
    public void refresh() {
        // Cleared first, for the same reason as in select().
        clearComments();
        CraftFixture.click(button("Refresh"));
        awaitComment("Succeeded refreshing");
    }

    /** The table of the shown step. */
    public JTable table() {
        return onEdt(() -> find((Container) shownStepOnEdt(), null, JTable.class));
    }

    /** Column values of the table rows, read on the Swing thread. */
    public List<String> column(int column) {
        // The table is found in one Swing call and read in a second one.
        JTable table = table();
        return onEdt(() -> {
            List<String> values = new ArrayList<String>();
            for (int row = 0; row < table.getRowCount(); row++) {
                values.add(String.valueOf(table.getValueAt(row, column)));
            }
            return values;
        });
    }

    /** Selects the table row whose column 0 is the AID. */
    public void selectRow(String aid) {
        JTable table = table();
        onEdt(() -> {
            for (int row = 0; row < table.getRowCount(); row++) {
                if (aid.equals(String.valueOf(table.getValueAt(row, 0)))) {
                    table.setRowSelectionInterval(row, row);
                    return null;
                }
            }
            throw new AssertionError("no row " + aid);
        });
    }

    /** The text field that follows the label with this text in the container. */
    public static JTextComponent field(Container root, String label) {
        return next(root, label, JTextComponent.class);
    }

    /** The first component of the type that follows the label with this text (":" optional). */
    public static <T> T next(Container root, String label, Class<T> type) {
        return onEdt(() -> {
            List<Component> all = all(root, Component.class);
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i) instanceof JLabel) {
                    // String.valueOf turns a null label text into "null" rather than failing.
                    String text = String.valueOf(((JLabel) all.get(i)).getText()).trim();
                    if (text.equals(label) || text.equals(label + ":")) {
                        // The first component of the type after the label in depth-first order,
                        // even if it lies in another panel.
                        for (int j = i + 1; j < all.size(); j++) {
                            if (type.isInstance(all.get(j))) {
                                return type.cast(all.get(j));
                            }
                        }
                    }
                }
            }
            throw new AssertionError("no " + type.getSimpleName() + " after " + label);
        });
    }

    /**
     * Chooses the item shown as text in the combo box, as a user does (later on the Swing thread:
     * the choice may open a dialog), and waits until the Swing thread has handled it.
     */
    public static void choose(JComboBox<?> box, String text) {
        // Queued rather than run through onEdt, because a modal dialog opened by the choice would
        // block onEdt until it times out.
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < box.getItemCount(); i++) {
                if (text.equals(String.valueOf(box.getItemAt(i)))) {
                    box.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError("no item " + text);
        });
        // This empty task runs after the queued choice, so returning means the choice has been
        // handled.
        onEdt(() -> null);
    }

    /** Every component of the type inside the container, depth first. */
    public static <T> List<T> all(Container root, Class<T> type) {
        // Does not switch threads itself; callers run it on the Swing thread.
        List<T> found = new ArrayList<T>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ comments and waits

    public String comments() {
        return onEdt(() -> find(slat, null, JTextArea.class).getText());
    }

    public void clearComments() {
        onEdt(() -> {
            find(slat, null, JTextArea.class).setText("");
            return null;
        });
    }

    /** Waits until the comments hold the text and the step is idle again; returns the comments. */
    public String awaitComment(String text) {
        return awaitComment(text, 1);
    }

    /** Waits until the comments hold the text that many times and the step is idle again. */
    public String awaitComment(String text, int times) {
        waitFor(times + " x comment " + text,
                () -> find(slat, null, JTextArea.class).getText().split(Pattern.quote(text), -1).length > times);
        // The comment can appear before the action ends, so the step list must also be enabled
        // again.
        awaitIdle(text);
        return comments();
    }

    /** Waits until no step action runs (the step list is enabled again). */
    public void awaitIdle(String what) {
        waitFor("idle after " + what, () -> stepJList().isEnabled());
    }

    /** The showing dialog with this title. */
    public static JDialog dialog(String title) {
        return CraftFixture.dialog(title);
    }

    /**
     * Sends TL1 text to the stand-in on a connection of its own (as a second craft or the NE's
     * own side would) and returns the reply up to its ';'.
     */
    public static String sendRaw(NeStandIn ne, String command) throws IOException {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), ne.getPort())) {
            OutputStream out = socket.getOutputStream();
            out.write(command.getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream in = socket.getInputStream();
            StringBuilder reply = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                reply.append((char) c);
                if (c == ';') {
                    break;
                }
            }
            return reply.toString();
        }
    }

    /** Sends the command through the logged-in session and returns it answered. */
    public <T extends TL1_Message_Def> T send(T command) {
        // The command object itself is returned. A null result from sendTL1Command counts as no
        // answer.
        if (craft.craft.tl1Session.sendTL1Command(command) == null) {
            throw new AssertionError(command.getCommandName() + " not answered");
        }
        return command;
    }
}
