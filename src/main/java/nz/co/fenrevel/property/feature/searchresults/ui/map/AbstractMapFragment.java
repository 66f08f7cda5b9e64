/*
 * Base fragment that hosts a Google MapView and forwards each fragment lifecycle callback to it.
 * The map view's own state is kept in a nested bundle under "key_map_state", and the map type is
 * saved through Icepick. The fragment registers on the default EventBus only between onStart and
 * onStop. While registered, it receives map-type change events, applies them to googleMap and
 * reports the chosen layer to analytics. Subclasses set googleMap and padding; the methods that
 * read googleMap do nothing or fail until it is set.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.ui.event.MapTypeChangedEvent;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPFragment;
import nz.co.fenrevel.property.feature.base.ui.widget.ExpandCollapseViewHelper;
import nz.co.fenrevel.property.feature.base.ui.widget.MapTouchDetectorFrameLayout;
import nz.co.fenrevel.property.feature.searchresults.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Generic over the presenter, view and Dagger component types that MVPFragment needs.
 */
@Deprecated
public abstract class AbstractMapFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent>
        extends MVPFragment<P, V, C> {

    @BindView(R.id.propertyMapView)
    protected MapView mapView;

    @BindView(R.id.overlayContainer)
    protected ViewGroup overlayContainer;

    @BindView(R.id.mapContainer)
    MapTouchDetectorFrameLayout mapContainer;

    /**
     * All three padding fields are bound to the same dimension, so they start equal; only the
     * bottom one can be changed later, via setGoogleMapBottomPadding.
     */
    @BindDimen(R.dimen.map_padding)
    int googleMapBottomPadding;

    @BindDimen(R.dimen.map_padding)
    int googleMapTopPadding;

    @BindDimen(R.dimen.map_padding)
    int googleMapDefaultPadding;

    /**
     * Not bound by ButterKnife; AbstractMapFragment_MembersInjector sets it, and onEvent uses it
     * without a null check.
     */
    Analytics analytics;

    protected List<ExpandCollapseViewHelper.ViewPositionListener> externalExpandCollapsePositionListeners = new ArrayList<>();

    /**
     * 0 acts as "not restored": onViewCreated replaces it with MAP_TYPE_NORMAL.
     */
    @State
    protected int mapType = 0;

    /**
     * Null until a subclass assigns it; updateGoogleMapPadding and onEvent check for null, but
     * getOffsetLatLng does not.
     */
    protected GoogleMap googleMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // inject() runs before super.onCreate. Icepick restores after both, so a saved mapType
        // overwrites the field initializer.
        inject();
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle mapSavedState = null;
        if (savedInstanceState != null) {
            // Reads back the nested bundle that onSaveInstanceState stores under this key.
            mapSavedState = savedInstanceState.getBundle("key_map_state");
        }

        // Set map type to the default if it's not restored
        if (mapType == 0) {
            // MAP_TYPE_NONE is 0 in the maps library, so a saved "none" type is indistinguishable
            // from "not restored" and becomes normal.
            mapType = GoogleMap.MAP_TYPE_NORMAL;
        }

        if (mapView != null) {
            // Passes null on first creation, which the MapView treats as having no previous state.
            mapView.onCreate(mapSavedState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the register in onStart, so events only arrive while the fragment is started.
        EventBus.getDefault().unregister(this);
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            // The map view is torn down before the fragment's own destroy, the reverse of the
            // start order.
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            // Pause goes to the map before the fragment, mirroring onResume, which calls super
            // first.
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mapView != null) {
            Bundle mapSavedState = new Bundle();
            // The map's state goes into its own bundle so its keys stay apart from the fragment's
            // and Icepick's.
            mapView.onSaveInstanceState(mapSavedState);
            outState.putBundle("key_map_state", mapSavedState);
        }

        Icepick.saveInstanceState(this, outState);
    }

    /*
     * Waits until the map view has been laid out with a non-zero size,
     * then runs the runnable.
     */
    void runWhenMapIsLoaded(final Runnable runnable) {
        // A dead observer cannot take listeners, so the runnable is silently dropped in that case.
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                    // Removed on the first layout pass, so the runnable runs at most once. If that
                    // pass gives a zero width or height, it never runs.
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mapView.getHeight() > 0 && mapView.getWidth() > 0) {
                        runnable.run();
                    }
                }
            });
        }
    }

    public void setGoogleMapBottomPadding(int bottomPadding) {
        this.googleMapBottomPadding = bottomPadding;
        updateGoogleMapPadding();
    }

    /**
     * Left and right both use the default padding; top and bottom come from their own fields.
     */
    void updateGoogleMapPadding() {
        if (googleMap != null) {
            googleMap.setPadding(googleMapDefaultPadding, googleMapTopPadding, googleMapDefaultPadding, googleMapBottomPadding);
        }
    }

    /**
     * Returns a LatLng that is offset by the number of pixels defined by dy.
     * A positive value of dy will return a LatLng that is offset N pixels down the screen
     * A negative value of dy will return a LatLng that is offset N pixels up the screen
     *
     * @param latLng original latlng
     * @param dy     the desired y pixel offset
     * @return new latlng with offset applied
     */
    protected LatLng getOffsetLatLng(LatLng latLng, int dy) {
        // Example: with dy = 40, the point is moved 40 screen pixels down before converting back,
        // giving a LatLng further south on an unrotated map.
        Projection projection = googleMap.getProjection();
        Point point = projection.toScreenLocation(latLng);
        point.offset(0, dy);
        return projection.fromScreenLocation(point);
    }

    @Subscribe
    public void onEvent(MapTypeChangedEvent e) {
        Timber.v("Map Type Changed");
        // Events that arrive before googleMap is set are ignored entirely, including the mapType
        // update.
        if (googleMap != null) {
            mapType = e.getMapType();
            googleMap.setMapType(mapType);
            String mapTypeAnalytics = null;
            // Types other than normal, satellite and hybrid, such as terrain, leave the analytics
            // label null, but the event is still tracked.
            switch (mapType) {
                case GoogleMap.MAP_TYPE_NORMAL:
                    mapTypeAnalytics = "normal";
                    break;
                case GoogleMap.MAP_TYPE_SATELLITE:
                    mapTypeAnalytics = "satellite";
                    break;
                case GoogleMap.MAP_TYPE_HYBRID:
                    mapTypeAnalytics = "hybrid";
                    break;
                default:
                    break;
            }
            analytics.track(new Event.MapLayerTypeChanged(mapTypeAnalytics, e.getMapScreen().toString()));
        }
    }
}
