/*
 * Holds one text string read from the JSON key ContentText; kotlinx.serialization decodes it, and
 * Parcelize lets it travel in Android Bundles.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ContentText is required and non-null, so decoding throws when it is absent.
 */
@Parcelize
@Serializable
@Instrumented
data class PropertyConsentIssue(
    @SerialName("ContentText") val contentText: String,
) : Parcelable
