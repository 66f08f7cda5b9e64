/*
 * Builds the main screen after injection, binds the bottom bar and back handling to the nav host's
 * controller, and passes VIEW intents from both launch and onNewIntent to a new router for each
 * link, tracking the outcome. The end-edge drawer starts locked closed. Each resume recomputes its
 * lock mode in a coroutine, and the debug view is inflated from its stub the first time the drawer
 * opens. The debug view's callbacks arrive here: spinners store environment choices, and
 * restartApp ends the process so the next start reads them.
 */
package nz.co.fenrevel.property.feature.app

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.braze.push.BrazeFirebaseMessagingService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.about.DebugDrawListener
import nz.co.fenrevel.feature.debug.getDebugSharedPreferences
import nz.co.fenrevel.feature.debug.ui.DebugView
import nz.co.fenrevel.feature.debug.ui.SpinnerData
import nz.co.fenrevel.feature.debug.ui.component.EnumAdapter
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.plunge.DeepLinkHandler
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.config.firebase.FirebaseEnvironment
import nz.co.fenrevel.property.feature.app.analytics.DeeplinkAction
import nz.co.fenrevel.property.feature.app.analytics.Event
import nz.co.fenrevel.property.feature.app.databinding.ActivityHomeBinding
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher
import nz.co.fenrevel.property.feature.app.feature.deeplink.DeeplinkRouter
import nz.co.fenrevel.property.feature.app.feature.deeplink.PropertyUrlSchemeHandler
import nz.co.fenrevel.property.feature.app.ui.bottombar.BottomBarMyHomesBadge
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment

/**
 * The app's main screen: a bottom navigation over the nested graphs of xml/mobile_navigation, the
 * deep links of its intents handed to [DeeplinkRouter], and a debug drawer at the end edge that
 * opens only for those the beta repository shows the debug menu to (checked again when About's
 * version taps switch it on).
 */
class HomeActivity : AppCompatActivity(), DebugView.Listener, DebugDrawListener {
    /**
     * Filled by the inject call in onCreate. Most are dagger Lazy, so each object is built only on
     * its first get().
     */
    @Inject lateinit var logger: Logger
    @Inject lateinit var preferences: Lazy<PropertyPreferences>
    @Inject lateinit var wrapper: Lazy<FenreVelWrapper>
    @Inject lateinit var betaRepository: Lazy<BetaRepository>
    @Inject lateinit var appConfig: Lazy<RemoteConfig>
    @Inject lateinit var sessionLogoutHandler: Lazy<SessionLogoutHandler>
    @Inject lateinit var categoryManager: Lazy<CategoryManager>
    @Inject lateinit var trimMemoryCallbackPublisher: Lazy<TrimMemoryCallbackPublisher>
    @Inject lateinit var instrumentationProvider: Lazy<InstrumentationProvider>
    @Inject lateinit var segmentAndBrazeConfig: Lazy<SegmentAndBrazeConfig>
    @Inject lateinit var webView: Lazy<TMWebView>
    @Inject lateinit var analytics: Lazy<Analytics>
    /**
     * Injected directly rather than as Lazy, because every deep link hands it to a new
     * DeeplinkRouter.
     */
    @Inject lateinit var searchNavigationBundler: StandardSearchNavigationBundler

    /**
     * Set in onCreate. bottomNavigationView checks isInitialized because it may be called before
     * that.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Set in onCreate, which runs before onPostCreate and onNewIntent, the two callers of
     * openDeepLink that rely on it.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the fields are already set when fragments
        // restored by super.onCreate reach into the activity.
        PropertyApplication.getInstance().component.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the fragment with this id is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        navController = navHost.navController
        binding.navView.setupWithNavController(navController)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, HomeActivityOnBackPressedCallback(navController, this))

        // "New" stays on the My homes tab until the member first opens it.
        val preferences = getPreferences(MODE_PRIVATE)
        // getPreferences is this activity's own private file. Once the flag is true, the badge is
        // never attached again.
        if (!preferences.getBoolean(KEY_MY_HOMES_SEEN, false)) {
            // The callback stores the flag with apply, which writes to disk asynchronously.
            BottomBarMyHomesBadge.attach(binding.navView, navController) {
                preferences.edit().putBoolean(KEY_MY_HOMES_SEEN, true).apply()
            }
        }

        // Locked closed on every create. updateDebugDrawerState unlocks it later if the debug menu
        // is allowed.
        binding.layoutNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)
        binding.layoutNavigationDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // A ViewStub leaves its parent when inflated, so a null parent means the view is
                // already inflated and this runs only on the first opening. The container check
                // ignores any other drawer.
                if (drawerView == binding.debugDrawerContainer && binding.debugViewStub.parent != null) {
                    setUpDebugView(binding.debugViewStub.inflate() as DebugView)
                }
            }
        })

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The tab's first screen is up by now, so a link's navigation replaces it rather than
        // racing its creation.
        if (savedInstanceState == null) {
            // On recreation, such as rotation, the intent is the same one. Skipping it avoids
            // opening the link a second time, since the nav controller restores its own back
            // stack.
            openDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent still returns the launch intent.
        openDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a change to the debug setting made elsewhere takes effect
        // when the member returns.
        updateDebugDrawerState()
    }

    override fun updateDebugDrawerState() {
        // Runs on lifecycleScope, so it is cancelled when the activity is destroyed. Errors go to
        // the handler passed in as context.
        lifecycleScope.launch(OnResumeCoroutineExceptionHandler(CoroutineExceptionHandler, this)) {
            // Unlocked lets the end drawer be swiped open. Locked closed also shuts the drawer if
            // it is open.
            val lockMode = if (betaRepository.get().showDebug()) {
                DrawerLayout.LOCK_MODE_UNLOCKED
            } else {
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            }
            binding.layoutNavigationDrawer.setDrawerLockMode(lockMode, Gravity.END)
        }
    }

    /** The bottom navigation, which the navigation providers select tabs on. */
    fun bottomNavigationView(): BottomNavigationView? = if (::binding.isInitialized) binding.navView else null

    /** Hands a VIEW intent's uri to the app's deep links and records whether one took it. */
    private fun openDeepLink(intent: Intent?) {
        // An ACTION_MAIN launch, or a VIEW intent without data, returns here without tracking
        // anything.
        val uri = intent?.data?.takeIf { intent.action == Intent.ACTION_VIEW } ?: return
        // A new router for each link, bound to the current controller and bottom bar.
        val router = DeeplinkRouter(navController, binding.navView, searchNavigationBundler)
        // false when no scheme handler takes the uri.
        val handled = DeepLinkHandler.withSchemeHandlers(PropertyUrlSchemeHandler(router)).processUri(uri)
        // Each VIEW link is tracked once, with its full uri string.
        analytics.get().track(
            Event.Deeplink(if (handled) DeeplinkAction.HANDLED else DeeplinkAction.NOT_HANDLED, uri.toString())
        )
    }

    /**
     * Called once per inflation, from the drawer listener.
     */
    private fun setUpDebugView(debugView: DebugView) {
        debugView.setListener(this)
        val firebaseAdapter = EnumAdapter(this, FirebaseEnvironment::class.java)
        // The stored ordinal indexes the entries directly. When nothing is stored, PRODUCTION's
        // ordinal is used.
        val firebaseEnvironment = FirebaseEnvironment.entries[
            getDebugSharedPreferences().getInt(KEY_REMOTE_CONFIG_ENVIRONMENT, FirebaseEnvironment.PRODUCTION.ordinal)
        ]
        val environmentAdapter = EnumAdapter(this, Environment::class.java)
        val segmentAdapter = EnumAdapter(this, SegmentAndBrazeConfig.SegmentAndBrazeEnvironment::class.java)
        val segmentEnvironment = segmentAndBrazeConfig.get().environment
        // Three spinners, in order: Firebase, API environment, and Segment/Braze. The API spinner
        // starts at the wrapper's Environment ordinal, or 0 if the wrapper's environment is not an
        // Environment, and its listener does nothing.
        debugView.setupSpinnerSection(
            SpinnerData(
                firebaseAdapter,
                firebaseEnvironment.ordinal,
                FirebaseEnvironmentSelectionListener(firebaseAdapter, firebaseEnvironment, this)
            ),
            SpinnerData(
                environmentAdapter,
                (wrapper.get().environment as? Environment)?.ordinal ?: 0,
                EmptySpinnerSelectionListener()
            ),
            SpinnerData(
                segmentAdapter,
                segmentEnvironment.ordinal,
                SegmentAndBrazeEnvironmentSelectionListener(segmentAdapter, segmentEnvironment, this)
            )
        )
    }

    /** Stores the Remote Config environment that the next start uses; true once it is written. */
    fun setRemoteConfigEnvironmentOrdinal(ordinal: Int): Boolean =
        getDebugSharedPreferences().edit().putInt(KEY_REMOTE_CONFIG_ENVIRONMENT, ordinal).commit()

    /** Starts the app's task again in a new process, so that environment changes take effect. */
    fun restartApp() {
        // Without a launch intent nothing is started, and the process still exits.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(Intent.makeRestartActivityTask(it.component))
        }
        // The process ends just after startActivity, so every in-memory object, singletons
        // included, is rebuilt when the task restarts.
        Runtime.getRuntime().exit(0)
    }

    /**
     * Changing the API endpoint restarts the app so that the new endpoint is used from the next
     * start.
     */
    override fun onApiEndpointChanged() = restartApp()

    override fun onRefreshCategory() {
        // Returns if the debug view was never inflated.
        val debugView = findViewById<DebugView>(R.id.debug_view) ?: return
        lifecycleScope.launch(OnResumeCoroutineExceptionHandler(CoroutineExceptionHandler, this)) {
            // Calls the top-level onRefreshCategory with this activity and the debug view. Errors
            // go to the same handler as the drawer check.
            onRefreshCategory(this@HomeActivity, debugView)
        }
    }

    override fun onApplicationConfigClick() = RemoteConfig.showConfigUI(this)

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes each level on to the publisher's subscribers after the framework has handled it.
        trimMemoryCallbackPublisher.get().trimMemory(level)
    }

    /**
     * Hands the smallest message that the push path shows (a Braze push with a title and an alert)
     * to the handler that PropertyFirebaseMessagingService hands each message to.
     */
    override fun onSendTestPushNotification() {
        // Built locally: nothing goes over the network, and the handler receives it as though it
        // had been delivered.
        val message = RemoteMessage.Builder("test-push")
            .addData("_ab", "true")
            .addData("t", "Test push")
            .addData("a", "Sent from the developer tools")
            .build()
        // The returned flag, which says whether Braze took the message, is ignored.
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)
    }

    override fun onClearLocalChangesClick() {
        // The toast appears even when there were no overrides to clear.
        appConfig.get().appConfig.clearLocalOverrides()
        Toast.makeText(this, "Local config changes cleared", Toast.LENGTH_SHORT).show()
    }

    /**
     * The activity class that the debug view opens its fragments in.
     */
    override fun getFragmentHostActivity(): Class<*> = SingleFragmentActivity::class.java

    private companion object {
        /**
         * Key in this activity's getPreferences file.
         */
        const val KEY_MY_HOMES_SEEN = "my_homes_seen"
        /**
         * Key in the debug shared preferences. setUpDebugView reads it and
         * setRemoteConfigEnvironmentOrdinal writes it.
         */
        const val KEY_REMOTE_CONFIG_ENVIRONMENT = "remote_config_environment_ordinal"
    }
}
