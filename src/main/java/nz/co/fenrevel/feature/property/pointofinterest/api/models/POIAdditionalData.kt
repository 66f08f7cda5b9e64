/*
 * A Parcelable bundle of listing context and optional places to set or edit. Every field has a
 * default, so it can be built in part.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.models

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class POIAdditionalData(
    val listingId: String = "",
    val listingLatitude: Double = 0.0,
    val listingLongitude: Double = 0.0,
    private val searchString: String = "",
    val addressToSet: POISavedPlace? = null,
    val addressToEdit: POISavedPlace? = null
) : Parcelable
