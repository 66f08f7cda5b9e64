/*
 * Holds one state in a MutableStateFlow: reducers replace it in place, and observers read it
 * either as a flow or as the current value.
 */
package nz.co.fenrevel.chassis

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A [ChassisStore] that applies each reducer at once on the caller's thread; the flow replays the
 * latest state and skips a state equal to the one before.
 */
internal class SynchronousChassisStore<S>(initialState: S) : ChassisStore<S> {
    private val stateFlow = MutableStateFlow(initialState)

    override val flow: Flow<S> = stateFlow

    override val state: S
        get() = stateFlow.value

    override fun set(stateReducer: S.() -> S) {
        // update retries its compare-and-set when another thread changes the value first, so a
        // reducer may run more than once and should have no side effects.
        stateFlow.update(stateReducer)
    }

    override fun get(block: S.() -> Unit) {
        block(stateFlow.value)
    }
}
