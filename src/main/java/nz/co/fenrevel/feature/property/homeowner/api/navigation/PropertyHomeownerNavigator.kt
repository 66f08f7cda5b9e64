/*
 * Declares the navigation calls the homeowner property feature needs from the host app, each
 * taking the current FragmentActivity plus identifiers or search parameters.
 * supportsSearchNavigation defaults to true, so an implementation overrides it only to turn it
 * off.
 */
package nz.co.fenrevel.feature.property.homeowner.api.navigation

import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface PropertyHomeownerNavigator {
    fun navigateToListing(
        context: FragmentActivity,
        listingId: String,
    )

    fun navigateToNearbyForSale(
        context: FragmentActivity,
        mcat: String,
        parameters: HashMap<String, String>,
    )

    val supportsSearchNavigation: Boolean
        get() = true

    fun navigateToNearbySold(
        context: FragmentActivity,
        latitude: Double,
        longitude: Double,
    )

    /**
     * listingId and propertySalesType are nullable, so only propertyId is guaranteed when opening
     * a sold listing.
     */
    fun navigateToSoldListing(
        context: FragmentActivity,
        propertyId: String,
        listingId: String?,
        propertySalesType: String?,
    )
}
