/*
 * Serializable record pairing a listing id with a Long timestamp.
 */
package nz.co.fenrevel.session.api.viewedlistingsmanager

import kotlinx.serialization.Serializable

@Serializable
data class ViewedListing(
    val listingId: String,
    val timestamp: Long
)
