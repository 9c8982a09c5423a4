package craft.base.fwk.tl1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of every TL1 command class. It holds the values to send (sendData: 0 = TID, 1.. = AIDs,
 * then the parameters at position + offset), builds the command text and parses the reply into
 * payload lines (one Object[] per line, column = Param.position) and PartialResponses.
 * <p>
 * Command text: {@code VERB:TID:AID[,AID2]:CTAG::BLOCK:BLOCK...;} - the empty general block
 * follows the CTAG (a leading null input block is that general block), positional values are
 * written bare, keyword values as LABEL=value, trailing empty fields are dropped.
 */
public abstract class TL1_Message_Def {

    /** Values to send, by send index. */
    public String[] sendData;
    /** Parsed payload lines of the reply. */
    public ArrayList<Object[]> payloadLines;
    /** One entry per reply part. */
    public List<PartialResponse> partialResponses = new ArrayList<PartialResponse>();
    /** Correlation tag of the last send; set by the session. */
    public int ctag_int;
    /** Text to show when the send failed (timeout, no connection); null = caller's default. */
    public String defaultErrorMessage;
    /** Reply timeout in ms; 0 = the session default. */
    public int messageTimeout;

    /**
     * A reply header: a SID, which may be quoted so it can hold blanks, then a date with a 2 to 4
     * digit year and a time. The whole trimmed line must match.
     */
    private static final Pattern HEADER = Pattern.compile(
            "^(\"[^\"]*\"|\\S+)\\s+(\\d{2,4}-\\d{1,2}-\\d{1,2})\\s+(\\d{1,2}:\\d{1,2}:\\d{1,2})\\s*$");
    /**
     * A response identification line, "M ctag code", for example "M 12 COMPLD"; it starts a reply
     * part.
     */
    private static final Pattern RESPONSE_ID = Pattern.compile("^M\\s+(\\S+)\\s+(\\S+)\\s*$");
    /**
     * Two-token acknowledgements such as "IP 12". These are skipped only between parts; inside a
     * part the same text is payload.
     */
    private static final Pattern ACKNOWLEDGEMENT = Pattern.compile("^(IP|PF|OK|NA|NG|RL)\\s+\\S+\\s*$");

    /**
     * @param sendParms     the send values (send_parm_count entries)
     * @param respParmCount the column count of the response
     * @param maxLines      expected number of payload lines (initial capacity)
     */
    public TL1_Message_Def(String[] sendParms, int respParmCount, int maxLines) {
        // A null array becomes an empty one so sendValue and getSendParmCount still work.
        // setSendTL1AttrValue on it throws for any index.
        this.sendData = sendParms != null ? sendParms : new String[0];
        // ArrayList rejects a negative capacity, so a zero or negative maxLines becomes 1.
        this.payloadLines = new ArrayList<Object[]>(Math.max(maxLines, 1));
    }

    // ---------------------------------------------------------------- abstract (per command)

    public abstract TL1_Message_Def getEmptyMessage();

    public abstract int getRequiredSecurityLevel();

    public abstract ParamBlock[] getResponseBlocks();

    public abstract ParamBlock[] getInputBlocks();

    public abstract String[] getParmNames();

    public abstract CommandResponse getCommandResponse();

    public abstract CommandInput getCommandInput();

    public abstract String getHmiAttrValue(int lineIndex, int parmTL1RespIndex);

    public abstract void validateTL1Val(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException;

    public abstract void validateHmiVal(int parmTL1SendIndex, String attrValue) throws TL1ParmValidationException;

    public abstract String isValidTL1Val(int parmTL1SendIndex, String attrValue);

    public abstract String isValidHmiVal(int parmTL1SendIndex, String attrValue);

    public abstract void setSendHmiAttrValue(int parmTL1SendIndex, String hmiValue);

    /** @return the TL1 verb, e.g. "RTRV-LAN". */
    public abstract String getCommandName();

    public abstract int getColumnCount();

    public abstract PayloadLineInterface createPayloadLineContainer();

    // ---------------------------------------------------------------- send side

    public void setSendTL1AttrValue(int sendIndex, String value) {
        // There is no bounds check; an index outside sendData throws
        // ArrayIndexOutOfBoundsException.
        sendData[sendIndex] = value;
    }

    public void setSendValidTL1AttrValue(int sendIndex, String value) throws TL1ParmValidationException {
        // Validation runs first, so a rejected value throws and the slot keeps its previous value.
        validateTL1Val(sendIndex, value);
        setSendTL1AttrValue(sendIndex, value);
    }

    public void setSendValidHmiAttrValue(int sendIndex, String value) throws TL1ParmValidationException {
        // The subclass validates the HMI text and then converts and stores it; a failure stores
        // nothing.
        validateHmiVal(sendIndex, value);
        setSendHmiAttrValue(sendIndex, value);
    }

    /** @return the number of send slots that hold a value. */
    public int getSendParmCount() {
        // Slot 0 (TID) and the AID slots are counted too. An empty string counts, only null does
        // not.
        int count = 0;
        for (String value : sendData) {
            if (value != null) {
                count++;
            }
        }
        return count;
    }

    /** @return the full command text, ending with ';'. */
    public String getCommandString() {
        CommandInput input = getCommandInput();
        StagingBlock staging = input == null ? null : input.getStagingBlock();
        // There is always at least one AID slot, so slot 1 is read even when no staging block is
        // defined.
        int aidSlots = Math.max(1, staging == null ? 0 : staging.getAidDefCount());
        // Without a CommandInput, parameters start after the TID and AID slots; one AID slot gives
        // offset 2.
        int offset = input == null ? 1 + aidSlots : input.getParmIndexOffset();

        StringBuilder aids = new StringBuilder();
        for (int slot = 1; slot <= aidSlots; slot++) {
            String aid = sendValue(slot);
            // Null and empty AIDs are left out with no empty place between commas; slots {"A",
            // null, "B"} give "A,B".
            if (aid != null && !aid.isEmpty()) {
                if (aids.length() > 0) {
                    aids.append(',');
                }
                aids.append(aid);
            }
        }

        List<String> fields = new ArrayList<String>();
        ParamBlock[] blocks = getInputBlocks();
        if (blocks == null) {
            blocks = new ParamBlock[0];
        }
        // A null first block already stands for the general block and renders as an empty field. A
        // non-null first block holds real parameters, so an empty general block is put in front of
        // it. For ACT_USER this gives "ACT-USER::ADMIN:12::secret,DOMAIN=Local;".
        if (blocks.length > 0 && blocks[0] != null) {
            fields.add(""); // the general block
        }
        for (ParamBlock block : blocks) {
            fields.add(buildBlock(block, offset));
        }
        // With every block empty, nothing follows the CTAG: "VERB:TID:AID:CTAG;".
        while (!fields.isEmpty() && fields.get(fields.size() - 1).isEmpty()) {
            fields.remove(fields.size() - 1);
        }

        StringBuilder sb = new StringBuilder();
        String tid = sendValue(0);
        // A null TID leaves its field empty; the colons stay so later fields keep their place.
        sb.append(getCommandName()).append(':').append(tid == null ? "" : tid);
        sb.append(':').append(aids).append(':').append(ctag_int);
        for (String field : fields) {
            sb.append(':').append(field);
        }
        return sb.append(';').toString();
    }

    private String sendValue(int index) {
        // A missing array or an out-of-range index reads as null rather than throwing, so a block
        // may name positions beyond sendData.
        return (sendData != null && index >= 0 && index < sendData.length) ? sendData[index] : null;
    }

    private String buildBlock(ParamBlock block, int offset) {
        if (block == null) {
            return "";
        }
        List<Param> ordered = new ArrayList<Param>();
        for (Param p : block.params) {
            if (p != null) {
                ordered.add(p);
            }
        }
        // The output order follows position, not declaration order. List.sort is stable, so equal
        // positions keep their declaration order.
        ordered.sort(new Comparator<Param>() {
            public int compare(Param a, Param b) {
                return Integer.compare(a.position, b.position);
            }
        });
        List<String> items = new ArrayList<String>();
        for (Param p : ordered) {
            // The send slot is the position plus the offset; with offset 2, position 0 reads slot
            // 2 and position 1 reads slot 3.
            String value = sendValue(p.position + offset);
            // A positional item keeps its place even when empty, so the values after it stay in
            // their columns. A keyword item is left out only when null; an empty string gives
            // "LABEL=".
            if (p.positional) {
                items.add(value == null ? "" : quoteValue(value));
            } else if (value != null) {
                items.add(p.label + "=" + quoteValue(value));
            }
        }
        // Only trailing empty items are dropped; empties in the middle stay as ",,".
        while (!items.isEmpty() && items.get(items.size() - 1).isEmpty()) {
            items.remove(items.size() - 1);
        }
        return String.join(",", items);
    }

    /** Wraps values holding blanks or TL1 delimiters in quotes (inner quotes escaped as \"). */
    static String quoteValue(String value) {
        // A value already wrapped in quotes is passed as is, without escaping any inner quotes.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // "a b" becomes "\"a b\"" and x"y becomes "x\"y" in quotes; a value with none of these
            // characters is sent bare.
            if (Character.isWhitespace(c) || c == ',' || c == ':' || c == '=' || c == '"' || c == ';') {
                return "\"" + value.replace("\"", "\\\"") + "\"";
            }
        }
        return value;
    }

    // ---------------------------------------------------------------- reply side

    public void clearResponse() {
        // parseResponse only appends, so call this before parsing a new reply into the same
        // message.
        payloadLines.clear();
        partialResponses.clear();
    }

    public void addPayloadLine(Object[] line) {
        payloadLines.add(line);
    }

    public void addPartialResponse(PartialResponse part) {
        partialResponses.add(part);
    }

    /**
     * Parses reply text (one or more parts) into payload lines and one PartialResponse per part.
     * Blank lines, '&lt;' prompts, "IP ctag" acknowledgements and stray ';' before a header are
     * skipped. A DENY error code line becomes payload line column 0.
     *
     * @return true when a final part (';') was seen
     */
    public boolean parseResponse(String text) {
        if (text == null) {
            return false;
        }
        boolean finalSeen = false;
        boolean inPart = false;
        String sid = null, date = null, time = null, ctag = null, code = null, errorCode = null;
        StringBuilder comment = null;
        boolean inComment = false;

        // Splitting accepts CRLF, CR or LF line ends. Parse state lives only in this call, so each
        // part must be passed whole: lines of a part continued in a later call come before any "M"
        // line and are dropped.
        for (String rawLine : text.split("\r\n|\r|\n", -1)) {
            String line = rawLine.trim();
            if (inComment) {
                int end = line.indexOf("*/");
                comment.append(' ').append(end >= 0 ? line.substring(0, end).trim() : line);
                if (end >= 0) {
                    inComment = false;
                    line = line.substring(end + 2).trim();
                } else {
                    continue;
                }
            }
            if (!inPart) {
                // before a part: strip stray terminators and skip prompts / acknowledgements
                while (line.startsWith(";") || line.startsWith(">") || line.startsWith("<")) {
                    line = line.substring(1).trim();
                }
                if (line.isEmpty() || ACKNOWLEDGEMENT.matcher(line).matches()) {
                    continue;
                }
                Matcher header = HEADER.matcher(line);
                // SID, date and time are not reset, so a part without its own header inherits the
                // previous one.
                if (header.matches()) {
                    sid = unquote(header.group(1));
                    date = header.group(2);
                    time = header.group(3);
                    continue;
                }
                Matcher id = RESPONSE_ID.matcher(line);
                // Each part starts with a cleared error code and comment. Any line before this
                // that is neither a header nor an id is ignored.
                if (id.matches()) {
                    ctag = id.group(1);
                    code = id.group(2);
                    errorCode = null;
                    comment = null;
                    inPart = true;
                }
                continue;
            }
            if (line.isEmpty()) {
                continue;
            }
            if (line.matches("[;>]\\s*<*") || line.endsWith("*/;") || line.endsWith("*/>")) {
                char terminator;
                if (line.startsWith("/*")) { // comment and terminator on one line
                    comment = appendComment(comment, line.substring(0, line.length() - 1));
                    terminator = line.charAt(line.length() - 1);
                } else {
                    terminator = line.charAt(0);
                }
                // The part stores its terminator: ';' for the final part, '>' when more parts
                // follow.
                addPartialResponse(new PartialResponse(sid, date, time, "M", ctag, code,
                        comment == null ? null : comment.toString(), (byte) terminator, errorCode));
                inPart = false;
                // Only ';' marks the reply as finished; a text ending in '>' returns false
                // although its parts were recorded.
                if (terminator == ';') {
                    finalSeen = true;
                }
                continue;
            }
            if (line.startsWith("/*")) {
                int end = line.indexOf("*/", 2);
                if (end >= 0) {
                    comment = appendComment(comment, line.substring(0, end + 2));
                } else {
                    comment = appendComment(comment, line);
                    inComment = true;
                }
                continue;
            }
            // The body lies between the first and the last quote. Without a closing quote the rest
            // of the line is used, and inner escaped quotes are kept as they are.
            if (line.startsWith("\"")) {
                int close = line.lastIndexOf('"');
                String body = close > 0 ? line.substring(1, close) : line.substring(1);
                addParsedLine(body);
                continue;
            }
            // In a DENY part the first unquoted line is the error code. It goes both into the
            // PartialResponse and into column 0 of a payload line; later unquoted lines are parsed
            // as payload.
            if (errorCode == null && "DENY".equalsIgnoreCase(code)) {
                errorCode = line;
                Object[] row = createPayloadLineContainer().getObjectArray();
                row[0] = line;
                addPayloadLine(row);
                continue;
            }
            // Outside DENY, an unquoted line is parsed the same way as a quoted body.
            addParsedLine(line); // an unquoted payload line
        }
        return finalSeen;
    }

    private void addParsedLine(String body) {
        PayloadLineInterface container = createPayloadLineContainer();
        container.parse(body);
        addPayloadLine(container.getObjectArray());
    }

    private static StringBuilder appendComment(StringBuilder comment, String text) {
        // The comment markers are stripped and the pieces are joined with single spaces, so a
        // multi-line comment becomes one line.
        String t = text.trim();
        if (t.startsWith("/*")) {
            t = t.substring(2);
        }
        if (t.endsWith("*/")) {
            t = t.substring(0, t.length() - 2);
        }
        t = t.trim();
        if (comment == null) {
            return new StringBuilder(t);
        }
        return comment.append(' ').append(t);
    }

    private static String unquote(String text) {
        // Quotes are removed only when they stand at both ends; "\"a" is returned unchanged.
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            return text.substring(1, text.length() - 1);
        }
        return text;
    }

    private PartialResponse lastPart() {
        // All the "last" getters read only the final recorded part, so a multi-part reply reports
        // the status of its last part.
        return partialResponses.isEmpty() ? null : partialResponses.get(partialResponses.size() - 1);
    }

    /** @return the completion code of the last reply part (COMPLD, DENY, PRTL), or null. */
    public String getLastStatus() {
        PartialResponse part = lastPart();
        return part == null ? null : part.getCompletionCode();
    }

    /** @return the comment of the last reply part, or null. */
    public String getLastComment() {
        PartialResponse part = lastPart();
        return part == null ? null : part.getComment();
    }

    /** @return the header date of the last reply part, or null. */
    public Date getDateObject() {
        PartialResponse part = lastPart();
        return part == null ? null : part.getDateObject();
    }

    public boolean isCmdCompletedOnNe() {
        // This is true only for exactly "COMPLD"; PRTL, DENY, other case or no reply all give
        // false.
        return "COMPLD".equals(getLastStatus());
    }

    public int getPayloadLineCount() {
        return payloadLines.size();
    }

    public Object getDataAt(int row, int col) {
        // Unlike getTL1AttrValue, this throws when the row or column is out of range.
        return payloadLines.get(row)[col];
    }

    /** @return the raw value of a column as text, or null when absent. */
    public String getTL1AttrValue(int row, int respIndex) {
        Object[] line = payloadLines.get(row);
        // A column out of range gives null, but a row out of range still throws.
        if (respIndex < 0 || respIndex >= line.length || line[respIndex] == null) {
            return null;
        }
        return line[respIndex].toString();
    }
}
