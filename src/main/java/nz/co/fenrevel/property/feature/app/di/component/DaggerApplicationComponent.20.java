package nz.co.fenrevel.property.feature.app.di.component;

import android.content.res.Resources;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.domain.GetPoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.property.feature.app.HomeActivity;
import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule;
import nz.co.fenrevel.property.feature.app.di.module.HomeownerModule;
import nz.co.fenrevel.property.feature.app.di.module.InstrumentationModule;
import nz.co.fenrevel.property.feature.app.di.module.KoruModule;
import nz.co.fenrevel.property.feature.app.di.module.LeaksModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingNotesFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration.FavouriteBottomSheetIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.RecentSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SearchSupportModule;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions.PrivacyOptionsFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.PropertySettingsFragment;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

/**
 * Marks the class for the New Relic agent's instrumentation; it adds no behaviour of its own to
 * the wiring below.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Holds one provider field per binding. Each field is null until the initialize method that owns
   * its id has run, so nothing may call get() on a field before that.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These fields are not private and carry no modifier besides their type. Renaming one means
     * updating every place that reads it by name, including the initialize methods below.
     */
    Provider<POITravelTimeUseCase> bindPOITravelTimeUseCaseProvider;

    Provider<PoiMapMarkersUseCase> bindPoiMapMarkersUseCaseProvider;

    Provider<GetPoiMapMarkersUseCase> getPoiMapMarkersUseCaseProvider;

    Provider<SoldSearchAnalyticsProvider> provideAnalytics$property_releaseProvider;

    Provider<String> provideAppVersionNameProvider;

    Provider<BuyerFeeDisplayInfoProvider> provideBuyerFeeDisplayInfoProvider;

    Provider<EngagementManagerProvider> provideEngagementManagerProvider;

    Provider<KoruCategoryRedirectHandler> provideKoruCategoryRedirectLoaderProvider;

    Provider<LegacyToKoruSearchNavigator> provideLegacyToKoruSearchNavigatorProvider;

    Provider<ListingFragmentLauncher> provideListingFragmentLauncherProvider;

    Provider<LocalSearchPermissionManager> provideLocalSearchPermissionManagerProvider;

    Provider<LocationManager> provideLocationManagerProvider;

    Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;

    Provider<MotorsPromoToastManager> provideMotorsPromoToastManagerProvider;

    Provider<MultiSelectStateMapper> provideMultiSelectStateMapperProvider;

    Provider<PropertySoldNavigationProvider> provideNavigation$property_releaseProvider;

    Provider<NotificationHandlerFavourites> provideNotificationHandlerFavouritesProvider;

    Provider<NotificationsConfig> provideNotificationsConfigProvider;

    Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;

    Provider<POIRepository> providePOIRepositoryProvider;

    Provider<PropertySearchConfig> providePropertySearchConfigProvider;

    Provider<Resources> provideResourcesProvider;

    Provider<ReviewPromptProvider> provideReviewPromptProvider;

    Provider<SearchAdapterStateRepository> provideSearchAdapterStateRepositoryProvider;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<SearchSupportAPI> provideSearchInformation$property_releaseProvider;

    Provider<SearchItemNavHandler> provideSearchItemNavHandlerProvider;

    Provider<SearchUtil> provideSearchUtilProvider;

    Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

    Provider<SuggestedSearchManager> provideSuggestedSearchManagerProvider;

    Provider<TitleManager> provideTitleManagerProvider;

    Provider<TrackSuggestionsCache> provideTrackSuggestionsCacheProvider;

    Provider<SearchNavigationProvider> provideFenrevelSearchNavigationProvider;

    Provider<WatchlistAnalyticsEventTracker> provideWatchlistAnalyticsEventTrackerProvider;

    Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

    Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

    Provider<PropertySoldSearchApiEnvironment> providesAPIEnvironmentUrl$property_releaseProvider;

    Provider<PhotoViewer> providesPhotoViewer$property_releaseProvider;

    Provider<SavedTravelTimeUseCase> savedTravelTimeUseCaseProvider;

    /**
     * Every switching provider captures this reference. Instance field initializers run before any
     * constructor body, so it is already set when the initialize methods hand it out.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    // Wires the switching providers with ids 75 to 98.
    private void initialize4(final AppModule appModule, final DomainModelMapperModule domainModelMapperModule,
        final AccountFeatureModule accountFeatureModule, final AboutModule aboutModule,
        final AboutFeatureModule aboutFeatureModule, final AudienceModule audienceModule,
        final BetaModule betaModule, final WatchlistFeatureModule watchlistFeatureModule,
        final CategoryManagerModule categoryManagerModule, final SavedSearchModule savedSearchModule,
        final InternalSavedSearchModule internalSavedSearchModule,
        final SavedSearchMapperModule savedSearchMapperModule,
        final RecentSearchModule recentSearchModule,
        final InternalRecentSearchesModule internalRecentSearchesModule,
        final RecentSearchMapperModule recentSearchMapperModule,
        final SearchSupportModule searchSupportModule,
        final PropertyHomePageModule propertyHomePageModule,
        final PropertyHomeFeatureModule propertyHomeFeatureModule, final LeaksModule leaksModule,
        final PropertySoldModule propertySoldModule,
        final PropertySoldSearchModule propertySoldSearchModule,
        final HomeownerModule homeownerModule,
        final PropertyListingDetailsModule propertyListingDetailsModule,
        final ListingDetailsModule listingDetailsModule,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
        final ListingNotesFeatureModule listingNotesFeatureModule,
        final ListingNotesModule listingNotesModule, final MemberFeedbackModule memberFeedbackModule,
        final MemberProfileModule memberProfileModule,
        final InstrumentationModule instrumentationModule, final MapSearchModule mapSearchModule,
        final TrackedHomesModule trackedHomesModule,
        final InternalAddressPickerModule internalAddressPickerModule,
        final InternalEnquiryFormModule internalEnquiryFormModule,
        final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModule,
        final SegmentModule segmentModule, final BuildTypeModule buildTypeModule,
        final BuyerFeeModule buyerFeeModule,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModule,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule,
        final AdsManagerModule adsManagerModule, final SearchFeatureModule searchFeatureModule,
        final BeaconServiceModule beaconServiceModule, final KoruModule koruModule,
        final PropertyWatchlistModule propertyWatchlistModule) {
      // DoubleCheck.provider caches the first value and returns that same instance on every later
      // get(). Two screens asking for MultiSelectStateMapper therefore share one object, and
      // wrapping is what makes these bindings component-wide singletons.
      this.provideMultiSelectStateMapperProvider = DoubleCheck.provider(new SwitchingProvider<MultiSelectStateMapper>(applicationComponentImpl, 75));
      // The id, not the line position, selects which binding a switching provider builds. Each
      // field must keep its own id even when lines are moved.
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(applicationComponentImpl, 76));
      this.provideKoruCategoryRedirectLoaderProvider = DoubleCheck.provider(new SwitchingProvider<KoruCategoryRedirectHandler>(applicationComponentImpl, 77));
      this.provideSuggestedSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<SuggestedSearchManager>(applicationComponentImpl, 78));
      this.provideMapSearchAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<MapSearchAppPreferences>(applicationComponentImpl, 79));
      this.provideObservableCacheProvider = DoubleCheck.provider(new SwitchingProvider<nz.co.fenrevel.shared.observable.cache.ObservableCache>(applicationComponentImpl, 80));
      // Ids 82 and 83 are assigned ahead of 81 (line 226). This is harmless, because a switching
      // provider reads nothing until its first get().
      this.provideSearchInfoManagerProvider = DoubleCheck.provider(new SwitchingProvider<SearchInfoManager>(applicationComponentImpl, 82));
      this.providePropertySearchConfigProvider = DoubleCheck.provider(new SwitchingProvider<PropertySearchConfig>(applicationComponentImpl, 83));
      this.provideTitleManagerProvider = DoubleCheck.provider(new SwitchingProvider<TitleManager>(applicationComponentImpl, 81));
      this.provideSearchAdapterStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchAdapterStateRepository>(applicationComponentImpl, 84));
      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // WatchlistRepositoryApi through id 85. Nothing that receives it may assume it holds the
      // same instance as another consumer.
      this.provideWatchlistRepositoryProvider = new SwitchingProvider<WatchlistRepositoryApi>(applicationComponentImpl, 85);
      this.provideWatchlistAnalyticsEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<WatchlistAnalyticsEventTracker>(applicationComponentImpl, 86));
      this.provideWatchlistCollectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<WatchlistCollectionManager>(applicationComponentImpl, 87));
      this.provideMotorsPromoToastManagerProvider = DoubleCheck.provider(new SwitchingProvider<MotorsPromoToastManager>(applicationComponentImpl, 88));
      this.provideBuyerFeeDisplayInfoProvider = DoubleCheck.provider(new SwitchingProvider<BuyerFeeDisplayInfoProvider>(applicationComponentImpl, 89));
      this.provideSearchUtilProvider = DoubleCheck.provider(new SwitchingProvider<SearchUtil>(applicationComponentImpl, 90));
      this.provideSearchItemNavHandlerProvider = DoubleCheck.provider(new SwitchingProvider<SearchItemNavHandler>(applicationComponentImpl, 91));
      // Id 93 is assigned before 92 (line 236). As at line 224, the order is free, but the
      // field-to-id pairing is not.
      this.provideFenrevelSearchNavigationProvider = DoubleCheck.provider(new SwitchingProvider<SearchNavigationProvider>(applicationComponentImpl, 93));
      this.provideStandardSearchContainerNavigationProvider = DoubleCheck.provider(new SwitchingProvider<StandardSearchContainerNavigation>(applicationComponentImpl, 92));
      // Id 95 comes before 94 (line 238). The POI repository provider is cached, so every use case
      // built from it sees one POIRepository.
      this.providePOIRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<POIRepository>(applicationComponentImpl, 95));
      // The concrete use case is left unwrapped on purpose. Line 239 reads this field directly, so
      // this assignment must stay above it, or DoubleCheck.provider would be handed a null field.
      this.getPoiMapMarkersUseCaseProvider = new SwitchingProvider<GetPoiMapMarkersUseCase>(applicationComponentImpl, 94);
      // The PoiMapMarkersUseCase interface binding caches whatever the concrete provider first
      // returns. Requests for PoiMapMarkersUseCase share one object, while each direct request for
      // GetPoiMapMarkersUseCase still gets a fresh one. With two interface users and one concrete
      // user, there are two instances in total.
      this.bindPoiMapMarkersUseCaseProvider = DoubleCheck.provider(getPoiMapMarkersUseCaseProvider);
      this.provideListingFragmentLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ListingFragmentLauncher>(applicationComponentImpl, 96));
      this.provideNotificationsConfigProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsConfig>(applicationComponentImpl, 97));
      this.provideLegacyToKoruSearchNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<LegacyToKoruSearchNavigator>(applicationComponentImpl, 98));
    }

    // Wires the switching providers with ids 99 to 111.
    private void initialize5(final AppModule appModule, final DomainModelMapperModule domainModelMapperModule,
        final AccountFeatureModule accountFeatureModule, final AboutModule aboutModule,
        final AboutFeatureModule aboutFeatureModule, final AudienceModule audienceModule,
        final BetaModule betaModule, final WatchlistFeatureModule watchlistFeatureModule,
        final CategoryManagerModule categoryManagerModule, final SavedSearchModule savedSearchModule,
        final InternalSavedSearchModule internalSavedSearchModule,
        final SavedSearchMapperModule savedSearchMapperModule,
        final RecentSearchModule recentSearchModule,
        final InternalRecentSearchesModule internalRecentSearchesModule,
        final RecentSearchMapperModule recentSearchMapperModule,
        final SearchSupportModule searchSupportModule,
        final PropertyHomePageModule propertyHomePageModule,
        final PropertyHomeFeatureModule propertyHomeFeatureModule, final LeaksModule leaksModule,
        final PropertySoldModule propertySoldModule,
        final PropertySoldSearchModule propertySoldSearchModule,
        final HomeownerModule homeownerModule,
        final PropertyListingDetailsModule propertyListingDetailsModule,
        final ListingDetailsModule listingDetailsModule,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
        final ListingNotesFeatureModule listingNotesFeatureModule,
        final ListingNotesModule listingNotesModule, final MemberFeedbackModule memberFeedbackModule,
        final MemberProfileModule memberProfileModule,
        final InstrumentationModule instrumentationModule, final MapSearchModule mapSearchModule,
        final TrackedHomesModule trackedHomesModule,
        final InternalAddressPickerModule internalAddressPickerModule,
        final InternalEnquiryFormModule internalEnquiryFormModule,
        final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModule,
        final SegmentModule segmentModule, final BuildTypeModule buildTypeModule,
        final BuyerFeeModule buyerFeeModule,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModule,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule,
        final AdsManagerModule adsManagerModule, final SearchFeatureModule searchFeatureModule,
        final BeaconServiceModule beaconServiceModule, final KoruModule koruModule,
        final PropertyWatchlistModule propertyWatchlistModule) {
      // Providers here follow on from initialize4 with ids 99 to 111. Because ids are looked up on
      // demand, ids in one method may depend on ids created in the other.
      this.providesAPIEnvironmentUrl$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PropertySoldSearchApiEnvironment>(applicationComponentImpl, 99));
      this.provideTrackSuggestionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<TrackSuggestionsCache>(applicationComponentImpl, 100));
      this.provideSearchInformation$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchSupportAPI>(applicationComponentImpl, 101));
      // As with line 238, the concrete SavedTravelTimeUseCase stays unscoped. It has to be
      // assigned before line 285 reads it.
      this.savedTravelTimeUseCaseProvider = new SwitchingProvider<SavedTravelTimeUseCase>(applicationComponentImpl, 102);
      // Callers asking for POITravelTimeUseCase share one cached SavedTravelTimeUseCase. Callers
      // asking for SavedTravelTimeUseCase directly get a new instance on every get().
      this.bindPOITravelTimeUseCaseProvider = DoubleCheck.provider(savedTravelTimeUseCaseProvider);
      this.provideReviewPromptProvider = DoubleCheck.provider(new SwitchingProvider<ReviewPromptProvider>(applicationComponentImpl, 103));
      this.provideEngagementManagerProvider = DoubleCheck.provider(new SwitchingProvider<EngagementManagerProvider>(applicationComponentImpl, 104));
      this.provideAnalytics$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SoldSearchAnalyticsProvider>(applicationComponentImpl, 105));
      this.provideNavigation$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PropertySoldNavigationProvider>(applicationComponentImpl, 106));
      this.providesPhotoViewer$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PhotoViewer>(applicationComponentImpl, 107));
      // The app version name is a plain String binding. It is computed once through id 108 and
      // then reused for the life of this component.
      this.provideAppVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(applicationComponentImpl, 108));
      this.provideNotificationHandlerFavouritesProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHandlerFavourites>(applicationComponentImpl, 109));
      this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(applicationComponentImpl, 110));
      this.provideLocalSearchPermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalSearchPermissionManager>(applicationComponentImpl, 111));
    }

    /**
     * Each inject overload hands the target to its matching helper, which fills that object's
     * injectable members from the providers above. Calling inject again on the same object fills
     * them again, using the cached instance for scoped bindings and a new instance for unscoped
     * ones.
     */
    @Override
    public void inject(PropertyApplication propertyApp) {
      injectPropertyApplication(propertyApp);
    }

    /**
     * Overloads are chosen by the declared type at the call site, so a HomeActivity held as a
     * plain Activity reference will not reach this method.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(MyFenreVelFragment fragment) {
      injectMyFenreVelFragment(fragment);
    }

    /**
     * Each ListingFragment instance needs its own call. Fragments recreated by the system are new
     * objects and start with their members unset until injected again.
     */
    @Override
    public void inject(ListingFragment listingFragment) {
      injectListingFragment(listingFragment);
    }

    @Override
    public void inject(PropertySettingsFragment propertySettingsFragment) {
      injectPropertySettingsFragment(propertySettingsFragment);
    }

    @Override
    public void inject(PrivacyOptionsFragment privacyOptionsFragment) {
      injectPrivacyOptionsFragment(privacyOptionsFragment);
    }
  }
}
