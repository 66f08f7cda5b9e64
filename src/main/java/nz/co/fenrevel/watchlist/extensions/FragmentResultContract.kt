package nz.co.fenrevel.watchlist.extensions

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Implementations must round-trip, so that fromBundle(toBundle(x)) yields x. Only then can sender
 * and listener share one contract.
 */
@Instrumented
interface FragmentResultContract<T> {
    /**
     * Extracts this contract's [T] result
     * from the result Bundle provided in [Fragment.setFragmentResultListener].
     */
    fun fromBundle(bundle: Bundle): T

    /**
     * Writes this contract's [result] to a [Bundle].
     */
    fun toBundle(result: T): Bundle
}
