/*
 * Builds a member's feedback label for a TextView, either as a plain count or as a count followed
 * by a feedback icon drawn with an ImageSpan. setFeedbackText derives an icon scale from the
 * view's text size and passes the member's data to buildFeedbackSpannable, which uses isNewUser to
 * choose between a "new" label and a locale-formatted count.
 */
package nz.co.fenrevel.memberfeedback.utils

import android.content.Context
import android.graphics.drawable.Drawable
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

object FeedbackUtil {

    /**
     * Members who joined less than this long ago and have no unique feedback are labelled new.
     */
    private val NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(30L)

    fun setFeedbackText(textView: TextView, member: Member) {
        // Converts the pixel text size to density-independent units and divides by 14; for
        // example, 42px at density 3 gives 1.0, so the icon scale passed below is 0.8.
        val textSize = (
                textView.textSize
                        / textView.context.resources.displayMetrics.density
                        / 14.0f
                )
        textView.text = buildFeedbackSpannable(
            context = textView.context,
            dateJoined = member.dateJoined,
            positiveFeedback = member.uniquePositive,
            negativeFeedback = member.uniqueNegative,
            feedbackCount = member.feedbackCount,
            authenticated = member.isAuthenticated,
            imageScaleFactor = textSize * 0.8f,
            includeParentheses = true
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
        includeParentheses: Boolean,
    ): Spannable {
        val isNewUser = isNewUser(dateJoined, positiveFeedback, negativeFeedback)
        val feedbackCountString = if (isNewUser) {
            context.getString(R.string.feedback_new)
        } else {
            String.format(LocaleUtil.safeDefault, "%,d", feedbackCount)
        }

        // Unauthenticated members get plain text unless they are new with a count of 0; for
        // example, an unauthenticated member with count 5 gets "(5)", while authenticated members
        // always take the icon branch.
        return if (!authenticated && (!isNewUser || feedbackCount != 0)) {
            val textFormat = if (includeParentheses) "(%s)" else "%s"
            SpannableString(String.format(textFormat, feedbackCountString))
        } else {
            val feedbackIcon = VectorDrawableCompat.create(
                context.resources,
                getFeedbackResourceId(feedbackCount, authenticated),
                null
            )

            // Scales the drawable's intrinsic size, so 24 by 24 at 0.8 gives 19 by 19; if the
            // drawable is null, both this call and the span below are skipped.
            feedbackIcon?.setBounds(
                0,
                0,
                Math.round(feedbackIcon.intrinsicWidth * imageScaleFactor),
                Math.round(feedbackIcon.intrinsicHeight * imageScaleFactor)
            )
            val textFormat = if (includeParentheses) "(%s %s)" else "%s  %s"
            val icon = context.getString(nz.co.fenrevel.memberfeedback.R.string.positive_feedback)
            val iconCharacterSequence =
                SpannableString(String.format(textFormat, feedbackCountString, icon))
            val start = iconCharacterSequence.length - icon.length
            val end = iconCharacterSequence.length
            // With parentheses the text ends in ")", so both ends move back one to cover the icon
            // string; with a one-character icon string and count 12, the text has length 6, so the
            // span runs from 4 to 5 instead of 5 to 6.
            val parenthesesStartOffset = if (includeParentheses) -1 else 0
            val parenthesesEndOffset = if (includeParentheses) -1 else 0
            if (feedbackIcon != null) {
                iconCharacterSequence.setSpan(
                    ImageSpan(feedbackIcon, ImageSpan.ALIGN_BOTTOM),
                    start + parenthesesStartOffset,
                    end + parenthesesEndOffset,
                    0
                )
            }
            iconCharacterSequence
        }
    }

    private fun isNewUser(dateJoined: Date, positiveFeedback: Int, negativeFeedback: Int) =
        joinedLessThan30DaysAgo(dateJoined) && hasNoFeedback(positiveFeedback, negativeFeedback)

    /**
     * A dateJoined in the future gives a negative difference and so counts as recent, while
     * exactly 30 days does not.
     */
    private fun joinedLessThan30DaysAgo(dateJoined: Date) =
        System.currentTimeMillis() - dateJoined.time < NEW_USER_PERIOD_MILLIS

    private fun hasNoFeedback(positiveFeedback: Int, negativeFeedback: Int) =
        positiveFeedback + negativeFeedback == 0
}
