/*
 * Declares a store that exposes state S as a current value and a Flow, changed through reducer
 * functions.
 */
package nz.co.fenrevel.chassis

import kotlinx.coroutines.flow.Flow

public interface ChassisStore<S> {
    public val flow: Flow<S>

    public val state: S

    public fun set(stateReducer: S.() -> S)

    public fun get(block: S.() -> Unit)
}
