/*
 * Reports strict mode as unavailable and disabled; enable and disable do nothing, so calling them
 * never changes either answer.
 */
package nz.co.fenrevel.property.feature.app.feature.debug

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi

@Instrumented
class PropertyStrictModeManager : StrictModeManagerApi {

    override fun isAvailable(): Boolean = false

    override fun isEnabled(): Boolean = false

    override fun enable() {}

    override fun disable() {}
}
