/*
 * Wraps a fixed Fragment as a function that returns that same Fragment on every call.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelFragmentProducer(private val viewModelsFragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = viewModelsFragment

}
