package nz.co.fenrevel.feature.property.pointofinterest.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType

/**
 * A member's saved place, or a place with a travel time from a listing. A null id is a place that
 * is not saved yet; timeEstimate is the travel time text that the listing's commute context gives.
 */
@Serializable
@Parcelize
data class POISavedPlace(
    val id: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val displayLabel: String? = null,
    val preferredTransport: String? = null,
    val type: POILabelType = POILabelType.Custom,
    val isFavorite: Boolean = false,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val timeEstimate: String? = null,
) : Parcelable
