/*
 * Binds a LocationSection's map view, location text and disclaimer text to views found by id in
 * the source view. A missing id or a view of the wrong type throws at construction. unbind clears
 * the three fields and the target, and a second call throws IllegalStateException. No listeners
 * are attached here.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.fenrevel.property.feature.listingdetails.R;

public class LocationSection_ViewBinding implements Unbinder {
  private LocationSection target;

  public LocationSection_ViewBinding(LocationSection target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'locationTextView'", TextView.class);
    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.textview_disclaimer, "field 'disclaimerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.locationTextView = null;
    target.disclaimerTextView = null;
  }
}
