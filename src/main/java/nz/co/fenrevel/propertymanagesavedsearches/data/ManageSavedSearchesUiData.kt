/*
 * Holds one saved search ready for display: its type and id, push and email frequency choices,
 * query details, location text and resolved label. The mapper fills all of these.
 */
package nz.co.fenrevel.propertymanagesavedsearches.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.FavouriteAttribute
import nz.co.fenrevel.wrapper.util.FavouriteType

@Instrumented
data class ManageSavedSearchesUiData(
    val savedSearchType: FavouriteType,
    val savedSearchId: String,
    val pushFrequency: PushFrequencyUiData,
    val emailFrequency: EmailFrequencyUiData,
    val searchApi: String,
    val searchString: String,
    val categoryPath: String?,
    val categoryName: String?,
    val keywords: String?,
    val location: String,
    val attributes: List<FavouriteAttribute>,
    val label: String?
)
