/*
 * Checks two pieces of app logic in the Robolectric setup that AppTest gives. Utilities.uTCToLocal
 * shifts a UTC time string into the default Joda zone. CountDownView renders the time left until a
 * given end.
 */
package com.valdelia.caribean2020;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valdelia.caribean2020.utils.CountDownView;
import com.valdelia.caribean2020.utils.Utilities;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RulesTest extends AppTest {

    @Test
    public void uTCToLocalConvertsToTheDeviceZoneAndKeepsWhatDoesNotParse() {
        DateTimeZone zone = DateTimeZone.getDefault();
        // The default zone is pinned to +05:30, so 14:00 UTC becomes 19:30 and midnight on
        // 06-08-2030 becomes 05:30. The date-only input does not match the pattern, so it comes
        // back unchanged.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHoursMinutes(5, 30));
        try {
            assertEquals("19:30", Utilities.uTCToLocal("HH:mm", "HH:mm", "14:00"));
            assertEquals("06-08-2030 05:30", Utilities.uTCToLocal("dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm", "06-08-2030 00:00"));
            assertEquals("05-08-2030", Utilities.uTCToLocal("dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm", "05-08-2030"));
        } finally {
            // The default zone is restored so that later tests see the zone they started with.
            DateTimeZone.setDefault(zone);
        }
    }

    @Test
    public void countDownShowsDaysHoursMinutesAndSecondsLeft() {
        String end = DateTime.now().plusDays(3).plusHours(4).plusMinutes(5).plusSeconds(30).toString("dd-MM-yyyy HH:mm:ss");
        View view = new CountDownView(RuntimeEnvironment.getApplication(), end).getView();
        String text = ((TextView) view.findViewById(R.id.text_view_count_down)).getText().toString();
        // The end string drops milliseconds, and time passes before rendering, so the seconds'
        // last digit can vary. Only its tens digit is checked.
        assertEquals("3 days 04:05:2", text.substring(0, text.length() - 1));
    }
}
