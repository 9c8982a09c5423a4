package craft.base.fwk.tl1;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses one payload line with the response blocks of its command: the line's ':' fields match
 * the blocks in order (a null block's field is skipped), positional params take the bare values
 * of their field in order, keyword params the value after their LABEL=. Unknown keywords are
 * ignored, \"...\" quotes removed, absent values stay null. A free-format line (no ':' or '=')
 * that does not fit a positional field goes whole into column 0.
 */
public class GenericPayloadLine implements PayloadLineInterface {

    private final TL1_Message_Def message;
    private final Object[] columns;

    public GenericPayloadLine(TL1_Message_Def message) {
        this.message = message;
        // At least one column, so a free-format line always has column 0, widened so every
        // response position fits.
        int size = Math.max(1, message.getColumnCount());
        CommandResponse response = message.getCommandResponse();
        if (response != null && response.parms != null) {
            size = Math.max(size, response.parms.length);
        }
        this.columns = new Object[size];
    }

    @Override
    public Object[] getObjectArray() {
        return columns;
    }

    @Override
    public void parse(String lineText) {
        if (lineText == null) {
            return;
        }
        ParamBlock[] blocks = message.getResponseBlocks();
        if (blocks == null) {
            blocks = new ParamBlock[0];
        }
        List<String> fields = split(lineText, ':');

        // A single field without '=' is free format unless the first block has a positional param
        // and the line has no blank outside quotes; e.g. "OC3-1-1" is parsed by the blocks, "link
        // down on port" goes whole into column 0.
        if (fields.size() == 1 && indexOutsideQuotes(lineText, '=') < 0) {
            boolean fitsPositional = blocks.length > 0 && blocks[0] != null
                    && firstPositional(blocks[0]) != null && indexOutsideQuotes(lineText, ' ') < 0;
            if (!fitsPositional) {
                columns[0] = cleanValue(lineText);
                return;
            }
        }

        // Keywords not found in their own field are searched in all fields afterwards.
        List<Param> unmatchedKeywords = new ArrayList<Param>();
        for (int b = 0; b < blocks.length; b++) {
            ParamBlock block = blocks[b];
            if (block == null) {
                continue;
            }
            // A field the line lacks leaves positional params null and keywords unmatched.
            List<String> items = b < fields.size() ? split(fields.get(b), ',') : new ArrayList<String>();
            // Shared by the block's positional params, so each takes the next bare item and
            // keyword items are skipped; e.g. "A,X=1,B" gives A then B.
            int bare = 0;
            for (Param p : block.params) {
                if (p == null) {
                    continue;
                }
                if (p.positional) {
                    // the bare values of the field, in order
                    String value = null;
                    while (bare < items.size()) {
                        String item = items.get(bare++);
                        if (keywordOf(item) == null) {
                            value = item;
                            break;
                        }
                    }
                    // Stores null when the field has no bare value left.
                    store(p, value);
                } else {
                    String value = findKeyword(items, p.label);
                    if (value != null) {
                        store(p, value);
                    } else {
                        unmatchedKeywords.add(p);
                    }
                }
            }
        }
        // keywords the NE placed in another field than the definition says
        for (Param p : unmatchedKeywords) {
            // The first field holding the keyword wins.
            for (String field : fields) {
                String value = findKeyword(split(field, ','), p.label);
                if (value != null) {
                    store(p, value);
                    break;
                }
            }
        }
    }

    private void store(Param p, String raw) {
        // Positions outside the columns are dropped.
        if (p.position >= 0 && p.position < columns.length) {
            columns[p.position] = cleanValue(raw);
        }
    }

    private static Param firstPositional(ParamBlock block) {
        for (Param p : block.params) {
            if (p != null && p.positional) {
                return p;
            }
        }
        return null;
    }

    private static String findKeyword(List<String> items, String label) {
        if (label == null) {
            return null;
        }
        for (String item : items) {
            String keyword = keywordOf(item);
            if (keyword != null && keyword.equalsIgnoreCase(label)) {
                // keywordOf allows no quote before the '=', so the first '=' is the one it found.
                return item.substring(item.indexOf('=') + 1);
            }
        }
        return null;
    }

    /** @return the keyword of a LABEL=value item, or null for a bare value. */
    private static String keywordOf(String item) {
        int eq = indexOutsideQuotes(item, '=');
        // An item starting with '=' or with a blank or quote in its keyword, e.g. "A B=1", counts
        // as bare.
        if (eq <= 0) {
            return null;
        }
        String keyword = item.substring(0, eq).trim();
        return keyword.matches("[A-Za-z0-9_.\\-]+") ? keyword : null;
    }

    /** @return the value without blanks around it and surrounding quotes, \" unescaped; "" -> null. */
    private static String cleanValue(String raw) {
        if (raw == null) {
            return null;
        }
        String v = raw.trim();
        // Escaped quotes are stripped before plain ones; e.g. \"ab\" and "ab" both give ab, and
        // "a\"b" gives a"b.
        if (v.length() >= 4 && v.startsWith("\\\"") && v.endsWith("\\\"")) {
            v = v.substring(2, v.length() - 2);
        } else if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
            v = v.substring(1, v.length() - 1);
        }
        v = v.replace("\\\"", "\"");
        return v.isEmpty() ? null : v;
    }

    private static int indexOutsideQuotes(String text, char wanted) {
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // An unmatched quote hides every later separator.
            if (c == '"') {
                quoted = !quoted;
            } else if (c == wanted && !quoted) {
                return i;
            }
        }
        return -1;
    }

    /** Splits at the separator outside quoted text (\"..\" or "..") and keeps empty fields. */
    private static List<String> split(String text, char separator) {
        List<String> parts = new ArrayList<String>();
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The backslash of \" is not special, so \"a:b\" toggles like "a:b" and stays one
            // field.
            if (c == '"') {
                quoted = !quoted;
            } else if (c == separator && !quoted) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        // The last part is always added: "" gives one empty field, "a:" gives "a" and "".
        parts.add(text.substring(start));
        return parts;
    }
}
