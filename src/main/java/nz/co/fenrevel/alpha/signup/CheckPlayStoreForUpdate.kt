/*
 * Sign-up instruction that points the user to the Play Store to get the update, with title,
 * subtitle and help text.
 */
package nz.co.fenrevel.alpha.signup

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.R

@Instrumented
internal object CheckPlayStoreForUpdate : Instruction(
    displayText = R.string.get_update,
    subtitleText = R.string.get_update_subtitle,
    helpText = R.string.get_update_help
)
