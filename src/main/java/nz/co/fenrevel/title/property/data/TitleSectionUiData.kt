/*
 * Immutable input to TitleSection: title, optional subtitle, listed date, its wording choice, and
 * an optional latest price-drop tag.
 */
package nz.co.fenrevel.title.property.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PropertySearchListingTag

@Instrumented
data class TitleSectionUiData(
    val title: String,
    val subtitle: String?,
    val listedDate: String,
    val listedDateReference: ListedDateReference,
    val latestPriceDropTag: PropertySearchListingTag?,
)
