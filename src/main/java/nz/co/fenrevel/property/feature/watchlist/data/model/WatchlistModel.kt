/*
 * Keeps the ids of watched listings. When a new list differs from the stored set, it replaces the
 * set and posts a WatchlistUpdatedEvent on the default EventBus from the main thread.
 */
package nz.co.fenrevel.property.feature.watchlist.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.fenrevel.property.feature.watchlist.ui.event.WatchlistUpdatedEvent
import nz.co.fenrevel.wrapper.model.Listing
import org.greenrobot.eventbus.EventBus

@Instrumented
class WatchlistModel {
    private val watchlist = mutableSetOf<String>()

    @Synchronized
    fun setWatchlist(watchlist: List<Listing>) {
        val newWatchlist = watchlist.asSequence().map { it.listingId }.toSet()

        // The check compares sets, so input order and duplicate ids don't count as a change, and
        // an unchanged watchlist posts no event.
        if (this.watchlist == newWatchlist) {
            return
        }

        this.watchlist.clear()
        this.watchlist.addAll(newWatchlist)
        Observable.create<Any> {
            EventBus.getDefault().post(WatchlistUpdatedEvent())
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }
}
