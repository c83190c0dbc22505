/*
 * Sets the activity's WebView field to the view with id web_view and clears it on unbind. With no
 * source view given, the lookup runs from the window's decor view. A second unbind throws.
 */
package com.valdelia.caribean2020;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewActiivty_ViewBinding implements Unbinder {
  private WebViewActiivty target;

  @UiThread
  public WebViewActiivty_ViewBinding(WebViewActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActiivty_ViewBinding(WebViewActiivty target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActiivty target = this.target;
    // The target is cleared before the fields, so any later unbind fails fast instead of acting on
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
