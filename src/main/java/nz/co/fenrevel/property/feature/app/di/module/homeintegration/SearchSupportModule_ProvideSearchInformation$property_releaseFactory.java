/*
 * Builds the SearchSupportAPI from three dependencies, a SearchInfoManager, a CoroutineDispatcher
 * and a ParameterListConfig, by passing them to the module's
 * provideSearchInformation$property_release method. Each dependency comes from its own provider
 * and is resolved inside get(), not at construction. The constructor, create and the static method
 * share one argument order, which must stay aligned. A null result from the module is rejected.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchSupportModule_ProvideSearchInformation$property_releaseFactory implements Factory<SearchSupportAPI> {
  private final SearchSupportModule module;

  // First dependency resolved in get(). It is requested anew on each call.
  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  // The dispatcher is handed to the module along with the manager, so which dispatcher arrives is
  // decided by this provider. It is resolved second.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Resolved last. It is reached only after both the manager and the dispatcher were obtained
  // without error.
  private final Provider<ParameterListConfig> parameterListConfigProvider;

  public SearchSupportModule_ProvideSearchInformation$property_releaseFactory(
      SearchSupportModule module, Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    this.module = module;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public SearchSupportAPI get() {
    // Arguments evaluate left to right, so the lookup order is manager, dispatcher, then parameter
    // config. For instance, if the dispatcher provider throws, the parameter config is never
    // requested and the module is not called.
    return provideSearchInformation$property_release(module, searchInfoManagerProvider.get(), coroutineDispatcherProvider.get(), parameterListConfigProvider.get());
  }

  public static SearchSupportModule_ProvideSearchInformation$property_releaseFactory create(
      SearchSupportModule module, Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ParameterListConfig> parameterListConfigProvider) {
    // Forwards the providers in constructor order. Because the parameter types differ, a
    // reordering here would fail to compile rather than miswire.
    return new SearchSupportModule_ProvideSearchInformation$property_releaseFactory(module, searchInfoManagerProvider, coroutineDispatcherProvider, parameterListConfigProvider);
  }

  public static SearchSupportAPI provideSearchInformation$property_release(
      SearchSupportModule instance, SearchInfoManager searchInfoManager,
      CoroutineDispatcher coroutineDispatcher, ParameterListConfig parameterListConfig) {
    // Static entry taking the three resolved objects. A null SearchSupportAPI from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchInformation$property_release(searchInfoManager, coroutineDispatcher, parameterListConfig));
  }
}
