/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each onChanged value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
internal class ListingFragmentObserverAdapter<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
