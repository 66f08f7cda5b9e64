package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$JobsSrp$Impression`(
        val listingId: String,
        val matchScore: Double?,
        val strongCandidate: Boolean?,
        val searchPosition: Int,
        val searchRequestId: String?,
) : Event() {
    /**
     * Nullable matchScore and strongCandidate take part in equality, so a missing score is not
     * equal to any given score.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$JobsSrp$Impression`) return false

        if (listingId != other.listingId) return false
        // Compared via equals(), not IEEE 754 semantics
        if ((matchScore as Any?) != (other.matchScore as Any?)) return false
        if (strongCandidate != other.strongCandidate) return false
        if (searchPosition != other.searchPosition) return false
        if (searchRequestId != other.searchRequestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        // Boxed Double hashing agrees with the equals() comparison above, so NaN scores hash alike
        // and 0.0 and -0.0 hash apart.
        result = 31 * result + (matchScore?.hashCode() ?: 0)
        // A null strongCandidate hashes as 0, the same as a null matchScore, consistent with
        // equals.
        result = 31 * result + (strongCandidate?.hashCode() ?: 0)
        result = 31 * result + searchPosition.hashCode()
        result = 31 * result + (searchRequestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Impression(listingId=$listingId, matchScore=$matchScore, strongCandidate=$strongCandidate, searchPosition=$searchPosition, searchRequestId=$searchRequestId)"
    }
}
