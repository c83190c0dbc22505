/*
 * Builds a count-down view for a given end time. The constructor parses the time, shows what is
 * left at once and, if the end is still ahead, starts a timer that updates the text every second.
 * Callers add getView to a layout and may set the duration line with setDuration.
 */
package com.valdelia.caribean2020.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdelia.caribean2020.R;

import org.joda.time.format.DateTimeFormat;

/**
 * Counts down days, hours, minutes and seconds to endTime ("dd-MM-yyyy HH:mm:ss", local time),
 * every second, with the duration text under it.
 */
public class CountDownView {
    private final View view;
    private final TextView countDownTextView;

    public CountDownView(Context context, String endTime) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_count_down_view, null);
        countDownTextView = view.findViewById(R.id.text_view_count_down);
        // An endTime that does not match the pattern makes parseMillis throw from the constructor;
        // nothing here catches it.
        long millis = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm:ss").parseMillis(endTime) - System.currentTimeMillis();
        showRemaining(millis);
        // An end time that is now or past shows all zeros and starts no timer.
        if (millis > 0) {
            new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showRemaining(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // The last tick can come before zero, so onFinish writes the zeros.
                    showRemaining(0);
                }
            }.start();
        }
    }

    private void showRemaining(long millis) {
        // Negative values become 0. For example, 90061 s gives 1 day, 1 hour, 1 minute and 1
        // second.
        long seconds = Math.max(0, millis / 1000);
        countDownTextView.setText(view.getContext().getString(R.string.count_down,
                seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60));
    }

    public void setDuration(String duration) {
        TextView durationTextView = view.findViewById(R.id.text_view_duration);
        durationTextView.setText(duration);
    }

    public View getView() {
        return view;
    }
}
