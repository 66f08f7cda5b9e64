/*
 * Binds an AboutHolder's required title and optional subtitle from a row view by the platform
 * text1 and text2 ids, and clears both on unbind.
 */
package nz.co.fenrevel.property.feature.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutAdapter$AboutHolder_ViewBinding implements Unbinder {
  private AboutAdapter.AboutHolder target;

  @UiThread
  public AboutAdapter$AboutHolder_ViewBinding(AboutAdapter.AboutHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'title'", TextView.class);
    // The optional lookup leaves subTitle null on rows without a text2 view instead of throwing.
    target.subTitle = Utils.findOptionalViewAsType(source, android.R.id.text2, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAdapter.AboutHolder target = this.target;
    // Nulling target below makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
  }
}
