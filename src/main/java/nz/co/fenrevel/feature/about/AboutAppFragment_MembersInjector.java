/*
 * Sets each dependency of an AboutAppFragment by writing straight into its fields: session,
 * listeners, analytics, remote config, web view, logger, about config and a view-model factory.
 * Each method handles one field and touches no other, so they can run in any order, and the
 * fragment can use none of these fields until its injector has run.
 */
package nz.co.fenrevel.feature.about;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.api.AboutConfig;
import nz.co.fenrevel.feature.about.api.AboutLeakListener;
import nz.co.fenrevel.feature.about.api.AboutListener;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class AboutAppFragment_MembersInjector {
    /**
     * A direct field write, so the fragment's sessionManager must be reachable from this package;
     * the same holds for every field below.
     */
    public static void injectSessionManager(AboutAppFragment aboutAppFragment, SessionManager sessionManager) {
        aboutAppFragment.sessionManager = sessionManager;
    }

    public static void injectAboutListener(AboutAppFragment aboutAppFragment, AboutListener aboutListener) {
        aboutAppFragment.aboutListener = aboutListener;
    }

    public static void injectAnalytics(AboutAppFragment aboutAppFragment, Analytics analytics) {
        aboutAppFragment.analytics = analytics;
    }

    public static void injectRemoteConfig(AboutAppFragment aboutAppFragment, RemoteConfig remoteConfig) {
        aboutAppFragment.remoteConfig = remoteConfig;
    }

    /**
     * The web view is passed in ready-made, not created from the fragment.
     */
    public static void injectWebView(AboutAppFragment aboutAppFragment, TMWebView webView) {
        aboutAppFragment.webView = webView;
    }

    public static void injectLogger(AboutAppFragment aboutAppFragment, Logger logger) {
        aboutAppFragment.logger = logger;
    }

    public static void injectAboutConfig(AboutAppFragment aboutAppFragment, AboutConfig aboutConfig) {
        aboutAppFragment.aboutConfig = aboutConfig;
    }

    /**
     * A separate listener from aboutListener above; both must be injected for the fragment to have
     * each.
     */
    public static void injectAboutLeakListener(AboutAppFragment aboutAppFragment, AboutLeakListener aboutLeakListener) {
        aboutAppFragment.aboutLeakListener = aboutLeakListener;
    }

    /**
     * The factory is typed to AboutAppViewModel, so a factory for any other view model will not
     * compile here.
     */
    public static void injectViewModelFactory(AboutAppFragment aboutAppFragment, ViewModelFactory<AboutAppViewModel> viewModelFactory) {
        aboutAppFragment.viewModelFactory = viewModelFactory;
    }
}
