/*
 * Wraps a fragment as a zero-argument function object that calls navigateBack on it when invoked.
 */
package nz.co.fenrevel.propertylistingdetails.schools.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

@Instrumented
private class NavigateBackFunction(fragment: Any?) : AdaptedFunctionReference(
    0,
    fragment,
    SchoolsScreenFragment::class.java,
    "navigateBack",
    "navigateBack()Lkotlin/Unit;",
    8
),
    Function0<Any?> {
    /**
     * The cast throws if the wrapped receiver is null or is not a SchoolsScreenFragment.
     */
    override fun invoke() {
        (receiver as SchoolsScreenFragment).navigateBack()
    }
}
