package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$JobsSrp$RecommendedJobWatchlist`(val listingId: String, val isWatchlisted: Boolean, val screenName: String) : Event() {
    /**
     * Watching and unwatching the same listing on the same screen give unequal events, because
     * isWatchlisted is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$JobsSrp$RecommendedJobWatchlist`) return false

        if (listingId != other.listingId) return false
        if (isWatchlisted != other.isWatchlisted) return false
        if (screenName != other.screenName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        // The Boolean hash puts true and false at different values, so the two toggle states
        // spread across buckets.
        result = 31 * result + isWatchlisted.hashCode()
        result = 31 * result + screenName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendedJobWatchlist(listingId=$listingId, isWatchlisted=$isWatchlisted, screenName=$screenName)"
    }
}
