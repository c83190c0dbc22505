/*
 * Sets the team row holder's image and name views by id from the row view and clears them on
 * unbind. Both lookups are required, so a layout missing either id makes the constructor throw. A
 * second unbind throws IllegalStateException because the target is cleared first.
 */
package com.valdelia.caribean2020.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.caribean2020.R;

public class EhfTeamsListAdapter$EhfTeamsListHolder_ViewBinding implements Unbinder {
  private EhfTeamsListAdapter.EhfTeamsListHolder target;

  @UiThread
  public EhfTeamsListAdapter$EhfTeamsListHolder_ViewBinding(
      EhfTeamsListAdapter.EhfTeamsListHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EhfTeamsListAdapter.EhfTeamsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewName = null;
  }
}
