/*
 * ReducingStore calls this on the thread that changed the state, outside its lock.
 */
package nz.co.fenrevel.scaffold

/**
 * Hears of each change of a [Store]'s state; [oldState] is null on the first notification.
 */
interface StateObserver<S> {
    fun stateChanged(oldState: S?, newState: S)
}
