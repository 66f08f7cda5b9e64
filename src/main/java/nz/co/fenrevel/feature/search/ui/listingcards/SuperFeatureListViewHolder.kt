/*
 * Shows a horizontal, snapping carousel of super-featured listings with its heading texts, and
 * reports impressions and scroll position back through SuperFeatureListCallback. The recycler view
 * is set up once, when the holder is built. Impressions are computed by an ImpressionHelper that
 * is fed by both scroll events and global layout passes. The caller fills the holder through
 * setListings, the two count setters and setListPosition. setListPosition lets a position reported
 * earlier be restored when the holder is bound again.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.annotation.SuppressLint
import android.graphics.Rect

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import singletons.ImpressionHelper
import singletons.ImpressionLayoutListener
import singletons.ImpressionScrollListener

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.common.widget.EqualSpacingItemDecoration
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellSearchcardSuperFeatureListBinding
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

internal open class SuperFeatureListViewHolder(
  private val binding: CellSearchcardSuperFeatureListBinding,
  private val superFeatureListCallback: SuperFeatureListCallback,
  val canWatchlist: Boolean,
  private val lifecycle: LifecycleOwner,
  private val onWatchlistClickListener: OnWatchlistClickListener,
  private val appConfig: RemoteConfig,
  private val watchlistCollectionManager: WatchlistCollectionManager,
  private val watchlistRepository: WatchlistRepositoryApi,
  private val sessionManager: SessionManager,
  private val analytics: Analytics,
  private val leaks: Leaks,
  private val logger: Logger,
) : ViewHolder(binding.root), StaggeredLayoutInsetProvider {

  init {
    initialiseRecyclerView()
  }

  /**
   * Called only from init, so the layout manager, decorations and listeners are added once per
   * holder, not on every bind.
   */
  @SuppressLint("RestrictedApi")
  private fun initialiseRecyclerView() {
    val linearLayoutManager =
      LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    binding.superFeaturedListingsRecyclerview.layoutManager = linearLayoutManager
    binding.superFeaturedListingsRecyclerview.addItemDecoration(
      EqualSpacingItemDecoration(itemView.resources)
    )
    binding.superFeaturedListingsRecyclerview.enableHorizontalSnapping()

    // Each impression the helper detects goes straight to the callback. No filtering happens here.
    val helper = ImpressionHelper {
      superFeatureListCallback.onSuperFeatureItemImpression(it)
    }
    val superFeaturedListingsRecyclerview = binding.superFeaturedListingsRecyclerview
    // ImpressionHelper needs a LinearLayoutManager. The check fails with IllegalArgumentException
    // before the cast below could throw.
    require(superFeaturedListingsRecyclerview.layoutManager is LinearLayoutManager) {
      "ImpressionHelper requires a RecyclerView with a LinearLayoutManager."
    }
    helper.layoutManager = superFeaturedListingsRecyclerview.layoutManager as LinearLayoutManager
    helper.recyclerView = superFeaturedListingsRecyclerview
    // Impressions are rechecked after every scroll and after every layout pass. Items visible at
    // first layout are counted without any scroll.
    superFeaturedListingsRecyclerview.addOnScrollListener(ImpressionScrollListener(helper))
    superFeaturedListingsRecyclerview.viewTreeObserver
      .addOnGlobalLayoutListener(ImpressionLayoutListener(helper))

    // Reports the first visible index on every scroll callback. This can be
    // RecyclerView.NO_POSITION (-1) when no item is visible.
    binding.superFeaturedListingsRecyclerview.addOnScrollListener(object : OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        superFeatureListCallback.onSuperFeatureListPositionChanged(
          linearLayoutManager.findFirstVisibleItemPosition()
        )
      }
    })
  }

  /**
   * Jumps to the position without animation. This pairs with the position reported by
   * onSuperFeatureListPositionChanged.
   */
  fun setListPosition(position: Int) {
    binding.superFeaturedListingsRecyclerview.scrollToPosition(position)
  }

  /**
   * Truncated counts use a plain string, not a plural. Only exact counts choose a plural form.
   */
  @SuppressLint("StringFormatInvalid")
  fun setListingCount(count: Int, isListingCountTruncated: Boolean) {
    binding.listingCountTextview.text =
      binding.listingCountTextview.context.run {
        if (isListingCountTruncated) {
          resources.getString(
            R.string.search_results_truncated,
            count,
          )
        } else {
          resources.getQuantityString(
            R.plurals.search_results_count,
            count,
            count
          )
        }
      }
  }

  /**
   * Builds a new adapter on every call instead of updating the current one. The holder's shared
   * dependencies are passed to it so that each carousel item can offer watchlisting.
   */
  fun setListings(listings: List<Listing>) {
    binding.superFeaturedListingsRecyclerview.adapter = SuperFeaturedListingsAdapter(
      listings,
      superFeatureListCallback,
      canWatchlist,
      lifecycle,
      onWatchlistClickListener,
      appConfig,
      watchlistCollectionManager,
      watchlistRepository,
      sessionManager,
      analytics,
      leaks,
      logger
    )
  }

  /**
   * Uses the category-specific plural only when StringUtil.isEmpty reports the name as non-empty.
   * For example, count 3 with a category name fills both arguments; otherwise the count alone is
   * formatted.
   */
  fun setSuperFeatureCount(count: Int, categoryName: String?) {
    if (!StringUtil.isEmpty(categoryName)) {
      binding.superFeatureCountTextview.text =
        itemView.resources.getQuantityString(
          R.plurals.super_feature_count_text_with_category,
          count,
          count,
          categoryName
        )
    } else {
      binding.superFeatureCountTextview.text =
        itemView.resources.getQuantityString(R.plurals.super_feature_count_text, count, count)
    }
  }

  /**
   * An empty inset adds no padding around this card in a staggered layout. The null grid inset
   * means it supplies no grid value.
   */
  final override fun itemInset(): Rect = Rect()
  final override fun gridItemInset(): Rect? = null
}
