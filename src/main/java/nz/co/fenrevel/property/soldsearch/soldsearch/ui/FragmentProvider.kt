/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke() = fragment
}
