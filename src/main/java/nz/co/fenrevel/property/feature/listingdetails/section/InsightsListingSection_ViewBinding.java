/*
 * Binds an InsightsListingSection's container layout and button text to views found by id in the
 * source view. Construction fails if either view is missing or has the wrong type. unbind nulls
 * both fields and the target, and throws if it is called again.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public final class InsightsListingSection_ViewBinding implements Unbinder {
  private InsightsListingSection target;

  public InsightsListingSection_ViewBinding(InsightsListingSection target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container_linearlayout, "field 'container'", LinearLayout.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button, "field 'buttonText'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightsListingSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.buttonText = null;
  }
}
