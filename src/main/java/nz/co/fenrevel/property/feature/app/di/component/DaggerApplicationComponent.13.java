package nz.co.fenrevel.property.feature.app.di.component;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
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
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;

/**
 * Holds the single implementation of ApplicationComponent. The implementation is a private nested
 * class, so only code inside this outer class can name it or call its constructor.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Keeps one reference to each of the 46 modules it is built from, so that objects produced later
   * can draw on the same module instances passed in at construction. Every module field is final
   * and is assigned exactly once, in the constructor.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The fields are declared in a different order from the constructor parameters. Declaration
     * order has no effect here, because nothing reads these fields until the constructor has
     * assigned all of them.
     */
    private final AppModule appModule;

    private final BuildTypeModule buildTypeModule;

    private final AboutModule aboutModule;

    private final BetaModule betaModule;

    private final WatchlistFeatureModule watchlistFeatureModule;

    private final PropertyHomeFeatureModule propertyHomeFeatureModule;

    private final PropertySoldModule propertySoldModule;

    private final PropertyListingDetailsModule propertyListingDetailsModule;

    private final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private final SegmentModule segmentModule;

    private final AdsManagerModule adsManagerModule;

    private final SearchFeatureModule searchFeatureModule;

    private final BeaconServiceModule beaconServiceModule;

    private final InstrumentationModule instrumentationModule;

    private final CategoryManagerModule categoryManagerModule;

    private final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;

    private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private final PropertyHomePageModule propertyHomePageModule;

    private final LeaksModule leaksModule;

    private final AccountFeatureModule accountFeatureModule;

    private final ListingDetailsModule listingDetailsModule;

    private final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final DomainModelMapperModule domainModelMapperModule;

    private final AboutFeatureModule aboutFeatureModule;

    private final AudienceModule audienceModule;

    private final PropertyWatchlistModule propertyWatchlistModule;

    private final ListingNotesModule listingNotesModule;

    private final ListingNotesFeatureModule listingNotesFeatureModule;

    private final KoruModule koruModule;

    private final MapSearchModule mapSearchModule;

    private final BuyerFeeModule buyerFeeModule;

    private final MemberProfileModule memberProfileModule;

    private final PropertySoldSearchModule propertySoldSearchModule;

    private final InternalRecentSearchesModule internalRecentSearchesModule;

    private final RecentSearchModule recentSearchModule;

    private final SearchSupportModule searchSupportModule;

    private final InternalSavedSearchModule internalSavedSearchModule;

    private final SavedSearchModule savedSearchModule;

    private final RecentSearchMapperModule recentSearchMapperModule;

    private final SavedSearchMapperModule savedSearchMapperModule;

    private final TrackedHomesModule trackedHomesModule;

    private final InternalEnquiryFormModule internalEnquiryFormModule;

    private final InternalAddressPickerModule internalAddressPickerModule;

    private final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModule;

    private final HomeownerModule homeownerModule;

    /**
     * Takes all 46 modules as separate parameters; none are optional and none are checked, so a
     * null argument is stored as null. All 46 parameter types are distinct, so passing arguments
     * out of order fails to compile rather than wiring the wrong module into a slot.
     */
    ApplicationComponentImpl(AppModule appModuleParam,
        DomainModelMapperModule domainModelMapperModuleParam,
        AccountFeatureModule accountFeatureModuleParam, AboutModule aboutModuleParam,
        AboutFeatureModule aboutFeatureModuleParam, AudienceModule audienceModuleParam,
        BetaModule betaModuleParam, WatchlistFeatureModule watchlistFeatureModuleParam,
        CategoryManagerModule categoryManagerModuleParam,
        SavedSearchModule savedSearchModuleParam,
        InternalSavedSearchModule internalSavedSearchModuleParam,
        SavedSearchMapperModule savedSearchMapperModuleParam,
        RecentSearchModule recentSearchModuleParam,
        InternalRecentSearchesModule internalRecentSearchesModuleParam,
        RecentSearchMapperModule recentSearchMapperModuleParam,
        SearchSupportModule searchSupportModuleParam,
        PropertyHomePageModule propertyHomePageModuleParam,
        PropertyHomeFeatureModule propertyHomeFeatureModuleParam, LeaksModule leaksModuleParam,
        PropertySoldModule propertySoldModuleParam,
        PropertySoldSearchModule propertySoldSearchModuleParam,
        HomeownerModule homeownerModuleParam,
        PropertyListingDetailsModule propertyListingDetailsModuleParam,
        ListingDetailsModule listingDetailsModuleParam,
        PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
        PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam,
        ListingNotesFeatureModule listingNotesFeatureModuleParam,
        ListingNotesModule listingNotesModuleParam,
        MemberFeedbackModule memberFeedbackModuleParam,
        MemberProfileModule memberProfileModuleParam,
        InstrumentationModule instrumentationModuleParam, MapSearchModule mapSearchModuleParam,
        TrackedHomesModule trackedHomesModuleParam,
        InternalAddressPickerModule internalAddressPickerModuleParam,
        InternalEnquiryFormModule internalEnquiryFormModuleParam,
        FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModuleParam,
        SegmentModule segmentModuleParam, BuildTypeModule buildTypeModuleParam,
        BuyerFeeModule buyerFeeModuleParam,
        EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
        ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
        AdsManagerModule adsManagerModuleParam,
        SearchFeatureModule searchFeatureModuleParam,
        BeaconServiceModule beaconServiceModuleParam, KoruModule koruModuleParam,
        PropertyWatchlistModule propertyWatchlistModuleParam) {
      // Every module field is assigned before any initialize step runs. An initialize method that
      // reads a field such as appModule therefore sees the value passed in, not null. Moving these
      // assignments below the initialize calls would hand those methods unset fields.
      this.appModule = appModuleParam;
      this.buildTypeModule = buildTypeModuleParam;
      this.aboutModule = aboutModuleParam;
      this.betaModule = betaModuleParam;
      this.watchlistFeatureModule = watchlistFeatureModuleParam;
      this.propertyHomeFeatureModule = propertyHomeFeatureModuleParam;
      this.propertySoldModule = propertySoldModuleParam;
      this.propertyListingDetailsModule = propertyListingDetailsModuleParam;
      this.propertyListingDetailsFeatureModule = propertyListingDetailsFeatureModuleParam;
      this.segmentModule = segmentModuleParam;
      this.adsManagerModule = adsManagerModuleParam;
      this.searchFeatureModule = searchFeatureModuleParam;
      this.beaconServiceModule = beaconServiceModuleParam;
      this.instrumentationModule = instrumentationModuleParam;
      this.categoryManagerModule = categoryManagerModuleParam;
      this.viewedListingManagerIntegrationModule = viewedListingManagerIntegrationModuleParam;
      this.engagementManagerIntegrationModule = engagementManagerIntegrationModuleParam;
      this.propertyHomePageModule = propertyHomePageModuleParam;
      this.leaksModule = leaksModuleParam;
      this.accountFeatureModule = accountFeatureModuleParam;
      this.listingDetailsModule = listingDetailsModuleParam;
      this.propertyListingDetailsNavigationModule = propertyListingDetailsNavigationModuleParam;
      this.memberFeedbackModule = memberFeedbackModuleParam;
      this.domainModelMapperModule = domainModelMapperModuleParam;
      this.aboutFeatureModule = aboutFeatureModuleParam;
      this.audienceModule = audienceModuleParam;
      this.propertyWatchlistModule = propertyWatchlistModuleParam;
      this.listingNotesModule = listingNotesModuleParam;
      this.listingNotesFeatureModule = listingNotesFeatureModuleParam;
      this.koruModule = koruModuleParam;
      this.mapSearchModule = mapSearchModuleParam;
      this.buyerFeeModule = buyerFeeModuleParam;
      this.memberProfileModule = memberProfileModuleParam;
      this.propertySoldSearchModule = propertySoldSearchModuleParam;
      this.internalRecentSearchesModule = internalRecentSearchesModuleParam;
      this.recentSearchModule = recentSearchModuleParam;
      this.searchSupportModule = searchSupportModuleParam;
      this.internalSavedSearchModule = internalSavedSearchModuleParam;
      this.savedSearchModule = savedSearchModuleParam;
      this.recentSearchMapperModule = recentSearchMapperModuleParam;
      this.savedSearchMapperModule = savedSearchMapperModuleParam;
      this.trackedHomesModule = trackedHomesModuleParam;
      this.internalEnquiryFormModule = internalEnquiryFormModuleParam;
      this.internalAddressPickerModule = internalAddressPickerModuleParam;
      this.favouriteBottomSheetIntegrationModule = favouriteBottomSheetIntegrationModuleParam;
      this.homeownerModule = homeownerModuleParam;

      // The five initialize steps run strictly in order, 1 through 5, each on the same instance. A
      // later step may rely on state set up by an earlier one, so their order should not change.
      // Each step receives the full set of 46 modules in the constructor's parameter order, not
      // the field order above.
      initialize(appModuleParam, domainModelMapperModuleParam, accountFeatureModuleParam, aboutModuleParam, aboutFeatureModuleParam, audienceModuleParam, betaModuleParam, watchlistFeatureModuleParam, categoryManagerModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, searchSupportModuleParam, propertyHomePageModuleParam, propertyHomeFeatureModuleParam, leaksModuleParam, propertySoldModuleParam, propertySoldSearchModuleParam, homeownerModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, propertyListingDetailsFeatureModuleParam, propertyListingDetailsNavigationModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, memberFeedbackModuleParam, memberProfileModuleParam, instrumentationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, favouriteBottomSheetIntegrationModuleParam, segmentModuleParam, buildTypeModuleParam, buyerFeeModuleParam, engagementManagerIntegrationModuleParam, viewedListingManagerIntegrationModuleParam, adsManagerModuleParam, searchFeatureModuleParam, beaconServiceModuleParam, koruModuleParam, propertyWatchlistModuleParam);
      initialize2(appModuleParam, domainModelMapperModuleParam, accountFeatureModuleParam, aboutModuleParam, aboutFeatureModuleParam, audienceModuleParam, betaModuleParam, watchlistFeatureModuleParam, categoryManagerModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, searchSupportModuleParam, propertyHomePageModuleParam, propertyHomeFeatureModuleParam, leaksModuleParam, propertySoldModuleParam, propertySoldSearchModuleParam, homeownerModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, propertyListingDetailsFeatureModuleParam, propertyListingDetailsNavigationModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, memberFeedbackModuleParam, memberProfileModuleParam, instrumentationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, favouriteBottomSheetIntegrationModuleParam, segmentModuleParam, buildTypeModuleParam, buyerFeeModuleParam, engagementManagerIntegrationModuleParam, viewedListingManagerIntegrationModuleParam, adsManagerModuleParam, searchFeatureModuleParam, beaconServiceModuleParam, koruModuleParam, propertyWatchlistModuleParam);
      initialize3(appModuleParam, domainModelMapperModuleParam, accountFeatureModuleParam, aboutModuleParam, aboutFeatureModuleParam, audienceModuleParam, betaModuleParam, watchlistFeatureModuleParam, categoryManagerModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, searchSupportModuleParam, propertyHomePageModuleParam, propertyHomeFeatureModuleParam, leaksModuleParam, propertySoldModuleParam, propertySoldSearchModuleParam, homeownerModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, propertyListingDetailsFeatureModuleParam, propertyListingDetailsNavigationModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, memberFeedbackModuleParam, memberProfileModuleParam, instrumentationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, favouriteBottomSheetIntegrationModuleParam, segmentModuleParam, buildTypeModuleParam, buyerFeeModuleParam, engagementManagerIntegrationModuleParam, viewedListingManagerIntegrationModuleParam, adsManagerModuleParam, searchFeatureModuleParam, beaconServiceModuleParam, koruModuleParam, propertyWatchlistModuleParam);
      initialize4(appModuleParam, domainModelMapperModuleParam, accountFeatureModuleParam, aboutModuleParam, aboutFeatureModuleParam, audienceModuleParam, betaModuleParam, watchlistFeatureModuleParam, categoryManagerModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, searchSupportModuleParam, propertyHomePageModuleParam, propertyHomeFeatureModuleParam, leaksModuleParam, propertySoldModuleParam, propertySoldSearchModuleParam, homeownerModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, propertyListingDetailsFeatureModuleParam, propertyListingDetailsNavigationModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, memberFeedbackModuleParam, memberProfileModuleParam, instrumentationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, favouriteBottomSheetIntegrationModuleParam, segmentModuleParam, buildTypeModuleParam, buyerFeeModuleParam, engagementManagerIntegrationModuleParam, viewedListingManagerIntegrationModuleParam, adsManagerModuleParam, searchFeatureModuleParam, beaconServiceModuleParam, koruModuleParam, propertyWatchlistModuleParam);
      // This is the last step of construction. Once it returns, the component is fully built and
      // all 46 module fields are set.
      initialize5(appModuleParam, domainModelMapperModuleParam, accountFeatureModuleParam, aboutModuleParam, aboutFeatureModuleParam, audienceModuleParam, betaModuleParam, watchlistFeatureModuleParam, categoryManagerModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, searchSupportModuleParam, propertyHomePageModuleParam, propertyHomeFeatureModuleParam, leaksModuleParam, propertySoldModuleParam, propertySoldSearchModuleParam, homeownerModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, propertyListingDetailsFeatureModuleParam, propertyListingDetailsNavigationModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, memberFeedbackModuleParam, memberProfileModuleParam, instrumentationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, favouriteBottomSheetIntegrationModuleParam, segmentModuleParam, buildTypeModuleParam, buyerFeeModuleParam, engagementManagerIntegrationModuleParam, viewedListingManagerIntegrationModuleParam, adsManagerModuleParam, searchFeatureModuleParam, beaconServiceModuleParam, koruModuleParam, propertyWatchlistModuleParam);
    }

  }
}
