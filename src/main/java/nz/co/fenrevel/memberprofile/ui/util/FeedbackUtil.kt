/*
 * Builds the text shown for a member's feedback, either the grouped feedback count or a "new"
 * label, and attaches a feedback icon to the label text for authenticated members and for new
 * members with no feedback count. getFeedbackSpannable works out the icon scale from the target
 * TextView and passes the Member fields to buildFeedbackSpannable. buildFeedbackSpannable asks
 * isNewUser first, because that answer decides both the visible text and whether the icon path
 * runs. isNewUser is public, so callers can use the same thirty-day, no-feedback rule elsewhere.
 */
package nz.co.fenrevel.memberprofile.ui.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.util.Date
import java.util.concurrent.TimeUnit

import nz.co.fenrevel.shared.date.LocaleUtil
import nz.co.fenrevel.fenrevel.ui.R
import nz.co.fenrevel.fenrevel.ui.member.data.getFeedbackResourceId
import nz.co.fenrevel.wrapper.model.Member

@Suppress("MagicNumber")
object FeedbackUtil {
    private val NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(30)

    /**
     * The scale divides the text size in pixels by the screen density, then by 14, then multiplies
     * by 0.8. For example, a 42px text size at density 3 gives 14, so the scale is 0.8.
     * Parentheses are always requested from here.
     */
    fun getFeedbackSpannable(textView: TextView, member: Member): Spannable {
        return buildFeedbackSpannable(
            textView.context,
            member.dateJoined,
            member.uniquePositive,
            member.uniqueNegative,
            member.feedbackCount,
            member.isAuthenticated,
            textView.textSize / textView.context.resources.displayMetrics.density / 14 * 0.8f,
            true
        )
    }

    private fun buildFeedbackSpannable(
        context: Context,
        dateJoined: Date,
        positiveFeedback: Int,
        negativeFeedback: Int,
        feedbackCount: Int,
        authenticated: Boolean,
        imageScaleFactor: Float,
        includeParentheses: Boolean
    ): Spannable {
        val isNewUser = isNewUser(dateJoined, positiveFeedback, negativeFeedback)

        val feedbackCountString = if (isNewUser) {
            context.getString(R.string.feedback_new)
        } else {
            // The count uses locale grouping, so 12345 becomes "12,345" in a locale that groups
            // with commas.
            String.format(LocaleUtil.safeDefault, "%,d", feedbackCount)
        }
        // Unauthenticated members get plain text with no icon. The one exception is a new member
        // whose feedbackCount is 0, who falls through to the icon path.
        if (!authenticated && (!isNewUser || feedbackCount != 0)) {
            val formatString = if (includeParentheses) "(%s)" else "%s"
            return SpannableString(java.lang.String.format(formatString, feedbackCountString))
        }

        val feedbackResource = VectorDrawableCompat.create(
            context.resources,
            getFeedbackResourceId(feedbackCount, authenticated),
            null
        )
        // Bounds are scaled from the drawable's intrinsic size. If the drawable could not be
        // created, the text is still built but gets no span.
        feedbackResource?.let {
            it.setBounds(
                0, 0,
                Math.round(it.intrinsicWidth * imageScaleFactor),
                Math.round(it.intrinsicHeight * imageScaleFactor)
            )
        }

        // Without parentheses, two spaces separate the count from the label text.
        val formatString = if (includeParentheses) "(%s %s)" else "%s  %s"
        val positiveFeedbackText = context.getString(nz.co.fenrevel.memberprofile.R.string.positive_feedback)
        val spannableString = SpannableString(
            java.lang.String.format(formatString, feedbackCountString, positiveFeedbackText)
        )
        // The span covers the label text at the end of the string. For example, a one-character
        // label in "(12 X)" gives start 5 and end 6, which shifts to 4 and 5 so the span lands on
        // X and not on ")".
        var resultStartIndex = spannableString.length - positiveFeedbackText.length
        var resultEndIndex = spannableString.length
        // skip the closing parenthesis
        if (includeParentheses) {
            resultStartIndex--
            resultEndIndex--
        }
        if (feedbackResource != null) {
            spannableString.setSpan(
                ImageSpan(feedbackResource, ImageSpan.ALIGN_BOTTOM),
                resultStartIndex, resultEndIndex,
                0
            )
        }
        return spannableString
    }

    /**
     * Both conditions must hold, so an account older than thirty days is never new, and neither is
     * a recent one that has any feedback.
     */
    fun isNewUser(dateJoined: Date, positiveFeedback: Int, negativeFeedback: Int): Boolean {
        return joinedLessThan30DaysAgo(dateJoined) && hasNoFeedback(positiveFeedback, negativeFeedback)
    }

    private fun joinedLessThan30DaysAgo(dateJoined: Date): Boolean {
        // A dateJoined in the future gives a negative difference, so it counts as within the
        // period.
        return System.currentTimeMillis() - dateJoined.time < NEW_USER_PERIOD_MILLIS
    }

    private fun hasNoFeedback(positiveFeedback: Int, negativeFeedback: Int): Boolean {
        return positiveFeedback + negativeFeedback == 0
    }
}
