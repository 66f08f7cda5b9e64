/*
 * Builds the feedback label shown for a member: either a grouped count or the "new" string, in
 * some cases followed by an image span scaled to the TextView's text size. getFeedbackSpannable
 * works out the scale and always asks for parentheses. isNewUser holds only when the member joined
 * less than 30 days ago and has no unique positive or negative feedback.
 */
package nz.co.fenrevel.feature.account.internalutils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.shared.date.LocaleUtil
import nz.co.fenrevel.fenrevel.ui.member.data.getFeedbackResourceId
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
object FeedbackUtil {

    private val NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(30)

    fun getFeedbackSpannable(textView: TextView, member: Member): Spannable {
        val smallScaleFactor = 0.8f
        // Converts the text size to dp and sets 14dp as 1.0, then shrinks it: a textSize of 42px
        // at density 3 gives 14, then 1.0, then 0.8.
        val imageScaleFactor = textView.textSize / textView.context.resources.displayMetrics.density / 14f * smallScaleFactor

        return buildFeedbackSpannable(
            textView.context,
            member.dateJoined,
            member.uniquePositive,
            member.uniqueNegative,
            member.feedbackCount,
            member.isAuthenticated,
            imageScaleFactor = imageScaleFactor,
            parentheses = true
        )
    }

    fun isNewUser(dateJoined: Date, positiveFeedback: Int, negativeFeedback: Int): Boolean {
        return joinedLessThan30DaysAgo(dateJoined) && hasNoFeedback(positiveFeedback, negativeFeedback)
    }

    private fun joinedLessThan30DaysAgo(joined: Date): Boolean {
        // A join date in the future gives a negative difference, so it also counts as new.
        return System.currentTimeMillis() - joined.time < NEW_USER_PERIOD_MILLIS
    }

    private fun buildFeedbackSpannable(
        context: Context,
        dateJoined: Date,
        uniquePositive: Int,
        uniqueNegative: Int,
        feedbackCount: Int,
        authenticated: Boolean,
        imageScaleFactor: Float,
        parentheses: Boolean
    ): Spannable {
        val isNewUser = isNewUser(dateJoined, uniquePositive, uniqueNegative)
        // A count of 12345 becomes "12,345", using the separator of the safe default locale.
        val feedback = if (isNewUser) context.getString(R.string.feedback_new) else String.format(LocaleUtil.getSafeDefault(), "%,d", feedbackCount)
        // && binds tighter than ||, so an icon is shown for any authenticated member, or for a new
        // user whose count is 0.
        if (authenticated || isNewUser && feedbackCount == 0) {
            val drawable = VectorDrawableCompat.create(context.resources, getFeedbackResourceId(feedbackCount, authenticated), null)
            // Scales the intrinsic size and rounds it: 24 × 0.8 = 19.2 becomes 19.
            drawable?.setBounds(0, 0, Math.round(drawable.intrinsicWidth * imageScaleFactor), Math.round(drawable.intrinsicHeight * imageScaleFactor))

            val positiveFeedbackText = context.getString(R.string.positive_feedback)
            val s = if (parentheses) "(%s %s)" else "%s  %s"
            val feedbackString = String.format(s, feedback, positiveFeedbackText)
            val spannableFeedbackString = SpannableString(feedbackString)
            // The label is last in the string, so its span starts at length minus label length.
            // With "(12 " plus a label of length L plus ")", start goes from 5 to 4 and end from
            // L+5 to L+4, which leaves out the ")". The image span then draws the icon in place of
            // the label.
            var start = spannableFeedbackString.length - positiveFeedbackText.length
            var end = spannableFeedbackString.length
            if (parentheses) {
                start--
                end--
            }

            drawable?.let {
                spannableFeedbackString.setSpan(ImageSpan(it, DynamicDrawableSpan.ALIGN_BOTTOM), start, end, 0)
            }

            return spannableFeedbackString
        } else {
            // Text only, with no icon, for unauthenticated members who are not new users with a
            // zero count.
            val s = if (parentheses) "(%s)" else "%s"
            return SpannableString(String.format(s, feedback))
        }
    }

    private fun hasNoFeedback(positiveCount: Int, negativeCount: Int): Boolean {
        // Checks the unique counts, not feedbackCount.
        return positiveCount + negativeCount == 0
    }
}
