/*
 * Describes one partner promotion card read from JSON, with each parameter bound to a capitalised
 * JSON key, and lets it pass between Android components as a Parcelize parcel.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves null. The private fields still
 * count in equals and in the parcel.
 */
@Instrumented
@Parcelize
data class PartnerCard @JsonCreator constructor(
    @JsonProperty("Blurb") val blurb: String?,
    @JsonProperty("CallToAction") private val callToAction: String?,
    @JsonProperty("CallToActionUrl") val callToActionUrl: String?,
    @JsonProperty("LogoUrl") val logoUrl: String?,
    @JsonProperty("New") private val isNew: Boolean?,
    @JsonProperty("AnalyticsEventName") val analyticsEventName: String?,
    @JsonProperty("Title") val title: String?,
    @JsonProperty("Priority") val priority: Int?
) : Parcelable
