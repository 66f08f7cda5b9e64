/*
 * Declares tracking hooks that return nothing, so implementations decide how each is recorded. Two
 * take a listing ID, one takes a nullable Category, and the rest take no arguments.
 */
package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
interface AnalyticsEventTracker {
    fun trackJobsProfileSrpCtaCreate()

    fun trackJobsProfileSrpCtaUpdate()

    fun trackSuperFeatureImpression(
        listingId: String,
    )

    fun trackSuperFeatureOpened(listingId: String)

    fun trackShippingOnBoardingCardDismissed()

    fun trackShippingOnBoardingCardTapped()

    fun trackPreferredShippingSearchInvalidated()

    fun trackLocalSearchDismissedOnboardingCard(category: Category?)
}
