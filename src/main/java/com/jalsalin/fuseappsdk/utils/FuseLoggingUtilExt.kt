/*
 * Maps the SDK's own log levels onto the Amazon ad SDK's levels and onto Prebid Mobile's levels,
 * so one FuseLogLevel can be passed to each ad library.
 */
@file:JvmName("FuseLoggingUtilKt")

package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.DTBLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import org.prebid.mobile.PrebidMobile

internal fun FuseLogLevel.toAmazonLogLevel(): DTBLogLevel {
    return when (this) {
        FuseLogLevel.ERROR -> DTBLogLevel.Error
        FuseLogLevel.WARNING -> DTBLogLevel.Warn
        FuseLogLevel.INFO -> DTBLogLevel.Info
        FuseLogLevel.DEBUG -> DTBLogLevel.Debug
        // VERBOSE becomes Amazon's All level.
        FuseLogLevel.VERBOSE -> DTBLogLevel.All
    }
}

internal fun FuseLogLevel.toPrebidLogLevel(): PrebidMobile.LogLevel {
    return when (this) {
        FuseLogLevel.ERROR -> PrebidMobile.LogLevel.ERROR
        FuseLogLevel.WARNING -> PrebidMobile.LogLevel.WARN
        // INFO and WARNING both become WARN, and DEBUG and VERBOSE both become DEBUG, so Prebid
        // receives only three distinct levels.
        FuseLogLevel.INFO -> PrebidMobile.LogLevel.WARN
        FuseLogLevel.DEBUG -> PrebidMobile.LogLevel.DEBUG
        FuseLogLevel.VERBOSE -> PrebidMobile.LogLevel.DEBUG
    }
}
