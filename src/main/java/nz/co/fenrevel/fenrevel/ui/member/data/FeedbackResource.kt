/*
 * Maps a feedback count to its badge drawable by scanning an ascending threshold table. The
 * JvmName makes Java callers reach this through the FeedbackResource class.
 */
@file:JvmName("FeedbackResource")

package nz.co.fenrevel.fenrevel.ui.member.data

import androidx.annotation.DrawableRes
import nz.co.fenrevel.fenrevel.ui.R

/**
 * The feedback badge for a count: the highest tier that the count reaches. A member who is not
 * authenticated, or has no feedback, gets the plain badge.
 */
@DrawableRes
fun getFeedbackResourceId(feedbackCount: Int, authenticated: Boolean): Int {
    if (!authenticated || feedbackCount <= 0) return R.drawable.feedback_0
    // For example, 120 passes 1, 10, 50 and 100, so it gets feedback_100. The guard above keeps
    // the count at 1 or more, so last always finds a match.
    return FEEDBACK_TIERS.last { (threshold, _) -> feedbackCount >= threshold }.second
}

/**
 * Must stay in ascending order, because the last matching threshold wins.
 */
private val FEEDBACK_TIERS = listOf(
    1 to R.drawable.feedback_1,
    10 to R.drawable.feedback_10,
    50 to R.drawable.feedback_50,
    100 to R.drawable.feedback_100,
    200 to R.drawable.feedback_200,
    500 to R.drawable.feedback_500,
    1000 to R.drawable.feedback_1000,
    1500 to R.drawable.feedback_1500,
    2000 to R.drawable.feedback_2000,
    3000 to R.drawable.feedback_3000,
    4000 to R.drawable.feedback_4000,
    5000 to R.drawable.feedback_5000,
    10000 to R.drawable.feedback_10000,
    20000 to R.drawable.feedback_20000,
    30000 to R.drawable.feedback_30000,
    40000 to R.drawable.feedback_40000,
    50000 to R.drawable.feedback_50000
)
