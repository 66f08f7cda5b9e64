package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZoneFamily

/**
 * Returns null when no family is associated with the code.
 */
fun interface FuseZoneFamilySupplier {
    /**
     * Gets the zone family object by the associated zone code.
     *
     * @param code The zone code.
     * @return The zone family object.
     */
    fun getFamily(code: String): FuseZoneFamily?
}
