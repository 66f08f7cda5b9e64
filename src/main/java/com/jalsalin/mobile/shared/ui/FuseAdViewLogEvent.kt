package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

public class FuseAdViewLogEvent(
    private val code: String,
    private val instance: FuseBaseAdViewInstance<*>?
) : FuseAdViewLogEventPrinter {

    public companion object {}

    override fun logEvent(level: FuseLogLevel, msgBuilder: () -> String) {
        if(FuseLogger.logLevel <= level) {
            val baseMsg = msgBuilder()
            if(level > FuseLogLevel.DEBUG) {
                FuseLogger.log(level, baseMsg)
            }
            // With the threshold at DEBUG, a WARNING event is printed twice, once plain and once
            // detailed. A VERBOSE event at a VERBOSE threshold appears only as this DEBUG line.
            if(FuseLogger.logLevel <= FuseLogLevel.DEBUG) {
                FuseLogger.log(FuseLogLevel.DEBUG, (buildString {
                    append("|")
                    append(code)
                    append("|")
                    append(instance?.instanceId ?: "<none>")
                    append("|")
                    append(instance?.adViewDebugInfo() ?: "<none>")
                    append("|")
                    append(baseMsg)
                }))
            }
        }
    }
}
