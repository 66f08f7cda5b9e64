/*
 * Provides what the watchlist module exposes to the rest of the app: the invite use case backed by
 * CollectionsRepository, the watchlist counter built from the session manager, and the watchlist
 * repository. Each provider only wraps its dependencies in the default implementation. None of
 * them is scoped, so each injection gets a new object.
 */
package nz.co.fenrevel.watchlist.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase
import nz.co.fenrevel.watchlist.domain.DefaultCollectionInviteUseCase
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementor
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository

/**
 * What the watchlist module gives the rest of the app: the watchlist repository, the watchlist
 * count and the handling of collection invites.
 */
@Module
object WatchlistExposingModule {

    @Provides
    fun provideCollectionInviteUseCase(collectionsRepository: CollectionsRepository): CollectionInviteUseCase =
        DefaultCollectionInviteUseCase(collectionsRepository)

    /**
     * The counter depends only on the session manager.
     */
    @Provides
    fun provideWatchlistIncrementable(sessionManager: SessionManager): WatchlistIncrementable =
        WatchlistIncrementor(sessionManager)

    /**
     * Each parameter is passed straight to WatchlistRepository in the same order. The dispatcher
     * is asked for without a qualifier, so the graph may bind only one unqualified
     * CoroutineDispatcher.
     */
    @Provides
    fun provideWatchlistRepository(
        watchlistCacheable: WatchlistCacheable,
        watchlistDataSource: WatchlistDataSource,
        watchlistIncrementable: WatchlistIncrementable,
        collectionCache: CollectionCache,
        singleThreadDispatcher: CoroutineDispatcher,
    ): WatchlistRepositoryApi =
        WatchlistRepository(watchlistCacheable, watchlistDataSource, watchlistIncrementable, collectionCache, singleThreadDispatcher)
}
