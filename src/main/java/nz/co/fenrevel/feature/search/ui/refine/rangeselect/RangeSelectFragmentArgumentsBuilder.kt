/*
 * Creates a RangeSelectFragment whose arguments carry the parameter name under the "parameterName"
 * key that its onResumeDialog reads.
 */
package nz.co.fenrevel.feature.search.ui.refine.rangeselect

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RangeSelectFragmentArgumentsBuilder(parameterName: String) {

    private val arguments = Bundle().apply {
        putString("parameterName", parameterName)
    }

    fun buildFragment(): RangeSelectFragment {
        return RangeSelectFragment().apply {
            // Every call hands over this builder's one Bundle, not a fresh copy.
            arguments = this@RangeSelectFragmentArgumentsBuilder.arguments
        }
    }
}
