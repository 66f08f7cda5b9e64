/*
 * Carries a listing's coordinates with one commute destination's address, coordinates, transport,
 * id and label, serializable through kotlinx.serialization.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default of zero or empty text, so decoding data that lacks a field still
 * builds an instance.
 */
@Serializable
data class LDPCommuteInfo(
    val listingLatitude: Double = 0.0,
    val listingLongitude: Double = 0.0,
    val commuteAddress: String = "",
    val commuteLatitude: Double = 0.0,
    val commuteLongitude: Double = 0.0,
    val commuteTransport: String = "",
    val commuteAddressId: String = "",
    val commuteAddressLabel: String = "",
)
