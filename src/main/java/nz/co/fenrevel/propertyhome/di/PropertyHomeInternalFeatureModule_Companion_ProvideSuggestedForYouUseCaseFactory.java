/*
 * Dagger factory for SuggestedForYouUseCase, built from the page data store, a
 * WatchlistCollectionManager and a CoroutineDispatcher. get resolves the three providers on each
 * call and hands them to the module companion's provideSuggestedForYouUseCase.
 * checkNotNullFromProvides then throws rather than return null. The data-store input has the same
 * type the repository factory consumes.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

@Instrumented
public final class PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory implements Factory<SuggestedForYouUseCase> {
  private final Provider<PropertyHomePageDataStore> propertyHomeRemoteDataStoreProvider;

  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  /**
   * This is the same dispatcher type the data-store factory asks for.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory(
      Provider<PropertyHomePageDataStore> propertyHomeRemoteDataStoreProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.propertyHomeRemoteDataStoreProvider = propertyHomeRemoteDataStoreProvider;
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuggestedForYouUseCase get() {
    return provideSuggestedForYouUseCase(propertyHomeRemoteDataStoreProvider.get(), watchlistCollectionManagerProvider.get(), dispatcherProvider.get());
  }

  public static SuggestedForYouUseCase provideSuggestedForYouUseCase(
      PropertyHomePageDataStore propertyHomeRemoteDataStore,
      WatchlistCollectionManager watchlistCollectionManager, CoroutineDispatcher dispatcher) {
    // Takes the three values directly instead of providers, and keeps the same null check as get.
    return Preconditions.checkNotNullFromProvides(PropertyHomeInternalFeatureModule.Companion.provideSuggestedForYouUseCase(propertyHomeRemoteDataStore, watchlistCollectionManager, dispatcher));
  }
}
