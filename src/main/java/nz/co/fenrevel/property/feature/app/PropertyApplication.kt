/*
 * Sets up the app process. onCreate builds the Dagger root and injects the fields below, then
 * starts the database, instrumentation, leak detection and session, tracks the app start, and
 * launches experiment setup and session logging on an app-wide scope. Subcomponents are handed out
 * by exact class through createSubComponent and createSubComponentFactory. Any field or member
 * that reads component or an injected field fails before onCreate has run. That includes
 * workManagerConfiguration, appLifecycleObserver and configuration.
 */
package nz.co.fenrevel.property.feature.app

import androidx.work.Configuration
import androidx.work.WorkerFactory
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.common.GoogleApiAvailability
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.common.di.MediaViewerComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.engagement.EngagementManager
import nz.co.fenrevel.engagement.di.EngagementManagerComponent
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent
import nz.co.fenrevel.favourites.di.FavouritesComponent
import nz.co.fenrevel.feature.about.di.AboutComponent
import nz.co.fenrevel.feature.account.di.AccountComponent
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent
import nz.co.fenrevel.feature.debug.di.DebugComponent
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent
import nz.co.fenrevel.feature.search.di.LocalSearchComponent
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent
import nz.co.fenrevel.feedback.di.FeedbackComponent
import nz.co.fenrevel.feedback.di.FeedbackModule
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.login.di.LoginComponent
import nz.co.fenrevel.mapsearch.di.MapSearchComponent
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent
import nz.co.fenrevel.memberprofile.di.MemberProfileComponent
import nz.co.fenrevel.platform.growthbook.api.GrowthBookAttributes
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.feature.app.analytics.Event
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk
import nz.co.fenrevel.property.feature.app.di.component.ApplicationComponent
import nz.co.fenrevel.property.feature.app.di.component.DaggerApplicationComponent
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode
import nz.co.fenrevel.property.feature.app.di.module.AppModule
import nz.co.fenrevel.property.feature.app.initializer.PropertyDatabaseInitializer
import nz.co.fenrevel.property.feature.app.lifecycle.AppLifecycleObserver
import nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.di.BaseComponent
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponent
import nz.co.fenrevel.property.notes.di.component.PropertyNotesComponent
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesComponent
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Summary
import retrofit2.Response
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent
import nz.co.fenrevel.webview.di.TMWebViewComponent
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The app: builds the Dagger root, hands its subcomponents out by type, starts the instrumentation,
 * leak detection, the database, the session and the experiments, and gives WorkManager the app's
 * worker factory. It is the config provider of the config screens.
 */
@Instrumented
open class PropertyApplication :
    BasePropertyApplication(),
    FenreVelConfigProvider,
    nz.co.fenrevel.configuration.ui.ConfigProvider,
    Configuration.Provider {

    /**
     * Set by component.inject(this) in onCreate. Reading any of these lateinit fields before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: RemoteConfig
    lateinit var logger: Logger
    lateinit var categoryManagerPreferences: CategoryManagerPreferences
    /**
     * From here down the fields are dagger Lazy: injection sets the wrapper, and the object is
     * built on its first get().
     */
    lateinit var applicationMode: Lazy<ApplicationMode>
    lateinit var workerFactory: Lazy<WorkerFactory>
    lateinit var preferences: Lazy<PropertyPreferences>
    lateinit var sessionManager: Lazy<SessionManager>
    lateinit var sessionHandle: Lazy<SessionHandle>
    lateinit var betaRepository: Lazy<BetaRepository>
    lateinit var analytics: Lazy<Analytics>
    lateinit var instrumentationProvider: Lazy<InstrumentationProvider>
    lateinit var sessionLogoutHandler: Lazy<SessionLogoutHandler>
    lateinit var engagementManager: Lazy<EngagementManager>
    lateinit var loginNavigator: Lazy<LoginNavigator>
    lateinit var leaks: Lazy<Leaks>
    lateinit var listingRepository: Lazy<ListingRepositoryApi>
    lateinit var alertables: Lazy<Alertables>
    lateinit var poiDbConnector: Lazy<POIDbConnector>
    lateinit var segmentSdk: Lazy<PropertySegmentSdk>
    lateinit var notificationsRepository: Lazy<NotificationsRepository>
    lateinit var growthBookProvider: Lazy<GrowthBookProvider>

    /**
     * The root of the app's graph; it is also the older screens' [BaseComponent] ([getComponent]).
     */
    @get:JvmName("getApplicationComponent")
    lateinit var component: ApplicationComponent
        /**
         * Only onCreate assigns it. The JvmName above stops this getter clashing with
         * getComponent(), which returns the same object typed as a BaseComponent.
         */
        private set

    /**
     * The foreground state that the older local notifications read ([PropertyNotificationManager]).
     */
    val appLifecycleObserver by lazy {
        // Built on first read. That read must come after onCreate has set component. The observer
        // gets its own new ObjectMapper and ApplicationConfig.
        AppLifecycleObserver(
            this,
            component.getLocalNotificationManager(),
            nz.co.fenrevel.property.feature.base.configuration.RemoteConfig(ObjectMapper(), this, component.getMainSharedPreferences()),
            ApplicationConfig(this),
        )
    }

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the others. The scope is
     * never cancelled, so it lasts as long as the process.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns the injected remoteConfig, so it fails if read before onCreate.
     */
    override val configuration: RemoteConfig get() = remoteConfig

    /**
     * The older config screens' settings.
     */
    override fun getAppConfig(): Config = ApplicationConfig(this)

    /**
     * Builds a new Configuration on every read. WorkManager reads it when it starts on demand,
     * which has to be after onCreate has injected workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory.get()).build()

    /**
     * The older app's deferred start-up (BasePropertyApplication.onCreate: profile, location and
     * sponsor through the older graph's members) is not run; the current graph starts here.
     */
    override fun onCreate() {
        // The component must come first, because every later step reads it or one of the fields it
        // injects.
        component = DaggerApplicationComponent.builder().appModule(AppModule(this)).build()
        component.inject(this)

        // Receives the logger and category preferences that the injection just set.
        PropertyDatabaseInitializer.startInitialization(this, logger, categoryManagerPreferences)
        instrumentationProvider.get().start()
        leaks.get().initialise()

        // The manager is fetched once and reused for the observer, the init call, the app-start
        // event and the GrowthBook attributes.
        val session = sessionManager.get()
        // the older screens (the listing's enquiry and viewing forms) read the member from the older session
        session.addObserver { summary -> summary?.let(component.session::saveSummary) }
        // a member signed in on an earlier run gets their session back
        session.init(object : SessionInitialisationListener {
            // Both outcomes are ignored: start-up continues whether restoring the session succeeds
            // or fails.
            override fun success(summary: Summary) = Unit
            override fun failure(messageId: Int?, response: Response<*>?, throwable: Throwable?) = Unit
        })
        // isLoggedIn is whatever the session reports at this moment. The Play services status is
        // the int result code as text, for example "0" for ConnectionResult.SUCCESS.
        analytics.get().track(
            Event.AppStart(
                isLoggedIn = session.isSessionInitialised,
                playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this).toString(),
            ),
        )
        // Runs on the main dispatcher of applicationScope. A null versionName becomes an empty
        // string.
        applicationScope.launch {
            growthBookProvider.get().initialize(
                GrowthBookAttributes(
                    uniqueClientId = preferences.get().getUniqueClientId(),
                    internalMemberId = session.memberId,
                    appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
                    isLoggedIn = session.isSessionInitialised,
                ),
            )
        }
        // Runs on the IO dispatcher, alongside the GrowthBook job, with no order between the two.
        applicationScope.launch(Dispatchers.IO) { engagementManager.get().logSession() }
    }

    /**
     * The older graph that older screens reach through [BasePropertyApplication.getInstance]: the
     * root serves the older base bindings too.
     */
    override fun getComponent(): BaseComponent = component

    /**
     * Chooses by exact Class equality, so asking for a subtype or a supertype falls through to
     * IllegalArgumentException. Every call builds a new instance, and nothing is cached here. The
     * unchecked cast relies on each branch returning the class that was asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> createSubComponent(componentClass: Class<T>): T = when (componentClass) {
        AboutComponent::class.java -> component.aboutComponentBuilder().build()
        AccountComponent::class.java -> component.accountComponentBuilder().build()
        ConversationalSearchComponent::class.java -> component.conversationalSearchComponentBuilder().build()
        DebugComponent::class.java -> component.debugComponentBuilder().build()
        EngagementManagerComponent::class.java -> component.engagementManagerComponentBuilder().build()
        EnquiryFormComponent::class.java -> component.enquiryFormBuilder().build()
        FavouritesComponent::class.java -> component.favouritesComponentBuilder().build()
        // The module gets the alpha-testing sub-config's feedback key, which is an empty string
        // when the sub-config or key is missing, and the test-lab status.
        FeedbackComponent::class.java -> component.feedbackComponentBuilder()
            .feedbackModule(
                FeedbackModule(
                    remoteConfig.getSubConfig(AlphaTestingSubConfig::class)?.feedbackAPIKey.orEmpty(),
                    component.runningInTestLabStatus(),
                ),
            )
            .build()
        ForgotPasswordComponent::class.java -> component.forgotPasswordComponentBuilder().build()
        HomeownerComponent::class.java -> component.homeownerComponentBuilder().build()
        // These root methods return a component directly, without a builder.
        ListingDetailsComponent::class.java -> component.listingDetailsComponent()
        ListingNotesComponent::class.java -> component.listingNotesComponentBuilder().build()
        LoginComponent::class.java -> component.loginComponentBuilder().build()
        ManageSavedSearchesComponent::class.java -> component.manageSavedSearchesComponentBuilder().build()
        MapSearchComponent::class.java -> component.mapSearchComponentBuilder().build()
        MediaViewerComponent::class.java -> component.mediaViewerComponentBuilder().build()
        MemberFeedbackComponent::class.java -> component.memberFeedbackComponentBuilder().build()
        MemberProfileComponent::class.java -> component.memberProfileComponent()
        POIFeatureComponent::class.java -> component.poiComponentBuilder().build()
        PropertyHomePageComponent::class.java -> component.propertyHomePageComponentBuilder().build()
        PropertyListingDetailsComponent::class.java -> component.propertyListingDetailsComponentBuilder().build()
        PropertyNotesComponent::class.java -> component.propertyNotesComponentBuilder().build()
        // For the two Builder keys the builder itself is returned, not a built component, and the
        // caller builds it.
        PropertySearchComponent.Builder::class.java -> component.propertySearchComponentBuilder()
        PropertyWatchlistComponent::class.java -> component.propertyWatchlistComponentBuilder().build()
        ReportListingComponent.Builder::class.java -> component.reportListingComponentBuilder()
        // The builder gets the root's registration error handler and progress callback before it
        // is built.
        RegistrationComponent::class.java -> component.registrationComponentBuilder()
            .errorHandler(component.getRegistrationErrorHandler())
            .registrationProgressCallback(component.getRegistrationProgressCallback())
            .build()
        SearchFeatureComponent::class.java -> component.searchComponentBuilder().build()
        SoldSearchComponent::class.java -> component.soldSearchComponentBuilder().build()
        TMWebViewComponent::class.java -> component.tmWebViewComponentBuilder().build()
        TrackedHomesComponent::class.java -> component.trackedHomedBuilder().build()
        // trackPropertyComponent() returns a builder that is built here, even though its name has
        // no Builder suffix.
        TrackPropertyComponent::class.java -> component.trackPropertyComponent().build()
        ViewedListingManagerComponent::class.java -> component.viewedListingManagerComponentBuilder().build()
        WatchlistCollectionComponent::class.java -> component.watchlistCollectionComponentBuilder().build()
        else -> throw IllegalArgumentException("No subcomponent of type ${componentClass.name}")
    } as T

    /**
     * The caller chooses F. Only LocalSearchComponent has a factory, and any other class throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <F : Any, T : Any> createSubComponentFactory(componentClass: Class<T>): F = when (componentClass) {
        LocalSearchComponent::class.java -> component.localSearchComponentFactory()
        else -> throw IllegalArgumentException("No subcomponent factory of type ${componentClass.name}")
    } as F

    companion object {
        /**
         * Throws ClassCastException if the running application is not a PropertyApplication.
         */
        @JvmStatic
        fun getInstance(): PropertyApplication = BasePropertyApplication.getInstance() as PropertyApplication
    }
}
