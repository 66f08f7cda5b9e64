package nz.co.fenrevel.property.feature.app.di.component;
import androidx.media3.common.Player;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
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
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment_MembersInjector;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences.POIPreferences;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIResourceProviderFactory;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment_MembersInjector;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.LoginActivity_MembersInjector;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.mapsearch.di.MapSearchComponent;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment_MembersInjector;
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideForgotPasswordNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideLoginConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideLoginListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideRegistrationNavigationFactory;
import nz.co.fenrevel.property.feature.app.di.module.PhotoGalleryModule_ProvideInstavid360AnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration.FavouriteBottomSheetIntegrationModule_ProvideFavouriteBottomSheetFactory;
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesComponent;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesModule;
import nz.co.fenrevel.propertymanagesavedsearches.di.ManageSavedSearchesModule_ProvideAnalytics$property_manage_saved_searches_releaseFactory;
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesFragment;
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesFragment_MembersInjector;
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesViewModel;

/**
 * Suppresses the unchecked warnings from the (T) casts in each SwitchingProvider.get() below.
 */
@SuppressWarnings("unchecked")
@Instrumented
public final class DaggerApplicationComponent {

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
   * POI subcomponent. Application-wide bindings are reached through applicationComponentImpl,
   * while POI-only objects are created here.
   */
  @Instrumented
  private static final class POIFeatureComponentImpl implements POIFeatureComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Assigned by the field initializer, which runs before the constructor body. It is therefore
     * already set when initialize() passes it to SwitchingProvider.
     */
    private final POIFeatureComponentImpl pOIFeatureComponentImpl = this;

    /**
     * Unscoped. Each get() builds a new POISelectionViewModel, so the fragment-level Lazy in
     * companionFactory() is what limits construction to one per fragment.
     */
    Provider<POISelectionViewModel> pOISelectionViewModelProvider;

    POIFeatureComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      // Must run before any inject call. companionFactory() reads pOISelectionViewModelProvider,
      // which stays null until this has run.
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
}
