/*
 * Drives page-by-page loading for a RecyclerView. On each scroll it reads the visible item
 * positions from the layout manager and infers a scroll direction by comparing them with the
 * previous visible range. It then widens that range toward the direction and asks the DataCallback
 * to load the pages covering it. Load and recycle requests pass through two relays whose
 * subscribers check and update the shared `pages` set. Once pages are requested, pages on the side
 * being scrolled away from are recycled until the set fits getMaxCachedPages. attach must run
 * before scrolling has any effect, because it creates the subscriptions and registers the
 * listener; detach undoes both.
 */
package nz.co.fenrevel.property.feature.searchresults.util.bungy

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.util.TreeSet
import kotlin.math.max
import kotlin.math.min

class Bungy(savedState: Bundle?, private val dataCallback: DataCallback) {
    /**
     * getPage maps an item position to its page number; the rest report the item count and the
     * cache limit, and carry out loading or freeing of one page.
     */
    interface DataCallback {
        fun getItemCount(): Int
        fun loadPage(page: Int)
        fun recyclePage(page: Int)
        fun getPage(index: Int): Int
        fun getMaxCachedPages(): Int
    }

    companion object {
        private const val STATE_PAGES = "state_pages"
        private const val NO_HINT = 0
        private const val SCROLL_UP = 1
        private const val SCROLL_DOWN = 2
    }
    private var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Kept sorted, so the lowest and highest held pages sit at the ends when recycleTiles picks
     * pages to drop.
     */
    private val pages: TreeSet<Int> = TreeSet()

    private val loadingEmitter: PublishRelay<Int> =
        PublishRelay.create()
    private val recyclingEmitter: PublishRelay<Int> =
        PublishRelay.create()

    /**
     * Each holds [first, last] item positions; prevRange starts at [0, 0].
     */
    private val currentRange = IntArray(2)
    private val prevRange = IntArray(2)
    private val currentRangeExtended = IntArray(2)
    /**
     * Kept across scroll events: when the first visible position does not move, the previous
     * direction stays in effect.
     */
    private var scrollHint = NO_HINT
    private val disposables = CompositeDisposable()

    /**
     * Restoring the held pages means a recreated instance does not request them again.
     */
    init {
        savedState?.getIntegerArrayList(STATE_PAGES)?.let(pages::addAll)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = updateRange()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    fun saveState(bundle: Bundle): Bundle {
        bundle.putIntegerArrayList(STATE_PAGES, ArrayList(pages))
        return bundle
    }

    private fun setupEmitter() {
        // The filter drops pages already held, so repeated scroll events over the same pages call
        // loadPage once per page.
        disposables += loadingEmitter
            .onErrorResumeNext(Function<Throwable, Observable<Int>> { Observable.empty() })
            .filter { !pages.contains(it) }
            .subscribe(this@Bungy::loadPage)

        // Only held pages pass, so a page is never passed to recyclePage twice in a row.
        disposables += recyclingEmitter
            .onErrorResumeNext(Function<Throwable, Observable<Int>> { Observable.empty() })
            .filter { pages.contains(it) }
            .subscribe(this@Bungy::recyclePage)
    }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // The layout manager is read once here; setLayoutManager is needed if the RecyclerView's
        // layout manager is replaced later.
        layoutManager = recyclerView.layoutManager
        setupEmitter()
        recyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * Replaces the held pages and rebuilds the subscriptions on the cleared composite.
     */
    fun reset(pagesLoaded: List<Int>) {
        pages.clear()
        pages.addAll(pagesLoaded)
        disposables.clear()
        setupEmitter()
    }

    fun detach() {
        // clear() releases the subscriptions but keeps the composite usable, so a later attach
        // subscribes again.
        disposables.clear()
        recyclerView?.removeOnScrollListener(onScrollListener)
        recyclerView = null
        layoutManager = null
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

    val itemCount: Int get() = dataCallback.getItemCount()

    private fun updateRange() {
        val itemCount = itemCount
        getRangeInto(currentRange)

        // Skips the event when nothing is visible (the layout manager reports -1) or positions
        // reach past itemCount. In that case prevRange and scrollHint are left unchanged.
        if (currentRange[0] > currentRange[1] || currentRange[0] < 0 ||
            currentRange[1] >= itemCount) return

        // For overlapping ranges, the direction follows the first position: previous [10, 19] and
        // current [8, 17] gives SCROLL_UP. A jump to a non-overlapping range clears the hint, and
        // with NO_HINT calculateRange neither requests nor recycles.
        if (currentRange[0] <= prevRange[1] && prevRange[0] <= currentRange[1]) {
            if (currentRange[0] < prevRange[0]) {
                scrollHint = SCROLL_UP
            } else if (currentRange[0] > prevRange[0]) {
                scrollHint = SCROLL_DOWN
            }
        } else {
            scrollHint = NO_HINT
        }
        prevRange[0] = currentRange[0]
        prevRange[1] = currentRange[1]

        extendRange(currentRange, currentRangeExtended, scrollHint)

        // If extended range is out of bounds, clamp it while preserving the original range.
        currentRangeExtended[0] = min(currentRange[0], max(currentRangeExtended[0], 0))
        // Visible [10, 19] with itemCount 25 and extended [5, 29] ends as [5, 24]; the outer
        // min/max keep the visible range inside the result.
        currentRangeExtended[1] = max(currentRange[1], min(currentRangeExtended[1], itemCount - 1))

        calculateRange(
            currentRange[0],
            currentRange[1],
            currentRangeExtended[0],
            currentRangeExtended[1],
            scrollHint
        )
    }

    private fun getRangeInto(range: IntArray) {
        // With no layout manager, or one of another type, range keeps the values from the previous
        // call.
        val layoutManager = layoutManager ?: return
        when (layoutManager) {
            is LinearLayoutManager -> {
                range[0] = layoutManager.findFirstVisibleItemPosition()
                range[1] = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // Staggered grids report one position per span; the smallest first and largest
                // last cover every span.
                val first = layoutManager.findFirstVisibleItemPositions(null)
                range[0] = first.minOrNull() ?: 0
                val last = layoutManager.findLastVisibleItemPositions(null)
                range[1] = last.maxOrNull() ?: 0
            }
        }
    }

    /**
     * Calculates an (potentially extended) range representing pages which need to be fetched and loaded.
     */
    private fun calculateRange(
        rangeStart: Int,
        rangeEnd: Int,
        extRangeStart: Int,
        extRangeEnd: Int,
        scrollHint: Int
    ) {
        if (rangeStart > rangeEnd) {
            return
        }

        // Pages come from the clamped extended range, so they can include pages just beyond the
        // visible items.
        val pageStart = dataCallback.getPage(extRangeStart)
        val pageEnd = dataCallback.getPage(extRangeEnd)

        when (scrollHint) {
            SCROLL_UP -> requestPages(pageStart, pageEnd, backwards = true)
            SCROLL_DOWN -> requestPages(pageStart, pageEnd, backwards = false)
        }

        recycleTiles(scrollHint)
    }

    private fun recycleTiles(scrollHint: Int) {
        val maxCachedPages = dataCallback.getMaxCachedPages()
        if (pages.size <= maxCachedPages) return

        // A copy is needed because each accept synchronously removes the page from `pages` through
        // the subscriber. SCROLL_UP drops from the highest page and SCROLL_DOWN from the lowest:
        // pages {1, 2, 3, 4} with a limit of 2 while scrolling down recycles 1, then 2.
        val pagesCopy = ArrayList(pages)
        while (pagesCopy.size > maxCachedPages) {
            val pos = when (scrollHint) {
                SCROLL_UP -> pagesCopy.size - 1
                SCROLL_DOWN -> 0
                else -> -1
            }

            if (pos > -1) {
                val removedPage = pagesCopy[pos]
                Timber.d("recycling page %d", removedPage)
                pagesCopy.removeAt(pos)
                recyclingEmitter.accept(removedPage)
            } else {
                // Without a scroll direction there is no side to recycle from.
                break
            }
        }
    }

    /**
     * When backwards, pages are emitted from page2 down to page1, so the highest page is requested
     * first.
     */
    private fun requestPages(page1: Int, page2: Int, backwards: Boolean) {
        if ((backwards && page1 <= page2) || (!backwards && page1 <= page2)) {
            val range =
                if (backwards) page2 downTo page1
                else page1..page2
            for (i in range) {
                loadingEmitter.accept(i)
            }
        }
    }

    private fun extendRange(range: IntArray, outRange: IntArray, scrollHint: Int) {
        // Visible [10, 19] gives size 10 and extension 5. SCROLL_DOWN yields [5, 29], SCROLL_UP
        // yields [0, 24], and no hint yields [5, 24].
        val size = range[1] - range[0] + 1
        val extension = size / 2
        outRange[0] = range[0] - if (scrollHint == SCROLL_UP) size else extension
        outRange[1] = range[1] + if (scrollHint == SCROLL_DOWN) size else extension
    }

}
