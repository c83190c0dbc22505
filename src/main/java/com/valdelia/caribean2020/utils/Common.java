/*
 * Shared Joda formatters for dates as the server writes them and for showing them on screen.
 */
package com.valdelia.caribean2020.utils;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Common {
    public static final DateTimeFormatter serverDateFormat = DateTimeFormat.forPattern("dd-MM-yyyy");
    /**
     * The same day pattern as serverDateFormat, plus hours and minutes in 24-hour form.
     */
    public static final DateTimeFormatter serverDateTimeFormat = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");
    public static final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("EEE, dd MMM yyyy");
}
