package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker_MembersInjector;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog;
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment_MembersInjector;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideStartManageDeliveryAddressFragmentFactory;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
    private final DaggerApplicationComponent.ApplicationComponentImpl applicationComponentImpl;

    /**
     * Handed to every SwitchingProvider so that each one can read this component's provider fields
     * when it builds its value.
     */
    private final SearchFeatureComponentImpl searchFeatureComponentImpl = this;

    /**
     * These provider fields are null until initialize() runs. The inject methods read them, so
     * initialize() must run before any inject call.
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
  }
}
