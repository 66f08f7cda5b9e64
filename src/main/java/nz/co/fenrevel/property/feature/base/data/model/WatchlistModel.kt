/*
 * Keeps an in-memory set of watched listing IDs and announces changes through the default
 * EventBus. Every method is synchronized on the instance, so concurrent callers never see a
 * half-updated set.
 */
package nz.co.fenrevel.property.feature.base.data.model

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.fenrevel.property.feature.base.ui.event.WatchlistUpdatedEvent
import nz.co.fenrevel.wrapper.model.Listing
import org.greenrobot.eventbus.EventBus

class WatchlistModel {
  private val watchlist = LinkedHashSet<String>()

  @Synchronized
  fun clear() {
    watchlist.clear()
    EventBus.getDefault().post(WatchlistUpdatedEvent())
  }

  @Synchronized
  fun setWatchlist(watchlist: List<Listing>) {
    // Duplicate IDs collapse into one entry; set equality below ignores order.
    val newItems = watchlist.map { it.listingId }.toCollection(LinkedHashSet())

    //  preventing redundant updates
    if (this.watchlist == newItems)
      return

    this.watchlist.clear()
    this.watchlist.addAll(newItems)

    // The post runs later on the main thread, outside this lock, unlike clear(), which posts on
    // the caller's thread.
    Observable.create<Any> {
      EventBus.getDefault().post(WatchlistUpdatedEvent())
    }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
  }

  @Synchronized
  @JvmOverloads
  fun addToWatchlist(listingId: String, shouldPostUpdate: Boolean = false) {
    watchlist.add(listingId)
    if (shouldPostUpdate)
      EventBus.getDefault().post(WatchlistUpdatedEvent())
  }

  @Synchronized
  @JvmOverloads
  fun removeFromWatchlist(listingId: String, shouldPostUpdate: Boolean = false) {
    watchlist.remove(listingId)
    if (shouldPostUpdate)
      EventBus.getDefault().post(WatchlistUpdatedEvent())
  }

  @Synchronized
  fun isItemInWatchList(id: String): Boolean {
    return watchlist.contains(id)
  }
}
