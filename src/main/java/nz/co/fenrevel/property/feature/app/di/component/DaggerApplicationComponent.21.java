package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;
import androidx.work.WorkerFactory;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.beta.BetaComponent;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.di.MediaViewerComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.di.EngagementManagerComponent;
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent;
import nz.co.fenrevel.favourites.di.FavouritesComponent;
import nz.co.fenrevel.feature.about.di.AboutComponent;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.search.di.LocalSearchComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.mapsearch.di.MapSearchComponent;
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.HomeActivity;
import nz.co.fenrevel.property.feature.app.HomeActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.app.PropertyApplication_MembersInjector;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideAccountNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRegistrationErrorHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRegistrationProgressCallbackFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideRegistrationNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory;
import nz.co.fenrevel.property.feature.app.di.module.SessionModule_ProvidedSessionManagerPreferencesFactory;
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.property.feature.app.feature.notifications.PropertyFirebaseMessagingService;
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment;
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.PropertySettingsFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.PropertySettingsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistFragment;
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment;
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesComponent;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent;
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.webview.di.TMWebViewComponent;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Entry point for the application-level object graph. ApplicationComponentImpl holds every
 * app-wide provider and hands itself to each child builder, so a single instance of it serves the
 * whole process.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Implements ApplicationComponent. Each Provider field below supplies one binding, and every
     * get() call asks that provider again. Whether the same object comes back each time depends on
     * the provider held in the field, not on anything in this class.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        Provider<EngagementManager> engagementManagerProvider;

        Provider<Alertables> provideAlertablesProvider;

        Provider<Analytics> provideAnalyticsProvider;

        Provider<PropertyPreferences> provideAppPreferencesProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<ApplicationMode> provideApplicationMode$property_releaseProvider;

        Provider<BetaRepository> provideBetaRepositoryProvider;

        Provider<CategoryManagerPreferences> provideCategoryManagerPreferencesProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        Provider<GrowthBookProvider> provideGrowthBookProvider;

        Provider<InstrumentationProvider> provideInstrumentationProvider;

        Provider<Leaks> provideLeaksProvider;

        Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

        Provider<AppPreferences> provideLocalAppPreferencesProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<LoginNavigator> provideLoginNavigatorProvider;

        Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

        Provider<POIDbConnector> providePOIDbConnector$property_releaseProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<PropertySegmentSdk> provideSegmentSdkProvider;

        Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<SessionHandle> provideSkipLogoutSessionHandleProvider;

        Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;

        Provider<TMWebView> provideFenreVelWebViewProvider;

        Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

        Provider<WorkerFactory> provideWorkerFactoryProvider;

        Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

        Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

        /**
         * Alias of this, passed to every child builder and factory so the children can read this
         * component's providers instead of building their own.
         */
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Module instances are used directly by the methods that read them. Each is final, so
         * every call sees the same module object.
         */
        private final AppModule appModule;

        private final PropertyListingDetailsModule propertyListingDetailsModule;

        private final AccountFeatureModule accountFeatureModule;

        /**
         * The inject overloads only forward to private member-injection helpers, one per target
         * type. The target's fields are filled in place and the same object is the one the caller
         * already holds.
         */
        @Override
        public void inject(PropertyFirebaseMessagingService service) {
            injectPropertyFirebaseMessagingService(service);
        }

        @Override
        public void inject(PropertyWatchlistFragment fragment) {
            injectPropertyWatchlistFragment(fragment);
        }

        @Override
        public void inject(WatchlistContainerFragment fragment) {
            injectWatchlistContainerFragment(fragment);
        }

        @Override
        public void inject(AppsflyerActivity activity) {
            injectAppsflyerActivity(activity);
        }

        /**
         * Every builder accessor returns a new builder bound to this component. Builders are not
         * shared between calls, so a builder's state cannot leak into a later one.
         */
        @Override
        public TMWebViewComponent.Builder tmWebViewComponentBuilder() {
            return new TMWebViewComponentBuilder(applicationComponentImpl);
        }

        /**
         * Nothing here caches the result. Each call runs the session-preferences factory again
         * with the current local preferences, the logger and the IO dispatcher, so callers that
         * need one shared instance must keep their own reference.
         */
        public SessionManagerPreferences getSessionManagerPreferences() {
            return SessionModule_ProvidedSessionManagerPreferencesFactory.providedSessionManagerPreferences(provideLocalAppPreferencesProvider.get(), provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        @Override
        public AccountComponent.Builder accountComponentBuilder() {
            return new AccountComponentBuilder(applicationComponentImpl);
        }

        @Override
        public ConversationalSearchComponent.Builder conversationalSearchComponentBuilder() {
            return new ConversationalSearchComponentBuilder(applicationComponentImpl);
        }

        @Override
        public DebugComponent.Builder debugComponentBuilder() {
            return new DebugComponentBuilder(applicationComponentImpl);
        }

        @Override
        public LoginComponent.Builder loginComponentBuilder() {
            return new LoginComponentBuilder(applicationComponentImpl);
        }

        @Override
        public RegistrationComponent.Builder registrationComponentBuilder() {
            return new RegistrationComponentBuilder(applicationComponentImpl);
        }

        @Override
        public ForgotPasswordComponent.Builder forgotPasswordComponentBuilder() {
            return new ForgotPasswordComponentBuilder(applicationComponentImpl);
        }

        @Override
        public MediaViewerComponent.Builder mediaViewerComponentBuilder() {
            return new MediaViewerComponentBuilder(applicationComponentImpl);
        }

        @Override
        public AboutComponent.Builder aboutComponentBuilder() {
            return new AboutComponentBuilder(applicationComponentImpl);
        }

        /**
         * Resolved on every call from the shared AppModule and the current Alertables binding,
         * with no caching at this level.
         */
        @Override
        public RegistrationErrorHandler getRegistrationErrorHandler() {
            return AppModule_ProvideRegistrationErrorHandlerFactory.provideRegistrationErrorHandler(appModule, provideAlertablesProvider.get());
        }

        /**
         * Same pattern as the error handler: the AppModule factory gets the current Analytics
         * binding each time this is called.
         */
        @Override
        public RegistrationProgressCallback getRegistrationProgressCallback() {
            return AppModule_ProvideRegistrationProgressCallbackFactory.provideRegistrationProgressCallback(appModule, provideAnalyticsProvider.get());
        }

        @Override
        public WatchlistCollectionComponent.Builder watchlistCollectionComponentBuilder() {
            return new WatchlistCollectionComponentBuilder(applicationComponentImpl);
        }

        @Override
        public PropertyWatchlistComponent.Builder propertyWatchlistComponentBuilder() {
            return new PropertyWatchlistComponentBuilder(applicationComponentImpl);
        }

        @Override
        public ListingNotesComponent.Builder listingNotesComponentBuilder() {
            return new ListingNotesComponentBuilder(applicationComponentImpl);
        }

        @Override
        public SearchFeatureComponent.Builder searchComponentBuilder() {
            return new SearchFeatureComponentBuilder(applicationComponentImpl);
        }

        @Override
        public PropertyHomePageComponent.Builder propertyHomePageComponentBuilder() {
            return new PropertyHomePageComponentBuilder(applicationComponentImpl);
        }

        @Override
        public PropertyListingDetailsComponent.Builder propertyListingDetailsComponentBuilder() {
            return new PropertyListingDetailsComponentBuilder(applicationComponentImpl);
        }

        @Override
        public SoldSearchComponent.Builder soldSearchComponentBuilder() {
            return new SoldSearchComponentBuilder(applicationComponentImpl);
        }

        @Override
        public FavouritesComponent.Builder favouritesComponentBuilder() {
            return new FavouritesComponentBuilder(applicationComponentImpl);
        }

        @Override
        public MemberFeedbackComponent.Builder memberFeedbackComponentBuilder() {
            return new MemberFeedbackComponentBuilder(applicationComponentImpl);
        }

        @Override
        public FeedbackComponent.Builder feedbackComponentBuilder() {
            return new FeedbackComponentBuilder(applicationComponentImpl);
        }

        @Override
        public BetaComponent.Builder betaComponentBuilder() {
            return new BetaComponentBuilder(applicationComponentImpl);
        }

        @Override
        public MapSearchComponent.Builder mapSearchComponentBuilder() {
            return new MapSearchComponentBuilder(applicationComponentImpl);
        }

        @Override
        public TrackedHomesComponent.Builder trackedHomedBuilder() {
            return new TrackedHomesComponentBuilder(applicationComponentImpl);
        }

        @Override
        public EnquiryFormComponent.Builder enquiryFormBuilder() {
            return new EnquiryFormComponentBuilder(applicationComponentImpl);
        }

        @Override
        public ManageSavedSearchesComponent.Builder manageSavedSearchesComponentBuilder() {
            return new ManageSavedSearchesComponentBuilder(applicationComponentImpl);
        }

        @Override
        public EngagementManagerComponent.Builder engagementManagerComponentBuilder() {
            return new EngagementManagerComponentBuilder(applicationComponentImpl);
        }

        @Override
        public ViewedListingManagerComponent.Builder viewedListingManagerComponentBuilder() {
            return new ViewedListingManagerComponentBuilder(applicationComponentImpl);
        }

        @Override
        public HomeownerComponent.Builder homeownerComponentBuilder() {
            return new HomeownerComponentBuilder(applicationComponentImpl);
        }

        @Override
        public TrackPropertyComponent.Builder trackPropertyComponent() {
            return new TrackPropertyComponentBuilder(applicationComponentImpl);
        }

        @Override
        public POIFeatureComponent.Builder poiComponentBuilder() {
            return new POIFeatureComponentBuilder(applicationComponentImpl);
        }

        /**
         * Evaluated on each call from the application context, not stored. Callers that check this
         * often should hold the result themselves.
         */
        @Override
        public boolean runningInTestLabStatus() {
            return accountFeatureModule.provideRunningInTestLabStatus(provideApplicationContextProvider.get());
        }

        /**
         * Unlike the other children, local search is created through a Factory, which takes its
         * arguments in a single call. Each call still returns a new factory bound to this
         * component.
         */
        @Override
        public LocalSearchComponent.Factory localSearchComponentFactory() {
            return new LocalSearchComponentFactory(applicationComponentImpl);
        }

        /**
         * Fills every injectable member of the application. Only the first four bindings are
         * resolved right away. Everything else is wrapped so that nothing is built until the
         * application first asks for it, which keeps their construction out of application
         * start-up.
         */
        private PropertyApplication injectPropertyApplication(PropertyApplication instance) {
            // These four get() calls run in this order during injection. Any failure or slow
            // construction in one of them happens here, before the lazy wrappers below are
            // created.
            PropertyApplication_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
            PropertyApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            PropertyApplication_MembersInjector.injectWrapper(instance, provideFenreVelWrapperProvider.get());
            PropertyApplication_MembersInjector.injectCategoryManagerPreferences(instance, provideCategoryManagerPreferencesProvider.get());
            // DoubleCheck.lazy wraps the provider without calling it. The wrapper calls get() at
            // most once, on its own first get(), and returns that same value after that, even
            // across threads. Two separate wrappers over the same provider may each call it once.
            PropertyApplication_MembersInjector.injectApplicationMode(instance, DoubleCheck.lazy(provideApplicationMode$property_releaseProvider));
            PropertyApplication_MembersInjector.injectWorkerFactory(instance, DoubleCheck.lazy(provideWorkerFactoryProvider));
            PropertyApplication_MembersInjector.injectPreferences(instance, DoubleCheck.lazy(provideAppPreferencesProvider));
            PropertyApplication_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(provideSessionManagerProvider));
            PropertyApplication_MembersInjector.injectSessionHandle(instance, DoubleCheck.lazy(provideSkipLogoutSessionHandleProvider));
            PropertyApplication_MembersInjector.injectBetaRepository(instance, DoubleCheck.lazy(provideBetaRepositoryProvider));
            PropertyApplication_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
            PropertyApplication_MembersInjector.injectInstrumentationProvider(instance, DoubleCheck.lazy(provideInstrumentationProvider));
            PropertyApplication_MembersInjector.injectSessionLogoutHandler(instance, DoubleCheck.lazy(provideSessionLogoutHandlerProvider));
            PropertyApplication_MembersInjector.injectEngagementManager(instance, DoubleCheck.lazy(engagementManagerProvider));
            PropertyApplication_MembersInjector.injectLoginNavigator(instance, DoubleCheck.lazy(provideLoginNavigatorProvider));
            PropertyApplication_MembersInjector.injectLeaks(instance, DoubleCheck.lazy(provideLeaksProvider));
            PropertyApplication_MembersInjector.injectListingRepository(instance, DoubleCheck.lazy(provideListingRepositoryApiProvider));
            PropertyApplication_MembersInjector.injectAlertables(instance, DoubleCheck.lazy(provideAlertablesProvider));
            PropertyApplication_MembersInjector.injectPoiDbConnector(instance, DoubleCheck.lazy(providePOIDbConnector$property_releaseProvider));
            PropertyApplication_MembersInjector.injectSegmentSdk(instance, DoubleCheck.lazy(provideSegmentSdkProvider));
            PropertyApplication_MembersInjector.injectNotificationsRepository(instance, DoubleCheck.lazy(provideNotificationsRepositoryProvider));
            PropertyApplication_MembersInjector.injectGrowthBookProvider(instance, DoubleCheck.lazy(provideGrowthBookProvider));
            return instance;
        }

        /**
         * Only the logger and the search navigation bundler are resolved during injection. The
         * other eleven members are lazy, so their providers run only when the activity first reads
         * them.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            // The logger is resolved eagerly, so it is available to the activity as soon as
            // injection returns.
            HomeActivity_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
            HomeActivity_MembersInjector.injectPreferences(instance, DoubleCheck.lazy(provideAppPreferencesProvider));
            HomeActivity_MembersInjector.injectWrapper(instance, DoubleCheck.lazy(provideFenreVelWrapperProvider));
            HomeActivity_MembersInjector.injectBetaRepository(instance, DoubleCheck.lazy(provideBetaRepositoryProvider));
            HomeActivity_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
            HomeActivity_MembersInjector.injectSessionLogoutHandler(instance, DoubleCheck.lazy(provideSessionLogoutHandlerProvider));
            HomeActivity_MembersInjector.injectCategoryManager(instance, DoubleCheck.lazy(provideCategoryManagerProvider));
            HomeActivity_MembersInjector.injectTrimMemoryCallbackPublisher(instance, DoubleCheck.lazy(trimMemoryCallbackPublisherProvider));
            HomeActivity_MembersInjector.injectInstrumentationProvider(instance, DoubleCheck.lazy(provideInstrumentationProvider));
            HomeActivity_MembersInjector.injectSegmentAndBrazeConfig(instance, DoubleCheck.lazy(segmentAndBrazeConfigProvider));
            HomeActivity_MembersInjector.injectWebView(instance, DoubleCheck.lazy(provideFenreVelWebViewProvider));
            HomeActivity_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
            // Resolved eagerly here, while the application injection above never touches this
            // binding.
            HomeActivity_MembersInjector.injectSearchNavigationBundler(instance, provideStandardSearchNavigationBundlerProvider.get());
            return instance;
        }

        /**
         * All five members are resolved at injection time, so each fragment instance receives
         * whatever the providers return at that moment.
         */
        private MyFenreVelFragment injectMyFenreVelFragment(MyFenreVelFragment instance) {
            MyFenreVelFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
            // The account navigator comes from the component's own AccountFeatureModule instance,
            // so every fragment is handed a navigator produced by that same module object.
            MyFenreVelFragment_MembersInjector.injectAccountNavigator(instance, AccountFeatureModule_ProvideAccountNavigatorFactory.provideAccountNavigator(accountFeatureModule));
            MyFenreVelFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
            // The registration navigator's factory takes no module or provider, so it does not
            // depend on any state held by this component.
            MyFenreVelFragment_MembersInjector.injectRegistrationNavigator(instance, LoginFeatureModule_ProvideRegistrationNavigationFactory.provideRegistrationNavigation());
            MyFenreVelFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
            return instance;
        }

        /**
         * The view model factory and the listing details navigator come from helper methods on
         * this component. Listing details come from the shared PropertyListingDetailsModule
         * instance.
         */
        private ListingFragment injectListingFragment(ListingFragment instance) {
            ListingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSharedListingViewModel());
            ListingFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
            ListingFragment_MembersInjector.injectNavigator(instance, propertyListingDetailsNavigator());
            ListingFragment_MembersInjector.injectPropertyListingDetails(instance, PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory.providePropertyListingDetails(propertyListingDetailsModule));
            return instance;
        }

        /**
         * Both members are resolved eagerly, so the web view and remote config are built by the
         * time injection returns, even if the settings screen never uses them.
         */
        private PropertySettingsFragment injectPropertySettingsFragment(PropertySettingsFragment instance) {
            PropertySettingsFragment_MembersInjector.injectWebView(instance, provideFenreVelWebViewProvider.get());
            PropertySettingsFragment_MembersInjector.injectAppConfig(instance, provideRemoteConfigProvider.get());
            return instance;
        }
    }
}
