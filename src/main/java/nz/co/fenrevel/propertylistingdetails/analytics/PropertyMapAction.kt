/*
 * Defines a single GA4 action for maps, logged as view.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class PropertyMapAction: GA4Action {
    VIEW {
        override val actionName: String = "view"
    }
}
