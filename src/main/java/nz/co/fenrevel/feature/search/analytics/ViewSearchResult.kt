package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Score, candidate flag and request id are nullable and may be absent; searchPosition is always
 * required.
 */
@Instrumented
data class ViewSearchResult constructor(val listingId: String,
                                        val matchScore: Double?,
                                        val strongCandidate: Boolean?,
                                        val searchPosition: Int,
                                        val searchRequestId: String?) : Event()
