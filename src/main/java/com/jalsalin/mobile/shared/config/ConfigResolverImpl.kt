/*
 * Builds the FuseConfig that listeners see from a loaded app config, an optional manual override
 * and, in test mode, a fixed list of example zones. resolveConfig fetches through ConfigLoader and
 * stores the result. Each build merges the manual config with the stored one and converts it.
 * Listeners hear of it only on a forced refresh, on the first resolve, when the loaded config
 * changed, or when test mode is toggled. setManualConfig only stores the override, so it appears
 * in the next build.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.config.models.BreakpointArray
import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import kotlinx.serialization.json.Json

internal class ConfigResolverImpl(
    private val configLoader: ConfigLoader,
    private val json: Json,
) : ConfigResolver, FuseConfigSupplier {
    /**
     * When true, each build passes TEST_ZONES as extra zones.
     */
    private var testMode: Boolean = false

    // If null, no manual config is provided
    private var manualConfig: FuseAppConfig? = null

    private var currentConfig: FuseAppConfig? = null
    private var currentExperiments: Map<String, Boolean>? = null
    /**
     * A list, so a listener added twice is called twice per change.
     */
    private val listeners: MutableList<ConfigListener> = mutableListOf()

    override fun addListener(listener: ConfigListener) {
        listeners.add(listener)
    }

    override fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
        // Rebuilds and notifies right away; with neither a resolved nor a manual config the build
        // is null and no listener is called.
        notifyListeners(getMergedConfig())
    }

    private fun notifyListeners(config: FuseConfig?) {
        config?.let { listeners.forEach { it.onConfigChanged(config) } }
    }

    override fun setManualConfig(configJson: String?) {
        // A null argument leaves any earlier manual config in place rather than clearing it, and
        // nothing here notifies listeners.
        if (configJson != null) {
            try {
                val manualConfig = json.decodeFromString(
                    FuseAppConfig.serializer(),
                    configJson,
                )
                FuseLogger.info("Loaded manual config")
                this.manualConfig = manualConfig
            } catch (e: IllegalArgumentException) {
                // kotlinx.serialization decoding errors extend IllegalArgumentException, so bad
                // JSON is logged and the previous manual config is kept.
                FuseLogger.error("Unable to parse manual config: ${e.message}")
            }
        }
    }

    override suspend fun resolveConfig(forceRefresh: Boolean): FuseConfig? {
        // forceRefresh goes to the loader and also to the change check in updateCurrentConfig.
        val loadedConfig = configLoader.getConfig(forceRefresh)
        return updateCurrentConfig(loadedConfig, forceRefresh)
    }

    private fun getMergedConfig(): FuseConfig? {
        var config: FuseConfig? = null
        try {
            val testZones = if (testMode) TEST_ZONES else null
            // When a manual config exists it is combined with the loaded one via mergedWith;
            // otherwise the loaded config is used alone, and with neither the result is null.
            val appConfig = manualConfig?.mergedWith(currentConfig) ?: currentConfig
            config =
                appConfig?.toFuseConfig(
                    experimentAssignments = currentExperiments,
                    extraZones = testZones,
                )
            config?.logExperiments()
        } catch (e: Exception) {
            FuseLogger.error("Error getting merged config: ${e.message}")
            config = null
        }
        return config
    }

    // Tracks whether a config has been applied yet
    private var isFirstRun: Boolean = true

    private fun updateCurrentConfig(
        newConfig: FuseAppConfig?,
        forceRefresh: Boolean,
    ): FuseConfig? {
        // Change is judged by equals on FuseAppConfig. isFirstRun makes the first resolve notify
        // even when the loaded value equals the initial null. For example, a loader returning null
        // while a manual config is set still pushes the manual config once.
        if (forceRefresh || isFirstRun || currentConfig != newConfig) {
            currentConfig = newConfig
            isFirstRun = false // Mark that the first run has occurred
            val mergedConfig = getMergedConfig()
            notifyListeners(mergedConfig)
            return mergedConfig
        }
        // An unchanged config is rebuilt and returned but not re-sent, so listeners are not called
        // again for the same loaded config.
        return getMergedConfig()
    }

    /**
     * TEST_ZONES holds six zones, each with only an xs breakpoint at minWidth 0; the two native
     * ones set isNative.
     */
    companion object {
        /**
         * Fixed zones used only while test mode is on; they are passed as extraZones when the
         * config is built.
         */
        private val TEST_ZONES: List<FuseZone> =
            listOf(
                // AppOpen
                FuseZone(
                    code = "example_appopen",
                    isSticky = false,
                    gamAdUnitId = "/21775744923/example/app-open",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                ),
                // AdaptiveBanner
                FuseZone(
                    code = "example_adaptive_banner",
                    isSticky = false,
                    gamAdUnitId = "/21775744923/example/adaptive-banner",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = listOf(FuseSize.GamAdaptiveInline()),
                                ),
                        ),
                ),
                // FixedSizeBanner
                FuseZone(
                    code = "example_fixed_size_banner",
                    isSticky = false,
                    gamAdUnitId = "/21775744923/example/fixed-size-banner",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = listOf(FuseSize.Fixed(width = 300u, height = 250u)),
                                ),
                        ),
                ),
                // Interstitial
                FuseZone(
                    code = "example_interstitial",
                    isSticky = false,
                    gamAdUnitId = "/21775744923/example/interstitial",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                ),
                // Native
                FuseZone(
                    code = "example_native",
                    isSticky = false,
                    gamAdUnitId = "/21775744923/example/native",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                    isNative = true,
                ),
                // NativeVideo
                FuseZone(
                    code = "example_native_video",
                    isSticky = false,
                    gamAdUnitId = "/21775744923/example/native-video",
                    breakpointMap =
                        BreakpointMap(
                            xs =
                                BreakpointArray(
                                    minWidth = 0u,
                                    sizes = emptyList(),
                                ),
                        ),
                    isNative = true,
                ),
            )
    }
}
