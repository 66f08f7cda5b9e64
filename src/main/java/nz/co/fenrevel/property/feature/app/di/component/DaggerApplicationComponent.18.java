package nz.co.fenrevel.property.feature.app.di.component;

import androidx.room.RoomDatabase;
import androidx.work.WorkerFactory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.property.data.database.PropertyDatabase;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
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
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;

/**
 * Holds ApplicationComponentImpl, the object graph behind ApplicationComponent.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Every binding is reached through a Provider field below. initialize2 assigns those fields.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference passed to every SwitchingProvider. When a value is requested, it reads this
     * component's Provider fields to get its dependencies.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * These Provider fields are non-final and stay null until initialize2 assigns them. Calling
     * get() through one earlier throws NullPointerException.
     */
    Provider<WorkerFactory> provideWorkerFactoryProvider;

    Provider<PropertyDatabase> provideDatabaseProvider;

    /**
     * One of three CoroutineScope fields, with ids 29, 38 and 45. They share a type but are
     * separate bindings, each cached on its own, so swapping fields or ids hands callers the wrong
     * scope.
     */
    Provider<CoroutineScope> provideCoroutineScopeProvider2;

    Provider<ViewedListingManager> provideViewedListingManagerProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    /**
     * Kept as a bare SwitchingProvider (id 35), not a DoubleCheck. Nothing here caches its value
     * between get() calls.
     */
    Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

    Provider<PropertySegmentSdk> provideSegmentSdkProvider;

    Provider<ParameterListConfig> provideParameterListConfigProvider;

    /**
     * Second CoroutineScope binding (id 38), cached apart from the other two.
     */
    Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<BeaconService> provideBeaconServiceProvider;

    Provider<EventLogger> provideEventLoggerProvider;

    /**
     * The whole middleware list is one DoubleCheck value (id 40). Every caller receives the same
     * list instance.
     */
    Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;

    Provider<RoomDatabase> provideRoomDatabaseProvider;

    Provider<CategoryRefresher> provideCategoryRefresherProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    /**
     * Third CoroutineScope binding (id 45), kept separate from the application scope at id 38.
     */
    Provider<CoroutineScope> provideAnalyticsCoroutineScopeProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<GrowthBookConfig> provideGrowthBookConfig$property_releaseProvider;

    Provider<GrowthBookSubConfig> provideGrowthBookSubConfigProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    /**
     * Bare SwitchingProvider (id 30), so repeated get() calls are not cached here.
     */
    Provider<SessionHandle> provideSkipLogoutSessionHandleProvider;

    /**
     * Bare SwitchingProvider (id 49), so repeated get() calls are not cached here.
     */
    Provider<BetaRepository> provideBetaRepositoryProvider;

    // Each SwitchingProvider id selects the binding it creates; DoubleCheck makes it a scoped singleton.
    private void initialize2(final AppModule appModuleParam,
        final DomainModelMapperModule domainModelMapperModuleParam,
        final AccountFeatureModule accountFeatureModuleParam, final AboutModule aboutModuleParam,
        final AboutFeatureModule aboutFeatureModuleParam, final AudienceModule audienceModuleParam,
        final BetaModule betaModuleParam, final WatchlistFeatureModule watchlistFeatureModuleParam,
        final CategoryManagerModule categoryManagerModuleParam,
        final SavedSearchModule savedSearchModuleParam,
        final InternalSavedSearchModule internalSavedSearchModuleParam,
        final SavedSearchMapperModule savedSearchMapperModuleParam,
        final RecentSearchModule recentSearchModuleParam,
        final InternalRecentSearchesModule internalRecentSearchesModuleParam,
        final RecentSearchMapperModule recentSearchMapperModuleParam,
        final SearchSupportModule searchSupportModuleParam,
        final PropertyHomePageModule propertyHomePageModuleParam,
        final PropertyHomeFeatureModule propertyHomeFeatureModuleParam,
        final LeaksModule leaksModuleParam, final PropertySoldModule propertySoldModuleParam,
        final PropertySoldSearchModule propertySoldSearchModuleParam,
        final HomeownerModule homeownerModuleParam,
        final PropertyListingDetailsModule propertyListingDetailsModuleParam,
        final ListingDetailsModule listingDetailsModuleParam,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam,
        final ListingNotesFeatureModule listingNotesFeatureModuleParam,
        final ListingNotesModule listingNotesModuleParam,
        final MemberFeedbackModule memberFeedbackModuleParam,
        final MemberProfileModule memberProfileModuleParam,
        final InstrumentationModule instrumentationModuleParam,
        final MapSearchModule mapSearchModuleParam, final TrackedHomesModule trackedHomesModuleParam,
        final InternalAddressPickerModule internalAddressPickerModuleParam,
        final InternalEnquiryFormModule internalEnquiryFormModuleParam,
        final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModuleParam,
        final SegmentModule segmentModuleParam, final BuildTypeModule buildTypeModuleParam,
        final BuyerFeeModule buyerFeeModuleParam,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
        final AdsManagerModule adsManagerModuleParam,
        final SearchFeatureModule searchFeatureModuleParam,
        final BeaconServiceModule beaconServiceModuleParam, final KoruModule koruModuleParam,
        final PropertyWatchlistModule propertyWatchlistModuleParam) {
      // DoubleCheck.provider does not call get() when it wraps, so nothing is built in this
      // method; it only wires providers. The assignment order therefore need not follow the ids
      // (23, 28, 29, 27, ...). An object is built on its first get(), and every field must be set
      // by then because a binding may read any of them.
      this.provideWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(applicationComponentImpl, 23));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PropertyDatabase>(applicationComponentImpl, 28));
      this.provideCoroutineScopeProvider2 = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 29));
      // Assigned after the database (id 28) and coroutine scope (id 29) fields. Their relative
      // order does not matter, since no get() runs during initialization.
      this.provideViewedListingManagerProvider = DoubleCheck.provider(new SwitchingProvider<ViewedListingManager>(applicationComponentImpl, 27));
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(applicationComponentImpl, 26));
      // Unlike its neighbours, this is not wrapped in DoubleCheck. Each get() goes back through
      // SwitchingProvider id 35, so callers may receive distinct instances.
      this.segmentAndBrazeConfigProvider = new SwitchingProvider<SegmentAndBrazeConfig>(applicationComponentImpl, 35);
      this.provideSegmentSdkProvider = DoubleCheck.provider(new SwitchingProvider<PropertySegmentSdk>(applicationComponentImpl, 34));
      this.provideParameterListConfigProvider = DoubleCheck.provider(new SwitchingProvider<ParameterListConfig>(applicationComponentImpl, 36));
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 38));
      this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(applicationComponentImpl, 39));
      this.provideBeaconServiceProvider = DoubleCheck.provider(new SwitchingProvider<BeaconService>(applicationComponentImpl, 37));
      this.provideEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<EventLogger>(applicationComponentImpl, 33));
      // The type argument must match the list produced for id 40. A mismatch surfaces only as a
      // ClassCastException at the caller.
      this.provideEventLoggerMiddlewareProvider = DoubleCheck.provider(new SwitchingProvider<List<Function1<EventLogger, EventLogger>>>(applicationComponentImpl, 40));
      // The RoomDatabase binding (id 43) is separate from the PropertyDatabase binding (id 28).
      // Each has its own DoubleCheck, so each is created at most once per component.
      this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RoomDatabase>(applicationComponentImpl, 43));
      this.provideCategoryRefresherProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRefresher>(applicationComponentImpl, 42));
      this.provideCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(applicationComponentImpl, 44));
      this.provideCategoryManagerProvider = DoubleCheck.provider(new SwitchingProvider<CategoryManager>(applicationComponentImpl, 41));
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 45));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(applicationComponentImpl, 32));
      // The field name is used exactly as it stands. Anything referring to it must use the same
      // name.
      this.provideGrowthBookConfig$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<GrowthBookConfig>(applicationComponentImpl, 47));
      this.provideGrowthBookSubConfigProvider = DoubleCheck.provider(new SwitchingProvider<GrowthBookSubConfig>(applicationComponentImpl, 48));
      this.provideGrowthBookProvider = DoubleCheck.provider(new SwitchingProvider<GrowthBookProvider>(applicationComponentImpl, 46));
      this.provideSessionLogoutHandlerProvider = DoubleCheck.provider(new SwitchingProvider<SessionLogoutHandler>(applicationComponentImpl, 31));
      // Not wrapped in DoubleCheck. Each get() for id 30 is served without caching by this
      // component.
      this.provideSkipLogoutSessionHandleProvider = new SwitchingProvider<SessionHandle>(applicationComponentImpl, 30);
      // Not wrapped in DoubleCheck. Each get() for id 49 is served without caching by this
      // component.
      this.provideBetaRepositoryProvider = new SwitchingProvider<BetaRepository>(applicationComponentImpl, 49);
    }

  }
}
