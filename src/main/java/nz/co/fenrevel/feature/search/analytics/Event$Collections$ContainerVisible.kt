package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$Collections$ContainerVisible`(
        val collectionPosition: Int,
        val collectionItemCount: Int,
        val collectionType: Int
) : Event() {
    /**
     * All three Int fields must match; the hash mixes the same three fields, so equal events
     * always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$Collections$ContainerVisible`) return false
        if (collectionPosition != other.collectionPosition) return false
        if (collectionItemCount != other.collectionItemCount) return false
        if (collectionType != other.collectionType) return false
        return true
    }

    override fun hashCode(): Int {
        // The Int fields are folded in directly with multiplier 31, e.g. (1, 2, 3) gives
        // (1*31+2)*31+3 = 1026.
        var result = collectionPosition
        result = 31 * result + collectionItemCount
        result = 31 * result + collectionType
        return result
    }

    override fun toString(): String {
        return "ContainerVisible(collectionPosition=$collectionPosition, collectionItemCount=$collectionItemCount, collectionType=$collectionType)"
    }
}
