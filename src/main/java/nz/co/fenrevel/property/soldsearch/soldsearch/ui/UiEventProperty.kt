/*
 * Reads the pending UI event, which may be null, from a sold search state.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object UiEventProperty : Function1<SoldSearchState, UIEvent?> {
    override fun invoke(state: SoldSearchState) = state.uiEvent
}
