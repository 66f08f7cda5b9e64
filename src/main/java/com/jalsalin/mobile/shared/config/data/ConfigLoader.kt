/*
 * Contract for fetching an optional app config, with a remote-forcing flag and pause/resume
 * controls.
 */
package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface ConfigLoader {
    suspend fun getConfig(forceRemote: Boolean): FuseAppConfig?
    fun pause()
    fun resume()
}
