/*
 * Forwards each audience debug event to the injected Logger at INFO level, passing the event's tag
 * and message unchanged.
 */
package nz.co.fenrevel.platform.ads.manager

import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.ads.manager.api.model.domain.AudienceDebugLoggerEvent

@Instrumented
class AudienceDebugLogger(private val logger: Logger) {

    fun log(eventDebug: AudienceDebugLoggerEvent) = logger.log(Log.INFO, eventDebug.tag, eventDebug.message)
}
