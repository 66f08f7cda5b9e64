/*
 * Implements Leaks as a no-op, so initialise and watchRef return immediately and no references are
 * tracked.
 */
package nz.co.fenrevel.property.feature.app.feature.leakdetection

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.leakdetection.api.Leaks

/**
 * No op implementation of [Leaks]
 */

@Instrumented
object NoOpLeaks : Leaks {
    override fun initialise() {}
    override fun watchRef(ref: Any?, description: String) {}
}
