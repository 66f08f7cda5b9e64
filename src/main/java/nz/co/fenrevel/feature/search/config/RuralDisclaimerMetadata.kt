/*
 * Labels SearchSubConfig's shipping_location_rural_disclaimer setting, whose value is the
 * disclaimer text itself and has a built-in default sentence. The group comes from the config's
 * qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class RuralDisclaimerMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Delivery location rural estimate disclaimer"
    override val description: String = "Shipping estimate disclaimer for rural/international customers"
}
