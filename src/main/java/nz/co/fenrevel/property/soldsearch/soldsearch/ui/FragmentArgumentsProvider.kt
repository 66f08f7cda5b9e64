/*
 * Returns the wrapped fragment's argument bundle each time it is called, and never returns null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {

    /**
     * Throws IllegalStateException if the fragment has no arguments when this is called.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments",
    )
}
