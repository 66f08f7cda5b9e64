/*
 * Declares a remote config fetch, where forceUpdate asks to bypass cached copies.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface RemoteConfigClient {
    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
}
