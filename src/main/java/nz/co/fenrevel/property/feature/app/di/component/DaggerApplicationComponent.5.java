package nz.co.fenrevel.property.feature.app.di.component;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity_MembersInjector;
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
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity_MembersInjector;
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvideWatchlistNavigatorFactory;
import nz.co.fenrevel.property.feature.watchlist.data.PropertyWatchlistAppPreferences;
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter;
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel;
import nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    /**
     * Passed to every SwitchingProvider so each binding can reach sibling bindings of this same
     * component.
     */
    private final RegistrationComponentImpl registrationComponentImpl = this;

    Provider<CreateBasicProfileViewModel> createBasicProfileViewModelProvider;

    Provider<UpgradeProfileViewModel> upgradeProfileViewModelProvider;

    Provider<ApiErrorHandler> errorHandlerProvider;

    Provider<ObservableCache> provideObservableCacheProvider;

    Provider<PersonalRegistrationPresenter> providePersonalRegistrationPresenterProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<PersonalRegistrationEmailPresenter> providePersonalRegistrationEmailPresenterProvider;

    Provider<PersonalRegistrationUsernamePresenter> providePersonalRegistrationUsernamePresenterProvider;

    Provider<PersonalRegistrationNamePresenter> providePersonalRegistrationNamePresenterProvider;

    Provider<PersonalRegistrationLocationPresenter> providePersonalRegistrationLocationPresenterProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpModule signUpModule;

    private final ProgressCallback registrationProgressCallback;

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
    private final PropertyWatchlistComponentImpl propertyWatchlistComponentImpl = this;

    Provider<WatchlistAllViewModel> watchlistAllViewModelProvider;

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
  }
}
