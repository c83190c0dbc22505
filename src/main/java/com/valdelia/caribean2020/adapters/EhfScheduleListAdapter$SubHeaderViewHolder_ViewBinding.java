/*
 * Sets the date subheader's text view by id from the row view and clears it on unbind. A second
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

public class EhfScheduleListAdapter$SubHeaderViewHolder_ViewBinding implements Unbinder {
  private EhfScheduleListAdapter.SubHeaderViewHolder target;

  @UiThread
  public EhfScheduleListAdapter$SubHeaderViewHolder_ViewBinding(
      EhfScheduleListAdapter.SubHeaderViewHolder target, View source) {
    this.target = target;

    // The lookup is optional, so a layout without this id leaves textView null, which matches
    // @Nullable on the field; the adapter's subheader bind catches the exception that follows.
    target.textView = Utils.findOptionalViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EhfScheduleListAdapter.SubHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
