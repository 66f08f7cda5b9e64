/*
 * Turns the multi-select store state into the view state the fragments draw: the parent
 * parameter's display name, the search term, the selected items, the parameter's items narrowed by
 * the term, a clearable flag and a large-list flag. The large-list flag uses a threshold read from
 * remote config on every call.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.DelegatedPropertyFactory
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.feature.search.util.filter

class MultiSelectStateMapper(
    private val appConfig: RemoteConfig
) : (DelegatedPropertyFactory) -> MultiSelectViewState {

    /**
     * True when nothing is selected or the only selected item is "any". For example, [any] and []
     * give true, while [red] and [any, red] give false.
     */
    private fun isClearable(selectedItems: List<ParameterItem>): Boolean =
        (selectedItems.size == 1 && selectedItems[0].isAny) || selectedItems.isEmpty()

    override fun invoke(modelState: DelegatedPropertyFactory): MultiSelectViewState {
        val parameter = modelState.parameter

        return MultiSelectViewState(
            parentParameterDisplayName = parameter?.displayName.orEmpty(),
            searchTerm = modelState.searchTerm,
            selectedItems = modelState.selectedItems,
            parameterItems = parameter?.items?.filter(
                modelState.searchTerm
            ) { it.displayName } ?: emptyList(),
            isClearable = isClearable(modelState.selectedItems),
            isLargeList = parameter?.items?.size.let { size ->
                if (size != null) {
                    // Counts all of the parameter's items, not the ones left after filtering. With
                    // no sub-config, 30 items gives 30 >= 25, which is true, and 24 items gives
                    // false.
                    val subConfig = appConfig.getSubConfig(SearchSubConfig::class)
                    // Fallback threshold when no search sub-config is available
                    val threshold = subConfig?.selectionFragmentLargeListThreshold ?: 25

                    size >= threshold
                } else {
                    false
                }
            }
        )
    }
}
