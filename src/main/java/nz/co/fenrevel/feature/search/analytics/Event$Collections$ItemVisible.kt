package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$Collections$ItemVisible`(val collectionItemIndex: Int,
                                  val collectionItemDestination: String,
                                  val collectionItemTitle: String,
                                  val collectionType: Int) : Event() {
    /**
     * Same hash scheme as ItemTapped over the same four fields, yet the two types are never equal
     * because of the type check in equals.
     */
    override fun hashCode(): Int {
        var result = collectionItemIndex
        result = 31 * result + collectionItemDestination.hashCode()
        result = 31 * result + collectionItemTitle.hashCode()
        result = 31 * result + collectionType
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Event$Collections$ItemVisible`) return false
        if (collectionItemIndex != other.collectionItemIndex) return false
        if (collectionItemDestination != other.collectionItemDestination) return false
        if (collectionItemTitle != other.collectionItemTitle) return false
        if (collectionType != other.collectionType) return false
        return true
    }

    override fun toString(): String {
        return "ItemVisible(collectionItemIndex=$collectionItemIndex, collectionItemDestination=$collectionItemDestination, collectionItemTitle=$collectionItemTitle, collectionType=$collectionType)"
    }
}
