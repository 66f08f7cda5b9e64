/*
 * Builds the search header's refinement state from search parameters and user actions, and
 * publishes it through a Store whose state the delegate maps to a view state. setParameters
 * resolves the parameters, splits them into suggested and user refinement lists, swaps each
 * exclusive group for its single active child, updates the shipping default refinement and then
 * sends SearchLoaded. The public change, show and check methods all go through
 * updateDefaultRefinement, which sets fields on the matching default refinements from the current
 * state and sends that list back. Several steps read store.state, so the user-added list already
 * held there decides which parameters count as user refinements.
 */
package nz.co.fenrevel.feature.search.ui

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.feature.search.model.DefaultRefinementsUpdated
import nz.co.fenrevel.feature.search.model.SearchHeaderState
import nz.co.fenrevel.feature.search.model.SearchHeaderStateEvent
import nz.co.fenrevel.feature.search.model.SearchHeaderViewState
import nz.co.fenrevel.feature.search.model.SearchLoaded
import nz.co.fenrevel.feature.search.model.UserRefinementsUpdated
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveBoolean
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax

/**
 * The store starts from SearchHeaderState.initialState(), and stateMapper turns every state into
 * the view state, so showRefinements follows searchResultsLoaded.
 */
class SearchHeaderViewModel(private val parameterDisplayResolver: ParameterDisplayResolver,
                            private val refinementChipTextResolver: RefinementChipTextResolver
) : ViewModel(),
    ScaffoldStoreViewModel<SearchHeaderState, SearchHeaderStateEvent, SearchHeaderViewState, Any> by
    ScaffoldStoreViewModelDelegate<SearchHeaderState, SearchHeaderStateEvent, SearchHeaderViewState, Any>(
        Store(SearchHeaderState.initialState()),
        ::stateMapper) {

    fun setParameters(searchParameters: List<Parameter>) {
        val processedParameters = parameterDisplayResolver.processWithCommuteParam(searchParameters)

        // Kept mutable because processChildParameters adds and removes entries in it.
        val suggestedParameters =
            processedParameters
                .filter { parameterDisplayResolver.isSuggestedSearchHeaderParameter(it) }
                .toMutableList()

        // user added conditions for these specific parameters, so separate them
        val refinementParameters =
            processedParameters
                .filter {
                    // The two filters are independent, so one parameter can end up in both the
                    // suggested and the refinement list.
                    parameterDisplayResolver.isActiveUserSearchHeaderParameter(it) || isExistingUserParameter(
                        it)
                }
                .toMutableList()
        // Each exclusive group is replaced by its one active child, or dropped when it has none.
        processChildParameters(suggestedParameters)
        processChildParameters(refinementParameters)

        // Gets the unfiltered list, and the lists above were copied by toMutableList, so group
        // parameters here have not been expanded.
        handleShippingParameter(processedParameters)

        // Sent after the shipping update, so DefaultRefinementsUpdated reaches the store before
        // SearchLoaded.
        store.send(SearchLoaded(suggestedParameters, refinementParameters))
    }

    fun changeRefinementValue(refinementType: DefaultRefinementParameter.RefinementType, value: String) {
        // An empty value unchecks the refinement and clears its subtitle; for example "5" gives
        // checked true and subtitle "5".
        updateDefaultRefinement(refinementType, checked = value.isNotEmpty(), value = value)
    }

    fun showRefinement(refinementType: DefaultRefinementParameter.RefinementType, show: Boolean) {
        updateDefaultRefinement(refinementType, shown = show)
    }

    fun removeUserAddedParameter(parameter: Parameter) {
        val state = store.state
        // Matches by name, so every user-added entry with that name is dropped.
        val currentUserParams = state.userAddedRefinementParameters
            .filter { it.name != parameter.name }
        store.send(UserRefinementsUpdated(currentUserParams))
    }

    fun checkRefinement(refinementType: DefaultRefinementParameter.RefinementType, check: Boolean) {
        updateDefaultRefinement(refinementType, checked = check)
    }

    /**
     * Shows the shipping refinement when any shipping dialog parameter is present and
     * uses the last non-empty formatted shipping value as its subtitle.
     */
    private fun handleShippingParameter(parameters: List<Parameter>) {
        val shippingDialogParameters = mutableListOf<Parameter>()
        var shippingValue = ""
        // Every parameter is formatted, not only the shipping dialog ones, so a later non-empty
        // value overwrites an earlier one.
        parameters.forEach { parameter ->
            val value = refinementChipTextResolver.formatShippingValue(parameter)
            if (value.isNotEmpty()) {
                shippingValue = value
            }
            if (parameterDisplayResolver.isShippingDialogParameter(parameter.name)) {
                shippingDialogParameters.add(parameter)
            }
        }
        // A value is always passed, so when nothing formats the subtitle is reset to "".
        updateDefaultRefinement(
            DefaultRefinementParameter.RefinementType.SHIPPING,
            shown = shippingDialogParameters.isNotEmpty(),
            value = shippingValue,
        )
    }

    /**
     * A null argument leaves that field as it is; every entry of the type is updated, and the list
     * is sent even when none match.
     */
    private fun updateDefaultRefinement(
        type: DefaultRefinementParameter.RefinementType, checked: Boolean? = null,
        shown: Boolean? = null,
        value: String? = null
    ) {
        val currentState = store.state
        val defaultRefinementParameters = currentState.defaultRefinementParameters
        defaultRefinementParameters
            .filter {
                it.type == type
            }
            .forEach {
                checked?.run { it.isChecked = this }
                shown?.run { it.isShown = this }
                value?.run { it.subtitle = this }
            }
        store.send(DefaultRefinementsUpdated(defaultRefinementParameters))
    }

    private fun isExistingUserParameter(parameter: Parameter): Boolean {
        val currentState = store.state
        return currentState.userAddedRefinementParameters.any { it.name == parameter.name }
    }

    /**
     * Loops over a snapshot from toList so the list can change during the loop; added children are
     * not revisited and go to the end, so [A, G, B] with active child C of G becomes [A, B, C].
     */
    private fun processChildParameters(parameters: MutableList<Parameter>) {
        parameters.toList().forEach {
            if (it is ParameterExclusiveBoolean) {
                val activeChildParameter = getActiveChildParameter(it)
                activeChildParameter?.run { parameters.add(this) }
                parameters.remove(it)
            } else if (it is ParameterExclusiveMinMax) {
                val activeChildParameter = getActiveChildParameter(it)
                activeChildParameter?.run { parameters.add(this) }
                parameters.remove(it)
            }
        }
    }

    private fun getActiveChildParameter(parameterExclusiveBoolean: ParameterExclusiveBoolean): Parameter? {
        val activeParameters = mutableListOf<Parameter>()

        // A child counts when it is active and its value is "true" in any case, or when its name
        // is among the user-added parameters.
        activeParameters.addAll(parameterExclusiveBoolean.parameters.filter {
            (it.isActive && it.value.toBoolean()) || isExistingUserParameter(it)
        })
        // With several candidates the first active one wins; if all came only from user-added
        // names, find gives null and the group is dropped.
        return if (activeParameters.size > 1) {
            activeParameters.find { it.isActive }
        } else if (activeParameters.size == 1) {
            activeParameters[0]
        } else {
            null
        }
    }

    private fun getActiveChildParameter(parameterExclusiveMinMax: ParameterExclusiveMinMax): Parameter? {
        val activeParameters = mutableListOf<Parameter>()

        activeParameters.addAll(parameterExclusiveMinMax.parameters.filter {
            // Unlike the boolean group, an active child counts here whatever its value.
            it.isActive || isExistingUserParameter(it)
        })
        return if (activeParameters.size > 1) {
            activeParameters.find { it.isActive }
        } else if (activeParameters.size == 1) {
            activeParameters[0]
        } else {
            null
        }
    }

    companion object {
        private fun stateMapper(state: SearchHeaderState): SearchHeaderViewState {
            return SearchHeaderViewState(
                defaultRefinements = state.defaultRefinementParameters,
                suggestedRefinements = state.suggestedRefinementParameters,
                userAddedRefinements = state.userAddedRefinementParameters,
                showRefinements = state.searchResultsLoaded
            )
        }
    }

}
