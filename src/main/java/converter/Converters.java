/*
 * Turns a Date into its epoch milliseconds and back, with null staying null either way; for
 * example, Date(1000) and 1000L.
 */
package converter;

import java.util.Date;

/**
 * Maps the notes' dates to the epoch milliseconds stored in the table, and back.
 */
public class Converters {

    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
