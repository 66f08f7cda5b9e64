package nz.co.fenrevel.watchlist.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The request key is the contract's class name. The listener must register with that same name to
 * receive the result.
 */
@Instrumented
fun <T> Fragment.setFragmentResult(
    contract: FragmentResultContract<T>,
    result: T,
) {
    // The contract's class name serves as the request key
    val key = contract.javaClass.name
    setFragmentResult(key, contract.toBundle(result))
}
