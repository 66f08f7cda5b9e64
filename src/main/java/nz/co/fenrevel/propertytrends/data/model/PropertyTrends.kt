/*
 * Combines a property's estimate history with its suburb's history and works out chart values when
 * it is built. Construction fails unless at least one list has an entry. Equality depends only on
 * the two lists.
 */
package nz.co.fenrevel.propertytrends.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PropertyTrends(
    val propertyTrends: List<PropertyTrendsHistory>?,
    val suburbTrends: List<PropertyTrendsHistory>?
) {
    /**
     * Suburb entries come first, then property entries; only the min and max below read this list.
     */
    private val allEntries: List<PropertyTrendsHistory> = (this.suburbTrends ?: emptyList()) + (this.propertyTrends ?: emptyList())

    private val isEmpty: Boolean = allEntries.isEmpty()

    internal val minY: Float? = allEntries.minOfOrNull { it.estimate }

    internal val hasPropertyData: Boolean = !propertyTrends.isNullOrEmpty()

    internal val hasSuburbData: Boolean = !suburbTrends.isNullOrEmpty()

    /**
     * Initialisers run in order, so this throw also runs when both lists are null or empty.
     */
    internal val maxX: Long = allEntries.maxOfOrNull { it.date.toEpochDay() } ?: throw InstantiationException("Unable to construct a valid PropertyTrends from response")

    /**
     * Takes the final element, not the latest date; the constructor check means the chosen list is
     * never empty here.
     */
    internal fun lastDateAsEpochDay(): Float {
        return if (hasPropertyData) {
            propertyTrends?.last()?.dateAsEpochDay ?: 0f
        } else {
            suburbTrends?.last()?.dateAsEpochDay ?: 0f
        }
    }

    /**
     * Derived fields are left out because they follow from the two lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyTrends) return false

        if (propertyTrends != other.propertyTrends) return false
        if (suburbTrends != other.suburbTrends) return false

        return true
    }

    override fun hashCode(): Int {
        var result = propertyTrends?.hashCode() ?: 0
        result = 31 * result + (suburbTrends?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PropertyTrends(propertyTrends=$propertyTrends, suburbTrends=$suburbTrends)"
    }
}
