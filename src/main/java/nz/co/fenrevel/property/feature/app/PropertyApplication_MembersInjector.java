/*
 * Static setters that fill PropertyApplication's injectable fields. Each writes one field with no
 * null check, so the order of calls does not matter. Four dependencies, including RemoteConfig and
 * Logger, are assigned as ready instances and are built before injection finishes. The rest are
 * stored as dagger Lazy handles, whose objects are created on the first get and then reused. The
 * fields must be reachable from this package, since another class writes them.
 */
package nz.co.fenrevel.property.feature.app;

import androidx.work.WorkerFactory;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyApplication_MembersInjector {
    /**
     * RemoteConfig is assigned eagerly, so the application can read it directly without going
     * through a Lazy get.
     */
    public static void injectRemoteConfig(PropertyApplication instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectLogger(PropertyApplication instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectWrapper(PropertyApplication instance, FenreVelWrapper fenreVelWrapper) {
        instance.wrapper = fenreVelWrapper;
    }

    /**
     * CategoryManagerPreferences is passed as a ready instance, not wrapped in Lazy, so it is
     * constructed before this setter runs.
     */
    public static void injectCategoryManagerPreferences(PropertyApplication instance, CategoryManagerPreferences categoryManagerPreferences) {
        instance.categoryManagerPreferences = categoryManagerPreferences;
    }

    /**
     * From here on each setter stores a Lazy, and the wrapped dependency is not constructed until
     * the application calls get. This keeps those objects out of the injection step itself.
     */
    public static void injectApplicationMode(PropertyApplication instance, Lazy<ApplicationMode> lazy) {
        instance.applicationMode = lazy;
    }

    public static void injectWorkerFactory(PropertyApplication instance, Lazy<WorkerFactory> lazy) {
        instance.workerFactory = lazy;
    }

    public static void injectPreferences(PropertyApplication instance, Lazy<PropertyPreferences> lazy) {
        instance.preferences = lazy;
    }

    /**
     * SessionManager and SessionHandle are separate Lazy handles, so resolving one does not
     * construct the other through these fields.
     */
    public static void injectSessionManager(PropertyApplication instance, Lazy<SessionManager> lazy) {
        instance.sessionManager = lazy;
    }

    public static void injectSessionHandle(PropertyApplication instance, Lazy<SessionHandle> lazy) {
        instance.sessionHandle = lazy;
    }

    public static void injectBetaRepository(PropertyApplication instance, Lazy<BetaRepository> lazy) {
        instance.betaRepository = lazy;
    }

    public static void injectAnalytics(PropertyApplication instance, Lazy<Analytics> lazy) {
        instance.analytics = lazy;
    }

    public static void injectInstrumentationProvider(PropertyApplication instance, Lazy<InstrumentationProvider> lazy) {
        instance.instrumentationProvider = lazy;
    }

    public static void injectSessionLogoutHandler(PropertyApplication instance, Lazy<SessionLogoutHandler> lazy) {
        instance.sessionLogoutHandler = lazy;
    }

    public static void injectEngagementManager(PropertyApplication instance, Lazy<EngagementManager> lazy) {
        instance.engagementManager = lazy;
    }

    public static void injectLoginNavigator(PropertyApplication instance, Lazy<LoginNavigator> lazy) {
        instance.loginNavigator = lazy;
    }

    public static void injectLeaks(PropertyApplication instance, Lazy<Leaks> lazy) {
        instance.leaks = lazy;
    }

    public static void injectListingRepository(PropertyApplication instance, Lazy<ListingRepositoryApi> lazy) {
        instance.listingRepository = lazy;
    }

    public static void injectAlertables(PropertyApplication instance, Lazy<Alertables> lazy) {
        instance.alertables = lazy;
    }

    /**
     * Storing the handle does not create the POIDbConnector, because creation waits for the first
     * get.
     */
    public static void injectPoiDbConnector(PropertyApplication instance, Lazy<POIDbConnector> lazy) {
        instance.poiDbConnector = lazy;
    }

    public static void injectSegmentSdk(PropertyApplication instance, Lazy<PropertySegmentSdk> lazy) {
        instance.segmentSdk = lazy;
    }

    public static void injectNotificationsRepository(PropertyApplication instance, Lazy<NotificationsRepository> lazy) {
        instance.notificationsRepository = lazy;
    }

    /**
     * Like the other Lazy fields, growthBookProvider stays null until this runs, so reading it
     * earlier yields null rather than a handle.
     */
    public static void injectGrowthBookProvider(PropertyApplication instance, Lazy<GrowthBookProvider> lazy) {
        instance.growthBookProvider = lazy;
    }
}
