/*
 * Plain stand-in for the network element device, for running and testing the craft program. It is
 * not the device's software: it only answers the TL1 text the program sends, from a small in-memory
 * store, written from the program's own callers.
 *
 * Start (from the repository root):  java stubs/ne/NeStandIn.java <port> [seed-file]
 * (seed file defaults to stubs/ne/seed.tl1). Tests start it in-process with NeStandIn.start(0, seed).
 * It listens on 127.0.0.1 only (tests may start a second one on another loopback address).
 *
 * Wire: commands are "VERB:TID:AID[,AID2]:CTAG:GENERAL:block:block...;" (positional values bare,
 * keyword values LABEL=value, values may be "quoted"). Replies:
 *   \r\n\r\n   TID YY-MM-DD HH:MM:SS\r\nM  <ctag> COMPLD|DENY|PRTL\r\n   "line"\r\n...;\r\n
 * with an optional comment line (slash-star text star-slash) before the ';'. A DENY carries an
 * unquoted 4-letter error code line.
 *
 * State: entities keyed by the command's modifier (RTRV-IP -> "IP") and AID. ENT adds (DENY IEAE
 * if present; primary state IS unless given), ED changes (DENY IENE if absent), DLT removes (DENY
 * IENE if absent), SET-x changes or creates a singleton, RMV/RST set the primary state to OOS-MA/IS,
 * RTRV lists the matches of the AID (exact, ALL, SHELF-n-ALL, TYPE-n-ALL, empty = all) as
 * "AID::KEY=VALUE,...:PST[,SST]" or in the layout LAYOUTS gives for the modifier. SET-SID changes
 * the TID, RTRV-HDR and CANC-USER answer COMPLD, an unknown verb gets DENY ICNV.
 *
 * Login. Users are ENT-SECU-USER lines of the seed (PID = password; PWDEXPIRED=Y = password
 * expired; PWDWARNING=Y = expiry warning). ACT-USER::<uid>:<ctag>::<pid>[,DOMAIN=<domain>] (a bare
 * second value is read as the domain too):
 *  - unknown user or wrong password: DENY PIUI with a comment;
 *  - domain Challenge: PRTL, no password needed; then RTRV-CHALLENGE gives a fresh nonce (payload
 *    line 0, column 0) and ENT-CHALLENGE-RESPONSE:::<ctag>::<answer> logs the user in when
 *    THE ANSWER IS THE NONCE WRITTEN BACKWARDS (e.g. nonce 1A2B3C4D -> answer D4C3B2A1);
 *  - expired password: PRTL with the comment "Password has expired. Change it now."; the session
 *    may then send ED-SECU-USER::<uid>:<ctag>::NEWPID=<new>[,CONFPID=<new>][,OLDPID=<old>] (bare
 *    values <new>,<confirm> are accepted too), after which the new password works at the next
 *    ACT-USER;
 *  - otherwise COMPLD (with a "Your password will expire ..." comment for PWDWARNING=Y users).
 * Commands before login are not refused.
 */
package ne;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in network element: a TL1 server on 127.0.0.1 backed by an entity store. */
public final class NeStandIn {

    /** Default seed file, relative to the repository root. */
    public static final Path DEFAULT_SEED = Path.of("stubs", "ne", "seed.tl1");

    /**
     * Reply layouts that differ from the default "AID::*:PST,SST". Fields are separated by ':';
     * a field is "*" (the entity's other attributes as KEY=VALUE), empty, or a comma list of
     * attributes written as bare values (AID, PST and SST included).
     */
    static final Map<String, String> LAYOUTS = Map.ofEntries(
            Map.entry("MEMBER", "AID:IPADDR:*:PST,SST"),
            Map.entry("CRS-ODU", "AID:CCT:*"),
            Map.entry("CRS-OTM2", "AID:CCT:*"),
            Map.entry("DHCP", "AID:*"),
            Map.entry("FFP-OTM3", "AID:*"),
            Map.entry("ATTR-CONT", "AID:CONTTYPE"),
            Map.entry("EXT-CONT", "AID:CONTTYPE,CONTS,CONTSTATE"),
            Map.entry("NETYPE", "VENDOR,MODEL,NETYPE,SWISSUE"),
            Map.entry("ACTIVE-USER", "AID:SHELF:*"),
            Map.entry("ATTR-REMAUTH", "SERVER::*"),
            Map.entry("ATTR-REMACCT", "SERVER::*"),
            Map.entry("CHALLENGE", "NONCE"));

    /** Modifiers whose entities are told apart by attributes besides the AID (several per shelf). */
    static final Map<String, String[]> KEY_ATTRIBUTES = Map.of(
            "IPSTATICRT", new String[] {"IPADDR", "NETMASK", "NEXTHOP"},
            "OSPF-RDENTRY", new String[] {"IPADDR", "NETMASK"},
            "ATTR-REMAUTH", new String[] {"SERVER"},
            "ATTR-REMACCT", new String[] {"SERVER"},
            "RADIUS-PROXY", new String[] {"SERVER"});

    /** Names of the bare (positional) input values of a modifier, in order, states excepted. */
    static final Map<String, String[]> POSITIONAL_INPUT = Map.of(
            "EQPT", new String[] {"PEC"},
            "MEMBER", new String[] {"IPADDR"},
            "CRS-ODU", new String[] {"CCT"},
            "CRS-OTM2", new String[] {"CCT"},
            "ATTR-CONT", new String[] {"CONTTYPE"},
            "SECU-USER", new String[] {"PID", "CONFPID"},
            "CLLI", new String[] {"CLLI"});

    /**
     * Attributes an ENT fills from another one (or the AID) when it does not give them, because the
     * program reads them back: {attribute, source}.
     */
    static final Map<String, String[]> COPIED_ON_ENTRY = Map.of(
            "OSPF-CIRCUIT", new String[] {"CIRCUITAID", "AID"},
            "EQPT", new String[] {"PROVPEC", "PEC"});

    /** Values the element gives the attributes an ENT leaves out, read back by the program: {name, value, ...}. */
    static final Map<String, String[]> DEFAULTS_ON_ENTRY = Map.of(
            "IISIS-CIRCUIT", new String[] {"CKTDEFMETRIC", "10", "L2ONLY", "OFF", "THREEWAYHS", "ON", "NPSOVERRIDE", "OFF",
                    "CARRIER", "SECTION"},
            "IP", new String[] {"NETMASK", "255.255.255.255", "HOSTONLY", "OFF", "NONROUTING", "OFF", "PROXYARP", "OFF",
                    "CARRIER", "SECTION"},
            "OSPF-CIRCUIT", new String[] {"NETAREA", "0.0.0.0", "COST", "10", "AUTHTYPE", "NULL", "AREADEFCOST", "1",
                    "DEADINVL", "40", "HELLOINVL", "10", "RETRANSINVL", "5", "TRANSDELAY", "1", "PRIORITY", "1",
                    "AREA", "OFF", "AREAVLINK", "0.0.0.0", "OPAQUE", "OFF", "PASSIVE", "OFF", "PASSWORD", "NONE"});

    /** Modifiers that address the entities of another modifier (RTRV-INVENTORY lists EQPT). */
    static final Map<String, String> SAME_ENTITIES = Map.of("INVENTORY", "EQPT", "ATTR-SECUDFLT", "SECU-DFLT");

    /** Attributes never shown by a retrieve. */
    static final Set<String> HIDDEN = Set.of("PID", "CONFPID", "NEWPID", "OLDPID", "PWDEXPIRED", "PWDWARNING",
            "SECRET", "CONFSECRET");

    static final String EXPIRED_COMMENT = "Password has expired. Change it now.";

    /** One provisioned entity. */
    static final class Entity {
        final String aid;
        final LinkedHashMap<String, String> attrs = new LinkedHashMap<>();
        String pst;
        String sst;

        Entity(String aid) {
            this.aid = aid;
        }

        String get(String name) {
            switch (name) {
                case "AID": return aid;
                case "PST": return pst;
                case "SST": return sst;
                default: return attrs.get(name);
            }
        }
    }

    /** A parsed command. */
    static final class Command {
        String verb = "";
        String action = "";
        String modifier = "";
        String aid = "";
        String ctag = "";
        final LinkedHashMap<String, String> keywords = new LinkedHashMap<>();
        final List<String> positional = new ArrayList<>();
        final List<String> states = new ArrayList<>();
    }

    /** A reply before it is written. */
    static final class Reply {
        final String code;
        final List<String> lines = new ArrayList<>();
        String error;
        String comment;

        Reply(String code) {
            this.code = code;
        }

        static Reply deny(String error, String comment) {
            Reply reply = new Reply("DENY");
            reply.error = error;
            reply.comment = comment;
            return reply;
        }
    }

    /** Login state of one connection. */
    static final class Session {
        String user;
        String challengeUser;
        String nonce;
    }

    private final Map<String, LinkedHashMap<String, Entity>> store = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile String tid = "NE-STANDIN";
    private ServerSocket server;
    private Thread acceptThread;

    private NeStandIn() {
    }

    /**
     * Starts a stand-in on 127.0.0.1. Port 0 takes a free port (see getPort()); a null seed starts
     * an empty element.
     */
    public static NeStandIn start(int port, Path seed) throws IOException {
        return start(InetAddress.getLoopbackAddress(), port, seed);
    }

    /**
     * Starts a stand-in on the given loopback address (e.g. 127.0.0.2, for a second element on the
     * same port); any other address is refused.
     */
    public static NeStandIn start(InetAddress address, int port, Path seed) throws IOException {
        if (!address.isLoopbackAddress()) {
            throw new IllegalArgumentException("not a loopback address: " + address);
        }
        NeStandIn ne = new NeStandIn();
        if (seed != null) {
            ne.replay(Files.readString(seed, StandardCharsets.US_ASCII));
        }
        ne.server = new ServerSocket();
        ne.server.bind(new InetSocketAddress(address, port));
        ne.acceptThread = new Thread(ne::acceptLoop, "ne-stand-in-" + ne.getPort());
        ne.acceptThread.setDaemon(true);
        ne.acceptThread.start();
        return ne;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The TID shown in reply headers. */
    public String getTid() {
        return tid;
    }

    /** Closes the listening socket and every connection. */
    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/ne/NeStandIn.java <port> [seed-file]");
            System.exit(2);
        }
        Path seed = args.length > 1 ? Path.of(args[1]) : DEFAULT_SEED;
        if (!Files.exists(seed)) {
            System.err.println("No seed file " + seed + ": starting an empty network element");
        }
        NeStandIn ne = start(Integer.parseInt(args[0]), Files.exists(seed) ? seed : null);
        System.out.println("Network element stand-in " + ne.getTid() + " listening on 127.0.0.1:" + ne.getPort());
        ne.acceptThread.join();
    }

    // ---------------------------------------------------------------- connections

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                clients.add(socket);
                Thread thread = new Thread(() -> serve(socket), "ne-stand-in-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Session session = new Session();
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String text;
            while ((text = readCommand(in)) != null) {
                if (text.isBlank()) {
                    continue;
                }
                Command cmd = parse(text);
                Reply reply;
                synchronized (this) {
                    reply = execute(cmd, session);
                }
                out.write(format(reply, cmd.ctag).getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            clients.remove(socket);
        }
    }

    /** Reads up to the ';' that ends a command (outside quotes); null at end of stream. */
    static String readCommand(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        boolean quoted = false;
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\\') {
                text.append((char) c);
                c = in.read();
                if (c == -1) {
                    return null;
                }
            } else if (c == '"') {
                quoted = !quoted;
            } else if (c == ';' && !quoted) {
                return text.toString().trim();
            }
            text.append((char) c);
        }
        return null;
    }

    // ---------------------------------------------------------------- parsing

    static Command parse(String text) {
        Command cmd = new Command();
        List<String> fields = split(text.trim(), ':');
        cmd.verb = field(fields, 0).toUpperCase(Locale.ROOT);
        int dash = cmd.verb.indexOf('-');
        cmd.action = dash < 0 ? cmd.verb : cmd.verb.substring(0, dash);
        cmd.modifier = dash < 0 ? "" : cmd.verb.substring(dash + 1);
        cmd.aid = unquote(field(fields, 2)).toUpperCase(Locale.ROOT);
        cmd.ctag = field(fields, 3);
        // the general block (field 4) is read like the parameter blocks, in case a value lands there
        for (int i = 4; i < fields.size(); i++) {
            if (fields.get(i).isEmpty()) {
                continue;
            }
            boolean stateSeen = false;
            for (String item : split(fields.get(i), ',')) {
                int eq = indexOutsideQuotes(item, '=');
                if (eq > 0) {
                    cmd.keywords.put(item.substring(0, eq).trim().toUpperCase(Locale.ROOT), unquote(item.substring(eq + 1)));
                } else if (stateSeen || isState(item)) {
                    stateSeen = true;
                    cmd.states.add(item.toUpperCase(Locale.ROOT));
                } else {
                    cmd.positional.add(unquote(item));
                }
            }
        }
        return cmd;
    }

    static boolean isState(String value) {
        return value.matches("(IS|OOS)(-[A-Z]+)?");
    }

    static String field(List<String> fields, int i) {
        return i < fields.size() ? fields.get(i).trim() : "";
    }

    /** Splits on a separator outside double quotes (a backslash escapes the next character). */
    static List<String> split(String text, char separator) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                part.append(c).append(text.charAt(++i));
                continue;
            }
            if (c == '"') {
                quoted = !quoted;
            }
            if (c == separator && !quoted) {
                parts.add(part.toString().trim());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        parts.add(part.toString().trim());
        return parts;
    }

    static int indexOutsideQuotes(String text, char wanted) {
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == wanted && !quoted) {
                return i;
            }
        }
        return -1;
    }

    static String unquote(String value) {
        String v = value.trim();
        if (v.startsWith("\\\"") && v.endsWith("\\\"") && v.length() >= 4) {
            v = v.substring(2, v.length() - 2);
        } else if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
            v = v.substring(1, v.length() - 1);
        }
        return v.replace("\\\"", "\"");
    }

    // ---------------------------------------------------------------- seed

    /** Replays the TL1 commands of a seed text; lines starting with '#' are comments. */
    private void replay(String seedText) {
        StringBuilder text = new StringBuilder();
        for (String line : seedText.split("\r?\n")) {
            if (!line.trim().startsWith("#")) {
                text.append(line).append('\n');
            }
        }
        Session seedSession = new Session();
        for (String command : split(text.toString(), ';')) {
            if (command.isBlank()) {
                continue;
            }
            Reply reply = execute(parse(command), seedSession);
            if (!reply.code.equals("COMPLD")) {
                System.err.println("seed: " + command.trim() + " -> " + reply.code + " " + reply.error + " " + reply.comment);
            }
        }
    }

    // ---------------------------------------------------------------- commands

    Reply execute(Command cmd, Session session) {
        switch (cmd.verb) {
            case "ACT-USER": return actUser(cmd, session);
            case "CANC-USER":
                session.user = null;
                session.challengeUser = null;
                return new Reply("COMPLD");
            case "RTRV-HDR": return new Reply("COMPLD");
            case "RTRV-CHALLENGE": return challenge(session);
            case "ENT-CHALLENGE-RESPONSE": return challengeResponse(cmd, session);
            case "ED-SECU-USER": return changePassword(cmd, session);
            case "SET-SID": return setSid(cmd);
            case "RTRV-ACTIVE-USER": return activeUser(cmd, session);
            default: break;
        }
        switch (cmd.action) {
            case "ENT": return enter(cmd);
            case "ED": return edit(cmd, false);
            case "SET": return edit(cmd, true);
            case "DLT": return delete(cmd);
            case "RMV": return setState(cmd, "OOS-MA");
            case "RST": return setState(cmd, "IS");
            case "RTRV": return retrieve(cmd);
            default: return Reply.deny("ICNV", "Command not valid");
        }
    }

    /** The store key of the entity a command addresses: its AID, plus KEY_ATTRIBUTES values. */
    static String key(Command cmd) {
        StringBuilder key = new StringBuilder(cmd.aid);
        for (String name : KEY_ATTRIBUTES.getOrDefault(cmd.modifier, new String[0])) {
            key.append('|').append(cmd.keywords.getOrDefault(name, ""));
        }
        return key.toString();
    }

    private LinkedHashMap<String, Entity> entities(String modifier) {
        return store.computeIfAbsent(SAME_ENTITIES.getOrDefault(modifier, modifier), m -> new LinkedHashMap<>());
    }

    /** Applies a command's values to an entity; bare values are named from POSITIONAL_INPUT. */
    private static void apply(Entity entity, Command cmd) {
        String[] names = POSITIONAL_INPUT.getOrDefault(cmd.modifier, new String[0]);
        for (int i = 0; i < cmd.positional.size(); i++) {
            if (cmd.positional.get(i).isEmpty()) {
                continue;
            }
            entity.attrs.put(i < names.length ? names[i] : "P" + (i + 1), cmd.positional.get(i));
        }
        for (Map.Entry<String, String> kv : cmd.keywords.entrySet()) {
            switch (kv.getKey()) {
                case "PST": entity.pst = kv.getValue(); break;
                case "SST": entity.sst = kv.getValue(); break;
                default: entity.attrs.put(kv.getKey(), kv.getValue());
            }
        }
        if (!cmd.states.isEmpty()) {
            entity.pst = cmd.states.get(0);
            if (cmd.states.size() > 1) {
                entity.sst = String.join(",", cmd.states.subList(1, cmd.states.size()));
            }
        }
    }

    private Reply enter(Command cmd) {
        LinkedHashMap<String, Entity> map = entities(cmd.modifier);
        if (map.containsKey(key(cmd))) {
            return Reply.deny("IEAE", "Entity already exists: " + cmd.aid);
        }
        Entity entity = new Entity(cmd.aid);
        entity.pst = "IS";
        apply(entity, cmd);
        String[] copied = COPIED_ON_ENTRY.get(cmd.modifier);
        if (copied != null && !entity.attrs.containsKey(copied[0]) && entity.get(copied[1]) != null) {
            entity.attrs.put(copied[0], entity.get(copied[1]));
        }
        String[] defaults = DEFAULTS_ON_ENTRY.getOrDefault(cmd.modifier, new String[0]);
        for (int i = 0; i + 1 < defaults.length; i += 2) {
            entity.attrs.putIfAbsent(defaults[i], defaults[i + 1]);
        }
        map.put(key(cmd), entity);
        return new Reply("COMPLD");
    }

    /** The entity an ED/SET/RMV/RST addresses: an empty AID may also mean the modifier's only entity. */
    private Entity target(Command cmd) {
        LinkedHashMap<String, Entity> map = entities(cmd.modifier);
        Entity entity = map.get(key(cmd));
        if (entity == null && cmd.aid.isEmpty() && map.size() == 1 && !KEY_ATTRIBUTES.containsKey(cmd.modifier)) {
            entity = map.values().iterator().next();
        }
        return entity;
    }

    private Reply edit(Command cmd, boolean createIfAbsent) {
        Entity entity = target(cmd);
        if (entity == null) {
            if (!createIfAbsent) {
                return Reply.deny("IENE", "Entity does not exist: " + cmd.aid);
            }
            entity = new Entity(cmd.aid);
            entities(cmd.modifier).put(key(cmd), entity);
        }
        apply(entity, cmd);
        return new Reply("COMPLD");
    }

    private Reply delete(Command cmd) {
        if (entities(cmd.modifier).remove(key(cmd)) == null) {
            return Reply.deny("IENE", "Entity does not exist: " + cmd.aid);
        }
        return new Reply("COMPLD");
    }

    private Reply setState(Command cmd, String pst) {
        Entity entity = target(cmd);
        if (entity == null) {
            return Reply.deny("IENE", "Entity does not exist: " + cmd.aid);
        }
        entity.pst = pst;
        return new Reply("COMPLD");
    }

    private Reply retrieve(Command cmd) {
        String layout = LAYOUTS.getOrDefault(cmd.modifier, "AID::*:PST,SST");
        Reply reply = new Reply("COMPLD");
        for (Entity entity : entities(cmd.modifier).values()) {
            if (matches(entity.aid, cmd.aid) && matchesKeywords(entity, cmd.keywords)) {
                reply.lines.add(render(entity, layout));
            }
        }
        return reply;
    }

    /** Keyword values of a retrieve filter out entities that hold a different value. */
    private static boolean matchesKeywords(Entity entity, Map<String, String> keywords) {
        for (Map.Entry<String, String> kv : keywords.entrySet()) {
            String value = entity.attrs.get(kv.getKey());
            if (value != null && !value.equalsIgnoreCase(kv.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** AID matching: empty or ALL, '&' lists, SHELF-n-ALL, PREFIX-ALL, else exact; "A,B" keys match on either. */
    static boolean matches(String entityAid, String filter) {
        if (filter.isEmpty() || filter.equals("ALL")) {
            return true;
        }
        for (String f : filter.split("&")) {
            if (f.equalsIgnoreCase(entityAid)) {
                return true;
            }
            for (String aid : entityAid.split(",")) {
                if (f.endsWith("-ALL")) {
                    String prefix = f.substring(0, f.length() - 4);
                    String[] parts = aid.split("-");
                    if (prefix.matches("SHELF-\\d+") ? parts.length > 1 && parts[1].equals(prefix.substring(6))
                            : aid.startsWith(prefix + "-") || aid.equals(prefix)) {
                        return true;
                    }
                } else if (f.equalsIgnoreCase(aid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One payload line (without the surrounding quotes) in the given layout. */
    static String render(Entity entity, String layout) {
        Set<String> named = new HashSet<>(HIDDEN);
        List<String> fields = split(layout, ':');
        for (String f : fields) {
            if (!f.equals("*")) {
                named.addAll(List.of(f.split(",")));
            }
        }
        List<String> out = new ArrayList<>();
        for (String f : fields) {
            StringBuilder text = new StringBuilder();
            if (f.equals("*")) {
                for (Map.Entry<String, String> kv : entity.attrs.entrySet()) {
                    if (!named.contains(kv.getKey())) {
                        text.append(text.length() > 0 ? "," : "").append(kv.getKey()).append('=').append(value(kv.getValue()));
                    }
                }
            } else if (!f.isEmpty()) {
                for (String name : f.split(",")) {
                    String v = entity.get(name);
                    // an AID is written bare: in "FROM,TO" the comma separates the two AIDs
                    text.append(',').append(v == null ? "" : name.equals("AID") ? v : value(v));
                }
                text.deleteCharAt(0);
                while (text.length() > 0 && text.charAt(text.length() - 1) == ',') {
                    text.setLength(text.length() - 1);
                }
            }
            out.add(text.toString());
        }
        while (out.size() > 1 && out.get(out.size() - 1).isEmpty()) {
            out.remove(out.size() - 1);
        }
        return String.join(":", out);
    }

    /** A value inside a quoted payload line: escaped quotes around text with separators or spaces. */
    static String value(String v) {
        return v.matches("[A-Za-z0-9._&%/+#@-]*") ? v : "\\\"" + v + "\\\"";
    }

    // ---------------------------------------------------------------- login

    private Entity user(String uid) {
        return entities("SECU-USER").get(uid);
    }

    private Reply actUser(Command cmd, Session session) {
        Entity user = user(cmd.aid);
        String domain = cmd.keywords.getOrDefault("DOMAIN", cmd.positional.size() > 1 ? cmd.positional.get(1) : "");
        String password = cmd.positional.isEmpty() ? cmd.keywords.getOrDefault("PID", "") : cmd.positional.get(0);
        if (domain.isEmpty() && cmd.positional.size() == 1 && password.equalsIgnoreCase("Challenge")
                && (user == null || !password.equals(user.attrs.get("PID")))) {
            domain = password;
        }
        if (user == null) {
            return Reply.deny("PIUI", "Login failed: unknown user identifier or wrong password");
        }
        if (domain.equalsIgnoreCase("Challenge")) {
            session.challengeUser = user.aid;
            session.nonce = null;
            return partial("Challenge required: send RTRV-CHALLENGE, then ENT-CHALLENGE-RESPONSE");
        }
        if (!password.equals(user.attrs.get("PID"))) {
            return Reply.deny("PIUI", "Login failed: unknown user identifier or wrong password");
        }
        session.user = user.aid;
        if ("Y".equals(user.attrs.get("PWDEXPIRED"))) {
            return partial(EXPIRED_COMMENT);
        }
        Reply reply = new Reply("COMPLD");
        if ("Y".equals(user.attrs.get("PWDWARNING"))) {
            reply.comment = "Your password will expire in 5 days.";
        }
        return reply;
    }

    private static Reply partial(String comment) {
        Reply reply = new Reply("PRTL");
        reply.comment = comment;
        return reply;
    }

    private Reply challenge(Session session) {
        session.nonce = String.format("%08X", random.nextInt());
        Reply reply = new Reply("COMPLD");
        reply.lines.add(session.nonce);
        return reply;
    }

    private Reply challengeResponse(Command cmd, Session session) {
        String answer = !cmd.positional.isEmpty() ? cmd.positional.get(0)
                : cmd.keywords.isEmpty() ? "" : cmd.keywords.values().iterator().next();
        String expected = session.nonce == null ? null : new StringBuilder(session.nonce).reverse().toString();
        String uid = session.challengeUser;
        session.nonce = null;
        session.challengeUser = null;
        if (uid == null || expected == null || !expected.equalsIgnoreCase(answer)) {
            return Reply.deny("PIUI", "Challenge response not accepted");
        }
        session.user = uid;
        return new Reply("COMPLD");
    }

    /** ED-SECU-USER carrying a new password. */
    private Reply changePassword(Command cmd, Session session) {
        String uid = cmd.aid.isEmpty() ? session.user : cmd.aid;
        Entity user = uid == null ? null : user(uid);
        if (user == null) {
            return Reply.deny("IENE", "User does not exist: " + cmd.aid);
        }
        String newPassword = null;
        String confirm = null;
        String old = cmd.keywords.get("OLDPID");
        if (old != null && !old.isEmpty() && !old.equals(user.attrs.get("PID"))) {
            return Reply.deny("PIUI", "Old password is wrong");
        }
        for (Map.Entry<String, String> kv : cmd.keywords.entrySet()) {
            String key = kv.getKey();
            if (key.startsWith("CONF")) {
                confirm = kv.getValue();
            } else if ((key.contains("PID") || key.contains("PASSW")) && !key.startsWith("OLD") && newPassword == null) {
                newPassword = kv.getValue();
            }
        }
        cmd.positional.removeIf(String::isEmpty);
        if (newPassword == null && !cmd.positional.isEmpty()) {
            newPassword = cmd.positional.get(0);
            confirm = cmd.positional.size() > 1 ? cmd.positional.get(1) : confirm;
        }
        if (newPassword != null) {
            if (confirm != null && !confirm.equals(newPassword)) {
                return Reply.deny("IIDT", "New password and confirmation differ");
            }
            user.attrs.put("PID", newPassword);
            user.attrs.remove("PWDEXPIRED");
        }
        for (Map.Entry<String, String> kv : cmd.keywords.entrySet()) {
            if (!kv.getKey().contains("PID") && !kv.getKey().contains("PASSW") && !kv.getKey().startsWith("CONF")) {
                user.attrs.put(kv.getKey(), kv.getValue());
            }
        }
        return new Reply("COMPLD");
    }

    private Reply setSid(Command cmd) {
        String sid = !cmd.positional.isEmpty() ? cmd.positional.get(0) : cmd.keywords.get("SID");
        if (sid == null || sid.isEmpty()) {
            return Reply.deny("IDNV", "Missing SID");
        }
        tid = sid;
        return new Reply("COMPLD");
    }

    /** The logged-in user of this connection: "UID:SHELF-n:UPC=<level>" (the shelf is the AID sent, else SHELF-1). */
    private Reply activeUser(Command cmd, Session session) {
        Reply reply = new Reply("COMPLD");
        Entity user = session.user == null ? null : user(session.user);
        if (user != null) {
            Entity line = new Entity(user.aid);
            line.attrs.putAll(user.attrs);
            line.attrs.put("SHELF", cmd.aid.isEmpty() ? "SHELF-1" : cmd.aid);
            reply.lines.add(render(line, LAYOUTS.get("ACTIVE-USER")));
        }
        return reply;
    }

    // ---------------------------------------------------------------- reply text

    /** The reply text. */
    String format(Reply reply, String ctag) {
        StringBuilder text = new StringBuilder("\r\n\r\n   " + value(tid).replace("\\", "") + " "
                + new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()) + "\r\nM  " + ctag + " " + reply.code + "\r\n");
        for (String line : reply.lines) {
            text.append("   \"").append(line).append("\"\r\n");
        }
        if (reply.error != null) {
            text.append("   ").append(reply.error).append("\r\n");
        }
        if (reply.comment != null) {
            text.append("   /* ").append(reply.comment).append(" */\r\n");
        }
        text.append(";\r\n");
        return text.toString();
    }
}
