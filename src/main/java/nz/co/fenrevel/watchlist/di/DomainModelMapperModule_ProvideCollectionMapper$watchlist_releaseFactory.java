/*
 * Supplies a mapper from CollectionDTO to Collection through a Provider-style factory. get pulls
 * the WatchlistCollectionsFeatureSettings from its provider on each call. It hands those settings,
 * with the stored module, to the static method, which delegates to the module and rejects a null
 * result.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.domain.Collection;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO;

@Instrumented
public final class DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory implements Factory<Mapper<CollectionDTO, Collection>> {
  private final DomainModelMapperModule module;

  private final Provider<WatchlistCollectionsFeatureSettings> settingsProvider;

  public DomainModelMapperModule_ProvideCollectionMapper$watchlist_releaseFactory(
      DomainModelMapperModule module,
      Provider<WatchlistCollectionsFeatureSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Mapper<CollectionDTO, Collection> get() {
    return provideCollectionMapper$watchlist_release(module, settingsProvider.get());
  }

  /**
   * Static, so a caller already holding the module and settings can build the mapper without a
   * factory instance. checkNotNullFromProvides throws NullPointerException if the module returns
   * null.
   */
  public static Mapper<CollectionDTO, Collection> provideCollectionMapper$watchlist_release(
      DomainModelMapperModule instance, WatchlistCollectionsFeatureSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionMapper$watchlist_release(settings));
  }
}
