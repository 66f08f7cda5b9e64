/*
 * Exposes the Jobs Search remote settings as delegated properties: two onboarding strings and one
 * Boolean switch, all read through the FenreVelSubConfig binding helpers.
 */
package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Accessors for the Jobs Search remote config pieces
 */
@Instrumented
@Suppress("UNUSED")
class JobsSearchSubConfig : FenreVelSubConfig() {
    override val group: String
        get() = "Jobs Search"

    val onboardingFavouriteSearchJobsTitle by bindFenreVelString("onboarding_favourite_search_jobs_title", "")

    val onboardingFavouriteSearchJobsBody by bindFenreVelString("onboarding_favourite_search_jobs_body", "")

    /**
     * Passes true as its default, while both string bindings above pass empty strings.
     */
    val showRecommendedJobsSRP by bindFenreVelBoolean("show_recommended_jobs_srp", true)

    companion object
}
