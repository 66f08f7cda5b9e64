/*
 * Immutable set of three search flags for the map and the result list, built only through the
 * named factory functions.
 */
package nz.co.fenrevel.property.feature.searchresults.util

class SearchBehaviourConfig private constructor(
        val moveMapToResults: Boolean = false,
        val resetList: Boolean = false,
        val usedForResultsCount: Boolean = false
) {
    companion object {

        //a placeholder for when no config is needed
        fun nothing() = SearchBehaviourConfig(false, false)

        /**
         * Positional arguments fill moveMapToResults and then resetList; usedForResultsCount stays
         * false except in boundsSearchForCount.
         */
        fun default() = SearchBehaviourConfig(true, true)
        fun pagedSearch() = SearchBehaviourConfig(true, false)
        fun boundsSearch() = SearchBehaviourConfig(false, true)
        fun boundsSearchForCount() = SearchBehaviourConfig(false, true, true)
    }
}
