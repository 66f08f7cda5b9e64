/*
 * Renders a listing's location card: the location text, a small map centred on the listing with a
 * pin, optional grey pins for travel-time destinations, and a disclaimer for flatmates-wanted
 * listings. newInstance initialises Google Maps before inflating the layout. The constructor binds
 * the views, injects the config and toaster, and starts the MapView's lifecycle so that
 * getMapAsync can be used on each bind. A tap on the card or the location text opens a maps app;
 * if none is available it falls back to the store page for Google Maps, then to a toast. A listing
 * without a valid location gets no map and no click listeners.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.ContextUtil;
import nz.co.fenrevel.property.feature.base.util.GoogleMapZoomLevel;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailViewHolder;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.property.feature.listingdetails.util.MapsIntentKt;
import nz.co.fenrevel.wrapper.model.Listing;

import timber.log.Timber;

@Instrumented
public class LocationSection extends ListingDetailViewHolder {
  @BindView(R.id.mapview)
  MapView mapView;
  @BindView(R.id.textview_location)
  TextView locationTextView;
  @BindView(R.id.textview_disclaimer)
  TextView disclaimerTextView;

  /**
   * Injected; its travel-times flag decides whether destination pins are drawn on the map.
   */
  ApplicationConfig applicationConfig;
  Toaster toaster;

  /**
   * Base zoom, read once per holder; the camera uses it plus 2, which is two levels closer than
   * the city view.
   */
  float googleMapZoomLevelCity = GoogleMapZoomLevel.City.INSTANCE.getValue();

  private LocationSection(View itemView, ListingDetailsActionsListener listener) {
    super(itemView, listener);
    ButterKnife.bind(this, itemView);
    ListingDetailsComponentHelper.find(itemView.getContext()).inject(this);

    // MapView needs onCreate forwarded before getMapAsync is used; null means there is no saved
    // state to restore.
    mapView.onCreate(null);
  }

  public static LocationSection newInstance(
      Context context,
      ViewGroup parent,
      ListingDetailsActionsListener listener
  ) {
    // Maps is initialised before inflation so the MapView in the layout is created with the
    // requested renderer.
    ContextUtil.initializeGoogleMaps(context, MapsInitializer.Renderer.LATEST);
    View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_location,
        parent, false);
    return new LocationSection(view, listener);
  }

  /**
   * Pixel height of the pin drawable, measured lazily on first use; 0 means it has not been
   * measured yet.
   */
  private int locationPinHeight;

  @Override
  protected void updateView(final Context context, final ListingInfo info,
      final List<Object> payloads) {
    locationTextView.setText(info.getLocation());

    if (info.isGeographicLocationValid()) {
      // Listeners are reassigned on every bind so they capture the current info rather than that
      // of an earlier listing.
      itemView.setOnClickListener(v -> onMapsClick(context, info));

      locationTextView.setOnClickListener(v -> onMapsClick(context, info));

      // The map stays hidden until the async callback has redrawn it, so a recycled holder doesn't
      // briefly show the previous listing's map.
      mapView.setVisibility(View.GONE);
      mapView.getMapAsync(map -> {
        // Removes markers left from an earlier bind of this recycled map before the new ones are
        // added.
        map.clear();

        Listing listing = info.getListing();
        LatLng latLng = new LatLng(listing.getGeographicLocation().getLatitude(),
            listing.getGeographicLocation().getLongitude());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMapZoomLevelCity + 2f));

        // Flatmates-wanted listings get the centred map but no pins and no padding.
        if (!info.isFlatmatesWanted()) {
          map.addMarker(new MarkerOptions()
              .position(latLng)
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin)));

          if (applicationConfig.getTravelTimes().getAreTravelTimesEnabled()) {
            // only the first group of travel times gets markers
            for (List<TravelTime> travelTimes : getListingDetailsActionsListener().getTravelTimes()
                .values()) {
              for (TravelTime travelTime : travelTimes) {
                map.addMarker(new MarkerOptions()
                    .position(travelTime.getDestination().latLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_grey)));
              }
              break;
            }
          }

          // showing padding ensures that the marker is shown in the centre of the map rather than
          // at the bottom.
          if (locationPinHeight == 0) {
            // speedy method of determining the size of the map pin image
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no bitmap is allocated and outHeight comes from the
            // image header alone.
            options.inJustDecodeBounds = true;
            BitmapFactoryInstrumentation.decodeResource(context.getResources(),
                R.drawable.location_pin, options);
            locationPinHeight = options.outHeight;
          }
          // If measuring left the height at 0, padding is skipped for this bind and the
          // measurement is retried on the next one.
          if (locationPinHeight != 0) {
            // Top padding of h moves the camera target h/2 below the view's centre. For a 96 px
            // pin the target sits 48 px low, so the pin, which hangs above its point, spans the
            // middle of the map.
            map.setPadding(0, locationPinHeight, 0, 0);
          }
        }

        // will trigger a layout
        mapView.setVisibility(View.VISIBLE);

        if (info.isFlatmatesWanted()) {
          disclaimerTextView.setVisibility(View.VISIBLE);
        }
      });
    } else {
      mapView.setVisibility(View.GONE);
      ((FrameLayout) itemView).setForeground(null);
      itemView.setStateListAnimator(null);
    }
  }

  /**
   * Starts the maps intent for the listing when some app can handle it. Otherwise it tries the
   * Google Maps store page, and if nothing can open that either, it shows a long toast.
   */
  void onMapsClick(Context context, ListingInfo info) {
    if (info.isGeographicLocationValid()) {

      Intent mapsIntent = MapsIntentKt.googleMapsIntent(info);
      if (!IntentUtil.isIntentAvailable(context, mapsIntent)) {
        Intent playstoreIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps"));
        if (IntentUtil.isIntentAvailable(context, playstoreIntent)) {
          context.startActivity(playstoreIntent);
        } else {
          toaster.makeText(context, context.getString(R.string.no_maps_app_error),
              Toast.LENGTH_LONG).show();
        }
      } else {
        context.startActivity(mapsIntent);
      }
    } else {
      // For an invalid location, only the listing title is logged; nothing is shown to the user.
      Timber.d("Listing '%s' does not have a valid geographic location",
          info.getListing().getTitle());
    }
  }
}
