/*
 * Zero-argument producer that returns the same fragment, captured at construction, on every call.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
