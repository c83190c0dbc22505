/*
 * Sets the image row holder's ImageView by id from the row view and clears it on unbind. The
 * lookup is required, and a second unbind throws IllegalStateException.
 */
package com.valdelia.caribean2020.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.caribean2020.R;

public class ImagesListAdapter$ImagesListHolder_ViewBinding implements Unbinder {
  private ImagesListAdapter.ImagesListHolder target;

  @UiThread
  public ImagesListAdapter$ImagesListHolder_ViewBinding(ImagesListAdapter.ImagesListHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesListAdapter.ImagesListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
