/*
 * Assigns the row holder's views by resource id from the inflated source. The primary text, icon,
 * more icon and content layout are required and fail if missing, while the secondary text is
 * looked up optionally and left null when the layout lacks that id. unbind() nulls every field and
 * throws if it is called a second time.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class DetailRowHolder_ViewBinding implements Unbinder {
  private DetailRowHolder target;

  public DetailRowHolder_ViewBinding(DetailRowHolder target, View source) {
    this.target = target;

    target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_textview, "field 'primaryTextView'", TextView.class);
    // This optional lookup is the reason DetailRowHolder checks secondaryTextView for null before
    // every use.
    target.secondaryTextView = Utils.findOptionalViewAsType(source, R.id.secondary_textview, "field 'secondaryTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'iconImageView'", ImageView.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.more_imageview, "field 'moreImageView'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.content_layout, "field 'view'");
  }

  @Override
  public void unbind() {
    DetailRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryTextView = null;
    target.secondaryTextView = null;
    target.iconImageView = null;
    target.moreImageView = null;
    target.view = null;
  }
}
