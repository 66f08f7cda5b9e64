/*
 * Adapts a two-argument lambda to StateObserver, passing the nullable old state and the new state.
 */
package nz.co.fenrevel.feature.search.local.ui

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.StateObserver

class StateObserverAdapter<T : Reducible<*, *>>(private val callback: (T?, T) -> Unit) : StateObserver<T> {

    override fun stateChanged(oldState: T?, newState: T) {
        callback(oldState, newState)
    }
}
