/*
 * Holds the Android cache manager and HTTP engine as nullable globals that stay null until setup
 * runs, so readers such as SharedDI must call setup first.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManagerImpl
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android
import kotlinx.serialization.json.Json

internal class PlatformModule {
    companion object {
        var cachedConfigManager: CachedConfigManager? = null
        var httpClientEngine: HttpClientEngine? = null

        fun setup(
            dirPath: String,
            json: Json
        ) {
            cachedConfigManager = CachedConfigManagerImpl(dirPath, json)
            // Each call creates a fresh Android engine, replacing any earlier one.
            httpClientEngine = Android.create()
        }
    }
}
