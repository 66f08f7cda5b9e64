/*
 * Installs Napier's DebugAntilog as the backend; FuseLogger's companion calls this on first use.
 */
@file:JvmName("FuseLoggerKt")

package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

internal fun initLogger() {
    Napier.base(DebugAntilog())
}
