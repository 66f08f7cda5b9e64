/*
 * Declares a component whose nested Builder produces it through build().
 */
package nz.co.fenrevel.beta

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BetaComponent {
    @Instrumented
    interface Builder {
        fun build(): BetaComponent
    }
}
