package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data class, so two clicks from the same screen compare equal.
 */
@Instrumented
data class RecommendedSeeAllClicked constructor(val screenName: String) : Event()
