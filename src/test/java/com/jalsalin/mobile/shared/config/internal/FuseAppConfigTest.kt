/*
 * Decodes a full fusegen JSON config and tests three things: its conversion to FuseConfig, the
 * merging of a manually given config with a loaded one, and validation against a tenant code and
 * tag id. The config helper fills every section, and each test can swap the tenant, the zones or
 * the experiments list.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.ConfigValidator
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.config.models.FuseTargeting
import com.jalsalin.mobile.shared.di.createJson
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuseAppConfigTest {

    private val json = createJson()

    /**
     * The defaults give tenant fenrevel, tag 12, publication 42 and the two zones of ZONES.
     * Breakpoint m is disabled and xs is enabled.
     */
    private fun config(tenant: String = "fenrevel", zones: String = ZONES, experiments: String = "[]") = json.decodeFromString(
        FuseAppConfig.serializer(),
        """
        {"fusegen": {"configVersion": 1, "version": 7, "cmp": {"source": "tcf"},
          "generation": {"tenantCode": "$tenant", "tagId": 12, "accountCode": "acc"},
          "publicationMetadata": {"publicationId": 42},
          "breakpoints": {"xs": {"enabled": true}, "m": {"enabled": false, "minWidth": 768}},
          "zones": $zones,
          "experiments": $experiments,
          "bidding": {"prebid": {"url": "https://pbs.example", "accountId": "p1", "enabled": true, "sizesMapping": {"320x50": "cfg-1"}},
                      "amazon": {"appId": "amz", "enabled": true, "sizesMapping": {"320x50": "slot-1"}}},
          "cache": {"size": 5, "ttl": 10}}}
        """,
    )

    @Test
    fun toFuseConfig_mapsZonesBiddersCacheAndExperiments() {
        val config = config(experiments = """[{"name": "adaptiveinline", "key": "exp_ai", "weight": 100}]""").toFuseConfig()

        // With no parameters, the zone's gamPath, not its gamAdUnitId of 9, becomes the ad unit
        // id.
        val zone = config.findZone("ldp_banner")!!
        assertEquals("/1234/ldp", zone.gamAdUnitIdWith(null))
        // Only the enabled breakpoint is kept; the experiment gives the non-sticky zone one inline size
        assertEquals(listOf(FuseSize.Fixed(320u, 50u), FuseSize.GamAdaptiveInline()), zone.breakpointMap.xs!!.sizes)
        assertNull(zone.breakpointMap.m)
        // For the sticky zone, the same adaptive entry becomes an anchored size instead of an
        // inline one.
        assertEquals(listOf(FuseSize.Fixed(320u, 50u), FuseSize.GamAdaptiveAnchored), config.findZone("sticky")!!.breakpointMap.xs!!.sizes)
        // The listed experiment tags every zone; "preloading", not listed, tags none
        assertEquals(listOf(FuseTargeting("exp_ai", listOf("42_on"))), zone.targeting)
        // preloading is reported even though the JSON never lists it, and it comes out inactive.
        assertEquals(setOf("adaptiveinline", "preloading"), config.activatedExperiments!!.map { it.name }.toSet())
        assertFalse(config.activatedExperiments!!.first { it.name == "preloading" }.isActive)

        // Size keys such as 320x50 are parsed into fixed sizes, which then key the bidder maps.
        assertEquals("cfg-1", config.prebid!!.sizes[FuseSize.Fixed(320u, 50u)])
        assertEquals("amz", config.amazon!!.appKey)
        assertEquals("slot-1", config.amazon!!.sizes[FuseSize.Fixed(320u, 50u)])
        assertEquals(5, config.cache!!.size)
        // A ttl of 10 becomes ten minutes.
        assertEquals(10.minutes, config.cache!!.expiryDuration)
    }

    @Test
    fun mergedWith_keepsTheManualZonesFirstAndTakesTheOtherSettings() {
        // The manual config has a single ldp_banner zone with its own gamPath.
        val manual = config(zones = """[{"code": "ldp_banner", "gamAdUnitId": "x", "gamPath": "/manual/ldp"}]""")
        val loaded = config(tenant = "loaded")

        val merged = manual.mergedWith(loaded).toFuseConfig()

        // ldp_banner appears only once: the manual zone comes first, followed by the loaded sticky
        // zone.
        assertEquals(listOf("ldp_banner", "sticky"), merged.zones.map { it.code })
        // The manual zone wins over the loaded zone with the same code.
        assertEquals("/manual/ldp", merged.findZone("ldp_banner")!!.gamAdUnitIdWith(null))
        // Validation passes for tenant loaded, so the merged config takes its generation section
        // from the loaded config.
        assertTrue(ConfigValidator("loaded", "12").validate(manual.mergedWith(loaded)))
    }

    @Test
    fun validate_rejectsAnotherTenantOrTagAndNoConfig() {
        val config = config()

        // The tag id is passed as the text 12 and compared with the numeric tagId of the JSON.
        assertTrue(ConfigValidator("fenrevel", "12").validate(config))
        assertFalse(ConfigValidator("other", "12").validate(config))
        assertFalse(ConfigValidator("fenrevel", "13").validate(config))
        assertFalse(ConfigValidator("fenrevel", "12").validate(null))
    }

    private companion object {
        /**
         * Both zones list the same xs sizes, so any difference between them comes only from
         * isSticky.
         */
        const val ZONES = """[
            {"code": "ldp_banner", "gamAdUnitId": "9", "gamPath": "/1234/ldp", "sizeMap": {"xs": ["320x50", "adaptive"], "m": ["728x90"]}},
            {"code": "sticky", "gamAdUnitId": "10", "gamPath": "/1234/sticky", "isSticky": true, "sizeMap": {"xs": ["320x50", "adaptive"]}}
        ]"""
    }
}
