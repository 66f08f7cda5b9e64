/*
 * Builds a SingleSelectFragment whose arguments hold the parameter name under "parameterName", the
 * key SingleSelectFragment requires and throws without.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SingleSelectFragmentArgumentsBuilder(parameterName: String) {

    private val arguments = Bundle().apply {
        putString("parameterName", parameterName)
    }

    fun buildFragment(): SingleSelectFragment {
        return SingleSelectFragment().apply {
            // The one Bundle built by this builder is shared by every fragment it produces.
            setArguments(this@SingleSelectFragmentArgumentsBuilder.arguments)
        }
    }
}
