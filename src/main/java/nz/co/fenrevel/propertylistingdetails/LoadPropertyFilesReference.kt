/*
 * Exposes loadPropertyFiles of a bound PropertyListingViewModel as a no-argument function, even
 * though its "(Z)V" descriptor names one boolean parameter.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.AdaptedFunctionReference
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * Arity 0 set against a one-boolean descriptor makes this an adapted reference, which
 * AdaptedFunctionReference carries instead of FunctionReferenceImpl.
 */
@Instrumented
internal class LoadPropertyFilesReference(
    viewModel: Any?
) : AdaptedFunctionReference(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::loadPropertyFiles.name,
    "loadPropertyFiles(Z)V",
    0
), Function0<Any?> {

    // The flag is left to its default value.
    override fun invoke() {
        (receiver as PropertyListingViewModel).loadPropertyFiles()
    }
}
