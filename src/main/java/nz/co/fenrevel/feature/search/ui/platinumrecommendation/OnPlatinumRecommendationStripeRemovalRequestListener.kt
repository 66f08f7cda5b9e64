package nz.co.fenrevel.feature.search.ui.platinumrecommendation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations

/**
 * Interface for the request to remove the Platinum recommendation stripe.
 */
@Instrumented
interface OnPlatinumRecommendationStripeRemovalRequestListener {
    /**
     * Fired when the Platinum recommendation stripe is requested to be removed by the stripe.
     */
    fun onPlatinumRecommendationRemovalRequested(model: SearchResultModelPlatinumRecommendations)
}
