/*
 * Binds HomeActivity's debug drawer container and view stub from the source view after the parent
 * binding runs, and fails with an error naming the field if either id is missing or of the wrong
 * type. unbind clears both fields before calling the parent's unbind. Because target is nulled on
 * the first unbind, a second call throws IllegalStateException.
 */
package nz.co.fenrevel.property.feature.app.ui;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.google.samples.apps.iosched.widget.ScrimInsetsFrameLayout;

import nz.co.fenrevel.property.R;

public class HomeActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.debugDrawerContainer = Utils.findRequiredViewAsType(source, R.id.debug_drawer_container, "field 'debugDrawerContainer'", ScrimInsetsFrameLayout.class);
    target.debugViewStub = Utils.findRequiredViewAsType(source, R.id.debugViewStub, "field 'debugViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind hits this check because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugDrawerContainer = null;
    target.debugViewStub = null;

    super.unbind();
  }
}
