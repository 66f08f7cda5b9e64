/*
 * Loads config on demand and accepts test-mode and manual JSON overrides, on top of listener
 * registration.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

public interface ConfigResolver : FuseConfigSupplier {
    public suspend fun resolveConfig(forceRefresh: Boolean = false): FuseConfig?

    public fun setTestMode(testMode: Boolean)

    public fun setManualConfig(configJson: String?)
}
