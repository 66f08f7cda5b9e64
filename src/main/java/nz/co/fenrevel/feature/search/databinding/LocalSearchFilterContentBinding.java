/*
 * Binds the local search filter content, a ScrollView holding a distance title, a map hint, a map,
 * two location buttons, a radius text, a search area marker and a seek bar. The static bind method
 * resolves all eight children under the given root and returns them as public final fields, or
 * throws naming the first absent one. LocalSearchFilterDialogBinding.bind calls this bind on its
 * nearMeLayout view, so a failure here surfaces through that dialog's bind as well. Callers wire
 * listeners onto the fields after binding, since nothing is attached here.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocalSearchAreaMarkerView;
import nz.co.fenrevel.feature.search.ui.dialog.location.TouchInterceptingMapView;

@Instrumented
public final class LocalSearchFilterContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView distanceTitleTextView;

  @NonNull
  public final TextView mapHintTextView;

  /**
   * Typed as the project's own TouchInterceptingMapView rather than a plain map view, so callers
   * can use its members without casting.
   */
  @NonNull
  public final TouchInterceptingMapView mapView;

  @NonNull
  public final ImageView myLocationButton;

  /**
   * A separate view from myLocationButton. Both must exist under the root, or bind fails.
   */
  @NonNull
  public final ImageView myLocationButtonCenter;

  @NonNull
  public final TextView radiusTextView;

  @NonNull
  public final LocalSearchAreaMarkerView searchAreaMarkerView;

  @NonNull
  public final SeekBar seekBar;

  private LocalSearchFilterContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView distanceTitleTextView, @NonNull TextView mapHintTextView,
      @NonNull TouchInterceptingMapView mapView, @NonNull ImageView myLocationButton,
      @NonNull ImageView myLocationButtonCenter, @NonNull TextView radiusTextView,
      @NonNull LocalSearchAreaMarkerView searchAreaMarkerView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.distanceTitleTextView = distanceTitleTextView;
    this.mapHintTextView = mapHintTextView;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.myLocationButtonCenter = myLocationButtonCenter;
    this.radiusTextView = radiusTextView;
    this.searchAreaMarkerView = searchAreaMarkerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalSearchFilterContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and stop at the first null. With mapView absent, the two
    // text views are found, id is left at R.id.mapView, and the later buttons, marker and seek bar
    // are never searched.
    missingId: {
      id = R.id.distanceTitleTextView;
      TextView distanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.mapHintTextView;
      TextView mapHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapHintTextView == null) {
        break missingId;
      }

      id = R.id.mapView;
      TouchInterceptingMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      ImageView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.myLocationButtonCenter;
      ImageView myLocationButtonCenter = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButtonCenter == null) {
        break missingId;
      }

      id = R.id.radiusTextView;
      TextView radiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (radiusTextView == null) {
        break missingId;
      }

      id = R.id.searchAreaMarkerView;
      LocalSearchAreaMarkerView searchAreaMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaMarkerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all eight children are found.
      return new LocalSearchFilterContentBinding((ScrollView) rootView, distanceTitleTextView,
          mapHintTextView, mapView, myLocationButton, myLocationButtonCenter, radiusTextView,
          searchAreaMarkerView, seekBar);
    }
    // Reports only the first missing id. If several are absent, adding one back exposes the next
    // on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
