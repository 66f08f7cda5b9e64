/*
 * Function object bound to a TrackedHomesViewModel that passes each TrackedHomeSuggestion it
 * receives to onSuggestionDismiss, so that method can act as a per-suggestion dismiss callback.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel

@Instrumented
internal class SuggestionDismissHandler: FunctionReferenceImpl, Function1<TrackedHomeSuggestion, Any?> {
    /**
     * Arity 1 and the descriptor taking one TrackedHomeSuggestion must agree with the Function1
     * parameter type.
     */
    public constructor(boundReceiver: Any?) : super (
        1, boundReceiver, TrackedHomesViewModel::class.java, "onSuggestionDismiss", "onSuggestionDismiss(Lnz/co/fenrevel/propertytrackhome/data/model/TrackedHomeSuggestion;)V", 0
    ) 

    override fun invoke(suggestion: TrackedHomeSuggestion) {
        (receiver as TrackedHomesViewModel).onSuggestionDismiss(suggestion)
    }
}
