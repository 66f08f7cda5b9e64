/*
 * Receives Google Maps click callbacks and splits the LatLng into latitude and longitude, so the
 * shared delegate and presenter never depend on Maps types.
 */
package nz.co.fenrevel.property.feature.insightsmap.util.delegates;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;

public final class GoogleMapClickListenerDelegate extends MapClickListenerDelegate implements GoogleMap.OnMapClickListener {

    public GoogleMapClickListenerDelegate(InsightsMapPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng.latitude, latLng.longitude);
    }
}
