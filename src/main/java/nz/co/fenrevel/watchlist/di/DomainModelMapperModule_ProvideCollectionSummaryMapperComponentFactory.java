/*
 * Supplies a mapper from CollectionSummaryDTO to CollectionSummary. get asks settingsProvider for
 * the feature settings on each call. It then passes them and the stored module to the static
 * provide method, which delegates to the module's method of the same name.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO;

@Instrumented
public final class DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory implements Factory<Mapper<CollectionSummaryDTO, CollectionSummary>> {
  private final DomainModelMapperModule module;

  /**
   * Read in get rather than in the constructor, so the settings are resolved only when a mapper is
   * requested.
   */
  private final Provider<WatchlistCollectionsFeatureSettings> settingsProvider;

  public DomainModelMapperModule_ProvideCollectionSummaryMapperComponentFactory(
      DomainModelMapperModule module,
      Provider<WatchlistCollectionsFeatureSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Mapper<CollectionSummaryDTO, CollectionSummary> get() {
    return provideCollectionSummaryMapperComponent(module, settingsProvider.get());
  }

  /**
   * A null mapper returned by the module becomes a NullPointerException from
   * checkNotNullFromProvides instead of reaching the consumer.
   */
  public static Mapper<CollectionSummaryDTO, CollectionSummary> provideCollectionSummaryMapperComponent(
      DomainModelMapperModule instance, WatchlistCollectionsFeatureSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionSummaryMapperComponent(settings));
  }
}
