/*
 * Sets the team subheader's text view by id from the row view and clears it on unbind; a second
 * unbind throws.
 */
package com.valdelia.caribean2020.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.caribean2020.R;

public class EhfTeamsListAdapter$EhfTeamsListSubHeaderHolder_ViewBinding implements Unbinder {
  private EhfTeamsListAdapter.EhfTeamsListSubHeaderHolder target;

  @UiThread
  public EhfTeamsListAdapter$EhfTeamsListSubHeaderHolder_ViewBinding(
      EhfTeamsListAdapter.EhfTeamsListSubHeaderHolder target, View source) {
    this.target = target;

    // Unlike the schedule subheader, this lookup is required, so a layout without text_view fails
    // here at construction.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EhfTeamsListAdapter.EhfTeamsListSubHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
