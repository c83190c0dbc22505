/*
 * Inflates the live score layout and fills its title and score from a LiveScoreData once, at
 * construction; later changes to the data are not shown.
 */
package com.valdelia.caribean2020.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valdelia.caribean2020.R;
import com.valdelia.caribean2020.models.LiveScoreData;

/**
 * The live score's title and score.
 */
public class LiveScoreView {
    private final View view;

    public LiveScoreView(Context context, LiveScoreData liveScoreData) {
        // Inflated with no parent, so the caller's container supplies the layout params when the
        // view is added.
        view = LayoutInflater.from(context).inflate(R.layout.layout_live_score_view, null);
        TextView titleTextView = view.findViewById(R.id.text_view_title);
        titleTextView.setText(liveScoreData.getTitle());
        TextView scoreTextView = view.findViewById(R.id.text_view_score);
        scoreTextView.setText(liveScoreData.getScore());
    }

    public View getView() {
        return view;
    }
}
