/*
 * Holds one string read from the JSON key DecadeBuilt; kotlinx.serialization decodes it, and
 * Parcelize lets it travel in Android Bundles.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when DecadeBuilt is missing or null, since the field has no default.
 */
@Parcelize
@Serializable
@Instrumented
data class PropertyBuilt(
    @SerialName("DecadeBuilt") val decadeBuilt: String,
) : Parcelable
