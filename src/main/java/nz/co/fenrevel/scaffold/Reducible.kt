/*
 * ReducingStore calls reduce under its lock, one event at a time.
 */
package nz.co.fenrevel.scaffold

/**
 * A state that knows its next state for each event.
 */
interface Reducible<E, S> {
    fun reduce(event: E): S
}
