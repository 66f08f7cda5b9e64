/*
 * Keeps the multi-select step's state as an immutable value that changes only when an event passes
 * through reduce, and each event yields a copy. The events form a sealed set. The screens get a
 * separate, flatter view state.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.domain

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

/**
 * The multi-select step's state: the parameter whose items are offered, the search term over them
 * and the items chosen so far.
 */
data class DelegatedPropertyFactory(
    val parameter: Parameter?,
    val searchTerm: String,
    val selectedItems: List<ParameterItem>,
) : Reducible<PropertyReferenceFactory, DelegatedPropertyFactory> {

    /**
     * The when covers every sealed event, so a new event will not compile until it is handled
     * here. LoadData leaves the state unchanged. A new parent parameter replaces the selection
     * outright and clears the search term, so a term of "red" becomes "" and the new parameter
     * starts with its full list.
     */
    override fun reduce(event: PropertyReferenceFactory): DelegatedPropertyFactory = when (event) {
        LoadData -> this
        is SetSearchTerm -> copy(searchTerm = event.searchTerm)
        is SetParentParameter -> copy(parameter = event.parameter, selectedItems = event.selectedItems, searchTerm = "")
        is SetSelectedItems -> copy(selectedItems = event.selectedItems)
    }
}

/** What the multi-select step is told. */
sealed interface PropertyReferenceFactory

object LoadData : PropertyReferenceFactory

data class SetSearchTerm(val searchTerm: String) : PropertyReferenceFactory

/**
 * Carries the selection along with the parameter, so both change in one step.
 */
data class SetParentParameter(val parameter: Parameter, val selectedItems: List<ParameterItem>) : PropertyReferenceFactory

data class SetSelectedItems(val selectedItems: List<ParameterItem>) : PropertyReferenceFactory

/** What the multi-select screens show. */
data class MultiSelectViewState(
    val parentParameterDisplayName: String,
    val searchTerm: String,
    val selectedItems: List<ParameterItem>,
    val parameterItems: List<ParameterItem>,
    val isClearable: Boolean,
    val isLargeList: Boolean,
)

sealed interface MultiSelectViewEvent

object SearchTermChangedEvent : MultiSelectViewEvent
