/*
 * Wraps openInteractiveMap on a bound PropertyListingViewModel as a Function1<Boolean, Any?>. The
 * "(Z)V" descriptor is the JVM form of one boolean parameter and no return value.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class OpenInteractiveMapReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::openInteractiveMap.name,
    "openInteractiveMap(Z)V",
    0
), Function1<Boolean, Any?> {

    /**
     * The boolean is forwarded exactly as given; no default is applied here.
     */
    override fun invoke(isEntryPointFloodMaps: Boolean) {
        (receiver as PropertyListingViewModel).openInteractiveMap(isEntryPointFloodMaps)
    }
}
