/*
 * The store is the one source of state; the view reads a state derived from it through the mapper,
 * and view events travel separately, wrapped in Event.
 */
package nz.co.fenrevel.scaffoldx.architecture

import androidx.lifecycle.LiveData
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.livedata.Event

/**
 * A view model around a [Store]: the store's state mapped to a view state, and one-off view events.
 */
interface ScaffoldStoreViewModel<S : Reducible<E, S>, E, VS, VE> {
    val store: Store<S, E>

    val viewEventLiveData: LiveData<Event<VE>>

    val viewStateLiveData: LiveData<VS>

    /**
     * Each view state paired with the one before it (null before the first).
     */
    val viewStateStatefulLiveData: LiveData<Pair<VS, VS>>

    fun sendViewEvent(event: VE)

    fun setStateMapper(mapper: (S) -> VS)
}
