package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone

/**
 * Interface that defines the methods for obtaining a [FuseZone] object.
 */
interface FuseZoneSupplier {
    /**
     * The code of the zone.
     */
    val code: String

    /**
     * The zone object.
     */
    val zone: FuseZone?

    /**
     * Listener for changes of the [FuseZone] object.
     */
    fun interface Listener {
        /**
         * Called when the zone object has changed.
         *
         * Both before and during this call, the [zone] property of the zone supplier must return the actual zone object.
         *
         * @param zone The actual zone object.
         */
        fun onZoneChanged(zone: FuseZone)
    }

    /**
     * Adds a [FuseZone] object change listener.
     *
     * When [Listener.onZoneChanged] method is called, the [zone] property of the zone supplier must return the actual zone object.
     *
     * It is recommended that the call to [Listener.onZoneChanged] method be done immediately.
     *
     * @param listener Listener object.
     */
    fun addListener(listener: Listener)
}
