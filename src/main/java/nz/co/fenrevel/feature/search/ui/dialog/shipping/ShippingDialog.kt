/*
 * Shipping variant of the refine dialog: it shows only the parameters the injected resolver
 * accepts as shipping parameters, and uses the shipping string as its title.
 */
package nz.co.fenrevel.feature.search.ui.dialog.shipping

import android.os.Bundle
import javax.inject.Inject
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver

class ShippingDialog : RefineDialog() {
    @Inject
    override lateinit var parameterDisplayResolver: ParameterDisplayResolver

    override fun canShowParameter(paramName: String): Boolean =
            parameterDisplayResolver.isShippingDialogParameter(paramName)

    override val titleResource = R.string.shipping

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so parameterDisplayResolver, being lateinit, throws
        // if it is read before this point.
        requireContext().searchFeatureComponent.inject(this)
    }
}
