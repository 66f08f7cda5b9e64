/*
 * Wraps a lambda as an androidx Observer that forwards each value to it, with equality and hash
 * taken from that lambda.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value it receives to [function].
 */
@Instrumented
internal class WatchlistAllPropertiesObserver<T>(
    private val function: (event: T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return (other is Observer<*> && other is FunctionAdapter &&
                (getFunctionDelegate() == other.getFunctionDelegate()))
        }
        return true
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
