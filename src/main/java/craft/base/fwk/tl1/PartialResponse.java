package craft.base.fwk.tl1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One part of a TL1 response (header, completion code, comment and terminator). A response
 * ends with a ';' part; '>' parts are followed by more.
 */
public class PartialResponse {

    private final String sid;
    private final String date;
    private final String time;
    private final String messageCode;
    private final String ctag;
    private final String completionCode;
    private final String comment;
    private final byte terminator;
    private final String errorCode;

    public PartialResponse(String sid, String date, String time, String messageCode, String ctag,
                           String completionCode, String comment, byte terminator, String errorCode) {
        this.sid = sid;
        this.date = date;
        this.time = time;
        this.messageCode = messageCode;
        this.ctag = ctag;
        this.completionCode = completionCode;
        this.comment = comment;
        this.terminator = terminator;
        this.errorCode = errorCode;
    }

    public String getSid() {
        return sid;
    }

    /** @return COMPLD, DENY, PRTL, ... */
    public String getCompletionCode() {
        return completionCode;
    }

    /** @return the text of the comment, or null. */
    public String getComment() {
        return comment;
    }

    /** @return the header date and time (yy-MM-dd HH:mm:ss), or null when it does not parse. */
    public Date getDateObject() {
        // Without both header fields there is nothing to parse.
        if (date == null || time == null) {
            return null;
        }
        // A new format on every call because SimpleDateFormat is not thread-safe. Two-digit years
        // fall in its usual window of 80 years before and 20 after now.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        // Strict parsing: an out-of-range field such as month 13 gives null instead of rolling
        // over.
        format.setLenient(false);
        try {
            return format.parse(date + " " + time);
        } catch (ParseException e) {
            return null;
        }
    }
}
