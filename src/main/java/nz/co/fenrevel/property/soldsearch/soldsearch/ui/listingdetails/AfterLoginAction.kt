/*
 * Holds a closed set of action values, each carrying a propertyId and serializable through both
 * Java and kotlinx serialization.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import java.io.Serializable

import kotlinx.serialization.Serializable as KSerializable

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class AfterLoginAction : Serializable {
    @KSerializable
    data class TrackHome(
        val propertyId: String,
        val track: Boolean,
        val trackingReasonKey: String?
    ) : AfterLoginAction()

    @KSerializable
    data class LoadTrackHomeReasons(val propertyId: String) : AfterLoginAction()
}
