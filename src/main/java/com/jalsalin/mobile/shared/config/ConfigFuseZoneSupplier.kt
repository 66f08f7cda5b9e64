/*
 * Holds the zone for one fixed code and pushes it to listeners whenever a config change contains
 * that code. A listener added after a zone is known receives it at once, so it gets the zone
 * whether it registers before or after the config arrives.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier

internal class ConfigFuseZoneSupplier(override val code: String) :
    ConfigListener,
    FuseZoneSupplier {
    override var zone: FuseZone? = null
        private set

    private val listeners: MutableSet<FuseZoneSupplier.Listener> = mutableSetOf()

    override fun onConfigChanged(config: FuseConfig) {
        // If the new config lacks the code, the previous zone is kept and no listener is called.
        config.findZone(code)?.let {
            zone = it
            notifyListeners()
        } ?: FuseLogger.warn("Zone not found for the code [$code]")
    }

    override fun addListener(listener: FuseZoneSupplier.Listener) {
        listeners.add(listener)
        zone?.let {
            listener.onZoneChanged(it)
        }
    }

    private fun notifyListeners() {
        zone?.let {
            listeners.forEach { listener -> listener.onZoneChanged(it) }
        }
    }
}
