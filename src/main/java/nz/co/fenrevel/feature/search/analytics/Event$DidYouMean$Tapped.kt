package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class `Event$DidYouMean$Tapped`(val abTestVariant: String?,
                            val category: Category,
                            val searchQueryId: String?) : Event() {
    /**
     * All three fields count, including the nullable searchQueryId, so a tap with no query id
     * differs from one that has an id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DidYouMean$Tapped`) return false

        if (abTestVariant != other.abTestVariant) return false
        if (category != other.category) return false
        if (searchQueryId != other.searchQueryId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field contributes 0 when null, matching equals, where two nulls compare
        // equal.
        var result = abTestVariant?.hashCode() ?: 0
        result = 31 * result + category.hashCode()
        result = 31 * result + (searchQueryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Tapped(abTestVariant=$abTestVariant, category=$category, searchQueryId=$searchQueryId)"
    }
}
