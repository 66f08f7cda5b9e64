package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class `Event$DidYouMean$Impression`(val abTestVariant: String?,
                                val category: Category) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$DidYouMean$Impression`) return false

        if (abTestVariant != other.abTestVariant) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        // A null variant hashes as 0, keeping hashCode in line with equals for events that have no
        // variant.
        var result = abTestVariant?.hashCode() ?: 0
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "Impression(abTestVariant=$abTestVariant, category=$category)"
    }
}
