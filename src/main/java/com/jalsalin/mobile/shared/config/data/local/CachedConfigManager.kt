/*
 * Declares how a config is saved locally and read back.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface CachedConfigManager {
    suspend fun save(config: FuseAppConfig)
    suspend fun getConfig(): FuseAppConfig?
}
