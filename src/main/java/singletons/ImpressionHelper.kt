/*
 * Calls a callback once for each list position, the first time that position is completely
 * visible. Two listeners, one fired on scrolling and one on global layout, both call
 * checkImpressions on a shared helper. The helper's reported set is its only state and lasts for
 * the helper's lifetime. The helper's layoutManager must be assigned before any check does work.
 */
package singletons

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports each item of a list once, the first time it is shown in full.
 */
class ImpressionHelper(private val onImpression: (Int) -> Unit) {

    /**
     * Until this is set, checkImpressions returns early instead of throwing.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var recyclerView: RecyclerView

    /**
     * Holds the positions already passed to the callback and is never cleared, so each position is
     * reported at most once per helper.
     */
    private val reported = mutableSetOf<Int>()

    /** Reports the items now shown in full that were not reported before. */
    fun checkImpressions() {
        if (!::layoutManager.isInitialized) return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        // NO_POSITION means no item is fully shown, for example in an empty list. Otherwise
        // Set.add returns true only for unseen positions. So once 3..5 have been reported, a range
        // of 3..6 reports just 6.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        (first..last).filter { reported.add(it) }.forEach(onImpression)
    }
}

/** Checks for impressions as the list scrolls. */
class ImpressionScrollListener(private val helper: ImpressionHelper) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = helper.checkImpressions()
}

/** Checks for impressions after each layout, so items shown without scrolling count too. */
class ImpressionLayoutListener(private val helper: ImpressionHelper) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = helper.checkImpressions()
}
