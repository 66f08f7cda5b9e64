/*
 * A base for listing details fragments that share injected dependencies and one handler for
 * navigation events. The lateinit fields must be set by the subclass's injection before use.
 * handleNavigationEvent opens the learn-more URL in the web flow and ignores the Uninitialized
 * resting event.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import androidx.fragment.app.Fragment
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.state.FragmentNavigation

/**
 * A listing details screen driven by a view model's state: holds what the screen's component hands
 * in and follows each navigation event of the state once.
 */
abstract class AbstractMVVMFragment : Fragment() {

    lateinit var toolbarConfiguration: ToolbarConfiguration
    lateinit var loginNavigator: LoginNavigator
    lateinit var sessionManager: SessionManager
    lateinit var navigationProvider: PropertyListingDetailsNavigationProvider
    lateinit var navigator: PropertyListingDetailsNavigator

    fun handleNavigationEvent(uiEvent: PropertyAttributesNavigationEvents) {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        when (uiEvent) {
            is PropertyAttributesNavigationEvents.OpenLearnMore ->
                navigator.navigateToWebFlow(requireActivity(), FragmentNavigation.WebFlowEvent(uiEvent.url))
            PropertyAttributesNavigationEvents.Uninitialized -> Unit
        }
    }
}
