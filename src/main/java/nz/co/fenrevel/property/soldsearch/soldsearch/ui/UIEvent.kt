/*
 * Defines the closed set of one-off events the UI can receive, each carrying just the data needed
 * to act on it. Because the class is sealed, a when over UIEvent can cover every case without an
 * else branch.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UIEvent() {
    @Instrumented
    data object Uninitialized : UIEvent()

    @Instrumented
    class TrackHomeSuccess(val propertyId: String, val address: String, val photoUrl: String?) : UIEvent()

    @Instrumented
    class UnTrackHomeSuccess(val address: String, val photoUrl: String?) : UIEvent()

    @Instrumented
    data object TrackedHomesLimitReached : UIEvent()

    @Instrumented
    data object ErrorEvent : UIEvent()

    @Instrumented
    class RequireLogin(val action: AfterLoginAction) : UIEvent()

    @Instrumented
    class OpenSoldInsightsLDP(val propertyId: String, val listingId: String?, val propertySaleType: String?) : UIEvent()
}
