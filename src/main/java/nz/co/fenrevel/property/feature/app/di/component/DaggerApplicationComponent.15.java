package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;
import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.api.AboutListener;
import nz.co.fenrevel.feature.about.config.AboutSubConfig;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutSubConfigFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.AgentStatusEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.MessageStreamingEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.StreamEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.UserMessageEventHandler;
import nz.co.fenrevel.feature.notifications.NotificationsChannelManager;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationChannelManagerFactory;
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideAdsSubConfigFactory;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideSearchAdsManagerFactory;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistSubConfig;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule_ProvideAboutListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintHelperFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintListenerFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRecaptchaClientHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRecaptchaHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideWebViewProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule_ProvideTargetingRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideForgotPasswordNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistSubConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory;
import nz.co.fenrevel.property.feature.app.feature.ads.AdOptionsManager;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.di.InternalSessionModule_ProvideSessionHandleFactory;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.data.domain.Collection;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;
import nz.co.fenrevel.watchlist.data.network.source.CollectionsDataSource;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

/**
 * Dependency wiring of the application component. Its factory methods assemble
 * property feature objects (watchlist, account, notifications, conversational
 * search, about, recaptcha and ads) from the providers and modules held by the
 * nested implementation.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * The implementation holds providers for shared dependencies (Logger, SessionManager,
   * FenreVelWrapper and similar application wide services) that each feature below
   * reuses. The factory methods assemble each feature from those shared providers
   * and the per feature modules.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Module instances are fixed for the life of the component. The factory methods hand them to
     * the module provide methods rather than holding any module state themselves.
     */
    private final AppModule appModule;

    private final AdsManagerModule adsManagerModule;

    private final AudienceModule audienceModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final WatchlistFeatureModule watchlistFeatureModule;

    private final DomainModelMapperModule domainModelMapperModule;

    private final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private final AccountFeatureModule accountFeatureModule;

    private final AboutModule aboutModule;

    private final AboutFeatureModule aboutFeatureModule;

    /**
     * Unlike the module fields above, these providers are not final. Every factory method below
     * calls get() on them, so each must be assigned before the first such call, or that call fails
     * with a NullPointerException.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

    Provider<AppPreferences> provideLocalAppPreferencesProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    Provider<PropertyPreferences> provideAppPreferencesProvider;

    Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<TMWebView> provideFenreVelWebViewProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<WatchlistCollectionContainerViewModel> watchlistCollectionContainerViewModelProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<CollectionCache> provideCollectionCacheProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * None of these factory methods cache their result: every call assembles a new object and
     * calls any nested factory method again. Only what the Provider fields return may be shared,
     * depending on how those providers were built.
     */
    PropertyListingDetailsNavigator propertyListingDetailsNavigator() {
      // The member feedback navigator is created inline for each listing details navigator rather
      // than taken from a provider.
      return PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory.providePropertyListingDetailsNavigator(
          propertyListingDetailsNavigationModule,
          MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory.provideMemberFeedbackNavigator(memberFeedbackModule),
          provideFenreVelWebViewProvider.get(),
          provideAnalyticsProvider.get());
    }

    AdOptionsManager adOptionsManager() {
      return new AdOptionsManager(
          provideFenreVelWrapperProvider.get(),
          provideAppPreferencesProvider.get(),
          provideSessionManagerProvider.get());
    }

    NotificationsChannelManager notificationsChannelManager() {
      return NotificationsModule_ProvideNotificationChannelManagerFactory.provideNotificationChannelManager(provideApplicationContextProvider.get(), provideNotificationsRepositoryProvider.get(), provideLoggerProvider.get(), provideRemoteConfigProvider.get());
    }

    WatchlistAPIEnvironment watchlistAPIEnvironment() {
      // The watchlist module chooses the API environment from the wrapper. Every service built by
      // retrofitService3() asks for it again rather than reusing an earlier result.
      return WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory.providesAPIEnvironmentUrl(watchlistFeatureModule, provideFenreVelWrapperProvider.get());
    }

    /**
     * Written with its full package name because the RetrofitService imported at the top of the
     * file is a different class, from the search refine location package. Each call builds a new
     * service from the current API environment and the OkHttp client provider.
     */
    nz.co.fenrevel.watchlist.data.network.client.RetrofitService retrofitService3() {
      return new nz.co.fenrevel.watchlist.data.network.client.RetrofitService(watchlistAPIEnvironment(), provideOkHttpClientProvider.get());
    }

    CollectionsDataSource collectionsDataSource() {
      return new CollectionsDataSource(retrofitService3());
    }

    WatchlistDataSource watchlistDataSource() {
      return new WatchlistDataSource(retrofitService3());
    }

    WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings() {
      // Called again for every mapper that is built, so the summary mapper and the collection
      // mapper each get the result of their own call, made with the RemoteConfig and
      // SessionManager returned at that moment.
      return WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory.provideWatchlistCollectionsSettings(watchlistFeatureModule, provideRemoteConfigProvider.get(), provideSessionManagerProvider.get());
    }

    Mapper<CollectionSummaryDTO, CollectionSummary> mapperOfCollectionSummaryDTOAndCollectionSummary(
        ) {
      return DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory.provideCollectionSummaryMapperComponent(domainModelMapperModule, watchlistCollectionsFeatureSettings());
    }

    CollectionSummaryRepository collectionSummaryRepository() {
      // collectionsDataSource() and watchlistDataSource() each call retrofitService3(), so one
      // repository holds two separate service instances built around the same client provider.
      return new CollectionSummaryRepository(collectionsDataSource(), watchlistDataSource(), mapperOfCollectionSummaryDTOAndCollectionSummary(), DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory.provideWatchlistSummaryMapperComponent(domainModelMapperModule), provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory.provideCollectionsVerticalConfiguration(watchlistFeatureModule));
    }

    Mapper<CollectionDTO, Collection> mapperOfCollectionDTOAndCollection() {
      return DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory.provideCollectionMapper$watchlist_release(domainModelMapperModule, watchlistCollectionsFeatureSettings());
    }

    WatchlistCollectionDataStore watchlistCollectionDataStore() {
      return new WatchlistCollectionDataStore(provideLocalAppPreferencesProvider.get());
    }

    CollectionsRepository collectionsRepository() {
      // Shares the collection cache provider with collectionSummaryRepository(). The data store is
      // built fresh on top of the local app preferences.
      return new CollectionsRepository(collectionsDataSource(), mapperOfCollectionDTOAndCollection(), provideCollectionCacheProvider.get(), watchlistCollectionDataStore(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    CollectionInviteUseCase collectionInviteUseCase() {
      // Each invite use case gets its own collections repository, and with it a new data source,
      // mapper and data store.
      return WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory.provideCollectionInviteUseCase(collectionsRepository());
    }

    AnalyticsProvider analyticsProvider() {
      // Adapts the shared Analytics instance for the watchlist. watchlistCollectionManagerUI() is
      // built on it.
      return AppModule_ProvideAnalytics$property_releaseFactory.provideAnalytics$property_release(appModule, provideAnalyticsProvider.get());
    }

    ViewModelFactory<WatchlistCollectionContainerViewModel> viewModelFactoryOfWatchlistCollectionContainerViewModel(
        ) {
      // DoubleCheck.lazy defers creating the view model until the factory first asks for it, then
      // returns that same instance for later requests through the same factory. Each call here
      // wraps the provider anew, so two factories built by this method do not share a view model.
      return new ViewModelFactory<>(DoubleCheck.lazy(watchlistCollectionContainerViewModelProvider));
    }

    WatchlistSubConfig watchlistSubConfig() {
      return WatchlistFeatureModule_ProvideWatchlistSubConfigFactory.provideWatchlistSubConfig(watchlistFeatureModule, provideRemoteConfigProvider.get());
    }

    PropertyWatchlistSubConfig propertyWatchlistSubConfig() {
      // The property config is derived from a watchlist sub config built in the same call, so both
      // come from the same RemoteConfig instance returned at that time.
      return WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory.providePropertyWatchlistConfig(watchlistFeatureModule, watchlistSubConfig());
    }

    SessionHandle sessionHandle() {
      // A new session handle wraps the logout handler from its provider on each call, including
      // every time accountListener() runs.
      return InternalSessionModule_ProvideSessionHandleFactory.provideSessionHandle(provideSessionLogoutHandlerProvider.get());
    }

    AccountListener accountListener() {
      // The fingerprint preferences passed here come from a separate module call from the one in
      // fingerprintHelper(). The forgot password navigation is built without any module instance.
      return AccountFeatureModule_ProvidePropertyAccountListenerFactory.providePropertyAccountListener(accountFeatureModule, provideSessionManagerProvider.get(), provideFenreVelWebViewProvider.get(), provideRemoteConfigProvider.get(), AccountFeatureModule_ProvideFingerprintPreferencesFactory.provideFingerprintPreferences(accountFeatureModule), provideSessionLogoutHandlerProvider.get(), provideAnalyticsProvider.get(), provideLoginNavigatorProvider.get(), sessionHandle(), LoginFeatureModule_ProvideForgotPasswordNavigationFactory.provideForgotPasswordNavigation());
    }

    AccountConfig accountConfig() {
      return AccountFeatureModule_ProvidePropertyAccountConfigFactory.providePropertyAccountConfig(accountFeatureModule, provideRemoteConfigProvider.get(), provideSessionManagerProvider.get());
    }

    FingerprintHelper fingerprintHelper() {
      return AccountFeatureModule_ProvideFingerprintHelperFactory.provideFingerprintHelper(accountFeatureModule, AccountFeatureModule_ProvideFingerprintPreferencesFactory.provideFingerprintPreferences(accountFeatureModule), provideApplicationContextProvider.get());
    }

    FingerPrintFactory fingerPrintFactory() {
      return AccountFeatureModule_ProvideFingerprintListenerFactoryFactory.provideFingerprintListenerFactory(accountFeatureModule, provideLoggerProvider.get(), provideAnalyticsProvider.get());
    }

    ConversationalSearchSubConfig conversationalSearchSubConfig() {
      return ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory.provideConversationalSearchSubConfig(provideRemoteConfigProvider.get());
    }

    UserMessageEventHandler userMessageEventHandler() {
      return new UserMessageEventHandler(provideJson$conversational_search_releaseProvider.get());
    }

    MessageStreamingEventHandler messageStreamingEventHandler() {
      return new MessageStreamingEventHandler(provideJson$conversational_search_releaseProvider.get());
    }

    AgentStatusEventHandler agentStatusEventHandler() {
      return new AgentStatusEventHandler(provideJson$conversational_search_releaseProvider.get(), provideLoggerProvider.get());
    }

    StreamEventHandler streamEventHandler() {
      return new StreamEventHandler(provideLoggerProvider.get());
    }

    AboutSubConfig aboutSubConfig() {
      return AboutModule_ProvideAboutSubConfigFactory.provideAboutSubConfig(aboutModule, provideRemoteConfigProvider.get());
    }

    WebViewProvider webViewProvider() {
      // The web view provider depends on the about feature's sub config, which aboutModule builds
      // from remote config. It is not built by appModule.
      return AppModule_ProvideWebViewProviderFactory.provideWebViewProvider(appModule, aboutSubConfig(), provideFenreVelWebViewProvider.get());
    }

    RecaptchaClientHandler recaptchaClientHandler() {
      // Only the client handler receives the IO dispatcher. recaptchaHandler() below is built from
      // the same wrapper and instrumentation providers without one.
      return AppModule_ProvideRecaptchaClientHandlerFactory.provideRecaptchaClientHandler(appModule, provideFenreVelWrapperProvider.get(), provideInstrumentationProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RecaptchaHandler recaptchaHandler() {
      return AppModule_ProvideRecaptchaHandlerFactory.provideRecaptchaHandler(appModule, provideFenreVelWrapperProvider.get(), provideInstrumentationProvider.get());
    }

    ComposeViewFactory<ComposableViewData> composeViewFactoryOfComposableViewData() {
      // The gallery appraisal view factory needs login navigation and session state so that it can
      // act on the signed in member. Like the other factories here, it is rebuilt on each call.
      return PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory.provideGalleryAppraisalCTAComposeViewFactory(provideRemoteConfigProvider.get(), provideAnalyticsProvider.get(), provideFenreVelWebViewProvider.get(), provideSessionManagerProvider.get(), provideLoginNavigatorProvider.get());
    }

    AboutListener aboutListener() {
      return AboutFeatureModule_ProvideAboutListenerFactory.provideAboutListener(aboutFeatureModule, provideRemoteConfigProvider.get());
    }

    AdsSubConfig adsSubConfig() {
      return AdsManagerModule_ProvideAdsSubConfigFactory.provideAdsSubConfig(adsManagerModule, provideRemoteConfigProvider.get());
    }

    WatchlistCollectionManagerUI watchlistCollectionManagerUI() {
      return WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory.provideWatchlistCollectionManagerUI(watchlistFeatureModule, analyticsProvider());
    }

    TargetingRepository targetingRepository() {
      return AudienceModule_ProvideTargetingRepositoryFactory.provideTargetingRepository(audienceModule, provideFenreVelWrapperProvider.get(), provideSessionManagerProvider.get(), provideAppPreferencesProvider.get(), provideRemoteConfigProvider.get());
    }

    SearchAdsManager searchAdsManager() {
      // A new TargetingRepository is assembled for each search ads manager. The remaining
      // arguments come from the provider fields.
      return AdsManagerModule_ProvideSearchAdsManagerFactory.provideSearchAdsManager(adsManagerModule, provideFenreVelWrapperProvider.get(), targetingRepository(), provideCategoryManagerProvider.get(), provideRemoteConfigProvider.get(), provideAudienceLoggerProvider.get(), provideLocalAppPreferencesProvider.get(), provideSessionManagerProvider.get(), provideObjectMapperProvider.get());
    }
  }
}
