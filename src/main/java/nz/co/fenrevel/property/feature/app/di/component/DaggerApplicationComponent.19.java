package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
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
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Holds the application-wide component implementation. Each binding is reached through a Provider
 * field, and whether a field caches depends on the wrapper it is given in initialize3.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Every field below is assigned once in initialize3 and then only read. The fields are
     * non-final and package-private, so they stay null until initialize3 has run.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * The wrapper chosen in initialize3 decides the lifetime. DoubleCheck keeps one instance
         * for the life of this component, SingleCheck keeps one but may build extra copies when
         * first calls overlap, and a bare SwitchingProvider caches nothing at this level.
         */
        Provider<ReviewPromptSubConfig> provideReviewPromptSubConfigProvider;

        Provider<EngagementManager> engagementManagerProvider;

        Provider<LoginNavigator> provideLoginNavigatorProvider;

        Provider<Leaks> provideLeaksProvider;

        Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

        Provider<Alertables> provideAlertablesProvider;

        Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

        /**
         * Wrapped in DoubleCheck, so every consumer gets the same Observable instance rather than
         * a fresh stream per injection.
         */
        Provider<Observable<Integer>> provideTrimMemoryCallbackProvider;

        Provider<POIDbConnector> providePOIDbConnector$property_releaseProvider;

        Provider<TMWebView> provideFenreVelWebViewProvider;

        Provider<StandardSearchNavigationBundler>
            provideStandardSearchNavigationBundlerProvider;

        Provider<SharedListingViewModel> sharedListingViewModelProvider;

        Provider<CategoryDatabaseRepositoryApi> provideCategoryDatabaseRepositoryProvider;

        Provider<WatchlistCollectionContainerViewModel>
            watchlistCollectionContainerViewModelProvider;

        Provider<CollectionCache> provideCollectionCacheProvider;

        /**
         * Wrapped in SingleCheck, not DoubleCheck. Two threads calling get() at the same time on
         * first use can each build a Json. Later calls reuse the stored instance, so code must not
         * depend on there being exactly one.
         */
        Provider<Json> provideJson$conversational_search_releaseProvider;

        Provider<MediaViewerLeakListener> provideProvider;

        Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

        Provider<ParameterDisplayResolver> provideParameterDisplayResolverProvider;

        Provider<CoreSearchConfig> provideCoreSearchConfigProvider;

        Provider<RefinementChipTextResolver> provideRefinementChipTextResolverProvider;

        Provider<GetLocationsUseCase> provideGetLocationsUseCaseProvider;

        Provider<LocalitiesRepository> provideLocalitiesRepositoryProvider;

        Provider<LocalitiesCache> provideLocalitiesCacheProvider;

        Provider<LocationOptionsCache> provideLocationOptionsCacheProvider;

        /**
         * Passed to each SwitchingProvider as its back-reference. As a field initializer it is set
         * before any constructor body or method runs, so it is never null inside initialize3.
         */
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Wires providers 50 through 74 into their fields. It only builds wrappers and calls no
         * get(), so no binding is created during this step.
         */
        private void initialize3(final AppModule appModuleParam, final DomainModelMapperModule domainModelMapperModuleParam, final AccountFeatureModule accountFeatureModuleParam, final AboutModule aboutModuleParam, final AboutFeatureModule aboutFeatureModuleParam, final AudienceModule audienceModuleParam, final BetaModule betaModuleParam, final WatchlistFeatureModule watchlistFeatureModuleParam, final CategoryManagerModule categoryManagerModuleParam, final SavedSearchModule savedSearchModuleParam, final InternalSavedSearchModule internalSavedSearchModuleParam, final SavedSearchMapperModule savedSearchMapperModuleParam, final RecentSearchModule recentSearchModuleParam, final InternalRecentSearchesModule internalRecentSearchesModuleParam, final RecentSearchMapperModule recentSearchMapperModuleParam, final SearchSupportModule searchSupportModuleParam, final PropertyHomePageModule propertyHomePageModuleParam, final PropertyHomeFeatureModule propertyHomeFeatureModuleParam, final LeaksModule leaksModuleParam, final PropertySoldModule propertySoldModuleParam, final PropertySoldSearchModule propertySoldSearchModuleParam, final HomeownerModule homeownerModuleParam, final PropertyListingDetailsModule propertyListingDetailsModuleParam, final ListingDetailsModule listingDetailsModuleParam, final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam, final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam, final ListingNotesFeatureModule listingNotesFeatureModuleParam, final ListingNotesModule listingNotesModuleParam, final MemberFeedbackModule memberFeedbackModuleParam, final MemberProfileModule memberProfileModuleParam, final InstrumentationModule instrumentationModuleParam, final MapSearchModule mapSearchModuleParam, final TrackedHomesModule trackedHomesModuleParam, final InternalAddressPickerModule internalAddressPickerModuleParam, final InternalEnquiryFormModule internalEnquiryFormModuleParam, final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModuleParam, final SegmentModule segmentModuleParam, final BuildTypeModule buildTypeModuleParam, final BuyerFeeModule buyerFeeModuleParam, final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam, final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam, final AdsManagerModule adsManagerModuleParam, final SearchFeatureModule searchFeatureModuleParam, final BeaconServiceModule beaconServiceModuleParam, final KoruModule koruModuleParam, final PropertyWatchlistModule propertyWatchlistModuleParam) {
            // DoubleCheck makes the first get() thread-safe and lazy. Concurrent first callers see
            // one instance, and the delegate is called only once.
            this.provideReviewPromptSubConfigProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 51));
            // Not wrapped, so each get() goes straight to the SwitchingProvider. Nothing is cached
            // here, unlike the DoubleCheck fields around it.
            this.engagementManagerProvider = new SwitchingProvider<>(applicationComponentImpl, 50);
            this.provideLoginNavigatorProvider =
                    new SwitchingProvider<>(applicationComponentImpl, 52);
            this.provideLeaksProvider = new SwitchingProvider<>(applicationComponentImpl, 53);
            this.provideListingRepositoryApiProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 54));
            this.provideAlertablesProvider =
                    new SwitchingProvider<>(applicationComponentImpl, 55);
            // The statements are not sorted by id, for example 57 before 56, 62 before 61, 64
            // before 63 and 69 before 68. Keep this order when adding or moving lines instead of
            // sorting by the number.
            this.trimMemoryCallbackPublisherProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 57));
            this.provideTrimMemoryCallbackProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 56));
            this.providePOIDbConnector$property_releaseProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 58));
            this.provideFenreVelWebViewProvider =
                    new SwitchingProvider<>(applicationComponentImpl, 59);
            this.provideStandardSearchNavigationBundlerProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 60));
            this.provideCategoryDatabaseRepositoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 62));
            // Left unwrapped like the other view-model provider at 167, so each get() is delegated
            // without a cached instance at this level.
            this.sharedListingViewModelProvider =
                    new SwitchingProvider<>(applicationComponentImpl, 61);
            this.provideCollectionCacheProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 64));
            this.watchlistCollectionContainerViewModelProvider =
                    new SwitchingProvider<>(applicationComponentImpl, 63);
            // This is the only SingleCheck here; every other cached binding uses DoubleCheck.
            this.provideJson$conversational_search_releaseProvider =
                    SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 65));
            this.provideProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 66));
            this.provideAudienceLoggerProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 67));
            this.provideCoreSearchConfigProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 69));
            this.provideParameterDisplayResolverProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 68));
            // The localities and location group run 73, 72, 71, then 74, and 70 is set last. Leave
            // this sequence as it is.
            this.provideLocalitiesCacheProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 73));
            this.provideLocalitiesRepositoryProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 72));
            this.provideGetLocationsUseCaseProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 71));
            this.provideLocationOptionsCacheProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 74));
            this.provideRefinementChipTextResolverProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 70));
        }
    }
}
