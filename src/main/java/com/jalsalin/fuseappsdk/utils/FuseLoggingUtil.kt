/*
 * Provides a singleton with short method names that passes debug, info, warning and error
 * messages, or a message at any chosen level, straight to FuseLogger.
 */
package com.jalsalin.fuseappsdk.utils

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

object FuseLoggingUtil {

    fun d(message: String) {
        FuseLogger.debug(message)
    }

    fun i(message: String) {
        FuseLogger.info(message)
    }

    fun w(message: String) {
        FuseLogger.warn(message)
    }

    fun e(message: String) {
        FuseLogger.error(message)
    }

    fun log(logLevel: FuseLogLevel, message: String) {
        FuseLogger.log(logLevel, message)
    }
}
