/*
 * Wraps a lambda as a lifecycle Observer, passing each changed value to it and taking equality and
 * hash code from the lambda.
 */
package nz.co.fenrevel.memberprofile.ui

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hash code comes from the lambda, so two adapters around one lambda hash alike and stay
     * consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(event: Any?) {
        return function(event)
    }

    override fun equals(other: Any?): Boolean {
        // Only Observer FunctionAdapters can match; null and other types give false.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
}
