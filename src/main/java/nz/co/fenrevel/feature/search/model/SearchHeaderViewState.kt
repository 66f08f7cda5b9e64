/*
 * A view-facing snapshot of the search header. The three checked flags are private and default to
 * false, while the three refinement lists have no defaults and must always be supplied.
 */
package nz.co.fenrevel.feature.search.model

import nz.co.fenrevel.search.info.api.parameter.Parameter

data class SearchHeaderViewState(
    private val refineChipChecked: Boolean = false,
    private val categoryChecked: Boolean = false,
    private val locationChecked: Boolean = false,
    val defaultRefinements: List<DefaultRefinementParameter>,
    val suggestedRefinements: List<Parameter>,
    val userAddedRefinements: List<Parameter>,
    val showRefinements: Boolean = false,
)
