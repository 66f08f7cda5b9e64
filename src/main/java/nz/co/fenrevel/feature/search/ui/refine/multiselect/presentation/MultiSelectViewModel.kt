/*
 * Holds the multi-select store and turns user actions into store messages. It also reports each
 * changed selection to the filter dialog listener as a comma-joined string of item names. The view
 * state and view events come from the delegate, which passes every store state through the state
 * mapper. Because the fragments share one instance per activity, a host must call
 * setFilterDialogListener and setParentParameter before any clicks are reported or any items
 * appear.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.DelegatedPropertyFactory
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.LoadData
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewEvent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.PropertyReferenceFactory
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.SearchTermChangedEvent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.SetParentParameter
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.SetSearchTerm
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.SetSelectedItems
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

class MultiSelectViewModel(
    private val stateMapper: MultiSelectStateMapper
) : ViewModel(),
    ScaffoldStoreViewModel<DelegatedPropertyFactory, PropertyReferenceFactory, MultiSelectViewState, MultiSelectViewEvent> {

    private var filterDialogListener: FilterDialogListener? = null
    private var searchInfoProvider: SearchInfoProvider? = null

    /**
     * Everything in the store interface is forwarded to this delegate. Its store starts with no
     * parameter and empty values, so the screen stays empty until setParentParameter sends a
     * parameter.
     */
    private val delegate: ScaffoldStoreViewModelDelegate<DelegatedPropertyFactory, PropertyReferenceFactory, MultiSelectViewState, MultiSelectViewEvent> = ScaffoldStoreViewModelDelegate(
        store = Store(DelegatedPropertyFactory(null, "", emptyList())),
        stateMapper = stateMapper
    )

    override val store: Store<DelegatedPropertyFactory, PropertyReferenceFactory>
        get() = delegate.store

    override val viewStateLiveData: LiveData<MultiSelectViewState>
        get() = delegate.viewStateLiveData

    override val viewEventLiveData: LiveData<Event<MultiSelectViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<MultiSelectViewState, MultiSelectViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: MultiSelectViewEvent) = delegate.sendViewEvent(event)

    override fun setStateMapper(mapper: (DelegatedPropertyFactory) -> MultiSelectViewState) = delegate.setStateMapper(mapper)

    fun requestData() {
        store.send(LoadData)
    }

    /**
     * The term goes into the store first, and then a one-off SearchTermChangedEvent is sent. The
     * tab fragment uses that event to scroll a filtered list back to the top.
     */
    fun onSearchTermChanged(term: String) {
        store.send(SetSearchTerm(term))
        delegate.sendViewEvent(SearchTermChangedEvent)
    }

    fun setFilterDialogListener(filterDialogListener: FilterDialogListener?) {
        this.filterDialogListener = filterDialogListener
    }

    fun setSearchInfoProvider(searchInfoProvider: SearchInfoProvider?) {
        this.searchInfoProvider = searchInfoProvider
    }

    /**
     * Builds the starting selection from the parameter's current comma-separated value. Names that
     * getByName cannot resolve are dropped, so the value "red,blue,zz" with no "zz" item gives
     * [red, blue]. A null value gives an empty selection. Nothing is sent when the parameter or
     * its items are missing.
     */
    fun setParentParameter(parameterName: String, searchInfoProvider: SearchInfoProvider?) {
        val parentParameter = searchInfoProvider?.currentSearchInfo?.parameters?.get(parameterName)
        if (parentParameter?.items != null) {
            val selectedItems = parentParameter.value?.split(",")?.mapNotNull {
                parentParameter.items?.getByName(it)
            } ?: emptyList()

            store.send(SetParentParameter(parentParameter, selectedItems))
        }
    }

    /**
     * Empties the selection and then tells the listener that this parameter's value is now the
     * empty string.
     */
    fun clearParameters() {
        store.send(SetSelectedItems(emptyList()))
        filterDialogListener?.onFilterItemClicked(store.state.parameter?.name, "")
    }

    fun parameterClicked(parameter: ParameterItem, isSelected: Boolean) {
        // Selecting "any" replaces the current selection; selecting a specific item removes a selected "any".
        val selectedItems = store.state.selectedItems.toMutableList()

        if (isSelected) {
            if (parameter.isAny) {
                selectedItems.clear()
            } else if (selectedItems.firstOrNull()?.isAny == true) {
                selectedItems.clear() // Drop the "any" item when adding a specific parameter.
            }

            selectedItems.add(parameter)
        } else {
            // Removes the first item equal to the clicked one. If that item is not in the list,
            // the selection stays the same but is still sent again and reported.
            selectedItems.remove(parameter)
        }

        // Worked example: from [any], selecting red gives [red]. Selecting blue then gives [red,
        // blue], which is reported as "red,blue". Selecting any gives [any].
        store.send(SetSelectedItems(selectedItems))
        // The names are joined from the store's state after the send, not from the local list.
        val joinedItems = store.state.selectedItems.joinToString(",") { it.name }
        filterDialogListener?.onFilterItemClicked(store.state.parameter?.name, joinedItems)
    }
}
