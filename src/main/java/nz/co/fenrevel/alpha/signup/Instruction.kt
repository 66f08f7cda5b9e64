/*
 * Sealed base for the sign-up steps, holding string resource IDs for the title, subtitle and
 * optional help text. It also holds a mutable url, which is shared by every user of a singleton
 * subclass.
 */
package nz.co.fenrevel.alpha.signup

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class Instruction(
    @StringRes val displayText: Int,
    @StringRes val subtitleText: Int,
    @StringRes val helpText: Int? = null,
    var url: String? = null
)
