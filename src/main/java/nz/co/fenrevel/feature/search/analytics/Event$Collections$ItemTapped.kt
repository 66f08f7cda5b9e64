package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class `Event$Collections$ItemTapped`(val collectionItemIndex: Int,
                                 val collectionItemDestination: String,
                                 val collectionItemTitle: String,
                                 val collectionType: Int) : Event() {
    /**
     * Index and type are added as raw Ints; destination and title use String hashes, so hashCode
     * agrees with equals.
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
        if (other !is `Event$Collections$ItemTapped`) return false
        if (collectionItemIndex != other.collectionItemIndex) return false
        if (collectionItemDestination != other.collectionItemDestination) return false
        if (collectionItemTitle != other.collectionItemTitle) return false
        if (collectionType != other.collectionType) return false
        return true
    }

    override fun toString(): String {
        return "ItemTapped(collectionItemIndex=$collectionItemIndex, collectionItemDestination=$collectionItemDestination, collectionItemTitle=$collectionItemTitle, collectionType=$collectionType)"
    }
}
