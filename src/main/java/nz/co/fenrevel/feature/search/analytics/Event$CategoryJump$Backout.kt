package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class `Event$CategoryJump$Backout`(val abTestVariant: String?, val category: Category, val searchQueryId: String?) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$CategoryJump$Backout`) return false

        // Every constructor field takes part in equality, so two events built from the same values
        // compare equal.
        if (abTestVariant != other.abTestVariant) return false
        if (category != other.category) return false
        if (searchQueryId != other.searchQueryId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null abTestVariant hashes as 0, so it stays consistent with equals treating two nulls
        // as equal.
        var result = abTestVariant?.hashCode() ?: 0
        result = 31 * result + category.hashCode()
        result = 31 * result + (searchQueryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Backout(abTestVariant=$abTestVariant, category=$category, searchQueryId=$searchQueryId)"
    }
}
