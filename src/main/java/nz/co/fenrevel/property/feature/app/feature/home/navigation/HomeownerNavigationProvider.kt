/*
 * Adapts the homeowner feature's PropertyHomeownerNavigator calls onto SoldNavigationProvider.
 * Each navigation is forwarded one to one, with only small argument conversions on the way, and
 * full search navigation is reported as unsupported.
 */
package nz.co.fenrevel.property.feature.app.feature.home.navigation

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

@Instrumented
class HomeownerNavigationProvider(
    private val soldNavigationProvider: SoldNavigationProvider
) : PropertyHomeownerNavigator {
    override fun navigateToListing(context: FragmentActivity, listingId: String) =
        soldNavigationProvider.openListing(context, listingId)

    override fun navigateToSoldListing(
        context: FragmentActivity,
        propertyId: String,
        listingId: String?,
        propertySalesType: String?
    ) {
        // Null listingId and propertySalesType become empty strings here, so the delegate always
        // receives non-null values.
        soldNavigationProvider.openSoldProperty(context, propertyId, listingId.orEmpty(), propertySalesType.orEmpty())
    }

    /**
     * Raw coordinates are wrapped as a CUSTOM entry point: for example, (10.0, 20.0) becomes
     * EntryCoordinates.CUSTOM(LatLng(10.0, 20.0)).
     */
    override fun navigateToNearbySold(context: FragmentActivity, latitude: Double, longitude: Double) =
        soldNavigationProvider.seeAllNearby(context, EntryCoordinates.CUSTOM(LatLng(latitude, longitude)))

    override fun navigateToNearbyForSale(context: FragmentActivity, mcat: String, parameters: HashMap<String, String>) =
        soldNavigationProvider.openSearch(context, mcat, parameters)

    /**
     * HomeownerNavigationProvider does not support full search navigation.
     */
    override val supportsSearchNavigation: Boolean
        get() = false
}
