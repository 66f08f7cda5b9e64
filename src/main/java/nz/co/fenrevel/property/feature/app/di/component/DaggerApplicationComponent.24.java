package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.AboutAppFragment;
import nz.co.fenrevel.feature.about.AboutAppFragment_MembersInjector;
import nz.co.fenrevel.feature.about.AboutAppViewModel;
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity;
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity_MembersInjector;
import nz.co.fenrevel.feature.about.di.AboutComponent;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity_MembersInjector;
import nz.co.fenrevel.feature.account.account.AccountViewModel;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment_MembersInjector;
import nz.co.fenrevel.feature.account.changename.ChangeNameViewModel;
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordViewModel;
import nz.co.fenrevel.feature.account.changephone.ChangePhoneViewModel;
import nz.co.fenrevel.feature.account.di.AccountComponent;
import nz.co.fenrevel.feature.account.di.AccountModule;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideAccountPhotoManager$account_releaseFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideAddressVerificationStore$account_releaseFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment_MembersInjector;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment_MembersInjector;
import nz.co.fenrevel.feature.account.intrade.InTradeViewModel;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment_MembersInjector;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment_MembersInjector;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel;
import nz.co.fenrevel.feature.account.statement.AccountStatementViewModel;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule_ProvidePropertyAboutConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule_ProvidePropertyAboutLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideFingerprintPreferencesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory;

/*
 * Generated Dagger component. Holds the nested account and about component
 * implementations, their builders, and the members-injection and view-model
 * provider code they use.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Account subcomponent. It reads application-wide bindings through applicationComponentImpl and
   * adds account-only bindings from its own AccountModule instance.
   */
  @Instrumented
  private static final class AccountComponentImpl implements AccountComponent {
    /**
     * Not final, and read with get() in injectChangeEmailFragment. It must be assigned before that
     * injection runs, or the call throws a NullPointerException.
     */
    Provider<AccountObservableCache> provideObservableCacheProvider;

    /**
     * Self-reference kept as a field so it can be handed to SwitchingProvider. Field initializers
     * run before any constructor body, so it is never null inside constructor code.
     */
    private final AccountComponentImpl accountComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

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
}
