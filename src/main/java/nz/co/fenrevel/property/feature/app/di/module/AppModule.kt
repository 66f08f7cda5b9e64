/*
 * Supplies the app-wide objects: context, resources, preferences, the API wrapper and its HTTP
 * client, the remote config and its sub-configs, the database, the analytics pipeline,
 * repositories and sign-up helpers. Data moves between providers through their parameters. The
 * interceptor set feeds the OkHttp builder, the wrapper consumes that builder, and the client and
 * environment are read back from the wrapper. The Firebase and experiment sources feed the remote
 * config, and every sub-config lookup reads from it. Events pass from a composite logger, which
 * includes the beacon logger only while the beacon flag is on, through the middleware into
 * Analytics.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.Log
import androidx.room.RoomDatabase
import androidx.work.WorkerFactory
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Observable
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger
import nz.co.fenrevel.beta.TMBetaRepository
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.DefaultAlertables
import nz.co.fenrevel.common.alertables.GenericErrorMessages
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.FirebaseEventLogger
import nz.co.fenrevel.common.analytics.eventlogger.compositeEventLoggerOf
import nz.co.fenrevel.common.analytics.middleware.feature.screenViewMiddleware
import nz.co.fenrevel.common.analytics.middleware.parameter.businessLineMiddleware
import nz.co.fenrevel.common.analytics.middleware.parameter.userIdMiddleware
import nz.co.fenrevel.common.analytics.middleware.withMiddleware
import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource
import nz.co.fenrevel.feature.segment.SegmentSubConfig
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.konfigure.firebase.FirebaseRemoteConfigSource
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.ProdLogger
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.mapsearch.preferences.FenreVelMapSearchAppPreferences
import nz.co.fenrevel.notifications.api.config.NotificationsConfig
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.property.analytics.segment.SegmentEventLogger
import nz.co.fenrevel.property.config.CachingRemoteConfigSource
import nz.co.fenrevel.property.config.PreferencesKeys
import nz.co.fenrevel.property.config.PropertyAppConfig
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.config.RemoteConfigUpdateSubject
import nz.co.fenrevel.property.config.StoredAppPreferences
import nz.co.fenrevel.property.config.StoredAppPreferences.Companion.preferenceDataStore
import nz.co.fenrevel.property.config.subconfig.AppsflyerSubConfig
import nz.co.fenrevel.property.config.subconfig.DebugSubConfig
import nz.co.fenrevel.property.config.subconfig.NewRelicSubConfig
import nz.co.fenrevel.property.config.subconfig.NotificationsSubConfig
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk
import nz.co.fenrevel.property.feature.app.category.CategoryDatabaseRepository
import nz.co.fenrevel.property.feature.app.dagger.factory.PropertyWorkerFactory
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher
import nz.co.fenrevel.property.feature.app.feature.listing.ListingRepository
import nz.co.fenrevel.property.feature.app.feature.notifications.NotificationHandler
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationErrorHandler
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationProgressCallback
import nz.co.fenrevel.property.feature.app.initializer.PropertyDatabaseInitializer
import nz.co.fenrevel.property.feature.app.initializer.UniqueClientIdProvider
import nz.co.fenrevel.property.feature.app.utils.PropertyAuthServiceAnalytics
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.property.feature.base.wrapper.WrapperUtil
import nz.co.fenrevel.remoteconfig.FenreVelRemoteConfig
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app-wide bindings of the current root, built on the application context of the given
 * context (the running [BasePropertyApplication] when none is given).
 */
class AppModule(context: Context = BasePropertyApplication.getInstance()) {

    /**
     * The application context is kept so that long-lived objects built here don't hold an
     * Activity. The given context is used only when applicationContext is null.
     */
    private val application: Context = context.applicationContext ?: context

    fun provideApplicationContext(): Context = application

    fun provideResources(): Resources = application.resources

    /**
     * versionName on PackageInfo can be null, and an unset version name becomes an empty string.
     */
    fun provideAppVersionName(): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()

    /**
     * A null user agent becomes an empty string.
     */
    fun provideUserAgent(): String = WrapperUtil.constructUserAgent().orEmpty()

    fun provideUniqueClientId(context: Context): String = UniqueClientIdProvider.getIdBlocking(context)

    /**
     * provideObjectMapper is called directly, so these preferences get their own mapper. It is
     * configured like the graph's mapper but is not the same instance.
     */
    fun provideLocalAppPreferences(context: Context): AppPreferences = LocalAppPreferences(
        context.preferenceDataStore,
        cachedKeys = listOf(PreferencesKeys.KEY_UNIQUE_CLIENT_ID, PreferencesKeys.KEY_SEGMENT_ENVIRONMENT_ORDINAL),
        // the API's mapper: stored models name their properties as the API does (StaffEligibilityCheckData)
        mapper = provideObjectMapper(),
    )

    fun provideAppPreferences(context: Context, preferences: AppPreferences): PropertyPreferences =
        StoredAppPreferences(context, preferences)

    fun provideMapSearchAppPreferences(preferences: AppPreferences): MapSearchAppPreferences =
        FenreVelMapSearchAppPreferences(preferences)

    /**
     * This is the app-private file named ads_preferences. getSharedPreferences hands back the same
     * object for the same name, so every caller shares its values.
     */
    fun provideAdsSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE)

    fun provideEnvironmentPreferences(context: Context): EnvironmentPreferences = EnvironmentPreferences(context)

    /**
     * getSystemService returns Any, so the result is cast to ConnectivityManager, which
     * GenericErrorMessages takes.
     */
    fun provideAlertables(context: Context): Alertables =
        DefaultAlertables(GenericErrorMessages(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))

    /**
     * Each call builds and configures a new mapper, so no two callers of this method share one.
     */
    fun provideObjectMapper(): ObjectMapper = ObjectMapper().also(ObjectMapperUtil::configureObjectMapper)

    fun provideLogger(instrumentationProvider: InstrumentationProvider): Logger = ProdLogger(instrumentationProvider)

    fun provideAuthServiceAnalytics(instrumentationProvider: InstrumentationProvider): AuthServiceAnalytics =
        PropertyAuthServiceAnalytics(instrumentationProvider)

    /**
     * The configuration takes the user agent and the environment selected at the moment of the
     * call. A later change of environment does not reach a configuration that has already been
     * built.
     */
    fun provideClientConfiguration(
        userAgent: String,
        uniqueClientId: String,
        environmentPreferences: EnvironmentPreferences,
        anvilEnvironment: AnvilEnvironment,
    ): FenreVelWrapper.ClientConfiguration =
        FenreVelWrapper.ClientConfiguration(userAgent, environmentPreferences.selectedEnvironment)

    /**
     * Interceptors are added in the set's iteration order, which for a LinkedHashSet is insertion
     * order. OkHttp runs application interceptors in the order they were added, so the first one
     * inserted sees each request first.
     */
    @JvmName("provideOkHttpClientBuilder\$property_release")
    internal fun provideOkHttpClientBuilder(interceptors: LinkedHashSet<Interceptor>): OkHttpClient.Builder =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }

    /**
     * The API client at the environment chosen on the environment screen; the member's OAuth token
     * is kept in the credentials preferences that the older screens read too.
     */
    fun provideFenreVelWrapper(
        appContext: Context,
        applicationMode: ApplicationMode,
        clientConfiguration: FenreVelWrapper.ClientConfiguration,
        authServiceAnalytics: AuthServiceAnalytics,
        logger: Logger,
        okHttpClientBuilder: OkHttpClient.Builder,
        remoteConfig: RemoteConfig,
        environmentPreferences: EnvironmentPreferences,
    ): FenreVelWrapper {
        // getSharedPreferences returns the same file for the same name, so any code that opens
        // this name shares the stored credentials.
        val credentialPreferences = CredentialPreferences(
            appContext.getSharedPreferences("nz.co.fenrevel.property.SHARED_PREFERENCES__CREDENTIALS", Context.MODE_PRIVATE),
        )
        // The credentials pair the selected environment with the stored credentials. The builder
        // then gets the client configuration, the OkHttp builder carrying the interceptors, and an
        // auth service on the app context.
        val builder = FenreVelWrapper.Builder(OAuthCredentials(environmentPreferences.selectedEnvironment, credentialPreferences))
            .setClientConfiguration(clientConfiguration)
            .setClientBuilder(okHttpClientBuilder)
            .setAuthService(appContext, authServiceAnalytics)
        // With no DebugSubConfig, the builder keeps its own log level.
        remoteConfig.getSubConfig(DebugSubConfig::class)?.let { builder.setLogLevel(it.networkLoggingHttpLevel()) }
        return builder.build()
    }

    /**
     * The environment and the client are taken from the built wrapper rather than rebuilt, so they
     * are the wrapper's own objects.
     */
    fun provideApiEnvironment(fenreVelWrapper: FenreVelWrapper): ApiEnvironment = fenreVelWrapper.environment

    fun provideOkHttpClient(wrapper: FenreVelWrapper): OkHttpClient = wrapper.okHttpClient

    fun provideRemoteConfigUpdateSubject(): RemoteConfigUpdateSubject = RemoteConfigUpdateSubject()

    fun provideFirebaseConfigSource(updateObserver: RemoteConfigUpdateSubject): CachingRemoteConfigSource =
        CachingRemoteConfigSource(FirebaseRemoteConfigSource(), updateObserver)

    /**
     * Remote values first, the search experiments after them (a later source wins); the
     * preconfiguration runs before anything reads the config.
     */
    fun provideRemoteConfig(
        context: Context,
        searchExperimentsConfigSource: SearchExperimentsConfigSource,
        firebaseRemoteConfigSource: CachingRemoteConfigSource,
        preconfiguration: nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration,
        subConfigFactories: Set<@JvmSuppressWildcards SubConfigFactory>,
    ): RemoteConfig = FenreVelRemoteConfig(
        PropertyAppConfig(context, listOf(firebaseRemoteConfigSource, searchExperimentsConfigSource)),
        subConfigFactories,
    ).also(preconfiguration::configure)

    /**
     * Each sub-config has two providers. The factory provider returns a SubConfigFactory wrapping
     * the constructor, the type provideRemoteConfig takes a set of. The lookup provider reads the
     * built object back from the RemoteConfig.
     */
    fun providePropertySubConfigFactory(): SubConfigFactory = SubConfigFactory(::PropertySubConfig)

    /**
     * requireNotNull throws IllegalArgumentException when getSubConfig returns null. A missing
     * sub-config therefore fails here, while the graph is built, instead of reaching consumers as
     * null. Every lookup below works the same way.
     */
    fun providePropertySubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(PropertySubConfig::class))

    fun provideDebugSubConfigFactory(): SubConfigFactory = SubConfigFactory(::DebugSubConfig)

    fun provideDebugSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(DebugSubConfig::class))

    fun provideNewRelicSubConfigFactory(): SubConfigFactory = SubConfigFactory(::NewRelicSubConfig)

    fun provideNewRelicSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(NewRelicSubConfig::class))

    fun provideAppsflyerSubConfigFactory(): SubConfigFactory = SubConfigFactory(::AppsflyerSubConfig)

    fun provideAppsflyerSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(AppsflyerSubConfig::class))

    fun provideSearchSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(SearchSubConfig::class))

    /**
     * NotificationsSubConfig is looked up but handed out under the NotificationsConfig type.
     */
    fun provideNotificationsConfig(remoteConfig: RemoteConfig): NotificationsConfig =
        requireNotNull(remoteConfig.getSubConfig(NotificationsSubConfig::class))

    fun provideNotificationsSubConfigFactory(): SubConfigFactory = SubConfigFactory(::NotificationsSubConfig)

    fun provideReviewPromptSubConfigFactory(): SubConfigFactory = SubConfigFactory(::ReviewPromptSubConfig)

    /**
     * This one is returned under its own type rather than as FenreVelSubConfig.
     */
    fun provideReviewPromptSubConfig(config: RemoteConfig): ReviewPromptSubConfig =
        requireNotNull(config.getSubConfig(ReviewPromptSubConfig::class))

    fun provideDatabase(
        context: Context,
        logger: Logger,
        categoryManagerPreferences: CategoryManagerPreferences,
    ): PropertyDatabase = PropertyDatabaseInitializer.getDatabase(context, logger, categoryManagerPreferences)

    /**
     * This is the same PropertyDatabase instance, typed as RoomDatabase for code that needs only
     * Room itself, such as the category refresher's raw SQL.
     */
    fun provideRoomDatabase(propertyDatabase: PropertyDatabase): RoomDatabase = propertyDatabase

    fun provideCategoryDatabaseRepository(database: PropertyDatabase): CategoryDatabaseRepositoryApi =
        CategoryDatabaseRepository(database)

    /**
     * SupervisorJob keeps one failing analytics coroutine from cancelling the scope and its
     * siblings. The handler logs uncaught failures at ERROR under the tag Analytics instead of
     * letting them crash the app. Dispatchers.Default keeps the work off the main thread.
     */
    fun provideAnalyticsCoroutineScope(logger: Logger): CoroutineScope =
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                logger.logException(Log.ERROR, "Analytics", throwable)
            },
        )

    /**
     * The middleware reaches withMiddleware in provideAnalytics in this list order.
     */
    fun provideEventLoggerMiddleware(): List<@JvmSuppressWildcards Function1<EventLogger, EventLogger>> = listOf(
        screenViewMiddleware(),
        businessLineMiddleware(),
        userIdMiddleware(),
    )

    /**
     * Every event goes to Firebase and the debug log, to Segment (which sends only while it is on),
     * and to the beacon service when the config switches it on.
     */
    fun provideEventLogger(
        context: Context,
        segmentSdk: PropertySegmentSdk,
        config: ParameterListConfig,
        sessionManager: SessionManager,
        beaconServiceSubConfig: BeaconServiceSubConfig,
        beaconEventLogger: BeaconEventLogger,
    ): EventLogger = compositeEventLoggerOf(
        *listOfNotNull(
            FirebaseEventLogger(context) { false },
            DebugEventLogger(),
            SegmentEventLogger(segmentSdk, config, sessionManager),
            beaconEventLogger.takeIf { beaconServiceSubConfig.enableBeaconService },
        ).toTypedArray(),
    )

    /**
     * The middleware wraps the logger before Analytics receives it. The mapper set becomes a list
     * in the set's iteration order.
     */
    fun provideAnalytics(
        eventLogger: EventLogger,
        middleware: List<@JvmSuppressWildcards Function1<EventLogger, EventLogger>>,
        eventMappers: Set<@JvmSuppressWildcards TypeMapper>,
        coroutineScope: CoroutineScope,
    ): Analytics = Analytics(
        eventLogger = eventLogger.withMiddleware(*middleware.toTypedArray()),
        typeMappers = eventMappers.toList(),
        coroutineScope = coroutineScope,
    )

    /**
     * Adapts Analytics to the AnalyticsProvider interface by forwarding each event to track.
     */
    @JvmName("provideAnalytics\$property_release")
    internal fun provideAnalytics(analytics: Analytics): AnalyticsProvider = object : AnalyticsProvider {
        override fun track(event: AnalyticsEvent) = analytics.track(event)
    }

    /**
     * Both lambdas look up SegmentSubConfig each time they are called, so the SDK always reads
     * current values. With no sub-config, the first gives false because null == true is false, and
     * the second gives 0L.
     */
    fun provideSegmentSdk(
        context: Context,
        segmentAndBrazeConfig: SegmentAndBrazeConfig,
        sessionManager: SessionManager,
        propertyPreferences: PropertyPreferences,
        remoteConfig: RemoteConfig,
        logger: Logger,
    ): PropertySegmentSdk = PropertySegmentSdk(
        context,
        segmentAndBrazeConfig.environment,
        logger,
        sessionManager,
        propertyPreferences,
        { remoteConfig.getSubConfig(SegmentSubConfig::class)?.segmentSdkEnabled == true },
        { remoteConfig.getSubConfig(SegmentSubConfig::class)?.segmentIdentityTimestamp ?: 0L },
    )

    /**
     * The version name comes from calling provideAppVersionName directly, which reads the package
     * info again on each call.
     */
    fun provideBetaRepository(
        sessionManager: SessionManager,
        appPreferences: AppPreferences,
        environmentPreferences: EnvironmentPreferences,
        appConfig: RemoteConfig,
        wrapper: FenreVelWrapper,
    ): BetaRepository = TMBetaRepository(provideAppVersionName(), sessionManager, appPreferences, appConfig, wrapper)

    fun provideListingRepositoryApi(
        wrapper: FenreVelWrapper,
        sessionManager: SessionManager,
        alertables: Alertables,
        trimMemoryCallback: Observable<Int>,
    ): ListingRepositoryApi = ListingRepository(wrapper, sessionManager, alertables, trimMemoryCallback)

    fun provideTrimMemoryCallback(trimMemoryCallbackPublisher: TrimMemoryCallbackPublisher): Observable<Int> =
        trimMemoryCallbackPublisher.callback

    /**
     * Makes a new cache on every call.
     */
    fun provideTrackSuggestionsCache(): TrackSuggestionsCache = TrackSuggestionsCache()

    fun provideNotificationHandlerFavourites(
        context: Context,
        appPreferences: PropertyPreferences,
        remoteConfig: RemoteConfig,
    ): NotificationHandlerFavourites = NotificationHandler(context, appPreferences, remoteConfig)

    fun provideRegistrationErrorHandler(alertables: Alertables): RegistrationErrorHandler =
        RegistrationErrorHandler(alertables)

    /**
     * This uses the module's stored application context, not a context from the graph.
     */
    fun provideRegistrationProgressCallback(analytics: Analytics): RegistrationProgressCallback =
        RegistrationProgressCallback(application, analytics)

    /**
     * Both reCAPTCHA handlers get the same RECAPTCHA_SITE_KEY constant and the instrumentation
     * provider, and the client handler also takes a CoroutineDispatcher.
     */
    fun provideRecaptchaClientHandler(
        wrapper: FenreVelWrapper,
        instrumentationProvider: InstrumentationProvider,
        dispatcher: CoroutineDispatcher,
    ): RecaptchaClientHandler = RecaptchaClientHandler(RECAPTCHA_SITE_KEY, instrumentationProvider, dispatcher)

    fun provideRecaptchaHandler(
        wrapper: FenreVelWrapper,
        instrumentationProvider: InstrumentationProvider,
    ): RecaptchaHandler = RecaptchaHandler(RECAPTCHA_SITE_KEY, instrumentationProvider)

    /**
     * The sign-up screens open the terms and the privacy policy that the About settings point at.
     */
    fun provideWebViewProvider(aboutSubConfig: AboutSubConfig, tmWebView: TMWebView): WebViewProvider =
        object : WebViewProvider {
            // Both links open through TMWebView.launchCustomTab. Each URL is read from
            // AboutSubConfig when the link is opened, not when the provider runs.
            override fun openTermsUrl(activity: android.app.Activity, title: String) =
                tmWebView.launchCustomTab(activity, aboutSubConfig.termsAndConditionsUrl, true)

            override fun openPrivacyPolicyUrl(activity: android.app.Activity, title: String) =
                tmWebView.launchCustomTab(activity, aboutSubConfig.privacyPolicyUrl, true)
        }

    /**
     * Exposes the injected PropertyWorkerFactory as the WorkManager WorkerFactory.
     */
    fun provideWorkerFactory(propertyWorkerFactory: PropertyWorkerFactory): WorkerFactory = propertyWorkerFactory

    private companion object {
        const val RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
