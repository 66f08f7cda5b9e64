/*
 * Binds the five WebViewFragment view fields to views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType fails if an id is missing or has the wrong
 * type, and names the field in its message.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.ui.widget.ZeroStateView;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    // Kept only so that unbind can clear the same fragment's fields.
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", ViewGroup.class);
    target.zeroStateView = Utils.findRequiredViewAsType(source, R.id.zero_state_view, "field 'zeroStateView'", ZeroStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // The target is nulled after the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.webViewContainer = null;
    target.zeroStateView = null;
    target.toolbar = null;
  }
}
