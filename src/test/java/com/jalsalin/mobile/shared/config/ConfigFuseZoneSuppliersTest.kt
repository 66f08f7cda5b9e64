/*
 * Feeds hand-built configs to the zone suppliers and checks three things: how zones group into
 * families, how a single-code supplier keeps and announces its zone, and how GAM path templates
 * become ad unit ids.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigFuseZoneSuppliersTest {

    /**
     * Each zone's ad unit id is /1234/ followed by its code, so the expected ids follow from the
     * code.
     */
    private fun zone(code: String, templates: List<GamPathTemplate>? = null) =
        FuseZone(code = code, isSticky = false, gamAdUnitId = "/1234/$code", gamPathTemplates = templates, breakpointMap = BreakpointMap())

    /**
     * Only the zone list varies between calls; the other constructor arguments stay fixed.
     */
    private fun config(vararg zones: FuseZone) =
        FuseConfig(1, null, null, zones.toList(), 42, null, null, emptyList(), null)

    @Test
    fun families_groupZonesThatShareAPrefix() {
        val supplier = ConfigFuseZoneFamilySupplier()

        supplier.onConfigChanged(config(zone("srp_1"), zone("srp_2"), zone("ldp_1")))

        // srp_1 and srp_2 share the srp prefix and come back in config order. ldp_1 has no
        // partner, so it gets no family.
        assertEquals(listOf("srp_1", "srp_2"), supplier.getFamily("srp_2")!!.zones.map { it.code })
        assertNull(supplier.getFamily("ldp_1"))
    }

    @Test
    fun zoneSupplier_keepsTheLastZoneFoundForItsCode() {
        val supplier = ConfigFuseZoneSupplier("ldp_1")
        val seen = mutableListOf<String>()
        supplier.addListener { seen += it.gamAdUnitIdWith(null) }

        supplier.onConfigChanged(config(zone("ldp_1")))
        // This config lacks ldp_1, so the listener is not called again and the earlier zone is
        // kept.
        supplier.onConfigChanged(config(zone("srp_1")))

        assertEquals(listOf("/1234/ldp_1"), seen)
        assertEquals("ldp_1", supplier.zone!!.code)
    }

    @Test
    fun gamAdUnitIdWith_fillsTheFirstMatchingTemplate() {
        val zone = zone("ldp_1", listOf(GamPathTemplate("/1234/\${cat}/\${sub}"), GamPathTemplate("/1234/\${cat}")))

        // Only cat is given, so the first template, which also needs sub, is skipped in favour of
        // the second.
        assertEquals("/1234/motors", zone.gamAdUnitIdWith(FuseAdViewParamsInternal(mapOf("cat" to listOf("motors")))))
        // Several values for one key are joined with commas.
        assertEquals("/1234/a/b,c", zone.gamAdUnitIdWith(FuseAdViewParamsInternal(mapOf("cat" to listOf("a"), "sub" to listOf("b", "c")))))
        // No template can be filled, so the zone's own gamAdUnitId is used.
        assertEquals("/1234/ldp_1", zone.gamAdUnitIdWith(FuseAdViewParamsInternal(mapOf("pos" to listOf("1")))))
    }
}
