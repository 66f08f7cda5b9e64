/*
 * Static setters that write dependencies straight into HomeActivity fields, so those fields must
 * be visible within this package rather than private. Most dependencies arrive as dagger Lazy
 * handles, so each object is created only when the activity first calls get, and is reused after
 * that. Logger and the search navigation bundler are assigned directly. Each method writes one
 * distinct field with no checks, so the calls can run in any order, but the fields stay null until
 * the injector has run.
 */
package nz.co.fenrevel.property.feature.app;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class HomeActivity_MembersInjector {
    /**
     * Logger is assigned as a ready instance, unlike most members here, so it exists as soon as
     * injection finishes.
     */
    public static void injectLogger(HomeActivity instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Only the Lazy handle is stored, and PropertyPreferences itself is not built by this call.
     */
    public static void injectPreferences(HomeActivity instance, Lazy<PropertyPreferences> lazy) {
        instance.preferences = lazy;
    }

    public static void injectWrapper(HomeActivity instance, Lazy<FenreVelWrapper> lazy) {
        instance.wrapper = lazy;
    }

    public static void injectBetaRepository(HomeActivity instance, Lazy<BetaRepository> lazy) {
        instance.betaRepository = lazy;
    }

    public static void injectAppConfig(HomeActivity instance, Lazy<RemoteConfig> lazy) {
        instance.appConfig = lazy;
    }

    public static void injectSessionLogoutHandler(HomeActivity instance, Lazy<SessionLogoutHandler> lazy) {
        instance.sessionLogoutHandler = lazy;
    }

    public static void injectCategoryManager(HomeActivity instance, Lazy<CategoryManager> lazy) {
        instance.categoryManager = lazy;
    }

    public static void injectTrimMemoryCallbackPublisher(HomeActivity instance, Lazy<TrimMemoryCallbackPublisher> lazy) {
        instance.trimMemoryCallbackPublisher = lazy;
    }

    public static void injectInstrumentationProvider(HomeActivity instance, Lazy<InstrumentationProvider> lazy) {
        instance.instrumentationProvider = lazy;
    }

    public static void injectSegmentAndBrazeConfig(HomeActivity instance, Lazy<SegmentAndBrazeConfig> lazy) {
        instance.segmentAndBrazeConfig = lazy;
    }

    public static void injectWebView(HomeActivity instance, Lazy<TMWebView> lazy) {
        instance.webView = lazy;
    }

    public static void injectAnalytics(HomeActivity instance, Lazy<Analytics> lazy) {
        instance.analytics = lazy;
    }

    /**
     * A concrete StandardSearchNavigationBundler instance is assigned, not a Lazy, so it is
     * created before injection completes.
     */
    public static void injectSearchNavigationBundler(HomeActivity instance, StandardSearchNavigationBundler standardSearchNavigationBundler) {
        instance.searchNavigationBundler = standardSearchNavigationBundler;
    }
}
