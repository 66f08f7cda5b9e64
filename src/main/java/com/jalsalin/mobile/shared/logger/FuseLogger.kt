/*
 * Static logging front end over Napier. The first access to the companion runs initLogger, which
 * installs the Napier backend, and then sets logLevel to INFO. The debug, info, warn and error
 * helpers drop messages below logLevel. They pass the rest to log, which calls the matching Napier
 * method and uses the class name as the tag when no tag is given.
 */
package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.Napier

public class FuseLogger {

    public companion object {

        init {
            initLogger()
        }

        /**
         * Lowest level the helpers emit. Only this companion can set it, and the code shown never
         * does, so it stays INFO.
         */
        public var logLevel: FuseLogLevel = FuseLogLevel.INFO
            private set

        public fun log(level: FuseLogLevel, message: String, tag: String? = null, e: Throwable? = null) {
            when(level) {
                FuseLogLevel.VERBOSE -> Napier.v(message, e, tag ?: FuseLogger::class.simpleName)
                FuseLogLevel.DEBUG -> Napier.d(message, e, tag ?: FuseLogger::class.simpleName)
                FuseLogLevel.INFO -> Napier.i(message, e, tag ?: FuseLogger::class.simpleName)
                FuseLogLevel.WARNING -> Napier.w(message, e, tag ?: FuseLogger::class.simpleName)
                FuseLogLevel.ERROR -> Napier.e(message, e, tag ?: FuseLogger::class.simpleName)
            }
        }

        public fun debug(message: String, tag: String? = null, e: Throwable? = null) {
            // With logLevel at INFO, DEBUG <= INFO is false, so debug messages are dropped.
            if(logLevel <= FuseLogLevel.DEBUG) {
                log(FuseLogLevel.DEBUG, message, tag, e)
            }
        }

        public fun info(message: String, tag: String? = null, e: Throwable? = null) {
            if(logLevel <= FuseLogLevel.INFO) {
                log(FuseLogLevel.INFO, message, tag, e)
            }
        }

        public fun warn(message: String, tag: String? = null, e: Throwable? = null) {
            if(logLevel <= FuseLogLevel.WARNING) {
                log(FuseLogLevel.WARNING, message, tag, e)
            }
        }

        public fun error(message: String, tag: String? = null, e: Throwable? = null) {
            if(logLevel <= FuseLogLevel.ERROR) {
                log(FuseLogLevel.ERROR, message, tag, e)
            }
        }

    }

}
