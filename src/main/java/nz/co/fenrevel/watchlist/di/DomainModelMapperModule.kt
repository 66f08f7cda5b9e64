/*
 * Supplies the mappers that turn collections API models into domain models. Collections and
 * collection summaries are mapped according to the feature settings. The watchlist is mapped into
 * the same CollectionSummary type by its own mapper, which needs no settings. No provider here is
 * scoped, so each injection builds fresh mapper objects.
 */
package nz.co.fenrevel.watchlist.di

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.mapper.AttributeMapper
import nz.co.fenrevel.watchlist.data.mapper.CollectionListingMapper
import nz.co.fenrevel.watchlist.data.mapper.CollectionMapper
import nz.co.fenrevel.watchlist.data.mapper.CollectionSummaryListingMapper
import nz.co.fenrevel.watchlist.data.mapper.CollectionSummaryMapper
import nz.co.fenrevel.watchlist.data.mapper.ListingsMapper
import nz.co.fenrevel.watchlist.data.mapper.Mapper
import nz.co.fenrevel.watchlist.data.mapper.WatchlistSummaryListingMapper
import nz.co.fenrevel.watchlist.data.mapper.WatchlistSummaryMapper
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO

/**
 * The mappers from the collections API's models to the app's.
 */
@Module
class DomainModelMapperModule {

    /**
     * The JvmName keeps a fixed JVM name on this internal provider for the Dagger-generated code
     * that calls it.
     */
    @Provides
    @JvmName("provideCollectionMapper\$watchlist_release")
    internal fun provideCollectionMapper(settings: WatchlistCollectionsFeatureSettings): Mapper<CollectionDTO, Collection> =
        CollectionMapper(ListingsMapper(CollectionListingMapper(AttributeMapper())), settings)

    @Provides
    fun provideCollectionSummaryMapperComponent(settings: WatchlistCollectionsFeatureSettings): Mapper<CollectionSummaryDTO, CollectionSummary> =
        CollectionSummaryMapper(CollectionSummaryListingMapper(), settings)

    /**
     * Watchlist summaries come out as the same CollectionSummary as collections, through a listing
     * mapper of their own.
     */
    @Provides
    fun provideWatchlistSummaryMapperComponent(): Mapper<WatchlistDTO, CollectionSummary> =
        WatchlistSummaryMapper(WatchlistSummaryListingMapper())
}
