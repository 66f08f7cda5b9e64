/*
 * Holds the bindings that only the watchlist subcomponent sees. The ad loader's provider lives in
 * a companion object because the module class is abstract.
 */
package nz.co.fenrevel.watchlist.di

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader

/**
 * The watchlist screens' own bindings.
 */
@Module
abstract class WatchlistModule {
    companion object {
        @Provides
        fun provideWatchlistAdLoader(adRequestFactory: AdRequestFactory, context: Context): WatchlistAdLoader =
            WatchlistAdLoader(adRequestFactory, context)
    }
}
