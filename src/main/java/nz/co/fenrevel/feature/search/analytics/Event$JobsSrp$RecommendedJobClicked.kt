package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$JobsSrp$RecommendedJobClicked`(val listingId: String, val screenName: String) : Event() {
    /**
     * Two clicks on the same listing from different screens are distinct events, because
     * screenName is part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$JobsSrp$RecommendedJobClicked`) return false

        if (listingId != other.listingId) return false
        if (screenName != other.screenName) return false

        return true
    }

    /**
     * The hash combines listingId and screenName in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + screenName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendedJobClicked(listingId=$listingId, screenName=$screenName)"
    }
}
