/*
 * Models a serializable point-of-interest address usable wherever a travel-time address is
 * expected.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.models

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType

/**
 * Every property has a default, so partial input still decodes; type falls back to Custom.
 */
@Serializable
data class POIAddress(
    val id: String = "",
    val address: String? = null,
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val displayLabel: String? = null,
    val type: POILabelType = POILabelType.Custom,
) : TravelTimeAddress
