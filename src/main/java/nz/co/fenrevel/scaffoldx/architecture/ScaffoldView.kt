/*
 * Default wiring for a fragment screen. setupView runs the caller's setup first and only then
 * subscribes, so the views exist before the first view state arrives. Observers are bound to the
 * fragment's view lifecycle, so they stop with the view and are added again for the next one.
 */
package nz.co.fenrevel.scaffoldx.architecture

import android.os.Bundle
import androidx.fragment.app.Fragment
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
        // LiveData hands its current pair to a new observer, so a rebuilt view renders straight
        // away.
        viewModel.viewStateStatefulLiveData.observe(owner) { (oldViewState, newViewState) ->
            onViewStateChanged(oldViewState, newViewState)
        }
        viewModel.viewEventLiveData.observeEvent(owner, ::onViewEvent)
    }

    /**
     * Runs [setup] on the new view and connects it to the view model. The view model outlives the
     * view, so its state is there again after a configuration change.
     */
    fun setupView(fragment: Fragment, savedInstanceState: Bundle?, setup: () -> Unit) {
        setup()
        observeViewModel(fragment.viewLifecycleOwner)
    }

    /**
     * Nothing to keep here: the view model holds the state, and a screen that is restored rebuilds
     * it from its arguments.
     */
    fun saveState(fragment: Fragment, outState: Bundle) = Unit
}
