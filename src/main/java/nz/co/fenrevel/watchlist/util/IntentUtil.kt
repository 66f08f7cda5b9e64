package nz.co.fenrevel.watchlist.util

import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.IntentUtil as CommonIntentUtil

/**
 * Utility for building intents.
 */
@Instrumented
internal object IntentUtil {
    /** Builds an email intent for sending app feedback to the given address */
    fun getAppFeedbackIntent(
        emailAddress: String,
        subject: String,
        body: String
    ): Intent = CommonIntentUtil.getEmailIntent(
        emailAddress, subject, body
    )
}
