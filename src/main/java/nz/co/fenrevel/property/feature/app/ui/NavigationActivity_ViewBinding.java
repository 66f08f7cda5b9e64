/*
 * Looks up NavigationActivity's root container and bottom navigation view in a source view and
 * assigns them to its fields. The container is required and the lookup fails without it, while the
 * bottom navigation view is optional and may stay null. unbind clears both.
 */
package nz.co.fenrevel.property.feature.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nz.co.fenrevel.property.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.navigationFragmentContainer, "field 'rootLayout'");
    target.bottomNavigationView = Utils.findOptionalViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.rootLayout = null;
    target.bottomNavigationView = null;
  }
}
