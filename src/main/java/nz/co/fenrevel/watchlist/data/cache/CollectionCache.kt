/*
 * Keeps one in-memory copy of the member's collection summaries and broadcasts it. Whole fetches
 * and local edits (add, rename, remove) all go through publish, which stores the new list in
 * latestCollections and emits it on a replaying flow. Removals also go out as a one-shot
 * CollectionUpdates event on a separate, non-replaying flow. A list equal to the current one is
 * dropped, so list collectors see only real changes. One exception is the very first publish,
 * which always goes out.
 */
package nz.co.fenrevel.watchlist.data.cache

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO

/**
 * How a collection changed.
 */
enum class CollectionChangeType { CREATE, UPDATE, DELETE, LEAVE }

/**
 * A change of one collection ("watchlist" for the watchlist itself).
 */
data class CollectionUpdates(val collectionId: String, val collectionChangeType: CollectionChangeType)

/**
 * The member's collection summaries as last fetched, kept up to date with the changes the app
 * makes; each new list (one that differs from the last) is replayed to late collectors, and each
 * change is told to the collectors of [collectionChangeNotifier].
 */
class CollectionCache {

    /**
     * Volatile, so a reader on any thread sees the list most recently set by publish.
     */
    @Volatile
    var latestCollections: List<CollectionSummaryDTO> = emptyList()
        private set

    /**
     * replay = 1 gives a new collector the current list at once. The extra buffer slot gives
     * tryEmit room to succeed while a collector is still handling the previous list.
     */
    private val collections = MutableSharedFlow<List<CollectionSummaryDTO>>(replay = 1, extraBufferCapacity = 1)
    val latestCollectionFlow: SharedFlow<List<CollectionSummaryDTO>> = collections.asSharedFlow()

    /**
     * Without replay, a change emitted while nobody collects is simply dropped. With collectors,
     * up to 16 changes can wait before tryEmit starts failing.
     */
    private val changes = MutableSharedFlow<CollectionUpdates>(extraBufferCapacity = 16)
    val collectionChangeNotifier: SharedFlow<CollectionUpdates> = changes.asSharedFlow()

    fun cacheReplace(collections: List<CollectionSummaryDTO>) = publish(collections)

    fun add(collection: CollectionSummaryDTO) = publish(latestCollections + collection)

    fun rename(collectionId: String, name: String) =
        publish(latestCollections.map { if (it.id == collectionId) it.copy(collectionName = name) else it })

    /**
     * The shorter list is published before the change is announced, so a collector reacting to the
     * change already finds the collection gone from latestCollections.
     */
    fun remove(collectionId: String, collectionChangeType: CollectionChangeType) {
        publish(latestCollections.filterNot { it.id == collectionId })
        notifyOfCollectionChange(collectionId, collectionChangeType)
    }

    fun notifyOfCollectionChange(collectionId: String, collectionChangeType: CollectionChangeType) {
        changes.tryEmit(CollectionUpdates(collectionId, collectionChangeType))
    }

    /**
     * The lock makes the equality check, the write and the emit one step, so two callers cannot
     * both pass the check with the same list.
     */
    @Synchronized
    private fun publish(collections: List<CollectionSummaryDTO>) {
        // The same list again is no change: its collectors, which fetch the list anew, would publish it again, and so on
        if (collections == latestCollections && this.collections.replayCache.isNotEmpty()) return
        // The field is written before the emit, so a collector that reads latestCollections on
        // receiving the list gets the same list.
        latestCollections = collections
        this.collections.tryEmit(collections)
    }
}
