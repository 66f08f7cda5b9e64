/*
 * Looks up the container LinearLayout in an AgencySection's root view and clears it on unbind. The
 * target reference also records whether a binding is active, so calling unbind twice throws.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public final class AgencySection_ViewBinding implements Unbinder {
  private AgencySection target;

  @UiThread
  public AgencySection_ViewBinding(AgencySection target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container,
        "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencySection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so any later unbind fails at the check above.
    this.target = null;

    target.container = null;
  }
}
