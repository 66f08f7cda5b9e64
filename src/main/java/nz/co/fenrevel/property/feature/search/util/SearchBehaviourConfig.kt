package nz.co.fenrevel.property.feature.search.util

/**
 * Only default and pagedSearch move the map; usedForResultsCount is never set by these factories,
 * so it is always false.
 */
class SearchBehaviourConfig private constructor(private val moveMapToResults: Boolean = false,
                            val resetList: Boolean = false, val usedForResultsCount: Boolean = false) {

    companion object {
        // by default we will move the map and reset the list
        fun default() = SearchBehaviourConfig(true, true)
        // neither moves the map nor resets the list
        fun nothing() = SearchBehaviourConfig(false, false)
        // when searching within the paged results, move the map but keep the list
        fun pagedSearch() = SearchBehaviourConfig(true, false)
    }

}
