/*
 * A linear layout manager, created only through subclasses, that reports no support for predictive
 * item animations, so RecyclerView skips their pre-layout pass.
 */
package nz.co.fenrevel.common.stripe

import androidx.recyclerview.widget.LinearLayoutManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class NoPredictiveAnimationsLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
