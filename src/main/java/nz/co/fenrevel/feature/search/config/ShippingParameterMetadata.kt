/*
 * Describes SearchSubConfig's shipping_transparency_search_parameter string, which defaults to
 * preferred_shipping_location. It becomes the first argument of the ShippingParameterConfig that
 * shippingParameter builds on each read, and the group comes from the config's qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ShippingParameterMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Shipping transparency search parameter"
    override val description: String = "The name of the parameter to use to specify shipping location to search API." +
        " This parameter value is persisted locally."
}
