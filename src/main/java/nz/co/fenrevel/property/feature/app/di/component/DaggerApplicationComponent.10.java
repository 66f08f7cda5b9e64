package nz.co.fenrevel.property.feature.app.di.component;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.ReviewPromptDialog;
import nz.co.fenrevel.engagement.ReviewPromptDialog_MembersInjector;
import nz.co.fenrevel.engagement.di.EngagementManagerComponent;
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository;
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment;
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment_MembersInjector;
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favourites.di.FavouritesComponent;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactory;
import nz.co.fenrevel.favourites.di.FavouritesModule_ProvideInitialStateFactory;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment_MembersInjector;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel;
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.debug.ui.DebugView;
import nz.co.fenrevel.feature.debug.ui.DebugView_MembersInjector;
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.feedback.di.FeedbackModule;
import nz.co.fenrevel.feedback.di.FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory;
import nz.co.fenrevel.feedback.di.FeedbackModule_ProvideSlackService$feedback_releaseFactory;
import nz.co.fenrevel.feedback.form.view.FeedbackActivity;
import nz.co.fenrevel.feedback.form.view.FeedbackActivity_MembersInjector;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel;
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordModule_ProvideRepositoryFactory;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel;
import nz.co.fenrevel.property.feature.app.di.module.DebugFeatureModule_Companion_ProvideDebugConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.DebugFeatureModule_Companion_ProvideStrictModeManagerFactory;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * The five ids handled by this component's SwitchingProvider are 0 to 4. Each id must keep the
   * same meaning for the provider fields that hold it.
   */
  @Instrumented
  private static final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
    Provider<ForgotPasswordViewModelFactory> forgotPasswordViewModelFactoryProvider;

    /**
     * This field's initializer runs before the constructor body. The reference is therefore
     * already set when providers that take it are built.
     */
    private final ForgotPasswordComponentImpl forgotPasswordComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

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
  }
}
