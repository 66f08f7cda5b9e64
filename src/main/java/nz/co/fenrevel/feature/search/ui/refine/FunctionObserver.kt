/*
 * Adapts a ChangeHandler into a LiveData Observer that forwards each emitted value to it.
 */
package nz.co.fenrevel.feature.search.ui.refine

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: ChangeHandler
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hash both follow the wrapped handler, so two observers built around the same
     * handler count as the same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
