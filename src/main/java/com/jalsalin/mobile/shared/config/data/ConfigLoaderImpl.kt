/*
 * Serves the app config from the cache when it validates, otherwise from the remote client. It
 * also runs a background coroutine that keeps refreshing the config from remote. Building the
 * object starts that loop. The loop waits until the refresh interval has passed since lastUpdated,
 * then downloads. Every download, whether from getConfig or the loop, resets lastUpdated, and each
 * valid download is written to the cache. pause cancels the loop, and resume restarts it unless it
 * is still active.
 */
package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class ConfigLoaderImpl(
    private val cachedConfigManager: CachedConfigManager,
    private val remoteConfigClient: RemoteConfigClient,
    private val configValidator: ConfigValidator,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers()
) : ConfigLoader {

    companion object {
        private val REMOTE_REFRESH_INTERVAL = 30.minutes
    }

    private var downloaderJob: Job? = null
    /**
     * DISTANT_PAST makes the first wait negative, so the loop downloads at once after
     * construction.
     */
    private var lastUpdated: Instant = Instant.DISTANT_PAST

    init {
        scheduleDownloaderJob()
    }

    override suspend fun getConfig(forceRemote: Boolean): FuseAppConfig? {
        return if (forceRemote) {
            downloadRemoteConfig(forceRemote)
        } else {
            val cachedConfig = cachedConfigManager.getConfig()
            // A cached config that fails validation falls through to a non-forced remote download.
            if (configValidator.validate(cachedConfig)) {
                cachedConfig
            } else {
                downloadRemoteConfig(forceRemote)
            }
        }
    }

    override fun pause() {
        // The cancelled job stays referenced but inactive, which is what resume checks before
        // rescheduling.
        downloaderJob?.cancel()
    }

    override fun resume() {
        // Returning here keeps a second loop from starting while one is running.
        if (downloaderJob != null && downloaderJob!!.isActive) {
            return
        }

        scheduleDownloaderJob()
    }

    private suspend fun downloadRemoteConfig(forceRemote: Boolean = false) : FuseAppConfig? {
        val config = remoteConfigClient.getConfig(forceRemote)
        FuseLogger.info("Downloaded remote config")
        // Set even when the result is null or invalid, so a failed fetch still waits a full
        // interval before the loop retries.
        lastUpdated = Clock.System.now()
        // Null gives null on either branch, and only a non-null config that validates is saved and
        // returned.
        if (!configValidator.validate(config)) {
            FuseLogger.info("Ignored invalid config")
            return null
        } else if (config == null) {
            return null
        }
        saveConfig(config)
        return config
    }

    // Refreshes the remote config once the refresh interval since the last download has elapsed.
    private fun scheduleDownloaderJob() {
        // Cancelling any earlier loop keeps at most one refresher running.
        downloaderJob?.cancel()
        downloaderJob = CoroutineScope(dispatchers.default).launch {
            while (isActive) {
                // Example: downloaded at 10:00 and now 10:05 gives 25 minutes to wait; at 10:40
                // the value is negative and the download runs immediately.
                val delayTime = lastUpdated.plus(REMOTE_REFRESH_INTERVAL) - Clock.System.now()
                if (delayTime.isPositive()) {
                    FuseLogger.debug("Will check for a new remote config in [$delayTime]")
                    delay(delayTime)
                }
                downloadRemoteConfig()
            }
        }
    }

    private suspend fun saveConfig(config: FuseAppConfig) {
        cachedConfigManager.save(config)
        FuseLogger.info("Saved new config to cache")
    }
}
