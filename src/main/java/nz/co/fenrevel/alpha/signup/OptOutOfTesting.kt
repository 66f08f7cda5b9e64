/*
 * Sign-up instruction for opting out of testing; it sets no help text, so helpText stays null.
 */
package nz.co.fenrevel.alpha.signup

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.alpha.R

@Instrumented
internal object OptOutOfTesting : Instruction(
    displayText = R.string.opt_out_of_testing,
    subtitleText = R.string.opt_out_of_testing_subtitle
)
