/*
 * Fills the ten view fields of a schedule row holder by id from the row view and nulls them all on
 * unbind. Every lookup here is required, so a row layout that lacks one of these ids, or holds a
 * view of another type, makes the constructor throw instead of leaving a null field. unbind can
 * run once, and a second call throws IllegalStateException.
 */
package com.valdelia.caribean2020.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.caribean2020.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EhfScheduleListAdapter$ScheduleListHolder_ViewBinding implements Unbinder {
  private EhfScheduleListAdapter.ScheduleListHolder target;

  @UiThread
  public EhfScheduleListAdapter$ScheduleListHolder_ViewBinding(
      EhfScheduleListAdapter.ScheduleListHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised if this lookup fails.
    target.firstTeamImage = Utils.findRequiredViewAsType(source, R.id.first_team_image, "field 'firstTeamImage'", CircleImageView.class);
    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.first_team_name, "field 'firstTeamName'", TextView.class);
    target.secondTeamImage = Utils.findRequiredViewAsType(source, R.id.second_team_image, "field 'secondTeamImage'", CircleImageView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.second_team_name, "field 'secondTeamName'", TextView.class);
    target.textViewRound = Utils.findRequiredViewAsType(source, R.id.text_view_round, "field 'textViewRound'", TextView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    // The adapter shows or hides layoutResult depending on whether a schedule has a win remark.
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", RelativeLayout.class);
    target.textViewResult = Utils.findRequiredViewAsType(source, R.id.text_view_result, "field 'textViewResult'", TextView.class);
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EhfScheduleListAdapter.ScheduleListHolder target = this.target;
    // Clearing the target reference first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTeamImage = null;
    target.firstTeamName = null;
    target.secondTeamImage = null;
    target.secondTeamName = null;
    target.textViewRound = null;
    target.textViewLocation = null;
    target.textViewTime = null;
    target.layoutTime = null;
    target.textViewResult = null;
    target.layoutResult = null;
  }
}
