/*
 * Holds the inputs that generatedSearchCardInfo reads. The label defaults to null, so the title
 * falls back to the map area, the location or the category.
 */
package nz.co.fenrevel.propertyhome.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SearchCardInfo(
    val location: String,
    val canonicalPath: String?,
    val categoryName: String?,
    val keywords: String?,
    val searchString: String?,
    val label: String? = null,
)
