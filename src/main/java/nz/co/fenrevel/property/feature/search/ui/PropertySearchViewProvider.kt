package nz.co.fenrevel.property.feature.search.ui

import androidx.fragment.app.Fragment

/**
 * Light container that gets and sets the map search fragment through the supplied
 * functions, so that callers do not need to hold a reference to it themselves.
 */
class PropertySearchViewProvider(
    mapSearchFragment: () -> Fragment,
    private val setting: (Fragment) -> Unit
) {
    /**
     * The getter is called on every read, so each read of mapSearchFragment can return a different
     * fragment.
     */
    private val mapSearchFragmentProvider: () -> Fragment = mapSearchFragment

    /**
     * Assigning does not cache anything; it only forwards to the setter function.
     */
    var mapSearchFragment: Fragment
        get() = mapSearchFragmentProvider()
        set(fragment) = setting(fragment)
}
