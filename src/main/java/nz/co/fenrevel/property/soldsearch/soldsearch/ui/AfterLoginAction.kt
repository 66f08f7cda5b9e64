/*
 * Closed set of two variants, each keyed by a property id; each is java.io.Serializable through
 * the base class and kotlinx-serializable through its annotation.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

sealed class AfterLoginAction : Serializable {
    @KSerializable
    data class LoadTrackHomeReasons(val propertyId: String) :
        AfterLoginAction()

    @KSerializable
    data class TrackHome(
        val propertyId: String,
        val track: Boolean,
        val trackingReasonKey: String?
    ) :
        AfterLoginAction()
}
