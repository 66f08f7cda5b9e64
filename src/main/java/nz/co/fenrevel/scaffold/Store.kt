/*
 * State changes only through send, which asks the current state to reduce the event, or through
 * restoreState. Store(initialState) builds a ReducingStore, which serialises state writes under a
 * lock and notifies observers after the lock is released.
 */
package nz.co.fenrevel.scaffold

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds a state and moves it on by reducing each event that is sent; observers hear of every new
 * state, and one that starts observing hears of the current state at once.
 */
interface Store<S : Reducible<E, S>, E> {
    val state: S

    fun send(event: E)

    fun observe(observer: StateObserver<S>)

    fun removeObserver(observer: StateObserver<S>)

    /** Puts back a state kept from before, such as one saved with the screen; observers hear of it. */
    fun restoreState(state: S)

    companion object {
        operator fun <S : Reducible<E, S>, E> invoke(initialState: S): Store<S, E> = ReducingStore(initialState)
    }
}

private class ReducingStore<S : Reducible<E, S>, E>(initialState: S) : Store<S, E> {
    /**
     * Copy-on-write, so an observer added or removed during a notification doesn't disturb the
     * loop already running.
     */
    private val observers = CopyOnWriteArrayList<StateObserver<S>>()

    @Volatile
    override var state: S = initialState
        private set

    override fun send(event: E) {
        // Read, reduce and write happen under one lock, so two concurrent sends can't both reduce
        // the same old state.
        val (oldState, newState) = synchronized(this) {
            val oldState = state
            state = oldState.reduce(event)
            oldState to state
        }
        // Observers run on the sending thread, outside the lock.
        observers.forEach { it.stateChanged(oldState, newState) }
    }

    override fun observe(observer: StateObserver<S>) {
        observers += observer
        // The current state is read after registering, and oldState is passed as null.
        observer.stateChanged(null, state)
    }

    override fun removeObserver(observer: StateObserver<S>) {
        observers -= observer
    }

    override fun restoreState(state: S) {
        val oldState = synchronized(this) { this.state.also { this.state = state } }
        observers.forEach { it.stateChanged(oldState, state) }
    }
}
