/*
 * Actions of the account graph that take no arguments: each is an action id in
 * ActionOnlyNavDirections, whose argument bundle is empty.
 */
package nz.co.fenrevel.property.feature.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.fenrevel.property.R

/**
 * The actions of the account graph (navigation_my_fenrevel).
 */
class NavigationMyFenrevelDirections private constructor() {
    companion object {
        fun actionMyFenrevelNavigateToAboutFenreVel(): NavDirections =
            ActionOnlyNavDirections(R.id.action_my_fenrevel_navigate_to_about)

        fun actionMyFenrevelNavigateToPropertySettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_my_fenrevel_navigate_to_property_settings)
    }
}
