/*
 * Wires an InsightsNoDataCardViewHolder to its inflated card layout. The constructor looks up an
 * address-match image and five text views in the source view and stores them in the holder's
 * fields. It then reads a location string from the view's resources. unbind clears the view fields
 * so the holder no longer references the layout, and it works once per binding.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.insightsmap.R;

public final class InsightsNoDataCardViewHolder_ViewBinding implements Unbinder {
  private InsightsNoDataCardViewHolder target;

  public InsightsNoDataCardViewHolder_ViewBinding(InsightsNoDataCardViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent or the view has
    // another type, so the layout must contain all six ids.
    target.addressMatchImageView = Utils.findRequiredViewAsType(source, R.id.address_match_imageview, "field 'addressMatchImageView'", ImageView.class);
    target.placeAddressTextView = Utils.findRequiredViewAsType(source, R.id.property_address_textview, "field 'placeAddressTextView'", TextView.class);
    target.bathroomCountTextView = Utils.findRequiredViewAsType(source, R.id.bathroom_count_textview, "field 'bathroomCountTextView'", TextView.class);
    target.bedroomCountTextView = Utils.findRequiredViewAsType(source, R.id.bedroom_count_textview, "field 'bedroomCountTextView'", TextView.class);
    target.floorAreaTextView = Utils.findRequiredViewAsType(source, R.id.floor_area_textview, "field 'floorAreaTextView'", TextView.class);
    target.landAreaTextView = Utils.findRequiredViewAsType(source, R.id.land_area_textview, "field 'landAreaTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // defaultLocationText is a plain string rather than a view, so unbind leaves it set.
    target.defaultLocationText = res.getString(R.string.this_location);
  }

  @Override
  public void unbind() {
    InsightsNoDataCardViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressMatchImageView = null;
    target.placeAddressTextView = null;
    target.bathroomCountTextView = null;
    target.bedroomCountTextView = null;
    target.floorAreaTextView = null;
    target.landAreaTextView = null;
  }
}
