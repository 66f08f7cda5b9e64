/*
 * Shows a search-result card for a listing being sold, adding an unanswered-questions banner and
 * bolded view, watcher and bid counts to the card the base holder sets up. Each count is shown as
 * a pluralised string whose leading digits are bolded. The digits are counted by the file-level
 * length helper, which only gives the right span when the plural text begins with the number.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import kotlin.math.abs
import kotlin.math.log10

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellSellingCardCompactBinding
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

internal open class SellingCardViewHolder(
  private val binding: CellSellingCardCompactBinding,
  imageWidth: Int,
  canWatchlist: Boolean,
  lifecycle: LifecycleOwner,
  useGalleryLayout: Boolean,
  onWatchlistClickListener: OnWatchlistClickListener,
  appConfig: RemoteConfig,
  watchlistCollectionManager: WatchlistCollectionManager,
  watchlistRepository: WatchlistRepositoryApi,
  sessionManager: SessionManager,
  private val questionAndAnswerListFragmentStart: QuestionAndAnswerListFragmentStart?,
  analytics: Analytics,
  leaks: Leaks,
  logger: Logger
) : SearchCardViewHolder(
  binding.root,
  imageWidth,
  canWatchlist,
  lifecycle,
  useGalleryLayout,
  onWatchlistClickListener,
  appConfig,
  watchlistCollectionManager,
  watchlistRepository,
  sessionManager,
  analytics,
  leaks,
  logger
) {

  /**
   * Final, so subclasses cannot reorder the steps. The base configure runs first, so the listing
   * it binds is in place before the extra sections read from it.
   */
  @Suppress("MagicNumber")
  final override fun configure(context: Context) {
    super.configure(context)
    configureUnansweredQuestions(context)
    configureVitalStatistics(context)
  }

  /**
   * Hides the banner and its divider together when the count is zero or below. Text and the click
   * handler are set only for a positive count.
   */
  private fun configureUnansweredQuestions(context: Context) {
    val unansweredQuestionCount = listing.unansweredQuestionCount
    binding.unansweredQuestionLayout.isVisible = unansweredQuestionCount > 0
    binding.divider.isVisible = unansweredQuestionCount > 0
    if (unansweredQuestionCount > 0) {
      binding.unansweredQuestionCount.text =
        SpannableString(
          context.resources.getQuantityString(
            R.plurals.unanswered_questions,
            unansweredQuestionCount,
            unansweredQuestionCount
          )
        ).apply {
          // Bolds only the number at the start of the text. For 12 questions, length gives 2, so
          // characters 0 to 1 are bolded.
          setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            length(unansweredQuestionCount),
            0
          )
        }

      // The lambda reads listing at click time, not at bind time. A null starter makes the click
      // do nothing.
      binding.answerQuestionButton.setOnClickListener {
        questionAndAnswerListFragmentStart?.invoke(context, listing, null, false)
      }
    }
  }

  /**
   * All three counts share formatCount, so each gets the same bold-number styling.
   */
  private fun configureVitalStatistics(context: Context) {
    binding.viewText.text =
      formatCount(context, listing.viewCount, R.plurals.view_count)
    binding.watchersText.text =
      formatCount(context, listing.bidderAndWatchers, R.plurals.watchers_count)
    binding.bidText.text =
      formatCount(context, listing.bidCount, R.plurals.bid_count)
  }

  /**
   * countQuantityString is a plurals resource ID. The count both selects the plural form and fills
   * the format argument.
   */
  private fun formatCount(context: Context, count: Int, countQuantityString: Int) =
    SpannableString(context.resources.getQuantityString(countQuantityString, count, count)).apply {
      setSpan(StyleSpan(Typeface.BOLD), 0, length(count), 0)
    }
}

// Number of decimal digits in the count, used to bold the leading number.
@Suppress("MagicNumber")
private fun length(count: Int) =
  if (count == 0) 1 else log10(abs(count.toDouble())).toInt() + 1
