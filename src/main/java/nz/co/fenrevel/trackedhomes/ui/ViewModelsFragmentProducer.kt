/*
 * Returns the identical Fragment instance on every call; since a Fragment is a
 * ViewModelStoreOwner, stores resolved through it stay tied to that fragment.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Default owner producer: returns the fragment itself.
 */
@Instrumented
class ViewModelsFragmentProducer(private val thisViewModels: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
