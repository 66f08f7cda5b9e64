/*
 * Yields ViewModel creation extras for a fragment: the supplied producer's result when one is
 * given, otherwise the host activity's default extras.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Without a producer, this falls back to requireActivity, which throws while the fragment is
     * not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
