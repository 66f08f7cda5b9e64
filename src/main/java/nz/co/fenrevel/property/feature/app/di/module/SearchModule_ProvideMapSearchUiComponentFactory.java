/*
 * Produces a MapSearchUiComponentApi from five collaborators: map-search preferences, a watchlist
 * collection manager, analytics, Android Resources and a point-of-interest marker use case. get()
 * resolves all five from their providers. The static method passes them, in the same order, to
 * SearchModule.INSTANCE and rejects a null return.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

/**
 * Holds only providers, so constructing the factory resolves nothing; every lookup waits until
 * get().
 */
@Instrumented
public final class SearchModule_ProvideMapSearchUiComponentFactory implements Factory<MapSearchUiComponentApi> {
  private final Provider<MapSearchAppPreferences> mapSearchAppPreferencesProvider;

  private final Provider<WatchlistCollectionManager> collectionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PoiMapMarkersUseCase> getMarkersUseCaseProvider;

  public SearchModule_ProvideMapSearchUiComponentFactory(Provider<MapSearchAppPreferences> mapSearchAppPreferencesProvider, Provider<WatchlistCollectionManager> collectionManagerProvider, Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider, Provider<PoiMapMarkersUseCase> getMarkersUseCaseProvider) {
    this.mapSearchAppPreferencesProvider = mapSearchAppPreferencesProvider;
    this.collectionManagerProvider = collectionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.getMarkersUseCaseProvider = getMarkersUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order. If one
   * throws, the ones after it are never asked.
   */
  @Override
  public MapSearchUiComponentApi get() {
    return provideMapSearchUiComponent(mapSearchAppPreferencesProvider.get(), collectionManagerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), getMarkersUseCaseProvider.get());
  }

  /**
   * The five values are passed straight through by position, so parameter order must match the
   * module method's. checkNotNullFromProvides turns a null result into a NullPointerException here
   * rather than later at the use site.
   */
  public static MapSearchUiComponentApi provideMapSearchUiComponent(
      MapSearchAppPreferences mapSearchAppPreferences,
      WatchlistCollectionManager collectionManager, Analytics analytics, Resources resources,
      PoiMapMarkersUseCase getMarkersUseCase) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMapSearchUiComponent(mapSearchAppPreferences, collectionManager, analytics, resources, getMarkersUseCase));
  }
}
