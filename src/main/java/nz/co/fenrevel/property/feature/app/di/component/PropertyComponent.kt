/*
 * Declares members-injection entry points for the application, activities, a messaging service and
 * fragments, plus a builder for the web view subcomponent. Each framework-created object passes
 * itself to the matching inject overload so its @Inject members are filled. ApplicationComponent
 * extends this interface, so the same graph serves both sets of entry points.
 */
package nz.co.fenrevel.property.feature.app.di.component

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.feature.notifications.PropertyFirebaseMessagingService
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment
import nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions.PrivacyOptionsFragment
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.PropertySettingsFragment
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistFragment
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment
import nz.co.fenrevel.webview.di.TMWebViewComponent

/**
 * Property [DaggerComponent]
 *
 * Used for injecting Android framework classes
 * (i.e. [android.app.Activity]s, [android.app.Service]s, fragments and the application)
 */
interface PropertyComponent : DaggerComponent {

    /**
     * This HomeActivity is nz.co.fenrevel.property.feature.app.HomeActivity, not the ui one
     * injected in ApplicationComponent.
     */
    fun inject(homeActivity: HomeActivity)
    fun inject(propertyApp: PropertyApplication)
    fun inject(propertyFirebaseMessagingService: PropertyFirebaseMessagingService)
    fun inject(fragment: MyFenreVelFragment)
    fun inject(listingFragment: ListingFragment)
    fun inject(propertySettingsFragment: PropertySettingsFragment)
    fun inject(propertyWatchlistFragment: PropertyWatchlistFragment)
    fun inject(watchlistContainerFragment: WatchlistContainerFragment)
    fun inject(privacyOptionsFragment: PrivacyOptionsFragment)

    /**
     * Each call returns a fresh builder; the web view subgraph exists only after build.
     */
    fun tmWebViewComponentBuilder(): TMWebViewComponent.Builder
}
