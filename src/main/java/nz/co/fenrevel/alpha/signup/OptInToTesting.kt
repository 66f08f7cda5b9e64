/*
 * Sign-up instruction asking the user to opt into testing, with title, subtitle and help text
 * resources.
 */
package nz.co.fenrevel.alpha.signup

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.R

@Instrumented
internal object OptInToTesting : Instruction(
    displayText = R.string.opt_in_to_testing,
    subtitleText = R.string.opt_in_to_testing_subtitle,
    helpText = R.string.opt_in_to_testing_help
)
