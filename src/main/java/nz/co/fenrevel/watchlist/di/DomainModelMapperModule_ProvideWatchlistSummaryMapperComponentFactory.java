/*
 * Supplies a mapper from WatchlistDTO to CollectionSummary. Unlike the other mapper factories
 * here, it needs no settings: get passes only the stored module to the static method.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO;

@Instrumented
public final class DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory implements Factory<Mapper<WatchlistDTO, CollectionSummary>> {
  private final DomainModelMapperModule module;

  public DomainModelMapperModule_ProvideWatchlistSummaryMapperComponentFactory(
      DomainModelMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<WatchlistDTO, CollectionSummary> get() {
    return provideWatchlistSummaryMapperComponent(module);
  }

  /**
   * Calls the module with no arguments and throws NullPointerException if it returns null.
   */
  public static Mapper<WatchlistDTO, CollectionSummary> provideWatchlistSummaryMapperComponent(
      DomainModelMapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistSummaryMapperComponent());
  }
}
