/*
 * Dagger factory for PropertyHomePageDataStore. It holds six providers: the Retrofit service, the
 * category manager, a coroutine dispatcher, and three property-home types for action buttons,
 * guides and articles, and sold search. get resolves all six and forwards them to the module
 * companion's providePropertyHomePageDataStore, and a null result becomes an exception. The
 * companion is called statically, so this factory stores no module instance, unlike the
 * module-based factories here.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.network.client.RetrofitService;

@Instrumented
public final class PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory implements Factory<PropertyHomePageDataStore> {
  private final Provider<RetrofitService> propertyHomeApiServiceProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PropertyHomeActionButtons> propertyHomeActionButtonsProvider;

  private final Provider<PropertyHomeGuidesAndArticles> propertyHomeGuidesAndArticlesProvider;

  private final Provider<PropertyHomeEnableSoldSearch> propertyHomeEnableSoldSearchProvider;

  public PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory(
      Provider<RetrofitService> propertyHomeApiServiceProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PropertyHomeActionButtons> propertyHomeActionButtonsProvider,
      Provider<PropertyHomeGuidesAndArticles> propertyHomeGuidesAndArticlesProvider,
      Provider<PropertyHomeEnableSoldSearch> propertyHomeEnableSoldSearchProvider) {
    this.propertyHomeApiServiceProvider = propertyHomeApiServiceProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.propertyHomeActionButtonsProvider = propertyHomeActionButtonsProvider;
    this.propertyHomeGuidesAndArticlesProvider = propertyHomeGuidesAndArticlesProvider;
    this.propertyHomeEnableSoldSearchProvider = propertyHomeEnableSoldSearchProvider;
  }

  @Override
  public PropertyHomePageDataStore get() {
    // The arguments are evaluated left to right, so the providers are asked in parameter order.
    // Each call to get fetches fresh values from every provider.
    return providePropertyHomePageDataStore(propertyHomeApiServiceProvider.get(), categoryManagerProvider.get(), dispatcherProvider.get(), propertyHomeActionButtonsProvider.get(), propertyHomeGuidesAndArticlesProvider.get(), propertyHomeEnableSoldSearchProvider.get());
  }

  /**
   * Takes the six values directly instead of providers, and still applies the same null check.
   */
  public static PropertyHomePageDataStore providePropertyHomePageDataStore(
      RetrofitService propertyHomeApiService, CategoryManager categoryManager,
      CoroutineDispatcher dispatcher, PropertyHomeActionButtons propertyHomeActionButtons,
      PropertyHomeGuidesAndArticles propertyHomeGuidesAndArticles,
      PropertyHomeEnableSoldSearch propertyHomeEnableSoldSearch) {
    // checkNotNullFromProvides throws if the companion method returns null, so this method never
    // returns a null store.
    return Preconditions.checkNotNullFromProvides(PropertyHomeInternalFeatureModule.Companion.providePropertyHomePageDataStore(propertyHomeApiService, categoryManager, dispatcher, propertyHomeActionButtons, propertyHomeGuidesAndArticles, propertyHomeEnableSoldSearch));
  }
}
