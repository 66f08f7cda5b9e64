/*
 * Serializable model of a titled article section, read from the JSON keys Title and Articles
 * rather than the property names.
 */
package nz.co.fenrevel.propertyhome.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class GuidesAndArticles(
    @SerialName("Title")
    val title: String,
    @SerialName("Articles")
    val articles: List<Article>
)
