/*
 * Registered as the Google Maps loaded callback; it only forwards to the shared handler, which
 * tells the view that the map has finished loading.
 */
package nz.co.fenrevel.property.feature.insightsmap.util.delegates;

import com.google.android.gms.maps.GoogleMap;

import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;

public final class GoogleMapLoadedListenerDelegate extends MapLoadStatusListenerDelegate implements GoogleMap.OnMapLoadedCallback {

    public GoogleMapLoadedListenerDelegate(InsightsMapPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
    }
}
