/*
 * Binds AbstractMapFragment's views and padding dimensions from an inflated layout, and clears the
 * view references again on unbind. Each view lookup is required, so a layout missing any of the
 * three ids throws while binding instead of leaving a null field.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import nz.co.fenrevel.property.feature.base.ui.widget.MapTouchDetectorFrameLayout;
import nz.co.fenrevel.property.feature.searchresults.R;

public class AbstractMapFragment_ViewBinding implements Unbinder {
  private AbstractMapFragment target;

  public AbstractMapFragment_ViewBinding(AbstractMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.propertyMapView, "field 'mapView'", MapView.class);
    target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.overlayContainer, "field 'overlayContainer'", ViewGroup.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", MapTouchDetectorFrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // All three paddings are read from the same dimension resource, converted to whole pixels.
    target.googleMapBottomPadding = res.getDimensionPixelSize(R.dimen.map_padding);
    target.googleMapTopPadding = res.getDimensionPixelSize(R.dimen.map_padding);
    target.googleMapDefaultPadding = res.getDimensionPixelSize(R.dimen.map_padding);
  }

  @Override
  public void unbind() {
    AbstractMapFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the padding ints keep their values after unbind.
    target.mapView = null;
    target.overlayContainer = null;
    target.mapContainer = null;
  }
}
