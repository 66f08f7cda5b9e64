/*
 * Exposes the Motors Search remote settings as delegated Boolean and String properties under the
 * group "Motors Search". A comma-style position setting is stored as raw text and is turned into
 * integers only when ncsRecommendationsPositionsAsList is called. A companion list supplies a
 * position value for callers outside this class.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.extensions.toListOfIntSafely

/**
 * Accessors for the Motors Search remote config pieces
 */
@Instrumented
@Suppress("UNUSED")
class MotorsSearchSubConfig : FenreVelSubConfig() {
    override val group: String
        get() = "Motors Search"

    val ncsRecommendationsEnabled by bindFenreVelBoolean("ncs_recommendations_enabled", false)

    val onboardingFavouriteSearchMotorsTitle by bindFenreVelString("onboarding_favourite_search_motors_title", "")

    val onboardingFavouriteSearchMotorsBody by bindFenreVelString("onboarding_favourite_search_motors_body", "")

    val specialOfferEnabled by bindFenreVelBoolean("special_offer_enabled", false)

    val newVehicleSearchCardsOnboardingEnabled by bindFenreVelBoolean(
        "new_vehicle_search_cards_onboarding_enabled",
        false
    )

    val isSearchCardBadgesEnabledOnSRP by bindFenreVelBoolean(
        "search_card_badges_srp_enabled",
        false
    )

    /**
     * Converts the raw string on every call with toListOfIntSafely, so a remote change shows up on
     * the next call; how empty or malformed text is handled is up to that extension.
     */
    fun ncsRecommendationsPositionsAsList(): List<Int> {
        return ncsRecommendationsPositions.toListOfIntSafely()
    }

    /**
     * Declared after the function that reads it, which works because the function only runs after
     * construction, once the delegate exists.
     */
    private val ncsRecommendationsPositions by bindFenreVelString("ncs_recommendations_positions", "")

    companion object {
        // Not read anywhere inside this class; @JvmField exposes it to Java as a plain static
        // field holding the single position 12.
        @JvmField
        val DEFAULT_NCS_RECOMMENDATIONS_POSITIONS_AS_LIST = listOf(12)
    }
}
