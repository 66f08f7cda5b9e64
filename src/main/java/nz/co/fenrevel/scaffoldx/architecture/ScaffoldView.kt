package nz.co.fenrevel.scaffoldx.architecture

import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * A screen driven by a [ScaffoldStoreViewModel]: it renders each view state and handles each view
 * event once [observeViewModel] has connected it.
 */
interface ScaffoldView<S : Reducible<E, S>, E, VS, VE, VM : ScaffoldStoreViewModel<S, E, VS, VE>> {
    var viewModel: VM

    fun onViewEvent(viewEvent: VE)

    fun onViewStateChanged(oldViewState: VS?, newViewState: VS)

    fun observeViewModel(owner: LifecycleOwner) {
        viewModel.viewStateStatefulLiveData.observe(owner) { (oldViewState, newViewState) ->
            onViewStateChanged(oldViewState, newViewState)
        }
        viewModel.viewEventLiveData.observeEvent(owner, ::onViewEvent)
    }
}
