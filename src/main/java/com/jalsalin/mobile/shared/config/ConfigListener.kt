package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

/** A listener interface for receiving updates when the [FuseConfig] changes during runtime */
public interface ConfigListener {
    /**
     * Called when the [FuseConfig] is changed during runtime.
     *
     * @param config The new [FuseConfig] instance.
     */
    public fun onConfigChanged(config: FuseConfig)
}
