/*
 * Holds the search header's state and moves it forward by reducing events into new copies. The
 * initial state starts with results not loaded, one default entry per refinement type, and no
 * suggested or user-added parameters. Each event then replaces only the lists it carries.
 */
package nz.co.fenrevel.feature.search.model

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.search.info.api.parameter.Parameter

/**
 * The aggregate state for the search header section. This encompasses the default refinement types, suggested refinements and user added refinements
 */
data class SearchHeaderState(
    val searchResultsLoaded: Boolean,
    val defaultRefinementParameters: List<DefaultRefinementParameter>,
    val suggestedRefinementParameters: List<Parameter>,
    val userAddedRefinementParameters: List<Parameter>,
) : Reducible<SearchHeaderStateEvent, SearchHeaderState> {
    /**
     * Each branch replaces only the fields its event carries, so SearchLoaded leaves the default
     * refinements untouched. No branch sets searchResultsLoaded back to false. The when has no
     * else branch, so any new event subtype must be handled here.
     */
    override fun reduce(event: SearchHeaderStateEvent): SearchHeaderState =
        when (event) {
            is SearchLoaded -> copy(
                searchResultsLoaded = true,
                suggestedRefinementParameters = event.suggestedParameters,
                userAddedRefinementParameters = event.userAddedParameters,
            )
            is UserRefinementsUpdated -> copy(
                userAddedRefinementParameters = event.refinements,
            )
            is DefaultRefinementsUpdated -> copy(
                defaultRefinementParameters = event.refinements,
            )
        }

    companion object {
        /**
         * The default entries come in REFINE, CATEGORY, LOCATION, SHIPPING order, each shown and
         * unchecked, with an empty subtitle.
         */
        fun initialState(): SearchHeaderState =
            SearchHeaderState(
                false,
                listOf(
                    DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.REFINE),
                    DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.CATEGORY),
                    DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.LOCATION),
                    DefaultRefinementParameter(DefaultRefinementParameter.RefinementType.SHIPPING),
                ),
                emptyList(),
                emptyList(),
            )
    }
}
