package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * Equality and hashing cover abTestVariant and category only; there is no searchQueryId here,
 * unlike Backout.
 */
@Instrumented
class `Event$CategoryJump$Jump`(val abTestVariant: String?, val category: Category) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$CategoryJump$Jump`) return false

        if (abTestVariant != other.abTestVariant) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        // Null abTestVariant contributes 0, which matches equals, where two null variants are
        // equal.
        var result = abTestVariant?.hashCode() ?: 0
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString(): String {
        return "Jump(abTestVariant=$abTestVariant, category=$category)"
    }
}
