package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.Player;
import androidx.room.RoomDatabase;
import androidx.work.WorkerFactory;
import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.Lazy;
import dagger.internal.SingleCheck;
import io.reactivex.Observable;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.beta.BetaComponent;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.beta.BetaModule_ProvideAlphaTestingSubConfigFactoryFactory;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.analytics.api.TypeMapper;
import nz.co.fenrevel.common.analytics.mapper.CategoryMapper;
import nz.co.fenrevel.common.analytics.mapper.ListingMapper;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.di.MediaViewerComponent;
import nz.co.fenrevel.common.di.MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.di.MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment;
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerViewModel;
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity_MembersInjector;
import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider;
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideEventBusFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.common.registration.dagger.SignUpModule_ProvideTokenInvalidatorFactory;
import nz.co.fenrevel.common.registration.data.ProfileRepository;
import nz.co.fenrevel.common.registration.data.RegistrationRepository;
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
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity_MembersInjector;
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.deeplink.di.DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory;
import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.ReviewPromptDialog;
import nz.co.fenrevel.engagement.ReviewPromptDialog_MembersInjector;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;
import nz.co.fenrevel.engagement.di.EngagementManagerComponent;
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository;
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment;
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment_MembersInjector;
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favourites.di.FavouritesComponent;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory;
import nz.co.fenrevel.favourites.di.FavouritesModule_ProvideInitialStateFactory;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment_MembersInjector;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel;
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil;
import nz.co.fenrevel.feature.about.AboutAppFragment;
import nz.co.fenrevel.feature.about.AboutAppFragment_MembersInjector;
import nz.co.fenrevel.feature.about.AboutAppViewModel;
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity;
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity_MembersInjector;
import nz.co.fenrevel.feature.about.api.AboutListener;
import nz.co.fenrevel.feature.about.config.AboutSubConfig;
import nz.co.fenrevel.feature.about.di.AboutComponent;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutSubConfigFactory;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutSubConfigFactoryFactory;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity_MembersInjector;
import nz.co.fenrevel.feature.account.account.AccountFragment;
import nz.co.fenrevel.feature.account.account.AccountFragment_MembersInjector;
import nz.co.fenrevel.feature.account.account.AccountViewModel;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment;
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changename.ChangeNameViewModel;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordViewModel;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneViewModel;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.account.di.AccountModule;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideAccountPhotoManager$account_releaseFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideAddressVerificationStore$account_releaseFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideInTradeInitialStateFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideInTradeStoreFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideSellingOptionInitialStateFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideSellingOptionsStoreFactory;
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment_MembersInjector;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.feature.account.internalutils.TGSnackBarManager;
import nz.co.fenrevel.feature.account.intrade.InTradeEvent;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment_MembersInjector;
import nz.co.fenrevel.feature.account.intrade.InTradeState;
import nz.co.fenrevel.feature.account.intrade.InTradeViewModel;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment_MembersInjector;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel;
import nz.co.fenrevel.feature.account.mydetails.util.AccountPhotoManager;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment_MembersInjector;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment_MembersInjector;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsEvent;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment_MembersInjector;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsRepository;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment_MembersInjector;
import nz.co.fenrevel.feature.account.statement.AccountStatementViewModel;
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity;
import nz.co.fenrevel.feature.appsflyer.AppsflyerActivity_MembersInjector;
import nz.co.fenrevel.feature.appsflyer.di.AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment_MembersInjector;
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.AgentStatusEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.MessageStreamingEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.StreamEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.UserMessageEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.debug.ui.DebugView;
import nz.co.fenrevel.feature.debug.ui.DebugView_MembersInjector;
import nz.co.fenrevel.feature.notifications.NotificationsChannelManager;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsApi;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationChannelManagerFactory;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationsApiFactory;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationsSubConfigFactoryFactory;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment_MembersInjector;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase;
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory;
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences.POIPreferences;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIComposableProviderFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIResourceProviderFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOISubConfigFactoryFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory;
import nz.co.fenrevel.feature.property.pointofinterest.domain.GetPoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment_MembersInjector;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.di.LocalSearchComponent;
import nz.co.fenrevel.feature.search.di.LocalSearchModule;
import nz.co.fenrevel.feature.search.di.LocalSearchModule_ProvideLocalSearchRepositoryFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationParameterMapperFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAnalyticsHelper;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker_MembersInjector;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository;
import nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog;
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardPhotoUriStrategy;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardResourceProvider;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardStateMapper;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingMapper;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.LoadingModeResolver;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity;
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity_MembersInjector;
import nz.co.fenrevel.feature.track.property.usecase.TrackPropertyUseCase;
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel;
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.feedback.di.FeedbackModule;
import nz.co.fenrevel.feedback.di.FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory;
import nz.co.fenrevel.feedback.di.FeedbackModule_ProvideSlackService$feedback_releaseFactory;
import nz.co.fenrevel.feedback.form.view.FeedbackActivity;
import nz.co.fenrevel.feedback.form.view.FeedbackActivity_MembersInjector;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordModule_ProvideRepositoryFactory;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideListingNotesViewModelFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideNoteRepositoryFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent;
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet;
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet_MembersInjector;
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.LoginActivity_MembersInjector;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.di.MapSearchComponent;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule_ProvideMapLayoutViewProviderFactory;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment_MembersInjector;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideAdsSubConfigFactory;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideSearchAdsManagerFactory;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.platform.braze.BrazeInAppMessagesManager;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_AdapterFactory$braze_releaseFactory;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.property.config.CachingRemoteConfigSource;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.config.RemoteConfigUpdateSubject;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.property.data.database.PropertyDatabase;
import nz.co.fenrevel.property.feature.app.HomeActivity;
import nz.co.fenrevel.property.feature.app.HomeActivity_MembersInjector;
import nz.co.fenrevel.property.feature.app.PropertyApplication;
import nz.co.fenrevel.property.feature.app.PropertyApplication_MembersInjector;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistSubConfig;
import nz.co.fenrevel.property.feature.app.dagger.factory.PropertyWorkerFactory;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule_ProvideAboutListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule_ProvidePropertyAboutConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule_ProvidePropertyAboutLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideAccountNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintHelperFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintListenerFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideProfilePickerResultContractFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideApiEnvironmentFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAppVersionNameFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAuthServiceAnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideDebugSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideNewRelicSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideNotificationHandlerFavouritesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRecaptchaClientHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRecaptchaHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRegistrationErrorHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRegistrationProgressCallbackFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideTrackSuggestionsCacheFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideUniqueClientIdFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideWebViewProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule_ProvideTargetingRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule_ProvideValidAdUnitPath$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule_ProvideBuyerFeeListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule;
import nz.co.fenrevel.property.feature.app.di.module.DebugFeatureModule_Companion_ProvideDebugConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.DebugFeatureModule_Companion_ProvideStrictModeManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.HomeownerModule;
import nz.co.fenrevel.property.feature.app.di.module.HomeownerModule_ProvideHomeownerNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.InstrumentationModule;
import nz.co.fenrevel.property.feature.app.di.module.KoruModule;
import nz.co.fenrevel.property.feature.app.di.module.LeaksModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideListingSectionMapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideWatchlistComponentFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvidesAdvertisementComponentFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingNotesFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideBasicSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideForgotPasswordNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideLoginConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideLoginListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideRegistrationNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.MapperModule_Companion_ProvideNonDependentTypeMappersFactory;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.PhotoGalleryModule_ProvideInstavid360AnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideMemberProfileConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailNavigationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideReportListingSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvideNavigation$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvidesPhotoViewer$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvideWatchlistNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideCreateAppLinkIntentFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocalSearchPermissionManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocationManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvidePropertySearchSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideStartManageDeliveryAddressFragmentFactory;
import nz.co.fenrevel.property.feature.app.di.module.SessionModule_ProvidedSessionManagerPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule_ProvideAnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule_ProvideNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule_ProvideTrackPropertyConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideApplicationConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideExternalNavigationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistCollectionsSettingsFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistSubConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration.FavouriteBottomSheetIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration.FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideNavigation$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.RecentSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SearchSupportModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SearchSupportModule_ProvideSearchInformation$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideDataSource$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.feature.ads.AdOptionsManager;
import nz.co.fenrevel.property.feature.app.feature.conversationalsearch.ConversationalSearchLauncherImpl;
import nz.co.fenrevel.property.feature.app.feature.conversationalsearch.ConversationalSearchNavigationImpl;
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.property.feature.app.feature.home.navigation.NavigationProvider;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule_ProvideMemberProfileNavigationFactory;
import nz.co.fenrevel.property.feature.app.feature.notifications.PropertyFirebaseMessagingService;
import nz.co.fenrevel.property.feature.app.feature.notifications.PropertyFirebaseMessagingService_MembersInjector;
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment;
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.MyFenreVelFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions.PrivacyOptionsFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions.PrivacyOptionsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.PropertySettingsFragment;
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.PropertySettingsFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistFragment;
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyWatchlistFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment;
import nz.co.fenrevel.property.feature.app.ui.watchlist.WatchlistContainerFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.data.PropertyWatchlistAppPreferences;
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.dialog.DeleteWatchlistItemDialogFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel;
import nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl;
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideLocaleFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideSoldListingUseCaseFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideSoldSearchDataStoreFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideTitleSectionUiDataMapperFactory;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment_MembersInjector;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment_MembersInjector;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;
import nz.co.fenrevel.propertyhome.analytics.typemappers.RecentSearchTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SavedSearchItemTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SuggestedForYouUIDataTypeMapper;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule_ProvideRecentSearchMapperFactory;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule_ProvideSavedSearchMapperFactory;
import nz.co.fenrevel.propertyhome.manager.PropertyPOIOnboardingManager;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;
import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager;
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment;
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment_MembersInjector;
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment;
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment_MembersInjector;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepositoryImpl;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementDataSource;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementRepository;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository;
import nz.co.fenrevel.propertylistingdetails.renti.RentiDataSource;
import nz.co.fenrevel.propertylistingdetails.renti.RentiRepository;
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesUseCase;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsDataSource;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorDataSource;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorRepository;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesComponent;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesModule;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesModule_ProvideAnalytics$property_manage_saved_searches_releaseFactory;
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesFragment;
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesFragment_MembersInjector;
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesViewModel;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.di.InternalSessionModule_ProvideSessionHandleFactory;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment;
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment_MembersInjector;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelApiFactory;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelRepositoryFactory;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.model.WatchlistState;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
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
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory;
import nz.co.fenrevel.watchlist.di.WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment;
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionsVerticalFilterVisibilityProvider;
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment;
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet_MembersInjector;
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel;
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment;
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings;
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.webview.di.TMWebViewComponent;
import nz.co.fenrevel.webview.ui.WebFragment;
import nz.co.fenrevel.webview.ui.WebFragment_MembersInjector;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;
import android.content.SharedPreferences;
import java.util.Collections;
import nz.co.fenrevel.property.feature.app.di.configs.ReleaseAppConfig;
import nz.co.fenrevel.property.feature.app.di.modules.LoginModule_ProvideLoginManagerFactory;
import nz.co.fenrevel.property.feature.app.di.modules.LoginModule_ProvideTokenRequestFactory;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;
import nz.co.fenrevel.property.feature.base.di.BaseComponent;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideCustomTabHelperFactory;
import nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideSessionFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideToasterFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideWatchlistManagerFactory;
import nz.co.fenrevel.property.feature.base.di.modules.NetworkModule_ProvideWatchlistModelFactory;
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
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.LoginFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.LoginFragment_MembersInjector;
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.UserReviewDialogFragment_MembersInjector;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager_Factory;
import nz.co.fenrevel.property.feature.base.util.SessionResource;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.property.feature.reportlisting.ReportListingActivity;
import nz.co.fenrevel.property.feature.reportlisting.ReportListingFragment;
import nz.co.fenrevel.property.feature.reportlisting.ReportListingFragment_MembersInjector;
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingComponent;
import nz.co.fenrevel.property.feature.reportlisting.di.ReportListingModule_ProvideReportListingPresenterFactory;
import nz.co.fenrevel.property.feature.reportlisting.presenter.ReportListingPresenter;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAlertablesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAnalyticsCoroutineScopeFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAppPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideApplicationContextFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideBetaRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideCategoryDatabaseRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideClientConfigurationFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideDatabaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideEnvironmentPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideEventLoggerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideEventLoggerMiddlewareFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideFenreVelWrapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideFirebaseConfigSourceFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideListingRepositoryApiFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideLocalAppPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideLoggerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideObjectMapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideOkHttpClientBuilder$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideOkHttpClientFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvidePropertySubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRemoteConfigUpdateSubjectFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideReviewPromptSubConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRoomDatabaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideSegmentSdkFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideTrimMemoryCallbackFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideUserAgentFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideWorkerFactoryFactory;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule_ProvideApplicationMode$property_releaseFactory;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule_ProvideConfigPreconfiguration$property_releaseFactory;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule_ProvideInterceptors$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule_ProvideCategoryDaoFactory;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule_ProvideCategoryManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule_ProvideCategoryManagerPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule_ProvideCategoryRefresherFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory;
import nz.co.fenrevel.property.feature.app.di.module.GrowthBookModule_ProvideGrowthBookConfig$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.GrowthBookModule_ProvideGrowthBookProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.GrowthBookModule_ProvideGrowthBookSubConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.InstrumentationModule_ProvideCoroutineScopeFactory;
import nz.co.fenrevel.property.feature.app.di.module.InstrumentationModule_ProvideInstrumentationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory;
import nz.co.fenrevel.session.di.InternalSessionModule_ProvideSkipLogoutSessionHandleFactory;
import nz.co.fenrevel.property.feature.app.di.module.LeaksModule_ProvideLeaksFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideLoginNavigatorFactory;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationsRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.pointofinterest.POIIntegrationModule_Companion_ProvidePOIDbConnector$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PhotoGalleryModule_ProvideFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideAudienceLoggerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideCoreSearchConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideParameterDisplayResolverFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideParameterListConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchExperimentsConfigSourceFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideStandardSearchNavigationBundlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.ServiceModule_ProvideApplicationCoroutineScopeFactory;
import nz.co.fenrevel.property.feature.app.di.module.ServiceModule_ProvideBeaconServiceFactory;
import nz.co.fenrevel.property.feature.app.di.module.SessionModule_ProvideSessionLogoutHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SessionModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideCollectionCacheFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideRemoteConfigFactory;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideMapSearchAppPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideNotificationsConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideResourcesFactory;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule_ProvideAdRequestFactory$property_releaseFactory;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.watchlist.creationprompt.DefaultWatchlistCreationPromptManager;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesMainDispatcherFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory;
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.favouritesmanager.di.FavouritesManagerModule_ProvideFavouritesManagerFactory;
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.KoruModule_ProvideKoruCategoryRedirectLoaderFactory;
import nz.co.fenrevel.property.feature.app.di.module.KoruModule_ProvideLegacyToKoruSearchNavigatorFactory;
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.property.feature.app.di.module.ListingNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule_ProvideMemberProfileAnalyticsFactory;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore;
import nz.co.fenrevel.property.feature.app.di.module.pointofinterest.POIIntegrationModule_Companion_ProvidePOIRepositoryFactory;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideActionButtons$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideAppFavouritesConfig$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideEnableSoldSearchCategory$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideGuidesAndArticles$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvidesApiEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvidePropertyWatchlistAnalyticsLoggerFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvidePropertyWatchlistManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvideWatchlistLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvideWatchlistModelFactory;
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.RecentSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideCategoryRemoteRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideFenrevelSearchNavigationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideGetLocationsUseCaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideListingFragmentLauncherFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocalitiesCacheFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocalitiesRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocationOptionsCacheFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideMapSearchUiComponentFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideMultiSelectStateMapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvidePropertySearchConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideRefinementChipTextResolverFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchAdLoaderFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchAdapterStateRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchInfoManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchItemNavHandlerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSearchUtilFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideStandardSearchContainerNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideSuggestedSearchManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideTitleManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideWatchlistAnalyticsEventTrackerFactory;
import nz.co.fenrevel.search.api.navigation.SearchNavigator;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptPreferences;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideWatchlistIncrementableFactory;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideWatchlistRepositoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideMotorsPromoToastManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistCacheableFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideWatchlistCollectionManagerFactory;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.feature.search.ads.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchBottomSheetFragment;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchBottomSheetFragment_MembersInjector;
import nz.co.fenrevel.listing.notes.ui.ListingNotesFragment;
import nz.co.fenrevel.listing.notes.ui.ListingNotesFragment_MembersInjector;
import nz.co.fenrevel.property.notes.di.component.PropertyNotesComponent;
import nz.co.fenrevel.property.notes.di.PropertyNotesModule;
import nz.co.fenrevel.property.notes.di.PropertyNotesModule_ProvidePropertyNotesViewModelFactory;
import nz.co.fenrevel.property.notes.di.PropertyNotesModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.property.notes.data.PropertyNotesRepository;
import nz.co.fenrevel.property.notes.ui.PropertyNotesFragment;
import nz.co.fenrevel.property.notes.ui.PropertyNotesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.di.module.PropertyNotesFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyNotesFeatureModule_ProvideNotesNavigation$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.memberprofile.di.MemberProfileComponent;
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment;

/**
 * Raw and unchecked casts are needed where typed providers pass through SwitchingProvider and the
 * ViewModel map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Returns a new Builder on each call, so builders are never shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Instrumented
  private static final class WatchlistCollectionComponentImpl implements WatchlistCollectionComponent {

    /**
     * The component passes itself to its SwitchingProviders through this field. Field initializers
     * run before the constructor body, so the field is set by the time initialize() reads it.
     */
    private final WatchlistCollectionComponentImpl watchlistCollectionComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<CreateCollectionViewModel> createCollectionViewModelProvider;

    Provider<CollectionListViewModel> collectionListViewModelProvider;

    Provider<nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory> factoryProvider;

    Provider<nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory> factoryProvider2;

    Provider<WatchlistCreationPromptViewModel.Factory> factoryProvider3;

    Provider<WatchlistAdLoader> provideWatchlistAdLoaderProvider;

    /**
     * Each build() creates a new instance with its own memoized providers. Objects obtained
     * through applicationComponentImpl are shared with the parent.
     */
    WatchlistCollectionComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    @Override
    public void inject(CreateCollectionBottomSheet createCollectionBottomSheet) {
      injectCreateCollectionBottomSheet(createCollectionBottomSheet);
    }

    @Override
    public void inject(CollectionListFragment collectionListFragment) {
      injectCollectionListFragment(collectionListFragment);
    }

    @Override
    public void inject(CollectionDetailFragment collectionDetailFragment) {
      injectCollectionDetailFragment(collectionDetailFragment);
    }

    @Override
    public void inject(WatchlistCollectionContainerFragment watchlistCollectionContainerFragment) {
      injectWatchlistCollectionContainerFragment(watchlistCollectionContainerFragment);
    }

    @Override
    public void inject(ManageCollectionFragment manageCollectionFragment) {
      injectManageCollectionFragment(manageCollectionFragment);
    }

    @Override
    public void inject(WatchlistCreationPromptFragment watchlistCreationPromptFragment) {
      injectWatchlistCreationPromptFragment(watchlistCreationPromptFragment);
    }

    /**
     * The DoubleCheck.lazy wrapper delays building the view model until the factory first asks for
     * it. That Lazy then returns the same instance, while each call here starts a fresh Lazy.
     */
    ViewModelFactory<CreateCollectionViewModel> viewModelFactoryOfCreateCollectionViewModel() {
      return new ViewModelFactory<CreateCollectionViewModel>(DoubleCheck.lazy(createCollectionViewModelProvider));
    }

    ViewModelFactory<CollectionListViewModel> viewModelFactoryOfCollectionListViewModel() {
      return new ViewModelFactory<CollectionListViewModel>(DoubleCheck.lazy(collectionListViewModelProvider));
    }

    /**
     * A new repository is built per call. Each ManageCollectionViewModel created by the case 4
     * factory gets its own repository over the parent's shared cache provider.
     */
    WatchlistRepository watchlistRepository() {
      return new WatchlistRepository(applicationComponentImpl.watchlistCacheable(), applicationComponentImpl.watchlistDataSource(), applicationComponentImpl.watchlistIncrementable(), applicationComponentImpl.provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * A new instance is built per call, wrapping the configuration supplied by the parent's
     * watchlistFeatureModule.
     */
    CollectionsVerticalFilterVisibilityProvider collectionsVerticalFilterVisibilityProvider() {
      return new CollectionsVerticalFilterVisibilityProvider(WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory.provideCollectionsVerticalConfiguration(applicationComponentImpl.watchlistFeatureModule));
    }

    /**
     * A new handler is built per call. CollectionDetailFragment and
     * WatchlistCreationPromptFragment never share one.
     */
    ShareInviteLinkHandler shareInviteLinkHandler() {
      return new ShareInviteLinkHandler(applicationComponentImpl.watchlistCollectionsFeatureSettings());
    }

    /**
     * Each dependency gets one SwitchingProvider with its own id. Plain providers (ids 0 and 1)
     * build a new object on every get(). SingleCheck remembers the first result but is not
     * synchronized, so concurrent first calls may each build one. DoubleCheck is synchronized and
     * keeps exactly one instance for the life of this component.
     */
    private void initialize() {
      this.createCollectionViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, watchlistCollectionComponentImpl, 0);
      this.collectionListViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, watchlistCollectionComponentImpl, 1);
      // Duplicate construction under SingleCheck would only make another factory object. The
      // factory holds no state beyond the enclosing SwitchingProvider.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory>(applicationComponentImpl, watchlistCollectionComponentImpl, 2));
      // DoubleCheck makes the ad loader a single instance per WatchlistCollectionComponentImpl,
      // not per application. Two build() calls on the builder give two separate ad loaders.
      this.provideWatchlistAdLoaderProvider = DoubleCheck.provider(new SwitchingProvider<WatchlistAdLoader>(applicationComponentImpl, watchlistCollectionComponentImpl, 3));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory>(applicationComponentImpl, watchlistCollectionComponentImpl, 4));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<WatchlistCreationPromptViewModel.Factory>(applicationComponentImpl, watchlistCollectionComponentImpl, 5));
    }

    /**
     * Each injection receives a new ViewModelFactory, so view models are never shared between
     * bottom sheet instances.
     */
    private CreateCollectionBottomSheet injectCreateCollectionBottomSheet(CreateCollectionBottomSheet instance) {
      CreateCollectionBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCreateCollectionViewModel());
      return instance;
    }

    private CollectionListFragment injectCollectionListFragment(CollectionListFragment instance) {
      CollectionListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCollectionListViewModel());
      return instance;
    }

    /**
     * Every member of the fragment is set here in sequence. The view model factory and ad loader
     * come from the memoized providers, while the share handler is built fresh.
     */
    private CollectionDetailFragment injectCollectionDetailFragment(CollectionDetailFragment instance) {
      CollectionDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      CollectionDetailFragment_MembersInjector.injectNotesNavigator(instance, WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory.providePropertyNotesNavigator(applicationComponentImpl.watchlistFeatureModule));
      CollectionDetailFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      CollectionDetailFragment_MembersInjector.injectNavigationAnimationProvider(instance, WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory.provideNavigationAnimationProvider(applicationComponentImpl.watchlistFeatureModule));
      CollectionDetailFragment_MembersInjector.injectSearchAdsManager(instance, applicationComponentImpl.searchAdsManager());
      CollectionDetailFragment_MembersInjector.injectWatchlistAdLoader(instance, provideWatchlistAdLoaderProvider.get());
      CollectionDetailFragment_MembersInjector.injectShareInviteLinkHandler(instance, shareInviteLinkHandler());
      CollectionDetailFragment_MembersInjector.injectWatchlistCollectionsConfig(instance, applicationComponentImpl.watchlistCollectionsFeatureSettings());
      return instance;
    }

    /**
     * This fragment's view model factory and logger both come from the parent component, not from
     * this subcomponent.
     */
    private WatchlistCollectionContainerFragment injectWatchlistCollectionContainerFragment(WatchlistCollectionContainerFragment instance) {
      WatchlistCollectionContainerFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryOfWatchlistCollectionContainerViewModel());
      WatchlistCollectionContainerFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private ManageCollectionFragment injectManageCollectionFragment(ManageCollectionFragment instance) {
      ManageCollectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private WatchlistCreationPromptFragment injectWatchlistCreationPromptFragment(WatchlistCreationPromptFragment instance) {
      WatchlistCreationPromptFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.analyticsProvider());
      WatchlistCreationPromptFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      WatchlistCreationPromptFragment_MembersInjector.injectShareInviteLinkHandler(instance, shareInviteLinkHandler());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final ApplicationComponentImpl applicationComponentImpl;

      private final WatchlistCollectionComponentImpl watchlistCollectionComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          WatchlistCollectionComponentImpl watchlistCollectionComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.watchlistCollectionComponentImpl = watchlistCollectionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks what to build and must match the number given to this provider in
        // initialize(). An id with no case here fails only when get() is first called, with an
        // AssertionError carrying the id.
        switch (id) {
          case 0: return (T) new CreateCollectionViewModel(applicationComponentImpl.collectionSummaryRepository(), applicationComponentImpl.analyticsProvider(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1: return (T) new CollectionListViewModel(applicationComponentImpl.collectionSummaryRepository(), applicationComponentImpl.analyticsProvider(), WatchlistFeatureModule_ProvideExternalNavigationProviderFactory.provideExternalNavigationProvider(applicationComponentImpl.watchlistFeatureModule), applicationComponentImpl.watchlistCollectionsFeatureSettings(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // The factory is kept, but every create() builds a new CollectionDetailViewModel. The
          // given collectionId goes last, after the injected dependencies.
          case 2: return (T) new nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory() {
            @Override
            public CollectionDetailViewModel create(String collectionId) {
              return new CollectionDetailViewModel(SwitchingProvider.this.applicationComponentImpl.collectionsRepository(), SwitchingProvider.this.applicationComponentImpl.collectionSummaryRepository(), SwitchingProvider.this.applicationComponentImpl.analyticsProvider(), WatchlistFeatureModule_ProvideExternalNavigationProviderFactory.provideExternalNavigationProvider(SwitchingProvider.this.applicationComponentImpl.watchlistFeatureModule), WatchlistFeatureModule_ProvideApplicationConfigFactory.provideApplicationConfig(SwitchingProvider.this.applicationComponentImpl.watchlistFeatureModule), SwitchingProvider.this.applicationComponentImpl.watchlistCollectionDataStore(), SwitchingProvider.this.applicationComponentImpl.watchlistCollectionsFeatureSettings(), SwitchingProvider.this.applicationComponentImpl.adsSubConfig(), SwitchingProvider.this.applicationComponentImpl.provideSessionManagerProvider.get(), SwitchingProvider.this.watchlistCollectionComponentImpl.collectionsVerticalFilterVisibilityProvider(), SwitchingProvider.this.applicationComponentImpl.provideInstrumentationProvider.get(), SwitchingProvider.this.applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), collectionId);
            }
          };

          // The ad loader is built from the parent's application context, not from a fragment.
          // Through DoubleCheck it can outlive any single fragment it is injected into.
          case 3: return (T) WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory.provideWatchlistAdLoader(applicationComponentImpl.adRequestFactory(), applicationComponentImpl.provideApplicationContextProvider.get());

          // watchlistStates and manageCollectionSettings are passed to the view model as given,
          // next to a repository built fresh for this call.
          case 4: return (T) new nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory() {
            @Override
            public ManageCollectionViewModel create(List<WatchlistState> watchlistStates,
                ManageCollectionSettings manageCollectionSettings) {
              return new ManageCollectionViewModel(SwitchingProvider.this.applicationComponentImpl.analyticsProvider(), SwitchingProvider.this.applicationComponentImpl.collectionSummaryRepository(), SwitchingProvider.this.watchlistCollectionComponentImpl.watchlistRepository(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), watchlistStates, manageCollectionSettings, SwitchingProvider.this.applicationComponentImpl.watchlistCollectionsFeatureSettings());
            }
          };

          // activeListingId is handed to the view model as its first constructor argument.
          case 5: return (T) new WatchlistCreationPromptViewModel.Factory() {
            @Override
            public WatchlistCreationPromptViewModel create(String activeListingId) {
              return new WatchlistCreationPromptViewModel(activeListingId, SwitchingProvider.this.applicationComponentImpl.defaultWatchlistCreationPromptManager(), SwitchingProvider.this.applicationComponentImpl.collectionsRepository(), SwitchingProvider.this.applicationComponentImpl.collectionSummaryRepository(), SwitchingProvider.this.applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class WatchlistCollectionComponentBuilder implements WatchlistCollectionComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The builder only holds the parent component. Every build() returns a new subcomponent with
     * its own scoped instances.
     */
    private WatchlistCollectionComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WatchlistCollectionComponent build() {
      return new WatchlistCollectionComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TrackedHomesComponentImpl implements TrackedHomesComponent {

    /**
     * The component passes itself to its SwitchingProviders, so case 0 can reach
     * trackedHomesUseCaseProvider.
     */
    private final TrackedHomesComponentImpl trackedHomesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<TrackedHomesUseCase> trackedHomesUseCaseProvider;

    Provider<TrackedHomesViewModel> trackedHomesViewModelProvider;

    TrackedHomesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    @Override
    public void inject(TrackedHomesFragment trackedHomesFragment) {
      injectTrackedHomesFragment(trackedHomesFragment);
    }

    /**
     * A new factory and a new Lazy are made on each call. Each injected fragment therefore gets
     * its own view model, built on the Lazy's first get() and reused for that Lazy afterwards.
     */
    TrackedHomesViewModel.Companion.Factory companionFactory() {
      return new TrackedHomesViewModel.Companion.Factory(DoubleCheck.lazy(trackedHomesViewModelProvider));
    }

    /**
     * The use case provider must be assigned before the view model provider's get() runs. Case 0
     * reads trackedHomesUseCaseProvider at that moment, and an unassigned field would pass null
     * into get().
     */
    private void initialize() {
      // With DoubleCheck, every TrackedHomesViewModel built by this component shares one
      // TrackedHomesUseCase.
      this.trackedHomesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TrackedHomesUseCase>(applicationComponentImpl, trackedHomesComponentImpl, 1));
      // This provider is not memoized, so each get() builds a new TrackedHomesViewModel.
      this.trackedHomesViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, trackedHomesComponentImpl, 0);
    }

    /**
     * The navigators come from the parent component. The login navigator is read from the parent's
     * provider on every injection.
     */
    private TrackedHomesFragment injectTrackedHomesFragment(TrackedHomesFragment instance) {
      TrackedHomesFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      TrackedHomesFragment_MembersInjector.injectTrackedHomesNavigator(instance, applicationComponentImpl.trackedHomesNavigator());
      TrackedHomesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final ApplicationComponentImpl applicationComponentImpl;

      private final TrackedHomesComponentImpl trackedHomesComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          TrackedHomesComponentImpl trackedHomesComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.trackedHomesComponentImpl = trackedHomesComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The session manager, logger and remote config are taken from the parent's providers
          // each time a view model is built.
          case 0: return (T) new TrackedHomesViewModel(trackedHomesComponentImpl.trackedHomesUseCaseProvider.get(), applicationComponentImpl.trackedHomesAnalyticsProvider(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // The use case combines the parent's track-homes repository with its local app
          // preferences.
          case 1: return (T) new TrackedHomesUseCase(applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class TrackedHomesComponentBuilder implements TrackedHomesComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackedHomesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TrackedHomesComponent build() {
      return new TrackedHomesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ViewedListingManagerComponentImpl implements ViewedListingManagerComponent {

    private final ViewedListingManagerComponentImpl viewedListingManagerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This component holds only the reference to its parent component.
     */
    ViewedListingManagerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  @Instrumented
  private static final class ViewedListingManagerComponentBuilder implements ViewedListingManagerComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    private ViewedListingManagerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ViewedListingManagerComponent build() {
      return new ViewedListingManagerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TrackPropertyComponentImpl implements TrackPropertyComponent {

    private final TrackPropertyComponentImpl trackPropertyComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This component holds only the reference to its parent component.
     */
    TrackPropertyComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }


    @Override
    public void inject(TrackPropertyActivity trackPropertyActivity) {
      injectTrackPropertyActivity(trackPropertyActivity);
    }

    TrackPropertyUseCase trackPropertyUseCase() {
      // Both repositories come from the application component; this subcomponent keeps no state of
      // its own besides that reference.
      return new TrackPropertyUseCase(applicationComponentImpl.soldPropertiesRepositoryImpl(), applicationComponentImpl.trackHomesRepository());
    }

    TrackPropertyViewModel trackPropertyViewModel() {
      // A new TrackPropertyUseCase and view model are built on every inject(). Analytics comes
      // from the application component's provider, and the IO dispatcher from the dispatcher
      // module.
      return new TrackPropertyViewModel(trackPropertyUseCase(), applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), applicationComponentImpl.trackPropertyConfig(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private TrackPropertyActivity injectTrackPropertyActivity(TrackPropertyActivity instance) {
      TrackPropertyActivity_MembersInjector.injectViewModel(instance, trackPropertyViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class TrackPropertyComponentBuilder implements TrackPropertyComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackPropertyComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TrackPropertyComponent build() {
      return new TrackPropertyComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TMWebViewComponentImpl implements TMWebViewComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TMWebViewComponentImpl tMWebViewComponentImpl = this;

    TMWebViewComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }


    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // The session manager is read from the application-level provider at injection time, so
      // every WebFragment gets the value current at that moment.
      WebFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class TMWebViewComponentBuilder implements TMWebViewComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TMWebViewComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TMWebViewComponent build() {
      return new TMWebViewComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class SoldSearchComponentImpl implements SoldSearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SoldSearchComponentImpl soldSearchComponentImpl = this;

    Provider<SoldSearchViewModel.Factory> factoryProvider;

    Provider<SoldListingDetailsViewModel> soldListingDetailsViewModelProvider;

    SoldSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    SoldSearchRepositoryImpl soldSearchRepositoryImpl() {
      return new SoldSearchRepositoryImpl(applicationComponentImpl.soldSearchDataSource(), applicationComponentImpl.soldPropertiesUiDataMapperImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Unscoped: soldSearchUseCaseImpl() and soldListingUseCase() each get a separate instance,
     * built with a new AddressSearchMapperImpl.
     */
    SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
      return new SoldPropertiesRepositoryImpl(applicationComponentImpl.soldPropertyDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.soldPropertyListingMapperImpl(), new AddressSearchMapperImpl());
    }

    /**
     * Builds new search and sold-properties repositories on every call. Each SoldSearchViewModel
     * therefore owns its own repository instances rather than sharing them.
     */
    SoldSearchUseCaseImpl soldSearchUseCaseImpl() {
      return new SoldSearchUseCaseImpl(soldSearchRepositoryImpl(), soldPropertiesRepositoryImpl(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    SoldListingUseCase soldListingUseCase() {
      // The module instance is held by the application component, so every sold-search component
      // passes the same propertySoldModule.
      return PropertySoldModule_ProvideSoldListingUseCaseFactory.provideSoldListingUseCase(applicationComponentImpl.propertySoldModule, soldPropertiesRepositoryImpl());
    }

    ViewModelFactory<SoldListingDetailsViewModel> viewModelFactoryOfSoldListingDetailsViewModel() {
      // DoubleCheck.lazy caches per call, so each ViewModelFactory returned here yields at most
      // one view model. Two fragments injected separately get two factories and two view models.
      return new ViewModelFactory<SoldListingDetailsViewModel>(DoubleCheck.lazy(soldListingDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Must run after applicationComponentImpl is assigned, because each SwitchingProvider copies
      // that field and would otherwise hold null. Passing this here is fine because neither
      // provider calls back into the component until get().
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, soldSearchComponentImpl, 0));
      // Left unscoped, so every get() builds a new SoldListingDetailsViewModel with its own use
      // case and repositories.
      this.soldListingDetailsViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, soldSearchComponentImpl, 1);
    }

    @Override
    public void inject(SoldSearchFragment soldSearchFragment) {
      injectSoldSearchFragment(soldSearchFragment);
    }

    @Override
    public void inject(SoldListingDetailsFragment soldListingDetailsFragment) {
      injectSoldListingDetailsFragment(soldListingDetailsFragment);
    }

    private SoldSearchFragment injectSoldSearchFragment(SoldSearchFragment instance) {
      // factoryProvider is cached by SingleCheck, so this injects the shared Factory and not a new
      // view model. The fragment creates its view model through it with its own parameters.
      SoldSearchFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      SoldSearchFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      SoldSearchFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      SoldSearchFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.provideNavigation$property_releaseProvider.get());
      SoldSearchFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    private SoldListingDetailsFragment injectSoldListingDetailsFragment(
        SoldListingDetailsFragment instance) {
      // Unlike the sold-search fragment, this gets a new ViewModelFactory on every injection.
      SoldListingDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSoldListingDetailsViewModel());
      SoldListingDetailsFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.provideNavigation$property_releaseProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectPhotoViewer(instance, applicationComponentImpl.providesPhotoViewer$property_releaseProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementManagerProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectAppVersion(instance, applicationComponentImpl.provideAppVersionNameProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SoldSearchComponentImpl soldSearchComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          SoldSearchComponentImpl soldSearchComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.soldSearchComponentImpl = soldSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids must match the ones passed in initialize(): 0 builds the
        // SoldSearchViewModel.Factory and 1 builds a SoldListingDetailsViewModel. Swapping them
        // would cast one type to the other and fail only when the caller uses the result.
        switch (id) {
          case 0: // nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel.Factory 
          // Each create() call builds a new SoldSearchViewModel with a fresh
          // SoldSearchUseCaseImpl. Only initialParameters comes from the caller; everything else
          // is drawn from the components on every call.
          return (T) new SoldSearchViewModel.Factory() {
            @Override
            public SoldSearchViewModel create(SoldSearchParameters initialParameters) {
              // The constructor takes its arguments by position, so any new parameter must be
              // added in the same order here.
              return new SoldSearchViewModel(applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), soldSearchComponentImpl.soldSearchUseCaseImpl(), applicationComponentImpl.propertySoldSearchSubConfig(), applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.soldSearchDataStore(), applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), initialParameters, applicationComponentImpl.trackPropertyConfig());
            }
          };

          case 1: // nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel 
          return (T) new SoldListingDetailsViewModel(applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), PropertySoldModule_ProvideTitleSectionUiDataMapperFactory.provideTitleSectionUiDataMapper(applicationComponentImpl.propertySoldModule), soldSearchComponentImpl.soldListingUseCase(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.agentReviewsRepository(), applicationComponentImpl.trendsRepository(), applicationComponentImpl.trixelRepository(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.trackPropertyConfig());

          // Only ids 0 and 1 are ever created, so this is reached only if a new id is added to
          // initialize() without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class SoldSearchComponentBuilder implements SoldSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SoldSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SoldSearchComponent build() {
      // A new component is built per call; its cached SoldSearchViewModel.Factory lives only as
      // long as that component.
      return new SoldSearchComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
    private final DaggerApplicationComponent.ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference handed to each SwitchingProvider so its cases can reach providers held on
     * this component, such as searchAppPreferencesProvider in case 2.
     */
    private final SearchFeatureComponentImpl searchFeatureComponentImpl = this;

    /**
     * Non-final and not set by any code in this class; it must hold a provider before
     * injectStandardSearchContainerFragment runs or SwitchingProvider case 2 is reached, or the
     * get() call throws NullPointerException.
     */
    Provider<SearchAppPreferences> searchAppPreferencesProvider;

    Provider<MultiSelectViewModel> multiSelectViewModelProvider;

    Provider<RefineCategoryViewModel> refineCategoryViewModelProvider;

    Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

    Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;

    Provider<MotorsCardsOnboardingViewModel> motorsCardsOnboardingViewModelProvider;

    Provider<HistogramViewModel> histogramViewModelProvider;

    Provider<StandardSearchContainerViewModel> standardSearchContainerViewModelProvider;

    Provider<SearchHeaderViewModel> searchHeaderViewModelProvider;

    SearchFeatureComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Must follow the applicationComponentImpl assignment, as in SoldSearchComponentImpl, since
      // the view-model providers are created from it.
      initialize();

    }

    ViewModelFactory<MultiSelectViewModel> viewModelFactoryOfMultiSelectViewModel() {
      return new ViewModelFactory<MultiSelectViewModel>(DoubleCheck.lazy(multiSelectViewModelProvider));
    }

    ViewModelFactory<RefineCategoryViewModel> viewModelFactoryOfRefineCategoryViewModel() {
      return new ViewModelFactory<RefineCategoryViewModel>(DoubleCheck.lazy(refineCategoryViewModelProvider));
    }

    /**
     * Wraps the provider in DoubleCheck.lazy, so one Factory creates at most one
     * SingleRegionSelectionViewModel, even if asked repeatedly.
     */
    SingleRegionSelectionViewModel.Companion.Factory companionFactory() {
      return new SingleRegionSelectionViewModel.Companion.Factory(DoubleCheck.lazy(singleRegionSelectionViewModelProvider));
    }

    RetrofitService retrofitService() {
      // A new RetrofitService is built per call from the application's API environment and OkHttp
      // client. Every repository chain below therefore gets its own service while sharing one HTTP
      // client.
      return MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory.provideLocationRetrofitService(applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    LocationOptionsDataStore locationOptionsDataStore() {
      return MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory.provideLocationOptionsDataStore(retrofitService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LocationOptionsRepository locationOptionsRepository() {
      return MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory.provideLocationOptionsRepository(locationOptionsDataStore());
    }

    /**
     * Builds the whole service, data store and repository chain anew on each call. Only the
     * locations use case and the location-options cache are shared through application providers.
     */
    GetLocationOptionsUseCase getLocationOptionsUseCase() {
      return new GetLocationOptionsUseCase(locationOptionsRepository(), applicationComponentImpl.provideGetLocationsUseCaseProvider.get(), applicationComponentImpl.provideLocationOptionsCacheProvider.get());
    }

    LocationParameterMapper locationParameterMapper() {
      // A new DefaultLocationParameterMapper is passed on every call; the module may wrap or
      // return it.
      return MultiRegionSelectionModule_ProvideLocationParameterMapperFactory.provideLocationParameterMapper(new DefaultLocationParameterMapper());
    }

    /**
     * Named companionFactory2 because MultiRegionSelectionViewModel's factory is also
     * Companion.Factory and would clash with companionFactory(). The lazy-once rule is the same.
     */
    MultiRegionSelectionViewModel.Companion.Factory companionFactory2() {
      return new MultiRegionSelectionViewModel.Companion.Factory(DoubleCheck.lazy(multiRegionSelectionViewModelProvider));
    }

    MotorsVehicleCardResourceProvider motorsVehicleCardResourceProvider() {
      return new MotorsVehicleCardResourceProvider(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    MotorsVehicleCardPhotoUriStrategy motorsVehicleCardPhotoUriStrategy() {
      return new MotorsVehicleCardPhotoUriStrategy(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    MotorsVehicleCardStateMapper motorsVehicleCardStateMapper() {
      // The resource provider and photo-URI strategy both take the application context, never an
      // Activity, so the mapper can outlive a screen.
      return new MotorsVehicleCardStateMapper(motorsVehicleCardResourceProvider(), motorsVehicleCardPhotoUriStrategy());
    }

    MotorsCardsOnboardingRepository motorsCardsOnboardingRepository() {
      // Remote config and local preferences are read from their providers when this runs, not when
      // the component is built.
      return SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory.provideMotorsCardsOnboardingRepository(applicationComponentImpl.searchFeatureModule, applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());
    }

    ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactoryOfMotorsCardsOnboardingViewModel(
        ) {
      return new ViewModelFactory<MotorsCardsOnboardingViewModel>(DoubleCheck.lazy(motorsCardsOnboardingViewModelProvider));
    }

    ViewModelFactory<HistogramViewModel> viewModelFactoryOfHistogramViewModel() {
      return new ViewModelFactory<HistogramViewModel>(DoubleCheck.lazy(histogramViewModelProvider));
    }

    SearchExperimentsAnalyticsHelper searchExperimentsAnalyticsHelper() {
      // Both dependencies are passed lazily, so analytics and experiment preferences are not
      // created until the helper first uses them.
      return new SearchExperimentsAnalyticsHelper(DoubleCheck.lazy(applicationComponentImpl.provideAnalyticsProvider), DoubleCheck.lazy(applicationComponentImpl.searchExperimentsAppPreferencesProvider));
    }

    SearchExperiments searchExperiments() {
      // Optional.empty() fills the optional binding for this parameter, so SearchExperiments
      // always sees no value here. Remote config and search preferences are lazy; the display
      // resolver and parameter-list config are fetched right away.
      return new SearchExperiments(searchExperimentsAnalyticsHelper(), DoubleCheck.lazy(applicationComponentImpl.provideRemoteConfigProvider), Optional.empty(), applicationComponentImpl.provideParameterDisplayResolverProvider.get(), DoubleCheck.lazy(searchAppPreferencesProvider), applicationComponentImpl.provideParameterListConfigProvider.get());
    }

    ViewModelFactory<StandardSearchContainerViewModel> viewModelFactoryOfStandardSearchContainerViewModel(
        ) {
      // As with the other ViewModelFactory methods, each call wraps the provider in a new
      // DoubleCheck.lazy, giving one view model per factory instance.
      return new ViewModelFactory<StandardSearchContainerViewModel>(DoubleCheck.lazy(standardSearchContainerViewModelProvider));
    }

    ViewModelFactory<SearchHeaderViewModel> viewModelFactoryOfSearchHeaderViewModel() {
      return new ViewModelFactory<SearchHeaderViewModel>(DoubleCheck.lazy(searchHeaderViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The integer picks which binding the SwitchingProvider builds. Each field needs a distinct
      // index that matches the case for its type. Reusing or shifting a number hands out the wrong
      // object, which fails with a cast error at get().
      this.searchAppPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 0);
      this.multiSelectViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 1);
      this.refineCategoryViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 2);
      this.singleRegionSelectionViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 3);
      this.multiRegionSelectionViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 4);
      this.motorsCardsOnboardingViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 5);
      this.histogramViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 6);
      this.standardSearchContainerViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 7);
      this.searchHeaderViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, searchFeatureComponentImpl, 8);
    }

    @Override
    public void inject(DropDownRange dropDownRange) {
      injectDropDownRange(dropDownRange);
    }

    @Override
    public void inject(RefineDialog refineDialog) {
      injectRefineDialog(refineDialog);
    }

    @Override
    public void inject(ShippingDialog shippingDialog) {
      injectShippingDialog(shippingDialog);
    }

    @Override
    public void inject(MultiSelectSelectedItemsFragment multiSelectSelectedItemsFragment) {
      injectMultiSelectSelectedItemsFragment(multiSelectSelectedItemsFragment);
    }

    @Override
    public void inject(MultiSelectTabFragment multiSelectTabFragment) {
      injectMultiSelectTabFragment(multiSelectTabFragment);
    }

    /**
     * The parameter type is the base class, so only members declared on BaseSingleSelectFragment
     * are set. Injected members that a subclass declares are left unset by this call.
     */
    @Override
    public void inject(BaseSingleSelectFragment singleSelectFragment) {
      injectBaseSingleSelectFragment(singleSelectFragment);
    }

    @Override
    public void inject(RefineCategoryFragment refineCategoryFragment) {
      injectRefineCategoryFragment(refineCategoryFragment);
    }

    @Override
    public void inject(MultiSelectSelectionFragment multiSelectSelectionFragment) {
      injectMultiSelectSelectionFragment(multiSelectSelectionFragment);
    }

    @Override
    public void inject(SingleRegionSelectionFragment singleRegionSelectionFragment) {
      injectSingleRegionSelectionFragment(singleRegionSelectionFragment);
    }

    @Override
    public void inject(MultiRegionSelectionFragment multiRegionSelectionFragment) {
      injectMultiRegionSelectionFragment(multiRegionSelectionFragment);
    }

    @Override
    public void inject(MotorsVehicleCardViewHolder motorsVehicleCardViewHolder) {
      injectMotorsVehicleCardViewHolder(motorsVehicleCardViewHolder);
    }

    @Override
    public void inject(SearchExperimentsWorker searchExperimentsWorker) {
      injectSearchExperimentsWorker(searchExperimentsWorker);
    }

    @Override
    public void inject(MotorsCardsOnboardingFragment motorsCardsOnboardingFragment) {
      injectMotorsCardsOnboardingFragment(motorsCardsOnboardingFragment);
    }

    @Override
    public void inject(PriceHistogramFragment priceHistogramFragment) {
      injectPriceHistogramFragment(priceHistogramFragment);
    }

    /**
     * Only the members of SearchableBaseFragment are set. Subclass-declared injected members are
     * not touched through this entry point.
     */
    @Override
    public void inject(SearchableBaseFragment searchableBaseFragment) {
      injectSearchableBaseFragment(searchableBaseFragment);
    }

    @Override
    public void inject(StandardSearchContainerFragment standardSearchContainerFragment) {
      injectStandardSearchContainerFragment(standardSearchContainerFragment);
    }

    /**
     * Returns the same instance it was given. The public inject methods ignore the returned value.
     */
    private DropDownRange injectDropDownRange(DropDownRange instance) {
      DropDownRange_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private RefineDialog injectRefineDialog(RefineDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // No app search config is bound in this graph, so the dialog always receives an empty
      // Optional and must cope with the value being absent.
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.empty());
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      // These static provide methods are called on every injection. No provider caches their
      // result here.
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideStartManageDeliveryAddressFragmentFactory.provideStartManageDeliveryAddressFragment());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      // Comes from this component's own provider, not from the application component.
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, searchAppPreferencesProvider.get());
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      return instance;
    }

    /**
     * ShippingDialog is passed to RefineDialog_MembersInjector, so it is a RefineDialog subtype.
     * All the RefineDialog members are set first, followed by the one ShippingDialog member. This
     * list must be kept in step with injectRefineDialog.
     */
    private ShippingDialog injectShippingDialog(ShippingDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // Empty for the same reason as in injectRefineDialog.
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.empty());
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideStartManageDeliveryAddressFragmentFactory.provideStartManageDeliveryAddressFragment());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, searchAppPreferencesProvider.get());
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      // The parameter display resolver is injected a second time here, into ShippingDialog's own
      // member. It is separate from the RefineDialog member set above.
      ShippingDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      return instance;
    }

    private MultiSelectSelectedItemsFragment injectMultiSelectSelectedItemsFragment(
        MultiSelectSelectedItemsFragment instance) {
      // The same MultiSelectViewModel factory method also serves MultiSelectTabFragment and
      // MultiSelectSelectionFragment.
      MultiSelectSelectedItemsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMultiSelectViewModel());
      return instance;
    }

    private MultiSelectTabFragment injectMultiSelectTabFragment(MultiSelectTabFragment instance) {
      // Remote config is read from the application provider at injection time. A fragment keeps
      // the instance it received when it was injected.
      MultiSelectTabFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      MultiSelectTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMultiSelectViewModel());
      return instance;
    }

    private BaseSingleSelectFragment injectBaseSingleSelectFragment(BaseSingleSelectFragment instance) {
      BaseSingleSelectFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private RefineCategoryFragment injectRefineCategoryFragment(RefineCategoryFragment instance) {
      RefineCategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRefineCategoryViewModel());
      RefineCategoryFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      instance.searchInfoManager = applicationComponentImpl.provideSearchInfoManagerProvider.get();
      return instance;
    }

    private MultiSelectSelectionFragment injectMultiSelectSelectionFragment(
        MultiSelectSelectionFragment instance) {
      MultiSelectSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMultiSelectViewModel());
      return instance;
    }

    private SingleRegionSelectionFragment injectSingleRegionSelectionFragment(
        SingleRegionSelectionFragment instance) {
      SingleRegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      return instance;
    }

    private MultiRegionSelectionFragment injectMultiRegionSelectionFragment(
        MultiRegionSelectionFragment instance) {
      MultiRegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, companionFactory2());
      return instance;
    }

    private MotorsVehicleCardViewHolder injectMotorsVehicleCardViewHolder(
        MotorsVehicleCardViewHolder instance) {
      MotorsVehicleCardViewHolder_MembersInjector.injectMapper(instance, motorsVehicleCardStateMapper());
      return instance;
    }

    private SearchExperimentsWorker injectSearchExperimentsWorker(SearchExperimentsWorker instance) {
      // These three are wrapped in DoubleCheck.lazy, so nothing is created at injection. Each
      // value is fetched on the first get() and then cached inside that Lazy. Two worker instances
      // each get their own Lazy.
      SearchExperimentsWorker_MembersInjector.injectAppPreferences(instance, DoubleCheck.lazy(applicationComponentImpl.searchExperimentsAppPreferencesProvider));
      SearchExperimentsWorker_MembersInjector.injectStore(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchExperimentsConfigSourceProvider));
      SearchExperimentsWorker_MembersInjector.injectWrapper(instance, DoubleCheck.lazy(applicationComponentImpl.provideFenreVelWrapperProvider));
      // The logger, by contrast, is resolved eagerly when the worker is injected.
      SearchExperimentsWorker_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private MotorsCardsOnboardingFragment injectMotorsCardsOnboardingFragment(
        MotorsCardsOnboardingFragment instance) {
      MotorsCardsOnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMotorsCardsOnboardingViewModel());
      return instance;
    }

    private PriceHistogramFragment injectPriceHistogramFragment(PriceHistogramFragment instance) {
      PriceHistogramFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfHistogramViewModel());
      return instance;
    }

    private SearchableBaseFragment injectSearchableBaseFragment(SearchableBaseFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      // No suggestion manager is bound here, so the fragment always receives an empty Optional.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.empty());
      return instance;
    }

    /**
     * Runs the SearchableBaseFragment injectors, then BaseSearchContainerFragment, then
     * StandardSearchContainerFragment. Some dependencies (wrapper, category manager, remote
     * config, login navigator, search util, web view) go to more than one injector; each call
     * makes its own provider get(), so whether they share one instance depends on that provider's
     * scope.
     */
    private StandardSearchContainerFragment injectStandardSearchContainerFragment(StandardSearchContainerFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      // Optional.empty() is passed on every injection here and below, so the fragment must cope
      // with each of these being absent.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAppPreferences(instance, searchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMapSearchAppPreferences(instance, applicationComponentImpl.provideMapSearchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      // DoubleCheck.lazy defers the provider's get() until the fragment first calls get() on the
      // Lazy, then caches that result in this Lazy. The cache lasts only for this one injection.
      BaseSearchContainerFragment_MembersInjector.injectObservableCache(instance, DoubleCheck.lazy(applicationComponentImpl.provideObservableCacheProvider));
      BaseSearchContainerFragment_MembersInjector.injectTitleManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideTitleManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectSearchInfoManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchInfoManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAppSearchConfig(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectCoreSearchConfig(instance, applicationComponentImpl.provideCoreSearchConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchAdapterStateRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchAdapterStateRepositoryProvider));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistFeatureRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistRepositoryProvider));
      // The session manager is also injected eagerly above; this lazy copy is resolved separately
      // on first use.
      BaseSearchContainerFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSessionManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectSellItemNavigationManager(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(applicationComponentImpl.provideAnalyticsProvider));
      BaseSearchContainerFragment_MembersInjector.injectAnalyticsEventTracker(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectWatchlistAnalyticsEventTracker(instance, applicationComponentImpl.provideWatchlistAnalyticsEventTrackerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectLeaks(instance, DoubleCheck.lazy(applicationComponentImpl.provideLeaksProvider));
      // Built by this component rather than the application component.
      BaseSearchContainerFragment_MembersInjector.injectSearchExperiments(instance, searchExperiments());
      BaseSearchContainerFragment_MembersInjector.injectDefaultDeliveryAddressManager(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectWatchlistCollectionManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistCollectionManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectMotorsPromoToastManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideMotorsPromoToastManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeDisplayInfoProvider(instance, applicationComponentImpl.provideBuyerFeeDisplayInfoProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectTmWebView(instance, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchUtil(instance, applicationComponentImpl.provideSearchUtilProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMotorsViewTypeStrategy(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectTopSortAnalytics(instance, Optional.empty());
      // Optional.of throws NullPointerException if the manager comes back null, so this value must
      // be non-null.
      BaseSearchContainerFragment_MembersInjector.injectFavouritesPreferences(instance, Optional.of(applicationComponentImpl.favouritesPreferencesManager()));
      BaseSearchContainerFragment_MembersInjector.injectFavouriteSearchOnboardingUi(instance, Optional.of(FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory.provideFavouriteSearchOnboardingUiApi()));
      BaseSearchContainerFragment_MembersInjector.injectMyFenreVelSearchNavigation(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectStartCollectionFragment(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectCreateAppLinkIntent(instance, SearchModule_ProvideCreateAppLinkIntentFactory.provideCreateAppLinkIntent());
      BaseSearchContainerFragment_MembersInjector.injectParameterListConfig(instance, applicationComponentImpl.provideParameterListConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchItemNavHandler(instance, applicationComponentImpl.provideSearchItemNavHandlerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectQuestionAndAnswerListFragmentStart(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectViewedListingsManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideViewedListingManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.provideStandardSearchContainerNavigationProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewHolderFactory(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectMapComponent(instance, applicationComponentImpl.mapSearchUiComponentApi());
      // Uses the module instance held by the application component; the static factory only
      // delegates to it.
      BaseSearchContainerFragment_MembersInjector.injectMapLayoutViewProvider(instance, MapSearchModule_ProvideMapLayoutViewProviderFactory.provideMapLayoutViewProvider(applicationComponentImpl.mapSearchModule));
      BaseSearchContainerFragment_MembersInjector.injectListingFragmentLauncher(instance, applicationComponentImpl.provideListingFragmentLauncherProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeListener(instance, BuyerFeeModule_ProvideBuyerFeeListenerFactory.provideBuyerFeeListener(applicationComponentImpl.buyerFeeModule));
      BaseSearchContainerFragment_MembersInjector.injectGrowthBookProvider(instance, applicationComponentImpl.provideGrowthBookProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRecentSearchManager(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectMemberProfileAnalytics(instance, applicationComponentImpl.memberProfileAnalytics());
      StandardSearchContainerFragment_MembersInjector.injectSearchAdLoaderFactory(instance, applicationComponentImpl.searchAdLoaderFactory());
      StandardSearchContainerFragment_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectSearchUtil(instance, applicationComponentImpl.provideSearchUtilProvider.get());
      // Each view model factory is built fresh on each injection, not shared across fragments.
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStandardSearchContainerViewModel());
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactorySearchHeader(instance, viewModelFactoryOfSearchHeaderViewModel());
      StandardSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewModelProvider(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactoryMotorsOnboarding(instance, viewModelFactoryOfMotorsCardsOnboardingViewModel());
      StandardSearchContainerFragment_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectNotificationsConfig(instance, applicationComponentImpl.provideNotificationsConfigProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectJobsSeeAllNavigator(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRecommendedJobsViewModel(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectWebView(instance, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectCartItemsFragmentLauncher(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectJobsProfileActivityLauncher(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectUpdateFavouriteFrequencyDialogNavigation(instance, FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory.provideUpdateFavouriteFrequencyDialogNavigation());
      StandardSearchContainerFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      StandardSearchContainerFragment_MembersInjector.injectLegacyToKoruSearchNavigator(instance, applicationComponentImpl.provideLegacyToKoruSearchNavigatorProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectAppFavouritesConfig(instance, applicationComponentImpl.appFavouritesConfig());
      // The same instance is returned so the caller can chain on it.
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SearchFeatureComponentImpl searchFeatureComponentImpl;

      private final int id;

      /**
       * id must match the type T the caller expects. get() casts without a check, so a wrong
       * pairing fails with ClassCastException where the caller uses the value, not here.
       */
      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          SearchFeatureComponentImpl searchFeatureComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.searchFeatureComponentImpl = searchFeatureComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object on each get(); any caching must come from wrapping this
        // provider, for example in DoubleCheck.
        switch (id) {
          case 0: // nz.co.fenrevel.feature.search.preferences.SearchAppPreferences 
          // Built on the application-level local preferences, so this is a view onto shared
          // storage, not a separate store.
          return (T) new SearchAppPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get());

          case 1: // nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel 
          return (T) new MultiSelectViewModel(applicationComponentImpl.provideMultiSelectStateMapperProvider.get());

          case 2: // nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel 
          // Takes the search preferences from this component's provider, not the application's, so
          // searchAppPreferencesProvider must already be set. A new LoadingModeResolver is made
          // for each view model.
          return (T) new RefineCategoryViewModel(applicationComponentImpl.provideCategoryDatabaseRepositoryProvider.get(), applicationComponentImpl.categoryRemoteRepositoryApi(), applicationComponentImpl.provideKoruCategoryRedirectLoaderProvider.get(), searchFeatureComponentImpl.searchAppPreferencesProvider.get(), new LoadingModeResolver(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideEnvironmentPreferencesProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideResourcesProvider.get());

          case 3: // nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel 
          // Location loading is given the IO dispatcher from the static dispatcher factory.
          return (T) new SingleRegionSelectionViewModel(applicationComponentImpl.provideGetLocationsUseCaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 4: // nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel 
          // The use case and mapper come from this component's own methods, so they are rebuilt on
          // each get().
          return (T) new MultiRegionSelectionViewModel(searchFeatureComponentImpl.getLocationOptionsUseCase(), searchFeatureComponentImpl.locationParameterMapper(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideLoggerProvider.get());

          case 5: // nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel 
          // A new mapper is made for each view model; nothing is shared between them.
          return (T) new MotorsCardsOnboardingViewModel(searchFeatureComponentImpl.motorsCardsOnboardingRepository(), new MotorsCardsOnboardingMapper());

          case 6: // nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel 
          return (T) new HistogramViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideLoggerProvider.get());

          case 7: // nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel 
          return (T) new StandardSearchContainerViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.searchAdsManager(), applicationComponentImpl.favouritesManager(), applicationComponentImpl.provideLoggerProvider.get());

          case 8: // nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel 
          return (T) new SearchHeaderViewModel(applicationComponentImpl.provideParameterDisplayResolverProvider.get(), applicationComponentImpl.provideRefinementChipTextResolverProvider.get());

          // Any id outside 0 to 8 fails fast with AssertionError carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  @Instrumented
  private static final class SearchFeatureComponentBuilder implements SearchFeatureComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SearchFeatureComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SearchFeatureComponent build() {
      return new SearchFeatureComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;
    /**
     * Passed to every SwitchingProvider so each binding can reach sibling bindings of this same
     * component.
     */
    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final SignUpModule signUpModule;

    private final ProgressCallback registrationProgressCallback;

    /**
     * These provider fields are not final. Code in this class reads
     * createBasicProfileViewModelProvider, so it must be set before
     * createBasicProfileViewModelFactory is called.
     */
    Provider<ApiErrorHandler> errorHandlerProvider;

    Provider<ObservableCache> provideObservableCacheProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<PersonalRegistrationPresenter> providePersonalRegistrationPresenterProvider;

    Provider<PersonalRegistrationNamePresenter> providePersonalRegistrationNamePresenterProvider;

    Provider<PersonalRegistrationUsernamePresenter> providePersonalRegistrationUsernamePresenterProvider;

    Provider<PersonalRegistrationEmailPresenter> providePersonalRegistrationEmailPresenterProvider;

    Provider<PersonalRegistrationLocationPresenter> providePersonalRegistrationLocationPresenterProvider;

    Provider<CreateBasicProfileViewModel> createBasicProfileViewModelProvider;

    Provider<UpgradeProfileViewModel> upgradeProfileViewModelProvider;

    /**
     * The error handler is not stored as a field; it is only passed on to initialize.
     */
    RegistrationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpModule signUpModuleParam, ApiErrorHandler errorHandlerParam,
        ProgressCallback registrationProgressCallbackParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signUpModule = signUpModuleParam;
      this.registrationProgressCallback = registrationProgressCallbackParam;
      // Called last, after all three fields are assigned.
      initialize(signUpModuleParam, errorHandlerParam, registrationProgressCallbackParam);

    }

    /**
     * Returns a new repository on each call. It shares the application's wrapper provider and uses
     * the IO dispatcher.
     */
    RegistrationRepository registrationRepository() {
      return new RegistrationRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Each call wraps the provider in a new Lazy, so every factory builds at most one view model,
     * on its first get(). Two factories give two separate view models.
     */
    CreateBasicProfileViewModel.Factory createBasicProfileViewModelFactory() {
      return new CreateBasicProfileViewModel.Factory(DoubleCheck.lazy(createBasicProfileViewModelProvider));
    }

    /**
     * Returns a new repository on each call. The session manager comes from the application
     * component, so all profile repositories see the same session only if that provider is scoped.
     */
    ProfileRepository profileRepository() {
      return new ProfileRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    TokenInvalidator tokenInvalidator() {
      // Not cached: every call builds a new TokenInvalidator from the shared wrapper and logger
      // and the IO dispatcher.
      return SignUpModule_ProvideTokenInvalidatorFactory.provideTokenInvalidator(signUpModule, applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    UpgradeProfileViewModel.Factory upgradeProfileViewModelFactory() {
      // A new Lazy per call: the view model is built on the first get() of that Lazy, not when the
      // activity is injected, and at most once for that factory.
      return new UpgradeProfileViewModel.Factory(DoubleCheck.lazy(upgradeProfileViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpModule signUpModuleParam,
        final ApiErrorHandler errorHandlerParam,
        final ProgressCallback registrationProgressCallbackParam) {
      this.createBasicProfileViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 0);
      this.upgradeProfileViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 1);
      // Wraps the builder's handler, so every get() returns that same non-null instance.
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      // Each binding below is cached by DoubleCheck, so one ObservableCache, EventBus and
      // presenter of each kind exist per RegistrationComponentImpl and are shared by every
      // activity and fragment it injects. Ids 0 and 1 above are not wrapped, so each get() builds
      // a new view model.
      this.provideObservableCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 3));
      this.providePersonalRegistrationPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 2));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 4));
      this.providePersonalRegistrationEmailPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 5));
      this.providePersonalRegistrationUsernamePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 6));
      this.providePersonalRegistrationNamePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 7));
      this.providePersonalRegistrationLocationPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, registrationComponentImpl, 8));
    }

    @Override
    public void inject(CreateBasicProfileActivity createBasicProfileActivity) {
      injectCreateBasicProfileActivity(createBasicProfileActivity);
    }

    @Override
    public void inject(UpgradeProfileActivity upgradeProfileActivity) {
      injectUpgradeProfileActivity(upgradeProfileActivity);
    }

    @Override
    public void inject(ConfirmationActivity confirmationActivity) {
      injectConfirmationActivity(confirmationActivity);
    }

    @Override
    public void inject(PersonalRegistrationActivity personalRegistrationActivity) {
      injectPersonalRegistrationActivity(personalRegistrationActivity);
    }

    @Override
    public void inject(PersonalRegistrationEmailFragment personalRegistrationEmailFragment) {
      injectPersonalRegistrationEmailFragment(personalRegistrationEmailFragment);
    }

    @Override
    public void inject(PersonalRegistrationUsernameFragment personalRegistrationUsernameFragment) {
      injectPersonalRegistrationUsernameFragment(personalRegistrationUsernameFragment);
    }

    @Override
    public void inject(PersonalRegistrationNameFragment personalRegistrationNameFragment) {
      injectPersonalRegistrationNameFragment(personalRegistrationNameFragment);
    }

    @Override
    public void inject(PersonalRegistrationLocationFragment personalRegistrationLocationFragment) {
      injectPersonalRegistrationLocationFragment(personalRegistrationLocationFragment);
    }

    /**
     * The web view provider comes from the application component, the view-model factory from this
     * component.
     */
    private CreateBasicProfileActivity injectCreateBasicProfileActivity(
        CreateBasicProfileActivity instance) {
      CreateBasicProfileActivity_MembersInjector.injectWebViewProvider(instance, applicationComponentImpl.webViewProvider());
      CreateBasicProfileActivity_MembersInjector.injectViewModelFactory(instance, createBasicProfileViewModelFactory());
      return instance;
    }

    private UpgradeProfileActivity injectUpgradeProfileActivity(
        UpgradeProfileActivity instance) {
      UpgradeProfileActivity_MembersInjector.injectViewModelFactory(instance, upgradeProfileViewModelFactory());
      return instance;
    }

    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      ConfirmationActivity_MembersInjector.injectProgressCallback(instance, registrationProgressCallback);
      return instance;
    }

    private PersonalRegistrationActivity injectPersonalRegistrationActivity(
        PersonalRegistrationActivity instance) {
      // Presenter and event bus come from cached providers, so the activity sees the same
      // instances as the registration fragments.
      PersonalRegistrationActivity_MembersInjector.injectPresenter(instance, providePersonalRegistrationPresenterProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectProgressCallback(instance, registrationProgressCallback);
      return instance;
    }

    private PersonalRegistrationEmailFragment injectPersonalRegistrationEmailFragment(
        PersonalRegistrationEmailFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, (PersonalRegistrationEmailPresenter) providePersonalRegistrationEmailPresenterProvider.get());
      // The handler is handed over lazily; the fragment resolves it on first use and always gets
      // the builder's instance.
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationUsernameFragment injectPersonalRegistrationUsernameFragment(
        PersonalRegistrationUsernameFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, (PersonalRegistrationUsernamePresenter) providePersonalRegistrationUsernamePresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationNameFragment injectPersonalRegistrationNameFragment(
        PersonalRegistrationNameFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, (PersonalRegistrationNamePresenter) providePersonalRegistrationNamePresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationLocationFragment injectPersonalRegistrationLocationFragment(
        PersonalRegistrationLocationFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, (PersonalRegistrationLocationPresenter) providePersonalRegistrationLocationPresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final RegistrationComponentImpl registrationComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          RegistrationComponentImpl registrationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.registrationComponentImpl = registrationComponentImpl;
        this.id = id;
      }

      /**
       * The casts to T hold only because each id is paired with a field of the matching type in
       * initialize.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id must match the number passed in initialize; an id with no case fails with an
        // AssertionError on the first get(), not when the provider is created. Sibling providers
        // are read from registrationComponentImpl at get() time, so every field must be assigned
        // before the first inject call.
        switch (id) {
          case 0:  return (T) new CreateBasicProfileViewModel(registrationComponentImpl.registrationRepository(), applicationComponentImpl.recaptchaClientHandler(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideInstrumentationProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1:  return (T) new UpgradeProfileViewModel(registrationComponentImpl.profileRepository(), registrationComponentImpl.registrationRepository(), applicationComponentImpl.provideSessionManagerProvider.get(), registrationComponentImpl.tokenInvalidator(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideInstrumentationProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // The presenter receives registrationProgressCallback as stored, which may be null
          // because the builder never checks it.
          case 2:  return (T) RegistrationModule_ProvidePersonalRegistrationPresenterFactory.providePersonalRegistrationPresenter(applicationComponentImpl.provideFenreVelWrapperProvider.get(), registrationComponentImpl.errorHandlerProvider.get(), registrationComponentImpl.provideObservableCacheProvider.get(), registrationComponentImpl.registrationProgressCallback, applicationComponentImpl.recaptchaHandler());

          case 3:  return (T) RegistrationModule_ProvideObservableCacheFactory.provideObservableCache();

          case 4:  return (T) RegistrationModule_ProvideEventBusFactory.provideEventBus();

          // Cases 5 to 8 all take the event bus from the cached provider, so the field presenters
          // and PersonalRegistrationActivity share one EventBus per component.
          case 5:  return (T) RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory.providePersonalRegistrationEmailPresenter(registrationComponentImpl.provideEventBusProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get());

          case 6:  return (T) RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory.providePersonalRegistrationUsernamePresenter(registrationComponentImpl.provideEventBusProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get());

          case 7:  return (T) RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory.providePersonalRegistrationNamePresenter(registrationComponentImpl.provideEventBusProvider.get());

          case 8:  return (T) RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory.providePersonalRegistrationLocationPresenter(registrationComponentImpl.provideEventBusProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }

  }

  @Instrumented
  private static final class RegistrationComponentBuilder implements RegistrationComponent.Builder {
    private ApiErrorHandler errorHandler;

    private ProgressCallback registrationProgressCallback;

    private final ApplicationComponentImpl applicationComponentImpl;

    private RegistrationComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public RegistrationComponentBuilder errorHandler(ApiErrorHandler errorHandler) {
      // A null handler fails here with a NullPointerException instead of at build time.
      this.errorHandler = Preconditions.checkNotNull(errorHandler);
      return this;
    }

    @Override
    public RegistrationComponentBuilder registrationProgressCallback(
        ProgressCallback registrationProgressCallback) {
      // Unlike errorHandler, a null callback is accepted and is never checked in build();
      // ConfirmationActivity, PersonalRegistrationActivity and the presenter for id 2 then receive
      // null.
      this.registrationProgressCallback = registrationProgressCallback;
      return this;
    }

    @Override
    public RegistrationComponent build() {
      // Throws IllegalStateException if errorHandler was never set. The progress callback is
      // optional.
      Preconditions.checkBuilderRequirement(errorHandler, ApiErrorHandler.class);
      // Each build() makes a new SignUpModule and a new component, so the cached bindings are not
      // shared between two built components.
      return new RegistrationComponentImpl(applicationComponentImpl, new SignUpModule(), errorHandler, registrationProgressCallback);
    }
  }

  @Instrumented
  private static final class PropertyWatchlistComponentImpl implements PropertyWatchlistComponent {

    /**
     * Self-reference passed to each SwitchingProvider so that providers can call back into this
     * component's binding methods.
     */
    private final PropertyWatchlistComponentImpl propertyWatchlistComponentImpl = this;

    Provider<WatchlistAllViewModel> watchlistAllViewModelProvider;

    /**
     * Consumed only through DoubleCheck.lazy at injection time, so the factory is not built until
     * a fragment first asks for it.
     */
    Provider<WatchlistAllViewModelFactory> watchlistAllViewModelFactoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Providers are set up in the constructor, so the component can inject as soon as it exists.
     */
    PropertyWatchlistComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    /**
     * A new preferences object per call, wrapping whatever the local preferences provider returns.
     */
    PropertyWatchlistAppPreferences propertyWatchlistAppPreferences() {
      return new PropertyWatchlistAppPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get());
    }

    /**
     * Holds exactly one entry; a lookup for any other ViewModel class gets null from the map.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the typed provider be stored as a javax.inject.Provider<ViewModel>;
      // get() still returns a WatchlistAllViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(WatchlistAllViewModel.class, (Provider) watchlistAllViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.watchlistAllViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, propertyWatchlistComponentImpl, 1);
      // Only the factory provider is wrapped in DoubleCheck, giving one factory per component; the
      // view-model provider stays unwrapped and is also exposed through the view-model map.
      this.watchlistAllViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyWatchlistComponentImpl, 0));
    }

    @Override
    public void inject(@Nullable WatchlistAllPropertiesAdapter watchlistAllPropertiesAdapter) {
      injectWatchlistAllPropertiesAdapter(watchlistAllPropertiesAdapter);
    }

    @Override
    public void inject(@Nullable WatchlistViewingTimesFragment watchlistViewingTimesFragment) {
      injectWatchlistViewingTimesFragment(watchlistViewingTimesFragment);
    }

    @Override
    public void inject(@Nullable WatchlistAllPropertiesFragment watchlistAllPropertiesFragment) {
      injectWatchlistAllPropertiesFragment(watchlistAllPropertiesFragment);
    }

    @Override
    public void inject(@Nullable WatchlistFragment watchlistFragment) {
      injectWatchlistFragment(watchlistFragment);
    }

    private WatchlistAllPropertiesAdapter injectWatchlistAllPropertiesAdapter(
        WatchlistAllPropertiesAdapter instance) {
      WatchlistAllPropertiesAdapter_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      WatchlistAllPropertiesAdapter_MembersInjector.injectAnalytics(instance, applicationComponentImpl.propertyWatchlistAnalyticsLogger());
      WatchlistAllPropertiesAdapter_MembersInjector.injectNavigator(instance, PropertyWatchlistModule_ProvideWatchlistNavigatorFactory.provideWatchlistNavigator(applicationComponentImpl.propertyWatchlistModule));
      return instance;
    }

    private WatchlistViewingTimesFragment injectWatchlistViewingTimesFragment(
        WatchlistViewingTimesFragment instance) {
      WatchlistViewingTimesFragment_MembersInjector.injectWatchlistNavigator(instance, PropertyWatchlistModule_ProvideWatchlistNavigatorFactory.provideWatchlistNavigator(applicationComponentImpl.propertyWatchlistModule));
      WatchlistViewingTimesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.watchlistLeakListener());
      WatchlistViewingTimesFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      WatchlistViewingTimesFragment_MembersInjector.injectWatchlistManager(instance, applicationComponentImpl.propertyWatchlistManager());
      WatchlistViewingTimesFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.propertyWatchlistAnalyticsLogger());
      return instance;
    }

    /**
     * Nothing is injected into this dialog. The body is empty, so any argument, including null, is
     * accepted and ignored.
     */
    @Override
    public void inject(@Nullable DeleteWatchlistItemDialogFragment deleteWatchlistItemDialogFragment) {
    }

    /**
     * Each call to injectWatchlistAllPropertiesFragment writes every dependency into the fragment
     * and returns the same instance. Values from applicationComponentImpl providers are whatever
     * those providers hand out. Calls to binding methods such as propertyWatchlistAppPreferences()
     * are made once per injection.
     */
    private WatchlistAllPropertiesFragment injectWatchlistAllPropertiesFragment(
        WatchlistAllPropertiesFragment instance) {
      WatchlistAllPropertiesFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.watchlistLeakListener());
      WatchlistAllPropertiesFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.propertyWatchlistAnalyticsLogger());
      WatchlistAllPropertiesFragment_MembersInjector.injectWatchlistNavigator(instance, PropertyWatchlistModule_ProvideWatchlistNavigatorFactory.provideWatchlistNavigator(applicationComponentImpl.propertyWatchlistModule));
      WatchlistAllPropertiesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      WatchlistAllPropertiesFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      // A new Lazy is made for every injected fragment. Its first get() calls the provider and
      // later get() calls on that Lazy return the cached factory, but two fragments never share
      // one Lazy.
      WatchlistAllPropertiesFragment_MembersInjector.injectViewModelFactory(instance, (Lazy) DoubleCheck.lazy(watchlistAllViewModelFactoryProvider));
      WatchlistAllPropertiesFragment_MembersInjector.injectPropertyWatchlistAppPreferences(instance, propertyWatchlistAppPreferences());
      WatchlistAllPropertiesFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
      WatchlistFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.propertyWatchlistAnalyticsLogger());
      WatchlistFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * One provider class serves several bindings, chosen by id. The ids handed out must match the
     * case labels below, because any other id fails at get() with an AssertionError rather than at
     * construction.
     */
    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final PropertyWatchlistComponentImpl propertyWatchlistComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          PropertyWatchlistComponentImpl propertyWatchlistComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.propertyWatchlistComponentImpl = propertyWatchlistComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory 
          // The factory receives the component's map of view-model providers, so the view models
          // it can build are fixed by that map.
          return (T) new WatchlistAllViewModelFactory(propertyWatchlistComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 1: // nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel 
          // This case has no caching, so every get() builds a new WatchlistAllViewModel from the
          // current application-level bindings.
          return (T) new WatchlistAllViewModel(applicationComponentImpl.provideApplicationContextProvider.get(), propertyWatchlistComponentImpl.propertyWatchlistAppPreferences(), applicationComponentImpl.propertyWatchlistManager(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideLoggerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the parent component. Every build() returns a fresh PropertyWatchlistComponentImpl,
   * so watchlist-level state is never shared between two builds.
   */
  @Instrumented
  private static final class PropertyWatchlistComponentBuilder implements PropertyWatchlistComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyWatchlistComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyWatchlistComponent build() {
      return new PropertyWatchlistComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Listing-details component. Like the watchlist component, it depends on
   * applicationComponentImpl for every application-level binding.
   */
  @Instrumented
  private static final class PropertyListingDetailsComponentImpl implements PropertyListingDetailsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Passed to SwitchingProvider so that provider cases can reach this component's own repository
     * methods as well as the parent's.
     */
    private final PropertyListingDetailsComponentImpl propertyListingDetailsComponentImpl = this;

    Provider<PropertyListingViewModel> propertyListingViewModelProvider;

    Provider<SharedListingViewModel> sharedListingViewModelProvider;

    Provider<OpenHomesBottomSheetViewModel> openHomesBottomSheetViewModelProvider;

    Provider<MapViewViewModelFactory.Companion.Factory> factoryProvider;

    /**
     * initialize() must run here, before any inject call. The injection methods read the provider
     * fields, which are null until it has run.
     */
    PropertyListingDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0–2 are left unscoped, so each get() builds a new view model. Sharing per screen
      // depends only on the Lazy that ViewModelFactory wraps around them.
      this.propertyListingViewModelProvider = new SwitchingProvider<PropertyListingViewModel>(applicationComponentImpl, propertyListingDetailsComponentImpl, 0);
      this.sharedListingViewModelProvider = new SwitchingProvider<SharedListingViewModel>(applicationComponentImpl, propertyListingDetailsComponentImpl, 1);
      this.openHomesBottomSheetViewModelProvider = new SwitchingProvider<OpenHomesBottomSheetViewModel>(applicationComponentImpl, propertyListingDetailsComponentImpl, 2);
      // SingleCheck caches the first factory for the life of this component, unlike ids 0–2. It
      // uses no lock, so concurrent first calls may each build a factory before one is kept.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<MapViewViewModelFactory.Companion.Factory>(applicationComponentImpl, propertyListingDetailsComponentImpl, 3));
    }

    @Override
    public void inject(PartnerAccreditationFragment partnerAccreditationFragment) {
      injectPartnerAccreditationFragment(partnerAccreditationFragment);
    }

    @Override
    public void inject(PropertyListingFragment propertyListingFragment) {
      injectPropertyListingFragment(propertyListingFragment);
    }

    @Override
    public void inject(PropertyAttributesDetailsFragment propertyAttributesDetailsFragment) {
      injectPropertyAttributesDetailsFragment(propertyAttributesDetailsFragment);
    }

    @Override
    public void inject(ContactBottomSheetFragment contactBottomSheetFragment) {
      injectContactBottomSheetFragment(contactBottomSheetFragment);
    }

    @Override
    public void inject(OpenHomeBottomSheetComposeView openHomeBottomSheetComposeView) {
      injectOpenHomeBottomSheetComposeView(openHomeBottomSheetComposeView);
    }

    @Override
    public void inject(PropertyEnquiryFragment propertyEnquiryFragment) {
      injectPropertyEnquiryFragment(propertyEnquiryFragment);
    }

    @Override
    public void inject(MapViewFragment mapViewFragment) {
      injectMapViewFragment(mapViewFragment);
    }

    /**
     * Each call builds a new RentiDataSource around the shared FenreVel wrapper from the
     * application provider.
     */
    RentiDataSource rentiDataSource() {
      return new RentiDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    RentiRepository rentiRepository() {
      // Builds a new data source as well as a new repository on every call. The IO dispatcher
      // comes from the module's static provider.
      return new RentiRepository(rentiDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Building a use case cascades to a new repository and data source. For example, two calls
     * give two independent RentiRepository → RentiDataSource chains.
     */
    RentiViewingTimesUseCase rentiViewingTimesUseCase() {
      return new RentiViewingTimesUseCase(rentiRepository(), ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory.provideRentiViewingTimesDataMapper(applicationComponentImpl.listingDetailsModule));
    }

    /**
     * These data-source and repository pairs follow the same rule: nothing is cached, and every
     * call wires a fresh pair over the shared FenreVel wrapper.
     */
    SponsorDataSource sponsorDataSource() {
      return new SponsorDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    SponsorRepository sponsorRepository() {
      return new SponsorRepository(sponsorDataSource());
    }

    PropertySchoolsDataSource propertySchoolsDataSource() {
      return new PropertySchoolsDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    PropertySchoolsRepository propertySchoolsRepository() {
      return new PropertySchoolsRepository(propertySchoolsDataSource());
    }

    PartnerCardsDataSource partnerCardsDataSource() {
      return new PartnerCardsDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    PartnerCardsRepository partnerCardsRepository() {
      return new PartnerCardsRepository(partnerCardsDataSource());
    }

    ListingEngagementDataSource listingEngagementDataSource() {
      return new ListingEngagementDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    ListingEngagementRepository listingEngagementRepository() {
      return new ListingEngagementRepository(listingEngagementDataSource());
    }

    /**
     * The module is called again on every use. homesDataSource, propertyFilesDataSource and
     * agentUpdatesDataSource each call this method separately, with the current API environment
     * and the shared OkHttp client.
     */
    nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService retrofitService() {
      return PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory.provideRetrofitService(applicationComponentImpl.propertyListingDetailsFeatureModule, applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    HomesDataSource homesDataSource() {
      return PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory.provideNearbySoldListingsDataSource(applicationComponentImpl.propertyListingDetailsFeatureModule, retrofitService());
    }

    /**
     * A new repository per call, backed by the nearby-sold data source from the module and the IO
     * dispatcher.
     */
    HomesRepository homesRepository() {
      return new HomesRepository(homesDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PropertyFilesDataSource propertyFilesDataSource() {
      return PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory.providePropertyFilesDataSource(applicationComponentImpl.propertyListingDetailsFeatureModule, retrofitService());
    }

    PropertyFilesRepository propertyFilesRepository() {
      return new PropertyFilesRepository(propertyFilesDataSource());
    }

    AgentUpdatesDataSource agentUpdatesDataSource() {
      return PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory.provideAgentUpdatesDataSource(applicationComponentImpl.propertyListingDetailsFeatureModule, retrofitService());
    }

    AgentUpdatesRepositoryImpl agentUpdatesRepositoryImpl() {
      return new AgentUpdatesRepositoryImpl(agentUpdatesDataSource());
    }

    /**
     * Each call wraps a new Lazy over the unscoped provider. Two factories obtained this way
     * therefore never hand out the same view model through their Lazy.
     */
    ViewModelFactory<PropertyListingViewModel> viewModelFactoryOfPropertyListingViewModel() {
      return new ViewModelFactory<PropertyListingViewModel>(DoubleCheck.lazy(propertyListingViewModelProvider));
    }

    ViewModelFactory<SharedListingViewModel> viewModelFactoryOfSharedListingViewModel() {
      return new ViewModelFactory<SharedListingViewModel>(DoubleCheck.lazy(sharedListingViewModelProvider));
    }

    /**
     * Unlike the other view models, this one is built eagerly through the module when the fragment
     * is injected, not deferred behind a Lazy.
     */
    PropertyAttributesDetailsViewModel propertyAttributesDetailsViewModel() {
      return PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory.providePropertyAttributesDetailsViewModel(applicationComponentImpl.propertyListingDetailsFeatureModule, applicationComponentImpl.provideListingRepositoryApiProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    ViewModelFactory<OpenHomesBottomSheetViewModel> viewModelFactoryOfOpenHomesBottomSheetViewModel(
        ) {
      return new ViewModelFactory<OpenHomesBottomSheetViewModel>(DoubleCheck.lazy(openHomesBottomSheetViewModelProvider));
    }

    /**
     * The toolbar configuration is requested from the module on each injection.
     */
    private PartnerAccreditationFragment injectPartnerAccreditationFragment(
        PartnerAccreditationFragment instance) {
      PartnerAccreditationFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PartnerAccreditationFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      return instance;
    }

    /**
     * Fills every field of the listing fragment. The two view-model factories are built per
     * injection, each with its own Lazy, so the view models are only created when the fragment
     * first reads them.
     */
    private PropertyListingFragment injectPropertyListingFragment(PropertyListingFragment instance) {
      PropertyListingFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PropertyListingFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      PropertyListingFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      PropertyListingFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyListingDetailsNavigator());
      PropertyListingFragment_MembersInjector.injectMemberProfileNavigation(instance, MemberProfileModule_ProvideMemberProfileNavigationFactory.provideMemberProfileNavigation(applicationComponentImpl.memberProfileModule));
      PropertyListingFragment_MembersInjector.injectWebView(instance, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      PropertyListingFragment_MembersInjector.injectListingViewModelFactory(instance, viewModelFactoryOfPropertyListingViewModel());
      PropertyListingFragment_MembersInjector.injectSharedViewModelFactory(instance, viewModelFactoryOfSharedListingViewModel());
      PropertyListingFragment_MembersInjector.injectMemberProfileConfig(instance, PropertyListingDetailsModule_ProvideMemberProfileConfigFactory.provideMemberProfileConfig(applicationComponentImpl.propertyListingDetailsModule));
      PropertyListingFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
      PropertyListingFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementManagerProvider.get());
      PropertyListingFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertyListingDetailsNavigationProvider());
      // Both POI bindings come from static module methods that take no module instance.
      PropertyListingFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      PropertyListingFragment_MembersInjector.injectPoiComposableProvider(instance, POIFeatureModule_ProvidePOIComposableProviderFactory.providePOIComposableProvider());
      return instance;
    }

    /**
     * The view model injected here is built at injection time by
     * propertyAttributesDetailsViewModel(), so a new one exists before the fragment reads it.
     */
    private PropertyAttributesDetailsFragment injectPropertyAttributesDetailsFragment(
        PropertyAttributesDetailsFragment instance) {
      PropertyAttributesDetailsFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      PropertyAttributesDetailsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      PropertyAttributesDetailsFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      PropertyAttributesDetailsFragment_MembersInjector.injectViewModel(instance, propertyAttributesDetailsViewModel());
      PropertyAttributesDetailsFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertyListingDetailsNavigationProvider());
      PropertyAttributesDetailsFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyListingDetailsNavigator());
      return instance;
    }

    private ContactBottomSheetFragment injectContactBottomSheetFragment(
        ContactBottomSheetFragment instance) {
      // The leak listener is requested from the module on each injection rather than shared
      // through a provider.
      ContactBottomSheetFragment_MembersInjector.injectLeakListener(instance, PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory.providePropertyListingDetailsLeakListener(applicationComponentImpl.propertyListingDetailsModule));
      ContactBottomSheetFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyListingDetailsNavigator());
      return instance;
    }

    /**
     * Sets each member in turn and returns the same instance. No injected value depends on
     * another, so the order of these calls carries no meaning.
     */
    private OpenHomeBottomSheetComposeView injectOpenHomeBottomSheetComposeView(
        OpenHomeBottomSheetComposeView instance) {
      OpenHomeBottomSheetComposeView_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      OpenHomeBottomSheetComposeView_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      OpenHomeBottomSheetComposeView_MembersInjector.injectPropertyListingDetailsNavigator(instance, this.applicationComponentImpl.propertyListingDetailsNavigator());
      OpenHomeBottomSheetComposeView_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      OpenHomeBottomSheetComposeView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfOpenHomesBottomSheetViewModel());
      return instance;
    }

    private PropertyEnquiryFragment injectPropertyEnquiryFragment(PropertyEnquiryFragment instance) {
      PropertyEnquiryFragment_MembersInjector.injectLeakListener(instance, PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory.providePropertyListingDetailsLeakListener(applicationComponentImpl.propertyListingDetailsModule));
      // A new cache is made on every injection, so each PropertyEnquiryFragment gets its own and
      // no cache is shared between fragments.
      PropertyEnquiryFragment_MembersInjector.injectObservableCache(instance, new PropertyEnquiryObservableCache());
      PropertyEnquiryFragment_MembersInjector.injectConfiguration(instance, PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$property_releaseFactory.provideEdgeToEdgeConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      PropertyEnquiryFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.provideLocalAppPreferencesProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectDispatcher(instance, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
      PropertyEnquiryFragment_MembersInjector.injectWatchlistUseCase(instance, this.applicationComponentImpl.watchlistUseCase());
      return instance;
    }

    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      MapViewFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      MapViewFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Resolves one binding per id. The id given at construction must match a case below, because
     * get() casts the result to T without a check. A mismatch shows up as a ClassCastException at
     * the caller, not here.
     */
    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      SwitchingProvider(ApplicationComponentImpl applicationComponentImplParam,
          PropertyListingDetailsComponentImpl propertyListingDetailsComponentImplParam,
          int id) {
        this.applicationComponentImpl = applicationComponentImplParam;
        this.propertyListingDetailsComponentImpl = propertyListingDetailsComponentImplParam;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          // Builds a new PropertyListingViewModel on every get(). The arguments are positional, so
          // their order must follow the constructor exactly.
          case 0: // nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel 
          {
            return (T) new PropertyListingViewModel(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.watchlistUseCase(), propertyListingDetailsComponentImpl.rentiViewingTimesUseCase(), propertyListingDetailsComponentImpl.sponsorRepository(), applicationComponentImpl.propertyInsightsRepositoryImpl(), propertyListingDetailsComponentImpl.propertySchoolsRepository(), applicationComponentImpl.noteRepository(), propertyListingDetailsComponentImpl.partnerCardsRepository(), ListingDetailsModule_ProvideListingSectionMapperFactory.provideListingSectionMapper(applicationComponentImpl.listingDetailsModule), applicationComponentImpl.relatedPropertiesRepositoryImpl(), propertyListingDetailsComponentImpl.listingEngagementRepository(), propertyListingDetailsComponentImpl.homesRepository(), applicationComponentImpl.trendsRepository(), applicationComponentImpl.advertisementUseCase(), applicationComponentImpl.propertyListingDetailsConfiguration(), propertyListingDetailsComponentImpl.propertyFilesRepository(), propertyListingDetailsComponentImpl.agentUpdatesRepositoryImpl(), applicationComponentImpl.provideViewedListingManagerProvider.get(), applicationComponentImpl.bindPOITravelTimeUseCaseProvider.get(), applicationComponentImpl.bindPoiMapMarkersUseCaseProvider.get(), applicationComponentImpl.defaultWatchlistCreationPromptManager(), applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          case 1: // nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel 
          {
            return (T) new SharedListingViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideListingRepositoryApiProvider.get(), propertyListingDetailsComponentImpl.homesRepository(), applicationComponentImpl.provideCategoryDatabaseRepositoryProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.sharedListingViewModelConfiguration(), applicationComponentImpl.provideLoggerProvider.get());
          }

          case 2: // nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel 
          {
            return (T) new OpenHomesBottomSheetViewModel(applicationComponentImpl.provideListingRepositoryApiProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get());
          }

          // Returns an assisted factory. listingId is supplied when create() is called, and the
          // other dependencies are fetched again from the parent on each create() call, not
          // captured once.
          case 3: // nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory.Companion.Factory 
          {
            return (T) new MapViewViewModelFactory.Companion.Factory() {
              @Override
              public MapViewViewModel create(String listingId) {
                return new MapViewViewModel(listingId, applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.bindPoiMapMarkersUseCaseProvider.get());
              }
            };
          }

          // Reached only when an id has no case. AssertionError is used because the ids are fixed
          // and set only inside this component.
          default: throw new AssertionError(id);
        }
      }

      private final ApplicationComponentImpl applicationComponentImpl;

      private final PropertyListingDetailsComponentImpl propertyListingDetailsComponentImpl;

      private final int id;
    }
  }
  /**
   * Takes no inputs of its own. Every build() call returns a separate
   * PropertyListingDetailsComponentImpl, so nothing built inside one instance is shared with
   * another.
   */
  @Instrumented
  private static final class PropertyListingDetailsComponentBuilder implements PropertyListingDetailsComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyListingDetailsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyListingDetailsComponent build() {
      return new PropertyListingDetailsComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Like the listing-details builder, each build() gives a fresh PropertyHomePageComponentImpl.
   * That means a fresh data store, repository and use case, because those are scoped per instance.
   */
  @Instrumented
  private static final class PropertyHomePageComponentBuilder implements PropertyHomePageComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyHomePageComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyHomePageComponent build() {
      return new PropertyHomePageComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class PropertyHomePageComponentImpl implements PropertyHomePageComponent {
    Provider<PropertyHomePageViewModel> propertyHomePageViewModelProvider;

    Provider<PropertyHomePageDataStore> providePropertyHomePageDataStoreProvider;

    Provider<PropertyHomePageRepository> providePropertyHomePageRepositoryProvider;

    Provider<SuggestedForYouUseCase> provideSuggestedForYouUseCaseProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final PropertyHomePageComponentImpl propertyHomePageComponentImpl = this;

    /**
     * The parent must be assigned before initialize(), since initialize() hands
     * applicationComponentImpl to every SwitchingProvider. Calling it first would give them a null
     * parent.
     */
    PropertyHomePageComponentImpl(ApplicationComponentImpl applicationComponentImplParam) {
      this.applicationComponentImpl = applicationComponentImplParam;
      initialize();
    }

    /**
     * The three DoubleCheck-wrapped bindings each build their object at most once per component
     * instance. The repository (id 1) and the suggested-for-you use case (id 3) therefore share
     * the one data store from id 2. The view model provider is left unwrapped, so every get()
     * builds a new view model. All four fields are assigned before any get() can run, so the order
     * of assignment here does not matter for creation.
     */
    private void initialize() {
      providePropertyHomePageDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 2));
      providePropertyHomePageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 1));
      provideSuggestedForYouUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 3));
      propertyHomePageViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 0);
    }

    @Override
    public void inject(PropertyLandingFragment propertyHomePageFragment) {
      injectPropertyLandingFragment(propertyHomePageFragment);
    }

    @Override
    public void inject(SavedSearchFragment savedSearchFragment) {
      injectSavedSearchFragment(savedSearchFragment);
    }

    @Override
    public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return applicationComponentImpl.brazeContentCardsAdapterFactory();
    }

    private PropertyLandingFragment injectPropertyLandingFragment(PropertyLandingFragment instance) {
      PropertyLandingFragment_MembersInjector.injectLeakListener(instance, PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory.providePropertyAboutLeakListener(applicationComponentImpl.propertyHomePageModule));
      PropertyLandingFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // A new ViewModelFactory is made per injection. The landing fragment and the saved-search
      // fragment each hold their own factory, but both reach the same scoped repository and use
      // case.
      PropertyLandingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPropertyHomePageViewModel());
      PropertyLandingFragment_MembersInjector.injectHomeownerOnboardingManager(instance, this.applicationComponentImpl.homeownerOnboardingManager());
      PropertyLandingFragment_MembersInjector.injectConversationalSearchLauncher(instance, new ConversationalSearchLauncherImpl());
      PropertyLandingFragment_MembersInjector.injectPoiOnboardingManager(instance, propertyPOIOnboardingManager());
      return instance;
    }

    private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
      SavedSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPropertyHomePageViewModel());
      return instance;
    }

    /**
     * Builds a new RetrofitService on each call. Its only caller is the data store case, which is
     * scoped, so in practice one service is made per component instance.
     */
    nz.co.fenrevel.propertyhome.network.client.RetrofitService retrofitService() {
      return new nz.co.fenrevel.propertyhome.network.client.RetrofitService(applicationComponentImpl.propertyHomeApiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    /**
     * Builds a new manager on each call. Only the scoped repository case calls it, so one manager
     * exists per component instance.
     */
    BrazeContentCardManager brazeContentCardManager() {
      return new BrazeContentCardManager(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    /**
     * Not scoped. The view model (id 0) and the repository (id 1) each get their own
     * PropertyHomeSubConfig, read from remote config at the time each is built.
     */
    PropertyHomeSubConfig propertyHomeSubConfig() {
      return PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory.providePropertyHomeSubConfig(applicationComponentImpl.propertyHomeFeatureModule, applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    /**
     * DoubleCheck.lazy delays building the view model until the factory first asks for it. After
     * that, the same view model is returned for the rest of this factory's life. Two separate
     * factories still create two view models.
     */
    ViewModelFactory<PropertyHomePageViewModel> viewModelFactoryOfPropertyHomePageViewModel() {
      return new ViewModelFactory<PropertyHomePageViewModel>(DoubleCheck.lazy(propertyHomePageViewModelProvider));
    }

    /**
     * Built fresh for each landing-fragment injection. It holds no state of its own beyond the
     * remote config and preferences passed in.
     */
    PropertyPOIOnboardingManager propertyPOIOnboardingManager() {
      return new PropertyPOIOnboardingManager(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      SwitchingProvider(ApplicationComponentImpl applicationComponentImplParam,
          PropertyHomePageComponentImpl propertyHomePageComponentImplParam, int id) {
        this.applicationComponentImpl = applicationComponentImplParam;
        this.propertyHomePageComponentImpl = propertyHomePageComponentImplParam;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          // Reads the repository and suggested-for-you use case through their scoped providers, so
          // every view model from this component sees the same instances. The sub-config is built
          // anew for each view model.
          case 0: // nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel 
          {
            return (T) new PropertyHomePageViewModel(propertyHomePageComponentImpl.providePropertyHomePageRepositoryProvider.get(), applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.recentSearchUseCase(), applicationComponentImpl.savedSearchUseCase(), propertyHomePageComponentImpl.provideSuggestedForYouUseCaseProvider.get(), applicationComponentImpl.getNewListingsCountForSavedSearchUseCase(), applicationComponentImpl.provideCategoryManagerProvider.get(), applicationComponentImpl.propertyHomeAnalyticsProvider(), applicationComponentImpl.propertyHomeExternalNavigationProvider(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.mapperOfListOfRecentSearchItemAndListOfRecentSearchHeaderUIData(), applicationComponentImpl.mapperOfListOfSavedSearchItemAndListOfSavedSearchUIData(), propertyHomePageComponentImpl.propertyHomeSubConfig(), applicationComponentImpl.conversationalSearchSubConfig(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.appFavouritesConfig(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.brazeInAppMessagesManager());
          }

          // Gets the data store through its scoped provider rather than building one. This keeps
          // the repository and the suggested-for-you use case on a single shared data store.
          case 1: // nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository 
          {
            return (T) PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory.providePropertyHomePageRepository(propertyHomePageComponentImpl.providePropertyHomePageDataStoreProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), propertyHomePageComponentImpl.brazeContentCardManager(), propertyHomePageComponentImpl.propertyHomeSubConfig());
          }

          case 2: // nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore 
          {
            // The boolean-like settings (action buttons, guides, sold search) are read once, when
            // the data store is first built. Because the data store is scoped, later changes are
            // not seen by this component instance.
            return (T) PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory.providePropertyHomePageDataStore(propertyHomePageComponentImpl.retrofitService(), applicationComponentImpl.provideCategoryManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.propertyHomeActionButtons(), applicationComponentImpl.propertyHomeGuidesAndArticles(), applicationComponentImpl.propertyHomeEnableSoldSearch());
          }

          case 3: // nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase 
          {
            return (T) PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory.provideSuggestedForYouUseCase(propertyHomePageComponentImpl.providePropertyHomePageDataStoreProvider.get(), applicationComponentImpl.provideWatchlistCollectionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          // As in the other provider, this is reached only for an id that has no case.
          default: throw new AssertionError(id);
        }
      }

      private final ApplicationComponentImpl applicationComponentImpl;

      private final PropertyHomePageComponentImpl propertyHomePageComponentImpl;

      private final int id;
    }
  }

  @Instrumented
  private static final class POIFeatureComponentImpl implements POIFeatureComponent {

    /**
     * Unscoped. Each get() builds a new POISelectionViewModel, so the fragment-level Lazy in
     * companionFactory() is what limits construction to one per fragment.
     */
    Provider<POISelectionViewModel> pOISelectionViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Assigned by the field initializer, which runs before the constructor body. It is therefore
     * already set when initialize() passes it to SwitchingProvider.
     */
    private final POIFeatureComponentImpl pOIFeatureComponentImpl = this;

    /**
     * The parent is assigned before initialize() for the same reason as in
     * PropertyHomePageComponentImpl. Providers set up there capture applicationComponentImpl.
     */
    POIFeatureComponentImpl(ApplicationComponentImpl applicationComponentImplParam) {
      this.applicationComponentImpl = applicationComponentImplParam;
      initialize();
    }

    /**
     * Builds a new POIPreferences on every call around the shared local app preferences. Each view
     * model gets its own wrapper, not a shared one.
     */
    POIPreferences pOIPreferences() {
      return new POIPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get());
    }

    /**
     * Not cached. Each call asks the module for a provider built from the application context.
     */
    POIResourceProvider pOIResourceProvider() {
      return POIFeatureModule_ProvidePOIResourceProviderFactory
          .providePOIResourceProvider(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    /**
     * Each call wraps the provider in a new DoubleCheck.lazy. The view model is built at most once
     * per Lazy, on its first get(), and two fragments never share one instance.
     */
    POISelectionViewModel.Companion.Factory companionFactory() {
      return new POISelectionViewModel.Companion.Factory(DoubleCheck.lazy(pOISelectionViewModelProvider));
    }

    /**
     * Id 0 is the only case SwitchingProvider.get() handles. Any other id throws AssertionError
     * when get() is called, not here.
     */
    private void initialize() {
      this.pOISelectionViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, pOIFeatureComponentImpl, 0);
    }

    @Override
    public void inject(POISelectionFragment poiSelectionFragment) {
      injectPOISelectionFragment(poiSelectionFragment);
    }

    @Override
    public void inject(POISavedPlacesFragment poiSavedPlacesFragment) {
      injectPOISavedPlacesFragment(poiSavedPlacesFragment);
    }

    /**
     * Sets the login navigator and a view model factory on the fragment. The view model itself is
     * not built until the factory's Lazy is first read.
     */
    private POISelectionFragment injectPOISelectionFragment(
        POISelectionFragment instance) {
      POISelectionFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      POISelectionFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      return instance;
    }

    /**
     * Uses the same bindings as POISelectionFragment, but calls companionFactory() again. The
     * saved-places fragment therefore gets its own lazily built POISelectionViewModel, separate
     * from any selection fragment's.
     */
    private POISavedPlacesFragment injectPOISavedPlacesFragment(
        POISavedPlacesFragment instance) {
      POISavedPlacesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      POISavedPlacesFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      return instance;
    }

    /**
     * Routes one Provider type to several bindings by integer id. Callers must pair each id with
     * the matching Provider<T>, because the cast in get() is unchecked and a mismatch only fails
     * where the value is used.
     */
    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final POIFeatureComponentImpl pOIFeatureComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          POIFeatureComponentImpl pOIFeatureComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.pOIFeatureComponentImpl = pOIFeatureComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Builds a new object on every call, with no caching at this level.
        switch (id) {
          case 0: // nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel 
          // Each call also builds new POIPreferences and POIResourceProvider instances and takes a
          // new IO dispatcher from the static module method.
          return (T) new POISelectionViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), pOIFeatureComponentImpl.pOIPreferences(), applicationComponentImpl.provideLoggerProvider.get(), pOIFeatureComponentImpl.pOIResourceProvider(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.providePOIRepositoryProvider.get(), applicationComponentImpl.bindPOITravelTimeUseCaseProvider.get());

          // Reached only by an id that initialize() never assigns. The id is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the POI feature subcomponent. It holds only the parent component, so every build()
   * call returns a fresh subcomponent with its own providers.
   */
  @Instrumented
  private static final class POIFeatureComponentBuilder
      implements POIFeatureComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private POIFeatureComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public POIFeatureComponent build() {
      return new POIFeatureComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Each build() returns a new MemberFeedbackComponentImpl bound to the same parent.
   */
  @Instrumented
  private static final class MemberFeedbackComponentBuilder
      implements MemberFeedbackComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MemberFeedbackComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MemberFeedbackComponent build() {
      return new MemberFeedbackComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MemberFeedbackComponentImpl implements MemberFeedbackComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MemberFeedbackComponentImpl memberFeedbackComponentImpl = this;

    /**
     * Unscoped provider. Sharing is decided per factory instance in
     * viewModelFactoryOfMemberFeedbackViewModel().
     */
    Provider<MemberFeedbackFragment.MemberFeedbackViewModel> memberFeedbackViewModelProvider;

    MemberFeedbackComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();

    }

    /**
     * A new factory and Lazy on each call, so each injected fragment gets its own view model,
     * built on first use.
     */
    ViewModelFactory<MemberFeedbackFragment.MemberFeedbackViewModel> viewModelFactoryOfMemberFeedbackViewModel() {
      return new ViewModelFactory<MemberFeedbackFragment.MemberFeedbackViewModel>(DoubleCheck.lazy(memberFeedbackViewModelProvider));
    }

    /**
     * Must run in the constructor, before inject, or the factory above would receive a null
     * provider.
     */
    private void initialize() {
      this.memberFeedbackViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, memberFeedbackComponentImpl, 0);
    }

    @Override
    public void inject(MemberFeedbackFragment fragment) {
      injectMemberFeedbackFragment(fragment);
    }

    /**
     * Every field except the view model factory comes from the parent component's providers.
     */
    private MemberFeedbackFragment injectMemberFeedbackFragment(
        MemberFeedbackFragment instance) {
      MemberFeedbackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMemberFeedbackViewModel());
      MemberFeedbackFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.memberFeedbackAnalyticsProvider());
      MemberFeedbackFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      MemberFeedbackFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      MemberFeedbackFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      MemberFeedbackFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final MemberFeedbackComponentImpl memberFeedbackComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          MemberFeedbackComponentImpl memberFeedbackComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.memberFeedbackComponentImpl = memberFeedbackComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.memberfeedback.MemberFeedbackFragment.MemberFeedbackViewModel 
          // The view model takes no dependencies, but it still passes through the Lazy so that
          // creation waits until the fragment first asks.
          return (T) new MemberFeedbackFragment.MemberFeedbackViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class MediaViewerComponentBuilder implements MediaViewerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MediaViewerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MediaViewerComponent build() {
      return new MediaViewerComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Media viewer subcomponent. Its player and Vimeo wrapper are unscoped, so every call to their
   * methods below builds a new object.
   */
  @Instrumented
  private static final class MediaViewerComponentImpl implements MediaViewerComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MediaViewerComponentImpl mediaViewerComponentImpl = this;

    Provider<Media3PlayerViewModel> media3PlayerViewModelProvider;

    MediaViewerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();

    }

    /**
     * Each fragment that injects this gets a separate wrapper, built from the parent's OkHttp
     * builder and FenreVel wrapper.
     */
    VimeoAPIWrapper vimeoAPIWrapper() {
      return MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory
          .provideVimeoApiWrapper$mediaviewer_release(applicationComponentImpl.provideOkHttpClientBuilder$property_releaseProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    /**
     * A new Player on each call. Each Media3PlayerViewModel therefore owns its own player rather
     * than sharing one.
     */
    Player player() {
      return MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory
          .provideVideoPlayer$mediaviewer_release(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    /**
     * A new Lazy per call, so the player is created only when the fragment first reads the view
     * model.
     */
    ViewModelFactory<Media3PlayerViewModel> viewModelFactoryOfMedia3PlayerViewModel() {
      return new ViewModelFactory<Media3PlayerViewModel>(DoubleCheck.lazy(media3PlayerViewModelProvider));
    }

    /**
     * Must run before injectMedia3PlayerFragment reads media3PlayerViewModelProvider.
     */
    private void initialize() {
      this.media3PlayerViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, mediaViewerComponentImpl, 0);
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

    @Override
    public void inject(Media3PlayerFragment fragment) {
      injectMedia3PlayerFragment(fragment);
    }

    @Override
    public void inject(Instavid360Fragment fragment) {
      injectInstavid360Fragment(fragment);
    }

    /**
     * The compose view factory and leak listener come from the parent. The Vimeo wrapper is
     * created fresh for this fragment.
     */
    private PhotoMediaFragment injectPhotoMediaFragment(PhotoMediaFragment instance) {
      PhotoMediaFragment_MembersInjector.injectComposeViewFactory(instance, applicationComponentImpl.composeViewFactoryOfComposableViewData());
      PhotoMediaFragment_MembersInjector.injectVimeoAPIWrapper(instance, vimeoAPIWrapper());
      PhotoMediaFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.provideProvider.get());
      return instance;
    }

    private VimeoPlayerFragment injectVimeoPlayerFragment(VimeoPlayerFragment instance) {
      VimeoPlayerFragment_MembersInjector.injectVimeoApiWrapper(instance, vimeoAPIWrapper());
      return instance;
    }

    private ListingMediaViewerFragment injectListingMediaViewerFragment(
        ListingMediaViewerFragment instance) {
      ListingMediaViewerFragment_MembersInjector.injectVimeoAPIWrapper(instance, vimeoAPIWrapper());
      return instance;
    }

    private Media3PlayerFragment injectMedia3PlayerFragment(Media3PlayerFragment instance) {
      Media3PlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMedia3PlayerViewModel());
      return instance;
    }

    /**
     * Analytics come from a static module method with no inputs, not from the parent component.
     */
    private Instavid360Fragment injectInstavid360Fragment(Instavid360Fragment instance) {
      Instavid360Fragment_MembersInjector.injectInstavid360Analytics(instance, PhotoGalleryModule_ProvideInstavid360AnalyticsFactory.provideInstavid360Analytics());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final MediaViewerComponentImpl mediaViewerComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          MediaViewerComponentImpl mediaViewerComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.mediaViewerComponentImpl = mediaViewerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerViewModel 
          // player() is called here, so a player exists only once the fragment's Lazy is first
          // read.
          return (T) new Media3PlayerViewModel(mediaViewerComponentImpl.player());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class MapSearchComponentBuilder implements MapSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MapSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MapSearchComponent build() {
      return new MapSearchComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Holds only the parent reference and has no bindings or inject methods of its own.
   */
  @Instrumented
  private static final class MapSearchComponentImpl implements MapSearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MapSearchComponentImpl mapSearchComponentImpl = this;

    MapSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }
  }

  @Instrumented
  private static final class ManageSavedSearchesComponentBuilder
      implements ManageSavedSearchesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ManageSavedSearchesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ManageSavedSearchesComponent build() {
      // A new ManageSavedSearchesModule is created for each build() call and kept for that
      // subcomponent's lifetime.
      return new ManageSavedSearchesComponentImpl(applicationComponentImpl, new ManageSavedSearchesModule());
    }
  }

  @Instrumented
  private static final class ManageSavedSearchesComponentImpl implements ManageSavedSearchesComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ManageSavedSearchesComponentImpl manageSavedSearchesComponentImpl = this;

    /**
     * Passed to the analytics factory on every call to manageSavedSearchesAnalyticsProvider().
     */
    private final ManageSavedSearchesModule manageSavedSearchesModule;

    ManageSavedSearchesComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ManageSavedSearchesModule manageSavedSearchesModule) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.manageSavedSearchesModule = manageSavedSearchesModule;

    }

    /**
     * Not cached. Each call builds a new analytics provider around the app-wide analytics.
     */
    ManageSavedSearchesAnalyticsProvider manageSavedSearchesAnalyticsProvider() {
      return ManageSavedSearchesModule_ProvideAnalytics$property_manage_saved_searches_releaseFactory
          .provideAnalytics$property_manage_saved_searches_release(manageSavedSearchesModule, applicationComponentImpl.provideAnalyticsProvider.get());
    }

    /**
     * Built eagerly. Unlike the other subcomponents there is no Lazy, so each injection constructs
     * a new view model straight away.
     */
    ManageSavedSearchesViewModel manageSavedSearchesViewModel() {
      return new ManageSavedSearchesViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.savedSearchUseCase(), manageSavedSearchesAnalyticsProvider(), applicationComponentImpl.providePropertySearchConfigProvider.get());
    }

    @Override
    public void inject(ManageSavedSearchesFragment manageSavedSearchesFragment) {
      injectManageSavedSearchesFragment(manageSavedSearchesFragment);
    }

    private ManageSavedSearchesFragment injectManageSavedSearchesFragment(
        ManageSavedSearchesFragment instance) {
      ManageSavedSearchesFragment_MembersInjector.injectViewModel(instance, manageSavedSearchesViewModel());
      // The navigation provider is taken from the parent's favouriteBottomSheetIntegrationModule
      // field, not from a provider.
      ManageSavedSearchesFragment_MembersInjector.injectNavigationProvider(instance, FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory.provideFavouriteBottomSheet(applicationComponentImpl.favouriteBottomSheetIntegrationModule));
      return instance;
    }
  }

  /**
   * Holds the parent component only.
   */
  @Instrumented
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LoginComponent build() {
      return new LoginComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Login subcomponent. Everything it injects comes either from the parent's providers or from
   * static LoginFeatureModule methods.
   */
  @Instrumented
  private static final class LoginComponentImpl implements LoginComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginComponentImpl loginComponentImpl = this;

    LoginComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LoginActivity view) {
      injectLoginActivity(view);
    }

    /**
     * The session, wrapper, analytics, alertables and logger come from parent providers. The four
     * navigation and config values are built by static module calls on each injection.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      LoginActivity_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      LoginActivity_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      LoginActivity_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      LoginActivity_MembersInjector.injectForgotPasswordNavigation(instance, LoginFeatureModule_ProvideForgotPasswordNavigationFactory.provideForgotPasswordNavigation());
      LoginActivity_MembersInjector.injectRegistrationNavigation(instance, LoginFeatureModule_ProvideRegistrationNavigationFactory.provideRegistrationNavigation());
      LoginActivity_MembersInjector.injectLoginConfigApi(instance, LoginFeatureModule_ProvideLoginConfigFactory.provideLoginConfig());
      LoginActivity_MembersInjector.injectLoginListener(instance, LoginFeatureModule_ProvideLoginListenerFactory.provideLoginListener());
      LoginActivity_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class LocalSearchComponentImpl implements LocalSearchComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to each SwitchingProvider.
     */
    private final LocalSearchComponentImpl localSearchComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LocalSearchModule localSearchModule;

    /**
     * Held only weakly, so the referent can be cleared. The repository receives the WeakReference
     * itself, not the object it points to.
     */
    private final WeakReference<LocalSearchInfoProvider> searchInfoProvider;

    /**
     * Boxed from the factory's primitive boolean, so it is never null. Every
     * LocalSearchFilterViewModel built by this component gets the same value.
     */
    private final Boolean supportsLocalSearch;

    Provider<SearchAppPreferences> searchAppPreferencesProvider;

    Provider<LocalSearchRepository> provideLocalSearchRepositoryProvider;

    Provider<LocalSearchFilterViewModel> localSearchFilterViewModelProvider;

    LocalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LocalSearchModule localSearchModuleParam,
        WeakReference<LocalSearchInfoProvider> searchInfoProviderParam,
        Boolean supportsLocalSearchParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.localSearchModule = localSearchModuleParam;
      this.searchInfoProvider = searchInfoProviderParam;
      this.supportsLocalSearch = supportsLocalSearchParam;
      initialize(localSearchModuleParam, searchInfoProviderParam, supportsLocalSearchParam);
    }

    /**
     * Each call wraps a fresh lazy in a new factory. One injected dialog creates its view model at
     * most once, but two dialogs get separate view models.
     */
    ViewModelFactory<LocalSearchFilterViewModel> viewModelFactoryOfLocalSearchFilterViewModel(
        ) {
      return new ViewModelFactory<LocalSearchFilterViewModel>(DoubleCheck.lazy(localSearchFilterViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalSearchModule localSearchModuleParam,
        final WeakReference<LocalSearchInfoProvider> searchInfoProviderParam,
        final Boolean supportsLocalSearchParam) {
      // Each id selects one case in SwitchingProvider.get(), and an id with no case throws
      // AssertionError on the first get(). Only the repository is wrapped in DoubleCheck, so it is
      // shared for the life of this component. Preferences and view models are built anew on every
      // get().
      this.searchAppPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, localSearchComponentImpl, 0);
      this.provideLocalSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, localSearchComponentImpl, 2));
      // Case 1 reads provideLocalSearchRepositoryProvider when get() runs, not here. The
      // assignment order only matters in that initialize() must finish before any injection.
      this.localSearchFilterViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, localSearchComponentImpl, 1);
    }

    @Override
    public void inject(LocationDialog locationDialog) {
      injectLocationDialog(locationDialog);
    }

    /**
     * The RefineDialog members are injected first, then LocationDialog's own. Logger, remote
     * config and parameter display resolver are set at both levels, each from a separate get()
     * call.
     */
    private LocationDialog injectLocationDialog(LocationDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // The search config is always injected as Optional.empty() here.
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.empty());
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideStartManageDeliveryAddressFragmentFactory.provideStartManageDeliveryAddressFragment());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      // Unscoped, so every dialog gets its own SearchAppPreferences instance.
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, searchAppPreferencesProvider.get());
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      LocationDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLocalSearchFilterViewModel());
      LocationDialog_MembersInjector.injectLocalSearchPermissionManager(instance, applicationComponentImpl.provideLocalSearchPermissionManagerProvider.get());
      LocationDialog_MembersInjector.injectLocationManager(instance, applicationComponentImpl.provideLocationManagerProvider.get());
      LocationDialog_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      LocationDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      LocationDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final LocalSearchComponentImpl localSearchComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          LocalSearchComponentImpl localSearchComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.localSearchComponentImpl = localSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.feature.search.preferences.SearchAppPreferences 
          return (T) new SearchAppPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get());

          case 1: // nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel 
          // Takes the repository through the scoped provider, so every view model of this
          // component shares one repository.
          return (T) new LocalSearchFilterViewModel(applicationComponentImpl.provideLocationManagerProvider.get(), applicationComponentImpl.provideLocalSearchPermissionManagerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), localSearchComponentImpl.provideLocalSearchRepositoryProvider.get(), localSearchComponentImpl.supportsLocalSearch);

          case 2: // nz.co.fenrevel.feature.search.local.data.LocalSearchRepository 
          return (T) LocalSearchModule_ProvideLocalSearchRepositoryFactory.provideLocalSearchRepository(localSearchComponentImpl.localSearchModule, localSearchComponentImpl.searchInfoProvider, applicationComponentImpl.provideParameterListConfigProvider.get());

          // Reached only when initialize() uses an id that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class LocalSearchComponentFactory implements LocalSearchComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LocalSearchComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LocalSearchComponent create(WeakReference<LocalSearchInfoProvider> searchInfoProvider,
        boolean supportsLocalSearch) {
      // A null searchInfoProvider throws NullPointerException before any component is built.
      Preconditions.checkNotNull(searchInfoProvider);
      Preconditions.checkNotNull(supportsLocalSearch);
      // Each component gets its own LocalSearchModule, so module state is not shared between
      // LocalSearch components.
      return new LocalSearchComponentImpl(applicationComponentImpl, new LocalSearchModule(), searchInfoProvider, supportsLocalSearch);
    }
  }

  @Instrumented
  private static final class PropertyNotesComponentBuilder implements PropertyNotesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyNotesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyNotesComponent build() {
      return new PropertyNotesComponentImpl(applicationComponentImpl, new PropertyNotesModule(), new PropertyNotesFeatureModule());
    }
  }

  @Instrumented
  private static final class PropertyNotesComponentImpl implements PropertyNotesComponent {
    private final PropertyNotesComponentImpl propertyNotesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final PropertyNotesModule propertyNotesModule;

    private final PropertyNotesFeatureModule propertyNotesFeatureModule;

    PropertyNotesComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PropertyNotesModule propertyNotesModuleParam,
        PropertyNotesFeatureModule propertyNotesFeatureModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.propertyNotesModule = propertyNotesModuleParam;
      this.propertyNotesFeatureModule = propertyNotesFeatureModuleParam;

    }

    /**
     * Nothing in this component is cached: each injection builds a new service, repository and
     * view model over the application's OkHttp client.
     */
    nz.co.fenrevel.property.notes.network.RetrofitService retrofitService() {
      return PropertyNotesModule_ProvideRetrofitServiceFactory.provideRetrofitService(propertyNotesModule, PropertyNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory.providesAPIEnvironmentUrl$property_release(propertyNotesFeatureModule, applicationComponentImpl.provideFenreVelWrapperProvider.get()), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    PropertyNotesRepository propertyNotesRepository() {
      return new PropertyNotesRepository(retrofitService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    @Override
    public void inject(PropertyNotesFragment propertyNotesFragment) {
      injectPropertyNotesFragment(propertyNotesFragment);
    }

    private PropertyNotesFragment injectPropertyNotesFragment(PropertyNotesFragment instance) {
      PropertyNotesFragment_MembersInjector.injectViewModel(instance, PropertyNotesModule_ProvidePropertyNotesViewModelFactory.providePropertyNotesViewModel(propertyNotesModule, propertyNotesRepository()));
      PropertyNotesFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PropertyNotesFragment_MembersInjector.injectNotesNavigator(instance, PropertyNotesFeatureModule_ProvideNotesNavigation$property_releaseFactory.provideNotesNavigation$property_release(propertyNotesFeatureModule));
      return instance;
    }
  }

  @Instrumented
  private static final class MemberProfileComponentImpl implements MemberProfileComponent {
    private final MemberProfileComponentImpl memberProfileComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MemberProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(MemberProfileFragment fragment) {
      injectMemberProfileFragment(fragment);
    }

    /**
     * The fragment's members are its public fields, set here directly.
     */
    private MemberProfileFragment injectMemberProfileFragment(MemberProfileFragment instance) {
      instance.sessionManager = applicationComponentImpl.provideSessionManagerProvider.get();
      instance.fenreVelWrapper = applicationComponentImpl.provideFenreVelWrapperProvider.get();
      instance.memberProfileAnalytics = applicationComponentImpl.memberProfileAnalytics();
      instance.loginNavigator = applicationComponentImpl.provideLoginNavigatorProvider.get();
      instance.updateFavouriteFrequencyDialogNavigation = FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory.provideUpdateFavouriteFrequencyDialogNavigation();
      return instance;
    }
  }

  @Instrumented
  private static final class ListingNotesComponentImpl implements ListingNotesComponent {
    private final ListingNotesComponentImpl listingNotesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ListingNotesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Nothing in this component is cached. Each injection builds a new RetrofitService, repository
     * and view model. listingNotesModule belongs to the application component and is shared.
     */
    nz.co.fenrevel.listing.notes.network.RetrofitService retrofitService() {
      return ListingNotesModule_ProvideRetrofitServiceFactory.provideRetrofitService(applicationComponentImpl.listingNotesModule, applicationComponentImpl.listingNotesApiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    ListingNotesRepository listingNotesRepository() {
      return new ListingNotesRepository(retrofitService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ListingNotesViewModel listingNotesViewModel() {
      return ListingNotesModule_ProvideListingNotesViewModelFactory.provideListingNotesViewModel(applicationComponentImpl.listingNotesModule, listingNotesRepository());
    }

    @Override
    public void inject(ListingNotesBottomSheet listingNotesBottomSheet) {
      injectListingNotesBottomSheet(listingNotesBottomSheet);
    }

    private ListingNotesBottomSheet injectListingNotesBottomSheet(
        ListingNotesBottomSheet instance) {
      // Injects a view model instance directly rather than a factory, so every bottom sheet gets a
      // fresh one.
      ListingNotesBottomSheet_MembersInjector.injectViewModel(instance, listingNotesViewModel());
      return instance;
    }

    @Override
    public void inject(ListingNotesFragment listingNotesFragment) {
      injectListingNotesFragment(listingNotesFragment);
    }

    private ListingNotesFragment injectListingNotesFragment(ListingNotesFragment instance) {
      ListingNotesFragment_MembersInjector.injectViewModel(instance, listingNotesViewModel());
      ListingNotesFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      ListingNotesFragment_MembersInjector.injectNotesNavigator(instance, WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory.providePropertyNotesNavigator(applicationComponentImpl.watchlistFeatureModule));
      return instance;
    }
  }

  @Instrumented
  private static final class ListingNotesComponentBuilder implements ListingNotesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ListingNotesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ListingNotesComponent build() {
      return new ListingNotesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class HomeownerComponentImpl implements HomeownerComponent {
    private final HomeownerComponentImpl homeownerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<HomeownerPropertyUseCase> homeownerPropertyUseCaseProvider;

    Provider<HomeownerPropertyViewModelFactory.Companion.Factory> factoryProvider;

    HomeownerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Builds a new repository on each call. Only use-case case 1 calls it, and that case sits
     * behind DoubleCheck, so this runs once per component.
     */
    SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
      return new SoldPropertiesRepositoryImpl(applicationComponentImpl.soldPropertyDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.soldPropertyListingMapperImpl(), new AddressSearchMapperImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The use case is DoubleCheck-scoped, so every view model from this component shares one
      // instance. The factory uses SingleCheck, which caches without locking, so concurrent first
      // calls may build more than one factory.
      this.homeownerPropertyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, homeownerComponentImpl, 1));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, homeownerComponentImpl, 0));
    }

    @Override
    public void inject(HomeownerPropertyFragment homeownerPropertyFragment) {
      injectHomeownerPropertyFragment(homeownerPropertyFragment);
    }

    @Override
    public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return applicationComponentImpl.brazeContentCardsAdapterFactory();
    }

    private HomeownerPropertyFragment injectHomeownerPropertyFragment(
        HomeownerPropertyFragment instance) {
      // The fragment gets a factory keyed by propertyId rather than a view model. Each create()
      // call builds a new HomeownerPropertyViewModel.
      HomeownerPropertyFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      HomeownerPropertyFragment_MembersInjector.injectAppVersion(instance, applicationComponentImpl.provideAppVersionNameProvider.get());
      HomeownerPropertyFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyHomeownerNavigator());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final HomeownerComponentImpl homeownerComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          HomeownerComponentImpl homeownerComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.homeownerComponentImpl = homeownerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory.Companion.Factory 
          return (T) new HomeownerPropertyViewModelFactory.Companion.Factory() {
            @Override
            public HomeownerPropertyViewModel create(String propertyId) {
              // The use case is fetched at create() time from the scoped provider. The remaining
              // dependencies come from the application component.
              return new HomeownerPropertyViewModel(propertyId, homeownerComponentImpl.homeownerPropertyUseCaseProvider.get(), applicationComponentImpl.brazeContentCardManager(), applicationComponentImpl.propertySoldSearchSubConfig(), applicationComponentImpl.brazeSubConfig(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideBetaRepositoryProvider.get(), applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), applicationComponentImpl.trackPropertyConfig());
            }
          };

          case 1: // nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase 
          return (T) new HomeownerPropertyUseCase(homeownerComponentImpl.soldPropertiesRepositoryImpl(), applicationComponentImpl.trendsRepository(), applicationComponentImpl.trackHomesRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class HomeownerComponentBuilder implements HomeownerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeownerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public HomeownerComponent build() {
      // Each build() returns a new component, so the use-case scope lasts for that component, not
      // for the whole application.
      return new HomeownerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {

    /**
     * This field's initializer runs before the constructor body. The reference is therefore
     * already set when providers that take it are built.
     */
    private final ForgotPasswordComponentImpl forgotPasswordComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<ForgotPasswordRepository> provideRepositoryProvider;

    Provider<ForgotPasswordRequestEmailViewModel> forgotPasswordRequestEmailViewModelProvider;

    Provider<ForgotPasswordViewModelFactory> forgotPasswordViewModelFactoryProvider;

    Provider<ForgotPasswordConfirmEmailViewModel> forgotPasswordConfirmEmailViewModelProvider;

    Provider<ForgotPasswordNewPasswordViewModel> forgotPasswordNewPasswordViewModelProvider;

    ForgotPasswordComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Builds a new map on every call. ImmutableMap.of rejects duplicate keys with
     * IllegalArgumentException, so each view model class must appear once. The raw casts let a
     * provider of one view model type stand in as a provider of ViewModel.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ForgotPasswordConfirmEmailViewModel.class, (Provider) forgotPasswordConfirmEmailViewModelProvider, ForgotPasswordNewPasswordViewModel.class, (Provider) forgotPasswordNewPasswordViewModelProvider, ForgotPasswordRequestEmailViewModel.class, (Provider) forgotPasswordRequestEmailViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The three view model providers are unscoped, so each lookup yields a new view model. The
      // repository and the view model factory are DoubleCheck-scoped and shared by every fragment
      // injected from this component.
      this.forgotPasswordConfirmEmailViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 1);
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 3));
      this.forgotPasswordNewPasswordViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 2);
      this.forgotPasswordRequestEmailViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 4);
      this.forgotPasswordViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 0));
    }

    @Override
    public void inject(ForgotPasswordRequestEmailFragment fragment) {
      injectForgotPasswordRequestEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordConfirmEmailFragment fragment) {
      injectForgotPasswordConfirmEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordNewPasswordFragment fragment) {
      injectForgotPasswordNewPasswordFragment(fragment);
    }

    private ForgotPasswordRequestEmailFragment injectForgotPasswordRequestEmailFragment(
        ForgotPasswordRequestEmailFragment instance) {
      // The request and confirm fragments receive the same factory instance from the scoped
      // provider.
      ForgotPasswordRequestEmailFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordConfirmEmailFragment injectForgotPasswordConfirmEmailFragment(
        ForgotPasswordConfirmEmailFragment instance) {
      ForgotPasswordConfirmEmailFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordNewPasswordFragment injectForgotPasswordNewPasswordFragment(
        ForgotPasswordNewPasswordFragment instance) {
      ForgotPasswordNewPasswordFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity confirmationActivity) {
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ForgotPasswordComponentImpl forgotPasswordComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ForgotPasswordComponentImpl forgotPasswordComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.forgotPasswordComponentImpl = forgotPasswordComponentImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. The type parameter chosen by the creator must match the type built
       * for its id, or a ClassCastException surfaces at the use site, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory 
          return (T) new ForgotPasswordViewModelFactory(forgotPasswordComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 1: // nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel 
          return (T) new ForgotPasswordConfirmEmailViewModel();

          case 2: // nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel 
          return (T) new ForgotPasswordNewPasswordViewModel(forgotPasswordComponentImpl.provideRepositoryProvider.get(), applicationComponentImpl.provideAlertablesProvider.get());

          // This builds the repository that cases 2 and 4 receive. They read it through
          // provideRepositoryProvider instead of calling this case directly.
          case 3:
          return (T) ForgotPasswordModule_ProvideRepositoryFactory.provideRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get());

          case 4: // nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel 
          return (T) new ForgotPasswordRequestEmailViewModel(forgotPasswordComponentImpl.provideRepositoryProvider.get(), applicationComponentImpl.provideAlertablesProvider.get());

          // An id outside the switch means a provider was created with a number that has no
          // binding. It fails on first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  @Instrumented
  private static final class ForgotPasswordComponentBuilder implements ForgotPasswordComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ForgotPasswordComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ForgotPasswordComponent build() {
      return new ForgotPasswordComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class FeedbackComponentImpl implements FeedbackComponent {
    Provider<FeedbackViewModel> feedbackViewModelProvider;

    /**
     * This must be assigned before initialize() runs, since initialize() passes it to
     * SwitchingProvider. A field initializer guarantees that.
     */
    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final FeedbackModule feedbackModule;

    FeedbackComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FeedbackModule feedbackModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.feedbackModule = feedbackModuleParam;
      initialize(feedbackModuleParam);

    }

    /**
     * There is no cache here. Every call builds a new SlackApi, and only the OkHttp client from
     * the application component is shared.
     */
    SlackApi slackApi() {
      return FeedbackModule_ProvideSlackService$feedback_releaseFactory.provideSlackService$feedback_release(feedbackModule, applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    /**
     * Each call also builds a new SlackApi beneath the repository. Two FeedbackViewModels
     * therefore never share a repository.
     */
    FeedbackRepository feedbackRepository() {
      return FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory.provideFeedbackRepository$feedback_release(feedbackModule, slackApi());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedbackModule feedbackModuleParam) {
      // Id 0 must match the FeedbackViewModel case in SwitchingProvider.get(). The module
      // parameter is not read here, because the module is used from the field.
      this.feedbackViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, feedbackComponentImpl, 0);
    }

    /**
     * DoubleCheck.lazy creates the view model at most once per Lazy, on first use and
     * thread-safely. Each call makes a new Lazy, so each injected activity gets its own factory
     * and its own view model.
     */
    ViewModelFactory<FeedbackViewModel> viewModelFactoryOfFeedbackViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(feedbackViewModelProvider));
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFeedbackViewModel());
      return instance;
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final FeedbackComponentImpl feedbackComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          FeedbackComponentImpl feedbackComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.feedbackComponentImpl = feedbackComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel 
          return (T) new FeedbackViewModel(feedbackComponentImpl.feedbackRepository(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class FeedbackComponentBuilder implements FeedbackComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FeedbackModule feedbackModule;

    private FeedbackComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FeedbackComponentBuilder feedbackModule(FeedbackModule feedbackModule) {
      // A null module is rejected at once with a NullPointerException rather than at build time.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // This throws IllegalStateException if feedbackModule(...) was never called. The module is a
      // required input.
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      return new FeedbackComponentImpl(applicationComponentImpl, feedbackModule);
    }
  }

  @Instrumented
  private static final class FavouritesComponentImpl implements FavouritesComponent {
    Provider<UpdateFavouritesState> provideInitialStateProvider;

    Provider<UpdateFavouritesViewModel> updateFavouritesViewModelProvider;

    private final FavouritesComponentImpl favouritesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    FavouritesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Both providers exist before any caller can reach get(). Case 0 reads
      // provideInitialStateProvider only when it runs, so neither order of assignment breaks it.
      initialize();

    }

    UpdateFavouritesUtil updateFavouritesUtil() {
      // The second argument is always Optional.empty() here. A new util is made for each view
      // model.
      return new UpdateFavouritesUtil(applicationComponentImpl.provideApplicationContextProvider.get(), Optional.empty());
    }

    FavouritesSubConfig favouritesSubConfig() {
      // This is read from remote config afresh on each call, so every view model sees the config
      // current at its creation.
      return FavouritesFeatureModule_ProvideFavouritesSubConfigFactory.provideFavouritesSubConfig(applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider scopes the state to this component. For example, two get() calls on
      // updateFavouritesViewModelProvider give two view models but the same UpdateFavouritesState
      // object. A new FavouritesComponentImpl starts with a new state.
      this.provideInitialStateProvider = DoubleCheck.provider(new SwitchingProvider<UpdateFavouritesState>(applicationComponentImpl, favouritesComponentImpl, 1));
      // This one is unscoped, and each get() builds a new view model around the shared state.
      this.updateFavouritesViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, favouritesComponentImpl, 0);
    }

    ViewModelFactory<UpdateFavouritesViewModel> viewModelFactoryOfUpdateFavouritesViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(updateFavouritesViewModelProvider));
    }

    private UpdateFavouriteFrequencyDialogFragment injectUpdateFavouriteFrequencyDialogFragment(
        UpdateFavouriteFrequencyDialogFragment instance) {
      // The factory holds its own lazy view model. Every dialog instance injected gets a separate
      // one.
      UpdateFavouriteFrequencyDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateFavouritesViewModel());
      UpdateFavouriteFrequencyDialogFragment_MembersInjector.injectSetNotificationHandlerFavourites(instance, applicationComponentImpl.provideNotificationHandlerFavouritesProvider.get());
      return instance;
    }

    @Override
    public void inject(UpdateFavouriteFrequencyDialogFragment fragment) {
      injectUpdateFavouriteFrequencyDialogFragment(fragment);
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final FavouritesComponentImpl favouritesComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          FavouritesComponentImpl favouritesComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.favouritesComponentImpl = favouritesComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel 
          return (T) new UpdateFavouritesViewModel(favouritesComponentImpl.provideInitialStateProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), favouritesComponentImpl.updateFavouritesUtil(), favouritesComponentImpl.favouritesSubConfig(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // Through provideInitialStateProvider this runs at most once per component, because the
          // DoubleCheck wraps it. Calling get() on a bare provider with id 1 would bypass that.
          case 1: // nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState (scoped) 
          return (T) FavouritesModule_ProvideInitialStateFactory.provideInitialState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class FavouritesComponentBuilder implements FavouritesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FavouritesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FavouritesComponent build() {
      return new FavouritesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class EnquiryFormComponentImpl implements EnquiryFormComponent {
    Provider<AddressPickerViewModel> addressPickerViewModelProvider;

    Provider<AppraisalViewModel> appraisalViewModelProvider;

    private final EnquiryFormComponentImpl enquiryFormComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    EnquiryFormComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    /**
     * Each call builds a new RetrofitService from the API environment and the shared OkHttp
     * client.
     */
    nz.co.fenrevel.enquiryform.network.client.RetrofitService retrofitService() {
      return InternalEnquiryFormModule_ProvideRetrofitServiceFactory.provideRetrofitService(applicationComponentImpl.internalEnquiryFormModule, applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    AppraisalFormDataSource appraisalFormDataSource() {
      // None of these three methods caches its result. Every call goes back to the module and
      // builds a new RetrofitService underneath.
      return InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory.provideAppraisalFormDatasource(applicationComponentImpl.internalEnquiryFormModule, applicationComponentImpl.provideLocalAppPreferencesProvider.get(), retrofitService());
    }

    AppraisalFormRepository appraisalFormRepository() {
      return InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory.provideAppraisalFormRepository(applicationComponentImpl.internalEnquiryFormModule, appraisalFormDataSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 and 1 must line up with the AppraisalViewModel and AddressPickerViewModel cases in
      // get().
      this.appraisalViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, enquiryFormComponentImpl, 0);
      this.addressPickerViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, enquiryFormComponentImpl, 1);
    }

    ViewModelFactory<AppraisalViewModel> viewModelFactoryOfAppraisalViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(appraisalViewModelProvider));
    }

    ViewModelFactory<AddressPickerViewModel> viewModelFactoryOfAddressPickerViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(addressPickerViewModelProvider));
    }

    private EnquiryFormFragment injectEnquiryFormFragment(EnquiryFormFragment instance) {
      // The fragment receives two independent factories. Each one lazily holds one view model for
      // that fragment.
      EnquiryFormFragment_MembersInjector.injectAppraisalViewModelViewModelFactory(instance, viewModelFactoryOfAppraisalViewModel());
      EnquiryFormFragment_MembersInjector.injectAddressPickerViewModelFactory(instance, viewModelFactoryOfAddressPickerViewModel());
      return instance;
    }

    @Override
    public void inject(EnquiryFormFragment fragment) {
      injectEnquiryFormFragment(fragment);
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final EnquiryFormComponentImpl enquiryFormComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          EnquiryFormComponentImpl enquiryFormComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.enquiryFormComponentImpl = enquiryFormComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel 
          // appraisalFormDataSource() is reached twice in this call, once directly and once inside
          // appraisalFormRepository(). Whether both are the same object rests on the module
          // methods.
          return (T) new AppraisalViewModel(applicationComponentImpl.provideSessionManagerProvider.get(), enquiryFormComponentImpl.appraisalFormDataSource(), enquiryFormComponentImpl.appraisalFormRepository(), applicationComponentImpl.watchlistUseCase(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1: // nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel 
          return (T) new AddressPickerViewModel(applicationComponentImpl.addressPickerRepository(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class EnquiryFormComponentBuilder implements EnquiryFormComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EnquiryFormComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public EnquiryFormComponent build() {
      return new EnquiryFormComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class EngagementManagerComponentImpl implements EngagementManagerComponent {
    private final EngagementManagerComponentImpl engagementManagerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    EngagementManagerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private ReviewPromptDialog injectReviewPromptDialog(ReviewPromptDialog instance) {
      // All three values come from application-level providers. The dialog shares them with
      // anything else that takes them from the application component.
      ReviewPromptDialog_MembersInjector.injectConfig(instance, applicationComponentImpl.provideReviewPromptSubConfigProvider.get());
      ReviewPromptDialog_MembersInjector.injectEngagementManager(instance, applicationComponentImpl.engagementManagerProvider.get());
      // The coroutine scope is the one held by provideCoroutineScopeProvider2.
      ReviewPromptDialog_MembersInjector.injectCoroutineScope(instance, applicationComponentImpl.provideCoroutineScopeProvider2.get());
      return instance;
    }

    @Override
    public void inject(ReviewPromptDialog reviewPromptDialog) {
      injectReviewPromptDialog(reviewPromptDialog);
    }
  }

  @Instrumented
  private static final class EngagementManagerComponentBuilder implements EngagementManagerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EngagementManagerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public EngagementManagerComponent build() {
      return new EngagementManagerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class DebugComponentImpl implements DebugComponent {
    private final DebugComponentImpl debugComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    DebugComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    private DebugView injectDebugView(DebugView instance) {
      // The strict mode manager and debug config come from static module calls, so each DebugView
      // injection gets new ones. The wrapper and logger come from the application component.
      DebugView_MembersInjector.injectStrictModeManager(instance, DebugFeatureModule_Companion_ProvideStrictModeManagerFactory.provideStrictModeManager());
      DebugView_MembersInjector.injectDebugConfig(instance, DebugFeatureModule_Companion_ProvideDebugConfigFactory.provideDebugConfig());
      DebugView_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      DebugView_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    @Override
    public void inject(DebugView view) {
      injectDebugView(view);
    }
  }

  @Instrumented
  private static final class DebugComponentBuilder implements DebugComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DebugComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public DebugComponent build() {
      return new DebugComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  public static final class Builder {
    private AppModule appModule;

    private DomainModelMapperModule domainModelMapperModule;

    private AccountFeatureModule accountFeatureModule;

    private AboutModule aboutModule;

    private AboutFeatureModule aboutFeatureModule;

    private AudienceModule audienceModule;

    private BetaModule betaModule;

    private WatchlistFeatureModule watchlistFeatureModule;

    private CategoryManagerModule categoryManagerModule;

    private SavedSearchModule savedSearchModule;

    private InternalSavedSearchModule internalSavedSearchModule;

    private SavedSearchMapperModule savedSearchMapperModule;

    private RecentSearchModule recentSearchModule;

    private InternalRecentSearchesModule internalRecentSearchesModule;

    private RecentSearchMapperModule recentSearchMapperModule;

    private SearchSupportModule searchSupportModule;

    private PropertyHomePageModule propertyHomePageModule;

    private PropertyHomeFeatureModule propertyHomeFeatureModule;

    private LeaksModule leaksModule;

    private PropertySoldModule propertySoldModule;

    private PropertySoldSearchModule propertySoldSearchModule;

    private HomeownerModule homeownerModule;

    private PropertyListingDetailsModule propertyListingDetailsModule;

    private ListingDetailsModule listingDetailsModule;

    private PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private ListingNotesFeatureModule listingNotesFeatureModule;

    private ListingNotesModule listingNotesModule;

    private MemberFeedbackModule memberFeedbackModule;

    private MemberProfileModule memberProfileModule;

    private InstrumentationModule instrumentationModule;

    private MapSearchModule mapSearchModule;

    private TrackedHomesModule trackedHomesModule;

    private InternalAddressPickerModule internalAddressPickerModule;

    private InternalEnquiryFormModule internalEnquiryFormModule;

    private FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModule;

    private SegmentModule segmentModule;

    private BuildTypeModule buildTypeModule;

    private BuyerFeeModule buyerFeeModule;

    private EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;

    private AdsManagerModule adsManagerModule;

    private SearchFeatureModule searchFeatureModule;

    private BeaconServiceModule beaconServiceModule;

    private KoruModule koruModule;

    private PropertyWatchlistModule propertyWatchlistModule;

    /**
     * Private, so outside code cannot create a Builder directly.
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, not later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Any module still null gets a new default instance. The fields keep those instances, so
     * calling build() twice passes the same module objects to both components.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (domainModelMapperModule == null) {
        this.domainModelMapperModule = new DomainModelMapperModule();
      }
      if (accountFeatureModule == null) {
        this.accountFeatureModule = new AccountFeatureModule();
      }
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (aboutFeatureModule == null) {
        this.aboutFeatureModule = new AboutFeatureModule();
      }
      if (audienceModule == null) {
        this.audienceModule = new AudienceModule();
      }
      if (betaModule == null) {
        this.betaModule = new BetaModule();
      }
      if (watchlistFeatureModule == null) {
        this.watchlistFeatureModule = new WatchlistFeatureModule();
      }
      if (categoryManagerModule == null) {
        this.categoryManagerModule = new CategoryManagerModule();
      }
      if (savedSearchModule == null) {
        this.savedSearchModule = new SavedSearchModule();
      }
      if (internalSavedSearchModule == null) {
        this.internalSavedSearchModule = new InternalSavedSearchModule();
      }
      if (savedSearchMapperModule == null) {
        this.savedSearchMapperModule = new SavedSearchMapperModule();
      }
      if (recentSearchModule == null) {
        this.recentSearchModule = new RecentSearchModule();
      }
      if (internalRecentSearchesModule == null) {
        this.internalRecentSearchesModule = new InternalRecentSearchesModule();
      }
      if (recentSearchMapperModule == null) {
        this.recentSearchMapperModule = new RecentSearchMapperModule();
      }
      if (searchSupportModule == null) {
        this.searchSupportModule = new SearchSupportModule();
      }
      if (propertyHomePageModule == null) {
        this.propertyHomePageModule = new PropertyHomePageModule();
      }
      if (propertyHomeFeatureModule == null) {
        this.propertyHomeFeatureModule = new PropertyHomeFeatureModule();
      }
      if (leaksModule == null) {
        this.leaksModule = new LeaksModule();
      }
      if (propertySoldModule == null) {
        this.propertySoldModule = new PropertySoldModule();
      }
      if (propertySoldSearchModule == null) {
        this.propertySoldSearchModule = new PropertySoldSearchModule();
      }
      if (homeownerModule == null) {
        this.homeownerModule = new HomeownerModule();
      }
      if (propertyListingDetailsModule == null) {
        this.propertyListingDetailsModule = new PropertyListingDetailsModule();
      }
      if (listingDetailsModule == null) {
        this.listingDetailsModule = new ListingDetailsModule();
      }
      if (propertyListingDetailsFeatureModule == null) {
        this.propertyListingDetailsFeatureModule = new PropertyListingDetailsFeatureModule();
      }
      if (propertyListingDetailsNavigationModule == null) {
        this.propertyListingDetailsNavigationModule = new PropertyListingDetailsNavigationModule();
      }
      if (listingNotesFeatureModule == null) {
        this.listingNotesFeatureModule = new ListingNotesFeatureModule();
      }
      if (listingNotesModule == null) {
        this.listingNotesModule = new ListingNotesModule();
      }
      if (memberFeedbackModule == null) {
        this.memberFeedbackModule = new MemberFeedbackModule();
      }
      if (memberProfileModule == null) {
        this.memberProfileModule = new MemberProfileModule();
      }
      if (instrumentationModule == null) {
        this.instrumentationModule = new InstrumentationModule();
      }
      if (mapSearchModule == null) {
        this.mapSearchModule = new MapSearchModule();
      }
      if (trackedHomesModule == null) {
        this.trackedHomesModule = new TrackedHomesModule();
      }
      if (internalAddressPickerModule == null) {
        this.internalAddressPickerModule = new InternalAddressPickerModule();
      }
      if (internalEnquiryFormModule == null) {
        this.internalEnquiryFormModule = new InternalEnquiryFormModule();
      }
      if (favouriteBottomSheetIntegrationModule == null) {
        this.favouriteBottomSheetIntegrationModule = new FavouriteBottomSheetIntegrationModule();
      }
      if (segmentModule == null) {
        this.segmentModule = new SegmentModule();
      }
      if (buildTypeModule == null) {
        this.buildTypeModule = new BuildTypeModule();
      }
      if (buyerFeeModule == null) {
        this.buyerFeeModule = new BuyerFeeModule();
      }
      if (engagementManagerIntegrationModule == null) {
        this.engagementManagerIntegrationModule = new EngagementManagerIntegrationModule();
      }
      if (viewedListingManagerIntegrationModule == null) {
        this.viewedListingManagerIntegrationModule = new ViewedListingManagerIntegrationModule();
      }
      if (adsManagerModule == null) {
        this.adsManagerModule = new AdsManagerModule();
      }
      if (searchFeatureModule == null) {
        this.searchFeatureModule = new SearchFeatureModule();
      }
      if (beaconServiceModule == null) {
        this.beaconServiceModule = new BeaconServiceModule();
      }
      if (koruModule == null) {
        this.koruModule = new KoruModule();
      }
      if (propertyWatchlistModule == null) {
        this.propertyWatchlistModule = new PropertyWatchlistModule();
      }
      // The argument order must match the constructor's parameter order. Two modules of the same
      // type in swapped places would still compile but bind the wrong instance.
      return new ApplicationComponentImpl(appModule, domainModelMapperModule, accountFeatureModule, aboutModule, aboutFeatureModule, audienceModule, betaModule, watchlistFeatureModule, categoryManagerModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, searchSupportModule, propertyHomePageModule, propertyHomeFeatureModule, leaksModule, propertySoldModule, propertySoldSearchModule, homeownerModule, propertyListingDetailsModule, listingDetailsModule, propertyListingDetailsFeatureModule, propertyListingDetailsNavigationModule, listingNotesFeatureModule, listingNotesModule, memberFeedbackModule, memberProfileModule, instrumentationModule, mapSearchModule, trackedHomesModule, internalAddressPickerModule, internalEnquiryFormModule, favouriteBottomSheetIntegrationModule, segmentModule, buildTypeModule, buyerFeeModule, engagementManagerIntegrationModule, viewedListingManagerIntegrationModule, adsManagerModule, searchFeatureModule, beaconServiceModule, koruModule, propertyWatchlistModule);
    }
  }

  @Instrumented
  private static final class BetaComponentImpl implements BetaComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BetaComponentImpl betaComponentImpl = this;

    BetaComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }
  }

  @Instrumented
  private static final class ConversationalSearchComponentBuilder implements ConversationalSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ConversationalSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ConversationalSearchComponent build() {
      return new ConversationalSearchComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ConversationalSearchComponentImpl implements ConversationalSearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConversationalSearchComponentImpl conversationalSearchComponentImpl = this;

    /**
     * Calls initialize() before the constructor returns, so no provider field is read while it is
     * still null.
     */
    ConversationalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


      initialize();

    }

    Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<Retrofit> provideRetrofit$conversational_search_releaseProvider;

    Provider<ConversationalSearchApi> provideConversationalSearchApi$conversational_search_releaseProvider;

    Provider<String> provideCapabilities$conversational_search_releaseProvider;

    Provider<ConversationalSearchRepository> conversationalSearchRepositoryProvider;

    Provider<ConversationalSearchViewModel> conversationalSearchViewModelProvider;

    /**
     * Every provider field must be assigned before anything calls get(), which is why the
     * constructor runs this. Each SwitchingProvider looks up its dependencies through the
     * component's fields only when get() runs, so the order of these lines does not matter. Each
     * id must match a case in SwitchingProvider.get(): 0 view model, 1 repository, 2 API, 3
     * Retrofit, 4 Json, 5 capabilities string.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck keeps the first value it gets, without locking, for the life of this component
      // instance. Retrofit (case 3) and the SSE client both read this one Json, so the two stay in
      // step.
      this.provideJson$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<Json>(applicationComponentImpl, conversationalSearchComponentImpl, 4));
      this.provideRetrofit$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponentImpl, conversationalSearchComponentImpl, 3));
      this.provideConversationalSearchApi$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<ConversationalSearchApi>(applicationComponentImpl, conversationalSearchComponentImpl, 2));
      this.provideCapabilities$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<String>(applicationComponentImpl, conversationalSearchComponentImpl, 5));
      this.conversationalSearchRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ConversationalSearchRepository>(applicationComponentImpl, conversationalSearchComponentImpl, 1));
      // This one is not wrapped, so each get() builds a new view model. Caching happens only
      // through the DoubleCheck.lazy in the view model factory.
      this.conversationalSearchViewModelProvider = new SwitchingProvider<ConversationalSearchViewModel>(applicationComponentImpl, conversationalSearchComponentImpl, 0);
    }

    @Override
    public void inject(ConversationalSearchBottomSheetFragment fragment) {
      injectConversationalSearchBottomSheetFragment(fragment);
    }

    private ConversationalSearchBottomSheetFragment injectConversationalSearchBottomSheetFragment(
        ConversationalSearchBottomSheetFragment instance) {
      ConversationalSearchBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConversationalSearchViewModel());
      ConversationalSearchBottomSheetFragment_MembersInjector.injectConversationalSearchNavigation(instance, new ConversationalSearchNavigationImpl());
      return instance;
    }

    @Override
    public void inject(ConversationalSearchFragment fragment) {
      injectConversationalSearchFragment(fragment);
    }

    /**
     * Returns a new client on every call. The handler set and the OkHttpClient come from the
     * parent, while Json is the one cached in this component.
     */
    ConversationalSearchSseClient conversationalSearchSseClient(
      ) {
      return new ConversationalSearchSseClient(ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.provideAnvilEnvironment(), 
          applicationComponentImpl.provideLoggerProvider.get(), provideJson$conversational_search_releaseProvider.get(), 
          applicationComponentImpl.provideOkHttpClientProvider.get(), setOfSseEventHandler());
    }

    ConversationalSearchUseCase conversationalSearchUseCase() {
      return new ConversationalSearchUseCase(applicationComponentImpl.provideLoggerProvider.get(), conversationalSearchRepositoryProvider.get(), conversationalSearchSseClient());
    }

    /**
     * Builds a new set on every call. Guava's ImmutableSet.of throws NullPointerException on a
     * null element, collapses equal elements into one, and iterates in the order given here.
     */
    Set<SseEventHandler> setOfSseEventHandler() {
      return ImmutableSet.<SseEventHandler>of(applicationComponentImpl.userMessageEventHandler(), applicationComponentImpl.messageStreamingEventHandler(), applicationComponentImpl.agentStatusEventHandler(), applicationComponentImpl.streamEventHandler());
    }

    /**
     * A new factory for each injection. DoubleCheck.lazy builds the view model on the factory's
     * first get(), not at inject time, and then reuses it for that factory only.
     */
    ViewModelFactory<ConversationalSearchViewModel> viewModelFactoryOfConversationalSearchViewModel(
        ) {
      return new ViewModelFactory<ConversationalSearchViewModel>(DoubleCheck.lazy(conversationalSearchViewModelProvider));
    }

    /**
     * Sets both members on every call. Injecting the same fragment twice replaces its factory and
     * its navigation object with new instances.
     */
    private ConversationalSearchFragment injectConversationalSearchFragment(
        ConversationalSearchFragment instance) {
      ConversationalSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConversationalSearchViewModel());
      // Each injection gets its own navigation object, which is never shared through the graph.
      ConversationalSearchFragment_MembersInjector.injectConversationalSearchNavigation(instance, new ConversationalSearchNavigationImpl());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ConversationalSearchComponentImpl conversationalSearchComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ConversationalSearchComponentImpl conversationalSearchComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.conversationalSearchComponentImpl = conversationalSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            // Builds a new use case, and with it a new SSE client, for every view model. The
            // repository inside that use case is still the single instance held by this component.
            return (T) new ConversationalSearchViewModel(applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.conversationalSearchSubConfig(), conversationalSearchComponentImpl.conversationalSearchUseCase(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }
          case 1: {
            // The API comes from the cached Retrofit and Json, so one repository per component
            // means one API client and one capabilities string per component.
            return (T) new ConversationalSearchRepository(conversationalSearchComponentImpl.provideConversationalSearchApi$conversational_search_releaseProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), conversationalSearchComponentImpl.provideCapabilities$conversational_search_releaseProvider.get());
          }
          case 2: {
            return (T) ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory.provideConversationalSearchApi$conversational_search_release(conversationalSearchComponentImpl.provideRetrofit$conversational_search_releaseProvider.get());
          }
          case 3: {
            // Uses the parent's OkHttpClient, so the settings of that shared client also apply to
            // these calls.
            return (T) ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory.provideRetrofit$conversational_search_release(ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.provideAnvilEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get(), conversationalSearchComponentImpl.provideJson$conversational_search_releaseProvider.get());
          }
          case 4: {
            return (T) ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory.provideJson$conversational_search_release();
          }
          case 5: {
            return (T) ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory.provideCapabilities$conversational_search_release();
          }
          // An id with no case is a wiring error. It fails on first get(), not when the provider
          // is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }
  /**
   * The implementation of ApplicationComponent. It holds one provider per binding and the module
   * instances those providers draw on. It is private, so it is reached only through the
   * ApplicationComponent interface.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Holds this same instance under a name so that child builders such as BetaComponentBuilder
     * are handed this exact graph as their parent. A child built from it reads its shared bindings
     * through this reference, not through a copy.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The provider fields are not final, and every method below dereferences them with .get().
     * They must all be assigned before any method here runs, or the first .get() throws
     * NullPointerException. Whether repeated .get() calls return one shared instance depends on
     * the provider, not on this class.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<EventLogger> provideEventLoggerProvider;

        /**
         * Wrapped in SingleCheck, not DoubleCheck. Two threads calling get() at the same time on
         * first use can each build a Json. Later calls reuse the stored instance, so code must not
         * depend on there being exactly one.
         */
        Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<Resources> provideResourcesProvider;

    Provider<GetPoiMapMarkersUseCase> getPoiMapMarkersUseCaseProvider;
    /**
     * These fields are not private and carry no modifier besides their type. Renaming one means
     * updating every place that reads it by name, including the initialize methods below.
     */
    Provider<POITravelTimeUseCase> bindPOITravelTimeUseCaseProvider;

    Provider<SavedTravelTimeUseCase> savedTravelTimeUseCaseProvider;

    Provider<ParameterListConfig> provideParameterListConfigProvider;

    Provider<TitleManager> provideTitleManagerProvider;

        Provider<StandardSearchNavigationBundler>
            provideStandardSearchNavigationBundlerProvider;

    Provider<BuyerFeeDisplayInfoProvider> provideBuyerFeeDisplayInfoProvider;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<PropertySearchConfig> providePropertySearchConfigProvider;

    Provider<ParameterDisplayResolver> provideParameterDisplayResolverProvider;

    Provider<RefinementChipTextResolver> provideRefinementChipTextResolverProvider;

    Provider<GetLocationsUseCase> provideGetLocationsUseCaseProvider;

    Provider<LocalitiesRepository> provideLocalitiesRepositoryProvider;

    Provider<LocalitiesCache> provideLocalitiesCacheProvider;

    Provider<LocationOptionsCache> provideLocationOptionsCacheProvider;

    Provider<MultiSelectStateMapper> provideMultiSelectStateMapperProvider;

    Provider<CoreSearchConfig> provideCoreSearchConfigProvider;

    Provider<MotorsPromoToastManager> provideMotorsPromoToastManagerProvider;

    Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

    Provider<ListingFragmentLauncher> provideListingFragmentLauncherProvider;

    Provider<SearchNavigationProvider> provideFenrevelSearchNavigationProvider;

    /**
     * Names ending in `$property_release` follow Kotlin's mangling of `internal` members, so the
     * suffix carries the declaring module's name. It changes if that module is renamed or the
     * member stops being `internal`. The same applies to the `$conversational_search_release`
     * field above.
     */
    Provider<ApplicationMode> provideApplicationMode$property_releaseProvider;

    Provider<SearchSupportAPI> provideSearchInformation$property_releaseProvider;

    Provider<SearchUtil> provideSearchUtilProvider;

    Provider<SearchItemNavHandler> provideSearchItemNavHandlerProvider;

    Provider<SearchAdapterStateRepository> provideSearchAdapterStateRepositoryProvider;

    Provider<SuggestedSearchManager> provideSuggestedSearchManagerProvider;

    Provider<LegacyToKoruSearchNavigator> provideLegacyToKoruSearchNavigatorProvider;

    Provider<LocalSearchPermissionManager> provideLocalSearchPermissionManagerProvider;

    Provider<SearchExperimentsConfigSource> provideSearchExperimentsConfigSourceProvider;

    /**
     * This provider is not wrapped in DoubleCheck (see initialize), so each get() may return a new
     * SearchExperimentsAppPreferences.
     */
    Provider<SearchExperimentsAppPreferences> searchExperimentsAppPreferencesProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    /**
     * RoomDatabase and PropertyDatabase below are kept as separate fields of different types.
     * Consumers asking for the general RoomDatabase type go through this one.
     */
    Provider<RoomDatabase> provideRoomDatabaseProvider;

    Provider<CategoryDatabaseRepositoryApi> provideCategoryDatabaseRepositoryProvider;

    Provider<AppPreferences> provideLocalAppPreferencesProvider;

    Provider<WatchlistAnalyticsEventTracker> provideWatchlistAnalyticsEventTrackerProvider;

    Provider<KoruCategoryRedirectHandler> provideKoruCategoryRedirectLoaderProvider;

    Provider<CategoryRefresher> provideCategoryRefresherProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<CategoryManagerPreferences> provideCategoryManagerPreferencesProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * This is a second CoroutineScope binding, separate from the one above. Together with the
     * analytics and application scopes further down, four fields share this type, and only the
     * field name tells them apart here. Swapping them would hand work to the wrong scope without
     * any type error.
     */
    Provider<CoroutineScope> provideCoroutineScopeProvider2;

    Provider<EnvironmentPreferences> provideEnvironmentPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    /**
     * The set is a LinkedHashSet, so interceptors keep the order they were added in and a
     * duplicate entry is dropped. OkHttp runs interceptors in the order they are registered, so
     * any code that fills this set fixes the order of the request chain.
     */
    Provider<LinkedHashSet<Interceptor>> provideInterceptors$property_releaseProvider;

    /**
     * Because this provider is wrapped in DoubleCheck, every caller gets the same
     * OkHttpClient.Builder. A change made to it by one caller is seen by every later caller.
     */
    Provider<OkHttpClient.Builder> provideOkHttpClientBuilder$property_releaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;
        /**
         * These provider fields are not final and not set in this class body. Every method below
         * that calls get() on one needs it assigned first, or it throws a NullPointerException.
         */
        Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

    /**
     * These Provider fields are non-final and stay null until initialize2 assigns them. Calling
     * get() through one earlier throws NullPointerException.
     */
    Provider<WorkerFactory> provideWorkerFactoryProvider;

    Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;

    Provider<CachingRemoteConfigSource> provideFirebaseConfigSourceProvider;

    Provider<ConfigPreconfiguration> provideConfigPreconfiguration$property_releaseProvider;

    Provider<SubConfigFactory> providePropertySubConfigFactoryProvider;

    /**
     * This is the second of three SubConfigFactory providers; the GrowthBook one is declared
     * further down. Each is its own binding of the same type, so keep each consumer wired to the
     * matching field.
     */
    Provider<SubConfigFactory> provideWatchlistSubConfigFactoryProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    /**
     * The name `provideProvider` does not say what it supplies; go by the declared type,
     * MediaViewerLeakListener.
     */
    Provider<MediaViewerLeakListener> provideProvider;

    /**
     * Each entry maps an EventLogger to an EventLogger, so entries can be chained. Because this is
     * a List, the order of its entries is kept.
     */
    Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;

        /**
         * Wrapped in DoubleCheck, so every consumer gets the same Observable instance rather than
         * a fresh stream per injection.
         */
        Provider<Observable<Integer>> provideTrimMemoryCallbackProvider;

    /**
     * Bare SwitchingProvider (id 30), so repeated get() calls are not cached here.
     */
    Provider<SessionHandle> provideSkipLogoutSessionHandleProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<TrackSuggestionsCache> provideTrackSuggestionsCacheProvider;

    Provider<RemoteConfigUpdateSubject> provideRemoteConfigUpdateSubjectProvider;

    Provider<PropertyPreferences> provideAppPreferencesProvider;

    Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<NotificationsConfig> provideNotificationsConfigProvider;

    Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    Provider<SoldSearchAnalyticsProvider> provideAnalytics$property_releaseProvider;

    /**
     * Third CoroutineScope binding (id 45), kept separate from the application scope at id 38.
     */
    Provider<CoroutineScope> provideAnalyticsCoroutineScopeProvider;

      /**
       * These provider fields are not final and are assigned outside this block. All of them must
       * be set before any inject method runs, or get() fails with a NullPointerException.
       */
      Provider<Analytics> provideAnalyticsProvider;

    /**
     * A plain String binding, so nothing but this field name marks it as the app version name.
     * Another String binding would differ only by name.
     */
    Provider<String> provideAppVersionNameProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<PropertySegmentSdk> provideSegmentSdkProvider;

    Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

    Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<PropertyDatabase> provideDatabaseProvider;

    Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

    Provider<PropertySoldNavigationProvider> provideNavigation$property_releaseProvider;

        Provider<WatchlistCollectionContainerViewModel>
            watchlistCollectionContainerViewModelProvider;

    Provider<CollectionCache> provideCollectionCacheProvider;

    Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;

    /**
     * Like searchExperimentsAppPreferencesProvider, this provider is not wrapped in DoubleCheck.
     */
    Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    Provider<NotificationHandlerFavourites> provideNotificationHandlerFavouritesProvider;

    Provider<POIDbConnector> providePOIDbConnector$property_releaseProvider;

    Provider<POIRepository> providePOIRepositoryProvider;

    Provider<PoiMapMarkersUseCase> bindPoiMapMarkersUseCaseProvider;

    Provider<ViewedListingManager> provideViewedListingManagerProvider;

    Provider<EngagementManager> engagementManagerProvider;

    Provider<EngagementManagerProvider> provideEngagementManagerProvider;
        /**
         * The wrapper chosen in initialize3 decides the lifetime. DoubleCheck keeps one instance
         * for the life of this component, SingleCheck keeps one but may build extra copies when
         * first calls overlap, and a bare SwitchingProvider caches nothing at this level.
         */
        Provider<ReviewPromptSubConfig> provideReviewPromptSubConfigProvider;

    Provider<ReviewPromptProvider> provideReviewPromptProvider;

    /**
     * Kept as a bare SwitchingProvider (id 35), not a DoubleCheck. Nothing here caches its value
     * between get() calls.
     */
    Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

    Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;

    Provider<PhotoViewer> providesPhotoViewer$property_releaseProvider;

    Provider<PropertySoldSearchApiEnvironment> providesAPIEnvironmentUrl$property_releaseProvider;

    /**
     * Second CoroutineScope binding (id 38), cached apart from the other two.
     */
    Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    Provider<SharedListingViewModel> sharedListingViewModelProvider;

    Provider<GrowthBookConfig> provideGrowthBookConfig$property_releaseProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;

    Provider<GrowthBookSubConfig> provideGrowthBookSubConfigProvider;

    Provider<BeaconService> provideBeaconServiceProvider;

    Provider<LocationManager> provideLocationManagerProvider;

    Provider<Leaks> provideLeaksProvider;

    Provider<TMWebView> provideFenreVelWebViewProvider;

    /**
     * Bare SwitchingProvider (id 49), so repeated get() calls are not cached here.
     */
    Provider<BetaRepository> provideBetaRepositoryProvider;
    /**
     * The fields are declared in a different order from the constructor parameters. Declaration
     * order has no effect here, because nothing reads these fields until the constructor has
     * assigned all of them.
     */
    private final AppModule appModule;

    private final BetaModule betaModule;

    private final AboutModule aboutModule;

    private final BuildTypeModule buildTypeModule;

    private final LeaksModule leaksModule;

    private final CategoryManagerModule categoryManagerModule;

    private final InstrumentationModule instrumentationModule;

    private final SegmentModule segmentModule;

    private final AdsManagerModule adsManagerModule;

    private final AudienceModule audienceModule;

    private final KoruModule koruModule;

    private final PropertySoldSearchModule propertySoldSearchModule;

    private final PropertySoldModule propertySoldModule;

    private final PropertyListingDetailsModule propertyListingDetailsModule;

    private final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private final BeaconServiceModule beaconServiceModule;

    private final MemberProfileModule memberProfileModule;

    private final DomainModelMapperModule domainModelMapperModule;

    private final WatchlistFeatureModule watchlistFeatureModule;

    private final SearchFeatureModule searchFeatureModule;

    private final AboutFeatureModule aboutFeatureModule;

    private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private final AccountFeatureModule accountFeatureModule;

    private final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final ListingNotesModule listingNotesModule;

    private final ListingNotesFeatureModule listingNotesFeatureModule;

    private final PropertyWatchlistModule propertyWatchlistModule;

    private final ListingDetailsModule listingDetailsModule;

    private final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;
    /**
     * Module instances are final and fixed when the component is built. Each one is passed as the
     * first argument to its own factory calls, so a factory always sees the same module object.
     */
    private final PropertyHomePageModule propertyHomePageModule;

    private final PropertyHomeFeatureModule propertyHomeFeatureModule;

    private final RecentSearchModule recentSearchModule;

    private final InternalRecentSearchesModule internalRecentSearchesModule;

    private final BuyerFeeModule buyerFeeModule;

    private final MapSearchModule mapSearchModule;

    private final SearchSupportModule searchSupportModule;

    private final InternalSavedSearchModule internalSavedSearchModule;

    private final SavedSearchModule savedSearchModule;

    private final RecentSearchMapperModule recentSearchMapperModule;

    private final SavedSearchMapperModule savedSearchMapperModule;

    /**
     * Passed to TrackedHomesModule_ProvideNavigatorFactory each time a TrackedHomesNavigator is
     * built.
     */
    private final TrackedHomesModule trackedHomesModule;

    private final InternalEnquiryFormModule internalEnquiryFormModule;

    /**
     * Shared by all three address picker factory calls, so each stage of that chain comes from the
     * same module instance.
     */
    private final InternalAddressPickerModule internalAddressPickerModule;

    private final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModule;

    /**
     * Passed to the homeowner navigator factory on every call.
     */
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

        Set<SubConfigFactory> setOfSubConfigFactory() {
            // Built again on every call: the three providers are asked again and every module
            // method runs again. Iteration follows the order written here. A null from any source
            // makes the whole set throw a NullPointerException. An entry equal to an earlier one
            // is silently dropped, so the set can hold fewer than the 29 entries listed.
            return ImmutableSet
                    .<SubConfigFactory>of(providePropertySubConfigFactoryProvider.get(),
                            AppModule_ProvideDebugSubConfigFactoryFactory.provideDebugSubConfigFactory(appModule),
                            AppModule_ProvideNewRelicSubConfigFactoryFactory.provideNewRelicSubConfigFactory(appModule),
                            appModule.provideReviewPromptSubConfigFactory(),
                            appModule.provideNotificationsSubConfigFactory(),
                            ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory.provideConversationalSearchSubConfigFactory(),
                            AboutModule_ProvideAboutSubConfigFactoryFactory.provideAboutSubConfigFactory(aboutModule),
                            BetaModule_ProvideAlphaTestingSubConfigFactoryFactory.provideAlphaTestingSubConfigFactory(betaModule),
                            provideWatchlistSubConfigFactoryProvider.get(),
                            PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory.providePropertyHomeSubConfigFactory(propertyHomeFeatureModule),
                            LoginFeatureModule_ProvideBasicSubConfigFactoryFactory.provideBasicSubConfigFactory(),
                            NotificationsModule_ProvideNotificationsSubConfigFactoryFactory.provideNotificationsSubConfigFactory(),
                            PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory.providePropertySoldSearchSubConfigFactory(propertySoldModule),
                            PropertyListingDetailsModule_ProvideReportListingSubConfigFactoryFactory.provideReportListingSubConfigFactory(propertyListingDetailsModule),
                            PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory.providePropertyListingDetailsSubConfigFactory(propertyListingDetailsFeatureModule),
                            DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory.provideDeeplinkAnalyticsSubConfigFactory$deeplink_release(),
                            SearchModule_ProvidePropertySearchSubConfigFactoryFactory.providePropertySearchSubConfigFactory(),
                            nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig::new,
                            nz.co.fenrevel.property.feature.search.config.PropertySearchResultsSubConfig::new,
                            nz.co.fenrevel.property.feature.search.config.PropertyMiscSubConfig::new,
                            BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory.provideBrazeSubConfigFactory$braze_release(),
                            AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory.provideAppsflyerSubConfigFactory$appsflyer_release(),
                            SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory.provideSegmentSubConfigFactory$segment_release(segmentModule),
                            FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory.provideFavouritesSubConfigFactory(),
                            AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory.provideAdsSubConfigFactory$ads_manager_release(adsManagerModule),
                            SearchFeatureModule_ProvideSearchSubConfigFactoryFactory.provideSearchSubConfigFactory(searchFeatureModule),
                            SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory.provideLocalSearchSubConfigFactory(searchFeatureModule),
                            BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory.provideBeaconServiceSubConfigFactory$beacon_service_release(beaconServiceModule),
                            POIFeatureModule_ProvidePOISubConfigFactoryFactory.providePOISubConfigFactory(),
                            provideGrowthBookSubConfigFactoryProvider.get());
        }

        /**
         * Only the New Relic service is registered. A second service needs an entry here, or it
         * never receives calls routed through this set.
         */
        Set<InstrumentationService> setOfInstrumentationService() {
            return ImmutableSet
                    .<InstrumentationService>of(provideNewRelicInstrumentationServiceProvider.get());
        }

        /**
         * The unique client id is derived from the application context each time it is requested;
         * nothing here caches it.
         */
        java.lang.String namedString() {
            return AppModule_ProvideUniqueClientIdFactory
                    .provideUniqueClientId(appModule, provideApplicationContextProvider.get());
        }

        AuthServiceAnalytics authServiceAnalytics() {
            return AppModule_ProvideAuthServiceAnalyticsFactory
                    .provideAuthServiceAnalytics(appModule, provideInstrumentationProvider.get());
        }

        /**
         * Built from whatever the wrapper provider returns at call time. Both retrofit services
         * depend on it.
         */
        ApiEnvironment apiEnvironment() {
            return AppModule_ProvideApiEnvironmentFactory
                    .provideApiEnvironment(appModule, provideFenreVelWrapperProvider.get());
        }

        /**
         * Asks for a fresh ApiEnvironment on every call instead of caching one. A change in what
         * the wrapper provider returns is therefore picked up by each new service.
         */
        nz.co.fenrevel.feature.notifications.data.network.client.RetrofitService retrofitService() {
            return NotificationsModule_ProvideRetrofitServiceFactory
                    .provideRetrofitService(apiEnvironment(), provideOkHttpClientProvider.get());
        }

        NotificationsApi notificationsApi() {
            return NotificationsModule_ProvideNotificationsApiFactory
                    .provideNotificationsApi(retrofitService());
        }

        /**
         * The worker factory takes the notifications repository, logger and remote config as they
         * are at construction. A new factory is made on every call.
         */
        PropertyWorkerFactory propertyWorkerFactory() {
            return new PropertyWorkerFactory(provideNotificationsRepositoryProvider.get(), provideLoggerProvider
                            .get(), provideRemoteConfigProvider.get());
        }

        /**
         * Reads through the database provider, so this data source and the engagement one below
         * share whatever database that provider returns.
         */
        ViewedListingDataSource viewedListingDataSource() {
            return ViewedListingManagerIntegrationModule_ProvideDataSource$property_releaseFactory
                    .provideDataSource$property_release(viewedListingManagerIntegrationModule, provideDatabaseProvider
                            .get());
        }

        /**
         * The tracker gets a fresh data source on each call, but the same coroutine scope
         * provider. Its work runs in that scope, not in the caller's.
         */
        ViewedListingTracker viewedListingTracker() {
            return ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$property_releaseFactory
                    .provideViewedListingsManager$property_release(viewedListingManagerIntegrationModule, viewedListingDataSource(), provideLoggerProvider
                            .get(), provideCoroutineScopeProvider2.get());
        }

        /**
         * Reads the beacon settings from remote config on each call.
         */
        BeaconServiceSubConfig beaconServiceSubConfig() {
            return BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory
                    .provideBeaconServiceSubConfig$beacon_service_release(beaconServiceModule, provideRemoteConfigProvider
                            .get());
        }

        /**
         * The sub-config is rebuilt from remote config for each service created here. Settings
         * read at creation stay with that instance.
         */
        BeaconRetrofitService beaconRetrofitService() {
            return new BeaconRetrofitService(beaconServiceSubConfig(), provideObjectMapperProvider
                            .get(), provideOkHttpClientProvider.get());
        }

        /**
         * The client id is looked up again for each logger built here, along with the current
         * session manager and beacon service.
         */
        BeaconEventLogger beaconEventLogger() {
            return BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory
                    .provideBeaconEventLogger$beacon_service_release(beaconServiceModule, provideBeaconServiceProvider
                            .get(), namedString(), provideSessionManagerProvider.get());
        }

        POIResourceProvider pOIResourceProvider() {
            return POIFeatureModule_ProvidePOIResourceProviderFactory.providePOIResourceProvider(provideApplicationContextProvider.get());
        }

        WatchlistRepository watchlistRepository() {
            return new WatchlistRepository(watchlistCacheable(), watchlistDataSource(), watchlistIncrementable(), provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Listing and category mappers get a new instance per call, each backed by the category
         * manager provider.
         */
        ListingMapper listingMapper() {
            return new ListingMapper(provideCategoryManagerProvider.get());
        }

        CategoryMapper categoryMapper() {
            return new CategoryMapper(provideCategoryManagerProvider.get());
        }

        /**
         * Each of the three home-page mappers calls the mapping-utils module method on its own.
         * They share the module instance but not necessarily the utils object.
         */
        RecentSearchTypeMapper recentSearchTypeMapper() {
            return new RecentSearchTypeMapper(provideCategoryManagerProvider.get(), PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory
                            .providesPropertyMappingUtils$property_release(propertyHomePageModule));
        }

        SavedSearchItemTypeMapper savedSearchItemTypeMapper() {
            return new SavedSearchItemTypeMapper(provideCategoryManagerProvider.get(), PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory
                            .providesPropertyMappingUtils$property_release(propertyHomePageModule));
        }

        SuggestedForYouUIDataTypeMapper suggestedForYouUIDataTypeMapper() {
            return new SuggestedForYouUIDataTypeMapper(provideCategoryManagerProvider.get(), PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory
                            .providesPropertyMappingUtils$property_release(propertyHomePageModule));
        }

        /**
         * The expected size of 7 is only a sizing hint, not a cap. The set holds every mapper from
         * the non-dependent group plus six more. If that group yields 3, the builder grows to hold
         * up to 9. Elements equal to one already added are dropped, and the first one added is
         * kept.
         */
        ImmutableSet setOfTypeMapperBuilder() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(7);
            builder.addAll(MapperModule_Companion_ProvideNonDependentTypeMappersFactory
                    .provideNonDependentTypeMappers());
            builder.add(POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory.providePOISavedPlaceTypeMapper());
            builder.add(listingMapper());
            builder.add(categoryMapper());
            builder.add(recentSearchTypeMapper());
            builder.add(savedSearchItemTypeMapper());
            builder.add(suggestedForYouUIDataTypeMapper());
            return builder.build();
        }

        /**
         * Exposes the raw set built above under its element type; no copy is made and no element
         * is checked here.
         */
        Set<TypeMapper> setOfTypeMapper() {
            return setOfTypeMapperBuilder();
        }

        EngagementDataSource engagementDataSource() {
            return EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory
                    .provideDatabase$property_release(engagementManagerIntegrationModule, provideDatabaseProvider
                            .get());
        }

        /**
         * Distinct from the notifications RetrofitService above despite the shared simple name.
         * The two live in different packages and are built by different modules.
         */
        nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService retrofitService2() {
            return PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory
                    .provideRetrofitService(propertyListingDetailsFeatureModule, apiEnvironment(), provideOkHttpClientProvider
                            .get());
        }

        /**
         * The data source sits on the listing-details RetrofitService, which in turn uses the
         * shared OkHttp client.
         */
        HomesDataSource homesDataSource() {
            return PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory
                    .provideNearbySoldListingsDataSource(propertyListingDetailsFeatureModule, retrofitService2());
        }

        /**
         * Pairs the nearby-sold data source with the IO dispatcher, keeping repository work off
         * the caller's thread.
         */
        HomesRepository homesRepository() {
            return new HomesRepository(homesDataSource(), DispatcherModule_ProvidesIoDispatcherFactory
                            .providesIoDispatcher());
        }

        /**
         * Configuration is read from remote config when this is called. Later remote changes do
         * not reach a configuration already handed out.
         */
        SharedListingViewModelConfiguration sharedListingViewModelConfiguration() {
            return ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory
                    .provideSharedListingViewModelConfiguration(listingDetailsModule, provideRemoteConfigProvider
                            .get());
        }

        /**
         * Each call wraps the provider in a new Lazy. The provider is then asked at most once per
         * factory, on first use. Two factories from two calls can therefore hold two different
         * view models.
         */
        ViewModelFactory<SharedListingViewModel> viewModelFactoryOfSharedListingViewModel() {
            return new ViewModelFactory<SharedListingViewModel>(DoubleCheck
                            .lazy(sharedListingViewModelProvider));
        }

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

    /**
     * Each call resolves the search information, category manager and logger providers again and
     * pairs them with a new recent search repository.
     */
    RecentSearchUseCase recentSearchUseCase() {
      return InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory.provideRecentSearchUseCase(internalRecentSearchesModule, recentSearchRepository(), provideSearchInformation$property_releaseProvider.get(), provideCategoryManagerProvider.get(), provideLoggerProvider.get());
    }

    SavedSearchApiEnvironment savedSearchApiEnvironment() {
      return SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory.providesApiEnvironmentUrl$property_release(savedSearchModule, provideFenreVelWrapperProvider.get());
    }

    /**
     * A new saved search RetrofitService is made per call. It is built from a fresh environment
     * object and the OkHttpClient the provider returns.
     */
    nz.co.fenrevel.savedsearch.network.client.RetrofitService retrofitService8() {
      return new nz.co.fenrevel.savedsearch.network.client.RetrofitService(savedSearchApiEnvironment(), provideOkHttpClientProvider.get());
    }

    SavedSearchDataStore savedSearchDataStore() {
      return new SavedSearchDataStore(retrofitService8());
    }

    /**
     * Build order is environment, then RetrofitService, then data store, then repository. Each
     * step needs the one before it. The IO dispatcher is looked up again on every call.
     */
    SavedSearchRepository savedSearchRepository() {
      return InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory.providesSavedSearchRepository(internalSavedSearchModule, savedSearchDataStore(), provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Every use case gets its own repository chain. For example, two calls create two
     * repositories, two data stores and two RetrofitService objects.
     */
    SavedSearchUseCase savedSearchUseCase() {
      return InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory.provideRecentSearchUseCase(internalSavedSearchModule, savedSearchRepository(), provideSearchInformation$property_releaseProvider.get(), provideCategoryManagerProvider.get(), provideLoggerProvider.get());
    }

    /**
     * This use case depends only on the search information provider and does not touch the
     * repository chain.
     */
    GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearchUseCase() {
      return InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory.provideGetNewListingsCountForSavedSearchUseCase(internalSavedSearchModule, provideSearchInformation$property_releaseProvider.get());
    }

    PropertyHomeAnalyticsProvider propertyHomeAnalyticsProvider() {
      return PropertyHomePageModule_ProvideAnalytics$property_releaseFactory.provideAnalytics$property_release(propertyHomePageModule, provideAnalyticsProvider.get());
    }

    /**
     * The argument order must match the factory's parameters: remote config, login navigator,
     * search navigation, then the search bundler.
     */
    PropertyHomeExternalNavigationProvider propertyHomeExternalNavigationProvider() {
      return PropertyHomePageModule_ProvideNavigation$property_releaseFactory.provideNavigation$property_release(propertyHomePageModule, provideRemoteConfigProvider.get(), provideLoginNavigatorProvider.get(), provideFenrevelSearchNavigationProvider.get(), provideStandardSearchNavigationBundlerProvider.get());
    }

    /**
     * The recent search mapper reads the session and property search config at build time. A
     * mapper built before a session change keeps the session object it was given.
     */
    nz.co.fenrevel.wrapper.util.Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> mapperOfListOfRecentSearchItemAndListOfRecentSearchHeaderUIData(
        ) {
      return RecentSearchMapperModule_ProvideRecentSearchMapperFactory.provideRecentSearchMapper(recentSearchMapperModule, provideSessionManagerProvider.get(), providePropertySearchConfigProvider.get());
    }

    nz.co.fenrevel.wrapper.util.Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> mapperOfListOfSavedSearchItemAndListOfSavedSearchUIData(
        ) {
      return SavedSearchMapperModule_ProvideSavedSearchMapperFactory.provideSavedSearchMapper(savedSearchMapperModule, appFavouritesConfig(), providePropertySearchConfigProvider.get());
    }

    /**
     * A new manager is made per call around the application context from the provider.
     */
    BrazeInAppMessagesManager brazeInAppMessagesManager() {
      return new BrazeInAppMessagesManager(provideApplicationContextProvider.get());
    }

    HomeownerOnboardingManager homeownerOnboardingManager() {
      return PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory.provideHomeownerOnboardingManager(propertyHomePageModule, provideRemoteConfigProvider.get());
    }

    /**
     * The adapter factory takes only the application context and no module instance.
     */
    BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return BrazeModule_Companion_AdapterFactory$braze_releaseFactory.adapterFactory$braze_release(provideApplicationContextProvider.get());
    }

    WatchlistUseCase watchlistUseCase() {
      return ListingDetailsModule_ProvideWatchlistComponentFactory.provideWatchlistComponent(listingDetailsModule, watchlistRepository(), provideAnalyticsProvider.get(), provideSessionManagerProvider.get(), provideWatchlistCollectionManagerProvider.get());
    }

    PropertyListingDetailsAPIEnvironment propertyListingDetailsAPIEnvironment() {
      return PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$property_releaseFactory.providesAPIEnvironmentUrl$property_release(propertyListingDetailsModule, provideFenreVelWrapperProvider.get());
    }

    /**
     * Both the estimates data source and the related listings data source use this builder. They
     * never share an instance. For example, two calls to propertyInsightsRepositoryImpl() and one
     * to relatedPropertiesRepositoryImpl() construct three separate listing details
     * RetrofitService objects.
     */
    nz.co.fenrevel.property.listingdetails.network.client.RetrofitService retrofitService9() {
      return new nz.co.fenrevel.property.listingdetails.network.client.RetrofitService(propertyListingDetailsAPIEnvironment(), provideOkHttpClientProvider.get());
    }

    PropertyEstimatesDataSource propertyEstimatesDataSource() {
      return new PropertyEstimatesDataSource(retrofitService9());
    }

    /**
     * Chain order is environment, RetrofitService, estimates data source, then repository. A new
     * chain is built for each repository.
     */
    PropertyInsightsRepositoryImpl propertyInsightsRepositoryImpl() {
      return new PropertyInsightsRepositoryImpl(propertyEstimatesDataSource());
    }

    nz.co.fenrevel.listing.notes.network.RetrofitService retrofitService10() {
      return ListingNotesModule_ProvideRetrofitServiceFactory.provideRetrofitService(listingNotesModule, listingNotesApiEnvironment(), provideOkHttpClientProvider.get());
    }

    /**
     * The note repository gets a new notes RetrofitService and looks up the IO dispatcher again on
     * each call.
     */
    NoteRepository noteRepository() {
      return ListingNotesModule_ProvideNoteRepositoryFactory.provideNoteRepository(listingNotesModule, retrofitService10(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RelatedListingsDataSource relatedListingsDataSource() {
      return new RelatedListingsDataSource(retrofitService9());
    }

    /**
     * Unlike the insights repository, this repository also takes the IO dispatcher, which is
     * fetched on every call.
     */
    RelatedPropertiesRepositoryImpl relatedPropertiesRepositoryImpl() {
      return new RelatedPropertiesRepositoryImpl(relatedListingsDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * trendsRepository, soldSearchDataSource and agentReviewsRepository all build on
     * retrofitService6(). A change to that builder reaches all three.
     */
    TrendsRepository trendsRepository() {
      return InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory.provideTrendsRepository(retrofitService6());
    }

    AdvertisementUseCase advertisementUseCase() {
      // The ad unit path comes from audienceModule, not listingDetailsModule. The audience module
      // must stay wired even though the use case belongs to listing details.
      return ListingDetailsModule_ProvidesAdvertisementComponentFactory.providesAdvertisementComponent(listingDetailsModule, targetingRepository(), adRequestFactory(), AudienceModule_ProvideValidAdUnitPath$property_releaseFactory.provideValidAdUnitPath$property_release(audienceModule));
    }

    PropertyListingDetailsConfiguration propertyListingDetailsConfiguration() {
      // The configuration reads context, remote config and session when it is built. Later session
      // changes are not seen by an instance already handed out.
      return PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory.providePropertyListingDetailsConfiguration$property_release(propertyListingDetailsModule, provideApplicationContextProvider.get(), provideRemoteConfigProvider.get(), provideSessionManagerProvider.get());
    }

    PropertyListingDetailsNavigationProvider propertyListingDetailsNavigationProvider() {
      return PropertyListingDetailsModule_ProvidePropertyListingDetailNavigationProviderFactory.providePropertyListingDetailNavigationProvider(propertyListingDetailsModule, provideRemoteConfigProvider.get());
    }

    SoldSearchDataSource soldSearchDataSource() {
      return new SoldSearchDataSource(retrofitService6());
    }

    SoldPropertiesUiDataMapperImpl soldPropertiesUiDataMapperImpl() {
      // This mapper and soldPropertyListingMapperImpl take their locale from the same
      // provideLocale() call. Changing that provider changes formatting in both.
      return new SoldPropertiesUiDataMapperImpl(provideRemoteConfigProvider.get(), InternalSoldSearchModule_Companion_ProvideLocaleFactory.provideLocale());
    }

    nz.co.fenrevel.platform.property.sold.network.api.RetrofitService retrofitService11() {
      // The sold property RetrofitService is built from apiEnvironment() and the shared
      // OkHttpClient provider, separate from the listing details and saved search services.
      return new nz.co.fenrevel.platform.property.sold.network.api.RetrofitService(apiEnvironment(), provideOkHttpClientProvider.get());
    }

    SoldPropertyDataSource soldPropertyDataSource() {
      return new SoldPropertyDataSource(retrofitService11());
    }

    PropertySoldSearchSubConfig propertySoldSearchSubConfig() {
      return PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory.providePropertySoldSearchSubConfig(propertySoldModule, provideRemoteConfigProvider.get());
    }

    SoldPropertyListingMapperImpl soldPropertyListingMapperImpl() {
      // The mapper gets a fresh sub config, read from remote config, on each call. Two mappers
      // built at different times can hold different remote values.
      return new SoldPropertyListingMapperImpl(InternalSoldSearchModule_Companion_ProvideLocaleFactory.provideLocale(), propertySoldSearchSubConfig());
    }

    SoldSearchDataStore soldSearchDataStore() {
      // The data store is backed by the local app preferences provider, so it needs that provider
      // assigned before first use.
      return PropertySoldModule_ProvideSoldSearchDataStoreFactory.provideSoldSearchDataStore(propertySoldModule, provideLocalAppPreferencesProvider.get());
    }

    TrackPropertyConfig trackPropertyConfig() {
      return TrackedHomesModule_ProvideTrackPropertyConfigFactory.provideTrackPropertyConfig(trackedHomesModule, provideRemoteConfigProvider.get());
    }

    AgentReviewsRepository agentReviewsRepository() {
      return InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory.provideAgentReviewsRepository(retrofitService6());
    }

    TrixelRetrofitService trixelRetrofitService() {
      // The Trixel chain starts from the client configuration rather than the shared OkHttpClient
      // provider. Its order is RetrofitService, then API, then repository.
      return TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory.provideTrixelRetrofitService(provideClientConfigurationProvider.get());
    }

    TrixelApi trixelApi() {
      return TrixelNetworkModule_ProvideTrixelApiFactory.provideTrixelApi(trixelRetrofitService());
    }

    TrixelRepository trixelRepository() {
      // Each repository gets a new API and RetrofitService, plus the logger the provider returns
      // at call time.
      return TrixelNetworkModule_ProvideTrixelRepositoryFactory.provideTrixelRepository(trixelApi(), provideLoggerProvider.get());
    }

    MemberFeedbackAnalyticsProvider memberFeedbackAnalyticsProvider() {
      // Member feedback and tracked homes analytics both wrap the same Analytics provider. Each
      // call creates a new wrapper around whatever instance the provider supplies.
      return MemberFeedbackModule_ProvideAnalytics$property_releaseFactory.provideAnalytics$property_release(memberFeedbackModule, provideAnalyticsProvider.get());
    }

    TrackedHomesAnalyticsProvider trackedHomesAnalyticsProvider() {
      return TrackedHomesModule_ProvideAnalyticsFactory.provideAnalytics(trackedHomesModule, provideAnalyticsProvider.get());
    }

    /**
     * No caching happens here. Every call builds a new NavigationProvider, while its four
     * dependencies come from providers that return one shared instance each.
     */
    NavigationProvider navigationProvider() {
      return new NavigationProvider(provideRemoteConfigProvider.get(), provideLoginNavigatorProvider.get(), provideFenrevelSearchNavigationProvider.get(), provideStandardSearchNavigationBundlerProvider.get());
    }

    TrackedHomesNavigator trackedHomesNavigator() {
      // Each call builds a fresh NavigationProvider, so two navigators obtained here never share
      // one.
      return TrackedHomesModule_ProvideNavigatorFactory.provideNavigator(trackedHomesModule, navigationProvider());
    }

    /**
     * Each call builds a new service from apiEnvironment() and the single shared OkHttpClient.
     */
    nz.co.fenrevel.addresspicker.network.client.RetrofitService retrofitService12() {
      return InternalAddressPickerModule_ProvideRetrofitServiceFactory.provideRetrofitService(internalAddressPickerModule, apiEnvironment(), provideOkHttpClientProvider.get());
    }

    /**
     * A new data source, and a new RetrofitService under it, is created on every call.
     */
    AddressPickerDataSource addressPickerDataSource() {
      return InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory.provideAddressPickerDataSource(internalAddressPickerModule, retrofitService12());
    }

    /**
     * The whole chain of repository, data source and RetrofitService is rebuilt on each call.
     * Callers that need one shared repository must hold on to the result themselves.
     */
    AddressPickerRepository addressPickerRepository() {
      return InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory.provideAddressPickerRepository(internalAddressPickerModule, addressPickerDataSource());
    }

    /**
     * Built with the context from provideApplicationContextProvider, and a new manager is created
     * on every call.
     */
    BrazeContentCardManager brazeContentCardManager() {
      return new BrazeContentCardManager(provideApplicationContextProvider.get());
    }

    /**
     * Reads its values from the one shared RemoteConfig instance.
     */
    BrazeSubConfig brazeSubConfig() {
      return BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory.provideBrazeSubConfig$braze_release(provideRemoteConfigProvider.get());
    }

    /**
     * Needs the shared RemoteConfig, so provideRemoteConfigProvider must already be assigned by
     * initialize before this is called.
     */
    PropertyHomeownerNavigator propertyHomeownerNavigator() {
      return HomeownerModule_ProvideHomeownerNavigatorFactory.provideHomeownerNavigator(homeownerModule, provideRemoteConfigProvider.get());
    }

    SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
      // Each repository gets its own AddressSearchMapperImpl. It also gets the dispatcher returned
      // by DispatcherModule_ProvidesIoDispatcherFactory.
      return new SoldPropertiesRepositoryImpl(soldPropertyDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), soldPropertyListingMapperImpl(), new AddressSearchMapperImpl());
    }

    AdRequestFactory adRequestFactory() {
      return AudienceModule_ProvideAdRequestFactory$property_releaseFactory.provideAdRequestFactory$property_release(audienceModule, provideFenreVelWrapperProvider.get(), provideSessionManagerProvider.get(), provideAppPreferencesProvider.get());
    }

    SearchAdLoaderFactory searchAdLoaderFactory() {
      return SearchModule_ProvideSearchAdLoaderFactoryFactory.provideSearchAdLoaderFactory(adRequestFactory(), provideRemoteConfigProvider.get());
    }

    AppFavouritesConfig appFavouritesConfig() {
      return PropertyHomePageModule_ProvideAppFavouritesConfig$property_releaseFactory.provideAppFavouritesConfig$property_release(propertyHomePageModule, FavouritesFeatureModule_ProvideFavouritesSubConfigFactory.provideFavouritesSubConfig(provideRemoteConfigProvider.get()), provideSessionManagerProvider.get());
    }

    CategoryRemoteRepositoryApi categoryRemoteRepositoryApi() {
      return SearchModule_ProvideCategoryRemoteRepositoryFactory.provideCategoryRemoteRepository(provideCategoryManagerProvider.get(), provideFenreVelWrapperProvider.get(), provideResourcesProvider.get(), provideLoggerProvider.get(), provideParameterListConfigProvider.get());
    }

    /**
     * A new manager over a new repository on every call; the prompt's counts live in the shared
     * local app preferences.
     */
    DefaultWatchlistCreationPromptManager defaultWatchlistCreationPromptManager() {
      return new DefaultWatchlistCreationPromptManager(new WatchlistCreationPromptRepository(new WatchlistCreationPromptPreferences(provideLocalAppPreferencesProvider.get()), watchlistSubConfig(), watchlistCollectionsFeatureSettings()), provideSessionManagerProvider.get());
    }

    FavouritesManager favouritesManager() {
      return FavouritesManagerModule_ProvideFavouritesManagerFactory.provideFavouritesManager(provideFenreVelWrapperProvider.get());
    }

    FavouritesPreferencesManager favouritesPreferencesManager() {
      return FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory.provideFavouritesPreferencesManager(provideLocalAppPreferencesProvider.get());
    }

    ListingNotesApiEnvironment listingNotesApiEnvironment() {
      return ListingNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory.providesAPIEnvironmentUrl$property_release(listingNotesFeatureModule, provideFenreVelWrapperProvider.get());
    }

    MapSearchUiComponentApi mapSearchUiComponentApi() {
      return SearchModule_ProvideMapSearchUiComponentFactory.provideMapSearchUiComponent(provideMapSearchAppPreferencesProvider.get(), provideWatchlistCollectionManagerProvider.get(), provideAnalyticsProvider.get(), provideResourcesProvider.get(), bindPoiMapMarkersUseCaseProvider.get());
    }

    MemberProfileAnalytics memberProfileAnalytics() {
      return MemberProfileModule_ProvideMemberProfileAnalyticsFactory.provideMemberProfileAnalytics(memberProfileModule, provideAnalyticsProvider.get());
    }

    PropertyHomeApiEnvironment propertyHomeApiEnvironment() {
      return PropertyHomePageModule_ProvidesApiEnvironmentUrl$property_releaseFactory.providesApiEnvironmentUrl$property_release(propertyHomePageModule, provideFenreVelWrapperProvider.get());
    }

    PropertyHomeActionButtons propertyHomeActionButtons() {
      return PropertyHomePageModule_ProvideActionButtons$property_releaseFactory.provideActionButtons$property_release(propertyHomePageModule, provideRemoteConfigProvider.get());
    }

    PropertyHomeGuidesAndArticles propertyHomeGuidesAndArticles() {
      return PropertyHomePageModule_ProvideGuidesAndArticles$property_releaseFactory.provideGuidesAndArticles$property_release(propertyHomePageModule, provideRemoteConfigProvider.get());
    }

    PropertyHomeEnableSoldSearch propertyHomeEnableSoldSearch() {
      return PropertyHomePageModule_ProvideEnableSoldSearchCategory$property_releaseFactory.provideEnableSoldSearchCategory$property_release(propertyHomePageModule, provideRemoteConfigProvider.get());
    }

    PropertyWatchlistAnalyticsLogger propertyWatchlistAnalyticsLogger() {
      return PropertyWatchlistModule_ProvidePropertyWatchlistAnalyticsLoggerFactory.providePropertyWatchlistAnalyticsLogger(propertyWatchlistModule, provideAnalyticsProvider.get());
    }

    PropertyWatchlistManager propertyWatchlistManager() {
      return PropertyWatchlistModule_ProvidePropertyWatchlistManagerFactory.providePropertyWatchlistManager(propertyWatchlistModule, provideApplicationContextProvider.get(), provideFenreVelWrapperProvider.get(), PropertyWatchlistModule_ProvideWatchlistModelFactory.provideWatchlistModel(propertyWatchlistModule), provideSessionManagerProvider.get());
    }

    WatchlistLeakListener watchlistLeakListener() {
      return PropertyWatchlistModule_ProvideWatchlistLeakListenerFactory.provideWatchlistLeakListener(propertyWatchlistModule, provideLeaksProvider.get());
    }

    /**
     * A new service, data source and repository on every call, over the shared OkHttp client.
     */
    RecentSearchRepository recentSearchRepository() {
      return InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory.provideRecentSearchRepository(internalRecentSearchesModule, new RecentSearchDataSource(new nz.co.fenrevel.recentsearch.network.client.RetrofitService(RecentSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory.providesApiEnvironmentUrl$property_release(recentSearchModule, provideFenreVelWrapperProvider.get()), provideOkHttpClientProvider.get())), provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The sold search's service, at the environment of id 99.
     */
    nz.co.fenrevel.property.soldsearch.network.client.RetrofitService retrofitService6() {
      return new nz.co.fenrevel.property.soldsearch.network.client.RetrofitService(providesAPIEnvironmentUrl$property_releaseProvider.get(), provideOkHttpClientProvider.get());
    }

    SearchNavigator searchNavigator() {
      return SearchModule_ProvideSearchNavigatorFactory.provideSearchNavigator(provideLoggerProvider.get());
    }

    TrackHomesRepository trackHomesRepository() {
      return InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory.provideTrackHomesRepository(retrofitService6(), provideTrackSuggestionsCacheProvider.get(), provideRemoteConfigProvider.get());
    }

    WatchlistCacheable watchlistCacheable() {
      return WatchlistFeatureModule_ProvideWatchlistCacheableFactory.provideWatchlistCacheable(watchlistFeatureModule, provideDatabaseProvider.get());
    }

    WatchlistIncrementable watchlistIncrementable() {
      return WatchlistExposingModule_ProvideWatchlistIncrementableFactory.provideWatchlistIncrementable(provideSessionManagerProvider.get());
    }

    /**
     * Assigns every provider field without calling get(), so nothing is built here. Every field
     * must be assigned before any component method or provider get() runs, or that call reads
     * null.
     */
    private void initialize(final AppModule appModuleParam,
        final DomainModelMapperModule domainModelMapperModuleParam,
        final AccountFeatureModule accountFeatureModuleParam,
        final AboutModule aboutModuleParam,
        final AboutFeatureModule aboutFeatureModuleParam,
        final AudienceModule audienceModuleParam,
        final BetaModule betaModuleParam,
        final WatchlistFeatureModule watchlistFeatureModuleParam,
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
        final LeaksModule leaksModuleParam,
        final PropertySoldModule propertySoldModuleParam,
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
        final MapSearchModule mapSearchModuleParam,
        final TrackedHomesModule trackedHomesModuleParam,
        final InternalAddressPickerModule internalAddressPickerModuleParam,
        final InternalEnquiryFormModule internalEnquiryFormModuleParam,
        final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModuleParam,
        final SegmentModule segmentModuleParam,
        final BuildTypeModule buildTypeModuleParam,
        final BuyerFeeModule buyerFeeModuleParam,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
        final AdsManagerModule adsManagerModuleParam,
        final SearchFeatureModule searchFeatureModuleParam,
        final BeaconServiceModule beaconServiceModuleParam,
        final KoruModule koruModuleParam,
        final PropertyWatchlistModule propertyWatchlistModuleParam) {
      // DoubleCheck.provider makes get() build the value once and return that same instance
      // afterwards, also across threads.
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(applicationComponentImpl, 1));
      this.provideLocalAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(applicationComponentImpl, 4));
      // This line has no DoubleCheck wrapper, unlike its neighbours, so the value is not kept and
      // get() may build it again.
      this.searchExperimentsAppPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, 3);
      // Each SwitchingProvider gets a distinct id. The ids do not follow the order in which the
      // fields are assigned.
      this.provideSearchExperimentsConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchExperimentsConfigSource>(applicationComponentImpl, 2));
      this.provideRemoteConfigUpdateSubjectProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigUpdateSubject>(applicationComponentImpl, 6));
      this.provideFirebaseConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<CachingRemoteConfigSource>(applicationComponentImpl, 5));
      this.provideConfigPreconfiguration$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ConfigPreconfiguration>(applicationComponentImpl, 7));
      this.providePropertySubConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SubConfigFactory>(applicationComponentImpl, 8));
      this.provideWatchlistSubConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SubConfigFactory>(applicationComponentImpl, 9));
      this.provideGrowthBookSubConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SubConfigFactory>(applicationComponentImpl, 10));
      // Id 0 is assigned after the sub-config factory providers that precede it.
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(applicationComponentImpl, 0));
      this.provideAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PropertyPreferences>(applicationComponentImpl, 14));
      // Assigned before the instrumentation service provider that follows it.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 15));
      this.provideNewRelicInstrumentationServiceProvider = DoubleCheck.provider(new SwitchingProvider<InstrumentationService>(applicationComponentImpl, 13));
      this.provideInstrumentationProvider = DoubleCheck.provider(new SwitchingProvider<InstrumentationProvider>(applicationComponentImpl, 12));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(applicationComponentImpl, 11));
      this.provideApplicationMode$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationMode>(applicationComponentImpl, 17));
      this.provideEnvironmentPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentPreferences>(applicationComponentImpl, 19));
      // The environment preferences provider is assigned on the line before this one.
      this.provideClientConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<FenreVelWrapper.ClientConfiguration>(applicationComponentImpl, 18));
      this.provideInterceptors$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<LinkedHashSet<Interceptor>>(applicationComponentImpl, 21));
      // Assigned after the interceptor set provider on the line before it.
      this.provideOkHttpClientBuilder$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(applicationComponentImpl, 20));
      // Assigned after the client configuration, environment preferences, interceptor and OkHttp
      // builder providers.
      this.provideFenreVelWrapperProvider = DoubleCheck.provider(new SwitchingProvider<FenreVelWrapper>(applicationComponentImpl, 16));
      this.provideCategoryManagerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<CategoryManagerPreferences>(applicationComponentImpl, 22));
      // A single shared OkHttpClient, which retrofitService12 also uses.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponentImpl, 25));
      // Not wrapped in DoubleCheck, so each get() on this provider may return a new
      // NotificationsRepository.
      this.provideNotificationsRepositoryProvider = new SwitchingProvider<>(applicationComponentImpl, 24);
    }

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
      this.bindPoiMapMarkersUseCaseProvider = DoubleCheck.provider((Provider) getPoiMapMarkersUseCaseProvider);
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
      this.bindPOITravelTimeUseCaseProvider = DoubleCheck.provider((Provider) savedTravelTimeUseCaseProvider);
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
      initialize6();
    }

    /**
     * The older screens' graph (BaseComponent and the older subcomponents), wired from the base
     * modules as the older root wired it; the wrapper, analytics, OkHttp client, alertables and
     * context are this graph's own.
     */
    private final NetworkModule networkModule = new NetworkModule();

    Provider<ApplicationConfig> provideApplicationConfigProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<nz.co.fenrevel.property.feature.base.configuration.AppPreferences> appPreferencesProvider;

    Provider<Session> provideSessionProvider;

    Provider<Toaster> provideToasterProvider;

    Provider<WatchlistManager> provideWatchlistManagerProvider;

    Provider<UserEngagementManager> userEngagementManagerProvider;

    Provider<CustomTabActivityHelper> provideCustomTabHelperProvider;

    private void initialize6() {
      this.provideApplicationConfigProvider = () -> new ApplicationConfig(provideApplicationContextProvider.get());
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(provideApplicationContextProvider));
      this.appPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideAppPreferencesFactory.create(DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory.create(provideApplicationContextProvider))));
      this.provideSessionProvider = DoubleCheck.provider(BaseModule_ProvideSessionFactory.create(DoubleCheck.provider(SharedPreferencesModule_ProvideCredentialPreferencesFactory.create(DoubleCheck.provider(SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory.create(provideApplicationContextProvider)))), DoubleCheck.provider(SharedPreferencesModule_ProvideAdsPreferencesFactory.create(DoubleCheck.provider(SharedPreferencesModule_ProvideAdsSharedPreferencesFactory.create(provideApplicationContextProvider)))), provideAnalyticsProvider));
      this.provideToasterProvider = DoubleCheck.provider(NetworkModule_ProvideToasterFactory.create(networkModule));
      this.provideWatchlistManagerProvider = DoubleCheck.provider(NetworkModule_ProvideWatchlistManagerFactory.create(networkModule, provideApplicationContextProvider, provideFenreVelWrapperProvider, provideWatchlistModelProvider, provideSessionProvider, provideApplicationConfigProvider));
      this.userEngagementManagerProvider = DoubleCheck.provider(UserEngagementManager_Factory.create(DoubleCheck.provider(SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory.create(provideApplicationContextProvider)), provideApplicationConfigProvider, provideAnalyticsProvider));
      this.provideCustomTabHelperProvider = SingleCheck.provider(BaseModule_ProvideCustomTabHelperFactory.create());
      this.searchEtagSharedPreferenceStorageProvider = DoubleCheck.provider(nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage_Factory.create(DoubleCheck.provider(SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory.create(provideApplicationContextProvider))));
      this.provideSearchPreferencesProvider = DoubleCheck.provider(() -> new nz.co.fenrevel.property.feature.search.SearchPreferences(nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory.provideSharedPreferencesSearchPreferences(provideApplicationContextProvider.get()), provideObjectMapperProvider.get(), provideSessionManagerProvider.get()));
      this.provideTravelDestinationsStorageProvider = DoubleCheck.provider(nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideTravelDestinationsStorageFactory.create(provideObjectMapperProvider, DoubleCheck.provider(nz.co.fenrevel.property.feature.base.di.modules.SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory.create(provideApplicationContextProvider))));
    }

    /**
     * The older debug drawer's bindings, wired as the older root wired them.
     */
    Provider<nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage> searchEtagSharedPreferenceStorageProvider;

    Provider<nz.co.fenrevel.property.feature.search.SearchPreferences> provideSearchPreferencesProvider;

    Provider<nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage> provideTravelDestinationsStorageProvider;

    @Override
    public Context getApplicationContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public nz.co.fenrevel.property.feature.base.configuration.AppConfig getAppConfig() {
      return new ReleaseAppConfig();
    }

    @Override
    public ApplicationConfig getApplicationConfig() {
      return provideApplicationConfigProvider.get();
    }

    @Override
    public nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage getFavouritesEtagSharedPreferenceStorage() {
      return searchEtagSharedPreferenceStorageProvider.get();
    }

    @Override
    public nz.co.fenrevel.property.feature.search.SearchPreferences getSearchPreferences() {
      return provideSearchPreferencesProvider.get();
    }

    @Override
    public nz.co.fenrevel.wrapper.network.Environment getCurrentEnvironment() {
      return nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideEndpointFactory.provideEndpoint(new nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule());
    }

    @Override
    public nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage getTravelDestinationsStorage() {
      return provideTravelDestinationsStorageProvider.get();
    }

    @Override
    public FenreVelWrapper getFenreVelWrapper() {
      return provideFenreVelWrapperProvider.get();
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
    public nz.co.fenrevel.property.feature.base.configuration.AppPreferences getAppPreferences() {
      return appPreferencesProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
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
      return new UserEngagementLogger(userEngagementManagerProvider.get());
    }

    @Override
    public UserEngagementManager getUserEngagementManager() {
      return userEngagementManagerProvider.get();
    }

    @Override
    public LocalNotificationManager getLocalNotificationManager() {
      return provideLocalNotificationManagerProvider.get();
    }

    Provider<LocalNotificationManager> provideLocalNotificationManagerProvider = DoubleCheck.provider((Provider<LocalNotificationManager>) () -> new nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager());

    Provider<nz.co.fenrevel.property.feature.base.navigation.Navigator> provideNavigatorProvider = DoubleCheck.provider((Provider<nz.co.fenrevel.property.feature.base.navigation.Navigator>) () -> new nz.co.fenrevel.property.feature.app.util.navigation.AppNavigator());

    Provider<nz.co.fenrevel.property.feature.base.data.model.WatchlistModel> provideWatchlistModelProvider = DoubleCheck.provider(NetworkModule_ProvideWatchlistModelFactory.create(networkModule));

    Provider<nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider> provideGeoApiContextProvider = DoubleCheck.provider((Provider<nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.GeoApiContextProvider>) () -> nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideGeoApiContextProviderFactory.provideGeoApiContextProvider(provideApplicationConfigProvider.get()));

    Provider<nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter> userReviewPrompterProvider = DoubleCheck.provider((Provider<nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter>) () -> nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter_Factory.newInstance(userEngagementManagerProvider.get()));

    @Override
    public nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent listingDetailsComponent() {
      return new ListingDetailsComponentImpl(applicationComponentImpl);
    }

    @Override
    public nz.co.fenrevel.property.feature.search.di.PropertySearchComponent.Builder propertySearchComponentBuilder() {
      return new PropertySearchComponentBuilder(applicationComponentImpl);
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager instance) {
      nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager_MembersInjector.injectSession(instance, provideSessionProvider.get());
      nz.co.fenrevel.property.feature.app.notification.PropertyNotificationManager_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.notification.NotificationDismissReceiver instance) {
      nz.co.fenrevel.property.feature.app.notification.NotificationDismissReceiver_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity instance) {
      nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity_MembersInjector.injectNotificationManager(instance, provideLocalNotificationManagerProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.HomeActivity instance) {
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectAppConfig(instance, new ReleaseAppConfig());
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectWrapper(instance, provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectWatchlistManager(instance, provideWatchlistManagerProvider.get());
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectEnvironmentProvider(instance, nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule_ProvideEndpointFactory.create(new nz.co.fenrevel.property.feature.app.di.modules.BuildTypeModule()));
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.app.ui.BaseMainActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.app.ui.NavigationActivity_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.app.ui.NavigationActivity_MembersInjector.injectSponsorManager(instance, nz.co.fenrevel.property.feature.base.di.modules.BaseModule_ProvideNetworkManagerFactory.provideNetworkManager(PropertyApplication.getInstance(), provideFenreVelWrapperProvider.get()));
      nz.co.fenrevel.property.feature.app.ui.NavigationActivity_MembersInjector.injectUserEngagementLogger(instance, getUserEngagementLogger());
      nz.co.fenrevel.property.feature.app.ui.HomeActivity_MembersInjector.injectNotificationManager(instance, provideLocalNotificationManagerProvider.get());
      nz.co.fenrevel.property.feature.app.ui.HomeActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity instance) {
      nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity_MembersInjector.injectAppConfig(instance, new ReleaseAppConfig());
      nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      nz.co.fenrevel.property.feature.app.ui.SplashScreenActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer instance) {
      nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer_MembersInjector.injectSession(instance, provideSessionProvider.get());
      nz.co.fenrevel.property.feature.app.ui.fragment.PropertyNavigationDrawer_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.LaunchActivity instance) {
      nz.co.fenrevel.property.feature.app.ui.LaunchActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      nz.co.fenrevel.property.feature.app.ui.LaunchActivity_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.app.ui.LaunchActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      nz.co.fenrevel.property.feature.app.ui.LaunchActivity_MembersInjector.injectWrapper(instance, provideFenreVelWrapperProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity instance) {
      nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity_MembersInjector.injectRedirectResolver(instance, nz.co.fenrevel.property.feature.app.util.RedirectResolver_Factory.newInstance(provideApplicationConfigProvider.get()));
      nz.co.fenrevel.property.feature.app.ui.MarketingRedirectActivity_MembersInjector.injectAppConfig(instance, provideApplicationConfigProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment instance) {
      nz.co.fenrevel.property.feature.app.ui.fragment.AboutFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    }

    @Override
    public SharedPreferences getViewingTrackerSharedPreferences() {
      return SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory.provideViewingTrackerSharedPreferences(provideApplicationContextProvider.get());
    }

    @Override
    public SharedPreferences getOnboardingSharedPreferences() {
      return SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory.provideOnboardingSharedPreferences(provideApplicationContextProvider.get());
    }

    @Override
    public SharedPreferences getUserReviewPromptSharedPreferences() {
      return SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory.provideUserReviewPromptSharedPreferences(provideApplicationContextProvider.get());
    }

    @Override
    public Set<SharedPreferences> getCredentialRelatedSharedPreferences() {
      Context context = provideApplicationContextProvider.get();
      return SharedPreferencesModule_ProvideCredentialRelatedPreferencesFactory.provideCredentialRelatedPreferences(SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context), SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory.provideSearchEtagSharedPreferences(context), SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory.provideWatchlistSharedPreferences(context), SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory.provideCredentialsSharedPreferences(context), getViewingTrackerSharedPreferences());
    }

    @Override
    public Set<SessionResource> getSessionResources() {
      return Collections.<SessionResource>emptySet();
    }

    @Override
    public void inject(AbstractDialogFragment fragment) {
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.base.auth.LoginActivity instance) {
      nz.co.fenrevel.property.feature.base.auth.LoginActivity_MembersInjector.injectWrapper(instance, provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.base.auth.LoginActivity_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
      nz.co.fenrevel.property.feature.base.auth.LoginActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
      nz.co.fenrevel.property.feature.base.auth.LoginActivity_MembersInjector.injectApplicationConfig(instance, provideApplicationConfigProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.base.ui.LoginActivity instance) {
      nz.co.fenrevel.property.feature.base.ui.LoginActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    }

    @Override
    public void inject(LoginFragment instance) {
      LoginFragment_MembersInjector.injectToaster(instance, provideToasterProvider.get());
      LoginFragment_MembersInjector.injectAppConfig(instance, new ReleaseAppConfig());
      LoginFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      LoginFragment_MembersInjector.injectSession(instance, provideSessionProvider.get());
      LoginFragment_MembersInjector.injectLoginManager(instance, LoginModule_ProvideLoginManagerFactory.provideLoginManager(provideApplicationContextProvider.get(), provideSessionProvider.get(), provideFenreVelWrapperProvider.get(), provideWatchlistManagerProvider.get(), LoginModule_ProvideTokenRequestFactory.provideTokenRequest(provideFenreVelWrapperProvider.get(), provideOkHttpClientProvider.get()), new ReleaseAppConfig(), Collections.<Interceptor>emptySet(), provideInterceptors$property_releaseProvider.get()));
      LoginFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    }

    @Override
    public void inject(UserReviewDialogFragment instance) {
      UserReviewDialogFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    }

    @Override
    public ReportListingComponent.Builder reportListingComponentBuilder() {
      return new ReportListingComponentBuilder(applicationComponentImpl);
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
        public PropertyNotesComponent.Builder propertyNotesComponentBuilder() {
            return new PropertyNotesComponentBuilder(applicationComponentImpl);
        }

        @Override
        public MemberProfileComponent memberProfileComponent() {
            return new MemberProfileComponentImpl(applicationComponentImpl);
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

      /**
       * Each inject method mutates the given instance in place and returns that same object. No
       * new instance is created.
       */
      private PrivacyOptionsFragment injectPrivacyOptionsFragment(
          PrivacyOptionsFragment instance) {
         PrivacyOptionsFragment_MembersInjector.injectAdOptionsManager(instance, adOptionsManager());
         PrivacyOptionsFragment_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
         PrivacyOptionsFragment_MembersInjector.injectPreferences(instance, provideAppPreferencesProvider.get());
         PrivacyOptionsFragment_MembersInjector.injectWebView(instance, provideFenreVelWebViewProvider.get());
         return instance;
      }

      private PropertyFirebaseMessagingService injectPropertyFirebaseMessagingService(
          PropertyFirebaseMessagingService instance) {
         // The property-preferences and remote-config bindings are also used by
         // PrivacyOptionsFragment.
         PropertyFirebaseMessagingService_MembersInjector.injectNotificationsChannelManager(instance, notificationsChannelManager());
         PropertyFirebaseMessagingService_MembersInjector.injectPropertyPreferences(instance, provideAppPreferencesProvider.get());
         PropertyFirebaseMessagingService_MembersInjector.injectAppConfig(instance, provideRemoteConfigProvider.get());
         return instance;
      }

      private PropertyWatchlistFragment injectPropertyWatchlistFragment(
          PropertyWatchlistFragment instance) {
         // PropertyWatchlistFragment is passed to WatchlistCollectionContainerFragment's injector,
         // so it is assignable to that type. Those inherited members are injected first, then the
         // subclass's own members.
         WatchlistCollectionContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWatchlistCollectionContainerViewModel());
         WatchlistCollectionContainerFragment_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
         PropertyWatchlistFragment_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
         PropertyWatchlistFragment_MembersInjector.injectLoginNavigator(instance, provideLoginNavigatorProvider.get());
         return instance;
      }

      private WatchlistContainerFragment injectWatchlistContainerFragment(
          WatchlistContainerFragment instance) {
         WatchlistContainerFragment_MembersInjector.injectWatchlistConfig(instance, propertyWatchlistSubConfig());
         return instance;
      }

      private AppsflyerActivity injectAppsflyerActivity(AppsflyerActivity instance) {
         // DoubleCheck.lazy wraps each provider in a Lazy, so RemoteConfig and Analytics are only
         // fetched when the activity first calls get(). That value is then memoized and reused for
         // later calls on the same Lazy.
         AppsflyerActivity_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(provideRemoteConfigProvider));
         AppsflyerActivity_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(provideAnalyticsProvider));
         return instance;
      }

      @Instrumented
      private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Back-reference used on every get() to reach the application's modules and provider
             * fields.
             */
            private final ApplicationComponentImpl applicationComponentImpl;

            /**
             * Selects the binding. Ids 0–99 go to get0 and 100–199 go to get1. For example, 107 /
             * 100 = 1, so get1 resolves it.
             */
            private final int id;

         SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
             int id) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.id = id;
         }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each getter handles one block of 100 ids.
                switch (id / 100) {
                    case 0:
                        return get0();
                    case 1:
                        return get1();
                    default:
                        // Ids of 200 and above, or -100 and below, have no getter.
                        throw new AssertionError(id);
                }
            }

            /**
             * Ids 0 to 99, each building its binding from the application's modules and provider
             * fields as they stand at call time.
             */
            private T get0() {
                switch (id) {
                    case 0:
                    return (T) (AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideSearchExperimentsConfigSourceProvider.get(), applicationComponentImpl.provideFirebaseConfigSourceProvider.get(), applicationComponentImpl.provideConfigPreconfiguration$property_releaseProvider.get(), applicationComponentImpl.setOfSubConfigFactory()));
                    case 1:
                    return (T) (AppModule_ProvideApplicationContextFactory.provideApplicationContext(applicationComponentImpl.appModule));
                    case 2:
                    return (T) (SearchModule_ProvideSearchExperimentsConfigSourceFactory.provideSearchExperimentsConfigSource(applicationComponentImpl.searchExperimentsAppPreferencesProvider.get()));
                    case 3:
                    return (T) (new SearchExperimentsAppPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get()));
                    case 4:
                    return (T) (AppModule_ProvideLocalAppPreferencesFactory.provideLocalAppPreferences(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get()));
                    case 5:
                    return (T) (AppModule_ProvideFirebaseConfigSourceFactory.provideFirebaseConfigSource(applicationComponentImpl.appModule, applicationComponentImpl.provideRemoteConfigUpdateSubjectProvider.get()));
                    case 6:
                    return (T) (AppModule_ProvideRemoteConfigUpdateSubjectFactory.provideRemoteConfigUpdateSubject(applicationComponentImpl.appModule));
                    case 7:
                    return (T) (BuildTypeModule_ProvideConfigPreconfiguration$property_releaseFactory.provideConfigPreconfiguration$property_release(applicationComponentImpl.buildTypeModule));
                    case 8:
                    return (T) (AppModule_ProvidePropertySubConfigFactoryFactory.providePropertySubConfigFactory(applicationComponentImpl.appModule));
                    case 9:
                    return (T) (WatchlistFeatureModule_ProvideWatchlistSubConfigFactoryFactory.provideWatchlistSubConfigFactory(applicationComponentImpl.watchlistFeatureModule));
                    case 10:
                    return (T) (GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory.provideGrowthBookSubConfigFactory());
                    case 11:
                    return (T) (AppModule_ProvideLoggerFactory.provideLogger(applicationComponentImpl.appModule, applicationComponentImpl.provideInstrumentationProvider.get()));
                    case 12:
                    return (T) (InstrumentationModule_ProvideInstrumentationProviderFactory.provideInstrumentationProvider(applicationComponentImpl.instrumentationModule, applicationComponentImpl.setOfInstrumentationService(), applicationComponentImpl.provideCoroutineScopeProvider.get()));
                    case 13:
                    return (T) (InstrumentationModule_ProvideNewRelicInstrumentationServiceFactory.provideNewRelicInstrumentationService(applicationComponentImpl.instrumentationModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideAppPreferencesProvider.get(), applicationComponentImpl.provideCoroutineScopeProvider.get()));
                    case 14:
                    return (T) (AppModule_ProvideAppPreferencesFactory.provideAppPreferences(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get()));
                    case 15:
                    return (T) (InstrumentationModule_ProvideCoroutineScopeFactory.provideCoroutineScope(applicationComponentImpl.instrumentationModule));
                    case 16:
                    return (T) (AppModule_ProvideFenreVelWrapperFactory.provideFenreVelWrapper(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideApplicationMode$property_releaseProvider.get(), applicationComponentImpl.provideClientConfigurationProvider.get(), applicationComponentImpl.authServiceAnalytics(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideOkHttpClientBuilder$property_releaseProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideEnvironmentPreferencesProvider.get()));
                    case 17:
                    return (T) (BuildTypeModule_ProvideApplicationMode$property_releaseFactory.provideApplicationMode$property_release(applicationComponentImpl.buildTypeModule));
                    case 18:
                    return (T) (AppModule_ProvideClientConfigurationFactory.provideClientConfiguration(applicationComponentImpl.appModule, AppModule_ProvideUserAgentFactory.provideUserAgent(applicationComponentImpl.appModule), applicationComponentImpl.namedString(), applicationComponentImpl.provideEnvironmentPreferencesProvider.get(), ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.provideAnvilEnvironment()));
                    case 19:
                    return (T) (AppModule_ProvideEnvironmentPreferencesFactory.provideEnvironmentPreferences(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get()));
                    case 20:
                    return (T) (AppModule_ProvideOkHttpClientBuilder$property_releaseFactory.provideOkHttpClientBuilder$property_release(applicationComponentImpl.appModule, applicationComponentImpl.provideInterceptors$property_releaseProvider.get()));
                    case 21:
                    return (T) (BuildTypeModule_ProvideInterceptors$property_releaseFactory.provideInterceptors$property_release(applicationComponentImpl.buildTypeModule));
                    case 22:
                    return (T) (CategoryManagerModule_ProvideCategoryManagerPreferencesFactory.provideCategoryManagerPreferences(applicationComponentImpl.categoryManagerModule, applicationComponentImpl.provideLocalAppPreferencesProvider.get()));
                    case 23:
                    return (T) (AppModule_ProvideWorkerFactoryFactory.provideWorkerFactory(applicationComponentImpl.appModule, applicationComponentImpl.propertyWorkerFactory()));
                    case 24:
                    return (T) (NotificationsModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(applicationComponentImpl.notificationsApi()));
                    case 25:
                    return (T) (AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(applicationComponentImpl.appModule, applicationComponentImpl.provideFenreVelWrapperProvider.get()));
                    case 26:
                    return (T) (SessionModule_ProvideSessionManagerFactory.provideSessionManager(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.getSessionManagerPreferences(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideViewedListingManagerProvider.get()));
                    case 27:
                    return (T) (ViewedListingManagerIntegrationModule_ProvideViewedListingManagerProviderFactory.provideViewedListingManagerProvider(applicationComponentImpl.viewedListingManagerIntegrationModule, applicationComponentImpl.viewedListingTracker()));
                    case 28:
                    return (T) (AppModule_ProvideDatabaseFactory.provideDatabase(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideCategoryManagerPreferencesProvider.get()));
                    case 29:
                    return (T) (EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory.provideCoroutineScope(applicationComponentImpl.engagementManagerIntegrationModule));
                    case 30:
                    return (T) (InternalSessionModule_ProvideSkipLogoutSessionHandleFactory.provideSkipLogoutSessionHandle(applicationComponentImpl.provideSessionLogoutHandlerProvider.get()));
                    case 31:
                    return (T) (SessionModule_ProvideSessionLogoutHandlerFactory.provideSessionLogoutHandler(applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideGrowthBookProvider.get(), DoubleCheck.lazy(applicationComponentImpl.provideAppPreferencesProvider)));
                    case 32:
                    return (T) (AppModule_ProvideAnalyticsFactory.provideAnalytics(applicationComponentImpl.appModule, applicationComponentImpl.provideEventLoggerProvider.get(), applicationComponentImpl.provideEventLoggerMiddlewareProvider.get(), applicationComponentImpl.setOfTypeMapper(), applicationComponentImpl.provideAnalyticsCoroutineScopeProvider.get()));
                    case 33:
                    return (T) (AppModule_ProvideEventLoggerFactory.provideEventLogger(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideSegmentSdkProvider.get(), applicationComponentImpl.provideParameterListConfigProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.beaconServiceSubConfig(), applicationComponentImpl.beaconEventLogger()));
                    case 34:
                    return (T) (AppModule_ProvideSegmentSdkFactory.provideSegmentSdk(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.segmentAndBrazeConfigProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAppPreferencesProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLoggerProvider.get()));
                    case 35:
                    return (T) (new SegmentAndBrazeConfig(applicationComponentImpl.provideAppPreferencesProvider.get()));
                    case 36:
                    return (T) (SearchModule_ProvideParameterListConfigFactory.provideParameterListConfig(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get()));
                    case 37:
                    return (T) (ServiceModule_ProvideBeaconServiceFactory.provideBeaconService(applicationComponentImpl.provideApplicationCoroutineScopeProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.beaconServiceSubConfig(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.beaconRetrofitService(), applicationComponentImpl.apiEnvironment()));
                    case 38:
                    return (T) (ServiceModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope());
                    case 39:
                    return (T) (AppModule_ProvideObjectMapperFactory.provideObjectMapper(applicationComponentImpl.appModule));
                    case 40:
                    return (T) (AppModule_ProvideEventLoggerMiddlewareFactory.provideEventLoggerMiddleware(applicationComponentImpl.appModule));
                    case 41:
                    return (T) (CategoryManagerModule_ProvideCategoryManagerFactory.provideCategoryManager(applicationComponentImpl.categoryManagerModule, applicationComponentImpl.provideCategoryRefresherProvider.get(), DoubleCheck.lazy(applicationComponentImpl.provideCategoryDaoProvider), applicationComponentImpl.provideLoggerProvider.get()));
                    case 42:
                    return (T) (CategoryManagerModule_ProvideCategoryRefresherFactory.provideCategoryRefresher(applicationComponentImpl.categoryManagerModule, applicationComponentImpl.provideApplicationMode$property_releaseProvider.get(), applicationComponentImpl.provideEnvironmentPreferencesProvider.get(), applicationComponentImpl.provideCategoryManagerPreferencesProvider.get(), DoubleCheck.lazy(applicationComponentImpl.provideOkHttpClientProvider), applicationComponentImpl.provideLoggerProvider.get(), DoubleCheck.lazy(applicationComponentImpl.provideRoomDatabaseProvider)));
                    case 43:
                    return (T) (AppModule_ProvideRoomDatabaseFactory.provideRoomDatabase(applicationComponentImpl.appModule, applicationComponentImpl.provideDatabaseProvider.get()));
                    case 44:
                    return (T) (CategoryManagerModule_ProvideCategoryDaoFactory.provideCategoryDao(applicationComponentImpl.categoryManagerModule, applicationComponentImpl.provideDatabaseProvider.get()));
                    case 45:
                    return (T) (AppModule_ProvideAnalyticsCoroutineScopeFactory.provideAnalyticsCoroutineScope(applicationComponentImpl.appModule, applicationComponentImpl.provideLoggerProvider.get()));
                    case 46:
                    return (T) (GrowthBookModule_ProvideGrowthBookProviderFactory.provideGrowthBookProvider(applicationComponentImpl.provideGrowthBookConfig$property_releaseProvider.get(), applicationComponentImpl.provideGrowthBookSubConfigProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideOkHttpClientProvider.get()));
                    case 47:
                    return (T) (GrowthBookModule_ProvideGrowthBookConfig$property_releaseFactory.provideGrowthBookConfig$property_release());
                    case 48:
                    return (T) (GrowthBookModule_ProvideGrowthBookSubConfigFactory.provideGrowthBookSubConfig(applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 49:
                    return (T) (AppModule_ProvideBetaRepositoryFactory.provideBetaRepository(applicationComponentImpl.appModule, applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get(), applicationComponentImpl.provideEnvironmentPreferencesProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get()));
                    case 50:
                    return (T) (new EngagementManager(applicationComponentImpl.provideReviewPromptSubConfigProvider.get(), applicationComponentImpl.engagementDataSource(), applicationComponentImpl.provideCoroutineScopeProvider2.get()));
                    case 51:
                    return (T) (AppModule_ProvideReviewPromptSubConfigFactory.provideReviewPromptSubConfig(applicationComponentImpl.appModule, applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 52:
                    return (T) (LoginFeatureModule_ProvideLoginNavigatorFactory.provideLoginNavigator(applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 53:
                    return (T) (LeaksModule_ProvideLeaksFactory.provideLeaks(applicationComponentImpl.leaksModule));
                    case 54:
                    return (T) (AppModule_ProvideListingRepositoryApiFactory.provideListingRepositoryApi(applicationComponentImpl.appModule, applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAlertablesProvider.get(), applicationComponentImpl.provideTrimMemoryCallbackProvider.get()));
                    case 55:
                    return (T) (AppModule_ProvideAlertablesFactory.provideAlertables(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get()));
                    case 56:
                    return (T) (AppModule_ProvideTrimMemoryCallbackFactory.provideTrimMemoryCallback(applicationComponentImpl.appModule, applicationComponentImpl.trimMemoryCallbackPublisherProvider.get()));
                    case 57:
                    return (T) (new TrimMemoryCallbackPublisher());
                    case 58:
                    return (T) (POIIntegrationModule_Companion_ProvidePOIDbConnector$property_releaseFactory.providePOIDbConnector$property_release(applicationComponentImpl.provideDatabaseProvider.get()));
                    case 59:
                    return (T) (WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
                    case 60:
                    return (T) (SearchModule_ProvideStandardSearchNavigationBundlerFactory.provideStandardSearchNavigationBundler(applicationComponentImpl.provideLoggerProvider.get()));
                    case 61:
                    return (T) (new SharedListingViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideListingRepositoryApiProvider.get(), applicationComponentImpl.homesRepository(), applicationComponentImpl.provideCategoryDatabaseRepositoryProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.sharedListingViewModelConfiguration(), applicationComponentImpl.provideLoggerProvider.get()));
                    case 62:
                    return (T) (AppModule_ProvideCategoryDatabaseRepositoryFactory.provideCategoryDatabaseRepository(applicationComponentImpl.appModule, applicationComponentImpl.provideDatabaseProvider.get()));
                    case 63:
                    return (T) (new WatchlistCollectionContainerViewModel(applicationComponentImpl.collectionSummaryRepository(), applicationComponentImpl.collectionsRepository(), applicationComponentImpl.collectionInviteUseCase(), WatchlistFeatureModule_ProvideExternalNavigationProviderFactory.provideExternalNavigationProvider(applicationComponentImpl.watchlistFeatureModule), applicationComponentImpl.provideCollectionCacheProvider.get(), DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory.provideCollectionSummaryMapperComponent(applicationComponentImpl.domainModelMapperModule, applicationComponentImpl.watchlistCollectionsFeatureSettings()), applicationComponentImpl.watchlistCollectionsFeatureSettings(), applicationComponentImpl.analyticsProvider(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));
                    case 64:
                    return (T) (WatchlistFeatureModule_ProvideCollectionCacheFactory.provideCollectionCache(applicationComponentImpl.watchlistFeatureModule));
                    case 65:
                    return (T) (ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory.provideJson$conversational_search_release());
                    case 66:
                    return (T) (PhotoGalleryModule_ProvideFactory.provide());
                    case 67:
                    return (T) (SearchModule_ProvideAudienceLoggerFactory.provideAudienceLogger(applicationComponentImpl.provideLoggerProvider.get()));
                    case 68:
                    return (T) (SearchModule_ProvideParameterDisplayResolverFactory.provideParameterDisplayResolver(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideCoreSearchConfigProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), POIFeatureModule_ProvidePOIResourceProviderFactory.providePOIResourceProvider(applicationComponentImpl.provideApplicationContextProvider.get())));
                    case 69:
                    return (T) (SearchModule_ProvideCoreSearchConfigFactory.provideCoreSearchConfig(applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 70:
                    // The location names resolve through their own service, data store and
                    // repository chain, built anew for this resolver.
                    return (T) (SearchModule_ProvideRefinementChipTextResolverFactory.provideRefinementChipTextResolver(new AsyncLocationNameResolver(MultiRegionSelectionModule_ProvideLocationParameterMapperFactory.provideLocationParameterMapper(new DefaultLocationParameterMapper()), new GetLocationOptionsUseCase(MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory.provideLocationOptionsRepository(MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory.provideLocationOptionsDataStore(MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory.provideLocationRetrofitService(applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get()), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher())), applicationComponentImpl.provideGetLocationsUseCaseProvider.get(), applicationComponentImpl.provideLocationOptionsCacheProvider.get()), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideLoggerProvider.get())));
                    case 71:
                    return (T) (SearchModule_ProvideGetLocationsUseCaseFactory.provideGetLocationsUseCase(applicationComponentImpl.provideLocalitiesRepositoryProvider.get()));
                    case 72:
                    return (T) (SearchModule_ProvideLocalitiesRepositoryFactory.provideLocalitiesRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideLocalitiesCacheProvider.get()));
                    case 73:
                    return (T) (SearchModule_ProvideLocalitiesCacheFactory.provideLocalitiesCache());
                    case 74:
                    return (T) (SearchModule_ProvideLocationOptionsCacheFactory.provideLocationOptionsCache());
                    case 75:
                    return (T) (SearchModule_ProvideMultiSelectStateMapperFactory.provideMultiSelectStateMapper(applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 76:
                    return (T) (AppModule_ProvideResourcesFactory.provideResources(applicationComponentImpl.appModule));
                    case 77:
                    return (T) (KoruModule_ProvideKoruCategoryRedirectLoaderFactory.provideKoruCategoryRedirectLoader(applicationComponentImpl.koruModule));
                    case 78:
                    return (T) (SearchModule_ProvideSuggestedSearchManagerFactory.provideSuggestedSearchManager());
                    case 79:
                    return (T) (AppModule_ProvideMapSearchAppPreferencesFactory.provideMapSearchAppPreferences(applicationComponentImpl.appModule, applicationComponentImpl.provideLocalAppPreferencesProvider.get()));
                    case 80:
                    return (T) (SearchModule_ProvideObservableCacheFactory.provideObservableCache());
                    case 81:
                    return (T) (SearchModule_ProvideTitleManagerFactory.provideTitleManager(applicationComponentImpl.provideCategoryManagerProvider.get(), applicationComponentImpl.provideSearchInfoManagerProvider.get(), applicationComponentImpl.provideResourcesProvider.get(), applicationComponentImpl.providePropertySearchConfigProvider.get()));
                    case 82:
                    return (T) (SearchModule_ProvideSearchInfoManagerFactory.provideSearchInfoManager(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideCategoryManagerProvider.get(), applicationComponentImpl.provideResourcesProvider.get(), applicationComponentImpl.provideLoggerProvider.get()));
                    case 83:
                    return (T) (SearchModule_ProvidePropertySearchConfigFactory.providePropertySearchConfig(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get()));
                    case 84:
                    return (T) (SearchModule_ProvideSearchAdapterStateRepositoryFactory.provideSearchAdapterStateRepository(applicationComponentImpl.provideTrimMemoryCallbackProvider.get(), applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideLoggerProvider.get()));
                    case 85:
                    return (T) (WatchlistExposingModule_ProvideWatchlistRepositoryFactory.provideWatchlistRepository(applicationComponentImpl.watchlistCacheable(), applicationComponentImpl.watchlistDataSource(), applicationComponentImpl.watchlistIncrementable(), applicationComponentImpl.provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));
                    case 86:
                    return (T) (SearchModule_ProvideWatchlistAnalyticsEventTrackerFactory.provideWatchlistAnalyticsEventTracker(applicationComponentImpl.provideAnalyticsProvider.get()));
                    case 87:
                    return (T) (WatchlistFeatureModule_ProvideWatchlistCollectionManagerFactory.provideWatchlistCollectionManager(applicationComponentImpl.watchlistFeatureModule, new WatchlistRepository(applicationComponentImpl.watchlistCacheable(), applicationComponentImpl.watchlistDataSource(), applicationComponentImpl.watchlistIncrementable(), applicationComponentImpl.provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()), applicationComponentImpl.watchlistCollectionManagerUI(), applicationComponentImpl.analyticsProvider(), applicationComponentImpl.watchlistCollectionsFeatureSettings(), applicationComponentImpl.collectionSummaryRepository(), DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()));
                    case 88:
                    return (T) (WatchlistFeatureModule_ProvideMotorsPromoToastManagerFactory.provideMotorsPromoToastManager(applicationComponentImpl.watchlistFeatureModule, applicationComponentImpl.provideLocalAppPreferencesProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 89:
                    return (T) (SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory.provideBuyerFeeDisplayInfoProvider());
                    case 90:
                    return (T) (SearchModule_ProvideSearchUtilFactory.provideSearchUtil());
                    case 91:
                    return (T) (SearchModule_ProvideSearchItemNavHandlerFactory.provideSearchItemNavHandler(applicationComponentImpl.provideLoggerProvider.get()));
                    case 92:
                    return (T) (SearchModule_ProvideStandardSearchContainerNavigationFactory.provideStandardSearchContainerNavigation(applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideFenrevelSearchNavigationProvider.get()));
                    case 93:
                    return (T) (SearchModule_ProvideFenrevelSearchNavigationProviderFactory.provideFenrevelSearchNavigationProvider(applicationComponentImpl.provideCategoryManagerProvider.get(), applicationComponentImpl.provideStandardSearchNavigationBundlerProvider.get()));
                    case 94:
                    return (T) (new GetPoiMapMarkersUseCase(applicationComponentImpl.providePOIRepositoryProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 95:
                    return (T) (POIIntegrationModule_Companion_ProvidePOIRepositoryFactory.providePOIRepository(new POIDataStore(new nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService(applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get()), POIFeatureModule_ProvidePOIResourceProviderFactory.providePOIResourceProvider(applicationComponentImpl.provideApplicationContextProvider.get()), applicationComponentImpl.providePOIDbConnector$property_releaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher())));
                    case 96:
                    return (T) (SearchModule_ProvideListingFragmentLauncherFactory.provideListingFragmentLauncher(applicationComponentImpl.provideLoggerProvider.get()));
                    case 97:
                    return (T) (AppModule_ProvideNotificationsConfigFactory.provideNotificationsConfig(applicationComponentImpl.appModule, applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 98:
                    return (T) (KoruModule_ProvideLegacyToKoruSearchNavigatorFactory.provideLegacyToKoruSearchNavigator(applicationComponentImpl.koruModule));
                    case 99:
                    return (T) (PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$property_releaseFactory.providesAPIEnvironmentUrl$property_release(applicationComponentImpl.propertySoldSearchModule, applicationComponentImpl.provideFenreVelWrapperProvider.get()));
                    default:
                        throw new AssertionError(id);
                }
            }

            /**
             * Each case builds a new value on every call; any reuse comes only from a DoubleCheck
             * wrapper around this provider. Dependencies are fetched through .get() at call time,
             * so the provider fields they read must already be assigned before the first get().
             */
            private T get1() {
                switch (id) {
                    case 100:
                    return (T) (AppModule_ProvideTrackSuggestionsCacheFactory.provideTrackSuggestionsCache(applicationComponentImpl.appModule));
                    case 101:
                    // The IO dispatcher comes from a static factory call, not a provider field, so
                    // it is fetched again on each get().
                    return (T) (SearchSupportModule_ProvideSearchInformation$property_releaseFactory.provideSearchInformation$property_release(applicationComponentImpl.searchSupportModule, applicationComponentImpl.provideSearchInfoManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideParameterListConfigProvider.get()));
                    case 102:
                    // Uses the POI repository provider as it stands when this binding is first
                    // requested.
                    return (T) (new SavedTravelTimeUseCase(applicationComponentImpl.providePOIRepositoryProvider.get()));
                    case 103:
                    return (T) (EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory.provideReviewPromptProvider(applicationComponentImpl.engagementManagerIntegrationModule));
                    case 104:
                    // Reads four application providers in argument order; each must already be set
                    // when this id is requested.
                    return (T) (EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory.provideEngagementManagerProvider(applicationComponentImpl.engagementManagerIntegrationModule, applicationComponentImpl.engagementManagerProvider.get()));
                    case 105:
                    return (T) (PropertySoldSearchModule_ProvideAnalytics$property_releaseFactory.provideAnalytics$property_release(applicationComponentImpl.propertySoldSearchModule, applicationComponentImpl.provideAnalyticsProvider.get()));
                    case 106:
                    return (T) (PropertySoldSearchModule_ProvideNavigation$property_releaseFactory.provideNavigation$property_release(applicationComponentImpl.propertySoldSearchModule, applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 107:
                    return (T) (PropertySoldSearchModule_ProvidesPhotoViewer$property_releaseFactory.providesPhotoViewer$property_release(applicationComponentImpl.propertySoldSearchModule));
                    case 108:
                    return (T) (AppModule_ProvideAppVersionNameFactory.provideAppVersionName(applicationComponentImpl.appModule));
                    case 109:
                    return (T) (AppModule_ProvideNotificationHandlerFavouritesFactory.provideNotificationHandlerFavourites(applicationComponentImpl.appModule, applicationComponentImpl.provideApplicationContextProvider.get(), applicationComponentImpl.provideAppPreferencesProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get()));
                    case 110:
                    // Session manager, remote config and logger are pulled at call time, not when
                    // this provider is created.
                    return (T) (SearchModule_ProvideLocationManagerFactory.provideLocationManager(applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLoggerProvider.get()));
                    case 111:
                    return (T) (SearchModule_ProvideLocalSearchPermissionManagerFactory.provideLocalSearchPermissionManager(applicationComponentImpl.provideLocalAppPreferencesProvider.get()));
                    default:
                        // Ids 112–199 pass the block check in get() but have no case here.
                        throw new AssertionError(id);
                }
            }
      }
  }

  @Instrumented
  private static final class BetaComponentBuilder implements BetaComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The private constructor means only code inside DaggerApplicationComponent can create this
     * builder, always with an existing parent graph.
     */
    private BetaComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public BetaComponent build() {
      // Each call returns a new BetaComponentImpl bound to the same parent. Calling build twice
      // gives two child graphs that share the parent's bindings.
      return new BetaComponentImpl(applicationComponentImpl);
    }
  }

    /**
     * Account-scoped component. It holds the account screens' providers, injects those screens,
     * and reaches application-level bindings through applicationComponentImpl.
     */
    @Instrumented
    private static final class AccountComponentImpl implements AccountComponent {

    /**
     * Self-reference kept as a field so it can be handed to SwitchingProvider. Field initializers
     * run before any constructor body, so it is never null inside constructor code.
     */
    private final AccountComponentImpl accountComponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final AccountModule accountModule;

        /**
         * Left non-final because these fields are assigned in initialize, not directly in the
         * constructor.
         */
        Provider<AccountStatementViewModel> accountStatementViewModelProvider;

        Provider<AccountPhotoManager> provideAccountPhotoManager$account_releaseProvider;

        Provider<AccountViewModel> accountViewModelProvider;

        Provider<MyDetailsViewModel> myDetailsViewModelProvider;

        Provider<ChangeNameViewModel> changeNameViewModelProvider;

        Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

        Provider<PaymentTemplateViewModel> paymentTemplateViewModelProvider;

        Provider<Store<PaymentTemplateState, PaymentTemplateEvent>> provideAddressVerificationStore$account_releaseProvider;
    /**
     * Not final, and read with get() in injectChangeEmailFragment. It must be assigned before that
     * injection runs, or the call throws a NullPointerException.
     */
    Provider<AccountObservableCache> provideObservableCacheProvider;

        Provider<InTradeViewModel> inTradeViewModelProvider;

        Provider<SellingOptionsViewModel> sellingOptionsViewModelProvider;

        AccountComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                AccountModule accountModule) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.accountModule = accountModule;
            // Must stay after the field assignments. initialize passes applicationComponentImpl
            // into every provider it creates, so calling it earlier would hand them null.
            initialize(accountModule);
        }

        ViewModelFactory<AccountViewModel> viewModelFactoryOfAccountViewModel() {
            // The Lazy delays building the view model until the factory first asks for it, then
            // keeps that one instance. accountViewModelProvider is already memoized per component,
            // so every factory returned here shares a single AccountViewModel.
            return new ViewModelFactory<>(DoubleCheck.lazy(accountViewModelProvider));
        }

        TGSnackBarManager tGSnackBarManager() {
            // A new manager on every call. Only the alertables come from the application
            // component's provider.
            return new TGSnackBarManager(applicationComponentImpl.provideAlertablesProvider.get());
        }

        ViewModelFactory<MyDetailsViewModel> viewModelFactoryOfMyDetailsViewModel() {
            // No memoizing provider sits behind this Lazy. Each factory returned here therefore
            // ends up with its own MyDetailsViewModel, built once on first use. The other
            // view-model factories below behave the same way, except the account one.
            return new ViewModelFactory<>(DoubleCheck.lazy(myDetailsViewModelProvider));
        }

        ViewModelFactory<AccountStatementViewModel> viewModelFactoryOfAccountStatementViewModel(
                ) {
            return new ViewModelFactory<>(DoubleCheck.lazy(accountStatementViewModelProvider));
        }

        ViewModelFactory<ChangeNameViewModel> viewModelFactoryOfChangeNameViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(changeNameViewModelProvider));
        }

        ViewModelFactory<ChangePasswordViewModel> viewModelFactoryOfChangePasswordViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(changePasswordViewModelProvider));
        }

        ViewModelFactory<ChangePhoneViewModel> viewModelFactoryOfChangePhoneViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(changePhoneViewModelProvider));
        }

        ViewModelFactory<PaymentTemplateViewModel> viewModelFactoryOfPaymentTemplateViewModel(
                ) {
            return new ViewModelFactory<>(DoubleCheck.lazy(paymentTemplateViewModelProvider));
        }

        Store<InTradeState, InTradeEvent> namedStoreOfInTradeStateAndInTradeEvent() {
            // Not cached: each call creates a fresh store seeded with a fresh initial state from
            // accountModule, so two callers never share one InTrade store.
            return AccountModule_ProvideInTradeStoreFactory.provideInTradeStore(accountModule, AccountModule_ProvideInTradeInitialStateFactory.provideInTradeInitialState(accountModule));
        }

        ViewModelFactory<InTradeViewModel> viewModelFactoryOfInTradeViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(inTradeViewModelProvider));
        }

        Store<SellingOptionsState, SellingOptionsEvent>
                namedStoreOfSellingOptionsStateAndSellingOptionsEvent() {
            // Same as the InTrade store: a new store and a new initial state on every call.
            return AccountModule_ProvideSellingOptionsStoreFactory.provideSellingOptionsStore(accountModule, AccountModule_ProvideSellingOptionInitialStateFactory.provideSellingOptionInitialState(accountModule));
        }

        SellingOptionsRepository sellingOptionsRepository() {
            // A new repository on every call, wrapping whatever provideFenreVelWrapperProvider
            // returns at that moment.
            return new SellingOptionsRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get());
        }

        ViewModelFactory<SellingOptionsViewModel> viewModelFactoryOfSellingOptionsViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(sellingOptionsViewModelProvider));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AccountModule accountModule) {
            // DoubleCheck.provider memoizes: the providers wrapped here (ids 0, 2, 8 and 9) build
            // one object per AccountComponentImpl and return it on every later get(). The bare
            // SwitchingProviders build a new object on each get(). Adding or removing a wrapper
            // changes whether screens share that object.
            this.accountViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AccountViewModel>(applicationComponentImpl, accountComponentImpl, 0));
            // Assignment order does not follow the ids. The id passed in, not the position, picks
            // the binding. Because the cast to T is unchecked, a wrong id only shows up as a
            // ClassCastException where the value is first used.
            this.provideAccountPhotoManager$account_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AccountPhotoManager>(applicationComponentImpl, accountComponentImpl, 2));
            // Unwrapped, so each get() returns a new MyDetailsViewModel; sharing happens only
            // through the Lazy in viewModelFactoryOfMyDetailsViewModel.
            this.myDetailsViewModelProvider = new SwitchingProvider<MyDetailsViewModel>(applicationComponentImpl, accountComponentImpl, 1);
            this.accountStatementViewModelProvider = new SwitchingProvider<AccountStatementViewModel>(applicationComponentImpl, accountComponentImpl, 3);
            this.changeNameViewModelProvider = new SwitchingProvider<ChangeNameViewModel>(applicationComponentImpl, accountComponentImpl, 4);
            this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(applicationComponentImpl, accountComponentImpl, 5);
            this.changePhoneViewModelProvider = new SwitchingProvider<ChangePhoneViewModel>(applicationComponentImpl, accountComponentImpl, 6);
            // Memoized per component, so every consumer in this account scope sees one
            // address-verification store.
            this.provideAddressVerificationStore$account_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Store<PaymentTemplateState, PaymentTemplateEvent>>(applicationComponentImpl, accountComponentImpl, 8));
            this.paymentTemplateViewModelProvider = new SwitchingProvider<PaymentTemplateViewModel>(applicationComponentImpl, accountComponentImpl, 7);
            // Memoized, so one AccountObservableCache lives for the lifetime of this component.
            this.provideObservableCacheProvider = DoubleCheck.provider(new SwitchingProvider<AccountObservableCache>(applicationComponentImpl, accountComponentImpl, 9));
            this.inTradeViewModelProvider = new SwitchingProvider<InTradeViewModel>(applicationComponentImpl, accountComponentImpl, 10);
            this.sellingOptionsViewModelProvider = new SwitchingProvider<SellingOptionsViewModel>(applicationComponentImpl, accountComponentImpl, 11);
        }

        /**
         * Each inject overload only forwards. Java picks the overload by the argument's static
         * type, so an instance passed as a supertype receives only that type's members.
         */
        @Override
        public void inject(AccountFragment fragment) {
            injectAccountFragment(fragment);
        }

        @Override
        public void inject(MyDetailsFragment fragment) {
            injectMyDetailsFragment(fragment);
        }

        @Override
        public void inject(AccountStatementFragment fragment) {
            injectAccountStatementFragment(fragment);
        }

        @Override
        public void inject(ChangeNameFragment fragment) {
            injectChangeNameFragment(fragment);
        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            injectChangePasswordFragment(fragment);
        }

        @Override
        public void inject(ChangePhoneFragment fragment) {
            injectChangePhoneFragment(fragment);
        }

        @Override
        public void inject(PaymentTemplateFragment fragment) {
            injectPaymentTemplateFragment(fragment);
        }

        @Override
        public void inject(PaymentTemplateEditFragment fragment) {
            injectPaymentTemplateEditFragment(fragment);
        }

        @Override
        public void inject(AccountFullscreenDialogFragmentActivity activity) {
            injectAccountFullscreenDialogFragmentActivity(activity);
        }

        @Override
        public void inject(ChangeEmailFragment fragment) {
            injectChangeEmailFragment(fragment);
        }

        @Override
        public void inject(InTradeFragment fragment) {
            injectInTradeFragment(fragment);
        }

        @Override
        public void inject(SellingOptionsFragment fragment) {
            injectSellingOptionsFragment(fragment);
        }

        @Override
        public void inject(FingerprintDialogFragment dialogFragment) {
            injectFingerprintDialogFragment(dialogFragment);
        }

        /**
         * Members are set in the listed order, and the same instance that was passed in is
         * returned. The leak listener is created anew by the module factory on each injection,
         * while the session manager and analytics come from application-level providers.
         */
        private AccountFragment injectAccountFragment(AccountFragment instance) {
            AccountFragment_MembersInjector.injectAccountListener(instance, applicationComponentImpl.accountListener());
            AccountFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
            AccountFragment_MembersInjector.injectAccountConfig(instance, applicationComponentImpl.accountConfig());
            // The module is the application's accountFeatureModule, so every account screen's leak
            // listener comes from the same module instance.
            AccountFragment_MembersInjector.injectAccountLeakListener(instance, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
            AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfAccountViewModel());
            AccountFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
            return instance;
        }

        /**
         * The view-model factory is set first. The photo picker contract and POI navigator are
         * created per injection; the navigator factory takes no module.
         */
        private MyDetailsFragment injectMyDetailsFragment(MyDetailsFragment instance2) {
            MyDetailsFragment_MembersInjector.injectViewModelFactory(instance2, viewModelFactoryOfMyDetailsViewModel());
            MyDetailsFragment_MembersInjector.injectAccountListener(instance2, applicationComponentImpl.accountListener());
            MyDetailsFragment_MembersInjector.injectAccountConfig(instance2, applicationComponentImpl.accountConfig());
            // The result contract comes from the application's accountFeatureModule, not from
            // accountModule.
            MyDetailsFragment_MembersInjector.injectPhotoPickerContract(instance2, AccountFeatureModule_ProvideProfilePickerResultContractFactory.provideProfilePickerResultContract(applicationComponentImpl.accountFeatureModule));
            MyDetailsFragment_MembersInjector.injectPoiNavigator(instance2, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
            return instance2;
        }

        /**
         * Alertables come straight from the application provider here, not through a
         * TGSnackBarManager.
         */
        private AccountStatementFragment injectAccountStatementFragment(
                AccountStatementFragment instance3) {
            AccountStatementFragment_MembersInjector.injectViewModelFactory(instance3, viewModelFactoryOfAccountStatementViewModel());
            AccountStatementFragment_MembersInjector.injectAccountListener(instance3, applicationComponentImpl.accountListener());
            AccountStatementFragment_MembersInjector.injectAlertables(instance3, applicationComponentImpl.provideAlertablesProvider.get());
            AccountStatementFragment_MembersInjector.injectAccountLeakListener(instance3, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
            return instance3;
        }

        private ChangeNameFragment injectChangeNameFragment(ChangeNameFragment instance4) {
            ChangeNameFragment_MembersInjector.injectViewModelFactory(instance4, viewModelFactoryOfChangeNameViewModel());
            ChangeNameFragment_MembersInjector.injectAccountListener(instance4, applicationComponentImpl.accountListener());
            ChangeNameFragment_MembersInjector.injectAccountLeakListener(instance4, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
            return instance4;
        }

        /**
         * Unlike the name and phone screens, this screen also receives accountConfig.
         */
        private ChangePasswordFragment injectChangePasswordFragment(
                ChangePasswordFragment instance5) {
            ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance5, viewModelFactoryOfChangePasswordViewModel());
            ChangePasswordFragment_MembersInjector.injectAccountListener(instance5, applicationComponentImpl.accountListener());
            ChangePasswordFragment_MembersInjector.injectAccountConfig(instance5, applicationComponentImpl.accountConfig());
            ChangePasswordFragment_MembersInjector.injectAccountLeakListener(instance5, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
            return instance5;
        }

        private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance6) {
            ChangePhoneFragment_MembersInjector.injectViewModelFactory(instance6, viewModelFactoryOfChangePhoneViewModel());
            ChangePhoneFragment_MembersInjector.injectAccountListener(instance6, applicationComponentImpl.accountListener());
            ChangePhoneFragment_MembersInjector.injectAccountLeakListener(instance6, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
            return instance6;
        }

        /**
         * PaymentTemplateEditFragment is injected by a separate method.
         */
        private PaymentTemplateFragment injectPaymentTemplateFragment(
                PaymentTemplateFragment instance7) {
            PaymentTemplateFragment_MembersInjector.injectViewModelFactory(instance7, viewModelFactoryOfPaymentTemplateViewModel());
            PaymentTemplateFragment_MembersInjector.injectAccountListener(instance7, applicationComponentImpl.accountListener());
            PaymentTemplateFragment_MembersInjector.injectAccountLeakListener(instance7, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
            return instance7;
        }

    /**
     * Every injection builds a new ViewModelFactory and asks the module factory for a new leak
     * listener. Nothing here is cached between fragments.
     */
    private PaymentTemplateEditFragment injectPaymentTemplateEditFragment(
        PaymentTemplateEditFragment paymentTemplateFragment) {
      PaymentTemplateEditFragment_MembersInjector.injectViewModelFactory(paymentTemplateFragment, viewModelFactoryOfPaymentTemplateViewModel());
      PaymentTemplateEditFragment_MembersInjector.injectAccountListener(paymentTemplateFragment, applicationComponentImpl.accountListener());
      PaymentTemplateEditFragment_MembersInjector.injectAccountLeakListener(paymentTemplateFragment, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
      return paymentTemplateFragment;
    }

    /**
     * This activity only gets the account listener; it receives no view model factory or leak
     * listener.
     */
    private AccountFullscreenDialogFragmentActivity injectAccountFullscreenDialogFragmentActivity(
        AccountFullscreenDialogFragmentActivity accountActivity) {
      AccountFullscreenDialogFragmentActivity_MembersInjector.injectAccountListener(accountActivity, applicationComponentImpl.accountListener());
      return accountActivity;
    }

    /**
     * The observable cache comes from this component's provider, not from the application
     * component. Fragments injected by the same account component therefore get whatever that
     * provider hands out.
     */
    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      ChangeEmailFragment_MembersInjector.injectFenreVelWrapper(changeEmailFragment, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      ChangeEmailFragment_MembersInjector.injectObservableCache(changeEmailFragment, provideObservableCacheProvider.get());
      ChangeEmailFragment_MembersInjector.injectSessionManager(changeEmailFragment, applicationComponentImpl.provideSessionManagerProvider.get());
      ChangeEmailFragment_MembersInjector.injectAccountListener(changeEmailFragment, applicationComponentImpl.accountListener());
      ChangeEmailFragment_MembersInjector.injectAccountLeakListener(changeEmailFragment, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
      return changeEmailFragment;
    }

    private InTradeFragment injectInTradeFragment(InTradeFragment inTradeFragment) {
      InTradeFragment_MembersInjector.injectViewModelFactory(inTradeFragment, viewModelFactoryOfInTradeViewModel());
      InTradeFragment_MembersInjector.injectAccountListener(inTradeFragment, applicationComponentImpl.accountListener());
      InTradeFragment_MembersInjector.injectAccountLeakListener(inTradeFragment, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
      return inTradeFragment;
    }

    private SellingOptionsFragment injectSellingOptionsFragment(
        SellingOptionsFragment sellingOptionsFragment) {
      SellingOptionsFragment_MembersInjector.injectViewModelFactory(sellingOptionsFragment, viewModelFactoryOfSellingOptionsViewModel());
      SellingOptionsFragment_MembersInjector.injectAccountListener(sellingOptionsFragment, applicationComponentImpl.accountListener());
      SellingOptionsFragment_MembersInjector.injectAccountLeakListener(sellingOptionsFragment, AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory.providePropertyAccountLeakListener(applicationComponentImpl.accountFeatureModule));
      return sellingOptionsFragment;
    }

    /**
     * Fingerprint preferences are computed by the module factory on each injection. The session
     * manager and logger come from application-level providers.
     */
    private FingerprintDialogFragment injectFingerprintDialogFragment(
        FingerprintDialogFragment fingerprintDialogFragment) {
      FingerprintDialogFragment_MembersInjector.injectAppPreferences(fingerprintDialogFragment, AccountFeatureModule_ProvideFingerprintPreferencesFactory.provideFingerprintPreferences(applicationComponentImpl.accountFeatureModule));
      FingerprintDialogFragment_MembersInjector.injectSessionManager(fingerprintDialogFragment, applicationComponentImpl.provideSessionManagerProvider.get());
      FingerprintDialogFragment_MembersInjector.injectFingerprintHelper(fingerprintDialogFragment, applicationComponentImpl.fingerprintHelper());
      FingerprintDialogFragment_MembersInjector.injectFingerprintListenerFactory(fingerprintDialogFragment, applicationComponentImpl.fingerPrintFactory());
      FingerprintDialogFragment_MembersInjector.injectAccountListener(fingerprintDialogFragment, applicationComponentImpl.accountListener());
      FingerprintDialogFragment_MembersInjector.injectLogger(fingerprintDialogFragment, applicationComponentImpl.provideLoggerProvider.get());
      return fingerprintDialogFragment;
    }

    /**
     * One provider class serves every account binding and picks what to build by id. Ids and cases
     * must stay in step: an id with no case fails only when get() is first called, not when the
     * provider is created.
     */
    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final AccountComponentImpl accountComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          AccountComponentImpl accountComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.accountComponentImpl = accountComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // View-model cases construct a new instance on every get(). Any reuse must come from
        // whatever wraps this provider.
        switch (id) {
          case 0: // nz.co.fenrevel.feature.account.account.AccountViewModel 
          return (T) new AccountViewModel(applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.accountConfig(), applicationComponentImpl.accountListener());

          case 1: // nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel 
          return (T) new MyDetailsViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), accountComponentImpl.provideAccountPhotoManager$account_releaseProvider.get(), accountComponentImpl.tGSnackBarManager(), applicationComponentImpl.accountListener());

          // Photo manager from AccountModule. MyDetailsViewModel in case 1 reads it through
          // provideAccountPhotoManager$account_releaseProvider.
          case 2:
          return (T) AccountModule_ProvideAccountPhotoManager$account_releaseFactory.provideAccountPhotoManager$account_release(accountComponentImpl.accountModule, applicationComponentImpl.provideApplicationContextProvider.get());

          case 3: // nz.co.fenrevel.feature.account.statement.AccountStatementViewModel 
          return (T) new AccountStatementViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get());

          case 4: // nz.co.fenrevel.feature.account.changename.ChangeNameViewModel 
          return (T) new ChangeNameViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAlertablesProvider.get(), applicationComponentImpl.accountListener());

          case 5: // nz.co.fenrevel.feature.account.changepassword.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideAlertablesProvider.get(), applicationComponentImpl.accountListener());

          case 6: // nz.co.fenrevel.feature.account.changephone.ChangePhoneViewModel 
          return (T) new ChangePhoneViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAlertablesProvider.get());

          case 7: // nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel 
          return (T) new PaymentTemplateViewModel(accountComponentImpl.provideAddressVerificationStore$account_releaseProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAlertablesProvider.get());

          // Address verification store from AccountModule. PaymentTemplateViewModel in case 7
          // reads it through provideAddressVerificationStore$account_releaseProvider.
          case 8:
          return (T) AccountModule_ProvideAddressVerificationStore$account_releaseFactory.provideAddressVerificationStore$account_release(accountComponentImpl.accountModule);

          case 9: // nz.co.fenrevel.feature.account.internalutils.AccountObservableCache 
          return (T) AccountModule_ProvideObservableCacheFactory.provideObservableCache(accountComponentImpl.accountModule);

          case 10: // nz.co.fenrevel.feature.account.intrade.InTradeViewModel 
          return (T) new InTradeViewModel(accountComponentImpl.namedStoreOfInTradeStateAndInTradeEvent(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAlertablesProvider.get());

          case 11: // nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel 
          return (T) new SellingOptionsViewModel(accountComponentImpl.namedStoreOfSellingOptionsStateAndSellingOptionsEvent(), accountComponentImpl.sellingOptionsRepository(), applicationComponentImpl.provideAlertablesProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get());

          // An unknown id is a wiring error, so it fails fast with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }

    }

  @Instrumented
  private static final class AccountComponentBuilder implements AccountComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AccountComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * A new AccountModule is created on every build, so module-held state is never shared between
     * two account components.
     */
    @Override
    public AccountComponent build() {
      return new AccountComponentImpl(applicationComponentImpl, new AccountModule());
    }
  }

  /**
   * About subcomponent with a single view-model binding. All other dependencies come from the
   * application component.
   */
  @Instrumented
  private static final class AboutComponentImpl implements AboutComponent {
    Provider<AboutAppViewModel> aboutAppViewModelProvider;

    private final AboutComponentImpl aboutComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The order matters. applicationComponentImpl must be assigned before initialize(), because
     * SwitchingProvider copies the reference when it is constructed. Swapping the two lines would
     * leave the provider holding null.
     */
    AboutComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();

    }

    /**
     * Each call returns a new factory around a new DoubleCheck lazy. Within one factory the first
     * view model built is reused; separate calls share nothing.
     */
    ViewModelFactory<AboutAppViewModel> viewModelFactoryOfAboutAppViewModel() {
      return new ViewModelFactory<AboutAppViewModel>(DoubleCheck.lazy((Provider) aboutAppViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 must match case 0 in SwitchingProvider.get(); any other id throws AssertionError.
      this.aboutAppViewModelProvider = new SwitchingProvider<AboutAppViewModel>(applicationComponentImpl, aboutComponentImpl, 0);
    }

    @Override
    public void inject(AboutAppFragment aboutFragment) {
      injectAboutAppFragment(aboutFragment);
    }

    @Override
    public void inject(AcknowledgementsActivity acknowledgements) {
      injectAcknowledgementsActivity(acknowledgements);
    }

    /**
     * Application bindings are fetched at injection time. The about config and leak listener are
     * produced by the module factory on each injection.
     */
    private AboutAppFragment injectAboutAppFragment(AboutAppFragment aboutAppFragment) {
      AboutAppFragment_MembersInjector.injectSessionManager(aboutAppFragment, applicationComponentImpl.provideSessionManagerProvider.get());
      AboutAppFragment_MembersInjector.injectAboutListener(aboutAppFragment, applicationComponentImpl.aboutListener());
      AboutAppFragment_MembersInjector.injectAnalytics(aboutAppFragment, applicationComponentImpl.provideAnalyticsProvider.get());
      AboutAppFragment_MembersInjector.injectRemoteConfig(aboutAppFragment, applicationComponentImpl.provideRemoteConfigProvider.get());
      AboutAppFragment_MembersInjector.injectWebView(aboutAppFragment, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      AboutAppFragment_MembersInjector.injectLogger(aboutAppFragment, applicationComponentImpl.provideLoggerProvider.get());
      AboutAppFragment_MembersInjector.injectAboutConfig(aboutAppFragment, AboutFeatureModule_ProvidePropertyAboutConfigFactory.providePropertyAboutConfig(applicationComponentImpl.aboutFeatureModule));
      AboutAppFragment_MembersInjector.injectAboutLeakListener(aboutAppFragment, AboutFeatureModule_ProvidePropertyAboutLeakListenerFactory.providePropertyAboutLeakListener(applicationComponentImpl.aboutFeatureModule));
      AboutAppFragment_MembersInjector.injectViewModelFactory(aboutAppFragment, viewModelFactoryOfAboutAppViewModel());
      return aboutAppFragment;
    }

    /**
     * Only the web view is injected here.
     */
    private AcknowledgementsActivity injectAcknowledgementsActivity(
        AcknowledgementsActivity acknowledgementsActivity) {
      AcknowledgementsActivity_MembersInjector.injectWebView(acknowledgementsActivity, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      return acknowledgementsActivity;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final AboutComponentImpl aboutComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          AboutComponentImpl aboutComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.aboutComponentImpl = aboutComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case 0 is the only case, so every other id throws.
        switch (id) {
          case 0: // nz.co.fenrevel.feature.about.AboutAppViewModel 
          // The IO dispatcher comes straight from its static factory rather than through a stored
          // provider.
          return (T) new AboutAppViewModel(applicationComponentImpl.provideBetaRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideLoggerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class AboutComponentBuilder implements AboutComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * No module is needed. Each build yields a new component with its own view-model provider.
     */
    @Override
    public AboutComponent build() {
      return new AboutComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * The base component's bindings in the older screens' subcomponents (moved from the older root):
   * each is the parent's.
   */
  private abstract static class OlderSubcomponentImpl implements BaseComponent {
    final ApplicationComponentImpl applicationComponent;

    OlderSubcomponentImpl(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FenreVelWrapper getFenreVelWrapper() {
      return applicationComponent.getFenreVelWrapper();
    }

    @Override
    public Analytics getAnalytics() {
      return applicationComponent.getAnalytics();
    }

    @Override
    public Toaster getToaster() {
      return applicationComponent.getToaster();
    }

    @Override
    public Session getSession() {
      return applicationComponent.getSession();
    }

    @Override
    public WatchlistManager getWatchlistManager() {
      return applicationComponent.getWatchlistManager();
    }

    @Override
    public nz.co.fenrevel.property.feature.base.configuration.AppPreferences getAppPreferences() {
      return applicationComponent.getAppPreferences();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return applicationComponent.getOkHttpClient();
    }

    @Override
    public SharedPreferences getMainSharedPreferences() {
      return applicationComponent.getMainSharedPreferences();
    }

    @Override
    public CustomTabActivityHelper getCustomTabActivityHelper() {
      return applicationComponent.getCustomTabActivityHelper();
    }

    @Override
    public UserEngagementLogger getUserEngagementLogger() {
      return applicationComponent.getUserEngagementLogger();
    }

    @Override
    public UserEngagementManager getUserEngagementManager() {
      return applicationComponent.getUserEngagementManager();
    }

    @Override
    public LocalNotificationManager getLocalNotificationManager() {
      return applicationComponent.getLocalNotificationManager();
    }

    @Override
    public SharedPreferences getViewingTrackerSharedPreferences() {
      return applicationComponent.getViewingTrackerSharedPreferences();
    }

    @Override
    public SharedPreferences getOnboardingSharedPreferences() {
      return applicationComponent.getOnboardingSharedPreferences();
    }

    @Override
    public SharedPreferences getUserReviewPromptSharedPreferences() {
      return applicationComponent.getUserReviewPromptSharedPreferences();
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
    public void inject(nz.co.fenrevel.property.feature.base.auth.LoginActivity activity) {
      applicationComponent.inject(activity);
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.base.ui.LoginActivity activity) {
      applicationComponent.inject(activity);
    }

    @Override
    public void inject(LoginFragment fragment) {
      applicationComponent.inject(fragment);
    }

    @Override
    public void inject(UserReviewDialogFragment fragment) {
      applicationComponent.inject(fragment);
    }
  }

  /**
   * The report-listing screen's subcomponent (from the older root): the base bindings are the
   * parent's, and the presenter is memoized per component.
   */
  private static final class ReportListingComponentImpl extends OlderSubcomponentImpl implements ReportListingComponent {
    private ReportListingComponentImpl(ApplicationComponentImpl applicationComponent) {
      super(applicationComponent);
      initialize();
    }

    @Override
    public void inject(ReportListingActivity reportListingActivity) {
    }

    @Override
    public void inject(ReportListingFragment fragment) {
      injectReportListingFragment(fragment);
    }

    private ReportListingFragment injectReportListingFragment(ReportListingFragment instance) {
      ReportListingFragment_MembersInjector.injectReportListingPresenter(instance, provideReportListingPresenterProvider.get());
      return instance;
    }

    private Provider<ReportListingPresenter> provideReportListingPresenterProvider;

    private void initialize() {
      this.provideReportListingPresenterProvider = DoubleCheck.provider(ReportListingModule_ProvideReportListingPresenterFactory.create(applicationComponent.provideFenreVelWrapperProvider));
    }
  }

  private static final class ReportListingComponentBuilder implements ReportListingComponent.Builder {
    private final ApplicationComponentImpl applicationComponent;

    private ReportListingComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReportListingComponent build() {
      return new ReportListingComponentImpl(applicationComponent);
    }
  }

  /**
   * The older listing screen's subcomponent (from the older root), for the listing, its enquiry
   * forms and its sections; the managers are new for each fragment, their inputs the parent's.
   */
  private static final class ListingDetailsComponentImpl extends OlderSubcomponentImpl implements nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponent {
    private ListingDetailsComponentImpl(ApplicationComponentImpl applicationComponent) {
      super(applicationComponent);
    }


    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectNavigator(instance, a.provideNavigatorProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectWatchlistManager(instance, a.provideWatchlistManagerProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectListingDetailManager(instance, nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideListingDetailManagerFactory.provideListingDetailManager(a.provideFenreVelWrapperProvider.get(), a.provideWatchlistModelProvider.get()));
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectTravelTimesManager(instance, nz.co.fenrevel.property.feature.app.di.modules.ListingModule_ProvideTravelTimesManagerFactory.provideTravelTimesManager(a.provideGeoApiContextProvider.get(), a.provideTravelDestinationsStorageProvider.get()));
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectSharedPreferences(instance, a.provideSharedPreferencesProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectSession(instance, a.provideSessionProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectApplicationConfig(instance, a.provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectAppConfig(instance, new ReleaseAppConfig());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectTravelDestinationsStorage(instance, a.provideTravelDestinationsStorageProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment_MembersInjector.injectUserReviewPrompter(instance, a.userReviewPrompterProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity_MembersInjector.injectUserEngagementLogger(instance, a.getUserEngagementLogger());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity_MembersInjector.injectApplicationConfig(instance, a.provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.activity.YouTubePlayerActivity instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.activity.YouTubePlayerActivity_MembersInjector.injectApplicationConfig(instance, a.provideApplicationConfigProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment_MembersInjector.injectWatchlistManager(instance, a.provideWatchlistManagerProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.GeneralEnquiryFragment_MembersInjector.injectWatchlistModel(instance, a.provideWatchlistModelProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.fragment.PartnerAccreditationFragment instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.fragment.PartnerAccreditationFragment_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.fragment.VTEnquiryFragment_MembersInjector.injectWatchlistModel(instance, a.provideWatchlistModelProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.AgencySection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.AgencySection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.AgencySection_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.AgencySection_MembersInjector.injectAppConfig(instance, a.provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.AgencySection_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection_MembersInjector.injectApplicationConfig(instance, a.provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection_MembersInjector.injectCustomTabActivityHelper(instance, a.provideCustomTabHelperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection_MembersInjector.injectWatchlistManager(instance, a.provideWatchlistManagerProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection_MembersInjector.injectApplicationConfig(instance, a.provideApplicationConfigProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection_MembersInjector.injectVimeoAPIWrapper(instance, MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory.provideVimeoApiWrapper$mediaviewer_release(a.provideOkHttpClientBuilder$property_releaseProvider.get(), a.provideFenreVelWrapperProvider.get()));
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.InsightsListingSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.InsightsListingSection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.LocationSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.LocationSection_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.LocationSection_MembersInjector.injectApplicationConfig(instance, a.provideApplicationConfigProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection_MembersInjector.injectToaster(instance, a.provideToasterProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection_MembersInjector.injectAppPreferences(instance, a.appPreferencesProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection instance) {
      ApplicationComponentImpl a = applicationComponent;
      nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection_MembersInjector.injectAnalytics(instance, a.provideAnalyticsProvider.get());
      nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection_MembersInjector.injectAppPreferences(instance, a.appPreferencesProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.listingdetails.section.ViewingTimesSection section) {
    }
  }

  /**
   * The older results screen's builder (property search): the host's module is the app's unless one
   * is given; the search info and the member whose listings are searched are the caller's.
   */
  private static final class PropertySearchComponentBuilder implements nz.co.fenrevel.property.feature.search.di.PropertySearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponent;
    private nz.co.fenrevel.property.feature.search.model.SearchInfo searchInfo;
    private String memberId;
    private nz.co.fenrevel.property.feature.search.di.PropertySearchModule searchModule;

    private PropertySearchComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PropertySearchComponentBuilder searchInfo(nz.co.fenrevel.property.feature.search.model.SearchInfo info) {
      this.searchInfo = Preconditions.checkNotNull(info);
      return this;
    }

    @Override
    public PropertySearchComponentBuilder memberId(String id) {
      this.memberId = id;
      return this;
    }

    @Override
    public PropertySearchComponentBuilder searchModule(nz.co.fenrevel.property.feature.search.di.PropertySearchModule module) {
      this.searchModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The app's module: the search navigator and action handler of the app's search, no map search
     * fragment (the older results map is out of the build) and no listener of result updates.
     */
    @Override
    public nz.co.fenrevel.property.feature.search.di.PropertySearchComponent build() {
      ApplicationComponentImpl a = applicationComponent;
      if (searchModule == null) {
        searchModule = new nz.co.fenrevel.property.feature.search.di.PropertySearchModule(
            new nz.co.fenrevel.property.feature.app.feature.search.property.PropertySearchNavigation(a.provideApplicationContextProvider.get(), a.provideLoggerProvider.get(), a.provideRemoteConfigProvider.get()).getPropertySearchNavigator(),
            new nz.co.fenrevel.property.feature.app.feature.search.PropertySearchManager(a.provideWatchlistCollectionManagerProvider).getActionHandler(),
            androidx.fragment.app.Fragment::new, fragment -> kotlin.Unit.INSTANCE, (listings, count, reset, queryId) -> kotlin.Unit.INSTANCE);
      }
      return new PropertySearchComponentImpl(a, searchModule, searchInfo, memberId);
    }
  }

  /**
   * The older results screen's subcomponent (property search): the search manager, its ads and
   * presenter are memoized per component, so the results container, its list, refine form and
   * dialogs share one search.
   */
  private static final class PropertySearchComponentImpl implements nz.co.fenrevel.property.feature.search.di.PropertySearchComponent {
    private ApplicationComponentImpl a;
    private nz.co.fenrevel.property.feature.search.di.PropertySearchModule module;
    private nz.co.fenrevel.property.feature.search.model.SearchInfo searchInfo;
    private String memberId;

    private PropertySearchComponentImpl(ApplicationComponentImpl applicationComponent,
        nz.co.fenrevel.property.feature.search.di.PropertySearchModule module,
        nz.co.fenrevel.property.feature.search.model.SearchInfo searchInfo, String memberId) {
      this.a = applicationComponent;
      this.module = module;
      this.searchInfo = searchInfo;
      this.memberId = memberId;
    }

    private SharedPreferences searchPreferencesFile() {
      return nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSharedPreferencesSearchPreferencesFactory.provideSharedPreferencesSearchPreferences(module, a.provideApplicationContextProvider.get());
    }

    private SharedPreferences appPreferencesFile() {
      return nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSharedPreferencesFactory.provideSharedPreferences(module, a.provideApplicationContextProvider.get());
    }

    private nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics analytics() {
      return a.searchSupportModule.providePropertySearchAnalytics(a.provideAnalyticsProvider.get());
    }

    private nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager searchParameterReadManager() {
      return nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSearchParameterReadManagerFactory.provideSearchParameterReadManager(module, a.provideApplicationContextProvider.get(), null, a.provideFenreVelWrapperProvider.get());
    }

    private final Provider<nz.co.fenrevel.property.feature.search.data.SearchInfoRepository> searchInfoRepositoryProvider = DoubleCheck.provider(() ->
        nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSearchInfoRepository$property_search_releaseFactory.provideSearchInfoRepository$property_search_release(module, searchInfo, searchParameterReadManager()));

    private final Provider<nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager> hiddenPropertyManagerProvider = DoubleCheck.provider(() ->
        nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideHiddenPropertyManagerFactory.provideHiddenPropertyManager(module, a.provideApplicationContextProvider.get(), appPreferencesFile()));

    private final Provider<nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager> searchAdsManagerProvider = DoubleCheck.provider(() ->
        nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSearchAdsManager$property_search_releaseFactory.provideSearchAdsManager$property_search_release(module, a.provideFenreVelWrapperProvider.get(), a.targetingRepository(), a.provideRemoteConfigProvider.get(),
            nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideAudienceLogger$property_search_releaseFactory.provideAudienceLogger$property_search_release(module, a.provideLoggerProvider.get()), a.provideObjectMapperProvider.get()));

    private final Provider<nz.co.fenrevel.property.feature.search.managers.SearchManager> searchManagerProvider = DoubleCheck.provider(() ->
        nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSearchManager$property_search_releaseFactory.provideSearchManager$property_search_release(module, a.provideFenreVelWrapperProvider.get(),
            new nz.co.fenrevel.property.feature.search.data.SearchResultsService(a.provideFenreVelWrapperProvider.get()), appPreferencesFile(), hiddenPropertyManagerProvider.get(), searchInfoRepositoryProvider.get(), memberId, a.provideRemoteConfigProvider.get(), searchAdsManagerProvider.get()));

    private final Provider<nz.co.fenrevel.property.feature.search.ui.SearchResultsPresenter> searchPresenterProvider = DoubleCheck.provider(() ->
        nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSearchPresenter$property_search_releaseFactory.provideSearchPresenter$property_search_release(module, searchManagerProvider.get(), a.provideSearchPreferencesProvider.get()));

    @Override
    public nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences getSharedPreferences() {
      return nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvidePropertySearchPreferences$property_search_releaseFactory.providePropertySearchPreferences$property_search_release(module, searchPreferencesFile());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment instance) {
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectAnalytics(instance, analytics());
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectAppConfig(instance, a.provideRemoteConfigProvider.get());
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectSessionManager(instance, a.provideSessionManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectLoginNavigator(instance, a.provideLoginNavigatorProvider.get());
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectNavigator(instance, nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideNavigator$property_search_releaseFactory.provideNavigator$property_search_release(module));
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectPropertySearchViewProvider(instance, nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvidePropertySearchViewProviderFactory.providePropertySearchViewProvider(module));
      nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment_MembersInjector.injectLogger(instance, a.provideLoggerProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.dialog.SortOrderDialog instance) {
      nz.co.fenrevel.property.feature.search.ui.dialog.SortOrderDialog_MembersInjector.injectSearchParameterReadManager(instance, searchParameterReadManager());
      nz.co.fenrevel.property.feature.search.ui.dialog.SortOrderDialog_MembersInjector.injectApplicationConfig(instance, a.provideRemoteConfigProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity instance) {
      nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity_MembersInjector.injectAppConfig(instance, a.provideRemoteConfigProvider.get());
      nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity_MembersInjector.injectEnvironmentProvider(instance, a::apiEnvironment);
      nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity_MembersInjector.injectAnalytics(instance, analytics());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment instance) {
      nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment_MembersInjector.injectAnalytics(instance, analytics());
      nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment_MembersInjector.injectLogger(instance, a.provideLoggerProvider.get());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment instance) {
      nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment_MembersInjector.injectLogger(instance, a.provideLoggerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment_MembersInjector.injectAnalytics(instance, analytics());
      nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment_MembersInjector.injectPropertySearchPreferences(instance, getSharedPreferences());
      nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment_MembersInjector.injectSearchInfoRepository(instance, searchInfoRepositoryProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment_MembersInjector.injectViewModelFactory(instance, new nz.co.fenrevel.property.feature.search.arch.SearchViewModelFactory(
          java.util.Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(nz.co.fenrevel.property.feature.search.arch.SearchViewModel.class, nz.co.fenrevel.property.feature.search.arch.SearchViewModel::new)));
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment instance) {
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectHiddenPropertyManager(instance, hiddenPropertyManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectNavigator(instance, nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideNavigator$property_search_releaseFactory.provideNavigator$property_search_release(module));
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectLogger(instance, a.provideLoggerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectAnalytics(instance, analytics());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectSearchPresenter(instance, searchPresenterProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectSearchAdsManager(instance, searchAdsManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectSessionManager(instance, a.provideSessionManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectLoginNavigator(instance, a.provideLoginNavigatorProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectWatchlistCollectionManager(instance, a.provideWatchlistCollectionManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment_MembersInjector.injectDispatcher(instance, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.list.SearchResultsAdapter instance) {
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsAdapter_MembersInjector.injectAnalytics(instance, analytics());
      nz.co.fenrevel.property.feature.search.ui.list.SearchResultsAdapter_MembersInjector.injectSearchAdLoaderFactory(instance, nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideSearchAdLoaderFactory$property_search_releaseFactory.provideSearchAdLoaderFactory$property_search_release(module, a.adRequestFactory(), a.provideRemoteConfigProvider.get(), AudienceModule_ProvideValidAdUnitPath$property_releaseFactory.provideValidAdUnitPath$property_release(a.audienceModule)));
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.dialog.SearchParameterDialog searchParameterDialog) {
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.dialog.SearchParameterRangeDialog searchParameterRangeDialog) {
    }

    @Override
    public void inject(nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment instance) {
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectAnalytics(instance, analytics());
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectNavigator(instance, nz.co.fenrevel.property.feature.search.di.PropertySearchModule_ProvideNavigator$property_search_releaseFactory.provideNavigator$property_search_release(module));
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectWrapper(instance, a.provideFenreVelWrapperProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectLogger(instance, a.provideLoggerProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectSearchPreferences(instance, a.provideSearchPreferencesProvider.get());
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectSearchParameterReadManager(instance, searchParameterReadManager());
      nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment_MembersInjector.injectApplicationConfig(instance, a.provideRemoteConfigProvider.get());
    }
  }
}
