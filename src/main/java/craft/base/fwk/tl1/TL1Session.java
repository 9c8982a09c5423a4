package craft.base.fwk.tl1;

import craft.base.fwk.state.CraftStateManager;
import craft.base.fwk.state.STATE;
import craft.base.fwk.state.STATENAME;
import craft.base.fwk.util.SignalledEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntUnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The TL1 session to one network element: plain TCP, ASCII. sendTL1Command gives the message the
 * next ctag, sends its command text and blocks until the final reply part with that ctag arrives
 * or the message's timeout passes. Replies are read on the session's own reader thread, which
 * splits the stream at the ';' and '>' terminators, skips 'IP' acknowledgements and '<' prompts,
 * hands 'M &lt;ctag&gt;' parts to the waiting message and queues everything else (autonomous
 * messages) for the AO thread. So a send from the Swing thread works.
 * <p>
 * A RTRV-HDR heartbeat runs on a timer; a closed connection or an unanswered heartbeat sets
 * TL1SESSION = LOST_ASSOCIATION through the state manager. A session without user commands for
 * the idle limit closes itself the same way, with isSessionIdleTimeout set.
 * <p>
 * A session created offline has no connection: it answers every command from
 * FakeResponseGenerator.buildResponseString, parsed like a reply from the wire.
 */
public class TL1Session {

    /** Compared literally by TL1Helper2. */
    static final String TIMEOUT_MESSAGE = "Command Timed Out (it might still eventually Complete - try the refresh button)";
    static final String NOT_CONNECTED_MESSAGE = "Not connected to the Network Element.";
    static final String UNREADABLE_REPLY_MESSAGE = "The reply from the Network Element could not be read.";

    /** Reply timeout for messages whose messageTimeout is 0. */
    static final int DEFAULT_TIMEOUT_MS = 30 * 1000;
    /**
     * Applies to connecting only, not to replies.
     */
    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    private static final long HEARTBEAT_PERIOD_MS = 60 * 1000;
    private static final int IDLE_SESSION_TIMEOUT_MINUTES = 30;

    /**
     * Group 1 is the ctag and group 2 the completion code: "M  12 COMPLD" gives 12 and COMPLD.
     */
    private static final Pattern RESPONSE_LINE = Pattern.compile("^\\s*M\\s+(\\S+)\\s+(\\S+).*");
    /**
     * An 'IP <ctag>' line with nothing else on it.
     */
    private static final Pattern ACKNOWLEDGEMENT_LINE = Pattern.compile("^\\s*IP\\s+\\S+\\s*$");

    /** Set when the idle timer closed the session; read by the alarm banner. */
    public boolean isSessionIdleTimeout = false;

    private final String host;
    private final int port;
    private final boolean offline;
    private final CraftStateManager stateManager;

    /**
     * Starts at 0, so the first ctag is 1.
     */
    private final AtomicInteger ctagCounter = new AtomicInteger(0);
    /**
     * Keys are ctags as decimal text, the same text that is sent.
     */
    private final Map<String, Pending> pending = new ConcurrentHashMap<String, Pending>();
    /**
     * Guards socket and output: sends from callers and the heartbeat never interleave, and
     * closeSocket clears both under it.
     */
    private final Object writeLock = new Object();

    private Socket socket = null;
    private OutputStream output = null;
    private volatile boolean connected = false;
    private volatile boolean closing = false;
    /**
     * Set once a loss is handled; open() resets it.
     */
    private volatile boolean lost = false;
    /**
     * Only sendTL1Command moves this. Heartbeats do not, so they never keep an idle session open.
     */
    private volatile long lastUserActivity = System.currentTimeMillis();
    private volatile String tid = null;

    private Thread readerThread = null;
    private Thread aoThread = null;
    private final BlockingQueue<String> aoQueue = new LinkedBlockingQueue<String>();
    private Timer heartbeatTimer = null;

    /** A command waiting for its reply; message is null for the heartbeat. */
    private static final class Pending {
        final TL1_Message_Def message;
        final SignalledEvent replied = new SignalledEvent(false, false);
        volatile long deadline;
        /**
         * done and abandoned change only under this Pending's monitor. awaitReply checks done
         * first, so a finished reply counts even if abandoned was set later.
         */
        boolean done = false;
        boolean abandoned = false;

        Pending(TL1_Message_Def message, long deadline) {
            this.message = message;
            this.deadline = deadline;
        }
    }

    /**
     * A session to the network element at host:port; open() connects it.
     */
    public TL1Session(String host, int port, CraftStateManager stateManager) {
        this.host = host;
        this.port = port;
        this.offline = false;
        this.stateManager = stateManager;
    }

    /**
     * An offline session: every command is answered by FakeResponseGenerator.
     */
    public TL1Session(CraftStateManager stateManager) {
        this.host = null;
        this.port = 0;
        this.offline = true;
        this.stateManager = stateManager;
    }

    /**
     * Connects and starts the reader thread, the AO thread and the heartbeat. Sets TL1SESSION =
     * ASSOCIATED. An offline session only sets the state.
     */
    public synchronized void open() throws IOException {
        if (offline) {
            connected = true;
            setSessionState(STATE.ASSOCIATED);
            return;
        }
        // The fields are set only after connect succeeds; a failed connect throws and leaves the
        // session as it was.
        Socket newSocket = new Socket();
        newSocket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        socket = newSocket;
        output = newSocket.getOutputStream();
        final InputStream input = newSocket.getInputStream();
        // Reset before the reader starts, so a new connection can report a loss again after an
        // earlier one.
        closing = false;
        lost = false;
        isSessionIdleTimeout = false;
        lastUserActivity = System.currentTimeMillis();
        connected = true;

        readerThread = new Thread(new Runnable() {
            public void run() {
                readReplies(input);
            }
        }, "TL1 reader " + host + ":" + port);
        readerThread.setDaemon(true);
        readerThread.start();

        aoThread = new Thread(new Runnable() {
            public void run() {
                handleAutonomousMessages();
            }
        }, "TL1 AO " + host + ":" + port);
        aoThread.setDaemon(true);
        aoThread.start();

        // Daemon timer; the first heartbeat comes one period after connecting.
        heartbeatTimer = new Timer("TL1 heartbeat " + host + ":" + port, true);
        heartbeatTimer.schedule(new TimerTask() {
            public void run() {
                heartbeat();
            }
        }, HEARTBEAT_PERIOD_MS, HEARTBEAT_PERIOD_MS);

        // Set last, so ASSOCIATED is seen only once the reader, the AO thread and the heartbeat
        // are running.
        setSessionState(STATE.ASSOCIATED);
    }

    /**
     * Sends the command and waits for its reply. Returns the same message filled in, or null with
     * msg.defaultErrorMessage set when it was not sent, timed out or the connection was lost
     * while waiting. After a DENY, defaultErrorMessage holds the reply's comment.
     */
    public TL1_Message_Def sendTL1Command(TL1_Message_Def msg) {
        if (msg == null) {
            return null;
        }
        // Counts for the idle limit even when offline or not connected.
        lastUserActivity = System.currentTimeMillis();
        int ctag = nextCtag();
        msg.ctag_int = ctag;
        // Cleared so nothing from an earlier send can be read as this reply.
        msg.clearResponse();
        msg.defaultErrorMessage = null;
        if (offline) {
            return answerOffline(msg);
        }
        if (!connected) {
            msg.defaultErrorMessage = NOT_CONNECTED_MESSAGE;
            return null;
        }
        // A messageTimeout of 0 or less means the 30 s default.
        long timeout = msg.messageTimeout > 0 ? msg.messageTimeout : DEFAULT_TIMEOUT_MS;
        String key = Integer.toString(ctag);
        Pending waiting = new Pending(msg, System.currentTimeMillis() + timeout);
        // Registered before the write so a reply that arrives before this thread reaches
        // awaitReply still finds its Pending.
        pending.put(key, waiting);
        try {
            write(msg.getCommandString());
        } catch (IOException e) {
            // A failed write means the connection is gone: waiters are released and
            // LOST_ASSOCIATION is reported.
            pending.remove(key);
            msg.defaultErrorMessage = NOT_CONNECTED_MESSAGE;
            connectionLost();
            return null;
        }
        if (!awaitReply(key, waiting)) {
            // Also reached when the connection was lost while waiting; the command may still have
            // run.
            msg.defaultErrorMessage = TIMEOUT_MESSAGE;
            return null;
        }
        return finishReply(msg);
    }

    /**
     * Stops the keep-alive timer.
     */
    public synchronized void cancelHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    /**
     * Stops the autonomous-message thread.
     */
    public synchronized void stopAoThread() {
        if (aoThread != null) {
            // The interrupt ends the blocking take in handleAutonomousMessages.
            aoThread.interrupt();
            aoThread = null;
        }
        // Queued messages are dropped.
        aoQueue.clear();
    }

    public int getIdleSessionTimeoutMinutes() {
        return IDLE_SESSION_TIMEOUT_MINUTES;
    }

    /**
     * The TID of the network element, from the header of the last reply; null before any reply.
     */
    public String getTid() {
        return tid;
    }

    /**
     * Closes the connection on purpose (logout): no LOST_ASSOCIATION is reported and commands
     * still waiting return null.
     */
    public void close() {
        // Set first so the connectionLost that the reader thread runs when the socket closes does
        // not report LOST_ASSOCIATION.
        closing = true;
        cancelHeartbeat();
        stopAoThread();
        connected = false;
        closeSocket();
        // Waiting commands wake and return null with the timeout message.
        releaseWaiters();
    }

    // ------------------------------------------------------------------ sending and waiting

    private int nextCtag() {
        // ctags stay within six digits
        return ctagCounter.updateAndGet(new IntUnaryOperator() {
            public int applyAsInt(int c) {
                // 999999 is followed by 1; 0 is never sent.
                return c >= 999999 ? 1 : c + 1;
            }
        });
    }

    private void write(String text) throws IOException {
        synchronized (writeLock) {
            OutputStream out = output;
            if (out == null) {
                throw new IOException(NOT_CONNECTED_MESSAGE);
            }
            // Only ASCII is sent; other characters become '?'.
            out.write(text.getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }
    }

    /**
     * Waits until the final part arrived (true) or the deadline passed or the connection went
     * (false). Every non-final part moves the deadline on by the timeout.
     */
    private boolean awaitReply(String key, Pending waiting) {
        try {
            while (true) {
                // The flags are checked under the lock, but the wait below is outside it so
                // routePart can take the lock and signal.
                synchronized (waiting) {
                    if (waiting.done) {
                        return true;
                    }
                    long remaining = waiting.deadline - System.currentTimeMillis();
                    if (remaining <= 0 || waiting.abandoned) {
                        waiting.abandoned = true;
                        // Two-argument remove: the entry goes only if it is still this Pending.
                        pending.remove(key, waiting);
                        return false;
                    }
                }
                // At least 1 ms, so a deadline that passed after the check still gives a positive
                // wait; the next round sees it expired. routePart may have moved the deadline
                // meanwhile.
                long remaining = Math.max(1, waiting.deadline - System.currentTimeMillis());
                waiting.replied.waitForSignal(remaining);
            }
        } catch (InterruptedException e) {
            // Keeps the interrupt status for the caller; a reply that arrived before the interrupt
            // still counts.
            Thread.currentThread().interrupt();
            synchronized (waiting) {
                if (waiting.done) {
                    return true;
                }
                waiting.abandoned = true;
                pending.remove(key, waiting);
                return false;
            }
        }
    }

    /**
     * A reply without a status could not be parsed, so it is reported as not answered.
     */
    private TL1_Message_Def finishReply(TL1_Message_Def msg) {
        // A DENY still returns the message, with defaultErrorMessage set; other completion codes
        // leave it null.
        String status = msg.getLastStatus();
        if (status == null) {
            msg.defaultErrorMessage = UNREADABLE_REPLY_MESSAGE;
            return null;
        }
        if (status.equalsIgnoreCase("DENY")) {
            String comment = msg.getLastComment();
            if (comment != null && comment.trim().length() > 0) {
                msg.defaultErrorMessage = comment.trim();
            } else {
                Object code = null;
                try {
                    // Without a comment the first column of the first payload line is shown, as in
                    // "Command denied (X).".
                    code = msg.getPayloadLineCount() > 0 ? msg.getDataAt(0, 0) : null;
                } catch (RuntimeException e) {
                    // no error code column
                }
                msg.defaultErrorMessage = "Command denied" + (code != null ? " (" + code + ")" : "") + ".";
            }
        }
        return msg;
    }

    private TL1_Message_Def answerOffline(TL1_Message_Def msg) {
        String text;
        try {
            // A generator failure is handled like an unreadable reply.
            text = FakeResponseGenerator.buildResponseString(msg);
        } catch (RuntimeException e) {
            text = null;
        }
        if (text == null) {
            msg.defaultErrorMessage = UNREADABLE_REPLY_MESSAGE;
            return null;
        }
        PartSplitter splitter = new PartSplitter();
        boolean finalPart = false;
        // The text goes through the same splitter and cleaner as wire data. Parts without an 'M'
        // line are skipped, and the ctag is not compared.
        for (int i = 0; i < text.length(); i++) {
            String part = splitter.add(text.charAt(i));
            if (part != null) {
                String reply = cleanPart(part);
                if (reply != null && findResponseLine(reply) != null) {
                    rememberTid(reply);
                    try {
                        msg.parseResponse(reply);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    // Stops at the first ';' response part; '>' parts are parsed and reading goes
                    // on.
                    if (part.endsWith(";")) {
                        finalPart = true;
                        break;
                    }
                }
            }
        }
        // No ';' response part: the message may be partly filled but is reported as unreadable.
        if (!finalPart) {
            msg.defaultErrorMessage = UNREADABLE_REPLY_MESSAGE;
            return null;
        }
        return finishReply(msg);
    }

    // ------------------------------------------------------------------ reading

    private void readReplies(InputStream input) {
        PartSplitter splitter = new PartSplitter();
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                int count = input.read(buffer);
                if (count < 0) {
                    break;
                }
                for (int i = 0; i < count; i++) {
                    int b = buffer[i] & 0xFF;
                    // NUL and bytes above 127 are dropped before splitting, so they never reach a
                    // part.
                    if (b == 0 || b > 127) {
                        continue; // not ASCII text
                    }
                    String part = splitter.add((char) b);
                    if (part != null) {
                        routePart(part);
                    }
                }
            }
        } catch (IOException e) {
            // the connection is gone
        }
        // Reached on end of stream or a read error, including when close() or the idle check
        // closes the socket.
        connectionLost();
    }

    /**
     * Hands a response part to the message waiting for its ctag; parts with no response line go
     * to the AO queue. A part for a ctag nobody waits for any more is dropped.
     */
    private void routePart(String part) {
        String reply = cleanPart(part);
        if (reply == null) {
            return;
        }
        String ctag = findResponseLine(reply);
        if (ctag == null) {
            // A part without an 'M' line is autonomous or noise.
            aoQueue.offer(reply);
            return;
        }
        rememberTid(reply);
        Pending waiting = pending.get(ctag);
        // Falls back to the ctag without a leading non-digit prefix: "C12" finds the key "12".
        if (waiting == null) {
            String digits = ctag.replaceFirst("^\\D+", "");
            ctag = digits;
            waiting = pending.get(digits);
        }
        if (waiting == null) {
            return;
        }
        boolean finalPart = part.endsWith(";");
        synchronized (waiting) {
            // Timed out or released: the reply came too late and is ignored.
            if (waiting.abandoned) {
                return;
            }
            if (waiting.message != null) {
                try {
                    waiting.message.parseResponse(reply);
                } catch (RuntimeException e) {
                    // A parse failure is logged, and the part still ends or extends the wait.
                    e.printStackTrace();
                }
            }
            if (finalPart) {
                waiting.done = true;
                pending.remove(ctag, waiting);
            } else {
                // A '>' part means more follows, so the deadline restarts from now with the full
                // timeout.
                long timeout = waiting.message != null && waiting.message.messageTimeout > 0
                        ? waiting.message.messageTimeout : DEFAULT_TIMEOUT_MS;
                waiting.deadline = System.currentTimeMillis() + timeout;
            }
        }
        // Signalled outside the monitor; awaitReply re-checks done under it.
        waiting.replied.signal();
    }

    /**
     * Nothing in the program consumes autonomous messages yet (there is no alarm or event
     * parser), so the AO thread takes them off the queue and drops them.
     */
    private void handleAutonomousMessages() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                // Messages are dropped; the loop only keeps the queue from growing.
                aoQueue.take();
            }
        } catch (InterruptedException e) {
            // stopAoThread
        }
    }

    // ------------------------------------------------------------------ heartbeat and loss

    /**
     * Closes an idle session, otherwise sends RTRV-HDR and declares the association lost when no
     * answer comes within the default timeout.
     */
    private void heartbeat() {
        if (!connected) {
            return;
        }
        // 30 minutes = 1 800 000 ms since the last sendTL1Command.
        long idleLimit = IDLE_SESSION_TIMEOUT_MINUTES * 60L * 1000L;
        if (System.currentTimeMillis() - lastUserActivity >= idleLimit) {
            isSessionIdleTimeout = true;
            // Only the socket is closed. The reader's read then fails, and its connectionLost
            // reports LOST_ASSOCIATION because closing is false.
            closeSocket(); // the reader thread reports the loss
            return;
        }
        int ctag = nextCtag();
        String key = Integer.toString(ctag);
        // No message: routePart only ends or extends this wait.
        Pending waiting = new Pending(null, System.currentTimeMillis() + DEFAULT_TIMEOUT_MS);
        pending.put(key, waiting);
        try {
            write("RTRV-HDR:::" + ctag + ";");
        } catch (IOException e) {
            pending.remove(key);
            connectionLost();
            return;
        }
        // This blocks the timer thread for up to 30 s. A failed wait while still connected means
        // the heartbeat went unanswered; after an earlier loss connected is already false.
        if (!awaitReply(key, waiting) && connected) {
            closeSocket();
            connectionLost();
        }
    }

    /**
     * Reports LOST_ASSOCIATION once, unless the session was closed on purpose, and releases
     * every waiting command.
     */
    private void connectionLost() {
        boolean report;
        // Decided under this object's lock, so only the first of the reader, heartbeat and sending
        // threads reports the loss.
        synchronized (this) {
            report = !lost && !closing;
            lost = true;
            connected = false;
        }
        cancelHeartbeat();
        closeSocket();
        releaseWaiters();
        if (report) {
            setSessionState(STATE.LOST_ASSOCIATION);
        }
    }

    /**
     * Commands still waiting when the connection goes end like a timeout: they may have run on
     * the network element.
     */
    private void releaseWaiters() {
        // Copied before clearing, so routePart finds no entry for these ctags any more.
        List<Pending> waiters = new ArrayList<Pending>(pending.values());
        pending.clear();
        for (Pending waiting : waiters) {
            synchronized (waiting) {
                // Set under each Pending's monitor so routePart will not parse into it; the signal
                // wakes awaitReply, which then returns false.
                waiting.abandoned = true;
            }
            waiting.replied.signal();
        }
    }

    private void closeSocket() {
        Socket s;
        synchronized (writeLock) {
            s = socket;
            socket = null;
            output = null;
        }
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private void setSessionState(STATE value) {
        // Without a state manager no state is reported.
        if (stateManager != null) {
            stateManager.setStateValue(STATENAME.TL1SESSION, value);
        }
    }

    // ------------------------------------------------------------------ text helpers

    /**
     * Drops leading blank lines, '<' prompts and 'IP &lt;ctag&gt;' acknowledgements. Returns the
     * rest (header line onwards, ending with the terminator) or null when nothing else is left.
     */
    static String cleanPart(String part) {
        // The -1 limit keeps trailing empty strings, so the line count after the header is
        // preserved.
        String[] lines = part.split("\r\n|\r|\n", -1);
        int first = 0;
        String firstLine = null;
        while (first < lines.length) {
            String line = lines[first];
            String trimmed = line.trim();
            // Removes any number of '<' prompts at the start of a line: "< <  NE1" becomes "NE1".
            while (trimmed.startsWith("<")) {
                trimmed = trimmed.substring(1).trim();
            }
            if (trimmed.length() == 0 || ACKNOWLEDGEMENT_LINE.matcher(trimmed).matches()) {
                first++;
                continue;
            }
            // A line without a prompt keeps its leading spaces; a prompted line keeps only the
            // text after the prompts.
            firstLine = line.trim().startsWith("<") ? trimmed : line;
            break;
        }
        // A part that is only a terminator, such as "\r\n;" after an acknowledgement, gives null.
        if (firstLine == null || firstLine.trim().equals(";") || firstLine.trim().equals(">")) {
            return null;
        }
        StringBuilder text = new StringBuilder(firstLine);
        for (int i = first + 1; i < lines.length; i++) {
            // Lines are rejoined with CRLF, whatever break they had.
            text.append("\r\n").append(lines[i]);
        }
        return text.toString();
    }

    /**
     * The ctag of the 'M' line among the first lines of a cleaned part, or null when the part is
     * not a command response.
     */
    static String findResponseLine(String reply) {
        String[] lines = reply.split("\r\n|\r|\n");
        // Only the first three lines are searched, so a payload line starting with M further down
        // is never taken for the 'M' line.
        for (int i = 0; i < lines.length && i < 3; i++) {
            Matcher m = RESPONSE_LINE.matcher(lines[i]);
            if (m.matches()) {
                return m.group(1);
            }
        }
        return null;
    }

    /** The TID is the first word of the header line, the line before the 'M' line. */
    private void rememberTid(String reply) {
        String[] lines = reply.split("\r\n|\r|\n");
        // Starts at 1 because the header line must come before the 'M' line.
        for (int i = 1; i < lines.length && i < 3; i++) {
            if (RESPONSE_LINE.matcher(lines[i]).matches()) {
                String[] words = lines[i - 1].trim().split("\\s+");
                // At least TID, date and time: "NE1" yy-MM-dd HH:mm:ss gives NE1 with its quotes
                // removed.
                if (words.length >= 3 && words[0].length() > 0) {
                    tid = words[0].replace("\"", "");
                }
                return;
            }
        }
    }

    /**
     * Splits the character stream into parts ending with ';' or '>'. Terminators inside quoted
     * text or inside comments do not count.
     */
    static final class PartSplitter {
        private final StringBuilder buffer = new StringBuilder();
        private boolean inQuote = false;
        private boolean escaped = false;
        private boolean inComment = false;
        private char previous = 0;

        /** Adds one character; returns the finished part (with its terminator) or null. */
        String add(char c) {
            buffer.append(c);
            char before = previous;
            previous = c;
            if (inComment) {
                if (before == '*' && c == '/') {
                    inComment = false;
                    previous = 0;
                }
            } else if (inQuote) {
                if (escaped) {
                    escaped = false;
                } else if (c == '\\') {
                    // A backslash escapes the next character, so \" does not end the quote.
                    escaped = true;
                } else if (c == '"') {
                    inQuote = false;
                }
            } else if (c == '"') {
                inQuote = true;
            } else if (before == '/' && c == '*') {
                inComment = true;
                previous = 0;
            } else if (c == ';' || c == '>') {
                String part = buffer.toString();
                buffer.setLength(0);
                previous = 0;
                return part;
            }
            return null;
        }
    }
}
