/*
 * Adapts a (T) -> Unit function to an androidx Observer and passes each onChanged value straight
 * to that function. Equality and hashing are both based on the wrapped function.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class PropertyListingFragmentSamObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the wrapped function, so adapters that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
		return (getFunctionDelegate()).hashCode()
	}

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}

    /**
     * Runs the wrapped function synchronously on whatever thread delivers the value.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
