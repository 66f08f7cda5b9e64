/*
 * Hands each PropertyFile passed to invoke on to onTapPropertyFile of the bound
 * PropertyListingViewModel. Callers need only a Function1, not the view model type itself.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class PropertyFileTapReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::onTapPropertyFile.name,
    "onTapPropertyFile(Lnz/co/fenrevel/propertylistingdetails/propertyfiles/model/PropertyFile;)V",
    0
), Function1<PropertyFile, Any?> {

    /**
     * The receiver cast happens on every call, so constructing with a null or foreign receiver
     * only fails when invoke runs.
     */
    override fun invoke(propertyFile: PropertyFile) {
        (receiver as PropertyListingViewModel).onTapPropertyFile(propertyFile)
    }
}
