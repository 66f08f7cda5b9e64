/*
 * One shared object is registered with a FragmentManager and forwards each fragment lifecycle
 * callback to the MapView of any fragment that implements MapViewProvider. Every other fragment is
 * passed over by the null-safe calls. The map's state leaves as a nested bundle in
 * onFragmentSaveInstanceState and returns in onFragmentViewCreated, so both steps must use the
 * same key.
 */
package nz.co.fenrevel.mapsearch

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.mapsearch.api.MapViewProvider

/**
 * Hands the lifecycle of a fragment that shows the search map on to its MapView, which needs every
 * step of it, and keeps the map's own saved state under [MAP_VIEW_STATE_KEY].
 */
internal object MapViewFragmentStateLifecycleCallback : FragmentManager.FragmentLifecycleCallbacks() {
    private const val MAP_VIEW_STATE_KEY = "property_map_view_state"

    /**
     * Null for any fragment that is not a MapViewProvider, which turns every callback below into a
     * no-op for it.
     */
    private fun Fragment.mapView() = (this as? MapViewProvider)?.getMapView()

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        // On a first creation there is no saved bundle, so the map is created with null.
        f.mapView()?.onCreate(savedInstanceState?.getBundle(MAP_VIEW_STATE_KEY))
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        f.mapView()?.onStart()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        f.mapView()?.onResume()
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        f.mapView()?.onPause()
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        f.mapView()?.onStop()
    }

    override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
        f.mapView()?.let { mapView -> outState.putBundle(MAP_VIEW_STATE_KEY, Bundle().also(mapView::onSaveInstanceState)) }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        // Tied to the fragment's view, not the fragment, to pair with the onCreate call made when
        // the view is created.
        f.mapView()?.onDestroy()
    }
}
