package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity;
import nz.co.fenrevel.feature.account.account.AccountFragment;
import nz.co.fenrevel.feature.account.account.AccountFragment_MembersInjector;
import nz.co.fenrevel.feature.account.account.AccountViewModel;
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment;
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
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideInTradeInitialStateFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideInTradeStoreFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideSellingOptionInitialStateFactory;
import nz.co.fenrevel.feature.account.di.AccountModule_ProvideSellingOptionsStoreFactory;
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.feature.account.internalutils.TGSnackBarManager;
import nz.co.fenrevel.feature.account.intrade.InTradeEvent;
import nz.co.fenrevel.feature.account.intrade.InTradeFragment;
import nz.co.fenrevel.feature.account.intrade.InTradeState;
import nz.co.fenrevel.feature.account.intrade.InTradeViewModel;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment;
import nz.co.fenrevel.feature.account.mydetails.MyDetailsFragment_MembersInjector;
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel;
import nz.co.fenrevel.feature.account.mydetails.util.AccountPhotoManager;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEditFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment_MembersInjector;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;
import nz.co.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsEvent;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsFragment;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsRepository;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsState;
import nz.co.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment;
import nz.co.fenrevel.feature.account.statement.AccountStatementFragment_MembersInjector;
import nz.co.fenrevel.feature.account.statement.AccountStatementViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvideProfilePickerResultContractFactory;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAppVersionNameFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideNotificationHandlerFavouritesFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideTrackSuggestionsCacheFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvideNavigation$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule_ProvidesPhotoViewer$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocalSearchPermissionManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideLocationManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SearchSupportModule_ProvideSearchInformation$property_releaseFactory;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Self-reference handed to each SwitchingProvider so that every binding resolves against
         * this same component instance.
         */
        private final ApplicationComponentImpl applicationComponentImpl = this;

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

    /**
     * Account-scoped component. It holds the account screens' providers, injects those screens,
     * and reaches application-level bindings through applicationComponentImpl.
     */
    @Instrumented
    private static final class AccountComponentImpl implements AccountComponent {
        /**
         * Passed into each SwitchingProvider so account bindings resolve against this component
         * and not a different account scope.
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

    }
}
