/*
 * Static setters assign each dependency of a StandardSearchContainerFragment to its matching
 * field, one field per method. No method keeps state, checks for null or touches another field, so
 * the order of calls does not matter and a null argument is simply stored. Most values are stored
 * as passed. Optional values are kept wrapped, so an empty one reaches the fragment unchanged, and
 * analytics is stored behind a lambda that returns the given instance.
 */
package nz.co.fenrevel.feature.search.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.feature.jobs.profile.legacy.navigation.JobsProfileActivityLauncher;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.search.ads.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class StandardSearchContainerFragment_MembersInjector {
    /**
     * This is a plain field assignment: a second call replaces the value from the first, and
     * nothing is returned or validated.
     */
    public static void injectParameterDisplayResolver(StandardSearchContainerFragment instance, ParameterDisplayResolver parameterDisplayResolver) {
        instance.parameterDisplayResolver = parameterDisplayResolver;
    }

    /**
     * The three view model factories are typed separately, so each setter only accepts the factory
     * for its own view model class and they cannot be swapped at compile time.
     */
    public static void injectViewModelFactory(StandardSearchContainerFragment instance, ViewModelFactory<StandardSearchContainerViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Follows the same pattern as the container factory above, bound to SearchHeaderViewModel.
     */
    public static void injectViewModelFactorySearchHeader(StandardSearchContainerFragment instance, ViewModelFactory<SearchHeaderViewModel> viewModelFactorySearchHeader) {
        instance.viewModelFactorySearchHeader = viewModelFactorySearchHeader;
    }

    /**
     * Sets the factory for MotorsCardsOnboardingViewModel, which is held alongside the other two
     * factories rather than in place of them.
     */
    public static void injectViewModelFactoryMotorsOnboarding(StandardSearchContainerFragment instance, ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactoryMotorsOnboarding) {
        instance.viewModelFactoryMotorsOnboarding = viewModelFactoryMotorsOnboarding;
    }

    public static void injectSearchUtil(StandardSearchContainerFragment instance, SearchUtil searchUtil) {
        instance.searchUtil = searchUtil;
    }

    /**
     * The factory itself is stored, so no ad loader is built during injection.
     */
    public static void injectSearchAdLoaderFactory(StandardSearchContainerFragment instance, SearchAdLoaderFactory searchAdLoaderFactory) {
        instance.searchAdLoaderFactory = searchAdLoaderFactory;
    }

    public static void injectRefinementChipTextResolver(StandardSearchContainerFragment instance, RefinementChipTextResolver refinementChipTextResolver) {
        instance.refinementChipTextResolver = refinementChipTextResolver;
    }

    /**
     * Stored as given; no remote config value is read at injection time.
     */
    public static void injectRemoteConfig(StandardSearchContainerFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    /**
     * Unlike the other setters, this field takes a function rather than the object, so the given
     * Analytics is captured and handed back unchanged on every call.
     */
    public static void injectAnalytics(StandardSearchContainerFragment instance, Analytics analytics) {
        // The base container holds analytics as a Lazy under the same name.
        instance.analytics = () -> analytics;
    }

    /**
     * This is the first of the Optional dependencies. The Optional object itself is stored, so the
     * fragment decides at use time whether a manager is present.
     */
    public static void injectRecentSearchManager(StandardSearchContainerFragment instance, Optional<StandardRecentSearchManager> recentSearchManager) {
        instance.recentSearchManager = recentSearchManager;
    }

    /**
     * Stored directly rather than as an Optional, unlike the jobs and recommendation dependencies.
     */
    public static void injectLegacyToKoruSearchNavigator(StandardSearchContainerFragment instance, LegacyToKoruSearchNavigator legacyToKoruSearchNavigator) {
        instance.legacyToKoruSearchNavigator = legacyToKoruSearchNavigator;
    }

    /**
     * Uses the same Optional handling as the recent search manager, so an empty Optional stays
     * empty in the field.
     */
    public static void injectRecommendedJobsViewModel(StandardSearchContainerFragment instance, Optional<RecommendedJobsViewModel> recommendedJobsViewModel) {
        instance.recommendedJobsViewModel = recommendedJobsViewModel;
    }

    /**
     * The web view dependency is stored without being created or configured here.
     */
    public static void injectWebView(StandardSearchContainerFragment instance, TMWebView webView) {
        instance.webView = webView;
    }

    /**
     * Kept wrapped in an Optional like the other optional dependencies.
     */
    public static void injectNcsRecommendationsViewModelProvider(StandardSearchContainerFragment instance, Optional<NcsRecommendationsViewModelProviderApi> ncsRecommendationsViewModelProvider) {
        instance.ncsRecommendationsViewModelProvider = ncsRecommendationsViewModelProvider;
    }

    public static void injectPoiNavigator(StandardSearchContainerFragment instance, POINavigator poiNavigator) {
        instance.poiNavigator = poiNavigator;
    }

    public static void injectCategoryManager(StandardSearchContainerFragment instance, CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    public static void injectLoginNavigator(StandardSearchContainerFragment instance, LoginNavigator loginNavigator) {
        instance.loginNavigator = loginNavigator;
    }

    /**
     * This setter and the next two store their Optionals as given; nothing here turns a null
     * argument into an empty Optional.
     */
    public static void injectJobsSeeAllNavigator(StandardSearchContainerFragment instance, Optional<JobsSeeAllNavigator> jobsSeeAllNavigator) {
        instance.jobsSeeAllNavigator = jobsSeeAllNavigator;
    }

    public static void injectCartItemsFragmentLauncher(StandardSearchContainerFragment instance, Optional<CartItemsFragmentLauncher> cartItemsFragmentLauncher) {
        instance.cartItemsFragmentLauncher = cartItemsFragmentLauncher;
    }

    public static void injectJobsProfileActivityLauncher(StandardSearchContainerFragment instance, Optional<JobsProfileActivityLauncher> jobsProfileActivityLauncher) {
        instance.jobsProfileActivityLauncher = jobsProfileActivityLauncher;
    }

    /**
     * Stored directly; the favourites config and the dialog navigation setter below fill
     * independent fields.
     */
    public static void injectAppFavouritesConfig(StandardSearchContainerFragment instance, AppFavouritesConfig appFavouritesConfig) {
        instance.appFavouritesConfig = appFavouritesConfig;
    }

    public static void injectUpdateFavouriteFrequencyDialogNavigation(StandardSearchContainerFragment instance, UpdateFavouriteFrequencyDialogNavigation updateFavouriteFrequencyDialogNavigation) {
        instance.updateFavouriteFrequencyDialogNavigation = updateFavouriteFrequencyDialogNavigation;
    }

    public static void injectNotificationsConfig(StandardSearchContainerFragment instance, NotificationsConfig notificationsConfig) {
        instance.notificationsConfig = notificationsConfig;
    }

    /**
     * Kept separate from the analytics field: this value is stored directly, not wrapped in a
     * lambda.
     */
    public static void injectMemberProfileAnalytics(StandardSearchContainerFragment instance, MemberProfileAnalytics memberProfileAnalytics) {
        instance.memberProfileAnalytics = memberProfileAnalytics;
    }
}
