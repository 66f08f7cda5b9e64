/*
 * Describes SearchSubConfig's shipping_transparency_search_parameter_display_name string, which
 * defaults to "Preferred Shipping Location". The config pairs it with the parameter name to build
 * shippingParameter, and the group comes from qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class ShippingParameterDisplayNameMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Shipping transparency search parameter display name"
    override val description: String = "The display name of the parameter to use to specify shipping location to search API."
}
