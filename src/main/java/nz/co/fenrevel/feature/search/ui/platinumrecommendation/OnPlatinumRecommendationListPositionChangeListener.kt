package nz.co.fenrevel.feature.search.ui.platinumrecommendation

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Interface for changes in the position in the Platinum recommendation carousel.
 */
@Instrumented
interface OnPlatinumRecommendationListPositionChangeListener {
    /**
     * Fired when the position of the Platinum recommendation carousel is changed.
     */
    fun onPlatinumRecommendationCarouselPositionChanged(position: Int)
}
