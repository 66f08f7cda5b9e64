/*
 * Assembles the app's object graph with Dagger and hands it out. The root component turns module
 * and constructor factories into Provider fields once, in initialize. It then serves instances
 * through getters and fills the fields of the application, activities, fragments, sections and
 * adapters through inject methods. Most providers are wrapped in DoubleCheck, so each builds one
 * instance per component; a few are unscoped and run their module method on every get. The nested
 * classes are child components that keep the root they were given, read its Provider fields
 * directly, and add providers of their own that live as long as that child instance. The builders
 * check the required inputs before any component is constructed.
 */
package nz.co.fenrevel.property.feature.app.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.api.TypeMapper;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment_MembersInjector;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideEventBusFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment;
import nz.co.fenrevel.common.registration.fragment.RegistrationBaseFragment_MembersInjector;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.app.PropertyApplication_MembersInjector;
import nz.co.fenrevel.property.feature.app.di.modules.AccountModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AnalyticsModule;
import nz.co.fenrevel.property.feature.app.di.modules.AnalyticsModule_ProvideAnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AnalyticsModule_ProvideEventLoggerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AnalyticsModule_ProvideEventLoggerMiddlewareFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AnalyticsModule_ProvideNielsenSdkFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideApplicationConfigFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideHiddenPropertyManagerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideLocalNotificationManagerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideProcessLifecycleFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideRegistrationErrorHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideRegistrationProgressCallbackFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideRemoteConfigFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideSearchParameterReadManagerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.AppModule_ProvideSearchPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideAppConfigFactory;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideChuckInterceptorFactory;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideEndpointFactory;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideMockInterceptorFactory;
import nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideStethoInterceptorFactory;
import nz.co.fenrevel.property.feature.app.di.modules.FavouritesModule_ProvideFavouriteSearchManagerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideGeoApiContextProviderFactory;
import nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideListingDetailManagerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideTravelDestinationsStorageFactory;
import nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideTravelTimesManagerFactory;
import nz.co.fenrevel.property.feature.app.lifecycle.AppLifecycleObserver;
import nz.co.fenrevel.property.feature.app.notification.NotificationDismissReceiver;
import nz.co.fenrevel.property.feature.app.notification.NotificationDismissReceiver_MembersInjector;
import nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager;
import nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.AboutActivity;
import nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity;
import nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.HomeActivity;
import nz.co.fenrevel.property.feature.app.ui.HomeActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.LaunchActivity;
import nz.co.fenrevel.property.feature.app.ui.LaunchActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity;
import nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.NavigationActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity;
import nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment;
import nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.fragment.AccountFragment;
import nz.co.fenrevel.property.feature.app.ui.fragment.AccountFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.fragment.NotificationOptionsFragment;
import nz.co.fenrevel.property.feature.app.ui.fragment.NotificationOptionsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.fragment.PrivacyOptionsFragment;
import nz.co.fenrevel.property.feature.app.ui.fragment.PrivacyOptionsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer;
import nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer_MembersInjector;
import nz.co.fenrevel.property.feature.app.util.RedirectResolver;
import nz.co.fenrevel.property.feature.app.util.RedirectResolver_Factory;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication_MembersInjector;
import nz.co.fenrevel.property.feature.base.analytics.mapper.ListingCompactMapper_Factory;
import nz.co.fenrevel.property.feature.base.analytics.mapper.ListingMapper_Factory;
import nz.co.fenrevel.property.feature.base.auth.LoginActivity;
import nz.co.fenrevel.property.feature.base.auth.LoginActivity_MembersInjector;
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;
import nz.co.fenrevel.property.feature.base.configuration.RemoteConfig;
import nz.co.fenrevel.property.feature.base.configuration.SharedPreferenceOnboarder;
import nz.co.fenrevel.property.feature.base.configuration.SharedPreferenceOnboarder_Factory;
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter;
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter_Factory;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideContextFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideCredentialsFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideCustomTabHelperFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideLRUCacheFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideNetworkManagerFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideSessionFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideUniqueClientIdFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideUserAgentFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideAlertablesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideAuthServiceAnalyticsFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideClientConfigurationFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideObjectMapperFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideOkHttpClientBuilderFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideToasterFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideWatchlistManagerFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideWatchlistModelFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideWrapperErrorHandlerInterceptorFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideWrapperFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideAdsPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideAdsSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideAppPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideCredentialPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideCredentialRelatedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.registration.RegistrationErrorHandler;
import nz.co.fenrevel.property.feature.base.registration.RegistrationProgressCallback;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment_MembersInjector;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementDataManager;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementDataManager_Factory;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger_Factory;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager_Factory;
import nz.co.fenrevel.property.feature.base.util.SessionResource;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.FavouritesRefreshRepositoryManager;
import nz.co.fenrevel.property.feature.base.wrapper.managers.FavouritesRefreshRepositoryManager_Factory;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.favourite.arch.FavouritesViewModel;
import nz.co.fenrevel.property.feature.favourite.arch.FavouritesViewModelFactory;
import nz.co.fenrevel.property.feature.favourite.arch.FavouritesViewModelFactory_Factory;
import nz.co.fenrevel.property.feature.favourite.arch.FavouritesViewModel_Factory;
import nz.co.fenrevel.property.feature.favourite.di.FavouritesComponent;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository_Factory;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository_Factory;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage_Factory;
import nz.co.fenrevel.property.feature.favourite.ui.FavouriteDialogFragment;
import nz.co.fenrevel.property.feature.favourite.ui.FavouriteDialogFragment_MembersInjector;
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesActivity;
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesFragment;
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager;
import nz.co.fenrevel.property.feature.home.arch.HomeViewModel;
import nz.co.fenrevel.property.feature.home.arch.HomeViewModelFactory;
import nz.co.fenrevel.property.feature.home.arch.HomeViewModelFactory_Factory;
import nz.co.fenrevel.property.feature.home.arch.HomeViewModel_Factory;
import nz.co.fenrevel.property.feature.home.di.HomeComponent;
import nz.co.fenrevel.property.feature.home.repository.PlatinumRecommendationRepository;
import nz.co.fenrevel.property.feature.home.repository.PlatinumRecommendationRepository_Factory;
import nz.co.fenrevel.property.feature.home.repository.RecentSearchesRepository;
import nz.co.fenrevel.property.feature.home.repository.RecentSearchesRepository_Factory;
import nz.co.fenrevel.property.feature.home.ui.HomeFragment;
import nz.co.fenrevel.property.feature.home.ui.HomeFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsComponent;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsModule;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsModule_ProvideInsightEstimateInfoPresenterFactory;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsModule_ProvidePresenterFactory;
import nz.co.fenrevel.property.feature.insightsdetails.di.InsightsDetailsModule_ProvideSectionViewHolderFactoryFactory;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsDetailsActivity;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsDetailsActivity_MembersInjector;
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsInfoActivity;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.InsightsAdapter;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.InsightsAdapter_MembersInjector;
import nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder.SectionViewHolderFactory;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsDetailsFragment;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsDetailsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsEstimateInfoDialogFragment;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsEstimateInfoDialogFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsdetails.ui.fragment.InsightsRVInfoDialogFragment;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsEstimateInfoPresenter;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsComponent;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapModule;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapModule_ProvideBitmapManagerFactory;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapModule_ProvideInsightsHintDisplayManagerFactory;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapModule_ProvidePresenterFactory;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsMarkerBitmapManager;
import nz.co.fenrevel.property.feature.insightsmap.managers.SoldSearchManager;
import nz.co.fenrevel.property.feature.insightsmap.ui.SoldDisclaimerActivity;
import nz.co.fenrevel.property.feature.insightsmap.ui.SoldDisclaimerActivity_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsMapFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsMapFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldDisclaimerFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldDisclaimerFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldLocationSearchFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldLocationSearchFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldRefineDialogFragment;
import nz.co.fenrevel.property.feature.insightsmap.ui.fragment.SoldRefineDialogFragment_MembersInjector;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;
import nz.co.fenrevel.property.feature.insightsmap.ui.widget.MapLegendView;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.activity.YouTubePlayerActivity;
import nz.co.fenrevel.property.feature.listingdetails.activity.YouTubePlayerActivity_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsModule;
import nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.fragment.PartnerAccreditationFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.PartnerAccreditationFragment_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment;
import nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.AgencySection;
import nz.co.fenrevel.property.feature.listingdetails.section.AgencySection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection;
import nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection;
import nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.InsightsListingSection;
import nz.co.fenrevel.property.feature.listingdetails.section.InsightsListingSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.LocationSection;
import nz.co.fenrevel.property.feature.listingdetails.section.LocationSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection;
import nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection;
import nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.section.ViewingTimesSection;
import nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection;
import nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection_MembersInjector;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.ListingDetailManager;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.TravelTimesManager;
import nz.co.fenrevel.property.feature.nielsen.NielsenAppForegroundObserver;
import nz.co.fenrevel.property.feature.nielsen.NielsenSdk;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.property.feature.reportlisting.ReportListingActivity;
import nz.co.fenrevel.property.feature.reportlisting.ReportListingFragment;
import nz.co.fenrevel.property.feature.reportlisting.ReportListingFragment_MembersInjector;
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent;
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingModule_ProvideReportListingPresenterFactory;
import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;
import nz.co.fenrevel.property.feature.search.model.SearchInfo;
import nz.co.fenrevel.property.feature.searchresults.advertising.AudiencePermissionHandler;
import nz.co.fenrevel.property.feature.searchresults.advertising.audience.AudienceDebugLogger;
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.property.feature.searchresults.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModel;
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModelFactory;
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModelFactory_Factory;
import nz.co.fenrevel.property.feature.searchresults.arch.SearchViewModel_Factory;
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository;
import nz.co.fenrevel.property.feature.searchresults.data.SearchResultsService;
import nz.co.fenrevel.property.feature.searchresults.data.SearchResultsService_Factory;
import nz.co.fenrevel.property.feature.searchresults.di.LocationSelectionComponent;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideAdRequestFactoryFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideAudienceLoggerFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideSearchAdLoaderFactoryFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideSearchAdsViewModelFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideSearchInfoRepositoryFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideSearchManagerFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideSearchMapPresenterFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideSearchPresenterFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProvideTargetingRepositoryFactory;
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsModule_ProviderAudiencePermissionHandlerFactory;
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.property.feature.searchresults.ui.LocationSelectionActivity;
import nz.co.fenrevel.property.feature.searchresults.ui.LocationSelectionActivity_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity;
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsPresenter;
import nz.co.fenrevel.property.feature.searchresults.ui.dialog.SortOrderDialog;
import nz.co.fenrevel.property.feature.searchresults.ui.dialog.SortOrderDialog_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.LocationSelectionFragment;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.LocationSelectionFragment_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.RefineFragment;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.RefineFragment_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.SearchFragment;
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.SearchFragment_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.list.SearchResultsAdapter;
import nz.co.fenrevel.property.feature.searchresults.ui.list.SearchResultsAdapter_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.list.SearchResultsFragment;
import nz.co.fenrevel.property.feature.searchresults.ui.list.SearchResultsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.map.AbstractMapFragment_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchMapFragment;
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchMapFragment_MembersInjector;
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchResultsMapPresenter;
import nz.co.fenrevel.property.feature.searchresults.util.ads.AdOptionsManager;
import nz.co.fenrevel.property.feature.searchresults.util.ads.AdOptionsManager_Factory;
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSharedPreference;
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSharedPreference_Factory;
import nz.co.fenrevel.property.feature.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel;
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel_Factory;
import nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory;
import nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory_Factory;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component: one instance holds the whole application-wide graph. Its Provider fields are
 * private, but the nested static classes below can still read them through the root reference they
 * are given, because Java lets nested classes reach private members of the enclosing class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a field because initialize reads this field rather than its own parameter, and
   * getCurrentEnvironment calls the endpoint method on it directly. The constructor must assign it
   * before initialize runs, or every build-type factory would capture null.
   */
  private final BuildTypeModule buildTypeModule;

  /**
   * Used only by getApplicationContext, which calls the context module method on this object at
   * every call instead of going through provideContextProvider.
   */
  private final PropertyApplication application;

  /**
   * Self-reference handed to every child component and child builder so they can reach the root's
   * providers; it holds the same object as this.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Wraps the application passed to the builder; every get returns that same object, and the
   * context provider and the sponsor-manager factory are built from it.
   */
  private Provider<PropertyApplication> applicationProvider;

  /**
   * One main SharedPreferences instance. The same object backs getMainSharedPreferences, the child
   * getters, RemoteConfig, HiddenPropertyManager, SoldLocationSearchFragment and
   * ListingDetailsFragment, and it is one of the five members of the credential-related set.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped: each get calls the context module method on the application again, and nothing here
   * caches the result. Many providers are built from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Single AppConfig made by the build-type module on first get; getAppConfig and many injectors
   * return that same object.
   */
  private Provider<AppConfig> provideAppConfigProvider;

  /**
   * Cached by SingleCheck rather than DoubleCheck: later gets return one stored value, but first
   * calls that race on several threads may each run the module method. Its only consumer is the
   * client configuration.
   */
  private Provider<String> provideUserAgentProvider;

  /**
   * Unscoped: every get reads the id again through AppPreferences. Because the client
   * configuration that uses it is a DoubleCheck singleton, it is read only when that configuration
   * is first built.
   */
  private Provider<String> provideUniqueClientIdProvider;

  /**
   * Dedicated SharedPreferences file behind AppPreferences, kept apart from the main preferences
   * in provideSharedPreferencesProvider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesAppPreferencesProvider;

  /**
   * Single AppPreferences wrapper built over its own SharedPreferences. LaunchActivity,
   * SplashScreenActivity, the drawer, the map and section injectors and getAppPreferences all
   * share this one object.
   */
  private Provider<AppPreferences> provideAppPreferencesProvider;

  /**
   * Client configuration the wrapper is built with; it combines the context, the user agent and
   * the unique client id, and it is built once.
   */
  private Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

  /**
   * Unscoped: each get asks the network module again. It is read only when the wrapper is first
   * built, because the wrapper is a singleton.
   */
  private Provider<AuthServiceAnalytics> provideAuthServiceAnalyticsProvider;

  /**
   * Single RemoteConfig built from the context and the main SharedPreferences. ApplicationConfig,
   * the app lifecycle observer and PropertyApplication all read this one instance.
   */
  private Provider<RemoteConfig> provideRemoteConfigProvider;

  /**
   * Unscoped: each get rebuilds the value from the context and RemoteConfig. Singleton consumers
   * therefore keep whatever value existed when they were first built, while per-call users such as
   * getApplicationConfig compute a new one each time.
   */
  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  /**
   * SharedPreferences file dedicated to credentials; it feeds CredentialPreferences and is also
   * one of the five members of the credential-related set.
   */
  private Provider<SharedPreferences> provideCredentialsSharedPreferencesProvider;

  /**
   * Single CredentialPreferences. Both Session and Credentials read it, so the login state they
   * see comes from one object.
   */
  private Provider<CredentialPreferences> provideCredentialPreferencesProvider;

  private Provider<SharedPreferences> provideAdsSharedPreferencesProvider;

  /**
   * Single AdsPreferences shared by Session, AdOptionsManager, the privacy options screen and the
   * search-results ad request and permission providers.
   */
  private Provider<AdsPreferences> provideAdsPreferencesProvider;

  /**
   * Single NielsenSdk. The event logger, PropertyApplication, PrivacyOptionsFragment and the
   * foreground observer all use this one object.
   */
  private Provider<NielsenSdk> provideNielsenSdkProvider;

  private Provider<EventLogger> provideEventLoggerProvider;

  /**
   * List of functions that each take an EventLogger and return one; the analytics module receives
   * it together with the base logger.
   */
  private Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;

  /**
   * Set of the two TypeMapper instances handed to Analytics.
   */
  private Provider<Set<TypeMapper>> setOfTypeMapperProvider;

  /**
   * Single Analytics object. Nearly every injector in this class passes this same instance.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * Single Session built from credential preferences, ads preferences and Analytics. It is the one
   * object behind every injected Session and every Session-dependent provider.
   */
  private Provider<Session> provideSessionProvider;

  /**
   * Interceptor that takes the context, Session and ApplicationConfig; it is the first member of
   * the interceptor set.
   */
  private Provider<Interceptor> provideWrapperErrorHandlerInterceptorProvider;

  /**
   * Interceptor from the build-type module; it is the second member of the interceptor set.
   */
  private Provider<Interceptor> provideMockInterceptorProvider;

  private Provider<Interceptor> provideChuckInterceptorProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  /**
   * Set of four interceptors. Each get builds a new set from the four singleton interceptors, but
   * the builder that reads it is itself a singleton, so it is read once.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  /**
   * One OkHttpClient.Builder object is shared by the wrapper, every VimeoAPIWrapper made in
   * ListingDetailsComponentImpl, and the media viewer's Vimeo provider.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Unscoped: each get calls the build-type module's endpoint method again. Credentials read it
   * once; the environment-provider injections and getCurrentEnvironment read it live.
   */
  private Provider<Environment> provideEndpointProvider;

  /**
   * Cached by SingleCheck: Credentials are built from the endpoint and CredentialPreferences on
   * first get, and later gets return that value.
   */
  private Provider<Credentials> provideCredentialsProvider;

  /**
   * Single wrapper built from seven inputs. It is the most-used object in the graph: the
   * OkHttpClient, the ObjectMapper, repositories, managers and presenters all depend on it.
   */
  private Provider<FenreVelWrapper> provideWrapperProvider;

  private Provider<Toaster> provideToasterProvider;

  /**
   * Single WatchlistModel shared by WatchlistManager, ListingDetailManager and the enquiry
   * fragments.
   */
  private Provider<WatchlistModel> provideWatchlistModelProvider;

  private Provider<WatchlistManager> provideWatchlistManagerProvider;

  /**
   * The OkHttpClient comes from the wrapper rather than from the builder provider, so the first
   * get also builds the wrapper if it does not exist yet.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CustomTabActivityHelper> provideCustomTabHelperProvider;

  /**
   * Despite the field name, this holds the SponsorManager made by
   * BaseModule_ProvideNetworkManagerFactory; PropertyApplication and HomeActivity receive it.
   */
  private Provider<SponsorManager> provideNetworkManagerProvider;

  /**
   * Single UserEngagementManager; both UserEngagementLogger and UserReviewPrompter are built on
   * this same instance.
   */
  private Provider<UserEngagementManager> userEngagementManagerProvider;

  private Provider<UserEngagementLogger> userEngagementLoggerProvider;

  /**
   * SharedPreferences read by both the engagement manager and the engagement data manager, so the
   * two operate on one preferences object.
   */
  private Provider<SharedPreferences> provideUserReviewPromptSharedPreferencesProvider;

  private Provider<UserEngagementDataManager> userEngagementDataManagerProvider;

  /**
   * Single LocalNotificationManager built with no inputs. It is shared by the application,
   * HomeActivity, DeepLinkActivity, HomeFragment, the notification options screen and the app
   * lifecycle observer.
   */
  private Provider<LocalNotificationManager> provideLocalNotificationManagerProvider;

  private Provider<SharedPreferences> provideViewingTrackerSharedPreferencesProvider;

  private Provider<SharedPreferences> provideOnboardingSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSearchEtagSharedPreferencesProvider;

  private Provider<SharedPreferences> provideWatchlistSharedPreferencesProvider;

  /**
   * ObjectMapper taken from the wrapper, so getting it builds the wrapper first. It is used by
   * travel-destination storage, search preferences, the registration error handler and Vimeo
   * wrappers.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<SharedPreferences> provideTravelDestinationsSharedPreferencesProvider;

  /**
   * Single TravelDestinationsStorage. It is also the only element getSessionResources returns, so
   * it must be a SessionResource.
   */
  private Provider<TravelDestinationsStorage> provideTravelDestinationsStorageProvider;

  private Provider<Alertables> provideAlertablesProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<RedirectResolver> redirectResolverProvider;

  private Provider<FavouritesRefreshRepositoryManager> favouritesRefreshRepositoryManagerProvider;

  /**
   * Single DiskLruCache used by the search-parameter read manager and injected into
   * PropertyApplication.
   */
  private Provider<DiskLruCache> provideLRUCacheProvider;

  private Provider<AdOptionsManager> adOptionsManagerProvider;

  private Provider<SearchEtagSharedPreferenceStorage> searchEtagSharedPreferenceStorageProvider;

  private Provider<SearchEtagRepository> searchEtagRepositoryProvider;

  /**
   * Single read manager built from the context, the disk cache and the wrapper; recent searches,
   * sort and refine screens and SearchInfoRepository share it.
   */
  private Provider<SearchParameterReadManager> provideSearchParameterReadManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesSearchPreferencesProvider;

  /**
   * Single SearchPreferences built from its own SharedPreferences, the ObjectMapper,
   * ApplicationConfig and Session.
   */
  private Provider<SearchPreferences> provideSearchPreferencesProvider;

  private Provider<FavouriteSearchManager> provideFavouriteSearchManagerProvider;

  /**
   * Single FavouritesRepository shared by the application, the home, favourites and search-results
   * screens, and the search manager.
   */
  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Process Lifecycle obtained from the app module once and injected into PropertyApplication.
   */
  private Provider<Lifecycle> provideProcessLifecycleProvider;

  private Provider<HiddenPropertyManager> provideHiddenPropertyManagerProvider;

  /**
   * Single onboarder over the onboarding SharedPreferences; the watchlist, home and search-results
   * screens share it.
   */
  private Provider<SharedPreferenceOnboarder> sharedPreferenceOnboarderProvider;

  private Provider<GeoApiContextProvider> provideGeoApiContextProvider;

  private Provider<UserReviewPrompter> userReviewPrompterProvider;

  /**
   * Single WatchlistSharedPreference built over the watchlist SharedPreferences; it is used by the
   * all-properties fragment and view model.
   */
  private Provider<WatchlistSharedPreference> watchlistSharedPreferenceProvider;

  /**
   * Only the build-type module and the application are stored; the network and analytics modules
   * live on solely inside the factories that initialize hands them to.
   */
  private DaggerApplicationComponent(NetworkModule networkModuleParam,
      BuildTypeModule buildTypeModuleParam, AnalyticsModule analyticsModuleParam,
      PropertyApplication applicationParam) {
    this.buildTypeModule = buildTypeModuleParam;
    this.application = applicationParam;

    initialize(networkModuleParam, buildTypeModuleParam, analyticsModuleParam, applicationParam);

  }

  /**
   * Entry point for building the root component; see Builder for the input rules.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Gets five SharedPreferences objects, each a singleton so the same five objects appear every
   * time, and passes them to the module method that turns them into a set. It runs again on every
   * getCredentialRelatedSharedPreferences call.
   */
  private Set<SharedPreferences> provideCredentialRelatedPreferences() {
    return SharedPreferencesModule_ProvideCredentialRelatedPreferencesFactory.provideCredentialRelatedPreferences(provideSharedPreferencesProvider.get(), provideSearchEtagSharedPreferencesProvider.get(), provideWatchlistSharedPreferencesProvider.get(), provideCredentialsSharedPreferencesProvider.get(), provideViewingTrackerSharedPreferencesProvider.get());
  }

  /**
   * Builds a new observer on each call, combining the single LocalNotificationManager and
   * RemoteConfig with a freshly computed ApplicationConfig. Its only caller is the
   * PropertyApplication injector.
   */
  private AppLifecycleObserver appLifecycleObserver() {
    return new AppLifecycleObserver(getApplicationContext(), provideLocalNotificationManagerProvider.get(), provideRemoteConfigProvider.get(), getApplicationConfig());
  }

  /**
   * New observer on each call, wrapping the one shared NielsenSdk.
   */
  private NielsenAppForegroundObserver nielsenAppForegroundObserver() {
    return new NielsenAppForegroundObserver(provideNielsenSdkProvider.get());
  }

  /**
   * New ListingDetailManager on each call, built on the shared wrapper and WatchlistModel. Each
   * ListingDetailsFragment injection therefore gets its own manager.
   */
  private ListingDetailManager listingDetailManager() {
    return ListingModule_ProvideListingDetailManagerFactory.provideListingDetailManager(provideWrapperProvider.get(), provideWatchlistModelProvider.get());
  }

  /**
   * New TravelTimesManager on each call, built on the single GeoApiContextProvider and
   * TravelDestinationsStorage.
   */
  private TravelTimesManager travelTimesManager() {
    return ListingModule_ProvideTravelTimesManagerFactory.provideTravelTimesManager(provideGeoApiContextProvider.get(), provideTravelDestinationsStorageProvider.get());
  }

  /**
   * Assignment order follows the dependencies. A factory's create call stores the Provider objects
   * it is given, not their later values, so every provider must be assigned before any line that
   * passes it on. Moving a line above one of its inputs would hand the factory null and fail on
   * its first get.
   */
  private void initialize(final NetworkModule networkModuleParam,
      final BuildTypeModule buildTypeModuleParam, final AnalyticsModule analyticsModuleParam,
      final PropertyApplication applicationParam) {
    // Must come first, because the context provider and, through it, most of the graph wrap this
    // object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the first get run the module method and cache the result; later gets on
    // any thread return that one value, and racing first calls still produce only one.
    this.provideAppConfigProvider = DoubleCheck.provider(BuildTypeModule_ProvideAppConfigFactory.create(buildTypeModule));
    // Left unscoped: each get calls the module method again.
    this.provideContextProvider = BaseModule_ProvideContextFactory.create(applicationProvider);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(provideContextProvider));
    // Needs both the context and the main preferences, so it comes after them; the
    // ApplicationConfig line further down depends on this provider.
    this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(provideContextProvider, provideSharedPreferencesProvider));
    // SingleCheck caches without locking, unlike the DoubleCheck lines around it.
    this.provideUserAgentProvider = SingleCheck.provider(BaseModule_ProvideUserAgentFactory.create());
    this.provideSharedPreferencesAppPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory.create(provideContextProvider));
    this.provideAppPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideAppPreferencesFactory.create(provideSharedPreferencesAppPreferencesProvider));
    this.provideUniqueClientIdProvider = BaseModule_ProvideUniqueClientIdFactory.create(provideAppPreferencesProvider);
    // The network-module parameter is used here and in later lines; it is the same object the
    // builder created, so every network factory shares one module instance.
    this.provideClientConfigurationProvider = DoubleCheck.provider(NetworkModule_ProvideClientConfigurationFactory.create(networkModuleParam, provideContextProvider, provideUserAgentProvider, provideUniqueClientIdProvider));
    this.provideAuthServiceAnalyticsProvider = NetworkModule_ProvideAuthServiceAnalyticsFactory.create(networkModuleParam);
    // Deliberately not wrapped: every get recomputes ApplicationConfig from the context and
    // RemoteConfig.
    this.provideApplicationConfigProvider = AppModule_ProvideApplicationConfigFactory.create(provideContextProvider, provideRemoteConfigProvider);
    this.provideCredentialsSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory.create(provideContextProvider));
    this.provideCredentialPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideCredentialPreferencesFactory.create(provideCredentialsSharedPreferencesProvider));
    this.provideAdsSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideAdsSharedPreferencesFactory.create(provideContextProvider));
    this.provideAdsPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideAdsPreferencesFactory.create(provideAdsSharedPreferencesProvider));
    this.provideNielsenSdkProvider = DoubleCheck.provider(AnalyticsModule_ProvideNielsenSdkFactory.create(analyticsModuleParam, provideContextProvider, provideApplicationConfigProvider));
    // The event logger takes the Nielsen SDK provider, so the Nielsen line must come first.
    this.provideEventLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventLoggerFactory.create(analyticsModuleParam, provideContextProvider, provideNielsenSdkProvider, provideApplicationConfigProvider));
    this.provideEventLoggerMiddlewareProvider = DoubleCheck.provider(AnalyticsModule_ProvideEventLoggerMiddlewareFactory.create(analyticsModuleParam));
    // builder(2, 0) reserves two single-element contributions and no collection contributions.
    // Each get on this set provider builds a new set by calling both mapper factories; Analytics,
    // a singleton, reads it only once.
    this.setOfTypeMapperProvider = SetFactory.<TypeMapper>builder(2, 0).addProvider(ListingMapper_Factory.create()).addProvider(ListingCompactMapper_Factory.create()).build();
    // Analytics is assembled from the base logger, the middleware list and the mapper set, all
    // assigned just above.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam, provideEventLoggerProvider, provideEventLoggerMiddlewareProvider, setOfTypeMapperProvider));
    // Session depends on Analytics, which is why the analytics lines come before it.
    this.provideSessionProvider = DoubleCheck.provider(BaseModule_ProvideSessionFactory.create(provideCredentialPreferencesProvider, provideAdsPreferencesProvider, provideAnalyticsProvider));
    // This interceptor needs Session, so it is set up after the Session provider.
    this.provideWrapperErrorHandlerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideWrapperErrorHandlerInterceptorFactory.create(networkModuleParam, provideContextProvider, provideSessionProvider, provideApplicationConfigProvider));
    this.provideMockInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideMockInterceptorFactory.create(buildTypeModule));
    this.provideChuckInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideChuckInterceptorFactory.create(buildTypeModule, provideContextProvider));
    this.provideStethoInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideStethoInterceptorFactory.create(buildTypeModule));
    // Four single-element contributions. Dagger's SetFactory rejects a null element, so each
    // interceptor method must return a non-null interceptor; otherwise building the OkHttp builder
    // throws.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(4, 0).addProvider(provideWrapperErrorHandlerInterceptorProvider).addProvider(provideMockInterceptorProvider).addProvider(provideChuckInterceptorProvider).addProvider(provideStethoInterceptorProvider).build();
    // The four-interceptor set goes in the first Set parameter, and an empty set goes in the
    // second.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, setOfInterceptorProvider, SetFactory.<Interceptor>empty()));
    // Unscoped, so the environment is read from the build-type module at each get instead of once.
    this.provideEndpointProvider = BuildTypeModule_ProvideEndpointFactory.create(buildTypeModule);
    // Credentials capture the endpoint value current at their first get, because SingleCheck
    // caches that result.
    this.provideCredentialsProvider = SingleCheck.provider(BaseModule_ProvideCredentialsFactory.create(provideEndpointProvider, provideCredentialPreferencesProvider));
    // Wrapper creation pulls in the client configuration, auth analytics, a fresh
    // ApplicationConfig, the shared OkHttp builder and Credentials; the first get of any dependent
    // object triggers this whole chain.
    this.provideWrapperProvider = DoubleCheck.provider(NetworkModule_ProvideWrapperFactory.create(networkModuleParam, provideContextProvider, provideClientConfigurationProvider, provideAuthServiceAnalyticsProvider, provideApplicationConfigProvider, provideOkHttpClientBuilderProvider, provideCredentialsProvider));
    this.provideToasterProvider = DoubleCheck.provider(NetworkModule_ProvideToasterFactory.create(networkModuleParam));
    this.provideWatchlistModelProvider = DoubleCheck.provider(NetworkModule_ProvideWatchlistModelFactory.create(networkModuleParam));
    // The watchlist manager shares this wrapper, WatchlistModel and Session with the rest of the
    // graph.
    this.provideWatchlistManagerProvider = DoubleCheck.provider(NetworkModule_ProvideWatchlistManagerFactory.create(networkModuleParam, provideContextProvider, provideWrapperProvider, provideWatchlistModelProvider, provideSessionProvider, provideApplicationConfigProvider));
    // Derives the client from the wrapper, so the wrapper line must precede it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideWrapperProvider));
    this.provideCustomTabHelperProvider = SingleCheck.provider(BaseModule_ProvideCustomTabHelperFactory.create());
    // The raw Provider cast lets the Provider<PropertyApplication> go where the factory declares a
    // provider of another type, since Java generic types are invariant.
    this.provideNetworkManagerProvider = DoubleCheck.provider(BaseModule_ProvideNetworkManagerFactory.create((Provider) applicationProvider, provideWrapperProvider));
    this.provideUserReviewPromptSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory.create(provideContextProvider));
    // The engagement manager and the data manager below share the user-review-prompt preferences
    // assigned just above.
    this.userEngagementManagerProvider = DoubleCheck.provider(UserEngagementManager_Factory.create(provideUserReviewPromptSharedPreferencesProvider, provideApplicationConfigProvider, provideAnalyticsProvider));
    // The logger wraps the engagement manager singleton, so logged engagement reaches the object
    // the review prompter also reads.
    this.userEngagementLoggerProvider = DoubleCheck.provider(UserEngagementLogger_Factory.create(userEngagementManagerProvider));
    this.userEngagementDataManagerProvider = DoubleCheck.provider(UserEngagementDataManager_Factory.create(provideUserReviewPromptSharedPreferencesProvider, provideApplicationConfigProvider));
    this.provideLocalNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvideLocalNotificationManagerFactory.create());
    // This and the next three preference providers are created here, but each file is opened only
    // at the first get, for example when the credential-related set is requested.
    this.provideViewingTrackerSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory.create(provideContextProvider));
    this.provideOnboardingSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory.create(provideContextProvider));
    this.provideSearchEtagSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory.create(provideContextProvider));
    this.provideWatchlistSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory.create(provideContextProvider));
    // The ObjectMapper is taken from the wrapper, so it is assigned after the wrapper provider.
    this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam, provideWrapperProvider));
    this.provideTravelDestinationsSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory.create(provideContextProvider));
    // Travel-destination storage needs the ObjectMapper, which is why it follows the line above.
    this.provideTravelDestinationsStorageProvider = DoubleCheck.provider(ListingModule_ProvideTravelDestinationsStorageFactory.create(provideObjectMapperProvider, provideTravelDestinationsSharedPreferencesProvider));
    this.provideAlertablesProvider = DoubleCheck.provider(NetworkModule_ProvideAlertablesFactory.create(networkModuleParam, provideContextProvider));
    this.provideNavigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create());
    this.redirectResolverProvider = DoubleCheck.provider(RedirectResolver_Factory.create(provideApplicationConfigProvider));
    this.favouritesRefreshRepositoryManagerProvider = DoubleCheck.provider(FavouritesRefreshRepositoryManager_Factory.create());
    this.provideLRUCacheProvider = DoubleCheck.provider(BaseModule_ProvideLRUCacheFactory.create(provideContextProvider));
    // The ad options manager combines the wrapper, ads preferences and Session.
    this.adOptionsManagerProvider = DoubleCheck.provider(AdOptionsManager_Factory.create(provideWrapperProvider, provideAdsPreferencesProvider, provideSessionProvider));
    this.searchEtagSharedPreferenceStorageProvider = DoubleCheck.provider(SearchEtagSharedPreferenceStorage_Factory.create(provideSearchEtagSharedPreferencesProvider));
    // The etag repository reads through the storage provider assigned just above, which uses the
    // etag preference file.
    this.searchEtagRepositoryProvider = DoubleCheck.provider(SearchEtagRepository_Factory.create(searchEtagSharedPreferenceStorageProvider, provideWrapperProvider, provideSessionProvider));
    // The read manager uses the disk LRU cache, so the cache line comes before it.
    this.provideSearchParameterReadManagerProvider = DoubleCheck.provider(AppModule_ProvideSearchParameterReadManagerFactory.create(provideContextProvider, provideLRUCacheProvider, provideWrapperProvider));
    this.provideSharedPreferencesSearchPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory.create(provideContextProvider));
    this.provideSearchPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSearchPreferencesFactory.create(provideSharedPreferencesSearchPreferencesProvider, provideObjectMapperProvider, provideApplicationConfigProvider, provideSessionProvider));
    // Built from six providers, including the etag repository, the read manager and
    // SearchPreferences; all of them must already be assigned here.
    this.provideFavouriteSearchManagerProvider = DoubleCheck.provider(FavouritesModule_ProvideFavouriteSearchManagerFactory.create(provideContextProvider, provideWrapperProvider, searchEtagRepositoryProvider, provideSearchParameterReadManagerProvider, provideSearchPreferencesProvider, provideApplicationConfigProvider));
    // The repository takes the favourite search manager just above, plus the same etag repository
    // and search preferences.
    this.favouritesRepositoryProvider = DoubleCheck.provider(FavouritesRepository_Factory.create(provideFavouriteSearchManagerProvider, provideWrapperProvider, provideSessionProvider, provideSearchPreferencesProvider, searchEtagRepositoryProvider, provideApplicationConfigProvider));
    this.provideProcessLifecycleProvider = DoubleCheck.provider(AppModule_ProvideProcessLifecycleFactory.create());
    // The hidden-property manager shares the main SharedPreferences object with the rest of the
    // graph.
    this.provideHiddenPropertyManagerProvider = DoubleCheck.provider(AppModule_ProvideHiddenPropertyManagerFactory.create(provideContextProvider, provideSharedPreferencesProvider));
    this.sharedPreferenceOnboarderProvider = DoubleCheck.provider(SharedPreferenceOnboarder_Factory.create(provideOnboardingSharedPreferencesProvider, provideApplicationConfigProvider));
    this.provideGeoApiContextProvider = DoubleCheck.provider(ListingModule_ProvideGeoApiContextProviderFactory.create(provideApplicationConfigProvider));
    // The prompter wraps the same engagement manager as the logger above.
    this.userReviewPrompterProvider = DoubleCheck.provider(UserReviewPrompter_Factory.create(userEngagementManagerProvider));
    this.watchlistSharedPreferenceProvider = DoubleCheck.provider(WatchlistSharedPreference_Factory.create(provideWatchlistSharedPreferencesProvider));
  }

  @Override
  public AppConfig getAppConfig() {
    return provideAppConfigProvider.get();
  }

  @Override
  public ApplicationConfig getApplicationConfig() {
    // Recomputed on every call from a new context lookup and the shared RemoteConfig; unlike most
    // getters, two calls are not guaranteed to return the same object.
    return AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(getApplicationContext(), provideRemoteConfigProvider.get());
  }

  @Override
  public FenreVelWrapper getFenreVelWrapper() {
    // The first call builds the wrapper and, with it, everything listed in its provider line.
    return provideWrapperProvider.get();
  }

  @Override
  public Analytics getAnalytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public Toaster getToaster() {
    return provideToasterProvider.get();
  }

  @Override
  public Session getSession() {
    return provideSessionProvider.get();
  }

  @Override
  public WatchlistManager getWatchlistManager() {
    return provideWatchlistManagerProvider.get();
  }

  @Override
  public AppPreferences getAppPreferences() {
    return provideAppPreferencesProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    // Getting the client builds the wrapper first if that has not happened yet.
    return provideOkHttpClientProvider.get();
  }

  @Override
  public SharedPreferences getMainSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public CustomTabActivityHelper getCustomTabActivityHelper() {
    return provideCustomTabHelperProvider.get();
  }

  @Override
  public UserEngagementLogger getUserEngagementLogger() {
    return userEngagementLoggerProvider.get();
  }

  @Override
  public UserEngagementManager getUserEngagementManager() {
    return userEngagementManagerProvider.get();
  }

  @Override
  public LocalNotificationManager getLocalNotificationManager() {
    return provideLocalNotificationManagerProvider.get();
  }

  @Override
  public SharedPreferences getViewingTrackerSharedPreferences() {
    return provideViewingTrackerSharedPreferencesProvider.get();
  }

  @Override
  public SharedPreferences getOnboardingSharedPreferences() {
    return provideOnboardingSharedPreferencesProvider.get();
  }

  @Override
  public SharedPreferences getUserReviewPromptSharedPreferences() {
    return provideUserReviewPromptSharedPreferencesProvider.get();
  }

  @Override
  public Set<SharedPreferences> getCredentialRelatedSharedPreferences() {
    // Builds a new set on every call: SetBuilder's size of 1 is only a starting capacity, and
    // addAll copies in the five preference objects returned by
    // provideCredentialRelatedPreferences.
    return SetBuilder.<SharedPreferences>newSetBuilder(1).addAll(provideCredentialRelatedPreferences()).build();
  }

  @Override
  public Set<SessionResource> getSessionResources() {
    // Returns an immutable one-element set holding the single TravelDestinationsStorage instance.
    return Collections.<SessionResource>singleton(provideTravelDestinationsStorageProvider.get());
  }

  /**
   * Does nothing; the activity is left untouched.
   */
  @Override
  public void inject(AboutActivity activity) {
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(UserReviewDialogFragment fragment) {
    injectUserReviewDialogFragment(fragment);
  }

  /**
   * Does nothing; the fragment is left untouched.
   */
  @Override
  public void inject(AbstractDialogFragment fragment) {
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(LaunchActivity activity) {
    injectLaunchActivity(activity);
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  @Override
  public void inject(DeepLinkActivity activity) {
    injectDeepLinkActivity(activity);
  }

  @Override
  public void inject(MarketingRedirectActivity activity) {
    injectMarketingRedirectActivity(activity);
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  @Override
  public void inject(PropertyApplication application) {
    // Fills PropertyApplication's fields; see injectPropertyApplication for the order and for
    // which objects are built fresh.
    injectPropertyApplication(application);
  }

  @Override
  public void inject(PropertyNavigationDrawer drawer) {
    injectPropertyNavigationDrawer(drawer);
  }

  @Override
  public void inject(PropertyNotificationManager manager) {
    injectPropertyNotificationManager(manager);
  }

  @Override
  public void inject(NotificationDismissReceiver receiver) {
    injectNotificationDismissReceiver(receiver);
  }

  @Override
  public HiddenPropertyManager getHiddenPropertyManager() {
    return provideHiddenPropertyManagerProvider.get();
  }

  @Override
  public Environment getCurrentEnvironment() {
    // Calls the build-type module directly, giving the same result as a get on
    // provideEndpointProvider.
    return BuildTypeModule_ProvideEndpointFactory.provideEndpoint(buildTypeModule);
  }

  @Override
  public Context getApplicationContext() {
    // Calls the context module method on the stored application each time instead of caching a
    // Context.
    return BaseModule_ProvideContextFactory.provideContext(application);
  }

  @Override
  public RegistrationErrorHandler getRegistrationErrorHandler() {
    // Builds a new handler on every call, using the shared ObjectMapper.
    return AppModule_ProvideRegistrationErrorHandlerFactory.provideRegistrationErrorHandler(provideObjectMapperProvider.get());
  }

  @Override
  public RegistrationProgressCallback getRegistrationProgressCallback() {
    // Builds a new callback on every call from the application context and the shared Analytics.
    return AppModule_ProvideRegistrationProgressCallbackFactory.provideRegistrationProgressCallback(getApplicationContext(), provideAnalyticsProvider.get());
  }

  @Override
  public SearchEtagSharedPreferenceStorage getFavouritesEtagSharedPreferenceStorage() {
    // Returns the same storage object the etag repository writes through.
    return searchEtagSharedPreferenceStorageProvider.get();
  }

  @Override
  public SearchPreferences getSearchPreferences() {
    return provideSearchPreferencesProvider.get();
  }

  @Override
  public TravelDestinationsStorage getTravelDestinationsStorage() {
    return provideTravelDestinationsStorageProvider.get();
  }

  @Override
  public MediaViewerComponent.Builder mediaViewerComponentBuilder() {
    // Each call returns a new builder, and each build on it creates a separate child component.
    return new MediaViewerComponentBuilder(applicationComponent);
  }

  @Override
  public RegistrationComponent.Builder registrationComponentBuilder() {
    return new RegistrationComponentBuilder(applicationComponent);
  }

  @Override
  public ReportListingComponent.Builder reportListingComponentBuilder() {
    return new ReportListingComponentBuilder(applicationComponent);
  }

  @Override
  public SearchResultsComponent.Builder searchResultsComponentBuilder() {
    return new SearchResultsComponentBuilder(applicationComponent);
  }

  /**
   * A null module throws from checkNotNull before any child component is created.
   */
  @Override
  public InsightsDetailsComponent plus(InsightsDetailsModule module) {
    Preconditions.checkNotNull(module);
    return new InsightsDetailsComponentImpl(applicationComponent, module);
  }

  @Override
  public InsightsMapComponent plus(InsightsMapModule module) {
    Preconditions.checkNotNull(module);
    return new InsightsMapComponentImpl(applicationComponent, module);
  }

  @Override
  public ListingDetailsComponent plus(ListingDetailsModule module) {
    Preconditions.checkNotNull(module);
    return new ListingDetailsComponentImpl(applicationComponent, module);
  }

  @Override
  public AccountComponent accountComponent() {
    // Each call creates a new child, so providers scoped inside AccountComponentImpl, such as its
    // observable cache, are not shared between calls.
    return new AccountComponentImpl(applicationComponent);
  }

  @Override
  public LocationSelectionComponent locationSelectionComponent() {
    return new LocationSelectionComponentImpl(applicationComponent);
  }

  @Override
  public FavouritesComponent favouritesComponent() {
    return new FavouritesComponentImpl(applicationComponent);
  }

  @Override
  public HomeComponent homeComponent() {
    // A new child on every call, so its repositories and view-model factory are per returned
    // component.
    return new HomeComponentImpl(applicationComponent);
  }

  @Override
  public WatchlistComponent watchlistComponent() {
    return new WatchlistComponentImpl(applicationComponent);
  }

  @Override
  public InsightsComponent insightsComponent() {
    return new InsightsComponentImpl(applicationComponent);
  }

  /**
   * Injects four fields; ApplicationConfig is computed fresh for this injection, while the other
   * three are shared singletons.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    LoginActivity_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
    LoginActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    LoginActivity_MembersInjector.injectApplicationConfig(instance, getApplicationConfig());
    return instance;
  }

  private UserReviewDialogFragment injectUserReviewDialogFragment(
      UserReviewDialogFragment instance) {
    UserReviewDialogFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Runs the injectors from the base classes first, then NavigationActivity's, then
   * HomeActivity's. Analytics is set twice with the same singleton, while getApplicationConfig
   * runs twice, so nothing here ensures both config fields hold one object.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseMainActivity_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    BaseMainActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    BaseMainActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    BaseMainActivity_MembersInjector.injectWatchlistManager(instance, provideWatchlistManagerProvider.get());
    // Injects the Provider itself rather than an Environment, so the activity reads the current
    // endpoint each time it calls get.
    BaseMainActivity_MembersInjector.injectEnvironmentProvider(instance, provideEndpointProvider);
    BaseMainActivity_MembersInjector.injectApplicationConfig(instance, getApplicationConfig());
    BaseMainActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    NavigationActivity_MembersInjector.injectApplicationConfig(instance, getApplicationConfig());
    NavigationActivity_MembersInjector.injectSponsorManager(instance, provideNetworkManagerProvider.get());
    NavigationActivity_MembersInjector.injectUserEngagementLogger(instance, userEngagementLoggerProvider.get());
    HomeActivity_MembersInjector.injectNotificationManager(instance, provideLocalNotificationManagerProvider.get());
    HomeActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    // This field and the one two lines below both receive the same AppPreferences singleton.
    LaunchActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
    LaunchActivity_MembersInjector.injectApplicationConfig(instance, getApplicationConfig());
    LaunchActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    LaunchActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    return instance;
  }

  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    SplashScreenActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    SplashScreenActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
    SplashScreenActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    return instance;
  }

  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    DeepLinkActivity_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
    DeepLinkActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    // Navigator is a singleton built with no inputs, so every screen that injects it shares one
    // instance.
    DeepLinkActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    DeepLinkActivity_MembersInjector.injectNotificationManager(instance, provideLocalNotificationManagerProvider.get());
    return instance;
  }

  private MarketingRedirectActivity injectMarketingRedirectActivity(
      MarketingRedirectActivity instance) {
    // The resolver is a singleton built from the ApplicationConfig provider; it captures that
    // provider, not a single config value.
    MarketingRedirectActivity_MembersInjector.injectRedirectResolver(instance, redirectResolverProvider.get());
    MarketingRedirectActivity_MembersInjector.injectAppConfig(instance, getApplicationConfig());
    return instance;
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    AboutFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Sets the base-class fields first, then the PropertyApplication fields. It is often the first
   * place many singletons are built, such as the wrapper, the disk cache, FavouritesRepository and
   * the NielsenSdk. The two observers are new objects made for this call.
   */
  private PropertyApplication injectPropertyApplication(PropertyApplication instance) {
    BasePropertyApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    BasePropertyApplication_MembersInjector.injectApplicationConfig(instance, getApplicationConfig());
    BasePropertyApplication_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BasePropertyApplication_MembersInjector.injectSponsorManager(instance, provideNetworkManagerProvider.get());
    BasePropertyApplication_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    BasePropertyApplication_MembersInjector.injectFavouritesRefreshRepositoryManager(instance, favouritesRefreshRepositoryManagerProvider.get());
    BasePropertyApplication_MembersInjector.injectNotificationManager(instance, provideLocalNotificationManagerProvider.get());
    PropertyApplication_MembersInjector.injectWatchlistManager(instance, provideWatchlistManagerProvider.get());
    PropertyApplication_MembersInjector.injectDiskLruCache(instance, provideLRUCacheProvider.get());
    PropertyApplication_MembersInjector.injectAdOptionsManager(instance, adOptionsManagerProvider.get());
    PropertyApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    PropertyApplication_MembersInjector.injectNielsenSdk(instance, provideNielsenSdkProvider.get());
    PropertyApplication_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    PropertyApplication_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    PropertyApplication_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    PropertyApplication_MembersInjector.injectProcessLifecycle(instance, provideProcessLifecycleProvider.get());
    // appLifecycleObserver runs anew here and computes its own ApplicationConfig.
    PropertyApplication_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver());
    PropertyApplication_MembersInjector.injectNielsenAppForegroundObserver(instance, nielsenAppForegroundObserver());
    return instance;
  }

  private PropertyNavigationDrawer injectPropertyNavigationDrawer(PropertyNavigationDrawer instance) {
    PropertyNavigationDrawer_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    PropertyNavigationDrawer_MembersInjector.injectSession(instance, provideSessionProvider.get());
    PropertyNavigationDrawer_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  private PropertyNotificationManager injectPropertyNotificationManager(
      PropertyNotificationManager instance) {
    // Analytics and Session are shared singletons; the config is recomputed for this manager.
    PropertyNotificationManager_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    PropertyNotificationManager_MembersInjector.injectSession(instance, provideSessionProvider.get());
    PropertyNotificationManager_MembersInjector.injectApplicationConfig(instance, getApplicationConfig());
    return instance;
  }

  private NotificationDismissReceiver injectNotificationDismissReceiver(
      NotificationDismissReceiver instance) {
    NotificationDismissReceiver_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the application is required. The build-type module is optional, and the network and
   * analytics modules are always created here with default constructors.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private PropertyApplication application;

    private BuildTypeModule buildTypeModule;

    @Override
    public Builder application(PropertyApplication application) {
      // A null application throws immediately from checkNotNull instead of at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder buildType(BuildTypeModule buildTypeModule) {
      this.buildTypeModule = Preconditions.checkNotNull(buildTypeModule);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException naming PropertyApplication if application was never called.
      Preconditions.checkBuilderRequirement(application, PropertyApplication.class);
      // When no build-type module was given, a default instance is used, so the endpoint,
      // AppConfig and interceptors come from its defaults.
      if (buildTypeModule == null) {
        this.buildTypeModule = new BuildTypeModule();
      }
      // Constructs the component, which runs initialize; no instances are built yet, only
      // providers, apart from the application wrapper.
      return new DaggerApplicationComponent(new NetworkModule(), buildTypeModule, new AnalyticsModule(), application);
    }
  }

  /**
   * Child component with no providers of its own; it passes the root's Analytics and a freshly
   * computed ApplicationConfig into InsightsFragment.
   */
  private static final class InsightsComponentImpl implements InsightsComponent {
    private final InsightsComponentImpl insightsComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private InsightsComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(InsightsFragment fragment) {
      injectInsightsFragment(fragment);
    }

    private InsightsFragment injectInsightsFragment(InsightsFragment instance) {
      InsightsFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      InsightsFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }
  }

  private static final class WatchlistComponentImpl implements WatchlistComponent {
    private final WatchlistComponentImpl watchlistComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WatchlistComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      // Runs in the constructor so the view-model providers exist before any inject call reads
      // them.
      initialize();

    }

    @Override
    public void inject(WatchlistAllPropertiesAdapter adapter) {
      injectWatchlistAllPropertiesAdapter(adapter);
    }

    @Override
    public void inject(WatchlistViewingTimesFragment watchlistViewingTimesFragment) {
      injectWatchlistViewingTimesFragment(watchlistViewingTimesFragment);
    }

    @Override
    public void inject(WatchlistAllPropertiesFragment watchlistAllPropertiesFragment) {
      injectWatchlistAllPropertiesFragment(watchlistAllPropertiesFragment);
    }

    @Override
    public void inject(WatchlistFragment watchlistFragment) {
      injectWatchlistFragment(watchlistFragment);
    }

    private WatchlistAllPropertiesAdapter injectWatchlistAllPropertiesAdapter(
        WatchlistAllPropertiesAdapter instance) {
      WatchlistAllPropertiesAdapter_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      WatchlistAllPropertiesAdapter_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      WatchlistAllPropertiesAdapter_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      return instance;
    }

    private WatchlistViewingTimesFragment injectWatchlistViewingTimesFragment(
        WatchlistViewingTimesFragment instance) {
      WatchlistViewingTimesFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private WatchlistAllPropertiesFragment injectWatchlistAllPropertiesFragment(
        WatchlistAllPropertiesFragment instance) {
      WatchlistAllPropertiesFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      WatchlistAllPropertiesFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      // Passes a Lazy rather than the factory: the view-model factory is built only when the
      // fragment first calls get, and the Lazy then keeps returning it.
      WatchlistAllPropertiesFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(watchlistAllViewModelFactoryProvider));
      WatchlistAllPropertiesFragment_MembersInjector.injectWatchlistSharedPreference(instance, applicationComponent.watchlistSharedPreferenceProvider.get());
      return instance;
    }

    private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
      WatchlistFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      WatchlistFragment_MembersInjector.injectOnboarder(instance, applicationComponent.sharedPreferenceOnboarderProvider.get());
      WatchlistFragment_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      return instance;
    }

    /**
     * Unscoped: each get builds a new view model from the context, watchlist preference, watchlist
     * manager and Session.
     */
    private Provider<WatchlistAllViewModel> watchlistAllViewModelProvider;

    /**
     * Map from view-model class to provider holding one entry; each lookup's get makes a new view
     * model, while the map itself is fixed at initialize.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<WatchlistAllViewModelFactory> watchlistAllViewModelFactoryProvider;

    private void initialize() {
      this.watchlistAllViewModelProvider = WatchlistAllViewModel_Factory.create(applicationComponent.provideContextProvider, applicationComponent.watchlistSharedPreferenceProvider, applicationComponent.provideWatchlistManagerProvider, applicationComponent.provideSessionProvider);
      // The raw Provider cast lets a Provider<WatchlistAllViewModel> sit in a map whose values are
      // Provider<ViewModel>.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(WatchlistAllViewModel.class, (Provider) watchlistAllViewModelProvider).build();
      // The view-model factory is a singleton within this child, wrapping the one-entry map.
      this.watchlistAllViewModelFactoryProvider = DoubleCheck.provider(WatchlistAllViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private HomeComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Lazy again, so HomeViewModelFactory and its repositories are created only when the
      // fragment asks for the factory.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(homeViewModelFactoryProvider));
      HomeFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      HomeFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      HomeFragment_MembersInjector.injectUserReviewPrompter(instance, applicationComponent.userReviewPrompterProvider.get());
      HomeFragment_MembersInjector.injectFavouritesRepository(instance, applicationComponent.favouritesRepositoryProvider.get());
      HomeFragment_MembersInjector.injectSearchPreferences(instance, applicationComponent.provideSearchPreferencesProvider.get());
      HomeFragment_MembersInjector.injectNotificationManager(instance, applicationComponent.provideLocalNotificationManagerProvider.get());
      HomeFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Singleton within this HomeComponentImpl, built from SearchPreferences and the read manager;
     * a second homeComponent call has its own.
     */
    private Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

    private Provider<PlatinumRecommendationRepository> platinumRecommendationRepositoryProvider;

    /**
     * Unscoped: each get builds a new HomeViewModel from seven providers, with the two home
     * repositories shared inside this child.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

    private void initialize() {
      this.recentSearchesRepositoryProvider = DoubleCheck.provider(RecentSearchesRepository_Factory.create(applicationComponent.provideSearchPreferencesProvider, applicationComponent.provideSearchParameterReadManagerProvider));
      this.platinumRecommendationRepositoryProvider = DoubleCheck.provider(PlatinumRecommendationRepository_Factory.create(applicationComponent.provideWrapperProvider));
      // Mixes this child's two repositories with five root providers, including the unscoped
      // ApplicationConfig provider.
      this.homeViewModelProvider = HomeViewModel_Factory.create(recentSearchesRepositoryProvider, applicationComponent.favouritesRepositoryProvider, applicationComponent.provideSessionProvider, applicationComponent.provideApplicationConfigProvider, applicationComponent.sharedPreferenceOnboarderProvider, applicationComponent.userReviewPrompterProvider, platinumRecommendationRepositoryProvider);
      // One-entry map whose values are providers, so each lookup produces a new HomeViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(HomeViewModel.class, (Provider) homeViewModelProvider).build();
      this.homeViewModelFactoryProvider = DoubleCheck.provider(HomeViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }
  }

  private static final class FavouritesComponentImpl implements FavouritesComponent {
    private final FavouritesComponentImpl favouritesComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private FavouritesComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @Override
    public void inject(FavouriteDialogFragment fragment) {
      injectFavouriteDialogFragment(fragment);
    }

    /**
     * Does nothing; the activity is left untouched.
     */
    @Override
    public void inject(FavouritesActivity activity) {
    }

    @Override
    public void inject(FavouritesFragment fragment) {
      injectFavouritesFragment(fragment);
    }

    private FavouriteDialogFragment injectFavouriteDialogFragment(FavouriteDialogFragment instance) {
      FavouriteDialogFragment_MembersInjector.injectFavouriteRepository(instance, applicationComponent.favouritesRepositoryProvider.get());
      FavouriteDialogFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
      FavouritesFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      FavouritesFragment_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      FavouritesFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      FavouritesFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      // Unlike the watchlist and home screens, this passes the built view-model factory, so it is
      // created at injection time.
      FavouritesFragment_MembersInjector.injectViewModelFactory(instance, favouritesViewModelFactoryProvider.get());
      FavouritesFragment_MembersInjector.injectFavouritesRepository(instance, applicationComponent.favouritesRepositoryProvider.get());
      FavouritesFragment_MembersInjector.injectSearchEtagRepository(instance, applicationComponent.searchEtagRepositoryProvider.get());
      FavouritesFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    /**
     * Unscoped: each get builds a new FavouritesViewModel from the favourite search manager and
     * Session.
     */
    private Provider<FavouritesViewModel> favouritesViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<FavouritesViewModelFactory> favouritesViewModelFactoryProvider;

    private void initialize() {
      // Both inputs are root singletons, so every view model built here shares them.
      this.favouritesViewModelProvider = FavouritesViewModel_Factory.create(applicationComponent.provideFavouriteSearchManagerProvider, applicationComponent.provideSessionProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FavouritesViewModel.class, (Provider) favouritesViewModelProvider).build();
      this.favouritesViewModelFactoryProvider = DoubleCheck.provider(FavouritesViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }
  }

  /**
   * Child component with no providers of its own. Its getters return the root's singletons, so
   * callers see the same objects as through the root.
   */
  private static final class LocationSelectionComponentImpl implements LocationSelectionComponent {
    private final LocationSelectionComponentImpl locationSelectionComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private LocationSelectionComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    @Override
    public FenreVelWrapper getFenreVelWrapper() {
      return applicationComponent.provideWrapperProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return applicationComponent.provideAnalyticsProvider.get();
    }

    @Override
    public Toaster getToaster() {
      return applicationComponent.provideToasterProvider.get();
    }

    @Override
    public Session getSession() {
      return applicationComponent.provideSessionProvider.get();
    }

    @Override
    public WatchlistManager getWatchlistManager() {
      return applicationComponent.provideWatchlistManagerProvider.get();
    }

    @Override
    public AppPreferences getAppPreferences() {
      return applicationComponent.provideAppPreferencesProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return applicationComponent.provideOkHttpClientProvider.get();
    }

    @Override
    public SharedPreferences getMainSharedPreferences() {
      return applicationComponent.provideSharedPreferencesProvider.get();
    }

    @Override
    public CustomTabActivityHelper getCustomTabActivityHelper() {
      return applicationComponent.provideCustomTabHelperProvider.get();
    }

    @Override
    public LocalNotificationManager getLocalNotificationManager() {
      return applicationComponent.provideLocalNotificationManagerProvider.get();
    }

    @Override
    public SharedPreferences getViewingTrackerSharedPreferences() {
      return applicationComponent.provideViewingTrackerSharedPreferencesProvider.get();
    }

    @Override
    public Set<SharedPreferences> getCredentialRelatedSharedPreferences() {
      // Delegates to the root, which builds a new set from the same five preference objects.
      return applicationComponent.getCredentialRelatedSharedPreferences();
    }

    @Override
    public Set<SessionResource> getSessionResources() {
      return applicationComponent.getSessionResources();
    }

    @Override
    public void inject(AbstractDialogFragment fragment) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(UserReviewDialogFragment fragment) {
      injectUserReviewDialogFragment(fragment);
    }

    @Override
    public void inject(LocationSelectionFragment fragment) {
      injectLocationSelectionFragment(fragment);
    }

    @Override
    public void inject(LocationSelectionActivity activity) {
      injectLocationSelectionActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      LoginActivity_MembersInjector.injectAlertables(instance, applicationComponent.provideAlertablesProvider.get());
      LoginActivity_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      LoginActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private UserReviewDialogFragment injectUserReviewDialogFragment(
        UserReviewDialogFragment instance) {
      UserReviewDialogFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private LocationSelectionFragment injectLocationSelectionFragment(
        LocationSelectionFragment instance) {
      LocationSelectionFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      LocationSelectionFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      LocationSelectionFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private LocationSelectionActivity injectLocationSelectionActivity(
        LocationSelectionActivity instance) {
      LocationSelectionActivity_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      LocationSelectionActivity_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      // Receives the root endpoint Provider itself, so the environment is read at each use.
      LocationSelectionActivity_MembersInjector.injectEnvironmentProvider(instance, applicationComponent.provideEndpointProvider);
      LocationSelectionActivity_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the account screens; its one own provider holds an observable cache that
   * lives as long as this child.
   */
  private static final class AccountComponentImpl implements AccountComponent {
    private final AccountComponentImpl accountComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private AccountComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(PrivacyOptionsFragment fragment) {
      injectPrivacyOptionsFragment(fragment);
    }

    @Override
    public void inject(NotificationOptionsFragment fragment) {
      injectNotificationOptionsFragment(fragment);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      AccountFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      // AppConfig and ApplicationConfig below are filled by two separate getApplicationConfig
      // calls, each computed fresh.
      AccountFragment_MembersInjector.injectAppConfig(instance, applicationComponent.getApplicationConfig());
      AccountFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      AccountFragment_MembersInjector.injectHiddenPropertyManager(instance, applicationComponent.provideHiddenPropertyManagerProvider.get());
      AccountFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      // The cache comes from this child's provider, so fragments injected through one
      // AccountComponentImpl share it and those from another do not.
      AccountFragment_MembersInjector.injectObservableCache(instance, provideObservableCacheProvider.get());
      AccountFragment_MembersInjector.injectUserEngagementDataManager(instance, applicationComponent.userEngagementDataManagerProvider.get());
      AccountFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private PrivacyOptionsFragment injectPrivacyOptionsFragment(PrivacyOptionsFragment instance) {
      PrivacyOptionsFragment_MembersInjector.injectAdsPreferences(instance, applicationComponent.provideAdsPreferencesProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectAdOptionsManager(instance, applicationComponent.adOptionsManagerProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectNielsenSdk(instance, applicationComponent.provideNielsenSdkProvider.get());
      PrivacyOptionsFragment_MembersInjector.injectAppConfig(instance, applicationComponent.getApplicationConfig());
      PrivacyOptionsFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      return instance;
    }

    private NotificationOptionsFragment injectNotificationOptionsFragment(
        NotificationOptionsFragment instance) {
      NotificationOptionsFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      NotificationOptionsFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      NotificationOptionsFragment_MembersInjector.injectNotificationManager(instance, applicationComponent.provideLocalNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Map from String keys to RxJava Singles, created once per child by the account module.
     */
    private Provider<HashMap<String, Single<?>>> provideObservableCacheProvider;

    private void initialize() {
      this.provideObservableCacheProvider = DoubleCheck.provider(AccountModule_ProvideObservableCacheFactory.create());
    }
  }

  /**
   * Child component for listing details; it builds its managers and Vimeo wrapper per injection
   * from root singletons and keeps no providers of its own.
   */
  private static final class ListingDetailsComponentImpl implements ListingDetailsComponent {
    private final ListingDetailsComponentImpl listingDetailsComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ListingDetailsComponentImpl(DaggerApplicationComponent applicationComponent,
        ListingDetailsModule listingDetailsModuleParam) {
      this.applicationComponent = applicationComponent;


    }

    @Override
    public FenreVelWrapper getFenreVelWrapper() {
      return applicationComponent.provideWrapperProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return applicationComponent.provideAnalyticsProvider.get();
    }

    @Override
    public Toaster getToaster() {
      return applicationComponent.provideToasterProvider.get();
    }

    @Override
    public Session getSession() {
      return applicationComponent.provideSessionProvider.get();
    }

    @Override
    public WatchlistManager getWatchlistManager() {
      return applicationComponent.provideWatchlistManagerProvider.get();
    }

    @Override
    public AppPreferences getAppPreferences() {
      return applicationComponent.provideAppPreferencesProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return applicationComponent.provideOkHttpClientProvider.get();
    }

    @Override
    public SharedPreferences getMainSharedPreferences() {
      return applicationComponent.provideSharedPreferencesProvider.get();
    }

    @Override
    public CustomTabActivityHelper getCustomTabActivityHelper() {
      return applicationComponent.provideCustomTabHelperProvider.get();
    }

    @Override
    public LocalNotificationManager getLocalNotificationManager() {
      return applicationComponent.provideLocalNotificationManagerProvider.get();
    }

    @Override
    public SharedPreferences getViewingTrackerSharedPreferences() {
      return applicationComponent.provideViewingTrackerSharedPreferencesProvider.get();
    }

    @Override
    public Set<SharedPreferences> getCredentialRelatedSharedPreferences() {
      return applicationComponent.getCredentialRelatedSharedPreferences();
    }

    @Override
    public Set<SessionResource> getSessionResources() {
      return applicationComponent.getSessionResources();
    }

    @Override
    public void inject(AbstractDialogFragment fragment) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(UserReviewDialogFragment fragment) {
      injectUserReviewDialogFragment(fragment);
    }

    @Override
    public void inject(ListingMediaViewerActivity activity) {
      injectListingMediaViewerActivity(activity);
    }

    @Override
    public void inject(ListingDetailsActivity activity) {
      injectListingDetailsActivity(activity);
    }

    @Override
    public void inject(ListingDetailsFragment fragment) {
      injectListingDetailsFragment(fragment);
    }

    @Override
    public void inject(YouTubePlayerActivity activity) {
      injectYouTubePlayerActivity(activity);
    }

    @Override
    public void inject(EditNoteFragment fragment) {
      injectEditNoteFragment(fragment);
    }

    @Override
    public void inject(PartnerAccreditationFragment fragment) {
      injectPartnerAccreditationFragment(fragment);
    }

    @Override
    public void inject(VTEnquiryFragment fragment) {
      injectVTEnquiryFragment(fragment);
    }

    @Override
    public void inject(GeneralEnquiryFragment fragment) {
      injectGeneralEnquiryFragment(fragment);
    }

    @Override
    public void inject(DetailsSection section) {
      injectDetailsSection(section);
    }

    @Override
    public void inject(HeaderSection section) {
      injectHeaderSection(section);
    }

    @Override
    public void inject(AgencySection section) {
      injectAgencySection(section);
    }

    @Override
    public void inject(LocationSection section) {
      injectLocationSection(section);
    }

    @Override
    public void inject(MortgageSection section) {
      injectMortgageSection(section);
    }

    @Override
    public void inject(SchoolsSection section) {
      injectSchoolsSection(section);
    }

    @Override
    public void inject(TravelTimesSection section) {
      injectTravelTimesSection(section);
    }

    @Override
    public void inject(InsightsListingSection section) {
      injectInsightsListingSection(section);
    }

    /**
     * Does nothing; the section is left untouched.
     */
    @Override
    public void inject(ViewingTimesSection section) {
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      LoginActivity_MembersInjector.injectAlertables(instance, applicationComponent.provideAlertablesProvider.get());
      LoginActivity_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      LoginActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private UserReviewDialogFragment injectUserReviewDialogFragment(
        UserReviewDialogFragment instance) {
      UserReviewDialogFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private ListingMediaViewerActivity injectListingMediaViewerActivity(
        ListingMediaViewerActivity instance) {
      ListingMediaViewerActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      ListingMediaViewerActivity_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      ListingMediaViewerActivity_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      return instance;
    }

    private ListingDetailsActivity injectListingDetailsActivity(ListingDetailsActivity instance) {
      ListingDetailsActivity_MembersInjector.injectUserEngagementLogger(instance, applicationComponent.userEngagementLoggerProvider.get());
      return instance;
    }

    private ListingDetailsFragment injectListingDetailsFragment(ListingDetailsFragment instance) {
      ListingDetailsFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      ListingDetailsFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      ListingDetailsFragment_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      // listingDetailManager and travelTimesManager are built anew for each fragment injected,
      // while the rest of its fields are shared root objects or a fresh config.
      ListingDetailsFragment_MembersInjector.injectListingDetailManager(instance, applicationComponent.listingDetailManager());
      ListingDetailsFragment_MembersInjector.injectTravelTimesManager(instance, applicationComponent.travelTimesManager());
      ListingDetailsFragment_MembersInjector.injectSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      ListingDetailsFragment_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      ListingDetailsFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      ListingDetailsFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      ListingDetailsFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      ListingDetailsFragment_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      ListingDetailsFragment_MembersInjector.injectTravelDestinationsStorage(instance, applicationComponent.provideTravelDestinationsStorageProvider.get());
      ListingDetailsFragment_MembersInjector.injectUserReviewPrompter(instance, applicationComponent.userReviewPrompterProvider.get());
      return instance;
    }

    private YouTubePlayerActivity injectYouTubePlayerActivity(YouTubePlayerActivity instance) {
      YouTubePlayerActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private EditNoteFragment injectEditNoteFragment(EditNoteFragment instance) {
      EditNoteFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      EditNoteFragment_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      EditNoteFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      EditNoteFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private PartnerAccreditationFragment injectPartnerAccreditationFragment(
        PartnerAccreditationFragment instance) {
      PartnerAccreditationFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private VTEnquiryFragment injectVTEnquiryFragment(VTEnquiryFragment instance) {
      VTEnquiryFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      VTEnquiryFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      VTEnquiryFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      VTEnquiryFragment_MembersInjector.injectWatchlistModel(instance, applicationComponent.provideWatchlistModelProvider.get());
      return instance;
    }

    private GeneralEnquiryFragment injectGeneralEnquiryFragment(GeneralEnquiryFragment instance) {
      GeneralEnquiryFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      GeneralEnquiryFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      GeneralEnquiryFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      GeneralEnquiryFragment_MembersInjector.injectWatchlistModel(instance, applicationComponent.provideWatchlistModelProvider.get());
      return instance;
    }

    private DetailsSection injectDetailsSection(DetailsSection instance) {
      DetailsSection_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      DetailsSection_MembersInjector.injectCustomTabActivityHelper(instance, applicationComponent.provideCustomTabHelperProvider.get());
      DetailsSection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private HeaderSection injectHeaderSection(HeaderSection instance) {
      HeaderSection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      HeaderSection_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      HeaderSection_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      HeaderSection_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      // Each HeaderSection injection gets a new VimeoAPIWrapper.
      HeaderSection_MembersInjector.injectVimeoAPIWrapper(instance, vimeoAPIWrapper());
      return instance;
    }

    private AgencySection injectAgencySection(AgencySection instance) {
      AgencySection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      AgencySection_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      AgencySection_MembersInjector.injectAppConfig(instance, applicationComponent.getApplicationConfig());
      AgencySection_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      return instance;
    }

    private LocationSection injectLocationSection(LocationSection instance) {
      LocationSection_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      LocationSection_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private MortgageSection injectMortgageSection(MortgageSection instance) {
      MortgageSection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      MortgageSection_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      return instance;
    }

    private SchoolsSection injectSchoolsSection(SchoolsSection instance) {
      SchoolsSection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      SchoolsSection_MembersInjector.injectAppPreferences(instance, applicationComponent.provideAppPreferencesProvider.get());
      return instance;
    }

    private TravelTimesSection injectTravelTimesSection(TravelTimesSection instance) {
      TravelTimesSection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      TravelTimesSection_MembersInjector.injectAppPreferences(instance, applicationComponent.provideAppPreferencesProvider.get());
      return instance;
    }

    private InsightsListingSection injectInsightsListingSection(InsightsListingSection instance) {
      InsightsListingSection_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Built from the shared OkHttp builder and ObjectMapper; unlike the media viewer's Vimeo
     * provider, the result is not cached.
     */
    private VimeoAPIWrapper vimeoAPIWrapper() {
      return new VimeoAPIWrapper(applicationComponent.provideOkHttpClientBuilderProvider.get(), applicationComponent.provideObjectMapperProvider.get());
    }
  }

  /**
   * Child component for the sold-insights map; its presenter, hint manager and bitmap manager are
   * singletons within one instance.
   */
  private static final class InsightsMapComponentImpl implements InsightsMapComponent {
    private final InsightsMapComponentImpl insightsMapComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private InsightsMapComponentImpl(DaggerApplicationComponent applicationComponent,
        InsightsMapModule insightsMapModuleParam) {
      this.applicationComponent = applicationComponent;

      initialize(insightsMapModuleParam);

    }

    /**
     * Does nothing; the view is left untouched.
     */
    @Override
    public void inject(MapLegendView view) {
    }

    @Override
    public void inject(InsightsMapFragment fragment) {
      injectInsightsMapFragment(fragment);
    }

    @Override
    public void inject(SoldDisclaimerActivity activity) {
      injectSoldDisclaimerActivity(activity);
    }

    @Override
    public void inject(SoldDisclaimerFragment fragment) {
      injectSoldDisclaimerFragment(fragment);
    }

    @Override
    public void inject(SoldRefineDialogFragment fragment) {
      injectSoldRefineDialogFragment(fragment);
    }

    @Override
    public void inject(SoldLocationSearchFragment fragment) {
      injectSoldLocationSearchFragment(fragment);
    }

    private InsightsMapFragment injectInsightsMapFragment(InsightsMapFragment instance) {
      InsightsMapFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      InsightsMapFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      InsightsMapFragment_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      InsightsMapFragment_MembersInjector.injectInsightsHintDisplayManager(instance, provideInsightsHintDisplayManagerProvider.get());
      InsightsMapFragment_MembersInjector.injectInsightsMarkerBitmapManager(instance, provideBitmapManagerProvider.get());
      InsightsMapFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      InsightsMapFragment_MembersInjector.injectAppPreferences(instance, applicationComponent.provideAppPreferencesProvider.get());
      InsightsMapFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      // The presenter comes from this child's provider, so every InsightsMapFragment injected
      // through one InsightsMapComponentImpl shares it.
      InsightsMapFragment_MembersInjector.injectInsightsMapPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    private SoldDisclaimerActivity injectSoldDisclaimerActivity(SoldDisclaimerActivity instance) {
      SoldDisclaimerActivity_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private SoldDisclaimerFragment injectSoldDisclaimerFragment(SoldDisclaimerFragment instance) {
      SoldDisclaimerFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      SoldDisclaimerFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      SoldDisclaimerFragment_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      return instance;
    }

    private SoldRefineDialogFragment injectSoldRefineDialogFragment(SoldRefineDialogFragment instance) {
      SoldRefineDialogFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private SoldLocationSearchFragment injectSoldLocationSearchFragment(
        SoldLocationSearchFragment instance) {
      // A new SoldSearchManager is made for each fragment injected.
      SoldLocationSearchFragment_MembersInjector.injectSoldSearchManager(instance, soldSearchManager());
      SoldLocationSearchFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      SoldLocationSearchFragment_MembersInjector.injectSharedPreferences(instance, applicationComponent.provideSharedPreferencesProvider.get());
      SoldLocationSearchFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private Provider<InsightsMapPresenter> providePresenterProvider;

    private Provider<InsightsHintDisplayManager> provideInsightsHintDisplayManagerProvider;

    private Provider<InsightsMarkerBitmapManager> provideBitmapManagerProvider;

    private void initialize(final InsightsMapModule insightsMapModuleParam) {
      // The presenter takes the root's wrapper, Analytics and AppPreferences providers.
      this.providePresenterProvider = DoubleCheck.provider(InsightsMapModule_ProvidePresenterFactory.create(applicationComponent.provideWrapperProvider, applicationComponent.provideAnalyticsProvider, applicationComponent.provideAppPreferencesProvider));
      // The hint manager is built from the context, AppConfig and AppPreferences, and is shared
      // within this child.
      this.provideInsightsHintDisplayManagerProvider = DoubleCheck.provider(InsightsMapModule_ProvideInsightsHintDisplayManagerFactory.create(applicationComponent.provideContextProvider, applicationComponent.provideAppConfigProvider, applicationComponent.provideAppPreferencesProvider));
      this.provideBitmapManagerProvider = DoubleCheck.provider(InsightsMapModule_ProvideBitmapManagerFactory.create(applicationComponent.provideContextProvider));
    }

    /**
     * Builds a new manager from the shared wrapper on every call.
     */
    private SoldSearchManager soldSearchManager() {
      return new SoldSearchManager(applicationComponent.provideWrapperProvider.get());
    }
  }

  /**
   * Child component for insights details; its presenters and view-holder factory are singletons
   * within one instance.
   */
  private static final class InsightsDetailsComponentImpl implements InsightsDetailsComponent {
    private final InsightsDetailsComponentImpl insightsDetailsComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private InsightsDetailsComponentImpl(DaggerApplicationComponent applicationComponent,
        InsightsDetailsModule insightsDetailsModuleParam) {
      this.applicationComponent = applicationComponent;

      initialize(insightsDetailsModuleParam);

    }

    @Override
    public void inject(InsightsDetailsActivity activity) {
      injectInsightsDetailsActivity(activity);
    }

    @Override
    public void inject(InsightsDetailsFragment fragment) {
      injectInsightsDetailsFragment(fragment);
    }

    /**
     * Does nothing; the activity is left untouched.
     */
    @Override
    public void inject(InsightsInfoActivity activity) {
    }

    @Override
    public void inject(InsightsEstimateInfoDialogFragment fragment) {
      injectInsightsEstimateInfoDialogFragment(fragment);
    }

    @Override
    public void inject(InsightsAdapter adapter) {
      injectInsightsAdapter(adapter);
    }

    /**
     * Does nothing; the fragment is left untouched.
     */
    @Override
    public void inject(InsightsRVInfoDialogFragment fragment) {
    }

    private InsightsDetailsActivity injectInsightsDetailsActivity(InsightsDetailsActivity instance) {
      InsightsDetailsActivity_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      InsightsDetailsActivity_MembersInjector.injectUserEngagementLogger(instance, applicationComponent.userEngagementLoggerProvider.get());
      return instance;
    }

    private InsightsDetailsFragment injectInsightsDetailsFragment(InsightsDetailsFragment instance) {
      // Fragments injected through the same child receive one shared InsightsDetailsPresenter.
      InsightsDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      InsightsDetailsFragment_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      InsightsDetailsFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      InsightsDetailsFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private InsightsEstimateInfoDialogFragment injectInsightsEstimateInfoDialogFragment(
        InsightsEstimateInfoDialogFragment instance) {
      InsightsEstimateInfoDialogFragment_MembersInjector.injectPresenter(instance, provideInsightEstimateInfoPresenterProvider.get());
      return instance;
    }

    private InsightsAdapter injectInsightsAdapter(InsightsAdapter instance) {
      // The adapter gets the view-holder factory shared within this child, plus the root Toaster.
      InsightsAdapter_MembersInjector.injectViewHolderFactory(instance, provideSectionViewHolderFactoryProvider.get());
      InsightsAdapter_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      return instance;
    }

    private Provider<InsightsDetailsPresenter> providePresenterProvider;

    private Provider<InsightsEstimateInfoPresenter> provideInsightEstimateInfoPresenterProvider;

    private Provider<SectionViewHolderFactory> provideSectionViewHolderFactoryProvider;

    private void initialize(final InsightsDetailsModule insightsDetailsModuleParam) {
      this.providePresenterProvider = DoubleCheck.provider(InsightsDetailsModule_ProvidePresenterFactory.create(applicationComponent.provideWrapperProvider, applicationComponent.provideAnalyticsProvider, applicationComponent.provideSessionProvider));
      // The estimate-info presenter captures the ApplicationConfig provider, not a single config
      // value.
      this.provideInsightEstimateInfoPresenterProvider = DoubleCheck.provider(InsightsDetailsModule_ProvideInsightEstimateInfoPresenterFactory.create(applicationComponent.provideApplicationConfigProvider));
      this.provideSectionViewHolderFactoryProvider = DoubleCheck.provider(InsightsDetailsModule_ProvideSectionViewHolderFactoryFactory.create());
    }
  }

  /**
   * Child component for search results, created with a nullable member id and a required
   * SearchInfo. One SearchManager per instance is shared by the activity, list, map and refine
   * screens it injects.
   */
  private static final class SearchResultsComponentImpl implements SearchResultsComponent {
    private final SearchResultsComponentImpl searchResultsComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * May hold null; InstanceFactory.createNullable allows that, and get then returns null.
     */
    private Provider<String> memberIdProvider;

    /**
     * Holds the SearchInfo given to the builder; InstanceFactory.create rejects null, and the
     * builder already requires it.
     */
    private Provider<SearchInfo> searchInfoProvider;

    /**
     * Unscoped: each get builds a new search results service on the shared wrapper.
     */
    private Provider<SearchResultsService> searchResultsServiceProvider;

    private Provider<SearchInfoRepository> provideSearchInfoRepositoryProvider;

    private Provider<TargetingRepository> provideTargetingRepositoryProvider;

    private Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    private Provider<SearchAdsViewModel> provideSearchAdsViewModelProvider;

    private Provider<SearchManager> provideSearchManagerProvider;

    private Provider<SearchResultsMapPresenter> provideSearchMapPresenterProvider;

    private Provider<SearchResultsPresenter> provideSearchPresenterProvider;

    private Provider<AudiencePermissionHandler> providerAudiencePermissionHandlerProvider;

    private Provider<AdRequestFactory> provideAdRequestFactoryProvider;

    private Provider<SearchAdLoaderFactory> provideSearchAdLoaderFactoryProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

    private SearchResultsComponentImpl(DaggerApplicationComponent applicationComponent,
        String memberIdParam, SearchInfo searchInfoParam) {
      this.applicationComponent = applicationComponent;

      initialize(memberIdParam, searchInfoParam);

    }

    /**
     * These getters return the root's singletons, like the other child components' getters.
     */
    @Override
    public FenreVelWrapper getFenreVelWrapper() {
      return applicationComponent.provideWrapperProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return applicationComponent.provideAnalyticsProvider.get();
    }

    @Override
    public Toaster getToaster() {
      return applicationComponent.provideToasterProvider.get();
    }

    @Override
    public Session getSession() {
      return applicationComponent.provideSessionProvider.get();
    }

    @Override
    public WatchlistManager getWatchlistManager() {
      return applicationComponent.provideWatchlistManagerProvider.get();
    }

    @Override
    public AppPreferences getAppPreferences() {
      return applicationComponent.provideAppPreferencesProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return applicationComponent.provideOkHttpClientProvider.get();
    }

    @Override
    public SharedPreferences getMainSharedPreferences() {
      return applicationComponent.provideSharedPreferencesProvider.get();
    }

    @Override
    public CustomTabActivityHelper getCustomTabActivityHelper() {
      return applicationComponent.provideCustomTabHelperProvider.get();
    }

    @Override
    public LocalNotificationManager getLocalNotificationManager() {
      return applicationComponent.provideLocalNotificationManagerProvider.get();
    }

    @Override
    public SharedPreferences getViewingTrackerSharedPreferences() {
      return applicationComponent.provideViewingTrackerSharedPreferencesProvider.get();
    }

    @Override
    public Set<SharedPreferences> getCredentialRelatedSharedPreferences() {
      return applicationComponent.getCredentialRelatedSharedPreferences();
    }

    @Override
    public Set<SessionResource> getSessionResources() {
      return applicationComponent.getSessionResources();
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(UserReviewDialogFragment fragment) {
      injectUserReviewDialogFragment(fragment);
    }

    @Override
    public void inject(SearchMapFragment fragment) {
      injectSearchMapFragment(fragment);
    }

    @Override
    public void inject(SortOrderDialog dialog) {
      injectSortOrderDialog(dialog);
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
      injectSearchResultsFragment(fragment);
    }

    @Override
    public void inject(SearchResultsAdapter adapter) {
      injectSearchResultsAdapter(adapter);
    }

    @Override
    public void inject(SearchResultsActivity activity) {
      injectSearchResultsActivity(activity);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(RefineFragment fragment) {
      injectRefineFragment(fragment);
    }

    /**
     * Does nothing; the fragment is left untouched.
     */
    @Override
    public void inject(AbstractDialogFragment fragment) {
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      LoginActivity_MembersInjector.injectAlertables(instance, applicationComponent.provideAlertablesProvider.get());
      LoginActivity_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      LoginActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private UserReviewDialogFragment injectUserReviewDialogFragment(
        UserReviewDialogFragment instance) {
      UserReviewDialogFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private SearchMapFragment injectSearchMapFragment(SearchMapFragment instance) {
      AbstractMapFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      SearchMapFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      SearchMapFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      SearchMapFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      SearchMapFragment_MembersInjector.injectHiddenProperties(instance, applicationComponent.provideHiddenPropertyManagerProvider.get());
      // The same SearchManager instance goes to this fragment, the list fragment, the activity and
      // RefineFragment when they share one child.
      SearchMapFragment_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      SearchMapFragment_MembersInjector.injectSearchPresenter(instance, provideSearchMapPresenterProvider.get());
      return instance;
    }

    private SortOrderDialog injectSortOrderDialog(SortOrderDialog instance) {
      SortOrderDialog_MembersInjector.injectSearchParameterReadManager(instance, applicationComponent.provideSearchParameterReadManagerProvider.get());
      SortOrderDialog_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      SearchResultsFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      SearchResultsFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      SearchResultsFragment_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      SearchResultsFragment_MembersInjector.injectHiddenPropertyManager(instance, applicationComponent.provideHiddenPropertyManagerProvider.get());
      SearchResultsFragment_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      SearchResultsFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      SearchResultsFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      // The list presenter is separate from the map presenter, though both are built on the same
      // SearchManager.
      SearchResultsFragment_MembersInjector.injectSearchPresenter(instance, provideSearchPresenterProvider.get());
      SearchResultsFragment_MembersInjector.injectAppConfig(instance, applicationComponent.getApplicationConfig());
      SearchResultsFragment_MembersInjector.injectOnboarder(instance, applicationComponent.sharedPreferenceOnboarderProvider.get());
      // The same SearchAdsViewModel singleton is also an input of the SearchManager.
      SearchResultsFragment_MembersInjector.injectSearchAdsViewModel(instance, provideSearchAdsViewModelProvider.get());
      return instance;
    }

    private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
      SearchResultsAdapter_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      SearchResultsAdapter_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      SearchResultsAdapter_MembersInjector.injectOnboarder(instance, applicationComponent.sharedPreferenceOnboarderProvider.get());
      SearchResultsAdapter_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      // The ad loader factory is built from the ad request factory, which draws on the wrapper,
      // Session, ads preferences and the permission handler.
      SearchResultsAdapter_MembersInjector.injectSearchAdLoaderFactory(instance, provideSearchAdLoaderFactoryProvider.get());
      return instance;
    }

    private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
      SearchResultsActivity_MembersInjector.injectSearchInfoRepository(instance, provideSearchInfoRepositoryProvider.get());
      SearchResultsActivity_MembersInjector.injectFavouritesRepository(instance, applicationComponent.favouritesRepositoryProvider.get());
      SearchResultsActivity_MembersInjector.injectWatchlistManager(instance, applicationComponent.provideWatchlistManagerProvider.get());
      SearchResultsActivity_MembersInjector.injectOnboarder(instance, applicationComponent.sharedPreferenceOnboarderProvider.get());
      SearchResultsActivity_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      SearchResultsActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      SearchResultsActivity_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      SearchResultsActivity_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      SearchResultsActivity_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      SearchResultsActivity_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      SearchFragment_MembersInjector.injectAppPreferences(instance, applicationComponent.provideAppPreferencesProvider.get());
      SearchFragment_MembersInjector.injectAppConfig(instance, applicationComponent.provideAppConfigProvider.get());
      SearchFragment_MembersInjector.injectSearchInfoRepository(instance, provideSearchInfoRepositoryProvider.get());
      // Receives the built SearchViewModelFactory rather than a Lazy.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, searchViewModelFactoryProvider.get());
      return instance;
    }

    private RefineFragment injectRefineFragment(RefineFragment instance) {
      RefineFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      RefineFragment_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
      RefineFragment_MembersInjector.injectNavigator(instance, applicationComponent.provideNavigatorProvider.get());
      RefineFragment_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      RefineFragment_MembersInjector.injectToaster(instance, applicationComponent.provideToasterProvider.get());
      RefineFragment_MembersInjector.injectSearchPreferences(instance, applicationComponent.provideSearchPreferencesProvider.get());
      RefineFragment_MembersInjector.injectSearchParameterReadManager(instance, applicationComponent.provideSearchParameterReadManagerProvider.get());
      RefineFragment_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    /**
     * The order matters here too: the search service, SearchInfo, member id, targeting and ads
     * view model providers are all set before the SearchManager line that passes them in.
     */
    private void initialize(final String memberIdParam, final SearchInfo searchInfoParam) {
      this.searchResultsServiceProvider = SearchResultsService_Factory.create(applicationComponent.provideWrapperProvider);
      this.searchInfoProvider = InstanceFactory.create(searchInfoParam);
      // SearchInfoRepository starts from the SearchInfo given to the builder and is shared within
      // this child.
      this.provideSearchInfoRepositoryProvider = DoubleCheck.provider(SearchResultsModule_ProvideSearchInfoRepositoryFactory.create(searchInfoProvider, applicationComponent.provideSearchParameterReadManagerProvider));
      // Lets a null member id flow through to the SearchManager.
      this.memberIdProvider = InstanceFactory.createNullable(memberIdParam);
      this.provideTargetingRepositoryProvider = DoubleCheck.provider(SearchResultsModule_ProvideTargetingRepositoryFactory.create(applicationComponent.provideWrapperProvider));
      this.provideAudienceLoggerProvider = DoubleCheck.provider(SearchResultsModule_ProvideAudienceLoggerFactory.create());
      this.provideSearchAdsViewModelProvider = DoubleCheck.provider(SearchResultsModule_ProvideSearchAdsViewModelFactory.create(applicationComponent.provideWrapperProvider, provideTargetingRepositoryProvider, applicationComponent.provideApplicationConfigProvider, provideAudienceLoggerProvider, applicationComponent.provideObjectMapperProvider));
      // The SearchManager takes ten inputs, including this child's SearchInfo, member id,
      // SearchInfoRepository and SearchAdsViewModel. That is why it is assigned after all of them.
      this.provideSearchManagerProvider = DoubleCheck.provider(SearchResultsModule_ProvideSearchManagerFactory.create(applicationComponent.provideWrapperProvider, searchResultsServiceProvider, applicationComponent.provideSharedPreferencesProvider, applicationComponent.provideHiddenPropertyManagerProvider, searchInfoProvider, applicationComponent.favouritesRepositoryProvider, provideSearchInfoRepositoryProvider, memberIdProvider, applicationComponent.provideApplicationConfigProvider, provideSearchAdsViewModelProvider));
      this.provideSearchMapPresenterProvider = DoubleCheck.provider(SearchResultsModule_ProvideSearchMapPresenterFactory.create(provideSearchManagerProvider, applicationComponent.provideAnalyticsProvider, applicationComponent.provideSearchPreferencesProvider, applicationComponent.provideApplicationConfigProvider));
      this.provideSearchPresenterProvider = DoubleCheck.provider(SearchResultsModule_ProvideSearchPresenterFactory.create(provideSearchManagerProvider, applicationComponent.provideSearchPreferencesProvider, applicationComponent.provideApplicationConfigProvider));
      // The permission handler uses ApplicationConfig and AdsPreferences and feeds only the ad
      // request factory below.
      this.providerAudiencePermissionHandlerProvider = DoubleCheck.provider(SearchResultsModule_ProviderAudiencePermissionHandlerFactory.create(applicationComponent.provideApplicationConfigProvider, applicationComponent.provideAdsPreferencesProvider));
      this.provideAdRequestFactoryProvider = DoubleCheck.provider(SearchResultsModule_ProvideAdRequestFactoryFactory.create(applicationComponent.provideWrapperProvider, applicationComponent.provideSessionProvider, applicationComponent.provideAdsPreferencesProvider, providerAudiencePermissionHandlerProvider));
      this.provideSearchAdLoaderFactoryProvider = DoubleCheck.provider(SearchResultsModule_ProvideSearchAdLoaderFactoryFactory.create(provideAdRequestFactoryProvider, applicationComponent.provideApplicationConfigProvider));
      // SearchViewModel_Factory takes no inputs, so each lookup makes a new SearchViewModel with
      // no dependencies.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.create()).build();
      this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }
  }

  /**
   * Child component for reporting a listing; its only own provider is a presenter shared within
   * one instance.
   */
  private static final class ReportListingComponentImpl implements ReportListingComponent {
    private final ReportListingComponentImpl reportListingComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ReportListingComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @Override
    public FenreVelWrapper getFenreVelWrapper() {
      return applicationComponent.provideWrapperProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return applicationComponent.provideAnalyticsProvider.get();
    }

    @Override
    public Toaster getToaster() {
      return applicationComponent.provideToasterProvider.get();
    }

    @Override
    public Session getSession() {
      return applicationComponent.provideSessionProvider.get();
    }

    @Override
    public WatchlistManager getWatchlistManager() {
      return applicationComponent.provideWatchlistManagerProvider.get();
    }

    @Override
    public AppPreferences getAppPreferences() {
      return applicationComponent.provideAppPreferencesProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return applicationComponent.provideOkHttpClientProvider.get();
    }

    @Override
    public SharedPreferences getMainSharedPreferences() {
      return applicationComponent.provideSharedPreferencesProvider.get();
    }

    @Override
    public CustomTabActivityHelper getCustomTabActivityHelper() {
      return applicationComponent.provideCustomTabHelperProvider.get();
    }

    @Override
    public LocalNotificationManager getLocalNotificationManager() {
      return applicationComponent.provideLocalNotificationManagerProvider.get();
    }

    @Override
    public SharedPreferences getViewingTrackerSharedPreferences() {
      return applicationComponent.provideViewingTrackerSharedPreferencesProvider.get();
    }

    @Override
    public Set<SharedPreferences> getCredentialRelatedSharedPreferences() {
      return applicationComponent.getCredentialRelatedSharedPreferences();
    }

    @Override
    public Set<SessionResource> getSessionResources() {
      return applicationComponent.getSessionResources();
    }

    @Override
    public void inject(AbstractDialogFragment fragment) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(UserReviewDialogFragment fragment) {
      injectUserReviewDialogFragment(fragment);
    }

    /**
     * Does nothing; the activity is left untouched.
     */
    @Override
    public void inject(ReportListingActivity reportListingActivity) {
    }

    @Override
    public void inject(ReportListingFragment fragment) {
      injectReportListingFragment(fragment);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectWrapper(instance, applicationComponent.provideWrapperProvider.get());
      LoginActivity_MembersInjector.injectAlertables(instance, applicationComponent.provideAlertablesProvider.get());
      LoginActivity_MembersInjector.injectSession(instance, applicationComponent.provideSessionProvider.get());
      LoginActivity_MembersInjector.injectApplicationConfig(instance, applicationComponent.getApplicationConfig());
      return instance;
    }

    private UserReviewDialogFragment injectUserReviewDialogFragment(
        UserReviewDialogFragment instance) {
      UserReviewDialogFragment_MembersInjector.injectAnalytics(instance, applicationComponent.provideAnalyticsProvider.get());
      return instance;
    }

    private ReportListingFragment injectReportListingFragment(ReportListingFragment instance) {
      ReportListingFragment_MembersInjector.injectReportListingPresenter(instance, provideReportListingPresenterProvider.get());
      return instance;
    }

    private Provider<ReportListingPresenter> provideReportListingPresenterProvider;

    private void initialize() {
      // The presenter is built on the shared wrapper once per child.
      this.provideReportListingPresenterProvider = DoubleCheck.provider(ReportListingModule_ProvideReportListingPresenterFactory.create(applicationComponent.provideWrapperProvider));
    }
  }

  /**
   * Child component for the registration flow. It holds the required error handler and an optional
   * progress callback, and one EventBus that links the activity and the step presenters.
   */
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Kept as a field so the activities can receive the callback directly; it may be null because
     * the builder does not check it.
     */
    private final ProgressCallback registrationProgressCallback;

    private Provider<ApiErrorHandler> errorHandlerProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<ObservableCache> provideObservableCacheProvider;

    private Provider<ProgressCallback> registrationProgressCallbackProvider;

    private Provider<PersonalRegistrationPresenter> providePersonalRegistrationPresenterProvider;

    private Provider<PersonalRegistrationEmailPresenter> providePersonalRegistrationEmailPresenterProvider;

    private Provider<PersonalRegistrationUsernamePresenter> providePersonalRegistrationUsernamePresenterProvider;

    private Provider<PersonalRegistrationNamePresenter> providePersonalRegistrationNamePresenterProvider;

    private Provider<PersonalRegistrationLocationPresenter> providePersonalRegistrationLocationPresenterProvider;

    private RegistrationComponentImpl(DaggerApplicationComponent applicationComponent,
        ApiErrorHandler errorHandlerParam,
        ProgressCallback registrationProgressCallbackParam) {
      this.applicationComponent = applicationComponent;
      // Stored before initialize, which also wraps the same callback in a nullable provider for
      // the main presenter.
      this.registrationProgressCallback = registrationProgressCallbackParam;
      initialize(errorHandlerParam, registrationProgressCallbackParam);

    }

    @Override
    public void inject(ConfirmationActivity activity) {
      injectConfirmationActivity(activity);
    }

    @Override
    public void inject(PersonalRegistrationActivity activity) {
      injectPersonalRegistrationActivity(activity);
    }

    @Override
    public void inject(PersonalRegistrationEmailFragment fragment) {
      injectPersonalRegistrationEmailFragment(fragment);
    }

    @Override
    public void inject(PersonalRegistrationUsernameFragment fragment) {
      injectPersonalRegistrationUsernameFragment(fragment);
    }

    @Override
    public void inject(PersonalRegistrationNameFragment fragment) {
      injectPersonalRegistrationNameFragment(fragment);
    }

    @Override
    public void inject(PersonalRegistrationLocationFragment fragment) {
      injectPersonalRegistrationLocationFragment(fragment);
    }

    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      // May inject null when the builder was given no callback.
      ConfirmationActivity_MembersInjector.injectProgressCallback(instance, registrationProgressCallback);
      return instance;
    }

    private PersonalRegistrationActivity injectPersonalRegistrationActivity(
        PersonalRegistrationActivity instance) {
      PersonalRegistrationActivity_MembersInjector.injectPresenter(instance, providePersonalRegistrationPresenterProvider.get());
      // The activity gets the same EventBus that the email, username, name and location presenters
      // receive.
      PersonalRegistrationActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectProgressCallback(instance, registrationProgressCallback);
      return instance;
    }

    private PersonalRegistrationEmailFragment injectPersonalRegistrationEmailFragment(
        PersonalRegistrationEmailFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationEmailPresenterProvider.get());
      // Wraps the handler provider in a Lazy; since it already holds a fixed instance, get returns
      // the handler given to the builder.
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationUsernameFragment injectPersonalRegistrationUsernameFragment(
        PersonalRegistrationUsernameFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationUsernamePresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationNameFragment injectPersonalRegistrationNameFragment(
        PersonalRegistrationNameFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationNamePresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationLocationFragment injectPersonalRegistrationLocationFragment(
        PersonalRegistrationLocationFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationLocationPresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private void initialize(final ApiErrorHandler errorHandlerParam,
        final ProgressCallback registrationProgressCallbackParam) {
      // InstanceFactory.create throws if the handler is null; the builder rejects null before
      // reaching here.
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      // One EventBus per registration child, shared by the four step presenters and the activity.
      this.provideEventBusProvider = DoubleCheck.provider(RegistrationModule_ProvideEventBusFactory.create());
      this.provideObservableCacheProvider = DoubleCheck.provider(RegistrationModule_ProvideObservableCacheFactory.create());
      // Nullable, so the main presenter may be built with a null callback.
      this.registrationProgressCallbackProvider = InstanceFactory.createNullable(registrationProgressCallbackParam);
      // The main presenter takes the wrapper, error handler, observable cache and callback, but
      // not the EventBus.
      this.providePersonalRegistrationPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationPresenterFactory.create(applicationComponent.provideWrapperProvider, errorHandlerProvider, provideObservableCacheProvider, registrationProgressCallbackProvider));
      this.providePersonalRegistrationEmailPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory.create(provideEventBusProvider, applicationComponent.provideWrapperProvider));
      this.providePersonalRegistrationUsernamePresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory.create(provideEventBusProvider, applicationComponent.provideWrapperProvider));
      this.providePersonalRegistrationNamePresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory.create(provideEventBusProvider));
      this.providePersonalRegistrationLocationPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory.create(provideEventBusProvider, applicationComponent.provideWrapperProvider));
    }
  }

  /**
   * Child component for the media viewer; its one Vimeo wrapper is shared by the photo, Vimeo
   * player and listing media fragments injected through it.
   */
  private static final class MediaViewerComponentImpl implements MediaViewerComponent {
    private final MediaViewerComponentImpl mediaViewerComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private Provider<VimeoAPIWrapper> provideVimeoApiWrapper$mediaviewer_releaseProvider;

    private MediaViewerComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      initialize();

    }

    @Override
    public void inject(PhotoMediaFragment fragment) {
      injectPhotoMediaFragment(fragment);
    }

    @Override
    public void inject(VimeoPlayerFragment fragment) {
      injectVimeoPlayerFragment(fragment);
    }

    @Override
    public void inject(ListingMediaViewerFragment fragment) {
      injectListingMediaViewerFragment(fragment);
    }

    private PhotoMediaFragment injectPhotoMediaFragment(PhotoMediaFragment instance) {
      PhotoMediaFragment_MembersInjector.injectVimeoAPIWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private VimeoPlayerFragment injectVimeoPlayerFragment(VimeoPlayerFragment instance) {
      VimeoPlayerFragment_MembersInjector.injectVimeoApiWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private ListingMediaViewerFragment injectListingMediaViewerFragment(
        ListingMediaViewerFragment instance) {
      ListingMediaViewerFragment_MembersInjector.injectVimeoAPIWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private void initialize() {
      // The Vimeo wrapper is built from the shared OkHttp builder and the wrapper provider and is
      // cached for this child.
      this.provideVimeoApiWrapper$mediaviewer_releaseProvider = DoubleCheck.provider(MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory.create(applicationComponent.provideOkHttpClientBuilderProvider, applicationComponent.provideWrapperProvider));
    }
  }

  private static final class MediaViewerComponentBuilder implements MediaViewerComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private MediaViewerComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MediaViewerComponent build() {
      // Each build creates a new child, so each gets its own Vimeo wrapper.
      return new MediaViewerComponentImpl(applicationComponent);
    }
  }

  /**
   * Collects the registration inputs; errorHandler is required and registrationProgressCallback
   * may stay null.
   */
  private static final class RegistrationComponentBuilder implements RegistrationComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private ApiErrorHandler errorHandler;

    private ProgressCallback registrationProgressCallback;

    private RegistrationComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RegistrationComponentBuilder errorHandler(ApiErrorHandler errorHandlerParam) {
      // Rejects a null handler at once with checkNotNull.
      this.errorHandler = Preconditions.checkNotNull(errorHandlerParam);
      return this;
    }

    @Override
    public RegistrationComponentBuilder registrationProgressCallback(
        ProgressCallback registrationProgressCallbackParam) {
      // Accepts null without a check, leaving the callback absent.
      this.registrationProgressCallback = registrationProgressCallbackParam;
      return this;
    }

    @Override
    public RegistrationComponent build() {
      // Throws IllegalStateException naming ApiErrorHandler if errorHandler was never set.
      Preconditions.checkBuilderRequirement(errorHandler, ApiErrorHandler.class);
      return new RegistrationComponentImpl(applicationComponent, errorHandler, registrationProgressCallback);
    }
  }

  /**
   * Collects the search-results inputs; searchInfo is required and memberId is optional.
   */
  private static final class SearchResultsComponentBuilder implements SearchResultsComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private String memberId;

    private SearchInfo searchInfo;

    private SearchResultsComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchResultsComponentBuilder memberId(String memberIdParam) {
      // No null check: a missing or null member id is passed through as null.
      this.memberId = memberIdParam;
      return this;
    }

    @Override
    public SearchResultsComponentBuilder searchInfo(SearchInfo searchInfoParam) {
      // Rejects a null SearchInfo immediately.
      this.searchInfo = Preconditions.checkNotNull(searchInfoParam);
      return this;
    }

    @Override
    public SearchResultsComponent build() {
      // Throws IllegalStateException naming SearchInfo if searchInfo was never called.
      Preconditions.checkBuilderRequirement(searchInfo, SearchInfo.class);
      return new SearchResultsComponentImpl(applicationComponent, memberId, searchInfo);
    }
  }

  private static final class ReportListingComponentBuilder implements ReportListingComponent.Builder {
    private final DaggerApplicationComponent applicationComponent;

    private ReportListingComponentBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReportListingComponent build() {
      // Each build creates a new child, so each has its own ReportListingPresenter.
      return new ReportListingComponentImpl(applicationComponent);
    }
  }
}
