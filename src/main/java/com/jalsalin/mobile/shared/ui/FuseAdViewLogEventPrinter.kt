/*
 * Logging contract that takes a lazily built message; the level defaults to DEBUG.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.logger.FuseLogLevel

public interface FuseAdViewLogEventPrinter {

    public fun logEvent(level: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String)

}
