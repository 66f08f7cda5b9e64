package nz.co.fenrevel.property.feature.watchlist.di

import android.content.Context
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.property.feature.base.BasePropertyApplication

class WatchlistComponentHelper {

    companion object {

        /**
         * Will always get the appropriate or a new instance of [WatchlistComponent]
         */
        @JvmStatic
        fun getComponent(fragment: Fragment): WatchlistComponent {
            // Either get the parent (Activity or Fragment) component, or get a new one
            var watchlistComponent: WatchlistComponent? = (fragment as? DaggerFragment)?.component as? WatchlistComponent
            // A DaggerFragment whose component is some other type falls through to the activity
            // lookup instead of returning.
            if(fragment is DaggerFragment && watchlistComponent != null) {
                return watchlistComponent // Inflated from a parent DaggerFragment
            } // If it's not the component of the parent frag we need to check the activity
            watchlistComponent = fragment.activity?.let {
                if (it is DaggerActivity) {
                    // An activity component of another type yields a fresh subcomponent, so
                    // callers may not share state across instances.
                    it.component as? WatchlistComponent ?: BasePropertyApplication.getInstance().createSubComponent(WatchlistComponent::class.java)
                } else { // If it is a DaggerActivity we try to get it, otherwise get new instance
                    BasePropertyApplication.getInstance().createSubComponent(WatchlistComponent::class.java)
                }
            } // If there's no activity
                ?: BasePropertyApplication.getInstance().createSubComponent(WatchlistComponent::class.java)
            return watchlistComponent
        }

        /**
         * Will always get the appropriate or a new instance of [WatchlistComponent]
         */
        fun getComponent(context: Context): WatchlistComponent {
            // Any non-DaggerActivity context, such as an application context, always gets a new
            // subcomponent.
            return (context as? DaggerActivity)?.component as? WatchlistComponent
                ?: BasePropertyApplication.getInstance().createSubComponent(WatchlistComponent::class.java)
        }
    }
}
