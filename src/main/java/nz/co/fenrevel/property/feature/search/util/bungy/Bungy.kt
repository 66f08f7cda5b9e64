/*
 * Loads and recycles pages of a paged data set as a RecyclerView scrolls. `attach` subscribes two
 * relays and listens for scroll events. On each event, `updateRange` reads the visible item range
 * and picks a scroll direction from the previous range. It widens the range toward that direction
 * and asks the callback which pages cover its ends. Those pages go into the loading relay, and
 * then the oldest pages on the side being scrolled away from go into the recycling relay. The
 * `pages` set is the shared record both relays check and update, and it can be saved to and
 * restored from a Bundle.
 */
package nz.co.fenrevel.property.feature.search.util.bungy

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.TreeSet
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

class Bungy(
        savedState: Bundle?,
        private val dataCallback: DataCallback
) {

    /**
     * Item indices are turned into page numbers only through `getPage`. `getMaxCachedPages` limits
     * the page set only while a scroll direction is known.
     */
    interface DataCallback {
        /**
         * Load the page with number [page]
         */
        fun loadPage(page: Int)

        /**
         * Recycle the page with the number [page]
         */
        fun recyclePage(page: Int)

        /**
         * Total number of items in the data set
         */
        fun getItemCount(): Int

        /**
         * The number of pages to hold in the cache
         */
        fun getMaxCachedPages(): Int = 3

        /**
         * Return the page number for the given item [index].
         */
        fun getPage(index: Int): Int
    }

    companion object {
        private const val STATE_PAGES = "state_pages"

        private const val SCROLLING_UPWARDS = 1
        private const val SCROLLING_DOWNWARDS = 2
    }

    /**
     * Holds pages that were requested and not yet recycled, not pages confirmed as loaded. It is
     * sorted ascending, which `recycleTiles` relies on to drop pages from either end.
     */
    private val pages = TreeSet<Int>()
    private var recyclerView: RecyclerView? = null
    private var scrollHint: Int = 0
    private val loadingEmitter = PublishRelay.create<Int>()
    private val recyclingEmitter = PublishRelay.create<Int>()
    /**
     * These arrays are reused on every scroll event. `prevRange` starts as [0,0], so a first event
     * that starts at item 0 leaves the hint at 0.
     */
    private val currentRange = IntArray(2)
    private val prevRange = IntArray(2)
    private val currentRangeExtended = IntArray(2)
    private val disposables = CompositeDisposable()

    private var layoutManager: RecyclerView.LayoutManager? = null

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    init {
        savedState?.getIntegerArrayList(STATE_PAGES)?.let {
            pages.addAll(it)
        }
    }

    fun saveState(bundle: Bundle): Bundle {
        // Copies into an ArrayList because that is the type Bundle stores; the init block reads it
        // back.
        bundle.putIntegerArrayList(STATE_PAGES, ArrayList<Int>(pages))
        return bundle
    }

    /**
     * Scroll events request the same pages repeatedly, and the filters drop those repeats.
     * `loadPage` adds to `pages` before calling back, so a nested request for that page is
     * ignored.
     */
    private fun setupEmitter() {
        // Subscribe to the loading emitter
        disposables += loadingEmitter
                .onErrorResumeNext(Observable.empty())
                .filter { it !in pages }
                .subscribe {
                    loadPage(it)
                }

        disposables += recyclingEmitter
                .onErrorResumeNext(Observable.empty())
                .filter { it in pages }
                .subscribe {
                    recyclePage(it)
                }
    }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        this.layoutManager = recyclerView.layoutManager
        setupEmitter()
        recyclerView.addOnScrollListener(onScrollListener)
    }

    fun reset(pagesLoaded: List<Int>) {
        pages.clear()
        pages.addAll(pagesLoaded)
        // `clear()` unsubscribes but keeps the composite usable, so `setupEmitter` can subscribe
        // again.
        disposables.clear()
        setupEmitter()
    }

    fun detachView() {
        recyclerView?.removeOnScrollListener(onScrollListener)
        recyclerView = null
        layoutManager = null
    }

    fun detach() {
        // After `dispose()`, any subscription that a later `attach` or `reset` adds is disposed at
        // once.
        disposables.dispose()
    }

    private fun loadPage(pageNum: Int) {
        Timber.d("loading page $pageNum, current pages $pages")
        pages.add(pageNum)
        dataCallback.loadPage(pageNum)
    }

    private fun recyclePage(pageNum: Int) {
        Timber.d("recycling page $pageNum, current pages $pages")
        pages.remove(pageNum)
        dataCallback.recyclePage(pageNum)
    }

    fun getItemCount(): Int {
        return dataCallback.getItemCount()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            updateRange()
        }
    }

    private fun updateRange() {
        val itemCount = getItemCount()
        getRangeInto(currentRange)

        val firstVisibleItem = currentRange[0]
        val lastVisibleItem = currentRange[1]

        // Skips NO_POSITION (-1) and ranges past the item count, such as ranges read after the
        // data shrank.
        if (firstVisibleItem > lastVisibleItem || firstVisibleItem < 0 || lastVisibleItem >= itemCount) {
            return
        }

        // An unchanged first visible item keeps the previous hint
        scrollHint = when {
            // Ranges that don't overlap the previous one give hint 0. For example, with a previous
            // range of [10,20], a new range of [30,40] gives 0, while [12,22] gives downwards.
            firstVisibleItem > prevRange[1] -> 0
            prevRange[0] > lastVisibleItem -> 0
            firstVisibleItem < prevRange[0] -> SCROLLING_UPWARDS
            firstVisibleItem > prevRange[0] -> SCROLLING_DOWNWARDS
            else -> scrollHint
        }

        prevRange[0] = firstVisibleItem
        prevRange[1] = lastVisibleItem

        extendRange(currentRange, currentRangeExtended, scrollHint)
        // Clamps the extended range to the data while never shrinking it inside the visible range.
        // For example, visible [10,19] scrolling downwards with 25 items extends to [5,29] and is
        // clamped to [5,24].
        currentRangeExtended[0] = min(currentRange[0], currentRangeExtended[0].coerceAtLeast(0))
        currentRangeExtended[1] = max(currentRange[1], currentRangeExtended[1].coerceAtMost(itemCount - 1))
        calculateRange(currentRange[0], currentRange[1], currentRangeExtended[0], currentRangeExtended[1], scrollHint)
    }


    private fun getRangeInto(range: IntArray) {
        layoutManager?.run {
            when (this) {
                is LinearLayoutManager -> {
                    range[0] = findFirstVisibleItemPosition()
                    range[1] = findLastVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    // Across spans, the smallest first position and the largest last position
                    // bound the visible items.
                    range[0] = findFirstVisibleItemPositions(null).minOrNull() ?: 0
                    range[1] = findLastVisibleItemPositions(null).maxOrNull() ?: 0
                }
            }
        }
    }

    private fun calculateRange(rangeStart: Int, rangeEnd: Int, extRangeStart: Int, extRangeEnd: Int, scrollHint: Int) {
        if (rangeStart > rangeEnd) return

        val firstRequiredPage = dataCallback.getPage(extRangeStart)
        val lastRequiredPage = dataCallback.getPage(extRangeEnd)

        // With hint 0 nothing is requested, and `recycleTiles` also returns early.
        when (scrollHint) {
            SCROLLING_UPWARDS -> requestPages(firstRequiredPage, lastRequiredPage, true)
            SCROLLING_DOWNWARDS -> requestPages(firstRequiredPage, lastRequiredPage, false)
        }

        recycleTiles(scrollHint)
    }

    private fun recycleTiles(scrollHint: Int) {
        val maxCachedPages = dataCallback.getMaxCachedPages()
        if (pages.size > maxCachedPages && scrollHint != 0) {
            // Works on a copy because `recyclePage` removes from `pages` synchronously through the
            // relay. For example, with a limit of 3 and pages {1,2,3,4,5} scrolling downwards,
            // pages 1 and then 2 are recycled.
            ArrayList<Int>(pages).let { pagesList ->
                while (pagesList.size > maxCachedPages) {
                    val lastPosition = when (scrollHint) {
                        SCROLLING_UPWARDS -> pagesList.size - 1
                        SCROLLING_DOWNWARDS -> 0
                        else -> -1
                    }
                    if (lastPosition > -1) {
                        val nextPage = pagesList[lastPosition]
                        Timber.d("recycling page %d", nextPage)
                        pagesList.removeAt(lastPosition)
                        recyclingEmitter.accept(nextPage)
                    }
                }
            }
        }
    }

    private fun requestPages(firstPage: Int, lastPage: Int, backwards: Boolean) {
        if (backwards) {
            for (pageNum in firstPage..lastPage) {
                // Emits the pages in descending order. For example, pages 2..4 are emitted as 4,
                // 3, 2.
                loadingEmitter.accept(lastPage - (pageNum - firstPage))
            }
        } else {
            for (pageNum in firstPage..lastPage) {
                loadingEmitter.accept(pageNum)
            }
        }
    }

    private fun extendRange(range: IntArray, outRange: IntArray, scrollHint: Int) {
        val (first, last) = range
        val length = last - first + 1
        val allocatedExtension = length / 2

        // The side being scrolled toward gets a full range length, and other sides get half. For
        // example, [10,19] becomes [0,24] upwards, [5,29] downwards, and [5,24] with no hint.
        outRange[0] = first - if (scrollHint == SCROLLING_UPWARDS) length else allocatedExtension
        outRange[1] = last + if (scrollHint == SCROLLING_DOWNWARDS) length else allocatedExtension
    }
}
