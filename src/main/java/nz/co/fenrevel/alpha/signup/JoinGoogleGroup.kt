/*
 * Sign-up instruction asking the user to join the Google group, with title, subtitle and help text
 * resources.
 */
package nz.co.fenrevel.alpha.signup

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.R

@Instrumented
internal object JoinGoogleGroup : Instruction(
    displayText = R.string.join_google_group_title,
    subtitleText = R.string.join_google_group_subtitle,
    helpText = R.string.join_google_group_help
)
