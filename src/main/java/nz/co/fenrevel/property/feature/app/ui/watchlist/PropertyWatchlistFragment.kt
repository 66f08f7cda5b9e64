/*
 * Wraps the watchlist collection container so that it builds its content only for an initialised
 * session and otherwise overlays a Compose login prompt. onCreate injects the session manager and
 * login navigator and registers the login result launcher. onViewCreated then branches: with a
 * session it runs the parent setup, and without one showLoggedOutState hides the fragment
 * container and adds a tagged ComposeView. A successful login result removes that view by its tag,
 * shows the container again and runs the parent onViewCreated that was skipped. popToRoot clears
 * the child back stack.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * A fragment that displays the watchlist.
 */
class PropertyWatchlistFragment :
    WatchlistCollectionContainerFragment(),
    WatchlistRootPopper {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * The activity result launcher for the login.
     */
    private lateinit var loginLauncher: ActivityResultLauncher<Intent>

    companion object {
        /**
         * Creates a new instance of [PropertyWatchlistFragment].
         */
        fun newInstance() = PropertyWatchlistFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads sessionManager, so that read needs
        // onCreate to have run first.
        PropertyApplication.getInstance().component.inject(this)
        // registerForActivityResult must be called while the fragment is being created. That is
        // why the launcher is set up here and not when the login button is pressed.
        loginLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                // Result code returned by the login screen on success
                if (result.resultCode == 1405) {
                    onLoginSuccess()
                }
            }
    }

    private fun onLoginSuccess() {
        // Clean up login view
        val rootView = requireView() as? ViewGroup
        // The tag lookup finds the view that showLoggedOutState added. If no such view exists,
        // nothing is removed.
        val loginContainer = rootView?.findViewWithTag<ComposeView>("login_container")
        if (loginContainer != null) {
            rootView?.removeView(loginContainer)
        }

        // Show fragment container
        val fragmentContainer =
            rootView?.findViewById<View>(R.id.fragment_container)
        fragmentContainer?.visibility = View.VISIBLE

        // Run the container setup that was skipped while logged out
        view?.let {
            // savedInstanceState is passed as null because the bundle given to the first
            // onViewCreated was not kept.
            super.onViewCreated(it, null)
        }
    }

    @Suppress("LongMethod")
    fun showLoggedOutState() {
        // requireView throws if the fragment has no view, so this only works between view creation
        // and view destruction.
        val rootView = requireView() as ViewGroup

        // Hide the fragment container so login screen is fully visible
        rootView.findViewById<View>(R.id.fragment_container)?.visibility = View.GONE

        val container =
            ComposeView(requireContext()).apply {
                tag = "login_container"
                // Disposing when the view-tree lifecycle is destroyed ties the composition to the
                // fragment's view rather than to the window.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    TangramTheme {
                        TGSurface {
                            WatchlistLoggedOutScreen(
                                onLoginClick =
                                    remember(this@PropertyWatchlistFragment) {
                                        {
                                            loginLauncher.launch(
                                                loginNavigator.getLoginIntent(requireActivity()),
                                            )
                                        }
                                    },
                            )
                        }
                    }
                }
            }

        rootView.addView(container)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The session is checked once per view creation. A login that happens later is handled by
        // the launcher callback, not by this check.
        if (sessionManager.isSessionInitialised) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            showLoggedOutState()
        }
    }

    override fun popToRoot() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every child back stack
        // entry. The count check skips the call when the stack is already empty.
        if (childFragmentManager.backStackEntryCount > 0) {
            // Popping can fail depending on the fragment manager's state
            @Suppress("TooGenericExceptionCaught")
            try {
                childFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            } catch (e: IllegalStateException) {
                // Nothing to pop
            }
        }
    }

    override fun fragmentNavigationAnimation(containerId: Int) {
        // No animation
    }
}
