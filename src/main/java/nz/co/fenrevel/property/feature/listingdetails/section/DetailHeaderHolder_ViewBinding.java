/*
 * Binds the header holder's title text, logo image and logo frame by resource id from the inflated
 * source view, failing with an error that names the field if a view is missing or has the wrong
 * type. unbind() nulls those fields again so the holder no longer references the views.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class DetailHeaderHolder_ViewBinding implements Unbinder {
  private DetailHeaderHolder target;

  public DetailHeaderHolder_ViewBinding(DetailHeaderHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
    target.logoFrame = Utils.findRequiredViewAsType(source, R.id.image_frame, "field 'logoFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DetailHeaderHolder target = this.target;
    // Clearing target before the fields makes unbind usable only once; a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.logoImageView = null;
    target.logoFrame = null;
  }
}
