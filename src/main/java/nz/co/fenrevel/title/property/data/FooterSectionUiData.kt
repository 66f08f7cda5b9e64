/*
 * Immutable holder of a listing's id, view count and optional watcher count.
 */
package nz.co.fenrevel.title.property.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FooterSectionUiData(
    val listingId: String,
    val watchersCount: Int?,
    val viewCount: Int
)
