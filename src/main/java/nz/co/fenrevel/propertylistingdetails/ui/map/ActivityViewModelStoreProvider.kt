/*
 * Hands a fragment its host activity's ViewModelStore, so view models obtained through it are
 * shared with that activity.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
