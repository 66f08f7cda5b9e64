/*
 * Deserializes a response whose single "IsHomeTracked" flag says whether a home is tracked, and
 * gives it equality, hashing and a string form based on that one flag.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class SoldPropertyTrackingResponse(
    @SerialName("IsHomeTracked")
    val isHomeTracked: Boolean,
) {
    override fun toString(): String {
        return "SoldPropertyTrackingResponse(isHomeTracked=$isHomeTracked)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoldPropertyTrackingResponse) return false

        return isHomeTracked == other.isHomeTracked
    }

    /**
     * Agrees with equals, because two instances with the same flag get the same hash.
     */
    override fun hashCode(): Int = isHomeTracked.hashCode()
}
